/*
 * Implements a tentacle projectile that flies from its shooter, sticks once its position lies
 * inside a block's collision box, and can hook an entity it hits or, in the pull state, one found
 * around the shooting player. On each tick the line checks that its shooter still exists and is in
 * range, reacts to the shooter's symbiote yank state, tests for block contact, and in the yank
 * state moves onto the hooked target. The in-ground flag and an anchor block position live in
 * synced entity data. The shooter and the hooked entity reach clients as entity ids through the
 * extra spawn data. resetLine detaches the line from the player's tentacle list and discards it.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.data.player.ILegendsPlayer;
import com.ralnonia.legends.data.player.LegendsPlayerProvider;
import com.ralnonia.legends.sekclib.util.PlayerUtil;
import com.ralnonia.legends.superheroes.data.capabilities.ITentacleShotData;
import com.ralnonia.legends.superheroes.data.capabilities.TentacleShotCapabilityHandler;
import com.ralnonia.legends.superheroes.data.player.ISuperHeroesPlayer;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.util.Mth;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.event.ForgeEventFactory;
import net.minecraftforge.network.NetworkHooks;

public class TentacleLine extends ThrowableItemProjectile implements IEntityAdditionalSpawnData {
    /**
     * Synced flags: IS_IN_GROUND is set once the line's position falls inside a block's collision
     * box, and ANCHOR_POINT is moved to the line's current block position on every tick.
     */
    private static final EntityDataAccessor<Boolean> IS_IN_GROUND = SynchedEntityData.m_135353_(TentacleLine.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<BlockPos> ANCHOR_POINT = SynchedEntityData.m_135353_(TentacleLine.class, EntityDataSerializers.f_135038_);
    /**
     * The shooter is kept both as a reference and as a numeric id. On clients the reference is
     * looked up from the id in readSpawnData, and an id of 0 makes the tick discard the line.
     */
    public Entity shootingEntity = null;
    public int shootingEntityID;
    /**
     * Entity hooked by the line, set through setHookedEntity on an entity hit or by the pull
     * search. In the yank state the line is moved onto it.
     */
    public Entity leashedEntity = null;
    public int leashedEntityID;
    /**
     * Counts ticks spent in the ground on the client for non-player shooters; at 20 the line
     * resets. It is saved as a short.
     */
    private int life;
    protected int inGroundTime;

    public Vec3 velocity = new Vec3(0.0, 0.0, 0.0);

    /**
     * Constructor used by the entity type factory. No shooter is set here, so shootingEntityID
     * stays 0 unless spawn data supplies one.
     */
    public TentacleLine(EntityType<? extends TentacleLine> type, Level world) {
        super(type, world);
        this.f_19811_ = true;
    }

    /**
     * Spawns the line at the shooter's eye height, records the shooter as owner and as an id, and
     * turns off gravity so the line flies straight.
     */
    public TentacleLine(LivingEntity shooter, Level world) {
        super(SuperHeroesEntities.TENTACLE_LINE.get(), shooter.m_20182_().f_82479_, shooter.m_20182_().f_82480_ + shooter.m_20192_(), shooter.m_20182_().f_82481_, world);
        this.shootingEntity = shooter;
        this.shootingEntityID = shootingEntity.m_19879_();
        this.m_5602_(shooter);
        this.m_20242_(true);
        this.f_19811_ = true;
    }

    public TentacleLine(LivingEntity shooter, Level world, boolean isTetherLine) {
        super(SuperHeroesEntities.TENTACLE_LINE.get(), shooter.m_20182_().f_82479_, shooter.m_20182_().f_82480_ + shooter.m_20192_(), shooter.m_20182_().f_82481_, world);
        this.shootingEntity = shooter;
        this.shootingEntityID = shootingEntity.m_19879_();
        this.m_5602_(shooter);
        this.m_20242_(true);
        this.f_19811_ = true;
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf data) {
        // Writes 0 for a missing shooter or hooked entity. The order must match readSpawnData:
        // shooter id first, then hooked id.
        data.writeInt(this.shootingEntity != null ? this.shootingEntity.m_19879_() : 0);
        data.writeInt(this.leashedEntity != null ? this.leashedEntity.m_19879_() : 0);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf data) {
        this.shootingEntityID = data.readInt();
        // The lookup happens at spawn time, so the shooter must already exist on the client;
        // otherwise shootingEntity stays null and the next tick discards the line.
        this.shootingEntity = this.m_9236_().m_6815_(shootingEntityID);
        this.leashedEntityID = data.readInt();
        this.leashedEntity = this.m_9236_().m_6815_(leashedEntityID);
    }

    @Override
    public void m_37251_(Entity pShooter, float pX, float pY, float pZ, float pVelocity, float pInaccuracy) {
        // 0.017453292 is pi/180 and turns degrees into radians. For example, pitch 0 and yaw 90
        // give dirX = -1, dirY = 0, dirZ ≈ 0, so the line heads along -X. The vertical part takes pX +
        // pZ, so pZ tilts it like extra pitch.
        float dirX = -Mth.m_14031_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        float dirY = -Mth.m_14031_((pX + pZ) * 0.017453292F);
        float dirZ = Mth.m_14089_(pY * 0.017453292F) * Mth.m_14089_(pX * 0.017453292F);
        this.m_6686_(dirX, dirY, dirZ, pVelocity, pInaccuracy);
    }

    @Override
    public void m_8097_() {
        super.m_8097_();
        // Defaults are not in the ground, anchored at the block where the line spawned.
        this.f_19804_.m_135372_(IS_IN_GROUND, false);
        this.f_19804_.m_135372_(ANCHOR_POINT, this.m_20183_());
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> pKey) {
        super.m_7350_(pKey);
    }

    /**
     * True when the entity has the tentacle-shot capability with a positive count. An entity
     * without the capability gives false.
     */
    private boolean isEntityWitTentacleStack(LivingEntity entity) {
        return entity.getCapability(TentacleShotCapabilityHandler.TENTACLE_SHOT_DATA)
                .map(data -> ((ITentacleShotData) data).getTentacleShots() > 0)
                .orElse(false);
    }

    /**
     * Both vectors are unit length, so the dot product is the cosine of the angle between the view
     * and the target, and above 0.5 means within 60 degrees of where the caster looks. For
     * example, a target straight ahead gives 1 and passes, while one directly to the side gives 0
     * and fails.
     */
    private boolean isEntityInFieldOfView(Player caster, Entity target) {
        Vec3 viewVec = caster.m_20154_();
        Vec3 targetVec = target.m_20182_().m_82546_(caster.m_20182_()).m_82541_();
        double dotProduct = viewVec.m_82526_(targetVec);
        return dotProduct > 0.5;
    }

    @Override
    public void m_8119_() {
        // Server-side range limit: once the shooter is 80 or more blocks away, the line is
        // discarded, the player's animation framework is reset and the player data is synced to
        // all clients.
        if (shootingEntity instanceof Player player) {
            if (!m_9236_().f_46443_ && this.m_20270_(this.shootingEntity) >= 80.0F) {
                this.m_146870_();
                AnimationHelper.resetFramework(player);
                player.getCapability(LegendsPlayerProvider.CAPABILITY).ifPresent(legendsPlayer -> ((ILegendsPlayer) legendsPlayer).syncToAll());
            }
        }

        // A line with no live shooter is removed, but the rest of this tick still runs.
        if (shootingEntityID == 0 || shootingEntity == null || !shootingEntity.m_6084_()) {
            this.m_142687_(RemovalReason.DISCARDED);
        }

        super.m_8119_();

        // The anchor follows the line's block position after the parent movement step.
        this.setAnchorPoint(BlockPos.m_274446_(this.m_20182_()));

        Entity entity = this.shootingEntity;

        if (entity == null) {
            this.m_146870_();
        } else {
            if (entity instanceof Player player) {
                // In the pull state, each living entity within 50 blocks of the player's box that
                // holds tentacle shots and is in view gets hooked and ridden by the line, and the
                // player is launched toward it with speed 4. When several entities match, each one
                // overwrites the hook, so the last match in list order stays hooked.
                if (SuperHeroesPlayerHelper.getSymbioteYankState(player) == ISuperHeroesPlayer.SymbioteYankState.GET_OVER_HERE) {
                    for (Entity target : player.m_9236_().m_45933_(player, player.m_20191_().m_82400_(50))) {
                        if (target instanceof LivingEntity living && (isEntityWitTentacleStack(living) && isEntityInFieldOfView(player, living))) {
                            this.setHookedEntity(living);
                            this.m_20329_(living);
                            Vec3 direction = living.m_20182_().m_82546_(player.m_20182_()).m_82541_();
                            double speedMultiplier = 4.0;
                            PlayerUtil.setVelocity(
                                    player,
                                    direction.f_82479_ * speedMultiplier,
                                    direction.f_82480_ * speedMultiplier,
                                    direction.f_82481_ * speedMultiplier,
                                    true
                            );
                        }
                    }
                }
                // Crouching or using an item withdraws the line at once.
                if (player.m_6047_() || player.m_6117_()) {
                    this.resetLine(player, true);
                }
            } else {
                // For a non-player shooter, the client counts ticks in the ground and withdraws
                // the line after 20 of them (one second). Leaving the ground resets the count.
                // Collision checks run only in this branch.
                if (m_9236_().f_46443_) {
                    if (this.isInGround()) {
                        this.life++;

                        if (this.life >= 20) {
                            this.resetLine(shootingEntity, false);
                        }
                    } else {
                        this.life = 0;
                    }

                    this.checkCollision();
                }
            }
        }

        // Ground test: the line sticks only when its exact position lies inside one of the block's
        // collision boxes, offset to the block's position. Its motion is then zeroed so it stays
        // put. Air and blocks with an empty shape are skipped.
        BlockPos blockpos = this.m_20183_();
        BlockState blockstate = this.m_9236_().m_8055_(blockpos);
        if (!blockstate.m_60795_() && blockstate.m_280296_()) {
            VoxelShape voxelshape = blockstate.m_60812_(this.m_9236_(), blockpos);
            if (!voxelshape.m_83281_()) {
                Vec3 vec31 = this.m_20182_();
                for (AABB aabb : voxelshape.m_83299_()) {
                    if (aabb.m_82338_(blockpos).m_82390_(vec31)) {
                        this.setInGround(true);
                        this.m_20334_(0.0D, 0.0D, 0.0D);
                        break;
                    }
                }
            }
        }

        // Once inGroundTime reaches 2, a shooter in the slam state ends the line.
        if (inGroundTime >= 2) {
            if (SuperHeroesPlayerHelper.getSymbioteYankState((LivingEntity) shootingEntity) == ISuperHeroesPlayer.SymbioteYankState.SLAM) {
                this.resetLine(shootingEntity, false);
                this.m_146870_();
            }
        }
        // In the yank state the line is placed at the hooked living entity, at half its eye
        // height, so it follows the target on every tick.
        if (this.m_19749_() instanceof Player player) {
            if (SuperHeroesPlayerHelper.getSymbioteYankState(player) == ISuperHeroesPlayer.SymbioteYankState.YANK
                    && leashedEntity instanceof LivingEntity target) {
                this.m_6034_(target.m_20185_(), target.m_20186_() + target.m_20192_() / 2, target.m_20189_());
            }
        }
    }

    private void checkCollision() {
        // Finds what the line hits this tick. A miss, or an impact that the Forge event does not
        // cancel, is passed on to the hit handler.
        HitResult hitresult = ProjectileUtil.m_278158_(this, this::canAttackEntity);
        if (hitresult.m_6662_() == HitResult.Type.MISS || !ForgeEventFactory.onProjectileImpact(this, hitresult)) {
            this.m_6532_(hitresult);
        }
    }

    /**
     * Besides the parent's rule, live item entities can also be hit, so the line can grab dropped
     * items.
     */
    protected boolean canAttackEntity(Entity target) {
        return super.m_5603_(target) || target.m_6084_() && target instanceof ItemEntity;
    }

    @Override
    protected void m_5790_(EntityHitResult pResult) {
        // On the server the hit entity is hooked and ridden. If it is living and a player shooter
        // is in any yank state other than NONE, it gets two effects and its velocity is zeroed.
        // The line's own motion is zeroed on both sides so it stops at the hit.
        super.m_5790_(pResult);
        if (!this.m_9236_().f_46443_) {
            this.setHookedEntity(pResult.m_82443_());
            this.m_20329_(pResult.m_82443_());
            if (pResult.m_82443_() instanceof LivingEntity living) {
                if (shootingEntity instanceof Player
                        && SuperHeroesPlayerHelper.getSymbioteYankState((LivingEntity) shootingEntity) != ISuperHeroesPlayer.SymbioteYankState.NONE) {
                    if (!living.m_9236_().f_46443_) {
                        LegendsAbilities.addEffect(living, MobEffects.f_19597_, 15, 8);
                        LegendsAbilities.addEffect(living, MobEffects.f_19591_, 5, 5);
                    }
                    PlayerUtil.setVelocity(
                            living,
                            0.0, 0.0, 0.0, true
                    );
                }
            }
        }
        this.m_20334_(0.0D, 0.0D, 0.0D);
    }

    @Override
    protected void m_8060_(BlockHitResult pResult) {
        super.m_8060_(pResult);
    }

    public void setHookedEntity(@Nullable Entity pHookedEntity) {
        this.leashedEntity = pHookedEntity;
    }

    /**
     * Sets the entity to be removed from the world.
     */
    @Override
    public void m_142687_(Entity.RemovalReason pReason) {
        super.m_142687_(pReason);
    }

    /**
     * Sets the entity that shot this line.
     */
    @Override
    public void m_5602_(@Nullable Entity pOwner) {
        super.m_5602_(pOwner);
    }

    /**
     * Returns the owner stored by the parent, or null when the owner is not a player.
     */
    @Nullable
    public Player getPlayerOwner() {
        Entity entity = this.m_19749_();
        return entity instanceof Player ? (Player) entity : null;
    }

    @Override
    @Nonnull
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawn packet, which is what makes writeSpawnData and readSpawnData run
        // for this entity.
        return NetworkHooks.getEntitySpawningPacket(this);
    }

    @Override
    protected Item m_7881_() {
        return Blocks.f_50033_.m_5456_();
    }

    @Override
    public ItemStack m_7846_() {
        return new ItemStack(m_7881_());
    }

    @Override
    public void m_7380_(CompoundTag pCompound) {
        super.m_7380_(pCompound);
        // Only life and the in-ground flag are written here; the shooter and the hooked entity are
        // not saved.
        pCompound.m_128376_("life", (short) this.life);
        pCompound.m_128379_("inGround", this.isInGround());
    }

    @Override
    public void m_7378_(CompoundTag pCompound) {
        super.m_7378_(pCompound);
        this.life = pCompound.m_128448_("life");
        this.setInGround(pCompound.m_128471_("inGround"));
    }

    private boolean isInGround() {
        return this.f_19804_.m_135370_(IS_IN_GROUND);
    }

    private void setInGround(boolean inGround) {
        this.f_19804_.m_135381_(IS_IN_GROUND, inGround);
    }

    private BlockPos getAnchorPoint() {
        return this.f_19804_.m_135370_(ANCHOR_POINT);
    }

    private void setAnchorPoint(BlockPos pos) {
        this.f_19804_.m_135381_(ANCHOR_POINT, pos);
    }

    /**
     * Removes this line from the player's tentacle-line list when that list is not empty, then
     * discards it. For a non-player shooter only the discard happens.
     */
    private void resetLine(Entity shootingEntity, boolean resetAll) {
        if (shootingEntity instanceof Player player && !SuperHeroesPlayerHelper.getTentacleLines(player).isEmpty()) {
            SuperHeroesPlayerHelper.removeTentacleLine(player, this);
        }
        this.m_146870_();
    }
}
