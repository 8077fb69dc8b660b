package unnamed;

/** A minimum-size constraint of the size modifiers (SizeModifiers.ZERO is none). */
public interface MinSize {
}
