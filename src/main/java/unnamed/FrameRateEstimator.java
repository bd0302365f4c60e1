/*
 * Keeps an exponentially smoothed ratio of output-time gaps to input-time gaps, clamped to the
 * range from 0 to 1/targetFrameRate. setTargetFrameRate must run before reset or addSample,
 * because it creates the periodRange they read. reset seeds the average with the range's upper
 * bound and marks both last times with the unset sentinel -9223372036854775807.
 */
package unnamed;

import android.util.Range;

public final class FrameRateEstimator {
    public long lastInputTime;
    public long lastOutputTime;
    public Range<Double> periodRange;
    public double smoothedPeriod;

    public final void addSample(long inputTime, long outputTime) {
        double period;
        Checks.checkArgument(inputTime != -9223372036854775807L);
        Checks.checkArgument(outputTime != -9223372036854775807L);
        long previousInput = this.lastInputTime;
        // The first sample after reset, or a repeated input time that would divide by zero, falls
        // back to the upper bound.
        if (previousInput == -9223372036854775807L || this.lastOutputTime == -9223372036854775807L || inputTime == previousInput) {
            period = this.periodRange.getUpper().doubleValue();
        } else {
            period = ((double) (outputTime - this.lastOutputTime)) / ((double) (inputTime - previousInput));
        }
        // Each sample moves the average 20% toward the clamped period. With an upper bound of 1/30
        // ≈ 0.0333 and an average of 0.0333, a period of 0.02 gives 0.8·0.0333 + 0.2·0.02 ≈
        // 0.0307.
        this.smoothedPeriod = (0.800000011920929d * this.smoothedPeriod) + (this.periodRange.clamp(Double.valueOf(period)).doubleValue() * 0.20000000298023224d);
        this.lastInputTime = inputTime;
        this.lastOutputTime = outputTime;
    }

    public final void reset() {
        this.smoothedPeriod = this.periodRange.getUpper().doubleValue();
        this.lastInputTime = -9223372036854775807L;
        this.lastOutputTime = -9223372036854775807L;
    }

    public final void setTargetFrameRate(float targetFrameRate) {
        Checks.checkArgument(targetFrameRate > 0.0f);
        this.periodRange = new Range<>(Double.valueOf(0.0d), Double.valueOf(1.0d / ((double) targetFrameRate)));
        reset();
    }
}
