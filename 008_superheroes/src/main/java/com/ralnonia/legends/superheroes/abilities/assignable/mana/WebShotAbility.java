/*
 * Fires one web projectile per activation and alternates left- and right-hand shooting animations,
 * crouched or standing. onActivate records the active window and cooldown on both sides. It spawns
 * the WebShotEntity and plays a sound on the server, then chooses the animation on both sides.
 * isOffhandActive reports the offhand as busy only while a left-hand web shot animation plays, so
 * the offhand state follows the animation choice.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.projectiles.WebShotEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class WebShotAbility extends LegendsAssignableAbility implements IOffhandAbility
{

    /**
     * Ten ticks; cooldown is initialized from it, so both are 10 ticks.
     */
    private int duration = 10;
    private int damage = 5;
    private int cooldown = duration;

    public WebShotAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost)
    {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription()
    {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Unlike the tether ability, this line reads the damage field.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Rapid fire web shots. Apply 1 Web Stack(5 Max). Each stack increases there slowness amplifier by 2. At Max Web stacks, the target gets slowed, staggered, and 20% increased damage. After 5 Stacks wear off, the target gets a 8 second cooldown before getting webbed again."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map)
    {
        // Runs on client and server alike, before the server spawns the shot.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0);
        if(!player.m_9236_().f_46443_)
        {
            // Projectile damage is read through getDamage(player), not from the damage field.
            WebShotEntity entity = new WebShotEntity(player.m_9236_(), player, this.getDamage(player));
            // Launches along the player's pitch and yaw at speed 5 with no spread.
            entity.m_37251_(player, player.m_146909_(), player.m_146908_(), 0F, 5.0F, 0.0F);
            player.m_9236_().m_7967_(entity);

            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.web(player), 1f, 1.0f);
        }

        if(player.m_6047_())
        {
            // The side follows tick parity: tick 40 plays the right-hand shot and tick 41 the
            // left.
            if(player.f_19797_ % 2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT_CROUCH);
            else
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT_CROUCH);
        }
        else
        {
            if(player.f_19797_ % 2 == 0)
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_RIGHT);
            else
                AnimationHelper.playAnimation(player, SuperHeroesAnimations.WEB_SHOT_LEFT);
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity)
    {
        // Compares the active animation id with two literal left-hand ids; a right-hand or any
        // other animation gives false.
        if(livingEntity instanceof Player player && (AnimationHelper.getActiveAnimation(player).equals("animation.player.web_shot_left") || AnimationHelper.getActiveAnimation(player).equals("animation.player.web_shot_left_crouch")))
            return true;
        return false;
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer abstractClientPlayer, float partialTicks)
    {
        // Always 0, whatever the partial tick.
        return 0;
    }
}
