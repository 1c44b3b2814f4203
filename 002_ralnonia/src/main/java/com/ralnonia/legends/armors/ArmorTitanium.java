package com.ralnonia.legends.armors;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * Titanium armor set, identified piece by piece through the RegisterArmors fields.
 */
public class ArmorTitanium extends ItemArmor {

	public ArmorTitanium(ArmorMaterial material, int renderIndex,int armorType) {
		super(material, renderIndex,armorType);
	}

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) 
    {
           // Helmet, chest and boots resolve to titanium_1.png, and legs to titanium_2.png. The
           // slot argument is ignored, and any other item yields null.
           if(stack.func_77973_b() == RegisterArmors.helmetTitanium ||  stack.func_77973_b() == RegisterArmors.chestTitanium || stack.func_77973_b() == RegisterArmors.bootsTitanium) 
           {  
                   return "legends:textures/models/armors/" + "titanium"+ "_" + 1 + ".png";   
           }
           else if(stack.func_77973_b() == RegisterArmors.legsTitanium)
           {
                   return "legends:textures/models/armors/" + "titanium" + "_" + 2 + ".png";
           }
           return null;
    }
    
    @Override
    public void func_94581_a(IIconRegister reg) {
        // Each of the four pieces gets its own icon under legends:titanium/. Any other instance
        // leaves field_77791_bV untouched.
        if (this == RegisterArmors.helmetTitanium)
            this.field_77791_bV = reg.func_94245_a("legends:titanium/helmettitanium");
        if (this == RegisterArmors.chestTitanium)
            this.field_77791_bV = reg.func_94245_a("legends:titanium/chesttitanium");
        if (this == RegisterArmors.legsTitanium)
            this.field_77791_bV = reg.func_94245_a("legends:titanium/legstitanium");
        if (this == RegisterArmors.bootsTitanium)
            this.field_77791_bV = reg.func_94245_a("legends:titanium/bootstitanium");
    }

    
}
