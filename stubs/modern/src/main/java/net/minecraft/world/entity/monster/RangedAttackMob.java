// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity.monster;

/** A mob that attacks from afar. */
public interface RangedAttackMob {
}
