/*
 * Stateless singleton callback: invoke ignores the scope and returns Unit, so the shared INSTANCE
 * serves every caller.
 */
package unnamed;

/** The placement block of a layout without children: there is nothing to place. */
public final class PlaceNone implements ValueCallback3 {
    public static final PlaceNone INSTANCE = new PlaceNone();

    private PlaceNone() {
    }

    @Override
    public Object invoke(Object scope) {
        return Unit.INSTANCE;
    }
}
