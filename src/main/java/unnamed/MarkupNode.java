package unnamed;

/** A node of parsed markup (an element or text) as the type converters receive it. */
public interface MarkupNode {
}
