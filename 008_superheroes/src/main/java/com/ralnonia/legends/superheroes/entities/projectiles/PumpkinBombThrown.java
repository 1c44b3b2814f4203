/*
 * A throwable pumpkin bomb that explodes in one of two modes. In the default mode, on the server,
 * it detonates once it is more than 10 ticks old or when prematureDetonate is set. The blast's
 * block interaction follows the ability-grief game rule, and it damages living entities near the
 * bomb that have a clear path to it, sparing the owning player, allies and armor stands. A direct
 * hit on a non-allied entity adds base damage, a small explosion that leaves blocks alone, and the
 * same area damage. With stickyGobweb set, the bomb waits until it lands or is 30 ticks old, then
 * slows and weakens nearby foes and fans out ten GobwebEntity projectiles.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.annotation.Nullable;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class PumpkinBombThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    /**
     * When true, the next tick detonates at once, before any timer or ground check is looked at.
     */
    private boolean prematureDetonate = false;
    private int rotOffset = 0;
    /**
     * Chooses sticky mode; false by default. It is set through setStickyGobweb, saved under
     * "StickyGobweb", and checked on every tick and on every entity hit.
     */
    private boolean stickyGobweb;

    public PumpkinBombThrown(EntityType<? extends PumpkinBombThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * The base damage given here is the amount used by every damage call in this class, for direct
     * hits and area hits alike.
     */
    public PumpkinBombThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.PUMPKIN_BOMB_THROWN.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Turns pitch pX and yaw pY, in degrees, into a direction; 0.017453292 is pi/180. Example:
        // pX=0, pY=0, pZ=0 gives (0, 0, 1), and pY=90 gives (-1, 0, about 0). The vertical part
        // uses pX+pZ, so pZ adds to the pitch.
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // Sticky mode runs the base arrow update first, then detonates on the server once
        // inGroundTime is positive or the bomb is 30 ticks old. The return keeps the default-mode
        // timers out of this path.
        if (stickyGobweb) {
            super.m_8119_();
            if (!this.m_9236_().f_46443_ && (this.inGroundTime > 0 || this.f_19797_ >= 30)) {
                this.triggerStickyDetonation();
            }
            return;
        }

        // triggerPrematureDetonation does nothing on the client, so this branch only acts on the
        // server.
        if (prematureDetonate) {
            triggerPrematureDetonation();
            return;
        }
        // Detonate after 10 ticks
        if (f_19797_ > 10 && !this.m_9236_().f_46443_) {
            triggerPrematureDetonation();
            return;
        }
        if (f_19797_ > 100) {
            m_146870_();
        }
        // While inGroundTime is between 1 and 5, it rises by one each tick and a seed particle is
        // sent each time. The hit sound plays on the tick it becomes 2, and only when there is an
        // owner.
        if (inGroundTime > 0 && inGroundTime < 6) {
            Entity entity = m_19749_();
            ++inGroundTime;
            if (!this.m_9236_().f_46443_) {
                (((ServerLevel) m_9236_())).m_8767_(
                        SuperHeroesParticles.PUMPKIN_BOMB_SEEDS.get(), m_20185_(),
                        m_20186_() + 1.0, m_20189_(), 1,
                        0.2, 0.2, 0.2, 0.1D
                );
            }
            if (inGroundTime == 2 && entity != null) {
                this.m_5496_(SuperHeroesSounds.PUMPKIN_BOMB_HIT, 10, 1);
            }
        }
        int range = 6;
        // Area damage needs an owner that is a Player, and applies only while inGroundTime is
        // between 1 and 9.
        if (m_19749_() != null && m_19749_() instanceof Player owner) {
            for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class,
                    m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if (living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand) &&
                        inGroundTime < 10 && inGroundTime > 0) {
                    living.m_6469_(SuperHeroesDamageSource.pumpkinBomb(
                            ((LivingEntity) owner).m_9236_(), living, owner, 40, false, true), (float) getBaseDamage());
                }
            }
        }
        // The base arrow update runs last, after this tick's own checks.
        super.m_8119_();
    }

    /**
     * Server only. It sends a particle and makes a 2.2-radius explosion credited to the owner, or
     * to the bomb itself when there is no owner. The explosion uses ExplosionInteraction.BLOCK
     * unless disableAbilityGrief is on, in which case it uses NONE. It then damages nearby
     * entities, plays the hit sound and removes the bomb.
     */
    public void triggerPrematureDetonation() {
        if (!this.m_9236_().f_46443_) {
            Entity entity = this.m_19749_();
            (((ServerLevel) m_9236_())).m_8767_(
                    SuperHeroesParticles.PUMPKIN_BOMB_SEEDS.get(), m_20185_(),
                    m_20186_() + 1.0, m_20189_(), 1,
                    0.2, 0.2, 0.2, 0.1D
            );
            float explosionRadius = 2.2F;
            this.m_9236_().m_255391_(
                    Objects.requireNonNullElse(entity, this),
                    this.m_20185_(),
                    m_20186_(),
                    this.m_20189_(),
                    explosionRadius,
                    false,
                    LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK
            );

            int range = 6;
            // The search area is the bomb's box grown by 6 on each side, so it is a cube rather
            // than a sphere; hasClearPath then filters out entities cut off from the bomb.
            if (m_19749_() != null && m_19749_() instanceof Player owner) {
                for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class,
                        m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                    if (living == owner || owner.m_7307_(living) || living instanceof ArmorStand) continue;
                    living.m_6469_(SuperHeroesDamageSource.pumpkinBomb(
                            owner.m_9236_(), living, owner, 40, false, true), (float) getBaseDamage());
                }
            }
            this.m_5496_(SuperHeroesSounds.PUMPKIN_BOMB_HIT, 10, 1);
            this.m_146870_();
        }
    }

    /**
     * Best set before the bomb is added to the world, because the mode is read on every tick and
     * on every hit.
     */
    public void setStickyGobweb(boolean stickyGobweb) {
        this.stickyGobweb = stickyGobweb;
    }

    /**
     * Needs a ServerLevel. Damage, effects and gobwebs need an owner that is a Player, but the
     * particles, the sound and the removal happen even without one.
     */
    private void triggerStickyDetonation() {
        if (!(this.m_9236_() instanceof ServerLevel level)) {
            return;
        }

        Entity entity = this.m_19749_();
        if (entity instanceof Player owner) {
            // Targets are in the box grown by 3.5 and must pass m_6084_. The owner, allies, armor
            // stands and tamed animals whose m_269323_ is the owner are left out.
            for (LivingEntity living : level.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(3.5D), candidate ->
                    candidate != owner
                            && candidate.m_6084_()
                            && !owner.m_7307_(candidate)
                            && !(candidate instanceof ArmorStand)
                            && !(candidate instanceof TamableAnimal tamable && tamable.m_269323_() == owner)
            )) {
                living.m_6469_(SuperHeroesDamageSource.pumpkinBomb(level, living, owner, 40, false, true), (float) getBaseDamage());
                // Both effects last 60 ticks: MobEffects.f_19597_ at amplifier 3, and VULNERABLE
                // at amplifier 25.
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 60, 3);
                LegendsAbilities.addEffect(living, (MobEffect) LegendsAbilities.VULNERABLE.get(), 60, 25);
            }

            // Ten gobwebs are spaced 36 degrees apart, and their upward part cycles through 0.16,
            // 0.34 and 0.52 as i%3 goes 0, 1, 2. Example: i=4 gives an angle of 0.8*pi (144
            // degrees) and an upward part of 0.34.
            for (int i = 0; i < 10; i++) {
                double angle = (Math.PI * 2.0D * i) / 10.0D;
                double verticalSpread = 0.16D + (i % 3) * 0.18D;
                GobwebEntity gobweb = new GobwebEntity(level, owner, 2.0);
                gobweb.m_6034_(this.m_20185_(), this.m_20186_() + 0.35D, this.m_20189_());
                gobweb.m_6686_(Math.cos(angle), verticalSpread, Math.sin(angle), 2.25F, 0.03F);
                level.m_7967_(gobweb);
            }
        }

        level.m_8767_(ParticleTypes.f_123753_, this.m_20185_(), this.m_20186_() + 0.3D, this.m_20189_(), 60, 1.2D, 0.65D, 1.2D, 0.16D);
        level.m_8767_(ParticleTypes.f_123748_, this.m_20185_(), this.m_20186_() + 0.3D, this.m_20189_(), 30, 1.1D, 0.55D, 1.1D, 0.1D);
        this.m_5496_(SuperHeroesSounds.PUMPKIN_BOMB_HIT, 4, 0.8F);
        this.m_146870_();
    }

    /**
     * Shared by all bombs in every level. Each bomb adds itself when it enters a world and removes
     * itself on m_142687_. A CopyOnWriteArrayList lets callers iterate while bombs add or remove
     * themselves.
     */
    private static final List<PumpkinBombThrown> activeBombs = new CopyOnWriteArrayList<>();

    @Override
    public void onAddedToWorld() {
        super.onAddedToWorld();
        activeBombs.add(this);
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
        activeBombs.remove(this);
    }

    /**
     * Returns the live list itself, so callers see later changes and can change it.
     */
    public static List<PumpkinBombThrown> getActiveBombs() {
        return activeBombs;
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // Hits on the owner, allies or the owner's tamed animals are ignored completely: no
        // damage, no sound, no removal.
        if (isOwnerOrAlly(pResult.m_82443_())) {
            return;
        }
        // In sticky mode a direct hit skips the hit damage and goes straight to the sticky
        // detonation.
        if (stickyGobweb) {
            if (!this.m_9236_().f_46443_) {
                this.triggerStickyDetonation();
            }
            return;
        }
        Entity hitEntity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        // The damage source takes the bomb as the direct cause. It falls back to the bomb as
        // attacker, and to the bomb's level, when there is no owner.
        DamageSource damageSource = SuperHeroesDamageSource.pumpkinBomb(
                shooter != null ? shooter.m_9236_() : this.m_9236_(),
                this, shooter == null ? this : shooter, 40, true, true);
        SoundEvent hitSound = SuperHeroesSounds.PUMPKIN_BOMB_HIT;
        if (hitEntity.m_6469_(
                damageSource, (float) getBaseDamage())) {
            // For an entity of type EntityType.f_20566_ this returns early, so no sound plays and
            // the bomb is not removed.
            if (hitEntity.m_6095_() == EntityType.f_20566_) {
                return;
            }
            if (hitEntity instanceof LivingEntity livingHit) {
                EnchantmentHelper.m_44823_(livingHit, shooter);
                EnchantmentHelper.m_44896_((LivingEntity) shooter, livingHit);
                int range = 6;
                if (m_19749_() != null && m_19749_() instanceof Player owner) {
                    for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class,
                            m_20191_().m_82400_(range))) {
                        if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                        if (living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand)) {
                            living.m_6469_(SuperHeroesDamageSource.pumpkinBomb(
                                    owner.m_9236_(), living, owner, 40, false, true), (float) getBaseDamage());
                        }
                    }
                }
                if (!this.m_9236_().f_46443_) {
                    (((ServerLevel) m_9236_())).m_8767_(
                            SuperHeroesParticles.PUMPKIN_BOMB_SEEDS.get(), m_20185_(),
                            m_20186_() + 1.0, m_20189_(), 1,
                            0.2, 0.2, 0.2, 0.1D
                    );
                }
                // A 1.5-radius explosion centred on the struck entity, with
                // ExplosionInteraction.NONE whatever the grief game rule says.
                float radius = 1.5F;
                Entity source = this.m_19749_();
                this.m_9236_().m_254849_(Objects.requireNonNullElse(source, this),
                        livingHit.m_20185_(), livingHit.m_20186_(), livingHit.m_20189_(), radius, Level.ExplosionInteraction.NONE);
                this.doPostHurtEffects(livingHit);
                // The bomb is removed only after the damage succeeds on a LivingEntity. Otherwise
                // it stays, and only the sound below plays.
                this.m_146870_();
            }
        }
        this.m_5496_(hitSound, 10, 1);
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        // Keeps the owner and allies out of hit candidates, so the bomb passes through them; the
        // base class check must also pass.
        return !isOwnerOrAlly(entity) && super.m_5603_(entity);
    }

    /**
     * Returns false when there is no owner. Otherwise it is true for the owner itself, for anyone
     * m_7307_ reports as allied, and for a tamed animal whose m_269323_ is the owner.
     */
    private boolean isOwnerOrAlly(Entity entity) {
        Entity owner = this.m_19749_();
        return owner != null && (entity == owner || owner.m_7307_(entity)
                || entity instanceof TamableAnimal tamable && tamable.m_269323_() == owner);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    public int getRotateTicks() {
        return rotateTicks;
    }

    public int getPrevRotateTicks() {
        return prevRotateTicks;
    }

    public int getRotOffset() {
        return rotOffset;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.SWING;
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // A missing key reads as false, so such a tag loads the bomb in default mode.
        this.stickyGobweb = pCompound.m_128471_("StickyGobweb");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("StickyGobweb", this.stickyGobweb);
    }
}
