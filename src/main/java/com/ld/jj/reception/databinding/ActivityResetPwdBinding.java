package com.ld.jj.reception.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ld.jj.reception.R;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.ResetPwdModel;
import com.ld.jj.reception.view.LoginInputView;
import com.ld.jj.reception.view.SmsCodeView;

/**
 * Binding for the activity_reset_pwd layout, with the click listener and the ResetPwdModel as
 * bindable variables.
 */
public abstract class ActivityResetPwdBinding extends ViewDataBinding {
  @NonNull
  public final LoginInputView livTel;

  @NonNull
  public final SmsCodeView scvCode;

  @Bindable
  protected ViewClickListener mListener;

  @Bindable
  protected ResetPwdModel mModel;

  protected ActivityResetPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LoginInputView livTel, SmsCodeView scvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livTel = livTel;
    this.scvCode = scvCode;
  }

  public abstract void setListener(@Nullable ViewClickListener Listener);

  @Nullable
  public ViewClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable ResetPwdModel Model);

  @Nullable
  public ResetPwdModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityResetPwdBinding>inflate(inflater, R.layout.activity_reset_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityResetPwdBinding>inflate(inflater, R.layout.activity_reset_pwd, null, false, component);
  }

  public static ActivityResetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetPwdBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityResetPwdBinding)bind(component, view, R.layout.activity_reset_pwd);
  }
}
