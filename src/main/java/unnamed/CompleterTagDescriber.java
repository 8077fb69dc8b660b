/*
 * Builds a one-line description from the tag of the owner held by a WeakFutureWrapper, or returns
 * a fixed notice when that owner reference returns null.
 */
package unnamed;

public final class CompleterTagDescriber extends Describer {
    public final WeakFutureWrapper wrapper;

    public CompleterTagDescriber(WeakFutureWrapper weakFutureWrapper) {
        this.wrapper = weakFutureWrapper;
    }

    @Override
    public final String describe() {
        Owner completerTag = (Owner)this.wrapper.ownerRef.get();
        if (completerTag == null) {
            return "Completer object has been garbage collected, future will fail soon";
        }
        return "tag=[" + completerTag.tag + "]";
    }
}
