/*
 * A value frame whose equality, hash and text form depend on its language, description and text.
 */
package unnamed;

/** A comment metadata frame (ID3 CommentFrame): language, description and text. */
public class LanguageTextFrame extends Frame {
    public final String language;
    public final String description;
    public final String text;

    public LanguageTextFrame(String language, String description, String text) {
        // Every frame built this way gets the id "COMM".
        super("COMM");
        this.language = language;
        this.description = description;
        this.text = text;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof LanguageTextFrame)) return false;
        LanguageTextFrame f = (LanguageTextFrame) o;
        // id is not compared. All three fields must be non-null, or equals throws.
        return language.equals(f.language) && description.equals(f.description) && text.equals(f.text);
    }

    @Override
    public int hashCode() {
        // The hash uses the same three fields as equals, so equal frames hash alike.
        return (language.hashCode() * 31 + description.hashCode()) * 31 + text.hashCode();
    }

    @Override
    public String toString() {
        return id + ": language=" + language + ", description=" + description + ", text=" + text;
    }
}
