/*
 * Collects what a Matroska track entry states about one track as plain mutable fields that parse
 * handlers fill in: video geometry, colour and HDR data, projection, audio format, encryption and
 * language. Each field starts at a default that stands when its element is absent. ColorMapping
 * turns the entry's colour codes into the player's colour-space and transfer constants, with -1
 * for any code it does not list.
 */
package unnamed

/**
 * One track of a Matroska/WebM file as its TrackEntry describes it (ApiClient fills the fields
 * while parsing; the defaults are set when the entry starts). output receives the track's
 * samples; cryptoData is set for an encrypted track.
 */
class MkvTrack {
    @JvmField var isWebm = false
    @JvmField var name: String? = null
    @JvmField var codecId: String? = null
    @JvmField var number = 0
    @JvmField var type = 0
    @JvmField var defaultSampleDurationNs = 0
    @JvmField var maxBlockAdditionId = 0
    @JvmField var blockAddIdType = 0
    @JvmField var dolbyVisionConfigBytes: ByteArray? = null
    @JvmField var hasContentEncryption = false
    @JvmField var sampleStrippedBytes: ByteArray? = null
    @JvmField var cryptoData: TrackCryptoData? = null
    @JvmField var codecPrivate: ByteArray? = null
    /**
     * -1 marks a video or colour value the entry did not give, so a reader can tell unset from
     * zero.
     */
    @JvmField var width = -1
    @JvmField var height = -1
    @JvmField var bitsPerChannel = -1
    @JvmField var displayWidth = -1
    @JvmField var displayHeight = -1
    @JvmField var displayUnit = 0
    @JvmField var projectionType = -1
    @JvmField var projectionPoseYaw = 0.0f
    @JvmField var projectionPosePitch = 0.0f
    @JvmField var projectionPoseRoll = 0.0f
    @JvmField var projectionData: ByteArray? = null
    @JvmField var stereoMode = -1
    @JvmField var hasColorInfo = false
    @JvmField var colorSpace = -1
    @JvmField var colorTransfer = -1
    @JvmField var colorRange = -1
    /**
     * Unlike most fields, the light levels, channel count, sample rate, default flag and language
     * start with concrete values rather than an unset marker.
     */
    @JvmField var maxContentLuminance = 1000
    @JvmField var maxFrameAverageLuminance = 200
    @JvmField var primaryRChromaticityX = -1.0f
    @JvmField var primaryRChromaticityY = -1.0f
    @JvmField var primaryGChromaticityX = -1.0f
    @JvmField var primaryGChromaticityY = -1.0f
    @JvmField var primaryBChromaticityX = -1.0f
    @JvmField var primaryBChromaticityY = -1.0f
    @JvmField var whitePointChromaticityX = -1.0f
    @JvmField var whitePointChromaticityY = -1.0f
    @JvmField var maxMasteringLuminance = -1.0f
    @JvmField var minMasteringLuminance = -1.0f
    @JvmField var channelCount = 1
    @JvmField var audioBitDepth = -1
    @JvmField var sampleRate = 8000
    @JvmField var codecDelayNs = 0L
    @JvmField var seekPreRollNs = 0L
    @JvmField var needsAnalysis = false
    @JvmField var flagDefault = true
    @JvmField var flagForced = false
    @JvmField var language: String? = "eng"
    /**
     * Stays null until an output is attached; MkvParser's writeSampleData and commitSample
     * dereference it with !! and throw while it is null.
     */
    @JvmField var output: ExtractorSampleOutput? = null
}

/**
 * How a track's samples are encrypted: the mode (1 = AES-CTR), the pattern's encrypted and clear
 * block counts (0 and 0: every byte) and the key id.
 */
class TrackCryptoData(
    @JvmField val cryptoMode: Int,
    @JvmField val encryptedBlocks: Int,
    @JvmField val clearBlocks: Int,
    @JvmField val encryptionKey: ByteArray,
)

/** The ISO/IEC 23091-2 colour codes of a Matroska Colour element as the player's colour constants. */
object ColorMapping {
    /** Colour primaries: 1 is BT.709 (1), 4-8 BT.601 (2), 9 BT.2020 (6); others -1. */
    @JvmStatic
    fun spaceFromIso(code: Int): Int = when (code) {
        1 -> 1
        // Several primaries codes collapse to one constant, e.g. 6 and 7 both give 2.
        4, 5, 6, 7, 8 -> 2
        9 -> 6
        else -> -1
    }

    /** Transfer characteristics: 1, 6, 7 SDR video (3), 16 ST 2084 (6), 18 HLG (7); others -1. */
    @JvmStatic
    fun transferFromIso(code: Int): Int = when (code) {
        1, 6, 7 -> 3
        16 -> 6
        18 -> 7
        else -> -1
    }
}
