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
import com.ralnonia.horror.items.RegisterItemsHorror;
import com.ralnonia.legends.armors.ItemLegendsCharacterArmor;
import com.ralnonia.legends.items.RegisterItems;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacySuit;
import com.ralnonia.legends.legacy.suits.LegacyCloakBlack;
import com.ralnonia.legends.legacy.suits.LegacyCloakGray;
import com.ralnonia.legends.legacy.suits.LegacyCloakRed;
import com.ralnonia.legends.legacy.suits.LegacyDefaultSuit;
import com.ralnonia.legends.management.ModelHelper;
import com.ralnonia.legends.management.SkinHelper;
import com.ralnonia.legends.management.SuitInstanceHelper;
import com.ralnonia.legends.morph.MorphHelper;
import java.util.UUID;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.MathHelper;
import org.lwjgl.opengl.GL11;
import com.ralnonia.legends.guilds.GuildHelper;
import net.minecraft.client.renderer.entity.RendererLivingEntity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.client.event.RenderLivingEvent;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.management.ChangeTickRate;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.interfaces.IGliding;
import com.ralnonia.legends.management.interfaces.IWallClimber;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.UpdateRingPacket;
import com.ralnonia.legends.packets.UpdateSecondaryWeaponPacket;
import com.ralnonia.legends.packets.UpdateSwordPacket;
import net.minecraftforge.client.event.EntityViewRenderEvent;
import org.lwjgl.input.Keyboard;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.interfaces.IExcludeRender;
import com.ralnonia.legends.management.interfaces.WarMachineMarkID;
import com.ralnonia.starwars.characters.DarthVader;
import com.ralnonia.superheroes.characters.IronSpider;
import com.ralnonia.superheroes.management.interfaces.IJarvis;
import java.util.List;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityVillager;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;
import org.lwjgl.BufferUtils;
import java.nio.FloatBuffer;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiHopper;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentText;
import net.minecraftforge.client.event.GuiOpenEvent;
import com.ralnonia.legends.client.audio.MovingSoundBullyMcguire;
import com.ralnonia.legends.client.audio.MovingSoundDarkInfernoCrit;
import com.ralnonia.legends.client.audio.MovingSoundMyersThemeSource;
import com.ralnonia.legends.client.audio.MovingSoundPowerWithin;
import com.ralnonia.legends.client.audio.MovingSoundSolarBeam;
import com.ralnonia.legends.client.audio.MovingSoundSolarBlast;
import com.ralnonia.legends.client.audio.MovingSoundSparks;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningBlackFlash;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningFlash;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningFlashGarrick;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningGodspeed;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningJesseQuick;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningKidFlash;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningReverseFlash;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningSavitar;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningXS;
import com.ralnonia.legends.client.audio.MovingSoundSpeedsterRunningZoom;
import com.ralnonia.legends.client.audio.MovingSoundSpiderSense;
import com.ralnonia.legends.client.audio.MovingSoundSupermanThemeSource;
import com.ralnonia.legends.client.audio.MovingSoundVibrating;
import com.ralnonia.superheroes.management.jarvis.Jarvis;

// Handles client-side events: shared client state, textures and models, and the handlers
// for ticks, player rendering and field of view.
public enum LegendsClientEventHandler
{
	/**
	 * The only constant, so the constructor runs once and the hand renderer, models and texture
	 * locations below are built a single time and shared by every handler and every entity drawn.
	 */
	INSTANCE;
	
	// referenced objects
	public static Minecraft mc = Minecraft.func_71410_x();
	
	/**
	 * Partial tick of the latest render tick, written in both phases by onRenderTick. The
	 * segmented cape and both entity overlay handlers read it to interpolate yaw and motion
	 * instead of using their own event's partial tick; being static, it holds one value for all of
	 * them.
	 */
	public static float renderTick;
	
	/**
	 * Hand renderer built in the constructor and linked to the shared render manager there, so no
	 * later setup is needed before use.
	 */
	public RenderPlayerHand renderHand;
	/**
	 * Custom renderer created lazily on the first render tick that needs a view or reach override,
	 * then kept and reused so identity checks against mc.field_71460_t can recognise it.
	 */
	private EntityRenderer renderer;
	/**
	 * Renderer that was active just before ours was installed, kept so it can be put back once no
	 * override applies. It stays null until the first swap, and while it is null the restore
	 * branch never runs.
	 */
	private EntityRenderer prevRenderer;
	/**
	 * Custom player controller installed by onClientTick while reach is overridden; rebuilt when
	 * the active controller is neither ours nor the one we saved.
	 */
	private PlayerControllerMP playerController;
	/**
	 * Controller that ours replaced, restored when the reach override ends.
	 */
	private PlayerControllerMP prevPlayerController;
	
	/**
	 * Last ring stack sent to the server by onPlayerTick. It starts null, so a ring already
	 * equipped on the first local tick compares as a change and is sent once.
	 */
	private ItemStack prevRing;
	/**
	 * Last sword stack sent; same rules as prevRing.
	 */
	private ItemStack prevSword;
	/**
	 * Last secondary-weapon stack sent; same rules as prevRing.
	 */
	private ItemStack prevSecondaryWeapon;
	
	// models
	private ModelFrozen modelFrozen = new ModelFrozen();
	/**
	 * Model instances are fields of the single enum value, so one instance serves every player
	 * drawn; per-player state on them, such as the cloak's FrontCape1 flag, has to be set right
	 * before each use. The 0.01F given to several constructors is passed through unchanged.
	 */
	private ModelWolverineClaws modelClaws = new ModelWolverineClaws(0.01F);
	private ModelWebCocoon modelWebCocoon = new ModelWebCocoon();
	private ModelSymbioteCocoon modelSymbioteCocoon = new ModelSymbioteCocoon();
	private ModelVampireTeeth modelVampireTeeth = new ModelVampireTeeth(0.01F);
	private ModelDrakyulaWings modelDrakyulaWings = new ModelDrakyulaWings(0.01F);
	private ModelDrakyulaClaws modelDrakyulaClaws = new ModelDrakyulaClaws(0.01F);
	/**
	 * Rendered with only a scale argument, after a chain of transforms that places it on an arm
	 * part.
	 */
	private ModelRingOfEmbodiment modelRingOfEmbodiment = new ModelRingOfEmbodiment();
	/**
	 * Also draws the blood swords; the texture bound just before each draw decides which sword
	 * appears.
	 */
	private ModelSilverSword modelSilverSword = new ModelSilverSword();
	/**
	 * Draws the blood claws on both arms as well, again told apart only by the bound texture.
	 */
	private ModelSabretoothClaws modelSabretoothClaws = new ModelSabretoothClaws(0.01F);
	/**
	 * Reused for the blood whip, drawn with the blood whip texture under a red tint.
	 */
	private ModelTurtleChains modelTurtleChains = new ModelTurtleChains();
	/**
	 * Drawn only through its field_78115_e part, for players in Drakyula suit or form while cape
	 * mode is visible.
	 */
	private ModelCapeCovered modelCapeCovered = new ModelCapeCovered(0.01F);
	/**
	 * One model serves all three legacy cloaks; the bound texture picks the colour.
	 */
	private ModelLegacyCloak modelLegacyCloak = new ModelLegacyCloak(0.01F);
	
	// textures
	public ResourceLocation frozen = new ResourceLocation("legends:textures/particles/frozen.png");
	/**
	 * frozenPlayer goes on the ice model drawn over frozen players, while frozen above is bound in
	 * renderLiving for frozen entities that are not players.
	 */
	public ResourceLocation frozenPlayer = new ResourceLocation("legends:textures/particles/frozen_player.png");
	public ResourceLocation claws = new ResourceLocation("sum:textures/models/legacy/claws.png");
	public ResourceLocation clawsBone = new ResourceLocation("sum:textures/models/legacy/claws_bone.png");
	/**
	 * webCocoon serves only cocoon type 7; every other type builds its texture path from the
	 * cocoon type at render time.
	 */
	public ResourceLocation webCocoon = new ResourceLocation("sum:textures/models/web_cocoon.png");
	/**
	 * Bound just before the fang model, which is anchored to the renderer's field_78116_c part.
	 */
	public ResourceLocation vampireTeeth = new ResourceLocation("horror:textures/models/legacy/vampire_teeth.png");
	public ResourceLocation drakyulaWings = new ResourceLocation("horror:textures/models/legacy/drakyula_wings.png");
	/**
	 * Private static textures used only by the specials handlers. The single-string form gives
	 * "domain:path" in one argument and the two-argument form gives domain and path separately;
	 * both name a domain and a path.
	 */
	private static ResourceLocation drakyulaCape = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_drakyula_cape_0.png");
	private static ResourceLocation drakyulaClaws = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_drakyula_claws.png");
	/**
	 * Bound for the shoulder piece drawn after the segmented cape, which redraws three parts of
	 * the renderer's own model.
	 */
	private static ResourceLocation drakyulaCapeShoulder = new ResourceLocation("legends", "textures/models/legacy/vrykir/drakyula_cape_shoulder.png");
	private static ResourceLocation fireHands = new ResourceLocation("legends:textures/skins/flaming_fists.png");
	/**
	 * Five ant hill stages, chosen in onRenderPlayerSpecialsPost from the remaining duration of
	 * the antHill effect, from stage 1 at 180 and above down to stage 5 below 80.
	 */
	private static ResourceLocation antHill_1 = new ResourceLocation("legends", "textures/skins/ant_hill1.png");
	private static ResourceLocation antHill_2 = new ResourceLocation("legends", "textures/skins/ant_hill2.png");
	private static ResourceLocation antHill_3 = new ResourceLocation("legends", "textures/skins/ant_hill3.png");
	private static ResourceLocation antHill_4 = new ResourceLocation("legends", "textures/skins/ant_hill4.png");
	private static ResourceLocation antHill_5 = new ResourceLocation("legends", "textures/skins/ant_hill5.png");
	/**
	 * Bound before the ring model that is placed on an arm part.
	 */
	public ResourceLocation ringOfEmbodiment = new ResourceLocation("horror:textures/models/weapons/ringofembodiment.png");
	public ResourceLocation silverSword = new ResourceLocation("legends:textures/models/weapons/silver_sword.png");
	/**
	 * The three blood textures are drawn on models built for other items: the silver sword model,
	 * the sabretooth claws and the turtle chains.
	 */
	public ResourceLocation bloodSword = new ResourceLocation("battlebourn:textures/models/weapons/blood_sword.png");
	public ResourceLocation bloodClaws = new ResourceLocation("battlebourn:textures/models/blood_claws.png");
	public ResourceLocation bloodWhip = new ResourceLocation("battlebourn:textures/models/weapons/blood_whip.png");
	public ResourceLocation capeCovered = new ResourceLocation("legends:textures/models/cosmetic/cape_covered.png");
	/**
	 * One texture per legacy cloak; the specials handler checks black, then gray, then red and
	 * draws only the first match.
	 */
	public ResourceLocation cloakBlack = new ResourceLocation("legends:textures/models/armors/legacy/cloak_black/cloak_black_1_0.png");
	public ResourceLocation cloakGray = new ResourceLocation("legends:textures/models/armors/legacy/cloak_gray/cloak_gray_1_0.png");
	public ResourceLocation cloakRed = new ResourceLocation("legends:textures/models/armors/legacy/cloak_red/cloak_red_1_0.png");
	
	/**
	 * Runs once, when the enum constant is created during class initialisation.
	 */
	LegendsClientEventHandler()
	{
		this.renderHand = new RenderPlayerHand();
		// Links the hand renderer to RenderManager.field_78727_a through func_76976_a before any
		// handler can use it.
		this.renderHand.func_76976_a(RenderManager.field_78727_a);
	}
		

		
	/**
	 * Keeps mc.field_71460_t pointing at the custom LegendsEntityRenderer while the local player
	 * needs a view or reach override, and hands back the saved renderer once neither applies. The
	 * swap only happens in the START phase with a world loaded; renderTick is stored on every
	 * call.
	 */
	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void onRenderTick(TickEvent.RenderTickEvent event)
	{						
		// Fetched fresh from Minecraft.func_71410_x, which returns the same client instance held
		// in the static mc.
		World world = Minecraft.func_71410_x().field_71441_e;
		// Stored before the world check, so renderTick stays current even on menu screens with no
		// world.
		LegendsClientEventHandler.renderTick = event.renderTickTime;
		
	    if (world != null && event.phase == TickEvent.Phase.START)
	    {
	    	// fpsBoost is true exactly when the game setting field_74347_j is false; it is
	    	// recomputed every frame, so a settings change takes effect on the next render tick.
	    	LegendsGameRules.fpsBoost = Minecraft.func_71410_x().field_71474_y.field_74347_j ? false : true;
	    	EntityClientPlayerMP player = LegendsClientEventHandler.mc.field_71439_g;
	    				
	    	// Either override needs the custom renderer; the two tests come from
	    	// LegendsRenderHelper.
	    	if (LegendsRenderHelper.shouldOverrideView(player) || LegendsRenderHelper.shouldOverrideReachDistance(player))
	    	{		
	    		// Built once and kept even while swapped out, so every later swap installs the
	    		// same object and the identity test below stays meaningful.
	    		if (this.renderer == null)
	    		{
	    			this.renderer = new LegendsEntityRenderer(LegendsClientEventHandler.mc);
	    		}
    
	    		// Swaps only when ours is not already active. Saving the current renderer first
	    		// means prevRenderer always holds whatever was active immediately before ours.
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
	
    /**
     * Applies the third-person camera distance and the reach-override controller swap at the end
     * of each client tick, and puts the client tick rate back to 20 whenever no world is loaded or
     * func_147113_T reports true.
     */
    @SubscribeEvent
    public void onClientTick(TickEvent.ClientTickEvent event)
    {
        if (event.phase == TickEvent.Phase.END)
        {
        	EntityPlayer player = mc.field_71439_g;
        	
        	// 20 ticks per second is the normal rate; onPlayerTick can lower it to 3 for slow
        	// motion, so leaving the world or func_147113_T restores it here.
        	if (mc.field_71441_e == null || mc.func_147113_T())
        	{
                ChangeTickRate.updateClientTickrate(20.0F);
        	}

        	if (player != null)
        	{
    			// Three outcomes: a custom-size player whose character implements ICustomSize uses
    			// that character's offset; any other case uses 4 blocks times size; but a
    			// custom-size player whose character is not ICustomSize gets no write at all, so
    			// the distance set on an earlier tick stays.
    			if (LegendsRenderHelper.shouldOverrideThirdPersonDistance(player))
        		{
        			if (PlayerHelper.hasCustomSize(player))
        			{
        				if (LegendsHelper.getCharacter(player) instanceof ICustomSize)
        				{
        					// getCharacter is called a second time for the cast, after the
        					// instanceof test on the first call's result.
        					ICustomSize hero = (ICustomSize) LegendsHelper.getCharacter(player);

        					// Offset times size: an offset of 3 with size 2 puts the camera 6
        					// blocks back.
        					float distance = hero.getDistanceOffset(player) * PlayerHelper.getSize(player);
        					// setPrivateValue tries each listed field name until one matches, so
        					// the same call works whichever name the renderer class carries. The
        					// value goes to whichever renderer is active now, ours or the saved
        					// one.
        					ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, mc.field_71460_t, distance, new String [] {"thirdPersonDistance", "E", "field_78490_B"});
        				}

        			}
        			else
        			{
        				// Default distance scaled by size: size 0.5 gives 2 blocks, size 1 gives
        				// the usual 4.
        				float distance = 4.0F * PlayerHelper.getSize(player);
        				ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, mc.field_71460_t, distance, new String [] {"thirdPersonDistance", "E", "field_78490_B"});
        			}
        		}
    			else
    			{
    				// Without the third-person override the same 4-times-size rule applies, so
    				// size still moves the camera.
    				float distance = 4.0F * PlayerHelper.getSize(player);
    				ObfuscationReflectionHelper.setPrivateValue(EntityRenderer.class, mc.field_71460_t, distance, new String [] {"thirdPersonDistance", "E", "field_78490_B"});
    			}

        		// Same swap-and-restore pattern as the renderer in onRenderTick, applied to the
        		// player controller mc.field_71442_b.
        		if (PlayerHelper.shouldOverrideReachDistance(player))
        		{
        			// Reused so the identity check below can recognise it, and made anew when a new
        			// connection has installed a controller that is neither ours nor the saved one.
        			if (this.playerController == null || (mc.field_71442_b != this.playerController && mc.field_71442_b != this.prevPlayerController))
    				{
        				// Built around func_147114_u, the current network handler, so the new
        				// controller uses the live connection.
        				this.playerController = new LegendsPlayerControllerMP(mc, mc.func_147114_u());
    				}

        			if (mc.field_71442_b != this.playerController)
        			{
        				// Saved before replacing, so the controller that was active right before
        				// ours can be restored.
        				this.prevPlayerController = mc.field_71442_b;
        				mc.field_71442_b = this.playerController;
        			}
        		}
        		else if (this.prevPlayerController != null && mc.field_71442_b == this.playerController)
        		{
        			mc.field_71442_b = this.prevPlayerController;
        		}
        	}
        	
        }
        
    	// This check sits outside the END block, so it also runs in the START phase; both copies
    	// send the same rate of 20.
    	if (mc.field_71441_e == null || mc.func_147113_T())
    	{
            ChangeTickRate.updateClientTickrate(20.0F);
    	}
    }
    
    /**
     * Runs at HIGHEST priority and decides whether the player's main model is drawn. Stealth in
     * darkness, invisibility, standing still while cloaking, and a faint shadow form all cancel
     * it. Shell defense hides four turtle model parts, which renderPlayer(RenderPlayerEvent.Post)
     * makes visible again.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void renderPlayer(RenderPlayerEvent.Pre event)
    {
    	
    	AbstractClientPlayer player = (AbstractClientPlayer) event.entityPlayer;
    	player.field_70170_p.func_82736_K();
    	
    	// Stealth only applies while not lying or crawling, and only when canStealth allows it.
    	if (LegendsProperties.STEALTH.get(player).booleanValue() && !PlayerHelper.isLying(player) && !PlayerHelper.isCrawling(player) && PlayerHelper.canStealth(player))
    	{
        	// A func_70013_c value below 0.04, sampled at partial tick 1.0, counts as darkness.
        	boolean inDarkness = player.func_70013_c(1.0F) < 0.04;
        	
        	if (inDarkness || PlayerHelper.isInvisible(player))
        	{
        		event.setCanceled(true);

        		// Returning here skips the cloak and turtle checks below for this frame.
        		return;
        	}
        	else
        	{
        		// Explicitly uncancels, so a stealthy player standing in light is drawn as far as
        		// this step is concerned; the next check can still cancel.
        		event.setCanceled(false);
        	}
    	}

    	// Cloaking hides the player only while not moving, not in water (func_70090_H), with
    	// field_82175_bq false and LIMITED_CLOAK at 0 or below. SHADOW_FORM hides at a
    	// TRANSPARENCY of 0.5 or less. Unlike the stealth path there is no return, so the turtle
    	// handling still runs.
    	if (PlayerHelper.isInvisible(player) || (PlayerHelper.isCloaking(player) && !LegendsHelper.isMoving(player) && !player.func_70090_H() && !player.field_82175_bq && LegendsProperties.LIMITED_CLOAK.get(player) <= 0)
    	|| (LegendsProperties.SHADOW_FORM.get(player) > 0 && LegendsProperties.TRANSPARENCY.get(player) <= 0.5F))
        {
            event.setCanceled(true);
        }
    	
    	if (event.entity instanceof AbstractClientPlayer)
        {
            EntityPlayer player$1 = (EntityPlayer) event.entity;
    		// field_77109_a is the renderer's own model, shared by every player this renderer
    		// draws, which is why the Post handler has to undo any part it hides.
    		ModelBiped model = event.renderer.field_77109_a;

    		if (SuitCheckerHelper.isWearingTurtle(player$1))
    		{
        		// With SHELL_DEFENSE above 0, the parts field_78116_c, field_78121_j,
        		// field_78113_g and field_78112_f are hidden by clearing field_78806_j; the rest
        		// of the model is still drawn.
        		if (LegendsProperties.SHELL_DEFENSE.get(player$1) > 0)
        		{
        			model.field_78116_c.field_78806_j = false;
        			model.field_78121_j.field_78806_j = false;
        			model.field_78113_g.field_78806_j = false;
        			model.field_78112_f.field_78806_j = false; 
        		}
        		else
        		{
        			// Setting the flags back here covers shell defense ending between two frames.
        			model.field_78116_c.field_78806_j = true;
        			model.field_78121_j.field_78806_j = true;
        			model.field_78113_g.field_78806_j = true;
        			model.field_78112_f.field_78806_j = true; 
        		}
    		}
        }
    }
    
    /**
     * Makes the four turtle parts visible again after the player is drawn, so a part hidden for
     * one turtle wearer does not stay hidden on the next player drawn with the same renderer
     * model.
     */
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void renderPlayer(RenderPlayerEvent.Post event)
    {
    	if (event.entity instanceof AbstractClientPlayer)
        {
            EntityPlayer player = (EntityPlayer) event.entity;
    		ModelBiped model = event.renderer.field_77109_a;
    		
    		// Only turtle wearers had parts changed in the Pre handler, so only they are reset.
    		if (SuitCheckerHelper.isWearingTurtle(player))
    		{
    			model.field_78116_c.field_78806_j = true;
    			model.field_78121_j.field_78806_j = true;
    			model.field_78113_g.field_78806_j = true;
    			model.field_78112_f.field_78806_j = true; 
    		}
        }
    }
    
    /**
     * Repeats the Pre handler's visibility rules for the specials pass, where extra layers such as
     * capes and held items are drawn. LOWEST priority with receiveCanceled means it runs after
     * every other specials handler, even one that cancelled the event, so its outcome is the final
     * one.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST, receiveCanceled = true)
    public void renderPlayer(RenderPlayerEvent.Specials.Pre event)
    {
    	AbstractClientPlayer player = (AbstractClientPlayer) event.entityPlayer;
    	player.field_70170_p.func_82736_K();
    	
    	if (LegendsProperties.STEALTH.get(player).booleanValue() && !PlayerHelper.isLying(player) && !PlayerHelper.isCrawling(player) && PlayerHelper.canStealth(player))
    	{
        	// Same darkness threshold of 0.04 as the main model check.
        	boolean inDarkness = player.func_70013_c(1.0F) < 0.04;
        	
        	if (inDarkness || PlayerHelper.isInvisible(player))
        	{
        		event.setCanceled(true);

        		return;
        	}
        	else
        	{
        		// Uncancels even a cancel made by another handler, so a stealthy player standing
        		// in light keeps their specials unless the next check hides them.
        		event.setCanceled(false);
        	}
    	}

    	if (PlayerHelper.isInvisible(player) || (PlayerHelper.isCloaking(player) && !LegendsHelper.isMoving(player) && !player.func_70090_H() && !player.field_82175_bq && LegendsProperties.LIMITED_CLOAK.get(player) <= 0)
    	|| (LegendsProperties.SHADOW_FORM.get(player) > 0 && LegendsProperties.TRANSPARENCY.get(player) <= 0.5F))
        {
            // Cancelling here removes every extra layer this handler and onRenderPlayerSpecialsPre
            // would draw, because that handler does not receive cancelled events.
            event.setCanceled(true);
        }
    }
    
    /**
     * Chooses the field-of-view multiplier from the player's state. In the first chain an earlier
     * branch wins over a later one, and a held ItemLegendsBow in use can then overwrite whatever
     * was chosen.
     */
    @SubscribeEvent
    public void onFOVUpdate(FOVUpdateEvent event)
    {
    	EntityPlayerSP player = event.entity;
    	// Scratch value for the bow branch; event.newfov is written only by the branches below,
    	// and left unchanged if none match.
    	float fov = 1.0F;

    	// VISUAL_OVERWHELM takes precedence with 10.0, the widest multiplier set anywhere in this
    	// handler.
    	if (LegendsProperties.VISUAL_OVERWHELM.get(player) > 0)
    	{
    		event.newfov = 10.0F;
    	}
    	else if (LegendsProperties.TELESCOPIC_VISION.get(player) > 0)
    	{
    		// TELESCOPIC_VISION halves the multiplier to 0.5, narrowing the view.
    		event.newfov = 0.5F;
    	}
    	else if (LegendsProperties.SLOW_MOTION.get(player) > 0 || player.func_82165_m(LegendsEffects.slowness.field_76415_H))
    	{
    		// Slow motion or the custom slowness effect pins the multiplier at 1.0, which also
    		// blocks the speed widening in the next branch.
    		event.newfov = 1.0F;
    	}
    	else if ((StatHelper.isAbilityActive(player, Stat.speed) && !LegendsEffects.hasSlowness(player)) || LegendsProperties.OVERCLOCK.get(player) > 0)
    	{
    		// The speed stat widens only while the player has no slowness; OVERCLOCK widens
    		// regardless, both to 2.0.
    		event.newfov = 2.0F;
    	}
    	
    	// func_71045_bC is the item being used. This block runs after the chain above, so any
    	// value it writes replaces the earlier choice.
    	if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemLegendsBow)
    	{
    		
    		if (LegendsProperties.YOU_HAVE_FAILED_THIS_CITY.get(player) > 0)
    		{
    			// A fixed 0.85 while YOU_HAVE_FAILED_THIS_CITY is active, whether the bow is drawn
    			// or not.
    			fov = 0.85F;
    	    	event.newfov = fov;
    		}
    		else if (player.func_71039_bw())
    		{
        		fov = 1.0F;
        	    // func_71057_bx counts how many ticks the item has been used; 20 ticks counts as a
        	    // full draw.
        	    int i = player.func_71057_bx();
        	    float drawProgress = (float)i / 20.0F;

        	    // Above a full draw the progress is clamped to 1, otherwise it is squared. For 10
        	    // ticks: 0.5 squared is 0.25, so the multiplier is 1 - 0.25 * 0.2 = 0.95. At 20
        	    // ticks progress is exactly 1, not above it, so squaring keeps 1 and gives 0.8; at
        	    // 30 ticks it is clamped and also gives 0.8.
        	    if (drawProgress > 1.0F)
        	    {
        	        drawProgress = 1.0F;
        	    }
        	    else
        	    {
        	        drawProgress *= drawProgress;
        	    }

        	    fov *= 1.0F - drawProgress * 0.2F;
        	    event.newfov = fov;
    		}
    	}

    }

    /**
     * Draws every extra layer on a player after the main model: cape suppression, dual-wielded
     * items, ice, a shapeshift target's cape and extras, fangs, wings, claws, a segmented cape,
     * cocoons, a ring, a sheathed sword, blood weapons and cloaks. Each layer is wrapped in its
     * own push and pop and most are anchored to one of the renderer's model parts with
     * func_78794_c at 0.0625F, so they follow that part's pose.
     */
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public void onRenderPlayerSpecialsPre(RenderPlayerEvent.Specials.Pre event) {
        EntityPlayer player = event.entityPlayer;
        ModelBiped model = event.renderer.field_77109_a;
        // Ring and sword come from the mod's own slots through LegendsHelper, not from the armor
        // inventory.
        ItemStack ring = LegendsHelper.getRing(player);
        ItemStack sword = LegendsHelper.getSword(player);

		// The original cape flag is kept before it may be cleared below, because the shapeshift
		// cape still checks it.
		boolean prevRenderCape = event.renderCape;
		// Turns off the vanilla cape when a character suit sits at armor index 2; when a
		// LegacySuit sits there that is not LegacyDefaultSuit, or is LegacyDefaultSuit with
		// hasSecretSkin; or when index 3 holds one of the three legacy cloaks. Java's && binding
		// tighter than || is what groups the three cases.
		if (LegendsHelper.getCharacterFromArmor(player, 2) != null || LegacyHelper.getSuitFromArmor(player, 2) != null && LegacyHelper.getSuitFromArmor(player, 2) instanceof LegacySuit && (!(LegacyHelper.getSuitFromArmor(player, 2) instanceof LegacyDefaultSuit) || LegacyHelper.getSuitFromArmor(player, 2) instanceof LegacyDefaultSuit && PlayerHelper.hasSecretSkin(player)) || (LegacyHelper.getSuitFromArmor(player, 3) != null) && (LegacyHelper.getSuitFromArmor(player, 3) instanceof LegacyCloakBlack || (LegacyHelper.getSuitFromArmor(player, 3) instanceof LegacyCloakRed || LegacyHelper.getSuitFromArmor(player, 3) instanceof LegacyCloakGray))) {
			event.renderCape = false;
		}

		// Dual-wielded items are drawn by LegendsRenderHelper with the event's own partial tick.
		if (PlayerHelper.isDualWielding(player)) {
			LegendsRenderHelper.renderItemIn3rdPersonDualWield(event.entityPlayer, event.renderer.field_77109_a, event.partialRenderTick);
		}

        // Ice overlay anchored to the renderer's field_78115_e part, with the frozenPlayer
        // texture.
        if (LegendsHelper.isFrozen(player)) {
			GL11.glPushMatrix();
			((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
			mc.field_71446_o.func_110577_a(frozenPlayer);
			modelFrozen.render(player, 0.0625F);
			GL11.glPopMatrix();
		}

		// A shapeshifted player shows the target's cape and, for one target ID, extra parts from
		// the target's skin; otherwise the undergarment texture may be drawn.
		if (PlayerHelper.hasShapeshifted(player)) {
			ResourceLocation cape = SkinHelper.getCape(PlayerHelper.getShapeshiftTargetID(player));
			ResourceLocation skin = SkinHelper.getSkin(PlayerHelper.getShapeshiftTargetID(player));
        	// Tests prevRenderCape, the value before it may have been cleared above, and skips
        	// invisible players and those for which func_82238_cc is true.
        	if (prevRenderCape && cape != null && !PlayerHelper.isInvisible(player) && !player.func_82238_cc()) {
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
	    		mc.func_110434_K().func_110577_a(cape);
	    		GL11.glPushMatrix();
	    		// Moves 0.125 back along z before any rotation, so the cape pivots behind the
	    		// body.
	    		GL11.glTranslatef(0.0F, 0.0F, 0.125F);
                // Each offset is the difference between two interpolated positions kept on the
                // player, each blended by the event's partial tick as old + (new - old) * t.
                double renderOffsetX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * event.partialRenderTick - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * event.partialRenderTick);
                double renderOffsetY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * event.partialRenderTick - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * event.partialRenderTick);
                double renderOffsetZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * event.partialRenderTick - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * event.partialRenderTick);
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * event.partialRenderTick;
                // Body yaw in radians. sinYaw and the negated cosYaw split the offset into a
                // component along the body's facing (horizontalMotion) and one across it
                // (sideMotion).
                double sinYaw = MathHelper.func_76126_a(bodyYaw * (float) Math.PI / 180.0F);
                double cosYaw = -MathHelper.func_76134_b(bodyYaw * (float) Math.PI / 180.0F);
                // Vertical offset times 10, then clamped to -6..32 degrees; an offset of -1 would
                // give -10 and is raised to -6.
                float capePitch = (float) renderOffsetY * 10.0F;

                if (capePitch < -6.0F) {
                    capePitch = -6.0F;
                }

                if (capePitch > 32.0F) {
                    capePitch = 32.0F;
                }

                // Scaled by 100 and floored at 0, so only one direction of travel lifts the cape;
                // a 0.3 component gives 30, later divided by 5 into a 6-degree tilt.
                float horizontalMotion = (float) (renderOffsetX * sinYaw + renderOffsetZ * cosYaw) * 100.0F;
                float sideMotion = (float) (renderOffsetX * cosYaw - renderOffsetZ * sinYaw) * 100.0F;

                if (horizontalMotion < 0.0F) {
                    horizontalMotion = 0.0F;
                }

                // Walk bob: the sine of six times an interpolated field_70141_P/field_70140_Q
                // value, times 32, times the interpolated field_71107_bF/field_71109_bG amount.
                float limbSwingAmount = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * event.partialRenderTick;
                capePitch += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * event.partialRenderTick) * 6.0F) * 32.0F * limbSwingAmount;

                // Sneaking tilts the cape a further 25 degrees.
                if (player.func_70093_af()) {
                    capePitch += 25.0F;
                }

				// With capeMovement off none of the motion angles apply and only the fixed half
				// turn below is made.
				if (PlayerHelper.capeMovement(player)) {
                    // Pitch is a 6-degree base plus a fifth of the forward motion plus capePitch;
                    // sideMotion / 5 rolls the cape around z and turns it the opposite way around
                    // y.
                    GL11.glRotatef(6.0F + horizontalMotion / 5.0F + capePitch, 1.0F, 0.0F, 0.0F);
                    GL11.glRotatef(sideMotion / 5.0F, 0.0F, 0.0F, 1.0F);
                    GL11.glRotatef(-sideMotion / 5.0F, 0.0F, 1.0F, 0.0F);
				}

	    		// Half turn around y before func_78111_c draws the cape part at 1/16 scale.
	    		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
	    		model.func_78111_c(0.0625F);
	    		GL11.glPopMatrix();
        	}

    		// Only this shapeshift target ID, with its skin loaded, gets two extra copies drawn
    		// from the skin with func_78110_b.
    		if (PlayerHelper.getShapeshiftTargetID(player).equals("deadmau5") && skin != null) {
    			mc.func_110434_K().func_110577_a(skin);
                // index 0 and 1 give x offsets of -0.375 and +0.375, because index * 2 - 1 is -1
                // then +1, one copy to each side.
                for (int index = 0; index < 2; ++index) {
                    float yawDiff = player.field_70126_B + (player.field_70177_z - player.field_70126_B) * event.partialRenderTick - (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * event.partialRenderTick);
                    float pitch = player.field_70127_C + (player.field_70125_A - player.field_70127_C) * event.partialRenderTick;
                    GL11.glPushMatrix();
                    // These rotations follow the head's yaw and pitch, and the -pitch and -yawDiff
                    // turns undo them after the translate. The copies thus track the head's
                    // position but stay level.
                    GL11.glRotatef(yawDiff, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(pitch, 1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.375F * (float)(index * 2 - 1), 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, -0.375F, 0.0F);
                    GL11.glRotatef(-pitch, 1.0F, 0.0F, 0.0F);
                    GL11.glRotatef(-yawDiff, 0.0F, 1.0F, 0.0F);
                    // 1.3333334 is 4/3, so each copy is a third larger than the part it is drawn
                    // from.
                    float scaleFactor = 1.3333334F;
                    GL11.glScalef(scaleFactor, scaleFactor, scaleFactor);
		            model.func_78110_b(0.0625F);
		            GL11.glPopMatrix();
                }
			}
    	} else {
			// The outer push and pop bracket the optional undergarment draw.
			GL11.glPushMatrix();
			// CUSTOM_TEXTURE equal to 1 draws the model again with the undergarment skin;
			// ModelHelper chooses which model to render.
			if (!PlayerHelper.hasShapeshifted(player) && (LegendsProperties.CUSTOM_TEXTURE.get(player) == 1)) {
	            GL11.glPushMatrix();
	    		mc.field_71446_o.func_110577_a(SkinHelper.getUndergermentRalnoniaSkin());
	    		ModelHelper.renderProperModel(player, model, 0.0625F);
	            GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
	            // Depth writes are turned on again after the extra draw.
	            GL11.glDepthMask(true);
	            GL11.glPopMatrix();
			}
			// Pops the outer matrix pushed at the start of this branch, whether or not the
			// undergarment was drawn.
			GL11.glPopMatrix();
		}

        // Fangs appear only on an unmorphed player with no character suit and not in Drakyula
        // form, anchored to field_78116_c.
        if (LegendsProperties.VAMPIRE_FANGS.get(player) && !MorphHelper.isMorphed(player) && LegendsHelper.getCharacter(player) == null && !PlayerHelper.isDrakyula(player)) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78116_c.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(vampireTeeth);
            modelVampireTeeth.render(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // Wings need an unmorphed Vrykir with DRAKONIAN_FORM above 0; the two branches differ only
        // in scale and offset.
        if (!MorphHelper.isMorphed(player) && LegendsHelper.isVrykir(player))
            if (LegendsProperties.DRAKONIAN_FORM.get(player) > 0) {
                // The wing model receives defaultYOffset + 0.1, that is -1.525.
                float defaultYOffset = -1.625F;
                if (!SuitCheckerHelper.isWearingDrakyula(player) && !PlayerHelper.isDrakyula(player)) {
                    GL11.glPushMatrix();
                    // Without the Drakyula suit or form the wings are shrunk to 80% and moved 0.01
                    // in y and z.
                    GL11.glScalef(0.8F, 0.8F, 0.8F);
                    GL11.glTranslatef(0.0F, 0.01F, 0.01F);
                    ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
                    mc.field_71446_o.func_110577_a(drakyulaWings);
                    modelDrakyulaWings.render(player, 0.0625F, defaultYOffset + 0.1F, 0.0F, 0.0F, 0.0F, 0.0F);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
                    mc.field_71446_o.func_110577_a(drakyulaWings);
                    modelDrakyulaWings.render(player, 0.0625F, defaultYOffset + 0.1F, 0.0F, 0.0F, 0.0F, 0.0F);
                    GL11.glPopMatrix();
                }
            }

        // The right claw shows with DRAGONS_CLAW or for a Drakyula in drakonian form; the left
        // claw only in the second case.
        if (LegendsProperties.DRAGONS_CLAW.get(player) > 0 || ((SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) && LegendsProperties.DRAKONIAN_FORM.get(player) > 0)) {
            if ((SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) && LegendsProperties.DRAKONIAN_FORM.get(player) > 0) {
                GL11.glPushMatrix();
                ((ModelBiped)(event.renderer.field_77109_a)).field_78113_g.func_78794_c(0.0625F);
                // Left and right claws mirror each other: 1 degree and -0.07 on the left arm, -1
                // degree and +0.07 on the right.
                GL11.glRotatef(1.0F, 0.0F, 0.0F, 1.0F);
                GL11.glTranslatef(-0.07F, 0.0F, 0.0F);
                mc.field_71446_o.func_110577_a(drakyulaClaws);
                // renderLeftArm draws just the left claw, anchored by the func_78794_c call on
                // field_78113_g above.
                modelDrakyulaClaws.renderLeftArm(player, 0.0625F);
                GL11.glPopMatrix();
            }
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78112_f.func_78794_c(0.0625F);
            GL11.glRotatef(-1.0F, 0.0F, 0.0F, 1.0F);
            GL11.glTranslatef(0.07F, 0.0F, 0.0F);
            mc.field_71446_o.func_110577_a(drakyulaClaws);
            modelDrakyulaClaws.renderRightArm(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // Segmented cape for one fixed player UUID that also has both LEGACY_VERIFY flags and
        // DRAKYULA_CAPE set, is not in Drakyula form, and has nothing at armor index 2 or
        // something that is not ItemLegendsCharacterArmor.
        if (!PlayerHelper.isDrakyula(player) && player.func_110124_au().equals(UUID.fromString("00000000-0000-4000-8000-000000000001")) && LegendsProperties.LEGACY_VERIFY.get(player) && LegendsProperties.LEGACY_VERIFY_2.get(player) && LegendsProperties.DRAKYULA_CAPE.get(player) && (player.func_82169_q(2) == null || (player.func_82169_q(2) != null && player.func_82169_q(2).func_77973_b() != null && !(player.func_82169_q(2).func_77973_b() instanceof ItemLegendsCharacterArmor)))) {
            GL11.glPushMatrix();
            // Cape length and width are given in texture pixels, 30 long and 14 wide, and turned
            // into blocks by multiplying by 1/16.
            int capeLength = 30;
            mc.field_71446_o.func_110577_a(drakyulaCape);
            Tessellator tessellator = Tessellator.field_78398_a;
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_CULL_FACE);
            model.field_78115_e.func_78794_c(0.0625F);
            int texWidth = 14;
            // 200 strips: each is 30 * 0.0625 / 200 = 0.009375 blocks tall, and the width is 14 *
            // 0.0625 = 0.875 blocks.
            float sections = 200.0F;
            float width = texWidth * 0.0625F;
            float length = capeLength * 0.0625F / sections;
            // Uses the static renderTick instead of event.partialRenderTick for all interpolation
            // in this cape.
            float partialTicks = renderTick;

            // Flying sets the cape 0.14 behind the body instead of 0.1.
            if (PlayerHelper.isFlying(player)) {
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
            } else {
                GL11.glTranslatef(0.0F, -0.01F, 0.1F);
            }

            // Same interpolated offsets and body yaw as the shapeshift cape, recomputed with
            // renderTick.
            double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
            double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
            double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
            float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
            double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
            double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
            float verticalSway = (float) posY * 10.0F;
            // Forward component scaled by 100, as in the shapeshift cape.
            float flapAmount = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
            float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
            // The walk bob here uses a 1.5 multiplier instead of 6, so it cycles more slowly.
            verticalSway = verticalSway + MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraYaw;
            // flapAmount / 3 + verticalSway is clamped to 0..110: with flapAmount 60 and sway 10
            // this is 30, so flapModifier becomes 0.3.
            float flapBounds = MathHelper.func_76131_a(flapAmount / 3.0F + verticalSway, 0.0F, 110.0F);
            float flapModifier = flapBounds / 100.0F;
            // Texture coordinates: capeSize = 30 / 32 = 0.9375 of the texture height, capeWidth =
            // 14 / 64 = 0.21875 of its width.
            float capeSize = capeLength / 32.0F;
            float capeWidth = texWidth / 64.0F;
            // 0.95 scales the base tilt and every per-strip bend below.
            float offset = 0.95F;

            if (PlayerHelper.capeMovement(player)) {
                // Base tilt of the whole cape: with flapBounds 30, (6 + 30) * 0.95 + 6 = 40.2
                // degrees.
                float rotation = (6.0F + flapBounds) * offset + 6.0F;
                // Moving backwards (field_70701_bs below 0) adds 20 degrees with no cap; swinging
                // caps the tilt at 25 and any other case at 90.
                if (player.field_70701_bs < 0.0F) {
                    GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20F, 1.0F, 0.0F, 0.0F);
                } else if (PlayerHelper.isSwinging(player)) {
                    GL11.glRotatef(rotation > 25F ? 25F : rotation, 1.0F, 0.0F, 0.0F);
                } else {
                    GL11.glRotatef(rotation > 90F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
                }
            } else {
                // Without cape movement the whole cape leans a fixed 5 degrees.
                GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
            }

            // The cape is drawn as a strip of thin segments, each bent a little further than the last
            for (int side = 0; side < 2; side++) {
                // Side 0 draws the front from the first texture column and side 1 the back from
                // the next capeWidth, with the vertex order reversed; with face culling on each
                // quad shows from one side only. The push makes both sides start from the same
                // base.
                GL11.glPushMatrix();

                if (offset > 0F) {
                    // Rotations in this loop are never popped per strip, so each adds to every
                    // earlier one and the strip curves more the further down it goes.
                    for (int segment = 0; segment < sections; segment++) {
                        if (PlayerHelper.capeMovement(player)) {
                            // Per-strip bend: cos(2m) * m * 0.95 / 1.5 with m = flapModifier. For
                            // m = 0.3, cos(0.6) is about 0.825, giving about 0.157 degrees per
                            // strip, around 31 degrees over 200 strips. Negative values, which
                            // appear once 2m passes pi/2, are clamped to 0.
                            float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
                            if (player.field_70701_bs < 0.0F) {
                                // Moving backwards applies cos(2) * 0.95 / 12, about -0.033
                                // degrees per strip, a slight bend the other way.
                                GL11.glRotatef((float) Math.cos(2F) * offset / 12F, 1.0F, 0.0F, 0.0F);
                            } else {
                                GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                            }

                            // Strips past index 120 get extra bend. Standing still with unchanged
                            // y adds 1.08 degrees each for indices 121 to 199, and past 190 also
                            // subtracts 1.3, a net -0.22 for each of the last nine.
                            if (segment > 120) {
                                if (!LegendsHelper.isMoving(player) && player.field_70163_u == player.field_70167_r) {
                                    GL11.glRotatef(1.08F, 1.0F, 0.0F, 0.0F);

                                    if (segment > 190) {
                                        GL11.glRotatef(-1.3F, 1.0F, 0.0F, 0.0F);
                                    }
                                } else {
                                    // While moving, those lower strips bend by sin(2) * 0.95
                                    // divided by 12 when sprinting (func_70051_ag) or by 2
                                    // otherwise, about 0.072 or 0.432 degrees each.
                                    GL11.glRotatef((float) Math.sin(2F) * offset / (player.func_70051_ag() ? 12 : 2), 1.0F, 0.0F, 0.0F);
                                }
                            }
                        } else {
                            // Without cape movement every strip bends by cos(2) * 0.95 / 8, about
                            // -0.049 degrees.
                            GL11.glRotatef((float) Math.cos(2F) * offset / 8F, 1.0F, 0.0F, 0.0F);
                        }

                        // Each strip is its own tessellator draw of one quad; func_78374_a takes
                        // x, y, z and then the u and v texture coordinates.
                        tessellator.func_78382_b();

                        if (side == 0) {
                            // V runs from segment / 200 to (segment + 1) / 200 of capeSize: strip
                            // 100 spans 0.46875 to about 0.4734.
                            tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0F, capeSize / sections * segment);
                            tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0F, capeSize / sections * (segment + 1));
                            tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (segment + 1));
                            tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * segment);
                        } else {
                            // Reversed winding for the back face; U spans capeWidth to 2 *
                            // capeWidth, the column next to the front face's.
                            tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (segment + 1));
                            tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2, capeSize / sections * (segment + 1));
                            tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2, capeSize / sections * segment);
                            tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * segment);
                        }

                        tessellator.func_78381_a();
                        // Moves down by one strip height so the next quad starts where this one
                        // ended, after this strip's rotation.
                        GL11.glTranslatef(0.0F, length, 0.0F);
                    }
                }

                // Undoes every strip translation and bend before the second side starts.
                GL11.glPopMatrix();
            }

            // Culling is switched off again once both sides are drawn.
            GL11.glDisable(GL11.GL_CULL_FACE);
            // This pop and the one two lines below match the push before the texture bind and the
            // push before culling was enabled.
            GL11.glPopMatrix();

            GL11.glPopMatrix();

            // Shoulder piece: the parts field_78113_g, field_78112_f and field_78115_e are drawn
            // again at full white with the shoulder texture.
            GL11.glPushMatrix();
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            mc.func_110434_K().func_110577_a(drakyulaCapeShoulder);

            model.field_78113_g.func_78785_a(0.0625F);
            model.field_78112_f.func_78785_a(0.0625F);
            model.field_78115_e.func_78785_a(0.0625F);

            GL11.glTranslatef(0.0F, 0.0F, 0.0F);
            GL11.glRotatef(180.0F, 0.0F, 0.0F, 1.0F);
            GL11.glScalef(0.9F, 1.6F, 0.5F);

            GL11.glPopMatrix();
        }

        // Cocoon type 7 is the web cocoon; any other type loads
        // sum:textures/models/symbiote_cocoons/ plus getCocoonedType plus .png, creating a new
        // ResourceLocation each frame.
        if (PlayerHelper.isCocooned(player)) {
            if (LegendsProperties.COCOONED_TYPE.get(player) == 7) {
                GL11.glPushMatrix();
                ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(webCocoon);
                modelWebCocoon.render(player, 0.0625F);
                GL11.glPopMatrix();
            } else if (LegendsProperties.COCOONED_TYPE.get(player) != 7) {
                GL11.glPushMatrix();
                ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
                mc.field_71446_o.func_110577_a(new ResourceLocation("sum:textures/models/symbiote_cocoons/" + PlayerHelper.getCocoonedType(player) + ".png"));
                modelSymbioteCocoon.render(player, 0.0625F);
                GL11.glPopMatrix();
            }
        }

        // The ring shows when armor index 2 is empty or the func_71124_b(3) item's func_77658_a
        // name contains SuitInstanceHelper.legacyDefault, and either the ring slot holds
        // RegisterItemsHorror.ringOfEmodiment or RING_OF_EMBODIMENT is set.
        if ((player.func_82169_q(2) == null || (player.func_82169_q(2) != null && player.func_71124_b(3).func_77973_b().func_77658_a().contains(SuitInstanceHelper.legacyDefault))) && (ring != null && ring.func_77973_b() == RegisterItemsHorror.ringOfEmodiment || LegendsProperties.RING_OF_EMBODIMENT.get(player))) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78113_g.func_78794_c(0.0625F);
            // The rotations and translation place the ring on the field_78113_g arm part before it
            // is scaled down.
            GL11.glRotatef(180, 1.0F, 0.0F, 0.0F);
            GL11.glTranslatef(0.26F, -0.61F, 0.02F);
            GL11.glRotatef(5, 0.0F, 0.0F, 1.0F);
            GL11.glRotatef(10, 1.0F, 0.0F, 0.0F);
            GL11.glRotatef(-21, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
            GL11.glRotatef(180F, 0.0F, 1.0F, 0.0F);
            // With scale 0.06 the final translate of (-0.5, 1.0, 1.3) moves only (-0.03, 0.06,
            // 0.078) in the arm's space, because it comes after the scale.
            float scale = 0.06F;
            GL11.glScalef(scale, scale, scale);
            GL11.glTranslatef(-0.5F, 1.0F, 1.3F);
            mc.field_71446_o.func_110577_a(ringOfEmbodiment);
            modelRingOfEmbodiment.render(0.0625F);
            GL11.glPopMatrix();
        }
        if (sword != null) {
            // The silver sword is drawn on the body only while it is not the held item
            // (func_70694_bm), so it never appears twice.
            if (sword.func_77973_b() == RegisterItems.silverSword) {
                if (player.func_70694_bm() == null || (player.func_70694_bm() != null && player.func_70694_bm().func_77973_b() != RegisterItems.silverSword)) {
                    GL11.glPushMatrix();
                    ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
                    GL11.glTranslatef(0.26F, -0.61F, 0.02F);
                    GL11.glRotatef(-21, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
                    // The +180 and -180 turns around y cancel, leaving -21 + 110 = 89 degrees net
                    // around y before the -145 tilt around x.
                    GL11.glRotatef(180, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(-180, 0.0F, 1.0F, 0.0F);
                    GL11.glRotatef(-145, 1.0F, 0.0F, 0.0F);
                    // Scaled to 35%, so the trailing translate of (-0.4, 0.4, 2.0) becomes (-0.14,
                    // 0.14, 0.7).
                    float scale = 0.35F;
                    GL11.glScalef(scale, scale, scale);
                    GL11.glTranslatef(-0.4F, 0.4F, 2.0F);
                    mc.field_71446_o.func_110577_a(silverSword);
                    // func_78088_a draws the model; the six leading values are zero and 0.0625 is
                    // the scale.
                    modelSilverSword.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                    GL11.glPopMatrix();
                }
            }
        }
        // Blood swords appear on both arms only while nothing is in use (func_71045_bC is null).
        if (LegendsProperties.BLOOD_SWORDS.get(player) > 0) {
            if (player.func_71045_bC() == null) {
                GL11.glPushMatrix();
    			((ModelBiped)(event.renderer.field_77109_a)).field_78112_f.func_78794_c(0.0625F);
                // field_82175_bq chooses between two poses: raised with a 90-degree tilt, or
                // lowered with a 180-degree flip.
                if (player.field_82175_bq) {
        		    GL11.glTranslatef(0.07F, 1.25F, -0.2F);
                    GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
                } else {
        		    GL11.glTranslatef(0.07F, 0.7F, 0.7F);
                    GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
                }
    		    float scale = 0.35F;
    			GL11.glScalef(scale, scale, scale);
    		    GL11.glTranslatef(-0.4F, 0.4F, 2.0F);
                mc.field_71446_o.func_110577_a(bloodSword);
    			modelSilverSword.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
    			GL11.glPopMatrix();

                GL11.glPushMatrix();
                ((ModelBiped)(event.renderer.field_77109_a)).field_78113_g.func_78794_c(0.0625F);
                if (player.field_82175_bq) {
                    GL11.glTranslatef(0.2F, 1.25F, -0.2F);
                    GL11.glRotatef(90F, 1.0F, 0.0F, 0.0F);
                } else {
                    GL11.glTranslatef(0.2F, 0.7F, 0.7F);
                    GL11.glRotatef(180F, 1.0F, 0.0F, 0.0F);
                }
                // Reuses scale from the right-arm block above, still 0.35.
                GL11.glScalef(scale, scale, scale);
                GL11.glTranslatef(-0.4F, 0.4F, 2.0F);
                mc.field_71446_o.func_110577_a(bloodSword);
                modelSilverSword.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
                GL11.glPopMatrix();
            }
        }
        // Blood claws use the sabretooth claws model with the blood texture, one per arm part.
        if (LegendsProperties.BLOOD_CLAWS.get(player) > 0) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78112_f.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(bloodClaws);
            modelSabretoothClaws.renderRightArm(player, 0.0625F);
            GL11.glPopMatrix();

            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78113_g.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(bloodClaws);
            modelSabretoothClaws.renderLeftArm(player, 0.0625F);
            GL11.glPopMatrix();
        }
        // The blood whip is the turtle chains model with the blood whip texture, drawn under
        // custom blending, lighting and a red tint.
        if (LegendsProperties.BLOOD_WHIP.get(player) > 0) {
            GL11.glPushMatrix();
    		// Half scale; the translate of (0, 2.5, -0.65) that follows it is halved too, to (0,
    		// 1.25, -0.325).
    		float scale = 0.5F;

    		((ModelBiped)(event.renderer.field_77109_a)).field_78112_f.func_78794_c(0.0625F);
    		GL11.glTranslatef(0.26F, -0.61F, 0.02F);
    		GL11.glRotatef(-21, 0.0F, 1.0F, 0.0F);
    		GL11.glRotatef(110.0F, 0.0F, 1.0F, 0.0F);
    		GL11.glRotatef(180, 0.0F, 1.0F, 0.0F);
    		GL11.glRotatef(-180, 0.0F, 1.0F, 0.0F);
    		GL11.glScalef(scale, scale, scale);

            // 61680 is passed to setLighting before the draw and undone by resetLighting after it.
            int j = 61680;
            // Blends by source alpha against GL14's constant-alpha factor.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
            // The alpha threshold is set twice; 0.1, set later, is the one in force during the
            // draw.
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            LegendsRenderHelper.setLighting(j);
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_TEXTURE_2D);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            // Full red at full alpha tints the whip texture.
            GL11.glColor4f(1.0F, 0.0F, 0.0F, 1.0F);

    		GL11.glTranslatef(0F, 2.5F, -0.65F);
            mc.field_71446_o.func_110577_a(bloodWhip);
            modelTurtleChains.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
            LegendsRenderHelper.resetLighting();
            GL11.glPopMatrix();
        }

        // Covered cape for players in Drakyula suit or form while isCapeModeVisible is true;
        // sprinting pushes it 0.05 further back.
        if (PlayerHelper.isCapeModeVisible(player) && (SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player))) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(capeCovered);
			GL11.glTranslatef(0.0F, 0.0F, player.func_70051_ag() ? 0.05F : 0.0F);
            // func_78086_a receives field_70721_aZ for all three values; only the model's
            // field_78115_e part is then drawn.
            modelCapeCovered.func_78086_a(player, player.field_70721_aZ, player.field_70721_aZ, player.field_70721_aZ);
            modelCapeCovered.field_78115_e.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        }

        // Cloaks are tested black, gray, red, and only the first match is drawn.
        if (SuitCheckerHelper.isWearingCloakBlack(player)) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(cloakBlack);
            // FrontCape1 is hidden when cape mode is not visible; set on every draw because one
            // model instance serves all players.
            modelLegacyCloak.FrontCape1.field_78807_k = !PlayerHelper.isCapeModeVisible(player);
			GL11.glTranslatef(0.0F, 0.0F, player.func_70051_ag() ? 0.05F : 0.0F);
            modelLegacyCloak.func_78086_a(player, player.field_70721_aZ, player.field_70721_aZ, player.field_70721_aZ);
            modelLegacyCloak.field_78115_e.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        } else if (SuitCheckerHelper.isWearingCloakGray(player)) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(cloakGray);
            modelLegacyCloak.FrontCape1.field_78807_k = !PlayerHelper.isCapeModeVisible(player);
			GL11.glTranslatef(0.0F, 0.0F, player.func_70051_ag() ? 0.05F : 0.0F);
            modelLegacyCloak.func_78086_a(player, player.field_70721_aZ, player.field_70721_aZ, player.field_70721_aZ);
            modelLegacyCloak.field_78115_e.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        } else if (SuitCheckerHelper.isWearingCloakRed(player)) {
            GL11.glPushMatrix();
            ((ModelBiped)(event.renderer.field_77109_a)).field_78115_e.func_78794_c(0.0625F);
            mc.field_71446_o.func_110577_a(cloakRed);
            modelLegacyCloak.FrontCape1.field_78807_k = !PlayerHelper.isCapeModeVisible(player);
			GL11.glTranslatef(0.0F, 0.0F, player.func_70051_ag() ? 0.05F : 0.0F);
            modelLegacyCloak.func_78086_a(player, player.field_70721_aZ, player.field_70721_aZ, player.field_70721_aZ);
            modelLegacyCloak.field_78115_e.func_78785_a(0.0625F);
            GL11.glPopMatrix();
        }
    }
/**
 * Covers the player in an ant hill texture while the antHill ability is active, redrawing nine
 * parts of both renderer models with that texture on top of the normal render.
 */
@SubscribeEvent(priority=EventPriority.LOWEST)
public void onRenderPlayerSpecialsPost(RenderPlayerEvent.Specials.Post event)
{
	EntityPlayer player = event.entityPlayer;
	ModelBiped model = event.renderer.field_77109_a;
	// field_77111_i is a second model of the renderer, drawn with the same texture right after the
	// main one.
	ModelBiped model2 = event.renderer.field_77111_i;
	
	if (StatHelper.isAbilityActive(player, Stat.antHill)) {
		
		GL11.glPushMatrix();
		// Remember the bound texture so it can be restored afterwards
		int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		// The ant hill texture stage follows the remaining effect duration
		if (StatHelper.getEffect(player, Stat.antHill).duration >= 180) {
			// Stage by remaining duration: 180 or more shows stage 1, 140 to 179 stage 2, 100 to
			// 139 stage 3, 80 to 99 stage 4, anything lower stage 5. A duration of 150 shows
			// antHill_2.
			mc.field_71446_o.func_110577_a(antHill_1);
		} else if (StatHelper.getEffect(player, Stat.antHill).duration >= 140 && StatHelper.getEffect(player, Stat.antHill).duration < 180) {
			mc.field_71446_o.func_110577_a(antHill_2);
		} else if (StatHelper.getEffect(player, Stat.antHill).duration >= 100 && StatHelper.getEffect(player, Stat.antHill).duration < 140) {
			mc.field_71446_o.func_110577_a(antHill_3);
		} else if (StatHelper.getEffect(player, Stat.antHill).duration >= 80 && StatHelper.getEffect(player, Stat.antHill).duration < 100) {
			mc.field_71446_o.func_110577_a(antHill_4);
		} else {
			mc.field_71446_o.func_110577_a(antHill_5);
		}
		
		
		// Parts are drawn one by one with func_78785_a at 1/16 scale, in the pose they already
		// hold from the normal render.
		model.field_78116_c.func_78785_a(0.0625F);
		model.field_78114_d.func_78785_a(0.0625F);
		model.field_78121_j.func_78785_a(0.0625F);
		model.field_78115_e.func_78785_a(0.0625F);
		model.field_78122_k.func_78785_a(0.0625F);
		model.field_78113_g.func_78785_a(0.0625F);
		model.field_78112_f.func_78785_a(0.0625F);
		model.field_78124_i.func_78785_a(0.0625F);
		model.field_78123_h.func_78785_a(0.0625F);
		
		model2.field_78116_c.func_78785_a(0.0625F);
		model2.field_78114_d.func_78785_a(0.0625F);
		model2.field_78121_j.func_78785_a(0.0625F);
		model2.field_78115_e.func_78785_a(0.0625F);
		model2.field_78122_k.func_78785_a(0.0625F);
		model2.field_78113_g.func_78785_a(0.0625F);
		model2.field_78112_f.func_78785_a(0.0625F);
		model2.field_78124_i.func_78785_a(0.0625F);
		model2.field_78123_h.func_78785_a(0.0625F);
		// Rebinds the texture saved at the start, so drawing after this handler uses what was
		// bound before.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
		GL11.glPopMatrix();
	}
}
	
/**
 * Makes players faint or fully see-through by setting blending and colour before they are drawn,
 * and tints frozen non-player entities blue. Each matching case pushes a matrix that
 * renderLivingPost pops under the same test, so pushes and pops stay balanced only while the
 * tested state is the same in both events.
 */
@SideOnly(Side.CLIENT)
@SubscribeEvent
public void renderLiving(RenderLivingEvent.Pre event)
{
	// Several player cases can match at once; each adds its own push and colour, and the last
	// glColor4f set is the one in force.
	if (event.entity instanceof EntityPlayer) {
	EntityPlayer player = (EntityPlayer) event.entity;
	
	// A player for whom isWearingFreddyKrueger and isInDreamWorld both hold is drawn at alpha 0.
	if (SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player)) {
		   	   GL11.glPushMatrix();
		   	   // With this blend, the alpha set by glColor4f controls opacity, and 0 draws the
		   	   // entity fully see-through.
		   	   GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		   	   GL11.glEnable(GL11.GL_BLEND);
		   	   GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);
		   	   // When the local player is outside the dream world and has no FORCE_SIGHT,
		   	   // func_82142_c(true) is also called on that player.
		   	   if (!LegendsHelper.isInDreamWorld(mc.field_71439_g) && LegendsProperties.FORCE_SIGHT.get(mc.field_71439_g) <= 0) {
		   		   player.func_82142_c(true);   	   
		   	   }
	   }
	
	   // A transparent player with a character suit and no shapeshift is drawn at alpha 0; any
	   // other transparent player uses TRANSPARENCY as the alpha.
	   if (PlayerHelper.isTransparent(player)) {
		   if (LegendsHelper.getCharacter(player) != null && !PlayerHelper.hasShapeshifted(player)) {
		   	   GL11.glPushMatrix();
		   	   GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		   	   GL11.glEnable(GL11.GL_BLEND);
		   	   GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);
		   } else {
		   	   GL11.glPushMatrix();
		   	   GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		   	   GL11.glEnable(GL11.GL_BLEND);
		   	   GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));		   
		   }
	}	
	   
	// DISRUPTOR: alpha 0.5 when shapeshifted, otherwise 0.
	if (LegendsProperties.DISRUPTOR.get(player)) {
	   	   GL11.glPushMatrix();
	   	   GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	   	   GL11.glEnable(GL11.GL_BLEND);
	   	   if (PlayerHelper.hasShapeshifted(player)) {
	   	   GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
	   	   } else {
	   		GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);
	   	   }
	}
		
	// Drakyula form draws the player at alpha 0.
	if (PlayerHelper.isDrakyula(player)) {
   	   GL11.glPushMatrix();
	   GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	   GL11.glEnable(GL11.GL_BLEND);
	   GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.0F);
}
	}
	
	// Frozen entities other than players get a blue tint (0, 0.4, 1) and the frozen texture bound;
	// frozen players get the ice model from the specials handler instead.
	if (event.entity instanceof EntityLivingBase) {
		EntityLivingBase entity = event.entity;
		if (LegendsHelper.isFrozen(entity) && !(entity instanceof EntityPlayer)) {
		   	GL11.glPushMatrix();
		   	GL11.glColor4f(0.0F, 0.4F, 1.0F, 1.0F);
		   
		   	mc.field_71446_o.func_110577_a(frozen);
	}
}
	
}
	
@SideOnly(Side.CLIENT)
@SubscribeEvent
public void renderLivingPost(RenderLivingEvent.Post event)
{
	// Pops the matrices pushed in renderLiving under the same conditions
	if (event.entity instanceof EntityPlayer) {
    // Each pop below mirrors one push in renderLiving and must give the same answer to the same
    // test, or the matrix stack goes unbalanced.
    EntityPlayer player = (EntityPlayer) event.entity;
        
    if (SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player)) {
    	   GL11.glPopMatrix();
	}
    
    if (PlayerHelper.isTransparent(player)) {
    	   GL11.glPopMatrix();
    }
    
    if (LegendsProperties.DISRUPTOR.get(player)) {
    	   GL11.glPopMatrix();
}
    
    if (PlayerHelper.isDrakyula(player)) {
 	   GL11.glPopMatrix();
}
}
	
	if (event.entity instanceof EntityLivingBase) {
		EntityLivingBase entity = event.entity;
		// Matches the push for frozen non-player entities in renderLiving.
		if (LegendsHelper.isFrozen(entity) && !(entity instanceof EntityPlayer)) {
		   	GL11.glPopMatrix();
	}
}
}

/**
 * Hides the name tags of concealed players and sets how close a viewer must be to read the rest.
 * Every path sets both NAME_TAG_RANGE and NAME_TAG_RANGE_SNEAK, so values set for one player do
 * not carry over to the next one drawn by the same renderer.
 */
@SubscribeEvent
public void nameTagUpdate(RenderLivingEvent.Specials.Pre event) {
	
	if (event.entity instanceof EntityPlayer) {
		
	EntityPlayer player = (EntityPlayer) event.entity;
	
	// Cancelling removes the tag for cloaking, FEAR_UNBOUND, PUPPETEER, being in a coffin,
	// MOUNT_TIMER or SHADOW_FORM, whatever ranges are set below.
	if (PlayerHelper.isCloaking(player) || LegendsProperties.FEAR_UNBOUND.get(player) > 0 || LegendsProperties.PUPPETEER.get(player) > 0 || PlayerHelper.isInCoffin(player) || LegendsProperties.MOUNT_TIMER.get(player) > 0 || LegendsProperties.SHADOW_FORM.get(player) > 0) {
		event.setCanceled(true);
	}
	
	// Viewers in creative (field_75098_d) or in the same guild see tags at the full 64 and 32;
	// everyone else gets ranges based on the target.
	if (!mc.field_71439_g.field_71075_bZ.field_75098_d && !GuildHelper.isInSameGuild(mc.field_71439_g, player)) {
	
		// Shapeshifted players and those in PHASE_SINK get ranges of 0, so their tag is hidden
		// from other viewers.
		if (PlayerHelper.hasShapeshifted(player) == false && LegendsProperties.PHASE_SINK.get(player) <= 0) {
			if (PlayerHelper.isCloaking(player) || LegendsProperties.STEALTH_MODE.get(player)) {
					// Cloaking or STEALTH_MODE: the tag shows within 5 blocks, and not at all
					// while sneaking.
					event.renderer.NAME_TAG_RANGE = 5F;
					event.renderer.NAME_TAG_RANGE_SNEAK = 0F;
			} else {
				// The listed horror suits and Drakyula cut the range to 10, or 5 while sneaking.
				if (SuitCheckerHelper.isWearingMichaelMyers(player) || SuitCheckerHelper.isWearingJasonVoorhees(player) || SuitCheckerHelper.isWearingLeatherface(player) || SuitCheckerHelper.isWearingChucky(player)|| SuitCheckerHelper.isWearingFreddyKrueger(player) || SuitCheckerHelper.isWearingDracula(player) || SuitCheckerHelper.isWearingCreeper(player) || SuitCheckerHelper.isWearingDrakyula(player) || PlayerHelper.isDrakyula(player)) {
					event.renderer.NAME_TAG_RANGE = 10F;
					event.renderer.NAME_TAG_RANGE_SNEAK = 5F;
				} else {
					// Vampires and Vrykir halve the defaults to 32 and 16.
					if (LegendsHelper.isVampire(player) || LegendsHelper.isVrykir(player)) {
						event.renderer.NAME_TAG_RANGE = 32F;
						event.renderer.NAME_TAG_RANGE_SNEAK = 16F;
					} else {
						event.renderer.NAME_TAG_RANGE = 64F;
						event.renderer.NAME_TAG_RANGE_SNEAK = 32F;
					}
				}
			}
		} else {
			event.renderer.NAME_TAG_RANGE = 0F;
			event.renderer.NAME_TAG_RANGE_SNEAK = 0F;
}
} else {
	// Same 64 and 32 as the plain default in the inner branch.
	event.renderer.NAME_TAG_RANGE = 64F;
	event.renderer.NAME_TAG_RANGE_SNEAK = 32F;
}
}	
}

    /**
     * Runs for every player in both tick phases but acts only for the local player: it syncs
     * equipment slots, sets the client tick rate, and updates the flying, levitation, wall and
     * ceiling climbing and gliding state, plus the offset of a carried entity.
     */
    @SubscribeEvent
    public void onPlayerTick(TickEvent.PlayerTickEvent event) {

        EntityPlayer player = event.player;
        World world = player.field_70170_p;

        // Send changed equipment slots of the local player to the server
        if (player == mc.field_71439_g) {

            // Saved stacks from the last sync set against the current ones; final locals fix both
            // values for this pass.
            final ItemStack beforeRing = prevRing;
            final ItemStack afterRing = LegendsHelper.getRing(player);
            final ItemStack beforeSword = prevSword;
            final ItemStack afterSword = LegendsHelper.getSword(player);
            final ItemStack beforeSecondaryWeapon = prevSecondaryWeapon;
            final ItemStack afterSecondaryWeapon = LegendsHelper.getSecondaryWeapon(player);

            // func_77989_b counts two stacks as equal, including both being null; any difference
            // sends one packet and stores a func_77946_l copy, so a later change to the live stack
            // still counts as a change.
            if (!ItemStack.func_77989_b(afterRing, beforeRing)) {
                PacketsHandler.NETWORK.sendToServer(new UpdateRingPacket(event.player, afterRing));
                // A removed ring stores null, so equipping one again later sends another packet.
                prevRing = (afterRing == null ? null : afterRing.func_77946_l());
            }
            if (!ItemStack.func_77989_b(afterSword, beforeSword)) {
                PacketsHandler.NETWORK.sendToServer(new UpdateSwordPacket(event.player, afterSword));
                prevSword = (afterSword == null ? null : afterSword.func_77946_l());
            }
            if (!ItemStack.func_77989_b(afterSecondaryWeapon, beforeSecondaryWeapon)) {
                PacketsHandler.NETWORK.sendToServer(new UpdateSecondaryWeaponPacket(event.player, afterSecondaryWeapon));
                prevSecondaryWeapon = (afterSecondaryWeapon == null ? null : afterSecondaryWeapon.func_77946_l());
            }

            // The rate drops to 3 when the player has the perception effect (func_70644_a), or
            // when SLOW_MOTION is on in single player (func_71356_B) and areaScanPlayers returns 0
            // for a 10-block scan; otherwise it is 20.
            if ((LegendsProperties.SLOW_MOTION.get(player) <= 0 || !Minecraft.func_71410_x().func_71356_B() ||
                    LegendsHelper.areaScanPlayers(player, 10.0) != 0) && !player.func_70644_a(LegendsEffects.perception)) {
                ChangeTickRate.updateClientTickrate(20F);
            } else {
                ChangeTickRate.updateClientTickrate(3F);
            }

            // Without flight any FLYING_ANIMATION value is cleared; the test skips the write when
            // it is already 0.
            if (!PlayerHelper.hasFlight(player)) {
                if (LegendsProperties.FLYING_ANIMATION.get(player) > 0) {
                    LegendsProperties.FLYING_ANIMATION.set(player, 0);
                }
            } else {
                // The first active flight stat from 1 to 5 sets the animation type; none active
                // falls back to type 1.
                if (StatHelper.isAbilityActive(player, Stat.flight1)) {
                    PlayerHelper.setFlyingAnimationType(player, 1);
                } else if (StatHelper.isAbilityActive(player, Stat.flight2)) {
                    PlayerHelper.setFlyingAnimationType(player, 2);
                } else if (StatHelper.isAbilityActive(player, Stat.flight3)) {
                    PlayerHelper.setFlyingAnimationType(player, 3);
                } else if (StatHelper.isAbilityActive(player, Stat.flight4)) {
                    PlayerHelper.setFlyingAnimationType(player, 4);
                } else if (StatHelper.isAbilityActive(player, Stat.flight5)) {
                    PlayerHelper.setFlyingAnimationType(player, 5);
                } else {
                    PlayerHelper.setFlyingAnimationType(player, 1);
                }

                // Squared horizontal speed from field_70159_w and field_70179_y; testing it
                // against 0.2 avoids a square root, and 0.2 squared equals a speed of about 0.447
                // per tick.
                final double horizontalSpeedSq =
                        (player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);

                // Re-evaluated only every 10 ticks. The value is 1 or -1 by the sign of
                // field_70747_aH when the player is airborne, not creative-flying (field_75100_b),
                // not punching, moving fast enough, not moving backwards, not in water, not
                // against a wall (field_70123_F) and passing underBlockCheckerFlight; otherwise 0.
                // Motions of 0.3 and 0.35 give 0.2125, enough to pass.
                if (LegendsHelper.getTicks(player) % 10 == 0) {
                    LegendsProperties.FLYING_ANIMATION.set(player, !player.field_70122_E &&
                            !player.field_71075_bZ.field_75100_b && LegendsProperties.TICKS_SINCE_PUNCHING.get(player) <= 0 &&
                            LegendsHelper.isMoving(player) && !(horizontalSpeedSq < 0.2F) &&
                            !(player.field_70701_bs < 0.0F) && !player.func_70090_H() && !player.field_70123_F &&
                            LegendsMathHelper.underBlockCheckerFlight(player) ? (player.field_70747_aH < 0.0F ? -1 : 1) :
                            0);
                }
            }

            // Levitation is cleared when the player is flying, or when neither TELEKINETIC_FLIGHT
            // is on nor the player is an unmorphed isWearingDraculaCastlevania or Drakyula outside
            // DRAKONIAN_FORM.
            if ((!((SuitCheckerHelper.isWearingDraculaCastlevania(player) || PlayerHelper.isDrakyula(player)) &&
                    !MorphHelper.isMorphed(player)) || LegendsProperties.DRAKONIAN_FORM.get(player) > 0) &&
                    LegendsProperties.TELEKINETIC_FLIGHT.get(player) <= 0 || PlayerHelper.isFlying(player)) {
                if (LegendsProperties.LEVITATION_ANIMATION.get(player) > 0) {
                    LegendsProperties.LEVITATION_ANIMATION.set(player, 0);
                }
            } else {
                // Only the Dracula and Drakyula cases set animation type 1; telekinetic flight
                // keeps whatever type is already stored.
                if (SuitCheckerHelper.isWearingDraculaCastlevania(player) || PlayerHelper.isDrakyula(player)) {
                    PlayerHelper.setLevitationAnimationType(player, 1);
                }

                final double horizontalSpeedSq =
                        (player.field_70159_w * player.field_70159_w + player.field_70179_y * player.field_70179_y);

                if (LegendsHelper.getTicks(player) % 10 == 0) {
                    // Same 10-tick test as flight, but it also requires sprinting (func_70051_ag)
                    // and DRAKONIAN_FORM off, and has no test for moving backwards.
                    LegendsProperties.LEVITATION_ANIMATION.set(player, !player.field_70122_E &&
                            !player.field_71075_bZ.field_75100_b && LegendsProperties.TICKS_SINCE_PUNCHING.get(player) <= 0 &&
                            LegendsProperties.DRAKONIAN_FORM.get(player) <= 0 && LegendsHelper.isMoving(player) &&
                            !(horizontalSpeedSq < 0.2F) && !player.func_70090_H() && !player.field_70123_F &&
                            LegendsMathHelper.underBlockCheckerFlight(player) && player.func_70051_ag() ?
                            (player.field_70747_aH < 0.0F ? -1 : 1) : 0);
                }
            }

            // WALLCLIMBING
            if (LegendsHelper.getCharacter(player) != null &&
                    LegendsHelper.getCharacter(player) instanceof IWallClimber) {
                // Wall climbing for a character implementing IWallClimber; a legacy class
                // implementing it is handled in the else-if below with almost the same rules.
                IWallClimber characterWallClimbing = (IWallClimber) LegendsHelper.getCharacter(player);

                // Block coordinates floored from the position one block above the player's y; a
                // symbiote tests one block higher still for ceiling climbing.
                int xPos = MathHelper.func_76128_c(player.field_70165_t);
                int yPos = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
                int zPos = MathHelper.func_76128_c(player.field_70161_v);

                // Voided abilities, being unable to move, slowness or failing isSolid turn both
                // climbing flags off in the final else.
                if (!PlayerHelper.areAbilitiesVoid(player) && !PlayerHelper.cantMove(player) &&
                        !LegendsEffects.hasSlowness(player) && PlayerHelper.isSolid(player)) {
                    // Bat, wolf or vampire beast morphs, DRAKYULA_WINGS, flight, size changes, and
                    // a TRANSFORMED player who is not a werewolf all stop climbing; the
                    // TRANSFORMED clause works out to transformed and not a werewolf.
                    if (MorphHelper.isBat(player) || MorphHelper.isWolf(player) || MorphHelper.isVampireBeast(player) ||
                            LegendsProperties.DRAKYULA_WINGS.get(player) || PlayerHelper.isFlying(player) ||
                            LegendsProperties.TRANSFORMED.get(player) &&
                                    (!LegendsProperties.TRANSFORMED.get(player) || !LegendsHelper.isWerewolf(player)) ||
                            LegendsProperties.SIZE_CHANGED.get(player)) {
                        // Writes only when the value differs, the same pattern used throughout
                        // this handler.
                        if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                            LegendsProperties.WALL_CLIMBING.set(player, 0);
                        }

                        if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                            LegendsProperties.CEILING_CLIMBING.set(player, 0);
                        }
                    } else {
                        // Passive climbers cling only on the client world (field_72995_K), while
                        // space is held, outside menus, and with a climbable surface.
                        if (characterWallClimbing.isPassive(player)) {
                            LegendsProperties.WALL_CLIMBING.set(player,
                                    PlayerHelper.canClimbSurface(player) && player.field_70170_p.field_72995_K &&
                                            Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu() ? 1 : 0);

                            // Climbing amplifier 2 adds ceiling climbing, set to 1 while sneaking
                            // with a block above whose material func_76220_a reports solid.
                            if (characterWallClimbing.getClimbingAmplifier(player) == 2) {
                                LegendsProperties.CEILING_CLIMBING.set(player, player.field_70170_p
                                        .func_147439_a(xPos, (yPos + (MorphHelper.isSymbiote(player) ? 1 : 0)), zPos)
                                        .func_149688_o().func_76220_a() && player.func_70093_af() ? 1 : 0);
                            }
                        } else {
                            // Active climbers climb whenever isClimbing holds and a climbable
                            // surface is there, with no key needed.
                            if (characterWallClimbing.isClimbing(player)) {
                                LegendsProperties.WALL_CLIMBING.set(player,
                                        PlayerHelper.canClimbSurface(player) ? 1 : 0);

                                if (characterWallClimbing.getClimbingAmplifier(player) == 2) {
                                    LegendsProperties.CEILING_CLIMBING.set(player, player.field_70170_p
                                            .func_147439_a(xPos, (yPos + (MorphHelper.isSymbiote(player) ? 1 : 0)), zPos)
                                            .func_149688_o().func_76220_a() && player.func_70093_af() ? 1 : 0);
                                }
                            } else {
                                // A climber that is neither passive nor currently climbing has
                                // both flags cleared.
                                if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                                    LegendsProperties.WALL_CLIMBING.set(player, 0);
                                }

                                if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                                    LegendsProperties.CEILING_CLIMBING.set(player, 0);
                                }
                            }
                        }
                    }
                } else {
                    if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                        LegendsProperties.WALL_CLIMBING.set(player, 0);
                    }

                    if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                        LegendsProperties.CEILING_CLIMBING.set(player, 0);
                    }
                }
            } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IWallClimber) {
                // Legacy classes follow the same rules, except that any TRANSFORMED state stops
                // climbing, werewolf or not.
                IWallClimber characterWallClimbing = (IWallClimber) LegacyHelper.getLegacyClass(player);

                int xPos = MathHelper.func_76128_c(player.field_70165_t);
                int yPos = MathHelper.func_76128_c(player.field_70163_u + 1.0D);
                int zPos = MathHelper.func_76128_c(player.field_70161_v);

                if (!PlayerHelper.areAbilitiesVoid(player) && !PlayerHelper.cantMove(player) &&
                        !LegendsEffects.hasSlowness(player) && PlayerHelper.isSolid(player)) {
                    if (MorphHelper.isBat(player) || MorphHelper.isWolf(player) || MorphHelper.isVampireBeast(player) ||
                            LegendsProperties.DRAKYULA_WINGS.get(player) || PlayerHelper.isFlying(player) ||
                            LegendsProperties.TRANSFORMED.get(player) ||
                            LegendsProperties.SIZE_CHANGED.get(player)) {
                        if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                            LegendsProperties.WALL_CLIMBING.set(player, 0);
                        }

                        if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                            LegendsProperties.CEILING_CLIMBING.set(player, 0);
                        }
                    } else {
                        if (characterWallClimbing.isPassive(player)) {
                            LegendsProperties.WALL_CLIMBING.set(player,
                                    PlayerHelper.canClimbSurface(player) && player.field_70170_p.field_72995_K &&
                                            Keyboard.isKeyDown(Keyboard.KEY_SPACE) && LegendsHelper.isNotInMenu() ? 1 : 0);

                            if (characterWallClimbing.getClimbingAmplifier(player) == 2) {
                                LegendsProperties.CEILING_CLIMBING.set(player, player.field_70170_p
                                        .func_147439_a(xPos, (yPos + (MorphHelper.isSymbiote(player) ? 1 : 0)), zPos)
                                        .func_149688_o().func_76220_a() && player.func_70093_af() ? 1 : 0);
                            }
                        } else {
                            if (characterWallClimbing.isClimbing(player)) {
                                LegendsProperties.WALL_CLIMBING.set(player,
                                        PlayerHelper.canClimbSurface(player) ? 1 : 0);

                                if (characterWallClimbing.getClimbingAmplifier(player) == 2) {
                                    LegendsProperties.CEILING_CLIMBING.set(player, player.field_70170_p
                                            .func_147439_a(xPos, (yPos + (MorphHelper.isSymbiote(player) ? 1 : 0)), zPos)
                                            .func_149688_o().func_76220_a() && player.func_70093_af() ? 1 : 0);
                                }
                            } else {
                                if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                                    LegendsProperties.WALL_CLIMBING.set(player, 0);
                                }

                                if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                                    LegendsProperties.CEILING_CLIMBING.set(player, 0);
                                }
                            }
                        }
                    }
                } else {
                    if (LegendsProperties.WALL_CLIMBING.get(player) != 0) {
                        LegendsProperties.WALL_CLIMBING.set(player, 0);
                    }

                    if (LegendsProperties.CEILING_CLIMBING.get(player) != 0) {
                        LegendsProperties.CEILING_CLIMBING.set(player, 0);
                    }
                }
            }

            // Gliding starts when the jump key binding field_74314_A is held and every listed
            // condition holds: not already gliding, fewer than 5 interloper ticks,
            // underBlockCheckerFlightBig passing, free to move, not swinging, sneaking,
            // creative-flying or climbing, field_70132_H false, and canClimbSurface false for
            // direction -1.
            if (PlayerHelper.canGlide(player) && player.field_70170_p.field_72995_K &&
                    Minecraft.func_71410_x().field_71474_y.field_74314_A.func_151470_d() &&
                    !StatHelper.isAbilityActive(player, Stat.gliding) &&
                    PlayerHelper.getInterloperTicks(player) < 5.0F &&
                    LegendsMathHelper.underBlockCheckerFlightBig(player) && !PlayerHelper.cantMove(player) &&
                    !PlayerHelper.isSwinging(player) && !PlayerHelper.overrideFlyingAnimation(player) &&
                    !player.func_70093_af() && !player.field_71075_bZ.field_75100_b && !PlayerHelper.isClimbing(player) &&
                    !PlayerHelper.isClimbingUpsidedown(player) && !player.field_70132_H &&
                    !PlayerHelper.canClimbSurface(player, -1)) {
                if (LegendsHelper.getCharacter(player) != null &&
                        LegendsHelper.getCharacter(player) instanceof IGliding) {
                    if (((IGliding) LegendsHelper.getCharacter(player)).canGlide(player)) {
                        // The gliding stat is added with a duration of 1000000 and amplifier 0, so
                        // in practice it lasts until the landing check below removes it.
                        StatHelper.addEffect(player, Stat.gliding, 1000000, 0);
                        // Gliding is also switched on through PowersHandler; the stop check
                        // further down calls the same method with false.
                        PowersHandler.gliding(player, true);
                    }
                } else if (LegacyHelper.isActive(player) && LegacyHelper.getLegacyClass(player) instanceof IGliding &&
                        ((IGliding) LegacyHelper.getLegacyClass(player)).canGlide(player)) {
                    StatHelper.addEffect(player, Stat.gliding, 1000000, 0);
                    PowersHandler.gliding(player, true);
                }
            }

            // A block within 1 below the player ends the gliding stat; the gliding flag itself is
            // turned off by the next check.
            if (LegendsMathHelper.isBlockUnderneath(player, 1) && StatHelper.isAbilityActive(player, Stat.gliding)) {
                StatHelper.removeEffect(player, Stat.gliding);
            }

            // Stops gliding when the character or legacy class cannot glide or there is neither,
            // or when the player swings, flies, climbs, blocks, rides (field_70154_o), is on the
            // ground (field_70122_E), fails underBlockChecker, sneaks, creative-flies, or uses a
            // held item.
            if ((LegendsHelper.getCharacter(player) != null && !(LegendsHelper.getCharacter(player) instanceof IGliding)
                    || (LegendsHelper.getCharacter(player) == null && !LegacyHelper.isActive(player))
                    || (LegendsHelper.getCharacter(player) == null && LegacyHelper.isActive(player) &&
                    !(LegacyHelper.getLegacyClass(player) instanceof IGliding)) || PlayerHelper.isSwinging(player) ||
                    PlayerHelper.isFlying(player) || PlayerHelper.isClimbing(player) ||
                    PlayerHelper.isBlocking(player) || player.field_70154_o != null || player.field_70122_E ||
                    !LegendsMathHelper.underBlockChecker(player) || player.func_70093_af() ||
                    player.field_71075_bZ.field_75100_b || player.func_70694_bm() != null &&
                    player.func_71039_bw()) && PlayerHelper.isGliding(player)) {
                PowersHandler.gliding(player, false);
            }

            // While carrying a living rider (field_70153_n) with PICKUP, field_70131_O is set to
            // -4.1 when the view setting field_74320_O is 0, otherwise 0.1.
            if (player.field_70153_n != null && player.field_70153_n instanceof EntityLivingBase &&
                    LegendsProperties.PICKUP.get(player) > 0) {
                if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0) {
                    player.field_70131_O = -4.1F;
                } else {
                    player.field_70131_O = 0.1F;
                }
            }

            if (player.field_70153_n != null && player.field_70153_n instanceof EntityLivingBase &&
                    StatHelper.isAbilityActive(player, Stat.carryTimer)) {
                // carryTimer sets 0.1 whatever the view; being checked after PICKUP, it wins when
                // both apply.
                player.field_70131_O = 0.1F;
            }
        }
    }

    /**
     * Overrides fog for effects and places. Each matching case sets exponential fog with a colour
     * and a density, and cases run in order, so when several match the last one sets the final
     * values.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void fogDensity(EntityViewRenderEvent.RenderFogEvent event) {
        if (event.entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) event.entity;

            if (player.func_70644_a(LegendsEffects.smokeScreen)) {
                // Amplifier 0 counts as level 1. Density is 0.05 * level * duration / 100: level 2
                // with 100 ticks left gives 0.1, and the fog thins as the effect runs out.
                int level = player.func_70660_b(LegendsEffects.smokeScreen).func_76458_c() + 1;
                int time = player.func_70660_b(LegendsEffects.smokeScreen).func_76459_b();
                float density = 0.05F * level * (time * 0.01F);
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                setFogColor(0.0F, 0.0F, 0.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
            if (player.func_70644_a(LegendsEffects.fog)) {
                int level = player.func_70660_b(LegendsEffects.fog).func_76458_c() + 1;
                int time = player.func_70660_b(LegendsEffects.fog).func_76459_b();
                float density = 0.05F * level * (time * 0.01F);
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                setFogColor(0.0F, 0.0F, 0.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
            // Blizzard fog is white; the other effect fogs in this group are black.
            if (player.func_70644_a(LegendsEffects.blizzard)) {
                int level = player.func_70660_b(LegendsEffects.blizzard).func_76458_c() + 1;
                int time = player.func_70660_b(LegendsEffects.blizzard).func_76459_b();
                float density = 0.05F * level * (time * 0.01F);
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                setFogColor(1.0F, 1.0F, 1.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
            if (player.func_70644_a(LegendsEffects.blindingLight)) {
                int level = player.func_70660_b(LegendsEffects.blindingLight).func_76458_c() + 1;
                int time = player.func_70660_b(LegendsEffects.blindingLight).func_76459_b();
                // The 50.05 factor makes blinding light about a thousand times denser than smoke:
                // level 1 with 100 ticks left gives 50.05.
                float density = 50.05F * level * (time * 0.01F);
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                setFogColor(0.0F, 0.0F, 0.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
            // Same density rule for a light-weak player hit with light, using the amplifier and
            // duration of the wasHitWithLight stat.
            if (LegendsWeaknesses.isWeakToLight(player) && LegendsWeaknesses.wasHitWithLight(player)) {
                int level = StatHelper.getEffect(player, Stat.wasHitWithLight).amplifier + 1;
                int time = StatHelper.getEffect(player, Stat.wasHitWithLight).duration;
                float density = 50.05F * level * (time * 0.01F);
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                setFogColor(0.0F, 0.0F, 0.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
            // Dream world fog is blue at a fixed density: 0.05, or 0.02 when
            // isWearingFreddyKrueger holds, a thinner fog.
            if (LegendsHelper.isInDreamWorld(player) && !SuitCheckerHelper.isWearingFreddyKrueger(player)) {
                int level = 1;
                float density = 0.05F * level;
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                setFogColor(0.0F, 0.0F, 1.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            } else if (LegendsHelper.isInDreamWorld(player) && SuitCheckerHelper.isWearingFreddyKrueger(player)) {
                int level = 1;
                float density = 0.02F * level;
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                setFogColor(0.0F, 0.0F, 1.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }

            if (PlayerHelper.isInCoffin(player)) {
                // A coffin gives the densest fixed fog here, 0.05 * 30 = 1.5, in black.
                int level = 30;
                float density = 0.05F * level;
                GL11.glFogi(GL11.GL_FOG_MODE, GL11.GL_EXP);
                setFogColor(0.0F, 0.0F, 0.0F);
                GL11.glFogf(GL11.GL_FOG_DENSITY, density);
            }
        }
    }

    // Sets the GL fog colour, with full alpha.
    private static void setFogColor(float red, float green, float blue) {
        // Builds the four-float RGBA buffer that glFog reads; flip resets the position to 0 and
        // the limit to the four values written, which is what glFog needs to read them.
        FloatBuffer buffer = BufferUtils.createFloatBuffer(4);
        buffer.put(red).put(green).put(blue).put(1.0F).flip();
        GL11.glFog(GL11.GL_FOG_COLOR, buffer);
    }

    // Draws coloured outlines around living entities that the player's abilities or gear let them sense.
    @SubscribeEvent(priority = EventPriority.HIGHEST)
    public void onRenderLivingPre(RenderLivingEvent.Pre event) {

        // Draws coloured overlays on non-player living entities that one of the local player's
        // senses reveals. Each sense repeats one pattern: draw the entity normally once, draw it
        // again with a forced colour and depth testing off so it shows through blocks, restore GL
        // state, then cancel the event so the usual render does not draw it again.
        EntityLivingBase entity = event.entity;
        // Shared by every sense block, so when several senses match, the plain render happens once
        // and each sense adds its own overlay on top.
        boolean rendered = false;
        // Yaw interpolated with the static renderTick rather than a partial tick from this event.
        float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * renderTick;

        // Skips the local player, the entity it rides (field_70154_o), all players and
        // IExcludeRender entities.
        if (entity != null && entity != mc.field_71439_g && entity != mc.field_71439_g.field_70154_o && !(entity instanceof EntityPlayer)
                && !(entity instanceof IExcludeRender)) {

            // X-ray: within 50 blocks, allowed by canXRaySeeEntity, and not while
            // HAS_ACTIVATED_ULT is set.
            if(LegendsProperties.X_RAY.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)
                    && entity.func_70032_d(mc.field_71439_g) <= 50 && !LegendsProperties.HAS_ACTIVATED_ULT.get(mc.field_71439_g) ) {
                float colorAlpha = 1;
                // Lighting state read before it is switched off; it is turned back on only if it
                // was on.
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                // Value of func_82150_aj before drawing, written back with func_82142_c once the
                // overlay is done.
                boolean invisible = entity.func_82150_aj();

                // A positive field_70138_W doubles as the guard. It is negated for the nested
                // renders, so any render event fired for this entity inside them fails this test,
                // is not cancelled and draws normally; it is flipped back at the end. EntityStand
                // and INonLiving entities are never outlined.
                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    // 0XF0F0 is 61680, the same value passed to setLighting for the blood whip;
                    // resetLighting undoes it.
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        // Plain render at the event position through RenderManager.field_78727_a,
                        // done at most once per call because of rendered.
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    // Overlay state: no depth writes, no lighting, blending by the constant-alpha
                    // factor, alpha test off and depth testing off, so the coloured copy covers
                    // whatever stands in front of the entity.
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    // Invisible entities are magenta; others a dark blue-grey (0.1, 0.2, 0.3).
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(0.1F, 0.2F, 0.3F, colorAlpha);
                    }
                    // overrideColor is on only around the coloured draw, so the plain render above
                    // keeps its own colours.
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    // State is reset to fixed values rather than to what it was before: LEQUAL
                    // depth, alpha test at 0.1, normal alpha blending then switched off, depth
                    // test and depth writes on.
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    // Restores the positive value so the next frame's event passes the guard
                    // again.
                    entity.field_70138_W = -entity.field_70138_W;
                    // Cancelling stops the normal render, which would otherwise draw the entity
                    // once more after the overlay.
                    event.setCanceled(true);
                }
            }

            // isWearingMartianManhunter, but neither the DCAU nor the Justice Lords variant, shows
            // entities within 10 blocks in a green-grey (0.1, 0.3, 0.2).
            if(SuitCheckerHelper.isWearingMartianManhunter(mc.field_71439_g) && !SuitCheckerHelper.isWearingMartianManhunterDCAU(mc.field_71439_g) && !SuitCheckerHelper.isWearingMartianManhunterJusticeLords(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)
                    && entity.func_70032_d(mc.field_71439_g) <= 10) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(0.1F, 0.3F, 0.2F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);

                    // Unlike most senses, an invisible entity in the same world is set visible
                    // with func_82142_c(false) instead of having its earlier value written back.
                    if(entity.func_82150_aj() && LegendsHelper.isInSameWorld(mc.field_71439_g, entity)) {
                        entity.func_82142_c(false);
                    }

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // DETECTIVE_MODE shows entities within DETECTIVE_MODE_RANGE that canXRaySeeEntity
            // allows.
            if(LegendsProperties.DETECTIVE_MODE.get(mc.field_71439_g) > 0 && entity.func_70032_d(mc.field_71439_g) <= LegendsProperties.DETECTIVE_MODE_RANGE.get(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    // Colour priority: invisible magenta, then red for an isWearingRedHood viewer
                    // or for the entity returned by getLookAt, otherwise blue.
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else if(SuitCheckerHelper.isWearingRedHood(mc.field_71439_g)) {
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    }
                    else if(LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity) {
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Characters implementing IJarvis track entities while something sits at armor index
            // 3, the helmet stage is 0 and TRACKING_OFF is unset.
            if(LegendsHelper.getCharacter(mc.field_71439_g) instanceof IJarvis) {

                if(mc.field_71439_g.func_82169_q(3) != null) {
                    if(PlayerHelper.getHelmetStage(mc.field_71439_g) == 0 && !LegendsProperties.TRACKING_OFF.get(mc.field_71439_g)) {

                        if (LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)) {
                            float colorAlpha = 1;
                            boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                            boolean invisible = entity.func_82150_aj();

                            // Range is strictly under 70 blocks with TELESCOPIC_VISION and under
                            // 50 otherwise.
                            if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving) && (entity.func_70032_d(mc.field_71439_g) < ((LegendsProperties.TELESCOPIC_VISION.get(mc.field_71439_g) > 0) ? 70 : 50))) {
                                entity.field_70138_W = -entity.field_70138_W;
                                LegendsRenderHelper.setLighting(0XF0F0);

                                if (!rendered) {
                                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                    rendered = true;

                                }

                                GL11.glPushMatrix();
                                GL11.glDepthMask(false);
                                GL11.glDisable(GL11.GL_LIGHTING);
                                GL11.glEnable(GL11.GL_BLEND);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                                GL11.glDisable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                                GL11.glDisable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthFunc(GL11.GL_EQUAL);
                                // Colour priority: invisible magenta, looked-at red, gamma
                                // emitters green, undead purple, otherwise blue.
                                if(invisible) {
                                    GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                                }
                                else if(LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity) {
                                    GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                                }
                                else if(LegendsHelper.emitsGammaRadiation(entity)) {
                                    GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
                                }
                                else if(LegendsHelper.isUndead(entity)) {
                                    GL11.glColor4f(0.5F, 0.0F, 1.0F, colorAlpha);
                                }
                                else {
                                    GL11.glColor4f(0.0F, 0.0F, 1.0F, colorAlpha);
                                }
                                LegendsRenderHelper.overrideColor(true);
                                RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                LegendsRenderHelper.overrideColor(false);
                                GL11.glDepthFunc(GL11.GL_LEQUAL);
                                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                                GL11.glEnable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                                GL11.glDisable(GL11.GL_BLEND);
                                GL11.glEnable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthMask(true);
                                entity.func_82142_c(invisible);
                                LegendsRenderHelper.resetLighting();

                                if (prevLighting) {
                                    GL11.glEnable(GL11.GL_LIGHTING);
                                }

                                GL11.glPopMatrix();

                                entity.field_70138_W = -entity.field_70138_W;
                                event.setCanceled(true);
                            }
                        }
                    }
                }
            }

            // Spider sense outlines in red only while the player is blinded, within 20 blocks, not
            // hit with sound and without symbioticAwareness; entities that isImmuneToSpiderSense
            // reports are skipped.
            if(!StatHelper.isAbilityActive(mc.field_71439_g, Stat.symbioticAwareness) && PlayerHelper.hasSpiderSense(mc.field_71439_g) && !LegendsWeaknesses.wasHitWithSound(mc.field_71439_g)
                    && mc.field_71439_g.func_70032_d(entity) <= 20 && PlayerHelper.isBlinded(mc.field_71439_g) && !LegendsHelper.isImmuneToSpiderSense(entity) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);

                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // IronSpider uses the same tracking rules and colour order as IJarvis, but its default
            // colour is orange (1.0, 0.2, 0.0).
            if(LegendsHelper.getCharacter(mc.field_71439_g) instanceof IronSpider) {

                if(mc.field_71439_g.func_82169_q(3) != null) {

                    if(PlayerHelper.getHelmetStage(mc.field_71439_g) == 0 && !LegendsProperties.TRACKING_OFF.get(mc.field_71439_g)) {

                        if (LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)) {
                            float colorAlpha = 1;
                            boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                            boolean invisible = entity.func_82150_aj();

                            if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving) && (entity.func_70032_d(mc.field_71439_g) < ((LegendsProperties.TELESCOPIC_VISION.get(mc.field_71439_g) > 0) ? 70 : 50))) {
                                entity.field_70138_W = -entity.field_70138_W;
                                LegendsRenderHelper.setLighting(0XF0F0);

                                if (!rendered) {
                                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                    rendered = true;

                                }

                                GL11.glPushMatrix();
                                GL11.glDepthMask(false);
                                GL11.glDisable(GL11.GL_LIGHTING);
                                GL11.glEnable(GL11.GL_BLEND);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                                GL11.glDisable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                                GL11.glDisable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthFunc(GL11.GL_EQUAL);
                                if(invisible) {
                                    GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                                }
                                else if(LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity) {
                                    GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                                }
                                else if(LegendsHelper.emitsGammaRadiation(entity)) {
                                    GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
                                }
                                else if(LegendsHelper.isUndead(entity)) {
                                    GL11.glColor4f(0.5F, 0.0F, 1.0F, colorAlpha);
                                }
                                else {
                                    GL11.glColor4f(1.0F, 0.2F, 0.0F, colorAlpha);
                                }
                                LegendsRenderHelper.overrideColor(true);
                                RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                LegendsRenderHelper.overrideColor(false);
                                GL11.glDepthFunc(GL11.GL_LEQUAL);
                                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                                GL11.glEnable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                                GL11.glDisable(GL11.GL_BLEND);
                                GL11.glEnable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthMask(true);
                                entity.func_82142_c(invisible);
                                LegendsRenderHelper.resetLighting();

                                if (prevLighting) {
                                    GL11.glEnable(GL11.GL_LIGHTING);
                                }

                                GL11.glPopMatrix();

                                entity.field_70138_W = -entity.field_70138_W;
                                event.setCanceled(true);
                            }
                        }
                    }
                }
            }

            // WarMachineMarkID shares those rules again, with a near-black green default (0.0,
            // 0.1, 0.0).
            if(LegendsHelper.getCharacter(mc.field_71439_g) instanceof WarMachineMarkID) {

                if(mc.field_71439_g.func_82169_q(3) != null) {

                    if(PlayerHelper.getHelmetStage(mc.field_71439_g) == 0 && !LegendsProperties.TRACKING_OFF.get(mc.field_71439_g)) {

                        if (LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)) {
                            float colorAlpha = 1;
                            boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                            boolean invisible = entity.func_82150_aj();

                            if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving) && (entity.func_70032_d(mc.field_71439_g) < ((LegendsProperties.TELESCOPIC_VISION.get(mc.field_71439_g) > 0) ? 70 : 50))) {
                                entity.field_70138_W = -entity.field_70138_W;
                                LegendsRenderHelper.setLighting(0XF0F0);

                                if (!rendered) {
                                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                    rendered = true;

                                }

                                GL11.glPushMatrix();
                                GL11.glDepthMask(false);
                                GL11.glDisable(GL11.GL_LIGHTING);
                                GL11.glEnable(GL11.GL_BLEND);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                                GL11.glDisable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                                GL11.glDisable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthFunc(GL11.GL_EQUAL);
                                if(invisible) {
                                    GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                                }
                                else if(LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == entity) {
                                    GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                                }
                                else if(LegendsHelper.emitsGammaRadiation(entity)) {
                                    GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
                                }
                                else if(LegendsHelper.isUndead(entity)) {
                                    GL11.glColor4f(0.5F, 0.0F, 1.0F, colorAlpha);
                                }
                                else {
                                    GL11.glColor4f(0.0F, 0.1F, 0.0F, colorAlpha);
                                }
                                LegendsRenderHelper.overrideColor(true);
                                RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                LegendsRenderHelper.overrideColor(false);
                                GL11.glDepthFunc(GL11.GL_LEQUAL);
                                GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                                GL11.glEnable(GL11.GL_ALPHA_TEST);
                                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                                GL11.glDisable(GL11.GL_BLEND);
                                GL11.glEnable(GL11.GL_DEPTH_TEST);
                                GL11.glDepthMask(true);
                                entity.func_82142_c(invisible);
                                LegendsRenderHelper.resetLighting();

                                if (prevLighting) {
                                    GL11.glEnable(GL11.GL_LIGHTING);
                                }

                                GL11.glPopMatrix();

                                entity.field_70138_W = -entity.field_70138_W;
                                event.setCanceled(true);
                            }
                        }
                    }
                }
            }

            // PANTHERS_PREY outlines every entity within 50 blocks with no sight test: undead
            // purple, others red, invisibility not coloured separately.
            if(LegendsProperties.PANTHERS_PREY.get(mc.field_71439_g) > 0 && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(LegendsHelper.isUndead(entity))
                    {
                        GL11.glColor4f(0.5F, 0.0F, 1.0F, colorAlpha);
                    }
                    else
                    {
                        GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Entities that isScentTrackingEntity reports show white, or magenta when invisible,
            // with no range limit in this block.
            if(PlayerHelper.isScentTrackingEntity(mc.field_71439_g, entity)) {

                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // An isWearingAbomination viewer sees gamma emitters within 50 blocks in white, but
            // only when they are out of line of sight (func_70685_l false) or GAMMA_CLOUD is
            // active.
            if(SuitCheckerHelper.isWearingAbomination(mc.field_71439_g) && LegendsHelper.emitsGammaRadiation(entity) && (!mc.field_71439_g.func_70685_l(entity) || LegendsProperties.GAMMA_CLOUD.get(mc.field_71439_g) > 0) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // isWearingVision outlines every entity within 50 blocks by type only: gamma emitters
            // green, undead purple, others blue; invisibility has no colour of its own here.
            if(SuitCheckerHelper.isWearingVision(mc.field_71439_g) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    {
                        if (LegendsHelper.emitsGammaRadiation(entity)) {
                            GL11.glColor4f(0.0F, 1.0F, 0.0F, colorAlpha);
                        } else if (LegendsHelper.isUndead(entity)) {
                            GL11.glColor4f(0.5F, 0.0F, 1.0F, colorAlpha);
                        } else {
                            GL11.glColor4f(0.0F, 0.0F, 1.0F, colorAlpha);
                        }
                    }

                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Radar sense shows entities out of line of sight within 50 blocks, unless the player
            // was hit with sound or is underwater; invisible ones magenta, others red.
            if(StatHelper.isAbilityActive(mc.field_71439_g, Stat.radarSense) && !mc.field_71439_g.func_70685_l(entity) && !LegendsWeaknesses.wasHitWithSound(mc.field_71439_g) && !LegendsMathHelper.isUnderwater(mc.field_71439_g)
                    && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // A dream-world viewer for whom isWearingFreddyKrueger holds sees other dream-world
            // entities out of sight within 50 blocks in white; this block reads and writes no
            // invisibility value.
            if(LegendsHelper.isInDreamWorld(mc.field_71439_g) && SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g)
                    && LegendsHelper.isInDreamWorld(entity) && !mc.field_71439_g.func_70685_l(entity) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // While hasVoodooDoll holds, only the entity getTarget returns within 50 blocks is
            // outlined, in red.
            if(LegendsHelper.hasVoodooDoll(mc.field_71439_g) && entity == LegendsHelper.getTarget(mc.field_71439_g, 50)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Infrared differs from the other senses: it blends additively (GL_ONE, GL_ONE) and
            // disables depth testing only for an isWearingMando viewer who cannot see the entity;
            // otherwise GL_EQUAL keeps the tint to surfaces at the depth the plain render wrote.
            if (LegendsProperties.INFRARED_VISION.get(mc.field_71439_g) && LegendsHelper.doesEntityHaveHeatSignature(entity)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    if(SuitCheckerHelper.isWearingMando(mc.field_71439_g)) {
                        if (!mc.field_71439_g.func_70685_l(entity)) {
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                        }
                    }
                    GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    // The channels 1.2, 0.3 and -100 lie outside 0..1 and go to glColor4f
                    // unchanged; onRenderLivingPost uses the same values.
                    GL11.glColor4f(1.2F, 0.3F, -100F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    // An invisible entity in the same world is made visible; any other entity gets
                    // its saved value back.
                    if(entity.func_82150_aj() && LegendsHelper.isInSameWorld(mc.field_71439_g, entity)) {
                        entity.func_82142_c(false);
                    }
                    else {
                        entity.func_82142_c(invisible);
                    }

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // BLOOD_VISION outlines isBloodTarget entities within 50 blocks in red, not while
            // HAS_ACTIVATED_ULT is set, and its guard also requires the same world.
            if (LegendsProperties.BLOOD_VISION.get(mc.field_71439_g) && LegendsHelper.isBloodTarget(entity) && entity.func_70032_d(mc.field_71439_g) <= 50 && !LegendsProperties.HAS_ACTIVATED_ULT.get(mc.field_71439_g)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityPlayer) && !(entity instanceof EntityStand) && !(entity instanceof INonLiving) && LegendsHelper.isInSameWorld(mc.field_71439_g, entity)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    // A viewer in Drakyula suit or form leaves invisible targets visible; any
                    // other viewer restores the saved value.
                    if(!(SuitCheckerHelper.isWearingDrakyula(mc.field_71439_g) || PlayerHelper.isDrakyula(mc.field_71439_g))) {
                        entity.func_82142_c(invisible);
                    }
                    else {
                        if(entity.func_82150_aj()) {
                            entity.func_82142_c(false);
                        }
                        else {
                            entity.func_82142_c(invisible);
                        }
                    }
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // FORCE_SIGHT shows entities within FORCE_SIGHT_DISTANCE, coloured by alignment after
            // the invisible check: light blue, dark red, anything else white.
            if(LegendsProperties.FORCE_SIGHT.get(mc.field_71439_g) > 0 && entity.func_70032_d(mc.field_71439_g) <= LegendsProperties.FORCE_SIGHT_DISTANCE.get(mc.field_71439_g)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else if(LegendsHelper.getAlignment(entity) == AlignmentCategory.light) {
                        GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
                    }
                    else if(LegendsHelper.getAlignment(entity) == AlignmentCategory.dark) {
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // isWearingBlackFlash shows speedsters in white, skipping those for which
            // isWearingZoom holds unless isWearingZoomCW also holds.
            if(SuitCheckerHelper.isWearingBlackFlash(mc.field_71439_g) && LegendsHelper.isSpeedster(entity) && !(entity instanceof EntityPlayer) && (!SuitCheckerHelper.isWearingZoom(entity) || SuitCheckerHelper.isWearingZoomCW(entity))) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // Stalking reveals entities that canXRaySeeEntity allows and that lie in the
            // terror-radius area around the player: any living entity for isWearingBlackLagoon or
            // isWearingWolfman viewers, villagers only for anyone else, and only when the entity
            // is no more than 10 blocks below the player.
            if(PlayerHelper.isStalking(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity)) {
                // Entities from func_72839_b in the player's box grown by func_72314_b with the
                // terror radius's three components; the list is rebuilt for every entity this
                // handler runs on.
                List l = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));
                for(int i = 0; i < l.size(); i++) {
                    Entity e = (Entity) l.get(i);
                    // The loop looks for the entity being rendered in that list; the ternary
                    // decides which type a match must have.
                    if(((SuitCheckerHelper.isWearingBlackLagoon(mc.field_71439_g) || SuitCheckerHelper.isWearingWolfman(mc.field_71439_g)) ? e instanceof EntityLivingBase : e instanceof EntityVillager) && entity == e && (mc.field_71439_g.field_70163_u - 10) < e.field_70163_u) {
                        float colorAlpha = 1;
                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                        boolean invisible = entity.func_82150_aj();

                        if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                            entity.field_70138_W = -entity.field_70138_W;
                            LegendsRenderHelper.setLighting(0XF0F0);

                            if (!rendered) {
                                RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                rendered = true;

                            }

                            GL11.glPushMatrix();
                            GL11.glDepthMask(false);
                            GL11.glDisable(GL11.GL_LIGHTING);
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                            GL11.glDisable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthFunc(GL11.GL_EQUAL);
                            GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                            LegendsRenderHelper.overrideColor(true);
                            RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                            LegendsRenderHelper.overrideColor(false);
                            GL11.glDepthFunc(GL11.GL_LEQUAL);
                            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                            GL11.glEnable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                            GL11.glDisable(GL11.GL_BLEND);
                            GL11.glEnable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthMask(true);
                            entity.func_82142_c(invisible);
                            LegendsRenderHelper.resetLighting();

                            if (prevLighting) {
                                GL11.glEnable(GL11.GL_LIGHTING);
                            }

                            GL11.glPopMatrix();

                            entity.field_70138_W = -entity.field_70138_W;
                            event.setCanceled(true);
                        }
                    }
                }
            }

            // FEAR_SCENT outlines entities within 50 blocks for which isScarred and
            // isVulnurableMob both hold: invisible magenta, others red.
            if(LegendsProperties.FEAR_SCENT.get(mc.field_71439_g) > 0 && LegendsHelper.isScarred(entity) && entity.func_70032_d(mc.field_71439_g) <= 50 && LegendsHelper.isVulnurableMob(entity)) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // SHATTERPOINT outlines only the entity under the crosshair, searched out to 70 blocks
            // with telescopic vision or 30 otherwise, and within 50 blocks.
            if(LegendsProperties.SHATTERPOINT.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, entity) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();
                // The crosshair search runs before the guard, once per call for every entity that
                // passes the outer test.
                Entity target = LegendsHelper.getTargetFromCrosshairs(mc.field_71439_g, 1.0F, (LegendsProperties.TELESCOPIC_VISION.get(mc.field_71439_g) > 0) ? 70.0 : 30.0);
                if(target == entity) {
                    if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                        entity.field_70138_W = -entity.field_70138_W;
                        LegendsRenderHelper.setLighting(0XF0F0);

                        if (!rendered) {
                            RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                            rendered = true;

                        }

                        GL11.glPushMatrix();
                        GL11.glDepthMask(false);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                        GL11.glDisable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                        GL11.glDisable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthFunc(GL11.GL_EQUAL);
                        if(invisible) {
                            GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                        }
                        else {
                            GL11.glColor4f(0.1F, 0.2F, 0.3F, colorAlpha);
                        }
                        LegendsRenderHelper.overrideColor(true);
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        LegendsRenderHelper.overrideColor(false);
                        GL11.glDepthFunc(GL11.GL_LEQUAL);
                        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glEnable(GL11.GL_ALPHA_TEST);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                        GL11.glDepthMask(true);
                        entity.func_82142_c(invisible);
                        LegendsRenderHelper.resetLighting();

                        if (prevLighting) {
                            GL11.glEnable(GL11.GL_LIGHTING);
                        }

                        GL11.glPopMatrix();

                        entity.field_70138_W = -entity.field_70138_W;
                        event.setCanceled(true);
                    }
                }
            }

            // Symbiotic awareness shows entities canSymbioteSeeEntity allows within 50 blocks
            // unless IGNORE_SYMBIOTE is set; invisible entities and symbiotes magenta, others red.
            if(StatHelper.isAbilityActive(mc.field_71439_g, Stat.symbioticAwareness) && LegendsHelper.canSymbioteSeeEntity(mc.field_71439_g, entity) && !LegendsProperties.IGNORE_SYMBIOTE.get(mc.field_71439_g) && entity.func_70032_d(mc.field_71439_g) <= 50) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    if(invisible) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else if(LegendsHelper.isSymbiote(entity)) {
                        GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
                    }
                    else {
                        GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
                    }
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);
                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // A roaring werewolf with hunting seasons sees non-player entities within 20 blocks in
            // red; its guard also requires the same world.
            if(PlayerHelper.isWerewolfRoaring(mc.field_71439_g) && PlayerHelper.hasHuntingSeasons(mc.field_71439_g) && entity.func_70032_d(mc.field_71439_g) <= 20) {
                float colorAlpha = 1;
                boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                boolean invisible = entity.func_82150_aj();

                if (entity.field_70138_W > 0 && !(entity instanceof EntityPlayer) && !(entity instanceof EntityStand) && LegendsHelper.isInSameWorld(mc.field_71439_g, entity)) {
                    entity.field_70138_W = -entity.field_70138_W;
                    LegendsRenderHelper.setLighting(0XF0F0);

                    if (!rendered) {
                        RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                        rendered = true;

                    }

                    GL11.glPushMatrix();
                    GL11.glDepthMask(false);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                    GL11.glDisable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                    GL11.glDisable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthFunc(GL11.GL_EQUAL);
                    GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                    LegendsRenderHelper.overrideColor(true);
                    RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                    LegendsRenderHelper.overrideColor(false);
                    GL11.glDepthFunc(GL11.GL_LEQUAL);
                    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                    GL11.glEnable(GL11.GL_ALPHA_TEST);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glEnable(GL11.GL_DEPTH_TEST);
                    GL11.glDepthMask(true);
                    entity.func_82142_c(invisible);

                    LegendsRenderHelper.resetLighting();

                    if (prevLighting) {
                        GL11.glEnable(GL11.GL_LIGHTING);
                    }

                    GL11.glPopMatrix();

                    entity.field_70138_W = -entity.field_70138_W;
                    event.setCanceled(true);
                }
            }

            // DarthVader characters see entities within the terror radius in red while suit damage
            // stays below 750.
            if(LegendsHelper.getCharacter(mc.field_71439_g) != null && LegendsHelper.getCharacter(mc.field_71439_g) instanceof DarthVader) {

                // Only the x component of getTerrorRadius is used, as a straight distance.
                if(mc.field_71439_g.func_70032_d(entity) <= LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a) {

                    if(DamageHelper.getSuitDamage(mc.field_71439_g) < 750) {
                        float colorAlpha = 1;
                        boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
                        boolean invisible = entity.func_82150_aj();

                        if (entity.field_70138_W > 0 && !(entity instanceof EntityStand) && !(entity instanceof INonLiving)) {
                            entity.field_70138_W = -entity.field_70138_W;
                            LegendsRenderHelper.setLighting(0XF0F0);

                            if (!rendered) {
                                RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                                rendered = true;

                            }

                            GL11.glPushMatrix();
                            GL11.glDepthMask(false);
                            GL11.glDisable(GL11.GL_LIGHTING);
                            GL11.glEnable(GL11.GL_BLEND);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
                            GL11.glDisable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
                            GL11.glDisable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthFunc(GL11.GL_EQUAL);
                            GL11.glColor4f(1.0F, 0.0F, 0.0F, colorAlpha);
                            LegendsRenderHelper.overrideColor(true);
                            RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0.0F), event.z, yaw, renderTick);
                            LegendsRenderHelper.overrideColor(false);
                            GL11.glDepthFunc(GL11.GL_LEQUAL);
                            GL11.glDisable(GL12.GL_RESCALE_NORMAL);
                            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                            GL11.glEnable(GL11.GL_ALPHA_TEST);
                            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                            GL11.glDisable(GL11.GL_BLEND);
                            GL11.glEnable(GL11.GL_DEPTH_TEST);
                            GL11.glDepthMask(true);
                            entity.func_82142_c(invisible);

                            LegendsRenderHelper.resetLighting();

                            if (prevLighting) {
                                GL11.glEnable(GL11.GL_LIGHTING);
                            }

                            GL11.glPopMatrix();

                            entity.field_70138_W = -entity.field_70138_W;
                            event.setCanceled(true);
                        }
                    }
                }
            }
        }
    }
	
	/** Renders a heat signature overlay on non-player entities while infrared vision is on */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onRenderLivingPost(RenderLivingEvent.Post event)
	{
		// get entity
		EntityLivingBase entity = event.entity;
		// Draws an additive heat tint over non-player entities with a heat signature while
		// INFRARED_VISION is on. Unlike the Pre handler it leaves depth testing as it is and
		// cannot cancel, so the tint only lands on fragments at the depth the plain render just
		// wrote. hasBeenRendered is local, so the plain render runs on every call that passes the
		// checks.
		boolean hasBeenRendered = false;
		// Yaw interpolated with the static renderTick.
		float playerYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * renderTick;
		
		/** If Entity is not null */
		if (entity != null && !(entity instanceof EntityPlayer))
		{			
			/** Player has infrared vision and entity has a heat signature */
			if (LegendsProperties.INFRARED_VISION.get(mc.field_71439_g) && LegendsHelper.doesEntityHaveHeatSignature(entity))
			{
				// defaults
				float colorRed = 1.2F;
				// Passed to glColor4f as they are; the red and blue values lie outside 0..1.
				float colorGreen = 0.3F; 
				float colorBlue = -100.0F;
				float colorAlpha = 1.0F;
				
				{
					// remember whether lighting was enabled
					boolean hasDisabled = GL11.glGetBoolean(GL11.GL_LIGHTING);
					
					// save some info
					boolean invisible = entity.func_82150_aj();
					
					// do stuff
					if (entity.field_70138_W > 0.0F)
					{						
						// negate the width while re-rendering, restored below
						entity.field_70138_W = -entity.field_70138_W;
						
						// full brightness
						LegendsRenderHelper.setLighting(61680);
						
						// render the entity normally first
						if (!hasBeenRendered)
						{
							// render entity once
							RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, playerYaw, renderTick);
							
							// has rendered
							hasBeenRendered = true;
						}
						
						// initial defaults
						GL11.glPushMatrix();
						// No depth writes and GL_EQUAL depth with depth testing not switched off,
						// so the tint covers only surfaces matching the plain render's depth.
						GL11.glDepthMask(false);
						GL11.glDisable(GL11.GL_LIGHTING);
						GL11.glDisable(GL11.GL_ALPHA_TEST);	
						GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
						GL11.glDepthFunc(GL11.GL_EQUAL);
						
						{
							// set custom color
							GL11.glColor4f(colorRed, colorGreen, colorBlue, colorAlpha);
							// Switched on only between setting the tint and the tinted draw, and
							// off right after it.
							LegendsRenderHelper.overrideColor(true);
						}
						
						// re-render entity
						RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, playerYaw, renderTick);
						LegendsRenderHelper.overrideColor(false);
						
						// finalize stuff
						GL11.glDepthFunc(GL11.GL_LEQUAL);
						// Resets to the same fixed defaults as the Pre handler, not to saved
						// values.
						GL11.glDisable(GL12.GL_RESCALE_NORMAL);
						GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
						GL11.glEnable(GL11.GL_ALPHA_TEST);	
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glDepthMask(true);
						
						// Writes back the func_82150_aj value read before drawing.
						entity.func_82142_c(invisible);	
						
						// remove lighting used to make objects bright
						LegendsRenderHelper.resetLighting();
						
						// re-enable lighting if it was on
						if (hasDisabled)
						{
							GL11.glEnable(GL11.GL_LIGHTING);
						}
						
						// finalize
						GL11.glPopMatrix();
						
						// reset entity back to previous state
						entity.field_70138_W = -entity.field_70138_W;
					}
				}
			}
		}
	}

	/** Set shaders for the client player */
	@SubscribeEvent
	public void onShaders(TickEvent.PlayerTickEvent event)
	{				
		/** Declare player and world */
		EntityPlayer player = event.player;
		World world = player.field_70170_p;
		
		/** If phase is at the end of the event and player is client player */
		if (event.phase == TickEvent.Phase.END && player == mc.field_71439_g)
		{
			/** Declare shader tint boolean */
			boolean isInShaderTint = false;
			
			// Picks at most one screen shader per tick for the local player in the END phase; the
			// first true case wins, so radar sense overrides everything below it.
			if (StatHelper.isAbilityActive(player, Stat.radarSense))
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderRadarSense);
				isInShaderTint = true;					
			}
			else if (PlayerHelper.isClimbingUpsidedown(player))
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderFlip);
				isInShaderTint = true;					
			}
			else if (player.field_70170_p.field_73011_w.field_76574_g == RegisterSuperHeroesDimensions.quantumRealm.getID())
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderQuantumRealm);
				isInShaderTint = true;					
			}
			else if (StatHelper.isAbilityActive(player, Stat.fearToxin) || LegendsProperties.FEAR_TOXIN.get(player) > 0)
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderFearToxin);
				isInShaderTint = true;					
			}
			else if (StatHelper.isAbilityActive(player, Stat.overdose))
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderOverdose);
				isInShaderTint = true;					
			}
			else if (StatHelper.isAbilityActive(player, Stat.primeTimeBitch))
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderPrimeTime);
				isInShaderTint = true;					
			}
			else if (StatHelper.isAbilityActive(player, Stat.hypnosis))
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderHypnosis);
				isInShaderTint = true;					
			}
			else if (LegendsProperties.X_RAY.get(player) > 0)
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderDarkBlueTint);
				isInShaderTint = true;					
			}
			else if (LegendsProperties.INFRARED_VISION.get(player))
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderInfraredBlueTint);
				isInShaderTint = true;					
			}
			else if ((LegendsProperties.DETECTIVE_MODE.get(player) > 0 && !SuitCheckerHelper.isWearingRedHood(player))
					|| LegendsProperties.IDENTITY.get(player) > 0)
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderBlueTint);
				isInShaderTint = true;					
			}
			else if (LegendsProperties.DETECTIVE_MODE.get(player) > 0 && SuitCheckerHelper.isWearingRedHood(player))
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderRedTint);
				isInShaderTint = true;					
			}
			else if (LegendsProperties.SHATTERPOINT.get(player) > 0)
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderShatterpoint);
				isInShaderTint = true;					
			}
			else if (LegendsProperties.FORCE_SIGHT.get(player) > 0)
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderBlueTint);
				// FORCE_SIGHT reuses the blue tint from detective mode.
				isInShaderTint = true;					
			}
			else if (LegendsProperties.NIGHT_VISION.get(player) || (player.func_70644_a(Potion.field_76439_r) && SuitCheckerHelper.isWearingBatmanPowerArmor(player)))
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderNightVision);
				isInShaderTint = true;					
			}
			else if (LegendsProperties.WORLD_BREAKER.get(player) > 0)
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderGreenTint);
				isInShaderTint = true;					
			}
			else if (LegendsProperties.HEATED_RAGE.get(player) > 0)
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderRedTint);
				// HEATED_RAGE and BERSERK_RAGE both reuse the red tint, as does detective mode
				// with isWearingRedHood.
				isInShaderTint = true;					
			}
			else if (LegendsProperties.BERSERK_RAGE.get(player) > 0)
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderRedTint);
				isInShaderTint = true;					
			}
			else if (LegendsWeaknesses.isWeakToSound(player) && LegendsWeaknesses.wasHitWithSound(player))
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderMotionBlur);
				isInShaderTint = true;					
			}
			
			/** Make sure to stop any shaders if they are not supposed to be active */
			if (!isInShaderTint && mc.field_71460_t.func_147706_e() != null)
			{
				// Name of the active shader group, set against the string form of each known
				// location, "domain:path".
				String shader = mc.field_71460_t.func_147706_e().func_148022_b();
				// Every shader this handler can start; a shader set by other code does not match
				// any entry and is left running.
				ResourceLocation[] shaders = new ResourceLocation[]
						{
							LegendsRenderHelper.shaderBlueTint,
							LegendsRenderHelper.shaderDarkBlueTint,
							LegendsRenderHelper.shaderRedTint,
							LegendsRenderHelper.shaderGreenTint,
							LegendsRenderHelper.shaderNightVision,
							LegendsRenderHelper.shaderFlip,
							LegendsRenderHelper.shaderMotionBlur,
							LegendsRenderHelper.shaderOverdose,
							LegendsRenderHelper.shaderPrimeTime,
							LegendsRenderHelper.shaderHypnosis,
							LegendsRenderHelper.shaderFearToxin,
							LegendsRenderHelper.shaderRadarSense,
							LegendsRenderHelper.shaderInfraredBlueTint,
							LegendsRenderHelper.shaderQuantumRealm,
							LegendsRenderHelper.shaderShatterpoint
						};
				
				// A match stops the shader; the loop goes on, but each location appears once in
				// the list.
				for (ResourceLocation shaderRes : shaders)
				{
					if (shader.equals(shaderRes.toString()))
					{
						LegendsRenderHelper.stopShaders();
					}
				}
			}
		}
	}
	
	/** Stops clients from opening gui */
	@SubscribeEvent	
	public void onGui(GuiOpenEvent event)
	{
		/* stop from opening if Player has been recently hit */
		if (mc.field_71439_g != null && LegendsProperties.TICKS_SINCE_HIT.get(mc.field_71439_g) > 0 && !mc.field_71439_g.field_71075_bZ.field_75098_d && event.gui instanceof GuiInventory)
		{
			// Ticks divided by 20, the number of ticks per second at the normal rate: 60 ticks
			// shows 3. Creative players (field_75098_d) are never blocked.
			mc.field_71439_g.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't open inventory for " + LegendsProperties.TICKS_SINCE_HIT.get(mc.field_71439_g) / 20 + " secs."));
			event.setCanceled(true);
		}
		
		/* stop with a chat message if player is in mech */
		if (mc.field_71439_g != null && SuitCheckerHelper.isInMech(mc.field_71439_g))
		{
			// Both checks run independently, so a recently hit player in a mech opening the
			// inventory gets both messages.
			if (event.gui instanceof GuiInventory)
			{
				mc.field_71439_g.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't open inventory while in mech."));
				event.setCanceled(true);
			}
			else if (event.gui instanceof GuiChat) 
			{
				mc.field_71439_g.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't open chat while in mech."));
				event.setCanceled(true);
			}
			else if (event.gui instanceof GuiChest) 
			{
				mc.field_71439_g.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't open chest while in mech."));
				event.setCanceled(true);
			}
			else if (event.gui instanceof GuiHopper) 
			{
				mc.field_71439_g.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't open hopper while in mech."));
				event.setCanceled(true);
			}
		}
	}

    // Sound tick
    @SubscribeEvent
    public void onSoundTick(TickEvent.PlayerTickEvent event) {
        // Starts looping moving sounds for the local player, once in each tick phase. Each
        // speedster sound has a property flag: a new instance starts when its conditions hold and
        // the flag is false, the flag then stops a new one on each following tick, and it is
        // cleared when the conditions end.
        EntityPlayer player = event.player;
        World world = player.field_70170_p;

        // Sound updating.
        if (player == mc.field_71439_g) {
            // Speedster Sound
            // Black Flash Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 9 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // Type 9 at speed level above 1, while not phasing, slowed or unable to move. On
                // every 400th tick a new instance starts here even while the flag is set.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningBlackFlash(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.set(player, false);
            }
            // Clears the flag on that same 400th tick, after the branch above has run.
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_BLACKFLASH.set(player, false);
            }
            // Garrick Flash Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 10 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // Type 10, with the same start, stop and 400-tick rules.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningFlashGarrick(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_GARRICK.set(player, false);
            }
            // Flash Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 1 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // Type 1, same rules.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningFlash(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_FLASH.set(player, false);
            }
            // Godspeed Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 8 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // Type 8, same rules.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningGodspeed(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_GODSPEED.set(player, false);
            }
            // Jesse Quick Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 7 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // Type 7, same rules.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningJesseQuick(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_JESSEQUICK.set(player, false);
            }
            // Wally West Sound
            if ((((PlayerHelper.getSpeedsterSoundType(player) == 0 || PlayerHelper.getSpeedsterSoundType(player) == 4) && PlayerHelper.getSpeedLevel(player) > 1) || LegendsProperties.TEMPORARY_SPEED_FORCE.get(player) > 0) && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // Types 0 and 4 share MovingSoundSpeedsterRunningKidFlash, and
                // TEMPORARY_SPEED_FORCE plays it at any speed level.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningKidFlash(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_KIDFLASH.set(player, false);
            }
            // Reverse Flash Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 2 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // Type 2, same rules.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningReverseFlash(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_REVERSEFLASH.set(player, false);
            }
            // Savitar Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 5 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // Type 5, same rules.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningSavitar(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_SAVITAR.set(player, false);
            }
            // Super Speed XS Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 6 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // Type 6, same rules.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningXS(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_XS.set(player, false);
            }
            // Zoom Sound
            if (PlayerHelper.getSpeedsterSoundType(player) == 3 && PlayerHelper.getSpeedLevel(player) > 1 && !PlayerHelper.isPhasing(player) && !LegendsEffects.hasSlowness(player) && !PlayerHelper.cantMove(player)) {
                // Type 3, same rules.
                if (!LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.get(player) || LegendsHelper.getTicks(player) % 400 == 0) {
                    mc.func_147118_V().func_147682_a(new MovingSoundSpeedsterRunningZoom(player));
                    LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.set(player, true);
                }
            } else if (LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.set(player, false);
            }
            if (LegendsHelper.getTicks(player) % 400 == 0 && LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.get(player)) {
                LegendsProperties.UPDATE_SPEEDSTER_SOUND_ZOOM.set(player, false);
            }

            // Sparks sound
            if (!StatHelper.isAbilityActive(player, Stat.lightningAura) && LegendsProperties.LIGHTNING_GAUNTLET.get(player) <= 0 && LegendsProperties.ELECTRO_FIST.get(player) <= 0 && LegendsProperties.VENOM_PUNCH.get(player) <= 0) {
                // The sparks sound starts once when any of lightningAura, LIGHTNING_GAUNTLET,
                // ELECTRO_FIST or VENOM_PUNCH becomes active; the flag is cleared only when all
                // are off, so the next activation plays a fresh sound.
                if (LegendsProperties.UPDATE_SPARKS_SOUND.get(player)) {
                    LegendsProperties.UPDATE_SPARKS_SOUND.set(player, false);
                }
            } else if (!LegendsProperties.UPDATE_SPARKS_SOUND.get(player)) {
                mc.func_147118_V().func_147682_a(new MovingSoundSparks(player));
                LegendsProperties.UPDATE_SPARKS_SOUND.set(player, true);
            }

            // Vibrating sound
            if (!PlayerHelper.isVibrating(player) && !LegendsProperties.VIBRATING_HAND.get(player) && !LegendsProperties.FATAL_TOUCH.get(player)) {
                // The vibrating sound follows the same one-start rule for vibrating,
                // VIBRATING_HAND or FATAL_TOUCH.
                if (LegendsProperties.UPDATE_VIBRATING_SOUND.get(player)) {
                    LegendsProperties.UPDATE_VIBRATING_SOUND.set(player, false);
                }
            } else if (!LegendsProperties.UPDATE_VIBRATING_SOUND.get(player)) {
                mc.func_147118_V().func_147682_a(new MovingSoundVibrating(player));
                LegendsProperties.UPDATE_VIBRATING_SOUND.set(player, true);
            }

            // Ironman Overcharge Sound
            if(LegendsProperties.IRONMAN_OVERCHARGE.get(player) == 199) {
                // Counter-based sounds fire on the single tick their property equals an exact
                // value, so a counter that skips that value plays nothing; here IRONMAN_OVERCHARGE
                // at 199.
                Jarvis.playSound(player, "sum:jarvis400percent", mc.func_147118_V());
            }

            // SpiderSense Sound
            if(StatHelper.isAbilityActive(player, Stat.spiderSense) && PlayerHelper.getSpiderSenseAlert(player) == 59) {
                // Plays when the spider sense alert is exactly 59 while the spiderSense stat is
                // active.
                mc.func_147118_V().func_147682_a(new MovingSoundSpiderSense(player));
            }

            // The Power Within Sound
            if(LegendsProperties.POWER_WITHIN.get(player) == 260) {
                // POWER_WITHIN at exactly 260.
                mc.func_147118_V().func_147682_a(new MovingSoundPowerWithin(player));
            }

            // Solar Beam Sound
            if(LegendsProperties.SOLAR_BEAM.get(player) == 80) {
                // SOLAR_BEAM and SOLAR_BLAST each start their sound at exactly 80.
                mc.func_147118_V().func_147682_a(new MovingSoundSolarBeam(player));
            }

            // Solar Blast Sound
            if(LegendsProperties.SOLAR_BLAST.get(player) == 80) {
                mc.func_147118_V().func_147682_a(new MovingSoundSolarBlast(player));
            }

            // Bully McGuire Sound
            if(LegendsProperties.BULLY_MCGUIRE.get(player) == 200) {
                // BULLY_MCGUIRE at exactly 200.
                mc.func_147118_V().func_147682_a(new MovingSoundBullyMcguire(player));
            }

            // Dark Inferno Crit Sound
            if(LegendsProperties.DARK_INFERNO_CRIT.get(player) == 130) {
                // DARK_INFERNO_CRIT at exactly 130.
                mc.func_147118_V().func_147682_a(new MovingSoundDarkInfernoCrit(player));
            }

            // Suit Themes
            // Superman
            if(SuitCheckerHelper.isWearingSuperman(player) && PlayerHelper.hasStartedTheme(player, "superman")) {
                // A theme starts a new instance on every tick that the suit check and
                // hasStartedTheme both hold, so hasStartedTheme decides how often one begins.
                mc.func_147118_V().func_147682_a(new MovingSoundSupermanThemeSource(player));
            }

            // Michael Myers
            if(SuitCheckerHelper.isWearingMichaelMyers(player) && PlayerHelper.hasStartedTheme(player, "myers")) {
                mc.func_147118_V().func_147682_a(new MovingSoundMyersThemeSource(player));
            }
        }
    }
	
}
