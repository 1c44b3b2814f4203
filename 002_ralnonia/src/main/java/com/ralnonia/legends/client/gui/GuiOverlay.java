/*
 * Draws extra HUD elements for the Legends and Star Wars content from two Forge overlay event
 * handlers, using the shared client held in mc. The Pre handler hides the vanilla ARMOR element in
 * one case, and on the HOTBAR element draws the armor-protection bar, the token counter, the
 * keybind list, the speed level, the spider-sense overlay and the sniper scope with its readouts.
 * The Post handler acts only on EXPERIENCE: it draws crystal corruption and purification icons,
 * and while the player is harvesting a crystal it names the colour of the kyber crystal being
 * aimed at. renderArmorProtection and renderTokensDisplay are called only from the Pre handler,
 * inside the GL blend state it sets up.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.starwars.blocks.BlockKyberCrystal;
import com.ralnonia.starwars.blocks.tile.TileEntityKyberCrystal;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;

import cpw.mods.fml.common.eventhandler.EventPriority;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.ForgeHooks;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiOverlay extends Gui
{

	/**
	 * Client instance taken once from the static Minecraft call when this object is built; both
	 * handlers read the player, font and texture manager through it.
	 */
	private Minecraft mc = Minecraft.func_71410_x();
	private FontRenderer fontRenderer;
	/**
	 * Icon sheet for renderArmorProtection: the empty bar is at u 0 and the fill at u 80, both on
	 * row v 70.
	 */
	public static final ResourceLocation legends_icons = new ResourceLocation("legends", "textures/gui/icons.png");
	/**
	 * One texture holds both the 6x12 corruption icon at u 0 and its fill strip at u 6; the
	 * purification texture below uses the same layout.
	 */
	private static final ResourceLocation texture_corrupt = new ResourceLocation("starwars", "textures/gui/crystal_corruption.png");
	private static final ResourceLocation texture_pure = new ResourceLocation("starwars", "textures/gui/crystal_purification.png");
	/**
	 * Stretched over the whole scaled screen while the spider-sense alert is active.
	 */
	public static final ResourceLocation spiderSense = new ResourceLocation("sum", "textures/gui/spidersense.png");
	/**
	 * Stretched over the whole scaled screen while the player is using the sniper rifle.
	 */
	public static final ResourceLocation ambanSniperRifle = new ResourceLocation("starwars", "textures/gui/amban_sniper.png");
	public static final ResourceLocation infrared_hue = new ResourceLocation("legends", "textures/gui/infrared_hue.png");
	
	
	/**
	 * Client passed to the constructor; the keybind, speed and sniper text is drawn with its font,
	 * while the other paths draw through mc.
	 */
	public Minecraft minecraft;

	public GuiOverlay(Minecraft minecraft)
	{
		this.minecraft = minecraft;
	}

	/**
	 * Runs before lower-priority subscribers. Cancelling the ARMOR element here stops its vanilla
	 * drawing, but the rest of this method still runs for that event.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event)
	{
		// Events that an earlier subscriber has already cancelled are left alone entirely.
		if (event.isCanceled() == false)
		{
			int width = event.resolution.func_78326_a();
			int height = event.resolution.func_78328_b();
			
			int xPos = width - 23;
			int yPos = height - 23;
			
			EntityPlayer player = mc.field_71439_g;
			fontRenderer = mc.field_71466_p;
			
			// A player with no character but positive armor protection loses the vanilla armor
			// row; with a character, the row stays.
			if (LegendsHelper.getCharacter(player) == null)
		    {
		        if (LegendsHelper.getArmorProtection(player) > 0 && event.type == RenderGameOverlayEvent.ElementType.ARMOR)
				{ 
					event.setCanceled(true);
				}
		    }
			
			/** Hotbar **/
			if (event.type == RenderGameOverlayEvent.ElementType.HOTBAR)
			{
				
				// The armor-protection bar and the token counter draw only when the first check on
				// field_71442_b is false and the second is true. The GL setup turns on alpha
				// blending and turns off depth testing and depth writes, and the lines after the
				// calls turn depth testing and writes back on.
				if(mc.field_71442_b.func_78747_a() == false && mc.field_71442_b.func_78755_b() == true)
				{
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDepthMask(false);
				GL11.glBlendFunc( GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				renderArmorProtection(event, width, height, player);
				renderTokensDisplay(event, width, height, player);
				GL11.glPopMatrix();
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glDepthMask(true);
				}
				
				/** Ability Display **/
				if (PlayerHelper.isDisplayingKeybinds(player))
				{
					// Scaling by 0.5 halves every coordinate below. With a 480x270 scaled screen,
					// x = 9 and y = 67, so the rows land about 4 px from the left edge and 5 px
					// apart on screen.
					GL11.glPushMatrix();
					GL11.glScalef(.5f, .5f, .5f);   // set the text's scale down by half
					
					int x = width / 50;   // where the text is rendered in the width
					int y = height / 4; // where the text is rendered in the height
	
					int color = Color.WHITE.getRGB();
	
					// The character's abilities take precedence; the legacy slots are shown only
					// when there is no character. Each label uses the current key code of its
					// binding, so a rebound key shows its new name.
					if (LegendsHelper.getCharacter(player) != null)
					{
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.R_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getAbility1(), x, y - 10, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.F_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getAbility2(), x, y + 0, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.C_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getAbility3(), x, y + 10, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.V_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getAbility4(), x, y + 20, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.G_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getAbility5(), x, y + 30, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.X_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getEquipAbility(), x, y + 40, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.H_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getUtilityAbility(), x, y + 50, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.Z_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getSpecialAbility(), x, y + 60, color);
					}
					else if (LegacyHelper.isActive(player))
					{
						// Legacy slots 1 to 8 follow the same key order as the character rows, and
						// an empty slot prints None.
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.R_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + ((LegacyHelper.getAbility(player, 1) != null) ? LegacyHelper.getAbility(player, 1).getDisplayName() : "None"), x, y - 10, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.F_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + ((LegacyHelper.getAbility(player, 2) != null) ? LegacyHelper.getAbility(player, 2).getDisplayName() : "None"), x, y + 0, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.C_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + ((LegacyHelper.getAbility(player, 3) != null) ? LegacyHelper.getAbility(player, 3).getDisplayName() : "None"), x, y + 10, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.V_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + ((LegacyHelper.getAbility(player, 4) != null) ? LegacyHelper.getAbility(player, 4).getDisplayName() : "None"), x, y + 20, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.G_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + ((LegacyHelper.getAbility(player, 5) != null) ? LegacyHelper.getAbility(player, 5).getDisplayName() : "None"), x, y + 30, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.X_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + ((LegacyHelper.getAbility(player, 6) != null) ? LegacyHelper.getAbility(player, 6).getDisplayName() : "None"), x, y + 40, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.H_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + ((LegacyHelper.getAbility(player, 7) != null) ? LegacyHelper.getAbility(player, 7).getDisplayName() : "None"), x, y + 50, color);
						minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + Keyboard.getKeyName(KeyHandler.Z_KEY.func_151463_i()) + ": " + LegendsChatFormat.reset + ((LegacyHelper.getAbility(player, 8) != null) ? LegacyHelper.getAbility(player, 8).getDisplayName() : "None"), x, y + 60, color);
					}
	
					GL11.glPopMatrix();
				}

				
				/** Speed Level Display For Speedsters **/
				if (PlayerHelper.isSpeedster(minecraft.field_71439_g))
				{
					GL11.glPushMatrix();
					int x = width / 45;
					int y = height / 20;
	
					int colorYellow = Color.YELLOW.getRGB();
					int colorRed = Color.RED.getRGB();
					
				    if (LegacyHelper.hasLegacy(minecraft.field_71439_g) && (LegendsHelper.getCharacter(minecraft.field_71439_g) == null)) 
				    {
				    	minecraft.field_71466_p.func_78276_b("SPEED LEVEL:", x, y - 10, colorYellow);
						minecraft.field_71466_p.func_78276_b(PlayerHelper.getSpeedLevel(player) + "/" + PlayerHelper.getMaxSpeedLevel(player), x, y + 0, colorYellow);
					}
				    else if (PlayerHelper.isNegativeSpeedster(mc.field_71439_g))
				    {
				    	minecraft.field_71466_p.func_78276_b("SPEED LEVEL:", x, y - 10, colorRed);
						minecraft.field_71466_p.func_78276_b(PlayerHelper.getSpeedLevel(player) + "/" + PlayerHelper.getMaxSpeedLevel(player), x, y + 0, colorRed);
				    }
				    else
				    {
				    	minecraft.field_71466_p.func_78276_b("SPEED LEVEL:", x, y - 10, colorYellow);
						minecraft.field_71466_p.func_78276_b(PlayerHelper.getSpeedLevel(player) + "/" + PlayerHelper.getMaxSpeedLevel(player), x, y + 0, colorYellow);
				    }
					GL11.glPopMatrix();
				}
	
				/** Spider Sense **/
				if(AbilityHelper.isAbilityActive(player, Ability.spiderSenseAlert) && PlayerHelper.getSpiderSenseAction(mc.field_71439_g) <= 100 && !LegendsConfigOptions.hideSpiderSense)
				{
					GL11.glEnable(GL11.GL_BLEND); // enables smooth transparency
					GL11.glClearDepth(1.0D);    // set the clear value for the depth buffer
					GL11.glDisable(GL11.GL_DEPTH_TEST); 
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glDepthMask(false); // disable writing to the depth buffer
					GL11.glBlendFunc( GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); // Reset The Current Colour
	
					Minecraft mc2 = Minecraft.func_71410_x();
	
					mc2.field_71446_o.func_110577_a(spiderSense); // full-screen overlay texture
					Tessellator tessellator = Tessellator.field_78398_a;
					tessellator.func_78382_b();
					// The four vertices run bottom-left, bottom-right, top-right, top-left at
					// depth -90, with texture corners 0 and 1 matching, so the whole texture
					// covers the scaled screen once.
					tessellator.func_78374_a(0, event.resolution.func_78328_b(), -90, 0, 1);
					tessellator.func_78374_a(event.resolution.func_78326_a(), event.resolution.func_78328_b(), -90, 1, 1);
					tessellator.func_78374_a(event.resolution.func_78326_a(), 0, -90, 1, 0);
					tessellator.func_78374_a(0, 0, -90, 0, 0);
					tessellator.func_78381_a();
	
					GL11.glDepthMask(true);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); // Reset The Current Colour
					GL11.glDisable(GL11.GL_BLEND);
				}
				
				/** Amban Sniper **/
                if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemAmbanSniperRifle && player.func_71039_bw()) {
					
					GL11.glPushMatrix();
					
					GL11.glEnable(GL11.GL_BLEND); // enables smooth transparency
					GL11.glClearDepth(1.0D);    // set the clear value for the depth buffer
					GL11.glDisable(GL11.GL_DEPTH_TEST); 
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glDepthMask(false); // disable writing to the depth buffer
					GL11.glBlendFunc( GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
	
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); // Reset The Current Colour
	
					Minecraft mc2 = Minecraft.func_71410_x();
	
					mc2.field_71446_o.func_110577_a(ambanSniperRifle); // full-screen scope texture
					Tessellator tessellator = Tessellator.field_78398_a;
					tessellator.func_78382_b();
					tessellator.func_78374_a(0, event.resolution.func_78328_b(), -90, 0, 1);
					tessellator.func_78374_a(event.resolution.func_78326_a(), event.resolution.func_78328_b(), -90, 1, 1);
					tessellator.func_78374_a(event.resolution.func_78326_a(), 0, -90, 1, 0);
					tessellator.func_78374_a(0, 0, -90, 0, 0);
					tessellator.func_78381_a();
	
					GL11.glDepthMask(true);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F); // Reset The Current Colour
					GL11.glDisable(GL11.GL_BLEND);
					
					GL11.glPopMatrix();
					
					GL11.glPushMatrix();
					
					Minecraft mc11 = Minecraft.func_71410_x();
	                // The MovingObjectPosition for 300.0 and 1.0 is used only when it is a BLOCK
	                // hit; its x, y and z are then stacked vertically in green.
	                MovingObjectPosition objectMouseOver = mc11.field_71439_g.func_70614_a(300D, 1F);
					
					if (objectMouseOver != null && objectMouseOver.field_72313_a == MovingObjectPosition.MovingObjectType.BLOCK){
	                	// At a scaled width of 480 the column sits at x = 57, and the three
	                	// numbers start at height/2 - 35, height/2 and height/2 + 40.
	                	LegendsHelper.displayNumberVertically(objectMouseOver.field_72311_b, event.resolution.func_78326_a() / 9 + 4, event.resolution.func_78328_b() / 2 - 35, Color.GREEN.getRGB(), minecraft);
	                	LegendsHelper.displayNumberVertically(objectMouseOver.field_72312_c, event.resolution.func_78326_a() / 9 + 4, event.resolution.func_78328_b() / 2, Color.GREEN.getRGB(), minecraft);
	                	LegendsHelper.displayNumberVertically(objectMouseOver.field_72309_d, event.resolution.func_78326_a() / 9 + 4, event.resolution.func_78328_b() / 2 + 40, Color.GREEN.getRGB(), minecraft);
	                }
					
					// Shows the distance to a target found within 100.0, formatted to two decimals
					// (12.3456 prints as 12.35), or 0.00 when there is no target.
					minecraft.field_71466_p.func_78276_b(String.format("%.2f", (LegendsHelper.getTarget(player, 100.0) != null) ? LegendsHelper.getTargetDistance(player, LegendsHelper.getTarget(player, 100.0)) : 0.0F), 
							event.resolution.func_78326_a() / 2 - 10, event.resolution.func_78328_b() / 2 + 98, Color.RED.getRGB());
					
					GL11.glPopMatrix();
				}
			}
		}
	}
	

	/**
	 * Builds its own ScaledResolution from mc's display size instead of reading one from the
	 * event, and does so before the EXPERIENCE check on every Post event.
	 */
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public void onRenderExperienceBar(RenderGameOverlayEvent.Post event)
	{
		ScaledResolution resolution = new ScaledResolution(mc, mc.field_71443_c, mc.field_71440_d);
		FontRenderer fontrenderer = mc.field_71466_p;
		
		int width = resolution.func_78326_a();
		int height = resolution.func_78328_b();
		
		EntityPlayer player = mc.field_71439_g;
		
		// With a 480x270 scaled screen this puts the anchor at 457, 247.
		int xPos = width - 23;            // where the symbol is rendered on the **horizontal** axis
		int yPos = height - 23;           // where the symbol is rendered on the **vertical** axis
		
		
		if(event.type != RenderGameOverlayEvent.ElementType.EXPERIENCE)
		{
			return;
		}
		
        /** Crystal Corruption **/
        if(CrystalHelper.getCorruption(player) > 0)
        {
        	// Corruption and purification are drawn at the same spot, so when both are positive
        	// the purification icon lands on top.
        	renderCrystalCorruptionStatus(player, event, xPos, yPos, 12);
        }
        
        /** Crystal Purification **/
        if(CrystalHelper.getPurification(player) > 0)
        {
        	renderCrystalPurificationStatus(player, event, xPos, yPos, 12);
        }

        /** Crystal Harvesting **/
		if (mc.field_71441_e.field_72995_K && PlayerHelper.isHarvestingCrystal(player)) 
		{
			// A value of 1.0 collapses each interpolation to the current value: prev + (cur -
			// prev) * 1 = cur.
			float partialTicks = 1.0F;
			
            float pitch = mc.field_71439_g.field_70127_C + (mc.field_71439_g.field_70125_A - mc.field_71439_g.field_70127_C) * partialTicks;
            float yaw = mc.field_71439_g.field_70126_B + (mc.field_71439_g.field_70177_z - mc.field_71439_g.field_70126_B) * partialTicks;
            double eyeX = mc.field_71439_g.field_70169_q + (mc.field_71439_g.field_70165_t - mc.field_71439_g.field_70169_q) * (double)partialTicks;
            // The eye height adds 1.62 to the interpolated Y and subtracts field_70129_M.
            double eyeY = mc.field_71439_g.field_70167_r + (mc.field_71439_g.field_70163_u - mc.field_71439_g.field_70167_r) * (double)partialTicks + 1.62D - (double)mc.field_71439_g.field_70129_M;
            double eyeZ = mc.field_71439_g.field_70166_s + (mc.field_71439_g.field_70161_v - mc.field_71439_g.field_70166_s) * (double)partialTicks;
            Vec3 vec3 = Vec3.func_72443_a(eyeX, eyeY, eyeZ);
            // 0.01745329 is pi/180, turning degrees into radians. The extra pi term flips the yaw
            // so yawCos and yawSin point forward.
            float yawCos = MathHelper.func_76134_b(-yaw * 0.01745329F - 3.141593F);
            float yawSin = MathHelper.func_76126_a(-yaw * 0.01745329F - 3.141593F);
            // Worked case: yaw 0 gives yawCos = cos(-pi) = -1 and yawSin = 0, and pitch 0 gives
            // pitchCos = -1 and pitchSin = 0, so the look vector is (0, 0, 1), pointing along +Z.
            float pitchCos = -MathHelper.func_76134_b(-pitch * 0.01745329F);
            float pitchSin = MathHelper.func_76126_a(-pitch * 0.01745329F);
            // lookX, lookY and lookZ form a unit direction vector, which reach stretches to a 5000-block ray.
            float lookX = yawSin * pitchCos;
            float lookY = pitchSin;
            float lookZ = yawCos * pitchCos;
            double reach = 5000D;
            Vec3 vec31 = vec3.func_72441_c((double)lookX * reach, (double)lookY * reach, (double)lookZ * reach);
            // The hit test runs between the eye point and the far end of the ray; a null result
            // means nothing was hit and nothing is drawn.
            MovingObjectPosition movingobjectposition = mc.field_71441_e.func_72901_a(vec3, vec31, false);
			if(movingobjectposition != null) 
			{
				int i = movingobjectposition.field_72310_e;
				// The block is read through the player's world and the tile entity through mc's
				// world. The name appears only if the block is a BlockKyberCrystal and its tile is
				// a TileEntityKyberCrystal.
				Block crystal_block = mc.field_71439_g.field_70170_p.func_147439_a(movingobjectposition.field_72311_b, movingobjectposition.field_72312_c, movingobjectposition.field_72309_d);
				if (crystal_block instanceof BlockKyberCrystal)
				{
					TileEntity tileentity = mc.field_71441_e.func_147438_o(movingobjectposition.field_72311_b, movingobjectposition.field_72312_c, movingobjectposition.field_72309_d);
					if(tileentity instanceof TileEntityKyberCrystal) 
					{
						TileEntityKyberCrystal tile = (TileEntityKyberCrystal)tileentity;
						String name = LightsaberColors.getColorName(tile.getColor());

						// On a 480x270 screen the name is drawn at 238, 123 in gray.
						func_73732_a(mc.field_71466_p, name, xPos/2 + 10, yPos/2, Color.GRAY.getRGB());
					}
				}
			}
		}
	}

	/**
	 * The bar sits where GuiIngameForge's left_height points. It moves down 10 when the vanilla
	 * armor value is 0, which is the case in which the Pre handler hides the vanilla armor row.
	 */
	public void renderArmorProtection(RenderGameOverlayEvent.Pre event,
			int width, int height, EntityPlayer player)
	{
		float amount = LegendsHelper.getArmorProtection(player);
        
        if(amount > 0)
       {
            mc.func_110434_K().func_110577_a(legends_icons);

            // At a scaled width of 480, left = 149.
            int left = width / 2 - 91;
            int top = height - GuiIngameForge.left_height;
            
            if (ForgeHooks.getTotalArmorValue(mc.field_71439_g) == 0)
            {
                top += 10;
            }
            
            if(player != null)
            {
	            func_73729_b(left, top, 0, 70, 81, 9);
	            // The 81-wide background is drawn first, then a fill whose width is 90 * amount
	            // clamped to 0..80. Amount 0.5 gives 45 px, 1.0 gives 90 clamped to 80, and
	            // anything below 0.1 counts as 0 width.
	            func_73729_b(left, top, 80, 70, Math.min(Math.max((int) (90.0F * (amount < 0.1 ? 0.0F : amount)), 0), 80), 9);
            }
        }
	}
	
	/**
	 * Shows the count at property 45 while property 46 is positive, fading the text out as
	 * property 46 falls.
	 */
	public void renderTokensDisplay(RenderGameOverlayEvent.Pre event, int width, int height, EntityPlayer player)
	{
		if(LegendsProperties.getInt(player, 46) > 0)
		{
			// Subtracting the partial tick makes the fade smooth between ticks. For example, 50 -
			// 0.5 = 49.5 gives alpha 126, and any value over 100 clamps to 255.
			float remainingTicks = LegendsProperties.getInt(player, 46) - event.partialTicks;
			int alpha = (int)(remainingTicks * 255.0F / 100.0F);
			int color = 16776960;

			if(alpha > 255)
			{
				alpha = 255;
			}

			// Below alpha 9 nothing is drawn: a value of 3 gives 7 and is skipped, while 4 gives
			// 10 and is drawn.
			if(alpha > 8)
			{
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				// The first pair blends color; alpha is written as ONE, ZERO.
				OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
				// Since color is below 2^24 and nonzero, -color has its top byte all ones, so the
				// mask keeps alpha's bits and the sum places alpha in the top byte above the RGB.
				mc.field_71466_p.func_78276_b(LegendsProperties.getInt(player, 45) + "x Tokens", width / 45, height / 2, color + (alpha << 24 & -color));
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
		}
	}
	
	/**
	 * The icon and its fill strip share one texture and one position, xPos + 3 and yPos - 49, so
	 * the strip paints over the top of the icon with a height set by the corruption amount.
	 */
	private void renderCrystalCorruptionStatus(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth)
	{
		GL11.glPushMatrix();
		mc.field_71446_o.func_110577_a(this.texture_corrupt);
		this.func_73729_b(xPos + 3, yPos - 49, 0, 0, 6, 12);
		GL11.glPopMatrix();
		
		int cap = 100;
        int amount = CrystalHelper.getCorruption(player);
        
        //do the math to set the size of the bar
        int ability = (int)(((float)amount / (float)cap) * 14F);
        int length = (int) ((ability / 100F) * 90F);
        ability = length;
        
        //draw the ability bar
        mc.field_71446_o.func_110577_a(this.texture_corrupt);
        
        // Heights of 13 or more are skipped. An amount of 200 gives 28 then 25, so no strip is
        // drawn above the cap.
        if (ability < 13)
        {
        	this.func_73729_b(xPos + 3, yPos - 37 - 12, 6, 0, 6, ability);
        }
	}

	/**
	 * Works exactly like the corruption status, but reads the purification amount and uses the
	 * purification texture.
	 */
	private void renderCrystalPurificationStatus(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth)
	{
		GL11.glPushMatrix();
		mc.field_71446_o.func_110577_a(this.texture_pure);
		this.func_73729_b(xPos + 3, yPos - 49, 0, 0, 6, 12);
		GL11.glPopMatrix();
		
		int cap = 100;
        int amount = CrystalHelper.getPurification(player);
        
        //do the math to set the size of the bar
        int ability = (int)(((float)amount / (float)cap) * 14F);
        int length = (int) ((ability / 100F) * 90F);
        ability = length;
        
        //draw the ability bar
        mc.field_71446_o.func_110577_a(this.texture_pure);
        if (ability < 13)
        {
        	this.func_73729_b(xPos + 3, yPos - 37 - 12, 6, 0, 6, ability);
        }
	}
}
