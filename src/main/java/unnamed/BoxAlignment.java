package unnamed;

/** A box's content alignment: an Alignment; Alignment2D implements it. */
public interface BoxAlignment extends Alignment {
}
