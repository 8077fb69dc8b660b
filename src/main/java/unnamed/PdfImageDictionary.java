/*
 * Typed view over a stream dictionary, constructed with the XObject subtype key. Its setters and
 * getters read and write the MATRIX and BOUNDS entries on the wrapper's root dictionary, and
 * openStream reads the stream content. getSubtitleInfo builds a resource set from the RESOURCES
 * entry and pairs it with the optional cache given at construction.
 */
package unnamed;

import java.io.InputStream;

public class PdfImageDictionary extends PdfXObject implements ContentStream {
    public final ResourceCache resources;
    public SharedCache sharedCache;

    public PdfImageDictionary(StreamDictionary dictionary) {
        super(dictionary, AttributeKey.XOBJECT_SUBTYPE);
        // Without a cache, any resource set built by getSubtitleInfo receives null as its cache.
        this.resources = null;
    }

    public PdfImageDictionary(StreamDictionary dictionary, ResourceCache resources) {
        super(dictionary, AttributeKey.XOBJECT_SUBTYPE);
        this.resources = resources;
    }

    public PdfImageDictionary(PdfGraphicsState graphicsState) {
        super(graphicsState, AttributeKey.XOBJECT_SUBTYPE);
        this.resources = null;
    }

    public final void setMatrix(AffineData affineTransform) {
        PdfArray pdfArray = new PdfArray();
        double[] values = new double[6];
        // copyTo fills the six-slot array, and each value is narrowed to float when added, so
        // precision beyond float is lost in the stored entry.
        affineTransform.copyTo(values);
        for (double d : values) {
            pdfArray.add(new PdfFloat((float) d));
        }
        ((StreamDictionary) this.streamWrapper.root).put(AttributeKey.MATRIX, pdfArray);
    }

    @Override
    public final Matrix2 getMetadata() {
        // Reads back the MATRIX entry written by setMatrix through Matrix2.fromArray.
        return Matrix2.fromArray(((StreamDictionary) this.streamWrapper.root).lookup(AttributeKey.MATRIX));
    }

    public final void setColorInfo(PageBounds trackInfo) {
        // Passing null removes the entry, so getTrackInfo then returns null; otherwise the bounds'
        // edges array is stored directly.
        if (trackInfo == null) {
            ((StreamDictionary) this.streamWrapper.root).remove(AttributeKey.BOUNDS);
        } else {
            ((StreamDictionary) this.streamWrapper.root).put(AttributeKey.BOUNDS, trackInfo.edges);
        }
    }

    /** The appearance bounding box: setColorInfo under the appearance handlers' name. */
    public final void setBoundingBox(PageBounds boundingBox) {
        setColorInfo(boundingBox);
    }

    /** The form matrix: setMatrix under the appearance handlers' name. */
    public final void setTransform(AffineData transform) {
        setMatrix(transform);
    }

    @Override
    public final PageBounds getTrackInfo() {
        PdfArray pdfArray = (PdfArray) ((StreamDictionary) this.streamWrapper.root).lookup(AttributeKey.BOUNDS);
        if (pdfArray != null) {
            // Wraps the stored array in a new PageBounds on each call.
            return new PageBounds(pdfArray);
        }
        return null;
    }

    @Override
    public final InputStream openStream() {
        StreamDictionary realRoot = (StreamDictionary) this.streamWrapper.root;
        // Reads through the root stream dictionary with the default options.
        return realRoot.openStream(Options.DEFAULT);
    }

    @Override
    public final ResourceSet getSubtitleInfo() {
        EpubBook realStreamWrapper = this.streamWrapper;
        StreamDictionary realRoot = (StreamDictionary) realStreamWrapper.root;
        AttributeKey resourcesKey = AttributeKey.RESOURCES;
        PdfBase smask = realRoot.getEntry(resourcesKey);
        // A usable entry is paired with this object's cache, which is null when one of the
        // one-argument constructors was used.
        if (smask != null) {
            return new ResourceSet(smask, this.resources);
        }
        // An entry that is present but not a dictionary still yields an empty set.
        if (((StreamDictionary) realStreamWrapper.root).items.containsKey(resourcesKey)) {
            return new ResourceSet();
        }
        // Null means the key is absent altogether, which is distinct from the empty set returned
        // when the key is present.
        return null;
    }
}
