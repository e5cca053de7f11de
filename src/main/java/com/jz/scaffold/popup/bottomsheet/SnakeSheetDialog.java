/*
 * Builds a bottom-sheet dialog whose content is a bar with a start button, a centered title and an
 * end button, with space below it. The Builder writes the three texts straight into the dialog's
 * fields. applyUiAttrs copies those fields into the inflated binding. It also wires both buttons
 * so each click is recorded with Tracker and then passed to the base class's default click
 * listener. The binding is created in the constructor, so it already exists when any builder
 * setter or applyUiAttrs runs.
 */
package com.jz.scaffold.popup.bottomsheet;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.bytedance.applog.tracker.Tracker;
import com.jz.basic.popup.dialog.bottomsheet.BottomSheetDialogTagged;
import com.jz.scaffold.R;
import com.jz.scaffold.databinding.ScaffoldContentTitleBarBinding;

/**
 * bottomSheetDialog基本内容的UI规范
 * Dialog--["左 + 标题 + 右"的通栏 + 通栏下的空间]
 */
@Deprecated
public class SnakeSheetDialog extends BottomSheetDialogTagged {
    protected CharSequence mTopTitleText;
    protected CharSequence mTopStartBtText;
    protected CharSequence mTopEndBtText;

    /**
     * Owned by this dialog and created once in the constructor; getTopTitleBarBinding exposes it,
     * so callers can reach the views directly.
     */
    protected ScaffoldContentTitleBarBinding mTopTitleBarBinding;

    public SnakeSheetDialog(@NonNull Context context) {
        super(context, R.style.ScaffoldBottomSheetDialogWithBackground_DisableDrag);
        // 初始化视图
        mTopTitleBarBinding = ScaffoldContentTitleBarBinding.inflate(LayoutInflater.from(context));
        // The title bar's root becomes the dialog's whole content view.
        setContentView(mTopTitleBarBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        // A null field is still passed to setTextToView; what happens with null depends on that
        // base method.
        setTextToView(mTopTitleBarBinding.tvTopTitle, mTopTitleText);
        setTextToView(mTopTitleBarBinding.btTopStart, mTopStartBtText);
        setTextToView(mTopTitleBarBinding.btTopEnd, mTopEndBtText);
        // Both buttons hand over the clicked view itself, so a shared listener has to tell the
        // start button from the end button by that view.
        mTopTitleBarBinding.btTopStart.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
        mTopTitleBarBinding.btTopEnd.setOnClickListener(v -> {
            Tracker.onClick(v);
            dispatchViewClickingToDefaultListener(v);
        });
    }

    public static class Builder<D extends SnakeSheetDialog> extends BottomSheetDialogTagged.Builder<D> {

        public Builder(@NonNull Supplier<D> dialogSupplier) {
            super(dialogSupplier);
        }

        /**
         * Each setter writes into the builder's dialog instance and returns the builder for
         * chaining. It only changes what is shown if it is called before applyUiAttrs reads the
         * field.
         */
        public Builder<D> setTopTitleText(CharSequence topText) {
            mDialog.mTopTitleText = topText;
            return this;
        }

        public Builder<D> setTopStartBtText(CharSequence topStartBtText) {
            mDialog.mTopStartBtText = topStartBtText;
            return this;
        }

        public Builder<D> setTopEndBtText(CharSequence topEndBtText) {
            mDialog.mTopEndBtText = topEndBtText;
            return this;
        }

    }

    public ScaffoldContentTitleBarBinding getTopTitleBarBinding() {
        return mTopTitleBarBinding;
    }
}
