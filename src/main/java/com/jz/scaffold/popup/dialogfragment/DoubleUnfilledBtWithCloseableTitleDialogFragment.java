/*
 * Adds a start button and an end button, both unfilled, below the closeable title of the parent
 * dialog. The Builder stores each button's text under its own argument key. onCreateView nests the
 * button layout inside the title layout's root. onViewCreated then sets both texts, and each
 * button passes its view to dispatchViewClickingToDefaultListener, the same way the close button
 * does.
 */
package com.jz.scaffold.popup.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.jz.scaffold.databinding.ScaffoldContentDoubleUnfilledBtBinding;

public class DoubleUnfilledBtWithCloseableTitleDialogFragment extends CloseableTitleCenterDialogFragment {

    protected static final String ARG_BOTTOM_START_BT_TEXT = "arg_bottom_start_bt_text";
    protected static final String ARG_BOTTOM_END_BT_TEXT = "arg_bottom_end_bt_text";


    protected ScaffoldContentDoubleUnfilledBtBinding mDoubleUnfilledBtBinding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This needs mCloseableTitleBinding set by the super call above. The two-argument inflate
        // places the button layout inside the title layout's root, so that root is returned as the
        // whole dialog view.
        mDoubleUnfilledBtBinding = ScaffoldContentDoubleUnfilledBtBinding.inflate(inflater, mCloseableTitleBinding.getRoot());
        return mCloseableTitleBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Super runs first to set the title and the close button. The texts then use the keys the
        // Builder writes: for example, setBottomStartBtText("Cancel") ends up on btBottomStart.
        super.onViewCreated(view, savedInstanceState);
        setTextByKey(mDoubleUnfilledBtBinding.btBottomStart, ARG_BOTTOM_START_BT_TEXT);
        setTextByKey(mDoubleUnfilledBtBinding.btBottomEnd, ARG_BOTTOM_END_BT_TEXT);


        mDoubleUnfilledBtBinding.btBottomStart.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
        mDoubleUnfilledBtBinding.btBottomEnd.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    public ScaffoldContentDoubleUnfilledBtBinding getDoubleUnfilledBtBinding() {
        return mDoubleUnfilledBtBinding;
    }

    /**
     * The inherited setTitleText returns the parent Builder type, so in a chain these two setters
     * must come before it or they can no longer be reached.
     */
    public static class Builder extends CloseableTitleCenterDialogFragment.Builder {
        public Builder setBottomStartBtText(CharSequence btText) {
            args.putCharSequence(ARG_BOTTOM_START_BT_TEXT, btText);
            return this;
        }

        public Builder setBottomEndBtText(CharSequence btText) {
            args.putCharSequence(ARG_BOTTOM_END_BT_TEXT, btText);
            return this;
        }
    }
}
