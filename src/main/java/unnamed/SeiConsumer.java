/*
 * A callback contract only; each call hands over one buffer.
 */
package unnamed;

/** Takes the SEI (caption) payloads of a video stream, with their presentation time. */
public interface SeiConsumer {
    void consumeSei(long timeUs, ParsableBuffer buffer);
}
