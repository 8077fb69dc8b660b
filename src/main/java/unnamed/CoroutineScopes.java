/*
 * launchCoroutine only forwards to CollectionUtils2.launch, with its arguments unchanged.
 * listFiles walks the picked path depth-first through collect, adding every file to one shared
 * list.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Coroutine and file helpers of the import flow: launchCoroutine starts a coroutine in a scope
 * (CollectionUtils2.launch), and listFiles expands a picked file or folder into the files to
 * import.
 */
public final class CoroutineScopes {
    private CoroutineScopes() {
    }

    public static kotlinx.coroutines.Job launchCoroutine(CoroutineScope2 scope, kotlin.coroutines.CoroutineContext context,
            Object block, int mask) {
        return CollectionUtils2.launch(scope, context, block, mask);
    }

    /** A plain file as a one-item list; a folder as every file under it (sub-folders too), by path. */
    public static List<File> listFiles(File file) {
        List<File> files = new ArrayList<>();
        collect(file, files);
        return files;
    }

    private static void collect(File file, List<File> out) {
        // Anything that is not a directory, including a path that does not exist, is added as a
        // file.
        if (!file.isDirectory()) {
            out.add(file);
            return;
        }
        File[] children = file.listFiles();
        // listFiles returns null for a folder it cannot read, so such a folder adds nothing and
        // the result can be empty.
        if (children == null) {
            return;
        }
        // Sorting by path keeps the order stable: a folder holding b.txt and sub/c.txt gives
        // b.txt, then sub/c.txt.
        Arrays.sort(children);
        for (File child : children) {
            collect(child, out);
        }
    }
}
