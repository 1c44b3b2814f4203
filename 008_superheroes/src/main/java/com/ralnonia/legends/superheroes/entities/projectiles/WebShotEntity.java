/*
 * A web projectile built on AbstractLegendsArrow that does several things each tick in m_8119_. It
 * advances its dispatcher animation, caps its lifetime and fades out once landed, and scans nearby
 * living entities when its owner is a Player. A direct entity hit (m_5790_) damages the target and
 * either applies an effect or tags it through the web-shot capability. A block hit (m_8060_)
 * records the struck face, bursts particles and operates one nearby lever or button. hitDirection
 * is written by the block-hit handler and read by the tick to orient the landed web. The shot can
 * never be picked up.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.WebShotEntityDispatcher;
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

public class WebShotEntity extends AbstractLegendsArrow {

    //<editor-fold desc="Dispatcher Fields">
    private float opacity = 1;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    /**
     * Face of the last struck block, set in m_8060_. While it is null, landing runs the land
     * animation but leaves velocity and rotation untouched.
     */
    private Direction hitDirection;

    /**
     * Created in every constructor, so it is never null once construction finishes.
     */
    public final WebShotEntityDispatcher dispatcher;

    //<editor-fold desc="Getters">
    public int getRotateTicks(){ return rotateTicks; }
    public int getPrevRotateTicks(){ return prevRotateTicks; }
    public int getRotOffset(){ return rotOffset; }
    /**
     * Starts at 1 and drops by 0.01 per tick once inGroundTime passes 100, so a full fade takes
     * about 100 ticks.
     */
    public float getOpacity() {return opacity;}
    //</editor-fold>

    //</editor-fold>

    public WebShotEntity(EntityType<? extends WebShotEntity> type, Level worldIn) {
        super(type, worldIn);
        this.dispatcher = new WebShotEntityDispatcher(this);
    }

    public WebShotEntity(Level level, LivingEntity livingEntity, double x, double y, double z) {
        super(SuperHeroesEntities.WEB_SHOT.get(),x,y,z,livingEntity,level);
        // m_20242_(true) is applied by both shooter-based constructors but not by the type-only
        // one.
        this.m_20242_(true);
        this.dispatcher = new WebShotEntityDispatcher(this);
    }

    public WebShotEntity(Level level, LivingEntity shooter, double baseDamage) {
        super(SuperHeroesEntities.WEB_SHOT.get(), shooter, level);
        this.m_20242_(true);
        // The stored base damage is cast to float for both the proximity damage in the tick and
        // the direct-hit damage.
        this.setBaseDamage(baseDamage);
        this.dispatcher = new WebShotEntityDispatcher(this);
    }

    //<editor-fold desc="Overriding Methods">
    /**
     * Called to update the entity's position/logic.
     */
    @Override
    public void m_8119_() {

        // Animation Dispatcher
        if (!this.isInGround()) {
            // Called on every tick while airborne, not just once at launch.
            dispatcher.shot();
        }

        // A hard cap: once f_19797_ exceeds 200, m_146870_ is called whether or not the web has
        // landed or faded.
        if (this.f_19797_ > 200) this.m_146870_();

        // Testing for exactly 1 limits the land animation and reorientation to the single tick on
        // which inGroundTime equals 1.
        if (inGroundTime == 1) {
            dispatcher.land();
            if (hitDirection != null) {
                this.m_20334_(0, 0, 0);
                // The yaw is the negated face angle plus 180; a face angle of 90 gives -90 + 180 =
                // 90. The pitch is -90 for an UP face, 90 for DOWN and 0 for side faces.
                this.m_146922_(-hitDirection.m_122435_() + 180);
                this.m_146926_(hitDirection == Direction.UP ? -90f : hitDirection == Direction.DOWN ? 90f : 0f);
            }
            this.setInGround(true);
        }

        // Ground time above 100 subtracts 0.01 per tick, so opacity reaches 0 and m_146870_ is
        // called roughly 100 ticks later.
        if (inGroundTime > 100) {
            opacity -= 0.01f;
            if (opacity <= 0) this.m_146870_();
        }

        // The bounding box is inflated by this amount on every side to find entities near the web.
        float range = 1.25F;

        // The proximity scan runs only for Player-owned shots; any other owner skips it entirely.
        if (m_19749_() != null && m_19749_() instanceof Player player) {
            for (LivingEntity e : m_9236_().m_45976_(LivingEntity.class, m_20191_().m_82400_(range))) {
                if (SuperHeroesEntityHelper.hasClearPath(this, e)) {
                    // Friendly entities and armor stands whose m_31677_ is true are left alone.
                    if (!((SuperHeroesPlayerHelper.isFriendlyEntity(player, e)) || ((e instanceof ArmorStand) && (((ArmorStand) e).m_31677_())))) {
                        // Contact damage (source value 30) is tried only while inGroundTime is 0,
                        // so only in flight. The m_6469_ result decides whether the follow-up
                        // effect or the capability tag runs.
                        if (inGroundTime == 0 && e.m_6469_(SuperHeroesDamageSource.web(e.m_9236_(), e, player, 30, true, false), (float) this.getBaseDamage())) {
                            if (e instanceof Player enemy && (enemy.m_7500_() && inGroundTime == 0) && !enemy.m_9236_().f_46443_) {
                                LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 5);
                                m_146870_();
                            } else if (!e.m_9236_().f_46443_) {
                                // Tags the target with the shot's owner. m_146870_ follows even if
                                // the capability is absent and ifPresent does nothing.
                                e.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(
                                        data -> data.addWebShot(this.m_19749_()));
                                m_146870_();
                            }
                        }
                        // Independent of the damage attempt, a landed web applies f_19597_ (40,
                        // amplifier 2) every tick to each non-friendly entity in range with a
                        // clear path.
                        if (!e.m_9236_().f_46443_) {
                            if (this.isInGround()) {
                                LegendsAbilities.addEffect(e, MobEffects.f_19597_, 40, 2);
                            }
                        }
                    }
                }
            }
        }

        // The superclass tick runs after this logic, so the checks above see state left by the
        // previous tick.
        super.m_8119_();

    }

    /**
     * Friendly targets are dropped before any particles, damage or sound. Otherwise particles
     * always spawn, but damage and sounds need an owner that is a LivingEntity.
     */
    @Override
    protected void m_5790_(EntityHitResult pResult) {

        Entity entity = pResult.m_82443_();
        Entity owner = this.m_19749_();

        // A second guard alongside m_5603_, which already filters friendly targets out of hit
        // candidates.
        if (isOwnerOrAlly(entity)) return;

        for (int i = 0; i < 10; i++) {
            // Each component is (r - 0.5) * 0.1, so an r of 0.8 gives 0.03. The y component is
            // lowered by a further 0.01.
            float v1 = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float v2 = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float v3 = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), v1, v2, v3);
        }

        // With no LivingEntity owner, the hit produces particles only.
        if (owner instanceof LivingEntity livingEntity) {

            //<editor-fold desc="DamageSource and SoundEvent vars">
            DamageSource damagesource = SuperHeroesDamageSource.web(livingEntity.m_9236_(), this, owner == null ? this : owner, 10, true, false);
            // The damage source above uses 10, unlike the 30 used by the tick's proximity damage.
            SoundEvent soundevent = SuperHeroesSounds.web(this);
            SoundEvent hitsound = SoundEvents.f_12323_;
            //</editor-fold>

            if (entity.m_6469_(damagesource, (float) this.getBaseDamage())) {

                //<editor-fold desc="Capability Adding">
                if (!entity.m_9236_().f_46443_) {
                    // Players whose m_7500_ is true receive f_19597_ (40, amplifier 5) instead of
                    // the capability tag.
                    if (entity instanceof Player enemy && enemy.m_7500_()) {
                        LegendsAbilities.addEffect(enemy, MobEffects.f_19597_, 40, 5);
                    } else {
                        entity.getCapability(WebShotCapabilityHandler.WEB_SHOT_DATA).ifPresent(
                                data -> data.addWebShot(this.m_19749_()));
                    }
                }
                //</editor-fold>

                if (entity.m_6095_() == EntityType.f_20566_) return;

                //<editor-fold desc="Post-Damage Effects">
                if (entity instanceof LivingEntity hitLivingEntity) {
                    // Reached only when the hit entity's type is not f_20566_. For that type the
                    // method has already returned, which also skips both sounds.
                    EnchantmentHelper.m_44823_(hitLivingEntity, owner);
                    if (owner instanceof LivingEntity) {
                        EnchantmentHelper.m_44896_((LivingEntity) owner, hitLivingEntity);
                    }
                    // m_146870_ is called before doPostHurtEffects, and the post-hurt effects
                    // still run on the target.
                    this.m_146870_();
                    this.doPostHurtEffects(hitLivingEntity);
                }
                //</editor-fold>

            }

            // Both sounds play even when m_6469_ returned false; the web sound is at volume 0.2
            // and the hit sound at 1.0.
            this.m_5496_(soundevent, 0.2F, 1.0F);
            this.m_5496_(hitsound, 1.0F, 1.0F);

        }

    }

    @Override
    protected boolean m_5603_(Entity pTarget) {
        // The friendliness check runs first, so the superclass test is skipped for allies.
        return !isOwnerOrAlly(pTarget) && super.m_5603_(pTarget);
    }

    /**
     * Returns false when there is no owner or the owner is not a LivingEntity, so ownerless shots
     * treat every target as hittable.
     */
    private boolean isOwnerOrAlly(Entity target) {
        Entity owner = this.m_19749_();
        if (owner instanceof LivingEntity livingOwner) {
            return SuperHeroesPlayerHelper.isFriendlyEntity(livingOwner, target);
        }
        return false;
    }
    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
        // Stored after the superclass handling; the tick reads it on the first grounded tick.
        hitDirection = pResult.m_82434_();

        for (int i = 0; i < 10; i++) {
            float v1 = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            float v2 = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F - 0.01F;
            float v3 = (this.m_9236_().m_213780_().m_188501_() - 0.5F) * 0.1F;
            this.m_9236_().m_7106_(ParticleTypes.f_123790_, this.m_20185_(), this.m_20186_(), this.m_20189_(), v1, v2, v3);
        }

        // Activate Buttons and Levers
        if (!this.m_9236_().f_46443_) {
            // Searches the 3x3x3 cube around the struck block, iterating dx, then dy, then dz from
            // -1 to 1.
            BlockPos basePos = pResult.m_82425_();

            for (int dx = -1; dx <= 1; ++dx) {
                for (int dy = -1; dy <= 1; ++dy) {
                    for (int dz = -1; dz <= 1; ++dz) {
                        BlockPos pos = basePos.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();
                        // Button or Lever
                        if (!(block instanceof LeverBlock) && !(block instanceof ButtonBlock)) {
                            continue;
                        }

                        boolean activated = false;

                        // With a Player owner, the block's use method is called as that player,
                        // using a synthetic hit at the block centre; UP is the fallback face only
                        // if m_82434_ returned null.
                        if (this.m_19749_() instanceof Player owner) {
                            InteractionResult result = block.m_6227_(
                                    state,
                                    this.m_9236_(),
                                    pos,
                                    owner,
                                    InteractionHand.MAIN_HAND,
                                    BlockHitResult.m_82426_(
                                    Vec3.m_82512_(pos),
                                    this.hitDirection != null ? this.hitDirection : Direction.UP,
                                    pos
                            ));
                            if (result.m_19077_()) {
                                activated = true;
                            }
                        }

                        // The fallback changes the state directly. A lever's POWERED value is
                        // flipped and written with flag 3, then neighbours are notified through
                        // m_46672_.
                        if (!activated) {
                            if (block instanceof LeverBlock) {
                                BooleanProperty POWERED = LeverBlock.f_54622_;
                                boolean current = state.m_61143_(POWERED);
                                BlockState newState = state.m_61124_(POWERED, !current);
                                this.m_9236_().m_7731_(pos, newState, 3);
                                this.m_9236_().m_46672_(pos, block);
                            } else if (block instanceof ButtonBlock) {
                                BooleanProperty POWERED = ButtonBlock.f_51045_;
                                boolean current = state.m_61143_(POWERED);
                                // An already pressed button is left alone. Otherwise it is powered
                                // and given a scheduled tick 20 ticks later.
                                if (!current) {
                                    BlockState newState = state.m_61124_(POWERED, true);
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                    int pressDuration = 20;
                                    this.m_9236_().m_186460_(pos, block, pressDuration);
                                }
                            }
                        }
                        // Stops after the first lever or button found, so one block at most is
                        // operated per hit. A lever at dx -1 wins over a button at dx 1.
                        return;
                    }
                }
            }
        }

    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // 0.017453292 converts degrees to radians, and pitch plus roll feeds the vertical part.
        // All-zero angles give the direction (0, 0, 1), which m_6686_ scales by velocity with
        // inaccuracy.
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
     * Landing in a block uses the same web sound as a direct entity hit.
     */
    protected net.minecraft.sounds.SoundEvent getDefaultHitGroundSoundEvent() { return SuperHeroesSounds.web(this); }
    @Override
    protected boolean tryPickup(Player pPlayer) { return false; }
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
    //</editor-fold>

}
