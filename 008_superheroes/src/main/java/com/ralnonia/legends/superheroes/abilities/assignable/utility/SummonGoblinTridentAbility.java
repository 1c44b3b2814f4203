/*
 * Equips the Goblin Trident in the main hand when cast. onActivate records the ability on every
 * side with a 20-tick duration and a 40-tick cooldown. Only the server then calls
 * WeaponEquipHelper.equipOrCreate.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class SummonGoblinTridentAbility extends LegendsAssignableAbility {

    private float damage = 0;
    private int duration = 20;
    /**
     * 20 + 20 = 40 ticks. The tooltip shows this full value without subtracting the duration.
     */
    private int cooldown = duration + 20;

    public SummonGoblinTridentAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        // Tooltip lines are name, category, type, cost and cooldown, then usage text; there are no
        // duration or damage lines.
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Equip your Goblin Trident. It has a +1 Reach and a chance to cause bleeding. §9Right-Click§7 the Goblin Trident to throw it."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> conditions) {
        // setAbility runs on both sides so each side tracks the duration and cooldown. Creating or
        // moving the trident happens only when the level is not client-side.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        if (!player.m_9236_().m_5776_()) {
            WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, SuperHeroesItems.GOBLIN_TRIDENT.get());
        }
    }
}
