/*
 * Adds no behaviour to OverlayShape: its one constructor passes the starting float to the
 * superclass, so it works anywhere an OverlayShape is expected.
 */
package unnamed;

/**
 * A progress-like float state under its hosts' name (the reader panel's progress holders, passed
 * on as OverlayShape and ProgressHolder): another name for ProgressHolder. (ComposeLambda5 used
 * the name for a text field's text style; those sites now name FieldTextStyle.)
 */
public class StyleState extends OverlayShape {
    public StyleState(float value) {
        super(value);
    }
}
