package unnamed;

/**
 * A text field's keyboard actions (Compose's KeyboardActions), as
 * SectionLambda2 hands them to ComposeScreens.StyledTextField: what runs for an IME action.
 */
public interface KeyboardActions {
}
