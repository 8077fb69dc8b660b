/*
 * Builds a ContainerScope from a form, its dictionary and a parent node; the form and dictionary
 * are passed on as RootHolder and Paint2 through casts.
 */
package unnamed;

/**
 * A non-terminal AcroForm field: a named node whose kids are fields (or widgets); the kids look
 * their names and inherited properties up through it.
 */
public final class FormFieldContext extends ContainerScope implements ResourceLoader {
    public FormFieldContext(FormDocument form, AttributeSource dictionary, FormFieldContext parent) {
        super((RootHolder) form, (Paint2) dictionary, parent);
    }
}
