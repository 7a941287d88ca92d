/*
 * Binds the registration layout to a RegisterModel and a ViewClickListener. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind; executeBindings later snapshots
 * those bits, reads just the model fields whose bits (or the model or full-invalidate bits) are
 * set, and pushes them into the included header and the SMS code view. Two click callbacks forward
 * the register button and agreement text clicks to the listener, and an inverse listener copies
 * the typed SMS code back into the model, which marks flag 4 and rebinds.
 */
package com.ld.jj.reception.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ld.jj.reception.BR;
import com.ld.jj.reception.R;
import com.ld.jj.reception.generated.callback.OnClickListener;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.RegisterModel;
import com.ld.jj.reception.view.LoginInputView;
import com.ld.jj.reception.view.SmsCodeView;

public class ActivityRegisterBindingImpl extends ActivityRegisterBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Ten slots: the root 0, views by tag 1 to 3 (btn_register, scv_code, tv_agreement), the
        // included header 4, and views by id 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The header layout is included in the root (index 0) and its binding fills slot 4;
        // R.layout.header_register tells mapBindings which layout to expect there.
        sIncludes.setIncludes(0,
                new String[]{"header_register"},
                new int[]{4},
                new int[]{R.layout.header_register});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by tag; the numbers are the slots in the bindings array
        // that the constructor hands to the parent.
        sViewsWithIds.put(R.id.img_logo, 5);
        sViewsWithIds.put(R.id.liv_usr, 6);
        sViewsWithIds.put(R.id.liv_pwd, 7);
        sViewsWithIds.put(R.id.liv_tel, 8);
        sViewsWithIds.put(R.id.cb_agreement, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback2;

    // Inverse of registerModel.smsCode.get(): the code typed into scvCode goes to the model.
    private InverseBindingListener scvCodesmsCodeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the SMS code view reports a change; with no model set, the typed code is
            // dropped. Setting the model field fires onFieldChange for slot 4, so a rebind
            // follows.
            String callbackArg_0 = scvCode.getSmsCode();
            RegisterModel registerModel = mRegisterModel;
            if (registerModel != null) {
                registerModel.smsCode.set(callbackArg_0);
            }
        }
    };

    public ActivityRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of ten views or child
        // bindings indexed by the slots declared above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast picks a slot from the bindings array, so an index here must match the slot map in
     * the static block; a missing view is passed on as null.
     */
    private ActivityRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 registerModel.centerText, 1 registerModel.rightText,
        // 2 registerModel.smsClickAble, 3 registerModel.smsRemind, 4 registerModel.smsCode.
        super(bindingComponent, root, 5
                , bindings[1] != null ? (Button) bindings[1] : null
                , bindings[9] != null ? (TextView) bindings[9] : null
                , bindings[4] != null ? (HeaderRegisterBinding) bindings[4] : null
                , bindings[5] != null ? (ImageView) bindings[5] : null
                , bindings[7] != null ? (LoginInputView) bindings[7] : null
                , bindings[8] != null ? (LoginInputView) bindings[8] : null
                , bindings[6] != null ? (LoginInputView) bindings[6] : null
                , bindings[2] != null ? (SmsCodeView) bindings[2] : null
                , bindings[3] != null ? (TextView) bindings[3] : null
        );
        // Clears the binding tag mapBindings used to find these views, leaving the tag free for
        // other use.
        this.btnRegister.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.scvCode.setTag(null);
        this.tvAgreement.setTag(null);
        // Links the root view to this binding, so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // The ids 1 and 2 come back as sourceId in _internalCallbackOnClick, telling the register
        // button's click from the agreement text's.
        mCallback2 = new OnClickListener(this, 2);
        // Sets flag 7 so the first executeBindings reads every field and attaches the listeners;
        // this replaces the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since flag 7 alone selects every block: each mask in
            // executeBindings includes 0x80.
            mDirtyFlags = 0x80L;
        }
        // The header binding keeps its own flags, so it is invalidated separately.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts as pending here, since executeBindings also
        // runs it.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else if (BR.registerModel == variableId) {
            setRegisterModel((RegisterModel) variable);
        } else {
            // Unknown ids leave everything unchanged and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ViewClickListener Listener) {
        // The click callbacks read this field at click time, while flag 5 only makes
        // executeBindings pass the new listener to the header.
        this.mListener = Listener;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setRegisterModel(@Nullable RegisterModel RegisterModel) {
        // Flag 6 makes executeBindings re-read all five model fields and move each observable
        // registration to the new model; null clears the shown values.
        this.mRegisterModel = RegisterModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.registerModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot marks the flag of the same number when the whole observable changed.
        switch (localFieldId) {
            case 0: // registerModel.centerText
            case 1: // registerModel.rightText
            case 2: // registerModel.smsClickAble
            case 3: // registerModel.smsRemind
            case 4: // registerModel.smsCode
                // Other field ids return false and leave the flags unchanged. Example:
                // smsRemind.set("x") arrives as slot 3 with BR._all, giving 0x1L << 3 = 0x8.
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
            // Flags are taken and cleared under the lock, so a change that arrives while binding
            // sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener listener = mListener;
        RegisterModel registerModel = mRegisterModel;
        String registerModelCenterText = null;
        String registerModelRightText = null;
        boolean registerModelSmsClickAble = false;
        String registerModelSmsRemind = null;
        String registerModelSmsCode = null;

        // 0xdf is flags 0 to 4, 6 and 7: a model field, the model, or everything.
        if ((dirtyFlags & 0xdfL) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> field = registerModel != null ? registerModel.centerText : null;
                // Moves the slot 0 listener from the old observable to this one, or removes it
                // when the model is null, so later set calls reach onFieldChange.
                updateRegistration(0, field);
                if (field != null) {
                    registerModelCenterText = field.get();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableField<String> field = registerModel != null ? registerModel.rightText : null;
                updateRegistration(1, field);
                if (field != null) {
                    registerModelRightText = field.get();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableBoolean field = registerModel != null ? registerModel.smsClickAble : null;
                updateRegistration(2, field);
                if (field != null) {
                    registerModelSmsClickAble = field.get();
                }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                ObservableField<String> field = registerModel != null ? registerModel.smsRemind : null;
                updateRegistration(3, field);
                if (field != null) {
                    registerModelSmsRemind = field.get();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<String> field = registerModel != null ? registerModel.smsCode : null;
                updateRegistration(4, field);
                if (field != null) {
                    registerModelSmsCode = field.get();
                }
            }
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Attached only on full invalidation; the callbacks never need replacing because they
            // read mListener when clicked.
            this.btnRegister.setOnClickListener(mCallback1);
            // Two-way link: edits in scvCode call the inverse listener above.
            this.scvCode.setSmsCodeAttrChanged(scvCodesmsCodeAttrChanged);
            this.tvAgreement.setOnClickListener(mCallback2);
        }
        // 0xa0 is flags 5 and 7: the listener changed or everything was invalidated.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.header.setListener(listener);
        }
        // Example: after only model.smsRemind changed, flags are 0x8, so this and the other model
        // blocks are skipped and only setSmsRemind runs.
        if ((dirtyFlags & 0xc1L) != 0) {
            this.header.setCenterText(registerModelCenterText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.header.setRightText(registerModelRightText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            this.scvCode.setSmsClickAble(registerModelSmsClickAble);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            this.scvCode.setSmsRemind(registerModelSmsRemind);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // SmsCodeView leaves the field alone when the code is already what it shows.
            this.scvCode.setSmsCode(registerModelSmsCode);
        }
        // Runs the header's pending bindings now, so the values just set on it show in the same
        // pass.
        executeBindingsOn(header);
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Both sources forward the clicked view, so the listener tells them apart by view id; with
        // no listener the click is ignored.
        switch (sourceId) {
            // btnRegister
            case 1: {
                // localize variables for thread safety
                ViewClickListener listener = mListener;
                if (listener != null) {
                    listener.onClickView(callbackArg_0);
                }
                break;
            }
            // tvAgreement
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
        flag 0 (0x1L): registerModel.centerText
        flag 1 (0x2L): registerModel.rightText
        flag 2 (0x4L): registerModel.smsClickAble
        flag 3 (0x8L): registerModel.smsRemind
        flag 4 (0x10L): registerModel.smsCode
        flag 5 (0x20L): listener
        flag 6 (0x40L): registerModel
        flag 7 (0x80L): null
    flag mapping end*/
}
