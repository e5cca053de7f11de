package com.my.adpoymer.weiget;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/** The rounded footer button of a splash plate; startAnimation lets it breathe to draw the eye. */
public class SplashRoundedLayout extends LinearLayout {

    public SplashRoundedLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        GradientDrawable round = new GradientDrawable();
        round.setColor(Color.argb(0x66, 0, 0, 0));
        round.setCornerRadius(30 * context.getResources().getDisplayMetrics().density);
        setBackground(round);
    }

    public void startAnimation() {
        ObjectAnimator breath = ObjectAnimator.ofPropertyValuesHolder(this,
                PropertyValuesHolder.ofFloat(SCALE_X, 1f, 1.06f, 1f),
                PropertyValuesHolder.ofFloat(SCALE_Y, 1f, 1.06f, 1f));
        breath.setDuration(1200);
        breath.setRepeatCount(ValueAnimator.INFINITE);
        breath.start();
    }
}
