/*
 * One two-argument callback whose kind, fixed by the constructor, selects one of seven bodies that
 * share six untyped slots, first to sixth. Kinds 0 and 5 draw a button whose action is a
 * SyncActionTask remembered in the composer and rebuilt only when its keys change. Kinds 1 to 4
 * forward the slots to a single composable with a fixed changed mask. Any other kind handles a tap
 * on a bookmark's box. Each constructor fills the slots in its own order and invoke casts them
 * back in that order, so a slot's meaning depends on the kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ComposeContentLambda4 implements Function2 {
    /**
     * The typed constructors set 0, 1, 4, 5 or 6; the last constructor takes the value from the
     * caller.
     */
    public final int kind;

    /**
     * Kind 0: the scope, store, action and context fill slots one to four and serve as the task's
     * keys. The two states go in slots five and six and are handed to the task; the sixth is also
     * read for the button.
     */
    public ComposeContentLambda4(CoroutineScope2 scope, SettingsStore settingsStore, Action action, Context context, MutableState2 pendingState, MutableState2 inputState) {
        this.kind = 0;
        this.first = scope;
        this.second = settingsStore;
        this.third = action;
        this.fourth = context;
        this.fifth = pendingState;
        this.sixth = inputState;
    }


    /**
     * Kind 1: the card list's arguments. layoutSpec is stored in slot four and the action in slot
     * three, matching the casts in invoke.
     */
    public ComposeContentLambda4(Theme theme, ArrayList items, LayoutSpec layoutSpec, Action action, Function1 callback, Function4 content, int changed) {
        this.kind = 1;
        this.first = theme;
        this.second = items;
        this.fourth = layoutSpec;
        this.third = action;
        this.fifth = callback;
        this.sixth = content;
    }

    /**
     * Kind 4: an input row. The two texts go to slots one and four, their callbacks to two and
     * five, the action to three and the modifier to six.
     */
    public ComposeContentLambda4(String first, Function1 second, String fourth, Function1 fifth, Action third, Modifier2 sixth, int changed) {
        this.kind = 4;
        this.first = first;
        this.second = second;
        this.fourth = fourth;
        this.fifth = fifth;
        this.third = third;
        this.sixth = sixth;
    }

    /**
     * Kind 5: the repository and theme package are the task's keys. The four states fill slots
     * five, six, three and four in argument order, and invoke passes them to the task as fifth,
     * sixth, third and fourth.
     */
    public ComposeContentLambda4(ShelfRepository first, ThemePackage second, MutableState2 fifth, MutableState2 sixth, MutableState2 third, MutableState2 fourth) {
        this.kind = 5;
        this.first = first;
        this.second = second;
        this.fifth = fifth;
        this.sixth = sixth;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Kind 6: six states for the bookmark tap. The bookmark list goes in slot five and the bounds
     * state in slot six, with the other four in slots one to four.
     */
    public ComposeContentLambda4(MutableState2 fifth, MutableState2 sixth, MutableState2 first, MutableState2 second, MutableState2 third, MutableState2 fourth) {
        this.kind = 6;
        this.fifth = fifth;
        this.sixth = sixth;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Takes any kind from the caller and is used for kinds 2 and 3, which have no typed
     * constructor. The arguments must already be in the slot order that kind's branch casts to.
     */
    public ComposeContentLambda4(Object first, Object second, Object third, Object fourth, Object fifth, SwitchFunction sixth, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }

    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;


    /**
     * For kinds 0 to 5, p1 is the Composer, and kinds 0 and 5 also read p2 as the changed bits.
     * For other kinds, p1 is a bookmark id and p2 its box. Every branch returns Unit.INSTANCE.
     */
    @Override
    public Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        // The sentinel the composer returns when nothing has been remembered at this point yet.
        final ComposerKey empty = ComposerEmpty.EMPTY;
        boolean firstChanged;
        boolean secondChanged;
        switch (kind) {
            case 0:
            {
                Composer composer = (Composer) p1;
                int changed = (int) (Integer) p2;
                // Bit 0 of changed is passed through, and the second argument is false only when
                // the low two bits are exactly 2. For example, changed 2 gives (0, false) and
                // changed 3 gives (1, true). When the composer declines, skipToGroupEnd keeps the
                // earlier output.
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    firstChanged = composer.changedInstance(this.first);
                    secondChanged = composer.changedInstance(this.second);
                    boolean thirdChanged = composer.changed(this.third);
                    boolean fourthChanged = composer.changedInstance((Context) this.fourth);

                    Object remembered = composer.rememberedValue();
                    // The task is rebuilt when any of the four keys changed, or on first
                    // composition while the slot still holds the sentinel. The two states are not
                    // keys, so a change to only their values keeps the old task.
                    if (firstChanged || secondChanged || thirdChanged || fourthChanged || (remembered == empty)) {
                        SyncActionTask task = new SyncActionTask((CoroutineScope2) this.first, (MutableState2) this.fifth, (MutableState2) this.sixth,
                                (SettingsStore) this.second,
                                (Action) this.third,
                                (Context) this.fourth, 1);
                        composer.updateRememberedValue(task);
                        remembered = task;
                    }

                    // The third button argument is true only while the input state's text equals
                    // what Strings.resolve returns for the literal; the remembered task is the
                    // click action.
                    ColorUtils.button((Action) remembered, null, ObjectsCompat.areEqual(
                            (String) ((MutableState2) this.sixth).getValue(), Strings.resolve("确认注销")), null,
                            null, null, ComposeUtils.buttonLabel, composer, 805306368, 506);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            case 1:
            {
                Composer composer = (Composer) p1;
                // Kinds 1 to 4 ignore p2 and pass a fixed mask through Bits.updateChangedFlags.
                CardComposables.cardList((Theme) this.first, (ArrayList) this.second, (LayoutSpec) this.fourth, (Action) this.third, (Function1) this.fifth, (Function4) this.sixth, composer, Bits.updateChangedFlags(196609));
                return Unit.INSTANCE;
            }

            case 2:
            {
                Composer composer = (Composer) p1;
                // Kind 2 comes only from the generic constructor: a bookmark, a string and four
                // actions, in slot order.
                CharUtils.bookmarkRow((Bookmark) this.first, (String) this.second, (Action) this.third, (Action) this.fourth, (Action) this.fifth, (Action) this.sixth, composer, Bits.updateChangedFlags(57));
                return Unit.INSTANCE;
            }

            case 3:
            {
                Composer composer = (Composer) p1;
                // Kind 3 also comes only from the generic constructor: a theme, a sort order,
                // three lists and a callback.
                ReaderHelpers.sortSheet((Theme) this.first, (SortOrder) this.second, (List) this.third, (List) this.fourth, (List) this.fifth, (Function1) this.sixth, composer, Bits.updateChangedFlags(1));
                return Unit.INSTANCE;
            }

            case 4:
            {
                Composer composer = (Composer) p1;
                ReaderUiHelpers.inputRow((String) this.first, (Function1) this.second, (String) this.fourth, (Function1) this.fifth, (Action) this.third, (Modifier2) this.sixth, composer, Bits.updateChangedFlags(196609));
                return Unit.INSTANCE;
            }

            case 5:
            {
                Composer composer = (Composer) p1;
                int changed = (int) (Integer) p2;
                if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                    firstChanged = composer.changedInstance(this.first);
                    secondChanged = composer.changed(this.second);

                    Object remembered = composer.rememberedValue();
                    // Only the repository and theme package are keys here; the task is built with
                    // tag 9 and the four states.
                    if (firstChanged || secondChanged || (remembered == empty)) {
                        SyncActionTask task = new SyncActionTask((ShelfRepository) this.first,
                                (ThemePackage) this.second,
                                (MutableState2) this.fifth,
                                (MutableState2) this.sixth,
                                (MutableState2) this.third,
                                (MutableState2) this.fourth, 9);
                        composer.updateRememberedValue(task);
                        remembered = task;
                    }

                    // Unlike kind 0, the third argument here is always false.
                    ColorUtils.button((Action) remembered, null, false, null,
                            null, null, Launch.buttonLabel, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
            }

            default:
            {
                // These local names follow the slot order of the kind 6 constructor.
                MutableState2 bookmarks = (MutableState2) this.fifth;
                MutableState2 boundsState = (MutableState2) this.sixth;
                MutableState2 selectedState = (MutableState2) this.first;
                MutableState2 clearedState = (MutableState2) this.second;
                MutableState2 primaryFlag = (MutableState2) this.third;
                MutableState2 secondaryFlag = (MutableState2) this.fourth;
                String key = (String) p1;
                RectF bounds = (RectF) p2;
                // A linear search for the first bookmark whose id equals the key, compared
                // null-safely; any later duplicates are never reached.
                Iterator iterator = ((List) bookmarks.getValue()).iterator();

                Bookmark match = null;
                while (true) {
                    if (!iterator.hasNext()) {
                        break;
                    }

                    Object element = iterator.next();
                    Bookmark bookmark = (Bookmark) element;
                    if (ObjectsCompat.areEqual(bookmark.id, key)) {
                        match = bookmark;
                        break;
                    }
                }
                // An unknown key changes nothing. On a match, the box is copied into a CharBox
                // (left, top, right, bottom), the bookmark becomes selected, the second state is
                // set to null and both flags are set to false.
                if (match != null) {
                    boundsState.setValue(new CharBox(bounds.left, bounds.top, bounds.right,
                            bounds.bottom));
                    selectedState.setValue(match);
                    clearedState.setValue(null);

                    Boolean no = Boolean.FALSE;
                    primaryFlag.setValue(no);
                    secondaryFlag.setValue(no);
                }
                return Unit.INSTANCE;
            }
        }

    }


}
