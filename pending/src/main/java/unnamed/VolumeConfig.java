package unnamed;

public class VolumeConfig {
}
