package unnamed;

/** Another name for StringResources (it extends it): localize/get, format with "%@" placeholders, the translations table. */
public abstract class StringHelper extends StringResources {
}
