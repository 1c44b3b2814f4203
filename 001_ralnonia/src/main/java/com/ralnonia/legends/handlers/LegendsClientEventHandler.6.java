package com.ralnonia.legends.handlers;
import com.ralnonia.legends.abilities.LegendsWeaknesses;
import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.superheroes.dimensions.management.RegisterSuperHeroesDimensions;
import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiChat;
import net.minecraft.client.gui.GuiHopper;
import net.minecraft.client.gui.inventory.GuiChest;
import net.minecraft.client.gui.inventory.GuiInventory;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.GuiOpenEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

public enum LegendsClientEventHandler
{
	INSTANCE;
		
	// mc
	public static Minecraft mc;
	
	// render started, ended, or render tick
	public static float renderTick;
	
	/** Renders a heat signature overlay on non-player entities while infrared vision is on */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onRenderLivingPost(RenderLivingEvent.Post event)
	{
		// get entity
		EntityLivingBase entity = event.entity;
		boolean hasBeenRendered = false;
		// Interpolates between the previous and current yaw by the partial tick, e.g. 10 to 20
		// with renderTick 0.5 gives 15.
		float playerYaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * renderTick;
		
		/** If Entity is not null */
		if (entity != null && !(entity instanceof EntityPlayer))
		{			
			/** Player has infrared vision and entity has a heat signature */
			if (LegendsProperties.INFRARED_VISION.get(mc.field_71439_g) && LegendsHelper.doesEntityHaveHeatSignature(entity))
			{
				// defaults
				float colorRed = 1.2F;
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
						// The overlay must not write depth, so the entity keeps the depth values
						// from its first render.
						GL11.glDepthMask(false);
						GL11.glDisable(GL11.GL_LIGHTING);
						GL11.glDisable(GL11.GL_ALPHA_TEST);	
						// GL_ONE, GL_ONE is additive: the tint is added on top of the colours
						// already drawn.
						GL11.glBlendFunc(1, 1);
						// GL_EQUAL means only pixels at exactly the depth of the first render are
						// drawn, so the tint covers just the entity's visible surface.
						GL11.glDepthFunc(514);
						
						{
							// set custom color
							GL11.glColor4f(colorRed, colorGreen, colorBlue, colorAlpha);
							// Must be paired with overrideColor(false) right after the re-render,
							// or every later render keeps this tint.
							LegendsRenderHelper.overrideColor(true);
						}
						
						// re-render entity
						RenderManager.field_78727_a.func_147940_a(entity, event.x, event.y + (entity == mc.field_71439_g ? entity.field_70129_M : 0), event.z, playerYaw, renderTick);
						LegendsRenderHelper.overrideColor(false);
						
						// finalize stuff
						GL11.glDepthFunc(515);
						GL11.glDisable(GL12.GL_RESCALE_NORMAL);
						GL11.glAlphaFunc(516, 0.1F);
						GL11.glEnable(GL11.GL_ALPHA_TEST);	
						GL11.glBlendFunc(770, 771);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glDepthMask(true);
						
						// Puts back the invisibility flag read before either render.
						entity.func_82142_c(invisible);	
						
						// remove lighting used to make objects bright
						LegendsRenderHelper.resetLighting();
						
						// re-enable lighting if it was on
						if (hasDisabled)
						{
							// Lighting is turned back on only when it was on before, so a caller
							// that had it off keeps it off.
							GL11.glEnable(GL11.GL_LIGHTING);
						}
						
						// finalize
						GL11.glPopMatrix();
						
						// reset entity back to previous state
						entity.field_70138_W = -entity.field_70138_W;
						event.setCanceled(true);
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
			
			// The branch order sets the priority: only the first matching state starts a shader
			// each tick.
			if (StatHelper.isAbilityActive(player, Stat.radarSense))
			{
				// set color
				LegendsRenderHelper.startShaders(LegendsRenderHelper.shaderRadarSense);
				// Marks that one of this mod's shaders was requested this tick, so the cleanup
				// below leaves it running.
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
				// Identity, and detective mode without the Red Hood suit, use the blue tint.
				// Detective mode with the suit falls through to the red tint below.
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
				// Only shaders from this list are stopped, so a shader group that did not come
				// from this handler stays active.
				String shader = mc.field_71460_t.func_147706_e().func_148022_b();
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
			// Converts ticks to whole seconds at 20 ticks per second, e.g. 45 ticks shows "2 secs"
			// and 15 ticks shows "0 secs".
			mc.field_71439_g.func_145747_a(new ChatComponentText(LegendsChatFormat.red + "Can't open inventory for " + LegendsProperties.TICKS_SINCE_HIT.get(mc.field_71439_g) / 20 + " secs."));
			event.setCanceled(true);
		}
		
		/* stop with a chat message if player is in mech */
		if (mc.field_71439_g != null && SuitCheckerHelper.isInMech(mc.field_71439_g))
		{
			// This check is separate from the one above. A recently hit player in a mech who opens
			// the inventory gets both messages. Any GUI type not listed here still opens.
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
}
