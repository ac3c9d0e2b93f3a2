package com.valmerix.util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * The runtime permissions a screen asks for before it notifies the user or picks an image to
 * post: notifications and images from API 33, the partial image access of API 34, the camera,
 * and the shared storage before API 33.
 */
public class NotificationPermissionHelper {
    public static final String[] PERMISSIONS_API_34 = {
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED,
            Manifest.permission.CAMERA
    };
    public static final String[] PERMISSIONS_API_33 = {
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
    };
    public static final String[] PERMISSIONS_DEFAULT = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    public final Activity activity;

    public NotificationPermissionHelper(Activity activity) {
        this.activity = activity;
    }

    /** The permissions this device's API level needs. */
    private static String[] permissions() {
        if (Build.VERSION.SDK_INT >= 34) {
            return PERMISSIONS_API_34;
        }
        if (Build.VERSION.SDK_INT >= 33) {
            return PERMISSIONS_API_33;
        }
        return PERMISSIONS_DEFAULT;
    }

    public boolean hasPermissions() {
        for (String permission : permissions()) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public void requestPermissions(int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions(), requestCode);
    }
}
