/*
 * For a given Format, decides whether a parser can be made, which cue-replacement behaviour
 * applies, and creates that parser.
 */
package unnamed;

/** Makes subtitle parsers (SubtitleParser.Factory): which formats it supports, and how cues replace each other. */
public interface SubtitleParserFactory {
    boolean supportsFormat(Format format);

    int getCueReplacementBehavior(Format format);

    SubtitleParser create(Format format);
}
