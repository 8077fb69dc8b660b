/*
 * Holds a free-form text frame's domain, description and text, always under the fixed id "----".
 */
package unnamed;

/** A free-form text frame keyed by domain and description (as MP4 "----" atoms carry, e.g. com.apple.iTunes / iTunSMPB). */
public class TextInfoFrame extends Frame implements TagFrame {
    public final String domain;
    public final String description;
    public final String text;

    public TextInfoFrame(String domain, String description, String text) {
        // The id is fixed, so frames of this kind are told apart by domain and description rather
        // than by id.
        super("----");
        this.domain = domain;
        this.description = description;
        this.text = text;
    }

    @Override
    public String toString() {
        // The text field is left out of the printed form.
        return id + ": domain=" + domain + ", description=" + description;
    }
}
