/*
 * Provides static helpers for a text reader. Byte helpers read and write little-endian values, and
 * text helpers normalize line breaks and paragraphs. A source-sync path has findUniqueRange locate
 * an edited passage exactly once, syncSourceFile splice and log it, writeFileAtomically store it,
 * and readTextFile read it back strictly as UTF-8. Compose functions build the reading-settings
 * panel, in which PaddingSection lays out SpacingRow and ToggleRow entries and each SpacingRow
 * draws two SpacingStepper buttons, plus a text field and its slot layout. Other helpers keep
 * multi-value entries in a ScatterMap, run a max-heap in an IntArrayList, resolve and draw the
 * reader background, and locate character, paragraph and line positions.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.text.Spanned;
import android.util.Log;
import android.view.View;
import android.view.autofill.AutofillId;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CodingErrorAction;
import java.text.BreakIterator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

/**
 * Holds only static members and, being abstract, cannot be instantiated directly, so every helper
 * is called through the class name.
 */
public abstract class ReaderUiUtils2 {
    public static Boolean cachedFlag;
    public static ImageVector iconCache;
    /**
     * Filled by getWifiIcon on its first call and returned by every later call; null means the
     * icon has not been built yet.
     */
    public static ImageVector wifiIconCache;

    /**
     * Allocates a new MutableIntState on every call without going through the composer's
     * remembered values, so calling it during composition yields a fresh holder each time rather
     * than a retained one.
     */
    public static final MutableIntState createHolder(int value) {
        return new MutableIntState(value);
    }

    /**
     * Converts every break style to lineBreak: CRLF pairs become LF first, then each lone CR
     * becomes LF, then each LF becomes lineBreak. CRLF has to be handled before lone CR, or one
     * CRLF would turn into two breaks. Example: a, CRLF, b, CR, c with lineBreak CRLF becomes a,
     * CRLF, b, CRLF, c.
     */
    public static final String replaceLineBreaks(String text, String lineBreak) {
        return TextReplacer.replace(TextReplacer.replace(text, "\r\n", "\n").replace('\r', '\n'), "\n", lineBreak);
    }

    /**
     * Assembles the four bytes starting at offset as a little-endian int, with data[offset] the
     * lowest byte and data[offset + 3] the highest. Each byte is masked with 255 so its sign does
     * not spread into higher bits. Example: bytes 0x78 0x56 0x34 0x12 give 0x12345678; four 0xFF
     * bytes give -1. Requires offset + 3 < data.length.
     */
    public static int readIntLE(int offset, byte[] data) {
        return (data[offset + 3] & 255) << 24 | (data[offset + 2] & 255) << 16 | (data[offset + 1] & 255) << 8 | (data[offset] & 255);
    }

    /**
     * Same little-endian layout as readIntLE, but always from index 0 and widened to long before
     * shifting, so the result is unsigned in 0..4294967295. Example: four 0xFF bytes give
     * 4294967295 here, where readIntLE gives -1.
     */
    public static long readUIntLE(byte[] data) {
        return (data[3] & 255L) << 24 | (data[2] & 255L) << 16 | (data[1] & 255L) << 8 | (data[0] & 255L);
    }

    /**
     * Reads two bytes at offset as a little-endian 16-bit value. The sum is computed as an int and
     * the cast keeps the low 16 bits, so the top bit becomes the sign. Example: 0xFF 0x7F gives
     * 32767, and 0x00 0x80 gives -32768.
     */
    public static short readShortLE(int offset, byte[] data) {
        return (short) (((data[offset + 1] & 255) << 8) + (data[offset] & 255));
    }

    /**
     * Reads LocalDensity from the composer and passes it with value to FloatHashing.toTextUnit.
     * The packed long it returns is what SpacingStepper, SpacingRow and ToggleRow hand to
     * TextPanel.text. Because it consumes a composition local, it may only be called during
     * composition.
     */
    public static final long dpToSp(float value, Composer composer) {
        return FloatHashing.toTextUnit(value, 4294967296L, (Density) composer.consume(CompositionLocals.LocalDensity));
    }

    /**
     * Resolves the reader background color and optional image through four chained remembered
     * slots, each rebuilt only when its own keys change: the ImportParser per context, the image
     * file per theme id and swatch name, the decoded bitmap per file path and modification time,
     * and the final ReaderBackgroundSpec per swatch source, bitmap and app color. Remembered
     * values are matched by call order, so the four rememberedValue and updateRememberedValue
     * pairs must stay in this sequence.
     */
    public static final ReaderBackgroundSpec rememberImageBitmap(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext);
        ThemePackage themePackage = (ThemePackage) composer.consume(ThemeHolder.THEME_PACKAGE);
        ColorPalette colorPalette = (ColorPalette) composer.consume(ThemeHolder.COLOR_PALETTE);
        // Fallback color taken from the app color scheme; it is used whenever no swatch supplies
        // its own source color.
        int intColor = ColorLong.toIntColor(((AppColors) composer.consume(LocalAppColors.key)).colors);
        ColorSwatch colorSwatch;
        // Without a palette there is no swatch, so no image is looked up and the fallback color
        // stays.
        if (colorPalette == null) {
            colorSwatch = null;
        } else {
            AccentColors accents = colorPalette.accents;
            ColorSpec spec = colorPalette.spec;
            // A spec that follows the global background takes the accent palette's background
            // swatch; otherwise it uses its own swatch.
            if (spec.followsGlobalBackground) {
                colorSwatch = accents.background;
            } else {
                colorSwatch = spec.background;
            }
        }
        boolean changed = composer.changed(context);
        Object rememberedValue = composer.rememberedValue();
        EmptyMarker empty = ComposerSentinels.EMPTY;
        // ImportParser is rebuilt only when the Context instance changes, so the later slots reuse
        // one parser across recompositions.
        if (changed || rememberedValue == empty) {
            rememberedValue = new ImportParser(context);
            composer.updateRememberedValue(rememberedValue);
        }
        ImportParser importParser = (ImportParser) rememberedValue;
        boolean changed2 = composer.changed(themePackage != null ? themePackage.themeId : null) | composer.changed(colorSwatch != null ? colorSwatch.name : null);
        Object rememberedValue2 = composer.rememberedValue();
        if (changed2 || rememberedValue2 == empty) {
            // Looks up a file only when a theme package exists and the swatch type equals "image";
            // any other type, or no package, stores null, which skips decoding below. colorSwatch
            // is non-null inside the lookup, because a null swatch makes the type check fail
            // first.
            File findImageFile = (themePackage == null || !EqualityUtils.objectsEqual(colorSwatch != null ? colorSwatch.type : null, "image")) ? null : importParser.findImageFile(themePackage, colorSwatch.name);
            composer.updateRememberedValue(findImageFile);
            rememberedValue2 = findImageFile;
        }
        File file = (File) rememberedValue2;
        // Keying on lastModified as well as the path makes a replaced image at the same path
        // decode again instead of reusing the old bitmap.
        boolean changed3 = composer.changed(file != null ? file.getAbsolutePath() : null) | composer.changed(file != null ? Long.valueOf(file.lastModified()) : null);
        Object rememberedValue3 = composer.rememberedValue();
        if (changed3 || rememberedValue3 == empty) {
            // BitmapFactory.decodeFile returns null when the file cannot be decoded, so the spec
            // may carry a null bitmap even when a file was found.
            rememberedValue3 = file != null ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
            composer.updateRememberedValue(rememberedValue3);
        }
        Bitmap bitmap = (Bitmap) rememberedValue3;
        boolean changed4 = composer.changed(colorSwatch != null ? colorSwatch.source : null) | composer.changed(bitmap) | composer.changed(intColor);
        Object rememberedValue4 = composer.rememberedValue();
        if (changed4 || rememberedValue4 == empty) {
            // A swatch with a source string replaces the fallback with its parsed color; with no
            // swatch or no source the app color stays. Example: a swatch whose source parses to
            // opaque red yields a spec holding that red and the decoded bitmap, if any.
            int intColor2 = intColor;
            if (colorSwatch != null) {
                String source = colorSwatch.source;
                if (source != null) {
                    intColor2 = ColorLong.toIntColor(ThemeHolder.parseColor(source));
                }
            }
            ReaderBackgroundSpec readerBackgroundSpec = new ReaderBackgroundSpec(intColor2, bitmap);
            composer.updateRememberedValue(readerBackgroundSpec);
            rememberedValue4 = readerBackgroundSpec;
        }
        return (ReaderBackgroundSpec) rememberedValue4;
    }

    /**
     * Removes one value stored under key, where the slot holds either a single object or an
     * ObjectSet built by putValue. Returns true only if something was removed. The key itself is
     * dropped when its single value matches or when its set becomes empty, so an empty set is
     * never left behind.
     */
    public static final boolean removeValue(ScatterMap scatterMap, Object key, Object value) {
        Object obj = scatterMap.get(key);
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof ObjectSet)) {
            // A single stored value is compared with equals here, whereas removeValueFromAll
            // compares by identity.
            boolean equals = obj.equals(value);
            if (!equals) {
                return equals;
            }
            scatterMap.remove(key);
            return equals;
        }
        ObjectSet objectSet = (ObjectSet) obj;
        boolean remove = objectSet.remove(value);
        // A set that still has members after the removal keeps its key; only a set emptied by this
        // call removes it.
        if (!remove || !objectSet.isEmpty()) {
            return remove;
        }
        scatterMap.remove(key);
        return remove;
    }

    /**
     * Walks the ScatterMap's raw slot table and removes value from every key. Set-valued slots
     * lose the value and disappear when emptied; single-valued slots disappear when they hold that
     * exact object. Slots are read straight from metadata, keys and values rather than through get
     * or remove.
     */
    public static final void removeValueFromAll(ScatterMap scatterMap, Object value) {
        long[] metadata = scatterMap.metadata;
        // The walk stops at metadata.length - 2, so the last long is never scanned as a group; a
        // metadata array of length one leaves lastIndex at -1 and returns at once.
        int lastIndex = metadata.length - 2;
        if (lastIndex < 0) {
            return;
        }
        int i = 0;
        while (true) {
            // Each long packs eight one-byte control entries, lowest byte first.
            long group = metadata[i];
            // The right-hand constant equals the 0x8080808080808080L mask written in decimal. The
            // test matches only when every control byte has its high bit set, meaning no byte
            // marks an occupied slot, so such a group is skipped without reading its entries.
            if ((~group << 7 & group & 0x8080808080808080L) != -9187201950435737472L) {
                // Every group scans eight slots except the one at lastIndex, which scans seven.
                // For i < lastIndex, i - lastIndex is negative, its complement is non-negative and
                // the unsigned shift gives 0, so 8; for i == lastIndex the complement of 0 is -1,
                // the shift gives 1, so 7.
                int groupSize = 8 - (~(i - lastIndex) >>> 31);
                for (int slot = 0; slot < groupSize; slot++) {
                    // A control byte below 128 marks an occupied slot; the group shifts right by
                    // eight after each slot so the next byte moves into the low position.
                    if ((group & 255L) < 128L) {
                        // Group i covers slots i*8 through i*8+7, so slot 3 of group 2 is index
                        // 19.
                        int index = (i << 3) + slot;
                        Object key = scatterMap.keys[index];
                        Object current = scatterMap.values[index];
                        boolean shouldRemove;
                        if (current instanceof ObjectSet) {
                            ObjectSet objectSet = (ObjectSet) current;
                            objectSet.remove(value);
                            shouldRemove = objectSet.isEmpty();
                        } else {
                            // A single value is removed only when it is the identical object, not
                            // merely an equal one.
                            shouldRemove = current == value;
                        }
                        if (shouldRemove) {
                            scatterMap.removeAt(index);
                        }
                    }
                    group >>= 8;
                }
                // Only the group at lastIndex is short, so the walk ends here.
                if (groupSize != 8) {
                    return;
                }
            }
            if (i == lastIndex) {
                return;
            } else {
                i++;
            }
        }
    }

    /**
     * Counts U+FFFD replacement characters, which stand where text was decoded from invalid bytes;
     * syncSourceFile logs these counts for the source, previous and updated text. Example: a
     * string with two such characters returns 2, and an empty string returns 0.
     */
    public static final int countReplacementChars(String str) {
        int count = 0;
        for (int i = 0; i < str.length(); i++) {
            if (str.charAt(i) == '\ufffd') {
                count++;
            }
        }
        return count;
    }

    /**
     * Returns Collections.singleton, an immutable one-element set; adding to or removing from it
     * throws UnsupportedOperationException.
     */
    public static Set singletonSet(Object obj) {
        Set set = Collections.singleton(obj);
        return set;
    }

    /**
     * Cuts the text to at most 120 characters, trims it, and returns it only if at least 30
     * characters remain. Trimming comes after the cut, so a 120-character prefix with leading
     * spaces can still drop below 30 and give null. Example: 25 visible characters give null; a
     * 200-character paragraph gives its first 120, trimmed.
     */
    public static String excerptOrNull(String text) {
        String excerpt = StringUtils.trim(StringUtils.take(120, text)).toString();
        if (excerpt.length() >= 30) {
            return excerpt;
        }
        return null;
    }

    /** excerptOrNull under the chapter editor's name: a trimmed anchor of at least 30 chars. */
    public static String trimIfLongEnough(String text) {
        return excerptOrNull(text);
    }

    /**
     * Treats heap as an array max-heap and removes every copy of the root value, returning that
     * value. Each pass moves the last element to the root and sifts it down, repeating while the
     * new root still equals the removed top. Example: [9, 9, 5, 3] becomes [9, 3, 5] after one
     * pass and [5, 3] after the second, and 9 is returned. heap must not be empty on entry, since
     * get(0) is read first.
     */
    public static final int popMax(IntArrayList heap) {
        int initialSize = heap.size;
        int top = heap.get(0);
        while (heap.size != 0 && heap.get(0) == top) {
            int size = heap.size;
            if (size == 0) {
                ErrorReporter.report("IntList is empty.");
                return 0;
            }
            int[] elements = heap.elements;
            size--;
            // Overwrites the root with the last element, then shrinks the list by one, discarding
            // the tail slot that now duplicates the root.
            heap.set(0, elements[size]);
            heap.removeAt(heap.size - 1);
            int newSize = heap.size;
            // Indices below half have at least a left child; for a size of 5, half is 2, so only
            // indices 0 and 1 are visited.
            int half = newSize >>> 1;
            int index = 0;
            // sift the moved element down towards the larger child
            while (index < half) {
                int current = heap.get(index);
                // Children of index are 2*index+1 and 2*index+2, computed as right = (index+1)*2
                // and left = right - 1; index 1 has children 3 and 4.
                int right = (index + 1) * 2;
                int left = right - 1;
                int leftValue = heap.get(left);
                // The right child exists only when right < newSize; otherwise only the left child
                // is compared.
                if (right < newSize) {
                    int rightValue = heap.get(right);
                    // When the right child is strictly larger than the left, it is the only
                    // candidate: it swaps in if larger than current, or the loop ends because
                    // order already holds. Equal children fall through to the left branch.
                    if (rightValue > leftValue) {
                        if (rightValue > current) {
                            heap.set(index, rightValue);
                            heap.set(right, current);
                            index = right;
                            continue;
                        }
                        break;
                    }
                }
                // Sifting stops once the larger child is not greater than current, so equal values
                // stay where they are.
                if (leftValue <= current) {
                    break;
                }
                heap.set(index, leftValue);
                heap.set(left, current);
                index = left;
            }
        }
        return top;
    }

    /**
     * Prints a whole value with no fraction and any other value with one decimal place. Example:
     * 3.0 gives "3", 1.5 gives "1.5", 1.04 gives "1.0". String.format uses the default locale
     * here, so the decimal separator can be a comma. The one-element array carries the varargs for
     * %.1f.
     */
    public static final String formatFloatTrim(float f) {
        return f % 1.0f == 0.0f ? String.valueOf((int) f) : String.format("%.1f", Arrays.copyOf(new Object[]{Float.valueOf(f)}, 1));
    }

    /**
     * Finds target between the two boundaries and returns its range only when it occurs exactly
     * once there; an empty target, no match, or a match crossing endBoundary gives null. A second
     * occurrence is logged with label and an escaped preview, then null is returned, so a caller
     * never splices into an ambiguous spot. Example: "abab" with target "ab" and bounds 0 and 4
     * finds 0 then 2, so null; bounds 0 and 2 give the range 0..2.
     */
    public static final SourceTextRange findUniqueRange(int startBoundary, int endBoundary, String text, String target, String label) {
        if (target.length() == 0) {
            return null;
        }
        // Both bounds are clamped into the text and the end is kept at or after the start, so
        // negative or oversized boundaries cannot index past the string.
        int start = MathUtils.clampInt(startBoundary, 0, text.length());
        int end = MathUtils.clampInt(endBoundary, start, text.length());
        int first = StringUtils.indexOfFrom(text, target, start, false, 4);
        // The first match must lie wholly before end; a match that starts inside but runs past end
        // is treated as absent.
        if (first < 0 || first >= end || target.length() + first > end) {
            return null;
        }
        // The duplicate search starts one past the first match, so overlapping occurrences count,
        // and its start is capped at end so it never leaves the window.
        int indexOfFrom = StringUtils.indexOfFrom(text, target, first + 1 > end ? end : first + 1, false, 4);
        // Only the start of the second match is tested against end, so a second occurrence that
        // begins inside the window but runs beyond it still counts as a duplicate.
        if (indexOfFrom < 0 || indexOfFrom >= end) {
            return new SourceTextRange(first, target.length() + first);
        }
        Log.e("TxtSourceSync", "uniqueRangeOf rejected duplicate label=" + label + " len=" + target.length() + " preview=" + escapePreview(80, target));
        return null;
    }

    /**
     * Normalizes text into cleaned lines joined by single LFs: breaks become LF, runs of LFs
     * collapse so blank lines vanish, each line loses leading spaces, tabs and U+3000 ideographic
     * spaces plus all trailing whitespace, and trailing LFs are removed. When the first line is
     * blank and the trimmed second line equals the trimmed firstLinePrefixToSkip, the blank first
     * line is dropped. With z set, a non-blank result from input containing a break gets one
     * leading LF.
     */
    public static final String normalizeParagraphs(String str, String firstLinePrefixToSkip, boolean z) {
        String replace = TextReplacer.replace(str, "\r\n", "\n").replace('\r', '\n');
        Pattern compile = Pattern.compile("\n+");
        // Collapsing runs of LF means paragraph gaps are lost; exactly one break separates lines
        // in the output.
        String replaceAll = compile.matcher(replace).replaceAll("\n");
        // Recorded before splitting: whether the collapsed text has any break at all, which
        // decides the leading LF added at the end.
        boolean containsChar = StringUtils.containsChar(replaceAll, '\n');
        String prefix = StringUtils.trim(firstLinePrefixToSkip).toString();
        Iterable lines = StringUtils.lines(replaceAll);
        ArrayList arrayList2 = new ArrayList(CollectionSizes.sizeOrDefault(lines, 10));
        List result = arrayList2;
        Iterator it = lines.iterator();
        while (it.hasNext()) {
            String line = (String) it.next();
            char[] cArr = {' ', '\t', '\u3000'};
            int length = line.length();
            int i = 0;
            CharSequence stripped;
            // Scans for the first character outside the three whitespace kinds; a line made only
            // of them becomes empty.
            while (true) {
                if (i >= length) {
                    stripped = "";
                    break;
                }
                if (!CharArrays.containsChar(cArr, line.charAt(i))) {
                    stripped = line.subSequence(i, line.length());
                    break;
                }
                i++;
            }
            arrayList2.add(StringUtils.trimEnd(stripped.toString()).toString());
        }
        // Worked case: LF, two spaces, Title, two LFs, body with prefix Title gives the lines
        // empty, Title, body; the empty first line is dropped, yielding Title LF body, or LF Title
        // LF body when z is true.
        if (prefix.length() > 0) {
            CharSequence first = (CharSequence) CollectionUtils.firstOrNull(result);
            if (first == null || StringUtils.isBlank(first)) {
                String second = (String) CollectionUtils.firstOrNull(CollectionUtils.drop(1, result));
                if (EqualityUtils.objectsEqual(second != null ? StringUtils.trim(second).toString() : null, prefix)) {
                    result = CollectionUtils.drop(1, result);
                }
            }
        }
        // Joins the cleaned lines with LF and strips trailing LFs left by empty final lines.
        String trimTrailingChar = StringUtils.trimTrailingChar(CollectionUtils.joinToString(result, "\n", null, null, null, 62), '\n');
        // The leading LF is added only for input that had a break and produced visible text, so
        // single-line or blank input is returned without it.
        return z && containsChar && !StringUtils.isBlank(trimTrailingChar) ? "\n".concat(trimTrailingChar) : trimTrailingChar;
    }

    /**
     * Inverse of readIntLE: writes the lowest byte at i and the highest at i + 3, each cast
     * keeping the low eight bits of its shifted value. Example: 0x12345678 stores 0x78 0x56 0x34
     * 0x12.
     */
    public static void writeIntLE(byte[] bArr, int i, int i2) {
        bArr[i + 3] = (byte) (i2 >>> 24);
        bArr[i + 2] = (byte) (i2 >>> 16);
        bArr[i + 1] = (byte) (i2 >>> 8);
        bArr[i] = (byte) (i2 & 255);
    }

    /**
     * Writes s little-endian into the two bytes at i. The short is sign-extended when widened for
     * the shift, but the byte cast keeps only bits 8 to 15, so -2 still stores 0xFE 0xFF.
     */
    public static void writeShortLE(byte[] bArr, int i, short s) {
        bArr[i + 1] = (byte) (s >>> 8);
        bArr[i] = (byte) (s & 255);
    }

    /**
     * Writes text as UTF-8 to a hidden temporary file in the target's directory, then renames it
     * over file. If renameTo returns false or throws, the temporary contents are copied onto file
     * through streams and the temporary file is deleted, so the target ends up with the new text
     * either way. IOExceptions from writing or copying propagate to the caller.
     */
    public static final void writeFileAtomically(File file, String text) throws IOException {
        File parentFile = file.getParentFile();
        // A relative path without a parent resolves against the absolute path first and then falls
        // back to the current directory, so the temporary file always has a directory.
        if (parentFile == null) {
            parentFile = file.getAbsoluteFile().getParentFile();
            if (parentFile == null) {
                parentFile = new File(".");
            }
        }
        // The return value is not checked; an already existing directory is the usual case.
        parentFile.mkdirs();
        // The leading dot and the System.nanoTime suffix keep the temporary name apart from the
        // target and from earlier temporary files, for example .book.txt.123456789.tmp.
        File tempFile = new File(parentFile, "." + file.getName() + "." + System.nanoTime() + ".tmp");
        FileUtils.writeText(tempFile, text, TextCharsets.UTF_8);
        Object renamed;
        try {
            // A thrown Throwable is wrapped in ResultFailure instead of propagating, and the check
            // below treats it exactly like a false result.
            renamed = tempFile.renameTo(file);
        } catch (Throwable e) {
            renamed = new ResultFailure(e);
        }
        Boolean failed = Boolean.FALSE;
        if (!(Boolean) (renamed instanceof ResultFailure ? failed : renamed)) {
            // rename failed: copy the temp file over the target instead
            try (FileInputStream input = new FileInputStream(tempFile);
                 FileOutputStream output = new FileOutputStream(file)) {
                EqualityUtils.copyStream(input, output);
            }
            tempFile.delete();
        }
    }

    /**
     * Reads the whole file and decodes it as strict UTF-8, returning the text without a leading
     * byte-order mark. An empty file returns "" without decoding. Bytes that are not valid UTF-8
     * log an error and return null, so callers must handle null separately from empty text.
     */
    public static final String readTextFile(File file) throws IOException {
        byte[] bytes = FileUtils.readBytes(file);
        if (bytes.length == 0) {
            return "";
        }
        Charset charset = TextCharsets.UTF_8;
        String decoded = null;
        try {
            CharsetDecoder decoder = charset.newDecoder();
            // REPORT makes malformed or unmappable input throw CharacterCodingException instead of
            // turning it into U+FFFD, so a wrongly encoded file is detected rather than silently
            // altered.
            CodingErrorAction action = CodingErrorAction.REPORT;
            decoded = decoder.onMalformedInput(action).onUnmappableCharacter(action).decode(ByteBuffer.wrap(bytes)).toString();
        } catch (CharacterCodingException e) {
            // not valid UTF-8; reported below
        }
        if (decoded != null) {
            // Only one leading U+FEFF is removed; a mark anywhere else stays in the text.
            return StringUtils.removePrefix(decoded, "\ufeff");
        }
        Logger.error("\u6e90\u6587\u4ef6\u7f16\u7801\u5f02\u5e38\uff0c\u8bf7\u91cd\u65b0\u6253\u5f00\u4e66\u7c4d");
        return null;
    }

    /**
     * Draws a 68 by 28 bordered, rounded, clickable box with label centered in it, colored with
     * color, calling onClick when tapped. changed carries a three-bit field per parameter: label
     * in bits 1-3, color in 4-6, onClick in 7-9, where the middle bit of a field means changed and
     * the low bit means unchanged. The body is skipped when all three read unchanged, and the
     * restart scope keeps a StepperRecompose so the group can rerun with the same arguments.
     */
    public static final void SpacingStepper(String label, long color, Action onClick, Composer composer, int changed) {
        composer.startRestartGroup(-1609548627);
        int dirty;
        // A field already non-zero in changed came from the caller and is kept; only an empty
        // field asks the composer to compare the new argument.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        // 0x93 selects bit 0 and the unchanged bit of each of the three fields, and 146 is those
        // three unchanged bits alone, so the second argument is false only when every parameter
        // reads unchanged and bit 0 is clear.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x93) != 146)) {
            long fontSize = dpToSp(15.0F, composer);
            // A 0.6 border in color with a rounded shape of 15 around a box fixed at 68 wide and
            // 28 tall.
            Modifier2 boxModifier = ToastUtils.border(SizeModifiers.height(SizeModifiers.width(IdentityModifier.Instance, 68.0F), 28.0F), 0.6F, color, RoundedShapes.of(15.0F));
            // The click handler is rebuilt only when onClick's field reads changed, 256 being its
            // changed bit; otherwise the same handler object is kept across recompositions.
            boolean clickChanged = (dirty & 0x380) == 256;
            Object clickHandler = composer.rememberedValue();
            if (clickChanged || clickHandler == ComposerSentinels.EMPTY) {
                clickHandler = new ClickHandler(11, onClick);
                composer.updateRememberedValue(clickHandler);
            }
            Modifier2 clickable = ClickModifiers.clickable(boxModifier, false, null, (Action) clickHandler, 15);
            LayoutPolicy boxPolicy = BoxPolicies.of(CompositionKeys.Center, false);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ToastUtils.materialize(composer, clickable);
            // Creates a layout node only while inserting and reuses the existing one otherwise;
            // the setters below update policy, locals, key hash and modifier only when they
            // differ.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, boxPolicy);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetKeyHash, composer, keyHashValue);
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, materialized);
            TextWeight normal = TextWeight.NORMAL;
            ComposeState textStyle = new ComposeState(0L, 0L, null, null, 0L, 0, 0L, null, new PlatformStyle(), 16252927);
            // The final masks forward known parameter states to TextPanel.text: label's field
            // stays in bits 1-3, and color's field moves from bits 4-6 to 7-9 through the shift by
            // three, matching color's place as that call's third argument.
            TextPanel.text(label, null, color, fontSize, normal, null, 0L, null, new TextAlignment(3), fontSize, 0, false, 0, 0, null, textStyle, composer,
                    dirty & 0xe | 0x180000 | dirty << 3 & 0x380, 0, 127914);
            // Closes the reusable node opened above; each startReusableNode here needs a matching
            // end(true) before the restart group ends.
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can be invalidated; otherwise the
        // stored block reruns SpacingStepper with the original changed value.
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new StepperRecompose(label, color, onClick, changed, 2);
        }
    }

    /**
     * Builds the scrollable spacing panel from config: eleven SpacingRow entries and one ToggleRow
     * for config.justify. Each row shows a value formatted by formatFloatTrim and gets decrease
     * and increase actions wrapping its callback together with config. Change state for the
     * fifteen non-composer parameters is split between dirty, which holds config through
     * onHeaderTopPaddingChange, and dirtyHigh, which holds onHeaderBottomPaddingChange through
     * onJustifyChange.
     */
    public static final void PaddingSection(ReaderConfig config, long backgroundColor, long contentColor, ValueCallback3 onLineSpacingChange,
            ValueCallback3 onParagraphSpacingChange, ValueCallback3 onLeftPaddingChange, ValueCallback3 onRightPaddingChange,
            ValueCallback3 onBodyTopPaddingChange, ValueCallback3 onBodyBottomPaddingChange, ValueCallback3 onHeaderTopPaddingChange,
            ValueCallback3 onHeaderBottomPaddingChange, ValueCallback3 onLetterSpacingChange, ValueCallback3 onIndentChange,
            ValueCallback3 onFontWeightChange, ValueCallback3 onJustifyChange, Composer composer, int changed) {
        composer.startRestartGroup(-312964316);
        // Unlike SpacingStepper, the caller's changed bits are ORed in without testing them, and
        // every argument is compared again. dirty's fields: config 1-3, backgroundColor 4-6,
        // contentColor 7-9, then each callback in the next three bits, ending with
        // onHeaderTopPaddingChange at 28-30.
        int dirty = changed | (composer.changed(config) ? 4 : 2) | (composer.changed(backgroundColor) ? 32 : 16);
        dirty |= composer.changed(contentColor) ? 256 : 128;
        dirty |= composer.changedInstance(onLineSpacingChange) ? 2048 : 1024;
        dirty |= (composer.changedInstance(onParagraphSpacingChange) ? 16384 : 8192) | (composer.changedInstance(onLeftPaddingChange) ? 131072 : 65536)
                | (composer.changedInstance(onRightPaddingChange) ? 1048576 : 524288)
                | (composer.changedInstance(onBodyTopPaddingChange) ? 8388608 : 4194304)
                | (composer.changedInstance(onBodyBottomPaddingChange) ? 67108864 : 33554432)
                | (composer.changedInstance(onHeaderTopPaddingChange) ? 536870912 : 268435456);
        // dirtyHigh starts fresh at bit 1 for the five remaining callbacks and never holds bit 0
        // or the caller's changed value.
        int dirtyHigh = (composer.changedInstance(onHeaderBottomPaddingChange) ? 4 : 2) | (composer.changedInstance(onLetterSpacingChange) ? 32 : 16)
                | (composer.changedInstance(onIndentChange) ? 256 : 128) | (composer.changedInstance(onFontWeightChange) ? 2048 : 1024)
                | (composer.changedInstance(onJustifyChange) ? 16384 : 8192);
        // 306783378 is the unchanged bit of all ten fields in dirty and 9362 the same for the five
        // in dirtyHigh, so the body runs when bit 0 is set or any field in either word reads other
        // than unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x2493) != 9362)) {
            // The screen class comes from the smallest screen width in dp, so it stays the same
            // across rotation; the scaled increment actions take it and use it as a remember key.
            ScreenClass screenClass = ScreenClasses.fromSmallestWidth(((Configuration) composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).smallestScreenWidthDp);
            // Line spacing is shown as the gap between line height and font size, floored at zero.
            // Example: lineHeight 32 with fontSize 24 shows 8; lineHeight 28 with fontSize 30
            // shows 0.
            float spacing = config.lineHeight - config.fontSize;
            float lineSpacing = spacing < 0.0F ? 0.0F : spacing;
            // Outer column: full width, fixed 470 tall, clipped to a shape with rounded top
            // corners of 8, and filled with backgroundColor.
            Modifier2 panelModifier = ToastUtils.background(ComposeRuntime.clip(SizeModifiers.height(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F), 470.0F),
                    RoundedShapes.ofCorners(8.0F, 8.0F, 0.0F, 12)), backgroundColor, ModifierOps.RECTANGLE);
            VerticalArrangement top = Arrangements.Top;
            HorizontalAlign start = CompositionKeys.Start;
            ColumnPolicy columnPolicy = ColumnPolicies.of(top, start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ToastUtils.materialize(composer, panelModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = LayoutNodes.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.SetMeasurePolicy;
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, columnPolicy);
            NodeSetter setLocalMap = CompositionKeys.SetLocalMap;
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CompositionKeys.SetKeyHash;
            ReaderUiUtils.updateIfChanged(setKeyHash, composer, keyHashValue);
            ReaderUiUtils.provideEmptyState(composer);
            NodeSetter setModifier = CompositionKeys.SetModifier;
            // The inner column scrolls vertically with a scroll state remembered in this
            // composition, so content taller than the fixed outer panel scrolls inside it.
            Modifier2 scrollModifier = ComposeRuntime.padding(ScrollModifiers.verticalScroll(FloatHashing.setModifierWithWeight(composer, materialized, setModifier, 1.0F, true),
                    ScrollModifiers.rememberScrollState(0, 1, composer), true), 0.0F, 2.0F, 0.0F, 18.0F, 5);
            ColumnPolicy innerPolicy = ColumnPolicies.of(top, start, composer, 0);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues innerLocalMap = composer.currentCompositionLocalMap();
            Modifier2 innerMaterialized = ToastUtils.materialize(composer, scrollModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, innerPolicy);
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, innerLocalMap);
            ComposeInlines.setKeyHash(innerKeyHash, composer, setKeyHash, composer);
            ReaderUiUtils.updateIfChanged(setModifier, composer, innerMaterialized);
            String bodyTopLabel = Strings.localize("\u6b63\u6587\u4e0a\u8fb9\u8ddd");
            String bodyTopValue = formatFloatTrim(config.bodyTopPadding);
            // Each row's remember key is its callback field reading changed, 8388608 being
            // onBodyTopPaddingChange's changed bit, or config reading changed, configBits == 4.
            // Each row uses two remembered slots in a fixed order, decrease then increase, so rows
            // must not be reordered or made conditional without moving every later slot.
            int bodyTopBits = 0x1c00000 & dirty;
            int configBits = dirty & 0xe;
            int bodyTopDecChanged = (bodyTopBits == 8388608 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object bodyTopDec = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (bodyTopDecChanged != 0 || bodyTopDec == empty) {
                // The trailing integer is passed through to ConfigStepLambda and differs per row;
                // this one class serves every plain step action in the panel.
                bodyTopDec = new ConfigStepLambda(onBodyTopPaddingChange, config, 0);
                composer.updateRememberedValue(bodyTopDec);
            }
            Action bodyTopDecrease = (Action) bodyTopDec;
            // Scaled increments also key on screenClass, so a change of screen class rebuilds them
            // even when config and the callback are unchanged.
            boolean bodyTopIncChanged = bodyTopBits == 8388608 | configBits == 4 | composer.changed(screenClass);
            Object bodyTopInc = composer.rememberedValue();
            if (bodyTopIncChanged || bodyTopInc == empty) {
                bodyTopInc = new ConfigScaledStepLambda(onBodyTopPaddingChange, config, screenClass, 0);
                composer.updateRememberedValue(bodyTopInc);
            }
            Action bodyTopIncrease = (Action) bodyTopInc;
            // contentColor's field at bits 7-9 lines up with SpacingRow's color field, so it is
            // forwarded unshifted; the other SpacingRow fields are left empty for SpacingRow to
            // compare itself.
            int rowChanged = dirty & 0x380;
            SpacingRow(bodyTopLabel, bodyTopValue, contentColor, bodyTopDecrease, bodyTopIncrease, composer, rowChanged);
            String bodyBottomLabel = Strings.localize("\u6b63\u6587\u4e0b\u8fb9\u8ddd");
            String bodyBottomValue = formatFloatTrim(config.bodyBottomPadding);
            // onBodyBottomPaddingChange occupies bits 25-27, so 67108864 is its changed bit.
            int bodyBottomBits = 0xe000000 & dirty;
            int bodyBottomDecChanged = (bodyBottomBits == 67108864 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object bodyBottomDec = composer.rememberedValue();
            if (bodyBottomDecChanged != 0 || bodyBottomDec == empty) {
                bodyBottomDec = new ConfigStepLambda(onBodyBottomPaddingChange, config, 4);
                composer.updateRememberedValue(bodyBottomDec);
            }
            Action bodyBottomDecrease = (Action) bodyBottomDec;
            boolean bodyBottomIncChanged = bodyBottomBits == 67108864 | configBits == 4 | composer.changed(screenClass);
            Object bodyBottomInc = composer.rememberedValue();
            if (bodyBottomIncChanged || bodyBottomInc == empty) {
                bodyBottomInc = new ConfigScaledStepLambda(onBodyBottomPaddingChange, config, screenClass, 1);
                composer.updateRememberedValue(bodyBottomInc);
            }
            SpacingRow(bodyBottomLabel, bodyBottomValue, contentColor, bodyBottomDecrease, (Action) bodyBottomInc, composer, rowChanged);
            String headerTopLabel = Strings.localize("\u5c0f\u5b57\u4e0a\u8fb9\u8ddd");
            String headerTopValue = formatFloatTrim(config.headerTopPadding);
            int headerTopBits = 0x70000000 & dirty;
            int headerTopDecChanged = (headerTopBits == 536870912 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object headerTopDec = composer.rememberedValue();
            if (headerTopDecChanged != 0 || headerTopDec == empty) {
                headerTopDec = new ConfigStepLambda(onHeaderTopPaddingChange, config, 5);
                composer.updateRememberedValue(headerTopDec);
            }
            Action headerTopDecrease = (Action) headerTopDec;
            // Header padding rows use ConfigStepLambda in both directions, so unlike the body rows
            // they do not key on screenClass.
            int headerTopIncChanged = (headerTopBits == 536870912 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object headerTopInc = composer.rememberedValue();
            if (headerTopIncChanged != 0 || headerTopInc == empty) {
                headerTopInc = new ConfigStepLambda(onHeaderTopPaddingChange, config, 6);
                composer.updateRememberedValue(headerTopInc);
            }
            SpacingRow(headerTopLabel, headerTopValue, contentColor, headerTopDecrease, (Action) headerTopInc, composer, rowChanged);
            String headerBottomLabel = Strings.localize("\u5c0f\u5b57\u4e0b\u8fb9\u8ddd");
            String headerBottomValue = formatFloatTrim(config.headerBottomPadding);
            int headerBottomBits = dirtyHigh & 0xe;
            int headerBottomDecChanged = (headerBottomBits == 4 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object headerBottomDec = composer.rememberedValue();
            if (headerBottomDecChanged != 0 || headerBottomDec == empty) {
                headerBottomDec = new ConfigStepLambda(onHeaderBottomPaddingChange, config, 7);
                composer.updateRememberedValue(headerBottomDec);
            }
            Action headerBottomDecrease = (Action) headerBottomDec;
            int headerBottomIncChanged = (headerBottomBits == 4 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object headerBottomInc = composer.rememberedValue();
            if (headerBottomIncChanged != 0 || headerBottomInc == empty) {
                headerBottomInc = new ConfigStepLambda(onHeaderBottomPaddingChange, config, 9);
                composer.updateRememberedValue(headerBottomInc);
            }
            SpacingRow(headerBottomLabel, headerBottomValue, contentColor, headerBottomDecrease, (Action) headerBottomInc, composer, rowChanged);
            String leftLabel = Strings.localize("\u5de6\u8fb9\u8ddd");
            String leftValue = formatFloatTrim(config.leftPadding);
            // onLeftPaddingChange occupies bits 16-18, so 131072 is its changed bit;
            // onRightPaddingChange below sits at 19-21.
            int leftBits = 0x70000 & dirty;
            int leftDecChanged = (leftBits == 131072 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object leftDec = composer.rememberedValue();
            if (leftDecChanged != 0 || leftDec == empty) {
                leftDec = new ConfigStepLambda(onLeftPaddingChange, config, 10);
                composer.updateRememberedValue(leftDec);
            }
            Action leftDecrease = (Action) leftDec;
            boolean leftIncChanged = leftBits == 131072 | configBits == 4 | composer.changed(screenClass);
            Object leftInc = composer.rememberedValue();
            if (leftIncChanged || leftInc == empty) {
                leftInc = new ConfigScaledStepLambda(onLeftPaddingChange, config, screenClass, 2);
                composer.updateRememberedValue(leftInc);
            }
            SpacingRow(leftLabel, leftValue, contentColor, leftDecrease, (Action) leftInc, composer, rowChanged);
            String rightLabel = Strings.localize("\u53f3\u8fb9\u8ddd");
            String rightValue = formatFloatTrim(config.rightPadding);
            int rightBits = 0x380000 & dirty;
            int rightDecChanged = (rightBits == 1048576 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object rightDec = composer.rememberedValue();
            if (rightDecChanged != 0 || rightDec == empty) {
                rightDec = new ConfigStepLambda(onRightPaddingChange, config, 8);
                composer.updateRememberedValue(rightDec);
            }
            Action rightDecrease = (Action) rightDec;
            boolean rightIncChanged = rightBits == 1048576 | configBits == 4 | composer.changed(screenClass);
            Object rightInc = composer.rememberedValue();
            if (rightIncChanged || rightInc == empty) {
                rightInc = new ConfigScaledStepLambda(onRightPaddingChange, config, screenClass, 3);
                composer.updateRememberedValue(rightInc);
            }
            SpacingRow(rightLabel, rightValue, contentColor, rightDecrease, (Action) rightInc, composer, rowChanged);
            String letterLabel = Strings.localize("\u5b57\u95f4\u8ddd");
            String letterValue = formatFloatTrim(config.letterSpacing);
            // From here on, letter, indent and font-weight states come from dirtyHigh rather than
            // dirty.
            int letterBits = dirtyHigh & 0x70;
            int letterDecChanged = (letterBits == 32 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object letterDec = composer.rememberedValue();
            if (letterDecChanged != 0 || letterDec == empty) {
                letterDec = new ConfigStepLambda(onLetterSpacingChange, config, 11);
                composer.updateRememberedValue(letterDec);
            }
            Action letterDecrease = (Action) letterDec;
            boolean letterIncChanged = letterBits == 32 | configBits == 4 | composer.changed(screenClass);
            Object letterInc = composer.rememberedValue();
            if (letterIncChanged || letterInc == empty) {
                letterInc = new ConfigScaledStepLambda(onLetterSpacingChange, config, screenClass, 4);
                composer.updateRememberedValue(letterInc);
            }
            SpacingRow(letterLabel, letterValue, contentColor, letterDecrease, (Action) letterInc, composer, rowChanged);
            String lineLabel = Strings.localize("\u884c\u95f4\u8ddd");
            String lineValue = formatFloatTrim(lineSpacing);
            int lineBits = dirty & 0x1c00;
            // Line-spacing actions capture the derived lineSpacing, so they are also keyed on that
            // value in addition to the callback and config.
            boolean lineDecChanged = lineBits == 2048 | configBits == 4 | composer.changed(lineSpacing);
            Object lineDec = composer.rememberedValue();
            if (lineDecChanged || lineDec == empty) {
                lineDec = new LineSpacingStepLambda(onLineSpacingChange, config, lineSpacing, 0);
                composer.updateRememberedValue(lineDec);
            }
            Action lineDecrease = (Action) lineDec;
            boolean lineIncChanged = lineBits == 2048 | configBits == 4 | composer.changed(lineSpacing);
            Object lineInc = composer.rememberedValue();
            if (lineIncChanged || lineInc == empty) {
                lineInc = new LineSpacingStepLambda(onLineSpacingChange, config, lineSpacing, 1);
                composer.updateRememberedValue(lineInc);
            }
            SpacingRow(lineLabel, lineValue, contentColor, lineDecrease, (Action) lineInc, composer, rowChanged);
            String paragraphLabel = Strings.localize("\u6bb5\u843d\u95f4\u8ddd");
            String paragraphValue = formatFloatTrim(config.paragraphSpacing);
            int paragraphBits = dirty & 0xe000;
            int paragraphDecChanged = (paragraphBits == 16384 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object paragraphDec = composer.rememberedValue();
            if (paragraphDecChanged != 0 || paragraphDec == empty) {
                paragraphDec = new ConfigStepLambda(onParagraphSpacingChange, config, 12);
                composer.updateRememberedValue(paragraphDec);
            }
            Action paragraphDecrease = (Action) paragraphDec;
            boolean paragraphIncChanged = paragraphBits == 16384 | configBits == 4 | composer.changed(screenClass);
            Object paragraphInc = composer.rememberedValue();
            if (paragraphIncChanged || paragraphInc == empty) {
                paragraphInc = new ConfigScaledStepLambda(onParagraphSpacingChange, config, screenClass, 5);
                composer.updateRememberedValue(paragraphInc);
            }
            SpacingRow(paragraphLabel, paragraphValue, contentColor, paragraphDecrease, (Action) paragraphInc, composer, rowChanged);
            String indentLabel = Strings.localize("\u6bb5\u9996\u7f29\u8fdb");
            String indentValue = formatFloatTrim(config.firstLineIndent);
            int indentBits = dirtyHigh & 0x380;
            int indentDecChanged = (indentBits == 256 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object indentDec = composer.rememberedValue();
            if (indentDecChanged != 0 || indentDec == empty) {
                indentDec = new ConfigStepLambda(onIndentChange, config, 13);
                composer.updateRememberedValue(indentDec);
            }
            Action indentDecrease = (Action) indentDec;
            // Indent and font weight, like the header rows, use unscaled steps in both directions.
            int indentIncChanged = (indentBits == 256 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object indentInc = composer.rememberedValue();
            if (indentIncChanged != 0 || indentInc == empty) {
                indentInc = new ConfigStepLambda(onIndentChange, config, 1);
                composer.updateRememberedValue(indentInc);
            }
            SpacingRow(indentLabel, indentValue, contentColor, indentDecrease, (Action) indentInc, composer, rowChanged);
            String weightLabel = Strings.localize("\u5b57\u4f53\u7c97\u7ec6");
            String weightValue = formatFloatTrim(config.fontWeight);
            int weightBits = dirtyHigh & 0x1c00;
            int weightDecChanged = (weightBits == 2048 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object weightDec = composer.rememberedValue();
            if (weightDecChanged != 0 || weightDec == empty) {
                weightDec = new ConfigStepLambda(onFontWeightChange, config, 2);
                composer.updateRememberedValue(weightDec);
            }
            Action weightDecrease = (Action) weightDec;
            int weightIncChanged = (weightBits == 2048 ? 1 : 0) | (configBits == 4 ? 1 : 0);
            Object weightInc = composer.rememberedValue();
            if (weightIncChanged != 0 || weightInc == empty) {
                weightInc = new ConfigStepLambda(onFontWeightChange, config, 3);
                composer.updateRememberedValue(weightInc);
            }
            SpacingRow(weightLabel, weightValue, contentColor, weightDecrease, (Action) weightInc, composer, rowChanged);
            // onJustifyChange's field at bits 13-15 of dirtyHigh shifts right by three into bits
            // 10-12, ToggleRow's onCheckedChange field, next to the forwarded contentColor field.
            ToggleRow(Strings.localize("\u4e24\u7aef\u5bf9\u9f50"), config.justify, contentColor, onJustifyChange, composer, rowChanged | dirtyHigh >> 3 & 0x1c00);
            // Two ends close the inner scrolling column node and then the outer panel node,
            // reversing the order they were opened.
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PaddingSectionRecompose(config, backgroundColor, contentColor, onLineSpacingChange, onParagraphSpacingChange,
                    onLeftPaddingChange, onRightPaddingChange, onBodyTopPaddingChange, onBodyBottomPaddingChange, onHeaderTopPaddingChange,
                    onHeaderBottomPaddingChange, onLetterSpacingChange, onIndentChange, onFontWeightChange, onJustifyChange, changed);
        }
    }

    /**
     * One settings row: label text filling the free width, then a 166-wide group holding a minus
     * SpacingStepper, value centered between, and a plus SpacingStepper. The steppers call
     * onDecrease and onIncrease; the row keeps no state, so value changes only when the caller
     * recomposes it with a new string.
     */
    public static final void SpacingRow(String label, String value, long color, Action onDecrease, Action onIncrease, Composer composer, int changed) {
        composer.startRestartGroup(-399805005);
        // Fields: label 1-3, value 4-6, color 7-9, onDecrease 10-12, onIncrease 13-15; 9362 in the
        // check below is their five unchanged bits.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(value) ? 32 : 16) | (composer.changed(color) ? 256 : 128)
                | (composer.changedInstance(onDecrease) ? 2048 : 1024) | (composer.changedInstance(onIncrease) ? 16384 : 8192);
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            long labelSize = dpToSp(12.0F, composer);
            long valueSize = dpToSp(10.0F, composer);
            IdentityModifier base = IdentityModifier.Instance;
            // Full width, 36 tall, with horizontal padding of 15 on each side.
            Modifier2 rowModifier = ComposeRuntime.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(base, 1.0F), 36.0F), 15.0F, 0.0F, 15.0F, 0.0F, 10);
            VerticalAlign centerVertically = CompositionKeys.CenterVertically;
            HorizontalArrangement arrangementStart = Arrangements.Start;
            RowPolicy rowPolicy = RowMeasureHelper.of(arrangementStart, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ToastUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = LayoutNodes.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.SetMeasurePolicy;
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, rowPolicy);
            NodeSetter setLocalMap = CompositionKeys.SetLocalMap;
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            NodeSetter setKeyHash = CompositionKeys.SetKeyHash;
            ReaderUiUtils.updateIfChanged(setKeyHash, composer, keyHashValue);
            ReaderUiUtils.provideEmptyState(composer);
            NodeSetter setModifier = CompositionKeys.SetModifier;
            ReaderUiUtils.updateIfChanged(setModifier, composer, materialized);
            TextWeight normal = TextWeight.NORMAL;
            // Weight 1 lets the label take all the width left after the fixed 166-wide control
            // group.
            Modifier2 labelModifier = RowWeights.weight(1.0F);
            int colorBits = dirty & 0x380;
            TextPanel.text(label, labelModifier, color, labelSize, normal, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0x180000 | colorBits, 24576, 245672);
            Modifier2 controlsModifier = SizeModifiers.width(base, 166.0F);
            RowPolicy controlsPolicy = RowMeasureHelper.of(arrangementStart, centerVertically, composer, 48);
            int controlsKeyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues controlsLocalMap = composer.currentCompositionLocalMap();
            Modifier2 controlsMaterialized = ToastUtils.materialize(composer, controlsModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, controlsPolicy);
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, controlsLocalMap);
            ComposeInlines.setKeyHash(controlsKeyHash, composer, setKeyHash, composer);
            ReaderUiUtils.updateIfChanged(setModifier, composer, controlsMaterialized);
            // Shifting dirty by three moves color from bits 7-9 to 4-6, the stepper's color field,
            // and 6 fills the label field so SpacingStepper's (changed & 6) test never compares
            // the constant sign text.
            int shifted = dirty >> 3;
            int buttonChanged = shifted & 0x70 | 6;
            // onDecrease moves from bits 10-12 to the stepper's onClick field at 7-9 through the
            // same shift by three.
            SpacingStepper("-", color, onDecrease, composer, buttonChanged | shifted & 0x380);
            TextWeight medium = TextWeight.MEDIUM;
            // value's field moves from bits 4-6 to 1-3, matching its place as the first text
            // argument.
            TextPanel.text(value, RowWeights.weight(1.0F), color, valueSize, medium, null, 0L, null, new TextAlignment(3), 0L, 0, false, 1, 0, null, null, composer,
                    shifted & 0xe | 0x180000 | colorBits, 24576, 244648);
            // onIncrease sits at bits 13-15, so it needs a shift of six to land in 7-9.
            SpacingStepper("+", color, onIncrease, composer, buttonChanged | dirty >> 6 & 0x380);
            composer.end(true);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new SpacingRowRecompose(label, value, color, onDecrease, onIncrease, changed);
        }
    }

    /**
     * A settings row with label text taking the free width and a switch showing checked; the
     * switch reports toggles through onCheckedChange. Its colors come from color at alpha 0.35,
     * 0.65 and 0.18 for the other states.
     */
    public static final void ToggleRow(String label, boolean checked, long color, ValueCallback3 onCheckedChange, Composer composer, int changed) {
        composer.startRestartGroup(-1010452965);
        int dirty = (composer.changed(label) ? 4 : 2) | changed | (composer.changed(checked) ? 32 : 16) | (composer.changed(color) ? 256 : 128);
        // onCheckedChange is compared only when the caller left its field empty; PaddingSection
        // fills it from the justify callback's state.
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 2048 : 1024;
        }
        // 0x493 covers bit 0 and the unchanged bits of the four fields, and 1170 is those
        // unchanged bits alone.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            long labelSize = dpToSp(12.0F, composer);
            Modifier2 rowModifier = ComposeRuntime.padding(SizeModifiers.height(SizeModifiers.fillMaxWidth(IdentityModifier.Instance, 1.0F), 36.0F), 15.0F, 0.0F, 15.0F, 0.0F, 10);
            VerticalAlign centerVertically = CompositionKeys.CenterVertically;
            RowPolicy rowPolicy = RowMeasureHelper.of(Arrangements.Start, centerVertically, composer, 48);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            ProviderValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ToastUtils.materialize(composer, rowModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(LayoutNodes.Constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetMeasurePolicy, composer, rowPolicy);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetLocalMap, composer, localMap);
            Integer keyHashValue = keyHash;
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetKeyHash, composer, keyHashValue);
            ReaderUiUtils.provideEmptyState(composer);
            ReaderUiUtils.updateIfChanged(CompositionKeys.SetModifier, composer, materialized);
            TextWeight normal = TextWeight.NORMAL;
            TextPanel.text(label, new WeightModifier(1.0F, true), color, labelSize, normal, null, 0L, null, null, 0L, 0, false, 1, 0, null, null, composer,
                    dirty & 0xe | 0x180000 | dirty & 0x380, 24576, 245672);
            // checked moves from bits 4-6 to 1-3 and onCheckedChange from 10-12 to 4-6, matching
            // their first and second positions in SwitchControl.render.
            SwitchControl.render(checked, onCheckedChange, null, false,
                    SwitchColorsFactory.colors(color, Color3.copyWithAlpha(0.35F, color), Color3.copyWithAlpha(0.65F, color), Color3.copyWithAlpha(0.18F, color), 0L, composer, 65484),
                    composer, dirty >> 3 & 0xe | dirty >> 6 & 0x70, 92);
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ToggleRowRecompose(label, checked, color, onCheckedChange, changed, 2);
        }
    }

    /**
     * Resolves defaults for a text field, picks the text color from the field's state, and hands
     * everything to ReaderTextFieldContent under provided selection colors. Bits of defaults mark
     * arguments to replace: 0x4 modifier, 0x8 enabled, 0x20 textStyle, 0x40 label, 0x80
     * placeholder, 0x1000 supportingText, 0x2000 isError, 0x4000 visualTransformation, 0x200000
     * shape, 0x400000 colors. The restart block receives the resolved values so a rerun keeps
     * them.
     */
    public static final void ReaderTextField(String value, ValueCallback3 onValueChange, Modifier2 modifier, boolean enabled, ComposeState textStyle,
            ComposableContent label, ComposableContent placeholder, ComposableContent supportingText, boolean isError, VisualTransform visualTransformation,
            ImeOptions keyboardOptions, TextStyleOptions keyboardActions, boolean singleLine, int maxLines, int minLines, FieldShape shape,
            FieldColors colors, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-154966360);
        int dirty = (composer.changed(value) ? 4 : 2) | changed;
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(onValueChange) ? 32 : 16;
        }
        // A defaulted modifier marks its field as known so it is never compared; the identity
        // modifier is put in later, inside the defaults block.
        int modifierDefault = defaults & 4;
        Modifier2 modifier1;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier1 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier1 = modifier;
            dirty |= composer.changed(modifier) ? 256 : 128;
        } else {
            modifier1 = modifier;
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else {
            dirty |= composer.changed(enabled) ? 2048 : 1024;
        }
        ComposeState style = textStyle;
        // 0x6000 fills a field with fixed bits so it is never compared, and textStyle is compared
        // only when the caller supplied it; a defaulted style is read from LocalTextStyle later.
        dirty = dirty | 0x6000 | ((defaults & 0x20) == 0 && composer.changed(textStyle) ? 131072 : 65536);
        int labelDefault = defaults & 0x40;
        ComposableContent label1;
        if (labelDefault != 0) {
            dirty |= 0x180000;
            label1 = label;
        } else {
            label1 = label;
            if ((changed & 0x180000) == 0) {
                dirty |= composer.changedInstance(label) ? 1048576 : 524288;
            }
        }
        int placeholderDefault = defaults & 0x80;
        ComposableContent placeholder1;
        if (placeholderDefault != 0) {
            dirty |= 0xc00000;
            placeholder1 = placeholder;
        } else {
            placeholder1 = placeholder;
            if ((changed & 0xc00000) == 0) {
                dirty |= composer.changedInstance(placeholder) ? 8388608 : 4194304;
            }
        }
        // Fields filled with constants are never compared; singleLine, maxLines, minLines,
        // keyboardOptions and keyboardActions have no composer.changed call anywhere in this
        // method.
        dirty |= 0x36000000;
        int supportingDefault = defaults & 0x1000;
        int dirtyHigh;
        ComposableContent supportingText1;
        if (supportingDefault != 0) {
            dirtyHigh = 12583350;
            supportingText1 = supportingText;
        } else {
            supportingText1 = supportingText;
            dirtyHigh = 0xc00036 | (composer.changedInstance(supportingText) ? 256 : 128);
        }
        int isErrorDefault = defaults & 0x2000;
        if (isErrorDefault != 0) {
            dirtyHigh |= 0xc00;
        } else {
            dirtyHigh |= composer.changed(isError) ? 2048 : 1024;
        }
        int transformDefault = defaults & 0x4000;
        dirtyHigh = (transformDefault != 0 ? dirtyHigh | 0x6000 : dirtyHigh | (composer.changed(visualTransformation) ? 16384 : 8192)) | 0x321b0000;
        int dirtyExtra = 6 | ((defaults & 0x200000) == 0 && composer.changed(shape) ? 32 : 16) | ((defaults & 0x400000) == 0 && composer.changed(colors) ? 256 : 128);
        Modifier2 modifierOut;
        ImeOptions keyboardOptions1;
        TextStyleOptions keyboardActions1;
        VisualTransform transform1;
        FieldShape shape1;
        FieldColors colors1;
        // The body runs when bit 0 is set or any field across dirty, dirtyHigh or dirtyExtra reads
        // other than unchanged, using the same unchanged-bit masks as the other composables here.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirtyHigh & 0x12492493) != 306783378 || (dirtyExtra & 0x93) != 146)) {
            composer.startDefaults();
            // On a restart with valid defaults, bit 0 of changed set and getDefaultsInvalid false,
            // the defaults block is skipped and the arguments are used as passed.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                transform1 = visualTransformation;
                keyboardOptions1 = keyboardOptions;
                keyboardActions1 = keyboardActions;
                shape1 = shape;
                colors1 = colors;
            } else {
                if (modifierDefault != 0) {
                    modifier1 = IdentityModifier.Instance;
                }
                if (enabledDefault != 0) {
                    enabled = true;
                }
                if ((defaults & 0x20) != 0) {
                    style = (ComposeState) composer.consume(TextPanel.LocalTextStyle);
                }
                if (labelDefault != 0) {
                    label1 = null;
                }
                if (placeholderDefault != 0) {
                    placeholder1 = null;
                }
                if (supportingDefault != 0) {
                    supportingText1 = null;
                }
                if (isErrorDefault != 0) {
                    isError = false;
                }
                if (transformDefault != 0) {
                    transform1 = FieldDefaults.NO_TRANSFORM;
                } else {
                    transform1 = visualTransformation;
                }
                // On this path keyboardOptions and keyboardActions are reset to their DEFAULT
                // values, maxLines becomes 1 for singleLine and Integer.MAX_VALUE otherwise, and
                // minLines becomes 1, whatever was passed.
                keyboardOptions1 = ImeOptions.DEFAULT;
                keyboardActions1 = TextStyleOptions.DEFAULT;
                if (singleLine) {
                    maxLines = 1;
                } else {
                    maxLines = Integer.MAX_VALUE;
                }
                if ((defaults & 0x200000) != 0) {
                    shape1 = ShapeTokens.resolve(ShapeToken.CornerExtraSmall, composer);
                } else {
                    shape1 = shape;
                }
                if ((defaults & 0x400000) != 0) {
                    colors1 = FieldDefaults.defaultColors(composer);
                    minLines = 1;
                } else {
                    minLines = 1;
                    colors1 = colors;
                }
            }
            composer.endDefaults();
            composer.startReplaceGroup(488210003);
            Object remembered = composer.rememberedValue();
            // The interaction source comes from the remembered slot when present, else from
            // rememberInteractionSource; the replace group with a fixed key keeps that slot's
            // position stable.
            InteractionSource interactionSource = (InteractionSource) (remembered == ComposerSentinels.EMPTY ? ComposeHelpers.rememberInteractionSource(composer) : remembered);
            composer.end(false);
            composer.startReplaceGroup(1401227490);
            long textColor = style.color();
            // 16L is the unspecified color: pick one from the field state
            if (textColor == 16L) {
                // Priority when the style has no color: disabled beats error and error beats
                // focus. Example: enabled false with isError true uses disabledTextColor; enabled,
                // not in error and focused uses focusedTextColor.
                boolean focused = (Boolean) InteractionStates.collectFocused(interactionSource, composer, 0).getValue();
                if (!enabled) {
                    textColor = colors1.disabledTextColor;
                } else if (isError) {
                    textColor = colors1.errorTextColor;
                } else if (focused) {
                    textColor = colors1.focusedTextColor;
                } else {
                    textColor = colors1.unfocusedTextColor;
                }
            }
            composer.end(false);
            // Merging lays the resolved color over style while keeping its other attributes, so an
            // explicit style color passes through unchanged.
            ComposeState mergedStyle = style.merge(new ComposeState(textColor, 0L, null, null, 0L, 0, 0L, null, null, 16777214));
            modifierOut = modifier1;
            // selectionColors are provided as a composition local to everything the content lambda
            // draws, and the lambda is remembered under a fixed key so one instance survives
            // recomposition.
            LocalProviders.provide(SelectionColorLocals.LOCAL.provides(colors1.selectionColors),
                    ComposeRuntime.rememberComposableLambda(1459735400,
                    new ReaderTextFieldContent(modifierOut, isError, colors1, value, onValueChange, enabled, mergedStyle, keyboardOptions1, keyboardActions1, singleLine,
                            maxLines, minLines, transform1, interactionSource, label1, placeholder1, supportingText1, shape1), composer), composer,
                    56);
        } else {
            composer.skipToGroupEnd();
            keyboardActions1 = keyboardActions;
            shape1 = shape;
            colors1 = colors;
            modifierOut = modifier1;
            transform1 = visualTransformation;
            keyboardOptions1 = keyboardOptions;
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextFieldRecompose(value, onValueChange, modifierOut, enabled, style, label1, placeholder1, supportingText1, isError,
                    transform1, keyboardOptions1, keyboardActions1, singleLine, maxLines, minLines, shape1, colors1, changed, defaults);
        }
    }

    /**
     * Lays out a text field's parts as children of one node measured by a remembered
     * TextFieldMeasurePolicy. Each present slot is boxed with a layoutId of Leading, Trailing,
     * Prefix, Suffix, Label, Hint, TextField or Supporting so the policy can find it by name.
     * container is invoked first. Leading and trailing icons shrink the horizontal content
     * padding, and prefix and suffix take that padding so the text beside them has none on that
     * side.
     */
    public static final void TextFieldLayout(ComposableContent textField, ComposableContent label, HintContent placeholder, ComposableContent leading,
            ComposableContent trailing, ComposableContent prefix, ComposableContent suffix, boolean singleLine, LabelPosition labelPosition,
            LabelProgress labelProgress, ContainerContent container, ComposableContent supporting, ContentPadding padding, Composer composer,
            int changed, int changed1) {
        BoxAlign center = CompositionKeys.Center;
        BoxAlign topStart = CompositionKeys.TopStart;
        composer.startRestartGroup(-1086465551);
        IdentityModifier base = IdentityModifier.Instance;
        int dirty;
        // The first field tracks the identity modifier, which is constant; each other field is
        // compared only when the caller left it empty.
        if ((changed & 6) == 0) {
            dirty = changed | (composer.changed(base) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(textField) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(label) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changedInstance(placeholder) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(leading) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(trailing) ? 131072 : 65536;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= composer.changedInstance(prefix) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed) == 0) {
            dirty |= composer.changedInstance(suffix) ? 8388608 : 4194304;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= composer.changed(singleLine) ? 67108864 : 33554432;
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= composer.changed(labelPosition) ? 536870912 : 268435456;
        }
        int dirty1;
        if ((changed1 & 6) == 0) {
            // Bit 3 of changed1 selects instance comparison for labelProgress instead of equality
            // comparison.
            dirty1 = changed1 | (((changed1 & 8) == 0 ? composer.changed(labelProgress) : composer.changedInstance(labelProgress)) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(container) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(supporting) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changed(padding) ? 2048 : 1024;
        }
        // 0x493 with 1170 covers the four fields of dirty1 the same way 0x12492493 with 306783378
        // covers the ten of dirty.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x493) != 1170)) {
            float labelHalfHeight = MathUtils.labelHalfHeight(composer);
            int progressBits = dirty1 & 0xe;
            // The measure policy is rebuilt when padding, singleLine, labelPosition or
            // labelProgress reads changed, or when the label half-height read from the composer
            // differs, since all five go into its constructor.
            boolean policyChanged = (dirty1 & 0x1c00) == 2048 | ((dirty & 0xe000000) == 67108864 | (dirty & 0x70000000) == 536870912
                    | (progressBits == 4 || (dirty1 & 8) != 0 && composer.changed(labelProgress))) | composer.changed(labelHalfHeight);
            Object remembered = composer.rememberedValue();
            EmptyMarker empty = ComposerSentinels.EMPTY;
            if (policyChanged || remembered == empty) {
                TextFieldMeasurePolicy created = new TextFieldMeasurePolicy(singleLine, labelPosition, labelProgress, padding, labelHalfHeight);
                composer.updateRememberedValue(created);
                remembered = created;
            }
            TextFieldMeasurePolicy measurePolicy = (TextFieldMeasurePolicy) remembered;
            LayoutDir layoutDirection = (LayoutDir) composer.consume(CompositionLocals.LocalLayoutDirection);
            int keyHash = ComposerKeys.currentKeyHash(composer);
            ProviderValues localMap = composer.currentCompositionLocalMap();
            Modifier2 materialized = ToastUtils.materialize(composer, base);
            composer.startReusableNode();
            boolean inserting = composer.inserting;
            NodeFactory constructor = LayoutNodes.Constructor;
            if (inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = CompositionKeys.SetMeasurePolicy;
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, measurePolicy);
            NodeSetter setLocalMap = CompositionKeys.SetLocalMap;
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, localMap);
            NodeSetter setKeyHash = CompositionKeys.SetKeyHash;
            // The key hash is applied only on insert or when it differs from the remembered one,
            // sparing a node update on every recomposition.
            if (composer.inserting || !EqualityUtils.objectsEqual(composer.rememberedValue(), keyHash)) {
                ComposeInlines.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            NodeSetter setModifier = CompositionKeys.SetModifier;
            ReaderUiUtils.updateIfChanged(setModifier, composer, materialized);
            // container is emitted before any slot, so it comes first among the children; its
            // field moves from bits 4-6 of dirty1 to 1-3.
            container.invoke(composer, dirty1 >> 3 & 0xe);
            IconSizeModifier iconSize = IconSizeModifier.INSTANCE;
            // Each optional slot opens a replace group with its own key, present or not, and an
            // empty group when absent, so later groups stay aligned when a slot appears or
            // disappears.
            if (leading != null) {
                composer.startReplaceGroup(-1445181094);
                // Icon boxes combine the Leading or Trailing id with IconSizeModifier and center
                // their content.
                Modifier2 leadingId = TextFieldMeasurePolicy.layoutId(base, "Leading");
                SizeSpec minIconSize = IconDefaults.MIN_SIZE;
                Modifier2 leadingModifier = leadingId.then(iconSize);
                LayoutPolicy leadingPolicy = BoxPolicies.of(center, false);
                int leadingKeyHash = ComposerKeys.currentKeyHash(composer);
                ProviderValues leadingLocalMap = composer.currentCompositionLocalMap();
                Modifier2 leadingMaterialized = ToastUtils.materialize(composer, leadingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, leadingPolicy);
                ReaderUiUtils.updateIfChanged(setLocalMap, composer, leadingLocalMap);
                if (composer.inserting || !EqualityUtils.objectsEqual(composer.rememberedValue(), leadingKeyHash)) {
                    ComposeInlines.applyKeyHash(leadingKeyHash, composer, leadingKeyHash, setKeyHash);
                }
                ReaderUiUtils.updateIfChanged(setModifier, composer, leadingMaterialized);
                // leading's field sits at bits 13-15 of dirty; shifting by twelve brings it to
                // 1-3, and trailing below shifts by fifteen from 16-18.
                leading.invoke(composer, dirty >> 12 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1444935078);
                composer.end(false);
            }
            if (trailing != null) {
                composer.startReplaceGroup(-1444892360);
                Modifier2 trailingId = TextFieldMeasurePolicy.layoutId(base, "Trailing");
                SizeSpec minIconSize = IconDefaults.MIN_SIZE;
                Modifier2 trailingModifier = trailingId.then(iconSize);
                LayoutPolicy trailingPolicy = BoxPolicies.of(center, false);
                int trailingKeyHash = ComposerKeys.currentKeyHash(composer);
                ProviderValues trailingLocalMap = composer.currentCompositionLocalMap();
                Modifier2 trailingMaterialized = ToastUtils.materialize(composer, trailingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, trailingPolicy);
                ReaderUiUtils.updateIfChanged(setLocalMap, composer, trailingLocalMap);
                if (composer.inserting || !EqualityUtils.objectsEqual(composer.rememberedValue(), trailingKeyHash)) {
                    ComposeInlines.applyKeyHash(trailingKeyHash, composer, trailingKeyHash, setKeyHash);
                }
                ReaderUiUtils.updateIfChanged(setModifier, composer, trailingMaterialized);
                trailing.invoke(composer, dirty >> 15 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1444644422);
                composer.end(false);
            }
            // Start and end follow the layout direction, so in right-to-left layouts start is the
            // right side.
            float startPadding = ComposeRuntime.startPadding(padding, layoutDirection);
            float endPadding = ComposeRuntime.endPadding(padding, layoutDirection);
            float iconPadding = MathUtils.horizontalIconPadding(composer);
            // The padding beside an icon shrinks by the icon padding, floored at zero. Example:
            // start padding 16 with icon padding 12 leaves 4; icon padding 20 leaves 0.
            if (leading != null) {
                startPadding -= iconPadding;
                if (startPadding < 0.0F) {
                    startPadding = 0.0F;
                }
            }
            if (trailing != null) {
                endPadding -= iconPadding;
                if (endPadding < 0.0F) {
                    endPadding = 0.0F;
                }
            }
            if (prefix != null) {
                composer.startReplaceGroup(-1443868027);
                // Prefix gets a minimum height of 24, the start padding on its outer side and 2
                // toward the text.
                Modifier2 prefixModifier = ComposeRuntime.padding(SizeModifiers.wrapContentHeight(SizeModifiers.heightIn(TextFieldMeasurePolicy.layoutId(base, "Prefix"), 24.0F, 0.0F, 2)),
                        startPadding, 0.0F, 2.0F, 0.0F, 10);
                LayoutPolicy prefixPolicy = BoxPolicies.of(topStart, false);
                int prefixKeyHash = ComposerKeys.currentKeyHash(composer);
                ProviderValues prefixLocalMap = composer.currentCompositionLocalMap();
                Modifier2 prefixMaterialized = ToastUtils.materialize(composer, prefixModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, prefixPolicy);
                ReaderUiUtils.updateIfChanged(setLocalMap, composer, prefixLocalMap);
                if (composer.inserting || !EqualityUtils.objectsEqual(composer.rememberedValue(), prefixKeyHash)) {
                    ComposeInlines.applyKeyHash(prefixKeyHash, composer, prefixKeyHash, setKeyHash);
                }
                ReaderUiUtils.updateIfChanged(setModifier, composer, prefixMaterialized);
                prefix.invoke(composer, dirty >> 18 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1443540326);
                composer.end(false);
            }
            if (suffix != null) {
                composer.startReplaceGroup(-1443497081);
                Modifier2 suffixModifier = ComposeRuntime.padding(SizeModifiers.wrapContentHeight(SizeModifiers.heightIn(TextFieldMeasurePolicy.layoutId(base, "Suffix"), 24.0F, 0.0F, 2)),
                        2.0F, 0.0F, endPadding, 0.0F, 10);
                LayoutPolicy suffixPolicy = BoxPolicies.of(topStart, false);
                int suffixKeyHash = ComposerKeys.currentKeyHash(composer);
                ProviderValues suffixLocalMap = composer.currentCompositionLocalMap();
                Modifier2 suffixMaterialized = ToastUtils.materialize(composer, suffixModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, suffixPolicy);
                ReaderUiUtils.updateIfChanged(setLocalMap, composer, suffixLocalMap);
                if (composer.inserting || !EqualityUtils.objectsEqual(composer.rememberedValue(), suffixKeyHash)) {
                    ComposeInlines.applyKeyHash(suffixKeyHash, composer, suffixKeyHash, setKeyHash);
                }
                ReaderUiUtils.updateIfChanged(setModifier, composer, suffixMaterialized);
                suffix.invoke(composer, dirty >> 21 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1443171302);
                composer.end(false);
            }
            // Label padding uses the icon-adjusted start and end values, independent of prefix and
            // suffix.
            Modifier2 labelPadding = ComposeRuntime.padding(base, startPadding, 0.0F, endPadding, 0.0F, 10);
            if (label != null) {
                composer.startReplaceGroup(-1442671489);
                Modifier2 labelId = TextFieldMeasurePolicy.layoutId(base, "Label");
                // LabelProgressReader is rebuilt when labelProgress reads changed, or, with bit 3
                // of changed1 set, when its instance differs.
                boolean progressChanged = progressBits == 4 || (dirty1 & 8) != 0 && composer.changedInstance(labelProgress);
                Object progressReader = composer.rememberedValue();
                if (progressChanged || progressReader == empty) {
                    progressReader = new LabelProgressReader(labelProgress, 1);
                    composer.updateRememberedValue(progressReader);
                }
                Action readProgress = (Action) progressReader;
                // The label box wraps its id with a ModifierBlock holding the progress reader,
                // then wraps content height and adds labelPadding.
                Modifier2 labelModifier = SizeModifiers.wrapContentHeight(ModifierOps.applyBlock(labelId, new ModifierBlock(5, readProgress))).then(labelPadding);
                LayoutPolicy labelPolicy = BoxPolicies.of(topStart, false);
                int labelKeyHash = ComposerKeys.currentKeyHash(composer);
                ProviderValues labelLocalMap = composer.currentCompositionLocalMap();
                Modifier2 labelMaterialized = ToastUtils.materialize(composer, labelModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, labelPolicy);
                ReaderUiUtils.updateIfChanged(setLocalMap, composer, labelLocalMap);
                if (composer.inserting || !EqualityUtils.objectsEqual(composer.rememberedValue(), labelKeyHash)) {
                    ComposeInlines.applyKeyHash(labelKeyHash, composer, labelKeyHash, setKeyHash);
                }
                ReaderUiUtils.updateIfChanged(setModifier, composer, labelMaterialized);
                label.invoke(composer, dirty >> 6 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1442276518);
                composer.end(false);
            }
            // Text and hint get the start padding only when no prefix is present and the end
            // padding only when no suffix is, since those slots already carry it.
            Modifier2 fieldModifier = ComposeRuntime.padding(SizeModifiers.wrapContentHeight(SizeModifiers.heightIn(base, 24.0F, 0.0F, 2)), prefix == null ? startPadding : 0.0F, 0.0F,
                    suffix == null ? endPadding : 0.0F, 0.0F, 10);
            if (placeholder != null) {
                composer.startReplaceGroup(-1441906533);
                // placeholder receives its modifier as an argument and emits its own node, so no
                // box is made here; its field moves from bits 10-12 to 4-6, its position after the
                // modifier.
                placeholder.invoke(TextFieldMeasurePolicy.layoutId(base, "Hint").then(fieldModifier), composer, dirty >> 6 & 0x70);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1441815238);
                composer.end(false);
            }
            Modifier2 textFieldModifier = TextFieldMeasurePolicy.layoutId(base, "TextField").then(fieldModifier);
            // The text field's box passes true to BoxPolicies.of, unlike every other slot here.
            LayoutPolicy textFieldPolicy = BoxPolicies.of(topStart, true);
            int textFieldKeyHash = ComposerKeys.currentKeyHash(composer);
            ProviderValues textFieldLocalMap = composer.currentCompositionLocalMap();
            Modifier2 textFieldMaterialized = ToastUtils.materialize(composer, textFieldModifier);
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, textFieldPolicy);
            ReaderUiUtils.updateIfChanged(setLocalMap, composer, textFieldLocalMap);
            if (composer.inserting || !EqualityUtils.objectsEqual(composer.rememberedValue(), textFieldKeyHash)) {
                ComposeInlines.applyKeyHash(textFieldKeyHash, composer, textFieldKeyHash, setKeyHash);
            }
            ReaderUiUtils.updateIfChanged(setModifier, composer, textFieldMaterialized);
            // Invokes textField with its field moved from bits 4-6 to 1-3 and ends its node in the
            // same call.
            ComposeInlines.invokeAndEnd(dirty >> 3 & 0xe, textField, composer, true);
            if (supporting != null) {
                composer.startReplaceGroup(-1441566587);
                // Supporting content sits in a box with minimum height 16, side padding 16 and top
                // padding 4.
                Modifier2 supportingModifier = ComposeRuntime.padding(SizeModifiers.wrapContentHeight(SizeModifiers.heightIn(TextFieldMeasurePolicy.layoutId(base, "Supporting"), 16.0F, 0.0F, 2)),
                        new PaddingSpec(16.0F, 4.0F, 16.0F, 0.0F));
                LayoutPolicy supportingPolicy = BoxPolicies.of(topStart, false);
                int supportingKeyHash = ComposerKeys.currentKeyHash(composer);
                ProviderValues supportingLocalMap = composer.currentCompositionLocalMap();
                Modifier2 supportingMaterialized = ToastUtils.materialize(composer, supportingModifier);
                composer.startReusableNode();
                if (composer.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ReaderUiUtils.updateIfChanged(setMeasurePolicy, composer, supportingPolicy);
                ReaderUiUtils.updateIfChanged(setLocalMap, composer, supportingLocalMap);
                if (composer.inserting || !EqualityUtils.objectsEqual(composer.rememberedValue(), supportingKeyHash)) {
                    ComposeInlines.applyKeyHash(supportingKeyHash, composer, supportingKeyHash, setKeyHash);
                }
                ReaderUiUtils.updateIfChanged(setModifier, composer, supportingMaterialized);
                supporting.invoke(composer, dirty1 >> 6 & 0xe);
                composer.end(true);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1441177382);
                composer.end(false);
            }
            composer.end(true);
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextFieldLayoutRecompose(textField, label, placeholder, leading, trailing, prefix, suffix, singleLine, labelPosition,
                    labelProgress, container, supporting, padding, changed, changed1);
        }
    }

    /**
     * Returns false only when the style carries platform paragraph settings whose
     * emojiSupportMatch equals 1; a style without platform or paragraph settings returns true.
     */
    public static final boolean usesEmojiCompat(ComposeState textStyle) {
        PlatformStyle platformStyle = textStyle.platformStyle;
        PlatformParagraph paragraphStyle;
        EmojiMatch emojiMatch;
        if (platformStyle != null && (paragraphStyle = platformStyle.paragraphStyle) != null) {
            int match = paragraphStyle.emojiSupportMatch;
            emojiMatch = new EmojiMatch(match);
        } else {
            emojiMatch = null;
        }
        return !(emojiMatch != null && emojiMatch.value == 1);
    }

    /**
     * Splices replacement into source over the clamped range, logs a one-line diagnostic, then
     * writes the whole updated text to file through writeFileAtomically. The log records chapter
     * titles, range, lengths, line-break kind, U+FFFD counts and escaped context so a bad sync can
     * be traced. previous and updated feed only the log; the file content depends on source, range
     * and replacement alone.
     */
    public static final void syncSourceFile(File file, String source, SourceTextRange sourceTextRange, String replacement, String matchLabel,
            BookSource bookSource, int chapterIndex, String previous, String updated, String lineBreak) throws IOException {
        String title;
        // Clamping keeps start in 0..length and end in start..length, so a stale range shrinks to
        // fit instead of throwing. Example: range 90..130 on a 100-character source becomes
        // 90..100.
        int start = MathUtils.clampInt(sourceTextRange.start, 0, source.length());
        int end = MathUtils.clampInt(sourceTextRange.endExclusive, start, source.length());
        String updatedSource = StringUtils.replaceRange(source, start, end, replacement).toString();
        TxtChapterMeta chapter = bookSource.chapterAt(chapterIndex);
        String nextTitle = "";
        // A chapter or title that cannot be found logs as an empty string, and the next chapter's
        // title falls back the same way.
        if (chapter == null || (title = chapter.title) == null) {
            title = "";
        }
        TxtChapterMeta nextChapter = bookSource.chapterAt(chapterIndex + 1);
        String nextChapterTitle = nextChapter != null ? nextChapter.title : null;
        if (nextChapterTitle != null) {
            nextTitle = nextChapterTitle;
        }
        StringBuilder sb = new StringBuilder("syncSourceFromCache match=");
        sb.append(matchLabel);
        sb.append(" chapter=");
        sb.append(chapterIndex);
        sb.append(" title=");
        sb.append(escapePreview(40, title));
        sb.append(" next=");
        sb.append(escapePreview(40, nextTitle));
        sb.append(" range=");
        sb.append(start);
        sb.append("..");
        sb.append(end);
        sb.append(" oldRangeLen=");
        sb.append(end - start);
        sb.append(" previousLen=");
        sb.append(previous.length());
        sb.append(" updatedLen=");
        sb.append(updated.length());
        sb.append(" replacementLen=");
        sb.append(replacement.length());
        sb.append(" lineBreak=");
        // Common breaks print as their escape names; any other value goes through escapePreview
        // capped at 12 characters.
        sb.append("\n".equals(lineBreak) ? "\\n" : "\r\n".equals(lineBreak) ? "\\r\\n" : "\r".equals(lineBreak) ? "\\r" : escapePreview(12, lineBreak));
        sb.append(" sourceBad=");
        sb.append(countReplacementChars(source));
        sb.append(" previousBad=");
        sb.append(countReplacementChars(previous));
        sb.append(" updatedBad=");
        sb.append(countReplacementChars(updated));
        sb.append(" replacementEndsWithBreak=");
        sb.append(TextReplacer.endsWith(replacement, lineBreak, false));
        sb.append(" before=");
        // The context window spans 32 characters on each side of the range, clamped to the source.
        // Example: range 10..50 in a 60-character source shows 0..60.
        int contextStart = start - 32;
        if (contextStart < 0) {
            contextStart = 0;
        }
        int contextEnd = end + 32;
        if (contextEnd > source.length()) {
            contextEnd = source.length();
        }
        String substring = source.substring(contextStart, contextEnd);
        sb.append(escapePreview(120, substring));
        sb.append(" replacement=");
        sb.append(escapePreview(80, replacement));
        Log.d("TxtSourceSync", sb.toString());
        // Writing comes after logging, so the log line exists even if the write throws.
        writeFileAtomically(file, updatedSource);
    }

    /**
     * Adds value to the max-heap kept in heap by sifting a hole upward: parents smaller than value
     * move down a level, and value is written once into its final slot. A value equal to the
     * current root or the last element is not added; equal values elsewhere are not checked.
     * Example: [9, 5] with 10 appends at index 2, moves 9 there, and ends as [10, 5, 9].
     */
    public static final void heapOffer(IntArrayList heap, int value) {
        if (heap.size != 0 && (heap.get(0) == value || heap.get(heap.size - 1) == value)) {
            return;
        }
        int index = heap.size;
        heap.add(value);
        int parent;
        // sift the new element up while it is larger than its parent
        for (; index > 0; index = parent) {
            // The parent of index is (index - 1) / 2, computed as ((index + 1) >>> 1) - 1; indices
            // 3 and 4 both map to 1.
            parent = ((index + 1) >>> 1) - 1;
            int parentValue = heap.get(parent);
            if (value <= parentValue) {
                break;
            }
            heap.set(index, parentValue);
        }
        // Fills the hole left by the shifted parents; with no shift, value stays at the appended
        // position.
        heap.set(index, value);
    }

    /**
     * Adds value under key, turning a single stored value into an ObjectSet once a second distinct
     * object arrives; removeValue and removeValueFromAll undo this. findIndex gives the slot when
     * key exists, or the complement of the insertion slot when it does not.
     */
    public static final void putValue(ScatterMap scatterMap, Object key, Object value) {
        int findIndex = scatterMap.findIndex(key);
        Object existing = findIndex < 0 ? null : scatterMap.values[findIndex];
        if (existing != null) {
            if (existing instanceof ObjectSet) {
                ((ObjectSet) existing).add(value);
                value = existing;
            } else if (existing != value) {
                ObjectSet objectSet = new ObjectSet();
                objectSet.add(existing);
                objectSet.add(value);
                value = objectSet;
            } else {
                value = existing;
            }
        }
        if (findIndex < 0) {
            // Example: findIndex -5 means key is absent and slot 4 receives it.
            int i = ~findIndex;
            scatterMap.keys[i] = key;
            scatterMap.values[i] = value;
        } else {
            scatterMap.values[findIndex] = value;
        }
    }

    /**
     * Refreshes fileSet's state record before reading its count, and returns the shared
     * FileSet.EMPTY when the count is zero or less.
     */
    public static FileSet validOrEmpty(FileSet fileSet) {
        StateRecord stateRecord = fileSet.state;
        stateRecord.refresh();
        return stateRecord.count > 0 ? fileSet : FileSet.EMPTY;
    }

    public static ScatterMap newScatterMap() {
        long[] emptyGroup = ScatterMapDefaults.EMPTY_GROUP;
        return new ScatterMap();
    }

    /**
     * Makes text loggable on one line: CR, LF and tab become backslash-r, backslash-n and
     * backslash-t, and the escaped result is cut to maxLength with "..." appended. Length is
     * measured after escaping, so each escaped character counts twice and a cut result is
     * maxLength + 3 long. Example: a, LF, b with maxLength 3 escapes to four characters and
     * returns a, backslash, n, then "...".
     */
    public static final String escapePreview(int maxLength, String text) {
        String escaped = TextReplacer.replace(TextReplacer.replace(TextReplacer.replace(text, "\r", "\\r"), "\n", "\\n"), "\t", "\\t");
        if (escaped.length() <= maxLength) {
            return escaped;
        }
        return StringUtils.take(maxLength, escaped).concat("...");
    }

    /**
     * Picks the break style to reuse: any CRLF wins, then any CR, and LF otherwise, including text
     * with no break at all. Text with one CRLF and many LFs still returns CRLF.
     */
    public static final String detectLineBreak(String text) {
        if (StringUtils.contains(text, "\r\n", false)) {
            return "\r\n";
        }
        if (StringUtils.contains(text, "\r", false)) {
            return "\r";
        }
        return "\n";
    }

    /**
     * Fills the canvas with spec.color, then, when a non-empty bitmap exists and the target size
     * is positive, draws its center crop scaled to cover width by height. The larger scale factor
     * fills both axes and the overflow is trimmed evenly from both sides. Example: a 1000 by 500
     * bitmap into 400 by 400 uses scale 0.8 and a 500 by 500 source window, so the source rect is
     * 250, 0, 750, 500.
     */
    public static final void drawBackground(Canvas canvas, ReaderBackgroundSpec spec, int width, int height) {
        canvas.drawColor(spec.color);
        Bitmap bitmap = spec.bitmap;
        if (bitmap != null && bitmap.getWidth() > 0 && bitmap.getHeight() > 0 && width > 0 && height > 0) {
            float targetWidth = width;
            float scaleX = targetWidth / bitmap.getWidth();
            float targetHeight = height;
            // center-crop: scale so the bitmap covers the whole target
            float scale = Math.max(scaleX, targetHeight / bitmap.getHeight());
            float srcWidth = targetWidth / scale;
            float srcHeight = targetHeight / scale;
            float srcLeft = (bitmap.getWidth() - srcWidth) / 2.0F;
            float srcTop = (bitmap.getHeight() - srcHeight) / 2.0F;
            // Float rounding can push the window edges slightly past the bitmap; clamping each
            // edge keeps the source rect inside it.
            int left = (int) srcLeft;
            if (left < 0) {
                left = 0;
            }
            int top = (int) srcTop;
            if (top < 0) {
                top = 0;
            }
            int right = (int) (srcLeft + srcWidth);
            int bitmapWidth = bitmap.getWidth();
            if (right > bitmapWidth) {
                right = bitmapWidth;
            }
            int bottom = (int) (srcTop + srcHeight);
            int bitmapHeight = bitmap.getHeight();
            if (bottom > bitmapHeight) {
                bottom = bitmapHeight;
            }
            canvas.drawBitmap(bitmap, new Rect(left, top, right, bottom), new RectF(0.0F, 0.0F, targetWidth, targetHeight), null);
        }
    }

    /**
     * Returns the EmojiCompat instance only when it is available and loadState() returns 1, the
     * state both boundary helpers require; otherwise null, and they fall back to BreakIterator.
     */
    public static final EmojiCompatInstance getEmojiCompatOrNull() {
        if (EmojiCompatInstance.isAvailable()) {
            EmojiCompatInstance instance = EmojiCompatInstance.getInstance();
            if (instance.loadState() == 1) {
                return instance;
            }
        }
        return null;
    }

    /**
     * Returns the boundary after the character at offset, so a whole emoji sequence counts as one
     * step. With a loaded EmojiCompat instance, an emoji span covering offset ends at its span
     * end; otherwise the processor scans a window around offset. When nothing is found, or offset
     * is outside the text, BreakIterator.following gives the next grapheme boundary, or
     * BreakIterator.DONE (-1) when none follows.
     */
    public static final int nextCharacterBoundary(int offset, String text) {
        EmojiCompatInstance emojiCompatOrNull = getEmojiCompatOrNull();
        Integer emojiEnd = null;
        if (emojiCompatOrNull != null) {
            Preconditions.checkState("Not initialized yet", emojiCompatOrNull.loadState() == 1);
            Preconditions.checkNotNull(text, "charSequence cannot be null");
            EmojiTextProcessor processor = emojiCompatOrNull.internal.processor;
            int spanEnd;
            find: {
                if (offset >= 0 && offset < text.length()) {
                    if ((Object) text instanceof Spanned) {
                        Spanned spanned = (Spanned) (Object) text;
                        EmojiGlyphSpan[] spans = spanned.getSpans(offset, offset + 1, EmojiGlyphSpan.class);
                        if (spans.length > 0) {
                            spanEnd = spanned.getSpanEnd(spans[0]);
                            break find;
                        }
                    }
                    // The window reaches 16 characters on each side, clamped to the text; for
                    // offset 5 in a 10-character string it covers 0..10. The callback's end field
                    // is compared with -1 below to decide whether an emoji was found.
                    spanEnd = ((EmojiEndCallback) processor.process(text, Math.max(0, offset - 16), Math.min(text.length(), offset + 16), Integer.MAX_VALUE, true,
                            new EmojiEndCallback(offset))).end;
                } else {
                    spanEnd = -1;
                }
            }
            if (spanEnd != -1) {
                emojiEnd = spanEnd;
            }
        }
        if (emojiEnd != null) {
            return emojiEnd;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.following(offset);
    }

    /**
     * Mirror of nextCharacterBoundary: a loaded EmojiCompat instance is asked for the start of an
     * emoji, searching from offset - 1 floored at 0. A -1 answer falls back to
     * BreakIterator.preceding, which returns BreakIterator.DONE when no boundary precedes offset.
     */
    public static final int previousCharacterBoundary(int offset, String text) {
        EmojiCompatInstance emojiCompatOrNull = getEmojiCompatOrNull();
        Integer emojiStart = null;
        if (emojiCompatOrNull != null) {
            Integer start = emojiCompatOrNull.findPrecedingIndex(text, Math.max(0, offset - 1));
            if (start.intValue() != -1) {
                emojiStart = start;
            }
        }
        if (emojiStart != null) {
            return emojiStart;
        }
        BreakIterator characterInstance = BreakIterator.getCharacterInstance();
        characterInstance.setText(text);
        return characterInstance.preceding(offset);
    }

    public static final int findParagraphIndex(int i, List list) {
        int lastEnd = ((ParagraphLine) CollectionUtils.last(list)).endIndex;
        if (i > ((ParagraphLine) CollectionUtils.last(list)).endIndex) {
            Preconditions2.fail("Index " + i + " should be less or equal than last line's end " + lastEnd);
        }
        int high = list.size() - 1;
        int low = 0;
        int mid;
        while (true) {
            if (low > high) {
                mid = -(low + 1);
                break;
            }
            mid = (low + high) >>> 1;
            ParagraphLine paragraphLine = (ParagraphLine) list.get(mid);
            // -1 means the line lies wholly before i, 1 wholly after, 0 that it contains i; an
            // empty line, start equal to end, never contains any index.
            int cmp = paragraphLine.startIndex > i ? 1 : paragraphLine.endIndex <= i ? -1 : 0;
            if (cmp >= 0) {
                if (cmp <= 0) {
                    break;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        // A miss leaves mid at -(insertion point + 1), always negative, so it reaches the failure
        // report.
        if (mid >= 0 && mid < list.size()) {
            return mid;
        }
        int size = list.size();
        String join = CollectionJoiner.join(list, null, new DebugFormatter(14), 31);
        Preconditions2.fail("Found paragraph index " + mid + " should be in range [0, " + size + ").\nDebug info: index=" + i + ", paragraphs=[" + join + "]");
        return mid;
    }

    /**
     * Same search as findParagraphIndex over paragraphStart and paragraphEnd, without its checks:
     * returns the line index, or -(insertion point + 1) on a miss. Example: paragraphs 0..5 and
     * 5..9 return 1 for i 7 and -3 for i 12.
     */
    public static final int binarySearchParagraph(int i, List list) {
        int low = 0;
        int high = list.size() - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphLine paragraphLine = (ParagraphLine) list.get(mid);
            int cmp = paragraphLine.paragraphStart > i ? 1 : paragraphLine.paragraphEnd <= i ? -1 : 0;
            if (cmp >= 0) {
                if (cmp <= 0) {
                    return mid;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public static final int findLineIndexForY(ArrayList arrayList, float f) {
        if (f <= 0.0f) {
            return 0;
        }
        if (f >= ((ParagraphLine) CollectionUtils.last(arrayList)).bottom) {
            return arrayList.size() - 1;
        }
        int high = arrayList.size() - 1;
        int low = 0;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            ParagraphLine paragraphLine = (ParagraphLine) arrayList.get(mid);
            int cmp = paragraphLine.top > f ? 1 : paragraphLine.bottom <= f ? -1 : 0;
            if (cmp >= 0) {
                if (cmp <= 0) {
                    return mid;
                }
                high = mid - 1;
            } else {
                low = mid + 1;
            }
        }
        return -(low + 1);
    }

    public static final void forEachLineInRange(ArrayList arrayList, long j, ValueCallback3 valueCallback3) {
        int findParagraphIndex = findParagraphIndex(TextRanges.startOf(j), arrayList);
        int size = arrayList.size();
        for (int i = findParagraphIndex; i < size; i++) {
            ParagraphLine paragraphLine = (ParagraphLine) arrayList.get(i);
            if (paragraphLine.startIndex >= TextRanges.endOf(j)) {
                return;
            }
            if (paragraphLine.startIndex != paragraphLine.endIndex) {
                valueCallback3.invoke(paragraphLine);
            }
        }
    }

    /**
     * Autofill ids exist from API 26 (Build.VERSION_CODES.O); older devices get null instead of a
     * wrapper.
     */
    public static AutofillWrapper wrapAutofillId(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            AutofillId id = ApiCompat.getAutofillId(view);
            return new AutofillWrapper(id);
        }
        return null;
    }

    /**
     * Compares both strings after trimming, but returns false whenever str2 trims to empty, even
     * if str does too. Example: "  ab " and "ab" give true; "" and " " give false.
     */
    public static final boolean equalsTrimmed(String str, String str2) {
        String trimmed = StringUtils.trim(str2).toString();
        return trimmed.length() > 0 && EqualityUtils.objectsEqual(StringUtils.trim(str).toString(), trimmed);
    }

    /**
     * Builds the outlined wifi icon on a 24 by 24 viewport with a solid black fill and stores it
     * in wifiIconCache; later calls return that cached object.
     */
    public static final ImageVector getWifiIcon() {
        ImageVector imageVector = wifiIconCache;
        if (imageVector != null) {
            return imageVector;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Wifi", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int fillType = PathDefaults.DEFAULT_FILL_TYPE;
        SolidColor solidColor = new SolidColor(Color3.BLACK);
        PathBuilder pathBuilder = new PathBuilder((byte) 0, 2);
        // Three closed sub-paths share one fill: a wide arc starting at 1,9, a small wedge
        // starting at 9,17, and a middle arc starting at 5,13.
        pathBuilder.moveTo(1.0f, 9.0f);
        pathBuilder.lineToRelative(2.0f, 2.0f);
        pathBuilder.curveToRelative(4.97f, -4.97f, 13.03f, -4.97f, 18.0f, 0.0f);
        pathBuilder.lineToRelative(2.0f, -2.0f);
        pathBuilder.curveTo(16.93f, 2.93f, 7.08f, 2.93f, 1.0f, 9.0f);
        pathBuilder.close();
        pathBuilder.moveTo(9.0f, 17.0f);
        pathBuilder.lineToRelative(3.0f, 3.0f);
        pathBuilder.lineToRelative(3.0f, -3.0f);
        pathBuilder.curveToRelative(-1.65f, -1.66f, -4.34f, -1.66f, -6.0f, 0.0f);
        pathBuilder.close();
        pathBuilder.moveTo(5.0f, 13.0f);
        pathBuilder.lineToRelative(2.0f, 2.0f);
        pathBuilder.curveToRelative(2.76f, -2.76f, 7.24f, -2.76f, 10.0f, 0.0f);
        pathBuilder.lineToRelative(2.0f, -2.0f);
        pathBuilder.curveTo(15.14f, 9.14f, 8.87f, 9.14f, 5.0f, 13.0f);
        pathBuilder.close();
        ImageVectorBuilder.addPath(imageVectorBuilder, pathBuilder.nodes, 0, solidColor);
        ImageVector build = imageVectorBuilder.build();
        wifiIconCache = build;
        return build;
    }
}
