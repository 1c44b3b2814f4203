/*
 * Implements a delayed bow shot. onActivate checks both hands for a HawkeyeBowItem, then starts
 * the ability's run, begins aiming, and plays the reload sound and shot animation. update later
 * releases the arrow: on tick 10 of the run, on the server only, it fires one
 * HawkeyeHypersonicArrow. When the CLUSTER_ARROWS ability is also active, it instead fires three
 * arrows through spawnClusterArrows. Both paths pick the launch side through getVec3, which
 * matches the hand in use to the player's main arm.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeHypersonicArrow;
import com.ralnonia.legends.superheroes.items.HawkeyeBowItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class HypersonicArrowAbility extends LegendsAssignableAbility {

    private int duration = 20;
    private int damage = 20;
    /**
     * This comes to 220 ticks from the duration above, and the description shows the full value.
     */
    private int cooldown = duration + 200;

    @Override
    public String getAbbreviatedName() {
        return "Sonic Arrow";
    }

    public HypersonicArrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();

        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "+" + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Shoot a Hypersonic Arrow, dealing two instances of damage to enemies in its path and inflicting them with Slow. This ability can Knock Down flying heroes"));

        return list;
    }

    @Override
    public SoundEvent getCastSound(LivingEntity entity) {
        return SuperHeroesSounds.HYPERSONIC_ARROW;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keysPressed) {
        // Either hand qualifies; without a bow, nothing is stored, so no run starts and update
        // never fires an arrow.
        if(player.m_21205_().m_41720_() instanceof HawkeyeBowItem || player.m_21206_().m_41720_() instanceof HawkeyeBowItem) {
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), damage, cooldown, 0.0f);
            // The main hand wins when both hands hold a bow, so only one dispatcher starts aiming.
            if (player.m_21205_().m_41720_() instanceof HawkeyeBowItem bow) {
                bow.dispatcher.startAim(player, player.m_21205_());
            } else if (player.m_21206_().m_41720_() instanceof HawkeyeBowItem bow) {
                bow.dispatcher.startAim(player, player.m_21206_());
            }
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_SHOT);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.HAWKEYE_BOW_RELOAD, 1.0F, 1.0F);
        } else {
            // Only a ServerPlayer gets the refusal message; on the client the call ends silently.
            if (player instanceof ServerPlayer serverPlayer)
                serverPlayer.m_213846_(Component.m_237113_("Must have weapon equipped to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if(event.getEntity() instanceof Player player) {

            if(!isActive(player)) return;
            // Fires exactly once per run, at tick 10 of the 20-tick duration; every other tick
            // returns here.
            if(getCurrentTick(player) != 10) return;

            // Spawning is limited to the server side, so the client's copy of tick 10 creates no
            // duplicate arrow.
            if(!player.m_9236_().f_46443_) {
                Vec3 lookVec = player.m_20154_();
                // right vector
                Vec3 rightVec = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.25);
                // leftVec mirrors the 0.25-block offset to the other side, and getVec3 chooses
                // between the two.
                Vec3 leftVec = rightVec.m_82490_(-1);

                // Check if player is crouching for off-axis arrows
                boolean horizontalCluster = player.m_6047_();


                // When CLUSTER_ARROWS is active on the same player, three arrows at speed 5
                // replace the single arrow.
                if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLUSTER_ARROWS.get())) {
                    spawnClusterArrows(player.m_9236_(), player, leftVec, rightVec, horizontalCluster, 5f);
                } else {
                    HawkeyeHypersonicArrow normalArrow = new HawkeyeHypersonicArrow(player.m_9236_(), player, getDamage(player));
                    Vec3 sideOffset = getVec3(player, leftVec, rightVec);
                    // The single arrow starts 1.5 above the player's position, shifted 0.25 toward
                    // the hand in use, and is shot along the player's pitch and yaw with 5.0F in
                    // the same slot that carries baseSpeed in the cluster path.
                    normalArrow.m_6034_(player.m_20185_() + sideOffset.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + sideOffset.f_82481_);
                    normalArrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                    player.m_9236_().m_7967_(normalArrow);
                }
            }
        }
    }

    private static Vec3 getVec3(Player player, Vec3 leftVec, Vec3 rightVec) {
        // Determine which hand is being used and spawn arrow from that side
        InteractionHand usedHand = player.m_7655_();
        HumanoidArm mainArm = player.m_5737_();

        // Match the hand being used with the correct side
        boolean isLeftHand;
        // The main hand sits on the main arm and the offhand on the other: a right-handed
        // main-hand shot uses rightVec, a right-handed offhand shot uses leftVec, and a
        // left-handed player gets the reverse.
        if (usedHand == InteractionHand.MAIN_HAND) {
            isLeftHand = (mainArm == HumanoidArm.LEFT);
        } else {
            // Offhand
            isLeftHand = (mainArm == HumanoidArm.RIGHT);
        }
        Vec3 sideOffset = isLeftHand ? leftVec : rightVec;
        return sideOffset;
    }

    // ---- Cluster helper ----
    private void spawnClusterArrows(Level level, Player player, Vec3 leftVec, Vec3 rightVec, boolean horizontalCluster, float baseSpeed) {
        // choose base side offset similar to normal spawn
        Vec3 sideOffset = getVec3(player, leftVec, rightVec);
        // All three arrows share this base spawn point before the shifts applied to each arrow
        // below.
        double baseX = player.m_20185_() + sideOffset.f_82479_;
        double baseY = player.m_20186_() + 1.5;
        double baseZ = player.m_20189_() + sideOffset.f_82481_;

        // small offsets for cluster spread
        double yOffsetStep = 0.22;
        // Gives a side shift of 0.35 blocks along the right axis; rightVec is normalised again
        // first because it arrives scaled to 0.25.
        Vec3 clusterSideDir = rightVec.m_82541_().m_82490_(0.35);
        // rotation jitter (small degrees)
        float basePitch = player.m_146909_();
        float baseYaw = player.m_146908_();

        // Index 1 keeps the base position and angles, while indices 0 and 2 move to opposite
        // sides.
        for (int i = 0; i < 3; i++) {
            AbstractLegendsArrow arrow = createHawkeyeArrowForState(level, player);
            // Each cluster arrow gets 5 more base damage than it was built with, while the
            // single-arrow path adds nothing.
            arrow.setBaseDamage(arrow.getBaseDamage() + 5);

            double x = baseX, y = baseY, z = baseZ;
            float pitch = basePitch;
            float yaw = baseYaw;

            if (horizontalCluster) {
                // side-by-side: left, center, right
                if (i == 0) {
                    // In the horizontal cluster, the left arrow sits 0.35 blocks left and is
                    // turned 3 degrees of yaw; the right arrow mirrors it, for a total spread of
                    // 0.7 blocks and 6 degrees.
                    x += clusterSideDir.f_82479_ * -1;
                    z += clusterSideDir.f_82481_ * -1;
                    yaw -= 3.0f;
                } else if (i == 2) {
                    x += clusterSideDir.f_82479_ * 1;
                    z += clusterSideDir.f_82481_ * 1;
                    yaw += 3.0f;
                }
            } else {
                // vertical: top, center, bottom
                if (i == 0) {
                    // In the vertical cluster, the arrows sit 0.22 above and below the centre,
                    // with pitch shifted 2 degrees in opposite directions.
                    y += yOffsetStep;
                    pitch -= 2.0f;
                } else if (i == 2) {
                    y -= yOffsetStep;
                    pitch += 2.0f;
                }
            }

            arrow.m_6034_(x, y, z);
            arrow.m_37251_(player, pitch, yaw, 0.0f, baseSpeed, 0.0f);
            level.m_7967_(arrow);
        }
    }

    private AbstractLegendsArrow createHawkeyeArrowForState(Level level, Player player) {
        ISuperHeroesPlayer.HawkeyeTrickArrowState state = SuperHeroesPlayerHelper.getHawkeyeArrowState(player);
        // Every state falls to the default branch, so each call returns a HawkeyeHypersonicArrow
        // built with getDamage(player).
        return switch (state) {
            default -> new HawkeyeHypersonicArrow(level, player, getDamage(player));
        };
    }
}
