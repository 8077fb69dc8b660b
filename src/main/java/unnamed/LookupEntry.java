/*
 * An immutable record; subTables is held as Object for readers to cast, and lookupFlag is stored
 * but not read here.
 */
package unnamed;

/**
 * A lookup of a font's GSUB table: its type (1 = single substitution) and its subtables
 * (InsetsAnimationCallback[] in their GSUB role).
 */
public final class LookupEntry {
    public final int lookupType;
    public final int lookupFlag;
    public final Object subTables;

    public LookupEntry(int lookupType, int lookupFlag, Object subTables) {
        this.lookupType = lookupType;
        this.lookupFlag = lookupFlag;
        this.subTables = subTables;
    }
}
