/*
 * Trident of Poseidon summon ability. Activation sets the ability state with the trident's damage
 * and cooldown, then puts the trident into the main hand. getDescription builds the tooltip lines,
 * which include the damage figure.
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

import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

import static net.minecraft.ChatFormatting.BLUE;
import static net.minecraft.ChatFormatting.GRAY;
import static net.minecraft.ChatFormatting.RED;

public class SummonTridentOfPoseidonAbility extends LegendsAssignableAbility {
    /**
     * The same value is passed to setAbility and printed in the tooltip, where float concatenation
     * shows it as 15.0.
     */
    private float damage = 15.0f;
    private int cooldown = 40;
    public SummonTridentOfPoseidonAbility(String tag, MobEffectCategory classification, AbilityCategory categoryType, AbilityType type) {
        super(tag, classification, categoryType, type, 0);
    }

    @Override
    public String getAbbreviatedName() {
        return "Trident OP.";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(GRAY+ m_19482_().getString()));
        list.add(Component.m_237113_(GRAY+"Category: "+BLUE+ getCategoryType().toString()));
        list.add(Component.m_237113_(GRAY+"Type: "+BLUE+getType().toString()));
        list.add(Component.m_237113_(GRAY+"Cost: "+BLUE+ getDefaultCost()));
        list.add(Component.m_237113_(GRAY+"Cooldown: "+BLUE+ BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        // Only the damage number comes from a field; the charge time, Riptide and thunder
        // behaviour are fixed text.
        list.add(Component.m_237113_(GRAY+"Summon the Trident of Poseidon. Right click to throw it, dealing "+ RED+damage+GRAY+" damage. Shift + Right Click to perform a Riptide attack. If you hold Right Click for 4-5 Seconds you will charge your Throw and Riptide. " +
                "While thundering, the trident throw will have a chance to channel thunder at the opponent .Trident will also enhance your swimming."));

        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> memory) {
        // Duration is the literal 20 and range is 0; this call runs on both sides and comes before
        // the equip.
        LegendsAbilities.setAbility(player, this,20,getDefaultCost(),damage,cooldown,0);
        // Unlike the Obliterator Cane ability, equipOrCreate runs only when f_46443_ is false, so
        // on the other side activation changes only the ability state.
        if (!player.m_9236_().f_46443_) {
            WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND,
                    SuperHeroesItems.TRIDENT_OF_POSEIDON.get());
        }
    }
}
