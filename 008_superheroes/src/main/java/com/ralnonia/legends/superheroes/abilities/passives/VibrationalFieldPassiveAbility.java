/*
 * Reduces physical damage taken by a holder of this passive and sometimes passes the vibrate
 * shocker effect back to the attacker. onHurt acts only when the hurt entity has this effect and
 * the source is physical and not tagged to bypass damage reduction. It then scales the amount,
 * with a larger cut while kinetic overload is active. A separate one-in-ten roll applies the
 * vibrate shocker effect and a deep vibrating sound to a living attacker. getDescription builds
 * the fixed tooltip lines.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class VibrationalFieldPassiveAbility extends LegendsPassiveAbility {
    public VibrationalFieldPassiveAbility(String name, MobEffectCategory type) {
        super(name, type);
    }

    /**
     * Returns four lines: the effect's display text, its category, a blank spacer and fixed prose.
     * The prose states only the usual 15% cut, not the kinetic overload multiplier.
     */
    public List<Component> getDescription() {
        List<Component> description = new ArrayList<>();
        description.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(ChatFormatting.GRAY + "Shocker\u2019s suit comes with a unique vibrational field, making Physical attacks towards shocker do 15% less damage and have a 10% to give you the vibration effect for 2 seconds. Making the Target staggered, weakened & grounded, while taking 2 Suffocation damage per second."));
        return description;
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        LivingEntity player = event.getEntity();
        // The variable is named player, but any living entity that has this effect passes the
        // check.
        if (player.m_21023_(this)) {
            // Damage that bypasses reduction, or is not physical, skips both the reduction and the
            // retaliation roll.
            if (!event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION) && LegendsDamageSource.isPhysical(event.getSource())) {
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.KINETIC_OVERLOAD.get())) {
                    // Kinetic overload makes the cut 40%, so a 10-point hit becomes 6 instead of
                    // the usual 8.5.
                    event.setAmount(event.getAmount() * 0.6f);
                } else {
                    event.setAmount(event.getAmount() * 0.85f);
                }
                // The roll passes when the value is below 1.
                if (player.m_9236_().f_46441_.m_188503_(10) < 1) {
                    // The roll happens before the attacker check. A hit whose m_7639_ is not a
                    // living entity still uses up a roll but applies nothing.
                    if (event.getSource().m_7639_() instanceof LivingEntity target) {
                        // Gives 40 ticks at amplifier 1. If the attacker is a player, the vibrate
                        // shocker effect then damages it every tenth tick.
                        LegendsAbilities.addEffect(target, SuperHeroesAbilities.VIBRATE_SHOCKER_EFFECT.get(), 40, 1);
                        LegendsSounds.playSoundAtEntity(target, SuperHeroesSounds.VIBRATING_DEEP, 1, 1);
                    }
                }
            }
        }
    }
}
