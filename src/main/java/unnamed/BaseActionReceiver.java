/*
 * Abstract broadcast receiver base that adds only a zero-valued DEFAULT_VALUE constant.
 */
package unnamed;

import android.content.BroadcastReceiver;

public abstract class BaseActionReceiver extends BroadcastReceiver {
    public static final int DEFAULT_VALUE = 0;
}
