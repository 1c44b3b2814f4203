/*
 * Defines an iron projectile on AbstractLegendsArrow that flies under the parent's tick and calls
 * m_146870_ once its age passes 100 ticks. On an entity hit, m_5790_ zeroes the target's f_19802_
 * and deals piercing damage from LegendsDamageSource. For living targets it then runs enchantment
 * hooks, applies bleeding for 80 ticks and records a combo in the target's persistent data. A
 * second chained hit by the same attacker within 20 ticks adds GROUNDED, cuts horizontal motion to
 * 15 percent, zeroes vertical motion and plays a sound. The isItem flag is saved under "isItem",
 * and in m_6123_ it decides whether a pickup inserts a new THROWING_IRON item.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ThrowingIronThrown extends AbstractLegendsArrow {

    /**
     * These keys live in the target's persistent data, so every iron projectile hitting that
     * target shares one combo record: attacker UUID, hit count and world time of the last hit.
     */
    private static final String IRON_HIT_OWNER = "LunarArsenalIronOwner";
    private static final String IRON_HIT_COUNT = "LunarArsenalIronHits";
    private static final String IRON_HIT_TIME = "LunarArsenalIronHitTime";
    /**
     * The largest gap in world time between chained hits; a difference of exactly 20 still counts.
     */
    private static final int COMBO_WINDOW = 20;
    /**
     * Base for derived durations: PIN_DURATION / 2 = 20 goes to the damage source, and
     * PIN_DURATION * 2 = 80 goes to bleeding.
     */
    private static final int PIN_DURATION = 40;
    private int prevRotateTicks = 0, rotateTicks = 0, rotOffset = 0;
    private boolean returning;
    public int clientSideReturnTickCount;
    private boolean isItem;

    public ThrowingIronThrown(EntityType<? extends ThrowingIronThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    public ThrowingIronThrown(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.THROWING_IRON_THROWN.get(), x, y, z, shooter, level);
        this.m_20242_(true);
    }

    public ThrowingIronThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.THROWING_IRON_THROWN.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.THROWING_IRON.get());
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

    @Override
    public void m_8119_() {
        // Unlike the card, nothing here overrides velocity, so flight comes from the parent tick
        // alone.
        Entity entity = this.m_19749_();
        if (entity != null) {
            entity.m_20154_().m_82541_();
        }

        // Despawn after 100 ticks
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
        if (shooter instanceof LivingEntity livingShooter) {
            DamageSource damageSource = LegendsDamageSource.piercing(livingShooter.m_9236_(), this,livingShooter, PIN_DURATION / 2, true,false);
            SoundEvent hitSound = SoundEvents.f_12323_;
            SoundEvent landSound = LegendsSounds.KNIFE_LAND;

            if (entity instanceof LivingEntity livingEntity) {
                // Set to 0 before m_6469_ for any living target, including one later turned away
                // by the f_20566_ check.
                livingEntity.f_19802_ = 0;
            }

            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (entity instanceof LivingEntity) {
                    LivingEntity target = (LivingEntity) entity;

                    // Apply effects to the target
                    if (shooter instanceof LivingEntity) {
                        LivingEntity attacker = (LivingEntity) shooter;
                        EnchantmentHelper.m_44823_(target, shooter);
                        EnchantmentHelper.m_44896_((LivingEntity) shooter, target);
                        // Reapplied on each successful hit with 80 ticks and a level argument of
                        // 1.
                        LegendsAbilities.addEffect(target, LegendsAbilities.BLEEDING.get(), PIN_DURATION * 2, 1);
                        // Reached only when m_6469_ returned true, so a failed hit neither counts
                        // nor resets the combo.
                        recordIronHit(target, attacker);
                    }
                    this.doPostHurtEffects(target);
                }
            }
            // Both sounds play for any living shooter, whatever the damage result.
            this.m_5496_(hitSound, 0.8F, 1.0F);
            this.m_5496_(landSound, 1.0F, 1.0F);
            this.tickDespawn();
        }
    }

    /**
     * Counts chained hits on one target by one attacker. For example, a first hit at time 1000
     * stores count 1. A second hit at 1015 from the same UUID gives 1015 - 1000 = 15 <= 20, so the
     * count becomes 2 and the combo fires. A hit at 1021, or from another attacker, restarts the
     * count at 1.
     */
    private void recordIronHit(LivingEntity target, LivingEntity attacker) {
        CompoundTag data = target.getPersistentData();
        long now = target.m_9236_().m_46467_();
        // On a fresh target the owner key is absent, so sameAttacker is false and the count starts
        // at 1 whatever withinWindow holds.
        boolean sameAttacker = data.m_128403_(IRON_HIT_OWNER)
                && data.m_128342_(IRON_HIT_OWNER).equals(attacker.m_20148_());
        boolean withinWindow = now - data.m_128454_(IRON_HIT_TIME) <= COMBO_WINDOW;
        int hits = sameAttacker && withinWindow ? data.m_128451_(IRON_HIT_COUNT) + 1 : 1;

        data.m_128362_(IRON_HIT_OWNER, attacker.m_20148_());
        data.m_128356_(IRON_HIT_TIME, now);
        data.m_128405_(IRON_HIT_COUNT, hits);

        if (hits >= 2) {
            LegendsAbilities.addEffect(target, LegendsAbilities.GROUNDED.get(), 40, 1);
            // Scales x and z by 0.15 and y by 0; for example, (1, 0.4, -2) becomes (0.15, 0,
            // -0.3).
            target.m_20256_(target.m_20184_().m_82542_(0.15, 0.0, 0.15));
            target.f_19864_ = true;
            // After -5, chained hits go -4 up to 2, so seven more in-window hits are needed. A
            // break in the window or a new attacker resets the count to 1 instead, and the next
            // chained hit fires again.
            data.m_128405_(IRON_HIT_COUNT, -5);
            this.m_5496_(SoundEvents.f_11668_, 0.65f, 1.45f);
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Returns true for every player.
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.KNIFE_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        // Whatever sound is passed in, KNIFE_LAND is stored.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    /**
     * Owned irons act only for players that m_150171_ accepts, and only after 20 ticks of age on
     * the server. Only then does a pickup call m_146870_ and, if isItem is set, insert a new iron.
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
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        // Angles are in degrees, and dirY uses pX + pZ. For example, pX = 0, pY = 0, pZ = 0 gives
        // direction (0, 0, 1).
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_((double) dirX, (double) dirY, (double) dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        // Must use the same "isItem" key that m_7380_ writes.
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
        // While pickup is ALLOWED the parent's despawn logic is skipped, so m_8119_ ends the
        // projectile after 100 ticks.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
