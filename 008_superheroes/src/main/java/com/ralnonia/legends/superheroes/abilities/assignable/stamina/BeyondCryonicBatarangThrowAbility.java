/*
 * Throws a single cryonic batarang as soon as the ability is activated. onActivate registers the
 * ability and its cooldown with LegendsAbilities, spawns the projectile on the server along the
 * player's look direction, and swings the main hand on both sides. There is no update override, so
 * nothing else happens over the ability's duration.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.BeyondCryonicBatarangThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;

public class BeyondCryonicBatarangThrowAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 10;
    /**
     * 20 + 20 = 40 ticks. getDescription shows this whole value, duration included.
     */
    private int cooldown = duration + 20;

    public BeyondCryonicBatarangThrowAbility(String name, MobEffectCategory effectCategory, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(name, effectCategory, abilityCategory, type, cost);
    }

    /**
     * Builds the description lines of this ability.
     *
     * @return List of lines describing the ability and its stats.
     */
    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY+this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Category: "+ChatFormatting.BLUE+this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Type: "+ChatFormatting.BLUE+this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cost: "+ChatFormatting.BLUE+this.getDefaultCost()));
        // Damage is shown with a leading "+" even though the projectile receives the full
        // getDamage(player) value.
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Damage: "+ChatFormatting.BLUE+"+"+this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Cooldown: "+ChatFormatting.BLUE+ BookOfLegends.getTimeConverstion(this.cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY+"Throw a specialized batarang that detonates after a few seconds."));

        return list;
    }

    /**
     * Called when the player activates this ability.
     *
     * @param player User who activated the ability
     */
    @Override
    public void onActivate(Player player, Map<Integer, Boolean> abList) {
        // Range is 0. The projectile takes its damage from getDamage(player), which is read after
        // setAbility has been given this.damage.
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, 0f);
        // The entity and its sound are created only on the server. The hand swing below runs on
        // the client as well.
        if(!player.m_9236_().f_46443_) {
            BeyondCryonicBatarangThrown entity = new BeyondCryonicBatarangThrown(player.m_9236_(), player, getDamage(player));
            // Launched with the player's pitch and yaw at speed 3.0 and zero inaccuracy, slower
            // than the double throw's 3.5.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3.0f, 0);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1.0f, 1.0f);
        }
        player.m_6674_(InteractionHand.MAIN_HAND);
    }
}
