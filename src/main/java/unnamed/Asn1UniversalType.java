/*
 * Maps universal ASN.1 tag numbers and Java classes to type descriptors: each constructor call
 * registers the new object in two static maps, and forTag and forClass look entries up.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * An ASN.1 universal type: the Java class that holds its values and its universal tag number.
 * Each type registers itself, so a tag can be looked up by class and a class by tag.
 */
public final class Asn1UniversalType {
    private static final Map<Integer, Asn1UniversalType> BY_TAG = new HashMap<>();
    private static final Map<Class<?>, Asn1UniversalType> BY_CLASS = new HashMap<>();

    public final Class<?> javaClass;
    public final int tagNumber;

    public Asn1UniversalType(Class<?> javaClass, int tagNumber) {
        this.javaClass = javaClass;
        this.tagNumber = tagNumber;
        // Both maps change under the one BY_TAG lock, so a reader never sees one updated without
        // the other; a later type with the same tag or class replaces the earlier entry.
        synchronized (BY_TAG) {
            BY_TAG.put(tagNumber, this);
            BY_CLASS.put(javaClass, this);
        }
    }

    public static Asn1UniversalType forTag(int tagNumber) {
        synchronized (BY_TAG) {
            // Null when no type has registered that tag.
            return BY_TAG.get(tagNumber);
        }
    }

    public static Asn1UniversalType forClass(Class<?> javaClass) {
        synchronized (BY_TAG) {
            return BY_CLASS.get(javaClass);
        }
    }
}
