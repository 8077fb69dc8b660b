package unnamed;

import android.content.Context;

/**
 * Work applied to each selected item of a batch (LaunchAction variant 2): process handles one
 * item and tells whether it succeeded.
 */
public interface BatchProcessor {
    /**
     * Returns false for an item that was handled without success; BatchProcessTask catches an
     * Exception thrown for a single item.
     */
    boolean process(Context context, Object item) throws Exception;
}
