package unnamed;

/**
 * String helpers under the name the backup converter and the search screen use (replaceAll,
 * isBlank, trim, substringAfterLast): another name for StringPredicatesKt and StringUtils, whose
 * static helpers it inherits.
 */
public abstract class StringOps extends StringPredicatesKt {
}
