/*
 * Holds one optional action for each IME action and maps action codes to them. All six fields are
 * set once, in the constructor. DEFAULT is a shared instance with every slot null.
 */
package unnamed;

/**
 * The IME actions of a text field (KeyboardActions): what runs on Done, Go, Next, Previous,
 * Search and Send; null keeps the default behaviour. DEFAULT has none.
 */
public final class TextStyleOptions {
    public static final TextStyleOptions DEFAULT = new TextStyleOptions(null, null, null, null, null, null);

    public final Object onDone;
    public final Object onGo;
    public final Object onNext;
    public final Object onPrevious;
    public final Object onSearch;
    public final Object onSend;

    public TextStyleOptions(Object onDone, Object onGo, Object onNext, Object onPrevious, Object onSearch, Object onSend) {
        this.onDone = onDone;
        this.onGo = onGo;
        this.onNext = onNext;
        this.onPrevious = onPrevious;
        this.onSearch = onSearch;
        this.onSend = onSend;
    }

    /** The action for an IME action code (EditorInfo: 2 go, 3 search, 4 send, 5 next, 6 done, 7 previous), or null. */
    public Object forImeAction(int action) {
        // Codes outside 2 to 7, such as 0 or 1, return null, and so does a slot left null.
        // Example: forImeAction(5) on DEFAULT returns null, just as forImeAction(0) does.
        switch (action) {
            case 2: return onGo;
            case 3: return onSearch;
            case 4: return onSend;
            case 5: return onNext;
            case 6: return onDone;
            case 7: return onPrevious;
            default: return null;
        }
    }
}
