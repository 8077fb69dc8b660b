/*
 * Marker value whose instances all compare equal, share one fixed hash and print as "Assertive".
 */
package unnamed;

public final class AssertiveTag {
    public final boolean equals(Object obj) {
        if (!(obj instanceof AssertiveTag)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return Integer.hashCode(1);
    }

    public final String toString() {
        return "Assertive";
    }
}
