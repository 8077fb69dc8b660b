package unnamed;

/**
 * A block of composable content of three arguments (scope or receiver, composer, changed flags),
 * such as the shelf screen body: one more name for kotlin.jvm.functions.Function3, so it extends
 * ContentFunction2. (ContentBlockImpl is the titled section lambda that R8 also called
 * ContentBlock; the reader's text line, which R8 also gave this name as a superclass, extends
 * ParagraphBlock.)
 */
public interface ContentBlock extends ContentFunction2 {
}
