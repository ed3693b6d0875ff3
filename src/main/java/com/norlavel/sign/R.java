package com.norlavel.sign;

public final class R {
  private R() {}
}
