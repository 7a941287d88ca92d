/*
 * Shows the system terms screen: initView gives mBinding a SysAgreementModel built on the
 * application and this activity as the click handler, and onClickView closes the screen for the
 * back image.
 */
package com.ld.jj.reception.activity;

import android.view.View;

import com.ld.jj.reception.R;
import com.ld.jj.reception.databinding.ActivitySysAgreementBinding;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.SysAgreementModel;

/**
 * 系统服务条款界面
 */
public class SysAgreementActivity extends BaseBindingActivity<ActivitySysAgreementBinding>
        implements ViewClickListener {

    @Override protected int getLayoutID() {
        return R.layout.activity_sys_agreement;
    }

    @Override protected void initView() {
        mBinding.setModel(new SysAgreementModel(getApplication()));
        mBinding.setListener(this);
    }

    @Override public void onClickView(View view) {
        // Clicks on any other view fall through and do nothing.
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }
}
