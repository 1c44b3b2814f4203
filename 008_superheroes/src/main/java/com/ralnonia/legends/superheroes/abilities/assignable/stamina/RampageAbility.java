/*
 * Runs a timed, Hulk-only dash ability. onActivate starts the timer and grants the unstoppable
 * effect, then update runs on every tick while it is active. Each tick, update pushes the player
 * along their look direction, damages and knocks back nearby enemies in sight, and has smashWalls
 * clear blocks in the dash path. The area that smashWalls clears comes from wallSmashBox. Gamma
 * rage and fury stacks are granted on the server as the player lands hits and takes damage.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.stamina;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.IOffhandAbility;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.DamageHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.tags.BlockTags;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.ForgeHooks;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class RampageAbility extends LegendsAssignableAbility implements IDontProne, IOffhandAbility {

    /**
     * Duration is in ticks: 100 ticks is the active window, and update only acts while isActive
     * holds.
     */
    private int duration = 100;
    private int damage = 5;
    /**
     * Holds the active window plus the rest period: 100 + 600 = 700. The tooltip subtracts
     * duration, so it shows only the 600-tick rest.
     */
    private int cooldown = duration + 600;
    /**
     * Radius used to inflate the player's bounding box for the enemy search, and, cast to int, for
     * the particle ring.
     */
    private float range = 5;

    public RampageAbility(String name, MobEffectCategory category, AbilityCategory categoryType, AbilityType type, int defaultCost) {
        super(name, category, categoryType, type, defaultCost);
    }

    @Override
    public List<Component> getDescription() {
        List<Component> list = new ArrayList<>();
        list.add(Component.m_237113_(ChatFormatting.GRAY + this.m_19482_().getString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Category: " + ChatFormatting.BLUE + this.getCategoryType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Type: " + ChatFormatting.BLUE + this.getType().toString()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cost: " + ChatFormatting.BLUE + this.getDefaultCost()));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Damage: " + ChatFormatting.BLUE + damage));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Duration: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(duration)));
        // The stored cooldown includes the active window, so duration is taken off to show only
        // the wait after it ends.
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Cooldown: " + ChatFormatting.BLUE + BookOfLegends.getTimeConverstion(cooldown - duration)));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Range: " + ChatFormatting.BLUE + range));
        list.add(Component.m_237113_(" "));
        list.add(Component.m_237113_(ChatFormatting.GRAY + "Become Unstoppable as you start dashing forward flailing your arms in an aoe. While hit, there is a 15% to gain fury per every hit."));
        return list;
    }

    @Override
    public void onActivate(Player player, Map<Integer, Boolean> keybinds) {
        // Without the hulked-out state, activation is silently ignored: no cost, no timer, no
        // message.
        if (!SuperHeroesPlayerHelper.isHulkedOut(player)) return;
        if (!EntityHelper.isMovementImpaired(player)) {
            // Registers the timer, cost, damage, cooldown and range, which the later getDamage and
            // getRange calls read back.
            LegendsAbilities.setAbility(player, this, duration, this.getDefaultCost(), damage, cooldown, range);
            LegendsSounds.playSoundAtEntity(player, LegendsSounds.WOOSH, 5, 1);
            // The effect is only added on the server side, so the client doesn't apply it a second
            // time.
            if (!player.m_9236_().f_46443_)
                LegendsAbilities.addEffect(player, LegendsAbilities.UNSTOPPABLE.get(), duration, 1);
            // Bonus fury only comes while the raged frenzy ability is also active. The 15% roll is
            // taken before the client check, but only the server acts on it.
            if (EntityHelper.checkAbilityActive(player, SuperHeroesAbilities.RAGED_FRENZY.get()) && player.m_9236_().m_213780_().m_188500_() < 0.15 && !player.m_9236_().f_46443_) {
                SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5F, 1);
            }
        } else if (player instanceof ServerPlayer) {
            ((ServerPlayer) player).m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(ChatFormatting.RED, ChatFormatting.ITALIC), false);
        }
    }

    @Override
    public void onHurt(LivingHurtEvent event) {
        super.onHurt(event);
        if (event.getEntity() instanceof Player player) {
            if (!this.isActive(player)) return;
            // Each damage event on an active rampager gets its own roll. A roll of 0.15 or lower
            // grants one fury stack on the server.
            if (!player.m_9236_().f_46443_ && player.m_217043_().m_188501_() <= 0.15F) {
                SuperHeroesPlayerHelper.addGammaFuryStacks(player, 1);
                LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11871_, 0.5F, 1);
            }
        }
    }


    @Override
    public void update(LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (event.getEntity() instanceof Player player) {
            if (!this.isActive(player)) return;

            // Ground particles appear only while standing on the ground, once every 20 ticks. Tick
            // 0, 20, 40 and so on match, which is about once a second at 20 ticks per second.
            if (!player.m_9236_().f_46443_ && player.m_20096_() && player.m_9236_() instanceof ServerLevel serverLevel) {
                if (this.getCurrentTick(player) % 20 == 0) {
                    this.spawnTectonicGroundParticles(serverLevel, player, (int) this.getRange(player));
                }
            }

            // The search runs on every tick, so a target that stays within range can be struck
            // again on later ticks.
            List<LivingEntity> list = player.m_9236_().m_45976_(LivingEntity.class, player.m_20191_().m_82400_(this.range));
            for (LivingEntity livingEntity : list) {
                if (player.m_142582_(livingEntity)) {
                    // Skips the player, allies, marker armor stands and the player's own tamed
                    // animals.
                    if (livingEntity != player
                            && !player.m_7307_(livingEntity)
                            && !(livingEntity instanceof ArmorStand && ((ArmorStand) livingEntity).m_31677_())
                            && !(livingEntity instanceof TamableAnimal && ((TamableAnimal) livingEntity).m_269323_() == player)) {
                        player.m_20154_();
                        // The sound, rage and knockback follow only when hurt reports that damage
                        // landed.
                        if (livingEntity.m_6469_(SuperHeroesDamageSource.gamma(livingEntity.m_9236_(), livingEntity, player, 40, false, false), this.getDamage(player))) {
                            // Two separate rolls pick the sound. A 2 on the first roll gives the
                            // explosive punch. Otherwise a 1 on a fresh roll gives the heavy
                            // punch, and anything else gives the impact sound.
                            if (player.m_9236_().m_213780_().m_188503_(3) == 2)
                                LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.EXPLOSIVE_PUNCH, 2.5F, 1.0F);
                            else if (player.m_9236_().m_213780_().m_188503_(3) == 1)
                                LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.HEAVY_PUNCH, 2.5F, 1.0F);
                            else
                                LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.IMPACT, 2.5F, 1.0F);
                            if (!player.m_9236_().f_46443_) {
                                SuperHeroesPlayerHelper.addGammaRage(player, 2);
                                SuperHeroesPlayerHelper.setLastTimeGammaAttacked(player, 60);
                            }

                            // Knockback runs on both sides, after the hit is confirmed.
                            DamageHelper.knockback(livingEntity, player, 1.5F);
                        }
                    }
                }
            }

            // Each tick adds the look vector's x and z, times 0.55, to the current velocity and
            // keeps the vertical speed. For example, looking straight along negative z adds -0.55
            // to z each tick. Looking up or down shrinks the horizontal part of the look vector
            // and so weakens the push.
            if (!EntityHelper.isMovementImpaired(player)) {
                Vec3 deltaMovement = player.m_20154_();
                final double SPEED = 0.55F;
                player.m_20334_(player.m_20184_().f_82479_ + deltaMovement.f_82479_ * SPEED, player.m_20184_().f_82480_, player.m_20184_().f_82481_ + deltaMovement.f_82481_ * SPEED);

                this.smashWalls(player);
            }
        }
    }

    /**
     * Server-only. It breaks at most 64 blocks per call and never drops items.
     */
    private void smashWalls(Player player) {
        if (!(player instanceof ServerPlayer serverPlayer)) return;

        // Stops if the player may not build, or if the game rule that disables ability grief is
        // on.
        if (!player.m_36326_() || LegendsGameRules.isEnabled(player.m_9236_(), LegendsGameRules.disableAbilityGrief))
            return;

        final var wallBox = wallSmashBox(player.m_20191_(), player.m_20184_());
        // A null box means there is no horizontal motion, so there is nothing in front to smash.
        if (wallBox == null) return;

        final var MAX_BROKEN_BLOCKS = 64;
        final var levelBox = serverPlayer.m_284548_();
        final var blocks = BlockPos.m_121940_(
                BlockPos.m_274561_(wallBox.f_82288_, wallBox.f_82289_, wallBox.f_82290_),
                BlockPos.m_274561_(wallBox.f_82291_, wallBox.f_82292_, wallBox.f_82293_)
        );

        var totalBrokenBlocks = 0;
        for (final var block : blocks) {
            if (totalBrokenBlocks >= MAX_BROKEN_BLOCKS) break;

            // Each position must be loaded and open to interaction by this player before its state
            // is read.
            if (levelBox.m_46805_(block) && levelBox.m_7966_(player, block)) {
                final var blockState = levelBox.m_8055_(block);

                // Leaves alone air, blocks holding fluid, block entities, unbreakable blocks
                // (destroy speed below zero) and blocks in the checked tag.
                if (blockState.m_60795_()) continue;
                if (!blockState.m_60819_().m_76178_()) continue;
                if (blockState.m_155947_()) continue;
                if (blockState.m_60800_(levelBox, block) < 0) continue;
                if (blockState.m_204336_(BlockTags.f_13070_)) continue;
                // Forge checks come next. A negative result from the break event means the break
                // was cancelled, so the position is skipped.
                if (!blockState.canEntityDestroy(levelBox, block, player)) continue;
                if (!ForgeEventFactory.onEntityDestroyBlock(player, block, blockState)) continue;
                if (ForgeHooks.onBlockBreakEvent(levelBox, serverPlayer.f_8941_.m_9290_(), serverPlayer, block) < 0)
                    continue;
                // Only successful removals count toward the 64-block cap.
                if (levelBox.m_46953_(block, false, player)) {
                    ++totalBrokenBlocks;
                }
            }
        }
    }

    /**
     * Builds the block volume ahead of the player's body in the direction of horizontal travel.
     * Example: velocity (0.8, 0, 0) gives speed 0.8, push 1.55 and forward (1.55, 0, 0). A body
     * spanning x 0.2 to 0.8 then sweeps x 0.05 to 2.5.
     */
    private static AABB wallSmashBox(AABB body, Vec3 velocity) {
        Vec3 horizontal = velocity.m_82542_(1.0, 0.0, 1.0);
        double speed = horizontal.m_82553_();
        // Below 1.0E-6 the speed counts as standing still; this also avoids dividing by zero on
        // the next step.
        if (speed < 1.0E-6) return null;
        // The reach is capped at 3 blocks of speed, plus 0.75 so that even slow movement reaches
        // the next block.
        double push = Math.min(speed, 3.0) + 0.75;
        Vec3 forward = horizontal.m_82490_(push / speed);
        AABB sweep = body.m_82369_(forward).m_82377_(0.15, 0, 0.15);
        // Flooring just under the feet puts the layer the player stands on inside the box. Feet at
        // y 64.0 give y 63.
        double feetY = Mth.m_14165_(body.f_82289_ - 1.0E-5);
        // The top is raised by 0.25 above the head.
        return new AABB(sweep.f_82288_, feetY, sweep.f_82290_, sweep.f_82291_, sweep.f_82292_ + 0.25, sweep.f_82293_);
    }

    /**
     * Samples ground points every 2 blocks inside a circle. With range 5, x and z take the values
     * -5, -3, -1, 1, 3 and 5. The point (5, 3) is dropped because 34 > 25, while (3, 3) stays
     * because 18 ≤ 25.
     */
    private void spawnTectonicGroundParticles(ServerLevel level, Player player, int range) {
        BlockPos center = player.m_20183_();

        for (int x = -range; x <= range; x += 2) {
            for (int z = -range; z <= range; z += 2) {
                if (x * x + z * z > range * range) continue;

                BlockPos groundPos = center.m_7918_(x, 0, z);

                // Walks down through empty blocks until it reaches something solid or the world's
                // minimum height.
                while (groundPos.m_123342_() > level.m_141937_() && level.m_46859_(groundPos)) {
                    groundPos = groundPos.m_7495_();
                }

                BlockState groundState = level.m_8055_(groundPos);
                // A column that is still air at minimum height gets no particles.
                if (groundState.m_60795_()) continue;

                double px = groundPos.m_123341_() + 0.5;
                double py = groundPos.m_123342_() + 1.0;
                double pz = groundPos.m_123343_() + 0.5;
                // These are block particles drawn from the ground's own block state, placed on top
                // of that block.
                level.m_8767_(
                        new BlockParticleOption(ParticleTypes.f_123794_, groundState),
                        px, py, pz,
                        12,
                        0.45, 0.2, 0.45,
                        0.12
                );

                level.m_8767_(ParticleTypes.f_123777_, px, py, pz,
                        2, 0.3, 0.1, 0.3, 0.01);
                level.m_8767_(ParticleTypes.f_123759_, px, py, pz,
                        3, 0.25, 0.1, 0.25, 0.03);
            }
        }
    }

    @Override
    public boolean isOffhandActive(LivingEntity livingEntity) {
        // The offhand counts as active for exactly as long as the ability is.
        return this.isActive(livingEntity);
    }

    @Override
    public float getOffhandSwingProgress(AbstractClientPlayer clientPlayer, float partialTicks) {
        // A fixed zero swing progress for the offhand while the ability is active.
        return 0;
    }
}
