package unnamed;

/**
 * Another name for ImmutableList, which it extends: callers build read-only lists through
 * FixedList.of.
 */
public abstract class FixedList extends ImmutableList {
}
