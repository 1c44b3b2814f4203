/*
 * Defines a legacy suit whose stack at armor index 2 carries a boolean hood flag in its NBT, with
 * texture and model output gated by LegendsRenderHelper.canRenderArmor. Each armor tick first
 * writes default tags through setTags. Then, only for the exact stack at index 2 of func_82169_q,
 * it advances a cooldown counter and toggles the hood once while the ability counter is below its
 * maximum. armorAbility is the trigger: once the cooldown is full it zeroes the ability counter,
 * and the next tick turns that into a single hood toggle.
 */
package com.ralnonia.horror.legacy.suits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.legacy.ILegacySuit;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.LegendsCreativeTabs;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.interfaces.IBothSlots;
import com.ralnonia.legends.proxies.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * All possible extensions
 * hood
 */
public class LegacyVampireApparelV2 extends LegacySuit implements IBothSlots, ILegacySuit 
{
	
	public LegacyVampireApparelV2()
	{
		
	}
	
	/**
	 * These four items are static, so every instance of this class shares them; each set...Item
	 * method stores its argument here and returns it.
	 */
	public static Item helmet;
	public static Item chest;
	public static Item legs;
	public static Item boots;
	
	@Override
	public String getName()
	{
		return "vampire_apparel_v2";
	}
	
	@Override
	public String getDisplayName()
	{
		return "Vampire Apparel (V2)";
	}

	
	@Override
	public SuitInfo getSuitInfo()
	{
		return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}
	
	@Override
	public CreativeTabs getCreativeTab()
	{
		return LegendsCreativeTabs.legacyTab;
	}
	
	/**
	 * With getName the path reads
	 * horror:textures/models/armors/legacy/vampire_apparel_v2/vampire_apparel_v2_<layer>_<damageAmount>.png,
	 * and every type but LEGGINGS uses layer 1. The damage step uses integer division. With
	 * func_77958_k at 100 the thresholds are 75 and 50, so func_77960_j of 80 gives 2, 60 gives 1
	 * and 50 gives 0. With func_77958_k at 0 both thresholds are 0, so any positive func_77960_j
	 * gives 2.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity)
	{
		// 1 is the torso texture. 2 is the leg texture.
		int layer = (onArmorType != ArmorType.LEGGINGS) ? 1 : 2;
		// this variable will be 0,1,2. 0 = full health. 1 = half health. 2 = low health.
		int damageAmount = (stack.func_77960_j() > ((stack.func_77958_k() / 2) + stack.func_77958_k() / 4)) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2) ? 1 : 0;
		// gets default armor texture

		String defaultTexture = "horror:textures/models/armors/legacy/" + this.getName() + "/" + this.getName() + "_" + layer + "_" + damageAmount + ".png";

		// The path is built either way, but it is only returned when canRenderArmor accepts the
		// entity; otherwise the result is null.
		if (LegendsRenderHelper.canRenderArmor(entity))
		{
			return defaultTexture;
		}
		else
		{
			return null;
		}
	}
	
//	   --------------------
// ::         MODELS         ::
//  --------------------

	@SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)(itemStack.func_77973_b())).field_77881_a;
        int defaultArmorModelID = 239;

        if (itemStack != null)
        {
            // The plain ModelBiped created above is replaced by ClientProxy's model for id 239; if
            // that lookup yields null, the method falls through to return null.
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            if (armorModel != null)
            {
                // Visibility follows armorSlot. Slot 0 shows field_78116_c and field_78114_d. Slot
                // 1 shows field_78115_e, field_78112_f and field_78113_g. Slot 2 shows
                // field_78115_e, field_78123_h and field_78124_i. Slot 3 shows only field_78123_h
                // and field_78124_i, and any other value hides all seven. Each flag is assigned on
                // every call rather than only set to true, so no earlier value survives.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // Pose flags are copied from the entity on each call; field_78118_o is cleared
                // here and only set again by the bow branch below.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;
                
                // ModelPlayer also receives the raw slot number in its armorSlot field.
                if (armorModel instanceof ModelPlayer)
                {
                	ModelPlayer model = (ModelPlayer) armorModel;
                	model.armorSlot = armorSlot;
                }
                
                if (entityLiving instanceof EntityPlayer)
                {
                    // The value written from func_71045_bC on the next line is the one kept, 1 or
                    // 0. While func_71057_bx is positive, EnumAction.block raises it to 3, and
                    // EnumAction.bow sets field_78118_o instead.
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;

                    if (((EntityPlayer)entityLiving).func_71057_bx() > 0)
                    {
                        EnumAction enumaction = ((EntityPlayer)entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block)
                        {
                            armorModel.field_78120_m = 3;
                        }
                        else if (enumaction == EnumAction.bow)
                        {
                            armorModel.field_78118_o = true;
                        }
                    }
                }
                else if (entityLiving instanceof EntityLivingBase)
                {
                    armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                }
                else
                {
                    armorModel.field_78120_m = 0;
                }
                
                // The model is fully configured before this check but is only handed back when
                // canRenderArmor allows the entity.
                if (LegendsRenderHelper.canRenderArmor(entityLiving))
                {
	                return armorModel;
                }
                else
                {
                	return null;
                }
            }
        }
        return null;
    }
	
//	
//	 ---------------
//    ::     NBT     ::
//     ---------------
	 
	 private int armorAbilityMaxTime = 1;
	 /**
	  * A maximum of 1 means one hood toggle per trigger; the cooldown must count up to 50 ticks
	  * before armorAbility resets anything again.
	  */
	 private int armorAbilityCooldownMaxTime = 50;
	
	 private String armorAbilityTag = "armorAbility";
	 private String armorAbilityCooldownTag = "armorAbilityCooldown";
	 private String hoodTag = "hood";



    /**
     * Called at the start of every armor tick. The defaults set ability 1, equal to the maximum,
     * and cooldown 50, equal to the full cooldown, with hood true. So a fresh stack toggles
     * nothing on its first tick and can be triggered at once.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
    	 // Defaults are written to a stack without the ability key; any other tag it carries is
    	 // kept.
    	 if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(armorAbilityTag))
    	 {
    	     NBTTagCompound tag = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
    	     itemstack.func_77982_d(tag);
    	     itemstack.func_77978_p().func_74768_a(armorAbilityTag, armorAbilityMaxTime);
    	     itemstack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldownMaxTime);
    	     itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
    	 	 itemstack.func_77978_p().func_74757_a(hoodTag, true);
    	 }
    }
	
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
	{
		setTags(itemStack, player, world);

		// This is an identity comparison, so only the exact stack object at armor index 2 runs the
		// counters; an equal copy held elsewhere does nothing.
		if (itemStack == player.func_82169_q(2))
		{
			int armorAbility = itemStack.func_77978_p().func_74762_e(armorAbilityTag);
			int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(armorAbilityCooldownTag);
			
		    // The cooldown grows by one per tick only when world.field_72995_K is false, and it
		    // stops at the maximum: 49 becomes 50, then stays.
		    if (!world.field_72995_K && armorAbilityCooldown < armorAbilityCooldownMaxTime) armorAbilityCooldown++;
			
		    // Ability
		    if (armorAbility < armorAbilityMaxTime)
		    {
		    	// With a maximum of 1, this runs at most once per reset: an ability counter of 0
		    	// toggles the hood and becomes 1.
		    	toggleHood(player);
		        armorAbility++;
		    }
		    
			// Both counters are written back each tick, so armorAbility and the next tick read the
			// updated values.
			itemStack.func_77978_p().func_74768_a(armorAbilityTag, armorAbility);
			itemStack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldown);
		}
	}
	
	private void toggleHood(EntityPlayer player)
	{
		// Flips hoodTag on the stack at armor index 2 and plays mob.horse.leather through
		// func_72956_a on the player's field_70170_p.
		if (player.func_82169_q(2) != null)
		{
			player.func_82169_q(2).func_77978_p().func_74757_a(hoodTag, !player.func_82169_q(2).func_77978_p().func_74767_n(hoodTag));
			player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);
		}
	}


//	 --------------------
//    ::     ABILITIES     ::
//	  --------------------
	 
	@Override
	public void armorAbility(EntityPlayer player)
	{
        // CurrentAbility is set to the string armorAbilityCooldown. Trace: with cooldown 50 and
        // ability 1, ability becomes 0 and cooldown 0; the next tick toggles the hood and ability
        // returns to 1, and 50 counting ticks later it can fire again. With cooldown 50 but
        // ability already 0, only ability is rewritten and the cooldown stays full. Below 50,
        // nothing else changes.
        if (player.func_82169_q(2) != null)
        {
        	player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);

            int armorAbility = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityTag);
            int armorAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityCooldownTag);
            
            // Cooldown has finished.
            if (armorAbilityCooldown >= armorAbilityCooldownMaxTime)
            {
            	player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityTag, 0);
            	if (armorAbility == armorAbilityMaxTime) player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityCooldownTag, 0);
            }
        }
	}
	
	public String getHelmetExtensionName()
	{
		return "Hood";
	}

	@Override
	public Item getHelmet() {
		return helmet;
	}

	@Override
	public Item getChestplate() {
		return chest;
	}

	@Override
	public Item getLeggings() {
		return legs;
	}

	@Override
	public Item getBoots() {
		return boots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		helmet = item;
		return helmet;
	}

	@Override
	public Item setChestItem(Item item) {
		chest = item;
		return chest;
	}

	@Override
	public Item setLegsItem(Item item) {
		legs = item;
		return legs;
	}

	@Override
	public Item setBootsItem(Item item) {
		boots = item;
		return boots;
	}

}
