/*
 * Three header and footer modes. Default is declared first, so its ordinal is 0.
 */
package unnamed;

/**
 * Which layout the paged reader uses for its page header and footer.
 */
public enum ReaderConfigFlag {
    Default,
    Compact,
    Hidden
}
