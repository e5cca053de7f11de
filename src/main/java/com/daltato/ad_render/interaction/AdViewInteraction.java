package com.daltato.ad_render.interaction;

import android.view.View;

/**
 * An interaction chosen for an ad: the overlay it adds, with its gesture wired to the ad's click.
 */
public interface AdViewInteraction<AdData> {

    View getInteractionView();
}
