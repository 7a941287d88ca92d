/*
 * Binds the system terms layout, which holds just an included header, to a SysAgreementModel and a
 * ViewClickListener. The model's centerText observable is watched in slot 0; setters and field
 * changes mark bits in mDirtyFlags, and executeBindings snapshots them, passes the title text and
 * listener to the header binding and then runs the header's own bindings.
 */
package com.ld.jj.reception.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.ld.jj.reception.BR;
import com.ld.jj.reception.R;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.SysAgreementModel;

public class ActivitySysAgreementBindingImpl extends ActivitySysAgreementBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        // Two slots: the root 0 and the included header 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The header is included in the root at index 0 and its binding fills slot 1.
        sIncludes.setIncludes(0,
                new String[]{"header_register"},
                new int[]{1},
                new int[]{R.layout.header_register});
    }

    @NonNull
    private final LinearLayout mboundView0;

    public ActivitySysAgreementBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are looked up by id, so null is passed for the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, null));
    }

    /**
     * Slot 1 becomes the header binding that the parent registers as a child.
     */
    private ActivitySysAgreementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: 0 for model.centerText.
        super(bindingComponent, root, 1
                , bindings[1] != null ? (HeaderRegisterBinding) bindings[1] : null
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the binding tag mapBindings used to find the root layout.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 3 alone selects every block of executeBindings; the header is invalidated too
            // because it keeps its own flags.
            mDirtyFlags = 0x8L;
        }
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
        // Pending header work counts here, since executeBindings also runs it.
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
        } else if (BR.model == variableId) {
            setModel((SysAgreementModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ViewClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Flag 1 makes the next pass hand the new listener to the header.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setModel(@Nullable SysAgreementModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // Flag 2 makes the next pass re-read centerText from the new model and move the slot 0
            // registration; null sets the header text to null.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: // model.centerText
                // Other field ids return false; a centerText.set call arrives with BR._all and
                // sets flag 0.
                if (fieldId == BR._all) {
                    synchronized (this) {
                        mDirtyFlags |= 0x1L;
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
            // Flags are taken and cleared under the lock, so changes during the pass set fresh
            // bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewClickListener listener = mListener;
        SysAgreementModel model = mModel;
        String modelCenterText = null;

        // 0xd is flags 0, 2 and 3: centerText changed, the model changed, or everything.
        if ((dirtyFlags & 0xdL) != 0) {
            ObservableField<String> centerTextField = model != null ? model.centerText : null;
            // Keeps the slot 0 listener on the current model's centerText, or removes it when the
            // model is null.
            updateRegistration(0, centerTextField);
            if (centerTextField != null) {
                modelCenterText = centerTextField.get();
            }
        }
        // 0xa is flags 1 and 3: the listener changed or everything was invalidated.
        if ((dirtyFlags & 0xaL) != 0) {
            this.header.setListener(listener);
        }
        // Example: after only centerText changed, flags are 0x1, so the listener block is skipped
        // and only the text is passed.
        if ((dirtyFlags & 0xdL) != 0) {
            this.header.setCenterText(modelCenterText);
        }
        // Runs the header's pending bindings now so it shows the new values in this pass.
        executeBindingsOn(header);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.centerText
        flag 1 (0x2L): listener
        flag 2 (0x4L): model
        flag 3 (0x8L): null
    flag mapping end*/
}
