/*
 * A thrown slash that flies wherever its thrower is looking, cuts down nearby ownerless
 * projectiles, and slashes living entities that it passes. Each m_8119_ call resets the velocity
 * from the thrower's look at speed 3, then removes projectiles within 1.5. It then damages
 * non-allied living entities within 1.75 with slashing damage, stagger, an m_19597_ effect and
 * bleeding, and finally checks whether to remove itself before calling the parent. Direct hits
 * through m_5790_ apply a similar bundle plus enchantment hooks. No extra state is saved.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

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
import net.minecraft.world.entity.projectile.Projectile;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class CrescentSlashThrown extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    public CrescentSlashThrown(EntityType<? extends CrescentSlashThrown> entityType, Level level) {
        super(entityType, level);
    }

    public CrescentSlashThrown(Level level, LivingEntity shooter, double baseDamage) {
        super(SuperHeroesEntities.CRESCENT_SLASH.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(baseDamage);
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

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

    public void m_8119_() {
        Entity thrower = this.m_19749_();
        if (thrower != null) {
            // Recomputed on every call, so the slash keeps turning with the thrower's view;
            // looking straight down gives velocity (0, −3, 0).
            Vec3 vec3 = thrower.m_20154_().m_82541_();
            float velocity = 3F;
            this.m_20334_(vec3.f_82479_ * velocity, vec3.f_82480_ * velocity, vec3.f_82481_ * velocity);
        }

        AABB projBox = this.m_20191_().m_82400_(1.5);
        for (Projectile projectile : this.m_9236_().m_45976_(Projectile.class, projBox)) {
            Entity shooter = projectile.m_19749_();
            if (shooter instanceof Player player) {
                // Any projectile with an owner ends up skipped, whether by this test or the owner
                // check below, so only ownerless projectiles are destroyed.
                if (!(projectile instanceof IIndestructibleEntity) && projectile.m_19749_() != null && projectile.m_19749_() != player && !player.m_7307_(projectile.m_19749_())) {
                    continue;
                }

            }
            // Only projectiles without an owner are destroyed
            if (shooter != null) {
                continue;
            }

            projectile.m_146870_();
            // The sword slash sound plays once for each projectile removed, so several removals in
            // one call stack the sound.
            this.m_5496_(LegendsSounds.SWORD_SLASH, 1.0F, 1.2F);
        }

        float range = 1.75F;
        // Sweeping stops while m_20096_ holds, and it needs a Player owner.
        if (m_19749_() != null && m_19749_() instanceof Player owner && !this.m_20096_()) {
            for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;

                if (living == owner || owner.m_7307_(living) || (living instanceof ArmorStand armorStand && armorStand.m_31677_()))
                    continue;
                // Sounds and effects follow only when m_6469_ reports that damage was applied, so
                // blocked or immune targets get nothing extra.
                if (living.m_6469_(LegendsDamageSource.slashing(living.m_9236_(), living, owner,
                        40, true, false), ((float) this.getBaseDamage()))) {
                    LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASH, 5, 1);
                    LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASHED, 5, 1);
                    // Effects are added only when the level's f_46443_ flag is false; both slash
                    // sounds play regardless.
                    if (!living.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 20, 1);
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                        if (EntityHelper.hasBlood(living)) EntityHelper.setBleeding(living, 40);
                    }
                }
            }
        }

        // Removal happens before super.m_8119_, which still runs afterward on the removing call.
        if (this.f_19797_ > 100 || this.m_20069_() || this.inGroundTime > 0) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        Entity hitEntity = hitResult.m_82443_();
        Entity shooter = m_19749_();

        if (shooter instanceof LivingEntity livingShooter) {
            // The slash itself is the direct source, with the shooter credited; a non-living
            // shooter causes no damage or sound.
            DamageSource damageSource = LegendsDamageSource.slashing(livingShooter.m_9236_(), this, livingShooter,40, true, false);
            SoundEvent soundEvent = LegendsSounds.SWORD_SLASH;

            if (hitEntity.m_6469_(damageSource, (float) getBaseDamage())) {
                // For this entity type, the method returns right after damage, skipping the
                // effects and the hit sound.
                if (hitEntity.m_6095_() == EntityType.f_20566_) return;

                if (hitEntity instanceof LivingEntity target) {
                    // These durations differ from the sweep's (stagger 40 here, 20 there; bleeding
                    // 10 here, 40 there), so a direct hit and a sweep hit leave different effects.
                    LegendsAbilities.addEffect(target, LegendsAbilities.STAGGERED.get(), 40, 1);
                    LegendsAbilities.addEffect(target, MobEffects.f_19597_, 40, 10);
                    if (EntityHelper.hasBlood(target)) EntityHelper.setBleeding(target, 10);
                    EnchantmentHelper.m_44823_(target, shooter);
                    EnchantmentHelper.m_44896_(livingShooter, target);
                    this.doPostHurtEffects(target);
                }
            }

            // Plays after any living-shooter hit, even when the damage was rejected.
            this.m_5496_(soundEvent, 1.0F, 1.0F);
        }
    }



    @Override
    protected boolean tryPickup(Player player) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.SUPER_SOLDIER_SLAM;
    }

    /**
     * The argument is discarded; the ground-hit sound is always SUPER_SOLDIER_SLAM.
     */
    public void setSoundEvent(SoundEvent sound) {

        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());

    }



    @Override
    public void m_37251_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        // Degrees are converted with π/180; roll tilts only the vertical component.
        float dirX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float dirY = -Mth.m_14031_((pitch + roll) * 0.017453292F);
        float dirZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    @Override
    public void tickDespawn() {
        if (this.pickup != AbstractLegendsArrow.Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
