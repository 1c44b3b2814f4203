package com.ralnonia.legends.superheroes.abilities.passives;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.passives.LegendsPassiveAbility;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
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
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeMod;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * Passive that reworks in-water movement for players who have it: sprint leaps out of water, eased
 * vertical swimming, and faster block breaking while in water.
 */
public class OceanbornePassiveAbility extends LegendsPassiveAbility {

    // track previous submersion state per-player
    private final Map<Player, Boolean> wasInWater = Collections.synchronizedMap(new WeakHashMap<>());

        /**
         * Each instance registers its own onBreakSpeed listener on the Forge bus, so building this
         * ability twice doubles the handler.
         */
        public OceanbornePassiveAbility(String name, MobEffectCategory classType) {
        super(name, classType);
        // Register the break speed listener.
        MinecraftForge.EVENT_BUS.addListener(this::onBreakSpeed);
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Enhances swimming speed. While allowing you to mine faster underwater. Sprinting out of water will leap you out. On land, if raining your speed is slightly increased."));
        return list;
    }

    @Override
    public void m_6386_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6386_(livingEntity, attributeMap, amplifier);
        // Tracking clients are told to drop the OCEANBORNE effect for this entity.
        PacketDistributor.TRACKING_ENTITY.with(()->livingEntity).send(new ClientboundRemoveMobEffectPacket(livingEntity.m_19879_(), SuperHeroesAbilities.OCEANBORNE.get()));
    }

    @Override
    public void m_6385_(LivingEntity livingEntity, AttributeMap attributeMap, int amplifier) {
        super.m_6385_(livingEntity, attributeMap, amplifier);
        // Clients get a fixed 1200-tick duration with all three display flags false, not the
        // server's own instance.
        PacketDistributor.TRACKING_ENTITY.with(()->livingEntity).send(new ClientboundUpdateMobEffectPacket(livingEntity.m_19879_(), new MobEffectInstance(this, 1200, amplifier, false, false, false)));
    }

    @Override
    public void startTracking(PlayerEvent.StartTracking event, LivingEntity target) {
        super.startTracking(event, target);
        if (EntityHelper.hasAbility(target, this)){
            // Resends the stored OCEANBORNE instance only to clients tracking target, so a newly
            // tracking client learns of it.
            PacketDistributor.TRACKING_ENTITY.with(()->target).send(new ClientboundUpdateMobEffectPacket(target.m_19879_(), target.m_21221_().get(SuperHeroesAbilities.OCEANBORNE.get())));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player && player.m_21023_(this)){
            // detect water landing/jumping
            boolean inWater = player.m_20069_();
            // Missing players default to false, so a player's first tick can never trigger the
            // leap; the weak map drops players once they are collected.
            boolean prevInWater = wasInWater.getOrDefault(player, false);

            // Fires only on the tick inWater flips from true to false, and only if the y velocity
            // is above -0.1.
            if (prevInWater && !inWater && player.m_20142_() && player.m_20184_().f_82480_ > -0.1) {
                // If player holds Poseidon trident, give stronger leap
                if (!player.m_21205_().m_41619_() && player.m_21205_().m_41720_() == SuperHeroesItems.TRIDENT_OF_POSEIDON.get()) {
                    Vec3 look = player.m_20154_().m_82541_();
                    double hMag = 1.7;
                    double vMag = 1.7;
                    // Horizontal speed follows the look direction but vertical is fixed, so leap
                    // height ignores pitch; look x 0.6 gives 1.02 with the trident.
                    player.m_20334_(look.f_82479_ * hMag, vMag, look.f_82481_ * hMag);
                } else {
                    Vec3 look = player.m_20154_().m_82541_();
                    double hMag = 1.2;
                    double vMag = 1.2;
                    player.m_20334_(look.f_82479_ * hMag, vMag, look.f_82481_ * hMag);
                }
            }

            // Stored after the leap check so next tick compares against this tick's state.
            wasInWater.put(player, inWater);
            // Copy vanilla swimming mechanics but scale strength by gravity attribute.
            FluidState fluidState = player.m_9236_().m_6425_(player.m_20183_());

            double gravityValue = 0.08; // fallback
            AttributeInstance gravity = player.m_21051_(ForgeMod.ENTITY_GRAVITY.get());
            // Read before any velocity change this tick, so later steps use the pre-move
            // direction.
            boolean gravityIsFalling = player.m_20184_().f_82480_ <= 0.0;

            // Note: LivingEntity.travel implements the vanilla fluid physics. We must include
            // the same structure here (advance, modify velocity, move, then apply gravity)
            // to get expected vanilla sink/rise behavior while allowing player input to
            // influence vertical movement when swimming.
            // Use gravity attribute value to compute the same gravity adjustment as LivingEntity.m_20994_
            assert gravity != null;
            gravityValue = gravity.m_22135_();

            // If the player has Dolphin's Grace, swim speed and velocity are capped
            boolean hasDolphinsGrace = player.m_21023_(MobEffects.f_19593_);

            if (player.m_20069_() && player.m_6129_() && !player.m_203441_(fluidState)) {
                // This side check is the opposite of the one that reads keys below.
                if (!player.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(player, MobEffects.f_19611_, 5, 1);
                }

                double yBefore = player.m_20186_();
                // Above 1.0, the sprint value grows horizontal speed by 4% per tick.
                float friction = player.m_20142_() ? 1.04f : 0.92f;
                float accel = 0.02f;
                float depthStrider = EnchantmentHelper.m_44922_(player);
                // Capped at 3 so the blend factor depthStrider / 3 never exceeds 1; at 3 friction
                // becomes 0.546, at 1.5 it goes from 0.92 to about 0.733.
                if (depthStrider > 3.0f) depthStrider = 3.0f;
                if (!player.m_20096_()) depthStrider *= 0.5f;
                if (depthStrider > 0.0f) {
                    friction += ((0.54600006f) - friction) * depthStrider / 3.0f;
                    accel += (player.m_6113_() - accel) * depthStrider / 3.0f;
                }

                // Poseidon: set a higher friction if held
                boolean hasTrident = !player.m_21205_().m_41619_() && player.m_21205_().m_41720_() == SuperHeroesItems.TRIDENT_OF_POSEIDON.get();
                // Overrides any depth strider blend.
                if (hasTrident) friction = 1.09f;

                // apply forge swim speed
                float swimSpeedAttr = (float) player.m_21051_(ForgeMod.SWIM_SPEED.get()).m_22135_();
                // Dolphin's Grace cap: limit horizontal swim multiplier to at most 1.5
                if (hasDolphinsGrace) swimSpeedAttr = Math.min(swimSpeedAttr, 1.5f);
                // Applied after the depth strider blend, so swim speed scales the blended value.
                accel *= swimSpeedAttr;

                // Read player intent for up/down. On the client, Minecraft.options give accurate
                // key states; on server, fallback to heuristics (pitch + cues).
                float yIntent = 0.0f; // -1 = sink, 0 = neutral, 1 = rise
                // Minecraft and its key options exist only on the client, so keys are read on this
                // side alone.
                if (player.m_9236_().f_46443_ && player == Minecraft.m_91087_().f_91074_) {
                        // client: read the key states, ignoring any failure
                        try {
                            // jump (space)
                            boolean jumpDown = Minecraft.m_91087_().f_91066_.f_92089_.m_90857_();
                            // sneak (shift)
                            boolean sneakDown = Minecraft.m_91087_().f_91066_.f_92090_.m_90857_();
                            // Jump wins when both keys are down.
                            if (jumpDown) yIntent = 1.0f;
                            else if (sneakDown) yIntent = -1.0f;
                        } catch (Throwable ignored) {
                            // fallback to pitch heuristics below on client too
                        }
                }

                // Also runs on the client when neither key was down.
                if (yIntent == 0.0f) {
                    // server or client fallback: use pitch and input cues
                    if (player.m_20089_() == Pose.SWIMMING && player.f_20902_ > 0.0f && player.m_20154_().f_82480_ > 0.15f) {
                        yIntent = 1.0f;
                    }
                    // Sneak only counts when the pitch heuristic did not already choose rise.
                    if (yIntent == 0.0f && player.m_6144_()) yIntent = -1.0f;
                }

                // Apply movement acceleration
                player.m_19920_(accel, new Vec3(player.f_20900_, 0.0, player.f_20902_));
                // Move the player according to current velocity
                player.m_6478_(MoverType.SELF, player.m_20184_());

                // Vertical target/easing tuned by intent and water depth so "up" feels consistent.
                Vec3 velocity = player.m_20184_();

                // Against a wall on a climbable block: fixed upward speed
                if (player.f_19862_ && player.m_6147_()) {
                    // Replaces the y velocity before easing, so the climb starts from 0.20.
                    velocity = new Vec3(velocity.f_82479_, (0.20), velocity.f_82481_);
                }

                // Estimate how close the player is to the water surface to scale vertical thrust.
                BlockPos eyePos = new BlockPos(player.m_146903_(), Mth.m_14107_(player.m_20188_()), player.m_146907_());
                // Counts unbroken water blocks from eyePos upward, at most 6, stopping at the
                // first non-water block.
                int waterAbove = 0;
                for (int i = 0; i < 6; ++i) {
                    if (!player.m_9236_().m_6425_(eyePos.m_6630_(i)).m_205070_(FluidTags.f_13131_)) break;
                    waterAbove++;
                }
                // 6 blocks give 1.0 and 3 give 0.5; 1 or 0 give 0.35 after the floor.
                double surfaceScale = Mth.m_14008_(waterAbove / 6.0, 0.35, 1.0);

                // Base vertical rates (blocks/tick).
                double baseUp = 0.90 + (player.m_20142_() ? 0.20 : 0.0) + (hasTrident ? 0.15 : 0.0);
                // Sinking is not scaled by depth; sprint and trident add 0.35, for -1.25.
                double baseDown = -0.90 - (player.m_20142_() ? 0.20 : 0.0) - (hasTrident ? 0.15 : 0.0);
                double targetUp = baseUp * surfaceScale;
                double targetDown = baseDown;

                // Friction scales horizontal speed only.
                double vx = velocity.f_82479_ * friction;
                double vz = velocity.f_82481_ * friction;
                double vy = velocity.f_82480_;

                if (yIntent > 0.0f) {
                    // Moves 10% of the remaining gap per tick; from 0 toward 0.9 the first step is
                    // 0.09.
                    vy += (targetUp - vy) * 0.10;
                } else if (yIntent < 0.0f) {
                    vy += (targetDown - vy) * 0.10;
                } else {
                    // Neutral buoyancy when no vertical intent is pressed.
                    vy *= 0.84;
                }

                // Shape the final breach so it does not overshoot or vanish once free of water.
                if (yIntent > 0.0f && waterAbove <= 1) {
                    // Near the surface, rise is capped at 0.65 regardless of sprint or trident.
                    vy = Math.min(vy, 0.65);
                }

                // Clamp vertical speed.
                vy = Mth.m_14008_(vy, -1.6, 1.4);

                // Now add gravity through LivingEntity.m_20994_ (same structure vanilla uses)
                Vec3 adj = player.m_20994_(gravityValue, gravityIsFalling, new Vec3(vx, vy, vz));

                // write horizontal and vertical from adj, then clamp vertical
                double adjX = adj.f_82479_;
                double adjZ = adj.f_82481_;
                vy = adj.f_82480_;
                if (hasDolphinsGrace) {
                    double horiz = Math.sqrt(adjX * adjX + adjZ * adjZ);
                    double maxHoriz = 1.0; // cap horizontal speed to limit water-skip ability
                    // A horizontal speed of 2.0 gets scale 0.5 and ends at 1.0, keeping direction.
                    if (horiz > maxHoriz && horiz > 0.0) {
                        double scale = maxHoriz / horiz;
                        adjX *= scale;
                        adjZ *= scale;
                    }
                    vy = Mth.m_14008_(vy, -1.1, 1.0); // tighter vertical clamp
                } else {
                    vy = Mth.m_14008_(vy, -1.6, 1.4);
                }
                player.m_20334_(adjX, vy, adjZ);

                // Subtracting the y gained since yBefore measures the 0.6 step from where the
                // player started this tick.
                if (player.f_19862_ && player.m_20229_(adj.f_82479_, adj.f_82480_ + 0.6 - player.m_20186_() + yBefore, adj.f_82481_)) {
                    // When pushing against a wall with free space above, give a small upward push
                    player.m_20334_(adj.f_82479_, 0.30, adj.f_82481_);
                }
            }
        }
    }

    @SubscribeEvent
    public void onBreakSpeed(PlayerEvent.BreakSpeed event) {
        Player player = event.getEntity();
        // Off the ground is checked first; both branches multiply the break speed.
        if (player.m_21023_(this) && player.m_20069_() && !player.m_20096_()) {
            // dramatic speed-up breaking blocks underwater
            event.setNewSpeed(event.getNewSpeed() * 5.0f);
        } else if (player.m_21023_(this) && player.m_20069_()) {
            // moderate boost while standing in water
            event.setNewSpeed(event.getNewSpeed() * 2.5f);
        }
    }

    /**
     * Passive has no HUD icon.
     */
    public boolean shouldRenderIcon() {
        // Kept false so no HUD icon is drawn.
        return false;
    }
}
