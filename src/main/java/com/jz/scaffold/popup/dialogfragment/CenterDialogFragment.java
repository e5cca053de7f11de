package com.jz.scaffold.popup.dialogfragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

/**
 * A centred DialogFragment whose texts come from its arguments, which its Builder fills; every tap
 * its subclasses wire goes to the default click listener (no listener: the tap closes it).
 */
public class CenterDialogFragment extends DialogFragment {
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

        public <F extends CenterDialogFragment> F build(@NonNull F fragment) {
            fragment.setArguments(args);
            fragment.mDefaultClickListener = defaultClickListener;
            return fragment;
        }
    }
}
