/*
 * Each short method only calls its Density counterpart, so an implementation's getDensity alone
 * decides all four results.
 */
package unnamed;

/**
 * Another name for Density (dp/px conversions): a() is the density, e0 turns dp into px, t0
 * rounds dp to whole px, R turns px into dp. One thing with Density; it only extends it.
 */
public interface DensityConversions extends Density {
    default float a() {
        return getDensity();
    }

    default float e0(float dp) {
        return dpToPx(dp);
    }

    default int t0(float dp) {
        return roundToPx(dp);
    }

    default float R(float px) {
        return toDp(px);
    }
}
