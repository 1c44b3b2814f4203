/*
 * A short-lived AzureLib-animated projectile that drags nearby living entities toward itself,
 * explodes with a sphere of particles when f_19797_ equals 10, and from then on shocks entities
 * around a Player shooter. Each m_8119_ call triggers the "decoy" animation, applies the pull,
 * writes its own motion to Vec3.f_82478_ and only then hands off to the superclass update. Direct
 * entity hits go through m_5790_, which acts only for a LivingEntity shooter once f_19797_ is
 * above 15. Only superclass state is written to NBT, and tryPickup returns false.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.Objects;

import mod.azure.azurelib.animatable.GeoEntity;
import mod.azure.azurelib.core.animatable.instance.AnimatableInstanceCache;
import mod.azure.azurelib.core.animation.AnimatableManager;
import mod.azure.azurelib.core.animation.AnimationController;
import mod.azure.azurelib.core.animation.RawAnimation;
import mod.azure.azurelib.core.object.PlayState;
import mod.azure.azurelib.util.AzureLibUtil;
import mod.azure.azurelib.util.RenderUtils;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.Explosion;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class AcceleratedDecoyEntity extends AbstractLegendsArrow implements GeoEntity, IIndestructibleEntity {
    /**
     * Set in m_5790_ to a living entity that took damage and is not the shooter.
     */
    private Entity targetEntity;
    /**
     * Starts at 1.0 and is only read, through getOpacity.
     */
    private float opacity = 1.0f;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Held only for getTarget and setTarget; the m_8119_ damage pass picks its victims by range,
     * not from this field.
     */
    private LivingEntity target;

    public AcceleratedDecoyEntity(EntityType<? extends AcceleratedDecoyEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    public AcceleratedDecoyEntity(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.ACCELERATED_DECOY.get(), x, y, z, shooter, level);
        // Both shooter constructors call m_20242_(true); the EntityType constructor does not, so
        // an instance built that way keeps the superclass default.
        m_20242_(true);
    }

    public AcceleratedDecoyEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.ACCELERATED_DECOY.get(), shooter, level);
        m_20242_(true);
        // This base damage is the amount used both by the area shock in m_8119_ and by direct hits
        // in m_5790_.
        setBaseDamage(damage);
    }

    /**
     * Converts the three angles from degrees to radians; pZ is added to pX only for the vertical
     * component, and pShooter is not read. The direction, pVelocity and pInaccuracy go straight to
     * m_6686_.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float)Math.PI / 180F)) * Mth.m_14089_(pX * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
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

    public LivingEntity getTarget() {
        return target;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;
    }


    /*
        AzureLib animations
    */

    private final AnimatableInstanceCache cache = AzureLibUtil.createInstanceCache(this);
    /**
     * Registered under the name "start", which m_8119_ passes to triggerAnim; the predicate always
     * returns CONTINUE, so only triggered animations drive it. Of the three triggerable
     * animations, only "decoy" is triggered in this class.
     */
    public final AnimationController<AcceleratedDecoyEntity> controller = new AnimationController<>(this, "start", event -> PlayState.CONTINUE)
            .triggerableAnim("loop", RawAnimation.begin().thenPlay("loop"))
            .triggerableAnim("attack", RawAnimation.begin().thenPlay("attack"))
            .triggerableAnim("decoy", RawAnimation.begin().thenPlay("decoy"));

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllerRegistrar) {
        controllerRegistrar.add(controller);
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return cache;
    }

    /**
     * Ignores its argument and returns RenderUtils.getCurrentTick().
     */
    public double getTick(Object entity) {
        return RenderUtils.getCurrentTick();
    }

    public float getOpacity() {
        return opacity;
    }

    @Override
    public void m_8119_() {
        // Triggered on every call, not only the first.
        triggerAnim("start", "decoy");

        // m_146870_ runs at f_19797_ 15 and later, but the rest of this method still runs for that
        // call, including super.m_8119_().
        if (this.f_19797_ >= 15) this.m_146870_();

        Entity shooter = this.m_37282_();

        // Runs when f_19797_ equals exactly 10 and only while f_19853_.f_46443_ is false. With no
        // shooter, the projectile itself becomes the explosion's source entity. The
        // disableAbilityGrief game rule chooses NONE, leaving blocks intact, or BREAK.
        if (this.f_19797_ == 10 && !this.f_19853_.f_46443_) {
            spawnParticles();
            float explosionPower = 1.5F;
            this.f_19853_.m_46511_(
                            Objects.requireNonNullElse(shooter, this),
                            this.m_20185_(),
                            this.m_20186_(),
                            this.m_20189_(),
                            explosionPower,
                            LegendsGameRules.isEnabled(this.f_19853_, LegendsGameRules.disableAbilityGrief)
                                    ? Explosion.BlockInteraction.NONE
                                    : Explosion.BlockInteraction.BREAK);
        }

        // Runs on every call from the start, so entities are drawn in both before and after the
        // blast.
        pullEntitiesTowardsCenter();

        // Motion is overwritten before super.m_8119_() runs, so the superclass update starts from
        // Vec3.f_82478_ on each call, whatever launch velocity was set.
        this.m_20256_(Vec3.f_82478_);

        // The same 9-block inflation as pullEntitiesTowardsCenter, so the pull area and the shock
        // area match.
        float range = 9.0f;
        // Area damage needs a Player shooter and starts at the explosion count; with any other
        // shooter only the pull and blast apply. Candidates exclude the owner, anything
        // owner.m_7307_ accepts, ArmorStands whose m_31677_ is true, and entities whose level has
        // f_46443_ set.
        if (this.m_37282_() != null && this.m_37282_() instanceof Player owner && this.f_19797_ >= 10) {
            for (LivingEntity living : this.m_37282_().f_19853_.m_45976_(LivingEntity.class, this.m_142469_().m_82400_(range))) {
                if (living != owner && !owner.m_7307_(living) && !(living instanceof ArmorStand && ((ArmorStand) living).m_31677_()) && !living.f_19853_.f_46443_) {
                    // Effects are added only when m_6469_ reports that the damage landed:
                    // STAGGERED plus three MobEffects, each for 40 with the amplifier given last.
                    if (living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, owner, 100, false, true), (float) getBaseDamage())) {

                        LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                        LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 5);
                        LegendsAbilities.addEffect(living, MobEffects.f_19610_, 40, 1);

                    }
                    // Called for each eligible entity whether or not the damage landed; the list
                    // was fetched before the loop, so later entities in range are still processed
                    // in this call.
                    this.m_146870_();
                }
            }
        }

        super.m_8119_();
    }


    /**
     * Uses 36 by 36 angle pairs, with i and j from 0 to 350 in steps of 10, as spherical
     * coordinates on a shell of radius 8 around the projectile. It sends one LIGHTNING and one
     * ParticleTypes.f_123759_ particle at each pair, 2592 sends in all. For i = 90 and j = 0 the
     * offset is (8, 0, 0); for i = 0 every j gives (0, 0, 8). The ServerLevel cast depends on the
     * f_46443_ check.
     */
    private void spawnParticles() {
        if (!this.f_19853_.f_46443_) {
            for (int i = 0; i < 360; i += 10) {
                for (int j = 0; j < 360; j += 10) {
                    double xOffset = 8 * Math.sin(Math.toRadians(i)) * Math.cos(Math.toRadians(j));
                    double yOffset = 8 * Math.sin(Math.toRadians(i)) * Math.sin(Math.toRadians(j));
                    double zOffset = 8 * Math.cos(Math.toRadians(i));

                    ((ServerLevel) this.f_19853_).m_8767_(LegendsParticles.LIGHTNING.get(), this.m_20185_() + xOffset, this.m_20186_() + yOffset, this.m_20189_() + zOffset, 1, 0, 0, 0, 0.1);
                    ((ServerLevel) this.f_19853_).m_8767_(ParticleTypes.f_123759_, this.m_20185_() + xOffset, this.m_20186_() + yOffset, this.m_20189_() + zOffset, 1, 0, 0, 0, 0.1);
                }
            }
        }
    }

    /**
     * Adds 0.15 times the m_82541_ result of (bombPos minus entity position) to each entity's
     * motion, and repeated calls keep adding to it. An entity at the projectile's height gets no
     * vertical push. The shooter is left alone, as are TamableAnimals whose m_21830_ is true for
     * the shooter. Unlike the damage pass, every ArmorStand is skipped here, not only those with
     * m_31677_ set.
     */
    private void pullEntitiesTowardsCenter() {
        int range = 9;
        Vec3 bombPos = this.m_20182_();
        for (LivingEntity living : this.f_19853_.m_45976_(LivingEntity.class,
                this.m_142469_().m_82400_(range))) {
            if (living != this.m_37282_() && !(living instanceof ArmorStand)) {
                if (!(living instanceof TamableAnimal && ((TamableAnimal) living).m_21830_((LivingEntity) this.m_37282_()))) {
                    Vec3 direction = bombPos.m_82546_(living.m_20182_()).m_82541_();
                    living.m_20256_(living.m_20184_().m_82549_(direction.m_82490_(0.15)));
                }
            }
        }
    }


    /**
     * Acts only for a LivingEntity shooter and only once f_19797_ is above 15; earlier hits are
     * ignored entirely, with no sound. A hit entity of type EntityType.f_20566_ makes the method
     * return after the damage, skipping the sound. A successful hit on a living entity other than
     * the shooter is recorded in targetEntity before the enchantment hooks and doPostHurtEffects
     * run. The sound plays even when m_6469_ returns false.
     */
    @Override
    protected void m_5790_(@NotNull EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        Entity shooter = m_37282_();

        if (shooter instanceof LivingEntity livingEntity && this.f_19797_ > 15) {
            DamageSource damageSource = SuperHeroesDamageSource.web(this.m_9236_(), this, shooter == null ? this : shooter, 100, true, false);
            SoundEvent hitSound = SoundEvents.f_12323_;

            if (hitEntity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (hitEntity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (hitEntity instanceof LivingEntity && shooter != null) {
                    if (hitEntity != shooter && !hitEntity.f_19853_.f_46443_) this.targetEntity = hitEntity;
                }

                if (hitEntity instanceof LivingEntity hitLiving) {
                    EnchantmentHelper.m_44823_(hitLiving, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, hitLiving);
                    this.doPostHurtEffects(hitLiving);
                }
            }

            this.m_5496_(hitSound, 0.6F, 1.0F);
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

    /**
     * Only superclass data is saved: targetEntity, target, opacity and the rotation counters
     * return to their initial values after a reload.
     */
    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.WEB;
    }

    /**
     * Always reports false to the superclass pickup logic; getPickupItem returns a stack of
     * Items.f_41852_.
     */
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
