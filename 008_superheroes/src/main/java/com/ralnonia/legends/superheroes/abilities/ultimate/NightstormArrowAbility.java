/*
 * Fires a Hawkeye Nightstorm arrow for a player holding a HawkeyeBowItem. Activation checks for
 * the bow, records the ability, starts the bow's aim and plays the shot animation and reload
 * sound. At tick 10 of the active window the server spawns the shot. It is three cluster arrows
 * when the CLUSTER_ARROWS ability is also active and one arrow otherwise. Each shot starts 1.5
 * blocks above the feet, shifted 0.25 to the side of the hand in use.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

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
import com.ralnonia.legends.superheroes.entities.projectiles.HawkeyeNightstormArrow;
import com.ralnonia.legends.superheroes.items.HawkeyeBowItem;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingEvent;

public class NightstormArrowAbility extends LegendsAssignableAbility {

    /**
     * Active window in ticks; only tick 10 does anything.
     */
    private int duration = 100;
    private int damage = 36;
    /**
     * 100 + 20 * 60 = 1300 ticks; the description subtracts duration and shows 1200.
     */
    private int cooldown = duration + 20 * 60;

    public NightstormArrowAbility(String name, MobEffectCategory category, AbilityCategory type, AbilityType executionType, int cost) {
        super(name, category, type, executionType, cost);
    }

    @Override
    public String getAbbreviatedName() {
        return "Nightstorm ARW";
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "126"));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Fire an Arrow that rains down multiple explosive projectiles over the designated area. Has a chance to do Shock, Ice, or Fire Damage."));
        return list;
    }


    @Override
    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Only allow activation if the player is holding a hawkeye bow in either hand
        if (!(player.m_21205_().m_41720_() instanceof HawkeyeBowItem) &&
                !(player.m_21206_().m_41720_() instanceof HawkeyeBowItem)) {
            return;
        }

        // Range is passed as 0.
        LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, 0.0F);

        // If both hands hold a bow, the main-hand bow starts aiming.
        if (player.m_21205_().m_41720_() instanceof HawkeyeBowItem mainHandBow) {
            mainHandBow.dispatcher.startAim(player, player.m_21205_());
        } else if (player.m_21206_().m_41720_() instanceof HawkeyeBowItem offHandBow) {
            offHandBow.dispatcher.startAim(player, player.m_21206_());
        }

        AnimationHelper.playAnimation(player, SuperHeroesAnimations.HAWKEYE_SHOT);
        LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.HAWKEYE_BOW_RELOAD, 1f, 1f);
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) return;

        if (!isActive(player)) return;

        // The shot happens once, at tick 10, and only on the server.
        if (getCurrentTick(player) == 10) {
            if (player.m_9236_().f_46443_) {
                return;
            }

            Vec3 lookVec = player.m_20154_();
            Vec3 upVec = new Vec3(0, 1, 0);
            // Right vector = look crossed with world up, normalised; scaled by 0.25 it gives the
            // sideways offset toward either hand.
            Vec3 rightVec = lookVec.m_82537_(upVec).m_82541_();

            float spacing = 0.25f;
            Vec3 rightOffset = rightVec.m_82490_(spacing);
            Vec3 leftOffset = rightOffset.m_82490_(-1);

            // Crouching is read once per shot and decides how the cluster fans out.
            boolean crouching = player.m_6047_();

            // The single arrow uses getDamage(player); cluster arrows are built by
            // createHawkeyeArrowForState from the damage field.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.CLUSTER_ARROWS.get())) {
                spawnClusterArrows(player.m_9236_(), player, leftOffset, rightOffset, crouching, 5.0f);
            } else {
                HawkeyeNightstormArrow normalArrow = new HawkeyeNightstormArrow(player.m_9236_(), player, getDamage(player));
                Vec3 sideOffset = getVec3(player, leftOffset, rightOffset);

                // The spawn point is 1.5 above the feet, shifted to the side of the hand in use.
                normalArrow.m_6034_(
                        player.m_20185_() + sideOffset.f_82479_,
                        player.m_20186_() + 1.5,
                        player.m_20189_() + sideOffset.f_82481_
                );
                // Uses the player's current rotation at speed 5 with no inaccuracy.
                normalArrow.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 5.0F, 0.0F);
                player.m_9236_().m_7967_(normalArrow);
            }
        }
    }

    private static Vec3 getVec3(Player player, Vec3 leftOffset, Vec3 rightOffset) {
        // Picks the side of the hand in use. The main hand on a left-handed player gives the left
        // offset. The off hand on a right-handed player also gives the left offset. Every other
        // case gives the right offset.
        InteractionHand usedHand = player.m_7655_();
        HumanoidArm mainArm = player.m_5737_();

        boolean isLeftHand;
        if (usedHand == InteractionHand.MAIN_HAND) {
            isLeftHand = mainArm == HumanoidArm.LEFT;
        } else {
            isLeftHand = mainArm == HumanoidArm.RIGHT;
        }

        Vec3 sideOffset = isLeftHand ? leftOffset : rightOffset;
        return sideOffset;
    }

    private void spawnClusterArrows(Level level, Player player, Vec3 leftOffset, Vec3 rightOffset, boolean crouching, float speed) {
        // Every arrow in the cluster shares this hand-side base point before its own spread is
        // added.
        Vec3 sideOffset = getVec3(player, leftOffset, rightOffset);

        double baseX = player.m_20185_() + sideOffset.f_82479_;
        double baseY = player.m_20186_() + 1.5;
        double baseZ = player.m_20189_() + sideOffset.f_82481_;

        double yOffsetAmount = 0.22;
        // The cluster spread is 0.35 blocks to the side, independent of the 0.25 hand offset.
        Vec3 clusterSideDir = rightOffset.m_82541_().m_82490_(0.35);

        float pitch = player.m_146909_();
        float yaw = player.m_146908_();

        // Makes three arrows. The middle one (i = 1) keeps the base position and rotation, while
        // the outer two mirror each other.
        for (int i = 0; i < 3; i++) {
            AbstractLegendsArrow arrow = createHawkeyeArrowForState(level, player);
            // Each cluster arrow gets 5 added to its base damage.
            arrow.setBaseDamage(arrow.getBaseDamage() + 5.0);

            double spawnX = baseX;
            double spawnY = baseY;
            double spawnZ = baseZ;
            float pitchOffset = pitch;
            float yawOffset = yaw;

            // Crouching fans the arrows sideways, 0.35 blocks and 3 degrees of yaw apart. Standing
            // stacks them vertically, 0.22 blocks and 2 degrees of pitch apart.
            if (crouching) {
                if (i == 0) {
                    spawnX += clusterSideDir.f_82479_ * -1;
                    spawnZ += clusterSideDir.f_82481_ * -1;
                    yawOffset -= 3.0F;
                } else if (i == 2) {
                    spawnX += clusterSideDir.f_82479_ * 1;
                    spawnZ += clusterSideDir.f_82481_ * 1;
                    yawOffset += 3.0F;
                }
            } else {
                if (i == 0) {
                    spawnY += yOffsetAmount;
                    pitchOffset -= 2.0F;
                } else if (i == 2) {
                    spawnY -= yOffsetAmount;
                    pitchOffset += 2.0F;
                }
            }

            arrow.m_6034_(spawnX, spawnY, spawnZ);
            // Each arrow is fired with its own adjusted pitch and yaw, at the speed passed in (5
            // from update).
            arrow.m_37251_(player, pitchOffset, yawOffset, 0.0F, speed, 0.0F);
            level.m_7967_(arrow);
        }
    }


    private AbstractLegendsArrow createHawkeyeArrowForState(Level level, Player player) {
        // The switch has only a default case, so every trick-arrow state yields a
        // HawkeyeNightstormArrow built with the damage field (36).
        ISuperHeroesPlayer.HawkeyeTrickArrowState state = SuperHeroesPlayerHelper.getHawkeyeArrowState(player);
        switch (state) {
            default -> {
                return new HawkeyeNightstormArrow(level, player, damage);
            }
        }
    }


}
