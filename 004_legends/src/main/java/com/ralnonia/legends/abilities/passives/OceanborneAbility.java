/*
 * Gives a player who holds this effect custom water movement, a launch when leaving water, a land
 * effect and faster mining in water. update runs each tick for players with the effect. It first
 * calls updateWaterExit, which compares this tick's m_20069_ with the value in wasInWater and may
 * launch the player. It then either runs updateSwimming, which rebuilds velocity from
 * acceleration, friction and vertical-intent helpers, or adds a land effect on the server. A
 * BreakSpeed listener raises mining speed in water. The empowered state lives in persistent data
 * as a game-time stamp and raises launch force, friction and vertical targets.
 */
package com.ralnonia.legends.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundRemoveMobEffectPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.tags.FluidTags;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.network.PacketDistributor;

public class OceanborneAbility extends LegendsPassiveAbility {
    /**
     * Persistent-data key holding the last game time, inclusive, at which isEmpowered returns
     * true.
     */
    private static String empoweredUntilTag = "LegendsOceanborneEmpoweredUntil";
    /**
     * Holds each player's m_20069_ result from the previous tick. Weak keys let a player's entry
     * go once the player object is collected. A player with no entry reads as false, so the first
     * tick seen can never trigger a launch.
     */
    private final Map<Player, Boolean> wasInWater = Collections.synchronizedMap(new WeakHashMap<>());

    public OceanborneAbility(String name, MobEffectCategory category) {
        super(name, category);
        // Each constructed instance registers its own listener, so two instances would both scale
        // the same break speed.
        MinecraftForge.EVENT_BUS.addListener(this::onBreakSpeed);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Enhances swimming speed and underwater mining. Sprinting out of water launches you forward, while rain slightly improves your movement on land."));
        return list;
    }

    /**
     * After the base removal logic, tells every client tracking the entity to drop this effect.
     */
    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return livingEntity;
        }).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), this));
    }

    /**
     * Tracking clients receive a new instance with a fixed 1200-tick duration, not the server
     * instance's real duration.
     */
    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(livingEntity, attributeMap, amplifier);
        PacketDistributor.TRACKING_ENTITY.with(() -> {
            return livingEntity;
        }).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 1200, amplifier, false, false, false)));
    }

    /**
     * The effect is sent to the new tracker only when EntityHelper.hasAbility confirms the entity
     * has this ability.
     */
    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity livingEntity) {
        super.startTracking(event, livingEntity);
        if (EntityHelper.hasAbility(livingEntity, this)) {
            this.sendEffectToTracker(event, livingEntity);
        }
    }

    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player) {
            Player player = (Player)event.getEntity();
            if (!player.m_21023_(this)) {
                return;
            } else {
                // Runs before the branch below, so wasInWater is refreshed on every tick,
                // including swimming ticks.
                this.updateWaterExit(player);
                if (player.m_20069_() && player.m_6129_()) {
                    this.updateSwimming(player);
                } else if (!player.m_9236_().f_46443_ && player.m_9236_().m_46758_(player.m_20183_())) {
                    LegendsAbilities.addEffect(player, MobEffects.f_19596_, 8, 1);
                }

            }
        } else {
            return;
        }
    }

    private void updateWaterExit(Player player) {
        boolean inWater = player.m_20069_();
        boolean previouslyInWater = this.wasInWater.getOrDefault(player, false);
        // Launches only on the first tick after leaving water, while m_20142_ is true and vertical
        // speed is above -0.1. Example: look (0.6, 0, 0.8), not empowered, gives velocity (0.72,
        // 1.2, 0.96). The vertical part is the flat force, not look.y.
        if (previouslyInWater && !inWater && player.m_20142_() && player.m_20184_().f_82480_ > -0.1) {
            Vec3 look = player.m_20154_().m_82541_();
            double force = isEmpowered(player) ? 1.7 : 1.2;
            player.m_20334_(look.f_82479_ * force, force, look.f_82481_ * force);
        }

        // Stored after the check, so the next tick compares against this tick's state.
        this.wasInWater.put(player, inWater);
    }

    private void updateSwimming(Player player) {
        FluidState fluid = player.m_9236_().m_6425_(player.m_20183_());
        // All custom movement is skipped when m_203441_ is true for the fluid at the player's
        // block.
        if (!player.m_203441_(fluid)) {
            if (!player.m_9236_().f_46443_) {
                LegendsAbilities.addEffect(player, MobEffects.f_19608_, 8, 1);
                LegendsAbilities.addEffect(player, MobEffects.f_19611_, 220, 1);
            }

            double gravity = player.m_21133_((Attribute)ForgeMod.ENTITY_GRAVITY.get());
            // Captured before any movement this tick, because m_20994_ below needs the pre-move
            // falling state.
            boolean falling = player.m_20184_().f_82480_ <= 0.0;
            // Kept for the step-up test, which measures how far this tick's move changed Y.
            double previousY = player.m_20186_();
            // A factor above 1 grows horizontal speed every tick: 1.09 when empowered, 1.04 when
            // m_20142_ is true, otherwise 0.92, which decays it.
            float friction = isEmpowered(player) ? 1.09F : (player.m_20142_() ? 1.04F : 0.92F);
            float acceleration = this.getWaterAcceleration(player);
            // Input is applied scaled by acceleration, then the entity moves by its current
            // velocity. The velocity read afterwards is the base for friction and vertical easing.
            player.m_19920_(acceleration, new Vec3((double)player.f_20900_, 0.0, (double)player.f_20902_));
            player.m_6478_(MoverType.SELF, player.m_20184_());
            Vec3 movement = player.m_20184_();
            float verticalIntent = this.getVerticalIntent(player);
            double vertical = this.getVerticalMovement(player, movement.f_82480_, verticalIntent);

            // Horizontal velocity is scaled by friction, vertical comes from getVerticalMovement,
            // and both go through m_20994_ together with gravity and the pre-move falling flag.
            Vec3 travel = player.m_20994_(gravity, falling, new Vec3(movement.f_82479_ * (double)friction, vertical, movement.f_82481_ * (double)friction));
            // While f_19593_ is active, horizontal speed is capped at 1.0 and vertical speed is
            // left unchanged.
            if (player.m_21023_(MobEffects.f_19593_)) {
                travel = this.clampHorizontal(travel, 1.0);
            }

            // Vertical speed is clamped to [-1.6, 1.4], so upward easing or the launch path cannot
            // exceed these.
            player.m_20334_(travel.f_82479_, Mth.m_14008_(travel.f_82480_, -1.6, 1.4), travel.f_82481_);
            // When f_19862_ is true and the box lifted by 0.6 fits (less the Y already gained),
            // vertical speed becomes 0.3 so the player can climb a ledge.
            if (player.f_19862_ && player.m_20229_(travel.f_82479_, travel.f_82480_ + 0.6 - player.m_20186_() + previousY, travel.f_82481_)) {
                player.m_20334_(travel.f_82479_, 0.3, travel.f_82481_);
            }

        }
    }

    /**
     * Starts at 0.02. Depth strider is capped at 3 and halved off ground, then pulls acceleration
     * toward m_6113_. Example with m_6113_ 0.1 and level 3: on ground 0.02 + 0.08 * 3 / 3 = 0.1;
     * off ground 0.02 + 0.08 * 1.5 / 3 = 0.06. The result is then multiplied by SWIM_SPEED.
     */
    private float getWaterAcceleration(Player player) {
        float acceleration = 0.02F;
        float depthStrider = Math.min(3.0F, (float)EnchantmentHelper.m_44922_(player));
        if (!player.m_20096_()) {
            depthStrider *= 0.5F;
        }

        if (depthStrider > 0.0F) {
            acceleration += (player.m_6113_() - acceleration) * depthStrider / 3.0F;
        }

        return acceleration * (float)player.m_21133_((Attribute)ForgeMod.SWIM_SPEED.get());
    }

    private float getVerticalIntent(Player player) {
        // Priority: m_6144_ means down. Swimming pose with forward input and look y above 0.15
        // means up. Otherwise the local player's client key decides, and the server gets 0.
        if (player.m_6144_()) {
            return -1.0F;
        } else if (player.m_20089_() == Pose.SWIMMING && player.f_20902_ > 0.0F && player.m_20154_().f_82480_ > 0.15) {
            return 1.0F;
        } else if (player.m_9236_().f_46443_ && player == Minecraft.m_91087_().f_91074_) {
            // Any Throwable while reading the key yields 0, so input failures just mean no
            // vertical intent.
            try {
                return !Minecraft.m_91087_().f_91066_.f_92089_.m_90857_() ? 0.0F : 1.0F;
            } catch (Throwable e) {
                return 0.0F;
            }
        } else {
            return 0.0F;
        }
    }

    /**
     * Eases the current vertical speed 10% toward a target on each call. Downward target is -1.1,
     * or -1.25 when empowered; from 0 that gives -0.11. With no intent, speed decays by a factor
     * of 0.84 per tick.
     */
    private double getVerticalMovement(Player player, double current, float intent) {
        double verticalBoost = isEmpowered(player) ? 0.15 : 0.0;
        if (intent < 0.0F) {
            return current + (-1.1 - verticalBoost - current) * 0.1;
        } else if (intent > 0.0F) {
            int waterAbove = 0;

            // Counts up to 6 water blocks upward from eye level.
            while(waterAbove < 6 && player.m_9236_().m_6425_(new BlockPos(player.m_146903_(), Mth.m_14107_(player.m_20188_()), player.m_146907_()).m_6630_(waterAbove)).m_205070_(FluidTags.f_13131_)) {
                ++waterAbove;
            }

            // Less water overhead lowers the upward target, floored at 0.35. Two blocks give 2/6 ≈
            // 0.33, raised to 0.35, so the target is 0.385. Six blocks give the full 1.1.
            double surfaceScale = Mth.m_14008_((double)waterAbove / 6.0, 0.35, 1.0);
            return current + ((1.1 + verticalBoost) * surfaceScale - current) * 0.1;
        } else {
            return current * 0.84;
        }
    }

    /**
     * Scales only x and z, keeping y. Example (3, y, 4) with a maximum of 1: length 5, scale 0.2,
     * result (0.6, y, 0.8). The zero check stops a division by zero when the maximum is not
     * positive.
     */
    private Vec3 clampHorizontal(Vec3 movement, double maximum) {
        double horizontal = Math.sqrt(movement.f_82479_ * movement.f_82479_ + movement.f_82481_ * movement.f_82481_);
        if (horizontal <= maximum || horizontal == 0.0) {
            return movement;
        } else {
            double scale = maximum / horizontal;
            return new Vec3(movement.f_82479_ * scale, movement.f_82480_, movement.f_82481_ * scale);
        }
    }

    private void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        if (player.m_21023_(this) && player.m_20069_()) {
            // Scales the break speed: by 2.5 when m_20096_ is true, by 5.0 otherwise.
            event.setNewSpeed(event.getNewSpeed() * (player.m_20096_() ? 2.5F : 5.0F));
        }
    }

    /**
     * Stamps the current game time plus 2, so a stamp made at time 100 reads empowered at times
     * 100, 101 and 102 and not at 103. Callers must keep re-calling it to hold the state. Passing
     * false removes the key.
     */
    public static void setEmpowered(Player player, boolean empowered) {
        if (empowered) {
            player.getPersistentData().m_128356_(empoweredUntilTag, player.m_9236_().m_46467_() + 2L);
        } else {
            player.getPersistentData().m_128473_(empoweredUntilTag);
        }

    }

    /**
     * Inclusive comparison of the stored stamp with the current game time.
     */
    private static boolean isEmpowered(Player player) {
        return player.getPersistentData().m_128454_(empoweredUntilTag) >= player.m_9236_().m_46467_();
    }

    public boolean shouldRenderIcon() {
        return false;
    }
}
