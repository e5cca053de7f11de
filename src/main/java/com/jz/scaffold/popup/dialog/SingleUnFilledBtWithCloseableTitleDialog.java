/*
 * Adds one unfilled bottom button under the closeable title; unlike the filled variants, it offers
 * no background override. The constructor attaches the button layout to the parent's root once
 * that root exists. applyUiAttrs runs the parent's setup, then sets the button text and routes
 * clicks through Tracker to the default listener.
 */
package com.jz.scaffold.popup.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.bytedance.applog.tracker.Tracker;
import com.jz.scaffold.databinding.ScaffoldContentSingleUnfilledBtBinding;

public class SingleUnFilledBtWithCloseableTitleDialog extends CloseableTitleCenterDialog {
    protected CharSequence mBottomBtText;

    protected ScaffoldContentSingleUnfilledBtBinding mSingleUnfilledBtBinding;

    public SingleUnFilledBtWithCloseableTitleDialog(@NonNull Context context) {
        super(context);
        // The layout is inflated into the title binding's root, so it depends on super(context)
        // having created that binding.
        mSingleUnfilledBtBinding = ScaffoldContentSingleUnfilledBtBinding.inflate(LayoutInflater.from(context), mCloseableTitleBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mSingleUnfilledBtBinding.btBottom, mBottomBtText);
        // The click passes the bottom button's own view to the listener.
        mSingleUnfilledBtBinding.btBottom.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    public static class Builder<D extends SingleUnFilledBtWithCloseableTitleDialog> extends CloseableTitleCenterDialog.Builder<D> {

        public Builder(@NonNull Supplier<D> dialogSupplier) {
            super(dialogSupplier);
        }

        public Builder<D> setBottomBtText(CharSequence bottomBtText) {
            mDialog.mBottomBtText = bottomBtText;
            return this;
        }
    }


    public ScaffoldContentSingleUnfilledBtBinding getSingleUnfilledBtBinding() {
        return mSingleUnfilledBtBinding;
    }
}
