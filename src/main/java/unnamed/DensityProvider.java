package unnamed;

/** The screen density a draggable or a screen converts dp with (another name for Density). */
public interface DensityProvider extends Density {
}
