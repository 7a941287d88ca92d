/*
 * Declares the typed view references and two bindable variables of the activity_login layout, a
 * ViewClickListener and a LoginModel, whose setters are left to a subclass to implement. The
 * static inflate and bind methods pass the layout id to DataBindingUtil, which picks the concrete
 * binding. Overloads without a component use the default DataBindingComponent. The constructor
 * receives every view already looked up and links the included header so its updates run with this
 * binding.
 */
package com.ld.jj.reception.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ld.jj.reception.R;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.LoginModel;
import com.ld.jj.reception.view.LoginInputView;
import com.ld.jj.reception.view.rclayout.widget.RCImageView;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnForgetPwd;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnRegister;

  @NonNull
  public final TextView btnShop;

  @NonNull
  public final ConstraintLayout clShop;

  @NonNull
  public final HeaderRegisterBinding header;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final RCImageView imgLogo;

  @NonNull
  public final ImageView imgRight2;

  @NonNull
  public final LoginInputView livPwd;

  @NonNull
  public final LoginInputView livUsr;

  @NonNull
  public final TextView tvRegister;

  /**
   * Read through getListener and only written through the abstract setListener, so the subclass
   * can mark it changed and notify observers.
   */
  @Bindable
  protected ViewClickListener mListener;

  @Bindable
  protected LoginModel mModel;

  protected ActivityLoginBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView btnForgetPwd, Button btnLogin, TextView btnRegister,
      TextView btnShop, ConstraintLayout clShop, HeaderRegisterBinding header, ImageView imgLeft,
      RCImageView imgLogo, ImageView imgRight2, LoginInputView livPwd, LoginInputView livUsr,
      TextView tvRegister) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnForgetPwd = btnForgetPwd;
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.btnShop = btnShop;
    this.clShop = clShop;
    this.header = header;
    // Registers header as a child binding so its rebind requests are routed through this binding.
    setContainedBinding(this.header);
    this.imgLeft = imgLeft;
    this.imgLogo = imgLogo;
    this.imgRight2 = imgRight2;
    this.livPwd = livPwd;
    this.livUsr = livUsr;
    this.tvRegister = tvRegister;
  }

  public abstract void setListener(@Nullable ViewClickListener Listener);

  @Nullable
  public ViewClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable LoginModel Model);

  @Nullable
  public LoginModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which binding to build, and the result is cast to this
    // abstract type.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container until it is added to one.
    return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_login instead of inflating a new one, using the
   * default component.
   */
  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast holds only when view comes from activity_login.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
