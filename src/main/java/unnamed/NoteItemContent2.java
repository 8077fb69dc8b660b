/*
 * Implements one composable Function2 that draws one of four reader UI pieces, chosen by the kind
 * that the constructor sets. Kind 0 forwards styled content to ColorLong.renderContent. Kind 1
 * draws the password setting rows. Kind 2 draws a note card with a title, a chapter and date
 * subtitle, and a delete button. Kind 3 draws each item of a settings section. The three colors
 * and hasPassword are shared by every branch, while payload and state hold objects specific to
 * each branch that invoke casts back to their types. invoke takes the composer and a change-flag
 * integer, and it returns Unit on every path except one error path.
 */
package unnamed;

import com.dalbevex.readerzen.R;

import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class NoteItemContent2 implements Function2 {
    public final long textColor;
    /**
     * Input for each branch: StyledContent for kind 0, a ValueCallback3 for kind 1, a NoteEntity
     * for kind 2 and SettingsSectionData for kind 3.
     */
    public final Object payload;
    public final long subtextColor;
    /**
     * Selects the branch of invoke and is fixed by the constructor. The values are 0, 1 and 2,
     * plus 3, which the default branch handles.
     */
    public final int kind;
    /**
     * In kind 1 it picks the row labels and adds an extra row. In kind 2 it adds the chapter label
     * to the subtitle. In kinds 0 and 3 it is passed on to the helpers.
     */
    public final boolean hasPassword;
    public final long tintColor;
    /**
     * Second object for each branch: an Action for kinds 0 and 3, a MutableState for kind 1 and a
     * ValueCallback3 for kind 2.
     */
    public final Object state;

    /**
     * Kind 0: content becomes payload and action becomes state.
     */
    public NoteItemContent2(StyledContent content, boolean hasPassword, long textColor, long subtextColor, long tintColor, Action action, int i) {
        this.kind = 0;
        this.payload = content;
        this.hasPassword = hasPassword;
        this.textColor = textColor;
        this.subtextColor = subtextColor;
        this.tintColor = tintColor;
        this.state = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Object empty = ComposerConstants.EMPTY;
        boolean hasPassword = this.hasPassword;
        IdCallback idCallback = Gravity.DEFAULT;
        Unit unit = Unit.INSTANCE;
        Object state = this.state;
        Object payload = this.payload;
        switch (i) {
            case 0: {
                StyledContent content = (StyledContent) payload;
                Action action = (Action) state;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The incoming obj2 flags are not used here; renderContent receives flags computed
                // from 1 instead.
                int changedFlags = Bits.updateChangedFlags(1);
                ColorLong.renderContent(content, this.hasPassword, this.textColor, this.subtextColor, this.tintColor, action, composer, changedFlags);
                return unit;
            }
            case 1: {
                ValueCallback3 valueCallback3 = (ValueCallback3) payload;
                MutableState mutableState = (MutableState) state;
                Composer composer2 = (Composer) obj;
                int intValue = (Integer) obj2;
                // The second argument is false only when bits 0–1 of the flags equal 2; the same
                // skip test is used in the other composable branches.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The label depends on hasPassword: the change-password text when a password
                    // is set, and the set-password text otherwise.
                    String str = StringResources.get(hasPassword ? "修改密码" : "设置密码");
                    // The PinAction is rebuilt on first composition or whenever the callback or
                    // hasPassword changes, so the row gets an action built from the current
                    // values.
                    boolean zChanged = composer2.changed(valueCallback3) | composer2.changed(hasPassword);
                    Object objNextSlot = composer2.nextSlot();
                    if (zChanged || objNextSlot == empty) {
                        objNextSlot = new PinAction(valueCallback3, hasPassword, 1);
                        composer2.updateValue(objNextSlot);
                    }
                    Action action = (Action) objNextSlot;
                    long textColor = this.textColor;
                    long subtextColor = this.subtextColor;
                    ReaderUiHelpers.ShowNavigationRow(str, textColor, subtextColor, false, action, composer2, 0, 8);
                    // When a password is set, a replace group holds a divider and a second row
                    // that turns the password off. Without one, an empty group with a different
                    // key takes its place, so the slot layout differs when hasPassword flips.
                    if (hasPassword) {
                        composer2.startReplaceGroup(-457652763);
                        ReaderUiHelpers.ShowDivider(this.tintColor, composer2, 0);
                        String str2 = StringResources.get("关闭密码");
                        Object objNextSlot2 = composer2.nextSlot();
                        // This lambda is cached only on first composition and, unlike the
                        // PinAction, has no change check. Later passes therefore reuse the first
                        // instance, built from the first mutableState.
                        if (objNextSlot2 == empty) {
                            objNextSlot2 = new ClearPinLambda(mutableState, 15);
                            composer2.updateValue(objNextSlot2);
                        }
                        ReaderUiHelpers.ShowNavigationRow(str2, textColor, subtextColor, true, (Action) objNextSlot2, composer2, 27648, 0);
                    } else {
                        composer2.startReplaceGroup(-461804500);
                    }
                    composer2.endGroup(false);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                NoteEntity noteEntity = (NoteEntity) payload;
                ValueCallback3 valueCallback3 = (ValueCallback3) state;
                Composer composer3 = (Composer) obj;
                int iIntValue = (Integer) obj2;
                if (composer3.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    IdentityModifier identityModifier = IdentityModifier.Instance;
                    ModifierChain paddedModifier = ComposeRuntime.paddingModifier(SizeModifiers.fillFraction(identityModifier, 1.0f), 15.0f, 10.0f, 3.0f, 0.0f);
                    ColumnMeasurePolicy m = ColumnPolicies.create(Arrangements.VERTICAL_START, CompositionKeys.LAYOUT_KEY, composer3, 0);
                    int iHashCode = Long.hashCode(composer3.compoundKeyHash);
                    ProviderValues providerValuesCurrentProviders = composer3.currentProviders();
                    ModifierChain resolvedModifier = ToastUtils.resolveModifier(composer3, paddedModifier);
                    Collections2.INSTANCE.getClass();
                    composer3.startNode();
                    // A new column node is made only while inserting; otherwise the existing one
                    // is reused before its properties are updated.
                    if (composer3.inserting) {
                        composer3.createNode(idCallback);
                    } else {
                        composer3.useNode();
                    }
                    NodeUpdater setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
                    ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer3, m);
                    NodeUpdater setProviders = CompositionKeys.SET_PROVIDERS;
                    ReaderUiUtils.updateIfChanged(setProviders, composer3, providerValuesCurrentProviders);
                    Integer hash = iHashCode;
                    NodeUpdater setHash = CompositionKeys.SET_HASH;
                    ReaderUiUtils.updateIfChanged(setHash, composer3, hash);
                    ReaderUiUtils.provideEmptyState(composer3);
                    NodeUpdater setModifier = CompositionKeys.SET_MODIFIER;
                    ReaderUiUtils.updateIfChanged(setModifier, composer3, resolvedModifier);
                    String selectedString = noteEntity.selectStr;
                    Date createdAt = noteEntity.createDate;
                    long chapter = noteEntity.chapter;
                    String subtitle = "";
                    // Title: selected text, else the chapter title, else a numbered chapter label
                    resolveTitle: {
                        // A selectStr that contains only whitespace counts as absent, so "  "
                        // falls through to the chapter title.
                        if (selectedString != null) {
                            if (StringUtils.isBlank(selectedString)) {
                                selectedString = null;
                            }
                            if (selectedString != null) {
                                break resolveTitle;
                            }
                        }
                        selectedString = noteEntity.chapterTitle;
                        if (selectedString == null) {
                            selectedString = "";
                        }
                        if (StringUtils.isBlank(selectedString)) {
                            // A missing or blank chapter title falls back to the chapter label,
                            // which is numbered chapter + 1: chapter 4 gives a label with 5.
                            selectedString = StringResources.format("第 %@ 章", chapter + 1L);
                        }
                    }
                    long sp = Bits.toSp(15);
                    long sp2 = Bits.toSp(22);
                    TextPanel.text(selectedString, ComposeRuntime.insetModifier(identityModifier, 0.0f, 0.0f, 12.0f, 0.0f, 11), this.textColor, sp, null, null, 0L, null, null, sp2, 2,
                            false, 2, 0, null, null, composer3, 24624, 25008, 239592);
                    // A spacer of height 10 separates the title from the node below.
                    LayoutBuilder.spacer(composer3, SizeModifiers.height(identityModifier, 10.0f));
                    ModifierChain rowModifier = SizeModifiers.fillFraction(identityModifier, 1.0f);
                    AlignmentValue alignment = CompositionKeys.ALIGNMENT;
                    // A second node fills the width and holds the subtitle and the delete button.
                    // It is closed by the first of the two endGroup(true) calls at the end.
                    BoxPolicy boxPolicyCreate = BoxPolicies.create(Arrangements.CENTER, alignment, composer3, 48);
                    int iHashCode2 = Long.hashCode(composer3.compoundKeyHash);
                    ProviderValues providerValuesCurrentProviders2 = composer3.currentProviders();
                    ModifierChain resolvedModifier2 = ToastUtils.resolveModifier(composer3, rowModifier);
                    composer3.startNode();
                    if (composer3.inserting) {
                        composer3.createNode(idCallback);
                    } else {
                        composer3.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer3, boxPolicyCreate);
                    ReaderUiUtils.updateIfChanged(setProviders, composer3, providerValuesCurrentProviders2);
                    StringBuilderFloats.updateComposite(iHashCode2, composer3, setHash, composer3);
                    ReaderUiUtils.updateIfChanged(setModifier, composer3, resolvedModifier2);
                    // With hasPassword, the subtitle is the chapter label joined to the formatted
                    // date by " • ", using "" when createDate is null. Otherwise it is just the
                    // date, or it stays "" when there is no date.
                    if (hasPassword) {
                        String chapterLabel = StringResources.format("第 %@ 章", chapter + 1L);
                        String dateText;
                        if (createdAt != null) {
                            dateText = ListDefault.formatDate(createdAt);
                        } else {
                            dateText = null;
                        }
                        subtitle = FloatHashing.join(chapterLabel, " • ", dateText == null ? "" : dateText);
                    } else {
                        String dateText;
                        if (createdAt != null) {
                            dateText = ListDefault.formatDate(createdAt);
                        } else {
                            dateText = null;
                        }
                        if (dateText != null) {
                            subtitle = dateText;
                        }
                    }
                    long sp3 = Bits.toSp(12);
                    TextPanel.text(subtitle, new AlphaSpec(1.0f, true), this.subtextColor, sp3, null, null, 0L, null, null, 0L, 2, false, 1, 0, null,
                            null, composer3, 24576, 24960, 241640);
                    String str7 = StringResources.get("删除");
                    // The delete action is rebuilt when the callback changes or a different
                    // NoteEntity instance arrives, so it always captures the note currently shown.
                    boolean zChanged2 = composer3.changed(valueCallback3) | composer3.changedInstance(noteEntity);
                    Object objNextSlot3 = composer3.nextSlot();
                    if (zChanged2 || objNextSlot3 == empty) {
                        objNextSlot3 = new DeleteNoteLambda(valueCallback3, noteEntity, 5);
                        composer3.updateValue(objNextSlot3);
                    }
                    Action deleteAction = (Action) objNextSlot3;
                    ListDefault.iconButton(R.drawable.reader_note_del, str7, this.tintColor, deleteAction, composer3, 0);
                    // Closes the inner node first, then the outer column.
                    composer3.endGroup(true);
                    composer3.endGroup(true);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                SettingsSectionData sectionData = (SettingsSectionData) payload;
                Action action = (Action) state;
                Composer composer4 = (Composer) obj;
                int iIntValue2 = (Integer) obj2;
                if (composer4.shouldExecute(iIntValue2 & 1, (iIntValue2 & 3) != 2)) {
                    ColumnMeasurePolicy m2 = ColumnPolicies.create(Arrangements.VERTICAL_START, CompositionKeys.LAYOUT_KEY, composer4, 0);
                    int iHashCode3 = Long.hashCode(composer4.compoundKeyHash);
                    ProviderValues providerValuesCurrentProviders3 = composer4.currentProviders();
                    ModifierChain resolvedModifier3 = ToastUtils.resolveModifier(composer4, IdentityModifier.Instance);
                    Collections2.INSTANCE.getClass();
                    composer4.startNode();
                    if (composer4.inserting) {
                        composer4.createNode(idCallback);
                    } else {
                        composer4.useNode();
                    }
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer4, m2);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_PROVIDERS, composer4, providerValuesCurrentProviders3);
                    Integer hash3 = iHashCode3;
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_HASH, composer4, hash3);
                    ReaderUiUtils.provideEmptyState(composer4);
                    ReaderUiUtils.updateIfChanged(CompositionKeys.SET_MODIFIER, composer4, resolvedModifier3);
                    // The replace group wraps all item rows inside the column node.
                    composer4.startReplaceGroup(625732254);
                    List items = sectionData.items;
                    Iterator iterator = items.iterator();
                    int i5 = 0;
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        int i6 = i5 + 1;
                        // i5 becomes negative only after int overflow, and that case is reported
                        // through throwIndexOverflow.
                        if (i5 < 0) {
                            CollectionUtils2.throwIndexOverflow();
                            throw null;
                        }
                        SettingsItemData settingsItemData = (SettingsItemData) item;
                        // An item is last when its index equals size - 1; for example, the third
                        // of three items gets true. The helpers receive this flag together with
                        // the shared colors, hasPassword and the section's action.
                        boolean isToggle = settingsItemData instanceof ToggleItemData;
                        long textColor = this.textColor;
                        long subtextColor = this.subtextColor;
                        boolean itemHasPassword = this.hasPassword;
                        if (isToggle) {
                            composer4.startReplaceGroup(-587330098);
                            ReaderHelpers.settingsToggleItem((ToggleItemData) settingsItemData, i5 == items.size() - 1, textColor, subtextColor, itemHasPassword, action, composer4, 0);
                            composer4.endGroup(false);
                        } else {
                            // Any item type other than toggle or action closes an empty replace
                            // group, calls ErrorReporter.report and returns null, so the later
                            // items are not drawn.
                            if (!(settingsItemData instanceof ActionItemData)) {
                                composer4.startReplaceGroup(-587331424);
                                composer4.endGroup(false);
                                ErrorReporter.report();
                                return null;
                            }
                            composer4.startReplaceGroup(-587316504);
                            ReaderHelpers.settingsActionItem((ActionItemData) settingsItemData, i5 == items.size() - 1, textColor, this.tintColor, subtextColor, itemHasPassword, action, composer4, 0);
                            composer4.endGroup(false);
                        }
                        i5 = i6;
                    }
                    // Closes the item replace group, then the column node.
                    composer4.endGroup(false);
                    composer4.endGroup(true);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Kind 2: the note goes into payload and the delete callback into state.
     */
    public NoteItemContent2(NoteEntity note, long textColor, boolean hasPassword, long subtextColor, long tintColor, ValueCallback3 valueCallback3) {
        this.kind = 2;
        this.payload = note;
        this.textColor = textColor;
        this.hasPassword = hasPassword;
        this.subtextColor = subtextColor;
        this.tintColor = tintColor;
        this.state = valueCallback3;
    }

    /**
     * Kind 3: the section data goes into payload and the shared item action into state.
     */
    public NoteItemContent2(SettingsSectionData settingsSectionData, long textColor, long subtextColor, boolean hasPassword, Action action, long tintColor) {
        this.kind = 3;
        this.payload = settingsSectionData;
        this.textColor = textColor;
        this.subtextColor = subtextColor;
        this.hasPassword = hasPassword;
        this.state = action;
        this.tintColor = tintColor;
    }

    /**
     * Kind 1: the password callback goes into payload and the MutableState used by the turn-off
     * row into state.
     */
    public NoteItemContent2(boolean hasPassword, long textColor, long subtextColor, ValueCallback3 valueCallback3, long tintColor, MutableState mutableState) {
        this.kind = 1;
        this.hasPassword = hasPassword;
        this.textColor = textColor;
        this.subtextColor = subtextColor;
        this.payload = valueCallback3;
        this.tintColor = tintColor;
        this.state = mutableState;
    }
}
