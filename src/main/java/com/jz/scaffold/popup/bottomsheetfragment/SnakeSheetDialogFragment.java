/*
 * Provides a bottom-sheet dialog fragment with the same bar of start button, title and end button,
 * but keeps the texts in the Builder's args Bundle rather than in fields. onCreate sets the style.
 * onCreateView inflates the binding. onViewCreated then reads each text back by its ARG_ key with
 * setTextByKey, and wires both buttons so a click is recorded with Tracker and then passed to the
 * default listener. The order matters: the binding must exist before onViewCreated uses it.
 */
package com.jz.scaffold.popup.bottomsheetfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.jz.basic.popup.dialogfragment.bottomsheetfragment.BottomSheetDialogFragmentBasic;
import com.jz.scaffold.R;
import com.jz.scaffold.databinding.ScaffoldContentTitleBarBinding;

/**
 * 层级关系：Activity-->[BottomSheetDialogFragment--[左 + 中 + 右]通栏 + 通栏下的空间]
 */
public class SnakeSheetDialogFragment extends BottomSheetDialogFragmentBasic {
    /**
     * These keys are shared by the Builder setters and onViewCreated; changing a key on only one
     * side leaves that text unset.
     */
    protected static final String ARG_TOP_TITLE_TEXT = "arg_top_title_text";
    protected static final String ARG_TOP_START_BT_TEXT = "arg_top_start_bt_text";
    protected static final String ARG_TOP_END_BT_TEXT = "arg_top_end_bt_text";

    /**
     * This stays null until onCreateView runs.
     */
    protected ScaffoldContentTitleBarBinding mTitleBarBinding;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate, before the dialog is built, because setStyle has no effect
        // on a dialog that already exists.
        setStyle(STYLE_NO_TITLE, R.style.ScaffoldBottomSheetDialogWithBackground_DisableDrag);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated against the container without attaching to it (false); the fragment system
        // attaches the returned root.
        mTitleBarBinding = ScaffoldContentTitleBarBinding.inflate(inflater, container, false);
        return mTitleBarBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // onViewCreated runs after onCreateView, so mTitleBarBinding is non-null here.
        setTextByKey(mTitleBarBinding.tvTopTitle, ARG_TOP_TITLE_TEXT);
        setTextByKey(mTitleBarBinding.btTopStart, ARG_TOP_START_BT_TEXT);
        setTextByKey(mTitleBarBinding.btTopEnd, ARG_TOP_END_BT_TEXT);
        mTitleBarBinding.btTopStart.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
        mTitleBarBinding.btTopEnd.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    /**
     * Returns null if it is called before onCreateView.
     */
    public ScaffoldContentTitleBarBinding getmTitleBarBinding() {
        return mTitleBarBinding;
    }

    public static class Builder extends BottomSheetDialogFragmentBasic.Builder {

        /**
         * putCharSequence replaces any earlier value under the same key, so the last call wins.
         */
        public Builder setTopTitleText(CharSequence value) {
            args.putCharSequence(ARG_TOP_TITLE_TEXT, value);
            return this;
        }

        public Builder setTopStartBtText(CharSequence value) {
            args.putCharSequence(ARG_TOP_START_BT_TEXT, value);
            return this;
        }

        public Builder setTopEndBtText(CharSequence value) {
            args.putCharSequence(ARG_TOP_END_BT_TEXT, value);
            return this;
        }
    }
}
