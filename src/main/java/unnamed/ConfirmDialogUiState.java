/*
 * An immutable value object for a confirmation dialog's texts, with field-wise equality so an
 * unchanged state compares equal.
 */
package unnamed;

/**
 * What a confirmation dialog shows (the sync restore asks before it overwrites): its title,
 * message and confirm label; a null state means no dialog.
 */
public final class ConfirmDialogUiState {
    public final String title;
    public final String message;
    public final String confirmLabel;

    public ConfirmDialogUiState(String title, String message, String confirmLabel) {
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConfirmDialogUiState)) {
            return false;
        }
        ConfirmDialogUiState state = (ConfirmDialogUiState) other;
        // Objects.equals lets any of the three texts be null without throwing; two states with the
        // same texts are equal.
        return java.util.Objects.equals(title, state.title) && java.util.Objects.equals(message, state.message)
                && java.util.Objects.equals(confirmLabel, state.confirmLabel);
    }

    @Override
    public int hashCode() {
        // Hashes the same three fields that equals compares, so equal states have equal hash
        // codes.
        return java.util.Objects.hash(title, message, confirmLabel);
    }
}
