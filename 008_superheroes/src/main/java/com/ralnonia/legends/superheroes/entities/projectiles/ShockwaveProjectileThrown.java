/*
 * Implements a thrown shockwave whose motion, on each m_8119_ call while it has a shooter, is set
 * from the shooter's m_20154_ vector scaled by 3. Each tick it also removes ownerless projectiles
 * in its box grown by 1.0. When its owner is a Player and m_20096_ is false, it damages each
 * qualifying living entity within 1.25 and applies STAGGERED and MobEffects.f_19597_ to it.
 * m_5790_ applies the same two effects with a slashing damage source. The shockwave is removed
 * after 100 ticks, when m_20069_ is true, or once inGroundTime rises above zero.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.List;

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

public class ShockwaveProjectileThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    public ShockwaveProjectileThrown(EntityType<? extends ShockwaveProjectileThrown> type, Level level) {
        super(type, level);
    }

    public ShockwaveProjectileThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.SHOCKWAVE_PROJECTILE.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
    }

    protected @NotNull ItemStack getPickupItem() {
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
        Entity shooter = this.m_19749_();

        if(shooter != null){
            // The m_20154_().m_82541_() vector is multiplied by 3.0 on each axis and passed to
            // m_20334_ before super.m_8119_ runs, so components (0, 0, 1) give (0, 0, 3). Without
            // a shooter the motion is left as it is.
            Vec3 look = shooter.m_20154_().m_82541_();
            float speed = 3.0f;
            this.m_20334_(look.f_82479_ * speed, look.f_82480_ * speed, look.f_82481_ * speed);
        }

        float size = 1.0f;
        AABB axisalignedbb = this.m_20191_().m_82400_(size);
        List<Projectile> canBlock = this.m_9236_().m_45976_(Projectile.class, axisalignedbb);
        for(Projectile projectile : canBlock){
            Entity entity = projectile.m_19749_();
            if (entity instanceof Player player && !(projectile instanceof IIndestructibleEntity) && projectile.m_19749_() != null && projectile.m_19749_() != player && !player.m_7307_(projectile.m_19749_())) continue;
            // only projectiles without an owner are destroyed
            if (entity != null) continue;
            projectile.m_146870_();

            // Played once for each removed projectile, so three ownerless projectiles in range
            // give three WIND sounds in one tick.
            this.m_5496_(LegendsSounds.WIND, 1, 1.2f);
        }

        float blowbackDist = 1.25F;
        // Needs a Player owner, not just a LivingEntity. No break or removal follows a hit, so
        // each qualifying entity inside 1.25 has m_6469_ called again on every tick it stays in
        // range.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner && !this.m_20096_()) {
            for (LivingEntity livingEntity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(blowbackDist))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) continue;
                // Excludes the owner, anything the owner's m_7307_ accepts, and ArmorStands whose
                // m_31677_() is true.
                if (livingEntity != owner && !owner.m_7307_(livingEntity) && !(livingEntity instanceof ArmorStand stand && stand.m_31677_())
                ) {
                    // The air damage source names the hit entity and the owner. Sounds and effects
                    // follow only when m_6469_ returns true, and the effects are further limited
                    // to the side whose f_46443_ is false.
                    if(livingEntity.m_6469_(LegendsDamageSource.air(livingEntity.m_9236_(), livingEntity, owner, 40, true, false), (float) this.getBaseDamage()) ) {
                        LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.WIND, 5f, 1f);
                        LegendsSounds.playSoundAtEntity(livingEntity, LegendsSounds.IMPACT, 5f, 1f);
                        if (!livingEntity.m_9236_().f_46443_) {
                        // STAGGERED lasts 20 with amplifier 1 and f_19597_ lasts 40 with amplifier
                        // 10; m_5790_ uses the same values.
                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.STAGGERED.get(), 20, 1);
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                        }
                    }
                }
            }
        }

        // Any one condition ends it: more than 100 ticks, m_20069_ true, or any time at all in the
        // ground.
        if (this.f_19797_ > 100 || this.m_20069_() || this.inGroundTime > 0) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        Entity target = hitResult.m_82443_();
        Entity shooter = this.m_19749_();
        if(shooter instanceof LivingEntity owner) {
            // Uses this projectile as the direct source. The WIND sound at the end plays even when
            // m_6469_ returns false, but targets of type f_20566_ return before it.
            DamageSource damageSource = LegendsDamageSource.slashing(owner.m_9236_(), this, owner, 40, true, false);
            SoundEvent hitSound = LegendsSounds.WIND;
            if (target.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (target.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                // Unlike the blowback loop, these effects are added without an f_46443_ check.
                if (target instanceof LivingEntity livingEntity) {
                    LegendsAbilities.addEffect(livingEntity, LegendsAbilities.STAGGERED.get(), 20, 1);
                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 10);
                    EnchantmentHelper.m_44823_(livingEntity, shooter);
                    EnchantmentHelper.m_44896_(owner, livingEntity);
                    this.doPostHurtEffects(livingEntity);
                }
            }

            this.m_5496_(hitSound, 1, 1);
        }
    }

    @Override
    protected boolean tryPickup(Player player) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.WIND;
    }

    @Override
    public void setSoundEvent(SoundEvent soundIn) {
        // Ignores soundIn and always sets WIND.
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_37251_(Entity entity, float x, float y, float z, float velocity, float inaccuracy) {
        // Degrees become radians through PI/180; z is added to x only for the vertical component.
        float dirX = -Mth.m_14031_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((x + z) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
    }

    @Override
    public void tickDespawn() {
        // The superclass despawn logic is skipped entirely while pickup is ALLOWED.
        if(this.pickup != Pickup.ALLOWED) super.tickDespawn();
    }
}
