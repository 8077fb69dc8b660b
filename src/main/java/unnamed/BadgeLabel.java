/*
 * A PageCacheKey subtype that passes title, current and desired straight to its superclass.
 */
package unnamed;

public final class BadgeLabel extends PageCacheKey {

    public BadgeLabel(String title, int current, int desired) {
        super(title, current, desired);
    }
}
