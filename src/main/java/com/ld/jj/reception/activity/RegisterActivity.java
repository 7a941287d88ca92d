/*
 * Drives the registration screen through data binding on a RegisterModel. Each click copies the
 * current input text into the model's observable fields, then starts the model's SMS-code or
 * registration request behind a loading dialog. The model answers through the RegisterResult
 * callbacks, and each of them dismisses the loading dialog.
 */
package com.ld.jj.reception.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ld.jj.reception.R;
import com.ld.jj.reception.databinding.ActivityRegisterBinding;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.RegisterModel;

/**
 * 注册界面
 */
public class RegisterActivity extends BaseBindingActivity<ActivityRegisterBinding>
        implements ViewClickListener, RegisterModel.RegisterResult {

    private RegisterModel rm;

    @Override protected int getLayoutID() {
        return R.layout.activity_register;
    }

    @Override protected void initView() {
        rm = new RegisterModel(getApplication());
        rm.setRegisterResult(this);

        // Sets the title bar texts through the model, so they reach the layout once the model is
        // bound just below.
        rm.centerText.set("注册");
        rm.rightText.set("已有账号");

        mBinding.setRegisterModel(rm);
        mBinding.livUsr.setInputType(InputType.TYPE_CLASS_TEXT);
        mBinding.livPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.livTel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
        mBinding.scvCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        mBinding.scvCode.setViewClickListener(new ViewClickListener() {
            @Override public void onClickView(View view) {
                showLoading();
                setLoadingText("正在发送短信");
                // The phone number is copied at click time, so the code is sent to whatever is
                // currently typed.
                rm.tel.set(mBinding.livTel.getText());
                rm.reqSmsCode();
            }
        });

        mBinding.setListener(this);
    }

    @Override public void onClickView(View view) {
        switch (view.getId()) {
            // The right title text and the back icon both just close this screen.
            case R.id.tv_right:
            case R.id.img_back:
                finish();
                break;
            case R.id.btn_register:
                showLoading();
                setLoadingText("正在注册");
                // All three fields are refreshed from the inputs right before the request, so the
                // model never sends stale values.
                rm.account.set(mBinding.livUsr.getText());
                rm.pwd.set(mBinding.livPwd.getText());
                rm.tel.set(mBinding.livTel.getText());
                rm.reqRegister();
                break;
            case R.id.tv_agreement:
                ActivityUtils.startActivity(new Intent(this, SysAgreementActivity.class));
                break;
        }
    }

    @Override
    public void registerSuccess(String msg) {
        dismissLoading();
        ToastUtils.showLong("" + msg);
        finish();
    }

    @Override
    public void registerFailed(String msg) {
        dismissLoading();
        ToastUtils.showLong("" + msg);
    }

    @Override
    public void sendStatus(String msg) {
        dismissLoading();
        ToastUtils.showLong("" + msg);
    }
}
