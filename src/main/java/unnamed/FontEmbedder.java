/*
 * Packs several unrelated roles into one class, each picked by the kind value its constructor sets
 * and kept in the shared fields first through sixth. The kind 4 constructor embeds a TrueType font
 * into a PDF as a Type0 font with Identity-H encoding. It builds a descriptor from the OS/2, post,
 * hhea and head tables, streams the font file, writes a compressed widths array and a ToUnicode
 * CMap, and may raise the document version. Kind 0 maps period positions to timelines through
 * resolve and collectInto, while lookup and matches find the position the player is at. Kind 5 is
 * a request printed by toString and copied by newBuilder; kind 1 keeps a soft-reference cache read
 * by cachedEntry. Each method casts fields to the types its kind stores, so calling it on another
 * kind meets fields of the wrong type.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.RectF;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.util.Log;
import android.view.Surface;

import java.io.BufferedWriter;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;

public final class FontEmbedder {
    /**
     * Set once by each constructor: 0 timeline positions, 1 cache maps, 2 task source, 3 codec
     * setup, 4 embedded font, 5 request. toString uses it to choose its format.
     */
    public final int kind;
    public final Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    /** Kind 3 (codec setup) under the names the codec factory reads: codec info, media format, surface, crypto, helper. */
    public Object payload, program, extra, crypto, controller;

    /**
     * Any failure, including checked exceptions from stream reads, is rethrown unchanged by the
     * catch at the end. The font dictionary dict is filled in place, and parent is kept in fourth.
     */
    public FontEmbedder(PdfFile document, PdfDictionary dict, SfntFont font, CompositeFont parent) {
        try {
            kind = 4;
            new HashSet<>();
            this.first = font;
            String name = font.getName();
            FontData data = font.data;
            // OS/2 and post are both required; a missing table fails through FontErrors.fail with
            // the font name in the message.
            Os2Table os2 = (Os2Table) font.table("OS/2");
            if (os2 == null) {
                FontErrors.fail(Strings.concat("os2 table is missing in font ", name));
                throw null;
            }
            PostTable post = (PostTable) font.table("post");
            if (post == null) {
                FontErrors.fail(Strings.concat("post table is missing in font ", name));
                throw null;
            }
            FontDescriptor descriptor = new FontDescriptor();
            PdfName fontName = name != null ? PdfName.of(name) : null;
            PdfName fontNameKey = PdfName.FONT_NAME;
            PdfDictionary descriptorDict = descriptor.dictionary;
            descriptorDict.putItem(fontNameKey, fontName);
            HheaTable hhea = (HheaTable) font.table("hhea");
            // The fixed-pitch flag is set when post marks the font monospaced or hhea lists a
            // single horizontal metric, which means one advance width shared by every glyph.
            descriptor.setFlag(1, post.fixedPitch > 0L || hhea.metricCount == 1);
            // Mask 0x201 tests fsSelection bit 0 (italic) and bit 9 (oblique); either one sets the
            // italic flag value 64.
            boolean italic = (os2.fsSelection & 0x201) != 0;
            Map.Entry entry = null;
            descriptor.setFlag(64, italic);
            int familyClass = os2.familyClass;
            // OS/2 family classes 1, 3, 4, 5 and 7 set the serif flag 2, and class 10 sets the
            // script flag 8. Any other class sets neither.
            if (familyClass != 1 && familyClass != 7) {
                if (familyClass == 10) {
                    descriptor.setFlag(8, true);
                } else if (familyClass == 3 || familyClass == 4 || familyClass == 5) {
                    descriptor.setFlag(2, true);
                }
            } else {
                descriptor.setFlag(2, true);
            }
            float weight = os2.weightClass;
            descriptorDict.putFloat(PdfName.FONT_WEIGHT, weight);
            // Every font embedded here is marked symbolic (4) and not nonsymbolic (32).
            descriptor.setFlag(4, true);
            descriptor.setFlag(32, false);
            float italicAngle = post.italicAngle;
            descriptorDict.putFloat(PdfName.ITALIC_ANGLE, italicAngle);
            FontHeader header = font.header();
            BoundingBox box = new BoundingBox();
            // Font units are rescaled to the 1000-unit glyph space of PDF metrics. For unitsPerEm
            // 2048 the factor is 1000/2048 ≈ 0.488, so a yMax of 2048 becomes 1000.
            float scale = 1000.0F / header.unitsPerEm;
            box.setLowerLeftX(header.xMin * scale);
            box.setLowerLeftY(header.yMin * scale);
            box.setUpperRightX(header.xMax * scale);
            box.setUpperRightY(header.yMax * scale);
            PdfArray boxArray = box.array;
            descriptorDict.putItem(PdfName.FONT_BBOX, boxArray);
            float ascent = hhea.ascender * scale;
            descriptorDict.putFloat(PdfName.ASCENT, ascent);
            float descent = hhea.descender * scale;
            descriptorDict.putFloat(PdfName.DESCENT, descent);
            // OS/2 tables of version 1.2 or higher give cap height and x height directly.
            // Otherwise both are measured from the bounds of the H and x glyph outlines, and
            // typo-ascender-based values are used when a glyph has no path.
            if (os2.version >= 1.2) {
                float capHeight = os2.capHeight * scale;
                descriptorDict.putFloat(PdfName.CAP_HEIGHT, capHeight);
                descriptor.capHeight = capHeight;
                float xHeight = os2.xHeight * scale;
                descriptorDict.putFloat(PdfName.X_HEIGHT, xHeight);
            } else {
                Path capPath = font.glyphPath("H");
                if (capPath != null) {
                    RectF bounds = new RectF();
                    capPath.computeBounds(bounds, true);
                    float capHeight = Math.round(bounds.bottom) * scale;
                    descriptorDict.putFloat(PdfName.CAP_HEIGHT, capHeight);
                    descriptor.capHeight = capHeight;
                } else {
                    float capHeight = (os2.typoAscender + os2.typoDescender) * scale;
                    descriptorDict.putFloat(PdfName.CAP_HEIGHT, capHeight);
                    descriptor.capHeight = capHeight;
                }
                Path xPath = font.glyphPath("x");
                if (xPath != null) {
                    RectF bounds = new RectF();
                    xPath.computeBounds(bounds, true);
                    float xHeight = Math.round(bounds.bottom) * scale;
                    descriptorDict.putFloat(PdfName.X_HEIGHT, xHeight);
                } else {
                    float xHeight = os2.typoAscender / 2.0F * scale;
                    descriptorDict.putFloat(PdfName.X_HEIGHT, xHeight);
                }
            }
            // StemV is estimated as 0.13 times the descriptor's bounding-box height; for example,
            // a box 1000 units high gives 130.
            float stemV = descriptor.boundingBox().height() * 0.13F;
            descriptorDict.putFloat(PdfName.STEM_V, stemV);
            // An fsType low nibble of 2 (restricted license) or bit 0x200 (bitmap embedding only)
            // forbids embedding the outlines, so construction stops here.
            if ((Os2Table) font.table("OS/2") != null) {
                short fsType = ((Os2Table) font.table("OS/2")).fsType;
                if ((fsType & 0xf) == 2 || (fsType & 0x200) == 512) {
                    FontErrors.fail("This font does not permit embedding");
                    throw null;
                }
            }
            InputStream stream = data.openStream();
            byte[] tag = new byte[4];
            stream.mark(4);
            // A file that starts with the four bytes "ttcf" is a TrueType collection, which cannot
            // be embedded whole; the stream is closed before failing.
            if (stream.read(tag) == 4 && new String(tag).equals("ttcf")) {
                stream.close();
                FontErrors.fail("Full embedding of TrueType font collections not supported");
                throw null;
            }
            // The four peeked bytes must be put back before the whole file is copied. If the
            // stream does not support mark, it is reopened from the font data instead.
            if (stream.markSupported()) {
                stream.reset();
            } else {
                stream.close();
                stream = data.openStream();
            }
            // The font file goes into a filtered stream whose Length1 holds the raw font length.
            PdfStream fontStream = new PdfStream(document, stream, PdfName.STREAM_FILTER);
            PdfDictionary streamDict = fontStream.dictionary;
            PdfName lengthKey = PdfName.LENGTH1;
            long length = data.length();
            streamDict.putItem(lengthKey, PdfInteger.of(length));
            descriptorDict.putObject(PdfName.FONT_FILE, fontStream);
            PdfName baseFontKey = PdfName.BASE_FONT;
            dict.putName(baseFontKey, font.getName());
            font.enableSubstitution(true);
            // The unicode cmap, document and font dictionary are kept in fields because the
            // ToUnicode step further down reads them back from second, third and fifth.
            this.second = font.unicodeCmap(true);
            this.third = document;
            this.fifth = dict;
            this.fourth = parent;
            PdfName subtypeKey = PdfName.SUBTYPE;
            // Identity-H makes each two-byte code a CID, and CIDToGIDMap Identity below makes that
            // CID the glyph id, which is why the widths are keyed by glyph id.
            dict.putItem(subtypeKey, PdfName.TYPE0);
            dict.putName(baseFontKey, descriptor.fontName());
            dict.putItem(PdfName.ENCODING, PdfName.IDENTITY_H);
            PdfDictionary cidFont = new PdfDictionary();
            cidFont.putItem(PdfName.TYPE, PdfName.FONT);
            cidFont.putItem(subtypeKey, PdfName.CID_FONT_TYPE2);
            cidFont.putName(baseFontKey, descriptor.fontName());
            // CIDSystemInfo uses ordering Identity with supplement 0, matching the Identity-H
            // encoding.
            PdfDictionary systemInfo = new PdfDictionary();
            systemInfo.putString(PdfName.REGISTRY, "Adobe");
            systemInfo.putString(PdfName.ORDERING, "Identity");
            systemInfo.putInt(PdfName.SUPPLEMENT, 0);
            cidFont.putItem(PdfName.CID_SYSTEM_INFO, systemInfo);
            cidFont.putItem(PdfName.FONT_DESC, descriptorDict);
            // Widths holds pairs: widths[2g] = g and widths[2g+1] = g's advance in font units, so
            // a font with 3 glyphs gives 6 entries.
            int glyphCount = font.glyphCount();
            int widthCount = glyphCount * 2;
            int[] widths = new int[widthCount];
            MetricsTable hmtx = (MetricsTable) font.table("hmtx");
            for (int gid = 0; gid < glyphCount; gid++) {
                int offset = gid * 2;
                widths[offset] = gid;
                widths[offset + 1] = hmtx.advanceWidth(gid);
            }
            PdfName widthsKey = PdfName.WIDTHS;
            // A font with no glyphs gives fewer than two entries and fails here, before widths[0]
            // and widths[1] are read.
            if (widthCount < 2) {
                Requirements.fail("length of widths must be >= 2");
                throw null;
            }
            // Advances are scaled to 1000 units per em and rounded; with unitsPerEm 2048, an
            // advance of 1229 becomes round(600.1) = 600.
            float widthScale = 1000.0F / font.header().unitsPerEm;
            long lastCid = widths[0];
            long lastWidth = Math.round(widths[1] * widthScale);
            PdfArray inner = new PdfArray();
            PdfArray outer = new PdfArray();
            // Output follows the PDF W array form: "c [w1 w2 …]" gives widths for consecutive CIDs
            // starting at c, and "cfirst clast w" gives one width to a CID range. Outer starts
            // with the first glyph's CID, and the loop decides which form follows it.
            outer.add(PdfInteger.of(lastCid));
            // 1: first entry of a group, 2: list of widths, 3: range with a shared width
            int state = 1;
            int index = 2;
            // Each pass compares the pair at index with the previous pair (lastCid, lastWidth). A
            // CID one higher with the same width extends a shared-width range, a CID one higher
            // with a new width extends a width list, and a gap closes the current group and opens
            // a new one at cid.
            while (index < widthCount - 1) {
                int cidValue = widths[index];
                int rounded = Math.round(widths[index + 1] * widthScale);
                long cid = cidValue;
                long width = rounded;
                int ordinal = States.ordinal(state);
                // The ordinal-0 branch picks the form of a new group. The ordinal-1 branch adds to
                // an open width list, turning it into a range starting at lastCid when an equal
                // width follows in sequence. The ordinal-2 branch ends a range at lastCid with
                // lastWidth when the sequence or the width breaks.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2 && (cid != lastCid + 1L || width != lastWidth)) {
                            outer.add(PdfInteger.of(lastCid));
                            outer.add(PdfInteger.of(lastWidth));
                            outer.add(PdfInteger.of(cid));
                            state = 1;
                        }
                    } else {
                        long nextCid = lastCid + 1L;
                        if (cid == nextCid && width == lastWidth) {
                            outer.add(inner);
                            outer.add(PdfInteger.of(lastCid));
                            state = 3;
                        } else if (cid == nextCid) {
                            inner.add(PdfInteger.of(lastWidth));
                        } else {
                            inner.add(PdfInteger.of(lastWidth));
                            outer.add(inner);
                            outer.add(PdfInteger.of(cid));
                            state = 1;
                        }
                    }
                } else {
                    long nextCid = lastCid + 1L;
                    if (cid != nextCid || width != lastWidth) {
                        if (cid == nextCid) {
                            inner = new PdfArray();
                            inner.add(PdfInteger.of(lastWidth));
                            state = 2;
                        } else {
                            inner = new PdfArray();
                            inner.add(PdfInteger.of(lastWidth));
                            outer.add(inner);
                            outer.add(PdfInteger.of(cid));
                        }
                    } else {
                        state = 3;
                    }
                }
                // lastCid and lastWidth advance only after the branch, because every branch
                // compares the new pair with the previous one.
                lastWidth = width;
                index += 2;
                lastCid = cid;
            }
            // After the loop the last pair is still pending, so the open group is closed with it.
            // A width list gets its final width, a range gets its end CID and width, and a group
            // that was never continued gets a one-element width list.
            int finalOrdinal = States.ordinal(state);
            if (finalOrdinal != 0) {
                if (finalOrdinal != 1) {
                    if (finalOrdinal == 2) {
                        outer.add(PdfInteger.of(lastCid));
                        outer.add(PdfInteger.of(lastWidth));
                    }
                } else {
                    inner.add(PdfInteger.of(lastWidth));
                    outer.add(inner);
                }
            } else {
                PdfArray last = new PdfArray();
                last.add(PdfInteger.of(lastWidth));
                outer.add(last);
            }
            cidFont.putItem(widthsKey, outer);
            cidFont.putItem(PdfName.CID_TO_GID_MAP, PdfName.IDENTITY);
            this.sixth = cidFont;
            PdfArray descendants = new PdfArray();
            descendants.add(cidFont);
            dict.putItem(PdfName.DESCENDANT_FONTS, descendants);
            // The ToUnicode step reads the document, font and unicode cmap back from the fields
            // filled above.
            PdfFile targetDocument = (PdfFile) this.third;
            TreeMap map = new TreeMap<>();
            // Glyph ids from 1 up to maxp's numGlyphs are looked up. Only the first code point in
            // each glyph's list is used, and glyphs without codes are left out.
            int numGlyphs = ((MaxProfileTable) ((SfntFont) this.first).table("maxp")).numGlyphs;
            int needsNewerVersion = 0;
            for (int gid = 1; gid <= numGlyphs; gid++) {
                ArrayList codes = ((UnicodeLookup) this.second).charCodes(gid);
                if (codes != null) {
                    int codePoint = (Integer) codes.get(0);
                    // Records that a supplementary code point was found; the flag is checked only
                    // after the CMap is written.
                    if (codePoint > 65535) {
                        needsNewerVersion = 1;
                    }
                    // The code point becomes a Java string, which is two UTF-16 units for a
                    // supplementary character.
                    String text = new String(new int[]{codePoint}, 0, 1);
                    // CIDs must fit the two-byte code space <0000>–<FFFF> declared in the CMap
                    // header.
                    if (gid < 0 || gid > 65535) {
                        Requirements.fail("CID is not valid");
                        throw null;
                    }
                    if (text.isEmpty()) {
                        Requirements.fail("Text is null or empty");
                        throw null;
                    }
                    map.put(gid, text);
                }
            }
            // The CMap is written as text into memory and then wrapped in a filtered stream. Its
            // header and trailer fix the CMap name, the UCS ordering and the single two-byte code
            // space.
            ByteArrayOutputStream cmapBytes = new ByteArrayOutputStream();
            BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(cmapBytes, Charsets.standard));
            writer.write("/CIDInit /ProcSet findresource begin");
            writer.write(10);
            writer.write("12 dict begin\n");
            writer.write(10);
            writer.write("begincmap");
            writer.write(10);
            writer.write("/CIDSystemInfo");
            writer.write(10);
            writer.write("<< /Registry (Adobe)");
            writer.write(10);
            writer.write("/Ordering (UCS)");
            writer.write(10);
            writer.write("/Supplement 0");
            writer.write(10);
            writer.write(">> def\n");
            writer.write(10);
            writer.write("/CMapName /Adobe-Identity-UCS def");
            writer.write(10);
            writer.write("/CMapType 2 def\n");
            writer.write(10);
            writer.write("1 begincodespacerange");
            writer.write(10);
            writer.write("<0000> <FFFF>");
            writer.write(10);
            writer.write("endcodespacerange\n");
            writer.write(10);
            ArrayList starts = new ArrayList<>();
            ArrayList ends = new ArrayList<>();
            ArrayList texts = new ArrayList<>();
            // Walks entries in ascending glyph order, as the TreeMap keeps them. An entry is
            // merged into the previous bfrange when Ranges.isConsecutive accepts both glyph ids
            // and both first code points and the previous text is a single code point. A merge
            // only moves the range end; the start text stays.
            for (Map.Entry current : (Set<Map.Entry>) map.entrySet()) {
                if (entry != null && current != null && Ranges.isConsecutive((Integer) entry.getKey(), (Integer) current.getKey())) {
                    String previousText = (String) entry.getValue();
                    String currentText = (String) current.getValue();
                    if (!previousText.isEmpty() && !currentText.isEmpty() && Ranges.isConsecutive(previousText.codePointAt(0), currentText.codePointAt(0))
                            && previousText.codePointCount(0, previousText.length()) == 1) {
                        ends.set(ends.size() - 1, current.getKey());
                    } else {
                        starts.add(current.getKey());
                        ends.add(current.getKey());
                        texts.add(current.getValue());
                    }
                } else {
                    starts.add(current.getKey());
                    ends.add(current.getKey());
                    texts.add(current.getValue());
                }
                entry = current;
            }
            // A bfrange block holds at most 100 entries; 250 ranges give ceil(2.5) = 3 blocks of
            // 100, 100 and 50. With no mapped glyphs the count is 0 and no block is written.
            int batches = (int) Math.ceil(starts.size() / 100.0);
            for (int batch = 0; batch < batches; batch++) {
                int count;
                if (batch == batches - 1) {
                    count = starts.size() - batch * 100;
                } else {
                    count = 100;
                }
                writer.write(count + " beginbfrange\n");
                for (int j = 0; j < count; j++) {
                    int position = batch * 100 + j;
                    writer.write(60);
                    // Start and end glyph ids are narrowed to short before toHex formats them.
                    writer.write(SliderComponents.toHex(((Integer) starts.get(position)).shortValue()));
                    writer.write("> ");
                    writer.write(60);
                    writer.write(SliderComponents.toHex(((Integer) ends.get(position)).shortValue()));
                    writer.write("> ");
                    writer.write(60);
                    String text = (String) texts.get(position);
                    // Each UTF-16 unit of the destination text becomes four hex digits, most
                    // significant first. So 'A' (0x41) is written as 0041, and a supplementary
                    // character as eight digits.
                    char[] hex = new char[text.length() * 4];
                    int pos = 0;
                    for (int k = 0; k < text.length(); k++) {
                        char charAt = text.charAt(k);
                        char[] digits = SliderComponents.HEX_DIGITS;
                        hex[pos] = digits[charAt >> 12 & 0xf];
                        hex[pos + 1] = digits[charAt >> 8 & 0xf];
                        int lastPos = pos + 3;
                        hex[pos + 2] = digits[charAt >> 4 & 0xf];
                        pos += 4;
                        hex[lastPos] = digits[charAt & 0xf];
                    }
                    writer.write(hex);
                    writer.write(">\n");
                }
                writer.write("endbfrange\n");
                writer.write(10);
            }
            writer.write("endcmap");
            writer.write(10);
            writer.write("CMapName currentdict /CMap defineresource pop");
            writer.write(10);
            writer.write("end");
            writer.write(10);
            writer.write("end");
            writer.write(10);
            writer.flush();
            ByteArrayInputStream cmapInput = new ByteArrayInputStream(cmapBytes.toByteArray());
            PdfStream cmapStream = new PdfStream(targetDocument, cmapInput, PdfName.STREAM_FILTER);
            // code points above the BMP need PDF 1.5
            if (needsNewerVersion != 0 && targetDocument.version() < 1.5) {
                // Only an upgrade is attempted. A body version of at least 1.4 gets the new
                // version in the catalog's Version entry; an older body has its own version field
                // set instead.
                float version = targetDocument.version();
                if (1.5F != version) {
                    if (1.5F < version) {
                        Log.e("PdfBox-Android", "It's not allowed to downgrade the version of a pdf.");
                    } else {
                        PdfBody body = targetDocument.body;
                        if (body.version >= 1.4F) {
                            PdfCatalog catalog = targetDocument.catalog();
                            String versionText = Float.toString(1.5F);
                            catalog.dictionary.putName(PdfName.VERSION, versionText);
                        } else {
                            body.version = 1.5F;
                        }
                    }
                }
            }
            ((PdfDictionary) this.fifth).putObject(PdfName.TO_UNICODE, cmapStream);
        } catch (Throwable thrown) {
            // rethrow lets checked exceptions leave a constructor that declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Kind 0 starts with an empty scrollbar in second and an empty timeline map in third. fourth,
     * fifth and sixth are not set here.
     */
    public FontEmbedder(Timeframe period) {
        this.kind = 0;
        this.first = period;
        ListCursor emptyCursor = Scrollbar.EMPTY_CURSOR;
        this.second = RegularScrollbar.EMPTY;
        this.third = CacheNode.EMPTY;
    }

    /**
     * Rebuilds the map in third from scratch. When the list in second is empty, it collects fifth,
     * then sixth unless it equals fifth, then fourth unless it equals either. Otherwise it
     * collects every list entry, plus fourth when the list lacks it. The old map is replaced only
     * after building, so collectInto can still fall back to it.
     */
    public void resolve(Timeline timeline) {
        Asn1InputStream builder = new Asn1InputStream(4, 5);
        Scrollbar scrollbar = (Scrollbar) this.second;
        if (scrollbar.isEmpty()) {
            collectInto(builder, (PeriodPosition) this.fifth, timeline);
            if (!Objects.equals((PeriodPosition) this.sixth, (PeriodPosition) this.fifth)) {
                collectInto(builder, (PeriodPosition) this.sixth, timeline);
            }
            if (!Objects.equals((PeriodPosition) this.fourth, (PeriodPosition) this.fifth) && !Objects.equals((PeriodPosition) this.fourth, (PeriodPosition) this.sixth)) {
                collectInto(builder, (PeriodPosition) this.fourth, timeline);
            }
        } else {
            for (int i2 = 0; i2 < scrollbar.size(); i2++) {
                collectInto(builder, (PeriodPosition) scrollbar.get(i2), timeline);
            }
            if (!scrollbar.contains((PeriodPosition) this.fourth)) {
                collectInto(builder, (PeriodPosition) this.fourth, timeline);
            }
        }
        this.third = builder.build(true);
    }

    /**
     * Null positions are skipped. A position whose period is in the new timeline maps to that
     * timeline; otherwise it keeps the timeline stored for it in the previous map, and it is
     * dropped when none was stored.
     */
    public void collectInto(Asn1InputStream builder, PeriodPosition position, Timeline timeline) {
        if (position != null) {
            if (timeline.indexOfPeriod(position.periodUid) != -1) {
                builder.put(position, timeline);
            } else {
                Timeline pd = (Timeline) ((CacheNode) this.third).get(position);
                if (pd != null) {
                    builder.put(position, pd);
                }
            }
        }
    }

    /**
     * Returns the first list entry that matches the player's period and ad state. When the list is
     * empty, it returns playingPosition if that matches; otherwise it returns null.
     */
    public static PeriodPosition lookup(AudioPlayer player, Scrollbar list, PeriodPosition playingPosition, Timeframe pd) {
        Timeline timeline = player.currentTimeline();
        int periodIndex = player.currentPeriodIndex();
        Object uid = timeline.isEmpty() ? null : timeline.uidOfPeriod(periodIndex);
        // With no ad playing, the next ad group is found from the content position, converted by
        // Checks.msToUs, minus the period's offset in the window. The value is -1 while an ad
        // plays or when the timeline is empty.
        int adGroupIndex = (player.isPlayingAd() || timeline.isEmpty()) ? -1 : timeline.period(periodIndex, pd, false).adGroupIndexAfter(Checks.msToUs(player.contentPosition()) - pd.positionInWindowUs);
        for (int i = 0; i < list.size(); i++) {
            PeriodPosition candidate = (PeriodPosition) list.get(i);
            if (matches(candidate, uid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInAdGroup(), adGroupIndex)) {
                return candidate;
            }
        }
        // The fallback applies only to an empty list; a non-empty list without a match gives null
        // even if playingPosition would match.
        if (list.isEmpty() && playingPosition != null && matches(playingPosition, uid, player.isPlayingAd(), player.currentAdGroupIndex(), player.currentAdIndexInAdGroup(), adGroupIndex)) {
            return playingPosition;
        }
        return null;
    }

    /**
     * The period uid must equal uid, so a null uid from an empty timeline matches no position with
     * a non-null periodUid. During an ad, both the ad group and the ad index must equal the
     * player's. During content, the position must have ad group -1 and the same next ad group.
     */
    public static boolean matches(PeriodPosition position, Object uid, boolean playingAd, int adGroup, int adIndex, int nextAdGroup) {
        Object periodUid = position.periodUid;
        int group = position.adGroupIndex;

        if (!periodUid.equals(uid)) {
            return false;
        }

        if (playingAd) {
            return group == adGroup && position.adIndexInAdGroup == adIndex;
        } else {
            return group == -1 && position.nextAdGroupIndex == nextAdGroup;
        }
    }

    /**
     * second maps object refs to soft references. The result is null when the key is absent or the
     * referent has been cleared by the garbage collector.
     */
    public CachedResource cachedEntry(PdfObjectRef key) {
        SoftReference reference = (SoftReference) ((HashMap) second).get(key);
        if (reference != null) {
            return (CachedResource) reference.get();
        }
        return null;
    }

    /**
     * Tags are copied into a fresh LinkedHashMap, so adding tags to the builder leaves this
     * request's map unchanged; headers come from HeaderList.newBuilder.
     */
    public RequestBuilder newBuilder() {
        RequestBuilder builder = new RequestBuilder();
        builder.tags = new LinkedHashMap<>();
        builder.url = (RequestUrl) first;
        builder.method = (String) second;
        builder.body = (RequestPayload) fourth;
        Map tags = (Map) this.fifth;
        builder.tags = tags.isEmpty() ? new LinkedHashMap<>() : new LinkedHashMap<>(tags);
        builder.headers = ((HeaderList) third).newBuilder();
        return builder;
    }

    @Override
    public String toString() {
        // Only kind 5 has its own form, for example Request{method=GET, url=…,
        // headers=[Accept:text/html], tags={…}}. Headers and tags are omitted when empty, and
        // every other kind falls back to Object.toString.
        switch (kind) {
            case 5:
                {
                    Map tags = (Map) this.fifth;
                    StringBuilder builder = new StringBuilder("Request{method=");
                    builder.append((String) second);
                    builder.append(", url=");
                    builder.append((RequestUrl) first);
                    HeaderList headers = (HeaderList) this.third;
                    if (headers.size() != 0) {
                        builder.append(", headers=[");
                        Iterator iterator = headers.iterator();
                        int index = 0;
                        while (true) {
                            PairIterator pairs = (PairIterator) iterator;
                            if (pairs.hasNext()) {
                                Object next = pairs.next();
                                int nextIndex = index + 1;
                                // index can be negative only after int overflow, which throws
                                // instead of printing with a wrong separator.
                                if (index < 0) {
                                    CollectionUtils2.throwIndexOverflow();
                                    throw null;
                                }
                                Couple header = (Couple) next;
                                String headerName = (String) header.first;
                                String headerValue = (String) header.second;
                                // A comma and space go before every header except the first.
                                if (index > 0) {
                                    builder.append(", ");
                                }
                                builder.append(headerName);
                                builder.append(':');
                                builder.append(headerValue);
                                index = nextIndex;
                                continue;
                            }
                            builder.append(']');
                            break;
                        }
                    }
                    if (!tags.isEmpty()) {
                        builder.append(", tags=");
                        builder.append(tags);
                    }
                    return builder.append('}').toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Kind 1 fills its fields with empty HashMaps; second is the map cachedEntry reads.
     */
    public FontEmbedder() {
        kind = 1;
        first = new HashMap<>();
        second = new HashMap<>();
        third = new HashMap<>();
        fourth = new HashMap<>();
        fifth = new HashMap<>();
        new HashMap<>();
        sixth = new HashMap<>();
    }

    /**
     * Kind 5 keeps the request parts as given. tags must be non-null, since newBuilder and
     * toString call isEmpty on it.
     */
    public FontEmbedder(RequestUrl url, String method, HeaderList headers, RequestPayload body, Map tags) {
        kind = 5;
        this.first = url;
        this.second = method;
        this.third = headers;
        this.fourth = body;
        this.fifth = tags;
    }

    /**
     * Kind 3 stores each argument twice, positionally and in the named fields; format is kept only
     * in third.
     */
    public FontEmbedder(CodecInfo codecInfo, MediaFormat mediaFormat, TrackFormat format, Surface surface, MediaCrypto crypto, CodecHelper helper) {
        kind = 3;
        this.first = codecInfo;
        this.second = mediaFormat;
        this.third = format;
        this.fourth = surface;
        this.fifth = crypto;
        this.sixth = helper;
        this.payload = codecInfo;
        this.program = mediaFormat;
        this.extra = surface;
        this.crypto = crypto;
        this.controller = helper;
    }

    /**
     * Kind 2 keeps the source in first and starts sixth at DefaultValues.EMPTY.
     */
    public FontEmbedder(TaskSource source) {
        kind = 2;
        this.first = source;
        sixth = DefaultValues.EMPTY;
    }

    /**
     * T is erased, so the cast does nothing at run time and the original Throwable leaves
     * unwrapped. The RuntimeException return type lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
