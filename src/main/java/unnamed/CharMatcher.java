package unnamed;

public abstract class CharMatcher implements CharPredicate {
    public abstract boolean matches(char c);
    
    public CharMatcher negate() {
        // The negation is a CharSetMatcher built around this matcher.
        return new CharSetMatcher(this);
    }
    
    public static CharMatcher of(String chars) {
        int len = chars.length();
        
        // An empty string gives the shared NoneMatcher, one or two characters get their own
        // matcher types, and longer strings use a CharSetMatcher.
        switch (len) {
            case 0:
                return NoneMatcher.NONE;
            case 1:
                char single = chars.charAt(0);
                return new SingleCharMatcher(single, 0);
            case 2:
                char first = chars.charAt(0);
                char second = chars.charAt(1);
                return new TwoCharMatcher(first, second);
            default:
                return new CharSetMatcher(chars);
        }
    }
    
    public static String toUnicodeEscape(char upper) {
        char[] arr = new char[6];
        arr[0] = '\\';
        arr[1] = 'u';
        
        for (int i = 0; i < 4; i++) {
            int nibble = upper & 0xF;
            char hex = "0123456789ABCDEF".charAt(nibble);
            arr[5 - i] = hex;
            upper >>= 4;
        }
        
        return String.copyValueOf(arr);
    }
}
