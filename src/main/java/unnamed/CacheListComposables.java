/*
 * Renders a list of cached books and a single book row with Compose. CacheListContent builds an
 * outer box inset by the padding from settings, with a column inside holding a header text. Below
 * the header it shows either a centered placeholder text when books is empty, or a lazy list whose
 * item content comes from a remembered lambda over books and eventChannels. BookDateRow draws one
 * item as a rounded, full-width surface and hands a remembered state holder, onDelete, the item
 * and its formatted delete date to the surface content. Both composables start a restart group,
 * skip when their tracked inputs are unchanged, and register an update block so they can rerun
 * with the same arguments.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public abstract class CacheListComposables {
    // formatter for the dates shown in the book rows, using the default locale
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());

    public static final void CacheListContent(Theme settings, List books,
            Function1 eventChannels, Composer composer, int flags) {
        // These getClass calls throw a NullPointerException as soon as any of the three arguments
        // is null, before any group is started.
        settings.getClass();
        books.getClass();
        eventChannels.getClass();
        composer.startRestartGroup(436048080);
        // Bit 4 or 2 records whether settings changed, and bit 32 or 16 records whether a
        // different books instance arrived; both are ORed onto the caller's flags.
        int i = flags | (composer.changed(settings) ? 4 : 2) | (composer.changedInstance(books) ? 32 : 16);
        // Worked case: with settings and books unchanged and flags 128, i = 2|16|128 = 146, and
        // 146 & 0x93 = 146, so the body may be skipped. If settings changed, i = 148 and 148 &
        // 0x93 = 144, so the body runs.
        if (composer.shouldExecute(i & 1, (i & 0x93) != 146)) {
            CompositionLocal colorsLocal = LocalAppColors.local;
            ColorLong.luminance(((AppColors) composer.consume(colorsLocal)).background);
            IdentityModifier baseModifier = IdentityModifier.Instance;

            // The outer box fills the available space, is tagged through ContentComponents.tagged,
            // and is inset by the padding that settings supplies.
            Modifier2 fillModifier = ComposeRuntime.padding(ContentComponents.tagged(SizeModifiers.fillMaxSize(baseModifier, 1.0F), DragEvent.List, composer), settings);
            MeasurePolicy boxPolicy = BoxMeasure.boxMeasurePolicy(CompositionKeys.alignTopStart, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            ProviderValues localMap = composer.currentCompositionLocalMap();
            Modifier2 composedModifier = ToastUtils.materializeModifier(composer, fillModifier);
            Collections2.companion.getClass();
            // Every layout node here follows the same sequence. It starts a reusable node, creates
            // it on first insertion or reuses the existing one, then sets the measure policy,
            // local map, key hash and modifier. Each such start needs exactly one matching
            // composer.end(true) further down.
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory nodeFactory = Gravity.nodeFactory;
            if (inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            ReaderUiUtils.setNodeValue(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocalMap = CompositionKeys.setLocalMap;
            ReaderUiUtils.setNodeValue(setLocalMap, composer, localMap);
            Integer hashCodeValue = hashCode;
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            ReaderUiUtils.setNodeValue(setKeyHash, composer, hashCodeValue);
            ReaderUiUtils.finishNodeSetup(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            ReaderUiUtils.setNodeValue(setModifier, composer, composedModifier);

            // The inner column fills the box and stacks its children from the top, aligned to the
            // start edge.
            Modifier2 columnFillModifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
            ColumnPolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(Arrangements.top, CompositionKeys.alignStart, composer, 0);
            int columnHashCode = Long.hashCode(composer.compoundKeyHash);
            ProviderValues columnLocalMap = composer.currentCompositionLocalMap();
            Modifier2 columnComposedModifier = ToastUtils.materializeModifier(composer, columnFillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.setNodeValue(setMeasurePolicy, composer, columnPolicy);
            ReaderUiUtils.setNodeValue(setLocalMap, composer, columnLocalMap);
            StringBuilderFloats.updateKeyHash(columnHashCode, composer, setKeyHash, composer);
            ReaderUiUtils.setNodeValue(setModifier, composer, columnComposedModifier);

            // The header string is passed through StringResources.translate before display and is
            // drawn in the secondary text color, using the label style with medium weight.
            String headerText = StringResources.translate("7天后自动删除");
            Modifier2 headerModifier = ComposeRuntime.paddingWithDefaults(baseModifier, 30.0F, 2.0F, 0.0F, 3.0F, 4);
            long color = ((AppColors) composer.consume(colorsLocal)).secondaryText;
            CompositionLocal typographyLocal = ThemeColorProvider.COLOR_SCHEME_KEY;
            TextStyleSpec headerStyle = ((ReaderSettings2) composer.consume(typographyLocal)).labelStyle;
            TextPanel.Text(headerText, headerModifier, color, 0L, FontWeight.medium, null, 0L, null, null, 0L, 0, false, 0,
                    0, null, headerStyle, composer, 1572912, 0, 131000);

            // The two branches use different replace-group keys, so switching between an empty and
            // a non-empty list replaces the subtree instead of reusing the other branch's slots.
            if (books.isEmpty()) {
                composer.startReplaceGroup(426434787);

                Modifier2 modifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
                MeasurePolicy policy = BoxMeasure.boxMeasurePolicy(CompositionKeys.alignCenter, false);
                int emptyHashCode = Long.hashCode(composer.compoundKeyHash);
                ProviderValues emptyLocalMap = composer.currentCompositionLocalMap();
                Modifier2 emptyComposedModifier = ToastUtils.materializeModifier(composer, modifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.setNodeValue(setMeasurePolicy, composer, policy);
                ReaderUiUtils.setNodeValue(setLocalMap, composer, emptyLocalMap);
                StringBuilderFloats.updateKeyHash(emptyHashCode, composer, setKeyHash, composer);
                ReaderUiUtils.setNodeValue(setModifier, composer, emptyComposedModifier);

                // The placeholder text is translated in the same way and drawn in the secondary
                // text color with the body style.
                TextPanel.Text(StringResources.translate("空空如也～"), null, ((AppColors) composer.consume(colorsLocal)).secondaryText, 0L, null, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, ((ReaderSettings2) composer.consume(typographyLocal)).bodyStyle, composer, 0, 0, 131066);

                // end(true) closes the centered box node, and end(false) closes the replace group
                // opened for this branch.
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(426899415);

                Modifier2 listModifier = SizeModifiers.fillMaxSize(baseModifier, 1.0F);
                PaddingInsets contentPadding = new PaddingInsets(18.0F, 6.0F, 18.0F, 18.0F);
                SpacedArrangement arrangement = new SpacedArrangement(10.0F, true, new Logger(13));
                // The item-content lambda is rebuilt only when a different books instance arrives
                // or nothing has been remembered yet. eventChannels is captured but is not part of
                // this check, so a new eventChannels arriving with the same books keeps the
                // earlier lambda.
                boolean booksChanged = composer.changedInstance(books);
                Object content = composer.rememberedValue();
                if (booksChanged || content == ComposerConstants.EMPTY) {
                    content = new SwitchLambda(books, 22, eventChannels);
                    composer.updateRememberedValue(content);
                }
                // The list fills the column and gets fixed content padding plus a
                // SpacedArrangement built with 10.
                Icons.LazyList(listModifier, null, contentPadding, arrangement, null, null, false, null, (Function1) content, composer, 24582, 490);

                composer.end(false);
            }

            // These two ends close the column and then the outer box, the reverse of the order in
            // which they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            // When nothing tracked has changed, the whole group is skipped and its previous output
            // is kept.
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope = composer.endRestartGroup();
        // A null scope means no update block has to be registered.
        if (recomposeScope == null) {
            return;
        }

        // The update block captures the original flags and all three arguments, so a recomposition
        // reruns CacheListContent with identical inputs.
        recomposeScope.updateBlock = new ComposeLambda(flags, 8, settings, books, eventChannels);
    }

    /**
     * Draws one cached book row. The identities of item and onDelete drive the skip check, while
     * the state holder and the formatted date are cached across recompositions.
     */
    public static final void BookDateRow(HomeBookUiModel item, Action onDelete,
            Composer composer, int flags) {
        composer.startRestartGroup(1162584787);
        // Bit 4 or 2 tracks item identity and bit 32 or 16 tracks onDelete identity. For example,
        // flags 0 with neither changed gives 2|16 = 18, and 18 & 0x13 = 18, which allows a skip.
        int value = (composer.changedInstance(item) ? 4 : 2) | flags | (composer.changedInstance(onDelete) ? 32 : 16);
        if (composer.shouldExecute(value & 1, (value & 0x13) != 18)) {
            CompositionLocal colorsLocal = LocalAppColors.local;
            ColorLong.luminance(((AppColors) composer.consume(colorsLocal)).background);

            String id = item.id;
            Date deleteDate = item.deleteDate;
            boolean idChanged = composer.changed(id);
            Object current = composer.rememberedValue();
            EmptyMarker empty = ComposerConstants.EMPTY;
            // The state holder is keyed on item.id. A new id makes
            // StringBuilderFloats.rememberNewState produce a fresh holder; otherwise the
            // remembered object is cast and reused.
            EventChannelHolder channel = (EventChannelHolder) (idChanged || current == empty ? StringBuilderFloats.rememberNewState(composer) : current);
            boolean dateChanged = composer.changed(deleteDate);
            Object rememberedDate = composer.rememberedValue();
            // The date text is recomputed only when deleteDate changes, and a null date is stored
            // as an empty string rather than null.
            if (dateChanged || rememberedDate == empty) {
                String formatted;
                if (deleteDate != null) {
                    // The output has a four-digit year, a two-digit month and a two-digit day
                    // joined by hyphens, using the default locale read when the class was loaded.
                    formatted = dateFormat.format(deleteDate);
                } else {
                    formatted = null;
                }
                rememberedDate = formatted == null ? "" : formatted;
                composer.updateRememberedValue(rememberedDate);
            }
            String str1 = (String) rememberedDate;

            // The surface spans the full width, has 12-unit rounded corners and uses the theme
            // surface color. Its content lambda is built through rememberComposableLambda from the
            // channel, onDelete, item and date string.
            ComposeHelpers.ThemedSurface(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F), Alignments.roundedShape(12.0F), ((AppColors) composer.consume(colorsLocal)).surface, 0L, 0.0F, null,
                    ComposeRuntime.rememberComposableLambda(-2087096739, new ComposableLambdaInstance(channel, onDelete, item, str1, 5), composer), composer, 12582918, 120);
        } else {
            composer.skipToGroupEnd();
        }

        RecomposeScope recomposeScope2 = composer.endRestartGroup();
        if (recomposeScope2 == null) {
            return;
        }

        // The update block reruns BookDateRow with the same item, onDelete and original flags.
        recomposeScope2.updateBlock = new ContentLambda2(item, onDelete, flags, 16);
    }
}
