/*
 * Holds one platform KeyEvent under two field names and gives the wrapper value semantics by
 * delegating equality, hashing and text to that event.
 */
package unnamed;

import android.view.KeyEvent;

/** A platform key event as the UI runtime hands it on; nativeEvent and keyEvent are the same event. */
public final class KeyEventWrapper {
    public final KeyEvent nativeEvent;
    public final KeyEvent keyEvent;

    public KeyEventWrapper(KeyEvent event) {
        this.nativeEvent = event;
        this.keyEvent = event;
    }

    @Override
    public boolean equals(Object other) {
        // Equality is whatever KeyEvent.equals gives; a wrapper built over a null event throws
        // NullPointerException from equals and hashCode.
        return other instanceof KeyEventWrapper && this.nativeEvent.equals(((KeyEventWrapper) other).nativeEvent);
    }

    @Override
    public int hashCode() {
        return this.nativeEvent.hashCode();
    }

    @Override
    public String toString() {
        return "KeyEvent(nativeKeyEvent=" + this.nativeEvent + ')';
    }
}
