/*
 * Implements a blow dart ability with a long cooldown. Activation registers its timing and cost,
 * spawns a BlowDartThrown and plays the blow dart sound when the level is not client-side, then
 * plays the blow dart animation. Unlike the other throws in this package, the main-hand swing is
 * skipped while the player holds one of the three truncheon items.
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
import com.ralnonia.legends.superheroes.entities.projectiles.BlowDartThrown;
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

public class BlowDartThrowAbility extends LegendsAssignableAbility {

    private final int duration = 20;

    /**
     * Both timing fields are final, so this stays at 20 + 600 = 620 ticks. The tooltip converts
     * that figure through BookOfLegends.
     */
    private final int cooldown = duration + 600;

    /**
     * Public and mutable, unlike the timing fields. The tooltip and setAbility read it directly,
     * while the dart's damage comes from getDamage(player).
     */
    public int damage = 2;

    public BlowDartThrowAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int manaCost) {
        super(name, category, categoryType, type, manaCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));

        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out a Blow Dart, increasing your target's torpidity. If their torpidity reaches 100, they fall asleep for 5 seconds."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Called before the side check, so client and server both register the activation.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0f);

        if (!player.m_9236_().f_46443_) {
            BlowDartThrown blowDartThrown = new BlowDartThrown(player.m_9236_(), player, this.getDamage(player));
            // Fired along pitch and yaw at speed 3 with no spread, the same as the explosive
            // batarang.
            blowDartThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
            player.m_9236_().m_7967_(blowDartThrown);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BLOW_DART, 1.0F, 1.0F);
        }

        // Compares the main-hand item against three truncheon registry entries. Any other item,
        // including an empty hand, takes the else branch.
        if (player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON.get() || player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON_STAFF.get() || player.m_21205_().m_41720_() == SuperHeroesItems.TRUNCHEON_NUNCHUCKS.get()) {
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.BLOW_DART);
        } else {
            // Both branches play the same animation, so the only difference between them is the
            // swing on the next line.
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.BLOW_DART);
            player.m_6674_(InteractionHand.MAIN_HAND);
        }
    }
}
