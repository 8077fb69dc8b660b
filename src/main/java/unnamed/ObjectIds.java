/*
 * Interface constants that create and intern object identifiers while the interface initializes.
 * Fields initialize in textual order. attributeOids runs createAttributeOids, nameOid and
 * orgIdentifierOid come from FloatHashing.createIdentifier, and registered runs registerOids.
 */
package unnamed;

public interface ObjectIds {
    ObjectIdentifier attributeOids = ObjectIds.createAttributeOids();

    /**
     * Interns seven identifiers and returns the last one, which becomes attributeOids.
     */
    static ObjectIdentifier createAttributeOids() {
        new ObjectIdentifier("2.5.4.3").intern();
        new ObjectIdentifier("2.5.4.6").intern();
        new ObjectIdentifier("2.5.4.7").intern();
        new ObjectIdentifier("2.5.4.8").intern();
        new ObjectIdentifier("2.5.4.10").intern();
        new ObjectIdentifier("2.5.4.11").intern();
        return new ObjectIdentifier("2.5.4.20").intern();
    }

    ObjectIdentifier nameOid = FloatHashing.createIdentifier("2.5.4.41");
    ObjectIdentifier orgIdentifierOid = FloatHashing.createIdentifier("2.5.4.97");
    boolean registered = ObjectIds.registerOids();

    /**
     * Returns true so its identifier setup can run as a constant initializer. Some results are
     * interned; others are only constructed.
     */
    static boolean registerOids() {
        new ObjectIdentifier("1.3.14.3.2.26").intern();
        new ObjectIdentifier("1.3.36.3.2.1").intern();
        new ObjectIdentifier("1.3.36.3.3.1.2").intern();
        new ObjectIdentifier("2.5.8.1.1").intern();
        // Base passed with a suffix string to build several identifiers below.
        ObjectIdentifier pkixOid = new ObjectIdentifier("1.3.6.1.5.5.7");
        new ObjectIdentifier(pkixOid, "6.30");
        new ObjectIdentifier(pkixOid, "6.31");
        new ObjectIdentifier(pkixOid, "6.32");
        new ObjectIdentifier(pkixOid, "6.33");
        new ObjectIdentifier(pkixOid, "1");
        new ObjectIdentifier("2.5.29");
        ObjectIdentifier accessDescriptionOid = new ObjectIdentifier(pkixOid, "48");
        new ObjectIdentifier(accessDescriptionOid, "2").intern();
        new ObjectIdentifier(accessDescriptionOid, "1").intern();
        new ObjectIdentifier("1.2.840.113533.7.66.13");
        return true;
    }
}
