/*
 * Reads a page dictionary for rendering. getInheritable walks the /Parent links, and the media
 * box, crop box, rotation and resources are all read through that lookup. getContents joins the
 * page's content streams into one byte array for a content parser, and getAnnotationDictionaries
 * lists the annotations that are dictionaries. A page is identified by its dictionary object (==),
 * not by the dictionary's contents.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

/**
 * A page of a PDF document: its page dictionary and the document's resource cache. Attributes a
 * page may inherit from its page tree nodes (Resources, MediaBox, CropBox, Rotate) are looked up
 * through /Parent. Two page objects over the same dictionary are equal.
 */
public final class PdfPageRef implements PdfObjectProvider {
    public final DictionaryNode dictionary;
    /**
     * May be null (see the one-argument constructor); getResources does not use it.
     */
    public final PdfResources resourceCache;

    /** A page with no shared resource cache (a page reached through a link or an outline). */
    public PdfPageRef(DictionaryNode dictionary) {
        this(dictionary, null);
    }

    public PdfPageRef(DictionaryNode dictionary, PdfResources resourceCache) {
        this.dictionary = dictionary;
        this.resourceCache = resourceCache;
    }

    /** The entry under key on the page or, when it lacks it, on the nearest ancestor node that has it. */
    public ChainableBase getInheritable(AttributeKey key) {
        AttributeSource node = this.dictionary;
        // At most 64 nodes are visited, so a /Parent loop ends with null instead of running
        // forever. A /Parent that is not a dictionary also ends the walk.
        for (int depth = 0; node != null && depth < 64; depth++) {
            ChainableBase value = node.getDirect(key);
            if (value != null) {
                return value;
            }
            ChainableBase parent = node.getDirect(AttributeKey.PARENT);
            node = parent instanceof AttributeSource ? (AttributeSource) parent : null;
        }
        return null;
    }

    /** The media box, US Letter when neither the page nor its ancestors give one. */
    public PageBounds getMediaBox() {
        ChainableBase box = getInheritable(AttributeKey.MEDIA_BOX);
        // Anything other than an array, such as a missing or malformed entry, gives LETTER.
        return box instanceof PdfArray ? new PageBounds((PdfArray) box) : PageBounds.LETTER;
    }

    /** The crop box, clipped to the media box; the media box when the page has none. */
    public PageBounds getCropBox() {
        PageBounds media = getMediaBox();
        ChainableBase box = getInheritable(AttributeKey.CROP_BOX);
        if (!(box instanceof PdfArray)) {
            return media;
        }
        // The result is the overlap of the crop and media boxes: a crop box from x 10 to 700
        // inside a media box from 0 to 612 keeps x 10 to 612, a width of 602.
        PageBounds crop = new PageBounds((PdfArray) box);
        float left = Math.max(media.left(), crop.left());
        float bottom = Math.max(media.top(), crop.top());
        float right = Math.min(media.right(), crop.right());
        float top = Math.min(media.bottom(), crop.bottom());
        // An empty or inverted overlap falls back to the media box rather than producing an empty
        // page.
        if (right <= left || top <= bottom) {
            return media;
        }
        return new PageBounds(left, bottom, right - left, top - bottom);
    }

    /** The visible area of the page in points (its crop box). */
    public PageBounds pageBox() {
        return getCropBox();
    }

    /** The page's rotation in degrees, clockwise: 0, 90, 180 or 270. */
    public int getRotation() {
        ChainableBase rotate = getInheritable(AttributeKey.ROTATE);
        if (rotate instanceof PdfNumber) {
            // Only multiples of 90 count, normalised into 0..359: −90 gives 270 and 450 gives 90,
            // while 45 or a value that is not a number gives 0.
            int degrees = ((PdfNumber) rotate).intValue();
            if (degrees % 90 == 0) {
                return (degrees % 360 + 360) % 360;
            }
        }
        return 0;
    }

    /** The page's resources, or an empty set when it has none. */
    public PdfResources getResources() {
        ChainableBase resources = getInheritable(AttributeKey.RESOURCES);
        // Resources that are not a dictionary give an empty set, never null.
        return resources instanceof Paint2 ? new PdfResources((Paint2) resources) : new PdfResources();
    }

    /** The page's content: its content streams decoded and joined, separated by a newline. */
    public byte[] getContents() throws IOException {
        // Contents is read from this page only and is not inherited.
        ChainableBase contents = this.dictionary.getDirect(AttributeKey.CONTENTS_STREAM);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (contents instanceof PdfStream) {
            // A single stream is written as it is. In an array each stream is followed by a
            // newline, so the last token of one stream cannot run into the first token of the
            // next; array entries that are not streams are skipped.
            out.write(((PdfStream) contents).toByteArray());
        } else if (contents instanceof PdfArray) {
            PdfArray array = (PdfArray) contents;
            for (int i = 0; i < array.items.size(); i++) {
                ChainableBase part = array.getObject(i);
                if (part instanceof PdfStream) {
                    out.write(((PdfStream) part).toByteArray());
                    out.write('\n');
                }
            }
        }
        return out.toByteArray();
    }

    /** The page's annotation dictionaries, in order. */
    public java.util.List<Paint2> getAnnotationDictionaries() {
        java.util.List<Paint2> result = new java.util.ArrayList<>();
        ChainableBase annots = this.dictionary.getDirect(AttributeKey.ANNOTATIONS);
        if (annots instanceof PdfArray) {
            PdfArray array = (PdfArray) annots;
            for (int i = 0; i < array.items.size(); i++) {
                ChainableBase annotation = array.getObject(i);
                // Entries that are not dictionaries are left out, so positions in the result may
                // not match positions in /Annots.
                if (annotation instanceof Paint2) {
                    result.add((Paint2) annotation);
                }
            }
        }
        return result;
    }

    @Override
    public ChainableBase provide() {
        return this.dictionary;
    }

    @Override
    public boolean equals(Object other) {
        // Compares the dictionary by identity: two distinct dictionaries with the same entries
        // give unequal pages, and hashCode agrees by using identityHashCode.
        return other instanceof PdfPageRef && ((PdfPageRef) other).dictionary == this.dictionary;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.dictionary);
    }
}
