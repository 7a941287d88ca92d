/*
 * Exercises MainActivity, whose X5WebView loads the reception web app and exposes an object named
 * Android to the page's JavaScript. The bridge helper calls that object's methods by reflection
 * and then drains the main looper, so each test sees the effects as the page would. Avatar tests
 * follow the chain of photo dialog, camera or gallery request, crop request and upload, delivering
 * each activity result by hand; capture() stops after the camera step and returns the crop
 * request. The back-key test covers history navigation and the press-twice exit.
 */
package com.ld.jj.reception.activity;

import static com.ld.jj.reception.TestSupport.api;
import static com.ld.jj.reception.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.SPUtils;
import com.ld.jj.reception.R;
import com.ld.jj.reception.utils.X5WebView;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Address loaded on start; a later URL under the same host is loaded in place, as
     * opensThePageUnderTheLoadingLayer shows.
     */
    private static final String HOME_URL = "https://webapp.reception.example/customerReception";
    private MainActivity main;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        api();
        // FileProvider caches its roots, but each Robolectric test gets a new external storage.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        // sCache is a private static field, so reflection must unlock it before clear() can empty
        // the cached roots.
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The shadow calls below need the plain WebView that X5WebView's getView returns, not the
        // wrapper.
        web = ((X5WebView) main.findViewById(R.id.webview)).getView();
    }

    /** Calls a method of the "Android" bridge as the page would. */
    private Object bridge(String method) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("Android");
        // getMethod finds only public methods, and each bridge method is called with no arguments.
        Method m = bridge.getClass().getMethod(method);
        m.setAccessible(true);
        Object result = m.invoke(bridge);
        // Bridge methods may post work to the main thread; idling runs it before the result is
        // returned.
        shadowOf(Looper.getMainLooper()).idle();
        return result;
    }

    @Test
    public void opensThePageUnderTheLoadingLayer() {
        // Only create() is run, so the page and the loading layer are checked as onCreate leaves
        // them.
        MainActivity opening = Robolectric.buildActivity(MainActivity.class).create().get();
        WebView web = ((X5WebView) opening.findViewById(R.id.webview)).getView();
        ShadowWebView page = shadowOf(web);
        View loading = opening.findViewById(R.id.fl_loading);
        LottieAnimationView animation = opening.findViewById(R.id.animation_view);
        assertEquals(HOME_URL, page.getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals(View.VISIBLE, loading.getVisibility());
        assertTrue(animation.isAnimating());

        WebViewClient client = page.getWebViewClient();
        // The page finishing is simulated by hand; the loading layer is gone and the animation
        // stopped once the looper's clock has moved three seconds.
        client.onPageFinished(web, HOME_URL);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, loading.getVisibility());
        assertFalse(animation.isAnimating());

        client.shouldOverrideUrlLoading(web, "https://webapp.reception.example/orders");
        assertEquals("https://webapp.reception.example/orders", page.getLastLoadedUrl());
        // A URL on another host is not loaded in the WebView but handed to the system as an
        // ACTION_VIEW intent.
        client.shouldOverrideUrlLoading(web, "http://elsewhere.example/help");
        Intent view = shadowOf(opening).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse("http://elsewhere.example/help"), view.getData());
    }

    @Test
    public void bridgeServesThePage() throws Exception {
        SPUtils.getInstance("jj_sp").put("userDefaultTel", "{\"UserTel\":\"13800000003\"}");
        assertEquals("{\"UserTel\":\"13800000003\"}", bridge("getUserInfo"));

        bridge("choosePhoto");
        Dialog photo = ShadowDialog.getLatestDialog();
        assertTrue(photo.findViewById(R.id.btn_capture).isShown());
        photo.dismiss();
        // Opening the photo chooser again reuses and reshows the same dialog instead of building a
        // new one.
        bridge("choosePhoto");
        assertSame(photo, ShadowDialog.getLatestDialog());
        assertTrue(photo.isShowing());

        // logout clears the saved user, starts LoginActivity and finishes this activity.
        bridge("logout");
        assertEquals("", SPUtils.getInstance("jj_sp").getString("userDefaultTel"));
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertTrue(main.isFinishing());

        MainActivity other = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The bridge still belongs to main, yet exitApp finishes the other MainActivity as well.
        bridge("exitApp");
        assertTrue(other.isFinishing());
    }

    private ShadowActivity.IntentForResult capture() throws Exception {
        // Granting these permissions lets the capture button reach the camera; without them the
        // file button shows a refusal toast, as avatarErrorsShowTheirMessages checks.
        shadowOf(main.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        bridge("choosePhoto");
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_capture).performClick();
        ShadowActivity.IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // 1211 is the camera request and 1221 the crop request; the crop's data is the same Uri
        // the camera wrote to.
        assertEquals(1211, camera.requestCode);
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("com.ld.jj.reception.provider", output.getAuthority());
        // The camera app writes the photo where it was asked to.
        File photo = new File(Environment.getExternalStorageDirectory() + "/reception/img/user/"
                + SPUtils.getInstance("jj_sp").getString("userTempImg"));
        // The file name is the userTempImg value the app saved in jj_sp before it started the
        // camera.
        write(photo, "photo");
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        ShadowActivity.IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(1221, crop.requestCode);
        assertEquals(output, crop.intent.getData());
        return crop;
    }

    private static void write(File file, String content) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes("UTF-8"));
        }
    }

    @Test
    public void avatarFromTheCameraReachesThePage() throws Exception {
        ShadowActivity.IntentForResult crop = capture();
        // The crop request carries its own output Uri, and the cropped image is written there
        // before the crop result is delivered.
        Uri cropped = crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        write(new File(cropped.getPath()), "cropped photo");
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, null);
        assertEquals("正在上传头像", ((TextView) ShadowDialog.getLatestDialog()
                .findViewById(R.id.tv_loading_text)).getText().toString());
        waitFor(() -> shadowOf(web).getLastEvaluatedJavascript() != null);
        String script = shadowOf(web).getLastEvaluatedJavascript();
        assertTrue(script, script.matches("javascript:GetImage\\('http://127\\.0\\.0\\.1:\\d+/api/files/.+'\\);"));
    }

    @Test
    public void backKeyGoesBackThenAsksTwice() {
        ShadowWebView page = shadowOf(web);
        page.setCanGoBack(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // With history available, back calls goBack once and onKeyDown reports the key as handled.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(1, page.getGoBackInvocations());
        page.setCanGoBack(false);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出接待系统", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        // Other keys, and the back key held down, leave the screen open.
        main.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent.changeTimeRepeat(back, 0, 1));
        assertFalse(main.isFinishing());
        // A second plain back press after the hint finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    @Test
    public void avatarErrorsShowTheirMessages() throws Exception {
        bridge("choosePhoto");
        // No permission has been granted in this test, so the file button shows the refusal toast
        // instead of opening the gallery.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_file).performClick();
        assertEquals("您拒绝了选取照片权限！", ShadowToast.getTextOfLatestToast());

        ShadowActivity.IntentForResult crop = capture();
        // An empty crop is refused by the server.
        write(new File(((Uri) crop.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), "");
        shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, null);
        // The refusal arrives asynchronously, so the test waits for its toast.
        waitFor(() -> "请选择图片".equals(ShadowToast.getTextOfLatestToast()));

        bridge("choosePhoto");
        // The permissions granted inside capture() are still held, so this click now opens an
        // ACTION_PICK request.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_file).performClick();
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // A picked Uri that no provider in this test serves ends in the format error toast.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://media/external/images/media/404")));
        assertEquals("图片格式有误", ShadowToast.getTextOfLatestToast());
    }
}
