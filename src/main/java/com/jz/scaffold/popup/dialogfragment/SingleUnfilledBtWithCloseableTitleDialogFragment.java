/*
 * Adds one unfilled bottom button under the closeable title of the parent dialog. The Builder puts
 * the button text into the arguments under ARG_BOTTOM_BT_TEXT. onCreateView inflates the button
 * layout into the title layout's root, and onViewCreated fills the text from that key and sends
 * button clicks to dispatchViewClickingToDefaultListener.
 */
package com.jz.scaffold.popup.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.jz.scaffold.databinding.ScaffoldContentSingleUnfilledBtBinding;

public class SingleUnfilledBtWithCloseableTitleDialogFragment extends CloseableTitleCenterDialogFragment {

    protected static final String ARG_BOTTOM_BT_TEXT = "arg_bottom_bt_text";


    protected ScaffoldContentSingleUnfilledBtBinding mSingleUnfilledBtBinding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // mCloseableTitleBinding must already be set by the preceding super call. Because the
        // button is nested into the title root, that root is what gets returned.
        mSingleUnfilledBtBinding = ScaffoldContentSingleUnfilledBtBinding.inflate(inflater, mCloseableTitleBinding.getRoot());
        return mCloseableTitleBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This runs after super has set the title. For example, setBottomBtText("OK") on the
        // Builder shows "OK" on btBottom.
        setTextByKey(mSingleUnfilledBtBinding.btBottom, ARG_BOTTOM_BT_TEXT);

        mSingleUnfilledBtBinding.btBottom.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    public ScaffoldContentSingleUnfilledBtBinding getSingleUnfilledBtBinding() {
        return mSingleUnfilledBtBinding;
    }

    /**
     * The inherited setTitleText returns the parent Builder type, so put setBottomBtText earlier
     * in a chain.
     */
    public static class Builder extends CloseableTitleCenterDialogFragment.Builder {

        public Builder setBottomBtText(CharSequence btText) {
            args.putCharSequence(ARG_BOTTOM_BT_TEXT, btText);
            return this;
        }
    }
}
