/*
 * Implements a thrown smoke pellet whose m_5790_ deals no damage. On an entity hit it applies
 * MobEffects.f_19610_ for 100 ticks to a non-allied living target and releases ten
 * LARGE_CAMP_SMOKE particles. Once in the ground it calls SmokeCoverHelper.tickCloud each tick
 * until inGroundTime reaches 100. A pellet still in flight is removed after 200 ticks, and
 * tryPickup always refuses players.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SmokeCoverHelper;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class SmokePelletThrown extends AbstractLegendsArrow {
    public int clientSideReturnTickCount;

    public SmokePelletThrown(EntityType<? extends SmokePelletThrown> type, Level level) {
        super(type, level);

    }

    /**
     * Positional constructor; unlike the damage constructor below, it sets no base damage.
     */
    public SmokePelletThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.SMOKE_PELLET_THROWN.get(), x, y, z, shooter, level);
    }

    public SmokePelletThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.SMOKE_PELLET_THROWN.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_42127_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }


    @Override
    public void m_8119_() {
        // The superclass tick runs first, and the method stops if m_213877_() then returns true,
        // so neither the cloud step nor the removal checks run for that pellet.
        super.m_8119_();
        if (this.m_213877_()) return;

        if (this.isInGround()) {

            // The >= means an inGroundTime of 100 already ends it. Below that, tickCloud runs each
            // tick with the owner from m_19749_, which may be null.
            if (this.inGroundTime >= 100) {
                this.m_146870_();
                return;
            }

            SmokeCoverHelper.tickCloud(this, this.m_19749_());
        } else if (this.f_19797_ > 200) {
            this.m_146870_();
        }
    }

    @Override
    public void m_37251_(Entity entity, float x, float y, float z, float velocity, float inaccuracy) {
        float dirX = -Mth.m_14031_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((x + z) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        Entity entity = hitResult.m_82443_();
        Entity owner = this.m_19749_();
        // The effect needs f_46443_ false, a LivingEntity target, a non-null owner, a target other
        // than the owner, and a false m_7307_ check; its amplifier is 1.
        if (!this.m_9236_().f_46443_ && entity instanceof LivingEntity && owner != null && entity != owner && !owner.m_7307_(entity)) {
            LivingEntity livingentity = (LivingEntity) entity;
            LegendsAbilities.addEffect(livingentity, MobEffects.f_19610_, 100, 1);
        }
        // Spawned on every hit, whatever the target, with no f_46443_ check. Each velocity axis is
        // (r - 0.5) * 0.1 with r from m_188501_, so r = 0.8 gives 0.03, and Y then subtracts 0.01
        // to give 0.02.
        for (int i = 0; i < 10; i++) {
            float velX = (this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1F;
            float velY = (this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1F - (0.01f);
            float velZ = (this.m_9236_().m_213780_().m_188501_() - 0.5f) * 0.1F;
            this.m_9236_().m_7106_(LegendsParticles.LARGE_CAMP_SMOKE.get(), this.m_20185_(), this.m_20186_(), this.m_20189_(), velX, velY, velZ);
        }
    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 startVec, Vec3 endVec) {
        return super.findHitEntity(startVec, endVec);
    }

    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12473_;
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

}
