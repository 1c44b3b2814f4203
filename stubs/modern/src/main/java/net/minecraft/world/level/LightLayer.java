// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level;

/** Light from the sky, or from blocks that give light. */
public enum LightLayer {
    SKY, BLOCK
}
