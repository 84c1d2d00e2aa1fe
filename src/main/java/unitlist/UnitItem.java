package unitlist;

/**
 * One row of the converter's list: the unit's title, the converted value with its symbol, and the
 * unit's full name, which a tap makes the source unit.
 */
public class UnitItem {
    public String title;
    public String result;
    /**
     * Kept apart from title: this is the name a tap passes on as the source unit.
     */
    public String unitName;
}
