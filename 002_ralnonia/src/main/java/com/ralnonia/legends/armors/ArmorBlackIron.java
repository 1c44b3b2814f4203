package com.ralnonia.legends.armors;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * Four-piece armor set whose helmet, chest, legs and boots are told apart by comparing against the
 * RegisterArmors instances.
 */
public class ArmorBlackIron extends ItemArmor {

	public ArmorBlackIron(ArmorMaterial material, int renderIndex,int armorType) {
		super(material, renderIndex, armorType);
	}

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) 
    {
           // Helmet, chest and boots share layer file 1, and legs use layer 2. The slot and type
           // arguments are ignored. Any other item gets null.
           if(stack.func_77973_b() == RegisterArmors.helmetBlackIron ||  stack.func_77973_b() == RegisterArmors.chestBlackIron || stack.func_77973_b() == RegisterArmors.bootsBlackIron) 
           {  
                   return "legends:textures/models/armors/" + "blackiron"+ "_" + 1 + ".png";   
           }
           else if(stack.func_77973_b() == RegisterArmors.legsBlackIron)
           {
                   return "legends:textures/models/armors/" + "blackiron" + "_" + 2 + ".png";
           }
           return null;
    }
    
    @Override
    public void func_94581_a(IIconRegister reg) {
        // Each piece has its own icon path under legends:blackiron/. An instance that matches none
        // of the four leaves field_77791_bV unset.
        if (this == RegisterArmors.helmetBlackIron)
            this.field_77791_bV = reg.func_94245_a("legends:blackiron/blackironhelmet");
        if (this == RegisterArmors.chestBlackIron)
            this.field_77791_bV = reg.func_94245_a("legends:blackiron/blackironchest");
        if (this == RegisterArmors.legsBlackIron)
            this.field_77791_bV = reg.func_94245_a("legends:blackiron/blackironlegs");
        if (this == RegisterArmors.bootsBlackIron)
            this.field_77791_bV = reg.func_94245_a("legends:blackiron/blackironboots");
    }

    
}
