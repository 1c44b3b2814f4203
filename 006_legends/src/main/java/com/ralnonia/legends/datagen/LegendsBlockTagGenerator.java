/*
 * Fills block tags for data generation by taking blocks from LegendsBlocks and adding each one to
 * one or more vanilla and Forge tag keys. The sources are the tuff variants, fixed ore and machine
 * lists, thirteen metal families and every dye colour of concrete shapes. m_206424_ takes a tag
 * key and returns a builder, which m_255245_ appends single blocks to and m_255179_ appends an
 * array to. Several keys, such as f_144282_ and f_13032_, are filled from more than one place in
 * the method. Every block is resolved from a RegistryObject or a per-colour lookup, so those must
 * be populated before the method runs.
 */
package com.ralnonia.legends.datagen;

import com.ralnonia.legends.blocks.LegendsBlocks;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraftforge.common.Tags;
import net.minecraftforge.common.data.BlockTagsProvider;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.registries.RegistryObject;

import org.jetbrains.annotations.Nullable;

public class LegendsBlockTagGenerator extends BlockTagsProvider {
	/**
	 * Hands the fixed id "legendsmod" to the superclass along with the output and lookup future;
	 * existingFileHelper is marked nullable and is forwarded as given.
	 */
	public LegendsBlockTagGenerator(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider, @Nullable ExistingFileHelper existingFileHelper) {
		super(output, lookupProvider, "legendsmod", existingFileHelper);
	}

	/**
	 * Overrides the superclass hook that receives a HolderLookup.Provider; every block used in the
	 * body comes from LegendsBlocks.
	 */
	@Override
	protected void m_6577_(HolderLookup.Provider provider) {
		// Tuff variants are pickaxe-mineable and get their shape tag
		for(RegistryObject<? extends Block> entry : LegendsBlocks.TUFF_VARIANTS) {
			// Resolves the block once per entry, so the same instance feeds the tag and the
			// instanceof checks below; RegistryObject.get fails if the entry is not present.
			Block block = entry.get();
			// Every tuff variant lands in f_144282_ whatever its shape. The three checks below are
			// independent ifs, so a block that is none of StairBlock, SlabBlock or WallBlock gets
			// only this tag, while a StairBlock gets f_144282_ plus f_13030_.
			this.m_206424_(BlockTags.f_144282_).m_255245_(block);
			if(block instanceof StairBlock)
				this.m_206424_(BlockTags.f_13030_).m_255245_(block);
			if(block instanceof SlabBlock)
				this.m_206424_(BlockTags.f_13031_).m_255245_(block);
			// f_13032_ is the same key the metal walls and the concrete walls are added to further
			// down, so that tag ends up holding all three groups.
			if(block instanceof WallBlock)
				this.m_206424_(BlockTags.f_13032_).m_255245_(block);
		}

		// Fourteen ores with plain and DEEPSLATE_ variants, palladium with a single entry and six
		// other blocks: 35 in all. Each block here also appears in exactly one of the three lists
		// that follow. f_144285_ takes the eleven remaining pairs, palladium and the six others,
		// f_144284_ takes red diamond and etherean, and f_144286_ takes silicon. An ore added here
		// fits the pattern only if it also joins one of those three.
		m_206424_(BlockTags.f_144282_)
				.m_255245_(LegendsBlocks.DEEPSLATE_TUNGSTEN_ORE.get()).m_255245_(LegendsBlocks.TUNGSTEN_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_MAGNESITE_ORE.get()).m_255245_(LegendsBlocks.MAGNESITE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_SPHALERITE_ORE.get()).m_255245_(LegendsBlocks.SPHALERITE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_SAPPHIRE_ORE.get()).m_255245_(LegendsBlocks.SAPPHIRE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_RUBY_ORE.get()).m_255245_(LegendsBlocks.RUBY_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_CASSITERITE_ORE.get()).m_255245_(LegendsBlocks.CASSITERITE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_BRONZE_ORE.get()).m_255245_(LegendsBlocks.BRONZE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_BAUXITE_ORE.get()).m_255245_(LegendsBlocks.BAUXITE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_PLATINUM_ORE.get()).m_255245_(LegendsBlocks.PLATINUM_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_SILVER_ORE.get()).m_255245_(LegendsBlocks.SILVER_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_TITANIUM_ORE.get()).m_255245_(LegendsBlocks.TITANIUM_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_SILICON_ORE.get()).m_255245_(LegendsBlocks.SILICON_ORE.get())
				.m_255245_(LegendsBlocks.RED_DIAMOND_ORE.get()).m_255245_(LegendsBlocks.DEEPSLATE_RED_DIAMOND_ORE.get())
				.m_255245_(LegendsBlocks.ETHEREAN_ORE.get()).m_255245_(LegendsBlocks.DEEPSLATE_ETHEREAN_ORE.get())
				.m_255245_(LegendsBlocks.PALLADIUM_ORE.get())
				.m_255245_(LegendsBlocks.MICROSCOPE_BLOCK.get())
				.m_255245_(LegendsBlocks.NEXUS.get())
				.m_255245_(LegendsBlocks.ULTRAMORPHIC_REPLICATOR.get())
				.m_255245_(LegendsBlocks.RUNE_FORGE.get())
				.m_255245_(LegendsBlocks.TURRET.get())
				.m_255245_(LegendsBlocks.MISSION_TURRET.get())
		;

		// Same entries as the list above minus the silicon, red diamond and etherean pairs: 11 × 2
		// + 1 + 6 = 29 blocks.
		m_206424_(BlockTags.f_144285_)
				.m_255245_(LegendsBlocks.DEEPSLATE_TUNGSTEN_ORE.get()).m_255245_(LegendsBlocks.TUNGSTEN_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_MAGNESITE_ORE.get()).m_255245_(LegendsBlocks.MAGNESITE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_SPHALERITE_ORE.get()).m_255245_(LegendsBlocks.SPHALERITE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_SAPPHIRE_ORE.get()).m_255245_(LegendsBlocks.SAPPHIRE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_RUBY_ORE.get()).m_255245_(LegendsBlocks.RUBY_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_CASSITERITE_ORE.get()).m_255245_(LegendsBlocks.CASSITERITE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_BRONZE_ORE.get()).m_255245_(LegendsBlocks.BRONZE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_BAUXITE_ORE.get()).m_255245_(LegendsBlocks.BAUXITE_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_PLATINUM_ORE.get()).m_255245_(LegendsBlocks.PLATINUM_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_SILVER_ORE.get()).m_255245_(LegendsBlocks.SILVER_ORE.get())
				.m_255245_(LegendsBlocks.DEEPSLATE_TITANIUM_ORE.get()).m_255245_(LegendsBlocks.TITANIUM_ORE.get())
				.m_255245_(LegendsBlocks.PALLADIUM_ORE.get())
				.m_255245_(LegendsBlocks.MICROSCOPE_BLOCK.get())
				.m_255245_(LegendsBlocks.NEXUS.get())
				.m_255245_(LegendsBlocks.ULTRAMORPHIC_REPLICATOR.get())
				.m_255245_(LegendsBlocks.RUNE_FORGE.get())
				.m_255245_(LegendsBlocks.TURRET.get())
				.m_255245_(LegendsBlocks.MISSION_TURRET.get())
		;

		// Only the red diamond and etherean pairs, four blocks; neither pair is in f_144285_.
		m_206424_(BlockTags.f_144284_)
				.m_255245_(LegendsBlocks.RED_DIAMOND_ORE.get()).m_255245_(LegendsBlocks.DEEPSLATE_RED_DIAMOND_ORE.get())
				.m_255245_(LegendsBlocks.ETHEREAN_ORE.get()).m_255245_(LegendsBlocks.DEEPSLATE_ETHEREAN_ORE.get())
		;

		// The silicon pair alone; like the red diamond and etherean ores, it is absent from
		// f_144285_.
		m_206424_(BlockTags.f_144286_)
				.m_255245_(LegendsBlocks.DEEPSLATE_SILICON_ORE.get())
				.m_255245_(LegendsBlocks.SILICON_ORE.get())
		;

		// Creates the tag without adding any entries
		m_206424_(Tags.Blocks.NEEDS_NETHERITE_TOOL);

		// Fences of the thirteen metal families. The same thirteen recur in the gate and wall
		// lists below and in the addMineableMetalSet calls, so a new metal touches all four places
		// to keep the sets matched. Concrete fences are added to this key later, once per colour.
		m_206424_(BlockTags.f_13039_)
				.m_255245_(LegendsBlocks.SILVER_FENCE.get())
				.m_255245_(LegendsBlocks.TITANIUM_FENCE.get())
				.m_255245_(LegendsBlocks.BLACK_STEEL_FENCE.get())
				.m_255245_(LegendsBlocks.RED_STEEL_FENCE.get())
				.m_255245_(LegendsBlocks.ALUMINUM_FENCE.get())
				.m_255245_(LegendsBlocks.BRONZE_FENCE.get())
				.m_255245_(LegendsBlocks.TIN_FENCE.get())
				.m_255245_(LegendsBlocks.RED_DIAMOND_FENCE.get())
				.m_255245_(LegendsBlocks.RUBY_FENCE.get())
				.m_255245_(LegendsBlocks.SAPPHIRE_FENCE.get())
				.m_255245_(LegendsBlocks.ZINC_FENCE.get())
				.m_255245_(LegendsBlocks.TUNGSTEN_FENCE.get())
				.m_255245_(LegendsBlocks.MAGNESIUM_FENCE.get())
		;

		// Gates of the same thirteen metals; the dye-colour loop at the end adds concrete gates to
		// this key as well.
		m_206424_(BlockTags.f_13055_)
				.m_255245_(LegendsBlocks.SILVER_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.TITANIUM_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.BLACK_STEEL_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.RED_STEEL_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.ALUMINUM_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.BRONZE_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.TIN_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.RED_DIAMOND_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.RUBY_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.SAPPHIRE_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.ZINC_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.TUNGSTEN_FENCE_GATE.get())
				.m_255245_(LegendsBlocks.MAGNESIUM_FENCE_GATE.get())
		;

		// This key already holds the tuff WallBlock instances from the first loop; concrete walls
		// are added to it later.
		m_206424_(BlockTags.f_13032_)
				.m_255245_(LegendsBlocks.SILVER_WALL.get())
				.m_255245_(LegendsBlocks.TITANIUM_WALL.get())
				.m_255245_(LegendsBlocks.BLACK_STEEL_WALL.get())
				.m_255245_(LegendsBlocks.RED_STEEL_WALL.get())
				.m_255245_(LegendsBlocks.ALUMINUM_WALL.get())
				.m_255245_(LegendsBlocks.BRONZE_WALL.get())
				.m_255245_(LegendsBlocks.TIN_WALL.get())
				.m_255245_(LegendsBlocks.RED_DIAMOND_WALL.get())
				.m_255245_(LegendsBlocks.RUBY_WALL.get())
				.m_255245_(LegendsBlocks.SAPPHIRE_WALL.get())
				.m_255245_(LegendsBlocks.ZINC_WALL.get())
				.m_255245_(LegendsBlocks.TUNGSTEN_WALL.get())
				.m_255245_(LegendsBlocks.MAGNESIUM_WALL.get())
		;

		// Each family call passes eight blocks in a fixed order: full block, stairs, slab, button,
		// pressure plate, fence, gate, wall. The helper puts all eight into f_144282_ only, so the
		// fence, gate and wall end up in two tags each when combined with the lists above.
		addMineableMetalSet(
				LegendsBlocks.SILVER_BLOCK.get(),
				LegendsBlocks.SILVER_STAIRS.get(),
				LegendsBlocks.SILVER_SLAB.get(),
				LegendsBlocks.SILVER_BUTTON.get(),
				LegendsBlocks.SILVER_PRESSURE_PLATE.get(),
				LegendsBlocks.SILVER_FENCE.get(),
				LegendsBlocks.SILVER_FENCE_GATE.get(),
				LegendsBlocks.SILVER_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.TITANIUM_BLOCK.get(),
				LegendsBlocks.TITANIUM_STAIRS.get(),
				LegendsBlocks.TITANIUM_SLAB.get(),
				LegendsBlocks.TITANIUM_BUTTON.get(),
				LegendsBlocks.TITANIUM_PRESSURE_PLATE.get(),
				LegendsBlocks.TITANIUM_FENCE.get(),
				LegendsBlocks.TITANIUM_FENCE_GATE.get(),
				LegendsBlocks.TITANIUM_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.BLACK_STEEL_BLOCK.get(),
				LegendsBlocks.BLACK_STEEL_STAIRS.get(),
				LegendsBlocks.BLACK_STEEL_SLAB.get(),
				LegendsBlocks.BLACK_STEEL_BUTTON.get(),
				LegendsBlocks.BLACK_STEEL_PRESSURE_PLATE.get(),
				LegendsBlocks.BLACK_STEEL_FENCE.get(),
				LegendsBlocks.BLACK_STEEL_FENCE_GATE.get(),
				LegendsBlocks.BLACK_STEEL_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.RED_STEEL_BLOCK.get(),
				LegendsBlocks.RED_STEEL_STAIRS.get(),
				LegendsBlocks.RED_STEEL_SLAB.get(),
				LegendsBlocks.RED_STEEL_BUTTON.get(),
				LegendsBlocks.RED_STEEL_PRESSURE_PLATE.get(),
				LegendsBlocks.RED_STEEL_FENCE.get(),
				LegendsBlocks.RED_STEEL_FENCE_GATE.get(),
				LegendsBlocks.RED_STEEL_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.ALUMINUM_BLOCK.get(),
				LegendsBlocks.ALUMINUM_STAIRS.get(),
				LegendsBlocks.ALUMINUM_SLAB.get(),
				LegendsBlocks.ALUMINUM_BUTTON.get(),
				LegendsBlocks.ALUMINUM_PRESSURE_PLATE.get(),
				LegendsBlocks.ALUMINUM_FENCE.get(),
				LegendsBlocks.ALUMINUM_FENCE_GATE.get(),
				LegendsBlocks.ALUMINUM_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.BRONZE_BLOCK.get(),
				LegendsBlocks.BRONZE_STAIRS.get(),
				LegendsBlocks.BRONZE_SLAB.get(),
				LegendsBlocks.BRONZE_BUTTON.get(),
				LegendsBlocks.BRONZE_PRESSURE_PLATE.get(),
				LegendsBlocks.BRONZE_FENCE.get(),
				LegendsBlocks.BRONZE_FENCE_GATE.get(),
				LegendsBlocks.BRONZE_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.TIN_BLOCK.get(),
				LegendsBlocks.TIN_STAIRS.get(),
				LegendsBlocks.TIN_SLAB.get(),
				LegendsBlocks.TIN_BUTTON.get(),
				LegendsBlocks.TIN_PRESSURE_PLATE.get(),
				LegendsBlocks.TIN_FENCE.get(),
				LegendsBlocks.TIN_FENCE_GATE.get(),
				LegendsBlocks.TIN_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.RED_DIAMOND_BLOCK.get(),
				LegendsBlocks.RED_DIAMOND_STAIRS.get(),
				LegendsBlocks.RED_DIAMOND_SLAB.get(),
				LegendsBlocks.RED_DIAMOND_BUTTON.get(),
				LegendsBlocks.RED_DIAMOND_PRESSURE_PLATE.get(),
				LegendsBlocks.RED_DIAMOND_FENCE.get(),
				LegendsBlocks.RED_DIAMOND_FENCE_GATE.get(),
				LegendsBlocks.RED_DIAMOND_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.RUBY_BLOCK.get(),
				LegendsBlocks.RUBY_STAIRS.get(),
				LegendsBlocks.RUBY_SLAB.get(),
				LegendsBlocks.RUBY_BUTTON.get(),
				LegendsBlocks.RUBY_PRESSURE_PLATE.get(),
				LegendsBlocks.RUBY_FENCE.get(),
				LegendsBlocks.RUBY_FENCE_GATE.get(),
				LegendsBlocks.RUBY_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.SAPPHIRE_BLOCK.get(),
				LegendsBlocks.SAPPHIRE_STAIRS.get(),
				LegendsBlocks.SAPPHIRE_SLAB.get(),
				LegendsBlocks.SAPPHIRE_BUTTON.get(),
				LegendsBlocks.SAPPHIRE_PRESSURE_PLATE.get(),
				LegendsBlocks.SAPPHIRE_FENCE.get(),
				LegendsBlocks.SAPPHIRE_FENCE_GATE.get(),
				LegendsBlocks.SAPPHIRE_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.ZINC_BLOCK.get(),
				LegendsBlocks.ZINC_STAIRS.get(),
				LegendsBlocks.ZINC_SLAB.get(),
				LegendsBlocks.ZINC_BUTTON.get(),
				LegendsBlocks.ZINC_PRESSURE_PLATE.get(),
				LegendsBlocks.ZINC_FENCE.get(),
				LegendsBlocks.ZINC_FENCE_GATE.get(),
				LegendsBlocks.ZINC_WALL.get()
		);

		addMineableMetalSet(
				LegendsBlocks.TUNGSTEN_BLOCK.get(),
				LegendsBlocks.TUNGSTEN_STAIRS.get(),
				LegendsBlocks.TUNGSTEN_SLAB.get(),
				LegendsBlocks.TUNGSTEN_BUTTON.get(),
				LegendsBlocks.TUNGSTEN_PRESSURE_PLATE.get(),
				LegendsBlocks.TUNGSTEN_FENCE.get(),
				LegendsBlocks.TUNGSTEN_FENCE_GATE.get(),
				LegendsBlocks.TUNGSTEN_WALL.get()
		);

		// Last of the thirteen family calls; 13 × 8 = 104 blocks reach f_144282_ through the
		// helper.
		addMineableMetalSet(
				LegendsBlocks.MAGNESIUM_BLOCK.get(),
				LegendsBlocks.MAGNESIUM_STAIRS.get(),
				LegendsBlocks.MAGNESIUM_SLAB.get(),
				LegendsBlocks.MAGNESIUM_BUTTON.get(),
				LegendsBlocks.MAGNESIUM_PRESSURE_PLATE.get(),
				LegendsBlocks.MAGNESIUM_FENCE.get(),
				LegendsBlocks.MAGNESIUM_FENCE_GATE.get(),
				LegendsBlocks.MAGNESIUM_WALL.get()
		);

		// DyeColor.values() yields every colour, so each of the seven CONCRETE_* lookups needs an
		// entry for each colour. If get(color) returns null, the chained .get() throws
		// NullPointerException and generation stops.
		for(DyeColor color : DyeColor.values()) {
			// The fence, gate and wall of this colour each go into the same key used for the metal
			// fences, gates and walls above.
			m_206424_(BlockTags.f_13039_).m_255245_(LegendsBlocks.CONCRETE_FENCES.get(color).get());
			m_206424_(BlockTags.f_13055_).m_255245_(LegendsBlocks.CONCRETE_FENCE_GATES.get(color).get());
			m_206424_(BlockTags.f_13032_).m_255245_(LegendsBlocks.CONCRETE_WALLS.get(color).get());

			// All seven concrete shapes of this colour also go into f_144282_, so the wall, fence
			// and gate sit in two tags each. Over the 16 dye colours that adds 112 blocks to this
			// key.
			m_206424_(BlockTags.f_144282_)
					.m_255245_(LegendsBlocks.CONCRETE_STAIRS.get(color).get())
					.m_255245_(LegendsBlocks.CONCRETE_SLABS.get(color).get())
					.m_255245_(LegendsBlocks.CONCRETE_WALLS.get(color).get())
					.m_255245_(LegendsBlocks.CONCRETE_FENCES.get(color).get())
					.m_255245_(LegendsBlocks.CONCRETE_FENCE_GATES.get(color).get())
					.m_255245_(LegendsBlocks.CONCRETE_BUTTONS.get(color).get())
					.m_255245_(LegendsBlocks.CONCRETE_PRESSURE_PLATES.get(color).get());
		}
	}

	/**
	 * Adds the whole varargs array to f_144282_ in one m_255179_ call and to no other key. It
	 * takes any number of blocks, though every caller in the method passes an eight-block metal
	 * family.
	 */
	private void addMineableMetalSet(Block... blocks) {
		m_206424_(BlockTags.f_144282_).m_255179_(blocks);
	}
}
