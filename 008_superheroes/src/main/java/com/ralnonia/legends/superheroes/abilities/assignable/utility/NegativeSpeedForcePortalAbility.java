/*
 * Opens a portal into the Negative Speed Force dimension after a short whirl-run. Activation is
 * refused outside the overworld and otherwise starts a 600-tick ability with a charge-up
 * animation. On each tick while active, update does three things: at tick 10 it saves the player's
 * position as a circle centre in persistent data, during ticks 11 to 19 it steers the player
 * around that centre, and at tick 20 the server spawns the portal and attaches the saved entry
 * point to it. Whenever the ticks are reset while a server player is inside the Negative Speed
 * Force dimension, resetTicks sends that player back to the overworld.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.utility;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.entities.misc.NegativeSpeedForcePortalEntity;
import com.ralnonia.legends.superheroes.utils.character.SpeedForceTravelHelper;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class NegativeSpeedForcePortalAbility extends LegendsAssignableAbility {

    private int duration = 600;
    /**
     * The total is 600 + 1200 = 1800 ticks, and that full value goes to setAbility. The tooltip
     * subtracts the duration and shows only the 1200-tick wait that follows the effect.
     */
    private int cooldown = duration + 1200;

    public NegativeSpeedForcePortalAbility(String name, MobEffectCategory mobEffectCategory,
            AbilityCategory tabType, AbilityType executionType, int manaCost) {
        super(name, mobEffectCategory, tabType, executionType, manaCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY
                + "Run fast enough to tear open a portal into the Negative Speed Force. While inside, hold right click with empty hands for 2 seconds to force an exit back to Earth."));
        list.add(Component.m_237113_(ChatFormatting.GRAY
                + "Negative Speed Force users heal 2 health every 5 seconds, rapidly restore Mana and Stamina, and gain destructive AOE punches while inside."));
        list.add(Component.m_237113_(ChatFormatting.GRAY
                + "Enemies take Negative Speed Force damage every second, suffer Weakness, lose Mana, and can be struck by unstable red lightning."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Returns before setAbility, so a refused activation costs nothing and starts no cooldown.
        if (player.m_9236_().m_46472_() != ServerLevel.f_46428_) {
            player.m_213846_(Component.m_237113_("The portal refuses to open... maybe try on Earth.")
                    .m_130940_(ChatFormatting.RED));
            return;
        }
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0, cooldown, 0);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_CHARGEUP);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        // The base update runs first, so the tick count read below is already updated for this
        // tick.
        super.update(event);
        LivingEntity player = event.getEntity();
        if (isActive(player)) {
            int tick = getCurrentTick(player);
            // The centre is captured once, into persistent data, so that every whirl tick and the
            // portal spawn at tick 20 use the same point. The keys are not removed afterwards.
            if (tick == 10) {
                player.getPersistentData().m_128347_("whirlCenterX", player.m_20185_());
                player.getPersistentData().m_128347_("whirlCenterY", player.m_20186_());
                player.getPersistentData().m_128347_("whirlCenterZ", player.m_20189_());
            }
            // This covers nine ticks, 11 to 19, and each one overwrites the player's velocity.
            if (tick > 10 && tick < 20) {
                // The run animation starts only when no animation is playing, so the charge-up
                // from onActivate is not cut off.
                if (player instanceof Player p && !AnimationHelper.isInAnimation(p)) {
                    AnimationHelper.playAnimation(player, LegendsAnimations.SPEEDSTER_RUN);
                }
                double cx = player.getPersistentData().m_128459_("whirlCenterX");
                double cy = player.getPersistentData().m_128459_("whirlCenterY");
                double cz = player.getPersistentData().m_128459_("whirlCenterZ");
                Vec3 circleCenter = new Vec3(cx, cy, cz);
                double radius = 4.0;
                // The angle of the player around the centre is atan2(z, x). For example, a player
                // 4 blocks east of the centre has angle 0, so the target point is where they stand
                // and the correction is zero. If the player is still on the centre, the offset is
                // zero, atan2 gives 0, and the correction pulls 0.3 × 4 = 1.2 blocks toward +X.
                Vec3 offset = player.m_20182_().m_82546_(circleCenter);
                double angle = Math.atan2(offset.f_82481_, offset.f_82479_);
                double targetX = circleCenter.f_82479_ + Math.cos(angle) * radius;
                double targetZ = circleCenter.f_82481_ + Math.sin(angle) * radius;
                // The target keeps the player's own Y, and the tangent has no vertical part, so
                // vertical velocity is zero throughout the whirl.
                Vec3 correction = new Vec3(targetX, player.m_20186_(), targetZ)
                        .m_82546_(player.m_20182_())
                        .m_82490_(0.3);
                double tangentX = -Math.sin(angle);
                double tangentZ = Math.cos(angle);
                double speed = 5.5;
                // The tangent is perpendicular to the radius at a speed of 5.5, and 30% of the
                // radial error is added to it to pull the player back onto the radius-4 circle.
                Vec3 tangent = new Vec3(tangentX * speed, 0, tangentZ * speed);
                player.m_20256_(tangent.m_82549_(correction));
                player.m_146922_((float)(Math.toDegrees(angle) + 90.0));
            }
            // Only the server spawns the portal, so the client-side pass creates no duplicate
            // entity.
            if (tick == 20 && !player.m_9236_().f_46443_) {
                NegativeSpeedForcePortalEntity portal = new NegativeSpeedForcePortalEntity(player.m_9236_());
                // Only a server player gets an entry point recorded and attached; any other entity
                // leaves behind a portal with none.
                if (player instanceof ServerPlayer sp) {
                    // The saved whirl centre is used as the entry point rather than the player's
                    // current position, together with the player's current yaw and pitch.
                    SpeedForceTravelHelper.recordEntryPoint(
                            sp,
                            player.m_9236_(),
                            player.getPersistentData().m_128459_("whirlCenterX"),
                            player.getPersistentData().m_128459_("whirlCenterY"),
                            player.getPersistentData().m_128459_("whirlCenterZ"),
                            player.m_146908_(),
                            player.m_146909_());
                    SpeedForceTravelHelper.attachEntryPoint(
                            portal,
                            sp,
                            player.getPersistentData().m_128459_("whirlCenterX"),
                            player.getPersistentData().m_128459_("whirlCenterY"),
                            player.getPersistentData().m_128459_("whirlCenterZ"),
                            player.m_146908_(),
                            player.m_146909_());
                }
                // The portal is placed 3 blocks toward -X from where the player is at tick 20, not
                // from the whirl centre.
                portal.m_6034_(player.m_20185_() - 3.0, player.m_20186_(), player.m_20189_());
                player.m_9236_().m_7967_(portal);
            }
        }
    }

    @Override
    public void resetTicks(LivingEntity entity, boolean playSounds) {
        super.resetTicks(entity, playSounds);
        // Players are sent back only when all three conditions hold: the level is a server level,
        // it is the Negative Speed Force dimension, and the entity is a server player. In any
        // other dimension a reset leaves the player where they are.
        if (entity.m_9236_() instanceof ServerLevel serverLevel
                && serverLevel.m_46472_() == SuperHeroesLevels.NEGATIVE_SPEEDFORCE
                && entity instanceof ServerPlayer player) {
            SpeedForceTravelHelper.returnToOverworld(player, serverLevel, true);
        }
    }
}
