// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;

public class EntityAIHurtByTarget extends PathlessTask {
    private final EntityCreature creature;
    private final boolean callHelp;

    public EntityAIHurtByTarget(EntityCreature creature, boolean callHelp) {
        this.creature = creature;
        this.callHelp = callHelp;
    }
}
