package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.JokerInTheBoxEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

/**
 * The box thrown by the Joker in the Box ability. It sticks where it lands and for 4 seconds
 * compels enemies watching it to keep staring; then it opens in a 5-second firework and confetti
 * display that deals the celebration damage over time within 15 blocks, stuns and staggers
 * enemies within 3 blocks or looking toward it from up to 50 blocks away for 5 seconds, and gives
 * its owner, while inside, Speed V, Jump Boost VIII and up to 10 health back.
 */
public class JokerInTheBoxEntity extends AbstractLegendsArrow {
    private static final EntityDataAccessor<Float> FACING_YAW = SynchedEntityData.m_135353_(JokerInTheBoxEntity.class, EntityDataSerializers.f_135029_);
    /** Ticks since the box landed; -1 while it flies. Synced so the client knows when it compels. */
    private static final EntityDataAccessor<Integer> LANDED_TICKS = SynchedEntityData.m_135353_(JokerInTheBoxEntity.class, EntityDataSerializers.f_135028_);

    private static final int COMPEL_TICKS = 80;
    private static final int DISPLAY_TICKS = 100;

    private float celebrationDamage = 40.0F;

    public JokerInTheBoxEntity(EntityType<? extends JokerInTheBoxEntity> entityType, Level level) {
        super(entityType, level);
    }

    public JokerInTheBoxEntity(Level level, LivingEntity shooter) {
        super(SuperHeroesEntities.JOKER_IN_THE_BOX.get(), shooter, level);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(FACING_YAW, 0.0F);
        this.f_19804_.m_135372_(LANDED_TICKS, -1);
    }

    public void setCelebrationDamage(float celebrationDamage) {
        this.celebrationDamage = celebrationDamage;
    }

    public void setFacingYaw(float yaw) {
        this.f_19804_.m_135381_(FACING_YAW, yaw);
    }

    public float getFacingYaw() {
        return this.f_19804_.m_135370_(FACING_YAW);
    }

    private int getLandedTicks() {
        return this.f_19804_.m_135370_(LANDED_TICKS);
    }

    /** Landed and not yet opened. */
    public boolean isCompelling() {
        int landed = getLandedTicks();
        return landed >= 0 && landed < COMPEL_TICKS;
    }

    /** Only enemies of the owner are compelled. */
    public boolean canCompel(Player player) {
        Entity owner = this.m_19749_();
        return player != owner && !player.m_5833_() && (owner == null || !owner.m_7307_(player));
    }

    /** The player is within range and the box lies within the given angle of where they look. */
    public boolean isLookingAtBox(LivingEntity viewer, double range, float maxAngle) {
        Vec3 toBox = this.m_20191_().m_82399_().m_82546_(viewer.m_146892_());
        double distance = toBox.m_82553_();
        if (distance > range) {
            return false;
        }
        if (distance < 1.0E-4D) {
            return true;
        }
        double cos = viewer.m_20252_(1.0F).m_82541_().m_82526_(toBox.m_82541_());
        return cos >= Math.cos(Math.toRadians(maxAngle));
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        if (this.m_9236_().f_46443_) {
            return;
        }
        int landed = getLandedTicks();
        if (landed < 0) {
            if (this.isInGround()) {
                this.f_19804_.m_135381_(LANDED_TICKS, 0);
            } else if (this.f_19797_ > 200) {
                m_146870_();
            }
            return;
        }
        landed++;
        this.f_19804_.m_135381_(LANDED_TICKS, landed);
        if (landed == COMPEL_TICKS) {
            open();
        }
        if (landed > COMPEL_TICKS) {
            celebrate(landed - COMPEL_TICKS);
        }
        if (landed >= COMPEL_TICKS + DISPLAY_TICKS) {
            m_146870_();
        }
    }

    /** The box opens: enemies close by or looking toward it are stunned and staggered. */
    private void open() {
        new JokerInTheBoxEntityDispatcher(this).start();
        for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(50.0D))) {
            if (!isEnemy(living)) continue;
            if (living.m_20280_(this) <= 9.0D || isLookingAtBox(living, 50.0D, 50.0F)) {
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 100, 10);
                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 100, 1);
            }
        }
    }

    /** One tick of the display: damage each second, the owner's boosts while inside, fireworks. */
    private void celebrate(int displayTicks) {
        Entity owner = this.m_19749_();
        if (displayTicks % 20 == 0) {
            float damage = this.celebrationDamage * 20.0F / DISPLAY_TICKS;
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(15.0D))) {
                if (isEnemy(living)) {
                    living.m_6469_(SuperHeroesDamageSource.jokerInTheBox(this.m_9236_(), this, owner), damage);
                }
            }
            if (owner instanceof LivingEntity livingOwner && livingOwner.m_20280_(this) <= 225.0D) {
                LegendsAbilities.addEffect(livingOwner, MobEffects.f_19596_, 30, 5);
                LegendsAbilities.addEffect(livingOwner, MobEffects.f_19603_, 30, 8);
                // 2 health a second over the 5 seconds: up to 10.
                livingOwner.m_5634_(2.0F);
            }
        }
        this.m_9236_().m_7605_(this, (byte) 3);
    }

    private boolean isEnemy(LivingEntity living) {
        Entity owner = this.m_19749_();
        return living != owner && (owner == null || !owner.m_7307_(living));
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // The box passes through entities; it only sticks in blocks.
    }

    @Override
    public void m_7822_(byte pId) {
        // Client side of event id 3: fireworks and confetti over the box. Other ids go to the parent.
        if (pId == 3) {
            for (int i = 0; i < 4; ++i) {
                this.m_9236_().m_7106_(ParticleTypes.f_123815_, this.m_20185_(), this.m_20186_() + 1.0D, this.m_20189_(),
                        (this.f_19796_.m_188500_() - 0.5D) * 0.4D, 0.3D + this.f_19796_.m_188500_() * 0.2D, (this.f_19796_.m_188500_() - 0.5D) * 0.4D);
            }
        } else super.m_7822_(pId);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128350_("CelebrationDamage", this.celebrationDamage);
        pCompound.m_128350_("FacingYaw", getFacingYaw());
        pCompound.m_128405_("LandedTicks", getLandedTicks());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.celebrationDamage = pCompound.m_128457_("CelebrationDamage");
        setFacingYaw(pCompound.m_128457_("FacingYaw"));
        this.f_19804_.m_135381_(LANDED_TICKS, pCompound.m_128451_("LandedTicks"));
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }
}
