package com.my.adpoymer.weiget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/** The card of a splash plate: a RelativeLayout on a filled, rounded background that clips its children. */
public class RoundedRelativeLayout extends RelativeLayout {
    private final GradientDrawable round = new GradientDrawable();

    public RoundedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        round.setColor(Color.WHITE);
        round.setCornerRadius(12 * context.getResources().getDisplayMetrics().density);
        setBackground(round);
        setClipToOutline(true);
    }

    public void setRoundBackground(int color) {
        round.setColor(color);
    }

    /** The corner radius, in px. */
    public void setRectAdius(int radius) {
        round.setCornerRadius(radius);
    }
}
