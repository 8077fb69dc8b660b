package unnamed;

/**
 * Another name for an app entry shown with its icon (AppInfo, which is to implement it), as the
 * restart block of AppItemIcon captures it.
 */
public interface ImageContent {
}
