/*
 * Pairs a Java class with a universal tag number and tests values against the class; unlike
 * Asn1UniversalType, it registers nothing anywhere.
 */
package unnamed;

/**
 * The universal type of an ASN.1 class: the Java class that stands for it and its universal tag
 * number (ASN1Integer.TYPE: INTEGER, tag 2). checkType tells whether an object is of the type.
 */
public final class Asn1TypeInfo {
    public final Class javaClass;
    public final int tagNumber;

    public Asn1TypeInfo(Class javaClass, int tagNumber) {
        this.javaClass = javaClass;
        this.tagNumber = tagNumber;
    }

    public final boolean checkType(Object value) {
        // isInstance is false for null and true for subclasses of javaClass, so checkType(null) is
        // false.
        return this.javaClass.isInstance(value);
    }

    @Override
    public final String toString() {
        return this.javaClass.getSimpleName() + "[" + this.tagNumber + "]";
    }
}
