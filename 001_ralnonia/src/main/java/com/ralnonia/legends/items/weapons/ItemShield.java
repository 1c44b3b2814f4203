/*
 * Defines a shield item built around one ToolMaterial, which supplies its repair stack, the
 * numbers handed to the inherited item setup and the base of its bonus attack damage.
 * Right-clicking starts a long use, reported as block, only when PlayerHelper.canPerformAbility
 * allows it. Hits and block breaks charge the stack through func_77972_a, and one block gets its
 * own speed and harvest answers.
 */
package com.ralnonia.legends.items.weapons;

import com.google.common.collect.Multimap;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.interfaces.IShield;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.oredict.OreDictionary;

public class ItemShield extends Item implements IShield {
    private float weaponDamage;
    private final ToolMaterial toolMaterial;
    
    public ItemShield(ToolMaterial material) {
        this.toolMaterial = material;
        this.field_77777_bU = 1;
        this.func_77656_e(material.func_77997_a());
        // E.g. a material whose func_78000_c returns 2.0 yields 6.0, the amount the attribute
        // modifier later adds.
        this.weaponDamage = 4.0F + material.func_78000_c();
    }
    
    public float func_150931_i() {
        // Reports the raw material value, not the 4.0-higher weaponDamage.
        return this.toolMaterial.func_78000_c();
    }
    
    public float func_150893_a(ItemStack stack, Block block) {
        if (block == Blocks.field_150321_G) {
            return 15.0F;
        }
        else {
            Material material = block.func_149688_o();
            // Five listed materials get 1.5 and everything else 1.0; the block checked first has
            // already returned 15.0 before its material is looked at.
            return material != Material.field_151585_k && material != Material.field_151582_l && material != Material.field_151589_v && material != Material.field_151584_j && material != Material.field_151572_C ? 1.0F : 1.5F;
        }
    }

    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) {
        // Each hit charges 1 through func_77972_a, half the 2 charged per block break below.
        stack.func_77972_a(1, attacker);
        return true;
    }

    public boolean func_150894_a(ItemStack stack, World world, Block block, int x, int y, int z, EntityLivingBase entity) {
        // Blocks whose func_149712_f value is exactly 0.0 cost nothing; any other value charges 2.
        if ((double)block.func_149712_f(world, x, y, z) != 0.0D) {
            stack.func_77972_a(2, entity);
        }
        return true;
    }

    @SideOnly(Side.CLIENT)
    public boolean func_77662_d() {
        return true;
    }

    public EnumAction func_77661_b(ItemStack stack) {
        return EnumAction.block;
    }

    public int func_77626_a(ItemStack stack) {
        // This is the duration that right-click passes to func_71008_a.
        return 72000;
    }
    
    public ItemStack func_77659_a(ItemStack item, World world, EntityPlayer player) {
        // The -1 is passed through unchanged; if the check fails, the stack is returned without
        // starting any use.
        if(PlayerHelper.canPerformAbility(player, -1)) {
            player.func_71008_a(item, this.func_77626_a(item));
        }
        return item;
    }
    
    /**
     * Overridden with an empty body, so nothing here reacts to time.
     */
    @Override
    public void func_77615_a(ItemStack item, World world, EntityPlayer player, int time) {
    }

    public boolean func_150897_b(Block block){
        // Only the same special-cased block counts; every other block is refused.
        return block == Blocks.field_150321_G;
    }
    
    public int func_77619_b() {
        return this.toolMaterial.func_77995_e();
    }
    
    public String getToolMaterialName() {
        // Uses the material's toString, which for an enum constant is its name unless overridden.
        return this.toolMaterial.toString();
    }
    
    public boolean func_82789_a(ItemStack toRepair, ItemStack repair) {
        ItemStack mat = this.toolMaterial.getRepairItemStack();
        // Non-strict match, so a repair stack with wildcard metadata can match any damage value; a
        // null repair stack skips straight to the parent check.
        if(mat != null && OreDictionary.itemMatches(mat, repair, false)) return true;
        return super.func_82789_a(toRepair, repair);
    }

    @Override
    public Multimap func_111205_h() {
        // Unlike the swords in this package, this adds to the parent's map and keeps any modifiers
        // it already holds.
        Multimap multimap = super.func_111205_h();
        multimap.put(SharedMonsterAttributes.field_111264_e.func_111108_a(), new AttributeModifier(field_111210_e, "Weapon modifier", this.weaponDamage, 0));
        return multimap;
    }
    
    @Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List list, boolean advanced) {
        list.add(LegendsChatFormat.red+"Deflects projectiles");
        list.add(LegendsChatFormat.red+"* Right-click to block");
    }
}
