/*
 * Subclasses supply hasPercent and toBundle. The only thing defined here is the shared key under
 * which the rating type is stored.
 */
package unnamed;

import android.os.Bundle;

/**
 * A rating of a media item (media3's Rating): hasPercent tells whether it holds a rating or is the
 * unrated marker, toBundle stores it with its type under ratingTypeKey ("0", 0 in base 36) so
 * the right kind can be rebuilt.
 */
public abstract class BaseRating {
    /**
     * Computed once, giving the same key string in every bundle.
     */
    public static final String ratingTypeKey = Integer.toString(0, 36);

    public abstract boolean hasPercent();

    public abstract Bundle toBundle();
}
