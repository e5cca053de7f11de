package com.jz.basic.tools.permissionx.dialog;

import android.app.Dialog;
import android.content.Context;

import com.jz.basic.R;
import com.jz.basic.tools.permissionx.bean.PermissionBean;

/**
 * Title and content with two buttons, outside PermissionX (e.g. location service off): the right
 * button reports success, the left one failure; both close the dialog.
 */
public class ContentAndTitleDialog extends Dialog {

    public interface PermissonIntetcface {
        void PermissonSuccess();

        void PermissonFail();
    }

    public ContentAndTitleDialog(Context context, PermissionBean bean, PermissonIntetcface listener) {
        super(context, R.style.BasicPermissionDialog);
        setContentView(R.layout.basic_dialog_permission);
        setCancelable(false);
        findViewById(R.id.iv_permission_icon).setVisibility(android.view.View.GONE);
        PermissionXDialog.setText(findViewById(R.id.tv_permission_title), bean.getDeniedPermistitle());
        PermissionXDialog.setText(findViewById(R.id.tv_permission_content), bean.getGrantedPermContent());
        PermissionXDialog.setText(findViewById(R.id.bt_permission_left), bean.getDeniedLeftText());
        PermissionXDialog.setText(findViewById(R.id.bt_permission_right), bean.getOpenPermContent());
        findViewById(R.id.bt_permission_left).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.PermissonFail();
            }
        });
        findViewById(R.id.bt_permission_right).setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.PermissonSuccess();
            }
        });
    }
}
