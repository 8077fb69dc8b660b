/*
 * Wraps an attribute dictionary and hands it back through provide; the static factory picks a
 * subclass from the dictionary's TYPE entry, and a wrapper keeps the dictionary it was given for
 * its lifetime.
 */
package unnamed;

public class PdfDictionaryWrapper implements ContentProvider {

    protected final AttributeSource dictionary;

    /**
     * The no-argument form starts from a new, empty dictionary.
     */
    public PdfDictionaryWrapper() {
        this.dictionary = new AttributeSource();
    }

    public static PdfDictionaryWrapper fromDictionary(final AttributeSource dictionary) {
        final ChainableBase type = dictionary.getDictionaryObject(AttributeKey.TYPE);
        if (AttributeKey.CONTENT_REFERENCE.equals(type)) {
            final PdfDictionaryWrapper wrapper = new ContentReferenceWrapper(dictionary);
            // The entry is read again after wrapping, and a mismatch throws
            // IllegalArgumentException naming the expected type.
            if (!dictionary.getDictionaryObject(AttributeKey.TYPE).equals(AttributeKey.CONTENT_REFERENCE)) {
                throw new IllegalArgumentException("Provided dictionary is not of type '" + AttributeKey.CONTENT_REFERENCE + "'");
            }
            return wrapper;
        }
        if (AttributeKey.OBJECT_REFERENCE.equals(type)) {
            final PdfDictionaryWrapper wrapper = new ObjectReferenceWrapper(dictionary);
            if (!dictionary.getDictionaryObject(AttributeKey.TYPE).equals(AttributeKey.OBJECT_REFERENCE)) {
                throw new IllegalArgumentException("Provided dictionary is not of type '" + AttributeKey.OBJECT_REFERENCE + "'");
            }
            return wrapper;
        }
        // Any other type gets a plain wrapper of this class.
        return new PdfDictionaryWrapper(dictionary);
    }

    @Override
    public AttributeSource provide() {
        return dictionary;
    }

    public PdfDictionaryWrapper(final AttributeSource dictionary) {
        this.dictionary = dictionary;
    }
}
