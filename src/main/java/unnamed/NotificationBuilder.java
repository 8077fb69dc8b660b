/*
 * Collects notification settings in public fields and turns them into a platform Notification in
 * build. The flag bits gathered on the notification field are both read to drive the builder and
 * copied onto the result.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.os.Build;

/**
 * Builds a notification on a channel: title, text, progress bar, flags and silence. notification
 * carries the settings that go straight onto the result (icon, flags).
 */
public final class NotificationBuilder {
    /** Longer texts are cut to this many characters, as the system would. */
    public static final int MAX_CHARSEQUENCE_LENGTH = 5120;

    public final Context context;
    public final String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public boolean silent;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        // The timestamp is taken when the builder is created, not when build runs.
        notification.when = System.currentTimeMillis();
    }

    public static CharSequence styledText(CharSequence text) {
        // Example: a 6000-character text becomes its first 5120 characters; null and shorter texts
        // come back as given.
        if (text != null && text.length() > MAX_CHARSEQUENCE_LENGTH) {
            return text.subSequence(0, MAX_CHARSEQUENCE_LENGTH);
        }
        return text;
    }

    public final void setFlag(int mask, boolean value) {
        if (value) {
            notification.flags |= mask;
        } else {
            // Clearing keeps all other bits: flags 0b110 with mask 0b010 cleared gives 0b100.
            notification.flags &= ~mask;
        }
    }

    @SuppressWarnings("deprecation")
    public final Notification build() {
        // Channels exist only from Android O onward, so older releases use the builder without a
        // channel id.
        Notification.Builder builder = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setWhen(notification.when)
                .setSmallIcon(notification.icon)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0)
                .setOnlyAlertOnce((notification.flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0)
                .setAutoCancel((notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setProgress(progressMax, progress, progressIndeterminate);
        if (silent) {
            builder.setSound(null).setVibrate(null).setDefaults(0);
            // Below O there is no channel to carry importance, so low priority is set as well.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder.setPriority(Notification.PRIORITY_LOW);
            }
        }
        Notification result = builder.build();
        // OR-ing keeps the builder's own bits and adds every flag set through setFlag, including
        // flags the builder has no setter for.
        result.flags |= notification.flags;
        return result;
    }
}
