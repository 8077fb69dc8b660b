/*
 * Wraps a form dictionary and hands that same dictionary twice to RootHolder. getFields turns each
 * dictionary entry of one array into a field through CharUtils.createFormField.
 * getDefaultResources wraps a sub-dictionary in PdfResources. collectFields starts instead from
 * page annotations: it climbs each widget's parent chain to its top dictionary and adds each
 * distinct top once, keyed by identity through IdentityKey. generateAppearances always throws.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Map;
import java.util.List;

/**
 * A document's interactive form (the catalog's /AcroForm): the same thing as FormDocument and
 * RootHolder, which it extends; the form's dictionary is also the root of the field property
 * tree, holding the values fields inherit last (DA, DR, Q). getFields gives the root fields
 * (/Fields), getDefaultResources the form's default resources (/DR).
 */
public final class AcroForm extends RootHolder {
    public final Paint2 dictionary;
    public final PdfGraphicsState document;
    public final int variant;

    public AcroForm(PdfGraphicsState document, Paint2 dictionary, int variant) {
        super(dictionary, dictionary);
        this.dictionary = dictionary;
        this.document = document;
        this.variant = variant;
    }

    /** The root fields, in order; an entry that makes no field is left out. */
    public List<PropertyScope> getFields() {
        List<PropertyScope> fields = new ArrayList<>();
        PdfArray array = this.dictionary.getArray(AttributeKey.ANNOTS);
        // A missing array gives an empty list rather than null.
        if (array != null) {
            for (int i = 0; i < array.items.size(); i++) {
                ChainableBase entry = array.getObject(i);
                // Non-dictionary entries, and entries createFormField returns null for, are
                // skipped, so positions in the result need not match the array's.
                if (entry instanceof AttributeSource) {
                    PropertyScope field = CharUtils.createFormField(this, (AttributeSource) entry, null);
                    if (field != null) {
                        fields.add(field);
                    }
                }
            }
        }
        return fields;
    }

    /** The default resources (/DR), or null when the form has none. */
    public PdfResources getDefaultResources() {
        Paint2 resources = this.dictionary.getDictionary(AttributeKey.DR);
        return resources == null ? null : new PdfResources(resources);
    }

    /**
     * Adds to fields the root field of each widget annotation of a page (a widget's own dictionary
     * when it has no parent: a widget merged with its field), each root once (seen keeps those
     * added, by dictionary); used to rebuild a form whose /Fields list is empty from its pages.
     */
    public static void collectFields(AcroForm form, PdfResources resources, List fields, List<PdfContext> annotations,
            Map seen) {
        for (PdfContext annotation : annotations) {
            // Only Widget annotations can be fields; a null subtype fails equals on the literal
            // instead of throwing.
            if (!"Widget".equals(annotation.getSubtype())) {
                continue;
            }
            AttributeSource root = annotation.dictionary;
            // The climb stops after 64 steps, so a parent cycle cannot loop forever; a deeper
            // chain treats its 64th ancestor as the root.
            for (int depth = 0; depth < 64; depth++) {
                ChainableBase parent = root.getDirect(AttributeKey.PARENT);
                if (!(parent instanceof AttributeSource)) {
                    break;
                }
                root = (AttributeSource) parent;
            }
            // Keyed by object identity, so widgets sharing one parent object find one entry,
            // whatever equals the dictionary class defines.
            Object key = new IdentityKey(root);
            if (seen.containsKey(key)) {
                continue;
            }
            PropertyScope field = CharUtils.createFormField(form, root, null);
            // A root that createFormField rejects is never recorded in seen, so a later widget
            // under it tries again.
            if (field != null) {
                seen.put(key, field);
                fields.add(field);
            }
        }
    }

    /** A dictionary as a map key by identity. */
    private static final class IdentityKey {
        final Object target;

        IdentityKey(Object target) {
            this.target = target;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof IdentityKey && ((IdentityKey) other).target == this.target;
        }

        @Override
        public int hashCode() {
            // Agrees with equals: identical targets share an identityHashCode, whatever hashCode
            // the target overrides.
            return System.identityHashCode(this.target);
        }
    }

    /**
     * Builds the fields' appearance streams. The library has no appearance generator for form
     * fields, so it refuses; the form keeps NeedAppearances, which asks the viewer to build them.
     */
    public void generateAppearances() throws IOException {
        throw new IOException("Generating form field appearances is not supported");
    }
}
