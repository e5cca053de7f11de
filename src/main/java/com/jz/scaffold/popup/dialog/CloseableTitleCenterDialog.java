/*
 * Builds a centered dialog whose content starts with a title and a close button; subclasses
 * inflate their body into the same root. The Builder stores the title text, two hide flags and an
 * optional background resource id on the dialog. applyUiAttrs turns these into text, visibility,
 * touch area, click routing and background. Subclasses call super.applyUiAttrs() first and then
 * fill their own views, so the title part is always set before their parts.
 */
package com.jz.scaffold.popup.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.util.Supplier;

import com.bytedance.applog.tracker.Tracker;
import com.jz.basic.tools.view.ViewUtils;
import com.jz.scaffold.R;
import com.jz.scaffold.databinding.ScaffoldContentCloseableTitleBinding;

/**
 * 样式标准如下：
 * 顶部 标题 + 关闭按钮
 */
public class CloseableTitleCenterDialog extends CenterDialog {
    protected CharSequence mTitleText;
    /**
     * Both flags default to false, so the title and the close button are shown unless a flag is
     * set.
     */
    protected boolean hideCloseBtn;//是否隐藏关闭按钮
    protected boolean hideTitleTextView;//是否隐藏标题
    /**
     * 0 means no custom background; only an id greater than zero is applied.
     */
    protected int backGroundDrawableId = 0;

    protected ScaffoldContentCloseableTitleBinding mCloseableTitleBinding;

    public CloseableTitleCenterDialog(@NonNull Context context) {
        super(context, R.style.ScaffoldDialogCenterWithBackground);
        mCloseableTitleBinding = ScaffoldContentCloseableTitleBinding.inflate(LayoutInflater.from(context));
        setContentView(mCloseableTitleBinding.getRoot());
    }

    @Override
    protected void applyUiAttrs() {
        super.applyUiAttrs();
        setTextToView(mCloseableTitleBinding.tvTitle, mTitleText);
        // The title shows only when it has text and is not hidden. For example, null or "" hides
        // it even when hideTitleTextView is false, and "Notice" with hideTitleTextView true also
        // hides it.
        mCloseableTitleBinding.tvTitle.setVisibility(!TextUtils.isEmpty(mTitleText) && !hideTitleTextView ? View.VISIBLE : View.GONE);
        mCloseableTitleBinding.ibClose.setVisibility(!hideCloseBtn ? View.VISIBLE : View.GONE);
        // When the button is hidden, no touch-area change and no listener are applied here.
        if (!hideCloseBtn) {
            // ViewUtils enlarges the button's tap area beyond its visible bounds.
            ViewUtils.expendTouchArea(mCloseableTitleBinding.ibClose, 100);
            mCloseableTitleBinding.ibClose.setOnClickListener(v -> {
                Tracker.onClick(v);
                dispatchViewClickingToDefaultListener(v);
            });
        }
        // With the default 0, the root keeps the background from its layout.
        if (backGroundDrawableId > 0) {
            mCloseableTitleBinding.getRoot().setBackgroundResource(backGroundDrawableId);
        }
    }

    public static class Builder<D extends CloseableTitleCenterDialog> extends CenterDialog.Builder<D> {

        public Builder(@NonNull Supplier<D> dialogSupplier) {
            super(dialogSupplier);
        }

        public Builder<D> setTitleText(CharSequence value) {
            mDialog.mTitleText = value;
            return this;
        }

        public Builder<D> hideTitleTextView(boolean hideTitleTextView) {
            mDialog.hideTitleTextView = hideTitleTextView;
            return this;
        }

        public Builder<D> hideCloseBtn(boolean hideCloseBtn) {
            mDialog.hideCloseBtn = hideCloseBtn;
            return this;
        }

        /**
         * This takes a drawable resource id, not a Drawable; a value of 0 or less is ignored by
         * applyUiAttrs.
         */
        public Builder<D> setBackGroundDrawable(int backgroundDrawableId) {
            mDialog.backGroundDrawableId = backgroundDrawableId;
            return this;
        }

    }

    public ScaffoldContentCloseableTitleBinding getCloseableTitleBinding() {
        return mCloseableTitleBinding;
    }
}
