package com.jz.basic.tools.permissionx.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jz.basic.R;
import com.permissionx.guolindev.dialog.RationaleDialog;

import java.util.Arrays;
import java.util.List;

/**
 * The PermissionX dialog of basic_dialog_permission: icon, title, content, a negative (left) and a
 * positive (right) button; PermissionX wires the two buttons itself.
 */
abstract class PermissionXDialog extends RationaleDialog {
    private final List<String> permissions;

    PermissionXDialog(Context context, String... permissions) {
        super(context, R.style.BasicPermissionDialog);
        setContentView(R.layout.basic_dialog_permission);
        setCancelable(false);
        this.permissions = Arrays.asList(permissions);
    }

    static void setText(TextView view, String text) {
        if (!TextUtils.isEmpty(text)) {
            view.setText(text);
        }
    }

    void fill(int icon, String title, String content, String left, String right) {
        ImageView ivIcon = findViewById(R.id.iv_permission_icon);
        if (icon != 0) {
            ivIcon.setImageResource(icon);
        } else {
            ivIcon.setVisibility(View.GONE);
        }
        setText(findViewById(R.id.tv_permission_title), title);
        setText(findViewById(R.id.tv_permission_content), content);
        setText(findViewById(R.id.bt_permission_left), left);
        setText(findViewById(R.id.bt_permission_right), right);
    }

    @Override
    public View getPositiveButton() {
        return findViewById(R.id.bt_permission_right);
    }

    @Override
    public View getNegativeButton() {
        return findViewById(R.id.bt_permission_left);
    }

    @Override
    public List<String> getPermissionsToRequest() {
        return permissions;
    }
}
