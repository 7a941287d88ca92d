/*
 * Binds the second password-reset layout. It watches no observables: setListener and setModel only
 * store the value and mark a flag, and executeBindings acts just on the full-invalidate flag, when
 * it attaches the two click callbacks. Clicks on the finish text and the success button both go to
 * whichever ViewClickListener is set at that moment.
 */
package com.ld.jj.reception.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ld.jj.reception.BR;
import com.ld.jj.reception.R;
import com.ld.jj.reception.generated.callback.OnClickListener;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.ResetPwd2Model;
import com.ld.jj.reception.view.LoginInputView;

public class ActivityResetPwd2BindingImpl extends ActivityResetPwd2Binding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root 0, views by tag 1 and 2 (btn_finish, btn_success), and views by id
        // 3 and 4.
        sViewsWithIds = new SparseIntArray();
        // Slots 3 and 4 are the password fields found by id; slots 1 and 2 are found by tag and
        // held in private fields below.
        sViewsWithIds.put(R.id.liv_pwd, 3);
        sViewsWithIds.put(R.id.liv_pwd_confirm, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Kept here because the parent exposes only the id-mapped views; the click callbacks attach to
     * this view and the next one.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    public ActivityResetPwd2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No included layouts, so null is passed for them; the result has five entries indexed as
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityResetPwd2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots: nothing of the model is shown.
        super(bindingComponent, root, 0
                , bindings[3] != null ? (LoginInputView) bindings[3] : null
                , bindings[4] != null ? (LoginInputView) bindings[4] : null
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 2 is the only flag executeBindings reads, so this is what makes the first pass
            // attach the callbacks.
            mDirtyFlags = 0x4L;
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
        if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else if (BR.model == variableId) {
            setModel((ResetPwd2Model) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ViewClickListener Listener) {
        // The click callbacks read mListener at click time.
        this.mListener = Listener;
        synchronized (this) {
            // Flag 0 is never read by executeBindings, so this rebind changes no view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setModel(@Nullable ResetPwd2Model Model) {
        // Stored for the layout's variable; flag 1 is never read by executeBindings, so no view
        // changes.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with zero observable slots no field change can reach here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation attaches the listeners, once; they stay valid because they read
        // mListener on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Example: a tap on the success button arrives as sourceId 2 and goes to
        // listener.onClickView with that button.
        switch (sourceId) {
            // btn_finish
            case 1: {
                // localize variables for thread safety
                ViewClickListener listener = mListener;
                if (listener != null) {
                    listener.onClickView(callbackArg_0);
                }
                break;
            }
            // btn_success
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
        flag 0 (0x1L): listener
        flag 1 (0x2L): model
        flag 2 (0x4L): null
    flag mapping end*/
}
