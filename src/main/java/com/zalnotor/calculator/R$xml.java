package com.zalnotor.calculator;

/**
 * Type byte 0x15; five entries, indices 0 to 4, in alphabetical name order.
 */
public final class R$xml {
  public static final int file_paths = 0x7f150000;

  public static final int gdt_file_path = 0x7f150001;

  public static final int keyboardnumber = 0x7f150002;

  public static final int network_security_config = 0x7f150003;

  public static final int shortcuts = 0x7f150004;
}
