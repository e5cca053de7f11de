package com.my.adpoymer.weiget.util;

import android.animation.ObjectAnimator;
import android.view.View;

/** Attention animations of ad buttons. */
public class AnimationUtil {

    /** Shakes the view sideways by offsetDp, repeated, each swing lasting duration ms. */
    public static void shakeLayout(View view, int offsetDp, int duration) {
        if (view == null) {
            return;
        }
        float d = offsetDp * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationX", 0, -d, d, -d, d, 0);
        animator.setDuration(duration * 5L);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setStartDelay(1000);
        animator.start();
    }

    /** Slides the view up by offsetDp and back, repeated. */
    public static void slideLayout(View view, int offsetDp, int duration) {
        if (view == null) {
            return;
        }
        float d = offsetDp * view.getResources().getDisplayMetrics().density;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", 0, -d, 0);
        animator.setDuration(duration);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }
}
