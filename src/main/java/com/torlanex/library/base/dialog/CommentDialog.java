package com.torlanex.library.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.library.signinretrosign.R;

/**
 * A prompt with a title, a content text, an optional tips line, a close button and one or two
 * bottom buttons. Either bottom button closes the dialog and reaches the
 * OnMultipleButtonClickListener.
 */
public class CommentDialog extends Dialog {

    public interface OnMultipleButtonClickListener {
        void onLeftButtonClick(View v);

        void onRightButtonClick(View v);
    }

    private OnMultipleButtonClickListener listener;

    private CommentDialog(Activity activity) {
        super(activity, com.jz.scaffold.R.style.ScaffoldDialogCenterWithBackground);
        setContentView(R.layout.library_base_dialog_comment);
        findViewById(R.id.iv_comment_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.bt_comment_left).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onLeftButtonClick(v);
            }
        });
        findViewById(R.id.bt_comment_right).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.onRightButtonClick(v);
            }
        });
    }

    public void setOnMultipleButtonClickListener(OnMultipleButtonClickListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private final CommentDialog dialog;

        public Builder(Activity activity) {
            dialog = new CommentDialog(activity);
        }

        private TextView text(int id) {
            return dialog.findViewById(id);
        }

        public Builder setCloseable(boolean closeable) {
            dialog.findViewById(R.id.iv_comment_close).setVisibility(closeable ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setTipsVisibility(boolean visible) {
            dialog.findViewById(R.id.tv_comment_tips).setVisibility(visible ? View.VISIBLE : View.GONE);
            return this;
        }

        public Builder setCancelOutSide(boolean cancel) {
            dialog.setCanceledOnTouchOutside(cancel);
            return this;
        }

        public Builder setContentGravity(int gravity) {
            text(R.id.tv_comment_content).setGravity(gravity);
            return this;
        }

        public Builder setTitleText(CharSequence title) {
            text(R.id.tv_comment_title).setText(title);
            return this;
        }

        public Builder setContentText(CharSequence content) {
            text(R.id.tv_comment_content).setText(content);
            return this;
        }

        public Builder setContentTextSize(int sp) {
            text(R.id.tv_comment_content).setTextSize(sp);
            return this;
        }

        public Builder setLeftText(CharSequence left) {
            text(R.id.bt_comment_left).setText(left);
            return this;
        }

        public Builder setRightText(CharSequence right) {
            text(R.id.bt_comment_right).setText(right);
            return this;
        }

        public Builder setRightButtonTextColor(int color) {
            text(R.id.bt_comment_right).setTextColor(color);
            return this;
        }

        public Builder setSingleButton(boolean single) {
            dialog.findViewById(R.id.bt_comment_left).setVisibility(single ? View.GONE : View.VISIBLE);
            return this;
        }

        public CommentDialog build() {
            return dialog;
        }
    }
}
