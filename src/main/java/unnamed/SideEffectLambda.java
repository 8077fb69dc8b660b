/*
 * Callback that shows a message screen with two guide actions, replaying the values captured in
 * its constructor.
 */
package unnamed;

public final class SideEffectLambda implements Callback2 {
    public final int extraFlags;
    public final Action action;
    public final String message;
    public final Action altGuideAction;

    public SideEffectLambda(String extraFlags, Action guideSite, Action altGuideSite, int message, int action) {
        // The last int argument goes to extraFlags and the first String argument to message.
        this.extraFlags = action;
        this.message = extraFlags;
        this.action = guideSite;
        this.altGuideAction = altGuideSite;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int extraFlags = this.extraFlags;
        UnitValue unit = UnitValue.INSTANCE;
        Action altGuide = this.altGuideAction;
        Action guide = this.action;
        String message = this.message;
        UiComposer composerobj = (UiComposer) p1;

        ((Integer) p2).intValue();

        // Both branches make the same MessageScreens.show call with changed flags from
        // Bits.updateChangedFlags(1).
        switch (extraFlags) {
            case 0:
                MessageScreens.show(message, guide, altGuide, composerobj, Bits.updateChangedFlags(1));
                return unit;
            default:
                MessageScreens.show(message, guide, altGuide, composerobj, Bits.updateChangedFlags(1));
                return unit;
        }
    }
}
