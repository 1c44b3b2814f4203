/*
 * Spawns a dagger that first hovers near the owner's main hand and then flies out. While f_19797_
 * is at most HOLD_TICKS, m_8119_ pins it at getHandBase plus the offsets from withFormation. On
 * tick HOLD_TICKS it launches along the owner's look direction, turned by yawOffsetDeg through
 * rotateYaw, at LAUNCH_SPEED. Afterwards it can steer toward the entity given to lockOnto, and
 * with a Player owner it scans nearby living entities each tick for willpower damage and bleeding.
 * Block hits press or toggle one nearby lever or button, and dispatcher gets spawn or loop calls
 * depending on f_19797_.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.entities.LanternDaggerEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class LanternDaggerEntity extends AbstractLegendsArrow
{
    /**
     * Last f_19797_ value of the hold phase; the launch happens on this tick, and homing starts
     * only after it.
     */
    private static final int HOLD_TICKS = 9;
    /**
     * Launch speed, and also the minimum length of the homing aim vector.
     */
    private static final double LAUNCH_SPEED = 2.6D;

    /**
     * Face of the last block hit, set in m_8060_; while it is null, UP is used for the lever or
     * button use.
     */
    private Direction hitDirection;

    // Formation offsets (set before the first tick)
    private double sideOffset = 0.0;
    private double upOffset = 0.0;
    private double fwdOffset = 0.0;
    /**
     * Read only on the launch tick, while the position offsets are read on every hold tick, so
     * changes made during the hold still move the dagger.
     */
    private float yawOffsetDeg = 0.0f;
    private UUID homingTarget;
    /**
     * Bounded to 0.0–0.30 by lockOnto and passed to m_165921_ during homing.
     */
    private float homingStrength;

    /** Sets the hold position offsets and the yaw spread of the launch direction. */
    public LanternDaggerEntity withFormation(double side, double up, double forward, float yawSpreadDeg)
    {
        this.sideOffset = side;
        this.upOffset = up;
        this.fwdOffset = forward;
        this.yawOffsetDeg = yawSpreadDeg;
        return this;
    }

    public LanternDaggerEntity lockOnto(LivingEntity target, float strength)
    {
        if(target != null)
        {
            this.homingTarget = target.m_20148_();
            // A null target leaves previous homing state unchanged and still returns this for
            // chaining.
            this.homingStrength = Mth.m_14036_(strength, 0.0f, 0.30f);
        }
        return this;
    }


    public LanternDaggerEntity(EntityType<? extends LanternDaggerEntity> type, Level worldIn)
    {
        super(type, worldIn);
        // Both constructors create the dispatcher, since the field is final.
        this.dispatcher = new LanternDaggerEntityDispatcher(this);
    }

    public LanternDaggerEntity(Level level, LivingEntity shooter, double damage)
    {
        super(SuperHeroesEntities.LANTERN_DAGGER.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new LanternDaggerEntityDispatcher(this);
    }

    @Override
    public void m_8119_()
    {

        // Past 100 m_146870_ is called, but the rest of this tick still runs.
        if (this.f_19797_ > 100){
            this.m_146870_();
        }

        // The dispatcher gets spawn for f_19797_ 0–9 and loop from 10 on, exactly one call per
        // tick.
        if(this.f_19797_ < 10) this.dispatcher.spawn();
        if(this.f_19797_ >= 10) this.dispatcher.loop();
        // Without a living owner the launch block below never fires, so the launch sounds are
        // played here instead, on the same tick.
        if(this.f_19797_ == HOLD_TICKS && !(this.m_19749_() instanceof LivingEntity))
        {
            this.m_5496_(SuperHeroesSounds.LANTERN_BLAST, 2.5F, 1.0F);
            this.m_5496_(LegendsSounds.WOOSH, 2.5F, 1.0F);
        }

        // Homing runs on the server for f_19797_ 10 through 44, when lockOnto set a UUID that
        // still resolves to a living target.
        if(!this.m_9236_().f_46443_ && this.f_19797_ > HOLD_TICKS && this.f_19797_ < 45
                && this.homingTarget != null && this.m_9236_() instanceof ServerLevel sl
                && sl.m_8791_(this.homingTarget) instanceof LivingEntity target && target.m_6084_())
        {
            Vec3 current = this.m_20184_();
            // Aims at the centre of the target's box, with a length of at least LAUNCH_SPEED, so
            // steering never aims below the launch speed.
            Vec3 desired = target.m_20191_().m_82399_().m_82546_(this.m_20182_()).m_82541_()
                    .m_82490_(Math.max(LAUNCH_SPEED, current.m_82553_()));
            this.m_20256_(current.m_165921_(desired, this.homingStrength));
        }

        if(this.f_19797_ <= HOLD_TICKS)
        {
            // HOLD phase: pin the dagger at its offset hand position, zero velocity.
            this.m_20334_(0.0, 0.0, 0.0);
            if(this.m_19749_() instanceof LivingEntity owner)
            {
                // Recomputed on every hold tick, so the dagger follows the owner as it moves or
                // turns.
                Vec3 base = getHandBase(owner);
                float yawRad = owner.m_146908_() * ((float) Math.PI / 180F);
                Vec3 forward = owner.m_20154_().m_82541_();
                // The right vector comes from yaw alone with y set to 0, so sideOffset is always
                // horizontal, while fwdOffset follows the full look direction and upOffset is
                // added straight to y.
                Vec3 right = new Vec3(-Mth.m_14089_(yawRad), 0.0, Mth.m_14031_(yawRad)).m_82541_();
                Vec3 pos = base.m_82549_(right.m_82490_(sideOffset)).m_82549_(forward.m_82490_(fwdOffset))
                        .m_82520_(0.0, upOffset, 0.0);
                this.m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
            }
            if(this.f_19797_ == HOLD_TICKS && this.m_19749_() instanceof LivingEntity owner)
            {
                this.m_5496_(SuperHeroesSounds.LANTERN_BLAST, 2.5F, 1.0F);
                this.m_5496_(LegendsSounds.WOOSH, 2.5F, 1.0F);
                // The launch direction is the owner's look direction turned by yawOffsetDeg; for
                // example, a spread of 90 turns (1, 0, 0) into about (0, 0, 1).
                Vec3 dir = rotateYaw(owner.m_20154_().m_82541_(), yawOffsetDeg);
                this.m_20256_(dir.m_82490_(LAUNCH_SPEED));
            }
            // The hold phase calls super.m_6075_ instead of super.m_8119_ and returns, so neither
            // the proximity check below nor the parent m_8119_ runs before launch.
            super.m_6075_();
            return;
        }

        // FLIGHT phase: hit detection within 1.5 blocks of the dagger.
        final float maxDistance = 1.50F;
        // Proximity damage needs a Player owner and an inGroundTime of 0; with other owners only
        // m_5790_ deals damage.
        if(this.m_19749_() != null && this.m_19749_() instanceof Player owner && inGroundTime == 0)
        {
            // Scans the dagger's box grown by maxDistance; every entity that passes the filters is
            // hit, so several can be damaged in one tick.
            for(LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(maxDistance)))
            {
                // Skips entities without a clear path from the dagger, the owner, entities m_7307_
                // reports for the owner, HalCorpsEntity, and armor stands with m_31677_ true.
                if(!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if(living == owner) continue;
                if(owner.m_7307_(living)) continue;
                if(living instanceof HalCorpsEntity) continue;
                if(living instanceof ArmorStand stand && stand.m_31677_()) continue;

                if(living.m_6469_(SuperHeroesDamageSource.willpower(living.m_9236_(), living, owner, 40, true, false), (float) this.getBaseDamage()))
                {
                    LegendsSounds.playSoundAtEntity(living, SuperHeroesSounds.LANTERN_HIT, 0.4f,1F);
                    LegendsSounds.playSoundAtEntity(living, LegendsSounds.SLASH, 5f,1F);
                    // Bleeding of 40 is applied only on the server and only to entities that
                    // EntityHelper reports as having blood.
                    if(!living.m_9236_().f_46443_ && EntityHelper.hasBlood(living))
                        EntityHelper.setBleeding(living, 40);
                }
                // Reached for every entity that passes the filters, even when m_6469_ rejected the
                // damage.
                this.m_146870_();
            }
        }
        super.m_8119_();
    }

    /** Base position near the owner's main hand. */
    private Vec3 getHandBase(LivingEntity owner)
    {
        // Offsets the eye position 0.55 along the look direction, 0.22 to the side chosen by
        // m_5737_ (negated when it is not RIGHT), and 0.33 downward.
        Vec3 eye = owner.m_146892_();
        float yawRad = owner.m_146908_() * ((float) Math.PI / 180F);
        Vec3 forward = owner.m_20154_().m_82541_();
        Vec3 right = new Vec3(-Mth.m_14089_(yawRad), 0.0, Mth.m_14031_(yawRad)).m_82541_();
        double baseFwd = 0.55, baseSide = owner.m_5737_() == HumanoidArm.RIGHT ? 0.22 : -0.22, baseDown = 0.33;
        return eye.m_82549_(forward.m_82490_(baseFwd)).m_82549_(right.m_82490_(baseSide)).m_82520_(0.0, -baseDown, 0.0);
    }

    private static Vec3 rotateYaw(Vec3 dir, float degrees)
    {
        // A zero spread returns dir unchanged, with no rotation.
        if(degrees == 0.0f) return dir;
        double rad = Math.toRadians(degrees);
        double cos = Math.cos(rad), sin = Math.sin(rad);
        // Rotates in the x–z plane only and keeps y: for dir (1, 0, 0) and 90 degrees, x = cos 90
        // ≈ 0 and z = sin 90 = 1.
        double x = dir.f_82479_ * cos - dir.f_82481_ * sin;
        double z = dir.f_82479_ * sin + dir.f_82481_ * cos;
        return new Vec3(x, dir.f_82480_, z).m_82541_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult)
    {
        Entity target = pResult.m_82443_();
        Entity shooter = this.m_19749_();

        // A hit on the owner is ignored entirely, with no sound.
        if(this.m_19749_() instanceof LivingEntity owner && target == owner) return;

        if(shooter instanceof LivingEntity livingEntity)
        {
            DamageSource damageSource = SuperHeroesDamageSource.willpower(livingEntity.m_9236_(), target, livingEntity, 40, true, false);
            SoundEvent firstSound = LegendsSounds.ELECTRIC_IMPACT, secondSound = SoundEvents.f_12323_;

            // Damage entity
            if(target.m_6469_(damageSource, (float) this.getBaseDamage()))
            {
                // For this entity type the method returns before the sounds and without m_146870_.
                if(target.m_6095_() == EntityType.f_20566_) return;
                if(target instanceof LivingEntity mob)
                {
                    EnchantmentHelper.m_44823_(mob, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, mob);
                    // Only a damaged LivingEntity triggers m_146870_; other damaged entities and
                    // failed hits leave the dagger in flight, while the sounds below still play.
                    this.m_146870_();
                    this.doPostHurtEffects(mob);
                }
            }
            this.m_5496_(firstSound, 0.8F, 1.0F);
            this.m_5496_(secondSound, 1.0F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult)
    {
        super.m_8060_(pResult);
        // Stored after the parent handling, so the lever or button use below can pass the struck
        // face.
        this.hitDirection = pResult.m_82434_();

        if(!this.m_9236_().f_46443_)
        {
            // Trigger levers/buttons around the hit block so the dagger "presses" them.
            BlockPos center = pResult.m_82425_();
            // Scans the 27 positions from −1 to +1 on each axis around the hit block, with x
            // outermost; the first lever or button in that order is the only one used.
            for(int dx = -1; dx <= 1; dx++)
            {
                for(int dy = -1; dy <= 1; dy++)
                {
                    for(int dz = -1; dz <= 1; dz++)
                    {
                        BlockPos p = center.m_7918_(dx, dy, dz);
                        BlockState st = this.m_9236_().m_8055_(p);
                        Block b = st.m_60734_();
                        if(b instanceof LeverBlock || b instanceof ButtonBlock)
                        {
                            // Let the player owner use the block if there is one
                            boolean handled = false;
                            if(this.m_19749_() instanceof Player player)
                            {
                                // A Player owner is offered a normal block use, hitting the block
                                // centre on the struck face or on UP; success per m_19077_ skips
                                // the manual handling.
                                InteractionResult r = b.m_6227_(st, this.m_9236_(), p, player, InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(Vec3.m_82512_(p), this.hitDirection != null ? this.hitDirection : Direction.UP, p));
                                if(r.m_19077_()) handled = true;
                            }
                            if(!handled)
                            {
                                if(b instanceof LeverBlock)
                                {
                                    // Toggle lever
                                    BooleanProperty prop = LeverBlock.f_54622_;
                                    boolean powered = st.m_61143_(prop);
                                    BlockState newState = st.m_61124_(prop, !powered);
                                    // Uses flag 3 in m_7731_, then calls m_46672_ on the lever
                                    // position and on the neighbour in the attached direction.
                                    this.m_9236_().m_7731_(p, newState, 3);
                                    // Notify neighbors
                                    this.m_9236_().m_46672_(p, b);
                                    // FLOOR maps to DOWN, CEILING maps to UP, and a wall lever
                                    // maps to the m_122424_ of its f_54117_ value.
                                    Direction attached = switch (st.m_61143_(LeverBlock.f_53179_)) {
                                        case FLOOR -> Direction.DOWN;
                                        case CEILING -> Direction.UP;
                                        default -> st.m_61143_(LeverBlock.f_54117_).m_122424_();
                                    };
                                    this.m_9236_().m_46672_(p.m_121945_(attached), b);
                                }
                                else if(b instanceof ButtonBlock)
                                {
                                    // Press button briefly
                                    BooleanProperty prop = ButtonBlock.f_51045_;
                                    // An already pressed button is left alone, so no second
                                    // release is scheduled.
                                    if(!st.m_61143_(prop))
                                    {
                                        BlockState newState = st.m_61124_(prop, true);
                                        this.m_9236_().m_7731_(p, newState, 3);
                                        this.m_9236_().m_46672_(p, b);
                                        // Auto-release after a short delay
                                        int duration = 20; // ticks
                                        // m_186460_ schedules the block at p after 20 for the
                                        // release.
                                        this.m_9236_().m_186460_(p, b, duration);
                                    }
                                }
                            }
                            // Only handle one block per dagger
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy)
    {
        // Builds the direction from pX and pY in degrees, with pZ added to pX only for the
        // vertical part, then passes it with pVelocity and pInaccuracy to m_6686_.
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_8097_()
    {
        super.m_8097_();
    }

    /**
     * Only delegates to the parent; the formation offsets and homing fields are neither written
     * nor read here, so after a reload they hold their defaults.
     */
    @Override
    public void m_7380_(CompoundTag pCompound)
    {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound)
    {
        super.m_7378_(pCompound);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent()
    {
        return LegendsSounds.ELECTRIC_IMPACT;
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        // Returns false for every player, where LanternBlastThrown returns true.
        return false;
    }

    /**
     * Final and set in both constructors; m_8119_ calls spawn or loop on it every tick.
     */
    public final LanternDaggerEntityDispatcher dispatcher;

    @NotNull
    protected ItemStack getPickupItem()
    {
        return new ItemStack(Items.f_41852_);
    }
}
