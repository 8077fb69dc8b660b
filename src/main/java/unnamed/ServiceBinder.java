/*
 * A Binder that exposes the BoundService passed at construction through its final service field.
 */
package unnamed;

import android.os.Binder;

public final class ServiceBinder extends Binder {
    public final BoundService service;
    public ServiceBinder(BoundService service) {
        super();
        this.service = service;
    }
}
