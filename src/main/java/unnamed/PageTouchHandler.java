/*
 * Tracks two parallel press tracks and key presses for a page: processFrame drives a down track
 * over TouchSample batches and processTouch drives an up track over ImageFrame batches. Each track
 * holds a pending sample, a launched coroutine job, a second job checked for a 40 ms window,
 * cancelled/committed/ignored flags and the time of its last commit. A press becomes pending in
 * the Main phase and then either commits through commitDown or commitUp, which dispatch its
 * position and may drain touches, or is dropped through clearPending when it moves too far or
 * another sample takes over; the Final phase can only drop. Key-down events launch one job per
 * key, kept in keyDownMap until key-up or clearKeyMaps cancels it.
 */
package unnamed;

import android.view.KeyEvent;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.Job;

public final class PageTouchHandler extends BaseTouchHandler {
    /**
     * Frame that opened the up track; it stays set from the Main-phase start in processTouch until
     * commitUp or clearPending(false) nulls it.
     */
    public ImageFrame pendingUp;
    public Job upJob;
    public Job downJob;
    /**
     * Up-track flags: cancelled marks that a still-active downJob was cancelled by a new press,
     * committed that the seek callback has already fired, and ignored that the press fell inside
     * the 40 ms window; commitUp and clearPending(false) reset all three.
     */
    public boolean upCancelled;
    public boolean upCommitted;
    public boolean upIgnored;
    /**
     * Sample that opened the down track; while it is non-null, processFrame takes the
     * commit-or-drop branches instead of looking for a new primary pointer.
     */
    public TouchSample pendingDown;
    public Job seekJob;
    public Job delayJob;
    public boolean downCancelled;
    public boolean downCommitted;
    public boolean downIgnored;
    public Action0 onSeekRequest;
    public boolean hapticEnabled;
    /**
     * Maps each key from CloseUtils.keyOf to the job its key-down launched, so a held key launches
     * at most one job until onKeyUp or clearKeyMaps removes the entry.
     */
    public final LongObjectMap keyDownMap;
    /**
     * Holds a KeyHoldState per key; clearKeyMaps cancels the job inside each entry before
     * clearing.
     */
    public final LongObjectMap keyUpMap;
    /**
     * Times of the last committed up and down presses, or -1 when there is none; the 40 ms checks
     * subtract them from a new press's time.
     */
    public long upTime;
    public long downTime;

    public PageTouchHandler(Action0 onCancel, Action0 onSeekRequest, EventChannelHolder channel, boolean dispatchDown) {
        // A null onSeekRequest turns off the seek coroutines, the haptic call and the ON_SEEK
        // entry; haptic feedback starts enabled.
        super(channel, null, dispatchDown, true, null, null, onCancel);
        this.onSeekRequest = onSeekRequest;
        this.hapticEnabled = true;
        LongObjectMap emptyMap = LongObjectMaps.EMPTY;
        this.keyDownMap = new LongObjectMap();
        this.keyUpMap = new LongObjectMap();
        this.upTime = -1L;
        this.downTime = -1L;
    }

    @Override
    public final void cancelPending() {
        // When both a channel and a pending event exist, the event is offered wrapped in a
        // TouchEvent before it is dropped; the up track is then reset too, which also calls
        // startSwipeTracking(false).
        EventChannelHolder ch = this.channel;
        if (ch != null) {
            PendingTouch pt = this.pendingEvent;
            if (pt != null) {
                ch.offer(new TouchEvent(pt));
            }
        }
        this.pendingEvent = null;
        this.clearPending(false);
    }

    @Override
    public final void onReset() {
        this.clearKeyMaps();
    }

    @Override
    public final void processFrame(SampleBatch gd, LoadPhase stage) {
        ArrayList candidates = (ArrayList) gd.samples;
        // The tracker is ensured first and, once the handler has started, created and attached on
        // demand so later batches of the same gesture reuse it.
        this.ensureTracker();
        if (this.started && this.tracker == null) {
            TouchTracker t = new TouchTracker(this);
            this.attachTracker(t);
            this.tracker = t;
        }
        if (stage == LoadPhase.Main) {
            // No press pending: the first primary pointer opens the down track, and the sample
            // stored is the batch's first one, marked selected.
            if (this.pendingDown == null) {
                for (int i = 0, n = candidates.size(); i < n; ++i) {
                    TouchSample pointer = (TouchSample) candidates.get(i);
                    if (TouchUtils.isPrimary(pointer)) {
                        TouchSample sample = (TouchSample) candidates.get(0);
                        sample.selected = true;
                        this.pendingDown = sample;
                        if (this.started) {
                            Job active = this.delayJob;
                            // An active delayJob means the previous press is still inside its
                            // window. Within 40 ms of downTime the press is flagged ignored, so
                            // its commit dispatches nothing; otherwise the old job is cancelled
                            // and downCancelled is set. Example: downTime 1000 and a press at 1030
                            // gives 30 < 40, so the press is ignored; at 1060 the old job is
                            // cancelled instead.
                            if (active != null && active.isActive()) {
                                TouchSettings service = (TouchSettings) Delay.currentValueOf(this, ServiceKeys.TOUCH_SETTINGS);
                                service.getClass();
                                // a second press within 40 ms of the last one is ignored
                                if (sample.timeMillis - this.downTime < 40L) {
                                    this.downIgnored = true;
                                    return;
                                }
                                this.downCancelled = true;
                                Job job = this.delayJob;
                                if (job != null) {
                                    job.cancel(null);
                                }
                                this.delayJob = null;
                            }
                            this.downCommitted = false;
                            this.startDownTracking(sample);
                            // The seek coroutine (kind 1) is launched only when a seek callback
                            // exists; clearPending(true) and commitDown cancel it.
                            if (this.onSeekRequest != null) {
                                this.seekJob = Launch.launch(this.getScope(), null, new TouchCoroutine(this, null, 1), 3);
                                return;
                            }
                        }
                        return;
                    }
                }
                return;
            }
            // Once committed, the press commits only when every sample is pending and not valid;
            // any other sample keeps the track open and marks all samples selected. The commit
            // time comes from the first sample and the position from pendingDown.
            if (this.downCommitted) {
                for (int i = 0, n = candidates.size(); i < n; ++i) {
                    TouchSample pointer = (TouchSample) candidates.get(i);
                    if (!pointer.pending || pointer.valid) {
                        for (int j = 0, m = candidates.size(); j < m; ++j) {
                            TouchSample pointer2 = (TouchSample) candidates.get(j);
                            pointer2.selected = true;
                        }
                        return;
                    }
                }
                TouchSample sample = (TouchSample) candidates.get(0);
                sample.selected = true;
                long time = sample.timeMillis;
                TouchSample pending = this.pendingDown;
                pending.getClass();
                this.commitDown(time, pending);
                return;
            }
            // Uncommitted press: samples that are unselected, pending and not valid are passed
            // over, and if all samples are like that, the press commits from the first sample.
            for (int i = 0, n = candidates.size(); i < n; ++i) {
                TouchSample pointer = (TouchSample) candidates.get(i);
                if (!pointer.selected && pointer.pending && !pointer.valid) {
                    continue;
                }
                // At the first other sample, the slop check runs over the whole batch and the
                // method returns either way. Any selected sample, or one whose Toggle-derived
                // difference from pendingDown exceeds the threshold, drops the track. Example:
                // threshold 8 and a derived value of -12 gives 12 > 8, so the track is dropped.
                float threshold = ((TouchSettings) Delay.currentValueOf(this, ServiceKeys.TOUCH_SETTINGS)).getSlopThreshold();
                for (int j = 0, m = candidates.size(); j < m; ++j) {
                    TouchSample pointer2 = (TouchSample) candidates.get(j);
                    TouchSample pending = this.pendingDown;
                    pending.getClass();
                    boolean movedPastSlop = Math.abs(Toggle.difference(Toggle.delta(pointer2.position, pending.position))) > threshold;
                    if (pointer2.selected || movedPastSlop) {
                        this.clearPending(true);
                        return;
                    }
                }
                return;
            }
            TouchSample sample = (TouchSample) candidates.get(0);
            sample.selected = true;
            long time = sample.timeMillis;
            TouchSample pending = this.pendingDown;
            pending.getClass();
            this.commitDown(time, pending);
            return;
        }
        // In the Final phase, an uncommitted press is dropped when a different sample in the batch
        // has been selected.
        if (stage == LoadPhase.Final && this.pendingDown != null && !this.downCommitted) {
            for (int j = 0, m = candidates.size(); j < m; ++j) {
                TouchSample pointer2 = (TouchSample) candidates.get(j);
                if (pointer2.selected && pointer2 != this.pendingDown) {
                    this.clearPending(true);
                    return;
                }
            }
        }
    }

    @Override
    public final void applyProperties(PropertyBuilder bundle) {
        // The ON_SEEK entry is published only when a seek callback exists, matching the guard on
        // the seek coroutines.
        if (this.onSeekRequest != null) {
            SeekCallback callback = new SeekCallback(9, this);
            PropertyKey[] keys = PropertyKeys.KEYS;
            bundle.put(EntryKeys.ON_SEEK, new ActionEntry(null, callback));
        }
    }

    @Override
    public final void onSwipeAbort() {
        this.clearPending(true);
    }

    @Override
    public final void resetTracking() {
        this.clearKeyMaps();
    }

    @Override
    public final boolean onKeyDown(KeyEvent event) {
        // Launches the key coroutine (kind 2) only on the first key-down of a key with no recorded
        // job, and reports the event consumed only then; repeats while the job is recorded return
        // false.
        boolean consumed = false;
        long key = CloseUtils.keyOf(event);
        if (this.onSeekRequest != null && this.keyDownMap.get(key) == null) {
            Job job = Launch.launch(this.getScope(), null, new TouchCoroutine(this, null, 2), 3);
            this.keyDownMap.put(key, job);
            consumed = true;
        }
        KeyHoldState state = (KeyHoldState) this.keyUpMap.get(key);
        return consumed;
    }

    @Override
    public final void onKeyUp(KeyEvent event) {
        long key = CloseUtils.keyOf(event);
        // A recorded job that is still active is cancelled and touches then drain; a recorded job
        // that has already finished skips the drain; a key with no entry only drains. Any entry is
        // removed either way.
        boolean cancelled = false;
        if (this.keyDownMap.get(key) != null) {
            Job job = (Job) this.keyDownMap.get(key);
            if (job != null) {
                if (job.isActive()) {
                    job.cancel(null);
                } else {
                    cancelled = true;
                }
            }
            this.keyDownMap.remove(key);
        }
        if (!cancelled) {
            this.drainTouches();
        }
    }

    /**
     * Drops one track, true for down and false for up, cancelling that track's two jobs, clearing
     * its flags and setting its last-commit time to -1, then starts swipe tracking for the same
     * side. With the second job gone, the next press skips the 40 ms check.
     */
    public final void clearPending(boolean isDown) {
        if (isDown) {
            this.pendingDown = null;
            Job job = this.seekJob;
            if (job != null) {
                job.cancel(null);
            }
            this.seekJob = null;
            Job job2 = this.delayJob;
            if (job2 != null) {
                job2.cancel(null);
            }
            this.delayJob = null;
            this.downCancelled = false;
            this.downCommitted = false;
            this.downTime = -1L;
            this.downIgnored = false;
        } else {
            this.pendingUp = null;
            Job job3 = this.upJob;
            if (job3 != null) {
                job3.cancel(null);
            }
            this.upJob = null;
            Job job4 = this.downJob;
            if (job4 != null) {
                job4.cancel(null);
            }
            this.downJob = null;
            this.upCancelled = false;
            this.upCommitted = false;
            this.upTime = -1L;
            this.upIgnored = false;
        }
        this.startSwipeTracking(isDown);
    }

    public final void commitDown(long time, TouchSample sample) {
        // Dispatches the pending position only when the handler has started and the press was not
        // ignored, recording time as downTime; touches drain unless the press was committed or
        // cancelled. The track is then reset in every case, but delayJob is kept, so the next
        // press can still find it active and face the 40 ms check.
        if (this.started && !this.downIgnored) {
            this.dispatchCommit(sample.position, true);
            this.downTime = time;
            if (!this.downCommitted && !this.downCancelled) {
                this.drainTouches();
            }
        }
        this.pendingDown = null;
        this.downIgnored = false;
        this.downCancelled = false;
        Job job = this.seekJob;
        if (job != null) {
            job.cancel(null);
        }
        this.seekJob = null;
        this.downCommitted = false;
    }

    public final void commitUp(long time, ImageFrame frame) {
        // Up-track mirror of commitDown: upJob is cancelled and downJob is kept, and downJob is
        // the job processTouch checks for the up track's 40 ms window.
        if (this.started && !this.upIgnored) {
            this.dispatchCommit(frame.position, false);
            this.upTime = time;
            if (!this.upCommitted && !this.upCancelled) {
                this.drainTouches();
            }
        }
        this.pendingUp = null;
        this.upIgnored = false;
        this.upCancelled = false;
        Job job = this.upJob;
        if (job != null) {
            job.cancel(null);
        }
        this.upJob = null;
        this.upCommitted = false;
    }

    public final void clearKeyMaps() {
        // Walks each map's metadata words, eight one-byte slots per group, cancels the job of
        // every slot whose byte is below 128, then clears the map; in the up map the job sits
        // inside each KeyHoldState.
        LongObjectMap downMap = this.keyDownMap;
        Object[] downValues = downMap.values;
        long[] downMetadata = downMap.metadata;
        int lastGroup = downMetadata.length - 2;
        if (lastGroup >= 0) {
            int group = 0;
            while (true) {
                long word = downMetadata[group];
                // groups whose slots are all empty or deleted are skipped
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    // Earlier groups scan 8 slots and the last group 7. With lastGroup 2, group 0
                    // gives ~(-2) = 1, which shifts to 0, so 8 slots; group 2 gives ~0 = -1, which
                    // shifts to 1, so 7 slots, and the loop then breaks.
                    int slots = 8 - (~(group - lastGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 0xffL) < 128L) {
                            ((Job) downValues[(group << 3) + slot]).cancel(null);
                        }
                        // Shifts so the next slot's byte sits in the low eight bits.
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastGroup) {
                    break;
                }
                group++;
            }
        }
        downMap.clear();
        LongObjectMap upMap = this.keyUpMap;
        Object[] upValues = upMap.values;
        long[] upMetadata = upMap.metadata;
        int lastUpGroup = upMetadata.length - 2;
        if (lastUpGroup >= 0) {
            int group = 0;
            while (true) {
                long word = upMetadata[group];
                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                    int slots = 8 - (~(group - lastUpGroup) >>> 31);
                    for (int slot = 0; slot < slots; slot++) {
                        if ((word & 0xffL) < 128L) {
                            ((KeyHoldState) upValues[(group << 3) + slot]).job.cancel(null);
                        }
                        word >>= 8;
                    }
                    if (slots != 8) {
                        break;
                    }
                }
                if (group == lastUpGroup) {
                    break;
                }
                group++;
            }
        }
        upMap.clear();
    }

    @Override
    public final void processTouch(FrameBatch batch, LoadPhase stage, long now) {
        // The base processing runs first, whatever the phase.
        super.processTouch(batch, stage, now);
        List frames;
        if (stage == LoadPhase.Main) {
            boolean handleUp = false;
            if (this.pendingUp != null) {
                // With a press pending, a batch of kind 2 fires the seek once: the up job is
                // cancelled, the callback invoked, haptic feedback 0 performed if enabled, and
                // upCommitted set so later batches take the commit branch.
                if (batch.kind == 2) {
                    handleUp = true;
                }
                frames = batch.frames;
                if (handleUp && !this.upCommitted && this.started && this.onSeekRequest != null) {
                    Job previous = this.upJob;
                    if (previous != null) {
                        previous.cancel(null);
                    }
                    this.upJob = null;
                    Action0 callback = this.onSeekRequest;
                    if (callback != null) {
                        callback.invoke();
                    }
                    if (this.hapticEnabled) {
                        ((HapticService) (HapticFeedback) Delay.currentValueOf(this, ServiceKeys.HAPTIC)).perform(0);
                    }
                    this.upCommitted = true;
                }
                // Once committed, a batch with any frame that is not down is consumed whole and
                // the track waits; only when every frame is down does the press commit, at the
                // first frame's time.
                if (this.upCommitted) {
                    for (int i = 0, n = frames.size(); i < n; ++i) {
                        if (!SyncLauncher.isPointerDown((ImageFrame) frames.get(i))) {
                            for (int j = 0, m = frames.size(); j < m; ++j) {
                                ((ImageFrame) frames.get(j)).consume();
                            }
                            return;
                        }
                    }
                    ImageFrame frame = (ImageFrame) frames.get(0);
                    frame.consume();
                    long time = frame.timeMillis;
                    ImageFrame pending = this.pendingUp;
                    pending.getClass();
                    this.commitUp(time, pending);
                    return;
                }
                // Not committed: any frame that is not pending triggers the release and timeout
                // check against timeoutFor(now), and the track is dropped if any frame is released
                // or timed out. If every frame is pending, the first one is consumed and the press
                // commits.
                for (int i = 0, n = frames.size(); i < n; ++i) {
                    if (!SyncLauncher.isPending((ImageFrame) frames.get(i))) {
                        long threshold = this.timeoutFor(now);
                        for (int j = 0, m = frames.size(); j < m; ++j) {
                            ImageFrame f = (ImageFrame) frames.get(j);
                            if (f.isReleased() || SyncLauncher.isTimedOut(f, now, threshold)) {
                                this.clearPending(false);
                                return;
                            }
                        }
                        return;
                    }
                }
                ImageFrame frame = (ImageFrame) frames.get(0);
                frame.consume();
                long time = frame.timeMillis;
                ImageFrame pending = this.pendingUp;
                pending.getClass();
                this.commitUp(time, pending);
                return;
            }
            // No press pending: a batch that canStart accepts opens the up track from its consumed
            // first frame, with the same 40 ms check against upTime, here guarded by downJob, and
            // launches the seek coroutine as kind 0.
            if (CoroutineOps.canStart(batch, true, false)) {
                ImageFrame frame = (ImageFrame) batch.frames.get(0);
                frame.consume();
                this.pendingUp = frame;
                if (this.started) {
                    Job active = this.downJob;
                    if (active != null && active.isActive()) {
                        ((TouchSettings) Delay.currentValueOf(this, ServiceKeys.TOUCH_SETTINGS)).getClass();
                        if (frame.timeMillis - this.upTime < 40L) {
                            this.upIgnored = true;
                            return;
                        }
                        this.upCancelled = true;
                        Job job = this.downJob;
                        if (job != null) {
                            job.cancel(null);
                        }
                        this.downJob = null;
                    }
                    this.upCommitted = false;
                    this.startUpTracking(frame);
                    if (this.onSeekRequest != null) {
                        this.upJob = Launch.launch(this.getScope(), null, new TouchCoroutine(this, null, 0), 3);
                        return;
                    }
                }
            }
        } else if (stage == LoadPhase.Final && this.pendingUp != null && !this.upCommitted) {
            // In the Final phase, an uncommitted press is dropped when a released frame other than
            // the pending one arrives.
            frames = batch.frames;
            for (int i = 0, n = frames.size(); i < n; ++i) {
                ImageFrame f = (ImageFrame) frames.get(i);
                if (f.isReleased() && f != this.pendingUp) {
                    this.clearPending(false);
                    return;
                }
            }
        }
    }
}
