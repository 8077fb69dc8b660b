/*
 * Draws the top-of-screen bars and small menu pieces of a reader app's tab screens with a
 * Compose-style runtime. TopBar picks one of three layouts: a sub-page bar with a back or close
 * button, a shelf bar with a clickable title, badge and options menu, or a plain tab bar whose
 * trailing actions depend on the tab. It hands off to SectionLabel, SortMenuButton and
 * ShelfOptionsMenu. Every composable here follows the same protocol: open a restart group, build a
 * "dirty" mask of per-parameter change flags, then either emit nodes or skip. It then closes the
 * group and stores an update block that re-invokes it with the same arguments. Popup open/closed
 * state lives in remembered MutableState slots, and the Notes sort icon is cached in the static
 * AppTheme.tuneIcon.
 */
package unnamed;

import com.dalbevex.readerzen.R;

import java.util.Map;

/**
 * Holds only static members and is never instantiated. The abstract modifier just stops instances
 * from being created. Each public method is a composable that must be called with a live Composer
 * inside a composition.
 */
public abstract class ShelfUi {
    /**
     * Fallback badge background used by TopBar's shelf layout when the theme palette has no accent
     * colour and the background luminance is above 0.5.
     */
    public static final long LightColor;
    /**
     * Fallback badge background used by the shelf layout on dark backgrounds, where luminance is
     * 0.5 or lower.
     */
    public static final long DarkColor;

    static {
        int loaded = Color3.loaded;
        ColorLong.fromLong(4279308561L);
        // Both colours are packed ARGB longs converted once at class initialisation, so TopBar can
        // read them on every recomposition without converting again.
        LightColor = ColorLong.fromLong(4293914607L);
        DarkColor = ColorLong.fromLong(4280032284L);
    }

    /**
     * Shows a dropdown popup 200 wide with corner radius 22 whose body is a composable lambda
     * capturing the selected sort value and the selection callback. The dirty mask gives each
     * parameter a three-bit slot starting at bit 1: expanded uses 2/4, selected 16/32, onDismiss
     * 128/256 and onSelect 1024/2048. In each slot the low value means "same as last time" and the
     * high one "changed". The enum is compared by ordinal, so two equal constants never trigger
     * redraw work.
     */
    public static final void SortMenuButton(boolean expanded, StatsValue selected, Action onDismiss, ValueCallback3 onSelect, Composer composer, int changed) {
        // The integer is this group's identity in the slot table. It must stay fixed and distinct
        // from sibling groups, and endRestartGroup below must always be reached to close it.
        composer.startRestartGroup(189119181);
        int dirty;
        // Zero bits in the caller's slot mean the caller has no knowledge, so the composer is
        // asked. Otherwise the caller's bits are kept. For example, with changed = 4 the expanded
        // slot is trusted as "changed" and changedBoolean is never called, which also leaves the
        // stored previous value untouched.
        if ((changed & 6) == 0) {
            dirty = (composer.changedBoolean(expanded) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInt(selected.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(onDismiss) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
        }
        // 1171 keeps bit 0 plus the low bit of all four slots. 1170 (2|16|128|1024) is exactly
        // "all four unchanged", so the body runs if anything changed or bit 0 forces it. In the
        // dropdown call, (dirty & 14) forwards expanded's flags as its slot 0. (dirty >> 3 & 112)
        // moves onDismiss's flags from bits 7-9 down to bits 4-6, so 256 ("changed") becomes 32 in
        // the popup's second slot.
        if (composer.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            // the menu offset is packed as two float bit patterns (x in the high half, y in the low half)
            MenuPopup.dropdown(expanded, onDismiss, ThemeHolder.menuSurface(SizeModifiers.width(IdentityModifier.INSTANCE, 200.0f), CornerShapes.rounded(22.0f), composer, 2),
                    (long) Float.floatToRawIntBits(-6.0F) << 32 | 0xffffffffL & Float.floatToRawIntBits(4.0F), null, null, CornerShapes.rounded(22.0f), Color3.transparent, 5.0f,
                    ComposeRuntime.composableLambda(850578418, new MultiSlotLambda(selected, onSelect), composer), composer, (dirty & 14) | 905972736 | (dirty >> 3 & 112), 1072);
        } else {
            // Nothing relevant changed, so the runtime keeps the nodes emitted last time and jumps
            // over this group's slots.
            composer.skipToGroupEnd();
        }
        // A null scope leaves nothing to register. Otherwise the update block keeps every argument
        // so the runtime can rerun this function alone later.
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The original changed value is stored, not dirty, so a rerun recomputes its flags
            // from scratch against the composer's stored values.
            scope.updateBlock = new SortMenuButtonUpdate(expanded, selected, onDismiss, onSelect, changed);
        }
    }

    /**
     * Emits a full-width clickable row, at least 34 high, padded 10 horizontally and 5 vertically,
     * with children spaced 8 apart and centred vertically. A leading 16-wide slot holds either a
     * check icon or an empty spacer of the same width, so texts line up whether checked or not.
     * The text and icon both use LocalAppColors' content colour.
     */
    public static final void TitleBar(String text, boolean checked, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1375499308);
        // Unlike SortMenuButton, the composer is asked about all three parameters whatever the
        // caller passed. The caller's bits are only ORed in, so a "static" 6 from the caller also
        // survives.
        int dirty = changed | (composer.changedObject(text) ? 4 : 2) | (composer.changedBoolean(checked) ? 32 : 16) | (composer.changedInstance(onClick) ? 256 : 128);
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            int textDirty = dirty & 14;
            // The interaction source is remembered against the text. A new one is produced when
            // the text slot reads exactly 4 ("changed") or when the slot is still empty on first
            // composition. In every other case the stored instance is reused.
            int textChanged = textDirty == 4 ? 1 : 0;
            Object remembered = composer.rememberedValue();
            EventChannelHolder source = (EventChannelHolder) (textChanged != 0 || remembered == ComposerConstants.EMPTY ? StringBuilderFloats.rememberSource(composer) : remembered);
            IdentityModifier base = IdentityModifier.INSTANCE;
            // Modifiers are applied from the inside out here: fill width, then clickable with the
            // remembered source and onClick, then minimum height 34, then the symmetric padding.
            Modifier3 rowModifier = ComposeRuntime.paddingSymmetric(SizeModifiers.heightIn(ClickModifiers.clickableWithSource(SizeModifiers.fillWidth(base, 1.0f), source, null, false, null, onClick, 28), 34.0f, 0.0f, 2), 10.0f, 5.0f);
            VerticalAlignment centerVertically = CompositionKeys.centerVertically;
            RowMeasure measure = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0f, true, new AlignmentFunction(13)), centerVertically, composer, 54);
            // Node emission always follows the same order: capture the key hash, locals and
            // materialised modifier, then start a reusable node. After that, create it on first
            // insertion or reuse it, then apply the measure policy, locals, key hash and modifier.
            // endGroup(true) at the end of the body closes this node.
            int keyHash = Long.hashCode(composer.compoundKey);
            ProviderValues locals = composer.localMap();
            Modifier3 materialized = ModifierOps.materialize(composer, rowModifier);
            composer.startReusableNode();
            // inserting is true when this position has no node from a previous composition.
            // createNode builds a fresh layout node, and useNode reuses the existing one so its
            // state survives.
            if (composer.inserting) {
                composer.createNode(NodeConstructors.layoutNode);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.set(CompositionKeys.setMeasurePolicy, composer, measure);
            ReaderUiUtils.set(CompositionKeys.setLocalMap, composer, locals);
            ReaderUiUtils.set(CompositionKeys.setKeyHash, composer, Integer.valueOf(keyHash));
            ReaderUiUtils.updateKeyHash(composer);
            ReaderUiUtils.set(CompositionKeys.setModifier, composer, materialized);
            // The two branches use different replace-group keys. Switching between checked and
            // unchecked therefore replaces the slot contents instead of misreading the icon's
            // slots as the spacer's.
            if (checked) {
                composer.startReplaceGroup(-2088211440);
                ImageVector icon = ColorLong.checkIcon();
                long tint = ((AppColors) composer.consume(LocalAppColors.KEY)).contentColor;
                IconViews.vectorIcon(icon, null, SizeModifiers.size(base, 16.0f), tint, composer, 432, 0);
                composer.endGroup(false);
            } else {
                composer.startReplaceGroup(-2087963254);
                LayoutBuilder.spacer(composer, SizeModifiers.width(base, 16.0f));
                composer.endGroup(false);
            }
            ComposeState style = ((ReaderSettings2) composer.consume(ThemeColorProvider.KEY)).bodyStyle;
            FontWeight fontWeight = FontWeight.medium;
            // textDirty forwards the text's own change bits as the first slot of the text call, so
            // the text layer can skip work when the string is unchanged.
            TextPanel.text(text, null, ((AppColors) composer.consume(LocalAppColors.KEY)).contentColor, 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, textDirty | 1572864, 0, 131002);
            composer.endGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new TitleBarUpdate(text, checked, onClick, changed, 1);
        }
    }

    /**
     * Chooses a layout from isSubPage/onBack first, then tabType. isSubPage with a non-null onBack
     * gives the back bar. Otherwise the Shelf tab gets the shelf bar and every other tab gets the
     * plain bar with tab-specific actions. The 26 parameters' change flags are split over three
     * words: changed covers parameters 0-9 and changed1 covers 10-19. The third word, for
     * parameters 20-25, is built here with no caller input. Bit i of defaults means parameter i
     * takes its default. For example, defaults & 16 is bit 4, which is useCloseIcon, the fifth
     * parameter.
     */
    public static final void TopBar(ToolbarState toolbarState, TabType tabType, String title, boolean isSubPage, boolean useCloseIcon, boolean accentIcon, boolean showMore, Action onBack, Action onMenuClick, Action onSearchClick, StatsValue notesSort, ValueCallback3 onNotesSortChange, Action onShareClick, String shelfTitle, Action onShelfTitleClick, SortOption layoutMode, DataState sortBy, FilterState sortOrder, boolean optionEnabled, ValueCallback3 onLayoutModeChange, ValueCallback3 onSortByChange, ValueCallback3 onSortOrderChange, ValueCallback3 onOptionToggle, String actionText, Action onActionClick, ComposableSlot endContent, Composer composer, int changed, int changed1, int defaults) {
        ComposeKey setMeasurePolicy = CompositionKeys.setMeasurePolicy;
        Alignment topStart = CompositionKeys.topStart;
        Alignment center = CompositionKeys.center;
        Alignment centerEnd = CompositionKeys.centerEnd;
        // Restart group for the whole bar. Every path below, including the skip path, must reach
        // endRestartGroup near the end.
        composer.startRestartGroup(1525466400);
        // changed-flags of the parameters, three bits per parameter
        int dirtyStart;
        // Parameter k of a word occupies bits 1+3k to 3+3k. toolbarState is k = 0 (2/4 at bits
        // 1-2) and tabType is k = 1 (16/32). Both enums are compared by ordinal.
        if ((changed & 6) == 0) {
            dirtyStart = (composer.changedInt(toolbarState.ordinal()) ? 4 : 2) | changed;
        } else {
            dirtyStart = changed;
        }
        int dirtyTab = (changed & 48) == 0 ? dirtyStart | (composer.changedInt(tabType.ordinal()) ? 32 : 16) : dirtyStart;
        boolean titleChanged = composer.changedObject(title);
        // The title is always checked with the composer, ignoring whatever the caller passed in
        // its slot.
        int dirty = dirtyTab | (titleChanged ? 256 : 128);
        if ((changed & 3072) == 0) {
            dirty |= composer.changedBoolean(isSubPage) ? 2048 : 1024;
        }
        int closeDefault = defaults & 16;
        if (closeDefault != 0) {
            // A defaulted parameter gets both bits of its slot. For useCloseIcon, k = 4, that is 3
            // << 13 = 24576, marking the value as static, so the composer is never consulted for
            // it.
            dirty |= 24576;
        } else if ((changed & 24576) == 0) {
            dirty |= composer.changedBoolean(useCloseIcon) ? 16384 : 8192;
        }
        int accentDefault = defaults & 32;
        int dirtyAccent;
        if (accentDefault != 0) {
            dirtyAccent = dirty | 196608;
        } else {
            dirtyAccent = dirty | (composer.changedBoolean(accentIcon) ? 131072 : 65536);
        }
        int moreDefault = defaults & 64;
        // Combines showMore (k = 6, bits 19-20) with onBack (k = 7, 4194304/8388608). onBack is
        // always checked, since it has no default bit.
        int dirtyBack = (moreDefault != 0 ? dirtyAccent | 1572864 : dirtyAccent | (composer.changedBoolean(showMore) ? 1048576 : 524288)) | (composer.changedInstance(onBack) ? 8388608 : 4194304);
        if ((changed & 100663296) == 0) {
            dirtyBack |= composer.changedInstance(onMenuClick) ? 67108864 : 33554432;
        }
        int searchDefault = defaults & 512;
        int dirty0;
        if (searchDefault != 0) {
            dirty0 = dirtyBack | 805306368;
        } else {
            dirty0 = dirtyBack | (composer.changedInstance(onSearchClick) ? 536870912 : 268435456);
        }
        int notesSortDefault = defaults & 1024;
        int dirtySort;
        if (notesSortDefault != 0) {
            // notesSort is the first parameter of the second word, so its default flag is 6 at
            // bits 1-2 of changed1.
            dirtySort = changed1 | 6;
        } else {
            int sortOrdinal;
            // A null enum is compared as ordinal -1, so switching between null and any constant
            // counts as a change instead of throwing.
            if (notesSort == null) {
                sortOrdinal = -1;
            } else {
                sortOrdinal = notesSort.ordinal();
            }
            dirtySort = changed1 | (composer.changedInt(sortOrdinal) ? 4 : 2);
        }
        int sortChangeDefault = defaults & 2048;
        int dirtySortChange;
        if (sortChangeDefault != 0) {
            dirtySortChange = dirtySort | 48;
        } else {
            dirtySortChange = dirtySort | (composer.changedInstance(onNotesSortChange) ? 32 : 16);
        }
        int shareDefault = defaults & 4096;
        if (shareDefault != 0) {
            dirtySortChange |= 384;
        } else if ((changed1 & 384) == 0) {
            dirtySortChange |= composer.changedInstance(onShareClick) ? 256 : 128;
        }
        // A defaulted shelfTitle is marked 1024 ("same") without asking the composer. The
        // condition short-circuits, so changedObject is only called when the default bit is clear.
        int dirtyShelfTitle = dirtySortChange | ((defaults & 8192) == 0 && composer.changedObject(shelfTitle) ? 2048 : 1024);
        int shelfClickDefault = defaults & 16384;
        int dirtyShelfClick;
        if (shelfClickDefault != 0) {
            dirtyShelfClick = dirtyShelfTitle | 24576;
        } else {
            dirtyShelfClick = dirtyShelfTitle | (composer.changedInstance(onShelfTitleClick) ? 16384 : 8192);
        }
        int layoutDefault = defaults & 32768;
        int dirtyLayout;
        if (layoutDefault != 0) {
            dirtyLayout = dirtyShelfClick | 196608;
        } else {
            dirtyLayout = dirtyShelfClick | (composer.changedInt(layoutMode == null ? -1 : layoutMode.ordinal()) ? 131072 : 65536);
        }
        int sortByDefault = defaults & 65536;
        int dirtySortBy;
        if (sortByDefault != 0) {
            dirtySortBy = dirtyLayout | 1572864;
        } else {
            int sortByOrdinal;
            if (sortBy == null) {
                sortByOrdinal = -1;
            } else {
                sortByOrdinal = sortBy.ordinal();
            }
            dirtySortBy = dirtyLayout | (composer.changedInt(sortByOrdinal) ? 1048576 : 524288);
        }
        int sortOrderDefault = defaults & 131072;
        int dirtySortOrder;
        if (sortOrderDefault != 0) {
            dirtySortOrder = dirtySortBy | 12582912;
        } else {
            dirtySortOrder = dirtySortBy | (composer.changedInt(sortOrder != null ? sortOrder.ordinal() : -1) ? 8388608 : 4194304);
        }
        int optionDefault = defaults & 262144;
        int dirtyOption;
        if (optionDefault != 0) {
            dirtyOption = dirtySortOrder | 100663296;
        } else {
            // The ternary is written the other way round from its neighbours but yields the same
            // flags: 67108864 when optionEnabled changed and 33554432 when it did not.
            dirtyOption = dirtySortOrder | (!composer.changedBoolean(optionEnabled) ? 33554432 : 67108864);
        }
        int layoutChangeDefault = defaults & 524288;
        int dirty1;
        if (layoutChangeDefault != 0) {
            dirty1 = dirtyOption | 805306368;
        } else {
            dirty1 = dirtyOption | (composer.changedInstance(onLayoutModeChange) ? 536870912 : 268435456);
        }
        int sortByChangeDefault = defaults & 1048576;
        int dirtySortByChange;
        if (sortByChangeDefault != 0) {
            // onSortByChange is parameter 20, the first slot of the third word. No caller word
            // exists for it, so this slot starts from 6, 4 or 2 alone instead of being ORed onto
            // caller bits.
            dirtySortByChange = 6;
        } else if (composer.changedInstance(onSortByChange)) {
            dirtySortByChange = 4;
        } else {
            dirtySortByChange = 2;
        }
        int sortOrderChangeDefault = defaults & 2097152;
        int dirtySortOrderChange;
        if (sortOrderChangeDefault != 0) {
            dirtySortOrderChange = dirtySortByChange | 48;
        } else {
            dirtySortOrderChange = dirtySortByChange | (composer.changedInstance(onSortOrderChange) ? 32 : 16);
        }
        int toggleDefault = defaults & 4194304;
        int dirtyToggle;
        if (toggleDefault != 0) {
            dirtyToggle = dirtySortOrderChange | 384;
        } else {
            dirtyToggle = dirtySortOrderChange | (composer.changedInstance(onOptionToggle) ? 256 : 128);
        }
        int actionTextDefault = defaults & 8388608;
        int dirtyActionText;
        if (actionTextDefault != 0) {
            dirtyActionText = dirtyToggle | 3072;
        } else {
            dirtyActionText = dirtyToggle | (composer.changedObject(actionText) ? 2048 : 1024);
        }
        int actionClickDefault = defaults & 16777216;
        int dirtyActionClick;
        if (actionClickDefault != 0) {
            dirtyActionClick = dirtyActionText | 24576;
        } else {
            dirtyActionClick = dirtyActionText | (composer.changedInstance(onActionClick) ? 16384 : 8192);
        }
        int endContentDefault = defaults & 33554432;
        int dirty2;
        if (endContentDefault != 0) {
            dirty2 = dirtyActionClick | 196608;
        } else {
            dirty2 = dirtyActionClick | (composer.changedInstance(endContent) ? 131072 : 65536);
        }
        ComposableSlot trailing;
        StatsValue sortValue;
        ValueCallback3 layoutChange;
        String shelfLabel;
        Action actionClick;
        Action shareClick;
        Action searchClick;
        ValueCallback3 sortChange;
        SortOption layout;
        DataState sortField;
        FilterState order;
        ValueCallback3 orderChange;
        Action shelfTitleClick;
        ValueCallback3 toggleChange;
        String action;
        // 306783378 is the "same" value 2 repeated in all ten three-bit slots, and 306783379 adds
        // bit 0. 74898 does the same for the six slots of the third word. The body is skipped only
        // when every one of the 26 parameters is unchanged and bit 0 of dirty0 is clear.
        if (composer.shouldExecute(dirty0 & 1,
                (dirty0 & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378 || (dirty2 & 74899) != 74898)) {
            // startDefaults and endDefaults bracket the default computation, so the remembered
            // default callbacks below sit in their own slots. The runtime can then tell whether
            // those defaults are still valid.
            composer.startDefaults();
            EmptyMarker empty = ComposerConstants.EMPTY;
            Action shareClickValue;
            Action searchClickValue;
            ValueCallback3 sortByChangeValue;
            ValueCallback3 sortChangeValue;
            // If the caller's bit 0 is set and the stored defaults are still valid, the default
            // calculation is skipped and the given arguments are used as they are. Clearing with
            // -7169 (~7168) zeroes bits 10-12 of dirty1, which is shelfTitle's slot (k = 3). Its
            // "same" flag no longer describes a value computed by this function, so later code
            // treats it as unknown.
            if ((changed & 1) != 0 && !composer.defaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8192) != 0) {
                    dirty1 &= -7169;
                }
                searchClickValue = onSearchClick;
                sortValue = notesSort;
                shareClickValue = onShareClick;
                shelfLabel = shelfTitle;
                shelfTitleClick = onShelfTitleClick;
                layout = layoutMode;
                sortField = sortBy;
                order = sortOrder;
                layoutChange = onLayoutModeChange;
                sortByChangeValue = onSortByChange;
                orderChange = onSortOrderChange;
                toggleChange = onOptionToggle;
                action = actionText;
                trailing = endContent;
                sortChangeValue = onNotesSortChange;
                actionClick = onActionClick;
            } else {
                if (closeDefault != 0) {
                    useCloseIcon = false;
                }
                if (accentDefault != 0) {
                    accentIcon = false;
                }
                if (moreDefault != 0) {
                    showMore = false;
                }
                if (searchDefault != 0) {
                    searchClickValue = null;
                } else {
                    searchClickValue = onSearchClick;
                }
                if (notesSortDefault != 0) {
                    // Without a caller value the notes sort starts at RecentRead, matching the
                    // RecentRead default used for sortBy further down.
                    sortValue = StatsValue.RecentRead;
                } else {
                    sortValue = notesSort;
                }
                if (sortChangeDefault != 0) {
                    // Each default callback is created once and stored at a fixed slot position,
                    // so later passes see the same instance and identity comparisons downstream
                    // report no change. The slots are positional: adding, removing or reordering
                    // these rememberedValue calls would hand one default the object stored for
                    // another.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueConverter(11);
                        composer.updateRememberedValue(remembered);
                    }
                    sortChangeValue = (ValueCallback3) remembered;
                } else {
                    sortChangeValue = onNotesSortChange;
                }
                if (shareDefault != 0) {
                    shareClickValue = null;
                } else {
                    shareClickValue = onShareClick;
                }
                if ((defaults & 8192) != 0) {
                    // A defaulted shelf title is a fixed label passed through
                    // StringResources.localize. Its dirty bits are cleared for the same reason as
                    // on the skip path above.
                    shelfLabel = StringResources.localize("我的书架");
                    dirty1 &= -7169;
                } else {
                    shelfLabel = shelfTitle;
                }
                if (shelfClickDefault != 0) {
                    shelfTitleClick = null;
                } else {
                    shelfTitleClick = onShelfTitleClick;
                }
                if (layoutDefault != 0) {
                    layout = SortOption.Grid;
                } else {
                    layout = layoutMode;
                }
                if (sortByDefault != 0) {
                    sortField = DataState.RecentRead;
                } else {
                    sortField = sortBy;
                }
                if (sortOrderDefault != 0) {
                    order = FilterState.Descending;
                } else {
                    order = sortOrder;
                }
                if (optionDefault != 0) {
                    optionEnabled = true;
                }
                if (layoutChangeDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueConverter(13);
                        composer.updateRememberedValue(remembered);
                    }
                    layoutChange = (ValueCallback3) remembered;
                } else {
                    layoutChange = onLayoutModeChange;
                }
                if (sortByChangeDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueConverter(14);
                        composer.updateRememberedValue(remembered);
                    }
                    sortByChangeValue = (ValueCallback3) remembered;
                } else {
                    sortByChangeValue = onSortByChange;
                }
                if (sortOrderChangeDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueConverter(15);
                        composer.updateRememberedValue(remembered);
                    }
                    orderChange = (ValueCallback3) remembered;
                } else {
                    orderChange = onSortOrderChange;
                }
                if (toggleDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ValueConverter(12);
                        composer.updateRememberedValue(remembered);
                    }
                    toggleChange = (ValueCallback3) remembered;
                } else {
                    toggleChange = onOptionToggle;
                }
                if (actionTextDefault != 0) {
                    action = null;
                } else {
                    action = actionText;
                }
                actionClick = actionClickDefault != 0 ? null : onActionClick;
                if (endContentDefault != 0) {
                    trailing = null;
                } else {
                    trailing = endContent;
                }
            }
            composer.endDefaults();
            // 1 when the theme background's luminance is above 0.5. For example, a luminance of
            // 0.9 picks LightColor for the shelf badge, while 0.2 picks DarkColor.
            int lightBackground = ColorLong.luminance(AppTheme.colors(composer).background()) > 0.5F ? 1 : 0;
            // The default tint for the back or close icon. When accentIcon is true it is replaced
            // below by the secondary content colour.
            long iconTint = AppTheme.colors(composer).primaryContent();
            BoxAlign boxScope = BoxAlign.INSTANCE;
            NodeFactory nodeFactory = NodeConstructors.layoutNode;
            IdentityModifier base = IdentityModifier.INSTANCE;
            // The sub-page bar needs both a sub-page flag and a back handler. With isSubPage true
            // but onBack null, the shelf or plain tab layout is used instead.
            if (isSubPage && onBack != null) {
                composer.startReplaceGroup(122100623);
                // The bar fills the width and stays clear of the system bars. It is 64 high with 8
                // of horizontal padding, and its box stacks the back button, centred title and
                // trailing item.
                Modifier3 barModifier = ComposeRuntime.paddingHorizontal(SizeModifiers.height(ComposeRuntime.systemBarsPadding(SizeModifiers.fillMaxWidth(base)), 64.0f), 8.0f, 0.0f, 2);
                BoxMeasurePolicy barPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int barKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                ProviderValues barLocals = composer.currentLocalMap();
                Modifier3 barMaterialized = ModifierOps.materialize(composer, barModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.set(setMeasurePolicy, composer, barPolicy);
                ComposeKey setLocalMap = CompositionKeys.setLocalMap;
                ReaderUiUtils.set(setLocalMap, composer, barLocals);
                ComposeKey setKeyHash = CompositionKeys.setKeyHash;
                ReaderUiUtils.set(setKeyHash, composer, Integer.valueOf(barKeyHash));
                ReaderUiUtils.updateKeyHash(composer);
                ComposeKey setModifier = CompositionKeys.setModifier;
                ReaderUiUtils.set(setModifier, composer, barMaterialized);
                // The back button is a 44-square box at the bar's start edge whose click calls
                // onBack. The 22-size icon is centred inside it.
                Modifier3 backModifier = ClickModifiers.clickable(SizeModifiers.size(boxScope.align(base, CompositionKeys.centerStart), 44.0f), false, null, onBack, 15);
                BoxMeasurePolicy backPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int backKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                ProviderValues backLocals = composer.currentLocalMap();
                Modifier3 backMaterialized = ModifierOps.materialize(composer, backModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.set(setMeasurePolicy, composer, backPolicy);
                ReaderUiUtils.set(setLocalMap, composer, backLocals);
                StringBuilderFloats.applyKeyHash(backKeyHash, composer, setKeyHash, composer);
                ReaderUiUtils.set(setModifier, composer, backMaterialized);
                // useCloseIcon swaps the back drawable for a close vector icon. Both keep the same
                // tint logic, and each has its own replace group so their slots never mix.
                if (useCloseIcon) {
                    composer.startReplaceGroup(-2075671221);
                    ImageVector closeIcon = DateMapper.closeIcon();
                    // Each branch opens its own replace group before the optional tint change, so
                    // the group structure stays consistent whichever way accentIcon goes.
                    if (accentIcon) {
                        composer.startReplaceGroup(-898234336);
                        iconTint = AppTheme.colors(composer).secondaryContent();
                    } else {
                        composer.startReplaceGroup(-898233911);
                    }
                    composer.endReplaceGroup();
                    IconViews.vectorIcon(closeIcon, "close", SizeModifiers.size(base, 22.0f), iconTint, composer, 432, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-2075317573);
                    Painter backIcon = ColorUtilsKt.painter(R.drawable.top_back, 0, composer);
                    if (accentIcon) {
                        composer.startReplaceGroup(-898222432);
                        iconTint = AppTheme.colors(composer).secondaryContent();
                    } else {
                        composer.startReplaceGroup(-898222007);
                    }
                    composer.endReplaceGroup();
                    IconViews.painterIcon(backIcon, "back", SizeModifiers.size(base, 22.0f), iconTint, composer, 440, 0);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                String titleText;
                // A null title falls back to the tab type's localized title.
                if (title == null) {
                    Map strings = StringResources.strings;
                    titleText = StringResources.localize(tabType.title);
                } else {
                    titleText = title;
                }
                // The label is hidden only when a non-null title is blank. With title null it
                // shows the tab name, with "" it is hidden, and with "Notes" it shows "Notes".
                SectionLabel(titleText, boxScope.align(base, center), !(title != null && TextChecks.isBlank(title)), composer, 0, 0);
                // The trailing spot shows at most one item, in priority order: the more menu when
                // showMore is true, else the endContent slot, else the action text. The action
                // text only appears when both actionText and onActionClick are non-null.
                if (showMore) {
                    composer.startReplaceGroup(1581273647);
                    Modifier3 moreBoxModifier = SizeModifiers.size(boxScope.align(base, centerEnd), 44.0f);
                    BoxMeasurePolicy morePolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int moreKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                    ProviderValues moreLocals = composer.currentLocalMap();
                    Modifier3 moreMaterialized = ModifierOps.materialize(composer, moreBoxModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(setMeasurePolicy, composer, morePolicy);
                    ReaderUiUtils.set(setLocalMap, composer, moreLocals);
                    StringBuilderFloats.applyKeyHash(moreKeyHash, composer, setKeyHash, composer);
                    ReaderUiUtils.set(setModifier, composer, moreMaterialized);
                    // The menu's open flag starts false and lives in this group's slots. The two
                    // remembered callbacks both capture that same state: the icon click invokes
                    // the first, and the menu's dismiss invokes the second.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = ColorUtils.stateOf(Boolean.FALSE);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState menuExpanded = (MutableState) remembered;
                    Painter moreIcon = ColorUtilsKt.painter(R.drawable.home_more, 0, composer);
                    long moreTint = AppTheme.colors(composer).secondaryContent();
                    Modifier3 moreIconModifier = SizeModifiers.size(base, 20.0f);
                    Object openMenu = composer.rememberedValue();
                    if (openMenu == empty) {
                        openMenu = new ButtonCallback(menuExpanded, 14);
                        composer.updateRememberedValue(openMenu);
                    }
                    IconViews.painterIcon(moreIcon, "more", ClickModifiers.clickable(moreIconModifier, false, null, (Action) openMenu, 15), moreTint, composer, 56, 0);
                    boolean expanded = (Boolean) menuExpanded.getValue();
                    Object closeMenu = composer.rememberedValue();
                    if (closeMenu == empty) {
                        closeMenu = new ButtonCallback(menuExpanded, 15);
                        composer.updateRememberedValue(closeMenu);
                    }
                    Action dismissMenu = (Action) closeMenu;
                    // These shifts move TopBar's flags into ShelfOptionsMenu's slots. dirty1 >> 9
                    // moves layoutMode from bits 16-18 to bits 7-9 (slot 2), sortBy to slot 3 and
                    // sortOrder to slot 4. dirty1 >> 6 moves optionEnabled and onLayoutModeChange
                    // to slots 6 and 7. dirty2 << 24 moves onSortByChange and onSortOrderChange to
                    // slots 8 and 9. dirty2 >> 6 & 14 puts onOptionToggle in slot 0 of the menu's
                    // second word. 196656 marks slot 1 (the remembered dismiss) and slot 5 (the
                    // literal true) as static.
                    int shifted9 = dirty1 >> 9;
                    int shifted6 = dirty1 >> 6;
                    int shifted24 = dirty2 << 24;
                    ShelfOptionsMenu.menu(expanded, dismissMenu, layout, sortField, order, true, optionEnabled, layoutChange, sortByChangeValue, orderChange, toggleChange, composer,
                            shifted9 & 57344 | (shifted9 & 896 | 196656 | shifted9 & 7168) | 3670016 & shifted6 | shifted6 & 29360128
                            | 234881024 & shifted24 | shifted24 & 1879048192, dirty2 >> 6 & 14, 0);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (trailing != null) {
                    composer.startReplaceGroup(1582718774);
                    Modifier3 trailingModifier = boxScope.align(base, centerEnd);
                    BoxMeasurePolicy trailingPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int trailingKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                    ProviderValues trailingLocals = composer.currentLocalMap();
                    Modifier3 trailingMaterialized = ModifierOps.materialize(composer, trailingModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(setMeasurePolicy, composer, trailingPolicy);
                    ReaderUiUtils.set(setLocalMap, composer, trailingLocals);
                    StringBuilderFloats.applyKeyHash(trailingKeyHash, composer, setKeyHash, composer);
                    ReaderUiUtils.set(setModifier, composer, trailingMaterialized);
                    // dirty2 >> 15 & 14 moves endContent's flags from bits 16-18 down to bits 1-3,
                    // the slot the trailing composable reads for its first parameter.
                    trailing.invoke(composer, dirty2 >> 15 & 14);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    if (action != null && actionClick != null) {
                        composer.startReplaceGroup(1583023938);
                        // The action text sits at the end edge with 10 of end padding, and the
                        // whole text is the click target.
                        Modifier3 actionModifier = ClickModifiers.clickable(ComposeRuntime.paddingEach(boxScope.align(base, centerEnd), 0.0f, 0.0f, 10.0f, 0.0f, 11), false, null, actionClick, 15);
                        ComposeState labelStyle = ((ReaderSettings2) composer.consume(ThemeColorProvider.KEY)).labelStyle;
                        FontWeight fontWeight = FontWeight.medium;
                        // dirty2 >> 9 & 14 moves actionText's flags (bits 10-12) into the text
                        // call's first slot.
                        TextPanel.text(action, actionModifier, AppTheme.colors(composer).secondaryContent(), 0L, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, labelStyle, composer,
                                dirty2 >> 9 & 14 | 1572864, 0, 131000);
                    } else {
                        // The empty group gives the no-action case its own key. Toggling the
                        // action text on or off then replaces the group instead of matching
                        // mismatched slots.
                        composer.startReplaceGroup(1575572003);
                    }
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
                // The resolved values, including defaults, are copied into the variables the
                // update block captures at the end of the method. The onSortByChange parameter is
                // reused to carry the resolved callback.
                sortChange = sortChangeValue;
                onSortByChange = sortByChangeValue;
                shareClick = shareClickValue;
                searchClick = searchClickValue;
            } else if (tabType == TabType.Shelf) {
                composer.startReplaceGroup(125941864);
                Modifier3 fullWidth = SizeModifiers.fillMaxWidth(base);
                int loaded = Color3.loaded;
                Modifier3 barModifier = ComposeRuntime.paddingHorizontal(SizeModifiers.height(ComposeRuntime.systemBarsPadding(ModifierOps.background(fullWidth, Color3.transparent)), 64.0f), 8.0f, 0.0f, 2);
                BoxMeasurePolicy barPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int barKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                ProviderValues barLocals = composer.currentLocalMap();
                Modifier3 barMaterialized = ModifierOps.materialize(composer, barModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.set(setMeasurePolicy, composer, barPolicy);
                ComposeKey setLocalMap = CompositionKeys.setLocalMap;
                ReaderUiUtils.set(setLocalMap, composer, barLocals);
                ComposeKey setKeyHash = CompositionKeys.setKeyHash;
                ReaderUiUtils.set(setKeyHash, composer, Integer.valueOf(barKeyHash));
                ReaderUiUtils.updateKeyHash(composer);
                ComposeKey setModifier = CompositionKeys.setModifier;
                ReaderUiUtils.set(setModifier, composer, barMaterialized);
                // The drawer button only appears when the toolbar state is Drawer. Other states
                // open an empty group under a different key.
                if (toolbarState == ToolbarState.Drawer) {
                    composer.startReplaceGroup(959362771);
                    Modifier3 menuModifier = ClickModifiers.clickable(SizeModifiers.size(boxScope.align(base, CompositionKeys.centerStart), 44.0f), false, null, onMenuClick, 15);
                    BoxMeasurePolicy menuPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int menuKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                    ProviderValues menuLocals = composer.currentLocalMap();
                    Modifier3 menuMaterialized = ModifierOps.materialize(composer, menuModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(setMeasurePolicy, composer, menuPolicy);
                    ReaderUiUtils.set(setLocalMap, composer, menuLocals);
                    StringBuilderFloats.applyKeyHash(menuKeyHash, composer, setKeyHash, composer);
                    ReaderUiUtils.set(setModifier, composer, menuMaterialized);
                    IconViews.painterIcon(ColorUtilsKt.painter(R.drawable.ic_nav_menu, 0, composer), "menu", null, AppTheme.colors(composer).secondaryContent(), composer, 56, 4);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(951065900);
                }
                composer.endReplaceGroup();
                Modifier3 titleRowModifier = boxScope.align(base, center);
                VerticalAlignment centerVertically = CompositionKeys.centerVertically;
                RowMeasure titleRowMeasure = RowPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new AlignmentFunction(13)), centerVertically, composer, 54);
                int titleRowKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                ProviderValues titleRowLocals = composer.currentLocalMap();
                Modifier3 titleRowMaterialized = ModifierOps.materialize(composer, titleRowModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.set(setMeasurePolicy, composer, titleRowMeasure);
                ReaderUiUtils.set(setLocalMap, composer, titleRowLocals);
                StringBuilderFloats.applyKeyHash(titleRowKeyHash, composer, setKeyHash, composer);
                ReaderUiUtils.set(setModifier, composer, titleRowMaterialized);
                boolean titleClickable = shelfTitleClick != null;
                // 16384 is "changed" (2 << 13) in onShelfTitleClick's slot (k = 4 of dirty1). The
                // wrapper callback is rebuilt when the handler changes or on first composition,
                // and otherwise reused.
                int titleClickChanged = (dirty1 & 57344) == 16384 ? 1 : 0;
                Object titleClick = composer.rememberedValue();
                if (titleClickChanged != 0 || titleClick == empty) {
                    titleClick = new ButtonCallbackB(22, shelfTitleClick);
                    composer.updateRememberedValue(titleClick);
                }
                // The click is enabled only when a shelf title handler was given. A null handler
                // still gets a wrapper, but the row stays disabled.
                Modifier3 clickableTitle = ClickModifiers.clickable(base, titleClickable, null, (Action) titleClick, 14);
                RowMeasure innerRowMeasure = RowPolicies.rowMeasurePolicy(new SpacedArrangement(6.0f, true, new AlignmentFunction(13)), centerVertically, composer, 54);
                int innerRowKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                ProviderValues innerRowLocals = composer.currentLocalMap();
                Modifier3 innerRowMaterialized = ModifierOps.materialize(composer, clickableTitle);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.set(setMeasurePolicy, composer, innerRowMeasure);
                ReaderUiUtils.set(setLocalMap, composer, innerRowLocals);
                StringBuilderFloats.applyKeyHash(innerRowKeyHash, composer, setKeyHash, composer);
                ReaderUiUtils.set(setModifier, composer, innerRowMaterialized);
                ComposeState titleStyle = ((ReaderSettings2) composer.consume(ThemeColorProvider.KEY)).titleStyle;
                FontWeight bold = FontWeight.bold;
                long fontSize = Bits.sp(18);
                long titleColor = AppTheme.colors(composer).primaryContent();
                // The shift also serves the later menu call. Here shifted9 & 14 brings
                // shelfTitle's flags (bits 10-12) into the text's first slot.
                int shifted9 = dirty1 >> 9;
                TextPanel.text(shelfLabel, null, titleColor, fontSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer, shifted9 & 14 | 1597440,
                        0, 130986);
                Modifier3 arrowBox = SizeModifiers.size(base, 18.0f);
                // The theme's colour mode (the palette local) and its home-page style, whose accent
                // (the rating colour) tints the badge.
                ColorPalette scheme = (ColorPalette) composer.consume(ThemeHolder.LOCAL_PALETTE);
                ThemeHomeStyle palette;
                long arrowBackground;
                // The badge takes the palette's home-style accent colour when the palette, its
                // home style and the accent are all present. Otherwise it falls back to LightColor
                // or DarkColor by background luminance.
                if (scheme != null && (palette = scheme.homeStyle) != null && palette.accentColor != null) {
                    arrowBackground = Color3.fromArgb(ThemeHolder.resolveArgb(palette.accentColor));
                } else {
                    arrowBackground = lightBackground != 0 ? ShelfUi.LightColor : ShelfUi.DarkColor;
                }
                // The badge is an 18-size circle filled with that colour, with a 14-size arrow
                // icon centred in it using the primary content tint.
                Modifier3 arrowModifier = ModifierOps.backgroundShaped(arrowBox, arrowBackground, CornerShapes.circle);
                BoxMeasurePolicy arrowPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int arrowKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                ProviderValues arrowLocals = composer.currentLocalMap();
                Modifier3 arrowMaterialized = ModifierOps.materialize(composer, arrowModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.set(setMeasurePolicy, composer, arrowPolicy);
                ReaderUiUtils.set(setLocalMap, composer, arrowLocals);
                StringBuilderFloats.applyKeyHash(arrowKeyHash, composer, setKeyHash, composer);
                ReaderUiUtils.set(setModifier, composer, arrowMaterialized);
                Painter arrowIcon = ColorUtilsKt.painter(R.drawable.ic_home_arrow, 0, composer);
                long arrowTint = AppTheme.colors(composer).primaryContent();
                IconViews.painterIcon(arrowIcon, null, SizeModifiers.size(base, 14.0f), arrowTint, composer, 440, 0);
                // These three calls close the badge box, the clickable inner row and the outer
                // title row, in reverse order of opening.
                composer.endNode();
                composer.endNode();
                composer.endNode();
                Modifier3 moreBoxModifier = SizeModifiers.size(boxScope.align(base, centerEnd), 44.0f);
                BoxMeasurePolicy morePolicy = BoxPolicies.boxMeasurePolicy(center, false);
                int moreKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                ProviderValues moreLocals = composer.currentLocalMap();
                Modifier3 moreMaterialized = ModifierOps.materialize(composer, moreBoxModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.set(setMeasurePolicy, composer, morePolicy);
                ReaderUiUtils.set(setLocalMap, composer, moreLocals);
                StringBuilderFloats.applyKeyHash(moreKeyHash, composer, setKeyHash, composer);
                ReaderUiUtils.set(setModifier, composer, moreMaterialized);
                // This is a separate open-state slot from the sub-page bar's menu. The two layouts
                // are in different replace groups, so each keeps its own state.
                Object remembered = composer.rememberedValue();
                if (remembered == empty) {
                    remembered = ColorUtils.stateOf(Boolean.FALSE);
                    composer.updateRememberedValue(remembered);
                }
                MutableState menuExpanded = (MutableState) remembered;
                Painter moreIcon = ColorUtilsKt.painter(R.drawable.home_more, 0, composer);
                long moreTint = AppTheme.colors(composer).secondaryContent();
                Modifier3 moreIconModifier = SizeModifiers.size(base, 20.0f);
                Object openMenu = composer.rememberedValue();
                if (openMenu == empty) {
                    openMenu = new ButtonCallback(menuExpanded, 16);
                    composer.updateRememberedValue(openMenu);
                }
                IconViews.painterIcon(moreIcon, "more", ClickModifiers.clickable(moreIconModifier, false, null, (Action) openMenu, 15), moreTint, composer, 56, 0);
                boolean expanded = (Boolean) menuExpanded.getValue();
                Object closeMenu = composer.rememberedValue();
                if (closeMenu == empty) {
                    closeMenu = new ButtonCallback(menuExpanded, 17);
                    composer.updateRememberedValue(closeMenu);
                }
                Action dismissMenu = (Action) closeMenu;
                int shifted6 = dirty1 >> 6;
                int shifted24 = dirty2 << 24;
                // The flag mapping is the same as in the sub-page menu. The only difference is
                // that slot 5 (here the literal false) is not marked static; only slot 1, 48, is.
                ShelfOptionsMenu.menu(expanded, dismissMenu, layout, sortField, order, false, optionEnabled, layoutChange, sortByChangeValue, orderChange, toggleChange, composer,
                        shifted9 & 57344 | (shifted9 & 896 | 48 | shifted9 & 7168) | 3670016 & shifted6 | shifted6 & 29360128
                        | 234881024 & shifted24 | shifted24 & 1879048192, dirty2 >> 6 & 14, 32);
                // The first call closes the more box and the second closes the bar box opened at
                // the start of this layout.
                composer.endNode();
                composer.endNode();
                composer.endReplaceGroup();
                onSortByChange = sortByChangeValue;
                shareClick = shareClickValue;
                searchClick = searchClickValue;
                sortChange = sortChangeValue;
            } else {
                composer.startReplaceGroup(129934230);
                // The plain tab bar uses 18 of horizontal padding instead of 8. Otherwise it has
                // the same 64-high, full-width, system-bars-padded box.
                Modifier3 barModifier = ComposeRuntime.paddingHorizontal(SizeModifiers.height(ComposeRuntime.systemBarsPadding(SizeModifiers.fillMaxWidth(base)), 64.0f), 18.0f, 0.0f, 2);
                BoxMeasurePolicy barPolicy = BoxPolicies.boxMeasurePolicy(topStart, false);
                int barKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                ProviderValues barLocals = composer.currentLocalMap();
                Modifier3 barMaterialized = ModifierOps.materialize(composer, barModifier);
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.set(setMeasurePolicy, composer, barPolicy);
                ComposeKey setLocalMap = CompositionKeys.setLocalMap;
                ReaderUiUtils.set(setLocalMap, composer, barLocals);
                ComposeKey setKeyHash = CompositionKeys.setKeyHash;
                ReaderUiUtils.set(setKeyHash, composer, Integer.valueOf(barKeyHash));
                ReaderUiUtils.updateKeyHash(composer);
                ComposeKey setModifier = CompositionKeys.setModifier;
                ReaderUiUtils.set(setModifier, composer, barMaterialized);
                if (toolbarState == ToolbarState.Drawer) {
                    composer.startReplaceGroup(1050946803);
                    Modifier3 menuBox = SizeModifiers.size(boxScope.align(base, CompositionKeys.centerStart), 44.0f);
                    onSortByChange = sortByChangeValue;
                    Modifier3 menuModifier = ClickModifiers.clickable(menuBox, false, null, onMenuClick, 15);
                    BoxMeasurePolicy menuPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int menuKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                    ProviderValues menuLocals = composer.currentLocalMap();
                    Modifier3 menuMaterialized = ModifierOps.materialize(composer, menuModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(setMeasurePolicy, composer, menuPolicy);
                    ReaderUiUtils.set(setLocalMap, composer, menuLocals);
                    StringBuilderFloats.applyKeyHash(menuKeyHash, composer, setKeyHash, composer);
                    ReaderUiUtils.set(setModifier, composer, menuMaterialized);
                    IconViews.painterIcon(ColorUtilsKt.painter(R.drawable.ic_nav_menu, 0, composer), "menu", null, AppTheme.colors(composer).secondaryContent(), composer, 56, 4);
                    composer.endNode();
                } else {
                    onSortByChange = sortByChangeValue;
                    composer.startReplaceGroup(1038695820);
                }
                composer.endReplaceGroup();
                String titleText;
                if (title == null) {
                    Map strings = StringResources.strings;
                    titleText = StringResources.localize(tabType.title);
                } else {
                    titleText = title;
                }
                // Passing defaults = 4 makes SectionLabel ignore the false argument and use its
                // default of true, so the title here is always shown.
                SectionLabel(titleText, boxScope.align(base, center), false, composer, 0, 4);
                // Notes gets a row, spaced 2 apart, of a 38-square sort button and a 38-square
                // search button. Stats gets a single share button, and all other tabs get nothing
                // at the end.
                if (tabType == TabType.Notes) {
                    composer.startReplaceGroup(1051804728);
                    Modifier3 actionsModifier = boxScope.align(base, centerEnd);
                    VerticalAlignment centerVertically = CompositionKeys.centerVertically;
                    RowMeasure actionsMeasure = RowPolicies.rowMeasurePolicy(new SpacedArrangement(2.0f, true, new AlignmentFunction(13)), centerVertically, composer, 54);
                    int actionsKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                    ProviderValues actionsLocals = composer.currentLocalMap();
                    Modifier3 actionsMaterialized = ModifierOps.materialize(composer, actionsModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(setMeasurePolicy, composer, actionsMeasure);
                    ReaderUiUtils.set(setLocalMap, composer, actionsLocals);
                    StringBuilderFloats.applyKeyHash(actionsKeyHash, composer, setKeyHash, composer);
                    ReaderUiUtils.set(setModifier, composer, actionsMaterialized);
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = ColorUtils.stateOf(Boolean.FALSE);
                        composer.updateRememberedValue(remembered);
                    }
                    MutableState sortExpanded = (MutableState) remembered;
                    Modifier3 sortBox = SizeModifiers.size(base, 38.0f);
                    Object openSort = composer.rememberedValue();
                    if (openSort == empty) {
                        openSort = new ButtonCallback(sortExpanded, 18);
                        composer.updateRememberedValue(openSort);
                    }
                    Modifier3 sortModifier = ClickModifiers.clickable(sortBox, false, null, (Action) openSort, 15);
                    BoxMeasurePolicy sortPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int sortKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                    ProviderValues sortLocals = composer.currentLocalMap();
                    Modifier3 sortMaterialized = ModifierOps.materialize(composer, sortModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(setMeasurePolicy, composer, sortPolicy);
                    ReaderUiUtils.set(setLocalMap, composer, sortLocals);
                    StringBuilderFloats.applyKeyHash(sortKeyHash, composer, setKeyHash, composer);
                    ReaderUiUtils.set(setModifier, composer, sortMaterialized);
                    // the "tune" icon is built once and cached
                    ImageVector tuneIcon = AppTheme.tuneIcon;
                    if (tuneIcon == null) {
                        // Builds a 24-unit vector on a 24×24 viewport from six closed subpaths
                        // with a black solid fill. The result is stored in AppTheme.tuneIcon, so
                        // later compositions skip this block entirely.
                        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.Tune", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
                        int defaultFill = PathDefaults.defaultFill;
                        SolidColor fill = new SolidColor(Color3.black);
                        PathBuilder path = new PathBuilder((byte) 0, 2);
                        path.moveTo(3.0F, 17.0F);
                        path.verticalLineRelative(2.0F);
                        path.horizontalLineRelative(6.0F);
                        path.verticalLineRelative(-2.0F);
                        path.lineTo(3.0F, 17.0F);
                        path.close();
                        path.moveTo(3.0F, 5.0F);
                        path.verticalLineRelative(2.0F);
                        path.horizontalLineRelative(10.0F);
                        path.lineTo(13.0F, 5.0F);
                        path.lineTo(3.0F, 5.0F);
                        path.close();
                        path.moveTo(13.0F, 21.0F);
                        path.verticalLineRelative(-2.0F);
                        path.horizontalLineRelative(8.0F);
                        path.verticalLineRelative(-2.0F);
                        path.horizontalLineRelative(-8.0F);
                        path.verticalLineRelative(-2.0F);
                        path.horizontalLineRelative(-2.0F);
                        path.verticalLineRelative(6.0F);
                        path.horizontalLineRelative(2.0F);
                        path.close();
                        path.moveTo(7.0F, 9.0F);
                        path.verticalLineRelative(2.0F);
                        path.lineTo(3.0F, 11.0F);
                        path.verticalLineRelative(2.0F);
                        path.horizontalLineRelative(4.0F);
                        path.verticalLineRelative(2.0F);
                        path.horizontalLineRelative(2.0F);
                        path.lineTo(9.0F, 9.0F);
                        path.lineTo(7.0F, 9.0F);
                        path.close();
                        path.moveTo(21.0F, 13.0F);
                        path.verticalLineRelative(-2.0F);
                        path.lineTo(11.0F, 11.0F);
                        path.verticalLineRelative(2.0F);
                        path.horizontalLineRelative(10.0F);
                        path.close();
                        path.moveTo(15.0F, 9.0F);
                        path.horizontalLineRelative(2.0F);
                        path.lineTo(17.0F, 7.0F);
                        path.horizontalLineRelative(4.0F);
                        path.lineTo(21.0F, 5.0F);
                        path.horizontalLineRelative(-4.0F);
                        path.lineTo(17.0F, 3.0F);
                        path.horizontalLineRelative(-2.0F);
                        path.verticalLineRelative(6.0F);
                        path.close();
                        ImageVectorBuilder.addPath(builder, path.nodes, 0, fill);
                        tuneIcon = builder.build();
                        AppTheme.tuneIcon = tuneIcon;
                    }
                    long sortTint = AppTheme.colors(composer).secondaryContent();
                    IconViews.vectorIcon(tuneIcon, "sort", SizeModifiers.size(base, 22.0f), sortTint, composer, 432, 0);
                    // The popup reads the expanded state each recomposition, and the state is
                    // written through the remembered callbacks.
                    boolean sortMenuExpanded = (Boolean) sortExpanded.getValue();
                    Object closeSort = composer.rememberedValue();
                    if (closeSort == empty) {
                        closeSort = new ButtonCallback(sortExpanded, 19);
                        composer.updateRememberedValue(closeSort);
                    }
                    Action dismissSort = (Action) closeSort;
                    // 32 is "changed" in onNotesSortChange's slot (k = 1 of dirty1). The selection
                    // wrapper capturing that callback and the sort state is rebuilt only then or
                    // on first use.
                    int sortChangeChanged = (dirty1 & 112) == 32 ? 1 : 0;
                    Object selectSort = composer.rememberedValue();
                    if (sortChangeChanged == 0 && selectSort != empty) {
                        sortChange = sortChangeValue;
                    } else {
                        selectSort = new ButtonCallbackC(sortChange = sortChangeValue, sortExpanded, 12);
                        composer.updateRememberedValue(selectSort);
                    }
                    // dirty1 << 3 & 112 moves notesSort's flags from bits 1-3 to bits 4-6,
                    // SortMenuButton's selected slot. 384 marks the remembered dismiss as static,
                    // and the onSelect slot is left 0 so SortMenuButton checks it itself.
                    SortMenuButton(sortMenuExpanded, sortValue, dismissSort, (ValueCallback3) selectSort, composer, dirty1 << 3 & 112 | 384);
                    composer.endNode();
                    Modifier3 searchBox = SizeModifiers.size(base, 38.0f);
                    // 536870912 is "changed" (2 << 28) in onSearchClick's slot (k = 9 of dirty0).
                    // The wrapped search handler is rebuilt only then or on first composition.
                    int searchChanged = (dirty0 & 1879048192) == 536870912 ? 1 : 0;
                    Object searchHandler = composer.rememberedValue();
                    if (searchChanged == 0 && searchHandler != empty) {
                        searchClick = searchClickValue;
                    } else {
                        searchHandler = new ButtonCallbackB(23, searchClick = searchClickValue);
                        composer.updateRememberedValue(searchHandler);
                    }
                    Modifier3 searchModifier = ClickModifiers.clickable(searchBox, false, null, (Action) searchHandler, 15);
                    BoxMeasurePolicy searchPolicy = BoxPolicies.boxMeasurePolicy(center, false);
                    int searchKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                    ProviderValues searchLocals = composer.currentLocalMap();
                    Modifier3 searchMaterialized = ModifierOps.materialize(composer, searchModifier);
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ReaderUiUtils.set(setMeasurePolicy, composer, searchPolicy);
                    ReaderUiUtils.set(setLocalMap, composer, searchLocals);
                    StringBuilderFloats.applyKeyHash(searchKeyHash, composer, setKeyHash, composer);
                    ReaderUiUtils.set(setModifier, composer, searchMaterialized);
                    Painter searchIcon = ColorUtilsKt.painter(R.drawable.ic_nav_search, 0, composer);
                    long searchTint = AppTheme.colors(composer).secondaryContent();
                    IconViews.painterIcon(searchIcon, "search", SizeModifiers.size(base, 22.0f), searchTint, composer, 440, 0);
                    // The first call closes the search box, the second the actions row, and the
                    // later endNode at the end of the layout closes the bar box.
                    composer.endNode();
                    composer.endNode();
                    composer.endReplaceGroup();
                    shareClick = shareClickValue;
                } else {
                    searchClick = searchClickValue;
                    sortChange = sortChangeValue;
                    if (tabType == TabType.Stats) {
                        composer.startReplaceGroup(1053818953);
                        Modifier3 shareBox = SizeModifiers.size(boxScope.align(base, centerEnd), 38.0f);
                        // 256 is "changed" in onShareClick's slot (k = 2 of dirty1), so the share
                        // wrapper is rebuilt only when the handler changes.
                        int shareChanged = (dirty1 & 896) == 256 ? 1 : 0;
                        Object shareHandler = composer.rememberedValue();
                        if (shareChanged == 0 && shareHandler != empty) {
                            shareClick = shareClickValue;
                        } else {
                            shareHandler = new ButtonCallbackB(24, shareClick = shareClickValue);
                            composer.updateRememberedValue(shareHandler);
                        }
                        Modifier3 shareModifier = ClickModifiers.clickable(shareBox, false, null, (Action) shareHandler, 15);
                        BoxMeasurePolicy sharePolicy = BoxPolicies.boxMeasurePolicy(center, false);
                        int shareKeyHash = Long.hashCode(KeyHashes.currentKeyHash(composer));
                        ProviderValues shareLocals = composer.currentLocalMap();
                        Modifier3 shareMaterialized = ModifierOps.materialize(composer, shareModifier);
                        composer.startReusableNode();
                        if (composer.isInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        ReaderUiUtils.set(setMeasurePolicy, composer, sharePolicy);
                        ReaderUiUtils.set(setLocalMap, composer, shareLocals);
                        StringBuilderFloats.applyKeyHash(shareKeyHash, composer, setKeyHash, composer);
                        ReaderUiUtils.set(setModifier, composer, shareMaterialized);
                        ImageVector shareIcon = ShareHelper.shareIcon();
                        long shareTint = AppTheme.colors(composer).secondaryContent();
                        IconViews.vectorIcon(shareIcon, "share", SizeModifiers.size(base, 22.0f), shareTint, composer, 432, 0);
                        composer.endNode();
                    } else {
                        shareClick = shareClickValue;
                        composer.startReplaceGroup(1038695820);
                    }
                    composer.endReplaceGroup();
                }
                // This call closes the bar box and the next closes the plain-layout replace group,
                // whichever tab-specific branch ran.
                composer.endNode();
                composer.endReplaceGroup();
            }
        } else {
            // On the skip path no defaults are resolved. The update block receives the raw
            // arguments, and the original defaults bits make a rerun recompute them.
            composer.skipToGroupEnd();
            searchClick = onSearchClick;
            sortValue = notesSort;
            sortChange = onNotesSortChange;
            shareClick = onShareClick;
            shelfLabel = shelfTitle;
            shelfTitleClick = onShelfTitleClick;
            layout = layoutMode;
            sortField = sortBy;
            order = sortOrder;
            layoutChange = onLayoutModeChange;
            orderChange = onSortOrderChange;
            toggleChange = onOptionToggle;
            action = actionText;
            actionClick = onActionClick;
            trailing = endContent;
        }
        // The update block gets the resolved values plus the untouched changed, changed1 and
        // defaults words. On a rerun, defaulted parameters are therefore recalculated instead of
        // taken from the captured values.
        ValueCallback3 sortFieldChange = onSortByChange;
        RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.setUpdateBlock(new Composite(toolbarState, tabType, title, isSubPage, useCloseIcon, accentIcon, showMore, onBack, onMenuClick, searchClick, sortValue, sortChange, shareClick, shelfLabel, shelfTitleClick, layout, sortField, order, optionEnabled, layoutChange, sortFieldChange,
                    orderChange, toggleChange, action, actionClick, trailing, changed, changed1, defaults));
        }
    }

    /**
     * Shows text in bold at size 18 with the theme's title style and LocalAppColors' content
     * colour, or nothing at all when visible is false. Bit 2 of defaults (value 4) means visible
     * takes its default, true. Text and modifier use slots 0 and 1, and visible uses slot 2
     * (128/256).
     */
    public static final void SectionLabel(String text, Modifier3 modifier, boolean visible, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-636672957);
        int dirty = changed | (composer.changedObject(text) ? 4 : 2) | (composer.changedObject(modifier) ? 32 : 16);
        int visibleDefault = defaults & 4;
        int dirtyVisible;
        if (visibleDefault != 0) {
            dirtyVisible = dirty | 384;
        } else {
            dirtyVisible = dirty | (composer.changedBoolean(visible) ? 256 : 128);
        }
        RecomposeScope scope;
        SectionLabelUpdate update;
        // 147 keeps bit 0 and the low bit of the three slots. 146 (2|16|128) is "all unchanged",
        // which sends control to the skip branch.
        if (composer.shouldExecute(dirtyVisible & 1, (dirtyVisible & 147) != 146)) {
            if (visibleDefault != 0) {
                visible = true;
            }
            // When hidden, the function closes its restart group and registers its update block
            // itself before returning early. This keeps the group balanced, since the normal
            // closing code below is never reached.
            if (!visible) {
                scope = composer.endRestartGroup();
                if (scope != null) {
                    update = new SectionLabelUpdate(text, modifier, visible, changed, defaults, 0);
                    scope.updateBlock = update;
                    return;
                }
                return;
            }
            ComposeState titleStyle = ((ReaderSettings2) composer.consume(ThemeColorProvider.KEY)).titleStyle;
            FontWeight bold = FontWeight.bold;
            long fontSize = Bits.sp(18);
            // (dirtyVisible & 14) and (dirtyVisible & 112) forward the text's and modifier's flags
            // unchanged into the first two slots of the text call.
            TextPanel.text(text, modifier, ((AppColors) composer.consume(LocalAppColors.KEY)).contentColor, fontSize, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, titleStyle, composer,
                    (dirtyVisible & 14) | 1597440 | (dirtyVisible & 112), 0, 130984);
        } else {
            composer.skipToGroupEnd();
        }
        // This is the normal closing path, reached after drawing or skipping. It registers the
        // same kind of update block as the early-return path, with a different final argument.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        update = new SectionLabelUpdate(text, modifier, visible, changed, defaults, 1);
        scope.updateBlock = update;
    }
}
