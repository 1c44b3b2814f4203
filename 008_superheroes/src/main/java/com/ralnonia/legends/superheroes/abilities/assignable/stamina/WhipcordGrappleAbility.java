/*
 * Throws a grappling hook from the player when the ability activates. onActivate first registers
 * the ability with LegendsAbilities (20-tick duration, 40-tick cooldown, damage 10, range 0).
 * Then, only on the side where f_46443_ is false, it creates a GrapplingHook, launches it along
 * the player's rotation, adds it to the level and plays the start sound.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.GrapplingHook;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class WhipcordGrappleAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 10;
    /**
     * Field initializers run in declaration order, so this uses duration 20 and gives 40 ticks.
     */
    private int cooldown = this.duration + 20;

    public WhipcordGrappleAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // The damage line is shown with a plus sign, while setAbility receives the plain value 10.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Throw out a whipcord to grapple your opponents."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Range is passed as 0 here, unlike abilities that compute a reach.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0.0F);
        // The hook entity and its sound are created only where f_46443_ is false, so the hook is
        // spawned only once per activation.
        if (!player.m_9236_().f_46443_) {
            GrapplingHook entity = new GrapplingHook(player,
                    player.m_9236_());
            // The hook is launched using the player's m_146909_ and m_146908_ values, with 3.0F
            // and two zero arguments passed to m_37251_.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.GRAPPLING_START, 1.0F, 1.0F);
        }
    }

}
