/*
 * Abstract binding for the agreement screen: the constructor passes the root view and local field
 * count to ViewDataBinding, keeps the included header's binding and registers it as contained, and
 * leaves the setters of the bindable listener and model to a subclass.
 */
package com.ld.jj.reception.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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
    // Runs after the field is set, so the binding registered as contained is the same one callers
    // reach through header.
    setContainedBinding(this.header);
  }

  public abstract void setListener(@Nullable ViewClickListener Listener);

  public abstract void setModel(@Nullable SysAgreementModel Model);
}
