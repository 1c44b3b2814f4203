/*
 * Draws the mod's extra heads-up display on the client by listening to Forge's game-overlay render
 * events. The Pre handler runs at highest priority. It may cancel the vanilla armor row, and while
 * the hotbar element is drawn it layers several things over the scene: the protection bar with
 * token and skill-level notices, ability key hints, crosshair scan readouts, speed and timer text,
 * a boss banner, a status icon, then full-screen tints, scope and shades. The Post handler fires
 * only after the experience bar. It adds crystal corruption or purification gauges and the colour
 * name of a kyber crystal being harvested. Both handlers read per-player state through the mod's
 * helper and property classes every frame and keep no state of their own apart from the font
 * renderer that the Pre handler stores and renderArmorProtection reads.
 */
package com.ralnonia.legends.client.gui;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.handlers.KeyHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.INonLiving;
import com.ralnonia.legends.management.LegendsChatFormat;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.bosses.BossArena;
import com.ralnonia.legends.management.bosses.LegendsBossHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.maps.LegendsZones;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.starwars.blocks.BlockKyberCrystal;
import com.ralnonia.starwars.blocks.tile.TileEntityKyberCrystal;
import com.ralnonia.starwars.items.weapons.ItemAmbanSniperRifle;
import com.ralnonia.starwars.management.CrystalHelper;
import com.ralnonia.starwars.management.LightsaberColors;
import com.ralnonia.starwars.management.LightsaberHelper;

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
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.MovingObjectPosition.MovingObjectType;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.Vec3;
import net.minecraftforge.client.GuiIngameForge;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent.ElementType;
import net.minecraftforge.common.ForgeHooks;

import org.lwjgl.input.Keyboard;
import org.lwjgl.opengl.GL11;

public class GuiOverlay extends Gui
{
	
	/**
	 * Client instance obtained when this overlay object is built; the Pre handler reads the local
	 * player, font renderer, profiler, settings and player controller through it every frame.
	 */
	private Minecraft mc = Minecraft.func_71410_x();
	/**
	 * Reassigned from the client's font renderer at the start of every Pre event;
	 * renderArmorProtection draws all its integrity and durability text with this field, so it
	 * relies on the Pre handler having set it before the call, which the handler does before
	 * reaching the hotbar pass.
	 */
	private FontRenderer fontRenderer;
	private int field_94150_f;

	/**
	 * Icon sheet holding the custom protection bar; renderArmorProtection binds it and cuts the
	 * empty strip from u 0 and the filled strip from u 80, both on row 70.
	 */
	public static final ResourceLocation legends_icons = new ResourceLocation("legends","textures/gui/icons.png");
	
	/**
	 * Gauge textures for the crystal meters: the 6x12 region at the origin is the frame, and the
	 * region starting at u 6 is the fill laid over it.
	 */
	private static final ResourceLocation texture_corrupt = new ResourceLocation("starwars", "textures/gui/crystal_corruption.png");
	private static final ResourceLocation texture_pure = new ResourceLocation("starwars", "textures/gui/crystal_purification.png");

	/**
	 * Four frames of the full-screen spider-sense tint; the Pre handler picks frame 1 for the
	 * highest alert values and frame 4 for the lowest.
	 */
	public static final ResourceLocation spiderSense1 = new ResourceLocation("sum","textures/gui/spidersense1.png");
	public static final ResourceLocation spiderSense2 = new ResourceLocation("sum","textures/gui/spidersense2.png");
	public static final ResourceLocation spiderSense3 = new ResourceLocation("sum","textures/gui/spidersense3.png");
	public static final ResourceLocation spiderSense4 = new ResourceLocation("sum","textures/gui/spidersense4.png");
	/**
	 * Four frames of the ESP tint, chosen with the same alert thresholds as the spider-sense
	 * frames.
	 */
	public static final ResourceLocation esp1 = new ResourceLocation("legends","textures/gui/esp_1.png");
	public static final ResourceLocation esp2 = new ResourceLocation("legends","textures/gui/esp_2.png");
	public static final ResourceLocation esp3 = new ResourceLocation("legends","textures/gui/esp_3.png");
	public static final ResourceLocation esp4 = new ResourceLocation("legends","textures/gui/esp_4.png");
	
	/**
	 * Full-screen scope image, drawn only while the sniper rifle item is held and in use.
	 */
	public static final ResourceLocation ambanSniperRifle = new ResourceLocation("starwars","textures/gui/amban_sniper.png");
	public static final ResourceLocation infrared_hue = new ResourceLocation("legends","textures/gui/infrared_hue.png");
	/**
	 * Full-screen image drawn while the BIFROST property lies strictly between 10 and 180.
	 */
	public static final ResourceLocation bifrost = new ResourceLocation("sum","textures/gui/bifrost.png");
	public static final ResourceLocation shades = new ResourceLocation("legends","textures/gui/shades.png");

	/**
	 * Status icon sheet; renderStaggeredStatus draws the 16x16 cell whose corner is at (54, 216).
	 */
	public static final ResourceLocation effects = new ResourceLocation("legends", "textures/gui/effecticons.png");
	
	public static final ResourceLocation ironman_targeting = new ResourceLocation("sum", "textures/gui/ironman/elements/targeting.png");

    /**
     * Client handed to the constructor; key hints, speed level, the regulator warning, timers,
     * boss banner and the scope text draw through this reference, while the scan readouts and
     * notices draw through mc.
     */
    public Minecraft minecraft;

    public GuiOverlay(Minecraft minecraft){
        this.minecraft = minecraft;
    }
    
	/**
	 * Runs before each vanilla overlay element. After the armor-row check, every added draw is
	 * gated on the HOTBAR element so it happens once per frame, in this order: bar and notices,
	 * key hints, scan readouts, speed level, warning, timers, boss banner, status icon, then the
	 * full-screen tints, scope and shades, each later draw painted over the earlier ones.
	 */
	@SubscribeEvent(priority = EventPriority.HIGHEST)
	public void onRenderGameOverlay(RenderGameOverlayEvent.Pre event)
	{
		// A handler earlier in the same priority band may already have canceled this element; in
		// that case nothing here runs, including the armor-row cancel.
		if(!event.isCanceled())
		{
			// Scaled GUI width and height, the coordinate space every position below uses; xPos
			// and yPos are an anchor 23 units in from the bottom-right corner and feed only the
			// status icon.
			int width = event.resolution.func_78326_a();
	        int height = event.resolution.func_78328_b();
	        int xPos = width - 23;
	        int yPos = height - 23;
	        // Local player, the subject of every property, helper and suit check below.
	        EntityPlayer player = mc.field_71439_g;
	        fontRenderer = mc.field_71466_p;
	        // Currently held lightsaber or null; only its presence is used, to decide whether the
	        // Ignite hint rows appear.
	        ItemStack lightsaber = LightsaberHelper.getCurrentLightsaber(player);
	        LightsaberHelper.getEquippedLightsaber2(player);
	        

			// With no character but armor protection above zero, the vanilla armor row is canceled
			// for this frame; renderArmorProtection later places the mod's own bar using the same
			// left-side row height that Forge tracks.
			if (LegendsHelper.getCharacter(player) == null && LegendsHelper.getArmorProtection(player) > 0.0F && event.type == ElementType.ARMOR)
			{
				event.setCanceled(true);
			}
			
	        // All added HUD work hangs off the hotbar element's Pre event, so it runs exactly once
	        // per frame rather than once per element.
	        if(event.type == ElementType.HOTBAR)
	        {
	        	//DAMAGE HEALTH BAR GUI
				if(!mc.field_71442_b.func_78747_a() && mc.field_71442_b.func_78755_b())
				{
					// Within the two player-controller checks, blending is enabled and depth
					// testing, depth writes and alpha testing are switched off so the partially
					// transparent bar and fading notices draw over the scene; the same states are
					// reversed right after the three renderers.
					GL11.glPushMatrix();
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDepthMask(false);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
		            GL11.glDisable(GL11.GL_ALPHA_TEST);
	
		            // Protection bar and integrity line first, then the token notice, then the
		            // skill-level notice, all in the state set just above.
		            renderArmorProtection(event, width, height, player);
	
					renderTokensDisplay(event, width, height, player);
					
					renderSkillPointDisplay(event, width, height, player);
	
					// Pops the matrix and turns blend off and depth, depth writes and alpha test
					// back on, so vanilla elements drawn after the hotbar get their usual state.
					GL11.glPopMatrix();
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glDepthMask(true);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
				}

				// Key hints appear only while the player has the display switched on; the push
				// here keeps the optional half scale from leaking into later drawing.
				if(PlayerHelper.isDisplayingKeybinds(player))
				{
					GL11.glPushMatrix();
					// Without the large-display option this whole block draws at half size; x and
					// y stay in unscaled GUI units, so each row lands at half those values on
					// screen, e.g. width 480 gives x 9 but a visible offset of about 4.5.
					if(!LegendsConfigOptions.largeKeyDisplay)
					GL11.glScalef(0.5F, 0.5F, 0.5F);
					// Rows start a quarter of the way down and each hint is 10 units below the
					// previous, from y - 10 for the first key to y + 100 for the lowest possible
					// row.
					int x = width / 50;
					int y = height / 4;
					// All hint rows are white: the bound key name in bold, then a reset code so
					// the ability label follows in normal weight.
					int color = Color.WHITE.getRGB();
					
					//ABILITY KEYBIND DISPLAYS
					if (LegendsHelper.getCharacter(player) != null)
					{
						// Each binding is shown only when its key code lies between 0 and the
						// keyboard key count, so negative codes, which Keyboard.getKeyName cannot
						// index, are skipped and the row is simply left blank; the label is
						// whatever the character returns for that slot.
						if(KeyHandler.R_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.R_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.R_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getAbility1(mc.field_71439_g), x, y - 10, color);
						if(KeyHandler.F_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.F_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.F_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getAbility2(mc.field_71439_g), x, y , color);
						if(KeyHandler.C_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.C_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.C_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getAbility3(mc.field_71439_g), x, y + 10 , color);
						if(KeyHandler.V_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.V_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.V_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getAbility4(mc.field_71439_g), x, y + 20, color );
						if(KeyHandler.G_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.G_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.G_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getAbility5(mc.field_71439_g), x, y + 30, color );
						if(KeyHandler.X_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.X_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.X_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getEquipAbility(mc.field_71439_g), x, y + 40, color );
						if(KeyHandler.H_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.H_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.H_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getUtilityAbility(mc.field_71439_g), x, y + 50, color );
						if(KeyHandler.Z_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.Z_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.Z_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getSpecialAbility(mc.field_71439_g), x, y + 60, color );
						// The class row needs a class ability; a key name supplied by the ability
						// itself is used in preference to the CLASS_KEY binding, and only when it
						// is null does the binding's name appear.
						if(LegendsHelper.getCharacter(player).getClassAbility(player) != null)
						{
							if(LegendsHelper.getCharacter(player).getClassAbility(player).getSpecifiedKey(player) != null)
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									LegendsHelper.getCharacter(player).getClassAbility(player).getSpecifiedKey(player) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getClassAbility(player).getAbilityName(), x, y + 70, color );
							else if(KeyHandler.CLASS_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.CLASS_KEY.func_151463_i() >= 0)
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.CLASS_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getClassAbility(player).getAbilityName(), x, y + 70, color );
						}
						
						// An empty armor-ability label hides the armor row; the specialization row
						// then moves up from y + 90 to y + 80 so the list has no gap.
						if(KeyHandler.ARMOR_KEY.func_151463_i() <= Keyboard.getKeyCount() &&
								KeyHandler.ARMOR_KEY.func_151463_i() >= 0 && !LegendsHelper.getCharacter(player).getArmorAbility(mc.field_71439_g).equals(""))
						{
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.ARMOR_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getArmorAbility(mc.field_71439_g), x, y + 80, color );
							// Nested under the armor row, so specialization lands directly beneath
							// it at y + 90 when both exist.
							if(KeyHandler.SPECIALIZATION_KEY.func_151463_i() <= Keyboard.getKeyCount() &&
									KeyHandler.SPECIALIZATION_KEY.func_151463_i() >= 0 && !LegendsHelper.getCharacter(player).getSpecializationAbility(mc.field_71439_g).equals(""))
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getSpecializationAbility(mc.field_71439_g), x, y + 90, color );
						}
						else
						{
							if(KeyHandler.SPECIALIZATION_KEY.func_151463_i() <= Keyboard.getKeyCount() &&
									KeyHandler.SPECIALIZATION_KEY.func_151463_i() >= 0 && !LegendsHelper.getCharacter(player).getSpecializationAbility(mc.field_71439_g).equals(""))
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + LegendsHelper.getCharacter(player).getSpecializationAbility(mc.field_71439_g), x, y + 80, color );
						}
					}
					else if(LegacyHelper.isActive(player))
					{
						// Legacy players read abilities by slot number: slots 1 to 8 fill the same
						// eight rows the character branch uses, 12 is the class row, 13
						// specialization and 10 armor; a slot that returns null prints None.
						if(KeyHandler.R_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.R_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.R_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 1) != null ? LegacyHelper.getAbility(player, 1).getDisplayName(player) : "None"), x, y - 10, color);
						if(KeyHandler.F_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.F_KEY.func_151463_i() >= 0)
						{
							// The speedster legacy class replaces slots 2 and 3 with fixed
							// speed-up and speed-down labels on the F and C rows, whatever those
							// slots hold.
							if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster)
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.F_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + "Increase Speed", x, y , color);
							}
							else
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.F_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 2) != null ? LegacyHelper.getAbility(player, 2).getDisplayName(player) : "None"), x, y , color);
							}
						}
						if(KeyHandler.C_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.C_KEY.func_151463_i() >= 0)
						{
							if(LegacyHelper.getLegacyClass(player) == LegacyRegistry.speedster)
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.C_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + "Decrease Speed", x, y + 10 , color);
							}
							else
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.C_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 3) != null ? LegacyHelper.getAbility(player, 3).getDisplayName(player) : "None"), x, y + 10 , color);
							}
						}
						if(KeyHandler.V_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.V_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.V_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 4) != null ? LegacyHelper.getAbility(player, 4).getDisplayName(player) : "None"), x, y + 20, color );
						if(KeyHandler.G_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.G_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.G_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 5) != null ? LegacyHelper.getAbility(player, 5).getDisplayName(player) : "None"), x, y + 30, color );
						if(KeyHandler.X_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.X_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.X_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 6) != null ? LegacyHelper.getAbility(player, 6).getDisplayName(player) : "None"), x, y + 40, color );
						if(KeyHandler.H_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.H_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.H_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 7) != null ? LegacyHelper.getAbility(player, 7).getDisplayName(player) : "None"), x, y + 50, color );
						if(KeyHandler.Z_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.Z_KEY.func_151463_i() >= 0)
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.Z_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 8) != null ? LegacyHelper.getAbility(player, 8).getDisplayName(player) : "None"), x, y + 60, color );
						// The class row needs slot 12 and a keyboard-range binding; while
						// MorphHelper reports a bat or wolf form its label becomes that form's
						// move, with the bat check tested first.
						if(KeyHandler.CLASS_KEY.func_151463_i() <= Keyboard.getKeyCount() && KeyHandler.CLASS_KEY.func_151463_i() >= 0 && LegacyHelper.getAbility(player, 12) != null)
						{
							if(MorphHelper.isBat(player))
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.CLASS_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + "Dive", x, y + 70, color );
							}
							else if(MorphHelper.isWolf(player))
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.CLASS_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + "Pounce", x, y + 70, color );
							}
							else
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.CLASS_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 12) != null ? LegacyHelper.getAbility(player, 12).getDisplayName(player) : "None"), x, y + 70, color );
							}
							// With a class row, the remaining rows stack below it: specialization
							// at y + 80 when slot 13 exists, then armor, then Ignite when a
							// lightsaber is held; each absent row lets the following ones move up
							// 10, e.g. class and armor without slot 13 give armor at y + 80 and
							// Ignite at y + 90.
							if(KeyHandler.SPECIALIZATION_KEY.func_151463_i() <= Keyboard.getKeyCount() &&
									KeyHandler.SPECIALIZATION_KEY.func_151463_i() >= 0 && LegacyHelper.getAbility(player, 13) != null)
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 13) != null ? LegacyHelper.getAbility(player, 13).getDisplayName(player) : "None"), x, y + 80, color );
							
								// Armor follows specialization at y + 90 and, with a lightsaber,
								// Ignite goes to y + 100, the lowest row any branch uses.
								if(KeyHandler.ARMOR_KEY.func_151463_i() <= Keyboard.getKeyCount() &&
										KeyHandler.ARMOR_KEY.func_151463_i() >= 0 && LegacyHelper.getAbility(player, 10) != null)
								{
									minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.ARMOR_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 10) != null ? LegacyHelper.getAbility(player, 10).getDisplayName(player) : "None"), x, y + 90, color );
									// The Ignite row has no binding of its own and shows the
									// specialization key's name as its label.
									if(lightsaber != null)
									{
										minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
												Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
												": " + LegendsChatFormat.reset + "Ignite", x, y + 100, color );
									}
								}
								else
								{
									if(lightsaber != null)
									{
										minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
											Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
											": " + LegendsChatFormat.reset + "Ignite", x, y + 90, color );
									}
								}
							}
							else
							{
								// Without slot 13 the armor row takes y + 80 and Ignite y + 90, or
								// Ignite alone takes y + 80.
								if(KeyHandler.ARMOR_KEY.func_151463_i() <= Keyboard.getKeyCount() &&
										KeyHandler.ARMOR_KEY.func_151463_i() >= 0 && LegacyHelper.getAbility(player, 10) != null)
								{
									minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.ARMOR_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 10) != null ? LegacyHelper.getAbility(player, 10).getDisplayName(player) : "None"), x, y + 80, color );
									if(lightsaber != null)
									{
										minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
												Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
												": " + LegendsChatFormat.reset + "Ignite", x, y + 90, color );
									}
								}
								else
								{
									if(lightsaber != null)
									{
										minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
											Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
											": " + LegendsChatFormat.reset + "Ignite", x, y + 80, color );
									}
								}
							}
						}
						else
						{
							// No class row: the same specialization, armor and Ignite stack starts
							// at y + 70 instead of y + 80.
							if(KeyHandler.SPECIALIZATION_KEY.func_151463_i() <= Keyboard.getKeyCount() &&
									KeyHandler.SPECIALIZATION_KEY.func_151463_i() >= 0 && LegacyHelper.getAbility(player, 13) != null)
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 13) != null ? LegacyHelper.getAbility(player, 13).getDisplayName(player) : "None"), x, y + 70, color );
								
								if(KeyHandler.ARMOR_KEY.func_151463_i() <= Keyboard.getKeyCount() &&
										KeyHandler.ARMOR_KEY.func_151463_i() >= 0 && LegacyHelper.getAbility(player, 10) != null)
								{
									minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.ARMOR_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 10) != null ? LegacyHelper.getAbility(player, 10).getDisplayName(player) : "None"), x, y + 80, color );
									if(lightsaber != null)
									{
										minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
												Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
												": " + LegendsChatFormat.reset + "Ignite", x, y + 90, color );
									}
								}
								else
								{
									if(lightsaber != null)
									{
										minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
											Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
											": " + LegendsChatFormat.reset + "Ignite", x, y + 80, color );
									}
								}
							}
							else
							{
								// Neither class nor specialization: armor sits at y + 70 with
								// Ignite below it, or Ignite alone at y + 70.
								if(KeyHandler.ARMOR_KEY.func_151463_i() <= Keyboard.getKeyCount() &&
										KeyHandler.ARMOR_KEY.func_151463_i() >= 0 && LegacyHelper.getAbility(player, 10) != null)
								{
									minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.ARMOR_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 10) != null ? LegacyHelper.getAbility(player, 10).getDisplayName(player) : "None"), x, y + 70, color );
									if(lightsaber != null)
									{
										minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
												Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
												": " + LegendsChatFormat.reset + "Ignite", x, y + 80, color );
									}
								}
								else
								{
									if(lightsaber != null)
									{
										minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
											Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
											": " + LegendsChatFormat.reset + "Ignite", x, y + 70, color );
									}
								}
							}
						}
					}
					else
					{
						// A player with neither a character nor an active legacy still gets the
						// armor hint from legacy slot 10 and the Ignite hint, starting at the top
						// row y - 10.
						if(KeyHandler.ARMOR_KEY.func_151463_i() <= Keyboard.getKeyCount() &&
								KeyHandler.ARMOR_KEY.func_151463_i() >= 0 && LegacyHelper.getAbility(player, 10) != null)
						{
							minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
								Keyboard.getKeyName(KeyHandler.ARMOR_KEY.func_151463_i()) +  
								": " + LegendsChatFormat.reset + (LegacyHelper.getAbility(player, 10) != null ? LegacyHelper.getAbility(player, 10).getDisplayName(player) : "None"), x, y - 10, color );
							if(lightsaber != null)
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
										Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
										": " + LegendsChatFormat.reset + "Ignite", x, y, color );
							}
						}
						else
						{
							if(lightsaber != null)
							{
								minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold +
									Keyboard.getKeyName(KeyHandler.SPECIALIZATION_KEY.func_151463_i()) +  
									": " + LegendsChatFormat.reset + "Ignite", x, y - 10, color );
							}
						}
					}
					// Pops the matrix pushed for the hint block, undoing the half scale before the
					// scan readouts draw.
					GL11.glPopMatrix();
				}
	        	//X-RAY
	            if (LegendsProperties.X_RAY.get(player) > 0)
	            {
	            	// X-ray readout, drawn only when the client's view setting field is 0, the
	            	// first-person view.
	            	if(Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
	            	{
	            	GL11.glPushMatrix();
	            	
		            // Scan text starts 50 units right of the screen centre at crosshair height,
		            // and its lines step by 10 from y + 5.
		            int x = width / 2 + 50;
		            int y = height / 2;
		            int color = Color.CYAN.getRGB();
		            // Entity under the crosshair within a reach of 70 with telescopic vision, 30
		            // otherwise; the same lookup is repeated by each readout block below.
		            Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D);
		            
		            // The target must share the player's world; the profiler section named
		            // legendsScan opened next is closed just before this brace, so any new early
		            // exit inside must still end it.
		            if(LegendsHelper.isInSameWorld(player, target))
					{
		            	mc.field_71424_I.func_76320_a("legendsScan");
		            	// Players are scanned only when not invisible. Durability is suit maximum
		            	// minus suit damage for character or active-legacy players, e.g. maximum
		            	// 1000 and damage 250 show 750; for other players it stays N/A and the
		            	// line is not drawn at all.
		            	if(target instanceof EntityPlayer)
		            	{
		            		if(!PlayerHelper.isInvisible((EntityPlayer)target))
		            		{
		            			EntityPlayer subject = (EntityPlayer)target;
		            			// The health text is built up front; getTargetHealth is asked
		            			// again for each > 0 test that decides whether the line appears.
		            			String health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
		            			String durability = "Durability: N/A";
		            			
		            			if (LegendsHelper.getCharacter(subject) != null)
		            			{
		            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
		            			}
		            			else if (LegacyHelper.isActive(subject))
		            			{
		            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
		            			}
		            			
				            	if (LegendsHelper.getCharacter(subject) != null)
				            	{
				            		mc.field_71466_p.func_78276_b("--X-Ray Scan--", x, y + 5, color);
				            		// A health of 0 or below leaves the y + 15 row empty instead
				            		// of shifting the later lines up.
				            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
				            		{
				            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
				            		}
				            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
				            		// Oxygen is the target entity's own air value, printed as
				            		// returned.
				            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
				            	}
				            	else if (LegacyHelper.isActive(subject))
				            	{
				            		mc.field_71466_p.func_78276_b("--X-Ray Scan--", x, y + 5, color);
				            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
				            		{
				            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
				            		}
				            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
				            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
				            	}
				            	else
				            	{
				            		mc.field_71466_p.func_78276_b("--X-Ray Scan--", x, y + 5, color);
				            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
				            		{
				            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
				            		}
				            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
				            	}
		            		}
		            	}
		            	else
		            	{
		            		// Non-player targets skip anything implementing INonLiving; with no
		            		// durability line, oxygen moves up to y + 25.
		            		if (!(target instanceof INonLiving))
		            		{
			            		String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
			        			// An empty name from getTargetName suppresses the whole readout
			        			// for this target, header included.
			        			if (!"".equals(LegendsHelper.getTargetName(player, target)))
			        			{
			        				mc.field_71466_p.func_78276_b("--X-Ray Scan--", x, y + 5, color);
			        				if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
			        				{
			        					mc.field_71466_p.func_78276_b(health, x, y + 15, color);
			        				}
			        				mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 25, color);
			        			}
		            		}
		            	}
		            	mc.field_71424_I.func_76319_b();
					}
	                
	                GL11.glPopMatrix();
	            	}
	            }
	            //FORCE SIGHT
	            if (LegendsProperties.FORCE_SIGHT.get(player) > 0 && Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
	            {
                	// Force-sight readout: same layout and rules as the x-ray block under a
                	// different header, but it skips the same-world check and opens and closes its
                	// profiler section whatever the target is.
                	GL11.glPushMatrix();
                	
		            int x = width / 2 + 50;
		            int y = height / 2;
		            int color = Color.CYAN.getRGB();
		            Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D);
		            mc.field_71424_I.func_76320_a("legendsScan");
		                
		            if(target instanceof EntityPlayer)
	            	{
	            		if(!PlayerHelper.isInvisible((EntityPlayer)target))
	            		{
	            			EntityPlayer subject = (EntityPlayer)target;
	            			String health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
	            			String durability = "Durability: N/A";
	            			
	            			if (LegendsHelper.getCharacter(subject) != null)
	            			{
	            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
	            			}
	            			else if (LegacyHelper.isActive(subject))
	            			{
	            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
	            			}
	            			
			            	if (LegendsHelper.getCharacter(subject) != null)
			            	{
			            		mc.field_71466_p.func_78276_b("--Reading--", x, y + 5, color);
			            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
			            		{
			            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
			            		}
			            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
			            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
			            	}
			            	else if (LegacyHelper.isActive(subject))
			            	{
			            		mc.field_71466_p.func_78276_b("--Reading--", x, y + 5, color);
			            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
			            		{
			            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
			            		}
			            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
			            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
			            	}
			            	else
			            	{
			            		mc.field_71466_p.func_78276_b("--Reading--", x, y + 5, color);
			            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
			            		{
			            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
			            		}
			            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
			            	}
	            		}
	            	}
	            	else
	            	{
	            		if (!(target instanceof INonLiving))
	            		{
		            		String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
		        			if (!"".equals(LegendsHelper.getTargetName(player, target)))
		        			{
		        				mc.field_71466_p.func_78276_b("--Reading--", x, y + 5, color);
		        				if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
		        				{
		        					mc.field_71466_p.func_78276_b(health, x, y + 15, color);
		        				}
		        				mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 25, color);
		        			}
	            		}
	            	}
                	mc.field_71424_I.func_76319_b();
	                
	                GL11.glPopMatrix();
	            }
				//DAREDEVIL
				if (SuitCheckerHelper.isWearingDaredevil(player))
				{
	                // Pulse readout for suits matched by isWearingDaredevil: it blinks, visible
	                // while the tick count modulo 20 is 0 to 10, so 11 of every 20 ticks, only for
	                // targets hasHeartbeat accepts, and it shows no oxygen line.
	                if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0 && LegendsHelper.getTicks(player) % 20 <= 10)
	                {
	                	GL11.glPushMatrix();
			            int x = width / 2 + 50;
			            int y = height / 2;
			            int color = Color.RED.getRGB();
			            EntityLivingBase target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D);
			                
			            if(LegendsHelper.isInSameWorld(player, target) && LegendsHelper.hasHeartbeat(target))
		            	{
			            	mc.field_71424_I.func_76320_a("legendsScan");
			            	if(target instanceof EntityPlayer)
			            	{
			            		if(!PlayerHelper.isInvisible((EntityPlayer)target))
			            		{
			            			EntityPlayer subject = (EntityPlayer)target;
			            			String health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
			            			String durability = "Durability: N/A";
			            			
			            			if (LegendsHelper.getCharacter(subject) != null)
			            			{
			            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			            			}
			            			else if (LegacyHelper.isActive(subject))
			            			{
			            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			            			}
			            			
					            	if (LegendsHelper.getCharacter(subject) != null)
					            	{
					            		mc.field_71466_p.func_78276_b("--Pulse--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
					            	}
					            	else if (LegacyHelper.isActive(subject))
					            	{
					            		mc.field_71466_p.func_78276_b("--Pulse--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
					            	}
					            	else
					            	{
					            		mc.field_71466_p.func_78276_b("--Pulse--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            	}
			            		}
			            	}
			            	else
			            	{
			            		if (!(target instanceof INonLiving))
			            		{
				            		String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
				        			if (!"".equals(LegendsHelper.getTargetName(player, target)))
				        			{
				        				mc.field_71466_p.func_78276_b("--Pulse--", x, y + 5, color);
				        				if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
				        				{
				        					mc.field_71466_p.func_78276_b(health, x, y + 15, color);
				        				}
				        			}
			            		}
			            	}
			            	mc.field_71424_I.func_76319_b();
		            	}
		                
		                GL11.glPopMatrix();
	                }
		        }
				//FREDDY
				if (SuitCheckerHelper.isWearingFreddyKrueger(player) && LegendsHelper.isInDreamWorld(player))
				{
	                // Readout for the isWearingFreddyKrueger suit while isInDreamWorld holds; its
	                // header follows the censored config option and its rows match the x-ray
	                // block.
	                if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
	                {
	                	GL11.glPushMatrix();
			            int x = width / 2 + 50;
			            int y = height / 2;
			            int color = Color.CYAN.getRGB();
			            Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D);
			                
			            if(LegendsHelper.isInSameWorld(player, target))
		            	{
			            	mc.field_71424_I.func_76320_a("legendsScan");
			            	if(target instanceof EntityPlayer)
			            	{
			            		if(!PlayerHelper.isInvisible((EntityPlayer)target))
			            		{
			            			EntityPlayer subject = (EntityPlayer)target;
			            			String health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
			            			String durability = "Durability: N/A";
			            			
			            			if (LegendsHelper.getCharacter(subject) != null)
			            			{
			            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			            			}
			            			else if (LegacyHelper.isActive(subject))
			            			{
			            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			            			}
			            			
					            	if (LegendsHelper.getCharacter(subject) != null)
					            	{
					            		// The censored option chooses between the two header
					            		// spellings; nothing else in the readout changes with it.
					            		if (LegendsConfigOptions.censored)
					            		{
					            			mc.field_71466_p.func_78276_b("--B*tch Meter--", x, y + 5, color);
					            		}
					            		else
					            		{
					            			mc.field_71466_p.func_78276_b("--Bitch Meter--", x, y + 5, color);
					            		}
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
					            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					            	}
					            	else if (LegacyHelper.isActive(subject))
					            	{
					            		if (LegendsConfigOptions.censored)
					            		{
					            			mc.field_71466_p.func_78276_b("--B*tch Meter--", x, y + 5, color);
					            		}
					            		else
					            		{
					            			mc.field_71466_p.func_78276_b("--Bitch Meter--", x, y + 5, color);
					            		}
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
					            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					            	}
					            	else
					            	{
					            		if (LegendsConfigOptions.censored)
					            		{
					            			mc.field_71466_p.func_78276_b("--B*tch Meter--", x, y + 5, color);
					            		}
					            		else
					            		{
					            			mc.field_71466_p.func_78276_b("--Bitch Meter--", x, y + 5, color);
					            		}
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					            	}
			            		}
			            	}
			            	else
			            	{
			            		if (!(target instanceof INonLiving))
			            		{
				            		String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
				        			if (!"".equals(LegendsHelper.getTargetName(player, target)))
				        			{
				        				if (LegendsConfigOptions.censored)
				        				{
				        					mc.field_71466_p.func_78276_b("--B*tch Meter--", x, y + 5, color);
				        				}
				        				else
				        				{
				        					mc.field_71466_p.func_78276_b("--Bitch Meter--", x, y + 5, color);
				        				}
				        				if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
				        				{
				        					mc.field_71466_p.func_78276_b(health, x, y + 15, color);
				        				}
				        				mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 25, color);
				        			}
			            		}
			            	}
			            	mc.field_71424_I.func_76319_b();
		            	}
		                
		                GL11.glPopMatrix();
	                }
		        }
	            //DEADPOOL 1
	            if (SuitCheckerHelper.isWearingDeadpool(player))
	            {
	                // Readout for suits matched by isWearingDeadpool: the x-ray layout with a bold
	                // header and red text.
	                if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
	                {
	                	GL11.glPushMatrix();
			            int x = width / 2 + 50;
			            int y = height / 2;
			            int color = Color.RED.getRGB();
			            Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D);
			                
			            if(LegendsHelper.isInSameWorld(player, target))
		            	{
			            	mc.field_71424_I.func_76320_a("legendsScan");
			            	if(target instanceof EntityPlayer)
			            	{
			            		if(!PlayerHelper.isInvisible((EntityPlayer)target))
			            		{
			            			EntityPlayer subject = (EntityPlayer)target;
			            			String health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
			            			String durability = "Durability: N/A";
			            			
			            			if (LegendsHelper.getCharacter(subject) != null)
			            			{
			            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			            			}
			            			else if (LegacyHelper.isActive(subject))
			            			{
			            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			            			}
			            			
					            	if (LegendsHelper.getCharacter(subject) != null)
					            	{
					            		mc.field_71466_p.func_78276_b(LegendsChatFormat.bold + "--Cheater Mode--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
					            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					            	}
					            	else if (LegacyHelper.isActive(subject))
					            	{
					            		mc.field_71466_p.func_78276_b(LegendsChatFormat.bold + "--Cheater Mode--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
					            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					            	}
					            	else
					            	{
					            		mc.field_71466_p.func_78276_b(LegendsChatFormat.bold + "--Cheater Mode--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					            	}
				            	}
			            	}
			            	else
			            	{
			            		if (!(target instanceof INonLiving))
			            		{
				            		String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
				        			if (!"".equals(LegendsHelper.getTargetName(player, target)))
				        			{
				        				mc.field_71466_p.func_78276_b(LegendsChatFormat.bold + "--Cheater Mode--", x, y + 5, color);
				        				if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
				        				{
				        					mc.field_71466_p.func_78276_b(health, x, y + 15, color);
				        				}
				        				mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 25, color);
				        			}
			            		}
			            	}
			            	mc.field_71424_I.func_76319_b();
		            	}
		                
		                GL11.glPopMatrix();
	                }
	            }
	            //BLOOD VISION
	            if (LegendsProperties.BLOOD_VISION.get(player))
	            {
	                // Blood vision readout: needs isBloodTarget and a clear line of sight from the
	                // player to the target, and like the pulse block it shows no oxygen line.
	                if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
	                {
	                	GL11.glPushMatrix();
			            int x = width / 2 + 50;
			            int y = height / 2;
			            int color = Color.RED.getRGB();
			            EntityLivingBase target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D);
			                
			            if(LegendsHelper.isInSameWorld(player, target) && LegendsHelper.isBloodTarget(target) && player.func_70685_l(target))
		            	{
			            	mc.field_71424_I.func_76320_a("legendsScan");
			            	if(target instanceof EntityPlayer)
			            	{
			            		if(!PlayerHelper.isInvisible((EntityPlayer)target))
			            		{
			            			EntityPlayer subject = (EntityPlayer)target;
			            			String health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
			            			String durability = "Durability: N/A";
			            			
			            			if (LegendsHelper.getCharacter(subject) != null)
			            			{
			            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			            			}
			            			else if (LegacyHelper.isActive(subject))
			            			{
			            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			            			}
			            			
					            	if (LegendsHelper.getCharacter(subject) != null)
					            	{
					            		mc.field_71466_p.func_78276_b("--Blood Analysis--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
					            	}
					            	else if (LegacyHelper.isActive(subject))
					            	{
					            		mc.field_71466_p.func_78276_b("--Blood Analysis--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
					            	}
					            	else
					            	{
					            		mc.field_71466_p.func_78276_b("--Blood Analysis--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            	}
			            		}
			            	}
			            	else
			            	{
			            		if (!(target instanceof INonLiving))
			            		{
				            		String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
				        			if (!"".equals(LegendsHelper.getTargetName(player, target)))
				        			{
				        				mc.field_71466_p.func_78276_b("--Blood Analysis--", x, y + 5, color);
				        				if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
				        				{
				        					mc.field_71466_p.func_78276_b(health, x, y + 15, color);
				        				}
				        			}
			            		}
			            	}
			            	mc.field_71424_I.func_76319_b();
		            	}
		                
		                GL11.glPopMatrix();
	                }
	            }
	            //SHATTERPOINT VISION
	            if (LegendsProperties.SHATTERPOINT.get(player) > 0)
	            {
	                // Shatterpoint readout: requires line of sight as well as the same-world
	                // check; rows match the x-ray layout in cyan.
	                if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
	                {
	                	GL11.glPushMatrix();
			            int x = width / 2 + 50;
			            int y = height / 2;
			            int color = Color.CYAN.getRGB();
			            Entity target = LegendsHelper.getTargetFromCrosshairs(player, 1.0F, LegendsProperties.TELESCOPIC_VISION.get(player) > 0 ? 70D : 30D);
			                
			            if(LegendsHelper.isInSameWorld(player, target) && player.func_70685_l(target))
		            	{
			            	mc.field_71424_I.func_76320_a("legendsScan");
			            	if(target instanceof EntityPlayer)
			            	{
			            		if(!PlayerHelper.isInvisible((EntityPlayer)target))
			            		{
			            			EntityPlayer subject = (EntityPlayer)target;
			            			String health = "Health: " + LegendsHelper.getTargetHealth(player, subject);
			            			String durability = "Durability: N/A";
			            			
			            			if (LegendsHelper.getCharacter(subject) != null)
			            			{
			            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			            			}
			            			else if (LegacyHelper.isActive(subject))
			            			{
			            				durability = "Durability: " + (DamageHelper.getSuitMaxDamage(subject) - DamageHelper.getSuitDamage(subject));
			            			}
			            			
					            	if (LegendsHelper.getCharacter(subject) != null)
					            	{
					            		mc.field_71466_p.func_78276_b("--Fault Line--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
					            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					            	}
					            	else if (LegacyHelper.isActive(subject))
					            	{
					            		mc.field_71466_p.func_78276_b("--Fault Line--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b(durability, x, y + 25, color);
					            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					            	}
					            	else
					            	{
					            		mc.field_71466_p.func_78276_b("--Fault Line--", x, y + 5, color);
					            		if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
					            		{
					            			mc.field_71466_p.func_78276_b(health, x, y + 15, color);
					            		}
					            		mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 35, color);
					            	}
				            	}
			            	}
			            	else
			            	{
			            		if (!(target instanceof INonLiving))
			            		{
				            		String health = "Health: " + LegendsHelper.getTargetHealth(player, target);
				        			if (!"".equals(LegendsHelper.getTargetName(player, target)))
				        			{
				        				mc.field_71466_p.func_78276_b("--Fault Line--", x, y + 5, color);
				        				if(LegendsHelper.getTargetHealth(player, target) > 0.0F)
				        				{
				        					mc.field_71466_p.func_78276_b(health, x, y + 15, color);
				        				}
				        				mc.field_71466_p.func_78276_b("Oxygen: " + target.func_70086_ai(), x, y + 25, color);
				        			}
			            		}
			            	}
			            	mc.field_71424_I.func_76319_b();
		            	}
		                
		                GL11.glPopMatrix();
	                }
	            }
	            //SPEEDSTER
	            if (PlayerHelper.isSpeedster(minecraft.field_71439_g))
	            {
	                // Speed level, drawn near the top-left at (width / 45, height / 20) with a
	                // bold header one row above; the colour marks the speedster type.
	                GL11.glPushMatrix();
	                
	                int x = width / 45;
		            int y = height / 20;
		            int colorYellow = Color.YELLOW.getRGB();
		            int colorRed = Color.RED.getRGB();
		            int colorBlue = Color.BLUE.getRGB();
	                
		            //Legacy speedster
	                if (LegacyHelper.hasLegacy(minecraft.field_71439_g) && LegendsHelper.getCharacter(minecraft.field_71439_g) == null)
	                {
	                	// Legacy holders with no character get yellow text. While the speed-force
	                	// buff is active the value is fixed at 70/70; otherwise it is current over
	                	// maximum level, e.g. 12/40.
	                	minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + "SPEED LEVEL:", x, y - 10, colorYellow);
		            	
	                	if (StatHelper.isAbilityActive(player, Stat.speedForceBuff))
	                	{
	                		minecraft.field_71466_p.func_78276_b("70/70", x, y, colorYellow);
	                	}
	                	else
	                	{
	                		minecraft.field_71466_p.func_78276_b(PlayerHelper.getSpeedLevel(player) + "/" + PlayerHelper.getMaxSpeedLevel(player), x, y, colorYellow);
	                	}		                
	                }
	                //NegativeSpeedster
	                else if (PlayerHelper.isNegativeSpeedster(mc.field_71439_g))
	                {
	                	// Negative speedsters are shown in red; this test comes after the legacy
	                	// one, so a legacy holder without a character stays yellow even when
	                	// negative.
	                	minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + "SPEED LEVEL:", x, y - 10, colorRed);
		            	
	                	if (StatHelper.isAbilityActive(player, Stat.speedForceBuff))
	                	{
	                		minecraft.field_71466_p.func_78276_b("70/70", x, y, colorRed);
	                	}
	                	else
	                	{
	                		minecraft.field_71466_p.func_78276_b(PlayerHelper.getSpeedLevel(player) + "/" + PlayerHelper.getMaxSpeedLevel(player), x, y, colorRed);
	                	}		 
	                }
	                //ZoomPrime
	                else if (SuitCheckerHelper.isWearingZoomCW(player) || SuitCheckerHelper.isWearingFlashWestRebirth(player))
	                {
	                	// The suits matched by isWearingZoomCW or isWearingFlashWestRebirth use
	                	// blue; every other speedster falls through to yellow.
	                	minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + "SPEED LEVEL:", x, y - 10, colorBlue);
		            	
	                	if (StatHelper.isAbilityActive(player, Stat.speedForceBuff))
	                	{
	                		minecraft.field_71466_p.func_78276_b("70/70", x, y, colorBlue);
	                	}
	                	else
	                	{
	                		minecraft.field_71466_p.func_78276_b(PlayerHelper.getSpeedLevel(player) + "/" + PlayerHelper.getMaxSpeedLevel(player), x, y, colorBlue);
	                	}
	                }
	                else
	                {
	                	minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + "SPEED LEVEL:", x, y - 10, colorYellow);
		            	
	                	if (StatHelper.isAbilityActive(player, Stat.speedForceBuff))
	                	{
	                		minecraft.field_71466_p.func_78276_b("70/70", x, y, colorYellow);
	                	}
	                	else
	                	{
	                		minecraft.field_71466_p.func_78276_b(PlayerHelper.getSpeedLevel(player) + "/" + PlayerHelper.getMaxSpeedLevel(player), x, y, colorYellow);
	                	}	     
	                }
	                GL11.glPopMatrix();
	            }
	            //ANT-MAN
	            if ((SuitCheckerHelper.isWearingAntMan(player) || SuitCheckerHelper.isWearingWasp2015(player) || SuitCheckerHelper.isWearingWasp2018(player)) && LegendsProperties.REGULATOR_MELTDOWN.get(player) > 0 && !PlayerHelper.isMaskOff(player))
	            {
	            	// Ant-Man or Wasp suits with a regulator meltdown timer running and the mask
	            	// on show a first-person warning; the fixed offsets -22 and -98 place the two
	            	// lines left of the screen centre.
	            	if (Minecraft.func_71410_x().field_71474_y.field_74320_O == 0)
	                {
	            		GL11.glPushMatrix();
	            		
	            		int x = width / 2;
		            	int y = height / 2;
		            	int colorRed = Color.RED.getRGB();
		            	
		            	minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + "WARNING", x - 22, y - 40, colorRed);
		            	// The second warning line blinks with the same 11-of-20-tick rhythm as the
		            	// pulse readout, while the header stays solid.
		            	if (LegendsHelper.getTicks(player) % 20 <= 10)
		            	{
		            		minecraft.field_71466_p.func_78276_b("Regulator unstable! Replace immediately...", x - 98, y - 30, colorRed);
		            	}
		            	
	            		GL11.glPopMatrix();
	                }
	            }
				//BOSS
				if(LegendsZones.isInArena(player) && BossArena.isInLobby(player))
				{
					GL11.glPushMatrix();

					int x = width / 2;
		            int y = height / 4;
					int color = Color.WHITE.getRGB();

		            // Lobby time in ticks is split with integer division into minutes of 1200
		            // ticks and leftover seconds of 20 ticks; e.g. 2500 ticks gives minute 2 and
		            // second 125 - 120 = 5, printed as 2:5 with no zero padding.
		            int ticks = BossArena.getLobbyTime(player);

		            long minute = ticks/1200;
		            long second = (ticks/20) - (60 * minute);
		            
		            String time = Math.round(minute) + ":" + Math.round(second);

		            // Drawn at y 12; x starts at the centre, moves left by the width of the time
		            // text and right by 90, so the whole string's right end stays put as the time
		            // text changes width.
		            minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + "Estimated Wait Time: " + LegendsChatFormat.reset + time, x - minecraft.field_71466_p.func_78256_a(time) + 90, 12, color );

			        GL11.glPopMatrix();
				}
				//MISSIONS
				if(LegendsZones.isInArena(player) && LegendsProperties.MISSION_TIMER.get(player) > 0)
				{
					GL11.glPushMatrix();

					int x = width / 2;
		            int y = height / 4;
					int color = Color.WHITE.getRGB();

		            // Same minute:second formatting, read from MISSION_TIMER, with the string's
		            // right end anchored 120 past the centre plus the label width.
		            int ticks = LegendsProperties.MISSION_TIMER.get(player);

		            long minute = ticks/1200;
		            long second = (ticks/20) - (60 * minute);
		            
		            String time = Math.round(minute) + ":" + Math.round(second);

		            minecraft.field_71466_p.func_78276_b(LegendsChatFormat.bold + "Time Remaining: " + LegendsChatFormat.reset + time, x - minecraft.field_71466_p.func_78256_a(time) + 120, 12, color );

			        GL11.glPopMatrix();
				}
				//BOSSES
				if(LegendsBossHelper.getBoss(player) != null && LegendsBossHelper.getBoss(player) instanceof EntityLiving)
            	{
            		// Boss banner: only for a boss that is an EntityLiving, whose dead flag is
            		// clear, and that implements IBoss and asks for the custom display.
            		EntityLiving boss = (EntityLiving) LegendsBossHelper.getBoss(player);

            		if(!boss.field_70128_L)
            		{
	            		if(boss instanceof IBoss && ((IBoss)boss).hasCustomDisplay())
		            	{
	            			GL11.glPushMatrix();

	            			int x = width / 2;
	        	            int y = height / 4;
	        	            int color = Color.RED.getRGB();
	        	            
	        	            float health = boss.func_110143_aJ();
	        	            // The name is cut from the entity's text form between the first
	        	            // apostrophe and the last "'/" and upper-cased; a text such as
	        	            // EntityGolem['Golem'/57, ...] yields GOLEM.
	        	            int startPoint = boss.toString().indexOf("'");
	        	            
	        	            String bossName = LegendsChatFormat.bold + boss.toString().substring(startPoint + 1, boss.toString().lastIndexOf("'/")).toUpperCase();
	        	            // Health is formatted with no decimals, so 12.6 prints as 13; both
	        	            // lines are centred by subtracting half their width from the screen
	        	            // centre, at y 8 and y 20.
	        	            String bossHealth = "Health: " + String.valueOf(String.format("%.0f", health));
	        	            
	        	            minecraft.field_71466_p.func_78276_b(bossName, x - minecraft.field_71466_p.func_78256_a(bossName) / 2, 8, color );
	        	            minecraft.field_71466_p.func_78276_b(bossHealth, x - minecraft.field_71466_p.func_78256_a(bossHealth) / 2, 20, color );
	        	            
	        	            GL11.glPopMatrix();
		            	}
            		}
            	}
	            
	          //STAGGERED/FROZEN DISPLAY
	            if (StatHelper.isAbilityActive(player, Stat.staggered) || StatHelper.isAbilityActive(player, Stat.frozen) || StatHelper.isAbilityActive(player, Stat.antHill) || LegendsProperties.PICKUP.get(player) > 0 ||
	            		((StatHelper.isAbilityActive(player, Stat.carryTimer) && player.field_70153_n != null)) || (
	            		player.field_70154_o != null && (player.field_70154_o instanceof EntityPlayer) && (LegendsProperties.PICKUP.get((EntityLivingBase)player.field_70154_o) > 0 ||
	            		StatHelper.isAbilityActive((EntityLivingBase)player.field_70154_o, Stat.carryTimer))) ||
	            		PlayerHelper.isCocooned(player))
	            {
	            	// The icon appears for stagger, freeze, ant-hill, pickup or cocoon, while
	            	// carrying a rider with the carry timer, or while riding a player whose pickup
	            	// or carry timer is active.
	            	renderStaggeredStatus(player, event, xPos, yPos);
	            }
	                
				//SPIDER-SENSE
	            if ((PlayerHelper.getSpiderSenseAlert(mc.field_71439_g) > 56 && PlayerHelper.getSpiderSenseAlert(mc.field_71439_g) <= 60 || (PlayerHelper.hasSpiderSense(mc.field_71439_g) && LegendsProperties.FEAR_TOXIN.get(mc.field_71439_g) > 0))
	            		&& !LegendsConfigOptions.hideSpiderSense)
	            {
	        		// Spider-sense tint: shown while the alert lies above 56 and up to 60, or at
	        		// any alert while the player has spider sense under fear toxin, unless the
	        		// hide option is set. Blending on and depth and alpha tests off let the
	        		// translucent image cover the world; the states are reset afterwards.
	        		GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1D);
	                GL11.glDisable(GL11.GL_DEPTH_TEST);
	                GL11.glDisable(GL11.GL_ALPHA_TEST);
	                GL11.glDepthMask(false);
	                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
		            
	                // Frame choice: 59 or more gives frame 1, 58 up to 59 frame 2, 57 up to 58
	                // frame 3, and anything lower frame 4, which is what fear toxin alone with a
	                // low alert reaches.
	                if (PlayerHelper.getSpiderSenseAlert(mc.field_71439_g) >= 59)
	                {
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(spiderSense1);
	                }
	                else if (PlayerHelper.getSpiderSenseAlert(mc.field_71439_g) < 59 && PlayerHelper.getSpiderSenseAlert(mc.field_71439_g) >= 58)
	                {
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(spiderSense2);
	                }
	                else if (PlayerHelper.getSpiderSenseAlert(mc.field_71439_g) < 58 && PlayerHelper.getSpiderSenseAlert(mc.field_71439_g) >= 57)
	                {
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(spiderSense3);
	                }
	                else if (PlayerHelper.getSpiderSenseAlert(mc.field_71439_g) < 57 && PlayerHelper.getSpiderSenseAlert(mc.field_71439_g) >= 56)
	                {
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(spiderSense4);
	                }
	                else
	                {
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(spiderSense4);
	                }
	                
	                // One quad covers the whole scaled screen at depth -90, with each texture
	                // corner pinned to the matching screen corner so the image stretches to fit
	                // any resolution.
	                Tessellator tessellator = Tessellator.field_78398_a;
	                tessellator.func_78382_b();
	                tessellator.func_78374_a(0.0D, event.resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
	                tessellator.func_78374_a(event.resolution.func_78326_a(), event.resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
	                tessellator.func_78374_a(event.resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
	                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
	                tessellator.func_78381_a();
	        		// Depth writes, depth test and alpha test come back on and the colour is reset
	        		// to opaque white before blending is turned off.
	        		GL11.glDepthMask(true);
	        		GL11.glEnable(GL11.GL_DEPTH_TEST);
	                GL11.glEnable(GL11.GL_ALPHA_TEST);
	                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
	                GL11.glDisable(GL11.GL_BLEND);
	        	}
	            
	          //ESP
	            if ((PlayerHelper.getESPAlert(mc.field_71439_g) > 56 && PlayerHelper.getESPAlert(mc.field_71439_g) <= 60) || (PlayerHelper.hasESP(mc.field_71439_g) && LegendsProperties.FEAR_TOXIN.get(mc.field_71439_g) > 0))
	            {
	        		// ESP tint: same alert window, frame thresholds and full-screen quad as the
	        		// spider sense, with no hide option.
	        		GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1D);
	                GL11.glDisable(GL11.GL_DEPTH_TEST);
	                GL11.glDisable(GL11.GL_ALPHA_TEST);
	                GL11.glDepthMask(false);
	                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
		           
	                if (PlayerHelper.getESPAlert(mc.field_71439_g) >= 59)
	                {
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(esp1);
	                }
	                else if (PlayerHelper.getESPAlert(mc.field_71439_g) < 59 && PlayerHelper.getESPAlert(mc.field_71439_g) >= 58)
	                {
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(esp2);
	                }
	                else if (PlayerHelper.getESPAlert(mc.field_71439_g) < 58 && PlayerHelper.getESPAlert(mc.field_71439_g) >= 57)
	                {
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(esp3);
	                }
	                else if (PlayerHelper.getESPAlert(mc.field_71439_g) < 57 && PlayerHelper.getESPAlert(mc.field_71439_g) >= 56)
	                {
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(esp4);
	                }
	                else if(LegendsProperties.FEAR_TOXIN.get(mc.field_71439_g) > 0)
	                {
	                	// Reached by fear toxin with an alert outside the window; given the outer
	                	// condition, one branch of this chain always binds a frame.
	                	Minecraft.func_71410_x().field_71446_o.func_110577_a(esp4);
	                }
	                
	                Tessellator tessellator = Tessellator.field_78398_a;
	                tessellator.func_78382_b();
	                tessellator.func_78374_a(0.0D, event.resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
	                tessellator.func_78374_a(event.resolution.func_78326_a(), event.resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
	                tessellator.func_78374_a(event.resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
	                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
	                tessellator.func_78381_a();
	        		GL11.glDepthMask(true);
	        		GL11.glEnable(GL11.GL_DEPTH_TEST);
	                GL11.glEnable(GL11.GL_ALPHA_TEST);
	                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
	                GL11.glDisable(GL11.GL_BLEND);
	        	}
	            
	          //BIFROST
	            if (LegendsProperties.BIFROST.get(player) > 10 && LegendsProperties.BIFROST.get(player) < 180)
	            {
	        		// Bifrost tint while the property is above 10 and below 180, drawn with the
	        		// same full-screen quad.
	        		GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1D);
	                GL11.glDisable(GL11.GL_DEPTH_TEST);
	                GL11.glDisable(GL11.GL_ALPHA_TEST);
	                GL11.glDepthMask(false);
	                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
		            
		            Minecraft.func_71410_x().field_71446_o.func_110577_a(bifrost);
		            Tessellator tessellator = Tessellator.field_78398_a;
	                tessellator.func_78382_b();
	                tessellator.func_78374_a(0.0D, event.resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
	                tessellator.func_78374_a(event.resolution.func_78326_a(), event.resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
	                tessellator.func_78374_a(event.resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
	                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
	                tessellator.func_78381_a();
	                
	        		GL11.glDepthMask(true);
	        		GL11.glEnable(GL11.GL_DEPTH_TEST);
	                GL11.glEnable(GL11.GL_ALPHA_TEST);
	                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
	                GL11.glDisable(GL11.GL_BLEND);
	        	}
	            
	            // Sniper scope: while the rifle is held and in use, its image fills the screen,
	            // then green block coordinates and a red distance are written over it.
	            if (player.func_71045_bC() != null && player.func_71045_bC().func_77973_b() instanceof ItemAmbanSniperRifle && player.func_71039_bw())
	            {
	            	// The scope image is drawn inside its own push and pop, separate from the text
	            	// block that follows.
	            	GL11.glPushMatrix();
		    		GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1D);
	                GL11.glDisable(GL11.GL_DEPTH_TEST);
	                GL11.glDisable(GL11.GL_ALPHA_TEST);
	                GL11.glDepthMask(false);
	                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
		           	
		            Minecraft.func_71410_x().field_71446_o.func_110577_a(ambanSniperRifle);
	                Tessellator tessellator = Tessellator.field_78398_a;
	                tessellator.func_78382_b();
	                tessellator.func_78374_a(0.0D, event.resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
	                tessellator.func_78374_a(event.resolution.func_78326_a(), event.resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
	                tessellator.func_78374_a(event.resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
	                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
	                tessellator.func_78381_a();
	        		GL11.glDepthMask(true);
	        		GL11.glEnable(GL11.GL_DEPTH_TEST);
	                GL11.glEnable(GL11.GL_ALPHA_TEST);
	                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
	                GL11.glDisable(GL11.GL_BLEND);
	                GL11.glPopMatrix();
	            	
	                GL11.glPushMatrix();
		    		
					Minecraft mc = Minecraft.func_71410_x();
			    	// Looks up to 300 blocks along the player's view; only a block hit prints its
			    	// x, y and z, stacked in a column a ninth of the width in, at -35, 0 and +40
			    	// around the centre height.
			    	MovingObjectPosition objectMouseOver = mc.field_71439_g.func_70614_a(300D, 1F);
			    	if (objectMouseOver != null && objectMouseOver.field_72313_a == MovingObjectType.BLOCK)
			    	{
			    		LegendsHelper.displayNumberVertically(objectMouseOver.field_72311_b, event.resolution.func_78326_a() / 9 + 4, event.resolution.func_78328_b() / 2 - 35, Color.GREEN.getRGB(), minecraft);
			    		LegendsHelper.displayNumberVertically(objectMouseOver.field_72312_c, event.resolution.func_78326_a() / 9 + 4, event.resolution.func_78328_b() / 2, Color.GREEN.getRGB(), minecraft);
			    		LegendsHelper.displayNumberVertically(objectMouseOver.field_72309_d, event.resolution.func_78326_a() / 9 + 4, event.resolution.func_78328_b() / 2 + 40, Color.GREEN.getRGB(), minecraft);
			    	}
	                
					// Distance to the entity found within 100, with two decimals, or 0.00 when
					// none is found, drawn 98 below the centre.
					minecraft.field_71466_p.func_78276_b(String.format("%.2f", LegendsHelper.getTarget(player, 100D) != null ? LegendsHelper.getTargetDistance(player, LegendsHelper.getTarget(player, 100D)) : 0.0F), 
	                		event.resolution.func_78326_a() / 2 - 10, event.resolution.func_78328_b() / 2 + 98, Color.RED.getRGB() );
	                
	                GL11.glPopMatrix();
	            }
			    
			  //SHADES
			    if (PlayerHelper.hasShades(player))
	            {
	        		// Shades tint, the last full-screen image in the pass, so it sits over every
	        		// other overlay.
	        		GL11.glEnable(GL11.GL_BLEND);
					GL11.glClearDepth(1D);
	                GL11.glDisable(GL11.GL_DEPTH_TEST);
	                GL11.glDisable(GL11.GL_ALPHA_TEST);
	                GL11.glDepthMask(false);
	                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
		            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
		            
		            Minecraft.func_71410_x().field_71446_o.func_110577_a(shades);
		            Tessellator tessellator = Tessellator.field_78398_a;
	                tessellator.func_78382_b();
	                tessellator.func_78374_a(0.0D, event.resolution.func_78328_b(), -90.0D, 0.0D, 1.0D);
	                tessellator.func_78374_a(event.resolution.func_78326_a(), event.resolution.func_78328_b(), -90.0D, 1.0D, 1.0D);
	                tessellator.func_78374_a(event.resolution.func_78326_a(), 0.0D, -90.0D, 1.0D, 0.0D);
	                tessellator.func_78374_a(0.0D, 0.0D, -90.0D, 0.0D, 0.0D);
	                tessellator.func_78381_a();
	                
	        		GL11.glDepthMask(true);
	        		GL11.glEnable(GL11.GL_DEPTH_TEST);
	                GL11.glEnable(GL11.GL_ALPHA_TEST);
	                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1f);
	                GL11.glDisable(GL11.GL_BLEND);
	        	}

	        }
		}
	}
	//EXP BAR STUFF
	@SubscribeEvent(priority = EventPriority.NORMAL )
    public void onRenderExperienceBar(RenderGameOverlayEvent.Post event)
    {
        // Builds its own scaled resolution from the display size rather than using the event's,
        // then uses the same bottom-right anchor as the Pre handler for the crystal gauges.
        ScaledResolution scaledresolution = new ScaledResolution(this.mc, this.mc.field_71443_c, this.mc.field_71440_d);
        FontRenderer fontrenderer = this.mc.field_71466_p;
        int width = scaledresolution.func_78326_a();
        int height = scaledresolution.func_78328_b();
        EntityPlayer player = this.mc.field_71439_g;
        int xPos = width - 23;
        int yPos = height - 23;
        
        // Only the experience-bar element passes this point, so the rest runs once per frame after
        // that bar is drawn.
        if (event.type != ElementType.EXPERIENCE)
        {
            return;
        }
        
        // Corruption and purification share one position; when both are above zero the
        // purification gauge is drawn second and covers the other.
        if (CrystalHelper.getCorruption(player) > 0)
        {
        	renderCrystalCorruptionStatus(player, event, xPos, yPos, 12);
        }
        
        if (CrystalHelper.getPurification(player) > 0)
        {
        	renderCrystalPurificationStatus(player, event, xPos, yPos, 12);
        }
        
        // Only in a client-side world and while the player is harvesting a crystal; the block in
        // view is found with a ray trace built from the player's look.
        if(this.mc.field_71441_e.field_72995_K && PlayerHelper.isHarvestingCrystal(player))
        {
        	// With a partial tick of 1 each interpolation prev + (cur - prev) * 1 collapses to the
        	// current value, so pitch, yaw and position are this tick's values.
        	float partialTicks = 1.0F;
			float pitch = this.mc.field_71439_g.field_70127_C + (this.mc.field_71439_g.field_70125_A - this.mc.field_71439_g.field_70127_C) * partialTicks;
			float yaw = this.mc.field_71439_g.field_70126_B + (this.mc.field_71439_g.field_70177_z - this.mc.field_71439_g.field_70126_B) * partialTicks;
			double eyeX = this.mc.field_71439_g.field_70169_q + (this.mc.field_71439_g.field_70165_t - this.mc.field_71439_g.field_70169_q) * partialTicks;
			// Eye height is the position plus 1.62 minus the entity's y offset.
			double eyeY = this.mc.field_71439_g.field_70167_r + (this.mc.field_71439_g.field_70163_u - this.mc.field_71439_g.field_70167_r) * partialTicks + 1.62D - this.mc.field_71439_g.field_70129_M;
			double eyeZ = this.mc.field_71439_g.field_70166_s + (this.mc.field_71439_g.field_70161_v - this.mc.field_71439_g.field_70166_s) * partialTicks;
			Vec3 eyePos = Vec3.func_72443_a(eyeX, eyeY, eyeZ);

			// 0.01745329 turns degrees into radians and the extra -3.141593 rotates yaw into the
			// facing used below; e.g. yaw 0 and pitch 0 give a direction of (0, 0, 1).
			float cosYaw = MathHelper.func_76134_b(-yaw * 0.01745329F - 3.141593F);
			float sinYaw = MathHelper.func_76126_a(-yaw * 0.01745329F - 3.141593F);
			float cosPitch = -MathHelper.func_76134_b(-pitch * 0.01745329F);
			float sinPitch = MathHelper.func_76126_a(-pitch * 0.01745329F);

			float dirX = sinYaw * cosPitch;
			float dirY = sinPitch;
			float dirZ = cosYaw * cosPitch;

			// The trace segment ends 5000 units from the eye along the unit direction.
			double reach = 5000D;
			Vec3 endPos = eyePos.func_72441_c((double)dirX * reach, (double)dirY * reach, (double)dirZ * reach);
			// A null hit means no block lies on the segment, and nothing is drawn.
			MovingObjectPosition hitResult = this.mc.field_71441_e.func_72901_a(eyePos, endPos, false);

			if (hitResult != null)
			{
				int blockHitSide = hitResult.field_72310_e;
				Block blockLookingAt = this.mc.field_71439_g.field_70170_p.func_147439_a(hitResult.field_72311_b, hitResult.field_72312_c, hitResult.field_72309_d);
				
                // Both the block and its tile entity must be kyber-crystal types before the colour
                // is read.
                if (blockLookingAt instanceof BlockKyberCrystal)
                {
                	TileEntity tileentity = this.mc.field_71441_e.func_147438_o(hitResult.field_72311_b, hitResult.field_72312_c, hitResult.field_72309_d);

                    if (tileentity instanceof TileEntityKyberCrystal)
                    {
                        TileEntityKyberCrystal crystal = (TileEntityKyberCrystal)tileentity;
                        
                        
                        // The crystal's colour value is mapped to a display name by
                        // LightsaberColors, then drawn in gray, centred on xPos / 2 + 10 at yPos /
                        // 2.
                        String name = LightsaberColors.getColorName(crystal.getColor());
		                this.func_73732_a(mc.field_71466_p, name, xPos / 2 + 10, yPos / 2, Color.GRAY.getRGB());
                    }
                }
			}
        }
    }
	
	public void renderArmorProtection(RenderGameOverlayEvent.Pre event, int width, int height, EntityPlayer player)
	{
		// Protection is treated as a fraction; about 0.89 already fills the 80-unit bar.
		float amount = LegendsHelper.getArmorProtection(player);
		
		//ARMOR
		if(amount > 0 )
        { 
            // The icon sheet must be bound before the strips are cut from it.
            mc.func_110434_K().func_110577_a(legends_icons);
            
            // left is the hotbar's left edge, centre minus 91; top comes from Forge's left-side
            // row height and drops 10 when the vanilla armor value is 0, so the bar sits where
            // that row would have been.
            int left = width / 2 - 91;
            int top = height - GuiIngameForge.left_height;
            if (ForgeHooks.getTotalArmorValue(mc.field_71439_g) == 0) top += 10;

            if(player != null && (LegendsHelper.isPlayerACharacter(player) || LegacyHelper.isActive(player) || LegacyHelper.isPlayerWearingLegacySuit(player)))
            {
	            // The bar appears only for characters, active legacies or wearers of a legacy
	            // suit: an 81-wide empty strip first, the filled strip over it.
	            this.func_73729_b(left, top, 0, 70, 81, 9);
	            // Fill width is 90 times protection clamped to 0..80, e.g. 0.5 gives 45 and 1.0
	            // gives 80; anything under 0.1 shows an empty bar.
	            this.func_73729_b(left, top, 80, 70, Math.min(Math.max((int)(90 * (amount < 0.1 ? 0 : amount)), 0), 80), 9);
            }
            // Integrity colour by suit damage: above 750 red, above 500 yellow, otherwise a
            // per-suit colour; the number is maximum minus damage, e.g. damage 600 of 1000 prints
            // 400 in yellow.
            if(PlayerHelper.hasDurabilityDisplay(player))
            {
            	// Label and low-damage colour depend on the suit, checked in this order; the first
            	// match wins.
            	if(SuitCheckerHelper.isWearingIronMan(player))
	              {
            		GL11.glPushMatrix();
	              	
	            	int x = width;
		            int y = height;   		
		            
		            // Suits matched by isWearingIronMan use aqua while damage is 500 or less.
		            this.func_73731_b(fontRenderer, (DamageHelper.getSuitDamage(player) > 500 ? 
							(DamageHelper.getSuitDamage(player) > 750 ? LegendsChatFormat.red : 
								LegendsChatFormat.yellow) : LegendsChatFormat.aqua) + 
									"Armor Integrity: " + (DamageHelper.getSuitMaxDamage(player) - DamageHelper.getSuitDamage(player)), left, top - 10, Color.WHITE.getRGB() );
		            
		            GL11.glPopMatrix();
	              }
	              else if(SuitCheckerHelper.isWearingWarMachine(player))
	              {
	            	  GL11.glPushMatrix();
	              	
	            	  int x = width;
	            	  int y = height;   		
			            
	            	  // Suits matched by isWearingWarMachine use green while damage is 500 or
	            	  // less.
	            	  this.func_73731_b(fontRenderer, (DamageHelper.getSuitDamage(player) > 500 ? 
									(DamageHelper.getSuitDamage(player) > 750 ? LegendsChatFormat.red : 
										LegendsChatFormat.yellow) : LegendsChatFormat.green) + 
											"Armor Integrity: " + (DamageHelper.getSuitMaxDamage(player) - DamageHelper.getSuitDamage(player)), left, top - 10, Color.WHITE.getRGB() );
			            
	            	  GL11.glPopMatrix();
	              }
	              else if(SuitCheckerHelper.isWearingIronSpider(player))
	              {
	            	  GL11.glPushMatrix();
	              	
	            	  int x = width;
	            	  int y = height;   		
			            
	            	  // The isWearingIronSpiderMCU variant uses aqua where the other Iron Spider
	            	  // suits use gold.
	            	  if(SuitCheckerHelper.isWearingIronSpiderMCU(player))
			            {
			            	this.func_73731_b(fontRenderer, (DamageHelper.getSuitDamage(player) > 500 ? 
										(DamageHelper.getSuitDamage(player) > 750 ? LegendsChatFormat.red : 
											LegendsChatFormat.yellow) : LegendsChatFormat.aqua) + 
												"Armor Integrity: " + (DamageHelper.getSuitMaxDamage(player) - DamageHelper.getSuitDamage(player)), left, top - 10, Color.WHITE.getRGB() );
			            }
			            else
			            {
			            	this.func_73731_b(fontRenderer, (DamageHelper.getSuitDamage(player) > 500 ? 
										(DamageHelper.getSuitDamage(player) > 750 ? LegendsChatFormat.red : 
											LegendsChatFormat.yellow) : LegendsChatFormat.gold) + 
												"Armor Integrity: " + (DamageHelper.getSuitMaxDamage(player) - DamageHelper.getSuitDamage(player)), left, top - 10, Color.WHITE.getRGB() );
			            }
			            
	            	  GL11.glPopMatrix();
	            	  
	              }
	            	else if(SuitCheckerHelper.isWearingDarthVader(player))
	            	{
	            		// The isWearingDarthVader suit uses the Suit Integrity label with gold as
	            		// its low-damage colour.
	            		GL11.glPushMatrix();

		            	int x = width;
		            	int y = height;
		            	
		            	this.func_73731_b(fontRenderer, (DamageHelper.getSuitDamage(player) > 500 ? 
									(DamageHelper.getSuitDamage(player) > 750 ? LegendsChatFormat.red : 
										LegendsChatFormat.yellow) : LegendsChatFormat.gold) + 
											"Suit Integrity: " + (DamageHelper.getSuitMaxDamage(player) - DamageHelper.getSuitDamage(player)), left, top - 10, Color.WHITE.getRGB() );
		            
		            	GL11.glPopMatrix();
	            	}
			    else if (SuitCheckerHelper.isWearingSpiderManPS4(player))
	            	{
	            		// The isWearingSpiderManPS4 suit uses the Health System label with aqua.
	            		GL11.glPushMatrix();

		            	int x = width;
		            	int y = height;   		
			            
			            this.func_73731_b(fontRenderer, (DamageHelper.getSuitDamage(player) > 500 ? 
									(DamageHelper.getSuitDamage(player) > 750 ? LegendsChatFormat.red : 
										LegendsChatFormat.yellow) : LegendsChatFormat.aqua) + 
											"Health System: " + (DamageHelper.getSuitMaxDamage(player) - DamageHelper.getSuitDamage(player)), left, top - 10, Color.WHITE.getRGB() );
		            
		            	GL11.glPopMatrix();
	            	}
	              else
	              {
	            	  // Any other suit shows the plain Durability label, green while damage is 500
	            	  // or less.
	            	  GL11.glPushMatrix();
		              	
	            	  int x = width;
	            	  int y = height;   		
			            
	            	  this.func_73731_b(fontRenderer, (DamageHelper.getSuitDamage(player) > 500 ? 
								(DamageHelper.getSuitDamage(player) > 750 ? LegendsChatFormat.red : 
									LegendsChatFormat.yellow) : LegendsChatFormat.green) + 
										"Durability: " + (DamageHelper.getSuitMaxDamage(player) - DamageHelper.getSuitDamage(player)), left, top - 10, Color.WHITE.getRGB() );
			            
	            	  GL11.glPopMatrix();
	              }
            }
        }
        else if(PlayerHelper.hasDurabilityDisplay(player))
        {
        	// No protection: same left edge, always 10 lower, and the values come from the worn
        	// armor item instead of the suit helper.
        	int left = width / 2 - 91;
            int top = height - GuiIngameForge.left_height;
            
            top += 10;
            
            GL11.glPushMatrix();
        	
        	int x = width;
            int y = height;   		
            // Armor slots are tried in the order 2, 1, 0, 3 and only the first non-empty one is
            // shown, using the same 500 and 750 thresholds on the item's damage value.
            if(player.func_82169_q(2) != null)
            {
            	// Item damage counts up as the item wears, so the printed figure is the item's
            	// maximum damage minus its current damage.
            	this.func_73731_b(fontRenderer, (player.func_82169_q(2).func_77960_j() > 500 ? 
								(player.func_82169_q(2).func_77960_j() > 750 ? LegendsChatFormat.red : 
									LegendsChatFormat.yellow) : LegendsChatFormat.green) + 
										"Durability: " + (player.func_82169_q(2).func_77958_k() - player.func_82169_q(2).func_77960_j()), left, top - 10, Color.WHITE.getRGB() );
            }
            else if(player.func_82169_q(1) != null)
            {
            	this.func_73731_b(fontRenderer, (player.func_82169_q(1).func_77960_j() > 500 ? 
								(player.func_82169_q(1).func_77960_j() > 750 ? LegendsChatFormat.red : 
									LegendsChatFormat.yellow) : LegendsChatFormat.green) + 
										"Durability: " + (player.func_82169_q(1).func_77958_k() - player.func_82169_q(1).func_77960_j()), left, top - 10, Color.WHITE.getRGB() );
            }
            else if(player.func_82169_q(0) != null)
            {
            	this.func_73731_b(fontRenderer, (player.func_82169_q(0).func_77960_j() > 500 ? 
								(player.func_82169_q(0).func_77960_j() > 750 ? LegendsChatFormat.red : 
									LegendsChatFormat.yellow) : LegendsChatFormat.green) + 
										"Durability: " + (player.func_82169_q(0).func_77958_k() - player.func_82169_q(0).func_77960_j()), left, top - 10, Color.WHITE.getRGB() );
            }
            else if(player.func_82169_q(3) != null)
            {
            	this.func_73731_b(fontRenderer, (player.func_82169_q(3).func_77960_j() > 500 ? 
								(player.func_82169_q(3).func_77960_j() > 750 ? LegendsChatFormat.red : 
									LegendsChatFormat.yellow) : LegendsChatFormat.green) + 
										"Durability: " + (player.func_82169_q(3).func_77958_k() - player.func_82169_q(3).func_77960_j()), left, top - 10, Color.WHITE.getRGB() );
            }
            GL11.glPopMatrix();
        }
	}
	
	/**
	 * Shows a fading token notice at the left edge, mid-height; the removal notice takes
	 * precedence over the addition notice while its timer runs.
	 */
	public void renderTokensDisplay(RenderGameOverlayEvent.Pre event, int width, int height, EntityPlayer player)
	{
		//Tokens Display(Removed)
		if(LegendsProperties.TIMER_TOKENS_REMOVED_DISPLAY.get(player) > 0)
		{
			// Timer minus the partial tick is scaled so 100 maps to full opacity: e.g. timer 50 at
			// partial 0.5 gives 49.5 * 255 / 100 = 126.
			float remaining = LegendsProperties.TIMER_TOKENS_REMOVED_DISPLAY.get(player) - event.partialTicks;
            int alpha = (int)(remaining * 255.0F / 100.0F);
            // Base RGB value; the fade alpha is added into its top byte below.
            int color = 16776960;
            
            // Timers above 100 would give more than 255, so alpha is capped to fit one byte.
            if (alpha > 255)
            {
                alpha = 255;
            }
            // At alpha 8 or below nothing is drawn, so the text disappears just before it would be
            // fully transparent.
            if (alpha > 8)
            {
            	GL11.glPushMatrix();
            	GL11.glEnable(GL11.GL_BLEND);
            	// Separate blend factors blend the colour by source alpha while the destination
            	// alpha is replaced by the source's.
            	OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
	            // Alpha is shifted into the top byte and masked with -16777216, which keeps only
	            // bits 24 to 31, then added to the base colour; e.g. alpha 126 contributes 126 <<
	            // 24.
	            mc.field_71466_p.func_78276_b("-" + LegendsProperties.TOKENS_REMOVED.get(player) + " Tokens", width / 45, height / 2, color + (alpha << 24 & -16777216));
	            GL11.glDisable(GL11.GL_BLEND);
	            GL11.glPopMatrix();
            }
		}
		else if(LegendsProperties.TIMER_TOKENS_DISPLAY.get(player) > 0)
		{
			// Addition notice: same fade and position, showing the added count from TOKENS_ADDED.
			float remaining = LegendsProperties.TIMER_TOKENS_DISPLAY.get(player) - event.partialTicks;
            int alpha = (int)(remaining * 255.0F / 100.0F);
            int color = 16776960;
            
            if (alpha > 255)
            {
                alpha = 255;
            }
            if (alpha > 8)
            {
            	GL11.glPushMatrix();
            	GL11.glEnable(GL11.GL_BLEND);
				OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
	            mc.field_71466_p.func_78276_b(LegendsProperties.TOKENS_ADDED.get(player) + "x Tokens", width / 45, height / 2, color + (alpha << 24 & -16777216));
	            GL11.glDisable(GL11.GL_BLEND);
	            GL11.glPopMatrix();
            }
		}
	}
	
	/**
	 * Same fade logic for skill-level notices; the decrease notice 100 below centre wins over the
	 * increase notice 100 above centre.
	 */
	public void renderSkillPointDisplay(RenderGameOverlayEvent.Pre event, int width, int height, EntityPlayer player)
	{
		//Skill point display (Removed)(SKILLPOINTS_REMOVED)
		if(LegendsProperties.TIMER_SKILLPOINTS_REMOVED_DISPLAY.get(player) > 0)
		{
			float remaining = LegendsProperties.TIMER_SKILLPOINTS_REMOVED_DISPLAY.get(player) - event.partialTicks;
            int alpha = (int)(remaining * 255.0F / 100.0F);
            int color = 16777215;
            
            if (alpha > 255)
            {
                alpha = 255;
            }
            if (alpha > 8)
            {
            	GL11.glPushMatrix();
            	GL11.glEnable(GL11.GL_BLEND);
				OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
	            // The offset of 61 shifts the text left of the centre line.
	            mc.field_71466_p.func_78276_b("Skill Level Decreased", width / 2 - 61, height / 2 + 100, color + (alpha << 24 & -16777216));
	            GL11.glDisable(GL11.GL_BLEND);
	            GL11.glPopMatrix();
            }
		}//Skill point display(SKILLPOINTS_DISPLAY)
		else if(LegendsProperties.TIMER_SKILLPOINTS_DISPLAY.get(player) > 0)
		{
			float remaining = LegendsProperties.TIMER_SKILLPOINTS_DISPLAY.get(player) - event.partialTicks;
            // This divisor is 10, not 100, so the increase notice stays fully opaque until fewer
            // than 10 ticks remain; e.g. 5 remaining gives alpha 127.
            int alpha = (int)(remaining * 255.0F / 10.0F);
            int color = 16777215;
            
            if (alpha > 255)
            {
                alpha = 255;
            }
            if (alpha > 8)
            {
            	GL11.glPushMatrix();
            	GL11.glEnable(GL11.GL_BLEND);
				OpenGlHelper.func_148821_a(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA, GL11.GL_ONE, GL11.GL_ZERO);
	            mc.field_71466_p.func_78276_b("SKILL LEVEL INCREASED", width / 2 - 61, height / 2 - 100, color + (alpha << 24 & -16777216));
	            GL11.glDisable(GL11.GL_BLEND);
	            GL11.glPopMatrix();
            }
		}
	}
	
	//CRYSTAL CORRUPTION
    private void renderCrystalCorruptionStatus(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth)
    {
        // Draws the 6x12 gauge frame 49 above yPos inside its own push and pop, then a fill strip
        // whose height comes from the corruption value.
        GL11.glPushMatrix();
        this.mc.field_71446_o.func_110577_a(texture_corrupt);
        this.func_73729_b(xPos + 3, yPos - 49, 0, 0, 6, 12);
        GL11.glPopMatrix();
        int cap = 100;
        int amount = CrystalHelper.getCorruption(player);
        // Corruption is scaled from 0..100 to 0..14 with truncation, then to a height as a
        // percentage of 90: e.g. 50 gives 7 then 6.3, so 6, and 100 gives 14 then 12; anything
        // below 15 ends at height 0.
        int ability = (int)((float)amount / (float)cap * 14.0F);
        int length = (int)((float)ability / 100.0F * 90.0F);
        this.mc.field_71446_o.func_110577_a(texture_corrupt);
        // The fill is drawn only while its height is under 13, which fits the 12-unit frame;
        // corruption of 108 or more reaches 13 and draws no fill.
        if(length < 13)
		{
        	// Fill comes from u 6 and starts at the frame's top edge, 37 + 12 = 49 above yPos, so
        	// it grows downward as the value rises.
        	this.func_73729_b(xPos + 3, yPos - 37 - 12, 6, 0, 6, length);
        }
    }
    
    //CRYSTAL PURIFICATION
    private void renderCrystalPurificationStatus(EntityPlayer player, RenderGameOverlayEvent.Post event, int xPos, int yPos, int barWidth)
    {
        // Same gauge as the corruption one, read from the purification value and drawn with its
        // own texture.
        GL11.glPushMatrix();
        this.mc.field_71446_o.func_110577_a(texture_pure);
        this.func_73729_b(xPos + 3, yPos - 49, 0, 0, 6, 12);
        GL11.glPopMatrix();
        int cap = 100;
        int amount = CrystalHelper.getPurification(player);
        int ability = (int)((float)amount / (float)cap * 14.0F);
        int length = (int)((float)ability / 100.0F * 90.0F);
        this.mc.field_71446_o.func_110577_a(texture_pure);
        if(length < 13)
		{
        	this.func_73729_b(xPos + 3, yPos - 37 - 12, 6, 0, 6, length);
        }
    }
    
    //STAGGERED
    private void renderStaggeredStatus(EntityPlayer player, RenderGameOverlayEvent.Pre event, int xPos, int yPos)
    {
        // Draws the 16x16 status icon above the bottom-right anchor; with the
        // isWearingFreddyKrueger suit it moves 21 units left and 4 lower.
        GL11.glPushMatrix();
        this.mc.field_71446_o.func_110577_a(effects);
        this.func_73729_b(xPos + (SuitCheckerHelper.isWearingFreddyKrueger(player) ? -20 : 1), yPos - (SuitCheckerHelper.isWearingFreddyKrueger(player) ? 65 : 69), 54, 216, 16, 16);
        GL11.glPopMatrix();
    }
}
