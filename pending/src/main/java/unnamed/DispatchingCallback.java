/*
 * Dispatches one single-argument callback to one of several behaviours picked by kind: registering
 * a screen observer on a lifecycle, starting a list or item transfer, posting an import outcome to
 * a handler, importing a picked image into a theme palette, applying a picked value to a palette,
 * or jumping to a chapter from an activity result. Each constructor stores its arguments in seven
 * untyped slots, and invoke casts them back by slot for the chosen case, so the slot a constructor
 * writes must match the slot that case reads. Kinds 0, 1, 2 and 4 can only be built through the
 * general constructor.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * One callback type that serves several callers; kind selects the branch in invoke, and each
 * constructor puts its arguments into the fields that branch reads.
 */
public final class DispatchingCallback implements SingleArgFunction {
    /**
     * The seven slots hold different types per kind; their meaning is fixed only by the casts in
     * the matching case of invoke.
     */
    public final Object first;
    public final Object third;
    public final Object fourth;
    public final Object sixth;
    public final Object second;
    public final Object fifth;
    public final Object seventh;
    /**
     * Values 0 to 5 each select a case in invoke; every other value, including the 6 set by the
     * chapter constructor, runs the default case.
     */
    public final int kind;

    /**
     * No types are checked here; an object placed in the wrong slot for its kind only fails later,
     * with a ClassCastException, when invoke casts it.
     */
    public DispatchingCallback(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
    }

    /**
     * Kind 3: hands the import outcome to the handler, so the result is processed on that
     * handler's thread.
     */
    public DispatchingCallback(Handler handler, TypedMutableState state, AnyFunction2 callback, ImportTask task, TypedMutableState state1,
            ImportProgress progress, TypedMutableState state2) {
        // Parameters are not stored in order: the progress goes to fourth and the first state to
        // fifth, exactly where case 3 casts them back.
        this.kind = 3;
        this.first = handler;
        this.fifth = state;
        this.second = callback;
        this.third = task;
        this.sixth = state1;
        this.fourth = progress;
        this.seventh = state2;
    }

    /**
     * Kind 5: applies a chosen border width or background type to one part of the palette.
     */
    public DispatchingCallback(String label, ColorPalette palette, DragEvent target, SingleArgFunction onUpdate,
            ThemePackage themePackage, ThemeMode mode, TypedMutableState selection) {
        // The label goes to fourth and the palette to first, mirroring the casts in case 5.
        this.kind = 5;
        this.fourth = label;
        this.first = palette;
        this.second = target;
        this.third = onUpdate;
        this.sixth = themePackage;
        this.seventh = mode;
        this.fifth = selection;
    }

    /**
     * Kind 6: reads an activity result and jumps to the chapter it returns.
     */
    public DispatchingCallback(CoroutineScopeHandle scope, TypedMutableState chapterIndex, ReaderViewModel viewModel, ChapterRepository repository,
            TypedMutableState state1, TypedMutableState state2, TypedMutableState state3) {
        // Kind 6 has no case of its own, so these slots are read by the default case.
        this.kind = 6;
        this.first = scope;
        this.fifth = chapterIndex;
        this.second = viewModel;
        this.third = repository;
        this.sixth = state1;
        this.seventh = state2;
        this.fourth = state3;
    }

    @Override
    public final Object invoke(Object o) {
        // The kind is copied into a local that shadows the field for the switch below.
        int kind = this.kind;
        // Starts as the image type; only case 5 may change it, and case 4 uses its own literal
        // instead of this local.
        String backgroundType = "image";
        // Stays null unless a case assigns unit to it before returning.
        UnitType result = null;
        UnitType unit = UnitType.UNIT;
        switch (kind) {
            case 0: {
                LifecycleOwnerHandle owner = (LifecycleOwnerHandle) first;
                ReaderState readerState = (ReaderState) second;
                ReaderPreferences preferences = (ReaderPreferences) third;
                String key = (String) fourth;
                TypedMutableState state = (TypedMutableState) fifth;
                TypedMutableState state1 = (TypedMutableState) sixth;
                TypedMutableState state2 = (TypedMutableState) seventh;
                ((DisposableEffectScope) o).getClass();
                // The cast and getClass on the argument above throw on a null or wrong-typed scope
                // before any observer is created or registered.
                ScreenObserver observer = new ScreenObserver(readerState, preferences, key, state, state1, state2);
                // The observer is registered with the owner's lifecycle; the returned disposer is
                // needed to remove it again.
                owner.g().a(observer);
                return new ObserverDisposer(owner, 0, observer);
            }
            case 1: {
                FileTransfer transfer = (FileTransfer) first;
                TransferClient client = (TransferClient) second;
                ArrayList list = (ArrayList) third;
                String text = (String) fourth;
                String text1 = (String) fifth;
                NoArgAction onDone = (NoArgAction) sixth;
                AnyFunction2 onError = (AnyFunction2) seventh;
                // The callback's own argument is cast to String and passed between the two stored
                // strings; a non-String argument throws ClassCastException.
                transfer.transferList(client, list, text, (String) o, text1, onDone, onError);
                return unit;
            }
            case 2: {
                FileTransfer transfer = (FileTransfer) first;
                TransferClient client = (TransferClient) second;
                List list = (List) third;
                String text = (String) fourth;
                String text1 = (String) fifth;
                TransferCallback callback = (TransferCallback) sixth;
                AnyFunction2 onError = (AnyFunction2) seventh;
                // Same call shape as case 1, but the stored list is typed as List and completion
                // goes through a TransferCallback rather than a NoArgAction.
                transfer.transferItems(client, list, text, (String) o, text1, callback, onError);
                return unit;
            }
            case 3: {
                Handler handler = (Handler) first;
                TypedMutableState state = (TypedMutableState) fifth;
                AnyFunction2 callback = (AnyFunction2) second;
                ImportTask task = (ImportTask) third;
                TypedMutableState state1 = (TypedMutableState) sixth;
                ImportProgress progress = (ImportProgress) fourth;
                TypedMutableState state2 = (TypedMutableState) seventh;
                BoxedResult outcome = (BoxedResult) o;
                // Only the post happens on the calling thread; unit is returned at once, before
                // the runnable runs with the outcome and the six stored objects.
                handler.post(new ResultRunnable(outcome, state, callback, task, state1, progress, state2));
                return unit;
            }
            case 4: {
                ThemeManager manager = (ThemeManager) first;
                ThemePackage themePackage = (ThemePackage) second;
                SingleArgFunction onUpdate = (SingleArgFunction) third;
                ThemeMode mode = (ThemeMode) fourth;
                ColorPalette palette = (ColorPalette) fifth;
                DragEvent target = (DragEvent) sixth;
                Context context = (Context) seventh;
                // The argument is the picked Uri; a wrong type fails here even when it would have
                // been null-checked below.
                Uri uri = (Uri) o;
                // A null uri means nothing was picked, and the palette stays as it is.
                if (uri != null) {
                    Object imported;
                    try {
                        // On success the import yields the stored image path, which is cast to
                        // String further down.
                        imported = manager.importImage(themePackage, uri);
                    } catch (Throwable e) {
                        // Any error from the import is wrapped as a failure value, so the code
                        // below handles it instead of letting it escape.
                        imported = new ResultFailureValue(e);
                    }
                    // Only a non-failure value reaches the palette update; a failure skips
                    // straight to the error check.
                    if (!(imported instanceof ResultFailureValue)) {
                        String path = (String) imported;
                        int ordinal = target.ordinal();
                        ColorPalette updated;
                        // Target ordinal 0 sets the background colors, 1 the layout colors and 2
                        // the palette colors; any other ordinal leaves through WhenBranchFailure.noWhenBranchMatched() without
                        // updating.
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                if (ordinal != 2) {
                                    WhenBranchFailure.noWhenBranchMatched();
                                    return result;
                                }
                                ColorSpec paletteColors = palette.spec;
                                // Ordinal 2: the spec is copied with its background swatch
                                // switched to type image and the imported path.
                                updated = ColorPalette.copy(palette, null, null,
                                        ColorSpec.copy(paletteColors, false,
                                        ColorSwatch.copy(paletteColors.background, "image", null, path, 2), null, null,
                                        null, null, null, null, null, 0.0F, false, 2045), 3);
                            } else {
                                ThemeHomeStyle layoutColors = palette.layoutColors;
                                // Ordinal 1: the same image swatch change is made inside a copy of
                                // the layout colors.
                                updated = ColorPalette.copy(palette, null,
                                        ThemeHomeStyle.copy(layoutColors, false,
                                        ColorSwatch.copy(layoutColors.background, "image", null, path, 2), null, null,
                                        null, null, null, null, null, null, null, 2045), null, 5);
                            }
                        } else {
                            AccentColors backgroundColors = palette.backgroundColors;
                            // Ordinal 0: the image swatch change is made inside a copy of the
                            // background colors.
                            updated = ColorPalette.copy(palette, AccentColors.copy(backgroundColors, null, null,
                                    ColorSwatch.copy(backgroundColors.background, "image", null, path, 2), 3), null, null,
                                    6);
                        }
                        // The new palette is combined with the theme package and mode before being
                        // handed to onUpdate; the caller's palette object is not modified here.
                        onUpdate.invoke(Utils.applyPalette(themePackage, mode, updated));
                    }
                    // The failure value is checked after the success branch; an error shows a
                    // toast with its message, or a fixed text when the message is null.
                    Throwable error = BoxedResult.exceptionOrNull(imported);
                    if (error != null) {
                        String message = error.getMessage();
                        UiShortcuts.showToast(context, message == null ? "\u56fe\u7247\u8bfb\u53d6\u5931\u8d25" : message, 0);
                    }
                }
                // Unit is returned both after an import and when the uri was null.
                result = unit;
                return result;
            }
            case 5: {
                String label = (String) fourth;
                ColorPalette palette = (ColorPalette) first;
                DragEvent target = (DragEvent) second;
                SingleArgFunction onUpdate = (SingleArgFunction) third;
                ThemePackage themePackage = (ThemePackage) sixth;
                ThemeMode mode = (ThemeMode) seventh;
                TypedMutableState selection = (TypedMutableState) fifth;
                // The argument is the picked text; the getClass below throws NullPointerException
                // on null before any comparison.
                String value = (String) o;
                value.getClass();
                ColorPalette updated;
                // The border width label takes the value as a float, so a value that is not a
                // number throws NumberFormatException.
                if (LanguageChecks.areEqual(label, "\u8fb9\u6846\u7c97\u7ec6")) {
                    // Only the spec's border setting changes here; for example a value of 2.5
                    // becomes 2.5F, and the swatch fields are left out of this copy.
                    updated = ColorPalette.copy(palette, null, null,
                            ColorSpec.copy(palette.spec, false, null, null, null, null, null, null,
                            null, null, Float.parseFloat(value), false, 1535), 3);
                } else {
                    // Any value other than the image label sets the background type to "color".
                    if (!value.equals("\u56fe\u7247")) {
                        backgroundType = "color";
                    }
                    // The same three ordinals as in case 4 pick which swatch gets the new type,
                    // but no image path is passed, so only the type changes.
                    int ordinal = target.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                WhenBranchFailure.noWhenBranchMatched();
                                return result;
                            }
                            ColorSpec paletteColors = palette.spec;
                            // Ordinal 2: the spec's background swatch gets the chosen type.
                            updated = ColorPalette.copy(palette, null, null,
                                    ColorSpec.copy(paletteColors, false,
                                    ColorSwatch.copy(paletteColors.background, backgroundType, null, null, 6), null,
                                    null, null, null, null, null, null, 0.0F, false, 2045), 3);
                        } else {
                            ThemeHomeStyle layoutColors = palette.layoutColors;
                            // Ordinal 1: the layout colors' background swatch gets the chosen
                            // type.
                            updated = ColorPalette.copy(palette, null,
                                    ThemeHomeStyle.copy(layoutColors, false,
                                    ColorSwatch.copy(layoutColors.background, backgroundType, null, null, 6), null, null,
                                    null, null, null, null, null, null, null, 2045), null, 5);
                        }
                    } else {
                        AccentColors backgroundColors = palette.backgroundColors;
                        // Ordinal 0: the background colors' swatch gets the chosen type.
                        updated = ColorPalette.copy(palette, AccentColors.copy(backgroundColors, null, null,
                                ColorSwatch.copy(backgroundColors.background, backgroundType, null, null, 6), 3), null,
                                null, 6);
                    }
                }
                // Every path that builds a palette, border or swatch, reaches this update before
                // the selection is cleared.
                onUpdate.invoke(Utils.applyPalette(themePackage, mode, updated));
                // Clearing the selection closes the picker after the palette is updated.
                selection.setValue(null);
                // Unit is returned only after both the update and the clear have run.
                result = unit;
                return result;
            }
            default: {
                CoroutineScopeHandle scope = (CoroutineScopeHandle) first;
                TypedMutableState chapterIndex = (TypedMutableState) fifth;
                ReaderViewModel viewModel = (ReaderViewModel) second;
                ChapterRepository repository = (ChapterRepository) third;
                TypedMutableState state1 = (TypedMutableState) sixth;
                TypedMutableState state2 = (TypedMutableState) seventh;
                TypedMutableState state3 = (TypedMutableState) fourth;
                // The argument is the activity result; the getClass below throws on null before
                // the result code is read.
                ActivityResult activityResult = (ActivityResult) o;
                activityResult.getClass();
                // -1 is the OK result code
                if (activityResult.resultCode == -1) {
                    Intent data = activityResult.data;
                    // Falls back to the current chapter index when the intent is missing or has no
                    // "chapter_index" extra.
                    int index = data != null ? data.getIntExtra("chapter_index", MutableStateHelpers.getIntValue(chapterIndex)) : MutableStateHelpers.getIntValue(chapterIndex);
                    // The jump runs as a coroutine in the stored scope with the chosen index, the
                    // view model, the repository and the four states, so invoke returns before it
                    // finishes.
                    CollectionLaunchHelpers.launch(scope, null, new ChapterJumpTask(viewModel, repository, index, state1, state2, chapterIndex,
                            state3, null), 3);
                }
                // A result code other than -1 launches nothing and still returns unit.
                return unit;
            }
        }
    }
}
