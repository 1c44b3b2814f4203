// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

/**
 * Creating an item adds it to one static list in creation order, and that list gives its id and
 * backs the registry field. Many members return fixed values or do nothing, as listed below.
 */
public class Item {
    private static final List<Item> ITEMS = new ArrayList<Item>();
    static final Map<Block, Item> BLOCK_ITEMS = new HashMap<Block, Item>();
    private String unlocalizedName;
    private int maxDamage;
    protected boolean hasSubtypes;

    public Item() {
        ITEMS.add(this);
    }

    /**
     * An item's id is its place in the creation list plus one, not the game's registry id.
     */
    public static int func_150891_b(Item item) {
        return item == null ? 0 : ITEMS.indexOf(item) + 1;
    }

    public static Item func_150899_d(int id) {
        return id > 0 && id <= ITEMS.size() ? ITEMS.get(id - 1) : null;
    }

    /** The block's item; every block but air has one, made with the block's registration or on first use. */
    public static Item func_150898_a(Block block) {
        if (block == null || block == net.minecraft.init.Blocks.field_150350_a) {
            return null;
        }
        Item item = BLOCK_ITEMS.get(block);
        // The game returns null for a block with no registered item. Here a missing item is made
        // on the spot.
        return item != null ? item : new ItemBlock(block);
    }

    public Item func_77655_b(String name) {
        this.unlocalizedName = name;
        return this;
    }

    public String func_77658_a() {
        return "item." + this.unlocalizedName;
    }

    public String func_77667_c(ItemStack stack) {
        return func_77658_a();
    }

    public String func_77653_i(ItemStack stack) {
        return func_77667_c(stack) + ".name";
    }

    public Item func_77656_e(int maxDamage) {
        this.maxDamage = maxDamage;
        return this;
    }

    public int func_77612_l() {
        return this.maxDamage;
    }

    public int getItemStackLimit() {
        return this.field_77777_bU;
    }

    public Item func_77627_a(boolean hasSubtypes) {
        this.hasSubtypes = hasSubtypes;
        return this;
    }

    public boolean getHasSubtypes() {
        return this.hasSubtypes;
    }

    public int func_77647_b(int meta) {
        return 0;
    }
    protected IIcon field_77791_bV;
    protected int field_77777_bU = 64;
    private CreativeTabs displayTab;

    public Item func_77625_d(int maxStackSize) {
        this.field_77777_bU = maxStackSize;
        return this;
    }

    /**
     * The texture name is ignored here, unlike the game, which keeps it for icon registration.
     */
    public Item func_111206_d(String textureName) {
        return this;
    }

    public Item func_77637_a(CreativeTabs tab) {
        this.displayTab = tab;
        return this;
    }

    /**
     * Registers no icon here, so the item's icon field stays null.
     */
    public void func_94581_a(IIconRegister register) {
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    }

    /**
     * A class holding only three materials, where the game's is an enum with more.
     */
    public static class ToolMaterial {
        public static final ToolMaterial WOOD = new ToolMaterial("WOOD", 0, 59, 2.0F, 0.0F, 15);
        public static final ToolMaterial IRON = new ToolMaterial("IRON", 2, 250, 6.0F, 2.0F, 14);
        public static final ToolMaterial EMERALD = new ToolMaterial("EMERALD", 3, 1561, 8.0F, 3.0F, 10);

        private final String name;
        private final int harvestLevel;
        private final int maxUses;
        private final float efficiency;
        private final float damage;
        private final int enchantability;

        public ToolMaterial(String name, int harvestLevel, int maxUses, float efficiency, float damage,
                int enchantability) {
            this.name = name;
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
            this.enchantability = enchantability;
        }

        /** The level of blocks tools of this material harvest. */
        public int getHarvestLevel() {
            return this.harvestLevel;
        }

        public int func_77997_a() {
            return this.maxUses;
        }

        public float getEfficiency() {
            return this.efficiency;
        }

        public float func_78000_c() {
            return this.damage;
        }

        public int func_77995_e() {
            return this.enchantability;
        }

        /** The item that repairs tools of this material; none is set here. */
        public ItemStack getRepairItemStack() {
            return this.repairMaterial;
        }

        private ItemStack repairMaterial;

        public String name() {
            return this.name;
        }

        public String toString() {
            return this.name;
        }
    }

    public int func_77626_a(ItemStack stack) {
        return 0;
    }

    /** The id of the attack damage modifier a held weapon gives. */
    protected static final java.util.UUID field_111210_e = java.util.UUID.nameUUIDFromBytes("Weapon modifier".getBytes());

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) {
        return stack;
    }

    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        return false;
    }

    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.none;
    }

    public boolean func_77662_d() {
        return false;
    }

    /** Whether the item glints: when enchanted. */
    public boolean func_77636_d(ItemStack stack) {
        return stack.func_77948_v();
    }

    public IIcon func_77617_a(int damage) {
        return this.field_77791_bV;
    }

    /** Attribute modifiers by attribute name that the item gives while held. */
    public Multimap func_111205_h() {
        return HashMultimap.create();
    }

    public int getEntityLifespan(ItemStack stack, World world) {
        return 6000;
    }

    public int getDamage(ItemStack stack) {
        return stack.func_77960_j();
    }

    /** Every item made, in the order made. */
    public static final net.minecraft.util.RegistryNamespaced<Item> field_150901_e = new net.minecraft.util.RegistryNamespaced<Item>(ITEMS);

    private boolean full3D;

    public Item func_77664_n() {
        this.full3D = true;
        return this;
    }

    public void func_150895_a(Item item, CreativeTabs tab, List list) {
        list.add(new ItemStack(item, 1, 0));
    }

    public float getSmeltingExperience(ItemStack stack) {
        return -1.0F;
    }

    public String getArmorTexture(ItemStack stack, net.minecraft.entity.Entity entity, int slot, String type) {
        return null;
    }

    public net.minecraft.client.model.ModelBiped getArmorModel(net.minecraft.entity.EntityLivingBase entity, ItemStack stack, int slot) {
        return null;
    }

    public int func_77619_b() {
        return 0;
    }

    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        return false;
    }

    public CreativeTabs[] getCreativeTabs() {
        return new CreativeTabs[] {this.getDisplayTab()};
    }

    public boolean onEntitySwing(net.minecraft.entity.EntityLivingBase entity, ItemStack stack) {
        return false;
    }

    public com.google.common.collect.Multimap getAttributeModifiers(ItemStack stack) {
        return com.google.common.collect.HashMultimap.create();
    }

    public String func_77657_g(ItemStack stack) {
        return this.func_77667_c(stack);
    }

    public CreativeTabs getDisplayTab() {
        return this.displayTab;
    }

    public int func_82790_a(ItemStack stack, int pass) {
        return 16777215;
    }

    public boolean func_77648_a(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.world.World world, int x, int y, int z, int side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean func_111207_a(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.entity.EntityLivingBase target) {
        return false;
    }

    public void onArmorTick(net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player, ItemStack stack) {
    }

    public boolean onLeftClickEntity(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.entity.Entity entity) {
        return false;
    }

    public void onUsingTick(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, int count) {
    }

    /** The block the player looks at within 5 blocks of their eyes, or null. */
    protected net.minecraft.util.MovingObjectPosition func_77621_a(World world, EntityPlayer player, boolean liquids) {
        // The reach is always 5 here. On a server the loader uses the player's block reach
        // distance.
        net.minecraft.util.Vec3 eyes = net.minecraft.util.Vec3.func_72443_a(player.field_70165_t,
                player.field_70163_u + player.func_70047_e(), player.field_70161_v);
        net.minecraft.util.Vec3 look = player.func_70040_Z();
        return world.func_147447_a(eyes, eyes.func_72441_c(look.field_72450_a * 5.0D, look.field_72448_b * 5.0D,
                look.field_72449_c * 5.0D), liquids, !liquids, false);
    }

    public void renderHelmetOverlay(ItemStack stack, net.minecraft.entity.player.EntityPlayer player, net.minecraft.client.gui.ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
    }

    /** How fast the stack breaks the block (1 for most items). */
    public float func_150893_a(ItemStack stack, Block block) {
        return 1.0F;
    }

    /** The loader's dig speed for the block's metadata: the item's own speed for the block. */
    public float getDigSpeed(ItemStack stack, Block block, int meta) {
        return this.func_150893_a(stack, block);
    }

    /** Whether the item can harvest a block that needs a tool (the game's own rule per item). */
    public boolean func_150897_b(Block block) {
        return false;
    }

    /** The loader's harvest level of the stack for the tool class, -1 when it is no such tool. */
    public int getHarvestLevel(ItemStack stack, String toolClass) {
        return -1;
    }

    /** The stack broke a block; whether anything was done (a tool wears). */
    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, net.minecraft.entity.EntityLivingBase entity) {
        return false;
    }
}
