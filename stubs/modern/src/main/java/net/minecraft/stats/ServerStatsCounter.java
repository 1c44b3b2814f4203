// Stand-in for the game's class: only the members this project calls.
package net.minecraft.stats;

/** The statistics the server keeps for one player. */
public class ServerStatsCounter extends StatsCounter {
}
