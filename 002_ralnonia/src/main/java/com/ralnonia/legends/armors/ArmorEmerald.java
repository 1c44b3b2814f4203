package com.ralnonia.legends.armors;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * Emerald armor set. Pieces are identified by reference equality with the RegisterArmors fields.
 */
public class ArmorEmerald extends ItemArmor {

	public ArmorEmerald(ArmorMaterial material, int renderIndex,int armorType) {
		super(material, renderIndex,armorType);
	}

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) 
    {
           // Helmet, chest and boots draw emerald_1.png, and legs draw emerald_2.png. The slot
           // argument plays no part, and unmatched items return null.
           if(stack.func_77973_b() == RegisterArmors.helmetEmerald ||  stack.func_77973_b() == RegisterArmors.chestEmerald || stack.func_77973_b() == RegisterArmors.bootsEmerald) 
           {  
                   return "legends:textures/models/armors/" + "emerald"+ "_" + 1 + ".png";   
           }
           else if(stack.func_77973_b() == RegisterArmors.legsEmerald)
           {
                   return "legends:textures/models/armors/" + "emerald" + "_" + 2 + ".png";
           }
           return null;
    }
    
    @Override
    public void func_94581_a(IIconRegister reg) {
        // Icon names here are not uniform: the chest uses "chestplateemerald", while the other
        // pieces use the piece name followed by "emerald".
        if (this == RegisterArmors.helmetEmerald)
            this.field_77791_bV = reg.func_94245_a("legends:emerald/helmetemerald");
        if (this == RegisterArmors.chestEmerald)
            this.field_77791_bV = reg.func_94245_a("legends:emerald/chestplateemerald");
        if (this == RegisterArmors.legsEmerald)
            this.field_77791_bV = reg.func_94245_a("legends:emerald/legsemerald");
        if (this == RegisterArmors.bootsEmerald)
            this.field_77791_bV = reg.func_94245_a("legends:emerald/bootsemerald");
    }

    
}
