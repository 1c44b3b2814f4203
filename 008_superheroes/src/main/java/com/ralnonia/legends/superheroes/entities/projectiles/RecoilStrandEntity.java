/*
 * A fast strand projectile that starts at the shooter's hand and strikes living targets or nearby
 * levers and buttons. Each tick on the server it first removes itself once the owner is gone or
 * dead, after 20 ticks of age, or at 35 blocks from its launch point. It then sweeps the coming
 * tick's path for the nearest valid target, and only if none is found does it fall through to the
 * parent's movement and hit callbacks. impact() applies falloff-scaled damage, web control and
 * knockback to the struck entity and to those around it. A block hit toggles or presses the first
 * lever or button in the surrounding 3x3x3 cube.
 */
package com.ralnonia.legends.superheroes.entities.projectiles;

import com.ralnonia.legends.superheroes.data.core.SuperHeroesDamageSource;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.SpiderCombatHelper;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.LeverBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BooleanProperty;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.entity.IEntityAdditionalSpawnData;
import net.minecraftforge.network.NetworkHooks;

public class RecoilStrandEntity extends ThrowableItemProjectile implements IEntityAdditionalSpawnData {

    /**
     * Shooter and leashed entity are kept both as references and as numeric ids, because the spawn
     * data carries only the ids and the client resolves them back to entities.
     */
    public Entity shootingEntity = null;
    public int shootingEntityID;
    public Entity leashedEntity = null;
    public int leashedEntityID;
    private static final int MAX_LIFETIME_TICKS = 20;
    private int life;
    protected int inGroundTime;
    public boolean isTetherLine;

    /**
     * Range constants shared by the despawn check and getScaledDamage: full damage to 6 blocks,
     * falloff until 35, where the strand also despawns.
     */
    public static final float PROJECTILE_SPEED = 6.0F;
    public static final double FULL_DAMAGE_RANGE = 6.0D;
    public static final double MAX_RANGE = 35.0D;
    public static final double DAMAGE_FALLOFF = 15.0D;

    /**
     * Synced values; both are registered with defaults in m_8097_, which must happen before any
     * read or write through these accessors.
     */
    private static final EntityDataAccessor<Boolean> IS_IN_GROUND = SynchedEntityData
            .m_135353_(RecoilStrandEntity.class, EntityDataSerializers.f_135035_);
    private static final EntityDataAccessor<BlockPos> ANCHOR_POINT = SynchedEntityData
            .m_135353_(RecoilStrandEntity.class, EntityDataSerializers.f_135038_);

    /**
     * Peak damage before distance falloff; the three-argument constructor and saved data can
     * replace this default.
     */
    private double maximumDamage = 30.0D;
    private Vec3 launchPosition;

    public Vec3 velocity = new Vec3(0,0,0);

    private Direction hitDirection;

    /**
     * Constructor for the entity type, used when the entity is created without a shooter, such as
     * on load or on the client.
     */
    public RecoilStrandEntity(EntityType<? extends RecoilStrandEntity> type, Level world) {
        super(type, world);
        this.f_19811_ = true;
    }

    /**
     * The constructor chain ends in the tether-flag constructor, so this variant gives a
     * non-tether strand with 30 maximum damage.
     */
    public RecoilStrandEntity(LivingEntity shooter, Level world) {
        this(shooter, world, 30.0D);
    }

    public RecoilStrandEntity(LivingEntity shooter, Level world, double maximumDamage) {
        this(shooter, world, false);
        this.maximumDamage = maximumDamage;
    }

    public RecoilStrandEntity(LivingEntity shooter, Level world, boolean isTetherLine) {
        // Spawns at the shooter's eye height first, then m_146884_ moves it to the hand offset,
        // and that final point becomes launchPosition for the range and falloff checks.
        super(SuperHeroesEntities.RECOIL_STRAND.get(), shooter.m_20182_().f_82479_, shooter.m_20182_().f_82480_ + shooter.m_20192_(), shooter.m_20182_().f_82481_, world);

        shootingEntity = shooter;
        shootingEntityID = shootingEntity.m_19879_();
        m_5602_(shooter);
        m_20242_(true);
        this.f_19811_ = true;

        this.isTetherLine = isTetherLine;

        m_146884_(getLaunchPosition(shooter));
        launchPosition = m_20182_();
    }

    // Offsets the spawn point from the eyes towards the shooter's main hand.
    private static Vec3 getLaunchPosition(LivingEntity shooter) {
        // Mirrors the sideways offset for left-handed shooters: a right arm gives x = -0.32 and a
        // left arm gives +0.32, before rotating by pitch and then yaw into the shooter's facing.
        double handSide = shooter.m_5737_() == HumanoidArm.RIGHT ? 1.0D : -1.0D;
        Vec3 handOffset = new Vec3(handSide * -0.32D, -0.22D, 0.35D)
                .m_82496_(-shooter.m_146909_() * 0.017453292F)
                .m_82524_(-shooter.m_146908_() * 0.017453292F);
        return shooter.m_146892_().m_82549_(handOffset);
    }

    @Override
    public void writeSpawnData(FriendlyByteBuf buffer) {
        // Writes 0 in place of a missing entity. readSpawnData must read the same three values in
        // the same order.
        buffer.writeInt(shootingEntity != null ? shootingEntity.m_19879_() : 0);
        buffer.writeInt(leashedEntity != null ? leashedEntity.m_19879_() : 0);
        buffer.writeBoolean(isTetherLine);
    }

    @Override
    public void readSpawnData(FriendlyByteBuf additionalData) {
        this.shootingEntityID = additionalData.readInt();
        // Resolves the id in the client's level; the entity may not be present there.
        this.shootingEntity = m_9236_().m_6815_(shootingEntityID);
        this.leashedEntityID = additionalData.readInt();
        this.leashedEntity = m_9236_().m_6815_(leashedEntityID);
        isTetherLine = additionalData.readBoolean();
    }

    /**
     * Builds a direction from degree angles (x as pitch, y as yaw), converted with pi/180, and
     * hands it to m_6686_ along with speed and spread.
     */
    public void m_37251_(Entity shooter, float x, float y, float z, float velocity, float inaccuracy) {
        float motionX = -Mth.m_14031_(y * 0.017453292F) * Mth.m_14089_(x * 0.017453292F);
        float motionY = -Mth.m_14031_((x + z) * 0.017453292F);
        float motionZ = Mth.m_14089_(y * 0.017453292F) * Mth.m_14089_(x * 0.017453292F);
        m_6686_(motionX, motionY, motionZ, velocity, inaccuracy);
    }

    @Override
    public void m_8097_() {
        super.m_8097_();
        this.f_19804_.m_135372_(IS_IN_GROUND, false);
        // The anchor defaults to the block position at the moment the data is defined.
        this.f_19804_.m_135372_(ANCHOR_POINT, m_20183_());
    }

    @Override
    public void m_7350_(EntityDataAccessor<?> key) {
        super.m_7350_(key);
    }

    @Override
    public void m_8119_() {
        // Entities built by the type constructor have no launch point, so the first tick uses the
        // current position; otherwise the range and falloff math would have no origin.
        if (launchPosition == null) {
            launchPosition = m_20182_();
        }

        // Server-only expiry: checks against squared distance, so MAX_RANGE is squared (35 * 35 =
        // 1225) rather than taking a root.
        if (!m_9236_().f_46443_ && (m_19749_() == null || !m_19749_().m_6084_() || f_19797_ >= MAX_LIFETIME_TICKS || m_20182_().m_82557_(launchPosition) >= MAX_RANGE * MAX_RANGE)) {
            m_146870_();
            return;
        }

        // Sweeps the path of this tick with enlarged boxes so fast strands don't skip past targets.
        if (!this.m_9236_().f_46443_ && m_19749_() instanceof Player owner) {
            Vec3 start = m_20182_();
            Vec3 end = start.m_82549_(m_20184_());
            // The sweep ends at the first solid block collider, so targets behind a wall are not
            // struck.
            BlockHitResult block = this.m_9236_().m_45547_(new ClipContext(start, end, ClipContext.Block.COLLIDER, ClipContext.Fluid.NONE, this));
            if (block.m_6662_() == HitResult.Type.BLOCK) {
                end = block.m_82450_();
            }

            LivingEntity nearest = null;
            double nearestDistance = Double.MAX_VALUE;
            // The query box is padded by 1.35 and each target box by 0.95, so a strand moving up
            // to PROJECTILE_SPEED per tick still catches targets it would pass between samples.
            for (LivingEntity target : this.m_9236_().m_45976_(LivingEntity.class, new net.minecraft.world.phys.AABB(start, end).m_82400_(1.35D))) {
                if (!SuperHeroesPlayerHelper.isValidTarget(owner, target) || target instanceof ArmorStand) {
                    continue;
                }

                net.minecraft.world.phys.AABB bounds = target.m_20191_().m_82400_(0.95D);
                // A strand that starts inside a padded box counts as hitting at its own position,
                // distance 0, because a clip from inside the box may report no entry point.
                Vec3 hit = bounds.m_82390_(start)
                        ? start
                        : bounds.m_82371_(start, end).orElse(null);
                if (hit == null) {
                    continue;
                }

                double distance = start.m_82557_(hit);
                // Keeps the target with the smallest squared distance from start, so only the
                // first entity along the path becomes the primary.
                if (distance < nearestDistance) {
                    nearest = target;
                    nearestDistance = distance;
                }
            }

            if (nearest != null) {
                // Returning here skips the parent tick, so this tick the strand does not move and
                // its block callback does not run.
                impact(owner, nearest);
                return;
            }
        }

        super.m_8119_();
    }

    @Override
    protected boolean m_5603_(Entity entity) {
        // Adds to the parent's rule that entities friendly to a living owner are never hit.
        return super.m_5603_(entity)
                && !(m_19749_() instanceof LivingEntity owner && SuperHeroesPlayerHelper.isFriendlyEntity(owner, entity));
    }

    @Override
    protected void m_5790_(EntityHitResult hit) {
        // Only server-side hits from a player owner on a valid living target cause an impact;
        // other hits do nothing here and do not remove the strand.
        if (!m_9236_().f_46443_ && m_19749_() instanceof Player owner && hit.m_82443_() instanceof LivingEntity target
                && SuperHeroesPlayerHelper.isValidTarget(owner, target)) {
            impact(owner, target);
        }
    }

    private void impact(Player owner, LivingEntity primary) {
        // Guards against a second impact once the strand is removed, since both the sweep and the
        // hit callback can reach this method.
        if (m_213877_()) {
            return;
        }

        Vec3 direction = m_20184_().m_82541_();
        // Splash area: entities within 3.25 of the primary's box, which the loop then limits to
        // those the primary can see and within 3.5 blocks (12.25 is 3.5 squared).
        for (LivingEntity target : m_9236_().m_45976_(
                LivingEntity.class,
                primary.m_20191_().m_82400_(3.25D)
        )) {
            if (!SuperHeroesPlayerHelper.isValidTarget(owner, target)
                    || target instanceof ArmorStand
                    || !primary.m_142582_(target)
                    || target.m_20280_(primary) > 12.25D) {
                continue;
            }

            boolean direct = target == primary;
            // Example with default 30 maximum damage and the owner 20.5 blocks away: scaled damage
            // is 22.5, so the primary takes 22.5 and each splash target 13.5.
            float damage = getScaledDamage(target) * (direct ? 1.0F : 0.60F);
            if (!target.m_6469_(SuperHeroesDamageSource.web(
                    m_9236_(),
                    this,
                    owner,
                    35,
                    true,
                    !direct
            ), damage)) {
                // A target that refuses the damage gets no web control, push or burst.
                continue;
            }

            SpiderCombatHelper.applyWebControl(
                    target,
                    direct ? 28 : 18,
                    1
            );
            // The push is horizontal along the strand's flight: 1.90 for the primary, 1.20 for
            // others, plus 0.30 upward. A strand flying straight down normalizes to zero, giving
            // only the lift.
            SpiderCombatHelper.setEntityVelocity(
                    target,
                    new Vec3(direction.f_82479_, 0.0D, direction.f_82481_)
                            .m_82541_()
                            .m_82490_(direct ? 1.90D : 1.20D)
                            .m_82520_(0.0D, 0.30D, 0.0D)
            );
            if (m_9236_() instanceof ServerLevel server) {
                SpiderCombatHelper.spawnWebImpactBurst(server, target);
            }
        }

        // The sound and removal happen even when every target refused the damage.
        m_5496_(SuperHeroesSounds.IMPACT_WEB, 1.0F, 0.80F);
        m_146870_();
    }

    // Full damage up to FULL_DAMAGE_RANGE, then linear falloff by DAMAGE_FALLOFF until MAX_RANGE.
    private float getScaledDamage(Entity target) {
        Entity owner = m_19749_();
        // Distance is taken from the owner when present, otherwise from the launch point.
        double distance = owner != null ? owner.m_20270_(target) : m_20182_().m_82554_(launchPosition);
        // Progress runs 0 to 1 between 6 and 35 blocks. Example at 20.5 blocks: (20.5 - 6) / 29 =
        // 0.5, minimum is 30 - 15 = 15, result 30 + (15 - 30) * 0.5 = 22.5.
        double falloffProgress = Mth.m_14008_((distance - FULL_DAMAGE_RANGE) / (MAX_RANGE - FULL_DAMAGE_RANGE), 0.0D, 1.0D);
        double minimumDamage = Math.max(0.0D, maximumDamage - DAMAGE_FALLOFF);
        return (float) (maximumDamage + (minimumDamage - maximumDamage) * falloffProgress);
    }

    @Override
    protected void m_8060_(BlockHitResult result) {
        super.m_8060_(result);

        // Stored so the synthetic hit on a lever or button uses the face the strand actually
        // struck, with UP as the fallback.
        this.hitDirection = result.m_82434_();

        if (!this.m_9236_().f_46443_) {

            BlockPos center = result.m_82425_();

            // Triggers the first lever or button found around the hit block.
            for (int dx = -1; dx <= 1; ++dx) {
                for (int dy = -1; dy <= 1; ++dy) {
                    for (int dz = -1; dz <= 1; ++dz) {

                        BlockPos pos = center.m_7918_(dx, dy, dz);
                        BlockState state = this.m_9236_().m_8055_(pos);
                        Block block = state.m_60734_();

                        if (block instanceof LeverBlock || block instanceof ButtonBlock) {
                            boolean handled = false;

                            if (m_19749_() instanceof Player owner) {
                                // Tries the block's normal use action as the owner, aimed at the
                                // switch's centre, so it behaves as a right-click by that player.
                                InteractionResult interactionResult = block.m_6227_(state, this.m_9236_(), pos, owner, InteractionHand.MAIN_HAND,
                                        BlockHitResult.m_82426_(
                                                Vec3.m_82512_(pos),
                                                hitDirection != null ? hitDirection : Direction.UP,
                                                pos
                                        ));
                                if (interactionResult.m_19077_()) {
                                    handled = true;
                                }
                            }

                            // Only when there was no player owner, or the use action did not
                            // consume, is the state changed directly.
                            if (!handled) {
                                if (block instanceof LeverBlock lever) {
                                    BooleanProperty poweredProp = LeverBlock.f_54622_;
                                    boolean powered = state.m_61143_(poweredProp);
                                    BlockState newState = state.m_61124_(poweredProp, !powered);

                                    // Flag 3 is passed, and the neighbours of the lever and of the
                                    // block it is attached to are notified so redstone reacts.
                                    this.m_9236_().m_7731_(pos, newState, 3);
                                    this.m_9236_().m_46672_(pos, block);
                                    // Finds the block the lever is mounted on: a floor lever gives
                                    // UP, whose opposite is the block below; a wall lever uses its
                                    // facing, whose opposite is the block behind it.
                                    Direction connected = switch (state.m_61143_(LeverBlock.f_53179_)) {
                                        case CEILING -> Direction.DOWN;
                                        case FLOOR -> Direction.UP;
                                        default -> state.m_61143_(LeverBlock.f_54117_);
                                    };
                                    this.m_9236_().m_46672_(pos.m_121945_(connected.m_122424_()), block);

                                } else if (block instanceof ButtonBlock button) {
                                    BooleanProperty poweredProp = ButtonBlock.f_51045_;

                                    // An already pressed button is left alone, so repeated hits do
                                    // not extend its press.
                                    if (!state.m_61143_(poweredProp)) {
                                        BlockState newState = state.m_61124_(poweredProp, true);

                                        this.m_9236_().m_7731_(pos, newState, 3);
                                        this.m_9236_().m_46672_(pos, block);
                                        int pressDuration = 20;
                                        // Schedules the button's own tick 20 ticks later, which is
                                        // what releases it; without it the button would stay
                                        // pressed.
                                        this.m_9236_().m_186460_(pos, block, pressDuration);
                                    }
                                }
                            }

                            // Removes the strand after the first switch, whether or not anything
                            // changed.
                            this.m_146870_();
                            return;
                        }
                    }
                }
            }
        }

        // Reached on the client and when no switch was found, so any block hit ends the strand.
        this.m_146870_();
    }

    private void setHookedEntity(@Nullable Entity hookedEntity) {
        leashedEntity = hookedEntity;
    }

    @Override
    public void m_142687_(Entity.RemovalReason reason) {
        super.m_142687_(reason);
    }

    @Override
    public void m_5602_(@Nullable Entity owner) {
        super.m_5602_(owner);
    }

    @Nullable
    public Player getPlayerOwner() {
        Entity entity = m_19749_();
        // Null for non-player owners, the same condition that stops impact() and the sweep from
        // ever running.
        return entity instanceof Player ? (Player)entity : null;
    }

    @Override
    @Nonnull
    public Packet<ClientGamePacketListener> m_5654_() {
        // Uses the Forge spawn packet so the writeSpawnData extras reach the client.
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
    public void m_7380_(CompoundTag compound) {

        super.m_7380_(compound);

        // Age is stored as a short, so it is truncated to 16 bits.
        compound.m_128376_("life", (short) this.life);
        compound.m_128379_("inGround", isInGround());
        compound.m_128379_("isTetherLine", this.isTetherLine);
        compound.m_128347_("maximumDamage", this.maximumDamage);
    }

    @Override
    public void m_7378_(CompoundTag compound) {

        super.m_7378_(compound);

        this.life = compound.m_128448_("life");
        setInGround(compound.m_128471_("inGround"));
        this.isTetherLine = compound.m_128471_("isTetherLine");
        // A tag without the key keeps the 30 default instead of reading 0.
        if (compound.m_128441_("maximumDamage")) {
            this.maximumDamage = compound.m_128459_("maximumDamage");
        }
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
}
