package distribution;

public final class Target
{
    public final double value, lower, upper;

    public Target(final double value, final double pos, final double x)
    {
        // pos and x are unused; lower and upper are the value widened by 1e-13.
        this.value = value;
        lower = value - 0.0000000000001;
        upper = value + 0.0000000000001;
    }
}
