/*
 * Fires a short-lived projectile that steers toward an optional target and, whenever it damages a
 * living entity, pulls that entity to a standing spot near the shooter. Each update it points its
 * motion at the target's mid-height, damages non-allied living entities within 2 blocks of its box
 * when the shooter is a player, applies effects, and then calls m_146870_. A direct entity hit
 * does the same pull through m_5790_. The pull asks teleportTargetInFrontSafely for a spot, which
 * asks findSafeTeleportPos for a column, which asks scanDownToSafeGround for a floor; a null at
 * any level means the entity is not moved.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.core.LegendsDamageSource;
import com.ralnonia.legends.entities.projectiles.AbstractLegendsArrow;
import com.ralnonia.legends.superheroes.client.animation.entities.DecoyStrikeEntityDispatcher;
import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.mastery.RegisterSuperheroesPerks;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesEntityHelper;
import com.ralnonia.legends.utils.MasteryUtil;
import com.ralnonia.legends.utils.interfaces.IIndestructibleEntity;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.Mth;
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class DecoyStrikeEntity extends AbstractLegendsArrow implements IIndestructibleEntity {

    /**
     * These start at full opacity and zero rotation and are read through the getters below.
     */
    private float opacity = 1.0F;
    private int prevRotateTicks = 0;
    private int rotateTicks = 0;
    private int rotOffset = 0;

    public final DecoyStrikeEntityDispatcher dispatcher;

    /**
     * Null turns homing off; homing also stops while m_6084_ on the target is false.
     */
    private LivingEntity target;
    @Override
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        // Angles are degrees converted to radians, and the vertical part uses x + z. For x = y = z
        // = 0 the direction is (0, 0, 1); for y = 90 it is (-1, 0, 0).
        float dirX = -Mth.m_14031_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
        float dirY = -Mth.m_14031_((x + z) * ((float)Math.PI / 180F));
        float dirZ = Mth.m_14089_(y * ((float)Math.PI / 180F)) * Mth.m_14089_(x * ((float)Math.PI / 180F));
        this.m_6686_(dirX, dirY, dirZ, velocity, inaccuracy);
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

    /**
     * aoeDamage becomes the base damage used by both the area pass in m_8119_ and the direct hit
     * in m_5790_.
     */
    public DecoyStrikeEntity(Level level, LivingEntity shooter, double aoeDamage) {
        super(SuperHeroesEntities.DECOY_STRIKE.get(),shooter, level);
        this.m_20242_(true);
        this.setBaseDamage(aoeDamage);
        this.dispatcher = new DecoyStrikeEntityDispatcher(this);
    }

    public DecoyStrikeEntity(EntityType<? extends DecoyStrikeEntity> entityType, Level worldIn) {
        super(entityType, worldIn);
        this.dispatcher = new DecoyStrikeEntityDispatcher(this);
    }

    @Override
    public void m_8119_() {
        dispatcher.loop();
        // The counter is compared before the steering and area code below, so that code still runs
        // in the same call once 20 is passed.
        if (f_19797_ > 20){
            m_146870_();
        }

        // Home in on the target's center
        if(target != null && target.m_6084_()){
            Vec3 missilePos = this.m_20182_();
            // Half the target's height is added to aim at its middle; a height of 1.8 lifts the
            // aim point by 0.9.
            Vec3 targetPos = target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0);
            // The offset to the target is normalized and scaled, so speed stays at 2.5 whatever
            // the distance. A target 5 blocks away along x gives motion (2.5, 0, 0).
            Vec3 direction = targetPos.m_82546_(missilePos).m_82541_().m_82490_(2.5);
            this.m_20256_(direction);
        }

        if(this.m_20096_()){
            m_146870_();
        }



        // The projectile's box is grown by this amount on every side to find entities to hit.
        float range = 2;
        if(this.m_19749_() != null && this.m_19749_() instanceof Player player){
            for (LivingEntity living : this.m_9236_().m_45976_(LivingEntity.class, this.m_20191_().m_82400_(range))) {
                // Entities with no clear path from the projectile are skipped.
                if (SuperHeroesEntityHelper.hasClearPath(this, living)) {
                    // This skips the shooter, entities for which m_7307_ with the shooter is true,
                    // and armor stands where m_31677_ is true, and it only runs while inGroundTime
                    // is 0.
                    if (living != player && !player.m_7307_(living) && !((living instanceof ArmorStand) && ((ArmorStand) living).m_31677_()) && this.inGroundTime == 0) {
                        if (!living.m_9236_().f_46443_) {
                            // The pull and effects run only if m_6469_ returns true, so entities
                            // whose damage call fails keep their place.
                            if (living.m_6469_(LegendsDamageSource.bludgeoning(living.m_9236_(), living, player, 100, true, false), (float) getBaseDamage())) {
                                if (!living.m_9236_().f_46443_) {
                                    teleportTargetInFrontSafely(player, living);
                                    LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 4);
                                    // With the perk, VULNERABLE is added and the effect from the
                                    // line above is added again at amplifier 7 instead of 4.
                                    if (MasteryUtil.getPlayerCharacterPerks(player).contains(RegisterSuperheroesPerks.DECOY_VULNERABILITY.get())) {
                                        LegendsAbilities.addEffect(living, LegendsAbilities.VULNERABLE.get(), 40, 20);
                                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 40, 7);
                                    }
                                }
                                // The loop is not broken here, so other entities found in the same
                                // pass are still checked.
                                m_146870_();
                            }
                        }

                    }
                }
            }
        }


        // The parent update runs after this class's own steering and area damage.
        super.m_8119_();
    }

    /**
     * Only a ServerLevel owner leads to a move. The spot 2 blocks ahead along the owner's look is
     * tried first, then 1.5 blocks behind. Both searches pass the owner's Y so the height stays
     * near the owner.
     */
    private static void teleportTargetInFrontSafely(LivingEntity owner, LivingEntity target) {
        if (!(owner.m_9236_() instanceof ServerLevel serverLevel)) {
            return; // server side only
        }

        // Direction owner is looking
        Vec3 look = owner.m_20154_().m_82541_();

        // Desired position: ~2 blocks in front of owner
        Vec3 desired = owner.m_20182_().m_82549_(look.m_82490_(2.0));

        // Find a safe landing spot (try front, then a couple of side offsets)
        Vec3 safe = findSafeTeleportPos(serverLevel, target, desired, owner.m_20186_());
        if (safe == null) {
            // Fallback: if front is blocked, place them behind a bit
            Vec3 back = owner.m_20182_().m_82546_(look.m_82490_(1.5));
            safe = findSafeTeleportPos(serverLevel, target, back, owner.m_20186_());
        }
        if (safe == null) {
            return; // can't find a safe spot
        }

        // Face the owner after teleport
        float yawToOwner = (float)(Mth.m_14136_(owner.m_20189_() - safe.f_82481_, owner.m_20185_() - safe.f_82479_) * (180F / Math.PI)) - 90F;

        // Teleport
        target.m_20256_(Vec3.f_82478_);
        target.f_19789_ = 0.0F;

        // Players are moved through f_8906_ with yaw and their own pitch; other entities get
        // position and both yaw values set.
        if (target instanceof ServerPlayer sp) {
            // Client-friendly teleport for players
            sp.f_8906_.m_9774_(safe.f_82479_, safe.f_82480_, safe.f_82481_, yawToOwner, sp.m_146909_());
        } else {
            // Teleport for mobs
            target.m_6021_(safe.f_82479_, safe.f_82480_, safe.f_82481_);
            target.m_146922_(yawToOwner);
            target.m_5616_(yawToOwner);
        }
    }

    /**
     * Each of the 13 offsets is tried at yBase and then 1 block higher. Each try scans 7 levels
     * down, so up to 182 floor checks run before null is returned.
     */
    private static Vec3 findSafeTeleportPos(ServerLevel level, LivingEntity target, Vec3 desired, double ownerY) {
        // Try the desired spot first, then small offsets around it to wiggle around walls
        Vec3[] offsets = new Vec3[] {
                new Vec3( 0.0, 0,  0.0),
                new Vec3( 0.7, 0,  0.0),
                new Vec3(-0.7, 0,  0.0),
                new Vec3( 0.0, 0,  0.7),
                new Vec3( 0.0, 0, -0.7),
                new Vec3( 1.2, 0,  0.0),
                new Vec3(-1.2, 0,  0.0),
                new Vec3( 0.0, 0, 1.2),
                new Vec3( 0.0, 0, -1.2),
                new Vec3( 1.0, 0, 1.0),   // diagonals
                new Vec3(-1.0, 0, 1.0),
                new Vec3( 1.0, 0, -1.0),
                new Vec3(-1.0, 0, -1.0)
        };

        // Start height is kept between 1 block below and 2 blocks above the owner's feet
        double yBase = Mth.m_14008_(desired.f_82480_, ownerY - 1.0, ownerY + 2.0);

        // Order matters: the first spot that passes wins, so the exact desired column beats any
        // sideways offset.
        for (Vec3 off : offsets) {
            // top candidate
            Vec3 top = new Vec3(desired.f_82479_ + off.f_82479_, yBase, desired.f_82481_ + off.f_82481_);
            Vec3 okTop = scanDownToSafeGround(level, target, top, 6);
            if (okTop != null) return okTop;

            // also try a little above in case top is embedded
            Vec3 topUp = top.m_82520_(0, 1, 0);
            okTop = scanDownToSafeGround(level, target, topUp, 6);
            if (okTop != null) return okTop;
        }
        return null;
    }

    /**
     * The scan goes down from start one block at a time, with steps 0 to maxDown inclusive. It
     * returns the first spot whose floor passes and where the target's box does not collide.
     */
    private static Vec3 scanDownToSafeGround(ServerLevel level, LivingEntity target, Vec3 start, int maxDown) {
        BlockPos.MutableBlockPos cursor = new BlockPos.MutableBlockPos();

        for (int step = 0; step <= maxDown; step++) {
            double y = start.f_82480_ - step; // move down
            // Doubles are floored into block coordinates; a start Y of 65.3 at step 0 puts the
            // cursor at 65 and the floor at 64.
            cursor.m_122169_(start.f_82479_, y, start.f_82481_);

            BlockPos floorPos = cursor.m_7495_();

            BlockState floor = level.m_8055_(floorPos);
            FluidState floorFluid = level.m_6425_(floorPos);

            // Need a solid, dry floor block under the feet
            if (floor.m_60795_() || floor.m_60812_(level, floorPos).m_83281_() || !floorFluid.m_76178_()) {
                continue;
            }

            // Feet position sitting on top of the floor block
            Vec3 standPos = new Vec3(floorPos.m_123341_() + 0.5, floorPos.m_123342_() + 1.0, floorPos.m_123343_() + 0.5);

            // Ensure AABB at target's width/height won't intersect
            AABB bbAt = target.m_20191_().m_82386_(
                    standPos.f_82479_ - target.m_20185_(),
                    standPos.f_82480_ - target.m_20186_(),
                    standPos.f_82481_ - target.m_20189_()
            );

            // When m_45756_ is false the scan drops one more level instead of returning.
            if (level.m_45756_(target, bbAt)) {
                return standPos;
            }
        }
        return null;
    }

    /**
     * Nothing happens unless the owner is a LivingEntity. The hit sounds play whether or not
     * damage lands, except when the hit entity's type is f_20566_, which returns before them.
     */
    @Override
    protected void m_5790_(EntityHitResult result) {
        Entity result_entity = result.m_82443_();
        Entity owner = this.m_19749_();
        if(owner instanceof LivingEntity living) {
            DamageSource damageSource = SuperHeroesDamageSource.web(this.m_9236_(), this, owner == null ? this : owner,
                    100, true, false);
            SoundEvent hitSound = SoundEvents.f_12287_;
            SoundEvent whooshSound = SoundEvents.f_12323_;
            if (result_entity.m_6469_(damageSource, (float) getBaseDamage())) {
                if (result_entity.m_6095_() == EntityType.f_20566_) return;
                if (result_entity instanceof LivingEntity) {
                    LivingEntity result_entity_living = (LivingEntity) result_entity;
                    // Both EnchantmentHelper calls run, one for the hit entity and one for the
                    // owner, before the pull.
                    EnchantmentHelper.m_44823_(result_entity_living, owner);
                    EnchantmentHelper.m_44896_((LivingEntity) owner, result_entity_living);
                    if (!result_entity_living.m_9236_().f_46443_) {
                        teleportTargetInFrontSafely(living, result_entity_living);
                    }
                    // Removal comes before doPostHurtEffects, which still receives the hit entity.
                    m_146870_();
                    this.doPostHurtEffects(result_entity_living);
                }

            }
            m_5496_(hitSound, 2.5F, 1.0F);
            m_5496_(whooshSound, 0.6F, 1.0F);
        }
    }

    /**
     * This and the next three overrides only call the parent.
     */
    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);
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

    /**
     * This returns the sound that SuperHeroesSounds.web gives for this entity.
     */
    protected SoundEvent getDefaultHitGroundSoundEvent() {
        return SuperHeroesSounds.web(this);
    }

    @Override
    protected boolean tryPickup(Player player) {
        return false;
    }

    /**
     * A new stack of Items.f_41852_ is made on every call.
     */
    protected @NotNull ItemStack getPickupItem() {
        return new ItemStack(Items.f_41852_);
    }
}
