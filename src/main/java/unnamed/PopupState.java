/*
 * A two-value flag; any state other than Shown counts as not on screen.
 */
package unnamed;

/**
 * Whether a popup presenter's floating panel is on screen: {@link PopupController} records it on
 * show and hide, and navigation checks for {@code Shown} before it lets the back press through.
 */
public enum PopupState {
    Shown,
    Hidden
}
