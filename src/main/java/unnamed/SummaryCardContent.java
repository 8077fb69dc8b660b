/*
 * Composes a summary card: a padded, full-width column holding a header row, then a large
 * reading-time value over its title, then a row that shares its width equally among the other
 * metrics. The header places the period text in a weighted middle column, with arrows on each side
 * only when navigable is true. Each arrow is a clickable padded column, and its enabled flag also
 * sets the colour of its mark. The three-argument invoke ignores its scope and delegates, so the
 * card can also serve as content of a scoped container.
 */
package unnamed;

import java.util.List;

/**
 * The content of ReadingStatsKt.SummaryCard's card (inferred from the call site): a header row
 * with the previous-period arrow (shown while the range can be paged, navigable), the period
 * (dashboard.dateText) and the next-period arrow (active only while an earlier period is shown,
 * canGoNext); under it the reading time (timeMetric) in large type and the other metrics side by
 * side, each value in its tint over its title. The arrows call onPrevious and onNext; the two
 * interaction trackers are the arrows' press sources, held for them.
 */
public final class SummaryCardContent implements Function2, ContentFunction2 {
    public final StatsDashboardUiModel dashboard;
    public final InteractionTracker previousInteractions;
    public final boolean navigable;
    public final Callback0 onPrevious;
    public final InteractionTracker nextInteractions;
    public final boolean canGoNext;
    public final Callback0 onNext;
    public final StatsMetric timeMetric;
    public final List otherMetrics;

    public SummaryCardContent(StatsDashboardUiModel dashboard, InteractionTracker previousInteractions, boolean navigable, Callback0 onPrevious, InteractionTracker nextInteractions, boolean canGoNext, Callback0 onNext, StatsMetric timeMetric, List otherMetrics) {
        this.dashboard = dashboard;
        this.previousInteractions = previousInteractions;
        this.navigable = navigable;
        this.onPrevious = onPrevious;
        this.nextInteractions = nextInteractions;
        this.canGoNext = canGoNext;
        this.onNext = onNext;
        this.timeMetric = timeMetric;
        this.otherMetrics = otherMetrics;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        int changed = (Integer) changedObject;
        // When the composer allows skipping, the whole card is skipped; otherwise everything below
        // emits inside this group.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Modifier modifier = ComposeUtils.padding(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 20.0F, 18.0F);
            ShelfBody.column(1033267688, modifier, 12.0F, composer, c -> {
                ShelfBody.row(1033267689, SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 8.0F, c, cc -> {
                    // Both branches open a replace group with its own key, so toggling navigable
                    // swaps one group for the other instead of shifting the slots that follow.
                    if (this.navigable) {
                        cc.startReplaceGroup(1033267690);
                        arrow(1033267691, "\u2039", true, this.onPrevious, cc);
                        cc.endReplaceGroup();
                    } else {
                        cc.startReplaceGroup(1033267692);
                        cc.endReplaceGroup();
                    }
                    // Weight 1 gives the period text all the width the arrows leave. A null
                    // dateText shows as an empty label rather than failing.
                    ShelfBody.column(1033267693, SizeModifiers.withWeight(Modifier2.Instance, 1.0F), 0.0F, cc,
                            ccc -> ShelfBody.label(this.dashboard.dateText == null ? "" : this.dashboard.dateText, 14, FontWeights.medium, ccc));
                    if (this.navigable) {
                        cc.startReplaceGroup(1033267694);
                        // When canGoNext is false, the next arrow is still drawn but disabled and
                        // transparent, so the header keeps the same layout.
                        arrow(1033267695, "\u203a", this.canGoNext, this.onNext, cc);
                        cc.endReplaceGroup();
                    } else {
                        cc.startReplaceGroup(1033267696);
                        cc.endReplaceGroup();
                    }
                });
                ShelfBody.label(this.timeMetric.value, 28, FontWeights.bold, c);
                ShelfBody.label(this.timeMetric.title, 12, null, c);
                ShelfBody.row(1033267697, SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0F), 8.0F, c, cc -> {
                    // Each metric gets a movable group keyed by its title, so when the list is
                    // reordered each metric's composed state moves with it.
                    for (Object item : this.otherMetrics) {
                        StatsMetric metric = (StatsMetric) item;
                        cc.startMovableGroup(1033267698, metric.title);
                        // Equal weights split the row evenly; for example, three metrics each get
                        // a third of the width left after spacing.
                        ShelfBody.column(1033267699, SizeModifiers.withWeight(Modifier2.Instance, 1.0F), 2.0F, cc, ccc -> {
                            ShelfBody.label(metric.value, 16, FontWeights.semiBold, metric.tint, ccc);
                            ShelfBody.label(metric.title, 12, null, ccc);
                        });
                        cc.endMovableGroup();
                    }
                });
            });
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds one header arrow, with key as the column's group key and mark as its text. The click
     * lambda accepts a null onClick and then does nothing.
     */
    private static void arrow(int key, String mark, boolean enabled, Callback0 onClick, Composer composer) {
        Action click = () -> {
            if (onClick != null) {
                onClick.invoke();
            }
            return Unit.INSTANCE;
        };
        Modifier modifier = ComposeUtils.padding(ClickModifiers.clickable(Modifier2.Instance, enabled, null, click, 0), 8.0F, 2.0F);
        // A disabled arrow keeps its place but draws its mark transparent, so the header does not
        // shift when enabled changes.
        ShelfBody.column(key, modifier, 0.0F, composer, c -> ShelfBody.label(mark, 20, null, enabled ? ColorValue2.unspecified : ColorValue2.transparent, c));
    }

    @Override
    public final Object invoke(Object scope, Object composer, Object changed) {
        return invoke(composer, changed);
    }
}
