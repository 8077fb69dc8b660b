/*
 * Holds a wrapped object together with its object number, generation number and update flag, and
 * renders them as text.
 */
package unnamed;

public final class CosObject extends ChainableBase {
    public long objectNumber;
    public int generationNumber;
    public boolean needsUpdate = false;
    public ChainableBase base;

    public CosObject(ChainableBase chainableBase) {
        this.base = chainableBase;
    }

    @Override
    public final String toString() {
        // Builds text from objectNumber and generationNumber, prefixed with "COSObject{".
        return StringBuilderHelpers.appendAndBuild(new StringBuilder("COSObject{").append(this.objectNumber).append(", "), this.generationNumber, "}");
    }
}
