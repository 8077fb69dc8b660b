/*
 * Holds the whole argument set of one PagedListSheet call so that the same call can be made again
 * later. The constructor copies every value into a final field. invoke, which is called with a
 * Composer and a boxed changed-flags Integer, passes all of those fields unchanged to
 * Icons.PagedListSheet. Implementing Function2 lets an instance be handed anywhere a two-argument
 * callback is expected, and each call returns Unit.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Instances are immutable once built, so every invoke draws the sheet from exactly the same
 * inputs.
 */
public final class PagedListSheetContent implements Function2 {
    public final TextStyle variableHeaderState;
    public final List items;
    public final ArrayList selectedItems;
    public final List options;
    public final String title;
    public final boolean enabled;
    public final Set selectedKeys;
    public final Action dismissOnBackPress;
    public final Action dismissOnClickOutside;
    public final Action showDialogDividers;
    public final Function2 itemKey;
    public final Function1 leadingIcon;
    public final Function1 trailingIcon;
    public final Function1 dialogContent;
    public final Function1 prefixContent;
    public final Function1 suffixContent;
    public final Function1 supportingContent;
    public final Function1 trailingContent;
    public final Action emptyContent;
    public final Function1 buttonContent;
    public final Function3 dialogContent2;
    public final Function2 dismissOnBackPress2;
    public final Function1 errorContent;
    public final Function1 containerContent;
    public final Function1 footerContent;
    public final Function1 overlayContent;
    public final Function1 placeholderContent;

    /**
     * Each argument except flags is copied to the field with the same name, and the fields are
     * declared in the order that invoke forwards them.
     */
    public PagedListSheetContent(
            TextStyle variableHeaderState,
            List items,
            ArrayList selectedItems,
            List options,
            String title,
            boolean enabled,
            Set selectedKeys,
            Action dismissOnBackPress,
            Action dismissOnClickOutside,
            Action showDialogDividers,
            Function2 itemKey,
            Function1 leadingIcon,
            Function1 trailingIcon,
            Function1 dialogContent,
            Function1 prefixContent,
            Function1 suffixContent,
            Function1 supportingContent,
            Function1 trailingContent,
            Action emptyContent,
            Function1 buttonContent,
            Function3 dialogContent2,
            Function2 dismissOnBackPress2,
            Function1 errorContent,
            Function1 containerContent,
            Function1 footerContent,
            Function1 overlayContent,
            Function1 placeholderContent,
            int flags) {
        this.variableHeaderState = variableHeaderState;
        this.items = items;
        this.selectedItems = selectedItems;
        this.options = options;
        this.title = title;
        this.enabled = enabled;
        this.selectedKeys = selectedKeys;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.showDialogDividers = showDialogDividers;
        this.itemKey = itemKey;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.dialogContent = dialogContent;
        this.prefixContent = prefixContent;
        this.suffixContent = suffixContent;
        this.supportingContent = supportingContent;
        this.trailingContent = trailingContent;
        this.emptyContent = emptyContent;
        this.buttonContent = buttonContent;
        this.dialogContent2 = dialogContent2;
        this.dismissOnBackPress2 = dismissOnBackPress2;
        this.errorContent = errorContent;
        this.containerContent = containerContent;
        this.footerContent = footerContent;
        this.overlayContent = overlayContent;
        this.placeholderContent = placeholderContent;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The first argument must be a Composer; any other type throws a ClassCastException before
        // anything is drawn.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The flags passed on come from the constant 7 through updateChangedFlags, not from
        // changedArg, which is only cast and null-checked above. Every call therefore passes the
        // same flags value.
        int changedFlags = ComposerKt.updateChangedFlags(7);

        // Arguments go out in field declaration order, followed by the composer and the computed
        // flags. Many slots share a type (Function1, Action), so a swapped pair would still
        // compile; any edit must keep this order matched to PagedListSheet's parameters.
        Icons.PagedListSheet(
                this.variableHeaderState,
                this.items,
                this.selectedItems,
                this.options,
                this.title,
                this.enabled,
                this.selectedKeys,
                this.dismissOnBackPress,
                this.dismissOnClickOutside,
                this.showDialogDividers,
                this.itemKey,
                this.leadingIcon,
                this.trailingIcon,
                this.dialogContent,
                this.prefixContent,
                this.suffixContent,
                this.supportingContent,
                this.trailingContent,
                this.emptyContent,
                this.buttonContent,
                this.dialogContent2,
                this.dismissOnBackPress2,
                this.errorContent,
                this.containerContent,
                this.footerContent,
                this.overlayContent,
                this.placeholderContent,
                composer,
                changedFlags);

        // The Function2 contract needs a return value, and callers get nothing from it beyond
        // Unit.
        return Unit.INSTANCE;
    }
}
