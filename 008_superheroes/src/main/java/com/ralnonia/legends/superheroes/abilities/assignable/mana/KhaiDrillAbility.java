/*
 * Runs a two-phase charge. onActivate refuses when movement is impaired, stops any leftover client
 * effect, then registers the ability through LegendsAbilities.setAbility. While active, update
 * keeps fall distance at zero and spends the first 10 ticks pushing the player straight up; after
 * that it drives the player along the look direction. On the server it also damages living
 * entities in a box ahead and breaks soft blocks in a tunnel-shaped grid, while the client starts
 * a named particle effect. The client effect is stopped on activation, one tick before the
 * duration ends, and in resetTicks.
 */
package com.ralnonia.legends.superheroes.abilities.assignable.mana;

import com.ralnonia.legends.abilities.AbilityCategory;
import com.ralnonia.legends.abilities.IDontProne;
import com.ralnonia.legends.abilities.IRestictiveAbility;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.AbilityType;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.client.gui.bookoflegends.BookOfLegends;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.client.PhotonEffectHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.BlockParticleOption;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.event.entity.living.LivingEvent;

public class KhaiDrillAbility extends LegendsAssignableAbility implements IDontProne, IRestictiveAbility {
    /**
     * drillFx and drillEffectKey are shared by startClientEffect and clearState, and the key must
     * match for stopEffect to find the effect that was started.
     */
    private ResourceLocation drillFx = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "khai_drill");
    private String drillEffectKey = "khai_drill";
    private int duration = 80;
    /**
     * The cooldown includes the duration (80 + 120 = 200), and the tooltip shows only the 120
     * ticks after the charge.
     */
    private int cooldown = duration + 120;
    private float damage = 5.0f;
    /**
     * The range both stretches the hit box forward and inflates it on every side in damageNearby.
     */
    private float range = 3.0f;

    public KhaiDrillAbility(final String nameAbility, final MobEffectCategory mobEffectCategory, final AbilityCategory categoryType, final AbilityType type, final int defaultCost) {
        super(nameAbility, mobEffectCategory, categoryType, type, defaultCost);
    }

    public List<Component> getDescription() {
        final List<Component> description = new ArrayList<Component>();
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + this.m_19482_().getString()));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Category: " + String.valueOf(ChatFormatting.BLUE) + this.getCategoryType()));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Type: " + String.valueOf(ChatFormatting.BLUE) + this.getType()));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cost: " + String.valueOf(ChatFormatting.BLUE) + this.getDefaultCost()));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Damage: " + String.valueOf(ChatFormatting.BLUE) + this.damage + " per hit"));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Duration: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.duration)));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Cooldown: " + String.valueOf(ChatFormatting.BLUE) + BookOfLegends.getTimeConverstion(this.cooldown - this.duration)));
        description.add(Component.m_237113_(" "));
        description.add(Component.m_237113_(String.valueOf(ChatFormatting.GRAY) + "Charge the Scarab's jetpack, morph an arm into a Khai-Drill, then tear forward through enemies and breakable terrain."));
        return description;
    }

    public void onActivate(final Player player, final Map<Integer, Boolean> integerBooleanMap) {
        // The method returns before setAbility, so an immobilized player gets no activation; the
        // red message is sent only through the ServerPlayer branch.
        if (EntityHelper.isMovementImpaired(player)) {
            if (player instanceof final ServerPlayer serverPlayer) {
                serverPlayer.m_240418_(Component.m_237113_("Must not be immobilized to perform task.").m_130944_(new ChatFormatting[]{ChatFormatting.RED, ChatFormatting.ITALIC}), false);
            }
            return;
        }
        // On the client, an effect left over from an earlier use is stopped before the new
        // activation starts.
        if (player.m_9236_().f_46443_) {
            this.clearState(player);
        }
        LegendsAbilities.setAbility(player, this, this.duration, this.getDefaultCost(), this.damage, this.cooldown, this.range);
        LegendsSounds.playSoundAtEntity(player, SoundEvents.f_11739_, 0.7f, 1.45f);
    }

    @Override
    public void update(final LivingEvent.LivingTickEvent event) {
        super.update(event);
        if (!(event.getEntity() instanceof final Player player)) {
            return;
        }
        if (!this.isActive(player)) {
            return;
        }
        final int tick = this.getCurrentTick(player);
        // Fall distance is reset on every active tick, so neither the lift nor the charge builds
        // it up.
        player.f_19789_ = 0.0f;
        // On the client the effect stops at tick 79 (duration - 1), and the return also skips that
        // tick's movement on the client only.
        if (player.m_9236_().f_46443_ && tick >= this.duration - 1) {
            this.clearState(player);
            return;
        }
        // First ticks: jetpack charge lifts the player straight up
        if (tick < 10) {
            // The lift runs on both sides, and this phase does no damage and breaks no blocks.
            this.applyVelocity(player, new Vec3(0.0, 0.72, 0.0));
            return;
        }
        if (player.m_9236_().f_46443_) {
            this.startClientEffect(player);
        }
        // The full look direction is used, pitch included, so looking down drives the charge
        // downward.
        final Vec3 direction = this.safeDirection(player.m_20154_());
        // Each tick the velocity is set to 4.5 along the direction instead of being added to it.
        this.applyVelocity(player, direction.m_82490_(4.5));
        // Entity damage and terrain changes are made only on the server.
        if (!player.m_9236_().f_46443_) {
            this.damageNearby(player, direction, tick);
            this.drillBlocks(player, direction);
        }
    }

    private void damageNearby(final Player player, final Vec3 direction, final int tick) {
        // The player's box is stretched range blocks along the direction and then grown by range
        // on all sides; for direction +Z this reaches 3 blocks behind and 6 blocks past the front
        // of the original box.
        final AABB path = player.m_20191_().m_82369_(direction.m_82490_(this.range)).m_82400_(this.range);
        final List<LivingEntity> targets = player.m_9236_().m_45976_(LivingEntity.class, path);
        for (final LivingEntity target : targets) {
            // Every valid target inside the box is hurt on each tick of the charge.
            if (SuperHeroesPlayerHelper.isValidTarget(player, target)) {
                // Knockback, sound and particles follow only when the hurt call returns true.
                if (target.m_6469_(SuperHeroesDamageSource.scarabWeaponry(target.m_9236_(), target, player, 20, false, false), this.getDamage(player))) {
                    // The target is launched 1.35 along the charge direction with an extra 0.15
                    // upward.
                    target.m_20256_(direction.m_82490_(1.35).m_82520_(0.0, 0.15, 0.0));
                    target.f_19864_ = true;
                    LegendsSounds.playSoundAtEntity(target, LegendsSounds.HEAVY_PUNCH, 0.8f, 1.3f);
                    if (target.m_9236_() instanceof final ServerLevel level) {
                        level.m_8767_(ParticleTypes.f_175830_, target.m_20185_(), target.m_20186_() + target.m_20206_() * 0.5, target.m_20189_(), 12, 0.25, 0.25, 0.25, 0.1);
                    }
                }
            }
        }
    }

    private void drillBlocks(final Player player, final Vec3 direction) {
        if (!(player.m_9236_() instanceof final ServerLevel level)) {
            return;
        }
        // When the no-grief game rule is on, no blocks are broken, but movement and damage still
        // happen.
        if (LegendsGameRules.isEnabled(level, LegendsGameRules.disableAbilityGrief)) {
            return;
        }
        // The tunnel is centred on the player's mid-height.
        final Vec3 center = player.m_20182_().m_82520_(0.0, player.m_20206_() * 0.5, 0.0);
        // Looking straight up or down makes the cross product near zero, so +X is used as the side
        // axis.
        Vec3 right = direction.m_82537_(new Vec3(0.0, 1.0, 0.0));
        if (right.m_82556_() <= 1.0E-6) {
            right = new Vec3(1.0, 0.0, 0.0);
        }
        right = right.m_82541_();
        // The up axis is made perpendicular to both the side axis and the direction, so the grid
        // turns with the look.
        final Vec3 up = right.m_82537_(direction).m_82541_();
        // Sweep a tunnel-shaped grid of points ahead of the player
        for (double forward = 0.0; forward <= 5.5; forward += 0.55) {
            final Vec3 base = center.m_82549_(direction.m_82490_(forward));
            for (double side = -0.75; side <= 0.75; side += 0.75) {
                for (double vertical = -0.9; vertical <= 0.9; vertical += 0.6) {
                    final Vec3 point = base.m_82549_(right.m_82490_(side)).m_82549_(up.m_82490_(vertical));
                    // Many sample points fall in the same block, and a later visit finds air and
                    // returns early.
                    this.breakBlock(level, player, BlockPos.m_274446_(point));
                }
            }
        }
        player.f_19862_ = false;
        player.f_19863_ = false;
    }

    private void breakBlock(final ServerLevel level, final Player player, final BlockPos pos) {
        final BlockState state = level.m_8055_(pos);
        // Hardness is read before the checks because negative values mark unbreakable blocks.
        final float hardness = state.m_60800_(level, pos);
        // Skip air, fluids, block entities, unbreakable and very hard blocks
        if (state.m_60795_() || !state.m_60819_().m_76178_() || state.m_155947_() || hardness < 0.0f || hardness > 6.0f) {
            return;
        }
        level.m_46953_(pos, false, player);
        // The particles use the state captured before removal, so they show the block that was
        // broken.
        level.m_8767_(new BlockParticleOption(ParticleTypes.f_123794_, state), pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, 4, 0.2, 0.2, 0.2, 0.08);
    }

    private void applyVelocity(final Player player, final Vec3 velocity) {
        // The velocity is set both through PlayerUtil and directly on the entity, and the player
        // is then flagged.
        PlayerUtil.setVelocity(player, velocity.f_82479_, velocity.f_82480_, velocity.f_82481_, true);
        player.m_20256_(velocity);
        player.f_19864_ = true;
    }

    /**
     * A near-zero vector cannot be normalized, so +Z is returned instead; any other input comes
     * back as unit length.
     */
    private Vec3 safeDirection(final Vec3 direction) {
        if (direction.m_82556_() <= 1.0E-6) {
            return new Vec3(0.0, 0.0, 1.0);
        }
        return direction.m_82541_();
    }

    @OnlyIn(Dist.CLIENT)
    private void startClientEffect(final Player player) {
        PhotonEffectHelper.startEffect(player, this.drillEffectKey, this.drillFx, 2);
    }

    @Override
    public void resetTicks(final LivingEntity livingEntity, final boolean communicate) {
        // After the parent resets the ticks, the client also stops the effect so it does not
        // outlive the ability.
        super.resetTicks(livingEntity, communicate);
        if (livingEntity.m_9236_().f_46443_) {
            this.clearState(livingEntity);
        }
    }

    @OnlyIn(Dist.CLIENT)
    private void clearState(final LivingEntity livingEntity) {
        if (livingEntity instanceof final Player player) {
            PhotonEffectHelper.stopEffect(player, this.drillEffectKey);
        }
    }

    @Override
    public boolean getRestrictiveState(final LivingEntity livingEntity) {
        // The ability counts as restrictive only while it is active.
        return this.isActive(livingEntity);
    }
}
