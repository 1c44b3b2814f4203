/*
 * Generates the blockstate files and the block and item models for this mod's blocks when the data
 * generator runs. registerStatesAndModels is the single entry point and is called by
 * BlockStateProvider. Most material families get a full cube for the base block, and every shape
 * in that family (stairs, slab, button, pressure plate, fence, gate, wall) reuses that base
 * block's texture. The three private helpers cover the special cases: the chiseled column blocks,
 * the tuff families that also need item models, and plain cubes. The output depends on call order,
 * because some shapes look up models that earlier calls in the same run have already written.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.blocks.LegendsBlocks;

import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.ButtonBlock;
import net.minecraft.world.level.block.DoorBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.FenceGateBlock;
import net.minecraft.world.level.block.PressurePlateBlock;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.TrapDoorBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.client.model.generators.BlockStateProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

/**
 * Subclass of Forge's BlockStateProvider, so each helper call here adds JSON to the generated
 * resource pack instead of acting at game runtime.
 */
public class LegendsBlockStateProvider extends BlockStateProvider {
    /**
     * The mod id passed to super sets the namespace that modLoc and the generated model names use,
     * so it must match the id the blocks are registered under.
     */
    public LegendsBlockStateProvider(PackOutput output, ExistingFileHelper exFileHelper) {
        super(output, "legendsmod", exFileHelper);
    }

    /**
     * Called once per data run, and the order of calls inside it matters. A slab's double-slab
     * model location is the base block's texture location, so the base cube must have the model
     * that blockWithItem writes.
     */
    @Override
    protected void registerStatesAndModels() {
        // These two cubes have to come before the tuffFamily calls that use them as bases, so that
        // the full-slab model those slabs refer to exists.
        blockWithItem(LegendsBlocks.POLISHED_TUFF);
        blockWithItem(LegendsBlocks.TUFF_BRICKS);

        // Both chiseled blocks use a column model with distinct end textures instead of cubeAll.
        chiseledTuffBlock(LegendsBlocks.CHISELED_TUFF);
        chiseledTuffBlock(LegendsBlocks.CHISELED_TUFF_BRICKS);

        // The first family's base is the game's own block Blocks.f_152496_. Its blockTexture
        // resolves in that block's own namespace, so the shapes take its texture and not one from
        // this mod.
        tuffFamily(Blocks.f_152496_, LegendsBlocks.TUFF_STAIRS.get(), LegendsBlocks.TUFF_SLAB.get(), LegendsBlocks.TUFF_WALL.get());
        tuffFamily(LegendsBlocks.POLISHED_TUFF.get(), LegendsBlocks.POLISHED_TUFF_STAIRS.get(), LegendsBlocks.POLISHED_TUFF_SLAB.get(), LegendsBlocks.POLISHED_TUFF_WALL.get());
        tuffFamily(LegendsBlocks.TUFF_BRICKS.get(), LegendsBlocks.TUFF_BRICK_STAIRS.get(), LegendsBlocks.TUFF_BRICK_SLAB.get(), LegendsBlocks.TUFF_BRICK_WALL.get());

        // From here on, each metal or gem family follows one pattern: a cube for the base block,
        // then seven shapes that all take the base block's texture.
        blockWithItem(LegendsBlocks.SILVER_BLOCK);
        // The casts are needed because the Forge helpers take the specific block subclass while
        // the registry object gives Block. A block registered with a different class fails here
        // with ClassCastException when the run starts.
        stairsBlock((StairBlock) LegendsBlocks.SILVER_STAIRS.get(), blockTexture(LegendsBlocks.SILVER_BLOCK.get()));
        // The second argument is the model used for the double-slab state. Passing the base
        // block's texture location points it at the base cube model that blockWithItem wrote on
        // the line above, so a full silver slab looks like a silver block.
        slabBlock((SlabBlock) LegendsBlocks.SILVER_SLAB.get(), blockTexture(LegendsBlocks.SILVER_BLOCK.get()), blockTexture(LegendsBlocks.SILVER_BLOCK.get()));
        // Button and pressure plate models are built from the base texture, with pressed and
        // unpressed variants in the blockstate.
        buttonBlock((ButtonBlock) LegendsBlocks.SILVER_BUTTON.get(), blockTexture(LegendsBlocks.SILVER_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.SILVER_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.SILVER_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.SILVER_FENCE.get(), blockTexture(LegendsBlocks.SILVER_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.SILVER_FENCE_GATE.get(), blockTexture(LegendsBlocks.SILVER_BLOCK.get()));
        // The wall helper writes post and side models and a multipart blockstate from the single
        // texture.
        wallBlock((WallBlock) LegendsBlocks.SILVER_WALL.get(), blockTexture(LegendsBlocks.SILVER_BLOCK.get()));

        blockWithItem(LegendsBlocks.TITANIUM_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.TITANIUM_STAIRS.get(), blockTexture(LegendsBlocks.TITANIUM_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.TITANIUM_SLAB.get(), blockTexture(LegendsBlocks.TITANIUM_BLOCK.get()), blockTexture(LegendsBlocks.TITANIUM_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.TITANIUM_BUTTON.get(), blockTexture(LegendsBlocks.TITANIUM_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.TITANIUM_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.TITANIUM_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.TITANIUM_FENCE.get(), blockTexture(LegendsBlocks.TITANIUM_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.TITANIUM_FENCE_GATE.get(), blockTexture(LegendsBlocks.TITANIUM_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.TITANIUM_WALL.get(), blockTexture(LegendsBlocks.TITANIUM_BLOCK.get()));

        blockWithItem(LegendsBlocks.BLACK_STEEL_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.BLACK_STEEL_STAIRS.get(), blockTexture(LegendsBlocks.BLACK_STEEL_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.BLACK_STEEL_SLAB.get(), blockTexture(LegendsBlocks.BLACK_STEEL_BLOCK.get()), blockTexture(LegendsBlocks.BLACK_STEEL_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.BLACK_STEEL_BUTTON.get(), blockTexture(LegendsBlocks.BLACK_STEEL_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.BLACK_STEEL_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.BLACK_STEEL_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.BLACK_STEEL_FENCE.get(), blockTexture(LegendsBlocks.BLACK_STEEL_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.BLACK_STEEL_FENCE_GATE.get(), blockTexture(LegendsBlocks.BLACK_STEEL_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.BLACK_STEEL_WALL.get(), blockTexture(LegendsBlocks.BLACK_STEEL_BLOCK.get()));

        blockWithItem(LegendsBlocks.RED_STEEL_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.RED_STEEL_STAIRS.get(), blockTexture(LegendsBlocks.RED_STEEL_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.RED_STEEL_SLAB.get(), blockTexture(LegendsBlocks.RED_STEEL_BLOCK.get()), blockTexture(LegendsBlocks.RED_STEEL_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.RED_STEEL_BUTTON.get(), blockTexture(LegendsBlocks.RED_STEEL_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.RED_STEEL_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.RED_STEEL_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.RED_STEEL_FENCE.get(), blockTexture(LegendsBlocks.RED_STEEL_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.RED_STEEL_FENCE_GATE.get(), blockTexture(LegendsBlocks.RED_STEEL_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.RED_STEEL_WALL.get(), blockTexture(LegendsBlocks.RED_STEEL_BLOCK.get()));

        // Ores are plain cubes with no shape family, so one blockWithItem call covers each one.
        blockWithItem(LegendsBlocks.DEEPSLATE_ETHEREAN_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_SILVER_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_TITANIUM_ORE);
        blockWithItem(LegendsBlocks.ETHEREAN_ORE);
        blockWithItem(LegendsBlocks.TITANIUM_ORE);
        blockWithItem(LegendsBlocks.SILVER_ORE);

        blockWithItem(LegendsBlocks.ALUMINUM_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.ALUMINUM_STAIRS.get(), blockTexture(LegendsBlocks.ALUMINUM_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.ALUMINUM_SLAB.get(), blockTexture(LegendsBlocks.ALUMINUM_BLOCK.get()), blockTexture(LegendsBlocks.ALUMINUM_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.ALUMINUM_BUTTON.get(), blockTexture(LegendsBlocks.ALUMINUM_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.ALUMINUM_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.ALUMINUM_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.ALUMINUM_FENCE.get(), blockTexture(LegendsBlocks.ALUMINUM_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.ALUMINUM_FENCE_GATE.get(), blockTexture(LegendsBlocks.ALUMINUM_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.ALUMINUM_WALL.get(), blockTexture(LegendsBlocks.ALUMINUM_BLOCK.get()));

        blockWithItem(LegendsBlocks.BAUXITE_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_BAUXITE_ORE);

        blockWithItem(LegendsBlocks.BRONZE_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.BRONZE_STAIRS.get(), blockTexture(LegendsBlocks.BRONZE_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.BRONZE_SLAB.get(), blockTexture(LegendsBlocks.BRONZE_BLOCK.get()), blockTexture(LegendsBlocks.BRONZE_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.BRONZE_BUTTON.get(), blockTexture(LegendsBlocks.BRONZE_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.BRONZE_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.BRONZE_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.BRONZE_FENCE.get(), blockTexture(LegendsBlocks.BRONZE_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.BRONZE_FENCE_GATE.get(), blockTexture(LegendsBlocks.BRONZE_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.BRONZE_WALL.get(), blockTexture(LegendsBlocks.BRONZE_BLOCK.get()));

        blockWithItem(LegendsBlocks.BRONZE_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_BRONZE_ORE);

        blockWithItem(LegendsBlocks.TIN_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.TIN_STAIRS.get(), blockTexture(LegendsBlocks.TIN_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.TIN_SLAB.get(), blockTexture(LegendsBlocks.TIN_BLOCK.get()), blockTexture(LegendsBlocks.TIN_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.TIN_BUTTON.get(), blockTexture(LegendsBlocks.TIN_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.TIN_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.TIN_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.TIN_FENCE.get(), blockTexture(LegendsBlocks.TIN_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.TIN_FENCE_GATE.get(), blockTexture(LegendsBlocks.TIN_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.TIN_WALL.get(), blockTexture(LegendsBlocks.TIN_BLOCK.get()));

        blockWithItem(LegendsBlocks.CASSITERITE_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_CASSITERITE_ORE);

        blockWithItem(LegendsBlocks.PLATINUM_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_PLATINUM_ORE);

        blockWithItem(LegendsBlocks.RED_DIAMOND_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.RED_DIAMOND_STAIRS.get(), blockTexture(LegendsBlocks.RED_DIAMOND_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.RED_DIAMOND_SLAB.get(), blockTexture(LegendsBlocks.RED_DIAMOND_BLOCK.get()), blockTexture(LegendsBlocks.RED_DIAMOND_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.RED_DIAMOND_BUTTON.get(), blockTexture(LegendsBlocks.RED_DIAMOND_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.RED_DIAMOND_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.RED_DIAMOND_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.RED_DIAMOND_FENCE.get(), blockTexture(LegendsBlocks.RED_DIAMOND_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.RED_DIAMOND_FENCE_GATE.get(), blockTexture(LegendsBlocks.RED_DIAMOND_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.RED_DIAMOND_WALL.get(), blockTexture(LegendsBlocks.RED_DIAMOND_BLOCK.get()));

        blockWithItem(LegendsBlocks.RED_DIAMOND_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_RED_DIAMOND_ORE);

        blockWithItem(LegendsBlocks.RUBY_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.RUBY_STAIRS.get(), blockTexture(LegendsBlocks.RUBY_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.RUBY_SLAB.get(), blockTexture(LegendsBlocks.RUBY_BLOCK.get()), blockTexture(LegendsBlocks.RUBY_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.RUBY_BUTTON.get(), blockTexture(LegendsBlocks.RUBY_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.RUBY_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.RUBY_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.RUBY_FENCE.get(), blockTexture(LegendsBlocks.RUBY_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.RUBY_FENCE_GATE.get(), blockTexture(LegendsBlocks.RUBY_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.RUBY_WALL.get(), blockTexture(LegendsBlocks.RUBY_BLOCK.get()));

        blockWithItem(LegendsBlocks.RUBY_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_RUBY_ORE);

        blockWithItem(LegendsBlocks.SAPPHIRE_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.SAPPHIRE_STAIRS.get(), blockTexture(LegendsBlocks.SAPPHIRE_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.SAPPHIRE_SLAB.get(), blockTexture(LegendsBlocks.SAPPHIRE_BLOCK.get()), blockTexture(LegendsBlocks.SAPPHIRE_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.SAPPHIRE_BUTTON.get(), blockTexture(LegendsBlocks.SAPPHIRE_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.SAPPHIRE_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.SAPPHIRE_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.SAPPHIRE_FENCE.get(), blockTexture(LegendsBlocks.SAPPHIRE_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.SAPPHIRE_FENCE_GATE.get(), blockTexture(LegendsBlocks.SAPPHIRE_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.SAPPHIRE_WALL.get(), blockTexture(LegendsBlocks.SAPPHIRE_BLOCK.get()));

        blockWithItem(LegendsBlocks.SAPPHIRE_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_SAPPHIRE_ORE);

        blockWithItem(LegendsBlocks.SILICON_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_SILICON_ORE);

        blockWithItem(LegendsBlocks.ZINC_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.ZINC_STAIRS.get(), blockTexture(LegendsBlocks.ZINC_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.ZINC_SLAB.get(), blockTexture(LegendsBlocks.ZINC_BLOCK.get()), blockTexture(LegendsBlocks.ZINC_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.ZINC_BUTTON.get(), blockTexture(LegendsBlocks.ZINC_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.ZINC_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.ZINC_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.ZINC_FENCE.get(), blockTexture(LegendsBlocks.ZINC_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.ZINC_FENCE_GATE.get(), blockTexture(LegendsBlocks.ZINC_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.ZINC_WALL.get(), blockTexture(LegendsBlocks.ZINC_BLOCK.get()));

        blockWithItem(LegendsBlocks.SPHALERITE_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_SPHALERITE_ORE);

        blockWithItem(LegendsBlocks.TUNGSTEN_BLOCK);
        stairsBlock((StairBlock) LegendsBlocks.TUNGSTEN_STAIRS.get(), blockTexture(LegendsBlocks.TUNGSTEN_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.TUNGSTEN_SLAB.get(), blockTexture(LegendsBlocks.TUNGSTEN_BLOCK.get()), blockTexture(LegendsBlocks.TUNGSTEN_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.TUNGSTEN_BUTTON.get(), blockTexture(LegendsBlocks.TUNGSTEN_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.TUNGSTEN_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.TUNGSTEN_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.TUNGSTEN_FENCE.get(), blockTexture(LegendsBlocks.TUNGSTEN_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.TUNGSTEN_FENCE_GATE.get(), blockTexture(LegendsBlocks.TUNGSTEN_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.TUNGSTEN_WALL.get(), blockTexture(LegendsBlocks.TUNGSTEN_BLOCK.get()));

        blockWithItem(LegendsBlocks.TUNGSTEN_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_TUNGSTEN_ORE);

        // In the magnesium group the cube calls come before the shapes. That keeps the base model
        // in place for the slab, which is the order the slab at 191 needs.
        blockWithItem(LegendsBlocks.MAGNESIUM_BLOCK);
        blockWithItem(LegendsBlocks.MAGNESITE_ORE);
        blockWithItem(LegendsBlocks.DEEPSLATE_MAGNESITE_ORE);
        blockWithItem(LegendsBlocks.PALLADIUM_ORE);
        stairsBlock((StairBlock) LegendsBlocks.MAGNESIUM_STAIRS.get(), blockTexture(LegendsBlocks.MAGNESIUM_BLOCK.get()));
        slabBlock((SlabBlock) LegendsBlocks.MAGNESIUM_SLAB.get(), blockTexture(LegendsBlocks.MAGNESIUM_BLOCK.get()), blockTexture(LegendsBlocks.MAGNESIUM_BLOCK.get()));
        buttonBlock((ButtonBlock) LegendsBlocks.MAGNESIUM_BUTTON.get(), blockTexture(LegendsBlocks.MAGNESIUM_BLOCK.get()));
        pressurePlateBlock((PressurePlateBlock) LegendsBlocks.MAGNESIUM_PRESSURE_PLATE.get(), blockTexture(LegendsBlocks.MAGNESIUM_BLOCK.get()));
        fenceBlock((FenceBlock) LegendsBlocks.MAGNESIUM_FENCE.get(), blockTexture(LegendsBlocks.MAGNESIUM_BLOCK.get()));
        fenceGateBlock((FenceGateBlock) LegendsBlocks.MAGNESIUM_FENCE_GATE.get(), blockTexture(LegendsBlocks.MAGNESIUM_BLOCK.get()));
        wallBlock((WallBlock) LegendsBlocks.MAGNESIUM_WALL.get(), blockTexture(LegendsBlocks.MAGNESIUM_BLOCK.get()));

        // The door takes separate bottom and top textures from this mod's namespace. The "cutout"
        // render type makes fully transparent pixels see-through, where a solid layer would show
        // them opaque.
        doorBlockWithRenderType((DoorBlock) LegendsBlocks.GLASS_DOOR.get(), modLoc("block/glass_door_bottom"), modLoc("block/glass_door_top"), "cutout");
        // Passing true makes the trapdoor orientable, so its model rotates with the facing. It
        // shares the cutout render type with the door.
        trapdoorBlockWithRenderType((TrapDoorBlock) LegendsBlocks.GLASS_TRAPDOOR.get(), modLoc("block/glass_trapdoor"), true, "cutout");

        // Concrete variants reuse the texture of the matching vanilla concrete block
        for (DyeColor color : DyeColor.values()) {
            // VANILLA_CONCRETE is looked up per color to find the base block whose texture every
            // shape of that color borrows. The loop runs once for each DyeColor value, 16 in
            // total, and writes seven shapes per color.
            Block vanillaBase = LegendsBlocks.VANILLA_CONCRETE.get(color);
            // The texture is computed once per color and shared by the seven calls below. Because
            // the base block belongs to the game, the location is in its namespace, and no cube
            // model is written for it here.
            ResourceLocation texture = blockTexture(vanillaBase);

            stairsBlock(LegendsBlocks.CONCRETE_STAIRS.get(color).get(), texture);
            // Both slab arguments are the game's concrete texture location, so the double-slab
            // state uses the game's own concrete model at that same location.
            slabBlock(LegendsBlocks.CONCRETE_SLABS.get(color).get(), texture, texture);
            wallBlock(LegendsBlocks.CONCRETE_WALLS.get(color).get(), texture);
            fenceBlock(LegendsBlocks.CONCRETE_FENCES.get(color).get(), texture);
            fenceGateBlock(LegendsBlocks.CONCRETE_FENCE_GATES.get(color).get(), texture);
            buttonBlock(LegendsBlocks.CONCRETE_BUTTONS.get(color).get(), texture);
            pressurePlateBlock(LegendsBlocks.CONCRETE_PRESSURE_PLATES.get(color).get(), texture);
        }
    }

    /**
     * Builds a column model and registers it for both the blockstate and the item.
     */
    private void chiseledTuffBlock(RegistryObject<Block> block) {
        // The string that m_135815_ returns for the block's registry id, call it S, names both the
        // model and its textures. The sides use block/S and the top and bottom faces use
        // block/S_top, so both texture files must exist under those names in this mod's namespace.
        String path = block.getId().m_135815_();
        simpleBlockWithItem(block.get(), models().cubeColumn(path,
                modLoc("block/" + path), modLoc("block/" + path + "_top")));
    }

    /**
     * Writes stairs, slab and wall for one base block and, unlike the metal families in
     * registerStatesAndModels, also writes item models for the three shapes.
     */
    private void tuffFamily(Block base, StairBlock stairs, SlabBlock slab, WallBlock wall) {
        // One texture location serves all three shapes and also serves as the double-slab model
        // reference below.
        ResourceLocation texture = blockTexture(base);
        stairsBlock(stairs, texture);
        // The double-slab state points at the base block's model location. The base must be either
        // a game block or one this provider has already given a model to.
        slabBlock(slab, texture, texture);
        wallBlock(wall, texture);

        // Runs after stairsBlock so that the stairs model, stored at the same location
        // blockTexture(stairs) gives, has already been generated. getExistingFile then only refers
        // to that model instead of writing a new one, and the slab line below works the same way.
        simpleBlockItem(stairs, models().getExistingFile(blockTexture(stairs)));
        simpleBlockItem(slab, models().getExistingFile(blockTexture(slab)));
        // A wall's block models are a post and separate sides, and neither looks right on its own
        // in an inventory. The item therefore gets a dedicated wallInventory model whose name adds
        // "_inventory" to the string m_135815_ returns for the wall's texture location, so it does
        // not overwrite the block's wall models.
        simpleBlockItem(wall, models().wallInventory(blockTexture(wall).m_135815_() + "_inventory", texture));
    }

    /**
     * Used for the base blocks and ores. The cubeAll model it writes is also the full-slab model
     * for any slab that uses the same block's texture.
     */
    private void blockWithItem(RegistryObject<Block> blockRegistryObject) {
        // cubeAll puts the block's own texture on all six faces, and simpleBlockWithItem writes a
        // single-variant blockstate plus an item model that inherits from that same cube.
        simpleBlockWithItem(blockRegistryObject.get(), cubeAll(blockRegistryObject.get()));
    }
}
