/*
 * Bundles four callbacks behind one Function1. Kind 0 draws content and then an optional shape,
 * mirrored when flag is set. Kind 1 adds a lazy list's items. Kind 2 applies a chosen theme and
 * its colour scheme. Kind 3 and any other value build a DetailNode from the captured functions and
 * the incoming scope.
 */
package unnamed;

import com.dalbevex.readerzen.MainActivity;

import java.util.List;

/**
 * Function1 with four behaviours selected by kind; first, flag, second and third hold
 * the captured values of the chosen behaviour.
 */
public final class ActionLambda3 implements Function1, ValueCallback3 {
    public final int kind;
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;

    /**
     * Fixes kind 1: the first list drives the items, and the second list, the state and b go to
     * every item's body.
     */
    public ActionLambda3(List list, List list2, MutableState2 mutableStateImpl, boolean b) {
        this.kind = 1;
        this.first = list;
        this.second = list2;
        this.third = mutableStateImpl;
        this.flag = b;
    }

    @Override
    public final Object invoke(Object value) {
        int n = kind;
        boolean z = true;
        Unit unit = Unit.INSTANCE;
        boolean z0 = flag;
        Object l3 = third;
        Object l2 = second;
        Object l0 = first;
        switch (n) {
            case 0: {
                Function0 function0 = (Function0) l0;
                BitmapBox function02 = (BitmapBox) l2;
                DrawStyle swipeRefreshState = (DrawStyle) l3;
                DrawScope answers = (DrawScope) value;
                // Content is drawn first, so the shape lands on top of it, and the shape is drawn
                // only when the first function returns true.
                answers.drawContent();
                DrawingScope composer = answers.drawingScope;
                if ((Boolean) function0.invoke()) {
                    if (z0) {
                        // mirrored horizontally around the center
                        long positionInRoot = composer.getCenter();
                        CompositeHolder renderNode = composer.drawContext;
                        long z2 = renderNode.getSize();
                        // The canvas is saved before scaling, and endLayer runs in finally with
                        // the size read before the scale, so it runs even if drawShape throws.
                        renderNode.getCanvas().save();
                        try {
                            ((NodeProviderCompat) renderNode.delegate).scale(-1.0f, 1.0f, positionInRoot);
                            composer.drawShape(function02, swipeRefreshState);
                        } finally {
                            CommonHelpers.endLayer(renderNode, z2);
                        }
                    } else {
                        composer.drawShape(function02, swipeRefreshState);
                    }
                }
                return unit;
            }
            case 1: {
                List list = (List) l0;
                List entryBlocks = (List) l2;
                MutableState2 shouldReadBooks = (MutableState2) l3;
                LayoutScope scope = (LayoutScope) value;
                ComposeCheckFunctions composeCheckFunctions = new ComposeCheckFunctions(25);
                int size = list.size();
                ItemLambda itemLambda = new ItemLambda(composeCheckFunctions, 7, list);
                ListItemGetter listItemGetter = new ListItemGetter(2, list);
                ListBodyLambda listBodyLambda = new ListBodyLambda(list, entryBlocks, shouldReadBooks, z0);
                // The item count is the list's size at this call; the body lambda receives both
                // lists, the state and flag for every item.
                scope.items(size, itemLambda, listItemGetter, new ComposableLambda(802480018, true, listBodyLambda));
                return unit;
            }
            case 2: {
                MainActivity activity = (MainActivity) l0;
                MutableState2 themeState = (MutableState2) l2;
                MutableState2 colorState = (MutableState2) l3;
                AppTheme theme = (AppTheme) value;
                // The theme state is set before the preferences are checked, so it changes even
                // when the colour update does not happen.
                themeState.setValue(theme);
                ThemePreferences preferences = activity.appThemePreferences;
                // A missing appThemePreferences is reported through throwUninitialized instead of
                // reading the theme mode.
                if (preferences == null) {
                    KotlinChecks.throwUninitialized("appThemePreferences");
                    throw null;
                }
                ThemeMode mode = preferences.getThemeMode();
                // The dark variant is chosen when the mode is Dark, or when it is FollowSystem and
                // flag is true. So Light gives false, and FollowSystem with flag false also gives
                // false.
                colorState.setValue(theme.variant(mode != ThemeMode.Dark && (mode != ThemeMode.FollowSystem || !z0) ? false : z).scheme.value);
                return unit;
            }
            default: {
                Function0 firstAction = (Function0) l0;
                Function0 secondAction = (Function0) l2;
                Function1 callback = (Function1) l3;
                DetailScope scope = (DetailScope) value;
                return new DetailNode(this.flag, firstAction, secondAction, scope, callback);
            }
        }
    }

    public ActionLambda3(Object first, boolean flag, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
    }

    /**
     * Fixes kind 3, which has no case of its own and so takes the default branch that builds a
     * DetailNode.
     */
    public ActionLambda3(boolean b, Function0 l1, Function0 l2, Function1 l3) {
        this.kind = 3;
        this.flag = b;
        this.first = l1;
        this.second = l2;
        this.third = l3;
    }
}
