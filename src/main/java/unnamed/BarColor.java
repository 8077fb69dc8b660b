/*
 * Only the three constant names are defined here, with no behaviour attached.
 */
package unnamed;

/**
 * How a system bar's icons are tinted (as SystemBarStyle takes it): Auto follows the theme
 * (dark icons on a light background), Light and Dark force one.
 */
public enum BarColor {
    Auto, Light, Dark
}
