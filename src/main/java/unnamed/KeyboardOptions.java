package unnamed;

/**
 * A text field's keyboard options under their short name (Compose's KeyboardOptions), as
 * SectionLambda2 hands them to ComposeScreens.StyledTextField; the field reads them as ImeOptions.
 */
public interface KeyboardOptions {
}
