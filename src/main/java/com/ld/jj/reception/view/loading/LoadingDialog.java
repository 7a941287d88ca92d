/*
 * Shows a loading dialog in the Dialog_Theme style; the constructor inflates dlg_loading and shows
 * it at once, showDialog and dismissDialog wrap show and dismiss, and setMessage changes the
 * loading text.
 */
package com.ld.jj.reception.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.ld.jj.reception.R;

/**
 * 加载中对话框，创建即显示
 */
public class LoadingDialog extends Dialog {
    private TextView tvLoadingText;

    public LoadingDialog(Context context) {
        super(context, R.style.Dialog_Theme);
        setContentView(R.layout.dlg_loading);
        tvLoadingText = findViewById(R.id.tv_loading_text);
        show();
    }

    public void showDialog() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void setMessage(String message) {
        tvLoadingText.setText(message);
    }
}
