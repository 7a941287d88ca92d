// Stand-in for the Tencent X5 web engine's QbSdk (not served here): there is no X5 core, so it reports that and the system web view serves.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback == null) return;
        callback.onCoreInitFinished();
        callback.onViewInitFinished(false);
    }

    public interface PreInitCallback {
        void onCoreInitFinished();

        /** isX5Core: false when the system web view serves. */
        void onViewInitFinished(boolean isX5Core);
    }
}
