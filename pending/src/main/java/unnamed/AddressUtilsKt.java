package unnamed;

/**
 * Helpers of generated toString and hashCode code: finishing a StringBuilder with a number and
 * a suffix, folding a field into a 31-multiplier hash, and the names of font lexer token kinds.
 */
public final class AddressUtilsKt {
    /** Token kind names by kind number (1-based, as Token.type holds them). */
    private static final String[] TOKEN_KINDS = {"NONE", "STRING", "NAME", "LITERAL", "REAL", "INTEGER",
            "START_ARRAY", "END_ARRAY", "START_PROC", "END_PROC", "START_DICT", "END_DICT", "CHARSTRING"};

    private AddressUtilsKt() {
    }

    public static String finishWithInt(StringBuilder sb, int value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String tokenKindName(int kind) {
        return kind >= 1 && kind <= TOKEN_KINDS.length ? TOKEN_KINDS[kind - 1] : "null";
    }

    /** (hash + s.hashCode()) * multiplier: one step of a data class hash. */
    public static int hashString(String s, int hash, int multiplier) {
        return (hash + (s == null ? 0 : s.hashCode())) * multiplier;
    }

    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }
}
