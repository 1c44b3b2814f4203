/*
 * Gives the caster Hawkeye's bow in the main hand and makes sure the katana is somewhere in their
 * inventory. onActivate records the ability on both sides and then returns on the client, so only
 * the server changes items. getCastSound supplies the equip sound used when the ability is cast.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.WeaponEquipHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class SummonHawkeyeBowAbility extends LegendsAssignableAbility {

    /**
     * Passed to setAbility as the ability's damage; the tooltip does not show it.
     */
    private float damage = 15;
    /**
     * Cooldown in ticks; the tooltip shows it in full.
     */
    private int cooldown = 20;

    public SummonHawkeyeBowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType) {
        super(name, category, type, executionType, 0);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Summon Hawkeye's Bow and Katana. With the Bow, Hold right click to start loading an arrow."));
        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity player) {
        return SuperHeroesSounds.HAWKEYE_BOW_EQUIP;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> conditions) {
        // Duration is a literal 10 ticks here, not a field. It is recorded on both sides before
        // the client returns.
        LegendsAbilities.setAbility(player, this, 10, getDefaultCost(), damage, cooldown, 0);
        if (player.m_9236_().m_5776_()) return;
        // The bow is created or moved into the main hand. The katana only has to be present
        // somewhere in the inventory.
        WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND, SuperHeroesItems.HAWKEYE_BOW.get());
        WeaponEquipHelper.ensureInInventory(player, SuperHeroesItems.HAWKEYE_KATANA.get());
    }
}
