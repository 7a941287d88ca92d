package com.ld.jj.reception.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ld.jj.reception.R;

/**
 * Binding for the dlg_sys_shop layout: the shop list. It has no variables.
 */
public abstract class DlgSysShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShopList;

  protected DlgSysShopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvShopList = rvShopList;
  }

  @NonNull
  public static DlgSysShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgSysShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DlgSysShopBinding>inflate(inflater, R.layout.dlg_sys_shop, root, attachToRoot, component);
  }

  @NonNull
  public static DlgSysShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DlgSysShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<DlgSysShopBinding>inflate(inflater, R.layout.dlg_sys_shop, null, false, component);
  }

  public static DlgSysShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DlgSysShopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (DlgSysShopBinding)bind(component, view, R.layout.dlg_sys_shop);
  }
}
