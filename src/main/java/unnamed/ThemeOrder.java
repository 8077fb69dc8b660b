/*
 * Orders themes with the newest update first, then by name.
 */
package unnamed;

import java.util.Comparator;

/**
 * The order of the user's themes after the pinned ones (variant 14): the most recently updated
 * first (ISO timestamps compare as text), then by name.
 */
public final class ThemeOrder implements Comparator<Object> {
    public final int variant;

    public ThemeOrder(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (this.variant) {
            case 14:
            default: {
                ThemePackage first = (ThemePackage) a;
                ThemePackage second = (ThemePackage) b;
                // The arguments are swapped so that a later updatedAt sorts first: a theme updated
                // after another comes before it.
                int byUpdate = ComparisonUtil.compareNullable(second.updatedAt, first.updatedAt);
                // Ties on updatedAt fall back to name in ascending order.
                return byUpdate != 0 ? byUpdate : ComparisonUtil.compareNullable(first.name, second.name);
            }
        }
    }
}
