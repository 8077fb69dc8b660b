/*
 * Each process call runs two stages over codec's arrays. First comes a speed change by
 * speed/pitch, which works through the input one window of two maximum periods at a time. Then
 * only the output made in that call is resampled by rate*pitch. Partial windows, pending copies,
 * rounding remainders, the last pitch frame and the resampling position all carry over between
 * calls, so one instance serves one continuous stream and its calls must come in stream order.
 */
package unnamed;

/**
 * The time stretcher behind TimeStretchProcessor (the Sonic algorithm): changes the speed of
 * interleaved PCM audio without changing its pitch by finding the pitch period (AMDF on input
 * down-sampled to about 4 kHz) and skipping or repeating whole periods with an overlap-add, then
 * resamples by rate * pitch (linear interpolation) for the pitch and output sample rate. The input
 * and output samples are held in codec (the processor writes the input there and reads the output
 * from it); inputFrameCount and outputFrameCount say how many frames each holds. process()
 * stretches all whole pitch periods of the input held.
 */
public final class Stretcher {
    /**
     * The pitch limits in Hz set the period search range, from inputSampleRate/400 to
     * inputSampleRate/65 frames: 110 to 678 at 44100 Hz.
     */
    private static final int MINIMUM_PITCH = 65;
    private static final int MAXIMUM_PITCH = 400;
    private static final int AMDF_FREQUENCY = 4000;

    public final int inputSampleRate;
    public final int channelCount;
    public final float speed;
    public final float pitch;
    public final float rate;
    public final int minPeriod;
    public final int maxPeriod;
    /**
     * Two maximum periods, because a search compares up to max frames with the max frames that
     * follow them; 1356 at 44100 Hz.
     */
    public final int maxRequiredFrameCount;
    public final SampleBuffer codec;
    private final float[] downSampleBuffer;
    private float[] pitchBuffer;

    public int inputFrameCount;
    public int outputFrameCount;
    public int pitchFrames;
    /**
     * Input and output frame counts within one cycle of the reduced rates; both return to zero at
     * the end of each cycle.
     */
    public int oldRatePosition;
    public int newRatePosition;
    /**
     * Input frames to copy unchanged after a skip or insert; the count is kept across calls, so a
     * copy can continue into the next call.
     */
    public int remainingCopyFrames;
    public int previousPeriod;
    /**
     * The rounding remainder is added to the next length, so the average ratio stays exact despite
     * whole-frame rounding.
     */
    public double speedAdjustment;
    private float previousMinDiff;
    private float minDiff;
    private float maxDiff;

    public Stretcher(int inputSampleRate, int channelCount, float speed, float pitch, int outputSampleRate, boolean floatSamples) {
        this.inputSampleRate = inputSampleRate;
        this.channelCount = channelCount;
        this.speed = speed;
        this.pitch = pitch;
        this.rate = (float) inputSampleRate / outputSampleRate;
        this.minPeriod = inputSampleRate / MAXIMUM_PITCH;
        this.maxPeriod = inputSampleRate / MINIMUM_PITCH;
        this.maxRequiredFrameCount = maxPeriod * 2;
        this.downSampleBuffer = new float[maxRequiredFrameCount];
        this.pitchBuffer = new float[maxRequiredFrameCount * channelCount];
        this.codec = new SampleBuffer(channelCount, floatSamples, maxRequiredFrameCount);
    }

    /** Stretches the input held; what is left is less than maxRequiredFrameCount frames. */
    public void process() {
        // Marks where this call's output starts, so only the new frames get resampled.
        int originalOutputFrameCount = outputFrameCount;
        // Pitch is split between both stages: speed 1 and pitch 2 give s 0.5 (output twice as
        // long) and r 2 (resampled back to half length at a higher pitch).
        double s = speed / pitch;
        float r = rate * pitch;
        if (s > 1.00001 || s < 0.99999) {
            changeSpeed(s);
        } else {
            copyToOutput(codec.input, 0, inputFrameCount);
            inputFrameCount = 0;
        }
        codec.size = inputFrameCount * channelCount;
        if (r != 1.0f) {
            adjustRate(r, originalOutputFrameCount);
        }
    }

    private void copyToOutput(float[] from, int positionFrames, int frameCount) {
        float[] out = codec.ensureOutput(outputFrameCount, frameCount);
        System.arraycopy(from, positionFrames * channelCount, out, outputFrameCount * channelCount, frameCount * channelCount);
        outputFrameCount += frameCount;
    }

    private int copyInputToOutput(int positionFrames) {
        // At most one window per step, so a copy never reads past the window the loop checked; the
        // rest waits for later steps.
        int frameCount = Math.min(maxRequiredFrameCount, remainingCopyFrames);
        copyToOutput(codec.input, positionFrames, frameCount);
        remainingCopyFrames -= frameCount;
        return frameCount;
    }

    /** Averages skip frames (all channels) into each down-sampled value. */
    private void downSampleInput(float[] from, int positionFrames, int skip) {
        int frameCount = maxRequiredFrameCount / skip;
        // Channels are averaged together as well, so stereo with skip 11 averages 22 samples per
        // value, and skip 1 just mixes the channels; at 44100 Hz this gives 1356/11 = 123 values.
        int samplesPerValue = channelCount * skip;
        int position = positionFrames * channelCount;
        for (int i = 0; i < frameCount; i++) {
            float value = 0;
            for (int j = 0; j < samplesPerValue; j++) {
                value += from[position + i * samplesPerValue + j];
            }
            downSampleBuffer[i] = value / samplesPerValue;
        }
    }

    /** The period in [min, max] whose average magnitude difference is smallest (first channel). */
    private int findPitchPeriodInRange(float[] from, int position, int min, int max) {
        int bestPeriod = 0;
        int worstPeriod = 255;
        float bestDiff = 1;
        float worstDiff = 0;
        for (int period = min; period <= max; period++) {
            float diff = 0;
            for (int i = 0; i < period; i++) {
                diff += Math.abs(from[position + i] - from[position + period + i]);
            }
            // Cross-multiplying compares per-frame averages without dividing; bestPeriod starts at
            // 0, so the first positive period always wins.
            if (diff * bestPeriod < bestDiff * period) {
                bestDiff = diff;
                bestPeriod = period;
            }
            if (diff * worstPeriod > worstDiff * period) {
                worstDiff = diff;
                worstPeriod = period;
            }
        }
        this.minDiff = bestDiff / bestPeriod;
        this.maxDiff = worstDiff / worstPeriod;
        return bestPeriod;
    }

    private int findPitchPeriod(float[] from, int position) {
        // The factor is 1 at rates below 8000 Hz, 11 at 44100 Hz and 12 at 48000 Hz.
        int skip = inputSampleRate > AMDF_FREQUENCY ? inputSampleRate / AMDF_FREQUENCY : 1;
        int period;
        if (channelCount == 1 && skip == 1) {
            period = findPitchPeriodInRange(from, position, minPeriod, maxPeriod);
        } else {
            downSampleInput(from, position, skip);
            // Coarse search at reduced resolution, for example over periods 10 to 61 at 44100 Hz.
            period = findPitchPeriodInRange(downSampleBuffer, 0, minPeriod / skip, maxPeriod / skip);
            if (skip != 1) {
                // Scaled back to full frames, then refined 4 values to either side: coarse 20
                // becomes 220 and is searched again over 176 to 264, clamped to the full range.
                period *= skip;
                int min = Math.max(period - skip * 4, minPeriod);
                int max = Math.min(period + skip * 4, maxPeriod);
                if (channelCount == 1) {
                    period = findPitchPeriodInRange(from, position, min, max);
                } else {
                    // Skip 1 only mixes the channels, so multi-channel input is refined at full
                    // resolution.
                    downSampleInput(from, position, 1);
                    period = findPitchPeriodInRange(downSampleBuffer, 0, min, max);
                }
            }
        }
        // A poor match that is much worse than the previous one keeps the previous period.
        boolean previousBetter = minDiff != 0 && previousPeriod != 0 && maxDiff <= minDiff * 3
                && minDiff * 2 > previousMinDiff * 3;
        // Example: minDiff 0.3, previous 0.1 and maxDiff 0.6 mean no clear pitch and a match three
        // times worse, so the previous period is used.
        int result = previousBetter ? previousPeriod : period;
        previousMinDiff = minDiff;
        previousPeriod = period;
        return result;
    }

    private void changeSpeed(double s) {
        // With less than one window of input nothing happens until more input arrives.
        if (inputFrameCount < maxRequiredFrameCount) {
            return;
        }
        float[] input = codec.input;
        int frameCount = inputFrameCount;
        int position = 0;
        do {
            if (remainingCopyFrames > 0) {
                position += copyInputToOutput(position);
            } else {
                int period = findPitchPeriod(input, position);
                if (s > 1.0) {
                    // A skip consumes the dropped period plus the crossfade: s 1.5 and period 100
                    // give 200 in and 100 out, then 100 copied, so 300 in and 200 out.
                    position += period + skipPitchPeriod(input, position, s, period);
                } else {
                    // An insert advances only by the crossfade: s 0.75 and period 100 give 100 in
                    // and 200 out, then 200 copied, so 300 in and 400 out.
                    position += insertPitchPeriod(input, position, s, period);
                }
            }
        } while (position + maxRequiredFrameCount <= frameCount);
        int remaining = inputFrameCount - position;
        System.arraycopy(input, position * channelCount, input, 0, remaining * channelCount);
        inputFrameCount = remaining;
    }

    /** Drops one period, overlap-adding it with the next into period / (speed - 1) frames. */
    private int skipPitchPeriod(float[] from, int position, double s, int period) {
        int newFrameCount;
        // From speed 2 up no copy follows: s 3 and period 100 give 50 crossfaded frames, so 150 in
        // and 50 out.
        if (s >= 2.0) {
            double expected = period / (s - 1.0) + speedAdjustment;
            newFrameCount = (int) Math.round(expected);
            speedAdjustment = expected - newFrameCount;
        } else {
            newFrameCount = period;
            double expectedCopy = period * (2.0 - s) / (s - 1.0) + speedAdjustment;
            remainingCopyFrames = (int) Math.round(expectedCopy);
            speedAdjustment = expectedCopy - remainingCopyFrames;
        }
        float[] out = codec.ensureOutput(outputFrameCount, newFrameCount);
        overlapAdd(newFrameCount, out, outputFrameCount, from, position, from, position + period);
        outputFrameCount += newFrameCount;
        return newFrameCount;
    }

    /** Repeats one period: copies it, then overlap-adds it with the next. */
    private int insertPitchPeriod(float[] from, int position, double s, int period) {
        int newFrameCount;
        // Below speed 0.5 no copy follows: s 0.25 and period 100 give 33.33, rounded to 33 with
        // 0.33 carried, so 33 in and 133 out.
        if (s < 0.5) {
            double expected = period * s / (1.0 - s) + speedAdjustment;
            newFrameCount = (int) Math.round(expected);
            speedAdjustment = expected - newFrameCount;
        } else {
            newFrameCount = period;
            double expectedCopy = period * (2.0 * s - 1.0) / (1.0 - s) + speedAdjustment;
            remainingCopyFrames = (int) Math.round(expectedCopy);
            speedAdjustment = expectedCopy - remainingCopyFrames;
        }
        float[] out = codec.ensureOutput(outputFrameCount, period + newFrameCount);
        System.arraycopy(from, position * channelCount, out, outputFrameCount * channelCount, period * channelCount);
        overlapAdd(newFrameCount, out, outputFrameCount + period, from, position + period, from, position);
        outputFrameCount += period + newFrameCount;
        return newFrameCount;
    }

    private void overlapAdd(int frameCount, float[] out, int outPosition, float[] rampDown, int downPosition,
            float[] rampUp, int upPosition) {
        for (int c = 0; c < channelCount; c++) {
            int o = outPosition * channelCount + c;
            int d = downPosition * channelCount + c;
            int u = upPosition * channelCount + c;
            for (int t = 0; t < frameCount; t++) {
                // Linear crossfade: at t 0 the output equals rampDown, and each frame shifts
                // 1/frameCount of the weight to rampUp.
                out[o] = (rampDown[d] * (frameCount - t) + rampUp[u] * t) / frameCount;
                o += channelCount;
                d += channelCount;
                u += channelCount;
            }
        }
    }

    /** Resamples the output made since originalOutputFrameCount by r, through the pitch buffer. */
    private void adjustRate(float r, int originalOutputFrameCount) {
        if (outputFrameCount == originalOutputFrameCount) {
            return;
        }
        // Scaled so that old:new equals r in frames; 44100 Hz with r 1.5 gives 44100:29400.
        long newSampleRate = (long) (inputSampleRate / r);
        long oldSampleRate = inputSampleRate;
        // Only shared factors of 2 are removed, which shortens the cycle; 44100:29400 becomes
        // 11025:7350.
        while (newSampleRate != 0 && oldSampleRate != 0 && newSampleRate % 2 == 0 && oldSampleRate % 2 == 0) {
            newSampleRate /= 2;
            oldSampleRate /= 2;
        }
        // The new output moves to the pitch buffer.
        int frameCount = outputFrameCount - originalOutputFrameCount;
        int needed = (pitchFrames + frameCount) * channelCount;
        if (needed > pitchBuffer.length) {
            pitchBuffer = java.util.Arrays.copyOf(pitchBuffer, Math.max(needed, pitchBuffer.length * 3 / 2));
        }
        System.arraycopy(codec.output, originalOutputFrameCount * channelCount, pitchBuffer, pitchFrames * channelCount,
                frameCount * channelCount);
        outputFrameCount = originalOutputFrameCount;
        pitchFrames += frameCount;
        // One pitch frame stays for the next interpolation.
        for (int position = 0; position < pitchFrames - 1; position++) {
            // The output time newRatePosition*oldSampleRate and the input time
            // oldRatePosition*newSampleRate share one unit; every output time before the next
            // input frame is emitted here.
            while ((oldRatePosition + 1) * newSampleRate > newRatePosition * oldSampleRate) {
                float[] out = codec.ensureOutput(outputFrameCount, 1);
                long at = newRatePosition * oldSampleRate;
                long left = oldRatePosition * newSampleRate;
                long right = (oldRatePosition + 1) * newSampleRate;
                // Weight of the left frame: with old 3 and new 2, output 1 lands halfway between
                // input frames 1 and 2 (ratio 0.5), and every 3 inputs give 2 outputs.
                float ratio = (float) (right - at) / (right - left);
                for (int c = 0; c < channelCount; c++) {
                    int i = position * channelCount + c;
                    out[outputFrameCount * channelCount + c] = ratio * pitchBuffer[i] + (1 - ratio) * pitchBuffer[i + channelCount];
                }
                newRatePosition++;
                outputFrameCount++;
            }
            oldRatePosition++;
            // The counters restart every cycle so the products stay bounded, and a finished cycle
            // must have produced exactly newSampleRate frames.
            if (oldRatePosition == oldSampleRate) {
                oldRatePosition = 0;
                Checks.checkState(newRatePosition == newSampleRate);
                newRatePosition = 0;
            }
        }
        // Keeps only the last frame, which is the left neighbour for the next call's first
        // interpolation.
        int removed = pitchFrames - 1;
        System.arraycopy(pitchBuffer, removed * channelCount, pitchBuffer, 0, (pitchFrames - removed) * channelCount);
        pitchFrames -= removed;
    }
}
