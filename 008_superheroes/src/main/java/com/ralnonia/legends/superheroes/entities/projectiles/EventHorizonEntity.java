/*
 * Creates a stationary gravity well. On the server it drags nearby valid living entities toward
 * its center with growing force until its counter f_19797_ reaches BURST_TICK. In that one update
 * it damages everything within DAMAGE_RADIUS and removes blocks within ERASE_RADIUS, then it
 * removes itself once the counter reaches LIFETIME. Each server update it also deals small contact
 * damage with slowness to entities within five blocks of its box. The owner is kept only as a UUID
 * and looked up from the ServerLevel each update; if it cannot be found or is not alive, the well
 * is removed. On the other side only a Photon effect is attached, once.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ConcurrentModificationException;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class EventHorizonEntity extends Entity implements IIndestructibleEntity {
    private static final ResourceLocation EVENT_HORIZON =
            ResourceLocation.fromNamespaceAndPath("legends_superheroes", "eventhorizon");
    /**
     * Pulling runs for counter values 0 to 49. The burst fires only when the counter equals
     * exactly 50, and nothing but contact damage happens from 51 until removal at 80.
     */
    private static final int BURST_TICK = 50;
    private static final int LIFETIME = 80;
    private static final double PULL_RADIUS = 18.0D;
    private static final double DAMAGE_RADIUS = 12.0D;
    private static final double ERASE_RADIUS = 6.0D;
    private static final double BASE_PULL_SPEED = 1.15D;
    private static final double BUILDUP_PULL_BONUS = 2.25D;
    private static final double PROXIMITY_PULL_BONUS = 1.35D;

    /**
     * Only the UUID is stored and saved; getOwnerPlayer resolves the Player again on every update.
     */
    private UUID ownerUUID;
    private float damage;
    /**
     * Guards startClientEffect so that one EntityEffect is attached per entity instance; the flag
     * is not saved.
     */
    private boolean clientEffectStarted;

    public EventHorizonEntity(EntityType<? extends EventHorizonEntity> entityType, Level level) {
        super(entityType, level);
        this.f_19794_ = true;
        this.m_20242_(true);
    }

    /**
     * Runs the first constructor's settings, then fills in the owner UUID, the burst damage and
     * the position.
     */
    public EventHorizonEntity(Level level, Player owner, Vec3 position, float damage) {
        this(SuperHeroesEntities.EVENT_HORIZON.get(), level);
        this.ownerUUID = owner.m_20148_();
        this.damage = damage;
        this.m_146884_(position);
    }

    @Override
    protected void m_8097_() {
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Re-applies the constructor's two settings and passes Vec3.f_82478_ to m_20256_ on every
        // update, before any other logic runs.
        this.f_19794_ = true;
        this.m_20242_(true);
        this.m_20256_(Vec3.f_82478_);

        // getOwnerPlayer returns null outside a ServerLevel, so the contact loop below only runs
        // on the server.
        Player ownerPlayer = this.getOwnerPlayer();
        final float contactRadius = 5.0f;
        if (ownerPlayer != null && !this.m_20096_()) {
            for (LivingEntity livingEntity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(contactRadius))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) {
                    continue;
                }

                if (livingEntity == ownerPlayer || ownerPlayer.m_7307_(livingEntity) || livingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                    continue;
                }
                if (livingEntity.m_9236_().f_46443_) {
                    continue;
                }
                // Slowness is added only when the damage call returns true, so a target that
                // refuses the hit gets no effect.
                if (!livingEntity.m_6469_(LegendsDamageSource.cosmic(livingEntity.m_9236_(), livingEntity, ownerPlayer, 40, false, true), 2.0f)) {
                    continue;
                }
                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 2);
            }
        }

        // The client side stops here; all remaining logic, removal included, runs only on the
        // server.
        if (this.m_9236_().f_46443_) {
            this.startClientEffect();
            return;
        }

        // This also covers an owner in another level, since the UUID lookup is limited to this
        // ServerLevel.
        if (ownerPlayer == null || !ownerPlayer.m_6084_()) {
            this.m_146870_();
            return;
        }

        if (this.f_19797_ < BURST_TICK) {
            this.pullEntities(ownerPlayer);
        }
        if (this.f_19797_ == BURST_TICK) {
            this.burst(ownerPlayer);
        }
        if (this.f_19797_ >= LIFETIME) {
            this.m_146870_();
        }
    }

    private void pullEntities(Player owner) {
        Vec3 center = this.m_20182_();
        // The query box is a cube; the distance check below trims it to a sphere of PULL_RADIUS,
        // measured to each target's mid-height.
        AABB area = this.m_20191_().m_82400_(PULL_RADIUS);
        for (LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class, area, entity -> isValidTarget(owner, entity))) {
            Vec3 targetCenter = living.m_20182_().m_82520_(0.0D, living.m_20206_() * 0.5D, 0.0D);
            Vec3 toCenter = center.m_82546_(targetCenter);
            double distance = toCenter.m_82553_();
            if (distance > PULL_RADIUS) {
                continue;
            }

            // Worked example: at counter 25 and distance 9, buildup is 25/49 ≈ 0.51 and proximity
            // is 0.5. That gives a speed cap of 1.15 + 1.15 + 0.68 ≈ 2.97.
            double buildup = Mth.m_14008_(this.f_19797_ / (double) (BURST_TICK - 1), 0.0D, 1.0D);
            double proximity = 1.0D - distance / PULL_RADIUS;
            applyPullEffects(living, buildup, proximity);
            // Inside 0.65 blocks the target is held still instead of being pushed through the
            // center.
            if (distance < 0.65D) {
                PlayerUtil.setVelocity(living, 0.0D, 0.0D, 0.0D, true);
                continue;
            }

            // Capping at distance minus 0.5 keeps one step from carrying the target past the
            // center; at distance 1.0 the speed is 0.5 whatever the cap.
            double speed = Math.min(distance - 0.5D, BASE_PULL_SPEED + buildup * BUILDUP_PULL_BONUS + proximity * PROXIMITY_PULL_BONUS);
            Vec3 pull = toCenter.m_82541_().m_82490_(speed);
            // Velocity is set both through PlayerUtil and through m_20256_, and the three fields
            // after it are set for every pulled entity.
            PlayerUtil.setVelocity(living, pull.f_82479_, pull.f_82480_, pull.f_82481_, true);
            living.m_20256_(pull);
            living.f_19812_ = true;
            living.f_19864_ = true;
            living.f_19789_ = 0.0F;
        }
    }

    private void applyPullEffects(LivingEntity target, double buildup, double proximity) {
        // Example: buildup 0.51 and proximity 0.5 give restraint 0.28 + 0.375 = 0.655, so
        // floor(6.55) = 6 clamps down to slowness 4. Far away and early, a restraint of 0.075
        // floors to 0 and clamps up to 1.
        double restraint = Mth.m_14008_(buildup * 0.55D + proximity * 0.75D, 0.0D, 1.0D);
        int slownessAmplifier = Mth.m_14045_((int) Math.floor(restraint * 10.0D), 1, 4);
        // With both bounds set to 1, the grounding amplifier is 1 for every restraint value.
        int groundingAmplifier = Mth.m_14045_((int) Math.floor(restraint * 5.0D), 1, 1);
        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 10, slownessAmplifier);
        LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 10, groundingAmplifier);
    }

    /**
     * Runs only at BURST_TICK and uses the stored damage value, then erases blocks on behalf of
     * the same owner.
     */
    private void burst(Player owner) {
        Vec3 center = this.m_20182_();
        AABB area = this.m_20191_().m_82400_(DAMAGE_RADIUS);
        for (LivingEntity living : this.m_9236_().m_6443_(LivingEntity.class, area, entity -> isValidTarget(owner, entity))) {
            // Trims the cubic query to a sphere by comparing the m_20280_ value with DAMAGE_RADIUS
            // squared, 144.
            if (living.m_20280_(this) > DAMAGE_RADIUS * DAMAGE_RADIUS) {
                continue;
            }
            living.m_6469_(LegendsDamageSource.cosmic(living.m_9236_(), living, owner, 40, false, true), this.damage);
        }
        this.eraseBlocks(owner);
    }

    private boolean isValidTarget(Player owner, LivingEntity entity) {
        // Shared by pull and burst. It excludes the owner, entities that are not alive, the
        // owner's allies, players for whom m_5833_ holds and armor stands for which m_31677_
        // holds.
        return entity != owner && entity.m_6084_() && !owner.m_7307_(entity) && !(entity instanceof Player player && player.m_5833_()) && !(entity instanceof ArmorStand armorStand && armorStand.m_31677_());
    }

    private void eraseBlocks(Player owner) {
        // Block removal is skipped entirely when the disableAbilityGrief game rule is enabled.
        if (!(this.m_9236_() instanceof ServerLevel serverLevel) || LegendsGameRules.isEnabled(serverLevel, LegendsGameRules.disableAbilityGrief)) {
            return;
        }

        BlockPos center = this.m_20183_();
        // The loop covers a 13 by 13 by 13 cube around the block position; the squared-distance
        // check against 36 keeps only the sphere.
        int radius = (int) ERASE_RADIUS;
        double radiusSqr = ERASE_RADIUS * ERASE_RADIUS;
        for (BlockPos pos : BlockPos.m_121940_(center.m_7918_(-radius, -radius, -radius), center.m_7918_(radius, radius, radius))) {
            if (pos.m_123331_(center) > radiusSqr) {
                continue;
            }
            BlockState state = serverLevel.m_8055_(pos);
            // Skips states flagged by m_60795_ and states whose m_60800_ value is negative.
            if (state.m_60795_() || state.m_60800_(serverLevel, pos) < 0.0F) {
                continue;
            }
            serverLevel.m_46953_(pos, false, owner);
        }
    }

    private Player getOwnerPlayer() {
        if (!(this.m_9236_() instanceof ServerLevel serverLevel) || this.ownerUUID == null) {
            return null;
        }
        return serverLevel.m_46003_(this.ownerUUID);
    }

    private void startClientEffect() {
        if (this.clientEffectStarted) {
            return;
        }

        FX fx;
        // A ConcurrentModificationException or a null FX returns without setting the flag, so the
        // lookup is retried on the next update.
        try {
            fx = FXHelper.getFX(EVENT_HORIZON);
        } catch (ConcurrentModificationException ignored) {
            return;
        }

        if (fx == null) {
            return;
        }

        // The flag is set before starting, so later updates never attach a second effect.
        this.clientEffectStarted = true;
        EntityEffect effect = new EntityEffect(fx, this.m_9236_(), this, EntityEffect.AutoRotate.NONE);
        effect.setForcedDeath(true);
        effect.start();
    }

    @Override
    protected void m_7378_(CompoundTag compound) {
        // If Owner is absent, ownerUUID stays null and the server removes the entity on its next
        // update.
        if (compound.m_128403_("Owner")) {
            this.ownerUUID = compound.m_128342_("Owner");
        }
        this.damage = compound.m_128457_("Damage");
    }

    @Override
    protected void m_7380_(CompoundTag compound) {
        if (this.ownerUUID != null) {
            compound.m_128362_("Owner", this.ownerUUID);
        }
        compound.m_128350_("Damage", this.damage);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet lets the client build this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
