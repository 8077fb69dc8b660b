/*
 * A scope is live exactly while it is a member of the shared registry set.
 */
package unnamed;

import java.util.Set;

/**
 * A scope whose snapshot reads a view observes while it is registered (ViewEventForwarder observes
 * it again only while registry still holds it). Making one registers it; dispose takes it out.
 */
public class ObservedScope {
    public final Set registry;

    public ObservedScope(Set registry) {
        this.registry = registry;
        registry.add(this);
    }

    /**
     * A second dispose is harmless, because removing an absent element changes nothing.
     */
    public void dispose() {
        registry.remove(this);
    }
}
