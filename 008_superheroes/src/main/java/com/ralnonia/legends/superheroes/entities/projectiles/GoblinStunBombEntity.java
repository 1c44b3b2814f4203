/*
 * Runs a sticky stun bomb that rides behind a living target and detonates when its fuse runs out.
 * The owning player's UUID and the target's network id live in synced entity data so clients can
 * find the target, while the server also keeps the target UUID for saving and re-lookup. Each tick
 * the bomb snaps to its target and, on the server, counts the fuse down; it is discarded as soon
 * as the target is missing or dead. The static helpers let a player place a bomb, which replaces
 * their own earlier bomb on that target, and pick the bomb target they are most nearly facing.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import java.util.Comparator;
import java.util.Optional;
import java.util.UUID;

import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.Nullable;
import org.joml.Vector3f;

/**
 * Stun bomb that attaches to a target and follows it.
 *
 * The bomb floats behind the target. After a short fuse,
 * it detonates with weak shock damage plus stun effects.
 */
public class GoblinStunBombEntity extends Entity {
    /**
     * Synced network id of the target; -1 means no target is known on this side yet.
     */
    private static final EntityDataAccessor<Integer> targetId =
            SynchedEntityData.m_135353_(GoblinStunBombEntity.class, EntityDataSerializers.f_135028_);
    private static final EntityDataAccessor<Optional<UUID>> ownerId =
            SynchedEntityData.m_135353_(GoblinStunBombEntity.class, EntityDataSerializers.f_135041_);

    /**
     * Network ids differ between sessions, so the UUID is what gets saved and what the server
     * falls back to when the id no longer resolves.
     */
    private UUID targetUuid;
    /**
     * Countdown in ticks, decremented only on the server; 80 ticks is four seconds at the standard
     * 20 ticks per second.
     */
    private int fuse = 80;
    private float damage = 5.0f;

    public GoblinStunBombEntity(EntityType<? extends GoblinStunBombEntity> type, Level level) {
        super(type, level);
        // Turns off collision so the bomb can sit inside or against the target's hitbox without
        // being pushed out.
        this.f_19794_ = true;
    }

    public GoblinStunBombEntity(Level level, Player owner, LivingEntity target) {
        this(SuperHeroesEntities.GOBLIN_STUN_BOMB.get(), level);
        this.f_19804_.m_135381_(ownerId, Optional.of(owner.m_20148_()));
        this.f_19804_.m_135381_(targetId, target.m_19879_());
        this.targetUuid = target.m_20148_();
        // Places the bomb straight away so it does not appear at the origin for its first tick.
        moveToTarget(target);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(targetId, -1);
        this.f_19804_.m_135372_(ownerId, Optional.empty());
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        LivingEntity target = getTarget();
        // This check runs on both sides, so a client copy whose target id has not resolved is
        // dropped locally as well.
        if (target == null || !target.m_6084_()) {
            m_146870_();
            return;
        }

        moveToTarget(target);
        // Position is set directly each tick, so velocity is cleared to stop the base entity from
        // adding drift.
        m_20256_(Vec3.f_82478_);

        if (this.m_9236_().f_46443_) {
            // One spark every fourth tick gives 20 sparks over the default 80-tick fuse.
            if (this.f_19797_ % 4 == 0) {
                this.m_9236_().m_7106_(ParticleTypes.f_175830_,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0, 0.015, 0.0);
            }
            return;
        }

        this.fuse--;
        if (this.fuse <= 0) {
            explode(target);
        }
    }

    private void moveToTarget(LivingEntity target) {
        Vec3 look = target.m_20154_();
        // The Y part is dropped before normalizing so that looking up or down does not pull the
        // bomb vertically; a straight-up look leaves a zero vector, and the bomb then sits over
        // the target's centre.
        Vec3 flatLook = look.m_82542_(1.0, 0.0, 1.0).m_82541_();

        // Negative look direction puts the bomb behind the target, at about chest height.
        Vec3 offset = flatLook.m_82490_(-0.34);
        // Example: a target facing +X with a height of 1.8 puts the bomb 0.34 blocks toward −X,
        // and 1.8 × 0.62 ≈ 1.12 above the feet.
        this.m_6034_(target.m_20185_() + offset.f_82479_,
                target.m_20186_() + target.m_20206_() * 0.62,
                target.m_20189_() + offset.f_82481_);
    }

    private void explode(LivingEntity target) {
        Player owner = getOwnerPlayer();
        if (owner != null) {
            // With no owner online, a plain damage source of the same amount is used instead, so
            // the blast still hits.
            target.m_6469_(LegendsDamageSource.shock(this.m_9236_(), target, owner, 20, true, false), this.damage);
        } else {
            target.m_6469_(this.m_9236_().m_269111_().m_269425_(), this.damage);
        }

        LegendsAbilities.addEffect(target, MobEffects.f_19597_, 30, 10);
        LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 20, 1);

        // The owner is healed by 5 health only if they are within 15 blocks of the target when it
        // blows.
        if (owner != null && owner.m_20270_(target) <= 15) {
            owner.m_5634_(5.0f);
        }

        if (this.m_9236_() instanceof ServerLevel level) {
            // Stun burst: green and blue dust with bright sparks.
            DustParticleOptions greenStun = new DustParticleOptions(new Vector3f(0.08f, 1.0f, 0.22f), 1.65f);
            DustParticleOptions stunBlue = new DustParticleOptions(new Vector3f(0.05f, 0.48f, 1.00f), 1.65f);
            level.m_8767_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 2, 0.20, 0.20, 0.20, 0.0);
            level.m_8767_(ParticleTypes.f_123813_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 4, 0.45, 0.40, 0.45, 0.04);
            level.m_8767_(ParticleTypes.f_175830_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 70, 1.0, 0.9, 1.0, 0.24);
            level.m_8767_(greenStun, this.m_20185_(), this.m_20186_(), this.m_20189_(), 55, 1.15, 0.85, 1.15, 0.12);
            level.m_8767_(stunBlue, this.m_20185_(), this.m_20186_(), this.m_20189_(), 55, 1.15, 0.85, 1.15, 0.12);
            level.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 24, 0.9, 0.7, 0.9, 0.08);
            level.m_5594_(null, this.m_20183_(), LegendsSounds.SHOCKWAVE, this.m_5720_(), 1.4f, 1.35f);
        }
        this.m_5496_(SoundEvents.f_11913_, 1.2f, 1.25f);
        this.m_146870_();
    }

    @Nullable
    public LivingEntity getTarget() {
        // The id lookup works on both sides; the UUID fallback below is server-only and re-syncs
        // the id, for example after a reload.
        Entity entity = this.m_9236_().m_6815_(this.f_19804_.m_135370_(targetId));
        if (entity instanceof LivingEntity living) return living;

        if (!this.m_9236_().f_46443_ && this.targetUuid != null && this.m_9236_() instanceof ServerLevel serverLevel) {
            Entity byUuid = serverLevel.m_8791_(this.targetUuid);
            if (byUuid instanceof LivingEntity living) {
                this.f_19804_.m_135381_(targetId, living.m_19879_());
                return living;
            }
        }
        return null;
    }

    @Nullable
    public Player getOwnerPlayer() {
        Optional<UUID> uuid = this.f_19804_.m_135370_(ownerId);
        // Always null on the client; on the server it is null when that player is not in this
        // level.
        return uuid.isPresent() && this.m_9236_() instanceof ServerLevel serverLevel
                ? serverLevel.m_46003_(uuid.get())
                : null;
    }

    public boolean belongsTo(Player player) {
        // False for a bomb with no owner.
        return this.f_19804_.m_135370_(ownerId).map(player.m_20148_()::equals).orElse(false);
    }

    @Nullable
    public static LivingEntity findMarkedTarget(Player player, double range) {
        Vec3 look = player.m_20154_().m_82541_();
        AABB box = player.m_20191_().m_82400_(range);
        // The search box is widened by the range, and the exact distance filter below then trims
        // its corners.
        return player.m_9236_()
                .m_6443_(GoblinStunBombEntity.class, box, bomb -> bomb.belongsTo(player))
                .stream()
                .map(GoblinStunBombEntity::getTarget)
                .filter(target -> target != null && target.m_6084_() && player.m_20270_(target) <= range)
                .min(Comparator.comparingDouble(target -> {
                    Vec3 to = target.m_146892_().m_82546_(player.m_146892_()).m_82541_();
                    // Lower scores win: squared distance minus 20 times the cosine to the look
                    // direction. Example: 4 blocks dead ahead scores 16 − 20 = −4, and 3 blocks
                    // directly behind scores 9 + 20 = 29, so the one ahead is chosen.
                    return player.m_20280_(target) - look.m_82526_(to) * 20.0;
                }))
                .orElse(null);
    }

    public static void attach(Player player, LivingEntity target) {
        // Only the server spawns bombs; the client learns of them through the spawn packet.
        if (player.m_9236_().f_46443_) return;
        // Replace any old mark on the same target.
        for (GoblinStunBombEntity old : player.m_9236_().m_6443_(GoblinStunBombEntity.class,
                target.m_20191_().m_82400_(2.0), bomb -> bomb.belongsTo(player) && bomb.getTarget() == target)) {
            old.m_146870_();
        }
        player.m_9236_().m_7967_(new GoblinStunBombEntity(player.m_9236_(), player, target));
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        this.fuse = tag.m_128451_("Fuse");
        this.damage = tag.m_128457_("Damage");
        if (tag.m_128403_("Owner")) {
            this.f_19804_.m_135381_(ownerId, Optional.of(tag.m_128342_("Owner")));
        }
        if (tag.m_128403_("Target")) {
            this.targetUuid = tag.m_128342_("Target");
        } else {
            this.targetUuid = null;
        }
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("Fuse", this.fuse);
        tag.m_128350_("Damage", this.damage);
        this.f_19804_.m_135370_(ownerId).ifPresent(uuid -> tag.m_128362_("Owner", uuid));
        LivingEntity target = getTarget();
        // Prefers the live target's UUID, falling back to the stored one so a bomb whose target is
        // not loaded keeps its link.
        if (target != null) tag.m_128362_("Target", target.m_20148_());
        else if (this.targetUuid != null) tag.m_128362_("Target", this.targetUuid);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        // Forge's spawning packet is used so the client builds this modded entity type.
        return NetworkHooks.getEntitySpawningPacket(this);
    }
}
