/*
 * A final subclass of PdfFloat that adds nothing but a constructor passing the float on.
 */
package unnamed;

/**
 * A float boxed as its own value type. Two callers use the name: the PDF structure code adds it
 * to a PdfArray as a real number, and ConverterDispatch saves a line-height alignment through its
 * own converter spec. Both are a boxed float, so it is another name for PdfFloat and extends it.
 */
public final class FloatValue extends PdfFloat {
    public FloatValue(float value) {
        super(value);
    }
}
