// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.EntityCreature;

public class EntityAINearestAttackableTarget extends PathlessTask {
    private final EntityCreature creature;
    private final Class targetClass;
    private final int chance;
    private final boolean checkSight;
    private final boolean nearbyOnly;
    private final IEntitySelector selector;

    public EntityAINearestAttackableTarget(EntityCreature creature, Class targetClass, int chance, boolean checkSight) {
        this(creature, targetClass, chance, checkSight, false);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly) {
        this(creature, targetClass, chance, checkSight, nearbyOnly, null);
    }

    public EntityAINearestAttackableTarget(EntityCreature creature, Class targetClass, int chance, boolean checkSight, boolean nearbyOnly, IEntitySelector selector) {
        this.creature = creature;
        this.targetClass = targetClass;
        this.chance = chance;
        this.checkSight = checkSight;
        this.nearbyOnly = nearbyOnly;
        this.selector = selector;
    }
}
