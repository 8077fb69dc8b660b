/*
 * Supplies three Compose content bodies from one class, picked by kind, which each constructor
 * fixes. Kind 0 forwards its fields to Icons.showReaderPanel. Kind 1 lays out a row with a search
 * icon and a text field whose text is engineName and whose edits go to the callback, plus a clear
 * button only while that text is non-empty. Kind 2 lays out a clickable row showing a TTS engine
 * title and the display name of the selected engine. The flow and engines fields hold a different
 * type for each kind, and invoke casts them back to match.
 */
package unnamed;

import android.speech.tts.TextToSpeech;

import com.dalbevex.readerzen.R;

import java.util.Iterator;
import java.util.List;

public final class ReaderPanelLambda implements Function2 {
    /**
     * Only the constructors set it, to 1, 0 or 2; invoke switches on it, and 2 falls to the
     * default branch.
     */
    public final int kind;
    public final long accentColor;
    public final long contentColor;
    /**
     * An InteractionSource for kind 1, an Action for kind 0, a MutableState for kind 2.
     */
    public final Object flow;
    /**
     * Kind 1 shows it as the field text and tests its length for the clear button; kind 2 matches
     * it against engine names; kind 0 passes it straight on.
     */
    public final String engineName;
    /**
     * A ValueCallback3 that takes edited text (kind 1), an Action (kind 0), or a state whose value
     * is read as a List of TextToSpeech.EngineInfo (kind 2).
     */
    public final Object engines;

    public ReaderPanelLambda(long accentColor, long contentColor, InteractionSource flow, String engineName, ValueCallback3 engines) {
        this.kind = 1;
        this.accentColor = accentColor;
        this.contentColor = contentColor;
        this.flow = flow;
        this.engineName = engineName;
        this.engines = engines;
    }

    public ReaderPanelLambda(String engineName, long accentColor, long contentColor, Action flow, Action engines, int flags) {
        this.kind = 0;
        this.engineName = engineName;
        this.accentColor = accentColor;
        this.contentColor = contentColor;
        this.flow = flow;
        this.engines = engines;
    }

    public ReaderPanelLambda(MutableState flow, long accentColor, String engineName, long contentColor, MutableState engines) {
        this.kind = 2;
        this.flow = flow;
        this.accentColor = accentColor;
        this.engineName = engineName;
        this.contentColor = contentColor;
        this.engines = engines;
    }

    @Override
    public final Object invoke(Object receiver, Object value) {
        switch (this.kind) {
            case 0: {
                Action action = (Action) this.flow;
                Action action2 = (Action) this.engines;
                Composer composer = (Composer) receiver;
                ((Integer) value).getClass();
                int bit = Bits.flag(1);
                Icons.showReaderPanel(this.engineName, this.accentColor, this.contentColor, action, action2, composer, bit);
                return Unit.INSTANCE;
            }
            case 1: {
                InteractionSource source = (InteractionSource) this.flow;
                ValueCallback3 callback = (ValueCallback3) this.engines;
                Composer composer = (Composer) receiver;
                int changed = ((Integer) value).intValue();
                // The row is composed only when composer.shouldSkip returns true for bit 0 of
                // changed and (changed & 3) != 2; for example, changed = 2 passes false as the
                // second argument. Otherwise the group is skipped.
                if (!composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier2 padded = ComposeRuntime.padding(SizeModifiers.fraction(IdentityModifier.Instance, 1.0f), 8.0f, 0.0f, 0.0f, 0.0f, 10);
                Alignment alignment = CompositionKeys.CENTER_ALIGNMENT;
                RowMeasurePolicy policy = RowPolicies.rowPolicy(Arrangements.DEFAULT, alignment, composer, 48);
                int hashCode = Long.hashCode(composer.compositionKey);
                ProviderValues locals = composer.getCompositionLocals();
                Modifier2 modifier = TextToolbarStrings.materialize(composer, padded);
                Collections2.HOLDER.getClass();
                // Opens the row's node: a new one is created during first composition (inserting),
                // otherwise the existing node is reused. It stays open until the final
                // endGroup(true) of this branch, so the icon, field and button become its
                // children.
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(Gravity.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ComposeKey setPolicy = CompositionKeys.SET_MEASURE_POLICY;
                // Policy, locals, key hash and modifier go onto the node in that order through the
                // CompositionKeys setters, and the clear button's node reuses the same setter
                // keys.
                ReaderUiUtils.updateIfChanged(setPolicy, composer, policy);
                ComposeKey setLocals = CompositionKeys.SET_LOCAL_MAP;
                ReaderUiUtils.updateIfChanged(setLocals, composer, locals);
                ComposeKey setHash = CompositionKeys.SET_KEY_HASH;
                ReaderUiUtils.updateIfChanged(setHash, composer, hashCode);
                ReaderUiUtils.provideEmptyState(composer);
                ComposeKey setModifier = CompositionKeys.SET_MODIFIER;
                ReaderUiUtils.updateIfChanged(setModifier, composer, modifier);
                Painter icon = MathUtils.painterResource(R.drawable.ic_nav_search, 0, composer);
                String label = StringResources.get("搜索");
                Modifier2 size = SizeModifiers.sized(IdentityModifier.Instance, 18.0f);
                long accent = this.accentColor;
                ComparisonUtil.showIcon(icon, label, size, null, null, 0.0f, new ColorTint(accent, 5), composer, 392, 56);
                LayoutBuilder.spacer(composer, SizeModifiers.height(IdentityModifier.Instance, 6.0f));
                Object defaultStyle = ComposeState.DEFAULT;
                // engineName is the field text and callback receives edits. The field takes the
                // remaining row width through a weight of 1 and shares the InteractionSource. Its
                // text style and cursor brush both use contentColor, and a ChipLambda composable
                // with the same text and accentColor is passed in as a slot.
                TextCore.render(this.engineName, callback, SliderComponents.sliderModifier(new WeightModifier(1.0f, true), source), false, new ComposeState(this.contentColor, Bits.toLong(16), null, null, 0L, 0, Bits.toLong(20), null, null, 16646140), null, null, true, 0, 0, null, null, null, new SolidColor(this.contentColor), ComposeRuntime.composable(-1836732874, new ChipLambda(this.engineName, accent, 1), composer), composer, 100663296, 196608, 16088);
                // Each branch opens a group with its own key, so the composer can tell the
                // with-button and without-button layouts apart. Either group is closed by
                // endGroup(false) after the branch, and endGroup(true) then closes the row.
                if (this.engineName.length() > 0) {
                    composer.startGroup(951652245);
                    Modifier2 boxSize = SizeModifiers.sized(IdentityModifier.Instance, 40.0f);
                    // The click Action lives in the composer's slot and is rebuilt only when
                    // callback changed or the slot is still EMPTY. An unchanged callback keeps the
                    // same ClickHandler across recompositions.
                    boolean changedCallback = composer.changed(callback);
                    Object rememberedValue = composer.rememberedValue();
                    if (changedCallback || rememberedValue == ComposerConstants.EMPTY) {
                        rememberedValue = new ClickHandler(callback, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // A 40-sized clickable box for the clear icon. Its node is created or reused
                    // like the row's and is closed by endGroup(true) inside this branch.
                    Modifier2 clickable = StateFlows.clickable(boxSize, false, null, (Action) rememberedValue, 15);
                    MeasurePolicy boxPolicy = BoxMeasure.rememberBox(CompositionKeys.BOX_ALIGNMENT, false);
                    int hashCode1 = Long.hashCode(composer.compositionKey);
                    ProviderValues locals1 = composer.getCompositionLocals();
                    Modifier2 modifier1 = TextToolbarStrings.materialize(composer, clickable);
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(Gravity.CONSTRUCTOR);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(setPolicy, composer, boxPolicy);
                    ReaderUiUtils.updateIfChanged(setLocals, composer, locals1);
                    StringBuilderFloats.updateInt(hashCode1, composer, setHash, composer);
                    ReaderUiUtils.updateIfChanged(setModifier, composer, modifier1);
                    IconComposables.icon(TextLayoutUtils.defaultIcon(), StringResources.get("清除"), SizeModifiers.sized(IdentityModifier.Instance, 18.0f), accent, composer, 384, 0);
                    composer.endGroup(true);
                } else {
                    composer.startGroup(937441225);
                }
                composer.endGroup(false);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
            default: {
                MutableState engineState = (MutableState) this.flow;
                StatsHolder engineList = (MutableState) this.engines;
                Composer composer = (Composer) receiver;
                int changed = ((Integer) value).intValue();
                if (!composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                Modifier2 modifier = SizeModifiers.fillWidth(IdentityModifier.Instance, 1.0f);
                // This ClearAction over engineState is remembered with no key. It is built once,
                // while the slot is EMPTY, and later recompositions keep it even when a different
                // engineState is passed.
                Object rememberedValue = composer.rememberedValue();
                if (rememberedValue == ComposerConstants.EMPTY) {
                    rememberedValue = new ClearAction(engineState, 12);
                    composer.updateRememberedValue(rememberedValue);
                }
                // The whole row is clickable, runs that remembered action, and is padded with 16
                // and 14.
                Modifier2 padded = ComposeRuntime.paddingHV(StateFlows.clickable(modifier, false, null, (Action) rememberedValue, 15), 16.0f, 14.0f);
                Alignment alignment = CompositionKeys.CENTER_ALIGNMENT;
                Logger logger = new Logger(13);
                // Children sit 12 apart through SpacedArrangement.
                RowMeasurePolicy policy = RowPolicies.rowPolicy(new SpacedArrangement(12.0f, true, logger), alignment, composer, 54);
                int hashCode = Long.hashCode(composer.compositionKey);
                ProviderValues locals = composer.getCompositionLocals();
                Modifier2 modifier2 = TextToolbarStrings.materialize(composer, padded);
                Collections2.HOLDER.getClass();
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(Gravity.CONSTRUCTOR);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
                ReaderUiUtils.updateIfChanged(CompositionKeys.SET_LOCAL_MAP, composer, locals);
                ReaderUiUtils.updateIfChanged(CompositionKeys.SET_KEY_HASH, composer, hashCode);
                ReaderUiUtils.provideEmptyState(composer);
                ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, modifier2);
                TextPanel.show(StringResources.get("TTS 引擎"), null, this.accentColor, Bits.toLong(15), null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 24576, 0, 262122);
                String currentEngineName = this.engineName;
                // Display label: Azure, the matching installed engine's label, or the system default
                String engineLabel;
                if (EqualityUtils.equal(currentEngineName, "readerzen.azure")) {
                    engineLabel = "Microsoft Azure";
                } else if (!StringUtils.isBlank(currentEngineName)) {
                    // Linear search of the list held by engineList, where the first EngineInfo
                    // whose name equals currentEngineName wins. If none matches, match stays null;
                    // that case and a match with a null label both fall back to the unavailable
                    // text.
                    Object match = null;
                    Iterator iterator = ((List) engineList.getValue()).iterator();
                    while (iterator.hasNext()) {
                        Object current = iterator.next();
                        if (EqualityUtils.equal(((TextToSpeech.EngineInfo) current).name, currentEngineName)) {
                            match = current;
                            break;
                        }
                    }
                    TextToSpeech.EngineInfo engineInfo = (TextToSpeech.EngineInfo) match;
                    if (engineInfo != null) {
                        engineLabel = engineInfo.label;
                        if (engineLabel == null) {
                            engineLabel = StringResources.get("所选引擎不可用");
                        }
                    } else {
                        engineLabel = StringResources.get("所选引擎不可用");
                    }
                } else {
                    engineLabel = StringResources.get("系统默认");
                }
                long labelSize = Bits.toLong(14);
                // The label takes the remaining row width through a weight of 1, in contentColor.
                TextPanel.show(engineLabel, new WeightModifier(1.0f, true), this.contentColor, labelSize, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 24576, 24960, 241640);
                IconComposables.icon(Delay.current(), StringResources.get("切换 TTS 引擎"), null, this.contentColor, composer, 0, 4);
                composer.endGroup(true);
                return Unit.INSTANCE;
            }
        }
    }
}
