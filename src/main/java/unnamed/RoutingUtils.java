/*
 * Merges what the current audio route can play into one Capabilities value. resolve starts from
 * 16-bit PCM and two channels, then adds the routed device's encodings and channel counts, or,
 * when there is no routed device, those of every HDMI or HDMI ARC device in the list. It then adds
 * what a plugged HDMI sink reports in its broadcast intent. addDevice feeds encodings into the
 * shared sorted set and returns the device's largest channel count.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.media.AudioDeviceInfo;
import android.media.AudioFormat;

import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * Works out what the current audio route can play: the encodings and the largest channel count
 * of the routed device, of the other output devices, and of a plugged HDMI sink (as the sticky
 * HDMI_AUDIO_PLUG broadcast reports it). Plain 16-bit stereo PCM is always there.
 */
public final class RoutingUtils {
    private RoutingUtils() {}

    /** The static side of these helpers as the routing callback reads it (Lookup holds nothing). */
    public static final Lookup lookup = Lookup.INSTANCE;

    /** Encodings and channel count an audio route supports; equal when both are. */
    public static final class Capabilities {
        /**
         * Ascending and free of duplicates when resolve builds it from its TreeSet;
         * supportsEncoding's binary search gives wrong answers on an unsorted array.
         */
        public final int[] encodings;
        public final int maxChannelCount;

        Capabilities(int[] encodings, int maxChannelCount) {
            this.encodings = encodings;
            this.maxChannelCount = maxChannelCount;
        }

        public boolean supportsEncoding(int encoding) {
            return Arrays.binarySearch(encodings, encoding) >= 0;
        }

        @Override
        public boolean equals(Object other) {
            if (!(other instanceof Capabilities)) return false;
            Capabilities that = (Capabilities) other;
            return maxChannelCount == that.maxChannelCount && Arrays.equals(encodings, that.encodings);
        }

        @Override
        public int hashCode() {
            // Hashes the same two fields equals compares, with the array hashed by content, so
            // equal capabilities hash alike.
            return maxChannelCount + 31 * Arrays.hashCode(encodings);
        }
    }

    public static Capabilities resolve(Context context, Intent hdmiIntent, Object format, AudioDeviceInfo routedDevice, List devices) {
        TreeSet<Integer> encodings = new TreeSet<>();
        encodings.add(AudioFormat.ENCODING_PCM_16BIT);
        int maxChannels = 2;
        // A routed device wins outright, and the device list is then never read. Each list element
        // is cast to AudioDeviceInfo.
        if (routedDevice != null) {
            maxChannels = Math.max(maxChannels, addDevice(routedDevice, encodings));
        } else if (devices != null) {
            for (Object device : devices) {
                int type = ((AudioDeviceInfo) device).getType();
                if (type == AudioDeviceInfo.TYPE_HDMI || type == AudioDeviceInfo.TYPE_HDMI_ARC) {
                    maxChannels = Math.max(maxChannels, addDevice((AudioDeviceInfo) device, encodings));
                }
            }
        }
        // The HDMI extras count only when the plug state is exactly 1, and a missing
        // MAX_CHANNEL_COUNT counts as 8. Example: an HDMI device with channel counts {2, 6} gives
        // 6, then a plugged sink without the count extra raises it to 8.
        if (hdmiIntent != null && hdmiIntent.getIntExtra("android.media.extra.AUDIO_PLUG_STATE", 0) == 1) {
            int[] hdmiEncodings = hdmiIntent.getIntArrayExtra("android.media.extra.ENCODINGS");
            if (hdmiEncodings != null) {
                for (int encoding : hdmiEncodings) encodings.add(encoding);
            }
            maxChannels = Math.max(maxChannels, hdmiIntent.getIntExtra("android.media.extra.MAX_CHANNEL_COUNT", 8));
        }
        int[] sorted = new int[encodings.size()];
        int i = 0;
        for (Integer encoding : encodings) sorted[i++] = encoding;
        return new Capabilities(sorted, maxChannels);
    }

    private static int addDevice(AudioDeviceInfo device, TreeSet<Integer> encodings) {
        for (int encoding : device.getEncodings()) encodings.add(encoding);
        // Starting at 0 means a device that reports no channel counts returns 0, and resolve's
        // floor of 2 stays.
        int max = 0;
        for (int count : device.getChannelCounts()) max = Math.max(max, count);
        return max;
    }
}
