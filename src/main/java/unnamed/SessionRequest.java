package unnamed;

/**
 * What a text toolbar session is opened for (the selection's menu items and where to show them);
 * the action mode's menu handlers receive it as their gesture.
 */
public interface SessionRequest {
}
