/*
 * Builds and draws a player-shaped armor model. The constructor assembles more than a hundred
 * small boxes into six top-level parts and hangs those parts under six inherited fields. The draw
 * override then adds a cape and, when certain player properties are set, a glowing overlay. The
 * cape is not a model box: renderCape emits it strip by strip and bends it using the player's
 * interpolated movement fields, while a stand gets a fixed, straight cape. func_78086_a uses a
 * narrower form of the same motion math to swing three cloth pieces. Both read
 * LegendsClientEventHandler.renderTick for interpolation.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Each piece is a public field. After construction, ClotheStrip, CircleStipes9 and ClotheStrip3
 * are the only pieces whose angles this class changes again, in func_78086_a. The static cape
 * helpers take a ModelPlayer rather than this class, so they use only armorSlot and field_78115_e
 * from the model they are given.
 */
public class ModelThorCosmicKing extends ModelPlayer {
	
	/**
	 * Cape textures for three damage tiers of the item in the checked slot. cape0 is used at or
	 * below half of func_77958_k, cape1 above half, and cape2 above three quarters. renderCape
	 * picks one on every call.
	 */
	private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/thor/cosmicking/thor_cape_0.png");
	private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/thor/cosmicking/thor_cape_1.png");
	private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/thor/cosmicking/thor_cape_2.png");
	/**
	 * Overlay texture that renderLights binds for its second, blended pass over the whole model.
	 */
	private static ResourceLocation lights = new ResourceLocation("sum:textures/models/armors/thor/cosmicking/thor_cosmicking_lights.png");
	/**
	 * Texture for renderCapeStripe, which draws the same cape shape as renderCape but never
	 * chooses a texture by damage.
	 */
	private static ResourceLocation capeStripe = new ResourceLocation("sum:textures/models/armors/thor/cosmicking/thor_cape_lights.png");

	//fields
    public ModelRenderer Head;
    /**
     * Head, Body, the two arms and the two legs are the six top-level parts; the constructor
     * registers the detail boxes declared below under one of them.
     */
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Crown1;
    public ModelRenderer Crown2;
    public ModelRenderer Crown3;
    public ModelRenderer Crown4;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Ab1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Circle1;
    public ModelRenderer Circle2;
    public ModelRenderer Circle3;
    public ModelRenderer Circle4;
    public ModelRenderer Circle5;
    public ModelRenderer Circle6;
    public ModelRenderer Circle7;
    public ModelRenderer Circle8;
    public ModelRenderer Circle9;
    public ModelRenderer Circle10;
    public ModelRenderer Circle11;
    public ModelRenderer Circle12;
    public ModelRenderer Circle13;
    public ModelRenderer Circle14;
    public ModelRenderer Circle15;
    public ModelRenderer CircleStripes1;
    public ModelRenderer CircleStripes2;
    public ModelRenderer CircleStripes3;
    public ModelRenderer CircleStripes4;
    public ModelRenderer CircleStripes5;
    public ModelRenderer CircleStripes6;
    public ModelRenderer CircleStripes7;
    public ModelRenderer CircleStripes8;
    public ModelRenderer ClotheStrip;
    /**
     * Along with ClotheStrip and ClotheStrip3, this part has its rotation point away from the
     * origin. func_78086_a rewrites its first angle each time it runs for a player with an item in
     * slot 2.
     */
    public ModelRenderer CircleStipes9;
    public ModelRenderer ClotheStrip1;
    public ModelRenderer ClotheStrip2;
    public ModelRenderer BlackStrap;
    public ModelRenderer BlackStrap2;
    public ModelRenderer ClotheStrip3;
    public ModelRenderer LightningPadding1;
    public ModelRenderer LightningPadding2;
    public ModelRenderer ArmPad1;
    public ModelRenderer ArmPad2;
    public ModelRenderer ArmPad3;
    public ModelRenderer ArmPad4;
    public ModelRenderer ArmPad5;
    public ModelRenderer ArmPad6;
    public ModelRenderer ArmPad7;
    public ModelRenderer ArmPad9;
    public ModelRenderer ArmPad10;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle2;
    public ModelRenderer Glove1;
    public ModelRenderer Glove2;
    public ModelRenderer Glove3;
    public ModelRenderer Glove4;
    public ModelRenderer Glove5;
    public ModelRenderer Glove6;
    public ModelRenderer Glove7;
    public ModelRenderer Glove8;
    public ModelRenderer Glove10;
    public ModelRenderer Glove11;
    public ModelRenderer GloveSpike1;
    public ModelRenderer GloveSpike2;
    public ModelRenderer GloveSpike3;
    public ModelRenderer GloveSpike4;
    public ModelRenderer ArmPad1_1;
    public ModelRenderer ArmPad2_1;
    public ModelRenderer ArmPad3_1;
    public ModelRenderer ArmPad4_1;
    public ModelRenderer ArmPad5_1;
    public ModelRenderer ArmPad6_1;
    public ModelRenderer ArmPad7_1;
    public ModelRenderer ArmPad9_1;
    public ModelRenderer ArmPad10_1;
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2_1;
    public ModelRenderer Glove1_1;
    public ModelRenderer Glove2_1;
    public ModelRenderer Glove3_1;
    public ModelRenderer Glove4_1;
    public ModelRenderer Glove5_1;
    public ModelRenderer Glove6_1;
    public ModelRenderer Glove7_1;
    public ModelRenderer Glove8_1;
    public ModelRenderer Glove10_1;
    public ModelRenderer Glove11_1;
    public ModelRenderer GloveSpike1_1;
    public ModelRenderer GloveSpike2_1;
    public ModelRenderer GloveSpike3_1;
    public ModelRenderer GloveSpike4_1;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    public ModelRenderer Boot6;
    public ModelRenderer BootStripes1;
    public ModelRenderer BootStripes2;
    public ModelRenderer BootStripes3;
    public ModelRenderer BootStripes4;
    public ModelRenderer BootSpike1;
    public ModelRenderer BootSpike2;
    public ModelRenderer Boot7;
    public ModelRenderer Boot8;
    public ModelRenderer Boot9;
    public ModelRenderer Boot10;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;
    public ModelRenderer Boot4_1;
    public ModelRenderer Boot5_1;
    public ModelRenderer Boot6_1;
    public ModelRenderer BootStripes1_1;
    public ModelRenderer BootStripes2_1;
    public ModelRenderer BootStripes3_1;
    public ModelRenderer BootStripes4_1;
    public ModelRenderer BootSpike1_1;
    public ModelRenderer BootSpike2_1;
    public ModelRenderer Boot7_1;
    public ModelRenderer Boot8_1;
    public ModelRenderer Boot9_1;
    public ModelRenderer Boot10_1;
    
    /**
     * Each box gets a texture offset, a rotation point, a box call and, for many of them, a
     * starting angle. The constructor then registers the detail boxes under the six top-level
     * parts, and last registers those six under inherited fields. Creation order is free, but
     * every piece must exist before the registration calls near the end, because they pass the
     * fields directly.
     */
    public ModelThorCosmicKing(float modelSize){
    	
    	// modelSize goes to the superclass along with three fixed numbers. None of the boxes built
    	// here use it: every box call passes 0.0F as its last argument.
    	super(modelSize,0,150,100);
    	
    	// The two integers given to ModelRenderer pick the texture offset, and many pieces share
    	// one. For example, all four Crown pieces read from (12, 85).
    	Crown4 = new ModelRenderer(this, 12, 85);
        Crown4.field_78809_i = true;
        Crown4.func_78793_a(0F, 0F, 0F);
        Crown4.func_78790_a(1.2F, -4.65F, -5.3F, 2, 1, 1, 0.0F);
        // Angles are radians: -0.2617994 is -15 degrees on the first axis, and all four crown
        // pieces share this tilt. Crown1 and Crown2 also add ±0.61086524, which is ±35 degrees, on
        // the third axis.
        setRotateAngle(Crown4, -0.2617994F, 0F, 0F);
        
        Belt3 = new ModelRenderer(this, 0, 55);
        Belt3.func_78793_a(0F, 0F, 0F);
        // Belt3 and Belt2 start at x 3.25 and -4.25 to close the sides of the belt. Belt1 and
        // Belt4 span the front and back at z -2.4 and 1.3, all of them at y 9.5.
        Belt3.func_78790_a(3.25F, 9.5F, -2F, 1, 2, 4, 0.0F);
        
        ClotheStrip1 = new ModelRenderer(this, 50, 60);
        ClotheStrip1.func_78793_a(0F, 0F, 0F);
        ClotheStrip1.func_78790_a(-3.4F, 11.7F, -2.55F, 2, 5, 4, 0.0F);
        // 0.034906585 and 0.06981317 are 2 and 4 degrees. ClotheStrip2 uses the same numbers with
        // the last angle negated and x moved from -3.4 to 1.4, which mirrors this piece about x =
        // 0.
        setRotateAngle(ClotheStrip1, 0.034906585F, 0F, 0.06981317F);
        
        Glove6_1 = new ModelRenderer(this, 60, 75);
        Glove6_1.func_78793_a(0F, 0F, 0F);
        Glove6_1.func_78790_a(-3F, 5.2F, 1.25F, 4, 4, 1, 0.0F);
        
        BootStripes1_1 = new ModelRenderer(this, 125, 90);
        BootStripes1_1.field_78809_i = true;
        BootStripes1_1.func_78793_a(0F, 0F, 0F);
        BootStripes1_1.func_78790_a(-4.85F, 7F, -4.1F, 2, 1, 1, 0.0F);
        // Boot pieces come in left and right pairs with equal numbers: BootStripes1_1 on LeftLeg
        // matches BootStripes1 on RightLeg. Here 0.2617994 and -0.34906584 are 15 and -20 degrees.
        setRotateAngle(BootStripes1_1, 0.2617994F, 0F, -0.34906584F);
        
        Muscle2_1 = new ModelRenderer(this, 60, 22);
        Muscle2_1.func_78793_a(0F, 0F, 0F);
        Muscle2_1.func_78790_a(-2.3F, -0.7F, 1.3F, 3, 5, 1, 0.0F);
        
        Glove3 = new ModelRenderer(this, 60, 75);
        Glove3.field_78809_i = true;
        Glove3.func_78793_a(0F, 0F, 0F);
        Glove3.func_78790_a(-1F, 5.2F, -2.25F, 4, 4, 1, 0.0F);
        
        BootStripes4_1 = new ModelRenderer(this, 125, 90);
        BootStripes4_1.func_78793_a(0F, 0F, 0F);
        BootStripes4_1.func_78790_a(3.47F, 8.3F, -0.16F, 1, 1, 3, 0.0F);
        // 0.17453292 is 10 degrees, 0.04363323 is 2.5 and 0.2617994 is 15. BootStripes3 and
        // BootStripes3_1 use the same three values with the last two negated and x at -4.47.
        setRotateAngle(BootStripes4_1, -0.17453292F, 0.04363323F, 0.2617994F);
        
        Crown3 = new ModelRenderer(this, 12, 85);
        Crown3.func_78793_a(0F, 0F, 0F);
        Crown3.func_78790_a(-3.2F, -4.65F, -5.3F, 2, 1, 1, 0.0F);
        setRotateAngle(Crown3, -0.2617994F, 0F, 0F);
        
        ArmPad6_1 = new ModelRenderer(this, 50, 45);
        ArmPad6_1.func_78793_a(0F, 0F, 0F);
        ArmPad6_1.func_78790_a(-2.15F, 0F, 1.36F, 1, 3, 1, 0.0F);
        // 0.5235988 is 30 degrees. The left-arm counterpart, ArmPad6, uses -30 degrees and x 1.15
        // instead of -2.15.
        setRotateAngle(ArmPad6_1, 0F, 0F, 0.5235988F);
        
        GloveSpike4 = new ModelRenderer(this, 80, 80);
        GloveSpike4.field_78809_i = true;
        GloveSpike4.func_78793_a(0F, 0F, 0F);
        GloveSpike4.func_78790_a(2.95F, 7F, 0F, 2, 1, 1, 0.0F);
        
        Glove7 = new ModelRenderer(this, 60, 75);
        Glove7.field_78809_i = true;
        Glove7.func_78793_a(0F, 0F, 0F);
        Glove7.func_78790_a(1.1F, 5.75F, 1.2F, 2, 4, 1, 0.0F);
        
        BootStripes2 = new ModelRenderer(this, 125, 90);
        BootStripes2.field_78809_i = true;
        BootStripes2.func_78793_a(0F, 0F, 0F);
        BootStripes2.func_78790_a(2.85F, 7F, -4.1F, 2, 1, 1, 0.0F);
        setRotateAngle(BootStripes2, 0.2617994F, 0F, 0.34906584F);
        
        Boot4_1 = new ModelRenderer(this, 100, 90);
        Boot4_1.func_78793_a(0F, 0F, 0F);
        Boot4_1.func_78790_a(-2.2F, 6.7F, -1.4F, 1, 1, 1, 0.0F);
        
        CircleStripes3 = new ModelRenderer(this, 0, 78);
        CircleStripes3.func_78793_a(0F, 0F, 0F);
        CircleStripes3.func_78790_a(-3.85F, 4.85F, -2.7F, 1, 5, 1, 0.0F);
        setRotateAngle(CircleStripes3, 0.04363323F, 0F, -0.08726646F);
        
        Boot8_1 = new ModelRenderer(this, 100, 90);
        Boot8_1.field_78809_i = true;
        Boot8_1.func_78793_a(0F, 0F, 0F);
        Boot8_1.func_78790_a(1.25F, 7F, -2.45F, 1, 1, 2, 0.0F);
        
        Glove2 = new ModelRenderer(this, 60, 75);
        Glove2.field_78809_i = true;
        Glove2.func_78793_a(0F, 0F, 0F);
        Glove2.func_78790_a(2.2F, 8.75F, -2F, 1, 1, 4, 0.0F);
        
        Circle8 = new ModelRenderer(this, 10, 70);
        Circle8.func_78793_a(0F, 0F, 0F);
        Circle8.func_78790_a(1.55F, 4.9F, -2.6F, 2, 1, 1, 0.0F);
        
        ArmPad3 = new ModelRenderer(this, 66, 32);
        ArmPad3.field_78809_i = true;
        ArmPad3.func_78793_a(0F, 0F, 0F);
        ArmPad3.func_78790_a(2.34F, -1.8F, -2.38F, 1, 4, 4, 0.0F);
        // 0.08726646 is 5 degrees. ArmPad3_1 on RightArm uses +5 degrees with x -3.34, the mirror
        // of this piece's 2.34.
        setRotateAngle(ArmPad3, 0F, 0F, -0.08726646F);
        
        ClotheStrip2 = new ModelRenderer(this, 50, 60);
        ClotheStrip2.field_78809_i = true;
        ClotheStrip2.func_78793_a(0F, 0F, 0F);
        ClotheStrip2.func_78790_a(1.4F, 11.7F, -2.55F, 2, 5, 4, 0.0F);
        setRotateAngle(ClotheStrip2, 0.034906585F, 0F, -0.06981317F);
        
        Cape = new ModelRenderer(this, 99, 50);
        Cape.func_78793_a(0F, 0F, 0F);
        Cape.func_78790_a(-7.5F, 0.3F, 2.25F, 15, 22, 0, 0.0F);
        setRotateAngle(Cape, 0.19198622F, -0.0F, 0F);
        
        BlackStrap2 = new ModelRenderer(this, 12, 90);
        BlackStrap2.func_78793_a(0F, 0F, 0F);
        BlackStrap2.func_78790_a(4.6F, 10.5F, -2.5F, 1, 3, 4, 0.0F);
        // 0.6981317 is 40 degrees. BlackStrap2 sits 0.4 further out in x than BlackStrap and reads
        // from a different texture offset, at the same angle.
        setRotateAngle(BlackStrap2, 0F, 0F, 0.6981317F);
        
        ArmPad2 = new ModelRenderer(this, 57, 45);
        ArmPad2.field_78809_i = true;
        ArmPad2.func_78793_a(0F, 0F, 0F);
        ArmPad2.func_78790_a(-1.1F, -2.34F, 1.4F, 4, 2, 1, 0.0F);
        setRotateAngle(ArmPad2, 0F, 0F, 0.08726646F);
        
        GloveSpike1_1 = new ModelRenderer(this, 80, 80);
        GloveSpike1_1.func_78793_a(0F, 0F, 0F);
        GloveSpike1_1.func_78790_a(-4.95F, 5.5F, 0F, 2, 1, 1, 0.0F);
        
        Boot9 = new ModelRenderer(this, 100, 90);
        Boot9.func_78793_a(0F, 0F, 0F);
        Boot9.func_78790_a(1.2F, 6.7F, -1.4F, 1, 1, 1, 0.0F);
        
        Boot6_1 = new ModelRenderer(this, 116, 90);
        Boot6_1.func_78793_a(0F, 0F, 0F);
        Boot6_1.func_78790_a(1.5F, 6.1F, -0.4F, 1, 2, 2, 0.0F);
        
        Circle13 = new ModelRenderer(this, 10, 70);
        Circle13.func_78793_a(0F, 0F, 0F);
        Circle13.func_78790_a(-3.85F, 1.6F, -2.6F, 2, 1, 1, 0.0F);
        
        BootStripes2_1 = new ModelRenderer(this, 125, 90);
        BootStripes2_1.func_78793_a(0F, 0F, 0F);
        BootStripes2_1.func_78790_a(2.85F, 7F, -4.1F, 2, 1, 1, 0.0F);
        setRotateAngle(BootStripes2_1, 0.2617994F, 0F, 0.34906584F);
        
        CircleStripes6 = new ModelRenderer(this, 12, 78);
        CircleStripes6.func_78793_a(0F, 0F, 0F);
        CircleStripes6.func_78790_a(-1.35F, 1.8F, -2.5F, 6, 1, 1, 0.0F);
        // 0.61086524 is 35 degrees. CircleStripes4 shares the angle with a box shifted slightly in
        // x and y.
        setRotateAngle(CircleStripes6, 0F, 0F, 0.61086524F);
        
        ArmPad9 = new ModelRenderer(this, 85, 32);
        ArmPad9.field_78809_i = true;
        ArmPad9.func_78793_a(0F, 0F, 0F);
        ArmPad9.func_78790_a(2.1F, 1.1F, -2.25F, 1, 3, 1, 0.0F);
        
        ArmPad5_1 = new ModelRenderer(this, 50, 45);
        ArmPad5_1.func_78793_a(0F, 0F, 0F);
        ArmPad5_1.func_78790_a(-3.36F, -1.8F, 1.38F, 1, 4, 1, 0.0F);
        setRotateAngle(ArmPad5_1, 0F, 0F, 0.08726646F);
        
        Boot6 = new ModelRenderer(this, 116, 90);
        Boot6.func_78793_a(0F, 0F, 0F);
        Boot6.func_78790_a(-2.5F, 6.1F, -0.4F, 1, 2, 2, 0.0F);
        
        GloveSpike3_1 = new ModelRenderer(this, 80, 87);
        GloveSpike3_1.func_78793_a(0F, 0F, 0F);
        GloveSpike3_1.func_78790_a(-4.85F, 6.5F, -0.5F, 2, 1, 1, 0.0F);
        
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        // LeftLeg has the same box numbers as RightLeg; the only difference is that field_78809_i
        // is set here.
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        
        Boot3 = new ModelRenderer(this, 100, 90);
        Boot3.func_78793_a(0F, 0F, 0F);
        Boot3.func_78790_a(-2.25F, 7F, -2.45F, 1, 1, 2, 0.0F);
        
        Muscle1 = new ModelRenderer(this, 60, 22);
        Muscle1.field_78809_i = true;
        Muscle1.func_78793_a(0F, 0F, 0F);
        Muscle1.func_78790_a(-0.7F, -0.2F, -2.3F, 3, 5, 1, 0.0F);
        
        CircleStipes9 = new ModelRenderer(this, 25, 82);
        // ClotheStrip shares this rotation point (0, 10.8, -1.5), and ClotheStrip3 uses (0, 10.8,
        // 1.9). These three are the only pieces not placed at the origin, so the angles
        // func_78086_a writes swing them about those points.
        CircleStipes9.func_78793_a(0F, 10.8F, -1.5F);
        CircleStipes9.func_78790_a(-3.3F, 0F, -0.9F, 2, 6, 1, 0.0F);
        setRotateAngle(CircleStipes9, -0.034906585F, 0F, 0F);
        
        Circle6 = new ModelRenderer(this, 0, 70);
        Circle6.field_78809_i = true;
        Circle6.func_78793_a(0F, 0F, 0F);
        Circle6.func_78790_a(1.55F, 3.7F, -2.7F, 2, 2, 1, 0.0F);
        
        Glove6 = new ModelRenderer(this, 60, 75);
        Glove6.field_78809_i = true;
        Glove6.func_78793_a(0F, 0F, 0F);
        Glove6.func_78790_a(-1F, 5.2F, 1.25F, 4, 4, 1, 0.0F);
        
        GloveSpike1 = new ModelRenderer(this, 80, 80);
        GloveSpike1.field_78809_i = true;
        GloveSpike1.func_78793_a(0F, 0F, 0F);
        GloveSpike1.func_78790_a(2.95F, 5.5F, 0F, 2, 1, 1, 0.0F);
        
        Ab1 = new ModelRenderer(this, 14, 41);
        Ab1.func_78793_a(0F, 0F, 0F);
        // The six Ab pieces form left/right pairs at three heights (y 5, 7.3 and 8.6). The pieces
        // with negative x take +0.05235988 on the third axis and their partners take the negative;
        // 0.05235988 is 3 degrees.
        Ab1.func_78790_a(-2.3F, 5F, -2.3F, 2, 2, 1, 0.0F);
        setRotateAngle(Ab1, 0F, -0.0F, 0.05235988F);
        
        Glove5_1 = new ModelRenderer(this, 60, 75);
        Glove5_1.func_78793_a(0F, 0F, 0F);
        Glove5_1.func_78790_a(0.15F, 5.2F, -2F, 1, 4, 4, 0.0F);
        
        Muscle2 = new ModelRenderer(this, 60, 22);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0F, 0F, 0F);
        Muscle2.func_78790_a(-0.7F, -0.7F, 1.3F, 3, 5, 1, 0.0F);
        
        Glove8_1 = new ModelRenderer(this, 60, 75);
        Glove8_1.func_78793_a(0F, 0F, 0F);
        Glove8_1.func_78790_a(-3.28F, 4.7F, -1F, 1, 1, 2, 0.0F);
        
        Circle15 = new ModelRenderer(this, 10, 70);
        Circle15.func_78793_a(0F, 0F, 0F);
        Circle15.func_78790_a(-2.65F, 0.4F, -2.6F, 1, 2, 1, 0.0F);
        
        Boot7 = new ModelRenderer(this, 100, 90);
        Boot7.field_78809_i = true;
        Boot7.func_78793_a(0F, 0F, 0F);
        Boot7.func_78790_a(1.1F, 5F, -2.4F, 1, 3, 1, 0.0F);
        
        LightningPadding2 = new ModelRenderer(this, 29, 92);
        LightningPadding2.func_78793_a(0F, 0F, 0F);
        LightningPadding2.func_78790_a(-3.65F, -2.4F, -2.5F, 1, 2, 5, 0.0F);
        // 0.43633232 is 25 degrees. LightningPadding1 and LightningPadding2 differ only in x, at
        // -4.25 and -3.65.
        setRotateAngle(LightningPadding2, 0F, 0F, -0.43633232F);
        
        Boot5 = new ModelRenderer(this, 100, 90);
        Boot5.func_78793_a(0F, 0F, 0F);
        Boot5.func_78790_a(-2.25F, 3.6F, -4.7F, 1, 2, 1, 0.0F);
        // 0.5235988 is 30 degrees on the first axis. Boot5, Boot5_1, Boot10 and Boot10_1 all use
        // it.
        setRotateAngle(Boot5, 0.5235988F, 0F, 0F);
        
        ArmPad9_1 = new ModelRenderer(this, 85, 32);
        ArmPad9_1.func_78793_a(0F, 0F, 0F);
        ArmPad9_1.func_78790_a(-3.1F, 1.1F, -2.25F, 1, 3, 1, 0.0F);
        
        GloveSpike4_1 = new ModelRenderer(this, 80, 80);
        GloveSpike4_1.func_78793_a(0F, 0F, 0F);
        GloveSpike4_1.func_78790_a(-4.95F, 7F, 0F, 2, 1, 1, 0.0F);
        
        Crown2 = new ModelRenderer(this, 12, 85);
        Crown2.func_78793_a(0F, 0F, 0F);
        Crown2.func_78790_a(-4.2F, -3F, -4.85F, 2, 1, 1, 0.0F);
        setRotateAngle(Crown2, -0.2617994F, 0F, 0.61086524F);
        
        CircleStripes7 = new ModelRenderer(this, 0, 78);
        CircleStripes7.func_78793_a(0F, 0F, 0F);
        CircleStripes7.func_78790_a(-3.4F, 4.85F, -2.7F, 1, 5, 1, 0.0F);
        setRotateAngle(CircleStripes7, 0.04363323F, 0F, -0.08726646F);
        
        ArmPad7_1 = new ModelRenderer(this, 85, 32);
        ArmPad7_1.func_78793_a(0F, 0F, 0F);
        ArmPad7_1.func_78790_a(-3.34F, 1.1F, -2F, 1, 3, 4, 0.0F);
        
        CircleStripes8 = new ModelRenderer(this, 3, 78);
        CircleStripes8.func_78793_a(0F, 0F, 0F);
        CircleStripes8.func_78790_a(-3.4F, 2F, -2.5F, 1, 3, 1, 0.0F);
        setRotateAngle(CircleStripes8, 0F, 0F, -0.08726646F);
        
        Boot5_1 = new ModelRenderer(this, 100, 90);
        Boot5_1.func_78793_a(0F, 0F, 0F);
        Boot5_1.func_78790_a(-2.15F, 3.6F, -4.7F, 1, 2, 1, 0.0F);
        setRotateAngle(Boot5_1, 0.5235988F, 0F, 0F);
        
        Boot9_1 = new ModelRenderer(this, 100, 90);
        Boot9_1.field_78809_i = true;
        Boot9_1.func_78793_a(0F, 0F, 0F);
        Boot9_1.func_78790_a(1.3F, 6.7F, -1.4F, 1, 1, 1, 0.0F);
        
        Glove3_1 = new ModelRenderer(this, 60, 75);
        Glove3_1.func_78793_a(0F, 0F, 0F);
        Glove3_1.func_78790_a(-3F, 5.2F, -2.25F, 4, 4, 1, 0.0F);
        
        CircleStripes5 = new ModelRenderer(this, 3, 78);
        CircleStripes5.func_78793_a(0F, 0F, 0F);
        CircleStripes5.func_78790_a(5.35F, 1.7F, -2.56F, 1, 7, 1, 0.0F);
        // 0.7853982 is 45 degrees. CircleStripes1 and CircleStripes5 share it along with a
        // 2-degree tilt on the first axis.
        setRotateAngle(CircleStripes5, 0.034906585F, 0F, 0.7853982F);
        
        Ab2 = new ModelRenderer(this, 14, 41);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0F, 0F, 0F);
        Ab2.func_78790_a(0.3F, 5F, -2.3F, 2, 2, 1, 0.0F);
        setRotateAngle(Ab2, 0F, -0.0F, -0.05235988F);
        
        Circle1 = new ModelRenderer(this, 0, 70);
        Circle1.func_78793_a(0F, 0F, 0F);
        Circle1.func_78790_a(-3.25F, 9.6F, -2.7F, 2, 2, 1, 0.0F);
        
        Muscle1_1 = new ModelRenderer(this, 60, 22);
        Muscle1_1.func_78793_a(0F, 0F, 0F);
        Muscle1_1.func_78790_a(-2.3F, -0.2F, -2.3F, 3, 5, 1, 0.0F);
        
        BootStripes1 = new ModelRenderer(this, 125, 90);
        BootStripes1.func_78793_a(0F, 0F, 0F);
        BootStripes1.func_78790_a(-4.85F, 7F, -4.1F, 2, 1, 1, 0.0F);
        setRotateAngle(BootStripes1, 0.2617994F, 0F, -0.34906584F);
        
        LightningPadding1 = new ModelRenderer(this, 29, 92);
        LightningPadding1.func_78793_a(0F, 0F, 0F);
        LightningPadding1.func_78790_a(-4.25F, -2.4F, -2.5F, 1, 2, 5, 0.0F);
        setRotateAngle(LightningPadding1, 0F, 0F, -0.43633232F);
        
        Boot2 = new ModelRenderer(this, 100, 90);
        Boot2.func_78793_a(0F, 0F, 0F);
        Boot2.func_78790_a(-2.2F, 5F, -2.4F, 1, 3, 1, 0.0F);
        
        Circle10 = new ModelRenderer(this, 10, 70);
        Circle10.func_78793_a(0F, 0F, 0F);
        Circle10.func_78790_a(2.75F, 3.7F, -2.6F, 1, 2, 1, 0.0F);
        
        CircleStripes4 = new ModelRenderer(this, 12, 78);
        CircleStripes4.func_78793_a(0F, 0F, 0F);
        CircleStripes4.func_78790_a(-1.25F, 1.4F, -2.5F, 6, 1, 1, 0.0F);
        setRotateAngle(CircleStripes4, 0F, 0F, 0.61086524F);
        
        CircleStripes2 = new ModelRenderer(this, 3, 78);
        CircleStripes2.func_78793_a(0F, 0F, 0F);
        CircleStripes2.func_78790_a(-3.85F, 2F, -2.5F, 1, 3, 1, 0.0F);
        setRotateAngle(CircleStripes2, 0F, 0F, -0.08726646F);
        
        BootSpike2_1 = new ModelRenderer(this, 116, 80);
        BootSpike2_1.field_78809_i = true;
        BootSpike2_1.func_78793_a(0F, 0F, 0F);
        BootSpike2_1.func_78790_a(2F, 6.1F, 0.1F, 2, 1, 1, 0.0F);
        
        ArmPad10 = new ModelRenderer(this, 85, 32);
        ArmPad10.field_78809_i = true;
        ArmPad10.func_78793_a(0F, 0F, 0F);
        ArmPad10.func_78790_a(2.1F, 1.1F, 1.25F, 1, 3, 1, 0.0F);
        
        ArmPad1_1 = new ModelRenderer(this, 65, 45);
        ArmPad1_1.func_78793_a(0F, 0F, 0F);
        ArmPad1_1.func_78790_a(-2.9F, -2.36F, -2.4F, 4, 2, 4, 0.0F);
        setRotateAngle(ArmPad1_1, 0F, 0F, -0.08726646F);
        
        Crown1 = new ModelRenderer(this, 12, 85);
        Crown1.field_78809_i = true;
        Crown1.func_78793_a(0F, 0F, 0F);
        Crown1.func_78790_a(2.2F, -3F, -4.85F, 2, 1, 1, 0.0F);
        setRotateAngle(Crown1, -0.2617994F, 0F, -0.61086524F);
        
        Circle9 = new ModelRenderer(this, 10, 70);
        Circle9.func_78793_a(0F, 0F, 0F);
        Circle9.func_78790_a(1.35F, 3.7F, -2.6F, 1, 2, 1, 0.0F);
        
        BootSpike1 = new ModelRenderer(this, 125, 80);
        BootSpike1.func_78793_a(0F, 0F, 0F);
        BootSpike1.func_78790_a(-4F, 6.6F, 0.6F, 2, 1, 1, 0.0F);
        
        Boot2_1 = new ModelRenderer(this, 100, 90);
        Boot2_1.func_78793_a(0F, 0F, 0F);
        Boot2_1.func_78790_a(-2.1F, 5F, -2.4F, 1, 3, 1, 0.0F);
        
        ArmPad5 = new ModelRenderer(this, 50, 45);
        ArmPad5.field_78809_i = true;
        ArmPad5.func_78793_a(0F, 0F, 0F);
        ArmPad5.func_78790_a(2.36F, -1.8F, 1.38F, 1, 4, 1, 0.0F);
        setRotateAngle(ArmPad5, 0F, 0F, -0.08726646F);
        
        Boot4 = new ModelRenderer(this, 100, 90);
        Boot4.func_78793_a(0F, 0F, 0F);
        Boot4.func_78790_a(-2.3F, 6.7F, -1.4F, 1, 1, 1, 0.0F);
        
        Boot1 = new ModelRenderer(this, 100, 90);
        Boot1.func_78793_a(0F, 0F, 0F);
        Boot1.func_78790_a(-2F, 4.75F, -3.15F, 4, 3, 1, 0.0F);
        // 0.08726646 is 5 degrees. Boot1_1 on LeftLeg repeats these exact numbers.
        setRotateAngle(Boot1, 0.08726646F, 0F, 0F);
        
        Glove11 = new ModelRenderer(this, 60, 75);
        Glove11.field_78809_i = true;
        Glove11.func_78793_a(0F, 0F, 0F);
        Glove11.func_78790_a(2.23F, 3.9F, 2.92F, 1, 1, 1, 0.0F);
        setRotateAngle(Glove11, -0.43633232F, 0F, 0F);
        
        Circle14 = new ModelRenderer(this, 10, 70);
        Circle14.func_78793_a(0F, 0F, 0F);
        Circle14.func_78790_a(-4.05F, 0.4F, -2.6F, 1, 2, 1, 0.0F);
        
        Glove10 = new ModelRenderer(this, 60, 75);
        Glove10.field_78809_i = true;
        Glove10.func_78793_a(0F, 0F, 0F);
        Glove10.func_78790_a(2.23F, 3.9F, -3.92F, 1, 1, 1, 0.0F);
        // Glove10 at z -3.92 with +25 degrees and Glove11 at z 2.92 with -25 degrees are
        // front/back mirrors. Glove10_1 and Glove11_1 repeat them on RightArm at x -3.23.
        setRotateAngle(Glove10, 0.43633232F, 0F, 0F);
        
        Glove2_1 = new ModelRenderer(this, 60, 75);
        Glove2_1.func_78793_a(0F, 0F, 0F);
        Glove2_1.func_78790_a(-3.2F, 8.75F, -2F, 1, 1, 4, 0.0F);
        
        Glove7_1 = new ModelRenderer(this, 60, 75);
        Glove7_1.func_78793_a(0F, 0F, 0F);
        Glove7_1.func_78790_a(-3.1F, 5.75F, 1.2F, 2, 4, 1, 0.0F);
        
        Circle4 = new ModelRenderer(this, 10, 70);
        Circle4.func_78793_a(0F, 0F, 0F);
        Circle4.func_78790_a(-2F, 9.6F, -2.6F, 1, 2, 1, 0.0F);
        
        // RightArm spans x from -3 to 1 and LeftArm from -1 to 3, so the two arm boxes are mirror
        // images about x = 0.
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0.0F);
        
        ArmPad1 = new ModelRenderer(this, 65, 45);
        ArmPad1.field_78809_i = true;
        ArmPad1.func_78793_a(0F, 0F, 0F);
        ArmPad1.func_78790_a(-1.1F, -2.36F, -2.4F, 4, 2, 4, 0.0F);
        setRotateAngle(ArmPad1, 0F, 0F, 0.08726646F);
        
        ArmPad4 = new ModelRenderer(this, 50, 45);
        ArmPad4.field_78809_i = true;
        ArmPad4.func_78793_a(0F, 0F, 0F);
        ArmPad4.func_78790_a(1.15F, 0F, -2.36F, 1, 3, 1, 0.0F);
        setRotateAngle(ArmPad4, 0F, 0F, -0.5235988F);
        
        Glove1 = new ModelRenderer(this, 60, 80);
        Glove1.field_78809_i = true;
        Glove1.func_78793_a(0F, 0F, 0F);
        // Glove1 and Glove1_1 are the only glove pieces reading from texture offset (60, 80); the
        // others use (60, 75).
        Glove1.func_78790_a(2.25F, 5.2F, -2F, 1, 4, 4, 0.0F);
        
        Glove5 = new ModelRenderer(this, 60, 75);
        Glove5.field_78809_i = true;
        Glove5.func_78793_a(0F, 0F, 0F);
        Glove5.func_78790_a(-1.15F, 5.2F, -2F, 1, 4, 4, 0.0F);
        
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0.0F);
        
        Glove8 = new ModelRenderer(this, 60, 75);
        Glove8.field_78809_i = true;
        Glove8.func_78793_a(0F, 0F, 0F);
        Glove8.func_78790_a(2.28F, 4.7F, -1F, 1, 1, 2, 0.0F);
        
        Circle11 = new ModelRenderer(this, 0, 70);
        Circle11.func_78793_a(0F, 0F, 0F);
        Circle11.func_78790_a(-3.85F, 0.4F, -2.7F, 2, 2, 1, 0.0F);
        
        ClotheStrip = new ModelRenderer(this, 25, 60);
        ClotheStrip.func_78793_a(0F, 10.8F, -1.5F);
        // Rotation point and box together place this piece at the same origin as CircleStipes9.
        // Its starting -2-degree tilt holds only until func_78086_a first writes field_78795_f.
        ClotheStrip.func_78790_a(-3F, 0F, -0.6F, 6, 6, 1, 0.0F);
        setRotateAngle(ClotheStrip, -0.034906585F, 0F, 0F);
        
        ArmPad3_1 = new ModelRenderer(this, 66, 32);
        ArmPad3_1.func_78793_a(0F, 0F, 0F);
        ArmPad3_1.func_78790_a(-3.34F, -1.8F, -2.38F, 1, 4, 4, 0.0F);
        setRotateAngle(ArmPad3_1, 0F, 0F, 0.08726646F);
        
        Ab4 = new ModelRenderer(this, 22, 40);
        Ab4.func_78793_a(0F, 0F, 0F);
        Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        setRotateAngle(Ab4, 0F, -0.0F, 0.05235988F);
        
        Pec2 = new ModelRenderer(this, 0, 32);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0F, 0F, 0F);
        Pec2.func_78790_a(0.2F, 0.1F, -2.38F, 4, 5, 1, 0.0F);
        // ±0.034906585 is ±2 degrees, for Pec2 at x 0.2 and Pec1 at x -4.2.
        setRotateAngle(Pec2, 0F, -0.0F, 0.034906585F);
        
        Circle12 = new ModelRenderer(this, 10, 70);
        Circle12.func_78793_a(0F, 0F, 0F);
        Circle12.func_78790_a(-3.85F, 0.2F, -2.6F, 2, 1, 1, 0.0F);
        
        ArmPad2_1 = new ModelRenderer(this, 57, 45);
        ArmPad2_1.func_78793_a(0F, 0F, 0F);
        ArmPad2_1.func_78790_a(-2.9F, -2.38F, 1.4F, 4, 2, 1, 0.0F);
        setRotateAngle(ArmPad2_1, 0F, 0F, -0.08726646F);
        
        BootStripes3_1 = new ModelRenderer(this, 125, 90);
        BootStripes3_1.field_78809_i = true;
        BootStripes3_1.func_78793_a(0F, 0F, 0F);
        BootStripes3_1.func_78790_a(-4.47F, 8.3F, -0.16F, 1, 1, 3, 0.0F);
        setRotateAngle(BootStripes3_1, -0.17453292F, -0.04363323F, -0.2617994F);
        
        Circle3 = new ModelRenderer(this, 10, 70);
        Circle3.func_78793_a(0F, 0F, 0F);
        Circle3.func_78790_a(-3.5F, 9.6F, -2.6F, 1, 2, 1, 0.0F);
        
        GloveSpike2 = new ModelRenderer(this, 80, 87);
        GloveSpike2.field_78809_i = true;
        GloveSpike2.func_78793_a(0F, 0F, 0F);
        GloveSpike2.func_78790_a(2.85F, 5F, -0.5F, 2, 1, 1, 0.0F);
        
        Ab6 = new ModelRenderer(this, 22, 40);
        Ab6.field_78809_i = true;
        Ab6.func_78793_a(0F, 0F, 0F);
        Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        setRotateAngle(Ab6, 0F, -0.0F, -0.05235988F);
        
        ClotheStrip3 = new ModelRenderer(this, 34, 73);
        // Sits at z 1.9, on the opposite side from ClotheStrip's -1.5. It starts at +2 degrees,
        // and func_78086_a moves it opposite to ClotheStrip.
        ClotheStrip3.func_78793_a(0F, 10.8F, 1.9F);
        ClotheStrip3.func_78790_a(-4F, 0.6F, -0.7F, 8, 5, 1, 0.0F);
        setRotateAngle(ClotheStrip3, 0.034906585F, 0F, 0F);
        
        Boot8 = new ModelRenderer(this, 100, 90);
        Boot8.field_78809_i = true;
        Boot8.func_78793_a(0F, 0F, 0F);
        Boot8.func_78790_a(1.15F, 7F, -2.45F, 1, 1, 2, 0.0F);
        
        Glove4_1 = new ModelRenderer(this, 60, 75);
        Glove4_1.func_78793_a(0F, 0F, 0F);
        Glove4_1.func_78790_a(-3.1F, 5.75F, -2.2F, 2, 4, 1, 0.0F);
        
        Glove11_1 = new ModelRenderer(this, 60, 75);
        Glove11_1.func_78793_a(0F, 0F, 0F);
        Glove11_1.func_78790_a(-3.23F, 3.9F, 2.92F, 1, 1, 1, 0.0F);
        setRotateAngle(Glove11_1, -0.43633232F, 0F, 0F);
        
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0.0F);
        
        Circle5 = new ModelRenderer(this, 10, 70);
        Circle5.func_78793_a(0F, 0F, 0F);
        Circle5.func_78790_a(-3.25F, 10.8F, -2.6F, 2, 1, 1, 0.0F);
        
        Boot10_1 = new ModelRenderer(this, 100, 90);
        Boot10_1.field_78809_i = true;
        Boot10_1.func_78793_a(0F, 0F, 0F);
        Boot10_1.func_78790_a(1.25F, 3.6F, -4.7F, 1, 2, 1, 0.0F);
        setRotateAngle(Boot10_1, 0.5235988F, 0F, 0F);
        
        Ab3 = new ModelRenderer(this, 22, 40);
        Ab3.func_78793_a(0F, 0F, 0F);
        Ab3.func_78790_a(-2F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotateAngle(Ab3, 0F, -0.0F, 0.05235988F);
        
        Boot3_1 = new ModelRenderer(this, 100, 90);
        Boot3_1.func_78793_a(0F, 0F, 0F);
        Boot3_1.func_78790_a(-2.15F, 7F, -2.45F, 1, 1, 2, 0.0F);
        
        Glove4 = new ModelRenderer(this, 60, 75);
        Glove4.field_78809_i = true;
        Glove4.func_78793_a(0F, 0F, 0F);
        Glove4.func_78790_a(1.1F, 5.75F, -2.2F, 2, 4, 1, 0.0F);
        
        Belt4 = new ModelRenderer(this, 0, 50);
        Belt4.func_78793_a(0F, 0F, 0F);
        Belt4.func_78790_a(-4F, 9.5F, 1.3F, 8, 2, 1, 0.0F);
        
        GloveSpike3 = new ModelRenderer(this, 80, 87);
        GloveSpike3.field_78809_i = true;
        GloveSpike3.func_78793_a(0F, 0F, 0F);
        GloveSpike3.func_78790_a(2.85F, 6.5F, -0.5F, 2, 1, 1, 0.0F);
        
        BootSpike2 = new ModelRenderer(this, 116, 80);
        BootSpike2.func_78793_a(0F, 0F, 0F);
        BootSpike2.func_78790_a(-4F, 6.1F, 0.1F, 2, 1, 1, 0.0F);
        
        BootStripes4 = new ModelRenderer(this, 125, 90);
        BootStripes4.field_78809_i = true;
        BootStripes4.func_78793_a(0F, 0F, 0F);
        BootStripes4.func_78790_a(3.47F, 8.3F, -0.16F, 1, 1, 3, 0.0F);
        setRotateAngle(BootStripes4, -0.17453292F, 0.04363323F, 0.2617994F);
        
        Boot1_1 = new ModelRenderer(this, 100, 90);
        Boot1_1.field_78809_i = true;
        Boot1_1.func_78793_a(0F, 0F, 0F);
        Boot1_1.func_78790_a(-2F, 4.75F, -3.15F, 4, 3, 1, 0.0F);
        setRotateAngle(Boot1_1, 0.08726646F, 0F, 0F);
        
        Belt1 = new ModelRenderer(this, 0, 50);
        Belt1.func_78793_a(0F, 0F, 0F);
        Belt1.func_78790_a(-4F, 9.5F, -2.4F, 8, 2, 1, 0.0F);
        
        ArmPad7 = new ModelRenderer(this, 85, 32);
        ArmPad7.field_78809_i = true;
        ArmPad7.func_78793_a(0F, 0F, 0F);
        ArmPad7.func_78790_a(2.34F, 1.1F, -2F, 1, 3, 4, 0.0F);
        
        BootStripes3 = new ModelRenderer(this, 125, 90);
        BootStripes3.func_78793_a(0F, 0F, 0F);
        BootStripes3.func_78790_a(-4.47F, 8.3F, -0.16F, 1, 1, 3, 0.0F);
        setRotateAngle(BootStripes3, -0.17453292F, -0.04363323F, -0.2617994F);
        
        Ab5 = new ModelRenderer(this, 22, 40);
        Ab5.field_78809_i = true;
        Ab5.func_78793_a(0F, 0F, 0F);
        Ab5.func_78790_a(0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotateAngle(Ab5, 0F, -0.0F, -0.05235988F);
        
        ArmPad10_1 = new ModelRenderer(this, 85, 32);
        ArmPad10_1.func_78793_a(0F, 0F, 0F);
        ArmPad10_1.func_78790_a(-3.1F, 1.1F, 1.25F, 1, 3, 1, 0.0F);
        
        Circle7 = new ModelRenderer(this, 10, 70);
        Circle7.func_78793_a(0F, 0F, 0F);
        Circle7.func_78790_a(1.55F, 3.5F, -2.6F, 2, 1, 1, 0.0F);
        
        Glove10_1 = new ModelRenderer(this, 60, 75);
        Glove10_1.func_78793_a(0F, 0F, 0F);
        Glove10_1.func_78790_a(-3.23F, 3.9F, -3.92F, 1, 1, 1, 0.0F);
        setRotateAngle(Glove10_1, 0.43633232F, 0F, 0F);
        
        Glove1_1 = new ModelRenderer(this, 60, 80);
        Glove1_1.func_78793_a(0F, 0F, 0F);
        Glove1_1.func_78790_a(-3.25F, 5.2F, -2F, 1, 4, 4, 0.0F);
        
        CircleStripes1 = new ModelRenderer(this, 3, 78);
        CircleStripes1.func_78793_a(0F, 0F, 0F);
        CircleStripes1.func_78790_a(4.85F, 2.1F, -2.54F, 1, 7, 1, 0.0F);
        setRotateAngle(CircleStripes1, 0.034906585F, 0F, 0.7853982F);
        
        ArmPad4_1 = new ModelRenderer(this, 50, 45);
        ArmPad4_1.func_78793_a(0F, 0F, 0F);
        ArmPad4_1.func_78790_a(-2.15F, 0F, -2.36F, 1, 3, 1, 0.0F);
        setRotateAngle(ArmPad4_1, 0F, 0F, 0.5235988F);
        
        BlackStrap = new ModelRenderer(this, 0, 90);
        BlackStrap.func_78793_a(0F, 0F, 0F);
        BlackStrap.func_78790_a(4.2F, 10.5F, -2.5F, 1, 3, 4, 0.0F);
        setRotateAngle(BlackStrap, 0F, 0F, 0.6981317F);
        
        Belt2 = new ModelRenderer(this, 0, 55);
        Belt2.func_78793_a(0F, 0F, 0F);
        Belt2.func_78790_a(-4.25F, 9.5F, -2F, 1, 2, 4, 0.0F);
        
        Boot10 = new ModelRenderer(this, 100, 90);
        Boot10.func_78793_a(0F, 0F, 0F);
        Boot10.func_78790_a(1.15F, 3.6F, -4.7F, 1, 2, 1, 0.0F);
        setRotateAngle(Boot10, 0.5235988F, 0F, 0F);
        
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0.0F);
        
        GloveSpike2_1 = new ModelRenderer(this, 80, 87);
        GloveSpike2_1.func_78793_a(0F, 0F, 0F);
        GloveSpike2_1.func_78790_a(-4.85F, 5F, -0.5F, 2, 1, 1, 0.0F);
        
        Pec1 = new ModelRenderer(this, 0, 32);
        Pec1.func_78793_a(0F, 0F, 0F);
        Pec1.func_78790_a(-4.2F, 0.1F, -2.38F, 4, 5, 1, 0.0F);
        setRotateAngle(Pec1, 0F, -0.0F, -0.034906585F);
        
        Circle2 = new ModelRenderer(this, 10, 70);
        Circle2.func_78793_a(0F, 0F, 0F);
        Circle2.func_78790_a(-3.25F, 9.4F, -2.6F, 2, 1, 1, 0.0F);
        
        // Head is the only top-level part with a texture offset of (0, 0); its box numbers are
        // centred on x and z.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4F, -8.0F, -4F, 8, 8, 8, 0.0F);
        
        ArmPad6 = new ModelRenderer(this, 50, 45);
        ArmPad6.field_78809_i = true;
        ArmPad6.func_78793_a(0F, 0F, 0F);
        ArmPad6.func_78790_a(1.15F, 0F, 1.36F, 1, 3, 1, 0.0F);
        setRotateAngle(ArmPad6, 0F, 0F, -0.5235988F);
        
        BootSpike1_1 = new ModelRenderer(this, 125, 80);
        BootSpike1_1.field_78809_i = true;
        BootSpike1_1.func_78793_a(0F, 0F, 0F);
        BootSpike1_1.func_78790_a(2F, 6.6F, 0.6F, 2, 1, 1, 0.0F);
        
        Boot7_1 = new ModelRenderer(this, 100, 90);
        Boot7_1.field_78809_i = true;
        Boot7_1.func_78793_a(0F, 0F, 0F);
        Boot7_1.func_78790_a(1.2F, 5F, -2.4F, 1, 3, 1, 0.0F);
        
        // Registers the detail boxes under the top-level parts. Crowns go under Head; belts,
        // circles, stripes, cloth, abs, pecs, straps and padding under Body; pads, muscles and
        // gloves under the arms; boot pieces under the legs.
        Head.func_78792_a(this.Crown4);
        Body.func_78792_a(this.Belt3);
        Body.func_78792_a(this.ClotheStrip1);
        RightArm.func_78792_a(this.Glove6_1);
        LeftLeg.func_78792_a(this.BootStripes1_1);
        RightArm.func_78792_a(this.Muscle2_1);
        LeftArm.func_78792_a(this.Glove3);
        LeftLeg.func_78792_a(this.BootStripes4_1);
        Head.func_78792_a(this.Crown3);
        RightArm.func_78792_a(this.ArmPad6_1);
        LeftArm.func_78792_a(this.GloveSpike4);
        LeftArm.func_78792_a(this.Glove7);
        RightLeg.func_78792_a(this.BootStripes2);
        LeftLeg.func_78792_a(this.Boot4_1);
        Body.func_78792_a(this.CircleStripes3);
        LeftLeg.func_78792_a(this.Boot8_1);
        LeftArm.func_78792_a(this.Glove2);
        Body.func_78792_a(this.Circle8);
        LeftArm.func_78792_a(this.ArmPad3);
        Body.func_78792_a(this.ClotheStrip2);
        Body.func_78792_a(this.BlackStrap2);
        LeftArm.func_78792_a(this.ArmPad2);
        RightArm.func_78792_a(this.GloveSpike1_1);
        RightLeg.func_78792_a(this.Boot9);
        LeftLeg.func_78792_a(this.Boot6_1);
        Body.func_78792_a(this.Circle13);
        LeftLeg.func_78792_a(this.BootStripes2_1);
        Body.func_78792_a(this.CircleStripes6);
        LeftArm.func_78792_a(this.ArmPad9);
        RightArm.func_78792_a(this.ArmPad5_1);
        RightLeg.func_78792_a(this.Boot6);
        RightArm.func_78792_a(this.GloveSpike3_1);
        RightLeg.func_78792_a(this.Boot3);
        LeftArm.func_78792_a(this.Muscle1);
        Body.func_78792_a(this.CircleStipes9);
        Body.func_78792_a(this.Circle6);
        LeftArm.func_78792_a(this.Glove6);
        LeftArm.func_78792_a(this.GloveSpike1);
        Body.func_78792_a(this.Ab1);
        RightArm.func_78792_a(this.Glove5_1);
        LeftArm.func_78792_a(this.Muscle2);
        RightArm.func_78792_a(this.Glove8_1);
        Body.func_78792_a(this.Circle15);
        RightLeg.func_78792_a(this.Boot7);
        Body.func_78792_a(this.LightningPadding2);
        RightLeg.func_78792_a(this.Boot5);
        RightArm.func_78792_a(this.ArmPad9_1);
        RightArm.func_78792_a(this.GloveSpike4_1);
        Head.func_78792_a(this.Crown2);
        Body.func_78792_a(this.CircleStripes7);
        RightArm.func_78792_a(this.ArmPad7_1);
        Body.func_78792_a(this.CircleStripes8);
        LeftLeg.func_78792_a(this.Boot5_1);
        LeftLeg.func_78792_a(this.Boot9_1);
        RightArm.func_78792_a(this.Glove3_1);
        Body.func_78792_a(this.CircleStripes5);
        Body.func_78792_a(this.Ab2);
        Body.func_78792_a(this.Circle1);
        RightArm.func_78792_a(this.Muscle1_1);
        RightLeg.func_78792_a(this.BootStripes1);
        Body.func_78792_a(this.LightningPadding1);
        RightLeg.func_78792_a(this.Boot2);
        Body.func_78792_a(this.Circle10);
        Body.func_78792_a(this.CircleStripes4);
        Body.func_78792_a(this.CircleStripes2);
        LeftLeg.func_78792_a(this.BootSpike2_1);
        LeftArm.func_78792_a(this.ArmPad10);
        RightArm.func_78792_a(this.ArmPad1_1);
        Head.func_78792_a(this.Crown1);
        Body.func_78792_a(this.Circle9);
        RightLeg.func_78792_a(this.BootSpike1);
        LeftLeg.func_78792_a(this.Boot2_1);
        LeftArm.func_78792_a(this.ArmPad5);
        RightLeg.func_78792_a(this.Boot4);
        RightLeg.func_78792_a(this.Boot1);
        LeftArm.func_78792_a(this.Glove11);
        Body.func_78792_a(this.Circle14);
        LeftArm.func_78792_a(this.Glove10);
        RightArm.func_78792_a(this.Glove2_1);
        RightArm.func_78792_a(this.Glove7_1);
        Body.func_78792_a(this.Circle4);
        LeftArm.func_78792_a(this.ArmPad1);
        LeftArm.func_78792_a(this.ArmPad4);
        LeftArm.func_78792_a(this.Glove1);
        LeftArm.func_78792_a(this.Glove5);
        LeftArm.func_78792_a(this.Glove8);
        Body.func_78792_a(this.Circle11);
        Body.func_78792_a(this.ClotheStrip);
        RightArm.func_78792_a(this.ArmPad3_1);
        Body.func_78792_a(this.Ab4);
        Body.func_78792_a(this.Pec2);
        Body.func_78792_a(this.Circle12);
        RightArm.func_78792_a(this.ArmPad2_1);
        LeftLeg.func_78792_a(this.BootStripes3_1);
        Body.func_78792_a(this.Circle3);
        LeftArm.func_78792_a(this.GloveSpike2);
        Body.func_78792_a(this.Ab6);
        Body.func_78792_a(this.ClotheStrip3);
        RightLeg.func_78792_a(this.Boot8);
        RightArm.func_78792_a(this.Glove4_1);
        RightArm.func_78792_a(this.Glove11_1);
        Body.func_78792_a(this.Circle5);
        LeftLeg.func_78792_a(this.Boot10_1);
        Body.func_78792_a(this.Ab3);
        LeftLeg.func_78792_a(this.Boot3_1);
        LeftArm.func_78792_a(this.Glove4);
        Body.func_78792_a(this.Belt4);
        LeftArm.func_78792_a(this.GloveSpike3);
        RightLeg.func_78792_a(this.BootSpike2);
        RightLeg.func_78792_a(this.BootStripes4);
        LeftLeg.func_78792_a(this.Boot1_1);
        Body.func_78792_a(this.Belt1);
        LeftArm.func_78792_a(this.ArmPad7);
        RightLeg.func_78792_a(this.BootStripes3);
        Body.func_78792_a(this.Ab5);
        RightArm.func_78792_a(this.ArmPad10_1);
        Body.func_78792_a(this.Circle7);
        RightArm.func_78792_a(this.Glove10_1);
        RightArm.func_78792_a(this.Glove1_1);
        Body.func_78792_a(this.CircleStripes1);
        RightArm.func_78792_a(this.ArmPad4_1);
        Body.func_78792_a(this.BlackStrap);
        Body.func_78792_a(this.Belt2);
        RightLeg.func_78792_a(this.Boot10);
        RightArm.func_78792_a(this.GloveSpike2_1);
        Body.func_78792_a(this.Pec1);
        Body.func_78792_a(this.Circle2);
        LeftArm.func_78792_a(this.ArmPad6);
        LeftLeg.func_78792_a(this.BootSpike1_1);
        LeftLeg.func_78792_a(this.Boot7_1);
        
        // Registers the six top-level parts with func_78792_a, the call used above. The whole tree
        // of boxes then hangs from field_78116_c, field_78112_f, field_78113_g, field_78123_h,
        // field_78124_i and field_78115_e. The cape code later positions itself through
        // field_78115_e, the field Body joins.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.RightLeg);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78115_e.func_78792_a(this.Body);
    }
    
    
    /**
     * Draw entry point. It runs func_78087_a, lets the superclass draw, then calls renderCape with
     * length 24 on every path. For a player meeting the condition below, it also adds the lights
     * overlay.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
		// Runs with the same arguments before super.func_78088_a, so anything it sets is in place
		// when the superclass draws. Its argument order differs from this method's: the entity
		// comes last.
		this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
		
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

		if(entity instanceof EntityPlayer){
			EntityPlayer player = (EntityPlayer)entity;

			// Java binds && tighter than ||, so this reads (suit worn and THOR_LIGHTNING set) or
			// GOD_BLAST_COSMIC above zero. A positive GOD_BLAST_COSMIC alone is enough.
			if ((SuitCheckerHelper.isWearingThorCosmicKing(player) && LegendsProperties.THOR_LIGHTNING.get(player) || LegendsProperties.GOD_BLAST_COSMIC.get(player)>0)) {
				// The cape is drawn before the lights pass. renderLights saves whatever texture is
				// bound at that moment, which is the cape texture if renderCape bound one.
				renderCape(this,entity,24);
				renderLights(entity,limbSwing,limbSwingAmount,ageInTicks,netHeadYaw,headPitch,scale);
			}
			else{
				// Same cape call, without the overlay.
				renderCape(this,entity,24);
			}
		}
		else{
			// Non-player entities still reach renderCape, which draws only for EntityStand and
			// does nothing for any other type.
			renderCape(this,entity,24);
		}
    }
    
    /**
     * Sets the rotation angles of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // The three arguments land in field_78795_f, field_78796_g and field_78808_h, in that
        // order. The constructor passes radians, and func_78086_a later writes field_78795_f
        // directly.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

/**
 * Draws the cape as 200 thin quads per face, each turned a little further than the one before, so
 * the sheet curves; players get motion-driven bending, stands a fixed slight tilt. Nothing is
 * drawn unless model.armorSlot is 1 and the entity has an item in the checked slot: 2 through
 * func_82169_q for players, 3 through func_71124_b for stands. The matrix stack ends balanced, but
 * the chosen texture stays bound and GL_CULL_FACE ends disabled.
 */
public static void renderCape( ModelPlayer model, Entity entity, int capeLength )
    {	
    	Minecraft mc = Minecraft.func_71410_x();
        
        // Any model whose armorSlot is not 1 returns before binding or pushing anything.
        if ( model.armorSlot != 1 )
        {
            return;
        }
        
        // 1/16. It scales texWidth and capeLength below and is also passed to func_78794_c.
        float renderValue = 0.0625F;
        
    	// Player branch. Entities that are neither a player nor an EntityStand skip both branches
    	// and draw nothing.
    	if(entity instanceof EntityPlayer){
    	EntityPlayer player = (EntityPlayer)entity;

    	LegendsHelper.getCharacterFromArmor(player,2);
    	
    	// An empty slot ends the call before any GL state changes, so no push is left without its
    	// pop.
    	if(player.func_82169_q(2)==null){
    		return;
    	}
    	ItemStack chestIcon = player.func_82169_q(2);
    	
		// Picks a tier by comparing func_77960_j with integer halves and quarters of func_77958_k.
		// With func_77958_k 100, a value of 50 stays tier 0, 51 gives tier 1, and 76 exceeds 50 +
		// 25 and gives tier 2. With 10 the thresholds are 5 and 5 + 2 = 7. The second test runs
		// after the first and overwrites its result.
		int damageAmount = 0;
		
		if(chestIcon.func_77960_j()>(chestIcon.func_77958_k()/2)){
		damageAmount = 1;
		}
		if(chestIcon.func_77960_j()>(chestIcon.func_77958_k()/2)+(chestIcon.func_77958_k()/4)){
			damageAmount = 2;
		}

		// Binds exactly one of the three cape textures; any tier other than 1 or 2 falls to cape0.
		if(damageAmount==1){
			mc.field_71446_o.func_110577_a(cape1);
		}
		else if(damageAmount==2){
			mc.field_71446_o.func_110577_a(cape2);
		}
		else{
			mc.field_71446_o.func_110577_a(cape0);
		}
        
        Tessellator tessellator = Tessellator.field_78398_a;
        // This outer push pairs with the pop at the end of the branch, which undoes the body
        // transform and every rotation below.
        GL11.glPushMatrix();
        GL11.glEnable( GL11.GL_CULL_FACE );
        // Applied through the inherited field_78115_e, which Body hangs from, before any cape
        // vertex. The translate and rotations that follow are therefore relative to it.
        model.field_78115_e.func_78794_c( renderValue );
        // For capeLength 24, width is 15 × 0.0625 = 0.9375 and each of the 200 strips is 24 ×
        // 0.0625 / 200 = 0.0075 tall. The strips stack to 1.5 in total.
        int texWidth = 15;
        float sections = 200F;
        float width = texWidth * renderValue;
        
        float length = capeLength * renderValue / sections;
        
        // partialTicks comes from a shared static, not a parameter. Every a + (b - a) × t below
        // uses it to blend a previous value with a current one.
        float partialTicks = LegendsClientEventHandler.renderTick;
        
        // Shifts the hinge by -0.01 in y and 0.14 in z before any rotation is applied.
        GL11.glTranslatef( 0F, -0.01F, 0.14F );
        // Each delta is the difference between two interpolated player positions: one built from
        // the field_71091_bM/field_71094_bP style pairs and one from the
        // field_70169_q/field_70165_t style pairs. The horizontal parts feed flap; the vertical
        // part feeds yModifier.
        double deltaX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks); 
        double deltaY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
        double deltaZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
        // An interpolated angle in degrees, converted by π/180 for the sine and the negated
        // cosine. flap is the horizontal delta projected onto that direction, times 100.
        float iRot = player.field_70760_ar + ( player.field_70761_aq - player.field_70760_ar ) * partialTicks;
        double yawSin = MathHelper.func_76126_a( iRot * (float) Math.PI / 180F );
        double yawCos = -MathHelper.func_76134_b( iRot * (float) Math.PI / 180F );
        // The vertical delta is weighted by 10. Then a sine term with amplitude 32 × yawCamera is
        // added, so with yawCamera 0 only the delta counts.
        float yModifier = (float) deltaY * 10F;
        float flap = (float) ( deltaX * yawSin + deltaZ * yawCos ) * 100F;
        float yawCamera = player.field_71107_bF + ( player.field_71109_bG - player.field_71107_bF ) * partialTicks;
        yModifier += MathHelper.func_76126_a( ( player.field_70141_P + ( player.field_70140_Q - player.field_70141_P ) * partialTicks ) * 1.5F ) * 32.0F * yawCamera;
        // flap is cut to a third before yModifier is added, and the sum is passed to func_76131_a
        // with bounds 0 and 110. For example, flap 150 and yModifier 10 give 60.
        float flapBounds = MathHelper.func_76131_a( flap / 3F + yModifier, 0F, 110F );
        
        // flapModifier is flapBounds / 100, so 0 to 1.1 inside those bounds. capeSize = 24 / 32 =
        // 0.75 and capeWidth = 15 / 64 = 0.234375 set the spans of the last two vertex arguments.
        // The offset of 0.95 scales the angles below.
        float flapModifier = flapBounds / 100F;
        float capeSize = capeLength / 32F;
        float capeWidth = texWidth / 64F;
        float offset = 0.95F;
        
        // With PlayerHelper.capeMovement true, the starting hinge angle is (6 + flapBounds) × 0.95
        // + 6. flapBounds 0 gives 11.7 degrees and 110 gives 116.2.
        if (PlayerHelper.capeMovement(player))
        {
        	float rotation = (6F + flapBounds) * offset + 6F;
            // A negative field_70701_bs takes that angle plus 20 degrees, with no cap (31.7 at
            // flapBounds 0). Otherwise the angle is capped at 90, which takes effect once
            // flapBounds passes about 82.4.
            if( player.field_70701_bs < 0.0F ) 
            {
            	GL11.glRotatef( (6F + flapBounds) * offset + 6F + 20F, 1F, 0F, 0F );
            }
            else
            {
            	GL11.glRotatef( (rotation>90f)?90f:rotation, 1F, 0F, 0F );
            }
        }
        else
        {
            // Without cape movement, the hinge is a fixed 5-degree tilt.
            GL11.glRotatef( 5F, 1F, 0F, 0F );
        }
        
        // Pass 0 draws one face and pass 1 the other. The corner order is reversed so that, with
        // GL_CULL_FACE on, each face shows from one side only. The texture column shifts from
        // 0..capeWidth to capeWidth..2 × capeWidth.
        for ( int w = 0; w < 2; w++ ) // two 'splits', front of cape and back
        {
            // Each pass restarts from the hinge, because the per-strip rotations and translations
            // of pass 0 are popped before pass 1.
            GL11.glPushMatrix(); // save drawing state
            
            // offset is fixed at 0.95 in this branch, so this test always passes.
            if ( offset > 0F ) // if modifier is greater than zero
            {
                // sections is a float, so j is widened for the comparison; 200 strips are drawn
                // per pass.
                for ( int j = 0; j < sections; j++ )
                {

                if (PlayerHelper.capeMovement(player))
                {
                	// Per-strip bend in degrees, piling up through the shared matrix: cos(2m) × m
                	// × 0.95 / 1.5 with m = flapModifier. At m 0.5 this is about 0.171, or 34.2
                	// degrees over 200 strips. Above m ≈ 0.785 the cosine turns negative.
                	float rotation = (float) Math.cos( flapModifier * 2.0F ) * flapModifier / 1F * offset / 1.5F;
                    if( player.field_70701_bs < 0.0F ) 
                    {
                    	// For a negative field_70701_bs, each strip turns cos(2) × 0.95 / 12 ≈
                    	// -0.033 degrees, about -6.6 over the whole cape.
                    	GL11.glRotatef( (float) Math.cos( 2D ) * offset / 12F, 1F, 0F, 0F );
                    }
                    else
                    {
                    	// Negative per-strip values become 0, so past the cosine turn the cape
                    	// stops curling instead of curling back.
                    	GL11.glRotatef( (rotation<0f)?0f:rotation, 1F, 0F, 0F );
                    }
                }
                else
                {
                    // Without movement, each strip turns cos(2) × 0.95 / 8 ≈ -0.049 degrees, about
                    // -9.9 in total.
                    GL11.glRotatef( (float) Math.cos( 2D ) * offset / 8F, 1F, 0F, 0F );
                }
                // Each strip is its own func_78382_b … func_78381_a batch, so it is sent with the
                // rotation just applied.
                tessellator.func_78382_b();
                    
                    // Strip j reads the rows from capeSize / sections × j to × (j + 1), in steps
                    // of 0.00375 for length 24. The 200 strips together cover 0..0.75.
                    if ( w == 0 )
                    {
                        tessellator.func_78374_a( width / 2F, 0D, 0.0D, 0F, capeSize / sections * j );
                        tessellator.func_78374_a( width / 2F, length, 0.0D, 0F, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( -width / 2F, length, 0.0D, capeWidth, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( -width / 2F, 0D, 0.0D, capeWidth, capeSize / sections * j );
                    }
                    else
                    {
                        // The same four corners as pass 0, listed in the opposite rotational
                        // order.
                        tessellator.func_78374_a( -width / 2F, length, 0.0D, capeWidth, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( width / 2F, length, 0.0D, capeWidth * 2F, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( width / 2F, 0D, 0.0D, capeWidth * 2F, capeSize / sections * j );
                        tessellator.func_78374_a( -width / 2F, 0D, 0.0D, capeWidth, capeSize / sections * j );
                    }
                    
                    // Sends this strip before the translate below moves the origin.
                    tessellator.func_78381_a();
                    // Moves the origin to the far edge of the strip just drawn, so the next strip
                    // turns about that edge.
                    GL11.glTranslatef( 0F, length, 0.0F );
                }
            }
            // Undoes this pass's 200 rotations and translations.
            GL11.glPopMatrix();
        }
        // Cull face is switched off on exit, whatever its state was on entry.
        GL11.glDisable( GL11.GL_CULL_FACE );
        GL11.glPopMatrix();
    }
    else if(entity instanceof EntityStand){
    	// Stand branch: checks slot 3 and repeats the damage-tier choice, but does no motion math
    	// and no per-strip rotation.
    	EntityStand stand = (EntityStand)entity;

    	if(stand.func_71124_b(3)==null){
    		return;
    	}
    	ItemStack chestIcon = stand.func_71124_b(3);
    	
		// Same tier thresholds as the player branch, e.g. func_77958_k 100 gives tier 1 above 50
		// and tier 2 above 75.
		int damageAmount = 0;
		
		if(chestIcon.func_77960_j()>(chestIcon.func_77958_k()/2)){
		damageAmount = 1;
		}
		if(chestIcon.func_77960_j()>(chestIcon.func_77958_k()/2)+(chestIcon.func_77958_k()/4)){
			damageAmount = 2;
		}

		if(damageAmount==1){
			mc.field_71446_o.func_110577_a(cape1);
		}
		else if(damageAmount==2){
			mc.field_71446_o.func_110577_a(cape2);
		}
		else{
			mc.field_71446_o.func_110577_a(cape0);
		}
        
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glPushMatrix();
        GL11.glEnable( GL11.GL_CULL_FACE );
        model.field_78115_e.func_78794_c( renderValue );
        int texWidth = 15;
        float sections = 200F;
        float width = texWidth * renderValue;
        
        float length = capeLength * renderValue / sections;
        
        float partialTicks = LegendsClientEventHandler.renderTick;
        
        // Same hinge shift as for players, so both branches attach at one point relative to
        // field_78115_e.
        GL11.glTranslatef( 0F, -0.01F, 0.14F );
        
        float capeSize = capeLength / 32F;
        float capeWidth = texWidth / 64F;
        // 1 - min(0, 1) is 1, so the offset test below always passes.
        float offset = 1-Math.min(0F, 1F);
        
        // A fixed 5-degree tilt is the only rotation on this path.
        GL11.glRotatef( 5F, 1F, 0F, 0F );
        
        for ( int w = 0; w < 2; w++ ) // two 'splits', front of cape and back
        {
            GL11.glPushMatrix(); // save drawing state
            
            if ( offset > 0F ) // if modifier is greater than zero
            {
                // With no rotation between strips, the 200 translations lay the strips in one
                // straight line totalling capeLength × 0.0625.
                for ( int j = 0; j < sections; j++ )
                {          
                tessellator.func_78382_b();
                    
                    if ( w == 0 )
                    {
                        tessellator.func_78374_a( width / 2F, 0D, 0.0D, 0F, capeSize / sections * j );
                        tessellator.func_78374_a( width / 2F, length, 0.0D, 0F, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( -width / 2F, length, 0.0D, capeWidth, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( -width / 2F, 0D, 0.0D, capeWidth, capeSize / sections * j );
                    }
                    else
                    {
                        tessellator.func_78374_a( -width / 2F, length, 0.0D, capeWidth, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( width / 2F, length, 0.0D, capeWidth * 2F, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( width / 2F, 0D, 0.0D, capeWidth * 2F, capeSize / sections * j );
                        tessellator.func_78374_a( -width / 2F, 0D, 0.0D, capeWidth, capeSize / sections * j );
                    }
                    
                    tessellator.func_78381_a();
                    GL11.glTranslatef( 0F, length, 0.0F );
                }
            }
            GL11.glPopMatrix();
        }
        GL11.glDisable( GL11.GL_CULL_FACE );
        GL11.glPopMatrix();
    }
    }

/**
 * Draws the same shape as renderCape, with the same armorSlot and slot checks, the same hinge and
 * the same bend math. It binds capeStripe instead of choosing a texture by damage. Like
 * renderCape, it leaves capeStripe bound and GL_CULL_FACE disabled.
 */
public static void renderCapeStripe( ModelPlayer model, Entity entity, int capeLength )
    {
		
    	Minecraft mc = Minecraft.func_71410_x();
        
        if ( model.armorSlot != 1 )
        {
            return;
        }
        
        float renderValue = 0.0625F;
        
    	if(entity instanceof EntityPlayer){
    	EntityPlayer player = (EntityPlayer)entity;

    	LegendsHelper.getCharacterFromArmor(player,2);
    	
    	if(player.func_82169_q(2)==null){
    		return;
    	}
    	ItemStack chestIcon = player.func_82169_q(2);
    	
		// Bound as soon as the slot check passes, whatever the item's damage.
		mc.field_71446_o.func_110577_a(capeStripe);
        
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glPushMatrix();
        GL11.glEnable( GL11.GL_CULL_FACE );
        model.field_78115_e.func_78794_c( renderValue );
        int texWidth = 15;
        float sections = 200F;
        float width = texWidth * renderValue;
        
        float length = capeLength * renderValue / sections;
        
        float partialTicks = LegendsClientEventHandler.renderTick;
        
        // From here the player path repeats renderCape's motion math with the same constants. The
        // two outlines match only while the constants stay equal in both methods.
        GL11.glTranslatef( 0F, -0.01F, 0.14F );
        double deltaX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks); 
        double deltaY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
        double deltaZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
        float iRot = player.field_70760_ar + ( player.field_70761_aq - player.field_70760_ar ) * partialTicks;
        double yawSin = MathHelper.func_76126_a( iRot * (float) Math.PI / 180F );
        double yawCos = -MathHelper.func_76134_b( iRot * (float) Math.PI / 180F );
        float yModifier = (float) deltaY * 10F;
        float flap = (float) ( deltaX * yawSin + deltaZ * yawCos ) * 100F;
        float yawCamera = player.field_71107_bF + ( player.field_71109_bG - player.field_71107_bF ) * partialTicks;
        yModifier += MathHelper.func_76126_a( ( player.field_70141_P + ( player.field_70140_Q - player.field_70141_P ) * partialTicks ) * 1.5F ) * 32.0F * yawCamera;
        // The same 0 and 110 bounds as renderCape, so flapModifier again spans 0 to 1.1.
        float flapBounds = MathHelper.func_76131_a( flap / 3F + yModifier, 0F, 110F );
        
        float flapModifier = flapBounds / 100F;
        float capeSize = capeLength / 32F;
        float capeWidth = texWidth / 64F;
        float offset = 0.95F;
        
        if (PlayerHelper.capeMovement(player))
        {
        	float rotation = (6F + flapBounds) * offset + 6F;
            if( player.field_70701_bs < 0.0F ) 
            {
            	GL11.glRotatef( (6F + flapBounds) * offset + 6F + 20F, 1F, 0F, 0F );
            }
            else
            {
            	GL11.glRotatef( (rotation>90f)?90f:rotation, 1F, 0F, 0F );
            }
        }
        else
        {
            GL11.glRotatef( 5F, 1F, 0F, 0F );
        }
        
        for ( int w = 0; w < 2; w++ ) // two 'splits', front of cape and back
        {
            GL11.glPushMatrix(); // save drawing state
            
            if ( offset > 0F ) // if modifier is greater than zero
            {
                for ( int j = 0; j < sections; j++ )
                {
                if (PlayerHelper.capeMovement(player))
                {
                	// Same per-strip bend as renderCape: about 0.171 degrees per strip at m 0.5.
                	float rotation = (float) Math.cos( flapModifier * 2.0F ) * flapModifier / 1F * offset / 1.5F;
                    if( player.field_70701_bs < 0.0F ) 
                    {
                    	GL11.glRotatef( (float) Math.cos( 2D ) * offset / 12F, 1F, 0F, 0F );
                    }
                    else
                    {
                    	GL11.glRotatef( (rotation<0f)?0f:rotation, 1F, 0F, 0F );
                    }
                }
                else
                {
                    GL11.glRotatef( (float) Math.cos( 2D ) * offset / 8F, 1F, 0F, 0F );
                }
                tessellator.func_78382_b();
                    
                    if ( w == 0 )
                    {
                        tessellator.func_78374_a( width / 2F, 0D, 0.0D, 0F, capeSize / sections * j );
                        tessellator.func_78374_a( width / 2F, length, 0.0D, 0F, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( -width / 2F, length, 0.0D, capeWidth, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( -width / 2F, 0D, 0.0D, capeWidth, capeSize / sections * j );
                    }
                    else
                    {
                        tessellator.func_78374_a( -width / 2F, length, 0.0D, capeWidth, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( width / 2F, length, 0.0D, capeWidth * 2F, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( width / 2F, 0D, 0.0D, capeWidth * 2F, capeSize / sections * j );
                        tessellator.func_78374_a( -width / 2F, 0D, 0.0D, capeWidth, capeSize / sections * j );
                    }
                    
                    tessellator.func_78381_a();
                    GL11.glTranslatef( 0F, length, 0.0F );
                }
            }
            GL11.glPopMatrix();
        }
        GL11.glDisable( GL11.GL_CULL_FACE );
        GL11.glPopMatrix();
    }
    else if(entity instanceof EntityStand){
    	// Stand branch: slot 3, a fixed 5-degree tilt and straight strips, as in renderCape.
    	EntityStand stand = (EntityStand)entity;

    	if(stand.func_71124_b(3)==null){
    		return;
    	}
    	ItemStack chestIcon = stand.func_71124_b(3);
    	
		// Bound without a damage check, as in the player branch.
		mc.field_71446_o.func_110577_a(capeStripe);
        
        Tessellator tessellator = Tessellator.field_78398_a;
        GL11.glPushMatrix();
        GL11.glEnable( GL11.GL_CULL_FACE );
        model.field_78115_e.func_78794_c( renderValue );
        int texWidth = 15;
        float sections = 200F;
        float width = texWidth * renderValue;
        
        float length = capeLength * renderValue / sections;
        
        float partialTicks = LegendsClientEventHandler.renderTick;
        
        GL11.glTranslatef( 0F, -0.01F, 0.14F );
        
        float capeSize = capeLength / 32F;
        float capeWidth = texWidth / 64F;
        float offset = 1-Math.min(0F, 1F);
        
        GL11.glRotatef( 5F, 1F, 0F, 0F );
        
        for ( int w = 0; w < 2; w++ ) // two 'splits', front of cape and back
        {
            GL11.glPushMatrix(); // save drawing state
            
            if ( offset > 0F ) // if modifier is greater than zero
            {
                for ( int j = 0; j < sections; j++ )
                {
                tessellator.func_78382_b();
                    
                    if ( w == 0 )
                    {
                        tessellator.func_78374_a( width / 2F, 0D, 0.0D, 0F, capeSize / sections * j );
                        tessellator.func_78374_a( width / 2F, length, 0.0D, 0F, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( -width / 2F, length, 0.0D, capeWidth, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( -width / 2F, 0D, 0.0D, capeWidth, capeSize / sections * j );
                    }
                    else
                    {
                        tessellator.func_78374_a( -width / 2F, length, 0.0D, capeWidth, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( width / 2F, length, 0.0D, capeWidth * 2F, capeSize / sections * ( j + 1 ) );
                        tessellator.func_78374_a( width / 2F, 0D, 0.0D, capeWidth * 2F, capeSize / sections * j );
                        tessellator.func_78374_a( -width / 2F, 0D, 0.0D, capeWidth, capeSize / sections * j );
                    }
                    
                    tessellator.func_78381_a();
                    GL11.glTranslatef( 0F, length, 0.0F );
                }
            }
            GL11.glPopMatrix();
        }
        GL11.glDisable( GL11.GL_CULL_FACE );
        GL11.glPopMatrix();
    }
    }

    
    /**
     * Swings ClotheStrip, CircleStipes9 and ClotheStrip3 for players with an item in slot 2. It
     * uses renderCape's motion terms, but bounds flapBounds to 0..30, uses a larger offset of
     * 2.95, and writes the results as radians into field_78795_f. Other entities, and players
     * without that item, keep whatever angles the pieces last had.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float f, float f1, float f2)
    {
    	// Only players are handled; the interpolated fields below are on EntityPlayer.
    	if (entity instanceof EntityPlayer) {
    		EntityPlayer player = (EntityPlayer)entity;
    		
			//CAPE
			if(player.func_82169_q(2) != null)
			{
		        // The same shared partial tick the cape code reads, so the cloth and the cape use
		        // matching interpolation.
		        float partialTicks = LegendsClientEventHandler.renderTick;
		        
		        double deltaX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks); 
		        double deltaY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
		        double deltaZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
		        float iRot = player.field_70760_ar + ( player.field_70761_aq - player.field_70760_ar ) * partialTicks;
		        double yawSin = MathHelper.func_76126_a( iRot * (float) Math.PI / 180F );
		        double yawCos = -MathHelper.func_76134_b( iRot * (float) Math.PI / 180F );
		        float yModifier = (float) deltaY * 10F;
		        float flap = (float) ( deltaX * yawSin + deltaZ * yawCos ) * 100F;
		        float yawCamera = player.field_71107_bF + ( player.field_71109_bG - player.field_71107_bF ) * partialTicks;
		        yModifier += MathHelper.func_76126_a( ( player.field_70141_P + ( player.field_70140_Q - player.field_70141_P ) * partialTicks ) * 1.5F ) * 32.0F * yawCamera;
		        // The upper bound here is 30, not 110, so flapModifier below stays within 0..0.3.
		        float flapBounds = MathHelper.func_76131_a( flap / 3F + yModifier, 0F, 30F );
		        		        
		        float flapModifier = flapBounds / 100F;
		        // With offset 2.95 and m = 0.3, rotation = cos(0.6) × 0.3 × 2.95 ≈ 0.730 radians,
		        // about 41.8 degrees.
		        float offset = 2.95F;

		        GL11.glPushMatrix();
		        
		        // The same capeMovement test as the cape, so the cloth hangs still whenever the
		        // cape does.
		        if (PlayerHelper.capeMovement(player))
		        {
		        	float rotation = (float) Math.cos( flapModifier * 2.0F ) * flapModifier / 1F * offset;
		            if( player.field_70701_bs < 0.0F ) 
		            {
						// For a negative field_70701_bs, ClotheStrip and CircleStipes9 get cos(2)
						// × 2.95 / 2 ≈ -0.614 and ClotheStrip3 gets about +0.614. The pieces at z
						// -1.5 and z 1.9 therefore swing opposite ways.
						this.ClotheStrip.field_78795_f = this.CircleStipes9.field_78795_f = -(float) Math.cos( 2D ) * - offset / 2F;
						this.ClotheStrip3.field_78795_f = (float) Math.cos( 2D ) * - offset / 2F;
		            }
		            else
		            {
						// Otherwise ClotheStrip and CircleStipes9 get -rotation - 0.2 and
						// ClotheStrip3 gets rotation. For m within 0..0.3, cos(2m) stays positive,
						// so rotation is never negative. At m = 0.3 the values are about -0.930
						// and 0.730.
						this.ClotheStrip.field_78795_f = this.CircleStipes9.field_78795_f = -((rotation<0f)?0f:rotation)-0.2f;
						this.ClotheStrip3.field_78795_f = (rotation<0f)?0f:rotation-0f;
		            }
		        }
		        else
		        {
					// Without cape movement all three return to 0, which drops the ±2-degree
					// starting tilt set in the constructor.
					this.ClotheStrip.field_78795_f = this.CircleStipes9.field_78795_f = this.ClotheStrip3.field_78795_f = 0.0F;
		        }
		        
		        GL11.glPopMatrix();
			}
		}
	}
    
    /**
     * Draws the whole inherited model a second time with the lights texture. The pass blends by
     * alpha, writes no depth, has GL_LIGHTING off, and passes a fixed value to
     * LegendsRenderHelper.setLighting. It calls super.func_78088_a, because this class's override
     * calls renderLights and would recurse. For players, the texture bound on entry is rebound
     * afterwards.
     */
    public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale){


		// Captured before lights is bound, so it records the caller's texture.
		int primaryOpenGLTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

		Minecraft mc = Minecraft.func_71410_x();

        // Bound before the entity check, so it happens for any entity passed in.
        mc.field_71446_o.func_110577_a(lights);

    	if(entity instanceof EntityPlayer){
    	EntityPlayer player = (EntityPlayer)entity;
        
        GL11.glPushMatrix();
        // The overlay writes no depth, so it does not hide anything drawn after it. Depth writes
        // are turned back on after the final pop.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blending: texel alpha weights the overlay against what is already drawn.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Discards only fragments with alpha at or below 1/255, so nearly transparent texels still
        // show.
        GL11.glAlphaFunc(GL11.GL_GREATER, 1F/255F);
        
		GL11.glDisable(GL11.GL_LIGHTING);

		// setLighting receives 0xf0f0 just before the draw and resetLighting runs right after, so
		// the value affects only this pass.
		LegendsRenderHelper.setLighting(0xf0f0);
		
		// Draws the same boxes again with lights bound, forwarding the arguments unchanged.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
		
		LegendsRenderHelper.resetLighting();
		
		GL11.glEnable(GL11.GL_LIGHTING);
		
		// Rebinds the saved texture through GL11.glBindTexture directly, not through
		// mc.field_71446_o.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, primaryOpenGLTexture);

        // The alpha threshold is set to 0.1 rather than read back from before the pass.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);

        GL11.glPopMatrix();
        // Depth writes come back only after the matrix pop, matching the push order above.
        GL11.glDepthMask(true);

    	}
    }
}
