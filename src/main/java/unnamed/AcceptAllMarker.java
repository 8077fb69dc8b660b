/*
 * Holds one shared marker object; the private constructor keeps INSTANCE the only instance there
 * can be.
 */
package unnamed;

/** Marker argument that selects SwitchFunction's accept-everything variant (id 18). */
public final class AcceptAllMarker {
    public static final AcceptAllMarker INSTANCE = new AcceptAllMarker();

    private AcceptAllMarker() {
    }
}
