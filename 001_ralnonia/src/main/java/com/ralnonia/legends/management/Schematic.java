package com.ralnonia.legends.management;

import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.world.World;

/**
 * A structure read from a compressed NBT schematic in assets/legends/schematics (Width, Height,
 * Length, Blocks and Data, blocks stored y, then z, then x). Block ids go through the shared block
 * map. A missing file gives an empty schematic, which places nothing.
 */
public class Schematic {

	private final short width;
	private final short height;
	private final short length;
	private final byte[] blocks;
	private final byte[] data;
	private final NBTBlockMap map;

	public Schematic(String name, NBTBlockMap map) {
		Map<String, Object> root = NBTBlockMap.read(name + ".schematic");
		this.width = root.containsKey("Width") ? (Short) root.get("Width") : 0;
		this.height = root.containsKey("Height") ? (Short) root.get("Height") : 0;
		this.length = root.containsKey("Length") ? (Short) root.get("Length") : 0;
		this.blocks = root.containsKey("Blocks") ? (byte[]) root.get("Blocks") : new byte[0];
		this.data = root.containsKey("Data") ? (byte[]) root.get("Data") : new byte[0];
		this.map = map;
	}

	/** Places the schematic with its lowest corner at x, y, z. */
	public void generate(World world, int x, int y, int z) {
		for (int sy = 0; sy < height; sy++) {
			for (int sz = 0; sz < length; sz++) {
				for (int sx = 0; sx < width; sx++) {
					int index = (sy * length + sz) * width + sx;
					Block block = map.getBlock(blocks[index] & 0xFF);
					world.func_147465_d(x + sx, y + sy, z + sz, block, data[index], 2);
				}
			}
		}
	}
}
