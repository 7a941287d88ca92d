/*
 * Drives LoginActivity through its binding: a mobile typed into the user field plus a click on the
 * shop row fetch that number's shops, a dialog list sets the chosen shop, and the login button
 * moves on to MainActivity. Each test first calls the shared api() helper and then builds a fresh
 * activity, and accounts are created with register() before they are used. One test calls
 * LoginModel directly to check the order of its refusals.
 */
package com.ld.jj.reception.activity;

import static com.ld.jj.reception.TestSupport.api;
import static com.ld.jj.reception.TestSupport.loadingText;
import static com.ld.jj.reception.TestSupport.register;
import static com.ld.jj.reception.TestSupport.type;
import static com.ld.jj.reception.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.ld.jj.reception.R;
import com.ld.jj.reception.model.LoginModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // Runs before the activity is built, so whatever api() prepares is already in place when
        // the activity is set up.
        api();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Types the mobile and clicks the shop row; callers then wait for the shop lookup to finish.
     */
    private void chooseShop(String mobile) {
        type(login.mBinding.livUsr, mobile);
        login.mBinding.clShop.performClick();
    }

    @Test
    public void chooseShopThroughTheDialog() throws Exception {
        register("13800000002", "店长", "secret1");
        chooseShop("13800000002");
        assertEquals("正在获取对应门店", loadingText());
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.findViewById(R.id.rv_shop_list);
        assertEquals(3, list.getAdapter().getItemCount());
        waitFor(() -> list.getChildCount() == 3);
        // Row 1 shows brand and branch in two TextViews; clicking row 2 puts its brand and branch,
        // joined by one space, on the shop button, as in 悦然健身 中山路店.
        ViewGroup row = (ViewGroup) list.getChildAt(1);
        assertEquals("捷径美容", ((TextView) row.getChildAt(0)).getText().toString());
        assertEquals("人民路店", ((TextView) row.getChildAt(1)).getText().toString());
        list.getChildAt(2).performClick();
        // Runs the click's posted work on the main thread before the button text and the dialog
        // state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("悦然健身 中山路店", login.mBinding.btnShop.getText().toString());
        assertFalse(dialog.isShowing());

        // The same mobile again reopens the list without asking the server.
        login.mBinding.clShop.performClick();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void logInAndLandOnMain() throws Exception {
        register("13800000003", "小王", "secret3");
        chooseShop("13800000003");
        // No row is clicked for this mobile: the test waits until the shop button fills in by
        // itself, with 个人帐户 as both brand and branch.
        waitFor(() -> "个人帐户 个人帐户".equals(login.mBinding.btnShop.getText().toString()));
        type(login.mBinding.livPwd, "secret3");
        login.mBinding.btnLogin.performClick();
        assertEquals("正在登录", loadingText());
        waitFor(() -> login.isFinishing());
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A successful login stores the user as JSON under userDefaultTel in the jj_sp
        // preferences, the same key MainActivityTest's getUserInfo bridge reads back.
        JSONObject saved = new JSONObject(SPUtils.getInstance("jj_sp").getString("userDefaultTel"));
        assertEquals("13800000003", saved.getString("UserTel"));
        assertEquals("小王", saved.getString("UserName"));
    }

    @Test
    public void registerAndForgetOpenTheirScreens() {
        login.mBinding.btnRegister.performClick();
        assertEquals(RegisterActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.mBinding.btnForgetPwd.performClick();
        assertEquals(ResetPwdActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void loginModelRefusesWhatItChecks() throws Exception {
        List<String> failures = new ArrayList<>();
        // Failures are collected in call order, so each index below matches one call: empty tel,
        // then the five-digit 12345 in tel2Shop, then a tel that differs from requestTel, then no
        // shop fields, then no password.
        LoginModel model = new LoginModel(login.getApplication()).setLoginResult(new LoginModel.LoginResult() {
            @Override public void loginSuccess(String msg) { }
            @Override public void loginFailed(String msg) { failures.add(msg); }
            @Override public void requestSuccess() { }
        });
        model.loginSystem();
        model.tel.set("12345");
        model.tel2Shop();
        model.requestTel.set("13800000009");
        model.shopInfoShow.set("a b");
        model.loginSystem();
        model.tel.set("13800000009");
        model.loginSystem();
        model.token.set("t");
        model.userID.set("u");
        model.shopID.set("s");
        model.shopName.set("n");
        model.loginSystem();
        assertEquals("请输入手机号", failures.get(0));
        assertEquals("请输入正确的手机号", failures.get(1));
        assertEquals("您重新输入了手机号，请重新选择门店", failures.get(2));
        // The mismatch between tel and requestTel also clears the shop text, from a b to an empty
        // string.
        assertEquals("", model.shopInfoShow.get());
        assertEquals("请选择门店", failures.get(3));
        assertEquals("请输入密码", failures.get(4));
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() throws Exception {
        register("13800000004", "小李", "secret4");
        chooseShop("13800000004");
        // Any shop text will do here; only the password is under test.
        waitFor(() -> !login.mBinding.btnShop.getText().toString().isEmpty());
        type(login.mBinding.livPwd, "wrong");
        login.mBinding.btnLogin.performClick();
        waitFor(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
    }
}
