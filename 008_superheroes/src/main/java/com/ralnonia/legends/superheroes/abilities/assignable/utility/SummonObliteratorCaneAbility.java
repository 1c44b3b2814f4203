/*
 * Obliterator Cane summon ability. Activation marks the ability active for a short duration with a
 * cooldown, then puts the cane into the player's main hand. getDescription builds the tooltip
 * lines that list the category, type, cost and cooldown.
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

public class SummonObliteratorCaneAbility extends LegendsAssignableAbility {
    private float damage =0.0f;
    private int duration = 20;
    /**
     * Derived from duration, so with the defaults it is 20 + 20 = 40; raising duration also
     * lengthens the cooldown shown in the tooltip and the one passed to setAbility.
     */
    private int cooldown = 20 +duration;
    public SummonObliteratorCaneAbility(String tag, MobEffectCategory classification, AbilityCategory categoryType, AbilityType type) {
        super(tag, classification, categoryType, type, 0);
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
        // The +3 reach and the smoke and gas behaviour are fixed text describing the cane item,
        // not values held in this class.
        list.add(Component.m_237113_(GRAY+"Equip your Obliterator Cane. It has +3 Reach, emits smoke with "+BLUE+"Right-Click"+GRAY+
                ", and releases sleeping gas with "+BLUE+"Shift + Right-Click"+GRAY+"."));
        return list;
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> memory) {
        // Ability state is set first with range 0, then the cane is equipped. Neither call is
        // gated on f_46443_ and no permission check comes before them, so both run on whichever
        // side calls onActivate.
        LegendsAbilities.setAbility(player, this,duration,getDefaultCost(),damage,cooldown,0);
        WeaponEquipHelper.equipOrCreate(player, InteractionHand.MAIN_HAND,
                        SuperHeroesItems.OBLITERATOR_CANE.get());
    }
}
