/*
 * Looks up four methods on the given socket class once, in the constructor, and invokes them
 * reflectively on each socket that is an instance of that class. Sockets of other classes are left
 * untouched and report no protocol. SNI and ALPN travel in the TLS client hello, so
 * configureProtocols has effect only before the handshake, and getSelectedProtocol reads the
 * outcome after it.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * TLS socket adapter over a platform socket class found by name (OpenSSLSocketImpl): session
 * tickets, SNI host name and ALPN are set through the class's own methods, looked up by reflection.
 */
public final class SocketClassAdapter implements TlsSocketAdapter {
    public final Class<?> socketClass;
    private final Method setUseSessionTickets;
    private final Method setHostname;
    private final Method getAlpnSelectedProtocol;
    private final Method setAlpnProtocols;

    public SocketClassAdapter(Class<?> socketClass) {
        this.socketClass = socketClass;
        try {
            // getDeclaredMethod finds only a method that socketClass itself declares, while the
            // other three use getMethod, which finds public methods including inherited ones. Any
            // missing method makes construction fail with IllegalStateException.
            this.setUseSessionTickets = socketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
            this.setHostname = socketClass.getMethod("setHostname", String.class);
            this.getAlpnSelectedProtocol = socketClass.getMethod("getAlpnSelectedProtocol");
            this.setAlpnProtocols = socketClass.getMethod("setAlpnProtocols", byte[].class);
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException("Unexpected socket class " + socketClass.getName(), e);
        }
    }

    /** Usable wherever the platform's TLS classes are, that is on Android. */
    @Override
    public boolean isSupported() {
        return Lock2.isAndroid();
    }

    @Override
    public boolean isProtocolSupported(SSLSocket socket) {
        // Class.isInstance is false for null, so a null socket counts as unsupported.
        return socketClass.isInstance(socket);
    }

    /** Sets session tickets, the SNI host (when given) and the ALPN protocol list on the socket. */
    @Override
    public void configureProtocols(SSLSocket socket, String hostname, List protocols) {
        if (!isProtocolSupported(socket)) {
            return;
        }
        try {
            setUseSessionTickets.invoke(socket, true);
            if (hostname != null) {
                setHostname.invoke(socket, hostname);
            }
            // The cast to Object passes the byte array as the single argument instead of as the
            // varargs array.
            setAlpnProtocols.invoke(socket, (Object) concatLengthPrefixed(Lock2.protocolNames(protocols)));
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, including an exception thrown inside the invoked method,
            // surfaces as an AssertionError.
            throw new AssertionError(e);
        }
    }

    /** The protocol ALPN selected, or null. */
    @Override
    public String getSelectedProtocol(SSLSocket socket) {
        if (!isProtocolSupported(socket)) {
            return null;
        }
        try {
            byte[] selected = (byte[]) getAlpnSelectedProtocol.invoke(socket);
            // A null result means no protocol was selected; otherwise the bytes are decoded as
            // UTF-8.
            return selected != null ? new String(selected, java.nio.charset.StandardCharsets.UTF_8) : null;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The ALPN wire form: each name preceded by its length byte. */
    public static byte[] concatLengthPrefixed(List names) {
        // For the names h2 and http/1.1 the output is the byte 2, the two bytes of h2, the byte 8
        // and the eight bytes of http/1.1, twelve bytes in all. write(int) keeps only the low
        // eight bits of each length.
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (Object name : names) {
            byte[] bytes = ((String) name).getBytes(java.nio.charset.StandardCharsets.US_ASCII);
            out.write(bytes.length);
            out.write(bytes, 0, bytes.length);
        }
        return out.toByteArray();
    }
}
