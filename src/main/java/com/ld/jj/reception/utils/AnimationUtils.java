/*
 * Provides one shared instance with helpers for view animations: a fade that the caller must
 * start, a back-and-forth property animation and a continuous rotation. The last two start
 * immediately and repeat with no end.
 */
package com.ld.jj.reception.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;

/**
 * 所有动画
 */

public class AnimationUtils {
    private static AnimationUtils instance;

    public static AnimationUtils getInstance() {
        // Double-checked locking creates the instance once; the second null test covers a thread
        // that waited on the lock while another thread created it.
        if (instance == null) {
            synchronized (AnimationUtils.class) {
                if (instance == null) {
                    instance = new AnimationUtils();
                }
            }
        }
        return instance;
    }


    //透明度变换 从 ---> 到
    public Animation alphaAnimation(long duration, float fromAlpha, float toAlpha) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(fromAlpha, toAlpha);
        alphaAnimation.setDuration(duration);
        return alphaAnimation;
    }


    /**
     * View上下左右等重复运动动画
     * view:  执行动画的控件
     * property: 执行的属性 如 "rotation" ......
     * rotation - 8 - 0 - -8 - 0 - 8 -0
     */
    public void repeatAnimator(View view, String property, long duration, float... values) {
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(view, property, values);
        objectAnimator.setDuration(duration);
        // A count of -1 is ObjectAnimator.INFINITE, and REVERSE plays every other cycle backwards,
        // e.g. 8, 0, -8 and then -8, 0, 8.
        objectAnimator.setRepeatCount(-1);
        objectAnimator.setRepeatMode(ObjectAnimator.REVERSE);
        objectAnimator.start();
    }

    /**
     * View重复旋转  可用于loading
     *
     * @param view
     * @param duration
     * @param values
     */
    public void rotateAnimator(View view, long duration, float... values) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "rotation", values);
        animator.setDuration(duration);
        // Linear timing with RESTART keeps the speed constant; values 0 and 360 give an unbroken
        // spin because both angles look the same.
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(-1);
        animator.start();
    }
}
