/*
 * Hosts the app's web front end in an X5 WebView behind a looping Lottie overlay, and exposes an
 * "Android" JavaScript bridge for user info, logout, exit and choosing a photo. Choosing a photo
 * runs a fixed chain: a dialog callback, a permission request, a gallery or camera activity, a
 * 550x550 crop, then an upload through RequestModel. The upload result comes back through
 * updateHeadSuccess or operateFailed. Those steps share the picName and PIC_CROP_PATH fields and a
 * preference entry, so each step must run after the one before it.
 */
package com.ld.jj.reception.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ld.jj.reception.R;
import com.ld.jj.reception.common.Constant;
import com.ld.jj.reception.dialog.ImgSelectDialog;
import com.ld.jj.reception.model.RequestModel;
import com.ld.jj.reception.utils.AnimationUtils;
import com.ld.jj.reception.utils.CommUtils;
import com.ld.jj.reception.utils.WebViewJavaScriptFunction;
import com.ld.jj.reception.utils.X5WebView;
import com.ld.jj.reception.view.loading.LoadingDialog;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * 客户端主界面
 */
public class MainActivity extends Activity implements ImgSelectDialog.ChoosePhotoInf, RequestModel.OperateResult {

    LottieAnimationView animationView;
    FrameLayout flLoading;
    X5WebView webView;

    private static final String HOME_URL = "https://webapp.reception.example/customerReception";

    private long mExitTime;

    /**
     * Created on the first JavaScript choosePhoto call; the activity registers itself as its
     * photo-source callback.
     */
    private ImgSelectDialog imgChooseDialog;//选择图片dialog

    /**
     * Overwritten by cropImageUri before each crop is launched, and read back in the CROP_PIC
     * result branch. The initial value is only used if a crop result arrives first.
     */
    private String PIC_CROP_PATH =
            Environment.getExternalStorageDirectory() + "/reception/img/user/jj_user_head.jpg";
    private File imgHeadPhoto;//头像
    private String picName;

    private RequestModel requestModel;

    protected LoadingDialog loadingDialog;

    /**
     * The first call only constructs the dialog; later calls call showDialog on that same
     * instance.
     */
    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        else
            loadingDialog.showDialog();
    }

    public void dismissLoading() {
        if (loadingDialog != null) loadingDialog.dismissDialog();
    }

    /**
     * Has no effect until showLoading has created the dialog, so callers call showLoading first.
     */
    public void setLoadingText(String resource) {
        if (loadingDialog != null)
            loadingDialog.setMessage("" + resource);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        requestModel = new RequestModel(this);

        initHardwareAccelerate();

        flLoading = findViewById(R.id.fl_loading);
        animationView = findViewById(R.id.animation_view);
        // Loads the animation synchronously from assets, so the overlay is ready before the page
        // starts loading.
        LottieComposition composition = LottieComposition.Factory.fromFileSync(this, "loading.json");
        animationView.setComposition(composition);
        animationView.useExperimentalHardwareAcceleration();
        animationView.loop(true);
        animationView.playAnimation();
        flLoading.setVisibility(View.VISIBLE);

        webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient() {
            // Links whose host matches HOME_URL's host, ignoring case, stay in this WebView. Any
            // other link is handed to the system as ACTION_VIEW, and failures are only logged.
            // Returning true in both cases means the WebView never follows a link itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                Uri target = Uri.parse(url);
                String homeHost = Uri.parse(HOME_URL).getHost();
                if (homeHost != null && homeHost.equalsIgnoreCase(target.getHost())) {
                    webView.loadUrl(url);
                    return true;
                }
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, target));
                } catch (Exception e) {
                    Log.e("shouldOverrideUrlLoading", "" + e.getMessage());
                }
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(MainActivity.this.webView, url);
                // Each finished page may post its own delayed task. The second visibility check
                // lets only the first task fade the overlay, using a 500 ms alpha from 1 to 0,
                // then stop the animation and hide it.
                if (flLoading != null && flLoading.getVisibility() == View.VISIBLE) {
                    //得到一个handler对象
                    new Handler().postDelayed(() -> {
                        if (flLoading != null && flLoading.getVisibility() == View.VISIBLE) {//当前界面loading正在显示
                            flLoading.setAnimation(AnimationUtils.getInstance().alphaAnimation(500, 1, 0));
                            animationView.cancelAnimation();
                            animationView.useExperimentalHardwareAcceleration(false);
                            flLoading.setVisibility(View.GONE);
                        }
                    }, 3000);
                }
            }
        });
        webView.loadUrl(HOME_URL);
        webView.setHorizontalScrollBarEnabled(false);//水平不显示小方块 
        webView.setVerticalScrollBarEnabled(false); //垂直不显示小方块
        webView.getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Registered under the name "Android", so page scripts call these methods as
        // Android.getUserInfo(), Android.logout() and so on.
        webView.addJavascriptInterface(new WebViewJavaScriptFunction() {
            @Override
            public void onJsFunctionCalled(String tag) {

            }

            @JavascriptInterface
            public String getUserInfo() {
                // Returns the user-info string stored in preferences as is. The page gets whatever
                // was saved there.
                return SPUtils.getInstance(Constant.SP_NAME).getString(Constant.SP_USER_INFO);
            }

            @JavascriptInterface
            public void logout() {
                //退出时先清空默认账号信息
                SPUtils.getInstance(Constant.SP_NAME).put(Constant.SP_USER_INFO, "");

                startActivity(new Intent(MainActivity.this, LoginActivity.class));
                finish();
            }

            @JavascriptInterface
            public void choosePhoto() {
                // Like showLoading, the first call only builds the dialog and later calls show the
                // existing one.
                if (imgChooseDialog == null) {
                    imgChooseDialog = new ImgSelectDialog(MainActivity.this);
                    imgChooseDialog.setChoosePhotoInf(MainActivity.this);
                } else {
                    imgChooseDialog.showDialog();
                }
            }

            @JavascriptInterface
            public void exitApp() {
                ActivityUtils.finishAllActivities();
            }
        }, "Android");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first walks back through the WebView history. Only when there is no history does it
        // reach the exit check below.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }

        // Requiring a zero repeat count means holding Back down counts as one press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            exit();
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    public void exit() {
        // Two Back presses within 2000 ms leave the app. mExitTime starts at 0, so the first press
        // always shows the toast. If that press sets mExitTime to T, a press at T+1500 finishes
        // all activities, while a press at T+2500 shows the toast again and resets T.
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(this, "再按一次退出接待系统", Toast.LENGTH_SHORT).show();
            mExitTime = System.currentTimeMillis();
        } else {
            ActivityUtils.finishAllActivities();

        }
    }


    /**
     * Sets the window's hardware-acceleration flag on API 11 and up. Any exception is ignored, so
     * startup continues either way.
     */
    private void initHardwareAccelerate() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
                        android.view.WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onDestroy() {

        // The WebView is destroyed before super.onDestroy.
        if (webView != null) webView.destroy();
        super.onDestroy();
    }

    @Override
    public void fromCapture() {
        getPhoto(false);
    }

    @Override
    public void fromPhoto() {
        getPhoto(true);
    }

    private void getPhoto(boolean fromPhoto) {
        // Storage and camera are requested together even for the gallery path. The rationale
        // handler simply asks again.
        PermissionUtils.permission(PermissionConstants.STORAGE, PermissionConstants.CAMERA)
                .rationale(request -> request.again(true)).callback(new PermissionUtils.FullCallback() {
            @Override
            public void onGranted(List<String> permissionsGranted) {
                if (Environment.getExternalStorageDirectory() == null) {
                    ToastUtils.showLong("系统没有挂载内存卡");
                    return;
                }
                String headFilePath =
                        Environment.getExternalStorageDirectory() + "/reception/img/user/";
                File headFile = new File(headFilePath);
                if (!headFile.exists()) {
                    // Creates the shared image folder that the camera output and the crop output
                    // are written to.
                    headFile.mkdirs();
                }
                if (fromPhoto) {
                    Intent intent = new Intent(Intent.ACTION_PICK);
                    /*筛选，只获取图片*/
                    intent.setType("image/*");
                    startActivityForResult(intent, Constant.PIC_TUKU);
                } else {
                    // The file name is a 14-digit yyyyMMddHHmmss timestamp followed by
                    // jj_user_head.jpg. It is also saved to preferences so the camera result
                    // branch rebuilds the path from there rather than from the picName field.
                    picName = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                            + "jj_user_head.jpg";
                    SPUtils.getInstance(Constant.SP_NAME).put(Constant.SP_USER_TEMP_IMG, picName);
                    File tempFile = new File(headFilePath, picName);

                    Uri fileUri = getImageUri(tempFile);
                    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                        // On API 24+ the FileProvider URI from getImageUri needs these grant flags
                        // so the camera app can write to it.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    }
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                    startActivityForResult(intent, Constant.PIC_ZHAOXIANGJI);
                }
            }

            @Override
            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                // A permission denied forever can only be changed in the app's settings page, so
                // that page is opened. The toast is shown in both cases.
                if (!permissionsDeniedForever.isEmpty()) {
                    PermissionUtils.launchAppDetailsSettings();
                }
                ToastUtils.showLong("您拒绝了选取照片权限！");
            }
        }).request();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == Constant.PIC_TUKU && resultCode == Activity.RESULT_OK && data != null) {
            // Resolves the picked image's URI, then reads the MediaStore DATA column to get a file
            // path. The crop only starts if that path exists on disk. A null cursor or a null path
            // throws into the catch, which shows the format toast.
            Uri uri_user = CommUtils.geturi(data, getContentResolver());
            String[] pro = {MediaStore.Images.Media.DATA};
            Cursor cursor = getContentResolver().query(uri_user, pro, null, null, null);
            try {
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(pro[0]);
                String imgPath = cursor.getString(columnIndex);
                if (new File(imgPath).exists()) {
                    cropImageUri(uri_user, 550, 550, Constant.CROP_PIC);
                }
            } catch (Exception e) {
                Log.e("onActivityResult", "" + e.getMessage());
                ToastUtils.showLong("图片格式有误");
            } finally {
                if (cursor != null) cursor.close();
            }
        } else if (requestCode == Constant.PIC_ZHAOXIANGJI) {//相机返回

            // The camera branch does not test resultCode. It crops only if the file named in
            // preferences exists, so a cancelled capture that wrote nothing is skipped.
            picName = SPUtils.getInstance(Constant.SP_NAME).getString(Constant.SP_USER_TEMP_IMG);
            File headFile2 = new File(Environment.getExternalStorageDirectory() + "/reception/img/user/" + picName);

            if (headFile2.exists()) {
                cropImageUri(getImageUri(headFile2), 550, 550, Constant.CROP_PIC);
            }
        } else if (requestCode == Constant.CROP_PIC && resultCode == Activity.RESULT_OK) {
            try {
                // PIC_CROP_PATH holds the output path chosen in cropImageUri for this crop. The
                // upload reports back through updateHeadSuccess or operateFailed, and both dismiss
                // the loading dialog.
                imgHeadPhoto = new File(PIC_CROP_PATH);
                if (imgHeadPhoto.exists()) {
                    showLoading();
                    setLoadingText("正在上传头像");
                    requestModel.uploadImg(imgHeadPhoto);
                }
            } catch (Exception e) {
                ToastUtils.showLong("图片格式错误,请重试");
            }
        }
    }

    /**
     * 图片裁剪
     */
    private void cropImageUri(Uri uri, int outputX, int outputY, int requestCode) {
        // Builds the system crop intent for a square (1:1) image of outputX by outputY pixels,
        // written as JPEG to a new timestamped file.
        Intent intent = new Intent("com.android.camera.action.CROP");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        }
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");

        // aspectX, aspectY :宽高的比例
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        // outputX, outputY :剪裁图片的宽高
        intent.putExtra("outputX", outputX);
        intent.putExtra("outputY", outputY);
        intent.putExtra("scale", true);
        // The new path is stored in the field before the crop is launched, because the CROP_PIC
        // result branch reads the field to find the output.
        PIC_CROP_PATH = Environment.getExternalStorageDirectory()
                + "/reception/img/user/" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + "jj_user_head.jpg";
        File file = new File(PIC_CROP_PATH);
        // Any existing file with the same name is removed so an earlier file at that path cannot
        // be taken for the new output.
        if (file.exists()) file.delete();
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
        // With return-data false the cropped image is written only to the EXTRA_OUTPUT file, not
        // returned in the result Intent.
        intent.putExtra("return-data", false);// 不用返回数据
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true); // no face detection
        startActivityForResult(intent, requestCode);
    }

    @Override
    public void updateHeadSuccess(String url) {
        dismissLoading();
        // Calls the page's GetImage function with the uploaded image URL placed inside single
        // quotes. The script's return value is ignored.
        String script = "javascript:GetImage('" + url + "');";
        webView.evaluateJavascript(script, value -> {
        });
    }

    @Override
    public void operateFailed(String msg) {
        dismissLoading();
        ToastUtils.showLong(msg);
    }


    public Uri getImageUri(File file){
        // Creates missing parent folders so the camera or crop app can write the file.
        if (!file.getParentFile().exists()) file.getParentFile().mkdirs();
        Uri uri;
        // Below API 24 a plain file URI is used. From API 24 the URI comes from FileProvider with
        // the authority packageName + ".provider", which must match the provider declared for the
        // app.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            uri = Uri.fromFile(file);
        } else {
            //兼容android7.0 使用共享文件的形式
            uri = FileProvider.getUriForFile(this,
                    getPackageName() + ".provider", file);
        }
        return uri;
    }
}
