// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.EntityEvent;

/** An event about one living entity. */
public class LivingEvent extends EntityEvent {
    private final LivingEntity livingEntity;

    public LivingEvent(LivingEntity entity) {
        super(entity);
        this.livingEntity = entity;
    }

    /** The entity, under the older name. */
    public LivingEntity getEntityLiving() {
        return getEntity();
    }

    @Override
    public LivingEntity getEntity() {
        return livingEntity;
    }

    /** Posted each tick of a living entity; canceling it skips the entity's tick. */
    @net.minecraftforge.eventbus.api.Cancelable
    public static class LivingTickEvent extends LivingEvent {
        public LivingTickEvent(LivingEntity entity) {
            super(entity);
        }
    }

    /**
     * The tick event under its older name: posting it reaches the listeners of both names, so a
     * living entity's tick is posted as this one.
     */
    public static class LivingUpdateEvent extends LivingTickEvent {
        public LivingUpdateEvent(LivingEntity entity) {
            super(entity);
        }
    }

    /** Posted when a living entity jumps. */
    public static class LivingJumpEvent extends LivingEvent {
        public LivingJumpEvent(LivingEntity entity) {
            super(entity);
        }
    }

    /** Posted when a looker judges how far it can see this entity; listeners scale the visibility. */
    public static class LivingVisibilityEvent extends LivingEvent {
        private double visibilityModifier;
        private final net.minecraft.world.entity.Entity lookingEntity;

        public LivingVisibilityEvent(LivingEntity entity, net.minecraft.world.entity.Entity lookingEntity, double originalMultiplier) {
            super(entity);
            this.visibilityModifier = originalMultiplier;
            this.lookingEntity = lookingEntity;
        }

        public void modifyVisibility(double mod) {
            this.visibilityModifier *= mod;
        }

        public double getVisibilityModifier() {
            return this.visibilityModifier;
        }

        public net.minecraft.world.entity.Entity getLookingEntity() {
            return this.lookingEntity;
        }
    }
}
