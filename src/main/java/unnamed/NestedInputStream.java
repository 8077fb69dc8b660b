/*
 * Base for streams that read a bounded part of another stream; signalEnd lets a BomSkipInputStream
 * source take up its own prefix checking once this part is done.
 */
package unnamed;

import java.io.InputStream;

/**
 * A stream that reads the content of one element inside an enclosing stream: source is the
 * enclosing stream, limit how many bytes it may still give. signalEnd tells an enclosing
 * BomSkipInputStream that this content has ended, so it looks for its own closing zero pair.
 */
public abstract class NestedInputStream extends InputStream {
    public final InputStream source;
    public final int limit;

    protected NestedInputStream(InputStream source, int limit) {
        this.source = source;
        this.limit = limit;
    }

    public int getLimit() {
        return limit;
    }

    public void signalEnd() {
        if (source instanceof BomSkipInputStream) {
            BomSkipInputStream parent = (BomSkipInputStream) source;
            // enabled is set before checkPrefix runs; a source of any other type is left
            // untouched.
            parent.enabled = true;
            parent.checkPrefix();
        }
    }
}
