/*
 * Walks the top-level boxes of a HEIC stream as a state machine, skipping each box until it
 * reaches the one with the mdat type. There it records the payload offset and emits one image
 * track whose format carries motion-photo metadata. It then hands all later reads to a
 * NestedExtractor, which sees the stream through a view offset to that payload. read keeps
 * stepping through states until one of them returns. Running out of input before a box header, or
 * a payload the nested reader rejects, ends the tracks with an unseekable map.
 */
package unnamed;

import java.util.Objects;

/** Extractor for HEIC motion photos. */
public final class HeicExtractor implements ContainerExtractor {

  private static final int STATE_READ_BOX_HEADER = 0;
  private static final int STATE_SKIP_BOX = 1;
  private static final int STATE_START_NESTED = 2;
  private static final int STATE_READ_NESTED = 3;
  private static final int STATE_ENDED = 4;

  public OutputSink output;
  public RandomAccessReader input;
  public OffsetWrapper sliceInput;
  public NestedExtractor boxReader;

  public int boxType;
  public long boxSize;
  /**
   * Header bytes of the current box consumed so far; 0 means a new header must be read, 8 after
   * the short header and 16 after an extended size.
   */
  public int headerSize;

  public final ParsableBuffer scratch = new ParsableBuffer(16);
  /**
   * Absolute position of the mdat payload; the nested reader's view and its returned seek
   * positions are shifted by it.
   */
  public long metaOffset = -1L;
  public int state = STATE_READ_BOX_HEADER;

  @Override
  public final boolean sniff(RandomAccessReader input) {
    return FileSourceOpener.sniff((StreamInput) input, true);
  }

  @Override
  public final void init(OutputSink output) {
    this.output = output;
  }

  @Override
  public final int read(RandomAccessReader input, SeekTarget seekPosition) throws MediaParseException {
    while (true) {
      switch (state) {
        case STATE_READ_BOX_HEADER:
          if (headerSize == 0) {
            if (!input.pollFully(0, 8, true, scratch.data)) {
              output.endTracks();
              output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
              state = STATE_ENDED;
              return -1;
            }
            headerSize = 8;
            scratch.setPosition(0);
            boxSize = scratch.readUnsignedInt();
            boxType = scratch.readInt();
          }

          // A 32-bit size of 1 means a 64-bit size follows; it lands in bytes 8 to 15 of scratch,
          // where the read position already sits after the first two fields.
          if (boxSize == 1L) {
            // The extended size is contained in the next 8-bytes from the current position
            input.readFully(scratch.data, 8, 8);
            headerSize += 8;
            boxSize = scratch.readUnsignedLongToLong();
          }
          // 1836086884 is the box type "mdat"
          if (boxType == 1836086884) {
            // Example: a box starting at 100 with an 8-byte header and size 500 gives metaOffset
            // 108, a box start of 100 and a payload length of 492.
            metaOffset = input.getPosition();
            long headerLength = headerSize;
            MotionPhotoMetadata motionPhotoMetadata = new MotionPhotoMetadata(
                0L,
                metaOffset - headerLength,
                -9223372036854775807L,
                metaOffset,
                boxSize - headerLength);

            TrackSink formatTrackOutput = output.track(1024, 4);
            FormatBuilder tmpFormat = new FormatBuilder();
            tmpFormat.sampleMimeType = MimeTypeUtil.normalize("image/heic");
            tmpFormat.metadata =
                new EntriesParameterSearchCallback(new MetadataEntry[] {motionPhotoMetadata});
            StringBuilderFloats.emitFormat(tmpFormat, formatTrackOutput);

            state = STATE_START_NESTED;
            break;
          }
          state = STATE_SKIP_BOX;
          break;
        case STATE_SKIP_BOX:
          input.skipFully((int) (boxSize - headerSize));
          headerSize = 0;
          state = STATE_READ_BOX_HEADER;
          break;
        case STATE_START_NESTED:
          if (boxReader == null) {
            boxReader = new NestedExtractor(ParserFactories.DEFAULT, 8);
          }
          // Asks the nested reader whether the payload is a format it accepts, reading through a
          // view that starts at metaOffset.
          OffsetWrapper tmpInput = sliceInput = new OffsetWrapper(input, metaOffset);
          if (boxReader.sniff(tmpInput)) {
            boxReader.init(new OffsetWrapper(metaOffset, Objects.requireNonNull(output), 5));
            state = STATE_READ_NESTED;
            break;
          }
          output.endTracks();
          output.seekMap(new UnseekableSeekMap(-9223372036854775807L));
          state = STATE_ENDED;
          break;
        case STATE_READ_NESTED:
          // Rebuilds the offset view when none exists or when the caller passes a different reader
          // than the cached one.
          if (sliceInput == null || input != this.input) {
            this.input = input;
            sliceInput = new OffsetWrapper(input, metaOffset);
          }
          NestedExtractor unstableBoxReader = this.boxReader;
          int result = unstableBoxReader.read(sliceInput, seekPosition);
          // When the nested reader returns 1, the seek position it set is shifted by metaOffset
          // before the result goes back to the caller.
          if (result == 1) {
            seekPosition.position += metaOffset;
          }
          return result;
        case STATE_ENDED:
          return -1;
        default:
          StateChecks.fail();
          return 0;
      }
    }
  }

  @Override
  public final void seek(long position, long timeUs) {
    // Seeking to 0 restarts box parsing and drops the nested reader, so a new one is built at the
    // next mdat; other positions reach the nested reader only once it is active.
    if (position == 0L) {
      state = STATE_READ_BOX_HEADER;
      headerSize = 0;
      metaOffset = -1L;
      if (boxReader != null) {
        boxReader = null;
      }
    } else if (state == STATE_READ_NESTED) {
      NestedExtractor unstableBoxReader = boxReader;
      unstableBoxReader.seek(position, timeUs);
    }
  }

  @Override
  public final void release() {
    if (boxReader != null) {
      boxReader = null;
    }
  }
}
