/*
 * Holds itself in place and, while its owner is a Player, repeatedly damages and afflicts living
 * entities close to it. Each update first zeroes its motion and clears f_19812_, runs the
 * dispatcher's idle animation, pulls entities within 4 blocks toward its position, emits particles
 * on the server, and plays a sound; the superclass update runs last. Damage uses
 * LegendsDamageSource.water with the owner as attacker and getBaseDamage as the amount. At tick 25
 * of the counter f_19797_ it launches a SharkProjectileEntity from just above itself, and once the
 * counter passes 40 it calls m_146870_.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.WhirlpoolEntityDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class WhirlpoolEntity extends AbstractLegendsArrow implements IIndestructibleEntity {

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Created in both constructors around this entity, so it is never null; every update calls its
     * idle().
     */
    public final WhirlpoolEntityDispatcher dispatcher;

    public WhirlpoolEntity(EntityType<? extends WhirlpoolEntity> pEntityType, Level pLevel) {
        super(pEntityType, pLevel);
        dispatcher = new WhirlpoolEntityDispatcher(this);
    }

    /**
     * damage becomes the base damage dealt to each eligible nearby entity on every update, not
     * once per hit.
     */
    public WhirlpoolEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.WHIRLPOOL.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new WhirlpoolEntityDispatcher(this);
    }

    /**
     * Pickup item is Items.f_41852_, though tryPickup below refuses every player.
     */
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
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
        // Motion is cleared at the start of every update, before the superclass update runs at the
        // end, so any velocity from m_37251_ is wiped each time.
        this.m_20334_(0, 0, 0);
        this.f_19812_ = false;

        if (f_19797_ > 40) this.m_146870_();

        this.dispatcher.idle();

        if (f_19797_ <= 45) {
            pullEntitiesTowardsCenter();
        }

        // Particles go out only on a ServerLevel: three kinds, five each, from one point at 70% of
        // m_20206_ above m_20186_, with zero spread and speed 0.5.
        if (this.m_9236_() instanceof ServerLevel level) {
            level.m_8767_(
                    ParticleTypes.f_123769_,
                    this.m_20185_(),  // X position
                    this.m_20186_() + this.m_20206_() * 0.7F,  // Y position
                    this.m_20189_(),  // Z position
                    5,  // Number of particles
                    0.0, 0.0, 0.0,  // Spread
                    0.5  // Speed
            );
            level.m_8767_(
                    ParticleTypes.f_123759_,
                    this.m_20185_(),  // X position
                    this.m_20186_() + this.m_20206_() * 0.7F,  // Y position
                    this.m_20189_(),  // Z position
                    5,  // Number of particles
                    0.0, 0.0, 0.0,  // Spread
                    0.5  // Speed
            );
            level.m_8767_(
                    ParticleTypes.f_123772_,
                    this.m_20185_(),  // X position
                    this.m_20186_() + this.m_20206_() * 0.7F,  // Y position
                    this.m_20189_(),  // Z position
                    5,  // Number of particles
                    0.0, 0.0, 0.0,  // Spread
                    0.5  // Speed
            );
        }

        // Damage reach is 2 blocks around the bounding box, half the 4-block reach of the pull, so
        // an entity between 2 and 4 blocks away is pulled but not yet damaged.
        float range = 2f;
        // Both the shark spawn and the area damage need a Player owner; with any other owner, or
        // none, the entity only pulls, shows particles and plays its sound.
        if (this.m_19749_() instanceof Player owner) {
            // The counter equals 25 on a single update, so one shark is spawned, 1.0 above the
            // centre with damage 15.0, and the roar plays at volume 3.5.
            if (this.f_19797_ == 25) {
                SharkProjectileEntity projectile = new SharkProjectileEntity(this.m_9236_(), owner, 15.0);
                projectile.m_6034_(this.m_20185_(), this.m_20186_() + 1.0, this.m_20189_());
                m_5496_(SuperHeroesSounds.SHARK_ROAR, 3.5F, 1.0F);
                this.m_9236_().m_7967_(projectile);
            }

            // The search runs in the level of the owner from m_19749_(), not through this entity's
            // own m_9236_().
            for (LivingEntity livingEntity : this.m_19749_()
                    .m_9236_()
                    .m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                // Targets are skipped when hasClearPath fails, when they are the owner, when
                // owner.m_7307_ returns true for them, or when they are armor stands.
                if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) continue;
                if (livingEntity == owner
                    || owner.m_7307_(livingEntity)
                    || livingEntity instanceof ArmorStand)
                    continue;

                // Damage is tried on every update, so a target staying in range is struck again
                // each time; the two effects are added only when m_6469_ returns true and the
                // target's level has f_46443_ false.
                if (livingEntity.m_6469_(
                    LegendsDamageSource.water(livingEntity.m_9236_(), livingEntity, owner, 100, false, true),
                    (float) this.getBaseDamage()) && !livingEntity.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19597_, 20, 8);
                    LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 20, 10);
                }
            }
        }

        // The sound plays at this entity's position on every update, with a null first argument
        // and volume 0.5.
        this.m_9236_().m_6263_(null, this.m_20185_(), this.m_20186_(), this.m_20189_(), SoundEvents.f_11807_, this.m_5720_(), 0.5F, 1.0F);

        super.m_8119_();
    }

    /**
     * Adds to each eligible entity's motion a vector from it toward bombPos, passed through
     * m_82541_ and then m_82490_(0.2); calls on consecutive updates stack on the motion it already
     * has.
     */
    private void pullEntitiesTowardsCenter() {
        int range = 4;
        Vec3 bombPos = this.m_20182_();
        for (LivingEntity livingEntity : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
            if (!SuperHeroesEntityHelper.hasClearPath(this, livingEntity)) continue;
            // The owner and armor stands are never pulled, nor a TamableAnimal for which m_21830_
            // returns true when given the owner.
            if (livingEntity == this.m_19749_() || livingEntity instanceof ArmorStand) continue;
            if (livingEntity instanceof TamableAnimal tamable && tamable.m_21830_((LivingEntity) this.m_19749_())) continue;

            Vec3 direction = bombPos.m_82546_(livingEntity.m_20182_()).m_82541_();
            livingEntity.m_20256_(livingEntity.m_20184_().m_82549_(direction.m_82490_(0.2)));
        }
    }

    /**
     * Striking an entity does nothing and the superclass handling is not invoked; all damage comes
     * from the area loop in the update.
     */
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // Nothing needed for this
    }

    /**
     * Angles are in degrees and converted by π/180; pZ is added to pX only in the vertical
     * component, so it changes dirY alone, and the result goes with velocity and inaccuracy to
     * m_6686_.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_((double)dirX, (double)dirY, (double)dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SoundEvents.f_12287_;
    }

    /**
     * The requested sound is ignored; the default from getDefaultHitGroundSoundEvent is always set
     * instead.
     */
    @Override
    public void setSoundEvent(SoundEvent pSound) {
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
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
