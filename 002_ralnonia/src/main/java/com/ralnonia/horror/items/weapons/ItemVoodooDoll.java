/*
 * Item that, on right-click, looks for a living target within a range of 50 via
 * LegendsHelper.getTarget and deals 20 magic damage to it unless it is a player in the user's
 * guild. It then uses up one doll whatever the outcome.
 */
package com.ralnonia.horror.items.weapons;

import com.ralnonia.legends.guilds.GuildHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class ItemVoodooDoll extends Item {

    public ItemVoodooDoll() {
        // Stack limit of one, so each right-click spends the whole stack.
        field_77777_bU = 1;
        func_77637_a(null);
    }

    @SideOnly(Side.CLIENT)
    public void func_94581_a(IIconRegister reg){
        this.field_77791_bV = reg.func_94245_a("legends:blank");
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
        list.add("" + LegendsChatFormat.dark_red + "Right-click to perform voodoo magic.");
    }

    //Called when you right-click with the item
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer player){

        EntityLivingBase target = LegendsHelper.getTarget(player, 50);
        PlayerHelper.swingFist(player);
        // The instanceof test also fails on a null result, so a miss still swings the fist and
        // still costs the doll below.
        if (target instanceof EntityLivingBase) {
            if(target instanceof EntityPlayer) {
                if (!GuildHelper.isInSameGuild(player, (EntityPlayer) target)) {
                    // Guild mates are skipped, while other players and every non-player target
                    // take the same 20-point hit.
                    target.func_70097_a(LegendsDamageSource.causeMagicDamage(target, player, 10, false, 99), 20F);
                }
            }else if (!(target instanceof EntityPlayer)) {
                target.func_70097_a(LegendsDamageSource.causeMagicDamage(target, player, 10, false, 99), 20F);
            }
        }
        itemstack.field_77994_a--;
        return itemstack;
    }

    /**
     * Forge reads this as the lifespan in ticks of the dropped item entity, so a tossed doll
     * vanishes at once.
     */
    public int getEntityLifespan(ItemStack itemStack, World world) {
        return 0;
    }

}
