package com.ralnonia.legends.handlers;

import com.ralnonia.horror.client.models.items.ModelRingOfEmbodiment;
import com.ralnonia.horror.client.models.legacy.ModelDrakyulaWings;
import com.ralnonia.horror.client.models.legacy.ModelVampireTeeth;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.models.ModelCapeCovered;
import com.ralnonia.legends.client.models.ModelFrozen;
import com.ralnonia.legends.client.models.items.ModelSilverSword;
import com.ralnonia.legends.client.models.legacy.ModelDrakyulaClaws;
import com.ralnonia.legends.client.models.legacy.ModelLegacyCloak;
import com.ralnonia.legends.client.renders.player.RenderPlayerHand;
import com.ralnonia.legends.effects.LegendsEffects;
import com.ralnonia.legends.items.weapons.ItemLegendsBow;
import com.ralnonia.legends.management.LegendsEntityRenderer;
import com.ralnonia.legends.management.LegendsGameRules;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsPlayerControllerMP;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.TickRate;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.client.models.ModelSymbioteCocoon;
import com.ralnonia.superheroes.client.models.ModelTurtleChains;
import com.ralnonia.superheroes.client.models.ModelWebCocoon;
import com.ralnonia.superheroes.client.models.legacy.ModelSabretoothClaws;
import com.ralnonia.superheroes.client.models.legacy.ModelWolverineClaws;

import cpw.mods.fml.common.ObfuscationReflectionHelper;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.entity.EntityClientPlayerMP;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;

// Handles client-side events: shared client state, textures and models, and the handlers
// for ticks, player rendering and field of view.
public enum LegendsClientEventHandler
{
	/**
	 * Single enum constant, so there is one shared instance holding the swapped renderer and
	 * controller state.
	 */
	INSTANCE;
	
	// referenced objects
	public static Minecraft mc = Minecraft.func_71410_x();
	
	public static float renderTick;
	
	public RenderPlayerHand renderHand;
	private EntityRenderer renderer;
	private EntityRenderer prevRenderer;
	private PlayerControllerMP playerController;
	private PlayerControllerMP prevPlayerController;
	
	private ItemStack prevRing;
	private ItemStack prevSword;
	private ItemStack prevSecondaryWeapon;
	
	// models
	private ModelFrozen modelFrozen = new ModelFrozen();
	private ModelWolverineClaws modelClaws = new ModelWolverineClaws(0.01F);
	private ModelWebCocoon modelWebCocoon = new ModelWebCocoon();
	private ModelSymbioteCocoon modelSymbioteCocoon = new ModelSymbioteCocoon();
	private ModelVampireTeeth modelVampireTeeth = new ModelVampireTeeth(0.01F);
	private ModelDrakyulaWings modelDrakyulaWings = new ModelDrakyulaWings(0.01F);
	private ModelDrakyulaClaws modelDrakyulaClaws = new ModelDrakyulaClaws(0.01F);
	private ModelRingOfEmbodiment modelRingOfEmbodiment = new ModelRingOfEmbodiment();
	private ModelSilverSword modelSilverSword = new ModelSilverSword();
	private ModelSabretoothClaws modelSabretoothClaws = new ModelSabretoothClaws(0.01F);
	private ModelTurtleChains modelTurtleChains = new ModelTurtleChains();
	private ModelCapeCovered modelCapeCovered = new ModelCapeCovered(0.01F);
	private ModelLegacyCloak modelLegacyCloak = new ModelLegacyCloak(0.01F);
	
	// textures
	public ResourceLocation frozen = new ResourceLocation("legends:textures/particles/frozen.png");
	public ResourceLocation frozenPlayer = new ResourceLocation("legends:textures/particles/frozen_player.png");
	public ResourceLocation claws = new ResourceLocation("sum:textures/models/legacy/claws.png");
	public ResourceLocation clawsBone = new ResourceLocation("sum:textures/models/legacy/claws_bone.png");
	public ResourceLocation webCocoon = new ResourceLocation("sum:textures/models/web_cocoon.png");
	public ResourceLocation vampireTeeth = new ResourceLocation("horror:textures/models/legacy/vampire_teeth.png");
	public ResourceLocation drakyulaWings = new ResourceLocation("horror:textures/models/legacy/drakyula_wings.png");
	private static ResourceLocation drakyulaCape = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_drakyula_cape_0.png");
	private static ResourceLocation drakyulaClaws = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_drakyula_claws.png");
	private static ResourceLocation drakyulaCapeShoulder = new ResourceLocation("legends", "textures/models/legacy/vrykir/drakyula_cape_shoulder.png");
	private static ResourceLocation fireHands = new ResourceLocation("legends:textures/skins/flaming_fists.png");
	private static ResourceLocation antHill_1 = new ResourceLocation("legends", "textures/skins/ant_hill1.png");
	private static ResourceLocation antHill_2 = new ResourceLocation("legends", "textures/skins/ant_hill2.png");
	private static ResourceLocation antHill_3 = new ResourceLocation("legends", "textures/skins/ant_hill3.png");
	private static ResourceLocation antHill_4 = new ResourceLocation("legends", "textures/skins/ant_hill4.png");
	private static ResourceLocation antHill_5 = new ResourceLocation("legends", "textures/skins/ant_hill5.png");
	public ResourceLocation ringOfEmbodiment = new ResourceLocation("horror:textures/models/weapons/ringofembodiment.png");
	public ResourceLocation silverSword = new ResourceLocation("legends:textures/models/weapons/silver_sword.png");
	public ResourceLocation bloodSword = new ResourceLocation("battlebourn:textures/models/weapons/blood_sword.png");
	public ResourceLocation bloodClaws = new ResourceLocation("battlebourn:textures/models/blood_claws.png");
	public ResourceLocation bloodWhip = new ResourceLocation("battlebourn:textures/models/weapons/blood_whip.png");
	public ResourceLocation capeCovered = new ResourceLocation("legends:textures/models/cosmetic/cape_covered.png");
	public ResourceLocation cloakBlack = new ResourceLocation("legends:textures/models/armors/legacy/cloak_black/cloak_black_1_0.png");
	public ResourceLocation cloakGray = new ResourceLocation("legends:textures/models/armors/legacy/cloak_gray/cloak_gray_1_0.png");
	public ResourceLocation cloakRed = new ResourceLocation("legends:textures/models/armors/legacy/cloak_red/cloak_red_1_0.png");
	
	/**
	 * Binds the hand renderer to the render manager when the instance is created.
	 */
	LegendsClientEventHandler()
	{
		this.renderHand = new RenderPlayerHand();
		this.renderHand.func_76976_a(RenderManager.field_78727_a);
	}
		

		
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event)
	{						
		World world = Minecraft.func_71410_x().field_71441_e;
		// Stored on every render tick, in both phases and even with no world, for use by code that
		// needs the partial tick.
		LegendsClientEventHandler.renderTick = event.renderTickTime;
		
	    if (world != null && event.phase == TickEvent.Phase.START)
	    {
	    	// fpsBoost is always the inverse of this game setting flag.
	    	LegendsGameRules.fpsBoost = Minecraft.func_71410_x().field_71474_y.field_74347_j ? false : true;
	    	EntityClientPlayerMP player = LegendsClientEventHandler.mc.field_71439_g;
	    				
	    	if (LegendsRenderHelper.shouldOverrideView(player) || LegendsRenderHelper.shouldOverrideReachDistance(player))
	    	{		
	    		// Created once and reused, because the identity checks here and below compare
	    		// against this exact instance.
	    		if (this.renderer == null)
	    		{
	    			this.renderer = new LegendsEntityRenderer(LegendsClientEventHandler.mc);
	    		}
    
	    		// Swap only while another renderer is installed, so prevRenderer keeps the last
	    		// foreign renderer and is never overwritten with our own instance.
	    		if (LegendsClientEventHandler.mc.field_71460_t != this.renderer)
	    		{
    				this.prevRenderer = LegendsClientEventHandler.mc.field_71460_t;
	    			LegendsClientEventHandler.mc.field_71460_t = this.renderer;
    			}
 	    	}
	    	else if (this.prevRenderer != null && LegendsClientEventHandler.mc.field_71460_t == this.renderer)
	    	{
    			LegendsClientEventHandler.mc.field_71460_t = this.prevRenderer;    		    		    			
	    	}
	   	}
	}
	
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        if (event.phase == TickEvent.Phase.END)
        {
        	EntityPlayer player = mc.field_71439_g;
        	
        	// With no world loaded, or when func_147113_T() is true, the client tick rate is reset
        	// to 20.
        	if (mc.field_71441_e == null || mc.func_147113_T())
        	{
        		TickRate.updateClientTickrate(20.0F);
        	}

        	if (player != null)
        	{
    			if (LegendsRenderHelper.shouldOverrideThirdPersonDistance(player))
        		{
        			if (PlayerHelper.hasCustomSize(player))
        			{
        				if (LegendsHelper.getCharacter(player) instanceof ICustomSize)
        				{
        					ICustomSize hero = (ICustomSize) LegendsHelper.getCharacter(player);

        					// Scales the hero's own offset by player size, e.g. offset 4.0 at size
        					// 0.5 gives 2.0. If the character is not an ICustomSize, the distance
        					// is left unchanged this tick.
        					float distance = hero.getDistanceOffset(player) * PlayerHelper.getSize(player);
        					// The helper tries each name in the array until one matches a field on
        					// EntityRenderer.
        					ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, mc.field_71460_t, distance, new String [] {"thirdPersonDistance", "E", "field_78490_B"});
        				}

        			}
        			else
        			{
        				// The default base of 4.0 is scaled by size, e.g. size 2.0 gives 8.0.
        				float distance = 4.0F * PlayerHelper.getSize(player);
        				ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, mc.field_71460_t, distance, new String [] {"thirdPersonDistance", "E", "field_78490_B"});
        			}
        		}
    			else
    			{
    				float distance = 4.0F * PlayerHelper.getSize(player);
    				ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, mc.field_71460_t, distance, new String [] {"thirdPersonDistance", "E", "field_78490_B"});
    			}

        		if (PlayerHelper.shouldOverrideReachDistance(player))
        		{
        			// Created once and reused so the identity check below can recognise it.
        			if (this.playerController == null)
    				{
        				this.playerController = new LegendsPlayerControllerMP(mc, mc.func_147114_u());
    				}

        			// prevPlayerController records the controller that was active before the swap.
        			if (mc.field_71442_b != this.playerController)
        			{
        				this.prevPlayerController = mc.field_71442_b;
        				mc.field_71442_b = this.playerController;
        			}
        		}
        		else if (this.prevPlayerController != null && mc.field_71442_b != this.prevPlayerController)
        		{
        			mc.field_71442_b = this.playerController;
        		}
        	}
        	
        }
        
    	// This reset sits outside the phase check, so it runs on both START and END ticks.
    	if (mc.field_71441_e == null || mc.func_147113_T())
    	{
    		TickRate.updateClientTickrate(20.0F);
    	}
    }
    
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void renderPlayer(RenderPlayerEvent.Pre event)
    {
    	
    	AbstractClientPlayer player = (AbstractClientPlayer) event.entityPlayer;
    	player.field_70170_p.func_82736_K();
    	
    	if (LegendsProperties.STEALTH.get(player).booleanValue() && !PlayerHelper.isLying(player) && !PlayerHelper.isCrawling(player) && PlayerHelper.canStealth(player))
    	{
        	// A func_70013_c(1.0F) value under 0.04, or invisibility, cancels the render and
        	// returns early, skipping the checks below.
        	boolean flag = player.func_70013_c(1.0F) < 0.04;
        	
        	if (flag || PlayerHelper.isInvisible(player))
        	{
        		event.setCanceled(true);

        		return;
        	}
        	else
        	{
        		// Clearing the cancel here lets stealth undo a cancellation set by handlers that
        		// ran earlier.
        		event.setCanceled(false);
        	}
    	}

    	// Cloaking hides the player only while not moving, func_70090_H() and field_82175_bq are
    	// false, and LIMITED_CLOAK is at most 0. Shadow form hides only at TRANSPARENCY 0.5 or
    	// below.
    	if (PlayerHelper.isInvisible(player) || (PlayerHelper.isCloaking(player) && !LegendsHelper.isMoving(player) && !player.func_70090_H() && !player.field_82175_bq && LegendsProperties.LIMITED_CLOAK.get(player) <= 0)
    	|| (LegendsProperties.SHADOW_FORM.get(player) > 0 && LegendsProperties.TRANSPARENCY.get(player) <= 0.5F))
        {
            event.setCanceled(true);
        }
    	
    	if (event.entity instanceof AbstractClientPlayer)
        {
            EntityPlayer player$1 = (EntityPlayer) event.entity;
    		ModelBiped model = event.renderer.field_77109_a;

    		// These four parts belong to the renderer's model, which is reused for later renders.
    		// The Post handler sets them visible again so a hidden shell pose does not carry over
    		// to the next player drawn.
    		if (SuitCheckerHelper.isWearingTurtle(player$1))
    		{
        		if (LegendsProperties.SHELL_DEFENSE.get(player$1) > 0)
        		{
        			model.field_78116_c.field_78806_j = false;
        			model.field_78121_j.field_78806_j = false;
        			model.field_78113_g.field_78806_j = false;
        			model.field_78112_f.field_78806_j = false; 
        		}
        		else
        		{
        			model.field_78116_c.field_78806_j = true;
        			model.field_78121_j.field_78806_j = true;
        			model.field_78113_g.field_78806_j = true;
        			model.field_78112_f.field_78806_j = true; 
        		}
    		}
        }
    }
    
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void renderPlayer(RenderPlayerEvent.Post event)
    {
    	if (event.entity instanceof AbstractClientPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;
    		ModelBiped model = event.renderer.field_77109_a;
    		
    		// Restores the parts that the Pre handler may have hidden during shell defense.
    		if (SuitCheckerHelper.isWearingTurtle(player))
    		{
    			model.field_78116_c.field_78806_j = true;
    			model.field_78121_j.field_78806_j = true;
    			model.field_78113_g.field_78806_j = true;
    			model.field_78112_f.field_78806_j = true; 
    		}
        }
    }
    
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void renderPlayer(RenderPlayerEvent.Specials.Pre event)
    {
    	AbstractClientPlayer player = (AbstractClientPlayer) event.entityPlayer;
    	player.field_70170_p.func_82736_K();
    	
    	if (LegendsProperties.STEALTH.get(player).booleanValue() && !PlayerHelper.isLying(player) && !PlayerHelper.isCrawling(player) && PlayerHelper.canStealth(player))
    	{
        	boolean flag = player.func_70013_c(1.0F) < 0.04;
        	
        	if (flag || PlayerHelper.isInvisible(player))
        	{
        		event.setCanceled(true);

        		return;
        	}
        	else
        	{
        		// This handler runs at LOWEST priority and also receives canceled events, so
        		// clearing the cancel here can undo a cancellation made by any other handler.
        		event.setCanceled(false);
        	}
    	}

    	if (PlayerHelper.isInvisible(player) || (PlayerHelper.isCloaking(player) && !LegendsHelper.isMoving(player) && !player.func_70090_H() && !player.field_82175_bq && LegendsProperties.LIMITED_CLOAK.get(player) <= 0)
    	|| (LegendsProperties.SHADOW_FORM.get(player) > 0 && LegendsProperties.TRANSPARENCY.get(player) <= 0.5F))
        {
            event.setCanceled(true);
        }
    }
    
    @SubscribeEvent
    public void onFOVUpdate(FOVUpdateEvent event)
    {
    	EntityPlayerSP player = event.entity;
    	// Only used in the bow branch. When no bow branch applies, newfov keeps whatever the chain
    	// above set.
    	float f = 1.0F;

    	// Precedence runs top down: visual overwhelm, then telescopic vision, then slow motion or
    	// slowness, then speed or overclock.
    	if (LegendsProperties.VISUAL_OVERWHELM.get(player) > 0)
    	{
    		event.newfov = 10.0F;
    	}
    	else if (LegendsProperties.TELESCOPIC_VISION.get(player) > 0)
    	{
    		event.newfov = 0.5F;
    	}
    	else if (LegendsProperties.SLOW_MOTION.get(player) > 0 || player.func_82165_m(LegendsEffects.slowness.field_76415_H))
    	{
    		event.newfov = 1.0F;
    	}
    	else if ((StatHelper.isAbilityActive(player, Stat.speed) && !LegendsEffects.hasSlowness(player)) || LegendsProperties.OVERCLOCK.get(player) > 0)
    	{
    		event.newfov = 2.0F;
    	}
    	
    	// When a bow is in use, its value replaces any FOV set above instead of combining with it.
    	if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemLegendsBow)
    	{
    		
    		if (LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player) > 0)
    		{
    			f = 0.85F;
    	    	event.newfov = f;
    		}
    		else if (player.func_71039_bw())
    		{
        		f = 1.0F;
        	    int i = player.func_71057_bx();
        	    // Draw time is counted against 20 ticks. For example, 10 ticks gives 0.5, squared
        	    // to 0.25, so the FOV is 1 - 0.05 = 0.95.
        	    float f1 = (float)i / 20.0F;

        	    // At exactly 20 ticks the value is 1.0 and squaring keeps it at 1.0. Beyond 20 it
        	    // is clamped to 1.0. Either way the FOV bottoms out at 0.8.
        	    if (f1 > 1.0F)
        	    {
        	        f1 = 1.0F;
        	    }
        	    else
        	    {
        	        f1 *= f1;
        	    }

        	    f *= 1.0F - f1 * 0.2F;
        	    event.newfov = f;
    		}
    	}

    }
	
}
