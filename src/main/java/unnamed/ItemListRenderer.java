/*
 * Renders each annotated span of a list as its own layout node inside a restart group, and passes
 * each span's part of the text to that span's content function. Change flags from the caller
 * decide whether the body runs or is skipped. At the end a recompose scope is registered so the
 * same call can be replayed later with the same arguments.
 */
package unnamed;

import java.util.List;

public abstract class ItemListRenderer {
    public static final CacheResult palette = new CacheResult(EmptyList.INSTANCE, EmptyList.INSTANCE);

    public static final void renderItems(AnnotatedText annotatedText, List list, Composer composer, int i) {
        composer.startRestartGroup(-1794596951);
        int i2;
        // Bits 1–2 of i carry what the caller already knows about annotatedText. When both are
        // zero the composer is asked, giving 4 if it changed or 2 if not. Bits 4–5 do the same for
        // list with 32 or 16.
        if ((i & 6) == 0) {
            i2 = (composer.changed(annotatedText) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer.changedInstance(list) ? 32 : 16;
        }
        // The second argument is false only when both arguments are known to be unchanged. For
        // example, i = 0 with nothing changed gives i2 = 2 | 16 = 18, and 18 & 19 == 18.
        if (composer.shouldExecute(i2 & 1, (i2 & 19) != 18)) {
            int size = list.size();
            for (int i3 = 0; i3 < size; i3++) {
                AnnotatedSpan annotatedSpan = (AnnotatedSpan) list.get(i3);
                ContentFunction2 contentFunction2 = (ContentFunction2) annotatedSpan.content;
                int i4 = annotatedSpan.start;
                int i5 = annotatedSpan.end;
                Object objNextSlot = composer.nextSlot();
                // The measure policy is written to its slot once, on first composition, and read
                // back on later passes.
                if (objNextSlot == ComposerConstants.EMPTY) {
                    objNextSlot = MeasurePolicies.DEFAULT;
                    composer.updateValue(objNextSlot);
                }
                MeasurePolicy measurePolicy = (MeasurePolicy) objNextSlot;
                int hashCode = Long.hashCode(composer.compoundKeyHash);
                ProviderValues providerValues = composer.currentProviders();
                ModifierChain resolvedModifier = ToastUtils.resolveModifier(composer, IdentityModifier.Instance);
                Collections2.INSTANCE.getClass();
                composer.startNode();
                // A node is created only while the composer is inserting; otherwise the existing
                // node here is reused. The update calls below write only values that differ.
                if (composer.inserting) {
                    composer.createNode(Gravity.DEFAULT);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, measurePolicy);
                ReaderUiUtils.updateIfChanged(CompositionKeys.SET_PROVIDERS, composer, providerValues);
                Integer numValueOf = hashCode;
                ReaderUiUtils.updateIfChanged(CompositionKeys.SET_HASH, composer, numValueOf);
                ReaderUiUtils.provideEmptyState(composer);
                ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, resolvedModifier);
                // The content gets the text of subSequence(start, end) and zero change flags.
                // endGroup(true) then closes the node opened by startNode.
                contentFunction2.invoke(annotatedText.subSequence(i4, i5).text, composer, 0);
                composer.endGroup(true);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl recomposeScopeImplEndRestartGroup = composer.endRestartGroup();
        // A null scope means nothing can recompose this call, so no replay lambda is attached.
        if (recomposeScopeImplEndRestartGroup == null) {
            return;
        }
        recomposeScopeImplEndRestartGroup.updateScope = new ContentLambda6(annotatedText, list, i, 0);
    }
}
