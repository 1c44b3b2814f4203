/*
 * On activation, registers a 20-tick cast and, on the server only, throws five iron projectiles in
 * a horizontal fan with a swing sound. Registration and the hand animation run on both sides. The
 * animation is the custom swing when a truncheon variant is held, and an ordinary main-hand swing
 * otherwise.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingIronThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class ThrowingIronThrowAbility extends LegendsAssignableAbility {

    private final int duration = 20;
    private final int cooldown = 100;
    /**
     * The fan uses offsets of (i - 2) * 6 degrees, so the five irons leave at -12, -6, 0, 6 and 12
     * degrees from the player's yaw.
     */
    private static final int IRON_COUNT = 5;
    /**
     * Public and mutable; the cast stores this value in onActivate, and the description prints it
     * per iron.
     */
    public int damage = 4;

    public ThrowingIronThrowAbility(String name, MobEffectCategory element, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, element, categoryType, type, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage + " per iron"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw five irons in a wide fan. Each hit inflicts Bleeding, and two hits within one second briefly pin the target to the ground."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // The cast is registered before the server check, so both sides track duration and
        // cooldown; the fixed range of 0 is stored with it.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        if (!player.m_9236_().f_46443_) {
            for (int i = 0; i < IRON_COUNT; i++) {
                // Each iron takes its damage from getDamage(player), read after setAbility has
                // stored this cast's value.
                ThrowingIronThrown iron = new ThrowingIronThrown(player.m_9236_(), player, getDamage(player), false);
                // Thrown at the player's pitch and offset yaw with speed 3.0 and spread 0.15, so
                // the five paths vary slightly between casts.
                iron.m_37251_(player, player.m_146909_(), player.m_146908_() + (i - 2) * 6.0f, 0.0f, 3.0f, 0.15f);
                player.m_9236_().m_7967_(iron);
            }
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1f, 1f);
        }
        // Any of the three truncheon items plays the custom swing animation; every other held item
        // uses the standard main-hand swing.
        if (player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON.get() || player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON_STAFF.get() || player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get()){
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWING);
        }else player.m_6674_(InteractionHand.MAIN_HAND);
    }
}
