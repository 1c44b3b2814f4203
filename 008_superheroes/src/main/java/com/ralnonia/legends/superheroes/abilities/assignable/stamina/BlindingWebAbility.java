/*
 * Implements a web-shot ability. Activation registers the ability's timing and cost, and when the
 * level is not client-side it spawns a BlindingWebEntity toward where the player looks and plays
 * the web sound chosen for that player. It then picks one of four shot animations from the crouch
 * state and the parity of the player's tick count. getDescription lists the same field values for
 * the tooltip.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.BlindingWebEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class BlindingWebAbility extends LegendsAssignableAbility {


    private int duration = 10;

    private int damage = 10;

    /**
     * Computed once from duration: 10 + 40 = 50 ticks.
     */
    private int cooldown = duration + 40;

    public BlindingWebAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int manaCost) {
        super(name, category, categoryType, type, manaCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_( ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE +  "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: "+ ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot a blinding web at your opponents face, making them blind for 5 seconds."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Called before the side check, so both sides register the activation. The base damage
        // field goes here, while the web itself gets getDamage(player).
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0f);

        if (!player.m_9236_().f_46443_) {
            BlindingWebEntity web = new BlindingWebEntity(player.m_9236_(), player, this.getDamage(player));
            // Speed 5 with no spread, faster than the batarang and blow dart throws at 3.
            web.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5f, 0.0F);
            player.m_9236_().m_7967_(web);
            // The sound comes from SuperHeroesSounds.web(player), so it can vary per player.
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1.0F, 1.0F);
        }

        // Animations run on both sides, outside the spawn check, and crouching selects the crouch
        // variants.
        if (player.m_6047_()) {
            // The arm depends only on the parity of the player's tick count at activation, with no
            // stored state. A tick count of 1200 plays the right-hand shot and 1201 the left.
            if (player.f_19797_ % 2 == 0) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT_CROUCH);
            } else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT_CROUCH);
            }
        } else {
            if (player.f_19797_ % 2 == 0) {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
            }else {
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
            }
        }

    }
}
