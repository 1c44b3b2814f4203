/*
 * Makes the caster leap backward for a 20-tick active window and throw an explosive mid-flight.
 * onActivate only plays the animation and registers the ability, and update drives the motion by
 * tick count. The player jumps on the first two ticks and is pushed opposite the look direction
 * through tick 10 unless movement is impaired. At tick 15 the server throws one explosive.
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
import com.ralnonia.legends.superheroes.entities.projectiles.ThrowingBirdExplosiveThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class FlyingGraysonAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 20;
    /**
     * Cooldown counts the active duration, so the description shows 20 ticks.
     */
    private int cooldown = duration + 20;

    public FlyingGraysonAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    public String getAbbreviatedName() {
        return "Fly Grayson";
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Leap backwards, voiding incoming damage."));

        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.FLYING_GRAYSON);

        // Damage and range are registered as 0; the explosive's damage is read from getDamage at
        // throw time.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), 0, cooldown, 0);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player) || !isActive(player))
            return;

        Vec3 vec = player.m_20154_();
        // Each of the first ten ticks subtracts the look vector's x and z times 0.425 from current
        // velocity, so the push builds up: looking along +Z adds -0.425 to z per tick. A steeper
        // pitch shortens those components and weakens the leap, and vertical velocity is left to
        // the jump.
        double boost = 0.425F;

        if (getCurrentTick(player) <= 2) {
            player.m_6135_();
        }

        if (getCurrentTick(player) <= 10 && !EntityHelper.isMovementImpaired(player))
            player.m_20334_(player.m_20184_().f_82479_ - vec.f_82479_ * boost, player.m_20184_().f_82480_, player.m_20184_().f_82481_ - vec.f_82481_ * boost);

        // Spawned only on the server so one projectile exists; it is thrown along the player's
        // pitch and yaw at speed 3 with no spread.
        if (!player.m_9236_().f_46443_ && getCurrentTick(player) == 15) {
            ThrowingBirdExplosiveThrown entity = new ThrowingBirdExplosiveThrown(player.m_9236_(), player, this.getDamage(player), true);
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0.0F);
            player.m_9236_().m_7967_(entity);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.BATARANG_THROWN, 1, 1);
        }
    }
}
