/*
 * Builds, in the constructor, either a straight-line velocity or a table that maps evenly spaced
 * arc-length fractions to angle fractions. setTime then turns a time into an angle through that
 * table and stores its sine and cosine in directionX and directionY. getSlopeX and getSlopeY read
 * those to give a velocity of length normalizedLength. The cumulative samples are first written
 * into DateMapper.arcTable, a static array outside the instance, and then inverted into
 * lookupTable.
 */
package unnamed;

import java.util.Arrays;

/**
 * Maps a progress value in [startTime, endTime] onto a quarter ellipse between the start and end
 * points, at constant speed along the arc.
 */
public final class ArcLengthCurve {
    public final float startTime;
    public final float endTime;
    public final float startX;
    public final float startY;
    public final float endX;
    public final float endY;
    public float directionX;
    public float directionY;
    public final float direction;
    public final float arcLength;
    public final float inverseDuration;
    public final float normalizedLength;

    public final float[] lookupTable;

    public final boolean isLinear;

    public final float radiusX;
    public final float radiusY;
    public final float centerX;
    public final float centerY;

    public ArcLengthCurve(int mode, float startTime, float endTime, float startX, float startY, float endX, float endY) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
        boolean reversed = false;
        float deltaX = endX - startX;
        float deltaY = endY - startY;
        // Modes 4 and 5 reverse by the sign of deltaY, mode 1 always reverses, and every other
        // mode keeps direction 1.
        if (mode == 4) {
            reversed = deltaY > 0.0f;
        } else if (mode == 5) {
            reversed = deltaY < 0.0f;
        } else if (mode == 1) {
            reversed = true;
        }
        this.direction = reversed ? -1.0f : 1.0f;
        // Equal startTime and endTime give an infinite factor here; callers must pass a non-empty
        // range.
        this.inverseDuration = 1.0f / (endTime - startTime);
        this.lookupTable = new float[101];
        // Mode 3, or a span under 0.001 on either axis, takes the straight-line branch and leaves
        // both radii as NaN.
        boolean linear = mode == 3 || Math.abs(deltaX) < 1.0E-3f || Math.abs(deltaY) < 1.0E-3f;
        this.isLinear = linear;
        if (linear) {
            float f2 = deltaY;

            this.radiusX = Float.NaN;
            this.radiusY = Float.NaN;
            this.arcLength = (float) Math.hypot(f2, deltaX);
            this.normalizedLength = this.arcLength * this.inverseDuration;
            // Here centerX and centerY hold velocity per unit of time, not a point: deltaX 10 over
            // a duration of 2 gives 5.
            this.centerX = deltaX * this.inverseDuration;
            this.centerY = f2 * this.inverseDuration;
            return;
        }

        this.radiusX = deltaX * this.direction;
        this.radiusY = deltaY * (-this.direction);
        // Each center coordinate comes from a different endpoint, and reversing swaps which
        // endpoint supplies it.
        this.centerX = reversed ? endX : startX;
        this.centerY = reversed ? startY : endY;
        float f5 = this.endX - this.startX;
        float f6 = this.startY - this.endY;
        // Cumulative arc length sampled at each degree of the quarter ellipse.
        float[] table = DateMapper.arcTable;
        float total = 0.0f;
        float prevX = 0.0f;
        float prevY = f6;
        int i = 1;
        while (true) {

            // Multiplying and dividing by 90 cancels, so this is i degrees in radians, stepping
            // from 1 to 90.
            float angle = (float) (i * 90.0d / 90.0d * 0.017453292519943295d);
            float sin = (float) Math.sin(angle);
            float cos = (float) Math.cos(angle);
            float x = sin * f5;
            float y = cos * f6;
            total += (float) Math.hypot(x - prevX, y - prevY);
            table[i] = total;
            if (i == 90) break;
            i++;
            prevX = x;
            prevY = y;
        }
        this.arcLength = total;
        // After division table[90] is exactly 1 and each sampled entry is a fraction of the whole
        // arc; index 0 is not written here.
        for (int i2 = 1; i2 < 91; i2++) {
            table[i2] = table[i2] / total;
        }
        // Inverts the normalized arc-length table into evenly spaced angle fractions.
        int lutLen = this.lookupTable.length;
        for (int i3 = 0; i3 < lutLen; i3++) {
            float u = i3 / 100.0f;
            int result = Arrays.binarySearch(table, 0, 91, u);
            float v;
            if (result >= 0) {
                v = result / 90.0f;
            } else if (result == -1) {
                v = 0.0f;
            } else {
                // binarySearch returned minus the insertion point minus 1, so prevIndex is the
                // last sample below u; e.g. u between table[44] and table[45] gives result -46 and
                // v = (44 + fraction) / 90.
                int insertionPointIndex = -result;
                int prevIndex = insertionPointIndex - 2;
                float prevVal = table[prevIndex];
                v = (prevIndex + ((u - prevVal) / (table[insertionPointIndex - 1] - prevVal))) / 90.0f;
            }
            this.lookupTable[i3] = v;
        }
        this.normalizedLength = this.arcLength * this.inverseDuration;
    }

    /**
     * Scales (radiusX cos, -radiusY sin) times direction to length normalizedLength; e.g. radiusX
     * 3 at theta 0 gives lenRaw 3, so x is direction times normalizedLength and y is 0.
     */
    public final float getSlopeX() {
        float lenRaw = (float) Math.hypot(this.radiusX * this.directionY, (-this.radiusY) * this.directionX);
        return this.radiusX * this.directionY * this.direction * (this.normalizedLength / lenRaw);
    }

    public final float getSlopeY() {
        float dx = this.radiusX * this.directionY;
        float dy = (-this.radiusY) * this.directionX;
        float lenRaw = (float) Math.hypot(dx, dy);
        return dy * this.direction * (this.normalizedLength / lenRaw);
    }

    /**
     * Must run before getSlopeX or getSlopeY, which read the sine and cosine stored here.
     */
    public final void setTime(float progress) {
        // In reverse direction the distance is measured from endTime, so progress runs the curve
        // backwards.
        float rawDist = (this.direction == -1.0f) ? (this.endTime - progress) : (progress - this.startTime);
        float normalizedT = rawDist * this.inverseDuration;
        float theta;
        // Times outside the range clamp to angle 0 or to pi/2.
        if (normalizedT <= 0.0f) {
            theta = 0.0f;
        } else if (normalizedT >= 1.0f) {
            theta = 1.5707964f;
        } else {
            // E.g. startTime 0, endTime 2, progress 0.5 and direction 1 give normalizedT 0.25,
            // index 25 and theta = lookupTable[25] times pi/2; index stays at most 99, so index +
            // 1 fits the 101 entries.
            float segmentedIndex = normalizedT * 100.0f;
            int index = (int) segmentedIndex;
            float start = this.lookupTable[index];
            float end = this.lookupTable[index + 1];
            theta = (start + ((end - start) * (segmentedIndex - index))) * 1.5707964f;
        }
        this.directionX = (float) Math.sin(theta);
        this.directionY = (float) Math.cos(theta);
    }
}
