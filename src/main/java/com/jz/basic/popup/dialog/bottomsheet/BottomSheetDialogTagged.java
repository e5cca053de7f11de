package com.jz.basic.popup.dialog.bottomsheet;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * A bottom sheet dialog whose subclasses read the values their Builder set in
 * {@link #applyUiAttrs()}, which {@link Builder#build()} runs; every tap they wire goes to the
 * default click listener (no listener: the tap closes the sheet).
 */
public class BottomSheetDialogTagged extends BottomSheetDialog {
    protected View.OnClickListener mDefaultClickListener;

    public BottomSheetDialogTagged(@NonNull Context context, int theme) {
        super(context, theme);
    }

    protected void applyUiAttrs() {
    }

    /**
     * A null text keeps the one from the layout.
     */
    protected void setTextToView(TextView view, CharSequence text) {
        if (text != null) {
            view.setText(text);
        }
    }

    protected void dispatchViewClickingToDefaultListener(View v) {
        if (mDefaultClickListener != null) {
            mDefaultClickListener.onClick(v);
        } else {
            dismiss();
        }
    }

    public static class Builder<D extends BottomSheetDialogTagged> {
        protected D mDialog;

        public Builder(@NonNull Supplier<D> dialogSupplier) {
            mDialog = dialogSupplier.get();
        }

        public Builder<D> setDefaultClickListener(View.OnClickListener listener) {
            mDialog.mDefaultClickListener = listener;
            return this;
        }

        public D build() {
            mDialog.applyUiAttrs();
            return mDialog;
        }
    }
}
