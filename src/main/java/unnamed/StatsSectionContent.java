/*
 * Content callback for a stats section that captures all its inputs at construction. When invoked
 * with a LayoutScope it adds up to three lazily composed items in fixed order: an overlay item
 * built from the time range, title, slots and theme, then a detail item with section time, label
 * style, footer and click action, then a switcher item. The switcher is added only when there is
 * more than one item, and it receives the full item list together with the layout holder and extra
 * slot.
 */
package unnamed;

import java.util.List;

public final class StatsSectionContent implements ValueCallback3 {
    public final List items;
    public final long baseTime;
    public final String title;
    public final long endTime;
    public final FlipMode range;
    public final int count;
    public final int daysCount;
    public final long periodMillis;
    public final StyleState colorStyle;
    public final ValueCallback3 titleSlot;
    public final ValueCallback3 bodySlot;
    public final ValueRange theme;
    public final long sectionTime;
    public final StyleState labelStyle;
    public final ValueCallback3 footerSlot;
    public final Action onClick;
    public final IntStateHolder layout;
    public final ValueCallback3 extraSlot;

    public StatsSectionContent(List items, long baseTime, String title, long endTime, FlipMode range, int count, int daysCount, long periodMillis, StyleState colorStyle, ValueCallback3 titleSlot, ValueCallback3 bodySlot, ValueRange theme, long sectionTime, StyleState labelStyle, ValueCallback3 footerSlot, Action onClick, IntStateHolder layout, ValueCallback3 extraSlot) {
        this.items = items;
        this.baseTime = baseTime;
        this.title = title;
        this.endTime = endTime;
        this.range = range;
        this.count = count;
        this.daysCount = daysCount;
        this.periodMillis = periodMillis;
        this.colorStyle = colorStyle;
        this.titleSlot = titleSlot;
        this.bodySlot = bodySlot;
        this.theme = theme;
        this.sectionTime = sectionTime;
        this.labelStyle = labelStyle;
        this.footerSlot = footerSlot;
        this.onClick = onClick;
        this.layout = layout;
        this.extraSlot = extraSlot;
    }

    @Override
    public final Object invoke(Object value) {
        LayoutScope scope = (LayoutScope) value;
        // getClass() throws NullPointerException if the scope is null.
        scope.getClass();
        // Each item receives only the captured fields it needs; baseTime, endTime and periodMillis
        // go to every item so all of them work on the same time window.
        ComposableLambda1 overlayItem = new ComposableLambda1(-830724870, true, new ReaderOverlayContent(this.baseTime, this.title, this.endTime, this.range, this.count, this.daysCount, this.periodMillis, this.colorStyle, this.titleSlot, this.bodySlot, this.theme, this.sectionTime));
        LayoutScope.addItem(scope, null, overlayItem, 3);
        ComposableLambda1 detailItem = new ComposableLambda1(1701101987, true, new StatsSectionDetail(this.sectionTime, this.baseTime, this.endTime, this.periodMillis, this.labelStyle, this.footerSlot, this.onClick));
        LayoutScope.addItem(scope, null, detailItem, 3);
        // With zero or one item there is nothing to switch between, so only the overlay and detail
        // items are added.
        if (this.items.size() > 1) {
            ComposableLambda1 switcherItem = new ComposableLambda1(-102066177, true, new StatsSectionSwitcher(this.items, this.sectionTime, this.baseTime, this.endTime, this.periodMillis, this.layout, this.extraSlot, this.onClick));
            LayoutScope.addItem(scope, null, switcherItem, 3);
        }
        return UnitValue.INSTANCE;
    }
}
