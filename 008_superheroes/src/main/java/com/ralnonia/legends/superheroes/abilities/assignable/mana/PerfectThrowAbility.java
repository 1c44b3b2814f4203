/*
 * Throws one bullseye projectile with a base damage of 15 and a cooldown of 60. While
 * DEADEYE_FOCUS is active on the thrower, it adds 5 damage and halves the cooldown. The same
 * sequence appears in onActivate for players and onActivateEntity for any LivingEntity. Each
 * records the ability through setAbility first, then builds the projectile with getDamage(player).
 * Creating and spawning the projectile is gated on f_46443_ being false, while the hand swing runs
 * either way.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.projectiles.BullseyeProjectileThrown;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class PerfectThrowAbility extends LegendsAssignableAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * This is duration + 40 = 60 at initialisation, and DEADEYE_FOCUS halves it to 30 in both
     * activation paths.
     */
    private int cooldown = this.duration + 40;

    public PerfectThrowAbility(String name, MobEffectCategory effectCategory, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, effectCategory, categoryType, type, defaultCost);
    }

    public List<Component> getDescription() {
        List<Component> desc = new ArrayList<>();
        desc.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The tooltip always shows the base 15 and 60, not the DEADEYE_FOCUS values.
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        desc.add(Component.m_237113_(" "));
        desc.add(Component.m_237113_(ChatFormatting.GRAY + "Throws a razor-sharp projectile at critical angles. Dealing 15 damage, although a guaranteed headshot if target is not sprinting, dealing 30 damage and applying Bleeding & Grounding for 4 seconds."));
        return desc;
    }

    public void onActivate(Player player, Map<Integer, Boolean> keyPresses) {
        // With DEADEYE_FOCUS active, the ability is stored with 15 + 5 = 20 damage and a cooldown
        // of 60 / 2 = 30; otherwise with 15 and 60.
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage + 5, this.cooldown / 2, 0);
        } else {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0);
        }

        // The projectile is built only after setAbility above, taking its damage from
        // getDamage(player). The trailing false goes unchanged to BullseyeProjectileThrown.
        if (!player.m_9236_().f_46443_) {
            BullseyeProjectileThrown entity = new BullseyeProjectileThrown(player.m_9236_(), player, this.getDamage(player), false);
            // The projectile is aimed from the player's m_146909_ and m_146908_ values, with 3.0F
            // as the launch argument.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
        }
        // The main-hand swing sits outside the spawn guard, so it runs whatever f_46443_ is.
        player.m_6674_(InteractionHand.MAIN_HAND);
    }

    /**
     * Mirrors onActivate for a LivingEntity caller. It returns true even when f_46443_ is true and
     * nothing is spawned.
     */
    @Override
    public boolean onActivateEntity(LivingEntity player) {
        if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage + 5, this.cooldown / 2, 0);
        } else {
            LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0);
        }

        if (!player.m_9236_().f_46443_) {
            BullseyeProjectileThrown entity = new BullseyeProjectileThrown(player.m_9236_(), player, this.getDamage(player), false);
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 1, 1);
        }
        player.m_6674_(InteractionHand.MAIN_HAND);
        return true;
    }

}
