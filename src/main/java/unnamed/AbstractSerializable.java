/*
 * Gives NodeAccessor implementations value semantics and byte encodings, all taken from the node
 * that getIcon returns. Equality compares the two nodes with primitiveEquals, and the hash is the
 * node's hash. getEncoded and getTextEncoded write the node through a binary or a text writer into
 * a fresh byte array.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public abstract class AbstractSerializable implements NodeAccessor {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any NodeAccessor is accepted, not only subclasses, so an instance can equal an object of
        // another class whose getIcon returns a matching node.
        NodeAccessor nodeAccessor = obj instanceof NodeAccessor ? (NodeAccessor) obj : null;
        if (nodeAccessor == null) {
            return false;
        }
        return getIcon().primitiveEquals(nodeAccessor.getIcon());
    }

    public final byte[] getEncoded() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        getIcon().encode(new ThemeBinaryWriter(byteArrayOutputStream), true);
        return byteArrayOutputStream.toByteArray();
    }

    public final byte[] getTextEncoded() throws IOException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        new TextWriter(byteArrayOutputStream).write(getIcon());
        return byteArrayOutputStream.toByteArray();
    }

    /** The same bytes as getTextEncoded, under the name the certificate code uses. */
    public final byte[] toTextBytes() throws IOException {
        return getTextEncoded();
    }

    @Override
    public int hashCode() {
        // Using the node's hash keeps hashCode tied to the same node that equals compares.
        return getIcon().hashCode();
    }
}
