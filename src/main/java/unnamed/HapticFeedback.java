package unnamed;

/** Haptic feedback as the reader asks for it (Compose's HapticFeedback): perform gives the feedback of a type. */
public interface HapticFeedback {
    /** type 0 is a long press, 9 a text handle move. */
    void perform(int type);
}
