/*
 * Helps check and request Android runtime permissions, treating every permission as granted below
 * API 23 and requesting nothing there. getDynamicPermissions returns the list set through
 * setPermissionsArr, or a default list of storage, camera and audio permissions when none was set.
 */
package com.obrilio.commlib.permission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.util.ArrayList;

/**
 * 权限辅助类
 */

public class PermissionUtil {

    /**
     * Shared by all callers; null means getDynamicPermissions falls back to its default list.
     */
    private static String[] permissionsArr;

    public static void setPermissionsArr(String[] permissionsArr) {
        PermissionUtil.permissionsArr = permissionsArr;
    }

    // 获取app所有的动态权限
    public static String[] getDynamicPermissions() {
        String[] permission ;
        if(permissionsArr!=null){
            permission = permissionsArr;
        }else {
            permission = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.READ_EXTERNAL_STORAGE",
                    "android.permission.CAMERA",
                    "android.permission.RECORD_AUDIO"
            };
        }
        return permission;
    }

    /**
     * 是否有权限
     *
     * @param permissionName 权限名
     */
    public static boolean hasPermission(Context context, String permissionName) {
        // Below API 23 permissions are granted at install time, so this returns true without
        // checking.
        return Build.VERSION.SDK_INT < 23 || (PackageManager.PERMISSION_GRANTED == context.checkSelfPermission(permissionName));
    }

    /**
     * 请求权限
     *
     * @param permissions String[] array of permissions, must be same as used int he manifest.
     * @param requestCode 属性requestCode
     */
    @TargetApi(Build.VERSION_CODES.M)
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        if (Build.VERSION.SDK_INT >= 23) {
            // The user's answer arrives in the Activity's onRequestPermissionsResult with the same
            // requestCode.
            activity.requestPermissions(permissions, requestCode);
        }
    }

    /**
     * 查看状态是PERMISSION_DENIED的权限
     */
    public static String[] getDeniedPermissions(Context context, String[] permissions) {
        if (Build.VERSION.SDK_INT >= 23) {
            ArrayList<String> deniedPermissionList = new ArrayList<String>();
            for (String permission : permissions){
                if (context.checkSelfPermission(permission)!= PackageManager.PERMISSION_GRANTED) {
                    deniedPermissionList.add(permission);
                }
            }
            // Returns null rather than an empty array when nothing is denied, and also below API
            // 23; for example, CAMERA granted and RECORD_AUDIO denied gives {RECORD_AUDIO}.
            if (deniedPermissionList.size() > 0) {
                String[] deniedPermissions = new String[deniedPermissionList.size()];
                return deniedPermissionList.toArray(deniedPermissions);
            }
        }
        return null;
    }
}
