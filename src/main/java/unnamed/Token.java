/*
 * Token holding a kind number and either text or raw bytes; byte tokens get kind 13 and leave text
 * null.
 */
package unnamed;

public final class Token {
    public String text;
    public final int type;
    public byte[] data;

    public Token(char c, int i) {
        this.text = Character.toString(c);
        this.type = i;
    }

    /**
     * Parses the text as a float and truncates toward zero, so "12.7" gives 12 and "-3.9" gives
     * -3.
     */
    public final int asInt() {
        return (int) Float.parseFloat(this.text);
    }

    @Override
    public final String toString() {
        int type = this.type;
        // type 13 marks a charstring token that carries raw bytes
        if (type == 13) {
            return AddressUtilsKt.finishWithInt(new StringBuilder("Token[kind=CHARSTRING, data="), this.data.length, " bytes]");
        }
        return CommonHelpers.finishWithString(new StringBuilder("Token[kind=").append(AddressUtilsKt.tokenKindName(type)).append(", text="), this.text, "]");
    }

    public Token(String str, int i) {
        this.text = str;
        this.type = i;
    }

    public Token(byte[] bArr) {
        this.data = bArr;
        this.type = 13;
    }
}
