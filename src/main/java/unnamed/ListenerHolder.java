package unnamed;

/**
 * Holds an optional listener that is called with this instance.
 */
public abstract class ListenerHolder {

	public ValueCallback3 listener;

	/**
	 * Subclasses can override this; notifyListener reads the listener through this method, not
	 * from the field.
	 */
	public ValueCallback3 getListener() {
		return this.listener;
	}

	/**
	 * Does nothing when no listener is set.
	 */
	public final void notifyListener() {
		ValueCallback3 listener = this.getListener();
		if (listener != null)
			listener.invoke(this);
	}

	public abstract void onEvent(LayoutDrawScope event);
	
	public void setListener(SwitchFunction listener) {
		this.listener = listener;
	}
	
	
}
