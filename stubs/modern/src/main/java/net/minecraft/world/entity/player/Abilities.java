// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.player;

/** What a player may do: fly, build, build without using up items. */
public class Abilities {
    public boolean invulnerable;
    /** flying */
    public boolean f_35935_;
    /** mayfly */
    public boolean f_35936_;
    /** instabuild */
    public boolean f_35937_;
    /** mayBuild */
    public boolean f_35938_ = true;
}
