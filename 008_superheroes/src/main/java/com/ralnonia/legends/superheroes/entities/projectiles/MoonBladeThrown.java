/*
 * Defines a thrown blade projectile built on AbstractLegendsArrow. Its update in m_8119_ picks one
 * steering mode in priority order: server-side Ankh ricochet, homing on ricochetTarget, a synced
 * fixed direction, or following the shooter's m_20154_ vector. Ankh state is set by
 * startAnkhRicochet, advanced by updateAnkhRicochet and switched to the return leg by
 * beginReturnToAnkh, and findHitEntity, m_5790_ and m_8060_ read the same flags to filter targets
 * or change leg. Living entities near a Player owner are damaged directly in m_8119_, and a block
 * hit toggles the first lever or button in the surrounding 3x3x3 cube.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.AnkhEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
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
import org.joml.Vector3f;

public class MoonBladeThrown extends AbstractLegendsArrow {
    /**
     * Synced flag telling m_8119_ to steer along fixedDirection; set true only by
     * setFixedFlightDirection and cleared again when a ricochet starts.
     */
    private static final EntityDataAccessor<Boolean> fixedFlight =
            SynchedEntityData.m_135353_(MoonBladeThrown.class, EntityDataSerializers.f_135035_);
    /**
     * Synced direction, registered as the zero vector; m_8119_ reads it back into a Vec3 whenever
     * fixedFlight is set.
     */
    private static final EntityDataAccessor<Vector3f> fixedDirection =
            SynchedEntityData.m_135353_(MoonBladeThrown.class, EntityDataSerializers.f_268676_);
    /**
     * While true, findHitEntity returns null and the owner-area damage loop in m_8119_ is skipped.
     */
    private boolean returningToAnkh;
    /**
     * Set once by startAnkhRicochet; a second call, a second Ankh hit in m_5790_, or a block hit
     * on the return leg runs m_146870_ instead.
     */
    private boolean ricochetedFromAnkh;

    @Override
    protected void m_8097_() {
        super.m_8097_();
        // Defaults are "not fixed" and (0,0,0), which is also what m_7380_ writes when no
        // direction was ever set.
        this.f_19804_.m_135372_(fixedFlight, false);
        this.f_19804_.m_135372_(fixedDirection, new Vector3f());
    }

    public MoonBladeThrown(EntityType<? extends MoonBladeThrown> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * m_20242_(true) is called here and again whenever a ricochet starts or a return begins;
     * isItem decides in m_6123_ whether pickup needs inventory room.
     */
    public MoonBladeThrown(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.MOON_BLADE.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(damage);
        this.isItem = isItem;
    }

    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // Angles arrive in degrees and are scaled by PI/180. pZ is added to pX only in dirY, so it
        // shifts that component alone. With pX = pY = pZ = 0 the result is (0, 0, 1).
        float dirX = -Mth.m_14031_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        float dirY = -Mth.m_14031_((pX + pZ) * ((float) Math.PI / 180F));
        float dirZ = Mth.m_14089_(pY * ((float) Math.PI / 180F)) * Mth.m_14089_(pX * ((float) Math.PI / 180F));
        // The three components go to m_6686_ with the caller's velocity and inaccuracy unchanged.
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    /**
     * Each call builds a new one-item CRESCENT_DART stack, which m_6123_ offers to m_36054_ for
     * isItem blades.
     */
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.CRESCENT_DART.get());
    }

    @Override
    public boolean m_6087_() {
        return false;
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

    public int clientSideReturnTickCount;
    private float opacity = 1.0F;
    private boolean isItem;
    private LivingEntity ricochetTarget;
    private AnkhEntity ricochetAnkh;
    private int ricochetTicks;
    private int returnTicks;
    /**
     * Caps for the chase and return legs; since the checks use >, with 40 the 41st counted update
     * ends the leg.
     */
    private int maxRicochetTicks = 40;
    private int maxReturnTicks = 40;

    public float getOpacity() {
        return opacity;
    }

    /**
     * A second call runs m_146870_ instead of restarting. A null target puts the blade straight on
     * the return leg, so updateAnkhRicochet steers to the ankh rather than chasing.
     */
    public void startAnkhRicochet(AnkhEntity ankh, @Nullable LivingEntity ricochetTarget) {
        if (this.ricochetedFromAnkh) {
            m_146870_();
            return;
        }

        this.ricochetedFromAnkh = true;
        this.ricochetAnkh = ankh;
        this.ricochetTarget = ricochetTarget;
        this.ricochetTicks = 0;
        this.returnTicks = 0;
        this.returningToAnkh = ricochetTarget == null;

        this.m_20242_(true);
        // Clearing fixedFlight keeps the fixed-direction branch of m_8119_ from overriding the
        // ricochet steering.
        this.f_19804_.m_135381_(fixedFlight, false);
    }

    public void setFixedFlightDirection(Vec3 direction) {
        // Vectors whose m_82556_ value is at most 1.0E-6 are ignored, leaving any earlier
        // direction and flag unchanged.
        if (direction.m_82556_() <= 1.0E-6) {
            return;
        }

        this.f_19804_.m_135381_(fixedDirection, direction.m_82541_().m_252839_());
        this.f_19804_.m_135381_(fixedFlight, true);
    }

    private Direction hitDirection;

    @Override
    public void m_8119_() {
        Entity shooter = this.m_19749_();

        // On the server a ricochet is steered only by updateAnkhRicochet, which may call
        // m_146870_; the m_213877_ check stops the rest of the update in that case.
        if (!m_9236_().f_46443_ && ricochetedFromAnkh) {
            updateAnkhRicochet();
            if (m_213877_()) {
                return;
            }
        } else if (ricochetTarget != null && ricochetTarget.m_6084_()) {
            // Homing aims at the target's middle height, m_20186_ plus half of m_20206_, scaled by
            // 3.0 through m_82490_.
            Vec3 directionToTarget = new Vec3(ricochetTarget.m_20185_() - this.m_20185_(), ricochetTarget.m_20186_() + ricochetTarget.m_20206_() * 0.5D - this.m_20186_(), ricochetTarget.m_20189_() - this.m_20189_())
                    .m_82541_();
            this.m_20256_(directionToTarget.m_82490_(3.0D));
        } else if (this.f_19804_.m_135370_(fixedFlight)) {
            Vector3f fixed = this.f_19804_.m_135370_(fixedDirection);
            Vec3 direction = new Vec3(fixed.x(), fixed.y(), fixed.z());
            // Re-checked against the same 1.0E-6 floor because the synced default is the zero
            // vector.
            if (direction.m_82556_() > 1.0E-6) {
                this.m_20256_(direction.m_82541_().m_82490_(3.0D));
            }
        } else if (shooter != null) {
            // With no ricochet or fixed flight, the blade is re-aimed on every update along the
            // shooter's m_20154_ vector times 3.0.
            Vec3 vec3 = shooter.m_20154_().m_82541_();
            float velocity = 3.0f;
            this.m_20334_(vec3.f_82479_ * velocity, vec3.f_82480_ * velocity, vec3.f_82481_ * velocity);
        }

        if (!isInGround()) {
            // Two particles per update with small random offsets, only while isInGround is false.
            for (int i = 0; i < 2; i++) {
                double offsetX = (this.m_9236_().m_213780_().m_188501_() - 0.5D) * 0.1D;
                double offsetY = (this.m_9236_().m_213780_().m_188501_() - 0.5D) * 0.1D;
                double offsetZ = (this.m_9236_().m_213780_().m_188501_() - 0.5D) * 0.1D;
                this.m_9236_().m_7106_(
                        ParticleTypes.f_123745_,
                        this.m_20185_(), this.m_20186_(), this.m_20189_(),
                        offsetX, offsetY, offsetZ
                );
            }
        }

        final float range = 2.0F;
        if(this.m_19749_() instanceof Player owner && !this.returningToAnkh) {
            // The box from m_20191_ is grown by 2.0 via m_82400_, and each LivingEntity in it must
            // pass in order: a clear path, not the owner or m_7307_ to it, not an ArmorStand with
            // m_31677_ true, and during a ricochet be the chosen target.
            for(LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                if(!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                if(living == owner || owner.m_7307_(living)) continue;
                if(living instanceof ArmorStand armorStand && armorStand.m_31677_()) continue;
                if(ricochetedFromAnkh && living != ricochetTarget) continue;

                // Attack non-player mobs & players
                if(this.inGroundTime == 0 && !living.m_9236_().f_46443_) {
                    final int seconds = 2;
                    final boolean damaged = living.m_6469_(SuperHeroesDamageSource.crescentDart(owner.m_9236_(), living, owner, seconds * 20, true, false), (float) this.getBaseDamage());
                    if(damaged) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, seconds * 20, 4);
                        if(Math.random() < 0.15) {
                            if(EntityHelper.hasBlood(living)) EntityHelper.setBleeding(living, seconds * 20);
                        }
                    }
                    // Reaching the ricochet target starts the return leg even when the damage call
                    // failed, and the break ends the scan.
                    if (this.ricochetedFromAnkh && living == this.ricochetTarget) {
                        this.beginReturnToAnkh();
                        break;
                    }
                    // An ordinary successful hit ends the blade and skips super.m_8119_.
                    if (damaged) { m_146870_(); return; }
                }
            }
        }

        // Past 100 on f_19797_ the blade runs m_146870_, yet super.m_8119_ still runs in this same
        // call.
        if(this.f_19797_ > 100) this.m_146870_();

        super.m_8119_();
    }

    private void updateAnkhRicochet() {
        // Losing the ankh ends the blade on either leg.
        if (ricochetAnkh == null || ricochetAnkh.m_213877_()) {
            m_146870_();
            return;
        }

        if (returningToAnkh) {
            returnTicks++;
            Vec3 directionToAnkh = ricochetAnkh.m_20191_().m_82399_().m_82546_(this.m_20182_());
            // The return ends once the offset's m_82556_ is at most 1.0 or after maxReturnTicks
            // updates; the speed is the smaller of 3.0 and m_82553_ of the offset.
            if (directionToAnkh.m_82556_() <= 1.0D || returnTicks > maxReturnTicks) {
                m_146870_();
                return;
            }
            this.m_20256_(directionToAnkh.m_82541_().m_82490_(Math.min(3.0D, directionToAnkh.m_82553_())));
            return;
        }

        ricochetTicks++;
        // A missing target, one failing m_6084_ or reporting m_213877_, or more than
        // maxRicochetTicks updates hands over to the return leg instead of ending.
        if (ricochetTarget == null || !ricochetTarget.m_6084_() || ricochetTarget.m_213877_() || ricochetTicks > maxRicochetTicks) {
            beginReturnToAnkh();
            return;
        }

        Vec3 directionToTarget = ricochetTarget.m_20191_().m_82399_().m_82546_(this.m_20182_());
        this.m_20256_(directionToTarget.m_82541_().m_82490_(Math.min(3.0D, directionToTarget.m_82553_())));
    }

    /**
     * Shared by m_8119_, updateAnkhRicochet and both hit handlers; clearing ricochetTarget also
     * turns off the homing branch and the target filters.
     */
    private void beginReturnToAnkh() {
        ricochetTarget = null;
        returningToAnkh = true;
        returnTicks = 0;
        this.m_20242_(true);
    }

    @Override
    protected @Nullable EntityHitResult findHitEntity(Vec3 pStartVec, Vec3 pEndVec) {
        if (returningToAnkh) {
            return null;
        }

        EntityHitResult hitResult = super.findHitEntity(pStartVec, pEndVec);
        // During a ricochet only hits on ricochetTarget are kept; other entities yield null.
        if (ricochetedFromAnkh && hitResult != null && hitResult.m_82443_() != ricochetTarget) {
            return null;
        }

        return hitResult;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        Entity hitEntity = pResult.m_82443_();
        Entity shooter = this.m_19749_();

        if (hitEntity instanceof AnkhEntity ankh) {
            // A blade that already ricocheted ends on touching an ankh; otherwise it deals 5.0 and
            // ends only if the ankh then reports m_213877_.
            if (ricochetedFromAnkh) {
                m_146870_();
                return;
            }

            ankh.m_6469_(m_9236_().m_269111_().m_269390_(this, shooter), 5.0F);
            if (ankh.m_213877_()) {
                m_146870_();
            }
            return;
        }

        // Non-ankh hits are handled only when the shooter is a LivingEntity.
        if (shooter instanceof LivingEntity livingShooter) {
            Entity entity = hitEntity;
            // Computed before damage so the return leg starts whether or not the hit dealt damage.
            boolean completedRicochet = ricochetedFromAnkh && hitEntity == ricochetTarget;
            DamageSource damageSource = SuperHeroesDamageSource.crescentDart(livingShooter.m_9236_(), this, livingShooter, 40, true, false);
            SoundEvent groundSound = SoundEvents.f_12323_;
            SoundEvent landSound = SuperHeroesSounds.CRESCENT_DART_LAND;

            if (entity.m_6469_(damageSource, (float) this.getBaseDamage())) {
                // For EntityType.f_20566_ the handler returns right after damage, skipping the
                // sounds and tickDespawn.
                if (entity.m_6095_() == EntityType.f_20566_) {
                    if (completedRicochet) beginReturnToAnkh();
                    return;
                }

                if (entity instanceof LivingEntity livingentity) {
                    if (shooter instanceof LivingEntity) {
                        // Slowness is added only on the server side, while the 0.15 bleeding roll
                        // runs on either side.
                        EnchantmentHelper.m_44823_(livingentity, shooter);
                        EnchantmentHelper.m_44896_((LivingEntity) shooter, livingentity);
                        if(!livingentity.m_9236_().f_46443_) {
                            LegendsAbilities.addEffect(livingentity, MobEffects.f_19597_, 2 * 20, 4);
                        }
                        if(Math.random() < 0.15) {
                            if(EntityHelper.hasBlood(livingentity)) EntityHelper.setBleeding(livingentity, 2 * 20);
                        }
                    }

                    this.doPostHurtEffects(livingentity);
                }
            }

            // Both sounds play for every such hit, damaged or not; then a completed ricochet
            // returns and other hits go to tickDespawn.
            this.m_5496_(groundSound, 0.8F, 1.0F);
            this.m_5496_(landSound, 1.0F, 1.0F);
            if (completedRicochet) {
                beginReturnToAnkh();
            } else {
                this.tickDespawn();
            }
        }
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // During a ricochet super is never reached: the chase leg turns back and the return leg
        // ends.
        if (ricochetedFromAnkh) {
            if (returningToAnkh) {
                m_146870_();
            } else {
                beginReturnToAnkh();
            }
            return;
        }

        super.m_8060_(pResult);

        // Kept so the simulated click uses the struck face, with Direction.UP as the fallback.
        hitDirection = pResult.m_82434_();

        // Scans the 27 offsets in -1..1 with dx outermost, then dy, then dz.
        if (!m_9236_().f_46443_) {
            BlockPos center = pResult.m_82425_();

            // Toggle the first lever or button found around the hit block
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;

                            // With a Player owner the block's own m_6227_ is tried first as a
                            // main-hand click at the block center; a result passing m_19077_
                            // counts as handled.
                            if (this.m_19749_() instanceof Player owner) {
                                InteractionResult result = block.m_6227_(state, m_9236_(), pos, owner, InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(
                                                Vec3.m_82512_(pos),
                                                hitDirection != null ? hitDirection : Direction.UP,
                                                pos
                                        ));
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }

                            // Fallback: a lever flips poweredProp; a button is set only when
                            // unpowered and gets a tick scheduled 20 later. Both write with flag 3
                            // and call m_46672_.
                            if (!handled) {
                                if (block instanceof LeverBlock lever) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    m_9236_().m_7731_(pos, newState, 3);
                                    m_9236_().m_46672_(pos, block);
                                } else if (block instanceof ButtonBlock button) {
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                    if (!state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        m_9236_().m_7731_(pos, newState, 3);
                                        m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20;
                                        m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }

                            // Returns once any lever or button is found, changed or not, so at
                            // most one is toggled per hit.
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected boolean tryPickup(Player pPlayer) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.CRESCENT_DART_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        // Whatever sound is passed in is replaced with CRESCENT_DART_LAND.
        super.setSoundEvent(getDefaultHitGroundSoundEvent());
    }

    @Override
    public void m_6123_(Player pEntity) {
        // Without an m_19749_ result the parent handles the player directly; otherwise m_150171_
        // must pass.
        if(this.m_19749_() == null) super.m_6123_(pEntity);
        else if (this.m_150171_(pEntity)) {
            // After more than 20 updates on the server, an isItem blade whose stack m_36054_
            // rejects returns without ending; otherwise m_146870_ runs before the parent handler.
            if (this.f_19797_ > 20 && !this.m_9236_().f_46443_) {
                if(this.isItem && !pEntity.m_150109_().m_36054_(this.getPickupItem())) return;

                this.m_146870_();
            }

            super.m_6123_(pEntity);
        }
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.isItem = pCompound.m_128471_("isItem");

        // The stored direction goes back through setFixedFlightDirection only when fixedFlight was
        // saved true, so its 1.0E-6 floor applies on load too.
        if (pCompound.m_128471_("fixedFlight")) {
            setFixedFlightDirection(new Vec3(pCompound.m_128459_("fixedDirectionX"), pCompound.m_128459_("fixedDirectionY"), pCompound.m_128459_("fixedDirectionZ")));
        }
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("isItem", isItem);
        pCompound.m_128379_("fixedFlight", this.f_19804_.m_135370_(fixedFlight));
        // The direction is written every time, as (0,0,0) when never set, under the keys m_7378_
        // reads.
        Vector3f fixed = this.f_19804_.m_135370_(fixedDirection);
        pCompound.m_128347_("fixedDirectionX", fixed.x());
        pCompound.m_128347_("fixedDirectionY", fixed.y());
        pCompound.m_128347_("fixedDirectionZ", fixed.z());
    }

    @Override
    public void tickDespawn() {
        // The parent despawn logic is skipped while pickup is ALLOWED, leaving such blades to the
        // 100-update limit in m_8119_.
        if (this.pickup != Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
