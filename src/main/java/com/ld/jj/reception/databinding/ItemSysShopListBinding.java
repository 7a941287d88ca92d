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
import com.ld.jj.reception.data.ShopData;

/**
 * Binding for the item_sys_shop_list layout: one shop row, with the shop as its bindable variable.
 */
public abstract class ItemSysShopListBinding extends ViewDataBinding {
  @Bindable
  protected ShopData.ReturnDataBean mModel;

  protected ItemSysShopListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ShopData.ReturnDataBean Model);

  @Nullable
  public ShopData.ReturnDataBean getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSysShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSysShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemSysShopListBinding>inflate(inflater, R.layout.item_sys_shop_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSysShopListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSysShopListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return DataBindingUtil.<ItemSysShopListBinding>inflate(inflater, R.layout.item_sys_shop_list, null, false, component);
  }

  public static ItemSysShopListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSysShopListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ItemSysShopListBinding)bind(component, view, R.layout.item_sys_shop_list);
  }
}
