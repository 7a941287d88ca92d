/*
 * Wraps a generated data-binding object as a view holder for the quick-adapter library, so item
 * code reaches the typed binding through getDataViewBinding.
 */
package com.ld.jj.reception.adapter;

import android.databinding.ViewDataBinding;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class BindingViewHolder<T extends ViewDataBinding> extends BaseViewHolder {
    T mBinding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        // Forces full parent width and content height, since the root may be inflated without a
        // parent.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mBinding = binding;
    }

    public BaseViewHolder setMVVMAdapter(BaseQuickAdapter adapter) {
        super.setAdapter(adapter);
        return this;
    }

    public T getDataViewBinding() {
        return mBinding;
    }

}
