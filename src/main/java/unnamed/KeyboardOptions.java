package unnamed;

/**
 * A text field's keyboard options (Compose's KeyboardOptions), as
 * SectionLambda2 hands them to ComposeScreens.StyledTextField; the field reads them as ImeOptions.
 */
public interface KeyboardOptions {
}
