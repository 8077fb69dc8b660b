package unnamed;

public final class FourTargetCallback implements PlaybackListener {
	public final TrackerGroup holder;

	public FourTargetCallback(TrackerGroup holder) {
		this.holder = holder;
	}

	/**
	 * Refreshes the four trackers in a fixed order and ignores both arguments. Each holder field
	 * must be of the type it is cast to.
	 */
	@Override
	public final void onUpdate(PlayerInfo playerInfo, KeyWrapper playbackState) {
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
