package unnamed;

/**
 * A holder of one observed value: the pointer-event batch that the input mapper reads
 * (ApiClient.mapSampleEntries reads value as the list of PointerInputEventData), or the state object
 * that a remembered layout state observes.
 */
public class ObservableRegistry {
    public Object value;

    public ObservableRegistry(Object value) {
        this.value = value;
    }
}
