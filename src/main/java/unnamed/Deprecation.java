package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a declaration as deprecated (Kotlin's Deprecated, kept for its annotation holders).
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Deprecation {
}
