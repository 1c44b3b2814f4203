/*
 * Queues the mod's blocks in a DeferredRegister and, through registerBlock, a BlockItem with the
 * same id in LegendsItems.ITEMS. Each public field holds a RegistryObject whose supplier does not
 * run here; the suppliers run only after register(eventBus) attaches BLOCKS and the registry is
 * filled. Static fields and the static block run in textual order when the class loads. The
 * concrete maps are created first, then the single blocks and material families are queued, and
 * last the loop queues seven concrete shapes per dye color. Suppliers that call another entry's
 * get() need that entry to be created before them.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.blocks.crafting.NexusBlock;
import com.ralnonia.legends.blocks.crafting.RuneForgeBlock;
import com.ralnonia.legends.blocks.crafting.UltramorphicReplicatorBlock;
import com.ralnonia.legends.blocks.display.DisplayStandBlock;
import com.ralnonia.legends.blocks.display.DisplayStandType;
import com.ralnonia.legends.blocks.display.HolographicDisplayBlock;
import com.ralnonia.legends.blocks.turret.MissionTurretBlock;
import com.ralnonia.legends.blocks.turret.TurretBlock;
import com.ralnonia.legends.items.LegendsItems;

import java.util.EnumMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.util.valueproviders.UniformInt;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.BlockSetType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * All state is static and nothing is instantiated. Calling register(eventBus) loads the class
 * first, so every static initializer below has queued its entries before BLOCKS is attached to the
 * bus.
 */
public class LegendsBlocks {
    /**
     * Each id passed to register below becomes an entry in the "legendsmod" namespace, so
     * "tuff_stairs" becomes legendsmod:tuff_stairs. Ids must be unique within BLOCKS, and
     * registerBlock reuses each id for an item, so they must also be unique in LegendsItems.ITEMS.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "legendsmod"); // The mod's block registry.

    // --- Concrete Registry ---

    public static final Map<DyeColor, RegistryObject<StairBlock>> CONCRETE_STAIRS = new EnumMap<>(DyeColor.class);
    /**
     * These per-color maps, like CONCRETE_STAIRS above, start empty and are filled only by the
     * static block at the end of the class. They are declared before that block, so they already
     * exist when its put calls run. If they were declared after it, those calls would hit null.
     * EnumMap iterates in DyeColor declaration order.
     */
    public static final Map<DyeColor, RegistryObject<SlabBlock>> CONCRETE_SLABS = new EnumMap<>(DyeColor.class);
    /**
     * One wall per color, put by the loop under the same DyeColor key as the matching stair and
     * slab.
     */
    public static final Map<DyeColor, RegistryObject<WallBlock>> CONCRETE_WALLS = new EnumMap<>(DyeColor.class);
    public static final Map<DyeColor, RegistryObject<FenceBlock>> CONCRETE_FENCES = new EnumMap<>(DyeColor.class);
    /**
     * Holds the gates built with the concrete open and close sound pair, not the pair the metal
     * families use.
     */
    public static final Map<DyeColor, RegistryObject<FenceGateBlock>> CONCRETE_FENCE_GATES = new EnumMap<>(DyeColor.class);
    /**
     * The buttons in this map take different ButtonBlock arguments from the metal buttons. See the
     * loop below for the values.
     */
    public static final Map<DyeColor, RegistryObject<ButtonBlock>> CONCRETE_BUTTONS = new EnumMap<>(DyeColor.class);
    /**
     * The pressure plates in this map are built with Sensitivity.MOBS, while the metal plates use
     * EVERYTHING.
     */
    public static final Map<DyeColor, RegistryObject<PressurePlateBlock>> CONCRETE_PRESSURE_PLATES = new EnumMap<>(DyeColor.class);


    // --- Vanilla Tuff Blocks Registry ---

    public static final RegistryObject<StairBlock> TUFF_STAIRS = registerBlock("tuff_stairs",
            () -> new StairBlock(Blocks.f_152496_::m_49966_, BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    /**
     * TUFF_STAIRS above passes Blocks.f_152496_::m_49966_ as its BlockState supplier, a method
     * reference bound to that vanilla block. This slab and the rest of the tuff family build their
     * properties from m_60926_(Blocks.f_152496_). That block is vanilla, so no tuff entry depends
     * on another mod entry being created first, except the stairs that read POLISHED_TUFF or
     * TUFF_BRICKS.
     */
    public static final RegistryObject<SlabBlock> TUFF_SLAB = registerBlock("tuff_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    /**
     * Plain WallBlock with nothing added after m_60926_, so any wall behaviour comes from
     * WallBlock and the vanilla source block.
     */
    public static final RegistryObject<WallBlock> TUFF_WALL = registerBlock("tuff_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    /**
     * A plain Block with no shape subclass. It exists only as a full cube entry and feeds nothing
     * else in this class.
     */
    public static final RegistryObject<Block> CHISELED_TUFF = registerBlock("chiseled_tuff",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    /**
     * POLISHED_TUFF is the state source for POLISHED_TUFF_STAIRS just below, so it must stay
     * registered for that stair to work.
     */
    public static final RegistryObject<Block> POLISHED_TUFF = registerBlock("polished_tuff",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    /**
     * The BlockState supplier is a lambda, so POLISHED_TUFF.get() is called only when StairBlock
     * asks for the state, not when this entry's supplier runs. By then POLISHED_TUFF, queued
     * above, has been created.
     */
    public static final RegistryObject<StairBlock> POLISHED_TUFF_STAIRS = registerBlock("polished_tuff_stairs",
            () -> new StairBlock(() -> POLISHED_TUFF.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    /**
     * The slab and wall build their properties from the vanilla source block, not from
     * POLISHED_TUFF. Settings on the polished block therefore do not reach them.
     */
    public static final RegistryObject<SlabBlock> POLISHED_TUFF_SLAB = registerBlock("polished_tuff_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    public static final RegistryObject<WallBlock> POLISHED_TUFF_WALL = registerBlock("polished_tuff_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    /**
     * TUFF_BRICKS supplies the BlockState for TUFF_BRICK_STAIRS below, in the same lazy way
     * POLISHED_TUFF does for its stairs.
     */
    public static final RegistryObject<Block> TUFF_BRICKS = registerBlock("tuff_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    /**
     * TUFF_BRICKS.get() sits inside the inner lambda, so it is read late, when StairBlock calls
     * the supplier.
     */
    public static final RegistryObject<StairBlock> TUFF_BRICK_STAIRS = registerBlock("tuff_brick_stairs",
            () -> new StairBlock(() -> TUFF_BRICKS.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    public static final RegistryObject<SlabBlock> TUFF_BRICK_SLAB = registerBlock("tuff_brick_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    public static final RegistryObject<WallBlock> TUFF_BRICK_WALL = registerBlock("tuff_brick_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    /**
     * The last tuff entry. It is also the last element of TUFF_VARIANTS below.
     */
    public static final RegistryObject<Block> CHISELED_TUFF_BRICKS = registerBlock("chiseled_tuff_bricks",
            () -> new Block(BlockBehaviour.Properties.m_60926_(Blocks.f_152496_)));

    /**
     * An immutable list of the thirteen tuff entries in declaration order. List.of rejects null
     * elements, so each field named here must be initialized above this line; otherwise loading
     * the class throws a NullPointerException. The list holds RegistryObjects, not blocks, so
     * callers must still wait for registration before calling get() on them.
     */
    public static final List<RegistryObject<? extends Block>> TUFF_VARIANTS = List.of(
            TUFF_STAIRS,
            TUFF_SLAB,
            TUFF_WALL,
            CHISELED_TUFF,
            POLISHED_TUFF,
            POLISHED_TUFF_STAIRS,
            POLISHED_TUFF_SLAB,
            POLISHED_TUFF_WALL,
            TUFF_BRICKS,
            TUFF_BRICK_STAIRS,
            TUFF_BRICK_SLAB,
            TUFF_BRICK_WALL,
            CHISELED_TUFF_BRICKS
    );
    // --- All In One Block Registry ---

    public static final RegistryObject<Block> FROZEN_BLOCK = registerBlock("frozen_block",
            () -> new FrozenBlock(BlockBehaviour.Properties.m_284310_().m_60911_(0.98f).m_60956_(0.8f).m_60977_().m_60978_(0.5f).m_60918_(SoundType.f_56744_).m_60955_()));

    /**
     * FROZEN_BLOCK above starts from a fresh m_284310_() chain instead of another block. Each
     * stand here passes a DisplayStandType to DisplayStandBlock. HELMET_STAND and
     * HELMET_STAND_BROWN both use HELMET and differ only in the block given to m_60926_:
     * Blocks.f_50705_ versus Blocks.f_50745_.
     */
    public static final RegistryObject<Block> HELMET_STAND = registerBlock("helmet_stand",
            () -> new DisplayStandBlock(DisplayStandType.HELMET, BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(1.5f).m_60955_()));

    /**
     * Same type and same m_60978_(1.5f) as HELMET_STAND. Only the source block passed to m_60926_
     * changes.
     */
    public static final RegistryObject<Block> HELMET_STAND_BROWN = registerBlock("helmet_stand_brown",
            () -> new DisplayStandBlock(DisplayStandType.HELMET, BlockBehaviour.Properties.m_60926_(Blocks.f_50745_).m_60978_(1.5f).m_60955_()));

    /**
     * ARMOR and CASE pass 2.5f to m_60978_, where the helmet stands pass 1.5f and the Steve and
     * Alex stands pass 2.0f.
     */
    public static final RegistryObject<Block> ARMOR_STAND = registerBlock("armor_stand",
            () -> new DisplayStandBlock(DisplayStandType.ARMOR, BlockBehaviour.Properties.m_60926_(Blocks.f_50069_).m_60978_(2.5f).m_60955_()));

    /**
     * The CASE stand builds its properties from Blocks.f_50058_, the same block the glass stairs,
     * slab, door and trapdoor use further down.
     */
    public static final RegistryObject<Block> DISPLAY_CASE = registerBlock("display_case",
            () -> new DisplayStandBlock(DisplayStandType.CASE, BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60978_(2.5f).m_60955_()));

    /**
     * The int function given to m_60953_ branches on
     * state.m_61143_(HolographicDisplayBlock.POWERED). A state where that is true maps to 10 and
     * one where it is false maps to 0, so the value follows each state rather than being fixed per
     * block.
     */
    public static final RegistryObject<Block> HOLOGRAPHIC_DISPLAY = registerBlock("holographic_display",
            () -> new HolographicDisplayBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60978_(3.0f).m_60953_(state -> state.m_61143_(HolographicDisplayBlock.POWERED) ? 10 : 0).m_60955_()));

    /**
     * STEVE_STAND and ALEX_STAND below have identical properties, with m_60926_(Blocks.f_50705_)
     * and 2.0f. They differ only in the DisplayStandType passed.
     */
    public static final RegistryObject<Block> STEVE_STAND = registerBlock("steve_stand",
            () -> new DisplayStandBlock(DisplayStandType.STEVE, BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(2.0f).m_60955_()));

    /**
     * The only difference from STEVE_STAND is DisplayStandType.ALEX.
     */
    public static final RegistryObject<Block> ALEX_STAND = registerBlock("alex_stand",
            () -> new DisplayStandBlock(DisplayStandType.ALEX, BlockBehaviour.Properties.m_60926_(Blocks.f_50705_).m_60978_(2.0f).m_60955_()));

    // --- Etherean Ore ---
    public static final RegistryObject<Block> ETHEREAN_ORE = registerBlock("etherean_ore",
            () -> new EthereanOreBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)
                    .m_60953_(state -> 3), UniformInt.m_146622_(3, 7)));

    /**
     * The supplier calls ETHEREAN_ORE.get(), so the ETHEREAN_ORE entry must be created first. It
     * is queued earlier in BLOCKS, which fills its entries in the order they were queued. The pair
     * changes to 4.5f and 3f and SoundType.f_154677_ is passed. The int function of 3 and the
     * UniformInt bounds of 3 and 7 are repeated so that both ores pass the same values to
     * EthereanOreBlock.
     */
    public static final RegistryObject<Block> DEEPSLATE_ETHEREAN_ORE = registerBlock("deepslate_etherean_ore",
            () -> new EthereanOreBlock(BlockBehaviour.Properties.m_60926_(ETHEREAN_ORE.get()).m_60913_(4.5f, 3f)
                    .m_60953_(state -> 3).m_60918_(SoundType.f_154677_), UniformInt.m_146622_(3, 7)));


    // --- Titanium ---
    public static final RegistryObject<Block> TITANIUM_ORE = registerBlock("titanium_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_()
                    .m_60913_(3f, 3f)));

    /**
     * Like the deepslate etherean ore, it reads TITANIUM_ORE.get() inside its supplier and
     * replaces the pair with 4.5f and 3f. The same shape repeats for every deepslate ore in this
     * class.
     */
    public static final RegistryObject<Block> DEEPSLATE_TITANIUM_ORE = registerBlock("deepslate_titanium_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(TITANIUM_ORE.get()).m_60913_(4.5f, 3f)
                    .m_60918_(SoundType.f_154677_)));

    /**
     * TITANIUM_BLOCK is the base of the titanium shapes. The stairs take
     * TITANIUM_BLOCK.get().m_49966_() as their BlockState, and the pressure plate, fence, gate and
     * wall pass TITANIUM_BLOCK.get() to m_60926_. Storage blocks pass 5f and 6f to m_60913_, while
     * the plain ores pass 3f and 3f.
     */
    public static final RegistryObject<Block> TITANIUM_BLOCK = registerBlock("titanium_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_()
                    .m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> TITANIUM_STAIRS = registerBlock("titanium_stairs",
            () -> new StairBlock(() -> TITANIUM_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The stairs above and this slab pass Blocks.f_50075_ to m_60926_, not TITANIUM_BLOCK, and
     * only add SoundType.f_56743_. The stairs field is typed RegistryObject<Block>, so code that
     * needs StairBlock or SlabBlock must cast after get().
     */
    public static final RegistryObject<Block> TITANIUM_SLAB = registerBlock("titanium_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * ButtonBlock takes the BlockSetType, then the number of ticks the button stays pressed (10
     * here), then whether arrows can press it (true). Its properties start from
     * m_60926_(Blocks.f_50124_), not the titanium block. LegendsBlocks::never is passed to
     * m_60971_, so that check answers false for every state.
     */
    public static final RegistryObject<Block> TITANIUM_BUTTON = registerBlock("titanium_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * Sensitivity.EVERYTHING makes the plate react to any entity, dropped items included. The
     * concrete plates use MOBS, which counts only living entities. The properties start from
     * TITANIUM_BLOCK.get(), so that entry must exist before this supplier runs.
     */
    public static final RegistryObject<Block> TITANIUM_PRESSURE_PLATE = registerBlock("titanium_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(TITANIUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence passes the same m_60955_() and never predicate as the other titanium shapes that
     * build from TITANIUM_BLOCK.
     */
    public static final RegistryObject<Block> TITANIUM_FENCE = registerBlock("titanium_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(TITANIUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The two SoundEvents are the gate's open and close sounds, in that order. Every metal family
     * below passes this same pair, f_144119_ then f_144121_.
     */
    public static final RegistryObject<Block> TITANIUM_FENCE_GATE = registerBlock("titanium_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(TITANIUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall completes the titanium family: one block, stairs, slab, button, pressure plate,
     * fence, gate and wall, plus two ores.
     */
    public static final RegistryObject<Block> TITANIUM_WALL = registerBlock("titanium_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(TITANIUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    // --- Silver ---

    public static final RegistryObject<Block> SILVER_ORE = registerBlock("silver_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * Built from SILVER_ORE.get(), so it depends on SILVER_ORE being created first, just as the
     * titanium deepslate ore depends on TITANIUM_ORE.
     */
    public static final RegistryObject<Block> DEEPSLATE_SILVER_ORE = registerBlock("deepslate_silver_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(SILVER_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    /**
     * SILVER_BLOCK supplies the stair state and the properties for the silver plate, fence, gate
     * and wall below. Removing it would break those seven suppliers' get() calls.
     */
    public static final RegistryObject<Block> SILVER_BLOCK = registerBlock("silver_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> SILVER_STAIRS = registerBlock("silver_stairs",
            () -> new StairBlock(() -> SILVER_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * Same slab construction as titanium: the properties start from Blocks.f_50075_, with only the
     * sound added.
     */
    public static final RegistryObject<Block> SILVER_SLAB = registerBlock("silver_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * Same button arguments as titanium: 10 ticks pressed and arrows allowed.
     */
    public static final RegistryObject<Block> SILVER_BUTTON = registerBlock("silver_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * Reads SILVER_BLOCK.get() when the supplier runs. The plate reacts to any entity because of
     * EVERYTHING.
     */
    public static final RegistryObject<Block> SILVER_PRESSURE_PLATE = registerBlock("silver_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(SILVER_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * Repeats the titanium fence pattern with SILVER_BLOCK as the source.
     */
    public static final RegistryObject<Block> SILVER_FENCE = registerBlock("silver_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(SILVER_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * Uses the metal open and close sound pair.
     */
    public static final RegistryObject<Block> SILVER_FENCE_GATE = registerBlock("silver_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(SILVER_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The last silver shape. Its properties start from SILVER_BLOCK.get().
     */
    public static final RegistryObject<Block> SILVER_WALL = registerBlock("silver_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(SILVER_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    // --- Steel ---

    public static final RegistryObject<Block> BLACK_STEEL_BLOCK = registerBlock("black_steel_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> BLACK_STEEL_STAIRS = registerBlock("black_steel_stairs",
            () -> new StairBlock(() -> BLACK_STEEL_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * Black steel has no ore in this class, only the storage block and its shapes. Like the other
     * metal slabs, the slab builds from Blocks.f_50075_.
     */
    public static final RegistryObject<Block> BLACK_STEEL_SLAB = registerBlock("black_steel_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The button properties start from Blocks.f_50124_, like every metal button. Only the id and
     * field differ from the titanium button.
     */
    public static final RegistryObject<Block> BLACK_STEEL_BUTTON = registerBlock("black_steel_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate reads BLACK_STEEL_BLOCK.get(), so it is created only after the block
     * entry.
     */
    public static final RegistryObject<Block> BLACK_STEEL_PRESSURE_PLATE = registerBlock("black_steel_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(BLACK_STEEL_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence starts from BLACK_STEEL_BLOCK.get() and passes never to m_60971_.
     */
    public static final RegistryObject<Block> BLACK_STEEL_FENCE = registerBlock("black_steel_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(BLACK_STEEL_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * Same gate sound pair as the other metals.
     */
    public static final RegistryObject<Block> BLACK_STEEL_FENCE_GATE = registerBlock("black_steel_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(BLACK_STEEL_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The black steel wall follows the same pattern, with BLACK_STEEL_BLOCK as its source.
     */
    public static final RegistryObject<Block> BLACK_STEEL_WALL = registerBlock("black_steel_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(BLACK_STEEL_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    // --- Red Steel ---

    public static final RegistryObject<Block> RED_STEEL_BLOCK = registerBlock("red_steel_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> RED_STEEL_STAIRS = registerBlock("red_steel_stairs",
            () -> new StairBlock(() -> RED_STEEL_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * Red steel, like black steel, has no ore entry here. The slab builds from Blocks.f_50075_.
     */
    public static final RegistryObject<Block> RED_STEEL_SLAB = registerBlock("red_steel_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * Same button arguments, with BlockSetType.f_271132_, 10 ticks and arrows allowed.
     */
    public static final RegistryObject<Block> RED_STEEL_BUTTON = registerBlock("red_steel_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate depends on RED_STEEL_BLOCK being created first.
     */
    public static final RegistryObject<Block> RED_STEEL_PRESSURE_PLATE = registerBlock("red_steel_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(RED_STEEL_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence builds from RED_STEEL_BLOCK.get().
     */
    public static final RegistryObject<Block> RED_STEEL_FENCE = registerBlock("red_steel_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(RED_STEEL_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The gate uses the metal open and close pair.
     */
    public static final RegistryObject<Block> RED_STEEL_FENCE_GATE = registerBlock("red_steel_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(RED_STEEL_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall builds from RED_STEEL_BLOCK.get().
     */
    public static final RegistryObject<Block> RED_STEEL_WALL = registerBlock("red_steel_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(RED_STEEL_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    // --- Misc ---
    public static final RegistryObject<Block> MICROSCOPE_BLOCK = BLOCKS.register("microscope",
            () -> new MicroscopeBlock(BlockBehaviour.Properties.m_284310_().m_60999_().m_60978_(3f).m_60955_()));

    /**
     * MICROSCOPE_BLOCK above goes through BLOCKS.register directly, so no BlockItem is queued for
     * it here. This machine and those after it use registerBlock and get an item with the same id.
     */
    public static final RegistryObject<Block> ULTRAMORPHIC_REPLICATOR = registerBlock("ultramorphic_replicator",
            () -> new UltramorphicReplicatorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60955_()));

    /**
     * The int function branches on s.m_61143_(RuneForgeBlock.ACTIVE), giving 10 when true and 0
     * when false, like the holographic display. It builds from Blocks.f_152559_ and passes 4.5f
     * and 8.0f to m_60913_.
     */
    public static final RegistryObject<Block> RUNE_FORGE = registerBlock("rune_forge",
            () -> new RuneForgeBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_152559_).m_60999_().m_60913_(4.5f, 8.0f)
                    .m_60918_(SoundType.f_56743_).m_60953_(s -> s.m_61143_(RuneForgeBlock.ACTIVE) ? 10 : 0).m_60955_()));

    /**
     * The int function ignores the state and returns 14 for every NexusBlock state.
     */
    public static final RegistryObject<Block> NEXUS = registerBlock("nexus",
            () -> new NexusBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60953_(s -> 14).m_60955_()));

    /**
     * TURRET and MISSION_TURRET below share identical properties. They differ only in the block
     * class constructed.
     */
    public static final RegistryObject<Block> TURRET = registerBlock("turret",
            () -> new TurretBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60955_()));

    /**
     * Same chain as TURRET: m_60926_(Blocks.f_50075_), m_60999_() and m_60955_().
     */
    public static final RegistryObject<Block> MISSION_TURRET = registerBlock("mission_turret",
            () -> new MissionTurretBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60999_().m_60955_()));

    // --- Aluminum ---

    public static final RegistryObject<Block> ALUMINUM_BLOCK = registerBlock("aluminum_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> ALUMINUM_STAIRS = registerBlock("aluminum_stairs",
            () -> new StairBlock(() -> ALUMINUM_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The aluminum slab starts its properties from Blocks.f_50075_, not ALUMINUM_BLOCK.
     */
    public static final RegistryObject<Block> ALUMINUM_SLAB = registerBlock("aluminum_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The aluminum button uses the same arguments as the other metal buttons.
     */
    public static final RegistryObject<Block> ALUMINUM_BUTTON = registerBlock("aluminum_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate needs ALUMINUM_BLOCK to exist first because it reads
     * ALUMINUM_BLOCK.get().
     */
    public static final RegistryObject<Block> ALUMINUM_PRESSURE_PLATE = registerBlock("aluminum_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(ALUMINUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence builds from ALUMINUM_BLOCK.get().
     */
    public static final RegistryObject<Block> ALUMINUM_FENCE = registerBlock("aluminum_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(ALUMINUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The gate uses the metal sound pair.
     */
    public static final RegistryObject<Block> ALUMINUM_FENCE_GATE = registerBlock("aluminum_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(ALUMINUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall builds from ALUMINUM_BLOCK.get().
     */
    public static final RegistryObject<Block> ALUMINUM_WALL = registerBlock("aluminum_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(ALUMINUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));


    // --- Bauxite ---

    public static final RegistryObject<Block> BAUXITE_ORE = registerBlock("bauxite_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * The registry id is "bauxite_deepslate_ore", with the words in a different order from the
     * field name DEEPSLATE_BAUXITE_ORE. Lookups by id must use this string. The same order is used
     * by the bronze, cassiterite, platinum, red diamond, ruby, sapphire, silicon, sphalerite,
     * tungsten and magnesite deepslate ores.
     */
    public static final RegistryObject<Block> DEEPSLATE_BAUXITE_ORE = registerBlock("bauxite_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(BAUXITE_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    // --- Bronze ---

    public static final RegistryObject<Block> BRONZE_BLOCK = registerBlock("bronze_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> BRONZE_STAIRS = registerBlock("bronze_stairs",
            () -> new StairBlock(() -> BRONZE_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The bronze slab builds from Blocks.f_50075_.
     */
    public static final RegistryObject<Block> BRONZE_SLAB = registerBlock("bronze_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The bronze button uses 10 ticks and allows arrows.
     */
    public static final RegistryObject<Block> BRONZE_BUTTON = registerBlock("bronze_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate reads BRONZE_BLOCK.get().
     */
    public static final RegistryObject<Block> BRONZE_PRESSURE_PLATE = registerBlock("bronze_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(BRONZE_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence builds from BRONZE_BLOCK.get().
     */
    public static final RegistryObject<Block> BRONZE_FENCE = registerBlock("bronze_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(BRONZE_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The gate uses the metal sound pair.
     */
    public static final RegistryObject<Block> BRONZE_FENCE_GATE = registerBlock("bronze_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(BRONZE_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall builds from BRONZE_BLOCK.get().
     */
    public static final RegistryObject<Block> BRONZE_WALL = registerBlock("bronze_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(BRONZE_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * In this family the ores are queued after the shapes, while silver and titanium queue them
     * first. The order does not matter here, because no bronze shape reads an ore.
     */
    public static final RegistryObject<Block> BRONZE_ORE = registerBlock("bronze_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * Its properties start from BRONZE_ORE.get(), so BRONZE_ORE, queued just above, must be
     * created first.
     */
    public static final RegistryObject<Block> DEEPSLATE_BRONZE_ORE = registerBlock("bronze_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(BRONZE_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));


    // --- Tin ---

    public static final RegistryObject<Block> TIN_BLOCK = registerBlock("tin_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> TIN_STAIRS = registerBlock("tin_stairs",
            () -> new StairBlock(() -> TIN_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The tin slab builds from Blocks.f_50075_.
     */
    public static final RegistryObject<Block> TIN_SLAB = registerBlock("tin_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The tin button uses the same arguments as the other metal buttons.
     */
    public static final RegistryObject<Block> TIN_BUTTON = registerBlock("tin_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate reads TIN_BLOCK.get().
     */
    public static final RegistryObject<Block> TIN_PRESSURE_PLATE = registerBlock("tin_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(TIN_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence builds from TIN_BLOCK.get().
     */
    public static final RegistryObject<Block> TIN_FENCE = registerBlock("tin_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(TIN_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The gate uses the metal sound pair.
     */
    public static final RegistryObject<Block> TIN_FENCE_GATE = registerBlock("tin_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(TIN_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall builds from TIN_BLOCK.get().
     */
    public static final RegistryObject<Block> TIN_WALL = registerBlock("tin_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(TIN_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    // --- Cassiterite ---
    public static final RegistryObject<Block> CASSITERITE_ORE = registerBlock("cassiterite_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * The cassiterite ores have their own base, CASSITERITE_ORE, and are not tied to TIN_BLOCK in
     * this class.
     */
    public static final RegistryObject<Block> DEEPSLATE_CASSITERITE_ORE = registerBlock("cassiterite_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(CASSITERITE_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    // --- Platinum ---

    public static final RegistryObject<Block> PLATINUM_ORE = registerBlock("platinum_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * Platinum has only its two ores here, with no storage block or shapes.
     */
    public static final RegistryObject<Block> DEEPSLATE_PLATINUM_ORE = registerBlock("platinum_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(PLATINUM_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    // --- Red Diamond ---

    public static final RegistryObject<Block> RED_DIAMOND_BLOCK = registerBlock("red_diamond_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> RED_DIAMOND_STAIRS = registerBlock("red_diamond_stairs",
            () -> new StairBlock(() -> RED_DIAMOND_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The red diamond slab builds from Blocks.f_50075_.
     */
    public static final RegistryObject<Block> RED_DIAMOND_SLAB = registerBlock("red_diamond_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The red diamond button uses the same arguments as the metal buttons.
     */
    public static final RegistryObject<Block> RED_DIAMOND_BUTTON = registerBlock("red_diamond_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate reads RED_DIAMOND_BLOCK.get().
     */
    public static final RegistryObject<Block> RED_DIAMOND_PRESSURE_PLATE = registerBlock("red_diamond_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(RED_DIAMOND_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence builds from RED_DIAMOND_BLOCK.get().
     */
    public static final RegistryObject<Block> RED_DIAMOND_FENCE = registerBlock("red_diamond_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(RED_DIAMOND_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The gate uses the metal sound pair.
     */
    public static final RegistryObject<Block> RED_DIAMOND_FENCE_GATE = registerBlock("red_diamond_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(RED_DIAMOND_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall builds from RED_DIAMOND_BLOCK.get().
     */
    public static final RegistryObject<Block> RED_DIAMOND_WALL = registerBlock("red_diamond_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(RED_DIAMOND_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The plain ore passes 3f and 3f, like the other ores, and is queued after the shapes.
     */
    public static final RegistryObject<Block> RED_DIAMOND_ORE = registerBlock("red_diamond_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * Depends on RED_DIAMOND_ORE.get().
     */
    public static final RegistryObject<Block> DEEPSLATE_RED_DIAMOND_ORE = registerBlock("red_diamond_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(RED_DIAMOND_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    // --- Ruby ---

    public static final RegistryObject<Block> RUBY_BLOCK = registerBlock("ruby_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> RUBY_STAIRS = registerBlock("ruby_stairs",
            () -> new StairBlock(() -> RUBY_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The ruby slab builds from Blocks.f_50075_.
     */
    public static final RegistryObject<Block> RUBY_SLAB = registerBlock("ruby_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The ruby button uses the same arguments as the metal buttons.
     */
    public static final RegistryObject<Block> RUBY_BUTTON = registerBlock("ruby_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate reads RUBY_BLOCK.get().
     */
    public static final RegistryObject<Block> RUBY_PRESSURE_PLATE = registerBlock("ruby_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(RUBY_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence builds from RUBY_BLOCK.get().
     */
    public static final RegistryObject<Block> RUBY_FENCE = registerBlock("ruby_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(RUBY_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The gate uses the metal sound pair.
     */
    public static final RegistryObject<Block> RUBY_FENCE_GATE = registerBlock("ruby_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(RUBY_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall builds from RUBY_BLOCK.get().
     */
    public static final RegistryObject<Block> RUBY_WALL = registerBlock("ruby_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(RUBY_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The ruby ores follow the shapes, as in the bronze and red diamond families.
     */
    public static final RegistryObject<Block> RUBY_ORE = registerBlock("ruby_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * Depends on RUBY_ORE.get().
     */
    public static final RegistryObject<Block> DEEPSLATE_RUBY_ORE = registerBlock("ruby_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(RUBY_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    // --- Sapphire ---

    public static final RegistryObject<Block> SAPPHIRE_BLOCK = registerBlock("sapphire_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> SAPPHIRE_STAIRS = registerBlock("sapphire_stairs",
            () -> new StairBlock(() -> SAPPHIRE_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The sapphire slab builds from Blocks.f_50075_.
     */
    public static final RegistryObject<Block> SAPPHIRE_SLAB = registerBlock("sapphire_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The sapphire button uses the same arguments as the metal buttons.
     */
    public static final RegistryObject<Block> SAPPHIRE_BUTTON = registerBlock("sapphire_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate reads SAPPHIRE_BLOCK.get().
     */
    public static final RegistryObject<Block> SAPPHIRE_PRESSURE_PLATE = registerBlock("sapphire_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(SAPPHIRE_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence builds from SAPPHIRE_BLOCK.get().
     */
    public static final RegistryObject<Block> SAPPHIRE_FENCE = registerBlock("sapphire_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(SAPPHIRE_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The gate uses the metal sound pair.
     */
    public static final RegistryObject<Block> SAPPHIRE_FENCE_GATE = registerBlock("sapphire_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(SAPPHIRE_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall builds from SAPPHIRE_BLOCK.get().
     */
    public static final RegistryObject<Block> SAPPHIRE_WALL = registerBlock("sapphire_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(SAPPHIRE_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    // --- Sapphire Ore ---
    public static final RegistryObject<Block> SAPPHIRE_ORE = registerBlock("sapphire_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * Depends on SAPPHIRE_ORE.get().
     */
    public static final RegistryObject<Block> DEEPSLATE_SAPPHIRE_ORE = registerBlock("sapphire_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(SAPPHIRE_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    // --- Silicon Ore ---
    public static final RegistryObject<Block> SILICON_ORE = registerBlock("silicon_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * Silicon has only ores in this class. The deepslate one depends on SILICON_ORE.get().
     */
    public static final RegistryObject<Block> DEEPSLATE_SILICON_ORE = registerBlock("silicon_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(SILICON_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    // --- Zinc ---

    public static final RegistryObject<Block> ZINC_BLOCK = registerBlock("zinc_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> ZINC_STAIRS = registerBlock("zinc_stairs",
            () -> new StairBlock(() -> ZINC_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The zinc slab builds from Blocks.f_50075_.
     */
    public static final RegistryObject<Block> ZINC_SLAB = registerBlock("zinc_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The zinc button uses the same arguments as the metal buttons.
     */
    public static final RegistryObject<Block> ZINC_BUTTON = registerBlock("zinc_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate reads ZINC_BLOCK.get().
     */
    public static final RegistryObject<Block> ZINC_PRESSURE_PLATE = registerBlock("zinc_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(ZINC_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence builds from ZINC_BLOCK.get().
     */
    public static final RegistryObject<Block> ZINC_FENCE = registerBlock("zinc_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(ZINC_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The gate uses the metal sound pair.
     */
    public static final RegistryObject<Block> ZINC_FENCE_GATE = registerBlock("zinc_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(ZINC_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall builds from ZINC_BLOCK.get().
     */
    public static final RegistryObject<Block> ZINC_WALL = registerBlock("zinc_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(ZINC_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    // --- Sphalerite ---
    public static final RegistryObject<Block> SPHALERITE_ORE = registerBlock("sphalerite_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * The sphalerite ores have their own base and are not linked to ZINC_BLOCK here. The deepslate
     * one reads SPHALERITE_ORE.get().
     */
    public static final RegistryObject<Block> DEEPSLATE_SPHALERITE_ORE = registerBlock("sphalerite_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(SPHALERITE_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    // --- Tungsten ---

    public static final RegistryObject<Block> TUNGSTEN_BLOCK = registerBlock("tungsten_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> TUNGSTEN_STAIRS = registerBlock("tungsten_stairs",
            () -> new StairBlock(() -> TUNGSTEN_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The tungsten slab builds from Blocks.f_50075_.
     */
    public static final RegistryObject<Block> TUNGSTEN_SLAB = registerBlock("tungsten_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The tungsten button uses the same arguments as the metal buttons.
     */
    public static final RegistryObject<Block> TUNGSTEN_BUTTON = registerBlock("tungsten_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate reads TUNGSTEN_BLOCK.get().
     */
    public static final RegistryObject<Block> TUNGSTEN_PRESSURE_PLATE = registerBlock("tungsten_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(TUNGSTEN_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence builds from TUNGSTEN_BLOCK.get().
     */
    public static final RegistryObject<Block> TUNGSTEN_FENCE = registerBlock("tungsten_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(TUNGSTEN_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The gate uses the metal sound pair.
     */
    public static final RegistryObject<Block> TUNGSTEN_FENCE_GATE = registerBlock("tungsten_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(TUNGSTEN_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall builds from TUNGSTEN_BLOCK.get().
     */
    public static final RegistryObject<Block> TUNGSTEN_WALL = registerBlock("tungsten_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(TUNGSTEN_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    // --- Tungsten Ore ---
    public static final RegistryObject<Block> TUNGSTEN_ORE = registerBlock("tungsten_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * Depends on TUNGSTEN_ORE.get().
     */
    public static final RegistryObject<Block> DEEPSLATE_TUNGSTEN_ORE = registerBlock("tungsten_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(TUNGSTEN_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    // --- Magnesium ---

    public static final RegistryObject<Block> MAGNESIUM_BLOCK = registerBlock("magnesium_block",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(5f, 6f).m_60918_(SoundType.f_56743_)));

    // --- Variants ---
    public static final RegistryObject<Block> MAGNESIUM_STAIRS = registerBlock("magnesium_stairs",
            () -> new StairBlock(() -> MAGNESIUM_BLOCK.get().m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The magnesium slab builds from Blocks.f_50075_.
     */
    public static final RegistryObject<Block> MAGNESIUM_SLAB = registerBlock("magnesium_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50075_).m_60918_(SoundType.f_56743_)));

    /**
     * The magnesium button uses the same arguments as the metal buttons.
     */
    public static final RegistryObject<Block> MAGNESIUM_BUTTON = registerBlock("magnesium_button",
            () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50124_).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    BlockSetType.f_271132_, 10, true));

    /**
     * The pressure plate reads MAGNESIUM_BLOCK.get().
     */
    public static final RegistryObject<Block> MAGNESIUM_PRESSURE_PLATE = registerBlock("magnesium_pressure_plate",
            () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.EVERYTHING, BlockBehaviour.Properties.m_60926_(MAGNESIUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271132_));

    /**
     * The fence builds from MAGNESIUM_BLOCK.get().
     */
    public static final RegistryObject<Block> MAGNESIUM_FENCE = registerBlock("magnesium_fence",
            () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(MAGNESIUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The gate uses the metal sound pair.
     */
    public static final RegistryObject<Block> MAGNESIUM_FENCE_GATE = registerBlock("magnesium_fence_gate",
            () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(MAGNESIUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never),
                    SoundEvents.f_144119_, SoundEvents.f_144121_));

    /**
     * The wall builds from MAGNESIUM_BLOCK.get().
     */
    public static final RegistryObject<Block> MAGNESIUM_WALL = registerBlock("magnesium_wall",
            () -> new WallBlock(BlockBehaviour.Properties.m_60926_(MAGNESIUM_BLOCK.get()).m_60918_(SoundType.f_56743_).m_60955_().m_60971_(LegendsBlocks::never)));

    /**
     * The ore ids use "magnesite", not "magnesium", so magnesite_ore and magnesite_deepslate_ore
     * are the strings to look up.
     */
    public static final RegistryObject<Block> MAGNESITE_ORE = registerBlock("magnesite_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(3f, 3f)));

    /**
     * Depends on MAGNESITE_ORE.get().
     */
    public static final RegistryObject<Block> DEEPSLATE_MAGNESITE_ORE = registerBlock("magnesite_deepslate_ore",
            () -> new Block(BlockBehaviour.Properties.m_60926_(MAGNESITE_ORE.get()).m_60913_(4.5f, 3f).m_60918_(SoundType.f_154677_)));

    // --- Palladium Ore ---

    public static final RegistryObject<Block> PALLADIUM_ORE = registerBlock("palladium_ore",
            () -> new Block(BlockBehaviour.Properties.m_284310_().m_60999_().m_60913_(2f, 3f)));

    // --- Glass ---

    public static final RegistryObject<StairBlock> GLASS_STAIRS = registerBlock("glass_stairs",
            () -> new StairBlock(() -> Blocks.f_50058_.m_49966_(), BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60918_(SoundType.f_56744_).m_60955_().m_60924_((s, g, p) -> false).m_60960_((s, g, p) -> false).m_60971_((s, g, p) -> false)));

    /**
     * The slab, like GLASS_STAIRS above, builds from Blocks.f_50058_ and passes three inline (s,
     * g, p) -> false lambdas. These return false for every state, exactly as LegendsBlocks::never
     * does. The stairs take their BlockState from a lambda over Blocks.f_50058_, so nothing here
     * depends on another mod entry.
     */
    public static final RegistryObject<SlabBlock> GLASS_SLAB = registerBlock("glass_slab",
            () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60918_(SoundType.f_56744_).m_60955_().m_60924_((s, g, p) -> false).m_60960_((s, g, p) -> false).m_60971_((s, g, p) -> false)));

/**
 * The door and trapdoor build from Blocks.f_50058_ and BlockSetType.f_271387_. They do not pass
 * the three false predicates that the glass stairs and slab add.
 */
public static final RegistryObject<Block> GLASS_DOOR = registerBlock("glass_door",
            () -> new DoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60918_(SoundType.f_56744_).m_60955_(), BlockSetType.f_271387_));

    /**
     * The trapdoor uses the same properties and BlockSetType as GLASS_DOOR.
     */
    public static final RegistryObject<Block> GLASS_TRAPDOOR = registerBlock("glass_trapdoor",
            () -> new TrapDoorBlock(BlockBehaviour.Properties.m_60926_(Blocks.f_50058_).m_60918_(SoundType.f_56744_).m_60955_(), BlockSetType.f_271387_));



    // --- Vanilla Extensions Reg ---

    public static final Map<DyeColor, Block> VANILLA_CONCRETE = new EnumMap<>(DyeColor.class);

    static {
        // Maps each DyeColor to a vanilla concrete block. The loop below reads this map, so every
        // color it iterates needs an entry here first.
        VANILLA_CONCRETE.put(DyeColor.WHITE, Blocks.f_50542_);
        VANILLA_CONCRETE.put(DyeColor.ORANGE, Blocks.f_50543_);
        VANILLA_CONCRETE.put(DyeColor.MAGENTA, Blocks.f_50544_);
        VANILLA_CONCRETE.put(DyeColor.LIGHT_BLUE, Blocks.f_50545_);
        VANILLA_CONCRETE.put(DyeColor.YELLOW, Blocks.f_50494_);
        VANILLA_CONCRETE.put(DyeColor.LIME, Blocks.f_50495_);
        VANILLA_CONCRETE.put(DyeColor.PINK, Blocks.f_50496_);
        VANILLA_CONCRETE.put(DyeColor.GRAY, Blocks.f_50497_);
        VANILLA_CONCRETE.put(DyeColor.LIGHT_GRAY, Blocks.f_50498_);
        VANILLA_CONCRETE.put(DyeColor.CYAN, Blocks.f_50499_);
        VANILLA_CONCRETE.put(DyeColor.PURPLE, Blocks.f_50500_);
        VANILLA_CONCRETE.put(DyeColor.BLUE, Blocks.f_50501_);
        VANILLA_CONCRETE.put(DyeColor.BROWN, Blocks.f_50502_);
        VANILLA_CONCRETE.put(DyeColor.GREEN, Blocks.f_50503_);
        VANILLA_CONCRETE.put(DyeColor.RED, Blocks.f_50504_);
        // Sixteen puts in all, one per color, completing the map before the loop starts.
        VANILLA_CONCRETE.put(DyeColor.BLACK, Blocks.f_50505_);

        // Runs once at class load, after every field above. For each DyeColor it queues seven
        // blocks and, through registerBlock, seven items. With the sixteen colors put above, that
        // gives 112 blocks and 112 items.
        for (DyeColor color : DyeColor.values()) {
            // base is a new effectively final local in each pass, so each supplier below captures
            // its own color's block. A DyeColor value with no map entry would leave base null.
            Block base = VANILLA_CONCRETE.get(color);
            // The returned string prefixes every id in this pass. A name s gives s +
            // "_concrete_stairs", s + "_concrete_slab" and so on.
            String name = color.m_41065_();

            // base::m_49966_ is a method reference bound to this pass's base when the outer
            // supplier runs. Two false predicates follow m_60955_().
            CONCRETE_STAIRS.put(color, registerBlock(name + "_concrete_stairs",
                    () -> new StairBlock(base::m_49966_, BlockBehaviour.Properties.m_60926_(base).m_60955_().m_60960_((s, g, p) -> false).m_60971_((s, g, p) -> false))));

            // Slab and wall pass only m_60926_(base), with no further settings.
            CONCRETE_SLABS.put(color, registerBlock(name + "_concrete_slab",
                    () -> new SlabBlock(BlockBehaviour.Properties.m_60926_(base))));

            CONCRETE_WALLS.put(color, registerBlock(name + "_concrete_wall",
                    () -> new WallBlock(BlockBehaviour.Properties.m_60926_(base))));

            // The fence passes m_60955_() and the never predicate, like the metal fences.
            CONCRETE_FENCES.put(color, registerBlock(name + "_concrete_fence",
                    () -> new FenceBlock(BlockBehaviour.Properties.m_60926_(base).m_60955_().m_60971_(LegendsBlocks::never))));

            // The concrete gates use SoundEvents.f_11873_ then f_11872_ as their open and close
            // sounds, a different pair from the metal gates.
            CONCRETE_FENCE_GATES.put(color, registerBlock(name + "_concrete_fence_gate",
                    () -> new FenceGateBlock(BlockBehaviour.Properties.m_60926_(base).m_60955_().m_60971_(LegendsBlocks::never),
                            SoundEvents.f_11873_, SoundEvents.f_11872_)));

            // The concrete buttons stay pressed for 20 ticks and cannot be pressed by arrows,
            // while the metal buttons use 10 ticks and allow arrows. They use
            // BlockSetType.f_271479_.
            CONCRETE_BUTTONS.put(color, registerBlock(name + "_concrete_button",
                    () -> new ButtonBlock(BlockBehaviour.Properties.m_60926_(base).m_60955_().m_60971_(LegendsBlocks::never),
                            BlockSetType.f_271479_, 20, false)));

            // MOBS makes these plates react only to living entities, so dropped items do not press
            // them, unlike the metal plates built with EVERYTHING.
            CONCRETE_PRESSURE_PLATES.put(color, registerBlock(name + "_concrete_pressure_plate",
                    () -> new PressurePlateBlock(PressurePlateBlock.Sensitivity.MOBS, BlockBehaviour.Properties.m_60926_(base).m_60955_().m_60971_(LegendsBlocks::never), BlockSetType.f_271479_)));
        }
    }

    /**
     * The block and its item share one name, so ids match across BLOCKS and LegendsItems.ITEMS.
     * The item's RegistryObject is dropped and only the block's is returned, typed as T, so a
     * caller such as TUFF_STAIRS keeps RegistryObject<StairBlock>.
     */
    private static <T extends Block> RegistryObject<T> registerBlock(String name, Supplier<T> block) { // Registers the block together with its BlockItem.
        // Only queues the supplier. The block itself is not built here.
        RegistryObject<T> toReturn = BLOCKS.register(name, block);
        // The RegistryObject is passed on rather than a block, because the block does not exist
        // yet during class loading.
        registerBlockItem(name, toReturn);
        return toReturn;
    }

    /**
     * Builds a BlockItem with default Item.Properties.
     */
    private static <T extends Block> RegistryObject<Item> registerBlockItem(String name, RegistryObject<T> block) {
        // block.get() sits inside the supplier, so it is read only when the item is created.
        // Calling it here, during class loading, would fail because the block entry is not yet
        // filled.
        return LegendsItems.ITEMS.register(name, ()-> new BlockItem(block.get(), new Item.Properties()));
    }

    /**
     * Matches the three-argument (state, getter, pos) predicate shape that the m_60971_ calls
     * above accept. It ignores all three arguments, so it returns false for every state and
     * position.
     */
    private static boolean never(BlockState state, BlockGetter getter, BlockPos pos) {
        return false;
    }

    /**
     * Must be called once with the mod event bus; without it, none of the suppliers above ever
     * run. It attaches only BLOCKS. The BlockItems queued into LegendsItems.ITEMS need that
     * register attached as well.
     */
    public static void register(IEventBus eventBus) { // Hooks the block registry onto the event bus.
        BLOCKS.register(eventBus);
    }
}
