/*
 * Gathers the reader's Compose helpers: thin wrappers that forward to click, surface, lambda and
 * remembered-state utilities; composables for app lists, font rows, a font settings page and
 * dialogs; surfaces and borders that adapt to the ColorPalette composition local; and plain
 * utilities for colours, JSON, text layout and moving a group between slot tables. Each composable
 * follows one pattern. It opens a restart group with its own key, folds per-parameter change bits
 * into an int, and then runs or skips its body. It ends by storing a block that calls itself again
 * with the same arguments. Remembered values are built only when the slot reads as
 * ComposerConstants.EMPTY or a tracked input changed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.ExtractedText;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalbevex.readerzen.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds only static members; being abstract it cannot be instantiated directly, and no instance
 * state exists, so every method works purely on its arguments, the composer and the two static
 * icon caches.
 */
public abstract class ComposeHelpers {

    /**
     * Modifier.clickable with an interaction source and indication (ClickModifiers.clickableWithSource):
     * onClick runs on a tap; bit 4 of defaults leaves enabled at its default (true).
     */
    public static Modifier2 wrapDrawWithContent(Modifier2 modifier, Object interactionSource, Object indication,
            boolean enabled, Object role, Action onClick, int defaults) {
        return ClickModifiers.clickableWithSource(modifier, interactionSource, indication, enabled, role, onClick, defaults);
    }
    /** A card: the themed surface (SurfaceHelpers.ThemedSurface) under the card callers' name. */
    public static void card(Modifier modifier, Object shape, long color, long contentColor, float elevation,
            Object border, Object content, ComposerBase composer, int changed, int defaults) {
        SurfaceHelpers.ThemedSurface(modifier, shape, color, contentColor, elevation, border, content, (Composer) composer, changed, defaults);
    }

    /**
     * Cache for getPushPinIcon: null until the first call builds the vector, then returned as is
     * on every later call.
     */
    public static ImageVector pinIcon;
    public static ImageVector secondaryIcon;

    /** Gives the current node the composer's key hash when it changed (Composer.set). */
    public static void setKeyHash(int hash, Composer composer, Object setter, Composer same) {
        // The hash is boxed because composer.set takes an Object value; the extra composer
        // parameter plays no part in the call.
        composer.set(setter, Integer.valueOf(hash));
    }

    /**
     * Same body as setKeyHash: the boxed hash goes to composer.set with the given setter, so the
     * two are interchangeable.
     */
    public static void setCompoundKeyHash(int hash, Composer composer, Object setter, Composer same) {
        composer.set(setter, Integer.valueOf(hash));
    }

    /** A new interaction source, remembered in the slot the caller just read as empty. */
    public static InteractionSource newInteractionSource(Composer composer) {
        // updateRememberedValue writes into whatever slot the composer currently sits on, so
        // calling this without a preceding read that returned the empty marker would overwrite
        // another value.
        InteractionSource source = new InteractionSource();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * Does no slot read of its own and always creates a fresh source, so the empty check must
     * already have been done by the caller.
     */
    public static InteractionSource rememberInteractionSource(Composer composer) {
        return newInteractionSource(composer);
    }

    /** setCompoundKeyHash for any composer (the files that call it SuffixAndDrawHelpers.t). */
    public static void setCompoundKeyHash(int hash, ComposerBase composer, Object setter, ComposerBase same) {
        composer.set(setter, Integer.valueOf(hash));
    }

    /**
     * A new mutable interaction source, remembered in the slot the caller just read as empty (the
     * files that call it SuffixAndDrawHelpers.i).
     */
    public static EventChannelHolder newMutableInteractionSource(ComposerBase composer) {
        EventChannelHolder source = new EventChannelHolder();
        composer.updateRememberedValue(source);
        return source;
    }

    /**
     * A new mutable int state holding value, remembered in the slot the caller just read as empty
     * (the files that call it SuffixAndDrawHelpers.j).
     */
    /** A composable lambda remembered under key (ComposeUtils.rememberLambda), as the reader top bar's popup takes its items. */
    public static ComposableLambdaBlock rememberLambda(int key, Object block, ComposerBase composer) {
        return ComposeUtils.rememberLambda(key, block, composer);
    }

    /**
     * Builds the state from value and stores it in the current remembered slot, returning that
     * same instance, so later compositions read it back instead of calling this again.
     */
    public static MutableIntState newIntState(int value, ComposerBase composer) {
        MutableIntState state = new MutableIntState(value);
        composer.updateRememberedValue(state);
        return state;
    }

    /**
     * Plain string concatenation, so a null argument shows up as the text null rather than
     * throwing.
     */
    public static String concat3(String first, String second, String third) {
        return first + second + third;
    }

    /**
     * Forwards to Composer.updateChangedFlags; updateChangedFlags below has the identical body.
     */
    public static int changedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    public static boolean isDarkThemeActive(Composer composer) {
        return ComposeRuntime.isSystemInDarkTheme(composer);
    }

    /** The themed surface (SurfaceHelpers.ThemedSurface) under these callers' name. */
    public static void surface(Modifier modifier, Object shape, long color, long contentColor, float elevation,
            Object border, Object content, Composer composer, int changed, int defaults) {
        SurfaceHelpers.ThemedSurface(modifier, shape, color, contentColor, elevation, border, content, composer, changed, defaults);
    }

    public static Modifier2 clickable(Modifier modifier, boolean enabled, Object label, Object onClick, int defaults) {
        return ClickModifiers.clickable(modifier, enabled, label, onClick, defaults);
    }

    /** AppItemIcon, as its restart block calls it. */
    public static void imageIcon(ImageContent app, long tint, Composer composer, int changed) {
        // The cast throws ClassCastException when app is an ImageContent other than AppInfo; tint
        // and the change flags pass through unchanged.
        AppItemIcon((AppInfo) app, tint, composer, changed);
    }

    public static Iterator setModifierAndIterate(Composer composer, Modifier2 modifier, Object setter, int key, List items) {
        return MiscHelpers.setModifierAndIterate(composer, modifier, setter, key, items);
    }

    public static int updateChangedFlags(int flags) {
        return Composer.updateChangedFlags(flags);
    }

    /** A text size in sp, packed (Bits.sp); dimension is the same for the hint texts. */
    public static long sp(int value) {
        return Bits.sp(value);
    }

    public static long dimension(int value) {
        return Bits.sp(value);
    }

    /**
     * Reads the current value of the app colour local; the cast fails if that local provides
     * anything other than AppColors.
     */
    public static AppColors getAppColors(Composer composer) {
        return (AppColors) composer.consume(AppCompositionLocals.value);
    }

    /**
     * Looks up a holder stored as a view tag and creates and stores one on first use, so repeated
     * calls on one view return the same holder as long as nothing else replaces that tag.
     */
    public static final PoolingContainerListenerHolder getPoolingContainerListenerHolder(View view) {
        PoolingContainerListenerHolder poolingContainerListenerHolder = (PoolingContainerListenerHolder) view.getTag(R.id.pooling_container_listener_holder_tag);
        if (poolingContainerListenerHolder == null) {
            poolingContainerListenerHolder = new PoolingContainerListenerHolder();
            view.setTag(R.id.pooling_container_listener_holder_tag, poolingContainerListenerHolder);
        }
        return poolingContainerListenerHolder;
    }

    /**
     * Builds the outlined pin vector once and caches it in pinIcon; a later call finds the cached
     * value and returns before any path work.
     */
    public static final ImageVector getPushPinIcon() {
        ImageVector imageVector = ComposeHelpers.pinIcon;
        if (imageVector != null) {
            return imageVector;
        }
        // The four 24 values size the icon and its viewport to the same square, which is the space
        // the path coordinates below are given in.
        ImageVectorBuilder builder = new ImageVectorBuilder("Outlined.PushPin", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = PathDefaults.FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color3.Black);
        // The first subpath from (14, 4) traces the inner shape between x 10 and 14 down to y 12;
        // the second from (17, 2) traces the outer outline, ending in a point at about (11.97, 22)
        // after the 7-unit vertical run and the two diagonal steps.
        PathBuilder pathBuilder = new PathBuilder((byte) 0, 2);
        pathBuilder.moveTo(14.0f, 4.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.curveToRelative(0.0f, 1.12f, 0.37f, 2.16f, 1.0f, 3.0f);
        pathBuilder.horizontalLineTo(9.0f);
        pathBuilder.curveToRelative(0.65f, -0.86f, 1.0f, -1.9f, 1.0f, -3.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.horizontalLineTo(14.0f);
        pathBuilder.moveTo(17.0f, 2.0f);
        pathBuilder.horizontalLineTo(7.0f);
        pathBuilder.curveTo(6.45f, 2.0f, 6.0f, 2.45f, 6.0f, 3.0f);
        pathBuilder.curveToRelative(0.0f, 0.55f, 0.45f, 1.0f, 1.0f, 1.0f);
        pathBuilder.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        pathBuilder.lineToRelative(1.0f, 0.0f);
        pathBuilder.verticalLineToRelative(5.0f);
        pathBuilder.curveToRelative(0.0f, 1.66f, -1.34f, 3.0f, -3.0f, 3.0f);
        pathBuilder.verticalLineToRelative(2.0f);
        pathBuilder.horizontalLineToRelative(5.97f);
        pathBuilder.verticalLineToRelative(7.0f);
        pathBuilder.lineToRelative(1.0f, 1.0f);
        pathBuilder.lineToRelative(1.0f, -1.0f);
        pathBuilder.verticalLineToRelative(-7.0f);
        pathBuilder.horizontalLineTo(19.0f);
        pathBuilder.verticalLineToRelative(-2.0f);
        pathBuilder.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        pathBuilder.curveToRelative(-1.66f, 0.0f, -3.0f, -1.34f, -3.0f, -3.0f);
        pathBuilder.verticalLineTo(4.0f);
        pathBuilder.lineToRelative(1.0f, 0.0f);
        pathBuilder.curveToRelative(0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f);
        pathBuilder.curveToRelative(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f);
        pathBuilder.curveTo(18.0f, 2.45f, 17.55f, 2.0f, 17.0f, 2.0f);
        pathBuilder.lineTo(17.0f, 2.0f);
        pathBuilder.close();
        // Both subpaths are added as one path filled with the black SolidColor.
        ImageVectorBuilder.addPath(builder, pathBuilder.nodes, 0, solidColor);
        ImageVector build = builder.build();
        // Stored before returning so the next call takes the early return above.
        ComposeHelpers.pinIcon = build;
        return build;
    }

    /**
     * True when the node's semantics configuration holds any value under SemanticsKeys.FLAG,
     * whatever that value is; the key's presence alone decides.
     */
    public static final boolean hasFlag(SemanticsNode semanticsNode) {
        SemanticsConfiguration config = semanticsNode.getConfig();
        AccessibilityKey accessibilityKey = SemanticsKeys.FLAG;
        return config.props.contains(accessibilityKey);
    }

    // Copies a group with its slots and anchors into another table, optionally removing it from the source.
    public static List moveGroup(SlotTable from, int sourceIndex, SlotTable to, boolean updateFromCursor, boolean updateToCursor, boolean removeSourceGroup) {
        // sourceIndex up to sourceEnd is the half-open range of group indexes that move, covering
        // the group and everything under it; dataStart up to dataEnd is the matching range of
        // slots.
        int groupSize = from.groupSize(sourceIndex);
        int sourceEnd = sourceIndex + groupSize;
        int dataStart = from.dataIndex(sourceIndex);
        int dataEnd = from.dataIndex(sourceEnd);
        int dataLength = dataEnd - dataStart;
        // Tests flag bits in the group's info word, which sits at offset 1 of the 5-int record; it
        // is read before anything moves so the mark can be replayed in the destination once the
        // copy is done.
        boolean hasMark = sourceIndex >= 0 && (from.groups[from.groupIndexToAddress(sourceIndex) * 5 + 1] & 0xc000000) != 0;
        // Room is made in the destination first, so currentGroup and currentSlot point at freshly
        // opened space of exactly groupSize records and dataLength slots.
        to.insertGroups(groupSize);
        to.insertSlots(dataLength, to.currentGroup);
        // If the source's group gap starts inside the range, a straight copy would include gap
        // records, so the gap is pushed to sourceEnd to make the range contiguous.
        if (from.groupGapStart < sourceEnd) {
            from.moveGroupGapTo(sourceEnd);
        }
        // Same reasoning for the slot array: the slot gap is moved to dataEnd so one arraycopy
        // picks up exactly dataLength live slots.
        if (from.slotsGapStart < dataEnd) {
            from.moveSlotGapTo(dataEnd, sourceEnd);
        }
        int[] groups = to.groups;
        int currentGroup = to.currentGroup;
        int[] fromGroups = from.groups;
        // Each group record is 5 ints, so group index currentGroup starts at array offset
        // currentGroup * 5.
        int groupAddress = currentGroup * 5;
        ArrayUtils.copyInto(groupAddress, sourceIndex * 5, sourceEnd * 5, fromGroups, groups);
        Object[] slots = to.slots;
        int currentSlot = to.currentSlot;
        System.arraycopy(from.slots, dataStart, slots, currentSlot, dataLength);
        int parent = to.parent;
        // Only the moved root gets the destination's current parent directly; its descendants keep
        // parent indexes relative to the old position and are shifted in the loop below.
        groups[groupAddress + 2] = parent;
        // The offset that turns old group indexes into new ones; for example, a group moved from
        // index 10 to 3 gives -7, so a child whose parent was 12 now points at 5.
        int parentDelta = currentGroup - sourceIndex;
        int moveEnd = currentGroup + groupSize;
        // The copied records still hold data anchors from the source, so the first group's old
        // data index is measured against currentSlot; an old index of 40 copied to slot 12 gives
        // -28 for every group in the block.
        int dataDelta = currentSlot - to.dataIndexAt(currentGroup, groups);
        int slotsGapOwner = to.slotsGapOwner;
        int slotsGapLen = to.slotsGapLen;
        int capacity = slots.length;
        for (int group = currentGroup; group < moveEnd; group++) {
            if (group != currentGroup) {
                groups[group * 5 + 2] += parentDelta;
            }
            // Each group's new data index is its old one plus dataDelta, which keeps the spacing
            // between groups' slots as it was in the source.
            int newDataIndex = to.dataIndexAt(group, groups) + dataDelta;
            int gapStart;
            // Groups past the slot gap owner encode their anchor as if the gap started at 0;
            // others use the table's real gap start, and dataIndexToDataAnchor combines this with
            // the gap length and capacity.
            if (slotsGapOwner < group) {
                gapStart = 0;
            } else {
                gapStart = to.slotsGapStart;
            }
            groups[group * 5 + 4] = SlotTable.dataIndexToDataAnchor(newDataIndex, gapStart, slotsGapLen, capacity);
            // When the loop reaches the gap owner it moves the owner to the next index, so after
            // the loop the owner sits just past the moved block and stays consistent with the
            // anchors written above.
            if (group == slotsGapOwner) {
                slotsGapOwner++;
            }
        }
        to.slotsGapOwner = slotsGapOwner;
        // The source anchors that point into the moved range lie between these two positions in
        // from.anchors; equal positions mean no anchor points into the group.
        int anchorStart = AnchorUtils.indexOfAnchor(from.anchors, sourceIndex, from.getSize());
        int anchorEnd = AnchorUtils.indexOfAnchor(from.anchors, sourceEnd, from.getSize());
        List movedAnchors;
        if (anchorStart < anchorEnd) {
            ArrayList anchors = from.anchors;
            ArrayList anchorList = new ArrayList<>(anchorEnd - anchorStart);
            movedAnchors = anchorList;
            for (int index = anchorStart; index < anchorEnd; index++) {
                Anchor anchor = (Anchor) anchors.get(index);
                // Anchor locations are group indexes, so they take the same parentDelta as the
                // parent fields and keep pointing at the same groups in the new table.
                anchor.location += parentDelta;
                anchorList.add(anchor);
            }
            // Anchors are inserted into the destination list at the position for currentGroup and
            // then cleared from the source, so each anchor belongs to exactly one table
            // afterwards.
            int insertIndex = AnchorUtils.indexOfAnchor(to.anchors, to.currentGroup, to.getSize());
            to.anchors.addAll(insertIndex, movedAnchors);
            anchors.subList(anchorStart, anchorEnd).clear();
        } else {
            // The shared empty list is returned when nothing needed moving, which also skips the
            // source-information step.
            movedAnchors = EmptyList.INSTANCE;
        }
        if (!movedAnchors.isEmpty()) {
            HashMap fromSourceInformation = from.sourceInformationMap;
            HashMap toSourceInformation = to.sourceInformationMap;
            if (fromSourceInformation != null && toSourceInformation != null) {
                int size = movedAnchors.size();
                for (int index = 0; index < size; index++) {
                    GroupSourceInformation sourceInformation = (GroupSourceInformation) fromSourceInformation.get((Anchor) movedAnchors.get(index));
                }
            }
        }
        int previousParent = to.parent;
        to.fixParentAnchorsFor(parent);
        // The source parent is read before any removal, while sourceIndex still names the moved
        // group.
        int sourceParent = from.parentAt(sourceIndex, from.groups);
        boolean anchorsRemoved;
        // Without removeSourceGroup the source keeps its copy and no anchors are reported removed.
        if (!removeSourceGroup) {
            anchorsRemoved = false;
        } else if (updateFromCursor) {
            boolean hasParent = sourceParent >= 0;
            if (hasParent) {
                from.startGroup();
                from.advanceBy(sourceParent - from.currentGroup);
                from.startGroup();
            }
            from.advanceBy(sourceIndex - from.currentGroup);
            anchorsRemoved = from.removeGroup();
            if (hasParent) {
                from.skipToGroupEnd();
                from.endGroup();
                from.skipToGroupEnd();
                from.endGroup();
            }
        } else {
            // Otherwise the groups and their slots are deleted directly by index, without moving
            // the source cursor.
            anchorsRemoved = from.removeGroups(sourceIndex, groupSize);
            from.removeSlots(dataStart, dataLength, sourceIndex - 1);
        }
        // The moved anchors were already taken out of from.anchors, so a removal that still
        // reports removed anchors means the table's bookkeeping disagrees, and it fails.
        if (anchorsRemoved) {
            ComposeErrors.fail("Unexpectedly removed anchors");
        }
        int nodeCount = to.nodeCount;
        int groupInfo = groups[groupAddress + 1];
        // When bit 30 of the moved root's info word is set the root itself is one node; otherwise
        // the count in its low 26 bits is added to the destination's node count.
        to.nodeCount = nodeCount + ((0x40000000 & groupInfo) != 0 ? 1 : groupInfo & 0x3ffffff);
        // Moving the cursor past the block lets the caller keep writing after the moved group.
        if (updateToCursor) {
            to.currentGroup = moveEnd;
            to.currentSlot = currentSlot + dataLength;
        }
        if (hasMark) {
            to.updateContainsMark(parent);
        }
        // The caller gets the anchors that now live in the destination, or the empty list when
        // none moved.
        return movedAnchors;
    }

    /**
     * The note panel's pop-up option list (filter by colour, export): while visible, an action
     * sheet (Dialogs.actionSheet) with the title and one row per SettingsRowItem.
     */
    public static final void serializeFilters(boolean visible, String title, List items, Action onDismiss, Modifier2 modifier, Object subtitle, Composer composer, int changed, int defaults) {
        ArrayList menuItems = new ArrayList<>(items.size());
        for (Object entry : items) {
            SettingsRowItem row = (SettingsRowItem) entry;
            // Each row keeps its label, destructive flag and click action; its colour is unwrapped
            // to the raw value, or null when the row has none, and the fourth flag is false for
            // every row.
            menuItems.add(new MenuItem(row.label, row.destructive, row.color == null ? null : row.color.value, false, row.onClick, 8));
        }
        Dialogs.actionSheet(visible, title, menuItems, onDismiss, modifier, subtitle, composer, changed, defaults);
    }

    /**
     * Clamps f into 11 up to f2, doubles, rounds and halves, giving the nearest half step; with f2
     * of 30, 13.3 becomes 26.6, rounds to 27, and returns 13.5, while 8 returns 11.
     */
    public static final float roundToHalfStep(float f, float f2) {
        return Dispatchers2.roundToInt(MathUtils.clamp(f, 11.0f, f2) * 2.0f) / 2.0f;
    }

    /**
     * A width of 600 or more picks the larger set of five limits and anything below picks the
     * smaller one; 599 and 600 therefore land on different sets.
     */
    public static final ReaderLayoutLimits getDimensionsForWidth(int i) {
        return i >= 600 ? new ReaderLayoutLimits(80.0f, 120.0f, 4.0f, 80.0f, 48.0f) : new ReaderLayoutLimits(36.0f, 48.0f, 2.0f, 36.0f, 32.0f);
    }

    /**
     * Wraps the work in a replaceable group so the remembered factory and saveable state keep
     * stable slots.
     */
    public static final PageState rememberPageState(Composer composer) {
        composer.startReplaceableGroup(1967007413);
        // No inputs are passed to rememberSaveable, so the state is only rebuilt when nothing is
        // saved or restored.
        Object[] objArr = new Object[0];
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == ComposerConstants.EMPTY) {
            // The factory is created only on the first composition and reused afterwards.
            rememberedValue = new ViewStateFactory(13);
            composer.updateRememberedValue(rememberedValue);
        }
        Action action = (Action) rememberedValue;
        PageState pageState = (PageState) MathUtils.rememberSaveable(objArr, PageState.SAVER, action, composer, 384);
        // settings is overwritten from the PageSettings local on every composition, so it always
        // reflects the current local rather than anything restored by the saver.
        pageState.settings = (PageSettings) composer.consume(PageSettingsKt.LOCAL);
        composer.endReplaceableGroup(false);
        return pageState;
    }

    /**
     * getClass throws NullPointerException for a null modifier; the border is added only when a
     * palette with colours exists and its border width is above zero, otherwise the modifier comes
     * back unchanged.
     */
    public static final Modifier2 applyOptionalBorder(Modifier2 modifier2, Shape shape, Composer composer) {
        modifier2.getClass();
        composer.startReplaceableGroup(-1319996858);
        ColorPalette colorPalette = (ColorPalette) composer.consume(ThemeHolder.LOCAL);
        if (colorPalette != null) {
            ColorSpec colorSpec = colorPalette.colors;
            if (colorSpec != null) {
                float width = colorSpec.borderWidth;
                Modifier2 modifier22 = width > 0.0f ? ComposeModifiers.border(modifier2, width, ThemeHolder.parseColor(colorSpec.borderColor), shape) : modifier2;
                // Each return path closes the replaceable group before leaving, which keeps group
                // starts and ends balanced whichever branch runs.
                composer.endReplaceableGroup(false);
                return modifier22;
            }
        }
        composer.endReplaceableGroup(false);
        return modifier2;
    }

    /**
     * Each component is scaled from 0–1 to 0–255, truncated rather than rounded, and clamped; an
     * opaque colour gives #RRGGBB and any other alpha gives #AARRGGBB, so half alpha with full red
     * becomes #7FFF0000.
     */
    public static final String colorToHex(long color) {
        int w = MathUtils.clamp((int) (Color3.alpha(color) * 255.0f), 0, 255);
        int w2 = MathUtils.clamp((int) (Color3.red(color) * 255.0f), 0, 255);
        int w3 = MathUtils.clamp((int) (Color3.green(color) * 255.0f), 0, 255);
        int w4 = MathUtils.clamp((int) (Color3.blue(color) * 255.0f), 0, 255);
        if (w == 255) {
            return String.format("#%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(w2), Integer.valueOf(w3), Integer.valueOf(w4)}, 3));
        }
        return String.format("#%02X%02X%02X%02X", Arrays.copyOf(new Object[]{Integer.valueOf(w), Integer.valueOf(w2), Integer.valueOf(w3), Integer.valueOf(w4)}, 4));
    }

    /**
     * Draws an app's icon at 56 in an 8-radius rounded clip with a 0.3-wide border in the tint
     * colour, skipping the body when nothing changed.
     */
    public static final void AppItemIcon(AppInfo appInfo, long j, Composer composer, int i) {
        composer.startRestartGroup(1543122555);
        // Each parameter owns a 3-bit slot of the change word: appInfo sets 4 when changed or 2
        // when not, the tint sets 32 or 16, and any bits the caller already set in i are kept.
        int i2 = i | (composer.changed(appInfo) ? 4 : 2) | (composer.changed(j) ? 32 : 16);
        // Mask 0x13 keeps bit 0 and the two not-changed bits, so the body is skipped only when the
        // result is 18: both parameters reported unchanged and bit 0 is clear.
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            Modifier2 clipTo = ComposeUtils.clipTo(SizeModifiers.size(IdentityModifier.INSTANCE, 56.0f), Shapes.rounded(8.0f));
            BorderStroke border = BorderStrokes.of(0.3f, j);
            Shape rounded = Shapes.rounded(8.0f);
            float width = border.width;
            SolidColor brush = border.brush;
            Modifier2 modifier = clipTo.then(new BorderModifierElement(width, brush, rounded));
            Integer icon = appInfo.icon;
            composer.startReplaceableGroup(2129356335);
            // The painter comes from appInfo.icon and appInfo.name becomes the image's content
            // description.
            ImageComposables.image(MathUtils.painterResource(appInfo.icon, 0, composer), appInfo.name, modifier, null, ContentScales.DEFAULT, 0.0f, null, composer, 24584, 104);
            composer.endReplaceableGroup(false);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block re-runs this composable with the same arguments when its scope is
            // invalidated.
            endRestartGroup.block = new ReaderContentLambda(appInfo, j, i, 2);
        }
    }

    /**
     * Draws a full-width clickable card at least 76 high, rounded 14 and filled with j, whose
     * content gets the app info, the other three colours and four text sizes.
     */
    public static final void MetricCard(AppInfo appInfo, long j, long j2, long j3, long j4, Action action, Composer composer, int i) {
        composer.startRestartGroup(-1355124454);
        // Same bit layout as AppItemIcon extended to six parameters; changedInstance is used for
        // the action so it is compared by identity.
        int i2 = i | (composer.changed(appInfo) ? 4 : 2) | (composer.changed(j) ? 32 : 16) | (composer.changed(j2) ? 256 : 128) | (composer.changed(j3) ? 2048 : 1024) | (composer.changed(j4) ? 16384 : 8192) | (composer.changedInstance(action) ? 131072 : 65536);
        // Mask 0x12493 covers bit 0 and the six not-changed bits; 74898 is all six set, so the
        // body is skipped only when no parameter changed.
        if (composer.shouldExecute(i2 & 1, (0x12493 & i2) != 74898)) {
            // The four text sizes are resolved against the current density on each run of the
            // body, in the order the content lambda takes them.
            long sizeInSp = sizeInSp(15.0f, composer);
            long sizeInSp2 = sizeInSp(19.0f, composer);
            long sizeInSp3 = sizeInSp(13.0f, composer);
            long sizeInSp4 = sizeInSp(16.0f, composer);
            // Shifting the change word left by 3 and masking 0x380 moves j's bits from the second
            // slot into ThemedSurface's third slot, where its colour parameter sits.
            ThemedSurface(ClickModifiers.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), 76.0f, 0.0f, 2), false, null, action, 15), Shapes.rounded(14.0f), j, 0L, 0.0f, null, ComposeUtils.rememberLambda(-1516192092, new MetricContent(appInfo, j4, j2, sizeInSp, sizeInSp2, j3, sizeInSp3, sizeInSp4), composer), composer, i2 << 3 & 0x380 | 0xc36000, 72);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new MetricCardUpdater(appInfo, j, j2, j3, j4, action, i, 0);
        }
    }

    /**
     * Lists a fixed set of app entries in a lazy column laid out with the theme's padding and the
     * app colours.
     */
    public static final void AppListContent(Theme theme, Composer composer, int i) {
        theme.getClass();
        composer.startRestartGroup(1402335403);
        // getClass throws NullPointerException for a null theme; only the theme's change state is
        // tracked in the change word.
        int changed = i | (composer.changed(theme) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
            LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
            CompositionLocalKey colorsKey = AppCompositionLocals.value;
            ColorUtils.luminance(((AppColors) composer.consume(colorsKey)).sheetColor);
            // Colours are read one by one from the same composition local, so a colour change in
            // that local shows up in the next composition.
            long surfaceColor = ((AppColors) composer.consume(colorsKey)).surfaceColor;
            long secondaryColor = ((AppColors) composer.consume(colorsKey)).secondaryColor;
            long textColor = ((AppColors) composer.consume(colorsKey)).textColor;
            long accentColor = ((AppColors) composer.consume(colorsKey)).accentColor;
            Object rememberedValue = composer.rememberedValue();
            ComposerKey empty = ComposerConstants.EMPTY;
            if (rememberedValue == empty) {
                // The two entries are built once and remembered; they never change afterwards
                // because this value has no tracked inputs.
                rememberedValue = CollectionUtils2.listOf(new AppInfo[]{new AppInfo("iPoop", StringResources.localize("\u4fbf\u4fbf\u8bb0\u5f55\uff0c\u5173\u6ce8\u4f60\u7684\u80a0\u9053\u5065\u5eb7"), R.drawable.logo_ipoop, "P", "com.example.ipoop"), new AppInfo(StringResources.localize("FastLog \u8ba1\u6570\u5668\u3001\u6253\u5361\u3001\u4e60\u60ef\u8ffd\u8e2a"), StringResources.localize("\u8bb0\u5f55\u548c\u8ffd\u8e2a\u751f\u6d3b\u4e2d\u7684\u6bcf\u4e2a\u7ec6\u8282"), R.drawable.logo_fastlog, "F", "com.example.fastlog")});
                composer.updateRememberedValue(rememberedValue);
            }
            List list = (List) rememberedValue;
            // Start, top and end padding come from the theme with layout direction applied, and
            // the bottom is 0 because the theme's bottom inset is moved into the list content
            // padding below.
            Modifier2 modifier = ComposeUtils.padding(ComponentModifiers.styled(SizeModifiers.fillMaxSize(IdentityModifier.INSTANCE, 1.0f), DragEvent.List, composer), ComposeUtils.calculateStartPadding(theme, layoutDirection), theme.top(), ComposeUtils.calculateEndPadding(theme, layoutDirection), 0.0f, 8);
            // The list's bottom content padding is the theme's bottom plus 12, so items can scroll
            // clear of the bottom inset.
            float bottom = theme.bottom() + 12.0f;
            Paddings paddings = new Paddings(18.0f, 18.0f, 18.0f, bottom);
            SheetOptions sheetOptions = new SheetOptions(10.0f, true, new Logger(13));
            // The item lambda is rebuilt when any colour, the list instance or the context
            // changes, since it captures all of them.
            boolean z = composer.changed(textColor) | composer.changedInstance(list) | composer.changed(surfaceColor) | composer.changed(secondaryColor) | composer.changed(accentColor) | composer.changedInstance(context);
            Object rememberedValue2 = composer.rememberedValue();
            if (z || rememberedValue2 == empty) {
                ShelfPanelLambda shelfPanelLambda = new ShelfPanelLambda(list, textColor, surfaceColor, secondaryColor, accentColor, context);
                composer.updateRememberedValue(shelfPanelLambda);
                rememberedValue2 = shelfPanelLambda;
            }
            LazyLists.column(modifier, null, paddings, sheetOptions, null, null, false, null, (ValueCallback3) rememberedValue2, composer, 24576, 490);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new AppListUpdater(theme, i, 2);
        }
    }

    // Packs the first float into the high 32 bits and the second into the low 32 bits.
    public static final long packFloats(float f, float f2) {
        // Raw bits keep NaN payloads intact; for example 1.0f becomes 0x3F800000 in the high word.
        long high = Float.floatToRawIntBits(f);
        // The low word is masked to 32 bits so a negative second value, such as -1.0f with bits
        // 0xBF800000, does not sign-extend and overwrite the high word.
        return Float.floatToRawIntBits(f2) & 0xffffffffL | high << 32;
    }

    /**
     * Draws one font-file row: a clickable 50-high row showing the file's title in its own font, a
     * check icon when selected, and a more button.
     */
    public static final void FileImageItem(FileItem fileItem, boolean z, long j, long j2, long j3, Action action, Action action2, Composer composer, int i) {
        composer.startRestartGroup(-2126881250);
        // The seventh parameter's bits do not fit the chained expression's layout, so they are
        // added in a second step; the final word covers all seven slots.
        int i2 = i | (composer.changed(fileItem) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changed(j) ? 256 : 128) | (composer.changed(j2) ? 2048 : 1024) | (composer.changed(j3) ? 16384 : 8192) | (composer.changedInstance(action) ? 131072 : 65536);
        int i3 = (composer.changedInstance(action2) ? 1048576 : 524288) | i2;
        if (composer.shouldExecute(i3 & 1, (0x92493 & i3) != 599186)) {
            String path = fileItem.path;
            // The font family is keyed on the path, so it is loaded again only when the path
            // changes.
            boolean changed = composer.changed(path);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerConstants.EMPTY) {
                Object result;
                try {
                    File file = new File(path);
                    // A path that does not name a regular file yields null, so the text falls back
                    // to the default font.
                    if (!file.isFile()) {
                        file = null;
                    }
                    if (file != null) {
                        result = FontFamilyFactory.familyOf(FontFiles.load(file));
                    } else {
                        result = null;
                    }
                } catch (Throwable th) {
                    // Any failure while loading is captured as a FailureResult and turned into
                    // null just below, so a broken font file cannot stop the row from composing.
                    result = new FailureResult(th);
                }
                rememberedValue = (FontFamilies) (result instanceof FailureResult ? null : result);
                composer.updateRememberedValue(rememberedValue);
            }
            FontFamilies fontFamilies = (FontFamilies) rememberedValue;
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 modifier = ComposeUtils.padding(SizeModifiers.height(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(identityModifier, 1.0f), false, null, action, 15), 50.0f), 30.0f, 0.0f, 20.0f, 0.0f, 10);
            ColumnMeasurePolicyKey verticalAlignment = CompositionKeys.ROW_VERTICAL;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowPolicy(Arrangements.ROW_ARRANGEMENT, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposeModifiers.materialize(composer, modifier);
            UiNodes.COMPANION.getClass();
            // A node is created on first insertion and reused on recomposition; the setters that
            // follow then apply the measure policy, locals, composite hash and modifier to it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CompositionKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(CompositionKeys.SET_LOCALS, composer, currentCompositionLocalScope);
            Integer hash = hashCode;
            Updater.set(CompositionKeys.SET_COMPOSITE_HASH, composer, hash);
            Updater.finishSetup(composer);
            Updater.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            String name = fileItem.name;
            // A blank stored name falls back to the file name without its extension, so
            // /fonts/Serif.ttf shows as Serif.
            String title = StringExt.isBlank(name) ? FileNames.nameWithoutExtension(new File(path)) : name;
            long fontSize = UiHelpers.sp(14);
            FontWeight weight = FontWeight.TITLE;
            TextComposables.text(title, new FontWeightHolder(1.0f, true), j, fontSize, weight, fontFamilies, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, i3 & 0x380 | 0x186000, 24960, 241448);
            // The two branches use different group keys, so showing or hiding the check icon
            // changes the group structure rather than leaving stale slots behind.
            if (z) {
                composer.startReplaceableGroup(-862706749);
                IconViews.vectorIcon(ColorUtils.checkIcon(), null, SizeModifiers.size(ComposeUtils.padding(identityModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 22.0f), j2, composer, i3 & 0x1c00 | 0x1b0, 0);
            } else {
                composer.startReplaceableGroup(-876550016);
            }
            composer.endReplaceableGroup(false);
            // The more button receives j3 and action2 with their change bits moved into its own
            // parameter slots.
            MoreButton(i3 >> 12 & 0x38e, j3, action2, composer, false);
            // Closes the row node opened above; the true argument matches a node group rather than
            // a plain replaceable one.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FileImageUpdater(fileItem, z, j, j2, j3, action, action2, i, 2);
        }
    }

    /**
     * Shows the font options in a modal bottom sheet with 28-radius top corners, a white container
     * and a black scrim at 32 percent alpha.
     */
    public static final void FontOptionItem(FontOption fontOption, String str, String str2, List list, long j, long j2, ValueCallback3 valueCallback3, ValueCallback3 valueCallback32, Action action, Action action2, Action action3, Action action4, ValueCallback3 valueCallback33, Action action5, Composer composer, int i) {
        // Each getClass call throws NullPointerException for a null argument, so these parameters
        // must be non-null; action is not checked this way.
        fontOption.getClass();
        str.getClass();
        str2.getClass();
        list.getClass();
        valueCallback3.getClass();
        valueCallback32.getClass();
        action2.getClass();
        action3.getClass();
        action4.getClass();
        valueCallback33.getClass();
        action5.getClass();
        composer.startRestartGroup(664293356);
        // Ten parameters fill the first change word; the remaining four actions go into changed3
        // because one int holds only ten 3-bit slots.
        int i3 = i | (composer.changed(fontOption.ordinal()) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changed(str2) ? 256 : 128)
                | (composer.changedInstance(list) ? 2048 : 1024) | (composer.changed(j) ? 16384 : 8192) | (composer.changed(j2) ? 131072 : 65536)
                | (composer.changedInstance(valueCallback3) ? 1048576 : 524288) | (composer.changedInstance(valueCallback32) ? 8388608 : 4194304)
                | (composer.changedInstance(action) ? 67108864 : 33554432) | (composer.changedInstance(action2) ? 536870912 : 268435456);
        int changed3 = (composer.changedInstance(action3) ? 4 : 2) | (composer.changedInstance(action4) ? 32 : 16) | (composer.changedInstance(valueCallback33) ? 256 : 128) | (composer.changedInstance(action5) ? 2048 : 1024);
        // The body is skipped only when both words show every parameter unchanged and bit 0 is
        // clear.
        if (composer.shouldExecute(i3 & 1, (i3 & 0x12492493) != 306783378 || (changed3 & 0x493) != 1170)) {
            BottomSheets.modalSheet(action5, null, BottomSheets.rememberSheetState(null, composer, 6, 2), 0.0f, false, Shapes.roundedCorners(28.0f, 28.0f, 0.0f, 12), Color3.White, 0L,
                    ComposeModifiers.resolveColor(Color3.withAlpha(0.32f, Color3.Black), composer), null, null, null,
                    ComposeUtils.rememberLambda(-924495410, new FontOptionContent(fontOption, str, str2, list, valueCallback3, valueCallback32, action, action2, action3, action4, valueCallback33, action5, j, j2), composer), composer,
                    changed3 >> 9 & 0xe | 0x180000, 6554);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new FontOptionItemUpdate(fontOption, str, str2, list, j, j2, valueCallback3, valueCallback32, action, action2, action3, action4, valueCallback33, action5, i);
        }
    }

    /**
     * Wraps the content in a full-width surface filled with j and rounded 10.
     */
    public static final void BackgroundBox(long j, ComposableLambda measureBlock, Composer composer, int i) {
        composer.startRestartGroup(-2050164638);
        int changed = i | (composer.changed(j) ? 4 : 2);
        if (composer.shouldExecute(changed & 1, (changed & 0x13) != 18)) {
            AlignmentProvider shape = Shapes.rounded(10.0f);
            // Shifting left by 6 and masking 0x380 moves j's bits from the first slot into the
            // surface's third, colour, slot.
            ThemedSurface(SizeModifiers.fillMaxWidth(IdentityModifier.INSTANCE, 1.0f), shape, j, 0L, 0.0f, null, ComposeUtils.rememberLambda(-2099064040, new BackgroundContent(measureBlock, 10), composer), composer, changed << 6 & 0x380 | 0xc00006, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StepInvoker(j, measureBlock, i, 3);
        }
    }

    /**
     * Draws a 42-square clickable box holding the more icon, tinted with j at 62 percent alpha.
     */
    public static final void MoreButton(int i, long j, Action action, Composer composer, boolean z) {
        composer.startRestartGroup(-1913672734);
        // When the caller left j's slot empty it is asked of the composer; 0x30 always marks the
        // second slot as given.
        int i3 = ((i & 6) == 0 ? (composer.changed(j) ? 4 : 2) | i : i) | 0x30;
        // The action's change state is queried only when the caller did not already supply it in
        // i.
        if ((i & 0x180) == 0) {
            i3 |= composer.changedInstance(action) ? 256 : 128;
        }
        if (composer.shouldExecute(i3 & 1, (i3 & 0x93) != 146)) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 modifier = ClickModifiers.clickable(SizeModifiers.size(identityModifier, 42.0f), true, null, action, 14);
            MeasurePolicy policy = BoxMeasure.boxPolicy(CompositionKeys.BUTTON_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposeModifiers.materialize(composer, modifier);
            UiNodes.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
            Updater.set(CompositionKeys.SET_LOCALS, composer, currentCompositionLocalScope);
            Integer hash = hashCode;
            Updater.set(CompositionKeys.SET_COMPOSITE_HASH, composer, hash);
            Updater.finishSetup(composer);
            Updater.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            Painter painter = MathUtils.painterResource(R.drawable.ic_home_more, 0, composer);
            String description = StringResources.localize("\u66f4\u591a");
            long tint = Color3.withAlpha(0.62f, j);
            IconViews.painterIcon(painter, description, SizeModifiers.size(identityModifier, 22.0f), tint, composer, 392, 0);
            composer.endReplaceableGroup(true);
            z = true;
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DelayedCall(j, z, action, i);
        }
    }

    /**
     * Draws one selectable font row: the option's localized label in its own font family, a check
     * when selected, and a trailing weighted spacer.
     */
    public static final void FontSelectItem(FontOption fontOption, boolean z, long j, long j2, Action action, Composer composer, int i) {
        composer.startRestartGroup(-319099167);
        // The font option is compared by its ordinal, so only a switch to another option counts as
        // a change.
        int i2 = i | (composer.changed(fontOption.ordinal()) ? 4 : 2) | (composer.changed(z) ? 32 : 16) | (composer.changed(j) ? 256 : 128) | (composer.changed(j2) ? 2048 : 1024) | (composer.changedInstance(action) ? 16384 : 8192);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x2493) != 9362)) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 modifier = ComposeUtils.padding(SizeModifiers.height(ClickModifiers.clickable(SizeModifiers.fillMaxWidth(identityModifier, 1.0f), false, null, action, 15), 50.0f), 30.0f, 0.0f, 20.0f, 0.0f, 10);
            ColumnMeasurePolicyKey verticalAlignment = CompositionKeys.ROW_VERTICAL;
            RowMeasurePolicy rowPolicy = RowMeasurePolicies.rowPolicy(Arrangements.ROW_ARRANGEMENT, verticalAlignment, composer, 48);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposeModifiers.materialize(composer, modifier);
            UiNodes.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CompositionKeys.SET_MEASURE_POLICY, composer, rowPolicy);
            Updater.set(CompositionKeys.SET_LOCALS, composer, currentCompositionLocalScope);
            Integer hash = hashCode;
            Updater.set(CompositionKeys.SET_COMPOSITE_HASH, composer, hash);
            Updater.finishSetup(composer);
            Updater.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            Map translations = StringResources.TRANSLATIONS;
            String label = StringResources.localize(fontOption.labelKey);
            long fontSize = UiHelpers.sp(14);
            FontFamilies fontFamily = fontOption.fontFamily;
            FontWeight weight = FontWeight.TITLE;
            if (!(1.0f > 0.0)) {
                WeightChecks.fail("invalid weight; must be greater than zero");
            }
            TextComposables.text(label, new FontWeightHolder(!(1.0f > Float.MAX_VALUE) ? 1.0f : Float.MAX_VALUE, false), j, fontSize, weight, fontFamily, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, i2 & 0x380 | 0x186000, 24960, 241448);
            if (z) {
                // Different keys for selected and unselected keep the check icon's slots apart
                // when the selection flips.
                composer.startReplaceableGroup(-1065713120);
                IconViews.vectorIcon(ColorUtils.checkIcon(), null, SizeModifiers.size(ComposeUtils.padding(identityModifier, 8.0f, 0.0f, 0.0f, 0.0f, 14), 22.0f), j2, composer, i2 & 0x1c00 | 0x1b0, 0);
            } else {
                composer.startReplaceableGroup(-1080727939);
            }
            composer.endReplaceableGroup(false);
            // The weighted spacer takes the row's leftover width so the label and check stay at
            // the start.
            BoxMeasure.spacer(RowScopes.weight(1.0f), composer, 0);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ValueInvoke2(fontOption, z, j, j2, action, i, 2);
        }
    }

    /**
     * Builds the font settings page: a header with an import button, a lazy list of fonts, the
     * import action sheet and a delete confirmation sheet, themed from the palette with fallbacks
     * to the app colours.
     */
    public static final void FontSettingsPage(FontOption fontOption, String str, String str2, List list, ValueCallback3 valueCallback3, ValueCallback3 valueCallback32, Action action, Action action2, Action action3, Action action4, ValueCallback3 valueCallback33, Action action5, Modifier2 modifier2, boolean z, Color3 tint, long j, Composer composer, int i, int i2, int i3) {
        String fontPath = str;
        WindowInsetsSpec insets = ComposeUtils.PAGE_INSETS;
        fontOption.getClass();
        str.getClass();
        str2.getClass();
        list.getClass();
        valueCallback3.getClass();
        valueCallback32.getClass();
        action2.getClass();
        action3.getClass();
        action4.getClass();
        valueCallback33.getClass();
        action5.getClass();
        composer.startRestartGroup(657634601);
        // Ten parameters share the first change word; valueCallback33, action5 and z go into
        // changed3.
        int changedBase = i | (composer.changed(fontOption.ordinal()) ? 4 : 2) | (composer.changed(str) ? 32 : 16) | (composer.changed(str2) ? 256 : 128);
        boolean listInstanceChanged = composer.changedInstance(list);
        int changedWithList = changedBase | (listInstanceChanged ? 2048 : 1024) | (composer.changedInstance(valueCallback3) ? 16384 : 8192);
        int changed = changedWithList | (composer.changedInstance(valueCallback32) ? 131072 : 65536) | (composer.changedInstance(action) ? 1048576 : 524288) | (composer.changedInstance(action2) ? 8388608 : 4194304)
                | (composer.changedInstance(action4) ? 536870912 : 268435456);
        int changed3 = i2 | (composer.changedInstance(valueCallback33) ? 4 : 2) | (composer.changedInstance(action5) ? 32 : 16);
        // Bit 0x2000 of the defaults word means z was not supplied, so its slot is marked as given
        // and its value becomes false inside the body.
        int embeddedDefault = i3 & 0x2000;
        if (embeddedDefault != 0) {
            changed3 |= 0xc00;
        } else if ((i2 & 0xc00) == 0) {
            changed3 |= composer.changed(z) ? 2048 : 1024;
        }
        Color3 resolvedTint;
        // The body is skipped only when all tracked slots in both words report unchanged and bit 0
        // is clear.
        if (composer.shouldExecute(changed & 1, (changed & 0x10492493) != 273228946 || (changed3 & 0x493) != 1170)) {
            if (embeddedDefault != 0) {
                z = false;
            }
            // Bit 0x4000 makes the tint default to null and bit 0x8000 makes j default to a fixed
            // colour constant; otherwise the caller's values stay.
            resolvedTint = (i3 & 0x4000) != 0 ? null : tint;
            j = (0x8000 & i3) != 0 ? ColorUtils.fromLong(4292365631L) : j;
            // Back presses go to action5, the same action the header's back control receives.
            BackHandlers.handle(changed3 & 0x70, 1, action5, composer, false);
            ColorPalette colorPalette = (ColorPalette) composer.consume(ThemeHolder.LOCAL);
            ColorSpec colorSpec;
            if (colorPalette != null) {
                colorSpec = colorPalette.colors;
            } else {
                colorSpec = null;
            }
            String surfaceHex;
            Color3 surfaceOverride;
            // A palette surface string overrides the app surface colour; without one, the local's
            // colour is used.
            if (colorSpec != null && (surfaceHex = colorSpec.surface) != null) {
                long parsed = ThemeHolder.parseColor(surfaceHex);
                surfaceOverride = new Color3(parsed);
            } else {
                surfaceOverride = null;
            }
            long surfaceColor;
            if (surfaceOverride == null) {
                // Each colour uses separate group keys for the override and fallback branches, so
                // a palette appearing or vanishing changes group keys rather than slot contents.
                composer.startReplaceableGroup(626686512);
                surfaceColor = ((AppColors) composer.consume(AppCompositionLocals.value)).surfaceColor;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(626683908);
                composer.endReplaceableGroup(false);
                surfaceColor = surfaceOverride.value;
            }
            String secondaryHex;
            Color3 secondaryOverride;
            if (colorSpec != null && (secondaryHex = colorSpec.secondary) != null) {
                long parsed = ThemeHolder.parseColor(secondaryHex);
                secondaryOverride = new Color3(parsed);
            } else {
                secondaryOverride = null;
            }
            long secondaryColor;
            if (secondaryOverride == null) {
                composer.startReplaceableGroup(626689810);
                secondaryColor = ((AppColors) composer.consume(AppCompositionLocals.value)).secondaryColor;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(626687485);
                composer.endReplaceableGroup(false);
                secondaryColor = secondaryOverride.value;
            }
            ThemeHomeStyle header;
            Color3 headerOverride;
            // The header colour comes from the palette header's title colour, not from the colour
            // spec like the others.
            if (colorPalette != null && (header = colorPalette.header) != null && header.titleColor != null) {
                long parsed = ThemeHolder.parseColor(header.titleColor);
                headerOverride = new Color3(parsed);
            } else {
                headerOverride = null;
            }
            long headerColor;
            if (headerOverride == null) {
                composer.startReplaceableGroup(626693621);
                headerColor = ((AppColors) composer.consume(AppCompositionLocals.value)).headerColor;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(626691017);
                composer.endReplaceableGroup(false);
                headerColor = headerOverride.value;
            }
            String textHex;
            Color3 textOverride;
            if (colorSpec != null && (textHex = colorSpec.text) != null) {
                long parsed = ThemeHolder.parseColor(textHex);
                textOverride = new Color3(parsed);
            } else {
                textOverride = null;
            }
            long textColor;
            if (textOverride == null) {
                composer.startReplaceableGroup(626697561);
                textColor = ((AppColors) composer.consume(AppCompositionLocals.value)).textColor;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(626695019);
                composer.endReplaceableGroup(false);
                textColor = textOverride.value;
            }
            String itemTextHex;
            Color3 itemTextOverride;
            if (colorSpec != null && (itemTextHex = colorSpec.itemText) != null) {
                long parsed = ThemeHolder.parseColor(itemTextHex);
                itemTextOverride = new Color3(parsed);
            } else {
                itemTextOverride = null;
            }
            long itemTextColor;
            if (itemTextOverride == null) {
                composer.startReplaceableGroup(626701433);
                // Without an item text override the item text uses the same textColor as the page
                // text.
                itemTextColor = ((AppColors) composer.consume(AppCompositionLocals.value)).textColor;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(626698984);
                composer.endReplaceableGroup(false);
                itemTextColor = itemTextOverride.value;
            }
            String accentHex;
            Color3 accentOverride;
            if (colorSpec != null && (accentHex = colorSpec.accent) != null) {
                long parsed = ThemeHolder.parseColor(accentHex);
                accentOverride = new Color3(parsed);
            } else {
                accentOverride = null;
            }
            long accentColor;
            if (accentOverride == null) {
                composer.startReplaceableGroup(626705232);
                accentColor = ((AppColors) composer.consume(AppCompositionLocals.value)).accentColor;
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(626702783);
                composer.endReplaceableGroup(false);
                accentColor = accentOverride.value;
            }
            // The background colour is always taken from the app colours; the palette has no
            // override for it here.
            long backgroundColor = ((AppColors) composer.consume(AppCompositionLocals.value)).backgroundColor;
            Object rememberedValue = composer.rememberedValue();
            ComposerKey empty = ComposerConstants.EMPTY;
            // importMenuVisible starts false and pendingDelete starts null; both are created once
            // and kept across compositions.
            if (rememberedValue == empty) {
                rememberedValue = SnapshotState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(rememberedValue);
            }
            MutableState importMenuVisible = (MutableState) rememberedValue;
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == empty) {
                rememberedValue2 = SnapshotState.mutableStateOf(null);
                composer.updateRememberedValue(rememberedValue2);
            }
            MutableState pendingDelete = (MutableState) rememberedValue2;
            boolean listChanged = composer.changed(list);
            int pathBits = changed & 0x70;
            // The merged font list is rebuilt when str2's slot shows a change, the list itself
            // changed, or the path's slot shows a change.
            boolean fontsChanged = (changed & 0x380) == 256 | (listChanged | pathBits == 32);
            Object rememberedValue3 = composer.rememberedValue();
            if (fontsChanged || rememberedValue3 == empty) {
                // A blank path or one that does not exist on disk is dropped, so no current-font
                // entry is added for it.
                if (StringExt.isBlank(str) || !new File(str).exists()) {
                    fontPath = null;
                }
                FileItem currentFont;
                if (fontPath != null) {
                    // A blank stored name falls back to the file name without extension, as in
                    // FileImageItem.
                    String fontName = StringExt.isBlank(str2) ? FileNames.nameWithoutExtension(new File(fontPath)) : str2;
                    currentFont = new FileItem(fontPath, fontName);
                } else {
                    currentFont = null;
                }
                ArrayList combined = ListUtils.plus(list, currentFont != null ? CollectionUtils2.listOfOne(currentFont) : EmptyList.INSTANCE);
                // Entries are kept by first occurrence of their path; with list A at /f/a and B at
                // /f/b and the current path /f/a, the result is A then B, and the current entry is
                // dropped as a duplicate.
                HashSet seenPaths = new HashSet<>();
                ArrayList uniqueFonts = new ArrayList<>();
                int size = combined.size();
                int index = 0;
                while (index < size) {
                    Object item = combined.get(index);
                    index++;
                    if (seenPaths.add(((FileItem) item).path)) {
                        uniqueFonts.add(item);
                    }
                }
                composer.updateRememberedValue(uniqueFonts);
                rememberedValue3 = uniqueFonts;
            }
            List fonts = (List) rememberedValue3;
            boolean hasFonts = !fonts.isEmpty();
            DragEvent role = DragEvent.List;
            Modifier2 pageModifier;
            // An embedded page uses the caller's modifier as is, while a standalone page also
            // fills the whole size; both get the page insets.
            if (z) {
                composer.startReplaceableGroup(-2046284505);
                pageModifier = ComposeUtils.windowInsetsPadding(ComponentModifiers.styled(modifier2, role, composer), insets);
                composer.endReplaceableGroup(false);
            } else {
                composer.startReplaceableGroup(-2046164628);
                pageModifier = ComposeUtils.windowInsetsPadding(ComponentModifiers.styled(SizeModifiers.fillMaxSize(modifier2, 1.0f), role, composer), insets);
                composer.endReplaceableGroup(false);
            }
            Alignment boxAlignment = CompositionKeys.BOX_ALIGNMENT;
            MeasurePolicy boxPolicy = BoxMeasure.boxPolicy(boxAlignment, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 boxModifier = ComposeModifiers.materialize(composer, pageModifier);
            UiNodes.COMPANION.getClass();
            composer.startNode();
            boolean inserting = composer.inserting;
            NodeConstructor constructor = NodeFactories.CONSTRUCTOR;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.SET_MEASURE_POLICY;
            Updater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter setLocals = CompositionKeys.SET_LOCALS;
            Updater.set(setLocals, composer, currentCompositionLocalScope);
            Integer hash = hashCode;
            NodeSetter setCompositeHash = CompositionKeys.SET_COMPOSITE_HASH;
            Updater.set(setCompositeHash, composer, hash);
            Updater.finishSetup(composer);
            NodeSetter setModifier = CompositionKeys.SET_MODIFIER;
            Updater.set(setModifier, composer, boxModifier);
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 columnModifier = SizeModifiers.fillMaxSize(identityModifier, 1.0f);
            ColumnMeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(Arrangements.COLUMN_ARRANGEMENT, CompositionKeys.COLUMN_HORIZONTAL, composer, 0);
            int columnHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap columnLocals = composer.currentCompositionLocalScope();
            Modifier2 columnMaterialized = ComposeModifiers.materialize(composer, columnModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, columnPolicy);
            Updater.set(setLocals, composer, columnLocals);
            NodeUpdates.setCompositeHash(columnHash, composer, setCompositeHash, composer);
            Updater.set(setModifier, composer, columnMaterialized);
            // The header takes its own insets only when the page is not embedded.
            Modifier2 headerModifier = z ? identityModifier : ComposeUtils.windowInsetsPadding(identityModifier, ComposeUtils.HEADER_INSETS);
            MeasurePolicy headerPolicy = BoxMeasure.boxPolicy(boxAlignment, false);
            int headerHash = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap headerLocals = composer.currentCompositionLocalScope();
            Modifier2 headerMaterialized = ComposeModifiers.materialize(composer, headerModifier);
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.set(setMeasurePolicy, composer, headerPolicy);
            Updater.set(setLocals, composer, headerLocals);
            NodeUpdates.setCompositeHash(headerHash, composer, setCompositeHash, composer);
            Updater.set(setModifier, composer, headerMaterialized);
            String title = StringResources.localize("\u5b57\u4f53\u8bbe\u7f6e");
            String importLabel = StringResources.localize("\u5bfc\u5165\u5b57\u4f53");
            // The import button's handler is rebuilt only when the bits for action show a change,
            // since the handler captures it.
            boolean importChanged = (changed & 0x380000) == 1048576;
            Object rememberedValue4 = composer.rememberedValue();
            if (importChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ClickHandler(action, importMenuVisible, 7);
                composer.updateRememberedValue(rememberedValue4);
            }
            UiHelpers.titleBar(title, headerColor, backgroundColor, action5, null, importLabel, (Action) rememberedValue4, composer, changed3 << 6 & 0x1c00, 16);
            // Closes the header box node; the true argument pairs with the node started for the
            // header.
            composer.endReplaceableGroup(true);
            Modifier2 listModifier = SizeModifiers.fillMaxSize(identityModifier, 1.0f);
            Paddings paddings = new Paddings(15.0f, 0.0f, 15.0f, 50.0f);
            SheetOptions sheetOptions = new SheetOptions(0.0f, true, new Logger(13));
            // Beyond the colours, the list lambda also depends on the option and valueCallback3
            // through their change bits.
            boolean colorsChanged = (changed & 0xe000) == 16384 | ((changed & 0xe) == 4 | (composer.changed(textColor) | composer.changed(surfaceColor)) | composer.changed(secondaryColor) | composer.changed(backgroundColor))
                    | composer.changed(accentColor);
            // The list lambda captures all of these values, so any change rebuilds it before the
            // column reads it.
            boolean contentChanged = composer.changed(hasFonts) | colorsChanged | composer.changedInstance(fonts) | pathBits == 32 | composer.changed(itemTextColor) | (changed & 0x70000) == 131072;
            Object rememberedValue5 = composer.rememberedValue();
            if (contentChanged || rememberedValue5 == empty) {
                ContentLambda4 fontSettingsLambda = new ContentLambda4(hasFonts, textColor, surfaceColor, fontOption, secondaryColor, backgroundColor, valueCallback3, accentColor, fonts, str, itemTextColor, valueCallback32, pendingDelete);
                composer.updateRememberedValue(fontSettingsLambda);
                rememberedValue5 = fontSettingsLambda;
            }
            LazyLists.column(listModifier, null, paddings, sheetOptions, null, null, false, null, (ValueCallback3) rememberedValue5, composer, 24966, 490);
            // Closes the column node, leaving the outer box open for the sheets below.
            composer.endReplaceableGroup(true);
            boolean menuVisible = (Boolean) importMenuVisible.getValue();
            String sheetTitle = StringResources.localize("\u5bfc\u5165\u5b57\u4f53");
            String fileImportLabel = StringResources.localize("\u6587\u4ef6\u5bfc\u5165");
            // The file import handler follows action2's bits and the WiFi handler follows
            // action4's; both also capture importMenuVisible.
            boolean fileImportChanged = (changed & 0x1c00000) == 8388608;
            Object rememberedValue6 = composer.rememberedValue();
            if (fileImportChanged || rememberedValue6 == empty) {
                rememberedValue6 = new ClickHandler(action2, importMenuVisible, 8);
                composer.updateRememberedValue(rememberedValue6);
            }
            ActionItem fileImport = new ActionItem(fileImportLabel, false, null, false, (Action) rememberedValue6, 14);
            String wifiImportLabel = StringResources.localize("WiFi\u5bfc\u5165");
            boolean wifiImportChanged = (changed & 0x70000000) == 536870912;
            Object rememberedValue7 = composer.rememberedValue();
            if (wifiImportChanged || rememberedValue7 == empty) {
                rememberedValue7 = new ClickHandler(action4, importMenuVisible, 9);
                composer.updateRememberedValue(rememberedValue7);
            }
            ActionItem[] importItems = new ActionItem[2];
            importItems[0] = fileImport;
            importItems[1] = new ActionItem(wifiImportLabel, false, null, false, (Action) rememberedValue7, 14);
            List importItemList = CollectionUtils2.listOf(importItems);
            Object rememberedValue8 = composer.rememberedValue();
            if (rememberedValue8 == empty) {
                // The dismiss action is built once, since importMenuVisible is the same state
                // object for the life of this composable.
                rememberedValue8 = new SetStateAction(importMenuVisible, 29);
                composer.updateRememberedValue(rememberedValue8);
            }
            // A z-index of 6 puts the import sheet above the page, and the delete sheet below uses
            // 7 so it draws above both.
            Dialogs.actionSheet(menuVisible, sheetTitle, importItemList, (Action) rememberedValue8, ZModifiers.zIndex(identityModifier, 6.0f), null, composer, 27648, 32);
            FileItem fontToDelete = (FileItem) pendingDelete.getValue();
            // A null pendingDelete and a set one use different keys, so the delete sheet's slots
            // exist only while a font is pending.
            if (fontToDelete == null) {
                composer.startReplaceableGroup(1382132696);
            } else {
                composer.startReplaceableGroup(1382132697);
                String deleteTitle = StringResources.localize("\u5220\u9664\u5b57\u4f53");
                String confirmLabel = StringResources.localize("\u786e\u8ba4\u5220\u9664");
                boolean deleteCallbackChanged = (changed3 & 0xe) == 4;
                // The confirm action is rebuilt when the font to delete changes or the delete
                // callback's bits show a change.
                boolean deleteChanged = composer.changed(fontToDelete) | deleteCallbackChanged;
                Object rememberedValue9 = composer.rememberedValue();
                if (deleteChanged || rememberedValue9 == empty) {
                    rememberedValue9 = new DispatchTask2(valueCallback33, fontToDelete, pendingDelete, 21);
                    composer.updateRememberedValue(rememberedValue9);
                }
                List deleteItems = CollectionUtils2.listOfOne(new ActionItem(confirmLabel, true, null, false, (Action) rememberedValue9, 12));
                Object rememberedValue10 = composer.rememberedValue();
                if (rememberedValue10 == empty) {
                    // Dismissing the delete sheet uses an action built once around pendingDelete.
                    rememberedValue10 = new ClearAction(pendingDelete, 0);
                    composer.updateRememberedValue(rememberedValue10);
                }
                Dialogs.actionSheet(true, deleteTitle, deleteItems, (Action) rememberedValue10, ZModifiers.zIndex(identityModifier, 7.0f), null, composer, 27654, 32);
            }
            composer.endReplaceableGroup(false);
            // Closes the outer box node that holds the header, list and sheets.
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
            // When the body is skipped the tint is passed on unchanged, so the restart block
            // re-runs with the caller's value.
            resolvedTint = tint;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block carries the resolved z, tint and j, so a restart reuses the values
            // the last run chose.
            endRestartGroup.block = new FontSettingsUpdater(fontOption, str, str2, list, valueCallback3, valueCallback32, action, action2, action3, action4, valueCallback33, action5, modifier2, z, resolvedTint, j, i, i2, i3);
        }
    }

    /**
     * Draws a 40-high box with 13 sp label text in j, aligned inside the box with 5 of bottom
     * padding.
     */
    public static final void ActionCard(String str, long j, Composer composer, int i) {
        composer.startRestartGroup(-1297170194);
        int i2 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(j) ? 32 : 16);
        if (composer.shouldExecute(i2 & 1, (i2 & 0x13) != 18)) {
            IdentityModifier identityModifier = IdentityModifier.INSTANCE;
            Modifier2 h = SizeModifiers.height(identityModifier, 40.0f);
            MeasurePolicy policy = BoxMeasure.boxPolicy(CompositionKeys.BOX_ALIGNMENT, false);
            int hashCode = Long.hashCode(composer.compoundKeyHash);
            PersistentCompositionLocalMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
            Modifier2 materialized = ComposeModifiers.materialize(composer, h);
            UiNodes.COMPANION.getClass();
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(NodeFactories.CONSTRUCTOR);
            } else {
                composer.useNode();
            }
            Updater.set(CompositionKeys.SET_MEASURE_POLICY, composer, policy);
            Updater.set(CompositionKeys.SET_LOCALS, composer, currentCompositionLocalScope);
            Integer hash = hashCode;
            Updater.set(CompositionKeys.SET_COMPOSITE_HASH, composer, hash);
            Updater.finishSetup(composer);
            Updater.set(CompositionKeys.SET_MODIFIER, composer, materialized);
            long fontSize = UiHelpers.sp(13);
            FontWeight weight = FontWeight.LABEL;
            Alignment alignment = CompositionKeys.TEXT_ALIGNMENT;
            // The text's and colour's change bits are passed on in its first and third slots,
            // matching the text call's parameter order.
            TextComposables.text(str, ComposeUtils.padding(BoxScopeImpl.INSTANCE.align(identityModifier, alignment), 0.0f, 0.0f, 0.0f, 5.0f, 7), j, fontSize, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, i2 & 0xe | 0x186000 | i2 << 3 & 0x380, 24960, 241576);
            composer.endReplaceableGroup(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableLambdaUpdater(j, str, i, 6);
        }
    }

    /** The surface with any modifier, shape and content (SurfaceHelpers.ThemedSurface), for callers holding a plain Modifier. */
    public static final void ThemedSurface(Modifier modifier, Object shape, long color, long contentColor, float elevation, Object border, Object content, ComposerBase composer, int changed, int defaults) {
        SurfaceHelpers.ThemedSurface(modifier, shape, color, contentColor, elevation, border, content, (Composer) composer, changed, defaults);
    }

    /**
     * Fills in defaults for modifier, shape, elevation and border from bits of i2, recomputes the
     * content colour from color, and applies palette border and flat style before drawing the
     * surface.
     */
    public static final void ThemedSurface(Modifier2 modifier2, AlignmentProvider alignmentProvider, long color, long contentColor, float f, BorderStroke borderStroke, MeasureBlock content, ComposerBase composer, int i, int i2) {
        composer.startRestartGroup(1691693935);
        int modifierDefault = i2 & 1;
        int i3;
        Modifier2 modifier;
        if (modifierDefault != 0) {
            // With a default modifier its slot is marked as given, since the real value is filled
            // in later.
            i3 = i | 6;
            modifier = modifier2;
        } else if ((i & 6) == 0) {
            modifier = modifier2;
            i3 = (composer.changed(modifier2) ? 4 : 2) | i;
        } else {
            modifier = modifier2;
            i3 = i;
        }
        int shapeDefault = i2 & 2;
        AlignmentProvider shape;
        if (shapeDefault != 0) {
            i3 |= 0x30;
            shape = alignmentProvider;
        } else if ((i & 0x30) == 0) {
            shape = alignmentProvider;
            i3 |= composer.changed(alignmentProvider) ? 32 : 16;
        } else {
            shape = alignmentProvider;
        }
        if ((i & 0x180) == 0) {
            i3 |= composer.changed(color) ? 256 : 128;
        }
        // The content colour's slot is always marked 0x400 because the value is recomputed in the
        // defaults block and its change bits are cleared before the call.
        if ((i & 0xc00) == 0) {
            i3 |= 0x400;
        }
        if ((i2 & 0x10) != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= composer.changed(0.0f) ? 16384 : 8192;
        }
        int elevationDefault = i2 & 0x20;
        if (elevationDefault != 0) {
            i3 |= 0x30000;
        } else if ((0x30000 & i) == 0) {
            i3 |= composer.changed(f) ? 131072 : 65536;
        }
        int borderDefault = i2 & 0x40;
        BorderStroke border;
        if (borderDefault != 0) {
            i3 |= 0x180000;
            border = borderStroke;
        } else if ((0x180000 & i) == 0) {
            border = borderStroke;
            i3 |= composer.changed(borderStroke) ? 1048576 : 524288;
        } else {
            border = borderStroke;
        }
        if ((0xc00000 & i) == 0) {
            i3 |= composer.changedInstance(content) ? 8388608 : 4194304;
        }
        int flat = 0;
        if (composer.shouldExecute(i3 & 1, (0x492493 & i3) != 4793490)) {
            composer.startDefaults();
            int flags;
            // On a restart with valid defaults the earlier values are kept; otherwise defaults are
            // applied, and the content colour is always replaced by contentColorFor(color),
            // whatever the caller passed.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = i3 & ~0x1c00;
            } else {
                if (modifierDefault != 0) {
                    modifier = IdentityModifier.INSTANCE;
                }
                if (shapeDefault != 0) {
                    shape = ShapeDefaults.RECTANGLE;
                }
                contentColor = AppCompositionLocals.contentColorFor(color, composer);
                flags = i3 & ~0x1c00;
                if (elevationDefault != 0) {
                    f = 0.0f;
                }
                if (borderDefault != 0) {
                    border = null;
                }
            }
            composer.endDefaults();
            ColorPalette colorPalette = (ColorPalette) composer.consume(ThemeHolder.LOCAL);
            if (colorPalette != null) {
                ColorSpec colorSpec = colorPalette.colors;
                if (colorSpec != null && colorSpec.flatStyle) {
                    flat = 1;
                }
            }
            // Flat styles drop the tonal elevation.
            float elevation = flat != 0 ? 0.0f : f;
            // resolveBorder may swap in the palette border; the masked flags drop the content
            // colour slot and bits beyond the parameters passed through.
            Surfaces.surface(modifier, shape, color, contentColor, 0.0f, elevation, resolveBorder(shape, color, border, composer), content, composer, flags & 0x1c01ffe, 0);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier, shape, border and content colour,
            // so a restart reuses them.
            endRestartGroup.block = new SliderUpdater(modifier, shape, color, contentColor, f, border, content, i, i2);
        }
    }

    /**
     * Wraps a clickable surface; in the defaults path the modifier becomes IdentityModifier,
     * enabled becomes true and the content colour is derived from color, whatever was passed in.
     */
    public static final void ClickableThemedSurface(Action action, Modifier2 modifier2, boolean z, AlignmentProvider alignmentProvider, long color, long contentColor, MeasureBlock content, Composer composer, int i) {
        action.getClass();
        composer.startRestartGroup(914466646);
        // Only the action, shape and colour are compared; the other slots get fixed bits, so
        // changes to the modifier, enabled or content colour alone do not rerun the body.
        int i2 = i | (composer.changedInstance(action) ? 4 : 2) | 0x1b0 | (composer.changed(alignmentProvider) ? 2048 : 1024) | (composer.changed(color) ? 16384 : 8192) | 0x36d90000;
        Modifier2 modifier;
        if (composer.shouldExecute(i2 & 1, (0x12492493 & i2) != 306783378)) {
            composer.startDefaults();
            int flags;
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                flags = i2 & ~0x70000;
                modifier = modifier2;
            } else {
                contentColor = AppCompositionLocals.contentColorFor(color, composer);
                IdentityModifier identityModifier = IdentityModifier.INSTANCE;
                flags = i2 & ~0x70000;
                modifier = identityModifier;
                z = true;
            }
            composer.endDefaults();
            ColorPalette colorPalette = (ColorPalette) composer.consume(ThemeHolder.LOCAL);
            if (colorPalette != null) {
                ColorSpec colorSpec = colorPalette.colors;
            }
            // The border starts from null, so one appears only when resolveBorder applies the
            // palette rule.
            Surfaces.clickableSurface(action, modifier, z, alignmentProvider, color, contentColor, 0.0f, resolveBorder(alignmentProvider, color, null, composer), null, content, composer, flags & 0x7007fffe, 0);
        } else {
            composer.skipToGroupEnd();
            modifier = modifier2;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ClickableSurfaceUpdater(action, modifier, z, alignmentProvider, color, contentColor, content, i);
        }
    }

    /**
     * Shows a bottom sheet whose content gets the message, the dialog settings and whether the
     * dialog can be cancelled.
     */
    public static final void PromptDialog(String str, Theme2Dialog theme2Dialog, Action action, Composer composer, int i) {
        action.getClass();
        composer.startRestartGroup(-1799637288);
        int i3 = i | (composer.changed(str) ? 4 : 2) | (composer.changed(theme2Dialog) ? 32 : 16) | (composer.changedInstance(action) ? 256 : 128);
        if (composer.shouldExecute(i3 & 1, (i3 & 0x93) != 146)) {
            // The dialog can be cancelled unless a non-null dialog says otherwise, so a null
            // dialog counts as cancelable.
            boolean z = !(theme2Dialog != null && !theme2Dialog.cancelable);
            // rememberUpdated keeps the current cancelable value readable from the sheet-state
            // callback remembered below, which is created only once.
            MutableState cancelableState = SnapshotState.rememberUpdated(z, composer);
            Object rememberedValue = composer.rememberedValue();
            ComposerKey composerKey = ComposerConstants.EMPTY;
            if (rememberedValue == composerKey) {
                rememberedValue = new StateUpdater(cancelableState, 11);
                composer.updateRememberedValue(rememberedValue);
            }
            ModalBottomSheetState sheetState = BottomSheets.rememberSheetState((ValueCallback3) rememberedValue, composer, 54, 0);
            Object rememberedValue2 = composer.rememberedValue();
            if (rememberedValue2 == composerKey) {
                rememberedValue2 = new ImageSource(16);
                composer.updateRememberedValue(rememberedValue2);
            }
            BackHandlers.handle(48, 0, (Action) rememberedValue2, composer, z);
            Shape shape = Shapes.roundedCorners(20.0f, 20.0f, 0.0f, 12);
            long sheetColor = ((AppColors) composer.consume(AppCompositionLocals.value)).sheetColor;
            long scrim = Color3.withAlpha(0.32f, Color3.Black);
            // The dismiss handler is rebuilt when the cancelable flag or the action's bits change,
            // since it captures both.
            boolean changed3 = composer.changed(z) | (i3 & 0x380) == 256;
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == composerKey) {
                rememberedValue3 = new DismissHandler(z, action, 6);
                composer.updateRememberedValue(rememberedValue3);
            }
            BottomSheets.modalSheet((Action) rememberedValue3, null, sheetState, 0.0f, false, shape, sheetColor, 0L, scrim, null, null, null, ComposeUtils.rememberLambda(-704180806, new WebDavSyncContent(str, theme2Dialog, z, action), composer), composer, 805306368, 6554);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposableContent(str, theme2Dialog, action, i);
        }
    }

    /**
     * Draws a 64-high surface rounded 10 in the app surface colour, holding the icon and the text.
     */
    public static final void IconLabel(String str, Integer num, Modifier2 modifier2, Composer composer, int i) {
        composer.startRestartGroup(1984265876);
        // Only num and the modifier are compared; the text's slot is left as the caller passed it.
        int changed = i | (composer.changed(num) ? 32 : 16) | (composer.changed(modifier2) ? 256 : 128);
        if (composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
            ThemedSurface(SizeModifiers.height(modifier2, 64.0f), Shapes.rounded(10.0f), ((AppColors) composer.consume(AppCompositionLocals.value)).surfaceColor, 0L, 0.0f, null, ComposeUtils.rememberLambda(-1755623266, new ComposeLambda2(num, 17, str), composer), composer, 12582912, 120);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ComposeLambda(str, num, modifier2, i, 29);
        }
    }

    /**
     * Writes each page background as an object with id, four colours as hex from colorToHex, the
     * image path and the update time, and returns the JSON array text; any exception is rethrown
     * unchanged.
     */
    public static final String serializePages(ArrayList arrayList) {
        try {
            JSONArray jSONArray = new JSONArray();
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object item = arrayList.get(index);
                index++;
                BackgroundEntry pageRecord = (BackgroundEntry) item;
                // A null backgroundImagePath leaves that key out, because JSONObject.put with a
                // null value removes the name.
                jSONArray.put(new JSONObject().put("id", pageRecord.id).put("pageColor", colorToHex(pageRecord.pageColor)).put("menuColor", colorToHex(pageRecord.menuColor)).put("textColor", colorToHex(pageRecord.textColor)).put("tintColor", colorToHex(pageRecord.tintColor)).put("backgroundImagePath", pageRecord.backgroundImagePath).put("updatedAt", pageRecord.updatedAt));
            }
            String jSONArray2 = jSONArray.toString();
            jSONArray2.getClass();
            return jSONArray2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Reports the whole text as the changed range: a partialStartOffset of -1 means the full text
     * is sent, with the selection copied from the style.
     */
    public static final ExtractedText toExtractedText(TextStyle3 textStyle3) {
        ExtractedText extractedText = new ExtractedText();
        String str = textStyle3.text.content;
        extractedText.text = str;
        extractedText.startOffset = 0;
        extractedText.partialEndOffset = str.length();
        extractedText.partialStartOffset = -1;
        long j = textStyle3.selection;
        extractedText.selectionStart = TextRangeUtils.start(j);
        extractedText.selectionEnd = TextRangeUtils.end(j);
        // Flag 1 is ExtractedText.FLAG_SINGLE_LINE, set only when the text has no newline.
        extractedText.flags = !StringExt.contains(textStyle3.text.content, '\n') ? 1 : 0;
        return extractedText;
    }

    /**
     * Writes each font as an object with its path and name and returns the JSON array text; a null
     * name leaves its key out.
     */
    public static final String serializeFonts(ArrayList arrayList) {
        try {
            JSONArray jSONArray = new JSONArray();
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object item = arrayList.get(index);
                index++;
                FileItem fileItem = (FileItem) item;
                jSONArray.put(new JSONObject().put("path", fileItem.path).put("name", fileItem.name));
            }
            String jSONArray2 = jSONArray.toString();
            jSONArray2.getClass();
            return jSONArray2;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Trims the text and parses it only when it starts with #; anything else, including null,
     * returns the default, so " #FF0000 " parses while "red" does not.
     */
    public static final long parseColorOrDefault(long j, String str) {
        String trimmed;
        if (str != null) {
            trimmed = StringExt.trim(str).toString();
        } else {
            trimmed = null;
        }
        if (trimmed == null) {
            trimmed = "";
        }
        if (!StringPredicatesKt.startsWith(trimmed, "#", false)) {
            return j;
        }
        Object result;
        try {
            // Color.parseColor throws IllegalArgumentException for an unknown format; that
            // failure, like any other, ends in the default colour.
            long parsed = ColorUtils.fromArgb(Color.parseColor(trimmed));
            result = new Color3(parsed);
        } catch (Throwable th) {
            result = new FailureResult(th);
        }
        Color3 fallback = new Color3(j);
        return ((Color3) (result instanceof FailureResult ? fallback : result)).value;
    }

    /**
     * Strips spaces and one leading #, accepts exactly six hex digits and returns them uppercased
     * with #; " #a1b2c3" becomes "#A1B2C3".
     */
    public static final String normalizeHexColor(String str) {
        String trimmed;
        if (str != null) {
            trimmed = StringExt.trim(str).toString();
        } else {
            trimmed = null;
        }
        String digits = StringExt.removePrefix(trimmed == null ? "" : trimmed, "#");
        if (digits.length() == 6) {
            for (int i = 0; i < digits.length(); i++) {
                char charAt = digits.charAt(i);
                if (!Character.isDigit(charAt)) {
                    char lowerCase = Character.toLowerCase(charAt);
                    // A character outside the digits and a to f returns the fallback immediately,
                    // as does any length other than six.
                    if ('a' > lowerCase || lowerCase >= 'g') {
                        return "#6FADF4";
                    }
                }
            }
            String upperCase = digits.toUpperCase(Locale.ROOT);
            upperCase.getClass();
            return "#".concat(upperCase);
        }
        return "#6FADF4";
    }

    /**
     * Rounds up before converting, so 2.1 gives 3 and -2.5 gives -2; values beyond int range
     * saturate through Math.round.
     */
    public static final int ceilToInt(float f) {
        return Math.round((float) Math.ceil(f));
    }

    /**
     * Returns a palette border only when its width is above zero, the shape is neither the
     * rectangle nor the default shape, and the fill matches the surface colour, white, or, for
     * flat styles, the dark surface; otherwise borderStroke comes back unchanged.
     */
    public static final BorderStroke resolveBorder(AlignmentProvider alignmentProvider, long j, BorderStroke borderStroke, ComposerBase composer) {
        composer.startReplaceableGroup(2072040214);
        ColorPalette colorPalette = (ColorPalette) composer.consume(ThemeHolder.LOCAL);
        if (colorPalette != null) {
            ColorSpec colorSpec = colorPalette.colors;
            if (colorSpec != null) {
                float width = colorSpec.borderWidth;
                BorderStroke resolved = width > 0.0f && !EqualityUtils.areEqual(alignmentProvider, ShapeDefaults.RECTANGLE) && !EqualityUtils.areEqual(alignmentProvider, Shapes.DEFAULT)
                        && (Color3.sameColor(j, ((AppColors) composer.consume(AppCompositionLocals.value)).surfaceColor) || Color3.sameColor(j, Color3.White) || colorSpec.flatStyle && Color3.sameColor(j, Color3.DarkSurface))
                        ? BorderStrokes.of(width, ThemeHolder.parseColor(colorSpec.borderColor)) : borderStroke;
                // Both return paths close the replaceable group first, so callers see a balanced
                // group either way.
                composer.endReplaceableGroup(false);
                return resolved;
            }
        }
        composer.endReplaceableGroup(false);
        return borderStroke;
    }

    /**
     * Validates the arguments, then builds a StaticLayout over the text from 0 to end with fixed
     * line spacing and no indents, adding options that only newer API levels support.
     */
    public static StaticLayout buildStaticLayout(CharSequence charSequence, TextPaint textPaint, int width, int end, TextDirectionHeuristic textDirectionHeuristic, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt truncateAt, int ellipsizedWidth, int justificationMode, boolean includePad, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
        if (end < 0) {
            Preconditions2.fail("invalid start value");
        }
        int length = charSequence.length();
        // end must lie between 0 and the text length, because it becomes the layout's end index.
        if (end < 0 || end > length) {
            Preconditions2.fail("invalid end value");
        }
        if (maxLines < 0) {
            Preconditions2.fail("invalid maxLines value");
        }
        if (width < 0) {
            Preconditions2.fail("invalid width value");
        }
        if (ellipsizedWidth < 0) {
            Preconditions2.fail("invalid ellipsizedWidth value");
        }
        StaticLayout.Builder obtain = StaticLayout.Builder.obtain(charSequence, 0, end, textPaint, width);
        obtain.setTextDirection(textDirectionHeuristic);
        obtain.setAlignment(alignment);
        obtain.setMaxLines(maxLines);
        obtain.setEllipsize(truncateAt);
        obtain.setEllipsizedWidth(ellipsizedWidth);
        // Extra spacing 0 and multiplier 1 leave line heights exactly as the font gives them.
        obtain.setLineSpacing(0.0f, 1.0f);
        obtain.setIncludePad(includePad);
        obtain.setBreakStrategy(breakStrategy);
        obtain.setHyphenationFrequency(hyphenationFrequency);
        obtain.setIndents(null, null);
        int sdkInt = Build.VERSION.SDK_INT;
        // Justification exists from API 26, and the line break config from API 33, so each option
        // is set only when the device supports it.
        if (sdkInt >= Build.VERSION_CODES.O) {
            StaticLayoutApi26.setJustificationMode(obtain, justificationMode);
        }
        if (sdkInt >= Build.VERSION_CODES.P) {
            StaticLayoutApi28.applyDefaults(obtain);
        }
        if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
            StaticLayoutApi33.setLineBreakConfig(obtain, StaticLayoutApi33.newLineBreakConfigBuilder().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
        }
        if (sdkInt >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            StaticLayoutApi35.applyDefaults(obtain);
        }
        return obtain.build();
    }

    public static final boolean isSameValue(long value, long other) {
        return value == other;
    }

    /**
     * The value is converted to a text unit against the density read from the composition.
     */
    public static final long sizeInSp(float f, Composer composer) {
        return FloatHashing.toTextUnit(f, 4294967296L, (DataSource) composer.consume(CompositionLocals.DENSITY));
    }

    /**
     * Measures the item's children once per index and reuses the cached placeables afterwards,
     * then wraps them with position, key and layout data in an ItemLayout.
     */
    public static final ItemLayout createItemLayout(ItemSource itemSource, int i, long j, KeyFactory keyFactory, long j2, ColumnMeasurePolicyKey alignment, LayoutDirection layoutDirection, int i2, ItemCache itemCache) {
        Object key = keyFactory.keyAt(i);
        List list = (List) itemCache.get(i);
        // The cache is keyed by index only, so the constraints j affect only the first measure of
        // each index.
        if (list == null) {
            List measurables = itemSource.measurablesAt(i);
            int size = measurables.size();
            ArrayList placeables = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                placeables.add(((Item) measurables.get(index)).measure(j));
            }
            itemCache.put(i, placeables);
            list = placeables;
        }
        return new ItemLayout(i, i2, list, j2, key, alignment, layoutDirection);
    }

    /**
     * Lets a checked exception escape without a throws clause: T is inferred as RuntimeException
     * at the call site, and the return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /** A title line: the text in the colour, bold 16 sp. */
    public static final void TitleText(String text, long color, UiComposer composer, int changed) {
        composer.startRestartGroup(-1036651902);
        // The body runs only when ScreenKit.shouldRun reports a change in the text or the colour;
        // otherwise the group is skipped.
        if (ScreenKit.shouldRun(composer, changed, text, color)) {
            ScreenKit.text(composer, text, null, color, 16.0f, FontWeightValue.BOLD, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart block passes the flags with bit 1 set through updateChangedFlags, so the
        // re-run treats its parameters as already checked.
        ScreenKit.restart(composer, (c, f) -> {
            TitleText(text, color, (UiComposer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** A label line: the text in the colour, 14 sp. */
    public static final void Label(String text, long color, UiComposer composer, int changed) {
        composer.startRestartGroup(-1036651903);
        // Same change test as TitleText, with no font weight and a smaller size.
        if (ScreenKit.shouldRun(composer, changed, text, color)) {
            ScreenKit.text(composer, text, null, color, 14.0f, null, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            Label(text, color, (UiComposer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The panel under a title bar's label (TitleBarComposable): a full-width card in the
     * background colour holding the content slot.
     */
    public static final void CompletionPopup(long background, ComposableLambda content, UiComposer composer, int changed) {
        composer.startRestartGroup(-1036651907);
        if (ScreenKit.shouldRun(composer, changed, background, content)) {
            // The card takes the full width in the background colour with an 8 corner radius; the
            // content slot is composed inside the opened column, which ScreenKit.end then closes.
            ScreenKit.column(composer, ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), background, 8.0f), 0.0f);
            ScreenKit.slot(content, composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            CompletionPopup(background, content, (UiComposer) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
