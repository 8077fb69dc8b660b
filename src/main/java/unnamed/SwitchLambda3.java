/*
 * Implements one two-argument callback whose body is chosen by caseId, with a single captured
 * object cast to whatever that body needs. Case 0 plays a focus-navigation sound and case 1 looks
 * up a string resource. The other cases emit UI through a UiComposer: they first ask the composer
 * whether to run or skip, and all but case 6 then open a layout node, set its measure policy,
 * locals, composite key hash and modifier, emit children and close the node. caseId and captured
 * must match each other, or the cast in the chosen body throws ClassCastException.
 */
package unnamed;

import android.content.res.Resources;
import android.os.Build;
import android.view.SoundEffectConstants;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

// Bundles several small callbacks; caseId selects which body runs.
public final class SwitchLambda3 implements BinaryCallback {
    /**
     * Values 0 to 7 each have their own body. Any other value, negative ones included, runs the
     * default log-row body.
     */
    public final int caseId;
    /**
     * Cast per case to HostView, SelectionMenuItem, ByteBufferHolder, AppLogSource, ImportStep,
     * MutableState2, String and ConflictRecord for cases 0 to 7, and to LogState otherwise.
     */
    public final Object captured;

    public SwitchLambda3(int caseId, Object captured) {
        this.caseId = caseId;
        this.captured = captured;
    }

    /**
     * In case 0, first is a FocusDirection and second is a Boolean. In every other case, first is
     * a UiComposer and second is a Number holding change flags. Case 1 returns a String and all
     * others return Unit.
     */
    @Override
    public Object invoke(Object first, Object second) {
        int caseId = this.caseId;
        // Sentinel returned by rememberedValue when nothing is stored yet. It is compared by
        // identity.
        ComposerKey empty = ComposerConstants.empty;
        NodeFactory factory = Placeholders.nodeFactory;
        Modifier2 modifier = Modifier2.Instance;
        Unit unit = Unit.INSTANCE;
        // Never reassigned, so each ternary that uses it reduces to (intValue & 3) != 2.
        boolean defaultFlag = false;
        Object captured = this.captured;
        switch (caseId) {
            case 0:
                {
                    int value = ((FocusDirection) first).value;
                    boolean booleanValue = (Boolean) second;
                    Integer integer = FocusKeys.toAndroidDirection(value);
                    // A null direction from FocusKeys means no sound is played, but the case still
                    // returns Unit.
                    if (integer != null) {
                        int intValue = integer;
                        int i;
                        // From Android S onward, the forward/backward flag is passed along as
                        // well. Older releases pass only the direction.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                            i = SoundEffectConstants.getConstantForFocusDirection(intValue, booleanValue);
                        } else {
                            i = SoundEffectConstants.getContantForFocusDirection(intValue);
                        }
                        ((HostView) captured).playSoundEffect(i);
                    }
                    return unit;
                }
            case 1:
                {
                    UiComposer composer = (UiComposer) first;
                    ((Number) second).intValue();
                    // The group brackets the read of the Resources composition local. It is closed
                    // with end(false) before the resolved string is returned.
                    composer.startGroup(-35972707);
                    int labelRes = ((SelectionMenuItem) captured).labelRes;
                    String string = ((Resources) composer.consume(AndroidCompositionLocals_androidKt.c)).getString(labelRes);
                    composer.end(false);
                    return string;
                }
            case 2:
                {
                    UiComposer composer = (UiComposer) first;
                    int intValue = ((Number) second).intValue();
                    ByteBufferHolder holder = (ByteBufferHolder) captured;
                    // Passes the low bit of the flags and whether the low two bits differ from 2.
                    // For example, flags 2 gives (0, false) and flags 3 gives (1, true). When this
                    // returns false, the whole body is skipped with skipToGroupEnd.
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        String s = cr2.stringResource(R.string.m3c_dialog, composer);
                        Modifier3 holderModifier = (Modifier3) holder.modifier;
                        ValueCallback3 tokens = DialogTokens.defaultValue;
                        Modifier3 sized = SizeModifiers.sizeIn(holderModifier, 280.0F, 0.0F, 560.0F, 10);
                        boolean f = composer.changed(s);
                        Object remembered = composer.rememberedValue();
                        // The LabelHandler is rebuilt only when the resolved string changed or
                        // nothing was remembered yet. Otherwise the stored one is reused across
                        // recompositions.
                        if (f || remembered == empty) {
                            remembered = new LabelHandler(s, 1);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier3 withSemantics = sized.then(SemanticsHelpers.semantics(modifier, false, (ValueCallback3) remembered));
                        LayoutPolicy policy = BoxMeasure.boxPolicy(ComposeKeys.topStart, true);
                        int i = NodeUtils.compositeKeyHash(composer);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier3 materialized = TextToolbarStrings.materialize(composer, withSemantics);
                        Theme2.companion.getClass();
                        composer.startNode();
                        // A node is created with the factory while inserting; otherwise the
                        // composer moves onto the existing node. Either path must be closed by the
                        // end(true) that follows the content.
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.update(ComposeKeys.setMeasurePolicy, composer, policy);
                        ComposerHelpers.update(ComposeKeys.setLocals, composer, locals);
                        ComposeKey setHash = ComposeKeys.setCompositeHash;
                        // The composite key hash is written only on insertion or when the stored
                        // value differs from i, which avoids redundant updates.
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i)) {
                            Ints.applyKeyHash(i, composer, i, setHash);
                        }
                        ComposerHelpers.update(ComposeKeys.setModifier, composer, materialized);
                        ((Function2) holder.content).invoke(composer, 0);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    UiComposer composer = (UiComposer) first;
                    int intValue = ((Number) second).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                        Modifier3 padded = PaddingModifiers.padding(modifier, 16.0f, 13.0f);
                        // Children of the column are spaced 5 apart.
                        SpacedArrangement spacing = new SpacedArrangement(5.0f, true, new IllegalStateKt(13));
                        AppLogSource entry = (AppLogSource) captured;
                        ColumnLayoutPolicy policy = ColumnPolicies.columnPolicy(spacing, ComposeKeys.start, composer, 6);
                        // Long.hashCode folds the 64-bit key into an int as (int)(v ^ (v >>> 32)).
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier3 materialized = TextToolbarStrings.materialize(composer, padded);
                        Theme2.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.update(ComposeKeys.setMeasurePolicy, composer, policy);
                        ComposerHelpers.update(ComposeKeys.setLocals, composer, locals);
                        Integer integer = hashCode;
                        ComposerHelpers.update(ComposeKeys.setCompositeHash, composer, integer);
                        ComposerHelpers.syncKeyHash(composer);
                        ComposerHelpers.update(ComposeKeys.setModifier, composer, materialized);
                        long time = entry.time;
                        // The time is formatted in the default locale and time zone. For example,
                        // time 0 in a UTC zone reads "1970.01.01 00:00:00".
                        String s = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
                        s.getClass();
                        long timeSize = TextUnits.sp(11);
                        CompositionLocalKey colors = LocalAppColors.local;
                        // The timestamp, title and message are emitted as three texts in the
                        // column at 11, 12 and 13 sp.
                        TextPanel.text(s, null, ((AppColors) composer.consume(colors)).textSecondary, timeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        String title = entry.title;
                        long titleSize = TextUnits.sp(12);
                        TextPanel.text(title, null, ((AppColors) composer.consume(colors)).textPrimary, titleSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        String message = entry.message;
                        long messageSize = TextUnits.sp(13);
                        TextPanel.text(message, null, ((AppColors) composer.consume(colors)).textBody, messageSize, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 24576, 24576, 245738);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    UiComposer composer = (UiComposer) first;
                    int intValue = ((Number) second).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        Modifier3 padded = PaddingModifiers.padding(modifier, 16.0f, 13.0f);
                        ImportStep importStep = (ImportStep) captured;
                        // The outer column uses top arrangement. A row is nested inside it below.
                        ColumnLayoutPolicy policy = ColumnPolicies.columnPolicy(LayoutArrangements.top, ComposeKeys.start, composer, 0);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier3 materialized = TextToolbarStrings.materialize(composer, padded);
                        Theme2.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposeKey setPolicy = ComposeKeys.setMeasurePolicy;
                        ComposerHelpers.update(setPolicy, composer, policy);
                        ComposeKey setLocals = ComposeKeys.setLocals;
                        ComposerHelpers.update(setLocals, composer, locals);
                        Integer integer = hashCode;
                        ComposeKey setHash = ComposeKeys.setCompositeHash;
                        ComposerHelpers.update(setHash, composer, integer);
                        ComposerHelpers.syncKeyHash(composer);
                        ComposeKey setModifier = ComposeKeys.setModifier;
                        ComposerHelpers.update(setModifier, composer, materialized);
                        VerticalAlign alignment = ComposeKeys.centerVertically;
                        // The row centres its children vertically and is opened as a second node
                        // inside the column.
                        RowLayoutPolicy rowPolicy = RowPolicies.rowPolicy(LayoutArrangements.start, alignment, composer, 48);
                        int hashCode1 = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals rowLocals = composer.currentLocals();
                        Modifier3 rowModifier = TextToolbarStrings.materialize(composer, modifier);
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.update(setPolicy, composer, rowPolicy);
                        ComposerHelpers.update(setLocals, composer, rowLocals);
                        // The row's key hash is refreshed through the same setHash key that the
                        // column used.
                        Ints.refreshKeyHash(hashCode1, composer, setHash, composer);
                        ComposerHelpers.update(setModifier, composer, rowModifier);
                        String name = importStep.title;
                        WeightModifier weight = new WeightModifier(1.0f, true);
                        ImportStatus e = importStep.status;
                        long nameSize = TextUnits.sp(15);
                        TextWeight s = TextWeight.medium;
                        // The array is allocated here but filled only after the row closes. Its
                        // four slots must stay in the order succeeded, failed, processed, total.
                        Object[] os = new Object[4];
                        int total = importStep.total;
                        // The title gets a weight of 1, so it takes the row's spare width and
                        // pushes the trailing glyph to the end.
                        TextPanel.text(name, weight, 0L, nameSize, s, null, 0L, null, null, 0L, 2, false, 2, 0, null, null, composer, 1597440, 24960, 241580);
                        TextPaintFactory.spacer(composer, SizeModifiers.width(modifier, 8.0f));
                        CompositionLocalKey colors = LocalAppColors.local;
                        TextPanel.text("\u203a", null, ((AppColors) composer.consume(colors)).textSecondary, TextUnits.sp(22), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24582, 0, 262122);
                        // Closes the row, so the status text below is added to the column rather
                        // than the row.
                        composer.end(true);
                        Map table = Strings.table;
                        os[0] = importStep.succeeded;
                        os[1] = importStep.failed;
                        os[2] = importStep.processed;
                        os[3] = Integer.valueOf(total);
                        String s1 = Strings.format("\u6210\u529f %@ \u00b7 \u5f02\u5e38 %@ \u00b7 \u5df2\u5904\u7406 %@/%@", os);
                        String statusText = MathUtil.describe(e);
                        long time = importStep.time;
                        // Joins the status description, the formatted counts, a newline and the
                        // step time. The time uses DateFormat.SHORT for both date and time (style
                        // 3).
                        String str = statusText + " \u00b7 " + s1 + "\n" + DateFormat.getDateTimeInstance(3, 3).format(new Date(time));
                        TextPanel.text(str, null, ((AppColors) composer.consume(colors)).textSecondary, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        // The progress bar is shown only while the step is running and has a
                        // positive total. A running step with total 0 shows none.
                        if (e.isRunning() && total > 0) {
                            // The two branches open groups with different keys so the composer can
                            // tell them apart. Whichever group was opened is closed by the
                            // end(false) after the branches.
                            composer.startGroup(-849026616);
                            TextPaintFactory.spacer(composer, SizeModifiers.height(modifier, 9.0f));
                            boolean h = composer.changedInstance(importStep);
                            Object remembered = composer.rememberedValue();
                            // The supplier is rebuilt whenever a different ImportStep instance is
                            // passed in.
                            if (h || remembered == empty) {
                                remembered = new IndexedSupplier(1, importStep);
                                composer.updateRememberedValue(remembered);
                            }
                            ProgressIndicators.linear((ValueSupplier) remembered, SizeModifiers.fillMaxWidth(modifier, 1.0f), 0L, 0L, 0, 0.0f, null, composer, 48, 124);
                        } else {
                            composer.startGroup(-860680942);
                        }
                        composer.end(false);
                        // Closes the outer column node.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    UiComposer composer = (UiComposer) first;
                    int intValue = ((Number) second).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2)) {
                        Object remembered = composer.rememberedValue();
                        // There is no key check here, so the DelayRequest is created once and then
                        // reused for as long as it stays remembered.
                        if (remembered == empty) {
                            remembered = new DelayRequest(13);
                            composer.updateRememberedValue(remembered);
                        }
                        Modifier3 withSemantics = SemanticsHelpers.semantics(modifier, false, (ValueCallback3) remembered);
                        MutableState2 state = (MutableState2) captured;
                        LayoutPolicy policy = BoxMeasure.boxPolicy(ComposeKeys.topStart, false);
                        int i = NodeUtils.compositeKeyHash(composer);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier3 materialized = TextToolbarStrings.materialize(composer, withSemantics);
                        Theme2.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.update(ComposeKeys.setMeasurePolicy, composer, policy);
                        ComposerHelpers.update(ComposeKeys.setLocals, composer, locals);
                        ComposeKey setHash = ComposeKeys.setCompositeHash;
                        if (composer.inserting || !Equality.areEqual(composer.rememberedValue(), i)) {
                            Ints.applyKeyHash(i, composer, i, setHash);
                        }
                        ComposerHelpers.update(ComposeKeys.setModifier, composer, materialized);
                        // The content callback is read from the state on every run, so replacing
                        // the state's value swaps the box content. endWithContent also closes the
                        // node.
                        Ints.endWithContent(0, (BinaryCallback) state.getValue(), composer, true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    UiComposer composer = (UiComposer) first;
                    int intValue = ((Number) second).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                        // Shows the captured string with every optional text argument left at its
                        // default.
                        TextPanel.text((String) captured, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    UiComposer composer = (UiComposer) first;
                    int intValue = ((Number) second).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                        Modifier3 padded = PaddingModifiers.padding(modifier, 16.0f, 13.0f);
                        SpacedArrangement spacing = new SpacedArrangement(5.0f, true, new IllegalStateKt(13));
                        ConflictRecord conflict = (ConflictRecord) captured;
                        ColumnLayoutPolicy policy = ColumnPolicies.columnPolicy(spacing, ComposeKeys.start, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier3 materialized = TextToolbarStrings.materialize(composer, padded);
                        Theme2.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.update(ComposeKeys.setMeasurePolicy, composer, policy);
                        ComposerHelpers.update(ComposeKeys.setLocals, composer, locals);
                        Integer integer = hashCode;
                        ComposerHelpers.update(ComposeKeys.setCompositeHash, composer, integer);
                        ComposerHelpers.syncKeyHash(composer);
                        ComposerHelpers.update(ComposeKeys.setModifier, composer, materialized);
                        String name = conflict.displayName;
                        long nameSize = TextUnits.sp(14);
                        TextWeight t = TextWeight.bold;
                        CompositionLocalKey colors = LocalAppColors.local;
                        // The display name is shown at 14 sp in bold.
                        TextPanel.text(name, null, ((AppColors) composer.consume(colors)).textBody, nameSize, t, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 1597440, 0, 262058);
                        long e = conflict.remoteSize;
                        // Negative sizes use the fixed unknown-size text. Sizes below 1024 are
                        // shown in bytes, e.g. 500 gives "500 B". Below 1048576, 2048 gives "2.0
                        // KB"; otherwise 3145728 gives "3.0 MB". The format uses the default
                        // locale.
                        String sb = "\u672c\u673a\u4e0e WebDAV \u5747\u5df2\u4fee\u6539 \u00b7 ".concat(e < 0L ? "\u672a\u77e5\u5927\u5c0f" : e < 1024L ? e + " B" : e < 1048576L ? String.format("%.1f KB", Arrays.copyOf(new Object[]{Double.valueOf((double) e / (double) 1024)}, 1)) : String.format("%.1f MB", Arrays.copyOf(new Object[]{Double.valueOf(((double) e / (double) 1024) / (double) 1024)}, 1)));
                        TextPanel.text(sb, null, ((AppColors) composer.consume(colors)).textSecondary, TextUnits.sp(12), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // This body is reached for every caseId other than 0 to 7.
            default:
                {
                    UiComposer composer = (UiComposer) first;
                    int intValue = ((Number) second).intValue();
                    if (composer.shouldRun(intValue & 1, (intValue & 3) != 2 ? true : defaultFlag)) {
                        Modifier3 padded = PaddingModifiers.padding(modifier, 16.0f, 13.0f);
                        SpacedArrangement spacing = new SpacedArrangement(5.0f, true, new IllegalStateKt(13));
                        LogState logState = (LogState) captured;
                        ColumnLayoutPolicy policy = ColumnPolicies.columnPolicy(spacing, ComposeKeys.start, composer, 6);
                        int hashCode = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocals locals = composer.currentLocals();
                        Modifier3 materialized = TextToolbarStrings.materialize(composer, padded);
                        Theme2.companion.getClass();
                        composer.startNode();
                        if (composer.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        ComposerHelpers.update(ComposeKeys.setMeasurePolicy, composer, policy);
                        ComposerHelpers.update(ComposeKeys.setLocals, composer, locals);
                        Integer integer = hashCode;
                        ComposerHelpers.update(ComposeKeys.setCompositeHash, composer, integer);
                        ComposerHelpers.syncKeyHash(composer);
                        ComposerHelpers.update(ComposeKeys.setModifier, composer, materialized);
                        // Mirrors case 3 but without a title line: only the timestamp and the
                        // message are shown.
                        long time = logState.time;
                        String s = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss", Locale.getDefault()).format(new Date(time));
                        s.getClass();
                        long timeSize = TextUnits.sp(11);
                        CompositionLocalKey colors = LocalAppColors.local;
                        TextPanel.text(s, null, ((AppColors) composer.consume(colors)).textSecondary, timeSize, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                        String message = logState.message;
                        long messageSize = TextUnits.sp(13);
                        TextPanel.text(message, null, ((AppColors) composer.consume(colors)).textBody, messageSize, null, null, 0L, null, null, 0L, 0, false, 2, 0, null, null, composer, 24576, 24576, 245738);
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }
}
