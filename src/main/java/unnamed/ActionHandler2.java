/*
 * Only launch is abstract, and the three defaults forward their input unchanged, so an implementer
 * writes launch once; overriding one alias alone would change only that name.
 */
package unnamed;

/**
 * An activity-result launcher remembered by a screen (the managed launcher of a file picker,
 * permission request or activity start): launch hands it the input (an Intent, a MIME type,
 * permission names) and its result comes back to the callback it was registered with.
 * navigateTo, handleSectionAction and dispatch are the same call under the names the callers use.
 */
public interface ActionHandler2 {
    void launch(Object input);

    default void navigateTo(Object input) {
        launch(input);
    }

    default void handleSectionAction(Object input) {
        launch(input);
    }

    default void dispatch(Object input) {
        launch(input);
    }
}
