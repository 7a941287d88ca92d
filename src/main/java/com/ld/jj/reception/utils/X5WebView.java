/*
 * Extends the smtt SDK's WebView and turns on JavaScript for every instance, since the
 * one-argument constructor goes through the two-argument one.
 */
package com.ld.jj.reception.utils;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 主界面的网页控件，开启JavaScript
 */
public class X5WebView extends WebView {

    public X5WebView(Context context) {
        this(context, null);
    }

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }
}
