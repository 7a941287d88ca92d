package com.ld.jj.reception.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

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
}
