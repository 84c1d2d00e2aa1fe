package dialoglistener;

/**
 * Told the index of the option picked in an option picker.
 */
public interface OnOptionSelectedListener {
    /**
     * position is zero-based, in the order the options were set.
     */
    void onOptionSelected(int position);
}
