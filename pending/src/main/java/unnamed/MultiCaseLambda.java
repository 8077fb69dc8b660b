/*
 * Packs six captured values and an integer kind into one callback object. Its invoke picks a
 * branch by kind and casts the six slots to the types that branch needs. Kind 0 places measured
 * overlay children, and kinds 1 and 2 add items to a layout scope. Kind 3 handles a picked drawer
 * entry, kind 4 removes a custom cover from settings, and kind 5 launches a task for a picked Uri.
 * Any other kind toggles sync settings. Each branch returns UnitValue.INSTANCE, so the result
 * carries no data.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.util.List;
import java.util.Set;

public final class MultiCaseLambda implements UnaryFunction, ValueCallback3 {
    /**
     * Chooses the branch in invoke: values 0 to 5 each have their own case, and every other value
     * falls to the sync-toggle branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fixes kind 2 and puts the list in second and the four callbacks in first, third, fourth and
     * fifth, which matches the casts case 2 makes.
     */
    public MultiCaseLambda(List items, UnaryFunction first, UnaryFunction third, UnaryFunction fourth,
            UnaryFunction fifth, MutableState sixth) {
        this.kind = 2;
        this.second = items;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    /**
     * Stores the arguments in slot order, so the caller must pass objects whose types match the
     * casts of the branch chosen by kind, or invoke throws ClassCastException.
     */
    public MultiCaseLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int kind) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
        this.sixth = obj6;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                PositionedOverlayItem[] items = (PositionedOverlayItem[]) this.first;
                List children = (List) this.second;
                DensityScope density = (DensityScope) this.third;
                SizeHolder widthHolder = (SizeHolder) this.fourth;
                SizeHolder heightHolder = (SizeHolder) this.fifth;
                ScaleHolder scale = (ScaleHolder) this.sixth;
                MeasureContext scope = (MeasureContext) obj;
                // Pairs items[i] with children.get(i), so children must hold at least as many
                // entries as items. The layout direction is read again from density on each pass.
                for (int i = 0; i < items.length; i++) {
                    PositionedOverlayItem item = items[i];
                    BoxMeasure.placeChild(scope, item, (MeasuredChild) children.get(i), density.getLayoutDirection(),
                            widthHolder.value, heightHolder.value, scale.value);
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                NullaryFunction firstAction = (NullaryFunction) this.first;
                ObservableState firstState = (ObservableState) this.second;
                NullaryFunction secondAction = (NullaryFunction) this.third;
                ObservableState secondState = (ObservableState) this.fourth;
                NullaryFunction thirdAction = (NullaryFunction) this.fifth;
                NullaryFunction fourthAction = (NullaryFunction) this.sixth;
                LayoutScope scope = (LayoutScope) obj;
                // Adds three header and body pairs, each header followed directly by its body.
                // Each body is wrapped in a ComposableBody with its own integer key.
                LayoutScope.addItem(scope, null, SectionHeaders.first, 3);
                StateSectionContent firstSection = new StateSectionContent(firstAction, firstState, 0);
                LayoutScope.addItem(scope, null, new ComposableBody(-281622740, true, firstSection), 3);
                LayoutScope.addItem(scope, null, SectionHeaders.second, 3);
                StateSectionContent secondSection = new StateSectionContent(secondAction, secondState, 1);
                LayoutScope.addItem(scope, null, new ComposableBody(-68005654, true, secondSection), 3);
                LayoutScope.addItem(scope, null, SectionHeaders.third, 3);
                ActionPairContent actions = new ActionPairContent(thirdAction, fourthAction, 1);
                LayoutScope.addItem(scope, null, new ComposableBody(145611432, true, actions), 3);
                return UnitValue.INSTANCE;
            }
            case 2: {
                List boxList = (List) this.second;
                UnaryFunction firstCallback = (UnaryFunction) this.first;
                UnaryFunction secondCallback = (UnaryFunction) this.third;
                UnaryFunction thirdCallback = (UnaryFunction) this.fourth;
                UnaryFunction fourthCallback = (UnaryFunction) this.fifth;
                MutableState state = (MutableState) this.sixth;
                LayoutScope scope = (LayoutScope) obj;
                // Key generation, item lookup and item content all read the same boxList, and size
                // is taken once here as the item count passed to addItems.
                DelayRequest keys = new DelayRequest(19);
                int size = boxList.size();
                ItemsLambda itemKeys = new ItemsLambda(keys, 21, boxList);
                ListItemGetter getter = new ListItemGetter(13, boxList);
                ItemListContent content = new ItemListContent(boxList, firstCallback, secondCallback, thirdCallback,
                        fourthCallback, state);
                scope.addItems(size, itemKeys, getter, new ComposableBody(802480018, true, content));
                return UnitValue.INSTANCE;
            }
            case 3: {
                NullaryFunction onDone = (NullaryFunction) this.first;
                Context context = (Context) this.second;
                MutableState kindState = (MutableState) this.third;
                MutableState routeState = (MutableState) this.fourth;
                MutableState listState = (MutableState) this.fifth;
                MutableState flagState = (MutableState) this.sixth;
                DrawerEntry entry = (DrawerEntry) obj;
                // A drawer entry whose label equals one fixed resolved string opens the Settings
                // entry point, and all of the destination handling below is skipped for it.
                if (ObjectChecks.areEqual(entry.label, Strings.resolve("\u4f1a\u5458"))) {
                    ShelfScreens.openEntry(context, kindState, routeState, EntryPoint.Settings);
                } else {
                    ShelfKind destination = entry.destination;
                    // A null destination changes no state, but onDone still runs below.
                    if (destination != null) {
                        kindState.setValue(destination);
                        // Moving to any destination other than Shelf clears the list to an empty
                        // list and resets the flag to false. For example, choosing Settings clears
                        // both, while choosing Shelf keeps them.
                        if (destination != ShelfKind.Shelf) {
                            listState.setValue(EmptyListValue.INSTANCE);
                            ShelfScreens.setFlag(flagState, false);
                        }

                        // Every destination except Settings resets the route to "root", so
                        // choosing Settings keeps whatever route it had.
                        if (destination != ShelfKind.Settings) {
                            routeState.setValue("root");
                        }
                    }
                }

                // Runs on every path, including the fixed-label case and the null-destination
                // case.
                onDone.invoke();
                return UnitValue.INSTANCE;
            }
            case 4: {
                SettingsStore store = (SettingsStore) this.first;
                LayoutSpec spec = (LayoutSpec) this.second;
                UnaryFunction onSpecChanged = (UnaryFunction) this.third;
                UnaryFunction onCoversChanged = (UnaryFunction) this.fourth;
                UnaryFunction onCoverRemoved = (UnaryFunction) this.fifth;
                Context context = (Context) this.sixth;
                String cover = (String) obj;
                // Copies the stored cover set into a mutable set before removing the cover, then
                // writes the smaller set back with apply, which does not wait for the disk write.
                Set set2 = CollectionUtils.toMutableSet(store.getCustomCovers());
                set2.remove(cover);
                store.prefs.edit().putStringSet("custom_default_covers", set2).apply();
                // If the removed cover was the default, both the stored label and the spec's
                // defaultCover fall back to cover_1 before onSpecChanged runs.
                if (spec.defaultCover.equals(cover)) {
                    store.setString("default_cover_label", "cover_1");
                    onSpecChanged.invoke(LayoutSpec.copy$default(spec, false, false, null, null, false, false, false,
                            false, null, false, false, false, false, "cover_1", null, null, false, 0, null, null, false,
                            4177919));
                }

                // Reads the covers from the store again after the write, so listeners get the set
                // without the removed cover, then reports the removed cover and shows a resolved
                // message.
                onCoversChanged.invoke(store.getCustomCovers());
                onCoverRemoved.invoke(cover);
                TextToolbarStrings.showMessage(context, Strings.resolve("\u5df2\u5220\u9664"), 0);
                return UnitValue.INSTANCE;
            }
            case 5: {
                TaskScope scope = (TaskScope) this.first;
                MutableState pendingBook = (MutableState) this.second;
                Context context = (Context) this.third;
                MutableState firstState = (MutableState) this.fourth;
                MutableState secondState = (MutableState) this.fifth;
                MutableState thirdState = (MutableState) this.sixth;
                Uri uri = (Uri) obj;
                // The pending book is taken (set to null) even when uri is null, so an empty pick
                // drops it without launching any work.
                Book book = (Book) pendingBook.getValue();
                if (book != null) {
                    pendingBook.setValue(null);
                    if (uri != null) {
                        Launch.launch(scope, null,
                                new BackgroundTask(context, book, uri, firstState, secondState, thirdState, null), 3);
                    }
                }

                return UnitValue.INSTANCE;
            }
            default: {
                TaskScope scope = (TaskScope) this.first;
                WebDavSync sync = (WebDavSync) this.second;
                MutableState settingsState = (MutableState) this.third;
                Context context = (Context) this.fourth;
                MutableState progressState = (MutableState) this.fifth;
                SyncLogger logger = (SyncLogger) this.sixth;
                boolean enabled = (Boolean) obj;
                SyncSettings status = (SyncSettings) settingsState.getValue();
                // Builds new settings from the current ones, with the enabled flag taken from the
                // argument.
                SyncSettings updated = SyncSettings.copy$default(status, false, 0, 0, 0, enabled, 47);
                // Only a change from off to on launches the background task, which gets the new
                // settings and the settings state. Every other case, including turning sync off or
                // enabling it again while it is already on, saves through sync and sets the state
                // here.
                if (!status.enabled && updated.enabled) {
                    Launch.launch(scope, null,
                            new BackgroundTask(context, progressState, sync, updated, settingsState, logger, null), 3);
                } else {
                    sync.save(updated);
                    settingsState.setValue(updated);
                }

                return UnitValue.INSTANCE;
            }
        }
    }
}
