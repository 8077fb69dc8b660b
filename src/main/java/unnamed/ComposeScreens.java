/*
 * Every composable follows one protocol: open a restart group under a fixed key, run the body when
 * shouldRun or shouldExecute returns true, otherwise skip to the group end, and register a restart
 * lambda that calls the same function again with the same arguments. Layout containers opened
 * through ScreenKit (row, column, box) stay open until a matching ScreenKit.end, so children are
 * emitted between them in order. Callbacks built per item are cached in remembered slots and
 * rebuilt when an input changes or the slot is still empty. Reader settings travel from
 * ScreenSettings to ReaderSettings and back through readerSettings, pick and screenSettings.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.List;

/**
 * A merged holder of static helpers and composables from several screens (the guide and pro
 * offer pages, theme settings cards, tag lists, the drawer, the reader's extra settings, text
 * fields). The helpers come first, then the composables (compiled Compose: restart group,
 * changed check, skip, restart block). Screen bodies whose first-commit code is missing are plain
 * versions inferred from the call sites: their arguments, the screens around them and the
 * strings nearby.
 */
public final class ComposeScreens {
    /**
     * Private, so the all-static holder gets no instances from outside this class.
     */
    private ComposeScreens() {
    }

    /** A size in dp as a text size in sp at the current density's font scale. */
    public static long dpToSp(float dp, ComposerBase composer) {
        // Reads the current density from the composition; its font scale is the factor applied to
        // sp sizes when text is drawn.
        Density density = (Density) composer.consume(UiLocals.DENSITY);
        // Dividing by the font scale cancels that factor, so the text keeps its dp size whatever
        // the user's font setting: 14 dp at font scale 1.25 gives 11.2 sp, which is drawn as 14
        // dp.
        return Bits.sp(dp / density.getFontScale());
    }

    /** Opens a web page in the browser; without one nothing happens. */
    public static void openUrl(Context context, String url) {
        // ACTION_VIEW with the parsed URI lets the system pick whichever installed app handles the
        // link.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a context that
        // is not an Activity, such as the application context; without the flag the start throws
        // instead of opening the page.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            // Only ActivityNotFoundException is caught below; any other failure from startActivity
            // still reaches the caller.
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No browser installed: the link stays unopened.
        }
    }

    /**
     * Walks the tree under root depth first, calling the visitor's head on entering each node and
     * tail on leaving it.
     */
    public static void walkTree(Object visitor, Node root) {
        // The visitor arrives as Object and is cast here, so anything that is not a TreeVisitor
        // fails with ClassCastException before any node is visited.
        TreeVisitor treeVisitor = (TreeVisitor) visitor;
        // Iterative walk: node is the cursor and depth counts levels below root, so no call stack
        // grows with the depth of the tree.
        Node node = root;
        int depth = 0;
        while (node != null) {
            treeVisitor.head(node, depth);
            // Descend first: a node with children moves the cursor to its first child one level
            // deeper, and its tail waits until the climb back up.
            if (node.childNodeSize() > 0) {
                node = (Node) node.childNodeList().get(0);
                depth++;
                continue;
            }
            // A node with no next sibling below root's level starts a climb: tail is called on
            // each node left behind until a level with a next sibling, or depth 0, is reached.
            // Example: root with leaf children A and B gives head root 0, head A 1, tail A 1, head
            // B 1, tail B 1, tail root 0.
            while (node.nextSibling() == null && depth > 0) {
                treeVisitor.tail(node, depth);
                node = node.parentNode;
                depth--;
            }
            // Closes the current node, which is either a leaf that still has a next sibling or,
            // after the climb, the node at depth 0.
            treeVisitor.tail(node, depth);
            // Stopping at root keeps the walk inside the subtree, so root's own next sibling is
            // never visited; a childless root gets head and tail at depth 0 and the loop ends at
            // once.
            if (node == root) {
                break;
            }
            // Moves across to the next sibling at the same depth; its head is called on the
            // following pass of the loop.
            node = node.nextSibling();
        }
    }

    // ---- composables (compiled Compose; plain versions inferred from the call sites) ----

    /** Sets a boolean state. */
    public static void setBooleanState(MutableState state, boolean value) {
        // The state holds objects, so the flag is stored boxed as a Boolean.
        state.setValue(Boolean.valueOf(value));
    }

    /**
     * One choice of a two-way option list (the toolbar style): the label, and a check mark in
     * activeColor while selected; the label takes activeColor too when selected.
     */
    public static void TrialRow(String label, boolean selected, long color, long activeColor, Function0 onClick, ComposerBase composer, int changed) {
        // Fixed key of this function's restart group; every composable here uses its own constant
        // so the composer can match the group across recompositions.
        composer.startRestartGroup(-1102347371);
        // shouldRun decides from changed and the arguments whether the body must run; when it
        // returns false, skipToGroupEnd keeps the output of the previous run.
        if (ScreenKit.shouldRun(composer, changed, label, selected, color, activeColor, onClick)) {
            // The row spans the full width with a 48 dp minimum height, and the whole row is the
            // click target for onClick, not just the label.
            ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.clickable(SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                    48.0f, Float.NaN), onClick, true), 16.0f, 0.0f), 8.0f);
            // The label gets weight 1 with fill, so it takes all spare width and pushes the check
            // mark to the row's end; only the selected row uses activeColor and the medium weight.
            ScreenKit.text(composer, label, new RowColumnParentData(1.0f, true), selected ? activeColor : color, 15.0f,
                    selected ? WeightValues.medium : WeightValues.normal, 1);
            // The mark's cell is always 20 dp wide and shows an empty string when unselected, so
            // the label's width stays the same when the selection moves.
            ScreenKit.text(composer, selected ? "\u2713" : "", SizeModifiers.width(ScreenKit.BASE, 20.0f), activeColor, 16.0f, WeightValues.medium, 1);
            // Closes the row opened above; each ScreenKit container needs its end before the
            // restart group is closed.
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        // On recomposition the composer calls TrialRow again with the captured arguments, and
        // changed gets bit 1 set through Bits.updateChangedFlags.
        ScreenKit.restart(composer, (c, f) -> {
            TrialRow(label, selected, color, activeColor, onClick, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The hairline between two option rows, in the colour. */
    public static void ArrowRow(long color, ComposerBase composer, int changed) {
        composer.startRestartGroup(1429981240);
        // Only the colour feeds the change check, so a repeat call with the same colour skips
        // drawing again.
        if (ScreenKit.shouldRun(composer, changed, color)) {
            ScreenKit.divider(composer, color, 16.0f);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ArrowRow(color, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** A full-width divider in the theme's divider colour. */
    public static void Divider(int changed, ComposerBase composer) {
        composer.startRestartGroup(-1893880520);
        // Having no parameters besides changed, shouldExecute is given changed & 1 and whether
        // changed is non-zero.
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The colour is read from ScreenKit.colors when the body runs, so the line follows the
            // current theme's divider colour; 0 is passed where ArrowRow passes 16.
            ScreenKit.divider(composer, ScreenKit.colors(composer).divider, 0.0f);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            Divider(Bits.updateChangedFlags(changed | 1), (ComposerBase) c);
            return Unit.INSTANCE;
        });
    }

    /** A caption text in the colour (12 sp). */
    public static void Caption(String text, long color, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1036651915);
        // Both text and color feed the change check, so a new string or a new colour reruns the
        // body.
        if (ScreenKit.shouldRun(composer, changed, text, color)) {
            ScreenKit.text(composer, text, null, color, 12.0f, null, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            Caption(text, color, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The member caption under the pro offer: the membership agreement note. */
    public static void Caption(int changed, ComposerBase composer) {
        // Its key differs from the other Caption overload's, so the two groups stay distinct when
        // both appear under one parent.
        composer.startRestartGroup(-1036651914);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The fixed string goes through StringResources.localize before display, and the
            // colour comes from the theme's tertiary text.
            ScreenKit.text(composer, StringResources.localize("\u5f00\u901a\u5373\u8868\u793a\u540c\u610f\u300a\u4f1a\u5458\u670d\u52a1\u534f\u8bae\u300b"),
                    null, ScreenKit.colors(composer).textTertiary, 12.0f, null, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            Caption(Bits.updateChangedFlags(changed | 1), (ComposerBase) c);
            return Unit.INSTANCE;
        });
    }

    /** The small "PRO" badge beside member-only items: accent pill with white text. */
    public static void ProBadge(int changed, ComposerBase composer) {
        composer.startRestartGroup(2084331950);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // A box padded inside an accent-coloured card with 6 as its corner argument, its
            // content centred; the text below is emitted inside the box before ScreenKit.end
            // closes it.
            ScreenKit.box(composer, ComposeRuntime.padding(ScreenKit.card(ScreenKit.BASE, ScreenKit.colors(composer).accent, 6.0f), 5.0f, 1.0f),
                    UiAlignment.CENTER);
            // White bold 9 sp text, which stays white while the pill colour follows the theme
            // accent.
            ScreenKit.text(composer, "PRO", null, ColorLong.WHITE, 9.0f, FontWeightValue.BOLD, 1);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ProBadge(Bits.updateChangedFlags(changed | 1), (ComposerBase) c);
            return Unit.INSTANCE;
        });
    }

    /**
     * The app's version label: its versionName as the package manager reports it, a caption in the
     * tertiary text colour (nothing when the package has none). Inferred from its name; the
     * merged restart lambda (PropertyMergeFunction) calls it.
     */
    public static void ShowVersionLabel(int changed, ComposerBase composer) {
        composer.startRestartGroup(-1036651913);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // The Context comes from the composition local rather than a parameter, so the label
            // needs no caller-supplied context.
            Context context = (Context) composer.consume(CompositionLocals.LOCAL_CONTEXT);
            String version;
            try {
                // Looks up this app's own package with flags 0 each time the body runs; only
                // versionName is used.
                version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (android.content.pm.PackageManager.NameNotFoundException e) {
                // A failed lookup is treated the same as a package without a versionName.
                version = null;
            }
            // With no version nothing is emitted, so the label takes no space in its parent.
            if (version != null) {
                ScreenKit.text(composer, version, null, ScreenKit.colors(composer).textTertiary, 12.0f, null, 0);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ShowVersionLabel(Bits.updateChangedFlags(changed | 1), (ComposerBase) c);
            return Unit.INSTANCE;
        });
    }

    /** The "PRO" label of the member offer: accent bold text. */
    public static void ProLabel(int changed, ComposerBase composer) {
        composer.startRestartGroup(2084331951);
        if (composer.shouldExecute(changed & 1, changed != 0)) {
            // Bold 14 sp in the theme accent; ProPlanScreen places it first on the membership
            // page.
            ScreenKit.text(composer, "PRO", null, ScreenKit.colors(composer).accent, 14.0f, FontWeightValue.BOLD, 1);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ProLabel(Bits.updateChangedFlags(changed | 1), (ComposerBase) c);
            return Unit.INSTANCE;
        });
    }

    /** A section header in the colour, as the settings groups head their rows. */
    public static void header(String title, long color, ComposerBase composer, int changed) {
        composer.startRestartGroup(1258031219);
        if (ScreenKit.shouldRun(composer, changed, title, color)) {
            // Styling is left to ScreenKit.sectionTitle; this wrapper adds the restart group so an
            // unchanged title and colour skip.
            ScreenKit.sectionTitle(composer, title, color);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            header(title, color, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Four colour choices as circles in a row; the selected one is ringed, and a tap reports its
     * index.
     */
    public static void ColorSelectorRow(int selected, ValueCallback3 onSelect, long first, long second, long third, long fourth, ComposerBase composer,
            int changed) {
        composer.startRestartGroup(-1540040797);
        if (ScreenKit.shouldRun(composer, changed, selected, onSelect, first, second, third, fourth)) {
            // The four colours go into an array so the loop index can be compared with selected
            // and reported to onSelect; a selected outside 0 to 3 rings no circle.
            long[] choices = {first, second, third, fourth};
            ScreenKit.row(composer, ComposeRuntime.padding(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 16.0f, 8.0f), 14.0f);
            for (int index = 0; index < choices.length; index++) {
                // A movable group keyed by the index keeps each circle's remembered click lambda
                // tied to its position.
                composer.startMovableGroup(-1540040796, index);
                // A fresh local for the lambda to capture, since the loop variable itself changes
                // and cannot be captured.
                int position = index;
                // The cached click is rebuilt when onSelect changes or the slot is still empty;
                // otherwise the lambda stored by the previous run is reused.
                boolean invalid = composer.changed(onSelect);
                Object click = composer.rememberedValue();
                if (invalid || click == ComposerConstants.EMPTY) {
                    click = (Action) () -> onSelect.invoke(position);
                    composer.updateRememberedValue(click);
                }
                // A 32 dp card in the choice's colour with 16 as its corner argument, half the
                // size, made clickable so a tap reports this index.
                Modifier circle = ScreenKit.clickable(ScreenKit.card(SizeModifiers.size(ScreenKit.BASE, 32.0f), choices[index], 16.0f), click, true);
                // Only the selected index gets the 2.5 dp accent ring drawn around its circle.
                if (index == selected) {
                    circle = ModifierDraw.border(circle, 2.5f, ScreenKit.colors(composer).accent, CornerShapes.circle);
                }
                // The circle is a spacer: it has no content, only the modifier's size, fill, ring
                // and click.
                ScreenKit.spacer(composer, circle);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ColorSelectorRow(selected, onSelect, first, second, third, fourth, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** A box with a rounded background in the colour around the content. */
    public static void RoundedBox(long color, Function2 content, ComposerBase composer, int changed) {
        composer.startRestartGroup(-2072858563);
        if (ScreenKit.shouldRun(composer, changed, color, content)) {
            // A box with a card background in color (corner 10), padded with 10 and 6, aligning
            // its content to the centre.
            ScreenKit.box(composer, ComposeRuntime.padding(ScreenKit.card(ScreenKit.BASE, color, 10.0f), 10.0f, 6.0f), UiAlignment.CENTER);
            // The content lambda runs inside the open box, so whatever it emits is centred there;
            // a new content lambda counts as a change and reruns the body.
            ScreenKit.slot(content, composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            RoundedBox(color, content, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * Tags as rounded chips (text colour, chip background, border), three to a row.
     */
    public static void TagList(List tags, long textColor, long background, long borderColor, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1302651410);
        if (ScreenKit.shouldRun(composer, changed, tags, textColor, background, borderColor)) {
            ScreenKit.column(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 8.0f);
            // Rows of three: start steps by 3 and the inner loop stops at start + 3 or the list's
            // end. Example: 7 tags give rows starting at 0, 3 and 6 with 3, 3 and 1 chips; an
            // empty list emits only the column.
            for (int start = 0; start < tags.size(); start += 3) {
                // Keyed by the row's starting index, so each row keeps its own group across
                // recompositions.
                composer.startMovableGroup(-1302651409, start);
                ScreenKit.row(composer, null, 8.0f);
                for (int index = start; index < Math.min(start + 3, tags.size()); index++) {
                    // Each chip is a card in the background colour with a 0.5 dp border of
                    // borderColor in a 12 dp rounded shape, matching the card's corner argument of
                    // 12.
                    Modifier chip = ModifierDraw.border(ScreenKit.card(ScreenKit.BASE, background, 12.0f), 0.5f, borderColor, CornerShapes.rounded(12.0f));
                    // Elements of any type are accepted: String.valueOf turns non-strings, and
                    // null, into text.
                    ScreenKit.text(composer, String.valueOf(tags.get(index)), ComposeRuntime.padding(chip, 10.0f, 4.0f), textColor, 12.0f, null, 1);
                }
                ScreenKit.end(composer);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            TagList(tags, textColor, background, borderColor, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A drawer entry: its icon and title, highlighted in selectedColor on the background while
     * selected, with the PRO badge when member-only (bit 64 of defaults: not member-only).
     */
    public static void ItemCard(String title, Integer iconRes, boolean selected, long color, long selectedColor, long background,
            boolean memberOnly, Function0 onClick, ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(-995468016);
        // Bit 64 of defaults overrides memberOnly and hides the badge. Example: screenContent
        // passes false and 64, so its entries never show one.
        boolean member = (defaults & 64) == 0 && memberOnly;
        if (ScreenKit.shouldRun(composer, changed, title, iconRes, selected, color, selectedColor, background, member, onClick)) {
            // One colour serves the icon and the title: selectedColor while selected, otherwise
            // color.
            long content = selected ? selectedColor : color;
            Modifier row = SizeModifiers.heightIn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 48.0f, Float.NaN);
            // Only the selected entry gets the background card; unselected rows draw no card.
            if (selected) {
                row = ScreenKit.card(row, background, 10.0f);
            }
            ScreenKit.row(composer, ComposeRuntime.padding(ScreenKit.clickable(row, onClick, true), 14.0f, 0.0f), 12.0f);
            // A null iconRes leaves the icon out, so the title starts at the row's leading edge.
            if (iconRes != null) {
                // Each branch opens its own keyed replace group, even the empty else side, so
                // switching branches replaces that group instead of shifting the groups that
                // follow.
                composer.startReplaceGroup(-995468015);
                IconComposables.icon(MathUtils.painterResource(iconRes, 0, (Composer) composer), null, SizeModifiers.size(ScreenKit.BASE, 22.0f),
                        content, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-995468014);
                composer.endReplaceGroup();
            }
            // The title goes through StringResources.localize; weight 1 with fill takes the spare
            // width so the badge sits at the row's end.
            ScreenKit.text(composer, StringResources.localize(title), new RowColumnParentData(1.0f, true), content, 15.0f,
                    selected ? WeightValues.medium : WeightValues.normal, 1);
            if (member) {
                composer.startReplaceGroup(-995468013);
                // ProBadge is called with changed 0, leaving the decision to run to its own change
                // check.
                ProBadge(0, composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-995468012);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ItemCard(title, iconRes, selected, color, selectedColor, background, memberOnly, onClick, (ComposerBase) c, Bits.updateChangedFlags(changed | 1),
                    defaults);
            return Unit.INSTANCE;
        });
    }

    /**
     * The navigation drawer: the main entries, the more entries and the
     * action entries (DrawerEntry lists) as ItemCards; the entry of the selected tab is
     * highlighted and a tap reports the entry. While loading a note says so; width is in dp.
     */
    public static void screenContent(TabType selected, boolean loading, List books, List mainEntries, List moreEntries, List actions,
            ValueCallback3 onEntry, float width, ComposerBase composer, int changed) {
        composer.startRestartGroup(-231146318);
        if (ScreenKit.shouldRun(composer, changed, selected, loading, books, mainEntries, moreEntries, actions, onEntry, width)) {
            AppColors colors = ScreenKit.colors(composer);
            // The drawer fills the height at the given dp width, painted in the theme background
            // and made scrollable, so long entry lists scroll inside it.
            Modifier drawer = ScreenKit.scrolling(composer, ModifierDraw.background(SizeModifiers.width(SizeModifiers.fillMaxHeight(ScreenKit.BASE, 1.0f),
                    width), colors.backgroundColor, CornerShapes.DEFAULT_SHAPE));
            ScreenKit.column(composer, ComposeRuntime.padding(drawer, 12.0f, 24.0f), 4.0f);
            // While loading, a localized note sits above the entries; the entries are still drawn.
            if (loading) {
                composer.startReplaceGroup(-231146317);
                ScreenKit.text(composer, StringResources.localize("\u52a0\u8f7d\u4e2d..."), ComposeRuntime.padding(ScreenKit.BASE, 14.0f, 0.0f),
                        colors.secondaryText, 12.0f, null, 1);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-231146316);
                composer.endReplaceGroup();
            }
            // Three lists in fixed order; a null list counts as empty, and a divider still
            // precedes the second and third groups even when a group is empty.
            List[] groups = {mainEntries, moreEntries, actions};
            for (int group = 0; group < groups.length; group++) {
                // Outer movable groups are keyed by group index and inner ones by entry index, so
                // each entry keeps its remembered click by position.
                composer.startMovableGroup(-231146315, group);
                if (group > 0) {
                    ScreenKit.divider(composer, colors.divider, 14.0f);
                }
                List entries = groups[group] == null ? java.util.Collections.emptyList() : groups[group];
                for (int index = 0; index < entries.size(); index++) {
                    DrawerEntry entry = (DrawerEntry) entries.get(index);
                    composer.startMovableGroup(-231146314, index);
                    // The non-short-circuit | makes both changed calls run every time, keeping the
                    // composer's recorded values in step; the click is rebuilt when onEntry or the
                    // entry changed.
                    boolean invalid = composer.changed(onEntry) | composer.changed(entry);
                    Object click = composer.rememberedValue();
                    if (invalid || click == ComposerConstants.EMPTY) {
                        click = (Action) () -> onEntry.invoke(entry);
                        composer.updateRememberedValue(click);
                    }
                    // An entry without a section is never selected; the section is compared with
                    // == against the selected tab.
                    boolean isSelected = entry.section != null && entry.section == selected;
                    // Highlight uses the accent at 12% alpha as card background and the accent as
                    // content colour; memberOnly false together with defaults 64 means no badge.
                    ItemCard(entry.title, entry.iconRes, isSelected, colors.primaryText, colors.accent, Color3.withAlpha(0.12f, colors.accent), false,
                            (Action) click, composer, 0, 64);
                    composer.endMovableGroup();
                }
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            screenContent(selected, loading, books, mainEntries, moreEntries, actions, onEntry, width, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The reader's extra settings (ReaderMoreSettingsActivity): a title bar whose back is onFinish,
     * over the first commit's settings list (ReadingSettingsPage: its sections, selector rows and
     * switches) built from the stored settings; a switch reports the new settings through onChange.
     * Without membership (isPro false) the page's pro rows run onOpenPurchase; nothing here grants
     * it. A tapped selector row is kept in the page's picker state, which opens its choices.
     */
    public static void CustomThemeSection(ScreenSettings settings, boolean isPro, Function1 onChange, Function0 onOpenPurchase,
            Function0 onFinish, Object extra, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1667190390);
        if (ScreenKit.shouldRun(composer, changed, settings, isPro, onChange, onOpenPurchase, onFinish, extra)) {
            AppColors colors = ScreenKit.colors(composer);
            // Holds the SelectorOption of the tapped row, null while no sheet is open; the page
            // gets this state to set it, and the sheet below reads and clears it.
            ObservableState picker = ScreenKit.rememberState(composer, null);
            // All four changed calls run each time; the page is rebuilt when onChange, settings,
            // isPro or onOpenPurchase changes, and the theme colours are read into it when it is
            // built.
            boolean invalid = composer.changed(onChange) | composer.changed(settings) | composer.changed(isPro) | composer.changed(onOpenPurchase);
            Object page = composer.rememberedValue();
            if (invalid || page == ComposerConstants.EMPTY) {
                // Page edits arrive as ReaderSettings and are merged back by screenSettings, which
                // takes doubleRead and autoDoubleRead from the settings this page was built with.
                Action1 onSettingsChange = value -> onChange.invoke(screenSettings((ReaderSettings) value, settings));
                page = new ReadingSettingsPage(readerSettings(settings), onSettingsChange, isPro, colors.primaryText, colors.secondaryText,
                        colors.accent, colors.cardColor, (Action) onOpenPurchase::invoke, picker);
                composer.updateRememberedValue(page);
            }
            ScreenKit.column(composer, ModifierDraw.background(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), colors.backgroundColor,
                    CornerShapes.DEFAULT_SHAPE), 0.0f);
            UiKit.titleBar(StringResources.localize("\u66f4\u591a\u8bbe\u7f6e"), colors.titleText, colors.accent, (Action) onFinish::invoke, null,
                    null, null, (Composer) composer, 0, 16);
            // The list gets weight 1 under the title bar, so it fills the remaining height and
            // scrolls by itself; page supplies its items.
            LazyLists.column(SizeModifiers.withWeight(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 1.0f), null, null, null, null, null,
                    false, null, page, (Composer) composer, 0, 0);
            // The tapped selector row's choices in the app's option sheet, the current one in the
            // accent colour; a pick closes the sheet and stores that one setting (shown as picked).
            SelectorOption open = (SelectorOption) picker.getValue();
            List items = new java.util.ArrayList();
            // With no open row the item list stays empty and the sheet is hidden, its first
            // argument being false.
            if (open != null) {
                for (String choice : pickerChoices(open.picker)) {
                    String label = StringResources.localize(choice);
                    // A pick stores the localized label rather than the raw choice, along settings
                    // → readerSettings → pick → screenSettings → onChange.
                    Action onPick = () -> onChange.invoke(screenSettings(pick(readerSettings(settings), open.picker, label), settings));
                    // The current value is matched against both the localized label and the raw
                    // choice, so a stored value in either form gets the accent colour; the others
                    // pass null.
                    items.add(new MenuItem(label, false, label.equals(open.value) || choice.equals(open.value) ? colors.accent : null, false,
                            onPick, 10));
                }
            }
            // Dismissing sets the picker state back to null, so the next composition passes false
            // and an empty list.
            Dialogs.actionSheet(open != null, open == null ? null : open.title, items, (Action) () -> {
                picker.setValue(null);
                return Unit.INSTANCE;
            }, Modifier3.INSTANCE, null, composer, 0, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            CustomThemeSection(settings, isPro, onChange, onOpenPurchase, onFinish, extra, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The stored settings under the settings page's names (the paging modes are not on the page). */
    static ReaderSettings readerSettings(ScreenSettings s) {
        // BookFlip.Page and ReadingMode.Page are fixed here and screenSettings does not read them
        // back, so the paging modes are never changed through this page.
        return new ReaderSettings(s.topLeftTitle, s.titlePosition, s.progressTitle, s.statusBar, s.batteryAndTime, s.homeBar, s.showTopBottom,
                s.deepRead, s.listenButton, s.noteButton, s.bioReading, BookFlip.Page, ReadingMode.Page, s.simplified, s.noteShake, s.pressMenu,
                s.replaceOri, s.singleHand, s.scrollShowTop, s.notAllowFlip, s.volume, s.screenLock, s.bookMark, s.readOut, s.leftBack, s.lock,
                s.brightness);
    }

    /**
     * A selector row's choices: the values that the store's default and the reader's readers of
     * that key know (标题自定义: 章节名/文件名/不显示; 标题位置: 居左/居中; 进度自定义: in the order of the
     * numeric codes 0-6 that parseProgressMode takes; 底部横条: 自动隐藏/默认; 屏幕锁定: 竖向/横向/自动;
     * 仿生阅读: 不显示/段首强调, the reader's third mode has no label; 简/繁体: 默认/简体/繁体).
     */
    static List<String> pickerChoices(PickerType picker) {
        // Each list's order is the order the sheet shows its choices; Simplified and any type not
        // named above fall to the default case.
        switch (picker) {
            case TopLeftTitle:
                return java.util.Arrays.asList("\u7ae0\u8282\u540d", "\u6587\u4ef6\u540d", "\u4e0d\u663e\u793a");
            case TitlePosition:
                return java.util.Arrays.asList("\u5c45\u5de6", "\u5c45\u4e2d");
            case ProgressTitle:
                return java.util.Arrays.asList("\u7ae0\u8282\u9875 + \u8fdb\u5ea6", "\u5168\u6587\u9875 + \u8fdb\u5ea6",
                        "\u5168\u6587\u9875 + \u7ae0\u8282\u9875", "\u4e0d\u663e\u793a", "\u7ae0\u8282\u9875", "\u5168\u6587\u9875",
                        "\u5168\u6587\u8fdb\u5ea6");
            case HomeBar:
                return java.util.Arrays.asList("\u81ea\u52a8\u9690\u85cf", "\u9ed8\u8ba4");
            case ScreenLock:
                return java.util.Arrays.asList("\u7ad6\u5411", "\u6a2a\u5411", "\u81ea\u52a8");
            case BioReading:
                return java.util.Arrays.asList("\u4e0d\u663e\u793a", "\u6bb5\u9996\u5f3a\u8c03");
            default:
                return java.util.Arrays.asList("\u9ed8\u8ba4", "\u7b80\u4f53", "\u7e41\u4f53");
        }
    }

    /** The settings with the picker's one value set to value. */
    static ReaderSettings pick(ReaderSettings s, PickerType p, String value) {
        // Every field is copied from s except the one the picker type selects, which takes value;
        // Simplified maps to chineseScript and ScreenLock to screenLock, and a type with no match
        // leaves every field as it was.
        return ReaderSettings.copy(s, p == PickerType.TopLeftTitle ? value : s.topLeftTitle, p == PickerType.TitlePosition ? value : s.titlePosition,
                p == PickerType.ProgressTitle ? value : s.progressTitle, s.showStatusBar, s.showBatteryAndTime, p == PickerType.HomeBar ? value : s.homeBar,
                s.showMenusOnEnter, s.immersiveReading, s.showListenButton, s.showNotesButton, p == PickerType.BioReading ? value : s.bioReading,
                p == PickerType.Simplified ? value : s.chineseScript, s.pressVibration, s.longPressMenu, s.syncReplaceToSource, s.oneHandedMode,
                s.scrollModeShowTop, s.disableTapPageTurn, s.volumeKeyPageTurn, p == PickerType.ScreenLock ? value : s.screenLock,
                s.pullDownAddBookmark, s.pullUpExitReading, s.swipeLeftExitReading, s.preventScreenOff, s.syncBrightness, 0);
    }

    /** The page's settings back as stored settings; the double-page options stay as they were. */
    static ScreenSettings screenSettings(ReaderSettings r, ScreenSettings s) {
        // Positional constructor, so the argument order must match ScreenSettings exactly;
        // doubleRead and autoDoubleRead sit between bioReading and chineseScript and come from s,
        // not from the page.
        return new ScreenSettings(r.topLeftTitle, r.titlePosition, r.progressTitle, r.showStatusBar, r.showBatteryAndTime, r.homeBar,
                r.showMenusOnEnter, r.immersiveReading, r.showListenButton, r.showNotesButton, r.bioReading, s.doubleRead, s.autoDoubleRead,
                r.chineseScript, r.pressVibration, r.longPressMenu, r.syncReplaceToSource, r.oneHandedMode, r.scrollModeShowTop,
                r.disableTapPageTurn, r.volumeKeyPageTurn, r.screenLock, r.pullDownAddBookmark, r.pullUpExitReading, r.swipeLeftExitReading,
                r.preventScreenOff, r.syncBrightness);
    }

    /**
     * A page of the guide pager (GuideProPurchaseActivity): page 0 is the first commit's welcome
     * page (OnboardingComponents.WelcomeScreen: 欢迎使用 and three feature rows), the other page shows
     * the membership offer (PRO label and the agreement caption). The pager's own button moves on;
     * buying goes through the purchase screen, never from here.
     */
    public static void ProPlanScreen(Theme padding, int page, ComposerBase composer, int changed) {
        composer.startRestartGroup(1812003581);
        if (ScreenKit.shouldRun(composer, changed, padding, page)) {
            AppColors colors = ScreenKit.colors(composer);
            // padding (a Theme) is applied through ScreenKit.insets, then fixed padding of 24 and
            // 32, in a full-size centred column with 14 between children.
            ScreenKit.centeredColumn(composer, ComposeRuntime.padding(ScreenKit.insets(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), padding),
                    24.0f, 32.0f), 14.0f);
            // Any page other than 0, negatives included, shows the membership offer.
            if (page == 0) {
                composer.startReplaceGroup(1812003582);
                OnboardingComponents.WelcomeScreen(0, (Composer) composer);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1812003583);
                // Offer order: PRO label, bold 24 sp localized title, then the agreement caption.
                ProLabel(0, composer);
                ScreenKit.text(composer, StringResources.localize("\u4f1a\u5458"), null, colors.titleText, 24.0f, FontWeightValue.BOLD, 1);
                Caption(0, composer);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ProPlanScreen(padding, page, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The home header's strip of recent books: up to four titles as small cards in the colour
     * over the modifier's area.
     */
    public static void ReadingCalendar(boolean customSort, List books, long color, Modifier modifier, ComposerBase composer, int changed) {
        composer.startRestartGroup(-2111419585);
        if (ScreenKit.shouldRun(composer, changed, customSort, books, color, modifier)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.row(composer, modifier, 10.0f);
            // At most four cards, and none for a null list; each card gets weight 1, so four cards
            // split the row's width evenly while a single card takes all of it.
            int shown = books == null ? 0 : Math.min(4, books.size());
            for (int index = 0; index < shown; index++) {
                Object book = books.get(index);
                composer.startMovableGroup(-2111419584, index);
                // Items that are not HomeBookUiModel show their String.valueOf text, so any
                // element type renders.
                String title = book instanceof HomeBookUiModel ? ((HomeBookUiModel) book).title : String.valueOf(book);
                // The card background is color at 12% alpha, with the title at the bottom start
                // inside 8 dp of padding.
                ScreenKit.box(composer, ComposeRuntime.padding(ScreenKit.card(SizeModifiers.fillMaxHeight(new RowColumnParentData(1.0f, true), 1.0f),
                        Color3.withAlpha(0.12f, color), 10.0f), 8.0f, 8.0f), UiAlignment.BOTTOM_START);
                ScreenKit.text(composer, title, null, colors.primaryText, 12.0f, WeightValues.medium, 3);
                ScreenKit.end(composer);
                composer.endMovableGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ReadingCalendar(customSort, books, color, modifier, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The outlined text field (Material TextField's arguments: value, onValueChange, modifier,
     * enabled, text style, label, placeholder, isError, visual transformation, keyboard options and
     * actions, singleLine, maxLines, minLines, interaction source or shape, colours); ScreenKit
     * draws it with ReaderTextField. inputField, StyledTextField, m and InputField are its names.
     */
    public static void inputField(String value, Function1 onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(-1520348708);
        if (ScreenKit.shouldRun(composer, changed, value, onValueChange, modifier, enabled, label, placeholder, isError, visualTransformation,
                singleLine, maxLines, minLines, colors)) {
            // Bit 8 of defaults forces enabled to true: defaults 8 with enabled false still gives
            // an enabled field.
            ScreenKit.textField(composer, value, onValueChange, modifier, (defaults & 8) != 0 || enabled, label, placeholder, isError,
                    visualTransformation, singleLine, maxLines, minLines, colors);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            inputField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation, keyboardOptions,
                    keyboardActions, singleLine, maxLines, minLines, shape, colors, (ComposerBase) c, Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /**
     * Forwards every argument, changed and defaults included, to inputField unchanged.
     */
    public static void StyledTextField(String value, Function1 onValueChange, Object modifier, boolean enabled, Object textStyle,
            Object label, Object placeholder, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, ComposerBase composer, int changed, int defaults) {
        inputField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, defaults);
    }

    /**
     * Also forwards to inputField unchanged, so every name shares that function's restart group
     * key.
     */
    public static void InputField(String value, Function1 onValueChange, Object modifier, boolean enabled, Object textStyle, Object label,
            Object placeholder, boolean isError, Object visualTransformation, Object keyboardOptions, Object keyboardActions,
            boolean singleLine, int maxLines, int minLines, Object shape, Object colors, ComposerBase composer, int changed, int defaults) {
        inputField(value, onValueChange, modifier, enabled, textStyle, label, placeholder, isError, visualTransformation, keyboardOptions,
                keyboardActions, singleLine, maxLines, minLines, shape, colors, composer, changed, defaults);
    }

    /**
     * The text field decoration: the top slot, then a row of the leading, start, the inner box
     * (centre slot, i.e. the placeholder, under the field content), end and trailing slots, then
     * the bottom slot; dimmed when disabled.
     */
    public static void LabeledTextFieldLayout(Function2 leading, ContentFunction2 content, Function2 start, Function2 end, Function2 top,
            Function2 bottom, Function2 center, boolean enabled, FieldShape shape, Object textStyle, ValueCallback3 onValueChange,
            Function2 indicator, Function2 trailing, Theme padding, ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(-1416573853);
        if (ScreenKit.shouldRun(composer, changed, leading, content, start, end, top, bottom, center, enabled, shape, textStyle, onValueChange,
                indicator, trailing, padding)) {
            AppColors colors = ScreenKit.colors(composer);
            Modifier frame = SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f);
            // A null shape draws no border; otherwise a 1 dp outline, dimmed by disabledAlpha when
            // enabled is false.
            if (shape != null) {
                frame = ModifierDraw.border(frame, 1.0f, enabled ? colors.outline : Color3.withAlpha(LayoutTokens.disabledAlpha, colors.outline), shape);
            }
            // Nesting: column(top, row(leading, start, box(center, content), end, trailing),
            // indicator, bottom); each ScreenKit.end closes the innermost open container, so the
            // three ends below must keep this order.
            ScreenKit.column(composer, frame, 2.0f);
            ScreenKit.slot(top, composer);
            // The padding Theme is applied as insets to the middle row only, not to the top,
            // indicator or bottom slots.
            ScreenKit.row(composer, ScreenKit.insets(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), padding), 6.0f);
            ScreenKit.slot(leading, composer);
            ScreenKit.slot(start, composer);
            // The box gets weight 1 with fill, so the slots beside it keep their own widths and
            // the field content gets the rest.
            ScreenKit.box(composer, new RowColumnParentData(1.0f, true), UiAlignment.CENTER_START);
            ScreenKit.slot(center, composer);
            if (content != null) {
                // The field content is a scoped slot; the box's modifier stands in for its scope.
                content.invoke(ScreenKit.BASE, composer, 0);
            }
            ScreenKit.end(composer);
            ScreenKit.slot(end, composer);
            ScreenKit.slot(trailing, composer);
            ScreenKit.end(composer);
            ScreenKit.slot(indicator, composer);
            ScreenKit.slot(bottom, composer);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            LabeledTextFieldLayout(leading, content, start, end, top, bottom, center, enabled, shape, textStyle, onValueChange, indicator, trailing,
                    padding, (ComposerBase) c, Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /**
     * A background style's card (the theme choices): ThemeSettingsContent branch 0 draws it
     * (rounded 14 dp), and a tap on it runs onClick.
     */
    public static void themeSettingsCard(BackgroundStyle style, boolean large, Action extraContent, boolean showPro, Action onToggle,
            Action onClick, boolean darkMode, ComposerBase composer, int changed) {
        composer.startRestartGroup(864918587);
        if (ScreenKit.shouldRun(composer, changed, style, large, extraContent, showPro, onToggle, onClick, darkMode)) {
            // The clickable box wraps the whole card, so a tap anywhere on it runs onClick;
            // onToggle goes to the card content separately.
            ScreenKit.box(composer, ScreenKit.clickable(ScreenKit.BASE, onClick, true), UiAlignment.TOP_START);
            // A new ThemeSettingsContent is built on each run and invoked directly with this
            // composer and changed 0, so its output lands inside this box.
            new ThemeSettingsContent(style, large, new RoundedShape(14.0f), extraContent, showPro, darkMode, onToggle).invoke(composer, 0);
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            themeSettingsCard(style, large, extraContent, showPro, onToggle, onClick, darkMode, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /** The preview of a background style: its card, large while selected; a tap selects it. */
    public static void BackgroundPreviewCard(BackgroundStyle style, boolean selected, Action onClick, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1947624150);
        if (ScreenKit.shouldRun(composer, changed, style, selected, onClick)) {
            // selected drives large; onClick serves as both onToggle and onClick, with no extra
            // content and no PRO mark, and dark mode follows the current theme.
            themeSettingsCard(style, selected, null, false, onClick, onClick, ComposeHelpers.isDarkThemeActive((Composer) composer), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            BackgroundPreviewCard(style, selected, onClick, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * A round colour swatch (ARGB int) with a ring in the style's accent colour; bit 1 of defaults
     * leaves the modifier at its default (28 dp).
     */
    public static void ColorSwatch(Object modifier, BackgroundStyle style, int color, ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(-1404431411);
        if (ScreenKit.shouldRun(composer, changed, modifier, style, color)) {
            // Bit 1 of defaults, or a modifier that is not a Modifier (null included), falls back
            // to a 28 dp size; with defaults 1 any passed modifier is ignored.
            Modifier base = (defaults & 1) != 0 || !(modifier instanceof Modifier) ? SizeModifiers.size(ScreenKit.BASE, 28.0f) : (Modifier) modifier;
            // The int colour is converted by ImportApplier.toColor; the card's corner argument of
            // 100 is well over half of 28 dp, and the 1.5 dp ring uses the style's accent.
            Modifier circle = ModifierDraw.border(ScreenKit.card(base, ImportApplier.toColor(color), 100.0f), 1.5f, style.accentColor,
                    CornerShapes.circle);
            ScreenKit.spacer(composer, circle);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            ColorSwatch(modifier, style, color, (ComposerBase) c, Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /**
     * The card's backdrop filling its box: the backdrop colour, the overlay colour over it and the
     * detail colour as a band along the bottom (each when it is a packed colour).
     */
    public static void drawBackdrop(Object backdrop, Object overlay, Object detail, ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(1681210946);
        if (ScreenKit.shouldRun(composer, changed, backdrop, overlay, detail)) {
            Modifier fill = SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f);
            // Only Long values are applied, and any other type, null included, adds no layer;
            // backdrop is chained before overlay, so the overlay paints over it.
            if (backdrop instanceof Long) {
                fill = ModifierDraw.background(fill, (Long) backdrop, CornerShapes.DEFAULT_SHAPE);
            }
            if (overlay instanceof Long) {
                fill = ModifierDraw.background(fill, (Long) overlay, CornerShapes.DEFAULT_SHAPE);
            }
            ScreenKit.box(composer, fill, UiAlignment.BOTTOM_START);
            // The band is a full-width 24 dp spacer, and the box's BOTTOM_START alignment puts it
            // along the bottom edge.
            if (detail instanceof Long) {
                composer.startReplaceGroup(1681210947);
                ScreenKit.spacer(composer, ModifierDraw.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 24.0f),
                        (Long) detail, CornerShapes.DEFAULT_SHAPE));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1681210948);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            drawBackdrop(backdrop, overlay, detail, (ComposerBase) c, Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /**
     * Decorative particles over the card: count small dots (bit 4 of defaults: 12) in the style's
     * accent colour at low alpha, at fixed pseudo-random spots of the modifier's area.
     */
    public static void drawParticles(BackgroundStyle style, Modifier modifier, int count, ComposerBase composer, int changed, int defaults) {
        composer.startRestartGroup(1681210949);
        // Bit 4 of defaults replaces count with 12: defaults 4 with count 30 draws 12 dots.
        int dots = (defaults & 4) != 0 ? 12 : count;
        // dots, not count, goes into the change check, so the defaulted case compares as 12.
        if (ScreenKit.shouldRun(composer, changed, style, modifier, dots)) {
            // The accent at 25% alpha; below, Color3's 0 to 1 components are scaled by 255 and
            // rounded into an ARGB int, e.g. alpha 0.25 → 63.75 → 64.
            long color = Color3.withAlpha(0.25f, style.accentColor);
            // A null modifier falls back to ScreenKit.BASE; either way the area fills its parent.
            Modifier area = SizeModifiers.fillMaxSize(modifier == null ? ScreenKit.BASE : modifier, 1.0f);
            ScreenKit.spacer(composer, area.then(new Particles(dots, android.graphics.Color.argb(
                    Math.round(Color3.alpha(color) * 255.0f), Math.round(Color3.red(color) * 255.0f), Math.round(Color3.green(color) * 255.0f),
                    Math.round(Color3.blue(color) * 255.0f)))));
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            drawParticles(style, modifier, count, (ComposerBase) c, Bits.updateChangedFlags(changed | 1), defaults);
            return Unit.INSTANCE;
        });
    }

    /** Draws the particles: dots of 1.5 to 3.5 dp at spots fixed by their index. */
    static final class Particles implements Modifier.DrawElement {
        /**
         * Both the number of dots and the random seed come from count.
         */
        final int count;
        /**
         * Packed ARGB colour, ready for Paint.setColor.
         */
        final int argb;

        Particles(int count, int argb) {
            this.count = count;
            this.argb = argb;
        }

        @Override
        public void draw(android.graphics.Canvas canvas, Density density, int width, int height, Runnable drawContent) {
            // Content is drawn first so the dots land on top of it.
            drawContent.run();
            android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
            paint.setColor(argb);
            // Seeding from count gives every draw the same spots, so the dots stay put across
            // redraws and scale with the area when it resizes; count 12 uses seed 379.
            java.util.Random random = new java.util.Random(count * 31L + 7L);
            // Each dot takes three values in x, y, radius order; reordering these calls moves
            // every dot.
            for (int i = 0; i < count; i++) {
                // Positions are fractions of the current width and height in pixels.
                float x = random.nextFloat() * width;
                float y = random.nextFloat() * height;
                // Radius is 1.5 dp plus up to 2 dp, turned into pixels by density: at density 3
                // that is 4.5 to under 10.5 px.
                float radius = (1.5f + random.nextFloat() * 2.0f) * density.getDensity();
                canvas.drawCircle(x, y, radius, paint);
            }
        }
    }

    /**
     * The notes summary of a book: the title, three figures (notes, characters, words), the
     * excerpt row (onExcerptClick gets the book), and "load more" while more notes remain or a
     * loading note while they load.
     */
    public static void notesSummary(StreamInfo book, boolean loading, boolean hasMore, long noteCount, long charCount, long wordCount,
            Mapper onExcerptClick, Action onLoadMore, ComposerBase composer, int changed) {
        composer.startRestartGroup(-842710745);
        if (ScreenKit.shouldRun(composer, changed, book, loading, hasMore, noteCount, charCount, wordCount, onExcerptClick, onLoadMore)) {
            AppColors colors = ScreenKit.colors(composer);
            ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.card(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), colors.cardColor, 14.0f),
                    16.0f, 12.0f), 10.0f);
            // A null book leaves out only the title; the figures, excerpt row and load controls
            // still show.
            if (book != null) {
                composer.startReplaceGroup(-842710744);
                ScreenKit.text(composer, book.getTitle(), null, colors.titleText, 16.0f, WeightValues.medium, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-842710743);
                composer.endReplaceGroup();
            }
            // Four fill spacers around three summaries spread them evenly across the row.
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 0.0f);
            ScreenKit.fill(composer);
            ImportApplier.summaryRow(StringResources.localize("\u7b14\u8bb0"), String.valueOf(noteCount), composer, 0);
            ScreenKit.fill(composer);
            ImportApplier.summaryRow(StringResources.localize("\u5b57\u7b26"), String.valueOf(charCount), composer, 0);
            ScreenKit.fill(composer);
            ImportApplier.summaryRow(StringResources.localize("\u5b57\u6570"), String.valueOf(wordCount), composer, 0);
            ScreenKit.fill(composer);
            ScreenKit.end(composer);
            // The excerpt action is rebuilt when onExcerptClick or book changes; book may be null
            // and is handed on as it is.
            boolean invalid = composer.changed(onExcerptClick) | composer.changed(book);
            Object excerpt = composer.rememberedValue();
            if (invalid || excerpt == ComposerConstants.EMPTY) {
                excerpt = (Action) () -> onExcerptClick.invoke(book);
                composer.updateRememberedValue(excerpt);
            }
            ScreenKit.settingRow(composer, StringResources.localize("\u4e66\u6458"), null, Color3.UNSPECIFIED, excerpt);
            // Loading wins over hasMore: the button appears only when not loading and more remain,
            // and with neither nothing is emitted.
            if (loading) {
                composer.startReplaceGroup(-842710742);
                ScreenKit.text(composer, StringResources.localize("\u52a0\u8f7d\u4e2d..."), null, colors.secondaryText, 13.0f, null, 1);
                composer.endReplaceGroup();
            } else if (hasMore) {
                composer.startReplaceGroup(-842710741);
                ScreenKit.button(composer, StringResources.localize("\u52a0\u8f7d\u66f4\u591a"), true, onLoadMore, false,
                        SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f));
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-842710740);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            notesSummary(book, loading, hasMore, noteCount, charCount, wordCount, onExcerptClick, onLoadMore, (ComposerBase) c,
                    Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The book edit screen (BookEditActivity; BookEditContent names it TextLayoutUtils.BookEditScreen):
     * back, then fields for the title, author, remark, rating and tags (comma separated) of the
     * book bookId, started from its stored record; save checks and stores them (SaveBookAction,
     * BookEditActivityContent.saveAndFinish) and then runs onSaved; below, the book's file path (a
     * tap copies it) and its cover
     * (coverSection). Inferred from the call site.
     */
    public static void BookEditScreen(String bookId, Action onBack, Action onSaved, ComposerBase composer, int changed) {
        composer.startRestartGroup(1253584347);
        if (ScreenKit.shouldRun(composer, changed, bookId, onBack, onSaved)) {
            AppColors colors = ScreenKit.colors(composer);
            // The Context from Compose's platform composition local, reused below for the
            // repository, the database and the intent check.
            Context context = (Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.b);
            // A new BookRepository is created for each new bookId and kept while the id stays the
            // same.
            boolean idChanged = composer.changed(bookId);
            Object repositoryValue = composer.rememberedValue();
            if (idChanged || repositoryValue == ComposerConstants.EMPTY) {
                repositoryValue = new BookRepository(context);
                composer.updateRememberedValue(repositoryValue);
            }
            BookRepository repository = (BookRepository) repositoryValue;
            // The record is looked up each time the body runs; null leads to the message branch
            // below.
            BookRecord book = repository.findBook(bookId);
            // Initial field values: empty strings for null fields, rating 0 without a record, and
            // score cut to an int.
            ObservableState title = ScreenKit.rememberState(composer, book == null || book.displayName == null ? "" : book.displayName);
            ObservableState author = ScreenKit.rememberState(composer, book == null || book.author == null ? "" : book.author);
            ObservableState remark = ScreenKit.rememberState(composer, book == null || book.remark == null ? "" : book.remark);
            ObservableState rating = ScreenKit.rememberState(composer, Integer.valueOf(book == null ? 0 : (int) book.score));
            // Stored tags are one comma-separated string: pieces are trimmed, blanks dropped and
            // repeats merged in first-seen order, so "a, b,,a" gives {a, b}.
            java.util.LinkedHashSet initialTags = new java.util.LinkedHashSet();
            if (book != null && book.tags != null) {
                for (String tag : book.tags.split(",")) {
                    if (!tag.trim().isEmpty()) {
                        initialTags.add(tag.trim());
                    }
                }
            }
            ObservableState tags = ScreenKit.rememberState(composer, initialTags);
            Modifier screen = ScreenKit.scrolling(composer, ModifierDraw.background(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), colors.backgroundColor,
                    CornerShapes.DEFAULT_SHAPE));
            ScreenKit.column(composer, ComposeRuntime.padding(screen, 16.0f, 12.0f), 12.0f);
            ScreenKit.row(composer, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), 8.0f);
            // A single-glyph back button 28 dp wide, light weight 26 sp; tapping it runs onBack.
            ScreenKit.text(composer, "\u2039", ScreenKit.clickable(SizeModifiers.width(ScreenKit.BASE, 28.0f), onBack, true), colors.primaryText, 26.0f,
                    WeightValues.light, 1);
            // The title as ShelfTopBarContent words it: 文件详情 from the reader (OpenBookScreenAction's from_reader), else 编辑.
            boolean fromReader = context instanceof android.app.Activity
                    && ((android.app.Activity) context).getIntent().getBooleanExtra("from_reader", false);
            // The title follows the from_reader extra of the hosting Activity's intent; a context
            // that is not an Activity always gets the second title.
            ScreenKit.text(composer, StringResources.localize(fromReader ? "\u6587\u4ef6\u8be6\u60c5" : "\u7f16\u8f91"), new RowColumnParentData(1.0f, true), colors.titleText, 18.0f,
                    FontWeightValue.BOLD, 1);
            ScreenKit.end(composer);
            // With no record only the message shows: no fields, no save button, no path and no
            // cover.
            if (book == null) {
                composer.startReplaceGroup(1253584348);
                ScreenKit.text(composer, StringResources.localize("\u5df2\u5220\u9664\uff0c\u65e0\u6cd5\u7f16\u8f91"), null, colors.secondaryText, 15.0f,
                        WeightValues.normal, 2);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1253584349);
                ScreenKit.textField(composer, (String) title.getValue(), (Function1) value -> {
                    title.setValue(String.valueOf(value));
                    return Unit.INSTANCE;
                }, null, true, StringResources.localize("\u4e66\u540d"), null, false, null, true, 1, 1, null);
                ScreenKit.textField(composer, (String) author.getValue(), (Function1) value -> {
                    author.setValue(String.valueOf(value));
                    return Unit.INSTANCE;
                }, null, true, StringResources.localize("\u4f5c\u8005"), null, false, null, true, 1, 1, null);
                ScreenKit.textField(composer, (String) remark.getValue(), (Function1) value -> {
                    remark.setValue(String.valueOf(value));
                    return Unit.INSTANCE;
                }, null, true, StringResources.localize("\u5907\u6ce8"), null, false, null, false, 5, 3, null);
                ScreenKit.textField(composer, String.valueOf(rating.getValue()), (Function1) value -> {
                    // Digits only, at most the first three, capped at 100, and 0 when none remain:
                    // "1a23b4" → "1234" → 123 → 100, and "075" → 75; taking three digits first
                    // also keeps parseInt from overflowing.
                    String digits = String.valueOf(value).replaceAll("[^0-9]", "");
                    rating.setValue(Integer.valueOf(digits.isEmpty() ? 0 : Math.min(Integer.parseInt(digits.substring(0, Math.min(digits.length(), 3))), 100)));
                    return Unit.INSTANCE;
                }, null, true, StringResources.localize("\u8bc4\u5206"), null, false, null, true, 1, 1, null);
                // The field shows the set joined by commas; each edit splits the text again
                // without trimming, so spaces stay part of a tag, and the set merges repeated
                // pieces.
                ScreenKit.textField(composer, String.join(",", (java.util.Set<String>) tags.getValue()), (Function1) value -> {
                    java.util.LinkedHashSet next = new java.util.LinkedHashSet();
                    for (String tag : String.valueOf(value).split(",")) {
                        next.add(tag);
                    }
                    tags.setValue(next);
                    return Unit.INSTANCE;
                }, null, true, StringResources.localize("\u6807\u7b7e"), null, false, null, true, 1, 1, null);
                // changedInstance checks onSaved as an instance; save is rebuilt for a new id or
                // callback, picking up the current states and repository.
                boolean saveChanged = composer.changed(bookId) | composer.changedInstance(onSaved);
                Object save = composer.rememberedValue();
                if (saveChanged || save == ComposerConstants.EMPTY) {
                    // SaveBookAction receives the state holders themselves, not their values, so
                    // it can read the fields as they are when the button is tapped.
                    save = new SaveBookAction(onSaved, title, author, remark, rating, tags, repository, context, bookId);
                    composer.updateRememberedValue(save);
                }
                ScreenKit.button(composer, StringResources.localize("\u4fdd\u5b58"), true, save, true, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f));
                // The book's file under its 文件路径: a tap copies the path (the first commit's ActionRunner 21).
                ScreenKit.column(composer, ScreenKit.clickable(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), new ActionRunner(book.filePath, 21, context), true), 4.0f);
                ScreenKit.text(composer, StringResources.localize("\u6587\u4ef6\u8def\u5f84"), null, colors.secondaryText, 13.0f, WeightValues.normal, 1);
                ScreenKit.text(composer, book.filePath == null ? "" : book.filePath, null, colors.primaryText, 14.0f, WeightValues.normal, 0);
                ScreenKit.end(composer);
                // The cover section stays inside this replace group, so it exists only while the
                // record does.
                coverSection(composer, context, book, colors);
                composer.endReplaceGroup();
            }
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            BookEditScreen(bookId, onBack, onSaved, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }

    /**
     * The edit screen's cover (ImageBannerContent: the cover or its title placeholder, then 网页下载 |
     * 相册, then 清除封面 when the book has a cover of its own). 网页下载 opens the cover download
     * screen (DispatchTask2 kind 27); 相册 opens BookEditActivity's image picker (ActionDispatcher2
     * kind 18), whose picked image is saved as the book's cover (PasscodeActionLambda variant 1, the
     * reader's saveReaderCover: BookOpsContinuation, 替换成功); 清除封面 deletes the cover files and
     * clears them from the record. The screen reads the book again when the editor comes back to the
     * front (BookEditActivity.resumeCount) and when a cover is saved or cleared.
     */
    static void coverSection(ComposerBase composer, Context context, BookRecord book, AppColors colors) {
        // Its own replace group wraps every slot below, and their order must stay fixed: five
        // states, the cover slot, then the held pair.
        composer.startReplaceGroup(1253584350);
        ObservableState pickerDialog = ScreenKit.rememberState(composer, null);
        ObservableState pickedFor = ScreenKit.rememberState(composer, null);
        ObservableState savedRecord = ScreenKit.rememberState(composer, null);
        ObservableState savedInfo = ScreenKit.rememberState(composer, null);
        ObservableState savedCheck = ScreenKit.rememberState(composer, null);
        // The value is discarded; reading the state makes this section depend on it, so a saved or
        // cleared cover brings a fresh pass.
        savedRecord.getValue();
        // The same for the editor's resume counter, read only when the context is the edit
        // activity.
        if (context instanceof com.dalbevex.readerzen.ui.home.BookEditActivity) {
            ((com.dalbevex.readerzen.ui.home.BookEditActivity) context).resumeCount.getValue();
        }
        // The UI model is rebuilt from the record on each run; its coverImagePath decides whether
        // the bitmap must be decoded again.
        HomeBookUiModel model = BookListBuilder.toUiModel(book);
        Object slot = composer.rememberedValue();
        // The remembered slot holds {path, bitmap}; any other value counts as empty.
        Object[] cover = slot instanceof Object[] ? (Object[]) slot : null;
        // Decodes only when the path differs from the cached one, compared with Objects.equals so
        // two nulls match; otherwise the bitmap from the earlier run is reused.
        if (cover == null || !java.util.Objects.equals(cover[0], model.coverImagePath)) {
            cover = new Object[]{model.coverImagePath, ImageLoader.decode(model.coverImagePath)};
            composer.updateRememberedValue(cover);
        }
        // The coroutine scope and the BookDatabase are created once for this position and kept
        // across recompositions.
        Object[] held = (Object[]) ThemedContent.remember((Composer) composer, () -> new Object[]{Delay.rememberScope((Composer) composer), new BookDatabase(context)});
        // New action objects are built on every run, each carrying the shared pickerDialog state.
        Action webDownload = new DispatchTask2(context, model, pickerDialog, 27);
        ValueCallback3 saveCover = new PasscodeActionLambda((CoroutineScope2) held[0], context, (BookDatabase) held[1], model, pickerDialog,
                savedRecord, savedInfo, savedCheck);
        // Outside the edit activity the picker is a lambda that does nothing, so the album action
        // launches no picker.
        ImagePickerLauncher picker = context instanceof com.dalbevex.readerzen.ui.home.BookEditActivity
                ? ((com.dalbevex.readerzen.ui.home.BookEditActivity) context).coverPicker(saveCover) : mimeType -> { };
        Action album = new ActionDispatcher2(model, picker, pickerDialog, pickedFor, 18);
        Action clear = () -> {
            BookDatabase database = (BookDatabase) held[1];
            // The record is fetched again by objectID, so the newest stored version is the one
            // cleared.
            BookRecord record = database.findFile(book.objectID);
            // A record that is no longer stored leaves the files and the state untouched.
            if (record != null) {
                // Both the book's own cover file and the downloaded one are deleted before the
                // record is rewritten.
                ColorUtils.deleteCoverFile(record.coverPath);
                ColorUtils.deleteCoverFile(record.netCover);
                BookRecord cleared = BookRecord.copy(record, null, null, null, null, null, null, null, null, 0L, 0L, 0L, 0L, null,
                        null, null, null, 0L, 0L, null, null, 0L, null, null, 536739839 & ~8);
                BookDatabase.saveFile(database, cleared, false, 6);
                // Storing the cleared record in savedRecord changes the state read above, which
                // redraws the section.
                savedRecord.setValue(cleared);
            }
            return Unit.INSTANCE;
        };
        // The banner is a lazy column fed with the model, the cached bitmap, the theme colours and
        // the three cover actions.
        ComposeBuilders.lazyColumn(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f), null, null, null, null, null, false, null,
                new ImageBannerContent(model.customCover, model, colors.divider, (android.graphics.Bitmap) cover[1], colors.surfaceColor,
                        colors.surfaceColor, colors.primaryText, webDownload, album, clear), (Composer) composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * A section (ComposeLambda kind 3 names it CloseUtils.showContent): the content in a
     * full-width column under modifier, closed by a divider line of the spec's thickness and
     * colour. Inferred from the call site.
     */
    public static void showContent(Modifier2 modifier, DividerSpec divider, ComposableLambda content, ComposerBase composer, int changed) {
        composer.startRestartGroup(-1548103850);
        if (ScreenKit.shouldRun(composer, changed, modifier, divider, content)) {
            // A null modifier falls back to full width; any other is used as the column's
            // modifier.
            ScreenKit.column(composer, modifier == null ? SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f) : (Modifier) modifier, 0.0f);
            ScreenKit.slot(content, composer);
            // The closing line is a full-width spacer of divider.thickness height painted in
            // divider.color, placed after the content inside the column.
            LayoutBuilder.spacer(composer, ModifierDraw.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f),
                    divider.thickness), divider.color, CornerShapes.DEFAULT_SHAPE));
            ScreenKit.end(composer);
        } else {
            composer.skipToGroupEnd();
        }
        ScreenKit.restart(composer, (c, f) -> {
            showContent(modifier, divider, content, (ComposerBase) c, Bits.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        });
    }
}
