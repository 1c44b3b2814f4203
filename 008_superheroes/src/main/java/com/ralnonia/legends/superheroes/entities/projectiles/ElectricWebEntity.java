/*
 * Drives an electric web projectile that shocks nearby living targets in flight, then sticks where
 * it lands, stuns targets around it for a while and fades out. Each update calls the dispatcher's
 * shot() until the web lands and land() once on the first in-ground update; the damage zones run
 * only for a Player owner, and the superclass update runs last. A block hit records the struck
 * face, which orients the landed web. On the server it also presses at most one lever or button in
 * the 3x3x3 cube around the struck block. A direct entity hit deals the base damage through a web
 * damage source when the owner is a LivingEntity.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.ElectricWebDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.utils.client.RenderHelper;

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
import net.minecraft.world.level.block.FaceAttachedHorizontalDirectionalBlock;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class ElectricWebEntity extends AbstractLegendsArrow {
    /**
     * Starts at 1 and loses 0.01 per update once inGroundTime passes 100, so it reaches zero
     * roughly 100 updates later and m_146870_ is called; read through getOpacity.
     */
    private float opacity = 1F;

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    /**
     * Stays null until a block is hit; the first in-ground update reads it to orient the web, and
     * the lever or button interaction uses it as the clicked face, falling back to UP.
     */
    private Direction hitDirection;

    /**
     * Gets shot() on every update while the web is not in the ground and land() exactly when
     * inGroundTime equals 1.
     */
    public final ElectricWebDispatcher dispatcher;

    public ElectricWebEntity(EntityType<? extends ElectricWebEntity> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new ElectricWebDispatcher(this);
    }

    /**
     * Constructor for a fired web: m_20242_(true) is set before launch, and the damage given
     * becomes the base damage used for a direct entity hit.
     */
    public ElectricWebEntity(Level level, LivingEntity shooter, double damage) {
        super(SuperHeroesEntities.ELECTRIC_WEB.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.dispatcher = new ElectricWebDispatcher(this);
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

    public float getOpacity() {
        return this.opacity;
    }

    @Override
    public void m_8119_() {

        if (!isInGround())
            dispatcher.shot();

        // A hard cap: once f_19797_ exceeds 200 the web is removed whether it is flying or landed.
        if (f_19797_ > 200) {
            this.m_146870_();
        }

        // Runs once, on the first update after landing: motion is zeroed and the web is turned to
        // face away from the struck face.
        if (this.inGroundTime == 1) {
            dispatcher.land();

            if (hitDirection != null) {

                this.m_20334_(0, 0, 0);

                // Yaw is 180 minus the face's m_122435_ value, e.g. 90 gives a yaw of 90; pitch is
                // -90 for UP, 90 for DOWN and 0 for the side faces.
                this.m_146922_((-hitDirection.m_122435_() + 180));
                this.m_146926_(hitDirection == Direction.UP ? -90 : (hitDirection == Direction.DOWN ? 90 : 0));
            }
            setInGround(true);
        }

        if (this.inGroundTime > 100) {
            this.opacity -= 0.01F;

            if (this.opacity <= 0) {
                this.m_146870_();
            }
        }

        // In-flight zone: only while inGroundTime is 0 and only for a Player owner, each living
        // entity whose box lies within 1 block of the web's box is shocked for 10. Targets without
        // a clear path, friendly targets and all armor stands are skipped.
        final int range = 1;

        if (m_19749_() != null) {

            if (m_19749_() instanceof Player owner) {
                if (this.inGroundTime == 0) {
                    for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {

                        if (!SuperHeroesEntityHelper.hasClearPath(this, living))
                            continue;

                        if (SuperHeroesPlayerHelper.isFriendlyEntity(owner, living))
                            continue;

                        if (living instanceof ArmorStand)
                            continue;

                        living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, owner, 5, true, false), 10);

                    }
                }
            }

        }

        // Landed zone: for the first 40 in-ground updates the box is grown by 2.5 instead, the
        // shock deals 5, and armor stands are skipped only when m_31677_ is true.
        final double range1 = 2.5;

        if (m_19749_() != null) {

            if (m_19749_() instanceof Player owner) {
                if (this.isInGround() && this.inGroundTime < 40) {
                    for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range1))) {

                        if (!SuperHeroesEntityHelper.hasClearPath(this, living))
                            continue;

                        if (SuperHeroesPlayerHelper.isFriendlyEntity(owner, living))
                            continue;

                        if (living instanceof ArmorStand armorStand && armorStand.m_31677_())
                            continue;

                        // Particles and the effect follow only when the m_6469_ call reports that
                        // the damage applied, so targets it rejects are neither marked nor slowed.
                        if (living.m_6469_(LegendsDamageSource.shock(living.m_9236_(), living, owner, 0, false, true), 5)) {

                            RenderHelper.spawnParticleAtEntity(living, LegendsParticles.LIGHTNING.get(), 5, 1f, 0.2f, 0, 0.2f, 0, 0);

                            // The effect is added only on the server side; the client copy of the
                            // same update skips it.
                            if (!living.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 5);
                            }

                        }
                    }
                }
            }

        }

        // The parent update runs after the web's own checks, so those checks see inGroundTime as
        // it stood before this call.
        super.m_8119_();
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {

        Entity entity = pResult.m_82443_();
        Entity entity1 = m_19749_();

        // A friendly target ends the hit at once, with no particles, damage or sound.
        if (m_19749_() instanceof LivingEntity owner) {
            if (SuperHeroesPlayerHelper.isFriendlyEntity(owner, entity))
                return;
        }

        // Ten particles burst from the web's position with random velocity in [-0.05, 0.05) on
        // each axis and Y pulled down a further 0.01; a random 0.8 gives (0.8 - 0.5) * 0.1 = 0.03.
        for (int i = 0; i < 10; i++) {
            float velX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float velY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float velZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, m_20185_(), m_20186_(), m_20189_(), velX, velY, velZ);
        }

        // Damage and sounds happen only for a LivingEntity owner; the base damage set at firing is
        // the amount.
        if (entity1 instanceof LivingEntity livingEntity) {

            DamageSource damagesource = SuperHeroesDamageSource.web(this.m_9236_(), this, entity1 == null ? this : entity1, 5, true, false);
            SoundEvent soundevent = SuperHeroesSounds.web(this);
            SoundEvent soundevent1 = SoundEvents.f_12323_;

            // When the target's type equals EntityType.f_20566_ the method returns right after the
            // damage applies, skipping the enchantment hooks, removal and both sounds.
            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {
                if (entity.m_6095_() == EntityType.f_20566_) {
                    return;
                }

                // For a living target both EnchantmentHelper hooks run between target and owner,
                // then the web is removed and doPostHurtEffects applies.
                if (entity instanceof LivingEntity livingentity1) {
                    EnchantmentHelper.m_44823_(livingentity1, entity1);
                    EnchantmentHelper.m_44896_((LivingEntity) entity1, livingentity1);
                    this.m_146870_();
                    this.doPostHurtEffects(livingentity1);

                }
            }

            this.m_5496_(soundevent, 0.2F, 1.0F);
            this.m_5496_(soundevent1, 1.0F, 1.0F);

        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // The superclass handles the block hit first; the struck face is then saved for the
        // landing update and the click below.
        super.m_8060_(pResult);

        hitDirection = pResult.m_82434_();

        for (int i = 0; i < 10; i++) {
            float velX = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float velY = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float velZ = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(LegendsParticles.LIGHTNING.get(), m_20185_(), m_20186_(), m_20189_(), velX, velY, velZ);
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, m_20185_(), m_20186_(), m_20189_(), velX, velY, velZ);
        }

        // Activate the first lever or button found around the hit block
        if (!m_9236_().f_46443_) {
            BlockPos center = pResult.m_82425_();
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();
                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;
                            // With a Player owner the block's own m_6227_ interaction runs as that
                            // player, with a hit result at the block centre on the struck face (UP
                            // if none); a consuming result counts as handled.
                            if (m_19749_() instanceof Player owner) {
                                InteractionResult result = block.m_6227_(
                                        state,
                                        m_9236_(),
                                        pos,
                                        owner,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(
                                                Vec3.m_82512_(pos),
                                                hitDirection != null ? hitDirection : Direction.UP,
                                                pos
                                        )
                                );
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }
                            // If the interaction did not handle it, the block state is set
                            // directly, and neighbours are updated both at the switch and at the
                            // block it is attached to.
                            if (!handled) {
                                // A lever is flipped: powered becomes not powered and the other
                                // way round.
                                if (block instanceof LeverBlock) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    m_9236_().m_7731_(pos, newState, 3);
                                    m_9236_().m_46672_(pos, block);
                                    m_9236_().m_46672_(pos.m_121945_(attachedSide(state)), block);
                                } else if (block instanceof ButtonBlock) {
                                    // A button is only pressed when unpowered, and a block tick is
                                    // scheduled 20 ticks later through m_186460_; an already
                                    // pressed button is left alone, though the scan still stops
                                    // here.
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                    if (!state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        m_9236_().m_7731_(pos, newState, 3);
                                        m_9236_().m_46672_(pos, block);
                                        m_9236_().m_46672_(pos.m_121945_(attachedSide(state)), block);
                                        int pressDuration = 20;
                                        m_9236_().m_186460_(pos, block, pressDuration);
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

    /**
     * Gives the side that holds a face-attached switch: CEILING gives UP, FLOOR gives DOWN, and a
     * wall switch gives the opposite of its facing.
     */
    private static Direction attachedSide(BlockState state) {
        switch (state.m_61143_(FaceAttachedHorizontalDirectionalBlock.f_53179_)) {
            case CEILING:
                return Direction.UP;
            case FLOOR:
                return Direction.DOWN;
            default:
                return state.m_61143_(HorizontalDirectionalBlock.f_54117_).m_122424_();
        }
    }

    /**
     * Angles arrive in degrees and are turned to radians with 0.017453292, about pi/180. For pX =
     * pY = pZ = 0 the direction is (0, 0, 1); pY = 90 gives (-1, 0, 0). Note that pZ is added to
     * pX only for the Y component.
     */
    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    protected void m_8097_() {
        super.m_8097_();
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
    }

    /**
     * Landing plays the same web sound as a direct hit.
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
