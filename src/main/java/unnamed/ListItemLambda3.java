/*
 * Click action that opens a picker for images through the launcher it captured.
 */
package unnamed;

/**
 * The background image row of the theme editor (variant 2): a tap launches the image picker
 * through the handler (an activity-result launcher), asking for any image ("image/*").
 */
public final class ListItemLambda3 implements Action {
    public final ActionHandler2 handler;
    public final int variant;

    public ListItemLambda3(ActionHandler2 handler, int variant) {
        this.handler = handler;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        switch (variant) {
            default:
                // Every variant reaches this case, so any variant launches the picker with the
                // image MIME pattern.
                handler.launch("image/*");
                return Unit.INSTANCE;
        }
    }
}
