/*
 * Builds two shared modifier chains once, at class load. They differ only in the
 * SettingsDialogHandler argument (0 or 1) and in the padding values (10, 0 or 0, 10) passed to
 * pad.
 */
package unnamed;

public abstract class DefaultSpecs {
    public static final Modifier2 enterSpec = ModifierUtils.pad(TooltipState.applyProperties(SliderComponents.transform(IdentityModifier.Instance, new SettingsDialogHandler(0)), true, new PropertyLambda(1)), 10.0f, 0.0f, 2);
    public static final Modifier2 exitSpec = ModifierUtils.pad(TooltipState.applyProperties(SliderComponents.transform(IdentityModifier.Instance, new SettingsDialogHandler(1)), true, new PropertyLambda(1)), 0.0f, 10.0f, 1);
}
