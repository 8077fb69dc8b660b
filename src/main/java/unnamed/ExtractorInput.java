/*
 * A byte source that fills part of an array on each read call.
 */
package unnamed;

/**
 * Input an extractor reads from; read returns the bytes read or -1 at the end.
 */
public interface ExtractorInput {
    int read(byte[] target, int offset, int length);
}
