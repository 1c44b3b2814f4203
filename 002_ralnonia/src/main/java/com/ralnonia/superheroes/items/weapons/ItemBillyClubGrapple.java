/*
 * A grappling tool used by holding right-click. func_77659_a starts a use of 7200 ticks. On
 * release, func_77615_a turns the ticks held into a power value, then calls PowersHandler to pull
 * when the player sneaks or to hook when airborne. This only happens for a Daredevil character or
 * a player with no character. Forge's arrow nock and loose events are posted so listeners can
 * cancel the use or change the charge. An isHookOut flag lives in the stack's tag: setTags creates
 * the tag on demand, each use clears the flag, and a successful release sets it.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.characters.Daredevil;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.ArrowLooseEvent;
import net.minecraftforge.event.entity.player.ArrowNockEvent;

public class ItemBillyClubGrapple extends Item {
     
	int timer = 25;
	
	 public ItemBillyClubGrapple()
     {
          super();
     	  this.func_77664_n();
          this.func_77625_d(1);
          // Passing null puts the item in no creative tab, unlike the weapon classes that use
          // SuperHeroesCreativeTabs.
          this.func_77637_a(null);
     }
 
     /**
      * No icon is
      * registered for
      * this item
      */
     @SideOnly(Side.CLIENT)
     public void func_94581_a(IIconRegister reg) {
     }
     
     @Override
     public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {
    	 list.add("§9Hold Right-Click to Grapple");
    	 list.add("§9Hold Shift + Right-Click to Pull Target"); 
    	 list.add("§9When Swinging Shift To Break Glass");
     }
     
     @Override
     public int func_77626_a(ItemStack stack) {
         // The total use length: func_77659_a passes it to func_71008_a, and func_77615_a
         // subtracts timeLeft from it to get the charge.
         return 7200;
     }
     
     public void setTags(ItemStack itemstack, Entity entity, World world)
 	 {
     	 // Only a stack without a tag gets a new one, so an isHookOut value already stored is kept
     	 // and repeated calls leave it unchanged.
     	 if(!itemstack.func_77942_o())
     	 {     
     		 // create the NBT compound
     		 NBTTagCompound tag = new NBTTagCompound();
     		 itemstack.func_77982_d(tag); //Assign the tag to your ItemStack
     		 itemstack.func_77978_p().func_74757_a("isHookOut", false);
     	 }
 	 } 
     
     public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {

    	 // Reads the tag that setTags creates, here or from func_77663_a. isHookOut is cleared at
    	 // the start of every use.
    	 setTags(stack, player, world);
    	 stack.func_77978_p().func_74757_a("isHookOut", false);
         ArrowNockEvent event = new ArrowNockEvent(player, stack);
         MinecraftForge.EVENT_BUS.post(event);
         if (event.isCanceled())
         {
             // A listener that cancels the nock chooses the returned stack, and no use is started.
             return event.result;
         }

         player.func_71008_a(stack, func_77626_a(stack)); // continue using the item in the player's hand
         return stack;
     }
     
     public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft) {
         // Ticks held: with 7200 in total and timeLeft at 7180, the charge is 20.
         int charge = this.func_77626_a(stack) - timeLeft;
         ArrowLooseEvent event = new ArrowLooseEvent(player, stack, charge);
         MinecraftForge.EVENT_BUS.post(event);
         if (event.isCanceled())
         {
             return;
         }
         charge = event.charge;

         float power = charge/20f;
         // Eases the charge toward 1: 20 ticks gives (1 + 2) / 3 = 1.0, 3 ticks gives (0.0225 +
         // 0.3) / 3 ≈ 0.11, and 2 ticks gives (0.01 + 0.2) / 3 = 0.07, which the next check
         // rejects.
         power = (power*power + power*2.0f)/3.0f;

         if(power < 0.1)
         {
             return;
         }

         // Longer holds overshoot: 40 ticks gives (4 + 4) / 3 ≈ 2.67, which is capped at 1.
         if(power > 1.0f)
         {
             power = 1.0f;
         }

         // A null character also passes, so a player with no character assigned can grapple too.
         if(LegendsHelper.getCharacter(player) instanceof Daredevil || LegendsHelper.getCharacter(player) == null) {
             if (!world.field_72995_K && (power * 2.0F) > 0.1) {
            	 // Writes through field_77990_d directly, which relies on the tag that setTags
            	 // attached in func_77659_a.
            	 stack.field_77990_d.func_74757_a("isHookOut", true);
            	 // func_70093_af picks the pull branch, which the tooltip ties to Shift; otherwise
            	 // the hook fires only when PlayerHelper.isGrounded is false, so a release while
            	 // grounded does nothing.
            	 if (player.func_70093_af())
            		 PowersHandler.grapplingPull(player);
            	 else {
            		 if(!PlayerHelper.isGrounded(player))
            			 PowersHandler.grapplingHook(player);
             	} 
             }
         }
     }
     
     @Override
 	public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean isSelected)
 	{
     	// Gives the stack its tag before any use, so the tag already exists when func_77659_a or
     	// func_77615_a reads it.
     	setTags(stack, entity, world);	
 	}
}
