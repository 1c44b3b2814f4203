/*
 * Defines a tameable humanoid entity that adds little to EntityTameable: func_90011_a returns
 * null, so it yields no offspring, and getSwing always reports 0.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.management.interfaces.IHumanoid;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.world.World;

public class EntityStand extends EntityTameable implements IHumanoid {

    public EntityStand(World world) {
        super(world);
    }

    @Override
    public EntityAgeable func_90011_a(EntityAgeable mate) {
        return null;
    }

    @Override
    public float getSwing() {
        return 0F;
    }

}
