/*
 * Implements a lightsaber item that falls back to the RegisterLightsabers.vader preset, with fixed
 * attack damage, a tooltip read from the stack's NBT, and func_77663_a, which seeds missing NBT
 * and steps the blade length. The seeding writes the Lightsaber compound that the tooltip later
 * reads for its properties. The blade length is an int under CurrentBladeLength. It moves by 15
 * per call, toward its maximum while isActive is true and toward zero while it is false, clamped
 * at both ends.
 */
package com.ralnonia.starwars.items.weapons;

import com.google.common.collect.Lists;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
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

public class ItemLightsaberDarthVader extends ItemLightsaber {
	
	public ItemLightsaberDarthVader() {
		super();
		this.func_77637_a(null);
	}
	
	@Override
    public double getAttackDamage(ItemStack itemstack){
        // Every stack gets this value; nothing stored on the stack changes the damage.
        return 10.0D;
    }
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced)
    {
        // Lines are added in a fixed order: color header and indented name, then the properties
        // block, then add-ons. The hand-written property lines reuse this two-space indent.
        String indenting = "  ";
        
        tooltip.add(StatCollector.func_74838_a("lightsaber.color"));
        tooltip.add(indenting + LightsaberColors.getColorName(LightsaberHelper.getColorId(itemstack)));
        List<String> parts = Lists.newArrayList();
        parts.add(LightsaberHelper.getPartString(itemstack,LightsaberPartType.EMITTER));
        parts.add(LightsaberHelper.getPartString(itemstack,LightsaberPartType.SWITCH));
        parts.add(LightsaberHelper.getPartString(itemstack,LightsaberPartType.BODY));
        parts.add(LightsaberHelper.getPartString(itemstack,LightsaberPartType.POMMEL));
        
        String prevString = null;
        int sameParts = 0;
        for(String s : parts) {
        	if(prevString != null) {
        		if(prevString.equals(s)) {
        			sameParts++;
        		}
        	} else {
        		sameParts++;
        	}
        	prevString = s;
        }
        
        // The header and the four checks below appear only when hasSpecialProperties reports true.
        // Each check adds at most one line.
        if(LightsaberHelper.hasSpecialProperties(itemstack)) {
        	
        	NBTTagCompound tag = itemstack.func_77978_p();
        	NBTTagCompound compound = tag.func_74775_l("Lightsaber");
        	
        	tooltip.add(StatCollector.func_74838_a("lightsaber.properties"));
        	
        	// A stored BladeLength above 50 counts as an extension: 51 adds the line, 50 does not.
        	if(compound.func_74762_e("BladeLength") > 50) {
        		tooltip.add("  Blade Extension");
        	}
        	if(compound.func_74767_n("DualPhase")) {
        		tooltip.add("  Dual-Phase");
        	}
        	if(compound.func_74767_n("WaterProof")) {
        		tooltip.add("  Waterproof");
        	}
        	if(compound.func_74767_n("RecognitionChip")) {
        		tooltip.add("  Recognition Chip");
        	}
        }
        
        int[] crystals = CrystalHelper.getFocusingCrystalIDs(itemstack);
        // The add-ons header needs at least one crystal id, so an empty array adds nothing. Each
        // id then gives one indented name, in array order.
        if(crystals.length > 0) {
        	tooltip.add(StatCollector.func_74838_a("lightsaber.addons"));
        }
        for(int id : crystals) {
        	tooltip.add(indenting + LightsaberExtentions.getFocusingCrystalName(id));
        }
    }
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
		// A stack with a tag is seeded if needed and then has its length stepped. A stack without
		// one only gets a fresh tag here, so its length first moves on a later call.
		if(itemstack.func_77978_p() != null) {
			// A tag without a Lightsaber entry gets a new one holding only the defaults.
			// All four parts get the same name, so the saber starts as a matching set.
			if (!itemstack.func_77978_p().func_74764_b("Lightsaber")) {
	        	NBTTagCompound tag = itemstack.func_77978_p();
	        	NBTTagCompound compound = new NBTTagCompound();
	        	compound.func_74768_a("color", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColor()));
	        	compound.func_74768_a("color2", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColor2()));
	        	compound.func_74768_a("colorCore", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColorCore()));
	        	compound.func_74778_a("emitter", RegisterLightsabers.vader.getName());
	        	compound.func_74778_a("switch", RegisterLightsabers.vader.getName());
	        	compound.func_74778_a("body",  RegisterLightsabers.vader.getName());
	        	compound.func_74778_a("pommel",  RegisterLightsabers.vader.getName());
	        	tag.func_74782_a("Lightsaber", compound);
	        	itemstack.func_77982_d(tag);
	        }
			
			// A double saber keeps separate current and maximum lengths in its UpperLightsaber and
			// LowerLightsaber compounds. Both halves test isActive on the same stack.
			if(itemstack.func_77973_b() instanceof ItemDoubleLightsaber) {
				NBTTagCompound tag = itemstack.func_77978_p();
				NBTTagCompound lightsaber = tag.func_74775_l("UpperLightsaber");
				NBTTagCompound lightsaber2 = tag.func_74775_l("LowerLightsaber");
				
		    	int length = lightsaber.func_74762_e("CurrentBladeLength");
		    	int maxLength = lightsaber.func_74762_e("BladeLength");
		    	
		    	int length2 = lightsaber2.func_74762_e("CurrentBladeLength");
		    	int maxLength2 = lightsaber2.func_74762_e("BladeLength");
		    	
		    	// Lengths change only when world.field_72995_K is false; otherwise the values just
		    	// read are written back unchanged.
		    	if(!world.field_72995_K) {
		    		// Growth with maxLength 50 while active goes 0, 15, 30, 45, then 60 is clamped
		    		// to 50, so full length takes four calls.
		    		if(length < maxLength) {
		    			if(isActive(itemstack)) {
		    				length+=15;
		    			}
		    		}
		    		
		    		if(length >= maxLength) {
		    			length = maxLength;
		    		}
		    		
		    		// Shrinking runs after the clamp, so from 50 while inactive the steps are 35,
		    		// 20, 5, then -10 clamped to 0.
		    		if(!isActive(itemstack)) {
		    			if(length > 0) {
		    				length-=15;
		    			}
		    		}
		    		
		    		if(length <= 0) {
		    			length = 0;
		    		}
		    		
		    		if(length2 < maxLength2) {
		    			if(isActive(itemstack)) {
		    				length2+=15;
		    			}
		    		}
		    		
		    		if(length2 >= maxLength2) {
		    			length2 = maxLength2;
		    		}
		    		
		    		if(!isActive(itemstack)) {
		    			if(length2 > 0) {
		    				length2-=15;
		    			}
		    		}
		    		
		    		if(length2 <= 0) {
		    			length2 = 0;
		    		}
		    	}
		    	
		    	// The top-level CurrentBladeLength mirrors the upper blade only; the lower length
		    	// lives solely in LowerLightsaber.
		    	itemstack.func_77978_p().func_74768_a("CurrentBladeLength", length);
		    	
		    	lightsaber.func_74768_a("CurrentBladeLength", length);
		        
		    	lightsaber2.func_74768_a("CurrentBladeLength", length2);
			} else {
				NBTTagCompound tag = itemstack.func_77978_p();
		    	NBTTagCompound compound = tag.func_74775_l("Lightsaber");
				
		    	int length = itemstack.func_77978_p().func_74762_e("CurrentBladeLength");
		    	// A single saber reads its current length from the top level of the tag, but takes
		    	// its maximum from the vader preset rather than from any BladeLength stored on the
		    	// stack.
		    	int maxLength = RegisterLightsabers.vader.getBladeLength();
		    	
		    	if(!world.field_72995_K) {
		    		if(length < maxLength) {
		    			if(isActive(itemstack)) {
		    				length+=15;
		    			}
		    		}
		    		
		    		if(length >= maxLength) {
		    			length = maxLength;
		    		}
		    		
		    		if(!isActive(itemstack)) {
		    			if(length > 0) {
		    				length-=15;
		    			}
		    		}
		    		
		    		if(length <= 0) {
		    			length = 0;
		    		}
		    	}

		    	itemstack.func_77978_p().func_74768_a("CurrentBladeLength", length);
			}
		} else {
			// The new tag holds only the Lightsaber compound, with the same defaults as the
			// seeding above. CurrentBladeLength is not set here.
			NBTTagCompound tag = new NBTTagCompound();
        	NBTTagCompound compound = new NBTTagCompound();
        	compound.func_74768_a("color", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColor()));
        	compound.func_74768_a("color2", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColor2()));
        	compound.func_74768_a("colorCore", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.vader.getColorCore()));
        	compound.func_74778_a("emitter", RegisterLightsabers.vader.getName());
        	compound.func_74778_a("switch", RegisterLightsabers.vader.getName());
        	compound.func_74778_a("body",  RegisterLightsabers.vader.getName());
        	compound.func_74778_a("pommel",  RegisterLightsabers.vader.getName());
        	tag.func_74782_a("Lightsaber", compound);
        	itemstack.func_77982_d(tag);
		}
	}
	
}
