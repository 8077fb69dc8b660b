/*
 * Keeps a read-aloud foreground service's queue, saved progress, notification and media session in
 * step with player callbacks. Each handler finds the player's current item in the service's items
 * map by its bookId field, and the position, state and item handlers do nothing while the
 * service's isSwitching flag is set. Position changes save progress for a finished segment and
 * drop items already played. A state of 4 either moves the queue on or reloads the chapter. Play
 * and pause toggle receivers and save state, and an error clears playback. All state lives in
 * service fields, so this callback keeps none of its own.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.dalbevex.readerzen.service.ReaderListenForegroundService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Holds only the service it reports to and reads and writes that service's fields directly.
 */
public final class ReaderListenCallback implements PlaybackListener {
  public final ReaderListenForegroundService service;

  public ReaderListenCallback(ReaderListenForegroundService readerListenForegroundService) {
    this.service = readerListenForegroundService;
  }

  /**
   * Runs only when the player's current item has an entry in the map, and always ends by calling
   * advanceQueue on the service.
   */
  @Override
  public final void onPositionChanged(PlayerInfo playerinfo, KeyWrapper keywrapper) {
    LinkedHashMap items = service.items;

    if (!service.isSwitching) {
      ItemBundle currentItem = playerinfo.getCurrentItem();
      QueueEntry queueEntry2 = (QueueEntry) items.get(currentItem != null ? currentItem.bookId : null);

      if (queueEntry2 != null) {
        ChapterRef chapter = queueEntry2.chapter;
        int chapterIndex = chapter.chapterIndex;
        int index = 0;

        if (playerinfo.isCompleted()) {
          PlaybackQueue queue = service.queue;
          // Progress is saved only when the completed entry belongs to the queue's current
          // generation and sits at the queue's startIndex.
          if (queue.matches(chapter) && chapterIndex == queue.startIndex) {
            Integer num = queue.reportedIndex;
            // Report each finished segment only once
            if (num == null || num.intValue() != chapterIndex) {
              // The index is marked as reported before the segment lookup, so a missing segment is
              // also never retried.
              queue.reportedIndex = Integer.valueOf(chapterIndex);

              ChapterSegment chapterSegment = (ChapterSegment) CollectionUtils.getOrNull(chapterIndex, service.segments);
              if (chapterSegment != null) {
                ListenRequest listenRequest = service.activeRequest;

                if (listenRequest != null) {
                  String bookId = listenRequest.bookId;
                  int requestChapterIndex = listenRequest.chapterIndex;

                  BookSource bookSource = service.manifest;

                  if (bookSource != null) {
                    List list = bookSource.chapters;
                    int startOffset = chapterSegment.startOffset;
                    String segmentText = chapterSegment.text;
                    // activeRequest is replaced by a copy built with the segment's start offset
                    // before any progress is written.
                    service.activeRequest = ListenRequest.copy(listenRequest, 0, startOffset, 0.0F, null, false, 4079);

                    Iterator it = list.iterator();

                    // Each chapter counts as at least one character, so the total is never zero
                    // and the division below is safe.
                    int totalChars = 0;

                    while (it.hasNext()) {
                      int charCount = ((TxtChapterMeta) it.next()).charCount;

                      if (charCount < 1) {
                        charCount = 1;
                      }

                      totalChars += charCount;
                    }

                    if (totalChars < 1) {
                      totalChars = 1;
                    }

                    // Characters of all chapters before the current one
                    int charsBefore = 0;
                    // The chapter index is clamped to the list size first, so an index past the
                    // end counts every chapter.
                    Iterator it2 = CollectionUtils.slice(list, MathUtils.clamp(requestChapterIndex, 0, list.size())).iterator();
                    while (it2.hasNext()) {
                      int charCount = ((TxtChapterMeta) it2.next()).charCount;

                      if (charCount < 1) {
                        charCount = 1;
                      }
                      charsBefore += charCount;
                    }
                    // With chapter sizes 0, 300 and 700, the total is 1 + 300 + 700 = 1001. For
                    // chapter 2 at offset 200, charsBefore is 301, and (301 + 200) / 1001 × 100
                    // gives about 50.05.
                    float percent = MathUtils.clamp((float) (charsBefore + startOffset) / totalChars * 100.0F, 0.0F, 100.0F);
                    SharedPreferences.Editor editor = service.getSharedPreferences("reader_listen_service_progress", Context.MODE_PRIVATE).edit()
                        .putString("book_id", bookId)
                        .putInt("chapter_index", requestChapterIndex)
                        .putInt("start_offset", startOffset)
                        .putString("read_text", StringUtils.truncate(80, segmentText));
                    editor.putBoolean("is_playing", service.player.isPlaying())
                        .putLong("stopped_at", 0L)
                        .putLong("updated_at", System.currentTimeMillis())
                        .commit();

                    // This engine name takes a plain media-session refresh, while any other engine
                    // gets a now-playing update with the segment's offsets and text.
                    if (listenRequest.engineName.equals("readerzen.azure")) {
                      service.updateMediaSession();
                    } else {
                      service.updateNowPlaying(listenRequest, startOffset, chapterSegment.endOffset, StringUtils.truncate(80, segmentText));
                    }

                    // A database failure is only logged, so the preferences already saved stay in
                    // place.
                    try {
                      BookDatabase bookDatabase = service.coreDataStore;
                      BookDatabase.updateFileProgress(bookDatabase, bookId, requestChapterIndex, chapterSegment.startOffset,
                          StringUtils.truncate(80, segmentText), percent);
                    } catch (Throwable th) {
                      Log.w("ReaderListenService", "Failed to update reading state", th);
                    }
                  }
                }
              }
            }
          }
        }

        // The media session is refreshed on every completion, even when the segment was already
        // reported.
        if (playerinfo.isCompleted()) {
          service.updateMediaSession();
        }

        // Drop the already played items in front of the current one
        AudioPlayer player = service.player;

        ItemBundle currentItem2 = player.getCurrentItem();
        if (currentItem2 != null) {
          String bookId = currentItem2.bookId;

          if (bookId != null) {
            QueueEntry queueEntry = (QueueEntry) items.get(bookId);

            if (queueEntry != null) {
              // The current item's index equals the number of player items in front of it.
              int itemCount = service.player.getCurrentMediaItemIndex();

              if (itemCount > 0) {
                // The player items before the current one are removed by count before the map is
                // pruned; entries whose chapter index is below the current one are then dropped
                // from the map and their files deleted.
                service.player.removeRange(0, itemCount);

                Collection values = items.values();
                // Entries are collected first and removed afterwards, so the map is not changed
                // while its values are iterated.
                ArrayList list2 = new ArrayList<>();
                for (Object next2 : values) {
                  // Pruning compares chapter indexes, not player positions: every entry with a
                  // lower chapter index than the current one goes, and its file is deleted.
                  if (((QueueEntry) next2).chapter.chapterIndex < queueEntry.chapter.chapterIndex) {
                    list2.add(next2);
                  }
                }

                int size = list2.size();
                while (index < size) {
                  QueueEntry queueEntry3 = (QueueEntry) list2.get(index);
                  index++;
                  items.remove(queueEntry3.chapter.key());
                  queueEntry3.file.delete();
                }
              }
            }
          }
        }
        service.advanceQueue();
        return;
      }
    }
  }

  /**
   * Acts only when both the reported state and the player's own state equal 4.
   */
  @Override
  public final void onPlaybackStateChanged(int state) {
    if (!service.isSwitching && state == 4) {
      if (service.player.getPlaybackState() == 4) {
        LinkedHashMap items = service.items;
        ItemBundle currentItem = service.player.getCurrentItem();
        QueueEntry queueEntry = (QueueEntry) items.get(currentItem != null ? currentItem.bookId : null);

        if (queueEntry != null) {
          ChapterRef chapter = queueEntry.chapter;
          int chapterIndex = chapter.chapterIndex;
          // The service is switched to the entry the player stopped on before the queue is moved.
          ReaderListenForegroundService.switchToItem(service, queueEntry);

          if (chapterIndex != CollectionUtils2.lastIndex(service.segments)) {
            PlaybackQueue queue = service.queue;
            int nextIndex = chapterIndex + 1;
            boolean inQueue;
            // The next index becomes startIndex only if it is in the same generation and inside
            // the queue. For chapter 3 with a queue size of 5, startIndex becomes 4; for chapter
            // 4, it stays.
            if (chapter.generation == queue.generation) {
              inQueue = nextIndex >= 0 && nextIndex < queue.size;
            } else {
              inQueue = false;
            }
            if (inQueue) {
              queue.startIndex = nextIndex;
            }
            service.advanceQueue();
            return;
          }

          // On the last segment, the active request's chapter is loaded again instead of
          // advancing.
          ListenRequest listenRequest = service.activeRequest;

          if (listenRequest != null) {
            service.loadChapter(listenRequest.chapterIndex);
            return;
          }
        }
      }
    }
  }

  /**
   * The pending request, if any, is copied with the new playing flag, so later use of it sees the
   * current state.
   */
  @Override
  public final void onPlayingChanged(int chapterIndex, boolean isPlaying) {
    ReaderListenForegroundService readerlistenforegroundservice = service;

    ListenRequest listenRequest = readerlistenforegroundservice.pendingRequest;

    readerlistenforegroundservice.pendingRequest = listenRequest != null
        ? ListenRequest.copy(listenRequest, 0, 0, 0.0F, null, isPlaying, 3839)
        : null;

    if (isPlaying) {
      service.registerReceivers();
    } else if (service.receiverRegistered) {
      service.unregisterReceiver(service.receiver);
      service.receiverRegistered = false;
    }

    ListenRequest listenrequest = service.activeRequest;

    if (isPlaying) {
      if (listenrequest != null) {
        // While playing, only the book id and timing keys are written, using apply rather than
        // commit. Pausing instead hands the active request to persistRequest.
        service.getSharedPreferences("reader_listen_service_progress", Context.MODE_PRIVATE).edit()
            .putString("book_id", listenrequest.bookId)
            .putBoolean("is_playing", true)
            .putLong("stopped_at", 0L)
            .putLong("updated_at", System.currentTimeMillis())
            .apply();
      }
    } else {
      service.persistRequest(listenrequest);
    }

    // The notification is told whether an active or pending request exists.
    boolean z = (service.activeRequest == null && service.pendingRequest == null) ? false : true;
    service.updateNotification(isPlaying, z);
    if (isPlaying) {
      service.updateMediaSession();
      return;
    }
    // On pause, the progress task is cancelled and lastSegmentEnd is cleared, so a later resume
    // starts tracking afresh.
    service.handler.removeCallbacks(service.progressTask);
    service.lastSegmentEnd = null;
  }

  /**
   * The entry for the new item must exist in the map. For a reason of 1, the service switches to
   * the entry one chapter earlier: if the new item is chapter 5, it switches to chapter 4,
   * provided it is still in the map.
   */
  @Override
  public final void onItemChanged(int reason, ItemBundle itemBundle) {
    LinkedHashMap items = service.items;
    if (!service.isSwitching) {
      QueueEntry queueEntry2 = (QueueEntry) items.get(itemBundle != null ? itemBundle.bookId : null);
      if (queueEntry2 != null) {
        ChapterRef chapter = queueEntry2.chapter;
        int chapterIndex = chapter.chapterIndex;
        if (reason == 1) {
          // Look up the entry right before the new one
          Collection values = items.values();
          Iterator iterator = values.iterator();
          Object obj;
          // The first value whose chapterIndex is exactly one less is taken; if none is found, no
          // switch happens.
          do {
            if (!iterator.hasNext()) {
              obj = null;
              break;
            }
            obj = iterator.next();
          } while (((QueueEntry) obj).chapter.chapterIndex != chapterIndex - 1);
          QueueEntry queueEntry = (QueueEntry) obj;
          if (queueEntry != null) {
            ReaderListenForegroundService.switchToItem(service, queueEntry);
          }
        }
        PlaybackQueue queue = service.queue;
        // startIndex follows the new item only when its chapter belongs to the queue's generation.
        if (queue.matches(chapter)) {
          queue.startIndex = chapterIndex;
        }
        service.lastSegmentEnd = null;
        service.updateMediaSession();
        return;
      }
    }
  }

  /** Load events of the media sources: the read-aloud service tracks playback only. */
  @Override
  public final void handleEvent(CoroutineContextHolder args, LoadPhase load, long time) {
  }

  /** Stops are reported through onPlaybackStateChanged. */
  @Override
  public final void onStopped() {
  }

  /**
   * Any playback error is logged and all playback is cleared through the service; nothing is
   * retried.
   */
  @Override
  public final void onPlaybackError(PlaybackError playerError) {
    Log.w("ReaderListenService", "Synthesized speech playback failed", playerError);
    service.clearPlayback();
  }
}
