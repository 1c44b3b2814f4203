/*
 * Implements an activation-only ability that fires one ElectricWebEntity. When EMP_EFFECT is on
 * the player, it sends a message and stops. Otherwise it records the ability through setAbility
 * and spawns the web with two sounds when f_46443_ is false. It then picks one of four shot
 * animations from the crouch state and the parity of f_19797_. There is no tick handling here.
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
import com.ralnonia.legends.superheroes.entities.projectiles.ElectricWebEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class ElectricWebAbility extends LegendsAssignableAbility {
    private int duration = 10;
    private int damage = 10;
    /**
     * 10 + 40 = 50 ticks. Unlike the duration-subtracted cooldown elsewhere, the tooltip here
     * shows the full 50.
     */
    private int cooldown = duration + 40;

    public ElectricWebAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fire an electric web at your enemies, shocking them and dealing damage."));
        return list;
    }

        @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Checked before setAbility, so a blocked activation records nothing and no web spawns.
        if (player.m_21023_((MobEffect) LegendsAbilities.EMP_EFFECT.get())) {
            if (player instanceof ServerPlayer sp) {
                sp.m_213846_(Component.m_237113_("Systems offline \u2014 EMP interference detected.")
                        .m_130944_(net.minecraft.ChatFormatting.RED, net.minecraft.ChatFormatting.ITALIC));
            }
            return;
        }
        // setAbility and the animation below run on both sides. Only the projectile and sounds are
        // limited by the f_46443_ check.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0F);
         if (!player.m_9236_().f_46443_) {
            ElectricWebEntity web = new ElectricWebEntity(player.m_9236_(), player, getDamage(player));
            // Aimed from the player's pitch and yaw, with 5.0 as the speed argument and zero
            // spread.
            web.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0f, 5.0f, 0.0f);
            player.m_9236_().m_7967_(web);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.0F, 1.0F);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.ELECTRIC_IMPACT, 1.0F, 1.0F);
         }

        if (player.m_6047_()) {
            // Even f_19797_ picks the right-hand animation and odd picks the left. For example,
            // 100 gives WEB_SHOT_RIGHT and 101 gives WEB_SHOT_LEFT, so rapid casts tend to
            // alternate.
            if (player.f_19797_ % 2 == 0) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT_CROUCH);
            } else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT_CROUCH);
            }
        } else {
            if (player.f_19797_ % 2 == 0) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
            } else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
            }
        }
    }
}
