/*
 * Single-constant enum whose one constant serves as a marker value.
 */
package unnamed;

/**
 * The value that the default input registry local (InputLocals) holds when nothing provides one.
 */
public enum DefaultProviderValue {
    DefaultProviderValueInput
}
