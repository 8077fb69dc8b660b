/*
 * Holds six fixed Camellia object identifiers as interface constants, built once when the
 * interface is initialised and shared by every class that reads them.
 */
package unnamed;

/**
 * The Camellia identifiers of ObjectIdentifiers2 under the numbered names its users read (same
 * identifiers, other names): one to three are CBC at 128, 192 and 256 bits, four to six the key
 * wraps.
 */
public interface CamelliaIdentifiers {
    ObjectIdentifier identifierOne = new ObjectIdentifier("1.2.392.200011.61.1.1.1.2");
    ObjectIdentifier identifierTwo = new ObjectIdentifier("1.2.392.200011.61.1.1.1.3");
    ObjectIdentifier identifierThree = new ObjectIdentifier("1.2.392.200011.61.1.1.1.4");
    ObjectIdentifier identifierFour = new ObjectIdentifier("1.2.392.200011.61.1.1.3.2");
    ObjectIdentifier identifierFive = new ObjectIdentifier("1.2.392.200011.61.1.1.3.3");
    ObjectIdentifier identifierSix = new ObjectIdentifier("1.2.392.200011.61.1.1.3.4");
}
