package unnamed;

public class SpeechErrorLogStore {
}
