/*
 * Binds one shop row: the merchant name and shop name of a ShopData.ReturnDataBean go into two
 * text views. setModel stores the model, sets bit 0x1 and requests a rebind; invalidateAll sets
 * bit 0x2. executeBindings takes the bits under the lock and, if either is set, reads both names
 * again and writes both, so any model change refreshes the whole row.
 */
package com.ld.jj.reception.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ld.jj.reception.BR;
import com.ld.jj.reception.data.ShopData;

public class ItemSysShopListBindingImpl extends ItemSysShopListBinding {

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ItemSysShopListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, all found by tag: the root 0, the merchant name 1, the shop name 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemSysShopListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the shop is a plain object, read again when it is set.
        super(bindingComponent, root, 0);
        // Slots are cast to their view types and their tags cleared before invalidateAll schedules
        // the first pass.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The constructor calls this, so the first pass shows both names, or null if no model
            // has been set yet.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // True only for BR.model; any other id changes nothing and returns false.
        if (BR.model == variableId) {
            setModel((ShopData.ReturnDataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable ShopData.ReturnDataBean Model) {
        this.mModel = Model;
        synchronized (this) {
            // ORing keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // A setModel during this pass sets a new bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ShopData.ReturnDataBean model = mModel;
        String modelMerchantName = null;
        String modelShopName = null;

        // 0x3 is flags 0 and 1: the model changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model both names stay null and the views are given null, so
            // setModel(null) does not leave the previous shop's names showing.
            if (model != null) {
                modelMerchantName = model.getMerchantName();
                modelShopName = model.getShopName();
            }
            TextViewBindingAdapter.setText(this.mboundView1, modelMerchantName);
            TextViewBindingAdapter.setText(this.mboundView2, modelShopName);
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
