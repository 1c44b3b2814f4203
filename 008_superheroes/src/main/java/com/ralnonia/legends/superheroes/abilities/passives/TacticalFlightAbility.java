/*
 * Reduces physical damage to 80% while the hurt entity is flying according to
 * EntityHelper.isFlying, unless the damage source carries the bypass tag. The tooltip from
 * getDescription states this rule as fixed text.
 */
package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.core.LegendsDamageTags;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class TacticalFlightAbility extends LegendsPassiveAbility {

    public TacticalFlightAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "While in flight, vulture takes 20% less damage from physical attacks, as he is able to cushion the attacks received."));
        return list;
    }

    public boolean shouldRenderIcon() {
        return false;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        LivingEntity player = event.getEntity();
        // Each guard returns early, so the amount is only changed when the m_21023_ check passes,
        // the entity is flying, and the source lacks the bypass tag.
        if(!event.getEntity().m_21023_(this))
            return;
        boolean isFlying = EntityHelper.isFlying(player);
        if(!isFlying)
            return;
        // The bypass tag is checked before the physical tag, so a source carrying both tags gets
        // no reduction.
        if(event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
            return;
        }
        if(event.getSource().m_269533_(LegendsDamageTags.PHYSICAL)) {
            // Scales the amount to 80%, so 10 damage becomes 8. The superclass handler already ran
            // at the top of the method and saw the unreduced amount.
            event.setAmount(event.getAmount() * 0.80F);
        }
    }
}
