/*
 * A checked exception carrying the error code and recoverability as final fields. The message is
 * the fixed prefix plus the code, so code 7 gives "AudioTrack write failed: 7".
 */
package unnamed;

/**
 * Writing to an audio track failed with the AudioTrack error code errorCode; isRecoverable says
 * whether recreating the track can recover (dead object, invalidated track).
 */
public final class WriteFailedException extends Exception {
    public final int errorCode;
    public final boolean isRecoverable;

    public WriteFailedException(int errorCode, boolean isRecoverable) {
        super("AudioTrack write failed: " + errorCode);
        this.errorCode = errorCode;
        this.isRecoverable = isRecoverable;
    }
}
