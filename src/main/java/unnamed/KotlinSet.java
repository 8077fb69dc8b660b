package unnamed;

import java.util.Set;

/**
 * A set under its short name (the receiver of set-plus-iterable). One thing with java.util.Set.
 */
public interface KotlinSet extends Set {
}
