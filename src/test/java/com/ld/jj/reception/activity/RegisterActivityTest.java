/*
 * Drives RegisterActivity: the send button inside scvCode asks for an SMS code, the code the api()
 * helper recorded is typed back, and the register button creates the account. The computation
 * scheduler is swapped for the clock field before the activity is built, so the countdown on the
 * send button moves only when the test advances that clock; tearDown restores the default
 * schedulers for later tests. Other tests cover the agreement screen and the order in which
 * missing or wrong fields are refused.
 */
package com.ld.jj.reception.activity;

import static com.ld.jj.reception.TestSupport.api;
import static com.ld.jj.reception.TestSupport.loadingText;
import static com.ld.jj.reception.TestSupport.sendButton;
import static com.ld.jj.reception.TestSupport.type;
import static com.ld.jj.reception.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.TextView;

import com.ld.jj.reception.R;
import com.ld.jj.reception.common.BaseRetrofit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
    /**
     * Shared by setUp and codeButtonCountsDown; time on it stands still until advanceTimeBy is
     * called.
     */
    private final TestScheduler clock = new TestScheduler();
    private RegisterActivity register;

    @Before
    public void setUp() throws Exception {
        api();
        // Installed before buildActivity so the activity's timers are created on this scheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /**
     * Returns the code the api() helper recorded for this mobile once the sent toast has appeared.
     */
    private String requestCode(String mobile) throws Exception {
        type(register.mBinding.livTel, mobile);
        sendButton(register.mBinding.scvCode).performClick();
        assertEquals("正在发送短信", loadingText());
        waitFor(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        return api().lastCode(mobile);
    }

    private void registerWith(String expectedToast) throws Exception {
        register.mBinding.btnRegister.performClick();
        waitFor(() -> expectedToast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void requestACodeAndRegister() throws Exception {
        assertEquals("注册", ((TextView) register.findViewById(R.id.tv_center)).getText().toString());
        assertEquals("已有账号", ((TextView) register.findViewById(R.id.tv_right)).getText().toString());
        String code = requestCode("13800000011");
        type(register.mBinding.scvCode, code);
        type(register.mBinding.livUsr, "小张");
        type(register.mBinding.livPwd, "secret11");
        // Idling lets the binding push the typed text into RegisterModel, as the smsCode check
        // shows.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(code, register.mBinding.getRegisterModel().smsCode.get());
        register.mBinding.btnRegister.performClick();
        assertEquals("正在注册", loadingText());
        waitFor(() -> register.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Looking the new mobile up right after registering returns code 1 from the same services
        // the app uses.
        assertEquals("1", BaseRetrofit.getInstance().getHttpServices()
                .getMerchantInfoByMobile("13800000011").blockingFirst().getCode());
    }

    @Test
    public void codeButtonCountsDown() throws Exception {
        requestCode("13800000012");
        Button send = sendButton(register.mBinding.scvCode);
        // Advancing by zero fires the first tick: the button reads 120秒 and is disabled; 119
        // seconds later it reads 1秒, and one more second restores 获取验证码 and enables it.
        clock.advanceTimeBy(0, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("120秒", send.getText().toString());
        assertFalse(send.isEnabled());
        clock.advanceTimeBy(119, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1秒", send.getText().toString());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("获取验证码", send.getText().toString());
        assertTrue(send.isEnabled());
    }

    @Test
    public void agreementOpensAndHeaderCloses() {
        register.mBinding.tvAgreement.performClick();
        Intent next = shadowOf(register).getNextStartedActivity();
        // The agreement screen is built from the intent the register screen started.
        SysAgreementActivity agreement = Robolectric.buildActivity(SysAgreementActivity.class, next).setup().get();
        assertEquals("《捷径系统服务条款》",
                ((TextView) agreement.findViewById(R.id.tv_center)).getText().toString());
        agreement.findViewById(R.id.img_back).performClick();
        assertTrue(agreement.isFinishing());
        // tv_right, the 已有账号 link, closes the register screen.
        register.findViewById(R.id.tv_right).performClick();
        assertTrue(register.isFinishing());
    }

    @Test
    public void registerModelRefusesWhatItChecks() throws Exception {
        sendButton(register.mBinding.scvCode).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // Each click shows only the first failing check, in the order username, password, mobile,
        // requested code, typed code, correct code.
        registerWith("请输入用户名");
        type(register.mBinding.livUsr, "小周");
        registerWith("请输入密码");
        type(register.mBinding.livPwd, "secret13");
        registerWith("请输入手机号");
        type(register.mBinding.livTel, "13800000013");
        registerWith("请获取验证码");
        String code = requestCode("13800000013");
        registerWith("请输入验证码");
        type(register.mBinding.scvCode, "x" + code);
        registerWith("验证码错误");
        assertFalse(register.isFinishing());
    }
}
