/*
 * Gives a gas-pellet throw ability: activation records the ability's window and cooldown, spawns a
 * GasPelletThrown carrying the player's damage when f_46443_ is false, then plays a throw sound
 * and swings the main hand. The description lists the stats and the torpidity effect shown to the
 * player.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.projectiles.GasPelletThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class GasPelletThrowAbility extends LegendsAssignableAbility {
    private int duration;
    private int damage;
    private int cooldown;

    public GasPelletThrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
        duration = 120;
        damage = 0;
        // The cooldown counts the active window too: 120 + 120 = 240 ticks.
        cooldown = duration + 120;
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        // With damage 0 this shows "+0".
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        // Unlike the window-excluding form, the full 240 ticks are passed to getTimeConverstion
        // here.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a gas pellet, increasing your target's torpidity. "
               + "If their torpidity reaches 100, they fall asleep for 5 seconds."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Recorded before the pellet is made, so getDamage below reads the value just set; range
        // is fixed at 0.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0F);
        // The pellet is created and added only when f_46443_ is false, while the sound and swing
        // below run either way.
        if (!player.m_9236_().f_46443_) {
            GasPelletThrown pellet = new GasPelletThrown(player.m_9236_(), player, getDamage(player));
            pellet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0);
            player.m_9236_().m_7967_(pellet);
        }
        // Pitch is 0.4 / (r * 0.4 + 0.8) for the float r from m_188501_; for example r = 0 gives
        // 0.5 and r = 0.5 gives 0.4.
        player.m_5496_(SoundEvents.f_12473_, 0.5F, 0.4F / (player.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));
        player.m_6674_(InteractionHand.MAIN_HAND);
    }
}
