/*
 * Runs one of several small actions chosen by variant: toggling a group id in a selected-id set,
 * forwarding to an ActionDispatcher2 of kind 9 or 10, or re-running
 * CardComposables.SelectionSection. The four- and five-value constructors fill the generic slots
 * and leave fifth null and changed zero. The six-value constructor fixes variant to RESTART and
 * stores typed card arguments. The no-argument invoke serves the toggle and dispatcher variants,
 * and the two-argument invoke serves the restart form.
 */
package unnamed;


import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Selection handlers merged into one class (R8), one body per variant; inferred from the call
 * sites: 2 a reading-record group card's tap (ContentLambda 2): the group's id is added to the
 * selected ids, or removed when it was selected; 10 a scroll-direction entry of the PDF reader's
 * settings (ReaderSettingsContent): the first commit's body, ActionDispatcher2 kind 10 (the
 * direction becomes the current one, is kept as "pdf_direction" and the sheet returns to 阅读设置); 9 a reading-background
 * entry there: the first commit's body, ActionDispatcher2 kind 9 (the key, auto, light or dark,
 * becomes the theme, is kept as THEME_KEY and the sheet closes);
 * RESTART (the six-value form) the restart block of CardComposables.SelectionSection, which runs
 * the card again with the same arguments.
 */
public final class SelectionLambda implements Action, Function2 {
    /**
     * invoke() has no case for this variant and throws, so this form is only run through the
     * two-argument invoke.
     */
    public static final int RESTART = -1;
    /** The preference that keeps the PDF reader's background choice. */
    public static final String THEME_KEY = "background";

    public final int variant;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final int changed;

    public SelectionLambda(int variant, Object first, Object second, Object third) {
        this(variant, first, second, third, null);
    }

    public SelectionLambda(int variant, Object first, Object second, Object third, Object fourth) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = null;
        this.changed = 0;
    }

    public SelectionLambda(SearchResult result, boolean lightTheme, ReaderOptions options, Action onClick,
            ValueCallback3 onChange, int changed) {
        this.variant = RESTART;
        this.first = result;
        this.second = lightTheme;
        this.third = options;
        this.fourth = onClick;
        this.fifth = onChange;
        this.changed = changed;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 2: {
                GroupItem group = (GroupItem) this.first;
                MutableState selectedIds = (MutableState) this.second;
                // Copies the current set instead of mutating it, so the value the state held stays
                // unchanged and setValue receives a new set in the same order. Example: selected
                // {a, b}, group b and third true give {a}.
                Set next = new LinkedHashSet((Set) selectedIds.getValue());
                // third tells whether the group was already selected; adding an id that is present
                // or removing one that is absent leaves the set as it was.
                if ((Boolean) this.third) {
                    next.remove(group.id);
                } else {
                    next.add(group.id);
                }
                selectedIds.setValue(next);
                return Unit.INSTANCE;
            }
            case 10:
                // Builds a new dispatcher on each call, with the slots in the order third, fourth,
                // second, first, runs it at once and returns its result.
                return new ActionDispatcher2(this.third, this.fourth, this.second, this.first, 10).invoke();
            case 9:
                return new ActionDispatcher2(this.third, this.fourth, this.second, this.first, 9).invoke();
            default:
                throw new IllegalStateException("SelectionLambda variant " + this.variant);
        }
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        // Passes the stored changed with bit 1 set; the changedArg the caller gives is not used,
        // and variant is not checked here.
        CardComposables.SelectionSection((SearchResult) this.first, (Boolean) this.second, (ReaderOptions) this.third,
                (Action) this.fourth, (ValueCallback3) this.fifth, (ComposerBase) composer, this.changed | 1);
        return Unit.INSTANCE;
    }
}
