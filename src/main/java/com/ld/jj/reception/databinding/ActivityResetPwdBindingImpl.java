/*
 * Binds the first password-reset layout to a ResetPwdModel: three model observables drive the SMS
 * code view, and two click callbacks forward the next button and finish text to the listener.
 * Setters and observable callbacks only mark bits in mDirtyFlags; executeBindings snapshots them,
 * re-reads just the affected fields and pushes them into scvCode. An inverse listener sends typed
 * codes back into model.smsCode, which marks flag 2 and rebinds.
 */
package com.ld.jj.reception.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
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
import com.ld.jj.reception.model.ResetPwdModel;
import com.ld.jj.reception.view.LoginInputView;
import com.ld.jj.reception.view.SmsCodeView;

public class ActivityResetPwdBindingImpl extends ActivityResetPwdBinding implements OnClickListener.Listener {

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Five slots: the root 0, views by tag 1 to 3 (scv_code, btn_next, btn_finish), and
        // liv_tel by id in 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.liv_tel, 4);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView2;
    @NonNull
    private final TextView mboundView3;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    // Inverse of model.smsCode.get(): the code typed into scvCode goes to the model.
    private InverseBindingListener scvCodesmsCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the code scvCode now shows; with no model set the value is dropped, otherwise
            // set() fires onFieldChange for slot 2 and a rebind.
            String callbackArg_0 = scvCode.getSmsCode();
            ResetPwdModel model = mModel;
            if (model != null) {
                model.smsCode.set(callbackArg_0);
            }
        }
    };

    public ActivityResetPwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a five-entry array indexed by those slots; no included layouts are
        // passed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 4 goes to livTel and slot 1 to scvCode, so these indexes must match the static slot
     * map.
     */
    private ActivityResetPwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 model.smsClickAble, 1 model.smsRemind, 2 model.smsCode.
        super(bindingComponent, root, 3
                , bindings[4] != null ? (LoginInputView) bindings[4] : null
                , bindings[1] != null ? (SmsCodeView) bindings[1] : null
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tags used by mapBindings to find these views.
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.scvCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Ids 1 and 2 return as sourceId: 1 for the next button, 2 for the finish text.
        mCallback2 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 5 is in every mask of executeBindings, so alone it makes the next pass refresh
            // all fields and attach the listeners.
            mDirtyFlags = 0x20L;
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
            setModel((ResetPwdModel) variable);
        } else {
            // Unknown ids return false and change nothing.
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ViewClickListener Listener) {
        // The click callbacks read mListener at click time.
        this.mListener = Listener;
        synchronized (this) {
            // Flag 3 is not in any mask of executeBindings, so the rebind changes no view.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setModel(@Nullable ResetPwdModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Flag 4 makes executeBindings re-read all three fields and move each registration to
            // the new model; null clears them to false and null.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot marks the flag of the same number when the whole observable changed.
        switch (localFieldId) {
            case 0: // model.smsClickAble
            case 1: // model.smsRemind
            case 2: // model.smsCode
                // Example: model.smsRemind.set("x") arrives as slot 1 with BR._all and sets 0x1L
                // << 1 = 0x2; other field ids return false.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L << localFieldId;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags under the lock lets a change during binding set fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ResetPwdModel model = mModel;
        boolean modelSmsClickAble = false;
        String modelSmsRemind = null;
        String modelSmsCode = null;

        // 0x37 is flags 0, 1, 2, 4 and 5: a model field, the model, or everything.
        if ((dirtyFlags & 0x37L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableBoolean field = model != null ? model.smsClickAble : null;
                // Moves the slot 0 listener onto this observable, or drops it when the model is
                // null, so later set calls reach onFieldChange.
                updateRegistration(0, field);
                if (field != null) {
                    modelSmsClickAble = field.get();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                ObservableField<String> field = model != null ? model.smsRemind : null;
                updateRegistration(1, field);
                if (field != null) {
                    modelSmsRemind = field.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> field = model != null ? model.smsCode : null;
                updateRegistration(2, field);
                if (field != null) {
                    modelSmsCode = field.get();
                }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Attached only on full invalidation; the callbacks read mListener at each click, so a
            // later setListener needs no rebind.
            this.mboundView2.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            // Connects edits in scvCode to the inverse listener above.
            this.scvCode.setSmsCodeAttrChanged(scvCodesmsCodeAttrChanged);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.scvCode.setSmsClickAble(modelSmsClickAble);
        }
        // Example: flags 0x2 skip the clickable and code updates and run only setSmsRemind.
        if ((dirtyFlags & 0x32L) != 0) {
            this.scvCode.setSmsRemind(modelSmsRemind);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // SmsCodeView leaves the field alone when the code is already what it shows.
            this.scvCode.setSmsCode(modelSmsCode);
        }
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both sources pass the clicked view on, so the listener tells them apart by view id; with
        // no listener the click is ignored.
        switch (sourceId) {
            // btn_next
            case 1: {
                // localize variables for thread safety
                ViewClickListener listener = mListener;
                if (listener != null) {
                    listener.onClickView(callbackArg_0);
                }
                break;
            }
            // btn_finish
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
        flag 0 (0x1L): model.smsClickAble
        flag 1 (0x2L): model.smsRemind
        flag 2 (0x4L): model.smsCode
        flag 3 (0x8L): listener
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
