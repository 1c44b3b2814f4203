/*
 * Drives a short charge-up that ends in an area blast scaled by the player's gamma rage.
 * onActivate requires hulk form and a positive gamma before it calls setAbility. On each tick
 * while active, update sends ring particles and a rising sound from the server, and at tick
 * duration − 5 it calls detonate, which damages, poisons and knocks back non-allies in sight
 * within range and then zeroes gamma and fury stacks. The same tick carries a 75% chance to apply
 * gamma depletion and leave hulk form. On the client, the constructor subscribes renderWorldAOE to
 * draw the blast area around each active player, and getRestrictiveState reports the active state.
 */
package com.ralnonia.legends.superheroes.abilities.ultimate;

import com.mojang.blaze3d.vertex.PoseStack;
import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.SuperHeroesClientUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.client.event.RenderLevelStageEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.loading.FMLEnvironment;

public class GammaNukeAbility extends LegendsAssignableAbility implements IDontProne, IRestictiveAbility {

    /**
     * Blast radius, used by detonate and by the client render, and cast to float for setAbility.
     */
    private final int range = 75;
    /**
     * Charge length: detonation falls at tick 45, and particle growth is scaled against it.
     */
    private final int duration = 50;
    /**
     * Includes duration; the description shows 1250 − 50 = 1200.
     */
    private final int cooldown = 1250;

    public GammaNukeAbility(String name, MobEffectCategory effectCategory, AbilityCategory abilityCategory, AbilityType type) {
        super(name, effectCategory, abilityCategory, type, 0);
        // Only the client registers the render listener, since renderWorldAOE is client-only and
        // uses the client Minecraft instance.
        if (FMLEnvironment.dist == Dist.CLIENT) {
            MinecraftForge.EVENT_BUS.addListener(this::renderWorldAOE);
        }
    }

    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.literal(ChatFormatting.GRAY + getDisplayName().getString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.literal(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        // Fixed text that matches the clamp bounds in detonate.
        list.add(Component.literal(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + "100 - 175"));
        list.add(Component.literal(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        list.add(Component.literal(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.literal(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.literal(" "));
        list.add(Component.literal(ChatFormatting.GRAY + "Use up all Gamma Radiation in your meter to perform a final devastating Gamma Nuke. After a 2 second charge-up, unleash an explosion of gamma energy in a 75 block radius dealing 100 to 175 damage based on your Gamma Rage Meter. Consumes all Fury Stacks and inflicts Gamma Poisoning. After use, your Gamma Rage Meter is reset to 0, and there is a 75% chance you revert back into your human form for 30 seconds."));
        return list;
    }

    public void onActivate(Player player, Map<Integer, Boolean> map) {
        // Outside hulk form the activation is ignored with no message.
        if (!SuperHeroesPlayerHelper.isHulkedOut(player)) return;
        float current = getCurrentGamma(player);
        if (current > 0f) {
            // Damage is passed as 0 because detonate computes its own from gamma.
            LegendsAbilities.setAbility(player, this, duration, getDefaultCost(), 0f, cooldown, (float) range);
        } else {
            // Zero or negative gamma only produces a red italic notice, and only server-side
            // players receive it.
            if (player instanceof ServerPlayer serverPlayer) serverPlayer.sendSystemMessage(Component.literal("Must have above 0 Gamma Rage").withStyle(ChatFormatting.RED, ChatFormatting.ITALIC));
        }
    }

    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof Player player)) {
            return;
        }


        if (!isActive(player)) return;

        int tick = getCurrentTick(player);

        // Particles and sound are sent from the server level.
        if (player.level() instanceof ServerLevel level) {
            spawnChargeParticles(level, player, tick);

            // Plays every 10 ticks with pitch rising 0.01 per tick, for example 0.8 at tick 0 and
            // 1.2 at tick 40.
            if (tick % 10 == 0)
                LegendsSounds.playSoundAtEntity(player, LegendsSounds.SHOCKWAVE, 5f, 0.8f + tick * 0.01f);
        }

        // Tick 45 when duration is 50.
        if (tick == duration - 5 && !player.level().f_46443_) {
            detonate(player);
        }

        // Runs after detonate in the same tick, so the blast reads gamma before hulk form ends;
        // the tick test comes first, so the random draw happens only at tick 45.
        if (tick == duration - 5 && player.getRandom().nextFloat() < 0.75f && !player.level().f_46443_) {
            LegendsAbilities.addEffect(player, SuperHeroesAbilities.GAMMA_DEPLETION.get(), 600, 1);
            SuperHeroesPlayerHelper.setHulkedOut(player, false);
            SuperHeroesPlayerHelper.setHulkTransformingIntoHulk(player, false);
        }
    }

    /**
     * Reads gamma, works out the damage, hits each qualifying target once, then resets gamma and
     * fury stacks to 0 whether or not anything was hit.
     */
    private void detonate(Player player) {
        if (!(player.level() instanceof ServerLevel level)) return;

        float gamma = getCurrentGamma(player);
        float maxGamma = 100f;
        // Gamma as a fraction of 100, clamped to 0..1: 60 gives 0.6 and 130 gives 1.
        float pct = (maxGamma <= 0f) ? 0f : Mth.clamp(gamma / maxGamma, 0f, 1f);

        float base = 100f;
        float extra = 75f * pct;
        // 100 plus up to 75, so gamma 60 gives 100 + 45 = 145.
        float totalDamage = base + extra;

        spawnGammaNukeParticles(level, player);

        // The box extends range on every side; the distance check below trims it to a sphere.
        for (LivingEntity livingEntity : player.level().getEntitiesOfClass(LivingEntity.class, player.getBoundingBox().inflate(range))) {
            if (!player.hasLineOfSight(livingEntity)) continue;
            if (livingEntity == player || player.isAlliedTo(livingEntity)) continue;
            if (livingEntity instanceof ArmorStand armorStand && armorStand.isMarker()) continue;
            // Pets owned by the player are spared even when isAlliedTo does not cover them.
            if (livingEntity instanceof TamableAnimal tamable && tamable.getOwner() == player) continue;

            double dist = player.distanceTo(livingEntity);
            if (dist > range) continue;

            // Linear falloff clamped to at least 0.35, after which the product is clamped to
            // 100..175; with 145 total, a target at 30 blocks gets falloff 0.6 and 87, raised to
            // 100, while one at 5 blocks gets 0.933 and about 135.
            float falloff = 1.0f - (float)(dist / range);
            falloff = Mth.clamp(falloff, 0.35f, 1.0f);

            float dealt = totalDamage * falloff;
            dealt = Mth.clamp(dealt, 100f, 175f);

            // Poison and knockback follow only a hurt call that returned true.
            if (livingEntity.hurt(SuperHeroesDamageSource.gamma(player.level(), livingEntity, player, 40, false, true), dealt)) {
                applyGammaPoisoning(livingEntity);

                double knockX = livingEntity.getX() - player.getX();
                double knockZ = livingEntity.getZ() - player.getZ();
                // Horizontal direction from player to target; a target almost straight above or
                // below (length ≤ 0.001) gets no push, which avoids dividing by near zero.
                double len = Math.sqrt(knockX * knockX + knockZ * knockZ);
                if (len > 0.001) {
                    // Pushes 2.2 outward and 0.8 upward.
                    livingEntity.push(knockX / len * 2.2, 0.8, knockZ / len * 2.2);
                    livingEntity.f_19864_ = true;
                }
            }
        }

        // The reset happens after the loop, so every target was scored with the same totalDamage.
        setCurrentGamma(player, 0);
        setFuryStacks(player, 0);
    }

    private void spawnChargeParticles(ServerLevel level, Player player, int tick) {
        // The radius grows from 1.0 at tick 0 to 3.5 at tick 50, and the count grows from 8 by one
        // per 4 ticks; tick 20 gives 13 points on a circle of radius 2.0.
        double radius = 1.0 + (tick / (double) duration) * 2.5;

        int particleCount = 8 + tick / 4;
        for (int i = 0; i < particleCount; i++) {
            // Evenly spaced points turn 0.18 radians per tick so the ring spins, at random heights
            // from 0.2 to 2.0 above the feet.
            double angle = (Math.PI * 2) / particleCount * i + tick * 0.18;
            double px = player.getX() + Math.cos(angle) * radius;
            double pz = player.getZ() + Math.sin(angle) * radius;
            double py = player.getY() + 0.2 + player.getRandom().nextDouble() * 1.8;

            level.sendParticles(
                    SuperHeroesParticles.GAMMA_RADIATION.get(),
                    px, py, pz,
                    2,
                    0.0, 2, 2,
                    2.01
            );
        }
    }

    private void spawnGammaNukeParticles(ServerLevel level, Player player) {
        // A single burst of 80 one block above the player's feet.
        level.sendParticles(
                SuperHeroesParticles.GAMMA_RADIATION.get(),
                player.getX(), player.getY() + 1.0, player.getZ(),
                80,
                5.0, 2, 5.0,
                5.03
        );

        // Block-break particles rise from a disk of blocks in the layer under the player.
        BlockPos center = player.blockPosition().below();
        int radius = 12;
        for (int dx = -radius; dx <= radius; dx++) {
            for (int dz = -radius; dz <= radius; dz++) {
                double dist2 = dx * dx + dz * dz;
                // Keeps offsets with dx² + dz² ≤ 144: (12, 0) is kept, while (9, 9) at 162 is not.
                if (dist2 > radius * radius) continue;

                BlockPos pos = center.offset(dx, 0, dz);
                BlockState state = level.getBlockState(pos);

                if (state.isAir()) continue;

                level.sendParticles(
                        new BlockParticleOption(ParticleTypes.BLOCK, state),
                        pos.getX() + 0.5,
                        pos.getY() + 1.0,
                        pos.getZ() + 0.5,
                        10,
                        0.3, 0.3, 0.3,
                        0.12
                );
            }
        }
    }

    /**
     * Gamma poison for 200 at level 1, applied to each damaged target.
     */
    private void applyGammaPoisoning(LivingEntity target) {
        LegendsAbilities.addEffect(target, SuperHeroesAbilities.GAMMA_POISON.get(), 200, 1);
    }

    private float getCurrentGamma(Player player) {
        return SuperHeroesPlayerHelper.getGammaRage(player);
    }

    private int getFuryStacks(Player player) {
        return SuperHeroesPlayerHelper.getGammaFuryStacks(player);
    }

    private void setCurrentGamma(Player player, int amount) {
        SuperHeroesPlayerHelper.setGammaRage(player, amount);
    }

    private void setFuryStacks(Player player, int amount) {
        SuperHeroesPlayerHelper.setGammaFuryStacks(player, amount);
    }

    /**
     * Draws once per frame at the after-particles stage for every player in f_91073_ whose ability
     * is active and whose tick lies within 0..duration.
     */
    @OnlyIn(Dist.CLIENT)
    public void renderWorldAOE(RenderLevelStageEvent event) {
        if (event.getStage() != RenderLevelStageEvent.Stage.AFTER_PARTICLES) return;

        Minecraft mc = Minecraft.getInstance();
        // Stops when f_91073_ is null, since the loop below reads its players.
        if (mc.f_91073_ == null) return;

        PoseStack ps = event.getPoseStack();
        MultiBufferSource.BufferSource buffers = mc.renderBuffers().bufferSource();
        Vec3 camPos = mc.f_91063_.getMainCamera().getPosition();
        float partialTicks = event.getPartialTick();

        for (Player player : mc.f_91073_.players()) {
            if (!isActive(player)) continue;

            int tick = getCurrentTick(player);
            if (tick < 0 || tick > duration) continue;

            ps.pushPose();
            // Moves the pose origin from the camera to the player's position, raised 0.02.
            ps.translate(player.getX() - camPos.f_82479_, player.getY() - camPos.f_82480_ + 0.02, player.getZ() - camPos.f_82481_);

            // Full-bright packed light
            SuperHeroesClientUtil.renderGammaNuke(ps, buffers, player, 15728880, partialTicks, tick, 40, range);

            ps.popPose();
        }

        // Flushes the buffered geometry once, after all players are drawn.
        buffers.endBatch();
    }

    /**
     * Restricts the entity exactly while the ability is active.
     */
    @Override
    public boolean getRestrictiveState(LivingEntity livingEntity) {
        return isActive(livingEntity);
    }
}
