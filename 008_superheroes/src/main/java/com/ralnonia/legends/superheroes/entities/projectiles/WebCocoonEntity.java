/*
 * A web cocoon projectile that binds to a living entity it damages by direct hit, storing it as
 * targetEntity. While a target is set, each update moves the cocoon to the target's position
 * raised by m_20192_(). The trap check looks at non-friendly living entities within two blocks
 * while in flight. There it either damages them, records the owner in WEB_SHOT_DATA and applies
 * f_19613_ and WEBBED_UP, or, for players whose m_7500_() is true, applies only f_19597_. Block
 * hits record hitDirection, which orients the cocoon at inGroundTime 1 and sets the face for lever
 * and button triggering in the cube around the hit. After landing it fades through opacity.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.client.animation.entities.WebCocoonEntityDispatcher;
import com.ralnonia.legends.superheroes.data.capabilities.WebShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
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

import java.util.List;

public class WebCocoonEntity extends AbstractLegendsArrow {
    public final WebCocoonEntityDispatcher dispatcher;
    /**
     * Entity the cocoon follows. It is assigned only in m_5790_, when a living entity other than a
     * non-null shooter accepts the damage.
     */
    private Entity targetEntity;
    private float opacity = 1.0f;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    private Direction hitDirection;

    public WebCocoonEntity(EntityType<? extends WebCocoonEntity> type, Level worldIn) {
        super(type, worldIn);
        dispatcher = new WebCocoonEntityDispatcher(this);
    }

    /**
     * Constructor for a fired cocoon. It uses the WEB_COCOON type, calls m_20242_(true), stores
     * the damage for both hit paths and creates the dispatcher used every update.
     */
    public WebCocoonEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.WEB_COCOON.get(), shooter, level);
        this.m_20242_(true);
        setBaseDamage(damage);
        dispatcher = new WebCocoonEntityDispatcher(this);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Same angle-to-direction mapping, with (float) Math.PI / 180F as the degree factor. For
        // example, pX -90 with the others 0 gives motionY = -sin(-90°) = 1 and both other
        // components 0, so the result is straight up.
        float motionX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float motionY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float motionZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        this.m_6686_(motionX, motionY, motionZ, pVelocity, pInaccuracy);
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

    public float getOpacity() {
        return opacity;
    }

    @Override
    public void m_8119_() {
        // While a target exists, the position snaps to the target's m_20185_(), m_20186_() +
        // m_20192_() and m_20189_() on every update, and dispatcher.shot() is skipped.
        if (targetEntity != null) {
            // Stick to the cocooned target
            this.m_6034_(
                    targetEntity.m_20185_(),
                    targetEntity.m_20186_() + targetEntity.m_20192_(),
                    targetEntity.m_20189_()
            );
        } else if (!isInGround()) {
            dispatcher.shot();
        }

        // Lifetime cap: m_146870_ is called once f_19797_ passes 200, even while attached to a
        // target.
        if (this.f_19797_ > 200) {
            this.m_146870_();
        }

        // Landing step at inGroundTime 1. It calls land() and, if a face was recorded, zeroes
        // motion and sets the angles: -90 for UP, 90 for DOWN, 0 for side faces.
        if (this.inGroundTime == 1) {
            dispatcher.land();
            if (this.hitDirection != null) {
                this.m_20334_(0, 0, 0);
                this.m_146922_(-this.hitDirection.m_122435_() + 180f);
                this.m_146926_(this.hitDirection == Direction.UP ? -90 : this.hitDirection == Direction.DOWN ? 90 : 0);
            }
        }

        // Fade-out after 100 in-ground updates. Opacity drops by 0.01 per update from 1.0, so
        // m_146870_ follows about 100 updates later.
        if (this.inGroundTime > 100) {
            opacity -= 0.01f;
            if (opacity <= 0) {
                this.m_146870_();
            }
        }

        // Web Trap Check
        int range = 2;

        // The trap check needs a Player owner. range 2 grows the box by two on every side.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            List<LivingEntity> entities =
                    this.m_9236_().m_45976_(LivingEntity.class,
                            this.m_20191_().m_82400_(range));
            for (LivingEntity living : entities) {
                // Skips entities with no clear path from the cocoon, entities friendly to the
                // owner, and armor stands whose m_31677_() is true.
                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if (SuperHeroesPlayerHelper.isFriendlyEntity(owner, living)
                        || (living instanceof ArmorStand a && a.m_31677_())) continue;
                // A player whose m_7500_() is true, met in flight where f_46443_ is false,
                // receives only f_19597_ with 40 and 5 and takes no damage. m_146870_ is then
                // called.
                if (living instanceof Player enemy && enemy.m_7500_() && this.inGroundTime == 0 && !enemy.m_9236_().f_46443_) {
                    LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 5);
                    this.m_146870_();
                } else if (this.inGroundTime == 0 && !living.m_9236_().f_46443_) {
                    if (living.m_6469_(SuperHeroesDamageSource.web(living.m_9236_(), living, owner, 100, true, false), (float) this.getBaseDamage())) {
                        living.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(
                                capability -> capability.addImpactShot(this.m_19749_())
                        );
                        LegendsAbilities.addEffect(living, MobEffects.f_19613_, 100, 10);
                        LegendsAbilities.addEffect(living, SuperHeroesAbilities.WEBBED_UP.get(), 100, 1);
                    }
                    this.m_146870_();
                }

                // Once inGroundTime is above 0, every qualifying entity in range gets f_19597_
                // with 40 and 2 on each update where f_46443_ is false.
                if (!living.m_9236_().f_46443_ && this.inGroundTime > 0) {
                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 2);
                }
            }
        }
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        Entity shooter = this.m_19749_();
        // Ten particles for every entity hit, allies included, since this path has no friendly
        // check. Each component is (r - 0.5) * 0.1 for a random r, with Y lowered by 0.01.
        for (int i = 0; i < 10; ++i) {
            float velX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float velY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float velZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), (double) velX, (double) velY, (double) velZ);
        }

        // Damage, binding, hooks and sounds all need a living shooter. Otherwise only the
        // particles appear.
        if (shooter instanceof LivingEntity) {
            // Direct hits pass 10 as the fourth argument to web(), compared with 100 in the trap
            // check.
            DamageSource damageSource = SuperHeroesDamageSource.web(
                    shooter.m_9236_(),
                    this,
                    shooter == null ? this : shooter,
                    10,
                    true,
                    false);
            SoundEvent webSound = SuperHeroesSounds.web(this);
            SoundEvent impactSound = SoundEvents.f_12323_;
            // Follow-ups run only when the hurt call returns true. A target of type f_20566_
            // returns here, which skips binding, hooks and sounds.
            if (hitEntity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                if (hitEntity.m_6095_() == EntityType.f_20566_) {
                    return;
                }
                // Binding needs a living target that is not the shooter. targetEntity is stored
                // before the effects, so the next update already follows the target.
                if (hitEntity instanceof LivingEntity livingEntity && shooter != null && hitEntity != shooter) {
                    this.targetEntity = hitEntity;
                    if (!shooter.m_9236_().f_46443_) {
                        // A player whose m_7500_() is true gets f_19597_ with 40 and 5 instead of
                        // having the owner recorded in WEB_SHOT_DATA. Either way, GROUNDED,
                        // f_19613_ and WEBBED_UP are then applied for 100, where f_46443_ is
                        // false.
                        if (livingEntity instanceof Player enemy && enemy.m_7500_()) {
                            LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 5);
                        } else {
                            hitEntity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(
                                    capability -> capability.addImpactShot(this.m_19749_())
                            );
                        }
                        LegendsAbilities.addEffect(livingEntity, LegendsAbilities.GROUNDED.get(), 100, 10);
                        LegendsAbilities.addEffect(livingEntity, MobEffects.f_19613_, 100, 10);
                        LegendsAbilities.addEffect(livingEntity, SuperHeroesAbilities.WEBBED_UP.get(), 100, 1);
                    }
                }

                if (hitEntity instanceof LivingEntity targetLiving) {
                    EnchantmentHelper.m_44823_(targetLiving, shooter);
                    EnchantmentHelper.m_44896_((LivingEntity) shooter, targetLiving);
                    this.m_146870_();
                    this.doPostHurtEffects(targetLiving);
                }
            }
            // The web sound plays at 1.0 and the impact sound at 0.6, whether or not damage was
            // accepted, unless the f_20566_ return was taken.
            this.m_5496_(webSound, 1.0F, 1.0F);
            this.m_5496_(impactSound, 0.6F, 1.0F);
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // There is no ricochet here. super.m_8060_ runs first, and then the face is recorded for
        // the landing orientation and the lever hit result.
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();
        for (int i = 0; i < 10; ++i) {
            float velX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float velY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float velZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), (double) velX, (double) velY, (double) velZ);
        }
        // Levers and buttons are triggered only where f_46443_ is false.
        if (!this.m_9236_().f_46443_) {
            BlockPos center = pResult.m_82425_();

            // Trigger the first lever or button found around the hit block
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {

                            boolean handled = false;

                            // With a Player owner, the block is used through m_6227_ with a hit
                            // result at its centre on hitDirection's face, or on UP if none is
                            // recorded.
                            if (this.m_19749_() instanceof Player owner) {
                                InteractionResult result = block.m_6227_(
                                        state,
                                        this.m_9236_(),
                                        pos,
                                        owner,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(Vec3.m_82512_(pos), this.hitDirection != null ? this.hitDirection : Direction.UP, pos)
                                );

                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }
                            // Direct state change when there is no Player owner or the result
                            // fails m_19077_.
                            if (!handled) {
                                if (block instanceof LeverBlock) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    // The lever's powered value is inverted: true becomes false,
                                    // false becomes true. It is written with flag 3, followed by
                                    // m_46672_ for the position.
                                    BlockState newState = state.m_61124_(poweredProp, !powered);

                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock) {
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;

                                    // Only an unpowered button changes. It is set to powered and
                                    // gets m_186460_ scheduled with a delay of 20, while a powered
                                    // button is left alone.
                                    if (!state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);

                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);

                                        int pressDuration = 20;
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    /**
     * m_7380_ and m_7378_ only delegate to super. targetEntity, opacity and hitDirection are not
     * written to or read from the tag here.
     */
    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    /**
     * The ground-hit sound is SuperHeroesSounds.web(this), the same sound used for entity hits.
     */
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return false;
    }

    @NotNull
    protected ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
