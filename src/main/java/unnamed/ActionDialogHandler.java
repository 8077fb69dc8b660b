/*
 * Bundles a list, two no-argument actions, three one-argument callbacks and an enabled flag, and
 * on invoke passes them all to ChapterRuleDefaults.RuleDialog. The dialog gets a modifier filling
 * the full width and 93% of the height. The composer is asked first whether to run, and when it
 * declines the group is skipped instead.
 */
package unnamed;

import java.util.List;

public final class ActionDialogHandler implements ContentFunction {
    public final List items;
    public final Function0 primaryAction;
    public final Function1 firstCallback;
    public final Function1 secondCallback;
    public final Function1 thirdCallback;
    public final Function0 secondaryAction;
    public final boolean enabled;

    public ActionDialogHandler(List list, Function0 function0, Function1 function1, Function1 function12, Function1 function13, Function0 function02, boolean bl) {
        this.items = list;
        this.primaryAction = function0;
        this.firstCallback = function1;
        this.secondCallback = function12;
        this.thirdCallback = function13;
        this.secondaryAction = function02;
        this.enabled = bl;
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        ContentScope contentScope = (ContentScope)object;
        Composer composer = (Composer)object2;
        int number = (Integer)object3;
        // getClass only acts as a null check: it throws NullPointerException if the scope is null,
        // and the scope is otherwise unused.
        contentScope.getClass();
        // The body runs only when shouldExecute agrees, using bit 0 of the flags and whether the
        // flags masked with 17 differ from 16.
        if (composer.shouldExecute(number & 1, (number & 17) != 16)) {
            Modifier3 modifier = SizeModifiers.heightFraction(SizeModifiers.fillMaxWidth(Modifier2.Instance, 1.0f), 0.93f);
            ChapterRuleDefaults.RuleDialog(this.items, this.primaryAction, this.firstCallback, this.secondCallback, this.thirdCallback, this.secondaryAction, modifier, false, this.enabled, composer, 14155776);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
