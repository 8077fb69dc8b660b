/*
 * Keeps its own set of codecs so it can hand them to whichever platform controller is current.
 * setAudioSessionId closes the old controller, creates one for the new session and registers every
 * known codec with it. Adding and removing update the set and, when a controller exists, the
 * controller as well.
 */
package unnamed;

import android.media.LoudnessCodecController;
import android.media.MediaCodec;
import android.os.Build;

import java.util.HashSet;
import java.util.Set;

/**
 * Applies the platform's loudness management (API 35+) to the audio codecs of one audio session:
 * codecs are registered as they are created and the platform controller follows the session id.
 * Before API 35 it only keeps track of the codecs.
 */
public final class CodecController implements CodecHelper {
    private final Set<MediaCodec> codecs = new HashSet<>();
    /**
     * Held as Object and cast only behind the API check, so the field's type does not name the API
     * 35 class; it stays null before API 35.
     */
    private Object platformController;

    public void setAudioSessionId(int audioSessionId) {
        release();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            LoudnessCodecController controller = LoudnessCodecController.create(audioSessionId);
            platformController = controller;
            for (MediaCodec codec : codecs) {
                controller.addMediaCodec(codec);
            }
        }
    }

    @Override
    public void addMediaCodec(MediaCodec codec) {
        // A codec already in the set is not registered twice.
        if (codecs.add(codec) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && platformController != null) {
            ((LoudnessCodecController) platformController).addMediaCodec(codec);
        }
    }

    @Override
    public void removeMediaCodec(MediaCodec codec) {
        if (codecs.remove(codec) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && platformController != null) {
            ((LoudnessCodecController) platformController).removeMediaCodec(codec);
        }
    }

    public void release() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM && platformController != null) {
            ((LoudnessCodecController) platformController).close();
        }
        // The set is kept, so a later setAudioSessionId registers the same codecs with the new
        // controller.
        platformController = null;
    }
}
