/*
 * Builds a seek index for one track from that track's cue points, which are looked up by trackId
 * in a SparseArray. Each cue's byte size and duration are its distance to the next cue. The last
 * kept cue instead runs to the end of the segment and to the total duration. A track with no cues
 * gets no index, so every seek resolves to the start.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Arrays;
import java.util.List;

public final class CuePointSeekMap implements PlaybackSource {

    public final SparseArray cuePoints;
    public final long lastCueTimeUs;
    public final CueIndex seekMap;
    public final int trackId;

    public CuePointSeekMap(SparseArray cuePoints, long lastCueTimeUs, int trackId, long fileSize, long segmentStart) {
        this.cuePoints = cuePoints;
        this.lastCueTimeUs = lastCueTimeUs;
        this.trackId = trackId;
        List<PositionKey> positionKeys = (List<PositionKey>) cuePoints.get(trackId);
        if (positionKeys == null || positionKeys.isEmpty()) {
            this.seekMap = null;
            return;
        }
        int pointCount = positionKeys.size();
        int[] sizes = new int[pointCount];
        long[] offsets = new long[pointCount];
        long[] durations = new long[pointCount];
        long[] timeUsList = new long[pointCount];
        for (int i = 0; i < pointCount; i++) {
            PositionKey positionKey = positionKeys.get(i);
            timeUsList[i] = positionKey.timeUs;
            offsets[i] = positionKey.position;
        }
        // Sizes and durations come from the gap to the following cue. For example, cues at offsets
        // 100 and 400 give the first cue a size of 300.
        for (int i = 0; i < pointCount - 1; i++) {
            int next = i + 1;
            sizes[i] = (int) (offsets[next] - offsets[i]);
            durations[i] = timeUsList[next] - timeUsList[i];
        }
        int lastPoint = pointCount - 1;
        int lastIndex = lastPoint;
        // Walks back past trailing cues whose time is at or beyond the total duration. Index 0 is
        // kept even if it is late too.
        while (lastIndex > 0 && timeUsList[lastIndex] >= lastCueTimeUs) {
            lastIndex--;
        }
        // The last kept cue spans to the end of the segment. With segmentStart 50, fileSize 1000
        // and an offset of 900, its size is 150.
        sizes[lastIndex] = (int) ((segmentStart + fileSize) - offsets[lastIndex]);
        durations[lastIndex] = lastCueTimeUs - timeUsList[lastIndex];
        // Arrays are trimmed only when trailing cues were dropped, so the index never holds
        // entries past the duration.
        if (lastIndex < lastPoint) {
            CloseUtils.logWarning("MatroskaExtractor", "Discarding trailing cue points with timestamps greater than total duration.");
            int newSize = lastIndex + 1;
            sizes = Arrays.copyOf(sizes, newSize);
            offsets = Arrays.copyOf(offsets, newSize);
            durations = Arrays.copyOf(durations, newSize);
            timeUsList = Arrays.copyOf(timeUsList, newSize);
        }
        this.seekMap = new CueIndex(sizes, offsets, durations, timeUsList);
    }

    @Override
    public boolean isReady() {
        List<PositionKey> positionKeys = (List<PositionKey>) cuePoints.get(trackId);
        return positionKeys != null && !positionKeys.isEmpty();
    }

    @Override
    public SeekPointPair seekTo(long timeUs) {
        return seekMap != null ? seekMap.seekPointsAt(timeUs) : new SeekPointPair(SeekPosition.START, SeekPosition.START);
    }

    @Override
    public long getDuration() {
        return lastCueTimeUs;
    }
}
