package com.calculator.app.rate;

import app.currency.Currency;

/**
 * One currency of the raw data: its code, symbol, rate, its name in each language, and whether it
 * is the base (selected == 1).
 */
public class CurrencyItem {
    public String code;
    public String symbol;
    /**
     * Units per one unit of the data's reference currency, as RateAdapter reads it.
     */
    public double rate;
    /**
     * 1 marks the base; any other value is not the base.
     */
    public int selected;

    public String cn;
    public String en;
    public String hk;
    public String ja;
    public String ko;
    public String fr;
    public String de;
    public String pt;
    public String es;
    public String ru;
    public String ar;
    public String hi;

    /** The name in the user's language, chosen by the rules of app.currency.Currency. */
    public String getName() {
        // A new Currency is built on each call from the current fields; nothing is cached.
        Currency currency = new Currency();
        currency.code = code;
        currency.cnName = cn;
        currency.enName = en;
        currency.hkName = hk;
        currency.jaName = ja;
        currency.koName = ko;
        currency.frName = fr;
        currency.deName = de;
        currency.ptName = pt;
        currency.esName = es;
        currency.ruName = ru;
        currency.arName = ar;
        currency.hiName = hi;
        return currency.getLocalizedName();
    }
}
