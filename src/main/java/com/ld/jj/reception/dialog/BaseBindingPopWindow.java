/*
 * Base PopupWindow that inflates and binds a subclass layout. It makes the popup focusable,
 * dismissible by outside touches and backed by a transparent background before calling initView().
 * The two showAsDropDown overrides change placement depending on the Android API level.
 */
package com.ld.jj.reception.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

public abstract class BaseBindingPopWindow<VB extends ViewDataBinding> extends PopupWindow {


    protected Context context;
    protected VB mBinding;
    public View contentView;


    public BaseBindingPopWindow(Context context) {
        super(context);
        this.context = context;
        initPop();
        popSetting();
        initView();
    }

    private void initPop() {
        contentView = LayoutInflater.from(context).inflate(getLayoutID(), null);
        mBinding = DataBindingUtil.bind(contentView);
        // Passing 0 for both specs means UNSPECIFIED, so the view measures to its natural size,
        // which callers can read from getMeasuredWidth/Height before showing.
        contentView.measure(0, 0);
    }

    public void popSetting() {
        setContentView(contentView);
        setFocusable(true);
        setOutsideTouchable(true);
        update();
        // A non-null background lets outside touches dismiss the popup; the colour 0 is fully
        // transparent.
        setBackgroundDrawable(new ColorDrawable(0));

    }

    @LayoutRes
    protected abstract int getLayoutID();

    protected abstract void initView();


    @Override
    public void showAsDropDown(View anchor) {
        // 适配 android 7.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Rect visibleFrame = new Rect();
            anchor.getGlobalVisibleRect(visibleFrame);
            // The height runs from the anchor's visible bottom to the screen bottom; for example,
            // a 1920 px screen and a visible bottom of 300 give a height of 1620.
            int height = anchor.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom;
            setHeight(height);
        }
        super.showAsDropDown(anchor);
    }


    @Override
    public void showAsDropDown(View anchor, int xoff, int yoff) {
        // 适配 android 7.0
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
            int[] location = new int[2];
            anchor.getLocationInWindow(location);
            // y is the anchor's top in its window plus its height plus yoff; for example, top 200,
            // height 100 and yoff 10 place the popup at 310.
            showAtLocation(anchor, Gravity.NO_GRAVITY, xoff, location[1] + anchor.getHeight() + yoff);
        } else {
            super.showAsDropDown(anchor, xoff, yoff);
        }
    }

}
