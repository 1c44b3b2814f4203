/*
 * Cuts incoming damage by 25% for a player who has this passive and is actively using a
 * CapShieldItem, and supplies the four-line tooltip describing that rule.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.superheroes.items.CapShieldItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class AdamantiumSentinelPassiveAbility extends LegendsPassiveAbility {
    public AdamantiumSentinelPassiveAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " +
                ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "While blocking with your Proto-Adamantium Shield," +
                " all damage is reduced by 25%"));
        return list;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if(!event.getEntity().m_21023_(this)) {
            return;
        }

        // Non-player holders pass the m_21023_ check but are never reduced.
        if(event.getEntity() instanceof Player player) {
            // Both m_6117_ and the item from m_21211_ must match, so holding the shield without
            // using it gives no reduction.
            boolean usingShield = player.m_6117_() && player.m_21211_().m_41720_() instanceof CapShieldItem;

            if(!usingShield) {
                return;
            }

            // Sources tagged BYPASSES_DAMAGE_REDUCTION keep their full amount even while
            // shielding.
            if(event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                return;
            }

            // For example, 8.0 damage becomes 6.0.
            event.setAmount((event.getAmount() * 0.75F));
        }
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
