/*
 * Returns the emoji support if it already exists. Otherwise it asks ToastUtils for a platform
 * config and initialises from it, returning null when that config is null.
 */
package unnamed;

import android.content.Context;

/** Starts EmojiCompat with the platform's emoji font provider, if the device has one. */
public final class EmojiCompatLoader {
    /** The emoji support, started on first call; null when no provider is found. */
    public EmojiCompatInstance load(Context context) {
        if (EmojiCompatInstance.isAvailable()) return EmojiCompatInstance.getInstance();
        EmojiConfig config = ToastUtils.getPlatformEmojiCompatConfig(context);
        return config == null ? null : EmojiCompatInstance.init(config);
    }
}
