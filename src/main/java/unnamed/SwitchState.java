package unnamed;

/**
 * The snap state that the settings switch's lazy horizontal layout is given
 * (ComparisonUtil.renderSettingsSwitch); its painter keeps it with the scheme it was made for.
 */
public class SwitchState {
}
