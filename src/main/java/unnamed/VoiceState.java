package unnamed;

/** A read-aloud task in progress (the text being synthesized and played), as the listening controller tracks it. */
public interface VoiceState {
}
