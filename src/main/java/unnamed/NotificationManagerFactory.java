/*
 * Lazily supplies the system NotificationManager for the captured context.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;

/**
 * Lazy initializers of the WebDAV sync service: variant 3 looks up the system
 * NotificationManager of the captured context.
 */
public final class NotificationManagerFactory implements Function0 {
    public final int variant;
    public final Context context;

    public NotificationManagerFactory(int variant, Context context) {
        this.variant = variant;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Only a default branch exists, so every variant value, not just 3, returns the
        // notification manager.
        switch (variant) {
            default:
                return (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
    }
}
