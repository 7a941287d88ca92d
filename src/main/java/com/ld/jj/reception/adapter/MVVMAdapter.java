/*
 * Extends the quick-adapter base so data rows are built from a data-binding layout instead of a
 * plain view. Header, footer, empty and loading rows still take the base path. Every other view
 * type inflates mLayoutResId and wraps it in a BindingViewHolder. The adapter's click listeners
 * are wired onto the holder's root, and the holder is linked back to this adapter.
 */
package com.ld.jj.reception.adapter;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public abstract class MVVMAdapter<T, D extends ViewDataBinding, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    public MVVMAdapter(@LayoutRes int layoutResId, @Nullable List<T> data) {
        super(layoutResId, data);
    }

    public MVVMAdapter(@Nullable List<T> data) {
        super(data);
    }

    public MVVMAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == BaseQuickAdapter.LOADING_VIEW || // 0x0222
                viewType == BaseQuickAdapter.HEADER_VIEW || // 0x0111
                viewType == BaseQuickAdapter.EMPTY_VIEW || // 0x0555
                viewType == BaseQuickAdapter.FOOTER_VIEW) { // 0x0333
            return super.onCreateViewHolder(parent, viewType);
        } else {

            // Inflated with no parent, so the root gets no layout params here; BindingViewHolder
            // supplies them.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutResId, null, false);
            binding.executePendingBindings();
            BindingViewHolder holder = new BindingViewHolder<>(binding);
            bindViewClickListener(holder);
            holder.setMVVMAdapter(this);
            return (K) holder;
        }
    }

    private void bindViewClickListener(final BaseViewHolder viewHolder) {
        if (viewHolder == null) {
            return;
        }
        final View view = viewHolder.itemView;
        if (view == null) {
            return;
        }
        // Listeners are read once, when the holder is created, so only those registered by then
        // are attached.
        if (getOnItemClickListener() != null) {
            // Layout position counts header rows, so the header count is subtracted: with one
            // header, a row at layout position 3 reports data index 2.
            view.setOnClickListener(v -> MVVMAdapter.this.getOnItemClickListener().onItemClick(MVVMAdapter.this, view, viewHolder.getLayoutPosition() -
                    getHeaderLayoutCount()));
        }
        if (getOnItemLongClickListener() != null) {
            view.setOnLongClickListener(v -> getOnItemLongClickListener().onItemLongClick(MVVMAdapter.this, view, viewHolder.getLayoutPosition() -
                    getHeaderLayoutCount()));
        }
    }
}
