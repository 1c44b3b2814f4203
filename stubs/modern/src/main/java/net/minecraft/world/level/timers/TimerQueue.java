// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.timers;

/** The functions a world schedules to run at given game times, called with the server of type T. */
public class TimerQueue<T> {
}
