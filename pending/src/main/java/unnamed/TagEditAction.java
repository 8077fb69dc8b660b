/*
 * Runs one of several screen or state actions when invoked, picked by actionId and acting on the
 * held Context and two state holders. Ids 0, 2, 3 and 5 to 8 all open an entry screen from the
 * feature entry point, and 9 opens it from settings. Id 1 loads the root book and 4 edits the tags
 * of the book held in tagsState. Id 10 branches on sign-in state, and any other id launches the
 * shelf manager for a collection. The same two state fields hold different value types depending
 * on the id: a book model, a String, a Boolean or a collection.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;

public final class TagEditAction implements Action {
    public final int actionId;
    public final Context context;
    public final MutableState2 tagsState;
    public final MutableState2 selectedTags;

    /**
     * This constructor always sets actionId to 4, so invoking it edits the tags of the book
     * currently held in tagsState.
     */
    public TagEditAction(MutableState2 tagsState, Context context, MutableState2 selectedTags) {
        this.actionId = 4;
        this.tagsState = tagsState;
        this.context = context;
        this.selectedTags = selectedTags;
    }

    /**
     * An id outside 0 to 10 is not rejected here; it reaches the default branch of invoke.
     */
    public TagEditAction(Context context, MutableState2 tagsState, MutableState2 selectedTags, int actionId) {
        this.actionId = actionId;
        this.context = context;
        this.tagsState = tagsState;
        this.selectedTags = selectedTags;
    }

    @Override
    public final Object invoke() {
        int actionId = this.actionId;
        EntryPoint entryPoint = EntryPoint.Feature;
        Context context = this.context;
        UnitType unit = UnitType.UNIT;
        MutableState2 selectedTags = this.selectedTags;
        MutableState2 tagsState = this.tagsState;
        // Every branch returns UnitType.UNIT; only the side effects differ.
        switch (actionId) {
            case 0:
                ShelfScreens.openEntry(context, tagsState, selectedTags, entryPoint);
                return unit;
            
            case 1:
                // Case 1 replaces tagsState with the loaded root book and sets selectedTags to the
                // String "root", so the two states are updated together.
                tagsState.setValue(ReaderUtils.loadRootBook(context));
                selectedTags.setValue("root");
                return unit;
            
            case 2:
                ShelfScreens.openEntry(context, tagsState, selectedTags, entryPoint);
                return unit;

            case 3:
                ShelfScreens.openEntry(context, tagsState, selectedTags, entryPoint);
                return unit;

            case 4:
                // In case 4, tagsState must hold a HomeBookUiModel, or the cast throws
                // ClassCastException; a null value makes the action do nothing.
                HomeBookUiModel book = (HomeBookUiModel) this.tagsState.getValue();

                if (book != null) {
                    // The single book id is wrapped in a list, and the current selectedTags value
                    // is passed as a Collection, so selectedTags must hold one in this case.
                    CharUtils.launchShelfManager(
                            TagEditAction.this.context,
                            TagEditMode.EditTags,
                            CollectionUtils2.wrapIdInList(book.id),
                            null,
                            (Collection) TagEditAction.this.selectedTags.getValue(),
                            8
                    );
                }
                return unit;

            case 5:
                ShelfScreens.openEntry(context, tagsState, selectedTags, entryPoint);
                return unit;

            case 6:
                ShelfScreens.openEntry(context, tagsState, selectedTags, entryPoint);
                return unit;

            case 7:
                ShelfScreens.openEntry(context, tagsState, selectedTags, entryPoint);
                return unit;

            case 8:
                ShelfScreens.openEntry(context, tagsState, selectedTags, entryPoint);
                return unit;

            case 9:
                // Differs from the other openEntry cases only in passing EntryPoint.Settings
                // instead of EntryPoint.Feature.
                ShelfScreens.openEntry(context, tagsState, selectedTags, EntryPoint.Settings);
                return unit;

            case 10:
                // A signed-in user gets tagsState set to "account"; otherwise selectedTags is set
                // to TRUE.
                if (((UserSettings) AuthManager.Companion.getInstance(this.context).state.getValue()).signedIn) {
                    this.tagsState.setValue("account");
                } else {
                    this.selectedTags.setValue(Boolean.TRUE);
                }
                return unit;

            default:
                // tagsState is set to FALSE before launching, and selectedTags here must hold the
                // Collection handed to the shelf manager as its third argument.
                this.tagsState.setValue(Boolean.FALSE);

                CharUtils.launchShelfManager(
                        TagEditAction.this.context,
                        TagEditMode.EditTags,
                        (Collection) TagEditAction.this.selectedTags.getValue(),
                        null,
                        null,
                        56
                );
                return unit;
        }
    }
}
