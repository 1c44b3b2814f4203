// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.Entity;

/** Events about an entity, posted on MinecraftForge.EVENT_BUS. */
public class EntityEvent extends Event {
    public final Entity entity;

    public EntityEvent(Entity entity) {
        this.entity = entity;
    }

    /** An entity is being made (posted at the end of Entity's constructor): mods add their properties. */
    public static class EntityConstructing extends EntityEvent {
        public EntityConstructing(Entity entity) {
            super(entity);
        }
    }
}
