package com.calculator.app.rate.adapter;

/** Taps on the rows of the currency list. */
public interface ItemListener {
    /**
     * position comes from getAdapterPosition and may be NO_POSITION (-1) during an update.
     */
    void onItemClick(int position);

    void onItemLongPress(int position);
}
