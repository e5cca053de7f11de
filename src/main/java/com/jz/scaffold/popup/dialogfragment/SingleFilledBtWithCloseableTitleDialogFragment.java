/*
 * Adds one filled bottom button under the closeable title of the parent dialog. The Builder stores
 * the button text under ARG_BOTTOM_BT_TEXT, and onCreateView nests the button layout inside the
 * title layout's root. onViewCreated sets the text and passes button clicks, like close clicks, to
 * dispatchViewClickingToDefaultListener.
 */
package com.jz.scaffold.popup.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.jz.scaffold.databinding.ScaffoldContentSingleFilledBtBinding;

/**
 * 带有一个 bottom 按钮，可以关闭的标题
 */
public class SingleFilledBtWithCloseableTitleDialogFragment extends CloseableTitleCenterDialogFragment {

    /**
     * This has the same string as the key in the unfilled variant, but each class writes and reads
     * only its own constant.
     */
    protected static final String ARG_BOTTOM_BT_TEXT = "arg_bottom_bt_text";

    protected ScaffoldContentSingleFilledBtBinding mSingleFilledBtBinding;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // This relies on the super call having set mCloseableTitleBinding. The returned root
        // already holds the nested button layout.
        mSingleFilledBtBinding = ScaffoldContentSingleFilledBtBinding.inflate(inflater, mCloseableTitleBinding.getRoot());
        return mCloseableTitleBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This comes after super, so the title and the close listener are already in place when
        // the button is filled.
        setTextByKey(mSingleFilledBtBinding.btBottom, ARG_BOTTOM_BT_TEXT);


        mSingleFilledBtBinding.btBottom.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    public ScaffoldContentSingleFilledBtBinding getSingleFilledBtBinding() {
        return mSingleFilledBtBinding;
    }

    /**
     * Call setBottomBtText before the inherited setTitleText, which returns the parent Builder
     * type without this setter.
     */
    public static class Builder extends CloseableTitleCenterDialogFragment.Builder {

        public Builder setBottomBtText(CharSequence btText) {
            args.putCharSequence(ARG_BOTTOM_BT_TEXT, btText);
            return this;
        }
    }
}
