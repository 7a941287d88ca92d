/*
 * Declares the shop dialog's binding, which exposes its RecyclerView as rvShopList and has no
 * bindable variables.
 */
package com.ld.jj.reception.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.View;


/**
 * Binding for the dlg_sys_shop layout: the shop list. It has no variables.
 */
public abstract class DlgSysShopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvShopList;

  protected DlgSysShopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvShopList) {
    super(_bindingComponent, _root, _localFieldCount);
    // Holds null if the subclass found no view in that slot.
    this.rvShopList = rvShopList;
  }
}
