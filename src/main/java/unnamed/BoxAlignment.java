package unnamed;

/** A box's content alignment: an Alignment (rule 1); Alignment2D implements it. */
public interface BoxAlignment extends Alignment {
}
