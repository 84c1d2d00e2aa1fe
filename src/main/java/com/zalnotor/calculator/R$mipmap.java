package com.zalnotor.calculator;

/**
 * Each constant is an Android resource ID in the form 0xPPTTEEEE. PP is the package byte 0x7f, TT
 * is type byte 0x0f (shared by every mipmap here), and EEEE is a 16-bit entry index. The build
 * generates these values, so adding, removing or renaming an image renumbers entries. Store names,
 * never these ints, in preferences, files or databases. As static final ints with constant
 * initializers, they are copied into callers at compile time, so code compiled against an older
 * copy keeps the old numbers.
 */
public final class R$mipmap {
  /**
   * Entries are numbered from zero in alphabetical name order. That is why ad_default_icon holds
   * index 0 and each following name is exactly one higher.
   */
  public static final int ad_default_icon = 0x7f0f0000;

  public static final int calculator_delete = 0x7f0f0001;

  public static final int currency_icon = 0x7f0f0002;

  public static final int delete = 0x7f0f0003;

  public static final int empty = 0x7f0f0004;

  /**
   * The flag_ run spans indices 0x05 through 0xa0 (5 to 160), so it holds 156 images. Any lookup
   * that counts an offset from flag_aed holds only while no name sorting between flag_aed and
   * flag_zwd is added or dropped. Referring to each constant by name is unaffected.
   */
  public static final int flag_aed = 0x7f0f0005;

  public static final int flag_afn = 0x7f0f0006;

  public static final int flag_all = 0x7f0f0007;

  public static final int flag_amd = 0x7f0f0008;

  public static final int flag_ang = 0x7f0f0009;

  public static final int flag_aoa = 0x7f0f000a;

  public static final int flag_ars = 0x7f0f000b;

  public static final int flag_aud = 0x7f0f000c;

  public static final int flag_awg = 0x7f0f000d;

  public static final int flag_azn = 0x7f0f000e;

  public static final int flag_bam = 0x7f0f000f;

  public static final int flag_bbd = 0x7f0f0010;

  public static final int flag_bdt = 0x7f0f0011;

  public static final int flag_bgn = 0x7f0f0012;

  public static final int flag_bhd = 0x7f0f0013;

  public static final int flag_bif = 0x7f0f0014;

  public static final int flag_bmd = 0x7f0f0015;

  public static final int flag_bnd = 0x7f0f0016;

  public static final int flag_bob = 0x7f0f0017;

  public static final int flag_brl = 0x7f0f0018;

  public static final int flag_bsd = 0x7f0f0019;

  public static final int flag_btn = 0x7f0f001a;

  public static final int flag_bwp = 0x7f0f001b;

  public static final int flag_byn = 0x7f0f001c;

  public static final int flag_bzd = 0x7f0f001d;

  public static final int flag_cad = 0x7f0f001e;

  public static final int flag_cdf = 0x7f0f001f;

  public static final int flag_chf = 0x7f0f0020;

  public static final int flag_clp = 0x7f0f0021;

  public static final int flag_cny = 0x7f0f0022;

  public static final int flag_cop = 0x7f0f0023;

  public static final int flag_crc = 0x7f0f0024;

  public static final int flag_cuc = 0x7f0f0025;

  public static final int flag_cup = 0x7f0f0026;

  public static final int flag_cve = 0x7f0f0027;

  public static final int flag_czk = 0x7f0f0028;

  public static final int flag_djf = 0x7f0f0029;

  public static final int flag_dkk = 0x7f0f002a;

  public static final int flag_dop = 0x7f0f002b;

  public static final int flag_dzd = 0x7f0f002c;

  public static final int flag_egp = 0x7f0f002d;

  public static final int flag_ern = 0x7f0f002e;

  public static final int flag_etb = 0x7f0f002f;

  /**
   * flag_eur at 0x30 is index 48, which is 43 places after flag_aed. That distance changes
   * whenever a flag_ name sorting before it is inserted.
   */
  public static final int flag_eur = 0x7f0f0030;

  public static final int flag_fjd = 0x7f0f0031;

  public static final int flag_fkp = 0x7f0f0032;

  public static final int flag_gbp = 0x7f0f0033;

  public static final int flag_gel = 0x7f0f0034;

  public static final int flag_ghs = 0x7f0f0035;

  public static final int flag_gip = 0x7f0f0036;

  public static final int flag_gmd = 0x7f0f0037;

  public static final int flag_gnf = 0x7f0f0038;

  public static final int flag_gtq = 0x7f0f0039;

  public static final int flag_gyd = 0x7f0f003a;

  public static final int flag_hkd = 0x7f0f003b;

  public static final int flag_hnl = 0x7f0f003c;

  public static final int flag_hrk = 0x7f0f003d;

  public static final int flag_htg = 0x7f0f003e;

  public static final int flag_huf = 0x7f0f003f;

  public static final int flag_idr = 0x7f0f0040;

  public static final int flag_ils = 0x7f0f0041;

  public static final int flag_inr = 0x7f0f0042;

  public static final int flag_iqd = 0x7f0f0043;

  public static final int flag_irr = 0x7f0f0044;

  public static final int flag_isk = 0x7f0f0045;

  public static final int flag_jep = 0x7f0f0046;

  public static final int flag_jmd = 0x7f0f0047;

  public static final int flag_jod = 0x7f0f0048;

  public static final int flag_jpy = 0x7f0f0049;

  public static final int flag_kes = 0x7f0f004a;

  public static final int flag_kgs = 0x7f0f004b;

  public static final int flag_khr = 0x7f0f004c;

  public static final int flag_kmf = 0x7f0f004d;

  public static final int flag_kpw = 0x7f0f004e;

  public static final int flag_krw = 0x7f0f004f;

  public static final int flag_kwd = 0x7f0f0050;

  public static final int flag_kyd = 0x7f0f0051;

  public static final int flag_kzt = 0x7f0f0052;

  public static final int flag_lak = 0x7f0f0053;

  public static final int flag_lbp = 0x7f0f0054;

  public static final int flag_lkr = 0x7f0f0055;

  public static final int flag_lrd = 0x7f0f0056;

  public static final int flag_lsl = 0x7f0f0057;

  public static final int flag_lyd = 0x7f0f0058;

  public static final int flag_mad = 0x7f0f0059;

  public static final int flag_mdl = 0x7f0f005a;

  public static final int flag_mga = 0x7f0f005b;

  public static final int flag_mkd = 0x7f0f005c;

  public static final int flag_mmk = 0x7f0f005d;

  public static final int flag_mnt = 0x7f0f005e;

  public static final int flag_mop = 0x7f0f005f;

  public static final int flag_mru = 0x7f0f0060;

  public static final int flag_mur = 0x7f0f0061;

  public static final int flag_mvr = 0x7f0f0062;

  public static final int flag_mwk = 0x7f0f0063;

  public static final int flag_mxn = 0x7f0f0064;

  public static final int flag_myr = 0x7f0f0065;

  public static final int flag_mzn = 0x7f0f0066;

  public static final int flag_nad = 0x7f0f0067;

  public static final int flag_ngn = 0x7f0f0068;

  public static final int flag_nio = 0x7f0f0069;

  public static final int flag_nok = 0x7f0f006a;

  public static final int flag_npr = 0x7f0f006b;

  public static final int flag_nzd = 0x7f0f006c;

  public static final int flag_omr = 0x7f0f006d;

  public static final int flag_pab = 0x7f0f006e;

  public static final int flag_pen = 0x7f0f006f;

  public static final int flag_pgk = 0x7f0f0070;

  public static final int flag_php = 0x7f0f0071;

  public static final int flag_pkr = 0x7f0f0072;

  public static final int flag_pln = 0x7f0f0073;

  public static final int flag_pyg = 0x7f0f0074;

  public static final int flag_qar = 0x7f0f0075;

  public static final int flag_ron = 0x7f0f0076;

  public static final int flag_rsd = 0x7f0f0077;

  public static final int flag_rub = 0x7f0f0078;

  public static final int flag_rwf = 0x7f0f0079;

  public static final int flag_sar = 0x7f0f007a;

  public static final int flag_sbd = 0x7f0f007b;

  public static final int flag_scr = 0x7f0f007c;

  public static final int flag_sdg = 0x7f0f007d;

  public static final int flag_sek = 0x7f0f007e;

  public static final int flag_sgd = 0x7f0f007f;

  public static final int flag_shp = 0x7f0f0080;

  public static final int flag_sll = 0x7f0f0081;

  public static final int flag_sos = 0x7f0f0082;

  public static final int flag_srd = 0x7f0f0083;

  public static final int flag_svc = 0x7f0f0084;

  public static final int flag_syp = 0x7f0f0085;

  public static final int flag_szl = 0x7f0f0086;

  public static final int flag_thb = 0x7f0f0087;

  public static final int flag_tjs = 0x7f0f0088;

  public static final int flag_tmt = 0x7f0f0089;

  public static final int flag_tnd = 0x7f0f008a;

  public static final int flag_top = 0x7f0f008b;

  public static final int flag_try = 0x7f0f008c;

  public static final int flag_ttd = 0x7f0f008d;

  public static final int flag_twd = 0x7f0f008e;

  public static final int flag_tzs = 0x7f0f008f;

  public static final int flag_uah = 0x7f0f0090;

  public static final int flag_ugx = 0x7f0f0091;

  public static final int flag_usd = 0x7f0f0092;

  public static final int flag_uyu = 0x7f0f0093;

  public static final int flag_uzs = 0x7f0f0094;

  public static final int flag_vef = 0x7f0f0095;

  public static final int flag_vnd = 0x7f0f0096;

  public static final int flag_vuv = 0x7f0f0097;

  public static final int flag_wst = 0x7f0f0098;

  public static final int flag_xaf = 0x7f0f0099;

  public static final int flag_xcd = 0x7f0f009a;

  public static final int flag_xof = 0x7f0f009b;

  public static final int flag_xpf = 0x7f0f009c;

  public static final int flag_yer = 0x7f0f009d;

  public static final int flag_zar = 0x7f0f009e;

  public static final int flag_zmw = 0x7f0f009f;

  public static final int flag_zwd = 0x7f0f00a0;

  /**
   * history follows flag_zwd at 0xa1 because "h" sorts after "flag_". A new name sorting between
   * them shifts every later ID, including all ic_, icon_, menu_ and webview_ entries.
   */
  public static final int history = 0x7f0f00a1;

  public static final int ic_launcher = 0x7f0f00a2;

  public static final int ic_menu_add = 0x7f0f00a3;

  public static final int ic_menu_dot = 0x7f0f00a4;

  public static final int ic_menu_preferences = 0x7f0f00a5;

  public static final int ic_menu_refresh = 0x7f0f00a6;

  public static final int icon_area_conversion = 0x7f0f00a7;

  public static final int icon_back = 0x7f0f00a8;

  /**
   * icon_back_press and icon_back_pressed are distinct resources with adjacent IDs 0xa9 and 0xaa.
   * References must use the exact name, since one never resolves to the other's image.
   */
  public static final int icon_back_press = 0x7f0f00a9;

  public static final int icon_back_pressed = 0x7f0f00aa;

  public static final int icon_bit_rate_conversion = 0x7f0f00ab;

  public static final int icon_delete = 0x7f0f00ac;

  /**
   * icon_delete_32dp is a separate entry from icon_delete, delete and calculator_delete, each with
   * its own ID. Changing one image leaves the other three as they are.
   */
  public static final int icon_delete_32dp = 0x7f0f00ad;

  public static final int icon_energy_conversion = 0x7f0f00ae;

  public static final int icon_length_conversion = 0x7f0f00af;

  public static final int icon_loan_help = 0x7f0f00b0;

  public static final int icon_mass_conversion = 0x7f0f00b1;

  public static final int icon_power_conversion = 0x7f0f00b2;

  public static final int icon_speed_conversion = 0x7f0f00b3;

  public static final int icon_temperature_conversion = 0x7f0f00b4;

  public static final int icon_time_conversion = 0x7f0f00b5;

  public static final int icon_volume_conversion = 0x7f0f00b6;

  public static final int keyboard_clear = 0x7f0f00b7;

  public static final int keyboard_equal_blue = 0x7f0f00b8;

  public static final int keyboard_rectangle = 0x7f0f00b9;

  public static final int loan_result_divider = 0x7f0f00ba;

  public static final int loan_title_bottom_line = 0x7f0f00bb;

  public static final int menu_feedback = 0x7f0f00bc;

  public static final int menu_mortgage_calculator = 0x7f0f00bd;

  public static final int menu_praise = 0x7f0f00be;

  public static final int menu_privacy = 0x7f0f00bf;

  public static final int menu_rate_conversion = 0x7f0f00c0;

  public static final int menu_relative_name_calculator = 0x7f0f00c1;

  public static final int menu_share_friends = 0x7f0f00c2;

  public static final int menu_terms = 0x7f0f00c3;

  public static final int menu_uppercase_number = 0x7f0f00c4;

  public static final int slide_divider_1 = 0x7f0f00c5;

  public static final int slide_divider_2 = 0x7f0f00c6;

  public static final int slide_menu = 0x7f0f00c7;

  public static final int slide_menu_press = 0x7f0f00c8;

  public static final int splash_center_icon = 0x7f0f00c9;

  public static final int start_icon = 0x7f0f00ca;

  public static final int thin_divider = 0x7f0f00cb;

  public static final int unit_convert_arrow_down = 0x7f0f00cc;

  public static final int unit_convert_arrow_up = 0x7f0f00cd;

  public static final int webview_close_icon = 0x7f0f00ce;

  /**
   * webview_share is the last entry at index 0xcf (207), so this type currently holds 208 mipmap
   * IDs.
   */
  public static final int webview_share = 0x7f0f00cf;
}
