// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.world.biome;

import net.minecraft.world.World;
import net.minecraft.init.Blocks;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.block.Block;
import java.util.Random;
import java.util.List;
import java.util.ArrayList;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenTrees;
public class BiomeGenBase {

    private static final BiomeGenBase[] biomeList = new BiomeGenBase[256];

    /** Base height and height variation of a biome's land. */
    public static class Height {
        public float rootHeight;
        public float variation;

        public Height(float rootHeight, float variation) {
            this.rootHeight = rootHeight;
            this.variation = variation;
        }
    }

    public enum TempCategory {
        OCEAN,
        COLD,
        MEDIUM,
        WARM
    }

    /** A kind of mob that spawns in a biome, with its weight and group size; nothing here spawns from the lists, so none is kept. */
    public static class SpawnListEntry {
        public SpawnListEntry(Class entityClass, int weight, int minGroup, int maxGroup) {
        }
    }

    protected static final Height defaultHeight = new Height(0.1F, 0.2F);

    protected static final Height field_150593_e = new Height(0.125F, 0.05F);

    protected static final Height field_150590_f = new Height(0.125F, 0.05F);

    /**
     * Each biome here gets only its id, while the game also sets names, colours, temperatures and
     * heights on its biomes. So every biome in this stub keeps the default temperature 0.5 and the
     * default height; the desert, for example, is 0.5 here rather than the game's 2.0.
     */
    public static final BiomeGenBase field_76771_b = new BiomeGenBase(0).func_76735_a("Ocean");

    public static final BiomeGenBase field_76772_c = new BiomeGenBase(1).func_76735_a("Plains");

    public static final BiomeGenBase field_76769_d = new BiomeGenBase(2).func_76735_a("Desert");

    public static final BiomeGenBase field_76770_e = new BiomeGenBase(3).func_76735_a("Extreme Hills");

    public static final BiomeGenBase field_76767_f = new BiomeGenBase(4).func_76735_a("Forest");

    public static final BiomeGenBase field_76768_g = new BiomeGenBase(5).func_76735_a("Taiga");

    public static final BiomeGenBase field_76780_h = new BiomeGenBase(6).func_76735_a("Swampland");

    public static final BiomeGenBase field_76781_i = new BiomeGenBase(7).func_76735_a("River");

    public static final BiomeGenBase field_76778_j = new BiomeGenBase(8).func_76735_a("Hell");

    public static final BiomeGenBase field_76776_l = new BiomeGenBase(10).func_76735_a("FrozenOcean");

    public static final BiomeGenBase field_76777_m = new BiomeGenBase(11).func_76735_a("FrozenRiver");

    public static final BiomeGenBase field_76774_n = new BiomeGenBase(12).func_76735_a("Ice Plains");

    public static final BiomeGenBase field_76775_o = new BiomeGenBase(13).func_76735_a("Ice Mountains");

    public static final BiomeGenBase field_76786_s = new BiomeGenBase(17).func_76735_a("DesertHills");

    public static final BiomeGenBase field_76785_t = new BiomeGenBase(18).func_76735_a("ForestHills");

    public static final BiomeGenBase field_76784_u = new BiomeGenBase(19).func_76735_a("TaigaHills");

    public static final BiomeGenBase field_76783_v = new BiomeGenBase(20).func_76735_a("Extreme Hills Edge");

    public static final BiomeGenBase field_76782_w = new BiomeGenBase(21).func_76735_a("Jungle");

    public static final BiomeGenBase field_76792_x = new BiomeGenBase(22).func_76735_a("JungleHills");

    public static final BiomeGenBase field_150574_L = new BiomeGenBase(23).func_76735_a("JungleEdge");

    public static final BiomeGenBase field_150575_M = new BiomeGenBase(24).func_76735_a("Deep Ocean");

    public static final BiomeGenBase field_150577_O = new BiomeGenBase(26).func_76735_a("Cold Beach");

    public static final BiomeGenBase field_150583_P = new BiomeGenBase(27).func_76735_a("Birch Forest");

    public static final BiomeGenBase field_150582_Q = new BiomeGenBase(28).func_76735_a("Birch Forest Hills");

    public static final BiomeGenBase field_150585_R = new BiomeGenBase(29).func_76735_a("Roofed Forest");

    public static final BiomeGenBase field_150584_S = new BiomeGenBase(30).func_76735_a("Cold Taiga");

    public static final BiomeGenBase field_150579_T = new BiomeGenBase(31).func_76735_a("Cold Taiga Hills");

    public static final BiomeGenBase field_150578_U = new BiomeGenBase(32).func_76735_a("Mega Taiga");

    public static final BiomeGenBase field_150581_V = new BiomeGenBase(33).func_76735_a("Mega Taiga Hills");

    public static final BiomeGenBase field_150580_W = new BiomeGenBase(34).func_76735_a("Extreme Hills+");

    public static final BiomeGenBase field_150588_X = new BiomeGenBase(35).func_76735_a("Savanna");

    public static final BiomeGenBase field_150587_Y = new BiomeGenBase(36).func_76735_a("Savanna Plateau");

    public static final BiomeGenBase field_150589_Z = new BiomeGenBase(37).func_76735_a("Mesa");

    public static final BiomeGenBase field_150607_aa = new BiomeGenBase(38).func_76735_a("Mesa Plateau F");

    public static final BiomeGenBase field_150608_ab = new BiomeGenBase(39).func_76735_a("Mesa Plateau");

    public Block field_76752_A = Blocks.field_150349_c;

    public Block field_76753_B = Blocks.field_150346_d;

    public float field_76748_D = defaultHeight.rootHeight;

    public float field_76749_E = defaultHeight.variation;

    public float temperature = 0.5F;

    public BiomeDecorator field_76760_I = new BiomeDecorator();

    /**
     * These spawn lists start empty here, while the game's constructor fills them with its default
     * mobs.
     */
    protected List field_76761_J = new ArrayList();

    protected List field_76762_K = new ArrayList();

    protected List field_76755_L = new ArrayList();

    protected List field_82914_M = new ArrayList();

    protected boolean field_76766_R;

    protected boolean field_76765_S = true;

    /**
     * The id only fills the registry slot here; the game also keeps it on the biome.
     */
    public BiomeGenBase(int id) {
        biomeList[id] = this;
    }

    /**
     * The name is ignored in this stub; the game stores it on the biome.
     */
    public BiomeGenBase func_76735_a(String name) {
        return this;
    }

    /** Metadata of the top block. */
    public int field_150604_aj;

    /** The biome's common tree, the one func_150567_a gives. */
    protected WorldGenAbstractTree field_76757_N = new WorldGenTrees(false);

    public BiomeGenBase func_76733_a(int color) {
        return this;
    }

    public BiomeGenBase func_150563_c(int color) {
        return this;
    }

    /** The temperature at a block; the stand-in world keeps the biome's temperature at every height. */
    public float func_150564_a(int x, int y, int z) {
        return this.temperature;
    }

    /** The tree to grow at a spot the decorator picks. */
    public WorldGenAbstractTree func_150567_a(Random random) {
        // This stub always gives the common tree, while the game picks its big oak tree one time
        // in ten.
        return this.field_76757_N;
    }

    /** Lays the biome's top and filler blocks over one column; the stand-in generator lays them itself. */
    public void func_150573_a(World world, Random random, Block[] blocks, byte[] metas, int x, int z, double noise) {
    }

    public BiomeGenBase func_76739_b(int color) {
        return this;
    }

    /**
     * The rainfall is ignored in this stub, and there is no check on the temperature. The game
     * stores the rainfall and rejects temperatures between 0.1 and 0.2.
     */
    public BiomeGenBase func_76732_a(float temperature, float rainfall) {
        this.temperature = temperature;
        return this;
    }

    public BiomeGenBase func_76745_m() {
        this.field_76765_S = false;
        return this;
    }

    public BiomeGenBase func_150570_a(Height height) {
        this.field_76748_D = height.rootHeight;
        this.field_76749_E = height.variation;
        return this;
    }

    public void func_76728_a(World world, Random random, int chunkX, int chunkZ) {
        this.field_76760_I.func_150512_a(world, random, this, chunkX, chunkZ);
    }

    public List func_76747_a(EnumCreatureType type) {
        if (type == EnumCreatureType.monster) {
            return this.field_76761_J;
        }
        if (type == EnumCreatureType.creature) {
            return this.field_76762_K;
        }
        if (type == EnumCreatureType.waterCreature) {
            return this.field_76755_L;
        }
        return this.field_82914_M;
    }

    public TempCategory func_150561_m() {
        if (this.temperature < 0.2F) {
            return TempCategory.COLD;
        }
        return this.temperature < 1.0F ? TempCategory.MEDIUM : TempCategory.WARM;
    }

    public int field_76759_H = 16777215;

    public BiomeGenBase func_76742_b() {
        this.field_76766_R = true;
        return this;
    }

    /** The biome's flower for a spot: the stand-in biomes grow no flowers of their own, and the project only calls it. */
    public void func_150572_a(Random random, int x, int y, int z) {
    }
}
