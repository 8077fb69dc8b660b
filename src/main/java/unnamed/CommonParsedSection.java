/*
 * Wraps one parsed chapter as a ParseResult. The field is final and may be null when the section
 * holds no chapter.
 */
package unnamed;

/**
 * A parse result that is one section of a text book: the chapter it holds (null while the section
 * has none), whose index the chapter list selects.
 */
public class CommonParsedSection implements ParseResult {
    public final TxtChapterContent chapter;

    public CommonParsedSection(TxtChapterContent chapter) {
        this.chapter = chapter;
    }
}
