/*
 * Lays out one scrolling column inside a replace group, padded 16 by 12 with 12 between items: a
 * bold title, three text fields, a number field, the note, a row listing the selection and a
 * full-width close button. Each field reports edits only through its own callback. The form keeps
 * no state and shows whatever values the caller passes in.
 */
package unnamed;

import java.util.Set;

/**
 * The edit form that ComposeDataBackupLambda 1 shows under the screen's padding (theme): the
 * three text fields and the number field on their setters, the note, the selection, the action
 * that opens the tag editor (dispatch) and back (onBack). database and onTags stay with the
 * caller's callbacks; the form only hands them on.
 */
public final class EditScreens {
    private EditScreens() {
    }

    public static void editForm(Theme theme, String title, String value, String second, String third, int count, Set selection,
            String note, BookDatabase database, ValueCallback3 onValue, ValueCallback3 onSecond, ValueCallback3 onThird,
            ValueCallback3 onCount, Action dispatch, ValueCallback3 onTags, Action onBack, Composer composer, int changed, int defaults) {
        // The start and end of the replace group must stay paired, so a return between them would
        // leave the group open.
        composer.startReplaceGroup(-1520348700);
        AppColors colors = ScreenKit.colors(composer);
        ScreenKit.column(composer, ComposeRuntime.padding(ScreenKit.scrolling(composer, ScreenKit.insets(SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f), theme)), 16.0f, 12.0f), 12.0f);
        ScreenKit.text(composer, title, ScreenKit.BASE, colors.textPrimary, 18.0f, FontWeightValue.BOLD, 1);
        ScreenKit.textField(composer, value, onValue, null, true, null, null, false, null, true, 1, 1, null);
        ScreenKit.textField(composer, second, onSecond, null, true, null, null, false, null, true, 1, 1, null);
        // Passes false and 4 where the other fields pass true and 1.
        ScreenKit.textField(composer, third, onThird, null, true, null, null, false, null, false, 4, 1, null);
        // A count of zero or less shows as an empty field. Typed text is trimmed and then parsed,
        // so "12 " gives 12. "", "abc" or a number beyond int range throw NumberFormatException
        // and report 0.
        ScreenKit.textField(composer, count <= 0 ? "" : String.valueOf(count), (ValueCallback3) text -> {
            try {
                return onCount.invoke(Integer.parseInt(String.valueOf(text).trim()));
            } catch (NumberFormatException e) {
                return onCount.invoke(0);
            }
        }, null, true, null, null, false, null, true, 1, 1, null);
        ScreenKit.text(composer, note, ScreenKit.BASE, colors.textSecondary, 13.0f, null, 4);
        // The items are joined with ", ", so an empty selection gives an empty label.
        ScreenKit.settingRow(composer, String.join(", ", selection), "", colors.textSecondary, dispatch);
        ScreenKit.button(composer, StringResources.localize("关闭"), true, onBack, false, SizeModifiers.fillMaxWidth(ScreenKit.BASE, 1.0f));
        ScreenKit.end(composer);
        composer.endReplaceGroup();
    }
}
