/*
 * Enum constants only; their ordinals follow declaration order, starting with TitlePosition.
 */
package unnamed;

/** Which picker a reading-settings option opens when tapped. */
public enum PickerType {
    TitlePosition,
    TopLeftTitle,
    ProgressTitle,
    HomeBar,
    ScreenLock,
    BioReading,
    Simplified
}
