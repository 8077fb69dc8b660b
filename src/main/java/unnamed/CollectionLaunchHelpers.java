/*
 * A final, non-instantiable facade whose every method forwards unchanged to CollectionUtils2. It
 * covers list building, index helpers, the overflow failure and coroutine launch.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection and coroutine helpers, forwarding to CollectionUtils2
 *: K the list of an array's elements, J a one-element list, L the non-null elements of
 * an array, C a list's last index, n0 the index-overflow failure, H launch (scope, context,
 * block, defaults: bit 0 leaves the context out).
 */
public final class CollectionLaunchHelpers {
    private CollectionLaunchHelpers() {
    }

    public static List listOf(Object[] items) {
        // Returns the ArrayList that CollectionUtils2.listOf builds, which is a copy independent
        // of the array.
        return CollectionUtils2.listOf(items);
    }

    public static List listOfOne(Object item) {
        // The result comes from Collections.singletonList, so it is immutable and adding to it
        // throws.
        return CollectionUtils2.listOfOne(item);
    }

    public static ArrayList listOfNotNull(Object[] items) {
        return CollectionUtils2.listOfNotNull(items);
    }

    public static int lastIndex(List items) {
        // An empty list gives -1.
        return CollectionUtils2.lastIndex(items);
    }

    public static void throwIndexOverflow() {
        // Always throws ArithmeticException and never returns normally.
        CollectionUtils2.throwIndexOverflow();
    }

    public static kotlinx.coroutines.Job launch(CoroutineScope2 scope, kotlin.coroutines.CoroutineContext context,
            Object block, int defaults) {
        return CollectionUtils2.launch(scope, context, block, defaults);
    }
}
