/*
 * Defines a fire block drawn with its own two blue texture layers. Entities that touch it go
 * through PowersHandler.burning, except non-living entities and players in creative mode. Icons
 * are registered on the client into a two-element array that the lookups index directly, so
 * registration must come first.
 */
package com.ralnonia.legends.blocks;

import com.ralnonia.legends.handlers.PowersHandler;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockBlueFire extends BlockLegendsFire {

    public BlockBlueFire() {
        super();
    }

    @SideOnly(Side.CLIENT)
    private IIcon[] field_149850_M;

    @SideOnly(Side.CLIENT)
    public void func_149651_a(IIconRegister icon){
        // Two layers: index 0 and index 1.
        this.field_149850_M = new IIcon[] {icon.func_94245_a("legends:fire_blue_layer_0"), icon.func_94245_a("legends:fire_blue_layer_1")};
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149840_c(int side){
        // The argument indexes the layer array directly, so only 0 and 1 are valid.
        return this.field_149850_M[side];
    }

    @SideOnly(Side.CLIENT)
    @Override
    public IIcon func_149691_a(int side, int meh){
        // Side and metadata are ignored, and the first layer is always returned.
        return this.field_149850_M[0];
    }

    protected Block func_149649_H() {
        // Clears the inherited stats flag and returns this so the call can be chained.
        this.field_149790_y = false;
        return this;
    }


    @Override
    public void func_149670_a(World world,int x, int y, int z, Entity entity) {
        // Only living entities are affected. For players, the creative-mode capability flag skips
        // the effect; every other living entity burns with arguments 3 and 5.
        if (entity instanceof EntityLivingBase) {
            if (entity instanceof EntityPlayer) {
                if (!((EntityPlayer) entity).field_71075_bZ.field_75098_d) {
                    PowersHandler.burning(entity, 3, 5);
                }
            } else {
                PowersHandler.burning(entity, 3, 5);
            }
        }
    }
}
