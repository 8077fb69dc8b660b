package unnamed;

public class SpeechConfigStore {
}
