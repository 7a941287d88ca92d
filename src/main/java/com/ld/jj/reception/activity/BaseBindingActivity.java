/*
 * Base activity for screens that use data binding. onCreate inflates the subclass's layout, binds
 * it into mBinding, sets it as the content view, and then calls initView, so mBinding can be used
 * from initView onward. It also keeps one loading dialog, created when first needed, that
 * showLoading, dismissLoading and setLoadingText share.
 */
package com.ld.jj.reception.activity;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.ld.jj.reception.view.loading.LoadingDialog;

/**
 * 描述:Activity基类
 */
public abstract class BaseBindingActivity<VB extends ViewDataBinding> extends AppCompatActivity {
    protected VB mBinding;
    protected LoadingDialog loadingDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //防止背景加载
        getWindow().setBackgroundDrawable(null);
        View view = getLayoutInflater().inflate(getLayoutID(), null, false);
        mBinding = DataBindingUtil.bind(view);
        setContentView(view);
        initView();
    }


    /**
     * 显示Loading
     */
    public void showLoading() {
        if (loadingDialog == null) {
            // The first call only constructs the dialog and does not call showDialog; later calls
            // reuse the same instance.
            loadingDialog = new LoadingDialog(this);
        } else {
            loadingDialog.showDialog();
        }
    }

    /**
     * 隐藏Loading
     */
    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    /**
     * 设置提示文字
     */
    public void setLoadingText(String title) {
        // Has no effect until showLoading has created the dialog, and appending "" turns a null
        // title into the text "null".
        if (loadingDialog != null) {
            loadingDialog.setMessage(title + "");
        }
    }

    @LayoutRes
    protected abstract int getLayoutID();

    protected abstract void initView();
}
