package org.litepal.crud;

import org.litepal.LitePal;

/**
 * Stand-in for LitePal's model base class (see org.litepal.LitePal): save() inserts the model's
 * fields as a new row of its table.
 */
public class LitePalSupport {

    /**
     * Always inserts a row; LitePal updates an already saved model.
     */
    public boolean save() {
        return LitePal.insert(this);
    }
}
