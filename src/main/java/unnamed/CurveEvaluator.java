package unnamed;

/**
 * Default {@link CurveInterpolator} backed by a table of keyframe times.
 *
 * Evaluates animation values at a given time by finding the surrounding keyframes,
 * computing a normalized time within the segment, and then interpolating.
 *
 * When no spline path data is available, interpolates between the surrounding keyframe
 * values using the keyframe's easing, or defaultEasing if it has none.
 *
 * The primary and secondary buffers are reused across frames to avoid per-frame heap allocations;
 * only the velocity without spline path data copies its earlier sample.
 */
public final class CurveEvaluator implements CurveInterpolator {

    /**
     * Last time of the curve in milliseconds. evaluate clamps the elapsed time to it, and getEnd
     * reports it.
     */
    public final int maxIndex;
    public final KeyframeMap keyframeMap;
    /**
     * Keyframe times in milliseconds. They must be in ascending order because findIndex
     * binary-searches them.
     */
    public final IntArrayList timeTable;

    /**
     * Default easing applied to each segment when no keyframe-specific easing is provided.
     */
    public final Easing defaultEasing;

    /**
     * Backing array: a clone of the start value, then mutated in-place to the result each frame.
     * This is also returned to the caller via {@link #evaluate}.
     */
    public FloatVector primaryBuffer;

    // ── Keyframe timing arrays (populated once) ──

    public int[] keyIndices;
    /**
     * The same times as timeTable divided by 1000, so spline times share the seconds unit returned
     * by computeTime(..., false).
     */
    public float[] keyTimes;

    // ── Spline scratch buffers ──

    /**
     * Scratch buffer for spline-interpolated coordinate values.
     */
    public float[] valuesA;
    /**
     * Scratch buffer for spline velocity values.
     */
    public float[] valuesB;

    /**
     * Snapshot of the last start/end values used to detect when re-initialization is needed.
     */
    public FloatVector lastStart;
    /**
     * Snapshots hold the passed objects themselves, not copies of them.
     */
    public FloatVector lastEnd;

    /**
     * Per-segment arrays of spline curve segments, or {@code CurveDefaults.NO_SPLINE} when none were built.
     */
    public NodeProviderCompat splineSegments;

    /**
     * Arrays start as shared empty placeholders, and the buffers stay null until the first prepare
     * call.
     */
    public CurveEvaluator(
            IntArrayList timeTable,
            KeyframeMap keyframeMap,
            int maxIndex,
            Easing defaultEasing
    ) {
        this.timeTable = timeTable;
        this.keyframeMap = keyframeMap;
        this.maxIndex = maxIndex;
        this.defaultEasing = defaultEasing;

        this.keyIndices = CurveDefaults.EMPTY_INTS;
        this.keyTimes = CurveDefaults.EMPTY_FLOATS;
        this.valuesA = CurveDefaults.EMPTY_FLOATS;
        this.valuesB = CurveDefaults.EMPTY_FLOATS;
        // Compared by reference against CurveDefaults.NO_SPLINE to choose between the spline path
        // and plain interpolation.
        this.splineSegments = CurveDefaults.NO_SPLINE;
    }

    /**
     * Finds the index of the time segment (between indices i and i+1) that contains the given time.
     *
     * @param atTime the absolute time to look up
     * @return the segment index
     */
    public final int findIndex(int atTime) {
        int lo = 0;
        int hi = timeTable.size;
        if (hi > 0) {
            hi--;
            int index;
            while (true) {
                if (lo > hi) {
                    // key not found
                    lo++;
                    index = -lo;
                    break;
                }
                // Int.MAX_VALUE == 2**31 - 1 => no risk of overflow
                index = lo + hi >>> 1;
                int midVal = timeTable.elements[index];
                if (midVal < atTime) {
                    lo = index + 1;
                    continue;
                }
                // Reached only when midVal >= atTime, so this test means equality.
                if (midVal <= atTime) {
                    break; // key found
                }
                hi = index - 1;
            }
            // A miss leaves index = -(insertion point + 1). For times [0, 100, 200] and atTime
            // 150, the insertion point is 2 and index is -3, which becomes -1, so 1 (segment
            // 100..200) is returned.
            if (index < -1) {
                // Use the keyframe just below the insertion point.
                index += 2;
                return -index;
            }
            // This is an exact hit, or -1 when atTime lies before the first entry.
            return index;
        }
        // An empty time table has no segment to find, so it is reported through Failures.
        Failures.fail("");
        return 0;
    }

    /**
     * Applies the easing function for the segment starting at {@code startIndex}
     * to the progress of {@code t} within that segment, and optionally converts to seconds.
     *
     * @param startIndex    the segment index (looked up in both timeTable and keyframeMap)
     * @param t             the current time in milliseconds
     * @param returnLinearT if true, returns the eased progress fraction without unit conversion;
     *                      if false, returns the eased time scaled to seconds: (eased * duration + segmentStart) / 1000
     * @return the eased and/or converted value
     */
    public final float computeTime(int startIndex, int t, boolean returnLinearT) {
        float resultVal;
        // The last keyframe has no following segment, so t is only converted to seconds, even when
        // returnLinearT asks for a fraction.
        if (startIndex >= timeTable.size - 1) {
            resultVal = t;
            resultVal /= 1000.0f;
            return resultVal;
        }

        final int startHit = timeTable.get(startIndex);
        final int endHit = timeTable.get(startIndex + 1);
        // An exact keyframe hit skips easing and returns seconds whatever returnLinearT says.
        if (t == startHit) {
            resultVal = startHit;
            resultVal /= 1000.0f;
            return resultVal;
        }

        // Times must be strictly increasing. Equal neighbours give a duration of 0, and the
        // division below then yields NaN or Infinity.
        final int duration = endHit - startHit;
        // Keyframes are keyed by time in milliseconds, not by index.
        final Keyframe keyframe = keyframeMap.get(startHit);
        Easing easing = defaultEasing;
        if (keyframe != null) {
            final Easing nextEasing = keyframe.easing;
            if (nextEasing != null) {
                easing = nextEasing;
            }
        }
        // The cast makes this a float division. For segment 100..200 and t 150 the raw progress is
        // 0.5; with linear easing the seconds result is (0.5 * 100 + 100) / 1000 = 0.15.
        final float progress = easing.apply((float) (t - startHit) / duration);
        if (returnLinearT) {
            resultVal = progress;
        } else {
            // Scale eased progress back to milliseconds, then to seconds.
            resultVal = progress * duration + startHit;
            resultVal /= 1000.0f;
        }
        return resultVal;
    }

    /**
     * Re-initializes internal buffers and spline curves if the start/end values have changed.
     *
     * @param initialStart the start value
     * @param initialEnd   the end value
     * @param tempBuffer   the caller's scratch buffer, copied to create the secondary buffer
     */
    public final void prepare(FloatVector initialStart, FloatVector initialEnd, FloatVector tempBuffer) {

        // This is read before any buffer setup, so it reflects the spline state left by earlier
        // calls.
        final boolean useSplinePaths = splineSegments != CurveDefaults.NO_SPLINE;

        // Initialize the buffers if needed
        if (primaryBuffer == null) {
            // Allocated only once. Later calls reuse these buffers, so their sizes are fixed by
            // the first start and temp values.
            primaryBuffer = initialStart.copy();
            secondaryBuffer = tempBuffer.copy();

            // Pre-compute keyframe indices and times in seconds
            this.keyIndices = new int[timeTable.size];
            this.keyTimes = new float[timeTable.size];
            {
                for (int i = 0, s = keyTimes.length; i < s; i += 1) {
                    // This is a float division, so 250 ms becomes 0.25 s.
                    keyTimes[i] = (float) timeTable.get(i) / 1000;
                }
            }
            for (int i = 0, s = timeTable.size; i < s; i += 1) {
                final int atTime = timeTable.get(i);
                final Keyframe keyframe = keyframeMap.get(atTime);
                keyIndices[i] = 0;
            }

        }

        if (!useSplinePaths) {
            return;
        }

        // The spline is rebuilt only when the start or end differs from the last snapshot.
        if (splineSegments != CurveDefaults.NO_SPLINE
                && EqualityUtils.equals(lastStart, initialStart) && EqualityUtils.equals(lastEnd, initialEnd)) {
            // Start and end values haven't changed; reuse existing spline.
            return;
        }

        this.lastStart = initialStart;
        this.lastEnd = initialEnd;

        // Allocate interleaved point buffers (pad to even length for x/y pairing)
        final int numPairs = initialStart.size() % 2 + initialStart.size();
        valuesA = new float[numPairs];
        valuesB = new float[numPairs];

        // Extract 2D control points from each keyframe (or use start/end for missing keyframes)
        final float[][] pathPoints = new float[timeTable.size][];
        {
            for (int i = 0; i < pathPoints.length; i += 1) {
                final float[] segment;
                final int atTime = timeTable.get(i);
                final Keyframe keyframe = keyframeMap.get(atTime);

                // If the first keyframe is missing, use the initial start value; if the last is missing, use the end value.
                if (atTime == 0 && keyframe == null) {
                    segment = new float[numPairs];
                    for (int j = 0; j < segment.length; j += 1) {
                        segment[j] = initialStart.get(j);
                    }
                } else if (atTime == maxIndex && keyframe == null) {
                    segment = new float[numPairs];
                    for (int j = 0; j < segment.length; j += 1) {
                        segment[j] = initialEnd.get(j);
                    }
                } else {
                    final FloatVector value = keyframe.value; // potential NullPointerException; no data was provided for that keyframe
                    segment = new float[numPairs];
                    for (int j = 0; j < segment.length; j += 1) {
                        segment[j] = value.get(j);
                    }
                }

                pathPoints[i] = segment;
            }
        }
        // Built from keyTimes, so spline times are in seconds.
        this.splineSegments = new NodeProviderCompat(keyIndices, keyTimes, pathPoints);
    }

    /**
     * Returns the minimum key index (always 0 for this implementation).
     *
     * @return the minimum index
     */
    @Override
    public final int getStart() {
        return 0;
    }

    /**
     * Returns the maximum key index used during construction.
     *
     * @return the maximum index
     */
    @Override
    public final int getEnd() {
        return maxIndex;
    }

    /**
     * Output of evaluateAtTime. It is created in prepare from a copy of the caller's temp buffer
     * and returned on every call.
     */
    public FloatVector secondaryBuffer;

    @Override
    public final FloatVector evaluate(final long elapsedTimeNanos, final FloatVector initialStart, final FloatVector initialEnd, FloatVector temp) {
        // Nanoseconds are truncated to whole milliseconds, so 1_999_999 ns becomes 1 ms.
        long clampedTime = elapsedTimeNanos / 1_000_000;
        if (clampedTime < 0) {
            clampedTime = 0;
        }
        // After clamping to [0, maxIndex], the cast to int cannot overflow.
        final int currentTime = (int) (clampedTime <= maxIndex ? clampedTime : maxIndex);
        final Keyframe keyframe = keyframeMap.get(currentTime);
        // A keyframe hit returns the keyframe's own array, not primaryBuffer.
        if (keyframe != null) {
            return keyframe.value;
        }
        // The end and start return the caller's arrays directly. prepare is not reached for them,
        // so no buffers are allocated.
        if (currentTime >= maxIndex) {
            return initialEnd;
        }
        if (currentTime <= 0) {
            return initialStart;
        }
        prepare(initialStart, initialEnd, temp);

        if (splineSegments != CurveDefaults.NO_SPLINE) {
            final int startIndex = findIndex(currentTime);
            // t is in seconds, matching the keyTimes the spline was built from.
            final float t = computeTime(startIndex, currentTime, false);
            final float[] results = valuesA;

            // Determine the start and end t values of the spline path.
            final ArcLengthCurve[][] splineData = (ArcLengthCurve[][]) splineSegments.segments;
            int edgeSegment = splineData.length - 1;
            float startT = splineData[0][0].startTime;
            final float endT = splineData[edgeSegment][0].endTime;

            final int resultSize = results.length;
            // Written with negations so that a NaN t takes the in-range branch.
            if (!(t < startT) && !(t > endT)) {
                boolean segmentFound = false;
                // Search through the per-segment spline curves to find the one containing t.
                // Once found, get the x and y coordinates on the spline for t.
                for (ArcLengthCurve[] arcs : splineData) {
                    // Each x/y pair has its own curve c. Stopping at resultSize - 1 keeps out + 1
                    // within bounds.
                    for (int out = 0, c = 0; out < resultSize - 1; out += 2, c += 1) {
                        final ArcLengthCurve curve = arcs[c];
                        // The first segment whose curves end at or after t supplies every pair,
                        // and segmentFound then stops the outer loop.
                        if (t <= curve.endTime) {
                            if (curve.isLinear) {
                                // Linear blend. (t - startTime) * inverseDuration is the fraction
                                // of this curve covered.
                                results[out] = (curve.endX - curve.startX) * ((t - curve.startTime) * curve.inverseDuration) + curve.startX;
                                results[out + 1] = (curve.endY - curve.startY) * ((t - curve.startTime) * curve.inverseDuration) + curve.startY;
                            } else {
                                curve.setTime(t);
                                results[out] = curve.directionX * curve.radiusX + curve.centerX;
                                results[out + 1] = curve.directionY * curve.radiusY + curve.centerY;
                            }
                            segmentFound = true;
                        }
                    }
                    if (segmentFound) break;
                }
            } else {
                // Outside the spline's time range: extrapolate from the nearest end of the path.
                if (t > endT) {
                    // Past the end, the last segment is extended from endT. Before the start, the
                    // first segment is extended from startT, and offset is then negative.
                    startT = endT;
                } else {
                    edgeSegment = 0;
                }
                final float offset = t - startT;
                for (int out = 0, c = 0; out < resultSize - 1; out += 2, c += 1) {
                    final ArcLengthCurve curve = splineData[edgeSegment][c];
                    final float centerY = curve.centerY;
                    final float centerX = curve.centerX;
                    if (curve.isLinear) {
                        // For linear curves, centerX and centerY serve as the slope here, the same
                        // values evaluateAtTime returns as the rate.
                        results[out] = centerX * offset + ((curve.endX - curve.startX) * ((startT - curve.startTime) * curve.inverseDuration) + curve.startX);
                        results[out + 1] = centerY * offset + ((curve.endY - curve.startY) * ((startT - curve.startTime) * curve.inverseDuration) + curve.startY);
                    } else {
                        curve.setTime(startT);
                        final float baseX = curve.directionX * curve.radiusX + centerX;
                        results[out] = curve.getSlopeX() * offset + baseX;
                        final float baseY = curve.directionY * curve.radiusY + centerY;
                        results[out + 1] = curve.getSlopeY() * offset + baseY;
                    }
                }
            }
            final int resultLength = results.length;
            for (int c = 0; c < resultLength; c += 1) {
                // primaryBuffer is overwritten in place, so a value returned earlier changes on
                // the next call.
                primaryBuffer.set(results[c], c);
            }
        } else {
            final int startIndex = findIndex(currentTime);
            final float fraction = computeTime(startIndex, currentTime, true);
            FloatVector from = initialStart;
            // Falls back to the caller's start when the keyframe or its value is absent.
            final Keyframe startKeyframe = keyframeMap.get(timeTable.get(startIndex));
            if (startKeyframe != null) {
                final FloatVector startValue = startKeyframe.value;
                if (startValue != null) {
                    from = startValue;
                }
            }
            final Keyframe endKeyframe = keyframeMap.get(timeTable.get(startIndex + 1));
            FloatVector to;
            // Falls back to the caller's end when the keyframe or its value is absent.
            if (endKeyframe == null || (to = endKeyframe.value) == null) {
                to = initialEnd;
            }
            for (int i = 0, s = primaryBuffer.size(); i < s; i += 1) {
                final float startValue = from.get(i);
                // Linear blend, for example from 10 to 20 at fraction 0.25, gives 12.5.
                primaryBuffer.set(to.get(i) * fraction + (1.0f - fraction) * startValue, i);
            }
        }
        return primaryBuffer;
    }

    @Override
    public final FloatVector evaluateAtTime(final long elapsedTimeNanos, final FloatVector initialStart, final FloatVector initialEnd, FloatVector temp) {
        // Same clamping as evaluate: whole milliseconds in [0, maxIndex].
        long currentTime = elapsedTimeNanos / 1_000_000;
        if (currentTime < 0) {
            currentTime = 0;
        }
        if (currentTime > maxIndex) {
            currentTime = maxIndex;
        }
        if (currentTime < 0) return temp;
        prepare(initialStart, initialEnd, temp);
        if (splineSegments != CurveDefaults.NO_SPLINE) {
            final int atTime = (int) currentTime;
            final int startIndex = findIndex(atTime);
            final float t = computeTime(startIndex, atTime, false);
            // Reusable value array sized from the start and end states.
            final float[] results = valuesB;

            // Determine the start and end t values of the spline path.
            final ArcLengthCurve[][] splineData = (ArcLengthCurve[][]) splineSegments.segments;
            final float startT = splineData[0][0].startTime;
            final float endT = splineData[splineData.length - 1][0].endTime;

            // Clamp t to the spline's time range.
            float clampedT = t;
            // Clamping makes times outside the spline report the rate at its nearest end.
            if (clampedT < startT) {
                clampedT = startT;
            }
            if (clampedT > endT) {
                clampedT = endT;
            }

            final int resultSize = results.length;
            boolean segmentFound = false;
            // Search through the per-segment spline curves to find the one containing clampedT.
            // Once found, read the velocity components (d_x and d_y) there.
            for (ArcLengthCurve[] arcs : splineData) {
                for (int out = 0, c = 0; out < resultSize - 1; out += 2, c += 1) {
                    final ArcLengthCurve curve = arcs[c];
                    if (clampedT <= curve.endTime) {
                        if (curve.isLinear) {
                            results[out] = curve.centerX;
                            results[out + 1] = curve.centerY;
                        } else {
                            curve.setTime(clampedT);
                            results[out] = curve.getSlopeX();
                            results[out + 1] = curve.getSlopeY();
                        }
                        segmentFound = true;
                    }
                }
                if (segmentFound) break;
            }
            final int resultLength = results.length;
            for (int i = 0; i < resultLength; i += 1) {
                secondaryBuffer.set(results[i], i);
            }
            return secondaryBuffer;
        } else {
            // Two samples 1 ms apart. At time 0 the earlier sample is clamped to 0 inside
            // evaluate. It is copied, since evaluate may return primaryBuffer for both.
            final FloatVector previous = this.evaluate((currentTime - 1) * 1_000_000L, initialStart, initialEnd, temp).copy();
            final FloatVector next = this.evaluate(currentTime * 1_000_000L, initialStart, initialEnd, temp);

            for (int i = 0, s = previous.size(); i < s; i += 1) {
                // Multiplying by 1000 turns the 1 ms difference into a per-second figure.
                secondaryBuffer.set((next.get(i) - previous.get(i)) * 1000, i);
            }

            return secondaryBuffer;
        }

    }
}
