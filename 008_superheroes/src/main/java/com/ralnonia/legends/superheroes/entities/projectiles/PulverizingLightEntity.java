/*
 * Places a fixed, gravity-free column of light at a given position for a player and deals area
 * damage inside it for a short window. On the server, m_8119_ looks up the owner by UUID on each
 * pass and removes the entity if the owner is missing or m_6084_ is false. It plays beam sounds at
 * count 1, plays impact sounds at count 20, strikes on counts 21 to 29 and ends at 80. On the
 * client it only starts a Photon particle effect, once. Owner UUID and damage go through the tag,
 * while the sound flags and hurt-sound set exist only in memory.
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

public class PulverizingLightEntity extends Entity implements IIndestructibleEntity {
    /**
     * This is the effect id that startClientEffect looks up through FXHelper.
     */
    private static final ResourceLocation PULVERIZING_LIGHT = ResourceLocation.fromNamespaceAndPath("legends_superheroes", "pulverizinglight");
    private static final int LIFETIME = 80;
    /**
     * Strikes run while the count is strictly between STRIKE_TICK and STRIKE_TICK + 10, which is 9
     * passes, counts 21 to 29.
     */
    private static final int STRIKE_TICK = 20;
    /**
     * The beam reaches RADIUS sideways and rises HEIGHT above the entity's position. It never
     * extends below that position.
     */
    private static final double RADIUS = 9.0D;
    private static final double HEIGHT = 50.0D;

    private UUID ownerUUID;
    private float damage;
    private boolean clientEffectStarted;
    private boolean beamSoundPlayed;
    private boolean impactSoundPlayed;
    /**
     * Holds the UUIDs that already heard the hurt sound. A target can be struck on up to 9 passes
     * but hears the sound once per beam.
     */
    private final Set<UUID> hurtSoundTargets = new HashSet<>();

    public PulverizingLightEntity(EntityType<? extends PulverizingLightEntity> type, Level level) {
        super(type, level);
        this.f_19794_ = true;
        this.m_20242_(true);
    }

    /**
     * Stores the owner's UUID, not the Player, so the owner is looked up fresh on each server
     * pass.
     */
    public PulverizingLightEntity(Level level, Player owner, Vec3 position, float damage) {
        this(SuperHeroesEntities.PULVERIZING_LIGHT.get(), level);
        this.ownerUUID = owner.m_20148_();
        this.damage = damage;
        this.m_146884_(position);
    }

    @Override
    protected void m_8097_() {}

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // These flags are reapplied on every pass, not only in the constructors, so nothing set
        // between passes can make the column drift or fall.
        this.f_19794_ = true;
        this.m_20242_(true);
        this.m_20256_(Vec3.f_82478_);

        // Client copies only show the visual. Damage, sounds and removal all happen on the server
        // side.
        if (this.m_9236_().f_46443_) {
            this.startClientEffect();
            return;
        }

        Player owner = this.getOwnerPlayer();
        // An unknown owner ends the beam at once. This includes a null ownerUUID after loading a
        // tag without Owner.
        if (owner == null || !owner.m_6084_()) {
            this.m_146870_();
            return;
        }

        if (this.f_19797_ == 1) {
            // Also guarded by a flag, so these sounds play at most once per entity instance.
            this.playBeamSound();
        }

        if (this.f_19797_ == STRIKE_TICK) {
            this.playImpactSound();
        }

        if (this.f_19797_ > STRIKE_TICK && this.f_19797_ < STRIKE_TICK + 10) {
            this.strike(owner);
        }

        if (this.f_19797_ >= LIFETIME) {
            this.m_146870_();
        }
    }

    private void strike(Player owner) {
        Vec3 center = this.m_20182_();
        // The box is a square around the centre rising HEIGHT from its y. For example, a centre of
        // (0, 64, 0) gives x and z from -9 to 9 and y from 64 to 114.
        AABB area = new AABB(
                center.f_82479_ - RADIUS,
                center.f_82480_,
                center.f_82481_ - RADIUS,
                center.f_82479_ + RADIUS,
                center.f_82480_ + HEIGHT,
                center.f_82481_ + RADIUS
        );

        for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, area)) {
            if (living == owner || !living.m_6084_() || owner.m_7307_(living)) {
                continue;
            }
            if (living instanceof ArmorStand armorStand && armorStand.m_31677_()) {
                continue;
            }

            // Cylinder check: the box corners lie outside the beam
            double dx = living.m_20185_() - center.f_82479_;
            double dz = living.m_20189_() - center.f_82481_;
            if (dx * dx + dz * dz > RADIUS * RADIUS) {
                continue;
            }

            // Damage is applied again on each strike pass. Whether a repeat hit lands is left to
            // m_6469_.
            if (living.m_6469_(LegendsDamageSource.light(living.m_9236_(), living, owner, 40, false, true), this.damage)) {
                this.playHurtSound(living);
                if (!living.m_9236_().f_46443_) {
                    // The FLASHED roll against 25 is made separately on every successful hit. The
                    // f_19597_ and VULNERABLE effects are added on every successful hit.
                    int chance = living.m_9236_().m_213780_().m_188503_(100);
                    if (chance < 25) {
                        LegendsAbilities.addEffect(living, LegendsAbilities.FLASHED.get(), 40, 25);
                    }

                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                    LegendsAbilities.addEffect(living, LegendsAbilities.VULNERABLE.get(), 80, 25);
                }
            }
        }
    }

    private void playBeamSound() {
        if (this.beamSoundPlayed) {
            return;
        }

        this.beamSoundPlayed = true;
        this.m_5496_(SuperHeroesSounds.UNIBEAM_BLAST, 2.0F, 1.0F);
        this.m_5496_(SuperHeroesSounds.LASER, 1.25F, 1.2F);
    }

    private void playImpactSound() {
        if (this.impactSoundPlayed) {
            return;
        }

        this.impactSoundPlayed = true;
        this.m_5496_(SoundEvents.f_11913_, 1.6F, 1.25F);
        this.m_5496_(SuperHeroesSounds.RUMBLE, 2.2F, 1.0F);
    }

    private void playHurtSound(LivingEntity living) {
        // Set.add returns false for a UUID already present, which is what limits the sound to one
        // play per target.
        if (!this.hurtSoundTargets.add(living.m_20148_())) {
            return;
        }

        living.m_5496_(SuperHeroesSounds.REPULSOR_IMPACT, 1.0F, 1.2F);
        living.m_5496_(SuperHeroesSounds.LASER, 0.7F, 1.4F);
    }

    private Player getOwnerPlayer() {
        // A lookup is tried only in a ServerLevel with a stored UUID. Anywhere else this returns
        // null.
        if (this.m_9236_() instanceof ServerLevel serverLevel && this.ownerUUID != null) {
            return serverLevel.m_46003_(this.ownerUUID);
        }
        return null;
    }

    private void startClientEffect() {
        if (this.clientEffectStarted) {
            return;
        }

        // A ConcurrentModificationException from FXHelper becomes null. clientEffectStarted then
        // stays false, so the next client pass tries again.
        FX fx = getSafeFx(PULVERIZING_LIGHT);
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
            return FXHelper.getFX(effect);
        } catch (ConcurrentModificationException ignored) {
            return null;
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Owner is read only when present. Otherwise ownerUUID stays null and the next server pass
        // removes the entity.
        if (tag.m_128403_("Owner")) {
            this.ownerUUID = tag.m_128342_("Owner");
        }
        this.damage = tag.m_128457_("Damage");
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        // The owner is written only when known, matching the optional read above.
        if (this.ownerUUID != null) {
            tag.m_128362_("Owner", this.ownerUUID);
        }
        tag.m_128350_("Damage", this.damage);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's NetworkHooks builds the spawn packet that clients receive for this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
