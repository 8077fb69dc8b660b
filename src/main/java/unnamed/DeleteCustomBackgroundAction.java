/*
 * Deletes a user-added reader background and brings the dependent state back in line; built-in
 * styles pass through untouched. For a user style it rewrites the stored custom-background list
 * without that id. It resets the stored dark background id to "dark" if the id pointed there, then
 * publishes the reloaded list. It moves the selection to the dark id if the deleted style was
 * selected, and switches the theme to Light if the active custom theme matches the style. Finally
 * it removes the image file and shows a short toast.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class DeleteCustomBackgroundAction extends FunctionReferenceBase implements ValueCallback3 {
    public final ReaderPreferences repository;
    public final Context context;
    public final TypedMutableState backgroundList;
    public final TypedMutableState selectedBackgroundId;
    public final TypedMutableState themeState;
    public final TypedMutableState customBackground;
    public final boolean isCustom;
    public final ThemeMode preferences;
    public final ValueCallback3 onFinished;

    public DeleteCustomBackgroundAction(ReaderPreferences themePreferencesRepository, Context context, TypedMutableState backgroundList, TypedMutableState selectedBackgroundId, TypedMutableState themeState, TypedMutableState customBackground, boolean bl, ThemeMode themeMode, ValueCallback3 callback3) {
        // Function-reference metadata: arity 1, plus a name and a signature string for the
        // referenced function.
        super(1, ColorLong.class, "deleteCustomBackgroundOption", "TxtReaderScreen$deleteCustomBackgroundOption(Lcom/example/readerzen/ui/app/preferences/ReaderPreferences;Landroid/content/Context;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;ZLcom/example/readerzen/ui/app/preferences/ThemePackageType;Lkotlin/jvm/functions/Function1;Lcom/example/readerzen/ui/reader/ReaderBackgroundOption;)V", 0);
        this.repository = themePreferencesRepository;
        this.context = context;
        this.backgroundList = backgroundList;
        this.selectedBackgroundId = selectedBackgroundId;
        this.themeState = themeState;
        this.customBackground = customBackground;
        this.isCustom = bl;
        this.preferences = themeMode;
        this.onFinished = callback3;
    }

    @Override
    public final Object invoke(Object object) {
        BackgroundStyle style = (BackgroundStyle)object;
        // A null style throws NullPointerException here, before any state is touched.
        style.getClass();
        boolean userDefined = style.userDefined;
        String imagePath = style.imagePath;
        // Only user-added backgrounds can be deleted
        if (userDefined) {
            String id = style.id;
            ReaderPreferences repository = this.repository;
            repository.getClass();
            Iterable iterable = repository.loadCustomBackgrounds();
            ArrayList list = new ArrayList<>();
            // Every stored entry whose id differs is kept, so all entries with this id are
            // dropped; the result is serialized back under custom_background_list.
            for (Object item : iterable) {
                if (!((BackgroundEntry)item).id.equals(id)) {
                    list.add(item);
                }
            }
            SharedPreferences.Editor editor = repository.prefs.edit().putString("custom_background_list", ComposeHelpers.serializePages(list));
            // Both edits go into one editor and are committed by a single apply. apply updates the
            // in-memory preferences at once, so the reload below already sees the filtered list.
            if (repository.getDarkThemeId().equals(id)) {
                editor.putString("dark_background_id", "dark");
            }
            editor.apply();
            List backgrounds = repository.loadCustomBackgrounds();
            this.backgroundList.setValue(backgrounds);
            TypedMutableState selected = this.selectedBackgroundId;
            // The selection is compared with style.key(), not id. Its replacement is read after
            // the edit, so it is "dark" when the deleted id had been the dark background.
            if (EqualityUtils.areEqual((String)selected.getValue(), style.key())) {
                selected.setValue(repository.getDarkThemeId());
            }
            TypedMutableState themeState = this.themeState;
            // Fall back to the light theme when the deleted background is the one in use
            if (((ReaderConfig)themeState.getValue()).themeStyle == ResultData.Custom
                    && ((ReaderConfig)themeState.getValue()).customBackgroundImagePath.equals(imagePath)
                    && Color3.sameColor(((ReaderConfig)themeState.getValue()).customPageColor, style.backgroundColor)
                    && Color3.sameColor(((ReaderConfig)themeState.getValue()).customTextColor, style.textColor)
                    && Color3.sameColor(((ReaderConfig)themeState.getValue()).customTintColor, style.quaternary)) {
                ResultData light = ResultData.Light;
                ColorUtils.updateThemeStyle(repository, this.customBackground, this.isCustom, this.preferences, this.onFinished, themeState, light);
            }
            // A blank path counts as no image, so a file is deleted only when a non-blank path
            // names an existing regular file.
            boolean blank = StringUtils.isBlank(imagePath);
            File file = null;
            if (blank) {
                imagePath = null;
            }
            if (imagePath != null) {
                File candidate = new File(imagePath);
                if (candidate.exists() && candidate.isFile()) {
                    file = candidate;
                }
                if (file != null) {
                    file.delete();
                }
            }
            String message = StringResources.localize("\u5df2\u5220\u9664");
            ToastUtils.show(this.context, message, Toast.LENGTH_SHORT);
        }
        return UnitType.UNIT;
    }
}
