/*
 * Static helpers shared by generated toString code: one appends an int and a suffix to a builder
 * and returns the built string, and the other maps a token kind number to its name.
 */
package unnamed;

/**
 * Outlined pieces of generated toString and hashCode code: finishing a builder with a number and
 * a suffix, the string and boolean hash steps, and the names of font lexer token kinds. Another
 * name for DataClassHelpers (FloatHashing), which it extends.
 */
public abstract class AddressUtilsKt extends DataClassHelpers {
    /** Token kind names by kind number (1-based, as Token.type holds them). */
    private static final String[] TOKEN_KINDS = {"NONE", "STRING", "NAME", "LITERAL", "REAL", "INTEGER",
            "START_ARRAY", "END_ARRAY", "START_PROC", "END_PROC", "START_DICT", "END_DICT", "CHARSTRING"};

    /**
     * Appends in that order and returns the builder's whole contents, so sb still holds the result
     * afterwards.
     */
    public static String finishWithInt(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String tokenKindName(int kind) {
        // Kinds outside 1..13 give the string "null" rather than throwing; for example, kind 3
        // reads TOKEN_KINDS[2], which is "NAME".
        return kind >= 1 && kind <= TOKEN_KINDS.length ? TOKEN_KINDS[kind - 1] : "null";
    }
}
