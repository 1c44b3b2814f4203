/*
 * A grapple that fires only while its holder is off the ground. Each call to func_77663_a makes
 * sure the stack has an NBT compound with isHookOut. A click clears that flag, posts Forge's
 * ArrowNockEvent and starts use only when the player is airborne. Release in func_77615_a posts
 * ArrowLooseEvent and turns the hold time into a bow-style power. For a Daredevil or characterless
 * player still in the air, when world.field_72995_K is false, release then sets isHookOut and
 * calls PowersHandler.grapplingHook. Release writes into the stack's compound, which setTags is
 * what creates.
 */
package com.ralnonia.superheroes.items.weapons;

import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.management.LegendsChatFormat;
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

public class ItemBillyClubGrapple extends Item{

	int timer = 25;
	
	public ItemBillyClubGrapple() {
		super();
    	this.func_77664_n();
        this.func_77625_d(1);
        // Passes null where the other weapons pass SuperHeroesCreativeTabs.sumWeaponsTab.
        this.func_77637_a(null);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister reg){
		
	}
    
    public void func_77624_a(ItemStack stack, EntityPlayer player, List tooltip, boolean advanced) {
        tooltip.add(LegendsChatFormat.blue + "Hold right-click + release");
        tooltip.add(LegendsChatFormat.blue + "to grapple");
        tooltip.add(LegendsChatFormat.red + "* When swinging, shift to");
        tooltip.add(LegendsChatFormat.red + "  break glass");

    }
    
	@Override	
    public int func_77626_a(ItemStack stack)
    {
        // 7200 is the full use length. Release subtracts the remaining time from it to get how
        // long the button was held.
        return 7200;
    }
	
    /**
     * Set proper tags for this item stack
     */
	
	public void setTags(ItemStack itemstack, Entity entity, World world)
    {
        // Only an untagged stack gets a new compound with isHookOut false. An existing compound is
        // left alone, so a true flag survives later calls.
        if(!itemstack.func_77942_o()){
			NBTTagCompound tag = new NBTTagCompound();
			itemstack.func_77982_d(tag);
			itemstack.func_77978_p().func_74757_a("isHookOut", false);
        }
    }
	
    @Override
    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player){
        // The flag is cleared on each click, so a new use starts with the hook marked in.
        if(stack != null && stack.func_77942_o()){
            stack.func_77978_p().func_74757_a("isHookOut", false);
        }
    	// A listener may cancel the event and supply event.result as the stack to return.
    	ArrowNockEvent event = new ArrowNockEvent(player, stack);
        MinecraftForge.EVENT_BUS.post(event);
        
        if(event.isCanceled()) {
            return event.result;
        } else {
            // Use starts only when PlayerHelper.isGrounded is false, with the full 7200 length. On
            // the ground the click ends here and returns the stack.
            if(!PlayerHelper.isGrounded(player))player.func_71008_a(stack, this.func_77626_a(stack));
            return stack;

        }
    }
    
	@Override
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int timeLeft){
	      // Ticks the button was held; for example, timeLeft 7190 gives 10.
	      int useDuration = this.func_77626_a(stack) - timeLeft;
	      ArrowLooseEvent event = new ArrowLooseEvent(player, stack, useDuration);
	      MinecraftForge.EVENT_BUS.post(event);
	      if(event.isCanceled()) {
	          return;
	      }
	      // A listener may change the charge, and the changed value is the one used below.
	      useDuration = event.charge;
	      float power = (float)useDuration / 20.0F;
	      // 2 ticks held: power=0.1, (0.01+0.2)/3=0.07, below 0.1, so nothing fires. 3 ticks gives
	      // 0.1075 and passes. 20 or more ticks give at least 1, which is clamped to 1.
	      power = (power * power + power * 2.0F) / 3.0F;
	      if((double)power < 0.1D) {
	          return;
	      }
	      if(power > 1.0F) {
	          power = 1.0F;
	      }
          	
          	// power * 2 > 0.1 always holds here, because power is at least 0.1 after the check
          	// above. The deciding tests are the character, not being grounded and
          	// world.field_72995_K being false.
          	if((LegendsHelper.getCharacter(player) instanceof Daredevil || LegendsHelper.getCharacter(player) == null)
          			&& !PlayerHelper.isGrounded(player) && !world.field_72995_K && ((power * 2) > 0.1D))
          	{
          		stack.field_77990_d.func_74757_a("isHookOut", true);
          		PowersHandler.grapplingHook(player);
	      }
		
	}

    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot,
			boolean selected){
		// Hands every update to setTags; setTags reads neither entity nor world.
		this.setTags(itemstack, entity, world);
	}
}
