package com.ralnonia.legends.armors;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * Red diamond armor set. Each piece is matched against its RegisterArmors field by identity.
 */
public class ArmorRedDiamond extends ItemArmor {

	public ArmorRedDiamond(ArmorMaterial material, int renderIndex,int armorType) {
		super(material, renderIndex, armorType);
	}

    @Override
    public String getArmorTexture(ItemStack stack, Entity entity, int slot, String type) 
    {
           // Layer 1 covers helmet, chest and boots, and layer 2 covers legs only, e.g. legs
           // resolve to reddiamond_2.png. Anything else gets null.
           if(stack.func_77973_b() == RegisterArmors.helmetRedDiamond ||  stack.func_77973_b() == RegisterArmors.chestRedDiamond || stack.func_77973_b() == RegisterArmors.bootsRedDiamond) 
           {  
                   return "legends:textures/models/armors/" + "reddiamond"+ "_" + 1 + ".png";   
           }
           else if(stack.func_77973_b() == RegisterArmors.legsRedDiamond)
           {
                   return "legends:textures/models/armors/" + "reddiamond" + "_" + 2 + ".png";
           }
           return null;
    }
    
    @Override
    public void func_94581_a(IIconRegister reg) {
        // The chest icon is "chestplatereddiamond", not "chestreddiamond", so keep the asset
        // filename in step with this string.
        if (this == RegisterArmors.helmetRedDiamond)
            this.field_77791_bV = reg.func_94245_a("legends:reddiamond/helmetreddiamond");
        if (this == RegisterArmors.chestRedDiamond)
            this.field_77791_bV = reg.func_94245_a("legends:reddiamond/chestplatereddiamond");
        if (this == RegisterArmors.legsRedDiamond)
            this.field_77791_bV = reg.func_94245_a("legends:reddiamond/legsreddiamond");
        if (this == RegisterArmors.bootsRedDiamond)
            this.field_77791_bV = reg.func_94245_a("legends:reddiamond/bootsreddiamond");
    }

    
}
