/*
 * Yields form fields in depth-first pre-order using an explicit stack instead of recursion. The
 * constructor pushes the roots. Each next pops one field and pushes its kids. hasNext throws away
 * any entry on top whose dictionary was already yielded. The form is kept only so that kids can be
 * turned into fields by CharUtils.createFormField, which is given their parent field.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

/**
 * Walks every field of a form, depth first in document order: each root field, then the kids of
 * a non-terminal field (a FormFieldContext) after it. A field dictionary met twice is skipped.
 */
public final class PropertyIterator implements Iterator<PropertyScope> {
    private final AcroForm form;
    private final ArrayDeque<PropertyScope> queue = new ArrayDeque<>();
    /**
     * Keyed by identity, not equals. Two distinct but equal dictionaries are both visited, while
     * one dictionary reached twice, even through a cycle among kids, is yielded once.
     */
    private final Set<Object> seen = Collections.newSetFromMap(new IdentityHashMap<>());

    public PropertyIterator(AcroForm form) {
        this.form = form;
        List<PropertyScope> roots = form.getFields();
        // Pushed last to first so the first root ends on top. For example, roots [A, B], where A
        // has kids [A1, A2], come out as A, A1, A2, B.
        for (int i = roots.size() - 1; i >= 0; i--) {
            this.queue.push(roots.get(i));
        }
    }

    @Override
    public boolean hasNext() {
        // Duplicates may sit in the stack; they are dropped here when they reach the top, not when
        // they are pushed.
        while (!this.queue.isEmpty() && this.seen.contains(this.queue.peek().properties)) {
            this.queue.pop();
        }
        return !this.queue.isEmpty();
    }

    @Override
    public PropertyScope next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        PropertyScope field = this.queue.pop();
        // Marked before its kids are pushed, so a kid that points back to this dictionary is
        // discarded later.
        this.seen.add(field.properties);
        if (field instanceof FormFieldContext) {
            PdfArray kids = field.properties.getArray(AttributeKey.CHILDREN);
            if (kids != null) {
                // Reversed again so the first kid is popped next. Entries that are not
                // AttributeSource, or for which createFormField gives null, are left out.
                for (int i = kids.items.size() - 1; i >= 0; i--) {
                    ChainableBase kid = kids.getObject(i);
                    if (kid instanceof AttributeSource) {
                        PropertyScope child = CharUtils.createFormField(this.form, (AttributeSource) kid, (FormFieldContext) field);
                        if (child != null) {
                            this.queue.push(child);
                        }
                    }
                }
            }
        }
        return field;
    }
}
