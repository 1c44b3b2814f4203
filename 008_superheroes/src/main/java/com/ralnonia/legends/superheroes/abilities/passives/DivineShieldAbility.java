package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Beneficial effect of a divine shield: while it lasts, damage taken is halved.
 */
public class DivineShieldAbility extends TooltipPassiveAbility {

    public DivineShieldAbility(String name, MobEffectCategory category) {
        super(name, category, "A divine shield halves all damage you take.");
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        event.setAmount(event.getAmount() * 0.5F);
    }
}
