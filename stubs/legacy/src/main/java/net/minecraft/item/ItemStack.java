// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;

public final class ItemStack {
    public int field_77994_a;
    private Item theItem;
    private int itemDamage;
    public NBTTagCompound field_77990_d;

    public ItemStack(Item item) {
        this(item, 1);
    }

    public ItemStack(Item item, int size) {
        this(item, size, 0);
    }

    public ItemStack(Item item, int size, int damage) {
        this.theItem = item;
        this.field_77994_a = size;
        this.itemDamage = damage < 0 ? 0 : damage;
    }

    public ItemStack(Block block) {
        this(block, 1);
    }

    public ItemStack(Block block, int size) {
        this(block, size, 0);
    }

    public ItemStack(Block block, int size, int damage) {
        this(Item.func_150898_a(block), size, damage);
    }

    public static ItemStack func_77949_a(NBTTagCompound tag) {
        Item item = Item.func_150899_d(tag.func_74765_d("id"));
        if (item == null) {
            return null;
        }
        ItemStack stack = new ItemStack(item, tag.func_74771_c("Count"), tag.func_74765_d("Damage"));
        if (tag.func_150297_b("tag", 10)) {
            stack.field_77990_d = tag.func_74775_l("tag");
        }
        return stack;
    }

    public NBTTagCompound func_77955_b(NBTTagCompound tag) {
        tag.func_74777_a("id", (short) Item.func_150891_b(this.theItem));
        tag.func_74774_a("Count", (byte) this.field_77994_a);
        tag.func_74777_a("Damage", (short) this.itemDamage);
        if (this.field_77990_d != null) {
            tag.func_74782_a("tag", this.field_77990_d);
        }
        return tag;
    }

    public Item func_77973_b() {
        return this.theItem;
    }

    public int func_77960_j() {
        return this.itemDamage;
    }

    public int func_77952_i() {
        return this.itemDamage;
    }

    public void func_77964_b(int damage) {
        this.itemDamage = damage < 0 ? 0 : damage;
    }

    public int func_77958_k() {
        return this.theItem.func_77612_l();
    }

    public boolean func_77984_f() {
        // The game also counts a stack whose tag sets Unbreakable as not damageable; this stub
        // looks only at the item's maximum damage.
        return this.theItem.func_77612_l() > 0;
    }

    public int func_77976_d() {
        return this.theItem.getItemStackLimit();
    }

    /** The player broke the block with this stack: its item's func_150894_a. */
    public void onBlockDestroyed(net.minecraft.world.World world, net.minecraft.block.Block block, int x, int y, int z, net.minecraft.entity.player.EntityPlayer player) {
        this.theItem.func_150894_a(this, world, block, x, y, z, player);
    }

    /**
     * Unlike the game, this stub wears the stack for players in creative mode too, ignores the
     * Unbreaking enchantment and the entity, and lets the count drop below zero.
     */
    public void func_77972_a(int amount, EntityLivingBase entity) {
        if (!func_77984_f()) {
            return;
        }
        this.itemDamage += amount;
        if (this.itemDamage > func_77958_k()) {
            --this.field_77994_a;
            this.itemDamage = 0;
        }
    }

    public boolean func_77942_o() {
        return this.field_77990_d != null;
    }

    public NBTTagCompound func_77978_p() {
        return this.field_77990_d;
    }

    public void func_77982_d(NBTTagCompound tag) {
        this.field_77990_d = tag;
    }

    /** Enchanted: the tag holds an "ench" list. */
    public boolean func_77948_v() {
        return this.field_77990_d != null && this.field_77990_d.func_150297_b("ench", 9);
    }

    public String func_77977_a() {
        return this.theItem.func_77667_c(this);
    }

    public String func_82833_r() {
        if (this.field_77990_d != null && this.field_77990_d.func_150297_b("display", 10)) {
            NBTTagCompound display = this.field_77990_d.func_74775_l("display");
            if (display.func_150297_b("Name", 8)) {
                return display.func_74779_i("Name");
            }
        }
        return this.theItem.func_77653_i(this);
    }

    public ItemStack func_77979_a(int count) {
        ItemStack split = new ItemStack(this.theItem, count, this.itemDamage);
        if (this.field_77990_d != null) {
            split.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
        }
        this.field_77994_a -= count;
        return split;
    }

    /** The player made this stack (took it out of a crafting or smelting slot); the stand-in keeps no crafting statistics. */
    public void func_77980_a(net.minecraft.world.World world, net.minecraft.entity.player.EntityPlayer player, int amount) {
    }

    public ItemStack func_77946_l() {
        ItemStack copy = new ItemStack(this.theItem, this.field_77994_a, this.itemDamage);
        if (this.field_77990_d != null) {
            copy.field_77990_d = (NBTTagCompound) this.field_77990_d.func_74737_b();
        }
        return copy;
    }

    public String toString() {
        return this.field_77994_a + "x" + this.theItem.func_77658_a() + "@" + this.itemDamage;
    }

    public boolean func_77985_e() {
        return func_77976_d() > 1 && (!func_77984_f() || this.itemDamage == 0);
    }

    public boolean func_77981_g() {
        return this.theItem.getHasSubtypes();
    }

    public static boolean func_77970_a(ItemStack a, ItemStack b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.field_77990_d == null ? b.field_77990_d == null : a.field_77990_d.equals(b.field_77990_d);
    }

    public EnumAction func_77975_n() {
        return this.theItem.func_77661_b(this);
    }

    /** Adds the damage to a damageable stack; true when that wears it out. */
    public boolean func_96631_a(int amount, java.util.Random random) {
        if (!func_77984_f()) {
            return false;
        }
        // The random source is ignored, so unlike in the game the Unbreaking enchantment never
        // spares any damage here.
        this.itemDamage += amount;
        return this.itemDamage > func_77958_k();
    }

    /** Same item, count, damage and tag. */
    public static boolean func_77989_b(ItemStack a, ItemStack b) {
        if (a == null || b == null) {
            return a == b;
        }
        return a.field_77994_a == b.field_77994_a && a.func_77973_b() == b.func_77973_b() && a.func_77960_j() == b.func_77960_j() && func_77970_a(a, b);
    }

    /** The tooltip lines: the display name, then what the item adds. */
    public java.util.List func_82840_a(net.minecraft.entity.player.EntityPlayer player, boolean advanced) {
        java.util.List<String> lines = new java.util.ArrayList<String>();
        lines.add(this.func_82833_r());
        // The game's tooltip also adds enchantment, attribute and advanced-mode lines; this stub
        // gives only the name and the item's own lines, and only passes advanced on.
        this.func_77973_b().func_77624_a(this, player, lines, advanced);
        return lines;
    }
}
