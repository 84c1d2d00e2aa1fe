package com.zalnotor.calculator;

/**
 * Raw resource IDs share type byte 0x11 and are numbered in alphabetical name order, like the
 * other resource types here. A new raw file therefore renumbers every entry that sorts after it.
 */
public final class R$raw {
  public static final int ac_zh = 0x7f110000;

  public static final int angle_zh = 0x7f110001;

  public static final int arc_cosine_zh = 0x7f110002;

  public static final int arc_sine_zh = 0x7f110003;

  public static final int arc_tangent_zh = 0x7f110004;

  public static final int cosine_zh = 0x7f110005;

  /**
   * currency and orange_calendar sit inside the _zh run only because of alphabetical order. As a
   * result, the _zh IDs do not form one contiguous range.
   */
  public static final int currency = 0x7f110006;

  public static final int delete_zh = 0x7f110007;

  public static final int divide_zh = 0x7f110008;

  public static final int dot_zh = 0x7f110009;

  public static final int e_power_x_zh = 0x7f11000a;

  public static final int e_zh = 0x7f11000b;

  public static final int eight_zh = 0x7f11000c;

  public static final int equal_zh = 0x7f11000d;

  public static final int factorial_zh = 0x7f11000e;

  public static final int five_zh = 0x7f11000f;

  public static final int four_zh = 0x7f110010;

  public static final int hundred_million_zh = 0x7f110011;

  public static final int hundred_zh = 0x7f110012;

  public static final int left_bracket_zh = 0x7f110013;

  public static final int logarithm_zh = 0x7f110014;

  public static final int minus_zh = 0x7f110015;

  public static final int multiply_zh = 0x7f110016;

  public static final int natural_logarithm_zh = 0x7f110017;

  public static final int negative_number_zh = 0x7f110018;

  public static final int nine_zh = 0x7f110019;

  public static final int one_zh = 0x7f11001a;

  public static final int orange_calendar = 0x7f11001b;

  public static final int percent_zh = 0x7f11001c;

  public static final int pi_zh = 0x7f11001d;

  public static final int plus_zh = 0x7f11001e;

  public static final int power_zh = 0x7f11001f;

  public static final int radians_zh = 0x7f110020;

  public static final int reciprocal_zh = 0x7f110021;

  public static final int right_bracket_zh = 0x7f110022;

  public static final int seven_zh = 0x7f110023;

  public static final int sine_zh = 0x7f110024;

  public static final int six_zh = 0x7f110025;

  public static final int square_root_zh = 0x7f110026;

  public static final int square_zh = 0x7f110027;

  public static final int tangent_zh = 0x7f110028;

  public static final int ten_power_x_zh = 0x7f110029;

  public static final int ten_thousand_zh = 0x7f11002a;

  public static final int ten_zh = 0x7f11002b;

  public static final int thousand_zh = 0x7f11002c;

  public static final int three_zh = 0x7f11002d;

  public static final int two_zh = 0x7f11002e;

  /**
   * zero_zh at 0x2f is index 47, so this type holds 48 raw entries.
   */
  public static final int zero_zh = 0x7f11002f;
}
