/*
 * Gives a player a one-shot stamina ability that launches a single WebCocoonEntity when triggered.
 * onActivate registers the ability with its fixed duration, cost, damage and cooldown, spawns and
 * aims the projectile with an impact sound when the level's f_46443_ flag is false, and then plays
 * a web-shot animation chosen by m_6047_ and tick parity. getDescription builds the tooltip lines
 * from the same fields.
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
import com.ralnonia.legends.superheroes.entities.projectiles.WebCocoonEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class WebCocoonAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 10;
    /**
     * Reads duration because it is declared above; 20 + 80 gives a 100-tick cooldown, fixed at
     * construction.
     */
    private int cooldown = this.duration + 80;

    public WebCocoonAbility(String name, MobEffectCategory mobEffectCategory, AbilityCategory abilityCategory, AbilityType type, int activationCost) {
        super(name, mobEffectCategory, abilityCategory, type, activationCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Shows the damage field, while the projectile is built with getDamage(player), which may
        // differ.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out a sticky substance that almost instantly webs up enemies while making them take increased Damage."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // There is no per-tick update override here, so the whole effect happens in this method,
        // once per activation.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0.0F);

        // The projectile and sound are produced only when f_46443_ is false; the 6F passed to
        // m_37251_ is larger than the 5F the bullet ability uses.
        if (!player.m_9236_().f_46443_) {
            WebCocoonEntity entity = new WebCocoonEntity(player.m_9236_(), player, this.getDamage(player));
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0F, 6F, 0F);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IMPACT_WEB, 1.5F, 1.0F);
        }
        // Alternate the shooting hand by tick parity
        if (player.m_6047_()) {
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
