/*
 * Runs a short-lived area projectile whose behaviour inside m_8119_ is keyed to the counter
 * f_19797_. Each call runs the animation dispatcher, then pullEntitiesTowardsCenter, then hands
 * Vec3.f_82478_ to m_20256_. On the non-client call where f_19797_ is exactly 10, it spawns a
 * particle shell and calls m_254849_. From 10 onward, if the owner is a Player, each eligible
 * living entity within 9 blocks gets a shock damage source through m_6469_ and four effects. Once
 * f_19797_ reaches 15 it calls m_146870_, and players cannot pick it up.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.AcceleratedPulsarEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.Objects;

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
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class AcceleratedPulsarEntity extends AbstractLegendsArrow implements IIndestructibleEntity {

    private float opacity = 1;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Built from this entity in both constructors; loop() runs first in every m_8119_ call, before
     * any of the timing checks.
     */
    public final AcceleratedPulsarEntityDispatcher dispatcher;
    private LivingEntity target;

    public AcceleratedPulsarEntity(EntityType<? extends AcceleratedPulsarEntity> type, Level worldIn) {
        super(type, worldIn);
        dispatcher = new AcceleratedPulsarEntityDispatcher(this);
    }


    /**
     * The damage given here becomes the base damage for both the area hit in m_8119_ and the
     * direct hit in m_5790_.
     */
    public AcceleratedPulsarEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.ACCELERATED_PULSAR.get(), shooter, level);
        m_20242_(true);
        setBaseDamage(damage);
        dispatcher = new AcceleratedPulsarEntityDispatcher(this);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Each angle is in degrees and is multiplied by PI/180 before use; dirY sums pX and pZ
        // first. The three components then go to m_6686_ together with pVelocity and pInaccuracy.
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

    public float getOpacity() {
        return opacity;
    }

    @Override
    public void m_8119_() {
        dispatcher.loop();

        // Calling m_146870_ does not end this call: the f_19797_ == 10 check, the pull, the area
        // hit and super.m_8119_ below still run.
        if (f_19797_ >= 15)
            m_146870_();

        Entity entity = m_19749_();

        // Fires only on the call where f_19797_ equals exactly 10, and only where f_46443_ is
        // false.
        if (f_19797_ == 10 && !this.m_9236_().f_46443_) {
            this.spawnParticles();
            float explosionPower = 1.5F;

            // Power is 1.5; ExplosionInteraction is NONE when disableAbilityGrief is enabled for
            // this level, and BLOCK otherwise.
            this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionPower, LegendsGameRules.isEnabled(m_9236_(), LegendsGameRules.disableAbilityGrief) ? Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
        }

        // Runs on every call and on both sides, since there is no f_46443_ check, and always
        // before m_20256_ is handed Vec3.f_82478_.
        pullEntitiesTowardsCenter();
        this.m_20256_(Vec3.f_82478_);

        float range = 9f;
        if (m_19749_() != null) {
            // The area hit needs a Player owner and starts on the same call as the blast; a
            // non-player or missing owner skips it.
            if (m_19749_() instanceof Player owner && f_19797_ >= 10) {
                for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        if (living != owner && !owner.m_7307_(living) && (!(living instanceof ArmorStand armorStand) || !armorStand.m_31677_()) && !living.m_9236_().f_46443_) {
                            // Shock source with the owner as attacker; the effects below apply
                            // only when m_6469_ returns true.
                            if (living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, owner, 100, false, true), (float) getBaseDamage())) {
                                // All four effects last 40 units; amplifiers are 1 for STAGGERED,
                                // 10 for f_19597_, 5 for f_19613_ and 1 for f_19610_.
                                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                                LegendsAbilities.addEffect(living, MobEffects.f_19613_, 40, 5);
                                LegendsAbilities.addEffect(living, MobEffects.f_19610_, 40, 1);

                                if (MasteryUtil.getPlayerCharacterPerks(owner).contains(RegisterSuperheroesPerks.DECOY_VULNERABILITY.get())) {
                                    LegendsAbilities.addEffect(living, LegendsAbilities.VULNERABLE.get(), 40, 15);
                                }
                            }
                            // Called for each entity that passes the filters, whether or not
                            // m_6469_ succeeded. The loop does not break, so every eligible entity
                            // in range is processed on this call.
                            this.m_146870_();
                        }
                    }
                }
            }
        }

        super.m_8119_();
    }

    /**
     * Places particles on a sphere of radius 8: i sweeps the polar angle and j the azimuth, each
     * in 10-degree steps from 0 to 350. That gives 36 × 36 = 1296 points, with two m_8767_ calls
     * at each. For i = 90, j = 0 the offset is (8, 0, 0); for i = 0 all 36 values of j land on (0,
     * 0, 8).
     */
    private void spawnParticles() {
        if (!this.m_9236_().f_46443_) {
            for (int i = 0; i < 360; i += 10) {
                for (int j = 0; j < 360; j += 10) {
                    double xOffset = 8 * Math.sin(Math.toRadians(i)) * Math.cos(Math.toRadians(j));
                    double yOffset = 8 * Math.sin(Math.toRadians(i)) * Math.sin(Math.toRadians(j));
                    double zOffset = 8 * Math.cos(Math.toRadians(i));
                    ((ServerLevel) this.m_9236_()).m_8767_(LegendsParticles.LIGHTNING.get(), this.m_20185_() + xOffset, this.m_20186_() + yOffset, this.m_20189_() + zOffset, 1, 0, 0, 0, 0.1);
                    ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123759_, this.m_20185_() + xOffset, this.m_20186_() + yOffset, this.m_20189_() + zOffset, 1, 0, 0, 0, 0.1);
                }
            }
        }
    }


    /**
     * Uses the same 9-block inflated box as the area hit. Unlike that loop, it skips every
     * ArmorStand, not just those with m_31677_ true. It also skips TamableAnimals whose m_21830_
     * is true for the owner. Each remaining entity gets the scaled (0.15) result added to its
     * m_20184_ and stored through m_20256_.
     */
    private void pullEntitiesTowardsCenter() {
        int range = 9;

        Vec3 bombPos = this.m_20182_();

        for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
            if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                if (living != this.m_19749_() && !(living instanceof ArmorStand)) {
                    if (!(living instanceof TamableAnimal pet) || !pet.m_21830_((LivingEntity) this.m_19749_())) {
                        Vec3 direction = bombPos.m_82546_(living.m_20182_()).m_82541_();
                        living.m_20256_(living.m_20184_().m_82549_(direction.m_82490_(0.15)));
                    }
                }
            }
        }
    }

    /**
     * Acts only when the shooter is a LivingEntity and f_19797_ is above 15. A successful m_6469_
     * on an entity of type f_20566_ returns at once, without the sound. A successful one on a
     * LivingEntity runs both EnchantmentHelper calls and doPostHurtEffects. In every other case
     * f_12323_ plays at volume 0.6, pitch 1, including when m_6469_ returns false.
     */
    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity entity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        if (shooter instanceof LivingEntity && this.f_19797_ > 15) {
            DamageSource damageSource = SuperHeroesDamageSource.web(this.m_9236_(), this, shooter == null ? this : shooter, 100, true, false);
            SoundEvent soundEvent = SoundEvents.f_12323_;
            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                if (entity instanceof LivingEntity) {
                    LivingEntity livingTarget = (LivingEntity)entity;

                    EnchantmentHelper.m_44823_(livingTarget, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, livingTarget);
                    this.doPostHurtEffects(livingTarget);
                }
            }

            this.m_5496_(soundEvent, 0.6F, 1F);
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
     * None of this class's own fields are written here or read back in m_7378_, so after a reload
     * they hold their initial values and target is null.
     */
    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
       return SuperHeroesSounds.web(this);
    }

    /**
     * Returns false for every player; getPickupItem yields a stack of Items.f_41852_.
     */
    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
