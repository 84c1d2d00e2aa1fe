/*
 * Evaluates the Student t cumulative distribution and the F cumulative distribution, inverts the
 * chi-square, Student t and normal distributions, and draws uniform and normal samples from a
 * caller-supplied Random. Bad arguments give NaN in most methods rather than an exception. The
 * chi-square inverse runs a gamma inversion refined by Halley's method. The t inverse tries closed
 * forms, then a beta inversion, then two series fallbacks, and last a numeric root search through
 * the shared SOLVER, whose static PROBABILITY and VARIABLE inputs are written and read under a
 * lock on SOLVER.
 */
package distribution;

import expression.ConversionExpression;
import expression.ExpressionBuilder;
import expression.Variable;

import java.util.Random;

import static numeric.DoubleComparison.approximatelyEqual;

public final class Distributions
{
    /**
     * The sampling methods below take a Random parameter rather than reading this field, so
     * callers choose whether to pass it.
     */
    public static final Random RANDOM = new Random();

    /**
     * @param t the quantile
     * @param u the degrees of freedom
     * @return the result of the cumulative distribution function for a student's t distribution
     */
    @SuppressWarnings({"WeakerAccess", "NonAsciiCharacters"}) public static double studentTCdf(
            double t,
            double u)
    {
        // Closed forms for u = 1 to 5 skip the series; u = 1 is the Cauchy cdf, so t = 1 gives 0.5
        // + (π/4)/π = 0.75.
        if (approximatelyEqual(u, 1.0))
            return 0.5 + Math.atan(t) * (1 / Math.PI);
        if (approximatelyEqual(u, 2.0))
            return 0.5 + t / (MathConstants.SQRT_2 * 2.0 * Math.sqrt(1 + t * t / 2));
        if (approximatelyEqual(u, 3.0))
            return (0.5 + (Math.atan(t / MathConstants.SQRT_3) + 1 / MathConstants.SQRT_3 * t / (1 + t * t / 3)) * (1 / Math.PI));
        if (approximatelyEqual(u, 4.0))
        {
            final double q = t * t / 4 + 1;
            return (0.5 + (1 - 1.0 / 12 * t * t / q)
                    * (0.375 * t / Math.sqrt(q)));
        }
        if (approximatelyEqual(u, 5.0))
        {
            final double q = t * t / 5 + 1;
            return (0.5
                    + (Math.atan(t / MathConstants.SQRT_5)
                    + (2 / (q * 3) + 1)
                    * (t / (MathConstants.SQRT_5 * q))) * (1 / Math.PI));
        }
        // Infinite degrees of freedom reduce the t distribution to the standard normal, whose cdf
        // is (1 + erf(t/√2))/2.
        if (u == Double.POSITIVE_INFINITY)
            return ((1.0 + SpecialFunctions.erf(t / MathConstants.SQRT_2)) * 0.5);

        // General case: 0.5 + t·Γ((u+1)/2)/(√(πu)·Γ(u/2)) times a hypergeometric term evaluated at
        // z = -t²/u.
        final double half = (u + 1) / 2.0;
        // Gamma((u+1)/2) / Gamma(u/2) through log-gamma, as each gamma alone overflows past u = 340.
        final double numerator = Math.exp(SpecialFunctions.logGamma(half) - SpecialFunctions.logGamma(u / 2.0)) * t;
        final double z = -Math.pow(t, 2.0) / u;
        double hypergeometric;
        // A NaN input is passed straight to the result so the series is never called with NaN.
        if (Double.isNaN(half) || Double.isNaN(z))
        {
            hypergeometric = Double.NaN;
        }
        else if (Math.abs(z) >= 0.5)
        {
            // Pfaff transformation keeps the series argument small
            hypergeometric = SpecialFunctions.hypergeometric2F1(1.5 - half, z / (z - 1.0)) * Math.pow(1.0 - z, -0.5);
        }
        else
        {
            // Reached for |z| < 0.5; for example t = 1, u = 10 gives z = -0.1, while t = 3, u = 10
            // gives z = -0.9 and takes the Pfaff branch with argument -0.9/-1.9 ≈ 0.47.
            hypergeometric = SpecialFunctions.hypergeometric2F1(half, z);
        }
        return 0.5 + numerator * hypergeometric
                / Math.sqrt(Math.PI * u);
    }

    /**
     * Quantile of the chi-square distribution with v degrees of freedom; p ≈ 0 gives 0, p ≈ 1
     * gives infinity, p outside [0, 1] gives NaN.
     */
    public static double chiSquareInverseCdf(
            final double p,
            final double v)
    {
        if (Double.isNaN(p) || Double.isNaN(v))
        {
            return Double.NaN;
        }

        if (approximatelyEqual(p, 0.0))
        {
            return 0;
        }

        if (approximatelyEqual(p, 1.0))
        {
            return Double.POSITIVE_INFINITY;
        }

        if (p < 0.0 || p > 1.0)
        {
            return Double.NaN;
        }

        // Degrees of freedom are rounded to the nearest integer, so 2.6 acts as 3 and 0.4 rounds
        // to 0 and gives NaN.
        final double n = Math.round(v);
        if (n < 1)
        {
            return Double.NaN;
        }

        // A chi-square with n degrees of freedom is a gamma with shape n/2 and scale 2, hence
        // twice the unit-scale gamma quantile.
        return 2 * gammaInv(p, n / 2.0);
    }

    private static double gammaInv(
            final double p,
            final double shape)
    {
        return gammaInv(p, shape, 1.0);
    }

    /**
     * Gamma quantile: an initial guess is refined by at most 12 Halley steps on
     * regularizedGammaP(a, x) - p, and the unit-scale root is multiplied by b = 1/beta at the end.
     */
    private static double gammaInv(
            final double p,
            final double alpha,
            final double beta)
    {

        final double a = alpha;
        final double b = 1 / beta;

        // Iteration stops once a step is below 1e-8 relative to x.
        final double epsilon = 1e-8;
        final int maximumIterations = 12;

        int i;
        double x;

        if (Double.isNaN(p) ||
                Double.isNaN(a) ||
                Double.isNaN(b) ||
                a <= 0.0 ||
                approximatelyEqual(a, 0.0) ||
                b <= 0.0 ||
                approximatelyEqual(b, 0.0))
        {
            return Double.NaN;
        }

        // check boundaries
        if (p <= 0.0 || approximatelyEqual(p, 0.0))
        {
            return 0.0f;
        }

        // For p ≥ 1 a large finite bound is returned instead of infinity; a = 4 gives b·max(100, 4
        // + 200) = 204b.
        if (p >= 1.0)
        {
            return b * Math.max(100, a + 100 * Math.sqrt(a));
        }

        // These values depend only on a, so they are computed once and reused in the density on
        // every iteration.
        final double a1 = a - 1.0;
        final double gln = SpecialFunctions.logGamma(a);
        double lna1 = 0.0;
        double afac = 0.0;

        // Initial approximation
        if (a > 1.0)
        {
            // For a > 1 the guess uses a rational approximation of a normal quantile, then a
            // Wilson–Hilferty cube transform, kept at least 0.001.
            lna1 = Math.log(a1);
            afac = Math.exp((lna1 - 1) * a1 - gln);
            // Folding to the lower tail keeps pp ≤ 0.5, so -2·ln(pp) is positive.
            final double pp = p < 0.5 ? p : 1 - p;
            final double t = Math.sqrt(-2 * Math.log(pp));
            double x1 = (2.30753 + t * 0.27061) / (1 + t * (0.99229 + t * 0.04481)) - t;
            if (p < 0.5)
            {
                x1 = -x1;
            }
            x = Math.max(0.001, a * Math.pow(1 - 1 / (9 * a) - x1 / (3 * Math.sqrt(a)), 3));
        }
        else
        {
            // For a ≤ 1 the split point t chooses a power-law guess below it and an
            // exponential-tail guess above; a = 1 gives t = 0.627, and p = 0.5 gives x ≈ 0.797
            // against the exact ln 2 ≈ 0.693.
            final double t = 1.0 - a * (0.253 + a * 0.12);
            if (p < t)
            {
                x = Math.pow(p / t, 1 / a);
            }
            else
            {
                x = 1 - Math.log(1 - (p - t) / (1 - t));
            }
        }

        // Halley's method
        for (i = 0; i < maximumIterations; i++)
        {
            // A non-positive iterate ends the search with 0.
            if (x <= 0)
            {
                return 0.0;
            }

            final double error = SpecialFunctions.regularizedGammaP(a, x) - p;

            final double density;
            // Both branches give the gamma density x^(a-1)e^(-x)/Γ(a); for a > 1 it is written
            // relative to the mode a1 through afac, which multiplies back to exp(-x + a1·ln x -
            // gln).
            if (a > 1.0)
            {
                density = afac * Math.exp(-(x - a1) + a1 * (Math.log(x) - lna1));
            }
            else
            {
                density = Math.exp(-x + a1 * Math.log(x) - gln);
            }

            final double ratio = error / density;
            // Halley's correction divides the Newton ratio by 1 - 0.5·min(1, ratio·(a1/x - 1));
            // the min keeps that denominator at least 0.5.
            final double step = ratio / (1 - 0.5 * Math.min(1, ratio * (a1 / x - 1)));
            x = x - step;

            // When the step overshoots past zero, x + step is the previous iterate, so the new x
            // is half of it.
            if (x <= 0)
            {
                x = (x + step) * 0.5;
            }

            if (Math.abs(step) < epsilon * x)
            {
                break;
            }
        }

        return b * x;
    }

    /**
     * Returns the t quantile; p ≈ 0 and p ≈ 1 give negative and positive infinity, and v ≤ 0 or p
     * outside [0, 1] give NaN.
     */
    @SuppressWarnings("WeakerAccess")
    public static double studentTInverseCdf(
            final double p,
            final double v)
    {
        if (Double.isNaN(p))
        {
            return Double.NaN;
        }

        if (Double.isNaN(v))
        {
            return Double.NaN;
        }

        if (v <= 0.0)
        {
            return Double.NaN;
        }

        if (approximatelyEqual(p, 0.0))
        {
            return Double.NEGATIVE_INFINITY;
        }

        if (approximatelyEqual(p, 1.0))
        {
            return Double.POSITIVE_INFINITY;
        }

        if (p < 0.0 || p > 1.0)
        {
            return Double.NaN;
        }

        // The t distribution is symmetric about 0, so the median is 0.
        if (approximatelyEqual(p, 0.5))
        {
            return 0.0;
        }

        if (approximatelyEqual(v, 1.0))
        {
            // One degree of freedom is the Cauchy quantile; p = 0.75 gives tan(π/4) = 1, matching
            // the cdf example above.
            return Math.tan((p - 0.5) * Math.PI);
        }
        else if (approximatelyEqual(v, 2.0))
        {
            // Closed form for 2 degrees of freedom: p = 0.75 gives a = 1.5 and 0.5·√(2/0.75) ≈
            // 0.816.
            final double a = p * 2.0;
            final double t = Math.sqrt(2 / (a * (2.0 - a)));

            return t * (a - 1.0);
        }
        else if (approximatelyEqual(v, 4.0))
        {
            // Trigonometric closed form for 4 degrees of freedom, with the sign taken from p -
            // 0.5.
            final double a = p * (4.0 - 4.0 * p);
            final double q = Math.cos(Math.acos(Math.sqrt(a)) * (1.0 / 3)) / Math.sqrt(a);

            return Math.signum(p - 0.5) * 2.0 * Math.sqrt(q - 1.0);
        }

        // From here t holds the upper-tail magnitude, and the sign is applied in the return
        // statement.
        double t;
        if (v == Double.POSITIVE_INFINITY)
        {
            t = MathConstants.SQRT_2 * SpecialFunctions.erfInv(Math.max(p, 1.0 - p) * 2.0 - 1.0);
        }
        else
        {
            // With z the inverse regularized beta at the two-sided tail 2·min(p, 1-p), |t| =
            // √(v(1-z)/z); p = 0.975 uses a tail of 0.05.
            final double z = SpecialFunctions.inverseRegularizedBeta(v * 0.5, 0.5, Math.min(p, 1.0 - p) * 2.0);
            t = Math.sqrt((1.0 - z) * v / z);
        }

        // Fallbacks run only when the beta inversion produced NaN; even degrees of freedom use the
        // fixed-point series, others the series approximation. Both are given the upper tail, so
        // they too return the magnitude.
        if (Double.isNaN(t))
        {
            if (approximatelyEqual(v % 2.0, 0.0))
            {
                t = studentInverseEven(v, Math.max(p, 1.0 - p));
            }
            else
            {
                t = studentInverse(v, Math.max(p, 1.0 - p));
            }
        }

        // Last resort is a numeric root search of the cdf over a wide bracket through the shared
        // SOLVER; its PROBABILITY and VARIABLE are static, so one call at a time sets and solves.
        if (Double.isNaN(t))
        {
            final double initial = Math.max(p, 1.0 - p);
            synchronized (SOLVER)
            {
                PROBABILITY.value = initial;
                VARIABLE.value = v;
                t = SOLVER.evaluate();
            }
        }

        // Magnitudes are positive, so values below the median are negated.
        return (p >= 0.5) ? t : -t;
    }

    /**
     * z is the (even) degrees of freedom and p the upper-tail probability; the result is refined
     * by 20 fixed iterations, with no convergence test.
     */
    private static double studentInverseEven(
            final double z,
            final double p)
    {
        double a;
        double v;
        double q;
        double term;

        if (Double.isNaN(p) || Double.isNaN(z) || z <= 0.0 || p < 0.0 || p > 1.0)
        {
            return Double.NaN;
        }

        // half·2 is the degrees of freedom; ceil would round an odd value up.
        final double half = Math.ceil(z / 2.0);
        q = 1.0 - p;
        if (q == 0.5)
        {
            return 0.0;
        }

        a = 1.0 - q * 2.0;
        // Seeded with the 2-degree closed form: p = 0.75 gives a = 0.5 and v = √(0.5/0.75) ≈
        // 0.816.
        v = Math.sqrt(Math.pow(a, 2.0) * 2.0 / (1.0 - Math.pow(a, 2.0)));

        // fixed-point iteration on the closed-form cdf for even degrees of freedom
        for (double k = 0.0; k < 20.0; k += 1.0)
        {
            double sum = 0.0;
            // Sums (2j)!/(4^j·(j!)²)·(1 + v²/n)^(-j) for j = 0 to n/2 - 1, the series in the
            // even-n identity 2p - 1 = v/√(v² + n)·sum.
            for (double j = 0.0; j <= half - 1.0; j += 1.0)
            {
                term = MathFunctions.factorial(j * 2.0) / Math.pow(2.0, j * 2.0)
                        / Math.pow(MathFunctions.factorial(j), 2.0);
                sum = Math.pow(Math.pow(v, 2.0) / (half * 2.0) + 1.0, -j) * term + sum;
            }
            // Solving that identity for v gives v = 1/√(((sum/a)² - 1)/n).
            v = 1.0 / Math.sqrt((Math.pow(sum / a, 2.0) - 1.0) * (1.0 / (half * 2.0)));
        }

        // a = 2p - 1 is negative below the median, so the sign is restored here.
        if (a < 0.0)
        {
            v = -v;
        }
        return v;
    }

    /**
     * Series approximation of the t quantile for z degrees of freedom at probability p, sign
     * included.
     */
    private static double studentInverse(
            final double z,
            final double p)
        {
            double q;
            double s1;
            double s2;
            double s3;
            double s5;
            double s7;
            double s9;
            double a;

            if (Double.isNaN(p) || Double.isNaN(z) || z <= 0.0 || p < 0.0 || p > 1.0)
            {
                return Double.NaN;
            }

            // a is a flag, 1 in the upper half; q is the two-sided tail, so p = 0.975 gives q =
            // 0.05.
            a = 0.0;
            if (p > 0.5)
            {
                a = 1.0;
            }
            if (a > 0.5)
            {
                q = 2.0 * (1.0 - p);
            }
            else
            {
                q = 2.0 * p;
            }
            // y, s1, s2 and s3 are coefficients depending only on z, computed before either
            // branch.
            final double y = 1 / (z - 0.5);
            s1 = 48 / (y * y);
            s2 = (20700 * y / s1 - 98) * y - 16;
            s2 = s2 * y + 96.36;
            s3 = (94.5 / (s1 + s2) - 3.0) / s1 + 1.0;
            s3 = Math.sqrt(Math.PI / 2 * y) * s3 * z;
            s5 = Math.pow(q * s3, 2.0 / z);
            // When s5 exceeds y + 0.05 the tail expansion is used, seeded with a normal-style
            // quantile from normalQuantile.
            if (s5 > y + 0.05)
            {
                // The normal quantile at q/2 is in the lower tail and negative, but only its
                // square survives once s9 is multiplied by s5 and squared.
                s5 = normalQuantile(q * 0.5, 0.0, 1.0);

                double correction = s2;
                if (z < 5)
                {
                    correction = (s5 + 0.6) * ((z - 4.5) * 0.3) + s2;
                }

                s7 = s5 * s5;
                s9 = ((0.4 * s7 + 6.3) * s7 + 36) * s7 + 94.5;
                s9 = s9 / ((((s3 * 0.05 * s5 - 5.0) * s5 - 7.0) * s5 - 2.0) * s5 + correction + s1);
                s9 = (s9 - s7 - 3.0) / s1 + 1.0;

                s9 = s9 * s5;
                s9 = y * s9 * s9;
                // For s9 ≤ 0.002, s9 + s9²/2, the first terms of exp(s9) - 1, avoid cancellation
                // in the subtraction.
                s9 = (s9 > 0.002) ? (Math.exp(s9) - 1.0) : s9 * 0.5 * s9 + s9;
            }
            else
            {
                s9 = 1 / s5 + ((z + 1) * ((0.5 / (z + 4.0)
                        + 1 / (((z + 6) / (z * s5) - s3 * 0.089 - 0.822) * (z + 2.0) * 3)) * s5
                        - 1.0)) / (z + 2.0);
            }
            // The squared magnitude is scaled by the degrees of freedom, and the flag a picks the
            // sign.
            s9 = Math.sqrt(s9 * z);
            return (a > 0.5) ? s9 : -s9;
    }

    public static double normalQuantile(final double p,
                                        final double loc,
                                        final double scale)
    {
        if (Double.isNaN(p))
        {
            return Double.NaN;
        }

        if (Double.isNaN(loc))
        {
            return Double.NaN;
        }

        if (Double.isNaN(scale))
        {
            return Double.NaN;
        }

        // The float literals 0.0f and 1.0f widen to exactly 0 and 1, so this is the plain [0, 1]
        // range check.
        if (p < 0.0f || p > 1.0f)
        {
            return Double.NaN;
        }

        if (scale < 0.0f)
        {
            return Double.NaN;
        }

        // With zero scale, p = 1 gives loc and every other p gives NaN.
        if (scale == 0.0)
        {
            if (p == 1.0)
            {
                return loc;
            }

            return Double.NaN;
        }

        if (p == 0.0)
        {
            return Double.NEGATIVE_INFINITY;
        }

        if (p == 1.0)
        {
            return Double.POSITIVE_INFINITY;
        }

        // This is the normal quantile form loc - scale*sqrt(2)*erfcInv(2p), so p
        // = 0.5 gives loc.
        return loc - scale * MathConstants.SQRT_2
                * SpecialFunctions.erfcInv(2.0 * p);
    }

    /**
     * F cdf; NaN, infinite, negative or near-zero degrees of freedom give NaN. Example: f = 1, dfn
     * = dfd = 2 gives x = 2/4 = 0.5 and I_0.5(1, 1) = 0.5.
     */
    public static double fCdf(final double f, final double dfn, final double dfd)
    {
        if (Double.isNaN(f))
        {
            return Double.NaN;
        }

        if (Double.isNaN(dfn))
        {
            return Double.NaN;
        }

        if (Double.isNaN(dfd))
        {
            return Double.NaN;
        }

        if (Double.isInfinite(dfn))
        {
            return Double.NaN;
        }

        if (Double.isInfinite(dfd))
        {
            return Double.NaN;
        }

        if (dfn < 0.0)
        {
            return Double.NaN;
        }

        if (dfd < 0.0)
        {
            return Double.NaN;
        }

        if (approximatelyEqual(dfn, 0.0))
        {
            return Double.NaN;
        }

        if (approximatelyEqual(dfd, 0.0))
        {
            return Double.NaN;
        }

        // f is an F statistic: 0 maps to 0, infinity to 1, below 0 to NaN.
        if (approximatelyEqual(f, 0.0))
        {
            return 0.0;
        }

        if (f == Double.POSITIVE_INFINITY)
        {
            return 1.0;
        }

        if (f < 0.0)
        {
            return Double.NaN;
        }

        // The F cdf is the regularized beta at x = (f*dfn)/(f*dfn + dfd).
        return SpecialFunctions.regularizedBeta(dfn / 2, dfd / 2, (f * dfn) / (f * dfn + dfd));
    }

    /**
     * This method implements a Uniform Int random distribution.
     *
     * @param min    the minimum value of the distribution
     * @param max    the maximum value of the distribution
     * @param random the distribution which this method is based
     * @return the pseudo-random number of the distribution
     */
    @SuppressWarnings({"NonAsciiCharacters", "WeakerAccess"})
    public static double uniformInt(final int min, final int max, final Random random)
    {
        // max < min gives NaN, and equal bounds return min without drawing from random.
        if (max < min)
        {
            return Double.NaN;
        }

        if (max == min)
        {
            return min;
        }

        // Both bounds are inclusive: min 1, max 6 gives range 6, nextInt yields 0 to 5, so results
        // run 1 to 6.
        final int range = max - min + 1;
        return random.nextInt(range) + min;
    }

    /**
     * This method implements a Normal random distribution
     *
     * @param mean   the mean of the distribution
     * @param sd     the standard deviation of the distribution
     * @param random the distribution which this method is based
     * @return the pseudo-random number of the distribution
     */

    public static double sampleNormal(final double mean, final double sd, final Random random)
    {
        if (Double.isNaN(mean))
        {
            return Double.NaN;
        }

        if (Double.isNaN(sd))
        {
            return Double.NaN;
        }

        if (random == null)
        {
            return Double.NaN;
        }

        if (sd < 0.0f)
        {
            return Double.NaN;
        }

        // Zero spread returns mean without drawing from random.
        if (sd == 0.0f)
        {
            return mean;
        }

        // Marsaglia polar method: points of the square [-1, 1)² outside the unit disk or at the
        // origin are rejected (about 21% are), and an accepted point gives the standard normal
        // u·√(-2·ln s/s); the second deviate from v is not used.
        boolean accepted = false;
        double deviate = 0;

        do
        {
            final double u = random.nextDouble() * 2.0 - 1.0;
            final double v = random.nextDouble() * 2.0 - 1.0;
            final double s = u * u + v * v;

            if (!(s >= 1.0 || s == 0.0))
            {
                accepted = true;
                deviate = u * MathFunctions.sqrt(MathFunctions.log(s) * -2.0 / s);
            }

        } while (!accepted);

        // Scales the standard deviate by sd and shifts it by mean.
        return deviate * sd + mean;
    }

    /**
     * A method to generate a uniform random number
     *
     * @param min    the minimum
     * @param max    the maximum
     * @param random the uniform random to generate the number from
     * @return a double of random generated from the uniform
     */
    @SuppressWarnings("NonAsciiCharacters")
    public static double sampleUniform(final double min, final double max, final Random random)
    {
        if (Double.isNaN(min))
        {
            return Double.NaN;
        }

        if (Double.isNaN(max))
        {
            return Double.NaN;
        }

        if (max < min)
        {
            return Double.NaN;
        }

        // Equal bounds return min without drawing from random.
        if (min == max)
        {
            return min;
        }

        // nextDouble lies in [0, 1), so the result lies in [min, max).
        return (max - min) * random.nextDouble() + min;
    }

    /**
     * An expression which enables the user to calculate the inverse distribution Student T Value.
     */
    public static final Variable PROBABILITY = new Variable("p");
    /**
     * Holds the degrees of freedom read by SOLVER as v, while PROBABILITY holds p.
     */
    public static final Variable VARIABLE = new Variable("v");
    /**
     * Solves cStud(x, v) = p for x over the bracket ±1e14; studentTInverseCdf writes the inputs
     * and evaluates while holding this object's lock.
     */
    public static final ConversionExpression SOLVER = new ConversionExpression("solve( cStud(x, v) - p, x, -100000000000000.0, 100000000000000.0)",
            PROBABILITY, VARIABLE)
    {
        {
            // The anonymous subclass's instance initializer runs after the superclass constructor
            // and builds the expression tree from source and variables once.
            setRoot(ExpressionBuilder.build(source, variables), false);
        }
    };
}
