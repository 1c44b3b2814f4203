// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.eventbus.api.Event;

/** An event about one entity. */
public class EntityEvent extends Event {
    private final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }

    public Entity getEntity() {
        return entity;
    }

    /** Posted when an entity's size is worked out; listeners may give it another size and eye height. */
    public static class Size extends EntityEvent {
        private final net.minecraft.world.entity.Pose pose;
        private final net.minecraft.world.entity.EntityDimensions oldSize;
        private net.minecraft.world.entity.EntityDimensions newSize;
        private float newEyeHeight;

        public Size(Entity entity, net.minecraft.world.entity.Pose pose, net.minecraft.world.entity.EntityDimensions size, float eyeHeight) {
            super(entity);
            this.pose = pose;
            this.oldSize = size;
            this.newSize = size;
            this.newEyeHeight = eyeHeight;
        }

        public net.minecraft.world.entity.Pose getPose() {
            return this.pose;
        }

        public net.minecraft.world.entity.EntityDimensions getOldSize() {
            return this.oldSize;
        }

        /** getOldSize, under its older name */
        public net.minecraft.world.entity.EntityDimensions getOriginalSize() {
            return this.oldSize;
        }

        /** A new size; with updateEyeHeight the eye height goes to 85 % of the new height. */
        public void setNewSize(net.minecraft.world.entity.EntityDimensions size, boolean updateEyeHeight) {
            this.newSize = size;
            if (updateEyeHeight) {
                this.newEyeHeight = size.f_20378_ * 0.85F;
            }
        }

        public float getNewEyeHeight() {
            return this.newEyeHeight;
        }

        public void setNewEyeHeight(float eyeHeight) {
            this.newEyeHeight = eyeHeight;
        }
    }
}
