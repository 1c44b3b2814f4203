package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.ProwlerDartThrownDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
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

/**
 * Dart that damages on a direct hit and also by proximity: each update it scans a small box around
 * itself. It never yields a pickup item.
 */
public class ProwlerDartThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    private float opacity = 1.0F;
    public final ProwlerDartThrownDispatcher dispatcher;

    public ProwlerDartThrown(EntityType<? extends ProwlerDartThrown> type, Level worldIn) {
        super(type, worldIn);
        dispatcher = new ProwlerDartThrownDispatcher(this); // create the dispatcher once per entity
    }

    public ProwlerDartThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.PROWLER_DART.get(), shooter, level);
        m_20242_(true);
        setBaseDamage(damage);
        dispatcher = new ProwlerDartThrownDispatcher(this); // create the dispatcher once per entity
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    /**
     * rotateTicks, prevRotateTicks, rotOffset and opacity are never reassigned in this class, so
     * these getters return 0, 0, 0 and 1.0.
     */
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

    @Override
    public void m_8119_() {
        Entity owner = this.m_19749_();

        int range = 1; // Define a range for entity detection
        // The update does not return after this call, so the proximity scan and the superclass
        // update still run in the same update.
        if (this.f_19797_ > 200) {
            this.m_146870_();  // Remove the projectile if it lives too long
        }

        // Runs on every update, so the dispatcher is told idle or thrown each time, not only when
        // the state changes.
        if (this.inGroundTime > 0) {
            dispatcher.idle();
        }
        else {
            dispatcher.thrown();
        }
        // Retrieve the owner (shooter)
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner1) {
            // Check for nearby entities (within bounding box)
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                // The path check runs before the owner, ally and side checks, so it is evaluated
                // for every entity in the box, including the owner.
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue; // Skip entities without a clear path

                // Skip damaging the owner or their allies
                if (living == owner1 || owner1.m_7307_(living) || living instanceof ArmorStand) continue;

                // Skip on the client side or once the dart is in the ground
                if (living.m_9236_().f_46443_ || this.inGroundTime != 0) continue;

                if (living.m_6469_(LegendsDamageSource.piercing(living.m_9236_(), living, owner1, 40, true, false), (float) this.getBaseDamage())) {
                    LegendsAbilities.addEffect(living, MobEffects.f_19614_, 40, 6);
                    // Random chance to also slow and stagger the entity
                    if (owner1.m_9236_().f_46441_.m_188503_(10) < 1) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                        LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
                    }
                }

                // Reached for the first entity that passes the filters, even when the damage call
                // returns false, so a blocked hit also removes the dart and ends the tick.
                this.m_146870_();
                return;
            }
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // Get the entity hit
        Entity entity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        // Without a living shooter a direct hit does nothing: no damage, no effects and no sound.
        if (!(shooter instanceof LivingEntity livingShooter)) return;
        DamageSource damageSource = LegendsDamageSource.piercing(livingShooter.m_9236_(), this, livingShooter , 40, true, false);
        // Played below whether or not the damage lands, except on the two early returns.
        SoundEvent hitSound = LegendsSounds.KNIFE_STAB;
        if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
            // Returning here also skips the impact sound.
            if (entity.m_6095_() == EntityType.f_20566_) return;
            if (entity instanceof LivingEntity livingEntity) {
                EnchantmentHelper.m_44823_(livingEntity, shooter);
                // This cast holds because the shooter was already checked to be a LivingEntity.
                EnchantmentHelper.m_44896_((LivingEntity) shooter, livingEntity);

                doPostHurtEffects(livingEntity);

                // Effects are applied only after the damage call returned true.
                LegendsAbilities.addEffect(livingEntity, MobEffects.f_19614_, 40, 6);
                // Random chance to also slow and stagger the entity
                if (livingShooter.m_9236_().f_46441_.m_188503_(10) < 1) {
                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                    LegendsAbilities.addEffect(livingEntity, LegendsAbilities.STAGGERED.get(), 40, 1);
                }

                // Discard the projectile after successful hit
                this.m_146870_();
            }
        }
        // Play a sound on impact
        this.m_5496_(hitSound, 0.8f, 1.0F);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
    }


    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Override to define custom firing mechanics (speed, direction)
        float vx = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        // 0.017453292 is π/180, turning degrees into radians. Only vy uses pZ, so pZ tilts the
        // shot vertically. For pX=0, pY=0, pZ=30 the result is vx=0, vy=-0.5, vz=1.
        float vy = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float vz = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(vx, vy, vz, pVelocity, pInaccuracy);
    }


    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Prevent pickup of the projectile
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.KNIFE_STAB;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        // The argument is ignored, so the ground-hit sound is always KNIFE_STAB whatever the
        // caller passes.
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }


    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Load saved data if needed
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        // Save data if needed
        super.m_7380_(pCompound);
    }

}
