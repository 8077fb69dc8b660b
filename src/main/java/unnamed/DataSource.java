package unnamed;

/**
 * Another name for Density, which it extends: screen density and font scale with the
 * dp/sp/px conversions, as the density local and layout code hand it around. The density object
 * the runtime provides (DensityDefault) is meant to implement it, as it does DensityInfo.
 */
public interface DataSource extends Density {
}
