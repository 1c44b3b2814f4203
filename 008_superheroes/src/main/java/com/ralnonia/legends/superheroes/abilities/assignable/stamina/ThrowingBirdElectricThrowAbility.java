/*
 * Throws one electrified projectile per activation. onActivate records the use with
 * LegendsAbilities.setAbility. Only when the level's f_46443_ is false does it spawn a
 * ThrowingBirdElectricThrown with getDamage(player) and play the throw sound. It then calls
 * m_6674_ with the main hand on every side.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdElectricThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class ThrowingBirdElectricThrowAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 10;
    /**
     * 20 + 20 = 40 ticks are stored. Unlike the tentacle arms, the description converts this whole
     * value, including the active time.
     */
    private int cooldown = duration + 20;

    public ThrowingBirdElectricThrowAbility(String name, MobEffectCategory effectCategory, AbilityCategory category, AbilityType type, int defaultCost) {
        super(name, effectCategory, category, type, defaultCost);
    }



    @Override
    public List<Component> getDescription() {
        List<Component> components = new ArrayList<>();
        components.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        components.add(Component.m_237113_(" "));
        components.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a specialized birdarang that electrocutes its target."));
        return components;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keyPresses) {
        // The ability itself passes a range of 0, since any hit comes from the spawned projectile.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(),damage, cooldown, 0);
        if (!player.m_9236_().f_46443_) {
            ThrowingBirdElectricThrown shot = new ThrowingBirdElectricThrown(player.m_9236_(), player, getDamage(player));
            // Launched with 3F, a lower value than the 5F the tentacle shot passes in the same
            // position.
            shot.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3F, 0.0F);
            player.m_9236_().m_7967_(shot);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1, 1);
        }
        // This sits outside the f_46443_ check, so it runs on every side whether or not a
        // projectile was spawned there.
        player.m_6674_(InteractionHand.MAIN_HAND);

    }
}
