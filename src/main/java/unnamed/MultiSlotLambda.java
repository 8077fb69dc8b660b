/*
 * Packs several composable slot bodies into one class. The variant chosen at construction selects
 * which body invoke runs, and first and second carry that body's two captured values, which each
 * case casts back to their real types. The two-argument constructor always builds the MENU
 * variant. snapTo stands apart and reads no fields.
 */
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Composable slot contents merged into one class (R8), one body per variant; inferred from the
 * call sites: 2 the header item of a month in the reading record list (BackgroundSetupAction):
 * the month and its count; a tap expands or collapses it (its key in the expanded set);
 * 3 the empty item of the duplicate-file check (CanvasDrawAction): its error when there is one,
 * else that no duplicate of the target kind was found; MENU (selected, onSelect: ShelfUi.SortMenuButton)
 * the items of the notes sort menu, the selected one marked, a tap passing the choice to
 * onSelect. As the snap function of a pager (SnapOffsetCalculator) snapTo picks, from the
 * bounds around the current page, the one the fling's velocity points to (the nearer to 0 when
 * it does not move).
 */
public final class MultiSlotLambda {
    public static final int MENU = -1;

    public final Object first;
    public final int variant;
    public final Object second;

    public MultiSlotLambda(Object first, int variant, Object second) {
        this.first = first;
        this.variant = variant;
        this.second = second;
    }

    public MultiSlotLambda(StatsValue selected, ValueCallback3 onSelect) {
        this(selected, MENU, onSelect);
    }

    /** The snap target between lower and upper for a fling of the given velocity. */
    public final Object snapTo(float velocity, float lower, float upper) {
        // A positive velocity snaps to upper and a negative one to lower. A zero velocity picks
        // the bound nearer 0, with ties going to lower. Example: velocity 0, lower -120 and upper
        // 40 give 40.
        if (velocity > 0.0F) {
            return upper;
        }
        if (velocity < 0.0F) {
            return lower;
        }
        return Math.abs(lower) <= Math.abs(upper) ? lower : upper;
    }

    /** A slot called with its scope (a lazy item or the menu's column). */
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When the composer reports that nothing needs executing, the group is skipped and no
        // content is emitted.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (this.variant) {
            case 2: {
                GroupSummary month = (GroupSummary) this.first;
                MutableState expanded = (MutableState) this.second;
                Set keys = (Set) expanded.getValue();
                boolean open = keys.contains(month.id);
                String label = (open ? "▾ " : "▸ ") + month.id + " (" + month.days.size() + ")";
                ShelfBody.row(-800546814, ListSection.rowModifier(), 0.0F, composer,
                        c -> ListSection.clickableText(label, ColorValue2.unspecified, (Action) () -> {
                            // The click copies the set instead of editing it in place, so setValue
                            // receives a new object and readers see the change. remove returns
                            // false when the id was absent, which toggles it in: {a} with id a
                            // gives {}, and {} gives {a}.
                            Set next = new LinkedHashSet((Set) expanded.getValue());
                            if (!next.remove(month.id)) {
                                next.add(month.id);
                            }
                            expanded.setValue(next);
                            return Unit.INSTANCE;
                        }, c));
                return Unit.INSTANCE;
            }
            case 3: {
                SearchTarget target = (SearchTarget) this.first;
                Object error = ((MutableState) this.second).getValue();
                // A non-null error is shown as its string. Only without an error does the target
                // choose between the two localized messages.
                String text = error != null ? String.valueOf(error)
                        : StringResources.localize(target == SearchTarget.Names ? "未发现疑似名称重复的文件" : "未发现引用重复的文件");
                ShelfBody.row(861792372, ListSection.rowModifier(), 0.0F, composer,
                        c -> ShelfBody.label(text, 14, null, TextDisplay.INFO_COLOR, c));
                return Unit.INSTANCE;
            }
            case MENU: {
                StatsValue selected = (StatsValue) this.first;
                ValueCallback3 onSelect = (ValueCallback3) this.second;
                // Every StatsValue entry is listed, with the selected one prefixed by a check.
                // Each click passes its own option to onSelect.
                for (StatsValue option : StatsValue.entries) {
                    String label = (option == selected ? "✓ " : "") + StringResources.localize(option.labelKey);
                    ListSection.clickableText(label, ColorValue2.unspecified, (Action) () -> onSelect.invoke(option), composer);
                }
                return Unit.INSTANCE;
            }
            // Any variant other than 2, 3 and MENU throws, so a new variant needs its own case
            // here.
            default:
                throw new IllegalStateException("MultiSlotLambda variant " + this.variant);
        }
    }
}
