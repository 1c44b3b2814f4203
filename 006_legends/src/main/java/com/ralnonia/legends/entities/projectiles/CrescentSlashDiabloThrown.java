/*
 * Implements a crescent-slash projectile. It exists only while its owner is a LivingEntity for
 * which m_6084_ holds. On each tick it removes foreign projectiles near it, then sweeps living
 * entities in its box grown by 1.75 and damages each one once with LegendsDamageSource.fire at the
 * stored base damage, before handing off to the arrow base tick. A direct entity hit goes through
 * the same canDamage filter and uses a drain argument of 10 instead of 2. If the owner is a
 * ShadowEidolonEntity, victims join its encounter and drain and weakness are scaled from it;
 * otherwise drain is 1 and the amplifier is -1.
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

public class CrescentSlashDiabloThrown extends AbstractLegendsArrow {

    /**
     * Holds the m_19879_ ids of victims already damaged. The sweep skips any id for which add
     * returns false, so each entity takes sweep damage at most once over this projectile's life.
     */
    private final Set<Integer> hitVictims = new HashSet<>();

    public CrescentSlashDiabloThrown(EntityType<? extends CrescentSlashDiabloThrown> type, Level worldIn) {
        super(type, worldIn);
        this.m_20242_(true);
    }

    /**
     * Spawns the slash for a shooter. The base damage set here is read back as a float on every
     * sweep and direct hit.
     */
    public CrescentSlashDiabloThrown(Level level, LivingEntity shooter, double baseDamageIn) {
        super(LegendsEntities.CRESCENT_SLASH_DIABLO.get(), shooter, level);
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
     * Every tick first checks the owner. While the owner is usable, the projectile clears
     * projectiles and slices targets before the base tick moves it. Once the owner is gone or not
     * living, it discards itself without ticking further.
     */
    @Override
    public void m_8119_() {
        Entity owner = this.m_19749_();
        if (owner instanceof LivingEntity livingOwner && owner.m_6084_()) {
            discardNearbyProjectiles();
            sliceNearbyTargets(livingOwner);

            // Any of these end conditions calls m_146870_, but super.m_8119_ still runs once more
            // in the same tick.
            if (f_19797_ > 40 || m_20069_() || inGroundTime > 0) {
                m_146870_();
            }
            super.m_8119_();
            return;
        }
        this.m_146870_();
    }

    /**
     * Grows the box by 1.5 and removes every projectile in it except this one, those whose shooter
     * passes m_7307_ against this owner, and IIndestructibleEntity instances. A projectile with a
     * null shooter is not spared by the owner test. The 1.2-pitch slash sound plays once per
     * removed projectile.
     */
    private void discardNearbyProjectiles() {
        AABB projBox = this.m_20191_().m_82400_(1.5);
        for (Projectile projectile : this.m_9236_().m_45976_(Projectile.class, projBox)) {
            if (projectile == this) continue;
            Entity shooter = projectile.m_19749_();
            if (shooter != null && this.m_19749_() != null && shooter.m_7307_(this.m_19749_())) continue;
            if (projectile instanceof IIndestructibleEntity) continue;
            projectile.m_146870_();
            this.m_5496_(LegendsSounds.SWORD_SLASH, 1.0F, 1.2F);
        }
    }

    private void sliceNearbyTargets(LivingEntity owner) {
        float range = 1.75f;
        ShadowEidolonEntity eidolon = owner instanceof ShadowEidolonEntity shadowEidolon ? shadowEidolon : null;
        // A ShadowEidolonEntity owner yields getScaledResourceDrain(2); any other owner drains a
        // flat 1.
        int staminaDrain = eidolon != null ? eidolon.getScaledResourceDrain(2) : 1;
        int weaknessAmplifier = eidolon != null ? eidolon.getHealthThreatWeaknessAmplifier() : -1;
        for (LivingEntity living : owner.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
            // canDamage runs before add, so an entity that is filtered out is not recorded and can
            // still be sliced on a later tick if it becomes valid. An accepted entity is recorded
            // even if the damage below then fails.
            if (!canDamage(owner, living) || !hitVictims.add(living.m_19879_())) continue;
            if (eidolon != null) {
                eidolon.joinEncounter(living);
            }
            // Sounds and effects follow only when m_6469_ reports that the damage applied.
            if (living.m_6469_(LegendsDamageSource.fire(living.m_9236_(), living, owner,100, true, false), (float) this.getBaseDamage())) {
                LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASH, 5.0F, 1.0F);
                LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 5.0F, 1.0F);
                // The sword effects are applied only when f_46443_ is false for the victim's
                // level.
                if (!living.m_9236_().f_46443_) {
                    ShadowEidolonEffects.applyDiabloSwordEffects(living, 40, false, 100, 100, staminaDrain, 60, weaknessAmplifier);
                }
            }
        }
    }

    /**
     * Rejects the owner itself and any entity for which owner.m_7307_ holds. It also rejects armor
     * stands where m_31677_ is true, and, for a ShadowEidolonEntity owner, targets failing its
     * m_6779_ check.
     */
    private boolean canDamage(LivingEntity owner, LivingEntity living) {
        return living != owner
                && (!(owner instanceof ShadowEidolonEntity shadowEidolon) || shadowEidolon.m_6779_(living))
                && !owner.m_7307_(living)
                && !(living instanceof ArmorStand armorStand && armorStand.m_31677_());
    }

    /**
     * Handles a direct hit on an entity; it runs only for a living owner and a target that passes
     * canDamage.
     */
    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        Entity owner = m_19749_();
        if (owner instanceof LivingEntity livingEntity
                && hitEntity instanceof LivingEntity target
                && canDamage(livingEntity, target)) {
            if (livingEntity instanceof ShadowEidolonEntity shadowEidolon) {
                shadowEidolon.joinEncounter(target);
            }
            DamageSource damageSource = LegendsDamageSource.fire(livingEntity.m_9236_(), target, livingEntity, 100, true, false);
            SoundEvent soundEvent = LegendsSounds.SWORD_SLASH;
            if (target.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // For a target of type EntityType.f_20566_, the method returns right after damage
                // is applied. Effects, enchantment callbacks, doPostHurtEffects and recording in
                // hitVictims are all skipped, and so is the hit sound.
                if (target.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                ShadowEidolonEntity eidolon = livingEntity instanceof ShadowEidolonEntity shadowEidolon ? shadowEidolon : null;
                // A direct hit passes 10 to getScaledResourceDrain, where a sweep passes 2, so a
                // direct hit drains more.
                int staminaDrain = eidolon != null ? eidolon.getScaledResourceDrain(10) : 1;
                int weaknessAmplifier = eidolon != null ? eidolon.getHealthThreatWeaknessAmplifier() : -1;
                ShadowEidolonEffects.applyDiabloSwordEffects(target, 40, true, 100, 100, staminaDrain, 60, weaknessAmplifier);
                EnchantmentHelper.m_44823_(target, owner);
                EnchantmentHelper.m_44896_(livingEntity, target);
                this.doPostHurtEffects(target);
                // Records the target so later sweeps skip it. The direct-hit path itself does not
                // consult hitVictims before dealing damage.
                this.hitVictims.add(target.m_19879_());
            }
            // Plays whenever the guard passed, even if m_6469_ returned false.
            this.m_5496_(soundEvent, 1.0F, 1.0F);
        }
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
    public void setSoundEvent(SoundEvent pSound) {
        // Ignores the given sound and always sets ENERGY_SLASH.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    /**
     * Similar to setArrowHeading, it's point the throwable entity to a x, y, z direction.
     */
    public void m_37251_(@NotNull Entity shooter, float pitch, float yaw, float pitchOffset, float velocity, float innacuracy) {
        // Converts each angle from degrees with PI/180, so a yaw of 90 becomes PI/2. pitchOffset
        // tilts only the vertical component; the horizontal components use the plain pitch.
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
        // Runs the base despawn countdown only when pickup is not ALLOWED.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }

}
