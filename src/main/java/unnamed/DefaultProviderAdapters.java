/*
 * Adapts TLS sockets of a given package for ALPN and SNI by looking up methods at run time. A
 * factory first tests a socket by class name, then builds an adapter bound to the socket's
 * OpenSSLSocketImpl ancestor. The adapter configures protocols before the handshake and reads the
 * chosen one after it; sockets not of the bound class are left untouched.
 */
package unnamed;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.net.ssl.SSLSocket;

/**
 * TLS socket adapters for Conscrypt sockets reached by reflection (OkHttp's AndroidSocketAdapter):
 * factory takes the platform's own Conscrypt sockets (package com.android.org.conscrypt). The
 * adapter turns on session tickets, sets the host for SNI and the ALPN protocols (length-prefixed
 * names) on the socket's class, and reads the negotiated protocol back.
 */
public final class DefaultProviderAdapters {
    public static final SocketAdapterFactory factory = forPackage("com.android.org.conscrypt");

    private DefaultProviderAdapters() {
    }

    /** A factory for the sockets whose class lies in the package; the adapter is made for the socket's OpenSSL socket class. */
    public static SocketAdapterFactory forPackage(String packageName) {
        return new SocketAdapterFactory() {
            @Override
            public boolean matchesSocket(SSLSocket socket) {
                // The trailing dot limits matches to the package and its subpackages, so a package
                // that merely shares the prefix does not match.
                return socket.getClass().getName().startsWith(packageName + ".");
            }

            @Override
            public TlsSocketAdapter create(SSLSocket socket) {
                Class type = socket.getClass();
                // Walks up the class chain to the class named OpenSSLSocketImpl; when there is
                // none, the socket's own class is used.
                while (type != null && !type.getSimpleName().equals("OpenSSLSocketImpl")) {
                    type = type.getSuperclass();
                }
                return new ReflectiveAdapter(type != null ? type : socket.getClass());
            }
        };
    }

    /** The adapter of one Conscrypt socket class. */
    public static final class ReflectiveAdapter implements TlsSocketAdapter {
        private final Class socketClass;

        public ReflectiveAdapter(Class socketClass) {
            this.socketClass = socketClass;
        }

        @Override
        public boolean isSupported() {
            // Support is decided by Lock2.isAndroid alone, not by the bound class.
            return Lock2.isAndroid();
        }

        @Override
        public boolean isProtocolSupported(SSLSocket socket) {
            return socketClass.isInstance(socket);
        }

        @Override
        public void configureProtocols(SSLSocket socket, String hostname, List protocols) throws IOException, NoSuchMethodException {
            // A socket of another class is skipped without error.
            if (!isProtocolSupported(socket)) {
                return;
            }
            try {
                // getMethod also finds inherited public methods; a null hostname skips the
                // setHostname call, leaving SNI unset.
                socketClass.getMethod("setUseSessionTickets", boolean.class).invoke(socket, true);
                if (hostname != null) {
                    socketClass.getMethod("setHostname", String.class).invoke(socket, hostname);
                }
                socketClass.getMethod("setAlpnProtocols", byte[].class).invoke(socket, concatLengthPrefixed(protocols));
            } catch (ReflectiveOperationException e) {
                throw new IOException(e);
            }
        }

        @Override
        public String getSelectedProtocol(SSLSocket socket) throws NoSuchMethodException {
            if (!isProtocolSupported(socket)) {
                return null;
            }
            try {
                Method method = socketClass.getMethod("getAlpnSelectedProtocol");
                byte[] alpn = (byte[]) method.invoke(socket);
                // Null when nothing was negotiated; otherwise the protocol bytes decoded as UTF-8.
                return alpn == null ? null : new String(alpn, StandardCharsets.UTF_8);
            } catch (ReflectiveOperationException e) {
                // Lookup or call failures give null instead of an error, as for an unsupported
                // socket.
                return null;
            }
        }

        private static byte[] concatLengthPrefixed(List protocols) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            // Each name is written as one length byte, then its UTF-8 bytes: h2 and http/1.1 give
            // 2, h, 2, 8, then the eight bytes of http/1.1.
            for (Object name : Lock2.protocolNames(protocols)) {
                byte[] bytes = name.toString().getBytes(StandardCharsets.UTF_8);
                out.write(bytes.length);
                out.write(bytes, 0, bytes.length);
            }
            return out.toByteArray();
        }
    }
}
