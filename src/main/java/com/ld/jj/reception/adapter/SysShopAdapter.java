/*
 * Shop list adapter that binds each ShopData.ReturnDataBean to the item layout through its typed
 * binding.
 */
package com.ld.jj.reception.adapter;

import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.ld.jj.reception.data.ShopData;
import com.ld.jj.reception.databinding.ItemSysShopListBindingImpl;

import java.util.List;

public class SysShopAdapter extends MVVMAdapter<ShopData.ReturnDataBean, ItemSysShopListBindingImpl,
        BindingViewHolder<ItemSysShopListBindingImpl>> {

    private Context context;

    public SysShopAdapter(Context context, @LayoutRes int layoutResId, @Nullable List<ShopData.ReturnDataBean> data) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BindingViewHolder<ItemSysShopListBindingImpl> helper, ShopData.ReturnDataBean item) {
        // Setting the model and then executing pending bindings at once updates the row during
        // this bind, so a recycled row does not briefly show the previous item.
        helper.getDataViewBinding().setModel(item);
        helper.getDataViewBinding().executePendingBindings();
    }
}
