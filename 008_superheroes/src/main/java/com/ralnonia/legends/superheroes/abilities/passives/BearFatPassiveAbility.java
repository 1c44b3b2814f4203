/*
 * Cuts incoming physical or projectile damage by a quarter for any entity holding this effect.
 * Each qualifying hit also has a 5 percent chance to grant UNSTOPPABLE for 100 ticks. Damage
 * tagged BYPASSES_DAMAGE_REDUCTION passes through unchanged and cannot trigger that chance.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsDamageTags;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class BearFatPassiveAbility extends LegendsPassiveAbility {
    public BearFatPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }


    /**
     * Lists the name, the category in blue, a blank spacer, then the text.
     */
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY +
                "Kingpin’s unique body physique takes in physical and projectile damage like it’s Tuesday. " +
                "Gaining 25% Resistance to both. Every hit from a physical and projectile attack will have a 5% to give Kingpin Unstoppable for 5 seconds." +
                " Making Slowness, Grounding, Staggering, Freezing, and Prone useless towards him and gaining a slight speed boost."));
        return list;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        LivingEntity player = event.getEntity();
        // The bypass tag is tested first, so tagged physical or projectile damage is neither
        // reduced nor able to trigger the chance.
        if (player.m_21023_(this) && !event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION) && (LegendsDamageSource.isPhysical(event.getSource()) || LegendsDamageSource.isProjectile(event.getSource()))) {
            // Multiplying by 0.75 keeps three quarters: 10 damage becomes 7.5.
            event.setAmount(event.getAmount() * 0.75f);
            // A draw from the level's m_213780_ source below 0.05 triggers the bonus, so the
            // chance is per qualifying hit.
            if (player.m_9236_().m_213780_().m_188501_() < 0.05f) {
                // The action-bar message goes to players only and is sent whatever the side, while
                // the effect itself is added only where f_46443_ is false.
                if(player instanceof Player){
                    ((Player) player).m_5661_(Component.m_237113_("UNSTOPPABLE FOR 5 SECONDS"), true);
                }
                if (!player.m_9236_().f_46443_) {
                    // 100 ticks at 20 ticks per second gives the 5 seconds the message names, with
                    // amplifier 1.
                    LegendsAbilities.addEffect(player, (MobEffect) LegendsAbilities.UNSTOPPABLE.get(), 100, 1);
                }
            }
        }
    }

    public boolean shouldRenderIcon() {
        // Returning false keeps this effect's icon from being drawn.
        return false;
    }
}
