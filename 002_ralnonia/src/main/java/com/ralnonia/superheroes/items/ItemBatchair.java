/*
 * Places an EntityBatchair when used on a block. It does so only when field_72995_K is false and
 * the blockEntities game rule is on. The spawn point is moved one block out from the clicked face,
 * and the entity is turned from the player's look vector and that face. The entity gets the string
 * of player.func_110124_au() through func_152115_b and is spawned, and the stack shrinks by one.
 */
package com.ralnonia.superheroes.items;

import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.superheroes.entities.mobs.EntityBatchair;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemBatchair extends Item
{
    public ItemBatchair()
    {
        super();

        this.func_77655_b("batchair");
        this.func_77637_a(SuperHeroesCreativeTabs.sumBlocksTab);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister iconRegister)
    {
        this.field_77791_bV = iconRegister.func_94245_a("sum:blank");
    }

    public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int xCoord, int yCoord, int zCoord, int side, float hitX, float hitY, float hitZ)
    {
        int x = xCoord;
        int y = yCoord;
        int z = zCoord;

        // Both early exits still return true, so the use counts as handled even though nothing is
        // spawned.
        if (world.field_72995_K || !world.func_82736_K().func_82766_b(LegendsGameRules.blockEntities))
            return true;

        // Offset the spawn position to the clicked face; the bottom face moves two blocks down
        switch (side)
        {
            // Face 0 moves two blocks down rather than one: clicking the bottom of a block at y 64
            // spawns at y 62.
            case 0:
                y--;
                y--;
                break;

            case 1:
                y++;
                break;

            case 2:
                z--;
                break;

            case 3:
                z++;
                break;

            case 4:
                x--;
                break;

            case 5:
                x++;
                break;
        }

        Vec3 lookVec = player.func_70040_Z();

        EntityBatchair entity = new EntityBatchair(world);
        // Adding 0.5 centres the entity on the block in x and z; y is used as is.
        entity.func_70107_b(x + 0.5, y, z + 0.5);
        entity.setPlacementRotation(lookVec, side);
        entity.func_152115_b(player.func_110124_au().toString());
        world.func_72838_d(entity);

        // One item is taken from the stack on each successful placement.
        itemstack.field_77994_a--;
        return true;
    }
}
