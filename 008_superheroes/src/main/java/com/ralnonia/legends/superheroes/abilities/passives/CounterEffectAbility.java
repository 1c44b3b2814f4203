package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Beneficial effect held while a counter is ready: the next hit taken is blocked and the effect ends.
 */
public class CounterEffectAbility extends TooltipPassiveAbility {

    public CounterEffectAbility(String name, MobEffectCategory category) {
        super(name, category, "You are ready to counter, blocking the next attack.");
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        event.setCanceled(true);
        event.getEntity().m_21195_(this);
    }
}
