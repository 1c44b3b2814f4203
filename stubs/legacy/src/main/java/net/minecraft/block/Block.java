// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.block;

import net.minecraftforge.common.util.ForgeDirection;
import net.minecraft.util.StatCollector;
import net.minecraft.item.ItemBlock;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    /** Every block made, in order; a block's id is its place in this list. */
    private static final List<Block> BLOCKS = new ArrayList<Block>();
    protected IIcon field_149761_L;
    protected final Material blockMaterial;
    protected float blockHardness;
    protected int lightValue;
    protected boolean randomTicks;
    protected String textureName;
    private String unlocalizedName;
    protected double minX;
    protected double minY;
    protected double minZ;
    protected double maxX = 1.0D;
    protected double maxY = 1.0D;
    protected double maxZ = 1.0D;
    private int harvestLevel = -1;

    protected Block(Material material) {
        this.blockMaterial = material;
        BLOCKS.add(this);
    }

    public Block func_149647_a(CreativeTabs tab) {
        return this;
    }

    public void func_149651_a(IIconRegister register) {
        this.field_149761_L = register.func_94245_a(this.textureName == null ? "MISSING_ICON_BLOCK" : this.textureName);
    }

    public IIcon func_149691_a(int side, int meta) {
        return this.field_149761_L;
    }

    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) {
        return this.func_149691_a(side, world.func_72805_g(x, y, z));
    }

    public Material func_149688_o() {
        return this.blockMaterial;
    }

    public Block func_149663_c(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_149739_a() {
        return "tile." + this.unlocalizedName;
    }

    public Block func_149658_d(String textureName) {
        this.textureName = textureName;
        return this;
    }

    public Block func_149711_c(float hardness) {
        this.blockHardness = hardness;
        return this;
    }

    public Block func_149722_s() {
        return func_149711_c(-1.0F);
    }

    public float func_149712_f(World world, int x, int y, int z) {
        return this.blockHardness;
    }

    public Block func_149752_b(float resistance) {
        return this;
    }

    public Block func_149715_a(float light) {
        this.lightValue = (int) (15.0F * light);
        return this;
    }

    public Block func_149713_g(int opacity) {
        return this;
    }

    public Block func_149675_a(boolean tickRandomly) {
        this.randomTicks = tickRandomly;
        return this;
    }

    /** Whether the block takes random ticks. */
    public boolean ticksRandomly() {
        return this.randomTicks;
    }

    public final void func_149676_a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ) {
        this.minX = minX;
        this.minY = minY;
        this.minZ = minZ;
        this.maxX = maxX;
        this.maxY = maxY;
        this.maxZ = maxZ;
    }

    public void func_149719_a(IBlockAccess world, int x, int y, int z) {
    }

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z) {
        return AxisAlignedBB.func_72330_a(x + this.minX, y + this.minY, z + this.minZ,
                x + this.maxX, y + this.maxY, z + this.maxZ);
    }

    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) {
        return func_149668_a(world, x, y, z);
    }

    public boolean func_149662_c() {
        return true;
    }

    public boolean func_149686_d() {
        return true;
    }

    public boolean func_149721_r() {
        return func_149662_c() && func_149686_d();
    }

    public boolean func_149730_j() {
        return func_149662_c();
    }

    public int func_149645_b() {
        return 0;
    }

    public boolean func_149716_u() {
        return this instanceof ITileEntityProvider;
    }

    public boolean func_149742_c(World world, int x, int y, int z) {
        return world.func_147437_c(x, y, z);
    }

    public void func_149726_b(World world, int x, int y, int z) {
    }

    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {
    }

    public void func_149749_a(World world, int x, int y, int z, Block block, int meta) {
    }

    public void func_149674_a(World world, int x, int y, int z, Random random) {
    }

    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hitX,
            float hitY, float hitZ) {
        return false;
    }

    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {
    }

    public void func_149670_a(World world, int x, int y, int z, Entity entity) {
    }

    public int func_149745_a(Random random) {
        return 1;
    }

    /** How many drop for a fortune level; the plain count here. */
    public int func_149679_a(int fortune, Random random) {
        return func_149745_a(random);
    }

    /** Experience dropped when broken. */
    public int getExpDrop(IBlockAccess world, int metadata, int fortune) {
        return 0;
    }

    public int func_149692_a(int meta) {
        return 0;
    }

    public Item func_149650_a(int meta, Random random, int fortune) {
        return Item.func_150898_a(this);
    }

    public Item func_149694_d(World world, int x, int y, int z) {
        return Item.func_150898_a(this);
    }

    /** The player who harvests the block while its drops are made, for the drops event (none otherwise). */
    protected static ThreadLocal<EntityPlayer> harvesters = new ThreadLocal<EntityPlayer>();

    /**
     * Drops the block's items (as when it is destroyed with drops): on the server, its drops, changed by the drops event,
     * each spawned with the chance the event leaves: func_149679_a of them (func_149745_a by default), each of
     * func_149650_a with func_149692_a's damage value.
     */
    public void func_149697_b(World world, int x, int y, int z, int meta, int fortune) {
        if (world.field_72995_K) {
            return;
        }
        ArrayList<ItemStack> drops = new ArrayList<ItemStack>();
        int count = this.quantityDropped(meta, fortune, world.field_73012_v);
        for (int i = 0; i < count; i++) {
            Item item = this.func_149650_a(meta, world.field_73012_v, fortune);
            if (item != null) {
                drops.add(new ItemStack(item, 1, this.func_149692_a(meta)));
            }
        }
        net.minecraftforge.event.world.BlockEvent.HarvestDropsEvent event = new net.minecraftforge.event.world.BlockEvent.HarvestDropsEvent(x, y, z, world, this, meta, fortune, 1.0F, drops, harvesters.get(), false);
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        for (ItemStack drop : drops) {
            if (world.field_73012_v.nextFloat() <= event.dropChance) {
                this.spawnDrop(world, x, y, z, drop);
            }
        }
    }

    /** Spawns the stack at a random point inside the block, to be picked up after 10 ticks. */
    protected void spawnDrop(World world, int x, int y, int z, ItemStack stack) {
        if (!world.field_72995_K) {
            net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(world, x + world.field_73012_v.nextFloat() * 0.7D + 0.15D,
                    y + world.field_73012_v.nextFloat() * 0.7D + 0.15D, z + world.field_73012_v.nextFloat() * 0.7D + 0.15D, stack);
            item.delayBeforeCanPickup = 10;
            world.func_72838_d(item);
        }
    }

    /** Drops the experience in orbs at the block's middle. */
    public void dropExperience(World world, int x, int y, int z, int amount) {
        while (!world.field_72995_K && amount > 0) {
            int orb = net.minecraft.entity.item.EntityXPOrb.func_70527_a(amount);
            amount -= orb;
            world.func_72838_d(new net.minecraft.entity.item.EntityXPOrb(world, x + 0.5D, y + 0.5D, z + 0.5D, orb));
        }
    }

    /** The player broke the block and may harvest it: its drops, with the player as their harvester. */
    public void func_149636_a(World world, EntityPlayer player, int x, int y, int z, int meta) {
        player.func_71020_j(0.025F);
        harvesters.set(player);
        this.func_149697_b(world, x, y, z, meta, 0);
        harvesters.set(null);
    }

    /** The player breaks the block: it is set to air. */
    public boolean removedByPlayer(World world, EntityPlayer player, int x, int y, int z, boolean willHarvest) {
        return world.func_147468_f(x, y, z);
    }

    /** Whether the player can harvest it: a block of a tool-free material always, else by the held tool's level for the block's tool, or the item's own rule. */
    public boolean canHarvestBlock(EntityPlayer player, int meta) {
        if (this.func_149688_o().harvestsWithoutTool()) {
            return true;
        }
        ItemStack held = player.field_71071_by.func_70448_g();
        int level = held == null || this.getHarvestTool(meta) == null ? -1 : held.func_77973_b().getHarvestLevel(held, this.getHarvestTool(meta));
        return level < 0 ? held != null && held.func_77973_b().func_150897_b(this) : level >= this.getHarvestLevel(meta);
    }

    /**
     * The part of the block the player breaks each tick: the player's break speed over the hardness, by 30 when the
     * player can harvest it and by 100 when not; none for an unbreakable block (hardness below 0).
     */
    public float breakingPerTick(EntityPlayer player, World world, int x, int y, int z) {
        int meta = world.func_72805_g(x, y, z);
        float hardness = this.func_149712_f(world, x, y, z);
        if (hardness < 0.0F) {
            return 0.0F;
        }
        boolean harvests = this.canHarvestBlock(player, meta);
        return player.getBreakSpeed(this, !harvests, meta, x, y, z) / hardness / (harvests ? 30.0F : 100.0F);
    }

    public void func_149666_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    public void setHarvestLevel(String toolClass, int level) {
        this.harvestTool = toolClass;
        this.harvestLevel = level;
    }

    public int getHarvestLevel(int meta) {
        return this.harvestLevel;
    }

    /** The kind of tool (pickaxe, axe, shovel) that harvests the block, or null. */
    private String harvestTool;

    public String getHarvestTool(int meta) {
        return this.harvestTool;
    }

    /** Whether a tool of the class breaks the block at its full speed. */
    public boolean isToolEffective(String type, int meta) {
        return type != null && type.equals(this.getHarvestTool(meta));
    }

    public static int func_149682_b(Block block) {
        return BLOCKS.indexOf(block);
    }

    public static Block func_149729_e(int id) {
        return id >= 0 && id < BLOCKS.size() ? BLOCKS.get(id) : null;
    }

    public static Block func_149634_a(Item item) {
        return item instanceof ItemBlock ? ((ItemBlock) item).getPlacedBlock() : net.minecraft.init.Blocks.field_150350_a;
    }

    public boolean isAir(IBlockAccess world, int x, int y, int z) {
        return this == net.minecraft.init.Blocks.field_150350_a;
    }

    /** The sounds a block makes when broken, stepped on and placed. */
    public static class SoundType {
        public final String field_150501_a;

        public SoundType(String name, float volume, float pitch) {
            this.field_150501_a = name;
        }

        public String func_150495_a() {
            return "dig." + this.field_150501_a;
        }

        public String func_150498_e() {
            return "step." + this.field_150501_a;
        }

        public String func_150496_b() {
            return this.func_150495_a();
        }
    }

    public static final SoundType field_149780_i = new SoundType("stone", 1.0F, 1.0F);

    public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);

    public static final SoundType field_149778_k = new SoundType("stone", 1.0F, 1.0F);

    public static final SoundType field_149775_l = new SoundType("cloth", 1.0F, 1.0F);

    public float field_149765_K = 0.6F;

    public Block func_149672_a(SoundType sound) {
        return this;
    }

    /** Which way a bed block faces, from the low two bits of its metadata. */
    public int getBedDirection(IBlockAccess world, int x, int y, int z) {
        return world.func_72805_g(x, y, z) & 3;
    }

    public IIcon func_149840_c(int side) {
        return this.field_149761_L;
    }

    public int func_149738_a(World world) {
        return 10;
    }

    public boolean func_149646_a(IBlockAccess world, int x, int y, int z, int side) {
        return !world.func_147439_a(x, y, z).func_149662_c();
    }

    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) {
        return 0;
    }

    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side, int unused) {
        return 0;
    }

    public void func_149664_b(World world, int x, int y, int z, int meta) {
    }

    public String func_149732_F() {
        return StatCollector.func_74838_a(this.func_149739_a() + ".name");
    }

    /** The light level the block gives off, 0 to 15. */
    public int func_149750_m() {
        return this.lightValue;
    }

    public boolean isFlammable(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
        return this.getFlammability(world, x, y, z, face) > 0;
    }

    public int getFlammability(IBlockAccess world, int x, int y, int z, ForgeDirection face) {
        return 0;
    }

    public boolean canConnectRedstone(IBlockAccess world, int x, int y, int z, int side) {
        return false;
    }

    public boolean isReplaceableOreGen(World world, int x, int y, int z, Block target) {
        return this == target;
    }

    /** Adds the block's box to the list when it meets the given box. */
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity) {
        AxisAlignedBB box = this.func_149668_a(world, x, y, z);
        if (box != null && mask.intersectsWith(box)) {
            list.add(box);
        }
    }

    public IIcon func_149733_h(int side) {
        return this.func_149691_a(side, 0);
    }

    protected boolean field_149790_y = true;

    protected Block func_149649_H() {
        this.field_149790_y = false;
        return this;
    }

    public void func_149699_a(World world, int x, int y, int z, EntityPlayer player) {
    }

    public void func_149734_b(World world, int x, int y, int z, Random random) {
    }

    public void func_149683_g() {
    }

    public boolean func_149744_f() {
        return false;
    }

    public int func_149701_w() {
        return 0;
    }

    public boolean isFireSource(World world, int x, int y, int z, ForgeDirection side) {
        return false;
    }

    protected ItemStack func_149644_j(int meta) {
        return new ItemStack(Item.func_150898_a(this), 1, meta);
    }

    public boolean func_149718_j(World world, int x, int y, int z) {
        return this.func_149742_c(world, x, y, z);
    }

    protected boolean func_149700_E() {
        return this.func_149686_d();
    }

    public int quantityDropped(int meta, int fortune, Random random) {
        return this.func_149679_a(fortune, random);
    }
}
