/*
 * Forge listener run on every living-entity update. Only in the Speed Force dimension, it sets
 * field_70181_x to 0 when that value is negative while field_70163_u is at or below 0; everywhere
 * else it does nothing.
 */
package com.ralnonia.superheroes.dimensions.management.handlers;

import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraftforge.event.entity.living.LivingEvent;

public class SpeedForceDimensionEventHandler {
    @SubscribeEvent
    public void onSpeedForceEvent(LivingEvent.LivingUpdateEvent event) {

        // WorldProviderSpeedForce assigns the Speed Force ID to field_76574_g, and this comparison
        // reads that same field.
        if (event.entityLiving.field_70170_p.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.speedForce.getID()) {
            if (event.entityLiving.field_70163_u <= 0 && event.entityLiving.field_70181_x < 0.0D) {

                event.entityLiving.field_70181_x = 0.0D;
            }
        }
    }
}
