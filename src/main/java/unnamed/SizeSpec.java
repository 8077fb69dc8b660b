/*
 * base is implicitly static and final, so every implementation shares this one zero constant.
 */
package unnamed;

/**
 * A size rule of a layout slot (IconSizeModifier, the 48 dp icon minimum, is one): base is the
 * zero size, packed as sizes are (width float bits high, height low), that a size animation
 * starts from.
 */
public interface SizeSpec {
    long base = 0L;
}
