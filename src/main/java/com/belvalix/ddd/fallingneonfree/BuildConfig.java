package com.belvalix.ddd.fallingneonfree;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
