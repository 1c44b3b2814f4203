/*
 * Defines one playable character: its armor items, suit stats, rank costs, weapon-wheel layout,
 * armor textures and models, HUD drawing, and the per-tick handling of its abilities. Ability
 * state lives in the NBT tag of the stack returned by player.func_82169_q(2), as a timer and a
 * cooldown per ability. A suitAbility method restarts a timer (and usually its cooldown), and
 * onArmorTick counts cooldowns up, fires the PowersHandler effect while a timer is below its
 * limit, then writes every value back. setTags must seed the tag before any of these reads, so
 * onArmorTick calls it first on every tick. The client-only render methods read the same keys to
 * draw cooldown bars, the selected gadget, scan counts and target details.
 */
package com.ralnonia.superheroes.characters;

import static com.ralnonia.legends.management.LegendsChatFormat.bold;
import static com.ralnonia.legends.management.LegendsChatFormat.green;
import static com.ralnonia.legends.management.LegendsChatFormat.red;
import static com.ralnonia.legends.management.LegendsChatFormat.reset;
import static com.ralnonia.legends.management.LegendsChatFormat.underline;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.classpowers.ClassAbility;
import com.ralnonia.legends.abilities.status.StatusAbility;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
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
import com.ralnonia.legends.management.interfaces.IAntiHero;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.INightVision;
import com.ralnonia.legends.management.interfaces.IRemovableMask;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.IStealth;
import com.ralnonia.legends.management.interfaces.ITech;
import com.ralnonia.legends.management.interfaces.IWeaponWheel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.items.weapons.ItemKnife;
import com.ralnonia.superheroes.items.weapons.ItemPistols;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;
import com.ralnonia.superheroes.management.interfaces.IBatfamily;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

import org.apache.commons.lang3.text.WordUtils;
import org.lwjgl.opengl.GL11;

/**
 * Each interface adds hooks this class overrides below, such as the wheel layout, stealth check
 * and armor tick. All per-player state is kept in player properties or item NBT rather than in
 * instance fields.
 */
public class RedHood extends LegendsCharacter implements IAntiHero, IRoleType, IGroundCharacter, IBatfamily, INightVision, IStealth, IWeaponWheel, ITech, IRemovableMask
{
	
    /**
     * The four armor items are static, so every instance shares them; they are filled through the
     * setXItem methods and returned by the getX methods.
     */
    public static Item redHoodHelmet;
    public static Item redHoodChest;
    public static Item redHoodLegs;
    public static Item redHoodBoots;
    /**
     * Raw static list returned by getAltSuitsItem; setAltSuitsItem appends to it only while
     * hasAlts is true.
     */
    public static ArrayList altSuitItems = new ArrayList();
    /**
     * setTags writes this key and number into a new tag together with the timers; nothing in this
     * class reads them back.
     */
    private String versionTag = "Version";
    private double versionNum = 8.61;
    /**
     * A timer at or above its MaxTime is idle. A suitAbility method sets it to 0, and onArmorTick
     * runs the effect while it is below the limit and then adds one, so with a limit of 1 the
     * effect runs on a single tick.
     */
    private int ability1MaxTime = 1;
    private int ability2MaxTime = 1;
    /**
     * Cooldowns count up by one per server-side onArmorTick call until they reach these limits,
     * and an ability can only be triggered once its cooldown is at or above its limit. For example
     * ability3 needs 500 such calls after use.
     */
    private int ability2CooldownMaxTime = 100;
    private int ability3MaxTime = 1;
    private int ability3CooldownMaxTime = 500;
    private int ability4MaxTime = 1;
    private int ability4CooldownMaxTime = 200;
    private int ability5MaxTime = 1;
    private int ability5CooldownMaxTime = 100;
    private int equipAbilityMaxTime = 1;
    private int equipAbilityCooldownMaxTime = 10;
    private int utilityAbilityMaxTime = 1;
    private int utilityAbilityCooldownMaxTime = 500;
    private int specialAbilityMaxTime = 1;
    private int specialAbilityCooldownMaxTime = 1000;
    /**
     * NBT keys on the func_82169_q(2) stack. Each suitAbility method also stores its cooldown key
     * under "CurrentAbility" before checking readiness.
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
     * Lower-case identifier reused to build texture paths and the unlocalized item names that
     * getArmorIconName and getArmorModel compare against.
     */
    @Override
	public String getName() {
		return "redhood";
	}

	@Override
	public String getDisplayName() {
		return "Red Hood";
	}

	@Override
	public int getTier(EntityPlayer player, String alt) {
		return 2;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.medium;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.mediumDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public int getRank(EntityPlayer player) 
    {
		return LegendsProperties.RANK_REDHOOD.get(player);
	}

	@Override
	public LegendsProperties getSkillPoints(EntityPlayer player) 
    {
		return LegendsProperties.SKILLPTS_REDHOOD;
	}

	@Override
	public void rankUp(EntityPlayer player) 
    {
        // At rank 6 the sum is 7, so nothing happens and no points are spent.
        if (getRank(player) + 1 <= 6)
        {
            // The cost is looked up for the target rank. For example, at rank 3 the cost for rank
            // 4 is compared with the points; if enough, the points drop by that cost and the rank
            // becomes 4.
            if(((Integer) getSkillPoints(player).get(player)) >= PlayerHelper.getCharacterRankUpCost(player, (getRank(player) + 1)))
            {
                // The points are deducted before the rank is set, because this line recomputes the
                // cost from getRank; setting the rank first would charge the cost of the rank
                // after that.
                LegendsProperties.SKILLPTS_REDHOOD.incr(player, -PlayerHelper.getCharacterRankUpCost(player, (getRank(player) + 1)));
        	
        	    LegendsProperties.RANK_REDHOOD.set(player, (getRank(player) + 1));
            }
        }
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsDCTab;
	}

	@Override
	public ClassAbility getClassAbility(EntityPlayer player) {
		return ClassAbility.controller;
	}
    
    @Override
	public ArrayList getProperWeapons(EntityPlayer player) 
    {
        ArrayList<ItemStack> weapons = new ArrayList();
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.pistols));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.knife));
    	
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.batarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.exBatarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.heatBatarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.electricBatarang));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.smokePellet));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.gasPellet));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.freezeGrenade));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.grapplingGun));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.grapplingGun2));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.exGel));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rebreather));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rebreatherMask));
        
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.throwingBird));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rShuriken));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.wingDing));
        weapons.add(new ItemStack(RegisterItemsSuperHeroes.rrDisc));
        
		return weapons;
	}
	
	@Override
	public ResourceLocation getWheelTexture(EntityPlayer player) 
	{
		return new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
	}
	
	@Override
	public int wheelSize(EntityPlayer player)
	{	
        return 5;
	}

	@Override
	public int gadget1TextureX(EntityPlayer player) 
	{
		return 0;
	}

	@Override
	public int gadget1TextureY(EntityPlayer player) 
	{
		return 0;
	}

	@Override
	public int gadget1Width(EntityPlayer player) 
	{
		return 38;
	}

	@Override
	public int gadget1Height(EntityPlayer player) 
	{
		return 14;
	}

	@Override
	public int gadget1WidthOffset(EntityPlayer player) 
	{
		return -8;
	}

	@Override
	public int gadget2TextureX(EntityPlayer player) 
	{
		return 96;
	}

	@Override
	public int gadget2TextureY(EntityPlayer player)
	{
		return 22;
	}

	@Override
	public int gadget2Width(EntityPlayer player) 
	{
		return 17;
	}

	@Override
	public int gadget2Height(EntityPlayer player) 
	{
		return 18;
	}

	@Override
	public int gadget2WidthOffset(EntityPlayer player) 
	{
		return 1;
	}
	
	@Override
	public int gadget3TextureX(EntityPlayer player) 
	{
		return 153;
	}

	@Override
	public int gadget3TextureY(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget3Width(EntityPlayer player) 
	{
		return 14;
	}

	@Override
	public int gadget3Height(EntityPlayer player) 
	{
		return 18;
	}

	@Override
	public int gadget3WidthOffset(EntityPlayer player) 
	{
		return -7;
	}
	
	@Override
	public int gadget4TextureX(EntityPlayer player) 
	{
		return 167;
	}

	@Override
	public int gadget4TextureY(EntityPlayer player)
	{
		return 0;
	}

	@Override
	public int gadget4Width(EntityPlayer player) 
	{
		return 14;
	}

	@Override
	public int gadget4Height(EntityPlayer player) 
	{
		return 18;
	}

	@Override
	public int gadget4WidthOffset(EntityPlayer player) 
	{
		return -3;
	}

	@Override
	public int gadget5TextureX(EntityPlayer player) 
	{
		return 180;
	}

	@Override
	public int gadget5TextureY(EntityPlayer player)
	{
		return 20;
	}
	
	@Override
	public void openWeaponWheel(EntityPlayer player, int key) 
	{
        // Nothing is selected unless the func_82169_q(2) stack is present, the same stack whose
        // tag holds the ability timers.
        if (player.func_82169_q(2) != null)
		{	
			// A key for the slot already selected falls through every branch, so
			// PlayerHelper.setWeaponWheelGadget is not called again.
			if (key == 1 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 1)
			{
                PlayerHelper.setWeaponWheelGadget(player, 1);
			}
			else if (key == 2 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 2)
			{
                PlayerHelper.setWeaponWheelGadget(player, 2);
			}
			else if (key == 3 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 3)
			{
                PlayerHelper.setWeaponWheelGadget(player, 3);
			}
			else if (key == 4 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 4)
			{
                PlayerHelper.setWeaponWheelGadget(player, 4);
			}
			else if (key == 5 && PlayerHelper.getCurrentWeaponWheelIndex(player) != 5)
			{
                PlayerHelper.setWeaponWheelGadget(player, 5);
			}
        }
	}

	@Override
	public boolean canStealth(EntityPlayer player) 
	{
		return true;
	}

    @Override
    public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) 
    {
        // Leggings use the second texture layer and every other piece the first.
        int layer = (onArmorType == ArmorType.LEGGINGS) ? 2 : 1;
        // Three wear stages from integer thresholds: for a max damage of 400, damage above 300
        // gives 2, above 200 gives 1, and 200 or less gives 0.
        int damageAmount = (stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4)) ? 2 :
        	(stack.func_77960_j() > (stack.func_77958_k() / 2)) ? 1 : 0;
        
        // Path built as sum:textures/models/armors/<name>/default/<name>_<layer>_<stage>.png; the
        // helmet uses the "_fix" path with no wear stage.
        String defaultTexture = ("sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_" + damageAmount + ".png");
        String fixedTexture = ("sum:textures/models/armors/" + getName() + "/default/" + getName() + "_" + layer + "_fix.png");

        if(LegendsRenderHelper.canRenderArmor(entity))
        {
            // Alt textures are matched by unlocalized item name; with hasAlts returning false in
            // this class, this block is skipped and the last return decides.
            if(this.hasAlts() && stack != null)
            {
                // A stack whose unlocalized name is the base suit name plus the piece name gets
                // the default wear-stage texture.
                if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                    return defaultTexture;
                }

                for(int i = 0; i < this.getAltSuits().size(); i++)
                {
                    // An alt piece is recognised by "item.sum.<name>.<alt>.<piece>", and its
                    // texture lives in a folder named after the alt.
                    if(stack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        return "sum:textures/models/armors/" + getName() + "/" + this.getAltSuits().get(i).toString()
                                + "/" + getName() + "_" + this.getAltSuits().get(i).toString() + "_" + layer + "_" + damageAmount + ".png";
                    }
                }
            }

            // Outside the alt match, helmets get the fixed texture and every other piece the
            // wear-stage texture.
            return (onArmorType == ArmorType.HELMET) ? fixedTexture : defaultTexture;
        }

        // Null when LegendsRenderHelper.canRenderArmor rejects the entity, so no suit texture is
        // chosen.
        return null;
    }


	@Override
    @SideOnly(Side.CLIENT)
    public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType)
    {
        ModelBiped armorModel = new ModelBiped();
        int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;

        // Model ID passed to ClientProxy.getArmorModel for the base suit; alt pieces would use
        // getAltSuitModelID instead.
        final int defaultArmorModelID = 76;

        if (itemStack != null)
        {
            // hasAlts is false here, so the else branch always loads the default model; the cast
            // to ModelPlayer in the alt branches assumes ClientProxy returns that type.
            if(hasAlts()) {
                if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + onArmorType.name)) {
                    armorModel = (ModelPlayer) ClientProxy.getArmorModel(defaultArmorModelID);
                }

                for(int i = 0; i < getAltSuits().size(); i++)
                {
                    if(itemStack.func_77973_b().func_77658_a().equals("item.sum." + getName() + "." + getAltSuits().get(i).toString() + "." + onArmorType.name)) {
                        armorModel = (ModelPlayer) ClientProxy.getArmorModel(getAltSuitModelID(i));
                    }
                }
            }
            else armorModel = ClientProxy.getArmorModel(defaultArmorModelID);

            // A null model from ClientProxy skips all setup and the method returns null.
            if (armorModel != null){
                // Part visibility by slot: field_78116_c and field_78114_d only for slot 0,
                // field_78115_e for 1 or 2, field_78112_f and field_78113_g for 1, field_78123_h
                // and field_78124_i for 2 or 3.
                armorModel.field_78116_c.field_78806_j			= armorSlot == 0;
                armorModel.field_78114_d.field_78806_j			= armorSlot == 0;
                armorModel.field_78115_e.field_78806_j	= armorSlot == 1 || armorSlot == 2;
                armorModel.field_78112_f.field_78806_j	= armorSlot == 1;
                armorModel.field_78113_g.field_78806_j	= armorSlot == 1;
                armorModel.field_78123_h.field_78806_j = (armorSlot == 2 || armorSlot == 3);
                armorModel.field_78124_i.field_78806_j = (armorSlot == 2 || armorSlot == 3);

                // Three flags are copied from the entity each call and field_78118_o is reset to
                // false, so no value is left over from a previous entity rendered with the same
                // model object.
                armorModel.field_78117_n	= entityLiving.func_70093_af();
                armorModel.field_78093_q		= entityLiving.func_70115_ae();
                armorModel.field_78091_s	= entityLiving.func_70631_g_();
                armorModel.field_78118_o		= false;

                // ModelPlayer also keeps the slot number itself.
                if(armorModel instanceof ModelPlayer)
                {
                    ModelPlayer model = (ModelPlayer)armorModel;
                    model.armorSlot		= armorSlot;
                }

                if (entityLiving instanceof EntityPlayer)
                {
                    armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_82169_q(0) != null) ? 1 : 0;

                    armorModel.field_78120_m = (((EntityPlayer)entityLiving).func_71045_bC() != null) ? 1 : 0;

                    // While func_71057_bx() is positive, the action of the stack from
                    // func_71045_bC() decides: block sets field_78120_m to 3 and bow sets
                    // field_78118_o to true.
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

                    // For players, field_78807_k on field_78116_c follows PlayerHelper.isMaskOff;
                    // for any other entity it is forced false below.
                    if(PlayerHelper.isMaskOff((EntityPlayer)entityLiving))
                        armorModel.field_78116_c.field_78807_k = true;

                    else
                        armorModel.field_78116_c.field_78807_k = false;
                }
                else
                {
                    if (entityLiving instanceof EntityLivingBase)
                    {
                        // Non-player entities get field_78120_m of 1 when func_71124_b(0) returns
                        // a stack, else 0.
                        armorModel.field_78120_m = (entityLiving.func_71124_b(0) != null) ? 1 : 0;
                    }
                    else {
                        armorModel.field_78120_m = 0;
                    }

                    armorModel.field_78116_c.field_78807_k = false;
                }

                // The model is built first and only then checked, so an entity that may not render
                // armor still gets its flags set but receives null.
                if(LegendsRenderHelper.canRenderArmor(entityLiving))
                    return armorModel;
            }
        }

        return null;
    }

    /**
     * Seeds the tag only when the stack has none or lacks ability1Tag. A stack that already carries ability1Tag is
     * left as it is, and missing keys are not added back. Timers start at their limit (idle) and
     * cooldowns start full, so every ability is ready at once.
     */
    public void setTags(ItemStack itemstack, EntityPlayer player, World world)
    {
        if(!itemstack.func_77942_o() || !itemstack.func_77978_p().func_74764_b(ability1Tag))
        {
            // An existing compound is reused so keys from other code stay on the stack; only when
            // the stack has no tag is a new one made.
            NBTTagCompound tagCompound = itemstack.func_77942_o() ? itemstack.func_77978_p() : new NBTTagCompound();

            itemstack.func_77982_d(tagCompound);

            itemstack.func_77978_p().func_74768_a(ability1Tag, ability1MaxTime);
            // The first cooldown starts at 50, the cap used when the selected wheel slot is
            // neither 1 nor 4, rather than a field value.
            itemstack.func_77978_p().func_74768_a(ability1CooldownTag, 50);
            itemstack.func_77978_p().func_74768_a(ability2Tag, ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(ability2CooldownTag, ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability3Tag, ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(ability3CooldownTag, ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability4Tag, ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(ability4CooldownTag, ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(ability5Tag, ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(ability5CooldownTag, ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityTag, equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityTag, specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74780_a(versionTag, versionNum);
            // Starts as an empty string until a suitAbility method stores its cooldown key here.
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

	
	@Override
	@SideOnly(Side.CLIENT)
    public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
    {
        ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");  
        ResourceLocation gadgetsTexture = new ResourceLocation("sum", "textures/gui/batgadgets/gadgetsicon.png");
        
        int length1 = 0;
        int length2 = 0;
        int length3 = 0;
        int length4 = 0;
        int length5 = 0;
        int length6 = 0;
        int length7 = 0;
        int length8 = 0;
        
        LegendsHelper.getCharacter(player);
        
        ScaledResolution resolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        
        int width = resolution.func_78326_a();
        int height = resolution.func_78328_b();
        
        int x = width - 23;
        int y = height - 23;

        // Drawing needs both the suit check and a tag on the func_82169_q(2) stack; without a tag
        // nothing is drawn.
        if (SuitCheckerHelper.isWearingRedHood(player))
        {
        	if (player.func_82169_q(2).func_77942_o())
        	{
                // Clamps the first cooldown to the cap of the selected slot (30 for slot 1, 120
                // for slot 4, 50 otherwise) and writes it back. For example, moving from slot 4
                // with 120 stored to slot 1 stores 30, which already meets slot 1's cap.
                if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
                {
                    if(player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 30)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 30);
                    }                    
                }

                else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
                {
                    if(player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 120)
                    {
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 120);
                    }                  
                }
                
                else if(player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag) > 50)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 50);
                }
                
                int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);
                int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
                int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);
                int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);
                int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability5CooldownTag);
                int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);
                int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);
                int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);
                
                // Each cooldown is scaled to a whole number from 0 to 5 of its limit, the special
                // one from 0 to 8. For example, ability3 at 250 of 500 gives (int)2.5 = 2.
                int ability1 = (int)((ability1Cooldown / 50.0F) * 5);

                if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
                {
                    // The first bar divides by the same per-slot cap the clamp above used, so a
                    // full cooldown always reaches 5 whatever the slot.
                    ability1 = (int)((ability1Cooldown / 30.0F) * 5);                    
                }

                else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
                {
                    ability1 = (int)((ability1Cooldown / 120.0F) * 5);
                }
                
                else ability1 = (int)((ability1Cooldown / 50.0F) * 5); 
                int ability2 = (int)((ability2Cooldown / (float)ability2CooldownMaxTime) * 5);
                int ability3 = (int)((ability3Cooldown / (float)ability3CooldownMaxTime) * 5);
                int ability4 = (int)((ability4Cooldown / (float)ability4CooldownMaxTime) * 5);
                int ability5 = (int)((ability5Cooldown / (float)ability5CooldownMaxTime) * 5);
                int equipAbility = (int)((equipAbilityCooldown / (float)equipAbilityCooldownMaxTime) * 5);
                int utilityAbility = (int)((utilityAbilityCooldown / (float)utilityAbilityCooldownMaxTime) * 5);
                int specialAbility = (int)((specialAbilityCooldown / (float)specialAbilityCooldownMaxTime) * 8);
                
           	 	// The scaled value becomes a pixel length through value/100*90, truncated. The
           	 	// five-step bars reach 4 pixels at most (5 gives 4.5), and the example value 2
           	 	// gives 1.
           	 	length1 = (int)((ability1/100.0F) * 90);
           	 	length2 = (int)((ability2/100.0F) * 90);
           	 	length3 = (int)((ability3/100.0F) * 90);
           	 	length4 = (int)((ability4/100.0F) * 90);
           	 	length5 = (int)((ability5/100.0F) * 90);
           	 	length6 = (int)((equipAbility/100.0F) * 90);
           	 	length7 = (int)((utilityAbility/100.0F) * 90);
           	 	length8 = (int)((specialAbility/100.0F) * 90);
           	 	
    	        GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    	        // The y argument subtracts the length, so a bar grows upward while its lower end
    	        // stays at posY minus a fixed offset; the offsets step by 8 from 54 down to 6.
    	        gui.func_73729_b(posX+13, posY-54-length1, ClassColors.red, 6, 3, length1);          
                GL11.glPopMatrix();
                
    	        GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    	        gui.func_73729_b(posX+13, posY-46-length2, ClassColors.red, 6, 3, length2);          
                GL11.glPopMatrix();
                
    	        GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    	        gui.func_73729_b(posX+13, posY-38-length3, ClassColors.red, 6, 3, length3);          
                GL11.glPopMatrix();
                
    	        GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    	        gui.func_73729_b(posX+13, posY-30-length4, ClassColors.red, 6, 3, length4);          
                GL11.glPopMatrix();
                
    	        GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    	        gui.func_73729_b(posX+13, posY-22-length5, ClassColors.red, 6, 3, length5);          
                GL11.glPopMatrix();
                
    	        GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    	        gui.func_73729_b(posX+13, posY-14-length6, ClassColors.red, 6, 3, length6);          
                GL11.glPopMatrix();
                
    	        GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
    	        gui.func_73729_b(posX+13, posY-6-length7, ClassColors.red, 6, 3, length7);          
                GL11.glPopMatrix();
                
    	        GL11.glPushMatrix();
                gui.minecraft.func_110434_K().func_110577_a(statusTexture);
                // Only a full special cooldown gives 8, and 8/100*90 truncates to 7, so the
                // special bar turns green exactly when the special ability is ready; a cooldown of
                // 999 gives 7 and a 6-pixel red bar.
                if(length8 == 7)
    	        gui.func_73729_b(posX+13, posY-61-length8, ClassColors.green, 6, 3, length8);  
                else
        	    gui.func_73729_b(posX+13, posY-61-length8, ClassColors.red, 6, 3, length8);         
                GL11.glPopMatrix();

                    // The icon rectangle for each wheel slot repeats the TextureX, TextureY, Width
                    // and Height values the gadget methods return; indexes other than 1 to 5 draw
                    // no icon.
                    if(PlayerHelper.getCurrentWeaponWheelIndex(player)== 1)
                    {	
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX-39, posY-21, 0, 0, 38, 14);
                    }
                    
                    else if(PlayerHelper.getCurrentWeaponWheelIndex(player)== 2)
                    {	
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX-18, posY-21, 96, 22, 17, 18);
                    }
                    
                    else if(PlayerHelper.getCurrentWeaponWheelIndex(player)== 3)
                    {	
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX-15, posY-21, 153, 0, 14, 18);
                    }
                    
                    else if(PlayerHelper.getCurrentWeaponWheelIndex(player)== 4)
                    {	
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX-15, posY-21, 167, 0, 14, 18);
                    }
                    
                    else if(PlayerHelper.getCurrentWeaponWheelIndex(player)== 5)
                    {	
                        gui.minecraft.func_110434_K().func_110577_a(gadgetsTexture);
                        gui.func_73729_b(posX-18, posY-21, 180, 22, 18, 18);
                    }
        	}
        }
	}

    @Override
    @SideOnly(Side.CLIENT)
	public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY) 
    {    	
        if (player != null) 
        {
        	if(SuitCheckerHelper.isWearingRedHood(player) && LegendsProperties.DETECTIVE_MODE.get(player) > 0)
        	{
                Minecraft mc = Minecraft.func_71410_x();
            	
            	int width = resolution.func_78326_a();
                int height = resolution.func_78328_b();
                
                int x = width / 45;
                int y = height / 45;
                
                int color = Color.WHITE.getRGB();
                // One radius, 50, is passed to all four area scans so the counts cover the same
                // area.
                double distance = 50;

                String players = "Players: " + LegendsHelper.areaScanPlayers(player, distance);
                mc.field_71466_p.func_78276_b(players, x, y, color);

                String hostiles = "Hostiles: " + LegendsHelper.areaScanHostiles(player, distance);	            	
                mc.field_71466_p.func_78276_b(hostiles, x, y + 10, color);
                
                String passives = "Passives: " + LegendsHelper.areaScanPassives(player, distance);
                mc.field_71466_p.func_78276_b(passives, x, y + 20, color);
                
                String life = "Life Forms: " + LegendsHelper.areaScanLifeForms(player, distance);
                mc.field_71466_p.func_78276_b(life, x, y + 30, color);
        		

                // The target read-out is drawn after the counts, so it appears only while the
                // overlay itself is active.
                renderHUDInfo(itemstack, player, resolution, partialTicks, hasScreen, mouseX, mouseY);
        	}
        }
    }

	/**
	 * Static, so it reads no instance state; it draws details of the entity under the crosshair to
	 * the right of the screen centre.
	 */
	public static void renderHUDInfo(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, float partialTicks, boolean hasScreen, int mouseX, int mouseY)
	{
        // Nothing is drawn unless func_82169_q(3) returns a stack, and then only when TRACKING_OFF
        // is false.
        if (player.func_82169_q(3) != null)
		{
            Minecraft mc = Minecraft.func_71410_x();
            int width = resolution.func_78326_a();
            int height = resolution.func_78328_b();

            if(!LegendsProperties.TRACKING_OFF.get(player))
            {	
	            int x = width / 2 + 50;
	            int y = height / 2;
	            int color = Color.WHITE.getRGB();
	            
	            // The crosshair reach is 70 with TELESCOPIC_VISION above zero, otherwise 30.
	            Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70.0 : 30.0);
	            
	            if (LegendsHelper.isInSameWorld(player, target)) 
	            {
                    if(target instanceof EntityPlayer)
                    {
                        // Invisible players produce no output at all.
                        if(!PlayerHelper.isInvisible((EntityPlayer)target))
                        {
                            EntityPlayer subject = (EntityPlayer)target;

                            // The defaults stay in place when the target cannot be identified, so
                            // the rows still show placeholder text.
                            String identity = "Identified: N/A";
                            String legacy = "Analysis: Unknown";
                            String tier = "Tier: Unknown";
                            String health = "Health: " + String.format("%.02f", LegendsHelper.getTargetHealth(player, subject));
                            String distance = "Distance: " + String.format("%.02f", LegendsHelper.getTargetDistance(player, subject));
                            String durability = "Durability: N/A";

                            // Identity has three cases: a character whose identity can be read, an
                            // active legacy, or just the target name.
                            if (LegendsHelper.getCharacter(subject) != null && LegendsHelper.canReadIdentity(subject))
                            {
                                identity = "Identified: " + LegendsHelper.getCharacterDisplayName(subject);
                                tier = "Tier: " + LegendsHelper.getCharacter(subject).getTier(subject, SuitCheckerHelper.getProperAltName(subject));
                                // Remaining durability is the suit's max damage minus its current
                                // damage.
                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                            }

                            else if(LegacyHelper.isActive(subject))
                            {
                                identity = "Identified: " + LegacyHelper.getProperLegacyPlayerDisplayName(subject);

                                if(!LegacyHelper.isHiddenLegacy(subject)) 
                                    legacy = "Analysis: " + LegacyHelper.getLegacyClass(subject).getDisplayName();

                                durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
                            }

                            else identity = "Identified: " + LegendsHelper.getTargetName(player, target);


                            mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

                            // The layout branch depends only on getCharacter, not on
                            // canReadIdentity, so a character that cannot be read still gets tier
                            // and durability rows showing "Unknown" and "N/A".
                            if (LegendsHelper.getCharacter(subject) != null)
                            {	
                                mc.field_71466_p.func_78276_b(tier, x, y + 15, color);
                                // Distance and health rows are skipped when their value is not
                                // above zero, leaving a gap in the fixed row spacing.
                                if (LegendsHelper.getTargetDistance(player, target) > 0) 
                                    mc.field_71466_p.func_78276_b(distance, x, y + 25, color);

                                // Drawing an empty string only keeps a blank row before the vitals
                                // header.
                                mc.field_71466_p.func_78276_b("", x, y + 35, color);
                                // The vitals header is indented by a quarter of the identity
                                // text's width, and the value rows sit 10 pixels left of the
                                // header.
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity)/4, y + 45, color);

                                if (LegendsHelper.getTargetHealth(player, target) > 0)
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity)/4 - 10, y + 55, color);

                                mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity)/4 - 10, y + 65, color);
                            }
                            else if(LegacyHelper.isActive(subject))
                            {
                                mc.field_71466_p.func_78276_b(legacy, x, y + 15, color);
                                mc.field_71466_p.func_78276_b(tier, x, y + 25, color);

                                if (LegendsHelper.getTargetDistance(player, target) > 0) 
                                    mc.field_71466_p.func_78276_b(distance, x, y + 35, color);

                                mc.field_71466_p.func_78276_b("", x, y + 45, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity)/4, y + 55, color);

                                if (LegendsHelper.getTargetHealth(player, target) > 0)
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity)/4 - 10, y + 65, color);

                                mc.field_71466_p.func_78276_b(durability, x + mc.field_71466_p.func_78256_a(identity)/4 - 10, y + 75, color);
                            }

                            else
                            {
                                if (LegendsHelper.getTargetDistance(player, target) > 0) 
                                    mc.field_71466_p.func_78276_b(distance, x, y + 15, color);

                                mc.field_71466_p.func_78276_b("", x, y + 25, color);
                                mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity)/4, y + 35, color);

                                if (LegendsHelper.getTargetHealth(player, target) > 0)
                                    mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity)/4 - 10, y + 45, color);

                                // Plain targets show the value of func_70086_ai under the Oxygen
                                // label instead of durability.
                                mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity)/4 - 10, y + 55, color);
                            }
                        }
                    }
                    
                    else if(!(target instanceof INonLiving))
                    {
                        String identity = "Identified: " + LegendsHelper.getTargetName(player, target);
                        String distance = "Distance: " + String.format("%.02f",LegendsHelper.getTargetDistance(player, target));
                        String health = "Health: " + String.format("%.02f",LegendsHelper.getTargetHealth(player, target));

                        // When getTargetName returns an empty string, nothing is drawn for that
                        // target.
                        if(!"".equals(LegendsHelper.getTargetName(player, target)))
                        {
                            mc.field_71466_p.func_78276_b(identity, x, y + 5, color);

                            if (LegendsHelper.getTargetDistance(player, target) > 0) 
                                mc.field_71466_p.func_78276_b(distance, x, y + 15, color);

                            mc.field_71466_p.func_78276_b("", x, y + 25, color);
                            mc.field_71466_p.func_78276_b("--Vitals--", x + mc.field_71466_p.func_78256_a(identity)/4, y + 35, color);

                            if (LegendsHelper.getTargetHealth(player, target) > 0)
                                mc.field_71466_p.func_78276_b(health, x + mc.field_71466_p.func_78256_a(identity)/4 - 10, y + 45, color);

                            mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x + mc.field_71466_p.func_78256_a(identity)/4 - 10, y + 55, color);
                        }
                    }

	            }
            }
        }
	}
	
    @Override
    public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack)
    {
        if(SuitCheckerHelper.isWearingRedHood(player))
        {
        	// Called before any read so that the keys below always exist on a fresh stack.
        	this.setTags(itemStack, player, world);
            
        	// Only the func_82169_q(2) stack drives the timers; the other worn pieces reach only
        	// the passive block below.
        	if (itemStack == player.func_82169_q(2))
            {
            	int ability1 = itemStack.func_77978_p().func_74762_e(ability1Tag);
            	int ability1Cooldown = itemStack.func_77978_p().func_74762_e(ability1CooldownTag);
                
            	int ability2 = itemStack.func_77978_p().func_74762_e(ability2Tag);
            	int ability2Cooldown = itemStack.func_77978_p().func_74762_e(ability2CooldownTag);
            	
            	int ability3 = itemStack.func_77978_p().func_74762_e(ability3Tag);
            	int ability3Cooldown = itemStack.func_77978_p().func_74762_e(ability3CooldownTag);
            	
            	int ability4 = itemStack.func_77978_p().func_74762_e(ability4Tag);
            	int ability4Cooldown = itemStack.func_77978_p().func_74762_e(ability4CooldownTag);
            	
            	int ability5 = itemStack.func_77978_p().func_74762_e(ability5Tag);
            	int ability5Cooldown = itemStack.func_77978_p().func_74762_e(ability5CooldownTag);
            	
            	int equipAbility = itemStack.func_77978_p().func_74762_e(equipAbilityTag);
            	int equipAbilityCooldown = itemStack.func_77978_p().func_74762_e(equipAbilityCooldownTag);
            	
            	int utilityAbility = itemStack.func_77978_p().func_74762_e(utilityAbilityTag);
            	int utilityAbilityCooldown = itemStack.func_77978_p().func_74762_e(utilityAbilityCooldownTag);
            	
            	int specialAbility = itemStack.func_77978_p().func_74762_e(specialAbilityTag);
            	int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(specialAbilityCooldownTag);

            	// Cooldowns advance only when world.field_72995_K is false, while the timers below
            	// advance on every call.
            	if (!world.field_72995_K)
            	{
                    // The gadget cooldown cap depends on the selected wheel slot
                    if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
                    {
                        // A cooldown already above the current cap is not reduced here; it simply
                        // stops counting, and suitAbility1 then treats it as ready.
                        if(ability1Cooldown < 30)
                            ability1Cooldown++;
                    }

                    else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
                    {
                        if(ability1Cooldown < 120)
                            ability1Cooldown++;
                    }
                    
                    else if(ability1Cooldown < 50)
                                    ability1Cooldown++;	
	           	    if(ability2Cooldown < ability2CooldownMaxTime)
			            ability2Cooldown++;
	           	    if(ability3Cooldown < ability3CooldownMaxTime)
			            ability3Cooldown++;
	           	    if(ability4Cooldown < ability4CooldownMaxTime)
			            ability4Cooldown++;
	           	    if(ability5Cooldown < ability5CooldownMaxTime)
			            ability5Cooldown++;
	           	    if(equipAbilityCooldown < equipAbilityCooldownMaxTime)
			      equipAbilityCooldown++;
	           	    if(utilityAbilityCooldown < utilityAbilityCooldownMaxTime)
			      utilityAbilityCooldown++;
	           	    if(specialAbilityCooldown < specialAbilityCooldownMaxTime)
			      specialAbilityCooldown++;
			}
            
 	   	    // A timer below its limit means the ability was triggered since the last tick. For
 	   	    // example, suitAbility1 sets it to 0, this tick fires the gadget for the selected
 	   	    // slot, and the timer becomes 1 so it does not fire again.
 	   	    if(ability1 < ability1MaxTime)
            {
                if(PlayerHelper.hasCurrentAbility(player))
                    PowersHandler.batmanGadgets(player, PlayerHelper.getCurrentWeaponWheelIndex(player));

 	   	    	ability1++;
            }
 	   	    
 	   	    if(ability2 < ability2MaxTime)
            {
                if (PlayerHelper.hasCurrentAbility(player))
                {
                    // The grenade is skipped while the player holds pistols and func_71039_bw() is
                    // true, or while PlayerHelper.isAiming is true.
                    if(!hasPistols(player) || !player.func_71039_bw())
                    {
                        if(!PlayerHelper.isAiming(player))
                            PowersHandler.grenade(player);
                    }
                }

 	   	    	ability2++;
            }
 	   	    
	        if(ability3 < ability3MaxTime)
            {
	            if (PlayerHelper.hasCurrentAbility(player))
                {
	            PowersHandler.combatMastery(player);
			}	
                ability3++;
            }
	   	    
	        if(ability4 < ability4MaxTime)
            {
	            if (PlayerHelper.hasCurrentAbility(player))
                {
	            	// Runs the stab with 20 as its second argument; suitAbility4 has already
	            	// checked the knife and GUNSLINGER before restarting this timer.
	            	PowersHandler.stab(player, 20);
	            }
	            ability4++;
            }
	   	    
        	if(ability5 < ability5MaxTime)
            {
                if(PlayerHelper.hasCurrentAbility(player))
                {
                    if(!hasPistols(player) || !player.func_71039_bw())
                    {
                        if(!PlayerHelper.isAiming(player))
                            PowersHandler.grenade(player);
                    }
                }
	   	    	ability5++;
            }

        	// Toggles the weapons. When TOGGLE_GUNS is true, pistols and knife are removed and the
        	// flag cleared. Otherwise, if no pistols are in the inventory, they are added, the
        	// knife too if missing, and the flag set. With the flag false but pistols present,
        	// nothing changes.
        	if(equipAbility < equipAbilityMaxTime) 
            {
                if (PlayerHelper.hasCurrentAbility(player)) 
                {
                    if (LegendsProperties.TOGGLE_GUNS.get(player)) 
                    {
						player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.pistols);
						player.field_71071_by.func_146026_a(RegisterItemsSuperHeroes.knife);
		                 // The sound is played only when field_72995_K is false on the player's
		                 // world.
		                 if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "mob.horse.leather", 1.0F, 1.0F);   
		                 LegendsProperties.TOGGLE_GUNS.set(player, false);	
					} 
                    else if(!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.pistols, 1)))
		    		{	
						player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.pistols, 1));
						if (!player.field_71071_by.func_70431_c(new ItemStack(RegisterItemsSuperHeroes.knife, 1))) 
							 player.field_71071_by.func_70441_a(new ItemStack(RegisterItemsSuperHeroes.knife, 1));
		                    if (!player.field_70170_p.field_72995_K) player.field_70170_p.func_72956_a(player, "mob.horse.armor", 1.0F, 1.0F);
		                 	LegendsProperties.TOGGLE_GUNS.set(player, true);
		    		     }
	           }
	          equipAbility++;
            }
           
	          // The utility timer only counts here; utilityAbility applies its effect directly
	          // when triggered.
	          if(utilityAbility < utilityAbilityMaxTime)
            {
		          utilityAbility++;
            }
	          
	        if(specialAbility < specialAbilityMaxTime) 
            {
		        // Pistols must still be held on the firing tick, not only when specialAbility was
		        // called.
		        if(PlayerHelper.hasCurrentAbility(player) && hasPistols(player))
                {
		        	PowersHandler.gunslinger(player, 5);
		        }
		        specialAbility++;
            }

                // All sixteen values are written from the locals read at the top of the tick, so a
                // write to any of these keys made by the calls in between is replaced here.
                itemStack.func_77978_p().func_74768_a(ability1Tag, ability1);
                itemStack.func_77978_p().func_74768_a(ability1CooldownTag, ability1Cooldown);
            	itemStack.func_77978_p().func_74768_a(ability2Tag, ability2);
            	itemStack.func_77978_p().func_74768_a(ability2CooldownTag, ability2Cooldown);
            	itemStack.func_77978_p().func_74768_a(ability3Tag, ability3);
            	itemStack.func_77978_p().func_74768_a(ability3CooldownTag, ability3Cooldown);
            	itemStack.func_77978_p().func_74768_a(ability4Tag, ability4);
            	itemStack.func_77978_p().func_74768_a(ability4CooldownTag, ability4Cooldown);
            	itemStack.func_77978_p().func_74768_a(ability5Tag, ability5);
            	itemStack.func_77978_p().func_74768_a(ability5CooldownTag, ability5Cooldown);
            	itemStack.func_77978_p().func_74768_a(equipAbilityTag, equipAbility);
            	itemStack.func_77978_p().func_74768_a(equipAbilityCooldownTag, equipAbilityCooldown);
            	itemStack.func_77978_p().func_74768_a(utilityAbilityTag, utilityAbility);
            	itemStack.func_77978_p().func_74768_a(utilityAbilityCooldownTag, utilityAbilityCooldown);
            	itemStack.func_77978_p().func_74768_a(specialAbilityTag, specialAbility);
            	itemStack.func_77978_p().func_74768_a(specialAbilityCooldownTag, specialAbilityCooldown);
           }

            {
                StatusAbility.strength.run(player, 3);
                StatusAbility.speed.run(player, 2, -1);
                StatusAbility.acrobatics.run(player, 2);
                LegendsAbilities.fortitude(player, 3);
                LegendsAbilities.regeneration(player, 1);
                LegendsAbilities.stealth(player, true);
                LegendsImmunities.wither(player);
                LegendsWeaknesses.emp(player);
            }

		}
	}
	
	/**
	 * True only when the held stack from func_71045_bC() exists and its item is an ItemPistols.
	 */
	private boolean hasPistols(EntityPlayer player)
    {
        return (player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() instanceof ItemPistols);
	}
	
	/**
	 * Same check as hasPistols, for ItemKnife.
	 */
	private boolean hasKnife(EntityPlayer player)
    {
        return (player.func_71045_bC() != null) && (player.func_71045_bC().func_77973_b() instanceof ItemKnife);
	}
	
	@Override
    public void suitAbility1(EntityPlayer player)
    {
        if(SuitCheckerHelper.isWearingRedHood(player))
        {
            // CurrentAbility is set before the readiness check, so it changes even when the
            // ability is still cooling down.
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);

            int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability1CooldownTag);

            if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 1)
            {
                if(ability1Cooldown >= 30)
                {
                    // When ready, the timer restarts, and the cooldown is reset only if the timer
                    // was idle at its limit; a timer that is still running is restarted without
                    // resetting the cooldown.
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                    if (ability1 == ability1MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }
            }

            else if(PlayerHelper.getCurrentWeaponWheelIndex(player) == 4)
            {
                if(ability1Cooldown >= 120)
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                    if (ability1 == ability1MaxTime)
                        player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);
                }

            }

            else if(ability1Cooldown >= 50)
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(ability1Tag, 0);

                if (ability1 == ability1MaxTime)
                    player.func_82169_q(2).func_77978_p().func_74768_a(ability1CooldownTag, 0);

            }
        }
	}
	
	@Override
	public void suitAbility2(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHood(player)) 
		{
            if(PlayerHelper.getCharacterRank(player) < 3 && !PlayerHelper.areCharacterRanksBypassed(player))
			{
                PlayerHelper.sendUnlearnedAbilityMessage(player);
			}
		
			else
			{	
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
            
            int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability2CooldownTag);
            
            if(ability2Cooldown >= ability2CooldownMaxTime)
            {
            	player.func_82169_q(2).func_77978_p().func_74768_a(ability2Tag, 0);
         	   	
                if (ability2 == ability2MaxTime)
                {	
                		player.func_82169_q(2).func_77978_p().func_74768_a(ability2CooldownTag, 0);
                }
		    }
			}
		}
	}

	@Override
	public void suitAbility3(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHood(player))
		{
            if(PlayerHelper.getCharacterRank(player) < 2 && !PlayerHelper.areCharacterRanksBypassed(player))
		    {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
			}	
		
			else
			{
            
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
            
            int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability3CooldownTag);

            if(ability3Cooldown >= ability3CooldownMaxTime)
            {
         	   	player.func_82169_q(2).func_77978_p().func_74768_a(ability3Tag, 0);
         	   	
                if (ability3 == ability3MaxTime)
                {	
					player.func_82169_q(2).func_77978_p().func_74768_a(ability3CooldownTag, 0);
				} 
		    }	
			}
		}
	}

	@Override
	public void suitAbility4(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHood(player))
		{
            if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
		    {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
			}	
		    else
		    {
	        	if(hasKnife(player))
	        	{
	        		if(LegendsProperties.GUNSLINGER.get(player) <= 0)
	    			{
	            		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
	            
	            		int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(ability4Tag);
	            		int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(ability4CooldownTag);

	            			if(ability4Cooldown >= ability4CooldownMaxTime)
	            			{
	            				player.func_82169_q(2).func_77978_p().func_74768_a(ability4Tag, 0);
                    
	                			if (ability4 == ability4MaxTime)
	                			{	
	                				player.func_82169_q(2).func_77978_p().func_74768_a(ability4CooldownTag, 0);
	                			} 
	            			}
	    			}
	        		
	        		else
	        		{
                        if(!player.field_70170_p.field_72995_K)
                        {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                        }
	        		}
	            }
	        	
            	else
                {
            		if (!player.field_70170_p.field_72995_K)
					 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have knife equipped."));
				}
		    }
		}
	}

	@Override
	public void equipAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingRedHood(player))
		{
            player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);
            
            int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(equipAbilityCooldownTag);

            if(equipAbilityCooldown >= equipAbilityCooldownMaxTime)
            {
         	   	player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityTag, 0);
         	   	
                if (equipAbility == equipAbilityMaxTime)
                {	
                		player.func_82169_q(2).func_77978_p().func_74768_a(equipAbilityCooldownTag, 0);
                } 
		    }
		}	
	}

	@Override
	public void utilityAbility(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHood(player))
		{	
            if(PlayerHelper.getCharacterRank(player) < 5 && !PlayerHelper.areCharacterRanksBypassed(player))
		    {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
			}	
		    else
		    {	
		        if(!PlayerHelper.isMaskOff(player))
		        {
            		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", utilityAbilityCooldownTag);
                        
                    int utilityAbility = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityTag);
                    int utilityAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(utilityAbilityCooldownTag);

		            if(utilityAbilityCooldown >= utilityAbilityCooldownMaxTime)
		            {
		            	player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityTag, 0);
		         	   	
		                // The timer is compared with ability4MaxTime rather than
		                // utilityAbilityMaxTime; both are 1, so the cooldown resets when the timer
		                // was idle.
		                if (utilityAbility == ability4MaxTime)
		                {	
		                		player.func_82169_q(2).func_77978_p().func_74768_a(utilityAbilityCooldownTag, 0);
		                }

		                // PowersHandler.detectiveMode runs only with a func_82169_q(3) stack. It
		                // gets 0 and 0 when DETECTIVE_MODE is above zero, otherwise 15 and 50; the
		                // overlay in renderHelmetOverlay depends on that property.
		                if(player.func_82169_q(3) != null)
		                {
			    	    	if(LegendsProperties.DETECTIVE_MODE.get(player) > 0)
                            {
				    	    	PowersHandler.detectiveMode(player, 0, 0);
			    			}
			    			else
			    			{
		                   		PowersHandler.detectiveMode(player, 15, 50);
			    			}	
		            	}
			    	}
		        }
		    	
            	else
                {
            		if (!player.field_70170_p.field_72995_K)
					 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have helmet on."));
				}	
		    }	
		}
	}

	@Override
	public void specialAbility(EntityPlayer player)
	{	
		if(SuitCheckerHelper.isWearingRedHood(player))
		{
            if(PlayerHelper.getCharacterRank(player) < 6 && !PlayerHelper.areCharacterRanksBypassed(player))
		    {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
			}	
		    else
		    {
	        	if(hasPistols(player))
	        	{
	        		if(LegendsProperties.STAB.get(player) <= 0)
	    			{
	            		player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
	            
	            		int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityTag);
	        			int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(specialAbilityCooldownTag);

	            			// With a limit of 1000, the special ability is the slowest to recover
	            			// of all the cooldowns here.
	            			if(specialAbilityCooldown >= specialAbilityCooldownMaxTime)
	            			{
	            				player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityTag, 0);
                    
	                			if (specialAbility == specialAbilityMaxTime)
	                			{	
	                					player.func_82169_q(2).func_77978_p().func_74768_a(specialAbilityCooldownTag, 0);
	                			} 
	            			}
	    			}
	        		
	        		else
	        		{
                        if(!player.field_70170_p.field_72995_K)
                        {
                            player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Another move already in use."));
                        }
	        		}
	            }
	        	
            	else
                {
            		if (!player.field_70170_p.field_72995_K)
					 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Must have pistols to perform ability."));
				}
		    }
		}
	}
	
	@Override
	public void specializationAbility(EntityPlayer player)
	{
		if(SuitCheckerHelper.isWearingRedHood(player))
		{	
            if(PlayerHelper.getCharacterRank(player) < 4 && !PlayerHelper.areCharacterRanksBypassed(player))
		    {
                PlayerHelper.sendUnlearnedAbilityMessage(player);
			}	
		    else
		    {
		    	if(!LegendsZones.isInArena(player))
		    	{	
			    	PowersHandler.utilityBeltRedHood(player);
		    	}
	        		
            	else
                {
            		if (!player.field_70170_p.field_72995_K)
					 player.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't use ability in arena."));
				}
		    }	
		}
	}


	@Override
	public Item getHelmet() {
		return redHoodHelmet;
	}

	@Override
	public Item getChestplate() {
		return redHoodChest;
	}

	@Override
	public Item getLeggings() {
		return redHoodLegs;
	}

	@Override
	public Item getBoots() {
		return redHoodBoots;
	}

	@Override
	public Item setHelmetItem(Item item) {
		redHoodHelmet = item;
        return redHoodHelmet;
	}

	@Override
	public Item setChestItem(Item item) {
		redHoodChest = item;
        return redHoodChest;
	}

	@Override
	public Item setLegsItem(Item item) {
		redHoodLegs = item;
        return redHoodLegs;
	}

	@Override
	public Item setBootsItem(Item item) {
		redHoodBoots = item;
        return redHoodBoots;
	}

	@Override
	public String getLegsExtensionName() {
		return "Pants";
	}

	@Override
	public boolean hasAlts() {
		return false;
	}

	@Override
	public ArrayList getAltSuits() {
		ArrayList altSuit = new ArrayList();
        return altSuit;
	}

	@Override
	public String getAltNames(int pos) {
		String altName = "";
        return altName;
	}

	@Override
	public ArrayList setAltSuitsItem(Item item) {
        if(hasAlts())
        {
            altSuitItems.add(item);
        }

        return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}

	@Override
	public int getAltSuitModelID(int altPos) {
		int modelID = 0;
        return modelID;
	}

	@Override
	public boolean isAltUnlocked(EntityPlayer player, String name) {
        if(this.hasAlts() && this.getAltSuits() != null)
        {
            for(int index = 0; index < this.getAltSuits().size(); index++)
            {
                if(name.equals(this.getAltNames(index)))
                {
                    return LegendsHelper.getAltList(player, this.getUnlockedAltsReference(player)).contains(this.getAltSuits().get(index));
                }
            }
        }

        return false;
	}

	@Override
	public String getUnlockedAltsReference(EntityPlayer player) {
		return LegendsProperties.ALTS_REDHOOD.get(player);
	}

	@Override
	public void updateAltsReference(EntityPlayer player, String list) {
		LegendsProperties.ALTS_REDHOOD.set(player, list);
	}

	@Override
	public int getCost() {
		return 2000;
	}

	@Override
	public String getAlias() {
		return "Jason Todd";
	}

	@Override
	public List<ItemStack> getMaterials(EntityPlayer player, String alt) {
		List<ItemStack> materials = Lists.newArrayList();
        materials.add(new ItemStack(RegisterItems.greenGem, 1));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.batmanLogo));
        materials.add(new ItemStack(RegisterItems.fabric, 15, 10));
        materials.add(new ItemStack(Items.field_151116_aA, 8));
        materials.add(new ItemStack(RegisterItems.stainedLeather, 8, 10));
        materials.add(new ItemStack(RegisterItems.blackIronIngot, 9));
        materials.add(new ItemStack(RegisterItems.redIronIngot, 7));
        materials.add(new ItemStack(Blocks.field_150397_co, 2, 0));
        materials.add(new ItemStack(Items.field_151042_j, 6));
        materials.add(new ItemStack(RegisterItemsSuperHeroes.wayneTech, 10));
		return materials;
	}

	@Override
	@SideOnly(Side.CLIENT)
	public ArrayList generatePowersTag() {
		ArrayList<String> powers = new ArrayList();
		
		powers.add(bold + "Alter-Ego: " + reset + this.getAlias());
		powers.add(LegendsStringFormatter.formatStatusTitle("Class", this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDisplayName()));
		/**
         * Add a description to the powers list.
         */
        LegendsStringFormatter.addStringToList(WordUtils.wrap(this.getClassAbility(Minecraft.func_71410_x().field_71439_g).getDescription(), 40), powers);
		// Health is formatted with 20 as its base value; strength, speed and acrobatics use 3, 2
		// and 2 like their StatusAbility calls in onArmorTick.
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.health.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.health, 20)));
        /**
         * Add a description to the powers list.
         */

        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.health.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.strength.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.strength, 3)));
		/**
         * Add a description to the powers list.
         */
        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.strength.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.speed.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.speed, 2)) + " (When Sprinting)");
		/**
         * Add a description to the powers list.
         */

        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.speed.getDescription(), 40), powers);
		powers.add(LegendsStringFormatter.formatStatusTitle(StatusAbility.acrobatics.getDisplayName(), LegendsStringFormatter.formatAmplifier(this, Minecraft.func_71410_x().field_71439_g, StatusAbility.acrobatics, 2)));
		/**
         * Add a description to the powers list.
         */

        LegendsStringFormatter.addStringToList(WordUtils.wrap(StatusAbility.acrobatics.getDescription(), 40), powers);
		// Fortitude 3 and Regeneration 1 are typed as text, so they must be edited by hand if the
		// values in onArmorTick change.
		powers.add(bold + "Fortitude: " + reset + "3");
		powers.add("Gives slight knockback resistance, fall");
		powers.add("damage mitigation, and reduction to");
		powers.add("certain damage types.");
		powers.add(bold + "Regeneration: " + reset + "1");
		powers.add("Regenerates health and durability by a");
		powers.add("factor of the magnitude. Slowed when");
		powers.add("frozen.");
		powers.add(bold + "Stealth");
		powers.add("Able to vanish in the dark.");
		// Ability headings call the getAbility methods, so renaming an ability there updates this
		// list and the progression list together.
		powers.add(bold + "Ability 1: " + reset + underline + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		powers.add("Deploy currently selected gadget.");
		powers.add(bold + "Ability 2: " + reset + underline + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		powers.add("Throw a grenade, exploding on impact.");
		powers.add("Deals 18 damage.");
		powers.add(bold + "Ability 3: " + reset + underline + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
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
		powers.add(bold + "Ability 4: " + reset + underline + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		powers.add("Stab victims with your knife, stunning");
		powers.add("them. Deals 10 damage + bleeding.");
		powers.add(bold + "Ability 5: " + reset + underline + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		powers.add("Cycles through Built-In gadgets.");
		powers.add("Alternatively, you can use the number pad");
		powers.add("to automatically select a specific gagdet.");
		powers.add(bold + "Equip: " + reset + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Equip your pistols and knife.");
		powers.add(bold + "Utility: " + reset + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Activate the detective mode filter in your");
		powers.add("mask, allowing you to see enemies through");
		powers.add("walls.");
		powers.add(bold + "Special: " + reset + underline + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Rapid fire your pistols, decimating");
		powers.add("targets with piercing bullets. Deals 90");
		powers.add("damage over 5 seconds, staggering them in the process.");
		powers.add(bold + "Specialization: " + reset + underline + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
		powers.add("Access extra compartments in your suit,");
		powers.add("capable of storing items.");
		powers.add("");
		powers.add(bold + "Default Gadgets: (Built-In)");
		powers.add("- Batarang (20% chance to disarm target)");
		powers.add("- Smoke Pellet (Disperses blinding smoke)");
		powers.add("- Gas Pellet (Poisons and blinds target)");
		powers.add("- Freeze Grenade (Freezes target in ice)");
		powers.add("- Night-Vision");
		powers.add("");
		powers.add(bold + "Add-On Gadgets: (Crafted)");
		powers.add("- Grappling Gun (punch near glass to");
		powers.add("break)");
		powers.add("- Explosive Gel Gun");
		powers.add("- Rebreather");
		powers.add("");
		powers.add(bold + "Immunities:");
		powers.add("- Wither");
		powers.add("");
		powers.add(bold + "Weaknesses:");
		powers.add("- EMP");
        return powers;
	}

	@Override
	public String getAbility1(EntityPlayer player) {
		return "Use Gadget";
	}

	@Override
	public String getAbility2(EntityPlayer player) {
		return "Grenade";
	}

	@Override
	public String getAbility3(EntityPlayer player) {
		return "Combat Mastery";
	}

	@Override
	public String getAbility4(EntityPlayer player) {
		return "Stab";
	}

	@Override
	public String getAbility5(EntityPlayer player) {
		return "Select Gadget";
	}

	@Override
	public String getEquipAbility(EntityPlayer player) {
		return "Weapons";
	}

	@Override
	public String getUtilityAbility(EntityPlayer player) {
		return "Detective Mode";
	}

	@Override
	public String getSpecialAbility(EntityPlayer player) {
		return "Gunslinger";
	}

	@Override
	public String getSpecializationAbility(EntityPlayer player) {
		return "Compartments";
	}

	@Override
	@SideOnly(Side.CLIENT)
	public List generateProgressionList() {
		ArrayList<String> list = new ArrayList();
		
		list.add(bold + "Rank 1" + reset);
		list.add("- " + this.getEquipAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility1(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getAbility5(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(bold + "Rank 2" + reset);
		// The cost is green when the player's skill points cover it, otherwise red; when the
		// player already holds that rank, a reset code follows the colour so the number shows
		// uncoloured.
		list.add(bold + "Cost: " + reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? green : red) +
	             (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 2 ? reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 2));
		list.add("- " + this.getAbility3(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(bold + "Rank 3" + reset);
		list.add(bold + "Cost: " + reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? green : red) +
	             (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 3 ? reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 3));
		list.add("- " + this.getAbility2(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(bold + "Rank 4" + reset);
		list.add(bold + "Cost: " + reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? green : red) +
	             (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 4 ? reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 4));
		list.add("- " + this.getAbility4(Minecraft.func_71410_x().field_71439_g));
		list.add("- " + this.getSpecializationAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(bold + "Rank 5" + reset);
		list.add(bold + "Cost: " + reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? green : red) +
	             (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 5 ? reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 5));
		list.add("- " + this.getUtilityAbility(Minecraft.func_71410_x().field_71439_g));
		list.add("");
		
		list.add(bold + "Rank 6" + reset);
		list.add(bold + "Cost: " + reset + (PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6) <= PlayerHelper.getCharacterSkillPoints(Minecraft.func_71410_x().field_71439_g) ? green : red) +
	             (PlayerHelper.getCharacterRank(Minecraft.func_71410_x().field_71439_g) >= 6 ? reset : "") + PlayerHelper.getCharacterRankUpCost(Minecraft.func_71410_x().field_71439_g, 6));
		list.add("- " + this.getSpecialAbility(Minecraft.func_71410_x().field_71439_g));
		
		return list;
	}

	@Override
	public ArrayList getBio() 
	{
		ArrayList<String> bio = new ArrayList();
		
		bio.add("Red Hood is dangerous, plain and simple.");
		bio.add("He carries a diverse arsenal, meaning you");
		bio.add("never know what he's got up his sleeve. Ex-");
		bio.add("pect the unexpected when facing him.");
		
		return bio;
	}
	
	@Override
	public void getShinyColor(EntityLivingBase entity, float colorAlpha) {
		GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
		
	}

}
