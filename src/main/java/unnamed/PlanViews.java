/*
 * Composes a selectable plan card. PlanOption checks which of its tracked parameters changed. It
 * builds a full-width, clickable, padded box that gets an accent wash when the plan is checked,
 * joins the plan's fields into one label and composes that label through Label inside the box.
 * When composition ends with a restart scope, the scope's block becomes a ContentRenderer holding
 * all the original arguments, so a recomposition calls back with the same values and changed
 * flags.
 */
package unnamed;

/**
 * The purchase screen's plan views. PlanOption is one plan's card: a box that selects the plan
 * when tapped (onPrimary, while enabled), tinted with accentColor and drawn in accent when it is
 * the checked plan; it shows the plan's title, its price (with the original price when there is
 * one) and its tag. onSecondary, onTertiary and onDismiss are the screen's other actions that the
 * card is given with the plan; the card itself offers only the selection. When its scope is
 * invalidated it is run again through ContentRenderer.
 */
public final class PlanViews {
    private PlanViews() {
    }

    public static void PlanOption(Modifier2 modifier, long accentColor, long contentColor, ProPlan plan, boolean isEnabled,
            boolean isChecked, Action onPrimary, Action onSecondary, Action onTertiary, Action onDismiss, Composer composer,
            int changed) {
        composer.startRestartGroup(-1395431826);
        int dirty = changed;
        // Each tracked parameter owns a two-bit slot in changed. When the caller left a slot at
        // zero, the composer is asked, and the slot gets its upper bit if the value changed or its
        // lower bit if it is the same.
        if ((changed & 6) == 0) {
            dirty |= composer.changed(modifier) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(plan) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedBoolean(isChecked) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedBoolean(isEnabled) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onPrimary) ? 16384 : 8192;
        }
        // The body is skipped only when bit 0 is clear and every tracked slot reports "same": the
        // five lower bits give 2 | 16 | 128 | 1024 | 8192 = 0x2492, which the mask 0x2493 leaves
        // unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 0x2492)) {
            // The checked plan is filled with a light wash (12 %) of the accent; the others stay clear.
            Modifier2 card = ComposeUtils.padding(
                    ComposeUtils.background(StateFlows.clickable(SizeModifiers.fillMaxWidth(modifier, 1.0F), isEnabled, null, onPrimary, 0),
                            isChecked ? withAlpha(accentColor, 0.12F) : 0L, null),
                    16.0F);
            // Title and price go on separate lines, the original price follows after two spaces
            // when present, and the tag takes a third line, e.g. "Pro\n$5  $8\nSave".
            StringBuilder text = new StringBuilder(plan.title);
            text.append('\n').append(plan.price);
            if (plan.originalPrice != null) {
                text.append("  ").append(plan.originalPrice);
            }
            if (plan.tag != null) {
                text.append('\n').append(plan.tag);
            }
            final String label = text.toString();
            final long textColor = isChecked ? accentColor : contentColor;
            LayoutPrimitives.box(card, null, ComposeRuntime.composableLambda(-1395431825, new Label(label, textColor), composer),
                    composer, 3072, 2);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRenderer(modifier, accentColor, contentColor, plan, isEnabled, isChecked, onPrimary, onSecondary,
                    onTertiary, onDismiss, changed);
        }
    }

    /** An sRGB packed color (argb in the high 32 bits) with its alpha replaced. */
    static long withAlpha(long color, float alpha) {
        // Only the argb int in the high 32 bits is kept. Alpha is clamped to [0, 1] and scaled to
        // 0..255, so 0.12 gives round(30.6) = 31. The low 32 bits of the result are always zero.
        int argb = (int) (color >>> 32);
        int a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return ((long) ((argb & 0x00FFFFFF) | (a << 24)) & 0xFFFFFFFFL) << 32;
    }

    /** The card's text: the plan's lines in the card's text color, 16 sp, bold. */
    static final class Label implements ContentFunction2 {
        final String text;
        final long color;

        Label(String text, long color) {
            this.text = text;
            this.color = color;
        }

        @Override
        public Object invoke(Object scope, Object composer, Object changed) {
            Composer c = (Composer) composer;
            int flags = (Integer) changed;
            // The text is composed unless bit 0 is clear and bit 4 is set, which is how the caller
            // reports that nothing changed.
            if (c.shouldExecute(flags & 1, (flags & 0x11) != 0x10)) {
                TextPanel.text(text, null, color, Bits.sp(16), FontWeights.BOLD, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c,
                        0, 0, 262122);
            } else {
                c.skipToGroupEnd();
            }
            return Unit.INSTANCE;
        }
    }
}
