// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

/** One state of a block. */
public class BlockState {
    private final Block block;

    private final java.util.Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> values;

    public BlockState(Block block) {
        this(block, java.util.Map.of());
    }

    public BlockState(Block block, java.util.Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> values) {
        this.block = block;
        this.values = values;
    }

    /** hasProperty */
    public boolean m_61138_(net.minecraft.world.level.block.state.properties.Property<?> property) {
        return this.values.containsKey(property);
    }

    /** getValue */
    public <T extends Comparable<T>> T m_61143_(net.minecraft.world.level.block.state.properties.Property<T> property) {
        Comparable<?> value = this.values.get(property);
        if (value == null) {
            throw new IllegalArgumentException("Cannot get property " + property + " as it does not exist in " + this.block);
        }
        return property.getValueClass().cast(value);
    }

    /** setValue: the block's state with this one value changed */
    public <T extends Comparable<T>, V extends T> BlockState m_61124_(net.minecraft.world.level.block.state.properties.Property<T> property, V value) {
        if (!this.values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property + " as it does not exist in " + this.block);
        }
        if (!property.getPossibleValues().contains(value)) {
            throw new IllegalArgumentException("Cannot set property " + property + " to " + value + " on " + this.block);
        }
        java.util.Map<net.minecraft.world.level.block.state.properties.Property<?>, Comparable<?>> changed = new java.util.LinkedHashMap<>(this.values);
        changed.put(property, value);
        return this.block.m_49965_().state(changed);
    }

    /** is */
    public boolean m_60713_(Block block) {
        return this.block == block;
    }

    /** getMaterial (the older game's) */
    public net.minecraft.world.level.material.Material m_60767_() {
        return ((BlockBehaviour) this.block).material();
    }

    /** use: the block's own use */
    public net.minecraft.world.InteractionResult use(net.minecraft.world.level.Level level, net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        return m_60734_().m_6227_(this, level, hit.m_82425_(), player, hand, hit);
    }

    /** getBlock */
    public Block m_60734_() {
        return this.block;
    }

    /** getExplosionResistance (the mod loader's): the block's */
    public float getExplosionResistance(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, net.minecraft.world.level.Explosion explosion) {
        return this.block.m_7325_();
    }

    /** requiresCorrectToolForDrops */
    public boolean m_60834_() {
        return ((BlockBehaviour) this.block).requiresCorrectToolForDrops();
    }

    /** canSurvive */
    public boolean m_60710_(net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos) {
        return this.block.m_7898_(this, level, pos);
    }

    /** rotate */
    public BlockState m_60717_(net.minecraft.world.level.block.Rotation rotation) {
        return this.block.m_6843_(this, rotation);
    }

    /** isAir (the name some callers use) */
    public boolean isAir() { return m_60795_(); }

    /** isAir */
    public boolean m_60795_() {
        return this.block == net.minecraft.world.level.block.Blocks.f_50016_;
    }

    /** getSoundType */
    public net.minecraft.world.level.block.SoundType m_60827_() {
        return this.block.getSoundType(this);
    }

    /** hasBlockEntity */
    public boolean m_155947_() {
        return m_60734_() instanceof net.minecraft.world.level.block.EntityBlock;
    }

    /** blocksMotion: blocks are whole cubes here, so any but air */
    public boolean m_280555_() {
        return !m_60795_();
    }

    /** getCollisionShape: a whole cube, or nothing for air */
    public net.minecraft.world.phys.shapes.VoxelShape m_60812_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return m_60795_() ? net.minecraft.world.phys.shapes.Shapes.m_83040_() : net.minecraft.world.phys.shapes.Shapes.block();
    }

    /** getCollisionShape, as the asker sees it: the same for every asker here */
    public net.minecraft.world.phys.shapes.VoxelShape m_60651_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos,
            net.minecraft.world.phys.shapes.CollisionContext context) {
        return m_60812_(level, pos);
    }

    /** isFaceSturdy: blocks are whole cubes here, so any face of any but air */
    public boolean m_60783_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        return !m_60795_();
    }

    /** isSolid: blocks are whole cubes here, so any but air */
    public boolean m_280296_() {
        return !m_60795_();
    }

    /** canBeReplaced: only air here */
    public boolean m_247087_() {
        return m_60795_();
    }

    public boolean isFlammable(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction face) {
        return m_60734_().isFlammable(this, level, pos, face);
    }

    public boolean is(Block block) {
        return m_60713_(block);
    }

    public Block getBlock() {
        return m_60734_();
    }

    public <T extends Comparable<T>> T getValue(net.minecraft.world.level.block.state.properties.Property<T> property) {
        return m_61143_(property);
    }

    public <T extends Comparable<T>, V extends T> BlockState setValue(net.minecraft.world.level.block.state.properties.Property<T> property, V value) {
        return m_61124_(property, value);
    }

    public BlockState rotate(net.minecraft.world.level.block.Rotation rotation) {
        return m_60717_(rotation);
    }

    /** getShape */
    public net.minecraft.world.phys.shapes.VoxelShape m_60808_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return this.block.m_5940_(this, level, pos, null);
    }

    /** isSolidRender: blocks are whole cubes here, so any but air */
    public boolean m_60838_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return !m_60795_();
    }

    /** liquid: water or lava */
    public boolean m_278721_() {
        return this.block == net.minecraft.world.level.block.Blocks.f_49990_ || this.block == net.minecraft.world.level.block.Blocks.f_49991_;
    }

    /** getSignal: the block's */
    public int getSignal(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction direction) {
        return m_60734_().getSignal(this, level, pos, direction);
    }

    /** isValidSpawn: a mob may stand on any block but air */
    public boolean m_60643_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.EntityType<?> type) {
        return !m_60795_();
    }

    /** getLightEmission */
    public int m_60791_() {
        return ((BlockBehaviour) this.block).lightEmission(this);
    }

    public int getLightEmission(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return ((BlockBehaviour) this.block).lightEmission(this);
    }

    /** getDestroyProgress: the block's, for the player */
    public float getDestroyProgress(net.minecraft.world.entity.player.Player player, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return this.block.m_5880_(this, player, level, pos);
    }

    /** attack: the block's */
    public void attack(net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player) {
        this.block.attack(this, level, pos, player);
    }

    /** getDestroySpeed: the block's destroy time (-1 for unbreakable) */
    public float m_60800_(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos) {
        return m_60734_().m_155943_();
    }

    /** getFluidState: no fluids are kept here */
    public net.minecraft.world.level.material.FluidState m_60819_() {
        return new net.minecraft.world.level.material.FluidState(null);
    }

    /** canEntityDestroy: any entity may break it */
    public boolean canEntityDestroy(net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, net.minecraft.world.entity.Entity entity) {
        return true;
    }

    /** is: whether the block is in the tag, as the data packs' tags say */
    public boolean m_204336_(net.minecraft.tags.TagKey<Block> tag) {
        return net.minecraft.tags.TagLoader.contains(tag, net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey(m_60734_()));
    }

    /** getProperties */
    public java.util.Collection<net.minecraft.world.level.block.state.properties.Property<?>> m_61147_() {
        return java.util.Collections.unmodifiableCollection(this.values.keySet());
    }

    public boolean hasProperty(net.minecraft.world.level.block.state.properties.Property<?> property) {
        return m_61138_(property);
    }
}
