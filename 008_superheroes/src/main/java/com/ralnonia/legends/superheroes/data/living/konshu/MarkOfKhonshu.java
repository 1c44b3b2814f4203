/*
 * Keeps one Entity reference in memory and writes only that entity's UUID to a tag.
 */
package com.ralnonia.legends.superheroes.data.living.konshu;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;

public class MarkOfKhonshu implements IMarkOfKhonshu {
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
        // When the tag has a UUID under marked_by, that UUID is read and the field is set to null;
        // a tag without the key leaves the field as it was.
        if (nbt.m_128403_("marked_by")) {
            nbt.m_128342_("marked_by");
            markedBy = null;
        }
    }
}
