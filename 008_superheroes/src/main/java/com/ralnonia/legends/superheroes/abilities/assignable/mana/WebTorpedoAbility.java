/*
 * Launches one web torpedo per activation. On the server it spawns a WebTorpedoEntity with the
 * player's ability damage and plays an impact sound. On both sides it records the active window
 * and cooldown and picks a shooting animation. Animations alternate by tick parity as in the web
 * shot, but this class does not implement IOffhandAbility, so left-hand shots report no offhand
 * state.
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
import com.ralnonia.legends.superheroes.entities.projectiles.WebTorpedoEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class WebTorpedoAbility extends LegendsAssignableAbility
{

    /**
     * A 20-tick active window.
     */
    private int duration = 20;
    private int damage = 15;
    /**
     * 20 + 220 = 240 ticks, or 12 seconds at 20 ticks per second; shown in the description through
     * getTimeConverstion.
     */
    private int cooldown = duration + 220;

    public WebTorpedoAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost)
    {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription()
    {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Powerful web torpedo that explodes and webs up enemies."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map)
    {
        // Runs on client and server alike, before the server spawns the torpedo.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        if(!player.m_9236_().f_46443_)
        {
            // Damage is read through getDamage(player) rather than the damage field.
            WebTorpedoEntity entity = new WebTorpedoEntity(player.m_9236_(), player, this.getDamage(player));
            // Speed 6 with no spread, one faster than the web shot's 5.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0F, 6.0F, 0.0F);
            player.m_9236_().m_7967_(entity);

            // Louder than the web shot sound, at volume 1.5.
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IMPACT_WEB, 1.5f, 1.0f);
        }

        // Crouching chooses the crouch variants; even ticks play the right-hand shot and odd ticks
        // the left.
        if(player.m_6047_())
        {
            if(player.f_19797_ % 2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT_CROUCH);
            else
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT_CROUCH);
        }
        else
        {
            if(player.f_19797_ % 2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
            else
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
        }
    }
}
