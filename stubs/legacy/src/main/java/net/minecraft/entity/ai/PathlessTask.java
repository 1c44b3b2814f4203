// Stand-in for the old game and mod loader API: the part the AI tasks below share, no game class.
package net.minecraft.entity.ai;

/**
 * A task that never starts in the stand-in world, which has no villages to walk through, sets no mob a
 * home to keep to, and adds no player-steering task to a mob's task list.
 */
abstract class PathlessTask extends EntityAIBase {
    @Override
    public boolean shouldExecute() {
        return false;
    }
}
