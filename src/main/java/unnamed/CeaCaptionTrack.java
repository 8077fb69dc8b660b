/*
 * Holds a fixed list of caption cues as a timeline with one event at time 0, and parses a stream's
 * descriptor bytes into caption Formats. The timeline shows the cues at any time from 0 on and
 * nothing before 0. parseSeiCaptions walks tag-length records and, for each record with tag 134,
 * builds one CEA-608 or CEA-708 Format per listed service.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CeaCaptionTrack implements CueTimeline {

    public final List cues;

    @Override
    public int getNextEventTimeIndex(long timeUs) {
        // Only a negative time has a next event, at index 0; from 0 on there is none, which -1
        // reports.
        return timeUs < 0 ? 0 : -1;
    }

    public CeaCaptionTrack(List list) {
        this.cues = list;
    }

    public List parseSeiCaptions(ElementaryStreamInfo info) {
        ParsableByteArray reader = new ParsableByteArray(info.descriptorBytes);

        List list = this.cues;
        // Each record is a tag byte, a length byte and a body of that many bytes. setPosition
        // below jumps to the end of the body whatever was read, so other tags are skipped.
        while(reader.bytesLeft() > 0) {
            int tag = reader.readUnsignedByte();
            int length = reader.readUnsignedByte();
            int nextPosition = reader.position + length;
            if (tag == 134) {
                ArrayList formats = new ArrayList();
                // The low five bits give the service count; for example, 0xE2 gives 2.
                int serviceCount = reader.readUnsignedByte() & 31;

                for(int service = 0; service < serviceCount; service++) {
                    String language = reader.readString(3);

                    boolean digital = false;
                    // A set top bit marks a 708 service whose channel is the low six bits (0xC3
                    // gives channel 3); otherwise the service is 608 on channel 1.
                    int flags = reader.readUnsignedByte();
                    if ((flags & 128) != 0) {
                        digital = true;
                    }
                    int channel;
                    String mimeType;
                    if (digital) {
                        channel = flags & 63;
                        mimeType = "application/cea-708";
                    } else {
                        mimeType = "application/cea-608";
                        channel = 1;
                    }

                    byte aspectFlags = (byte) reader.readUnsignedByte();
                    reader.skipBytes(1);
                    List initializationData = null;
                    if (digital) {
                        // 708 services get one byte of initialization data: 1 when bit 6 of the
                        // aspect byte is set, otherwise 0.
                        boolean wideAspect = (aspectFlags & 64) != 0;
                        byte[] defaultBytes = CaptionData.DEFAULT_BYTES;
                        initializationData = Collections.singletonList(wideAspect ? new byte[]{1} : new byte[]{0});
                    }
                    FormatBuilder builder = new FormatBuilder();
                    builder.sampleMimeType = Util.normalizeMimeType(mimeType);
                    builder.language = language;
                    builder.accessibilityChannel = channel;
                    builder.initializationData = initializationData;
                    Format format = new Format(builder);
                    formats.add(format);
                }
                // A later tag-134 record replaces an earlier record's list. With no such record,
                // the constructor's cues are returned.
                list = formats;
            }
            reader.setPosition(nextPosition);
        }
        return list;
    }

    @Override
    public long getEventTime(int i) {
        // Index 0 is the only valid index.
        ContentComponents.checkArgument(i == 0);
        return 0;
    }

    @Override
    public List getCues(long timeUs) {
        return timeUs >= 0 ? this.cues : Collections.EMPTY_LIST;
    }

    @Override
    public int getEventTimeCount() {
        return 1;
    }
}
