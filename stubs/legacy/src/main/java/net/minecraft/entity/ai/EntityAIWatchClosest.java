// Stand-in for the old game and mod loader API: only the members this project calls. The entity
// turns its head to the nearest entity of the given type within the distance, when the random
// chance lets it start looking, for 40 to 79 ticks.
package net.minecraft.entity.ai;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;

public class EntityAIWatchClosest extends EntityAIBase {
    private final EntityLiving theWatcher;
    protected Entity closestEntity;
    private final float maxDistance;
    private final float lookChance;
    private final Class<? extends Entity> watchedClass;
    private int lookTime;

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watched, float distance) {
        this(entity, watched, distance, 0.02F);
    }

    public EntityAIWatchClosest(EntityLiving entity, Class<? extends Entity> watched, float distance, float chance) {
        this.theWatcher = entity;
        this.watchedClass = watched;
        this.maxDistance = distance;
        this.lookChance = chance;
        this.setMutexBits(2);
    }

    @Override
    public boolean shouldExecute() {
        if (this.theWatcher.field_70170_p == null
                || this.theWatcher.field_70170_p.field_73012_v.nextFloat() >= this.lookChance) {
            return false;
        }
        // Unlike the game class, this stub picks the nearest entity from the world's whole entity
        // list by distance alone, with no vertical limit; for types other than players, the game
        // class searches only a box reaching 3 blocks up or down.
        Entity closest = null;
        double best = this.maxDistance * this.maxDistance;
        for (Entity entity : this.theWatcher.field_70170_p.field_72996_f) {
            double distance = entity.func_70068_e(this.theWatcher);
            if (entity != this.theWatcher && this.watchedClass.isInstance(entity) && distance <= best) {
                best = distance;
                closest = entity;
            }
        }
        this.closestEntity = closest;
        return closest != null;
    }

    @Override
    public boolean continueExecuting() {
        return this.closestEntity != null && this.closestEntity.func_70089_S()
                && this.theWatcher.func_70068_e(this.closestEntity) <= this.maxDistance * this.maxDistance && this.lookTime > 0;
    }

    @Override
    public void startExecuting() {
        this.lookTime = 40 + this.theWatcher.func_70681_au().nextInt(40);
    }

    @Override
    public void resetTask() {
        this.closestEntity = null;
    }

    @Override
    public void updateTask() {
        this.theWatcher.func_70671_ap().func_75651_a(this.closestEntity, 10.0F, this.theWatcher.func_70646_bf());
        --this.lookTime;
    }
}
