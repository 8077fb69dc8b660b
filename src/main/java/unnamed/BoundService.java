/*
 * An abstract Service whose onBind returns a new ServiceBinder wrapping this instance, whatever
 * intent arrives.
 */
package unnamed;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Service that local clients bind to: onBind hands them a ServiceBinder holding this service.
 */
public abstract class BoundService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new ServiceBinder(this);
    }
}
