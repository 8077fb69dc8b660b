/*
 * A single Action type that serves two uses, picked by kind in the constructor, with first, second
 * and third holding different types for each. Kind 0 applies a BackgroundStyle through a callback
 * and then runs the done action, unless the style is locked and flag is false, in which case it
 * only shows the locked message. Kind 1 runs an ActionItem's click directly, or hands it to
 * WindowInsetsHelper.toggleSheet with two states and flag when the item requires confirmation.
 * invoke always returns Unit.INSTANCE.
 */
package unnamed;

import android.content.Context;

public final class ConditionalAction implements Action {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Action action;


    public ConditionalAction(BackgroundStyle backgroundStyle, boolean flag, Context context, ValueCallback3 onSelected, Action onDone) {
        // Kind 0 stores the style in first, the Context in second and the style callback in third.
        kind = 0;
        first = backgroundStyle;
        this.flag = flag;
        second = context;
        third = onSelected;
        action = onDone;
    }

    public ConditionalAction(ActionItem mediaItem, boolean flag, Action onConfirm, MutableState firstState, MutableState secondState) {
        // Kind 1 stores the item in first and the two states in second and third; action is the
        // confirm action.
        kind = 1;
        first = mediaItem;
        this.flag = flag;
        action = onConfirm;
        second = firstState;
        third = secondState;
    }

    @Override
    public Object invoke() {
        final Object obj;
        switch (kind) {
            case 0: {
                BackgroundStyle style = ((BackgroundStyle) first);
                // A locked style is applied only when flag is true; otherwise neither the callback
                // nor the done action runs.
                if (((style).locked) && !flag) {
                    ComposeRuntime.showLocked((Context) second);
                } else {
                    ((ValueCallback3) third).invoke(style);
                    action.invoke();
                }
                obj = Unit.INSTANCE;
                break;
            }
            // Every kind other than 0 takes this path.
            default: {
                ActionItem mediaItem = ((ActionItem) first);
                if (mediaItem.requiresConfirmation) {
                    WindowInsetsHelper.toggleSheet(action, mediaItem.onClick, (MutableState) second, (MutableState) third, flag);
                }
                else mediaItem.onClick.invoke();
                obj = Unit.INSTANCE;
                break;
            }
        }
        return obj;
    }
}
