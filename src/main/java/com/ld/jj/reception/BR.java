/*
 * Assigns each bindable property name a small integer id, with zero reserved for _all.
 */
package com.ld.jj.reception;

public class BR {
  public static final int _all = 0;

  public static final int centerText = 1;

  public static final int rightText = 2;

  public static final int registerModel = 3;

  public static final int listener = 4;

  public static final int model = 5;
}
