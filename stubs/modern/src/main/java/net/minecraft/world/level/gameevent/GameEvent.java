// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.gameevent;

/** Something that happens in the world that listening blocks can hear, by name. */
public class GameEvent {
    /** FLUID_PICKUP */
    public static final GameEvent f_157816_ = new GameEvent("fluid_pickup");

    /** PROJECTILE_LAND */
    public static final GameEvent f_157812_ = new GameEvent("projectile_land");

    public GameEvent(String name) {
    }
}
