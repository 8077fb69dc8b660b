package unnamed;

public class PlaybackStats {
}
