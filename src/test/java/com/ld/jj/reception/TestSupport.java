package com.ld.jj.reception;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.EncryptUtils;
import com.ld.jj.reception.common.BaseRetrofit;
import com.ld.jj.reception.common.HttpRequestServices;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowDialog;

import standin.api.ApiServer;

/** The API stand-in for the tests, and the few steps that the tests share. */
public final class TestSupport {
    private static ApiServer server;

    /** Starts the API stand-in once and points the app at it through its setting. */
    public static ApiServer api() throws java.io.IOException {
        if (server == null) {
            server = ApiServer.start(0, new File("stubs/api/shops.json"));
            System.setProperty("reception.api.host", "http://127.0.0.1:" + server.port());
        }
        return server;
    }

    /** Runs the main looper until the condition holds: replies arrive from other threads. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }

    /** Types into the first EditText inside an input view, as a person would. */
    public static void type(View inputView, String text) {
        View view = inputView;
        while (!(view instanceof EditText)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        ((EditText) view).setText(text);
    }

    /** The text that the latest loading dialog shows. */
    public static String loadingText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_loading_text))
                .getText().toString();
    }

    /** The send button of a SmsCodeView, beside its code field. */
    public static Button sendButton(ViewGroup smsCodeView) {
        return (Button) smsCodeView.getChildAt(1);
    }

    public static String md5(String text) {
        return EncryptUtils.encryptMD5ToString(text).toLowerCase();
    }

    /** Registers a person with the stand-in directly, reading the SMS code it issued. */
    public static void register(String mobile, String name, String pwd) throws Exception {
        HttpRequestServices services = BaseRetrofit.getInstance().getHttpServices();
        String orderId = services.postSendSmsCode(new JSONObject().put("Mobile", mobile)
                .put("Secret", md5(mobile + "RegMobileCode")).put("TypeId", 1))
                .blockingFirst().getOrderId();
        String code = services.postRegisterPersonInfo(new JSONObject().put("Mobile", mobile)
                .put("SmsCode", api().lastCode(mobile)).put("Pwd", md5(pwd)).put("Name", name)
                .put("OrderId", orderId).put("ClientType", "app")).blockingFirst().getCode();
        if (!"1".equals(code)) {
            throw new AssertionError("register failed for " + mobile);
        }
    }
}
