/*
 * Implements a lightsaber item whose defaults come from the RegisterLightsabers.catalyst preset,
 * with a fixed attack damage, an NBT-driven tooltip, and func_77663_a, which fills in missing NBT
 * and advances the blade length. Seeding puts in place the Lightsaber compound that the tooltip
 * reads for its properties section. CurrentBladeLength is an int that moves by 15 per call, rising
 * toward its maximum while isActive is true and falling toward zero while it is false, clamped at
 * both ends.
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

public class ItemLightsaberLuke extends ItemLightsaber {
	
	//Catalyst
	public ItemLightsaberLuke() {
		super();
		this.func_77637_a(null);
	}

	@Override
    public double getAttackDamage(ItemStack itemstack){
        // The stack is ignored, so every Luke saber deals this damage regardless of parts,
        // crystals or properties.
        return 10.0D;
    }
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer player, List tooltip, boolean advanced)
    {
        // Tooltip order is fixed: color header and indented name, then any properties, then any
        // add-ons. The literal property lines use the same two-space indent.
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
        
        // The properties header and its four checks are shown only if hasSpecialProperties is
        // true. Each check contributes one line at most.
        if(LightsaberHelper.hasSpecialProperties(itemstack)) {
        	
        	NBTTagCompound tag = itemstack.func_77978_p();
        	NBTTagCompound compound = tag.func_74775_l("Lightsaber");
        	
        	tooltip.add(StatCollector.func_74838_a("lightsaber.properties"));
        	
        	// Extension means a stored BladeLength strictly above 50: 51 shows the line, while 50
        	// does not.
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
        // With an empty crystal array no header is added. Otherwise each id becomes one indented
        // name, following array order.
        if(crystals.length > 0) {
        	tooltip.add(StatCollector.func_74838_a("lightsaber.addons"));
        }
        for(int id : crystals) {
        	tooltip.add(indenting + LightsaberExtentions.getFocusingCrystalName(id));
        }
    }
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
		// With a tag present, the saber is seeded when needed and its length is stepped. Without a
		// tag it only receives a new one this call, so its length starts moving on a later call.
		if(itemstack.func_77978_p() != null) {
			// When the Lightsaber entry is missing, one holding only catalyst defaults is
			// added to the current tag. Every part slot gets the same name.
			if (!itemstack.func_77978_p().func_74764_b("Lightsaber")) {
	        	NBTTagCompound tag = itemstack.func_77978_p();
	        	NBTTagCompound compound = new NBTTagCompound();
	        	compound.func_74768_a("color", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.catalyst.getColor()));
	        	compound.func_74768_a("color2", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.catalyst.getColor2()));
	        	compound.func_74768_a("colorCore", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.catalyst.getColorCore()));
	        	compound.func_74778_a("emitter", RegisterLightsabers.catalyst.getName());
	        	compound.func_74778_a("switch", RegisterLightsabers.catalyst.getName());
	        	compound.func_74778_a("body",  RegisterLightsabers.catalyst.getName());
	        	compound.func_74778_a("pommel",  RegisterLightsabers.catalyst.getName());
	        	tag.func_74782_a("Lightsaber", compound);
	        	itemstack.func_77982_d(tag);
	        }
			
			// Double sabers store current and maximum length per half, in UpperLightsaber and
			// LowerLightsaber. Both halves consult isActive for the same stack.
			if(itemstack.func_77973_b() instanceof ItemDoubleLightsaber) {
				NBTTagCompound tag = itemstack.func_77978_p();
				NBTTagCompound lightsaber = tag.func_74775_l("UpperLightsaber");
				NBTTagCompound lightsaber2 = tag.func_74775_l("LowerLightsaber");
				
		    	int length = lightsaber.func_74762_e("CurrentBladeLength");
		    	int maxLength = lightsaber.func_74762_e("BladeLength");
		    	
		    	int length2 = lightsaber2.func_74762_e("CurrentBladeLength");
		    	int maxLength2 = lightsaber2.func_74762_e("BladeLength");
		    	
		    	// Only when world.field_72995_K is false do the lengths move; otherwise the values
		    	// read are stored back as they were.
		    	if(!world.field_72995_K) {
		    		// With maxLength 50 and the saber active, the length goes 0, 15, 30, 45, then
		    		// 60 clamps to 50, reaching full length in four calls.
		    		if(length < maxLength) {
		    			if(isActive(itemstack)) {
		    				length+=15;
		    			}
		    		}
		    		
		    		if(length >= maxLength) {
		    			length = maxLength;
		    		}
		    		
		    		// The decrease follows the clamp, so an inactive saber at 50 steps to 35, 20,
		    		// 5, then -10 which clamps to 0.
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
		    	
		    	// Only the upper blade's length is mirrored into the top-level CurrentBladeLength;
		    	// the lower one stays inside LowerLightsaber.
		    	itemstack.func_77978_p().func_74768_a("CurrentBladeLength", length);
		    	
		    	lightsaber.func_74768_a("CurrentBladeLength", length);
		        
		    	lightsaber2.func_74768_a("CurrentBladeLength", length2);
			} else {
				NBTTagCompound tag = itemstack.func_77978_p();
		    	NBTTagCompound compound = tag.func_74775_l("Lightsaber");
				
		    	int length = itemstack.func_77978_p().func_74762_e("CurrentBladeLength");
		    	// For a single saber the current length comes from the tag's top level, while the
		    	// maximum comes from the catalyst preset, not from a BladeLength saved on the
		    	// stack.
		    	int maxLength = RegisterLightsabers.catalyst.getBladeLength();
		    	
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
			// The fresh tag contains just the Lightsaber compound, with the same catalyst defaults
			// as the seeding above. No CurrentBladeLength is written yet.
			NBTTagCompound tag = new NBTTagCompound();
        	NBTTagCompound compound = new NBTTagCompound();
        	compound.func_74768_a("color", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.catalyst.getColor()));
        	compound.func_74768_a("color2", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.catalyst.getColor2()));
        	compound.func_74768_a("colorCore", CrystalHelper.getCrystalIDFromColor(RegisterLightsabers.catalyst.getColorCore()));
        	compound.func_74778_a("emitter", RegisterLightsabers.catalyst.getName());
        	compound.func_74778_a("switch", RegisterLightsabers.catalyst.getName());
        	compound.func_74778_a("body",  RegisterLightsabers.catalyst.getName());
        	compound.func_74778_a("pommel",  RegisterLightsabers.catalyst.getName());
        	tag.func_74782_a("Lightsaber", compound);
        	itemstack.func_77982_d(tag);
		}
	}
	
}
