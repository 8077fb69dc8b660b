package unnamed;

/**
 * The content of the outlined text field of ReaderUiUtils2 (BasicTextField with its decoration:
 * label, placeholder, supporting text, shape). NOT WRITTEN YET (part c12).
 */
public class TextFieldContent {
}
