package unnamed;

/** Where content sits in its bounds (an Alignment), as the image composables take it; another name for Alignment. */
public interface TextFieldOptions extends Alignment {
}
