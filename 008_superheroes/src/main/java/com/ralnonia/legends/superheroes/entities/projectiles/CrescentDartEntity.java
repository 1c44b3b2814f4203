/*
 * Drives a thrown crescent dart that, on each update, first runs the parent arrow step and then
 * steers itself: toward an ankh it is returning to, else toward an assigned target, else along the
 * owner's current look direction. Hits come from two checks: its own swept ray test, which
 * findEntityHit hands to m_5790_, and a one-block proximity sweep. A struck living entity sends
 * the dart back to the first ankh within eight blocks, or the dart is removed. The ankh, the
 * returning flag and the ricochet count carry across updates: each arrival at an ankh while
 * returning counts a ricochet and hands the dart to the ankh, and the dart is removed after three.
 * Block hits switch the first nearby lever or button, and pickup and saved data hinge on isItem.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.AnkhEntity;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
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

public class CrescentDartEntity extends AbstractLegendsArrow
{
    public int clientSideReturnTickCount;
    /**
     * True for darts thrown as a real item. It decides whether touching the owner gives the item
     * back and whether tryPickup defers to the parent rule, and it is the only field written to
     * NBT.
     */
    private boolean isItem;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;
    private int ricochetCount = 0;  // Track number of ricochets
    private static final int MAX_RICOCHETS = 3;  // Maximum number of ricochets
    /**
     * Optional homing target, used only while no ankh return is active; it is cleared once the
     * dart comes within 0.5 blocks of it.
     */
    private LivingEntity target;

    /**
     * Constructor used by the entity type; isItem stays false until it is read from NBT.
     */
    public CrescentDartEntity(EntityType<? extends CrescentDartEntity> type, Level worldIn) {
        super(type, worldIn);
    }

    /**
     * Places the dart at the given coordinates with the shooter as owner; damage and isItem keep
     * their defaults.
     */
    public CrescentDartEntity(Level level, LivingEntity shooter, double x, double y, double z) {
        super(SuperHeroesEntities.CRESCENT_DART.get(), x, y, z, shooter, level);
        this.m_20242_(true); // no gravity
    }

    /**
     * Spawns the dart from the shooter with a set damage; isItem is fixed here and persisted
     * later.
     */
    public CrescentDartEntity(Level level, LivingEntity shooter, double damage, boolean isItem) {
        super(SuperHeroesEntities.CRESCENT_DART.get(), shooter, level);

        this.m_20242_(true);
        this.setBaseDamage(damage);

        this.isItem = isItem;
    }

    /**
     * Gets the item stack that is equivalent to this projectile. Used when a player picks up the dart.
     */
    @Override
    protected @NotNull ItemStack getPickupItem(){
        return new ItemStack(SuperHeroesItems.CRESCENT_DART.get());
    }

    @Override
    public boolean m_6087_(){
        // Always reports false for the pickable check, so the dart itself is not picked as a hit
        // target.
        return false;
    }


    public int getRotateTicks(){
        return this.rotateTicks;
    }

    public int getPrevRotateTicks(){
        return this.prevRotateTicks;
    }

    public int getRotOffset(){
        return this.rotOffset;
    }

    public void setTarget(LivingEntity target) {
        this.target = target;  //implemented only for assigning specific targets.
    }

    /**
     * Set when the dart should fly back to ankhEntity. It is checked twice per update and cleared
     * on arrival or when an ankh is hit directly.
     */
    private boolean returningToAnkh = false;
    private AnkhEntity ankhEntity;
    /**
     * Face of the last block hit, reused as the side of the hit result passed to a lever or
     * button.
     */
    private Direction hitDirection;

    public void setAnkh(AnkhEntity ankhEntity) {
        this.ankhEntity = ankhEntity;
    }

    @Override
    public void m_8119_() {
        // The parent arrow update runs before all of the steering below.
        super.m_8119_();

        // Check if we should expire after max ricochets
        if (ricochetCount >= MAX_RICOCHETS) {
            // Reached only after the third counted ricochet. Because the count rises later in an
            // update, removal happens on the following update, before any steering.
            this.m_146870_();
            return;
        }

        // Handle projectile collision detection
        Vec3 currentPosition = this.m_20182_();
        // One step ahead along the current velocity; e.g. a dart at (0,64,0) moving at (1.5,0,0)
        // tests the segment ending at (1.5,64,0).
        Vec3 nextPosition = currentPosition.m_82549_(this.m_20184_());
        EntityHitResult raycastHit = findEntityHit(currentPosition, nextPosition);

        // Goes through the same m_5790_ used for hits, so an ankh hit found here can count a
        // ricochet.
        if (raycastHit != null) {
            this.m_5790_(raycastHit);
        }

        // Check if we have a valid ankh entity for returning
        if (returningToAnkh && ankhEntity != null && !ankhEntity.m_213877_()) {
            // Unit vector toward the ankh's position, scaled to a fixed 1.5 blocks per update;
            // e.g. a dart at (4,64,0) and an ankh at (10,64,0) give (1,0,0) and a velocity of
            // (1.5,0,0).
            Vec3 directionToAnkh = new Vec3(
                    ankhEntity.m_20185_() - this.m_20185_(),
                    ankhEntity.m_20186_() - this.m_20186_(),
                    ankhEntity.m_20189_() - this.m_20189_()
            ).m_82541_();

            this.m_20256_(directionToAnkh.m_82490_(1.5));

            // Arrival needs the two positions to be less than 0.5 blocks apart.
            if (this.m_20182_().m_82554_(ankhEntity.m_20182_()) < 0.5) {
                // Deals 5 damage to the ankh with a thrown source whose direct entity is the dart
                // and whose cause is its owner.
                ankhEntity.m_6469_(
                        this.m_9236_().m_269111_().m_269390_(this, this.m_19749_()),
                        5.0F
                );
                returningToAnkh = false;
                // Ricochets are counted when a returning dart reaches the ankh, here or on a ray hit, and
                // returning is cleared so the second return block below is skipped this update.
                ricochetCount++;
                ankhEntity.ricochetProjectiles(this);
            }
        }
        else if (target != null && target.m_6084_()) {
            // Aims at the target's mid-height, its feet plus half its bounding box height; e.g.
            // feet at y 64 and a height of 1.8 give y 64.9.
            Vec3 directionToTarget = new Vec3(
                    target.m_20185_() - this.m_20185_(),
                    target.m_20186_() + target.m_20206_() * 0.5 - this.m_20186_(),
                    target.m_20189_() - this.m_20189_()
            ).m_82541_();

            this.m_20256_(directionToTarget.m_82490_(1.5));

            // The arrival test measures to the target's feet position, not to the mid-height point
            // it aims at.
            if (this.m_20182_().m_82554_(target.m_20182_()) < 0.5) {
                target.m_6469_(
                        this.m_9236_().m_269111_().m_269390_(this, this.m_19749_()),
                        (float)this.getBaseDamage()
                );
                // After the hit the dart switches to returning and the target is cleared, so this
                // branch is not taken again. If an ankh is already set, the return block below
                // steers the dart in this same update.
                returningToAnkh = true;
                target = null;
            }
        }
        else {
            // With no ankh return and no live target, velocity is reset each update to 5 blocks
            // per update along the owner's look direction, so the dart follows where the owner
            // looks; an ownerless dart keeps its velocity.
            Entity entity = this.m_19749_();
            if (entity != null) {
                Vec3 looking = entity.m_20154_().m_82541_();
                float velocity = 5.0F;
                this.m_20334_(
                        looking.f_82479_ * velocity,
                        looking.f_82480_ * velocity,
                        looking.f_82481_ * velocity
                );
            }
        }

        // Handle returning to ankh
        if (returningToAnkh && ankhEntity != null && !ankhEntity.m_213877_()) {
            // Runs again after the branch above. It steers a dart whose return began this update
            // in the target branch, and repeats the steering otherwise; unlike the first block,
            // arrival here removes the dart instead of counting a ricochet.
            Vec3 directionToAnkh = new Vec3(
                    ankhEntity.m_20185_() - this.m_20185_(),
                    ankhEntity.m_20186_() - this.m_20186_(),
                    ankhEntity.m_20189_() - this.m_20189_()
            ).m_82541_();

            this.m_20256_(directionToAnkh.m_82490_(1.5));

            if (this.m_20182_().m_82554_(ankhEntity.m_20182_()) < 0.5) {
                ankhEntity.m_6469_(
                        this.m_9236_().m_269111_().m_269390_(this, this.m_19749_()),
                        5.0F
                );
                this.m_146870_();
            }
        }

        // Handle nearby entity damage
        double range = 1.0;  // How far to check for entities
        // Proximity hits need a player owner. Each living entity in the box grown by one block
        // takes base damage if it has a clear path, is not the owner or allied to it, and is not
        // an armor stand for which m_31677_ is true.
        if (this.m_19749_() != null && this.m_19749_() instanceof Player owner) {
            for (LivingEntity living : this.m_9236_().m_45976_(
                    LivingEntity.class,
                    this.m_20191_().m_82400_(range)
            )) {
                if (SuperHeroesEntityHelper.hasClearPath(this, living) &&
                        living != owner &&
                        !owner.m_7307_(living) &&
                        !(living instanceof ArmorStand stand && stand.m_31677_())) {

                    // Apply damage
                    living.m_6469_(
                            SuperHeroesDamageSource.crescentDart(
                                    living.m_9236_(),
                                    living,
                                    this.m_19749_(),
                                    20,
                                    true,
                                    false
                            ),
                            (float)this.getBaseDamage()
                    );

                    // Try to find nearby ankh
                    AnkhEntity nearbyAnkh = findNearbyAnkh();
                    // The ankh lookup repeats for each damaged entity; with no ankh in range the
                    // dart is removed, and the loop still visits the remaining entities.
                    if (nearbyAnkh != null) {
                        setAnkh(nearbyAnkh);
                        returningToAnkh = true;
                    } else {
                        this.m_146870_();
                    }
                }
            }
        }

        // Handle lifetime
        if (this.f_19797_ > 100) {
            // f_19797_ counts updates since spawn, so the dart is removed on the first update
            // where it exceeds 100, whatever its state.
            this.m_146870_();
        }
    }


    // Finds the closest ankh, or living entity other than the owner, along the movement path.
    private EntityHitResult findEntityHit(Vec3 start, Vec3 end) {
        // Search box is the dart's box stretched along one step of velocity and grown by 0.5 on
        // each side, so a long step still finds candidates.
        AABB boundingBox = this.m_20191_()
                .m_82369_(this.m_20184_())
                .m_82400_(0.5);

        // Candidates exclude the dart itself and its owner; an ownerless dart accepts every living
        // entity plus any ankh.
        List<Entity> entities = this.m_9236_().m_6249_(
                this,
                boundingBox,
                entity -> (entity instanceof AnkhEntity) ||
                        (entity instanceof LivingEntity &&
                                entity != this.m_19749_())
        );

        Entity closestEntity = null;
        double closestDistance = Double.MAX_VALUE;

        for (Entity entity : entities) {
            AABB entityBoundingBox = entity.m_20191_();

            // Clips the start-to-end segment against each candidate's box; entities the segment
            // misses are dropped.
            EntityHitResult hitResult = entityBoundingBox.m_82371_(start, end)
                    .map(hitVec -> new EntityHitResult(entity, hitVec))
                    .orElse(null);

            if (hitResult != null) {
                double distance = start.m_82554_(hitResult.m_82450_());
                // Keeps the nearest entry point; e.g. entries at 0.4 and 1.1 blocks pick the
                // first.
                if (distance < closestDistance) {
                    closestDistance = distance;
                    closestEntity = hitResult.m_82443_();
                }
            }
        }

        // The result carries only the entity, not the clipped hit point; null means nothing lay on
        // the path.
        return closestEntity != null ? new EntityHitResult(closestEntity) : null;
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // 0.017453292 converts degrees to radians. pX is pitch, pY is yaw, and pZ is added to
        // pitch for the vertical part; yaw 0 and pitch 0 give (0,0,1), and yaw 90 gives (-1,0,0).
        float offsetX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float offsetY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float offsetZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);

        // Direction, speed and spread go to the parent shoot method; the shooter argument is not
        // used.
        this.m_6686_(offsetX, offsetY, offsetZ, pVelocity, pInaccuracy);
    }

    public void setReturningToAnkh(boolean returningToAnkh) {
        this.returningToAnkh = returningToAnkh;
    }

    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity entity = result.m_82443_();

        // Hitting an ankh always records it as the current ankh, stops any return and deals it 5
        // damage.
        if (entity instanceof AnkhEntity ankh) {
            boolean wasReturning = this.returningToAnkh;
            this.ankhEntity = ankh;
            this.returningToAnkh = false;

            ankh.m_6469_(
                    this.m_9236_().m_269111_().m_269390_(this, this.m_19749_()),
                    5.0F
            );
            // A ricochet counts only when the dart was flying back; first contact on the outbound
            // flight only records the ankh.
            if (wasReturning) {
                ricochetCount++;
                ankh.ricochetProjectiles(this);
            }
        }
        else if (entity instanceof LivingEntity hitEntity) {
            // Living hits deal base damage through the dart damage source built from the hit
            // entity and the owner.
            hitEntity.m_6469_(
                    SuperHeroesDamageSource.crescentDart(
                            this.m_9236_(),
                            hitEntity,
                            this.m_19749_(),
                            20,
                            true,
                            false
                    ),
                    (float)this.getBaseDamage()
            );

            // Searches around the dart's box grown 8 blocks per axis; a found ankh becomes the
            // return goal, otherwise the dart is removed.
            AnkhEntity nearbyAnkh = findNearbyAnkh();
            if (nearbyAnkh != null) {
                setAnkh(nearbyAnkh);
                returningToAnkh = true;
            } else {
                this.m_146870_();
            }
        }
    }

    // Activates the first lever or button found around the hit block
    @Override
    protected void m_8060_(BlockHitResult pResult) {
        // The parent handling runs first, and the face is stored before the scan so it can label
        // the synthetic hit below.
        super.m_8060_(pResult);
        this.hitDirection = pResult.m_82434_();

        // Block changes are made only on the server side.
        if (!this.m_9236_().f_46443_) {
            BlockPos center = pResult.m_82425_();

            // Scans the 27 blocks of the 3x3x3 cube centred on the hit block, with x outermost,
            // then y, then z; the first lever or button found wins.
            for(int dx = -1; dx <= 1; dx++) {
                for(int dy = -1; dy <= 1; dy++) {
                    for(int dz = -1; dz <= 1; dz++) {
                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;

                            // With a player owner, the block's own use handler runs as if the
                            // owner pressed it with the main hand, aimed at the block centre on
                            // the stored face, or UP when none is set.
                            if (this.m_19749_() instanceof Player owner) {
                                InteractionResult result = block.m_6227_(
                                        state,
                                        this.m_9236_(),
                                        pos,
                                        owner,
                                        InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(
                                                Vec3.m_82512_(pos),
                                                hitDirection != null ? hitDirection : Direction.UP,
                                                pos
                                        )
                                );

                                // A consuming result counts as handled, so the manual switch below
                                // is skipped.
                                if (result.m_19077_()) {
                                    handled = true;
                                }
                            }

                            if (!handled) {
                                if (block instanceof LeverBlock lever) {
                                    // Manual fallback flips the lever's powered property, writes
                                    // it with flag 3 (neighbour update plus client sync) and
                                    // notifies neighbours so redstone reacts.
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                }
                                else if(block instanceof ButtonBlock button) {
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;
                                    // An already pressed button is left alone, so its release tick
                                    // is not rescheduled.
                                    if (!state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);
                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20; // 20 ticks = 1 second
                                        // The scheduled block tick lets the button release after
                                        // 20 updates.
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }
                            // Returns after the first lever or button even when neither path
                            // changed it.
                            return;
                        }
                    }
                }
            }
        }
    }

    // Helper method to find nearby ankh
    private AnkhEntity findNearbyAnkh() {
        // Grows the dart's box by 8 blocks on every axis; the ankh returned is the first one the
        // query lists, which need not be the nearest.
        AABB detectionBox = this.m_20191_().m_82377_(8.0, 8.0, 8.0);
        List<AnkhEntity> ankhs = this.m_9236_().m_45976_(AnkhEntity.class, detectionBox);
        return ankhs.isEmpty() ? null : ankhs.get(0);
    }

    @Override
    protected boolean tryPickup(Player pPlayer){
        // Darts not thrown as items report success without consulting the parent, so only item
        // darts follow the parent pickup rule.
        return !this.isItem || super.tryPickup(pPlayer);
    }


    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.CRESCENT_DART_LAND;
    }

    @Override
    public void setSoundEvent(SoundEvent pSound) {
        // Ignores the given sound and always sets the landing sound.
        super.setSoundEvent(this.getDefaultHitGroundSoundEvent());
    }



    @Override
    public void m_6123_(Player pEntity) {
        // Ownerless item darts use the default pickup rules; others just vanish.
        if(this.m_19749_() == null) {
            super.m_6123_(pEntity);
        }
        else if(this.m_150171_(pEntity)) {
            if(this.f_19797_ > 20 && !this.m_9236_().f_46443_){
                this.m_146870_();

                if(this.isItem){
                    // Only item darts give the item back; other darts are removed with nothing
                    // added.
                    pEntity.m_150109_().m_36054_(this.getPickupItem());
                }
            }
        }
    }

    @Override
    public void m_7378_(@NotNull CompoundTag pCompound) {
        super.m_7378_(pCompound);
        // Only isItem is restored; the ankh, target, return flag and ricochet count start from
        // their defaults after a reload.
        this.isItem = pCompound.m_128471_("isItem");
    }

    /**
     * Writes the dart's extra data to NBT.
     */
    @Override
    public void m_7380_(@NotNull CompoundTag pCompound) {
        super.m_7380_(pCompound);
        pCompound.m_128379_("isItem", this.isItem);
    }

    @Override
    public void tickDespawn()
    {
        // Darts whose pickup is ALLOWED skip the parent despawn step entirely, leaving the
        // 100-update limit or pickup to remove them.
        if (this.pickup != Pickup.ALLOWED)
        {
            super.tickDespawn();
        }
    }

}
