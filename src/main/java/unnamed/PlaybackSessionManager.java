package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

/**
 * Keeps one entry per generated id, tracks the current entry id f, and g, the highest sequence
 * finished so far, with -1 meaning none.
 */
public final class PlaybackSessionManager {
    public static final SessionIdSupplier DEFAULT_SESSION_ID_GENERATOR = new SessionIdSupplier(2);
    public static final Random RANDOM = new Random();
    public PlaybackMetricsReporter d;
    public String f;
    public final TimelineWindow a = new TimelineWindow();
    public final TimelinePeriod b = new TimelinePeriod();
    public final HashMap c = new HashMap<>();
    public MediaTimeline e = MediaTimeline.a;
    public long g = -1L;

    /**
     * Finishing an entry advances g only if it had a sequence and had been started; the current id
     * is cleared either way.
     */
    public final void clearCurrentSession(SessionDescriptor entry) {
        long sequence = entry.c;
        if (sequence != -1L && entry.e) {
            this.g = sequence;
        }
        this.f = null;
    }

    /**
     * Finds the entry matching the window and position, preferring the lowest sequence; creates
     * and stores a new one if none matches.
     */
    public final SessionDescriptor getOrAddSession(int windowIndex, MediaPeriodId position) {
        HashMap entries = this.c;
        SessionDescriptor bestMatch = null;
        long bestSequence = Long.MAX_VALUE;
        for (SessionDescriptor entry : (Collection<SessionDescriptor>) entries.values()) {
            long sequence = entry.c;
            MediaPeriodId entryPosition = entry.d;
            // An entry without a sequence adopts this position's sequence, but only if it is not
            // older than the owner's committed point, which is the current entry's sequence or g +
            // 1.
            if (sequence == -1L && windowIndex == entry.b && position != null) {
                long positionSequence = position.windowSequenceNumber;
                PlaybackSessionManager owner = entry.g;
                SessionDescriptor ownerCurrent = (SessionDescriptor) owner.c.get(owner.f);
                long committed;
                if (ownerCurrent == null || (committed = ownerCurrent.c) == -1L) {
                    committed = owner.g + 1L;
                }
                if (positionSequence >= committed) {
                    entry.c = positionSequence;
                }
            }
            long positionSequence;
            if (position != null && (positionSequence = position.windowSequenceNumber) != -1L) {
                // With a known sequence, entries without a position need the same sequence and a
                // non-ad position; entries with a position must match sequence, b and c exactly.
                if (entryPosition == null
                        ? position.isAd() || positionSequence != entry.c
                        : positionSequence != entryPosition.windowSequenceNumber || position.adGroupIndex != entryPosition.adGroupIndex || position.adIndexInAdGroup != entryPosition.adIndexInAdGroup) {
                    continue;
                }
            } else if (windowIndex != entry.b) {
                continue;
            }
            long updatedSequence = entry.c;
            if (updatedSequence != -1L && updatedSequence >= bestSequence) {
                // On a tie, an entry that has its own position replaces one that also has a
                // position.
                if (updatedSequence == bestSequence) {
                    String ignored = MediaPlatformInfo.DEVICE_DEBUG_INFO;
                    if (bestMatch.d != null && entryPosition != null) {
                        bestMatch = entry;
                    }
                }
                continue;
            }
            bestMatch = entry;
            bestSequence = updatedSequence;
        }
        if (bestMatch == null) {
            String id = (String) DEFAULT_SESSION_ID_GENERATOR.get();
            bestMatch = new SessionDescriptor(this, id, windowIndex, position);
            entries.put(id, bestMatch);
        }
        return bestMatch;
    }

    /**
     * Resolves the window for this position in the timeline and returns that entry's id.
     */
    public final synchronized String getSessionForMediaPeriodId(MediaTimeline timeline, MediaPeriodId position) {
        return getOrAddSession(timeline.getPeriodByUid(position.periodUid, this.b).c, position).a;
    }

    public final void updateCurrentSession(PlaybackEventTime request) {
        MediaTimeline timeline = request.b;
        int windowIndex = request.c;
        MediaPeriodId position = request.d;
        boolean empty = timeline.isEmpty();
        String currentKey = this.f;
        HashMap entries = this.c;
        // An empty timeline ends the current entry, if there is one, and does nothing else.
        if (empty) {
            if (currentKey != null) {
                SessionDescriptor current = (SessionDescriptor) entries.get(currentKey);
                current.getClass();
                clearCurrentSession(current);
                return;
            }
        } else {
            SessionDescriptor previous = (SessionDescriptor) entries.get(currentKey);
            this.f = getOrAddSession(windowIndex, position).a;
            updateSessions(request);
            if (position != null) {
                long sequence = position.windowSequenceNumber;
                if (position.isAd()) {
                    // Same sequence and same b and c as the previous entry means the ad position
                    // is unchanged, so no extra content entry is created.
                    if (previous != null && previous.c == sequence) {
                        MediaPeriodId previousPosition = previous.d;
                        if (previousPosition != null && previousPosition.adGroupIndex == position.adGroupIndex && previousPosition.adIndexInAdGroup == position.adIndexInAdGroup) {
                            return;
                        }
                    }
                    getOrAddSession(windowIndex, new MediaPeriodId(sequence, position.periodUid));
                    this.d.getClass();
                }
            }
        }
    }

    public final synchronized void updateSessions(PlaybackEventTime request) {
        this.d.getClass();
        if (request.b.isEmpty()) {
            return;
        }
        MediaPeriodId position = request.d;
        if (position != null) {
            long sequence = position.windowSequenceNumber;
            if (sequence != -1L) {
                SessionDescriptor current = (SessionDescriptor) this.c.get(this.f);
                long committed;
                if (current == null || (committed = current.c) == -1L) {
                    committed = this.g + 1L;
                }
                // Positions older than the committed point are ignored; e.g. with g = 4 and no
                // current sequence, sequence 3 is dropped and 5 is kept.
                if (sequence < committed) {
                    return;
                }
            }
            SessionDescriptor current = (SessionDescriptor) this.c.get(this.f);
            // A current entry without a sequence in another window blocks this request.
            if (current != null && current.c == -1L && current.b != request.c) {
                return;
            }
        }
        SessionDescriptor entry = getOrAddSession(request.c, request.d);
        if (this.f == null) {
            this.f = entry.a;
        }
        MediaPeriodId requestPosition = request.d;
        // For an ad position, the matching content entry is also created and started once.
        if (requestPosition != null && requestPosition.isAd()) {
            MediaPeriodId adPosition = request.d;
            MediaPeriodId contentPosition = new MediaPeriodId(adPosition.periodUid, adPosition.windowSequenceNumber, adPosition.adGroupIndex);
            SessionDescriptor contentEntry = getOrAddSession(request.c, contentPosition);
            if (!contentEntry.e) {
                contentEntry.e = true;
                request.b.getPeriodByUid(request.d.periodUid, this.b);
                Math.max(0L, MediaPlatformInfo.usToMs(this.b.getAdGroupTimeUs(request.d.adGroupIndex)) + MediaPlatformInfo.usToMs(this.b.e));
                this.d.getClass();
            }
        }
        if (!entry.e) {
            entry.e = true;
            this.d.getClass();
        }
        // Only the current entry is activated, and only once; ad positions skip the listener
        // reset.
        if (entry.a.equals(this.f) && !entry.f) {
            entry.f = true;
            PlaybackMetricsReporter listener = this.d;
            String key = entry.a;
            listener.getClass();
            MediaPeriodId lastPosition = request.d;
            if (lastPosition == null || !lastPosition.isAd()) {
                listener.finishCurrentSession();
                listener.j = key;
                listener.k = PlaybackMetricsSteps.setPlayerVersion(PlaybackMetricsSteps.setPlayerName(PlaybackMetricsBuilders.newBuilder()));
                listener.maybeUpdateTimelineMetadata(request.b, request.d);
            }
        }
    }
}
