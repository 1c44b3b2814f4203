// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraftforge.event.entity;

import cpw.mods.fml.common.eventhandler.Cancelable;
import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;

/** Lightning strikes an entity; cancelling spares it. */
@Cancelable
public class EntityStruckByLightningEvent extends EntityEvent {
    public final EntityLightningBolt lightning;

    public EntityStruckByLightningEvent(Entity entity, EntityLightningBolt lightning) {
        super(entity);
        this.lightning = lightning;
    }
}
