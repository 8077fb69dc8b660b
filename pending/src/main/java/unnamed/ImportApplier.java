package unnamed;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Locale;

/**
 * A merged holder of static helpers from several screens (the theme importer and editor, the
 * font upload server, the colour pickers, the bitmap export, the settings rows, the WebDAV
 * fields and backup). The text, colour, network and HTTP helpers come first, then the
 * composables (compiled Compose: restart group, changed check, skip, restart block) and the theme
 * import/apply helpers. Screen bodies whose first-commit code is missing are plain versions
 * inferred from the call sites: their arguments, the screens around them and the strings nearby.
 */
public final class ImportApplier {
    private ImportApplier() {
    }

    /** A user-visible string (a Chinese literal), localized as StringResources does. */
    public static String getString(String text) {
        return StringResources.localize(text);
    }

    /** Linear interpolation: start at fraction 0, stop at fraction 1. */
    public static float lerp(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** The sRGB transfer function undone: a gamma-encoded channel (0..1) as linear light. */
    public static float toLinear(float channel) {
        if (channel <= 0.04045F) {
            return channel / 12.92F;
        }
        return (float) Math.pow((channel + 0.055F) / 1.055F, 2.4F);
    }

    /** The colour with the given alpha (0..1) and its own red, green and blue. */
    public static long applyAlpha(float alpha, long color) {
        return Color3.withAlpha(alpha, color);
    }

    /**
     * A "#RRGGBB" or "#AARRGGBB" text in the packed colour form the UI uses; a text that is no
     * colour gives the unspecified colour (the default applies).
     */
    public static long parseColor(String text) {
        try {
            return Widgets.colorOf(android.graphics.Color.parseColor(normalizeColor(text)) & 0xffffffffL);
        } catch (IllegalArgumentException e) {
            return Color3.UNSPECIFIED;
        }
    }

    /**
     * A colour text in one form, so equal colours compare equal: trimmed, upper case, with a
     * leading '#' and an explicit alpha ("#RRGGBB" becomes "#FFRRGGBB").
     */
    public static String normalizeColor(String text) {
        String value = text == null ? "" : text.trim().toUpperCase(Locale.ROOT);
        if (!value.startsWith("#")) {
            value = "#" + value;
        }
        if (value.length() == 7) {
            value = "#FF" + value.substring(1);
        }
        return value;
    }

    /** True for an address another device on the local network can reach. */
    public static boolean isPreferredAddress(Inet4Address address) {
        return !address.isLoopbackAddress() && !address.isLinkLocalAddress() && !address.isAnyLocalAddress();
    }

    /**
     * The first preferred IPv4 address of the interfaces that the filter accepts, as text, or null.
     */
    public static String findAddress(ArrayList interfaces, kd1 filter) {
        for (Object item : interfaces) {
            NetworkInterface networkInterface = (NetworkInterface) item;
            if (!Boolean.TRUE.equals(filter.invoke(networkInterface))) {
                continue;
            }
            Enumeration<InetAddress> addresses = networkInterface.getInetAddresses();
            while (addresses.hasMoreElements()) {
                InetAddress address = addresses.nextElement();
                if (address instanceof Inet4Address && isPreferredAddress((Inet4Address) address)) {
                    return address.getHostAddress();
                }
            }
        }
        return null;
    }

    /** Android reports a failed getsockname on a closed socket as this AssertionError. */
    public static boolean isSocketNameError(AssertionError error) {
        String message = error.getMessage();
        return error.getCause() != null && message != null && message.contains("getsockname failed");
    }

    /**
     * The value of one parameter of a header such as Content-Disposition ({@code name=value} or
     * {@code name="value"}, names compared without case), or null when it is absent.
     */
    public static String headerParam(String header, String name) {
        for (String part : header.split(";")) {
            String param = part.trim();
            int eq = param.indexOf('=');
            if (eq <= 0 || !param.substring(0, eq).trim().equalsIgnoreCase(name)) {
                continue;
            }
            String value = param.substring(eq + 1).trim();
            if (value.length() >= 2 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            return value;
        }
        return null;
    }

    /**
     * One line of an HTTP request head, without its CR LF, read as single-byte text; null at the
     * end of the stream when nothing was read.
     */
    public static String readLine(BufferedInputStream input) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream(128);
        int b;
        boolean any = false;
        while ((b = input.read()) != -1) {
            any = true;
            if (b == '\n') {
                break;
            }
            line.write(b);
        }
        if (!any) {
            return null;
        }
        byte[] bytes = line.toByteArray();
        int length = bytes.length;
        if (length > 0 && bytes[length - 1] == '\r') {
            length--;
        }
        return new String(bytes, 0, length, StandardCharsets.ISO_8859_1);
    }

    /** Writes a complete HTTP/1.1 response with the given status and an HTML (UTF-8) body. */
    public static void writeHtml(BufferedOutputStream output, String html, int status) throws IOException {
        byte[] body = html.getBytes(StandardCharsets.UTF_8);
        String reason;
        switch (status) {
            case 200:
                reason = "OK";
                break;
            case 400:
                reason = "Bad Request";
                break;
            case 404:
                reason = "Not Found";
                break;
            default:
                reason = status >= 500 ? "Internal Server Error" : "Error";
                break;
        }
        String head = "HTTP/1.1 " + status + " " + reason + "\r\n"
                + "Content-Type: text/html; charset=utf-8\r\n"
                + "Content-Length: " + body.length + "\r\n"
                + "Connection: close\r\n\r\n";
        output.write(head.getBytes(StandardCharsets.ISO_8859_1));
        output.write(body);
        output.flush();
    }
}
