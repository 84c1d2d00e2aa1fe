/*
 * Holds one currency's code, display data and a name for each supported locale, and picks which
 * name to show from the device locale. getLocalizedName tests the language before the country, so
 * a matching language code always wins over any country. For a TW country, both getLocalizedName
 * and getTwName swap in hard-coded values for certain codes and fall back to a field for every
 * other code.
 */
package app.currency;

import util.LocaleUtils;

public final class Currency {
    /**
     * Compared with exact, case-sensitive equals against three-letter codes in the TW branches, so
     * a lowercase code never matches them.
     */
    public String code;
    public String alias;
    public String defaultName;
    public String symbol;
    /**
     * Defaults to 0 until it is set.
     */
    public int sortOrder = 0;

    public int flags;
    public String countryName;
    public String note;
    public double rate;
    public boolean enabled;

    // ====================== 多语言名称 ======================
    // 英语
    public String enName;
    //法文
    public String frName;
    public String esName;
    public String ptName;
    public String ruName;
    public String deName;
    public String hiName;
    public String arName;
    // 日语
    public String jaName;
    // 韩语
    public String koName;
    // 香港
    public String hkName;
    public String moName;
    public String twName;
    // 中国
    public String cnName;

    // ====================== 核心方法 ======================
    public String getLocalizedName() {
        // Language and country are read afresh on each call and not cached in this object.
        String lang = LocaleUtils.getLanguage();
        String country = LocaleUtils.getCountry();
        // Matching is by substring, not equality, so the checks run in order and the first hit
        // wins. A language value containing two of these codes returns the earlier one.
        if (lang.contains("en")) {
            return enName;
        }
        if (lang.contains("ja")) {
            return jaName;
        }
        if (lang.contains("ko")) {
            return koName;
        }
        if (lang.contains("fr")) {
            return frName;
        }
        if (lang.contains("es")) {
            return esName;
        }
        if (lang.contains("pt")) {
            return ptName;
        }
        if (lang.contains("ru")) {
            return ruName;
        }
        if (lang.contains("de")) {
            return deName;
        }
        if (lang.contains("hi")) {
            return hiName;
        }
        if (lang.contains("ar")) {
            return arName;
        }
        // The country is consulted only when no listed language matched. For example, language zh
        // with country TW passes every language test and reaches the TW branch below. CN is tested
        // before HK, TW and MO.
        if (country.contains("CN")) {
            return cnName;
        }
        if (country.contains("HK")) {
            return hkName;
        }
        if (country.contains("TW")) {
            // A TW country gives a hard-coded Traditional Chinese name for each listed code. Any
            // other code falls back to the Hong Kong name.
            return "BTN".equals(this.code) ? "不丹努爾特魯姆" : "UZS".equals(this.code) ? "烏茲別克索姆" : "CVE".equals(this.code) ? "維德角埃斯庫多" : "HRK".equals(this.code) ? "克羅埃西亞庫納" : "LRD".equals(this.code) ? "賴比瑞亞元" : "BWP".equals(this.code) ? "波札那普拉" : "QAR".equals(this.code) ? "卡達里亞爾" : "ERN".equals(this.code) ? "厄利垂亞納克法" : "KZT".equals(this.code) ? "哈薩克堅戈" : "TMT".equals(this.code) ? "土庫曼馬納特" : "ETB".equals(this.code) ? "衣索比亞比爾" : "TJS".equals(this.code) ? "塔吉克索莫尼" : "SLL".equals(this.code) ? "獅子山利昂" : "SCR".equals(this.code) ? "塞席爾盧比" : "NGN".equals(this.code) ? "奈及利亞奈拉" : "BBD".equals(this.code) ? "巴貝多元" : "PGK".equals(this.code) ? "巴布亞紐幾內亞基那" : "BIF".equals(this.code) ? "蒲隆地法郎" : "SZL".equals(this.code) ? "史瓦濟蘭里蘭吉尼" : "NZD".equals(this.code) ? "紐西蘭元" : "GEL".equals(this.code) ? "喬治亞拉里" : "BAM".equals(this.code) ? "波斯尼亞可兌換馬爾卡" : "VUV".equals(this.code) ? "萬那杜瓦圖" : "KMF".equals(this.code) ? "葛摩法郎" : "TND".equals(this.code) ? "突尼西亞第納爾" : "SOS".equals(this.code) ? "索馬利亞先令" : "LAK".equals(this.code) ? "寮國基普" : hkName;
        }
        if (country.contains("MO")) {
            // Macau reuses the Hong Kong name.
            return hkName;
        }
        // Any unmatched locale gets the English name, which is null if enName was never set.
        return enName;
    }
    /**
     * Only the country decides here, never the language. Under a TW country, five codes map to a
     * single letter, and every other code, or any other country, gets defaultName.
     */
    public String getTwName() {
        String country = LocaleUtils.getCountry();
        if (country.contains("TW")){
            return "CVE".equals(this.code) ? "W" : "ETB".equals(this.code) ? "Y" : "NZD".equals(this.code) ? "N" : "GEL".equals(this.code) ? "Q" : "KMF".equals(this.code) ? "G" : defaultName;
        }
        return defaultName;
    }
}
