package com.ralnonia.legends.management;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

import net.minecraft.block.Block;

/**
 * Maps the block ids saved in the schematics to this game's block ids. The map is a compressed NBT
 * file in assets/legends/schematics: each key is a saved id, each value the game id. An id the map
 * lacks is used as it is, and so is every id when the file is missing.
 */
public class NBTBlockMap {

	private final Map<Integer, Integer> ids = new HashMap<Integer, Integer>();

	public NBTBlockMap(String name) {
		Map<String, Object> root = read(name + ".nbt");
		for (Map.Entry<String, Object> entry : root.entrySet()) {
			if (entry.getValue() instanceof Number) {
				ids.put(Integer.valueOf(entry.getKey()), ((Number) entry.getValue()).intValue());
			}
		}
	}

	public Block getBlock(int id) {
		Integer mapped = ids.get(id);
		return Block.func_149729_e(mapped != null ? mapped : id);
	}

	/** Reads a compressed NBT file from assets/legends/schematics; a missing file gives an empty map. */
	static Map<String, Object> read(String file) {
		InputStream in = NBTBlockMap.class.getResourceAsStream("/assets/legends/schematics/" + file);
		if (in == null) {
			return new HashMap<String, Object>();
		}
		try (DataInputStream data = new DataInputStream(new GZIPInputStream(in))) {
			// The root is a named compound.
			data.readByte();
			data.readUTF();
			return readCompound(data);
		} catch (IOException e) {
			throw new RuntimeException("Could not read schematic file " + file, e);
		}
	}

	private static Map<String, Object> readCompound(DataInputStream data) throws IOException {
		Map<String, Object> map = new HashMap<String, Object>();
		for (byte type = data.readByte(); type != 0; type = data.readByte()) {
			String key = data.readUTF();
			map.put(key, readTag(type, data));
		}
		return map;
	}

	private static Object readTag(byte type, DataInputStream data) throws IOException {
		switch (type) {
		case 1: return data.readByte();
		case 2: return data.readShort();
		case 3: return data.readInt();
		case 4: return data.readLong();
		case 5: return data.readFloat();
		case 6: return data.readDouble();
		case 7: {
			byte[] bytes = new byte[data.readInt()];
			data.readFully(bytes);
			return bytes;
		}
		case 8: return data.readUTF();
		case 9: {
			byte listType = data.readByte();
			int size = data.readInt();
			List<Object> list = new ArrayList<Object>();
			for (int i = 0; i < size; i++) {
				list.add(readTag(listType, data));
			}
			return list;
		}
		case 10: return readCompound(data);
		case 11: {
			int[] ints = new int[data.readInt()];
			for (int i = 0; i < ints.length; i++) {
				ints[i] = data.readInt();
			}
			return ints;
		}
		default: throw new IOException("Unknown NBT tag type " + type);
		}
	}
}
