/*
 * Builds a suit model on top of ModelPlayer and draws it with an extra cape that reacts to
 * movement. The constructor creates a tree of small boxes: head trim, sleeves, wrist bands, flat
 * claw planes, body studs, cloth, a box cape and a necklace with an amulet. It hangs the roots of
 * that tree on the inherited head, arm, leg and body renderers, so they follow the base pose.
 * func_78088_a optionally turns on alpha blending for a cloaked player, draws the superclass, then
 * calls renderCape and restores the colour and blend state. renderCape picks one of three cape
 * textures from the worn item's damage and draws two faces of 200 stacked strips.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * armorSlot and the inherited head, arm, leg and body renderers used below come from ModelPlayer.
 */
public class ModelBlackPantherV3 extends ModelPlayer {
    /**
     * Cape textures for renderCape's three damage states: cape0 up to half of max damage, cape1
     * past half, cape2 past three quarters.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/blackpanther/v3/blackpanther_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/blackpanther/v3/blackpanther_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/blackpanther/v3/blackpanther_cape_2.png");

    /**
     * Each part below is positioned in the constructor and is drawn here only through the parent
     * it is added to at the end of it.
     */
    public ModelRenderer Leg01;
    public ModelRenderer Head01;
    public ModelRenderer Body01;
    public ModelRenderer Leg02;
    public ModelRenderer Ear01;
    public ModelRenderer Ear02;
    public ModelRenderer EyeLid01;
    public ModelRenderer EyeLid02;
    public ModelRenderer Body01b;
    public ModelRenderer BodyPart01;
    public ModelRenderer BodyPart02;
    public ModelRenderer BodyPart03;
    public ModelRenderer BodyPart04;
    public ModelRenderer BodyPart05;
    public ModelRenderer BodyPart06;
    public ModelRenderer Arm02;
    public ModelRenderer Arm01;
    public ModelRenderer Cape01;
    public ModelRenderer Cloth01;
    public ModelRenderer Necklace02a;
    public ModelRenderer Necklace01;
    public ModelRenderer Necklace02b;
    public ModelRenderer Necklace03a;
    /**
     * Created in its field initializer rather than in the constructor body. Java runs field
     * initializers after super(...) returns and before the body, so this part already exists when
     * the body positions it.
     */
    public ModelRenderer Necklace03b = new ModelRenderer(this, 68, 60);
    public ModelRenderer Necklace04a;
    public ModelRenderer Necklace04b;
    public ModelRenderer NecklacePart01;
    public ModelRenderer NecklacePart02;
    public ModelRenderer NecklacePart03;
    public ModelRenderer NecklacePart04;
    public ModelRenderer Amulet01;
    public ModelRenderer NecklaceEdge01;
    public ModelRenderer NecklaceEdge02;
    public ModelRenderer NecklaceEdge03;
    public ModelRenderer NecklaceEdge04;
    public ModelRenderer Gem01;
    public ModelRenderer Arm02b;
    public ModelRenderer Arm02c;
    public ModelRenderer Arm02d;
    public ModelRenderer Arm02e;
    public ModelRenderer Claws01R;
    public ModelRenderer Claws02R;
    public ModelRenderer Claws03R;
    public ModelRenderer Claws04R;
    public ModelRenderer Wrist01R;
    public ModelRenderer Wrist02R;
    public ModelRenderer Wrist03R;
    public ModelRenderer Wrist04R;
    public ModelRenderer GoldWrist01R;
    public ModelRenderer GoldWrist02R;
    public ModelRenderer GoldWrist03R;
    public ModelRenderer GoldWrist04R;
    public ModelRenderer GoldWrist05R;
    public ModelRenderer GoldWrist06R;
    public ModelRenderer GoldWrist07R;
    public ModelRenderer GoldWrist08R;
    public ModelRenderer Arm01b;
    public ModelRenderer Arm01c;
    public ModelRenderer Arm01d;
    public ModelRenderer Arm01e;
    public ModelRenderer Claws06R;
    public ModelRenderer Claws07R;
    public ModelRenderer Claws08R;
    public ModelRenderer Claws09R;
    public ModelRenderer Wrist01C;
    public ModelRenderer Wrist02C;
    public ModelRenderer Wrist03C;
    public ModelRenderer Wrist04C;
    public ModelRenderer GoldWrist01L;
    public ModelRenderer GoldWrist02L;
    public ModelRenderer GoldWrist03L;
    public ModelRenderer GoldWrist04L;
    public ModelRenderer GoldWrist05L;
    public ModelRenderer GoldWrist06L;
    public ModelRenderer GoldWrist07L;
    public ModelRenderer GoldWrist08L;

    /**
     * Every part follows one pattern. new ModelRenderer(this, u, v) picks the texture offset and
     * func_78793_a sets the pivot. func_78790_a adds a box given as its minimum corner, then
     * width, height, depth and inflation. setRotation fixes its angles in radians. Parenting is
     * done only after all parts exist, so the creation order has no effect; only the links made at
     * the end decide what moves with what.
     */
    public ModelBlackPantherV3(float modelSize) {
        super(modelSize, 0, 96, 96);
        this.Necklace03b.func_78793_a(3.2F, 1.2F, -1.7F);
        this.Necklace03b.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        // 0.7853982 rad is 45 degrees. Turning a 1x1x1 bead by it about Y sets it corner-on to the
        // viewer.
        this.setRotation(this.Necklace03b, 0.0F, 0.7853982F, 0.0F);
        this.NecklacePart04 = new ModelRenderer(this, 68, 60);
        this.NecklacePart04.func_78793_a(2.7F, 1.3F, -1.8F);
        this.NecklacePart04.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 1, 0.0F);
        // 0.18203785 rad is about 10.4 degrees of pitch. NecklacePart01 and 03 at negative x take
        // +45 degrees of yaw; 02 and 04 at positive x take -45 degrees, so the pairs mirror each
        // other.
        this.setRotation(this.NecklacePart04, 0.18203785F, -0.7853982F, 0.0F);
        this.BodyPart06 = new ModelRenderer(this, 20, 41);
        // field_78809_i set true mirrors the texture on this part's boxes. BodyPart04 to 06 on the
        // positive-x side therefore show the same texels at 20,41 as BodyPart01 to 03, flipped.
        this.BodyPart06.field_78809_i = true;
        this.BodyPart06.func_78793_a(0.0F, 0.0F, 0.0F);
        // BodyPart boxes form two columns of three 2x1x1 studs at y 5.5, 7.0 and 8.5. Their z of
        // -2.1 or -2.2 puts them just in front of Body01, whose box starts at z -2.0.
        this.BodyPart06.func_78790_a(0.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
        this.Necklace04a = new ModelRenderer(this, 68, 60);
        this.Necklace04a.func_78793_a(-3.2F, 0.6F, -1.7F);
        this.Necklace04a.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(this.Necklace04a, 0.0F, 0.7853982F, 0.0F);
        this.Necklace04b = new ModelRenderer(this, 68, 60);
        this.Necklace04b.func_78793_a(3.2F, 0.6F, -1.7F);
        this.Necklace04b.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(this.Necklace04b, 0.0F, 0.7853982F, 0.0F);
        this.NecklaceEdge01 = new ModelRenderer(this, 62, 57);
        this.NecklaceEdge01.func_78793_a(0.0F, -0.8F, 0.1F);
        this.NecklaceEdge01.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        // Arm02 and Arm01 are 4x12x4 boxes at texture 40,16. Arm02's box starts at x -1 and
        // Arm01's at x -3, so each wraps its own pivot from the opposite side. The wrist, sleeve
        // and claw offsets of each arm are shifted to match.
        this.Arm02 = new ModelRenderer(this, 40, 16);
        this.Arm02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Wrist02R = new ModelRenderer(this, 80, 26);
        this.Wrist02R.func_78793_a(0.0F, 0.0F, 0.0F);
        // Wrist boxes are one unit high at y 5.5 and outline a band. Two 4x1x1 strips sit at the
        // front (z -2.1) and back (z 1.1), and two 1x1x4 sides sit at x 2.1 and -1.1, poking 0.1
        // past Arm02's x range of -1 to 3.
        this.Wrist02R.func_78790_a(2.1F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
        this.Arm02c = new ModelRenderer(this, 40, 38);
        this.Arm02c.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm02b and c are 4x6x1 plates at z -2.3 and 1.3. Arm02d and e are 1x5x4 plates at x 2.3
        // and -1.3. Together they make a sleeve standing 0.3 outside every face of the arm box,
        // from y -1.7 downward.
        this.Arm02c.func_78790_a(-1.0F, -1.7F, 1.3F, 4, 6, 1, 0.0F);
        this.EyeLid02 = new ModelRenderer(this, 84, 30);
        this.EyeLid02.func_78793_a(2.0F, -4.0F, -3.6F);
        this.EyeLid02.func_78790_a(-1.5F, -2.0F, -0.5F, 3, 2, 1, 0.0F);
        // -0.13665928 rad is about 7.8 degrees of roll. EyeLid01 uses the same magnitude with the
        // opposite sign, plus a mirrored texture, so the two lids slant toward each other.
        this.setRotation(this.EyeLid02, 0.0F, 0.0F, -0.13665928F);
        this.NecklacePart02 = new ModelRenderer(this, 68, 60);
        this.NecklacePart02.func_78793_a(1.7F, 1.5F, -1.8F);
        this.NecklacePart02.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.NecklacePart02, 0.18203785F, -0.7853982F, 0.0F);
        this.Ear02 = new ModelRenderer(this, 36, 55);
        this.Ear02.func_78793_a(3.0F, -7.9F, 0.0F);
        this.Ear02.func_78790_a(0.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
        // The ears pivot at x ±3 and y -7.9, close to the top of the head box (y -8 to 0). They
        // turn 45 degrees about X and about ±23.5 degrees (0.4098033 rad) about Z, signed so they
        // splay apart.
        this.setRotation(this.Ear02, 0.7853982F, 0.0F, 0.4098033F);
        this.Cloth01 = new ModelRenderer(this, 38, 75);
        this.Cloth01.func_78793_a(0.0F, 2.0F, 0.0F);
        this.Cloth01.func_78790_a(-4.9F, -7.0F, -2.0F, 10, 7, 4, 0.0F);
        // -0.7285004 rad is about -41.7 degrees. The 10x7x4 box lies above its pivot at y 2 (y -7
        // to 0 in local space), so the whole cloth swings about that lower edge.
        this.setRotation(this.Cloth01, -0.7285004F, 0.0F, 0.0F);
        this.GoldWrist05R = new ModelRenderer(this, 63, 55);
        this.GoldWrist05R.func_78793_a(0.0F, 5.3F, 1.7F);
        this.GoldWrist05R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        // Each arm carries eight 1x2x1 GoldWrist pieces on pivots at y 5.3 (5.4 for GoldWrist07L),
        // placed around the band. Pitch is +0.182 for every piece at negative z and -0.182 for
        // every piece at positive z. Yaw is ±45 degrees, varying by position.
        this.setRotation(this.GoldWrist05R, -0.18203785F, -0.7853982F, 0.0F);
        this.GoldWrist08L = new ModelRenderer(this, 63, 55);
        this.GoldWrist08L.func_78793_a(0.7F, 5.3F, -1.0F);
        this.GoldWrist08L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist08L, 0.18203785F, -0.7853982F, 0.0F);
        this.NecklacePart01 = new ModelRenderer(this, 68, 60);
        this.NecklacePart01.func_78793_a(-1.7F, 1.5F, -1.8F);
        this.NecklacePart01.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.NecklacePart01, 0.18203785F, 0.7853982F, 0.0F);
        this.GoldWrist06R = new ModelRenderer(this, 63, 55);
        this.GoldWrist06R.func_78793_a(2.0F, 5.3F, 1.7F);
        this.GoldWrist06R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist06R, -0.18203785F, 0.7853982F, 0.0F);
        this.EyeLid01 = new ModelRenderer(this, 84, 30);
        this.EyeLid01.field_78809_i = true;
        this.EyeLid01.func_78793_a(-2.0F, -4.0F, -3.6F);
        this.EyeLid01.func_78790_a(-1.5F, -2.0F, -0.5F, 3, 2, 1, 0.0F);
        this.setRotation(this.EyeLid01, 0.0F, 0.0F, 0.13665928F);
        this.GoldWrist07R = new ModelRenderer(this, 63, 55);
        this.GoldWrist07R.func_78793_a(-0.7F, 5.3F, -1.0F);
        this.GoldWrist07R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist07R, 0.18203785F, 0.7853982F, 0.0F);
        this.Arm01d = new ModelRenderer(this, 40, 38);
        this.Arm01d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01d.func_78790_a(-3.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
        this.Claws09R = new ModelRenderer(this, 33, 37);
        this.Claws09R.func_78793_a(0.0F, 0.0F, 0.0F);
        // Claw boxes have depth 0, so each is one flat 1x1 square. Four sit per arm at y 9.9,
        // close to the bottom of the 12-tall arm box, at z -1.5, -0.5, 0.5 and 1.5.
        this.Claws09R.func_78790_a(-2.8F, 9.9F, 1.5F, 1, 1, 0, 0.0F);
        this.GoldWrist04R = new ModelRenderer(this, 63, 55);
        this.GoldWrist04R.func_78793_a(2.7F, 5.3F, 1.0F);
        this.GoldWrist04R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist04R, -0.18203785F, 0.7853982F, 0.0F);
        this.Arm02b = new ModelRenderer(this, 40, 38);
        this.Arm02b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02b.func_78790_a(-1.0F, -1.7F, -2.3F, 4, 6, 1, 0.0F);
        this.Wrist02C = new ModelRenderer(this, 80, 26);
        this.Wrist02C.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist02C.func_78790_a(0.1F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
        this.BodyPart03 = new ModelRenderer(this, 20, 41);
        this.BodyPart03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart03.func_78790_a(-2.3F, 8.5F, -2.1F, 2, 1, 1, 0.0F);
        this.Wrist01R = new ModelRenderer(this, 80, 26);
        this.Wrist01R.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist01R.func_78790_a(-1.0F, 5.5F, -2.1F, 4, 1, 1, 0.0F);
        this.Wrist04C = new ModelRenderer(this, 80, 26);
        this.Wrist04C.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arm01's band repeats Arm02's, with x moved by -2 to suit Arm01's box running from -3 to
        // 1: strips at x -3, sides at x 0.1 and -3.1.
        this.Wrist04C.func_78790_a(-3.0F, 5.5F, 1.1F, 4, 1, 1, 0.0F);
        this.Arm01b = new ModelRenderer(this, 40, 38);
        this.Arm01b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01b.func_78790_a(-3.0F, -1.7F, -2.3F, 4, 6, 1, 0.0F);
        this.Claws07R = new ModelRenderer(this, 33, 37);
        this.Claws07R.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws07R.func_78790_a(-2.8F, 9.9F, -0.5F, 1, 1, 0, 0.0F);
        this.BodyPart02 = new ModelRenderer(this, 20, 41);
        this.BodyPart02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart02.func_78790_a(-2.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
        this.Necklace02a = new ModelRenderer(this, 68, 60);
        this.Necklace02a.func_78793_a(-2.5F, 1.7F, -1.7F);
        this.Necklace02a.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(this.Necklace02a, 0.7853982F, 0.0F, 0.0F);
        this.Claws04R = new ModelRenderer(this, 33, 37);
        this.Claws04R.field_78809_i = true;
        this.Claws04R.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws04R.func_78790_a(1.8F, 9.9F, 1.5F, 1, 1, 0, 0.0F);
        this.Arm01 = new ModelRenderer(this, 40, 16);
        this.Arm01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm02d = new ModelRenderer(this, 40, 38);
        this.Arm02d.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02d.func_78790_a(2.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
        this.GoldWrist08R = new ModelRenderer(this, 63, 55);
        this.GoldWrist08R.func_78793_a(-0.7F, 5.3F, 1.0F);
        this.GoldWrist08R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist08R, -0.18203785F, -0.7853982F, 0.0F);
        this.NecklacePart03 = new ModelRenderer(this, 68, 60);
        this.NecklacePart03.func_78793_a(-2.7F, 1.3F, -1.8F);
        this.NecklacePart03.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.NecklacePart03, 0.18203785F, 0.7853982F, 0.0F);
        this.BodyPart04 = new ModelRenderer(this, 20, 41);
        this.BodyPart04.field_78809_i = true;
        this.BodyPart04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart04.func_78790_a(0.3F, 5.5F, -2.1999998F, 2, 1, 1, 0.0F);
        this.Leg01 = new ModelRenderer(this, 0, 16);
        this.Leg01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg01.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.NecklaceEdge04 = new ModelRenderer(this, 62, 57);
        this.NecklaceEdge04.func_78793_a(0.7F, -0.1F, 0.1F);
        this.NecklaceEdge04.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.BodyPart01 = new ModelRenderer(this, 20, 41);
        this.BodyPart01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart01.func_78790_a(-2.3F, 5.5F, -2.1999998F, 2, 1, 1, 0.0F);
        this.Necklace01 = new ModelRenderer(this, 68, 60);
        this.Necklace01.func_78793_a(0.0F, 2.0F, -1.7F);
        // A 4x1x1 bar across the chest at (0, 2, -1.7), turned 45 degrees about X so an edge faces
        // forward. Amulet01 hangs from it.
        this.Necklace01.func_78790_a(-2.0F, -0.5F, -0.5F, 4, 1, 1, 0.0F);
        this.setRotation(this.Necklace01, 0.7853982F, 0.0F, 0.0F);
        this.Arm02e = new ModelRenderer(this, 40, 38);
        this.Arm02e.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm02e.func_78790_a(-1.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
        this.GoldWrist05L = new ModelRenderer(this, 63, 55);
        this.GoldWrist05L.func_78793_a(-2.0F, 5.3F, 1.7F);
        this.GoldWrist05L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist05L, -0.18203785F, -0.7853982F, 0.0F);
        this.Claws02R = new ModelRenderer(this, 33, 37);
        this.Claws02R.field_78809_i = true;
        this.Claws02R.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws02R.func_78790_a(1.8F, 9.9F, -0.5F, 1, 1, 0, 0.0F);
        this.GoldWrist02L = new ModelRenderer(this, 63, 55);
        this.GoldWrist02L.func_78793_a(-2.0F, 5.3F, -1.7F);
        this.GoldWrist02L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist02L, 0.18203785F, 0.7853982F, 0.0F);
        this.Gem01 = new ModelRenderer(this, 14, 35);
        // The gem is pivoted slightly off the amulet's origin. With its box starting at x -0.4 it
        // sits centred near the middle of the amulet's 2x2 face.
        this.Gem01.func_78793_a(-0.1F, -0.1F, -0.1F);
        this.Gem01.func_78790_a(-0.4F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Cape01 = new ModelRenderer(this, 0, 64);
        this.Cape01.func_78793_a(0.0F, 0.0F, 2.0F);
        // A 12x23x1 box cape whose top is at the back of the body (z 2), tilted about 5.2 degrees
        // (0.091106184 rad). It is drawn with the model's own texture at 0,64, separately from the
        // strip cape that renderCape draws with cape0 to cape2.
        this.Cape01.func_78790_a(-6.0F, 0.0F, -1.0F, 12, 23, 1, 0.0F);
        this.setRotation(this.Cape01, 0.091106184F, 0.0F, 0.0F);
        this.GoldWrist07L = new ModelRenderer(this, 63, 55);
        this.GoldWrist07L.func_78793_a(0.7F, 5.4F, 1.0F);
        this.GoldWrist07L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist07L, -0.18203785F, 0.7853982F, 0.0F);
        this.Head01 = new ModelRenderer(this, 0, 0);
        this.Head01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head01.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Claws01R = new ModelRenderer(this, 33, 37);
        this.Claws01R.field_78809_i = true;
        this.Claws01R.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws01R.func_78790_a(1.8F, 9.9F, -1.5F, 1, 1, 0, 0.0F);
        this.Wrist03C = new ModelRenderer(this, 80, 26);
        this.Wrist03C.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist03C.func_78790_a(-3.1F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
        this.GoldWrist01R = new ModelRenderer(this, 63, 55);
        this.GoldWrist01R.func_78793_a(0.0F, 5.3F, -1.7F);
        this.GoldWrist01R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist01R, 0.18203785F, 0.7853982F, 0.0F);
        this.NecklaceEdge03 = new ModelRenderer(this, 62, 57);
        this.NecklaceEdge03.func_78793_a(-0.7F, -0.1F, 0.1F);
        this.NecklaceEdge03.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Claws03R = new ModelRenderer(this, 33, 37);
        this.Claws03R.field_78809_i = true;
        this.Claws03R.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws03R.func_78790_a(1.8F, 9.9F, 0.5F, 1, 1, 0, 0.0F);
        this.Claws08R = new ModelRenderer(this, 33, 37);
        this.Claws08R.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws08R.func_78790_a(-2.8F, 9.9F, 0.5F, 1, 1, 0, 0.0F);
        this.NecklaceEdge02 = new ModelRenderer(this, 62, 57);
        this.NecklaceEdge02.func_78793_a(0.0F, 0.7F, 0.1F);
        this.NecklaceEdge02.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Ear01 = new ModelRenderer(this, 36, 55);
        this.Ear01.func_78793_a(-3.0F, -7.9F, 0.0F);
        this.Ear01.func_78790_a(-1.0F, -1.0F, -1.0F, 1, 2, 2, 0.0F);
        this.setRotation(this.Ear01, 0.7853982F, 0.0F, -0.4098033F);
        this.GoldWrist03R = new ModelRenderer(this, 63, 55);
        this.GoldWrist03R.func_78793_a(2.7F, 5.3F, -1.0F);
        this.GoldWrist03R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist03R, 0.18203785F, -0.7853982F, 0.0F);
        this.Arm01c = new ModelRenderer(this, 40, 38);
        this.Arm01c.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01c.func_78790_a(-3.0F, -1.7F, 1.3F, 4, 6, 1, 0.0F);
        this.Amulet01 = new ModelRenderer(this, 68, 60);
        this.Amulet01.func_78793_a(0.0F, 0.0F, -0.5F);
        this.Amulet01.func_78790_a(-1.0F, -1.0F, -0.5F, 2, 2, 1, 0.0F);
        // The -45 degrees about X cancels the +45 degrees of Necklace01, its parent, since both
        // turn about X. The amulet therefore ends up square to the body while the bar above it
        // stays corner-on.
        this.setRotation(this.Amulet01, -0.7853982F, 0.0F, 0.0F);
        this.GoldWrist06L = new ModelRenderer(this, 63, 55);
        this.GoldWrist06L.func_78793_a(0.0F, 5.3F, 1.7F);
        this.GoldWrist06L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist06L, -0.18203785F, 0.7853982F, 0.0F);
        this.Necklace03a = new ModelRenderer(this, 68, 60);
        this.Necklace03a.func_78793_a(-3.2F, 1.2F, -1.7F);
        this.Necklace03a.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(this.Necklace03a, 0.0F, 0.7853982F, 0.0F);
        this.Wrist03R = new ModelRenderer(this, 80, 26);
        this.Wrist03R.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist03R.func_78790_a(-1.1F, 5.5F, -2.0F, 1, 1, 4, 0.0F);
        this.GoldWrist04L = new ModelRenderer(this, 63, 55);
        this.GoldWrist04L.func_78793_a(-2.7F, 5.3F, 1.0F);
        this.GoldWrist04L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist04L, -0.18203785F, -0.7853982F, 0.0F);
        this.GoldWrist02R = new ModelRenderer(this, 63, 55);
        this.GoldWrist02R.func_78793_a(2.0F, 5.3F, -1.7F);
        this.GoldWrist02R.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist02R, 0.18203785F, -0.7853982F, 0.0F);
        this.Wrist01C = new ModelRenderer(this, 80, 26);
        this.Wrist01C.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist01C.func_78790_a(-3.0F, 5.5F, -2.1F, 4, 1, 1, 0.0F);
        this.Wrist04R = new ModelRenderer(this, 80, 26);
        this.Wrist04R.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Wrist04R.func_78790_a(-1.0F, 5.5F, 1.1F, 4, 1, 1, 0.0F);
        this.Claws06R = new ModelRenderer(this, 33, 37);
        this.Claws06R.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Claws06R.func_78790_a(-2.8F, 9.9F, -1.5F, 1, 1, 0, 0.0F);
        this.Body01b = new ModelRenderer(this, 0, 41);
        this.Body01b.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body01b.func_78790_a(-4.0F, 0.0F, -2.2F, 8, 5, 1, 0.0F);
        this.GoldWrist01L = new ModelRenderer(this, 63, 55);
        this.GoldWrist01L.func_78793_a(0.0F, 5.3F, -1.7F);
        this.GoldWrist01L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist01L, 0.18203785F, -0.7853982F, 0.0F);
        this.BodyPart05 = new ModelRenderer(this, 20, 41);
        this.BodyPart05.field_78809_i = true;
        this.BodyPart05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BodyPart05.func_78790_a(0.3F, 7.0F, -2.1F, 2, 1, 1, 0.0F);
        this.Necklace02b = new ModelRenderer(this, 68, 60);
        this.Necklace02b.func_78793_a(2.5F, 1.7F, -1.7F);
        this.Necklace02b.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotation(this.Necklace02b, 0.7853982F, 0.0F, 0.0F);
        this.Body01 = new ModelRenderer(this, 16, 16);
        this.Body01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body01.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.GoldWrist03L = new ModelRenderer(this, 63, 55);
        this.GoldWrist03L.func_78793_a(-2.7F, 5.3F, -1.0F);
        this.GoldWrist03L.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.setRotation(this.GoldWrist03L, 0.18203785F, 0.7853982F, 0.0F);
        this.Leg02 = new ModelRenderer(this, 0, 16);
        this.Leg02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Leg02.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Arm01e = new ModelRenderer(this, 40, 38);
        this.Arm01e.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm01e.func_78790_a(0.3F, -1.7F, -2.0F, 1, 5, 4, 0.0F);
        // func_78792_a adds a child. The child is drawn after the parent's pivot and rotation are
        // applied, so the child's pivot and box are given in the parent's space. Resulting tree:
        // Body01 holds the studs, Cloth01, Cape01 and Body01b. Body01b holds every necklace bead
        // and Necklace01, which holds Amulet01, which holds the edges and Gem01. Head01 holds the
        // lids and ears. Arm01 and Arm02 each hold four sleeve plates, four wrist boxes, eight
        // gold pieces and four claws.
        this.Body01b.func_78792_a(this.Necklace03b);
        this.Body01b.func_78792_a(this.NecklacePart04);
        this.Body01.func_78792_a(this.BodyPart06);
        this.Body01b.func_78792_a(this.Necklace04a);
        this.Body01b.func_78792_a(this.Necklace04b);
        this.Amulet01.func_78792_a(this.NecklaceEdge01);
        this.Arm02.func_78792_a(this.Wrist02R);
        this.Arm02.func_78792_a(this.Arm02c);
        this.Head01.func_78792_a(this.EyeLid02);
        this.Body01b.func_78792_a(this.NecklacePart02);
        this.Head01.func_78792_a(this.Ear02);
        this.Body01.func_78792_a(this.Cloth01);
        this.Arm02.func_78792_a(this.GoldWrist05R);
        this.Arm01.func_78792_a(this.GoldWrist08L);
        this.Body01b.func_78792_a(this.NecklacePart01);
        this.Arm02.func_78792_a(this.GoldWrist06R);
        this.Head01.func_78792_a(this.EyeLid01);
        this.Arm02.func_78792_a(this.GoldWrist07R);
        this.Arm01.func_78792_a(this.Arm01d);
        this.Arm01.func_78792_a(this.Claws09R);
        this.Arm02.func_78792_a(this.GoldWrist04R);
        this.Arm02.func_78792_a(this.Arm02b);
        this.Arm01.func_78792_a(this.Wrist02C);
        this.Body01.func_78792_a(this.BodyPart03);
        this.Arm02.func_78792_a(this.Wrist01R);
        this.Arm01.func_78792_a(this.Wrist04C);
        this.Arm01.func_78792_a(this.Arm01b);
        this.Arm01.func_78792_a(this.Claws07R);
        this.Body01.func_78792_a(this.BodyPart02);
        this.Body01b.func_78792_a(this.Necklace02a);
        this.Arm02.func_78792_a(this.Claws04R);
        this.Arm02.func_78792_a(this.Arm02d);
        this.Arm02.func_78792_a(this.GoldWrist08R);
        this.Body01b.func_78792_a(this.NecklacePart03);
        this.Body01.func_78792_a(this.BodyPart04);
        this.Amulet01.func_78792_a(this.NecklaceEdge04);
        this.Body01.func_78792_a(this.BodyPart01);
        this.Body01b.func_78792_a(this.Necklace01);
        this.Arm02.func_78792_a(this.Arm02e);
        this.Arm01.func_78792_a(this.GoldWrist05L);
        this.Arm02.func_78792_a(this.Claws02R);
        this.Arm01.func_78792_a(this.GoldWrist02L);
        this.Amulet01.func_78792_a(this.Gem01);
        this.Body01.func_78792_a(this.Cape01);
        this.Arm01.func_78792_a(this.GoldWrist07L);
        this.Arm02.func_78792_a(this.Claws01R);
        this.Arm01.func_78792_a(this.Wrist03C);
        this.Arm02.func_78792_a(this.GoldWrist01R);
        this.Amulet01.func_78792_a(this.NecklaceEdge03);
        this.Arm02.func_78792_a(this.Claws03R);
        this.Arm01.func_78792_a(this.Claws08R);
        this.Amulet01.func_78792_a(this.NecklaceEdge02);
        this.Head01.func_78792_a(this.Ear01);
        this.Arm02.func_78792_a(this.GoldWrist03R);
        this.Arm01.func_78792_a(this.Arm01c);
        this.Necklace01.func_78792_a(this.Amulet01);
        this.Arm01.func_78792_a(this.GoldWrist06L);
        this.Body01b.func_78792_a(this.Necklace03a);
        this.Arm02.func_78792_a(this.Wrist03R);
        this.Arm01.func_78792_a(this.GoldWrist04L);
        this.Arm02.func_78792_a(this.GoldWrist02R);
        this.Arm01.func_78792_a(this.Wrist01C);
        this.Arm02.func_78792_a(this.Wrist04R);
        this.Arm01.func_78792_a(this.Claws06R);
        this.Body01.func_78792_a(this.Body01b);
        this.Arm01.func_78792_a(this.GoldWrist01L);
        this.Body01.func_78792_a(this.BodyPart05);
        this.Body01b.func_78792_a(this.Necklace02b);
        this.Arm01.func_78792_a(this.GoldWrist03L);
        this.Arm01.func_78792_a(this.Arm01e);

        // The six roots hang off inherited renderers. field_78116_c holds Head01, field_78112_f
        // holds Arm01, field_78113_g holds Arm02, field_78123_h and field_78124_i hold the legs,
        // and field_78115_e holds Body01. Posing those parts moves the suit, and renderCape reads
        // field_78115_e to start the strip cape at the body.
        this.field_78116_c.func_78792_a(this.Head01);
        this.field_78112_f.func_78792_a(this.Arm01);
        this.field_78113_g.func_78792_a(this.Arm02);
        this.field_78123_h.func_78792_a(this.Leg01);
        this.field_78124_i.func_78792_a(this.Leg02);
        this.field_78115_e.func_78792_a(this.Body01);
    }

	@Override
	public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Records whether blending was turned on here. The reset after drawing runs only in that
        // case; otherwise the caller's colour and blend state are left untouched.
        boolean cloaked = false;
        if (entity instanceof EntityPlayer) {
            EntityPlayer p = (EntityPlayer) entity;
            // Both checks must pass before anything is made see-through. Only EntityPlayer reaches
            // this test, so in this method a stand or any other entity is always drawn opaque.
            if (SuitCheckerHelper.isWearingBlackPanther(p) &&
                    PlayerHelper.isCloaking(p)) {
                // Blending and the transparency colour are set before the one draw below and the
                // cape, and reset after them.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                float transparency = PlayerHelper.getTransparencyAmount(p);
                // With SRC_ALPHA / ONE_MINUS_SRC_ALPHA blending, this alpha decides the mix. For
                // example, 0.3 shows 30 percent suit over 70 percent of what lies behind it; 1 is
                // fully opaque and 0 is invisible.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, transparency);
                cloaked = true;
            }

		}

		// The superclass draw runs first, so the strip cape below is drawn after it under the same
		// colour and blend state.
		super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);		
		// 24 is the cape length in texels. renderCape turns it into a total height of 24/16 = 1.5
		// units over 200 strips and a texture height m1 of 24/32 = 0.75.
		renderCape(this, entity, 24);	
		if (cloaked) {
			// Alpha goes back to 1 before blending is turned off, so later draws in the frame are
			// not left partly transparent by the current colour.
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			GL11.glDisable(GL11.GL_BLEND);
		}
		
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
	}

	/**
	 * Sets the rotation angles in radians, about X, Y and Z in that argument order. It is only
	 * called from the constructor, to give each part its resting angle.
	 */
	private void setRotation(ModelRenderer renderer, float x, float y, float z) {
		renderer.field_78795_f = x;
		renderer.field_78796_g = y;
		renderer.field_78808_h = z;
	}
	
    /**
     * Everything comes from the arguments: armorSlot and the body renderer from modelPlayer, and
     * the cape length in texels from sides. A player gets a cape that swings with movement, an
     * EntityStand gets a fixed one, and any other entity gets nothing.
     */
    public static void renderCape(ModelPlayer modelPlayer, Entity entity, int sides)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Unless the model's armorSlot is 1, the method returns before binding a texture or
        // changing GL state.
        if (modelPlayer.armorSlot != 1)
        {
            return;
        }

        // One sixteenth: the scale that turns texel counts into model units. It is passed to the
        // body transform and used for the cape's width and strip height.
        float delta = 0.0625F;

        if (entity instanceof EntityPlayer) {
            EntityPlayer entityplayer = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(entityplayer, 2);
            // The item in armor index 2 decides the cape's damage state. If that slot is empty,
            // nothing is bound or drawn.
            if (entityplayer.func_82169_q(2) != null) {
                ItemStack stack = entityplayer.func_82169_q(2);

                // Cape texture reflects how damaged the chestplate is
                int state = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0));
                // Both tests are strict. With max damage 100 the thresholds are 100/2 + 100/4 = 75
                // and 50, so damage 80 gives state 2, 60 gives 1, and exactly 75 gives 1. Integer
                // division rounds down: max 7 gives thresholds 4 and 3. With max 0, any positive
                // damage gives state 2.
                if (state == 1)
                    mc.field_71446_o.func_110577_a(cape1);
                else if (state == 2)
                    mc.field_71446_o.func_110577_a(cape2);
                else
                    mc.field_71446_o.func_110577_a(cape0);

                Tessellator tessellator = Tessellator.field_78398_a;

                // The push here and the pop at the end keep the cape's translations and rotations
                // out of later draws. Culling is turned on so each strip is drawn only from its
                // front. This is why the two passes below emit opposite vertex orders, one for
                // each face.
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Applies the body renderer's pivot and rotation at scale delta, so the cape's top
                // edge starts on the body and turns with it.
                modelPlayer.field_78115_e.func_78794_c(delta);

                // With sides = 24, width = 14/16 = 0.875 units and each strip's height = 24/16/200
                // = 0.0075, so the 200 strips stack to 1.5 units.
                int sidesSize = 14;
                float stepSize = 200.0F;
                float width = sidesSize * delta;
                float height = sides * delta / stepSize;
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Shifts the top edge 0.14 units along z, behind the body, and 0.01 along y before
                // any swing rotation.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                // Each of capeX, capeY and capeZ is the gap between two positions of the player,
                // each interpolated as prev + (cur - prev) * partialTicks. The first is a
                // separately tracked position, the one vanilla capes follow; the second is the
                // player's own position. Moving makes the first lag behind, and the gap drives the
                // swing.
                double capeX = (double) (entityplayer.field_71091_bM + (entityplayer.field_71094_bP - entityplayer.field_71091_bM) * partialTicks - (entityplayer.field_70169_q + (entityplayer.field_70165_t - entityplayer.field_70169_q) * partialTicks));
                double capeY = (double) (entityplayer.field_71096_bN + (entityplayer.field_71095_bQ - entityplayer.field_71096_bN) * partialTicks - (entityplayer.field_70167_r + (entityplayer.field_70163_u - entityplayer.field_70167_r) * partialTicks));
                double capeZ = (double) (entityplayer.field_71097_bO + (entityplayer.field_71085_bR - entityplayer.field_71097_bO) * partialTicks - (entityplayer.field_70166_s + (entityplayer.field_70161_v - entityplayer.field_70166_s) * partialTicks));

                // The body yaw is interpolated in degrees and converted to radians. yaw_X = sin
                // and yaw_Z = -cos give a horizontal unit direction. At yaw 0 that is (0, -1), so
                // a gap of capeZ = -0.3 yields fdist = 30.
                float yaw = entityplayer.field_70760_ar + (entityplayer.field_70761_aq - entityplayer.field_70760_ar) * partialTicks;
                double yaw_X = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                double yaw_Z = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
                // The vertical gap counts ten times per unit; fdist below counts a hundred times
                // before its division by 3.
                float yDist = (float) capeY * 10.0F;
                float fdist = (float) (capeX * yaw_X + capeZ * yaw_Z) * 100.0F;
                float fdiff = entityplayer.field_71107_bF + (entityplayer.field_71109_bG - entityplayer.field_71107_bF) * partialTicks;
                // Adds a walking bob, a sine of the interpolated walked distance times 1.5, scaled
                // by 32 and by the interpolated fdiff. When fdiff is 0 the bob is 0.
                yDist += MathHelper.func_76126_a((entityplayer.field_70141_P + (entityplayer.field_70140_Q - entityplayer.field_70141_P) * partialTicks) * 1.5F) * 32.0F * fdiff;

                // Combines and clamps the lift. fdist 60 with yDist 4 gives 60/3 + 4 = 24. A
                // negative sum gives 0, and 400/3 + 5 is about 138, which clamps to 110.
                fdist = MathHelper.func_76131_a(fdist / 3.0F + yDist, 0.0F, 110.0F);
                // Scales the clamped lift into 0 to 1.1 for the per-strip bend.
                float fdistMove = fdist / 100.0F;

                // Texture extents for sides 24. m1 = 0.75 is the V span down the whole cape, and
                // m2 = 14/64 = 0.21875 is the U width of one face. The back face reads the next
                // 0.21875 to the right.
                float m1 = sides / 32.0F;
                float m2 = sidesSize / 64.0F;
                
                // Damping factor applied to every swing angle below.
                float physics = 0.95F;

                // When the player is both flying and sneaking, the cape gets an extra -28 degree
                // turn about X and a 0.015 nudge along z before the swing.
                if (PlayerHelper.isFlying(entityplayer) && entityplayer.func_70093_af()) {
                    GL11.glTranslatef(0.0F, 0.0F, 0.015F);
                    GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
                }
                // Starting lift r = (6 + fdist) * 0.95 + 6. fdist 24 gives 34.5 degrees, and fdist
                // 110 gives 116.2, capped at 90 unless moving backward. With negative forward
                // input the same angle plus 20 is used with no cap: 54.5 or 136.2. Without
                // capeMovement the tilt is a fixed 5 degrees.
                if (PlayerHelper.capeMovement(entityplayer)) {
                    float r = (6.0F + fdist) * physics + 6.0F;

                    if (entityplayer.field_70701_bs < 0.0F) {
                        GL11.glRotatef((6.0F + fdist) * physics + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    } else {
                        GL11.glRotatef(r > 90.0F ? 90.0F : r, 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }
                // Two passes, one per face. Each pushes the matrix so both start from the same top
                // edge. Within a pass the strip rotations pile up and are only undone by the pop.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();
                    float d = physics;
                    if (d > 0.0F) {

                        // Each strip rotates about X, draws its quad at the current origin, then
                        // moves down by height in the rotated frame. The small turns therefore add
                        // up along the 200 strips and curve the cape.
                        for (int j = 0; j < stepSize; j++) {
                            if (PlayerHelper.capeMovement(entityplayer)) {
                                // Per-strip bend = cos(2 * fdistMove) * fdistMove * 0.95 / 1.5. At
                                // fdistMove 0.24 that is cos(0.48) ≈ 0.887, giving about 0.135
                                // degrees per strip, or about 27 degrees over the cape. Past
                                // fdistMove ≈ 0.785 the cosine turns negative and the clamp below
                                // holds the bend at 0.
                                float r = (float) Math.cos(fdistMove * 2.0F) * fdistMove / 1.0F * physics / 1.5F;
                                if (entityplayer.field_70701_bs < 0.0F) {
                                    // Moving backward: cos(2.0) ≈ -0.416, so about -0.033 degrees
                                    // per strip and -6.6 degrees over all 200.
                                    GL11.glRotatef((float) Math.cos(2.0D) * physics / 12.0F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(r < 0.0F ? 0.0F : r, 1.0F, 0.0F, 0.0F);
                                }
                            } else {
                                // Without capeMovement the bend is about -0.049 degrees per strip,
                                // about -9.9 degrees over the whole cape, opposite in sign to the
                                // forward bend.
                                GL11.glRotatef((float) Math.cos(2.0D) * physics / 8.0F, 1.0F, 0.0F, 0.0F);
                            }
                            // Each strip is its own batch of one quad. In the front pass, x =
                            // +width/2 maps to u 0 and -width/2 to u m2. V runs from m1*j/200 to
                            // m1*(j+1)/200; strip 0 covers 0 to 0.00375.
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, m1 / stepSize * j);
                                tessellator.func_78374_a(width / 2.0F, height, 0.0D, 0.0D, m1 / stepSize * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, height, 0.0D, m2, m1 / stepSize * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, m2, m1 / stepSize * j);
                            } else {
                                // Reverse vertex order for the back face. Here -width/2 maps to u
                                // m2 and +width/2 to u 2*m2, so this face samples the texture
                                // region just right of the front's.
                                tessellator.func_78374_a(-width / 2.0F, height, 0.0D, m2, m1 / stepSize * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, height, 0.0D, m2 * 2.0F, m1 / stepSize * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, m2 * 2.0F, m1 / stepSize * j);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, m2, m1 / stepSize * j);
                            }
                            tessellator.func_78381_a();
                            // Moves the origin to the strip's lower edge, where the next strip's
                            // rotation and quad start.
                            GL11.glTranslatef(0.0F, height, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // Culling is turned off after both passes, and the pop discards the body
                // transform, offsets and every strip rotation.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            EntityStand stand = (EntityStand) entity;

            // The stand reads equipment slot 3 for the damage state; if it is empty, nothing is
            // drawn.
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);

                // Same strict thresholds as the player branch, e.g. max 100 gives 75 and 50.
                int state = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0));
                if (state == 1)
                    mc.field_71446_o.func_110577_a(cape1);
                else if (state == 2)
                    mc.field_71446_o.func_110577_a(cape2);
                else
                    mc.field_71446_o.func_110577_a(cape0);

                Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                modelPlayer.field_78115_e.func_78794_c(delta);

                int sidesSize = 14;
                float stepSize = 200.0F;
                float width = sidesSize * delta;
                float height = sides * delta / stepSize;
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                float m1 = sides / 32.0F;
                float m2 = sidesSize / 64.0F;

                // Evaluates to 1 - 0 = 1, so the strip loop below runs.
                float physics = 1.0F - Math.min(0.0F, 1.0F);

                // A fixed 5 degree tilt with no per-strip rotation, so the stand's cape is a flat,
                // straight sheet 1.5 units long.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();
                    float d = physics;
                    if (d > 0.0F) {

                        for (int j = 0; j < stepSize; j++) {

                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, m1 / stepSize * j);
                                tessellator.func_78374_a(width / 2.0F, height, 0.0D, 0.0D, m1 / stepSize * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, height, 0.0D, m2, m1 / stepSize * (j + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, m2, m1 / stepSize * j);
                            } else {
                                tessellator.func_78374_a(-width / 2.0F, height, 0.0D, m2, m1 / stepSize * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, height, 0.0D, m2 * 2.0F, m1 / stepSize * (j + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, m2 * 2.0F, m1 / stepSize * j);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, m2, m1 / stepSize * j);
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0.0F, height, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
}
