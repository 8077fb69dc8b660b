package unnamed;

/**
 * String tests under the name DuplicateFileFinder uses (startsWith with ignoreCase): another name
 * for StringUtils, which it extends.
 */
public abstract class StringMatching extends StringUtils {
}
