/*
 * Wraps a PDF document catalog dictionary and serves its interactive form, page tree and named
 * destinations. fixAcroForm can first repair the form of a wrapper's document: it fills in a
 * default appearance string and default Helv and ZaDb font resources. When NeedAppearances is set,
 * it also rebuilds an empty field list from page widgets and generates appearance streams. It then
 * builds an AcroForm from this catalog's own form entry and caches it. cachedAcroForm and
 * processedForm carry state between calls, and the cache is cleared whenever a new wrapper is
 * processed. Destination lookup tries the catalog's Dests dictionary first and then searches the
 * Names/Dests name tree recursively.
 */
package unnamed;

import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public final class AcroFormFixer implements ContentProvider {
    /**
     * The catalog dictionary this object reads and writes; provide() hands out this same instance,
     * and the one-argument constructor also registers it in the base document's trailer.
     */
    public final Paint2 dictionary;
    public final PdfGraphicsState document;
    /**
     * Form built from this dictionary's ACRO_FORM entry on first request and reused afterwards;
     * reset to null each time a new wrapper is processed, so the next lookup rebuilds it from the
     * possibly changed dictionary.
     */
    public AcroForm cachedAcroForm;
    /**
     * The wrapper whose document was last repaired; calling again with the same wrapper skips the
     * whole repair block.
     */
    public NodeProviderCompat processedForm;

    /**
     * Creates a fresh catalog typed with FORM_TYPE and stores it in the trailer, so the trailer
     * and this object share one dictionary.
     */
    public AcroFormFixer(PdfGraphicsState document) {
        this.document = document;
        this.dictionary = new Paint2();

        dictionary.setItem(AttributeKey.TYPE, AttributeKey.FORM_TYPE);
        this.document.baseDocument.trailer.setItem(AttributeKey.ACRO_FORM_KEY, dictionary);
    }

    /**
     * Wraps an existing catalog dictionary as it is, without touching the trailer.
     */
    public AcroFormFixer(Paint2 dictionary, PdfGraphicsState document) {
        this.document = document;
        this.dictionary = dictionary;
    }

    /**
     * Returns this catalog's form. When wrapper is non-null and differs from the last one
     * processed, the form of wrapper's document is repaired first, and each repair step re-fetches
     * that form via catalog().fixAcroForm(null). A null wrapper, or the same wrapper again, only
     * returns the cached form. The result is null when the catalog has no ACRO_FORM dictionary.
     */
    public final AcroForm fixAcroForm(NodeProviderCompat wrapper) {
        if (wrapper != null && wrapper != processedForm) {
            // The cast requires wrapper.document to be a PdfGraphicsState; any other type throws
            // ClassCastException here.
            PdfGraphicsState wrapperDocument = (PdfGraphicsState) wrapper.document;
            AcroForm acroForm = wrapperDocument.catalog().fixAcroForm(null);

            if (acroForm != null) {
                Paint2 dictionary = acroForm.dictionary;
                String da = dictionary.getString(AttributeKey.DA);

                // A missing DA is handled like an empty one, so both get the default /Helv 0 Tf 0
                // g, which in PDF terms is Helv at auto size, filled black.
                if (da == null) da = "";
                if (da.length() == 0) {
                    dictionary.setString(AttributeKey.DA, "/Helv 0 Tf 0 g ");
                    dictionary.markChanged();
                }

                PdfResources resources = acroForm.getDefaultResources();

                // A form without DR gets an empty resource dictionary, so the font entries added
                // below have a place to go.
                if (resources == null) {
                    resources = new PdfResources();
                    dictionary.setItem(AttributeKey.DR, resources);
                    dictionary.markChanged();
                }

                Paint2 fontDict = resources.dictionary.getDictionary(AttributeKey.FONT);

                if (fontDict == null) {
                    fontDict = new Paint2();
                    resources.dictionary.setItem(AttributeKey.FONT, fontDict);
                }

                // Helv is added only when absent, so a font the form already defines under that
                // name is never replaced; the FONT dictionary is fetched again, created if
                // missing, and both it and the resource dictionary are marked changed.
                if (!fontDict.items.containsKey(AttributeKey.HELV)) {
                    StandardFont font = StandardFont.HELVETICA;
                    Paint2 fontDict1 = resources.dictionary.getDictionary(AttributeKey.FONT);

                    if (fontDict1 == null) {
                        fontDict1 = new Paint2();
                        resources.dictionary.setItem(AttributeKey.FONT, fontDict1);
                    }

                    fontDict1.setItem(AttributeKey.HELV, font);
                    resources.dictionary.markChanged();
                    fontDict.markChanged();
                }

                // The same step for ZaDb, filled with the standard ZapfDingbats font, which PDF
                // check boxes and radio buttons conventionally use for their marks.
                if (!fontDict.items.containsKey(AttributeKey.ZA_DB)) {
                    StandardFont font = StandardFont.ZAPF_DINGBATS;
                    Paint2 fontDict1 = resources.dictionary.getDictionary(AttributeKey.FONT);

                    if (fontDict1 == null) {
                        fontDict1 = new Paint2();
                        resources.dictionary.setItem(AttributeKey.FONT, fontDict1);
                    }

                    fontDict1.setItem(AttributeKey.ZA_DB, font);
                    resources.dictionary.markChanged();
                    fontDict.markChanged();
                }
            }

            // The form is fetched again for the next stage, which runs only when NeedAppearances
            // is true; an absent key reads as false.
            AcroForm acroForm1 = wrapperDocument.catalog().fixAcroForm(null);

            if (acroForm1 != null && acroForm1.dictionary.getBoolean(AttributeKey.NEED_APPEARANCES, null, false)) {
                // Fields are rebuilt from page widgets only when the form lists none.
                if (acroForm1.getFields().isEmpty()) {
                    AcroForm acroForm2 = wrapperDocument.catalog().fixAcroForm(null);

                    if (acroForm2 != null) {
                        Log.d("PdfBox-Android", "rebuilding fields from widgets");
                        PdfResources resourcesCopy = acroForm2.getDefaultResources();

                        // Without default resources the rebuild is skipped and only logged.
                        if (resourcesCopy != null) {
                            ArrayList fieldList = new ArrayList<>();
                            HashMap fieldsMap = new HashMap<>();
                            // Visits every page; collectFields gathers each page's annotations
                            // into fieldList, and the single fieldsMap is shared by all pages.
                            ElementIterator iter = (ElementIterator) wrapperDocument.catalog().getPageList().iterator();

                            while (iter.hasNext()) {
                                StructElement page = iter.next();

                                // A page whose annotations cannot be read is logged and skipped,
                                // so one bad page does not stop the rebuild.
                                try {
                                    AcroForm.collectFields(acroForm2, resourcesCopy, fieldList,
                                            page.getAnnotations(), fieldsMap);
                                } catch (IOException e) {
                                    Log.d("PdfBox-Android", "couldn't read annotations for page " +
                                            e.getMessage());
                                }
                            }

                            acroForm2.dictionary.setItem(AttributeKey.ANNOTS, PdfArrays.of(fieldList));
                            // Walks the form's field nodes and checks only FormField nodes for a
                            // font named by their DA.
                            PropertyIterator fieldIter = new PropertyIterator(acroForm2);

                            while (fieldIter.hasNext()) {
                                PropertyScope node = fieldIter.next();

                                if (node instanceof FormField) {
                                    PropertyScope field = (FormField) node;
                                    ChainableBase valueDa = field.findProperty(AttributeKey.DA);
                                    String valueDaString = valueDa instanceof PdfString ? ((PdfString) valueDa).getText() : null;

                                    // Only a DA that starts with a font name is parsed. The name
                                    // runs from after the slash to the first space, so /Helv 12 Tf
                                    // gives Helv.
                                    if (valueDaString != null && valueDaString.startsWith("/") && valueDaString.length() > 1) {
                                        AttributeKey fontName = AttributeKey.of(valueDaString.substring(1, valueDaString.indexOf(" ")));

                                        try {
                                            // A font already in the resources is left alone.
                                            // Otherwise the platform locale's lookup supplies a
                                            // font by that name, which is wrapped in an
                                            // EmbeddedFont and stored under the same name in FONT,
                                            // created if missing.
                                            if (resourcesCopy.getFont(fontName) == null) {
                                                Log.d("PdfBox-Android", "trying to add missing font resource for field " +
                                                        field.buildPath());
                                                PdfFontObject lookupFont = ToastUtils.getPlatformLocale()
                                                        .lookup(fontName.name, null).value;
                                                NamedFont namedFont = (NamedFont) lookupFont;
                                                EmbeddedFont font = new EmbeddedFont(wrapperDocument, namedFont);
                                                Log.d("PdfBox-Android", "looked up font for " + fontName.name + " - found " +
                                                        ((NamedFont) lookupFont).getName());
                                                Paint2 resourceDict = resourcesCopy.dictionary.getDictionary(AttributeKey.FONT);

                                                if (resourceDict == null) {
                                                    resourceDict = new Paint2();
                                                    resourcesCopy.dictionary.setItem(AttributeKey.FONT, resourceDict);
                                                }

                                                resourceDict.setItem(fontName, font);
                                            }
                                        } catch (IOException e) {
                                            Log.d("PdfBox-Android", "Unable to handle font resources for field " +
                                                    field.buildPath() + ": " + e.getMessage());
                                        }
                                    }
                                }
                            }
                        } else {
                            Log.d("PdfBox-Android", "AcroForm default resources is null");
                        }
                    }
                }

                // Runs whether or not fields were rebuilt; while NeedAppearances is true,
                // appearance streams are generated for the form's fields.
                AcroForm acroForm2 = wrapperDocument.catalog().fixAcroForm(null);

                if (acroForm2 != null) {
                    Paint2 dictionary = acroForm2.dictionary;

                    if (dictionary.getBoolean(AttributeKey.NEED_APPEARANCES, null, false)) {
                        try {
                            Log.d("PdfBox-Android", "trying to generate appearance streams for fields as NeedAppearances is true()");
                            acroForm2.generateAppearances();
                            dictionary.setItem(AttributeKey.NEED_APPEARANCES, PdfBooleans.TRUE);
                        } catch (IOException e) {
                            Log.d("PdfBox-Android", "couldn't generate appearance stream for some fields - check output");
                            Log.d("PdfBox-Android", e.getMessage());
                        } catch (IllegalArgumentException e) {
                            Log.d("PdfBox-Android", "couldn't generate appearance stream for some fields - check output");
                            Log.d("PdfBox-Android", e.getMessage());
                        }
                    }
                }
            }

            // Clearing the cache makes the lookup below rebuild from this catalog, and recording
            // the wrapper keeps it from being repaired again on the next call.
            cachedAcroForm = null;
            processedForm = wrapper;
        } else if (processedForm != null) {
            Log.d("PdfBox-Android", "AcroForm content has already been retrieved " +
                    "with fixes applied - original content changed because of that");
        }

        // Built once and reused until the next repair clears it; null when the catalog has no form
        // dictionary.
        if (cachedAcroForm == null) {
            Paint2 acroFormDict = dictionary.getDictionary(AttributeKey.ACRO_FORM);
            cachedAcroForm = acroFormDict != null ? new AcroForm(document, acroFormDict, 0) : null;
        }

        return cachedAcroForm;
    }

    /**
     * Wraps the PAGES entry without any check, so a value that is not a Paint2 throws
     * ClassCastException; unlike pages(), this does not create a tree when the entry is missing.
     */
    public final FieldTree getPageList() {
        return new FieldTree((Paint2) dictionary.getItem(AttributeKey.PAGES), document);
    }

    /** The document's page tree (the catalog's /Pages). */
    public final PageTree pages() {
        ChainableBase root = dictionary.getDirect(AttributeKey.PAGES);
        if (!(root instanceof Paint2)) {
            // A catalog without pages (a new document): an empty tree is made and kept.
            Paint2 tree = new Paint2();
            tree.setItem(AttributeKey.TYPE, AttributeKey.PAGES);
            tree.setItem(AttributeKey.CHILDREN, new PdfArray());
            tree.setInt(AttributeKey.COUNT, 0);
            dictionary.setItem(AttributeKey.PAGES, tree);
            root = tree;
        }
        return new PageTree((Paint2) root, document);
    }

    /**
     * Same as pages(); each call wraps the root in a new PageTree.
     */
    public final PageTree getPages() {
        return pages();
    }

    /**
     * The explicit destination (an array whose first element is the page) that a named
     * destination stands for: looked up in the catalog's /Dests dictionary (a name) or in the
     * /Dests name tree under /Names (a string or name); a dictionary found there gives its /D.
     * Null when the name is not defined; an array is given back as it is.
     */
    public final PdfArray findNamedDestination(ChainableBase name) {
        if (name instanceof PdfArray) {
            return (PdfArray) name;
        }
        ChainableBase found = null;
        if (name instanceof PdfName) {
            Paint2 dests = dictionary.getDictionary(AttributeKey.DESTS);
            if (dests != null) {
                found = dests.getDirect(name);
            }
        }
        // The name tree is consulted only when the Dests dictionary gave nothing; a PdfString such
        // as "chapter1" skips the Dests dictionary and is looked up only in the tree.
        String key = name instanceof PdfString ? ((PdfString) name).getString()
                : name instanceof PdfName ? ((PdfName) name).name : null;
        if (found == null && key != null) {
            Paint2 names = dictionary.getDictionary(AttributeKey.NAME_TREE);
            Paint2 tree = names != null ? names.getDictionary(AttributeKey.DESTS) : null;
            if (tree != null) {
                found = findInNameTree(tree, key, 0);
            }
        }
        // A dictionary destination is reduced to its D entry; anything that still is not an array,
        // such as a dictionary without D, yields null.
        if (found instanceof AttributeSource) {
            found = ((AttributeSource) found).getDirect(AttributeKey.D);
        }
        return found instanceof PdfArray ? (PdfArray) found : null;
    }

    /** The value under key in a name tree node (its /Names pairs, else its /Kids by /Limits). */
    private static ChainableBase findInNameTree(AttributeSource node, String key, int depth) {
        // A cap of 32 levels stops a name tree whose Kids loop back on themselves from recursing
        // without end; anything deeper counts as not found.
        if (depth > 32) {
            return null;
        }
        PdfArray names = node.getArray(AttributeKey.NAME_TREE);
        if (names != null) {
            // Names holds flat key/value pairs, so the loop steps by two, i + 1 < size drops a
            // trailing key that has no value, and non-string keys are skipped.
            for (int i = 0; i + 1 < names.items.size(); i += 2) {
                ChainableBase entry = names.getObject(i);
                if (entry instanceof PdfString && key.equals(((PdfString) entry).getString())) {
                    return names.getObject(i + 1);
                }
            }
        }
        PdfArray kids = node.getArray(AttributeKey.CHILDREN);
        if (kids != null) {
            for (int i = 0; i < kids.items.size(); i++) {
                ChainableBase kid = kids.getObject(i);
                if (!(kid instanceof AttributeSource)) {
                    continue;
                }
                // Limits prune a kid only when both bounds are strings: key "b" with limits ("c",
                // "f") skips that kid, while a kid without usable limits is always searched.
                PdfArray limits = ((AttributeSource) kid).getArray(AttributeKey.LIMITS);
                if (limits != null && limits.items.size() >= 2 && limits.getObject(0) instanceof PdfString
                        && limits.getObject(1) instanceof PdfString) {
                    String low = ((PdfString) limits.getObject(0)).getString();
                    String high = ((PdfString) limits.getObject(1)).getString();
                    // Both bounds are inclusive and are compared with String.compareTo, which
                    // orders by UTF-16 code units.
                    if (key.compareTo(low) < 0 || key.compareTo(high) > 0) {
                        continue;
                    }
                }
                // Kids are searched in order, and the first non-null hit wins.
                ChainableBase found = findInNameTree((AttributeSource) kid, key, depth + 1);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Returns the live catalog dictionary, not a copy, so a caller's edits change this catalog.
     */
    @Override
    public final ChainableBase provide() {
        return dictionary;
    }
}
