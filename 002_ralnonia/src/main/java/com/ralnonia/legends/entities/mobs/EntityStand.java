/*
 * A tameable entity with no added behaviour; its child factory returns null, so breeding produces
 * no offspring.
 */
package com.ralnonia.legends.entities.mobs;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

public class EntityStand extends EntityTameable{
    public EntityStand(World world)
    {
        super(world);
    }

    public EntityAgeable func_90011_a(EntityAgeable ageable)
    {
        return null;
    }
}
