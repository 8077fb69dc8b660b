package unnamed;

public interface Drawable2 {
}
