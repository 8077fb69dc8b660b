package unnamed;

public final class IntRef {
    public int element = 0;
    /**
     * The int as the page builder and the scaled renderer share it (they read and write only this
     * name; element is Kotlin's name for the cell, which toString prints).
     */
    public int value = 0;

    @Override
    public final String toString() {
        int i = this.element;
        int hashCode = hashCode();
        // Prints the identity-style hash in hex, as in "IntRef(element = 3)@1b6d3586".
        CharChecks.checkRadix(16);
        String hexString = Integer.toString(hashCode, 16);
        return "IntRef(element = " + i + ")@" + hexString;
    }
}
