/*
 * Provides a stationary arrow-based entity with no gravity or physics whose velocity is zeroed
 * after every base tick. Its entity and block hit handling is empty, it cannot be picked up, and
 * it removes itself once its tick count passes its 60-tick lifetime.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class MeteorDropEntity extends AbstractLegendsArrow {
    /**
     * Lifetime in ticks; the entity is discarded on the tick where its count reaches 61.
     */
    private final int lifetime = 60;

    public MeteorDropEntity(EntityType<? extends MeteorDropEntity> type, Level level) {
        super(type, level);
        // Both constructors apply the same flags, so instances built from the type alone, such as
        // on the client, match those spawned with an owner.
        configureMeteor();
    }

    public MeteorDropEntity(Level level, LivingEntity owner) {
        super(SuperHeroesEntities.METEOR_DROP.get(), owner, level);
        configureMeteor();
    }

    private void configureMeteor() {
        this.m_20242_(true);
        this.f_19794_ = true;
    }
    @Override
    public void m_8119_() {
        // Velocity is cleared after the base tick, so any movement the base applies uses the
        // previous tick's velocity, which is zero from then on.
        super.m_8119_();

        // Keep it completely still - no movement at all
        this.m_20256_(Vec3.f_82478_);

        // Remove after lifetime
        if (this.f_19797_ > lifetime) {
            this.m_146870_();
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        // Do nothing - disable all impact behavior
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        // Do nothing - disable all impact behavior
    }

    @Override
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11892_;
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Pickup always fails, and the pickup item is the empty stack.
        return false;
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        return ItemStack.f_41583_;
    }
}
