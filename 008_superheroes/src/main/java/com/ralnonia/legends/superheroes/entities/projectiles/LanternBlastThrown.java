/*
 * Runs a self-propelled energy bolt fired by a LivingEntity. On each m_8119_ it records
 * flightSpeed from the first usable motion and lets the parent class advance the entity. It then
 * either steers toward homingTarget through getHomingMovement or holds the motion at flightSpeed.
 * lockOnto must be called before launch for homing to happen. findHitEntity falls back to that
 * target when the parent search finds nothing, and m_5790_ applies willpower damage filtered by
 * canDamage. homingTarget, homingStrength and flightSpeed are the shared state that m_7380_ and
 * m_7378_ carry through saves.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.mobs.HalCorpsEntity;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class LanternBlastThrown extends AbstractLegendsArrow
{
    private boolean returning;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    private UUID homingTarget;
    private float homingStrength;
    /**
     * Speed the bolt is held to once known; 0 means not yet captured, and either m_8119_ or
     * getHomingMovement fills it in.
     */
    private double flightSpeed;
    public int clientSideReturnTickCount;
    public LanternBlastThrown(EntityType<? extends LanternBlastThrown> type, Level worldIn)
    {
        super(type, worldIn);
    }

    public LanternBlastThrown(Level level, LivingEntity shooter, double x, double y, double z)
    {
        super(SuperHeroesEntities.LANTERN_BLAST.get(), x, y, z, shooter, level);
        this.m_20242_(true);
    }

    public LanternBlastThrown(Level level, LivingEntity shooter, double damage)
    {
        super(SuperHeroesEntities.LANTERN_BLAST.get(), shooter, level);
        this.m_20242_(true);
        // Damage is bounded by 0.0 and 25 here and again in m_5790_, so a caller value of 40 ends
        // up as 25.
        this.setBaseDamage(Mth.m_14008_(damage, 0.0, 25));
    }

    @NotNull
    protected ItemStack getPickupItem()
    {
        return new ItemStack(Items.f_41852_);
    }

    @Override
    public boolean m_6087_()
    {
        return false;
    }

    public int getRotateTicks()
    {
        return rotateTicks;
    }

    public int getPrevRotateTicks()
    {
        return prevRotateTicks;
    }

    public int getRotOffset()
    {
        return rotOffset;
    }

    @Override
    public void m_8119_()
    {
        Vec3 incomingMovement = this.m_20184_();
        // Captured before super.m_8119_ runs, so the value reflects the motion given at launch;
        // later ticks skip this once flightSpeed is positive.
        if(flightSpeed <= 0.0 && incomingMovement.m_82556_() > 1.0E-6)
            flightSpeed = incomingMovement.m_82553_();
        super.m_8119_();

        // Stops once m_213877_ reports true after the parent step, so no steering or lifetime
        // checks run afterwards.
        if(this.m_213877_()) return;

        Vec3 current = this.m_20184_();

        // Home in on the locked target during the first 45 ticks
        if(!this.m_9236_().f_46443_ && homingTarget != null && this.f_19797_ < 45
                && this.m_9236_() instanceof ServerLevel sl && sl.m_8791_(homingTarget) instanceof LivingEntity target && target.m_6084_())
        {
            // Homing needs the server side, a UUID set by lockOnto, f_19797_ below 45 and a target
            // that m_8791_ resolves to a LivingEntity passing m_6084_; any failure drops to the
            // branch that only keeps the motion at flightSpeed.
            this.m_20256_(this.getHomingMovement(current, target));
        }
        else if(flightSpeed > 0.0 && current.m_82556_() > 1.0E-6)
            this.m_20256_(current.m_82541_().m_82490_(flightSpeed));

        // Two limits end the bolt: f_19797_ above 100, or any positive inGroundTime, so it never
        // rests in a block.
        if(this.f_19797_ > 100) this.m_146870_();
        if (inGroundTime > 0) this.m_146870_();
    }

    private Vec3 getHomingMovement(Vec3 current, LivingEntity target)
    {
        // Prefers the captured flightSpeed; if there is none, it uses the current motion length
        // but never less than 0.8, and stores it so later ticks keep that speed.
        double speed = flightSpeed > 0.0 ? flightSpeed : Math.max(0.8, current.m_82553_());
        this.flightSpeed = speed;
        Vec3 targetCenter = target.m_20191_().m_82399_();
        double distance = this.m_20182_().m_82554_(targetCenter);
        // Lead time is distance over speed, held between 0.0 and 6.0; for example, distance 4 at
        // speed 2 gives 2, and the target's motion is projected 2 × 0.75 = 1.5 times ahead.
        double leadTicks = Mth.m_14008_(distance / Math.max(0.01, speed), 0.0, 6.0);
        Vec3 intercept = targetCenter.m_82549_(target.m_20184_().m_82490_(leadTicks * 0.75));
        Vec3 desired = intercept.m_82546_(this.m_20182_());
        // A zero-length aim vector gives no direction to steer toward, so the current motion is
        // kept.
        if(desired.m_82556_() <= 1.0E-6) return current;

        Vec3 desiredDirection = desired.m_82541_();
        // Close in, the bolt turns straight at the intercept: at speed 2 the cutoff is max(1.5,
        // 2.7) = 2.7. It also does so when there is no current motion to blend.
        if(distance <= Math.max(1.5, speed * 1.35) || current.m_82556_() <= 1.0E-6)
            return desiredDirection.m_82490_(speed);

        Vec3 currentDirection = current.m_82541_();
        // Blends the two directions with factors 1 − homingStrength and homingStrength, so a
        // strength of 0.35 keeps 0.65 of the old heading each tick.
        Vec3 steeredDirection = currentDirection.m_82490_(1.0 - this.homingStrength)
                .m_82549_(desiredDirection.m_82490_(this.homingStrength));
        // Opposite headings can cancel out, in which case the desired direction is taken as is.
        if(steeredDirection.m_82556_() <= 1.0E-6) steeredDirection = desiredDirection;
        return steeredDirection.m_82541_().m_82490_(speed);
    }

    public LanternBlastThrown lockOnto(LivingEntity target, float strength)
    {
        if(target != null)
        {
            this.homingTarget = target.m_20148_();
            // Strength is bounded to 0.0–0.35. A null target leaves earlier homing state
            // untouched, and the call still returns this for chaining.
            this.homingStrength = Mth.m_14036_(strength, 0.0f, 0.35f);
        }
        return this;
    }

    @Nullable
    @Override
    protected EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec)
    {
        if(this.returning) return null;

        EntityHitResult normalHit = super.findHitEntity(pStartVec, pEndVec);
        // The homing fallback runs only on the server and only when the parent search found
        // nothing.
        if(normalHit != null || this.homingTarget == null || !(this.m_9236_() instanceof ServerLevel sl)) return normalHit;
        if(!(sl.m_8791_(this.homingTarget) instanceof LivingEntity target) || !target.m_6084_()) return null;

        Entity owner = this.m_19749_();
        // The fallback applies the same canDamage rules as m_5790_ and needs a LivingEntity owner.
        if(!(owner instanceof LivingEntity livingEntity) || !canDamage(livingEntity, target)) return null;

        var targetBounds = target.m_20191_().m_82400_(0.4);
        // A start point already inside the widened box counts as the hit point; otherwise the
        // segment from pStartVec to pEndVec must cross the box, or there is no hit.
        var hitPosition = targetBounds.m_82390_(pStartVec) ? pStartVec : targetBounds.m_82371_(pStartVec, pEndVec).orElse(null);
        return hitPosition == null ? null : new EntityHitResult(target, hitPosition);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy)
    {
        // Builds the direction from pX and pY in degrees, with pZ added to pX only for the
        // vertical part, then passes it with pVelocity and pInaccuracy to m_6686_.
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_5790_(EntityHitResult pResult)
    {
        // Entity hits are resolved on the server only.
        if(this.m_9236_().f_46443_) return;

        Entity target = pResult.m_82443_();
        Entity shooter = this.m_19749_();

        if(shooter instanceof LivingEntity livingEntity)
        {
            // A HalCorpsEntity shooter, or a target rejected by canDamage, returns before any
            // sound or m_146870_, leaving the bolt in flight.
            if(shooter instanceof HalCorpsEntity) return;
            if(!canDamage(livingEntity, target)) return;

            DamageSource damageSource = SuperHeroesDamageSource.willpower(livingEntity.m_9236_(), this, livingEntity, 40, true, false);
            SoundEvent firstSound = SoundEvents.f_12323_, secondSound = LegendsSounds.HEAT_VISION_END;

            // Damage entity
            if(target.m_6469_(damageSource, (float) Mth.m_14008_(this.getBaseDamage(), 0.0, 25)))
            {
                // For this entity type the method returns right after damage, skipping the sounds
                // and m_146870_.
                if(target.m_6095_() == EntityType.f_20566_) return;
                if(target instanceof LivingEntity mob)
                {
                    if(shooter instanceof LivingEntity)
                    {
                        EnchantmentHelper.m_44823_(mob, shooter);
                        EnchantmentHelper.m_44896_((LivingEntity) shooter, mob);
                    }
                    this.doPostHurtEffects(mob);
                }
            }
            // Sounds and m_146870_ follow whether or not m_6469_ accepted the damage.
            this.m_5496_(firstSound, 0.8F, 1.0F);
            this.m_5496_(secondSound, 1.0F, 1.0F);
            this.m_146870_();
        }
    }

    private boolean canDamage(LivingEntity owner, Entity target)
    {
        // Rejects the owner itself, anything m_7307_ reports for the owner, any HalCorpsEntity,
        // armor stands with m_31677_ true, and any TamableAnimal whose m_269323_ is the owner.
        return target != owner && !owner.m_7307_(target) && !(target instanceof HalCorpsEntity)
                && !(target instanceof ArmorStand stand && stand.m_31677_())
                && !(target instanceof TamableAnimal tame && tame.m_269323_() == owner);
    }


    @Override
    protected boolean tryPickup(Player pPlayer) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent()
    {
        return LegendsSounds.HEAT_VISION_END;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound)
    {
        // The argument is ignored, so the bolt always uses the sound from
        // getDefaultHitGroundSoundEvent.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_7378_(CompoundTag pCompound)
    {
        super.m_7378_(pCompound);
        if(pCompound.m_128403_("HomingTarget"))
            this.homingTarget = pCompound.m_128342_("HomingTarget");
        // HomingTarget is read only when m_128403_ finds it, matching m_7380_, which writes it
        // only when it is non-null.
        this.homingStrength = pCompound.m_128457_("HomingStrength");
        this.flightSpeed = pCompound.m_128459_("FlightSpeed");
    }

    @Override
    public void m_7380_(CompoundTag pCompound)
    {
        super.m_7380_(pCompound);

        if(this.homingTarget != null) pCompound.m_128362_("HomingTarget", this.homingTarget);
        pCompound.m_128350_("HomingStrength", this.homingStrength);
        pCompound.m_128347_("FlightSpeed", this.flightSpeed);
    }

    @Override
    public void tickDespawn()
    {
        // With pickup set to ALLOWED, the parent despawn step is skipped entirely.
        if(this.pickup != Pickup.ALLOWED)
            super.tickDespawn();
    }
}
