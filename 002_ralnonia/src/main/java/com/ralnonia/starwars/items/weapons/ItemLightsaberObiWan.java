/*
 * Defines a lightsaber item preset from the guardianV3 parts. When the "Lightsaber" compound is
 * missing, func_77663_a adds one built from that preset to the existing tag. It then steps the
 * stored blade length by 15 toward its cap while isActive holds, and back toward 0 otherwise.
 * func_77624_a lists the colour, special properties and focusing crystals from the same NBT.
 * Double-bladed stacks keep separate upper and lower lengths, and single stacks cap at the
 * preset's registered length.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.Lists;
import com.ralnonia.starwars.lightsabers.Lightsaber;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;
import com.ralnonia.starwars.management.LightsaberExtentions;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.RegisterLightsabers;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemLightsaberObiWan extends ItemLightsaber 
{
	public ItemLightsaberObiWan() 
	{
		super();
		func_77637_a(null);
	}
	
	@Override
	public double getAttackDamage(ItemStack itemstack)
	{
		// Attack damage is fixed at 10 and ignores the stack's NBT.
		return 10.0D;
	}
	
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List list, boolean advanced) 
	{
		String indent = "  ";
		list.add(StatCollector.func_74838_a("lightsaber.color"));
		list.add(indent + LightsaberColors.getColorName(LightsaberHelper.getColorId(itemstack)));
		
		List<String> list1 = Lists.newArrayList();
		list1.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.EMITTER));
		list1.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.SWITCH));
		list1.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.BODY));
		list1.add(LightsaberHelper.getPartString(itemstack, Lightsaber.EnumPartType.POMMEL));
		
		// Counts matching consecutive parts; the result is currently not shown
		int count = 0;
		String prevString = null;
		for(String part : list1)
		{
			if(prevString != null)
			{
				if(prevString.equals(part))
				{
					count++;
				}
			}
			else
			{
				count++;
			}
			prevString = part;
		}

		if(LightsaberHelper.hasSpecialProperties(itemstack))
		{
			NBTTagCompound nbttagcompound = itemstack.func_77978_p();
			NBTTagCompound nbttagcompound1 = nbttagcompound.func_74775_l("Lightsaber");
			
			list.add(StatCollector.func_74838_a("lightsaber.properties"));
			// Only a BladeLength above 50 counts: 51 adds Blade Extension, while 50 or a missing
			// key does not.
			if(nbttagcompound1.func_74762_e("BladeLength") > 50)
			{
				list.add(indent + "Blade Extension");
			}
			if(nbttagcompound1.func_74767_n("DualPhase") == true)
			{
				list.add(indent + "Dual-Phase");
			}
			if(nbttagcompound1.func_74767_n("WaterProof") == true)
			{
				list.add(indent + "Waterproof");
			}
			if(nbttagcompound1.func_74767_n("RecognitionChip") == true)
			{
				list.add(indent + "Recognition Chip");
			}
		}

		int[] crystals = CrystalHelper.getFocusingCrystalIDs(itemstack);

		// Nothing about add-ons is added unless at least one focusing crystal id comes back.
		if (crystals.length > 0) {
			list.add(StatCollector.func_74838_a("lightsaber.addons"));
			for(int id : crystals) {
				list.add(indent + LightsaberExtentions.getFocusingCrystalName(id));
			}
		}
	}
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean state) 
	{
		// A stack with no tag is never initialised or stepped.
		if(itemstack.func_77978_p() != null)
		{
			if(itemstack.func_77978_p().func_74764_b("Lightsaber") == false)
			{
				// Reusing the existing tag keeps any keys already on the stack, including
				// CurrentBladeLength, alongside the new Lightsaber entry.
				NBTTagCompound compound = itemstack.func_77978_p();
				NBTTagCompound compound1 = new NBTTagCompound();
				// Colour ids are derived from the preset's three colours through CrystalHelper,
				// and all four part slots take the preset's name.
				compound1.func_74768_a("color", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.guardianV3.getColor()));
				compound1.func_74768_a("color2", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.guardianV3.getColor2()));
				compound1.func_74768_a("colorCore", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.guardianV3.getColorCore()));
				compound1.func_74778_a("emitter", RegisterLightsabers.guardianV3.getName());
				compound1.func_74778_a("switch", RegisterLightsabers.guardianV3.getName());
				compound1.func_74778_a("body", RegisterLightsabers.guardianV3.getName());
				compound1.func_74778_a("pommel", RegisterLightsabers.guardianV3.getName());
					
				compound.func_74782_a("Lightsaber", compound1);
				itemstack.func_77982_d(compound);
			}
			
			if(itemstack.func_77973_b() instanceof ItemDoubleLightsaber)
			{
				// The upper and lower blades each read their current length and cap from their own
				// compound. A missing compound gives 0 for both, which holds that blade at 0.
				NBTTagCompound nbttagcompound = itemstack.func_77978_p();
				NBTTagCompound nbttagcompound1 = nbttagcompound.func_74775_l("UpperLightsaber");
				NBTTagCompound nbttagcompound2 = nbttagcompound.func_74775_l("LowerLightsaber");
				int bladeLength = nbttagcompound1.func_74762_e("CurrentBladeLength");
				int maxBladeLength = nbttagcompound1.func_74762_e("BladeLength");
				int bladeLength2 = nbttagcompound2.func_74762_e("CurrentBladeLength");
				int maxBladeLength2 = nbttagcompound2.func_74762_e("BladeLength");
				
				// Nothing steps while world.field_72995_K is true, but the lengths just read are
				// still written back below.
				if(!world.field_72995_K)
				{
					// The steps run in a fixed order: add 15 if active and below max, clamp to
					// max, subtract 15 if inactive, then floor at 0. With max 40 and active, 30
					// becomes 45 and then 40. When inactive, 5 becomes -10 and then 0. Because the
					// clamp is not gated on isActive, a stored length above max is first cut to
					// max.
					if((bladeLength < maxBladeLength) && (isActive(itemstack)))
					{
						bladeLength += 15;
					}
					if((bladeLength >= maxBladeLength))
					{
						bladeLength = maxBladeLength;
					}
					if(!isActive(itemstack))
					{
						if(bladeLength > 0)
						{
							bladeLength -= 15;
						}
					}
					if(bladeLength <= 0)
					{
						bladeLength = 0;
					}
					// The same sequence runs for the lower blade against its own cap.
					if((bladeLength2 < maxBladeLength2) && (isActive(itemstack)))
					{
						bladeLength2 += 15;
					}
					if((bladeLength2 >= maxBladeLength2))
					{
						bladeLength2 = maxBladeLength2;
					}
					if(!isActive(itemstack))
					{
						if(bladeLength2 > 0)
						{
							bladeLength2 -= 15;
						}
					}
					if(bladeLength2 <= 0)
					{
						bladeLength2 = 0;
					}
				}
				
				// The upper blade's length is mirrored to the top-level CurrentBladeLength key
				// too.
				itemstack.func_77978_p().func_74768_a("CurrentBladeLength", bladeLength);
				nbttagcompound1.func_74768_a("CurrentBladeLength", bladeLength);
				nbttagcompound2.func_74768_a("CurrentBladeLength", bladeLength2);
			}
			else
			{
				NBTTagCompound nbttagcompound = itemstack.func_77978_p();
				NBTTagCompound nbttagcompound1 = nbttagcompound.func_74775_l("Lightsaber");
				int bladeLength = itemstack.func_77978_p().func_74762_e("CurrentBladeLength");
				// The cap is read from the preset rather than the stack, so every single-bladed
				// stack of this item extends to the same length.
				int maxBladeLength = RegisterLightsabers.guardianV3.getBladeLength();

				if(!world.field_72995_K)
				{
					if((bladeLength < maxBladeLength) && (isActive(itemstack)))
					{
						bladeLength += 15;
					}
					if((bladeLength >= maxBladeLength))
					{
						bladeLength = maxBladeLength;
					}
					if(!isActive(itemstack))
					{
						if(bladeLength > 0)
						{
							bladeLength -= 15;
						}
					}
					if(bladeLength <= 0)
					{
						bladeLength = 0;
					}
				}
				
				itemstack.func_77978_p().func_74768_a("CurrentBladeLength", bladeLength);
			}
		}
	}
}
