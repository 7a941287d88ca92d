/*
 * Declares the photo dialog's binding, whose one bindable variable is a ViewClickListener; the
 * subclass implements setListener and hands both buttons' clicks to that listener.
 */
package com.ld.jj.reception.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.ld.jj.reception.listener.ViewClickListener;

/**
 * Binding for the dlg_photo layout, with the click listener as its bindable variable.
 */
public abstract class DlgPhotoBinding extends ViewDataBinding {
  @Bindable
  protected ViewClickListener mListener;

  protected DlgPhotoBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Null is accepted and means clicks are dropped; the implementation stores the value, marks it
   * dirty and requests a rebind.
   */
  public abstract void setListener(@Nullable ViewClickListener Listener);
}
