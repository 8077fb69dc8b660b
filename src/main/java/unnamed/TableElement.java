package unnamed;

/**
 * Table structure element whose attributes are stored by name through the base class accessors.
 */
public class TableElement extends StructureElement {
    public static final String TABLE = "Table";
    protected static final String ROW_SPAN = "RowSpan";
    protected static final String COL_SPAN = "ColSpan";
    protected static final String HEADERS = "Headers";
    protected static final String SCOPE = "Scope";
    protected static final String SUMMARY = "Summary";

    public static final String BOTH = "Both";
    public static final String COLUMN = "Column";
    public static final String ROW = "Row";


    public TableElement(final AttributeSource attributeSource) {
        super(attributeSource);
    }

    /**
     * Creates the tag.
     */
    public TableElement() {
        // Marks the element as a table; the attribute-source constructor does not set a structure
        // type.
        setStructureType(TABLE);
    }

    /**
     * Returns the number of columns in a table element.
     */
    public int getColSpan() {
        // Returns 1 when the attribute is absent.
        return getIntAttribute(COL_SPAN, 1);
    }

    /**
     * Returns the id's of the data cells describing the header for the table or the cell.
     */
    public String[] getHeaders() {
        return getStringArrayAttribute(HEADERS);
    }

    /**
     * Returns the number of rows in a table element.
     */
    public int getRowSpan() {
        return getIntAttribute(ROW_SPAN, 1);
    }

    /**
     * Returns the scope on a header cell.
     * The scope can be set to <CODE>ROW</CODE>, <CODE>COLUMN</CODE>, <CODE>BOTH</CODE>
     */
    public String getScope() {
        return getStringAttribute(SCOPE);
    }

    /**
     * Returns the summary of a table element.
     */
    public String getSummary() {
        return getTextAttribute(SUMMARY);
    }

    /**
     * Sets the number of columns in a table element.
     */
    public void setColSpan(int colSpan) {
        setIntAttribute(COL_SPAN, colSpan);
    }

    /**
     * Set the id's of the data cells describing the header for the table or the cell.
     */
    public void setHeaders(String[] headers) {
        setStringArrayAttribute(HEADERS, headers);
    }

    /**
     * Sets the number of rows in a table element.
     */
    public void setRowSpan(int rowSpan) {
        setIntAttribute(ROW_SPAN, rowSpan);
    }

    /**
     * Sets the scope on a header cell.
     * The scope can be set to <CODE>ROW</CODE>, <CODE>COLUMN</CODE>, <CODE>BOTH</CODE>
     */
    public void setScope(String scope) {
        setStringAttribute(SCOPE, scope);
    }

    /**
     * Sets the summary of a table element.
     */
    public void setSummary(String summary) {
        setTextAttribute(SUMMARY, summary);
    }

    @Override
    public String toString() {
        // Only attributes that are present are appended, so default spans are not shown.
        StringBuilder buf = new StringBuilder();
        buf.append(super.toString());
        if (hasAttribute(ROW_SPAN))
            buf.append(", RowSpan=").append(getRowSpan());
        if (hasAttribute(COL_SPAN))
            buf.append(", ColSpan=").append(getColSpan());
        if (hasAttribute(HEADERS))
            buf.append(", Headers=").append(ArrayUtils.formatArray(getHeaders()));
        if (hasAttribute(SCOPE))
            buf.append(", Scope=").append(getScope());
        if (hasAttribute(SUMMARY))
            buf.append(", Summary=").append(getSummary());

        return buf.toString();
    }

}
