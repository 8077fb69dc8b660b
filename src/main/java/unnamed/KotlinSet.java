package unnamed;

import java.util.Set;

/**
 * A set (the receiver of set-plus-iterable). One thing with java.util.Set.
 */
public interface KotlinSet extends Set {
}
