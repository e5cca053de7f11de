/*
 * Adds a single filled bottom button under the closeable title, using the
 * ScaffoldContentSingleFilledBtMargin layout instead of the plain single-button one. The
 * constructor attaches that layout to the parent's root after the super constructor has made it.
 * applyUiAttrs runs the parent's setup first, then sets the button text, routes clicks through
 * Tracker to the default listener, and swaps the button background only for a non-null Drawable.
 */
package com.jz.scaffold.popup.dialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.bytedance.applog.tracker.Tracker;
import com.jz.scaffold.databinding.ScaffoldContentSingleFilledBtMarginBinding;

public class SingleFilledBtWithCloseableTitleMarginDialog extends CloseableTitleCenterDialog {
    protected CharSequence mBottomBtText;
    protected Drawable bottomBackGroundDrawable;

    /**
     * The field name is the same as in the plain single-button dialog, but its type is the margin
     * binding, so code using one class cannot assume the other's type.
     */
    protected ScaffoldContentSingleFilledBtMarginBinding mSingleFilledBtBinding;

    public SingleFilledBtWithCloseableTitleMarginDialog(@NonNull Context context) {
        super(context);
        mSingleFilledBtBinding = ScaffoldContentSingleFilledBtMarginBinding.inflate(LayoutInflater.from(context), mCloseableTitleBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        // Reads the text the Builder stored; the parent's title fields have already been applied
        // by super.
        setTextToView(mSingleFilledBtBinding.btBottom, mBottomBtText);
        mSingleFilledBtBinding.btBottom.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
        // If this is null, the layout's own button background stays.
        if (bottomBackGroundDrawable != null) {
            mSingleFilledBtBinding.btBottom.setBackground(bottomBackGroundDrawable);
        }
    }

    public static class Builder<D extends SingleFilledBtWithCloseableTitleMarginDialog> extends CloseableTitleCenterDialog.Builder<D> {

        public Builder(@NonNull Supplier<D> dialogSupplier) {
            super(dialogSupplier);
        }

        public Builder<D> setBottomBtText(CharSequence bottomBtText) {
            mDialog.mBottomBtText = bottomBtText;
            return this;
        }

        /**
         * The Drawable is applied only to the bottom button; the root background still comes from
         * the parent's resource-id setter.
         */
        public Builder<D> setBottomBackGroundDrawable(Drawable bottomBackGroundDrawable) {
            mDialog.bottomBackGroundDrawable = bottomBackGroundDrawable;
            return this;
        }
    }

    public ScaffoldContentSingleFilledBtMarginBinding getSingleFilledBtBinding() {
        return mSingleFilledBtBinding;
    }
}
