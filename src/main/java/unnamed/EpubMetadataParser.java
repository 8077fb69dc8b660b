/*
 * Reads an EPUB's package metadata in two stages. open finds the OPF through container.xml and
 * fills the shared fields: opfDir, title, author, coverHref, manifest and spine. parse calls open
 * and then extracts the cover image. resolve depends on opfDir, so open sets opfDir before it
 * resolves any manifest href. manifest and spine are never cleared, so each call to open adds to
 * them. copy is the stream helper that the subclass also uses.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Reads an EPUB's package document (META-INF/container.xml, then the OPF): title, author, the
 * manifest, the spine order and the cover image, which parse copies into the covers directory.
 * workDir is the scratch directory of the import. EpubBookParser builds on it to split the book
 * into chapters.
 */
public class EpubMetadataParser {
    public final File epubFile;
    public final File workDir;

    /** OPF contents after open(): directory of the OPF inside the archive, metadata, manifest (id to href), spine hrefs. */
    public String opfDir = "";
    public String title = "";
    public String author = "";
    public String coverHref;
    public final Map<String, String> manifest = new LinkedHashMap<>();
    public final List<String> spine = new ArrayList<>();

    public EpubMetadataParser(File epubFile, File workDir) {
        this.epubFile = epubFile;
        this.workDir = workDir;
    }

    /** Title, author and cover (copied into coversDir), or null when the file is no readable EPUB. */
    public EpubMetadata parse(File coversDir) {
        // The try-with-resources closes the archive on every path. The catch turns any failure,
        // such as a bad zip, unparsable XML or a failed cover write, into null.
        try (ZipFile zip = new ZipFile(this.epubFile)) {
            if (!open(zip)) {
                return null;
            }
            String coverPath = "";
            if (this.coverHref != null) {
                ZipEntry entry = zip.getEntry(this.coverHref);
                if (entry != null) {
                    coversDir.mkdirs();
                    // The cover file name joins the hex hash of the EPUB's absolute path with its
                    // modification time, so a changed file gets a new cover name. The extension
                    // comes from the cover href, and jpg is used when it comes back empty.
                    String ext = DefaultBookInstaller.normalizeExtension(this.coverHref);
                    File cover = new File(coversDir, "epub_" + Integer.toHexString(this.epubFile.getAbsolutePath().hashCode())
                            + "_" + this.epubFile.lastModified() + (ext.isEmpty() ? ".jpg" : "." + ext));
                    try (InputStream in = zip.getInputStream(entry); OutputStream out = new FileOutputStream(cover)) {
                        copy(in, out);
                    }
                    coverPath = cover.getAbsolutePath();
                }
            }
            return new EpubBookMetadata(this.title, this.author, coverPath);
        } catch (Exception e) {
            return null;
        }
    }

    /** Reads container.xml and the OPF into the fields above; false when either is missing. */
    public final boolean open(ZipFile zip) throws Exception {
        // A missing container.xml, no rootfile element or a missing OPF returns false; XML parse
        // errors are thrown.
        Document container = readXml(zip, "META-INF/container.xml");
        if (container == null) {
            return false;
        }
        // The namespace wildcard matches elements by local name in any namespace.
        NodeList roots = container.getElementsByTagNameNS("*", "rootfile");
        if (roots.getLength() == 0) {
            return false;
        }
        // Only the first rootfile is used.
        String opfPath = ((Element) roots.item(0)).getAttribute("full-path");
        Document opf = readXml(zip, opfPath);
        if (opf == null) {
            return false;
        }
        int slash = opfPath.lastIndexOf('/');
        // Keeps the trailing slash: for OEBPS/content.opf, opfDir is OEBPS/ and item hrefs resolve
        // beneath it.
        this.opfDir = slash >= 0 ? opfPath.substring(0, slash + 1) : "";
        this.title = firstText(opf, "title");
        this.author = firstText(opf, "creator");
        String coverId = null;
        NodeList metas = opf.getElementsByTagNameNS("*", "meta");
        // Every meta named cover is examined, and the last one wins.
        for (int i = 0; i < metas.getLength(); i++) {
            Element meta = (Element) metas.item(i);
            if ("cover".equals(meta.getAttribute("name"))) {
                coverId = meta.getAttribute("content");
            }
        }
        NodeList items = opf.getElementsByTagNameNS("*", "item");
        for (int i = 0; i < items.getLength(); i++) {
            Element item = (Element) items.item(i);
            String href = resolve(item.getAttribute("href"));
            this.manifest.put(item.getAttribute("id"), href);
            String props = item.getAttribute("properties");
            // Either the cover meta reference or a cover-image property marks the cover, and the
            // last matching item wins. getAttribute returns an empty string for a missing
            // attribute, so an item without properties never matches that test.
            if (item.getAttribute("id").equals(coverId) || props.contains("cover-image")) {
                this.coverHref = href;
            }
        }
        NodeList refs = opf.getElementsByTagNameNS("*", "itemref");
        for (int i = 0; i < refs.getLength(); i++) {
            // Itemrefs whose idref is not in the manifest are skipped, so spine holds only
            // resolved archive paths.
            String href = this.manifest.get(((Element) refs.item(i)).getAttribute("idref"));
            if (href != null) {
                this.spine.add(href);
            }
        }
        return true;
    }

    /** Joins an href relative to the OPF directory, resolving "./" and "../" steps and dropping a fragment. */
    public final String resolve(String href) {
        // A fragment is cut off, so chapter.xhtml#sec2 becomes chapter.xhtml.
        int hash = href.indexOf('#');
        if (hash >= 0) {
            href = href.substring(0, hash);
        }
        try {
            // Hrefs are URLs: "%20" stands for a space; a literal "+" stays a plus.
            href = java.net.URLDecoder.decode(href.replace("+", "%2B"), "UTF-8");
        } catch (java.io.UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape is taken as written.
        }
        ArrayList<String> parts = new ArrayList<>();
        // Example with opfDir OEBPS/: ../Images/c.jpg splits into OEBPS, .., Images and c.jpg. The
        // .. removes OEBPS, which gives Images/c.jpg. A .. at the top level is ignored rather than
        // leaving the archive root.
        for (String part : (this.opfDir + href).split("/")) {
            if (part.equals("..")) {
                if (!parts.isEmpty()) {
                    parts.remove(parts.size() - 1);
                }
            } else if (!part.isEmpty() && !part.equals(".")) {
                parts.add(part);
            }
        }
        return String.join("/", parts);
    }

    public static Document readXml(ZipFile zip, String name) throws Exception {
        ZipEntry entry = zip.getEntry(name);
        if (entry == null) {
            return null;
        }
        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
        factory.setNamespaceAware(true);
        // Entity references are kept as nodes instead of being expanded into their text.
        factory.setExpandEntityReferences(false);
        try (InputStream in = zip.getInputStream(entry)) {
            return factory.newDocumentBuilder().parse(in);
        }
    }

    public static String firstText(Document doc, String localName) {
        NodeList nodes = doc.getElementsByTagNameNS("*", localName);
        // Returns an empty string when the element is absent. Only the first matching element is
        // read, with surrounding whitespace trimmed.
        return nodes.getLength() == 0 ? "" : nodes.item(0).getTextContent().trim();
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        // Copies until read returns zero or less; neither stream is closed here.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
