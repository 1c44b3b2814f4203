/*
 * Builds a large armoured biped model out of many small boxes and draws it for players and other
 * entities, posing it each frame from movement, riding state and the mod's ability properties. The
 * constructor creates the boxes, hangs each one under one of six roots (Head, Body, the two arms
 * and the two legs) and stores the rest pose. Drawing starts in func_78088_a. It first poses the
 * model through func_78087_a. For a player it then draws the outline passes of renderEffects, the
 * body through renderModel, and the eye glow through renderEyes. isLeaping is written while posing
 * and read while drawing, so posing has to run before renderModel.
 */
package com.ralnonia.legends.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.animation.MowzieModelBase;
import com.ralnonia.legends.client.animation.MowzieModelRenderer;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.AlignmentCategory;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;
import org.lwjgl.opengl.GL14;

public class ModelHulkRagnarok extends MowzieModelBase
{
    /**
     * One shared instance. The part angles and isLeaping belong to the instance, so every player
     * drawn through it shares that state. Each draw therefore depends on func_78088_a posing the
     * model again before anything is rendered.
     */
    public static ModelHulkRagnarok modelHulk = new ModelHulkRagnarok();
    /**
     * This texture is bound only in the non-player branch of func_78088_a. The player branches
     * draw with whatever texture the caller has already bound, apart from the eye pass.
     */
    public static ResourceLocation hulk = new ResourceLocation("sum", "textures/models/armors/hulk/ragnarok/hulk_0.png");
    /**
     * Bound before the base-class render and again after the non-player draw, so the non-player
     * branch leaves this texture bound rather than the body texture.
     */
    public static ResourceLocation blank = new ResourceLocation("legends", "textures/models/blank.png");
    

    /**
     * Glow texture used only by renderEyes, which restores the earlier binding when it finishes.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/effects/hulk/worldbreaker_eyes_ragnarok.png");

    /**
     * Of all the parts, only RightLeg, LeftLeg, Body, RightArm, Head and LeftArm are rendered
     * directly in this class. Every other field below is attached by the constructor as a child or
     * grandchild of one of these six, so it moves and draws with its root.
     */
    public MowzieModelRenderer RightLeg;
    public MowzieModelRenderer LeftLeg;
    public MowzieModelRenderer Body;
    public MowzieModelRenderer RightArm;
    public MowzieModelRenderer Head;
    public MowzieModelRenderer LeftArm;
    public MowzieModelRenderer RightLeg2;
    public MowzieModelRenderer LeftLeg2;
    public MowzieModelRenderer Body2;
    public MowzieModelRenderer Body3;
    public MowzieModelRenderer Pec1;
    public MowzieModelRenderer Pec2;
    public MowzieModelRenderer Ab1;
    public MowzieModelRenderer Ab2;
    public MowzieModelRenderer Ab3;
    public MowzieModelRenderer Ab4;
    public MowzieModelRenderer Back;
    public MowzieModelRenderer Crotch;
    public MowzieModelRenderer Pad1;
    public MowzieModelRenderer Pad2;
    public MowzieModelRenderer Pad4;
    public MowzieModelRenderer Pad5;
    public MowzieModelRenderer Pad6;
    public MowzieModelRenderer Pad7;
    public MowzieModelRenderer Pad8;
    public MowzieModelRenderer Pad9;
    public MowzieModelRenderer Chest1;
    public MowzieModelRenderer Chest2;
    public MowzieModelRenderer Chest3;
    public MowzieModelRenderer Chest4;
    public MowzieModelRenderer Chest5;
    public MowzieModelRenderer Chest6;
    public MowzieModelRenderer Chest7;
    public MowzieModelRenderer Chest8;
    public MowzieModelRenderer Chest9;
    public MowzieModelRenderer Chest10;
    public MowzieModelRenderer Chest11;
    public MowzieModelRenderer Chest12;
    public MowzieModelRenderer Pad10;
    public MowzieModelRenderer Pad11;
    public MowzieModelRenderer Pad12;
    public MowzieModelRenderer Strap1;
    public MowzieModelRenderer Strap2;
    public MowzieModelRenderer Strap3;
    public MowzieModelRenderer Strap4;
    public MowzieModelRenderer Strap5;
    public MowzieModelRenderer Strap6;
    public MowzieModelRenderer StrapHolder;
    public MowzieModelRenderer StrapDeco;
    public MowzieModelRenderer StrapHolder2;
    public MowzieModelRenderer Strap7;
    public MowzieModelRenderer Strap8;
    public MowzieModelRenderer Strap9;
    public MowzieModelRenderer Strap10;
    public MowzieModelRenderer Strap11;
    public MowzieModelRenderer Strap12;
    public MowzieModelRenderer Strap13;
    public MowzieModelRenderer Strap14;
    public MowzieModelRenderer Strap15;
    public MowzieModelRenderer Gown1;
    public MowzieModelRenderer Gown2;
    public MowzieModelRenderer Gown3;
    public MowzieModelRenderer Gown4;
    public MowzieModelRenderer Gown5;
    public MowzieModelRenderer Buckle2;
    public MowzieModelRenderer Buckle3;
    public MowzieModelRenderer Buckle4;
    public MowzieModelRenderer Buckle5;
    public MowzieModelRenderer Gown6;
    public MowzieModelRenderer Gown7;
    public MowzieModelRenderer Gown8;
    public MowzieModelRenderer Gown9;
    public MowzieModelRenderer Gown10;
    public MowzieModelRenderer Gown11;
    public MowzieModelRenderer Gown12;
    public MowzieModelRenderer Gown13;
    public MowzieModelRenderer Buckle6;
    public MowzieModelRenderer Buckle7;
    public MowzieModelRenderer Gown14;
    public MowzieModelRenderer Buckle8;
    public MowzieModelRenderer Gown15;
    public MowzieModelRenderer Buckle9;
    public MowzieModelRenderer Buckle10;
    public MowzieModelRenderer Gown16;
    public MowzieModelRenderer Gown17;
    public MowzieModelRenderer Gown18;
    public MowzieModelRenderer Gown19;
    public MowzieModelRenderer Gown20;
    public MowzieModelRenderer Gown21;
    public MowzieModelRenderer Gown22;
    public MowzieModelRenderer Gown23;
    public MowzieModelRenderer Gown24;
    public MowzieModelRenderer Gown25;
    public MowzieModelRenderer Gown26;
    public MowzieModelRenderer Gown27;
    public MowzieModelRenderer Buckle11;
    public MowzieModelRenderer Buckle12;
    public MowzieModelRenderer Gown28;
    public MowzieModelRenderer Gown29;
    public MowzieModelRenderer Gown30;
    public MowzieModelRenderer Gown31;
    public MowzieModelRenderer Gown32;
    public MowzieModelRenderer Gown33;
    public MowzieModelRenderer Gown34;
    public MowzieModelRenderer Gown35;
    public MowzieModelRenderer Gown36;
    public MowzieModelRenderer Gown37;
    public MowzieModelRenderer Gown38;
    public MowzieModelRenderer Gown39;
    public MowzieModelRenderer Shoulder1;
    public MowzieModelRenderer Muscle1;
    public MowzieModelRenderer Rightarm2;
    public MowzieModelRenderer Gauntlet1;
    public MowzieModelRenderer Gauntlet2;
    public MowzieModelRenderer Gauntlet3;
    public MowzieModelRenderer Gauntlet4;
    public MowzieModelRenderer Gauntlet5;
    public MowzieModelRenderer Gauntlet6;
    public MowzieModelRenderer Gauntlet7;
    public MowzieModelRenderer Gauntlet8;
    public MowzieModelRenderer Gauntlet9;
    public MowzieModelRenderer Gauntlet10;
    public MowzieModelRenderer Gauntlet11;
    public MowzieModelRenderer Gauntlet12;
    public MowzieModelRenderer Gauntlet13;
    public MowzieModelRenderer Eyebrow1;
    public MowzieModelRenderer Eyebrow2;
    public MowzieModelRenderer Mouth1;
    public MowzieModelRenderer Mouth2;
    public MowzieModelRenderer Mouth3;
    public MowzieModelRenderer Helmet;
    public MowzieModelRenderer Helmet2;
    public MowzieModelRenderer Helmet3;
    public MowzieModelRenderer Helmet4;
    public MowzieModelRenderer Helmet5;
    public MowzieModelRenderer Helmet6;
    public MowzieModelRenderer Helmet7;
    public MowzieModelRenderer Helmet8;
    public MowzieModelRenderer Helmet9;
    public MowzieModelRenderer Helmet10;
    public MowzieModelRenderer Helmet11;
    public MowzieModelRenderer Helmet12;
    public MowzieModelRenderer Helmet13;
    public MowzieModelRenderer Helmet14;
    public MowzieModelRenderer Helmet15;
    public MowzieModelRenderer Helmet16;
    public MowzieModelRenderer Helmet17;
    public MowzieModelRenderer Grey1;
    public MowzieModelRenderer Grey2;
    public MowzieModelRenderer Grey3;
    public MowzieModelRenderer Grey4;
    public MowzieModelRenderer Grey5;
    public MowzieModelRenderer Helmet18;
    public MowzieModelRenderer Helmet19;
    public MowzieModelRenderer Helmet20;
    public MowzieModelRenderer Helmet21;
    public MowzieModelRenderer Helmet22;
    public MowzieModelRenderer Helmet23;
    public MowzieModelRenderer Helmet24;
    public MowzieModelRenderer Helmet25;
    public MowzieModelRenderer MoHawk1;
    public MowzieModelRenderer MoHawk2;
    public MowzieModelRenderer Mohawk3;
    public MowzieModelRenderer MoHawk4;
    public MowzieModelRenderer Mohawk5;
    public MowzieModelRenderer Shoulder2;
    public MowzieModelRenderer Muscle2;
    public MowzieModelRenderer Leftarm2;
    public MowzieModelRenderer Armour1;
    public MowzieModelRenderer Armour2;
    public MowzieModelRenderer Armour3;
    public MowzieModelRenderer Armour4;
    public MowzieModelRenderer Armour5;
    public MowzieModelRenderer Armour6;
    public MowzieModelRenderer Armour7;
    public MowzieModelRenderer Armour8;
    public MowzieModelRenderer Armour9;
    public MowzieModelRenderer Buckle;
    public MowzieModelRenderer Armour10;
    public MowzieModelRenderer Armour11;
    public MowzieModelRenderer Armour12;
    public MowzieModelRenderer Armour13;
    public MowzieModelRenderer Armour15;
    public MowzieModelRenderer Armour16;
    public MowzieModelRenderer Armour17;
    public MowzieModelRenderer Armour18;
    public MowzieModelRenderer Armour19;
    public MowzieModelRenderer Brace1;
    public MowzieModelRenderer Brace2;
    public MowzieModelRenderer Brace3;
    public MowzieModelRenderer Brace4;
    public MowzieModelRenderer Brace5;
    /**
     * Set in func_78087_a when the player is airborne, passes underBlockCheckerFlight and is not
     * flying. It is read by renderModel for the tilt and leg shift, and by func_78087_a to skip
     * walking and to choose jumpAnimation. It stays at the last value set until the next pose.
     */
    boolean isLeaping = false;

    /**
     * Each part is created with a texture offset on the 96 by 120 sheet, a rotation point from
     * func_78793_a, a box from func_78790_a and, where needed, a rest rotation. The parts are then
     * attached to their parents, registered in parts, and the resulting rest pose is stored.
     */
    public ModelHulkRagnarok() 
    {
    	// The texture sheet is 96 wide and 120 tall. Every texture offset passed to a
    	// MowzieModelRenderer below must leave the box's unwrapped faces inside this area, for
    	// example Gown1 at (40, 105) or Pec1 at (6, 114).
    	field_78090_t = 96;
        field_78089_u = 120;
        // Body2 is the first part created. Its rotation point is at the origin, and the box
        // arguments give a corner of (-6, 2.3, -3) and a size of 12 by 5 by 6 with no inflation.
        // The box therefore spans x from -6 to 6, y from 2.3 to 7.3 and z from -3 to 3.
        Body2 = new MowzieModelRenderer(this, 20, 39);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(-6.0F, 2.3F, -3.0F, 12, 5, 6, 0.0F);
        // Rest angles are in radians. 0.06981317 is 4 degrees about X. Many later parts reuse a
        // few values: 0.05235988 is 3 degrees, 0.17453292 is 10 degrees and 0.7853982 is 45
        // degrees.
        setRotateAngle(Body2, 0.06981317F, -0.0F, 0.0F);
        Ab3 = new MowzieModelRenderer(this, 0, 49);
        Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab3.func_78790_a(-2.9F, 6.2F, -2.8F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab3, 0.0F, -0.0F, 0.05235988F);
        Gown5 = new MowzieModelRenderer(this, 54, 96);
        Gown5.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown5.func_78790_a(-0.6F, 9.5F, -1.2F, 3, 6, 1, 0.0F);
        setRotateAngle(Gown5, -0.18203785F, 0.0F, 0.0F);
        Gown20 = new MowzieModelRenderer(this, 55, 103);
        Gown20.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown20.func_78790_a(-6.0F, 9.0F, -1.8F, 1, 6, 3, 0.0F);
        Helmet15 = new MowzieModelRenderer(this, 0, 73);
        // The flag is set before func_78790_a is called, because the box reads the flag when it is
        // built. Moving the assignment below the box call would leave that box unaffected. The
        // same order is kept for each part that sets field_78809_i.
        Helmet15.field_78809_i = true;
        Helmet15.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet15.func_78790_a(3.39F, -8.0F, -2.7F, 1, 3, 7, 0.0F);
        Gown34 = new MowzieModelRenderer(this, 33, 63);
        Gown34.field_78809_i = true;
        Gown34.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown34.func_78790_a(1.3F, 10.6F, 2.81F, 2, 6, 1, 0.0F);
        Body3 = new MowzieModelRenderer(this, 0, 52);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(-5.5F, 7.1F, -2.5F, 11, 4, 6, 0.0F);
        setRotateAngle(Body3, 0.02094395F, 0.0F, 0.0F);
        Chest5 = new MowzieModelRenderer(this, 67, 64);
        Chest5.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest5.func_78790_a(4.05F, 6.7F, -2.8F, 2, 1, 6, 0.0F);
        Brace2 = new MowzieModelRenderer(this, 33, 64);
        Brace2.func_78793_a(0.0F, 0.0F, 0.0F);
        Brace2.func_78790_a(-2.51F, 1.0F, 1.3F, 4, 2, 1, 0.0F);
        Helmet11 = new MowzieModelRenderer(this, 1, 75);
        Helmet11.field_78809_i = true;
        Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet11.func_78790_a(3.38F, -4.4F, -4.3F, 1, 4, 2, 0.0F);
        setRotateAngle(Helmet11, -0.091106184F, 0.0F, 0.0F);
        Ab1 = new MowzieModelRenderer(this, 0, 45);
        Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab1.func_78790_a(-3.2F, 3.6F, -3.3F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab1, 0.06981317F, -0.0F, 0.05235988F);
        Gown11 = new MowzieModelRenderer(this, 33, 64);
        Gown11.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown11.func_78790_a(0.51F, 9.0F, -2.75F, 5, 3, 1, 0.0F);
        Gown29 = new MowzieModelRenderer(this, 55, 103);
        Gown29.field_78809_i = true;
        Gown29.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown29.func_78790_a(-5.7F, 8.8F, 2.6F, 7, 2, 1, 0.0F);
        Helmet7 = new MowzieModelRenderer(this, 1, 75);
        Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet7.func_78790_a(-4.38F, -4.4F, -4.3F, 1, 4, 2, 0.0F);
        setRotateAngle(Helmet7, -0.091106184F, 0.0F, 0.0F);
        Gauntlet8 = new MowzieModelRenderer(this, 6, 80);
        Gauntlet8.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet8.func_78790_a(-2.5F, 0.7F, -3.01F, 5, 1, 1, 0.0F);
        setRotateAngle(Gauntlet8, 0.0F, 0.0F, 0.13665928F);
        // RightArm is a root, with its rotation point at (-5, -1.5, 0), so all arm animation turns
        // the arm about that point. The box starts 6 units further out, spanning x from -11 to -6
        // in model space. The 0.091106184 rest angles tilt it about 5.2 degrees on X and Z.
        RightArm = new MowzieModelRenderer(this, 66, 78);
        RightArm.func_78793_a(-5.0F, -1.5F, 0.0F);
        RightArm.func_78790_a(-6.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        setRotateAngle(RightArm, -0.091106184F, 0.0F, 0.091106184F);
        Chest12 = new MowzieModelRenderer(this, 82, 50);
        Chest12.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest12.func_78790_a(1.4F, -3.8F, 3.1F, 3, 2, 1, 0.0F);
        setRotateAngle(Chest12, 0.0F, 0.0F, 0.18203785F);
        Gown2 = new MowzieModelRenderer(this, 33, 64);
        Gown2.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown2.func_78790_a(0.9F, 15.5F, -1.1F, 3, 1, 1, 0.0F);
        setRotateAngle(Gown2, -0.18203785F, 0.034906585F, 0.22759093F);
        Pec2 = new MowzieModelRenderer(this, 0, 45);
        Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec2.func_78790_a(0.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        setRotateAngle(Pec2, 0.06981317F, 0.0F, -0.034906585F);
        Helmet10 = new MowzieModelRenderer(this, 0, 73);
        Helmet10.field_78809_i = true;
        Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet10.func_78790_a(3.4F, -7.6F, -3.89F, 1, 4, 3, 0.0F);
        Gown6 = new MowzieModelRenderer(this, 48, 97);
        Gown6.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown6.func_78790_a(-3.01F, 7.9F, -2.6F, 6, 2, 1, 0.0F);
        Gown24 = new MowzieModelRenderer(this, 55, 103);
        Gown24.field_78809_i = true;
        Gown24.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown24.func_78790_a(4.7F, 8.8F, -1.5F, 1, 1, 4, 0.0F);
        Mouth1 = new MowzieModelRenderer(this, 55, 39);
        Mouth1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth1.func_78790_a(-2.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        setRotateAngle(Mouth1, 0.0F, 0.0F, -0.27314404F);
        Buckle11 = new MowzieModelRenderer(this, 0, 55);
        Buckle11.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle11.func_78790_a(-1.9F, 9.9F, 6.05F, 2, 1, 1, 0.0F);
        setRotateAngle(Buckle11, -0.7853982F, 0.0F, 0.0F);
        Helmet21 = new MowzieModelRenderer(this, 27, 63);
        Helmet21.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet21.func_78790_a(-4.0F, -3.7F, 3.8F, 2, 4, 1, 0.0F);
        setRotateAngle(Helmet21, 0.06981317F, 0.0F, 0.0F);
        // The rotation point (0, -3, 0) is relative to Head, whose own point is also (0, -3, 0) in
        // model space. After the attachment below, the eyebrow boxes hang from y = -6 in model
        // space, while the other head parts use Head's point directly.
        Eyebrow2 = new MowzieModelRenderer(this, 0, 52);
        Eyebrow2.func_78793_a(0.0F, -3.0F, 0.0F);
        Eyebrow2.func_78790_a(1.1F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        setRotateAngle(Eyebrow2, 0.017453292F, -0.0F, -0.06981317F);
        StrapDeco = new MowzieModelRenderer(this, 0, 63);
        StrapDeco.func_78793_a(0.0F, 0.0F, 0.0F);
        StrapDeco.func_78790_a(-3.0F, 0.2F, -5.34F, 5, 1, 1, 0.0F);
        setRotateAngle(StrapDeco, 0.7853982F, 0.091106184F, -0.34906584F);
        Gown21 = new MowzieModelRenderer(this, 55, 103);
        Gown21.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown21.func_78790_a(-6.0F, 9.5F, 1.7F, 1, 5, 1, 0.0F);
        Helmet16 = new MowzieModelRenderer(this, 0, 76);
        Helmet16.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet16.func_78790_a(-4.0F, -8.0F, 3.69F, 8, 3, 1, 0.0F);
        Strap7 = new MowzieModelRenderer(this, 29, 64);
        Strap7.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap7.func_78790_a(-7.0F, -0.3F, -0.85F, 1, 2, 5, 0.0F);
        setRotateAngle(Strap7, 0.0F, 0.0F, -0.3642502F);
        Helmet25 = new MowzieModelRenderer(this, 0, 72);
        Helmet25.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet25.func_78790_a(-1.01F, -8.6F, 3.6F, 2, 4, 2, 0.0F);
        setRotateAngle(Helmet25, 0.045553092F, 0.0F, 0.0F);
        MoHawk1 = new MowzieModelRenderer(this, 51, 56);
        MoHawk1.func_78793_a(0.0F, 0.0F, 0.0F);
        MoHawk1.func_78790_a(-0.5F, -13.5F, -1.9F, 1, 4, 3, 0.0F);
        setRotateAngle(MoHawk1, 0.091106184F, 0.0F, 0.0F);
        Strap9 = new MowzieModelRenderer(this, 33, 64);
        Strap9.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap9.func_78790_a(-5.0F, -0.3F, 3.35F, 7, 2, 1, 0.0F);
        setRotateAngle(Strap9, 0.0F, 0.0F, -0.34906584F);
        Grey5 = new MowzieModelRenderer(this, 32, 52);
        Grey5.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey5.func_78790_a(-2.0F, -4.6F, 3.5F, 4, 1, 1, 0.0F);
        Strap1 = new MowzieModelRenderer(this, 33, 64);
        Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap1.func_78790_a(-3.0F, -0.3F, -3.55F, 7, 2, 1, 0.0F);
        setRotateAngle(Strap1, 0.0F, 0.0F, -0.3642502F);
        Buckle6 = new MowzieModelRenderer(this, 0, 55);
        Buckle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle6.func_78790_a(-0.9F, 7.8F, -4.7F, 2, 1, 1, 0.0F);
        setRotateAngle(Buckle6, 0.22759093F, 0.0F, 0.0F);
        Gauntlet7 = new MowzieModelRenderer(this, 6, 79);
        Gauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet7.func_78790_a(-2.6F, 0.9F, -3.0F, 4, 1, 1, 0.0F);
        // Head is a root with its rotation point 3 units above the origin. The yaw and pitch set
        // in func_78087_a turn it, and every helmet, mohawk, mouth and grey piece attached to it,
        // about that point.
        Head = new MowzieModelRenderer(this, 62, 29);
        Head.func_78793_a(0.0F, -3.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.2F, -3.7F, 8, 8, 8, 0.0F);
        Chest3 = new MowzieModelRenderer(this, 82, 50);
        Chest3.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest3.func_78790_a(1.6F, -4.7F, -3.1F, 3, 2, 1, 0.0F);
        setRotateAngle(Chest3, 0.0F, 0.0F, 0.27314404F);
        Gown16 = new MowzieModelRenderer(this, 55, 103);
        Gown16.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown16.func_78790_a(-5.1F, 8.9F, -1.5F, 3, 2, 1, 0.0F);
        setRotateAngle(Gown16, -0.17453292F, 0.0F, 0.0F);
        // The legs are roots with rotation points at y = 10.3, and the two sides are mirror
        // images. RightLeg uses x = -2 and Y/Z angles of +0.1367 and +0.0349, while LeftLeg uses x
        // = 2 and the negated values. Both tilt -0.182 rad on X, about -10.4 degrees.
        LeftLeg = new MowzieModelRenderer(this, 0, 33);
        LeftLeg.func_78793_a(2.0F, 10.3F, 1.5F);
        LeftLeg.func_78790_a(-1.8F, 0.0F, -3.2F, 5, 7, 5, 0.0F);
        setRotateAngle(LeftLeg, -0.18203785F, -0.13665928F, -0.034906585F);
        Pad12 = new MowzieModelRenderer(this, 0, 63);
        Pad12.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad12.func_78790_a(8.1F, -3.1F, 3.6F, 1, 2, 1, 0.0F);
        setRotateAngle(Pad12, -0.3642502F, 0.7853982F, -0.27314404F);
        Armour15 = new MowzieModelRenderer(this, 1, 72);
        Armour15.field_78809_i = true;
        Armour15.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour15.func_78790_a(0.6F, -0.2F, 1.4F, 2, 5, 1, 0.0F);
        Pad2 = new MowzieModelRenderer(this, 0, 63);
        Pad2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad2.func_78790_a(3.8F, -3.8F, -4.0F, 6, 4, 1, 0.0F);
        setRotateAngle(Pad2, -0.22759093F, 0.0F, 0.091106184F);
        Buckle8 = new MowzieModelRenderer(this, 0, 55);
        Buckle8.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle8.func_78790_a(-1.1F, 8.3F, -5.5F, 2, 1, 1, 0.0F);
        setRotateAngle(Buckle8, 0.27314404F, 0.0F, 0.0F);
        Helmet = new MowzieModelRenderer(this, 0, 72);
        Helmet.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet.func_78790_a(-1.0F, -6.0F, -4.19F, 2, 1, 1, 0.0F);
        LeftArm = new MowzieModelRenderer(this, 62, 45);
        LeftArm.func_78793_a(5.0F, -1.5F, 0.0F);
        LeftArm.func_78790_a(1.0F, -0.9F, -2.0F, 5, 9, 5, 0.0F);
        setRotateAngle(LeftArm, -0.091106184F, 0.0F, -0.091106184F);
        Shoulder1 = new MowzieModelRenderer(this, 31, 39);
        Shoulder1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Shoulder1.func_78790_a(-1.4F, -3.5F, -1.5F, 6, 7, 4, 0.0F);
        Strap14 = new MowzieModelRenderer(this, 33, 64);
        Strap14.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap14.func_78790_a(1.5F, -1.2F, 3.34F, 5, 2, 1, 0.0F);
        setRotateAngle(Strap14, 0.0F, 0.0F, 0.27314404F);
        Chest1 = new MowzieModelRenderer(this, 82, 50);
        Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest1.func_78790_a(1.1F, -3.0F, -3.5F, 3, 5, 1, 0.0F);
        setRotateAngle(Chest1, 0.017453292F, 0.0F, 0.27314404F);
        Strap11 = new MowzieModelRenderer(this, 22, 96);
        Strap11.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap11.func_78790_a(-7.8F, 2.7F, 3.2F, 9, 2, 1, 0.0F);
        setRotateAngle(Strap11, 0.0F, -0.017453292F, -0.34906584F);
        Armour8 = new MowzieModelRenderer(this, 0, 74);
        Armour8.field_78809_i = true;
        Armour8.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour8.func_78790_a(5.3F, 4.5F, -2.4F, 1, 2, 1, 0.0F);
        Pad4 = new MowzieModelRenderer(this, 0, 63);
        Pad4.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad4.func_78790_a(3.3F, -2.1F, -3.95F, 5, 3, 1, 0.0F);
        setRotateAngle(Pad4, -0.22759093F, 0.0F, 0.091106184F);
        // Body has no rest rotation and sits at the origin. Chest, pad, strap and abdomen pieces,
        // and Body3 with the gown and buckles, hang from it. sneakingAnimation overwrites its X
        // angle with 0.5 rad, which the next setToInitPose call undoes.
        Body = new MowzieModelRenderer(this, 20, 37);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-6.5F, -3.5F, -3.0F, 13, 6, 7, 0.0F);
        Gown1 = new MowzieModelRenderer(this, 40, 105);
        Gown1.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown1.func_78790_a(-3.0F, 9.0F, -1.1F, 6, 7, 1, 0.0F);
        setRotateAngle(Gown1, -0.18203785F, 0.0F, 0.0F);
        Gauntlet10 = new MowzieModelRenderer(this, 6, 80);
        Gauntlet10.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet10.func_78790_a(-2.5F, 0.7F, 1.21F, 5, 1, 1, 0.0F);
        setRotateAngle(Gauntlet10, 0.0F, 0.0F, 0.13665928F);
        Helmet2 = new MowzieModelRenderer(this, 0, 72);
        Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet2.func_78790_a(-2.5F, -8.6F, -4.2F, 5, 3, 9, 0.0F);
        Helmet19 = new MowzieModelRenderer(this, 56, 76);
        Helmet19.field_78809_i = true;
        Helmet19.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet19.func_78790_a(3.7F, -3.9F, 0.29F, 1, 4, 4, 0.0F);
        setRotateAngle(Helmet19, 0.0F, 0.0F, -0.06981317F);
        Chest8 = new MowzieModelRenderer(this, 82, 50);
        Chest8.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest8.func_78790_a(-0.9F, 2.1F, 3.4F, 3, 6, 1, 0.0F);
        setRotateAngle(Chest8, -0.045553092F, 0.0F, -0.5462881F);
        Muscle1 = new MowzieModelRenderer(this, 42, 83);
        Muscle1.func_78793_a(-5.0F, 2.0F, 0.0F);
        Muscle1.func_78790_a(-0.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        Armour19 = new MowzieModelRenderer(this, 1, 72);
        Armour19.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour19.func_78790_a(1.4F, 3.5F, -0.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Armour19, 0.0F, 0.0F, -0.27314404F);
        Grey3 = new MowzieModelRenderer(this, 32, 52);
        Grey3.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey3.func_78790_a(-4.29F, -5.0F, -0.7F, 1, 1, 5, 0.0F);
        Eyebrow1 = new MowzieModelRenderer(this, 0, 52);
        Eyebrow1.func_78793_a(0.0F, -3.0F, 0.0F);
        Eyebrow1.func_78790_a(-3.1F, -1.85F, -3.8F, 2, 1, 1, 0.0F);
        setRotateAngle(Eyebrow1, 0.017453292F, -0.0F, 0.06981317F);
        Pad1 = new MowzieModelRenderer(this, 0, 63);
        Pad1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad1.func_78790_a(3.8F, -4.8F, -2.8F, 6, 1, 6, 0.0F);
        setRotateAngle(Pad1, 0.0F, 0.0F, 0.091106184F);
        Armour3 = new MowzieModelRenderer(this, 0, 74);
        Armour3.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour3.func_78790_a(4.3F, -1.4F, -2.6F, 2, 6, 1, 0.0F);
        Grey2 = new MowzieModelRenderer(this, 32, 52);
        Grey2.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey2.func_78790_a(0.1F, -5.0F, 3.5F, 4, 1, 1, 0.0F);
        Helmet6 = new MowzieModelRenderer(this, 0, 73);
        Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet6.func_78790_a(-4.39F, -7.99F, -2.7F, 1, 3, 7, 0.0F);
        Armour5 = new MowzieModelRenderer(this, 0, 74);
        Armour5.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour5.func_78790_a(6.1F, -1.3F, -0.5F, 1, 5, 2, 0.0F);
        Buckle3 = new MowzieModelRenderer(this, 0, 55);
        Buckle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle3.func_78790_a(-1.9F, 11.5F, 7.15F, 2, 1, 1, 0.0F);
        setRotateAngle(Buckle3, -0.7853982F, 0.0F, 0.0F);
        Gown3 = new MowzieModelRenderer(this, 33, 64);
        Gown3.field_78809_i = true;
        Gown3.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown3.func_78790_a(-3.9F, 15.5F, -1.1F, 3, 1, 1, 0.0F);
        setRotateAngle(Gown3, -0.18203785F, -0.034906585F, -0.22759093F);
        Chest10 = new MowzieModelRenderer(this, 72, 64);
        Chest10.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest10.func_78790_a(5.05F, 6.7F, 2.0F, 1, 1, 2, 0.0F);
        Strap2 = new MowzieModelRenderer(this, 33, 64);
        Strap2.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap2.func_78790_a(2.5F, -0.7F, -3.54F, 2, 3, 1, 0.0F);
        setRotateAngle(Strap2, 0.0F, 0.0F, 0.22759093F);
        Armour12 = new MowzieModelRenderer(this, 1, 72);
        Armour12.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour12.func_78790_a(0.6F, -0.2F, -3.1F, 2, 5, 1, 0.0F);
        Strap15 = new MowzieModelRenderer(this, 33, 64);
        Strap15.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap15.func_78790_a(5.6F, 0.5F, 2.33F, 1, 2, 2, 0.0F);
        Buckle9 = new MowzieModelRenderer(this, 0, 55);
        Buckle9.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle9.func_78790_a(-1.2F, 8.9F, -5.8F, 2, 1, 1, 0.0F);
        setRotateAngle(Buckle9, 0.27314404F, 0.0F, 0.0F);
        Armour11 = new MowzieModelRenderer(this, 0, 72);
        Armour11.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour11.func_78790_a(2.0F, 1.0F, -2.91F, 1, 4, 5, 0.0F);
        Chest6 = new MowzieModelRenderer(this, 68, 71);
        Chest6.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest6.func_78790_a(4.11F, 6.0F, -2.81F, 2, 1, 6, 0.0F);
        Strap13 = new MowzieModelRenderer(this, 33, 65);
        Strap13.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap13.func_78790_a(1.0F, 0.2F, 3.54F, 4, 2, 1, 0.0F);
        setRotateAngle(Strap13, 0.04712389F, 0.08726646F, -0.63739425F);
        Gown27 = new MowzieModelRenderer(this, 70, 104);
        Gown27.field_78809_i = true;
        Gown27.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown27.func_78790_a(4.9F, 11.1F, -1.0F, 1, 5, 3, 0.0F);
        Gauntlet9 = new MowzieModelRenderer(this, 6, 79);
        Gauntlet9.field_78809_i = true;
        Gauntlet9.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet9.func_78790_a(-2.6F, 0.9F, 1.2F, 4, 1, 1, 0.0F);
        Chest7 = new MowzieModelRenderer(this, 82, 50);
        Chest7.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest7.func_78790_a(1.1F, -2.8F, 3.3F, 3, 5, 1, 0.0F);
        setRotateAngle(Chest7, 0.03141593F, 0.0F, 0.27314404F);
        Gown17 = new MowzieModelRenderer(this, 55, 103);
        Gown17.field_78809_i = true;
        Gown17.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown17.func_78790_a(2.4F, 9.5F, -1.4F, 3, 2, 1, 0.0F);
        setRotateAngle(Gown17, -0.17453292F, 0.0F, 0.0F);
        Strap5 = new MowzieModelRenderer(this, 33, 72);
        Strap5.field_78809_i = true;
        Strap5.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap5.func_78790_a(5.3F, 3.0F, -2.9F, 1, 2, 6, 0.0F);
        Gown36 = new MowzieModelRenderer(this, 55, 103);
        Gown36.field_78809_i = true;
        Gown36.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown36.func_78790_a(-0.1F, 11.5F, 2.85F, 5, 2, 1, 0.0F);
        setRotateAngle(Gown36, 0.0F, 0.0F, 0.22759093F);
        Helmet24 = new MowzieModelRenderer(this, 0, 72);
        Helmet24.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet24.func_78790_a(-1.0F, -9.5F, -0.7F, 2, 2, 5, 0.0F);
        setRotateAngle(Helmet24, -0.091106184F, 0.0F, 0.0F);
        Gown4 = new MowzieModelRenderer(this, 54, 96);
        Gown4.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown4.func_78790_a(-2.3F, 9.5F, -1.2F, 1, 6, 1, 0.0F);
        setRotateAngle(Gown4, -0.18203785F, 0.0F, 0.0F);
        Buckle7 = new MowzieModelRenderer(this, 0, 55);
        Buckle7.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle7.func_78790_a(-0.7F, 8.9F, -1.8F, 1, 1, 1, 0.0F);
        setRotateAngle(Buckle7, -0.18203785F, -0.7853982F, 0.31869712F);
        Gown33 = new MowzieModelRenderer(this, 55, 103);
        Gown33.field_78809_i = true;
        Gown33.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown33.func_78790_a(-1.8F, 10.8F, 2.7F, 2, 7, 1, 0.0F);
        Gauntlet2 = new MowzieModelRenderer(this, 22, 100);
        Gauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet2.func_78790_a(-2.7F, 5.8F, -2.4F, 2, 2, 4, 0.0F);
        Gauntlet3 = new MowzieModelRenderer(this, 22, 100);
        Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet3.func_78790_a(-2.6F, 3.7F, -3.0F, 1, 4, 1, 0.0F);
        Helmet20 = new MowzieModelRenderer(this, 27, 63);
        Helmet20.field_78809_i = true;
        Helmet20.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet20.func_78790_a(2.0F, -3.7F, 3.8F, 2, 4, 1, 0.0F);
        setRotateAngle(Helmet20, 0.06981317F, 0.0F, 0.0F);
        Helmet18 = new MowzieModelRenderer(this, 56, 76);
        Helmet18.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet18.func_78790_a(-4.7F, -3.9F, 0.29F, 1, 4, 4, 0.0F);
        setRotateAngle(Helmet18, 0.0F, 0.0F, 0.06981317F);
        Gown39 = new MowzieModelRenderer(this, 12, 68);
        Gown39.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown39.func_78790_a(0.0F, 10.0F, 2.6F, 1, 2, 1, 0.0F);
        Helmet14 = new MowzieModelRenderer(this, 0, 73);
        Helmet14.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet14.func_78790_a(-2.9F, -8.45F, -3.5F, 6, 1, 8, 0.0F);
        // RightLeg2 hangs 7 units below RightLeg's rotation point and rests at 0.2276 rad (about
        // 13 degrees) on X. Because it is a child, its own walk swing in walkingAnimation adds to
        // the thigh's swing rather than replacing it.
        RightLeg2 = new MowzieModelRenderer(this, 20, 107);
        RightLeg2.func_78793_a(0.0F, 7.0F, 0.0F);
        RightLeg2.func_78790_a(-3.21F, -0.8F, -3.2F, 5, 8, 5, 0.0F);
        setRotateAngle(RightLeg2, 0.22759093F, 0.0F, 0.0F);
        Gown15 = new MowzieModelRenderer(this, 57, 105);
        Gown15.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown15.func_78790_a(-2.1F, 8.9F, -1.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Gown15, -0.17453292F, 0.0F, 0.0F);
        Gown28 = new MowzieModelRenderer(this, 55, 103);
        Gown28.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown28.func_78790_a(-0.3F, 9.0F, 2.7F, 6, 2, 1, 0.0F);
        Gown25 = new MowzieModelRenderer(this, 55, 103);
        Gown25.field_78809_i = true;
        Gown25.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown25.func_78790_a(5.0F, 10.0F, -1.8F, 1, 6, 3, 0.0F);
        Helmet9 = new MowzieModelRenderer(this, 1, 75);
        Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet9.func_78790_a(-4.0F, -2.9F, -4.4F, 1, 1, 1, 0.0F);
        setRotateAngle(Helmet9, -0.091106184F, 0.0F, 0.0F);
        Muscle2 = new MowzieModelRenderer(this, 22, 83);
        Muscle2.func_78793_a(5.0F, 2.0F, 0.0F);
        Muscle2.func_78790_a(-3.5F, -2.0F, -2.5F, 4, 7, 6, 0.0F);
        Pec1 = new MowzieModelRenderer(this, 6, 114);
        Pec1.field_78809_i = true;
        Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec1.func_78790_a(-5.5F, -2.0F, -3.4F, 5, 5, 1, 0.0F);
        setRotateAngle(Pec1, 0.06981317F, -0.0F, 0.034906585F);
        Back = new MowzieModelRenderer(this, 30, 46);
        Back.func_78793_a(0.0F, 0.0F, 0.0F);
        Back.func_78790_a(-6.0F, 2.0F, 2.6F, 12, 4, 1, 0.0F);
        setRotateAngle(Back, 0.06981317F, -0.0F, 0.0F);
        RightLeg = new MowzieModelRenderer(this, 0, 33);
        RightLeg.func_78793_a(-2.0F, 10.3F, 1.5F);
        RightLeg.func_78790_a(-3.2F, 0.0F, -3.2F, 5, 7, 5, 0.0F);
        setRotateAngle(RightLeg, -0.18203785F, 0.13665928F, 0.034906585F);
        Armour13 = new MowzieModelRenderer(this, 1, 72);
        Armour13.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour13.func_78790_a(1.7F, 4.8F, -3.2F, 1, 2, 1, 0.0F);
        Pad6 = new MowzieModelRenderer(this, 0, 63);
        Pad6.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad6.func_78790_a(3.8F, -3.7F, 2.8F, 6, 3, 2, 0.0F);
        setRotateAngle(Pad6, 0.22759093F, 0.0F, 0.08726646F);
        Brace5 = new MowzieModelRenderer(this, 33, 64);
        Brace5.field_78809_i = true;
        Brace5.func_78793_a(0.0F, 0.0F, 0.0F);
        Brace5.func_78790_a(-1.5F, 1.5F, 1.5F, 3, 1, 1, 0.0F);
        setRotateAngle(Brace5, 0.0F, -0.091106184F, 0.0F);
        Gown32 = new MowzieModelRenderer(this, 55, 103);
        Gown32.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown32.func_78790_a(0.5F, 10.7F, 2.7F, 2, 7, 1, 0.0F);
        Gown38 = new MowzieModelRenderer(this, 12, 68);
        Gown38.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown38.func_78790_a(-6.3F, 9.9F, 2.52F, 3, 2, 1, 0.0F);
        setRotateAngle(Gown38, 0.0F, 0.0F, -0.06981317F);
        Armour18 = new MowzieModelRenderer(this, 1, 72);
        Armour18.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour18.func_78790_a(1.7F, 2.1F, -0.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Armour18, 0.0F, 0.0F, -0.27314404F);
        Gown14 = new MowzieModelRenderer(this, 57, 105);
        Gown14.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown14.func_78790_a(0.8F, 9.8F, -1.5F, 2, 1, 1, 0.0F);
        setRotateAngle(Gown14, -0.17453292F, 0.0F, 0.0F);
        Armour16 = new MowzieModelRenderer(this, 1, 72);
        Armour16.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour16.func_78790_a(1.7F, 4.8F, 1.5F, 1, 2, 1, 0.0F);
        Pad10 = new MowzieModelRenderer(this, 0, 63);
        Pad10.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad10.func_78790_a(5.9F, -3.5F, 1.0F, 1, 2, 1, 0.0F);
        setRotateAngle(Pad10, -0.3642502F, 0.7853982F, -0.27314404F);
        Pad11 = new MowzieModelRenderer(this, 0, 63);
        Pad11.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad11.func_78790_a(7.0F, -3.3F, 2.3F, 1, 2, 1, 0.0F);
        setRotateAngle(Pad11, -0.3642502F, 0.7853982F, -0.27314404F);
        Helmet23 = new MowzieModelRenderer(this, 0, 76);
        Helmet23.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet23.func_78790_a(-1.0F, -9.5F, -2.0F, 2, 1, 3, 0.0F);
        setRotateAngle(Helmet23, 0.091106184F, 0.0F, 0.0F);
        Shoulder2 = new MowzieModelRenderer(this, 65, 92);
        Shoulder2.func_78793_a(5.0F, 2.0F, 0.0F);
        Shoulder2.func_78790_a(-4.7F, -3.2F, -1.5F, 6, 7, 4, 0.0F);
        Gown19 = new MowzieModelRenderer(this, 55, 103);
        Gown19.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown19.func_78790_a(-5.7F, 8.2F, -1.5F, 1, 1, 4, 0.0F);
        Mouth2 = new MowzieModelRenderer(this, 37, 46);
        Mouth2.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth2.func_78790_a(1.0F, -3.2F, -3.71F, 1, 1, 1, 0.0F);
        setRotateAngle(Mouth2, 0.0F, 0.0F, 0.27314404F);
        Strap3 = new MowzieModelRenderer(this, 33, 64);
        Strap3.field_78809_i = true;
        Strap3.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap3.func_78790_a(-7.2F, 2.7F, -3.45F, 9, 2, 1, 0.0F);
        setRotateAngle(Strap3, 0.0F, 0.091106184F, -0.34906584F);
        Chest11 = new MowzieModelRenderer(this, 68, 75);
        Chest11.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest11.func_78790_a(4.2F, 5.9F, 1.9F, 2, 1, 2, 0.0F);
        Buckle = new MowzieModelRenderer(this, 0, 55);
        Buckle.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle.func_78790_a(1.8F, 0.6F, -4.3F, 2, 1, 1, 0.0F);
        setRotateAngle(Buckle, 0.7853982F, 0.0F, 0.0F);
        Pad5 = new MowzieModelRenderer(this, 0, 63);
        Pad5.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad5.func_78790_a(8.0F, -6.3F, -2.8F, 2, 1, 6, 0.0F);
        setRotateAngle(Pad5, 0.0F, 0.0F, 0.22759093F);
        Gown22 = new MowzieModelRenderer(this, 70, 104);
        Gown22.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown22.func_78790_a(-5.9F, 10.1F, -1.0F, 1, 5, 3, 0.0F);
        Armour10 = new MowzieModelRenderer(this, 0, 72);
        Armour10.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour10.func_78790_a(1.9F, -1.1F, -2.4F, 1, 8, 4, 0.0F);
        Chest4 = new MowzieModelRenderer(this, 73, 69);
        Chest4.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest4.func_78790_a(3.6F, 6.7F, -2.8F, 1, 1, 1, 0.0F);
        Helmet22 = new MowzieModelRenderer(this, 47, 73);
        Helmet22.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet22.func_78790_a(-2.0F, -3.3F, 4.0F, 4, 4, 1, 0.0F);
        setRotateAngle(Helmet22, 0.06981317F, 0.0F, 0.0F);
        Gauntlet1 = new MowzieModelRenderer(this, 22, 100);
        Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet1.func_78790_a(-2.9F, 3.2F, -2.4F, 1, 3, 4, 0.0F);
        Helmet13 = new MowzieModelRenderer(this, 1, 75);
        Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet13.func_78790_a(3.0F, -2.9F, -4.4F, 1, 1, 1, 0.0F);
        setRotateAngle(Helmet13, -0.091106184F, 0.0F, 0.0F);
        Grey1 = new MowzieModelRenderer(this, 32, 52);
        Grey1.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey1.func_78790_a(3.29F, -5.0F, -0.7F, 1, 1, 5, 0.0F);
        Helmet4 = new MowzieModelRenderer(this, 0, 73);
        Helmet4.field_78809_i = true;
        Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet4.func_78790_a(2.1F, -7.7F, -4.0F, 2, 2, 1, 0.0F);
        Gauntlet13 = new MowzieModelRenderer(this, 0, 113);
        Gauntlet13.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet13.func_78790_a(-2.9F, -0.8F, -0.9F, 1, 2, 1, 0.0F);
        setRotateAngle(Gauntlet13, 0.0F, 0.0F, 0.18203785F);
        Armour4 = new MowzieModelRenderer(this, 0, 74);
        // This part is placed from a rotation point 3 units back on Z, unlike the other LeftArm
        // children at the origin. The box's z range of -0.4 to 0.6 therefore ends up at 2.6 to 3.6
        // relative to LeftArm.
        Armour4.func_78793_a(0.0F, 0.0F, 3.0F);
        Armour4.func_78790_a(4.3F, -1.5F, -0.4F, 2, 6, 1, 0.0F);
        Strap6 = new MowzieModelRenderer(this, 33, 66);
        Strap6.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap6.func_78790_a(-7.0F, -0.3F, -3.55F, 4, 2, 3, 0.0F);
        setRotateAngle(Strap6, 0.0F, 0.0F, -0.3642502F);
        Armour9 = new MowzieModelRenderer(this, 0, 74);
        Armour9.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour9.func_78790_a(5.0F, 4.5F, 2.4F, 1, 2, 1, 0.0F);
        Pad7 = new MowzieModelRenderer(this, 0, 63);
        Pad7.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad7.func_78790_a(0.4F, -7.4F, -2.7F, 1, 1, 6, 0.0F);
        setRotateAngle(Pad7, 0.0F, 0.0F, 0.7853982F);
        Ab2 = new MowzieModelRenderer(this, 0, 45);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab2.func_78790_a(0.2F, 3.6F, -3.3F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab2, 0.06981317F, -0.0F, -0.05235988F);
        Pad8 = new MowzieModelRenderer(this, 0, 63);
        Pad8.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad8.func_78790_a(1.7F, -8.5F, -2.7F, 1, 1, 6, 0.0F);
        setRotateAngle(Pad8, 0.0F, 0.0F, 0.7853982F);
        Buckle12 = new MowzieModelRenderer(this, 0, 55);
        Buckle12.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle12.func_78790_a(-1.9F, 9.3F, 5.65F, 2, 1, 1, 0.0F);
        setRotateAngle(Buckle12, -0.7853982F, 0.0F, 0.0F);
        Gauntlet4 = new MowzieModelRenderer(this, 22, 100);
        Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet4.func_78790_a(-2.6F, 3.7F, 1.2F, 1, 4, 1, 0.0F);
        Mouth3 = new MowzieModelRenderer(this, 30, 41);
        Mouth3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mouth3.func_78790_a(-2.5F, -0.7F, -3.72F, 5, 1, 2, 0.0F);
        // Rightarm2 hangs 8 units below RightArm's rotation point and rests at about -18.3 degrees
        // on X. walkingAnimation, climbingAnimation and punchingAnimation move it separately from
        // RightArm, and the moving-swim pose sets its X angle to 0. The gauntlet pieces are
        // attached to it, so they follow this lower segment.
        Rightarm2 = new MowzieModelRenderer(this, 0, 85);
        Rightarm2.field_78809_i = true;
        Rightarm2.func_78793_a(-3.5F, 8.0F, 0.5F);
        Rightarm2.func_78790_a(-2.51F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        setRotateAngle(Rightarm2, -0.31869712F, -0.0F, 0.0F);
        Buckle5 = new MowzieModelRenderer(this, 0, 55);
        Buckle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle5.func_78790_a(-1.9F, 10.45F, 6.45F, 2, 1, 1, 0.0F);
        setRotateAngle(Buckle5, -0.7853982F, 0.0F, 0.0F);
        Gown30 = new MowzieModelRenderer(this, 55, 103);
        Gown30.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown30.func_78790_a(-0.6F, 10.1F, 2.8F, 3, 7, 1, 0.0F);
        setRotateAngle(Gown30, 0.0F, 0.0F, -0.091106184F);
        Armour2 = new MowzieModelRenderer(this, 0, 74);
        Armour2.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour2.func_78790_a(5.6F, -1.5F, -2.0F, 1, 1, 5, 0.0F);
        Gown26 = new MowzieModelRenderer(this, 55, 103);
        Gown26.field_78809_i = true;
        Gown26.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown26.func_78790_a(5.0F, 10.0F, 1.7F, 1, 5, 1, 0.0F);
        Armour6 = new MowzieModelRenderer(this, 1, 71);
        Armour6.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour6.func_78790_a(3.9F, 3.9F, -2.01F, 2, 2, 5, 0.0F);
        setRotateAngle(Armour6, 0.0F, 0.0F, -0.13665928F);
        Pad9 = new MowzieModelRenderer(this, 0, 63);
        Pad9.func_78793_a(0.0F, 0.0F, 0.0F);
        Pad9.func_78790_a(3.0F, -9.6F, -2.7F, 1, 1, 6, 0.0F);
        setRotateAngle(Pad9, 0.0F, 0.0F, 0.7853982F);
        Mohawk3 = new MowzieModelRenderer(this, 53, 57);
        Mohawk3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mohawk3.func_78790_a(-0.51F, -13.5F, 0.8F, 1, 4, 1, 0.0F);
        setRotateAngle(Mohawk3, 0.3642502F, 0.0F, 0.0F);
        Helmet3 = new MowzieModelRenderer(this, 0, 73);
        Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet3.func_78790_a(-4.1F, -7.7F, -4.0F, 2, 2, 1, 0.0F);
        Strap8 = new MowzieModelRenderer(this, 28, 63);
        Strap8.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap8.func_78790_a(-7.2F, 4.0F, -2.7F, 1, 2, 6, 0.0F);
        setRotateAngle(Strap8, 0.0F, 0.0F, -0.17453292F);
        Gauntlet5 = new MowzieModelRenderer(this, 22, 100);
        Gauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet5.func_78790_a(-2.8F, 2.7F, -1.9F, 1, 1, 3, 0.0F);
        Gown31 = new MowzieModelRenderer(this, 55, 103);
        Gown31.field_78809_i = true;
        Gown31.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown31.func_78790_a(-1.7F, 10.1F, 2.8F, 3, 7, 1, 0.0F);
        setRotateAngle(Gown31, 0.0F, 0.0F, 0.091106184F);
        Gown12 = new MowzieModelRenderer(this, 33, 64);
        Gown12.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown12.func_78790_a(-5.6F, 8.3F, -2.3F, 2, 3, 1, 0.0F);
        setRotateAngle(Gown12, 0.0F, -0.17453292F, -0.6806784F);
        Gauntlet11 = new MowzieModelRenderer(this, 6, 79);
        Gauntlet11.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet11.func_78790_a(-2.59F, 3.0F, -2.91F, 4, 1, 1, 0.0F);
        Armour17 = new MowzieModelRenderer(this, 1, 72);
        Armour17.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour17.func_78790_a(2.0F, 0.7F, -0.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Armour17, 0.0F, 0.0F, -0.27314404F);
        Gown37 = new MowzieModelRenderer(this, 12, 68);
        Gown37.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown37.func_78790_a(2.6F, 10.4F, 2.6F, 3, 2, 1, 0.0F);
        Brace1 = new MowzieModelRenderer(this, 33, 64);
        Brace1.field_78809_i = true;
        Brace1.func_78793_a(0.0F, 0.0F, 0.0F);
        Brace1.func_78790_a(-2.5F, 1.0F, -3.0F, 4, 2, 1, 0.0F);
        Helmet5 = new MowzieModelRenderer(this, 0, 73);
        Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet5.func_78790_a(-4.4F, -7.6F, -3.89F, 1, 4, 3, 0.0F);
        MoHawk2 = new MowzieModelRenderer(this, 44, 63);
        MoHawk2.func_78793_a(0.0F, 0.0F, 0.0F);
        MoHawk2.func_78790_a(-0.51F, -13.5F, -1.4F, 1, 4, 6, 0.0F);
        setRotateAngle(MoHawk2, -0.091106184F, 0.0F, 0.0F);
        Buckle4 = new MowzieModelRenderer(this, 0, 55);
        Buckle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle4.func_78790_a(-1.9F, 10.95F, 6.8F, 2, 1, 1, 0.0F);
        setRotateAngle(Buckle4, -0.7853982F, 0.0F, 0.0F);
        Chest2 = new MowzieModelRenderer(this, 82, 50);
        Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest2.func_78790_a(-0.9F, 2.1F, -3.6F, 3, 6, 1, 0.0F);
        setRotateAngle(Chest2, 0.091106184F, 0.0F, -0.5462881F);
        Gown18 = new MowzieModelRenderer(this, 55, 103);
        Gown18.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown18.func_78790_a(-5.8F, 8.6F, -3.0F, 1, 2, 6, 0.0F);
        StrapHolder = new MowzieModelRenderer(this, 0, 54);
        StrapHolder.func_78793_a(0.0F, 0.0F, 0.0F);
        StrapHolder.func_78790_a(-2.2F, -1.1F, -4.6F, 1, 2, 1, 0.0F);
        setRotateAngle(StrapHolder, 0.0F, 0.4098033F, -0.59184116F);
        Crotch = new MowzieModelRenderer(this, 34, 99);
        Crotch.func_78793_a(0.0F, 0.0F, 0.0F);
        Crotch.func_78790_a(-1.0F, 11.0F, -2.0F, 2, 1, 5, 0.0F);
        Gauntlet12 = new MowzieModelRenderer(this, 8, 79);
        Gauntlet12.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet12.func_78790_a(-2.59F, 3.0F, 1.11F, 4, 1, 1, 0.0F);
        Helmet17 = new MowzieModelRenderer(this, 0, 80);
        Helmet17.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet17.func_78790_a(-2.5F, -5.6F, 3.8F, 5, 1, 1, 0.0F);
        Gown8 = new MowzieModelRenderer(this, 12, 68);
        Gown8.field_78809_i = true;
        Gown8.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown8.func_78790_a(-0.2F, 11.1F, -2.7F, 3, 2, 1, 0.0F);
        setRotateAngle(Gown8, 0.0F, 0.0F, 0.4098033F);
        Buckle10 = new MowzieModelRenderer(this, 0, 55);
        Buckle10.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle10.func_78790_a(-3.4F, 8.6F, 0.8F, 1, 1, 1, 0.0F);
        setRotateAngle(Buckle10, -0.18203785F, -0.7853982F, -0.31869712F);
        Ab4 = new MowzieModelRenderer(this, 0, 49);
        Ab4.field_78809_i = true;
        Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab4.func_78790_a(0.0F, 6.2F, -2.8F, 3, 2, 1, 0.0F);
        setRotateAngle(Ab4, 0.0F, -0.0F, -0.05235988F);
        Grey4 = new MowzieModelRenderer(this, 32, 52);
        Grey4.func_78793_a(0.0F, 0.0F, 0.0F);
        Grey4.func_78790_a(-4.1F, -5.0F, 3.5F, 4, 1, 1, 0.0F);
        Brace3 = new MowzieModelRenderer(this, 33, 73);
        Brace3.field_78809_i = true;
        Brace3.func_78793_a(0.0F, 0.0F, 0.0F);
        Brace3.func_78790_a(-2.6F, 1.0F, -2.99F, 1, 2, 5, 0.0F);
        LeftLeg2 = new MowzieModelRenderer(this, 20, 107);
        LeftLeg2.field_78809_i = true;
        LeftLeg2.func_78793_a(0.0F, 7.0F, 0.0F);
        LeftLeg2.func_78790_a(-1.79F, -0.8F, -3.2F, 5, 8, 5, 0.0F);
        setRotateAngle(LeftLeg2, 0.22759093F, 0.0F, 0.0F);
        Gown35 = new MowzieModelRenderer(this, 33, 63);
        Gown35.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown35.func_78790_a(-2.6F, 10.8F, 2.81F, 2, 6, 1, 0.0F);
        Chest9 = new MowzieModelRenderer(this, 72, 64);
        Chest9.func_78793_a(0.0F, 0.0F, 0.0F);
        Chest9.func_78790_a(3.6F, 6.7F, 2.0F, 2, 1, 2, 0.0F);
        StrapHolder2 = new MowzieModelRenderer(this, 0, 54);
        StrapHolder2.func_78793_a(0.0F, 0.0F, 0.0F);
        StrapHolder2.func_78790_a(-4.7F, 1.4F, -5.0F, 1, 2, 1, 0.0F);
        setRotateAngle(StrapHolder2, 0.0F, 0.4098033F, -0.59184116F);
        Helmet12 = new MowzieModelRenderer(this, 1, 75);
        Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet12.func_78790_a(2.2F, -0.5F, -4.0F, 2, 1, 2, 0.0F);
        setRotateAngle(Helmet12, 0.0F, 0.0F, -0.13665928F);
        Brace4 = new MowzieModelRenderer(this, 33, 64);
        Brace4.field_78809_i = true;
        Brace4.func_78793_a(0.0F, 0.0F, 0.0F);
        Brace4.func_78790_a(-1.5F, 1.5F, -3.2F, 3, 1, 1, 0.0F);
        setRotateAngle(Brace4, 0.0F, 0.091106184F, 0.0F);
        Gown10 = new MowzieModelRenderer(this, 12, 68);
        Gown10.field_78809_i = true;
        Gown10.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown10.func_78790_a(-2.7F, 8.9F, -2.7F, 4, 2, 1, 0.0F);
        setRotateAngle(Gown10, 0.0F, 0.0F, 0.27314404F);
        Strap10 = new MowzieModelRenderer(this, 33, 64);
        Strap10.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap10.func_78790_a(-7.0F, -0.3F, 3.3F, 2, 2, 1, 0.0F);
        setRotateAngle(Strap10, 0.0F, 0.0F, -0.34906584F);
        Buckle2 = new MowzieModelRenderer(this, 0, 55);
        Buckle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Buckle2.func_78790_a(-1.9F, 12.0F, 7.5F, 2, 1, 1, 0.0F);
        setRotateAngle(Buckle2, -0.7853982F, 0.0F, 0.0F);
        Gown7 = new MowzieModelRenderer(this, 33, 64);
        Gown7.field_78809_i = true;
        Gown7.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown7.func_78790_a(3.6F, 8.3F, -2.3F, 2, 3, 1, 0.0F);
        setRotateAngle(Gown7, 0.0F, 0.17453292F, 0.68294734F);
        Gown13 = new MowzieModelRenderer(this, 12, 68);
        Gown13.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown13.func_78790_a(-1.3F, 8.9F, -2.7F, 4, 2, 1, 0.0F);
        setRotateAngle(Gown13, 0.0F, 0.0F, -0.27314404F);
        // Leftarm2 matches Rightarm2 in position and rest angle, mirrored across x, but uses a
        // different texture offset, (0, 99) instead of (0, 85). The armour and brace pieces
        // attached to it follow this lower segment.
        Leftarm2 = new MowzieModelRenderer(this, 0, 99);
        Leftarm2.func_78793_a(3.5F, 8.0F, 0.5F);
        Leftarm2.func_78790_a(-2.51F, -1.4F, -2.9F, 5, 9, 5, 0.0F);
        setRotateAngle(Leftarm2, -0.31869712F, -0.0F, 0.0F);
        MoHawk4 = new MowzieModelRenderer(this, 58, 65);
        MoHawk4.func_78793_a(0.0F, 0.0F, 0.0F);
        MoHawk4.func_78790_a(-0.5F, -11.8F, 3.5F, 1, 4, 4, 0.0F);
        setRotateAngle(MoHawk4, 0.091106184F, 0.0F, 0.0F);
        Gauntlet6 = new MowzieModelRenderer(this, 0, 72);
        Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
        Gauntlet6.func_78790_a(-2.8F, 0.0F, -2.4F, 1, 2, 4, 0.0F);
        Gown23 = new MowzieModelRenderer(this, 55, 103);
        Gown23.field_78809_i = true;
        Gown23.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown23.func_78790_a(4.8F, 9.2F, -3.0F, 1, 2, 6, 0.0F);
        Armour7 = new MowzieModelRenderer(this, 3, 71);
        Armour7.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour7.func_78790_a(3.0F, 5.7F, -1.99F, 2, 2, 5, 0.0F);
        setRotateAngle(Armour7, 0.0F, 0.0F, -0.22759093F);
        Mohawk5 = new MowzieModelRenderer(this, 58, 65);
        Mohawk5.func_78793_a(0.0F, 0.0F, 0.0F);
        Mohawk5.func_78790_a(-0.52F, -11.9F, 2.1F, 1, 6, 4, 0.0F);
        setRotateAngle(Mohawk5, -0.091106184F, 0.0F, 0.0F);
        Strap12 = new MowzieModelRenderer(this, 28, 68);
        Strap12.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap12.func_78790_a(-7.19F, 4.0F, 3.0F, 1, 2, 1, 0.0F);
        setRotateAngle(Strap12, 0.0F, 0.0F, -0.17453292F);
        Armour1 = new MowzieModelRenderer(this, 0, 74);
        Armour1.func_78793_a(0.0F, 0.0F, 0.0F);
        Armour1.func_78790_a(5.9F, -1.0F, -2.0F, 1, 5, 5, 0.0F);
        Strap4 = new MowzieModelRenderer(this, 33, 64);
        Strap4.field_78809_i = true;
        Strap4.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap4.func_78790_a(2.4F, 1.2F, -4.03F, 4, 2, 1, 0.0F);
        setRotateAngle(Strap4, 0.0F, -0.18203785F, 0.27314404F);
        Gown9 = new MowzieModelRenderer(this, 33, 64);
        Gown9.field_78809_i = true;
        Gown9.func_78793_a(0.0F, 0.0F, 0.0F);
        Gown9.func_78790_a(-5.51F, 9.0F, -2.75F, 5, 3, 1, 0.0F);
        Helmet8 = new MowzieModelRenderer(this, 1, 75);
        Helmet8.field_78809_i = true;
        Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        Helmet8.func_78790_a(-4.2F, -0.5F, -4.2F, 2, 1, 2, 0.0F);
        setRotateAngle(Helmet8, 0.0F, 0.0F, 0.13665928F);
        // Children carry their parent's rotation point and rotation, so a child placed at (0, 0,
        // 0) turns about the parent's joint. The order of these attach calls does not change which
        // parent a part follows. For example, the gauntlets are attached to Rightarm2 before
        // Rightarm2 itself is attached to RightArm, and they still move with RightArm.
        this.Body.func_78792_a(this.Body2);
        this.Body.func_78792_a(this.Ab3);
        this.Body3.func_78792_a(this.Gown5);
        this.Body3.func_78792_a(this.Gown20);
        this.Head.func_78792_a(this.Helmet15);
        this.Body3.func_78792_a(this.Gown34);
        // Body3 is a child of Body, not a root. The gown and buckle parts attached to Body3 below
        // therefore follow Body's sneaking tilt and the 0.95 X scale that renderModel applies
        // around Body.
        this.Body.func_78792_a(this.Body3);
        this.Body.func_78792_a(this.Chest5);
        this.Leftarm2.func_78792_a(this.Brace2);
        this.Head.func_78792_a(this.Helmet11);
        this.Body.func_78792_a(this.Ab1);
        this.Body3.func_78792_a(this.Gown11);
        this.Body3.func_78792_a(this.Gown29);
        this.Head.func_78792_a(this.Helmet7);
        this.Rightarm2.func_78792_a(this.Gauntlet8);
        this.Body.func_78792_a(this.Chest12);
        this.Body3.func_78792_a(this.Gown2);
        this.Body.func_78792_a(this.Pec2);
        this.Head.func_78792_a(this.Helmet10);
        this.Body3.func_78792_a(this.Gown6);
        this.Body3.func_78792_a(this.Gown24);
        this.Head.func_78792_a(this.Mouth1);
        this.Body3.func_78792_a(this.Buckle11);
        this.Head.func_78792_a(this.Helmet21);
        this.Head.func_78792_a(this.Eyebrow2);
        this.Body.func_78792_a(this.StrapDeco);
        this.Body3.func_78792_a(this.Gown21);
        this.Head.func_78792_a(this.Helmet16);
        this.Body.func_78792_a(this.Strap7);
        this.Head.func_78792_a(this.Helmet25);
        this.Head.func_78792_a(this.MoHawk1);
        this.Body.func_78792_a(this.Strap9);
        this.Head.func_78792_a(this.Grey5);
        this.Body.func_78792_a(this.Strap1);
        this.Body3.func_78792_a(this.Buckle6);
        this.Rightarm2.func_78792_a(this.Gauntlet7);
        this.Body.func_78792_a(this.Chest3);
        this.Body3.func_78792_a(this.Gown16);
        this.Body.func_78792_a(this.Pad12);
        this.Leftarm2.func_78792_a(this.Armour15);
        this.Body.func_78792_a(this.Pad2);
        this.Body3.func_78792_a(this.Buckle8);
        this.Head.func_78792_a(this.Helmet);
        // Shoulder1 and Muscle1 have their rotation point at (-5, 2, 0) relative to RightArm, so
        // they swing with the whole arm. Shoulder2 and Muscle2 use (5, 2, 0) under LeftArm.
        this.RightArm.func_78792_a(this.Shoulder1);
        this.Body.func_78792_a(this.Strap14);
        this.Body.func_78792_a(this.Chest1);
        this.Body.func_78792_a(this.Strap11);
        this.LeftArm.func_78792_a(this.Armour8);
        this.Body.func_78792_a(this.Pad4);
        this.Body3.func_78792_a(this.Gown1);
        this.Rightarm2.func_78792_a(this.Gauntlet10);
        this.Head.func_78792_a(this.Helmet2);
        this.Head.func_78792_a(this.Helmet19);
        this.Body.func_78792_a(this.Chest8);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Leftarm2.func_78792_a(this.Armour19);
        this.Head.func_78792_a(this.Grey3);
        this.Head.func_78792_a(this.Eyebrow1);
        this.Body.func_78792_a(this.Pad1);
        this.LeftArm.func_78792_a(this.Armour3);
        this.Head.func_78792_a(this.Grey2);
        this.Head.func_78792_a(this.Helmet6);
        this.LeftArm.func_78792_a(this.Armour5);
        this.Body3.func_78792_a(this.Buckle3);
        this.Body3.func_78792_a(this.Gown3);
        this.Body.func_78792_a(this.Chest10);
        this.Body.func_78792_a(this.Strap2);
        this.Leftarm2.func_78792_a(this.Armour12);
        this.Body.func_78792_a(this.Strap15);
        this.Body3.func_78792_a(this.Buckle9);
        this.Leftarm2.func_78792_a(this.Armour11);
        this.Body.func_78792_a(this.Chest6);
        this.Body.func_78792_a(this.Strap13);
        this.Body3.func_78792_a(this.Gown27);
        this.Rightarm2.func_78792_a(this.Gauntlet9);
        this.Body.func_78792_a(this.Chest7);
        this.Body3.func_78792_a(this.Gown17);
        this.Body.func_78792_a(this.Strap5);
        this.Body3.func_78792_a(this.Gown36);
        this.Head.func_78792_a(this.Helmet24);
        this.Body3.func_78792_a(this.Gown4);
        this.Body3.func_78792_a(this.Buckle7);
        this.Body3.func_78792_a(this.Gown33);
        this.Rightarm2.func_78792_a(this.Gauntlet2);
        this.Rightarm2.func_78792_a(this.Gauntlet3);
        this.Head.func_78792_a(this.Helmet20);
        this.Head.func_78792_a(this.Helmet18);
        this.Body3.func_78792_a(this.Gown39);
        this.Head.func_78792_a(this.Helmet14);
        // Attaching each lower leg to its thigh is what lets renderModel draw only RightLeg and
        // LeftLeg and still get the full legs.
        this.RightLeg.func_78792_a(this.RightLeg2);
        this.Body3.func_78792_a(this.Gown15);
        this.Body3.func_78792_a(this.Gown28);
        this.Body3.func_78792_a(this.Gown25);
        this.Head.func_78792_a(this.Helmet9);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Pec1);
        this.Body.func_78792_a(this.Back);
        this.Leftarm2.func_78792_a(this.Armour13);
        this.Body.func_78792_a(this.Pad6);
        this.Leftarm2.func_78792_a(this.Brace5);
        this.Body3.func_78792_a(this.Gown32);
        this.Body3.func_78792_a(this.Gown38);
        this.Leftarm2.func_78792_a(this.Armour18);
        this.Body3.func_78792_a(this.Gown14);
        this.Leftarm2.func_78792_a(this.Armour16);
        this.Body.func_78792_a(this.Pad10);
        this.Body.func_78792_a(this.Pad11);
        this.Head.func_78792_a(this.Helmet23);
        this.LeftArm.func_78792_a(this.Shoulder2);
        this.Body3.func_78792_a(this.Gown19);
        this.Head.func_78792_a(this.Mouth2);
        this.Body.func_78792_a(this.Strap3);
        this.Body.func_78792_a(this.Chest11);
        this.LeftArm.func_78792_a(this.Buckle);
        this.Body.func_78792_a(this.Pad5);
        this.Body3.func_78792_a(this.Gown22);
        this.Leftarm2.func_78792_a(this.Armour10);
        this.Body.func_78792_a(this.Chest4);
        this.Head.func_78792_a(this.Helmet22);
        this.Rightarm2.func_78792_a(this.Gauntlet1);
        this.Head.func_78792_a(this.Helmet13);
        this.Head.func_78792_a(this.Grey1);
        this.Head.func_78792_a(this.Helmet4);
        this.Rightarm2.func_78792_a(this.Gauntlet13);
        this.LeftArm.func_78792_a(this.Armour4);
        this.Body.func_78792_a(this.Strap6);
        this.LeftArm.func_78792_a(this.Armour9);
        this.Body.func_78792_a(this.Pad7);
        this.Body.func_78792_a(this.Ab2);
        this.Body.func_78792_a(this.Pad8);
        this.Body3.func_78792_a(this.Buckle12);
        this.Rightarm2.func_78792_a(this.Gauntlet4);
        this.Head.func_78792_a(this.Mouth3);
        // From this point Rightarm2 and everything attached to it render whenever RightArm
        // renders, including in renderRightArm.
        this.RightArm.func_78792_a(this.Rightarm2);
        this.Body3.func_78792_a(this.Buckle5);
        this.Body3.func_78792_a(this.Gown30);
        this.LeftArm.func_78792_a(this.Armour2);
        this.Body3.func_78792_a(this.Gown26);
        this.LeftArm.func_78792_a(this.Armour6);
        this.Body.func_78792_a(this.Pad9);
        this.Head.func_78792_a(this.Mohawk3);
        this.Head.func_78792_a(this.Helmet3);
        this.Body.func_78792_a(this.Strap8);
        this.Rightarm2.func_78792_a(this.Gauntlet5);
        this.Body3.func_78792_a(this.Gown31);
        this.Body3.func_78792_a(this.Gown12);
        this.Rightarm2.func_78792_a(this.Gauntlet11);
        this.Leftarm2.func_78792_a(this.Armour17);
        this.Body3.func_78792_a(this.Gown37);
        this.Leftarm2.func_78792_a(this.Brace1);
        this.Head.func_78792_a(this.Helmet5);
        this.Head.func_78792_a(this.MoHawk2);
        this.Body3.func_78792_a(this.Buckle4);
        this.Body.func_78792_a(this.Chest2);
        this.Body3.func_78792_a(this.Gown18);
        this.Body.func_78792_a(this.StrapHolder);
        this.Body.func_78792_a(this.Crotch);
        this.Rightarm2.func_78792_a(this.Gauntlet12);
        this.Head.func_78792_a(this.Helmet17);
        this.Body3.func_78792_a(this.Gown8);
        this.Body3.func_78792_a(this.Buckle10);
        this.Body.func_78792_a(this.Ab4);
        this.Head.func_78792_a(this.Grey4);
        this.Leftarm2.func_78792_a(this.Brace3);
        this.LeftLeg.func_78792_a(this.LeftLeg2);
        this.Body3.func_78792_a(this.Gown35);
        this.Body.func_78792_a(this.Chest9);
        this.Body.func_78792_a(this.StrapHolder2);
        this.Head.func_78792_a(this.Helmet12);
        this.Leftarm2.func_78792_a(this.Brace4);
        this.Body3.func_78792_a(this.Gown10);
        this.Body.func_78792_a(this.Strap10);
        this.Body3.func_78792_a(this.Buckle2);
        this.Body3.func_78792_a(this.Gown7);
        this.Body3.func_78792_a(this.Gown13);
        // From this point Leftarm2 and its armour and braces render whenever LeftArm renders,
        // including in renderLeftArm.
        this.LeftArm.func_78792_a(this.Leftarm2);
        this.Head.func_78792_a(this.MoHawk4);
        this.Rightarm2.func_78792_a(this.Gauntlet6);
        this.Body3.func_78792_a(this.Gown23);
        this.LeftArm.func_78792_a(this.Armour7);
        this.Head.func_78792_a(this.Mohawk5);
        this.Body.func_78792_a(this.Strap12);
        this.LeftArm.func_78792_a(this.Armour1);
        this.Body.func_78792_a(this.Strap4);
        this.Body3.func_78792_a(this.Gown9);
        this.Head.func_78792_a(this.Helmet8);
        
        
        // The parts list is filled in the same order as the field declarations.
        parts.add(RightLeg);
        parts.add(LeftLeg);
        parts.add(Body);
        parts.add(RightArm);
        parts.add(Head);
        parts.add(LeftArm);
        parts.add(RightLeg2);
        parts.add(LeftLeg2);
        parts.add(Body2);
        parts.add(Body3);
        parts.add(Pec1);
        parts.add(Pec2);
        parts.add(Ab1);
        parts.add(Ab2);
        parts.add(Ab3);
        parts.add(Ab4);
        parts.add(Back);
        parts.add(Crotch);
        parts.add(Pad1);
        parts.add(Pad2);
        parts.add(Pad4);
        parts.add(Pad5);
        parts.add(Pad6);
        parts.add(Pad7);
        parts.add(Pad8);
        parts.add(Pad9);
        parts.add(Chest1);
        parts.add(Chest2);
        parts.add(Chest3);
        parts.add(Chest4);
        parts.add(Chest5);
        parts.add(Chest6);
        parts.add(Chest7);
        parts.add(Chest8);
        parts.add(Chest9);
        parts.add(Chest10);
        parts.add(Chest11);
        parts.add(Chest12);
        parts.add(Pad10);
        parts.add(Pad11);
        parts.add(Pad12);
        parts.add(Strap1);
        parts.add(Strap2);
        parts.add(Strap3);
        parts.add(Strap4);
        parts.add(Strap5);
        parts.add(Strap6);
        parts.add(StrapHolder);
        parts.add(StrapDeco);
        parts.add(StrapHolder2);
        parts.add(Strap7);
        parts.add(Strap8);
        parts.add(Strap9);
        parts.add(Strap10);
        parts.add(Strap11);
        parts.add(Strap12);
        parts.add(Strap13);
        parts.add(Strap14);
        parts.add(Strap15);
        parts.add(Gown1);
        parts.add(Gown2);
        parts.add(Gown3);
        parts.add(Gown4);
        parts.add(Gown5);
        parts.add(Buckle2);
        parts.add(Buckle3);
        parts.add(Buckle4);
        parts.add(Buckle5);
        parts.add(Gown6);
        parts.add(Gown7);
        parts.add(Gown8);
        parts.add(Gown9);
        parts.add(Gown10);
        parts.add(Gown11);
        parts.add(Gown12);
        parts.add(Gown13);
        parts.add(Buckle6);
        parts.add(Buckle7);
        parts.add(Gown14);
        parts.add(Buckle8);
        parts.add(Gown15);
        parts.add(Buckle9);
        parts.add(Buckle10);
        parts.add(Gown16);
        parts.add(Gown17);
        parts.add(Gown18);
        parts.add(Gown19);
        parts.add(Gown20);
        parts.add(Gown21);
        parts.add(Gown22);
        parts.add(Gown23);
        parts.add(Gown24);
        parts.add(Gown25);
        parts.add(Gown26);
        parts.add(Gown27);
        parts.add(Buckle11);
        parts.add(Buckle12);
        parts.add(Gown28);
        parts.add(Gown29);
        parts.add(Gown30);
        parts.add(Gown31);
        parts.add(Gown32);
        parts.add(Gown33);
        parts.add(Gown34);
        parts.add(Gown35);
        parts.add(Gown36);
        parts.add(Gown37);
        parts.add(Gown38);
        parts.add(Gown39);
        parts.add(Shoulder1);
        parts.add(Muscle1);
        parts.add(Rightarm2);
        parts.add(Gauntlet1);
        parts.add(Gauntlet2);
        parts.add(Gauntlet3);
        parts.add(Gauntlet4);
        parts.add(Gauntlet5);
        parts.add(Gauntlet6);
        parts.add(Gauntlet7);
        parts.add(Gauntlet8);
        parts.add(Gauntlet9);
        parts.add(Gauntlet10);
        parts.add(Gauntlet11);
        parts.add(Gauntlet12);
        parts.add(Gauntlet13);
        parts.add(Eyebrow1);
        parts.add(Eyebrow2);
        parts.add(Mouth1);
        parts.add(Mouth2);
        parts.add(Mouth3);
        parts.add(Helmet);
        parts.add(Helmet2);
        parts.add(Helmet3);
        parts.add(Helmet4);
        parts.add(Helmet5);
        parts.add(Helmet6);
        parts.add(Helmet7);
        parts.add(Helmet8);
        parts.add(Helmet9);
        parts.add(Helmet10);
        parts.add(Helmet11);
        parts.add(Helmet12);
        parts.add(Helmet13);
        parts.add(Helmet14);
        parts.add(Helmet15);
        parts.add(Helmet16);
        parts.add(Helmet17);
        parts.add(Grey1);
        parts.add(Grey2);
        parts.add(Grey3);
        parts.add(Grey4);
        parts.add(Grey5);
        parts.add(Helmet18);
        parts.add(Helmet19);
        parts.add(Helmet20);
        parts.add(Helmet21);
        parts.add(Helmet22);
        parts.add(Helmet23);
        parts.add(Helmet24);
        parts.add(Helmet25);
        parts.add(MoHawk1);
        parts.add(MoHawk2);
        parts.add(Mohawk3);
        parts.add(MoHawk4);
        parts.add(Mohawk5);
        parts.add(Shoulder2);
        parts.add(Muscle2);
        parts.add(Leftarm2);
        parts.add(Armour1);
        parts.add(Armour2);
        parts.add(Armour3);
        parts.add(Armour4);
        parts.add(Armour5);
        parts.add(Armour6);
        parts.add(Armour7);
        parts.add(Armour8);
        parts.add(Armour9);
        parts.add(Buckle);
        parts.add(Armour10);
        parts.add(Armour11);
        parts.add(Armour12);
        parts.add(Armour13);
        parts.add(Armour15);
        parts.add(Armour16);
        parts.add(Armour17);
        parts.add(Armour18);
        parts.add(Armour19);
        parts.add(Brace1);
        parts.add(Brace2);
        parts.add(Brace3);
        parts.add(Brace4);
        parts.add(Brace5);
        
        
        // This runs after every rest rotation above has been assigned, so the pose it records
        // already includes them. func_78087_a calls setToInitPose at the start of each frame
        // before applying changes.
        setInitPose();
     }

    /**
     * Entry point for drawing. It poses the model, then splits on the entity type. A player gets
     * the outline passes, then one of three body passes (fading when small, green-tinted under
     * WORLD_BREAKER, or normal), then the eye glow if both conditions hold. Any other entity gets
     * the base-class render with the blank texture followed by the six roots drawn with the body
     * texture.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        // The pose is computed before anything is drawn, because renderEffects and renderModel
        // both reuse the angles and isLeaping left by this call. scale is passed as the sixth
        // argument here to match func_78087_a's parameter order.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer)
		{
			// The cast is safe because the instanceof check above has passed.
			EntityPlayer player = (EntityPlayer) entity;

			// Render effects first!
			renderEffects(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			
			// Below size 1.3 the body is drawn translucent with alpha size * 3 - 3. For example,
			// size 1.2 gives 0.6, size 1.1 gives 0.3 and size 1.0 gives 0. At 1.3 and above the
			// fade stops and one of the opaque branches below is used instead.
			if(PlayerHelper.getSize(player) < 1.3f)
		    {
				GL11.glPushMatrix();
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				// Just under 1.3 the alpha approaches 0.9. So as size crosses 1.3 the body jumps
				// from almost opaque to the fully opaque branch.
				GL11.glColor4f(1F, 1F, 1F, PlayerHelper.getSize(player) *3f  - 3f);
				this.renderModel(scale, entity);
				// The colour is returned to opaque white before blending is turned off, so later
				// draws in this frame are not tinted with the faded alpha.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
		    }
			else if (LegendsProperties.WORLD_BREAKER.get(player) > 0)
			{
				// The WORLD_BREAKER branch is checked only when size is at least 1.3, so a small
				// player with WORLD_BREAKER active is faded rather than tinted.
				GL11.glPushMatrix();
				GL11.glDisable(GL11.GL_LIGHTING);
				// With lighting off, the body is drawn flat green at alpha 0.3. The colour is not
				// reset inside this branch.
				GL11.glColor4f( 0f, 1f, 0f, 0.3F);
				
				this.renderModel(scale, player);
				
				// resetLighting runs before lighting is turned back on, undoing any change to the
				// lighting state made for this pass.
				LegendsRenderHelper.resetLighting();
				GL11.glEnable(GL11.GL_LIGHTING);
				GL11.glPopMatrix();
			}
			else 
			{
				// The push here is matched by one pop in each of the two inner branches. A new
				// path added inside this block needs its own pop to keep the matrix stack
				// balanced.
				GL11.glPushMatrix();
				// The body is drawn in place only when the player is neither sitting nor has
				// field_70154_o set. Either condition takes the raised path instead.
				if (!PlayerHelper.isSitting(player) && player.field_70154_o == null)
				{
					this.renderModel(scale, entity);
					GL11.glPopMatrix();
				}
				else
				{
					// Lift the model slightly when sitting or riding.
					float offset = player.field_70154_o != null ? 0.2F : 0.1F;
					// The lift is 0.2 when field_70154_o is set, including a player who is both
					// sitting and riding, and 0.1 when the player is only sitting. It goes along
					// the Y axis before the body is drawn.
					GL11.glTranslatef(0.0F, offset, 0.0F);
					this.renderModel(scale, entity);
					GL11.glPopMatrix();
				}
			}
			
			
			// Enable glow if world breaker.
			if ((SuitCheckerHelper.isWearingHulkRagnarok(player)) &&  (LegendsProperties.WORLD_BREAKER.get(player) > 0))
			{
				// The glow needs both the suit check and an active WORLD_BREAKER. It runs after
				// the body pass, so the eye texture draws over a body that has already been drawn.
				GL11.glPushMatrix();
				GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
				GL11.glEnable(GL11.GL_BLEND);
				// Every glow and outline pass in this class uses this same setLighting value,
				// followed by resetLighting once the draw is done.
				LegendsRenderHelper.setLighting(61680);
	
				this.renderEyes(entity);
	
				LegendsRenderHelper.resetLighting();
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glPopMatrix();
			}
		} else
		{
			// Entities that are not players take this path. The base-class render draws with the
			// blank texture bound, and then the six roots are drawn again with the body texture.
			RenderManager.field_78727_a.field_78724_e.func_110577_a(blank);
			// All seven arguments are passed through unchanged, so the base class receives the
			// same limb and head values that were used for posing.
			super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
			GL11.glPushMatrix();
			RenderManager.field_78727_a.field_78724_e.func_110577_a(hulk);
			// This repeats the draw order of renderModel, but with no leap tilt or leg shift,
			// because isLeaping is only changed for players.
			Head.func_78785_a(scale);
			LeftArm.func_78785_a(scale);
			RightArm.func_78785_a(scale);
			GL11.glPushMatrix();
			// Only Body is narrowed to 95 percent on X. The push and pop keep the scale from
			// reaching the legs drawn after it.
			GL11.glScalef(0.95F, 1.0F, 1.0F);
			Body.func_78785_a(scale);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			// The legs are turned 8 degrees in opposite directions about Y, each inside its own
			// push and pop, so one rotation never adds to the other.
			GL11.glRotatef(-8.0F, 0.0F, 1.0F, 0.0F);
			RightLeg.func_78785_a(scale);
			GL11.glPopMatrix();
			GL11.glPushMatrix();
			GL11.glRotatef(8.0F, 0.0F, 1.0F, 0.0F);
			LeftLeg.func_78785_a(scale);
			GL11.glPopMatrix();
			// A new ResourceLocation naming blank.png is bound here rather than the blank field,
			// and the texture stays bound after this method returns.
			RenderManager.field_78727_a.field_78724_e.func_110577_a(new ResourceLocation("legends:textures/models/blank.png"));
			GL11.glPopMatrix();
		}
        
       
    }

    /**
     * Draws the six roots, with each root drawing its children, at the given scale. While
     * isLeaping is set, the whole model tilts 3 degrees about X and each leg moves 0.1 along Z
     * after its 8 degree turn. The entity argument is not read here.
     */
    public void renderModel(float scale, Entity entity)
	{
		GL11.glPushMatrix();

		// The tilt is applied inside the outer push, so it affects every root drawn below and is
		// removed by the final pop.
		if (isLeaping)
		{
			GL11.glRotatef(3F, 1F, 0F, 0F);
		}

		Head.func_78785_a(scale);
		LeftArm.func_78785_a(scale);
		RightArm.func_78785_a(scale);
		GL11.glPushMatrix();
		// Only Body, with Body2, Body3 and all their attached pieces, is narrowed to 95 percent on
		// X. Head and arms are drawn earlier, outside this push, and so are unscaled.
		GL11.glScalef(0.95F, 1.0F, 1.0F);
		Body.func_78785_a(scale);
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		// The 0.1 shift is applied after the -8 degree turn, so it moves along the leg's rotated Z
		// axis rather than the model's. The left leg below does the same after its +8 degree turn.
		GL11.glRotatef( -8.0F, 0.0F, 1.0F, 0.0F);
		if (isLeaping)
		{
			GL11.glTranslatef(0, 0, 0.1F);
		}
		RightLeg.func_78785_a(scale);
		GL11.glPopMatrix();
		GL11.glPushMatrix();
		GL11.glRotatef( 8.0F, 0.0F, 1.0F, 0.0F);
		if (isLeaping)
		{
			GL11.glTranslatef(0, 0, 0.1F);
		}
		LeftLeg.func_78785_a(scale);
		GL11.glPopMatrix();
		// This pop closes the push at the top of the method, so the leap tilt does not reach the
		// caller.
		GL11.glPopMatrix();
	}
    
    /**
     * Draws the see-through outline passes for player, one per condition that holds. Several can
     * draw in one call, in the order written here. Each pass follows the same sequence: save
     * lighting state, set up the blend and depth state, pick a color, render with overrideColor
     * on, then restore. scale is passed straight through as the scale for renderModel.
     */
    public void renderEffects(EntityPlayer player, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
	{
		// When player is the local player, or is the entity in the local player's field_70154_o,
		// the first branch is empty and no outline is drawn. Every other player is tested against
		// each effect in turn, and each effect whose condition holds draws its own outline.
		Minecraft mc = Minecraft.func_71410_x();

		// Self
		if (player == mc.field_71439_g || player == mc.field_71439_g.field_70154_o)
		{
			// Self
		} 
		else
		{
			// X-Ray Vision
			if (LegendsProperties.X_RAY.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player))
			{
				// The X-ray pass requires the local player to have X_RAY above zero and
				// canXRaySeeEntity to accept player. Its state changes, saves and restores are the
				// same as in every outline pass below, so any change to the shared steps should be
				// made in all of them.
				boolean invisible = false;
				float interpolatedYaw = (player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
				float colorAlpha = 1.0F;
				// The lighting state is read before it is disabled, so lighting is turned back on
				// afterwards only if it was on to begin with.
				boolean wasLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
				// The value read into invisible is written back with func_82142_c after the pass, so
				// the call always leaves it as it found it. The color below is magenta when invisible
				// is true and a dark blue-grey (0.1, 0.2, 0.3) otherwise.
				invisible = player.func_82150_aj();

				// preXRayRendering
				LegendsRenderHelper.setLighting(61680);
				GL11.glPushMatrix();
				// Depth writes are turned off, so the outline leaves no depth behind and does not
				// hide the player's normal body drawn later in func_78088_a.
				GL11.glDepthMask(false);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				// Blending uses source alpha with GL_ONE_MINUS_CONSTANT_ALPHA as the destination
				// factor. The result therefore depends on the current constant blend colour, which
				// this class never sets.
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
				// With GL_DEPTH_TEST disabled, depth values are not compared at all, so the
				// outline draws over terrain. The GL_EQUAL set just after only matters once depth
				// testing is on again, and the restore block sets GL_LEQUAL before re-enabling it.
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDepthFunc(GL11.GL_EQUAL);
				if (invisible)
				{
					GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
				} else
				{
					GL11.glColor4f(0.1F, 0.2F, 0.3F, colorAlpha);
				}

				// renderXRay
				LegendsRenderHelper.overrideColor(true);
				// overrideColor is switched on only around this draw, so the colour chosen above
				// applies to the whole renderModel call.
				this.renderModel(scale, player);

				// postXRayRendering
				LegendsRenderHelper.overrideColor(false);
				// These restore steps undo the setup in reverse: depth function back to GL_LEQUAL,
				// alpha threshold back to 0.1 with the test on, normal blending, blend off, depth
				// test and depth writes on.
				GL11.glDepthFunc(GL11.GL_LEQUAL);
				GL11.glDisable(GL12.GL_RESCALE_NORMAL);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glDepthMask(true);
				player.func_82142_c(invisible);

				LegendsRenderHelper.resetLighting();
				// Lighting is switched back on only if wasLighting showed it was on before the
				// pass.
				if (wasLighting)
				{
					GL11.glEnable(GL11.GL_LIGHTING);
				}
				GL11.glPopMatrix();

			}
			// The stalking pass requires the local player to be stalking and canXRaySeeEntity to
			// accept player. The search box around the local player is grown on each axis by the
			// matching component of getTerrorRadius, which is called once per axis.
			if (PlayerHelper.isStalking(mc.field_71439_g) && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player))
			{
				List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(
						LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72450_a, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72448_b, LegendsHelper.getTerrorRadius(mc.field_71439_g).field_72449_c));
				// When the local player's obsession name matches player's display name, the
				// outline is drawn whatever the distance or height, in white, or magenta when
				// invisible. Otherwise the loop below decides.
				if(PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(player.getDisplayName()))
				{
					// Get entity related information needed for outline rendering.
					boolean invisible = false;
					float interpolatedYaw = (player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
					float colorAlpha = 1.0F;
					boolean wasLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
					invisible = player.func_82150_aj();

					// preXRayRendering
					LegendsRenderHelper.setLighting(61680);
					GL11.glPushMatrix();
					GL11.glDepthMask(false);
					GL11.glDisable(GL11.GL_LIGHTING);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDepthFunc(GL11.GL_EQUAL);
					if (invisible)
					{
						GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
					} else
					{
						GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
					}

					// renderXRay
					LegendsRenderHelper.overrideColor(true);
					this.renderModel(scale, player);

					// postXRayRendering
					LegendsRenderHelper.overrideColor(false);
					GL11.glDepthFunc(GL11.GL_LEQUAL);
					GL11.glDisable(GL12.GL_RESCALE_NORMAL);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glDepthMask(true);
					player.func_82142_c(invisible);
					
					LegendsRenderHelper.resetLighting();
					if (wasLighting)
					{
						GL11.glEnable(GL11.GL_LIGHTING);
					}
					GL11.glPopMatrix();
				}
				else
				{
					// The loop only matters when player is found in the list. Every other entity
					// in the box is skipped, so at most one red outline is drawn for player per
					// call.
					for (int l = 0; l < list.size(); ++l)
					{
						Entity player1 = (Entity) list.get(l);
	
						if (player1 instanceof EntityLivingBase)
						{
							if (player == player1)
							{
	
								// player qualifies unless they are 10 or more blocks below the
								// local player. For example, with the local player at y 70, a
								// player at y 61 passes (60 < 61) and a player at y 60 does not.
								if(mc.field_71439_g.field_70163_u - 10 < player1.field_70163_u )
								{								
									// Get entity related information needed for outline rendering.
									boolean invisible = false;
									float interpolatedYaw = (player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
									float colorAlpha = 1.0F;
									boolean wasLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
									invisible = player.func_82150_aj();
	
									// preXRayRendering
									LegendsRenderHelper.setLighting(61680);
									GL11.glPushMatrix();
									GL11.glDepthMask(false);
									GL11.glDisable(GL11.GL_LIGHTING);
									GL11.glEnable(GL11.GL_BLEND);
									GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
									GL11.glDisable(GL11.GL_ALPHA_TEST);
									GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
									GL11.glDisable(GL11.GL_DEPTH_TEST);
									GL11.glDepthFunc(GL11.GL_EQUAL);
									if (invisible)
									{
										GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
									} else
									{
										// Inside the stalking range the outline is red (1.0, 0.1,
										// 0.1), unless invisible makes it magenta.
										GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
									}
	
									// renderXRay
									LegendsRenderHelper.overrideColor(true);
									this.renderModel(scale, player);
	
									// postXRayRendering
									LegendsRenderHelper.overrideColor(false);
									GL11.glDepthFunc(GL11.GL_LEQUAL);
									GL11.glDisable(GL12.GL_RESCALE_NORMAL);
									GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
									GL11.glEnable(GL11.GL_ALPHA_TEST);
									GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
									GL11.glDisable(GL11.GL_BLEND);
									GL11.glEnable(GL11.GL_DEPTH_TEST);
									GL11.glDepthMask(true);
									player.func_82142_c(invisible);
									
									LegendsRenderHelper.resetLighting();
									if (wasLighting)
									{
										GL11.glEnable(GL11.GL_LIGHTING);
									}
									GL11.glPopMatrix();
								}
							}
						}
					}
				}
				
			}
			// The voodoo pass needs the local player to hold a voodoo doll, and player must be the
			// entity getTarget returns for the local player with 50D. The pass draws only while
			// field_70138_W is positive.
			if(LegendsHelper.hasVoodooDoll(mc.field_71439_g) && player == LegendsHelper.getTarget(mc.field_71439_g, 50D))
			{
					// Get entity related information needed for outline rendering.
					float colorAlpha = 1.0F;
					boolean wasLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
					boolean invisible = player.func_82150_aj();
					// field_70138_W is negated before the draw and negated again straight after
					// it, so after this block it has the same value it had before. A player whose
					// field_70138_W is zero or negative gets no voodoo outline.
					if(player.field_70138_W > 0)
					{
						player.field_70138_W = -player.field_70138_W;
						
						// The false set here lasts only for this pass. The original value saved in
						// invisible is written back with func_82142_c after renderModel.
						player.func_82142_c(false);
						LegendsRenderHelper.setLighting(61680);
						// The color depends on invisible, which was read before func_82142_c(false). It
						// does not depend on the value just set.
						if (invisible)
						{
							GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
						} else
						{
							GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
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
						
						// renderXRay
						LegendsRenderHelper.overrideColor(true);
						this.renderModel(scale, player);
	
						// postXRayRendering
						LegendsRenderHelper.overrideColor(false);
						GL11.glDepthFunc(GL11.GL_LEQUAL);
						GL11.glDisable(GL12.GL_RESCALE_NORMAL);
						GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
						GL11.glEnable(GL11.GL_ALPHA_TEST);
						GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
						GL11.glDisable(GL11.GL_BLEND);
						GL11.glEnable(GL11.GL_DEPTH_TEST);
						GL11.glDepthMask(true);
						player.func_82142_c(invisible);
						
						LegendsRenderHelper.resetLighting();
						if (wasLighting)
						{
							GL11.glEnable(GL11.GL_LIGHTING);
						}
						GL11.glPopMatrix();
						// This second negation restores the original sign. If anything between the
						// two negations exits early, the value would be left negated.
						player.field_70138_W = -player.field_70138_W;

					}
			}
			// Dream World
			if(LegendsHelper.isInDreamWorld(mc.field_71439_g) && SuitCheckerHelper.isWearingFreddyKrueger(mc.field_71439_g))
			if(LegendsHelper.isInDreamWorld(player) && !mc.field_71439_g.func_70685_l(player))
			{
				// Get entity related information needed for outline rendering.
				boolean invisible = false;
				// This block is reached only when the local player is in the dream world and
				// passes the second SuitCheckerHelper check, and player is also in the dream world
				// but is not seen by the local player according to func_70685_l. The outer if has
				// no braces, so it guards exactly this inner if.
				float interpolatedYaw = (player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
				float colorAlpha = 1.0F;
				// Unlike the other passes, this one neither reads nor writes the invisible flag.
				// The outline is always white.
				boolean wasLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
				 

				// preXRayRendering
				LegendsRenderHelper.setLighting(61680);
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

				// renderXRay
				LegendsRenderHelper.overrideColor(true);
				this.renderModel(scale, player);

				// postXRayRendering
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
				if (wasLighting)
				{
					GL11.glEnable(GL11.GL_LIGHTING);
				}
				GL11.glPopMatrix();

			}
			// Force Sight
			if (LegendsProperties.FORCE_SIGHT.get(player) > 0)
			{
				// The search around mc.field_71439_g uses the forceSight distance of player, the
				// one being drawn, for all three axes. A player without an active forceSight never
				// gets here, because of the check above.
				List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(
						LegendsProperties.FORCE_SIGHT_DISTANCE.get(player), LegendsProperties.FORCE_SIGHT_DISTANCE.get(player),
						LegendsProperties.FORCE_SIGHT_DISTANCE.get(player)));

				// The loop only confirms that player lies inside the box grown by player's own
				// FORCE_SIGHT_DISTANCE. For example, with a distance of 20, player must lie within
				// the local player's box grown by 20 on each axis.
				for (int l = 0; l < list.size(); ++l)
				{
					Entity player1 = (Entity) list.get(l);

					if (player1 instanceof EntityLivingBase)
					{
						// Only the entry that is player itself draws. Other living entities in the
						// box are skipped, because this model draws only its own player.
						if (player == player1)
						{
							// Get entity related information needed for outline rendering.
							boolean invisible = false;
							float interpolatedYaw = (player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
							float colorAlpha = 1.0F;
							boolean wasLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
							invisible = player.func_82150_aj();

							// preXRayRendering
							LegendsRenderHelper.setLighting(61680);
							GL11.glPushMatrix();
							GL11.glDepthMask(false);
							GL11.glDisable(GL11.GL_LIGHTING);
							GL11.glEnable(GL11.GL_BLEND);
							GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
							GL11.glDisable(GL11.GL_ALPHA_TEST);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
							GL11.glDisable(GL11.GL_DEPTH_TEST);
							GL11.glDepthFunc(GL11.GL_EQUAL);
							// Color priority is invisible first (magenta), then light alignment (blue),
							// then dark alignment (red). Any other alignment gives white.
							if (invisible)
							{
								GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
							} 
							else if (LegendsHelper.getAlignment(player) == AlignmentCategory.light) {
								GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
							} 
							else if (LegendsHelper.getAlignment(player) == AlignmentCategory.dark) {
								GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
							} 

							else
							{
								GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
							}

							// renderXRay
							LegendsRenderHelper.overrideColor(true);
							this.renderModel(scale, player);

							// postXRayRendering
							LegendsRenderHelper.overrideColor(false);
							GL11.glDepthFunc(GL11.GL_LEQUAL);
							GL11.glDisable(GL12.GL_RESCALE_NORMAL);
							GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
							GL11.glEnable(GL11.GL_ALPHA_TEST);
							GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
							GL11.glDisable(GL11.GL_BLEND);
							GL11.glEnable(GL11.GL_DEPTH_TEST);
							GL11.glDepthMask(true);
							player.func_82142_c(invisible);

							LegendsRenderHelper.resetLighting();
							if (wasLighting)
							{
								GL11.glEnable(GL11.GL_LIGHTING);
							}
							GL11.glPopMatrix();
						}
					}
				}
			}
			// Detective Mode
			if (LegendsProperties.DETECTIVE_MODE.get(player) > 0 && mc.field_71439_g.func_70032_d(player) <= LegendsProperties.DETECTIVE_MODE_RANGE.get(mc.field_71439_g)
					&& LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player))
			{
				// The detective pass needs DETECTIVE_MODE above zero on player, the one being
				// drawn, and a distance from the local player no greater than the local player's
				// DETECTIVE_MODE_RANGE. canXRaySeeEntity must also accept player. For example,
				// with a range of 16, player is outlined at 16 blocks and not at 16.5.
				boolean invisible = false;
				float interpolatedYaw = (player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
				float colorAlpha = 1.0F;
				boolean wasLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
				invisible = player.func_82150_aj();

				// preXRayRendering
				LegendsRenderHelper.setLighting(61680);
				GL11.glPushMatrix();
				GL11.glDepthMask(false);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDepthFunc(GL11.GL_EQUAL);
				// invisible gives magenta. Otherwise the outline is red when
				// getLookAt(mc.field_71439_g) is this player, and blue for everyone else in range.
				if (invisible)
				{
					GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
				} else if (LegendsHelper.getLookAt(mc.field_71439_g) != null && LegendsHelper.getLookAt(mc.field_71439_g) == player)
				{
					GL11.glColor4f(1.0F, 0.1F, 0.1F, colorAlpha);
				} else
				{
					GL11.glColor4f(0.1F, 0.2F, 1.0F, colorAlpha);
				}

				// renderXRay
				LegendsRenderHelper.overrideColor(true);
				this.renderModel(scale, player);

				// postXRayRendering
				LegendsRenderHelper.overrideColor(false);
				GL11.glDepthFunc(GL11.GL_LEQUAL);
				GL11.glDisable(GL12.GL_RESCALE_NORMAL);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glDepthMask(true);
				player.func_82142_c(invisible);
				LegendsRenderHelper.resetLighting();
				if (wasLighting)
				{
					GL11.glEnable(GL11.GL_LIGHTING);
				}
				GL11.glPopMatrix();
			}

			// Gamma Tracking.
			if ((LegendsProperties.GAMMA_TRACKING.get(mc.field_71439_g) > 0) && StatHelper.isAbilityActive(player, Stat.gammaEmissions))
			{
				// The gamma pass needs GAMMA_TRACKING on the local player and gammaEmissions
				// active on player. The colour is always white, even for an invisible player,
				// because invisible is read here only so it can be written back afterwards.
				boolean invisible = false;
				float interpolatedYaw = (player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
				float colorAlpha = 1.0F;
				boolean wasLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
				invisible = player.func_82150_aj();

				// preXRayRendering
				LegendsRenderHelper.setLighting(61680);
				GL11.glPushMatrix();
				GL11.glDepthMask(false);
				GL11.glDisable(GL11.GL_LIGHTING);
				GL11.glEnable(GL11.GL_BLEND);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
				GL11.glDisable(GL11.GL_ALPHA_TEST);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
				GL11.glDisable(GL11.GL_DEPTH_TEST);
				GL11.glDepthFunc(GL11.GL_EQUAL);
				// No branch on invisible or alignment here, so this pass cannot be told apart from
				// the white outlines of the other passes.
				GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);

				// renderXRay
				LegendsRenderHelper.overrideColor(true);
				this.renderModel(scale, player);

				// postXRayRendering
				LegendsRenderHelper.overrideColor(false);
				GL11.glDepthFunc(GL11.GL_LEQUAL);
				GL11.glDisable(GL12.GL_RESCALE_NORMAL);
				GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
				GL11.glEnable(GL11.GL_ALPHA_TEST);
				GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
				GL11.glDisable(GL11.GL_BLEND);
				GL11.glEnable(GL11.GL_DEPTH_TEST);
				GL11.glDepthMask(true);
				player.func_82142_c(invisible);

				LegendsRenderHelper.resetLighting();
				if (wasLighting)
				{
					GL11.glEnable(GL11.GL_LIGHTING);
				}
				GL11.glPopMatrix();
			}
			
			// Strange Identity
			if(LegendsProperties.IDENTITY.get(mc.field_71439_g) > 0 && LegendsHelper.canXRaySeeEntity(mc.field_71439_g, player))
			{
				// The identity pass needs IDENTITY on the local player and canXRaySeeEntity to
				// accept player. An outline is drawn only when the local player's obsession name
				// matches player's display name.
				List list = mc.field_71439_g.field_70170_p.func_72839_b(mc.field_71439_g, mc.field_71439_g.field_70121_D.func_72314_b(30D, 30D, 30D));
				// getObsessionName is called on the local player and compared to player's display
				// name with equals. If it returns null while hasObsession is true, this line
				// throws.
				if(PlayerHelper.hasObsession(mc.field_71439_g) && PlayerHelper.getObsessionName(mc.field_71439_g).equals(player.getDisplayName()))
				{
					// Get entity related information needed for outline rendering.
					boolean invisible = false;
					float interpolatedYaw = (player.field_70126_B + (player.field_70177_z - player.field_70126_B) * LegendsClientEventHandler.renderTick);
					float colorAlpha = 1.0F;
					boolean wasLighting = GL11.glGetBoolean(GL11.GL_LIGHTING);
					invisible = player.func_82150_aj();

					// preXRayRendering
					LegendsRenderHelper.setLighting(61680);
					GL11.glPushMatrix();
					GL11.glDepthMask(false);
					GL11.glDisable(GL11.GL_LIGHTING);
					GL11.glEnable(GL11.GL_BLEND);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.01F);
					GL11.glDisable(GL11.GL_ALPHA_TEST);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL14.GL_ONE_MINUS_CONSTANT_ALPHA);
					GL11.glDisable(GL11.GL_DEPTH_TEST);
					GL11.glDepthFunc(GL11.GL_EQUAL);
					if (invisible)
					{
						GL11.glColor4f(1.0F, 0.0F, 1.0F, colorAlpha);
					} else
					{
						GL11.glColor4f(1.0F, 1.0F, 1.0F, colorAlpha);
					}

					// renderXRay
					LegendsRenderHelper.overrideColor(true);
					this.renderModel(scale, player);

					// postXRayRendering
					LegendsRenderHelper.overrideColor(false);
					GL11.glDepthFunc(GL11.GL_LEQUAL);
					GL11.glDisable(GL12.GL_RESCALE_NORMAL);
					GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
					GL11.glEnable(GL11.GL_ALPHA_TEST);
					GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
					GL11.glDisable(GL11.GL_BLEND);
					GL11.glEnable(GL11.GL_DEPTH_TEST);
					GL11.glDepthMask(true);
					player.func_82142_c(invisible);
					
					LegendsRenderHelper.resetLighting();
					if (wasLighting)
					{
						GL11.glEnable(GL11.GL_LIGHTING);
					}
					GL11.glPopMatrix();
				}
			}

			
		}

	}
    
    public void renderEyes(Entity entity)
	{
		// The currently bound texture is saved first and bound again at the end, so the caller
		// keeps its texture after the eye pass. The eye texture is drawn over Head and every part
		// attached to it.
		int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
		Minecraft mc = Minecraft.func_71410_x();
		mc.field_71446_o.func_110577_a(eyes);
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		LegendsRenderHelper.setLighting(61680);

		// The scale here is fixed at 0.0625 rather than taken from the scale passed to
		// func_78088_a, so the glow lines up with the body only when that scale is also 0.0625.
		Head.func_78785_a(0.0625F);

		LegendsRenderHelper.resetLighting();
		GL11.glEnable(GL11.GL_LIGHTING);
		// The previous binding is restored with GL11.glBindTexture directly, bypassing the texture
		// manager used to bind the eye texture.
		GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
	}

    /**
     * Writes the three angles straight into the part's X, Y and Z rotation fields, replacing any
     * earlier values. The constructor uses it for rest angles, and the stored rest pose is taken
     * after those calls.
     */
    @Override
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) 
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Poses the model for one frame. It resets to the stored rest pose, sets the head and an idle
     * arm sway, and for players layers the movement animations in a fixed order. Later steps that
     * assign angles with = replace earlier results, while steps that use += add to them.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) 
    {
        // The base pose runs first, then setToInitPose. The arm adjustments below use += and -=,
        // so they depend on the reset to start from the rest angles each frame instead of adding
        // up over frames.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        this.setToInitPose();

        		// Dividing by 180 / pi turns degrees into radians. For example, a netHeadYaw of 90
        		// gives about 1.5708 and a headPitch of -30 gives about -0.5236.
        		this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
				this.Head.field_78795_f = headPitch
						/ (180F / (float) Math.PI);
		
				// Idle sway on Z. RightArm gains cos(ageInTicks * 0.09) * 0.05 + 0.01 and LeftArm
				// loses the same amount, because the minus applies to the whole sum. At ageInTicks
				// 0 that is +0.06 and -0.06. One cycle takes about 70 ticks.
				this.RightArm.field_78808_h += MathHelper
						.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
				this.LeftArm.field_78808_h -= MathHelper
						.func_76134_b(ageInTicks * 0.09F) * 0.05F + 0.01F;
		
				// A slower sway on X, sin(ageInTicks * 0.067) * 0.05, with opposite signs for the
				// two arms. One cycle takes about 94 ticks, so it drifts in and out of step with
				// the Z sway above.
				this.RightArm.field_78795_f += MathHelper
						.func_76126_a(ageInTicks * 0.067F) * 0.05F;
				this.LeftArm.field_78795_f -= MathHelper
						.func_76126_a(ageInTicks * 0.067F) * 0.05F;
		
				if (entity instanceof EntityPlayer)
				{
					EntityPlayer player = (EntityPlayer) entity;
					
					// isLeaping is recomputed for every posed player. It is true only when
					// field_70122_E is false, underBlockCheckerFlight returns true and
					// field_75100_b is false, and renderModel keeps reading this value until the
					// next pose.
					this.isLeaping = !player.field_70122_E && LegendsMathHelper
						.underBlockCheckerFlight(player)
						&& !player.field_71075_bZ.field_75100_b;
		
		
					// The head angles are set again with the same formulas as above. Everything
					// from here on can override them.
					this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
					this.Head.field_78795_f = headPitch
							/ (180F / (float) Math.PI);
		
					
					// All other animations
					if(!isLeaping) {
						// Walking is skipped while leaping, so the leg and arm swing of
						// jumpAnimation below starts from the rest pose plus the idle sway.
						walkingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale,
								entity);
					}
						
					
					// While field_82175_bq is set, punchingAnimation adds to the arm angles.
					// walkingAnimation has already left RightArm and Rightarm2 unswung in that
					// state, so the punch is not mixed with the walk cycle.
					if(player.field_82175_bq)
					{
						punchingAnimation(Head, Body, LeftArm, RightArm, Leftarm2, Rightarm2, player);
					}
					// Sneaking adds 0.4 rad to both arm X angles and moves the legs and head.
					// Because those are rotation point changes rather than angles, later angle
					// overrides leave them in place.
					if (player.func_70093_af()) {
						sneakingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale,
								entity);
					}
		
					// The smash pose drives both arms from the current HULK_SMASH value through
					// smashAnimation.
					if (LegendsProperties.HULK_SMASH.get(player) > 0)
					{
						smashAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
								scale, player);
						
					}
					
					
					// Animations that override other animations below.
					if (PlayerHelper.isClimbing(player))
					{
						// Climbing takes priority over the jump pose. A climbing player never gets
						// jumpAnimation in the same frame, even while isLeaping is true.
						climbingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
								scale, entity);
					}
					else if (isLeaping || (player.func_70093_af() && LegendsMathHelper
							.underBlockCheckerFlight(player) && player.field_70123_F))
					{
						// The jump pose is used when leaping, or when the player is sneaking,
						// passes underBlockCheckerFlight and field_70123_F is set.
						jumpAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale,
								player);
					}
					// Blocking assigns fixed arm angles with =, so it replaces the walk, punch,
					// sneak, smash, climb and jump effects on RightArm and LeftArm. It does not
					// touch Rightarm2 or Leftarm2.
					if (LegendsRoleType.isUsingRole(player))
					{
						blockingAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch,
								scale, player);
					}
					
					// Water / Sitting/ Riding animation
					if (PlayerHelper.isSitting(player) || player.field_70154_o != null)
				    {

					  // Sitting or riding adds -0.62831855 rad (-36 degrees) to each arm's X
					  // angle, on top of whatever the earlier steps left. The leg angles below are
					  // assigned outright.
					  this.RightArm.field_78795_f += -0.62831855F;
					  this.LeftArm.field_78795_f += -0.62831855F;

					  // Both thighs are set to -1.4566371 rad, about -83.5 degrees on X. Their Y
					  // angles are spread to +0.31415927 and -0.31415927 rad (18 degrees each
					  // way), replacing any walk swing.
					  this.RightLeg.field_78795_f = -1.4566371F;
					  this.LeftLeg.field_78795_f = -1.4566371F;

					  this.RightLeg.field_78796_g = 0.31415927F;
					  this.LeftLeg.field_78796_g = -0.31415927F;
					}
					else if(PlayerHelper.isSwimming(player))
					{
						// The still swimming pose applies when posX and posZ match their previous
						// values, meaning no horizontal movement. Any horizontal change, however
						// small, switches to the moving pose below.
						if(player.field_70165_t == player.field_70169_q && player.field_70161_v == player.field_70166_s)
						{
							//rightArm 
							this.RightArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
								
							//leftArm
							this.LeftArm.field_78795_f = -1.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + 3.1415927F) * 0.3F;
							// The arms are spread outward at 1 rad on Y, in opposite directions.
							// Each X angle stays between -1.3 and -0.7 as limbSwing changes.
							this.RightArm.field_78796_g = 1.0F;
							this.LeftArm.field_78796_g = -1.0F;
					
							// Right arm flap
							this.RightArm.field_78808_h = (-MathHelper.func_76134_b(player.field_70173_aa
									* 0.3F + 3.1415927F) * 0.5F);
								
							// Left arm flap
							this.LeftArm.field_78808_h = MathHelper.func_76134_b(player.field_70173_aa * 0.3F
									+ 3.1415927F) * 0.5F;
							
							// While still, the legs kick from field_70173_aa rather than
							// limbSwing, half a cycle apart, each within plus or minus 0.5 rad.
							// One cycle takes about 9.4 ticks.
							this.RightLeg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F) * 0.5F;
							
							this.LeftLeg.field_78795_f = MathHelper.func_76134_b(player.field_70173_aa * 0.6662F
									+ 3.1415927F) * 0.5F;
						}
						else
						{
						// 85.943665 equals 1.5 * 180 / pi, so this is the pitch in radians divided
						// by 1.5, less 1.3. For example, a headPitch of 0 gives -1.3 rad and a
						// headPitch of 45 gives about -0.776.
						this.Head.field_78795_f = headPitch / 85.943665F - 1.3F;
						this.Head.field_78796_g = netHeadYaw / (180F / (float) Math.PI);
					
						// Right arm
						this.RightArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
						// The lower arms are straightened while swimming, overriding the swing
						// walkingAnimation gave Rightarm2 and Leftarm2 earlier in this frame.
						this.Rightarm2.field_78795_f = 0.0F;
								
						// Left arm
						this.LeftArm.field_78795_f = -3.0F + MathHelper.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.3F;
						this.Leftarm2.field_78795_f = 0.0F;
					
						// Right arm flap
						this.RightArm.field_78808_h = (-MathHelper.func_76134_b(limbSwing
								* 0.6662F + (float) Math.PI) * 1.5F * 0.5F);
								
						// Left arm flap
						this.LeftArm.field_78808_h = MathHelper.func_76134_b(limbSwing * 0.6662F
								+ (float) Math.PI) * 1.5F * 0.5F;
					
						// Leg kicks scale with limbSwingAmount, so they die out as forward
						// movement stops, unlike the arm strokes above.
						this.RightLeg.field_78795_f = MathHelper
								.func_76134_b(limbSwing * 0.6662F) * 0.5F * limbSwingAmount;
						this.RightLeg2.field_78795_f = 0.0F; 
						this.LeftLeg.field_78795_f = MathHelper
								.func_76134_b(limbSwing * 0.6662F + (float) Math.PI) * 0.5F
								* limbSwingAmount;
						this.LeftLeg2.field_78795_f = 0.0F;
	
						// Leg flaps
	
						this.RightLeg.field_78796_g = 0.0F;
						this.LeftLeg.field_78796_g = -0F;
	
						this.RightLeg.field_78808_h = 0.0F;
						this.LeftLeg.field_78808_h = 0.0F;
						}
					}
		
		}
    }

    private void walkingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {

        // Sprinting raises the cycle speed from 0.55 to 0.7 and the swing size from 1.0 to 1.2.
        // Every walk call below multiplies its own factors by these two values.
        float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1.0F;

        // Swing
        walk(LeftLeg, 1F * globalSpeed, 1F * globalDegree, false, 0F, 0.1F, limbSwing, limbSwingAmount);
        // The two legs share every argument except the invert flag, so they swing in opposite
        // directions. The lower legs repeat this pattern with a smaller size (0.4) and an offset
        // of -0.5.
        walk(RightLeg, 1F * globalSpeed, 1F * globalDegree, true, 0F, 0.1F, limbSwing, limbSwingAmount);
        walk(LeftLeg2, 1F * globalSpeed, 0.4F * globalDegree, false, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        walk(RightLeg2, 1F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);

        if (entity instanceof EntityPlayer) {
            // RightArm and Rightarm2 are left unswung while field_82175_bq is set, so
            // punchingAnimation has the right arm to itself. The left arm keeps walking in that
            // state.
            if (!((EntityPlayer) entity).field_82175_bq)
            {
            	walk(RightArm, 1F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0F, limbSwing, limbSwingAmount);
            	walk(Rightarm2, 1F * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);

            }
            
            // LeftArm uses invert true where RightArm uses false, so the arms swing opposite to
            // each other and each arm opposite to its own leg.
            walk(LeftArm, 1F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0F, limbSwing, limbSwingAmount);
            
            walk(Leftarm2, 1F * globalSpeed, 0.3F * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);

        }
    }

    private void sneakingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Body is set with =, while the arms only gain 0.4 rad. The legs and head are moved by
        // changing rotation points instead of angles.
        this.Body.field_78795_f = 0.5F;
        this.RightArm.field_78795_f += 0.4F;
        this.LeftArm.field_78795_f += 0.4F;
        // field_78798_e and field_78797_d are the Z and Y parts of the rotation point that
        // func_78793_a set to 1.5 and 10.3 in the constructor. Sneaking moves the legs back 2.5
        // and up 1.3 so they stay under the tilted Body.
        this.RightLeg.field_78798_e = 4.0F;
        this.LeftLeg.field_78798_e = 4.0F;
        this.RightLeg.field_78797_d = 9.0F;
        this.LeftLeg.field_78797_d = 9.0F;
        // The head's rotation point moves from (0, -3, 0) to y -2 and z -1, one unit down and one
        // forward.
        this.Head.field_78797_d = -2.0F;
        this.Head.field_78798_e = -1.0F;
    }

    private void jumpAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) 
    {
        // A slow cycle with large swing. globalSpeed 0.2 times globalDegree 4 gives a degree of 4
        // for the offsetWalk calls and 0.4 for the arm flaps.
        float globalSpeed = 0.2F;
        float globalHeight = 1F;
        float globalDegree = 4F;

        // The cycle is driven by field_70173_aa instead of limbSwing, so the jump pose moves over
        // time even when the player is not travelling. limbSwingAmount is fixed at 0.5 so the
        // motion does not depend on speed.
        limbSwing = player.field_70173_aa;
        limbSwingAmount = 0.5f;

        // Move Down a Bit
        offsetWalk(Head, 1f * globalSpeed, 1f * globalDegree, false, 0F, 0.0F * globalHeight, -4F, limbSwingAmount, 5F);
        // Every root gets the same offsetWalk call, with -4F passed where limbSwing would go, so
        // all six parts move in step.
        offsetWalk(Body, 1f * globalSpeed, 1f * globalDegree, false, 0F, 0.0F * globalHeight, -4F, limbSwingAmount, 5F);
        offsetWalk(RightArm, 1f * globalSpeed, 1f * globalDegree, false, 0F, 0.0F * globalHeight, -4F, limbSwingAmount, 5F);
        offsetWalk(LeftArm, 1f * globalSpeed, 1f * globalDegree, false, 0F, 0.0F * globalHeight, -4F, limbSwingAmount, 5F);
        offsetWalk(RightLeg, 1f * globalSpeed, 1f * globalDegree, false, 0F, 0.0F * globalHeight, -4F, limbSwingAmount, 5F);
        offsetWalk(LeftLeg, 1f * globalSpeed, 1f * globalDegree, false, 0F, 0.0F * globalHeight, -4F, limbSwingAmount, 5F);

        // Arm Flap
        offsetWalk(RightArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0F, 0.0F * globalHeight, 9F, limbSwingAmount, 5F);
        // Each arm gets a second offsetWalk with 9F, then a flap and an offsetSwing. The left arm
        // reverses the flap direction and passes -1 instead of 1 as the last offsetSwing argument,
        // mirroring the right arm.
        flap(RightArm, 1f * globalSpeed, 0.1f * globalDegree, false, 0.1F, 0.0F * globalHeight, limbSwing, limbSwingAmount);
        offsetSwing(RightArm, 1 * globalSpeed, 0.1f * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, 1);
        offsetWalk(LeftArm, 1f * globalSpeed, 0.9f * globalDegree, false, 0F, 0.0F * globalHeight, 9F, limbSwingAmount, 5F);
        flap(LeftArm, 1f * globalSpeed, 0.1f * globalDegree, true, 0.1F, 0.0F * globalHeight, limbSwing, limbSwingAmount);
        offsetSwing(LeftArm, 1 * globalSpeed, 0.1f * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, -1);

        // Leg Flap
        walk(RightLeg, 1F * globalSpeed, 0.1f * globalDegree, false, 0F, 0.0F * globalHeight, limbSwing, limbSwingAmount);
        flap(RightLeg, 1F * globalSpeed, 0.02f * globalDegree, false, 0.1F, 0.0F * globalHeight, limbSwing, limbSwingAmount);
        walk(LeftLeg, 1F * globalSpeed, 0.1f * globalDegree, true, 0F, 0.0F * globalHeight, limbSwing, limbSwingAmount);
        flap(LeftLeg, 1F * globalSpeed, 0.02f * globalDegree, true, 0.1F, 0.0F * globalHeight, limbSwing, limbSwingAmount);
    }
    
    /**
     * Both arms are driven by the remaining HULK_SMASH count. globalSpeed is 0.5 and globalDegree
     * 4, and limbSwingAmount is fixed at 0.5.
     */
    private void smashAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) 
    {
        float globalSpeed = 0.5F;
        float globalHeight = 1F;
        float globalDegree = 4F;

        // The value passed on is 14 minus HULK_SMASH. For example, a HULK_SMASH of 4 gives 10, and
        // a HULK_SMASH of 14 gives 0. Since func_78087_a calls this method only when HULK_SMASH is
        // above zero, the ternary always takes its first branch.
        limbSwing = 14 - ((LegendsProperties.HULK_SMASH.get(player) > 0) ? LegendsProperties.HULK_SMASH.get(player) : 0);
        limbSwingAmount = 0.5f;

     
        offsetWalk(RightArm, 1f * globalSpeed, 1f * globalDegree, false, 0F, 0.0F * globalHeight, limbSwing, limbSwingAmount, 5F);
        offsetWalk(LeftArm, 1f * globalSpeed, 1f * globalDegree, false, 0F, 0.0F * globalHeight, limbSwing, limbSwingAmount, 5F);

    }

    private void climbingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) 
    {
    	// Uses the same sprint-dependent speed and degree as walkingAnimation, so climbing and
    	// walking share one rhythm.
    	float globalSpeed = entity.func_70051_ag() ? 0.7F : 0.55F;
        float globalHeight = 0.1F;
        float globalDegree = entity.func_70051_ag() ? 1.2F : 1.0F;
        
        // As in jumpAnimation, the cycle comes from field_70173_aa and limbSwingAmount is fixed at
        // 0.5. The limbs keep moving on a ladder even with no forward travel.
        limbSwing = entity.field_70173_aa;
        limbSwingAmount = 0.5f;
        
        
        
        // arms straight up
        this.LeftArm.field_78795_f =  -2F;
        // The arms are first set with = to -2 rad on X (about -115 degrees), 0.6 rad outward on Y
        // and 0.2 on Z. The walk and offsetSwing calls below then move them around this raised
        // pose instead of the rest pose.
        this.RightArm.field_78795_f =  -2F;
        this.LeftArm.field_78796_g =  0.6F;
        this.RightArm.field_78796_g =  -0.6F;
        this.LeftArm.field_78808_h = 0.2F;
        this.RightArm.field_78808_h = -0.2F;
        
        
        // Swing Legs
        walk(LeftLeg, 1F * globalSpeed, 1F * globalDegree, false, 0F, 0.1F, limbSwing, limbSwingAmount);
        // The leg swing matches walkingAnimation exactly, but now runs on the tick count, so the
        // legs step while climbing.
        walk(RightLeg, 1F * globalSpeed, 1F * globalDegree, true, 0F, 0.1F, limbSwing, limbSwingAmount);
        walk(LeftLeg2, 1F * globalSpeed, 0.4F * globalDegree, false, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        walk(RightLeg2, 1F * globalSpeed, 0.4F * globalDegree, true, -0.5F, 0.2F, limbSwing, limbSwingAmount);
        
        // Climbing stuff
        walk(LeftArm, 1F * globalSpeed, 0.7F * globalDegree, true, 0.5F, 0F, limbSwing, limbSwingAmount);
        walk(RightArm, 1F * globalSpeed, 0.7F * globalDegree, false, 0.5F, 0F, limbSwing, limbSwingAmount);
        walk(Leftarm2, 1F * globalSpeed, 0.3F * globalDegree, true, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        walk(Rightarm2, 1F * globalSpeed, 0.3F * globalDegree, false, 0.1F, -0.2F, limbSwing, limbSwingAmount);
        // The final offsetSwing calls differ only in their last argument, 1 for the right arm and
        // -1 for the left, as in jumpAnimation.
        offsetSwing(RightArm, 1 * globalSpeed, 0.1f * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, 1);
        offsetSwing(LeftArm, 1 * globalSpeed, 0.1f * globalDegree, true, 0.0F, 0.0F, limbSwing, limbSwingAmount, -1);
    	
    }
    
    private void blockingAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) 
    {
    	// Both arms are assigned -1.1 rad on X and plus or minus 1 rad on Y and Z, with the right
    	// arm mirroring the left. Only the upper arms change.
    	this.LeftArm.field_78795_f = -1.1F;
    	this.LeftArm.field_78796_g = 1F;
    	this.LeftArm.field_78808_h = 1F;
    	
    	this.RightArm.field_78795_f = -1.1F;
    	this.RightArm.field_78796_g = -1F;
    	this.RightArm.field_78808_h = -1F;
    	
    }
    
    
    
    /**
     * Adds a punch motion to the given parts using field_78095_p, which this method treats as the
     * swing progress. A small twist from change is applied to the chest and arms. The right arm
     * then gets the larger swing, and the left arm gets it too only when isUsingBothHands is true.
     */
    protected void punchingAnimation(ModelRenderer head, ModelRenderer chest, ModelRenderer upperArmL, ModelRenderer upperArmR,
			ModelRenderer lowerArmL, ModelRenderer lowerArmR, EntityPlayer player) {
		// Values of field_78095_p at or below -9990 skip the whole method and leave every angle
		// unchanged.
		if (field_78095_p > -9990F) {
			float hitAnimation = field_78095_p;
		    // change is sin(sqrt(p) * 2 * PI) * 0.2. For example, p = 0.0625 gives sqrt 0.25 and
		    // sin(PI / 2) = 1, so change = 0.2. p = 0.25 gives sin(PI) = 0, so change = 0.
		    float change = MathHelper.func_76126_a(MathHelper.func_76129_c(hitAnimation) * PI * 2F) * 0.2F;
		    chest.field_78796_g		+= change;
		    upperArmR.field_78796_g  += (change * 0.5);
		    // The Y angle of each right arm segment receives change * 0.5 twice, which adds change
		    // in total. The left segments receive it once.
		    upperArmR.field_78796_g  += (change * 0.5);
		    upperArmR.field_78795_f	+= (change * 0.5);
		    lowerArmR.field_78796_g  += (change * 0.5);
		    lowerArmR.field_78796_g  += (change * 0.5);
		    lowerArmR.field_78795_f	+= (change * 0.5);
		    upperArmL.field_78796_g	+= (change * 0.5);
		    upperArmL.field_78795_f	+= (change * 0.5);
		    lowerArmL.field_78796_g	+= (change * 0.5);
		    lowerArmL.field_78795_f	+= (change * 0.5);
		    // hitAnimation becomes 1 - (1 - p)^4, which rises quickly early in the swing. For
		    // example, p = 0.5 gives 1 - 0.0625 = 0.9375, and armSwing = sin(0.9375 * PI), about
		    // 0.195.
		    hitAnimation = 1.0F - field_78095_p;
		    hitAnimation *= hitAnimation;
		    hitAnimation *= hitAnimation;
		    hitAnimation = 1.0F - hitAnimation;
		    float armSwing = MathHelper.func_76126_a(hitAnimation * PI);
		    // headSwing is sin(p * PI) * -(head X - 0.7) * 0.75. With the head level (X = 0) and p
		    // = 0.5 this is 1 * 0.7 * 0.75 = 0.525, so a lowered head changes how far the arm
		    // swings.
		    float headSwing = MathHelper.func_76126_a(field_78095_p * PI) * -(head.field_78795_f - 0.7F) * 0.75F;
		    // armRXChange is the difference between the right arm's current X angle and armSwing *
		    // 1.2 + headSwing, halved. For the left arm the factor is 1 instead of 0.5. Both
		    // differences are then added to the X angles of the upper and lower segments.
		    float armRXChange = (float) (upperArmR.field_78795_f - (armSwing * 1.2D + headSwing)) * 0.5F;
		    float armRZChange = MathHelper.func_76126_a(field_78095_p * PI) * -0.4F * 0.5F;
		    float armLXChange = (float) (upperArmL.field_78795_f - (armSwing * 1.2D + headSwing)) * 1F;
		    float armLZChange = MathHelper.func_76126_a(field_78095_p * PI) * -0.4F * 0.5F;
		    upperArmR.field_78795_f	+= armRXChange;
		    upperArmR.field_78796_g	+= (change * 2.0F * 1.5);
		    upperArmR.field_78808_h 	+= armRZChange;
		    lowerArmR.field_78795_f	+= armRXChange;
		    lowerArmR.field_78796_g	+= (change * 2.0F * 0.5);
		    lowerArmR.field_78808_h	+= armRZChange;
		    
		    	// The left arm adds its X change and negated Y and Z changes only when both hands
		    	// are in use. Otherwise it keeps just the small twist applied above.
		    	if (PlayerHelper.isUsingBothHands(player))
		    	{
		    		upperArmL.field_78795_f	+= armLXChange;
				    upperArmL.field_78796_g	+= (-change * 2.0F * 1.5);
				    upperArmL.field_78808_h 	+= -armLZChange;
				    lowerArmL.field_78795_f	+= armLXChange;
				    lowerArmL.field_78796_g	+= (-change * 2.0F * 0.5);
				    lowerArmL.field_78808_h 	+= -armLZChange;
		    	}
		    
		   
		}
	}
    
   
    /**
     * Draws LeftArm alone, with its lower arm and armour, only when size is above 1. Alpha is size
     * * 3 - 3, so size 1.1 gives 0.3 and size 1.3 gives 0.9. At size 1 or below nothing is drawn.
     */
    public void renderLeftArm(EntityPlayer player, float scale)
	{
		if (PlayerHelper.getSize(player) > 1F)
		{
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			// The alpha uses the same formula as the small-size branch of func_78088_a, so a
			// single arm fades in step with the full body.
			GL11.glColor4f(1F, 1F, 1F, PlayerHelper.getSize(player) * 3f - 3f);

			this.LeftArm.func_78785_a(scale);
			GL11.glPopMatrix();
		}
	}
    /**
     * The right-hand counterpart of renderLeftArm, with the same size test and alpha. It draws
     * RightArm with Shoulder1, Muscle1, Rightarm2 and the gauntlet pieces attached to them.
     */
    public void renderRightArm(EntityPlayer player, float scale)
	{
		if (PlayerHelper.getSize(player) > 1F)
		{
			GL11.glPushMatrix();
			GL11.glEnable(GL11.GL_BLEND);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			GL11.glColor4f(1F, 1F, 1F, PlayerHelper.getSize(player) * 3f - 3f);

			this.RightArm.func_78785_a(scale);
			GL11.glPopMatrix();
		}
	}
}
