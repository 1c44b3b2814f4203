// Stand-in for the old game and mod loader API: only the members this project calls.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import cpw.mods.fml.common.IWorldGenerator;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    private static final Map<String, Block> blocks = new LinkedHashMap<String, Block>();
    private static final Map<String, Item> items = new LinkedHashMap<String, Item>();
    private static final Map<String, Class<? extends TileEntity>> tileEntities = new LinkedHashMap<String, Class<? extends TileEntity>>();
    private static final List<Object[]> recipes = new ArrayList<Object[]>();
    private static final Map<IWorldGenerator, Integer> worldGenerators = new LinkedHashMap<IWorldGenerator, Integer>();

    public static Block registerBlock(Block block, String name) {
        return registerBlock(block, ItemBlock.class, name);
    }

    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name) {
        blocks.put(name, block);
        if (itemClass != null) {
            try {
                registerItem(itemClass.getConstructor(Block.class).newInstance(block), name);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot make the item for block " + name, e);
            }
        }
        return block;
    }

    public static void registerItem(Item item, String name) {
        items.put(name, item);
    }

    /**
     * Only recorded by id here, unlike the loader, which also maps the class to the id in the
     * game's tile entity table.
     */
    public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, String id) {
        tileEntities.put(id, tileEntityClass);
    }

    /**
     * Only records the output and arguments here, unlike the loader, which turns them into a
     * shaped crafting recipe, so nothing registered this way can be crafted.
     */
    public static void addShapedRecipe(ItemStack output, Object... params) {
        recipes.add(new Object[] { output, params });
    }

    public static void addRecipe(ItemStack output, Object... params) {
        addShapedRecipe(output, params);
    }

    /**
     * Only recorded here, unlike the loader, which adds the pair to the furnace recipes.
     */
    public static void addSmelting(Block input, ItemStack output, float xp) {
        recipes.add(new Object[] { output, input, xp });
    }

    public static void addSmelting(Item input, ItemStack output, float xp) {
        recipes.add(new Object[] { output, input, xp });
    }

    /** Makes the block's item with the constructor taking the block and these arguments. */
    public static Block registerBlock(Block block, Class<? extends ItemBlock> itemClass, String name, Object... itemArgs) {
        if (itemArgs.length == 0) {
            return registerBlock(block, itemClass, name);
        }
        blocks.put(name, block);
        for (java.lang.reflect.Constructor<?> constructor : itemClass.getConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (types.length == itemArgs.length + 1 && types[0].isInstance(block)) {
                Object[] args = new Object[types.length];
                args[0] = block;
                System.arraycopy(itemArgs, 0, args, 1, itemArgs.length);
                try {
                    registerItem((Item) constructor.newInstance(args), name);
                    return block;
                } catch (IllegalArgumentException e) {
                    continue;
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Cannot make the item for block " + name, e);
                }
            }
        }
        throw new IllegalStateException("No constructor of " + itemClass.getName() + " takes the block and " + itemArgs.length + " arguments");
    }

    /**
     * The mod id is ignored in this stub, unlike the loader, which registers the item under that
     * mod.
     */
    public static void registerItem(Item item, String name, String modId) {
        registerItem(item, name);
    }

    /** Adds a generator run for every new chunk, lighter weights first. */
    public static void registerWorldGenerator(IWorldGenerator generator, int weight) {
        worldGenerators.put(generator, weight);
    }

    /** Runs the world generators on a new chunk, lighter weights first, each with a random seeded from the world and chunk. */
    public static void generateWorld(int chunkX, int chunkZ, net.minecraft.world.World world, net.minecraft.world.chunk.IChunkProvider chunkGenerator, net.minecraft.world.chunk.IChunkProvider chunkProvider) {
        long seed = world.func_72905_C();
        java.util.Random random = new java.util.Random(seed);
        long xSeed = random.nextLong() | 1L;
        long zSeed = random.nextLong() | 1L;
        List<Map.Entry<IWorldGenerator, Integer>> sorted = new ArrayList<Map.Entry<IWorldGenerator, Integer>>(worldGenerators.entrySet());
        sorted.sort(Map.Entry.comparingByValue());
        for (Map.Entry<IWorldGenerator, Integer> generator : sorted) {
            random.setSeed((xSeed * chunkX + zSeed * chunkZ) ^ seed);
            generator.getKey().generate(random, chunkX, chunkZ, world, chunkGenerator, chunkProvider);
        }
    }

    /** Stand-in: what is registered, for the loader and its tests. */
    public static Map<String, Block> getBlocks() {
        return blocks;
    }

    public static Map<String, Item> getItems() {
        return items;
    }
}
