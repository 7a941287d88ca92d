// Stand-in for Blankj AndroidUtilCode 1.x (only the AndroidX 1.30.7 build is served, which this support-library app cannot use): permission groups.
package com.blankj.utilcode.constant;

import android.Manifest;

public final class PermissionConstants {
    public static final String STORAGE = "STORAGE";
    public static final String CAMERA = "CAMERA";


    /** The permissions that a group stands for; none for an unknown group. */
    public static String[] getPermissions(String group) {
        if (STORAGE.equals(group)) {
            return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        }
        if (CAMERA.equals(group)) {
            return new String[]{Manifest.permission.CAMERA};
        }
        return new String[0];
    }
}
