/*
 * Wraps one resource dictionary (a Paint2) and reads, creates and names entries in its per-kind
 * sub-dictionaries. kind fetches a kind's sub-dictionary or creates it. lookupResource only reads.
 * add and put both write through kind, so the first write of a kind also adds its sub-dictionary
 * to the dictionary. resourceCache is only stored here, and the no-argument and Paint2
 * constructors leave it null.
 */
package unnamed;

/**
 * A resource dictionary (PDResources) as the form XObject and appearance code name it: the
 * fonts, graphics states and XObjects its content refers to by name, with the cache that its
 * loaded resources share. PdfResources, the page and document resources, is one and
 * gives its own dictionary through provide. add stores a resource under the first free name with
 * a prefix (GS0, GS1, ...), or gives the name it already has. SubtitleInfo is its name in
 * ResourceSource.
 */
public class ResourceSet implements PdfObjectProvider, ResourceCache, SubtitleInfo {
    private final Paint2 own;
    public final ResourceCache resourceCache;

    /** An empty resource set. */
    public ResourceSet() {
        this.own = new Paint2();
        this.resourceCache = null;
    }

    /** The set over a resource dictionary; anything but a dictionary gives an empty set. */
    public ResourceSet(PdfBase dictionary, ResourceCache cache) {
        // Anything that is not a Paint2, null included, falls back to a fresh dictionary, so later
        // writes are not seen through the caller's object.
        this.own = dictionary instanceof Paint2 ? (Paint2) dictionary : new Paint2();
        this.resourceCache = cache;
    }

    public ResourceSet(Paint2 dictionary) {
        this.own = dictionary;
        this.resourceCache = null;
    }

    @Override
    public ChainableBase provide() {
        return own;
    }

    /** The resource dictionary itself. */
    public AttributeSource resourceDictionary() {
        // The cast relies on the Paint2 that provide returns also being an AttributeSource.
        return (AttributeSource) provide();
    }

    /** The names of one kind of resource (Font, ExtGState, XObject...), made when missing. */
    public Paint2 kind(AttributeKey kind) {
        AttributeSource resources = resourceDictionary();
        Paint2 names = resources.getDictionary(kind);
        if (names == null) {
            names = new Paint2();
            resources.setItem(kind, names);
        }
        return names;
    }

    /** The resource of a kind under a name, or null. */
    public ChainableBase lookupResource(AttributeKey kind, AttributeKey name) {
        Paint2 names = resourceDictionary().getDictionary(kind);
        // Unlike kind, this does not create a missing sub-dictionary, so a lookup never changes
        // the dictionary.
        return names == null ? null : names.getDirect(name);
    }

    public AttributeKey add(AttributeKey kind, String prefix, ChainableBase value) {
        Paint2 names = kind(kind);
        // An existing name is reused only for the very same object (==, not equals), so an equal
        // but distinct value gets a new name; keys that are not AttributeKeys are never returned.
        for (Object key : names.entries.keySet()) {
            if (names.getDirect(key) == value && key instanceof AttributeKey) {
                return (AttributeKey) key;
            }
        }
        // Counting starts at the entry count: with GS0 and GS1 present the first try is GS2. With
        // GS0 and GS2 present, GS2 is taken and n climbs to GS3.
        int n = names.entries.size();
        AttributeKey name = AttributeKey.of(prefix + n);
        while (names.entries.containsKey(name)) {
            n++;
            name = AttributeKey.of(prefix + n);
        }
        names.setItem(name, value);
        return name;
    }

    public void put(AttributeKey kind, AttributeKey name, ChainableBase value) {
        // Overwrites any entry already under that name, and creates the kind's sub-dictionary
        // first if it is missing.
        kind(kind).setItem(name, value);
    }
}
