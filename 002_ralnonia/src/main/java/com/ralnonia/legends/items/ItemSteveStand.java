/*
 * Places an EntitySteveStand when the item is used on a block face. When world.field_72995_K is
 * false, the clicked coordinates are shifted outward according to the face number. The entity is
 * then centred on that block, turned using the player's look vector and the face, tagged with the
 * player's func_110124_au() value as text, and spawned, and one item is taken from the stack. The
 * tooltip method adds two fixed lines.
 */
package com.ralnonia.legends.items;

import com.ralnonia.legends.entities.mobs.EntitySteveStand;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class ItemSteveStand
extends Item {
    public ItemSteveStand() {
        this.func_77655_b("armorStand");
        this.func_77637_a(CreativeTabs.field_78037_j);
    }

    @SideOnly(value=Side.CLIENT)
    public void func_94581_a(IIconRegister reg) {
        this.field_77791_bV = reg.func_94245_a("legends:misc" + '/' + "stevestand");
    }

    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        tooltip.add("Can only put on Legends Suits.");
        tooltip.add("Right-Click with pickaxe to break.");
    }

    public boolean func_77648_a(ItemStack itemstack, EntityPlayer player, World world, int xCoord, int yCoord, int zCoord, int side, float hitX, float hitY, float hitZ) {
        int x = xCoord;
        int y = yCoord;
        int z = zCoord;
        if (!world.field_72995_K) {
            // Face 0 moves y down by two, while faces 1 to 5 shift one block along y, z or x.
            // Example: face 4 on block (10, 64, 5) places the stand at (9.5, 64, 5.5).
            switch (side) {
                case 0: {
                    --y;
                    --y;
                    break;
                }
                case 1: {
                    ++y;
                    break;
                }
                case 2: {
                    --z;
                    break;
                }
                case 3: {
                    ++z;
                    break;
                }
                case 4: {
                    --x;
                    break;
                }
                case 5: {
                    // This is the last case, so falling through ends the switch; any other face
                    // value leaves the coordinates unchanged.
                    ++x;
                }
            }
            Vec3 foo = player.func_70040_Z();
            EntitySteveStand entity = new EntitySteveStand(world);
            // Adding 0.5 centres the entity on the block in x and z, while y stays at the block's
            // base.
            entity.func_70107_b((double)x + 0.5, (double)y, (double)z + 0.5);
            entity.setPlacementRotation(foo, side);
            entity.func_70903_f(true);
            entity.func_70778_a((PathEntity) null);
            entity.func_70624_b((EntityLivingBase) null);
            entity.func_70904_g(true);
            entity.func_152115_b(player.func_110124_au().toString());
            world.func_72838_d(entity);
            // The stack shrinks only in this branch, but the method returns true either way.
            --itemstack.field_77994_a;
        }
        return true;
    }
}
