/*
 * A Hawkeye arrow that splits into five weaker arrows when it hits an entity or a block. On the
 * server, either hit path calls doBurst. It finds living targets within 16 blocks and fires one
 * aimed child arrow at each, up to five, then fires the rest in random directions around its
 * travel direction. Children are HawkeyeNormalArrow instances with 70% of this arrow's damage. The
 * hasBurst flag, which is also saved with the entity, makes sure the split happens at most once
 * per arrow.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.List;
import java.util.function.Predicate;

import net.minecraft.core.Direction;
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
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HawkeyeRicochetArrow extends AbstractLegendsArrow {
    /**
     * The total number of children per burst, whether aimed or random.
     */
    private static final int MAX_CHILD_ARROWS = 5;
    /**
     * Added to every side of the arrow's bounding box when searching for targets.
     */
    private static final double TARGET_RADIUS = 16.0;

    private Direction hitDirection;
    /**
     * Set before any child is spawned, so a second hit event, or a reload after saving, cannot
     * cause a second burst.
     */
    private boolean hasBurst = false;

    public HawkeyeRicochetArrow(EntityType<? extends HawkeyeRicochetArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    public HawkeyeRicochetArrow(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_BURST_ARROW.get(), x, y, z, shooter, level);
    }

    public HawkeyeRicochetArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_BURST_ARROW.get(), shooter, level);
        this.setBaseDamage(damage);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180f)) * Mth.m_14089_(pX * ((float)Math.PI / 180f));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180f));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180f)) * Mth.m_14089_(pX * ((float)Math.PI / 180f));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_8119_() {
        // Unlike the other Hawkeye arrows, the parent tick runs first here, so a hit during the
        // parent tick bursts before the lifetime check.
        super.m_8119_();
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }
    }

    private void doBurst() {
        // Bursting is server-only; clients return without setting the flag.
        if (hasBurst || this.m_9236_().f_46443_) {
            return;
        }
        hasBurst = true;

        Entity ownerEntity = this.m_19749_();
        // Without a living owner the arrow is removed with no children, and hasBurst stays true.
        if (!(ownerEntity instanceof LivingEntity owner)) {
            this.m_146870_();
            return;
        }

        // Only live entities count; a target killed by the hit that started the burst is not aimed
        // at again.
        Predicate<LivingEntity> targetFilter = (living) -> living.m_6084_()
                && living != owner
                && !owner.m_7307_(living)
                && !(living instanceof ArmorStand armor && armor.m_31677_());

        List<LivingEntity> targets = this.m_9236_().m_6443_(LivingEntity.class, this.m_20191_().m_82400_(TARGET_RADIUS), targetFilter);

        // Example: with 2 targets found, 2 aimed children are fired and the loop below adds 3
        // random ones, 5 in all; with 8 targets, only the first 5 in list order are aimed at.
        int spawned = 0;
        for (LivingEntity target : targets) {
            if (spawned >= MAX_CHILD_ARROWS) {
                break;
            }

            spawnChildArrowTowards(owner, target);
            spawned++;
        }

        // If we didn't catch enough targets, still burst out in random directions.
        while (spawned < MAX_CHILD_ARROWS) {
            spawnChildArrowInRandomDirection(owner);
            spawned++;
        }

        this.m_5496_(SuperHeroesSounds.HAWKEYE_BOW_SHOT, 0.8f, 1.2f);
        // The parent is removed once its children exist, so only the children carry on.
        this.m_146870_();
    }

    private void spawnChildArrowTowards(LivingEntity owner, LivingEntity target) {
        // With a base damage of 10, each child gets 10 × 0.70 = 7.0.
        HawkeyeNormalArrow child = new HawkeyeNormalArrow(this.m_9236_(), owner, this.getBaseDamage() * 0.70);

        child.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());

        // Aims from the arrow's position at the target's eye height, normalized so speed alone
        // sets velocity.
        Vec3 dir = target.m_146892_().m_82546_(this.m_20182_()).m_82541_();

        float speed = 2.8f;
        // Zero inaccuracy makes aimed children fly straight at the eye point as it was at launch
        // time.
        child.m_6686_(dir.f_82479_, dir.f_82480_, dir.f_82481_, speed, 0.0f);

        this.m_9236_().m_7967_(child);
    }

    private void spawnChildArrowInRandomDirection(LivingEntity owner) {
        HawkeyeNormalArrow child = new HawkeyeNormalArrow(this.m_9236_(), owner, this.getBaseDamage() * 0.70);

        child.m_6034_(this.m_20185_(), this.m_20186_(), this.m_20189_());

        // A stuck or stopped arrow has about zero motion, which normalizes to a near-zero vector.
        Vec3 baseDir = this.m_20184_().m_82541_();

        // Below a squared length of 0.0001 the owner's look direction is used instead, so random
        // children still get a usable heading.
        if (baseDir.m_82556_() < 0.0001D) {
            baseDir = owner.m_20154_();
        }
        double spread = 0.35D;
        // Each component is shifted by a value in [-0.175, 0.175), which scatters children in a
        // cone around the base direction.
        Vec3 randomOffset = new Vec3(
                (this.f_19796_.m_188500_() - 0.5D) * spread,
                (this.f_19796_.m_188500_() - 0.5D) * spread,
                (this.f_19796_.m_188500_() - 0.5D) * spread
        );
        Vec3 finalDir = baseDir.m_82549_(randomOffset).m_82541_();

        // Random children fly slower (2.4) than aimed ones (2.8).
        float speed = 2.4f;
        child.m_6686_(finalDir.f_82479_, finalDir.f_82480_, finalDir.f_82481_, speed, 0.0f);

        this.m_9236_().m_7967_(child);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity ownerEntity = this.m_19749_();
        float baseDamage = (float)this.getBaseDamage();

        if (this.m_19749_() instanceof LivingEntity owner) {
            if (entity == owner) {
                return;
            }
        }

        if (ownerEntity instanceof LivingEntity owner) {
            // ownerEntity is a LivingEntity here, so the owner is always the causing entity.
            DamageSource damageSource = SuperHeroesDamageSource.hawkeyeArrow(owner.m_9236_(),this, ownerEntity == null ? this : ownerEntity, 40, true, false);

            SoundEvent impactSound = SoundEvents.f_11686_;
            SoundEvent hurtSound = SoundEvents.f_12323_;

            if (entity.m_6469_(damageSource, baseDamage)) {
                EntityType<?> entityType = entity.m_6095_();
                // The excluded entity type still takes damage and still triggers the sounds and
                // the burst; it only skips the enchantment hooks and doPostHurtEffects.
                if (entityType != EntityType.f_20566_ && entity instanceof LivingEntity livingTarget) {
                    EnchantmentHelper.m_44823_(livingTarget, ownerEntity);
                    EnchantmentHelper.m_44896_(owner, livingTarget);
                    this.doPostHurtEffects(livingTarget);
                }
            }

            this.m_5496_(impactSound, 1.0F, 1.0F);
            this.m_5496_(hurtSound, 0.6F, 1.0F);
        }

        // The burst follows every entity hit on the server, even with no living owner, in which
        // case doBurst just removes the arrow.
        if (!this.m_9236_().f_46443_) {
            doBurst();
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // The parent hit handling runs first, then the struck face is recorded, and only then does
        // the burst happen.
        this.hitDirection = pResult.m_82434_();

        if (!this.m_9236_().f_46443_) {
            doBurst();
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        tag.m_128379_("inGround", this.isInGround());
        // Saving hasBurst means an arrow that already split and is reloaded will not split again.
        tag.m_128379_("HasBurst", this.hasBurst);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setInGround(tag.m_128471_("inGround"));
        // Both keys must match the names written in m_7380_.
        this.hasBurst = tag.m_128471_("HasBurst");
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Always false, so players cannot pick the arrow up.
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        // An empty item stack stands in for any pickup result.
        return new ItemStack(Items.f_41852_);
    }
}
