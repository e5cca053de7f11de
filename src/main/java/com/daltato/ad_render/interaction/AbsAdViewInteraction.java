package com.daltato.ad_render.interaction;

import android.content.Context;
import android.view.View;

/**
 * Base of the ad interaction overlays (click, shake, slide ...). Every gesture ends in a click on
 * triggerClickView, the view the ad network registered as its click view.
 */
public abstract class AbsAdViewInteraction<AdData> implements AdViewInteraction<AdData> {

    protected final Context context;
    protected final AdData adData;
    protected final View triggerClickView;
    protected final View clickView;
    protected final View containerView;
    protected View gestureLayout;
    protected final AdViewInteractionHelper adViewInteractionHelper = new AdViewInteractionHelper();

    public AbsAdViewInteraction(Context context, AdData adData, View triggerClickView, View clickView, View containerView) {
        this.context = context;
        this.adData = adData;
        this.triggerClickView = triggerClickView;
        this.clickView = clickView;
        this.containerView = containerView;
    }

    /**
     * The overlay view to add to the ad, or null when the interaction adds none.
     */
    @Override
    public abstract View getInteractionView();
}
