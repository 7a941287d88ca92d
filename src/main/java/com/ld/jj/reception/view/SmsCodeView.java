/*
 * Lays out an SMS code field and a send button side by side, the field taking the spare width. The
 * code supports two-way binding: each edit calls the InverseBindingListener set through
 * setSmsCodeAttrChanged, and setSmsCode writes back only a value that differs from what is shown.
 * The button's text, enabled state and click are set from outside through setSmsRemind,
 * setSmsClickAble and setViewClickListener.
 */
package com.ld.jj.reception.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.databinding.InverseBindingListener;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ld.jj.reception.R;
import com.ld.jj.reception.listener.ViewClickListener;

/**
 * 验证码输入：验证码的 EditText（提示文字取自布局的 android:hint）和发送按钮
 */
public class SmsCodeView extends LinearLayout {
    private final EditText etCode;
    private final Button btnSend;
    private InverseBindingListener smsCodeAttrChanged;

    public SmsCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence hint = a.getText(0);
        a.recycle();
        etCode = new EditText(context);
        etCode.setHint(hint);
        etCode.setSingleLine();
        etCode.setBackgroundResource(R.drawable.bg_input);
        etCode.setTextColor(getResources().getColor(R.color.colorText));
        etCode.setHintTextColor(getResources().getColor(R.color.colorHint));
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every change, including setText from setSmsCode; until a listener is
                // set, changes go unreported.
                if (smsCodeAttrChanged != null) {
                    smsCodeAttrChanged.onChange();
                }
            }
        });
        // Width 0 with weight 1 gives the field all the width the button leaves.
        addView(etCode, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        btnSend = new Button(context);
        btnSend.setBackgroundResource(R.drawable.bg_button);
        btnSend.setTextColor(getResources().getColor(R.color.colorWhite));
        addView(btnSend, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setInputType(int type) {
        etCode.setInputType(type);
    }

    public void setViewClickListener(ViewClickListener listener) {
        // The method reference evaluates the listener now, so null throws here; each call replaces
        // the earlier handler.
        btnSend.setOnClickListener(listener::onClickView);
    }

    public void setSmsRemind(String remind) {
        btnSend.setText(remind);
    }

    public void setSmsClickAble(boolean clickAble) {
        btnSend.setEnabled(clickAble);
    }

    public String getSmsCode() {
        return etCode.getText().toString();
    }

    /** 与当前内容相同时不重设，避免双向绑定来回触发 */
    public void setSmsCode(String code) {
        // Null counts as empty: with "1234" shown, setting "1234" skips setText, and setting null
        // on an empty field does nothing.
        if (!TextUtils.equals(code == null ? "" : code, getSmsCode())) {
            etCode.setText(code);
        }
    }

    public void setSmsCodeAttrChanged(InverseBindingListener listener) {
        smsCodeAttrChanged = listener;
    }
}
