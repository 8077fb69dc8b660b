/*
 * Builds a time-sorted keyframe list and samples it by walking the frames in that order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The keyframes of a keyframes animation spec: a duration in milliseconds and the values the
 * animated float takes at given times (the start is 0 unless a keyframe at 0 says otherwise).
 * valueAt interpolates linearly between the keyframes around a time.
 */
public final class KeyframeBuilder {
    public int duration = 300;
    public int delay;
    public final List<float[]> keyframes = new ArrayList<>();

    public void addKeyframe(float value, int timeMillis) {
        int i = 0;
        while (i < keyframes.size() && keyframes.get(i)[0] <= timeMillis) i++;
        if (i > 0 && keyframes.get(i - 1)[0] == timeMillis) {
            keyframes.get(i - 1)[1] = value;
        } else {
            keyframes.add(i, new float[]{timeMillis, value});
        }
    }

    public float valueAt(long playTimeMillis, float start, float end) {
        // Play time is shifted by delay and clamped to [0, duration]; with delay 50, a play time
        // of 20 samples time 0.
        long t = Math.max(0L, Math.min(playTimeMillis - delay, duration));
        float prevTime = 0f;
        float prevValue = start;
        for (float[] frame : keyframes) {
            if (t <= frame[0]) {
                // Equal times occur only for a frame at 0 sampled at 0; returning its value avoids
                // dividing by zero.
                if (frame[0] == prevTime) return frame[1];
                // Example: with start 0, a frame (100, 10) and t 50, this gives 0 + 10 * 50 / 100
                // = 5.
                return prevValue + (frame[1] - prevValue) * (t - prevTime) / (frame[0] - prevTime);
            }
            prevTime = frame[0];
            prevValue = frame[1];
        }
        if (duration == prevTime) return prevValue;
        return prevValue + (end - prevValue) * (t - prevTime) / (duration - prevTime);
    }
}
