/*
 * Stores one finished calculation as a LitePal row. The three private fields are the values it
 * persists, and each is read and written only through its plain getter and setter.
 */
package com.zalnotor.calculator.item;

import org.litepal.crud.LitePalSupport;

/**
 * One finished calculation: when it was made, the expression as typed and the result as shown.
 */
public class History extends LitePalSupport {
    /**
     * Filled in by whoever saves the row; nothing here stamps it, so a row saved without a call to
     * setCalculateTime keeps 0.
     */
    private long calculateTime;
    private String calculateExpression;
    private String displayExpression;

    public long getCalculateTime() {
        return calculateTime;
    }

    public void setCalculateTime(long calculateTime) {
        this.calculateTime = calculateTime;
    }

    public String getCalculateExpression() {
        return calculateExpression;
    }

    public void setCalculateExpression(String calculateExpression) {
        this.calculateExpression = calculateExpression;
    }

    public String getDisplayExpression() {
        return displayExpression;
    }

    public void setDisplayExpression(String displayExpression) {
        this.displayExpression = displayExpression;
    }
}
