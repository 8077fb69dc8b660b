package unnamed;

public class RemoteText {
}
