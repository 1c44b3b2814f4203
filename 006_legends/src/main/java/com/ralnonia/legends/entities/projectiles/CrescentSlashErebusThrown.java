/*
 * Implements a shadow crescent-slash projectile. While its living owner passes m_6084_, each tick
 * removes foreign projectiles near it, then damages every valid living entity in its box grown by
 * 1.75 with LegendsDamageSource.shadow at the base damage. It ends after more than 40 of f_19797_,
 * on m_20069_, or once in the ground. Its sweep and its direct-hit handler share hitVictims as a
 * guard, so an entity is damaged at most once by either path. A ShadowEidolonEntity owner pulls
 * victims into its encounter and scales mana drain and weakness.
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

import net.minecraft.nbt.CompoundTag;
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
     * Holds the m_19879_ ids of entities already damaged by this slash. Both the sweep and the
     * direct-hit guard add to it first and stop on a repeat.
     */
    private final Set<Integer> hitVictims = new HashSet<>();

    public CrescentSlashErebusThrown(EntityType<? extends CrescentSlashErebusThrown> type, Level worldIn) {
        super(type, worldIn);
        this.m_20242_(true);
    }

    /**
     * Spawns the slash for a shooter. The base damage stored here is cast to float for every hit.
     */
    public CrescentSlashErebusThrown(Level level, LivingEntity shooter, double baseDamageIn) {
        super(LegendsEntities.CRESCENT_SLASH_EREBUS.get(), shooter, level);
        this.m_20242_(true);
        setBaseDamage(baseDamageIn);
    }

    @NotNull
    @Override
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    /**
     * The owner check comes first: without a living owner for which m_6084_ holds, the projectile
     * discards itself and skips the base tick entirely.
     */
    @Override
    public void m_8119_() {
        Entity owner = this.m_19749_();
        if (owner instanceof LivingEntity livingOwner && owner.m_6084_()) {
            discardNearbyProjectiles();
            sliceNearbyTargets(livingOwner);

            // Meeting an end condition discards the projectile, but the base tick below still runs
            // for this tick.
            if (f_19797_ > 40 || m_20069_() || inGroundTime > 0) {
                m_146870_();
            }
            super.m_8119_();
            return;
        }
        this.m_146870_();
    }

    /**
     * Removes every projectile within the box grown by 1.5, except itself, allies of the owner by
     * m_7307_, and IIndestructibleEntity instances. Each removal plays the sword sound at pitch
     * 0.9.
     */
    private void discardNearbyProjectiles() {
        AABB projBox = this.m_20191_().m_82400_(1.5);
        for (Projectile projectile : this.m_9236_().m_45976_(Projectile.class, projBox)) {
            if (projectile == this) continue;
            Entity shooter = projectile.m_19749_();
            if (shooter != null && this.m_19749_() != null && shooter.m_7307_(this.m_19749_())) continue;
            if (projectile instanceof IIndestructibleEntity) continue;
            projectile.m_146870_();
            this.m_5496_(LegendsSounds.SWORD_SLASH, 1.0F, 0.9F);
        }
    }

    private void sliceNearbyTargets(LivingEntity owner) {
        float range = 1.75f;
        ShadowEidolonEntity eidolon = owner instanceof ShadowEidolonEntity shadowEidolon ? shadowEidolon : null;
        // Sweep hits pass 2 to getScaledResourceDrain; an owner that is not an eidolon drains a
        // flat 1, and its weakness amplifier is -1.
        int manaDrain = eidolon != null ? eidolon.getScaledResourceDrain(2) : 1;
        int weaknessAmplifier = eidolon != null ? eidolon.getHealthThreatWeaknessAmplifier() : -1;
        for (LivingEntity living : owner.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
            // Filtering comes before add, so a rejected entity stays unrecorded and may qualify on
            // a later tick. An accepted one is recorded even if the damage fails.
            if (!canDamage(owner, living) || !hitVictims.add(living.m_19879_())) continue;
            if (eidolon != null) {
                eidolon.joinEncounter(living);
            }
            // Shadow damage uses 80 where the fire variant passes 100. Effects and sounds follow
            // only when the damage applies.
            if (living.m_6469_(LegendsDamageSource.shadow(living.m_9236_(), living, owner,80, true, false), (float) this.getBaseDamage())) {
                LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASH, 5.0F, 0.9F);
                LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 5.0F, 0.9F);
                // Erebus effects are applied only where f_46443_ is false.
                if (!living.m_9236_().f_46443_) {
                    ShadowEidolonEffects.applyErebusSwordEffects(living, 80, 80, 80, manaDrain, 60, true, weaknessAmplifier);
                }
            }
        }
    }

    /**
     * Excludes the owner, its m_7307_ allies, armor stands with m_31677_ true, and, for an eidolon
     * owner, anything failing m_6779_.
     */
    private boolean canDamage(LivingEntity owner, LivingEntity living) {
        return living != owner
                && (!(owner instanceof ShadowEidolonEntity shadowEidolon) || shadowEidolon.m_6779_(living))
                && !owner.m_7307_(living)
                && !(living instanceof ArmorStand armorStand && armorStand.m_31677_());
    }

    @Override
    protected void m_5790_(@NotNull EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity owner = this.m_19749_();
        // Because add sits in the guard, a target already hit by the sweep or an earlier collision
        // is ignored, and a new target is recorded before any damage.
        if (!(owner instanceof LivingEntity livingOwner) || !(entity instanceof LivingEntity target) || !canDamage(livingOwner, target)
                || !this.hitVictims.add(target.m_19879_())) {
            return;
        }

        DamageSource damageSource = LegendsDamageSource.shadow(livingOwner.m_9236_(), target, livingOwner, 80, true, false);
        if (livingOwner instanceof ShadowEidolonEntity eidolon) {
            eidolon.joinEncounter(target);
        }
        if (target.m_6469_(damageSource, (float) this.getBaseDamage())) {
            ShadowEidolonEntity eidolonTarget = livingOwner instanceof ShadowEidolonEntity shadowEidolon ? shadowEidolon : null;
            // A direct hit passes 10 to getScaledResourceDrain, where a sweep passes 2.
            int manaDrain = eidolonTarget != null ? eidolonTarget.getScaledResourceDrain(10) : 1;
            int weaknessAmplifier = eidolonTarget != null ? eidolonTarget.getHealthThreatWeaknessAmplifier() : -1;
            ShadowEidolonEffects.applyErebusSwordEffects(target, 80, 80, 80, manaDrain, 60, true, weaknessAmplifier);
            EnchantmentHelper.m_44823_(target, owner);
            EnchantmentHelper.m_44896_(livingOwner, target);
            this.doPostHurtEffects(target);
        }
        // Plays even when m_6469_ returned false.
        this.m_5496_(LegendsSounds.SWORD_SLASH, 1.0F, 0.9F);
        // The guard already added this id, so this call finds it present and changes nothing.
        this.hitVictims.add(target.m_19879_());
    }

    @Override
    protected boolean tryPickup(@NotNull Player pPlayer) {
        return true;
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.ENERGY_SLASH;
    }

    @Override
    public void setSoundEvent(SoundEvent sound) {
        // Discards the given sound and always sets ENERGY_SLASH.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    /**
     * Similar to setArrowHeading, it's point the throwable entity to a x, y, z direction.
     */
    public void m_37251_(@NotNull Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float innacuracy) {
        // Degrees become radians through PI/180; pitchOffset shifts only the vertical component.
        float dirX = -Mth.m_14031_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pitch + pitchOffset) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(yaw * ((float) Math.PI / 180F)) * Mth.m_14089_(pitch * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, innacuracy);
    }

    /**
     * (abstract) Protected helper method to read subclass entity data from NBT.
     */
    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    /**
     * (abstract) Protected helper method to write subclass entity data to NBT.
     */
    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void tickDespawn() {
        // The base despawn logic runs only when pickup is not ALLOWED.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }

}
