/*
 * Fires bursts of ProwlerDartThrown projectiles from both sides of the user. onActivate stores the
 * ability through setAbility with range 0 and plays an aim animation for the arm returned by
 * m_5737_. While active, update fires on ticks 9 to 12, calling spawnDarts three times per tick;
 * each call makes two darts, so a full cast spawns 24. resetTicks also resets the animation
 * framework for players.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.projectiles.ProwlerDartThrown;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class GauntletDartsAbility extends LegendsAssignableAbility implements IRestictiveAbility {
    private int duration = 20;
    private int damage = 15;
    /**
     * 20 + 40 = 60, and the description shows this whole value rather than subtracting duration.
     */
    private int cooldown = duration + 40;

    public GauntletDartsAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public boolean onActivateEntity(LivingEntity entity) {
        // Entry point for non-player use: it stores the same values, plays no animation and always
        // returns true.
        LegendsAbilities.setAbility(entity, this, duration, getDefaultCost(), damage, cooldown, 0f);
        return true;
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + this.damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot out a barrage of Steel Darts from your gauntlets containing poison with a 10% to stagger and stun."));
        return list;
    }

    @Override
    public boolean getRestrictiveState(LivingEntity entity)
    {
        return isActive(entity);
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // setAbility runs first so the isActive check below sees the newly started ability.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0f);

        if (isActive(player) && !player.m_9236_().f_46443_)
        {
            // When the f_46443_ flag is false, flying with m_20142_ true resets the animation
            // framework; any other state resumes it.
            if (PlayerHelper.isFlying(player) && player.m_20142_()) {
                AnimationHelper.resetFramework(player);
            }
            else {
                AnimationHelper.resumeAnimation(player);
            }
        }

        // The aim animation is played whatever the f_46443_ flag is, choosing the left or right
        // arm clip from m_5737_.
        AnimationHelper.playAnimation(player, player.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM);
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds)
    {
        // The parent reset runs first, then players also get their animation framework reset.
        super.resetTicks(entity, playSounds);
        if (entity instanceof Player player)
            AnimationHelper.resetFramework(player);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        LivingEntity player = event.getEntity();

        if (isActive(player))
        {
            Level worldIn = player.m_20193_();
            // Ticks 9 to 12 fall through to one block, giving four volleys of three calls each.
            switch (getCurrentTick(player)) {
                case 9:
                case 10:
                case 11:
                case 12: {
                    spawnDarts(worldIn, player);
                    spawnDarts(worldIn, player);
                    spawnDarts(worldIn, player);
                    break;
                }
            }
        }
    }

    private void spawnDarts(Level level, LivingEntity player) {
        // Darts are only created when the f_46443_ flag is false, so calls made when it is true do
        // nothing.
        if (!player.m_9236_().f_46443_)
        {
            // A new Random is made on every call, and three calls happen per tick.
            Random random = new Random();
            Vec3 lookVec = player.m_20154_();
            // The side offset is built from the look vector and the up axis (0, 1, 0) and scaled
            // by 0.5; leftVec is the same offset scaled by -1, so the two darts start on opposite
            // sides.
            Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);
            Vec3 leftVec = rightVec.m_82490_(-1);

            // Each offset falls in [-1, 1); a nextDouble of 0.8, for example, gives (0.8 - 0.5) *
            // 2 = 0.6.
            double randomOffsetX = (random.nextDouble() - 0.5) * 2;
            double randomOffsetY = (random.nextDouble() - 0.5) * 2;
            double randomOffsetZ = (random.nextDouble() - 0.5) * 2;

            // Dart damage comes from getDamage, which here is the 15 stored by setAbility.
            ProwlerDartThrown leftDart = new ProwlerDartThrown(player.m_9236_(), player, getDamage(player));
            // Only the X and Z of the side vector are used; the height is fixed at 1.5 above the
            // feet plus the random Y jitter.
            leftDart.m_6034_(player.m_20185_() + leftVec.f_82479_ + randomOffsetX, player.m_20186_() + 1.5 + randomOffsetY,
                    player.m_20189_() + leftVec.f_82481_ + randomOffsetZ);
            // Aimed from the shooter's m_146909_ and m_146908_ rotations, with 0.0F, 3.0F and 0
            // passed as the remaining arguments.
            leftDart.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0);
            player.m_9236_().m_7967_(leftDart);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.5f, 1);

            // Fresh offsets are rolled so the right dart's jitter is independent of the left one.
            randomOffsetX = (random.nextDouble() - 0.5) * 2;
            randomOffsetY = (random.nextDouble() - 0.5) * 2;
            randomOffsetZ = (random.nextDouble() - 0.5) * 2;

            ProwlerDartThrown rightDart = new ProwlerDartThrown(player.m_9236_(), player, getDamage(player));
            rightDart.m_6034_(player.m_20185_() + rightVec.f_82479_ + randomOffsetX, player.m_20186_() + 1.5 + randomOffsetY,
                    player.m_20189_() + rightVec.f_82481_ + randomOffsetZ);
            rightDart.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 3.0F, 0);
            player.m_9236_().m_7967_(rightDart);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.SWING, 0.5f, 1);
        }
    }
}
