/*
 * An abstract layer with no members of its own; its constructor passes name, model and id on to
 * ColorSpace2 unchanged.
 */
package unnamed;

/**
 * A colour space (Compose's ColorSpace) as ApiCompat maps it to the framework: another name for
 * ColorSpace2 (which it extends); RGB specs with primaries and transfer functions extend it.
 */
public abstract class ColorSpaceSpec extends ColorSpace2 {
    public ColorSpaceSpec(String name, long model, int id) {
        super(name, model, id);
    }
}
