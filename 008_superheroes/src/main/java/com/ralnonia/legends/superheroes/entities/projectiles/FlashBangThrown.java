/*
 * Defines a thrown flash grenade that goes off once, on any hit or once f_19797_ passes 6.
 * detonate is guarded by the detonated flag and skips when f_46443_ is true. It flashes nearby
 * entities, broadcasts entity event 3, plays FLASH_BANG and calls m_146870_. applyBlindingEffect
 * keeps unallied candidates within 10 that pass its filter, then flashes those close to the
 * grenade or facing it. isItem is kept in NBT, and FLASH_BANG_DURATION is defined with 100 in
 * m_8097_.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkHooks;

public class FlashBangThrown extends AbstractLegendsArrow {
    /**
     * Synched value whose default of 100 is defined in m_8097_.
     */
    private static final EntityDataAccessor<Integer> FLASH_BANG_DURATION =
            SynchedEntityData.m_135353_(FlashBangThrown.class, EntityDataSerializers.f_135028_);
    private boolean isItem;
    /**
     * Set by the first server-side detonate call so later hits or ticks cannot repeat the flash;
     * it is not written to NBT.
     */
    private boolean detonated;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    public FlashBangThrown(EntityType<? extends FlashBangThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    public FlashBangThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.FLASH_BANG.get(), shooter, level);
        // m_20242_(true) is set only by this constructor; the EntityType constructor leaves
        // whatever the superclass sets.
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Same direction math as the pie: degrees scaled by π/180, with pZ added to pX only for
        // dirY.
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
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

    @Override
    protected void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(FLASH_BANG_DURATION, Integer.valueOf(100));
    }

    private void applyBlindingEffect() {
        Entity owner = this.m_19749_();
        // m_6084_ must hold and m_5833_ must not; with a null owner the owner check matches
        // nothing and the alliance test is skipped.
        List<LivingEntity> entities = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(10.0), candidate ->
                candidate.m_6084_() && !candidate.m_5833_() && candidate != owner && (owner == null || !owner.m_7307_(candidate)) && SuperHeroesEntityHelper.hasClearPath(this, candidate));


        // Only entities very close to the blast or looking towards it are flashed
        for (LivingEntity entity : entities) {
            // toFlash is the grenade position minus the entity's m_146892_ position.
            Vec3 toFlash = this.m_20182_().m_82546_(entity.m_146892_());
            // A target whose offset gives m_82556_ of at most 4.0 is flashed whatever it faces.
            boolean pointBlank = toFlash.m_82556_() <= 4.0;
            // The 1.0E-5 check keeps a near-zero offset from reaching m_82541_; otherwise m_82526_
            // of the two m_82541_ vectors must exceed 0.15.
            boolean facingBlast = toFlash.m_82556_() > 1.0E-5 && entity.m_20154_().m_82541_().m_82526_(toFlash.m_82541_()) > 0.15;
            if (!pointBlank && !facingBlast)
                continue;

            LegendsAbilities.addEffect(entity, LegendsAbilities.FLASHED.get(), 50, 80);
            LegendsAbilities.addEffect(entity, MobEffects.f_19604_, 60, 0);
        }
    }

    private void detonate() {
        // On the client this returns at once, so flash, event, sound and m_146870_ all run only
        // where f_46443_ is false.
        if (this.detonated || this.m_9236_().f_46443_) {
            return;
        }

        this.detonated = true;
        this.applyBlindingEffect();
        this.m_9236_().m_7605_(this, (byte) 3);
        this.m_5496_(SuperHeroesSounds.FLASH_BANG, 0.8F, 1.0F);
        this.m_146870_();
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Superclass entity-hit handling runs before detonate; if m_6532_ also calls detonate for
        // the same hit, the detonated flag makes that second call do nothing.
        super.m_5790_(result);
        this.detonate();
    }

    @Override
    public void m_7822_(byte id) {
        // Event 3 is sent on detonation to spawn the flash particles client-side
        if (id == 3) {
            // Eight particles at the grenade's position, each with zero motion.
            for (int i = 0; i < 8; i++) {
                this.m_9236_().m_7106_(ParticleTypes.f_123747_, this.m_20185_(), this.m_20186_(), this.m_20189_(), 0.0, 0.0, 0.0);
            }
        } else {
            super.m_7822_(id);
        }
    }

    @Override
    protected void m_6532_(HitResult result) {
        super.m_6532_(result);
        this.detonate();
    }

    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.isItem = pCompound.m_128471_("isItem");
    }

    @Override
    public void m_8119_() {
        super.m_8119_();
        // Once f_19797_ exceeds 6, detonate is called every tick, so the grenade goes off even
        // without a hit; the flag keeps only the first call effective.
        if (this.f_19797_ > 6) {
            this.detonate();
        }
    }


    protected ItemStack getPickupItem() {
        return ItemStack.f_41583_;
    }

    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("isItem", this.isItem);
    }

    @Override
    public Packet<ClientGamePacketListener> m_5654_() {
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12446_;
    }
}
