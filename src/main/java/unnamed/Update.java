/*
 * Stateless forwarding. set goes to Updater.set, and commitKeyHash goes to Updater.finishSetup,
 * which calls the composer's syncKeyHash.
 */
package unnamed;

/**
 * Node update helpers under another of the compiled code's names: another name for Updater,
 * which final holds the behaviour, so each method forwards to it. set applies a NodeSetter to the
 * current node when inserting or when the value changed; commitKeyHash gives the node the
 * composer's key hash.
 */
public final class Update {
    private Update() {
    }

    public static void set(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void commitKeyHash(Composer composer) {
        Updater.finishSetup(composer);
    }
}
