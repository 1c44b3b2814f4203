/*
 * Defines one playable character: its fixed suit data (tier, defense, role, cost, materials,
 * tooltip text), its client armor models and textures, and its powers, which are driven by
 * counters stored in each armor stack's NBT. onArmorTick gives each worn piece its NBT through
 * setTags and moves a rage meter. On the chest piece it also advances each ability's run and
 * cooldown counters and calls the matching PowersHandler power while a run counter is below its
 * maximum. The key handlers only rewind those counters and record the pressed ability under
 * CurrentAbility, so the effect itself happens in later ticks. While the sizeChanged effect is
 * active (isTransformed), most handlers and the passive boosts are skipped, and the client reads
 * the same tags to draw cooldown bars and a full-screen rage overlay.
 */
package com.ralnonia.superheroes.characters;

import com.google.common.collect.Lists;
import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.abilities.LegendsAbilities;
import com.ralnonia.legends.abilities.LegendsImmunities;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.client.models.characters.ModelHulk;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.AbilityBarEventDisplay;
import com.ralnonia.legends.handlers.PowersHandler;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.management.ArmorType;
import com.ralnonia.legends.management.ClassColors;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsDurability;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.SuitDefenseTypes;
import com.ralnonia.legends.management.SuitInfo;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.legends.management.interfaces.ICustomModel;
import com.ralnonia.legends.management.interfaces.IGroundCharacter;
import com.ralnonia.legends.management.interfaces.IHero;
import com.ralnonia.legends.management.interfaces.IRoleType;
import com.ralnonia.legends.management.interfaces.ISize;
import com.ralnonia.legends.proxies.ClientProxy;
import com.ralnonia.superheroes.blocks.RegisterBlocksSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesCreativeTabs;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.Tessellator;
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
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

/**
 * Instance fields are never written after construction, and all per-player state lives in the
 * armor stacks' NBT, so the same object can serve every wearer.
 */
public class RedHulk extends LegendsCharacter implements IHero,
		IRoleType, IGroundCharacter, ICustomModel, ISize{
	/**
	 * These are static, yet the setters below write them through this, so every instance shares
	 * the last assigned item. The getters return null until the matching setter has run.
	 */
	public static Item redHulkHelmet;
	public static Item redHulkChest;
	public static Item redHulkLegs;
	public static Item redHulkBoots;
	/**
	 * Raw static list that only setAltSuitsItem fills, and that method adds nothing while hasAlts
	 * returns false, so here it stays empty.
	 */
	public static ArrayList altSuitItems = new ArrayList();

	private String versionTag = "Version";
	private double versionNum = 5.4D;
	/**
	 * Each MaxTime is how many onArmorTick calls the ability keeps firing after a press. Each
	 * CooldownMaxTime is the value its cooldown counter must climb back to before the next press
	 * counts. Cooldowns rise by one per server tick, so ability1 fires on 5 ticks and is ready
	 * again 30 ticks after the press.
	 */
	private int ability1MaxTime = 5;
	private int ability1CooldownMaxTime = 30;
	private int ability2MaxTime = 1;
	private int ability2CooldownMaxTime = 400;
	private int ability3MaxTime = 1;
	private int ability3CooldownMaxTime = 150;
	private int ability4MaxTime = 5;
	private int ability4CooldownMaxTime = 100;
	private int ability5MaxTime = 1;
	private int ability5CooldownMaxTime = 30;
	private int equipAbilityMaxTime = 1;
	private int equipAbilityCooldownMaxTime = 30;
	private int utilityAbilityMaxTime = 300;
	private int utilityAbilityCooldownMaxTime = 500;
	private int specialAbilityMaxTime = 1;
	private int specialAbilityCooldownMaxTime = 1000;
	/**
	 * Upper clamp for the Rage NBT value. Rage rises by 2 per swinging tick and falls by 1
	 * otherwise, and both the overlay and the strength bonus split it at 100, 400 and 700.
	 */
	private int rageMax = 1000;

	/**
	 * NBT keys on the armor stack. The cooldown keys double as the values stored under
	 * CurrentAbility, which renderAbilityStatus compares against to pick which cooldown bar to
	 * draw.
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
	private String specialAbilityTag = "specialAbility";
	private String specialAbilityCooldownTag = "specialAbilityCooldown";

	/**
	 * Key of the rage meter. Every piece passed to onArmorTick keeps its own copy, because each
	 * call reads and writes only the stack it was given; the helmet overlay reads the helmet's
	 * copy.
	 */
	private String rage = "Rage";

	@Override
    public String getName(){
		return "redhulk";
	}
	
	@Override
    public String getDisplayName(){
		return "Red Hulk";
	}

	@Override
	public int getTier() {
		return 5;
	}

	@Override
	public double getDefense() {
		return SuitDefenseTypes.extreme;
	}

	@Override
	public SuitInfo getSuitInfo() {
		return new SuitInfo(LegendsDurability.extremeDur, SuitDefenseTypes.ratio, SuitDefenseTypes.noEnchant);
	}

	@Override
	public CreativeTabs getCreativeTab() {
		return SuperHeroesCreativeTabs.suitsMarvelTab;
	}

	@Override
    public String getRoleType(EntityPlayer player){
		return  LegendsRoleType.class_Tank;
	}

	/**
	 * Size bounds for this character; canRenderHands compares the current size against 1.2, which
	 * lies between these two.
	 */
	@Override
	public float getMinSize(EntityLivingBase entity) {
		return 1F;
	}

	@Override
	public float getMaxSize(EntityLivingBase entity) {
		return 1.4F;
	}

	@Override
	public float getStandTranslation(EntityLivingBase entity) {
		return -0.59F;
	}

	@Override
	public Vec3 getIconSize() {
		Vec3 size = Vec3.func_72443_a(0.0D, 0.0D, 0.0D);
		return size;
	}

	@Override
	public boolean isInstant(EntityLivingBase entity) {
		return false;
	}

	@Override
	public float getIncrSpeed(EntityLivingBase entity) {
		return 0.01F;
	}

	/**
	 * Returns the blank texture path for players and stands, and null for any other entity. The
	 * layer and damage tier are worked out first: with a max damage of 100 the threshold is 100/2
	 * + 100/4 = 75, so damage 80 gives tier 2, 60 gives tier 1 and 40 gives tier 0. The returned
	 * path depends only on the entity type.
	 */
	@Override
	public String getArmorIconName(ArmorType onArmorType, ItemStack stack, Entity entity) {
		//I use some number's associated with the slot for an image. If you use another type, you can replace 
		//this layer value with your own, or something that corresponds with a value
		int layer = onArmorType != ArmorType.LEGGINGS ? 1 : 2;
		
		//For if you have varying texture based on damage values.
		int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : 
						(stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
		
		//The actual name of the texture.
		String defaultTexture = "legends:textures/models/blank.png";
		
		//Only players and stands can access full armor textures, other entities should use armor in their hands
		if ((entity instanceof EntityPlayer) || (entity instanceof EntityStand)) {
			//I'm not doing anything different with this function, so I'll always return the simple name
			return defaultTexture;
		}
		return null;
	}

	//Behold. My least favorite function.
	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, int armorSlot, ArmorType onArmorType) 
	{
		//What will be returned.
		ModelBiped armorModel = new ModelBiped();
		//The armor type of the rendered item.
		int type = ((ItemArmor)itemStack.func_77973_b()).field_77881_a;
		//A default model ID, if one is not supplied. This value will likely be different.
		int defaultArmorModelID = 0;
		
		//You must have an item stack
		if(itemStack != null){
			//If your character has alternate textures this *should* select the appropriate model 
			if(hasAlts()){
				//Only check this and select this if the name matches the default suit's icon
				if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"." + onArmorType.name)){
					//If this is the default model which we do not have a texture for, but a default model id
					armorModel = (ModelPlayer)ClientProxy.getArmorModel(defaultArmorModelID);
				}
				// This is reached only when hasAlts is true, which it never is here, and
				// getAltSuits returns an empty list anyway. The model used is therefore the one
				// ClientProxy.getArmorModel(0) gives in the else branch.
				for(int i = 0; i < this.getAltSuits().size(); i++){
					if(itemStack.func_77973_b().func_77658_a().equals("item.sum."+getName()+"." + this.getAltSuits().get(i).toString() + "." + onArmorType.name)){
						//If this is an alt model we have a texture for, use it's ID
						armorModel = (ModelPlayer)ClientProxy.getArmorModel(this.getAltSuitModelID(i));
					}
				}
			}else{
				//No suits? Here's the simple version, for default/only suit
				armorModel = ClientProxy.getArmorModel(defaultArmorModelID);
			}

		// Parts are shown or hidden by armor slot so one model can be drawn once per worn piece:
		// slot 0 shows head and headwear, 1 the body and both arms, 2 the body and both legs, 3
		// only the legs.
		if(armorModel != null){
			//Checks slots. This will determine what body parts appear on the model.
			armorModel.field_78116_c.field_78806_j = armorSlot == 0; //head
			armorModel.field_78114_d.field_78806_j = armorSlot == 0; //headwear?
			armorModel.field_78115_e.field_78806_j = armorSlot == 1 || armorSlot == 2; //body
			armorModel.field_78112_f.field_78806_j = armorSlot == 1; //right arm
			armorModel.field_78113_g.field_78806_j = armorSlot == 1; //left arm
			armorModel.field_78123_h.field_78806_j = armorSlot == 2 || armorSlot == 3; //right leg
			armorModel.field_78124_i.field_78806_j = armorSlot == 2 || armorSlot == 3; //left leg

			// Copies the wearer's sneaking, riding and child state so the model's pose matches the
			// body it is drawn over. The bow pose is cleared here and only switched on again
			// below.
			armorModel.field_78117_n = entityLiving.func_70093_af();//is Sneak
			armorModel.field_78093_q = entityLiving.func_70115_ae();//is ridden
			armorModel.field_78091_s = entityLiving.func_70631_g_();//isChild
			armorModel.field_78118_o = false;//is holding bow

			// Only ModelPlayer carries an armorSlot field; a plain ModelBiped skips this step.
			if(armorModel instanceof ModelPlayer){
				ModelPlayer model = (ModelPlayer)armorModel;
				model.armorSlot = armorSlot;
			}

			if(entityLiving instanceof EntityPlayer){
				// The held-item pose ends up 1 whenever the player holds something, since the next
				// line assigns it again from the held item. While the item is in use (use count
				// above zero), a block action sets it to 3 and a bow action sets the bow-aim flag
				// instead.
				armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_82169_q(0) != null ? 1 : 0;
				armorModel.field_78120_m = ((EntityPlayer)entityLiving).func_71045_bC() != null ? 1 : 0;
				if(((EntityPlayer)entityLiving).func_71057_bx() > 0)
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

			//Only if the entityLiving is a player or a stand will we use a model
			if ((entityLiving instanceof EntityPlayer) || (entityLiving instanceof EntityStand)) 
			{
				//Return the model one layer at a time
				return armorModel;
			}

		}
		}
		//For null (or non-player/stand entity)
		return null;
	}
	
	/**
	 * Initialises a stack's NBT once. Only a stack with no tag compound at all is touched; a stack
	 * that already has any tag is left as it is, and keys missing from it read back as 0. Run
	 * counters start at their max, so nothing fires, and cooldowns start at their max, so the
	 * first press of any ability goes through. Rage starts at 0 and CurrentAbility starts empty,
	 * which matches no bar in renderAbilityStatus.
	 */
	public void setTags(ItemStack itemstack, EntityPlayer player, World world) {
        if (!itemstack.func_77942_o()) {
            NBTTagCompound compound = new NBTTagCompound();
            itemstack.func_77982_d(compound);//create nbt

            itemstack.func_77978_p().func_74768_a(this.ability1Tag, this.ability1MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability1CooldownTag, this.ability1CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability2Tag, this.ability2MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability2CooldownTag, this.ability2CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability3Tag, this.ability3MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability3CooldownTag, this.ability3CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability4Tag, this.ability4MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability4CooldownTag, this.ability4CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability5Tag, this.ability5MaxTime);
            itemstack.func_77978_p().func_74768_a(this.ability5CooldownTag, this.ability5CooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.equipAbilityTag, this.equipAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.equipAbilityCooldownTag, this.equipAbilityCooldownMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityTag, this.specialAbilityMaxTime);
            itemstack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, this.specialAbilityCooldownMaxTime);

            itemstack.func_77978_p().func_74768_a(this.rage, 0);

            itemstack.func_77978_p().func_74780_a(this.versionTag, this.versionNum);
            itemstack.func_77978_p().func_74778_a("CurrentAbility", "");
        }
    }

 /**
  * Draws two vertical bars beside the ability bar from the chest stack's NBT: one for the cooldown
  * named in CurrentAbility and one for the special ability. Each cooldown is scaled to 0–55 and
  * then to 90% of that in pixels. For example, ability2 at 200 of 400 gives 27, then 27/100*90 =
  * 24.3, drawn as 24 pixels; a full cooldown gives 55, then 49. Nothing is drawn until the chest
  * stack has NBT, which onArmorTick creates.
  */
 @SideOnly(Side.CLIENT)
 @Override
 public void renderAbilityStatus(EntityPlayer player, AbilityBarEventDisplay gui, int posX, int posY)
 {
		ResourceLocation statusTexture = new ResourceLocation("legends", "textures/gui/charge_bar.png");
        
		int length = 0;
		int length2 = 0;
        
		LegendsHelper.getCharacter(player);
		ScaledResolution scaledresolution = new ScaledResolution(gui.minecraft, gui.minecraft.field_71443_c, gui.minecraft.field_71440_d);
        int width = scaledresolution.func_78326_a();
        int height = scaledresolution.func_78328_b();

		int x = width - 23 ;
		int y = height - 23;
		if(SuitCheckerHelper.isWearingRedHulk(player))
		{
			if(player.func_82169_q(2).func_77942_o())
			{
				int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
				int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
				int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);
				int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
				int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
				int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
				
				int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
				
				int ability1 = (int)(((float)ability1Cooldown / this.ability1CooldownMaxTime) * 55F);
				int ability2 = (int)(((float)ability2Cooldown / this.ability2CooldownMaxTime) * 55F);
				int ability3 = (int)(((float)ability3Cooldown / this.ability3CooldownMaxTime) * 55F);
				int ability4 = (int)(((float)ability4Cooldown / this.ability4CooldownMaxTime) * 55F);
				int ability5 = (int)(((float)ability5Cooldown / this.ability5CooldownMaxTime) * 55F);
				int equipAbility = (int)(((float)equipAbilityCooldown / this.equipAbilityCooldownMaxTime) * 55F);
				
				// The special bar uses a 0–8 scale instead. It reaches 8 only at the full 1000,
				// which becomes 8/100*90 = 7.2, truncated to 7; any value from 875 to 999 gives 7,
				// which becomes 6.
				int specialAbility = (int)(((float)specialAbilityCooldown / this.specialAbilityCooldownMaxTime) * 8F);
				// CurrentAbility is compared against each cooldown tag in turn. The first branch
				// also matches the special cooldown tag, so after a special press this bar shows
				// ability 1's cooldown. An empty or unknown value leaves the length at 0 and draws
				// an empty bar.
				if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability1CooldownTag) 
						|| player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)((float)ability1 / 100f * 90f);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability2CooldownTag) 
						|| player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)((float)ability2 / 100f * 90f);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability3CooldownTag) 
						|| player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)((float)ability3 / 100f * 90f);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability4CooldownTag) 
						|| player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)((float)ability4 / 100f * 90f);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(ability5CooldownTag) 
						|| player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)((float)ability5 / 100f * 90f);
				}
				else if(player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(equipAbilityCooldownTag) 
						|| player.func_82169_q(2).func_77978_p().func_74779_i("CurrentAbility").equals(specialAbilityCooldownTag))
				{
					length = (int)((float)equipAbility / 100f * 90f);
				}
				
				length2 = (int)((float)specialAbility / 100f * 90f);
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// The bar is anchored at the bottom: its top moves up by its own length, so it
				// grows upward from posY - 8 as the cooldown refills. The ClassColors value goes
				// in the texture x-offset argument, picking the strip of charge_bar.png to use.
				gui.func_73729_b((posX + 13), ((posY - 8) - length), ClassColors.red, 6, 3, length); 
				GL11.glPushMatrix();
				gui.minecraft.func_110434_K().func_110577_a(statusTexture);
				// A length of 7 is reached only when the special cooldown is full, so this bar
				// turns green exactly when the special ability can be used again and is red at
				// every other value.
				if(length2 == 7)
				{
					gui.func_73729_b((posX + 13), ((posY - 61) - length2), ClassColors.green, 6, 3, length2); 
				}
				else
				{
					gui.func_73729_b((posX + 13), ((posY - 61) - length2), ClassColors.red, 6, 3, length2); 	
				}
				GL11.glPopMatrix();	
			}
	     }
     }

 /**
  * Covers the whole screen with one of four rage textures. This happens only for the helmet-slot
  * stack, while the full suit is worn, the HUD game rule is on and no GUI screen is open. Heated
  * Rage forces the strongest image. Otherwise rage up to 100 shows rage0, 101–400 rage1, 401–700
  * rage2 and above 700 rage3, so a meter of 500 shows rage2.
  */
 @Override
 @SideOnly(Side.CLIENT)
 public void renderHelmetOverlay(ItemStack itemstack, EntityPlayer player, ScaledResolution resolution, 
         float partialTicks, boolean hasScreen, int mouseX, int mouseY) {
	 	ResourceLocation rage0 = new ResourceLocation("sum", "textures/gui/hulk/rage0.png");
	 	ResourceLocation rage1 = new ResourceLocation("sum", "textures/gui/hulk/rage1.png");
	 	ResourceLocation rage2 = new ResourceLocation("sum", "textures/gui/hulk/rage2.png");
	 	ResourceLocation rage3 = new ResourceLocation("sum", "textures/gui/hulk/rage3.png");
        if(player != null && SuitCheckerHelper.isWearingRedHulk(player) && itemstack == player.func_82169_q(3))
        {
	 		if(LegendsGameRules.hud) //check HUD stuff
	 		{
		        if(!hasScreen)
		        {
		        	// Reads the helmet stack's own tag compound, which setTags in onArmorTick
		        	// creates on the first tick the full suit is worn.
		        	int rageMeter = itemstack.func_77978_p().func_74762_e(this.rage);
		        	
		            // Turns blending on with standard alpha and turns depth test and depth writes
		            // off, so the overlay draws over everything and keeps its transparency. Each
		            // change is reverted after drawing so later HUD rendering sees the usual
		            // state.
		            GL11.glEnable(GL11.GL_BLEND);
		            GL11.glClearDepth(1.0);
		            GL11.glDisable(GL11.GL_DEPTH_TEST);
		            GL11.glDisable(GL11.GL_ALPHA_TEST);
		            GL11.glDepthMask(false);
		            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA); //Allows the textures to be transparent (PNG)
		            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		            if(AbilityHelper.isAbilityActive(player, Ability.heatedRage))
		            {
			            Minecraft.func_71410_x().field_71446_o.func_110577_a(rage3);
	
		            }
		            else if(rageMeter <= 100)
		            {
			            Minecraft.func_71410_x().field_71446_o.func_110577_a(rage0);
		            }
		            else if(rageMeter > 100 && rageMeter <= 400)
		            {
			            Minecraft.func_71410_x().field_71446_o.func_110577_a(rage1);
		            }
		            else if(rageMeter > 400 && rageMeter <= 700)
		            {
			            Minecraft.func_71410_x().field_71446_o.func_110577_a(rage2);
		            }
		            else if(rageMeter > 700)
		            {
			            Minecraft.func_71410_x().field_71446_o.func_110577_a(rage3);
		            }
	
		            // One screen-sized quad at z 90 with texture coordinates 0 to 1, going
		            // bottom-left, bottom-right, top-right, top-left, so the texture is stretched
		            // over the whole scaled resolution.
		            Tessellator tessellator = Tessellator.field_78398_a;
		            tessellator.func_78382_b();
		            tessellator.func_78374_a((double) 0, (double) resolution.func_78328_b(), (double) 90, (double) 0, (double) 1);
		            tessellator.func_78374_a((double) resolution.func_78326_a(), (double) resolution.func_78328_b(), (double) 90, (double) 1, (double) 1);
		            tessellator.func_78374_a((double) resolution.func_78326_a(), (double) 0, (double) 90, (double) 1, (double) 0);
		            tessellator.func_78374_a((double) 0, (double) 0, (double) 90, (double) 0, (double) 0);
		            tessellator.func_78381_a();
		            GL11.glDepthMask(true);
		            GL11.glEnable(GL11.GL_DEPTH_TEST);
		            GL11.glEnable(GL11.GL_ALPHA_TEST);
		            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		            GL11.glDisable(GL11.GL_BLEND);
		        }
	 		}
        }
     }
	
	/**
	 * Called per worn piece and acts only while the full suit is worn. It first ensures the piece
	 * has NBT and updates that piece's rage. Only for the chest piece does it step every ability's
	 * counters and fire powers. The passive boosts and immunities then apply on each piece's call
	 * while untransformed, and the transform effect is adjusted for health and composure.
	 */
	@Override
	public void onArmorTick(ArmorType onArmorType, EntityPlayer player, World world, Side logical, int slot, ItemStack itemStack) {
		LegendsHelper.getCharacter(player);
		if(SuitCheckerHelper.isWearingRedHulk(player))
		{
            this.setTags(itemStack, player, world);

			int rageMeter = itemStack.func_77978_p().func_74762_e(rage);
			
			// Swinging (field_82175_bq) while untransformed builds rage by 2 per tick up to
			// rageMax, and any other tick bleeds 1 off down to 0. Constant swinging fills an empty
			// meter in about 500 ticks; idling drains a full one in 1000.
			if(player.field_82175_bq && !this.isTransformed(player))
			{
				if(rageMeter < this.rageMax)
				{
					rageMeter += 2;
				}
				else
				{
					rageMeter = this.rageMax;
				}
			}
			else
			{
				if(rageMeter > 0)
				{
					rageMeter--;
				}
			}
			
			itemStack.func_77978_p().func_74768_a(rage, rageMeter);

			// Only the chest piece drives abilities, so the counters advance once per tick however
			// many pieces are worn. Every key handler reads and writes this same slot.
			if (itemStack == player.func_82169_q(2))
			{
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
                int specialAbility = itemStack.func_77978_p().func_74762_e(this.specialAbilityTag);
                int specialAbilityCooldown = itemStack.func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
                
				// Cooldowns climb only where the world is not remote (the server), by one per
				// tick, and stop at their max. The run counters below step on whichever side calls
				// this.
				if (!world.field_72995_K) 
				{
	                if (ability1Cooldown < this.ability1CooldownMaxTime) {
	                    ability1Cooldown++;
	                }
	                if (ability2Cooldown < this.ability2CooldownMaxTime) {
	                    ability2Cooldown++;
	                }
	                if (ability3Cooldown < this.ability3CooldownMaxTime) {
	                    ability3Cooldown++;
	                }
	                if (ability4Cooldown < this.ability4CooldownMaxTime) {
	                    ability4Cooldown++;
	                }
	                if (ability5Cooldown < this.ability5CooldownMaxTime) {
	                    ability5Cooldown++;
	                }
	                if (equipAbilityCooldown < this.equipAbilityCooldownMaxTime) {
	                    equipAbilityCooldown++;
	                }
	                if (specialAbilityCooldown < this.specialAbilityCooldownMaxTime) {
	                    specialAbilityCooldown++;
	                }
				}
				
                // A run counter below its max means the ability was pressed. Whenever
                // PlayerHelper.hasCurrentAbility is true the power is triggered on this tick, and
                // the counter advances either way. A press of ability1 therefore gives at most
                // five scatterShot calls over five ticks, after which the counter rests at 5.
                if (ability1 < this.ability1MaxTime) 
                {
            		if(PlayerHelper.hasCurrentAbility(player))
	                {
	                	PowersHandler.scatterShot(player);
	                }
                    ability1++;
                }
                if (ability2 < this.ability2MaxTime) 
                {
            		if(PlayerHelper.hasCurrentAbility(player))
	                {
	                	PowersHandler.hulkSmash(player);
	                }
                    ability2++;
                }
                if (ability3 < this.ability3MaxTime) 
                {
            		if(PlayerHelper.hasCurrentAbility(player))
	                {
	                	PowersHandler.thunderClap(player);
	                }
                    ability3++;
                }
                if (ability4 < this.ability4MaxTime) 
                {
            		if(PlayerHelper.hasCurrentAbility(player))
	                {
	                	PowersHandler.toss(player);
	                }
                    ability4++;
                }
                if (ability5 < this.ability5MaxTime) 
                {
            		if(PlayerHelper.hasCurrentAbility(player))
	                {
	                	// Ground Pound gets 5 under Heated Rage and 4 otherwise.
	                	PowersHandler.groundPound(player, AbilityHelper.isAbilityActive(player, Ability.heatedRage) ? 5F : 4F);
	                }
                    ability5++;
                }
                if (equipAbility < this.equipAbilityMaxTime) 
                {
            		if(PlayerHelper.hasCurrentAbility(player))
	                {
	                	PowersHandler.sizeAlteration(player);
	                }
                    equipAbility++;
                }
                if (specialAbility < this.specialAbilityMaxTime) 
                {
            		if(PlayerHelper.hasCurrentAbility(player))
	                {
	                	PowersHandler.heatedRage(player, 10);
	                }
                    specialAbility++;
                }
                // Writes every counter back, including ones that did not change this tick, and
                // stores the rage value again on the chest stack.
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
                itemStack.func_77978_p().func_74768_a(this.specialAbilityTag, specialAbility);
                itemStack.func_77978_p().func_74768_a(this.specialAbilityCooldownTag, specialAbilityCooldown);
                
                itemStack.func_77978_p().func_74768_a(this.rage, rageMeter);
			}
			// Passive boosts apply only while untransformed. Strength is 30 under Heated Rage;
			// otherwise it is 24 plus a rage bonus of 2 above 100, 4 above 400 and 6 above 700. So
			// a meter of 500 gives 28 and a full 1000 gives 30. Fortitude is likewise 10 under
			// Heated Rage and 8 otherwise.
			if(!this.isTransformed(player))
			{	
				LegendsAbilities.strength(player, AbilityHelper.isAbilityActive(player, Ability.heatedRage) ? 30 : 24 + (rageMeter > 700 ? 6 : rageMeter > 400 ? 4 : rageMeter > 100 ? 2 : 0 ));
				LegendsAbilities.fortitude(player, AbilityHelper.isAbilityActive(player, Ability.heatedRage) ? 10 : 8);
				LegendsAbilities.speed(player, 5, -1);
				LegendsAbilities.jumpBoost(player, 5);
				LegendsAbilities.regeneration(player, 5);
				LegendsAbilities.waterBreathing(player, 10);
				LegendsAbilities.brute(player, 2);
				LegendsAbilities.wallClimbing(player, 1);
				LegendsAbilities.vacuumAdaptation(player);
				LegendsAbilities.bulletProof(player);
				LegendsAbilities.gammaEmissions(player);
				
				LegendsImmunities.poison(player);
				LegendsImmunities.wither(player);
				LegendsImmunities.radiation(player);
				LegendsImmunities.fallDamage(player);

				// While climbing and moving upward, vertical speed is set to 1.5 on every tick,
				// giving a fast, fixed-speed ascent. Moving down or standing still on the wall is
				// left alone.
				if(PlayerHelper.isClimbing(player) && player.field_70181_x > 0D)
				{
					player.field_70181_x = 1.5D;
				}
			}
			
			// Health below 20 ends sizeChanged, leaving the transformed state. Composure works the
			// other way, adding sizeChanged for 1000000 ticks whenever it is missing. So while
			// Composure lasts, a removal above is undone in the same call and the power lockout
			// holds even at low health.
			if(player.func_110143_aJ() < 20f && AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
			{
				AbilityHelper.removeEffectAndSync(player, Ability.sizeChanged);
			}
			if(AbilityHelper.isAbilityActive(player, Ability.composure) && !AbilityHelper.isAbilityActive(player, Ability.sizeChanged))
			{
				AbilityHelper.addEffectAndSync(player, Ability.sizeChanged, 1000000, 0);
			}
		}
	}

	/**
	 * This key handler only rewinds NBT counters for onArmorTick to act on. CurrentAbility is set
	 * even while on cooldown, so the HUD bar follows the last key pressed. With a full cooldown,
	 * the run counter drops to 0 to start a new burst, and the cooldown drops to 0 only if the run
	 * counter read beforehand was at its max. For example, run 5 and cooldown 30 both become 0,
	 * and later ticks bring them back to 5 and 30.
	 */
	@Override
	public void suitAbility1(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHulk(player) && !this.isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability1CooldownTag);
			int ability1 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1Tag);
            int ability1Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability1CooldownTag);
            
            if (ability1Cooldown >= this.ability1CooldownMaxTime) 
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1Tag, 0);
                if (ability1 == this.ability1MaxTime) 
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability1CooldownTag, 0);
                }
            }
		}
	}

	/**
	 * Same pattern as suitAbility1 for Smash, with a 1-tick burst and a 400-tick cooldown.
	 */
	@Override
	public void suitAbility2(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHulk(player) && !this.isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability2CooldownTag);
			int ability2 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2Tag);
            int ability2Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability2CooldownTag);
            
            if (ability2Cooldown >= this.ability2CooldownMaxTime) 
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2Tag, 0);
                if (ability2 == this.ability2MaxTime) 
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability2CooldownTag, 0);
                }
            }
		}
	}

	/**
	 * Same pattern for Thunder Clap, with a 1-tick burst and a 150-tick cooldown.
	 */
	@Override
	public void suitAbility3(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHulk(player) && !this.isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability3CooldownTag);
			int ability3 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3Tag);
            int ability3Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability3CooldownTag);

            if (ability3Cooldown >= this.ability3CooldownMaxTime) 
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3Tag, 0);
                if (ability3 == this.ability3MaxTime) 
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability3CooldownTag, 0);
                }
            }
		}
	}

	/**
	 * Same pattern for Toss, with a 5-tick burst and a 100-tick cooldown.
	 */
	@Override
	public void suitAbility4(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHulk(player) && !this.isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability4CooldownTag);
			int ability4 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4Tag);
            int ability4Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability4CooldownTag);
            
            if (ability4Cooldown >= this.ability4CooldownMaxTime) 
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4Tag, 0);
                if (ability4 == this.ability4MaxTime) 
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability4CooldownTag, 0);
                }
            }
		}
	}

	/**
	 * Same pattern for Ground Pound, but only while standing on the ground (field_70122_E). In the
	 * air the press is ignored completely, CurrentAbility included.
	 */
	@Override
	public void suitAbility5(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHulk(player) && player.field_70122_E && !this.isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", ability5CooldownTag);
			int ability5 = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5Tag);
            int ability5Cooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.ability5CooldownTag);
            
            if (ability5Cooldown >= this.ability5CooldownMaxTime) 
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5Tag, 0);
                if (ability5 == this.ability5MaxTime) 
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.ability5CooldownTag, 0);
                }
            }
		}
	}

	/**
	 * Transform key. Unlike the other handlers, it checks the player's current character through
	 * LegendsHelper rather than the worn suit, and it has no isTransformed guard, so it is
	 * accepted whether or not sizeChanged is active. Its 1-tick burst makes onArmorTick call
	 * sizeAlteration once, with a 30-tick cooldown.
	 */
	@Override
	public void equipAbility(EntityPlayer player) 
	{
        player.field_70170_p.func_82736_K();
        LegendsCharacter abilityPlayer = LegendsHelper.getCharacter(player);
        if(abilityPlayer instanceof com.ralnonia.superheroes.characters.RedHulk)
        {
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", equipAbilityCooldownTag);

			int equipAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityTag);
            int equipAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.equipAbilityCooldownTag);
            
            if (equipAbilityCooldown >= this.equipAbilityCooldownMaxTime) 
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityTag, 0);
                if (equipAbility == this.equipAbilityMaxTime) 
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.equipAbilityCooldownTag, 0);
                }
            }
        }
	}

	/**
	 * Leap acts at once through PowersHandler.leap, with no NBT counters or cooldown. It works
	 * only from the ground while untransformed and leaves CurrentAbility unchanged.
	 */
	@Override
	public void utilityAbility(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHulk(player) && player.field_70122_E && !this.isTransformed(player))
		{
			PowersHandler.leap(player, 8, 4);
		}
	}

	/**
	 * Same counter pattern for Heated Rage, with a 1-tick burst and a 1000-tick cooldown; the full
	 * 1000 is what turns the special bar in renderAbilityStatus green.
	 */
	@Override
	public void specialAbility(EntityPlayer player) 
	{
		if(SuitCheckerHelper.isWearingRedHulk(player) && !this.isTransformed(player))
		{
			player.func_82169_q(2).func_77978_p().func_74778_a("CurrentAbility", specialAbilityCooldownTag);
			int specialAbility = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityTag);
            int specialAbilityCooldown = player.func_82169_q(2).func_77978_p().func_74762_e(this.specialAbilityCooldownTag);
            
            if (specialAbilityCooldown >= this.specialAbilityCooldownMaxTime) 
            {
                player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityTag, 0);
                if (specialAbility == this.specialAbilityMaxTime) 
                {
                    player.func_82169_q(2).func_77978_p().func_74768_a(this.specialAbilityCooldownTag, 0);
                }
            }
		}
	}
	
	/**
	 * Transformed means the sizeChanged effect is active on a player, and any other entity counts
	 * as untransformed. Most handlers and the passive boosts in onArmorTick run only while this is
	 * false.
	 */
	private boolean isTransformed(EntityLivingBase entity)
	{
		if(entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)entity;
			return AbilityHelper.isAbilityActive(player, Ability.sizeChanged);
		}
		return false;
	}

	@Override
	public Item getHelmet() {
		return this.redHulkHelmet;
	}

	@Override
	public Item getChestplate() {
		return this.redHulkChest;
	}

	@Override
	public Item getLeggings() {
		return this.redHulkLegs;
	}

	@Override
	public Item getBoots() {
		return this.redHulkBoots;
	}

	/**
	 * Each setter stores into the shared static field and returns the item it stored.
	 */
	@Override
	public Item setHelmetItem(Item item) {
		return this.redHulkHelmet = item;
	}

	@Override
	public Item setChestItem(Item item) {
		return this.redHulkChest = item;
	}

	@Override
	public Item setLegsItem(Item item) {
		return this.redHulkLegs = item;
	}

	@Override
	public Item setBootsItem(Item item) {
		return this.redHulkBoots = item;
	}

	@Override
	public String getMaskExtensionName() {
		return "Head";
	}

	@Override
	public String getChestExtensionName() {
		return "Body";
	}

	@Override
	public String getLegsExtensionName() {
		return "Legs";
	}

	@Override
	public String getBootsExtensionName() {
		return "Feet";
	}
	
	@Override
	public boolean hasAlts() {
		return false;//Currently this feature is not available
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

	/**
	 * Adds to the shared static list only when hasAlts is true, which it never is here; the list
	 * is returned either way.
	 */
	@Override
	public ArrayList setAltSuitsItem(Item item) {
		if(this.hasAlts()){	altSuitItems.add(item);	}
		return altSuitItems;
	}

	@Override
	public ArrayList getAltSuitsItem() {
		return altSuitItems;
	}

	/**
	 * <b>*WARNING*</b> The value 0 is reserved for the default model
	 * @param altPos The position of the alternate suit
	 * @return the alternate suit's model int
	 */
	@Override
	public int getAltSuitModelID(int altPos) 
	{
		// Stays 0, the default model, because hasAlts is false; with alternates on, every position
		// would map to model 21.
		int modelID = 0;
		if(this.hasAlts()){
			modelID = 21;
		}
		return modelID;
	}
	
	@Override
	public int getCost() 
	{
		return 44980;
	}

	/**
	 * Crafting materials: 24 gamma blocks, 5 fabric items with damage value 10, and one each of
	 * four vanilla items. A fresh list is built on every call.
	 */
	@Override
	public List<ItemStack> getMaterials() 
	{
		List<ItemStack> materials = Lists.newArrayList();
		materials.add(new ItemStack(RegisterBlocksSuperHeroes.gamma, 24));
		materials.add(new ItemStack(RegisterItems.fabric, 5, 10));
		materials.add(new ItemStack(Items.field_151024_Q, 1));
		materials.add(new ItemStack(Items.field_151027_R, 1));
		materials.add(new ItemStack(Items.field_151026_S, 1));
		materials.add(new ItemStack(Items.field_151021_T, 1));
		return materials;
	}

	@Override
	public String getAlias() 
	{
		return "Thaddeus E. Ross";
	}

	/**
	 * Tooltip lines with bold labels and reset values. The health line concatenates 10 * 2, which
	 * prints 20. Ability names come from the getAbility getters below, so renaming an ability
	 * there also updates this text.
	 */
	@Override
	public ArrayList generatePowersTag() 
	{
		ArrayList<String> powers = new ArrayList<String>();
		powers.add(LegendsChatFormat.bold + "Alter-Ego: " + LegendsChatFormat.reset + getAlias());
		powers.add(LegendsChatFormat.bold + "Class: " + LegendsChatFormat.reset + "Tank");
		powers.add(LegendsChatFormat.bold + "Health: " + LegendsChatFormat.reset + 10 * 2);
		powers.add(LegendsChatFormat.bold + "Strength: " + LegendsChatFormat.reset + "24 (30 Max)");
		powers.add("(32 Enraged)");
		powers.add(LegendsChatFormat.bold + "Speed: " + LegendsChatFormat.reset + "5 (When Sprinting)");
		powers.add(LegendsChatFormat.bold + "Jump Boost: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Fortitude: " + LegendsChatFormat.reset + "8");
		powers.add(LegendsChatFormat.bold + "Regeneration: " + LegendsChatFormat.reset + "5");
		powers.add(LegendsChatFormat.bold + "Water Breathing: " + LegendsChatFormat.reset + "10");
		powers.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Vacuum Adaptation");
		powers.add(LegendsChatFormat.bold + "Brute: " + LegendsChatFormat.reset + "2");
		powers.add(LegendsChatFormat.bold + "Wall Scaling: " + LegendsChatFormat.reset + "1");
		powers.add(LegendsChatFormat.bold + "Bulletproof");
		powers.add(LegendsChatFormat.bold + "Gamma Emissions");
		powers.add(LegendsChatFormat.bold + "Rage: " + LegendsChatFormat.reset + "(Fighting increases stats)");
		powers.add(LegendsChatFormat.bold + "Ability 1: " + LegendsChatFormat.reset + this.getAbility1());
		powers.add(LegendsChatFormat.bold + "Ability 2: " + LegendsChatFormat.reset + this.getAbility2());
		powers.add(LegendsChatFormat.bold + "Ability 3: " + LegendsChatFormat.reset + this.getAbility3());
		powers.add(LegendsChatFormat.bold + "Ability 4: " + LegendsChatFormat.reset + this.getAbility4());
		powers.add(LegendsChatFormat.bold + "Ability 5: " + LegendsChatFormat.reset + this.getAbility5());
		powers.add(LegendsChatFormat.bold + "Equip: " + LegendsChatFormat.reset + this.getEquipAbility());
		powers.add(LegendsChatFormat.bold + "Utility+Space: " + LegendsChatFormat.reset + this.getUtilityAbility());
		powers.add(LegendsChatFormat.bold + "Special: " + LegendsChatFormat.reset + this.getSpecialAbility());
		powers.add("");
		powers.add(LegendsChatFormat.bold + "Special Description:");
		powers.add("Red Hulk grows so angry his temperature");
		powers.add("increases, causing fiery destructive");
		powers.add("power. Red Hulk becomes engulfed in");
		powers.add("flames and sets everyone ablaze through");
		powers.add("a heat wave emitted from his body. While");
		powers.add("in this state, anything he attacks catches");
		powers.add("fire for 5 seconds.");
        powers.add("");
		powers.add(LegendsChatFormat.bold + "Immunities:");
		powers.add("- Poison");
		powers.add("- Wither");
		powers.add("- Radiation");
		powers.add("- Fall Damage");
        powers.add("");
        powers.add(LegendsChatFormat.bold + "Weaknesses:");
        powers.add("- Composure");
		return powers;
	}

	@Override
	public String getAbility1() {
		return "Scattershot";
	}

	@Override
	public String getAbility2() {
		return "Smash";
	}

	@Override
	public String getAbility3() {
		return "Thunder Clap";
	}

	@Override
	public String getAbility4() {
		return "Toss";
	}

	@Override
	public String getAbility5() {
		return "Ground Pound";
	}

	@Override
	public String getEquipAbility() {
		return "Transform";
	}

	@Override
	public String getUtilityAbility() {
		return "Leap";
	}

	@Override
	public String getSpecialAbility() {
		return "Heated Rage";
	}

	@Override
	public ArrayList getBio() {
		ArrayList<String> bio = new ArrayList<String>();
		bio.add("Red Hulk is very similar to his green count-");
		bio.add("erpart except he has the aditional ability to");
		bio.add("overheat and burn anyone nearby. Keeping");
		bio.add("distance and stunning him is the best option.");
		return bio;
	}

	/**
	 * The player's own skin texture is replaced by ModelHulk.blank, while the first-person arms
	 * below are drawn with ModelHulk.redhulk.
	 */
	@Override
	public ResourceLocation getTexture(EntityPlayer player) 
	{
		return ModelHulk.blank;
	}

	/**
	 * Draws the first-person left arm from the shared ModelHulk model at 0.0625 (1/16) scale. The
	 * push/pop restores the GL matrix for later rendering.
	 */
	@Override
	public void renderLeftHand(Minecraft mc, EntityPlayer player) 
	{
		GL11.glPushMatrix();
		mc.field_71446_o.func_110577_a(ModelHulk.redhulk);
		ModelHulk.modelHulk.renderLeftArm(player, 0.0625F);
		GL11.glPopMatrix();
	}

	@Override
	public void renderRightHand(Minecraft mc, EntityPlayer player) 
	{
		GL11.glPushMatrix();
		mc.field_71446_o.func_110577_a(ModelHulk.redhulk);
		ModelHulk.modelHulk.renderRightArm(player, 0.0625F);
		GL11.glPopMatrix();
		
	}

	/**
	 * Hands count as renderable only while the player's size is under 1.2, the lower part of the
	 * 1.0 to 1.4 range set by getMinSize and getMaxSize.
	 */
	@Override
	public boolean canRenderHands(EntityPlayer player) 
	{
		return PlayerHelper.getSize(player) < 1.2F;
	}
}
