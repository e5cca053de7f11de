/*
 * Adds a single filled bottom button under the closeable title, inflated into the parent's root
 * after the super constructor has built it. applyUiAttrs runs the parent's setup first, then sets
 * the button text, routes its clicks through Tracker to the default listener, and replaces the
 * button's background only when a Drawable was given.
 */
package com.jz.scaffold.popup.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.bytedance.applog.tracker.Tracker;
import com.jz.scaffold.databinding.ScaffoldContentSingleFilledBtBinding;

public class SingleFilledBtWithCloseableTitleDialog extends CloseableTitleCenterDialog {
    protected CharSequence mBottomBtText;
    /**
     * If this is null, the button keeps the background from its layout.
     */
    protected Drawable bottomBackGroundDrawable;

    protected ScaffoldContentSingleFilledBtBinding mSingleFilledBtBinding;

    public SingleFilledBtWithCloseableTitleDialog(@NonNull Context context) {
        super(context);
        // Attaches the button layout to the title binding's root, which the super constructor has
        // already created.
        mSingleFilledBtBinding = ScaffoldContentSingleFilledBtBinding.inflate(LayoutInflater.from(context), mCloseableTitleBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mSingleFilledBtBinding.btBottom, mBottomBtText);
        mSingleFilledBtBinding.btBottom.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
        // A later applyUiAttrs call with this still non-null sets the same Drawable again.
        if (bottomBackGroundDrawable != null) {
            mSingleFilledBtBinding.btBottom.setBackground(bottomBackGroundDrawable);
        }
    }

    public static class Builder<D extends SingleFilledBtWithCloseableTitleDialog> extends CloseableTitleCenterDialog.Builder<D> {

        public Builder(@NonNull Supplier<D> dialogSupplier) {
            super(dialogSupplier);
        }

        public Builder<D> setBottomBtText(CharSequence bottomBtText) {
            mDialog.mBottomBtText = bottomBtText;
            return this;
        }

        /**
         * This takes a Drawable object, unlike the parent's setBackGroundDrawable, which takes a
         * resource id for the root.
         */
        public Builder<D> setBottomBackGroundDrawable(Drawable bottomBackGroundDrawable) {
            mDialog.bottomBackGroundDrawable = bottomBackGroundDrawable;
            return this;
        }
    }

    public ScaffoldContentSingleFilledBtBinding getSingleFilledBtBinding() {
        return mSingleFilledBtBinding;
    }
}
