/*
 * Fires a single web projectile per activation. onActivate registers the ability through
 * LegendsAbilities.setAbility with range 0, then, behind a level-flag check, spawns and launches
 * an ImpactWebEntity and plays the impact web sound. Finally it picks one of four shot animations
 * from two player checks.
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
import com.ralnonia.legends.superheroes.entities.projectiles.ImpactWebEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class ImpactWebAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 20;
    /**
     * Gives 20 + 100 = 120 ticks; unlike the spike and afterimage abilities, the description shows
     * this full value rather than cooldown minus duration.
     */
    private int cooldown = duration + 100;

    public ImpactWebAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_((ChatFormatting.GRAY) + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Powerful web blast that almost instantly webs up enemies."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Registration happens before and regardless of the level-flag check, so it runs on both
        // branches of that check.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown,
                0);
        if (!player.m_9236_().f_46443_) {
            // The entity takes getDamage(player) rather than the damage field, while setAbility
            // above receives the field itself.
            ImpactWebEntity shot = new ImpactWebEntity(player.m_9236_(), player, this.getDamage(player));
            // The entity is launched from the player's two angle values with 6.0F in the argument
            // position where the boomerang ability passes 2.8F.
            shot.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 6.0F, 0);
            player.m_9236_().m_7967_(shot);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.IMPACT_WEB, 1.5F, 1);
        }
        // The first check picks the crouch variants, and the parity of the player's counter field
        // picks the side: even gives right and odd gives left, so a value of 41 plays the left
        // shot. This choice sits outside the level-flag check.
        if (player.m_6047_()) {
            if (player.f_19797_ % 2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT_CROUCH);
            else
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT_CROUCH);
        }
        else {
            if (player.f_19797_ % 2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
            else
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
        }
    }

}
