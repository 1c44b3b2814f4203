/*
 * Declares the mod's blocks as deferred registry entries under the legends_superheroes namespace,
 * and gives most of them a matching block item. Each static field holds a RegistryObject whose
 * supplier does not run when the class loads; it runs when the registry event fires, after
 * register has attached BLOCKS to the mod event bus. registerBlock queues the block and then hands
 * it to registerBlockItem, which queues a BlockItem with the same name in SuperHeroesItems.ITEMS.
 * Several suppliers call get() on entries declared earlier in this class, so the order of the
 * fields matters. The five willpower entries go straight to BLOCKS.register and get no item from
 * this class.
 */
package com.ralnonia.legends.superheroes.blocks;

import com.ralnonia.legends.superheroes.items.SuperHeroesItems;

import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registry state. Nothing here builds a block until the deferred register runs
 * the stored suppliers.
 */
public class SuperHeroesBlocks {
    /**
     * Every name passed to BLOCKS is combined with this namespace, so each block and its item
     * share one id, such as legends_superheroes:oil_slick.
     */
    public static final DeferredRegister<Block> BLOCKS =
            DeferredRegister.create(ForgeRegistries.BLOCKS, "legends_superheroes");

    /**
     * Both cluster blocks are built from the same property chain and the same two integer
     * arguments. They differ only in their block class and registry name.
     */
    public static final RegistryObject<Block> KRYPTONITE_CLUSTER = registerBlock("kryptonite_cluster",
            () -> new KryptoniteClusterBlock(7, 3, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50333_).m_60955_().m_60999_().m_60913_(4.5f, 3.0f).m_60977_()));
    /**
     * Uses the same arguments as KRYPTONITE_CLUSTER, so a change meant for both clusters has to be
     * made in both places.
     */
    public static final RegistryObject<Block> X_KRYPTONITE_CLUSTER = registerBlock("x_kryptonite_cluster",
            () -> new XKryptoniteClusterBlock(7, 3, BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50333_).m_60955_().m_60999_().m_60913_(4.5f, 3.0f).m_60977_()));

    /**
     * The whole property chain is evaluated inside the supplier, so each call to it builds a fresh
     * OilSlickBlock. The deferred register calls it once, during registration.
     */
    public static final RegistryObject<Block> OIL_SLICK = registerBlock("oil_slick",
            () -> new OilSlickBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50125_)
                    .m_60978_(0.1F)
                    .m_60911_(0.3f)
                    .m_60955_()
                    .m_280170_()));

    /**
     * The lambda gives every state of this block the constant value 15. Plain Block is used, so
     * the block itself has no behaviour beyond these properties.
     */
    public static final RegistryObject<Block> URU_ORE = registerBlock("uru_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(50f, 1200f)
                    .m_60953_(state -> 15)));

    /**
     * Uses the same number pair as OANITE_ORE, LIGHTNING_STONE_ORE and OANITE_ORE's siblings, but
     * without a per-state function.
     */
    public static final RegistryObject<Block> LUNAR_ORE = registerBlock("lunar_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(4.5f, 3f)));

    /**
     * The per-state lambda returns 7 for every state. NOVAFORCE_BLOCK below returns 11.
     */
    public static final RegistryObject<Block> NOVAFORCE_ORE = registerBlock("novaforce_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50259_).m_60999_().m_60913_(5f, 6f)
                    .m_60953_(state -> 7)));

    /**
     * Takes its base from a different vanilla block than the ore above, with a higher number pair
     * of 6 and 9.
     */
    public static final RegistryObject<Block> NOVAFORCE_BLOCK = registerBlock("novaforce_block",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152490_).m_60999_().m_60913_(6f, 9f)
                    .m_60953_(state -> 11)));

    /**
     * Has the same chain as NOVAFORCE_ORE minus the per-state lambda.
     */
    public static final RegistryObject<Block> SPATIAL_ORE = registerBlock("spatial_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_50259_).m_60999_().m_60913_(5f, 6f)));

    /**
     * The four lightning stone entries all use the constant 15. Only the ore uses the 4.5 and 3
     * pair; the three colour blocks share 6 and 3.
     */
    public static final RegistryObject<Block> LIGHTNING_STONE_ORE = registerBlock("lightning_stone_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(4.5f, 3f)
                    .m_60953_(state -> 15)));

    /**
     * LIGHTNING_STONE_BLOCK, its red version and its blue version have identical properties, so
     * they differ only by registry name.
     */
    public static final RegistryObject<Block> LIGHTNING_STONE_BLOCK = registerBlock("lightning_stone_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(6f, 3f)
                    .m_60953_(state -> 15)));
    public static final RegistryObject<Block> LIGHTNING_STONE_RED_BLOCK = registerBlock("lightning_stone_red_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(6f, 3f)
                    .m_60953_(state -> 15)));
    public static final RegistryObject<Block> LIGHTNING_STONE_BLUE_BLOCK = registerBlock("lightning_stone_blue_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(6f, 3f)
                    .m_60953_(state -> 15)));

    /**
     * OANITE_BLOCK is the base that the oanite stairs, slab, pressure plate, fence, gate and wall
     * read through get(). It has to stay above them.
     */
    public static final RegistryObject<Block> OANITE_BLOCK = registerBlock("oanite_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(6f, 3f)
                    .m_60953_(state -> 15)));

    /**
     * OANITE_ORE is read by DEEPSLATE_OANITE_ORE below, so it must be registered before that
     * entry.
     */
    public static final RegistryObject<Block> OANITE_ORE = registerBlock("oanite_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(4.5f, 3f)
                    .m_60953_(state -> 15)));

    /**
     * Calls OANITE_ORE.get() while the supplier runs. That works only because OANITE_ORE was added
     * to BLOCKS earlier, and the deferred register creates entries in the order they were added.
     * Moving this field above OANITE_ORE would make get() fail. The chain then overrides the
     * numbers, the sound and the per-state value, which becomes 5.
     */
    public static final RegistryObject<Block> DEEPSLATE_OANITE_ORE = registerBlock("deepslate_oanite_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(SuperHeroesBlocks.OANITE_ORE.get())
                    .m_60999_().m_60913_(5f, 3f)
                    .m_60918_(SoundType.f_154677_).m_60953_(state -> 5)));

    /**
     * StairBlock receives a Supplier of the base block state rather than the state itself. This
     * defers reading OANITE_BLOCK's default state until the stair needs it. The properties
     * argument, however, calls OANITE_BLOCK.get() directly when this supplier runs.
     */
    public static final RegistryObject<Block> OANITE_STAIRS = registerBlock("oanite_stairs",
            () -> new StairBlock(() -> SuperHeroesBlocks.OANITE_BLOCK.get().m_49966_(), BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.OANITE_BLOCK.get())
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Has the same base and sound as the stairs, so the slab follows any change to OANITE_BLOCK's
     * properties.
     */
    public static final RegistryObject<Block> OANITE_SLAB = registerBlock("oanite_slab",
            () -> new SlabBlock(BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.OANITE_BLOCK.get())
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Unlike the other oanite variants, the button takes its base from a vanilla block rather than
     * OANITE_BLOCK. The predicate slot gets never, which answers false for every state and
     * position. The last three arguments are passed to ButtonBlock unchanged.
     */
    public static final RegistryObject<Block> OANITE_BUTTON = registerBlock("oanite_button",
            () -> new ButtonBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50124_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never), BlockSetType.f_271132_, 10, true));

    /**
     * EVERYTHING is the pressure plate sensitivity chosen here. The same block set type as the
     * button is passed as the final argument.
     */
    public static final RegistryObject<Block> OANITE_PRESSURE_PLATE = registerBlock("oanite_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
                    BlockBehaviour.Properties
                            .m_60926_(SuperHeroesBlocks.OANITE_BLOCK.get())
                            .m_60918_(SoundType.f_56743_)
                            .m_60955_()
                            .m_60971_(SuperHeroesBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence, gate and wall all pass never into the same predicate slot as the button and
     * plate.
     */
    public static final RegistryObject<Block> OANITE_FENCE = registerBlock("oanite_fence",
            () -> new FenceBlock(BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.OANITE_BLOCK.get())
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never)));

    /**
     * The two SoundEvents are handed to FenceGateBlock in this order. All three gate entries pass
     * the same pair.
     */
    public static final RegistryObject<Block> OANITE_FENCE_GATE = registerBlock("oanite_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(SuperHeroesBlocks.OANITE_BLOCK
                    .get()).m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * This is the last oanite variant. The nth metal and vibranium groups below repeat this block,
     * stairs, slab, button, plate, fence, gate and wall pattern.
     */
    public static final RegistryObject<Block> OANITE_WALL = registerBlock("oanite_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(SuperHeroesBlocks.OANITE_BLOCK
                            .get()).m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never)));

    /**
     * NTH_METAL_BLOCK is the base for the nth metal variants below, which read it through get(),
     * so it must stay above them.
     */
    public static final RegistryObject<Block> NTH_METAL_BLOCK = registerBlock("nth_metal_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(7f, 3f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Read by DEEPSLATE_NTH_METAL_ORE, which is registered later in the file and relies on this
     * one existing first.
     */
    public static final RegistryObject<Block> NTH_METAL_ORE = registerBlock("nth_metal_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(7f, 3f)));

    /**
     * Uses the same lazy base-state supplier as OANITE_STAIRS, pointed at NTH_METAL_BLOCK.
     */
    public static final RegistryObject<Block> NTH_METAL_STAIRS = registerBlock("nth_metal_stairs",
            () -> new StairBlock(() -> SuperHeroesBlocks.NTH_METAL_BLOCK.get().m_49966_(), BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.NTH_METAL_BLOCK.get())
                    .m_60918_(SoundType.f_56743_)));

    public static final RegistryObject<Block> NTH_METAL_SLAB = registerBlock("nth_metal_slab",
            () -> new SlabBlock(BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.NTH_METAL_BLOCK.get())
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Like every button here, this one takes its base from the shared vanilla block, not from
     * NTH_METAL_BLOCK.
     */
    public static final RegistryObject<Block> NTH_METAL_BUTTON = registerBlock("nth_metal_button",
            () -> new ButtonBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50124_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never), BlockSetType.f_271132_, 10, true));

    public static final RegistryObject<Block> NTH_METAL_PRESSURE_PLATE = registerBlock("nth_metal_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.NTH_METAL_BLOCK.get())
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence, gate and wall repeat the oanite chain with NTH_METAL_BLOCK as the base.
     */
    public static final RegistryObject<Block> NTH_METAL_FENCE = registerBlock("nth_metal_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(SuperHeroesBlocks.NTH_METAL_BLOCK
                            .get()).m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never)));

    public static final RegistryObject<Block> NTH_METAL_FENCE_GATE = registerBlock("nth_metal_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.NTH_METAL_BLOCK
                            .get()).m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never), SoundEvents.f_144119_, SoundEvents.f_144121_));

    public static final RegistryObject<Block> NTH_METAL_WALL = registerBlock("nth_metal_wall",
            () -> new WallBlock(BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.NTH_METAL_BLOCK
                            .get()).m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never)));

    /**
     * A standalone block that no other entry reads.
     */
    public static final RegistryObject<Block> AQUASTONE = registerBlock("aquastone",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5.5f, 3f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Registered after NTH_METAL_ORE, so calling get() on it inside this supplier succeeds. It
     * replaces the number pair with 7.5 and 3, and sets its own sound.
     */
    public static final RegistryObject<Block> DEEPSLATE_NTH_METAL_ORE = registerBlock("deepslate_nth_metal_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(SuperHeroesBlocks.NTH_METAL_ORE.get())
                    .m_60999_().m_60913_(7.5f, 3f)
                    .m_60918_(SoundType.f_154677_)));

    /**
     * Registered with BLOCKS.register instead of registerBlock. The RegistryObject therefore keeps
     * the concrete WillpowerBatteryBlock type, and no BlockItem is queued for it in this class.
     */
    public static final RegistryObject<WillpowerBatteryBlock> WILLPOWER_BATTERY = BLOCKS.register("willpower_battery",
            () -> new WillpowerBatteryBlock(BlockBehaviour.Properties.m_284310_().m_60953_(state -> 15).m_60913_(1f, 6f)
                    .m_60955_()));

    /**
     * Like the other willpower construct entries, this one keeps its concrete type and gets no
     * item from this class. Its per-state value is a constant 15.
     */
    public static final RegistryObject<WillpowerConstructBlock> WILLPOWER_CONSTRUCT = BLOCKS.register("willpower_construct",
            () -> new WillpowerConstructBlock(BlockBehaviour.Properties.m_284310_().m_60913_(0.6f, 6f)
                    .m_222994_().m_60955_().m_60953_(state -> 15)));

    public static final RegistryObject<WillpowerConstructLadderBlock> WILLPOWER_CONSTRUCT_LADDER = BLOCKS.register("willpower_construct_ladder",
            () -> new WillpowerConstructLadderBlock(BlockBehaviour.Properties.m_284310_().m_60913_(0.6f, 6f)
                    .m_222994_().m_60955_().m_60953_(state -> 15)));

    /**
     * The base state comes from a vanilla block that already exists, so it is read immediately
     * rather than through a Supplier as the other stair blocks do.
     */
    public static final RegistryObject<WillpowerConstructStairBlock> WILLPOWER_CONSTRUCT_STAIRS = BLOCKS.register("willpower_construct_stairs",
            () -> new WillpowerConstructStairBlock(Blocks.f_50058_.m_49966_(), BlockBehaviour.Properties.m_284310_().m_60913_(0.6f, 6f)
                    .m_222994_().m_60955_().m_60953_(state -> 15)));

    public static final RegistryObject<WillpowerConstructSlabBlock> WILLPOWER_CONSTRUCT_SLAB = BLOCKS.register("willpower_construct_slab",
            () -> new WillpowerConstructSlabBlock(BlockBehaviour.Properties.m_284310_().m_60913_(0.6f, 6f)
                    .m_222994_().m_60955_().m_60953_(state -> 15)));

    /**
     * VIBRANIUM_BLOCK is the base for the vibranium variants below.
     */
    public static final RegistryObject<Block> VIBRANIUM_BLOCK = registerBlock("vibranium_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Read through get() by DEEPSLATE_VIBRANIUM_ORE directly below.
     */
    public static final RegistryObject<Block> VIBRANIUM_ORE = registerBlock("vibranium_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * Because VIBRANIUM_ORE is one entry earlier, its get() already resolves. This chain sets only
     * the number pair and the sound on top of the copied base.
     */
    public static final RegistryObject<Block> DEEPSLATE_VIBRANIUM_ORE = registerBlock("deepslate_vibranium_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(SuperHeroesBlocks.VIBRANIUM_ORE.get())
                    .m_60913_(4.5f, 3f)
                    .m_60918_(SoundType.f_154677_)));

    /**
     * Uses the same lazy base-state pattern as the other material stairs, reading
     * VIBRANIUM_BLOCK's default state.
     */
    public static final RegistryObject<Block> VIBRANIUM_STAIRS = registerBlock("vibranium_stairs",
            () -> new StairBlock(() -> SuperHeroesBlocks.VIBRANIUM_BLOCK.get().m_49966_(), BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.VIBRANIUM_BLOCK.get())
                    .m_60918_(SoundType.f_56743_)));

    public static final RegistryObject<Block> VIBRANIUM_SLAB = registerBlock("vibranium_slab",
            () -> new SlabBlock(BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.VIBRANIUM_BLOCK.get())
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Built from the same shared vanilla base and arguments as the oanite and nth metal buttons,
     * so all three behave alike apart from their names.
     */
    public static final RegistryObject<Block> VIBRANIUM_BUTTON = registerBlock("vibranium_button",
            () -> new ButtonBlock(BlockBehaviour.Properties
                    .m_60926_(Blocks.f_50124_)
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never), BlockSetType.f_271132_, 10, true));

    public static final RegistryObject<Block> VIBRANIUM_PRESSURE_PLATE = registerBlock("vibranium_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING,
                    BlockBehaviour.Properties
                            .m_60926_(SuperHeroesBlocks.VIBRANIUM_BLOCK.get())
                            .m_60918_(SoundType.f_56743_)
                            .m_60955_()
                            .m_60971_(SuperHeroesBlocks::never), BlockSetType.f_271132_));

    /**
     * The vibranium fence, gate and wall mirror the other two material groups, including the never
     * predicate.
     */
    public static final RegistryObject<Block> VIBRANIUM_FENCE = registerBlock("vibranium_fence",
            () -> new FenceBlock(BlockBehaviour.Properties
                    .m_60926_(SuperHeroesBlocks.VIBRANIUM_BLOCK.get())
                    .m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never)));

    public static final RegistryObject<Block> VIBRANIUM_FENCE_GATE = registerBlock("vibranium_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(SuperHeroesBlocks.VIBRANIUM_BLOCK
                            .get()).m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    public static final RegistryObject<Block> VIBRANIUM_WALL = registerBlock("vibranium_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(SuperHeroesBlocks.VIBRANIUM_BLOCK
                            .get()).m_60918_(SoundType.f_56743_)
                    .m_60955_()
                    .m_60971_(SuperHeroesBlocks::never)));

    /**
     * The registry name differs from the field name. Saved worlds, assets and data files refer to
     * block_of_gamma_radiation, not to GAMMA_RADIATION.
     */
    public static final RegistryObject<Block> GAMMA_RADIATION = registerBlock("block_of_gamma_radiation",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f)
                    .m_60918_(SoundType.f_56743_)));

    /**
     * Built from its own block class with a single-number setter, 3, instead of a number pair.
     */
    public static final RegistryObject<Block> MOLECULAR_REARRANGER = registerBlock("molecular_rearranger",
            () -> new MolecularRearrangerBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(3f).m_60955_()));

    /**
     * The id is starkbench with no underscore, unlike the field name. Asset and recipe files must
     * use that exact id.
     */
    public static final RegistryObject<Block> STARK_BENCH = registerBlock("starkbench",
            () -> new StarkWorkbenchBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(3f).m_60955_()));

    // Stark display blocks
    public static final RegistryObject<Block> STARK_MONITORS = registerBlock("stark_monitors",
            () -> new StarkMonitorsBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(3f)
                    .m_60918_(SoundType.f_56743_).m_60955_().m_60953_(state -> StarkMonitorsBlock.isPowered(state) ? 12 : 0)));

    /**
     * The per-state value is read from the OCCUPIED property of each state, 10 when true and 0
     * otherwise. The entry above it works the same way through StarkMonitorsBlock.isPowered,
     * giving 12 or 0.
     */
    public static final RegistryObject<Block> STARK_ARMOR_DISPLAY = registerBlock("stark_armor_display",
            () -> new StarkArmorDisplayBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(4f).m_60918_(SoundType.f_56743_)
                    .m_60955_().m_60953_(state -> state.m_61143_(StarkArmorDisplayBlock.OCCUPIED) ? 10 : 0)));

    /**
     * Returns the block's RegistryObject, so callers keep the block type T. The matching item's
     * RegistryObject is dropped here and is only reachable through SuperHeroesItems.ITEMS.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) {
        // The block has to be queued first, because the item step needs this RegistryObject to
        // look the block up later.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // Uses the same name for the item, so the item id equals the block id.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * Queues a BlockItem whose supplier calls block.get() only when the item registry runs. By
     * then the block registry has already been filled.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name,
                                                                            RegistryObject<T> block) {
        // Creates a new, default Item.Properties for every block item, so no item group or stack
        // setting is applied here.
        return SuperHeroesItems.ITEMS.register(name, () -> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Fits the state, getter and position predicate slot in the property chains. It ignores all
     * three arguments.
     */
    private static boolean never(BlockState state, BlockGetter getter, BlockPos pos) {
        // Always false, so any check made through this predicate fails for every block that uses
        // it.
        return false;
    }

    /**
     * Has to be called with the mod event bus while the mod is being constructed. If it is not,
     * none of the suppliers above ever run and every get() fails.
     */
    public static void register(IEventBus eventBus) {
        // Attaches only BLOCKS. The items queued by registerBlockItem live in
        // SuperHeroesItems.ITEMS, which needs its own register call on the same bus.
        BLOCKS.register(eventBus);
    }
}
