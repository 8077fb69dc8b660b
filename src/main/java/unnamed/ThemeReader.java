/*
 * Decodes a binary theme code from a byte array using a single moving read position. readTheme
 * pulls values in a fixed order and assembles them into a ColorPalette: 32-bit colors rendered as
 * hex strings, a contrast type byte, two part specs and, from version 2, border settings. The
 * other readers cover big-endian integers, raw byte runs and length-prefixed strings. A reader
 * that fails calls an IllegalStateKt or Requirements helper and then returns 0, -1 or null.
 */
package unnamed;

import java.util.Arrays;

public class ThemeReader {
    public final byte[] data;
    public int position;

    // Initialize with byte array
    public ThemeReader(int variant, byte[] data) {
        // Both branches store the array and leave position at 0, since in the first case the field
        // keeps its default of 0.
        switch (variant) {
            case 1:
                this.data = data;
                return;
            default:
                this.position = 0;
                this.data = data;
                return;
        }
    }

    // Reports an invalid theme code when no data is left
    public int readUnsignedByte() {
        // At the end of data it reports through failArgument, returns 0 and leaves position where
        // it was.
        if (position < data.length) {
            int result = data[position] & 0xFF;
            position++;
            return result;
        } else {
            IllegalStateKt.failArgument("主题码内容无效");
            return 0;
        }
    }

    public String readColorHex() {
        // Formats the unsigned 32-bit value as eight uppercase hex digits; bytes FF 00 80 40 give
        // #FF008040.
        return String.format("#%08X", Arrays.copyOf(new Object[]{readUnsignedInt32()}, 1));
    }

    public ColorPalette readTheme(int version) {
        AccentColors accentColors;
        ThemeHomeStyle homeStyle;
        ColorSpec colorSpec;
        // The read order is the format: two accent colors, one contrast type byte (0 for color, 1
        // for image, anything else fails), then the contrast color.
        String lightAccent = readColorHex();
        String darkAccent = readColorHex();

        int contrastType = readUnsignedByte();
        String contrastColor;
        if (contrastType == 0) {
            contrastColor = "color";
        } else if (contrastType == 1) {
            contrastColor = "image";
        } else {
        	IllegalStateKt.failState("主题码内容无效");
        	return null;
        }
        String contrastHex = readColorHex();

        accentColors = new AccentColors(lightAccent, darkAccent, new ColorSwatch(contrastColor, 4, contrastHex));

        // Both part specs receive contrastHex, which becomes their swatch color when their flags
        // byte is 0.
        var frameInfo = readPartSpec(contrastHex);
        homeStyle = new ThemeHomeStyle((Boolean) frameInfo.value,
                (ColorSwatch) frameInfo.swatch,
                readColorHex(),
                readColorHex(),
                readColorHex(),
                readColorHex(),
                readColorHex(),
                readColorHex(),
                readColorHex(),
                readColorHex(),
                readColorHex()
        );

        var colorSpec1 = readPartSpec(contrastHex);
        boolean baseEnabled = (Boolean) colorSpec1.value;
        ColorSwatch baseSwatch = (ColorSwatch) colorSpec1.swatch;
        String inverseSurface = readColorHex();
        String onSurfaceVariant = readColorHex();
        String secondaryContainer = readColorHex();
        String surfaceContainer = readColorHex();
        String onPrimaryContainer = readColorHex();
        String tertiaryContainer = readColorHex();
        // 版本 2 起才有边框相关配置
        String outline = version >= 2 ? readColorHex() : "#000000";
        float borderWidth;
        if (version >= 2) {
            // Four bytes are taken as the raw bits of a float: 0x40000000 is 2.0 and passes, while
            // 0x41100000 is 9.0 and fails the range check.
            borderWidth = Float.intBitsToFloat((int) readUnsignedInt32());
            // 边框宽度须为 0 到 8 之间的有限值
            if (!(Math.abs(borderWidth) <= Float.MAX_VALUE) || !(0.0F <= borderWidth) || !(borderWidth <= 8.0F)) {
                // Reached for NaN, for either infinity, or for any value outside 0 to 8 inclusive;
                // Math.abs(x) <= Float.MAX_VALUE is false for NaN and the infinities.
                IllegalStateKt.failArgument("边框宽度无效");
                return null;
            }
        } else {
            // Data before version 2 carries none of the outline, width or flag bytes, so fixed
            // defaults take their place and nothing is read.
            borderWidth = 0f;
        }
        boolean borderEnabled;
        if (version >= 2) {
            int enabledFlag = readUnsignedByte();
            // readUnsignedByte never returns a negative value, so only the bytes 0 and 1 pass, and
            // 1 enables the border.
            if (enabledFlag < 0 || enabledFlag >= 2) {
                IllegalStateKt.failArgument("Failed requirement.");
                return null;
            }
            borderEnabled = enabledFlag == 1;
        } else {
            borderEnabled = false;
        }
        colorSpec = new ColorSpec(baseEnabled,
        		baseSwatch,
        		inverseSurface,
                onSurfaceVariant,
                secondaryContainer,
                surfaceContainer,
                onPrimaryContainer,
                tertiaryContainer,
                outline,
                borderWidth,
                borderEnabled
        );
        return new ColorPalette(accentColors, homeStyle, colorSpec);
    }
    /**
     * 查看相对当前读取位置指定偏移量的字节，不移动读取位置。
     *
     * @param offset 相对于当前读取位置的偏移量。
     * @return 字节值 (0-255)；越界时报告错误并返回 0。
     */
    public int peekUnsignedByte(int offset) {
        // Indexing out of range, past the end or before the start for a negative offset, throws
        // and leaves -1; any in-range byte masks to 0 through 255, so -1 marks only failure.
        int result = -1; // 默认 -1，表示越界
        try {
            result = data[this.position + offset] & 0xFF;
        } catch (RuntimeException e) {
            // 越界时保持 result 为 -1
        }

        if (result >= 0) {
            // 成功读取
            return result;
        } else {
            IllegalStateKt.failEndOfInput();
            return 0;
        }
    }

    //
    // 读取下一个字节，返回 0 到 255 的值；失败返回 -1 且不移动读取位置。
    //
    public int tryReadUnsignedByte() {
        try {
            // position is incremented only after the array read succeeds, so a failed read leaves
            // it unchanged.
            int result = data[position] & 0xFF;
            position++;
            return result;
        } catch (RuntimeException e) {
            return -1;
        }
    }

    //
    // 跳过一个字节。
    //
    public void skipByte() {
        // At the end of data nothing happens: no report and no move.
        try {
            // 先读取以检查是否越界
            byte skipped = data[position];
            position++;
        } catch (RuntimeException e) {
            // 越界时忽略
        }
    }

    //
    // 读取指定长度的字节数组。
    //
    public byte[] readBytes(int length) {
        if (length < 0) {
            Requirements.fail("length is negative");
            return null;
        }

        // Written as a subtraction so a large length cannot overflow position + length.
        if (data.length - position < length) {

            IllegalStateKt.failEndOfInput();
            return null;

        }

        byte[] result = new byte[length];
        System.arraycopy(data, position, result, 0, length);
        // System.arraycopy 不会移动读取位置，需要手动更新
        this.position += length;

        return result;
    }


    //
    // 以大端序读取一个 32 位整数（数据不足时报告错误）。
    //
    public int readInt32() {
        // Each failed byte yields -1, which makes the OR negative; bytes 12 34 56 78 give
        // 0x12345678. Bytes read before a failure still advance position.
        int byte1 = tryReadUnsignedByte();
        int byte2 = tryReadUnsignedByte();
        int byte3 = tryReadUnsignedByte();
        int byte4 = tryReadUnsignedByte();

        // 检查所有字节是否读取成功（即，是否有负值 -1）
        if ((byte1 | byte2 | byte3 | byte4) >= 0) {
            // 组合成 32 位整数
            return (byte1 << 24) | (byte2 << 16) | (byte3 << 8) | byte4;
        } else {
            IllegalStateKt.failEndOfInput();
            return 0;
        }
    }

    //
    // 读取一个无符号字节（数据不足时报告错误）。
    //
    public int readNonNegativeByte() {
        int value = tryReadUnsignedByte();
        if (value >= 0) {
            return value;
        } else {
            IllegalStateKt.failEndOfInput();
            return 0;
        }
    }

    //
    // 读取一个大端序的无符号短整型（0-65535）。
    //
    public int readUnsignedShort() {
        // Big-endian: bytes 01 02 give 258. A short read still advances past any byte that was
        // read.
        int byte1 = tryReadUnsignedByte();
        int byte2 = tryReadUnsignedByte();

        // 检查所有字节是否读取成功
        if ((byte1 | byte2) >= 0) {
            // 第一个字节为高位
            return (byte1 << 8) | byte2;
        } else {
            IllegalStateKt.failEndOfInput();
            return 0;
        }
    }

    //
    // 读取单个部分的开关和类型信息。
    //
    //
    public CacheResult readPartSpec(String contrastColor) {
        String type;
        // Only the two low bits may be set. A value of 0 gives true with a color swatch from the
        // passed color, and 2 alone fails. A value of 1 reads a color and 3 reads an image value,
        // both returned with false.
        int flags = readUnsignedByte();
        if ((flags & 0xFC) == 0) {
            if ((flags & 1) == 0) {
                if ((flags & 2) == 0) {
                    return new CacheResult(true, new ColorSwatch("color", 4, contrastColor));
                } else {
                	IllegalStateKt.failArgument("主题码内容无效");
                    return null;
                }
            } else {
                if ((flags & 2) != 0) {
                    type = "image";
                } else {
                    type = "color";
                }
                String hex;

                hex = readColorHex();
                return new CacheResult(false, new ColorSwatch(type, 4, hex));
            }
        } else {
        	IllegalStateKt.failArgument("主题码内容无效");
            return null;
        }
    }

    //
    // 读取字符串，使用 VarInt 编码的长度前缀。
    //
    public String readString() {
        int length = 0;
        int shift = 0;
        while (shift <= 28) {
            // Little-endian groups of seven bits, with the high bit as continuation: 85 01 gives 5
            // + (1 << 7) = 133. At most five bytes are read, and a fifth byte with its high bit
            // set fails.
            int byteValue = readUnsignedByte();
            length |= (byteValue & 0x7F) << shift;

            if ((byteValue & 0x80) == 0) {
                // 长度读取完成
                break;
            }
            shift += 7;
            if (shift > 28) {
                // VarInt 过长
                IllegalStateKt.failState("主题码内容无效");
                return null;
            }
        }

        if (length < 0 || length > 65536) {

        	IllegalStateKt.failArgument("主题码内容无效");
            return null;

        }

        if (position + length > data.length) {

        	IllegalStateKt.failArgument("主题码内容无效");
            return null;

        }

        // 1. 读取 length 字节的数据
        byte[] stringBytes = ArrayHelpers.copyRange(data, position, position + length);
        // 2. 移动读取位置
        position += length;

        // 3. 从字节数组创建字符串
        return new String(stringBytes, Charsets.DEFAULT);
    }

    // 读取无符号 32 位整数并返回 long 类型。
    public long readUnsignedInt32() {
        // All four bytes are bounds-checked up front, so the loop's readUnsignedByte calls never
        // reach the end of data.
        if (position + 4 <= data.length) {
        	long unsigned = 0;
        	for (int i = 0; i < 4; i++) unsigned = (unsigned << 8) | readUnsignedByte();
            return unsigned;
        } else {
        	IllegalStateKt.failArgument("主题码内容无效");
            return 0;
        }
    }
}
