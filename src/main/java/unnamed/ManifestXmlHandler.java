package unnamed;

import java.util.ArrayList;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Reads a TXT book's cached manifest (opf.xml, as TxtBookParser.writeBookManifest writes it): the
 * book element's title, source path, source length and last-modified time go into the given
 * refs, and each item element becomes a chapter (index, title, href, count, and the optional
 * content file with its start and end).
 */
public final class ManifestXmlHandler extends DefaultHandler {
    public final ue2 title;
    public final ue2 sourcePath;
    public final ge4 sourceLength;
    public final ge4 sourceLastModified;
    public final ArrayList<TxtChapterMeta> chapters;

    public ManifestXmlHandler(ue2 title, ue2 sourcePath, ge4 sourceLength, ge4 sourceLastModified, ArrayList<TxtChapterMeta> chapters) {
        this.title = title;
        this.sourcePath = sourcePath;
        this.sourceLength = sourceLength;
        this.sourceLastModified = sourceLastModified;
        this.chapters = chapters;
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        String name = localName == null || localName.isEmpty() ? qName : localName;
        if ("book".equals(name)) {
            title.n = text(attributes, "title");
            sourcePath.n = text(attributes, "sourcePath");
            sourceLength.g = number(attributes, "sourceLength", -1L);
            sourceLastModified.g = number(attributes, "sourceLastModified", -1L);
        } else if ("item".equals(name)) {
            String content = attributes.getValue("content");
            chapters.add(new TxtChapterMeta((int) number(attributes, "index", chapters.size()), text(attributes, "title"),
                    attributes.getValue("href"), (int) number(attributes, "count", 0L), content,
                    number(attributes, "start", 0L), number(attributes, "end", 0L), null));
        }
    }

    private static String text(Attributes attributes, String name) {
        String value = attributes.getValue(name);
        return value == null ? "" : value;
    }

    private static long number(Attributes attributes, String name, long fallback) {
        String value = attributes.getValue(name);
        if (value == null) return fallback;
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
