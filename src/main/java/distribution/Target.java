package distribution;

public final class Target
{
    public final double value, lower, upper;

    public Target(final double value, final double pos, final double x)
    {
        // The value field takes the pos argument and x is unused; lower and upper are the value
        // argument widened by 1e-13.
        this.value = pos;
        lower = value - 0.0000000000001;
        upper = value + 0.0000000000001;
    }
}
