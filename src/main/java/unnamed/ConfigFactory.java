/*
 * The save half of a Saver: it stores only the session's current sequence value.
 */
package unnamed;

/**
 * Two-argument lambdas merged by R8, chosen by variant. 27: the save half of the reader
 * session's Saver, (scope, session) -> the session's id counter, so a restored session goes on
 * from the same id.
 */
public final class ConfigFactory implements Function2 {
    public final int variant;

    public ConfigFactory(int variant) {
        this.variant = variant;
    }

    @Override
    public Object invoke(Object scope, Object value) {
        switch (variant) {
            case 27:
            default:
                // Every variant, not only 27, reads the sequence because default shares this
                // branch; value must be a ReaderSession or the cast throws.
                return ((ReaderSession) value).sequence.get();
        }
    }
}
