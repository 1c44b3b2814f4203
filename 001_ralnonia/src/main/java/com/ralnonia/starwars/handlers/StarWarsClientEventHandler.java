/*
 * Forge and FML event listeners for the Star Wars items, built on Minecraft client classes. A
 * living-update listener plays a hum from an active lightsaber. A player-specials render listener
 * draws holstered hilts, a stowed Amban sniper rifle and a Mandalorian jetpack onto the player
 * model. A player tick listener sends lightsaber and sniper changes to the server as packets, and
 * an FOV listener fixes the FOV value while the sniper is in use. The render and tick listeners
 * read the same helper lookups (getEquippedLightsaber, getEquippedLightsaber2, getSniper), so what
 * is drawn and what is sent come from the same slots.
 */
package com.ralnonia.starwars.handlers;

import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.main.Main;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.management.sounds.StarWarsSounds;
import com.ralnonia.legends.packets.PacketsHandler;
import com.ralnonia.legends.packets.UpdateLightsaber2Packet;
import com.ralnonia.legends.packets.UpdateLightsaberPacket;
import com.ralnonia.legends.packets.UpdateSniperPacket;
import com.ralnonia.starwars.client.models.items.ModelAmbanSniperRifle;
import com.ralnonia.starwars.client.models.items.ModelMandalorianJetpack;
import com.ralnonia.starwars.items.RegisterItemsStarWars;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;
import com.ralnonia.starwars.items.weapons.ItemDoubleLightsaber;
import com.ralnonia.starwars.items.weapons.ItemLightsaberBase;
import com.ralnonia.starwars.lightsabers.LightsaberPartType;
import com.ralnonia.starwars.management.LightsaberHelper;
import com.ralnonia.starwars.management.StarWarsGameRules;
import com.ralnonia.starwars.management.StarWarsRenderHelper;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.event.FOVUpdateEvent;
import net.minecraftforge.client.event.RenderPlayerEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

import org.lwjgl.opengl.GL11;

public class StarWarsClientEventHandler
{	

	/**
	 * Client instance looked up once when the handler is built; it supplies the texture manager
	 * for the sniper and jetpack and the local player for the tick filter.
	 */
	private Minecraft mc = Minecraft.func_71410_x();
	/**
	 * Last lightsaber stack reported to the server; only onPlayerUpdate reads or writes it, and it
	 * starts null.
	 */
	private ItemStack prevLightsaber;
	private ItemStack prevLightsaber2;
	private ItemStack prevSniper;
	/**
	 * Both models are created once and reused every frame, with a texture bound just before each
	 * render call.
	 */
	private ModelAmbanSniperRifle modelAmbanSniper = new ModelAmbanSniperRifle();
	private ModelMandalorianJetpack modelMandalorianJetpack = new ModelMandalorianJetpack();
	public ResourceLocation ambanSniper = new ResourceLocation("starwars:textures/models/weapons/amban_sniper_rifle.png"); 
	public ResourceLocation mandalorianJetpack = new ResourceLocation("starwars:textures/models/misc/mandalorian_jetpack.png"); 
	
	/**
	 * Plays the hum from the stack's holder, on every other tick and only when the hum game rule
	 * is on and the lightsaber is active.
	 */
	@SubscribeEvent
	@SideOnly(Side.CLIENT)
	public void lightsaberHumSound(LivingEvent.LivingUpdateEvent event)
	{
		EntityLivingBase entity = event.entityLiving;
		World world = entity.field_70170_p;
		ItemStack itemstack = entity.func_70694_bm();
		if (event.entity instanceof EntityPlayer)
		{
			EntityPlayer player = (EntityPlayer)event.entity;
			// Halves the rate: at tick 40 the hum plays, at tick 41 nothing happens.
			if(LegendsHelper.getTicks(player) % 2 == 0)
			{
				if (StarWarsGameRules.lightsaberHum)
				{
					if (itemstack != null && itemstack.func_77973_b() instanceof ItemLightsaberBase)
					{		
						if (ItemLightsaberBase.isActive(itemstack))
						{
							// The two branches below cover opposite cases: the world flag is false
							// for a player who is not the proxy's client player, or true for one
							// who is. The other two combinations play no sound.
							if(!world.field_72995_K && !Main.proxy.isClientPlayer(player))
							{
						        // The executioner crystal is checked first, so a hilt holding both
						        // special crystals plays the executioner hum. All three variants
						        // use volume 0.05 and pitch 1.0.
						        if (LightsaberHelper.containsExecutionerCrystal(itemstack)) {
						            entity.func_85030_a(StarWarsSounds.lightsaber_hum_item_executioner, 0.05F, 1.0F);
								}
						        else if(LightsaberHelper.containsCrackedCrystal(itemstack)) {
						            entity.func_85030_a(StarWarsSounds.lightsaber_hum_item_cracked, 0.05F, 1.0F);
								}
						        else {
						            entity.func_85030_a(StarWarsSounds.lightsaber_hum_item, 0.05F, 1.0F);
								}							
							}
							if(world.field_72995_K && Main.proxy.isClientPlayer(player))
							{
						        if (LightsaberHelper.containsExecutionerCrystal(itemstack)) {
						            entity.func_85030_a(StarWarsSounds.lightsaber_hum_item_executioner, 0.05F, 1.0F);
								}
						        else if(LightsaberHelper.containsCrackedCrystal(itemstack)) {
						            entity.func_85030_a(StarWarsSounds.lightsaber_hum_item_cracked, 0.05F, 1.0F);
								}
						        else {
						            entity.func_85030_a(StarWarsSounds.lightsaber_hum_item, 0.05F, 1.0F);
								}							
							}	
						}
					}
				}
			} 
		}
	}

	/**
	 * Draws holstered items on the player model before the specials pass. Hilts are skipped for
	 * invisible players, but the sniper and jetpack blocks sit outside that check.
	 */
	@SubscribeEvent
	public void onRenderPlayerSpecialsPre(RenderPlayerEvent.Specials.Pre event)
	{
		EntityPlayer player = event.entityPlayer;
		ItemStack lightsaber = LightsaberHelper.getEquippedLightsaber(player);
		ItemStack lightsaber2 = LightsaberHelper.getEquippedLightsaber2(player);
		ItemStack sniper = LegendsHelper.getSniper(player);
		// Partial tick shared from the Legends handler, used to blend previous and current
		// positions for smooth motion between ticks.
		float partialTicks = LegendsClientEventHandler.renderTick;
		
		if(!PlayerHelper.isInvisible(player))
		{		
			// Hilts are drawn unless the held stack is a lightsaber and the player is
			// dual-wielding.
			if(player.func_70694_bm() == null || !(player.func_70694_bm().func_77973_b() instanceof ItemLightsaberBase) || !PlayerHelper.isDualWielding(player))
			{
				if (lightsaber != null)
				{
					// Reference comparison: a hilt is skipped only when the held stack is the very
					// same object as the equipped one.
					if (player.func_70694_bm() == null || player.func_70694_bm() != lightsaber) 
					{
						if (!PlayerHelper.isCloaking(player) && !LightsaberHelper.isHidden(player)) 
						{
							// Tilt the holstered hilt with the player's movement, the same way the cape swings
							double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
							double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
							double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
							float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
							// Converts yaw from degrees to radians before taking sine and cosine.
							double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
							double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
							float yModifier = (float)posY * 2.0F;
							float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;
							// Example: flap 30 with yModifier 0 gives 30/3 = 10, inside the 0 to
							// 15 clamp. Times the 0.3 offset, that is a 3 degree tilt. The clamp
							// keeps offset*flapBounds between 0 and 4.5 degrees.
							float flapBounds =  MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 15.0F);
							float offset = 0.0F;
							offset += 0.3F;
							// This rotation is inside a push/pop, so it only tilts the first hilt
							// and not the second hilt, the sniper or the jetpack.
							GL11.glPushMatrix();
							GL11.glRotatef((offset * flapBounds > 10F) ? 10F : offset * flapBounds, 1.0F, 0.0F, 0.0F);						
							
							// A double lightsaber is drawn as its upper and lower halves. The
							// second pass turns 180 degrees about Z, so the two halves point
							// opposite ways from the same anchor.
							if (lightsaber.func_77973_b() instanceof ItemDoubleLightsaber) {
								ItemStack upper = LightsaberHelper.getDoubleLightsaberUpper(lightsaber);
								ItemStack lower = LightsaberHelper.getDoubleLightsaberLower(lightsaber);
								ItemStack itemstackDouble;
								for (int i = 0; i < 2; ++i) {
									itemstackDouble = new ItemStack[] {upper, lower} [i];
									float height = LightsaberHelper.getPart(itemstackDouble, LightsaberPartType.EMITTER).getEmitter().height + LightsaberHelper.getPart(itemstackDouble, LightsaberPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(itemstackDouble, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(itemstackDouble, LightsaberPartType.POMMEL).getPommel().height;
									// Unlike the single-hilt case, this offset uses the whole
									// double saber's full body and pommel heights scaled by 0.48.
									// Example: body 10, pommel 4 gives -(14)*0.0625*0.48 = -0.42.
									// A single hilt gives -(10+2)*0.0625 = -0.75.
									float hiltOffset = -((LightsaberHelper.getPart(lightsaber, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber, LightsaberPartType.POMMEL).getPommel().height)) * 0.0625F * 0.48F;
									GL11.glPushMatrix();
									((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
									GL11.glRotatef(180F, 1F, 0F, 0F);
									GL11.glTranslatef(0.26F, -0.85F, -0.02F);
									GL11.glRotatef(5F, 0F, 0F, 1F);
									GL11.glRotatef(10F, 1F, 0F, 0F);
									GL11.glRotatef(-20F, 0F, 1F, 0F);
									GL11.glPushMatrix();
									// i is 0 for the upper half and 1 for the lower, giving
									// rotations of 0 and 180 degrees.
									GL11.glRotatef(180 * i, 0F, 0F, 1F);
									// Double halves use a scale of 0.065, slightly smaller than
									// the 0.068 used for a single hilt.
									float scale = 0.065F;
									GL11.glScalef(scale, scale, scale);
									GL11.glTranslatef(0.0F, hiltOffset, 0.0F);
									StarWarsRenderHelper.renderLightsaberHilt(itemstackDouble);
									GL11.glPopMatrix();
									GL11.glPopMatrix();
								}
							} else
							{  
								// Offset shifts the hilt by its body plus half its pommel, in
								// sixteenths, along the scaled Y axis.
								float height = LightsaberHelper.getPart(lightsaber, LightsaberPartType.EMITTER).getEmitter().height + LightsaberHelper.getPart(lightsaber, LightsaberPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(lightsaber, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber, LightsaberPartType.POMMEL).getPommel().height;
							    float hiltOffset = -((LightsaberHelper.getPart(lightsaber, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber, LightsaberPartType.POMMEL).getPommel().height / 2.0F)) * 0.0625F;
								GL11.glPushMatrix();
							    ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
							    GL11.glRotatef(180F, 1F, 0F, 0F);
							    GL11.glTranslatef(0.26F, -0.61F, 0.02F);
							    GL11.glRotatef(5F, 0F, 0F, 1F);
							    GL11.glRotatef(10F, 1F, 0F, 0F);
							    GL11.glRotatef(-20F, 0F, 1F, 0F);
							    float scale = 0.068F;
							    GL11.glScalef(scale, scale, scale);
							    GL11.glTranslatef(0.0F, hiltOffset, 0.0F);
							    StarWarsRenderHelper.renderLightsaberHilt(lightsaber);
							    GL11.glPopMatrix();
							}
							// Closes the matrix opened before the flap rotation, after both the
							// double and single branches.
							GL11.glPopMatrix();
						}			
					}
				}
				// The second hilt mirrors the first: X offset is negated (-0.26 or -0.27), yaw is
				// 170 instead of -20 and roll is -2 instead of 5. It gets no movement tilt.
				if (lightsaber2 != null) 
				{
					if (player.func_70694_bm() == null || player.func_70694_bm() != lightsaber2) 
					{
						if (!PlayerHelper.isCloaking(player) && !LightsaberHelper.isHidden(player)) 
						{
							if (lightsaber2.func_77973_b() instanceof ItemDoubleLightsaber) 
							{
								ItemStack upper = LightsaberHelper.getDoubleLightsaberUpper(lightsaber2);
								ItemStack lower = LightsaberHelper.getDoubleLightsaberLower(lightsaber2);
								ItemStack itemstackDouble;
								for (int i = 0; i < 2; ++i) {
									itemstackDouble = new ItemStack[] {upper, lower} [i];
									float height = LightsaberHelper.getPart(itemstackDouble, LightsaberPartType.EMITTER).getEmitter().height + LightsaberHelper.getPart(itemstackDouble, LightsaberPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(itemstackDouble, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(itemstackDouble, LightsaberPartType.POMMEL).getPommel().height;
									float hiltOffset = -((LightsaberHelper.getPart(lightsaber2, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber2, LightsaberPartType.POMMEL).getPommel().height)) * 0.0625F * 0.48F;
									GL11.glPushMatrix();
									((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
									GL11.glRotatef(180F, 1F, 0F, 0F);
									// The matching translate in the first hilt's double branch
									// uses +0.26, so this puts the second pair on the other side
									// of the model.
									GL11.glTranslatef(-0.26F, -0.85F, -0.02F);
									GL11.glRotatef(-2F, 0F, 0F, 1F);
									GL11.glRotatef(10F, 1F, 0F, 0F);
									GL11.glRotatef(170F, 0F, 1F, 0F);
									GL11.glPushMatrix();
									GL11.glRotatef(180 * i, 0F, 0F, 1F);
									float scale = 0.065F;
									GL11.glScalef(scale, scale, scale);
									GL11.glTranslatef(0.0F, hiltOffset, 0.0F);
									StarWarsRenderHelper.renderLightsaberHilt(itemstackDouble);
									GL11.glPopMatrix();
									GL11.glPopMatrix();
								}
							} else
							{  
								float height = LightsaberHelper.getPart(lightsaber2, LightsaberPartType.EMITTER).getEmitter().height + LightsaberHelper.getPart(lightsaber2, LightsaberPartType.SWITCH).getSwitch().height + LightsaberHelper.getPart(lightsaber2, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber2, LightsaberPartType.POMMEL).getPommel().height;
							    float hiltOffset = -((LightsaberHelper.getPart(lightsaber2, LightsaberPartType.BODY).getBody().height + LightsaberHelper.getPart(lightsaber2, LightsaberPartType.POMMEL).getPommel().height / 2.0F)) * 0.0625F;
							    GL11.glPushMatrix();
							    ((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
							    GL11.glRotatef(180F, 1F, 0F, 0F);
							    GL11.glTranslatef(-0.27F, -0.61F, 0.02F);
							    GL11.glRotatef(-2F, 0F, 0F, 1F);
							    GL11.glRotatef(10F, 1F, 0F, 0F);
							    GL11.glRotatef(170F, 0F, 1F, 0F);
							    float scale = 0.068F;
							    GL11.glScalef(scale, scale, scale);
							    GL11.glTranslatef(0.0F, hiltOffset, 0.0F);
							    StarWarsRenderHelper.renderLightsaberHilt(lightsaber2);
							    GL11.glPopMatrix();
							}
						}			
					}
				}			
			}
		}
		// Unlike the hilts, the sniper is compared by item type. Any held Amban rifle, even a
		// different stack, hides the stowed one.
		if(sniper != null && sniper.func_77973_b() == RegisterItemsStarWars.ambanSniperRifle && (player.func_70694_bm() == null || player.func_70694_bm().func_77973_b() != RegisterItemsStarWars.ambanSniperRifle))
		{
			GL11.glPushMatrix();
			((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
			GL11.glTranslatef(0.26F, -0.61F, 0.02F);
			// These four yaw turns add up to -21 + 110 + 180 - 180 = 89 degrees before the 45
			// degree pitch.
			GL11.glRotatef(-21F, 0F, 1F, 0F);
			GL11.glRotatef(110F, 0F, 1F, 0F);
			GL11.glRotatef(180F, 0F, 1F, 0F);
			GL11.glRotatef(-180F, 0F, 1F, 0F);
			GL11.glRotatef(45F, 1F, 0F, 0F);
			float scale = 0.2F;
			GL11.glScalef(scale, scale, scale);
			GL11.glTranslatef(-1.0F, 3.0F, -3.0F);
			// The texture must be bound before the model render, or the model takes whatever
			// texture was bound last.
			this.mc.field_71446_o.func_110577_a(ambanSniper);
			this.modelAmbanSniper.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		}
		// Drawn whenever the player's MANDO_JETPACK property is set, with no invisibility check.
		if(LegendsProperties.MANDO_JETPACK.get(player))
		{
			GL11.glPushMatrix();
			((ModelBiped)event.renderer.field_77109_a).field_78115_e.func_78794_c(0.0625F);
			GL11.glTranslatef(0.26F, -0.61F, 0.02F);
			GL11.glRotatef(-180F, 0F, 1F, 0F);
			float scale = 0.40F;
			GL11.glScalef(scale, scale, scale);
			GL11.glTranslatef(0.64F, 1.7F, -0.6F);
			this.mc.field_71446_o.func_110577_a(mandalorianJetpack);
			this.modelMandalorianJetpack.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
			GL11.glPopMatrix();
		}		
	}
		
	/**
	 * Runs only in the END phase and only for the client's own player, so the prev fields track
	 * that one player.
	 */
	@SubscribeEvent
	public void onPlayerUpdate(TickEvent.PlayerTickEvent event)
	{
		EntityPlayer player  = event.player;
		World world = player.field_70170_p;
		if(event.phase == TickEvent.Phase.END && player == mc.field_71439_g)
		{
			// Snapshots the previous stacks before any comparison, so each slot is compared with
			// its value from the last sync.
			ItemStack lastLightsaber = prevLightsaber;
			ItemStack lastLightsaber2 = prevLightsaber2;
			ItemStack currentLightsaber = LightsaberHelper.getEquippedLightsaber(player);
			ItemStack currentLightsaber2 = LightsaberHelper.getEquippedLightsaber2(player);
			ItemStack lastSniper = prevSniper;
			ItemStack currentSniper = LegendsHelper.getSniper(player);
			// Each slot is checked on its own. A change in one sends only that slot's packet and
			// updates only its prev field.
			if(!ItemStack.func_77989_b(currentLightsaber, lastLightsaber))
			{
			    PacketsHandler.NETWORK.sendToServer(new UpdateLightsaberPacket(event.player, currentLightsaber));
			    // A null current stack stores null. Otherwise the value returned by func_77946_l
			    // is stored for comparison on the next tick.
			    prevLightsaber = currentLightsaber == null ? null : currentLightsaber.func_77946_l();
			}
			if(!ItemStack.func_77989_b(currentLightsaber2, lastLightsaber2))
			{
			    PacketsHandler.NETWORK.sendToServer(new UpdateLightsaber2Packet(event.player, currentLightsaber2));
			    prevLightsaber2 = currentLightsaber2 == null ? null : currentLightsaber2.func_77946_l();
			}
			if(!ItemStack.func_77989_b(currentSniper, lastSniper))
			{
			    PacketsHandler.NETWORK.sendToServer(new UpdateSniperPacket(event.player, currentSniper));
			    prevSniper = currentSniper == null ? null : currentSniper.func_77946_l();
			}
	        
		}
	}
	
	/**
	 * The check is on the func_71045_bC stack being an ItemAmbanSniperRifle and func_71039_bw
	 * being true. When the check holds, the FOV value is set to 0.2 whatever it was before.
	 * Otherwise the event's value is left unchanged.
	 */
	@SubscribeEvent
	public void onFOV(FOVUpdateEvent event)
	{
	  if (event.entity.func_71045_bC() != null && event.entity.func_71045_bC().func_77973_b() instanceof ItemAmbanSniperRifle && event.entity.func_71039_bw())
	  {
	    event.newfov = 0.2F;
	  }
	}
	
}
