/*
 * Defines a stamina ability that, when activated, registers its duration, cost, damage and
 * cooldown through LegendsAbilities. When the level is not client-side, it also fires a
 * BeyondExplosiveBatarangThrown projectile along the player's view and plays the batarang throw
 * sound. getDescription builds the tooltip from the same fields, so the listed damage and cooldown
 * follow the field values.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondExplosiveBatarangThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class BeyondExplosiveBatarangThrowAbility extends LegendsAssignableAbility {


    private int duration = 20;

    private int damage = 10;

    /**
     * Computed once from duration's initial value: 20 + 20 = 40 ticks. Changing duration later
     * does not update this field.
     */
    private int cooldown = duration + 20;

    public BeyondExplosiveBatarangThrowAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int manaCost) {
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
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a specialized batarang that detonates after a few seconds."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Runs before the side check, so both client and server register the activation. The
        // damage passed here is the base field, while the projectile receives getDamage(player).
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0f);

        // Spawning and the sound happen only when the level is not client-side, so the client
        // never adds its own copy of the projectile.
        if (!player.m_9236_().f_46443_) {
            BeyondExplosiveBatarangThrown batarang = new BeyondExplosiveBatarangThrown(player.m_9236_(), player, this.getDamage(player), false);
            // Fired along the player's pitch and yaw at speed 3 with no spread.
            batarang.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3f, 0.0F);
            player.m_9236_().m_7967_(batarang);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0F, 1.0F);
        }
        // The main-hand swing sits outside the side check, so both sides play it.
        player.m_6674_(InteractionHand.MAIN_HAND);
    }
}
