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
import com.ld.jj.reception.model.SysAgreementModel;

/**
 * Binding for the activity_sys_agreement layout: the included header, with the click listener and
 * the SysAgreementModel as bindable variables.
 */
public abstract class ActivitySysAgreementBinding extends ViewDataBinding {
  @NonNull
  public final HeaderRegisterBinding header;

  @Bindable
  protected ViewClickListener mListener;

  @Bindable
  protected SysAgreementModel mModel;

  protected ActivitySysAgreementBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, HeaderRegisterBinding header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    // Registers the included header as a child binding, so it is rebound along with this one.
    setContainedBinding(this.header);
  }

  public abstract void setListener(@Nullable ViewClickListener Listener);

  @Nullable
  public ViewClickListener getListener() {
    return mListener;
  }

  public abstract void setModel(@Nullable SysAgreementModel Model);

  @Nullable
  public SysAgreementModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySysAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySysAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySysAgreementBinding>inflate(inflater, R.layout.activity_sys_agreement, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySysAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySysAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ActivitySysAgreementBinding>inflate(inflater, R.layout.activity_sys_agreement, null, false, component);
  }

  public static ActivitySysAgreementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySysAgreementBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivitySysAgreementBinding)bind(component, view, R.layout.activity_sys_agreement);
  }
}
