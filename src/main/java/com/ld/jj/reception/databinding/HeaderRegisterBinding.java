/*
 * Declares the register header's binding: the back image, centre title and right text views as
 * public fields, and three bindable variables, the two title strings and a ViewClickListener. The
 * subclass implements each setter to store the value, mark its bit dirty and request a rebind.
 */
package com.ld.jj.reception.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

  /**
   * Null is allowed; the subclass then passes null to the text adapter for the centre view.
   */
  public abstract void setCenterText(@Nullable String CenterText);

  public abstract void setRightText(@Nullable String RightText);

  public abstract void setListener(@Nullable ViewClickListener Listener);
}
