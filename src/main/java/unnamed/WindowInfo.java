/*
 * A single focus query for readers of the window-info local. Each implementation decides how focus
 * is found.
 */
package unnamed;

/**
 * The window the composition is shown in (Compose's WindowInfo), the value of
 * the window-info local (UiCompositionLocals.LocalWindowInfo): isWindowFocused() tells whether that window has input focus now.
 */
public interface WindowInfo {
    boolean isWindowFocused();
}
