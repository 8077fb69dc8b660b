/*
 * Gives a language-tagged text frame the TagFrame type. Language, description and text pass
 * unchanged to LanguageTextFrame.
 */
package unnamed;

/** An ID3 comment frame (language, description, text) held as an entry of a TagContainer; the frame itself is LanguageTextFrame. */
public class CommentFrame extends LanguageTextFrame implements TagFrame {
    public CommentFrame(String language, String description, String text) {
        super(language, description, text);
    }
}
