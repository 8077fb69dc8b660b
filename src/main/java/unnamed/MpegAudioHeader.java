package unnamed;

import java.io.Serializable;

/** Stores the metadata for a MPEG audio frame. */
public final class MpegAudioHeader {

  /** MPEG audio header version. */
  public int version;

  /** Name looked up for the MPEG audio layer. */
  public Serializable layerName;

  /** MPEG audio bit rate. */
  public int bitrate;

  /**
   * The size of the MPEG audio frame, in bytes. This is calculated using the sample rate and bit
   * rate.
   */
  public int frameSize;

  /** MPEG audio sample rate. */
  public int sampleRate;

  /** MPEG audio number of channels. */
  public int channelCount;

  /**
   * The number of samples stored per channel in the audio frame. This is derived from the MPEG
   * audio version and layer.
   */
  public int samplesPerFrame;

  /**
   * Returns false, leaving the fields untouched, when the sync bits are missing or the version,
   * layer, bitrate or sample-rate field holds a reserved value.
   */
  public boolean decodeHeader(int headerData) {
    // The top 11 bits must all be set as the frame sync.
    if ((headerData & 0xffe00000) != 0xffe00000) {
      return false;
    }
    int version = (headerData >>> 19) & 3;
    if (version == 1) {
      return false;
    }
    int layer = (headerData >>> 17) & 3;
    if (layer == 0) {
      return false;
    }
    int bitrateIndex = (headerData >>> 12) & 0xf;
    if (bitrateIndex == 0 || bitrateIndex == 0xf) {
      // Disallow "free" bitrate.
      return false;
    }
    int sampleRateIndex = (headerData >>> 10) & 3;
    if (sampleRateIndex == 3) {
      return false;
    }
    this.version = version;
    // Layer field 3 means Layer I, so the name table is indexed by 3 - layer.
    this.layerName = MpegAudioTables.layerNames[3 - layer];
    sampleRate = MpegAudioTables.sampleRates[sampleRateIndex];
    if (version == 2) {
      // Version 2 sample rates are half of the table's values.
      sampleRate /= 2;
    } else if (version == 0) {
      // Version 2.5 sample rates are a quarter of the table's values.
      sampleRate /= 4;
    }
    int padding = (headerData >>> 9) & 1;
    switch (layer) {
      case 3:
        samplesPerFrame = 384;
        break;
      case 2:
        samplesPerFrame = 1152;
        break;
      case 1:
        samplesPerFrame = version == 3 ? 1152 : 576;
        break;
      default:
        ErrorReporter.fail();
        return false;
    }
    if (layer == 3) {
      int index = bitrateIndex - 1;
      bitrate = version == 3
          ? MpegAudioTables.bitratesV1L1[index]
          : MpegAudioTables.bitratesV2L1[index];
      frameSize = (12 * bitrate / sampleRate + padding) * 4;
    } else /* layer II or III */ {
      int index = bitrateIndex - 1;
      if (version == 3) {
        bitrate = layer == 2
            ? MpegAudioTables.bitratesV1L2[index]
            : MpegAudioTables.bitratesV1L3[index];
      } else /* LSF */ {
        bitrate = MpegAudioTables.bitratesV2[index];
      }
      if (version == 3) {
        // For example, 128000 bps at 44100 Hz without padding gives 144 * 128000 / 44100 = 417
        // bytes.
        frameSize = 144 * bitrate / sampleRate + padding;
      } else /* LSF */ {
        // Low-sampling-frequency Layer III frames hold half the samples, so the factor halves to
        // 72.
        int bitsPerSlot = layer == 1 ? 72 : 144;
        frameSize = bitsPerSlot * bitrate / sampleRate + padding;
      }
    }
    // Channel mode 3 is mono; the other modes all count as two channels.
    channelCount = ((headerData >> 6) & 3) == 3 ? 1 : 2;
    return true;
  }
}
