/*
 * Mutable builder whose public fields feed build, which passes them to the DataSpec constructor in
 * one fixed order.
 */
package unnamed;

import android.net.Uri;

import java.util.Map;

/**
 * The builder of a DataSpec (DataSpec.buildUpon), under the field names DataSpec fills: output the
 * uri, bufferSize the HTTP method, trackOutput the body, format the request headers, startTimeUs
 * the position, framesWritten the length, outputFormat the cache key and bytesInBuffer the flags.
 * build makes the DataSpec back from them.
 */
public final class WavTrackWriter {
    public Uri output;
    /**
     * Fields that are never set keep these defaults, 1 here and -1 for framesWritten, and build
     * passes them on unchanged.
     */
    public int bufferSize = 1;
    public byte[] trackOutput;
    public Map format;
    public long startTimeUs;
    public long framesWritten = -1;
    public String outputFormat;
    public int bytesInBuffer;

    public DataSpec build() {
        return new DataSpec(output, bufferSize, trackOutput, format, startTimeUs, framesWritten, outputFormat, bytesInBuffer);
    }
}
