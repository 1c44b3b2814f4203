/*
 * Implements a damage-reduction ability that cuts incoming damage while it is active and gives a
 * player stamina each time a hit is reduced. onActivate only registers the ability with its
 * duration, cost, damage, cooldown and range; the effect itself is applied in onHurt whenever
 * isActive holds for the hurt entity.
 */
package com.ralnonia.legends.abilities.clazz;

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
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class EndureAbility extends LegendsAssignableAbility {
    // Endure - Damage reduction
    private int duration = 40;
    /**
     * The total cooldown includes the active time: 40 + 80 = 120 ticks, shown in the description
     * as the 80 that follow the effect.
     */
    private int cooldown = duration+80;
    
    public EndureAbility(String name, MobEffectCategory category, 
                        AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name,category,type, executionType, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Decrease all types of damage by 65%. When hit during this state, you gain a spike in Stamina."));
        return list;
    }
    @Override
    public void onActivate(Player player, Map<Integer,Boolean> chargeStageMap) {
        // Damage and range come from getDamage and getRange for this player, with the range cast
        // to float for setAbility.
        LegendsAbilities.setAbility(player, this, this.duration,
                this.getDefaultCost(), this.getDamage(player), this.cooldown, (float) this.getRange(player));
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity){
        return LegendsSounds.GRUNT;
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        // Any living entity with the ability active is covered, not only players.
        if (isActive(event.getEntity())) {
            // Damage tagged to bypass reduction keeps its full amount and gives no stamina.
            if (event.getSource().m_269533_(LegendsDamageTags.BYPASSES_DAMAGE_REDUCTION)) {
                return;
            }
            // Keeps 35%, which is the 65% cut the description states: 10 damage becomes 3.5.
            event.setAmount(event.getAmount()*0.35f);
            // Only players gain stamina, 2 for each reduced hit.
            if (event.getEntity() instanceof Player player) {
                AttributeHelper.addStaminaAndSync(player, 2);
            }

        }
    }

}
