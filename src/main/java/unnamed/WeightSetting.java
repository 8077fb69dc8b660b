/*
 * A font weight whose DEFAULT instance is built once as a shared static constant. Other weights
 * come through the public constructor.
 */
package unnamed;

/**
 * A font weight under the name the span saver uses: another name of the FontWeightValue chain,
 * so it extends FontWeight, the last name of that chain. DEFAULT is the normal weight (400).
 */
public class WeightSetting extends FontWeight {
    public static final WeightSetting DEFAULT = new WeightSetting(400);

    public WeightSetting(int weight) {
        super(weight);
    }
}
