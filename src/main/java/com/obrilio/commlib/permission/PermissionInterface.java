/*
 * Callback contract naming which permissions to request, the request code, and success and failure
 * hooks.
 */
package com.obrilio.commlib.permission;

public interface PermissionInterface {

    // 需要授予的权限
    String[] getPermissions();

    // 获取权限成功
    void requestPermissionsSuccess();

    // 获取权限失败
    void requestPermissionsFail();

    // 属性requestCode
    int getPermissionsRequestCode();

}
