package com.ralnonia.legends.superheroes.abilities.passives;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

/**
 * Passive of the scarab bonded to its host: the scarab's armour takes a quarter off all damage.
 */
public class BeetleScarabPassiveAbility extends TooltipPassiveAbility {

    public BeetleScarabPassiveAbility(String name, MobEffectCategory category) {
        super(name, category, "The scarab shields its host, reducing all damage taken by 25%.");
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        event.setAmount(event.getAmount() * 0.75F);
    }
}
