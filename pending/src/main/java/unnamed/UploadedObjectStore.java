package unnamed;

public class UploadedObjectStore {
}
