/*
 * Reads an on/off switch from a JVM system property, falling back to off when the property cannot
 * be read.
 */
package unnamed;

/**
 * Switches read from system properties (the ASN.1 code's overrides, such as
 * "org.bouncycastle.asn1.allow_unsafe_integer"): a switch is on when its property is "true".
 */
public final class PropertyFlags {
    private PropertyFlags() {
    }

    public static boolean isEnabled(String name) {
        try {
            String value = System.getProperty(name);
            // The value is trimmed and compared without case, so " TRUE " turns the switch on,
            // while "yes", an empty value or a missing property leave it off.
            return value != null && "true".equalsIgnoreCase(value.trim());
        } catch (SecurityException e) {
            return false;
        }
    }
}
