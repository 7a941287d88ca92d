/*
 * Binds the shop dialog, which has no variables or expressions: it locates the root by tag and the
 * RecyclerView by id, then keeps only the dirty-flag cycle, so hasPendingBindings reports the pass
 * that invalidateAll schedules until executeBindings clears it.
 */
package com.ld.jj.reception.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.ld.jj.reception.R;

public class DlgSysShopBindingImpl extends DlgSysShopBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: the root 0 and rv_shop_list by id in 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_shop_list, 1);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public DlgSysShopBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private DlgSysShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing rv_shop_list leaves rvShopList null instead of failing here, while the root
        // slot is cast and used directly, so it must be present.
        super(bindingComponent, root, 0
                , bindings[1] != null ? (RecyclerView) bindings[1] : null
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag; with nothing to bind it only marks a pass as pending.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True only between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; this only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
