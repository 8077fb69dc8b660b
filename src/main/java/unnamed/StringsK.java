package unnamed;

/** Another name for StringUtils (Kotlin's StringsKt: trim, isBlank, indexOf, contains, substringAfter), which it extends. */
public abstract class StringsK extends StringUtils {
}
