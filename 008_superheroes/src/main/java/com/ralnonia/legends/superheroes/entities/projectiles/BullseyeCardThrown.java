/*
 * Defines a thrown card projectile built on AbstractLegendsArrow that can home on a target,
 * explode, slash nearby mobs and expire. Each m_8119_ call runs its steps in a fixed order:
 * Deadeye Focus target acquisition, a ground explosion for explosive cards, steering toward a live
 * target, a 2.5 area hit for explosive cards, a 1.0 area hit for cards with a Player owner, the
 * age cap, and finally the parent's m_8119_. The texture variant lives in synced data so both
 * sides read the same value. shouldTrack, isExplosive and target are plain fields, set only by the
 * five-argument constructor and setTarget.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

import java.util.List;
import java.util.Objects;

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
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BullseyeCardThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * When shouldTrack is true, m_8119_ may acquire a target. When it is false, entities hurt by
     * the 1.0 area hit also get the three slowdown effects. isExplosive enables both the ground
     * explosion and the 2.5 area hit.
     */
    private boolean shouldTrack = false;
    private boolean isExplosive = false;

    /**
     * Synced key for the card's texture variant. m_8097_ defines it with a default of 1, so cards
     * that never call setTextureIndex read 1.
     */
    private static final EntityDataAccessor<Integer> TEXTURE_INDEX =
            SynchedEntityData.m_135353_(BullseyeCardThrown.class, EntityDataSerializers.f_135028_);

    public BullseyeCardThrown(EntityType<? extends BullseyeCardThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * This positional constructor sets no damage or flags, so shouldTrack and isExplosive stay
     * false and the texture index keeps its default.
     */
    public BullseyeCardThrown(Level worldIn, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.BULLSEYE_CARD.get(), x, y, z, shooter, worldIn);
        this.m_20242_(true);
    }

    /**
     * Only this constructor sets the damage and the two behaviour flags. The texture is chosen
     * only when f_46443_ is false; otherwise the synced default of 1 stands until a value arrives.
     */
    public BullseyeCardThrown(Level worldIn, LivingEntity shooter, double damage, boolean tracks, boolean isExplosive) {
        super(SuperHeroesEntities.BULLSEYE_CARD.get(), shooter, worldIn);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.shouldTrack = tracks;
        this.isExplosive = isExplosive;

        if (!worldIn.f_46443_) {
            // Adds one to the m_188503_(4) result before storing it, so this draw gives a nonzero
            // index just like the default.
            int textureIndex = worldIn.f_46441_.m_188503_(4) + 1;
            setTextureIndex(textureIndex);
        }
    }

    @NotNull
    protected ItemStack getPickupItem() {
        // Builds a fresh THROWING_CARD stack on every call, no matter which texture the card
        // shows.
        return new ItemStack(SuperHeroesItems.THROWING_CARD.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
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

    /**
     * Not written by m_7380_, so a reloaded card has no target until acquisition runs again.
     */
    private LivingEntity target;

    public LivingEntity getTarget() {
        return this.target;
    }

    public void setTarget(LivingEntity blah) {
        this.target = blah;
    }

    @Override
    public void m_8119_() {
        // The owner may be null. The ground explosion below then uses the card itself as its
        // source through requireNonNullElse.
        Entity entity = this.m_19749_();

        if (entity instanceof LivingEntity livingOwner) {
            // With Deadeye Focus active, lock onto the first living entity nearby
            if (shouldTrack && f_19797_ > 3 && getTarget() == null
                    && EntityHelper.checkAbilityActive(livingOwner, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
                // Searches the card's box inflated by 10 on every side. The filter drops the
                // owner, tamed animals whose owner is this owner, entities for which m_7307_ with
                // the owner is true, and anything with the card's own id. The f_19797_ > 3 guard
                // delays acquisition for the first few ticks.
                Level world = this.m_9236_();
                List<LivingEntity> entities = world.m_6443_(LivingEntity.class,
                        this.m_20191_().m_82400_(10D),
                        selector -> selector != this.m_19749_() && (!(selector instanceof TamableAnimal tamable) || (!tamable.m_21824_() || tamable.m_269323_() != livingOwner))
                                && (!selector.m_7307_(this.m_19749_()) && selector.m_19879_() != this.m_19879_()));

                if (!entities.isEmpty()) {
                    // Takes the first entry in the list's order, not the nearest one. Once set,
                    // the target is not replaced by later ticks.
                    LivingEntity target = entities.get(0);
                    setTarget(target);
                }
            }
        }

        // A positive inGroundTime on an explosive card triggers one explosion of radius 1 on the
        // server. The disableAbilityGrief game rule switches the interaction from BLOCK to NONE.
        // m_146870_ then runs on both sides, and the rest of this tick still executes.
        if (inGroundTime > 0 && isExplosive) {
            if (!m_9236_().f_46443_) {
                float radius = 1F;
                m_9236_().m_254849_(Objects.requireNonNullElse(entity, this),
                        m_20185_(), m_20186_(), m_20189_(),
                        radius,
                        LegendsGameRules.isEnabled(m_9236_(),
                                LegendsGameRules.disableAbilityGrief
                        ) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
            }

            this.m_146870_();
        }

        if (this.getTarget() != null && this.getTarget().m_6084_() && !this.getTarget().m_5833_()) {
            LivingEntity target = this.getTarget();
            // Aims at the target's position with a unit vector scaled by 1.5, so the speed does
            // not depend on distance. Example: dx=3, dy=0, dz=4 normalises to (0.6, 0, 0.8) and
            // gives a motion of (0.9, 0, 1.2).
            Vec3 v1 = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
            float speed = 1.5F;
            this.m_20334_(v1.f_82479_ * (double)speed, v1.f_82480_ * (double)speed, v1.f_82481_ * (double)speed);
            double dx = target.m_20185_() - this.m_20185_();
            double dy = target.m_20186_() - this.m_20186_();
            double dz = target.m_20189_() - this.m_20189_();
            double horizontalDist = Math.sqrt(dx * dx + dz * dz);
            // Both angles are scaled by 180/π into degrees. Yaw is then shifted by −90 and pitch
            // is negated. Pitch uses the horizontal distance so that it reflects elevation only.
            float yaw = (float)(Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F;
            float pitch = (float)(-(Mth.m_14136_(dy, horizontalDist) * (180D / Math.PI)));
            this.m_146922_(yaw);
            this.m_146926_(pitch);
        }

        if (isExplosive) {
            // Hits every qualifying entity in a 2.5 inflated box, with no break, so one card can
            // strike several mobs. m_146870_ runs for each qualifying entity even when its damage
            // fails. The loop runs only for a Player owner and only while inGroundTime is 0.
            float aoe = 2.5F;

            if (this.m_19749_() != null && this.m_19749_() instanceof Player player) {
                if (this.inGroundTime == 0) {
                    for(LivingEntity livingentity :
                            this.m_9236_().m_45976_(LivingEntity.class,
                                    this.m_20191_().m_82400_(aoe))) {
                        if (SuperHeroesEntityHelper.hasClearPath(this, livingentity)
                                && livingentity != player && !player.m_7307_(livingentity)
                                && (!(livingentity instanceof ArmorStand)
                                || !((ArmorStand) livingentity).m_31677_())) {

                            // Sound, particles, bleeding, the secondary blast and the effects all
                            // depend on m_6469_ returning true.
                            if (livingentity.m_6469_(LegendsDamageSource.piercing(livingentity.m_9236_(),
                                    livingentity, player, 40, true, false), (float) getBaseDamage())) {

                                if (EntityHelper.hasBlood(livingentity)) {
                                    EntityHelper.setBleeding(livingentity, 40);
                                }

                                LegendsSounds.playSoundAtEntity(livingentity, SoundEvents.f_11892_, 1, 1);
                                LegendsSounds.playSoundAtEntity(livingentity, LegendsSounds.SLASHED, 1, 1);

                                RenderHelper.spawnParticleAtEntity(livingentity,
                                        ParticleTypes.f_123815_, 5, 0.5,
                                        0.2F, 0.2F, 0.2F, 2.0, false);


                                float radius = 1.5F;
                                // This blast uses the card as its source and NONE interaction,
                                // unlike the ground explosion, which uses the owner and may use
                                // BLOCK.
                                m_9236_().m_254849_(this, livingentity.m_20185_(),
                                        livingentity.m_20186_(), livingentity.m_20189_(),
                                        radius,
                                        Level.ExplosionInteraction.NONE);
                                // The effects are added only on the server, at level 4 and level 5
                                // for 20 each.
                                if (!livingentity.m_9236_().f_46443_) {
                                    LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 20, 4);
                                    LegendsAbilities.addEffect(livingentity, MobEffects.f_19613_, 20, 5);
                                }
                            }
                            this.m_146870_();
                        }
                    }
                }
            }
        }

        // Every card with a Player owner runs this 1.0 pass, explosive cards included. A mob
        // within 1.0 of an explosive card can therefore take damage from both passes in the same
        // tick.
        float aoe = 1.0F;

        if (this.m_19749_() != null && this.m_19749_() instanceof Player player) {
            if (this.inGroundTime == 0) {
                for(LivingEntity livingentity :
                        this.m_9236_().m_45976_(LivingEntity.class,
                                this.m_20191_().m_82400_(aoe))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, livingentity)
                            && livingentity != player && !player.m_7307_(livingentity)
                            && (!(livingentity instanceof ArmorStand)
                            || !((ArmorStand) livingentity).m_31677_()) && !livingentity.m_9236_().f_46443_) {

                        boolean damaged = livingentity.m_6469_(LegendsDamageSource.piercing(livingentity.m_9236_(),
                                livingentity, player, 40, true, false), (float) getBaseDamage());

                        if (damaged) {
                            LegendsSounds.playSoundAtEntity(livingentity, LegendsSounds.SLASHED, 1, 1);
                            LegendsSounds.playSoundAtEntity(livingentity, LegendsSounds.BLEED, 1, 1);

                            if (EntityHelper.hasBlood(livingentity)) {
                                EntityHelper.setBleeding(livingentity, 40);
                            }

                            // Cards thrown with tracking skip the slowdown and stagger effects and
                            // only cause damage and bleeding.
                            if (!shouldTrack) {
                                LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 20, 5);
                                LegendsAbilities.addEffect(livingentity, LegendsAbilities.STAGGERED.get(), 20, 1);
                                LegendsAbilities.addEffect(livingentity, MobEffects.f_19613_, 20, 5);
                            }
                        }
                        this.m_146870_();
                    }
                }
            }
        }

        // Age cap: after f_19797_ passes 100, m_146870_ is called, and the parent's m_8119_ still
        // runs below.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }

        // Runs after the velocity and rotation for this tick have been set above.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity owner = this.m_19749_();

        if (owner instanceof LivingEntity livingOwner) {
            DamageSource damagesource = LegendsDamageSource.piercing(livingOwner.m_9236_(), this, livingOwner, 40, true, false);
            SoundEvent soundevent = SoundEvents.f_12323_;
            SoundEvent soundevent1 = SuperHeroesSounds.CARD_LAND;

            if (entity.m_6469_(damagesource, (float) getBaseDamage())) {
                // A successfully damaged f_20566_ entity returns here and skips the sounds and
                // tickDespawn.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity target) {
                    LivingEntity livingentity = (LivingEntity)entity;
                    if (owner instanceof LivingEntity) {
                        if (EntityHelper.hasBlood(target)) {
                            EntityHelper.setBleeding(target, 40);
                        }

                        EnchantmentHelper.m_44823_(livingentity, owner);
                        EnchantmentHelper.m_44896_((LivingEntity)owner, livingentity);
                    }

                    this.doPostHurtEffects(livingentity);
                }
            }

            // Both sounds and tickDespawn run whether or not the damage succeeded.
            this.m_5496_(soundevent, 0.8F, 1.0F);
            this.m_5496_(soundevent1, 1.0F, 1.0F);
            this.tickDespawn();
        }
    }

    @Override
    protected boolean tryPickup(Player playerIn) {
        return true;
    }

	/**
	 * The sound made when this projectile hits the ground
	 */
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.CARD_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent soundEventIn) {
        // Ignores its argument and always stores CARD_LAND.
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_37251_(Entity shooter, float rotationPitchIn, float rotationYawIn, float pitchOffset, float velocity, float inaccuracy) {
        // Degrees are converted to radians. pitchOffset feeds only the vertical component dirY,
        // while dirX and dirZ use rotationPitchIn alone.
        float dirX = -Mth.m_14031_(rotationYawIn * ((float)Math.PI / 180F)) * Mth.m_14089_(rotationPitchIn * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((rotationPitchIn + pitchOffset) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(rotationYawIn * ((float)Math.PI / 180F)) * Mth.m_14089_(rotationPitchIn * ((float)Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, velocity, inaccuracy);
    }

    public int getTextureIndex() {
        // Reads the synced value, so clients see the index chosen on the server.
        return this.f_19804_.m_135370_(TEXTURE_INDEX);
    }

    public void setTextureIndex(int index) {
        this.f_19804_.m_135381_(TEXTURE_INDEX, index);
    }

    /**
     * Reads the entity from NBT (used for loading)
     */

    @Override
    public void m_7378_(CompoundTag compound) {
        // Only the parent's data is read; the card's flags and texture index are not restored from
        // compound.
        super.m_7378_(compound);
    }

    /**
     * Writes the projectile to NBT
     */
    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    protected void m_8097_() {
        super.m_8097_();
        // Calls super first so the parent's synced entries are defined, then adds TEXTURE_INDEX
        // with a default of 1.
        this.f_19804_.m_135372_(TEXTURE_INDEX, 1);
    }

    @Override
    public void tickDespawn() {
        // Lets the parent's despawn logic run only when pickup is not ALLOWED.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
