/*
 * Plain enum of three constants, with no fields or behaviour of its own.
 */
package unnamed;

public enum EntryPoint {
    Settings,
    Feature,
    ReaderOpen,
}
