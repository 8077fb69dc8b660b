/*
 * Interns a fixed set of object identifiers once, when the class is first initialised, and keeps
 * eleven of them in public constants. Most values are drawn from other identifier tables, and two
 * are built from literal dotted strings. Many identifiers are interned only for the effect of the
 * call, with the result discarded. Code that reads any constant here therefore triggers every
 * intern call in this block first.
 */
package unnamed;

public abstract class ObjectIdentifiers3 {
    public static final ObjectIdentifier firstOid;
    public static final ObjectIdentifier secondOid;
    public static final ObjectIdentifier thirdOid;
    public static final ObjectIdentifier certTypeOid;
    public static final ObjectIdentifier fourthOid;
    public static final ObjectIdentifier fifthOid;
    public static final ObjectIdentifier sixthOid;
    public static final ObjectIdentifier seventhOid;
    public static final ObjectIdentifier eighthOid;
    public static final ObjectIdentifier ninthOid;
    public static final ObjectIdentifier tenthOid;

    static {
        firstOid = OidTableA.oidA.intern();
        secondOid = OidTableB.oidI.intern();
        thirdOid = OidTableB.oidJ.intern();
        // This value is interned but kept in no field.
        new ObjectIdentifier("1.3.6.1.4.1.188.7.1.1.2").intern();
        certTypeOid = new ObjectIdentifier("1.2.840.113533.7.66.10").intern();
        fourthOid = OidTableC.oidJ.intern();
        fifthOid = OidTableC.oidO.intern();
        sixthOid = OidTableC.oidT.intern();
        OidTableC.oidM.intern();
        OidTableC.oidR.intern();
        OidTableC.oidW.intern();
        OidTableC.oidL.intern();
        OidTableC.oidQ.intern();
        OidTableC.oidV.intern();
        seventhOid = ObjectIdentifiers2.identifierOne.intern();
        eighthOid = ObjectIdentifiers2.identifierTwo.intern();
        ninthOid = ObjectIdentifiers2.identifierThree.intern();
        OidTableD.oidD.intern();
        tenthOid = OidTableE.oidA.intern();
        OidTableB.oidU.intern();
        OidTableC.oidK.intern();
        OidTableC.oidP.intern();
        OidTableC.oidU.intern();
        ObjectIdentifiers2.identifierFour.intern();
        ObjectIdentifiers2.identifierFive.intern();
        ObjectIdentifiers2.identifierSix.intern();
        OidTableE.oidB.intern();
        OidTableD.oidB.intern();
        OidTableD.oidC.intern();
        OidTableF.oidF.intern();
        OidTableF.oidG.intern();
        OidTableF.oidH.intern();
        OidTableG.oidA.intern();
        OidTableG.oidE.intern();
        OidTableG.oidI.intern();
        OidTableG.oidB.intern();
        OidTableG.oidF.intern();
        OidTableG.oidJ.intern();
        OidTableG.oidC.intern();
        OidTableG.oidG.intern();
        OidTableG.oidK.intern();
        OidTableG.oidD.intern();
        OidTableG.oidH.intern();
        OidTableG.oidL.intern();
        OidTableD.oidI.intern();
        OidTableH.oidG.intern();
        OidTableH.oidH.intern();
        // Reading this field without using it still forces OidTableJ to initialise, if it has not
        // already.
        ObjectIdentifier preloaded = OidTableJ.oidA;
        OidTableA.oidB.intern();
        OidTableC.oidD.intern();
        OidTableC.oidA.intern();
        OidTableC.oidB.intern();
        OidTableC.oidC.intern();
        OidTableB.oidL.intern();
        OidTableD.oidA.intern();
        OidTableH.oidA.intern();
        OidTableH.oidB.intern();
        OidTableI.oidB.intern();
        OidTableI.oidA.intern();
        OidTableI.oidC.intern();
    }
}
