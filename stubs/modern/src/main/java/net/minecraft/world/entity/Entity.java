// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** A thing in a level with a position, motion and an id. */
public abstract class Entity implements net.minecraftforge.common.capabilities.ICapabilityProvider {
    private final EntityType<?> type;
    /** level (the field the older API reads; m_9236_ returns it) */
    public Level f_19853_;
    /** tickCount */
    public int f_19797_;
    /** fallDistance */
    public float f_19789_;
    /** yRotO: last tick's yaw */
    public float f_19859_;
    /** random */
    protected final net.minecraft.util.RandomSource f_19796_ = net.minecraft.util.RandomSource.m_216327_();
    private UUID uuid = UUID.randomUUID();
    private Vec3 position = Vec3.f_82478_;
    private Vec3 deltaMovement = Vec3.f_82478_;
    private float yRot;
    private float xRot;
    private float eyeHeight = 1.62F;
    private boolean removed;
    private boolean sprinting;
    private CompoundTag persistentData;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        this.f_19804_ = new net.minecraft.network.syncher.SynchedEntityData(this);
        this.m_8097_();
        if (type != null) {
            this.bbWidth = type.m_20680_().f_20377_;
            this.bbHeight = type.m_20680_().f_20378_;
        }
        this.dimensions = net.minecraft.world.entity.EntityDimensions.m_20395_(this.bbWidth, this.bbHeight);
        gatherCapabilities();
    }

    /** The capability providers that AttachCapabilitiesEvent subscribers attached at creation. */
    private final java.util.Map<net.minecraft.resources.ResourceLocation, net.minecraftforge.common.capabilities.ICapabilityProvider> capabilityProviders = new java.util.LinkedHashMap<>();

    private void gatherCapabilities() {
        net.minecraftforge.event.AttachCapabilitiesEvent<Entity> event = new net.minecraftforge.event.AttachCapabilitiesEvent<>(Entity.class, this);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        capabilityProviders.putAll(event.getCapabilities());
    }

    @Override
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, net.minecraft.core.Direction side) {
        if (!this.capabilitiesValid) {
            return net.minecraftforge.common.util.LazyOptional.empty();
        }
        for (net.minecraftforge.common.capabilities.ICapabilityProvider provider : capabilityProviders.values()) {
            net.minecraftforge.common.util.LazyOptional<T> found = provider.getCapability(cap, side);
            if (found.isPresent()) {
                return found;
            }
        }
        return net.minecraftforge.common.util.LazyOptional.empty();
    }

    private static final java.util.concurrent.atomic.AtomicInteger ENTITY_COUNTER = new java.util.concurrent.atomic.AtomicInteger();
    private int id = ENTITY_COUNTER.incrementAndGet();

    /** getId (the name some callers use) */
    public int getId() { return m_19879_(); }

    /** getId */
    public int m_19879_() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public EntityType<?> getType() {
        return type;
    }

    /** level */
    public Level m_9236_() {
        return f_19853_;
    }

    public Level level() {
        return f_19853_;
    }

    /** getUUID (the name some callers use) */
    public UUID getUUID() { return m_20148_(); }

    /** getUUID */
    public UUID m_20148_() {
        return this.uuid;
    }

    public void setUUID(UUID uuid) {
        this.uuid = uuid;
    }

    /** getName */
    public Component m_7755_() {
        return Component.m_237113_(getClass().getSimpleName());
    }

    /** setPos */
    public void m_6034_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    /** position (the name some callers use) */
    public Vec3 position() { return m_20182_(); }

    /** position */
    public Vec3 m_20182_() {
        return this.position;
    }

    /** getX (the name some callers use) */
    public double getX() { return m_20185_(); }

    /** getX */
    public double m_20185_() {
        return this.position.f_82479_;
    }

    /** getY (the name some callers use) */
    public double getY() { return m_20186_(); }

    /** getY */
    public double m_20186_() {
        return this.position.f_82480_;
    }

    /** getZ (the name some callers use) */
    public double getZ() { return m_20189_(); }

    /** getZ */
    public double m_20189_() {
        return this.position.f_82481_;
    }

    /** getEyeY */
    public double m_20188_() {
        return this.position.f_82480_ + this.eyeHeight;
    }

    /** getEyePosition (the name some callers use) */
    public Vec3 getEyePosition() { return m_146892_(); }

    /** getEyePosition */
    public Vec3 m_146892_() {
        return new Vec3(m_20185_(), m_20188_(), m_20189_());
    }

    /** getDeltaMovement (the name some callers use) */
    public Vec3 getDeltaMovement() { return m_20184_(); }

    /** getDeltaMovement */
    public Vec3 m_20184_() {
        return this.deltaMovement;
    }

    /** setDeltaMovement (the name some callers use) */
    public void setDeltaMovement(Vec3 motion) { m_20256_(motion); }

    /** setDeltaMovement */
    public void m_20256_(Vec3 motion) {
        this.deltaMovement = motion;
    }

    /** setDeltaMovement (the name some callers use) */
    public void setDeltaMovement(double x, double y, double z) { m_20334_(x, y, z); }

    /** setDeltaMovement */
    public void m_20334_(double x, double y, double z) {
        m_20256_(new Vec3(x, y, z));
    }

    /** getYRot (the name some callers use) */
    public float getYRot() { return m_146908_(); }

    /** getYRot */
    public float m_146908_() {
        return this.yRot;
    }

    /** setYRot */
    public void m_146922_(float yRot) {
        this.yRot = yRot;
    }

    /** getXRot (the name some callers use) */
    public float getXRot() { return m_146909_(); }

    /** getXRot */
    public float m_146909_() {
        return this.xRot;
    }

    /** xRotO: the pitch of the tick before */
    public float f_19860_;
    private Pose pose = Pose.STANDING;
    private int ticksFrozen;

    private boolean invisible;

    /** isInvisible */
    public boolean m_20145_() {
        return this.invisible;
    }

    /** setInvisible */
    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    /** getYHeadRot */
    public float m_6080_() {
        return 0F;
    }

    /** distanceToSqr: to a point */
    public double m_20275_(double x, double y, double z) {
        double dx = m_20185_() - x, dy = m_20186_() - y, dz = m_20189_() - z;
        return dx * dx + dy * dy + dz * dz;
    }

    /** getPose */
    public Pose m_20089_() {
        return this.pose;
    }

    /** setPose */
    public void m_20124_(Pose pose) {
        this.pose = pose;
    }

    /** hasPose */
    public boolean m_217003_(Pose pose) {
        return this.pose == pose;
    }

    /** getTicksFrozen */
    public int m_146888_() {
        return this.ticksFrozen;
    }

    /** setTicksFrozen */
    public void m_146917_(int ticksFrozen) {
        this.ticksFrozen = ticksFrozen;
    }

    /** getTicksRequiredToFreeze */
    public int m_146891_() {
        return 140;
    }

    /** isFullyFrozen */
    public boolean m_146890_() {
        return this.ticksFrozen >= m_146891_();
    }

    /** setXRot */
    public void m_146926_(float xRot) {
        this.xRot = xRot;
    }

    /** getLookAngle (the name some callers use) */
    public Vec3 getLookAngle() { return m_20154_(); }

    /** getLookAngle: the unit vector the entity faces, from its pitch and yaw in degrees */
    public Vec3 m_20154_() {
        double pitch = Math.toRadians(this.xRot);
        double yaw = Math.toRadians(-this.yRot);
        double horizontal = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * horizontal, -Math.sin(pitch), Math.cos(yaw) * horizontal);
    }

    /** isAlive (the name some callers use) */
    public boolean isAlive() { return m_6084_(); }

    /** isAlive */
    public boolean m_6084_() {
        return !this.removed;
    }

    /** isRemoved (the name some callers use) */
    public boolean isRemoved() { return m_213877_(); }

    /** shouldBeSaved: whether the level keeps this entity when it saves; removed ones it does not */
    public boolean m_142391_() {
        return !m_213877_();
    }

    /** isRemoved */
    public boolean m_213877_() {
        return this.removed;
    }

    /** discard (the name some callers use) */
    public void discard() { m_146870_(); }

    /** handleEntityEvent: what a status byte sent for this entity does; a plain entity does nothing */
    public void m_7822_(byte id) {
    }

    /** discard */
    public void m_146870_() {
        m_142687_(RemovalReason.DISCARDED);
    }

    /** getStringUUID */
    public String m_20149_() {
        return uuid.toString();
    }

    /** The bounding box size; a type's dimensions set it. */
    protected float bbWidth = 0.6F;
    protected float bbHeight = 1.8F;

    /** getBbWidth (the name some callers use) */
    public float getBbWidth() { return m_20205_(); }

    /** getBbWidth */
    public float m_20205_() {
        return bbWidth;
    }

    /** getBbHeight (the name some callers use) */
    public float getBbHeight() { return m_20206_(); }

    /** getBbHeight */
    public float m_20206_() {
        return bbHeight;
    }

    /** getSoundSource: the sound category of this entity's sounds */
    public net.minecraft.sounds.SoundSource m_5720_() {
        return net.minecraft.sounds.SoundSource.NEUTRAL;
    }

    /** isSpectator (the name some callers use) */
    public boolean isSpectator() { return m_5833_(); }

    /** isSpectator */
    public boolean m_5833_() {
        return false;
    }

    /** Data kept with the entity for mods. */
    public CompoundTag getPersistentData() {
        if (this.persistentData == null) {
            this.persistentData = new CompoundTag();
        }
        return this.persistentData;
    }

    /** playSound: there is no audio here, so nothing plays */
    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    /** isSprinting (the name some callers use) */
    public boolean isSprinting() { return m_20142_(); }

    /** isSprinting */
    public boolean m_20142_() {
        return this.sprinting;
    }

    /** setSprinting */
    public void m_6858_(boolean sprinting) {
        this.sprinting = sprinting;
    }

    /** getRandom (the name some callers use) */
    public net.minecraft.util.RandomSource getRandom() { return m_217043_(); }

    /** getRandom */
    public net.minecraft.util.RandomSource m_217043_() {
        return this.f_19796_;
    }

    /** onGround */
    public boolean f_19861_;
    /** hurtMarked: motion changed on the server, to be sent to the client */
    public boolean f_19864_;
    private boolean shiftKeyDown;
    private boolean swimming;

    /** onGround (the name some callers use) */
    public boolean onGround() { return m_20096_(); }

    /** onGround */
    public boolean m_20096_() {
        return this.f_19861_;
    }

    /** setOnGround */
    public void m_6853_(boolean onGround) {
        this.f_19861_ = onGround;
    }

    /** getBoundingBox (the name some callers use) */
    public net.minecraft.world.phys.AABB getBoundingBox() { return m_20191_(); }

    /** getBoundingBox: the entity's width and height around its feet position */
    public net.minecraft.world.phys.AABB m_20191_() {
        if (this.setBox != null && this.setBoxPosition == this.position) {
            return this.setBox;
        }
        return m_142242_();
    }

    /** makeBoundingBox: the entity's width and height around its feet position */
    protected net.minecraft.world.phys.AABB m_142242_() {
        double half = this.bbWidth / 2.0D;
        return new net.minecraft.world.phys.AABB(m_20185_() - half, m_20186_(), m_20189_() - half,
                m_20185_() + half, m_20186_() + this.bbHeight, m_20189_() + half);
    }

    /** isShiftKeyDown */
    public boolean m_6144_() {
        return this.shiftKeyDown;
    }

    /** setShiftKeyDown */
    public void m_20260_(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** isCrouching */
    public boolean m_6047_() {
        return this.shiftKeyDown;
    }

    /** isSwimming */
    public boolean m_6069_() {
        return this.swimming;
    }

    /** setSwimming */
    public void m_20282_(boolean swimming) {
        this.swimming = swimming;
    }

    /** distanceToSqr (the name some callers use) */
    public double distanceToSqr(Entity other) { return m_20280_(other); }

    /** distanceToSqr */
    public double m_20280_(Entity other) {
        return m_20182_().m_82557_(other.m_20182_());
    }

    /** isAlliedTo (the name some callers use) */
    public boolean isAlliedTo(Entity other) { return m_7307_(other); }

    /** isAlliedTo: an entity is allied to itself only, as no teams are kept here */
    public boolean m_7307_(Entity other) {
        return other == this;
    }

    /** blockPosition (the name older callers use) */
    public net.minecraft.core.BlockPos m_142538_() { return m_20183_(); }

    /** blockPosition (the name some callers use) */
    public net.minecraft.core.BlockPos blockPosition() { return m_20183_(); }

    /** blockPosition: the block the entity's feet are in */
    public net.minecraft.core.BlockPos m_20183_() {
        return new net.minecraft.core.BlockPos(m_146903_(), m_146904_(), m_146907_());
    }

    /** getBlockX */
    public int m_146903_() {
        return (int) Math.floor(m_20185_());
    }

    /** getBlockY */
    public int m_146904_() {
        return (int) Math.floor(m_20186_());
    }

    /** getBlockZ */
    public int m_146907_() {
        return (int) Math.floor(m_20189_());
    }

    /** getServer: null on the client */
    public net.minecraft.server.MinecraftServer m_20194_() {
        return m_9236_() instanceof net.minecraft.server.level.ServerLevel level ? level.m_7654_() : null;
    }

    /** invulnerableTime: ticks during which further blows are ignored */
    public int f_19802_;

    private Entity vehicle;
    /** wasTouchingWater: set as the entity moves through water */
    protected boolean wasTouchingWater;

    /** getType */
    public EntityType<?> m_6095_() {
        return getType();
    }

    /** getVehicle (the name some callers use) */
    public Entity getVehicle() { return m_20202_(); }

    /** getVehicle: what the entity rides, or null */
    public Entity m_20202_() {
        return this.vehicle;
    }

    /** isPassenger (the name some callers use) */
    public boolean isPassenger() { return m_20159_(); }

    /** isPassenger */
    public boolean m_20159_() {
        return this.vehicle != null;
    }

    /** startRiding */
    public boolean m_20329_(Entity vehicle) {
        return m_7998_(vehicle, false);
    }

    /** startRiding: unless forced, the vehicle must let this ride; an EntityMountEvent listener may cancel */
    public boolean m_7998_(Entity vehicle, boolean force) {
        if (vehicle == this || this.vehicle != null || vehicle.vehicle == this) {
            return false;
        }
        if (!force && (!m_7341_(vehicle) || !vehicle.m_7310_(this))) {
            return false;
        }
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityMountEvent(this, vehicle, m_9236_(), true))) {
            return false;
        }
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    /** stopRiding: an EntityMountEvent listener may keep the rider on */
    public void m_8127_() {
        if (this.vehicle == null
                || net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityMountEvent(this, this.vehicle, m_9236_(), false))) {
            return;
        }
        this.vehicle.passengers.remove(this);
        this.vehicle = null;
    }

    private final java.util.List<Entity> passengers = new java.util.ArrayList<>();

    /** getPassengers */
    public java.util.List<Entity> m_20197_() {
        return java.util.Collections.unmodifiableList(this.passengers);
    }

    /** isVehicle */
    public boolean m_20160_() {
        return !this.passengers.isEmpty();
    }

    /** canAddPassenger */
    protected boolean m_7310_(Entity passenger) {
        return this.passengers.isEmpty();
    }

    /** positionRider: the rider sits on top of this */
    public void m_7332_(Entity passenger) {
        m_19956_(passenger, Entity::m_6034_);
    }

    /** positionRider: the move function places the rider on top of this */
    protected void m_19956_(Entity passenger, MoveFunction moveFunction) {
        if (this.passengers.contains(passenger)) {
            moveFunction.m_20372_(passenger, m_20185_(), m_20186_() + this.bbHeight * 0.75D, m_20189_());
        }
    }

    /** getFirstPassenger */
    public Entity m_146895_() {
        return this.passengers.isEmpty() ? null : this.passengers.get(0);
    }

    /** isInLava: no fluids are kept here */
    public boolean m_20077_() {
        return false;
    }

    /** The loader's dimension change: its EntityTravelToDimensionEvent first (canceled, the entity stays); the teleporter tells where the entity lands in the new level. */
    public Entity changeDimension(net.minecraft.server.level.ServerLevel destination, net.minecraftforge.common.util.ITeleporter teleporter) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityTravelToDimensionEvent(this, destination.m_46472_()))) {
            return null;
        }
        net.minecraft.world.level.portal.PortalInfo info = teleporter.getPortalInfo(this, destination, level -> null);
        if (info == null || m_213877_()) {
            return null;
        }
        m_8127_();
        net.minecraft.server.level.ServerLevel current = m_9236_() instanceof net.minecraft.server.level.ServerLevel level ? level : null;
        if (current != null && this instanceof net.minecraft.server.level.ServerPlayer player) {
            current.removePlayerImmediately(player, RemovalReason.CHANGED_DIMENSION);
        }
        this.f_19853_ = destination;
        destination.m_7967_(this);
        m_7678_(info.pos.f_82479_, info.pos.f_82480_, info.pos.f_82481_, info.yRot, info.xRot);
        m_20256_(info.speed);
        return teleporter.placeEntity(this, current, destination, this.yRot, reposition -> this);
    }

    /** isInWater */
    public boolean m_20069_() {
        return this.wasTouchingWater;
    }

    /** isVisuallySwimming */
    public boolean m_6067_() {
        return this.swimming;
    }

    /** getViewVector (the name some callers use) */
    public Vec3 getViewVector(float partialTick) { return m_20252_(partialTick); }

    /** getViewVector: where the entity looks (the rotation of this tick) */
    public Vec3 m_20252_(float partialTick) {
        return m_20154_();
    }

    private boolean noGravity;

    /** setNoGravity */
    public void m_20242_(boolean noGravity) {
        this.noGravity = noGravity;
    }

    /** isNoGravity */
    public boolean m_20068_() {
        return this.noGravity;
    }

    /** isUnderWater: the eyes are in water; no fluids are kept here, so only while touching water */
    public boolean m_5842_() {
        return this.wasTouchingWater;
    }

    /** entityData: the values kept in step with clients */
    protected final net.minecraft.network.syncher.SynchedEntityData f_19804_;
    /** noPhysics: the entity moves through blocks */
    public boolean f_19794_;
    /** xo, yo, zo: the position at the start of this tick */
    public double f_19854_;
    public double f_19855_;
    public double f_19856_;
    /** xOld, yOld, zOld: the position of the tick before */
    public double f_19790_;
    public double f_19791_;
    public double f_19792_;
    private net.minecraft.world.entity.EntityDimensions dimensions;
    private Vec3 stuckSpeedMultiplier = Vec3.f_82478_;

    /** defineSynchedData: each kind of entity defines its synced values here */
    protected void m_8097_() {
    }

    /** readAdditionalSaveData */
    protected void m_7378_(CompoundTag tag) {
    }

    /** addAdditionalSaveData */
    protected void m_7380_(CompoundTag tag) {
    }

    /** tick */
    public void m_8119_() {
        m_6075_();
    }

    /** baseTick: the tick counter runs and the last positions are kept; an entity 64 blocks below the level's bottom is out of the world */
    public void m_6075_() {
        if (m_20186_() < m_9236_().m_141937_() - 64) {
            onBelowWorld();
        }
        this.f_19790_ = this.f_19854_;
        this.f_19791_ = this.f_19855_;
        this.f_19792_ = this.f_19856_;
        this.f_19854_ = m_20185_();
        this.f_19855_ = m_20186_();
        this.f_19856_ = m_20189_();
        this.f_19859_ = this.yRot;
        this.f_19860_ = this.xRot;
        this.f_19797_++;
    }

    /** getY at a fraction of the height */
    public double m_20227_(double scale) {
        return m_20186_() + this.bbHeight * scale;
    }

    /** getRandomX: within the width times the scale around the centre */
    public double m_20208_(double scale) {
        return m_20185_() + (2.0D * this.f_19796_.m_188500_() - 1.0D) * this.bbWidth * scale;
    }

    /** getRandomY: between the feet and the top */
    public double m_20187_() {
        return m_20227_(this.f_19796_.m_188500_());
    }

    /** getRandomZ */
    public double m_20262_(double scale) {
        return m_20189_() + (2.0D * this.f_19796_.m_188500_() - 1.0D) * this.bbWidth * scale;
    }

    /** checkInsideBlocks: the entity is told of each block its box is inside */
    protected void m_20101_() {
        net.minecraft.world.phys.AABB box = m_20191_().m_82406_(1.0E-7D);
        for (int x = (int) Math.floor(box.f_82288_); x <= (int) Math.floor(box.f_82291_); x++) {
            for (int y = (int) Math.floor(box.f_82289_); y <= (int) Math.floor(box.f_82292_); y++) {
                for (int z = (int) Math.floor(box.f_82290_); z <= (int) Math.floor(box.f_82293_); z++) {
                    net.minecraft.world.level.block.state.BlockState state = m_9236_().m_8055_(new net.minecraft.core.BlockPos(x, y, z));
                    if (!state.m_60795_()) {
                        m_6763_(state);
                    }
                }
            }
        }
    }

    /** onInsideBlock */
    protected void m_6763_(net.minecraft.world.level.block.state.BlockState state) {
    }

    /** move (the name some callers use) */
    public void move(MoverType type, Vec3 movement) { m_6478_(type, movement); }

    /**
     * move: slowed while stuck in a block; unless it has no physics, the entity's box meets the blocks in its way, up or
     * down first, then along x and z, as the game's collision does (no stepping up), and one that stops moving down
     * lands: it is on the ground and its vertical motion ends
     */
    public void m_6478_(MoverType type, Vec3 movement) {
        if (this.stuckSpeedMultiplier.m_82556_() > 1.0E-7D) {
            movement = movement.m_82542_(this.stuckSpeedMultiplier.f_82479_, this.stuckSpeedMultiplier.f_82480_, this.stuckSpeedMultiplier.f_82481_);
            this.stuckSpeedMultiplier = Vec3.f_82478_;
            m_20256_(Vec3.f_82478_);
        }
        if (this.f_19794_ || m_9236_() == null) {
            m_6034_(m_20185_() + movement.f_82479_, m_20186_() + movement.f_82480_, m_20189_() + movement.f_82481_);
            return;
        }
        net.minecraft.world.phys.AABB box = m_20191_();
        java.util.List<net.minecraft.world.phys.shapes.VoxelShape> shapes = new java.util.ArrayList<>();
        m_9236_().m_186431_(this, box.m_82369_(movement)).forEach(shapes::add);
        double dy = net.minecraft.world.phys.shapes.Shapes.m_193135_(net.minecraft.core.Direction.Axis.Y, box, shapes, movement.f_82480_);
        box = box.m_82386_(0.0D, dy, 0.0D);
        double dx = net.minecraft.world.phys.shapes.Shapes.m_193135_(net.minecraft.core.Direction.Axis.X, box, shapes, movement.f_82479_);
        box = box.m_82386_(dx, 0.0D, 0.0D);
        double dz = net.minecraft.world.phys.shapes.Shapes.m_193135_(net.minecraft.core.Direction.Axis.Z, box, shapes, movement.f_82481_);
        m_6034_(m_20185_() + dx, m_20186_() + dy, m_20189_() + dz);
        boolean vertical = dy != movement.f_82480_;
        this.f_19862_ = dx != movement.f_82479_ || dz != movement.f_82481_;
        this.f_19863_ = vertical;
        m_6853_(vertical && movement.f_82480_ < 0.0D);
        m_7840_(dy, m_20096_(), null, m_20183_());
        if (vertical || dx != movement.f_82479_ || dz != movement.f_82481_) {
            m_20256_(m_20184_().m_82542_(dx != movement.f_82479_ ? 0.0D : 1.0D, vertical ? 0.0D : 1.0D, dz != movement.f_82481_ ? 0.0D : 1.0D));
        }
    }

    /** doPush: two entities that overlap move apart, each by half, along the line between them */
    protected void m_7324_(Entity other) {
        if (other.f_19794_ || this.f_19794_ || other.m_20202_() == this || this.m_20202_() == other) {
            return;
        }
        double dx = other.m_20185_() - m_20185_();
        double dz = other.m_20189_() - m_20189_();
        double distance = Math.sqrt(dx * dx + dz * dz);
        if (distance < 0.01D) {
            return;
        }
        double push = 0.05D / distance;
        m_20256_(m_20184_().m_82520_(-dx * push, 0.0D, -dz * push));
        other.m_20256_(other.m_20184_().m_82520_(dx * push, 0.0D, dz * push));
    }

    /** makeStuckInBlock: the next move is slowed by the multiplier and falling starts over */
    public void m_7601_(net.minecraft.world.level.block.state.BlockState state, Vec3 motionMultiplier) {
        this.f_19789_ = 0.0F;
        this.stuckSpeedMultiplier = motionMultiplier;
    }

    /** canBeCollidedWith */
    public boolean m_5829_() {
        return false;
    }

    /** isPushable */
    public boolean m_6094_() {
        return false;
    }

    /** Why an entity leaves its level. */
    public enum RemovalReason {
        KILLED,
        DISCARDED,
        UNLOADED_TO_CHUNK,
        UNLOADED_WITH_PLAYER,
        CHANGED_DIMENSION;

        /** shouldDestroy: the entity is gone for good */
        public boolean m_146965_() {
            return this == KILLED || this == DISCARDED;
        }
    }

    private RemovalReason removalReason;

    /** remove: the entity leaves its level's lookup at once */
    public void m_142687_(RemovalReason reason) {
        this.removed = true;
        this.removalReason = reason;
        if (this.f_19853_ != null) {
            this.f_19853_.removeEntity(this);
        }
    }

    /** getRemovalReason: why it left its level, or null while it is in it */
    public RemovalReason m_146911_() {
        return this.removalReason;
    }

    /** getDimensions: the size the entity was made with */
    public net.minecraft.world.entity.EntityDimensions m_6972_(Pose pose) {
        return this.dimensions;
    }

    /** refreshDimensions: the box takes the size of the current pose */
    public void m_6210_() {
        net.minecraft.world.entity.EntityDimensions size = m_6972_(this.pose);
        this.bbWidth = size.f_20377_;
        this.bbHeight = size.f_20378_;
    }

    /** canRide */
    protected boolean m_7341_(Entity vehicle) {
        return !m_6144_() && vehicle != this;
    }

    /** causeFallDamage: an entity without health takes none */
    public boolean m_142535_(float fallDistance, float multiplier, net.minecraft.world.damagesource.DamageSource source) {
        return false;
    }

    /** checkFallDamage: falling adds up until the entity lands, which ends it: landing, it takes the fall (causeFallDamage, as a plain block calls it) */
    protected void m_7840_(double y, boolean onGround, net.minecraft.world.level.block.state.BlockState state, net.minecraft.core.BlockPos pos) {
        if (onGround) {
            if (this.f_19789_ > 0.0F) {
                m_142535_(this.f_19789_, 1.0F, m_269291_().fall());
            }
            this.f_19789_ = 0.0F;
        } else if (y < 0.0D) {
            this.f_19789_ -= (float) y;
        }
    }

    /** getBoundingBox, under its older name */
    public net.minecraft.world.phys.AABB m_142469_() {
        return m_20191_();
    }

    /** getId, under its older name */
    public int m_142049_() {
        return m_19879_();
    }

    /** getOnPos: the block under the entity's feet */
    public net.minecraft.core.BlockPos m_20097_() {
        return net.minecraft.core.BlockPos.m_274561_(m_20185_(), m_20186_() - 0.2D, m_20189_());
    }

    /** resetFallDistance */
    public void m_183634_() {
        this.f_19789_ = 0.0F;
    }

    private int airSupply = 300;

    /** getMaxAirSupply */
    public int m_6062_() {
        return 300;
    }

    /** getAirSupply */
    public int m_20146_() {
        return this.airSupply;
    }

    /** setAirSupply */
    public void m_20301_(int air) {
        this.airSupply = air;
    }

    /** moveTo (the name some callers use): to a point, keeping the rotation */
    public void moveTo(double x, double y, double z) { m_7678_(x, y, z, m_146908_(), m_146909_()); }

    /** moveTo a point */
    public void m_20219_(net.minecraft.world.phys.Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    /** isAddedToWorld (the mod loader's): the entity is in its level */
    public boolean isAddedToWorld() {
        return m_9236_() != null && m_9236_().m_6815_(m_19879_()) == this;
    }

    /** noCulling: drawn even when its box is out of view */
    public boolean f_19811_;

    /** setPos */
    public void m_146884_(Vec3 pos) {
        m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_);
    }

    /** setPosRaw */
    public void m_20343_(double x, double y, double z) {
        this.position = new Vec3(x, y, z);
    }

    /** getEntityData */
    public net.minecraft.network.syncher.SynchedEntityData m_20088_() {
        return this.f_19804_;
    }

    /** onSyncedDataUpdated: a plain entity does nothing when a synced value changes */
    public void m_7350_(net.minecraft.network.syncher.EntityDataAccessor<?> key) {
    }

    /** lerpTo: the client moves the entity to where the server says */
    public void m_6453_(double x, double y, double z, float yRot, float xRot, int steps, boolean teleport) {
        m_6034_(x, y, z);
        m_146922_(yRot);
        m_146926_(xRot);
    }

    private boolean customNameVisible;

    /** setCustomNameVisible */
    public void m_20340_(boolean visible) {
        this.customNameVisible = visible;
    }

    /** isCustomNameVisible */
    public boolean m_20151_() {
        return this.customNameVisible;
    }

    /** isDiscrete: sneaking hides the entity's name further off */
    public boolean m_20163_() {
        return m_6144_();
    }

    /** getNameTagOffsetY: half a block over the entity's top */
    public float m_278726_() {
        return m_20206_() + 0.5F;
    }

    /** isInWaterOrRain: no weather here, so the water alone */
    public boolean m_20070_() {
        return m_20069_();
    }

    /** isInWaterRainOrBubble: no weather or bubble columns here, so the water alone */
    public boolean m_20071_() {
        return m_20069_();
    }

    /** onBelowWorld: a plain entity out of the world is gone */
    protected void onBelowWorld() {
        m_146870_();
    }

    /** kill: a plain entity is removed as killed */
    public void m_6074_() {
        m_142687_(RemovalReason.KILLED);
    }

    /** the position form of moving the entity to a point, as a teleport does */
    public void m_20324_(double x, double y, double z) {
        m_6021_(x, y, z);
    }

    /** chunkPosition */
    public net.minecraft.world.level.ChunkPos m_146902_() {
        return new net.minecraft.world.level.ChunkPos(net.minecraft.core.BlockPos.m_274446_(m_20182_()));
    }

    /** teleportTo (the name some callers use) */
    public void teleportTo(double x, double y, double z) { m_6021_(x, y, z); }

    /** getBoundingBoxForCulling */
    public net.minecraft.world.phys.AABB m_6921_() {
        return m_20191_();
    }

    /** shouldRenderAtSqrDistance: within 64 blocks, scaled by the entity's size */
    public boolean m_6783_(double distanceSqr) {
        double size = Math.max(m_20191_().m_82309_(), 1.0D) * 64.0D;
        return distanceSqr < size * size;
    }

    /** isAttackable */
    public boolean m_6097_() {
        return true;
    }

    /** interact: a plain entity does nothing when a player uses it */
    public net.minecraft.world.InteractionResult m_6096_(net.minecraft.world.entity.player.Player player, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** interactAt: a plain entity does nothing when a player uses a point on it */
    public net.minecraft.world.InteractionResult m_7111_(net.minecraft.world.entity.player.Player player, Vec3 vec, net.minecraft.world.InteractionHand hand) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** teleportTo */
    public void m_6021_(double x, double y, double z) {
        m_6034_(x, y, z);
    }

    /** getPickResult: the item that picks this entity; most have none */
    public net.minecraft.world.item.ItemStack m_142340_() {
        return null;
    }

    /** killedEntity: told when this entity killed another; returns whether the kill counts */
    public boolean m_214076_(net.minecraft.server.level.ServerLevel level, LivingEntity killed) {
        return true;
    }

    /** damageSources (the name some callers use) */
    public net.minecraft.world.damagesource.DamageSources damageSources() { return m_269291_(); }

    /** damageSources */
    public net.minecraft.world.damagesource.DamageSources m_269291_() {
        return m_9236_().m_269111_();
    }

    /** hurt (the name some callers use) */
    public boolean hurt(net.minecraft.world.damagesource.DamageSource source, float amount) { return m_6469_(source, amount); }

    /** hurt: a thing without health takes no damage */
    public boolean m_6469_(net.minecraft.world.damagesource.DamageSource source, float amount) {
        return false;
    }

    /** hasImpulse: motion was changed from outside this tick */
    public boolean f_19812_;

    /** push (the name some callers use) */
    public void push(double x, double y, double z) { m_5997_(x, y, z); }

    /** push: adds to the motion */
    public void m_5997_(double x, double y, double z) {
        m_20256_(m_20184_().m_82520_(x, y, z));
        this.f_19812_ = true;
    }

    /** distanceToSqr to a point */
    public double m_20238_(Vec3 point) {
        return m_20182_().m_82557_(point);
    }

    /** isPickable: whether a trace or a projectile can hit it */
    public boolean m_6087_() {
        return false;
    }

    /** playerTouch: a player walked into it */
    public void m_6123_(net.minecraft.world.entity.player.Player player) {
    }

    /** The loader's hook, called once the entity has joined its level. */
    public void onAddedToWorld() {
    }

    /** The loader's hook, called once the entity has left its level. */
    public void onRemovedFromWorld() {
    }

    /** getAddEntityPacket */
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_5654_() {
        return net.minecraftforge.network.NetworkHooks.getEntitySpawningPacket(this);
    }

    /** distanceTo (the name some callers use) */
    public float distanceTo(Entity other) { return m_20270_(other); }

    /** distanceTo */
    public float m_20270_(Entity other) {
        return (float) Math.sqrt(m_20280_(other));
    }

    /** horizontalCollision, verticalCollision: the last move ran into a block side or top/bottom */
    public boolean f_19862_;
    public boolean f_19863_;
    /** minorHorizontalCollision: the last move only grazed a block side */
    public boolean f_201939_;

    /** walkDist and last tick's walkDist */
    public float f_19867_;
    public float f_19787_;

    private int remainingFireTicks;

    /** isOnFire */
    public boolean m_6060_() {
        return this.remainingFireTicks > 0;
    }

    /** setSecondsOnFire: burns for at least that long */
    public void m_20254_(int seconds) {
        this.remainingFireTicks = Math.max(this.remainingFireTicks, seconds * 20);
    }

    /** clearFire */
    public void m_20095_() {
        this.remainingFireTicks = 0;
    }

    /** getEyePosition (the name some callers use) */
    public Vec3 getEyePosition(float partialTick) { return m_20299_(partialTick); }

    /** getEyePosition between last tick's position and this one */
    public Vec3 m_20299_(float partialTick) {
        return new Vec3(this.f_19854_ + (m_20185_() - this.f_19854_) * partialTick,
                this.f_19855_ + (m_20186_() - this.f_19855_) * partialTick + m_20192_(),
                this.f_19856_ + (m_20189_() - this.f_19856_) * partialTick);
    }

    /** getEyeHeight */
    public float m_20192_() {
        return (float) (m_20188_() - m_20186_());
    }

    /** getEyeHeight in a pose: 85% of that pose's height */
    public float m_20236_(Pose pose) {
        return m_6972_(pose).f_20378_ * 0.85F;
    }

    /** pick: the block the entity looks at within the distance */
    public net.minecraft.world.phys.HitResult m_19907_(double distance, float partialTick, boolean fluids) {
        Vec3 from = m_20299_(partialTick);
        Vec3 to = from.m_82549_(m_20252_(partialTick).m_82490_(distance));
        return m_9236_().m_45547_(new net.minecraft.world.level.ClipContext(from, to, net.minecraft.world.level.ClipContext.Block.OUTLINE,
                fluids ? net.minecraft.world.level.ClipContext.Fluid.ANY : net.minecraft.world.level.ClipContext.Fluid.NONE, this));
    }

    /** moveTo: position and rotation, last tick's too */
    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.f_19854_ = x;
        this.f_19855_ = y;
        this.f_19856_ = z;
        m_146922_(yRot);
        m_146926_(xRot);
        this.f_19859_ = yRot;
        this.f_19860_ = xRot;
    }

    /** getDisplayName (the name some callers use) */
    public Component getDisplayName() { return m_5446_(); }

    /** getDisplayName: the custom name if one is set, else the entity's own name */
    public Component m_5446_() {
        return customName != null ? customName : m_7755_();
    }

    private Component customName;

    /** setCustomName */
    public void m_6593_(Component name) {
        this.customName = name;
    }

    private boolean invulnerable;

    /** setInvulnerable */
    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /** lookAt: turns the entity so that its anchor point faces the target */
    public void m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor anchor, Vec3 target) {
        Vec3 from = anchor.apply(this);
        double dx = target.f_82479_ - from.f_82479_;
        double dy = target.f_82480_ - from.f_82480_;
        double dz = target.f_82481_ - from.f_82481_;
        double horizontal = Math.sqrt(dx * dx + dz * dz);
        m_146926_(net.minecraft.util.Mth.m_14177_((float) (-(Math.atan2(dy, horizontal) * (180.0D / Math.PI)))));
        m_146922_(net.minecraft.util.Mth.m_14177_((float) (Math.atan2(dz, dx) * (180.0D / Math.PI)) - 90.0F));
    }

    /** isInvulnerable */
    public boolean m_20147_() {
        return this.invulnerable;
    }

    /** getViewYRot */
    public float m_5675_(float partialTick) {
        return partialTick == 1.0F ? m_146908_() : this.f_19859_ + (m_146908_() - this.f_19859_) * partialTick;
    }

    /** getViewXRot */
    public float m_5686_(float partialTick) {
        return partialTick == 1.0F ? m_146909_() : this.f_19860_ + (m_146909_() - this.f_19860_) * partialTick;
    }

    /** turn: by mouse movement, the pitch kept within straight up and down */
    public void m_19884_(double yaw, double pitch) {
        float dy = (float) pitch * 0.15F;
        float dx = (float) yaw * 0.15F;
        m_146926_(Math.max(-90.0F, Math.min(90.0F, m_146909_() + dy)));
        m_146922_(m_146908_() + dx);
        this.f_19860_ = Math.max(-90.0F, Math.min(90.0F, this.f_19860_ + dy));
        this.f_19859_ += dx;
    }

    /** isInWaterOrBubble */
    public boolean m_20072_() {
        return m_20069_();
    }

    /** isVisuallyCrawling: swimming pose out of water */
    public boolean m_20143_() {
        return m_20089_() == Pose.SWIMMING && !m_20069_();
    }

    /** getDirection: the horizontal direction the entity faces */
    public net.minecraft.core.Direction m_6350_() {
        return net.minecraft.core.Direction.fromYRot(m_146908_());
    }

    private boolean glowing;

    /** isCurrentlyGlowing */
    public boolean m_142038_() {
        return this.glowing;
    }

    /** setGlowingTag */
    public void m_146915_(boolean glowing) {
        this.glowing = glowing;
    }

    /** canChangeDimensions */
    public boolean m_6072_() {
        return true;
    }

    /** teleportToWithTicket: here a plain teleport */
    public void m_6027_(double x, double y, double z) {
        m_6021_(x, y, z);
    }

    /** lerpMotion */
    public void m_6001_(double x, double y, double z) {
        m_20334_(x, y, z);
    }

    /** isInvisibleTo */
    public boolean m_20177_(net.minecraft.world.entity.player.Player player) {
        return m_20145_();
    }

    /** spawnAtLocation */
    public net.minecraft.world.entity.item.ItemEntity m_19983_(net.minecraft.world.item.ItemStack stack) {
        return m_5552_(stack, 0.0F);
    }

    /** spawnAtLocation at a height: an item entity in the level (or among the drops captured), none for an empty stack or on the client */
    public net.minecraft.world.entity.item.ItemEntity m_5552_(net.minecraft.world.item.ItemStack stack, float yOffset) {
        if (stack.m_41619_() || m_9236_().f_46443_) {
            return null;
        }
        net.minecraft.world.entity.item.ItemEntity item = new net.minecraft.world.entity.item.ItemEntity(m_9236_(), m_20185_(), m_20186_() + yOffset, m_20189_(), stack);
        if (this.capturedDrops != null) {
            this.capturedDrops.add(item);
        } else {
            m_9236_().m_7967_(item);
        }
        return item;
    }

    /** captureDrops: while a dying entity's loot is gathered, what it spawns at its location goes here instead of the level */
    java.util.Collection<net.minecraft.world.entity.item.ItemEntity> capturedDrops;

    /** getCommandSenderWorld */
    public Level m_20193_() {
        return m_9236_();
    }

    /** isControlledByLocalInstance */
    public boolean m_6109_() {
        return !m_9236_().f_46443_;
    }

    /** isPushedByFluid */
    public boolean m_6063_() {
        return true;
    }

    /** isEyeInFluid: the block at the eyes holds a fluid of the tag */
    public boolean m_204029_(net.minecraft.tags.TagKey<net.minecraft.world.level.material.Fluid> tag) {
        return m_9236_().m_6425_(net.minecraft.core.BlockPos.m_274446_(m_146892_())).m_205070_(tag);
    }

    /** getFluidHeight: how deep in a fluid of the tag the entity stands, by whole blocks from its feet up */
    public double m_204036_(net.minecraft.tags.TagKey<net.minecraft.world.level.material.Fluid> tag) {
        net.minecraft.core.BlockPos feet = m_20183_();
        double height = 0.0D;
        while (height < m_20206_() && m_9236_().m_6425_(feet.m_6630_((int) height)).m_205070_(tag)) {
            height += 1.0D;
        }
        return height;
    }

    /** doEnchantDamageEffects: no enchantment here has an effect on a hit */
    public void m_19970_(LivingEntity attacker, Entity target) {
    }

    /** moveRelative: the input, turned to the yaw and scaled, added to the motion */
    public void m_19920_(float speed, Vec3 input) {
        double length = input.m_82556_();
        if (length < 1.0E-7D) {
            return;
        }
        Vec3 scaled = (length > 1.0D ? input.m_82541_() : input).m_82490_(speed);
        double sin = Math.sin(Math.toRadians(m_146908_()));
        double cos = Math.cos(Math.toRadians(m_146908_()));
        m_20256_(m_20184_().m_82520_(scaled.f_82479_ * cos - scaled.f_82481_ * sin, scaled.f_82480_, scaled.f_82481_ * cos + scaled.f_82479_ * sin));
    }

    public boolean isCrouching() {
        return m_6047_();
    }

    private boolean capabilitiesValid = true;

    /** The loader's capability switch: an entity that is gone (as a dead player's old body) offers none until revived. */
    public void invalidateCaps() {
        this.capabilitiesValid = false;
    }

    public void reviveCaps() {
        this.capabilitiesValid = true;
    }

    /** getPosition (the name some callers use) */
    public Vec3 getPosition(float partialTick) { return m_20318_(partialTick); }

    /** getPosition: between last tick's position and this one's */
    public Vec3 m_20318_(float partialTick) {
        return new Vec3(this.f_19854_ + (m_20185_() - this.f_19854_) * partialTick, this.f_19855_ + (m_20186_() - this.f_19855_) * partialTick,
                this.f_19856_ + (m_20189_() - this.f_19856_) * partialTick);
    }

    /** getRootVehicle: the bottom of the stack of what this rides */
    public Entity m_20201_() {
        Entity root = this;
        while (root.m_20202_() != null) {
            root = root.m_20202_();
        }
        return root;
    }

    private float maxUpStep = 0.6F;

    /** getStepHeight: the mod loader's name for the step height */
    public float getStepHeight() {
        return m_274421_();
    }

    /** fireImmune: as its kind is */
    public boolean m_5825_() {
        return m_6095_().fireImmune();
    }

    /** maxUpStep */
    public float m_274421_() {
        return this.maxUpStep;
    }

    /** setMaxUpStep */
    public void m_274367_(float maxUpStep) {
        this.maxUpStep = maxUpStep;
    }

    /**
     * collideBoundingBox: how far the box can go along the movement before it meets a block (all
     * whole cubes here) or one of the extra shapes, each axis in turn, Y first.
     */
    public static Vec3 m_198894_(Entity entity, Vec3 movement, net.minecraft.world.phys.AABB box, net.minecraft.world.level.Level level,
            java.util.List<net.minecraft.world.phys.shapes.VoxelShape> shapes) {
        double[] moved = new double[3];
        double[] wanted = {movement.f_82480_, movement.f_82479_, movement.f_82481_};
        net.minecraft.world.phys.AABB current = box;
        for (int axis = 0; axis < 3; axis++) {
            double step = wanted[axis];
            for (int tries = 0; tries < 10 && step != 0.0D; tries++) {
                net.minecraft.world.phys.AABB next = axis == 0 ? current.m_82386_(0.0D, step, 0.0D)
                        : axis == 1 ? current.m_82386_(step, 0.0D, 0.0D) : current.m_82386_(0.0D, 0.0D, step);
                boolean blocked = !level.m_45756_(entity, next);
                for (net.minecraft.world.phys.shapes.VoxelShape shape : shapes) {
                    for (net.minecraft.world.phys.AABB part : shape.m_83299_()) {
                        blocked |= part.m_82381_(next);
                    }
                }
                if (!blocked) {
                    current = next;
                    moved[axis] = step;
                    break;
                }
                step /= 2.0D;
                if (Math.abs(step) < 1.0E-4D) {
                    step = 0.0D;
                }
            }
        }
        return new Vec3(moved[1], moved[0], moved[2]);
    }

    /** reapplyPosition: the box follows the position, which it does here at every move */
    public void m_20090_() {
        m_6034_(m_20185_(), m_20186_(), m_20189_());
    }

    /** setRot */
    protected void m_19915_(float yRot, float xRot) {
        m_146922_(yRot % 360.0F);
        m_146926_(xRot % 360.0F);
    }

    /** newDoubleList */
    protected net.minecraft.nbt.ListTag m_20063_(double... values) {
        net.minecraft.nbt.ListTag list = new net.minecraft.nbt.ListTag();
        for (double value : values) {
            list.add(net.minecraft.nbt.DoubleTag.valueOf(value));
        }
        return list;
    }

    /** isInvulnerableTo: a removed or invulnerable entity takes no damage */
    public boolean m_6673_(net.minecraft.world.damagesource.DamageSource source) {
        return m_213877_() || this.invulnerable;
    }

    /** recreateFromPacket: the client's copy takes the id, UUID, place, turn and motion sent */
    public void m_141965_(net.minecraft.network.protocol.game.ClientboundAddEntityPacket packet) {
        setId(packet.id());
        this.uuid = packet.uuid();
        m_7678_(packet.x(), packet.y(), packet.z(), packet.yRot(), packet.xRot());
        m_20334_(packet.m_131503_(), packet.m_131504_(), packet.m_131505_());
    }

    /** markHurt */
    protected void m_5834_() {
        this.f_19864_ = true;
    }

    /** saveWithoutId: position, motion, rotation and UUID, then the entity's own data */
    public CompoundTag m_20240_(CompoundTag tag) {
        net.minecraft.nbt.ListTag pos = new net.minecraft.nbt.ListTag();
        pos.add(net.minecraft.nbt.DoubleTag.valueOf(m_20185_()));
        pos.add(net.minecraft.nbt.DoubleTag.valueOf(m_20186_()));
        pos.add(net.minecraft.nbt.DoubleTag.valueOf(m_20189_()));
        tag.m_128365_("Pos", pos);
        net.minecraft.nbt.ListTag motion = new net.minecraft.nbt.ListTag();
        motion.add(net.minecraft.nbt.DoubleTag.valueOf(this.deltaMovement.f_82479_));
        motion.add(net.minecraft.nbt.DoubleTag.valueOf(this.deltaMovement.f_82480_));
        motion.add(net.minecraft.nbt.DoubleTag.valueOf(this.deltaMovement.f_82481_));
        tag.m_128365_("Motion", motion);
        tag.m_128350_("Yaw", this.yRot);
        tag.m_128350_("Pitch", this.xRot);
        tag.m_128362_("UUID", this.uuid);
        m_7380_(tag);
        // the mod loader's part: the mods' persistent data and their serializable capabilities, each under its key
        if (this.persistentData != null) {
            tag.m_128365_("ForgeData", this.persistentData.m_6426_());
        }
        CompoundTag caps = new CompoundTag();
        this.capabilityProviders.forEach((key, provider) -> {
            if (provider instanceof net.minecraftforge.common.util.INBTSerializable<?> serializable) {
                caps.m_128365_(key.toString(), serializable.serializeNBT());
            }
        });
        tag.m_128365_("ForgeCaps", caps);
        return tag;
    }

    /** load: what saveWithoutId wrote */
    public void m_20258_(CompoundTag tag) {
        if (tag.m_128441_("Pos")) {
            net.minecraft.nbt.ListTag pos = tag.m_128437_("Pos", 6);
            m_6034_(pos.m_128772_(0), pos.m_128772_(1), pos.m_128772_(2));
        }
        if (tag.m_128441_("Motion")) {
            net.minecraft.nbt.ListTag motion = tag.m_128437_("Motion", 6);
            m_20334_(motion.m_128772_(0), motion.m_128772_(1), motion.m_128772_(2));
        }
        if (tag.m_128441_("Yaw")) {
            this.yRot = tag.m_128457_("Yaw");
        }
        if (tag.m_128441_("Pitch")) {
            this.xRot = tag.m_128457_("Pitch");
        }
        if (tag.m_128403_("UUID")) {
            this.uuid = tag.m_128342_("UUID");
        }
        m_7378_(tag);
        if (tag.m_128425_("ForgeData", 10)) {
            this.persistentData = tag.m_128469_("ForgeData");
        }
        CompoundTag caps = tag.m_128469_("ForgeCaps");
        this.capabilityProviders.forEach((key, provider) -> {
            if (provider instanceof net.minecraftforge.common.util.INBTSerializable serializable && caps.m_128441_(key.toString())) {
                serializable.deserializeNBT(caps.m_128423_(key.toString()));
            }
        });
    }

    /** getScoreboardName: an entity's UUID */
    public String m_6302_() {
        return m_20149_();
    }

    /** getTeam: the team of the entity's scoreboard name */
    public net.minecraft.world.scores.Team m_5647_() {
        return m_9236_().m_6188_().m_83500_(m_6302_());
    }

    /** isFree: whether the box moved by the offset meets no block and no liquid */
    public boolean m_20229_(double x, double y, double z) {
        net.minecraft.world.phys.AABB box = m_20191_().m_82386_(x, y, z);
        return m_9236_().m_45756_(this, box) && !m_9236_().m_46855_(box);
    }

    /** startSeenByPlayer: a player begins tracking this entity */
    public void m_6457_(net.minecraft.server.level.ServerPlayer player) {
    }

    /** stopSeenByPlayer: a player stops tracking this entity */
    public void m_6452_(net.minecraft.server.level.ServerPlayer player) {
    }

    /** shouldRiderSit: riders of this entity sit */
    public boolean shouldRiderSit() {
        return true;
    }

    /** shouldRender: within 64 blocks of the camera, scaled by the entity's size */
    public boolean m_6000_(double x, double y, double z) {
        double dx = m_20185_() - x;
        double dy = m_20186_() - y;
        double dz = m_20189_() - z;
        double size = Math.max(m_20191_().m_82309_(), 1.0D) * 64.0D;
        return dx * dx + dy * dy + dz * dz < size * size;
    }

    /** Places a passenger at a position: how a vehicle seats its riders. */
    @FunctionalInterface
    public interface MoveFunction {
        void m_20372_(Entity entity, double x, double y, double z);
    }

    /** isInvisible, under its readable name */
    public boolean isInvisible() { return m_20145_(); }

    /** setInvisible, under its readable name */
    public void setInvisible(boolean invisible) { m_6842_(invisible); }

    private net.minecraft.world.phys.AABB setBox;
    private Vec3 setBoxPosition;

    /** setBoundingBox: the box stands as given until the entity next moves */
    public void m_20011_(net.minecraft.world.phys.AABB box) {
        this.setBox = box;
        this.setBoxPosition = this.position;
    }

    /** blocksBuilding: blocks may not be placed where it stands */
    public boolean f_19850_;

    /** How much of its moving an entity makes known: sounds, game events, both or neither. */
    public enum MovementEmission {
        NONE,
        SOUNDS,
        EVENTS,
        ALL
    }

    /** getMovementEmission */
    protected MovementEmission m_142319_() {
        return MovementEmission.ALL;
    }

    /** getMyRidingOffset: how far below the rider's feet the seat is */
    public double m_6049_() {
        return 0.0D;
    }

    /** playStepSound: there is no audio here, so nothing plays */
    protected void m_7355_(net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
    }

    /** playSound at full volume and pitch */
    public void m_216990_(SoundEvent sound) {
        m_5496_(sound, 1.0F, 1.0F);
    }

    /** mayInteract: whether the entity may change the block at the position; a plain entity may */
    public boolean m_142265_(Level level, net.minecraft.core.BlockPos pos) {
        return true;
    }

    /** sendSystemMessage: a plain entity has no chat, so the message goes nowhere */
    public void m_213846_(Component message) {
    }

    /** hasPassenger */
    public boolean m_20363_(Entity passenger) {
        return this.passengers.contains(passenger);
    }

    /** setRemainingFireTicks */
    public void m_7311_(int ticks) {
        this.remainingFireTicks = ticks;
    }

    /** spawnAtLocation: one of the item */
    public net.minecraft.world.entity.item.ItemEntity m_19998_(net.minecraft.world.level.ItemLike item) {
        return m_19983_(new net.minecraft.world.item.ItemStack(item));
    }

    private boolean silent;

    /** setSilent: the entity makes no sound (none plays here anyway) */
    public void m_20225_(boolean silent) {
        this.silent = silent;
    }

    /** is: the same entity */
    public boolean m_7306_(Entity other) {
        return this == other;
    }

    /** isPassengerOfSameVehicle: both are in the same stack of riders and vehicles */
    public boolean m_20365_(Entity other) {
        return m_20201_() == other.m_20201_();
    }

    /** hasGlowingTag */
    public boolean m_146886_() {
        return this.glowing;
    }

    /** isInWall: the eyes are inside a block that is not air (an entity moving through blocks never is) */
    public boolean m_5830_() {
        return !this.f_19794_ && !m_9236_().m_8055_(net.minecraft.core.BlockPos.m_274446_(m_146892_())).m_60795_();
    }

    public boolean isShiftKeyDown() {
        return m_6144_();
    }

    public void lookAt(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor anchor, Vec3 target) {
        m_7618_(anchor, target);
    }

    /** getPickRadius: how far past its box a ray still picks the entity */
    public float m_6143_() {
        return 0.0F;
    }

    /** thunderHit: set burning and hurt by the lightning */
    public void m_8038_(net.minecraft.server.level.ServerLevel level, LightningBolt lightning) {
        m_20254_(8);
        m_6469_(m_269291_().m_269548_(), 5.0F);
    }
}
