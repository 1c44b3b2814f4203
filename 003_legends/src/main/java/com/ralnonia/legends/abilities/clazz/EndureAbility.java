/*
 * Implements an endurance state. Activation only registers the ability with LegendsAbilities for
 * 40 ticks, and while the parent reports it active, the hurt handler halves incoming damage. The
 * active check here applies to any living entity, not just players.
 */
package com.ralnonia.legends.abilities.clazz;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsDamageTags;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EndureAbility extends LegendsAssignableAbility {
    private int duration = 40;
    /**
     * 40 + 80 = 120 ticks in total, which the description shows as the 80-tick wait after the
     * effect ends.
     */
    private int cooldown = duration + 80;

    public EndureAbility(String descriptionId, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int cost) {
        super(descriptionId, category, categoryType, type, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();

        components.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Decrease all types of damage by 50%. While in this state, you do not benefit from the 'Speed' passive."));

        return components;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // There is no movement or animation here. Halving damage in onHurt is the whole effect,
        // keyed off the active state it checks.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        // The parent's hurt handling runs before the reduction is applied.
        super.onHurt(event);
        if (this.isActive(event.getEntity())) {
            // Damage tagged to bypass reduction passes unchanged. Anything else is halved, so 10
            // becomes 5.
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                return;
            }
            event.setAmount(event.getAmount() * 0.5f);
        }
    }
}
