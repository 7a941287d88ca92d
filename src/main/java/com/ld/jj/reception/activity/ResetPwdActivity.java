/*
 * First step of the password reset. The user sends an SMS code to a phone number and then has it
 * checked through ResetPwdModel. When the check succeeds, ResetPwd2Activity opens with that
 * number, and this screen closes.
 */
package com.ld.jj.reception.activity;

import android.content.Intent;
import android.text.InputType;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.ld.jj.reception.R;
import com.ld.jj.reception.databinding.ActivityResetPwdBinding;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.ResetPwdModel;

/**
 * 重置密码
 */
public class ResetPwdActivity extends BaseBindingActivity<ActivityResetPwdBinding>
        implements ViewClickListener, ResetPwdModel.CheckCodeResult {

    private ResetPwdModel resetPwdModel;
    private Intent mIntent;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_reset_pwd;
    }

    @Override
    protected void initView() {
        resetPwdModel = new ResetPwdModel(getApplication());
        resetPwdModel.setCheckCodeResult(this);
        mBinding.setModel(resetPwdModel);
        mBinding.setListener(this);
        mBinding.livTel.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_CLASS_PHONE);
        mBinding.scvCode.setInputType(InputType.TYPE_CLASS_NUMBER);
        // The code button copies the typed phone number into the model before asking for the SMS
        // code.
        mBinding.scvCode.setViewClickListener(view1 -> {
            showLoading();
            setLoadingText("正在发送短信");
            resetPwdModel.tel.set(mBinding.livTel.getText());
            resetPwdModel.reqSmsCode();
        });
    }

    @Override
    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                finish();
                break;
            case R.id.btn_next:
                showLoading();
                setLoadingText("正在核对验证码");
                // The phone number is copied again here, so the check uses the current input even
                // if it changed after the code was sent.
                resetPwdModel.tel.set(mBinding.livTel.getText());
                resetPwdModel.reqCheckCode();
                break;
        }
    }

    @Override
    public void checkCodeSuccess(String msg) {
        dismissLoading();
        ToastUtils.showLong(msg);
        // The number passed on in RESET_TEL is the one in the model, which is the number just
        // checked. This screen then finishes, so Back from the next step does not return here.
        mIntent = new Intent(this, ResetPwd2Activity.class);
        mIntent.putExtra("RESET_TEL", resetPwdModel.tel.get());
        ActivityUtils.startActivity(mIntent);
        finish();
    }

    @Override
    public void checkCodeFailed(String msg) {
        dismissLoading();
        ToastUtils.showLong(msg);
    }

    @Override
    public void sendCodeStatus(String msg) {
        dismissLoading();
        ToastUtils.showLong(msg);
    }
}
