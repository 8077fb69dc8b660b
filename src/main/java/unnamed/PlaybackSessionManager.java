/*
 * Assigns session ids, one per window or ad position, and feeds the platform metrics reporter.
 * Each session is a SessionDescriptor stored in sessions under its id, and getOrAddSession finds
 * the best match for a window and period or makes a new one. updateCurrentSession picks the
 * current entry and then runs updateSessions, which marks entries created and activates the
 * current one, resetting the reporter's metrics. clearCurrentSession records the last finished
 * sequence, which decides which later positions are accepted. listener must be set before any
 * update runs.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Random;

/**
 * Keeps one entry per generated id, tracks the current entry id currentSessionId, and
 * lastRemovedCurrentWindowSequenceNumber, the highest sequence
 * finished so far, with -1 meaning none.
 */
public final class PlaybackSessionManager {
    /**
     * Session ids come from this shared supplier and serve as the keys of sessions.
     */
    public static final SessionIdSupplier DEFAULT_SESSION_ID_GENERATOR = new SessionIdSupplier(2);
    public static final Random RANDOM = new Random();
    public PlaybackMetricsReporter listener;
    public String currentSessionId;
    public final TimelineWindow a = new TimelineWindow();
    public final TimelinePeriod period = new TimelinePeriod();
    public final HashMap sessions = new HashMap<>();
    public MediaTimeline e = MediaTimeline.a;
    /**
     * At -1 nothing has been finished yet, so the committed point used below starts at 0.
     */
    public long lastRemovedCurrentWindowSequenceNumber = -1L;

    /**
     * Finishing an entry advances lastRemovedCurrentWindowSequenceNumber only if it had a sequence
     * and had been started; the current id is cleared either way.
     */
    public final void clearCurrentSession(SessionDescriptor entry) {
        long sequence = entry.windowSequenceNumber;
        // Example: a created entry with sequence 7 raises the value to 7, while an entry never
        // created, or one with sequence -1, leaves it as it was.
        if (sequence != -1L && entry.isCreated) {
            this.lastRemovedCurrentWindowSequenceNumber = sequence;
        }
        this.currentSessionId = null;
    }

    /**
     * Finds the entry matching the window and position, preferring the lowest sequence; creates
     * and stores a new one if none matches.
     */
    public final SessionDescriptor getOrAddSession(int windowIndex, MediaPeriodId position) {
        HashMap entries = this.sessions;
        SessionDescriptor bestMatch = null;
        long bestSequence = Long.MAX_VALUE;
        // A matching entry wins if its sequence is lower than the best so far, so matching entries
        // with sequences 5 and 3 yield the one with 3. An entry without a sequence always replaces
        // the current best and, once chosen, keeps out every later entry that has a sequence. With
        // several such entries the winner therefore depends on HashMap iteration order.
        for (SessionDescriptor entry : (Collection<SessionDescriptor>) entries.values()) {
            long sequence = entry.windowSequenceNumber;
            MediaPeriodId entryPosition = entry.adMediaPeriodId;
            // An entry without a sequence adopts this position's sequence, but only if it is not
            // older than the owner's committed point, which is the current entry's sequence or
            // lastRemovedCurrentWindowSequenceNumber + 1.
            if (sequence == -1L && windowIndex == entry.windowIndex && position != null) {
                long positionSequence = position.windowSequenceNumber;
                PlaybackSessionManager owner = entry.owner;
                SessionDescriptor ownerCurrent = (SessionDescriptor) owner.sessions.get(owner.currentSessionId);
                long committed;
                if (ownerCurrent == null || (committed = ownerCurrent.windowSequenceNumber) == -1L) {
                    committed = owner.lastRemovedCurrentWindowSequenceNumber + 1L;
                }
                // Example: when the owner's current entry has sequence 6, a position with sequence
                // 5 is not adopted, while 6 or 8 is.
                if (positionSequence >= committed) {
                    entry.windowSequenceNumber = positionSequence;
                }
            }
            long positionSequence;
            if (position != null && (positionSequence = position.windowSequenceNumber) != -1L) {
                // With a known sequence, entries without a position need the same sequence and a
                // non-ad position; entries with a position must match sequence, b and c exactly.
                if (entryPosition == null
                        ? position.isAd() || positionSequence != entry.windowSequenceNumber
                        : positionSequence != entryPosition.windowSequenceNumber || position.adGroupIndex != entryPosition.adGroupIndex || position.adIndexInAdGroup != entryPosition.adIndexInAdGroup) {
                    continue;
                }
            } else if (windowIndex != entry.windowIndex) {
                // Without a known sequence, only entries of the same window match.
                continue;
            }
            long updatedSequence = entry.windowSequenceNumber;
            if (updatedSequence != -1L && updatedSequence >= bestSequence) {
                // On a tie, an entry that has its own position replaces one that also has a
                // position.
                if (updatedSequence == bestSequence) {
                    String ignored = MediaPlatformInfo.DEVICE_DEBUG_INFO;
                    if (bestMatch.adMediaPeriodId != null && entryPosition != null) {
                        bestMatch = entry;
                    }
                }
                continue;
            }
            bestMatch = entry;
            bestSequence = updatedSequence;
        }
        // A new entry takes the next supplier id and is stored under it, so later lookups can find
        // it.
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
        // position must be non-null. Its period uid is resolved into the shared scratch period,
        // whose window index then selects the entry.
        return getOrAddSession(timeline.getPeriodByUid(position.periodUid, this.period).windowIndex, position).sessionId;
    }

    public final void updateCurrentSession(PlaybackEventTime request) {
        MediaTimeline timeline = request.timeline;
        int windowIndex = request.windowIndex;
        MediaPeriodId position = request.mediaPeriodId;
        boolean empty = timeline.isEmpty();
        String currentKey = this.currentSessionId;
        HashMap entries = this.sessions;
        // An empty timeline ends the current entry, if there is one, and does nothing else.
        if (empty) {
            if (currentKey != null) {
                SessionDescriptor current = (SessionDescriptor) entries.get(currentKey);
                // current.getClass() throws NullPointerException if the current id has no entry.
                current.getClass();
                clearCurrentSession(current);
                return;
            }
        } else {
            // previous is read before the current id changes, so the ad check below compares
            // against the entry that was current before.
            SessionDescriptor previous = (SessionDescriptor) entries.get(currentKey);
            this.currentSessionId = getOrAddSession(windowIndex, position).sessionId;
            // updateSessions runs with the new current id, which decides the entry it activates.
            updateSessions(request);
            if (position != null) {
                long sequence = position.windowSequenceNumber;
                if (position.isAd()) {
                    // Same sequence and same b and c as the previous entry means the ad position
                    // is unchanged, so no extra content entry is created.
                    if (previous != null && previous.windowSequenceNumber == sequence) {
                        MediaPeriodId previousPosition = previous.adMediaPeriodId;
                        if (previousPosition != null && previousPosition.adGroupIndex == position.adGroupIndex && previousPosition.adIndexInAdGroup == position.adIndexInAdGroup) {
                            return;
                        }
                    }
                    // Otherwise the entry for a position built from the ad's sequence and period
                    // uid is found or created.
                    getOrAddSession(windowIndex, new MediaPeriodId(sequence, position.periodUid));
                    // listener.getClass() throws NullPointerException when no listener is set, so
                    // a missing listener fails here.
                    this.listener.getClass();
                }
            }
        }
    }

    public final synchronized void updateSessions(PlaybackEventTime request) {
        // The same check makes a missing listener throw before anything changes.
        this.listener.getClass();
        if (request.timeline.isEmpty()) {
            return;
        }
        MediaPeriodId position = request.mediaPeriodId;
        if (position != null) {
            long sequence = position.windowSequenceNumber;
            // Positions without a sequence skip this age check.
            if (sequence != -1L) {
                SessionDescriptor current = (SessionDescriptor) this.sessions.get(this.currentSessionId);
                long committed;
                if (current == null || (committed = current.windowSequenceNumber) == -1L) {
                    committed = this.lastRemovedCurrentWindowSequenceNumber + 1L;
                }
                // Positions older than the committed point are ignored; e.g. with
                // lastRemovedCurrentWindowSequenceNumber = 4 and no current sequence, sequence 3 is
                // dropped and 5 is kept.
                if (sequence < committed) {
                    return;
                }
            }
            SessionDescriptor current = (SessionDescriptor) this.sessions.get(this.currentSessionId);
            // A current entry without a sequence in another window blocks this request.
            if (current != null && current.windowSequenceNumber == -1L && current.windowIndex != request.windowIndex) {
                return;
            }
        }
        SessionDescriptor entry = getOrAddSession(request.windowIndex, request.mediaPeriodId);
        // When there is no current entry, the first entry seen becomes current.
        if (this.currentSessionId == null) {
            this.currentSessionId = entry.sessionId;
        }
        MediaPeriodId requestPosition = request.mediaPeriodId;
        // For an ad position, the matching content entry is also created and started once.
        if (requestPosition != null && requestPosition.isAd()) {
            MediaPeriodId adPosition = request.mediaPeriodId;
            // The content position is built from the ad's period uid, sequence and ad group index.
            MediaPeriodId contentPosition = new MediaPeriodId(adPosition.periodUid, adPosition.windowSequenceNumber, adPosition.adGroupIndex);
            SessionDescriptor contentEntry = getOrAddSession(request.windowIndex, contentPosition);
            if (!contentEntry.isCreated) {
                contentEntry.isCreated = true;
                request.timeline.getPeriodByUid(request.mediaPeriodId.periodUid, this.period);
                Math.max(0L, MediaPlatformInfo.usToMs(this.period.getAdGroupTimeUs(request.mediaPeriodId.adGroupIndex)) + MediaPlatformInfo.usToMs(this.period.positionInWindowUs));
                this.listener.getClass();
            }
        }
        // Each entry is marked created only once; clearCurrentSession needs this flag to record
        // the entry's sequence.
        if (!entry.isCreated) {
            entry.isCreated = true;
            this.listener.getClass();
        }
        // Only the current entry is activated, and only once; ad positions skip the listener
        // reset.
        if (entry.sessionId.equals(this.currentSessionId) && !entry.isActive) {
            entry.isActive = true;
            PlaybackMetricsReporter listener = this.listener;
            String key = entry.sessionId;
            listener.getClass();
            MediaPeriodId lastPosition = request.mediaPeriodId;
            // An entry first activated at an ad position stays active without a metrics builder,
            // because isActive blocks any later reset.
            if (lastPosition == null || !lastPosition.isAd()) {
                // The previous session's metrics are reported and cleared first. Then the new id
                // and a fresh builder with the player name and version are set, so
                // maybeUpdateTimelineMetadata stores the timeline and period unless the period id
                // is null.
                listener.finishCurrentSession();
                listener.activeSessionId = key;
                listener.metricsBuilder = PlaybackMetricsSteps.setPlayerVersion(PlaybackMetricsSteps.setPlayerName(PlaybackMetricsBuilders.newBuilder()));
                listener.maybeUpdateTimelineMetadata(request.timeline, request.mediaPeriodId);
            }
        }
    }
}
