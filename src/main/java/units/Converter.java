/*
 * Contract for a labelled converter that maps a value between two string-named units.
 */
package units;

public interface Converter {
    String getLabel();

    double convert(String fromUnit, String toUnit, double value);
}
