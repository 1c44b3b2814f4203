// Stand-in for the mod loader's class: only the members this project calls.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.eventbus.api.Cancelable;

/** Posted when a living entity is attacked, before any damage; canceling it stops the attack. */
@Cancelable
public class LivingAttackEvent extends LivingDamageAmountEvent {
    public LivingAttackEvent(LivingEntity entity, DamageSource source, float amount) {
        super(entity, source, amount);
    }
}
