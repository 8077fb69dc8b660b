/*
 * A checked exception that carries the rejected format, so a catcher can inspect the format and
 * not only read the message.
 */
package unnamed;

/** An audio processor was configured with a format it cannot handle (media3's UnhandledAudioFormatException). */
public class UnhandledFormatException extends Exception {
    public final AudioFormat inputAudioFormat;

    public UnhandledFormatException(AudioFormat inputAudioFormat) {
        // String concatenation prints a null format as "null".
        super("Unhandled input format: " + inputAudioFormat);
        this.inputAudioFormat = inputAudioFormat;
    }
}
