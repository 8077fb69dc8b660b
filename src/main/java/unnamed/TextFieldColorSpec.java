package unnamed;

/**
 * A text field's colours (Compose's TextFieldColors), as SectionLambda2
 * hands them to ComposeScreens.StyledTextField: another name for FieldColors' role.
 */
public interface TextFieldColorSpec {
}
