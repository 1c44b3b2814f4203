/*
 * A thrown flag projectile that, whenever its owner is a Player and m_20096_() is false, hurts
 * each LivingEntity near its box on every m_8119_ call, and also hurts any entity it strikes
 * directly. Both paths use LegendsDamageSource.piercing with getBaseDamage(), and both add
 * STAGGERED and MobEffects.f_19597_ when the damage lands. The flag removes itself once f_19797_
 * passes 100. It is also removed when a player collects it after f_19797_ passes 20. The isItem
 * flag, saved in NBT, decides whether that player also receives a new getPickupItem() stack.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.List;

import javax.annotation.Nullable;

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
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class JokerFlagThrown extends AbstractLegendsArrow {

    /**
     * Only read by findHitEntity: while it is true, that search reports no entity hit, so m_5790_
     * is not reached through it.
     */
    private boolean returning;

    public int clientSideReturnTickCount;
    /**
     * Set only by the four-argument constructor and restored by m_7378_. When it is true,
     * collecting the flag in m_6123_ adds getPickupItem() to the player's inventory.
     */
    private boolean isItem;
    /**
     * These three counters start at 0 and are exposed read-only through the getters below.
     */
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    /**
     * Unlike the other two constructors, this one neither calls m_20242_(true) nor sets a base
     * damage.
     */
    public JokerFlagThrown(EntityType<? extends JokerFlagThrown> type, Level worldIn) {
        super(type, worldIn);
    }


    public JokerFlagThrown(Level worldIn, LivingEntity thrower, double x, double y, double z) {
        super(SuperHeroesEntities.JOKER_FLAG.get(), x, y, z, thrower, worldIn);
        this.m_20242_(true);
    }

    public JokerFlagThrown(Level worldIn, LivingEntity shooter, double baseDamage, boolean isItem) {
        super(SuperHeroesEntities.JOKER_FLAG.get(), shooter, worldIn);
        this.m_20242_(true);
        this.setBaseDamage(baseDamage);
        this.isItem = isItem;
    }

    @Override
    protected @NotNull ItemStack getPickupItem() {
        // Builds a new stack on each call, and m_6123_ passes this result straight into the
        // player's inventory.
        return new ItemStack(SuperHeroesItems.THROWING_IRON.get());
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

        this.m_19749_();

        double distance = 1.5;

        // While airborne, hurt and stagger every valid target the flag passes through
        if (this.m_19749_() != null && this.m_19749_() instanceof Player player && !this.m_20096_()) {
            // Targets come from the flag's box grown by 1.5 on every side. A box 0.5 wide would
            // give a search 3.5 blocks across.
            List<LivingEntity> list = this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(distance));
            for (LivingEntity living : list) {
                // A target is skipped if hasClearPath fails, if it is the owner, if
                // player.m_7307_(living) is true, or if it is an ArmorStand whose m_31677_() is
                // true. Nothing limits repeat hits, so m_6469_ is tried again on each later call
                // while a target stays in range.
                if (SuperHeroesEntityHelper.hasClearPath(this, living) && living != player && !player.m_7307_(living) && !(living instanceof ArmorStand armor && armor.m_31677_())) {
                    DamageSource piercing = LegendsDamageSource.piercing(living.m_9236_(), living, player, 100, true, false);
                    // The effects are added only when m_6469_ returns true, so a refused hit
                    // leaves the target without STAGGERED and f_19597_.
                    if (living.m_6469_(piercing, (float) this.getBaseDamage())) {
                        LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 50, 1);
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 50, 6);
                    }
                }
            }
        }

        // super.m_8119_() is still called after the removal, in the same pass.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }

        super.m_8119_();
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        return this.returning ? null : super.findHitEntity(pStartVec, pEndVec);
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity shooter = this.m_19749_();
        if (shooter instanceof LivingEntity living) {
            // Here the projectile itself is the second argument and the shooter the third, while
            // the area hits in m_8119_ pass the target and the player.
            DamageSource piercing = LegendsDamageSource.piercing(living.m_9236_(), this, living, 100, true, false);
            SoundEvent hitSound = SoundEvents.f_12323_;
            SoundEvent landSound = LegendsSounds.KNIFE_LAND;

            // If m_6469_ returns false, no effects are added, but the sounds and tickDespawn()
            // below still run.
            if (entity.m_6469_(piercing, (float) this.getBaseDamage())) {
                // An entity of type EntityType.f_20566_ returns here after taking damage, which
                // skips the sounds and tickDespawn().
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity livingEntity) {
                    if (shooter instanceof LivingEntity) {
                        EnchantmentHelper.m_44823_(livingEntity, shooter);
                        EnchantmentHelper.m_44896_((LivingEntity) shooter, livingEntity);
                        // The two effects are added only when f_46443_ is false. The enchantment
                        // calls above run either way.
                        if (!livingEntity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(livingEntity, LegendsAbilities.STAGGERED.get(), 40, 1);
                            LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 40, 6);
                        }
                    }

                    this.doPostHurtEffects(livingEntity);

                }
            }
            this.m_5496_(hitSound, 0.8F, 1.0F);
            this.m_5496_(landSound, 1.0f, 1.0F);
            // tickDespawn() reaches the parent only when pickup is not Pickup.ALLOWED (see the
            // override below).
            this.tickDespawn();
        }
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Reports success no matter which player calls it.
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return LegendsSounds.KNIFE_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent soundEvent) {
        // Ignores the given sound and always installs getDefaultHitGroundSoundEvent(), so the
        // landing sound stays LegendsSounds.KNIFE_LAND.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_6123_(Player player) {
        // With no owner, collection is left entirely to the parent. With an owner, nothing happens
        // unless m_150171_(player) is true, and removal then also needs f_19797_ above 20 and
        // f_46443_ false. For example, a pass at f_19797_ 15 skips removal but still calls super.
        if (this.m_19749_() == null) {
            super.m_6123_(player);
        } else if (this.m_150171_(player)) {
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                this.m_146870_();
                if (isItem) {
                    player.m_150109_().m_36054_(getPickupItem());
                }
            }

            super.m_6123_(player);
        }
    }

    @Override
    public void m_37251_(Entity pProjectile, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles are in degrees and converted with π/180. pZ is added to pX only for the vertical
        // component. For example, pX = 30 and pZ = -30 gives dirY an argument of 0, while dirX and dirZ
        // still use 30°.
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.isItem = pCompound.m_128471_("isItem");
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Writes isItem under the key "isItem". m_7378_ reads the same key, so the two keys must
        // stay equal.
        pCompound.m_128379_("isItem", this.isItem);
    }

    @Override
    public void tickDespawn() {
        // While pickup is Pickup.ALLOWED, the parent's despawn step is skipped entirely.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
