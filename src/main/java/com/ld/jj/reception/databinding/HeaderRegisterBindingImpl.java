/*
 * Binds the register header: two title strings go to the centre and right text views, and clicks
 * on the back image and the right text go to one ViewClickListener. Setters OR their own bit into
 * mDirtyFlags under the lock and request a rebind; invalidateAll sets bit 0x8. executeBindings
 * takes the bits and updates only the views whose bit, or 0x8, is set.
 */
package com.ld.jj.reception.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ld.jj.reception.BR;
import com.ld.jj.reception.generated.callback.OnClickListener;
import com.ld.jj.reception.listener.ViewClickListener;

public class HeaderRegisterBindingImpl extends HeaderRegisterBinding implements OnClickListener.Listener {

    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public HeaderRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, all found by tag: the root 0, img_back 1, the centre title 2, tv_right 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private HeaderRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: the variables are plain values.
        super(bindingComponent, root, 0
                , bindings[1] != null ? (ImageView) bindings[1] : null
                , bindings[2] != null ? (TextView) bindings[2] : null
                , bindings[3] != null ? (TextView) bindings[3] : null
        );
        // Each view is dereferenced right after super, so all three slots must hold views; its tag
        // is cleared once the view is in a field.
        this.imgBack.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCenter.setTag(null);
        this.tvRight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 and 2 are the cases in _internalCallbackOnClick: 1 for the back image, 2 for the
        // right text.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is part of every check in executeBindings, so alone it refreshes both texts
            // and wires both clicks.
            mDirtyFlags = 0x8L;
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
        // Sends the value to the setter that matches the id; true for centerText, rightText or
        // listener, and false, with nothing changed, for any other id.
        boolean variableSet = true;
        if (BR.centerText == variableId) {
            setCenterText((String) variable);
        } else if (BR.rightText == variableId) {
            setRightText((String) variable);
        } else if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCenterText(@Nullable String CenterText) {
        this.mCenterText = CenterText;
        synchronized (this) {
            // ORing keeps bits set by other setters since the last pass pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.centerText);
        super.requestRebind();
    }

    public void setRightText(@Nullable String RightText) {
        this.mRightText = RightText;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.rightText);
        super.requestRebind();
    }

    public void setListener(@Nullable ViewClickListener Listener) {
        // The click callbacks read mListener at click time, so no view is re-set for this flag.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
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
            // Zeroing under the lock means a setter called during this pass sets a fresh bit for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both texts are read once into locals, so one pass applies one snapshot. Example: after
        // only setCenterText the flags are 0x1; 0x1 & 0x9 is non-zero, so the centre title
        // updates, and 0x1 & 0xa is zero, so the right text is left alone.
        String centerText = mCenterText;
        String rightText = mRightText;

        // Only a full rebind wires the clicks; bit 0x4 is in no check, so setListener alone
        // updates no view.
        if ((dirtyFlags & 0x8L) != 0) {
            this.imgBack.setOnClickListener(mCallback1);
            this.tvRight.setOnClickListener(mCallback2);
        }
        // 0x9 is flags 0 and 3: centerText changed or everything was invalidated.
        if ((dirtyFlags & 0x9L) != 0) {
            TextViewBindingAdapter.setText(this.tvCenter, centerText);
        }
        // 0xa is flags 1 and 3: rightText changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.tvRight, rightText);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            // imgBack
            case 1: {
                // localize variables for thread safety
                ViewClickListener listener = mListener;
                // Both views share one listener, which can tell them apart only by the view passed
                // in; with none set the click does nothing.
                if (listener != null) {
                    listener.onClickView(callbackArg_0);
                }
                break;
            }
            // tvRight
            case 2: {
                ViewClickListener listener = mListener;
                if (listener != null) {
                    listener.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): centerText
        flag 1 (0x2L): rightText
        flag 2 (0x4L): listener
        flag 3 (0x8L): null
    flag mapping end*/
}
