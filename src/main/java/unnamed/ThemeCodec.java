/*
 * Interface for turning theme codes into themes, plus the static decoder of the binary form.
 * decode strips the format byte and inflates the rest when that byte asks for it. It then reads
 * header, optional strings and palettes in order through one ThemeReader, and checks a CRC32 over
 * everything read before the checksum. Every malformed part goes to IllegalStateKt.failArgument
 * with the same message.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.CRC32;
import java.util.zip.InflaterInputStream;

/**
 * Theme codes. An instance (the theme repository) decodes "ZT." text into a theme package; the
 * static decode reads the compact binary form that ThemeExportAction writes: a format byte (1:
 * the rest is deflated, 0: raw), then version, flags (bits 0-1 the ThemeMode ordinal, 4/8/16 name,
 * author and description present, 32 one palette for both modes), the e-ink byte from version 3,
 * the strings, the palettes (ThemeReader.readTheme) and a CRC32 of all that as a big-endian long.
 */
public interface ThemeCodec {
    /** The theme package of a "ZT." code; throws when the code holds none. */
    Object decode(String code);

    static ThemeCode decode(byte[] bytes) {
        if (bytes.length == 0) {
            IllegalStateKt.failArgument("主题码内容无效");
        }
        // The format byte is left out of body and so out of the checksum; when the format is 1,
        // the checksum covers the inflated bytes.
        byte[] body = new byte[bytes.length - 1];
        System.arraycopy(bytes, 1, body, 0, body.length);
        if (bytes[0] == 1) {
            body = inflate(body);
        } else if (bytes[0] != 0) {
            IllegalStateKt.failArgument("主题码内容无效");
        }
        ThemeReader reader = new ThemeReader(0, body);
        int version = reader.readUnsignedByte();
        if (version < 1 || version > 3) {
            IllegalStateKt.failArgument("主题码内容无效");
        }
        int flags = reader.readUnsignedByte();
        // Only version 3 codes carry the e-ink byte, and only the value 1 means true; this read
        // order must match the writer's.
        boolean eInk = version >= 3 && reader.readUnsignedByte() == 1;
        String name = (flags & 4) != 0 ? reader.readString() : null;
        String author = (flags & 8) != 0 ? reader.readString() : null;
        String description = (flags & 16) != 0 ? reader.readString() : null;
        // Example: flags 44 (32 + 8 + 4) gives ordinal 0, name and author present, no description,
        // and one palette shared by both modes.
        int ordinal = flags & 3;
        if (ordinal > 2) {
            IllegalStateKt.failArgument("主题码内容无效");
        }
        ThemeMode mode = ThemeMode.values()[ordinal];
        ColorPalette light;
        ColorPalette dark;
        if (ordinal == 0) {
            light = reader.readTheme(version);
            dark = (flags & 32) != 0 ? light : reader.readTheme(version);
        } else {
            // A non-zero ordinal always stores one palette, so flag 32 matters only for ordinal 0.
            light = reader.readTheme(version);
            dark = light;
        }
        int checked = reader.position;
        // The low int is masked so its sign does not fill the high word; any bytes after the
        // checksum are never read.
        long expected = ((long) reader.readInt32() << 32) | (reader.readInt32() & 0xFFFFFFFFL);
        CRC32 crc = new CRC32();
        crc.update(body, 0, checked);
        if (crc.getValue() != expected) {
            IllegalStateKt.failArgument("主题码内容无效");
        }
        return new ThemeCode(name, author, description, mode, light, dark, eInk);
    }

    private static byte[] inflate(byte[] data) {
        try (InflaterInputStream in = new InflaterInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            // Stops when read returns 0 or less. A corrupt deflate stream throws ZipException,
            // which is an IOException, so it ends in the same failure.
            for (int n; (n = in.read(chunk)) > 0; ) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            IllegalStateKt.failArgument("主题码内容无效");
            return null;
        }
    }
}
