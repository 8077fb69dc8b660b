package unnamed;

/**
 * The text style of a text field's decoration (ComposableCallWrapper, ComposeScreens.
 * LabeledTextFieldLayout): another name for the text style, ComposeState, which it extends.
 */
public class FieldTextStyle extends ComposeState {
}
