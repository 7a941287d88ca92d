/*
 * Declares the typed views and two bindable variables of the activity_register layout, including
 * an SMS code view and the included header binding. Callers set a ViewClickListener and a
 * RegisterModel through abstract setters and read them back through the getters. Instances are
 * created through the static inflate and bind methods, which pass R.layout.activity_register to
 * DataBindingUtil. Overloads without a component fall back to the default DataBindingComponent.
 */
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ld.jj.reception.R;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.RegisterModel;
import com.ld.jj.reception.view.LoginInputView;
import com.ld.jj.reception.view.SmsCodeView;

public abstract class ActivityRegisterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRegister;

  @NonNull
  public final TextView cbAgreement;

  @NonNull
  public final HeaderRegisterBinding header;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LoginInputView livPwd;

  @NonNull
  public final LoginInputView livTel;

  @NonNull
  public final LoginInputView livUsr;

  @NonNull
  public final SmsCodeView scvCode;

  @NonNull
  public final TextView tvAgreement;

  @Bindable
  protected ViewClickListener mListener;

  /**
   * Exposed through getRegisterModel and written only through the abstract setRegisterModel, where
   * a subclass must mark it changed.
   */
  @Bindable
  protected RegisterModel mRegisterModel;

  protected ActivityRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Button btnRegister, TextView cbAgreement, HeaderRegisterBinding header,
      ImageView imgLogo, LoginInputView livPwd, LoginInputView livTel, LoginInputView livUsr,
      SmsCodeView scvCode, TextView tvAgreement) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.cbAgreement = cbAgreement;
    this.header = header;
    // Links header to this binding so a rebind requested by the header goes through this one. The
    // field must be assigned before the call.
    setContainedBinding(this.header);
    this.imgLogo = imgLogo;
    this.livPwd = livPwd;
    this.livTel = livTel;
    this.livUsr = livUsr;
    this.scvCode = scvCode;
    this.tvAgreement = tvAgreement;
  }

  public abstract void setListener(@Nullable ViewClickListener Listener);

  @Nullable
  public ViewClickListener getListener() {
    return mListener;
  }

  public abstract void setRegisterModel(@Nullable RegisterModel RegisterModel);

  @Nullable
  public RegisterModel getRegisterModel() {
    return mRegisterModel;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil uses the layout id to choose the concrete binding, so the cast to this type
    // relies on the id matching activity_register.
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the root view gets no layout params from a container until it is added to
    // one.
    return DataBindingUtil.<ActivityRegisterBinding>inflate(inflater, R.layout.activity_register, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component instead of inflating a new one.
   */
  public static ActivityRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view was inflated from activity_register.
    return (ActivityRegisterBinding)bind(component, view, R.layout.activity_register);
  }
}
