/*
 * Serves as either the card content or the restart block, chosen by the constructor. The
 * one-argument constructor yields content that builds a column node and composes each row of the
 * section into it. The two-argument constructor sets restart, and invoke then just calls
 * SettingsSection again with the stored flags and ignores the flags it is given.
 */
package unnamed;

import java.util.List;

/**
 * The two lambdas of SettingsComposablesKt.SettingsSection. Made with the section alone, it is
 * the content of the section's card: a column (the same column policy that SettingsItem uses) with
 * one SettingsItem per row, in order. Made with the change flags as well, it is the restart block
 * that re-runs SettingsSection with the same section.
 */
public final class GroupContentLambda implements Function2 {
    public final SettingsGroup section;
    public final int changed;
    public final boolean restart;

    public GroupContentLambda(SettingsGroup section) {
        this.section = section;
        this.changed = 0;
        this.restart = false;
    }

    public GroupContentLambda(SettingsGroup section, int changed) {
        this.section = section;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Object invoke(Object composerObject, Object flags) {
        UiComposer composer = (UiComposer) composerObject;
        if (restart) {
            // Setting bit 1 of the stored flags forces the section to recompose rather than skip,
            // and updateChangedFlags adjusts the remaining bits for this new call.
            SettingsComposablesKt.SettingsSection(section, composer, Composer.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        int dirty = (Integer) flags;
        // The content path skips its whole group when the flags show no change and the composer
        // allows skipping.
        if (!composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // The column policy is obtained before the node is started, because ColumnPolicies.create
        // itself takes part in the composition.
        Object policy = ColumnPolicies.create(Arrangements.TOP, CompositionKeys.startAlignment, composer, 0);
        Modifier2 materialized = ModifierDraw.materialize(composer, Modifier3.INSTANCE);
        composer.startReusableNode();
        if (composer.inserting) {
            composer.createNode(NodeFactory.CONSTRUCTOR);
        } else {
            composer.useNode();
        }
        composer.set(NodeSetter.SET_MEASURE_POLICY, policy);
        composer.set(NodeSetter.SET_LOCALS, composer.currentLocals());
        composer.set(NodeSetter.SET_MODIFIER, materialized);
        List rows = section.rows;
        // Rows are composed in list order with changed flags 0. Each SettingsItem then decides for
        // itself whether it can skip.
        for (Object row : rows) {
            SettingsComposablesKt.SettingsItem((SettingsRow) row, composer, 0);
        }
        composer.endNode();
        return Unit.INSTANCE;
    }
}
