package com.ralnonia.legends.superheroes.utils.movement;

/** Sustained left/right airborne tuck animation state. */
public final class DiveRoll {
	private int direction;
	private long started;
	private long stops = -1L;

	public int direction() { return direction; }
	public long started() { return started; }
	public long stops() { return stops; }

	public void restore(int direction, long game, long stops) {
		// Direction is kept to -1, 0 or 1.
		this.direction = Integer.signum(direction);
		started = game;
		this.stops = stops;
	}

	/** Steps the tuck state; returns true only when a replicated field changed. */
	public boolean tick(long game, boolean airborne, float input) {
		int previousDirection = direction;
		long previousStarted = started, previousStops = stops;
		// Inputs within 0.20 of zero count as no input.
		int wanted = java.lang.Math.abs(input) > 0.20F ? (input < 0 ? -1 : 1) : 0;
		// Landing clears the roll and any stop but keeps started.
		if (!airborne) {
			direction = 0;
			stops = -1L;
			return previousDirection != direction || previousStarted != started || previousStops != stops;
		}
		// A reached stop ends the roll first, so a new one can begin on this same tick.
		if (direction != 0 && stops >= 0L && game >= stops) {
			direction = 0;
			stops = -1L;
		}
		if (direction == 0 && wanted != 0) {
			direction = wanted;
			started = game;
		} else if (direction != 0) {
			// Pressing the same side again cancels a pending stop.
			if (wanted == direction)
				stops = -1L;
			else if (stops < 0L) {
				long passed = game - started;
				// The stop rounds up to whole 12-tick cycles: passed 0 or 12 gives started + 12,
				// passed 13 gives started + 24.
				long cycles = java.lang.Math.max(1L, (passed - 1L) / 12L + 1L);
				stops = started + cycles * 12L;
			}
		}
		return previousDirection != direction || previousStarted != started || previousStops != stops;
	}

	/** Roll angle at the given time, held at the stop point once a stop is scheduled. */
	public float degrees(long game, float timeline) {
		float elapsed = game - started + timeline;
		if (stops >= 0L)
			elapsed = java.lang.Math.min(elapsed, stops - started);
		return WebSwingMotion.diveRollDegrees(elapsed, direction);
	}
}
