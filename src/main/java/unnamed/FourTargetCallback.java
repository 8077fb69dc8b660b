package unnamed;

public final class FourTargetCallback implements PlaybackListener {
	public final TrackerGroup holder;

	public FourTargetCallback(TrackerGroup holder) {
		this.holder = holder;
	}

	/** Load events move buffering on: the position tracker checks for a stall again. */
	@Override
	public final void handleEvent(CoroutineContextHolder args, LoadPhase load, long time) {
		((PlaybackPositionTracker) holder.positionTracker).update();
	}

	/** A stop changes what every tracker shows, as any player event does. */
	@Override
	public final void onStopped() {
		onPositionChanged(null, null);
	}

	/**
	 * Refreshes the four trackers in a fixed order and ignores both arguments (the
	 * player-event callback, which this class first named onUpdate). Each holder field
	 * must be of the type it is cast to.
	 */
	@Override
	public final void onPositionChanged(PlayerInfo playerInfo, KeyWrapper playbackState) {
		PlaybackPositionTracker playbackPositionTracker = (PlaybackPositionTracker) holder.positionTracker;
		playbackPositionTracker.update();
		SecondaryTracker secondaryTracker = (SecondaryTracker) holder.secondaryTracker;
		secondaryTracker.update();
		TertiaryTracker tertiaryTracker = (TertiaryTracker) holder.tertiaryTracker;
		tertiaryTracker.update();
		QuaternaryTracker quaternaryTracker = (QuaternaryTracker) holder.quaternaryTracker;
		quaternaryTracker.update();
	}
}
