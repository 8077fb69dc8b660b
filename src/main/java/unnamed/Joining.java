package unnamed;

/** Joins the items of an iterable into a string: another name for CollectionUtils.joinToString. */
public abstract class Joining extends CollectionUtils {
}
