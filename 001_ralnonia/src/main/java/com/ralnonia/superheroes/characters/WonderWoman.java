/*
 * Defines a playable suit character by overriding the hooks of LegendsCharacter: items, alternate
 * suits, stats, rank gates, abilities, rendering and tooltip text. Each ability keeps two integer
 * counters, a trigger counter and a cooldown counter, in the tag compound of the stack returned by
 * func_82169_q(2), and setTags creates them. When a request method such as suitAbility1 passes its
 * gates, it writes the CurrentAbility key and zeroes the trigger counter; if the ability is fully
 * cooled, it also zeroes the cooldown. onArmorTick then advances both counters, fires the power
 * while the trigger is below its max and writes the values back. renderAbilityStatus reads the
 * same cooldowns to draw one bar per ability.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.abilities.timed.TimedAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.entities.projectiles.EntityLassoOfTruth;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.BlueprintRarity;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsStringFormatter;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemAmazonianWeapons;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * No per-player state is kept in instance fields. Rank, skill points and unlocked alts live in
 * LegendsProperties values, and ability counters live in the chest stack's tag compound. The armor
 * item fields and the two alt lists are static, so every instance of this class shares them.
 */
public class WonderWoman extends LegendsCharacter implements IHero,IRoleType {

	
	
    /**
     * These stay null until the matching set*Item method runs. Because they are static, a setter
     * called on any instance changes what every instance's getter returns.
     */
    public static Item wonderWomanHelmet;
    public static Item wonderWomanChest;
    public static Item wonderWomanLegs;
    public static Item wonderWomanBoots;
    
    /**
     * Grows by one each time setAltSuitsItem runs. Items are appended in call order, and this
     * class never clears or reorders the list, so calling the setter twice with the same item
     * stores it twice.
     */
    public static ArrayList altSuitItems = new ArrayList();
    /**
     * Holds blueprint items appended by setBlueprintItem, also in call order and never cleared
     * here. It is a raw list, so callers get back plain Objects.
     */
    public static ArrayList altBlueprintItems = new ArrayList();
    
    /**
     * setTags treats the presence of this key in the tag compound as proof that every counter
     * already exists. versionNum is stored under it as a double.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;
    
    /**
     * Each ability pairs a trigger limit (MaxTime) with a cooldown length counted in onArmorTick
     * calls. A trigger limit of 1 means that after a request resets the trigger to 0, onArmorTick
     * fires the power on one tick and raises the counter back to 1. For example, ability1 is
     * usable again 200 counted ticks after use, and ability3 after 500.
     */
    private int ability1MaxTime = 1;
    private int ability1CooldownMaxTime = 200;
    private int ability2MaxTime = 1;
    private int ability2CooldownMaxTime = 200;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 200;
    /**
     * The equip and utility pairs refill in only 10 ticks. Their powers (lasso and weapons) can
     * therefore be requested again almost at once.
     */
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 10;
    /**
     * The special has the longest cooldown, 1000 ticks. renderAbilityStatus scales it over 8 steps
     * instead of 5, and only a full cooldown turns its bar green.
     */
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;


    /**
     * These are the key names in the chest stack's compound. The cooldown key names double as the
     * string written to CurrentAbility, so that value tells which ability was requested last.
     */
    private String ability1Tag = "ability1";
    private String ability1CooldownTag = "ability1Cooldown";
    private String ability2Tag = "ability2";
    private String ability2CooldownTag = "ability2Cooldown";
    private String ability3Tag = "ability3";
    private String ability3CooldownTag = "ability3Cooldown";
    private String ability4Tag = "ability4";
    private String ability4CooldownTag = "ability4Cooldown";
    private String ability5Tag = "ability5";
    private String ability5CooldownTag = "ability5Cooldown";
    private String equipAbilityTag = "equipAbility";
    private String equipAbilityCooldownTag = "equipAbilityCooldown";
    private String utilityAbilityTag = "utilityAbility";
    private String utilityAbilityCooldownTag = "utilityAbilityCooldown";
    private String specialAbilityTag = "specialAbility";
    private String specialAbilityCooldownTag = "specialAbilityCooldown";

	/**
	 * Lower-case key used to build texture paths and the unlocalized item names matched in
	 * getArmorIconName and getArmorModel. Changing it breaks both lookups as well as the texture
	 * folder paths.
	 */
	@Override
	public String getName() {
		return "wonderwoman";
	}

	@Override
	public String getDisplayName() {
		return "Wonder Woman";
	}

	/**
	 * Ignores both the player and the alt name, so every variant of this suit reports tier 5.
	 */
	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 5;
	}

	/**
	 * Fixed defense taken from SuitDefenseTypes, the same for every alt and wearer.
	 */
	@Override
	public double getDefense() {
		return SuitDefenseTypes.extreme;
	}

	/**
	 * A new SuitInfo is built on every call from the durability, ratio and enchant constants.
	 */
	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	/**
	 * Reads this character's own rank property for the player. The rank gates in the suit methods
	 * call PlayerHelper.getCharacterRank instead.
	 */
	@Override
	public int getRank(EntityPlayer player) {
		return LegendsProperties.RANK_WONDERWOMAN.get(player);
	}

	/**
	 * Returns the property object itself, not a value. rankUp calls get(player) on it and casts
	 * the result to Integer.
	 */
	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) {
		return LegendsProperties.SKILLPTS_WONDERWOMAN;
	}

	/**
	 * Raises the rank by one only while the result stays at or below 6. For example, at rank 5 the
	 * check is 6 <= 6 and passes; at rank 6 it is 7 <= 6, so nothing changes. The cost is looked
	 * up for the next rank and deducted by passing its negation to incr. getRank is read before
	 * the set, so the comparison and the deduction use the same target rank.
	 */
	@Override
	public void rankUp(EntityPlayer player) {
        if ((this.getRank(player) + 1) <= 6) {
            if ((Integer) this.getSkillPoints(player).get(player) >= PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1)) {
            	LegendsProperties.SKILLPTS_WONDERWOMAN.incr(player, -PlayerHelper.getCharacterRankUpCost(player, this.getRank(player) + 1));
            }
            LegendsProperties.RANK_WONDERWOMAN.set(player, this.getRank(player) + 1);
        }
	}

	/**
	 * Places this character's suit items in the DC suits creative tab.
	 */
	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	/**
	 * Always the controller class. generatePowersTag shows its name and description.
	 */
	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.controller;
	}
	
	/**
	 * Returns a new list holding one stack of amazonianWeapons, independent of the player.
	 */
	@Override
	public ArrayList getProperWeapons(EntityPlayer player)
    {
        ArrayList<ItemStack> weapons = new ArrayList<>();
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.amazonianWeapons));
        return weapons;
    }
	
	/**
	 * Returns a texture path for a worn piece, or null when LegendsRenderHelper.canRenderArmor
	 * rejects the entity. The alt key found in the item's unlocalized name picks the folder and
	 * file prefix.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType,ItemStack stack, Entity entity)
	{
	    // Leggings draw from texture layer 2 and every other piece from layer 1.
	    int layer = onArmorType != ArmorType.LEGGINGS ? 1: 2;
	    // Picks a wear stage from damage compared with max durability, using integer division.
	    // With a max of 400, the thresholds are 400/2 + 400/4 = 300 and 400/2 = 200. Damage 350
	    // gives stage 2, 250 gives stage 1, and 150 gives stage 0.
	    int damageAmount = stack.func_77960_j() > stack.func_77958_k()/2+stack.func_77958_k()/4 ? 2 : (stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0);
	    // For a chest piece with stage 0 this resolves to
	    // sum:textures/models/armors/wonderwoman/default/wonderwoman_1_0.png.
	    final String defaultTexture = "sum:textures/models/armors/"+getName()+"/default/"+getName()+"_"+layer+"_"+damageAmount+".png";
	    if(LegendsRenderHelper.canRenderArmor(entity) && hasAlts() && stack != null)
	    {
	        // The base suit is recognised by the name item.sum.wonderwoman.<armor name>. Alt
	        // pieces insert the alt key, as in item.sum.wonderwoman.dceu.<armor name>.
	        if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
	        {
	            return defaultTexture;
	        } else {
	            // Tries each key from getAltSuits in order and returns on the first match. An alt
	            // chest piece at stage 1 maps to wonderwoman/jlw/wonderwoman_jlw_1_1.png.
	            for (int i = 0; i < this.getAltSuits().size(); i++)
	            {
	                if (stack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
	                {
	                	return "sum:textures/models/armors/"+getName()+"/"+this.getAltSuits().get(i).toString()+"/" + getName() + "_" + this.getAltSuits().get(i).toString() + "_"+layer+"_"+damageAmount+".png";
	                }
	            }
	        }
	    }
	    // A renderable piece whose name matches neither form still falls back to the default
	    // texture. Null is returned only when canRenderArmor fails.
	    if(LegendsRenderHelper.canRenderArmor(entity))
	    {
	        return defaultTexture;
	    }
		return null;
	}

	/**
	 * Selects a model by ID from ClientProxy, then sets each part's visibility for the slot and
	 * copies the wearer's pose flags onto the model. It returns the model only if canRenderArmor
	 * allows the entity.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving,ItemStack itemStack, int armorSlot, ArmorType onArmorType)
	{
	    ModelBiped armorModel = new ModelBiped();
	    int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
	    // Model ID for the base suit. Alt pieces take their ID from getAltSuitModelID by position.
	    int defaultArmorModelID = 89;
	    if (itemStack != null) {
	        // If the item name matches neither the base form nor any alt, armorModel stays the
	        // plain ModelBiped created above and still goes through the setup below.
	        if (hasAlts()) {
	            if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + onArmorType.name))
	            {
		            armorModel =((ModelPlayer) (ClientProxy.getArmorModel(defaultArmorModelID)));
	            }

	            // No break follows a match, so if several alt names matched, the last match would
	            // decide the model.
	            for (int i = 0; i < this.getAltSuits().size(); i++)
	            {
	                if (itemStack.func_77973_b().func_77658_a().equals("item.sum." + this.getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name))
	                {
	                    armorModel =((ModelPlayer) (ClientProxy.getArmorModel(getAltSuitModelID(i))));
	                }
	            }
	        } else {
	        	armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
	        }

	        if (armorModel != null)
	        {

	            // Every visibility flag is assigned on each call, so a model object reused for
	            // another slot keeps nothing from the last slot. Slot 0 enables field_78116_c and
	            // field_78114_d. Slot 1 enables field_78115_e, field_78112_f and field_78113_g.
	            // Slot 2 enables field_78115_e and both leg fields. Slot 3 enables only the two
	            // leg fields.
	            armorModel.field_78116_c.field_78806_j = armorSlot == 0;
	            armorModel.field_78114_d.field_78806_j = armorSlot == 0;
	            armorModel.field_78115_e.field_78806_j = (armorSlot == 1 || armorSlot == 2);
	            armorModel.field_78112_f.field_78806_j = armorSlot == 1;
	            armorModel.field_78113_g.field_78806_j = armorSlot == 1;
	            armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
	            armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);
	            armorModel.field_78117_n = entityLiving.func_70093_af();
	            armorModel.field_78093_q = entityLiving.func_70115_ae();
	            armorModel.field_78091_s = entityLiving.func_70631_g_();
	            // Reset here so the bow pose is on only when the in-use branch below sets it for
	            // this call.
	            armorModel.field_78118_o = false;
	            if (armorModel instanceof ModelPlayer)
	            {
	                // ModelPlayer models also receive the slot number, which the base ModelBiped
	                // has no field for.
	                ModelPlayer model = (ModelPlayer) armorModel;
	                model.armorSlot = armorSlot;
	            }
	            if(entityLiving instanceof EntityPlayer)
	            {
	                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1:0;
	                armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1:0;
	                // While the player's use counter is above zero, a block action forces pose
	                // value 3 and a bow action sets field_78118_o. Other actions keep the value
	                // chosen from the held item.
	                if (((EntityPlayer) entityLiving).func_71057_bx() > 0)
	                {
	                    EnumAction enumaction = ((EntityPlayer) entityLiving).func_71045_bC().func_77975_n();

	                    if (enumaction == EnumAction.block)
	                    {
	                        armorModel.field_78120_m = 3;
	                    } else if (enumaction == EnumAction.bow) {
	                        armorModel.field_78118_o = true;
	                    }
	                }
	            } else {
	                if(entityLiving instanceof EntityLivingBase) {
	                    // For non-player wearers, the pose value is 1 when func_71124_b(0) returns
	                    // a stack and 0 otherwise.
	                    armorModel.field_78120_m = entityLiving.func_71124_b(0) != null ? 1 : 0;
	                }
	                else {
	                    armorModel.field_78120_m = 0;
	                }
	                // This flag on field_78116_c is cleared only for non-player wearers. Player
	                // wearers keep whatever value the model already had.
	                armorModel.field_78116_c.field_78807_k = false;
	            }

	            // canRenderArmor is checked last, so the model's flags are updated even on calls
	            // that end by returning null.
	            return (LegendsRenderHelper.canRenderArmor(entityLiving)) ? armorModel : null;
	        }
	    }
	    return null;
	}
	
    /**
     * Runs for a stack with no tag compound or one without the version key. Trigger counters start
     * at their max so nothing fires on the first tick, and cooldowns start full so every ability is
     * ready at once. A compound that already holds the version key is left as it is.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(this.versionTag))
        {
            // The new compound is attached only when the stack has none. When a compound exists
            // but lacks the version key, the counters are written into that existing compound, its
            // other keys are kept, and the new compound is never used.
            final NBTTagCompound compound = new NBTTagCompound();
            if (!itemstack.func_77942_o()) itemstack.func_77982_d(compound);

            // Every trigger starts at its max and every cooldown starts full. onArmorTick fires
            // nothing at first, and any request made right away passes the cooldown check.
            itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability5Tag, this.ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability5CooldownTag,this.ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.equipAbilityTag,this.equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag,this.equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.utilityAbilityTag,this.utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag,this.utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityTag,this.specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag,this.specialAbilityCooldownMaxTime);
            // The version key is written last in this block. Every later call finds it and skips,
            // so the counters are set up once per stack and never reset here.
            itemstack.func_77978_p().func_74780_a(this.versionTag,this.versionNum);

            // CurrentAbility starts as an empty string. The suit request methods overwrite it with
            // the cooldown key of the ability requested last.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }
    
	/**
	 * Draws eight vertical cooldown bars at posX + 13, one per ability, stacked upward from posY.
	 * Nothing is drawn unless the wearing check passes and the chest stack has a tag compound.
	 */
	@SideOnly(Side.CLIENT)
	@Override
	public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY) {
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
		int length1 = 0;
		int length2 = 0;
		int length3 = 0;
		int length4 = 0;
		int length5 = 0;
		int length6 = 0;
		int length7 = 0;
		int length8 = 0;
		LegendsCharacter character = LegendsHelper.getCharacter(player);
		ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        final int x = width - 23;
        final int y = height - 23;
        
        if (SuitCheckerHelper.isWearingWonderWoman(player)) {
            
            // The cooldown reads below assume setTags has already filled this compound. Without
            // that, missing keys give whatever func_74762_e returns for an absent key.
            if (player.func_82169_q(2).func_77942_o()) {
                
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                
                // Each cooldown becomes a whole step count: the fraction of its max times 5,
                // truncated. For example, ability1Cooldown 100 of 200 gives 0.5 × 5 = 2.5, which
                // truncates to 2, and a full cooldown gives 5.
                int ability1 = (int) ((((float) ability1Cooldown / ability1CooldownMaxTime) * 5));
                int ability2 = (int) ((((float) ability2Cooldown / ability2CooldownMaxTime) * 5));
                int ability3 = (int) ((((float) ability3Cooldown / ability3CooldownMaxTime) * 5));
                int ability4 = (int) ((((float) ability4Cooldown / ability4CooldownMaxTime) * 5));
                int ability5 = (int) ((((float) ability5Cooldown / ability5CooldownMaxTime) * 5));
                int equipAbility = (int) ((((float) equipAbilityCooldown / equipAbilityCooldownMaxTime) * 5));
                int utilityAbility = (int) ((((float) utilityAbilityCooldown / utilityAbilityCooldownMaxTime) * 5));
                // The special uses 8 steps, so its bar has one more stage of precision. For
                // example, 500 of 1000 gives 4 steps.
                int specialAbility = (int) ((((float) specialAbilityCooldown / specialAbilityCooldownMaxTime) * 8));
                
                // Steps become pixels as steps / 100 × 90 in float, then truncated. Five steps
                // give 4.5, so 4 pixels; 2 steps give 1.8, so 1 pixel; 8 special steps give 7.2,
                // so 7 pixels. A cooldown of 0 draws a zero-length bar.
                length1 = (int) ((float) ability1 / 100 * 90);
                length2 = (int) ((float) ability2 / 100 * 90);
                length3 = (int) ((float) ability3 / 100 * 90);
                length4 = (int) ((float) ability4 / 100 * 90);
                length5 = (int) ((float) ability5 / 100 * 90);
                length6 = (int) ((float) equipAbility / 100 * 90);
                length7 = (int) ((float) utilityAbility / 100 * 90);
                length8 = (int) ((float) specialAbility / 100 * 90);
                
                // Each bar binds the texture again inside its own matrix push/pop pair, so the GL
                // state of one bar never carries into the next.
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The y coordinate is posY minus a fixed offset minus the length, so each bar's
                // lower end stays put while its top rises as the cooldown refills. The offsets
                // step by 8 from 54 down to 6, which stacks ability1 highest and the utility bar
                // lowest.
                gui.func_73729_b(posX + 13, posY - 54 - length1, ClassColors.yellow, 6, 3, length1);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 46 - length2, ClassColors.yellow, 6, 3, length2);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 38 - length3, ClassColors.yellow, 6, 3, length3);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 30 - length4, ClassColors.yellow, 6, 3, length4);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 22 - length5, ClassColors.yellow, 6, 3, length5);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 14 - length6, ClassColors.yellow, 6, 3, length6);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                gui.func_73729_b(posX + 13, posY - 6 - length7, ClassColors.yellow, 6, 3, length7);
                GL11.glPopMatrix();
                
                GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // The special bar is green only at exactly 7 pixels, which needs all 8 steps and
                // therefore a full cooldown. For example, 875 of 1000 gives 7 steps, 6.3 pixels,
                // truncated to 6, so the bar stays red until 1000.
                if (length8 == 7) {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.green, 6, 3, length8);
                } else {
                    gui.func_73729_b(posX + 13, posY - 61 - length8, ClassColors.red, 6, 3, length8);
                }
                GL11.glPopMatrix();
            }
            
        }
	}

	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int i, ItemStack itemStack) {
		if (SuitCheckerHelper.isWearingWonderWoman(player)) {
            this.setTags(itemStack, player, world);
            if (itemStack == player.func_82169_q(2)) {
                
                int ability1 = itemStack.func_77978_p().func_74762_e(this.ability1Tag);
                int ability1Cooldown = itemStack.func_77978_p().func_74762_e(this.ability1CooldownTag);
                int ability2 = itemStack.func_77978_p().func_74762_e(this.ability2Tag);
                int ability2Cooldown = itemStack.func_77978_p().func_74762_e(this.ability2CooldownTag);
                int ability3 = itemStack.func_77978_p().func_74762_e(this.ability3Tag);
                int ability3Cooldown = itemStack.func_77978_p().func_74762_e(this.ability3CooldownTag);
                int ability4 = itemStack.func_77978_p().func_74762_e(this.ability4Tag);
                int ability4Cooldown = itemStack.func_77978_p().func_74762_e(this.ability4CooldownTag);
                int ability5 = itemStack.func_77978_p().func_74762_e(this.ability5Tag);
                int ability5Cooldown = itemStack.func_77978_p().func_74762_e(this.ability5CooldownTag);
                int equipAbility = itemStack.func_77978_p().func_74762_e(this.equipAbilityTag);
                int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                int utilityAbility = itemStack.func_77978_p().func_74762_e(this.utilityAbilityTag);
                int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                
                // Cooldowns rise by one per call only when world.field_72995_K is false, and each
                // stops at its max. Trigger handling below runs regardless of that flag.
                if (!world.field_72995_K) {
                    if (ability1Cooldown < ability1CooldownMaxTime) {
                        ability1Cooldown++;
                    }
                    
                    if (ability2Cooldown < ability2CooldownMaxTime) {
                        ability2Cooldown++;
                    }
                    
                    if (ability3Cooldown < ability3CooldownMaxTime) {
                        ability3Cooldown++;
                    }
                    
                    if (ability4Cooldown < ability4CooldownMaxTime) {
                        ability4Cooldown++;
                    }
                    
                    if (ability5Cooldown < ability5CooldownMaxTime) {
                        ability5Cooldown++;
                    }
                    
                    if (equipAbilityCooldown < equipAbilityCooldownMaxTime) {
                        equipAbilityCooldown++;
                    }
                    
                    if (utilityAbilityCooldown < utilityAbilityCooldownMaxTime) {
                        utilityAbilityCooldown++;
                    }
                    
                    if (specialAbilityCooldown < specialAbilityCooldownMaxTime) {
                        specialAbilityCooldown++;
                    }
                }
                
                // A trigger counter below its max means a request reset it to 0. This block fires
                // the power once, if hasCurrentAbility holds, and raises the counter to 1. The
                // counter rises even when the power did not fire, so the request is used up on
                // that tick.
                if (ability1 < ability1MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                    	TimedAbility.flyingKneeKick.start(player, 20);
                    }
                    ability1++;
                }
                
                if (ability2 < ability2MaxTime) {
                    LegendsHelper.getTarget(player, 8D);
                    
                    // Sliding sweep checks blocking at the moment it fires. If the player is
                    // blocking on that tick, the request is used up without the power starting.
                    if (PlayerHelper.hasCurrentAbility(player) && !PlayerHelper.isBlocking(player)) {
                    	TimedAbility.slidingSweep.start(player, 10);
                    }
                    ability2++;
                }
                
                if (ability3 < ability3MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player) && !PlayerHelper.isBlocking(player)) {
                        PowersHandler.combatMastery(player);
                    }
                    ability3++;
                }

                if (ability4 < ability4MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player) && !PlayerHelper.isBlocking(player)) {
                        PowersHandler.mauler(player, 10);
                    }
                    ability4++;
                }
                
                // Ground pound also checks getWeaknesses at firing time. A player bound by the
                // lasso between request and tick loses the request without the power firing.
                if (ability5 < ability5MaxTime) {
                    if (PlayerHelper.hasCurrentAbility(player) && !this.getWeaknesses(player) && !PlayerHelper.isBlocking(player)) {
                        PowersHandler.groundPound(player, 4.0F);
                    }
                    ability5++;
                }
                
                // For equip, utility and special, the blocking test is part of the outer
                // condition. While the player blocks, the counter does not advance, and the power
                // fires on the first tick after blocking ends, if hasCurrentAbility holds then.
                if (equipAbility < equipAbilityMaxTime && !PlayerHelper.isBlocking(player)) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.lasso(player);
                    }
                    equipAbility++;
                }
                
                if (utilityAbility < utilityAbilityMaxTime && !PlayerHelper.isBlocking(player)) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.amazonianWeapons(player);
                    }
                    utilityAbility++;
                }
                
                if (specialAbility < specialAbilityMaxTime && !PlayerHelper.isBlocking(player)) {
                    if (PlayerHelper.hasCurrentAbility(player)) {
                        PowersHandler.braceletBash(player, 1);
                    }
                    specialAbility++;
                }
                
                // All sixteen locals are written back on every call, including unchanged ones, so
                // the compound always matches the state at the end of this tick.
                itemStack.func_77978_p().func_74768_a(this.ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(this.ability1CooldownTag, ability1Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability2Tag, ability2);
                itemStack.func_77978_p().func_74768_a(this.ability2CooldownTag, ability2Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability3Tag, ability3);
                itemStack.func_77978_p().func_74768_a(this.ability3CooldownTag, ability3Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability4Tag, ability4);
                itemStack.func_77978_p().func_74768_a(this.ability4CooldownTag, ability4Cooldown);
                itemStack.func_77978_p().func_74768_a(this.ability5Tag, ability5);
                itemStack.func_77978_p().func_74768_a(this.ability5CooldownTag, ability5Cooldown);
                itemStack.func_77978_p().func_74768_a(this.equipAbilityTag, equipAbility);
                itemStack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, equipAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(this.utilityAbilityTag, utilityAbility);
                itemStack.func_77978_p().func_74768_a(this.utilityAbilityCooldownTag, utilityAbilityCooldown);
                itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
            }
            
            // Passive effects run on every call that passes the wearing check, whichever piece
            // triggered it. They are not limited to the chest stack.
            StatusAbility.strength.run(player, 20);
            StatusAbility.speed.run(player, 30, -1);
            // Acrobatics is 15 for the DCEU suit and 14 otherwise, and flight at 10 is given only
            // outside the DCEU suit. generatePowersTag shows the same choices, so a change here
            // should be matched there.
            if (SuitCheckerHelper.isWearingWonderWomanDCEU(player)) {
                StatusAbility.acrobatics.run(player, 15);
            } else {
                StatusAbility.acrobatics.run(player, 14);
            }
            LegendsAbilities.fortitude(player, 8);
            LegendsAbilities.mentalDefense(player, 2);
            LegendsAbilities.regeneration(player, 2);
            LegendsAbilities.fireResistance(player, 2);
            if (!SuitCheckerHelper.isWearingWonderWomanDCEU(player)) {
                LegendsAbilities.flight1(player, 10);
            }
            
            LegendsImmunities.wither(player);
            if (SuitCheckerHelper.isWearingWonderWomanDCEU(player)) {
                // DCEU air control gives a small push along the facing direction. It applies only
                // while field_70122_E is false and field_70701_bs exceeds 0.1, none of the
                // movement restraints apply, and LEAP is not positive.
                if (!player.field_70122_E && player.field_70701_bs > 0.1F && !PlayerHelper.cantMove(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.isGrounded(player) && LegendsProperties.LEAP.get(player) <= 0 && !PlayerHelper.isSitting(player) && !PlayerHelper.isLying(player)) {
                    // Multiplying yaw in degrees by 0.017453292 (pi/180) gives radians. The push
                    // is −sin and +cos of that angle times 0.01. For example, yaw 90 gives 1.5708
                    // radians, so field_70159_w drops by 0.01 and field_70179_y gains almost
                    // nothing.
                    final float yawRadians = player.field_70177_z * 0.017453292F;
                    player.field_70159_w -= MathHelper.func_76126_a(yawRadians) * .01;
                    player.field_70179_y += MathHelper.func_76134_b(yawRadians) * .01;
                }
            }
            
        }
	}

	/**
	 * True only when field_70153_n holds an EntityLassoOfTruth. The instanceof test alone already
	 * rejects null. Every request method and ground pound refuse to act while this is true.
	 */
	@Override
	public boolean getWeaknesses(EntityPlayer player) {
		return player.field_70153_n != null && player.field_70153_n instanceof EntityLassoOfTruth;
	}
	
	/**
	 * Used only by suitAbility4. It passes when the item from func_71045_bC is any
	 * ItemAmazonianWeapons.
	 */
	private boolean hasSwordAndShield(EntityPlayer player) {
		return player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemAmazonianWeapons;
	}
	
	/**
	 * Requests ability 1, the flying knee kick. Unlike the other four numbered abilities, it has
	 * no rank gate and no blocking or ground check. It refuses only when bound by the lasso or
	 * while MAULER, SLIDING_SWEEP or BRACELET_BASH is positive.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingWonderWoman(player)) {
            if (!this.getWeaknesses(player)) {
                if (LegendsProperties.MAULER.get(player) <= 0 && LegendsProperties.SLIDING_SWEEP.get(player) <= 0 && LegendsProperties.BRACELET_BASH.get(player) <= 0)
                {
                    // CurrentAbility is written before the cooldown check, so it changes even when
                    // the request is refused for still cooling.
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability1CooldownTag);
                    
                    int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
                    int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
                    // Only a full cooldown resets the trigger to 0, so the next tick fires the
                    // power. The cooldown restarts only if the trigger was at its max, meaning no
                    // firing was already pending. For example, cooldown 200 with trigger 1 becomes
                    // trigger 0 and cooldown 0. A second press before the tick sees trigger 0 and
                    // leaves the cooldown alone. Cooldown 150 changes nothing.
                    if (ability1Cooldown >= ability1CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                        if (ability1 == ability1MaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                        }
                    }
                } else {
                    // Refusal messages are sent only when player.field_70170_p.field_72995_K is
                    // false.
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been bound by the Lasso of Truth."));
                }
            }
        }
		
	}

	/**
	 * Sliding sweep unlocks at rank 3, unless rank gates are bypassed. It also requires
	 * field_70122_E, not blocking, and no active MAULER, BRACELET_BASH or BLOCK. The trigger and
	 * cooldown handling is the same as in suitAbility1.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player)) {
            // Rank gates use PlayerHelper.getCharacterRank, not this class's getRank. The unlock
            // order across methods (ability3 at 2, ability2 at 3, ability5 at 4, ability4 at 5,
            // special at 6) matches generateProgressionList.
            if (PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else if (!this.getWeaknesses(player)) {
                if(player.field_70122_E) {
                    if (LegendsProperties.MAULER.get(player) <= 0 && LegendsProperties.BRACELET_BASH.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0)
                    {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability2CooldownTag);
                        
                        int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
                        int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
                        
                        if (ability2Cooldown >= ability2CooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
                            if (ability2 == ability2MaxTime) {
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                            }
                        }
                    } else {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must be on ground to perform ability."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been bound by the Lasso of Truth."));
                }
            }
        }
	}

	/**
	 * Combat mastery unlocks at rank 2. It is the only gated ability with no other-move check, so
	 * it can be requested while another move is active.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player)) {
            if (PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else if (!this.getWeaknesses(player)) {
                
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability3CooldownTag);
                
                int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
                if (ability3Cooldown >= ability3CooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
                    if (ability3 == ability3MaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been bound by the Lasso of Truth."));
                }
            }
        }
	}

	/**
	 * Mauler unlocks at rank 5 and requires an ItemAmazonianWeapons in hand. It refuses while
	 * SLIDING_SWEEP, BRACELET_BASH or BLOCK is positive; its own MAULER property is not checked.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player)) {
            if (PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player)) {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else if (!this.getWeaknesses(player)) {
                if(this.hasSwordAndShield(player)) {
                    if (LegendsProperties.SLIDING_SWEEP.get(player) <= 0 &&
                        LegendsProperties.BRACELET_BASH.get(player) <= 0 &&
                        LegendsProperties.BLOCK.get(player) <= 0) {
                        player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility",this.ability4CooldownTag);
                        
                        int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
                        int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
                        if (ability4Cooldown >= ability4CooldownMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag,0);
                            if (ability4 == ability4MaxTime){
                                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                            }
                        }
                    } else {
                        if (!player.field_70170_p.field_72995_K) {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have sword equipped."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been bound by the Lasso of Truth."));
                }
            }
        }
	}

	/**
	 * Ground pound unlocks at rank 4 and refuses while any of MAULER, SLIDING_SWEEP, BRACELET_BASH
	 * or BLOCK is positive.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player)) {
            if (PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player)){
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            } else if(!this.getWeaknesses(player)) {
                if (LegendsProperties.MAULER.get(player) <= 0 && LegendsProperties.SLIDING_SWEEP.get(player) <= 0 && LegendsProperties.BRACELET_BASH.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.ability5CooldownTag);
                    
                    int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
                    int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
                    
                    if (ability5Cooldown >= ability5CooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
                        if (ability5 == ability5MaxTime){
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been bound by the Lasso of Truth."));
                }
            }
        }
	}

	/**
	 * The lasso request has no rank gate and no other-move check. Its 10-tick cooldown lets it be
	 * pressed again almost at once.
	 */
	@Override
	public void equipAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player)) {
            if (!this.getWeaknesses(player)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.equipAbilityCooldownTag);
                
                int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
                if (equipAbilityCooldown >= equipAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag,0);
                    if (equipAbility == equipAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag,0);
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been bound by the Lasso of Truth."));
                }
            }
        }
	}

	/**
	 * The weapons request works like equipAbility: no rank gate, no other-move check, and a
	 * 10-tick cooldown.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player)) {
            if (!this.getWeaknesses(player)) {
                player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility",this.utilityAbilityCooldownTag);
                
                int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.utilityAbilityCooldownTag);
                if (utilityAbilityCooldown >= this.utilityAbilityCooldownMaxTime) {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityTag,0);
                    if (utilityAbility == utilityAbilityMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.utilityAbilityCooldownTag,0);
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been bound by the Lasso of Truth."));
                }
            }
        }
	}

	/**
	 * Bracelet bash unlocks at rank 6. It refuses while MAULER, SLIDING_SWEEP or BLOCK is positive
	 * but does not check BRACELET_BASH itself.
	 */
	@Override
	public void specialAbility(EntityPlayer player) {
		if (SuitCheckerHelper.isWearingWonderWoman(player) && !PlayerHelper.isBlocking(player)) {
            if (PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player)){
                PlayerHelper.sendUnlearnedAbilityMessage(player);
            }
            else if (!this.getWeaknesses(player)) {
                if (LegendsProperties.MAULER.get(player) <= 0 && LegendsProperties.SLIDING_SWEEP.get(player) <= 0 && LegendsProperties.BLOCK.get(player) <= 0) {
                    player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", this.specialAbilityCooldownTag);
                    
                    int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
                    int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                    
                    if (specialAbilityCooldown >= specialAbilityCooldownMaxTime) {
                        player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
                        if (specialAbility == specialAbilityMaxTime) {
                            player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag,0);
                        }
                    }
                } else {
                    if (!player.field_70170_p.field_72995_K) {
                        player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                    }
                }
            } else {
                if (!player.field_70170_p.field_72995_K) {
                    player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "You've been bound by the Lasso of Truth."));
                }
            }
        }
	}

	/**
	 * The four getters return the shared static armor items, which are null before the setters
	 * run.
	 */
	@Override
	public Item getHelmet() {
		return this.wonderWomanHelmet;
	}

	@Override
	public Item getChestplate() {
		return this.wonderWomanChest;
	}

	@Override
	public Item getLeggings() {
		return this.wonderWomanLegs;
	}

	@Override
	public Item getBoots() {
		return this.wonderWomanBoots;
	}

	/**
	 * Each setter stores the item in the shared static field and returns that same item.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		this.wonderWomanHelmet = item;
        return wonderWomanHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		this.wonderWomanChest = item;
        return wonderWomanChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		this.wonderWomanLegs = item;
        return wonderWomanLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		this.wonderWomanBoots = item;
        return wonderWomanBoots;
	}
	
	/**
	 * Label this character uses for its head-piece extension.
	 */
	@Override
	public String getMaskExtensionName() {
		return "Hair";
	}
	
	/**
	 * Constant true, so every hasAlts branch in this class takes its alt path.
	 */
	@Override
    public boolean hasAlts() { return true; } // returns if there are alts or not.

    /**
     * Builds a new list on every call, with keys in a fixed order. A key's index is the alt
     * position shared by getAltNames, getAltSuitModelID and getBlueprintRarity, and the keys
     * appear in texture paths and item names, so reordering shifts all of them.
     */
    @Override
    public ArrayList getAltSuits() { //returns each alt name
        ArrayList altSuit = new ArrayList();
        if (hasAlts()) {
        	altSuit.add("dceu");
        	altSuit.add("jlw");
        	altSuit.add("dcau");
        }
        return altSuit;
    }

    /**
     * Display name for an alt position, in the same order as getAltSuits. Positions outside 0 to 2
     * get an empty string.
     */
    @Override
    public String getAltNames(int pos) {
        String altName = "";
        if (pos == 0) {
        	altName = "DCEU";
        }
        else if (pos == 1) {
        	altName = "JLW";
        }
        else if (pos == 2) {
        	altName = "DCAU";
        }
        return altName;
    }

    /**
     * Appends the item at the end of the shared static list and returns that list.
     */
    @Override
    public ArrayList setAltSuitsItem(Item item) {
        if (hasAlts()) {
            altSuitItems.add(item);
        }
        return altSuitItems;
    } //Sets the items for each suit

    @Override
    public ArrayList getAltSuitsItem() {
        return altSuitItems;
    }

    /**
     * Position 0 maps to model 91, position 1 to 92 and position 2 to 90. Any other position
     * returns 116.
     */
    @Override
    public int getAltSuitModelID(int altPos) {
        int modelID = 116;
        if (hasAlts()) {
            if (altPos == 0) {
            	modelID = 91;
            }
            else if (altPos == 1) {
            	modelID = 92;
            }
            else if (altPos == 2) {
            	modelID = 90;
            }
        }
        return modelID;
    }//Returns the model ID for each suit
    
    /**
     * Appends the blueprint at the end of the shared static list and returns that list.
     */
    @Override
    public ArrayList setBlueprintItem(Item item) {
        if (hasAlts()) {
            altBlueprintItems.add(item);
        }
        return altBlueprintItems;
    } //Sets the blueprints for each suit

    @Override
    public ArrayList getBlueprintItems() {
        return altBlueprintItems;
    }

    /**
     * Position 0 is common, 1 is rare and 2 is uncommon. Out-of-range positions also get common.
     */
    @Override
    public BlueprintRarity getBlueprintRarity(int altPos) {
        if (hasAlts()) {
            if (altPos == 0) {
                return BlueprintRarity.common;
            }
            else if (altPos == 1) {
                return BlueprintRarity.rare;
            }
            else if (altPos == 2) {
                return BlueprintRarity.uncommon;
            }
        }
        return BlueprintRarity.common;
    }

    /**
     * Turns a display name into an alt key by shared position, then checks the player's unlocked
     * list, parsed by getAltList from ALTS_WONDERWOMAN, for that key. For example, "JLW" matches
     * index 1, so the check is whether the list contains "jlw". The name comparison is
     * case-sensitive, so passing "jlw" finds no display name and returns false.
     */
    @Override
    public boolean isAltUnlocked(EntityPlayer player, String name) {
        if (hasAlts() && this.getAltSuits() != null) {
            for (int index = 0; index < this.getAltSuits().size(); index++) {
                if (name.equals(this.getAltNames(index))) {
                    return LegendsHelper.getAltList(player, getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
                }
            }
        }
        return false;
    }

    /**
     * Raw string property that holds this character's unlocked alts for the player. isAltUnlocked
     * parses it through LegendsHelper.getAltList.
     */
    @Override
    public String getUnlockedAltsReference(EntityPlayer player) {
        return LegendsProperties.ALTS_WONDERWOMAN.get(player);
    }

    /**
     * Replaces the stored unlocked-alts string wholesale with the given list string.
     */
    @Override
    public void updateAltsReference(EntityPlayer player, String list) {
        LegendsProperties.ALTS_WONDERWOMAN.set(player, list);
    }
    
    /**
     * Fixed price, the same for every alt.
     */
    @Override
    public int getCost() {
        return 9550;
    }
    
    /**
     * Ignores the player and the alt, so every variant needs the same materials. The third
     * ItemStack argument picks metadata variants: fabric 0, 1 and 6, and stainedLeather 0 and 1.
     * The list ends with ten of Items.field_151043_k.
     */
    @Override
    public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
        List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.redGem,1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.wonderWomanLogo,1));
        materials.add(new ItemStack(RegisterItems.fabric,3, 0));
        materials.add(new ItemStack(RegisterItems.fabric,6, 1));
        materials.add(new ItemStack(RegisterItems.fabric,4, 6));
        materials.add(new ItemStack(RegisterItems.stainedLeather,2, 0));
        materials.add(new ItemStack(RegisterItems.stainedLeather,2, 1));
        materials.add(new ItemStack(RegisterItems.stainedTitanium,4, 0));
        materials.add(new ItemStack(Items.field_151043_k, 10));
        return materials;
    }
    
    @Override
    public String getAlias() {
        return "Diana Prince";
    }
	
	/**
	 * Builds tooltip lines for the player held in Minecraft.func_71410_x().field_71439_g.
	 * Descriptions are wrapped at 40 characters. The amplifiers passed to formatAmplifier repeat
	 * the numbers onArmorTick uses (strength 20, speed 30, acrobatics 15 or 14), and the fixed
	 * lines below are plain text, so none of them follows a change in the effect code
	 * automatically.
	 */
	@SideOnly(Side.CLIENT)
    @Override
    public ArrayList generatePowersTag() {
        final ArrayList<String> powers = new ArrayList<>();
        powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
        powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 20)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 30))+" (When Sprinting)");
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
        // Applies the same DCEU test as onArmorTick, so the displayed acrobatics value follows
        // whichever suit the local player wears.
        powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, SuitCheckerHelper.isWearingWonderWomanDCEU(Minecraft.func_71410_x().field_71439_g) ? 15 : 14)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
        powers.add("Gives slight knockback resistance, fall");
        powers.add("damage mitigation, and reduction to");
        powers.add("certain damage types.");
        powers.add(LegendsChatFormat.bold + "Mental Defense: " + LegendsChatFormat.reset + "2");
        powers.add("Able to decrease the effects of mental");
        powers.add("attacks. Nausea effects are reduced if");
        powers.add("less than defence's magnitude.");
        powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "2");
        powers.add("Regenerates health and durability by a");
        powers.add("factor of the magnitude. Slowed when");
        powers.add("frozen.");
        powers.add(LegendsChatFormat.bold + "Fire Resistance: " + LegendsChatFormat.reset + "2");
        powers.add("Resistant to both fire and lava.");
        powers.add(LegendsChatFormat.bold + "Pain Resistance");
        powers.add("An amazonian warrior, you are highly");
        powers.add("resistant to pain. Due to this, all damage");
        powers.add("received is reduced by 5%.");
        // The flight line appears only outside the DCEU suit, matching where onArmorTick grants
        // flight.
        if (!SuitCheckerHelper.isWearingWonderWomanDCEU(Minecraft.func_71410_x().field_71439_g)) {
            powers.add(LegendsChatFormat.bold + "Flight: " + LegendsChatFormat.reset + "10");
        }
        // Ability 1's title and description come from TimedAbility.flyingKneeKick. The other
        // abilities use the fixed names from the getters below and hand-written lines.
        powers.add(LegendsStringFormatter.formatAbilityTitle("Ability 1", this.getAbility1(Minecraft.func_71410_x().field_71439_g)));
        LegendsStringFormatter.addStringToList(WordUtils.wrap(TimedAbility.flyingKneeKick.getDescription(), 40), powers);
        powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        powers.add("Slide forwards, sweep kicking your");
        powers.add("opponent. Deals 10 damage, stunning the");
        powers.add("target. Dodges certain attacks.");
        powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        powers.add("Increases damage by 2 every few hits with");
        powers.add("the potential to void basic melee attacks.");
        powers.add("Opponent's knockback is also decreased");
        powers.add("after being winded, allowing more blows to");
        powers.add("land. All opponents hit within the first 5");
        powers.add("seconds will be staggered for 5 seconds.");
        powers.add("Opponents skilled in combat can block");
        powers.add("your punches, but not your stagger,");
        powers.add("rendering basic hits void. Lasts 15");
        powers.add("seconds.");
        powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your sword to slice your opponent");
        powers.add("in half, causing them to bleed for 2");
        powers.add("seconds. Deals 10 base damage + bleed.");
        powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        powers.add("Use your strength to smash a hole in the");
        powers.add("ground, grounding all opponents in a 4");
        powers.add("block radius for 5 seconds. Deals 10");
        powers.add("damage.");
        powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Equip your Lasso of Truth, able to");
        powers.add("pull targets and items towards you.");
        powers.add("Its magical properties grant the Intrepid");
        powers.add("effect to anyone bound by it, ridding of");
        powers.add("any terror radius. It also prevents");
        powers.add("others from using their specials. If you");
        powers.add("are bound by it though, you become weak,");
        powers.add("unable to use any of your abilities.");
        powers.add(LegendsChatFormat.bold + "Utility: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Equip your sword and shield. The shield");
        powers.add("is able to deflect certain projectiles");
        powers.add("while the sword has a 10% chance to");
        powers.add("cause bleeding.");
        powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + LegendsChatFormat.underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        powers.add("Bash your bracelets together creating");
        powers.add("a directional sonic shockwave dealing 80");
        powers.add("damage, knocking your opponents back.");
        powers.add(LegendsChatFormat.bold + "Right-Click: " + LegendsChatFormat.reset + LegendsChatFormat.underline + "Bracelet Block");
        powers.add("Use your bracelets to block incoming");
        powers.add("attacks, reducing damage by 75% percent.");
        powers.add("Deflects projectiles.");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Immunities:");
        powers.add("- Wither");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- Lasso of Truth");
        return powers;
    }
    
    /**
     * The only ability name taken from another object. The other seven getters return fixed
     * strings and ignore the player.
     */
    @Override
    public String getAbility1(EntityPlayer player) {
        return TimedAbility.flyingKneeKick.getDisplayName();
    }

    @Override
    public String getAbility2(EntityPlayer player) {
        return "Sliding Sweep";
    }

    @Override
    public String getAbility3(EntityPlayer player) {
        return "Combat Mastery";
    }
    
    @Override
    public String getAbility4(EntityPlayer player) {
        return "Mauler";
    }
    
    @Override
    public String getAbility5(EntityPlayer player) {
        return "Ground Pound";
    }

    @Override
    public String getEquipAbility(EntityPlayer player) {
        return "Lasso of Truth";
    }

    @Override
    public String getUtilityAbility(EntityPlayer player) {
        return "Sword/Shield";
    }

    @Override
    public String getSpecialAbility(EntityPlayer player) {
        return "Bracelet Bash";
    }
    
    /**
     * Lists what each rank unlocks, in the same order the rank gates enforce. Each cost is
     * coloured green when the rank-up cost is at most the player's skill points and red otherwise.
     * Once the player's rank reaches that rank, a reset code is inserted after the colour code.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public List generateProgressionList() {
        List list = new ArrayList();

        list.add(LegendsChatFormat.bold + "Rank 1" + LegendsChatFormat.reset);
        list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
        list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 2" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
        list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 3" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
        list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 4" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
        list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 5" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
        list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
        list.add("");
        list.add(LegendsChatFormat.bold + "Rank 6" + LegendsChatFormat.reset);
        list.add(LegendsChatFormat.bold + "Cost: " + LegendsChatFormat.reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? LegendsChatFormat.green : LegendsChatFormat.red) + (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? LegendsChatFormat.reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
        list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
        return list;
    }
    
    /**
     * Builds a new list of fixed lines, each already short enough to need no wrapping.
     */
    @Override
    public ArrayList getBio() {
        final ArrayList<String> bio = new ArrayList<>();
        bio.add("Diana is a fierce warrior and expert");
        bio.add("combatant. Her hand to hand combat skills");
        bio.add("are among the world's best.");
        return bio;
    }

    /**
     * Sets the current GL colour to full red, no green and half blue with the given alpha. Nothing
     * here restores the previous colour afterwards.
     */
    @Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
		GL11.glColor4f(1F, 0F, 0.5F, colorAlpha);
	}
}
