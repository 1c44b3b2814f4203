/*
 * Throws a freeze grenade projectile as a timed ability. onActivate first registers the ability's
 * duration, cost, damage and cooldown. It then spawns a FreezeGrenadeThrown on the server side
 * only, carrying the player's current damage value, and on both sides plays a throw sound and
 * swings the main hand.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.entities.projectiles.FreezeGrenadeThrown;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class FreezeGrenadeThrowAbility extends LegendsAssignableAbility {

    private int duration = 80;
    private int damage = 5;
    /**
     * Cooldown is the 80-tick duration plus 20, and getDescription shows the full 100 ticks.
     */
    private int cooldown = duration + 20;

    public FreezeGrenadeThrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType abilityType, int cost) {
        super(name, category, type, abilityType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw a freeze grenade, inflicting frostbite upon your target."));

        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> settingValues) {
        // Range is registered as 0 for this ability.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0f);

        // Only the branch where f_46443_ is false creates and adds the projectile, so just one
        // grenade entity is spawned per throw.
        if(!player.m_9236_().f_46443_){
            // The grenade takes getDamage(player) rather than the field, so it carries whatever
            // value the ability system reports for this player.
            FreezeGrenadeThrown freezeGrenadeThrown = new FreezeGrenadeThrown(player.m_9236_(), player, this.getDamage(player));
            freezeGrenadeThrown.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(freezeGrenadeThrown);
        }

        // Pitch is 0.4 divided by a random factor r * 0.4 + 0.8; for r in [0, 1) that gives
        // roughly 0.33 to 0.5 per throw.
        player.m_5496_(SoundEvents.f_12473_, 0.5F, 0.4F / (player.m_9236_().m_213780_().m_188501_() * 0.4F + 0.8F));
        player.m_6674_(InteractionHand.MAIN_HAND);
    }
}
