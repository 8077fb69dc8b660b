package unnamed;

public class PositionRecorder {
}
