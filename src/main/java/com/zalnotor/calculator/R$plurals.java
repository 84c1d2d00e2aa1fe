package com.zalnotor.calculator;

public final class R$plurals {
  /**
   * Type byte 0x10 marks plurals; this sole entry takes index zero.
   */
  public static final int mtrl_badge_content_description = 0x7f100000;
}
