package unnamed;

import java.util.Comparator;

/**
 * Comparator lambdas chosen by variant. Variant 3 orders caption cues (g60) by priority, highest
 * first.
 */
public final class hf implements Comparator {
    public final int variant;

    public hf(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (variant) {
            default:
                return Integer.compare(((g60) second).b, ((g60) first).b);
        }
    }
}
