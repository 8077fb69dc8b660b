/*
 * Three callbacks receive a container MIME type, raw sample bytes as array slices, and each
 * sample's time, flags and size.
 */
package unnamed;

/**
 * Where an extractor puts what it finds: the format, then sample bytes, then each sample's
 * time, flags (1 = key frame) and size.
 */
public interface ExtractorSampleOutput {
    void format(String containerMimeType);

    void sampleData(byte[] data, int offset, int length);

    void sampleMetadata(long timeUs, int flags, int size);
}
