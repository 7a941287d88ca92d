/*
 * Starts the app under Robolectric and checks, in one test, that the application singleton is the
 * running application, that the package's launcher intent resolves to LoginActivity, and that the
 * launched login screen shows the 接待系统 title with its header back arrow hidden.
 */
package com.ld.jj.reception.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.widget.TextView;

import com.ld.jj.reception.R;
import com.ld.jj.reception.application.RMApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensLoginWithItsHeader() throws Exception {
        RMApplication app = (RMApplication) RuntimeEnvironment.getApplication();
        assertTrue(RMApplication.getInstance() == app);
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
        // The resolved activity name becomes a Class so it can be compared with LoginActivity and
        // then passed to buildActivity together with the launch intent.
        Class<? extends Activity> launcher = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
        assertEquals(LoginActivity.class, launcher);

        LoginActivity login = (LoginActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        TextView title = login.findViewById(R.id.tv_center);
        assertEquals("接待系统", title.getText().toString());
        assertEquals(View.GONE, login.mBinding.header.imgBack.getVisibility());
    }
}
