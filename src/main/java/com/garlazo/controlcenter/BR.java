package com.garlazo.controlcenter;

/**
 * Binding variable ids of the app's layouts. They declare no variables, so only _all (every field of
 * a binding) exists.
 */
public class BR {
  public static final int _all = 0;
}
