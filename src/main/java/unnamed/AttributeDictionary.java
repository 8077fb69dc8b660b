package unnamed;

/**
 * Another name for AttributeSource: a PDF dictionary keyed by name objects, as
 * AttributedObject's constructor names the dictionary it wraps.
 */
public class AttributeDictionary extends AttributeSource {
}
