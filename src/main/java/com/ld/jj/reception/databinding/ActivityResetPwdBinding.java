/*
 * Declares the views and variables shared with the activity_reset_pwd binding implementation: the
 * phone input and the SMS code view, plus the listener and model its setters store.
 */
package com.ld.jj.reception.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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

  /**
   * The implementation reads and writes this view for the two-way SMS code binding.
   */
  @NonNull
  public final SmsCodeView scvCode;

  @Bindable
  protected ViewClickListener mListener;

  @Bindable
  protected ResetPwdModel mModel;

  /**
   * _localFieldCount is how many observables the implementation watches, three for this layout.
   */
  protected ActivityResetPwdBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, LoginInputView livTel, SmsCodeView scvCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.livTel = livTel;
    this.scvCode = scvCode;
  }

  public abstract void setListener(@Nullable ViewClickListener Listener);

  public abstract void setModel(@Nullable ResetPwdModel Model);
}
