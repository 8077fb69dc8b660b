package unnamed;

/** Another name for Density: the scope an alignment positions in. */
public interface LayoutDensity extends Density {
}
