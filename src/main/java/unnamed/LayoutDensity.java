package unnamed;

/** Another name for Density (rule 1): the scope an alignment positions in. */
public interface LayoutDensity extends Density {
}
