package com.my.adpoymer.view.animators;

import android.view.animation.Interpolator;

/** Fast start, gentle stop (cubic ease-out). */
public class EaseOutInterpolator implements Interpolator {
    @Override
    public float getInterpolation(float input) {
        float t = input - 1f;
        return t * t * t + 1f;
    }
}
