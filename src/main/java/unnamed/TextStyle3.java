/*
 * Holds a text field state: annotated text, a selection range packed into a long, and an optional
 * composition range. The main constructor passes both ranges through ReaderHelpers.clampRange with
 * the text length, so every instance holds ranges checked against its own text. copy$default
 * builds a new value, keeping the fields whose mask bits are set. equals and hashCode use all
 * three fields.
 */
package unnamed;

public final class TextStyle3 {
	public final AnnotatedText text;
	public final long selection;
	public final PackedTextRange composition;

	/**
	 * Mask bit 1 replaces str with "", and bit 2 replaces selection with PackedTextRange.ZERO. Composition is
	 * always null.
	 */
	public TextStyle3(String str, long selection, int mask) {
		this(new AnnotatedText((mask & 1) != 0 ? "" : str), (mask & 2) != 0 ? PackedTextRange.ZERO : selection, (PackedTextRange) null);
	}

	public TextStyle3(AnnotatedText annotatedText, long selection, PackedTextRange textRange) {
		long clampRange;
		long clampRange2;
		this.text = annotatedText;
		// The selection is clamped against the length of the text actually stored.
		clampRange = ReaderHelpers.clampRange(selection, annotatedText.value.length());
		this.selection = clampRange;
		if (textRange != null) {
			// A composition range, when present, is clamped the same way and wrapped in a new
			// PackedTextRange; null stays null.
			clampRange2 = ReaderHelpers.clampRange(textRange.packedValue, this.text.value.length());
			textRange = new PackedTextRange(clampRange2);
		}
		this.composition = textRange;
	}

	/**
	 * Bit 1 keeps the old text and bit 2 keeps the old selection. Bit 4 keeps the old composition;
	 * without it the composition becomes null, not an argument. The constructor clamps again,
	 * which matters when new text is shorter.
	 */
	public static TextStyle3 copy$default(TextStyle3 textFieldValue, AnnotatedText annotatedText, long selection, int mask) {
		if ((mask & 1) != 0) {
			annotatedText = textFieldValue.text;
		}
		if ((mask & 2) != 0) {
			selection = textFieldValue.selection;
		}
		PackedTextRange composition = (mask & 4) != 0 ? textFieldValue.composition : null;
		textFieldValue.getClass();
		return new TextStyle3(annotatedText, selection, composition);
	}

	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj instanceof TextStyle3) {
			TextStyle3 textFieldValue = (TextStyle3) obj;
			return PackedTextRange.rangesEqual(this.selection, textFieldValue.selection) && EqualityUtils.areEqual(this.composition, textFieldValue.composition) && EqualityUtils.areEqual((Object) this.text, (Object) textFieldValue.text);
		}
		return false;
	}

	public final int hashCode() {
		// The hash of the text, times 31, is mixed with the selection through combineHashLong, and
		// the composition's long hash is added, or 0 when there is none.
		int r = HashCodeHelpers.combineHashLong(this.selection, this.text.hashCode() * 31, 31);
		PackedTextRange textRange = this.composition;
		return r + (textRange != null ? Long.hashCode(textRange.packedValue) : 0);
	}

	public final String toString() {
		long m = this.selection;
		// Prints under the name TextFieldValue, with the selection shown through rangeToString and
		// the composition through its own toString, or null.
		return "TextFieldValue(text='" + this.text + "', selection=" + PackedTextRange.rangeToString(m) + ", composition=" + this.composition + ')';
	}
}
