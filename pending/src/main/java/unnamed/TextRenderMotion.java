package unnamed;

public class TextRenderMotion {
}
