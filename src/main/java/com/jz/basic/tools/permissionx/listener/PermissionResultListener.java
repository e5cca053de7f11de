package com.jz.basic.tools.permissionx.listener;

public interface PermissionResultListener {
    void GrantedPermission();

    void DeniedPermission();
}
