/*
 * Removes every harmful status effect from the user on activation. The ability timer and cost are
 * started wherever onActivate runs, but the effect removal happens only when the level's f_46443_
 * flag is false. The tooltip takes its Duration and Cooldown lines from the same two fields.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.player.Player;

public class CleansingFluidAbility extends LegendsAssignableAbility {

    private int duration = 20;
    /**
     * 20 + 600 gives 620 ticks for setAbility; the tooltip subtracts the duration and shows 600.
     */
    private int cooldown = duration+600;

    public CleansingFluidAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int defaultCost) {
        super(name,category,type,executionType,defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        var list = new ArrayList<Component>();
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+this.m_19482_().getString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Category: "+String.valueOf(ChatFormatting.BLUE)+this.getCategoryType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Type: "+String.valueOf(ChatFormatting.BLUE)+this.getType().toString()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Cost: "+String.valueOf(ChatFormatting.BLUE)+this.getDefaultCost()));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Duration: "+String.valueOf(ChatFormatting.BLUE)+ BookOfLegends.getTimeConverstion(this.duration)));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Cooldown: "+String.valueOf(ChatFormatting.BLUE)+ BookOfLegends.getTimeConverstion(this.cooldown-this.duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY)+"Covers the user in a cleansing fluid that removes all harmful effects."));
        return list;
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Called before the cleanse and without any condition, so the cost and cooldown apply even
        // when no harmful effect is present.
        LegendsAbilities.setAbility(player,this, duration, getDefaultCost(), 0,cooldown, 0);
        if (!player.m_9236_().f_46443_) {
            List<MobEffectInstance> effects = new ArrayList<>(player.m_21220_()); // Copy to avoid concurrent modification
            for (MobEffectInstance instance : effects) {
                // Only HARMFUL effects are removed; beneficial and neutral ones stay.
                if (instance.m_19544_().m_19483_() == MobEffectCategory.HARMFUL) {
                    player.m_21195_(instance.m_19544_());
                }
            }
        }
    }




}
