/*
 * Shows a centered dialog whose layout has a title text and a close button, with the title read
 * from the fragment arguments under ARG_TITLE. The Builder writes that key, onCreateView inflates
 * the layout into mCloseableTitleBinding, and onViewCreated fills the title and passes close
 * clicks to dispatchViewClickingToDefaultListener. Subclasses call super.onCreateView and use the
 * returned root as the container for their own content.
 */
package com.jz.scaffold.popup.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bytedance.applog.tracker.Tracker;
import com.jz.scaffold.R;
import com.jz.scaffold.databinding.ScaffoldContentCloseableTitleBinding;

/**
 * 可以关闭的标题
 */
public class CloseableTitleCenterDialogFragment extends CenterDialogFragment {


    /**
     * Assigned in onCreateView, so it is null before the view exists; subclasses read it right
     * after their super.onCreateView call.
     */
    protected ScaffoldContentCloseableTitleBinding mCloseableTitleBinding;

    protected static final String ARG_TITLE = "arg_title";


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window's own title is turned off because the layout draws its own title row.
        setStyle(STYLE_NO_TITLE, R.style.ScaffoldDialogCenterWithBackground);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The root is not attached here, so the dialog can host the returned view itself.
        mCloseableTitleBinding = ScaffoldContentCloseableTitleBinding.inflate(inflater, container, false);
        return mCloseableTitleBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setTextByKey(mCloseableTitleBinding.tvTitle, ARG_TITLE);

        mCloseableTitleBinding.ibClose.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }


    public ScaffoldContentCloseableTitleBinding getCloseableTitleBinding() {
        return mCloseableTitleBinding;
    }

    public static class Builder extends CenterDialogFragment.Builder {

        public Builder setTitleText(CharSequence titleText) {
            args.putCharSequence(ARG_TITLE, titleText);
            return this;
        }
    }
}
