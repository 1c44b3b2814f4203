// Stand-in for the old game and mod loader API: the part the AI tasks below share, no game class.
package net.minecraft.entity.ai;

/** A task that needs path finding, which the stand-in world has not: it never starts. */
abstract class PathlessTask extends EntityAIBase {
    public boolean func_75250_a() {
        return false;
    }
}
