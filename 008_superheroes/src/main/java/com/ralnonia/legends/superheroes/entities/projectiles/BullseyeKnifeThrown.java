/*
 * A projectile that extends AbstractLegendsArrow and can lock onto a nearby living entity and
 * steer toward it once its owner has DEADEYE_FOCUS active. Without a live target, a knife in
 * normal mode keeps copying the owner's m_20154_ direction. Each pass of m_8119_ also stabs living
 * entities within one block that it has a clear path to, when the owner is a Player. Damage from
 * both the stab path and m_5790_ goes through applySpecialOnHit, which adds extra effects
 * according to specialMode. The isItem and specialMode fields are written to and read from the
 * CompoundTag so they survive a save and reload.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.assignable.LegendsAssignableAbility;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class BullseyeKnifeThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;
    /**
     * Set by the constructor and stored under "isItem". In m_6123_ it decides whether
     * getPickupItem is added to the player's m_150109_ when the knife is collected.
     */
    private boolean isItem;

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;

    private int rotOffset = 0;
    public int getRotateTicks() {
        return rotateTicks;
    }

    public int getPrevRotateTicks() {
        return prevRotateTicks;
    }

    public int getRotOffset() {
        return rotOffset;
    }

    /**
     * Stays null until the search in m_8119_ picks an entity or setTarget assigns one.
     */
    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    // ----- SPECIAL MODE CONSTANTS
    private static final byte MODE_NORMAL = 0;
    /**
     * These values are stored as a byte under "SpecialMode". Any other non-zero value makes
     * isSpecial true but adds no effects in applySpecialOnHit.
     */
    private static final byte MODE_VITAL_INTERCEPT = 1;
    private static final byte MODE_CALCULATED_CHAOS = 2;

    private byte specialMode = MODE_NORMAL;
    private LivingEntity target;

    /**
     * Returns this so the mode can be chained onto the constructor call.
     */
    public BullseyeKnifeThrown setSpecialMode(byte specialMode) {
        this.specialMode = specialMode;
        return this;
    }

    /**
     * Any mode other than MODE_NORMAL counts as special, and a special knife without a target does
     * not follow the owner's look direction.
     */
    public boolean isSpecial() {
        return specialMode != MODE_NORMAL;
    }

    public BullseyeKnifeThrown(EntityType<? extends BullseyeKnifeThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    public BullseyeKnifeThrown(Level level, LivingEntity shooter, double baseDamage, boolean isItem) {
        super(SuperHeroesEntities.BULLSEYE_KNIFE_THROWN.get(), shooter, level);
        m_20242_(true);
        this.setBaseDamage(baseDamage);
        this.isItem = isItem;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        // Builds a new stack on every call, so callers may keep or change it.
        return new ItemStack(SuperHeroesItems.BULLSEYE_KNIFE.get());
    }
    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        Entity owner = m_19749_();
        var ownerEntity = m_19749_();
        // The search runs only after f_19797_ passes 2, only while no target is set, and only
        // while the owner's ability is active. It scans the knife's box grown by 10. The filter
        // drops the owner, pets tamed by the owner, entities that m_7307_ groups with the owner,
        // and the knife itself.
        if (ownerEntity instanceof LivingEntity living && f_19797_ > 2 && getTarget() == null && EntityHelper.checkAbilityActive(living, SuperHeroesAbilities.DEADEYE_FOCUS.get())) {
            var level = m_9236_();
            var list = level.m_6443_(LivingEntity.class, this.m_20191_().m_82400_(10),
                    livingEntity -> livingEntity != this.m_19749_() &&
                            (!(livingEntity instanceof TamableAnimal tamable) || (!tamable.m_21824_() || tamable.m_269323_() != living))
                            && !livingEntity.m_7307_(this.m_19749_()) && livingEntity.m_19879_() != this.m_19879_());
            if (!list.isEmpty()) {
                // Takes the first entry in the order m_6443_ returns, which is not necessarily the
                // nearest entity.
                LivingEntity target = list.get(0);
                this.setTarget(target);
            }
        }

        // The knife is re-aimed on every pass while the target passes m_6084_ and fails m_5833_.
        // Once that stops holding, control falls through to the owner-direction branch.
        if (getTarget() != null && getTarget().m_6084_() && !getTarget().m_5833_()) {
            LivingEntity target = getTarget();
            // Unit vector from the knife to the target, scaled by 1.5. A target straight above
            // gives (0, 1.5, 0).
            final Vec3 targetVec = target.m_20182_().m_82546_(this.m_20182_()).m_82541_();
            final float speedFactor = 1.5F;
            this.m_20334_(targetVec.f_82479_ * speedFactor, targetVec.f_82480_ * speedFactor, targetVec.f_82481_ * speedFactor);
            double dx = target.m_20185_() - this.m_20185_();
            double dy = target.m_20186_()- this.m_20186_();
            double dz = target.m_20189_() - this.m_20189_();
            // Yaw is the atan2 of the z and x offsets in degrees minus 90. A target at +x (dx = 1,
            // dz = 0) gives 0 - 90 = -90.
            this.m_146922_((float)(Mth.m_14136_(dz, dx) * (180D / Math.PI)) - 90.0F);
            // Pitch is the negated angle of dy over the horizontal distance. With dy = 3 and a
            // horizontal distance of 4, that is atan2(3, 4) ≈ 36.87°, so the pitch is -36.87.
            this.m_146926_((float)(-(Mth.m_14136_(dy, Math.sqrt(dx * dx + dz * dz)) * (180D / Math.PI))));
        } else if (owner != null && !isSpecial()) {
            final Vec3 vec = owner.m_20154_().m_82541_();
            final float speedFactor = 3.5F;
            this.m_20334_(vec.f_82479_ * speedFactor, vec.f_82480_ * speedFactor, vec.f_82481_ * speedFactor);
        }

        // Stab living entities close to the knife that it has a clear path to
        float range = 1;
        if (m_19749_() != null && m_19749_() instanceof Player player) {
            if (!m_20096_()) {
                // Range 1 grows the knife's box by one block on each side.
                var entities = m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range));
                for (LivingEntity victim : entities) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, victim)) {
                        // Skips the throwing player, its allies, and armor stands for which
                        // m_31677_ is true.
                        if (!(victim == player) && !player.m_7307_(victim) && !((victim instanceof ArmorStand stand) && stand.m_31677_())) {
                            if (!victim.m_9236_().f_46443_) {
                                // The bleeding, the stab sound and applySpecialOnHit all depend on
                                // m_6469_ returning true, that is, on the damage being accepted.
                                if (victim.m_6469_(LegendsDamageSource.slashing(victim.m_9236_(), victim, player, 40, true, false), (float) getBaseDamage())) {
                                    LegendsSounds.playSoundAtEntity(victim, LegendsSounds.KNIFE_STAB, 5, 1);
                                    if (EntityHelper.hasBlood(victim)) {
                                        EntityHelper.setBleeding(victim, 40);
                                    }
                                    applySpecialOnHit(player, victim);
                                }
                                // Runs once a qualifying victim is reached, whether or not the
                                // damage was accepted.
                                m_146870_();
                            }
                        }
                    }
                }
            }
        }



        // Checked before super.m_8119_, so m_146870_ is called once the counter exceeds 100 even
        // if nothing was hit.
        if (f_19797_ > 100) m_146870_();
        super.m_8119_();
    }


    @Override
    protected void m_5790_(EntityHitResult rayTraceResult) {
        final Entity entity = rayTraceResult.m_82443_();
        Entity shooter = m_19749_();
        if (shooter instanceof LivingEntity livingOwner) {
            // The damage source is piercing and built with the value 20. The stab path in m_8119_
            // uses slashing with 40.
            DamageSource damagesource = LegendsDamageSource.piercing(livingOwner.m_9236_(), this, livingOwner, 20, true, false);
            SoundEvent soundEvent = SoundEvents.f_12323_;
            SoundEvent soundEventID = LegendsSounds.KNIFE_LAND;
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                // Returning here skips both sounds and tickDespawn for entities of type f_20566_.
                if (entity.m_6095_() == EntityType.f_20566_) return;
                if (entity instanceof LivingEntity livingTarget) {
                    // The special effects need both a living target and a Player shooter.
                    if (shooter instanceof Player player) {
                        applySpecialOnHit(player, livingTarget);
                    }
                }
            }


            this.m_5496_(soundEvent, 0.8F, 1f);
            this.m_5496_(soundEventID, 1F, 1f);
            // Goes through the override below, so it only acts when pickup is not ALLOWED.
            this.tickDespawn();
        }
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Always accepts the pickup here. The real checks on age and side are made in m_6123_.
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.KNIFE_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent soundIn) {
        // Ignores soundIn, so the hit-ground sound is always KNIFE_LAND.
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_6123_(Player entityIn) {
        // A knife with no owner falls back to the parent behaviour.
        if (this.m_19749_() == null) {
            super.m_6123_(entityIn);
            return;
        }
        if (this.m_150171_(entityIn)) {
            // Nothing is removed or granted until f_19797_ exceeds 20, and only when f_46443_ is
            // false. super.m_6123_ still runs afterwards.
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                this.m_146870_();
                if (isItem) entityIn.m_150109_().m_36054_(this.getPickupItem());
            }
            super.m_6123_(entityIn);
        }

    }

    private void applySpecialOnHit(Player player, LivingEntity victim) {
        // Effects are applied only when the level's f_46443_ is false, and MODE_NORMAL adds none.
        if (m_9236_().f_46443_) return;
        if (specialMode == MODE_NORMAL) return;
        if (specialMode == MODE_VITAL_INTERCEPT) {
            // Removes four effects before applying STAGGERED, GROUNDED, f_19613_ and ANTI_HEAL,
            // each with its own pair of numbers.
            victim.m_21195_(MobEffects.f_19605_);
            victim.m_21195_(MobEffects.f_19617_);
            victim.m_21195_(MobEffects.f_19616_);
            victim.m_21195_(MobEffects.f_19618_);
            LegendsAbilities.addEffect(victim, LegendsAbilities.STAGGERED.get(), 40, 6);
            LegendsAbilities.addEffect(victim, LegendsAbilities.GROUNDED.get(), 40, 6);
            LegendsAbilities.addEffect(victim, MobEffects.f_19613_, 100, 2);
            LegendsAbilities.addEffect(victim, LegendsAbilities.ANTI_HEAL.get(), 200, 1);
        }
        if (specialMode == MODE_CALCULATED_CHAOS) {
            // Removes one effect, adds GROUNDED with 60 and 4, and bleeding for 60 when hasBlood
            // is true.
            victim.m_21195_(MobEffects.f_19609_);
            LegendsAbilities.addEffect(victim, LegendsAbilities.GROUNDED.get(), 60, 4);
            if (EntityHelper.hasBlood(victim)) {
                EntityHelper.setBleeding(victim, 60);
            }
        }
    }

    @Override
    public void m_37251_(Entity shooter, float rotationPitchIn, float rotationYawIn, float pitchOffsetIn, float velocity, float inaccuracy) {
        // Yaw and pitch are converted from degrees to radians by multiplying by π/180.
        // pitchOffsetIn only feeds the Y component. The three components go to m_6686_ together
        // with velocity and inaccuracy.
        float dirX = -Mth.m_14031_(rotationYawIn * ((float) Math.PI / 180F)) * Mth.m_14089_(rotationPitchIn * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((rotationPitchIn + pitchOffsetIn) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(rotationYawIn * ((float) Math.PI / 180F)) * Mth.m_14089_(rotationPitchIn * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        // The keys must match the ones written in m_7380_, or the values read back will differ
        // from those saved.
        this.isItem = compound.m_128471_("isItem");
        specialMode = compound.m_128445_("SpecialMode");
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("isItem", isItem);
        compound.m_128344_("SpecialMode", specialMode);
    }

    @Override
    public void tickDespawn() {
        // A knife whose pickup is ALLOWED skips the parent's despawn step entirely.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }


}
