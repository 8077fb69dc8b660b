/*
 * Renders a header screen as a content function whose arguments are an Action, a Composer and an
 * int of change flags. It reads the selected tab kind, a loading flag and an item list from its
 * states, then calls ComposeScreens.screenContent together with the three lists it was given at
 * construction. The tab click handler is a MultiCaseLambda kept in the composer. It is rebuilt
 * only when the action, the context, or the kind, title, icon or count state changes.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public final class HeaderComposable implements ContentFunction {
    public final List items;
    public final List children;
    public final List actions;
    public final MutableState kindState;
    public final MutableState titleState;
    public final Context context;
    public final MutableState iconState;
    public final MutableState countState;
    public final float dimension;
    public final MutableState flagState;
    public final MutableState listState;

    public HeaderComposable(List list, List list2, List list3,
            MutableState kindState, MutableState titleState, Context context,
            MutableState iconState, MutableState countState, float dimension,
            MutableState flagState, MutableState listState) {
        this.items = list;
        this.children = list2;
        this.actions = list3;
        this.kindState = kindState;
        this.titleState = titleState;
        this.context = context;
        this.iconState = iconState;
        this.countState = countState;
        this.dimension = dimension;
        this.flagState = flagState;
        this.listState = listState;
    }

    @Override
    public final Object render(Object obj, Object obj2, Object obj3) {
        Action action = (Action) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        action.getClass();
        // When neither flag bit in mask 6 is set, the action's change status is worked out here: 4
        // if the composer reports it changed, 2 if not.
        if ((n & 6) == 0) {
            n |= composer.changedInstance(action) ? 4 : 2;
        }
        // The body is skipped only when shouldExecute refuses. For n = 18, n & 19 is 18 and bit 0
        // is clear, so skipping is allowed; for n = 4, n & 19 is 0, so the body runs.
        if (!composer.shouldExecute(n & 1, (n & 19) != 18)) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }

        TabType selected = (TabType) this.kindState.getValue();
        boolean isLoading = ReaderUtils.booleanValue(this.flagState);
        List items = (List) this.listState.getValue();
        
        // Non-short-circuit | makes every changed check run on every pass. (n & 14) == 4 means the
        // action itself was reported changed.
        boolean changed = composer.changed(this.kindState) | 
                          composer.changed(this.titleState) | 
                          composer.changedInstance(this.context) | 
                          composer.changed(this.iconState) | 
                          composer.changed(this.countState) | 
                          ((n & 14) == 4);
        
        Object clickHandler = composer.rememberedValue();
        // EMPTY means nothing is remembered yet, so the handler is built on first use as well as
        // after a change.
        if (changed || clickHandler == ComposerConstants.EMPTY) {
            clickHandler = new MultiCaseLambda(action, this.context, this.kindState, this.titleState, this.iconState, this.countState, 3);
            composer.updateRememberedValue(clickHandler);
        }
        ValueCallback3 onTabClicked = (ValueCallback3) clickHandler;

        ComposeScreens.screenContent(selected, isLoading, items, this.items, this.children, this.actions, onTabClicked, this.dimension, composer, 0);
        return Unit.INSTANCE;
    }
}
