/*
 * Describes one legacy suit to the shared suit framework: its name, display name, durability and
 * defense info, creative tab, a texture path picked by wear, and a client model that shows only
 * the parts the render slot covers. It also keeps a hood flag in the NBT of the player's armor
 * stack at index 2. Each tick, setTags seeds any missing tags and onArmorTick advances a 50-tick
 * cooldown. Once that cooldown is full, armorAbility drops the ability counter to 0; the next tick
 * sees the counter below its maximum, flips the hood and restores the counter.
 */
package com.ralnonia.superheroes.legacy.suits;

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

public class LegacyWebCrawlerV2 extends LegacySuit implements IBothSlots, ILegacySuit{

	/**
	 * Static, so every instance shares one set of piece items, written by the setters at the end
	 * of the class.
	 */
	public static Item helmet, chest, legs, boots;

    //Armor Ability's
    private int armorAbilityMaxTime = 1;
    /**
     * Number of ticks the cooldown must count up to before armorAbility accepts another trigger.
     */
    private int armorAbilityCooldownMaxTime = 50;
    
    private String armorAbilityTag = "armorAbility";
    private String armorAbilityCooldownTag = "armorAbilityCooldown";
    private String hoodTag = "hood";
    
    @Override
    public String getName() {

        return "webcrawler_v2";
    }

    @Override
    public String getDisplayName() {
		return "Web-Crawler Apparel (V2)";
    }

    @Override
    public SuitInfo getSuitInfo() {
        return new SuitInfo(LegendsDurability.legacyDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
    }

    @Override
    public CreativeTabs getCreativeTab() {
        return LegendsCreativeTabs.legacyTab;
    }

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
        int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
        // Wear stage from damage against max damage, using integer division: for max 400 the
        // cut-offs are 300 and 200, so damage 350 gives 2, 250 gives 1 and 200 gives 0.
        int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2 + stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;

        // A chest piece at stage 0 yields
        // sum:textures/models/armors/legacy/webcrawler_v2/webcrawler_v2_1_0.png.
        String defaultTexture = "sum:textures/models/armors/legacy/" + getName() + "/" + getName() + "_" + layer + "_" + damageAmount + ".png";
        return LegendsRenderHelper.canRenderArmor(entity) ? defaultTexture : null;
    }

    @SideOnly(Side.CLIENT)
    @Override
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) {

        ModelBiped armorModel = new ModelBiped();

        int type = ((ItemArmor) itemStack.func_77973_b()).field_77881_a;

		int defaultArmorModelID = 228;
        if (itemStack != null) {
            armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
            if (armorModel != null) {
                // Slot 0 shows head and headwear, slot 1 the body and both arms, slot 2 the body
                // and both legs, and slot 3 only the legs.
                armorModel.field_78116_c.field_78806_j = armorSlot == 0;
                armorModel.field_78114_d.field_78806_j = armorSlot == 0;
                armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j = armorSlot == 1;
                armorModel.field_78113_g.field_78806_j = armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3;
                armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3;

                // Mirror the wearer's sneaking, riding and child state so the armor matches the
                // body pose; bow aiming is reset here and set again below only while a bow is
                // drawn.
                armorModel.field_78117_n = entityLiving.func_70093_af();
                armorModel.field_78093_q = entityLiving.func_70115_ae();
                armorModel.field_78091_s = entityLiving.func_70631_g_();
                armorModel.field_78118_o = false;

                if (armorModel instanceof ModelPlayer){
                    ModelPlayer model = (ModelPlayer) armorModel;
                    model.armorSlot = armorSlot;
                }



                // The held-item pose is 1 when the player holds anything and 3 while the in-use
                // item blocks.
                if (entityLiving instanceof EntityPlayer) {
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_82169_q(0) != null ? 1 : 0;
                    armorModel.field_78120_m = ((EntityPlayer) entityLiving).func_71045_bC() != null ? 1 : 0;
                    if (((EntityPlayer) entityLiving).func_71057_bx() > 0) {
                        EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

                        if (enumaction == EnumAction.block) {
                            armorModel.field_78120_m = 3;
                        } else if (enumaction == EnumAction.bow) {
                            armorModel.field_78118_o = true;
                        }
                    }
                } else if (entityLiving instanceof EntityLivingBase) {
                    armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
                } else {
                    armorModel.field_78120_m = 0;
                }
                return LegendsRenderHelper.canRenderArmor(entityLiving) ? armorModel : null;
            } else return null;
        }
        return null;
    }
	
	/**
	 * Seeds the tags when the stack has no NBT or lacks the counter key, reusing an existing
	 * compound so its other keys stay. A counter of 1 and a full cooldown of 50 mean a fresh stack
	 * neither toggles at once nor waits before its first trigger; the hood flag starts true.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world){
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(armorAbilityTag)) {
        	NBTTagCompound compound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();
            itemstack.func_77982_d(compound);	
            
            itemstack.func_77978_p().func_74768_a(armorAbilityTag, armorAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");      
            itemstack.func_77978_p().func_74757_a(hoodTag , true);
        }
	}

    /**
     * After seeding, only the stack at armor index 2 advances. Trace after a trigger (counter 0,
     * cooldown 0): the server raises the cooldown to 1, the counter 0 < 1 flips the hood and
     * becomes 1, and 49 more server ticks bring the cooldown back to 50.
     */
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
    	setTags(itemStack, player, world);
    	
    	if(itemStack == player.func_82169_q(2)){    		
	    	int armorAbility = itemStack.func_77978_p().func_74762_e(armorAbilityTag);
	    	int armorAbilityCooldown = itemStack.func_77978_p().func_74762_e(armorAbilityCooldownTag);

        // The cooldown rises only when the world is not remote, that is on the server, and stops
        // at 50.
        if (!world.field_72995_K && armorAbilityCooldown < armorAbilityCooldownMaxTime)
        	armorAbilityCooldown += 1;

        // This branch is not gated by side; raising the counter straight back to 1 limits it to
        // one flip per trigger.
        if(armorAbility < armorAbilityMaxTime){
        	toggleHood(player);
        	armorAbility += 1;
        }
        
        itemStack.func_77978_p().func_74768_a(armorAbilityTag, armorAbility);
        itemStack.func_77978_p().func_74768_a(armorAbilityCooldownTag, armorAbilityCooldown);
    	}
    }
    
    /**
     * Plays the leather sound at the player along with the flip; it reads the NBT compound that
     * setTags has already ensured whenever onArmorTick calls it.
     */
    private void toggleHood(EntityPlayer player){
    	if(player.func_82169_q(2) != null) {
    		player.func_82169_q(2).func_77978_p().func_74757_a(hoodTag, !player.func_82169_q(2).func_77978_p().func_74767_n(hoodTag));
    		player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1, 1);
    	}
    }

    /**
     * Trigger entry. It stores the cooldown key's name under CurrentAbility, then acts only at a
     * full cooldown: the counter goes to 0 so the next tick flips the hood, and the cooldown
     * restarts at 0 only if the counter was at its maximum before this call. Below 50, only
     * CurrentAbility changes.
     */
    @Override
    public void armorAbility(EntityPlayer player){
    	if(player.func_82169_q(2) != null) {
    		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", armorAbilityCooldownTag);
    		
    		int armorAbility = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityTag);
        	int armorAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(armorAbilityCooldownTag);
        
        	if(armorAbilityCooldown >= armorAbilityCooldownMaxTime){
    			player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityTag, 0);
    			if(armorAbility == armorAbilityMaxTime)
    				player.func_82169_q(2).func_77978_p().func_74768_a(armorAbilityCooldownTag, 0);
    		}
    	}

	}
    
	/**
	 * Accessors go through this to the static fields, so a setter on any instance changes what all
	 * instances return; each setter returns the stored item.
	 */
	@Override
	public Item getHelmet() {
		return this.helmet;
	}

	@Override
	public Item getChestplate() {
		return this.chest;
	}

	@Override
	public Item getLeggings() {
		return this.legs;
	}

	@Override
	public Item getBoots() {
		return this.boots;
	}
	
	@Override
	public Item setHelmetItem(Item item){
		this.helmet = item;
		return this.helmet;
	}
	@Override
	public Item setChestItem(Item item){
		this.chest = item;
		return this.chest;
	}
	@Override
	public Item setLegsItem(Item item){
		this.legs = item;
		return this.legs;
	}
	@Override
	public Item setBootsItem(Item item){
		this.boots = item;
		return this.boots;
	}

}
