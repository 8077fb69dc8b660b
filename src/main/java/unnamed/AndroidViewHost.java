/*
 * A hosted view reaches the parent group of its holders only through this one getter.
 */
package unnamed;

import android.view.ViewGroup;

/**
 * The composition's host view as seen by a hosted Android view: it holds the group the hosted
 * views (AndroidViewHolder) are children of.
 */
public interface AndroidViewHost {
    ViewGroup getAndroidViewsHandler$ui();
}
