package unnamed;

/** The density a draw state converts dp with (Compose's DrawParams.density): another name for Density. */
public interface DrawUnits extends Density {
}
