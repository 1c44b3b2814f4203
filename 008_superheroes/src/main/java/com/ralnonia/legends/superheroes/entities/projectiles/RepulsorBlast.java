/*
 * Runs a gravity-free blast projectile whose tick first calls the superclass, then applies its own
 * effects. Those effects are removal after 100 ticks, a repeated area hit while it sits in the
 * ground, one explosion at the sixth ground tick and a short-range contact sweep. The two sweeps
 * share the same filters: owner, allies, HalCorpsEntity, the owner's pets and armor stands whose
 * m_31677_ is true. Direct hits go through m_5790_ only when the owner is a LivingEntity that is
 * not a HalCorpsEntity. Nothing beyond the superclass state is saved.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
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

public class RepulsorBlast extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    public RepulsorBlast(EntityType<? extends RepulsorBlast> type, Level worldIn) {
        super(type, worldIn);
    }

    public RepulsorBlast(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.REPULSOR_BLAST.get(), x, y, z, shooter, level);
        // Does not set base damage; only the three-argument constructor does.
        m_20242_(true);
    }

    public RepulsorBlast(Level level, LivingEntity shooter, double damage) {
        // Sets base damage, which the contact sweep uses in full and the ground sweep uses minus
        // 5.
        super(SuperHeroesEntities.REPULSOR_BLAST.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
    }

    public Color getEffectColor(LivingEntity entity) {
        // A character implementing IIronMan supplies the colour; otherwise the result is yellow.
        if (EntityHelper.getCharacter(entity, LegendsCharacter.class) instanceof IIronMan ironMan) {
            return ironMan.getEffectColor(entity);
        }
        return LegendsColor.YELLOW;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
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

    @Override
    public void m_8119_() {
        // The superclass tick runs first here, so the checks below see its updated ground state
        // and counters.
        super.m_8119_();

        int despawn = 100;

        // Removal does not end the tick; the sweeps below still run this tick.
        if (f_19797_ > despawn) {
            this.m_146870_();
        }

        // Repeats on every ground tick from 1 to 7, so one entity can be damaged several times if
        // m_6469_ accepts each time. Base 12 deals 7 per tick.
        if (inGroundTime > 0) {
            float range = 5f;
            if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
                for (LivingEntity livingentity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, livingentity)) {
                        if (livingentity != owner && !owner.m_7307_(livingentity) && !(livingentity instanceof HalCorpsEntity) && !(livingentity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                            // The owner's own tamed animals are skipped.
                            if (livingentity instanceof TamableAnimal pet && pet.m_269323_() == owner) {
                                continue;
                            }
                            if (!livingentity.m_9236_().f_46443_) {
                                if (livingentity.m_6469_(SuperHeroesDamageSource.repulsor(livingentity.m_9236_(), livingentity, owner, 40, false, true), (float) this.getBaseDamage() - 5)) {
                                    LegendsSounds.playSoundAtEntity(livingentity, SuperHeroesSounds.REPULSOR_IMPACT, 5, 1);
                                    // f_19597_ is applied with amplifier 4 when ARMOR_OVERDRIVE is
                                    // active on the owner, and 2 otherwise.
                                    if (EntityHelper.checkAbilityActive(owner, SuperHeroesAbilities.ARMOR_OVERDRIVE.get())) {
                                        LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 4);
                                    } else {
                                        LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 2);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // With the explosion at exactly 6, tick 6 damages and explodes, and tick 7 damages again,
        // then removes.
        if (inGroundTime > 6) {
            this.m_146870_();
        }

        if (this.isInGround() && inGroundTime == 6) {
            Entity entity = this.m_19749_();
            if (!this.m_9236_().f_46443_) {
                float explosionPower = 2f;
                // The explosion source is the owner, or this projectile when there is no owner.
                // The disableAbilityGrief rule chooses between NONE and BLOCK.
                this.m_9236_().m_254849_(
                        Objects.requireNonNullElse(entity, this),
                        this.m_20185_(),
                        this.m_20186_(),
                        this.m_20189_(),
                        explosionPower,
                        LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK
                );
            }
        }

        // Contact sweep that runs on every tick, including while the projectile is in the ground.
        float range = 1.5F;
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity livingentity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, livingentity)) {
                    if (livingentity != owner && !owner.m_7307_(livingentity) && !(livingentity instanceof HalCorpsEntity) && !(livingentity instanceof ArmorStand armorStand && armorStand.m_31677_())) {
                        if (livingentity instanceof TamableAnimal pet && pet.m_269323_() == owner) {
                            continue;
                        }
                        // The client skips damage here but still reaches the removal below.
                        if (livingentity.m_9236_().f_46443_) continue;
                        // Uses the full base damage with the flags (true, false), where the ground
                        // sweep passes (false, true). It adds f_19597_ at amplifier 6 and an
                        // explosion of 1.2 with no block interaction.
                        if (livingentity.m_6469_(SuperHeroesDamageSource.repulsor(livingentity.m_9236_(), livingentity, owner, 40, true, false), (float) this.getBaseDamage())) {
                            LegendsSounds.playSoundAtEntity(livingentity, SuperHeroesSounds.REPULSOR_IMPACT, 5, 1);
                            LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 40, 6);
                            float radius = 1.2F;
                            this.m_9236_().m_254849_(
                                    this,
                                    livingentity.m_20185_(),
                                    livingentity.m_20186_(),
                                    livingentity.m_20189_(),
                                    radius,
                                    Level.ExplosionInteraction.NONE
                            );
                        }
                        // Reached even when the damage is refused, once an entity passes the
                        // filters, and ends the tick.
                        this.m_146870_();
                        return;
                    }
                }
            }
        }
    }

    @Override
    public void m_37251_(Entity pProjectile, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Same angle mapping as a standard shot. pX = 90 gives dirY = -1 and zero horizontal
        // parts.
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity entity1 = this.m_19749_();
        // With no LivingEntity owner, or a HalCorpsEntity owner, this returns with no damage and
        // no sound.
        if (!(entity1 instanceof LivingEntity livingEntity) || entity1 instanceof HalCorpsEntity) return;
        DamageSource damagesource = SuperHeroesDamageSource.repulsor(livingEntity.m_9236_(), this, livingEntity, 40, true, false);
        SoundEvent soundEvent = SoundEvents.f_12323_;
        SoundEvent soundEvent1 = SuperHeroesSounds.REPULSOR_IMPACT;
        if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
            // For an entity of type f_20566_, this returns before either sound.
            if (entity.m_6095_() == EntityType.f_20566_) {
                return;
            }
            if (entity instanceof LivingEntity livingEntity1) {
                if (entity1 instanceof LivingEntity) {
                    EnchantmentHelper.m_44823_(livingEntity1, entity1);
                    EnchantmentHelper.m_44896_((LivingEntity)entity1, livingEntity1);
                }

                this.doPostHurtEffects(livingEntity1);
            }
        }

        // Both sounds play even when the damage was refused.
        this.m_5496_(soundEvent, 0.8F, 1.0F);
        this.m_5496_(soundEvent1, 1.0F, 1.0F);
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Always reports success to the superclass.
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11892_;
    }

    @Override
    public void setSoundEvent(SoundEvent soundIn) {
        // Ignores its argument, so the stored sound is always the default hit sound.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        // Adds nothing to the tag, so only superclass state survives a reload.
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    @Override
    public void tickDespawn() {
        // Delegates only when pickup is not ALLOWED.
        if (this.pickup != Pickup.ALLOWED) super.tickDespawn();
    }
}
