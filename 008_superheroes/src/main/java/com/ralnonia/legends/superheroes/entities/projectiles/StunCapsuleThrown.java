/*
 * A thrown projectile built on AbstractLegendsArrow that stuns living targets near it while it
 * flies, and deals bludgeoning damage when it hits something directly. Each m_8119_ call first
 * picks the dispatcher animation from inGroundTime. It then sweeps a 1.5-block box around the
 * capsule for targets, calls m_146870_ once f_19797_ passes 100, and finally defers to the parent.
 * Both the sweep and the direct hit deal the value given to setBaseDamage in the shooter
 * constructor.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.StunCapsuleThrownDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import net.minecraft.nbt.CompoundTag;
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
import net.minecraft.world.phys.EntityHitResult;

import org.jetbrains.annotations.NotNull;

public class StunCapsuleThrown extends AbstractLegendsArrow {

    /**
     * Built in both constructors with this entity, so every instance has a dispatcher before
     * m_8119_ first uses it.
     */
    public final StunCapsuleThrownDispatcher dispatcher;

    public StunCapsuleThrown(EntityType<? extends StunCapsuleThrown> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new StunCapsuleThrownDispatcher(this);
    }

    public StunCapsuleThrown(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.STUN_CAPSULE.get(), shooter, level);
        // Only the shooter constructor calls m_20242_(true) and sets a base damage; the
        // type-and-level constructor does neither.
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new StunCapsuleThrownDispatcher(this);
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_() {
        return false;
    }

    @Override
    public void m_8119_() {
        // Any positive inGroundTime selects idle(); zero selects thrown().
        if (inGroundTime>0) {
            this.dispatcher.idle();
        } else {
            this.dispatcher.thrown();
        }

        // While airborne, stun every valid target close to the capsule
        float range = 1.5F;
        // The sweep runs only when the owner is a Player and m_20096_() is false; every other
        // owner skips it.
        if (this.m_19749_()!=null) {
            if (this.m_19749_() instanceof Player && !this.m_20096_()) {
                Player owner = (Player) this.m_19749_();
                // The bounding box is grown by range on each side, so targets up to 1.5 blocks
                // past the capsule's edges are found.
                for(LivingEntity enemy : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (!SuperHeroesEntityHelper.hasClearPath(this, enemy)) continue;
                    // Skips the owner, anything owner.m_7307_ accepts, and armor stands whose
                    // m_31677_ is true; other armor stands are still hit.
                    if (enemy != owner && !owner.m_7307_(enemy) && !(enemy instanceof ArmorStand && (((ArmorStand)enemy).m_31677_()))) {
                        if (enemy.m_9236_().f_46443_) continue;
                        // Both effects last 40 and are applied only when m_6469_ returns true:
                        // STAGGERED at amplifier 1 and f_19597_ at amplifier 10.
                        if (enemy.m_6469_(LegendsDamageSource.bludgeoning(enemy.m_9236_(), enemy, owner, 40, true, false), (float) this.getBaseDamage())) {
                            LegendsAbilities.addEffect(enemy, LegendsAbilities.STAGGERED.get(), 40, 1);
                            LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 10);
                        }
                        // Runs for every qualifying target whether the damage took or not. The
                        // loop does not stop, so all targets in range on that tick are processed.
                        this.m_146870_();
                    }
                }
            }
        }

        // For example, f_19797_ = 101 calls m_146870_, but the rest of this tick still runs.
        if (f_19797_>100) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity owner = this.m_19749_();
        if (owner instanceof LivingEntity livingOwner) {
            // The capsule itself is the direct source here, while the sweep above passes the
            // target instead.
            DamageSource damageSource = LegendsDamageSource.bludgeoning(livingOwner.m_9236_(), this, livingOwner, 40, true, false);
            SoundEvent soundevent = SoundEvents.f_12323_;
            SoundEvent soundEvent1 = SuperHeroesSounds.CARD_LAND;
            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // For an f_20566_ target, the method returns before the enchantment hooks,
                // doPostHurtEffects and both sounds.
                if (entity.m_6095_() == EntityType.f_20566_) return;

                if (entity instanceof LivingEntity) {
                    LivingEntity livingEntity = (LivingEntity)entity;
                    // owner already matched LivingEntity above, so both EnchantmentHelper calls
                    // run for every living target.
                    if (owner instanceof LivingEntity) {
                        EnchantmentHelper.m_44823_(livingEntity, owner);
                        EnchantmentHelper.m_44896_((LivingEntity)owner, livingEntity);
                    }

                    this.doPostHurtEffects(livingEntity);
                }
            }

            // Both sounds play whenever the owner is living, even if the damage did not take.
            this.m_5496_(soundevent, 0.8F, 1.0F);
            this.m_5496_(soundEvent1, 1.0F, 1.0F);
            // Uses the override below, so nothing is passed to the parent while pickup is ALLOWED.
            this.tickDespawn();
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Returns true for any player.
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.CARD_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        // Ignores pSound and always passes CARD_LAND.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // With pX = 30, pY = 0 and pZ = 0, the direction is (0, -0.5, 0.866). With all three at 0,
        // it is (0, 0, 1).
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Only delegates; this class adds nothing to the tag, and m_7380_ below mirrors this.
        super.m_7378_(pCompound);
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void tickDespawn() {
        // When pickup is ALLOWED, the parent's despawn handling is skipped entirely.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
