/*
 * Drives the two reset screens: ResetPwdActivity checks an SMS code for a registered mobile and
 * starts ResetPwd2Activity with that mobile in RESET_TEL, and the second screen sets the new
 * password. One test walks the whole path and then logs in through the HTTP services directly,
 * showing the new password works and the old one does not; the other checks each screen's refusals
 * in order.
 */
package com.ld.jj.reception.activity;

import static com.ld.jj.reception.TestSupport.api;
import static com.ld.jj.reception.TestSupport.loadingText;
import static com.ld.jj.reception.TestSupport.md5;
import static com.ld.jj.reception.TestSupport.register;
import static com.ld.jj.reception.TestSupport.sendButton;
import static com.ld.jj.reception.TestSupport.type;
import static com.ld.jj.reception.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.ld.jj.reception.R;
import com.ld.jj.reception.common.BaseRetrofit;
import com.ld.jj.reception.common.HttpRequestServices;
import com.ld.jj.reception.data.ShopData;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResetPwdActivityTest {
    private ResetPwdActivity reset;

    @Before
    public void setUp() throws Exception {
        api();
        // A fresh scheduler that nothing advances, so timed work on the computation scheduler does
        // not run in these tests.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> new TestScheduler());
        reset = Robolectric.buildActivity(ResetPwdActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Clicks a view and waits until the expected toast is the latest one.
     */
    private void click(int id, String expectedToast) throws Exception {
        reset.findViewById(id).performClick();
        waitFor(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Logs in without any screen: looks up the mobile's shop data, then posts its token, the user
     * id twice, 1 and the MD5 of the password, and returns the server's message.
     */
    private static String logIn(String mobile, String pwd) {
        HttpRequestServices services = BaseRetrofit.getInstance().getHttpServices();
        ShopData shops = services.getMerchantInfoByMobile(mobile).blockingFirst();
        return services.postLoginSystem(shops.getToken(), shops.getUserId(), shops.getUserId(), "1", md5(pwd))
                .blockingFirst().getMsg();
    }

    @Test
    public void resetThroughBothScreens() throws Exception {
        register("13800000021", "小赵", "old21");
        type(reset.mBinding.livTel, "13800000021");
        sendButton(reset.mBinding.scvCode).performClick();
        assertEquals("正在发送短信", loadingText());
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("120秒", sendButton(reset.mBinding.scvCode).getText().toString());
        // The code is the one the api() helper recorded for this mobile; idling then lets the
        // binding pass it to the model.
        type(reset.mBinding.scvCode, api().lastCode("13800000021"));
        shadowOf(Looper.getMainLooper()).idle();
        reset.findViewById(R.id.btn_next).performClick();
        assertEquals("正在核对验证码", loadingText());
        waitFor(() -> reset.isFinishing());
        assertEquals("验证成功", ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(reset).getNextStartedActivity();
        // The verified mobile travels to the second screen in RESET_TEL, and that same intent
        // builds the second screen.
        assertEquals("13800000021", next.getStringExtra("RESET_TEL"));

        ResetPwd2Activity second = Robolectric.buildActivity(ResetPwd2Activity.class, next).setup().get();
        type(second.mBinding.livPwd, "new21");
        type(second.mBinding.livPwdConfirm, "new21");
        second.findViewById(R.id.btn_success).performClick();
        assertEquals("正在重置密码", loadingText());
        waitFor(() -> second.isFinishing());
        assertEquals("密码重置成功", ShadowToast.getTextOfLatestToast());
        // 登录成功 for the new password and 密码错误 for the old one show that the reset reached the
        // server.
        assertEquals("登录成功", logIn("13800000021", "new21"));
        assertEquals("密码错误", logIn("13800000021", "old21"));
    }

    @Test
    public void resetModelsRefuseWhatTheyCheck() throws Exception {
        // The first screen refuses, in order: no mobile, no requested code, no typed code, wrong
        // code.
        sendButton(reset.mBinding.scvCode).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        click(R.id.btn_next, "请输入手机号");
        register("13800000022", "小钱", "old22");
        type(reset.mBinding.livTel, "13800000022");
        click(R.id.btn_next, "请获取验证码");
        sendButton(reset.mBinding.scvCode).performClick();
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        click(R.id.btn_next, "请输入验证码");
        type(reset.mBinding.scvCode, "x" + api().lastCode("13800000022"));
        click(R.id.btn_next, "验证码错误");
        // btn_finish closes the first screen.
        reset.findViewById(R.id.btn_finish).performClick();
        assertTrue(reset.isFinishing());

        // Built without an intent, so it has no RESET_TEL; the password checks below still run.
        ResetPwd2Activity second = Robolectric.buildActivity(ResetPwd2Activity.class).setup().get();
        second.findViewById(R.id.btn_success).performClick();
        // The second screen refuses, in order: no password, no confirmation, and a confirmation
        // that differs.
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        type(second.mBinding.livPwd, "new22");
        second.findViewById(R.id.btn_success).performClick();
        assertEquals("请确认密码", ShadowToast.getTextOfLatestToast());
        type(second.mBinding.livPwdConfirm, "other");
        second.findViewById(R.id.btn_success).performClick();
        assertEquals("两次密码输入不一致，请重新确认", ShadowToast.getTextOfLatestToast());
        second.findViewById(R.id.btn_finish).performClick();
        assertTrue(second.isFinishing());
    }
}
