/*
 * Passive wall-running ability. Key input sets a wall-running flag on the player's legends
 * capability. The tick update reads that flag to set vertical velocity and add to a climbing
 * distance, and isIgnoringGravity reports the same flag. The animation and render hooks use
 * PlayerHelper.isWallRunning to play a run animation and tilt the model. Each input, tick,
 * animation, render and gravity hook returns early while the player is wall crawling or wall
 * scaling, so this ability gives way to those two.
 */
package com.ralnonia.legends.abilities.passives;

import com.mojang.math.Axis;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.events.SetupAnimationEvent;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.mixin.entity.LivingEntityAccessor;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

@SuppressWarnings("DataFlowIssue")
public class WallRunningAbility extends LegendsPassiveAbility {

    public WallRunningAbility(String name, MobEffectCategory category) {
        super(name, category);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Allows you to run up walls."));
        return list;
    }

    @Override
    public int getKey(LivingEntity entity) {
        // This is the same key index that onKeyInput reads through getKey, so changing it changes
        // which input activates the run.
        return 21;
    }

    @Override
    public void onKeyInput(Player player, Map<Integer, Boolean> map) {
        // Nothing happens if the player has no legends capability.
        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
            ILegendsPlayer cap = (ILegendsPlayer) capability;
            if (EntityHelper.isWallCrawling(player) || EntityHelper.isWallScaling(player)) {
                return;
            }

            // For players without this ability, the flag is never touched here.
            if (EntityHelper.hasAbility(player, this)) {
                // forward (17), sprint (15) and the ability key (21) must all be held
                if (map.get(17) && map.get(15) && map.get(21)) {
                    // near wall
                    if (PlayerHelper.isNearWall(player.m_20097_(), player.m_9236_())) {
                        // activate
                        if (AnimationHelper.canPerformAbility(player, this) && !EntityHelper.isMovementRestricted(player) && !player.m_150110_().f_35935_) {
                            if (map.get(this.getKey(player))) {
                                // The run starts only away from a ceiling, and a ceiling overhead
                                // clears the flag.
                                boolean wallRunning = map.get(15) && !PlayerHelper.isNearCeiling(player);
                                cap.setWallRunning(wallRunning);
                            }
                        }
                    } else {
                        // Leaving the wall clears the flag at once. Failing the activation checks
                        // above leaves the flag as it was.
                        cap.setWallRunning(false);
                    }
                } else {
                    // Releasing any one of the three keys ends wall running.
                    cap.setWallRunning(false);
                }
            }
        });
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);

        if (event.getEntity() instanceof Player player) {

            if (EntityHelper.hasAbility(player, this)) {

                if (EntityHelper.isWallCrawling(player) || EntityHelper.isWallScaling(player)) {
                    return;
                }

                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(capability -> {
                    ILegendsPlayer cap = (ILegendsPlayer) capability;

                    if (cap.isWallRunning()) {
                        Vec3 currentMovement = player.m_20184_();
                        double climbSpeed = 1.25;

                        // Any of these three checks clears the flag, but this tick still goes on
                        // to set velocity, because the branch was already entered.
                        if (player.m_20096_() || player.m_6047_() || PlayerHelper.isNearCeiling(player)) {
                            cap.setWallRunning(false);
                        }

                        // Velocity is set only when this level flag is true. Otherwise the tick
                        // changes only the flag and the climbing distance.
                        if (player.m_9236_().f_46443_) {
                            // Jump held sets the vertical velocity to +1.25. The other player
                            // check sets it to -1.25, and neither sets it to 0. The first and
                            // third components of the current velocity are kept.
                            if (((LivingEntityAccessor) player).isJumping() && !player.m_6047_()) {
                                PlayerUtil.setVelocity(player, currentMovement.f_82479_, climbSpeed, currentMovement.f_82481_, true);
                            } else if (player.m_6047_()) {
                                PlayerUtil.setVelocity(player, currentMovement.f_82479_, -climbSpeed, currentMovement.f_82481_, true);
                            } else {
                                PlayerUtil.setVelocity(player, currentMovement.f_82479_, 0, currentMovement.f_82481_, true);
                            }
                        }

                        // This uses a different position query than the near-wall check in
                        // onKeyInput.
                        if (!PlayerHelper.isNearWall(player.m_20183_(), player.m_9236_())) {
                            cap.setWallRunning(false);
                        }

                        // The amount added comes from the velocity captured before setVelocity
                        // ran, so the change made this tick is not counted until the next tick.
                        cap.setClimbingDistance(cap.getClimbingDistance() + (float) currentMovement.m_82553_());
                    } else {
                        // The distance resets whenever the flag is off, so it counts only the
                        // current run.
                        cap.setClimbingDistance(0);
                    }
                });
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void setupAnimation(SetupAnimationEvent event) {
        super.setupAnimation(event);
        Player player = event.getEntity();

        player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent((capability) -> {
            ILegendsPlayer cap = capability;

            if (EntityHelper.isWallCrawling(player) || EntityHelper.isWallScaling(player)) {
                return;
            }

            if (EntityHelper.hasAbility(player, this)) {
                if (PlayerHelper.isWallRunning(player)) {
                    // The run animation plays every animation setup while wall running.
                    AnimationHelper.playAnimation(player, LegendsAnimations.SPEEDSTER_RUN);
                }
            }
        });
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerPre(RenderPlayerEvent.Pre event) {
        super.renderPlayerPre(event);

        final Player player = event.getEntity();

        if (EntityHelper.isWallCrawling(player) || EntityHelper.isWallScaling(player)) {
            return;
        }

        // The stack is pushed whenever the player is not crawling or scaling, even when not wall
        // running. renderPlayerPost pops under the same guard, which keeps pushes and pops
        // balanced.
        event.getPoseStack().m_85836_();

        if (PlayerHelper.isWallRunning(player)) {
            // This rotates by the yaw about one axis, tilts 90 degrees, then rotates by the yaw
            // about a second axis. Pose-stack rotations compose, so reordering them changes the
            // result.
            event.getPoseStack().m_252781_(Axis.f_252392_.m_252977_(player.m_146908_()));
            event.getPoseStack().m_252781_(Axis.f_252495_.m_252977_(90));
            event.getPoseStack().m_252781_(Axis.f_252436_.m_252977_(player.m_146908_()));
        }
    }

    @OnlyIn(Dist.CLIENT)
    @Override
    public void renderPlayerPost(RenderPlayerEvent.Post event) {
        super.renderPlayerPost(event);

        if (EntityHelper.isWallCrawling(event.getEntity()) || EntityHelper.isWallScaling(event.getEntity())) {
            return;
        }

        event.getPoseStack().m_85849_();
    }

    @Override
    public boolean isIgnoringGravity(LivingEntity living) {
        if (living instanceof Player player) {
            if (EntityHelper.isWallCrawling(player) || EntityHelper.isWallScaling(player)) {
                return false;
            }

            // The result is false when the capability is absent.
            return player.getCapability(LegendsPlayerProvider.CAPABILITY).map(capability -> {
                return capability.isWallRunning();
            }).orElse(false);
        }
        return false;
    }
}
