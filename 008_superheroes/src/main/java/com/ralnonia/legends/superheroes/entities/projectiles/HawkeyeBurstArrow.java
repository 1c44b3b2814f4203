/*
 * Defines an arrow that splits into HawkeyeNormalArrow children and then ends itself. When m_8119_
 * runs with f_46443_ false, hasBurst unset and f_19797_ above 4, it calls doBurst. doBurst gathers
 * living entities near this arrow that pass a filter built around the owner, fires aimed children
 * at those in line of sight, and fills any remaining slots with randomly spread shots along the
 * current heading. Each child gets 70% of this arrow's base damage. hasBurst is saved to and
 * loaded from the tag, so a reloaded arrow does not burst a second time.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;

import java.util.List;
import java.util.function.Predicate;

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
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class HawkeyeBurstArrow extends AbstractLegendsArrow {


    /**
     * Fixed child count per burst: aimed shots are used first and random shots make up the rest,
     * so a burst with a LivingEntity owner always spawns exactly three.
     */
    private static final int MAX_CHILD_ARROWS = 3;


    /**
     * Amount passed to m_82400_ on this arrow's bounding box to form the area searched for
     * targets.
     */
    private static final double TARGET_RADIUS = 20.0;

    /**
     * Set at the start of doBurst, before any spawning, so the burst runs at most once per arrow.
     */
    private boolean hasBurst = false;

    public HawkeyeBurstArrow(EntityType<? extends HawkeyeBurstArrow> type, Level worldIn) {
        super(type, worldIn);
    }

    public HawkeyeBurstArrow(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.HAWKEYE_BURST_ARROW.get(), x, y, z, shooter, level);
    }

    public HawkeyeBurstArrow(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.HAWKEYE_BURST_ARROW.get(), shooter, level);
        setBaseDamage(damage);
    }


    /**
     * Converts the pX, pY and pZ angles from degrees to radians and builds a direction vector for
     * m_6686_. pZ is added to pX only in the vertical term, so it shifts dirY alone.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);


    }


    @Override
    public void m_8119_() {
        // The parent update runs first, and the burst check follows it.
        super.m_8119_();

        // The burst fires on the first call where f_19797_ is above 4, which means at 5 or later.
        if (!m_9236_().f_46443_ && !hasBurst && f_19797_ > 4) {
            doBurst();
        }

        // safety despawn if nothing happens
        if (f_19797_ > 200) {
            m_146870_();
        }
    }


    private void doBurst() {
        // The guard is repeated here so that a second call, or a call where f_46443_ is true, does
        // nothing.
        if (hasBurst || m_9236_().f_46443_) return;

        // The flag is set before the owner check, so an ownerless arrow is also marked and removed
        // without spawning any children.
        hasBurst = true;

        Entity ownerEntity = m_19749_();
        if (!(ownerEntity instanceof LivingEntity owner)) {
            m_146870_();
            return;
        }

        // Keeps entities for which m_6084_ holds, that are not the owner, that fail both the
        // m_7306_ and m_7307_ checks against the owner, and that are not an ArmorStand with
        // m_31677_ true.
        Predicate<LivingEntity> targetFilter = living ->
                living.m_6084_()
                        && living != owner
                        && !living.m_7306_(owner)
                        && !owner.m_7307_(living)
                        && !(living instanceof ArmorStand armor && armor.m_31677_());

        List<LivingEntity> targets = m_9236_().m_6443_(
                LivingEntity.class,
                m_20191_().m_82400_(TARGET_RADIUS),
                targetFilter
        );

        // spawned counts both phases against MAX_CHILD_ARROWS. For example, one visible target
        // gives one aimed child and two random ones, and no visible targets give three random
        // children.
        int spawned = 0;

        // First: target nearby enemies with line of sight
        for (LivingEntity target : targets) {
            if (spawned >= MAX_CHILD_ARROWS) break;
            // A blocked target is skipped without using a slot, so an entity later in the list can
            // still receive a child.
            if (!hasLineOfSightTo(target)) continue;

            spawnChildArrowTowards(owner, target);
            spawned++;
        }

        // Second: fill remaining arrows in random directions
        while (spawned < MAX_CHILD_ARROWS) {
            spawnChildArrowInRandomDirection(owner);
            spawned++;
        }

        m_5496_(SuperHeroesSounds.HAWKEYE_BOW_SHOT, 0.8F, 1.2F);
        // The sound plays before removal, so it comes from the arrow's last position.
        m_146870_(); // parent arrow is consumed
    }

    private boolean hasLineOfSightTo(LivingEntity target) {
        // The ray starts at the arrow's mid-height and ends at the target's m_146892_ point, using
        // block colliders and ignoring fluids.
        Vec3 start = m_20182_().m_82520_(0.0D, m_20206_() * 0.5D, 0.0D);
        Vec3 end = target.m_146892_();

        BlockHitResult blockHit = m_9236_().m_45547_(
                new ClipContext(
                        start,
                        end,
                        ClipContext.Block.COLLIDER,
                        ClipContext.Fluid.NONE,
                        this
                )
        );

        if (blockHit.m_6662_() == HitResult.Type.MISS) {
            return true;
        }

        double distToBlock = blockHit.m_82450_().m_82554_(start);
        double distToTarget = end.m_82554_(start);

        // A block hit still counts as clear when it lies within 0.1 of the target distance. With
        // the target 10.0 away, a hit at 9.95 passes because 9.95 >= 9.9, while a hit at 9.0
        // blocks the shot.
        return distToBlock >= distToTarget - 0.1D;
    }

    private void spawnChildArrowTowards(LivingEntity owner, LivingEntity target) {
        HawkeyeNormalArrow child = new HawkeyeNormalArrow(
                m_9236_(),
                owner,
                getBaseDamage() * 0.7D
        );

        child.m_6034_(
                m_20185_(),
                m_20186_(),
                m_20189_()
        );

        // This is the unit vector from this arrow to the target's m_146892_ point. With zero
        // inaccuracy, the child starts on a straight line toward that point.
        Vec3 dir = target.m_146892_()
                .m_82546_(m_20182_())
                .m_82541_();

        float speed = 2.8F;

        child.m_6686_(
                dir.f_82479_,
                dir.f_82480_,
                dir.f_82481_,
                speed,
                0.0F
        );

        m_9236_().m_7967_(child);
    }

    private void spawnChildArrowInRandomDirection(LivingEntity owner) {
        HawkeyeNormalArrow child = new HawkeyeNormalArrow(
                m_9236_(),
                owner,
                getBaseDamage() * 0.7D
        );

        child.m_6034_(
                m_20185_(),
                m_20186_(),
                m_20189_()
        );

        // Base forward direction, falling back to the owner's look direction when not moving
        Vec3 baseDir = m_20184_().m_82541_();
        // A squared length under 1.0E-4 is treated as having no usable motion, and the owner's
        // m_20154_ is used instead.
        if (baseDir.m_82556_() < 1.0E-4) {
            baseDir = owner.m_20154_();
        }

        // Add random spread
        double spread = 0.35D;
        // Each axis gets (m_188500_ − 0.5) × 0.35. For values in [0,1) this ranges from −0.175 to
        // 0.175, and the result is normalized again below.
        Vec3 randomOffset = new Vec3(
                (f_19796_.m_188500_() - 0.5D) * spread,
                (f_19796_.m_188500_() - 0.5D) * spread,
                (f_19796_.m_188500_() - 0.5D) * spread
        );

        Vec3 finalDir = baseDir.m_82549_(randomOffset).m_82541_();

        // Random shots travel slower than aimed ones, which use 2.8.
        float speed = 2.4F;

        child.m_6686_(
                finalDir.f_82479_,
                finalDir.f_82480_,
                finalDir.f_82481_,
                speed,
                0.0F
        );

        m_9236_().m_7967_(child);
    }



    /**
     * Hits on the owner are ignored. Otherwise damage is dealt only when the owner is a
     * LivingEntity. The enchantment hooks and doPostHurtEffects run only when m_6469_ succeeds,
     * the type is not EntityType.f_20566_, and the target is living. Both sounds play after any
     * attempt that has a living owner.
     */
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity ownerEntity = m_19749_();

        if (this.m_19749_() instanceof LivingEntity owner && entity == owner) {
            return;
        }

        if (ownerEntity instanceof LivingEntity livingOwner) {

            DamageSource damagesource = SuperHeroesDamageSource.hawkeyeArrow(
                    m_9236_(),
                    this,
                    ownerEntity == null ? this : ownerEntity,
                    40,
                    true,
                    false
            );

            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())
                    && entity.m_6095_() != EntityType.f_20566_
                    && entity instanceof LivingEntity livingTarget) {
                EnchantmentHelper.m_44823_(livingTarget, ownerEntity);
                EnchantmentHelper.m_44896_(livingOwner, livingTarget);
                this.doPostHurtEffects(livingTarget);
            }
            m_5496_(SoundEvents.f_11686_, 1.0F, 1.0F);
            m_5496_(SoundEvents.f_12323_, 0.6F, 1.0F);

        }
    }


    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag tag) {
        super.m_7380_(tag);
        // Keys written here must match the ones read in m_7378_. HasBurst is what stops a reloaded
        // arrow from bursting again.
        tag.m_128379_("inGround", this.isInGround());
        tag.m_128379_("HasBurst", hasBurst);
    }

    @Override
    public void m_7378_(CompoundTag tag) {
        super.m_7378_(tag);
        this.setInGround(tag.m_128471_("inGround"));
        this.hasBurst = tag.m_128471_("HasBurst");

    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_11685_;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // The arrow can never be picked up.
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        // Returns a stack of Items.f_41852_ instead of an arrow item.
        return new ItemStack(Items.f_41852_);
    }
}
