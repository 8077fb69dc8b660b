/*
 * Compares caption cue infos for sorting; whatever the variant, the single default branch applies.
 */
package unnamed;

import java.util.Comparator;

/**
 * Comparator lambdas chosen by variant. Variant 3 orders caption cues (Cea708CueInfo) by priority, highest
 * first.
 */
public final class CueInfoComparator implements Comparator {
    public final int variant;

    public CueInfoComparator(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object first, Object second) {
        switch (variant) {
            default:
                // The arguments are swapped to sort by descending priority, and Integer.compare
                // avoids the overflow a subtraction could hit.
                return Integer.compare(((Cea708CueInfo) second).priority, ((Cea708CueInfo) first).priority);
        }
    }
}
