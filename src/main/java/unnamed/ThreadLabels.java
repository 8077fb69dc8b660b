/*
 * Builds a label by appending a word for the track type to the prefix: create(2, "Dec-") gives
 * "Dec-Video", and an unrecognized type 7 gives "Dec-Unknown(7)".
 */
package unnamed;

/**
 * Names codec threads: the prefix followed by the track type (1 audio, 2 video).
 */
public final class ThreadLabels {
    private ThreadLabels() {
    }

    public static String create(int trackType, String prefix) {
        StringBuilder label = new StringBuilder(prefix);
        if (trackType == 1) {
            label.append("Audio");
        } else if (trackType == 2) {
            label.append("Video");
        } else {
            label.append("Unknown(").append(trackType).append(")");
        }
        return label.toString();
    }
}
