/*
 * Static wrappers around Android API 31 calls on EdgeEffect, DisplayCutout and notification
 * builders. Several of them catch any Throwable and fall back to an older call or to a zero
 * result, so callers get a value even when the newer method fails.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;
import android.graphics.Path;
import android.view.DisplayCutout;
import android.widget.EdgeEffect;

public abstract class Api31Compat {
   public static EdgeEffect createEdgeEffect(Context context) {
      try {
         // This tries the (Context, AttributeSet) constructor with a null attribute set first, and
         // falls back to the context-only constructor if that throws.
         return new EdgeEffect(context, null);
      } catch (Throwable e) {
         return new EdgeEffect(context);
      }
   }

   public static Path getCutoutPath(DisplayCutout cutout) {
      return cutout.getCutoutPath();
   }

   public static float getDistance(EdgeEffect edgeEffect) {
      try {
         return edgeEffect.getDistance();
      } catch (Throwable e) {
         // A failed call reports no stretch distance.
         return 0.0F;
      }
   }

   public static float onPullDistance(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
      try {
         return edgeEffect.onPullDistance(deltaDistance, displacement);
      } catch (Throwable e) {
         // The fallback applies the pull through onPull and reports 0 consumed distance.
         edgeEffect.onPull(deltaDistance, displacement);
         return 0.0F;
      }
   }

   public static void setAuthenticationRequired(Notification.Action.Builder builder) {
      // The flag is always set to false here.
      builder.setAuthenticationRequired(false);
   }

   public static void setForegroundServiceBehavior(Notification.Builder builder, int behavior) {
      builder.setForegroundServiceBehavior(behavior);
   }
}
