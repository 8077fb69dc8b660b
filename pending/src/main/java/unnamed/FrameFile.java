package unnamed;

public class FrameFile {
}
