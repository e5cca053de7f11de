package com.jz.basic.tools.permissionx.dialog;

import android.content.Context;

import com.jz.basic.tools.permissionx.bean.PermissionBean;

/**
 * Sends the user to the app's settings after the permissions were denied for good.
 */
public class DeniedPermissionXDialog extends PermissionXDialog {

    public DeniedPermissionXDialog(Context context, PermissionBean bean, String... permissions) {
        super(context, permissions);
        fill(0, bean.getDeniedPermistitle(), bean.getDeniedPermisContent(), bean.getDeniedLeftText(), getContext().getString(com.jz.basic.R.string.basic_permission_go_settings));
    }
}
