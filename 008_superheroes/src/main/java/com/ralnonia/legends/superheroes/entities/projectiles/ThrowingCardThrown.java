/*
 * Defines a card projectile on AbstractLegendsArrow. Each tick while it has an owner, it resets
 * its motion to the owner's normalized m_20154_ vector times 3. For a Player owner, it also runs a
 * server-side sweep that damages nearby living entities and calls m_146870_. Direct hits reported
 * by the parent go through m_5790_, which deals piercing damage from LegendsDamageSource, may set
 * bleeding for 40 and plays two sounds. The isItem flag comes from the damage constructor and is
 * saved in NBT under "isItem"; in m_6123_ it decides whether a pickup inserts a new card item.
 * Once its age passes 100 ticks the card calls m_146870_.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ThrowingCardThrown extends AbstractLegendsArrow {

    /**
     * Read through getRotateTicks, getPrevRotateTicks and getRotOffset, and start at zero.
     */
    private int prevRotateTicks = 0, rotateTicks = 0, rotOffset = 0;
    /**
     * While true, findHitEntity reports no entity, so the parent's collision path sees no target.
     */
    private boolean returning;
    public int clientSideReturnTickCount;
    /**
     * Stays false for the position-based constructor; read back from and written to NBT under
     * "isItem".
     */
    private boolean isItem;

    public ThrowingCardThrown(EntityType<? extends ThrowingCardThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Places the card at an explicit x, y, z and leaves base damage to the parent.
     */
    public ThrowingCardThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.THROWING_CARD.get(), x, y, z, shooter, level);
        this.m_20242_(true);
    }

    /**
     * The damage given here is what both m_5790_ and the sweep in m_8119_ pass to m_6469_, cast to
     * float.
     */
    public ThrowingCardThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.THROWING_CARD.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.THROWING_CARD.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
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

    /**
     * Order per tick: steering, then the proximity sweep, then the age check, and only then the
     * parent tick, which runs with the velocity just set.
     */
    @Override
    public void m_8119_() {
        Entity entity = this.m_19749_();
        if (entity != null) {
            // Steer the card along the owner's look direction
            Vec3 direction = entity.m_20154_().m_82541_();
            // A fixed speed along a unit vector, so the card follows each change of the owner's
            // aim instead of keeping its launch velocity.
            float velocity = 3f;

            this.m_20334_(direction.f_82479_ * velocity, direction.f_82480_ * velocity, direction.f_82481_ * velocity);

        }

        // Inflates the bounding box by 1 on every side; for example, a 0.5-wide box is searched as
        // 2.5 wide.
        float range = 1.0f;
        // The sweep runs only for a Player owner and only while m_20096_ is false.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner && !this.m_20096_()) {
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                    // Skips the owner, entities for which owner.m_7307_ is true, and armor stands
                    // whose m_31677_ is true.
                    if (living != owner && !owner.m_7307_(living)) {
                        if (!(living instanceof ArmorStand) || !((ArmorStand) living).m_31677_()) {
                            // Damage and removal happen only where f_46443_ is false.
                            if (!living.m_9236_().f_46443_) {
                                if (living.m_6469_(LegendsDamageSource.piercing(living.m_9236_(), living, owner, 40, true,false), (float) this.getBaseDamage())) {
                                    // Bleeding for 40 follows only when m_6469_ returned true and
                                    // the target has blood.
                                    if (EntityHelper.hasBlood(living)) {
                                        EntityHelper.setBleeding(living, 40);
                                    }
                                }
                                // Runs for every qualifying target even when m_6469_ returned
                                // false, and the loop still goes on to the remaining targets.
                                m_146870_();
                            }
                        }
                    }
                }
            }
        }
        // The check is strict, so the card ends from age 101 onward.
        if (this.f_19797_ > 100)
            m_146870_();
        super.m_8119_();

    }

    @Override
    @Nullable
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return this.returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        if (shooter instanceof LivingEntity) {
            LivingEntity livingShooter = (LivingEntity) shooter;
            // Uses the shooter's level, with the card as the direct source and the shooter as
            // owner.
            DamageSource damageSource = LegendsDamageSource.piercing(livingShooter.m_9236_(), this,livingShooter, 40, true,false);
            SoundEvent hitSound = SoundEvents.f_12323_;
            SoundEvent landSound = SuperHeroesSounds.CARD_LAND;

            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // For f_20566_ targets the method returns right after damage, so it skips effects,
                // both sounds and tickDespawn.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (entity instanceof LivingEntity) {
                    LivingEntity target = (LivingEntity) entity;

                    // Apply effects to the target
                    if (shooter instanceof LivingEntity) {
                        LivingEntity attacker = (LivingEntity) shooter;
                        if (EntityHelper.hasBlood(target)) {
                            EntityHelper.setBleeding(target, 40);
                        }
                        // The two EnchantmentHelper hooks take target and shooter in opposite
                        // argument orders.
                        EnchantmentHelper.m_44823_(target, shooter);
                        EnchantmentHelper.m_44896_((LivingEntity) shooter, target);
                    }
                    this.doPostHurtEffects(target);
                }
            }
            // Both sounds play whenever the shooter is living, whether or not m_6469_ succeeded.
            this.m_5496_(hitSound, 0.8F, 1.0F);
            this.m_5496_(landSound, 1.0F, 1.0F);
            // Goes through the override below, which does nothing while pickup is ALLOWED.
            this.tickDespawn();
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Reports success for every player.
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.CARD_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        // The argument is ignored and CARD_LAND is always stored.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    /**
     * Ownerless cards go straight to the parent. Owned cards act only when m_150171_ accepts the
     * player; then, only after 20 ticks of age and on the server, they call m_146870_ and, if
     * isItem is set, insert a new card. The parent method still runs afterwards in that branch.
     */
    @Override
    public void m_6123_(Player pEntity) {
        if (this.m_19749_() == null)
            super.m_6123_(pEntity);
        else if (this.m_150171_(pEntity)) {
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                this.m_146870_();
                if (this.isItem) {
                    pEntity.m_150109_().m_36054_(this.getPickupItem());
                }
            }
            super.m_6123_(pEntity);
        }
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles are in degrees, and dirY uses pX + pZ. For example, pX = 0, pY = 0, pZ = 0 gives
        // direction (0, 0, 1), while pY = 90 gives roughly (-1, 0, 0).
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_((double) dirX, (double) dirY, (double) dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Reads the flag after the parent's data; m_7380_ writes it under the same key, so both
        // must keep "isItem".
        super.m_7378_(pCompound);
        this.isItem = pCompound.m_128471_("isItem");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("isItem", this.isItem);
    }

    @Override
    public void tickDespawn() {
        // Skips the parent's despawn logic while pickup is ALLOWED, leaving the age check in
        // m_8119_ to end the card.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
