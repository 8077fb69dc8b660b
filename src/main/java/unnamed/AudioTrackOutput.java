/*
 * Wraps one AudioTrack as an audio output. write pushes PCM or encoded buffers into the track and
 * counts what was accepted. getPlaybackPositionUs turns head positions and platform timestamps
 * into a smoothed position in microseconds. Position work is shared between an
 * AudioPositionTracker, which averages head-position samples and queries latency, and its
 * TimestampPoller, whose state machine decides when a timestamp can be extrapolated. Underrun
 * checks run only on the thread that constructed the output. A write failure that allows
 * recreating the track marks the player holder as stopped before the exception is thrown.
 */
package unnamed;

import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.Build;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.ScheduledExecutorService;

public final class AudioTrackOutput extends AudioOutput {
  public static int releaseCount;
  public static ScheduledExecutorService releaseExecutor;
  public static final Object releaseLock = new Object();
  public final AudioTrack audioTrack;
  public final AudioPositionTracker positionTracker;
  public final float playbackSpeed;
  public final ListenerHost listener;
  public final boolean isPcm;
  public final int pcmFrameSize;
  public final ThreadOwner owningThread;
  /** The output's listeners, on its creating thread: the same object as owningThread. */
  public final ThreadOwner listeners;
  /**
   * Holds the underrun count seen at the last check on the owning thread; a larger count from the
   * track posts one notification.
   */
  public int lastUnderrunCount;
  public ByteBufferHolder audioTimestampPoller;
  public boolean hasPendingWrite;
  /**
   * Used only for PCM output: the total bytes accepted by the track, which getWrittenFrames
   * converts to frames.
   */
  public long writtenBytes;
  /**
   * Used only for non-PCM output: frames credited for buffers that were written completely.
   */
  public long passthroughFrames;
  /**
   * Used only for non-PCM output: the value is computed once by PcmUtils.pcmFrameCount from the
   * first buffer written, and 0 means not yet computed.
   */
  public int bytesPerFrameSize;
  public final ConfigSnapshot config;
  /**
   * The last presentation time passed to write, reused when a later call passes Long.MIN_VALUE.
   */
  public long presentationTimeUs;
  /**
   * A 16-byte big-endian header, used only below API 26 when config.showHeader is set. preV21Bytes
   * counts the bytes of the current buffer still to write, and 0 means the next call starts a new
   * header.
   */
  public ByteBuffer preV21Header;
  public int preV21Bytes;
  public final OffloadListener offloadListener;

  public AudioTrackOutput(AudioTrack track, ConfigSnapshot parameterKey, ListenerHost callbackHost, float f, Clock clock) {
    this.audioTrack = track;
    this.config = parameterKey;
    this.playbackSpeed = f;
    this.listener = callbackHost;
    ThreadOwner owningThread = new ThreadOwner(Thread.currentThread());
    this.owningThread = owningThread;
    this.listeners = owningThread;

    this.isPcm = Checks.isEncodingPcm(parameterKey.columns);

    if (isPcm) {
      // For example, 2 bytes per sample and a config.spacing with two bits set gives 4 bytes per
      // frame.
      pcmFrameSize = Checks.bytesPerSample(parameterKey.columns) * Integer.bitCount(parameterKey.spacing);
    } else {
      pcmFrameSize = -1;
    }

    this.positionTracker = new AudioPositionTracker(new ListenerHost(7, this), clock, track, parameterKey.columns, pcmFrameSize, parameterKey.density);

    if (callbackHost != null) {
      audioTimestampPoller = new ByteBufferHolder(track, callbackHost);
    }

    // isOffloaded returns false below API 29, so no offload listener is created there.
    this.offloadListener = isOffloaded() ? new OffloadListener(this) : null;
  }

  /**
   * Sampling and polling run only while the track is playing. After that, the position comes from
   * an extrapolated timestamp if the poller is in state 2, and from the tracker's presentation
   * position otherwise. It is then smoothed and recorded while playing.
   */
  public final long getPlaybackPositionUs() {
    AudioPositionTracker tracker = this.positionTracker;
    Clock clock = tracker.clock;
    TimestampPoller poller = tracker.timestampPoller;
    AudioTrack track = tracker.audioTrack;

    poll:
    {
      if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
        long[] playbackPositionUsOffsets = tracker.positionSamples;
        clock.getClass();
        long nowUs = System.nanoTime() / 1000L;

        // A head-position sample is taken at most every 30 ms. A zero position leaves the poll
        // block at once, which also skips the latency query and timestamp polling for this call.
        if (nowUs - tracker.lastPlaybackHeadPosition >= 30000L) {
          long framesToUs = Checks.framesToUs(tracker.getPlaybackPositionUs(), tracker.sampleRate);
          if (framesToUs == 0L) {
            break poll;
          }
          int sampleIndex = tracker.sampleRateCorrection;
          float speed = tracker.playbackSpeed;
          // Each slot stores the speed-adjusted head position minus now. For example, 1,000,000 us
          // of frames at speed 2.0 stores 500,000 - nowUs.
          playbackPositionUsOffsets[sampleIndex] =
              (speed != 1.0F ? Math.round((double) framesToUs / speed) : framesToUs) - nowUs;
          // The ten slots form a ring: sampleRateCorrection is the next slot to fill, and
          // playbackStateCode counts the filled slots, up to 10.
          tracker.sampleRateCorrection = (tracker.sampleRateCorrection + 1) % 10;
          int count = tracker.playbackStateCode;
          if (count < 10) {
            tracker.playbackStateCode = count + 1;
          }
          tracker.lastPlaybackHeadPosition = nowUs;
          tracker.startTimeUs = 0L;

          // Average of the collected offsets
          int index = 0;
          while (true) {
            int iteration = tracker.playbackStateCode;
            if (index >= iteration) {
              break;
            }
            long sum = tracker.startTimeUs;
            // Each term is divided before it is added, so the result can be slightly below the
            // exact mean.
            tracker.startTimeUs = playbackPositionUsOffsets[index] / iteration + sum;
            index++;
          }
        }

        long previousOffsetUs = tracker.positionOffsetUs;
        // On PCM tracks, latency is read through reflection at most every 500 ms. The buffer
        // duration is subtracted, the result is clamped at zero, and values above 10 s are
        // replaced by zero. Any exception clears latencyMethod, so the query is never tried again.
        if (tracker.hasPcmEncoding) {
          Method method = tracker.latencyMethod;
          if (method != null && nowUs - tracker.lastReportedPositionUs >= 500000L) {
            try {
              Integer latencyMs = (Integer) method.invoke(track, (Object[]) null);
              String tag = Checks.TAG;
              long latencyUs = Math.max(
                  tracker.positionOffsetUs = latencyMs.intValue() * 1000L - tracker.bufferDurationUs, 0L);
              tracker.positionOffsetUs = latencyUs;
              if (latencyUs > 10000000L) {
                CloseUtils.warn(
                        "AudioTrackAudioOutput",
                        "Ignoring impossibly large audio latency: " + latencyUs
                );
                tracker.positionOffsetUs = 0L;
              }
            } catch (Exception e) {
              tracker.latencyMethod = null;
            }
            tracker.lastReportedPositionUs = nowUs;
          }
        }

        // A changed latency offset forces an immediate timestamp poll instead of waiting for
        // pollIntervalUs.
        boolean offsetChanged = previousOffsetUs != tracker.positionOffsetUs;
        float playbackSpeed = tracker.playbackSpeed;
        long presentationPositionUs = tracker.getPresentationPositionUs(nowUs);
        TimestampState timestamp = poller.timestamp;
        int sampleRate = poller.sampleRate;

        if (offsetChanged || nowUs - poller.lastPollTimeUs >= poller.pollIntervalUs) {
          poller.lastPollTimeUs = nowUs;
          AudioTimestamp audioTimestamp = timestamp.audioTimestamp;
          boolean timestampReady = timestamp.audioTrack.getTimestamp(audioTimestamp);
          if (timestampReady) {
            long framePosition = audioTimestamp.framePosition;
            long lastFramePosition = timestamp.lastFramePosition;
            // Extend the reported 32-bit frame position across wraparounds
            if (lastFramePosition > framePosition) {
              // A pending reset folds the old position into resetOffset instead of counting a
              // wrap. For example, a last position of 4,294,967,000 followed by 100 with no reset
              // gives wrapCount 1 and an extended position of 100 + 2^32.
              if (timestamp.pendingReset) {
                timestamp.resetOffset += lastFramePosition;
                timestamp.pendingReset = false;
              } else {
                timestamp.wrapCount += 1L;
              }
            }
            timestamp.lastFramePosition = framePosition;
            timestamp.extendedPosition = framePosition + timestamp.resetOffset + (timestamp.wrapCount << 32);
          }
          if (timestampReady) {
            ListenerHost timestampListener = poller.listener;
            long timestampUs = audioTimestamp.nanoTime / 1000L;
            long extendedPosition = timestamp.extendedPosition;
            long referenceUs = timestamp.audioTimestamp.nanoTime / 1000L;
            long positionUs = Checks.framesToUs(extendedPosition, sampleRate);
            long expectedPositionUs = Checks.scaleUs(playbackSpeed, nowUs - referenceUs) + positionUs;
            // A timestamp more than 5 s away from the system clock, or one whose projected
            // position is more than 5 s from the tracker's estimate, moves the poller to error
            // state 4. A consistent timestamp moves state 4 back to 0.
            if (Math.abs(timestampUs - nowUs) > 5000000L) {
              long position = timestamp.extendedPosition;
              CloseUtils.warn("AudioTrackAudioOutput",
                      "Spurious audio timestamp (system clock mismatch): " + position + ", " + timestampUs + ", "
                      + nowUs + ", " + presentationPositionUs + ", "
                      + ((AudioTrackOutput) timestampListener.owner).getWrittenFrames());
              poller.setState(4);
            } else if (Math.abs(expectedPositionUs - presentationPositionUs) > 5000000L) {
              long position = timestamp.extendedPosition;
              CloseUtils.warn("AudioTrackAudioOutput",
                      "Spurious audio timestamp (frame position mismatch): " + position + ", " + timestampUs + ", "
                      + nowUs + ", " + presentationPositionUs + ", "
                      + ((AudioTrackOutput) timestampListener.owner).getWrittenFrames());
              poller.setState(4);
            } else if (poller.state == 4) {
              poller.setState(0);
            }
          }

          // States: 0 initializing, 1 timestamp seen, 2 advancing, 3 no timestamp, 4 error
          int state = poller.state;
          // State 0 waits for a timestamp no older than the moment the state was entered and keeps
          // it as the reference. After 500 ms without one, it moves to state 3.
          if (state == 0) {
            if (timestampReady) {
              long nanoTime = audioTimestamp.nanoTime;
              if (nanoTime / 1000L >= poller.stateEnterTimeUs) {
                poller.referenceFrames = timestamp.extendedPosition;
                poller.referenceTimeUs = nanoTime / 1000L;
                poller.setState(1);
              }
            } else if (nowUs - poller.stateEnterTimeUs > 500000L) {
              poller.setState(3);
            }
          } else if (state == 1) {
            // State 1 moves to 2 when a later timestamp and the reference, both projected to now,
            // agree within 1 ms. Otherwise it keeps replacing the reference until 2 s have passed,
            // then moves to 3. A missing timestamp sends it back to 0.
            if (timestampReady) {
              long extendedPosition = timestamp.extendedPosition;
              long referenceFrames = poller.referenceFrames;
              if (extendedPosition > referenceFrames) {
                long referenceTimeUs = poller.referenceTimeUs;
                long referenceFramesUs = Checks.framesToUs(referenceFrames, sampleRate);
                long referencePositionUs = Checks.scaleUs(playbackSpeed, nowUs - referenceTimeUs) + referenceFramesUs;
                long currentFrames = timestamp.extendedPosition;
                long currentTimeUs = timestamp.audioTimestamp.nanoTime / 1000L;
                long currentFramesUs = Checks.framesToUs(currentFrames, sampleRate);
                if (Math.abs(Checks.scaleUs(playbackSpeed, nowUs - currentTimeUs) + currentFramesUs - referencePositionUs) < 1000L) {
                  poller.setState(2);
                  break poll;
                }
              }
              if (nowUs - poller.stateEnterTimeUs > 2000000L) {
                poller.setState(3);
              } else {
                poller.referenceFrames = timestamp.extendedPosition;
                poller.referenceTimeUs = audioTimestamp.nanoTime / 1000L;
              }
            } else {
              poller.setState(0);
            }
          } else if (state == 2) {
            if (!timestampReady) {
              poller.setState(0);
            }
          } else if (state == 3) {
            if (timestampReady) {
              poller.setState(0);
            }
          } else if (state != 4) {
            ErrorReporter.report();
            return 0L;
          }
        }
      }
    }

    clock.getClass();
    long nowUs = System.nanoTime() / 1000L;
    boolean hasAdvancingTimestamp = poller.state == 2;
    long positionUs;
    if (hasAdvancingTimestamp) {
      float playbackSpeed = tracker.playbackSpeed;
      TimestampState timestamp = poller.timestamp;
      long extendedPosition = timestamp.extendedPosition;
      long timestampTimeUs = timestamp.audioTimestamp.nanoTime / 1000L;
      long framesUs = Checks.framesToUs(extendedPosition, poller.sampleRate);
      // The position is the frame time of the timestamp plus the wall time elapsed since it,
      // scaled by speed.
      positionUs = Checks.scaleUs(playbackSpeed, nowUs - timestampTimeUs) + framesUs;
    } else {
      positionUs = tracker.getPresentationPositionUs(nowUs);
    }

    int playState = track.getPlayState();
    // 3 is AudioTrack.PLAYSTATE_PLAYING and 1 is PLAYSTATE_STOPPED. While playing, the
    // discontinuity check is skipped only when the timestamp is not advancing and the poller is
    // still in state 0 or 1.
    if (playState == 3) {
      if (!hasAdvancingTimestamp) {
        int pollState = poller.state;
        if (pollState != 0 && pollState != 1) {
          tracker.maybeNotifyPositionDiscontinuity(positionUs);
        }
      } else {
        tracker.maybeNotifyPositionDiscontinuity(positionUs);
      }
      long lastSystemTimeUs = tracker.lastSystemTimeUs;
      // This value, Long.MIN_VALUE + 1, means there is no earlier sample, so the first reading is
      // stored without clamping.
      if (lastSystemTimeUs != -9223372036854775807L) {
        long deltaPosition = positionUs - tracker.lastSampleTimeUs;
        long scaledElapsedUs = Checks.scaleUs(tracker.playbackSpeed, nowUs - lastSystemTimeUs);
        long predictedPositionUs = tracker.lastSampleTimeUs + scaledElapsedUs;
        long abs = Math.abs(predictedPositionUs - positionUs);
        // Keep the position within 10% of the elapsed time around the prediction
        if (deltaPosition != 0L && abs < 1000000L) {
          // For example, 200,000 us elapsed at speed 1 gives a margin of 20,000 us, so a raw
          // reading 250,000 us past the last position is clamped to 220,000 us past it.
          long margin = scaledElapsedUs * 10L / 100L;
          positionUs = Checks.clamp(positionUs, predictedPositionUs - margin, predictedPositionUs + margin);
        }
      }
      tracker.lastSystemTimeUs = nowUs;
      tracker.lastSampleTimeUs = positionUs;
    } else if (playState == 1) {
      tracker.maybeNotifyPositionDiscontinuity(positionUs);
    }
    return positionUs;
  }

  /**
   * For PCM output, written bytes are rounded up to whole frames: 10 bytes at 4 bytes per frame
   * counts as 3 frames. Other encodings return the running passthrough count.
   */
  public final long getWrittenFrames() {
    if (isPcm) {
      long writtenBytes = this.writtenBytes;
      long frameSize = pcmFrameSize;

      // Ceiling-style rounding
      String str = Checks.TAG;
      writtenBytes = (writtenBytes + frameSize - 1L) / frameSize;

      return writtenBytes;
    } else {
      return passthroughFrames;
    }
  }

  public final boolean isOffloaded() {
      int sdkInt = Build.VERSION.SDK_INT;
      if (sdkInt >= Build.VERSION_CODES.Q) {
          return audioTrack.isOffloadedPlayback();
      } else {
          return false;
      }
  }

  /**
   * i is multiplied by bytesPerFrameSize when a non-PCM buffer completes, and j is the
   * presentation time in microseconds, or Long.MIN_VALUE to reuse the previous one. The method
   * returns true only when the whole buffer was consumed. Negative results throw
   * WriteFailedException, and every throwable is rethrown unchecked.
   */
  public final boolean write(int i, long j, ByteBuffer buffer) {
    try {
      ConfigSnapshot cfg = this.config;
      boolean s = this.isPcm;
      if (!s && bytesPerFrameSize == 0) {
        bytesPerFrameSize = PcmUtils.pcmFrameCount(cfg.columns, buffer);
      }
      ThreadOwner owningThread = this.owningThread;
      Thread currentThread = Thread.currentThread();
      Thread thread = owningThread.thread;
      AudioTrack audioTrack = this.audioTrack;
      boolean result = false;

      if (currentThread == thread) {
        getWrittenFrames();
        int underrunCount = audioTrack.getUnderrunCount();
        // A notification is posted only when the track's underrun count rose since the last check.
        boolean underrun = underrunCount > lastUnderrunCount;
        lastUnderrunCount = underrunCount;
        if (underrun) {
          owningThread.post(-1, new Logger(16));
        }
      }

      int remaining = buffer.remaining();
      int written;
      writing:
      {
        if (cfg.showHeader) {
          if (j == Long.MIN_VALUE) {
            j = this.presentationTimeUs;
          } else {
            this.presentationTimeUs = j;
          }
          int size = buffer.remaining();
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From API 26, the timestamp is passed with the data in nanoseconds. Mode 1 is
            // AudioTrack.WRITE_NON_BLOCKING, so a call may accept only part of the buffer.
            written = audioTrack.write(buffer, size, 1, j * 1000L);
          } else {
            if (preV21Header == null) {
              preV21Header = ByteBuffer.allocate(16);
              preV21Header.order(ByteOrder.BIG_ENDIAN);
              preV21Header.putInt(1431633921);
            }
            // A header is built only at the start of a buffer. While preV21Bytes is nonzero, later
            // calls continue the same header and the rest of the same buffer.
            if (preV21Bytes == 0) {
              preV21Header.putInt(4, size);
              preV21Header.putLong(8, j * 1000L);
              preV21Header.position(0);
              preV21Bytes = size;
            }
            int headerRemaining = preV21Header.remaining();
            if (headerRemaining > 0) {
              written = audioTrack.write(preV21Header, headerRemaining, 1);
              if (written < 0) {
                preV21Bytes = 0;
                break writing;
              }
              // A partly written header reports 0 data bytes. The header's position keeps the
              // unsent part, so the next call sends the rest before any data.
              if (written < headerRemaining) {
                written = 0;
                break writing;
              }
            }
            written = audioTrack.write(buffer, size, 1);
            if (written < 0) {
              preV21Bytes = 0;
            } else {
              preV21Bytes -= written;
            }
          }
        } else {
          written = audioTrack.write(buffer, buffer.remaining(), 1);
        }
      }

      if (written < 0) {
        // Dead object or invalidated track errors can be recovered by recreating the track
        if (written == -6 || written == -32) {
          result = true;
        }
        // On a recoverable failure, the player holder's state is set to STOPPED and its callback
        // is told before the exception carries the same flag.
        if (result) {
          ListenerHost listener = this.listener;
          if (listener != null) {
            PlayerHolder holder = (PlayerHolder) listener.owner;
            ListenerCallback callback = holder.callback;
            if (callback != null) {
              callback.onStateChanged(holder.state = PlaybackState.STOPPED);
            }
          }
        }
        throw new WriteFailedException(written, result);
      }

      if (written == remaining) {
        result = true;
      }
      // PCM output counts bytes even after a partial write; non-PCM output credits frames only
      // after a complete buffer.
      if (s) {
        writtenBytes += (long) written;
        return result;
      }
      if (result) {
        long passthroughFrames = this.passthroughFrames;
        this.passthroughFrames = (long) bytesPerFrameSize * i + passthroughFrames;
      }
      return result;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  /**
   * Rethrows any throwable, checked or not, without wrapping it, through an unchecked generic
   * cast. The return type lets callers write throw before the call.
   */
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
