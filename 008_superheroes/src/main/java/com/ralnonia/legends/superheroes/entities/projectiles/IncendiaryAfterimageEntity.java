/*
 * Implements a stationary fire blast that lasts until its f_19797_ count reaches 15. On every
 * m_8119_ pass it runs the dispatcher loop, pulls nearby living entities toward itself and sets
 * its own motion to Vec3.f_82478_. On the pass where the count is 10, the server draws a particle
 * sphere and calls m_254849_ with power 1.5. From count 10 on, a 9-block sweep damages, ignites,
 * staggers and slows each qualifying entity it finds, and then ends the blast. target is only
 * stored and returned by its accessor pair.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.core.LegendsGameRules;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.IncendiaryAfterimageDispatcher;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import java.util.Objects;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundAddEntityPacket;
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
import net.minecraftforge.network.NetworkHooks;

import org.jetbrains.annotations.NotNull;

public class IncendiaryAfterimageEntity extends AbstractLegendsArrow implements IIndestructibleEntity {

    private float opacity = 1;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    public final IncendiaryAfterimageDispatcher dispatcher;

    /**
     * Written by setTarget and read by getTarget; nothing else in this class uses it.
     */
    private LivingEntity target;

    public IncendiaryAfterimageEntity(EntityType<? extends IncendiaryAfterimageEntity> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new IncendiaryAfterimageDispatcher(this);
    }

    /**
     * The damage given here is what the sweep in m_8119_ and the direct hit in m_5790_ deal.
     */
    public IncendiaryAfterimageEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.INCENDIARY_AFTERIMAGE.get(), shooter, level);
        m_20242_(true);
        setBaseDamage(damage);
        this.dispatcher = new IncendiaryAfterimageDispatcher(this);
    }

    @Override
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        // Same degrees-to-direction math as the web projectile: with all angles 0 the direction is
        // (0, 0, 1).
        float dirX = -Mth.m_14031_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((x + z) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(y * ((float) Math.PI / 180F)) * Mth.m_14089_(x * ((float) Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    public void m_141965_(ClientboundAddEntityPacket packet) {
        super.m_141965_(packet);
        // Right after super applies the packet, the current rotation is copied into f_19859_ and
        // f_19860_, so both pairs start out equal.
        this.f_19859_ = this.m_146908_();
        this.f_19860_ = this.m_146909_();
    }

    public Packet<ClientGamePacketListener> m_5654_() {
        // The spawn packet comes from Forge's NetworkHooks instead of the superclass.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    public int getRotateTicks() {
        return this.rotateTicks;
    }

    public int getPrevRotateTicks() {
        return this.prevRotateTicks;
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
        return this.opacity;
    }

    @Override
    public void m_8119_() {
        // Runs on both sides on every pass, before the lifetime check.
        this.dispatcher.loop();

        // The blast ends at 15, but the rest of that pass still runs. The sweep below therefore
        // fires on passes 10 to 15.
        if (this.f_19797_ >= 15) {
            this.m_146870_();
        }

        Entity entity = this.m_19749_();

        // The server runs this only once, at count 10. If there is no owner, the blast itself is
        // passed as the source entity.
        if (this.f_19797_ == 10 && !this.m_9236_().f_46443_) {
            spawnParticles();

            float explosionPower = 1.5F;
            // With disableAbilityGrief enabled the explosion uses ExplosionInteraction.NONE;
            // otherwise it uses BLOCK.
            this.m_9236_().m_254849_(Objects.requireNonNullElse(entity, this), this.m_20185_(), this.m_20186_(), this.m_20189_(), explosionPower, LegendsGameRules.isEnabled(this.m_9236_(), LegendsGameRules.disableAbilityGrief) ?
                    Level.ExplosionInteraction.NONE : Level.ExplosionInteraction.BLOCK);
        }

        // The pull runs on every pass from the first one, before the explosion and on both sides.
        pullEntitiesTowardsCenter();

        this.m_20256_(Vec3.f_82478_);

        // The 9-block radius matches the one pullEntitiesTowardsCenter uses. The sweep needs a
        // LivingEntity owner.
        float range = 9f;
        if (this.m_19749_() != null && this.m_19749_() instanceof LivingEntity) {
            if (this.f_19797_ >= 10) {
                LivingEntity owner = (LivingEntity) this.m_19749_();
                for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                    if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                        // Skips the owner, anything m_7307_ reports as allied with it, armor
                        // stands whose m_31677_ is true, and client-side copies.
                        if (living != owner && !owner.m_7307_(living) && (!(living instanceof ArmorStand) || !((ArmorStand) living).m_31677_())
                                && !living.m_9236_().f_46443_) {
                            if (living.m_6469_(LegendsDamageSource.fire(living.m_9236_(), living, owner, 40, false, true),
                                    (float) this.getBaseDamage())) {
                                // Apply Fire Status
                                living.m_20254_(4);
                                // Stagger
                                LegendsAbilities.addEffect(living, LegendsAbilities.STAGGERED.get(), 40, 1);
                                // Slowdown
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 10);
                            }
                            // The blast ends even if the damage was refused. The loop does not
                            // break, so every other qualifying entity in the box is still
                            // processed this pass.
                            this.m_146870_();
                        }
                    }
                }
            }
        }
        super.m_8119_();
    }

    private void spawnParticles() {
        if (!this.m_9236_().f_46443_) {

            // Both angles step by 10 degrees over [0, 360), which gives 36 x 36 = 1296 points on a
            // sphere of radius 8. For example, i = 90 and j = 0 give the offset (8, 0, 0), and i =
            // 0 gives (0, 0, 8) for every j.
            for (int i = 0; i < 360; i += 10) {
                for (int j = 0; j < 360; j += 10) {
                    double xOffset = 8 * Math.sin(Math.toRadians(i)) * Math.cos(Math.toRadians(j));
                    double yOffset = 8 * Math.sin(Math.toRadians(i)) * Math.sin(Math.toRadians(j));
                    double zOffset = 8 * Math.cos(Math.toRadians(i));

                    ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123744_, this.m_20185_() + xOffset, this.m_20186_() + yOffset, this.m_20189_() + zOffset, 1, 0.0D, 0.0D, 0.0D, 0.1);
                    ((ServerLevel) this.m_9236_()).m_8767_(LegendsParticles.FIRE.get(), this.m_20185_() + xOffset, this.m_20186_() + yOffset, this.m_20189_() + zOffset, 1, 0.0D, 0.0D, 0.0D, 0.1);
                    ((ServerLevel) this.m_9236_()).m_8767_(ParticleTypes.f_123762_, this.m_20185_() + xOffset, this.m_20186_() + yOffset, this.m_20189_() + zOffset, 1, 0.0D, 0.0D, 0.0D, 0.1);
                }
            }
        }
    }

    private void pullEntitiesTowardsCenter() {
        int range = 9;
        // Pull Towards Center
        Vec3 bombPos = this.m_20182_();

        for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
            if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                // Excluded are the owner, armor stands, and tamable animals whose m_21830_ is true
                // for the owner.
                if (living == this.m_19749_() || living instanceof ArmorStand ||
                        (living instanceof TamableAnimal && ((TamableAnimal) living).m_21830_((LivingEntity) this.m_19749_())))
                    continue;
                // The vector runs from the entity's position toward bombPos. Scaled by 0.1, it is
                // added to the entity's motion on every pass, so the pull builds up over the
                // 15-pass life.
                Vec3 direction = bombPos.m_82546_(living.m_20182_()).m_82541_();
                living.m_20256_(living.m_20184_().m_82549_(direction.m_82490_(0.1)));
            }
        }
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();
        Entity owner = this.m_19749_();

        // Direct hits count only past count 15 and only with a LivingEntity owner; the fire source
        // is built with 100.
        if (this.m_19749_() instanceof LivingEntity && this.f_19797_ > 15) {
            LivingEntity livingEntity = (LivingEntity) this.m_19749_();

            DamageSource damageSource = LegendsDamageSource.fire(this.m_9236_(), this, livingEntity, 100, true, false);
            SoundEvent impactSound = SoundEvents.f_12323_;

            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // For entities of type EntityType.f_20566_ the method returns here, so the impact
                // sound does not play.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                if (entity instanceof LivingEntity) {
                    LivingEntity living = (LivingEntity) entity;
                    EnchantmentHelper.m_44823_(living, owner);
                    EnchantmentHelper.m_44896_((LivingEntity) owner, living);
                    this.doPostHurtEffects(living);
                }
            }
            // Plays for any counted hit, even if the hurt call was refused.
            this.m_5496_(impactSound, 0.6F, 1.0F);
        }
    }


    @Override
    protected void m_8060_(BlockHitResult hitResult) {
        super.m_8060_(hitResult);
    }


    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
    }

    @Override
    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        // Uses the same web sound as SuperHeroesSounds.web.
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(Player player) {
        // Players can never pick up the blast.
        return false;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }

}
