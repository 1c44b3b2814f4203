// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.entity;

/** The data and behaviour attached to one block position. */
public abstract class BlockEntity implements net.minecraftforge.common.capabilities.ICapabilityProvider {
    private final BlockEntityType<?> type;
    /** level */
    protected net.minecraft.world.level.Level f_58857_;
    /** worldPosition */
    protected final net.minecraft.core.BlockPos f_58858_;
    private net.minecraft.world.level.block.state.BlockState blockState;
    private boolean remove;
    private boolean changed;

    public BlockEntity(BlockEntityType<?> type, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
        this.type = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    /** getLevel */
    public net.minecraft.world.level.Level m_58904_() {
        return this.f_58857_;
    }

    /** setLevel */
    public void m_142339_(net.minecraft.world.level.Level level) {
        this.f_58857_ = level;
    }

    /** getBlockPos */
    public net.minecraft.core.BlockPos m_58899_() {
        return this.f_58858_;
    }

    /** getBlockState */
    public net.minecraft.world.level.block.state.BlockState m_58900_() {
        return this.blockState;
    }

    public void setBlockState(net.minecraft.world.level.block.state.BlockState state) {
        this.blockState = state;
    }

    /** setChanged: marks the data as needing to be saved */
    public void m_6596_() {
        this.changed = true;
    }

    /** setChanged: the neighbours of a block that is not air hear that its output may have changed */
    protected static void m_155232_(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.block.state.BlockState state) {
        if (!state.m_60795_()) {
            level.m_46717_(pos, state.m_60734_());
        }
    }

    /** load */
    public void m_142466_(net.minecraft.nbt.CompoundTag tag) {
    }

    /** saveAdditional */
    protected void m_183515_(net.minecraft.nbt.CompoundTag tag) {
    }

    /** saveWithoutMetadata */
    public net.minecraft.nbt.CompoundTag m_187482_() {
        net.minecraft.nbt.CompoundTag tag = new net.minecraft.nbt.CompoundTag();
        m_183515_(tag);
        return tag;
    }

    /** saveWithFullMetadata: the data with the type's registered id and the position */
    public net.minecraft.nbt.CompoundTag m_187480_() {
        net.minecraft.nbt.CompoundTag tag = m_187482_();
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.BLOCK_ENTITY_TYPES.getKey(this.type);
        if (id != null) {
            tag.m_128359_("id", id.toString());
        }
        tag.m_128405_("x", this.f_58858_.m_123341_());
        tag.m_128405_("y", this.f_58858_.m_123342_());
        tag.m_128405_("z", this.f_58858_.m_123343_());
        return tag;
    }

    /** getUpdateTag: nothing is sent to clients unless the block entity says so */
    public net.minecraft.nbt.CompoundTag m_5995_() {
        return new net.minecraft.nbt.CompoundTag();
    }

    /** getUpdatePacket, under the game's own name: none unless the block entity sends one */
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> m_58483_() {
        return null;
    }

    /** getUpdatePacket (the mod loader's name): the packet of the game's name */
    public net.minecraft.network.protocol.Packet<net.minecraft.network.protocol.game.ClientGamePacketListener> getUpdatePacket() {
        return m_58483_();
    }

    /** onDataPacket (the mod loader's): the client reads the tag the server sent */
    public void onDataPacket(net.minecraft.network.Connection connection, net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket packet) {
        net.minecraft.nbt.CompoundTag tag = packet.m_131708_();
        if (tag != null) {
            m_142466_(tag);
        }
    }

    /** isRemoved */
    public boolean m_58901_() {
        return this.remove;
    }

    /** setRemoved */
    public void m_7651_() {
        this.remove = true;
    }

    /** No capabilities unless a block entity serves its own. */
    @Override
    public <T> net.minecraftforge.common.util.LazyOptional<T> getCapability(net.minecraftforge.common.capabilities.Capability<T> cap, net.minecraft.core.Direction side) {
        return net.minecraftforge.common.util.LazyOptional.empty();
    }

    /** Called when the block entity is added to its level. */
    public void onLoad() {
    }

    /** Called when the chunk holding the block entity unloads, before its setRemoved. */
    public void onChunkUnloaded() {
    }

    /** Called when the block entity is removed or unloaded, to invalidate what it served. */
    public void invalidateCaps() {
    }

    public BlockEntityType<?> getType() {
        return this.type;
    }

    /** getRenderBoundingBox (the mod loader's): the block's own cube unless the block entity draws beyond it */
    public net.minecraft.world.phys.AABB getRenderBoundingBox() {
        return new net.minecraft.world.phys.AABB(this.f_58858_.m_123341_(), this.f_58858_.m_123342_(), this.f_58858_.m_123343_(),
                this.f_58858_.m_123341_() + 1, this.f_58858_.m_123342_() + 1, this.f_58858_.m_123343_() + 1);
    }
}
