package com.ixvano.iontv;

/** Build constants; a debug build. */
public final class BuildConfig {
  private BuildConfig() {}

  public static final boolean DEBUG = true;
}
