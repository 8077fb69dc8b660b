/*
 * Declares two fixed object identifiers as shared interface constants.
 */
package unnamed;

public interface ObjectIdentifiers {
    ObjectIdentifier firstId = new ObjectIdentifier("0.4.0.127.0.15.1.1.13.0");
    ObjectIdentifier secondId = new ObjectIdentifier("0.4.0.127.0.15.1.1.14.0");
}
