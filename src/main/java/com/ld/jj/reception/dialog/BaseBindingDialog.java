/*
 * Wraps an AlertDialog whose content is a data-bound layout chosen by a subclass. The constructor
 * inflates getLayoutID() and binds it into mBinding. It then creates, shows and configures the
 * dialog, and calls initView() last so subclasses can wire up the binding. The window field is
 * shared by the position, animation and show helpers, which all need the constructor to have run.
 * Both abstract methods run inside this superclass constructor, so subclass field initializers
 * have not executed yet when they are called.
 */
package com.ld.jj.reception.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.ld.jj.reception.R;

public abstract class BaseBindingDialog<VB extends ViewDataBinding> {


    protected Context context;
    protected Window window;
    protected View contentView;
    protected VB mBinding;


    protected AlertDialog ldDialog;


    public BaseBindingDialog(Context context) {
        this.context = context;
        initDialog();
        initView();
    }


    private void initDialog() {
        // Inflated with no parent, so the root element's layout parameters are not applied until
        // the dialog window hosts the view.
        contentView = LayoutInflater.from(context).inflate(getLayoutID(), null);
        mBinding = DataBindingUtil.bind(contentView);
        ldDialog = new AlertDialog.Builder(context, R.style.Dialog_Theme).create();
        // The dialog is shown before its content is set, so constructing any subclass puts the
        // dialog on screen at once; showing also makes the window ready for setContentView.
        ldDialog.show();
        ldDialog.getWindow().setContentView(contentView);
        ldDialog.setCanceledOnTouchOutside(true);

        //获取Window对象并进行配置
        window = ldDialog.getWindow();
        //清除 FLAG_NOT_FOCUSABLE 和 FLAG_ALT_FOCUSABLE_IM，使对话框中的输入框可以弹出软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //软键盘的显示状态（SOFT_INPUT_STATE_ALWAYS_VISIBLE 始终显示，0 系统自动选择显隐）
        window.setSoftInputMode(0);
    }


    /**
     * position is a gravity value; width and height are pixel sizes or the LayoutParams
     * MATCH_PARENT/WRAP_CONTENT constants.
     */
    public void setDialogPosition(int position, int width, int height) {
        //设置 Window 的位置
        window.setGravity(position);
        //设置 Window 的宽高
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = width;
        params.height = height;
        window.setAttributes(params);
    }

    public void setDialogAnimation(int animation) {
        window.setWindowAnimations(animation);
    }

    /**
     * Repeats the focus and soft-input setup after every show, matching what the constructor
     * applies.
     */
    public void showDialog() {
        ldDialog.show();
        //清除 FLAG_NOT_FOCUSABLE 和 FLAG_ALT_FOCUSABLE_IM，使对话框中的输入框可以弹出软键盘
        window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        //软键盘的显示状态（SOFT_INPUT_STATE_ALWAYS_VISIBLE 始终显示，0 系统自动选择显隐）
        window.setSoftInputMode(0);
    }


    public void setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
        ldDialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
    }

    public void setCancelable(boolean cancelable) {
        ldDialog.setCancelable(cancelable);
    }


    protected abstract void initView();


    @LayoutRes
    protected abstract int getLayoutID();


}
