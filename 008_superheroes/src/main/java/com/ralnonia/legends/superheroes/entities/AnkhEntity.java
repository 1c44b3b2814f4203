/*
 * Spawns an owned entity that, once it has been on the ground, pulls nearby living entities toward
 * itself. It also moves mana from nearby non-allied players to the owner and applies four mob
 * effects to the owner and to entities around the owner. The owner is kept both as a live
 * reference and as a UUID; getOwnerPlayer resolves the UUID on the server and caches the result,
 * and the ground effects switch on only for a Player owner. Health lives in a synched data slot
 * that m_6469_ lowers on each hit, and m_146870_ is called when health reaches zero or when the
 * lifespan countdown in m_8119_ runs out. When a CrescentDartEntity, CrescentDartMCUEntity or
 * MoonBladeThrown hits it, the ricochet methods give the projectile a random target that passes
 * isValidTarget, or a null target when none qualifies.
 */
package com.ralnonia.legends.superheroes.entities;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.CrescentDartMCUEntity;
import com.ralnonia.legends.superheroes.entities.projectiles.MoonBladeThrown;
import com.ralnonia.legends.utils.AttributeHelper;

import java.util.List;
import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class AnkhEntity extends Entity {
    private int lifespan = 500; // 25 seconds in ticks
    /**
     * This live owner reference is set by the owner constructor or by getOwnerPlayer and is never
     * saved. After a reload it stays null until the UUID is resolved.
     */
    private Entity owner;
    private UUID ownerUuid;
    /**
     * Counts the ticks during which m_20096_ is true. It never resets and is not saved, so it
     * starts again from zero after a reload.
     */
    protected int inGroundTime = 0;

    /**
     * The synched health slot is registered with 75 in m_8097_, and the owner constructor raises
     * it to 100.
     */
    private static final EntityDataAccessor<Integer> HEALTH
            = SynchedEntityData.m_135353_(AnkhEntity.class, EntityDataSerializers.f_135028_);

    public AnkhEntity(EntityType<? extends AnkhEntity> entityType, Level world) {
        super(entityType, world);
    }

    public AnkhEntity(Level world, LivingEntity owner) {
        this(SuperHeroesEntities.ANKH_ENTITY.get(), world);
        this.owner = owner;
        this.ownerUuid = owner.m_20148_();
        this.setHealth(100);
    }

    @Override
    protected void m_8097_() {
        this.f_19804_.m_135372_(HEALTH, 75);
    }

    public int getHealth() {
        return this.f_19804_.m_135370_(HEALTH);
    }

    public void setHealth(int health) {
        this.f_19804_.m_135381_(HEALTH, health);
    }
    @Override
    public void m_8119_() {
        super.m_8119_();

        // getOwnerPlayer looks up the UUID only when m_9236_().f_46443_ is false. Where owner was
        // never set and that lookup is skipped, ownerPlayer is null, and the pull and healing
        // below do nothing.
        Player ownerPlayer = this.getOwnerPlayer();

        if (this.m_20096_()) {
            this.inGroundTime++;
        }

        // The pull runs only while inGroundTime is 1 to 19, which is the first 19 grounded ticks.
        // The offset from each entity to the ankh goes through m_82541_ and a 0.3 scale before
        // reaching m_20256_.
        if (this.inGroundTime < 20 && this.inGroundTime > 0) {
            AABB detectionBox = this.m_20191_().m_82377_(8.0D, 8.0D, 8.0D);
            List<LivingEntity> entities = this.m_9236_().m_45976_(LivingEntity.class, detectionBox);

            for (LivingEntity entity : entities) {
                if (ownerPlayer != null && entity != ownerPlayer) {
                    Vec3 direction = new Vec3(this.m_20185_() - entity.m_20185_(),
                            this.m_20186_() - entity.m_20186_(),
                            this.m_20189_() - entity.m_20189_()).m_82541_();

                    double pullStrength = 0.3D;
                    entity.m_20256_(direction.m_82490_(pullStrength));

                }
            }
        }

        // The aura runs on every tick from the first grounded tick onward. It is centred on the
        // owner and reaches 6 blocks, not on the ankh.
        if (this.inGroundTime > 0 && ownerPlayer != null) {
            if (!m_9236_().f_46443_) {
                transferNearbyMana(ownerPlayer);
            }
            for (LivingEntity living : ownerPlayer.m_9236_().m_45976_(
                    LivingEntity.class, ownerPlayer.m_20191_().m_82400_(6.0))) {
                // An entity qualifies if it is the owner, or if ownerPlayer.m_7307_ accepts it and
                // it is not an ArmorStand whose m_31677_ is true.
                if (living == ownerPlayer ||
                        (ownerPlayer.m_7307_(living) &&
                        !(living instanceof ArmorStand armor && armor.m_31677_()))) {
                    // The effects are added again on every tick that these conditions hold, but
                    // only where f_46443_ is false.
                    if (!living.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19621_, 40, 1);
                        LegendsAbilities.addEffect(living, MobEffects.f_19611_, 40, 1);
                        LegendsAbilities.addEffect(living, MobEffects.f_19600_, 40, 1);
                        LegendsAbilities.addEffect(living, MobEffects.f_19596_, 40, 4);
                    }
                    // This check is not side-guarded. It passes only on ticks where f_19797_ is a
                    // multiple of 20, and then only with a 0.2 chance, so a qualifying entity gets
                    // 2.0 from m_5634_ about once every 100 ticks.
                    if (living.m_9236_().m_213780_().m_188501_() < 0.2 && living.f_19797_ % 20 == 0) {
                        living.m_5634_(2.0F);
                    }
                }
            }
        }

        // Physics update
        if (!this.m_20068_() && this.m_20096_()) {
            // Motion is zeroed while m_20096_ holds. Otherwise, unless m_20068_ is true, 0.04 is
            // taken off the y motion each tick, and m_6478_ then moves the entity by the result.
            this.m_20256_(Vec3.f_82478_);
        } else if (!this.m_20068_()) {
            this.m_20256_(this.m_20184_().m_82520_(0.0, -0.04, 0.0));
        }

        this.m_6478_(MoverType.SELF, this.m_20184_());

        // Because of the post-decrement, the check sees 500 on the first tick and 0 on the 501st,
        // so m_146870_ is called on tick 501. A lifespan loaded from NBT replaces this countdown.
        if (lifespan-- <= 0) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_7378_(CompoundTag tag) {
        // Reads back the keys that m_7380_ writes. Only the owner's UUID is stored; the live owner
        // is recovered later by getOwnerPlayer.
        this.lifespan = tag.m_128451_("lifespan");
        this.setHealth(tag.m_128451_("health"));
        if (tag.m_128403_("Owner")) {
            this.ownerUuid = tag.m_128342_("Owner");
        }

    }

    @Override
    protected void m_7380_(CompoundTag tag) {
        tag.m_128405_("lifespan", lifespan);
        tag.m_128405_("health", this.getHealth());
        if (ownerUuid != null) {
            tag.m_128362_("Owner", ownerUuid);
        }
    }

    /**
     * Runs on the server each grounded tick. Each player inside the filter below who has mana
     * above zero gives one point to the owner.
     */
    private void transferNearbyMana(Player ownerPlayer) {
        AABB radius = new AABB(this.m_20182_(), this.m_20182_()).m_82400_(6.0);
        // 36.0 is the square of the 6.0 inflate, which trims the square box to a round reach. The
        // owner, players rejected by m_6084_, players passing m_5833_ and players the owner's
        // m_7307_ accepts are skipped.
        for (Player nearbyPlayer : this.m_9236_().m_6443_(Player.class, radius,
                player -> player != ownerPlayer
                        && player.m_6084_()
                        && !player.m_5833_()
                        && !ownerPlayer.m_7307_(player)
                        && player.m_20280_(this) <= 36.0)) {
            // For example, three qualifying players with mana give the owner 3 points per tick, or
            // 60 over 20 ticks.
            if (AttributeHelper.getMana(nearbyPlayer) > 0) {
                AttributeHelper.consumeManaAndSync(nearbyPlayer, 1);
                AttributeHelper.addManaAndSync(ownerPlayer, 1);
            }
        }
    }

    private Player getOwnerPlayer() {
        if (this.owner instanceof Player player) {
            return player;
        }
        // A non-Player owner, whether passed to the constructor or found by UUID, makes this
        // return null, so the tick effects stay off for it.
        if (!this.m_9236_().f_46443_ && this.ownerUuid != null && this.m_9236_() instanceof ServerLevel serverLevel) {
            Entity resolvedOwner = serverLevel.m_8791_(this.ownerUuid);
            if (resolvedOwner instanceof Player foundPlayer) {
                this.owner = foundPlayer;
                return foundPlayer;
            }
        }
        return null;
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    public boolean m_6469_(DamageSource source, float amount) {
        // Damage is cast to int, which truncates it. Health 100 hit for 3.9 drops to 97, and a hit
        // under 1.0 changes nothing.
        if (!this.m_9236_().f_46443_) {
            int currentHealth = this.getHealth();
            int newHealth = currentHealth - (int) amount;

            // At zero or below, health is pinned to 0, the sound plays and the entity is removed
            // before any ricochet, so the final hit is never redirected.
            if (newHealth <= 0) {
                this.setHealth(0);
                this.m_9236_().m_5594_(null, this.m_20183_(),
                        SoundEvents.f_12018_,
                                this.m_5720_(), 1.0F, 1.0F);
                this.m_146870_();
                return true;
            }

            this.setHealth(newHealth);

            // The attacker is the entity given by source.m_7640_(). Only the three projectile
            // types below are redirected, each with the same sound.
            Entity attacker = source.m_7640_();
            if (attacker instanceof CrescentDartEntity crescentDart) {
                ricochetProjectiles(crescentDart);
                this.m_9236_().m_5594_(null, this.m_20183_(),
                        SoundEvents.f_12516_,
                                this.m_5720_(), 1.0F, 1.0F);
            } else if (attacker instanceof CrescentDartMCUEntity) {
                CrescentDartMCUEntity crescentDartMCU = (CrescentDartMCUEntity) attacker;
                this.ricochetProjectilesMCU(crescentDartMCU);
                this.m_9236_().m_5594_(null, this.m_20183_(),
                        SoundEvents.f_12516_,
                                this.m_5720_(), 1.0F, 1.0F);
            } else if (attacker instanceof MoonBladeThrown) {
                MoonBladeThrown moonBlade = (MoonBladeThrown) attacker;
                this.ricochetMoonBlade(moonBlade);
                this.m_9236_().m_5594_(null, this.m_20183_(),
                        SoundEvents.f_12516_,
                                this.m_5720_(), 1.0F, 1.0F);
            }
        }
        // True is returned on both sides and for every source, including hits that change nothing.
        return true;
    }

    public void ricochetProjectiles(CrescentDartEntity crescentDart) {
        AABB detectionBox = this.m_20191_().m_82377_(8.0D, 8.0D, 8.0D);

        // Candidates are living entities in the bounding box inflated by 8 on each axis that pass
        // isValidTarget.
        List<LivingEntity> enemies = this.m_9236_().m_6443_(LivingEntity.class, detectionBox, this::isValidTarget);

        if (!enemies.isEmpty()) {

            // One candidate is chosen at random, with the list size as the bound on the index.
            LivingEntity randomTarget = enemies.get(this.m_9236_().f_46441_.m_188503_(enemies.size()));

            crescentDart.setTarget(randomTarget);
            crescentDart.setReturningToAnkh(false);
        } else {
            // With no candidate, the dart is cleared of its target and flagged to return to the
            // ankh.
            crescentDart.setTarget(null);
            crescentDart.setReturningToAnkh(true);
        }
    }

    /**
     * Works like ricochetProjectiles, but for the MCU dart type.
     */
    public void ricochetProjectilesMCU(CrescentDartMCUEntity crescentDart) {
        AABB detectionBox = this.m_20191_().m_82377_(8.0D, 8.0D, 8.0D);

        List<LivingEntity> enemies = this.m_9236_().m_6443_(LivingEntity.class, detectionBox, this::isValidTarget);

        if (!enemies.isEmpty()) {
            LivingEntity randomTarget = enemies.get(this.m_9236_().f_46441_.m_188503_(enemies.size()));
            crescentDart.setTarget(randomTarget);
            crescentDart.setReturningToAnkh(false);
        } else {
            crescentDart.setTarget(null);
            crescentDart.setReturningToAnkh(true);
        }
    }
    /**
     * Runs the same search, but hands the ankh and the chosen target, or null, to
     * startAnkhRicochet instead of setting flags.
     */
    public void ricochetMoonBlade(MoonBladeThrown moonBlade) {
        AABB detectionBox = this.m_20191_().m_82377_(8.0D, 8.0D, 8.0D);

        List<LivingEntity> enemies = this.m_9236_().m_6443_(LivingEntity.class, detectionBox, this::isValidTarget);

        if (!enemies.isEmpty()) {
            LivingEntity randomTarget = enemies.get(this.m_9236_().f_46441_.m_188503_(enemies.size()));
            moonBlade.startAnkhRicochet(this, randomTarget);
        } else {
            moonBlade.startAnkhRicochet(this, null);
        }
    }
    private boolean isValidTarget(LivingEntity entity) {
        // owner stays null until the constructor or getOwnerPlayer sets it. Until then no entity
        // qualifies, so every projectile takes the no-target path.
        if (this.owner == null) return false;

        if (entity == this.owner) return false;

        if (entity instanceof Entity && entity.m_19879_() == this.m_19879_()) return false;

        if (entity instanceof TamableAnimal tamable) {
            // A tamable animal for which m_21824_ is true returns here, qualifying only when its
            // m_21805_ differs from the owner's UUID, and m_6084_ is never checked for it. One
            // where m_21824_ is false falls through to the checks below.
            if (tamable.m_21824_()) return !tamable.m_21805_().equals(this.owner.m_20148_());
        }

        if (entity instanceof Player player && this.owner instanceof Player ownerPlayer) {
            // When both are players, a player whose m_5647_ is non-null and matches the owner's by
            // m_83536_ is rejected.
            if (player.m_5647_() != null && player.m_5647_().m_83536_(ownerPlayer.m_5647_())) {
                return false;
            }
        }

        return entity.m_6084_(); // Only target living entities
    }

    @Override
    protected AABB m_142242_() {
        // The box is 1.5 wide in x and z and runs from 0.1 below to 2.5 above the position. At y
        // 64, for example, it spans 63.9 to 66.5.
        return new AABB(this.m_20185_() - 0.75, this.m_20186_() - 0.1, this.m_20189_() - 0.75,
                this.m_20185_() + 0.75, this.m_20186_() + 2.5, this.m_20189_() + 0.75);
    }

    @Override
    public boolean m_6087_() {
        return true;
    }
    public boolean m_6094_() {
        return false;
    }
    public boolean m_6097_() {
        return true;
    }
}
