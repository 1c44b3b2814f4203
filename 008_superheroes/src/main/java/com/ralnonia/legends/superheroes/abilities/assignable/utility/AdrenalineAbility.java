/*
 * Defines a timed ability that halves incoming damage and adds stamina while it runs, then applies
 * exhaustion effects in its last ticks. onActivate registers a 105-tick run and a 605-tick
 * cooldown with LegendsAbilities. On each event, onHurt and update read isActive and
 * getCurrentTick to decide which phase applies. getDescription renders the same timing fields for
 * the book UI.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.AttributeHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class AdrenalineAbility extends LegendsAssignableAbility {

    /**
     * 105 ticks: 100 ticks covered by the damage reduction in onHurt, plus a 5-tick tail in which
     * update applies exhaustion.
     */
    private int duration = 20 * 5 + 5;
    /**
     * Measured from activation, so it includes the duration: 105 + 500 = 605 ticks. The
     * description subtracts the duration again and shows only the 500-tick remainder.
     */
    private int cooldown = duration + 20 * 25;

    public AdrenalineAbility(String name, MobEffectCategory category, AbilityCategory playerAbilityType, AbilityType abilityType) {
        super(name, category, playerAbilityType, abilityType, 0);
    }

    public List<Component> getDescription() {
        List<Component> descriptions = new ArrayList<>();
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        descriptions.add(Component.m_237113_(" "));
        descriptions.add(Component.m_237113_(ChatFormatting.GRAY + "Adrenaline pumps through your veins, allowing you to continue the fight just a bit longer. Damage is reduced by " +
                "50% for 5 seconds while granting you increased strength and speed while producing small amounts of stamina. When the Adrenaline ends, you will be left " +
                "exhausted, reducing your strength and speed for 2.5 seconds while giving you 15% vulnerable."));
        return descriptions;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity() instanceof Player player) {
            // Halves damage only up to tick 100, so ticks 101 to 105 no longer reduce it. Damage
            // tagged BYPASSES_DAMAGE_REDUCTION is always left whole. Example: a hit of 8 at tick
            // 40 becomes 4.
            if (this.isActive(player) && this.getCurrentTick(player) <= 100 && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                event.setAmount(event.getAmount() * 0.5F);
            }
        }
    }

    public SoundEvent getCastSound(LivingEntity player) {
        return LegendsSounds.ADRENALINE;
    }

    public SoundEvent getEndSound(LivingEntity player) {
        return LegendsSounds.ADRENALINE_EXHAUSTION;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Zero damage and zero range, since the effects apply only to the user.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 0, cooldown, 0);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            // Adds 4 stamina on each tick number that is a multiple of 10. If the counter passes
            // ticks 10, 20 … 100 once each, that gives 40 over the run.
            if (this.isActive(player) && this.getCurrentTick(player) % 10 == 0) {
                // Gated on the level's f_46443_ flag, as the effect block below is, so only one
                // side applies and syncs the stamina.
                if (!player.m_9236_().f_46443_) {
                    AttributeHelper.addStaminaAndSync(player, 4);
                }
            }

            // Equals 100, so exhaustion begins on the first tick after the damage-reduction window
            // closes.
            int afterAffectTimer = this.duration - 5;
            if (this.isActive(player) && this.getCurrentTick(player) > afterAffectTimer) {
                if (!player.m_9236_().f_46443_) {
                    // Re-applied on every tail tick while the ability is active, each effect for
                    // 46 ticks. The first two use level 6, and VULNERABLE uses 15, which the
                    // description presents as 15% vulnerable.
                    LegendsAbilities.addEffect(player, MobEffects.f_19597_, 2 * 23, 6);
                    LegendsAbilities.addEffect(player, MobEffects.f_19613_, 2 * 23, 6);
                    LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.VULNERABLE.get(), 2 * 23, 15);
                }
            }
        }
    }
}
