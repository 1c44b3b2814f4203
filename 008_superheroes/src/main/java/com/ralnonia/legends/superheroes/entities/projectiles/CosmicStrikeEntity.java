/*
 * Places a stationary column strike for a Player owner. Each server tick the entity is pinned in
 * place. It plays a beam sound on f_19797_ 1 and an impact sound at STRIKE_TICK. From the next
 * tick until LIFETIME, it damages every eligible living entity in a vertical cylinder of RADIUS
 * and HEIGHT. On the client the tick only starts a photon FX effect once. The owner is held as a
 * UUID, resolved through the server level each tick and saved to the tag with the damage, and the
 * entity ends whenever that lookup fails.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.lowdragmc.photon.client.fx.EntityEffect;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.ConcurrentModificationException;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class CosmicStrikeEntity extends Entity implements IIndestructibleEntity {
    private static final ResourceLocation COSMIC_STRIKE = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "cosmic_strike");

    private static final int LIFETIME = 40;
    private static final int STRIKE_TICK = 5;
    private static final double RADIUS = 6.5;
    private static final double HEIGHT = 50.0;

    /**
     * Set only by the owner constructor or m_7378_; while null, getOwnerPlayer returns null and
     * the first server tick ends the entity.
     */
    private UUID ownerUUID;
    private float damage;
    private boolean clientEffectStarted;
    private boolean beamSoundPlayed;
    private boolean impactSoundPlayed;
    /**
     * Damage repeats every tick, but this set limits the hurt sound to once per target.
     */
    private final Set<UUID> hurtSoundTargets = new HashSet<>();

    public CosmicStrikeEntity(EntityType<? extends CosmicStrikeEntity> entityType, Level level) {
        super((EntityType) entityType, level);
        this.f_19794_ = true;
        this.m_20242_(true);
    }

    public CosmicStrikeEntity(Level level, Player owner, Vec3 origin, float damage) {
        this((EntityType) SuperHeroesEntities.COSMIC_STRIKE.get(), level);
        this.ownerUUID = owner.m_20148_();
        this.damage = damage;
        this.m_146884_(origin);
    }

    protected void m_8097_() {
    }

    public boolean m_6087_() {
        return false;
    }

    public void m_8119_() {
        // Velocity and the flags are reset on every tick after super.m_8119_, so the strike stays
        // at the position set at creation.
        super.m_8119_();
        this.f_19794_ = true;
        this.m_20242_(true);
        this.m_20256_(Vec3.f_82478_);

        if (this.m_9236_().f_46443_) {
            this.startClientEffect();
            return;
        }

        Player owner = this.getOwnerPlayer();
        if (owner == null || !owner.m_6084_()) {
            this.m_146870_();
            return;
        }

        // The played flags add a guard on top of the equality checks, which each match only one
        // tick.
        if (this.f_19797_ == 1) {
            this.playBeamSound();
        }

        if (this.f_19797_ == STRIKE_TICK) {
            this.playImpactSound();
        }

        // With STRIKE_TICK 5 and LIFETIME 40, strike runs on f_19797_ 6 through 40, up to 35
        // damage passes; the entity ends after the pass on tick 40.
        if (this.f_19797_ > STRIKE_TICK) {
            this.strike(owner);
        }

        if (this.f_19797_ >= LIFETIME) {
            this.m_146870_();
        }
    }

    private void strike(Player owner) {
        Vec3 center = this.m_20182_();
        // The box spans 13 units square around center and 50 upward from it, nothing below; the
        // circle test further down trims its corners.
        AABB area = new AABB(center.f_82479_ - RADIUS, center.f_82480_, center.f_82481_ - RADIUS,
                center.f_82479_ + RADIUS, center.f_82480_ + HEIGHT, center.f_82481_ + RADIUS);

        for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (target == owner || !target.m_6084_() || owner.m_7307_(target)) {
                continue;
            }
            if (target instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                continue;
            }

            double dx = target.m_20185_() - center.f_82479_;
            double dz = target.m_20189_() - center.f_82481_;
            // Squared horizontal distance against 42.25: a target at dx 5, dz 5 gives 50 and is
            // skipped though it lies inside the box.
            if ((dx * dx) + (dz * dz) > RADIUS * RADIUS) {
                continue;
            }

            // The hurt sound and the effect follow only when m_6469_ returns true for this pass.
            if (target.m_6469_(LegendsDamageSource.cosmic(target.m_9236_(), target, owner, 40, false, true), this.damage)) {
                this.playHurtSound(target);
                if (!target.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 5);
                }
            }
        }
    }

    private void playBeamSound() {
        if (this.beamSoundPlayed) {
            return;
        }

        this.beamSoundPlayed = true;
        this.m_5496_(SuperHeroesSounds.GOD_BLAST, 2.0F, 1.25F);
        this.m_5496_(SuperHeroesSounds.LASER, 1.25F, 1.1F);
    }

    private void playImpactSound() {
        if (this.impactSoundPlayed) {
            return;
        }

        this.impactSoundPlayed = true;
        this.m_5496_(SoundEvents.f_11892_, 2.2F, 0.65F);
        this.m_5496_(SuperHeroesSounds.RUMBLE, 3.0F, 0.7F);
    }

    private void playHurtSound(LivingEntity target) {
        // Set.add returns false for a UUID already present, which makes this a once-per-target
        // guard.
        if (!this.hurtSoundTargets.add(target.m_20148_())) {
            return;
        }

        target.m_5496_(SuperHeroesSounds.REPULSOR_IMPACT, 1.1F, 0.75F);
        target.m_5496_(SuperHeroesSounds.LASER, 0.6F, 1.35F);
    }

    private Player getOwnerPlayer() {
        // Resolves only on a ServerLevel, and looks the owner up by UUID on each call instead of
        // holding a reference.
        if (this.m_9236_() instanceof ServerLevel serverLevel && this.ownerUUID != null) {
            return serverLevel.m_46003_(this.ownerUUID);
        }
        return null;
    }

    private void startClientEffect() {
        if (this.clientEffectStarted) {
            return;
        }

        FX fx = this.getSafeFx(COSMIC_STRIKE);
        // A null FX leaves clientEffectStarted false, so the next client tick tries again.
        if (fx == null) {
            return;
        }

        this.clientEffectStarted = true;
        EntityEffect effect = new EntityEffect(fx, this.m_9236_(), this, EntityEffect.AutoRotate.NONE);
        effect.setForcedDeath(true);
        effect.start();
    }

    private FX getSafeFx(ResourceLocation effect) {
        try {
            // A ConcurrentModificationException from the lookup is treated like a missing effect,
            // so startClientEffect retries later.
            return FXHelper.getFX(effect);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    protected void m_7378_(CompoundTag tag) {
        // Owner is optional here, matching m_7380_, which writes it only when set.
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
        }
        this.damage = tag.m_128457_("Damage");
    }

    protected void m_7380_(CompoundTag tag) {
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        tag.m_128350_("Damage", this.damage);
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses Forge's entity spawning packet so clients create this non-living entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
