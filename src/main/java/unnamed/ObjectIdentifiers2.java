/*
 * Object identifier constants for Camellia in CBC mode and key-wrap mode, at 128-, 192- and
 * 256-bit key sizes. As interface fields they are implicitly static and final, and they are shared
 * by anything implementing this interface.
 */
package unnamed;

public interface ObjectIdentifiers2 extends CamelliaIdentifiers {
    ObjectIdentifier camellia128Cbc = new ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    ObjectIdentifier camellia192Cbc = new ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    ObjectIdentifier camellia256Cbc = new ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    ObjectIdentifier camellia128Wrap = new ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    ObjectIdentifier camellia192Wrap = new ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    ObjectIdentifier camellia256Wrap = new ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
