/*
 * Forwards dpToSp to ReaderUiUtils2 with the same dp value and composer, adding nothing.
 */
package unnamed;

/** Another name for ReaderUiUtils2's unit helper: dpToSp is ReaderUiUtils2.dpToSp (a dp length as sp under the composition's density). */
public final class Screens29 {
    private Screens29() {
    }

    public static long dpToSp(float dp, Composer composer) {
        return ReaderUiUtils2.dpToSp(dp, composer);
    }
}
