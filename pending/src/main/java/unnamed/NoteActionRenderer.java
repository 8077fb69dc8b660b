/*
 * Implements a three-argument callback whose behaviour depends on variant. Variant 0 emits a
 * folder menu column through the passed composer. Any other variant saves a note built from a
 * draft. The constructor stores nine untyped captures, and each branch of a casts them, and the
 * three call arguments, to its own types. The menu branch opens a layout node, emits a header row
 * and seven action rows, then closes the group. The save branch finds any existing note, resolves
 * its path and chapter title, writes the note to the database, then refreshes the notes state and
 * clears the draft.
 */
package unnamed;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Renders one of two features depending on variant: 0 draws the folder action menu, and any other
 * value saves a note from a draft. P$0 to P$8 change meaning with the variant.
 */
public final class NoteActionRenderer implements AnyFunction3 {
    /**
     * Only 0 is handled as a special case, so every other value, negative ones included, runs the
     * save branch of a.
     */
    public final int variant;
    /**
     * These captures have no fixed type; only the casts in a give them one. A value of the wrong
     * type for the chosen variant fails with ClassCastException when a runs, not when the object
     * is built.
     */
    public final Object P$0;
    public final Object P$1;
    public final Object P$2;
    public final Object P$3;
    public final Object P$4;
    public final Object P$5;
    public final Object P$6;
    public final Object P$7;
    public final Object P$8;

    /**
     * The arguments follow the field order, with variant last. Nothing is checked here, so a
     * mismatched capture shows up only on the first call.
     */
    public NoteActionRenderer(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7,
            Object p8, int variant) {
        this.variant = variant;
        P$0 = p0;
        P$1 = p1;
        P$2 = p2;
        P$3 = p3;
        P$4 = p4;
        P$5 = p5;
        P$6 = p6;
        P$7 = p7;
        P$8 = p8;
    }

    /**
     * The three arguments mean different things per branch. For the menu they are a column scope,
     * a composer and an int of change bits. For the save they are the note text, the excerpt and a
     * colour int. Both branches return the unit value.
     */
    @Override
    public final Object a(Object first, Object second, Object third) {
        UnitType unit = UnitType.UNIT;
        // The switch has only case 0 and default.
        switch (variant) {
            case 0:
                {
                    ShelfFolder folder = (ShelfFolder) P$0;
                    NoArgAction dismiss = (NoArgAction) P$1;
                    NoArgAction onRename = (NoArgAction) P$2;
                    NoArgAction onTogglePin = (NoArgAction) P$3;
                    NoArgAction onSort = (NoArgAction) P$4;
                    NoArgAction onToggleLock = (NoArgAction) P$5;
                    NoArgAction onMove = (NoArgAction) P$6;
                    NoArgAction onAddChild = (NoArgAction) P$7;
                    NoArgAction onDissolve = (NoArgAction) P$8;
                    ColumnWeight column = (ColumnWeight) first;
                    ComposerBase composer = (ComposerBase) second;
                    // Unboxing throws NullPointerException on a null third argument. Bits 0 and 4
                    // of changed drive the skip test. For changed = 16 the call is
                    // shouldExecute(0, false), for 17 it is shouldExecute(1, true), and for 0 it
                    // is shouldExecute(0, true).
                    int changed = (Integer) third;
                    // Fails fast with NullPointerException when the column scope is null; the
                    // scope is not used again in this branch.
                    column.getClass();
                    // Skips when the changed bits show nothing new and skipping is allowed.
                    if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
                        EmptyModifierChain modifierCompanion = EmptyModifierChain.EMPTY_CHAIN;
                        // The padded modifier on the empty chain is materialized against the
                        // composer before it is set on the node.
                        ModifierChain padded = PaddingHelpers.padding(modifierCompanion, 7.0F, 3.0F);
                        ColumnMeasurePolicyType measurePolicy = ColumnPolicyMaker.columnMeasurePolicy(ArrangementHelpers.Top, LayoutPresets.Start, composer, 0);
                        // Long.hashCode folds the 64-bit key into an int by XOR-ing its high and
                        // low halves. For example, 0x1_00000002 becomes 1 ^ 2 = 3.
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        CompositionLocalMapHandle localMap = composer.getCurrentCompositionLocalMap();
                        ModifierChain materialized = UiShortcuts.materialize(composer, padded);
                        UiNodeCompanionHolder.Companion.getClass();
                        // startNode must come before createNode or useNode. Every setter after it
                        // writes into that node, and endGroup(true) at the end of the branch
                        // closes it.
                        composer.startNode();
                        // When inserting, a new layout node is created; otherwise the existing
                        // node is reused. Setters then apply the measure policy, locals, key hash
                        // and modifier.
                        if (composer.inserting) {
                            composer.createNode(LayoutNodeConstructor.CONSTRUCTOR);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdaterHelpers.set(LayoutPresets.SetMeasurePolicy, composer, measurePolicy);
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositionLocals, composer, localMap);
                        Integer keyHashValue = keyHash;
                        NodeUpdaterHelpers.set(LayoutPresets.SetCompositeKeyHash, composer, keyHashValue);
                        NodeUpdaterHelpers.syncKeyHash(composer);
                        NodeUpdaterHelpers.set(LayoutPresets.SetModifier, composer, materialized);
                        String name = folder.name;
                        boolean encrypted = folder.encrypted;
                        // rememberedValue reads the next slot in order. So every remembered read
                        // below must happen in the same sequence on each recomposition. Adding,
                        // removing or reordering one row shifts the slots of all later rows.
                        Object headerAction = composer.rememberedValue();
                        SharedValue empty = EmptySlotMarker.EMPTY;
                        // The header row has a fixed no-op-style action, so it is cached once.
                        if (headerAction == empty) {
                            headerAction = new SimpleActions(16);
                            composer.updateRememberedValue(headerAction);
                        }
                        // The folder name is the first, icon-less row and uses the cached header
                        // action.
                        MenuItems.menuItem(name, null, 0L, false, (NoArgAction) headerAction, composer, 27696, 4);
                        String renameLabel = StringResources.getString("\u91cd\u65b0\u547d\u540d");
                        ImageVectorBase renameIcon = ProvideAndHashHelpers.w();
                        // Every menu action closes the menu through dismiss before calling its
                        // handler. Each one is rebuilt only when either captured callback changes.
                        boolean renameInvalid = composer.changed(dismiss) | composer.changed(onRename);
                        Object renameAction = composer.rememberedValue();
                        if (renameInvalid || renameAction == empty) {
                            // Each of the seven rows passes a distinct int, 3 through 9, to
                            // MenuClickAction along with dismiss and its own handler.
                            renameAction = new MenuClickAction(dismiss, onRename, 3);
                            composer.updateRememberedValue(renameAction);
                        }
                        MenuItems.menuItem(renameLabel, renameIcon, 0L, false, (NoArgAction) renameAction, composer, 0, 12);
                        // The label toggles with the current state, and the same applies to the
                        // lock label below.
                        String pinLabel = StringResources.getString(folder.pinned ? "\u53d6\u6d88\u7f6e\u9876" : "\u7f6e\u9876");
                        ImageVectorBase pinIcon = SurfaceComposable.C();
                        boolean pinInvalid = composer.changed(dismiss) | composer.changed(onTogglePin);
                        Object pinAction = composer.rememberedValue();
                        if (pinInvalid || pinAction == empty) {
                            pinAction = new MenuClickAction(dismiss, onTogglePin, 4);
                            composer.updateRememberedValue(pinAction);
                        }
                        MenuItems.menuItem(pinLabel, pinIcon, 0L, false, (NoArgAction) pinAction, composer, 0, 12);
                        String sortLabel = StringResources.getString("\u6392\u5e8f");
                        ImageVectorBase sortIcon = cr2.B();
                        boolean sortInvalid = composer.changed(dismiss) | composer.changed(onSort);
                        Object sortAction = composer.rememberedValue();
                        if (sortInvalid || sortAction == empty) {
                            sortAction = new MenuClickAction(dismiss, onSort, 5);
                            composer.updateRememberedValue(sortAction);
                        }
                        MenuItems.menuItem(sortLabel, sortIcon, 0L, false, (NoArgAction) sortAction, composer, 0, 12);
                        String lockLabel = StringResources.getString(encrypted ? "\u53d6\u6d88\u52a0\u5bc6" : "\u52a0\u5bc6");
                        ImageVectorBase lockIcon;
                        // The icon follows the same encrypted flag, read once from the folder, as
                        // the label above, so label and icon always agree.
                        if (encrypted) {
                            // Lazily built and cached open-lock icon
                            lockIcon = ImageCompareHelpers.lockOpenIcon;
                            // Built on first use and stored in a static field, so later menus
                            // reuse the same vector. This check-then-set is not synchronized.
                            if (lockIcon == null) {
                                IconVectorBuilder iconBuilder = new IconVectorBuilder("Outlined.LockOpen", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                                int defaultFillType = PathFillDefaults.DEFAULT_FILL_TYPE;
                                long black = BoxedColor.Black;
                                SolidBrush fill = new SolidBrush(black);
                                // The path is built from three subpaths, each started by moveTo
                                // and ended by close. The third traces four arcs of radius 2
                                // around (12, 15), starting and ending at (12, 17).
                                VectorPathBuilder path = new VectorPathBuilder((byte) 0, 2);
                                path.moveTo(18.0F, 8.0F);
                                path.m(-1.0F);
                                path.lineTo(17.0F, 6.0F);
                                path.curveToRelative(0.0F, -2.76F, -2.24F, -5.0F, -5.0F, -5.0F);
                                path.reflectiveCurveTo(7.0F, 3.24F, 7.0F, 6.0F);
                                path.m(2.0F);
                                path.curveToRelative(0.0F, -1.66F, 1.34F, -3.0F, 3.0F, -3.0F);
                                path.reflectiveCurveToRelative(3.0F, 1.34F, 3.0F, 3.0F);
                                path.u(2.0F);
                                path.lineTo(6.0F, 8.0F);
                                path.curveToRelative(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                                path.u(10.0F);
                                path.curveToRelative(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
                                path.m(12.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.lineTo(20.0F, 10.0F);
                                path.curveToRelative(0.0F, -1.1F, -0.9F, -2.0F, -2.0F, -2.0F);
                                path.close();
                                path.moveTo(18.0F, 20.0F);
                                path.lineTo(6.0F, 20.0F);
                                path.lineTo(6.0F, 10.0F);
                                path.m(12.0F);
                                path.u(10.0F);
                                path.close();
                                path.moveTo(12.0F, 17.0F);
                                path.curveToRelative(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                                path.reflectiveCurveToRelative(-0.9F, -2.0F, -2.0F, -2.0F);
                                path.reflectiveCurveToRelative(-2.0F, 0.9F, -2.0F, 2.0F);
                                path.reflectiveCurveToRelative(0.9F, 2.0F, 2.0F, 2.0F);
                                path.close();
                                // The subpath is filled with the solid black brush and added to
                                // the builder before build turns the builder's paths into the
                                // finished vector.
                                IconVectorBuilder.addPath(iconBuilder, path.nodes, 0, fill);
                                lockIcon = iconBuilder.build();
                                ImageCompareHelpers.lockOpenIcon = lockIcon;
                            }
                        } else {
                            lockIcon = ClickAndDivider.F();
                        }
                        boolean lockInvalid = composer.changed(dismiss) | composer.changed(onToggleLock);
                        Object lockAction = composer.rememberedValue();
                        if (lockInvalid || lockAction == empty) {
                            lockAction = new MenuClickAction(dismiss, onToggleLock, 6);
                            composer.updateRememberedValue(lockAction);
                        }
                        MenuItems.menuItem(lockLabel, lockIcon, 0L, false, (NoArgAction) lockAction, composer, 0, 12);
                        String moveLabel = StringResources.getString("\u79fb\u52a8\u5206\u7c7b");
                        ImageVectorBase moveIcon = hs5.p();
                        boolean moveInvalid = composer.changed(dismiss) | composer.changed(onMove);
                        Object moveAction = composer.rememberedValue();
                        if (moveInvalid || moveAction == empty) {
                            moveAction = new MenuClickAction(dismiss, onMove, 7);
                            composer.updateRememberedValue(moveAction);
                        }
                        MenuItems.menuItem(moveLabel, moveIcon, 0L, false, (NoArgAction) moveAction, composer, 0, 12);
                        String addChildLabel = StringResources.getString("\u65b0\u5efa\u4e0b\u7ea7");
                        ImageVectorBase addChildIcon = ClickAndDivider.z();
                        boolean addChildInvalid = composer.changed(dismiss) | composer.changed(onAddChild);
                        Object addChildAction = composer.rememberedValue();
                        if (addChildInvalid || addChildAction == empty) {
                            addChildAction = new MenuClickAction(dismiss, onAddChild, 8);
                            composer.updateRememberedValue(addChildAction);
                        }
                        MenuItems.menuItem(addChildLabel, addChildIcon, 0L, false, (NoArgAction) addChildAction, composer, 0, 12);
                        // Divider that sets the destructive dissolve action apart from the rest.
                        ClickAndDivider.horizontalDivider(PaddingHelpers.padding(modifierCompanion, 0.0F, 2.0F, 1), 0.8F, BoxedColor.copyWithAlpha(0.2F, ((MaterialColorScheme) composer.consume(ColorSchemeLocal.a)).outline),
                                composer, 54, 0);
                        String dissolveLabel = StringResources.getString("\u89e3\u6563\u5206\u7c7b");
                        ImageVectorBase dissolveIcon = CollectionLaunchHelpers.z();
                        // Opaque ARGB value used to colour the dissolve entry as destructive.
                        long dangerColor = ColorButtonHelpers.fromLong(4294924895L);
                        boolean dissolveInvalid = composer.changed(dismiss) | composer.changed(onDissolve);
                        Object dissolveAction = composer.rememberedValue();
                        if (dissolveInvalid || dissolveAction == empty) {
                            dissolveAction = new MenuClickAction(dismiss, onDissolve, 9);
                            composer.updateRememberedValue(dissolveAction);
                        }
                        // Only this row passes a non-zero colour; the other rows pass 0L.
                        MenuItems.menuItem(dissolveLabel, dissolveIcon, dangerColor, false, (NoArgAction) dissolveAction, composer,
                                384, 8);
                        // Closes the reusable node group opened for this column.
                        composer.endGroup(true);
                    } else {
                        // When skipping, none of the remembered slots above are read, and the
                        // composer jumps past the whole group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // This branch expects the note text, the excerpt and a boxed colour int. A
                    // null colour fails on unboxing, and a null text fails on the getClass checks
                    // below.
                    NoteDraft draft = (NoteDraft) P$0;
                    BookDatabase database = (BookDatabase) P$1;
                    Context context = (Context) P$2;
                    TypedMutableState notesState = (TypedMutableState) P$3;
                    MutableStateHandle pathState = (TypedMutableState) P$4;
                    Map chapterTitles = (Map) P$5;
                    TypedMutableState chaptersState = (TypedMutableState) P$6;
                    TypedMutableState titleState = (TypedMutableState) P$7;
                    TypedMutableState draftState = (TypedMutableState) P$8;
                    String noteText = (String) first;
                    String excerpt = (String) second;
                    int color = (Integer) third;
                    // Both texts must be non-null; getClass forces a NullPointerException early.
                    noteText.getClass();
                    excerpt.getClass();
                    String id = draft.id;
                    NoteEntity existing;
                    // An existing note is matched by id among the notes currently loaded; a draft
                    // with no id, or one with no match, is treated as new.
                    if (id != null) {
                        // notesState must hold a List of NoteEntity. The first entry with an equal
                        // id wins, and if the list runs out, existing stays null.
                        Iterator iterator = ((List) notesState.getValue()).iterator();
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                if (!LanguageChecks.areEqual(((NoteEntity) candidate).id, id)) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            existing = (NoteEntity) candidate;
                            break;
                        }
                    } else {
                        existing = null;
                    }
                    String path;
                    // The stored path of an existing note wins. Otherwise the current path is
                    // used, unless it is null or starts with "note:", in which case no path is
                    // recorded.
                    if (existing == null || (path = existing.path) == null) {
                        path = (String) pathState.getValue();
                        if (path == null || StringReplacing.startsWith(path, "note:", false)) {
                            path = null;
                        }
                    }
                    String chapterTitle;
                    if (existing != null) {
                        // For an existing note, ReaderUtils resolves the title from the stored
                        // note, and this branch adds no fallback.
                        chapterTitle = ReaderUtils.chapterTitleOf(chapterTitles, chaptersState, titleState, existing);
                    } else {
                        // For a new note the title comes from the path's chapter, then the current
                        // title, then a localized default when that is blank.
                        chapterTitle = ReaderUtils.chapterTitleAt(chapterTitles, chaptersState, path);
                        if (chapterTitle == null) {
                            chapterTitle = (String) titleState.getValue();
                            if (KotlinStrings.isBlank(chapterTitle)) {
                                chapterTitle = StringResources.getString("\u9605\u8bfb\u7b14\u8bb0");
                            }
                        }
                    }
                    // id is still null only for a draft without an id. A draft whose id matched no
                    // loaded note keeps that id, so the new note is saved under it.
                    if (id == null) {
                        // New notes get a random UUID; an existing note keeps its id, so saving
                        // replaces it.
                        id = UUID.randomUUID().toString();
                        id.getClass();
                    }
                    long bookId = draft.bookId;
                    String bookName = draft.bookName;
                    // The timestamp is refreshed on every save, edits included.
                    Date createdAt = new Date();
                    String location = draft.location;
                    String endLocation = draft.endLocation;
                    String contextText = draft.contextText;
                    // Besides the draft's book and location fields, the note carries the resolved
                    // id, path and chapter title, the excerpt and text from the call, and the
                    // colour as passed.
                    NoteEntity note = new NoteEntity(id, bookId, bookName, excerpt, createdAt, location, color,
                            chapterTitle, noteText, 0L, endLocation, contextText, 0L, path, 82946);
                    SimpleDateFormat dateFormat = BookDatabase.dateFormat;
                    // Saves first, then reloads the whole list so state matches the database, then
                    // clears the draft so the editor closes.
                    database.saveNote(note, false);
                    notesState.setValue(database.getNotes());
                    draftState.setValue(null);
                    // A blank note text means a highlight only, which picks a different toast
                    // message.
                    UiShortcuts.showToast(context,
                            StringResources.getString(KotlinStrings.isBlank(noteText) ? "\u5212\u7ebf\u5df2\u4fdd\u5b58" : "\u7b14\u8bb0\u5df2\u4fdd\u5b58"), 0);
                    // Saving returns the unit value, the same as the menu branch.
                    return unit;
                }
        }
    }
}
