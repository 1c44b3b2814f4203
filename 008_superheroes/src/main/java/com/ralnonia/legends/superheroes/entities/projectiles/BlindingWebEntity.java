/*
 * A web projectile that hooks onto the first enemy it damages and otherwise sticks to the block it
 * hits. The shooter constructor sets m_20242_(true). Each m_8119_ call plays the dispatcher's shot
 * or land animation and turns the web to face out of the struck block side on its first ground
 * call. After 100 ground calls it fades its opacity, and it scans nearby living entities,
 * damaging, blinding and hooking one while airborne and slowing them once landed. m_8060_ stores
 * the hitDirection that m_8119_ later reads, and m_5790_ repeats the hook step for direct hits.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.BlindingWebEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class BlindingWebEntity extends AbstractLegendsArrow {

    /**
     * Synced id of the hooked entity; m_8097_ sets it to -1 until setHookedEntity writes a real
     * id, so both sides can read the hook through getHookedEntityId.
     */
    private static final EntityDataAccessor<Integer> HOOKED_ENTITY_ID = SynchedEntityData.
            m_135353_(BlindingWebEntity.class, EntityDataSerializers.f_135028_);
    /**
     * Starts at 1 and drops by 0.01 on each call once inGroundTime passes 100, so the web is
     * removed roughly 100 calls after that point, when opacity reaches 0 or below.
     */
    private float opacity = 1.0F;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;

    private int rotOffset = 0;
    /**
     * Face of the block that was hit, written by m_8060_; while it is null the landing turn in
     * m_8119_ is skipped.
     */
    private Direction hitDirection;
    public final BlindingWebEntityDispatcher dispatcher;
    /**
     * Stays null until a hook happens; both the flight scan and m_5790_ require it to be null, and
     * nothing here resets it, so one web hooks at most one entity.
     */
    private LivingEntity hookedEntity;

    public BlindingWebEntity(EntityType<? extends BlindingWebEntity> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new BlindingWebEntityDispatcher(this);
    }

    /**
     * The dispatcher is final, so each constructor must create it; only this one also sets
     * m_20242_(true) and the base damage.
     */
    public BlindingWebEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.BLINDING_WEB.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new BlindingWebEntityDispatcher(this);
    }

    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
    }

    public int getRotOffset() {
        return this.rotOffset;
    }

    public float getOpacity() {
        return this.opacity;
    }

    public int getHookedEntityId() {
        return this.f_19804_.m_135370_(HOOKED_ENTITY_ID);
    }

    /**
     * The argument must be non-null, because its m_19879_ id is written straight into
     * HOOKED_ENTITY_ID next to the local reference.
     */
    private void setHookedEntity(LivingEntity entity) {
        this.hookedEntity = entity;
        this.f_19804_.m_135381_(HOOKED_ENTITY_ID, this.hookedEntity.m_19879_());
    }

    @Override
    public void m_8119_() {
        if (!this.isInGround()) this.dispatcher.shot();
        // Once f_19797_ passes 200 the web calls m_146870_ whether or not it landed, which caps
        // its life even if the fade never starts.
        if (this.f_19797_ > 200) {
            m_146870_();
        }
        // inGroundTime equals 1 only on the first ground call, so land() and the snap run once.
        // Velocity is zeroed and the yaw is set opposite the face's m_122435_ plus 180. Pitch
        // becomes -90 for an UP face, 90 for DOWN, and 0 for side faces.
        if (this.inGroundTime == 1) {
            this.dispatcher.land();
            // Stop and turn the web to face away from the block side it hit
            if (hitDirection != null) {
                m_20334_(0.0, 0.0, 0.0);
                m_146922_(-hitDirection.m_122435_() + 180);
                m_146926_(hitDirection == Direction.UP ? -90 : (hitDirection == Direction.DOWN ? 90 : 0));
            }
            setInGround(true);
        }
        if (this.inGroundTime > 100) {
            opacity -= 0.01F;
            if (opacity <= 0) {
                m_146870_();
            }
        }

        // The bounding box is grown by 2 on every side, so the catch area reaches 2 blocks past
        // the web itself.
        int range = 2;
        // Latch onto a nearby enemy while in flight if shot by a player
        if (m_19749_() != null && m_19749_() instanceof Player owner) {
            for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                // Unlike the landed scan, this one skips every armor stand, and it also skips
                // entities without a clear path or that isFriendlyEntity marks as friendly.
                if (!SuperHeroesEntityHelper.hasClearPath(this, living) ||
                        SuperHeroesPlayerHelper.isFriendlyEntity(owner, living) || living instanceof ArmorStand) {
                    continue;
                }

                if (living.m_9236_().f_46443_) {
                    continue;
                }

                // Blind and hook the entity if the web damages it
                if (inGroundTime == 0 && hookedEntity == null &&
                        living.m_6469_(SuperHeroesDamageSource.web(living.m_9236_(), living,
                                owner, 100, true, false), (float) getBaseDamage())) {
                    // Reached only while the web is airborne (inGroundTime 0) and nothing is
                    // hooked. m_6469_ comes last in that test, so a landed or already-hooked web
                    // deals no damage at all. The effect lasts 100 at level 10, then the web calls
                    // m_20329_ with the new hook.
                    LegendsAbilities.addEffect(living, MobEffects.f_19610_, 100, 10);
                    setHookedEntity(living);
                    m_20329_(hookedEntity);
                }
            }
        }

        // Slow entities that stay near the landed web
        double range1 = 0.5;
        // This scan needs isInGround() and uses a 0.5 margin, so it only affects entities almost
        // touching the landed web.
        if (m_19749_() != null && m_19749_() instanceof Player owner && isInGround()) {
            for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range1))) {
                // Armor stands are skipped here only when m_31677_ is true; other stands fall
                // through and get the effect.
                if (!SuperHeroesEntityHelper.hasClearPath(this, living) ||
                        (SuperHeroesPlayerHelper.isFriendlyEntity(owner, living) ||
                                living instanceof ArmorStand && ((ArmorStand) living).m_31677_()) ||
                        living.m_9236_().f_46443_) {
                    continue;
                }
                // Applied again on each call while the entity stays in range, so the 40-long
                // effect at level 2 keeps getting renewed.
                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
            }
        }

        // The custom logic runs before the parent update on each call.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity entity1 = this.m_19749_();

        // Check for friendly fire
        if (m_19749_() instanceof LivingEntity owner) {
            // A friendly target returns before the particles and sounds, so friendly hits leave no
            // trace.
            if (SuperHeroesPlayerHelper.isFriendlyEntity(owner, entity)) {
                return;
            }
        }

        // Visual effects
        for (int i = 0; i < 10; ++i) {
            // (r - 0.5) × 0.1 centres each speed on zero, and Y is shifted down by 0.01; a draw of
            // 0.8 gives 0.03 on X and 0.02 on Y.
            float speedX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float speedY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float speedZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, m_20185_(), m_20186_(), m_20189_(), speedX, speedY, speedZ);
        }

        // Needs a living owner and no existing hook; otherwise the hit only spawns particles.
        if (entity1 instanceof LivingEntity livingEntity && this.hookedEntity == null) {
            final DamageSource damagesource = SuperHeroesDamageSource.web(this.m_9236_(), this, entity1 == null ? this : entity1, 100, true, false);
            final SoundEvent soundevent = SuperHeroesSounds.web(this);
            SoundEvent soundevent1 = SoundEvents.f_12323_;
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                // A damaged target of type EntityType.f_20566_ returns here, so no hook is made
                // and no sounds play.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingentity1) {
                    EnchantmentHelper.m_44823_(livingentity1, entity1);
                    EnchantmentHelper.m_44896_((LivingEntity) entity1, livingentity1);
                    this.setHookedEntity(livingentity1);
                    m_20329_(hookedEntity);
                    // The hook is set on both sides, but the blindness is added only when the
                    // target's level has f_46443_ false.
                    if (!entity.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(livingentity1, MobEffects.f_19610_, 100, 10);
                    }
                    this.doPostHurtEffects(livingentity1);
                }
            }
            // Both sounds play whenever the owner check above passed, even if m_6469_ refused the
            // damage.
            m_5496_(soundevent, 0.2F, 1.0F);
            m_5496_(soundevent1, 1.0F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(final BlockHitResult pResult) {
        super.m_8060_(pResult);

        // Stored after the parent call so that m_8119_ can use it on the call where inGroundTime
        // first reaches 1.
        this.hitDirection = pResult.m_82434_();

        // Visual Effects
        for (int i = 0; i < 10; ++i) {
            float speedX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float speedY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float speedZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, m_20185_(), m_20186_(), m_20189_(), speedX, speedY, speedZ);
        }
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles are in degrees; × π/180 turns 90 into about 1.571. pZ is added to pX only for the
        // vertical part dirY.
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        // With pX, pY and pZ at 0 the direction is (0, 0, 1); with pY at 90 it becomes about (-1,
        // 0, 0), since the sine of 90° is 1 and its cosine is 0.
        this.m_6686_((double) dirX, (double) dirY, (double) dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // -1 is the "no hook" value that getHookedEntityId returns until setHookedEntity runs.
        this.f_19804_.m_135372_(HOOKED_ENTITY_ID, -1);
    }

    @Override
    public void m_7380_(final CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(final CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(final Player pPlayer) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
