/*
 * Cancelable entity event that carries only the entity, so any listener may cancel the action that
 * posts it.
 */
package com.ralnonia.legends.events;

import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class EntitySprintingEvent extends EntityEvent {
    public EntitySprintingEvent(Entity entity) {
        super(entity);
    }
}
