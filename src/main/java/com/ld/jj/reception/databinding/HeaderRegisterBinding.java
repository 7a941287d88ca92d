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
import android.widget.ImageView;
import android.widget.TextView;

import com.ld.jj.reception.R;
import com.ld.jj.reception.listener.ViewClickListener;

/**
 * Binding for the header_register layout: the back arrow, the centre title and the right text,
 * with the titles and the click listener as bindable variables.
 */
public abstract class HeaderRegisterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvRight;

  @Bindable
  protected String mCenterText;

  @Bindable
  protected String mRightText;

  @Bindable
  protected ViewClickListener mListener;

  protected HeaderRegisterBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, TextView tvCenter, TextView tvRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.tvCenter = tvCenter;
    this.tvRight = tvRight;
  }

  public abstract void setCenterText(@Nullable String CenterText);

  @Nullable
  public String getCenterText() {
    return mCenterText;
  }

  public abstract void setRightText(@Nullable String RightText);

  @Nullable
  public String getRightText() {
    return mRightText;
  }

  public abstract void setListener(@Nullable ViewClickListener Listener);

  @Nullable
  public ViewClickListener getListener() {
    return mListener;
  }

  @NonNull
  public static HeaderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HeaderRegisterBinding>inflate(inflater, R.layout.header_register, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<HeaderRegisterBinding>inflate(inflater, R.layout.header_register, null, false, component);
  }

  public static HeaderRegisterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static HeaderRegisterBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (HeaderRegisterBinding)bind(component, view, R.layout.header_register);
  }
}
