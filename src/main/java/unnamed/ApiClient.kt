/*
 * Wraps one untyped target object and an integer kind, and each method casts target to the type it
 * needs, so which methods work depends on what the constructor stored. The suspend methods build
 * JSON requests for auth, entitlement, payment, redemption and analytics paths, and all of them go
 * through requestApi, which runs an ApiRequest on BackgroundDispatcher.context. The companion's
 * parseSubscription and parseEntitlements turn the JSON replies into EntitlementItem values.
 * onMasterElementStart, setStringElement, setIntegerElement and parseBlockElement each switch on a
 * Matroska/WebM element id and write into one shared MkvParser, so currentTrack, the cue fields
 * and blockState carry over between calls. The remaining methods adapt callbacks for profile
 * install results, media browsing through a Messenger or a MediaBrowserService result, pointer
 * tracking, grid and list prefetch, audio sink errors and key=value text building.
 */
package unnamed

import kotlin.Unit
import android.app.Notification
import android.content.Context
import android.media.browse.MediaBrowser
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.os.Messenger
import android.os.Parcel
import android.service.media.MediaBrowserService
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import java.io.InputStream
import java.util.Arrays
import java.util.Collections
import java.util.HashSet
import java.util.LinkedHashSet
import kotlin.coroutines.coroutineContext
import org.json.JSONArray
import org.json.JSONObject

/**
 * kind picks what createTarget builds when only a kind is given, and toString reads it again.
 * target is mutable and untyped, so a method called on an instance whose target has another type
 * fails with ClassCastException at its cast.
 */
class ApiClient(val kind: Int, var target: Any?) : AuthSession, ProfileVerifier, CountedEmitter {

    /**
     * Builds target from kind through createTarget; any kind without a case there gets
     * TargetFactory.createDefault().
     */
    constructor(kind: Int) : this(kind, createTarget(kind))

    /**
     * target starts as null here, so any method that casts target to a non-null type throws until
     * target is assigned.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Fixes kind at 16 and lets createSessionTarget choose the target class by API level.
     */
    constructor(context: Context, lo: SessionToken) : this(16, createSessionTarget(context, lo))

    constructor(notification: Notification) : this(18, notification)


    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Treats target as a suspend block that takes a ContextualCollector, which wraps handler
     * together with the caller's coroutineContext. The finally releases the collector's
     * intercepted state even when the block throws or is cancelled.
     */
    override suspend fun touch(handler: AuthHandler) {
        val collector = ContextualCollector(handler, coroutineContext)
        try {
            @Suppress("UNCHECKED_CAST") (target as suspend (ContextualCollector) -> Unit)(collector)
        } finally {
            collector.releaseIntercepted()
        }
    }

    /**
     * Maps a result id to its name, logs it under the ProfileInstaller tag and stores id as
     * resultCode on the ProfileInstallReceiver in target. Ids without a case still get stored but
     * log an empty message; for example, id 9 logs "" at debug level and sets resultCode to 9.
     */
    override fun emitPage(id: Int, v: Any?) {
        val str = when (id) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Only ids 6, 7 and 8 log at error level with v as the Throwable, so v must then be a
        // Throwable or null or the cast throws.
        if (id == 6 || id == 7 || id == 8) {
            Log.e("ProfileInstaller", str, v as Throwable?)
        } else {
            Log.d("ProfileInstaller", str)
        }
        (target as ProfileInstallReceiver).resultCode = id
    }

    /**
     * Sends a fixed confirmation value with a 10 s timeout and retryOnAuthFailure set to true; the
     * response is discarded, so only an exception from requestApi reports a failure.
     */
    suspend fun deactivateAccount() {
        requestApi("POST", "/auth/deactivation", JSONObject().put("confirmation", "DELETE_MY_ACCOUNT"), 10000, true)
    }

    /**
     * A missing body or a missing entitlements array yields an empty list, because the safe call
     * passes null and parseEntitlements returns emptyList() for null.
     */
    suspend fun fetchEntitlements(): List<EntitlementItem> =
        parseEntitlements(requestApi("GET", "/entitlements", null, 6000, true).body?.optJSONArray("entitlements"))

    /**
     * A null body is replaced by an empty JSONObject, so the result then has logged_in false, no
     * user and no entitlements rather than throwing.
     */
    suspend fun fetchSession(): ReaderZenAuthSessionResponse {
        val body = requestApi("GET", "/auth/session", null, 10000, true).body ?: JSONObject()
        val userObj = body.optJSONObject("user")
        return ReaderZenAuthSessionResponse(
            body.optBoolean("logged_in", false),
            userObj?.let { UserInfo(it.optStringOrNull("id"), it.optStringOrNull("created_at"), it.optStringOrNull("updated_at")) },
            parseEntitlements(body.optJSONArray("entitlements")),
        )
    }

    /**
     * A null or blank deviceName is sent as "Android". retryOnAuthFailure is false here, unlike
     * the calls that need an existing session. user is null when the reply has no user object, and
     * entitlements is empty when it has no array.
     */
    suspend fun loginWithWechat(code: String, deviceId: String, deviceName: String?): LoginResult {
        val requestBody = JSONObject()
            .put("code", code)
            .put("device_id", deviceId)
            .put("device_name", if (deviceName.isNullOrBlank()) "Android" else deviceName)
        val body = requestApi("POST", "/auth/providers/wechat/login", requestBody, 10000, false).body ?: JSONObject()
        val userObj = body.optJSONObject("user")
        return LoginResult(
            sessionToken = body.optStringOrNull("session_token"),
            user = userObj?.let { UserInfo(it.optStringOrNull("id"), it.optStringOrNull("created_at"), it.optStringOrNull("updated_at")) },
            entitlements = parseEntitlements(body.optJSONArray("entitlements")),
        )
    }

    /**
     * Logs the error, then posts a DelayedEventRunnable carrying e to the Handler held in the
     * AudioRenderer's eventDispatcher; when that Handler is null the error is only logged.
     */
    fun onAudioSinkError(e: Exception) {
        Closer.logError("MediaCodecAudioRenderer", e, "Audio sink error")
        val t = (target as AudioRenderer).eventDispatcher
        val handler = t.value as Handler?
        if (handler != null) {
            handler.post(DelayedEventRunnable(t, e, 8))
        }
    }

    /**
     * Packs the id, options and converted item list into a Bundle and sends it through the
     * Messenger in target as a Message with what 3 and arg1 2.
     * data_notify_children_changed_options is always written as null. Messenger.send can throw
     * RemoteException, which reaches the caller.
     */
    fun sendMediaItems(mediaId: String, list: List<*>?, options: Bundle?) {
        val data = Bundle()
        data.putString("data_media_item_id", mediaId)
        data.putBundle("data_options", options)
        data.putBundle("data_notify_children_changed_options", null as Bundle?)
        // A null list leaves data_media_item_list out of the Bundle entirely instead of storing a
        // null value.
        if (list != null) {
            data.putParcelableArrayList("data_media_item_list", MediaItemParcels.toParcelableList(list, MediaItem.CREATOR))
        }
        val message = Message.obtain()
        message.what = 3
        message.arg1 = 2
        message.data = data
        (target as Messenger).send(message)
    }

    /**
     * Uses a 15 s timeout, longer than the other calls. Fields are read from payment_data when the
     * reply has that object, otherwise from the top-level body, so both reply shapes work.
     * optString returns "" for a missing key, so absent fields become empty strings, not null.
     */
    suspend fun prepareWechatPayment(productCode: String): ResponseData {
        val requestBody = JSONObject().put("product_code", productCode)
        val body = requestApi("POST", "/payments/providers/wechat/prepare", requestBody, 15000, true).body ?: JSONObject()
        val payment = body.optJSONObject("payment_data") ?: body
        return QrCodeResult(
            appId = payment.optString("appid"),
            partnerId = payment.optString("partnerid"),
            prepayId = payment.optString("prepayid"),
            packageValue = payment.optString("package"),
            nonceStr = payment.optString("noncestr"),
            timestamp = payment.optString("timestamp"),
            sign = payment.optString("sign"),
        )
    }

    /**
     * Takes the first present spelling of each field, for example nonce_str, then noncestr, then
     * nonce. When none is present, appId falls back to a fixed literal, scope to snsapi_userinfo,
     * and the nonce, timestamp and signature to empty strings. retryOnAuthFailure is false.
     */
    suspend fun fetchWechatScanSignature(): QrLoginResult {
        val body = requestApi("GET", "/auth/providers/wechat/scan-signature?scope=snsapi_userinfo", null, 10000, false).body ?: JSONObject()
        return QrLoginResult(
            appId = body.optStringOrNull("app_id") ?: body.optStringOrNull("appid") ?: "YOUR_WECHAT_APP_ID",
            scope = body.optStringOrNull("scope") ?: "snsapi_userinfo",
            nonceStr = body.optStringOrNull("nonce_str") ?: body.optStringOrNull("noncestr") ?: body.optStringOrNull("nonce") ?: "",
            timestamp = body.optStringOrNull("timestamp") ?: body.optStringOrNull("time_stamp") ?: "",
            signature = body.optStringOrNull("signature").orEmpty(),
        )
    }

    /**
     * Turns the pointer events in boundsRef.value into ImageFrame entries keyed by pointer id,
     * pairing each event with that pointer's previous uptime, position and down state. The
     * LongSparseMap in target holds that state across calls: a pointer that is down stores its
     * current data for the next call, and a pointer that is up is removed, so its next event
     * starts fresh.
     */
    fun mapSampleEntries(boundsRef: ObservableRegistry, skipMs: PositionCalculator): PointerEventResult {
        val tracker = target as LongSparseMap
        val events = boundsRef.value as List<*>
        // Sized to the event count, since each event adds exactly one entry.
        val filtered = LongSparseMap(events.size)
        events.forEach { item ->
            val ev = item as PointerInputEventData
            val id = ev.pointerId
            // Looks up the data kept for this pointer from the previous event.
            val index = ArraySearch.binarySearch(tracker.keys, tracker.count, id)
            var stored: Any? = if (index >= 0) tracker.values[index] else null
            // A removed slot can still hold the StatsIntents.DELETED marker, so that marker counts
            // as no stored data.
            if (stored === StatsIntents.DELETED) {
                stored = null
            }
            val offset = stored as PointerInputData?
            val startTimeMs: Long
            val startOffset: Long
            val bulbSlideOutLargeTabletInfo: Boolean
            // With stored data, the previous screen position is mapped into local coordinates
            // through skipMs. Without it, the current event's own uptime and position stand in and
            // previous-down is false; for example, a first touch at uptime 100 reports previous
            // uptime 100 and previous down false.
            if (offset != null) {
                startTimeMs = offset.uptime
                bulbSlideOutLargeTabletInfo = offset.down
                startOffset = skipMs.screenToLocal(offset.positionOnScreen)
            } else {
                startTimeMs = ev.uptime
                startOffset = ev.position
                bulbSlideOutLargeTabletInfo = false
            }

            filtered.put(id, ImageFrame(id, ev.uptime, ev.position, ev.down, ev.pressure, startTimeMs, startOffset, bulbSlideOutLargeTabletInfo, ev.type, ev.historical, ev.scrollDelta, ev.scaleGestureFactor, ev.panGestureOffset, ev.originalEventPosition))
            // The tracker is updated only after the frame is built, so the frame always sees the
            // data from the previous call, not this event's.
            if (ev.down) {
                tracker.put(id, PointerInputData(ev.uptime, ev.positionOnScreen, ev.down))
            } else {
                tracker.remove(id)
            }
        }
        return PointerEventResult(filtered, 3, boundsRef)
    }

    /**
     * success defaults to false when the key is missing, and entitlement is null when the reply
     * has no entitlement object.
     */
    suspend fun redeemCode(code: String): RedeemResult {
        val requestBody = JSONObject().put("code", code)
        val body = requestApi("POST", "/redemptions", requestBody, 10000, true).body ?: JSONObject()
        return RedeemResult(
            success = body.optBoolean("success", false),
            message = body.optStringOrNull("message"),
            entitlement = parseSubscription(body.optJSONObject("entitlement")),
        )
    }

    /**
     * For kind 0, target must be an IntArray, and its size is reported; for example, size 5 gives
     * "FeatureTable[lookupListIndiciesCount=5]". Every other kind uses the default
     * Object.toString.
     */
    override fun toString(): String {
        if (kind == 0) {
            val counts = (target as IntArray).size
            return String.format("FeatureTable[lookupListIndiciesCount=%d]", counts)
        }
        return super.toString()
    }

    /**
     * Sends with a 12 s timeout and retryOnAuthFailure false, and ignores the response.
     */
    suspend fun postInstallation(body: JSONObject) {
        requestApi("POST", "/analytics/installations", body, 12000, false)
    }

    /**
     * Every network call in this class goes through here. The ApiRequest block runs on
     * BackgroundDispatcher.context, so the caller suspends until it finishes and then gets its
     * ApiResponse. Method, path, body, timeout and the retry flag are passed on unchanged.
     */
    suspend fun requestApi(method: String, path: String, body: JSONObject?, timeoutMs: Int, retryOnAuthFailure: Boolean): ApiResponse =
        kotlinx.coroutines.withContext(BackgroundDispatcher.context, ApiRequest(this, path, method, body, timeoutMs, retryOnAuthFailure, null))

    /**
     * Schedules one prefetch for each item that lineItemsProvider returns for line id, and returns
     * the handles in item order; if there is no owner, the list is empty. The owner comes from
     * cachedOwner when useCachedOwner is set, otherwise from ownerState. All requests share one
     * SyncCounter that starts at 1 and get PrefetchCallbacks built with the full item list.
     */
    fun collectSamples(id: Int): ArrayList<Any?> {
        val samples = ArrayList<Any?>()
        val prefetcher = this.target as GridPrefetcher
        // Reads the owner state without registering a read observation.
        val tabContainer = ContentComponents.currentSnapshot()
        val counts = tabContainer?.readObserver()
        // ownerState is read while the current snapshot is swapped for a non-observing one. The
        // finally puts back the previous snapshot, token and observer even if scheduling throws.
        val scopeToken = ContentComponents.makeCurrentNonObservable(tabContainer)
        try {
            val owner = if (prefetcher.useCachedOwner) prefetcher.cachedOwner else prefetcher.ownerState.value as GridLayoutInfo?
            if (owner != null) {
                val counter = SyncCounter().also { it.count = 1 }
                @Suppress("UNCHECKED_CAST")
                val pairs = owner.lineItemsProvider.invoke(id) as List<Pair2>
                for (pair in pairs) {
                    // Each pair holds an item index as a Number and a Dimensions2, whose packed
                    // value is what schedule receives.
                    val screenInt = (pair.first as Number).toInt()
                    val sizeValue = pair.second as Dimensions2
                    samples.add(prefetcher.scheduler.schedule(screenInt, sizeValue.packed, false, PrefetchCallback(null, counter, pairs, id, owner)))
                }
            }
        } finally {
            ContentComponents.restoreNonObservable(tabContainer, scopeToken, counts)
        }
        return samples
    }

    /**
     * Delivers o to the MediaBrowserService.Result in target. A List of Parcels becomes a list of
     * MediaItems, a single Parcel becomes one MediaItem, and anything else, null included, sends
     * null. A list element that is not a Parcel throws at the cast.
     */
    fun sendBrowseResult(o: Any?) {
        @Suppress("UNCHECKED_CAST")
        val notifyChildrenChanged = target as MediaBrowserService.Result<Any?>
        if (o is List<*>) {
            val list = ArrayList<MediaBrowser.MediaItem>(o.size)
            @Suppress("UNCHECKED_CAST")
            for (parcel in o as List<Parcel>) {
                // Each parcel is rewound before reading, since a parcel's position can sit at the
                // end after writing. It is recycled afterwards, so the caller must not use these
                // parcels again.
                parcel.setDataPosition(0)
                list.add(MediaBrowser.MediaItem.CREATOR.createFromParcel(parcel))
                parcel.recycle()
            }
            notifyChildrenChanged.sendResult(list)
        } else if (o is Parcel) {
            o.setDataPosition(0)
            notifyChildrenChanged.sendResult(MediaBrowser.MediaItem.CREATOR.createFromParcel(o))
            o.recycle()
        } else {
            notifyChildrenChanged.sendResult(null)
        }
    }

    /**
     * Runs when a master element starts, and resets or creates the state that its child elements
     * then fill in through the other element methods. extractorOutput must already be set, or the
     * !! throws. Cue-related ids act only until sentSeekMap is true, so cues that come after the
     * seek map was sent are ignored.
     */
    fun onMasterElementStart(id: Int, contentPosition: Long, contentSize: Long) {
        val state = this.target as MkvParser
        state.extractorOutput!!
        when (id) {
            // Clears the reference flag and discard padding for a new block group;
            // setIntegerElement sets them again for ids 251 and 30114.
            160 -> {
                state.blockHasReferenceBlock = false
                state.blockGroupDiscardPadding = 0L
            }
            // Starts a new track that holds defaults: -1 fields stay -1, and the 1000/200
            // luminance, 1 channel, 8000 Hz and "eng" defaults stay as they are unless a child
            // element sets them. Every assertInTrackEntry-guarded element after this writes into
            // this currentTrack.
            174 -> {
                val track = MkvTrack()
                track.width = -1
                track.height = -1
                track.bitsPerChannel = -1
                track.displayWidth = -1
                track.displayHeight = -1
                track.displayUnit = 0
                track.projectionType = -1
                track.projectionPoseYaw = 0.0f
                track.projectionPosePitch = 0.0f
                track.projectionPoseRoll = 0.0f
                track.projectionData = null
                track.stereoMode = -1
                track.hasColorInfo = false
                track.colorSpace = -1
                track.colorTransfer = -1
                track.colorRange = -1
                track.maxContentLuminance = 1000
                track.maxFrameAverageLuminance = 200
                track.primaryRChromaticityX = -1.0f
                track.primaryRChromaticityY = -1.0f
                track.primaryGChromaticityX = -1.0f
                track.primaryGChromaticityY = -1.0f
                track.primaryBChromaticityX = -1.0f
                track.primaryBChromaticityY = -1.0f
                track.whitePointChromaticityX = -1.0f
                track.whitePointChromaticityY = -1.0f
                track.maxMasteringLuminance = -1.0f
                track.minMasteringLuminance = -1.0f
                track.channelCount = 1
                track.audioBitDepth = -1
                track.sampleRate = 8000
                track.codecDelayNs = 0L
                track.seekPreRollNs = 0L
                track.needsAnalysis = false
                track.flagDefault = true
                track.language = "eng"
                state.currentTrack = track
                // isWebm is copied from state, where setStringElement set it from the DocType, so
                // the DocType has to be read before tracks for this to be correct.
                track.isWebm = state.isWebm
            }
            // Resets the cue point fields to -1. setIntegerElement writes cueClusterPosition and
            // cueRelativePosition only while they are -1, so the first value inside each cue point
            // is kept.
            183 -> {
                if (!state.sentSeekMap) {
                    state.assertInCues(id)
                    state.cueTrackNumber = -1
                    state.cueClusterPosition = -1L
                    state.cueRelativePosition = -1L
                }
            }
            // Resets cueTimeUs to Long.MIN_VALUE + 1 until id 179 supplies a scaled time.
            187 -> {
                if (!state.sentSeekMap) {
                    state.assertInCues(id)
                    state.cueTimeUs = -9223372036854775807L
                }
            }
            // Resets the seek entry fields that ids 21419 and 21420 fill in.
            19899 -> {
                state.seekEntryId = -1
                state.seekEntryPosition = -1L
            }
            20533 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.hasContentEncryption = true
            }
            21968 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.hasColorInfo = true
            }
            // Only one Segment is accepted. The first sets the position while it is still -1, and
            // a repeat passes only at the same position; for example, 40 then 40 is fine, but 40
            // then 900 throws.
            408125543 -> {
                val sr = state.segmentContentPosition
                if (sr == -1L || sr == contentPosition) {
                    state.segmentContentPosition = contentPosition
                    state.segmentContentSize = contentSize
                } else {
                    throw ContainerParseException.malformed(null, "Multiple Segment elements not supported")
                }
            }
            475249515 -> {
                if (!state.sentSeekMap) {
                    state.seenCues = true
                }
            }
            // When cue seeking is enabled and the cues position is known, this only sets
            // seekForCues. Otherwise it sends an UnseekableSeekMap with durationUs and sets
            // sentSeekMap, after which every cue branch here and in setIntegerElement is skipped.
            524531317 -> {
                if (!state.sentSeekMap) {
                    if (state.seekForCuesEnabled && state.cuesContentPosition != -1L) {
                        state.seekForCues = true
                    } else {
                        state.extractorOutput.seekMap(UnseekableSeekMap(state.durationUs))
                        state.sentSeekMap = true
                    }
                }
            }
        }
    }

    /**
     * Ids without a case are ignored. A DocType other than webm or matroska throws, and the isWebm
     * result is later copied into each new track.
     */
    fun setStringElement(id: Int, value: String) {
        val state = this.target as MkvParser
        when {
            id == 134 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.codecId = value
            }
            id == 17026 -> {
                if (value != "webm" && value != "matroska") {
                    throw ContainerParseException.malformed(null, "DocType $value not supported")
                }
                state.isWebm = value == "webm"
            }
            id == 21358 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.name = value
            }
            id == 2274716 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.language = value
            }
        }
    }

    /**
     * Appends the entries as key=value with joiner.separator between pairs and nothing before the
     * first or after the last; an empty iterator appends nothing. For example, two entries with
     * separator "&" give k1=v1&k2=v2, using the text toText produces. Every element must be a
     * Map.Entry, or the cast throws.
     */
    fun appendQueryParams(builder: StringBuilder, iterator: Iterator<*>) {
        val joiner = target as KeyValueJoiner
        if (iterator.hasNext()) {
            val entry = iterator.next() as Map.Entry<*, *>
            builder.append(KeyValueJoiner.toText(entry.key))
            builder.append("=")
            builder.append(KeyValueJoiner.toText(entry.value))
            while (iterator.hasNext()) {
                builder.append(joiner.separator)
                val entry2 = iterator.next() as Map.Entry<*, *>
                builder.append(KeyValueJoiner.toText(entry2.key))
                builder.append("=")
                builder.append(KeyValueJoiner.toText(entry2.value))
            }
        }
    }

    /**
     * Handles binary elements. Ids 161 and 163 carry frames and go through blockState: 0 reads the
     * track number, 1 reads the header and frame sizes, and 2 writes samples. Because blockState
     * and blockSampleIndex live in MkvParser, a later call continues where the last one stopped
     * instead of starting over. Every other id either stores its bytes in the parser or track, or
     * skips them, and unknown ids throw.
     */
    fun parseBlockElement(id: Int, size: Int, reader: RandomAccessReader) {
        val state = this.target as MkvParser
        val varint = state.varintReader
        val tracks = state.tracks
        val scratch = state.seekIdScratch
        val header = state.blockScratch

        if (id == 161 || id == 163) {
            if (state.blockState == 0) {
                // The track number is read as a varint with its length marker removed. bitOffset
                // is then kept as its encoded byte length, which is subtracted from size in every
                // size calculation below.
                state.blockTrackNumber = varint.readVarint(reader, false, true, 8).toInt()
                state.blockTrackNumberLength = varint.bitOffset
                state.blockDurationUs = -9223372036854775807L
                state.blockState = 1
                header.reset(0)
            }

            // A block for an unknown track is skipped whole: the bytes after the track number are
            // skipped and blockState goes back to 0.
            val defaultSampleDuration = tracks.get(state.blockTrackNumber) as MkvTrack?
            if (defaultSampleDuration == null) {
                reader.skipFully(size - state.blockTrackNumberLength)
                state.blockState = 0
                return
            }
            defaultSampleDuration.output!!

            if (state.blockState == 1) {
                // The first three bytes are the two-byte timecode offset and the flags byte, which
                // the code below reads from header.data.
                state.readScratch(reader, 3)
                // Bits 1-2 of the flags byte give the lacing type.
                val lacingValue: Int = (header.data[2].toInt() and 6) shr 1
                // With no lacing there is one frame that fills the rest of the block; for example,
                // size 100 with a 1-byte track number gives 100 - 1 - 3 = 96.
                if (lacingValue == 0) {
                    state.blockSampleCount = 1
                    val offsets = state.blockSampleSizes
                    // The sizes array is reused between blocks and only grows, at least doubling,
                    // so it can be longer than blockSampleCount.
                    val grown = if (offsets == null) IntArray(1) else if (offsets.size < 1) IntArray(maxOf(offsets.size * 2, 1)) else offsets
                    state.blockSampleSizes = grown
                    grown[0] = size - state.blockTrackNumberLength - 3
                } else {
                    // With lacing, a fourth byte holds the frame count minus one; for example, 2
                    // there means 3 frames.
                    state.readScratch(reader, 4)
                    val frameCount = (header.data[3].toInt() and 255) + 1
                    state.blockSampleCount = frameCount
                    val offsets = state.blockSampleSizes
                    val grown = if (offsets == null) IntArray(frameCount) else if (offsets.size < frameCount) IntArray(maxOf(offsets.size * 2, frameCount)) else offsets
                    state.blockSampleSizes = grown

                    if (lacingValue == 2) {
                        // Fixed-size lacing splits the rest evenly with integer division; for
                        // example, size 101, a 1-byte track number and 4 frames give (101 - 1 - 4)
                        // / 4 = 24 each.
                        val perFrameSize = (size - state.blockTrackNumberLength - 4) / frameCount
                        Arrays.fill(grown, 0, frameCount, perFrameSize)
                    } else {
                        var headerLength = 4
                        var totalFrameBytes = 0

                        when (lacingValue) {
                            1 -> {
                                // Xiph lacing: each size is a run of 255 bytes ended by a smaller byte.
                                for (frameIndex in 0 until frameCount - 1) {
                                    // Only the first frameCount - 1 sizes are read. headerLength
                                    // grows by one for each byte, so bytes 255 then 10 give a size
                                    // of 265 and use two header bytes.
                                    grown[frameIndex] = 0
                                    while (true) {
                                        headerLength++
                                        state.readScratch(reader, headerLength)
                                        val headerByte = header.data[headerLength - 1].toInt() and 255
                                        grown[frameIndex] += headerByte
                                        val isTerminalByte = headerByte != 255
                                        if (isTerminalByte) break
                                    }
                                    totalFrameBytes += grown[frameIndex]
                                }
                                // The last frame takes whatever remains after the track number,
                                // header bytes and earlier frames.
                                grown[frameCount - 1] = size - state.blockTrackNumberLength - headerLength - totalFrameBytes
                            }
                            3 -> {
                                // EBML lacing: the first size is a varint, later ones are signed differences.
                                for (frameIndex in 0 until frameCount - 1) {
                                    grown[frameIndex] = 0
                                    // Reads one more byte, the first byte of this varint, to find
                                    // its length marker.
                                    var readIndex = headerLength + 1
                                    state.readScratch(reader, readIndex)
                                    // A zero first byte has no marker bit within the 8 allowed
                                    // lengths.
                                    if (header.data[headerLength].toInt() == 0) {
                                        throw ContainerParseException.malformed(null, "No valid varint length mask found")
                                    }
                                    var accumulatedName = 0L
                                    var endIndex = readIndex
                                    for (byteIndex in 0 until 8) {
                                        // lengthDescription is the marker bit for a varint of
                                        // byteIndex + 1 bytes. It is cleared from the first byte,
                                        // and the following bytes are appended big-endian.
                                        val lengthDescription = 1 shl (7 - byteIndex)
                                        if ((header.data[headerLength].toInt() and lengthDescription) != 0) {
                                            endIndex = readIndex + byteIndex
                                            state.readScratch(reader, endIndex)
                                            accumulatedName = (lengthDescription.inv() and (header.data[headerLength].toInt() and 255)).toLong()
                                            while (readIndex < endIndex) {
                                                accumulatedName = (accumulatedName shl 8) or (header.data[readIndex].toInt() and 255).toLong()
                                                readIndex++
                                            }
                                            // Sizes after the first are stored biased: for an
                                            // n-byte value, 2^(7n-1) - 1 is subtracted. For
                                            // example, a 1-byte value of 62 minus 63 gives -1, so
                                            // this frame is one byte shorter than the one before.
                                            if (frameIndex > 0) {
                                                accumulatedName -= (1L shl (byteIndex * 7 + 6)) - 1L
                                            }
                                            break
                                        }
                                    }
                                    // The range is checked while the value is still a Long,
                                    // because toInt would silently wrap.
                                    if (accumulatedName < -2147483648L || accumulatedName > 2147483647L) {
                                        throw ContainerParseException.malformed(null, "EBML lacing sample size out of range.")
                                    }
                                    var frameSize = accumulatedName.toInt()
                                    // Turns the difference back into an absolute size by adding
                                    // the previous frame's size.
                                    if (frameIndex != 0) {
                                        frameSize += grown[frameIndex - 1]
                                    }
                                    grown[frameIndex] = frameSize
                                    totalFrameBytes += frameSize
                                    // The next varint starts right after this one's last byte.
                                    headerLength = endIndex
                                }
                                grown[frameCount - 1] = size - state.blockTrackNumberLength - headerLength - totalFrameBytes
                            }
                            else -> {
                                throw ContainerParseException.malformed(null, "Unexpected lacing value: $lacingValue")
                            }
                        }
                    }
                }

                // Byte 0 is shifted without masking, so its sign carries and the offset is a
                // signed 16-bit value; for example, bytes 0xFF and 0xFE give -2. It is scaled and
                // added to clusterTimecodeUs.
                val timecodeOffset = (header.data[0].toInt() shl 8) or (header.data[1].toInt() and 255)
                state.blockTimeUs = state.scaleTimecodeToUs(timecodeOffset.toLong()) + state.clusterTimecodeUs
                // Flag 1 applies to every block of a track whose type is 1, or for id 163 when the
                // flags byte's top bit is set; for id 161 only the track type can set it here.
                state.blockFlags = if (defaultSampleDuration.type == 1 || (id == 163 && (header.data[2].toInt() and 128) == 128)) 1 else 0
                state.blockState = 2
                state.blockSampleIndex = 0
            }

            when {
                // Each frame is written and committed with its own time: block time plus index ×
                // defaultSampleDurationNs / 1000. For example, index 2 with 20,000,000 ns adds
                // 40,000 µs.
                id == 163 -> {
                    while (state.blockSampleIndex < state.blockSampleCount) {
                        val encryptedFrameSize = state.writeSampleData(reader, defaultSampleDuration, state.blockSampleSizes[state.blockSampleIndex], false)
                        val timeUs = state.blockSampleIndex * defaultSampleDuration.defaultSampleDurationNs / 1000 + state.blockTimeUs
                        state.commitSample(defaultSampleDuration, timeUs, state.blockFlags, encryptedFrameSize, 0)
                        state.blockSampleIndex++
                    }
                    state.blockState = 0
                }
                else -> {
                    // Frames are only written, and each stored size is replaced by what
                    // writeSampleData returns. blockState stays 2 and nothing is committed here,
                    // which lets id 165 read additional data for this block.
                    while (state.blockSampleIndex < state.blockSampleCount) {
                        state.blockSampleSizes[state.blockSampleIndex] = state.writeSampleData(reader, defaultSampleDuration, state.blockSampleSizes[state.blockSampleIndex], true)
                        state.blockSampleIndex++
                    }
                }
            }
            return
        }

        when (id) {
            // Additional data is kept only while blockState is 2, the additional id is 4 and the
            // track's codec is V_VP9; in that case it is read into blockAdditionalScratch resized
            // to size, and otherwise it is skipped.
            165 -> {
                if (state.blockState == 2) {
                    val defaultSampleDuration = tracks.get(state.blockTrackNumber) as MkvTrack?
                    val sampleCount = state.blockAdditionalId
                    val scratchList = state.blockAdditionalScratch
                    if (sampleCount == 4 && "V_VP9" == defaultSampleDuration!!.codecId) {
                        scratchList.reset(size)
                        reader.readFully(scratchList.data, 0, size)
                    } else {
                        reader.skipFully(size)
                    }
                }
            }
            // The config bytes are kept only for the two blockAddIdType values shown; any other
            // type is skipped.
            16877 -> {
                state.assertInTrackEntry(id)
                val trackName = state.currentTrack
                if (trackName.blockAddIdType == 1685485123 || trackName.blockAddIdType == 1685480259) {
                    trackName.dolbyVisionConfigBytes = ByteArray(size)
                    reader.readFully(trackName.dolbyVisionConfigBytes, 0, size)
                } else {
                    reader.skipFully(size)
                }
            }
            16981 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.sampleStrippedBytes = ByteArray(size)
                reader.readFully(state.currentTrack.sampleStrippedBytes, 0, size)
            }
            // The bytes are read before the track check and are stored with fixed leading values
            // in TrackCryptoData.
            18402 -> {
                val bytes = ByteArray(size)
                reader.readFully(bytes, 0, size)
                state.assertInTrackEntry(id)
                state.currentTrack.cryptoData = TrackCryptoData(1, 0, 0, bytes)
            }
            // Right-aligns up to four bytes in a zeroed buffer and reads them as one unsigned
            // big-endian value; for example, size 2 with bytes 1 and 2 gives 258.
            21419 -> {
                Arrays.fill(scratch.data, 0.toByte())
                reader.readFully(scratch.data, 4 - size, size)
                scratch.setPosition(0)
                state.seekEntryId = scratch.readUnsignedInt().toInt()
            }
            25506 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.codecPrivate = ByteArray(size)
                reader.readFully(state.currentTrack.codecPrivate, 0, size)
            }
            30322 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.projectionData = ByteArray(size)
                reader.readFully(state.currentTrack.projectionData, 0, size)
            }
            else -> {
                // Any other binary id is treated as malformed input.
                throw ContainerParseException.malformed(null, "Unexpected id: $id")
            }
        }
    }

    /**
     * Ids without a case return with no effect. Most ids write to currentTrack after
     * assertInTrackEntry, and version and encoding ids accept only the listed values and throw for
     * anything else.
     */
    fun setIntegerElement(value: Long, id: Int) {
        val state = this.target as MkvParser

        when (id) {
            155 -> state.blockDurationUs = state.scaleTimecodeToUs(value)
            // Maps the file's track type to an internal code: 1→2, 2→1, 17→3, 33→5 and anything
            // else to -1. Since parseBlockElement flags every block of a type-1 track, file type 2
            // tracks get that flag on all blocks.
            131 -> {
                val av = value.toInt()
                state.assertInTrackEntry(id)
                when (av) {
                    1 -> state.currentTrack.type = 2
                    2 -> state.currentTrack.type = 1
                    17 -> state.currentTrack.type = 3
                    33 -> state.currentTrack.type = 5
                    else -> state.currentTrack.type = -1
                }
            }
            16871 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.blockAddIdType = value.toInt()
            }
            159 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.channelCount = value.toInt()
            }
            176 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.width = value.toInt()
            }
            186 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.height = value.toInt()
            }
            2807729 -> {
                state.timecodeScale = value
            }
            2352003 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.defaultSampleDurationNs = value.toInt()
            }
            215 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.number = value.toInt()
            }
            // Only the four listed values are mapped, and any other leaves stereoMode at its -1
            // default.
            21432 -> {
                val av = value.toInt()
                state.assertInTrackEntry(id)
                when (av) {
                    0 -> state.currentTrack.stereoMode = 0
                    3 -> state.currentTrack.stereoMode = 1
                    1 -> state.currentTrack.stereoMode = 2
                    15 -> state.currentTrack.stereoMode = 3
                }
            }
            21680 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.displayWidth = value.toInt()
            }
            21682 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.displayUnit = value.toInt()
            }
            21690 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.displayHeight = value.toInt()
            }
            21930 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.flagForced = value == 1L
            }
            21938 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.hasColorInfo = true
                state.currentTrack.bitsPerChannel = value.toInt()
            }
            136 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.flagDefault = value == 1L
            }
            21998 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.maxBlockAdditionId = value.toInt()
            }
            22186 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.codecDelayNs = value
            }
            22203 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.seekPreRollNs = value
            }
            25188 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.audioBitDepth = value.toInt()
            }
            30114 -> {
                state.blockGroupDiscardPadding = value
            }
            // Values outside 0..3 are ignored, and projectionType keeps its -1 default.
            30321 -> {
                state.assertInTrackEntry(id)
                val av = value.toInt()
                if (av in 0..3) {
                    state.currentTrack.projectionType = av
                }
            }
            16980 -> {
                if (value != 3L) throw ContainerParseException.malformed(null, "ContentCompAlgo $value not supported")
            }
            18401 -> {
                if (value != 5L) throw ContainerParseException.malformed(null, "ContentEncAlgo $value not supported")
            }
            18408 -> {
                if (value != 1L) throw ContainerParseException.malformed(null, "AESSettingsCipherMode $value not supported")
            }
            // ColorMapping returning -1 leaves colorTransfer unchanged; unlike the colour space
            // and bit depth ids, this id does not set hasColorInfo.
            21946 -> {
                state.assertInTrackEntry(id)
                val vn = ColorMapping.transferFromIso(value.toInt())
                if (vn != -1) state.currentTrack.colorTransfer = vn
            }
            21947 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.hasColorInfo = true
                val vn = ColorMapping.spaceFromIso(value.toInt())
                if (vn != -1) state.currentTrack.colorSpace = vn
            }
            21948 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.maxContentLuminance = value.toInt()
            }
            21949 -> {
                state.assertInTrackEntry(id)
                state.currentTrack.maxFrameAverageLuminance = value.toInt()
            }
            // Swaps 1 and 2 into colorRange and ignores any other value.
            21945 -> {
                state.assertInTrackEntry(id)
                when (value.toInt()) {
                    1 -> state.currentTrack.colorRange = 2
                    2 -> state.currentTrack.colorRange = 1
                }
            }
            20529 -> {
                if (value != 0L) throw ContainerParseException.malformed(null, "ContentEncodingOrder $value not supported")
            }
            20530 -> {
                if (value != 1L) throw ContainerParseException.malformed(null, "ContentEncodingScope $value not supported")
            }
            // The stored position is relative to the segment's content; for example, value 500
            // with the segment at 40 gives 540.
            21420 -> {
                state.seekEntryPosition = value + state.segmentContentPosition
            }
            238 -> {
                state.blockAdditionalId = value.toInt()
            }
            17143 -> {
                if (value != 1L) throw ContainerParseException.malformed(null, "EBMLReadVersion $value not supported")
            }
            // Accepts 1 or 2 and rejects every other value.
            17029 -> {
                if (value !in 1L..2L) throw ContainerParseException.malformed(null, "DocTypeReadVersion $value not supported")
            }
            // Only the first cluster position in each cue point is kept, since
            // onMasterElementStart reset it to -1.
            241 -> {
                if (!state.sentSeekMap) {
                    state.assertInCues(id)
                    if (state.cueClusterPosition == -1L) {
                        state.cueClusterPosition = value
                    }
                }
            }
            240 -> {
                if (!state.sentSeekMap) {
                    state.assertInCues(id)
                    if (state.cueRelativePosition == -1L) {
                        state.cueRelativePosition = value
                    }
                }
            }
            247 -> {
                if (!state.sentSeekMap) {
                    state.assertInCues(id)
                    state.cueTrackNumber = value.toInt()
                }
            }
            // This scaled cluster time is the base that parseBlockElement adds each block's offset
            // to.
            231 -> {
                state.clusterTimecodeUs = state.scaleTimecodeToUs(value)
            }
            179 -> {
                if (!state.sentSeekMap) {
                    state.assertInCues(id)
                    state.cueTimeUs = state.scaleTimecodeToUs(value)
                }
            }
            251 -> {
                state.blockHasReferenceBlock = true
            }
            else -> return
        }
    }

    companion object {
        /** block's value as a flow that FlowCollector3 collects (see SnapshotSource). */
        @JvmStatic
        fun sourceOf(block: Action): SnapshotSource = SnapshotSource(block)

        /**
         * Kind 9 enters the new store unless it is closed, and fails if it was already entered.
         * Kind 20 chooses the Lock2 argument by whether the API level is at least P.
         */
        private fun createTarget(kind: Int): Any? = when (kind) {
            9 -> {
                val store = ManagedValuesStore()
                if (!store.isClosed) {
                    if (store.isEntered) {
                        RuntimeErrors.fail("ManagedValuesStore tried to enter composition twice. Did you attempt to install the same store multiple times or into two compositions?")
                    }
                    store.enter()
                    store.isEntered = true
                }
                store
            }
            20 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) Lock2(16) else Lock2(17)
            }
            22 -> LongSparseMap()
            27 -> LinkedHashSet<Any?>()
            29 -> ActivityFinder.stateOf(false)
            else -> TargetFactory.createDefault()
        }

        /**
         * API level Q and above gets ContextAwareSource, and lower levels get LegacyContextSource,
         * both built from the same context and token.
         */
        private fun createSessionTarget(context: Context, lo: SessionToken): Any {
            val others = HashSet<Any?>()
            Collections.synchronizedSet(others)
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContextAwareSource(context, lo)
            } else {
                LegacyContextSource(context, lo)
            }
        }

        /**
         * Joins the lines with their line terminators removed; for example, "a\nb" becomes "ab".
         * use closes the reader and the stream even when reading throws.
         */
        fun readStream(sender: ApiClient, stream: InputStream): String {
            stream.bufferedReader(TextCharsets.DEFAULT).use { reader ->
                val collected = StringBuilder()
                var line = reader.readLine()
                while (line != null) {
                    collected.append(line)
                    line = reader.readLine()
                }
                return collected.toString()
            }
        }

        /**
         * A null object gives null. Missing keys are passed through optStringOrNull, unlike
         * prepareWechatPayment, which uses optString.
         */
        fun parseSubscription(obj: JSONObject?): EntitlementItem? {
            if (obj == null) return null
            // EntitlementItem is a Java class: productCode, type, status, startAt, expiresAt.
            return EntitlementItem(
                obj.optStringOrNull("product_code"),
                obj.optStringOrNull("type"),
                obj.optStringOrNull("status"),
                obj.optStringOrNull("start_at"),
                obj.optStringOrNull("expires_at"),
            )
        }

        /**
         * A null array gives an empty list. An element that is not a JSON object gives null from
         * optJSONObject and is skipped, so [{…}, 5] yields one item.
         */
        fun parseEntitlements(array: JSONArray?): List<EntitlementItem> {
            if (array == null) return emptyList()
            val out = Launch.newListBuilder()
            for (idx in 0 until array.length()) {
                val entry = parseSubscription(array.optJSONObject(idx))
                if (entry != null) out.add(entry)
            }
            @Suppress("UNCHECKED_CAST")
            return Launch.finishList(out) as List<EntitlementItem>
        }

        /**
         * Reads layoutState while observation is suspended, and the finally restores the previous
         * snapshot state even if the read or cast throws. It then schedules item id with the
         * owner's childConstraints and the provider's spec.
         */
        fun loadItem(sender: ApiClient, id: Int): PrefetchHandle {
            val provider = sender.target as ListPrefetcher
            val helper = ContentComponents.currentSnapshot()
            val count = helper?.readObserver()
            val scopeToken = ContentComponents.makeCurrentNonObservable(helper)
            val owner = try {
                provider.layoutState.value as LayoutConfig
            } finally {
                ContentComponents.restoreNonObservable(helper, scopeToken, count)
            }
            // A list item's prefetch has no completion callback.
            return provider.scheduler.schedule(id, owner.childConstraints, provider.spec, null)
        }
    }
}
