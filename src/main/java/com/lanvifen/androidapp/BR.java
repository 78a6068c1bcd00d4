package com.lanvifen.androidapp;

/**
 * Ids of the bindable variables, as the data-binding compiler numbers them. The bindings notify
 * 5 when their view model is set.
 */
public class BR {
  public static final int _all = 0;

  public static final int viewModel = 5;
}
