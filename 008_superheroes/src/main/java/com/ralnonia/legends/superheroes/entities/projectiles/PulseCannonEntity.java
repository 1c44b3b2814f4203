/*
 * Defines an arrow-style projectile that deals repulsor damage, launched by a living thrower with
 * a set base damage. Its m_8119_ override adds three effects after the parent logic runs. While
 * inGroundTime is positive, a 15-block shock wave hits eligible mobs on every pass. When
 * inGroundTime is 6, an explosion of radius 4 goes off at the landing spot. On every pass, a
 * 2-block proximity check damages eligible targets near the projectile and ends it. Both area
 * checks use the same target filter and act only when the owner is a Player, while m_5790_ applies
 * repulsor damage on direct entity hits.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.interfaces.IIronMan;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.client.LegendsColor;

import java.awt.Color;
import java.util.Objects;

import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class PulseCannonEntity extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;

    private int prevRotateTicks = 0;

    private int rotateTicks = 0;

    private int rotOffset = 0;

    public PulseCannonEntity(EntityType<? extends PulseCannonEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Builds the fired projectile from its thrower. The m_20242_(true) call and the base damage
     * are applied only here, not in the type-only constructor above.
     */
    public PulseCannonEntity(Level worldIn, LivingEntity throwerIn, double baseDamage) {
        super(SuperHeroesEntities.PULSE_CANNON.get(), throwerIn, worldIn);
        this.m_20242_(true);
        this.setBaseDamage(baseDamage);
    }

    /**
     * Returns a new stack on each call.
     */
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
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
        return rotOffset;
    }

    /**
     * The colour comes from the entity's character only when that character implements IIronMan.
     * An absent character or any other kind gives yellow.
     */
    public Color getEffectColor(LivingEntity entityIn) {
        if (EntityHelper.getCharacter(entityIn, LegendsCharacter.class) instanceof IIronMan ironMan) {
            return ironMan.getEffectColor(entityIn);
        }
        return LegendsColor.YELLOW;
    }

    @Override
    public void m_8119_() {
        super.m_8119_();

        // Past 100 counted passes m_146870_ is called, but the rest of this method still runs in
        // the same pass.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }

        // Shock wave around the landing spot while stuck in the ground
        if(this.inGroundTime > 0) {
            // Wave damage is the base damage minus 5, so a base of 12 deals 7 to each target hit.
            float range = 15.0F;
            // The wave needs a Player owner. A non-player owner or none skips it.
            if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                for (LivingEntity LivingEntity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    // Excludes targets without a clear path from the projectile, the owner, allies
                    // of the owner by m_7307_, any HalCorpsEntity, armor stands whose m_31677_ is
                    // true, and tamables whose m_269323_ is the owner. The target's level must
                    // also have f_46443_ false.
                    if (SuperHeroesEntityHelper.hasClearPath(this, LivingEntity) && LivingEntity != owner && !owner.m_7307_(LivingEntity) && !(LivingEntity instanceof HalCorpsEntity) && !(LivingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) && !(LivingEntity instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == owner) && !LivingEntity.m_9236_().f_46443_) {
                        // The sound and the 40-tick effect follow only when m_6469_ reports the
                        // damage landed. The repulsor flags here are false, true, the reverse of
                        // the close-range hit below.
                        if (LivingEntity.m_6469_(SuperHeroesDamageSource.repulsor(LivingEntity.m_9236_(), LivingEntity, owner, 40, false, true), (float) this.getBaseDamage() - 5.0F)) {
                            LegendsSounds.playSoundAtEntity(LivingEntity, SuperHeroesSounds.REPULSOR_IMPACT, 5.0F, 1.0F);
                            LegendsAbilities.addEffect(LivingEntity, MobEffects.f_19597_,40, 10);
                        }
                    }
                }
            }
        }

        // This check comes after the wave, so the wave still fires on the pass where inGroundTime
        // first exceeds 6 before m_146870_ is called.
        if(this.inGroundTime > 6) {
            this.m_146870_();
        }

        // This matches a single inGroundTime value, so a counter that passes through 6 once
        // triggers one blast.
        if (this.isInGround() && this.inGroundTime == 6) {
            Entity entity = this.m_19749_();
            if (!this.m_9236_().f_46443_) {
                float explosionRadius = 4.0F;

                // The owner is the blast source when present, otherwise the projectile itself.
                // With disableAbilityGrief on, the interaction becomes NONE and blocks are left
                // alone.
                this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionRadius, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
            }
        }

        // The close-range check runs on every pass, in flight or grounded. It uses range 2 around
        // the bounding box, full base damage and the same filter as the wave.
        float range = 2.0F;
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity LivingEntity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, LivingEntity) && LivingEntity != owner && !owner.m_7307_(LivingEntity) && !(LivingEntity instanceof HalCorpsEntity) && !(LivingEntity instanceof ArmorStand armorStand && armorStand.m_31677_()) && !(LivingEntity instanceof TamableAnimal tamableAnimal && tamableAnimal.m_269323_() == owner) && !LivingEntity.m_9236_().f_46443_) {
                    // The radius-3 blast is centred on the target and happens only when the damage
                    // landed.
                    if (LivingEntity.m_6469_(SuperHeroesDamageSource.repulsor(LivingEntity.m_9236_(), LivingEntity, owner, 40, true, false), (float) this.getBaseDamage())) {
                        LegendsSounds.playSoundAtEntity(LivingEntity, SuperHeroesSounds.REPULSOR_IMPACT, 5.0F, 1.0F);
                        LegendsAbilities.addEffect(LivingEntity, MobEffects.f_19597_, 40, 10);
                        float explosionRadius = 3.0F;
                        this.m_9236_().m_254849_(this, LivingEntity.m_20185_(), LivingEntity.m_20186_(), LivingEntity.m_20189_(), explosionRadius, Level.ExplosionInteraction.NONE);
                    }
                    // Removal follows any eligible target even if m_6469_ returned false. The loop
                    // keeps going, so several targets in range on one pass can all be hit.
                    this.m_146870_();
                }
            }
        }
    }

    @Override
    public void m_37251_(Entity shooter, float projectileAngleX, float projectileAngleY, float projectileAngleZ, float velocity, float inaccuracy) {
        // The degree angles are converted to radians by multiplying by PI/180. projectileAngleZ is
        // added to projectileAngleX only for the vertical part. Velocity and inaccuracy pass
        // straight through to m_6686_.
        float dirX = -Mth.m_14031_(projectileAngleY * ((float) Math.PI / 180F)) * Mth.m_14089_(projectileAngleX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((projectileAngleX + projectileAngleZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(projectileAngleY * ((float) Math.PI / 180F)) * Mth.m_14089_(projectileAngleX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // All damage and both sounds run only when the owner is a LivingEntity that is not a
        // HalCorpsEntity. With no owner, a hit produces nothing.
        Entity entity = result.m_82443_();
        Entity entity1 = this.m_19749_();
        if (entity1 instanceof LivingEntity livingEntity && !(livingEntity instanceof HalCorpsEntity)) {

        // Unlike the area checks, the projectile is the second argument here and the owner the
        // third.
        DamageSource damageSource = SuperHeroesDamageSource.repulsor(livingEntity.m_9236_(), this, livingEntity, 40, true, false);
        SoundEvent soundevent = SoundEvents.f_12323_;
        SoundEvent soundevent1 = SuperHeroesSounds.REPULSOR_IMPACT;
        if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
            // For this one entity type the method returns right after the damage, skipping the
            // enchantment hooks, doPostHurtEffects and both sounds.
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }

            if (entity instanceof LivingEntity LivingEntity) {
                if (entity1 instanceof LivingEntity) {
                    // The enchantment hooks run in both directions between target and owner before
                    // doPostHurtEffects.
                    EnchantmentHelper.m_44823_(LivingEntity, entity1);
                    EnchantmentHelper.m_44896_((LivingEntity) entity1, LivingEntity);
                }
                this.doPostHurtEffects(LivingEntity);
            }
        }

        // The sounds play even when m_6469_ returned false, so a hit that does no damage is still
        // heard.
        this.m_5496_(soundevent, 0.8F, 1.0F);
        this.m_5496_(soundevent1, 1.0F, 1.0F);
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Reports success for any player without checking pickup rules.
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11892_;
    }

    @Override
    public void setSoundEvent(SoundEvent pSoundEvent) {
        // Any requested sound is swapped for the default ground-hit sound, so callers cannot
        // change it.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Adds nothing to the parent's saved data, so the rotation fields and
        // clientSideReturnTickCount are not stored.
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void tickDespawn() {
        // The parent despawn countdown runs only when pickup is not ALLOWED. A projectile with
        // pickup ALLOWED never despawns through this path.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
