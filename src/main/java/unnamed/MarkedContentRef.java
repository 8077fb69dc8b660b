/*
 * Wraps an AttributeSource dictionary whose type is MCR, reading and writing its MCID integer and
 * its structure-element entry. Every accessor goes through provide().
 */
package unnamed;

public class MarkedContentRef implements ContentProvider {
	public static final String MCR_TAG = "MCR";
	private final AttributeSource dictionary;

	public MarkedContentRef() {
		this.dictionary = new AttributeSource();
		this.dictionary.setName(AttributeKey.TYPE, MCR_TAG);
	}

	@Override
	public AttributeSource provide() {
		return dictionary;
	}

	/**
	 * Uses the given dictionary as it is, without setting its type as the no-argument constructor
	 * does.
	 */
	public MarkedContentRef(AttributeSource dictionary) {
		this.dictionary = dictionary;
	}

	public int getMcid() {
		return provide().getInt(AttributeKey.MCID, null, -1);
	}

	public StructElement getStructElement() {
		// A missing entry gives null; a present entry is wrapped in a new StructElement on every
		// call.
		AttributeSource source = (AttributeSource) provide().getDictionaryObject(AttributeKey.STRUCT_ELEMENT);
		if (source != null) {
			return new StructElement(source);
		}
		return null;
	}

	public void setMcid(int i) {
		provide().setInt(AttributeKey.MCID, i);
	}

	public void setStructElement(StructElement element) {
		provide().setItem(AttributeKey.STRUCT_ELEMENT, element);
	}

	@Override
	public String toString() {
		// Prints getMcid's result, for example mcid=3.
		return "mcid=" + getMcid();
	}
}
