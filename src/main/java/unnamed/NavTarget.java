/*
 * Two destinations for a navigation action; Home is ordinal 0, FollowCurrent ordinal 1.
 */
package unnamed;

/** Where a home navigation action goes: the home page, or following the current item. */
public enum NavTarget {
    Home,
    FollowCurrent
}
