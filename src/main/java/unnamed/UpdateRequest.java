/*
 * Immutable; text is fixed at construction and may be null.
 */
package unnamed;

/** An entry of a content screen's list: the text it shows (null for none). */
public class UpdateRequest {
    public final String text;

    public UpdateRequest(String text) {
        this.text = text;
    }
}
