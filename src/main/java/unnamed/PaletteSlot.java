/*
 * Three constants whose ordinals run 0 to 2 in the order listed.
 */
package unnamed;

/**
 * Which part of a theme palette a switch in the theme editor sets: none (the palette is merged
 * unchanged), the home style or the colour spec.
 */
public enum PaletteSlot {
    None,
    HomeStyle,
    ColorSpec
}
