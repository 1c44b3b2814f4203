// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.ai;

import net.minecraft.entity.EntityCreature;
import net.minecraft.util.Vec3;

/** Now and then (one tick in 120) walks the creature at the speed to a random spot within 10 blocks (7 up or down). */
public class EntityAIWander extends EntityAIBase {
    private final EntityCreature creature;
    private final double speed;
    private Vec3 spot;

    public EntityAIWander(EntityCreature creature, double speed) {
        this.creature = creature;
        this.speed = speed;
        this.setMutexBits(1);
    }

    @Override
    public boolean shouldExecute() {
        if (this.creature.func_70681_au().nextInt(120) != 0) {
            return false;
        }
        this.spot = RandomPositionGenerator.func_75463_a(this.creature, 10, 7);
        return this.spot != null;
    }

    @Override
    public boolean continueExecuting() {
        return !this.creature.func_70661_as().noPath();
    }

    @Override
    public void startExecuting() {
        this.creature.func_70661_as().tryMoveToXYZ(this.spot.field_72450_a, this.spot.field_72448_b, this.spot.field_72449_c, this.speed);
    }
}
