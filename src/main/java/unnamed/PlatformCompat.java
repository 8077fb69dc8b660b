/*
 * Static wrappers around platform APIs for file-time conversion, foreground-service
 * PendingIntents, RGB_565 bitmaps with a color space, and autofill input type.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import android.text.InputType;
import android.view.ViewStructure;

import java.nio.file.attribute.FileTime;
import java.time.Instant;
import java.util.concurrent.TimeUnit;

public abstract class PlatformCompat {

    public static long toEpochSeconds(FileTime fileTime) {
        return fileTime.to(TimeUnit.SECONDS);
    }

    public static PendingIntent createForegroundServicePendingIntent(int flags, Context context, Intent intent) {
        // The request code is always 0, so intents that compare equal share one PendingIntent;
        // flags are passed through unchanged.
        return PendingIntent.getForegroundService(context, 0, intent, flags);
    }

    public static Bitmap createRgb565Bitmap(int width, int height, ColorSpace colorSpace) {
        // The false argument requests no alpha channel, which RGB_565 lacks anyway.
        return Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565, false, colorSpace);
    }

    public static void warmUpFileTime() {
        FileTime.from(Instant.EPOCH);
    }

    public static void setNumericInputType(ViewStructure viewStructure) {
        // Sets the text class with the password variation as the structure's input type.
        viewStructure.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    }
}
