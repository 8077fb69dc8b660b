package unnamed;

public class EmbeddedImageMapper {
}
