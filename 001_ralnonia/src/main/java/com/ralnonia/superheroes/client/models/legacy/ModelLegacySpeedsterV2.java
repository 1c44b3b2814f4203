/*
 * Builds a player-shaped armour model out of many small boxes, draws it either opaque or
 * translucent, and then draws the same boxes again with a separate lights texture. The constructor
 * creates the boxes and sets their offsets, sizes and tilts through setRotateAngle. It hangs them
 * under six base parts, then hangs those base parts under the six inherited body-part fields, so
 * the whole tree follows whatever pose those fields get. func_78088_a is the per-frame entry
 * point: for a non-morphed player it chooses the GL setup, draws through the parent class, calls
 * func_78087_a and then calls renderLights. renderLights binds the lights texture, repeats the
 * parent draw with lighting off and rebinds the texture that was bound on entry.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelLegacySpeedsterV2 extends ModelPlayer {

    /**
     * Texture for the second, lights draw in renderLights. It is built once per model instance by
     * this initializer and rebound on each lights draw, so changing the path here changes the
     * lights layer without touching the geometry.
     */
    private ResourceLocation texture = new ResourceLocation("sum", "textures/models/armors/legacy/speedster_v2/speedster_v2_lights.png");


    /**
     * The constructor gives these six base parts boxes of 8x8x8 (Head), 8x12x4 (Body) and 4x12x4
     * (both arms and both legs). Every armour box is hung under one of them, and they in turn are
     * hung under the inherited part fields at the end of the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * Helmet1 to Helmet45 all hang under Head. Their numbers follow neither position nor
     * construction order (Helmet3, Helmet14 and Helmet41 are set up first), so find a helmet piece
     * by its box coordinates rather than by its number.
     */
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    /**
     * Helmet3 is the one part created in a field initializer instead of in the constructor body.
     * Field initializers run after super(...) returns and before the first constructor statement,
     * so this object already exists when the constructor configures and attaches it.
     */
    public ModelRenderer Helmet3 = new ModelRenderer(this, 0, 60);
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Helmet7;
    public ModelRenderer Helmet8;
    public ModelRenderer Helmet9;
    public ModelRenderer Helmet10;
    public ModelRenderer Helmet11;
    public ModelRenderer Helmet12;
    public ModelRenderer Helmet13;
    public ModelRenderer Helmet14;
    public ModelRenderer Helmet15;
    public ModelRenderer Helmet16;
    public ModelRenderer Helmet17;
    public ModelRenderer Helmet18;
    public ModelRenderer Helmet19;
    public ModelRenderer Helmet20;
    public ModelRenderer Helmet21;
    public ModelRenderer Helmet22;
    public ModelRenderer Helmet23;
    public ModelRenderer Helmet24;
    public ModelRenderer Helmet25;
    public ModelRenderer Helmet26;
    public ModelRenderer Helmet27;
    public ModelRenderer Helmet28;
    public ModelRenderer Helmet29;
    public ModelRenderer Helmet30;
    public ModelRenderer Helmet31;
    public ModelRenderer Helmet32;
    public ModelRenderer Helmet33;
    public ModelRenderer Helmet34;
    public ModelRenderer Helmet35;
    public ModelRenderer Helmet36;
    public ModelRenderer Helmet37;
    public ModelRenderer Helmet38;
    public ModelRenderer Helmet39;
    public ModelRenderer Helmet40;
    public ModelRenderer Helmet41;
    public ModelRenderer Helmet42;
    public ModelRenderer Helmet43;
    public ModelRenderer Helmet44;
    public ModelRenderer Helmet45;
    /**
     * The ear parts hang under Head. Ear9 and EarPiece5, 6 and 7 sit at negative x; Ear10 and
     * EarPiece10, 11 and 12 are their counterparts at positive x.
     */
    public ModelRenderer Ear9;
    public ModelRenderer EarPiece5;
    public ModelRenderer EarPiece6;
    public ModelRenderer EarPiece7;
    public ModelRenderer Ear10;
    public ModelRenderer EarPiece10;
    public ModelRenderer EarPiece11;
    public ModelRenderer EarPiece12;
    /**
     * The Chest, Abs, bolt, basesymbol, Body2, Belt and WhiteDotChest parts declared from here on
     * hang under Body.
     */
    public ModelRenderer Chest1;
    public ModelRenderer Chest2;
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs03;
    public ModelRenderer Abs04;
    public ModelRenderer Abs05;
    public ModelRenderer Abs06;
    public ModelRenderer bolt1;
    public ModelRenderer bolt2;
    public ModelRenderer bolt3;
    public ModelRenderer basesymbol;
    public ModelRenderer basesymbol5;
    public ModelRenderer basesymbol2;
    public ModelRenderer basesymbol3;
    public ModelRenderer basesymbol4;
    public ModelRenderer Body2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer WhiteDotChest1;
    public ModelRenderer WhiteDotChest2;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer WhiteDotChest3;
    public ModelRenderer WhiteDotChest4;
    public ModelRenderer WhiteDotChest8;
    public ModelRenderer WhiteDotChest7;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    /**
     * Arm parts: Muscle1, Muscle4, Muscle6 and the names without a _1 suffix hang under RightArm.
     * Muscle2, Muscle3 and the _1 names hang under LeftArm.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle6;
    public ModelRenderer arm11;
    public ModelRenderer arm13;
    public ModelRenderer arm12;
    public ModelRenderer LightningH1;
    public ModelRenderer LightningH2;
    public ModelRenderer LightningH3;
    public ModelRenderer LightningH4;
    public ModelRenderer LightningH5;
    public ModelRenderer LightningH6;
    public ModelRenderer LightningH7;
    public ModelRenderer LightningH8;
    public ModelRenderer LightningH9;
    public ModelRenderer LightningH10;
    public ModelRenderer LightningH11;
    public ModelRenderer LightningH12;
    public ModelRenderer arm14;
    public ModelRenderer LightningH13;
    public ModelRenderer LightningH14;
    public ModelRenderer LightningH15;
    public ModelRenderer LightningH16;
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer arm13_1;
    public ModelRenderer LightningH1_1;
    public ModelRenderer LightningH2_1;
    public ModelRenderer LightningH3_1;
    public ModelRenderer LightningH4_1;
    public ModelRenderer LightningH5_1;
    public ModelRenderer LightningH7_1;
    public ModelRenderer LightningH6_1;
    public ModelRenderer LightningH8_1;
    public ModelRenderer LightningH9_1;
    public ModelRenderer LightningH10_1;
    public ModelRenderer arm11_1;
    public ModelRenderer arm12_1;
    public ModelRenderer LightningH11_1;
    public ModelRenderer LightningH12_1;
    public ModelRenderer LightningH13_1;
    public ModelRenderer LightningH14_1;
    public ModelRenderer LightningH15_1;
    public ModelRenderer LightningH16_1;
    public ModelRenderer arm14_1;
    /**
     * Leg parts: names without a _1 suffix hang under RightLeg and the _1 names under LeftLeg.
     * Most pairs are mirrored in x, so editing one side usually means editing its partner too.
     */
    public ModelRenderer Boot1;
    public ModelRenderer Knee1;
    public ModelRenderer Knee2;
    public ModelRenderer Knee4;
    public ModelRenderer Knee6;
    public ModelRenderer L1;
    public ModelRenderer L6;
    public ModelRenderer L8;
    public ModelRenderer L7;
    public ModelRenderer L5;
    public ModelRenderer L2;
    public ModelRenderer L4;
    public ModelRenderer L3;
    public ModelRenderer L14;
    public ModelRenderer L17;
    public ModelRenderer L11;
    public ModelRenderer L9;
    public ModelRenderer Boot1_1;
    public ModelRenderer Knee1_1;
    public ModelRenderer Knee2_1;
    public ModelRenderer Knee4_1;
    public ModelRenderer Knee6_1;
    public ModelRenderer L1_1;
    public ModelRenderer L2_1;
    public ModelRenderer L3_1;
    public ModelRenderer L4_1;
    public ModelRenderer L5_1;
    public ModelRenderer L6_1;
    public ModelRenderer L7_1;
    public ModelRenderer L8_1;
    public ModelRenderer L17_1;
    public ModelRenderer L14_1;
    public ModelRenderer L11_1;
    public ModelRenderer L9_1;

    /**
     * The size argument is passed to the parent along with 0, 150 and 100, whose meaning is set by
     * ModelPlayer. Every part has to be created before the attach calls near the end, because
     * those calls read the field at that moment, and a part created later would be passed as null.
     */
    public ModelLegacySpeedsterV2(float modelSize) {
        super(modelSize,0,150,100);
        // Helmet3 keeps its pivot at the head origin. Its 1x4x1 box spans x -4.38..-3.38, y
        // -2.55..1.45 and z -3.85..-2.85 before rotation. With the pivot at 0,0,0, setRotateAngle
        // turns a box about its parent's pivot, not about the box's own centre. Changing the
        // offset therefore also changes where the tilt carries the box.
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-4.38F, -2.55F, -3.85F, 1, 4, 1, 0.0F);
        // -0.61086524 rad is -35 degrees (35 x pi/180) about X. Helmet28 at x 3.38 repeats the
        // same angle. Since a width-1 box at x mirrors to -(x + 1), 3.38 maps to -4.38, so the two
        // stay symmetric across the head.
        this.setRotateAngle(Helmet3, -0.61086524F, 0.0F, 0.0F);
        // The two int arguments are the texture offset in pixels. Many helmet parts share 0,60 and
        // others share 70,60, so they start sampling from the same texture corner whatever their
        // box size is.
        this.Helmet14 = new ModelRenderer(this, 0, 60);
        this.Helmet14.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet14 is a 1x5x4 slab spanning x -4.2..-3.2. Part of it lies inside the 8-wide head
        // box (x -4..4), and 0.2 sticks out past the head's side.
        this.Helmet14.func_78790_a(-4.2F, -5.82F, 0.08F, 1, 5, 4, 0.0F);
        this.Helmet41 = new ModelRenderer(this, 0, 60);
        // Setting this flag flips the box's texture across its width without moving the geometry.
        // It is set on many of the paired parts in this constructor, so check the partner of any
        // part you re-texture.
        this.Helmet41.field_78809_i = true;
        this.Helmet41.func_78793_a(0.0F, 0.0F, 0.0F);
        // Helmet41 spans x 3.15..4.15, y -8.4..-5.4 and z 1.58..3.58. Its top edge is 0.4 above
        // the head box's top at y -8, matching Helmet16's top.
        this.Helmet41.func_78790_a(3.15F, -8.4F, 1.58F, 1, 3, 2, 0.0F);
        // Most leg L parts take texture offset 0,84. L6 and L6_1 start one pixel lower at 0,85.
        this.L7_1 = new ModelRenderer(this, 0, 84);
        this.L7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L7_1.func_78790_a(-3.6F, 3.7F, -2.08F, 1, 1, 1, 0.0F);
        // -0.43633232 rad is -25 degrees about Z. Positive-x partners such as L3 and L4 use +25
        // degrees. Mirroring one side of a pair means setting the x offset to -(x + width) and
        // flipping the sign of the Y and Z angles while keeping X.
        this.setRotateAngle(L7_1, 0.0F, 0.0F, -0.43633232F);
        // Muscle4 is a 3x5x1 plate at z 1.3..2.3, behind the arm box that ends at z 2. Muscle1
        // uses the same x and y at z -2.3..-1.3, so the two form front and back covers of
        // RightArm.
        this.Muscle4 = new ModelRenderer(this, 40, 80);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        // LightningH7_1 sits at x 0.45 with angles 0, +15, -30 degrees. Its RightArm partner
        // LightningH7 sits at -(0.45 + 1) = -1.45 with 0, -15, +30, which shows the mirroring rule
        // on arm parts.
        this.LightningH7_1 = new ModelRenderer(this, 0, 90);
        this.LightningH7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH7_1.func_78790_a(0.45F, -0.4F, -2.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH7_1, 0.0F, 0.2617994F, -0.5235988F);
        this.L4_1 = new ModelRenderer(this, 0, 84);
        this.L4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L4_1.func_78790_a(2.6F, 4.2F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(L4_1, 0.0F, 0.0F, 0.43633232F);
        // WhiteDotChest4 is a 2x1x1 bar tilted 15, 5 and -55 degrees (0.9599311 rad is 55
        // degrees). WhiteDotChest1 at -(0.25 + 2) = -2.25 with 15, -5, +55 is its mirror.
        this.WhiteDotChest4 = new ModelRenderer(this, 140, 50);
        this.WhiteDotChest4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteDotChest4.func_78790_a(0.25F, 2.2F, -3.12F, 2, 1, 1, 0.0F);
        this.setRotateAngle(WhiteDotChest4, 0.2617994F, 0.08726646F, -0.9599311F);
        // Abs01 to Abs03 at x -2.3 and Abs04 to Abs06 at x 0.3 form two columns of 2x1x1 boxes at
        // y 5.6, 7.0 and 8.5. Since -(0.3 + 2) = -2.3, the columns are symmetric about x 0. Their
        // front faces at z -2.2 sit 0.2 in front of Body's face at z -2.
        this.Abs06 = new ModelRenderer(this, 18, 34);
        this.Abs06.field_78809_i = true;
        this.Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs06.func_78790_a(0.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
        // The 1x6x1 box runs y 3.4..9.4 down the arm. The -15 degree Y and +10 degree Z tilt
        // mirror LightningH1 on the other arm.
        this.LightningH9_1 = new ModelRenderer(this, 0, 90);
        this.LightningH9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH9_1.func_78790_a(2.7F, 3.4F, 0.15F, 1, 6, 1, 0.0F);
        this.setRotateAngle(LightningH9_1, 0.0F, -0.2617994F, 0.17453292F);
        // Helmet2 is a 1x1x8 strip along the whole head depth (z -4..4) at x -4.4..-3.4. Helmet13
        // at x 3.4 is its mirror, since -(3.4 + 1) = -4.4.
        this.Helmet2 = new ModelRenderer(this, 0, 60);
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(-4.4F, -1.0F, -4.0F, 1, 1, 8, 0.0F);
        // Knee1 spans x -1.5..1.5 and y 2..5. Its front face at z -2.2 is 0.2 ahead of the leg
        // box's front at z -2, so the knee plate does not sit flush with the leg surface.
        this.Knee1 = new ModelRenderer(this, 1, 70);
        this.Knee1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Knee1.func_78790_a(-1.5F, 2.0F, -2.2F, 3, 3, 1, 0.0F);
        // Belt6, Belt7, Belt8 and Belt9 form a 2x2 grid of unit cubes at x -0.9/-0.1 and y
        // 9.9/10.7. The offsets differ by 0.8 while the cubes are 1 wide, so neighbours overlap by
        // 0.2. Belt5 sits centred on the grid and 0.1 further forward.
        this.Belt6 = new ModelRenderer(this, 22, 77);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(-0.9F, 9.9F, -2.8F, 1, 1, 1, 0.0F);
        // Belt2 mirrors Belt1: -(-4.15 + 2) = 2.15, and the angles flip from +10 (Y) and -5 (Z)
        // degrees to -10 and +5.
        this.Belt2 = new ModelRenderer(this, 80, 43);
        this.Belt2.field_78809_i = true;
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(2.15F, 9.55F, -2.95F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Belt2, 0.0F, -0.17453292F, 0.08726646F);
        // L1_1 and L1 use the identical 3x1x1 box. It is already centred on x 0 (-1.5..1.5), so no
        // mirroring change is needed between the legs.
        this.L1_1 = new ModelRenderer(this, 0, 84);
        this.L1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L1_1.func_78790_a(-1.5F, 1.8F, -2.08F, 3, 1, 1, 0.0F);
        // basesymbol is a 3x3x1 plate at z -2.52..-1.52, 0.52 in front of Body's front face. The
        // bolt and other basesymbol parts sit at z -2.68 to -4.32, further out again.
        this.basesymbol = new ModelRenderer(this, 42, 44);
        this.basesymbol.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol.func_78790_a(-1.5F, 1.5F, -2.52F, 3, 3, 1, 0.0F);
        // LightningH12 at z 2.5 tilts -15 degrees about X, while LightningH3 at z -3.5 tilts +15
        // degrees. These are the back and front versions of the same 1x1x1 piece, and both tilt
        // away from the arm.
        this.LightningH12 = new ModelRenderer(this, 0, 90);
        this.LightningH12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH12.func_78790_a(-0.9F, 5.05F, 2.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH12, -0.2617994F, 0.0F, 0.0F);
        // L17 is a 1x1x3 bar along z -1.98..1.02, tilted -25 degrees about Z like the other
        // right-leg side pieces. L17_1 at x 2.52 = -(-3.52 + 1) is its mirror.
        this.L17 = new ModelRenderer(this, 0, 84);
        this.L17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L17.func_78790_a(-3.52F, 2.47F, -1.98F, 1, 1, 3, 0.0F);
        this.setRotateAngle(L17, -0.0F, 0.0F, -0.43633232F);
        this.LightningH3_1 = new ModelRenderer(this, 0, 90);
        this.LightningH3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH3_1.func_78790_a(-0.1F, 5.05F, -3.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH3_1, 0.2617994F, 0.0F, 0.0F);
        // Helmet33 at x 3.3 mirrors Helmet27 at -(3.3 + 1) = -4.3. Both are unit cubes at y -1.75
        // and z 2.3.
        this.Helmet33 = new ModelRenderer(this, 0, 60);
        this.Helmet33.field_78809_i = true;
        this.Helmet33.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet33.func_78790_a(3.3F, -1.75F, 2.3F, 1, 1, 1, 0.0F);
        this.Knee6_1 = new ModelRenderer(this, 1, 72);
        this.Knee6_1.field_78809_i = true;
        this.Knee6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Knee6_1.func_78790_a(-3.44F, 3.86F, -2.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Knee6_1, 0.0F, 0.0F, -0.43633232F);
        this.LightningH11_1 = new ModelRenderer(this, 0, 90);
        this.LightningH11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH11_1.func_78790_a(-0.1F, 5.05F, 2.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH11_1, -0.2617994F, 0.0F, 0.0F);
        // The Abs05 flag matches Abs04 and Abs06 in the same column. Abs01 to Abs03 are left
        // unflagged.
        this.Abs05 = new ModelRenderer(this, 18, 34);
        this.Abs05.field_78809_i = true;
        this.Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs05.func_78790_a(0.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
        this.L14_1 = new ModelRenderer(this, 0, 84);
        this.L14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L14_1.func_78790_a(2.52F, 2.47F, 0.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(L14_1, -0.0F, 0.0F, 0.43633232F);
        // -0.7853982 rad is -45 degrees about X. Helmet23 and Helmet36 both use it, but their
        // heights differ (3 and 4), so they are not exact mirrors.
        this.Helmet23 = new ModelRenderer(this, 70, 60);
        this.Helmet23.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet23.func_78790_a(-4.3F, -5.18F, -0.15F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Helmet23, -0.7853982F, 0.0F, 0.0F);
        // Ear10 spans x 3.65..4.65, so 0.65 of it sticks out past the head side at x 4. Ear9 at
        // -(3.65 + 1) = -4.65 mirrors it.
        this.Ear10 = new ModelRenderer(this, 25, 44);
        this.Ear10.field_78809_i = true;
        this.Ear10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear10.func_78790_a(3.65F, -5.5F, 0.4F, 1, 2, 2, 0.0F);
        this.LightningH14_1 = new ModelRenderer(this, 0, 90);
        this.LightningH14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH14_1.func_78790_a(0.45F, -0.85F, 1.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH14_1, 0.0F, -0.2617994F, -0.5235988F);
        // -0.5235988 rad is -30 degrees. Helmet15 at -(3.25 + 1) = -4.25 carries the same box and
        // angle on the other side.
        this.Helmet42 = new ModelRenderer(this, 0, 60);
        this.Helmet42.field_78809_i = true;
        this.Helmet42.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet42.func_78790_a(3.25F, -8.1F, -2.85F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Helmet42, -0.5235988F, 0.0F, 0.0F);
        // L9 turns +25 degrees about Y, around the leg pivot. L9_1 at x 0 = -(-1 + 1) with -25
        // degrees is its mirror.
        this.L9 = new ModelRenderer(this, 0, 84);
        this.L9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L9.func_78790_a(-1.0F, 4.0F, 0.88F, 1, 3, 1, 0.0F);
        this.setRotateAngle(L9, 0.0F, 0.43633232F, 0.0F);
        // RightLeg and LeftLeg get the same box (x -2..2, y 0..12, z -2..2) and texture offset.
        // LeftLeg differs only by the mirror flag.
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Helmet44 = new ModelRenderer(this, 70, 60);
        this.Helmet44.field_78809_i = true;
        this.Helmet44.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet44.func_78790_a(3.1F, -5.85F, -0.12F, 1, 5, 1, 0.0F);
        // EarPiece7 tilts 20 degrees about X and -15 about Y. EarPiece12 at -(-5.4 + 1) = 4.4 uses
        // 20 and +15.
        this.EarPiece7 = new ModelRenderer(this, 0, 55);
        this.EarPiece7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece7.func_78790_a(-5.4F, -4.6F, 4.2F, 1, 1, 2, 0.0F);
        this.setRotateAngle(EarPiece7, 0.34906584F, -0.2617994F, 0.0F);
        this.L5_1 = new ModelRenderer(this, 0, 84);
        this.L5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L5_1.func_78790_a(-1.0F, 5.2F, -2.08F, 2, 1, 1, 0.0F);
        // Knee6 mirrors Knee4 in geometry: -(2.44 + 1) = -3.44, with -25 against +25 degrees about
        // Z.
        this.Knee6 = new ModelRenderer(this, 0, 70);
        this.Knee6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Knee6.func_78790_a(-3.44F, 3.86F, -2.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Knee6, 0.0F, 0.0F, -0.43633232F);
        // LightningH1 (x -3.7..-2.7) hangs on RightArm, whose box spans x -3..1, so the strip
        // starts 0.7 outside the arm before its -15 degree Y and -10 degree Z tilt.
        this.LightningH1 = new ModelRenderer(this, 0, 90);
        this.LightningH1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH1.func_78790_a(-3.7F, 3.4F, -1.15F, 1, 6, 1, 0.0F);
        this.setRotateAngle(LightningH1, 0.0F, -0.2617994F, -0.17453292F);
        // Muscle2 on LeftArm mirrors Muscle4 on RightArm inside each arm's own frame: -(-2.5 + 3)
        // = -0.5.
        this.Muscle2 = new ModelRenderer(this, 40, 80);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);
        // arm14_1 on LeftArm mirrors arm12 on RightArm within the arm frame: -(-0.3 + 1) = -0.7,
        // with the same y and z.
        this.arm14_1 = new ModelRenderer(this, 0, 75);
        this.arm14_1.field_78809_i = true;
        this.arm14_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.arm14_1.func_78790_a(-0.7F, -0.5F, 1.1F, 1, 4, 1, 0.0F);
        this.LightningH5_1 = new ModelRenderer(this, 0, 90);
        this.LightningH5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH5_1.func_78790_a(0.1F, -0.1F, -2.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LightningH5_1, 0.0F, -0.2617994F, 0.17453292F);
        this.Helmet28 = new ModelRenderer(this, 0, 60);
        this.Helmet28.field_78809_i = true;
        this.Helmet28.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet28.func_78790_a(3.38F, -2.55F, -3.85F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Helmet28, -0.61086524F, 0.0F, 0.0F);
        this.LightningH6_1 = new ModelRenderer(this, 0, 90);
        this.LightningH6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH6_1.func_78790_a(0.45F, -0.85F, -2.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH6_1, 0.0F, 0.2617994F, -0.5235988F);
        // Helmet36 is 4 tall where Helmet23 on the other side is 3 tall. Only the angle and
        // position match.
        this.Helmet36 = new ModelRenderer(this, 70, 60);
        this.Helmet36.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet36.func_78790_a(3.3F, -5.18F, -0.15F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Helmet36, -0.7853982F, 0.0F, 0.0F);
        // 0.017453292 rad is 1 degree. Chest2 spans x -0.02..3.98 and Chest1 spans x -3.98..0.02,
        // so the two plates overlap by 0.04 at the centre and lean one degree in opposite
        // directions.
        this.Chest2 = new ModelRenderer(this, 50, 33);
        this.Chest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest2.func_78790_a(-0.02F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Chest2, 0.0F, 0.0F, -0.017453292F);
        this.Belt5 = new ModelRenderer(this, 32, 77);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-0.5F, 10.3F, -2.9F, 1, 1, 1, 0.0F);
        // L11_1 tilts -25 degrees about X. L11 at -(-0.02 + 2) = -1.98 keeps the same X angle,
        // because mirroring in x does not flip an X rotation.
        this.L11_1 = new ModelRenderer(this, 0, 84);
        this.L11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L11_1.func_78790_a(-0.02F, 2.47F, 2.52F, 2, 1, 1, 0.0F);
        this.setRotateAngle(L11_1, -0.43633232F, 0.0F, 0.0F);
        this.LightningH10 = new ModelRenderer(this, 0, 90);
        this.LightningH10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH10.func_78790_a(-0.1F, 5.9F, 0.9F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LightningH10, 0.0F, -0.2617994F, 0.17453292F);
        this.LightningH3 = new ModelRenderer(this, 0, 90);
        this.LightningH3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH3.func_78790_a(-0.9F, 5.05F, -3.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH3, 0.2617994F, 0.0F, 0.0F);
        // LeftArm spans x -1..3 and RightArm spans x -3..1, mirror images about their own pivots.
        // Arm parts are therefore mirrored inside each arm's frame, not across the whole body.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LightningH7 = new ModelRenderer(this, 0, 90);
        this.LightningH7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH7.func_78790_a(-1.45F, -0.4F, -2.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH7, 0.0F, -0.2617994F, 0.5235988F);
        this.Abs02 = new ModelRenderer(this, 18, 34);
        this.Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs02.func_78790_a(-2.3F, 7.0F, -2.2F, 2, 1, 1, 0.0F);
        this.Helmet40 = new ModelRenderer(this, 70, 60);
        this.Helmet40.field_78809_i = true;
        this.Helmet40.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet40.func_78790_a(3.15F, -8.0F, -3.05F, 1, 3, 1, 0.0F);
        this.setRotateAngle(Helmet40, -0.5235988F, 0.0F, 0.0F);
        this.Helmet21 = new ModelRenderer(this, 70, 60);
        this.Helmet21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet21.func_78790_a(-4.25F, -4.3F, 1.3F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Helmet21, 0.7853982F, 0.0F, 0.0F);
        // bolt1, bolt2 and bolt3 all turn 45 degrees (0.7853982 rad) about Z and sit between z
        // -2.68 and -2.72. They are chained diagonally by their offsets rather than by separate
        // pivots.
        this.bolt3 = new ModelRenderer(this, 89, 32);
        this.bolt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt3.func_78790_a(2.0F, 1.8F, -2.68F, 1, 3, 1, 0.0F);
        this.setRotateAngle(bolt3, 0.0F, -0.0F, 0.7853982F);
        // basesymbol4 and basesymbol5 turn +/-15 degrees about Y. -(0.8 + 1) = -1.8 puts
        // basesymbol5 opposite basesymbol4, and the two flank basesymbol's 3x3 plate.
        this.basesymbol4 = new ModelRenderer(this, 10, 51);
        this.basesymbol4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol4.func_78790_a(0.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        this.setRotateAngle(basesymbol4, 0.0F, -0.2617994F, 0.0F);
        this.Helmet6 = new ModelRenderer(this, 0, 60);
        this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet6.func_78790_a(-4.32F, -2.95F, -2.3F, 1, 2, 2, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 40, 80);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.Abs03 = new ModelRenderer(this, 18, 34);
        this.Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs03.func_78790_a(-2.3F, 8.5F, -2.2F, 2, 1, 1, 0.0F);
        // arm11 turns -10 degrees about Y. arm11_1 at -(-3 + 1) = 2 with +10 degrees is its
        // LeftArm mirror.
        this.arm11 = new ModelRenderer(this, 0, 90);
        this.arm11.field_78809_i = true;
        this.arm11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.arm11.func_78790_a(-3.0F, 0.0F, -1.6F, 1, 4, 1, 0.0F);
        this.setRotateAngle(arm11, 0.0F, -0.17453292F, 0.0F);
        this.Helmet30 = new ModelRenderer(this, 0, 60);
        this.Helmet30.field_78809_i = true;
        this.Helmet30.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet30.func_78790_a(3.32F, -3.25F, -2.4F, 1, 2, 2, 0.0F);
        // LightningH16 sits at z 0.8, the back twin of LightningH8 at z -1.8. Both share the 1x2x1
        // size and +30 degree Z tilt, while their Y angles are opposite (+15 and -15).
        this.LightningH16 = new ModelRenderer(this, 0, 90);
        this.LightningH16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH16.func_78790_a(-1.35F, -2.05F, 0.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LightningH16, 0.0F, 0.2617994F, 0.5235988F);
        this.EarPiece5 = new ModelRenderer(this, 0, 55);
        this.EarPiece5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece5.func_78790_a(-4.6F, -4.7F, 1.2F, 1, 1, 2, 0.0F);
        this.setRotateAngle(EarPiece5, 0.0F, -0.21031217F, 0.0F);
        this.Knee4_1 = new ModelRenderer(this, 0, 70);
        this.Knee4_1.field_78809_i = true;
        this.Knee4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Knee4_1.func_78790_a(2.44F, 3.86F, -2.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Knee4_1, 0.0F, 0.0F, 0.43633232F);
        this.LightningH9 = new ModelRenderer(this, 0, 90);
        this.LightningH9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH9.func_78790_a(-3.7F, 3.4F, 0.15F, 1, 6, 1, 0.0F);
        this.setRotateAngle(LightningH9, 0.0F, 0.2617994F, -0.17453292F);
        this.L1 = new ModelRenderer(this, 0, 84);
        this.L1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L1.func_78790_a(-1.5F, 1.8F, -2.08F, 3, 1, 1, 0.0F);
        this.Belt8 = new ModelRenderer(this, 22, 77);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(-0.9F, 10.7F, -2.8F, 1, 1, 1, 0.0F);
        this.LightningH4 = new ModelRenderer(this, 0, 90);
        this.LightningH4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH4.func_78790_a(-1.2F, 3.0F, -2.2F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LightningH4, 0.0F, 0.2617994F, -0.17453292F);
        // Helmet1 is an 8x1x1 strip across the front at z -4.4..-3.4, just ahead of the head front
        // at z -4. Helmet18, 8x1x1 at z -4.25, sits slightly behind and above it.
        this.Helmet1 = new ModelRenderer(this, 0, 60);
        this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet1.func_78790_a(-4.25F, -0.95F, -4.4F, 8, 1, 1, 0.0F);
        // 0.6981317 rad is 40 degrees. Helmet37 (+40) and Helmet24 (-40) are mirrors, -(-0.95 + 3)
        // = -2.05, and the two form a V on the back of the head.
        this.Helmet37 = new ModelRenderer(this, 70, 60);
        this.Helmet37.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet37.func_78790_a(-2.05F, -5.5F, 3.3F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Helmet37, 0.0F, 0.0F, 0.6981317F);
        this.Belt7 = new ModelRenderer(this, 22, 77);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-0.1F, 9.9F, -2.8F, 1, 1, 1, 0.0F);
        this.Helmet38 = new ModelRenderer(this, 70, 60);
        this.Helmet38.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet38.func_78790_a(-4.1F, -5.85F, -0.12F, 1, 5, 1, 0.0F);
        this.LightningH4_1 = new ModelRenderer(this, 0, 90);
        this.LightningH4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH4_1.func_78790_a(0.2F, 3.0F, -2.2F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LightningH4_1, 0.0F, -0.2617994F, 0.17453292F);
        this.LightningH12_1 = new ModelRenderer(this, 0, 90);
        this.LightningH12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH12_1.func_78790_a(0.2F, 3.0F, 1.2F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LightningH12_1, 0.0F, 0.2617994F, 0.17453292F);
        // Belt10 and Belt11 are 1x2x4 side blocks at x -4.2 and 3.2 = -(-4.2 + 1). Each sticks 0.2
        // past Body's sides at x +/-4.
        this.Belt10 = new ModelRenderer(this, 80, 43);
        this.Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt10.func_78790_a(-4.2F, 9.9F, -2.2F, 1, 2, 4, 0.0F);
        this.Helmet35 = new ModelRenderer(this, 70, 60);
        this.Helmet35.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet35.func_78790_a(3.25F, -4.3F, 1.3F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Helmet35, 0.7853982F, 0.0F, 0.0F);
        // Boot1 spans x -2.35..-1.35, 0.35 outside the leg box edge at -2. Boot1_1 on the left leg
        // at -(-2.35 + 1) = 1.35 is its mirror.
        this.Boot1 = new ModelRenderer(this, 45, 59);
        this.Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot1.func_78790_a(-2.35F, 6.5F, -2.2F, 1, 3, 2, 0.0F);
        // Helmet7 is an 8x3x1 plate at z 3.45..4.45, so it straddles the back face of the head at
        // z 4.
        this.Helmet7 = new ModelRenderer(this, 0, 60);
        this.Helmet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet7.func_78790_a(-4.0F, -3.0F, 3.45F, 8, 3, 1, 0.0F);
        // Helmet16 spans x -4.15..3.85, y -8.4..-5.4 and z 1.6..3.6. It is 0.15 off centre in x,
        // and Helmet41 on the positive side makes up the rest.
        this.Helmet16 = new ModelRenderer(this, 0, 60);
        this.Helmet16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet16.func_78790_a(-4.15F, -8.4F, 1.6F, 8, 3, 2, 0.0F);
        // WhiteDotChest3 and WhiteDotChest2 are 1x1x5 bars at x 3.6 and -(3.6 + 1) = -4.6. They
        // run z -2.6..2.4 along the top of each shoulder side.
        this.WhiteDotChest3 = new ModelRenderer(this, 120, 50);
        this.WhiteDotChest3.field_78809_i = true;
        this.WhiteDotChest3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteDotChest3.func_78790_a(3.6F, -0.4F, -2.6F, 1, 1, 5, 0.0F);
        this.LightningH11 = new ModelRenderer(this, 0, 90);
        this.LightningH11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH11.func_78790_a(-1.2F, 3.0F, 1.2F, 1, 3, 1, 0.0F);
        this.setRotateAngle(LightningH11, 0.0F, -0.2617994F, -0.17453292F);
        // Ear9 has no mirror flag while Ear10 has one. Only the texture of the pair differs, not
        // its placement.
        this.Ear9 = new ModelRenderer(this, 25, 44);
        this.Ear9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear9.func_78790_a(-4.65F, -5.5F, 0.4F, 1, 2, 2, 0.0F);
        this.LightningH6 = new ModelRenderer(this, 0, 90);
        this.LightningH6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH6.func_78790_a(-1.45F, -0.85F, -2.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH6, 0.0F, -0.2617994F, 0.5235988F);
        // Helmet25 is a centred 4x1x1 bar (x -2..2) on the back of the head, between the tilted
        // Helmet24 and Helmet37.
        this.Helmet25 = new ModelRenderer(this, 70, 60);
        this.Helmet25.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet25.func_78790_a(-2.0F, -5.55F, 3.35F, 4, 1, 1, 0.0F);
        this.L2_1 = new ModelRenderer(this, 0, 84);
        this.L2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L2_1.func_78790_a(0.7F, 1.9F, -2.08F, 1, 3, 1, 0.0F);
        this.Helmet34 = new ModelRenderer(this, 70, 60);
        this.Helmet34.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet34.func_78790_a(3.12F, -2.9F, -4.05F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Helmet34, -0.61086524F, 0.0F, 0.0F);
        this.Helmet32 = new ModelRenderer(this, 0, 60);
        this.Helmet32.field_78809_i = true;
        this.Helmet32.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet32.func_78790_a(3.3F, -3.05F, 3.3F, 1, 3, 1, 0.0F);
        // arm11_1's flag and its +10 degree Y angle both mirror arm11 on the right arm.
        this.arm11_1 = new ModelRenderer(this, 0, 90);
        this.arm11_1.field_78809_i = true;
        this.arm11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.arm11_1.func_78790_a(2.0F, 0.0F, -1.6F, 1, 4, 1, 0.0F);
        this.setRotateAngle(arm11_1, 0.0F, 0.17453292F, 0.0F);
        this.Knee4 = new ModelRenderer(this, 1, 72);
        this.Knee4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Knee4.func_78790_a(2.44F, 3.86F, -2.18F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Knee4, 0.0F, 0.0F, 0.43633232F);
        this.Abs01 = new ModelRenderer(this, 18, 34);
        this.Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs01.func_78790_a(-2.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        this.Belt3 = new ModelRenderer(this, 90, 43);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-0.95F, 9.8F, -2.6F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Belt3, 0.0F, 0.0F, 0.08726646F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Helmet24 = new ModelRenderer(this, 70, 60);
        this.Helmet24.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet24.func_78790_a(-0.95F, -5.5F, 3.3F, 3, 1, 1, 0.0F);
        this.setRotateAngle(Helmet24, 0.0F, 0.0F, -0.6981317F);
        this.LightningH14 = new ModelRenderer(this, 0, 90);
        this.LightningH14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH14.func_78790_a(-1.45F, -0.85F, 1.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH14, 0.0F, 0.2617994F, 0.5235988F);
        this.LightningH1_1 = new ModelRenderer(this, 0, 90);
        this.LightningH1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH1_1.func_78790_a(2.7F, 3.4F, -1.15F, 1, 6, 1, 0.0F);
        this.setRotateAngle(LightningH1_1, 0.0F, 0.2617994F, 0.17453292F);
        this.EarPiece11 = new ModelRenderer(this, 0, 55);
        this.EarPiece11.field_78809_i = true;
        this.EarPiece11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece11.func_78790_a(3.7F, -4.0F, 3.4F, 1, 1, 2, 0.0F);
        this.setRotateAngle(EarPiece11, 0.34906584F, 0.38397244F, 0.0F);
        this.LightningH8 = new ModelRenderer(this, 0, 90);
        this.LightningH8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH8.func_78790_a(-1.35F, -2.05F, -1.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LightningH8, 0.0F, -0.2617994F, 0.5235988F);
        this.L14 = new ModelRenderer(this, 0, 84);
        this.L14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L14.func_78790_a(-3.52F, 2.47F, 0.98F, 1, 1, 1, 0.0F);
        this.setRotateAngle(L14, -0.0F, 0.0F, -0.43633232F);
        this.L3_1 = new ModelRenderer(this, 0, 84);
        this.L3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L3_1.func_78790_a(2.6F, 3.7F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(L3_1, 0.0F, 0.0F, 0.43633232F);
        this.LightningH5 = new ModelRenderer(this, 0, 90);
        this.LightningH5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH5.func_78790_a(-1.1F, -0.1F, -2.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LightningH5, 0.0F, 0.2617994F, -0.17453292F);
        this.basesymbol3 = new ModelRenderer(this, 10, 51);
        this.basesymbol3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol3.func_78790_a(-1.5F, 3.0F, -4.32F, 3, 1, 1, 0.0F);
        this.setRotateAngle(basesymbol3, 0.43633232F, -0.0F, 0.0F);
        this.Helmet29 = new ModelRenderer(this, 0, 60);
        this.Helmet29.field_78809_i = true;
        this.Helmet29.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet29.func_78790_a(3.36F, -4.02F, 1.05F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Helmet29, 0.7853982F, 0.0F, 0.0F);
        // basesymbol2's pivot is moved 1 down from Body's origin, unlike the 0,0,0 pivots around
        // it. Its -15 degree X tilt turns about y 1, and the box covers y 1.15..2.15 before that
        // tilt.
        this.basesymbol2 = new ModelRenderer(this, 10, 51);
        this.basesymbol2.func_78793_a(0.0F, 1.0F, 0.0F);
        this.basesymbol2.func_78790_a(-1.5F, 0.15F, -2.34F, 3, 1, 1, 0.0F);
        this.setRotateAngle(basesymbol2, -0.2617994F, -0.0F, 0.0F);
        // 1.134464 rad is 65 degrees. WhiteDotChest7 (-65 degrees Z) and WhiteDotChest8 (+65) sit
        // on the back at z 1.9, and -(-0.43 + 2) = -1.57 makes them mirrors.
        this.WhiteDotChest7 = new ModelRenderer(this, 35, 50);
        this.WhiteDotChest7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteDotChest7.func_78790_a(-0.43F, 2.6F, 1.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(WhiteDotChest7, -0.2617994F, -0.08726646F, -1.134464F);
        // Muscle6 spans x -3.3..-2.3, 0.3 past RightArm's outer side at -3. Muscle3 at -(-3.3 + 1)
        // = 2.3 does the same on LeftArm, whose outer side is at 3.
        this.Muscle6 = new ModelRenderer(this, 50, 80);
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.3F, -1.4F, -1.5F, 1, 5, 3, 0.0F);
        this.Helmet19 = new ModelRenderer(this, 0, 60);
        this.Helmet19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet19.func_78790_a(3.25F, -0.95F, -4.38F, 1, 1, 1, 0.0F);
        this.Knee2 = new ModelRenderer(this, 0, 72);
        this.Knee2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Knee2.func_78790_a(-1.0F, 5.0F, -2.2F, 2, 1, 1, 0.0F);
        // Body spans x -4..4, y 0..12 and z -2..2. The Body children above use these faces as
        // reference: front at z -2, back at z 2, sides at x +/-4.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        // EarPiece6 (-22 degrees Y) and EarPiece11 (+22 degrees) mirror each other; 0.38397244 rad
        // is 22 degrees, and both tilt 20 degrees about X.
        this.EarPiece6 = new ModelRenderer(this, 0, 55);
        this.EarPiece6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece6.func_78790_a(-4.7F, -4.0F, 3.4F, 1, 1, 2, 0.0F);
        this.setRotateAngle(EarPiece6, 0.34906584F, -0.38397244F, 0.0F);
        // EarPiece10 and EarPiece5 use +/-0.21031217 rad about Y, the same magnitude with opposite
        // signs.
        this.EarPiece10 = new ModelRenderer(this, 0, 55);
        this.EarPiece10.field_78809_i = true;
        this.EarPiece10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece10.func_78790_a(3.6F, -4.7F, 1.2F, 1, 1, 2, 0.0F);
        this.setRotateAngle(EarPiece10, 0.0F, 0.21031217F, 0.0F);
        this.Abs04 = new ModelRenderer(this, 18, 34);
        this.Abs04.field_78809_i = true;
        this.Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Abs04.func_78790_a(0.3F, 5.6F, -2.2F, 2, 1, 1, 0.0F);
        this.bolt2 = new ModelRenderer(this, 74, 32);
        this.bolt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.bolt2.func_78790_a(1.0F, -0.8F, -2.72F, 1, 3, 1, 0.0F);
        this.setRotateAngle(bolt2, 0.0F, -0.0F, 0.7853982F);
        this.basesymbol5 = new ModelRenderer(this, 10, 51);
        this.basesymbol5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.basesymbol5.func_78790_a(-1.8F, 1.5F, -2.84F, 1, 3, 1, 0.0F);
        this.setRotateAngle(basesymbol5, 0.0F, 0.2617994F, 0.0F);
        // Helmet26 and Helmet32 differ only in x (-4.3 against 3.3 = -(-4.3 + 1)) and in the
        // mirror flag.
        this.Helmet26 = new ModelRenderer(this, 0, 60);
        this.Helmet26.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet26.func_78790_a(-4.3F, -3.05F, 3.3F, 1, 3, 1, 0.0F);
        this.Helmet39 = new ModelRenderer(this, 70, 60);
        this.Helmet39.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet39.func_78790_a(-4.15F, -8.0F, -3.05F, 8, 3, 1, 0.0F);
        this.setRotateAngle(Helmet39, -0.5235988F, 0.0F, 0.0F);
        // WhiteDotChest1's angles are 15, -5 and +55 degrees: the same X tilt as WhiteDotChest4,
        // with Y and Z flipped for the other side.
        this.WhiteDotChest1 = new ModelRenderer(this, 140, 50);
        this.WhiteDotChest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteDotChest1.func_78790_a(-2.25F, 2.2F, -3.12F, 2, 1, 1, 0.0F);
        this.setRotateAngle(WhiteDotChest1, 0.2617994F, -0.08726646F, 0.9599311F);
        this.L5 = new ModelRenderer(this, 0, 84);
        this.L5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L5.func_78790_a(-1.0F, 5.2F, -2.08F, 2, 1, 1, 0.0F);
        // Helmet9 (-40 degrees Z) and Helmet10 (+40) are 3x4x1 mirrors, -(-1 + 3) = -2, on the
        // back of the head at z 3.5.
        this.Helmet9 = new ModelRenderer(this, 0, 60);
        this.Helmet9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet9.func_78790_a(-1.0F, -5.2F, 3.5F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Helmet9, 0.0F, 0.0F, -0.6981317F);
        this.Helmet5 = new ModelRenderer(this, 0, 60);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-4.34F, -2.0F, -3.25F, 1, 1, 4, 0.0F);
        this.Helmet27 = new ModelRenderer(this, 0, 60);
        this.Helmet27.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet27.func_78790_a(-4.3F, -1.75F, 2.3F, 1, 1, 1, 0.0F);
        this.Belt4 = new ModelRenderer(this, 90, 43);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-1.05F, 9.8F, -2.6F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Belt4, 0.0F, 0.0F, -0.08726646F);
        this.LightningH8_1 = new ModelRenderer(this, 0, 90);
        this.LightningH8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH8_1.func_78790_a(0.35F, -2.05F, -1.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LightningH8_1, 0.0F, 0.2617994F, -0.5235988F);
        this.Helmet18 = new ModelRenderer(this, 70, 60);
        this.Helmet18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet18.func_78790_a(-4.1F, -1.35F, -4.25F, 8, 1, 1, 0.0F);
        // Body2 is a 4x1x1 bar at y 4.6..5.6, bridging the lower edge of the two chest plates (y
        // 0.3..5.3).
        this.Body2 = new ModelRenderer(this, 50, 34);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(-2.0F, 4.6F, -2.35F, 4, 1, 1, 0.0F);
        this.LightningH15_1 = new ModelRenderer(this, 0, 90);
        this.LightningH15_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH15_1.func_78790_a(0.45F, -0.4F, 1.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH15_1, 0.0F, -0.2617994F, -0.5235988F);
        // L6_1 and L6 are identical and both use offset 0,85. They lie on different legs, so both
        // boxes are drawn.
        this.L6_1 = new ModelRenderer(this, 0, 85);
        this.L6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L6_1.func_78790_a(-1.7F, 1.9F, -2.08F, 1, 3, 1, 0.0F);
        // Helmet11 is a 4x5x1 back plate at z 3.55..4.55, behind Helmet9 and Helmet10.
        this.Helmet11 = new ModelRenderer(this, 0, 60);
        this.Helmet11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet11.func_78790_a(-2.0F, -5.25F, 3.55F, 4, 5, 1, 0.0F);
        // Helmet45 shares the -35 degree X tilt of Helmet22 with an x offset that is close but not
        // identical, so it is a smaller piece set beside it.
        this.Helmet45 = new ModelRenderer(this, 70, 60);
        this.Helmet45.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet45.func_78790_a(-4.23F, 0.7F, -4.05F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Helmet45, -0.61086524F, 0.0F, -0.0F);
        this.Knee2_1 = new ModelRenderer(this, 0, 72);
        this.Knee2_1.field_78809_i = true;
        this.Knee2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Knee2_1.func_78790_a(-1.0F, 5.0F, -2.2F, 2, 1, 1, 0.0F);
        this.Muscle1_1 = new ModelRenderer(this, 40, 80);
        this.Muscle1_1.field_78809_i = true;
        this.Muscle1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1_1.func_78790_a(-0.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);
        this.L6 = new ModelRenderer(this, 0, 85);
        this.L6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L6.func_78790_a(-1.7F, 1.9F, -2.08F, 1, 3, 1, 0.0F);
        this.L9_1 = new ModelRenderer(this, 0, 84);
        this.L9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L9_1.func_78790_a(0.0F, 4.0F, 0.88F, 1, 3, 1, 0.0F);
        this.setRotateAngle(L9_1, 0.0F, -0.43633232F, 0.0F);
        this.Belt11 = new ModelRenderer(this, 80, 43);
        this.Belt11.field_78809_i = true;
        this.Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt11.func_78790_a(3.2F, 9.9F, -2.2F, 1, 2, 4, 0.0F);
        // arm12 has no rotation, unlike arm11 and arm14, which turn +/-10 degrees about Y.
        this.arm12 = new ModelRenderer(this, 0, 75);
        this.arm12.field_78809_i = true;
        this.arm12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.arm12.func_78790_a(-0.3F, -0.5F, 1.1F, 1, 4, 1, 0.0F);
        // RightArm's box starts at x -3. The arm parts' x offsets are relative to the arm pivot,
        // not to this box's corner.
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Helmet20 = new ModelRenderer(this, 70, 60);
        this.Helmet20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet20.func_78790_a(3.1F, -1.33F, -4.23F, 1, 1, 1, 0.0F);
        this.LightningH13_1 = new ModelRenderer(this, 0, 90);
        this.LightningH13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH13_1.func_78790_a(0.1F, -0.1F, 1.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LightningH13_1, 0.0F, 0.2617994F, 0.17453292F);
        this.Helmet8 = new ModelRenderer(this, 0, 60);
        this.Helmet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet8.func_78790_a(-4.38F, -5.2F, 0.2F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Helmet8, -0.7853982F, 0.0F, 0.0F);
        this.LightningH2_1 = new ModelRenderer(this, 0, 90);
        this.LightningH2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH2_1.func_78790_a(-0.9F, 5.9F, -1.9F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LightningH2_1, 0.0F, -0.2617994F, -0.17453292F);
        this.L4 = new ModelRenderer(this, 0, 84);
        this.L4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L4.func_78790_a(2.6F, 4.2F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(L4, 0.0F, 0.0F, 0.43633232F);
        this.L11 = new ModelRenderer(this, 0, 84);
        this.L11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L11.func_78790_a(-1.98F, 2.47F, 2.52F, 2, 1, 1, 0.0F);
        this.setRotateAngle(L11, -0.43633232F, 0.0F, 0.0F);
        this.bolt1 = new ModelRenderer(this, 89, 33);
        this.bolt1.func_78793_a(0.0F, 0.0F, 0.0F);
        // bolt1 is a 1x2x1 box where bolt2 and bolt3 are 1x3x1. bolt1 also uses texture row 33
        // instead of 32.
        this.bolt1.func_78790_a(1.5F, 1.0F, -2.7F, 1, 2, 1, 0.0F);
        this.setRotateAngle(bolt1, 0.0F, -0.0F, 0.7853982F);
        this.Helmet15 = new ModelRenderer(this, 0, 60);
        this.Helmet15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet15.func_78790_a(-4.25F, -8.1F, -2.85F, 1, 3, 2, 0.0F);
        this.setRotateAngle(Helmet15, -0.5235988F, 0.0F, 0.0F);
        this.Belt1 = new ModelRenderer(this, 80, 43);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.15F, 9.55F, -2.95F, 2, 2, 1, 0.0F);
        this.setRotateAngle(Belt1, 0.0F, 0.17453292F, -0.08726646F);
        this.LightningH15 = new ModelRenderer(this, 0, 90);
        this.LightningH15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH15.func_78790_a(-1.45F, -0.4F, 1.07F, 1, 1, 1, 0.0F);
        this.setRotateAngle(LightningH15, 0.0F, 0.2617994F, 0.5235988F);
        this.LightningH13 = new ModelRenderer(this, 0, 90);
        this.LightningH13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH13.func_78790_a(-1.1F, -0.1F, 1.5F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LightningH13, 0.0F, -0.2617994F, -0.17453292F);
        this.L2 = new ModelRenderer(this, 0, 84);
        this.L2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L2.func_78790_a(0.7F, 1.9F, -2.08F, 1, 3, 1, 0.0F);
        this.arm13_1 = new ModelRenderer(this, 0, 75);
        this.arm13_1.field_78809_i = true;
        this.arm13_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.arm13_1.func_78790_a(-0.7F, -0.5F, -2.1F, 1, 4, 1, 0.0F);
        this.L17_1 = new ModelRenderer(this, 0, 84);
        this.L17_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L17_1.func_78790_a(2.52F, 2.47F, -1.98F, 1, 1, 3, 0.0F);
        this.setRotateAngle(L17_1, -0.0F, 0.0F, 0.43633232F);
        this.Helmet12 = new ModelRenderer(this, 0, 60);
        this.Helmet12.field_78809_i = true;
        this.Helmet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet12.func_78790_a(3.38F, -5.2F, 0.2F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Helmet12, -0.7853982F, 0.0F, 0.0F);
        this.Chest1 = new ModelRenderer(this, 50, 33);
        this.Chest1.field_78809_i = true;
        this.Chest1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Chest1.func_78790_a(-3.98F, 0.3F, -2.4F, 4, 5, 1, 0.0F);
        this.setRotateAngle(Chest1, 0.0F, 0.0F, 0.017453292F);
        this.arm14 = new ModelRenderer(this, 0, 90);
        this.arm14.field_78809_i = true;
        this.arm14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.arm14.func_78790_a(-3.0F, 0.0F, 0.6F, 1, 4, 1, 0.0F);
        this.setRotateAngle(arm14, 0.0F, 0.17453292F, 0.0F);
        this.Helmet10 = new ModelRenderer(this, 0, 60);
        this.Helmet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet10.func_78790_a(-2.0F, -5.2F, 3.5F, 3, 4, 1, 0.0F);
        this.setRotateAngle(Helmet10, 0.0F, 0.0F, 0.6981317F);
        this.LightningH16_1 = new ModelRenderer(this, 0, 90);
        this.LightningH16_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH16_1.func_78790_a(0.35F, -2.05F, 0.8F, 1, 2, 1, 0.0F);
        this.setRotateAngle(LightningH16_1, 0.0F, -0.2617994F, -0.5235988F);
        this.L3 = new ModelRenderer(this, 0, 84);
        this.L3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L3.func_78790_a(2.6F, 3.7F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(L3, 0.0F, 0.0F, 0.43633232F);
        this.Belt9 = new ModelRenderer(this, 22, 77);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(-0.1F, 10.7F, -2.8F, 1, 1, 1, 0.0F);
        this.Helmet22 = new ModelRenderer(this, 70, 60);
        this.Helmet22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet22.func_78790_a(-4.23F, -2.9F, -4.05F, 1, 4, 1, 0.0F);
        this.setRotateAngle(Helmet22, -0.61086524F, 0.0F, -0.0F);
        this.arm13 = new ModelRenderer(this, 0, 75);
        this.arm13.field_78809_i = true;
        this.arm13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.arm13.func_78790_a(-0.3F, -0.5F, -2.1F, 1, 4, 1, 0.0F);
        this.WhiteDotChest8 = new ModelRenderer(this, 35, 50);
        this.WhiteDotChest8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteDotChest8.func_78790_a(-1.57F, 2.6F, 1.9F, 2, 1, 1, 0.0F);
        this.setRotateAngle(WhiteDotChest8, -0.2617994F, 0.08726646F, 1.134464F);
        this.Helmet31 = new ModelRenderer(this, 0, 60);
        this.Helmet31.field_78809_i = true;
        this.Helmet31.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet31.func_78790_a(3.34F, -1.95F, -3.1F, 1, 1, 4, 0.0F);
        // L7 is the right-leg copy of L3 and L4's layout: -(2.6 + 1) = -3.6 at y 3.7, tilted -25
        // degrees.
        this.L7 = new ModelRenderer(this, 0, 84);
        this.L7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L7.func_78790_a(-3.6F, 3.7F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(L7, 0.0F, 0.0F, -0.43633232F);
        this.WhiteDotChest2 = new ModelRenderer(this, 120, 50);
        this.WhiteDotChest2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.WhiteDotChest2.func_78790_a(-4.6F, -0.4F, -2.6F, 1, 1, 5, 0.0F);
        this.Boot1_1 = new ModelRenderer(this, 45, 59);
        this.Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Boot1_1.func_78790_a(1.35F, 6.5F, -2.2F, 1, 3, 2, 0.0F);
        this.Knee1_1 = new ModelRenderer(this, 1, 70);
        this.Knee1_1.field_78809_i = true;
        this.Knee1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Knee1_1.func_78790_a(-1.5F, 2.0F, -2.2F, 3, 3, 1, 0.0F);
        this.Helmet43 = new ModelRenderer(this, 0, 60);
        this.Helmet43.field_78809_i = true;
        this.Helmet43.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet43.func_78790_a(3.2F, -5.82F, 0.08F, 1, 5, 3, 0.0F);
        this.Helmet13 = new ModelRenderer(this, 0, 60);
        this.Helmet13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet13.func_78790_a(3.4F, -1.0F, -4.0F, 1, 1, 8, 0.0F);
        this.Muscle3 = new ModelRenderer(this, 50, 80);
        this.Muscle3.field_78809_i = true;
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(2.3F, -1.4F, -1.5F, 1, 5, 3, 0.0F);
        this.L8 = new ModelRenderer(this, 0, 84);
        this.L8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L8.func_78790_a(-3.6F, 4.2F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(L8, 0.0F, 0.0F, -0.43633232F);
        this.L8_1 = new ModelRenderer(this, 0, 84);
        this.L8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.L8_1.func_78790_a(-3.6F, 4.2F, -2.08F, 1, 1, 1, 0.0F);
        this.setRotateAngle(L8_1, 0.0F, 0.0F, -0.43633232F);
        // Head's 8x8x8 box spans x -4..4, y -8..0 and z -4..4 around its pivot. The helmet
        // coordinates above are measured against these faces.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.LightningH2 = new ModelRenderer(this, 0, 90);
        this.LightningH2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH2.func_78790_a(-0.1F, 5.9F, -1.9F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LightningH2, 0.0F, 0.2617994F, 0.17453292F);
        this.Helmet4 = new ModelRenderer(this, 0, 60);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(-4.36F, -4.1F, 1.02F, 1, 5, 1, 0.0F);
        this.setRotateAngle(Helmet4, 0.7853982F, 0.0F, 0.0F);
        // Helmet17 is an 8x1x8 plate covering y -0.85..0.15, across the full base of the head.
        this.Helmet17 = new ModelRenderer(this, 0, 60);
        this.Helmet17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet17.func_78790_a(-4.0F, -0.85F, -4.0F, 8, 1, 8, 0.0F);
        this.EarPiece12 = new ModelRenderer(this, 0, 55);
        this.EarPiece12.field_78809_i = true;
        this.EarPiece12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.EarPiece12.func_78790_a(4.4F, -4.6F, 4.2F, 1, 1, 2, 0.0F);
        this.setRotateAngle(EarPiece12, 0.34906584F, 0.2617994F, 0.0F);
        this.LightningH10_1 = new ModelRenderer(this, 0, 90);
        this.LightningH10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LightningH10_1.func_78790_a(-0.9F, 5.9F, 0.9F, 1, 4, 1, 0.0F);
        this.setRotateAngle(LightningH10_1, 0.0F, 0.2617994F, -0.17453292F);
        // arm12_1 turns -10 degrees about Y and pairs with arm14 (+10) on the right arm: -(-3 + 1)
        // = 2.
        this.arm12_1 = new ModelRenderer(this, 0, 90);
        this.arm12_1.field_78809_i = true;
        this.arm12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.arm12_1.func_78790_a(2.0F, 0.0F, 0.6F, 1, 4, 1, 0.0F);
        this.setRotateAngle(arm12_1, 0.0F, -0.17453292F, 0.0F);
        // From here the parts are attached as children of the base parts. The calls are not
        // grouped by parent. Leaving one out means that part is never attached into the tree built
        // below.
        this.Head.func_78792_a(this.Helmet3);
        this.Head.func_78792_a(this.Helmet14);
        this.Head.func_78792_a(this.Helmet41);
        this.LeftLeg.func_78792_a(this.L7_1);
        this.RightArm.func_78792_a(this.Muscle4);
        this.LeftArm.func_78792_a(this.LightningH7_1);
        this.LeftLeg.func_78792_a(this.L4_1);
        this.Body.func_78792_a(this.WhiteDotChest4);
        this.Body.func_78792_a(this.Abs06);
        this.LeftArm.func_78792_a(this.LightningH9_1);
        this.Head.func_78792_a(this.Helmet2);
        this.RightLeg.func_78792_a(this.Knee1);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Belt2);
        this.LeftLeg.func_78792_a(this.L1_1);
        this.Body.func_78792_a(this.basesymbol);
        this.RightArm.func_78792_a(this.LightningH12);
        this.RightLeg.func_78792_a(this.L17);
        this.LeftArm.func_78792_a(this.LightningH3_1);
        this.Head.func_78792_a(this.Helmet33);
        this.LeftLeg.func_78792_a(this.Knee6_1);
        this.LeftArm.func_78792_a(this.LightningH11_1);
        this.Body.func_78792_a(this.Abs05);
        this.LeftLeg.func_78792_a(this.L14_1);
        this.Head.func_78792_a(this.Helmet23);
        this.Head.func_78792_a(this.Ear10);
        this.LeftArm.func_78792_a(this.LightningH14_1);
        this.Head.func_78792_a(this.Helmet42);
        this.RightLeg.func_78792_a(this.L9);
        this.Head.func_78792_a(this.Helmet44);
        this.Head.func_78792_a(this.EarPiece7);
        this.LeftLeg.func_78792_a(this.L5_1);
        this.RightLeg.func_78792_a(this.Knee6);
        this.RightArm.func_78792_a(this.LightningH1);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.LeftArm.func_78792_a(this.arm14_1);
        this.LeftArm.func_78792_a(this.LightningH5_1);
        this.Head.func_78792_a(this.Helmet28);
        this.LeftArm.func_78792_a(this.LightningH6_1);
        this.Head.func_78792_a(this.Helmet36);
        this.Body.func_78792_a(this.Chest2);
        this.Body.func_78792_a(this.Belt5);
        this.LeftLeg.func_78792_a(this.L11_1);
        this.RightArm.func_78792_a(this.LightningH10);
        this.RightArm.func_78792_a(this.LightningH3);
        this.RightArm.func_78792_a(this.LightningH7);
        this.Body.func_78792_a(this.Abs02);
        this.Head.func_78792_a(this.Helmet40);
        this.Head.func_78792_a(this.Helmet21);
        this.Body.func_78792_a(this.bolt3);
        this.Body.func_78792_a(this.basesymbol4);
        this.Head.func_78792_a(this.Helmet6);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.Abs03);
        this.RightArm.func_78792_a(this.arm11);
        this.Head.func_78792_a(this.Helmet30);
        this.RightArm.func_78792_a(this.LightningH16);
        this.Head.func_78792_a(this.EarPiece5);
        this.LeftLeg.func_78792_a(this.Knee4_1);
        this.RightArm.func_78792_a(this.LightningH9);
        this.RightLeg.func_78792_a(this.L1);
        this.Body.func_78792_a(this.Belt8);
        this.RightArm.func_78792_a(this.LightningH4);
        this.Head.func_78792_a(this.Helmet1);
        this.Head.func_78792_a(this.Helmet37);
        this.Body.func_78792_a(this.Belt7);
        this.Head.func_78792_a(this.Helmet38);
        this.LeftArm.func_78792_a(this.LightningH4_1);
        this.LeftArm.func_78792_a(this.LightningH12_1);
        this.Body.func_78792_a(this.Belt10);
        this.Head.func_78792_a(this.Helmet35);
        this.RightLeg.func_78792_a(this.Boot1);
        this.Head.func_78792_a(this.Helmet7);
        this.Head.func_78792_a(this.Helmet16);
        this.Body.func_78792_a(this.WhiteDotChest3);
        this.RightArm.func_78792_a(this.LightningH11);
        this.Head.func_78792_a(this.Ear9);
        this.RightArm.func_78792_a(this.LightningH6);
        this.Head.func_78792_a(this.Helmet25);
        this.LeftLeg.func_78792_a(this.L2_1);
        this.Head.func_78792_a(this.Helmet34);
        this.Head.func_78792_a(this.Helmet32);
        this.LeftArm.func_78792_a(this.arm11_1);
        this.RightLeg.func_78792_a(this.Knee4);
        this.Body.func_78792_a(this.Abs01);
        this.Body.func_78792_a(this.Belt3);
        this.Head.func_78792_a(this.Helmet24);
        this.RightArm.func_78792_a(this.LightningH14);
        this.LeftArm.func_78792_a(this.LightningH1_1);
        this.Head.func_78792_a(this.EarPiece11);
        this.RightArm.func_78792_a(this.LightningH8);
        this.RightLeg.func_78792_a(this.L14);
        this.LeftLeg.func_78792_a(this.L3_1);
        this.RightArm.func_78792_a(this.LightningH5);
        this.Body.func_78792_a(this.basesymbol3);
        this.Head.func_78792_a(this.Helmet29);
        this.Body.func_78792_a(this.basesymbol2);
        this.Body.func_78792_a(this.WhiteDotChest7);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Head.func_78792_a(this.Helmet19);
        this.RightLeg.func_78792_a(this.Knee2);
        this.Head.func_78792_a(this.EarPiece6);
        this.Head.func_78792_a(this.EarPiece10);
        this.Body.func_78792_a(this.Abs04);
        this.Body.func_78792_a(this.bolt2);
        this.Body.func_78792_a(this.basesymbol5);
        this.Head.func_78792_a(this.Helmet26);
        this.Head.func_78792_a(this.Helmet39);
        this.Body.func_78792_a(this.WhiteDotChest1);
        this.RightLeg.func_78792_a(this.L5);
        this.Head.func_78792_a(this.Helmet9);
        this.Head.func_78792_a(this.Helmet5);
        this.Head.func_78792_a(this.Helmet27);
        this.Body.func_78792_a(this.Belt4);
        this.LeftArm.func_78792_a(this.LightningH8_1);
        this.Head.func_78792_a(this.Helmet18);
        this.Body.func_78792_a(this.Body2);
        this.LeftArm.func_78792_a(this.LightningH15_1);
        this.LeftLeg.func_78792_a(this.L6_1);
        this.Head.func_78792_a(this.Helmet11);
        this.Head.func_78792_a(this.Helmet45);
        this.LeftLeg.func_78792_a(this.Knee2_1);
        this.LeftArm.func_78792_a(this.Muscle1_1);
        this.RightLeg.func_78792_a(this.L6);
        this.LeftLeg.func_78792_a(this.L9_1);
        this.Body.func_78792_a(this.Belt11);
        this.RightArm.func_78792_a(this.arm12);
        this.Head.func_78792_a(this.Helmet20);
        this.LeftArm.func_78792_a(this.LightningH13_1);
        this.Head.func_78792_a(this.Helmet8);
        this.LeftArm.func_78792_a(this.LightningH2_1);
        this.RightLeg.func_78792_a(this.L4);
        this.RightLeg.func_78792_a(this.L11);
        this.Body.func_78792_a(this.bolt1);
        this.Head.func_78792_a(this.Helmet15);
        this.Body.func_78792_a(this.Belt1);
        this.RightArm.func_78792_a(this.LightningH15);
        this.RightArm.func_78792_a(this.LightningH13);
        this.RightLeg.func_78792_a(this.L2);
        this.LeftArm.func_78792_a(this.arm13_1);
        this.LeftLeg.func_78792_a(this.L17_1);
        this.Head.func_78792_a(this.Helmet12);
        this.Body.func_78792_a(this.Chest1);
        this.RightArm.func_78792_a(this.arm14);
        this.Head.func_78792_a(this.Helmet10);
        this.LeftArm.func_78792_a(this.LightningH16_1);
        this.RightLeg.func_78792_a(this.L3);
        this.Body.func_78792_a(this.Belt9);
        this.Head.func_78792_a(this.Helmet22);
        this.RightArm.func_78792_a(this.arm13);
        this.Body.func_78792_a(this.WhiteDotChest8);
        this.Head.func_78792_a(this.Helmet31);
        this.RightLeg.func_78792_a(this.L7);
        this.Body.func_78792_a(this.WhiteDotChest2);
        this.LeftLeg.func_78792_a(this.Boot1_1);
        this.LeftLeg.func_78792_a(this.Knee1_1);
        this.Head.func_78792_a(this.Helmet43);
        this.Head.func_78792_a(this.Helmet13);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.RightLeg.func_78792_a(this.L8);
        this.LeftLeg.func_78792_a(this.L8_1);
        this.RightArm.func_78792_a(this.LightningH2);
        this.Head.func_78792_a(this.Helmet4);
        this.Head.func_78792_a(this.Helmet17);
        this.Head.func_78792_a(this.EarPiece12);
        this.LeftArm.func_78792_a(this.LightningH10_1);
        this.LeftArm.func_78792_a(this.arm12_1);
        // Last, the six base parts go under the inherited fields, with Head into field_78116_c,
        // Body into field_78115_e and so on. With their own pivots at 0,0,0 they add no offset of
        // their own, so the armour follows those fields' pivots and angles exactly.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Per-frame draw. A non-player entity gets the parent draw and func_78087_a with no GL changes
     * and no lights pass. A morphed player gets nothing from this method. Any other player is
     * drawn inside a matrix push and pop, in either a blended setup with the player's transparency
     * as alpha or an unblended one, followed in both cases by func_78087_a and renderLights.
     */
    @Override
    public void func_78088_a(Entity entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {

        if (entityIn instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityIn;
            // If MorphHelper reports the player as morphed, neither branch runs, so no geometry is
            // drawn and no GL state is touched for that player here.
            if (!MorphHelper.isMorphed(player)) {
                // The translucent path is chosen per player on each call, so switching a player's
                // transparency takes effect on the next frame without rebuilding the model.
                if (PlayerHelper.isTransparent(player)) {
                    GL11.glPushMatrix();
                    // With this blend the drawn colour is source x alpha + destination x (1 -
                    // alpha). For an opaque texel and alpha 0.4, the pixel ends up 40% armour and
                    // 60% whatever was already behind it.
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);

                    GL11.glEnable(GL11.GL_BLEND);
                    // White with the property's alpha leaves the texture colours unchanged and
                    // only sets opacity. renderLights sets no colour of its own, so the lights
                    // pass below is drawn with the same alpha.
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, LegendsProperties.TRANSPARENCY.get(player));
                    // The call goes through super instead of this override, because calling
                    // func_78088_a on this object would re-enter this method without end.
                    super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    // Arguments go in func_78087_a's own order, with the entity last. It runs
                    // between the main draw and the lights draw, so whatever it changes is in
                    // place for renderLights.
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
                    // renderLights draws only when SuitCheckerHelper reports the speedster chest.
                    // Otherwise it just reads the bound texture and returns, leaving the blend
                    // state set above intact for the lines that follow.
                    renderLights(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    // This undoes the blend enable above. glPushMatrix/glPopMatrix save only the
                    // matrix, not enable flags, so blending has to be switched off by hand before
                    // the pop, and the colour put back to opaque white.
                    GL11.glDisable(GL11.GL_BLEND);
                    // Alpha goes back to 1 so later draws in the frame are not faded by this
                    // player's transparency.
                    GL11.glColor4f(1.0f, 1.0f, 1.0f, 1.0f);
                    // This pop pairs with the push at the top of the branch. Unbalanced pairs
                    // would deepen the matrix stack by one per frame.
                    GL11.glPopMatrix();
                } else {
                    // The opaque path has the same draw, func_78087_a and lights sequence as the
                    // translucent one, without setting colour or a blend function.
                    GL11.glPushMatrix();
                    // Blending is turned off so an earlier translucent draw cannot leave this
                    // opaque draw blended.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
                    // In this path renderLights runs with blending off, so for a player the lights
                    // draw is opaque as well.
                    renderLights(player, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    // The pop pairs with the push at the start of this branch.
                    GL11.glPopMatrix();
                }
            }
        } else {
            // Non-player entities get no matrix push, no blend change and no renderLights call
            // from this method.
            super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn);
        }
    }


    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        // The three angles are written straight into the part, replacing any earlier values. In
        // this class the method is called only from the constructor, with angles in radians:
        // setRotateAngle(L9, 0, 0.43633232, 0) turns L9 25 degrees about Y and leaves X and Z at
        // zero.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Renders the glowing lights layer at full brightness when the speedster chest is worn.
     */
    public void renderLights(EntityLivingBase entityIn, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {


        // The currently bound texture id is read before anything else so the caller's texture can
        // be restored after the lights draw. The read happens even when the chest check below
        // fails.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        // The Minecraft instance supplies the texture manager that binds the lights texture by
        // ResourceLocation.
        final Minecraft mc = Minecraft.func_71410_x();


        // Without the speedster chest this method draws nothing and changes no state beyond the
        // texture query above.
        if (SuitCheckerHelper.isWearingSpeedsterV2Chest(entityIn)) {
            // A player gets a setup with no blend or depth-mask change of its own, so it inherits
            // whatever blending func_78088_a set up. Other living entities get an explicit
            // translucent setup in the else branch.
            if (entityIn instanceof EntityPlayer) {
                // The lights texture is bound through the texture manager here, while the restore
                // below uses the raw GL id that was saved on entry.
                mc.field_71446_o.func_110577_a(texture);

                GL11.glPushMatrix();

                // Lighting is turned off so scene lights and shading do not darken the lights
                // texture. It is turned back on after the draw whatever its state was on entry.
                GL11.glDisable(GL11.GL_LIGHTING);

                // setLighting and resetLighting bracket the draw, with the same 0xF0F0 argument in
                // both branches.
                LegendsRenderHelper.setLighting(0xF0F0);

                // Second draw of the same geometry with the lights texture. The boxes and their
                // current angles are reused, so the lights land exactly on the armour drawn
                // before.
                super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

                // The lighting override is undone before GL lighting is switched back on, so the
                // caller's next draw is not affected by it.
                LegendsRenderHelper.resetLighting();

                GL11.glEnable(GL11.GL_LIGHTING);

                // The id saved on entry is rebound directly in GL, so the caller's next draw sees
                // the texture that was bound before this method ran.
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);

                // Pop pairs with the push above; nothing between them changes the matrix in the
                // code shown here.
                GL11.glPopMatrix();
            } else {
                // Entities that are not players get the same texture and lighting steps, plus
                // explicit translucency and depth-mask handling.
                mc.field_71446_o.func_110577_a(texture);

                GL11.glPushMatrix();

                // Depth writes are switched off so the translucent lights do not block geometry
                // drawn after them. The depth test itself is left as it was, so nearer geometry
                // can still hide the lights.
                GL11.glDepthMask(false);
                GL11.glEnable(GL11.GL_BLEND);
                // This is the same standard alpha blend the transparent player path sets up.
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                // A threshold of 0.003921569 is 1/255, so any fragment with alpha of at least one
                // step out of 255 is kept. Only fully transparent texels are dropped.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);

                // Lighting is disabled after the blend setup, as in the player branch, so the
                // lights texture is not shaded.
                GL11.glDisable(GL11.GL_LIGHTING);

                LegendsRenderHelper.setLighting(0xF0F0);

                // Same second draw as the player branch, now blended and without depth writes.
                super.func_78088_a(entityIn, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

                LegendsRenderHelper.resetLighting();

                // Lighting is switched back on whatever its state was on entry.
                GL11.glEnable(GL11.GL_LIGHTING);

                // The caller's texture is rebound by raw id before the alpha test is reset.
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
                // The alpha test returns to a 0.1 threshold, so afterwards fragments with alpha at
                // or below 0.1 are discarded again, whatever threshold was set on entry.
                GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);

                GL11.glPopMatrix();
                // Depth writes come back after the pop, because a matrix pop restores only the
                // matrix and not the depth mask.
                GL11.glDepthMask(true);
            }
        }

    }


}
