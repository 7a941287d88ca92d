/*
 * Declares a single callback that receives a string tag.
 */
package com.ld.jj.reception.utils;

public interface WebViewJavaScriptFunction {

    void onJsFunctionCalled(String tag);
}
