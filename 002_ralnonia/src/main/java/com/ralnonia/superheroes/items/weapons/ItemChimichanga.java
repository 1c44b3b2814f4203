/*
 * A single-use consumable: each right-click takes one item from the stack. Only a player whose
 * character is a Deadpool instance also gets PowersHandler.powerWithin and the sound effect. Every
 * nearby player hears the sound at full volume, and the user hears it once more at half volume.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.characters.Deadpool;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemChimichanga extends Item
{
    public ItemChimichanga()
    {
        this.func_77625_d(1);
        this.func_77637_a(SuperHeroesCreativeTabs.sumItemsTab);
    }

    @Override
    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg)
    {
        this.field_77791_bV = reg.func_94245_a("sum:misc/chimichanga");
    }

    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player)
    {
        if (LegendsHelper.getCharacter(player) instanceof Deadpool)
        {
            PowersHandler.powerWithin(player, 20);

            // Grows the player's box by 10 on every axis and lists the entities inside that larger
            // box.
            List list = (List) player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72314_b((double) ((float) 10), (double) ((float) 10), (double) ((float) 10)));

            for (int i = 0; i < list.size(); ++i)
            {
                Entity entity1 = (Entity) list.get(i);
                // Only players get the sound; other entities in range are skipped.
                if (entity1 instanceof EntityPlayer)
                {
                    entity1.field_70170_p.func_72956_a(entity1, "sum:invincible", 1F, 1f);
                }
            }

            player.field_70170_p.func_72956_a(player, "sum:invincible", 0.5F, 1f);
        }
        // Sits outside the Deadpool check, so a player with any character loses one from the stack
        // even when nothing else happens.
        itemstack.field_77994_a--;
        return itemstack;
    }
}
