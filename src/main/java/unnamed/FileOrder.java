/*
 * Chooses a file ordering by variant.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

/**
 * File comparators, chosen by variant: 7 newest first (by last-modified time, then by name
 * descending, so daily backups "yyyy-MM-dd.json" keep date order); any other, by name.
 */
public final class FileOrder implements Comparator<Object> {
    public final int variant;

    public FileOrder(int variant) {
        this.variant = variant;
    }

    @Override
    public int compare(Object a, Object b) {
        File fa = (File) a;
        File fb = (File) b;
        switch (variant) {
            case 7: {
                // The arguments are reversed, so the newer file sorts first. For equal times,
                // "b.json" comes before "a.json".
                int byTime = Long.compare(fb.lastModified(), fa.lastModified());
                return byTime != 0 ? byTime : fb.getName().compareTo(fa.getName());
            }
            default:
                // Plain case-sensitive name order, ascending.
                return fa.getName().compareTo(fb.getName());
        }
    }
}
