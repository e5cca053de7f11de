/*
 * Adds a row of two unfilled bottom buttons beneath the closeable title of the parent dialog. The
 * constructor inflates the button layout into the parent's root, so it depends on the super
 * constructor having created mCloseableTitleBinding first. applyUiAttrs lets the parent handle the
 * title and close button, then sets both button texts and routes their clicks through Tracker to
 * the default listener. The Builder extends the parent's, so the title, hide and background
 * setters chain with the two text setters.
 */
package com.jz.scaffold.popup.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.bytedance.applog.tracker.Tracker;
import com.jz.scaffold.databinding.ScaffoldContentDoubleUnfilledBtBinding;

public class DoubleUnfilledBtWithCloseableTitleDialog extends CloseableTitleCenterDialog {
    protected CharSequence mBottomStartBtText;
    protected CharSequence mBottomEndBtText;

    protected ScaffoldContentDoubleUnfilledBtBinding mDoubleUnfilledBtBinding;

    public DoubleUnfilledBtWithCloseableTitleDialog(@NonNull Context context) {
        super(context);
        // This two-argument inflate attaches the new views to the parent's root.
        mDoubleUnfilledBtBinding = ScaffoldContentDoubleUnfilledBtBinding.inflate(LayoutInflater.from(context), mCloseableTitleBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mDoubleUnfilledBtBinding.btBottomStart, mBottomStartBtText);
        setTextToView(mDoubleUnfilledBtBinding.btBottomEnd, mBottomEndBtText);
        // Both bottom buttons pass their own view, so the listener tells them apart by view.
        mDoubleUnfilledBtBinding.btBottomStart.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
        mDoubleUnfilledBtBinding.btBottomEnd.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    public static class Builder<D extends DoubleUnfilledBtWithCloseableTitleDialog> extends CloseableTitleCenterDialog.Builder<D> {

        public Builder(@NonNull Supplier<D> dialogSupplier) {
            super(dialogSupplier);
        }

        public Builder<D> setBottomStartBtText(CharSequence bottomStartBtText) {
            mDialog.mBottomStartBtText = bottomStartBtText;
            return this;
        }

        public Builder<D> setBottomEndBtText(CharSequence bottomEndBtText) {
            mDialog.mBottomEndBtText = bottomEndBtText;
            return this;
        }

    }

    public ScaffoldContentDoubleUnfilledBtBinding getDoubleUnfilledBtBinding() {
        return mDoubleUnfilledBtBinding;
    }
}
