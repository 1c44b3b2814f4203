package com.ralnonia.legends.entities.projectiles;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The ring drawn around the player by the energy pulse: a still entity that lives 10 ticks, as
 * the nuclear pulse does. The damage is dealt by PowersHandler.energyPulse.
 */
public class EntityEnergyPulse extends EntityNuclearPulse
{
    public EntityEnergyPulse(World world)
    {
        super(world);
    }

    public EntityEnergyPulse(World world, EntityLivingBase thrower)
    {
        super(world, thrower);
    }
}
