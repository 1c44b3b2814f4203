/*
 * Defines an arrow that cannot be picked up and that strikes an area while inGroundTime is 0. In
 * that state its server update emits two particle bursts and damages every living entity within 15
 * blocks of its box that has a clear path, on behalf of a Player owner. A direct entity hit in
 * m_5790_ instead deals base damage through a hawkeyeArrow damage source. Both paths use the
 * damage set by the three-argument constructor. The in-ground flag is saved and restored under the
 * "inGround" key.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.particle.SuperHeroesParticles;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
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

public class HawkeyeHypersonicArrow extends AbstractLegendsArrow {

    private Direction hitDirection;

    public HawkeyeHypersonicArrow(EntityType<? extends HawkeyeHypersonicArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * The base damage given here drives both the area hits in the update and the direct hit in
     * m_5790_.
     */
    public HawkeyeHypersonicArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_HYPERSONIC_ARROW.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // pX and pY are in degrees and are multiplied by 0.017453292 (pi/180) to get radians; pZ
        // is added only to the vertical angle, so it changes dirY alone.
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_8119_() {
        // On the client only the parent update runs.
        if (m_9236_().f_46443_) {
            super.m_8119_();
            return;
        }
        if (m_9236_() instanceof ServerLevel serverLevel) {
            if (inGroundTime == 0) {
                serverLevel.m_8767_(LegendsParticles.SONIC_BOOM.get(), this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7F, this.m_20189_(), 15, 0.0, 0.0, 0.0, 1.5D);
                serverLevel.m_8767_(SuperHeroesParticles.CONCUSSIVE_BLAST.get(), this.m_20185_(), this.m_20186_() + this.m_20206_() * 0.7F, this.m_20189_(), 15, 0.0, 0.0, 0.0, 1.5D);
            }
        }
        // Past 60 updates m_146870_ is called, but the rest of this update, including the area
        // damage, still runs.
        if (f_19797_ > 60) {
            m_146870_();
        }

        // Sonic damage to every reachable living entity nearby while the arrow is in flight
        float range = 15F;
        // Only a Player owner enables the area hits; with any other owner, or none, this whole
        // block is skipped.
        if (this.m_19749_() != null && (this.m_19749_() instanceof Player player)) {
            // The arrow's box is grown by 15 on every side.
            for (LivingEntity livingEntity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) {
                    continue;
                }
                // The owner, anything player.m_7307_ accepts, and armor stands whose m_31677_ is
                // true are spared; && binds before ||, so the stand check applies only to armor
                // stands.
                if (livingEntity == player || player.m_7307_(livingEntity) || livingEntity instanceof ArmorStand stand && stand.m_31677_()) {
                    continue;
                }
                if (inGroundTime == 0 && !livingEntity.m_9236_().f_46443_) {
                    // This runs on every update while inGroundTime is 0, so a target that stays in
                    // range is hit again each time; the slowing effect and the volume-5 sound
                    // follow only when the hurt call succeeds.
                    if (livingEntity.m_6469_(LegendsDamageSource.sonic(livingEntity.m_9236_(), livingEntity, player, 60, false, true), (float) this.getBaseDamage())) {
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 4);
                        LegendsSounds.playSoundAtEntity(livingEntity, SoundEvents.f_11686_, 5, 1);
                    }
                }
            }
        }
        // On the server the parent update runs after the particles and the area damage.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {

        Entity target = pResult.m_82443_();
        Entity pOwner = this.m_19749_();

        // An arrow touching its own owner does nothing, not even the sounds.
        if (m_19749_() instanceof LivingEntity livingOwner && target == livingOwner) {
            return;
        }
        // With no living owner nothing happens at all; inside this branch pOwner is non-null, so
        // the ternary below always passes pOwner.
        if (pOwner instanceof LivingEntity livingPOwner) {

            DamageSource pDamageSource = SuperHeroesDamageSource.hawkeyeArrow(m_9236_(), this, pOwner == null ? this : pOwner, 60,true, false);

            SoundEvent soundEvent = SoundEvents.f_11686_;
            SoundEvent soundEvent1 = SoundEvents.f_12323_;

            if (target.m_6469_(pDamageSource, (float)getBaseDamage())) {
                // Targets of type EntityType.f_20566_ end the method here, so no sound plays for
                // them.
                if (target.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (target instanceof LivingEntity livingentity) {
                    EnchantmentHelper.m_44823_(livingentity, pOwner);
                    EnchantmentHelper.m_44896_(livingPOwner, livingentity);
                    this.m_146870_();
                    this.doPostHurtEffects(livingentity);
                }
            }
            // Both sounds play whether or not the damage succeeded, except after the early return
            // above.
            m_5496_(soundEvent, 1, 1);
            m_5496_(soundEvent1, 0.6f, 1);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        hitDirection = pResult.m_82434_();
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Stored under "inGround" so that m_7378_ can read the same key back; renaming one key
        // breaks the other.
        pCompound.m_128379_("inGround", this.isInGround());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.setInGround(pCompound.m_128471_("inGround"));
    }

    protected SoundEvent getDefaultHitGroundSoundEvent(){
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Always false, so a player can never collect this arrow this way.
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

}
