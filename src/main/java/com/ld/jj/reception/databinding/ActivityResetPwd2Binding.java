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
import com.ld.jj.reception.model.ResetPwd2Model;
import com.ld.jj.reception.view.LoginInputView;

/**
 * Binding for the activity_reset_pwd2 layout, with the click listener and the ResetPwd2Model as
 * bindable variables.
 */
public abstract class ActivityResetPwd2Binding extends ViewDataBinding {
  @NonNull
  public final LoginInputView livPwd;

  @NonNull
  public final LoginInputView livPwdConfirm;

  @Bindable
  protected ViewClickListener mListener;

  @Bindable
  protected ResetPwd2Model mModel;

  protected ActivityResetPwd2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LoginInputView livPwd, LoginInputView livPwdConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livPwd = livPwd;
    this.livPwdConfirm = livPwdConfirm;
  }

  public abstract void setListener(@Nullable ViewClickListener Listener);

  @Nullable
  public ViewClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable ResetPwd2Model Model);

  @Nullable
  public ResetPwd2Model getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityResetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityResetPwd2Binding>inflate(inflater, R.layout.activity_reset_pwd2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityResetPwd2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResetPwd2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivityResetPwd2Binding>inflate(inflater, R.layout.activity_reset_pwd2, null, false, component);
  }

  public static ActivityResetPwd2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityResetPwd2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityResetPwd2Binding)bind(component, view, R.layout.activity_reset_pwd2);
  }
}
