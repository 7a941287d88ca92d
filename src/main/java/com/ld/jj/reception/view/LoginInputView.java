/*
 * Wraps one single-line EditText in a LinearLayout, taking its hint from the layout's android:hint
 * and its look from app resources; callers read the typed text with getText and may change the
 * input type.
 */
package com.ld.jj.reception.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.ld.jj.reception.R;

/**
 * 输入框：一个 EditText，提示文字取自布局的 android:hint
 */
public class LoginInputView extends LinearLayout {
    private final EditText etInput;

    public LoginInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Asks only for the hint; a layout without it gives null, so the field shows no hint. The
        // array is recycled as soon as the value is read.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.hint});
        CharSequence hint = a.getText(0);
        a.recycle();
        etInput = new EditText(context);
        etInput.setHint(hint);
        etInput.setSingleLine();
        etInput.setBackgroundResource(R.drawable.bg_input);
        etInput.setTextColor(getResources().getColor(R.color.colorText));
        etInput.setHintTextColor(getResources().getColor(R.color.colorHint));
        addView(etInput, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public String getText() {
        return etInput.getText().toString();
    }

    public void setInputType(int type) {
        etInput.setInputType(type);
    }
}
