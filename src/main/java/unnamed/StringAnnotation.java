/*
 * Wraps one string as an annotation item, with equality, hash and text taken from that string
 * alone.
 */
package unnamed;

public final class StringAnnotation implements AnnotationItem {
    public final String value;


    public StringAnnotation(String value) {
        this.value = value;
    }


    @Override
    public final boolean equals(Object other) {
        if (other instanceof StringAnnotation) {
            // value must be non-null for equals and hashCode to work, because both call methods on
            // it.
            return this.value.equals(((StringAnnotation) other).value);
        }
        return false;
    }


    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }


    @Override
    public final String toString() {
        return StringBuilderFloats.concat("StringAnnotation(value=", this.value, ")");
    }
}
