/*
 * Implements the login binding: it maps the inflated views, wires four click callbacks to one
 * listener, and copies two observable LoginModel text fields into the shop button and the header.
 * Setters and observable changes set bits in mDirtyFlags and request a rebind. executeBindings
 * later swaps the flags to zero under a lock and updates only the views whose bits were set. The
 * included header is invalidated, given the lifecycle owner and executed together with this
 * binding.
 */
package com.ld.jj.reception.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.ld.jj.reception.BR;
import com.ld.jj.reception.R;
import com.ld.jj.reception.generated.callback.OnClickListener;
import com.ld.jj.reception.listener.ViewClickListener;
import com.ld.jj.reception.model.LoginModel;
import com.ld.jj.reception.view.LoginInputView;
import com.ld.jj.reception.view.rclayout.widget.RCImageView;

public class ActivityLoginBindingImpl extends ActivityLoginBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Thirteen binding slots are reserved, and slot 6 holds the header include placed under
        // the root view at slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
                new String[]{"header_register"},
                new int[]{6},
                new int[]{R.layout.header_register});
        // Views that have ids but no expressions get slots 7 to 12, so the constructor can still
        // hand them to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_logo, 7);
        sViewsWithIds.put(R.id.liv_usr, 8);
        sViewsWithIds.put(R.id.img_left, 9);
        sViewsWithIds.put(R.id.img_right2, 10);
        sViewsWithIds.put(R.id.liv_pwd, 11);
        sViewsWithIds.put(R.id.tv_register, 12);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    @Nullable
    private final View.OnClickListener mCallback13;
    @Nullable
    private final View.OnClickListener mCallback14;
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback12;

    public ActivityLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 13-element array, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observable local fields (shopInfoShow, header and centerText),
        // matching the cases in onFieldChange. Each slot is cast to its view type, so slot numbers
        // must agree with the static tables.
        super(bindingComponent, root, 3
                , bindings[4] != null ? (TextView) bindings[4] : null
                , bindings[3] != null ? (Button) bindings[3] : null
                , bindings[5] != null ? (TextView) bindings[5] : null
                , bindings[2] != null ? (TextView) bindings[2] : null
                , bindings[1] != null ? (ConstraintLayout) bindings[1] : null
                , bindings[6] != null ? (HeaderRegisterBinding) bindings[6] : null
                , bindings[9] != null ? (ImageView) bindings[9] : null
                , bindings[7] != null ? (RCImageView) bindings[7] : null
                , bindings[10] != null ? (ImageView) bindings[10] : null
                , bindings[11] != null ? (LoginInputView) bindings[11] : null
                , bindings[8] != null ? (LoginInputView) bindings[8] : null
                , bindings[12] != null ? (TextView) bindings[12] : null
        );
        this.btnForgetPwd.setTag(null);
        this.btnLogin.setTag(null);
        this.btnRegister.setTag(null);
        this.btnShop.setTag(null);
        this.clShop.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 3);
        mCallback14 = new OnClickListener(this, 4);
        mCallback11 = new OnClickListener(this, 1);
        mCallback12 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the click listeners and
        // reads the model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is set alone here, yet it is part of every mask tested in executeBindings
            // (0x35, 0x31, 0x34, 0x20, 0x28), so a full invalidation runs every branch.
            mDirtyFlags = 0x20L;
        }
        // The header is invalidated as well, so its own bindings refresh on the same pass.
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
        // Pending work in the included header also counts, even when this binding's own flags are
        // clear.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // BR.listener and BR.model are the property ids these setters pass to notifyPropertyChanged.
        // Any other id returns false to report that the variable was not handled here.
        if (BR.listener == variableId) {
            setListener((ViewClickListener) variable);
        } else if (BR.model == variableId) {
            setModel((LoginModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setListener(@Nullable ViewClickListener Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // 0x8 is the listener bit, and executeBindings tests it through mask 0x28 to pass the
            // listener on to the header.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    public void setModel(@Nullable LoginModel Model) {
        this.mModel = Model;
        synchronized (this) {
            // 0x10 is in both masks 0x31 and 0x34, so a new model re-reads shopInfoShow and
            // centerText and moves both registrations. Example: 0x10 & 0x31 = 0x10, which is
            // nonzero, so the shop text branch runs.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number: 0 and 2 come from updateRegistration in
        // executeBindings, and 1 is the header. Returning true tells the base class a rebind is
        // needed, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeModelShopInfoShow((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeHeader((HeaderRegisterBinding) object, fieldId);
            case 2:
                return onChangeModelCenterText((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeModelShopInfoShow(ObservableField<String> ModelShopInfoShow, int fieldId) {
        // fieldId 0 is what ObservableField reports when its whole value is set, and only that
        // raises the flag.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeHeader(HeaderRegisterBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // No mask tested in executeBindings includes 0x2. The header's own work runs
                // through executeBindingsOn instead.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeModelCenterText(ObservableField<String> ModelCenterText, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes made while views are updating
            // set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelShopInfoShow = null;
        // Copied into locals so a setter called during this pass cannot swap the values halfway
        // through.
        ViewClickListener listener = mListener;
        LoginModel model = mModel;
        String modelCenterText = null;

        // 0x35 is the union of the two text masks. It is entered when the model, either text
        // field, or the initial 0x20 bit is dirty.
        if ((dirtyFlags & 0x35L) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                ObservableField<String> shopInfoShowField = null;
                if (model != null) {
                    shopInfoShowField = model.shopInfoShow;
                }
                // Re-registers slot 0 on the current field, which drops the observer on a previous
                // model's field. A null field just clears the slot.
                updateRegistration(0, shopInfoShowField);
                if (shopInfoShowField != null) {
                    modelShopInfoShow = shopInfoShowField.get();
                }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                ObservableField<String> centerTextField = null;
                if (model != null) {
                    centerTextField = model.centerText;
                }
                updateRegistration(2, centerTextField);
                if (centerTextField != null) {
                    modelCenterText = centerTextField.get();
                }
            }
        }
        // Click listeners are set only on full invalidation, because the callback objects never
        // change after construction.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnForgetPwd.setOnClickListener(mCallback13);
            this.btnLogin.setOnClickListener(mCallback12);
            this.btnRegister.setOnClickListener(mCallback14);
            // btnShop itself gets no click listener here; its container clShop carries callback 1.
            this.clShop.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // When the model or the field is null, modelShopInfoShow stays null and the button
            // shows no text.
            TextViewBindingAdapter.setText(this.btnShop, modelShopInfoShow);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.header.setListener(listener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            this.header.setCenterText(modelCenterText);
        }
        // Runs the header's pending bindings after its listener and center text have been set
        // above.
        executeBindingsOn(header);
    }

    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Every id calls the same onClickView with the clicked view, so the listener must tell the
        // buttons apart by that view. A null listener makes the click do nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // listener
                ViewClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickView(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // listener
                ViewClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickView(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // listener
                ViewClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickView(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // listener
                ViewClickListener listener = mListener;
                // listener != null
                boolean listenerJavaLangObjectNull = false;


                listenerJavaLangObjectNull = (listener) != (null);
                if (listenerJavaLangObjectNull) {


                    listener.onClickView(callbackArg_0);
                }
                break;
            }
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model.shopInfoShow
        flag 1 (0x2L): header
        flag 2 (0x4L): model.centerText
        flag 3 (0x8L): listener
        flag 4 (0x10L): model
        flag 5 (0x20L): null
    flag mapping end*/
}
