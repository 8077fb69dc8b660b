/*
 * Reads TrueType glyph outlines on demand. read must run first, because it sets the loca offsets,
 * glyph count, stream and hmtx metrics. getGlyph checks the id and serves cached glyphs. Otherwise
 * it locks the shared stream, seeks to the glyph's offset and parses it through loadGlyph, then
 * restores the stream position.
 */
package unnamed;

public final class GlyphTable extends FontTable {
   public FontDataStream stream;
   public LocaTable locaTable;
   public int glyphCount;
   public HmtxTable horizontalMetrics;
   public GlyphData[] glyphCache;
   public int cacheCount;

   public GlyphTable(FontFile font) {
      super(font);
   }

   @Override
   public final void read(FontFile fontFile, FontDataStream dataStream) {
      this.locaTable = (LocaTable)fontFile.getTable("loca");
      this.glyphCount = fontFile.getGlyphCount();
      // The cache array exists only for fonts under 5000 glyphs; larger fonts keep glyphCache null
      // and parse each request.
      if (this.glyphCount < 5000) {
         this.glyphCache = new GlyphData[this.glyphCount];
      }

      this.stream = dataStream;
      this.horizontalMetrics = (HmtxTable)this.font.getTable("hmtx");
      this.initialized = true;
   }

   public final GlyphData getGlyph(int glyphId) {
      // Ids outside 0..glyphCount-1 return null; reading offsets[glyphId + 1] needs glyphCount + 1
      // loca entries.
      if (glyphId >= 0 && glyphId < this.glyphCount) {
         if (this.glyphCache != null && this.glyphCache[glyphId] != null) {
            return this.glyphCache[glyphId];
         } else {
            GlyphData glyph;
            // Locking on the stream keeps one caller's seek and reads from being moved by another
            // caller.
            synchronized(this.stream) {
               // Equal offsets in the loca table mark a glyph without outline data.
               if (this.locaTable.offsets[glyphId] == this.locaTable.offsets[glyphId + 1]) {
                  glyph = new GlyphData();
                  glyph.description = new SimpleGlyph();
               } else {
                  // The position is saved and restored so other readers of the stream find it
                  // where they left it.
                  long position = this.stream.getPosition();
                  this.stream.seek(this.offset + this.locaTable.offsets[glyphId]);
                  glyph = this.loadGlyph(glyphId);
                  this.stream.seek(position);
               }

               // At most 100 glyphs are cached in total; beyond that, glyphs are parsed again on
               // each request.
               if (this.glyphCache != null && this.glyphCache[glyphId] == null && this.cacheCount < 100) {
                  this.glyphCache[glyphId] = glyph;
                  this.cacheCount++;
               }
            }

            return glyph;
         }
      } else {
         return null;
      }
   }

   public final GlyphData loadGlyph(int glyphId) {
      GlyphData glyph = new GlyphData();
      short leftSideBearing = 0;
      if (this.horizontalMetrics != null && this.horizontalMetrics.leftSideBearings.length != 0) {
         // Glyphs past metricCount index the extra array from zero: with metricCount 10, glyph 12
         // reads extraLeftSideBearings[2].
         leftSideBearing = glyphId < this.horizontalMetrics.metricCount ? this.horizontalMetrics.leftSideBearings[glyphId] : this.horizontalMetrics.extraLeftSideBearings[glyphId - this.horizontalMetrics.metricCount];
      }

      glyph.contourCount = this.stream.readShort();
      glyph.minX = this.stream.readShort();
      // These three reads skip the yMin, xMax and yMax header fields, which are not kept.
      this.stream.readShort();
      this.stream.readShort();
      this.stream.readShort();
      // A negative contour count marks a composite glyph built from other glyphs.
      if (glyph.contourCount >= 0) {
         // The shift passed is bearing minus minX: a bearing of 20 with minX 15 gives 5.
         glyph.description = new SimpleGlyph(glyph.contourCount, this.stream, (short)(leftSideBearing - glyph.minX));
      } else {
         glyph.description = new CompositeGlyph(this.stream, this);
      }

      if (glyph.description.isComposite()) {
         glyph.description.resolve();
      }

      return glyph;
   }
}
