package com.jz.scaffold.popup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

/**
 * A dialog centred on the screen. Its subclasses read the values their Builder set in
 * {@link #applyUiAttrs()}, which {@link Builder#build()} runs; every tap they wire goes to the
 * default click listener (no listener: the tap closes the dialog).
 */
public class CenterDialog extends Dialog {
    protected View.OnClickListener mDefaultClickListener;

    public CenterDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
        }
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

    public static class Builder<D extends CenterDialog> {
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
