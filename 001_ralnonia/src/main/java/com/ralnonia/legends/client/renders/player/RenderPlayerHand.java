/*
 * Draws a player's first-person arms together with the powers, suits and morph forms defined
 * elsewhere in the mod. func_82441_a binds the skin or effect texture, works out which arms to
 * show and calls renderHand. renderHand draws the right-arm attachments, the bare right arm, the
 * left arm and its attachments and the right armour sleeve, then calls renderLeftHand for the left
 * sleeve before drawing the morph or custom-model hands and the Kiryu panel. renderHandRight and
 * renderHandLeft apply the aiming, blocking and vibration poses to whatever matrix is current, so
 * callers wrap them in push and pop. renderShiniesPre and renderShiniesPost bracket the whole pass
 * and must push and pop the same two matrices. The arm parts come from the renderer stored by
 * setRender when it is a RenderPlayer, and from this renderer's own model otherwise.
 */
package com.ralnonia.legends.client.renders.player;

import com.ralnonia.horror.characters.WolfMan;
import com.ralnonia.kaiju.client.models.mechs.ModelKiryuControlPanel;
import com.ralnonia.legends.armors.AbstractLegendsSuit;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.client.models.items.ModelSilverSword;
import com.ralnonia.legends.client.models.legacy.ModelDrakyulaClaws;
import com.ralnonia.legends.client.particles.LegendsParticleType;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.legacy.LegacyRegistry;
import com.ralnonia.legends.management.LegendsConfigOptions;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SkinHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.interfaces.ICustomModel;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;
import com.ralnonia.superheroes.client.models.ModelSymbioteClaws;
import com.ralnonia.superheroes.client.models.ModelTentacleArm;
import com.ralnonia.superheroes.client.models.ModelTurtleChains;
import com.ralnonia.superheroes.client.models.characters.ModelFlashGarrick;
import com.ralnonia.superheroes.client.models.characters.ModelFlashGarrickCW;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelAntiTankMissile;
import com.ralnonia.superheroes.client.models.characters.ironman.ModelMicroMunitionRing;
import com.ralnonia.superheroes.client.models.items.ModelHardLightShield;
import com.ralnonia.superheroes.client.models.legacy.ModelSabretoothClaws;
import com.ralnonia.superheroes.client.models.legacy.ModelSpiderStingers;
import com.ralnonia.superheroes.client.models.legacy.ModelWolverineClaws;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;

public class RenderPlayerHand extends RenderPlayer
{
	/**
	 * Glint texture shared by every glint pass below. Each pass scrolls it along X by a time-based
	 * offset and draws it under the GL_EQUAL depth test, which passes only fragments whose depth
	 * matches the value already stored.
	 */
	private static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");
	/**
	 * Set once in the constructor. Several blocks in renderHand declare a local named mc, read
	 * again from Minecraft.func_71410_x(), which shadows this field inside that block; the other
	 * blocks go through this.mc or the bare field.
	 */
	private Minecraft mc;
	/**
	 * Wrapped renderer set by setRender. When it is a RenderPlayer, its model's arm parts are the
	 * ones posed and drawn, and its func_82441_a draws the bare right arm. When it is null or any
	 * other Render, this class's own model and super.func_82441_a are used instead.
	 */
	public Render render;
	public RenderPlayer parent;
	
	/**
	 * Attachment models are built once per renderer and drawn every frame with a part scale of
	 * 0.0625F, one sixteenth. Several are shared: modelTurtleChains also carries the blood whip,
	 * modelSabretoothClaws the blood claws and modelSilverSword the blood swords, each with its
	 * own texture bound first.
	 */
	private ModelFlashGarrick modelFlashGarrick = new ModelFlashGarrick(0.01F);
	private ModelFlashGarrickCW modelFlashGarrickCW = new ModelFlashGarrickCW(0.01F);
	private ModelTurtleChains modelTurtleChains = new ModelTurtleChains();
	private ModelHardLightShield modelHardLightShield = new ModelHardLightShield();
	private ModelDrakyulaClaws modelDrakyulaClaws = new ModelDrakyulaClaws(0.01F);
	private ModelWolverineClaws modelClaws = new ModelWolverineClaws(0.01F);
	private ModelKiryuControlPanel modelKiryuControlPanel = new ModelKiryuControlPanel(0.01F);
	private ModelMicroMunitionRing modelMicroMunitionRing = new ModelMicroMunitionRing(0.01F);
	private ModelAntiTankMissile modelAntiTankMissile = new ModelAntiTankMissile(0.01F);
	private ModelSpiderStingers modelSpiderStingers = new ModelSpiderStingers(0.01F);
	private ModelSabretoothClaws modelSabretoothClaws = new ModelSabretoothClaws(0.01F);
	private ModelTentacleArm modelTentacleArm = new ModelTentacleArm(0.01F);
	private ModelSymbioteClaws modelSymbioteClaws = new ModelSymbioteClaws(0.01F);
	private ModelSilverSword modelSilverSword = new ModelSilverSword();
	
	/**
	 * Helmet textures for the helmet barrage. The CW texture and model are chosen whenever
	 * isWearingFlashGarrickCW holds, and the default pair otherwise.
	 */
	private static ResourceLocation jaysHelmet = new ResourceLocation("sum:textures/models/armors/flash_garrick/default/flash_garrick_1_0.png");
	private static ResourceLocation jaysCWHelmet = new ResourceLocation("sum:textures/models/armors/flash_garrick/cw/flash_garrick_cw_1_0.png");
	private static ResourceLocation turtleChains = new ResourceLocation("sum:textures/models/weapons/turtle_chains.png");

	/**
	 * Twelve claw frame fields over six images: entries 7 to 12 point back at images 6 down to 1,
	 * so reading 1 to 12 in order runs the frames out and back. The selection in renderHand maps
	 * CLAW_TIMER values onto the fields numbered 1 to 6.
	 */
	public ResourceLocation claws1 = new ResourceLocation("sum:textures/models/legacy/claws_1.png");
	public ResourceLocation claws2 = new ResourceLocation("sum:textures/models/legacy/claws_2.png");
	public ResourceLocation claws3 = new ResourceLocation("sum:textures/models/legacy/claws_3.png");
	public ResourceLocation claws4 = new ResourceLocation("sum:textures/models/legacy/claws_4.png");
	public ResourceLocation claws5 = new ResourceLocation("sum:textures/models/legacy/claws_5.png");
	public ResourceLocation claws6 = new ResourceLocation("sum:textures/models/legacy/claws_6.png");
	public ResourceLocation claws7 = new ResourceLocation("sum:textures/models/legacy/claws_6.png");
	public ResourceLocation claws8 = new ResourceLocation("sum:textures/models/legacy/claws_5.png");
	public ResourceLocation claws9 = new ResourceLocation("sum:textures/models/legacy/claws_4.png");
	public ResourceLocation claws10 = new ResourceLocation("sum:textures/models/legacy/claws_3.png");
	public ResourceLocation claws11 = new ResourceLocation("sum:textures/models/legacy/claws_2.png");
	public ResourceLocation claws12 = new ResourceLocation("sum:textures/models/legacy/claws_1.png");
	
	/**
	 * Bloody claw frames with the same layout as the plain set, images 1 to 6 then 6 back to 1.
	 * They are used for the Logan Wolverine suit when the bone case does not apply.
	 */
	public ResourceLocation clawsBloody1 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_1.png");
	public ResourceLocation clawsBloody2 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_2.png");
	public ResourceLocation clawsBloody3 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_3.png");
	public ResourceLocation clawsBloody4 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_4.png");
	public ResourceLocation clawsBloody5 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_5.png");
	public ResourceLocation clawsBloody6 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_6.png");
	public ResourceLocation clawsBloody7 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_6.png");
	public ResourceLocation clawsBloody8 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_5.png");
	public ResourceLocation clawsBloody9 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_4.png");
	public ResourceLocation clawsBloody10 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_3.png");
	public ResourceLocation clawsBloody11 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_2.png");
	public ResourceLocation clawsBloody12 = new ResourceLocation("sum:textures/models/legacy/claws_bloody_1.png");
	
	/**
	 * Bone claw frames with the same mirrored twelve-field layout. They are chosen first, ahead of
	 * the bloody and plain sets, when the active legacy class is weaponX and hasBoneClaws holds.
	 */
	public ResourceLocation clawsBones1 = new ResourceLocation("sum:textures/models/legacy/claws_bone_1.png");
	public ResourceLocation clawsBones2 = new ResourceLocation("sum:textures/models/legacy/claws_bone_2.png");
	public ResourceLocation clawsBones3 = new ResourceLocation("sum:textures/models/legacy/claws_bone_3.png");
	public ResourceLocation clawsBones4 = new ResourceLocation("sum:textures/models/legacy/claws_bone_4.png");
	public ResourceLocation clawsBones5 = new ResourceLocation("sum:textures/models/legacy/claws_bone_5.png");
	public ResourceLocation clawsBones6 = new ResourceLocation("sum:textures/models/legacy/claws_bone_6.png");
	public ResourceLocation clawsBones7 = new ResourceLocation("sum:textures/models/legacy/claws_bone_6.png");
	public ResourceLocation clawsBones8 = new ResourceLocation("sum:textures/models/legacy/claws_bone_5.png");
	public ResourceLocation clawsBones9 = new ResourceLocation("sum:textures/models/legacy/claws_bone_4.png");
	public ResourceLocation clawsBones10 = new ResourceLocation("sum:textures/models/legacy/claws_bone_3.png");
	public ResourceLocation clawsBones11 = new ResourceLocation("sum:textures/models/legacy/claws_bone_2.png");
	public ResourceLocation clawsBones12 = new ResourceLocation("sum:textures/models/legacy/claws_bone_1.png");
	
	/**
	 * Texture bound for the hard-light shield, which is drawn purple at half alpha with blending
	 * enabled.
	 */
	private ResourceLocation hardlightShield = new ResourceLocation("sum:textures/models/items/hardlight_shield.png");

	/**
	 * Full-arm fire skins. func_82441_a picks red, green or blue to match
	 * LegendsRenderHelper.getProperFireColor, and the plain texture for any other result, null
	 * included.
	 */
	private static ResourceLocation fireEmbodiment = new ResourceLocation("legends", "textures/skins/fire_embodiment.png");
	private static ResourceLocation fireEmbodimentRed = new ResourceLocation("legends", "textures/skins/fire_embodiment_red.png");
	private static ResourceLocation fireEmbodimentGreen = new ResourceLocation("legends", "textures/skins/fire_embodiment_green.png");
	private static ResourceLocation fireEmbodimentBlue = new ResourceLocation("legends", "textures/skins/fire_embodiment_blue.png");
	/**
	 * First-person fire fist skins, selected the same way as the embodiment skins but only while
	 * FIRE_STRIKE is positive or SCORCHED_EARTH is above 5. Because func_82441_a binds them later,
	 * they replace an embodiment skin bound in the same call.
	 */
	private static ResourceLocation fireHandsPOV = new ResourceLocation("legends:textures/skins/flaming_fists_pov.png");
	private static ResourceLocation fireHandsPOVRed = new ResourceLocation("legends:textures/skins/flaming_fists_pov_red.png");
	private static ResourceLocation fireHandsPOVGreen = new ResourceLocation("legends:textures/skins/flaming_fists_pov_green.png");
	private static ResourceLocation fireHandsPOVBlue = new ResourceLocation("legends:textures/skins/flaming_fists_pov_blue.png");
	private static ResourceLocation drakyula_Claws = new ResourceLocation("legends:textures/models/armors/legacy/default/legacy_drakyula_claws_pov.png");
	/**
	 * Control panel body and its lights layer. The same model is drawn twice with the same
	 * transform; the lights pass runs with depth writes off and blending on.
	 */
	private static ResourceLocation kiryuControlPanel = new ResourceLocation("kaiju:textures/models/misc/kiryu_controlpanel.png");
	private static ResourceLocation kiryuControlPanelLights = new ResourceLocation("kaiju:textures/models/misc/kiryu_controlpanel_lights.png");
	
	public ResourceLocation microMunitionRing = new ResourceLocation("sum:textures/models/armors/ironman/micromunition_ring.png");
	public ResourceLocation antiTankMissile = new ResourceLocation("sum:textures/models/armors/ironman/antitank_missile.png");

	public ResourceLocation spiderStingers = new ResourceLocation("sum:textures/models/legacy/spider_stingers.png");
	public ResourceLocation sabretoothClaws = new ResourceLocation("sum:textures/models/legacy/sabretooth_claws.png");
	/**
	 * Blood power textures: bloodSword goes on modelSilverSword, bloodClaws on
	 * modelSabretoothClaws and bloodWhip on modelTurtleChains.
	 */
	public ResourceLocation bloodSword = new ResourceLocation("battlebourn:textures/models/weapons/blood_sword.png");
	public ResourceLocation bloodClaws = new ResourceLocation("battlebourn:textures/models/blood_claws.png");
	public ResourceLocation bloodWhip = new ResourceLocation("battlebourn:textures/models/weapons/blood_whip.png");

	/**
	 * Bound last in func_82441_a when SACRED_HAND is positive, so it replaces any skin or fire
	 * texture chosen before it.
	 */
	private static ResourceLocation sacred_hand = new ResourceLocation("legends", "textures/skins/sacred_hand_pov.png");
	
	/**
	 * Symbiote attachment textures: the purple pair is used when
	 * isWearingSymbioteSpiderManUltimate holds, and the black pair for every other symbiote suit.
	 */
	public ResourceLocation tentacleArmBlack = new ResourceLocation("sum:textures/models/legacy/tentaclearm_black.png");
	public ResourceLocation tentacleArmPurple = new ResourceLocation("sum:textures/models/legacy/tentaclearm_purple.png");
	public ResourceLocation symbioteClawsBlack = new ResourceLocation("sum:textures/models/legacy/symbioteclaws_black.png");
	public ResourceLocation symbioteClawsPurple = new ResourceLocation("sum:textures/models/legacy/symbioteclaws_purple.png");

	/**
	 * Calls the RenderPlayer constructor and caches the client instance for texture binds. render
	 * stays null until setRender is called, so until then the fallbacks on this renderer's own
	 * model apply.
	 */
	public RenderPlayerHand()
	{
		super();
		this.mc = Minecraft.func_71410_x();
	}
	  
	/**
	 * Entry point for the first-person arm. Textures are bound in a fixed order, and each later
	 * bind replaces the earlier one: morph texture, shapeshift or custom skin, fire embodiment,
	 * fire fists, then sacred hand. The order sets priority: a sacred hand overrides fire fists,
	 * which override fire embodiment, which overrides a shapeshift skin.
	 */
	@Override
	public void func_82441_a(EntityPlayer player)
	{
		// The right arm starts enabled and no later step in this method clears it. The left arm
		// stays off unless one of the checks below turns it on.
		boolean hasRightArm = true;
		boolean hasLeftArm = false;
		
		if(LegendsRenderHelper.shouldRenderHand(player))
		{
			// The morph texture is bound first, so anything bound below takes priority over it.
			if(MorphHelper.canMorph(player) && MorphHelper.isMorphed(player) && MorphHelper.getMorphClass(player) != null)
			{
				mc.func_110434_K().func_110577_a(MorphHelper.getMorphClass(player).getTexture(player));
			}
			
			// A shapeshifted player shows the target's skin, except in a Vision or Iron Spider
			// suit or as a symbiote. The custom undergarment skin applies only when the player is
			// not shapeshifted and CUSTOM_TEXTURE is exactly 1.
			if (PlayerHelper.hasShapeshifted(player) && !SuitCheckerHelper.isWearingVision(player) && !SuitCheckerHelper.isWearingIronSpider(player) && !PlayerHelper.isSymbiote(player))
			{
				mc.field_71446_o.func_110577_a(SkinHelper.getSkin(PlayerHelper.getShapeshiftTargetID(player)));
			} else if (!PlayerHelper.hasShapeshifted(player) && LegendsProperties.CUSTOM_TEXTURE.get(player).intValue() == 1) {
				mc.field_71446_o.func_110577_a(SkinHelper.getUndergermentRalnoniaSkin());
			}
			
			// Fire embodiment, or any positive FIRE_ARMOR level, switches to the fire skin
			// matching the player's flame colour. setLighting(61680) is called first so the arm is
			// drawn with that lighting value.
			if (LegendsProperties.FIRE_EMBODIMENT.get(player).booleanValue() || LegendsProperties.FIRE_ARMOR.get(player).intValue() > 0)
			{
				LegendsRenderHelper.setLighting(61680);
				if(LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.RED_FLAME)
					mc.func_110434_K().func_110577_a(fireEmbodimentRed);
				else if(LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.GREEN_FLAME)
					mc.func_110434_K().func_110577_a(fireEmbodimentGreen);
				else if(LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.BLUE_FLAME)
					mc.func_110434_K().func_110577_a(fireEmbodimentBlue);
				else mc.func_110434_K().func_110577_a(fireEmbodiment);
			}
			
			// Aiming with either arm enables that arm only while field_82175_bq is false.
			if(PlayerHelper.isAimingRightArm(player) && !player.field_82175_bq)
				hasRightArm = true;
			if(PlayerHelper.isAimingLeftArm(player) && !player.field_82175_bq)
				hasLeftArm = true;
			// && binds tighter than ||, so BLOCK counts only when the werewolf exception is false.
			// BLOCK above 0 enables the left arm unless the legacy power is active, the legacy
			// class is werewolf and the player is morphed. Example: an active, morphed werewolf
			// with BLOCK 3, every other counter at 0, not aiming left and not using both hands
			// keeps the left arm off.
			if(LegendsProperties.CHOKE.get(player).intValue() > 0
			|| LegendsProperties.BLOCK.get(player).intValue() > 0 && (!LegacyHelper.isActive(player) || LegacyHelper.getLegacyClass(player) != LegacyRegistry.werewolf || !MorphHelper.isMorphed(player))
			|| LegendsProperties.SLICE.get(player).intValue() > 0
			|| LegendsProperties.FURY_SWIPES.get(player).intValue() > 0
			|| LegendsProperties.SYMBIOTE_SHIELD.get(player).intValue() > 0
			|| LegendsProperties.FULFILL.get(player).intValue() > 0
			|| LegendsProperties.WAKANDA_FOREVER.get(player).intValue() > 0)
				hasLeftArm = true;
			
			// Two-handed use turns both arms on regardless of the checks above.
			if(PlayerHelper.isUsingBothHands(player))
			{
				hasRightArm = true;
				hasLeftArm = true;
			}
			
			// Fire fists need SCORCHED_EARTH above 5 rather than above 0, so values 1 to 5 leave
			// the texture chosen earlier in place.
			if (LegendsProperties.FIRE_STRIKE.get(player).intValue() > 0 || LegendsProperties.SCORCHED_EARTH.get(player).intValue() > 5)
			{
				LegendsRenderHelper.setLighting(61680);
				if(LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.RED_FLAME)
					mc.func_110434_K().func_110577_a(fireHandsPOVRed);
				else if(LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.GREEN_FLAME)
					mc.func_110434_K().func_110577_a(fireHandsPOVGreen);
				else if(LegendsRenderHelper.getProperFireColor(player) == LegendsParticleType.BLUE_FLAME)
					mc.func_110434_K().func_110577_a(fireHandsPOVBlue);
				else mc.func_110434_K().func_110577_a(fireHandsPOV);
			}
			
			// Checked last, so the sacred hand texture wins over every texture bound above.
			if (LegendsProperties.SACRED_HAND.get(player).intValue() > 0)
			{
				LegendsRenderHelper.setLighting(61680);
				mc.func_110434_K().func_110577_a(sacred_hand);
			}
			
			// The arm flags and the currently bound texture are handed on; renderHand reads the
			// player state again for each attachment.
			renderHand(player, hasRightArm, hasLeftArm);
		} else if(LegendsRenderHelper.shouldRenderHand(player) && LegendsConfigOptions.vanillaArmRenderForNonLegendsArmors)
			super.func_82441_a(player);
	}
	
	/**
	 * Stores the renderer whose model supplies the arm parts; the render field describes what
	 * happens when the value is not a RenderPlayer.
	 */
	public void setRender(Render render)
	{
		this.render = render;
	}
	
	/**
	 * Draws both arms and everything attached to them in one pass. The right arm with its
	 * attachments, the left arm with its attachments and the right armour sleeve each get their
	 * own matrix, all inside one outer matrix that is popped before renderShiniesPost. The left
	 * sleeve follows through renderLeftHand. The morph and custom-model right hands and the Kiryu
	 * panel come after that, on the caller's matrix.
	 */
	public void renderHand(EntityPlayer entityplayer, boolean hasRightArm, boolean hasLeftArm)
	{
		// Sets up the shiny colour and lighting and pushes two matrices. renderShiniesPost pops
		// them at the end, so every push and pop in between must stay balanced.
		renderShiniesPre(entityplayer);

		GL11.glPushMatrix();
		
		// On calls from func_82441_a this flag is true, so this block runs on every hand render
		// made through that path.
		if(hasRightArm)
		{
			GL11.glPushMatrix();
			
			// The lightning blast tilt is multiplied in before the pose, so every right-arm item
			// below is drawn tilted 45 degrees about X.
			if(LegendsProperties.LIGHTNING_BLAST.get(entityplayer).intValue() > 0)
				GL11.glRotatef(-45F, 1.0F, 0.0F, 0.0F);
			
			// Applies the aiming, blocking or vibration pose to the current matrix. Every
			// right-arm attachment below and the bare arm inherit it, and the pop that closes this
			// block removes it.
			renderHandRight(entityplayer);
			
			// The helmet barrage draws the suit's helmet model at the right arm while
			// HELMET_BARRAGE is positive, and the saved texture id is re-bound once the helmet is
			// drawn.
			if (SuitCheckerHelper.isWearingFlashGarrick(entityplayer) && LegendsProperties.HELMET_BARRAGE.get(entityplayer).intValue() > 0)
			{
				// remember the currently bound texture so it can be restored afterwards
				int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				// This local mc shadows the field for the rest of the block.
				Minecraft mc = Minecraft.func_71410_x();
				
				if(SuitCheckerHelper.isWearingFlashGarrickCW(entityplayer))
					mc.field_71446_o.func_110577_a(jaysCWHelmet);
				else mc.field_71446_o.func_110577_a(jaysHelmet);
				
				GL11.glPushMatrix();
				// Six rotations and then a translation place the helmet. Later GL transforms act
				// on the model first, so the translation moves it within the fully rotated frame.
				GL11.glRotatef(150F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(10F, 0.0F, 1.0F, 0.0F);
				GL11.glRotatef(10F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(-90F, 0.0F, 1.0F, 0.0F);
				GL11.glRotatef(25F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(-10.0F, 0.0F, 0.0F, 1.0F);
				GL11.glTranslatef(0.1F, -0.1F, 0.7F);
				if(SuitCheckerHelper.isWearingFlashGarrickCW(entityplayer))
					modelFlashGarrickCW.renderHelmet(0.0625F);
				else modelFlashGarrick.renderHelmet(0.0625F);
				// Lighting, the saved texture and the usual 0.1 alpha cutoff are set before the
				// pop, and depth writes are turned back on after it, because glPopMatrix restores
				// none of these.
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glPopMatrix();
				
				GL11.glDepthMask(true);
			}
			
			// The turtle chains are drawn at half scale, tinted (0, 1, 0.5) and lit with
			// setLighting(61680). resetLighting undoes that lighting change before the saved
			// texture is re-bound.
			if(LegendsProperties.TURTLE_CHAINS.get(entityplayer).intValue() > 0)
			{
				int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				Minecraft mc = Minecraft.func_71410_x();
				mc.field_71446_o.func_110577_a(turtleChains);
				
				GL11.glPushMatrix();
				// The translation comes after the scale, so it is in half-size units: (0.5, 2.0,
				// -0.2) moves the chains by (0.25, 1.0, -0.1) in the rotated frame.
				float scale = 0.5F;
				GL11.glRotatef(150F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(-30F, 1.0F, 0.0F, 0.0F);
				GL11.glScalef(scale, scale, scale);
				
				LegendsRenderHelper.setLighting(61680);
				
				GL11.glColor4f(0.0F, 1.0F, 0.5F, 1.0F);
				GL11.glTranslatef(0.5F, 2.0F, -0.2F);
				// The chains are drawn for mc.field_71439_g, with all five motion arguments at 0
				// and part scale 0.0625.
				modelTurtleChains.func_78088_a(mc.field_71439_g, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

				LegendsRenderHelper.resetLighting();
				
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glDepthMask(true);
				GL11.glPopMatrix();
			}
			
			// The blood whip reuses the chain model and the same rotate, scale and translate
			// chain, with the bloodWhip texture and a solid red tint. Blending uses the GL14
			// constant-alpha factor, and the 1/255 alpha cutoff lets every texel through except
			// fully transparent ones.
			if(LegendsProperties.BLOOD_WHIP.get(entityplayer).intValue() > 0)
			{
				int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				Minecraft mc = Minecraft.func_71410_x();
				GL11.glPushMatrix();
				float scale = 0.5F;
				GL11.glRotatef(150F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(-30F, 1.0F, 0.0F, 0.0F);
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(0.5F, 2.0F, -0.2F);

				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
				GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);

				LegendsRenderHelper.setLighting(61680);
				
				mc.field_71446_o.func_110577_a(bloodWhip);
				GL11.glColor4f(1.0F, 0.0F, 0.0F, 1.0F);
				modelTurtleChains.func_78088_a(mc.field_71439_g, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);

				LegendsRenderHelper.resetLighting();
				
				// Lighting, texture, alpha cutoff, blending and depth writes are reset here
				// because the matrix pop below restores only the transform.
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glDisable(GL11.GL_BLEND);

				GL11.glDepthMask(true);
				GL11.glPopMatrix();
			}
			
			// The hard-light shield is positioned from the base model part field_78115_e: that
			// part's func_78794_c is applied at scale 0.0625 before the fixed offsets and
			// rotations.
			if(LegendsProperties.HARD_LIGHT_SHIELD.get(entityplayer).intValue() > 0)
			{
				GL11.glPushMatrix();
				((ModelBiped)field_77109_a).field_78115_e.func_78794_c(0.0625F);
				GL11.glTranslatef(0.26F, -0.61F, 0.02F);
				GL11.glRotatef(50F, 0.0F, 1.0F, 0.0F);
				GL11.glRotatef(-80F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(20F, 0.0F, 1.0F, 0.0F);
				GL11.glRotatef(11F, 0.2F, 0.0F, 1.0F);
				GL11.glTranslatef(0.3F, 0.1F, 1.8F);
				
				float scale = 1.2F;
				// scale - 0.3 gives 0.9, so the shield is scaled 0.9 on X, 1.2 on Y and 0.9 on Z.
				GL11.glScalef(scale - 0.3F, scale, scale - 0.3F);
				
				GL11.glTranslatef(-0.35F, 0.6F, -0.5F);
				
				// Texturing, lighting and face culling are switched off and blending on for the
				// translucent shield. After the draw, texturing and lighting come back on and
				// blending goes off.
				GL11.glDisable(GL11.GL_TEXTURE_2D);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glDisable(GL11.GL_CULL_FACE);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
				GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
				LegendsRenderHelper.setLighting(61680);

				mc.field_71446_o.func_110577_a(hardlightShield);
				// Purple at alpha 0.5, blended with the constant-alpha factor set above.
				GL11.glColor4f(0.8F, 0.0F, 1.0F, 0.5F);
				modelHardLightShield.func_78088_a(entityplayer, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				
				LegendsRenderHelper.resetLighting();
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_TEXTURE_2D);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
			
			// Iron Man attachments: the arsenal ring pair while ARSENAL_BARRAGE is positive, and
			// the anti-tank missile once one of its counters passes its threshold.
			if(SuitCheckerHelper.isWearingIronMan(entityplayer))
			{
				if (LegendsProperties.ARSENAL_BARRAGE.get(entityplayer).intValue() > 0)
				{
					// Both rings share the -0.43 X offset. The left-arm ring part is drawn at full
					// size and the right-arm part at 0.9, each in its own matrix so the scale does
					// not reach the other.
					GL11.glPushMatrix();
					GL11.glTranslatef(-0.43F, 0.0F, 0.0F);
					GL11.glPushMatrix();
					float scale = 0.9F;
					
					mc.field_71446_o.func_110577_a(microMunitionRing);
					modelMicroMunitionRing.renderLeftArm(entityplayer, 0.0625F);
					GL11.glPopMatrix();

					GL11.glPushMatrix();
					GL11.glScalef(scale, scale, scale);
					
					mc.field_71446_o.func_110577_a(microMunitionRing);
					modelMicroMunitionRing.renderRightArm(entityplayer, 0.0625F);
					GL11.glPopMatrix();
					GL11.glPopMatrix();
				}
				
				// The missile appears only after ANTITANK_MISSILE or ANTITANK_MISSILE_BOTH passes
				// 15, or STRIKER_MISSILE passes 10; a counter of exactly 15 or 10 does not show
				// it.
				if (LegendsProperties.ANTITANK_MISSILE.get(entityplayer).intValue() > 15 || LegendsProperties.ANTITANK_MISSILE_BOTH.get(entityplayer).intValue() > 15 || LegendsProperties.STRIKER_MISSILE.get(entityplayer).intValue() > 10)
				{
					GL11.glPushMatrix();
					
					mc.field_71446_o.func_110577_a(antiTankMissile);
					GL11.glPushMatrix();
					float scale = 1.0F;
					GL11.glRotatef(150F, 1.0F, 0.0F, 0.0F);
					GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
					GL11.glRotatef(-30F, 1.0F, 0.0F, 0.0F);
					GL11.glRotatef(-5F, 0.0F, 0.0F, 1.0F);
					GL11.glTranslatef(0.75F, 0.15F, 0.0F);
					GL11.glScalef(scale, scale, scale);
					modelAntiTankMissile.renderRightArm(entityplayer, 0.0625F);
					GL11.glPopMatrix();
					
					GL11.glPopMatrix();
				}
			}
			
			// Spider stingers: the bound texture is saved, the stinger texture is drawn on the
			// right-arm part with a small offset, and the saved texture is re-bound before the
			// inner pop.
			if(LegendsProperties.SPIDER_STINGERS.get(entityplayer).intValue() > 0)
			{
				GL11.glPushMatrix();
				int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				Minecraft mc = Minecraft.func_71410_x();
				mc.field_71446_o.func_110577_a(spiderStingers);
				
				GL11.glPushMatrix();
				GL11.glTranslatef(-0.37F, 0.2F, 0.0F);
				modelSpiderStingers.renderRightArm(entityplayer, 0.0625F);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
				GL11.glPopMatrix();
				
				GL11.glPopMatrix();
			}
			
			// Claws and fangs use the sabretooth model and texture. The blood claws below draw the
			// same model with the bloodClaws texture at the same offset.
			if(PlayerHelper.hasClawsAndFangs(entityplayer))
			{
				GL11.glPushMatrix();
				int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				Minecraft mc = Minecraft.func_71410_x();
				mc.field_71446_o.func_110577_a(sabretoothClaws);
				
				GL11.glPushMatrix();
				GL11.glTranslatef(-0.38F, 0.1F, 0.0F);
				modelSabretoothClaws.renderRightArm(entityplayer, 0.0625F);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
				GL11.glPopMatrix();
				
				GL11.glPopMatrix();
			}

			// Blood swords appear only while func_71045_bC() returns null, so holding any item
			// hides the right-hand sword. The silver sword model is drawn with the blood texture
			// bound.
			if(LegendsProperties.BLOOD_SWORDS.get(entityplayer).intValue() > 0 && entityplayer.func_71045_bC() == null)
			{
				int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				Minecraft mc = Minecraft.func_71410_x();
				mc.field_71446_o.func_110577_a(bloodSword);
				GL11.glPushMatrix();
				float scale = 0.5F;
				GL11.glRotatef(150F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(-30F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(90F, -0.001F, 1.0F, 0.0F);
				GL11.glScalef(scale, scale, scale);
				// This translation is in half-scale units; the left-hand sword uses (0, -1.4, 0.6)
				// after the same rotations.
				GL11.glTranslatef(0.0F, -1.7F, -0.8F);
				modelSilverSword.func_78088_a(mc.field_71439_g, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glDepthMask(true);
				GL11.glPopMatrix();
			}
			
			if(LegendsProperties.BLOOD_CLAWS.get(entityplayer).intValue() > 0)
			{
				GL11.glPushMatrix();
				int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				Minecraft mc = Minecraft.func_71410_x();
				mc.field_71446_o.func_110577_a(bloodClaws);
				
				GL11.glPushMatrix();
				GL11.glTranslatef(-0.38F, 0.1F, 0.0F);
				modelSabretoothClaws.renderRightArm(entityplayer, 0.0625F);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
				GL11.glPopMatrix();
				
				GL11.glPopMatrix();
			}
			
			// Precedence groups this as DRAGONS_CLAW above 0, or (Drakyula suit or Drakyula
			// player) with DRAKONIAN_FORM above 0. DRAGONS_CLAW alone shows the right claw, while
			// the left-arm check later needs the Drakyula form.
			if(LegendsProperties.DRAGONS_CLAW.get(entityplayer).intValue() > 0 || (SuitCheckerHelper.isWearingDrakyula(entityplayer) || PlayerHelper.isDrakyula(entityplayer)) && LegendsProperties.DRAKONIAN_FORM.get(entityplayer).intValue() > 0)
			{
				GL11.glPushMatrix();
				int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				Minecraft mc = Minecraft.func_71410_x();
				mc.field_71446_o.func_110577_a(drakyula_Claws);
				
				GL11.glPushMatrix();
				GL11.glTranslatef(-0.28F, 0.1F, 0.0F);
				modelDrakyulaClaws.renderRightArm(entityplayer, 0.0625F);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
				GL11.glPopMatrix();
				
				GL11.glPopMatrix();
			}
			
			// Wolverine claws come from either a Wolverine suit or an active legacy power with
			// adamantium claws learned. The Logan suit and the legacy power place the claw at -0.3
			// on X, and the other Wolverine suits at -0.33.
			if(SuitCheckerHelper.isWearingWolverine(entityplayer) || (LegacyHelper.isActive(entityplayer) && LegacyHelper.hasLearnedPower(entityplayer, LegacyRegistry.adamantiumClaws)))
			{
				GL11.glPushMatrix();
				int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				if(SuitCheckerHelper.isWearingWolverineLogan(entityplayer) || (LegacyHelper.isActive(entityplayer) && LegacyHelper.hasLearnedPower(entityplayer, LegacyRegistry.adamantiumClaws)))
					GL11.glTranslatef(-0.3F, 0.2F, 0.0F);
				else GL11.glTranslatef(-0.33F, 0.2F, 0.0F);
				// Texture set priority: bone frames for an active weaponX legacy with bone claws,
				// then bloody frames for the Logan suit, then plain frames.
				if (LegacyHelper.isActive(entityplayer) && LegacyHelper.getLegacyClass(entityplayer) == LegacyRegistry.weaponX && PlayerHelper.hasBoneClaws(entityplayer))
				{
					// CLAW_TIMER picks the frame. Values 1 to 6 map to frames 1 to 6, values 7, 8,
					// 9, 10 and 11 map to frames 1, 2, 2, 4 and 5, and any other value, including
					// 0, negatives and 12 or more, falls to frame 1. Example: a timer of 10 binds
					// clawsBones4. The property is read once per comparison, up to eleven times.
					if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 1)
						this.mc.field_71446_o.func_110577_a(clawsBones1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 2)
						this.mc.field_71446_o.func_110577_a(clawsBones2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 3)
						this.mc.field_71446_o.func_110577_a(clawsBones3);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 4)
						this.mc.field_71446_o.func_110577_a(clawsBones4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 5)
						this.mc.field_71446_o.func_110577_a(clawsBones5);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 6)
						this.mc.field_71446_o.func_110577_a(clawsBones6);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 7)
						this.mc.field_71446_o.func_110577_a(clawsBones1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 8)
						this.mc.field_71446_o.func_110577_a(clawsBones2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 9)
						this.mc.field_71446_o.func_110577_a(clawsBones2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 10)
						this.mc.field_71446_o.func_110577_a(clawsBones4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 11)
						this.mc.field_71446_o.func_110577_a(clawsBones5);
					else this.mc.field_71446_o.func_110577_a(clawsBones1);
				} else if (SuitCheckerHelper.isWearingWolverineLogan(entityplayer))
				{
					// Same timer mapping, applied to the bloody frames.
					if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 1)
						this.mc.field_71446_o.func_110577_a(clawsBloody1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 2)
						this.mc.field_71446_o.func_110577_a(clawsBloody2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 3)
						this.mc.field_71446_o.func_110577_a(clawsBloody3);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 4)
						this.mc.field_71446_o.func_110577_a(clawsBloody4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 5)
						this.mc.field_71446_o.func_110577_a(clawsBloody5);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 6)
						this.mc.field_71446_o.func_110577_a(clawsBloody6);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 7)
						this.mc.field_71446_o.func_110577_a(clawsBloody1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 8)
						this.mc.field_71446_o.func_110577_a(clawsBloody2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 9)
						this.mc.field_71446_o.func_110577_a(clawsBloody2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 10)
						this.mc.field_71446_o.func_110577_a(clawsBloody4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 11)
						this.mc.field_71446_o.func_110577_a(clawsBloody5);
					else this.mc.field_71446_o.func_110577_a(clawsBloody1);
				} else
				{
					// Same timer mapping, applied to the plain frames.
					if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 1)
						this.mc.field_71446_o.func_110577_a(claws1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 2)
						this.mc.field_71446_o.func_110577_a(claws2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 3)
						this.mc.field_71446_o.func_110577_a(claws3);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 4)
						this.mc.field_71446_o.func_110577_a(claws4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 5)
						this.mc.field_71446_o.func_110577_a(claws5);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 6)
						this.mc.field_71446_o.func_110577_a(claws6);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 7)
						this.mc.field_71446_o.func_110577_a(claws1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 8)
						this.mc.field_71446_o.func_110577_a(claws2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 9)
						this.mc.field_71446_o.func_110577_a(claws2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 10)
						this.mc.field_71446_o.func_110577_a(claws4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 11)
						this.mc.field_71446_o.func_110577_a(claws5);
					else this.mc.field_71446_o.func_110577_a(claws1);
				}
				// The texture saved at the start of the block is re-bound after the draw and
				// before the pop.
				modelClaws.renderRightArm(entityplayer, 0.0625F);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
				GL11.glPopMatrix();
			}
			
			// Symbiote suits: a positive TENTACLE_CHOKE draws the tentacle arm and takes
			// precedence over the combat claws, which need isUsingCombat. The Ultimate variant
			// uses purple textures and every other symbiote suit uses black.
			if(SuitCheckerHelper.isWearingSymbioteSpiderMan(entityplayer))
			{
				if(SuitCheckerHelper.isWearingSymbioteSpiderManUltimate(entityplayer))
				{
					if(LegendsProperties.TENTACLE_CHOKE.get(entityplayer).intValue() > 0)
					{
						GL11.glPushMatrix();
						int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
						Minecraft mc = Minecraft.func_71410_x();
						mc.field_71446_o.func_110577_a(tentacleArmPurple);
						
						GL11.glPushMatrix();
						// The tentacle is tilted 5 degrees about Z before its offset, while the
						// claws are only translated.
						GL11.glRotatef(5F, 0.0F, 0.0F, 1.0F);
						GL11.glTranslatef(-0.3F, 0.4F, 0.0F);
						modelTentacleArm.renderRightArm(entityplayer, 0.0625F);
						GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
						GL11.glPopMatrix();
						
						GL11.glPopMatrix();
					} else if(PlayerHelper.isUsingCombat(entityplayer))
					{
						GL11.glPushMatrix();
						int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
						Minecraft mc = Minecraft.func_71410_x();
						mc.field_71446_o.func_110577_a(symbioteClawsPurple);
						
						GL11.glPushMatrix();
						GL11.glTranslatef(-0.28F, 0.1F, 0.0F);
						modelSymbioteClaws.renderRightArm(entityplayer, 0.0625F);
						GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
						GL11.glPopMatrix();
						
						GL11.glPopMatrix();
					}
				} else
				{
					if(LegendsProperties.TENTACLE_CHOKE.get(entityplayer).intValue() > 0)
					{
						GL11.glPushMatrix();
						int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
						Minecraft mc = Minecraft.func_71410_x();
						mc.field_71446_o.func_110577_a(tentacleArmBlack);
						
						GL11.glPushMatrix();
						GL11.glRotatef(5F, 0.0F, 0.0F, 1.0F);
						GL11.glTranslatef(-0.3F, 0.4F, 0.0F);
						modelTentacleArm.renderRightArm(entityplayer, 0.0625F);
						GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
						GL11.glPopMatrix();
						
						GL11.glPopMatrix();
					} else if(PlayerHelper.isUsingCombat(entityplayer))
					{
						GL11.glPushMatrix();
						int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
						Minecraft mc = Minecraft.func_71410_x();
						mc.field_71446_o.func_110577_a(symbioteClawsBlack);
						
						GL11.glPushMatrix();
						GL11.glTranslatef(-0.28F, 0.1F, 0.0F);
						modelSymbioteClaws.renderRightArm(entityplayer, 0.0625F);
						GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
						GL11.glPopMatrix();
						
						GL11.glPopMatrix();
					}
				}
			}
			
			// Draws the bare right arm. The outer test passes when no phasing state is active
			// (isPhasing, DISRUPTOR, TIMED_PHASING above 0, PHASE_SINK above 0) or when
			// func_82169_q(2) is non-null. Inside, the arm is skipped if any phasing state is
			// active, the player is morphed with a morph class, or canHandsRender is false.
			// Example: phasing with func_82169_q(2) non-null draws nothing here, and phasing with
			// it null goes to the half-transparent branch.
			if ((!PlayerHelper.isPhasing(entityplayer) && !LegendsProperties.DISRUPTOR.get(entityplayer).booleanValue() && LegendsProperties.TIMED_PHASING.get(entityplayer).intValue() <= 0 && LegendsProperties.PHASE_SINK.get(entityplayer).intValue() <= 0) || entityplayer.func_82169_q(2) != null)
			{
				if ((PlayerHelper.isPhasing(entityplayer) || LegendsProperties.DISRUPTOR.get(entityplayer).booleanValue() || LegendsProperties.TIMED_PHASING.get(entityplayer).intValue() > 0 || LegendsProperties.PHASE_SINK.get(entityplayer).intValue() > 0) || (MorphHelper.getMorphClass(entityplayer) != null && MorphHelper.isMorphed(entityplayer)) || !canHandsRender(entityplayer))
				{
					
				} else if(render instanceof RenderPlayer)
				{
					// The wrapped renderer's func_82441_a runs inside a matrix of its own, so any
					// transform it leaves behind is discarded.
					GL11.glPushMatrix();
					((RenderPlayer)render).func_82441_a(entityplayer);
					GL11.glPopMatrix();
				} else super.func_82441_a(entityplayer);
			} else {
				// When phasing with nothing in slot 2, the arm is drawn at half alpha with
				// standard alpha blending, and blending is switched off again before the pop.
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
				if(render instanceof RenderPlayer)
				{
					GL11.glPushMatrix();
					((RenderPlayer)render).func_82441_a(entityplayer);
					GL11.glPopMatrix();
				} else super.func_82441_a(entityplayer);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
			
			GL11.glPopMatrix();
		}
		// Left-arm matrix. Its placement does not depend on the right-arm pose, which was popped
		// above.
		GL11.glPushMatrix();
		
		// The left arm part comes from the wrapped renderer's model when there is one, so the
		// later copy and draw act on that part.
		ModelRenderer leftarm;
		leftarm = ((ModelBiped)field_77109_a).field_78113_g;
		if(render instanceof RenderPlayer)
			leftarm = ((ModelBiped)((RenderPlayer)render).field_77109_a).field_78113_g;
		
		float brightness = 1.00F;
		// Resets the colour to opaque white, clearing tints such as the chains' (0, 1, 0.5) or the
		// whip's red that earlier right-arm blocks may leave set.
		GL11.glColor3f(brightness, brightness, brightness);
		
		// Fixed placement for the left arm: translate (0.25, -0.45, -0.9), then turn 140 degrees
		// about Y. renderLeftHand repeats these two steps so the left sleeve lines up with this
		// arm.
		GL11.glTranslatef(0.25F, -0.45F, -0.9F);
		
		GL11.glRotatef(140F, 0.0F, 1.0F, 0.0F);
		
		// While field_82175_bq is set, the left arm drops 0.2 and turns 45 degrees about the (0,
		// 1, 1) axis; renderLeftHand applies the same offset.
		if(entityplayer.field_82175_bq)
		{
			GL11.glTranslatef(0.0F, -0.2F, 0.0F);
			GL11.glRotatef(45F, 0.0F, 1.0F, 1.0F);
		}
		
		// field_78095_p on this renderer's own model is set to 0 before the angles are copied.
		field_77109_a.field_78095_p = 0.0F;
		
		// Copies the angles from leftarm onto this renderer's own left arm part, then zeroes
		// field_78795_f, field_78796_g and field_78808_h on leftarm. When render is not a
		// RenderPlayer, leftarm is that same part, so the copy is onto itself and only the zeroing
		// has any effect.
		ModelPlayer.copyModelAngles(leftarm, ((ModelBiped)field_77109_a).field_78113_g);
		
		leftarm.field_78795_f = 0.0F;
		leftarm.field_78796_g = 0.0F;
		leftarm.field_78808_h = 0.0F;
		
		if(hasLeftArm)
		{
			// Applies the left aiming and blocking pose to this matrix before any left-arm part is
			// drawn.
			renderHandLeft(entityplayer);
			
			// Same phasing gate as the bare right arm, but here the part is drawn directly through
			// func_78785_a at scale 0.0625 rather than through a renderer's func_82441_a.
			if ((!PlayerHelper.isPhasing(entityplayer) && !LegendsProperties.DISRUPTOR.get(entityplayer).booleanValue() && LegendsProperties.TIMED_PHASING.get(entityplayer).intValue() <= 0 && LegendsProperties.PHASE_SINK.get(entityplayer).intValue() <= 0) || entityplayer.func_82169_q(2) != null)
			{
				if ((PlayerHelper.isPhasing(entityplayer) || LegendsProperties.DISRUPTOR.get(entityplayer).booleanValue() || LegendsProperties.TIMED_PHASING.get(entityplayer).intValue() > 0 || LegendsProperties.PHASE_SINK.get(entityplayer).intValue() > 0) || (MorphHelper.getMorphClass(entityplayer) != null && MorphHelper.isMorphed(entityplayer)) || !canHandsRender(entityplayer))
				{
					
				} else leftarm.func_78785_a(0.0625F);
			} else {
				// glPushMatrix and glPopMatrix save only the matrix, so blending is switched off
				// again before the pop; the half-alpha colour set here stays in effect after it.
				GL11.glPushMatrix();
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
			
			// Left-hand blood sword: same rotations and half scale as the right one, offset (0,
			// -1.4, 0.6) in half-scale units, which is 0.7 down and 0.3 along Z after scaling.
			if(LegendsProperties.BLOOD_SWORDS.get(entityplayer).intValue() > 0 && entityplayer.func_71045_bC() == null)
			{
				int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
				Minecraft mc = Minecraft.func_71410_x();
				mc.field_71446_o.func_110577_a(bloodSword);
				GL11.glPushMatrix();
				float scale = 0.5F;
				GL11.glRotatef(150F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(-30F, 1.0F, 0.0F, 0.0F);
				GL11.glRotatef(180F, 0.0F, 0.0F, 1.0F);
				GL11.glRotatef(90F, -0.001F, 1.0F, 0.0F);
				GL11.glScalef(scale, scale, scale);
				GL11.glTranslatef(0.0F, -1.4F, 0.6F);
				modelSilverSword.func_78088_a(mc.field_71439_g, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glDepthMask(true);
				GL11.glPopMatrix();
			}
			
			// The left claws mirror the right ones: 0.24 on X for the Logan suit or the legacy
			// power, and 0.27 otherwise. Texture priority and the CLAW_TIMER mapping match the
			// right-arm block.
			if(SuitCheckerHelper.isWearingWolverine(entityplayer) || (LegacyHelper.isActive(entityplayer) && LegacyHelper.hasLearnedPower(entityplayer, LegacyRegistry.adamantiumClaws)))
			{
				GL11.glPushMatrix();
				if(SuitCheckerHelper.isWearingWolverineLogan(entityplayer) || (LegacyHelper.isActive(entityplayer) && LegacyHelper.hasLearnedPower(entityplayer, LegacyRegistry.adamantiumClaws)))
					GL11.glTranslatef(0.24F, 0.2F, 0.0F);
				else GL11.glTranslatef(0.27F, 0.2F, 0.0F);
				if (LegacyHelper.isActive(entityplayer) && LegacyHelper.getLegacyClass(entityplayer) == LegacyRegistry.weaponX && PlayerHelper.hasBoneClaws(entityplayer))
				{
					// Same CLAW_TIMER mapping as the right arm: 1 to 6 direct, 7 to 11 onto 1, 2,
					// 2, 4 and 5, anything else onto frame 1.
					if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 1)
						this.mc.field_71446_o.func_110577_a(clawsBones1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 2)
						this.mc.field_71446_o.func_110577_a(clawsBones2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 3)
						this.mc.field_71446_o.func_110577_a(clawsBones3);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 4)
						this.mc.field_71446_o.func_110577_a(clawsBones4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 5)
						this.mc.field_71446_o.func_110577_a(clawsBones5);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 6)
						this.mc.field_71446_o.func_110577_a(clawsBones6);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 7)
						this.mc.field_71446_o.func_110577_a(clawsBones1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 8)
						this.mc.field_71446_o.func_110577_a(clawsBones2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 9)
						this.mc.field_71446_o.func_110577_a(clawsBones2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 10)
						this.mc.field_71446_o.func_110577_a(clawsBones4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 11)
						this.mc.field_71446_o.func_110577_a(clawsBones5);
					else this.mc.field_71446_o.func_110577_a(clawsBones1);
				} else if (SuitCheckerHelper.isWearingWolverineLogan(entityplayer))
				{
					// Same CLAW_TIMER mapping, applied to the bloody frames.
					if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 1)
						this.mc.field_71446_o.func_110577_a(clawsBloody1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 2)
						this.mc.field_71446_o.func_110577_a(clawsBloody2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 3)
						this.mc.field_71446_o.func_110577_a(clawsBloody3);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 4)
						this.mc.field_71446_o.func_110577_a(clawsBloody4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 5)
						this.mc.field_71446_o.func_110577_a(clawsBloody5);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 6)
						this.mc.field_71446_o.func_110577_a(clawsBloody6);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 7)
						this.mc.field_71446_o.func_110577_a(clawsBloody1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 8)
						this.mc.field_71446_o.func_110577_a(clawsBloody2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 9)
						this.mc.field_71446_o.func_110577_a(clawsBloody2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 10)
						this.mc.field_71446_o.func_110577_a(clawsBloody4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 11)
						this.mc.field_71446_o.func_110577_a(clawsBloody5);
					else this.mc.field_71446_o.func_110577_a(clawsBloody1);
				} else
				{
					// Same CLAW_TIMER mapping, applied to the plain frames.
					if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 1)
						this.mc.field_71446_o.func_110577_a(claws1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 2)
						this.mc.field_71446_o.func_110577_a(claws2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 3)
						this.mc.field_71446_o.func_110577_a(claws3);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 4)
						this.mc.field_71446_o.func_110577_a(claws4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 5)
						this.mc.field_71446_o.func_110577_a(claws5);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 6)
						this.mc.field_71446_o.func_110577_a(claws6);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 7)
						this.mc.field_71446_o.func_110577_a(claws1);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 8)
						this.mc.field_71446_o.func_110577_a(claws2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 9)
						this.mc.field_71446_o.func_110577_a(claws2);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 10)
						this.mc.field_71446_o.func_110577_a(claws4);
					else if(LegendsProperties.CLAW_TIMER.get(entityplayer).intValue() == 11)
						this.mc.field_71446_o.func_110577_a(claws5);
					else this.mc.field_71446_o.func_110577_a(claws1);
				}
				// Draws the left-arm claw part; the pop removes the offset applied above.
				modelClaws.renderLeftArm(entityplayer, 0.0625F);
				GL11.glPopMatrix();
			}
			
			// Left stingers, claws and fangs, and blood claws each bind their texture through
			// this.mc and sit at positive X offsets (0.27, 0.32, 0.32) that mirror the right-arm
			// ones.
			if(LegendsProperties.SPIDER_STINGERS.get(entityplayer).intValue() > 0)
			{
				GL11.glPushMatrix();
				GL11.glTranslatef(0.27F, 0.2F, 0.0F);
				this.mc.field_71446_o.func_110577_a(spiderStingers);
				modelSpiderStingers.renderLeftArm(entityplayer, 0.0625F);
				GL11.glPopMatrix();
			}
			
			if(PlayerHelper.hasClawsAndFangs(entityplayer))
			{
				GL11.glPushMatrix();
				GL11.glTranslatef(0.32F, 0.1F, 0.0F);
				this.mc.field_71446_o.func_110577_a(sabretoothClaws);
				modelSabretoothClaws.renderLeftArm(entityplayer, 0.0625F);
				GL11.glPopMatrix();
			}
			
			if(LegendsProperties.BLOOD_CLAWS.get(entityplayer).intValue() > 0)
			{
				GL11.glPushMatrix();
				GL11.glTranslatef(0.32F, 0.1F, 0.0F);
				this.mc.field_71446_o.func_110577_a(bloodClaws);
				modelSabretoothClaws.renderLeftArm(entityplayer, 0.0625F);
				GL11.glPopMatrix();
			}
			
			// Only the Drakyula form shows the left claw; DRAGONS_CLAW, which is enough on its own
			// for the right claw, is not checked here.
			if((SuitCheckerHelper.isWearingDrakyula(entityplayer) || PlayerHelper.isDrakyula(entityplayer)) && LegendsProperties.DRAKONIAN_FORM.get(entityplayer).intValue() > 0)
			{
				GL11.glPushMatrix();
				GL11.glTranslatef(0.22F, 0.1F, 0.0F);
				this.mc.field_71446_o.func_110577_a(drakyula_Claws);
				modelDrakyulaClaws.renderLeftArm(entityplayer, 0.0625F);
				GL11.glPopMatrix();
			}
			
			// The left ring shows for MICRO_MUNITION_RING as well as ARSENAL_BARRAGE, at 0.35 on X
			// and full size.
			if(SuitCheckerHelper.isWearingIronMan(entityplayer))
			{
				if (LegendsProperties.ARSENAL_BARRAGE.get(entityplayer).intValue() > 0 || LegendsProperties.MICRO_MUNITION_RING.get(entityplayer).intValue() > 0)
				{
					GL11.glPushMatrix();
					GL11.glTranslatef(0.35F, 0.0F, 0.0F);
					GL11.glPushMatrix();
					
					mc.field_71446_o.func_110577_a(microMunitionRing);
					modelMicroMunitionRing.renderLeftArm(entityplayer, 0.0625F);
					GL11.glPopMatrix();
					
					GL11.glPopMatrix();
				}
				
				// ANTITANK_MISSILE_LEFT or ANTITANK_MISSILE_BOTH above 15 shows the left missile,
				// while the right one reads ANTITANK_MISSILE, ANTITANK_MISSILE_BOTH and
				// STRIKER_MISSILE.
				if (LegendsProperties.ANTITANK_MISSILE_LEFT.get(entityplayer).intValue() > 15 || LegendsProperties.ANTITANK_MISSILE_BOTH.get(entityplayer).intValue() > 15)
				{
					GL11.glPushMatrix();
					
					mc.field_71446_o.func_110577_a(antiTankMissile);
					GL11.glPushMatrix();
					float scale = 1.0F;
					GL11.glTranslatef(0.34F, 0.15F, 0.0F);
					GL11.glScalef(scale, scale, scale);
					modelAntiTankMissile.renderLeftArm(entityplayer, 0.0625F);
					GL11.glPopMatrix();
					
					GL11.glPopMatrix();
				}
			}
			
			// The left side shows only the combat claws; the tentacle arm is drawn on the right
			// only.
			if(SuitCheckerHelper.isWearingSymbioteSpiderMan(entityplayer))
			{
				if(SuitCheckerHelper.isWearingSymbioteSpiderManUltimate(entityplayer))
				{
					if(PlayerHelper.isUsingCombat(entityplayer))
					{
						GL11.glPushMatrix();
						GL11.glTranslatef(0.32F, 0.1F, 0.0F);
						this.mc.field_71446_o.func_110577_a(symbioteClawsPurple);
						modelSymbioteClaws.renderLeftArm(entityplayer, 0.0625F);
						GL11.glPopMatrix();
					}
				} else
				{
					if(PlayerHelper.isUsingCombat(entityplayer))
					{
						GL11.glPushMatrix();
						GL11.glTranslatef(0.32F, 0.1F, 0.0F);
						this.mc.field_71446_o.func_110577_a(symbioteClawsBlack);
						modelSymbioteClaws.renderLeftArm(entityplayer, 0.0625F);
						GL11.glPopMatrix();
					}
				}
			}
			
			// Morph left hand, drawn only when entityplayer is the same object as
			// this.mc.field_71439_g. These transforms stack on the pose that renderHandLeft
			// already applied at the start of this block. Here aiming and blocking are exclusive,
			// the blocking set leaves out BLOOD_SPHERE, and a werewolf gets an extra 140 degree
			// turn and offset.
			if(MorphHelper.isMorphed(entityplayer) && MorphHelper.getMorphClass(entityplayer) != null && this.mc.field_71439_g == entityplayer)
			{
				if(PlayerHelper.isAimingLeftArm(entityplayer) && !entityplayer.field_82175_bq && !SuitCheckerHelper.isInMech(entityplayer))
				{
					// The ranges on field_70125_A are open at both ends, so exactly 50, 60 or 70,
					// and anything up to 20, fall to the last translation. Example: 55 gives (0.2,
					// 0.15, 0.2), and 50 gives (0.2, 0.0, 0.1).
					if(entityplayer.field_70125_A > 20 && entityplayer.field_70125_A < 50)
						GL11.glTranslatef(0.2F, 0.12F, 0.2F);
					else if(entityplayer.field_70125_A > 50 && entityplayer.field_70125_A < 60)
						GL11.glTranslatef(0.2F, 0.15F, 0.2F);
					else if(entityplayer.field_70125_A > 60 && entityplayer.field_70125_A < 70)
						GL11.glTranslatef(0.2F, 0.2F, 0.2F);
					else if(entityplayer.field_70125_A > 70)
						GL11.glTranslatef(0.4F, 0.2F, 0.2F);
					else GL11.glTranslatef(0.2F, 0.0F, 0.1F);
					GL11.glRotated(MathHelper.func_76131_a(entityplayer.field_70125_A, 10F, 20F), 0.5D, 0.0D, 1.0D);
				} else if(PlayerHelper.isBlocking(entityplayer) || LegendsProperties.SLICE.get(entityplayer).intValue() > 0 || LegendsProperties.DARK_INFERNO.get(entityplayer).intValue() > 40 || LegendsProperties.DARK_INFERNO_CRIT.get(entityplayer).intValue() > 40 || LegendsProperties.SYMBIOTE_SHIELD.get(entityplayer).intValue() > 0 || LegendsProperties.FULFILL.get(entityplayer).intValue() > 0 || LegendsProperties.WAKANDA_FOREVER.get(entityplayer).intValue() > 0 || LegendsProperties.SCORCHED_EARTH.get(entityplayer).intValue() > 5)
				{
					GL11.glRotated(-120, 0D, 1D, 0D);
					GL11.glRotated(40, 0D, 0D, 1D);
					GL11.glRotated(10, 1D, 0D, 0D);
					
					if(LegendsHelper.isWerewolf(entityplayer))
					{
						GL11.glRotated(140, 0D, 1D, 0D);
						GL11.glTranslatef(0.6F, -0.25F, 0.6F);
					}
					
					GL11.glTranslatef(-0.3F, 0.0F, -0.45F);
				}
				
				GL11.glTranslatef(-0.05F, 0.0F, 0.0F);
				
				// The shiny pass comes first: depth writes and lighting are off, the blend
				// function is ONE, ONE, and the colour is the character's shiny colour at alpha
				// 0.5, or (0.6, 0.8, 1.0) when there is no character. overrideColor(true) brackets
				// the draw. Afterwards the depth, alpha, blend and depth-write settings go back to
				// the standard values, and lighting comes back only if it was on before.
				if(LegendsHelper.isWearingShiny(entityplayer))
				{
					Tessellator tessellator = Tessellator.field_78398_a;
					float pixelScale = 0.0625F;
					GL11.glPushMatrix();
					
					boolean shinyFlag = false;
					
					float yaw = entityplayer.field_70126_B + (entityplayer.field_70177_z - entityplayer.field_70126_B) * LegendsClientEventHandler.renderTick;
					float colorAlpha = 0.5F;
					
					boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
					LegendsRenderHelper.setLighting(61680);
					GL11.glPushMatrix();
					GL11.glDepthMask(false);
					GL11.glDisable(GL11.GL_LIGHTING);
					GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
					
					if(LegendsHelper.getCharacter(entityplayer) != null)
						LegendsHelper.getCharacter(entityplayer).getShinyColor(entityplayer, colorAlpha);
					else GL11.glColor4f(0.6F, 0.8F, 1.0F, colorAlpha);
					
					LegendsRenderHelper.overrideColor(true);
					MorphHelper.getMorphClass(entityplayer).renderLeftHand(this.mc, entityplayer);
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
					if(prevLighting)
						GL11.glEnable(GL11.GL_LIGHTING);
					
					GL11.glPopMatrix();
					
					GL11.glPopMatrix();
					
					// The glint pass binds RES_ITEM_GLINT, blends with SRC_COLOR and ONE, and
					// draws only where the GL_EQUAL depth test passes. The offset is the
					// Minecraft.func_71386_F() value modulo 3000, divided by 3000 and multiplied
					// by 8, so it runs from 0 up to 8 and repeats every 3000. Example: 7500 gives
					// 1500, then 0.5, then an offset of 4.0.
					if(LegendsHelper.hasGlint(entityplayer))
					{
						GL11.glPushMatrix();
						GL11.glDepthFunc(GL11.GL_EQUAL);
						GL11.glDisable(GL11.GL_LIGHTING);
						mc.field_71446_o.func_110577_a(RES_ITEM_GLINT);
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);

						float glintOffset = Minecraft.func_71386_F() % 3000L / 3000.0F * 8.0F;
						GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
						
						MorphHelper.getMorphClass(entityplayer).renderLeftHand(this.mc, entityplayer);

						GL11.glDisable(GL11.GL_BLEND);
						GL11.glEnable(GL11.GL_LIGHTING);
						GL11.glDepthFunc(GL11.GL_LEQUAL);
						GL11.glPopMatrix();
					}
				}
				
				// The morph hand's regular draw follows the shiny and glint passes and also runs
				// when the player is not shiny.
				MorphHelper.getMorphClass(entityplayer).renderLeftHand(this.mc, entityplayer);
			}
			
			// Custom-model character left hand, for the same local player only. It uses the same
			// pose rules as the morph hand, but without the werewolf turn and without a shiny pass
			// on this side.
			if(LegendsHelper.getCharacter(entityplayer) != null && LegendsHelper.getCharacter(entityplayer) instanceof ICustomModel && this.mc.field_71439_g == entityplayer)
			{
				if(PlayerHelper.isAimingLeftArm(entityplayer) && !entityplayer.field_82175_bq && !SuitCheckerHelper.isInMech(entityplayer))
				{
					if(entityplayer.field_70125_A > 20 && entityplayer.field_70125_A < 50)
						GL11.glTranslatef(0.2F, 0.12F, 0.2F);
					else if(entityplayer.field_70125_A > 50 && entityplayer.field_70125_A < 60)
						GL11.glTranslatef(0.2F, 0.15F, 0.2F);
					else if(entityplayer.field_70125_A > 60 && entityplayer.field_70125_A < 70)
						GL11.glTranslatef(0.2F, 0.2F, 0.2F);
					else if(entityplayer.field_70125_A > 70)
						GL11.glTranslatef(0.4F, 0.2F, 0.2F);
					else GL11.glTranslatef(0.2F, 0.0F, 0.1F);
					GL11.glRotated(MathHelper.func_76131_a(entityplayer.field_70125_A, 10F, 20F), 0.5D, 0.0D, 1.0D);
				} else if(PlayerHelper.isBlocking(entityplayer) || LegendsProperties.SLICE.get(entityplayer).intValue() > 0 || LegendsProperties.DARK_INFERNO.get(entityplayer).intValue() > 40 || LegendsProperties.DARK_INFERNO_CRIT.get(entityplayer).intValue() > 40 || LegendsProperties.SYMBIOTE_SHIELD.get(entityplayer).intValue() > 0 || LegendsProperties.FULFILL.get(entityplayer).intValue() > 0 || LegendsProperties.WAKANDA_FOREVER.get(entityplayer).intValue() > 0 || LegendsProperties.SCORCHED_EARTH.get(entityplayer).intValue() > 5)
				{
					GL11.glRotated(-120, 0D, 1D, 0D);
					GL11.glRotated(40, 0D, 0D, 1D);
					GL11.glRotated(10, 1D, 0D, 0D);
					
					GL11.glTranslatef(-0.3F, 0.0F, -0.45F);
				}
				
				GL11.glTranslatef(-0.05F, 0.0F, 0.0F);
				
				((ICustomModel)LegendsHelper.getCharacter(entityplayer)).renderLeftHand(this.mc, entityplayer);
			}
		}
		
		// Ends the left-arm matrix, removing its placement and pose.
		GL11.glPopMatrix();
		
		// Right armour sleeve: needs an AbstractLegendsSuit in slot 2 of func_82169_q, no morph,
		// and canHandsRender. getArmorModel must return a ModelPlayer or the cast below throws
		// ClassCastException; a null result throws NullPointerException at the field_78095_p
		// write.
		if(entityplayer.func_82169_q(2) != null && entityplayer.func_82169_q(2).func_77973_b() instanceof AbstractLegendsSuit && !MorphHelper.isMorphed(entityplayer) && canHandsRender(entityplayer))
		{
			GL11.glPushMatrix();
			// This matrix starts from the outer one, so the lightning tilt and the right-arm pose
			// are applied again to line the sleeve up with the bare right arm.
			if(LegendsProperties.LIGHTNING_BLAST.get(entityplayer).intValue() > 0)
				GL11.glRotatef(-45F, 1.0F, 0.0F, 0.0F);
			renderHandRight(entityplayer);
			
			ItemStack itemstack = entityplayer.func_82169_q(2);
			// Binds the suit's armour texture for slot 1 with an empty type string, replacing
			// whatever func_82441_a bound.
			mc.field_71446_o.func_110577_a(new ResourceLocation(itemstack.func_77973_b().getArmorTexture(itemstack, entityplayer, 1, "")));
			ModelPlayer modelbiped = (ModelPlayer)itemstack.func_77973_b().getArmorModel(entityplayer, itemstack, 1);
			ModelRenderer rightarm;
			rightarm = ((ModelBiped)field_77109_a).field_78112_f;
			if(render instanceof RenderPlayer)
				rightarm = ((ModelBiped)((RenderPlayer)render).field_77109_a).field_78112_f;
			
			brightness = 1.00F;
			GL11.glColor3f(brightness, brightness, brightness);

			modelbiped.field_78095_p = 0.0F;
			// Copies the angles of the base right arm part onto the suit model's right arm, so the
			// sleeve follows the same part pose.
			ModelPlayer.copyModelAngles(rightarm, modelbiped.field_78112_f);
			
			if(hasRightArm)
			{
				GL11.glPushMatrix();
				if(canArmorRender(entityplayer))
				{
					// Outside phasing, this test draws only for a WolfMan character; other suits
					// get their sleeve from the second test below. During phasing the sleeve is
					// first drawn at half alpha and then again by the second test.
					if ((!PlayerHelper.isPhasing(entityplayer) && !LegendsProperties.DISRUPTOR.get(entityplayer).booleanValue() && LegendsProperties.TIMED_PHASING.get(entityplayer).intValue() <= 0 && LegendsProperties.PHASE_SINK.get(entityplayer).intValue() <= 0))
					{
						if(LegendsHelper.getCharacter(entityplayer) != null && LegendsHelper.getCharacter(entityplayer) instanceof WolfMan)
						{
							ItemStack stack = entityplayer.func_82169_q(2);
							if(stack != null)
							{
								// Damage tier from func_77960_j() against func_77958_k(): above
								// max/2 + max/4 in integer division gives 2, above max/2 gives 1,
								// anything else gives 0. Example with a max of 100: 80 is above 75
								// and gives 2, 60 gives 1, and exactly 50 gives 0. The tier picks
								// one of three wolfman texture paths.
								int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2 + (stack.func_77958_k() / 4)) ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
								ResourceLocation texture = new ResourceLocation("horror:textures/models/armors/wolfman/default/wolfman_" + damageAmount + ".png");
								// With transform ticks above 0, the sleeve is drawn with the suit
								// texture, then again with the wolfman texture at alpha 1 minus
								// the ticks. Otherwise the second draw is fully opaque.
								if(PlayerHelper.getTransformTicks(entityplayer) > 0)
								{
									modelbiped.field_78112_f.func_78785_a(0.0625F);
									GL11.glPushMatrix();
									GL11.glEnable(GL11.GL_BLEND);
									GL11.glEnable(GL11.GL_DEPTH_TEST);
									Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
									GL11.glColor4f(1.0F, 1.0F, 1.0F, (1.0F - PlayerHelper.getTransformTicks(entityplayer)));
									modelbiped.field_78112_f.func_78785_a(0.0625F);
									GL11.glPopMatrix();
								} else {
									modelbiped.field_78112_f.func_78785_a(0.0625F);
									GL11.glPushMatrix();
									Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
									GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
									modelbiped.field_78112_f.func_78785_a(0.0625F);
									GL11.glPopMatrix();
								}
							}
						}
					} else {
						GL11.glPushMatrix();
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
						modelbiped.field_78112_f.func_78785_a(0.0625F);
						GL11.glPopMatrix();
					}
					// Parsed as (not Martian Manhunter and not a non-MCU Vision) or STEADY_GROUND
					// at or below 0. Only a Martian Manhunter or non-MCU Vision suit with a
					// positive STEADY_GROUND takes the glint-only branch; every other case draws
					// the sleeve plainly or with its shiny pass.
					if ((!SuitCheckerHelper.isWearingMartianManhunter(entityplayer) && !((SuitCheckerHelper.isWearingVision(entityplayer) && !SuitCheckerHelper.isWearingVisionMCU(entityplayer))) || LegendsProperties.STEADY_GROUND.get(entityplayer).intValue() <= 0))
					{
						if(LegendsHelper.isWearingShiny(entityplayer))
						{
							Tessellator tessellator = Tessellator.field_78398_a;
							float pixelScale = 0.0625F;
							GL11.glPushMatrix();
							
							boolean shinyFlag = false;
							
							float yaw = entityplayer.field_70126_B + (entityplayer.field_70177_z - entityplayer.field_70126_B) * LegendsClientEventHandler.renderTick;
							// The sleeve's shiny pass uses alpha 1.0, while the morph and
							// custom-model hands use 0.5.
							float colorAlpha = 1.0F;
							
							boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
							LegendsRenderHelper.setLighting(61680);
							GL11.glPushMatrix();
							GL11.glDepthMask(false);
							GL11.glDisable(GL11.GL_LIGHTING);
							GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
							
							if(LegendsHelper.getCharacter(entityplayer) != null)
								LegendsHelper.getCharacter(entityplayer).getShinyColor(entityplayer, colorAlpha);
							else GL11.glColor4f(0.6F, 0.8F, 1.0F, colorAlpha);
							
							LegendsRenderHelper.overrideColor(true);
							modelbiped.field_78112_f.func_78785_a(0.0625F);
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
							if(prevLighting)
								GL11.glEnable(GL11.GL_LIGHTING);
							
							GL11.glPopMatrix();
							
							GL11.glPopMatrix();
							
							if(LegendsHelper.hasGlint(entityplayer))
							{
								GL11.glPushMatrix();
								GL11.glDepthFunc(GL11.GL_EQUAL);
								GL11.glDisable(GL11.GL_LIGHTING);
								mc.field_71446_o.func_110577_a(RES_ITEM_GLINT);
								GL11.glEnable(GL11.GL_BLEND);
								GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);

								float glintOffset = Minecraft.func_71386_F() % 3000L / 3000.0F * 8.0F;
								GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
								
								modelbiped.field_78112_f.func_78785_a(0.0625F);

								GL11.glDisable(GL11.GL_BLEND);
								GL11.glEnable(GL11.GL_LIGHTING);
								GL11.glDepthFunc(GL11.GL_LEQUAL);
								GL11.glPopMatrix();
							}
						} else modelbiped.field_78112_f.func_78785_a(0.0625F);
					} else {
						// Glint-only sleeve: the glint texture at alpha 0.8 under the GL_EQUAL
						// depth test, with whatever blend function is current.
						GL11.glPushMatrix();
						GL11.glDepthFunc(GL11.GL_EQUAL);
						mc.field_71446_o.func_110577_a(RES_ITEM_GLINT);
						GL11.glEnable(GL11.GL_BLEND);
						GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.8F);
						modelbiped.field_78112_f.func_78785_a(0.0625F);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glEnable(GL11.GL_LIGHTING);
						GL11.glDepthFunc(GL11.GL_LEQUAL);
						GL11.glPopMatrix();
					}
				}
				GL11.glPopMatrix();
			}
			
			GL11.glPopMatrix();
		}
		
		// Closes the outer matrix opened at the start; after this the stack holds only the two
		// matrices from renderShiniesPre above the caller's.
		GL11.glPopMatrix();
		
		// Must run after the outer pop, so that its two pops match the pushes from
		// renderShiniesPre.
		renderShiniesPost(entityplayer);
		
		// The left sleeve is drawn in its own matrix with the same placement as the left arm
		// above.
		renderLeftHand(entityplayer, hasLeftArm);
		
		// Morph right hand for the local player. The pose transforms here, and those for the
		// custom-model hand below, have no push around them, so they add to the current matrix and
		// carry into the steps that follow, the Kiryu panel included.
		if(MorphHelper.isMorphed(entityplayer) && MorphHelper.getMorphClass(entityplayer) != null && this.mc.field_71439_g == entityplayer)
		{
			if(PlayerHelper.isAimingRightArm(entityplayer) && !entityplayer.field_82175_bq && !SuitCheckerHelper.isInMech(entityplayer))
			{
				if(!entityplayer.field_82175_bq)
				{
					if(entityplayer.field_70125_A > 20 && entityplayer.field_70125_A < 50)
						GL11.glTranslatef(-0.8F, 0.12F, 0.2F);
					else if(entityplayer.field_70125_A > 50 && entityplayer.field_70125_A < 60)
						GL11.glTranslatef(-0.8F, 0.15F, 0.2F);
					else if(entityplayer.field_70125_A > 60 && entityplayer.field_70125_A < 70)
						GL11.glTranslatef(-0.8F, 0.2F, 0.2F);
					else if(entityplayer.field_70125_A > 70)
						GL11.glTranslatef(-0.8F, 0.4F, 0.2F);
					else GL11.glTranslatef(-0.60F, 0.1F, 0.2F);
					// Example: field_70125_A of 40 gives -40 / 1.6 - 40 = -65, which is passed to
					// MathHelper.func_76131_a with bounds -55 and -15 before the rotation.
					GL11.glRotated(MathHelper.func_76131_a(-entityplayer.field_70125_A / 1.6F - 40F, -55F, -15F), 0.5D, 0.0D, 1.0D);
				}
			} else if(PlayerHelper.isBlocking(entityplayer) || LegendsProperties.DARK_INFERNO.get(entityplayer).intValue() > 40 || LegendsProperties.DARK_INFERNO_CRIT.get(entityplayer).intValue() > 40 || LegendsProperties.SYMBIOTE_SHIELD.get(entityplayer).intValue() > 0 || (LegendsProperties.BLOOD_SPHERE.get(entityplayer).intValue() > 5 && entityplayer.func_71045_bC() == null) || LegendsProperties.FULFILL.get(entityplayer).intValue() > 0 || LegendsProperties.WAKANDA_FOREVER.get(entityplayer).intValue() > 0 || LegendsProperties.SCORCHED_EARTH.get(entityplayer).intValue() > 5)
			{
				// Blocking pose for the right hand, triggered by the same set as in
				// renderHandRight, including BLOOD_SPHERE above 5 with an empty hand.
				GL11.glRotated(90, 0D, 1D, 0D);
				GL11.glRotated(-70, 0D, 0D, 1D);
				GL11.glTranslatef(0.0F, -0.2F, -0.5F);
			}
			
			if(LegendsHelper.isWearingShiny(entityplayer))
			{
				Tessellator tessellator = Tessellator.field_78398_a;
				float pixelScale = 0.0625F;
				GL11.glPushMatrix();
				
				boolean shinyFlag = false;
				
				float yaw = entityplayer.field_70126_B + (entityplayer.field_70177_z - entityplayer.field_70126_B) * LegendsClientEventHandler.renderTick;
				float colorAlpha = 0.5F;
				
				boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
				LegendsRenderHelper.setLighting(61680);
				GL11.glPushMatrix();
				GL11.glDepthMask(false);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				
				if(LegendsHelper.getCharacter(entityplayer) != null)
					LegendsHelper.getCharacter(entityplayer).getShinyColor(entityplayer, colorAlpha);
				else GL11.glColor4f(0.6F, 0.8F, 1.0F, colorAlpha);
				
				LegendsRenderHelper.overrideColor(true);
				MorphHelper.getMorphClass(entityplayer).renderRightHand(this.mc, entityplayer);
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
				if(prevLighting)
					GL11.glEnable(GL11.GL_LIGHTING);
				
				GL11.glPopMatrix();
				
				GL11.glPopMatrix();
				
				if(LegendsHelper.hasGlint(entityplayer))
				{
					GL11.glPushMatrix();
					GL11.glDepthFunc(GL11.GL_EQUAL);
					GL11.glDisable(GL11.GL_LIGHTING);
					mc.field_71446_o.func_110577_a(RES_ITEM_GLINT);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);

					float glintOffset = Minecraft.func_71386_F() % 3000L / 3000.0F * 8.0F;
					GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
					
					MorphHelper.getMorphClass(entityplayer).renderRightHand(this.mc, entityplayer);

					GL11.glDisable(GL11.GL_BLEND);
					GL11.glEnable(GL11.GL_LIGHTING);
					GL11.glDepthFunc(GL11.GL_LEQUAL);
					GL11.glPopMatrix();
				}
			}
			
			MorphHelper.getMorphClass(entityplayer).renderRightHand(this.mc, entityplayer);
		}
		
		// Custom-model right hand for the local player: the shiny and glint passes run first, then
		// the pose, then the regular draw.
		if(LegendsHelper.getCharacter(entityplayer) != null && LegendsHelper.getCharacter(entityplayer) instanceof ICustomModel && this.mc.field_71439_g == entityplayer)
		{
			if(LegendsHelper.isWearingShiny(entityplayer))
			{
				Tessellator tessellator = Tessellator.field_78398_a;
				float pixelScale = 0.0625F;
				GL11.glPushMatrix();
				
				boolean shinyFlag = false;
				
				float yaw = entityplayer.field_70126_B + (entityplayer.field_70177_z - entityplayer.field_70126_B) * LegendsClientEventHandler.renderTick;
				float colorAlpha = 0.5F;
				
				boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
				LegendsRenderHelper.setLighting(61680);
				GL11.glPushMatrix();
				GL11.glDepthMask(false);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
				
				if(LegendsHelper.getCharacter(entityplayer) != null)
					LegendsHelper.getCharacter(entityplayer).getShinyColor(entityplayer, colorAlpha);
				else GL11.glColor4f(0.6F, 0.8F, 1.0F, colorAlpha);
				
				LegendsRenderHelper.overrideColor(true);
				((ICustomModel)LegendsHelper.getCharacter(entityplayer)).renderRightHand(this.mc, entityplayer);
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
				if(prevLighting)
					GL11.glEnable(GL11.GL_LIGHTING);
				
				GL11.glPopMatrix();
				
				GL11.glPopMatrix();
				
				if(LegendsHelper.hasGlint(entityplayer))
				{
					GL11.glPushMatrix();
					GL11.glDepthFunc(GL11.GL_EQUAL);
					GL11.glDisable(GL11.GL_LIGHTING);
					mc.field_71446_o.func_110577_a(RES_ITEM_GLINT);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);

					float glintOffset = Minecraft.func_71386_F() % 3000L / 3000.0F * 8.0F;
					GL11.glTranslatef(glintOffset, 0.0F, 0.0F);
					
					((ICustomModel)LegendsHelper.getCharacter(entityplayer)).renderRightHand(this.mc, entityplayer);

					GL11.glDisable(GL11.GL_BLEND);
					GL11.glEnable(GL11.GL_LIGHTING);
					GL11.glDepthFunc(GL11.GL_LEQUAL);
					GL11.glPopMatrix();
				}
			}
			
			if(PlayerHelper.isAimingRightArm(entityplayer) && !entityplayer.field_82175_bq && !SuitCheckerHelper.isInMech(entityplayer))
			{
				if(!entityplayer.field_82175_bq)
				{
					if(entityplayer.field_70125_A > 20 && entityplayer.field_70125_A < 50)
						GL11.glTranslatef(-0.8F, 0.12F, 0.2F);
					else if(entityplayer.field_70125_A > 50 && entityplayer.field_70125_A < 60)
						GL11.glTranslatef(-0.8F, 0.15F, 0.2F);
					else if(entityplayer.field_70125_A > 60 && entityplayer.field_70125_A < 70)
						GL11.glTranslatef(-0.8F, 0.2F, 0.2F);
					else if(entityplayer.field_70125_A > 70)
						GL11.glTranslatef(-0.8F, 0.4F, 0.2F);
					else GL11.glTranslatef(-0.60F, 0.1F, 0.2F);
					GL11.glRotated(MathHelper.func_76131_a(-entityplayer.field_70125_A / 1.6F - 40F, -55F, -15F), 0.5D, 0.0D, 1.0D);
				}
			} else if(PlayerHelper.isBlocking(entityplayer) || LegendsProperties.DARK_INFERNO.get(entityplayer).intValue() > 40 || LegendsProperties.DARK_INFERNO_CRIT.get(entityplayer).intValue() > 40 || LegendsProperties.SYMBIOTE_SHIELD.get(entityplayer).intValue() > 0 || (LegendsProperties.BLOOD_SPHERE.get(entityplayer).intValue() > 5 && entityplayer.func_71045_bC() == null) || LegendsProperties.FULFILL.get(entityplayer).intValue() > 0 || LegendsProperties.WAKANDA_FOREVER.get(entityplayer).intValue() > 0 || LegendsProperties.SCORCHED_EARTH.get(entityplayer).intValue() > 5)
			{
				GL11.glRotated(90, 0D, 1D, 0D);
				GL11.glRotated(-70, 0D, 0D, 1D);
				GL11.glTranslatef(0.0F, -0.2F, -0.5F);
			}
			
			((ICustomModel)LegendsHelper.getCharacter(entityplayer)).renderRightHand(this.mc, entityplayer);
		}
		
		// Kiryu suit: while field_82175_bq is set, field_110158_av on the player is overwritten
		// with -1 before the panel is drawn.
		if(SuitCheckerHelper.isWearingKiryu(entityplayer))
		{
			if(entityplayer.field_82175_bq)
				entityplayer.field_110158_av = -1;
			
			// Body pass of the control panel, in its own matrix.
			GL11.glPushMatrix();
			this.mc.field_71446_o.func_110577_a(kiryuControlPanel);
			GL11.glRotatef(-20F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(68F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-40F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(-180F, 0.0F, 0.0F, 1.0F);
			GL11.glTranslatef(-0.35F, -0.8F, 2.0F);
			modelKiryuControlPanel.renderRightArm(entityplayer, 0.0625F);
			GL11.glPopMatrix();
			
			// glowing lights layer
			GL11.glPushMatrix();
			// The lights pass repeats the body transform because the pop above discarded it. Depth
			// writes are off, blending and the 1/255 cutoff keep translucent texels, and lighting
			// is off with setLighting(61680) applied.
			int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
			Minecraft mc = Minecraft.func_71410_x();
			mc.field_71446_o.func_110577_a(kiryuControlPanelLights);
			GL11.glDepthMask(false);
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glAlphaFunc(GL11.GL_GREATER, 1.0F / 255.0F);
			GL11.glDisable(GL11.GL_LIGHTING);
			LegendsRenderHelper.setLighting(61680);
			GL11.glRotatef(-20F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(68F, 0.0F, 1.0F, 0.0F);
			GL11.glRotatef(-40F, 1.0F, 0.0F, 0.0F);
			GL11.glRotatef(-180F, 0.0F, 0.0F, 1.0F);
			GL11.glTranslatef(-0.35F, -0.8F, 2.0F);
			modelKiryuControlPanel.renderRightArm(entityplayer, 0.0625F);
			LegendsRenderHelper.resetLighting();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glPopMatrix();
			// Depth writes are restored after the pop, because the matrix stack does not hold
			// them.
			GL11.glDepthMask(true);
		}
	}
	
	/**
	 * Left armour sleeve pass. It repeats the left-arm placement from renderHand. Then, for an
	 * AbstractLegendsSuit in slot 2 and no morph, it applies the left pose, binds the suit texture
	 * and draws the suit model's left arm part. Here the shiny pass sits inside the non-WolfMan
	 * branch at alpha 1.0, and phasing draws the sleeve once at half alpha.
	 */
	public void renderLeftHand(EntityPlayer entityplayer, boolean hasLeftArm)
	{
		GL11.glPushMatrix();
		
		ModelRenderer leftarm;
		leftarm = ((ModelBiped)field_77109_a).field_78113_g;
		if(render instanceof RenderPlayer)
			leftarm = ((ModelBiped)((RenderPlayer)render).field_77109_a).field_78113_g;
		
		float brightness = 1.00F;
		GL11.glColor3f(brightness, brightness, brightness);
		
		// Same translation and 140 degree turn as the left-arm matrix in renderHand, so the sleeve
		// covers that arm.
		GL11.glTranslatef(0.25F, -0.45F, -0.9F);
		
		GL11.glRotatef(140F, 0.0F, 1.0F, 0.0F);
		
		if(entityplayer.field_82175_bq)
		{
			GL11.glTranslatef(0.0F, -0.2F, 0.0F);
			GL11.glRotatef(45F, 0.0F, 1.0F, 1.0F);
		}
		
		if(entityplayer.func_82169_q(2) != null && entityplayer.func_82169_q(2).func_77973_b() instanceof AbstractLegendsSuit && !MorphHelper.isMorphed(entityplayer))
		{
			GL11.glPushMatrix();
			
			renderHandLeft(entityplayer);

			ItemStack itemstack = entityplayer.func_82169_q(2);
			mc.field_71446_o.func_110577_a(new ResourceLocation(itemstack.func_77973_b().getArmorTexture(itemstack, entityplayer, 1, "")));
			// As with the right sleeve, the suit model must be a ModelPlayer or the cast throws.
			ModelPlayer modelbiped = (ModelPlayer)itemstack.func_77973_b().getArmorModel(entityplayer, itemstack, 1);
			ModelRenderer hand;
			hand = ((ModelBiped)field_77109_a).field_78113_g;
			if(render instanceof RenderPlayer)
				hand = ((ModelBiped)((RenderPlayer)render).field_77109_a).field_78113_g;
			
			brightness = 1.00F;
			GL11.glColor3f(brightness, brightness, brightness);

			modelbiped.field_78095_p = 0.0F;
			// Angles come from the base model's left arm part, or from the wrapped renderer's when
			// render is a RenderPlayer.
			ModelPlayer.copyModelAngles(hand, modelbiped.field_78113_g);
			// Both hasLeftArm and canArmorRender are needed; otherwise only the placement
			// transforms run and nothing is drawn.
			if(hasLeftArm && canArmorRender(entityplayer))
			{
				if ((!PlayerHelper.isPhasing(entityplayer) && !LegendsProperties.DISRUPTOR.get(entityplayer).booleanValue() && LegendsProperties.TIMED_PHASING.get(entityplayer).intValue() <= 0 && LegendsProperties.PHASE_SINK.get(entityplayer).intValue() <= 0))
				{
					if(LegendsHelper.getCharacter(entityplayer) != null && LegendsHelper.getCharacter(entityplayer) instanceof WolfMan)
					{
						ItemStack stack = entityplayer.func_82169_q(2);
						if(stack != null)
						{
							// Same damage tiers as the right sleeve: above max/2 + max/4 gives 2,
							// above max/2 gives 1, anything else gives 0.
							int damageAmount = stack.func_77960_j() > (stack.func_77958_k()/2 + (stack.func_77958_k() / 4)) ? 2 : stack.func_77960_j() > stack.func_77958_k()/2 ? 1 : 0;
							ResourceLocation texture = new ResourceLocation("horror:textures/models/armors/wolfman/default/wolfman_" + damageAmount + ".png");
							if(PlayerHelper.getTransformTicks(entityplayer) > 0)
							{
								modelbiped.field_78113_g.func_78785_a(0.0625F);
								GL11.glPushMatrix();
								GL11.glEnable(GL11.GL_BLEND);
								GL11.glEnable(GL11.GL_DEPTH_TEST);
								Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
								GL11.glColor4f(1.0F, 1.0F, 1.0F, (1.0F - PlayerHelper.getTransformTicks(entityplayer)));
								modelbiped.field_78113_g.func_78785_a(0.0625F);
								GL11.glPopMatrix();
							} else {
								modelbiped.field_78113_g.func_78785_a(0.0625F);
								GL11.glPushMatrix();
								Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
								GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
								modelbiped.field_78113_g.func_78785_a(0.0625F);
								GL11.glPopMatrix();
							}
						}
					} else {
						// Non-WolfMan suits: the shiny sleeve with its glint when isWearingShiny
						// holds, and the plain draw otherwise.
						if(LegendsHelper.isWearingShiny(entityplayer))
						{
							Tessellator tessellator = Tessellator.field_78398_a;
							float pixelScale = 0.0625F;
							GL11.glPushMatrix();
							
							boolean shinyFlag = false;
							
							float yaw = entityplayer.field_70126_B + (entityplayer.field_70177_z - entityplayer.field_70126_B) * LegendsClientEventHandler.renderTick;
							float colorAlpha = 1.0F;
							
							boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
							LegendsRenderHelper.setLighting(61680);
							GL11.glPushMatrix();
							GL11.glDepthMask(false);
							GL11.glDisable(GL11.GL_LIGHTING);
							GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
							
							if(LegendsHelper.getCharacter(entityplayer) != null)
								LegendsHelper.getCharacter(entityplayer).getShinyColor(entityplayer, colorAlpha);
							else GL11.glColor4f(0.6F, 0.8F, 1.0F, colorAlpha);
							
							LegendsRenderHelper.overrideColor(true);
							modelbiped.field_78113_g.func_78785_a(0.0625F);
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
							if(prevLighting)
								GL11.glEnable(GL11.GL_LIGHTING);
							
							GL11.glPopMatrix();
							
							GL11.glPopMatrix();
							
							if(LegendsHelper.hasGlint(entityplayer))
							{
								GL11.glPushMatrix();
								GL11.glDepthFunc(GL11.GL_EQUAL);
								GL11.glDisable(GL11.GL_LIGHTING);
								mc.field_71446_o.func_110577_a(RES_ITEM_GLINT);
								GL11.glEnable(GL11.GL_BLEND);
								GL11.glBlendFunc(GL11.GL_SRC_COLOR, GL11.GL_ONE);

								float glintOffset = Minecraft.func_71386_F() % 3000L / 3000.0F * 8.0F;
								GL11.glTranslatef(glintOffset, 0.0F, 0.0F);

								modelbiped.field_78113_g.func_78785_a(0.0625F);

								GL11.glDisable(GL11.GL_BLEND);
								GL11.glEnable(GL11.GL_LIGHTING);
								GL11.glDepthFunc(GL11.GL_LEQUAL);
								GL11.glPopMatrix();
							}
						} else modelbiped.field_78113_g.func_78785_a(0.0625F);
					}
				} else {
					// Phasing: a single half-alpha draw with standard blending.
					GL11.glPushMatrix();
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glColor4f(1.0F, 1.0F, 1.0F, 0.5F);
					modelbiped.field_78113_g.func_78785_a(0.0625F);
					GL11.glPopMatrix();
				}
			}
			
			GL11.glPopMatrix();
		}
		
		GL11.glPopMatrix();
	}
	
	/**
	 * Applies the right-arm pose to the current matrix without pushing, so the caller's pop
	 * removes it. Aiming takes precedence over the blocking set, and when neither holds no pose is
	 * added. A vibrating player gets ten extra translations.
	 */
	public void renderHandRight(EntityPlayer entityplayer)
	{
		if(PlayerHelper.isAimingRightArm(entityplayer) && !entityplayer.field_82175_bq && !SuitCheckerHelper.isInMech(entityplayer))
		{
			if(!entityplayer.field_82175_bq)
			{
				// The ranges on field_70125_A are open at both ends, so exactly 50, 60 or 70, and
				// anything up to 20, take the last offset. Example: 65 gives (-0.8, 0.2, 0.2).
				if(entityplayer.field_70125_A > 20 && entityplayer.field_70125_A < 50)
					GL11.glTranslatef(-0.8F, 0.12F, 0.2F);
				else if(entityplayer.field_70125_A > 50 && entityplayer.field_70125_A < 60)
					GL11.glTranslatef(-0.8F, 0.15F, 0.2F);
				else if(entityplayer.field_70125_A > 60 && entityplayer.field_70125_A < 70)
					GL11.glTranslatef(-0.8F, 0.2F, 0.2F);
				else if(entityplayer.field_70125_A > 70)
					GL11.glTranslatef(-0.8F, 0.4F, 0.2F);
				else GL11.glTranslatef(-0.60F, 0.1F, 0.2F);
				// The angle is -field_70125_A / 1.6 - 40, passed to MathHelper.func_76131_a with
				// bounds -55 and -15. Example: 0 gives -40 and 16 gives -50 before that call.
				GL11.glRotated(MathHelper.func_76131_a(-entityplayer.field_70125_A / 1.6F - 40F, -55F, -15F) , 0.5D, 0.0D, 1.0D);
			}
		} else if(PlayerHelper.isBlocking(entityplayer) || LegendsProperties.DARK_INFERNO.get(entityplayer).intValue() > 40 || LegendsProperties.DARK_INFERNO_CRIT.get(entityplayer).intValue() > 40 || LegendsProperties.SYMBIOTE_SHIELD.get(entityplayer).intValue() > 0 || (LegendsProperties.BLOOD_SPHERE.get(entityplayer).intValue() > 5 && entityplayer.func_71045_bC() == null) || LegendsProperties.FULFILL.get(entityplayer).intValue() > 0 || LegendsProperties.WAKANDA_FOREVER.get(entityplayer).intValue() > 0 || LegendsProperties.SCORCHED_EARTH.get(entityplayer).intValue() > 5)
		{
			// Used when not aiming, for blocking, DARK_INFERNO or its crit above 40, a positive
			// SYMBIOTE_SHIELD, FULFILL or WAKANDA_FOREVER, SCORCHED_EARTH above 5, or BLOOD_SPHERE
			// above 5 with an empty hand.
			GL11.glRotated(90, 0D, 1D, 0D);
			GL11.glRotated(-70, 0D, 0D, 1D);
			GL11.glTranslatef(0.0F, -0.2F, -0.5F);
		}
		
		// Ten translations are read from the LegendsCommonEventHandler blur arrays at indices 0,
		// 4, ..., 36, so each array needs at least 37 entries. The net shift on each axis is the
		// sum of those ten entries. VIBRATING_HAND and FATAL_TOUCH trigger it here but not for the
		// left arm.
		if (PlayerHelper.isVibrating(entityplayer) || LegendsProperties.VIBRATING_HAND.get(entityplayer).booleanValue() || LegendsProperties.FATAL_TOUCH.get(entityplayer).booleanValue())
		{
			for (int i = 0; i < 10; i++)
			{
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[(i * 4)], LegendsCommonEventHandler.blurOffsetsY[(i * 4)], LegendsCommonEventHandler.blurOffsetsZ[(i * 4)]);
			}
		}
	}
	
	/**
	 * Applies the left-arm pose to the current matrix without pushing. Aiming and blocking are
	 * separate tests here, so both poses stack when both hold.
	 */
	public void renderHandLeft(EntityPlayer entityplayer)
	{
		if(PlayerHelper.isAimingLeftArm(entityplayer) && !entityplayer.field_82175_bq && !SuitCheckerHelper.isInMech(entityplayer))
		{
			// Same open ranges as the right arm: 55 gives (0.2, 0.15, 0.2), and 20 or below gives
			// (0.2, 0.0, 0.1).
			if(entityplayer.field_70125_A > 20 && entityplayer.field_70125_A < 50)
				GL11.glTranslatef(0.2F, 0.12F, 0.2F);
			else if(entityplayer.field_70125_A > 50 && entityplayer.field_70125_A < 60)
				GL11.glTranslatef(0.2F, 0.15F, 0.2F);
			else if(entityplayer.field_70125_A > 60 && entityplayer.field_70125_A < 70)
				GL11.glTranslatef(0.2F, 0.2F, 0.2F);
			else if(entityplayer.field_70125_A > 70)
				GL11.glTranslatef(0.4F, 0.2F, 0.2F);
			else GL11.glTranslatef(0.2F, 0.0F, 0.1F);
			GL11.glRotated(MathHelper.func_76131_a(entityplayer.field_70125_A, 10F, 20F), 0.5D, 0.0D, 1.0D);
		}
		
		// The left blocking set adds SLICE, and counts BLOOD_SPHERE above 5 only while
		// func_71045_bC() is non-null.
		if(PlayerHelper.isBlocking(entityplayer) || LegendsProperties.SLICE.get(entityplayer).intValue() > 0 || LegendsProperties.DARK_INFERNO.get(entityplayer).intValue() > 40 || LegendsProperties.DARK_INFERNO_CRIT.get(entityplayer).intValue() > 40 || LegendsProperties.SYMBIOTE_SHIELD.get(entityplayer).intValue() > 0 || (LegendsProperties.BLOOD_SPHERE.get(entityplayer).intValue() > 5 && entityplayer.func_71045_bC() != null) || LegendsProperties.FULFILL.get(entityplayer).intValue() > 0 || LegendsProperties.WAKANDA_FOREVER.get(entityplayer).intValue() > 0 || LegendsProperties.SCORCHED_EARTH.get(entityplayer).intValue() > 5)
		{
			GL11.glRotated(-120, 0D, 1D, 0D);
			GL11.glRotated(40, 0D, 0D, 1D);
			GL11.glRotated(10, 1D, 0D, 0D);
			GL11.glTranslatef(-0.3F, 0.12F, -0.45F);
		}
		
		// Only isVibrating shakes the left arm, using the same array entries as the right arm but
		// without the colour reset.
		if (PlayerHelper.isVibrating(entityplayer))
		{
			for (int i = 0; i < 10; i++)
			{
				GL11.glTranslatef(LegendsCommonEventHandler.blurOffsetsX[(i * 4)], LegendsCommonEventHandler.blurOffsetsY[(i * 4)], LegendsCommonEventHandler.blurOffsetsZ[(i * 4)]);
			}
		}
	}
	
	/**
	 * Both parts must hold. First, the suit must not be a size-changed Shazam suit, unless the
	 * player is climbing upside down. Second, by suit: Vision needs SHAPESHIFT off, a shapeshifted
	 * Iron Spider needs model 142 or 240 from getIronSpiderModel, and anything else needs not to
	 * be a shapeshifted Martian Manhunter. Example: a shapeshifted Iron Spider with model 142, not
	 * Shazam, returns true; with any other model it returns false.
	 */
	public boolean canArmorRender(EntityPlayer entityplayer)
	{
		return (!(LegendsProperties.SIZE_CHANGED.get(entityplayer).booleanValue() && SuitCheckerHelper.isWearingShazam(entityplayer)) || PlayerHelper.isClimbingUpsidedown(entityplayer)) &&
				(SuitCheckerHelper.isWearingVision(entityplayer) ? !LegendsProperties.SHAPESHIFT.get(entityplayer).booleanValue()
				: SuitCheckerHelper.isWearingIronSpider(entityplayer) && LegendsProperties.SHAPESHIFT.get(entityplayer).booleanValue() ? (PlayerHelper.getIronSpiderModel(entityplayer) == 142 || PlayerHelper.getIronSpiderModel(entityplayer) == 240)
				: (!SuitCheckerHelper.isWearingMartianManhunter(entityplayer) || !LegendsProperties.SHAPESHIFT.get(entityplayer).booleanValue()));
	}
	
	/**
	 * Hands render only while SHELL_DEFENSE is at or below 0 and the player is not climbing upside
	 * down. A character that implements ICustomModel must also allow it through canRenderHands.
	 * getCharacter is looked up again for each check.
	 */
	public boolean canHandsRender(EntityPlayer entityplayer)
	{
		if(LegendsHelper.getCharacter(entityplayer) != null)
		{
			if(LegendsHelper.getCharacter(entityplayer) instanceof ICustomModel)
			{
				ICustomModel model = (ICustomModel)LegendsHelper.getCharacter(entityplayer);
				return model.canRenderHands(entityplayer) && LegendsProperties.SHELL_DEFENSE.get(entityplayer).intValue() <= 0 && !PlayerHelper.isClimbingUpsidedown(entityplayer);
			} else return LegendsProperties.SHELL_DEFENSE.get(entityplayer).intValue() <= 0 && !PlayerHelper.isClimbingUpsidedown(entityplayer);
		} else return LegendsProperties.SHELL_DEFENSE.get(entityplayer).intValue() <= 0 && !PlayerHelper.isClimbingUpsidedown(entityplayer);
	}
	
	/**
	 * Binds the given texture.
	 */
	@Override
	protected void func_110776_a(ResourceLocation location)
	{
		// Goes through Minecraft.func_71410_x() on each call rather than the cached mc field.
		Minecraft.func_71410_x().func_110434_K().func_110577_a(location);
	}
	
	public void setParent(RenderPlayer render)
	{
		parent = render;
	}
	
	// rendering stuff for the shiney; pushes two matrices that renderShiniesPost pops again
	private void renderShiniesPre(EntityPlayer entity)
	{
		// isWearingShiny must give the same answer here and in renderShiniesPost; otherwise the
		// two pushes and the two pops no longer match and the matrix stack ends unbalanced.
		if (LegendsHelper.isWearingShiny(entity))
		{
			GL11.glPushMatrix();
			
			boolean shinyFlag = false;
			
			float yaw = entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * LegendsClientEventHandler.renderTick;
			float colorAlpha = 0.5F;
			
			LegendsRenderHelper.setLighting(61680);
			GL11.glPushMatrix();
			// Lighting is switched off here. renderShiniesPost re-enables it only if it is found on
			// at that point.
			GL11.glDisable(GL11.GL_LIGHTING);
			
			// The shiny colour is set at alpha 0.5 and stays in effect for later draws until
			// another block sets a colour; blending is turned off after it.
			if(LegendsHelper.getCharacter(entity) != null)
				LegendsHelper.getCharacter(entity).getShinyColor(entity, colorAlpha);
			else GL11.glColor4f(0.6F, 0.8F, 1.0F, colorAlpha);
			
			GL11.glDisable(GL11.GL_BLEND);
		}
	}
	
	private void renderShiniesPost(EntityPlayer entity)
	{
		if (LegendsHelper.isWearingShiny(entity))
		{
			// prevLighting is read after renderShiniesPre has switched lighting off. Lighting is
			// therefore re-enabled here only if some step in between turned it back on, such as the
			// glEnable(GL_LIGHTING) calls in the attachment blocks.
			boolean prevLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
			LegendsRenderHelper.overrideColor(false);
			
			// Restores the standard state: LEQUAL depth, rescaled normals off, alpha test on with
			// a 0.1 cutoff, the SRC_ALPHA and ONE_MINUS_SRC_ALPHA blend function with blending
			// off, depth test and depth writes on, and the lighting from setLighting reset.
			GL11.glDepthFunc(GL11.GL_LEQUAL);
			GL11.glDisable(GL12.GL_RESCALE_NORMAL);
			
			GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
			GL11.glEnable(GL11.GL_ALPHA_TEST);
			GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
			GL11.glDisable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glDepthMask(true);
			LegendsRenderHelper.resetLighting();
			if(prevLighting)
				GL11.glEnable(GL11.GL_LIGHTING);
			// These two pops close the matrices pushed in renderShiniesPre; renderHand calls this
			// only after its own outer pop.
			GL11.glPopMatrix();
			
			GL11.glPopMatrix();
		}
	}
}
