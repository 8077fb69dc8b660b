/*
 * Composable content lambda that lays out a padded column of category menu rows. With inSelection
 * set, it shows a fixed list of four actions, a divider and a trash row. Otherwise it shows the
 * ITEMS actions, a divider, a display row and a sort row whose handlers are built from
 * dialogState, another divider, then the TRASH_ITEMS actions, dropping Trash unless showTrash is
 * set. Each row's click handler is kept as a remembered value in the composer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CategoryListContent implements ContentFunction {
    public final Action onCategoryAction;
    public final SortOption titleSource;
    public final DataState sortSource;
    public final FilterState sortOption;
    public final ValueCallback3 onCategoryClick;
    public final MutableState dialogState;
    public final boolean inSelection, showTrash;

    public CategoryListContent(boolean inSelection, Action onCategoryAction, ValueCallback3 onCategoryClick, SortOption titleSource, DataState sortSource, FilterState sortOption, boolean showTrash, MutableState dialogState) {
        this.inSelection = inSelection;
        this.onCategoryAction = onCategoryAction;
        this.onCategoryClick = onCategoryClick;
        this.titleSource = titleSource;
        this.sortSource = sortSource;
        this.sortOption = sortOption;
        this.showTrash = showTrash;
        this.dialogState = dialogState;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        ContentScope scope = (ContentScope) p1;
        Composer composer = (Composer) p2;
        int changedFlags = (Integer) p3;
        scope.getClass();
        // Work happens only when shouldExecute allows it, given the low bit of changedFlags and
        // whether bits 0x11 differ from exactly 16. For example, changedFlags 16 passes 0 and
        // false. If it refuses, control drops to skipToGroupEnd.
        if (composer.shouldExecute(changedFlags & 1, (changedFlags & 0x11) != 16)) {
            IdentityModifier modifier = IdentityModifier.Instance;
            Modifier2 padded = Paddings.padding(modifier, 7.0F, 3.0F);
            // Children stack from the top and align to the start edge, inside the padding of 7 and
            // 3 set on the line above.
            ColumnPolicy policy = ColumnMeasurePolicy.create(VerticalArrangements.TOP, CompositionKeys.START, composer, 0);
            int keyHash = Long.hashCode(composer.compositeKeyHash);
            ProviderValues locals = composer.getCompositionLocalMap();
            Modifier2 materialized = TextToolbarStrings.materialize(composer, padded);
            ComposeUiNode.Companion.getClass();
            // A layout node is opened here and closed by end(true) at the bottom. While inserting,
            // a new node is created; otherwise the existing node is reused.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodeFactory.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            // Measure policy, locals, key hash and modifier are written to the node only when they
            // differ from what it already holds.
            ComposerHelpers.updateIfChanged(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
            ComposerHelpers.updateIfChanged(CompositionKeys.SET_LOCALS, composer, locals);
            Integer hash = keyHash;
            ComposerHelpers.updateIfChanged(CompositionKeys.SET_KEY_HASH, composer, hash);
            ComposerHelpers.provideEmptyState(composer);
            ComposerHelpers.updateIfChanged(CompositionKeys.SET_MODIFIER, composer, materialized);
            final boolean inSelection = this.inSelection;
            Action onCategoryAction = this.onCategoryAction;
            ValueCallback3 onCategoryClick = this.onCategoryClick;
            ComposerKey empty = ComposerConstants.Empty;
            // Each branch opens two nested replaceable groups with its own keys, so switching
            // inSelection swaps the whole subtree rather than reusing slots from the other layout.
            if (inSelection) {
                composer.startReplaceableGroup(-1583902676);
                composer.startReplaceableGroup(780197080);
                // These four actions come from a fixed list in this order, not from
                // CategoryAction.ITEMS.
                for (CategoryAction action : (List<CategoryAction>) ListUtils.listOf(new CategoryAction[]{CategoryAction.Choose, CategoryAction.WifiTransfer, CategoryAction.FileImport, CategoryAction.NewCategory})) {
                    int ordinal = action.ordinal();
                    // The label is chosen by the action's ordinal, not its place in the list.
                    // Ordinal 1 and ordinal 3 each get their own string, and every other ordinal
                    // gets null.
                    String label = ordinal != 1 ? ordinal != 3 ? null : Strings.get("\u6587\u4ef6\u5bfc\u5165")
                            : Strings.get("\u65b0\u5efa\u4e0b\u7ea7");
                    // The non-short-circuit OR evaluates all three changed calls, so the composer
                    // sees every input on each pass even after an earlier one reports a change.
                    boolean changed = composer.changed(onCategoryAction) | composer.changed(onCategoryClick) | composer.changed(action.ordinal());
                    Object handler = composer.rememberedValue();
                    // The remembered handler is reused unless a tracked input changed or the slot
                    // still holds Empty, as on first composition.
                    if (changed || handler == empty) {
                        handler = new CategoryActionHandler(onCategoryAction, onCategoryClick, action, 0);
                        composer.updateRememberedValue(handler);
                    }
                    CategoryComponents.CategoryItem(action, label, false, (Action) handler, composer, 0, 4);
                }
                // Closes the inner group around the loop; the outer group is closed after the
                // trash row.
                composer.end(false);
                CategoryComponents.CategoryDivider(0, composer);
                CategoryAction trash = CategoryAction.Trash;
                String trashLabel = Strings.get("\u89e3\u6563\u5206\u7c7b");
                boolean changed = composer.changed(onCategoryAction) | composer.changed(onCategoryClick);
                Object trashHandler = composer.rememberedValue();
                if (changed || trashHandler == empty) {
                    // The trailing number differs at each place a handler is built: 0 in the loop
                    // above, 3 here, and 1 and 2 in the other branch.
                    trashHandler = new CategoryActionHandler(onCategoryAction, onCategoryClick, trash, 3);
                    composer.updateRememberedValue(trashHandler);
                }
                // Unlike the loop rows, this row passes true and the flags 390 and 0.
                CategoryComponents.CategoryItem(trash, trashLabel, true, (Action) trashHandler, composer, 390, 0);
                composer.end(false);
            } else {
                composer.startReplaceableGroup(-1582583347);
                composer.startReplaceableGroup(780232715);
                CategoryAction.Companion.getClass();
                // These rows pass a null label, so no per-ordinal text is looked up as in the
                // selection branch.
                for (CategoryAction action : (List<CategoryAction>) CategoryAction.ITEMS) {
                    boolean changed = composer.changed(onCategoryAction) | composer.changed(onCategoryClick) | composer.changed(action.ordinal());
                    Object handler = composer.rememberedValue();
                    if (changed || handler == empty) {
                        handler = new CategoryActionHandler(onCategoryAction, onCategoryClick, action, 1);
                        composer.updateRememberedValue(handler);
                    }
                    CategoryComponents.CategoryItem(action, null, false, (Action) handler, composer, 0, 6);
                }
                composer.end(false);
                CategoryComponents.CategoryDivider(0, composer);
                CategoryAction display = CategoryAction.Display;
                Map translations = Strings.translations;
                // titleSource.title is looked up through Strings.get to give the display row its
                // text.
                String displayTitle = Strings.get(titleSource.title);
                IconVector displayIcon = ScopeFactory.icon();
                Object displayHandler = composer.rememberedValue();
                MutableState dialogState = this.dialogState;
                // This handler and the sort handler are remembered only when the slot is Empty,
                // with no changed check. They keep the dialogState they captured first, passing 3
                // and 4 respectively.
                if (displayHandler == empty) {
                    displayHandler = new StateSetter(dialogState, 3);
                    composer.updateRememberedValue(displayHandler);
                }
                CategoryComponents.toggleMoreOptions(display, displayTitle, displayIcon, (Action) displayHandler, composer, 3078);
                TextPaintFactory.spacer(composer, SizeModifiers.height(modifier, 4.0F));
                CategoryAction sort = CategoryAction.Sort;
                // The text is the sortSource label followed by the sortOption value in
                // parentheses. For example, label Name and value Asc give "Name(Asc)".
                String sortTitle = Strings.get(this.sortSource.label) + "(" + Strings.get(sortOption.value) + ")";
                IconVector sortIcon = ScopeFactory.icon();
                Object sortHandler = composer.rememberedValue();
                if (sortHandler == empty) {
                    sortHandler = new StateSetter(dialogState, 4);
                    composer.updateRememberedValue(sortHandler);
                }
                CategoryComponents.toggleMoreOptions(sort, sortTitle, sortIcon, (Action) sortHandler, composer, 3078);
                CategoryComponents.CategoryDivider(0, composer);
                Iterable actions;
                // With showTrash set, the whole TRASH_ITEMS list is used. Otherwise a new list is
                // built that skips every Trash entry and keeps the others in order.
                if (this.showTrash) {
                    CategoryAction.Companion.getClass();
                    actions = CategoryAction.TRASH_ITEMS;
                } else {
                    CategoryAction.Companion.getClass();
                    Iterable allActions = CategoryAction.TRASH_ITEMS;
                    ArrayList list = new ArrayList<>();
                    for (Object element : allActions) {
                        if ((CategoryAction) element == CategoryAction.Trash) {
                            continue;
                        }
                        list.add(element);
                    }
                    actions = list;
                }
                for (CategoryAction categoryAction : (Iterable<CategoryAction>) actions) {
                    boolean changed = composer.changed(onCategoryAction) | composer.changed(onCategoryClick) | composer.changed(categoryAction.ordinal());
                    Object handler = composer.rememberedValue();
                    if (changed || handler == empty) {
                        handler = new CategoryActionHandler(onCategoryAction, onCategoryClick, categoryAction, 2);
                        composer.updateRememberedValue(handler);
                    }
                    CategoryComponents.CategoryItem(categoryAction, null, false, (Action) handler, composer, 0, 6);
                }
                composer.end(false);
            }
            // Closes the layout node opened before the branch.
            composer.end(true);
        } else {
            // The composer is told to skip this group's body instead of re-running it.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
