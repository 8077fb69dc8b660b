/*
 * Cancels the wrapped Cancellable on refresh and then always ends by throwing, so refresh never
 * returns normally.
 */
package unnamed;

public final class CancelRunnable extends ThemeJson {
    public final Cancellable cancellable;

    public CancelRunnable(Cancellable cancellable) {
        this.cancellable = cancellable;
    }

    @Override
    public final void refresh() {
        try {
            this.cancellable.cancel();
            // Reached only when cancel returns normally; the catch below also catches this
            // StopException and rethrows it unchanged.
            throw new StopException();
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // 검사 예외도 선언 없이 그대로 다시 던진다
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
