/*
 * Holder contract for one Entity reference that can be set, read or cleared.
 */
package com.ralnonia.legends.superheroes.data.living.konshu;

import net.minecraft.world.entity.Entity;

public interface IMarkOfKhonshu {
    void setMarkedBy(Entity entity);

    Entity getMarkedBy();

    void clearMarkedBy();
}
