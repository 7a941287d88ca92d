/*
 * Adds nothing to ImageView: both constructors pass their arguments straight through.
 */
package com.ld.jj.reception.view.rclayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RCImageView extends ImageView {

    public RCImageView(Context context) {
        super(context);
    }

    public RCImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
