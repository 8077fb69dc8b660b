/*
 * Builds list-screen pieces as composable functions that write layout nodes directly through a
 * composer: a header row with a search card and an optional cancel button, a filtered result list,
 * and a book row card. FilteredList splits its input into non-folder books and a folder
 * id-to-title map. It keeps the query in saveable state and passes books, map and query to
 * produceResults, whose list drives a lazy column. Each composable follows the same frame: open a
 * restart group, build per-parameter dirty bits, then run or skip the body. Before returning it
 * stores a restart lambda holding its arguments. Light or dark styling depends on whether the
 * surface colour's luminance is above 0.5.
 */
package unnamed;

import com.dalbevex.readerzen.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public abstract class CardComposables {
    public static final int Stability;
    public static final long BackgroundColor;
    public static final long ContentColor;

    static {
        Stability = 0;
        ColorUtils.ofLong(4294309365L);
        ColorUtils.ofLong(4288257706L);
        // HeaderWithCancel reads BackgroundColor and ContentColor as the search icon colour when
        // no theme style is present: BackgroundColor on a light surface and ContentColor on a dark
        // one.
        BackgroundColor = ColorUtils.ofLong(4286150782L);
        ContentColor = ColorUtils.ofLong(4288322984L);
    }

    /** A card: the themed surface (SurfaceHelpers.ThemedSurface) under the stats screen's name. */
    public static final void card(Modifier modifier, Object shape, long color, long contentColor, float elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        SurfaceHelpers.ThemedSurface(modifier, shape, color, contentColor, elevation, border, content, composer, changed, defaults);
    }

    /** The search result's book card: ItemCard under its callers' name and parameter types. */
    public static final void BookCard(HomeBookUiModel book, String title, String author, Modifier modifier, boolean lightTheme, Function0 onClick, Composer composer, int changed, int defaults) {
        // A modifier that is not already a Modifier2 is chained onto IdentityModifier.Instance, so
        // ItemCard always receives a Modifier2; onClick and composer are cast and throw
        // ClassCastException if they are not an Action and a UiComposer.
        Modifier2 modifier2 = modifier instanceof Modifier2 ? (Modifier2) modifier : IdentityModifier.Instance.then(modifier);
        ItemCard(book, title, author, modifier2, lightTheme, (Action) onClick, (UiComposer) composer, changed, defaults);
    }

    /**
     * Draws one row 90 high: a 48×66 rounded, tinted cover, then a column with book.title followed
     * by title and author, then a 44-square box with the more icon that calls the action when
     * there is one. Bits 0x10 and 0x20 of i2 mark lightTheme and action as defaulted. A defaulted
     * lightTheme follows the surface luminance, and a defaulted action becomes null, which leaves
     * the box without a click handler.
     */
    public static final void ItemCard(HomeBookUiModel book, String title, String author, Modifier2 modifier, boolean lightTheme, Action action, UiComposer composer, int i, int i2) {
        // book, title and author must be non-null: getClass() throws NullPointerException before
        // any group is started.
        book.getClass();
        title.getClass();
        author.getClass();
        composer.startRestartGroup(-175366212);
        // Each parameter owns a three-bit slot: a false check sets the slot's lower bit and a true
        // check the next one up. With i = 0 and only title changed, this gives 2 | 32 | 128 = 162.
        int changedFlags = i | (composer.changedInstance(book) ? 4 : 2) | (composer.changed(title) ? 32 : 16) | (composer.changed(author) ? 256 : 128);
        int themeFlag;
        // changedBoolean is called only for an explicitly passed lightTheme; a defaulted one
        // always gets 8192 here, and its slot is cleared later once the default is resolved.
        if ((i2 & 0x10) == 0 && composer.changedBoolean(lightTheme)) {
            themeFlag = 16384;
        } else {
            themeFlag = 8192;
        }
        int dirty = changedFlags | themeFlag;
        // A defaulted action fills both bits of its slot (0x30000). An explicit action is compared
        // only when the caller left that slot empty in i; otherwise the caller's bits are kept.
        int actionDefault = i2 & 0x20;
        Action action2;
        if (actionDefault != 0) {
            dirty |= 0x30000;
            action2 = action;
        } else if ((i & 0x30000) == 0) {
            action2 = action;
            dirty |= composer.changedInstance(action) ? 131072 : 65536;
        } else {
            action2 = action;
        }
        // The second argument is true when the masked bits differ from 74898, which is 2 + 16 +
        // 128 + 1024 + 8192 + 65536, the lower bit of each slot. Any slot holding its upper bit,
        // or bit 0 being set, makes the comparison true; when shouldExecute returns false the body
        // is skipped to the group end.
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.startDefaults();
            // When bit 0 of i is set and the defaults are still valid, the default expressions are
            // skipped; a defaulted lightTheme still has its slot cleared.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // Default theme flag follows the surface brightness
                if ((i2 & 0x10) != 0) {
                    // Example: a surface luminance of 0.8 gives lightTheme true; 0.5 or less gives
                    // false.
                    if (ColorUtils.luminance(((AppColors) composer.consume(LocalAppColors.local)).surface) > 0.5F) {
                        lightTheme = true;
                    } else {
                        lightTheme = false;
                    }
                    // The lightTheme slot is cleared after resolving the default, so the earlier
                    // 8192 no longer stands for a value the caller passed.
                    dirty &= ~0xe000;
                }
                // Only this path turns a defaulted action into null; on the skipped path action2
                // keeps the passed value.
                if (actionDefault != 0) {
                    action2 = null;
                }
            }
            composer.endDefaults();
            // A null cover selects the bundled placeholder branch further down instead of the
            // loaded image.
            CoverPainter cover = DateMapper.loadCover(book.coverImagePath, composer);
            CompositionLocalKey localAppColors = LocalAppColors.local;
            long titleColor = ((AppColors) composer.consume(localAppColors)).titleText;
            long subtitleColor = ((AppColors) composer.consume(localAppColors)).subtitle;
            ContentHost shape = RoundedShapes.rounded(6.0F);
            // The outer row is 90 high, padded with 18, 0, 8, 0, and lines its children up from
            // the start, centred vertically.
            Modifier2 rowModifier = ComposeRuntime.padding(SizeModifiers.height(modifier, 90.0F), 18.0F, 0.0F, 8.0F, 0.0F, 10);
            RowAlignment centerVertically = CompositionKeys.centerVertically;
            RowPolicy rowPolicy = LayoutHelpers.rowPolicy(AlignmentPresets.start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            ProviderValues currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ToastUtils.materialize(composer, rowModifier);
            UiNodeHolder.instance.getClass();
            // Every layout here repeats one pattern: startNode, then createNode while inserting or
            // useNode when reusing, then the measure policy, locals, key hash and modifier are
            // written to the node. The five endReplaceableGroup(true) calls below pair with the
            // five startNode calls, innermost first.
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = CompositionKeys.setLocals;
            NodeUpdater.set(setLocals, composer, currentCompositionLocalMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, hashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            // The cover box is 48 wide and 66 high, clipped to the 6-radius shape and filled with
            // coverTint of the book's tint for the current theme, under whichever image is drawn.
            Modifier2 coverModifier = ToastUtils.background(ComposeRuntime.clip(SizeModifiers.height(SizeModifiers.width(identityModifier, 48.0F), 66.0F), shape), BookListItemKt.coverTint(book.tint, lightTheme), shape);
            VerticalSpacing top = AlignmentPresets.top;
            ColumnAlignment alignStart = CompositionKeys.alignStart;
            ColumnPolicy coverPolicy = ColumnPolicies.columnPolicy(top, alignStart, composer, 0);
            int hash2 = Long.hashCode(composer.compositeKeyHash);
            ProviderValues currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 coverMaterialized = ToastUtils.materialize(composer, coverModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, coverPolicy);
            NodeUpdater.set(setLocals, composer, currentCompositionLocalMap2);
            StringBuilderFloats.setKeyHash(hash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, coverMaterialized);
            BaseSpec crop = DefaultColors.crop;
            if (cover != null) {
                composer.startReplaceableGroup(-425336595);
                // Both the loaded cover and the placeholder fill the width at height 66 and use
                // the crop spec; the two branches open groups with different keys.
                ComparisonUtil.coverImage(cover, null, SizeModifiers.height(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 66.0F), crop, composer, 25008, 232);
                composer.endReplaceableGroup(false);
            } else {
                // No cover available: show the bundled placeholder
                composer.startReplaceableGroup(-425013265);
                ComparisonUtil.image(MathUtils.painterResource(R.drawable.cover_1, 0, composer), null, SizeModifiers.height(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 66.0F), null, crop, 0.0F, null, composer,
                        25016, 104);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
            Modifier2 textModifier = ComposeRuntime.padding(new WeightScale(1.0F, true), 14.0F, 0.0F, 8.0F, 0.0F, 10);
            BaseSpec center = AlignmentPresets.center;
            ColumnPolicy textPolicy = ColumnPolicies.columnPolicy(center, alignStart, composer, 6);
            int hash3 = Long.hashCode(composer.compositeKeyHash);
            ProviderValues currentCompositionLocalMap3 = composer.currentCompositionLocalMap();
            Modifier2 textMaterialized = ToastUtils.materialize(composer, textModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, textPolicy);
            NodeUpdater.set(setLocals, composer, currentCompositionLocalMap3);
            StringBuilderFloats.setKeyHash(hash3, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, textMaterialized);
            String bookTitle = book.title;
            // The book's own title is drawn at 14sp with line height 18 in titleWeight and title
            // colour. The title and author parameters follow in the subtitle colour at sizes 11
            // and 13 from toTextUnit.
            long titleSize = Bits.sp(14);
            long titleLineHeight = Bits.sp(18);
            TextPanel.drawText(bookTitle, null, titleColor, titleSize, TextWeight.titleWeight, null, 0L, null, null, titleLineHeight, 2, false, 1, 0, null, null, composer, 1597440, 25008,
                    239530);
            LayoutBuilder.spacer(composer, SizeModifiers.height(identityModifier, 7.0F));
            // dirty >> 3 & 0xe moves title's slot into the position of drawText's first argument:
            // a changed title (32) becomes 4, an unchanged one (16) becomes 2.
            TextPanel.drawText(title, null, subtitleColor, toTextUnit(11.0F, composer), null, null, 0L, null, null, toTextUnit(13.0F, composer), 2, false, 1, 0, null, null, composer,
                    dirty >> 3 & 0xe, 24960, 239594);
            LayoutBuilder.spacer(composer, SizeModifiers.height(identityModifier, 3.0F));
            // Likewise dirty >> 6 & 0xe maps author's slot: 256 becomes 4 and 128 becomes 2.
            TextPanel.drawText(author, null, subtitleColor, toTextUnit(11.0F, composer), null, null, 0L, null, null, toTextUnit(13.0F, composer), 2, false, 1, 0, null, null, composer,
                    dirty >> 6 & 0xe, 24960, 239594);
            composer.endReplaceableGroup(true);
            Modifier2 moreRowModifier = SizeModifiers.size(identityModifier, 44.0F);
            RowPolicy moreRowPolicy = LayoutHelpers.rowPolicy(center, centerVertically, composer, 54);
            int hash4 = Long.hashCode(composer.compositeKeyHash);
            ProviderValues currentCompositionLocalMap4 = composer.currentCompositionLocalMap();
            Modifier2 moreRowMaterialized = ToastUtils.materialize(composer, moreRowModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, moreRowPolicy);
            NodeUpdater.set(setLocals, composer, currentCompositionLocalMap4);
            StringBuilderFloats.setKeyHash(hash4, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, moreRowMaterialized);
            Modifier2 buttonModifier = SizeModifiers.size(identityModifier, 44.0F);
            Modifier2 clickModifier;
            // Both branches open and close one replaceable group, the empty one when action2 is
            // null, so the box always gets a modifier: the clickable one or the identity.
            if (action2 != null) {
                composer.startReplaceableGroup(-1209477042);
                Object rememberedValue = composer.rememberedValue();
                // The remembered interaction source is reused when present; when the slot is still
                // EMPTY, newInteractionSource supplies one.
                clickModifier = StateFlows.clickableWith(identityModifier, (EventChannelHolder) (rememberedValue == ComposerConstants.EMPTY ? StringBuilderFloats.newInteractionSource(composer) : rememberedValue), null, false, null, action2, 28);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-1209176962);
                composer.endReplaceableGroup(false);
                clickModifier = identityModifier;
            }
            Modifier2 boxModifier = buttonModifier.then(clickModifier);
            BoxMeasure boxPolicy = BoxPolicies.rememberBoxPolicy(CompositionKeys.center, false);
            int hash5 = Long.hashCode(composer.compositeKeyHash);
            ProviderValues currentCompositionLocalMap5 = composer.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ToastUtils.materialize(composer, boxModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(setLocals, composer, currentCompositionLocalMap5);
            StringBuilderFloats.setKeyHash(hash5, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            ImagePainter moreIcon = MathUtils.painterResource(R.drawable.ic_home_more, 0, composer);
            long accent = ((AppColors) composer.consume(localAppColors)).accent;
            // The more icon is 22 square, tinted with the accent colour and labelled "more".
            IconView.icon(moreIcon, "more", SizeModifiers.size(identityModifier, 22.0F), accent, composer, 440, 0);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda holds book, title, author, modifier, the possibly resolved
        // lightTheme, action2 and the original i and i2 for a later restart.
        ScaleDispatcherScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ItemCardLambda(book, title, author, modifier, lightTheme, action2, i, i2);
        }
    }

    /**
     * Draws one result as a full-width card with radius 12 in the cardBackground colour. The card
     * is clickable through onClick, and its content lambda receives result, lightTheme, a per-item
     * state and onChange.
     */
    public static final void SelectionSection(SearchResult result, boolean lightTheme, ReaderOptions options, Action onClick, ValueCallback3 onChange, ComposerBase composer, int i) {
        composer.startRestartGroup(732723359);
        // 9234 used below is 2 + 16 + 1024 + 8192, the lower bits of the four slots computed here;
        // the options slot comes from i only.
        int dirty = i | (composer.changedInstance(result) ? 4 : 2) | (composer.changedBoolean(lightTheme) ? 32 : 16) | (composer.changedInstance(onClick) ? 2048 : 1024) | (composer.changedInstance(onChange) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2413) != 9234)) {
            // The state is remembered against result.item.id: a new id replaces it with a fresh
            // state holding null, so nothing stored for one item carries over to another.
            boolean changed = composer.changed(result.item.id);
            Object rememberedValue = composer.rememberedValue();
            BaseSpec empty = ComposerConstants.EMPTY;
            if (changed || rememberedValue == empty) {
                rememberedValue = StateFactory.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableValue mutableState = (MutableValue) rememberedValue;
            Modifier2 fillWidth = SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0F);
            boolean changed2 = composer.changed(mutableState);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == empty) {
                // The onPlaced callback is a LambdaHolder over that state, rebuilt only when
                // composer.changed reports a different state object, as after an id change.
                rememberedValue2 = new LambdaHolder(mutableState, 23);
                composer.updateRememberedValue(rememberedValue2);
            }
            // The modifier chain is full width, then the onPlaced callback, then the click handler
            // calling onClick.
            ComposeHelpers.card(StateFlows.clickable(StateFlows.onPlaced(fillWidth, (ValueCallback3) rememberedValue2), false, null, onClick, 15), RoundedShapes.rounded(12.0F), ((AppColors) composer.consume(LocalAppColors.local)).cardBackground, 0L, 0.0F, null,
                    ComposeRuntime.composableLambda(-1548103851, new ReaderSettingsLambda(result, lightTheme, mutableState, onChange), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        ScaleDispatcherScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new SelectionLambda(result, lightTheme, options, onClick, onChange, i);
        }
    }

    /**
     * Shows a header holding the query and a cancel action above a body chosen by the query. A
     * blank query or an empty result list gives a full-size spacer; otherwise a lazy column shows
     * the results.
     */
    public static final void FilteredList(Theme contentPadding, ArrayList list, ReaderOptions options, Action onCancel, ValueCallback3 onChange, Callback4 onItem, UiComposer composer, int i) {
        // All parameters but list must be non-null; getClass() throws NullPointerException before
        // any group opens.
        contentPadding.getClass();
        options.getClass();
        onCancel.getClass();
        onChange.getClass();
        onItem.getClass();
        composer.startRestartGroup(1288205152);
        // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536; the 65536 slot, for onItem, is filled only
        // from i.
        int dirty = i | (composer.changed(contentPadding) ? 4 : 2) | (composer.changedInstance(list) ? 32 : 16) | (composer.changed(options) ? 256 : 128) | (composer.changedInstance(onCancel) ? 2048 : 1024)
                | (composer.changedInstance(onChange) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object rememberedValue = composer.rememberedValue();
            BaseSpec empty = ComposerConstants.EMPTY;
            // One HeaderState is created the first time and kept for as long as this composable
            // stays in the composition.
            if (rememberedValue == empty) {
                rememberedValue = new HeaderState();
                composer.updateRememberedValue(rememberedValue);
            }
            HeaderState headerState = (HeaderState) rememberedValue;
            // Example: a surface luminance of 0.7 gives lightTheme true, which is used when
            // rebuilding the item lambda below.
            boolean lightTheme = ColorUtils.luminance(((AppColors) composer.consume(LocalAppColors.local)).surface) > 0.5F;
            boolean changed = composer.changed(list);
            Object rememberedValue2 = composer.rememberedValue();
            // Recomputed only when the list instance changes. Example: [bookA, folderF, bookB]
            // gives books [bookA, bookB].
            if (changed || rememberedValue2 == empty) {
                // Books only, folders are listed separately
                ArrayList bookList = new ArrayList<>();
                rememberedValue2 = bookList;
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object item = list.get(index);
                    index++;
                    if (!((HomeBookUiModel) item).folder) {
                        bookList.add(item);
                    }
                }
                composer.updateRememberedValue(rememberedValue2);
            }
            List books = (List) rememberedValue2;
            boolean changed2 = composer.changed(list);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed2 || rememberedValue3 == empty) {
                ArrayList folderList = new ArrayList<>();
                int size = list.size();
                int index = 0;
                while (index < size) {
                    Object item = list.get(index);
                    index++;
                    if (((HomeBookUiModel) item).folder) {
                        folderList.add(item);
                    }
                }
                // The map's initial capacity is derived from the folder count through capacityFor,
                // with 16 as the floor.
                int capacity = Bits.capacityFor(CollectionSizes.collectionSizeOrDefault(folderList, 10));
                int initialCapacity = capacity < 16 ? 16 : capacity;
                // Folder id -> folder title
                LinkedHashMap folderTitles = new LinkedHashMap<>(initialCapacity);
                rememberedValue3 = folderTitles;
                int folderCount = folderList.size();
                int folderIndex = 0;
                while (folderIndex < folderCount) {
                    Object item = folderList.get(folderIndex);
                    folderIndex++;
                    HomeBookUiModel folder = (HomeBookUiModel) item;
                    // For [bookA, folderF, bookB] the map is {F.id → F.title}. A duplicate id
                    // overwrites the earlier title but keeps the first insertion position, as
                    // LinkedHashMap does on put.
                    folderTitles.put(folder.id, folder.title);
                }
                composer.updateRememberedValue(rememberedValue3);
            }
            Map map = (Map) rememberedValue3;
            Object[] inputs = new Object[0];
            Object rememberedValue4 = composer.rememberedValue();
            if (rememberedValue4 == empty) {
                rememberedValue4 = new ImageSource(27);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The query is held in saveable state created by the ImageSource initializer, which is
            // remembered once. The inputs array is empty, so no input change resets it.
            MutableValue mutableState = (MutableValue) MathUtils.rememberSaveable(inputs, (Action) rememberedValue4, composer, 48);
            Object rememberedValue5 = composer.rememberedValue();
            if (rememberedValue5 == empty) {
                rememberedValue5 = new ActionCoroutine(headerState, null, 1);
                composer.updateRememberedValue(rememberedValue5);
            }
            // The coroutine over headerState is keyed on the constant UnitValue.INSTANCE, so no
            // key change restarts it.
            EffectRunner.launched((Callback2) rememberedValue5, composer, UnitValue.INSTANCE);
            String query = (String) mutableState.getValue();
            // The producer is rebuilt when the query state, the books list or the folder map is a
            // different instance. produceResults then yields the list that chooses between spacer
            // and lazy column.
            boolean changed3 = composer.changed(mutableState) | composer.changedInstance(books) | composer.changedInstance(map);
            Object rememberedValue6 = composer.rememberedValue();
            if (changed3 || rememberedValue6 == empty) {
                rememberedValue6 = new CoroutineTaskLambda(mutableState, books, map, null);
                composer.updateRememberedValue(rememberedValue6);
            }
            MutableValue mutableState2 = StateFactory.produceResults(books, map, query, (Callback2) rememberedValue6, composer);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 boxModifier = SizeModifiers.fillMaxSize(identityModifier, 1.0F);
            BoxMeasure boxPolicy = BoxPolicies.rememberBoxPolicy(CompositionKeys.topStart, false);
            int hash = Long.hashCode(composer.compositeKeyHash);
            ProviderValues currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 boxMaterialized = ToastUtils.materialize(composer, boxModifier);
            UiNodeHolder.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = CompositionKeys.setLocals;
            NodeUpdater.set(setLocals, composer, currentCompositionLocalMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, hashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            NodeUpdater.set(setModifier, composer, boxMaterialized);
            ModeEffects.apply(DisplayMode.List, null, composer, 6);
            // The column fills the box and is padded by contentPadding, stacking header and body
            // from the top.
            Modifier2 columnModifier = ComposeRuntime.paddingOf(SizeModifiers.fillMaxSize(identityModifier, 1.0F), contentPadding);
            ColumnPolicy columnPolicy = ColumnPolicies.columnPolicy(AlignmentPresets.top, CompositionKeys.alignStart, composer, 0);
            int hash2 = Long.hashCode(composer.compositeKeyHash);
            ProviderValues currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
            Modifier2 columnMaterialized = ToastUtils.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(setLocals, composer, currentCompositionLocalMap2);
            StringBuilderFloats.setKeyHash(hash2, composer, setKeyHash, composer);
            NodeUpdater.set(setModifier, composer, columnMaterialized);
            String headerText = (String) mutableState.getValue();
            boolean changed4 = composer.changed(mutableState);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed4 || rememberedValue7 == empty) {
                rememberedValue7 = new LambdaHolder(mutableState, 22);
                composer.updateRememberedValue(rememberedValue7);
            }
            // dirty & 0x1c00 always holds 1024 or 2048, so HeaderWithCancel skips its own
            // changedInstance check on action and uses these bits. The 0x30 fills headerState's
            // slot, which HeaderWithCancel does not compute itself.
            HeaderWithCancel(headerText, headerState, (ValueCallback3) rememberedValue7, onCancel, composer, dirty & 0x1c00 | 0x30);
            // Each of the three cases opens its own replaceable group key: blank query, no
            // results, or the list.
            if (TextChecks.isBlank((String) mutableState.getValue())) {
                composer.startReplaceableGroup(389739645);
                LayoutBuilder.spacer(composer, SizeModifiers.fillMaxSize(identityModifier, 1.0F));
                composer.endReplaceableGroup(false);
            } else if (((List) mutableState2.getValue()).isEmpty()) {
                composer.startReplaceableGroup(389845789);
                LayoutBuilder.spacer(composer, SizeModifiers.fillMaxSize(identityModifier, 1.0F));
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(389962225);
                Modifier2 listModifier = SizeModifiers.fillMaxSize(identityModifier, 1.0F);
                // The list is padded 18, 8, 18, 20, and its arrangement passes 9 to RoundedBorder
                // for the item spacing.
                PaddingSpec listPadding = new PaddingSpec(18.0F, 8.0F, 18.0F, 20.0F);
                RoundedBorder arrangement = new RoundedBorder(9.0F, true, new SpacingLambda(13));
                // The item lambda is rebuilt when onChange's slot shows 16384, options' slot shows
                // 256, the results state or lightTheme changed.
                boolean changed5 = (dirty & 0xe000) == 16384 | (composer.changed(mutableState2) | composer.changedBoolean(lightTheme) | (dirty & 0x380) == 256);
                Object rememberedValue8 = composer.rememberedValue();
                if (changed5 || rememberedValue8 == empty) {
                    rememberedValue8 = new SelectionLambda2(mutableState2, lightTheme, options, onChange, onItem);
                    composer.updateRememberedValue(rememberedValue8);
                }
                LazyLists.lazyColumn(listModifier, null, listPadding, arrangement, null, null, false, null, (ValueCallback3) rememberedValue8, composer, 24582, 490);
                composer.endReplaceableGroup(false);
            }
            composer.endReplaceableGroup(true);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScaleDispatcherScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FilteredListLambda(contentPadding, list, options, onCancel, onChange, onItem, i);
        }
    }

    /**
     * Draws a 70-high full-width row with a 40-high search card of radius 8. When action is not
     * null, a 60×50 clickable cancel box follows the card. Colours come from the colour scheme's
     * home style when there is one, otherwise from the surface luminance.
     */
    public static final void HeaderWithCancel(String str, HeaderState headerState, ValueCallback3 valueCallback3, Action action, UiComposer composer, int i) {
        str.getClass();
        headerState.getClass();
        valueCallback3.getClass();
        composer.startRestartGroup(2108411672);
        // Slots: str 2/4, headerState from i only, valueCallback3 128/256, action 1024/2048. 1170
        // in the check below is 2 + 16 + 128 + 1024.
        int dirty = (composer.changed(str) ? 4 : 2) | i | (composer.changedInstance(valueCallback3) ? 256 : 128);
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(action) ? 2048 : 1024;
        }
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            CompositionLocalKey localAppColors = LocalAppColors.local;
            int luminance;
            if (ColorUtils.luminance(((AppColors) composer.consume(localAppColors)).surface) > 0.5F) {
                luminance = 1;
            } else {
                luminance = 0;
            }
            // A null colour scheme, or one without a home style, falls back to the luminance-based
            // colours.
            ColorPalette fc = (ColorPalette) composer.consume(ThemeHolder.LocalColorScheme);
            ThemeHomeStyle themeHomeStyle;
            if (fc != null) {
                themeHomeStyle = fc.homeStyle;
            } else {
                themeHomeStyle = null;
            }
            long p = ((AppColors) composer.consume(localAppColors)).cardBackground;
            long j;
            // Theme style wins, otherwise pick by light/dark surface
            if (themeHomeStyle != null) {
                j = ThemeHolder.toColor(themeHomeStyle.searchTextColor);
            } else if (luminance != 0) {
                j = ColorUtils.ofLong(4281545523L);
            } else {
                j = Color3.DEFAULT;
            }
            // The icon colour follows the same order: the style's searchIconColor, else
            // BackgroundColor on a light surface and ContentColor on a dark one.
            long j3 = themeHomeStyle != null ? ThemeHolder.toColor(themeHomeStyle.searchIconColor) : luminance != 0 ? CardComposables.BackgroundColor : CardComposables.ContentColor;
            // j2 is the text colour at 0.55 alpha and goes to the card content with the other
            // colours.
            long j2 = Color3.withAlpha(0.55F, j);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            // End padding is 20 only when action is null; with an action, the 60-wide cancel box
            // sits at that edge instead.
            Modifier2 rowModifier = ComposeRuntime.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(identityModifier, 1.0F), 70.0F), 20.0F, 0.0F, action == null ? 20.0F : 0.0F, 0.0F, 10);
            RowAlignment centerVertically = CompositionKeys.centerVertically;
            RowPolicy rowPolicy = LayoutHelpers.rowPolicy(AlignmentPresets.start, centerVertically, composer, 48);
            int hash = Long.hashCode(composer.compositeKeyHash);
            ProviderValues currentCompositionLocalMap = composer.currentCompositionLocalMap();
            Modifier2 rowMaterialized = ToastUtils.materialize(composer, rowModifier);
            UiNodeHolder.instance.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor nodeConstructor = LayoutNodes.constructor;
            if (inserting) {
                composer.createNode(nodeConstructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocals = CompositionKeys.setLocals;
            NodeUpdater.set(setLocals, composer, currentCompositionLocalMap);
            Integer hashValue = hash;
            NodeSetter setKeyHash = CompositionKeys.setKeyHash;
            NodeUpdater.set(setKeyHash, composer, hashValue);
            NodeUpdater.syncKeyHash(composer);
            NodeSetter setModifier = CompositionKeys.setModifier;
            // The row's modifier is applied through applyAndWeight, and its result, limited to
            // height 40, becomes the search card's modifier.
            ComposeHelpers.card(SizeModifiers.height(FloatHashing.applyAndWeight(composer, rowMaterialized, setModifier, 1.0F, true), 40.0F), RoundedShapes.rounded(8.0F), p, 0L, 0.0F, null,
                    ComposeRuntime.composableLambda(237706930, new ComposeContentLambda3(j3, j, headerState, str, valueCallback3, j2), composer), composer, 12582912, 120);
            if (action != null) {
                composer.startReplaceableGroup(114660473);
                Modifier2 cancelModifier = StateFlows.clickable(SizeModifiers.dimensions(identityModifier, 60.0F, 50.0F), false, null, action, 15);
                BoxMeasure boxPolicy = BoxPolicies.rememberBoxPolicy(CompositionKeys.center, false);
                int hash2 = Long.hashCode(composer.compositeKeyHash);
                ProviderValues currentCompositionLocalMap2 = composer.currentCompositionLocalMap();
                Modifier2 cancelMaterialized = ToastUtils.materialize(composer, cancelModifier);
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(nodeConstructor);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
                NodeUpdater.set(setLocals, composer, currentCompositionLocalMap2);
                StringBuilderFloats.setKeyHash(hash2, composer, setKeyHash, composer);
                NodeUpdater.set(setModifier, composer, cancelMaterialized);
                // The label comes from StringResources.translate and is drawn at 14sp in
                // titleWeight and the title colour.
                String cancelText = StringResources.translate("\u53d6\u6d88");
                long textSize = Bits.sp(14);
                TextWeight weight = TextWeight.titleWeight;
                TextPanel.drawText(cancelText, null, ((AppColors) composer.consume(localAppColors)).titleText, textSize, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                        1597440, 0, 262058);
                composer.endReplaceableGroup(true);
            } else {
                // With no action an empty group is opened, so the endReplaceableGroup(false) below
                // closes a group in either branch.
                composer.startReplaceableGroup(104875974);
            }
            composer.endReplaceableGroup(false);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        ScaleDispatcherScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda keeps str, headerState, valueCallback3, action and the original i
            // for a later restart.
            endRestartGroup.updateBlock = new HeaderCancelLambda(str, headerState, valueCallback3, action, i, 6);
        }
    }

    /**
     * Converts f into a text unit through FloatHashing.toSp with the density read from
     * LocalDensityHolder, so the result follows the composition's current density.
     */
    public static final long toTextUnit(float f, UiComposer composer) {
        return FloatHashing.toSp(f, 4294967296L, (ScreenDensity) composer.consume(LocalDensityHolder.local));
    }
}
