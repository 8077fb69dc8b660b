/*
 * A KeyHostView that carries one replaceable KeyConfig and no behaviour of its own.
 */
package unnamed;

/** The node NodeElement2 creates: it holds the element's KeyConfig, which update replaces. */
public final class KeyHostNode extends KeyHostView {
    public KeyConfig config;
}
