/*
 * Raises incoming damage on living entities that carry the goblin dread mark by five percent. The
 * hurt-event handler is static and is registered through the subscriber annotation, so it runs
 * independently of any instance; the instance only hides its icon.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;

import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class GoblinDreadMarkAbility extends LegendsPassiveAbility {
    public GoblinDreadMarkAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public boolean shouldRenderIcon() {
        return false;
    }

    @SubscribeEvent
    public static void onLivingHurt(LivingHurtEvent event) {
        LivingEntity target = event.getEntity();
        Entity attacker = event.getSource().m_7639_();

        // Damage whose source yields no entity from m_7639_ is left unscaled, even on a marked
        // target.
        if (attacker == null)
            return;

        if (target.m_21023_(SuperHeroesAbilities.GOBLIN_DREAD_MARK.get())) {
            // Scales the amount already on the event, so a 10-point hit becomes 10.5.
            event.setAmount(event.getAmount() * 1.05F);
        }
    }
}
