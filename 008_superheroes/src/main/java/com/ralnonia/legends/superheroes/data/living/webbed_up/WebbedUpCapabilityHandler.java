/*
 * Nests a holder interface and its implementation for one Entity reference. The implementation
 * saves only that entity's UUID under marked_by. On load it clears the reference whenever that key
 * holds a UUID.
 */
package com.ralnonia.legends.superheroes.data.living.webbed_up;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class WebbedUpCapabilityHandler {
    // Capability interface
    public interface IWebbedUp {
        void setMarkedBy(Entity entity);

        Entity getMarkedBy();

        void clearMarkedBy();
    }

    // Implementation
    public static class WebbedUp implements IWebbedUp {
        /**
         * Null means nothing is held; setMarkedBy, clearMarkedBy and deserializeNBT are the only
         * writers.
         */
        private Entity markedBy;

        @Override
        public void setMarkedBy(Entity entity) {
            this.markedBy = entity;
        }

        @Override
        public Entity getMarkedBy() {
            return markedBy;
        }

        @Override
        public void clearMarkedBy() {
            markedBy = null;
        }

        public CompoundTag serializeNBT() {
            CompoundTag tag = new CompoundTag();
            // When nothing is held, the returned tag is empty.
            if (markedBy != null) {
                tag.m_128362_("marked_by", markedBy.m_20148_());
            }
            return tag;
        }

        public void deserializeNBT(CompoundTag nbt) {
            if (nbt.m_128403_("marked_by")) {
                nbt.m_128342_("marked_by");
                markedBy = null;
            }
        }
    }
}
