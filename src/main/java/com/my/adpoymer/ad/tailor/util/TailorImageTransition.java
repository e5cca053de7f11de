/*
 * Cross-fades an ImageView from its current picture to a newly loaded drawable, with a resource
 * shown first as a placeholder. onImageLoaded first stops any transition still running, then fades
 * the view out over 500 ms. Only when that fade ends does it swap in the new drawable and fade
 * back in over 200 ms. The two animator fields are the only shared state, and each load replaces
 * them.
 */
package com.my.adpoymer.ad.tailor.util;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

public class TailorImageTransition {
    private final Context context;
    private final ImageView imageView;
    private ObjectAnimator outAnimator;
    private ObjectAnimator inAnimator;

    public TailorImageTransition(Context context, ImageView imageView) {
        this.context = context;
        this.imageView = imageView;
    }

    /**
     * Stops whatever transition is in flight. end() on the fade-in jumps it straight to full
     * opacity. Animator.cancel() on the fade-out also delivers onAnimationEnd, so the listener
     * still swaps in that fade's drawable and starts its fade-in.
     */
    public void cancelTransition() {
        if (outAnimator != null && outAnimator.isRunning()) {
            outAnimator.cancel();
        }
        if (inAnimator != null && inAnimator.isRunning()) {
            inAnimator.end();
        }
    }

    public void loadInitialImage(final int loadingResId) {
        // Any failure, such as an unknown resource id, is swallowed and leaves the view as it was.
        try {
            Drawable drawable = context.getResources().getDrawable(loadingResId);
            imageView.setImageDrawable(drawable);
            imageView.setAlpha(1f);
        } catch (Throwable throwable) {
        }
    }

    public void onImageLoaded(final Drawable newDrawable) {
        // A null drawable leaves the current image and any running fade untouched.
        if (newDrawable == null) {
            return;
        }
        cancelTransition();
        PropertyValuesHolder outHolder = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);

        outAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, outHolder);
        outAnimator.setDuration(500);
        outAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        outAnimator.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                imageView.setImageDrawable(newDrawable);
                PropertyValuesHolder inHolder = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
                inAnimator = ObjectAnimator.ofPropertyValuesHolder(imageView, inHolder);
                inAnimator.setDuration(200);
                inAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                inAnimator.start();
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        outAnimator.start();
    }
}
