/*
 * Declares the views and variables shared with the activity_reset_pwd2 binding implementation: the
 * two password input views and the listener and model that its setters store.
 */
package com.ld.jj.reception.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

  /**
   * _localFieldCount is how many observables the implementation watches, zero for this layout.
   */
  protected ActivityResetPwd2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LoginInputView livPwd, LoginInputView livPwdConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livPwd = livPwd;
    this.livPwdConfirm = livPwdConfirm;
  }

  public abstract void setListener(@Nullable ViewClickListener Listener);

  public abstract void setModel(@Nullable ResetPwd2Model Model);
}
