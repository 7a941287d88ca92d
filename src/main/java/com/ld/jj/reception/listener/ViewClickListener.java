/*
 * Single click callback that bound layouts call with the clicked view.
 */
package com.ld.jj.reception.listener;

import android.view.View;

public interface ViewClickListener {
    void onClickView(View view);
}
