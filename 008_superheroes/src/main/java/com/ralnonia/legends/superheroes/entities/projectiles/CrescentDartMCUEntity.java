/*
 * A homing dart that chases a set target, bounces between that target and an AnkhEntity, and can
 * trip nearby levers and buttons. Each call of m_8119_ first removes the dart once ricochetCount
 * reaches MAX_RICOCHETS, then applies raycast hits and steers the velocity in one of three ways:
 * toward the ankh, toward the target, or along the shooter's look direction. Contact damage comes
 * from both the swept raycast and a proximity sweep, and each damaging hit either sends the dart
 * to an ankh within 8 blocks or removes it. setTarget and setAnkh prime the homing, and the isItem
 * flag is saved and loaded so it decides whether pickup returns an item.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.AnkhEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.EntityHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class CrescentDartMCUEntity extends AbstractLegendsArrow {

    public int clientSideReturnTickCount;
    /**
     * When true, the owner collecting the dart receives getPickupItem() in their inventory; the
     * value survives save and load under the "isItem" key.
     */
    private boolean isItem;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    /**
     * Incremented each time the dart reaches its ankh in the homing path; once it reaches
     * MAX_RICOCHETS the next m_8119_ call removes the dart before doing anything else.
     */
    private int ricochetCount = 0;
    private static final int MAX_RICOCHETS = 3;
    public CrescentDartMCUEntity(EntityType<? extends CrescentDartMCUEntity> entityType, Level level) {
        super(entityType, level);
    }

    /**
     * Sets the base damage and isItem from the caller, while the shooter becomes the owner that
     * later steering, damage credit and pickup read.
     */
    public CrescentDartMCUEntity(Level level, LivingEntity shooter, double baseDamage, boolean isItem) {
        super(SuperHeroesEntities.CRESCENT_DART_MCU.get(), shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(baseDamage);
        this.isItem = isItem;
    }

    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(SuperHeroesItems.CRESCENT_DART_MCU.get());
    }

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

    /**
     * While set and m_6084_ holds, velocity is recomputed toward this entity on every call; it is
     * cleared after the hit lands.
     */
    private LivingEntity target;
    public void setTarget(LivingEntity target) {
        this.target = target;
    }

    /**
     * Chosen over the target when the ankh is set and m_213877_ is false; the damaging hit paths
     * and setReturningToAnkh set it.
     */
    private boolean returningToAnkh = false;
    private AnkhEntity ankhEntity;
    private Direction hitDirection;

    public void setAnkh(AnkhEntity ankhEntity) {
        this.ankhEntity = ankhEntity;
    }

    public void m_8119_() {
        super.m_8119_();

        // Checked after super.m_8119_ so the parent's movement still runs once on the removing
        // call.
        if (this.ricochetCount >= MAX_RICOCHETS) {
            m_146870_();
            return;
        }

        if (!this.isInGround()) {
            // Spawn particles to create a trail effect
            for (int i = 0; i < 2; ++i) {
                // Each offset is (random − 0.5) × 0.1, so it lies within ±0.05 and gives a tight
                // jitter around the dart's position.
                double offsetX = (this.m_9236_().m_213780_().m_188501_() - 0.5) * 0.1;
                double offsetY = (this.m_9236_().m_213780_().m_188501_() - 0.5) * 0.1;
                double offsetZ = (this.m_9236_().m_213780_().m_188501_() - 0.5) * 0.1;

                this.m_9236_().m_7106_(ParticleTypes.f_123781_, this.m_20185_(), this.m_20186_(), this.m_20189_(), offsetX, offsetY, offsetZ);
            }
        }

        // Raycast entity hit detection
        Vec3 currentPosition = this.m_20182_();
        // The segment covers one velocity step ahead, so fast movement cannot skip past a thin
        // entity between calls.
        Vec3 nextPosition = currentPosition.m_82549_(this.m_20184_());

        EntityHitResult raycastHit = findEntityHit(currentPosition, nextPosition);
        if (raycastHit != null) {
            this.m_5790_(raycastHit);
        }

        if (returningToAnkh && ankhEntity != null && !ankhEntity.m_213877_()) {
            Vec3 directionToAnkh = new Vec3(
                    ankhEntity.m_20185_() - this.m_20185_(),
                    ankhEntity.m_20186_() - this.m_20186_(),
                    ankhEntity.m_20189_() - this.m_20189_()
            ).m_82541_();

            // Speed is fixed at 1.5 by scaling the unit direction, whatever the distance; the 0.5
            // arrival radius is smaller than one step, so arrival can depend on where the step
            // lands.
            this.m_20256_(directionToAnkh.m_82490_(1.5));
            if (this.m_20182_().m_82554_(ankhEntity.m_20182_()) < 0.5) {
                ankhEntity.m_6469_(m_9236_().m_269111_().m_269390_(this, this.m_19749_()), 5.0F);
                returningToAnkh = false;
                ricochetCount++;
                // ricochetCount rises before the handoff, so the third arrival leads to removal on
                // the next call.
                ankhEntity.ricochetProjectilesMCU(this);
            }
        } else {
            // Without a live target or ankh, control falls to the look-following branch, so the
            // dart is steered by the shooter.
            if (target != null && target.m_6084_()) {
                // Aims at the vertical middle of the target; for a target at y=64 with height 1.8,
                // the aim point is y=64.9.
                Vec3 directionToTarget = new Vec3(
                        target.m_20185_() - this.m_20185_(),
                        (target.m_20186_() + target.m_20206_() * 0.5) - this.m_20186_(),
                        target.m_20189_() - this.m_20189_()
                ).m_82541_();

                this.m_20256_(directionToTarget.m_82490_(1.5));

                // A hit counts if the dart is within 0.5 of that middle point, or if the next
                // step's segment clips the target's bounding box, which catches steps that pass
                // through the target.
                if (this.m_20182_().m_82554_(target.m_20182_().m_82520_(0, target.m_20206_() * 0.5, 0)) < 0.5
                        || target.m_20191_().m_82371_(this.m_20182_(), this.m_20182_().m_82549_(this.m_20184_())).isPresent()) {
                    target.m_6469_(m_9236_().m_269111_().m_269390_(this, m_19749_()), (float) getBaseDamage());
                    // Clearing the target makes later calls take the ankh or look-following path,
                    // so the target is hit once per homing run.
                    returningToAnkh = true;
                    target = null;
                }
            } else {
                Entity shooter = m_19749_();
                if (shooter != null) {
                    Vec3 looking = shooter.m_20154_().m_82541_();
                    float velocity = 5.0F;
                    // Speed 5 along the normalised look vector; a shooter looking straight along
                    // +Z gives velocity (0, 0, 5).
                    this.m_20334_(looking.f_82479_ * velocity, looking.f_82480_ * velocity, looking.f_82481_ * velocity);
                }
            }
        }

        // Also catches the case where the target branch above has just set returningToAnkh on this
        // call, steering at once. On arrival it deals 5 damage and removes the dart instead of
        // handing it off.
        if (returningToAnkh && ankhEntity != null && !ankhEntity.m_213877_()) {
            Vec3 directionToAnkh = new Vec3(
                    ankhEntity.m_20185_() - this.m_20185_(),
                    ankhEntity.m_20186_() - this.m_20186_(),
                    ankhEntity.m_20189_() - this.m_20189_()
            ).m_82541_();

            this.m_20256_(directionToAnkh.m_82490_(1.5));

            if (this.m_20182_().m_82554_(ankhEntity.m_20182_()) < 0.5) {
                ankhEntity.m_6469_(m_9236_().m_269111_().m_269390_(this, m_19749_()), 5.0F);
                m_146870_();
            }
        }

        double range = 1.0;

        // Proximity damage applies only when the owner is a Player; the box is the dart's bounds
        // grown by 1.0 on every side.
        if (m_19749_() != null && m_19749_() instanceof Player owner) {
            for (LivingEntity living : m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {

                if (!SuperHeroesEntityHelper.hasClearPath(this, living)) continue;
                // Skips the owner, anyone m_7307_ reports as allied with the owner, and armor
                // stands where m_31677_ is true.
                if (living == owner || owner.m_7307_(living) || (living instanceof ArmorStand armorStand && armorStand.m_31677_()))  continue;
                living.m_6469_(SuperHeroesDamageSource.crescentDart(living.m_9236_(), living, m_19749_(),
                        20, true,false), (float) getBaseDamage());
                AnkhEntity nearbyAnkh = findNearbyAnkh();
                if (nearbyAnkh != null) {
                    setAnkh(nearbyAnkh);
                    returningToAnkh = true;
                } else {
                    m_146870_();
                }
            }
        }

        // f_19797_ above 100 caps the dart's lifetime no matter which branch ran.
        if (this.f_19797_ > 100) {
            this.m_146870_();
        }
    }

    private EntityHitResult findEntityHit(Vec3 start, Vec3 end) {
        // The search box is the current bounds stretched by the velocity and grown by 0.5, so it
        // covers the whole step before the exact segment clip.
        AABB boundingBox = m_20191_().m_82369_(m_20184_()).m_82400_(0.5);
        // The filter binds as Ankh OR (Living AND not owner), so an ankh is always a candidate and
        // the owner is never one.
        List<Entity> entities = m_9236_().m_6249_(this, boundingBox, entity -> entity instanceof AnkhEntity || entity instanceof LivingEntity && entity != m_19749_());

        Entity closestEntity = null;
        double closestDistance = Double.MAX_VALUE;

        for (Entity entity : entities) {
            AABB entityBoundingBox = entity.m_20191_();
            EntityHitResult hitResult = entityBoundingBox.m_82371_(start, end).map(hitVec -> new EntityHitResult(entity, hitVec)).orElse(null);

            if (hitResult != null) {
                double distance = start.m_82554_(hitResult.m_82450_());
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closestEntity = hitResult.m_82443_();
                }
            }
        }

        // Only the nearest clipped entity is kept, by distance from start; the returned result is
        // built without the hit point.
        return closestEntity != null ? new EntityHitResult(closestEntity) : null;
    }


    @Override
    protected boolean tryPickup(Player player) {
        return true;
    }

    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.CRESCENT_DART_LAND;
    }

    /**
     * The argument is ignored; the parent always receives the dart's landing sound.
     */
    public void setSoundEvent(SoundEvent sound) {

        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());

    }

    @Override
    public void m_37251_(Entity shooter, float pitch, float yaw, float roll, float velocity, float inaccuracy) {
        // 0.017453292 is π/180, turning degrees into radians; roll is added only to pitch for the
        // vertical part.
        float dirX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        float dirY = -Mth.m_14031_((pitch + roll) * 0.017453292F);
        float dirZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
    }

    @Override
    public void m_6123_(Player entity) {
        if (m_19749_() == null) super.m_6123_(entity);
        else if (m_150171_(entity)) {
            if (f_19797_ > 20 && !this.m_9236_().f_46443_) {
                this.m_146870_();
                if (isItem) entity.m_150109_().m_36054_(getPickupItem());
            }
            super.m_6123_(entity);
        }
    }

    public void setReturningToAnkh(boolean returningToAnkh) {
        this.returningToAnkh = returningToAnkh;
    }

    @Override
    protected void m_5790_(EntityHitResult hitResult) {
        Entity entity = hitResult.m_82443_();
        if (entity instanceof AnkhEntity ankh) {
            ankhEntity = ankh;
            returningToAnkh = false;
            ankh.m_6469_(m_9236_().m_269111_().m_269390_(this, m_19749_()), 5.0F);
        } else if (entity instanceof LivingEntity hitEntity) {
            if (m_19749_() instanceof Player player) {
                hitEntity.m_6469_(SuperHeroesDamageSource.crescentDart(m_9236_(), hitEntity, player,
                        20, true,false), (float) getBaseDamage());
                // m_188503_(10) draws one of ten values, and bleeding for 40 is applied only on
                // the result 1.
                int rand = player.m_9236_().f_46441_.m_188503_(10);
                if (rand == 1) EntityHelper.setBleeding(hitEntity, 40);
                AnkhEntity nearbyAnkh = findNearbyAnkh();
                if (nearbyAnkh != null) {
                    setAnkh(nearbyAnkh);
                    returningToAnkh = true;
                } else {
                    m_146870_();
                }
            }
        }
    }


    @Override
    protected void m_8060_(BlockHitResult result) {
        // hitDirection keeps the struck face for the synthetic interaction below; it falls back to
        // UP if it is null.
        super.m_8060_(result);
        hitDirection = result.m_82434_();
        if (!m_9236_().f_46443_) {
            BlockPos center = result.m_82425_();

            // Loop around center block in 3x3x3
            for (int dx = -1; dx <= 1; dx++) {
                for (int dy = -1; dy <= 1; dy++) {
                    for (int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;
                            // Attempt to simulate interaction
                            if (m_19749_() instanceof Player owner) {
                                // Interacts as the owner with a hit at the block's centre; if
                                // m_19077_ reports success, the manual toggle below is skipped.
                                InteractionResult resultInteraction = block.m_6227_(
                                        state, m_9236_(), pos, owner, InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(Vec3.m_82512_(pos), hitDirection != null ? hitDirection : Direction.UP, pos)
                                );

                                if (resultInteraction.m_19077_()) handled = true;
                            }

                            if (!handled) {
                                // Fallback: a lever flips its powered state, and neighbours are
                                // notified through m_46672_.
                                if (block instanceof LeverBlock) {
                                    BooleanProperty POWERED = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(POWERED);
                                    BlockState newState = state.m_61124_(POWERED, !powered);
                                    m_9236_().m_7731_(pos, newState, 3);
                                    m_9236_().m_46672_(pos, block);
                                }
                                else if (block instanceof ButtonBlock) {
                                    BooleanProperty POWERED = ButtonBlock.f_51045_;
                                    if (!state.m_61143_(POWERED)) { // Only if not already powered
                                        BlockState newState = state.m_61124_(POWERED, true);
                                        m_9236_().m_7731_(pos, newState, 3);
                                        m_9236_().m_46672_(pos, block);

                                        int pressDuration = 20; // 20 ticks = 1 second
                                        // A tick is scheduled 20 ticks later for the button block,
                                        // so the press ends like a normal press; an already
                                        // powered button is left unchanged.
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

    private AnkhEntity findNearbyAnkh() {
        // Grows the dart's bounds by 8 on each axis. The first entry the level returns is used,
        // not the nearest one.
        AABB detectionBox = this.m_20191_().m_82377_(8.0, 8.0, 8.0);
        List<AnkhEntity> ankhs = this.m_9236_().m_45976_(AnkhEntity.class, detectionBox);

        return ankhs.isEmpty() ? null : ankhs.get(0);
    }

    public void m_7378_(CompoundTag compound) {
        super.m_7378_(compound);
        this.isItem = compound.m_128471_("isItem");
    }

    public void m_7380_(CompoundTag compound) {
        super.m_7380_(compound);
        compound.m_128379_("isItem", this.isItem);
    }

    @Override
    public void tickDespawn() {
        if (this.pickup != AbstractLegendsArrow.Pickup.ALLOWED) {
            super.tickDespawn();
        }
    }
}
