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

  public abstract void setListener(@Nullable ViewClickListener Listener);

  @Nullable
  public ViewClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static DlgPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DlgPhotoBinding>inflate(inflater, R.layout.dlg_photo, root, attachToRoot, component);
  }

  @NonNull
  public static DlgPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DlgPhotoBinding>inflate(inflater, R.layout.dlg_photo, null, false, component);
  }

  public static DlgPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DlgPhotoBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DlgPhotoBinding)bind(component, view, R.layout.dlg_photo);
  }
}
