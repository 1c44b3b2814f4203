// Stand-in for the game's class: only the members this project calls.
package net.minecraft.world.level.block.state;

/** The behaviour a block gets from its Properties. */
public abstract class BlockBehaviour {
    protected final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    /** getExplosionResistance: as the block's properties set it */
    public float m_7325_() {
        return this.properties.explosionResistance;
    }

    /** The loot table id of a block that has none: the game's empty table. */
    public static final net.minecraft.resources.ResourceLocation NO_LOOT_TABLE = new net.minecraft.resources.ResourceLocation("empty");

    /** getLootTable: blocks/NAME in the block's namespace, or NO_LOOT_TABLE when its properties say it has none */
    public net.minecraft.resources.ResourceLocation getLootTable() {
        if (!this.properties.hasLootTable) {
            return NO_LOOT_TABLE;
        }
        net.minecraft.resources.ResourceLocation id = net.minecraftforge.registries.ForgeRegistries.BLOCKS.getKey((net.minecraft.world.level.block.Block) this);
        if (id == null) {
            throw new IllegalStateException("Unregistered block: " + this);
        }
        return new net.minecraft.resources.ResourceLocation(id.m_135827_(), "blocks/" + id.m_135815_());
    }

    /** Whether the block's properties ask for the right tool to drop anything. */
    boolean requiresCorrectToolForDrops() {
        return this.properties.requiresCorrectToolForDrops;
    }

    /** canSurvive: a block stands anywhere unless it says otherwise */
    public boolean m_7898_(BlockState state, net.minecraft.world.level.LevelReader level, net.minecraft.core.BlockPos pos) {
        return true;
    }

    /** getSoundType: the sound type this block was given */
    public net.minecraft.world.level.block.SoundType getSoundType(BlockState state) {
        return this.properties.soundType;
    }

    public static class Properties {
        private net.minecraft.world.level.block.SoundType soundType = net.minecraft.world.level.block.SoundType.f_56742_;
        private float destroyTime;
        private float explosionResistance;
        private boolean requiresCorrectToolForDrops;
        private boolean canOcclude = true;
        private boolean isRandomlyTicking;
        private float friction = 0.6F;
        private float speedFactor = 1.0F;
        private java.util.function.ToIntFunction<BlockState> lightEmission = state -> 0;
        private StatePredicate isRedstoneConductor;
        private StatePredicate isSuffocating;
        private StatePredicate isViewBlocking;

        private net.minecraft.world.level.material.Material material;

        /** of */
        public static Properties m_284310_() {
            return new Properties();
        }

        /** copy: the other block's settings */
        public static Properties m_60926_(BlockBehaviour block) {
            Properties from = block.properties;
            Properties copy = new Properties();
            copy.material = from.material;
            copy.soundType = from.soundType;
            copy.destroyTime = from.destroyTime;
            copy.explosionResistance = from.explosionResistance;
            copy.requiresCorrectToolForDrops = from.requiresCorrectToolForDrops;
            copy.canOcclude = from.canOcclude;
            copy.isRandomlyTicking = from.isRandomlyTicking;
            copy.friction = from.friction;
            copy.speedFactor = from.speedFactor;
            copy.lightEmission = from.lightEmission;
            copy.isRedstoneConductor = from.isRedstoneConductor;
            copy.isSuffocating = from.isSuffocating;
            copy.isViewBlocking = from.isViewBlocking;
            return copy;
        }

        /** sound */
        public Properties m_60918_(net.minecraft.world.level.block.SoundType soundType) {
            this.soundType = soundType;
            return this;
        }

        private boolean hasLootTable = true;
        private boolean replaceable;

        /** noLootTable: the block has no loot table (its table id is the empty one) */
        public Properties m_222994_() {
            this.hasLootTable = false;
            return this;
        }

        /** replaceable: placing a block here replaces this one */
        public Properties m_280170_() {
            this.replaceable = true;
            return this;
        }

        /** noOcclusion */
        public Properties m_60955_() {
            this.canOcclude = false;
            return this;
        }

        /** strength: time to break and explosion resistance */
        public Properties m_60913_(float destroyTime, float explosionResistance) {
            this.destroyTime = destroyTime;
            this.explosionResistance = Math.max(0.0F, explosionResistance);
            return this;
        }

        /** strength */
        public Properties m_60978_(float strength) {
            return m_60913_(strength, strength);
        }

        /** requiresCorrectToolForDrops */
        public Properties m_60999_() {
            this.requiresCorrectToolForDrops = true;
            return this;
        }

        /** randomTicks */
        public Properties m_60977_() {
            this.isRandomlyTicking = true;
            return this;
        }

        /** friction */
        public Properties m_60911_(float friction) {
            this.friction = friction;
            return this;
        }

        /** speedFactor */
        public Properties m_60956_(float speedFactor) {
            this.speedFactor = speedFactor;
            return this;
        }

        /** lightLevel */
        public Properties m_60953_(java.util.function.ToIntFunction<BlockState> lightEmission) {
            this.lightEmission = lightEmission;
            return this;
        }

        /** isRedstoneConductor */
        public Properties m_60924_(StatePredicate predicate) {
            this.isRedstoneConductor = predicate;
            return this;
        }

        /** isSuffocating */
        public Properties m_60960_(StatePredicate predicate) {
            this.isSuffocating = predicate;
            return this;
        }

        /** isViewBlocking */
        public Properties m_60971_(StatePredicate predicate) {
            this.isViewBlocking = predicate;
            return this;
        }
    }

    /** A test on a block state at a position. */
    @FunctionalInterface
    public interface StatePredicate {
        boolean test(BlockState state, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos);
    }

    /** The block's material, if its properties named one. */
    net.minecraft.world.level.material.Material material() {
        return this.properties.material;
    }

    /** The light the state gives off, from the block's properties. */
    int lightEmission(BlockState state) {
        return this.properties.lightEmission.applyAsInt(state);
    }

    /** getShape: a whole block unless a block says otherwise */
    public net.minecraft.world.phys.shapes.VoxelShape m_5940_(BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext context) {
        return getShape(state, level, pos, context);
    }

    public net.minecraft.world.phys.shapes.VoxelShape getShape(BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext context) {
        return net.minecraft.world.phys.shapes.Shapes.block();
    }

    /** getInteractionShape */
    public net.minecraft.world.phys.shapes.VoxelShape m_7952_(BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos) {
        return getInteractionShape(state, level, pos);
    }

    public net.minecraft.world.phys.shapes.VoxelShape getInteractionShape(BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos) {
        return net.minecraft.world.phys.shapes.Shapes.m_83040_();
    }

    /** getRenderShape */
    public net.minecraft.world.level.block.RenderShape m_7514_(BlockState state) {
        return getRenderShape(state);
    }

    public net.minecraft.world.level.block.RenderShape getRenderShape(BlockState state) {
        return net.minecraft.world.level.block.RenderShape.MODEL;
    }

    /** use: a block does nothing when used unless it says otherwise */
    public net.minecraft.world.InteractionResult m_6227_(BlockState state, net.minecraft.world.level.Level level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        return use(state, level, pos, player, hand, hit);
    }

    public net.minecraft.world.InteractionResult use(BlockState state, net.minecraft.world.level.Level level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.entity.player.Player player,
            net.minecraft.world.InteractionHand hand, net.minecraft.world.phys.BlockHitResult hit) {
        return net.minecraft.world.InteractionResult.PASS;
    }

    /** onRemove: called when the block at pos is replaced */
    public void m_6810_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
            BlockState newState, boolean movedByPiston) {
        onRemove(state, level, pos, newState, movedByPiston);
    }

    public void onRemove(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
            BlockState newState, boolean movedByPiston) {
    }

    /** rotate */
    public BlockState m_6843_(BlockState state, net.minecraft.world.level.block.Rotation rotation) {
        return rotate(state, rotation);
    }

    public BlockState rotate(BlockState state, net.minecraft.world.level.block.Rotation rotation) {
        return state;
    }

    /** mirror */
    public BlockState m_6943_(BlockState state, net.minecraft.world.level.block.Mirror mirror) {
        return mirror(state, mirror);
    }

    public BlockState mirror(BlockState state, net.minecraft.world.level.block.Mirror mirror) {
        return state;
    }

    /** getVisualShape: what is drawn as the block's outline for light and view; the shape unless a block says otherwise */
    public net.minecraft.world.phys.shapes.VoxelShape getVisualShape(BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext context) {
        return getCollisionShape(state, level, pos, context);
    }

    /** getCollisionShape: the shape unless a block says otherwise */
    public net.minecraft.world.phys.shapes.VoxelShape getCollisionShape(BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos, net.minecraft.world.phys.shapes.CollisionContext context) {
        return getShape(state, level, pos, context);
    }

    /** getOcclusionShape: the shape unless a block says otherwise */
    public net.minecraft.world.phys.shapes.VoxelShape getOcclusionShape(BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos) {
        return getShape(state, level, pos, null);
    }

    /** getBlockSupportShape: the collision shape unless a block says otherwise */
    public net.minecraft.world.phys.shapes.VoxelShape getBlockSupportShape(BlockState state, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos) {
        return getCollisionShape(state, level, pos, null);
    }

    /** updateShape: the state the block takes after a neighbour changed; a block keeps its state unless it says otherwise */
    public BlockState m_7417_(BlockState state, net.minecraft.core.Direction direction, BlockState neighborState,
            net.minecraft.world.level.LevelAccessor level, net.minecraft.core.BlockPos pos, net.minecraft.core.BlockPos neighborPos) {
        return state;
    }

    /** onPlace: called when the block was set where another block stood */
    public void m_6807_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
            BlockState oldState, boolean movedByPiston) {
    }

    /** getSignal: the redstone power the block gives toward the side; none unless the block says otherwise */
    public int getSignal(BlockState state, net.minecraft.world.level.BlockGetter level, net.minecraft.core.BlockPos pos, net.minecraft.core.Direction direction) {
        return 0;
    }

    /** neighborChanged: a block does nothing when a neighbour changes unless it says otherwise */
    public void m_6861_(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
            net.minecraft.world.level.block.Block neighborBlock, net.minecraft.core.BlockPos neighborPos, boolean movedByPiston) {
    }

    /**
     * getDestroyProgress: the share of the block a player breaks each tick: the player's dig speed for it, over its
     * destroy time, over 30 when the player may harvest it, else 100; an unbreakable block (a negative time) none
     */
    public float m_5880_(BlockState state, net.minecraft.world.entity.player.Player player, net.minecraft.world.level.BlockGetter level,
            net.minecraft.core.BlockPos pos) {
        float time = state.m_60800_(level, pos);
        if (time < 0.0F) {
            return 0.0F;
        }
        return player.getDigSpeed(state, pos) / time / (player.hasCorrectToolForDrops(state) ? 30.0F : 100.0F);
    }

    /** attack: a block does nothing when a player starts hitting it unless it says otherwise */
    public void attack(BlockState state, net.minecraft.world.level.Level level, net.minecraft.core.BlockPos pos,
            net.minecraft.world.entity.player.Player player) {
    }

    /** defaultDestroyTime: the time to break it its Properties gave */
    public float m_155943_() {
        return this.properties.destroyTime;
    }
}
