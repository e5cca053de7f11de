package com.jz.basic.tools.permissionx.dialog;

import android.content.Context;

import com.jz.basic.tools.permissionx.bean.PermissionBean;

/**
 * Explains why the permissions are asked before the system prompt.
 */
public class GrantedPermissionXDialog extends PermissionXDialog {

    public GrantedPermissionXDialog(Context context, PermissionBean bean, String... permissions) {
        super(context, permissions);
        fill(bean.getOpenPermDrawable(), bean.getOpenPermContent(), bean.getGrantedPermContent(), null, bean.getGrantRightText());
    }
}
