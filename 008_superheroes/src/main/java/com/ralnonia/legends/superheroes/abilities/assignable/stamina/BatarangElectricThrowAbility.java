/*
 * Implements a one-shot throw. Activation registers the ability with LegendsAbilities using a
 * range of 0, then on the server spawns a BatarangElectricThrown projectile aimed along the
 * player's current rotation and plays the throw sound. The projectile receives the damage from
 * getDamage(player) at the moment of the throw. The main-hand swing sits outside the side check,
 * so it runs on client and server alike.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BatarangElectricThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class BatarangElectricThrowAbility extends LegendsAssignableAbility {

    private int duration = 20, damage = 10;
    /**
     * 20 + 20 = 40; unlike the kick and balloon abilities, the description lists this full value
     * without subtracting duration.
     */
    private int cooldown = duration + 20;

    public BatarangElectricThrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY+m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        // The plus sign prefixes the base field; the projectile itself receives getDamage(player),
        // which may differ per player.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+"+"+this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Throw an specialized batarang that electrocutes its target."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Range is passed as 0 since the projectile, not a reach check in this class, decides what
        // is hit.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0.0F);
        if(!player.m_9236_().f_46443_) {
            BatarangElectricThrown batarang = new BatarangElectricThrown(player.m_9236_(), player, this.getDamage(player));
            // Launches from the player's pitch and yaw with no extra angle, at speed 3.0 and with
            // zero inaccuracy, then adds the projectile to the player's level.
            batarang.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(batarang);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1f, 1f);
        }
        player.m_6674_(InteractionHand.MAIN_HAND);
    }


}
