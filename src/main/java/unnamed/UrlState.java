/*
 * Observable holder of one string: getUrl casts the ObservableState value to String and setUrl
 * writes the new id into the same ObservableState.
 */
package unnamed;

/**
 * The selected voice style of the read-aloud settings, kept as an observable value: setUrl
 * stores the chosen style's id (the screen reads url).
 */
public final class UrlState {
    public final ObservableState url;

    public UrlState(String initial) {
        this.url = new ObservableState(initial);
    }

    public final String getUrl() {
        return (String) this.url.getValue();
    }

    public final void setUrl(String id) {
        this.url.setValue(id);
    }
}
