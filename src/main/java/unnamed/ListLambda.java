/*
 * Three-argument content lambda that draws ComposeScreens.TagList for the stored items and three
 * colours, or skips its group.
 */
package unnamed;

import java.util.List;

public final class ListLambda implements ContentFunction {
    public final List items;
    public final long firstColor;
    public final long secondColor;
    public final long thirdColor;

    public ListLambda(List items, long firstColor, long secondColor, long thirdColor) {
        this.items = items;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.thirdColor = thirdColor;
    }

    @Override
    public final Object invoke(Object receiver, Object composerObj, Object flags) {
        Scope scope = (Scope) receiver;
        Composer composer = (Composer) composerObj;
        int changed = ((Integer) flags).intValue();
        scope.getClass();
        // TagList is drawn only when shouldSkip returns true for bit 0 of changed and (changed &
        // 17) != 16; for example, changed = 16 passes false as the second argument. Otherwise the
        // group is skipped.
        if (composer.shouldSkip(changed & 1, (changed & 17) != 16)) {
            ComposeScreens.TagList(this.items, this.firstColor, this.secondColor, this.thirdColor, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
