/*
 * Holds what a foreground reader service needs for its notification: the application context,
 * player settings, a notification builder, two bundles and service states. The constructor passes
 * the settings' status to ContentComponents.requireValid first. It then sets the idle, active and
 * current states to ServiceState.IDLE and makes enabled and active true. listener, running and
 * stopIntent stay unset for later assignment.
 */
package unnamed;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.util.concurrent.atomic.AtomicReference;

public final class ForegroundServiceController {
   /**
    * Static, so every instance sees the same reference; it starts as null and the constructor
    * never touches it.
    */
   public static final AtomicReference sharedState = new AtomicReference<>(null);
   public final Context context;
   public final PlayerInfo settings;
   public final String channelId;
   public final Builder notificationBuilder;
   public final Bundle extras;
   public final Bundle state;
   public final ServiceState idleState;
   public final ServiceState activeState;
   public BytesOrUriLoader listener;
   public boolean running;
   public final boolean enabled;
   public final boolean active;
   public final ServiceState currentState;
   public PendingIntent stopIntent;

   public ForegroundServiceController(ReaderListenForegroundService service, PlayerInfo settings) {
      this.notificationBuilder = new Builder(29);
      this.context = service.getApplicationContext();
      this.settings = settings;
      ContentComponents.requireValid(settings.getStatus());
      this.channelId = "";
      this.extras = new Bundle();
      this.state = new Bundle();
      IndexedListView groups = ImmutableList.EMPTY_VIEW;
      this.idleState = ServiceState.IDLE;
      this.activeState = this.idleState;
      this.enabled = true;
      this.active = true;
      this.currentState = this.activeState;
   }
}
