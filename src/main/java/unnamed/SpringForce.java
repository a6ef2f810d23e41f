/*
 * Advances a damped spring toward finalPosition with the closed-form solution of the oscillator
 * for unit mass, choosing the overdamped, critically damped or underdamped formula from
 * dampingRatio.
 */
package unnamed;

/**
 * A damped spring pulling toward finalPosition. step() solves the damped harmonic oscillator
 * exactly for the elapsed time.
 */
public final class SpringForce {
    public double finalPosition;
    public double stiffness = 1500.0;
    public double dampingRatio = 0.5;
    public float valueThreshold;
    public float velocityThreshold;

    /** The position and velocity reached from (value, velocity) after deltaMillis. */
    public SpringVector step(double value, double velocity, long deltaMillis) {
        // The formulas work in seconds, while the step is given in milliseconds.
        double t = deltaMillis / 1000.0;
        // Solving for displacement from finalPosition puts the rest point at zero, and
        // finalPosition is added back to the result.
        double x0 = value - finalPosition;
        // With unit mass the natural frequency is sqrt(stiffness); the default 1500 gives about
        // 38.73 rad/s.
        double omega = Math.sqrt(stiffness);
        double zeta = dampingRatio;
        double x;
        double v;
        // Above 1 there are two real negative roots, so the motion is a sum of two decaying
        // exponentials with no oscillation.
        if (zeta > 1.0) {
            double root = omega * Math.sqrt(zeta * zeta - 1.0);
            double gammaPlus = -zeta * omega + root;
            double gammaMinus = -zeta * omega - root;
            double b = (gammaMinus * x0 - velocity) / (gammaMinus - gammaPlus);
            double a = x0 - b;
            x = a * Math.exp(gammaMinus * t) + b * Math.exp(gammaPlus * t);
            v = a * gammaMinus * Math.exp(gammaMinus * t) + b * gammaPlus * Math.exp(gammaPlus * t);
        } else if (zeta == 1.0) {
            double a = x0;
            double b = velocity + omega * x0;
            double decay = Math.exp(-omega * t);
            x = (a + b * t) * decay;
            v = b * decay - omega * x;
        } else {
            double dampedOmega = omega * Math.sqrt(1.0 - zeta * zeta);
            double sinCoefficient = (zeta * omega * x0 + velocity) / dampedOmega;
            double decay = Math.exp(-zeta * omega * t);
            double cos = Math.cos(dampedOmega * t);
            double sin = Math.sin(dampedOmega * t);
            x = decay * (x0 * cos + sinCoefficient * sin);
            v = -zeta * omega * x + decay * dampedOmega * (sinCoefficient * cos - x0 * sin);
        }
        SpringVector result = new SpringVector();
        result.value = (float) (x + finalPosition);
        result.velocity = (float) v;
        return result;
    }
}
