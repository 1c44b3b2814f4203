/*
 * Drives a scripted run that opens a Speed Force portal over the first 20 ticks of the active
 * ability. onActivate works only in the level keyed ServerLevel.f_46428_. There it registers a
 * 600-tick duration with an 1800-tick cooldown and plays the charge-up animation. update then
 * stores the position at tick 10 under the whirlCenterX/Y/Z persistent keys and forces a circular
 * run around it on ticks 11 to 19. At tick 20, when f_46443_ is false, it spawns the portal entity
 * and, for server players, records and attaches that stored center as the entry point. resetTicks
 * sends a server player back through SpeedForceTravelHelper.returnToOverworld, but only when the
 * reset happens inside the SPEEDFORCE level.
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
import com.ralnonia.legends.superheroes.entities.misc.SpeedForcePortalEntity;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.phys.Vec3;

public class SpeedForcePortalAbility extends LegendsAssignableAbility {

    /**
     * The duration of 600 ticks is also the base of cooldown, so the Cooldown line shows 1800 -
     * 600 = 1200.
     */
    private int duration = 600;
    private int cooldown = duration + 1200;

    public SpeedForcePortalAbility(String displayName, MobEffectCategory category, AbilityCategory abilityCategory, AbilityType type, int cost) {
        super(displayName, category, abilityCategory, type, cost);
    }

    public List<net.minecraft.network.chat.Component> getDescription() {
        List<net.minecraft.network.chat.Component> list = new java.util.ArrayList<>();

        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + m_19482_().getString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + getDefaultCost()));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(net.minecraft.network.chat.Component.m_237113_(" "));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Run fast enough to tear open a portal into the Speed Force. While inside, hold right click with empty hands for 2 seconds to force an exit back to Earth."));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Speed Force users heal 2 health every 5 seconds, rapidly restore Mana and Stamina, and gain Speed Force AOE punches while inside."));
        list.add(net.minecraft.network.chat.Component.m_237113_(ChatFormatting.GRAY + "Enemies are slowed and made 15% Vulnerable. If they stand still, the Speed Force will damage them and cast them out."));
        return list;
    }

    public void onActivate(net.minecraft.world.entity.player.Player player, java.util.Map<Integer, Boolean> keys) {
        // The level key is compared by reference. Anywhere else the player gets a message and the
        // method returns before setAbility, so nothing is registered.
        if (player.m_9236_().m_46472_() != ServerLevel.f_46428_) {
            player.m_213846_(net.minecraft.network.chat.Component.m_237113_("The portal refuses to open... maybe try on Earth.")
                    .m_130940_(ChatFormatting.BLUE));
            return;
        }

        // Damage is passed as 0F; this ability does no direct damage through setAbility.
        LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0F, cooldown, 0F);
        AnimationHelper.playAnimation(player, SuperHeroesAnimations.SPEED_BLITZ_CHARGEUP);
    }

    @Override
    public void update(net.minecraftforge.event.entity.living.LivingEvent.LivingTickEvent event) {
        super.update(event);
        net.minecraft.world.entity.LivingEntity player = event.getEntity();
        if (!isActive(player)) return;

        int tick = getCurrentTick(player);
        // The center is captured once, at tick 10, so the circle below and the entry point at tick
        // 20 use a fixed point instead of chasing the player.
        if (tick == 10) {
            player.getPersistentData().m_128347_("whirlCenterX", player.m_20185_());
            player.getPersistentData().m_128347_("whirlCenterY", player.m_20186_());
            player.getPersistentData().m_128347_("whirlCenterZ", player.m_20189_());
        }
        // Only ticks 11 to 19 are steered, nine ticks in all.
        if (tick > 10 && tick < 20) {
            // The run animation is started only for players and only when no animation is already
            // playing, so the charge-up is not cut off.
            if (player instanceof net.minecraft.world.entity.player.Player pl && !AnimationHelper.isInAnimation(pl)) {
                AnimationHelper.playAnimation(player, LegendsAnimations.SPEEDSTER_RUN);
            }

            // Run in a circle around the stored center, pulling back onto the radius each tick
            double cx = player.getPersistentData().m_128459_("whirlCenterX");
            double cy = player.getPersistentData().m_128459_("whirlCenterY");
            double cz = player.getPersistentData().m_128459_("whirlCenterZ");
            Vec3 circleCenter = new Vec3(cx, cy, cz);
            double radius = 4.0D;

            Vec3 offset = player.m_20182_().m_82546_(circleCenter);
            // atan2 of the third and first offset components gives the player's angle around the
            // center; a player directly along +x from it has angle 0.
            double angle = Math.atan2(offset.f_82481_, offset.f_82479_);

            double targetX = circleCenter.f_82479_ + radius * Math.cos(angle);
            double targetZ = circleCenter.f_82481_ + radius * Math.sin(angle);
            // The correction is 30% of the gap to the radius-4 circle, taken at the player's own
            // height so it has no vertical part. For example, a player 6 out at angle 0 gets (4 -
            // 6) * 0.3 = -0.6 on x.
            Vec3 correction = new Vec3(targetX, player.m_20186_(), targetZ).m_82546_(player.m_20182_()).m_82490_(0.3D);

            // (-sin, cos) is perpendicular to the radius and points toward increasing angle; at
            // angle 0 it is (0, 1).
            double tangentX = -Math.sin(angle);
            double tangentZ = Math.cos(angle);
            double speed = 5.5D;
            Vec3 tangent = new Vec3(tangentX * speed, 0.0D, tangentZ * speed);
            // With the example above, the vector passed to m_20256_ is (-0.6, 0, 5.5).
            player.m_20256_(tangent.m_82549_(correction));

            // Yaw is the angle in degrees plus 90, so angle 0 gives 90.
            float desiredYaw = (float) (Math.toDegrees(angle) + 90.0D);
            player.m_146922_(desiredYaw);
        }

        // Tick 20 is a one-time step, after the circling ends.
        if (tick == 20) {
            if (!player.m_9236_().f_46443_) {
                SpeedForcePortalEntity portal = new SpeedForcePortalEntity(player.m_9236_());
                // Non-player entities still get a portal, but no entry point is recorded or
                // attached.
                if (player instanceof net.minecraft.server.level.ServerPlayer sp) {
                    // The entry point is the stored tick-10 center, not the player's current
                    // position.
                    com.ralnonia.legends.superheroes.utils.character.SpeedForceTravelHelper.recordEntryPoint(sp, player.m_9236_(),
                            player.getPersistentData().m_128459_("whirlCenterX"),
                            player.getPersistentData().m_128459_("whirlCenterY"),
                            player.getPersistentData().m_128459_("whirlCenterZ"),
                            player.m_146908_(), player.m_146909_());
                    com.ralnonia.legends.superheroes.utils.character.SpeedForceTravelHelper.attachEntryPoint(portal, sp,
                            player.getPersistentData().m_128459_("whirlCenterX"),
                            player.getPersistentData().m_128459_("whirlCenterY"),
                            player.getPersistentData().m_128459_("whirlCenterZ"),
                            player.m_146908_(), player.m_146909_());
                }
                // The portal is placed 3 blocks toward -x from where the player is now, not at the
                // stored center.
                portal.m_6034_(player.m_20185_() - 3.0D, player.m_20186_(), player.m_20189_());
                player.m_9236_().m_7967_(portal);
            }
        }
    }

    @Override
    public void resetTicks(net.minecraft.world.entity.LivingEntity entity, boolean playSounds) {
        // The superclass reset always runs; the return trip only happens on the server-side
        // ServerLevel check below.
        super.resetTicks(entity, playSounds);
        if (!(entity.m_9236_() instanceof ServerLevel serverLevel)) return;

        // Resets in any other level end here, so the player stays where they are.
        if (serverLevel.m_46472_() != com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels.SPEEDFORCE) return;
        if (entity instanceof net.minecraft.server.level.ServerPlayer serverPlayer) {
            // Passes false as the last argument to returnToOverworld.
            com.ralnonia.legends.superheroes.utils.character.SpeedForceTravelHelper.returnToOverworld(serverPlayer, serverLevel, false);
        }
    }
}
