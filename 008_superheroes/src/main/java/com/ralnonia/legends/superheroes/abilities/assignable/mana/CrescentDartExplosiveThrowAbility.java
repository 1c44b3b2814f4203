/*
 * Throws a single explosive crescent dart. Each activation records the use with setAbility. Where
 * the level's f_46443_ flag is false, it also spawns one CrescentDartExplosiveThrown with
 * getDamage(player) and plays the throw sound. Then, on both sides, it either swings the main hand
 * or plays the SWING animation when the main-hand item is one of three truncheon items.
 * getDescription shows the damage and the full cooldown as tooltip lines.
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
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartExplosiveThrown;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class CrescentDartExplosiveThrowAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 10;
    /**
     * The cooldown counts the active duration too: 20 + 20 = 40. Unlike CosmicStrikeAbility, the
     * tooltip shows the whole 40.
     */
    private int cooldown = duration + 20;

    public CrescentDartExplosiveThrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_("" + ChatFormatting.GRAY + "Throw a Explosive Crescent Dart at your target."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keys) {
        // Passes 0.0F as the last argument, where CosmicStrikeAbility passes its cast range.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(),
                this.damage, cooldown, 0.0F);

        if (!player.m_9236_().f_46443_) {
            CrescentDartExplosiveThrown entity = new CrescentDartExplosiveThrown(player.m_9236_(), player, getDamage(player));
            // Uses the player's two rotation values at the moment of activation, followed by 0.0F,
            // 3.0F and 0F. These are the same launch arguments the plain crescent darts use.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0F);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.CRESCENT_DART_THROW, 1F, 1F);
        }

        // Compares the main-hand item against three registered truncheon items. Any of them plays
        // the custom SWING animation. Anything else, an empty hand included, falls back to the
        // default main-hand swing.
        if (player.m_21205_().m_41720_() != SuperHeroesItems.TRUNCHEON.get() && player.m_21205_().m_41720_() != SuperHeroesItems.TRUNCHEON_STAFF.get() && player.m_21205_().m_41720_() != SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get()) {
            player.m_6674_(InteractionHand.MAIN_HAND);
        } else {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.SWING);
        }
    }
}
