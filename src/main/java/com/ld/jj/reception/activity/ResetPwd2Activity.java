/*
 * Second step of the password reset. It takes the phone number verified in the first step from the
 * RESET_TEL extra and submits the new password and its confirmation through ResetPwd2Model. The
 * model reports back through resetSuccess or resetFailed, and both dismiss the loading dialog.
 */
package com.ld.jj.reception.activity;

import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ld.jj.reception.R;
import com.ld.jj.reception.databinding.ActivityResetPwd2Binding;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.ResetPwd2Model;

/**
 * 重置密码
 */
public class ResetPwd2Activity extends BaseBindingActivity<ActivityResetPwd2Binding>
        implements ViewClickListener, ResetPwd2Model.ResetResult {

    private ResetPwd2Model resetPwd2Model;

    private String tel;

    @Override protected int getLayoutID() {
        return R.layout.activity_reset_pwd2;
    }

    @Override protected void initView() {
        // A missing or empty extra becomes an empty string, so updatePwd always receives a
        // non-null phone number.
        tel = getIntent().getStringExtra("RESET_TEL");
        if (TextUtils.isEmpty(tel)) tel = "";
        resetPwd2Model = new ResetPwd2Model(getApplication());
        resetPwd2Model.setResetResult(this);

        mBinding.livPwd.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.livPwdConfirm.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        mBinding.setModel(resetPwd2Model);
        mBinding.setListener(this);
    }

    @Override public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.btn_finish:
                finish();
                break;
            case R.id.btn_success:
                showLoading();
                setLoadingText("正在重置密码");
                // Both password fields are copied into the model at click time. Comparing them is
                // left to updatePwd.
                resetPwd2Model.newPWd.set(mBinding.livPwd.getText());
                resetPwd2Model.confirmPwd.set(mBinding.livPwdConfirm.getText());
                resetPwd2Model.updatePwd(tel);
                break;
        }
    }

    @Override public void resetSuccess(String msg) {
        dismissLoading();
        ToastUtils.showLong(msg);
        // Success closes this screen, so this step cannot be submitted twice by going Back.
        finish();
    }

    @Override public void resetFailed(String msg) {
        dismissLoading();
        ToastUtils.showLong(msg);
    }
}
