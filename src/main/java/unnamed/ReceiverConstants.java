/*
 * NO_RECEIVER is one shared instance, compared by identity. Its toString only makes it readable in
 * logs and debuggers.
 */
package unnamed;

/** Constants of callable references. */
public final class ReceiverConstants {
    // Stands as the receiver of a reference that is bound to none (null could be a real receiver).
    public static final Object NO_RECEIVER = new Object() {
        @Override
        public String toString() {
            return "NO_RECEIVER";
        }
    };

    private ReceiverConstants() {
    }
}
