/*
 * Contract for parsers that turn a byte range of subtitle data into cue groups delivered to a
 * callback; reset clears state between inputs.
 */
package unnamed;

/**
 * Parses a whole subtitle file into cues: parse reads data[offset, offset + length) and hands each
 * group of cues (with its times) to output, starting at options' start time when one is set;
 * reset drops any partial state before another file.
 */
public interface SubtitleParser {
    void parse(byte[] data, int offset, int length, ParseOptions options, ValueCallback3 output);

    void reset();
}
