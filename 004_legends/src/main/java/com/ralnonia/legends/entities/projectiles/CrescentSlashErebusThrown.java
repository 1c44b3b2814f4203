/*
 * Drives a thrown crescent slash that works like the Diablo slash but uses shadow damage and
 * mana-drain effects. Each tick, while its owner is a living entity passing m_6084_(), it discards
 * hostile projectiles within 1.5 blocks, damages each eligible living entity within 1.75 blocks,
 * and discards itself after 40 ticks or when m_20069_() or inGroundTime apply. The area sweep and
 * the direct-hit handler m_5790_ share the hitVictims id set; here the direct hit records its
 * target on any eligible contact, landed or not. Eidolon owners use damage-source value 30, others
 * 80, and each kind gets its own applyErebusSwordEffects numbers.
 */
package com.ralnonia.legends.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.LegendsEntities;
import com.ralnonia.legends.entities.living.ShadowEidolonEntity;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.utils.entities.ShadowEidolonEffects;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.HashSet;
import java.util.Set;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class CrescentSlashErebusThrown extends AbstractLegendsArrow {
    /**
     * Ids from m_19879_() of targets already handled by either the sweep or a direct contact.
     */
    private final Set<Integer> hitVictims = new HashSet<>();
    //Define the constructors
    public CrescentSlashErebusThrown(EntityType<? extends CrescentSlashErebusThrown> type, Level worldIn){
        super(type,worldIn);

        // Set in both constructors, so the flag holds however the entity is created.
        this.m_20242_(true);
    }

    public CrescentSlashErebusThrown(Level level, LivingEntity shooter, double damage){
        super(LegendsEntities.CRESCENT_SLASH_EREBUS.get(),shooter,level);
        this.m_20242_(true);
        // This base damage is the amount passed, as a float, to each m_6469_ call.
        this.setBaseDamage(damage);
    }

    @Override
    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }



    public boolean m_6087_() {
        return false;
    }

    public void m_8119_() {
        // The owner is read once per tick; a missing or non-living owner, or one failing
        // m_6084_(), makes the else branch discard the slash.
        Entity owner = this.m_19749_();
        if (owner instanceof LivingEntity livingOwner && owner.m_6084_()) {
            discardNearbyProjectiles();
            sliceNearbyTargets(livingOwner);

            // Expiry is checked before super.m_8119_(), so the base tick still runs on the tick
            // the slash is discarded; with the limit 40 it lives while f_19797_ is 0 through 40.
            if (this.f_19797_ > 40 || this.m_20069_() || this.inGroundTime> 0) {
                this.m_146870_();
            }

            super.m_8119_();
        }
        else this.m_146870_();
    }

    private void discardNearbyProjectiles() {
        // The search box is the slash's bounds grown by 1.5 on each side.
        AABB projBox = m_20191_().m_82400_(1.5);
        for (Projectile projectile: m_9236_().m_45976_(Projectile.class, projBox)) {
            if (projectile == (Projectile) this) continue;
            // Allied owners are only compared when both exist; an ownerless projectile is never
            // spared by this test.
            if (projectile.m_19749_() != null && m_19749_() != null) {
                if (projectile.m_19749_().m_7307_(m_19749_())) continue;
            }
            if (projectile instanceof IIndestructibleEntity) continue;
            projectile.m_146870_();
            // Pitch 0.9 here, against 1.2 on the Diablo slash; one sound per removed projectile.
            m_5496_(LegendsSounds.SWORD_SLASH, 1f, 0.9f);
        }
    }

    private void sliceNearbyTargets(LivingEntity owner) {
        float range = 1.75f;
        ShadowEidolonEntity eidolon = owner instanceof ShadowEidolonEntity e ? e : null;
        // Computed once per tick: getScaledResourceDrain(2) for an eidolon owner, a flat 1
        // otherwise.
        int manaDrain = eidolon != null ? eidolon.getScaledResourceDrain(2) : 1;
        for (LivingEntity living : owner.m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
            // Set.add returns false for a known id, so this skips repeats and marks the target
            // before damage is tried; a target whose m_6469_ fails is still marked and not retried
            // by the sweep.
            if (!canDamage(owner, living) || !hitVictims.add(living.m_19879_())) continue;
            if (eidolon != null) eidolon.joinEncounter(living);
            int weaknessAmplifier = eidolon != null ? eidolon.getHealthThreatWeaknessAmplifier(living) : -1;
            // Shadow damage source with value 30 for eidolon owners and 80 otherwise; sounds and
            // effects follow only when the hit lands.
            if (living.m_6469_(LegendsDamageSource.shadow(living.m_9236_(), living, owner, eidolon != null ? 30 : 80, true, false), (float)this.getBaseDamage())) {
                LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASH, 5f, 0.9f);
                LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 5f, 0.9f);
                // Effects apply only when f_46443_ is false on the target's level; the sounds
                // above play either way.
                if (!living.m_9236_().f_46443_) {
                    // Eidolon owners pass 30, 20, 30, the scaled drain, 0 and false; others pass
                    // 80, 80, 80, a drain of 1, 60 and true. Amplifier is -1 without an eidolon.
                    if (eidolon != null) ShadowEidolonEffects.applyErebusSwordEffects(living, 30, 20, 30, manaDrain, 0, false, weaknessAmplifier);
                    else ShadowEidolonEffects.applyErebusSwordEffects(living, 80, 80, 80, manaDrain, 60, true, weaknessAmplifier);
                }
            }
        }
    }

    private boolean canDamage(LivingEntity owner, LivingEntity living) {
        // Eligible only when the target is not the owner, passes m_6779_ for an eidolon owner, is
        // not m_7307_ to the owner, and is not an ArmorStand with m_31677_() true.
        return living != owner && (!(owner instanceof ShadowEidolonEntity eidolon) || eidolon.m_6779_(living)) && !owner.m_7307_(living)
                && !(living instanceof ArmorStand armorStand && armorStand.m_31677_());
    }

    /**
     * A target already in hitVictims is not hit again.
     */
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity owner = this.m_19749_();
        // Returns early, with no sound and no record, when owner or target is not living, the
        // target is ineligible, or it is already in hitVictims.
        if (!(owner instanceof LivingEntity livingOwner) || !(entity instanceof LivingEntity livingTarget) || !canDamage(livingOwner, livingTarget)
                || hitVictims.contains(livingTarget.m_19879_())) return;

        // The source is built before joinEncounter runs, using the same 30 or 80 values as the
        // sweep.
        DamageSource damageSource = LegendsDamageSource.shadow(livingOwner.m_9236_(),livingTarget,livingOwner, livingOwner instanceof ShadowEidolonEntity ? 30 : 80,true, false);
        if (livingOwner instanceof ShadowEidolonEntity eidolon) eidolon.joinEncounter(livingTarget);
        boolean hit = livingTarget.m_6469_(damageSource,(float)this.getBaseDamage());
        if (hit) {

            ShadowEidolonEntity eidolon = livingOwner instanceof ShadowEidolonEntity e ? e : null;
            // Direct hits use getScaledResourceDrain(10), against 2 in the sweep.
            int manaDrain = eidolon != null ? eidolon.getScaledResourceDrain(10) : 1;
            int weaknessAmplifier = eidolon != null ? eidolon.getHealthThreatWeaknessAmplifier(livingTarget) : -1;
            // Effect numbers are the same as in the sweep for both owner kinds.
            if (eidolon != null) ShadowEidolonEffects.applyErebusSwordEffects(livingTarget, 30, 20, 30, manaDrain, 0, false, weaknessAmplifier);
            else ShadowEidolonEffects.applyErebusSwordEffects(livingTarget, 80, 80, 80, manaDrain, 60, true, weaknessAmplifier);
            // Enchantment hooks run both ways, target then owner and owner then target, before
            // doPostHurtEffects.
            EnchantmentHelper.m_44823_(livingTarget,owner);
            EnchantmentHelper.m_44896_(livingOwner,livingTarget);
            this.doPostHurtEffects(livingTarget);
        }
        // The sound and the hitVictims entry come after the hit test, so they happen for any
        // eligible contact; a refused hit is still recorded and never retried.
        m_5496_(LegendsSounds.SWORD_SLASH, 1f, 0.9f);
        hitVictims.add(livingTarget.m_19879_());
    }

    protected boolean tryPickup(Player player) {
        return true;
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.ENERGY_SLASH;
    }

    @Override
    public void setSoundEvent(SoundEvent soundEvent) {
        // The argument is ignored; the base class always receives ENERGY_SLASH.
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }

    //Sets the trajectory of the thrown object and applies velocity
    public void m_37251_(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        // Angles are degrees turned into radians; xRot 0 and yRot 0 give (0, 0, 1), and yRot 90
        // gives dx -1 with dz about 0.
        float dx = -Mth.m_14031_(yRot * ((float)Math.PI / 180F)) * Mth.m_14089_(xRot * ((float)Math.PI / 180F));
        // zRot is added only to the vertical angle, tilting the pitch while leaving the horizontal
        // heading as it was.
        float dy = -Mth.m_14031_((xRot + zRot) * ((float)Math.PI / 180F));
        float dz = Mth.m_14089_(yRot * ((float)Math.PI / 180F)) * Mth.m_14089_(xRot * ((float)Math.PI / 180F));
        this.m_6686_(dx, dy, dz, velocity, inaccuracy);
    }

    //Pickup-allowed slashes never despawn
    public void tickDespawn() {
        if(pickup != Pickup.ALLOWED) super.tickDespawn();
    }
}
