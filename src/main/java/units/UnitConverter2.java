package units;

/**
 * A converter shows its own heading and maps values between unit names.
 */
public interface UnitConverter2 {
    String getLabel();

    /**
     * Unit names are strings matched against resources. Unknown pairs may return 0.
     */
    double convert(String fromUnit, String toUnit, double value);
}
