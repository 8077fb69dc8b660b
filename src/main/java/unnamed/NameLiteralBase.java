/*
 * Base class whose string form and name conversion both come from the subclass's getLiteral; the
 * name conversion goes through AttributeKey.of.
 */
package unnamed;

public abstract class NameLiteralBase extends TouchHandler {

    @Override
    public final ChainableBase toCosName() {
        return AttributeKey.of(getLiteral());
    }

    @Override
    public final String toString() {
        return getLiteral();
    }
}
