/*
 * Base fragment that inflates a subclass layout, binds it into mBinding and calls initView() each
 * time the view is created. It also holds one lazily created LoadingDialog, used to show and
 * dismiss loading and to change its message.
 */
package com.ld.jj.reception.fragment;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ld.jj.reception.view.loading.LoadingDialog;

public abstract class BaseBindingFragment<VB extends ViewDataBinding> extends Fragment {


    protected LoadingDialog loadingDialog;
    protected Activity mActivity;
    protected VB mBinding;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws ClassCastException.
        this.mActivity = (Activity) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutID(), container, false);
        // Once mBinding exists, a later onCreateView binds nothing new and returns the earlier
        // binding's root instead of the view just inflated.
        if (mBinding == null) {
            mBinding = DataBindingUtil.bind(view);
        }
        initView();
        return mBinding.getRoot();
    }



    protected abstract void initView();


    @LayoutRes
    protected abstract int getLayoutID();


    public void showLoading() {
        // The first call only constructs the dialog; later calls call showDialog on the existing
        // one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
        } else {
            loadingDialog.showDialog();
        }
    }

    public void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismissDialog();
        }
    }

    public void setLoadingText(String loadingText) {
        if (loadingDialog != null) {
            // String concatenation turns a null argument into the text "null".
            loadingDialog.setMessage("" + loadingText);
        }
    }
}
