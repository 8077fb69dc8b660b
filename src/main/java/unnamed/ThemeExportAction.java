/*
 * Runs one of three theme exports chosen by mode. Mode 0 passes the store's JSON export of the
 * theme to exportToFile, and mode 1 does the same with its zip export. Any other mode (the
 * three-argument constructor uses 2) encodes the theme as a compact binary code and copies it to
 * the clipboard. The two file branches catch every failure and show its message, or a fixed
 * fallback text, in a short toast. The clipboard branch writes version and flag bytes, optional
 * strings and palettes, appends a CRC32, compresses when that helps, and wraps the result in
 * Base64 behind a "ZT." prefix.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.util.Base64;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.zip.CRC32;

public class ThemeExportAction implements Action {
    /**
     * 0 means JSON export, 1 means zip export, and any other value means the clipboard code.
     */
    public final int mode;
    public final Context context;
    public final ImportParser themeStore;
    public final ThemeDetail themePackage;

    public ThemeExportAction(Context context, ImportParser themeStore, ThemeDetail themePackage, int mode) {
        this.mode = mode;
        this.context = context;
        this.themeStore = themeStore;
        this.themePackage = themePackage;
    }

    public ThemeExportAction(ImportParser themeStore, ThemeDetail themePackage, Context context) {
        this.mode = 2;
        this.themeStore = themeStore;
        this.themePackage = themePackage;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        try {
            int mode = this.mode;
            String errorMessage = "导出失败";
            Unit unit = Unit.INSTANCE;
            Context context = this.context;
            ThemeDetail themePackage = this.themePackage;
            ImportParser themeStore = this.themeStore;
            switch (mode) {
                case 0: {
                    Object result;
                    // Failures in exportJson or exportToFile are captured as a FailureResult
                    // instead of propagating, so this branch always returns Unit.
                    try {
                        ThemePackage theme = themePackage.theme;
                        ImportApplier.exportToFile(context, themeStore.exportJson(theme), "application/json");
                        result = unit;
                    } catch (Throwable error) {
                        result = new FailureResult(error);
                    }
                    Throwable reason = Result.exceptionOrNull(result);
                    if (reason != null) {
                        String message = reason.getMessage();
                        if (message == null) {
                            message = errorMessage;
                        }
                        ToastUtils.show(context, message, Toast.LENGTH_SHORT);
                    }
                    return unit;
                }
                // Same handling as mode 0, but the zip export is written with the zip MIME type.
                case 1: {
                    Object zipResult;
                    try {
                        ThemePackage theme = themePackage.theme;
                        ImportApplier.exportToFile(context, themeStore.exportZip(theme), "application/zip");
                        zipResult = unit;
                    } catch (Throwable error) {
                        zipResult = new FailureResult(error);
                    }
                    Throwable reason = Result.exceptionOrNull(zipResult);
                    if (reason != null) {
                        String message = reason.getMessage();
                        if (message == null) {
                            message = errorMessage;
                        }
                        ToastUtils.show(context, message, Toast.LENGTH_SHORT);
                    }
                    return unit;
                }
                default:
                    ThemePackage theme = themePackage.theme;
                    // Both calls are null checks that throw NullPointerException before any
                    // encoding starts.
                    themeStore.getClass();
                    theme.getClass();

                    boolean isPure = theme.eInk;
                    String description = theme.description;
                    String author = theme.author;
                    String name = theme.name;
                    ColorPalette lightPalette = ColorUtils.copyPalette(theme.light);
                    ColorPalette darkPalette = ColorUtils.copyPalette(theme.dark);
                    ThemeMode type = theme.type;
                    int flags;
                    // The low two bits of flags hold the mode ordinal 0, 1 or 2; any other ordinal
                    // is reported and invoke returns null.
                    switch (type.ordinal()) {
                        case 0:
                            flags = 0;
                            break;
                        case 1:
                            flags = 1;
                            break;
                        case 2:
                            flags = 2;
                            break;
                        default:
                            ErrorReporter.reportUnreachable();
                            return null;
                    }

                    // Bits 4, 8 and 16 mark a non-empty name, author and description, and only
                    // marked strings are written later. For example, ordinal 1 with a name and an
                    // author but no description gives 1 | 4 | 8 = 13.
                    if (name.length() > 0) {
                        flags |= 4;
                    }
                    if (author.length() > 0) {
                        flags |= 8;
                    }
                    if (description.length() > 0) {
                        flags |= 16;
                    }
                    // Bit 32 is set only in Automatic mode when the two palettes are equal; the
                    // ordinal 0 branch below then skips the dark palette.
                    if (type == ThemeMode.Automatic) {
                        boolean palettesEqual = lightPalette.equals(darkPalette);
                        if (palettesEqual) {
                            flags |= 32;
                        }
                    }

                    int version;
                    // Version 3 is used for eInk themes; otherwise it is 2 if any palette has
                    // a list border width, a border colour other than "#000000" or reduced effects, and 1 if
                    // none do.
                    if (isPure) {
                        version = 3;
                    } else {
                        List palettes = CollectionUtils2.listOf(
                                new ColorPalette[]{lightPalette, darkPalette});
                        if (palettes.isEmpty()) {
                            version = 1;
                        } else {
                            boolean allDefaultPalettes = true;
                            for (Object paletteObj : palettes) {
                                ColorPalette palette = (ColorPalette) paletteObj;
                                ColorSpec spec = palette.spec;
                                if (!(spec.borderWidth != 0.0F
                                        || !EqualityUtils.isEqual(spec.borderColor, "#000000")
                                        || palette.spec.reduceEffects)) {
                                    // default palette, continue to check next
                                } else {
                                    allDefaultPalettes = false;
                                    break;
                                }
                            }
                            version = allDefaultPalettes ? 1 : 2;
                        }
                    }

                    // Layout: version byte, flags byte, an eInk byte from version 3 on, the marked
                    // strings in name, author, description order, then the palettes, then the CRC.
                    ThemeBinaryWriter builder = new ThemeBinaryWriter();
                    builder.writeByte(version);
                    builder.writeByte(flags);
                    if (version >= 3) {
                        // Version 3 is chosen only for eInk themes, so this byte is 1 whenever it
                        // is written.
                        builder.writeByte(isPure ? 1 : 0);
                    }
                    if ((flags & 4) != 0) {
                        builder.writeString(name);
                    }
                    if ((flags & 8) != 0) {
                        builder.writeString(author);
                    }
                    if ((flags & 16) != 0) {
                        builder.writeString(description);
                    }

                    // Ordinal 0 writes light then dark, leaving out dark when bit 32 is set;
                    // ordinal 1 writes light only and ordinal 2 dark only. Each palette is written
                    // with the chosen version.
                    int typeOrdinal = type.ordinal();
                    if (typeOrdinal == 0) {
                        builder.writePalette(lightPalette, version);
                        if ((flags & 32) == 0) {
                            builder.writePalette(darkPalette, version);
                        }
                    } else if (typeOrdinal == 1) {
                        builder.writePalette(lightPalette, version);
                    } else if (typeOrdinal == 2) {
                        builder.writePalette(darkPalette, version);
                    } else {
                        ErrorReporter.reportUnreachable();
                        return null;
                    }

                    // The CRC32 covers every byte written so far and is appended with writeLong,
                    // so the checksum itself is not part of the checksummed data.
                    byte[] phase1Buffer = builder.buffer.toByteArray();
                    phase1Buffer.getClass();
                    CRC32 crc = new CRC32();
                    crc.update(phase1Buffer);
                    builder.writeLong(crc.getValue());

                    byte[] fullBuffer = builder.buffer.toByteArray();
                    fullBuffer.getClass();
                    ByteArrayOutputStream compressedBuffer = new ByteArrayOutputStream();
                    CompressingStream deflater = new CompressingStream(compressedBuffer,
                            new DeflaterConfig());
                    // If the write fails, the stream is closed through CloseUtils.closeAndSuppress
                    // along with the error, and the error is then rethrown.
                    try {
                        deflater.write(fullBuffer);
                    } catch (Throwable error) {
                        try {
                            throw error;
                        } finally {
                            CloseUtils.closeAndSuppress(deflater, error);
                        }
                    }
                    deflater.close();

                    // compressedBuffer is read only after close(), so anything the stream writes
                    // on closing is included.
                    byte[] compressedData = compressedBuffer.toByteArray();
                    compressedData.getClass();
                    byte[] prefixedData;
                    // A leading format byte records the choice: 1 for compressed bytes, used only
                    // when strictly shorter than the raw bytes, otherwise 0 followed by the raw
                    // bytes. For example, 120 raw bytes that compress to 90 give a 91-byte array
                    // starting with 1; if they compress to 130 instead, the result is 121 bytes
                    // starting with 0.
                    if (compressedData.length < fullBuffer.length) {
                        int formatFlag = 1;
                        prefixedData = Arrays.copyOf(new byte[]{(byte) formatFlag},
                                compressedData.length + 1);
                        System.arraycopy(compressedData, 0, prefixedData, 1,
                                compressedData.length);
                    } else {
                        int formatFlag = 0;
                        prefixedData = Arrays.copyOf(new byte[]{(byte) formatFlag},
                                fullBuffer.length + 1);
                        System.arraycopy(fullBuffer, 0, prefixedData, 1, fullBuffer.length);
                    }

                    // Flag value 11 is Base64.URL_SAFE | NO_WRAP | NO_PADDING (8 + 2 + 1). This
                    // gives a single-line code with no '=' padding that uses '-' and '_' in place
                    // of '+' and '/'.
                    int encodeFlags = 11;
                    String encoded = MiscHelpers.concatStrings(
                            "ZT.",
                            Base64.encodeToString(prefixedData, encodeFlags)
                    );
                    Object clipboardService = context.getSystemService("clipboard");
                    // A missing clipboard service throws NullPointerException here, so nothing is
                    // copied and no toast appears.
                    clipboardService.getClass();
                    ((ClipboardManager) clipboardService).setPrimaryClip(
                            ClipData.newPlainText("ZenReader 主题码", encoded));
                    ToastUtils.show(context, "主题码已复制", Toast.LENGTH_SHORT);
                    return unit;
            }
        } catch (Throwable thrown) {
            // Any throwable not handled above, checked exceptions included, leaves invoke as the
            // original object, not wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // Because T is erased, the cast checks nothing and the same throwable is thrown. The
        // method never returns, and its RuntimeException return type only lets callers write throw
        // rethrowUnchecked(...).
        throw (T) thrown;
    }
}
