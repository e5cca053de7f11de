package com.torlanex.library.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A small waiting dialog: a spinner and an optional message.
 */
public class CustomProgress extends Dialog {

    public CustomProgress(Context context) {
        super(context, com.jz.scaffold.R.style.ScaffoldDialogCenterWithBackground);
    }

    public void show(Context context, CharSequence message, boolean cancelable) {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        content.addView(new ProgressBar(context));
        if (!TextUtils.isEmpty(message)) {
            TextView text = new TextView(context);
            text.setText(message);
            content.addView(text);
        }
        setContentView(content);
        setCancelable(cancelable);
        show();
    }

    public void closeDialog() {
        if (isShowing()) {
            dismiss();
        }
    }
}
