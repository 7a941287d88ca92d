// Stand-in for Blankj AndroidUtilCode 1.x (only the AndroidX 1.30.7 build is served, which this support-library app cannot use): starts and finishes activities.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public final class ActivityUtils {

    /** Starts from the newest live activity, else from the app as a new task. */
    public static void startActivity(Intent intent) {
        for (int i = Utils.ACTIVITIES.size() - 1; i >= 0; i--) {
            Activity activity = Utils.ACTIVITIES.get(i);
            if (!activity.isFinishing()) {
                activity.startActivity(intent);
                return;
            }
        }
        Context app = Utils.getApp();
        app.startActivity(new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /** Finishes every live activity, the newest first. */
    public static void finishAllActivities() {
        List<Activity> activities = new ArrayList<>(Utils.ACTIVITIES);
        for (int i = activities.size() - 1; i >= 0; i--) {
            activities.get(i).finish();
        }
    }
}
