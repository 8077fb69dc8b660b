/*
 * Names an insets type. equals and hashCode are not overridden, so two types with the same name
 * are still different map keys; toString gives the name.
 */
package unnamed;

/** A kind of window insets (status bars, navigation bars, ime, ...), named. */
public class InsetsType {
    public final String name;

    public InsetsType(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
