/*
 * A two-argument composable lambda that emits one column layout node holding an icon, a title and
 * a description. invoke receives the composer and the changed flags. Every variant value lands in
 * the default branch. That branch skips when the composer declines to run. Otherwise it creates or
 * reuses the node, sets its measure policy, locals and modifier, emits the three children and
 * closes the node.
 */
package unnamed;

/**
 * Composable content lambdas of the onboarding cards, chosen by variant. Variant 1 is the body of
 * SelectableOption: a padded column with the option's icon, its title and its description.
 */
public final class AnnotationSpan implements Function2 {
    public final Object icon;
    public final String title;
    public final String description;
    public final int variant;

    public AnnotationSpan(Object icon, String title, String description, int variant) {
        this.icon = icon;
        this.title = title;
        this.description = description;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object c, Object flags) {
        Composer composer = (Composer) c;
        switch (variant) {
            default: {
                // When the composer declines to run (decided from flags bit 0 and whether the low
                // two bits differ from 2), the group is skipped and its earlier output kept.
                if (!composer.shouldExecute(((Integer) flags) & 1, (((Integer) flags) & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Object policy = MeasurePolicies.columnMeasurePolicy(null, null, composer, 0);
                Modifier2 modifier = ModifierDraw.materialize(composer, ComposeRuntime.padding(BaseModifier.INSTANCE, 16.0F));
                // While inserting, a fresh node is created; otherwise the existing node is reused,
                // and the three sets below update it in both cases.
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(NodeFactory.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                composer.set(NodeSetter.SET_MEASURE_POLICY, policy);
                composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
                composer.set(NodeSetter.SET_MODIFIER, modifier);
                // Children in column order: a 28 dp icon, the title at 16 sp semi-bold with
                // padding 0 and 8, and the description at 13 sp.
                IconComposables.icon(icon, null, SizeModifiers.size(BaseModifier.INSTANCE, 28.0F), ColorLong.UNSPECIFIED, composer, 0, 0);
                TextPanel.text(title, ComposeRuntime.padding(BaseModifier.INSTANCE, 0.0F, 8.0F), 0L, TextUnits.sp(16), FontWeight.semiBold, null, 0L,
                        null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 0xFFFF);
                TextPanel.text(description, null, 0L, TextUnits.sp(13), null, null, 0L, null, null, TextUnits.sp(18), 0, false, 0, 0, null, null,
                        composer, 0, 0, 0xFFFF);
                composer.endNode();
                return Unit.INSTANCE;
            }
        }
    }
}
