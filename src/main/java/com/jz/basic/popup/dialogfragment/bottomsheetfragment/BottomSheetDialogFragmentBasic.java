package com.jz.basic.popup.dialogfragment.bottomsheetfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/**
 * A bottom sheet DialogFragment whose texts come from its arguments, which its Builder fills; every
 * tap its subclasses wire goes to the default click listener (no listener: the tap closes it).
 */
public class BottomSheetDialogFragmentBasic extends BottomSheetDialogFragment {
    protected View.OnClickListener mDefaultClickListener;

    /**
     * A key that is missing from the arguments keeps the text from the layout.
     */
    protected void setTextByKey(TextView view, String key) {
        Bundle args = getArguments();
        if (args != null && args.containsKey(key)) {
            view.setText(args.getCharSequence(key));
        }
    }

    protected void dispatchViewClickingToDefaultListener(View v) {
        if (mDefaultClickListener != null) {
            mDefaultClickListener.onClick(v);
        } else {
            dismiss();
        }
    }

    public static class Builder {
        protected final Bundle args = new Bundle();
        protected View.OnClickListener defaultClickListener;

        public Builder setDefaultClickListener(View.OnClickListener listener) {
            defaultClickListener = listener;
            return this;
        }

        public <F extends BottomSheetDialogFragmentBasic> F build(@NonNull F fragment) {
            fragment.setArguments(args);
            fragment.mDefaultClickListener = defaultClickListener;
            return fragment;
        }
    }
}
