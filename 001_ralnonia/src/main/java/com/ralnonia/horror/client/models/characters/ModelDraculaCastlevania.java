/*
 * Builds and animates a cloaked humanoid player model. The constructor creates 139 box parts,
 * gives each a fixed pose, and hangs them in a tree under the six inherited renderers
 * field_78116_c, field_78115_e, field_78113_g, field_78112_f, field_78124_i and field_78123_h. The
 * back cape is a chain Cape → Cape2 → Cape3 → CapeLength1 → CapeLength2, with a front chain
 * FrontCape1 → FrontCape2 → FrontCape3 hanging from Cape. func_78086_a rewrites cape, hood and
 * strap angles and offsets from player movement and state, or sets a fixed pose for EntityStand,
 * and func_78088_a draws the model, adding eye overlays and two faint offset copies for players
 * who are not morphed. All pose state lives in the part fields of one model instance, so a value
 * written for one entity or frame stays until something writes that field again.
 */
package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.handlers.LegendsCommonEventHandler;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Every part built here ends up under one of the six renderers inherited from ModelPlayer, so the
 * inherited pieces are the roots of the whole tree.
 */
public class ModelDraculaCastlevania extends ModelPlayer{
    /**
     * Overlay textures in the horror resource domain: renderEyes binds bloodEyes and renderEyes2
     * binds fireEyes, each only for its head draw, and each then rebinds whatever texture was
     * bound before it started.
     */
    private static ResourceLocation bloodEyes = new ResourceLocation("horror", "textures/models/armors/dracula_castlevania/default/eyes.png");
    private static ResourceLocation fireEyes = new ResourceLocation("horror", "textures/models/armors/dracula_castlevania/default/eyes_fire.png");


    /**
     * The six base parts copy the shapes of a plain biped (an 8x8x8 head, an 8x12x4 body, 4x12x4
     * limbs) and sit at pivot (0,0,0) of the inherited renderer they are attached to, so they turn
     * about that renderer's pivot. They are also the parents of most of the detail parts.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * From BeardThing1 down to Ear4, every moustache, tooth, brow, hair and ear part is attached
     * to Head, so all of them turn with the head and are drawn again by the eye overlay methods.
     */
    public ModelRenderer BeardThing1;
    public ModelRenderer BeardThing2;
    public ModelRenderer Stach1;
    public ModelRenderer Teeth1;
    public ModelRenderer Teeth5;
    public ModelRenderer Teeth2;
    public ModelRenderer Teeth6;
    public ModelRenderer Teeth4;
    public ModelRenderer Teeth3;
    public ModelRenderer Stach2;
    public ModelRenderer Brow1;
    public ModelRenderer Brow2;
    public ModelRenderer Hair2;
    public ModelRenderer Hair3;
    public ModelRenderer Hair6;
    public ModelRenderer Hair4;
    public ModelRenderer Hair8;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer Ear3;
    public ModelRenderer Hair9;
    public ModelRenderer Hair10;
    public ModelRenderer Hair11;
    public ModelRenderer Hair12;
    public ModelRenderer Ear5;
    public ModelRenderer Ear6;
    public ModelRenderer Ear4;
    /**
     * Cloak1 to Cloak9 are all attached to Body, and no method here changes them after the
     * constructor.
     */
    public ModelRenderer Cloak1;
    public ModelRenderer Cloak2;
    public ModelRenderer Cloak3;
    public ModelRenderer Cloak4;
    public ModelRenderer Cloak5;
    public ModelRenderer Cloak6;
    public ModelRenderer Cloak7;
    /**
     * Cloak8 is the only part created in its field initializer. Java runs that initializer after
     * super(...) returns and before the rest of the constructor body, so the constructor can set
     * its pivot and box straight away.
     */
    public ModelRenderer Cloak8 = new ModelRenderer(this, 0, 60);
    /**
     * Belt1 to Belt4 are attached to Body and keep their constructor pose.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Cloak9;
    /**
     * CapeHolder and the CapeBod, CapeBodL and CapeBodR parts below are attached to Body with
     * fixed angles, except CapeBod1_1, which goes on RightArm.
     */
    public ModelRenderer CapeHolder;
    public ModelRenderer CapeBod3;
    public ModelRenderer CapeBod2;
    public ModelRenderer CapeBod1;
    /**
     * Cape is the root of the back cape. Cape2, FrontCape1, both shoulder pads, CapePart1 and
     * CapeExtension1, 4, 7 and 10 hang from it, so the x angle func_78086_a writes to Cape tilts
     * all of them, the front pieces included.
     */
    public ModelRenderer Cape;
    /**
     * BottomStrap1 hangs from Body with its pivot 11.5 units down, and its x angle comes from the
     * first movement block in func_78086_a.
     */
    public ModelRenderer BottomStrap1;
    public ModelRenderer Zipper1;
    public ModelRenderer Zipper2;
    public ModelRenderer CapeBodL1;
    public ModelRenderer CapeBodL2;
    public ModelRenderer CapeBodR1;
    public ModelRenderer CapeBodL3;
    /**
     * HeadCloak1, HeadCloak2, HeadCloak6 and HeadCloak7 are attached to Body, not Head, so they do
     * not follow head turns. HeadCloak4 and HeadCloak5 hang from HeadCloak1 and HeadCloak2.
     */
    public ModelRenderer HeadCloak1;
    public ModelRenderer HeadCloak2;
    public ModelRenderer CapePartBottom;
    public ModelRenderer CapePart11;
    public ModelRenderer HeadCloak6;
    public ModelRenderer HeadCloak7;
    public ModelRenderer CapePart1;
    /**
     * Cape2 is the second link of the back chain. It pivots at (0, 7.5, 2.55) relative to Cape,
     * and Cape3 pivots 7 units down from Cape2.
     */
    public ModelRenderer Cape2;
    public ModelRenderer CapeExtension1;
    public ModelRenderer CapeExtension4;
    public ModelRenderer CapeExtension7;
    public ModelRenderer CapeExtension10;
    /**
     * Both shoulder pads hang from Cape, not from Body or the arms, so they tilt with Cape's x
     * angle.
     */
    public ModelRenderer ShoulderPad1;
    public ModelRenderer ShoulderPad2;
    /**
     * FrontCape1 hangs from Cape; FrontCape2 hangs from FrontCape1 and FrontCape3 from FrontCape2.
     * Their angles and offsets depend on whether func_70051_ag() is true.
     */
    public ModelRenderer FrontCape1;
    public ModelRenderer Cape3;
    public ModelRenderer CapePart3;
    public ModelRenderer CapeExtension2;
    public ModelRenderer CapeExtension8;
    public ModelRenderer CapePart4;
    public ModelRenderer CapePart6;
    /**
     * CapeLength1 (under Cape3) and CapeLength2 (under CapeLength1) are the last two links of the
     * back chain. The second movement block in func_78086_a sets their x angles.
     */
    public ModelRenderer CapeLength1;
    public ModelRenderer CapeExtension3;
    public ModelRenderer CapeExtension9;
    public ModelRenderer CapeLength2;
    public ModelRenderer FrontCape2;
    public ModelRenderer FrontCape3;
    public ModelRenderer CapeExtension11;
    public ModelRenderer CapeExtension5;
    public ModelRenderer CapeExtension6;
    public ModelRenderer CapeExtension12;
    public ModelRenderer HeadCloak4;
    public ModelRenderer HeadCloak5;
    public ModelRenderer CapePart12;
    /**
     * From CloakArm1 through ArmFlap2, every part, Cape4, Cape5 and CapeEdge1 included, is
     * attached to RightArm.
     */
    public ModelRenderer CloakArm1;
    public ModelRenderer Cape4;
    public ModelRenderer CloakArm2;
    public ModelRenderer Cape5;
    public ModelRenderer CapeBod1_1;
    public ModelRenderer CapeEdge1;
    public ModelRenderer CloakArm3;
    public ModelRenderer CloakArm4;
    public ModelRenderer ArmFlap1;
    public ModelRenderer ArmFlap2;
    /**
     * Talons1 to Talons5 are attached to RightArm.
     */
    public ModelRenderer Talons1;
    public ModelRenderer Talons2;
    public ModelRenderer Talons3;
    public ModelRenderer Talons4;
    public ModelRenderer Talons5;
    /**
     * Every part from CloakArm1_1 through Talons5_1 is attached to LeftArm, at x positions that
     * reflect its unsuffixed RightArm counterpart.
     */
    public ModelRenderer CloakArm1_1;
    public ModelRenderer CloakArm2_1;
    public ModelRenderer CloakArm3_1;
    public ModelRenderer CloakArm4_1;
    public ModelRenderer ArmFlap1_1;
    public ModelRenderer ArmFlap2_1;
    public ModelRenderer Talons1_1;
    public ModelRenderer Talons2_1;
    public ModelRenderer Talons3_1;
    public ModelRenderer Talons4_1;
    public ModelRenderer Talons5_1;
    /**
     * CapeArmLeft1 to CapeArmLeft5 are attached to LeftArm with a fixed pose.
     */
    public ModelRenderer CapeArmLeft1;
    public ModelRenderer CapeArmLeft2;
    public ModelRenderer CapeArmLeft3;
    public ModelRenderer CapeArmLeft4;
    public ModelRenderer CapeArmLeft5;
    /**
     * LegCloak1 to LegCloak4 and Boot1, Boot2, Boot4 and Boot6 are attached to RightLeg.
     */
    public ModelRenderer LegCloak4;
    public ModelRenderer LegCloak3;
    public ModelRenderer LegCloak2;
    public ModelRenderer LegCloak1;
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot4;
    public ModelRenderer Boot6;
    /**
     * The _1 leg cloak and boot parts are attached to LeftLeg.
     */
    public ModelRenderer LegCloak1_1;
    public ModelRenderer LegCloak2_1;
    public ModelRenderer LegCloak3_1;
    public ModelRenderer LegCloak4_1;
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot4_1;
    public ModelRenderer Boot6_1;

    /**
     * Builds the model in three stages. First it creates each part with a texture offset and gives
     * it a pivot (func_78793_a), a box (func_78790_a) and, where needed, a fixed angle through
     * setRotateAngle. Then it links children to parents with func_78792_a, and last it attaches
     * the six base parts to the inherited renderers. Linking starts only after every part field
     * has been assigned, so no null child is passed in.
     */
    public ModelDraculaCastlevania(float expand) {
        // expand reaches only the parent constructor: every box below is created with a growth
        // argument of 0.0F.
        super(expand, 0, 150, 150);

        // Cloak8 already exists here, because its field initializer ran once super(...) returned.
        Cloak8.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak8.func_78790_a(-4.2F, 0.0F, -2.0F, 1, 12, 4, 0.0F);

        // The creation order carries no meaning, since parenting happens later. Within one part,
        // the constructor call must come before its pivot, box and angle calls.
        CapePart1 = new ModelRenderer(this, 63, 47);
        CapePart1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart1.func_78790_a(-9.15F, 4.3F, -2.8F, 1, 3, 4, 0.0F);
        // setRotateAngle takes radians: 0.10471976 is 6 × π / 180, a 6 degree turn about y.
        setRotateAngle(CapePart1, 0.0F, 0.10471976F, 0.0F);
        CapeArmLeft4 = new ModelRenderer(this, 28, 84);
        CapeArmLeft4.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeArmLeft4.func_78790_a(1.7F, -2.7F, 0.5F, 2, 3, 2, 0.0F);
        setRotateAngle(CapeArmLeft4, 0.0F, 0.0F, 0.017453292F);
        CapeExtension3 = new ModelRenderer(this, 88, 98);
        CapeExtension3.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension3.func_78790_a(-8.95F, -0.3F, -6.94F, 1, 9, 7, 0.0F);
        BeardThing2 = new ModelRenderer(this, 12, 34);
        BeardThing2.func_78793_a(0.0F, 0.0F, 0.0F);
        BeardThing2.func_78790_a(-0.5F, 0.85F, -3.85F, 1, 2, 1, 0.0F);
        setRotateAngle(BeardThing2, -0.43633232F, 0.0F, 0.0F);
        Talons5_1 = new ModelRenderer(this, 0, 125);
        Talons5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons5_1.func_78790_a(-0.6F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
        // Cape's box is 16 wide and 7 tall, spanning y 0.3 to 7.3 and z 2.05 to 3.05 from its
        // pivot, on the side opposite the face parts, whose z values are negative.
        Cape = new ModelRenderer(this, 95, 56);
        Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape.func_78790_a(-8.0F, 0.3F, 2.05F, 16, 7, 1, 0.0F);
        // The 0.12217305 (7 degree) x angle is only the starting pose. func_78086_a replaces
        // Cape's x angle on every player and EntityStand update.
        setRotateAngle(Cape, 0.12217305F, 0.0F, 0.0F);
        CapeExtension2 = new ModelRenderer(this, 38, 98);
        CapeExtension2.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension2.func_78790_a(-8.95F, -0.3F, -6.94F, 1, 7, 7, 0.0F);
        Talons1_1 = new ModelRenderer(this, 0, 125);
        // The field_78809_i flag is set before func_78790_a because ModelRenderer reads it when it
        // builds the box. Setting it after the box call would leave this box unchanged.
        Talons1_1.field_78809_i = true;
        Talons1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons1_1.func_78790_a(2.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
        CapeBod1_1 = new ModelRenderer(this, 69, 78);
        CapeBod1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeBod1_1.func_78790_a(-3.0F, -1.9F, -2.56F, 4, 8, 1, 0.0F);
        setRotateAngle(CapeBod1_1, 0.0F, -0.034906585F, 0.0F);
        Teeth3 = new ModelRenderer(this, 24, 50);
        Teeth3.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth3.func_78790_a(-0.9F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth3, -0.2617994F, 0.0F, 0.0F);
        Cloak5 = new ModelRenderer(this, 35, 60);
        Cloak5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak5.func_78790_a(-4.35F, 2.9F, -1.91F, 2, 9, 1, 0.0F);
        setRotateAngle(Cloak5, 0.0F, -0.17453292F, -0.04363323F);
        Talons4_1 = new ModelRenderer(this, 0, 125);
        Talons4_1.field_78809_i = true;
        Talons4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons4_1.func_78790_a(2.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons4_1, 0.0F, 0.0F, 0.09599311F);
        Cloak9 = new ModelRenderer(this, 0, 60);
        Cloak9.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak9.func_78790_a(-4.0F, 0.0F, 1.15F, 8, 12, 1, 0.0F);
        CapeExtension7 = new ModelRenderer(this, 63, 98);
        CapeExtension7.field_78809_i = true;
        CapeExtension7.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension7.func_78790_a(7.95F, 0.2F, -4.4F, 1, 7, 7, 0.0F);
        Talons3 = new ModelRenderer(this, 0, 125);
        Talons3.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons3.func_78790_a(-3.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons3, 0.0F, 0.0F, -0.06981317F);
        FrontCape1 = new ModelRenderer(this, 63, 120);
        // FrontCape1's pivot is moved 0.1 along z. Its 17-wide box spans z -4.85 to -3.85, on the
        // face side of the body box, which spans z -2 to 2.
        FrontCape1.func_78793_a(0.0F, 0.0F, 0.1F);
        FrontCape1.func_78790_a(-8.5F, 0.0F, -4.85F, 17, 8, 1, 0.0F);
        setRotateAngle(FrontCape1, -0.0986111F, 0.0F, 0.0F);
        LegCloak2_1 = new ModelRenderer(this, 19, 76);
        LegCloak2_1.field_78809_i = true;
        LegCloak2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegCloak2_1.func_78790_a(-0.55F, -0.08F, -2.28F, 2, 10, 1, 0.0F);
        setRotateAngle(LegCloak2_1, -0.02617994F, 0.0F, -0.08726646F);
        Talons2 = new ModelRenderer(this, 0, 125);
        Talons2.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons2.func_78790_a(-3.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons2, 0.0F, 0.0F, -0.04363323F);
        Ear3 = new ModelRenderer(this, 56, 70);
        Ear3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear3.func_78790_a(-6.0F, -4.8F, -4.82F, 2, 1, 1, 0.0F);
        // Ear3 and Ear6 form a mirrored pair. Ear3's box spans x -6 to -4 and Ear6's spans 4 to 6,
        // the same span reflected through x = 0, and their y and z angles have the same sizes with
        // opposite signs (0.436 and 0.349 against -0.436 and -0.349).
        setRotateAngle(Ear3, 0.0F, 0.43633232F, 0.34906584F);
        Cape2 = new ModelRenderer(this, 95, 85);
        // Cape2 pivots 7.5 down and 2.55 along z from Cape's pivot, at the bottom of Cape's box (y
        // up to 7.3, z centred near 2.55), so an x angle on Cape2 bends the cape there like a
        // hinge. Its box starts at y -0.25, so the two panels overlap a little.
        Cape2.func_78793_a(0.0F, 7.5F, 2.55F);
        Cape2.func_78790_a(-8.0F, -0.25F, -0.5F, 16, 7, 1, 0.0F);
        CapeArmLeft5 = new ModelRenderer(this, 28, 84);
        CapeArmLeft5.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeArmLeft5.func_78790_a(-1.3F, -2.7F, 0.5F, 3, 2, 2, 0.0F);
        setRotateAngle(CapeArmLeft5, 0.0F, 0.0F, 0.017453292F);
        Hair10 = new ModelRenderer(this, 131, 70);
        Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair10.func_78790_a(-4.8F, -8.4F, -2.05F, 1, 3, 1, 0.0F);
        setRotateAngle(Hair10, 0.0F, 0.0F, 0.034906585F);
        Boot2_1 = new ModelRenderer(this, 12, 52);
        Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2_1.func_78790_a(-2.95F, 6.9F, -1.98F, 1, 1, 3, 0.0F);
        setRotateAngle(Boot2_1, 0.0F, 0.0F, -0.12217305F);
        Boot4_1 = new ModelRenderer(this, 12, 52);
        Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4_1.func_78790_a(4.2F, 7.26F, 0.1F, 2, 1, 1, 0.0F);
        setRotateAngle(Boot4_1, -0.2617994F, 0.0F, 0.6981317F);
        Hair12 = new ModelRenderer(this, 131, 70);
        Hair12.field_78809_i = true;
        Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair12.func_78790_a(3.8F, -8.4F, -2.05F, 1, 3, 1, 0.0F);
        setRotateAngle(Hair12, 0.0F, 0.0F, -0.034906585F);
        Boot2 = new ModelRenderer(this, 12, 52);
        Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2.func_78790_a(1.95F, 6.9F, -1.98F, 1, 1, 3, 0.0F);
        setRotateAngle(Boot2, 0.0F, 0.0F, 0.12217305F);
        Hair2 = new ModelRenderer(this, 131, 70);
        Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair2.func_78790_a(-4.8F, -8.4F, -4.05F, 1, 9, 2, 0.0F);
        setRotateAngle(Hair2, 0.0F, 0.0F, 0.034906585F);
        Zipper2 = new ModelRenderer(this, 0, 78);
        Zipper2.func_78793_a(0.0F, 0.0F, 0.0F);
        Zipper2.func_78790_a(-0.18F, 0.9F, -1.95F, 1, 8, 1, 0.0F);
        setRotateAngle(Zipper2, 0.0F, 0.43633232F, 0.0F);
        Cape5 = new ModelRenderer(this, 28, 78);
        Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape5.func_78790_a(-3.4F, -1.53F, -2.6F, 1, 8, 5, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        // LeftLeg's box has the same corner and size as RightLeg's, so the flag set here decides
        // how the texture is laid on it.
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        CapePartBottom = new ModelRenderer(this, 110, 39);
        CapePartBottom.field_78809_i = true;
        CapePartBottom.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePartBottom.func_78790_a(-5.0F, -0.25F, 1.8F, 10, 1, 3, 0.0F);
        setRotateAngle(CapePartBottom, -0.08726646F, 0.0F, 0.0F);
        Brow2 = new ModelRenderer(this, 34, 34);
        Brow2.func_78793_a(0.0F, 0.0F, 0.0F);
        Brow2.func_78790_a(1.7F, -4.3F, -4.25F, 2, 1, 1, 0.0F);
        setRotateAngle(Brow2, -0.061086524F, 0.0F, -0.20943952F);
        CapeBodR1 = new ModelRenderer(this, 28, 78);
        CapeBodR1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeBodR1.func_78790_a(-5.85F, -0.05F, -2.05F, 2, 1, 5, 0.0F);
        setRotateAngle(CapeBodR1, 0.0F, -0.034906585F, 0.08726646F);
        CloakArm1_1 = new ModelRenderer(this, 0, 60);
        CloakArm1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakArm1_1.func_78790_a(-1.0F, -2.0F, -2.15F, 4, 9, 1, 0.0F);
        CapeExtension5 = new ModelRenderer(this, 38, 98);
        CapeExtension5.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension5.func_78790_a(-8.9F, -0.7F, -0.3F, 1, 8, 7, 0.0F);
        setRotateAngle(CapeExtension5, 0.05235988F, 0.0F, 0.0F);
        Cloak2 = new ModelRenderer(this, 0, 60);
        Cloak2.field_78809_i = true;
        Cloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak2.func_78790_a(3.2F, 0.0F, -2.0F, 1, 12, 4, 0.0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Ear6 = new ModelRenderer(this, 56, 70);
        Ear6.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear6.func_78790_a(4.0F, -4.8F, -4.82F, 2, 1, 1, 0.0F);
        setRotateAngle(Ear6, 0.0F, -0.43633232F, -0.34906584F);
        Cloak4 = new ModelRenderer(this, 22, 60);
        Cloak4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak4.func_78790_a(2.64F, 0.9F, -1.45F, 3, 11, 1, 0.0F);
        setRotateAngle(Cloak4, 0.0F, 0.34906584F, 0.04363323F);
        CloakArm3 = new ModelRenderer(this, 0, 60);
        CloakArm3.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakArm3.func_78790_a(-3.0F, -2.0F, 1.15F, 4, 9, 1, 0.0F);
        CloakArm2_1 = new ModelRenderer(this, 0, 60);
        CloakArm2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakArm2_1.func_78790_a(2.15F, -2.0F, -2.0F, 1, 9, 4, 0.0F);
        Boot6 = new ModelRenderer(this, 12, 52);
        Boot6.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot6.func_78790_a(-6.2F, 7.26F, 0.1F, 2, 1, 1, 0.0F);
        setRotateAngle(Boot6, -0.2617994F, 0.0F, -0.6981317F);
        Teeth5 = new ModelRenderer(this, 24, 50);
        Teeth5.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth5.func_78790_a(-0.8F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth5, 0.2617994F, 0.0F, 0.0F);
        CapeExtension6 = new ModelRenderer(this, 88, 98);
        CapeExtension6.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension6.func_78790_a(-8.93F, 0.0F, 0.0F, 1, 9, 3, 0.0F);
        setRotateAngle(CapeExtension6, 0.05235988F, 0.0F, 0.0F);
        LegCloak1 = new ModelRenderer(this, 0, 35);
        LegCloak1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegCloak1.func_78790_a(-2.2F, -0.2F, -2.0F, 1, 10, 4, 0.0F);
        setRotateAngle(LegCloak1, 0.0F, 0.0F, 0.061086524F);
        Talons1 = new ModelRenderer(this, 0, 125);
        Talons1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons1.func_78790_a(-3.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
        LegCloak2 = new ModelRenderer(this, 19, 76);
        LegCloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        LegCloak2.func_78790_a(-1.55F, -0.08F, -2.28F, 2, 10, 1, 0.0F);
        setRotateAngle(LegCloak2, -0.02617994F, 0.0F, 0.08726646F);
        ArmFlap2_1 = new ModelRenderer(this, 49, 40);
        ArmFlap2_1.field_78809_i = true;
        ArmFlap2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmFlap2_1.func_78790_a(-1.0F, 3.8F, 1.8F, 4, 4, 1, 0.0F);
        setRotateAngle(ArmFlap2_1, -0.08726646F, 0.0F, 0.0F);
        Belt2 = new ModelRenderer(this, 0, 90);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(3.4F, 8.4F, -2.55F, 1, 3, 5, 0.0F);
        Cloak6 = new ModelRenderer(this, 0, 60);
        Cloak6.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak6.func_78790_a(-4.0F, 0.0F, -2.3F, 2, 12, 1, 0.0F);
        Teeth6 = new ModelRenderer(this, 24, 50);
        Teeth6.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth6.func_78790_a(-0.2F, -2.2F, -3.61F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth6, 0.2617994F, 0.0F, 0.0F);
        Hair3 = new ModelRenderer(this, 131, 70);
        Hair3.field_78809_i = true;
        Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair3.func_78790_a(3.8F, -8.4F, -4.05F, 1, 9, 2, 0.0F);
        setRotateAngle(Hair3, 0.0F, 0.0F, -0.034906585F);
        Cloak3 = new ModelRenderer(this, 0, 60);
        Cloak3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak3.func_78790_a(1.98F, -0.08F, -2.26F, 1, 12, 1, 0.0F);
        setRotateAngle(Cloak3, 0.0F, 0.0F, 0.04363323F);
        // HeadCloak1's pose here (x -0.17453292, a -10 degree turn) is the value that the branch
        // of func_78086_a for non-rotated players writes back.
        HeadCloak1 = new ModelRenderer(this, 48, 48);
        HeadCloak1.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadCloak1.func_78790_a(-4.9F, -4.9F, -2.0F, 1, 4, 6, 0.0F);
        setRotateAngle(HeadCloak1, -0.17453292F, 0.0F, -0.2617994F);
        Stach1 = new ModelRenderer(this, 34, 34);
        Stach1.func_78793_a(0.0F, 0.0F, 0.0F);
        Stach1.func_78790_a(-1.5F, -2.8F, -4.16F, 2, 1, 1, 0.0F);
        setRotateAngle(Stach1, -0.061086524F, 0.0F, -0.17453292F);
        Cloak1 = new ModelRenderer(this, 0, 60);
        Cloak1.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak1.func_78790_a(2.0F, 0.0F, -2.28F, 2, 12, 1, 0.0F);
        ShoulderPad2 = new ModelRenderer(this, 0, 104);
        ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad2.func_78790_a(2.4F, 0.85F, -4.3F, 6, 2, 7, 0.0F);
        setRotateAngle(ShoulderPad2, -0.14172074F, -0.034906585F, -0.2617994F);
        CapeEdge1 = new ModelRenderer(this, 28, 78);
        CapeEdge1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeEdge1.func_78790_a(-3.3F, -2.23F, -2.55F, 4, 1, 5, 0.0F);
        Teeth1 = new ModelRenderer(this, 24, 50);
        Teeth1.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth1.func_78790_a(1.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth1, 0.2268928F, 0.87266463F, 0.17453292F);
        CapePart11 = new ModelRenderer(this, 110, 48);
        CapePart11.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart11.func_78790_a(-5.0F, -3.7F, 3.89F, 10, 4, 1, 0.0F);
        setRotateAngle(CapePart11, -0.17453292F, 0.0F, 0.0F);
        Hair8 = new ModelRenderer(this, 126, 75);
        Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair8.func_78790_a(-4.8F, -8.0F, -3.9F, 4, 1, 8, 0.0F);
        setRotateAngle(Hair8, 0.0F, 0.0F, 0.11431906F);
        CapeLength2 = new ModelRenderer(this, 12, 136);
        // CapeLength2 pivots 6.85 along z from CapeLength1's pivot, just past the far edge of
        // CapeLength1's box (z 1.8 to 6.8), so CapeLength2 extends the chain outward from that
        // edge.
        CapeLength2.func_78793_a(0.0F, 0.0F, 6.85F);
        CapeLength2.func_78790_a(-7.4F, -4.0F, 0.0F, 15, 1, 4, 0.0F);
        setRotateAngle(CapeLength2, -0.08726646F, 0.0F, 0.0F);
        Boot1_1 = new ModelRenderer(this, 12, 52);
        Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1_1.func_78790_a(-1.98F, 6.9F, -2.95F, 4, 1, 1, 0.0F);
        setRotateAngle(Boot1_1, 0.12217305F, 0.0F, 0.0F);
        Cloak7 = new ModelRenderer(this, 0, 60);
        Cloak7.func_78793_a(0.0F, 0.0F, 0.0F);
        Cloak7.func_78790_a(-2.98F, -0.08F, -2.28F, 1, 12, 1, 0.0F);
        setRotateAngle(Cloak7, 0.0F, 0.0F, -0.04363323F);
        CapeBodL1 = new ModelRenderer(this, 28, 78);
        CapeBodL1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeBodL1.func_78790_a(2.3F, 0.6F, -2.33F, 2, 1, 1, 0.0F);
        setRotateAngle(CapeBodL1, 0.0F, 0.034906585F, -0.2617994F);
        CapeLength1 = new ModelRenderer(this, 42, 90);
        // CapeLength1 pivots at (0, 7.3, -2) relative to Cape3, whose 9-tall box ends at y 8.75,
        // so this link hinges near Cape3's lower edge.
        CapeLength1.func_78793_a(0.0F, 7.3F, -2.0F);
        CapeLength1.func_78790_a(-8.5F, -4.0F, 1.8F, 17, 1, 5, 0.0F);
        setRotateAngle(CapeLength1, -0.2682571F, 0.0F, 0.0F);
        HeadCloak5 = new ModelRenderer(this, 78, 67);
        HeadCloak5.field_78809_i = true;
        HeadCloak5.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadCloak5.func_78790_a(5.91F, -0.6F, -2.0F, 1, 2, 6, 0.0F);
        setRotateAngle(HeadCloak5, 0.0F, 0.0F, -0.6981317F);
        // CapePart12 hangs from CapePart11, so its constructor angle of 0.61086524 (35 degrees) is
        // added to CapePart11's -0.17453292 and gives about 0.436 rad from Body.
        CapePart12 = new ModelRenderer(this, 85, 48);
        CapePart12.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart12.func_78790_a(-5.0F, -0.22F, 5.14F, 10, 2, 1, 0.0F);
        setRotateAngle(CapePart12, 0.61086524F, 0.0F, 0.0F);
        LegCloak1_1 = new ModelRenderer(this, 0, 35);
        LegCloak1_1.field_78809_i = true;
        LegCloak1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegCloak1_1.func_78790_a(1.2F, -0.2F, -2.0F, 1, 10, 4, 0.0F);
        setRotateAngle(LegCloak1_1, 0.0F, 0.0F, -0.061086524F);
        Boot4 = new ModelRenderer(this, 12, 52);
        Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4.func_78790_a(4.2F, 7.26F, 0.1F, 2, 1, 1, 0.0F);
        setRotateAngle(Boot4, -0.2617994F, 0.0F, 0.6981317F);
        CapeExtension11 = new ModelRenderer(this, 38, 98);
        CapeExtension11.field_78809_i = true;
        CapeExtension11.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension11.func_78790_a(7.9F, -0.7F, -0.3F, 1, 8, 7, 0.0F);
        setRotateAngle(CapeExtension11, 0.05235988F, 0.0F, 0.0F);
        CapeArmLeft3 = new ModelRenderer(this, 28, 84);
        CapeArmLeft3.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeArmLeft3.func_78790_a(1.7F, -2.7F, -2.5F, 2, 3, 3, 0.0F);
        setRotateAngle(CapeArmLeft3, 0.0F, 0.0F, 0.017453292F);
        CapeBodL3 = new ModelRenderer(this, 28, 78);
        CapeBodL3.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeBodL3.func_78790_a(3.85F, -0.05F, -2.05F, 2, 1, 5, 0.0F);
        setRotateAngle(CapeBodL3, 0.0F, -0.034906585F, -0.08726646F);
        CapePart3 = new ModelRenderer(this, 63, 34);
        CapePart3.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart3.func_78790_a(-8.88F, -0.2F, -5.33F, 1, 7, 4, 0.0F);
        setRotateAngle(CapePart3, 0.0F, 0.10471976F, 0.0F);
        CapeExtension10 = new ModelRenderer(this, 63, 98);
        CapeExtension10.field_78809_i = true;
        CapeExtension10.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension10.func_78790_a(7.93F, -0.1F, -4.4F, 1, 8, 7, 0.0F);
        setRotateAngle(CapeExtension10, -0.0986111F, 0.0F, 0.0F);
        Talons3_1 = new ModelRenderer(this, 0, 125);
        Talons3_1.field_78809_i = true;
        Talons3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons3_1.func_78790_a(2.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons3_1, 0.0F, 0.0F, 0.06981317F);
        CapePart6 = new ModelRenderer(this, 44, 59);
        CapePart6.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart6.func_78790_a(7.34F, -0.25F, -7.2F, 1, 9, 4, 0.0F);
        setRotateAngle(CapePart6, 0.0F, -0.34906584F, 0.0F);
        FrontCape3 = new ModelRenderer(this, 23, 120);
        // FrontCape3 pivots 6.6 units down from FrontCape2's pivot. FrontCape2's box runs from y 0
        // to 7, so the hinge lies just above its bottom edge.
        FrontCape3.func_78793_a(0.0F, 6.6F, 0.0F);
        FrontCape3.func_78790_a(-8.5F, 0.0F, -0.5F, 17, 9, 1, 0.0F);
        setRotateAngle(FrontCape3, -0.05235988F, 0.0F, 0.0F);
        CapeBodL2 = new ModelRenderer(this, 28, 78);
        CapeBodL2.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeBodL2.func_78790_a(2.5F, -0.7F, -2.31F, 2, 1, 1, 0.0F);
        setRotateAngle(CapeBodL2, 0.0F, 0.034906585F, 0.2617994F);
        Stach2 = new ModelRenderer(this, 34, 34);
        Stach2.field_78809_i = true;
        Stach2.func_78793_a(0.0F, 0.0F, 0.0F);
        Stach2.func_78790_a(-0.5F, -2.8F, -4.16F, 2, 1, 1, 0.0F);
        setRotateAngle(Stach2, -0.061086524F, 0.0F, 0.17453292F);
        Brow1 = new ModelRenderer(this, 34, 34);
        Brow1.func_78793_a(0.0F, 0.0F, 0.0F);
        Brow1.func_78790_a(-3.7F, -4.3F, -4.25F, 2, 1, 1, 0.0F);
        setRotateAngle(Brow1, -0.061086524F, 0.0F, 0.20943952F);
        LegCloak4_1 = new ModelRenderer(this, 0, 35);
        LegCloak4_1.field_78809_i = true;
        LegCloak4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegCloak4_1.func_78790_a(-2.0F, -0.15F, 1.2F, 4, 10, 1, 0.0F);
        setRotateAngle(LegCloak4_1, 0.06981317F, 0.0F, -0.02617994F);
        HeadCloak7 = new ModelRenderer(this, 8, 79);
        HeadCloak7.field_78809_i = true;
        HeadCloak7.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadCloak7.func_78790_a(4.85F, 0.45F, 3.0F, 2, 2, 2, 0.0F);
        setRotateAngle(HeadCloak7, 0.2617994F, -0.08726646F, -0.34906584F);
        Talons4 = new ModelRenderer(this, 0, 125);
        Talons4.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons4.func_78790_a(-3.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons4, 0.0F, 0.0F, -0.09599311F);
        Hair6 = new ModelRenderer(this, 129, 74);
        Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair6.func_78790_a(-4.5F, -8.2F, 3.2F, 9, 9, 1, 0.0F);
        Teeth4 = new ModelRenderer(this, 24, 50);
        Teeth4.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth4.func_78790_a(-0.1F, -1.7F, -4.38F, 1, 1, 1, 0.0F);
        setRotateAngle(Teeth4, -0.2617994F, 0.0F, 0.0F);
        CapeExtension1 = new ModelRenderer(this, 63, 98);
        CapeExtension1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension1.func_78790_a(-8.95F, 0.2F, -4.4F, 1, 7, 7, 0.0F);
        BeardThing1 = new ModelRenderer(this, 12, 34);
        BeardThing1.func_78793_a(0.0F, 0.0F, 0.0F);
        BeardThing1.func_78790_a(-1.0F, 1.0F, -3.9F, 2, 1, 1, 0.0F);
        setRotateAngle(BeardThing1, -0.43633232F, 0.0F, 0.0F);
        LegCloak3_1 = new ModelRenderer(this, 0, 50);
        LegCloak3_1.field_78809_i = true;
        LegCloak3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        LegCloak3_1.func_78790_a(1.0F, -0.18F, -2.25F, 1, 7, 1, 0.0F);
        setRotateAngle(LegCloak3_1, -0.017453292F, 0.0F, 0.0F);
        HeadCloak4 = new ModelRenderer(this, 78, 67);
        HeadCloak4.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadCloak4.func_78790_a(-6.9F, -0.6F, -2.0F, 1, 2, 6, 0.0F);
        setRotateAngle(HeadCloak4, 0.0F, 0.0F, 0.6981317F);
        CapeArmLeft2 = new ModelRenderer(this, 28, 84);
        CapeArmLeft2.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeArmLeft2.func_78790_a(-1.3F, -2.7F, -2.5F, 3, 2, 3, 0.0F);
        setRotateAngle(CapeArmLeft2, 0.0F, 0.0F, 0.017453292F);
        LegCloak3 = new ModelRenderer(this, 0, 50);
        LegCloak3.func_78793_a(0.0F, 0.0F, 0.0F);
        LegCloak3.func_78790_a(-2.0F, -0.18F, -2.25F, 1, 7, 1, 0.0F);
        setRotateAngle(LegCloak3, -0.017453292F, 0.0F, 0.0F);
        CloakArm4_1 = new ModelRenderer(this, 0, 60);
        CloakArm4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakArm4_1.func_78790_a(-1.1F, -2.0F, -2.0F, 1, 9, 4, 0.0F);
        ArmFlap2 = new ModelRenderer(this, 49, 40);
        ArmFlap2.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmFlap2.func_78790_a(-3.0F, 3.8F, 1.8F, 4, 4, 1, 0.0F);
        setRotateAngle(ArmFlap2, -0.08726646F, 0.0F, 0.0F);
        Ear1 = new ModelRenderer(this, 56, 70);
        Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear1.func_78790_a(-4.58F, -2.7F, -4.18F, 1, 1, 1, 0.0F);
        setRotateAngle(Ear1, 0.0F, 0.43633232F, 0.2617994F);
        // Head and Body keep their pivots at (0,0,0), so they turn exactly about the pivot of the
        // inherited renderer they are attached to.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Cape3 = new ModelRenderer(this, 95, 70);
        Cape3.func_78793_a(0.0F, 7.0F, 0.0F);
        Cape3.func_78790_a(-8.0F, -0.25F, -0.5F, 16, 9, 1, 0.0F);
        CloakArm1 = new ModelRenderer(this, 0, 60);
        CloakArm1.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakArm1.func_78790_a(-3.0F, -2.0F, -2.15F, 4, 9, 1, 0.0F);
        Talons5 = new ModelRenderer(this, 0, 125);
        Talons5.field_78809_i = true;
        Talons5.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons5.func_78790_a(-0.4F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
        CapeExtension12 = new ModelRenderer(this, 88, 98);
        CapeExtension12.field_78809_i = true;
        CapeExtension12.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension12.func_78790_a(7.93F, 0.0F, 0.0F, 1, 9, 3, 0.0F);
        setRotateAngle(CapeExtension12, 0.05235988F, 0.0F, 0.0F);
        Belt4 = new ModelRenderer(this, 0, 90);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-4.4F, 8.4F, -2.55F, 1, 3, 5, 0.0F);
        CapeExtension8 = new ModelRenderer(this, 38, 98);
        CapeExtension8.field_78809_i = true;
        CapeExtension8.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension8.func_78790_a(7.95F, -0.3F, -6.94F, 1, 7, 7, 0.0F);
        ShoulderPad1 = new ModelRenderer(this, 0, 104);
        ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        ShoulderPad1.func_78790_a(-8.4F, 0.85F, -4.3F, 6, 2, 7, 0.0F);
        setRotateAngle(ShoulderPad1, -0.14172074F, 0.034906585F, 0.2617994F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        CloakArm3_1 = new ModelRenderer(this, 0, 60);
        CloakArm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakArm3_1.func_78790_a(-1.0F, -2.0F, 1.15F, 4, 9, 1, 0.0F);
        Hair11 = new ModelRenderer(this, 131, 70);
        Hair11.field_78809_i = true;
        Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair11.func_78790_a(3.8F, -8.4F, -1.05F, 1, 9, 5, 0.0F);
        setRotateAngle(Hair11, 0.0F, 0.0F, -0.034906585F);
        Cape4 = new ModelRenderer(this, 28, 78);
        Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape4.func_78790_a(-6.0F, 2.4F, -2.65F, 5, 1, 1, 0.0F);
        setRotateAngle(Cape4, 0.0F, 0.0F, -0.6981317F);
        CapePart4 = new ModelRenderer(this, 63, 59);
        CapePart4.func_78793_a(0.0F, 0.0F, 0.0F);
        CapePart4.func_78790_a(-8.88F, -0.25F, -6.33F, 1, 9, 5, 0.0F);
        setRotateAngle(CapePart4, 0.0F, 0.10471976F, 0.0F);
        BottomStrap1 = new ModelRenderer(this, 30, 49);
        // BottomStrap1 pivots 11.5 units down on Body and its 6-tall box hangs below that point,
        // so its x angle swings it out from the lower torso.
        BottomStrap1.func_78793_a(0.0F, 11.5F, 0.0F);
        BottomStrap1.func_78790_a(-2.5F, 0.0F, -2.0F, 5, 6, 1, 0.0F);
        setRotateAngle(BottomStrap1, -0.05235988F, 0.0F, 0.0F);
        CloakArm4 = new ModelRenderer(this, 0, 60);
        CloakArm4.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakArm4.func_78790_a(0.1F, -2.0F, -2.0F, 1, 9, 4, 0.0F);
        FrontCape2 = new ModelRenderer(this, 63, 134);
        // FrontCape2 pivots 8 down and -4.3 along z from FrontCape1's pivot, on the bottom edge of
        // FrontCape1's box (y 0 to 8, z -4.85 to -3.85), so the two front panels meet there.
        FrontCape2.func_78793_a(0.0F, 8.0F, -4.3F);
        FrontCape2.func_78790_a(-8.5F, 0.0F, -0.5F, 17, 7, 1, 0.0F);
        setRotateAngle(FrontCape2, -0.05235988F, 0.0F, 0.0F);
        ArmFlap1_1 = new ModelRenderer(this, 35, 40);
        ArmFlap1_1.field_78809_i = true;
        ArmFlap1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmFlap1_1.func_78790_a(-1.0F, 3.8F, -2.8F, 4, 4, 1, 0.0F);
        setRotateAngle(ArmFlap1_1, 0.08726646F, 0.0F, 0.0F);
        Boot6_1 = new ModelRenderer(this, 12, 52);
        Boot6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot6_1.func_78790_a(-6.2F, 7.26F, 0.1F, 2, 1, 1, 0.0F);
        setRotateAngle(Boot6_1, -0.2617994F, 0.0F, -0.6981317F);
        Belt3 = new ModelRenderer(this, 0, 90);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-4.0F, 8.42F, 1.55F, 8, 3, 1, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        HeadCloak6 = new ModelRenderer(this, 8, 79);
        HeadCloak6.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadCloak6.func_78790_a(-6.85F, 0.45F, 3.0F, 2, 2, 2, 0.0F);
        setRotateAngle(HeadCloak6, 0.2617994F, 0.08726646F, 0.34906584F);
        Ear2 = new ModelRenderer(this, 56, 70);
        Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear2.func_78790_a(-3.43F, -7.05F, -3.63F, 2, 3, 1, 0.0F);
        setRotateAngle(Ear2, 0.0F, 0.43633232F, -0.17453292F);
        ArmFlap1 = new ModelRenderer(this, 35, 40);
        ArmFlap1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmFlap1.func_78790_a(-3.0F, 3.8F, -2.8F, 4, 4, 1, 0.0F);
        setRotateAngle(ArmFlap1, 0.08726646F, 0.0F, 0.0F);
        LegCloak4 = new ModelRenderer(this, 0, 35);
        LegCloak4.func_78793_a(0.0F, 0.0F, 0.0F);
        LegCloak4.func_78790_a(-2.0F, -0.15F, 1.2F, 4, 10, 1, 0.0F);
        setRotateAngle(LegCloak4, 0.06981317F, 0.0F, 0.02617994F);
        CapeBod3 = new ModelRenderer(this, 28, 78);
        CapeBod3.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeBod3.func_78790_a(-4.9F, 0.0F, -2.4F, 6, 1, 1, 0.0F);
        setRotateAngle(CapeBod3, 0.0F, -0.034906585F, 0.08726646F);
        HeadCloak2 = new ModelRenderer(this, 48, 48);
        HeadCloak2.field_78809_i = true;
        HeadCloak2.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadCloak2.func_78790_a(3.9F, -4.9F, -2.0F, 1, 4, 6, 0.0F);
        setRotateAngle(HeadCloak2, -0.17453292F, 0.0F, 0.2617994F);
        Boot1 = new ModelRenderer(this, 12, 52);
        Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1.func_78790_a(-2.02F, 6.9F, -2.95F, 4, 1, 1, 0.0F);
        setRotateAngle(Boot1, 0.12217305F, 0.0F, 0.0F);
        CapeExtension9 = new ModelRenderer(this, 88, 98);
        CapeExtension9.field_78809_i = true;
        CapeExtension9.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension9.func_78790_a(7.95F, -0.3F, -6.94F, 1, 9, 7, 0.0F);
        Teeth2 = new ModelRenderer(this, 24, 50);
        Teeth2.func_78793_a(0.0F, 0.0F, 0.0F);
        Teeth2.func_78790_a(-2.4F, -2.56F, -3.11F, 1, 1, 1, 0.0F);
        // Teeth2 mirrors Teeth1: Teeth1 spans x 1.4 to 2.4 and Teeth2 spans -2.4 to -1.4, with the
        // same x angle 0.2268928 and opposite y and z angles (0.873 and 0.175 against -0.873 and
        // -0.175).
        setRotateAngle(Teeth2, 0.2268928F, -0.87266463F, -0.17453292F);
        Hair9 = new ModelRenderer(this, 131, 70);
        Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair9.func_78790_a(-4.8F, -8.4F, -1.05F, 1, 9, 5, 0.0F);
        setRotateAngle(Hair9, 0.0F, 0.0F, 0.034906585F);
        CapeArmLeft1 = new ModelRenderer(this, 28, 78);
        CapeArmLeft1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeArmLeft1.func_78790_a(-1.8F, -1.4F, -2.55F, 5, 1, 1, 0.0F);
        setRotateAngle(CapeArmLeft1, 0.0F, 0.0F, 0.2502802F);
        CapeBod1 = new ModelRenderer(this, 50, 78);
        CapeBod1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeBod1.func_78790_a(-4.3F, 0.0F, -2.38F, 5, 5, 1, 0.0F);
        setRotateAngle(CapeBod1, 0.0F, -0.034906585F, 0.0F);
        Ear5 = new ModelRenderer(this, 56, 70);
        Ear5.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear5.func_78790_a(1.43F, -7.05F, -3.63F, 2, 3, 1, 0.0F);
        setRotateAngle(Ear5, 0.0F, -0.43633232F, 0.17453292F);
        Belt1 = new ModelRenderer(this, 0, 90);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-4.2F, 8.42F, -2.65F, 8, 3, 1, 0.0F);
        CapeHolder = new ModelRenderer(this, 20, 40);
        CapeHolder.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeHolder.func_78790_a(0.8F, 0.2F, -2.45F, 2, 1, 1, 0.0F);
        setRotateAngle(CapeHolder, 0.0F, 0.0F, -0.08726646F);
        Zipper1 = new ModelRenderer(this, 0, 78);
        Zipper1.func_78793_a(0.0F, 0.0F, 0.0F);
        Zipper1.func_78790_a(-0.82F, 0.9F, -1.95F, 1, 8, 1, 0.0F);
        setRotateAngle(Zipper1, 0.0F, -0.43633232F, 0.0F);
        CloakArm2 = new ModelRenderer(this, 0, 60);
        CloakArm2.func_78793_a(0.0F, 0.0F, 0.0F);
        CloakArm2.func_78790_a(-3.15F, -2.0F, -2.0F, 1, 9, 4, 0.0F);
        CapeExtension4 = new ModelRenderer(this, 63, 98);
        CapeExtension4.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeExtension4.func_78790_a(-8.93F, -0.1F, -4.4F, 1, 8, 7, 0.0F);
        setRotateAngle(CapeExtension4, -0.0986111F, 0.0F, 0.0F);
        Ear4 = new ModelRenderer(this, 56, 70);
        Ear4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ear4.func_78790_a(3.58F, -2.7F, -4.18F, 1, 1, 1, 0.0F);
        setRotateAngle(Ear4, 0.0F, -0.43633232F, -0.2617994F);
        Hair4 = new ModelRenderer(this, 126, 75);
        Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair4.func_78790_a(0.8F, -8.0F, -3.9F, 4, 1, 8, 0.0F);
        setRotateAngle(Hair4, 0.0F, 0.0F, -0.11431906F);
        CapeBod2 = new ModelRenderer(this, 28, 78);
        CapeBod2.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeBod2.func_78790_a(-6.7F, 0.7F, -2.42F, 7, 1, 1, 0.0F);
        setRotateAngle(CapeBod2, 0.0F, -0.034906585F, -0.6981317F);
        Talons2_1 = new ModelRenderer(this, 0, 125);
        Talons2_1.field_78809_i = true;
        Talons2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons2_1.func_78790_a(2.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons2_1, 0.0F, 0.0F, 0.04363323F);

        // Parent links follow. A child is drawn in its parent's space, so its pivot and box are
        // measured from the parent's pivot and its angles add to the parent's. Links can be made
        // in any order because the tree is walked only at draw time: CapeLength2 is linked to
        // CapeLength1 before CapeLength1 is linked to Cape3.
        this.Body.func_78792_a(this.Cloak8);
        this.Cape.func_78792_a(this.CapePart1);
        this.LeftArm.func_78792_a(this.CapeArmLeft4);
        this.Cape3.func_78792_a(this.CapeExtension3);
        this.Head.func_78792_a(this.BeardThing2);
        this.LeftArm.func_78792_a(this.Talons5_1);
        // Putting Cape on Body makes every back-cape and front-cape part follow the torso.
        this.Body.func_78792_a(this.Cape);
        this.Cape2.func_78792_a(this.CapeExtension2);
        this.LeftArm.func_78792_a(this.Talons1_1);
        this.RightArm.func_78792_a(this.CapeBod1_1);
        this.Head.func_78792_a(this.Teeth3);
        this.Body.func_78792_a(this.Cloak5);
        this.LeftArm.func_78792_a(this.Talons4_1);
        this.Body.func_78792_a(this.Cloak9);
        this.Cape.func_78792_a(this.CapeExtension7);
        this.RightArm.func_78792_a(this.Talons3);
        // The front cape hangs from the back cape root, not from Body, so Cape's x angle also
        // swings FrontCape1 and everything below it.
        this.Cape.func_78792_a(this.FrontCape1);
        this.LeftLeg.func_78792_a(this.LegCloak2_1);
        this.RightArm.func_78792_a(this.Talons2);
        this.Head.func_78792_a(this.Ear3);
        this.Cape.func_78792_a(this.Cape2);
        this.LeftArm.func_78792_a(this.CapeArmLeft5);
        this.Head.func_78792_a(this.Hair10);
        this.LeftLeg.func_78792_a(this.Boot2_1);
        this.LeftLeg.func_78792_a(this.Boot4_1);
        this.Head.func_78792_a(this.Hair12);
        this.RightLeg.func_78792_a(this.Boot2);
        this.Head.func_78792_a(this.Hair2);
        this.Body.func_78792_a(this.Zipper2);
        this.RightArm.func_78792_a(this.Cape5);
        this.Body.func_78792_a(this.CapePartBottom);
        this.Head.func_78792_a(this.Brow2);
        this.Body.func_78792_a(this.CapeBodR1);
        this.LeftArm.func_78792_a(this.CloakArm1_1);
        this.FrontCape2.func_78792_a(this.CapeExtension5);
        this.Body.func_78792_a(this.Cloak2);
        this.Head.func_78792_a(this.Ear6);
        this.Body.func_78792_a(this.Cloak4);
        this.RightArm.func_78792_a(this.CloakArm3);
        this.LeftArm.func_78792_a(this.CloakArm2_1);
        this.RightLeg.func_78792_a(this.Boot6);
        this.Head.func_78792_a(this.Teeth5);
        this.FrontCape3.func_78792_a(this.CapeExtension6);
        this.RightLeg.func_78792_a(this.LegCloak1);
        this.RightArm.func_78792_a(this.Talons1);
        this.RightLeg.func_78792_a(this.LegCloak2);
        this.LeftArm.func_78792_a(this.ArmFlap2_1);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Cloak6);
        this.Head.func_78792_a(this.Teeth6);
        this.Head.func_78792_a(this.Hair3);
        this.Body.func_78792_a(this.Cloak3);
        // Hood parts go on Body, so looking around does not move them, but Body movement and the
        // isRotated angles in func_78086_a do.
        this.Body.func_78792_a(this.HeadCloak1);
        this.Head.func_78792_a(this.Stach1);
        this.Body.func_78792_a(this.Cloak1);
        this.Cape.func_78792_a(this.ShoulderPad2);
        this.RightArm.func_78792_a(this.CapeEdge1);
        this.Head.func_78792_a(this.Teeth1);
        this.Body.func_78792_a(this.CapePart11);
        this.Head.func_78792_a(this.Hair8);
        // Linked before CapeLength1 joins Cape3 below; because the link order carries no meaning,
        // that earlier link has no effect on the result.
        this.CapeLength1.func_78792_a(this.CapeLength2);
        this.LeftLeg.func_78792_a(this.Boot1_1);
        this.Body.func_78792_a(this.Cloak7);
        this.Body.func_78792_a(this.CapeBodL1);
        this.Cape3.func_78792_a(this.CapeLength1);
        this.HeadCloak2.func_78792_a(this.HeadCloak5);
        this.CapePart11.func_78792_a(this.CapePart12);
        this.LeftLeg.func_78792_a(this.LegCloak1_1);
        this.RightLeg.func_78792_a(this.Boot4);
        this.FrontCape2.func_78792_a(this.CapeExtension11);
        this.LeftArm.func_78792_a(this.CapeArmLeft3);
        this.Body.func_78792_a(this.CapeBodL3);
        this.Cape2.func_78792_a(this.CapePart3);
        this.Cape.func_78792_a(this.CapeExtension10);
        this.LeftArm.func_78792_a(this.Talons3_1);
        this.Cape3.func_78792_a(this.CapePart6);
        this.FrontCape2.func_78792_a(this.FrontCape3);
        this.Body.func_78792_a(this.CapeBodL2);
        this.Head.func_78792_a(this.Stach2);
        this.Head.func_78792_a(this.Brow1);
        this.LeftLeg.func_78792_a(this.LegCloak4_1);
        this.Body.func_78792_a(this.HeadCloak7);
        this.RightArm.func_78792_a(this.Talons4);
        this.Head.func_78792_a(this.Hair6);
        this.Head.func_78792_a(this.Teeth4);
        this.Cape.func_78792_a(this.CapeExtension1);
        this.Head.func_78792_a(this.BeardThing1);
        this.LeftLeg.func_78792_a(this.LegCloak3_1);
        // HeadCloak4 hangs from HeadCloak1, so when func_78086_a shifts both x angles by -0.5,
        // HeadCloak4's total angle from Body moves by -1.0.
        this.HeadCloak1.func_78792_a(this.HeadCloak4);
        this.LeftArm.func_78792_a(this.CapeArmLeft2);
        this.RightLeg.func_78792_a(this.LegCloak3);
        this.LeftArm.func_78792_a(this.CloakArm4_1);
        this.RightArm.func_78792_a(this.ArmFlap2);
        this.Head.func_78792_a(this.Ear1);
        // Cape3 under Cape2 completes the middle of the chain: Body → Cape → Cape2 → Cape3 →
        // CapeLength1 → CapeLength2.
        this.Cape2.func_78792_a(this.Cape3);
        this.RightArm.func_78792_a(this.CloakArm1);
        this.RightArm.func_78792_a(this.Talons5);
        this.FrontCape3.func_78792_a(this.CapeExtension12);
        this.Body.func_78792_a(this.Belt4);
        this.Cape2.func_78792_a(this.CapeExtension8);
        this.Cape.func_78792_a(this.ShoulderPad1);
        this.LeftArm.func_78792_a(this.CloakArm3_1);
        this.Head.func_78792_a(this.Hair11);
        this.RightArm.func_78792_a(this.Cape4);
        this.Cape3.func_78792_a(this.CapePart4);
        this.Body.func_78792_a(this.BottomStrap1);
        this.RightArm.func_78792_a(this.CloakArm4);
        this.FrontCape1.func_78792_a(this.FrontCape2);
        this.LeftArm.func_78792_a(this.ArmFlap1_1);
        this.LeftLeg.func_78792_a(this.Boot6_1);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.HeadCloak6);
        this.Head.func_78792_a(this.Ear2);
        this.RightArm.func_78792_a(this.ArmFlap1);
        this.RightLeg.func_78792_a(this.LegCloak4);
        this.Body.func_78792_a(this.CapeBod3);
        this.Body.func_78792_a(this.HeadCloak2);
        this.RightLeg.func_78792_a(this.Boot1);
        this.Cape3.func_78792_a(this.CapeExtension9);
        this.Head.func_78792_a(this.Teeth2);
        this.Head.func_78792_a(this.Hair9);
        this.LeftArm.func_78792_a(this.CapeArmLeft1);
        this.Body.func_78792_a(this.CapeBod1);
        this.Head.func_78792_a(this.Ear5);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.CapeHolder);
        this.Body.func_78792_a(this.Zipper1);
        this.RightArm.func_78792_a(this.CloakArm2);
        this.Cape.func_78792_a(this.CapeExtension4);
        this.Head.func_78792_a(this.Ear4);
        this.Head.func_78792_a(this.Hair4);
        this.Body.func_78792_a(this.CapeBod2);
        this.LeftArm.func_78792_a(this.Talons2_1);
        // Last, the six base parts go under the inherited renderers. With the 133 links above,
        // each of the 139 parts is attached exactly once and is reached from one of these six
        // renderers.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);

    }

    /**
     * Draws the model. A player who is not morphed gets the parent draw, func_78087_a, a
     * levitation head fix, at most one eye overlay, and blur copies during soul steal. A morphed
     * player gets nothing from this model. Any other entity gets only the parent draw and
     * func_78087_a.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // A morphed player skips the whole block, including the parent draw, so this model
            // draws nothing for that player.
            if(!MorphHelper.isMorphed((EntityPlayer) entity)) {
                // The main draw uses whatever angles and offsets the part fields hold at this
                // point. The overlays and copies below are drawn over it.
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

                // func_78087_a takes scale before entity, an order unlike render's own parameter
                // list.
                this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                // With levitation, field_78797_d of the inherited head renderer is zeroed after
                // func_78087_a, so the zero replaces any value that call wrote. It applies to the
                // eye overlay and blur copies drawn next; the main draw above has already
                // happened.
                if (PlayerHelper.hasLevitationAnimation(player)) {
                    this.field_78116_c.field_78797_d = 0.0F;
                }
                // At most one eye overlay per frame: a positive DRACULA_TELEPORT picks the fire
                // eyes even when BLOOD_VISION or DARK_INFERNO_CRIT would also call for the blood
                // eyes.
                if (LegendsProperties.DRACULA_TELEPORT.get(player) > 0) {
                    this.renderEyes2(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                } else if (LegendsProperties.BLOOD_VISION.get(player) || LegendsProperties.DARK_INFERNO_CRIT.get(player) > 0) {
                    // The blood eyes are drawn when BLOOD_VISION is true or DARK_INFERNO_CRIT is
                    // positive, as long as DRACULA_TELEPORT is not positive.
                    this.renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
                // The copies appear only while SOUL_STEAL is between 1 and 15 inclusive. A value
                // of 0, a negative value, or 16 and above skips them.
                if (LegendsProperties.SOUL_STEAL.get(player) > 0 && LegendsProperties.SOUL_STEAL.get(player) <= 15) {
                    // Two copies, for i = 0 and 1. blurOffsetsY and blurOffsetsZ must each hold at
                    // least two entries, or the array access throws.
                    for (int i = 0; i < 2; i++) {
                        GL11.glPushMatrix();
                        // Sets each copy to 10% opacity. The blending enabled two lines below is
                        // what makes that alpha show.
                        GL11.glColor4f(1F, 1F, 1F, 0.1F);
                        // With depth writes off, the faint copies leave the depth buffer as it
                        // was, so they do not hide the main draw or anything drawn after them.
                        GL11.glDepthMask(false);
                        GL11.glEnable(GL11.GL_BLEND);
                        // Ordinary alpha blending.
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        // 0.003921569 is 1/255. Any fragment with alpha above one 8-bit step
                        // passes, so the 0.1-alpha copy is not discarded.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                        // Moves the copy by the i-th offset pair, inside this push so the move
                        // does not leak into later draws.
                        GL11.glTranslatef(0F, LegendsCommonEventHandler.blurOffsetsY[i], LegendsCommonEventHandler.blurOffsetsZ[i]);
                        // Draws the whole model again with the same arguments as the main draw,
                        // under the translate and tint set above.
                        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                        // Puts the alpha test back to the 0.1 threshold, the same value renderEyes
                        // and renderEyes2 restore.
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        // The pop undoes the translate, so the second copy is moved by offsets[1]
                        // alone rather than offsets[0] plus offsets[1].
                        GL11.glPopMatrix();
                        // Depth writes, blending and colour are reset after each copy. The next
                        // pass sets them again at the top, so the loop ends with depth writes on,
                        // blending off and opaque white.
                        GL11.glDepthMask(true);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    }
                }
            }
        } else{
            // A non-player entity gets the main draw and func_78087_a, with no morph check and no
            // overlays.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        }
    }

    /**
     * Assigns x, y and z in radians to field_78795_f, field_78796_g and field_78808_h, replacing
     * earlier values. func_78086_a writes field_78795_f directly instead, so the y and z angles
     * set here in the constructor stay as they are.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Poses the movable parts before drawing. For players it sets the back-cape root angles, fixed
     * offsets, front-cape pose, hood angles, and two movement-driven blocks for BottomStrap1 and
     * CapeLength1/2. EntityStand gets a fixed pose, and other entities leave every field as it is.
     */
    @Override
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTicks) {
        if(entity instanceof EntityPlayer) {
            //Cape
            GL11.glPushMatrix();
            EntityPlayer player = (EntityPlayer) entity;

            // When PlayerHelper.isCapeModeVisible is false, the cape swings with limbSwingAmount
            // unless the player is flying or levitating.
            if (!PlayerHelper.isCapeModeVisible(player)) {
                if (PlayerHelper.isFlying(player) || PlayerHelper.isLevitating(player)) {
                    // Flying or levitating sets Cape 0.1, Cape2 0.02 and Cape3 -0.1. Because each
                    // link adds to its parent, Cape3 ends at 0.1 + 0.02 - 0.1 = 0.02 rad from
                    // Body, nearly straight down.
                    this.Cape.field_78795_f = .1f;
                    this.Cape2.field_78795_f = this.Cape.field_78795_f / 5;
                    this.Cape3.field_78795_f = -this.Cape.field_78795_f;
                } else {
                    // Example with limbSwingAmount 0.6: Cape 0.7, Cape2 0.2, Cape3 0.06, so Cape3
                    // sits 0.96 rad from Body. At rest (0) the values are 0.1, 0 and 0.
                    this.Cape.field_78795_f = limbSwingAmount + .1f;
                    this.Cape2.field_78795_f = limbSwingAmount / 3f;
                    this.Cape3.field_78795_f = limbSwingAmount / 10f;
                }
            } else {
                // With cape mode visible, only a player who is neither flying nor levitating and
                // for whom func_70051_ag() is true gets motion, limbSwingAmount / 5 on all three
                // links. With 1.0 that is 0.2 each, 0.6 in total at Cape3. Every other case takes
                // the flying values.
                if (!PlayerHelper.isFlying(player) && !PlayerHelper.isLevitating(player) && player.func_70051_ag()) {
                    this.Cape.field_78795_f = limbSwingAmount / 5f;
                    this.Cape2.field_78795_f = this.Cape.field_78795_f;
                    this.Cape3.field_78795_f = this.Cape.field_78795_f;
                } else {
                    this.Cape.field_78795_f = .1f;
                    this.Cape2.field_78795_f = this.Cape.field_78795_f / 5;
                    this.Cape3.field_78795_f = -this.Cape.field_78795_f;
                }
            }
            // These offsets are written on every player update because the EntityStand branch
            // writes different values into the same fields. Without this, a stand's offsets would
            // carry over to the next player drawn with this model.
            this.Cape2.field_82908_p = -0.02f;
            this.Cape3.field_82908_p = -0.01f;
            this.CapeLength1.field_82908_p = -0.1f;
            this.CapeLength1.field_82907_q = -0.13f;
            this.CapeLength2.field_82908_p = -0.01f;
            this.CapeLength2.field_82907_q = -0.07f;
            //Front
            if (player.func_70051_ag()) {
                // When func_70051_ag() is true, the front panels take a fixed 0.1 rad each.
                // FrontCape3 hangs from FrontCape2, so it sits 0.2 rad from FrontCape1, and all
                // front z offsets return to 0.
                this.FrontCape2.field_78795_f = 0.1f;
                this.FrontCape3.field_78795_f = 0.1f;
                this.FrontCape1.field_82907_q = 0.0f;
                this.FrontCape3.field_82908_p = 0.0f;
                this.ShoulderPad1.field_82907_q = 0.0f;
                this.ShoulderPad2.field_82907_q = 0.0f;
                this.CapeExtension1.field_82907_q = 0.0f;
                this.CapeExtension2.field_82907_q = 0.0f;
                this.CapeExtension4.field_82907_q = 0.0f;
                this.CapeExtension6.field_82907_q = 0.0f;
                this.CapeExtension7.field_82907_q = 0.0f;
                this.CapeExtension8.field_82907_q = 0.0f;
                this.CapeExtension10.field_82907_q = 0.0f;
            }
            else {
                // FrontCape2 gets cos(limbSwingAmount × 0.6662) / 10 × limbSwingAmount and
                // FrontCape3 the same with / 2. For 0.5: cos(0.3331) ≈ 0.945, so FrontCape2 ≈
                // 0.047 rad and FrontCape3 ≈ 0.236 rad. At 0 both are flat.
                this.FrontCape2.field_78795_f = (float) (MathHelper.func_76134_b(limbSwingAmount * 0.6662f) / 10) * limbSwingAmount;
                this.FrontCape3.field_78795_f = (float) (MathHelper.func_76134_b(limbSwingAmount * 0.6662f) / 2) * limbSwingAmount;
                // In this branch the front panel, shoulder pads and most front extensions move 0.1
                // along z. CapeExtension6 is the exception, set to 0 in both branches.
                this.FrontCape3.field_82908_p = 0.02f;
                this.FrontCape1.field_82907_q = 0.1f;
                this.ShoulderPad1.field_82907_q = 0.1f;
                this.ShoulderPad2.field_82907_q = 0.1f;
                this.CapeExtension1.field_82907_q = 0.1f;
                this.CapeExtension2.field_82907_q = 0.1f;
                this.CapeExtension4.field_82907_q = 0.1f;
                this.CapeExtension6.field_82907_q = 0F;
                this.CapeExtension7.field_82907_q = 0.1f;
                this.CapeExtension8.field_82907_q = 0.1f;
                this.CapeExtension10.field_82907_q = 0.1f;
            }

            // When PlayerHelper.isRotated is true, each of the nine hood and collar parts gets its
            // constructor x angle minus 0.5 rad (about 28.6 degrees).
            if (PlayerHelper.isRotated((EntityPlayer) entity)) {
                float armRotate = -0.5f;
                // HeadCloak4 hangs from HeadCloak1, so its total angle from Body becomes (-0.1745
                // - 0.5) + (0 - 0.5) = -1.1745 rad, compared with -0.1745 when not rotated. The
                // same stacking applies to HeadCloak5 and CapePart12.
                this.HeadCloak1.field_78795_f = (-0.17453292F) + armRotate;
                this.HeadCloak2.field_78795_f = (-0.17453292F) + armRotate;
                this.HeadCloak4.field_78795_f = 0.0F + armRotate;
                this.HeadCloak5.field_78795_f = 0.0F + armRotate;
                this.HeadCloak6.field_78795_f = 0.2617994F + armRotate;
                this.HeadCloak7.field_78795_f = 0.2617994F + armRotate;
                this.CapePartBottom.field_78795_f = (-0.08726646F) + armRotate;
                this.CapePart11.field_78795_f = (-0.17453292F) + armRotate;
                this.CapePart12.field_78795_f = 0.61086524F + armRotate;
            } else {
                // These are exactly the constructor angles. They must be written back because the
                // rotated branch stores absolute values into the shared fields, and those values
                // would otherwise stay after the player stops being rotated.
                this.HeadCloak1.field_78795_f = -0.17453292F;
                this.HeadCloak2.field_78795_f = -0.17453292F;
                this.HeadCloak4.field_78795_f = 0F;
                this.HeadCloak5.field_78795_f = 0F;
                this.HeadCloak6.field_78795_f = 0.2617994F;
                this.HeadCloak7.field_78795_f = 0.2617994F;
                this.CapePartBottom.field_78795_f = -0.08726646F;
                this.CapePart11.field_78795_f = -0.17453292F;
                this.CapePart12.field_78795_f = 0.61086524F;
            }
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            // Each axis takes the difference between two interpolated pairs. Each pair is computed
            // as start + (end - start) × renderTick, so start 10.0, end 12.0 and renderTick 0.25
            // give 10.5. Every block reads the same static renderTick.
            double playerX1 = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * LegendsClientEventHandler.renderTick - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * LegendsClientEventHandler.renderTick);
            double playerY1 = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * LegendsClientEventHandler.renderTick - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * LegendsClientEventHandler.renderTick);
            double playerZ1 = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * LegendsClientEventHandler.renderTick - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * LegendsClientEventHandler.renderTick);
            // The interpolated body yaw is in degrees and is turned into radians (× π / 180)
            // before sin and cos.
            float bodyYaw1 = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * LegendsClientEventHandler.renderTick;
            // yaw1 = sin(yaw) and yaw_1 = -cos(yaw) form a horizontal direction from the body yaw.
            // At yaw 0 they are (0, -1); at 90 degrees, about (1, 0).
            double yaw1 = MathHelper.func_76126_a(bodyYaw1 * 3.1415927F / 180.0F);
            double yaw_1 = -MathHelper.func_76134_b(bodyYaw1 * 3.1415927F / 180.0F);
            // The vertical difference is scaled by 10, so a difference of 0.1 adds 1.0 to mzd1.
            float mzd1 = (float) playerY1 * 10.0F;
            // msd1 projects the horizontal difference onto that direction and scales it by 100. At
            // yaw 0 with a z difference of -0.2: (-0.2 × -1) × 100 = 20.
            float msd1 = (float) (playerX1 * yaw1 + playerZ1 * yaw_1) * 100.0F;
            float distance1 = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * LegendsClientEventHandler.renderTick;
            // Adds a bobbing term: sin(1.5 × the interpolated field_70141_P/field_70140_Q value) ×
            // 32 × distance1. With sin 0.5 and distance1 0.05 it adds 0.8.
            mzd1 += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * LegendsClientEventHandler.renderTick) * 1.5F) * 32.0F * distance1;

            // Only a third of the horizontal part counts. msd1 60 with mzd1 1.8 gives 20 + 1.8 =
            // 21.8.
            float intensity1 = msd1 / 3F + mzd1;
            float smoothness1 = 100.0F;
            float dampening1 = 30F;
            float turnSmoothness1 = 3.5F;
            float maxDistance1Up = 0.0F;
            // The bounds are -maxDistance1Up and dampening1, so intensity1 is held to 0..30 (the
            // lower bound is -0.0). Negative values become 0 and 45 becomes 30.
            intensity1 = MathHelper.func_76131_a(intensity1, -maxDistance1Up, dampening1);
            // Dividing by 100 puts flap1 in 0..0.3; 21.8 gives 0.218.
            float flap1 = intensity1 / smoothness1;

            // When PlayerHelper.capeMovement is false, the strap hangs straight (angle 0) whatever
            // the movement.
            if(PlayerHelper.capeMovement(player)) {
                // movement1 = cos(2 × flap1) × flap1 × 3.5. For 0.218: cos(0.436) ≈ 0.906, so
                // about 0.692. Across 0..0.3 the result runs from 0 to about 0.867.
                float movement1 = (float) Math.cos(flap1 * 2.0F) * flap1 / 1.0F * turnSmoothness1;
                if (!PlayerHelper.isCapeModeVisible(player)) {
                    // A negative field_70701_bs gets a fixed angle with no movement input:
                    // -(cos(2) × -3.5) / 2 = -(-0.416 × -3.5) / 2 ≈ -0.728 rad.
                    if (player.field_70701_bs < 0) {
                        this.BottomStrap1.field_78795_f = -((float) Math.cos(2.0F) * -turnSmoothness1) / 2F;
                    } else {
                        // Otherwise the strap swings by -movement1, with negatives raised to 0
                        // first. The 0.692 example gives -0.692 rad.
                        this.BottomStrap1.field_78795_f = -(movement1 < 0.0F ? 0.0F : movement1) - maxDistance1Up;
                    }
                } else{
                    // With cape mode visible, the strap stays straight even while
                    // PlayerHelper.capeMovement is true.
                    this.BottomStrap1.field_78795_f = 0;
                }

            } else{
                this.BottomStrap1.field_78795_f = 0;
            }
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            // The second block uses the same expressions and the same renderTick as the first, so
            // flap2 equals flap1. Only turnSmoothness2 changes the result.
            double playerX2 = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * LegendsClientEventHandler.renderTick - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * LegendsClientEventHandler.renderTick);
            // Like playerY1, this interpolates both pairs with renderTick and takes their
            // difference.
            double playerY2 = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * LegendsClientEventHandler.renderTick - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * LegendsClientEventHandler.renderTick);
            double playerZ2 = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * LegendsClientEventHandler.renderTick - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * LegendsClientEventHandler.renderTick);
            float bodyYaw2 = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * LegendsClientEventHandler.renderTick;
            double yaw2 = MathHelper.func_76126_a(bodyYaw2 * 3.1415927F / 180.0F);
            double yaw_2 = -MathHelper.func_76134_b(bodyYaw2 * 3.1415927F / 180.0F);
            float mzd2 = (float) playerY2 * 10.0F;
            float msd2 = (float) (playerX2 * yaw2 + playerZ2 * yaw_2) * 100.0F;
            float distance2 = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * LegendsClientEventHandler.renderTick;
            mzd2 += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * LegendsClientEventHandler.renderTick) * 1.5F) * 32.0F * distance2;

            float intensity2 = msd2 / 3F + mzd2;
            float smoothness2 = 100.0F;
            float dampening2 = 30F;
            // With 1.5 instead of 3.5, movement2 stays within 0 to about 0.371; the 0.218 example
            // gives about 0.296.
            float turnSmoothness2 = 1.5F;
            float maxDistance2Up = 0.0F;
            intensity2 = MathHelper.func_76131_a(intensity2, -maxDistance2Up, dampening2);
            float flap2 = intensity2 / smoothness2;

            // When PlayerHelper.capeMovement is false, CapeLength1 and CapeLength2 are not written
            // here, so they keep whatever x angles an earlier update left in these shared fields.
            if(PlayerHelper.capeMovement(player)) {
                float movement2 = (float) Math.cos(flap2 * 2.0F) * flap2 / 1.0F * turnSmoothness2;
                // The branches are checked in order, so a negative field_70701_bs wins over
                // rotation, func_70051_ag(), PlayerHelper.underBlockCheckerFlight and cape mode.
                // Here CapeLength1 gets -movement2 - 1.0 and CapeLength2 gets -movement2 + 0.3.
                if (player.field_70701_bs < 0) {
                    this.CapeLength1.field_78795_f = -(movement2 < 0.0F ? 0.0F : movement2) - (maxDistance2Up + 1.0F);
                    this.CapeLength2.field_78795_f = -(movement2 < 0.0F ? 0.0F : movement2) + (maxDistance2Up + 0.3F);
                } else if (PlayerHelper.isRotated((EntityPlayer) entity) || player.func_70051_ag()) {
                    // A slow wave that ignores movement: cos(field_70173_aa × 0.1) / 10 - 1.3
                    // swings between -1.4 and -1.2 with a period of about 63 ticks. At 0 it gives
                    // -1.2 and at 31 about -1.4, while CapeLength2 stays flat.
                    this.CapeLength1.field_78795_f = (float) Math.cos(player.field_70173_aa * 0.1f) / 10F - 1.3f;
                    this.CapeLength2.field_78795_f = 0;
                } else if (LegendsMathHelper.underBlockCheckerFlight(player)) {
                    // Same as the backward case except CapeLength1 bends 1.05 rad instead of 1.0.
                    this.CapeLength1.field_78795_f = -(movement2 < 0.0F ? 0.0F : movement2) - (maxDistance2Up + 1.05F);
                    this.CapeLength2.field_78795_f = -(movement2 < 0.0F ? 0.0F : movement2) + (maxDistance2Up + 0.3F);
                } else if (PlayerHelper.isCapeModeVisible(player)) {
                    // In cape mode the movement term is divided by 5, so 0.296 becomes about
                    // 0.059, giving CapeLength1 ≈ -1.059 and CapeLength2 ≈ 0.441.
                    this.CapeLength1.field_78795_f = -(movement2 < 0.0F ? 0.0F : movement2) / 5F - (maxDistance2Up + 1.0F);
                    this.CapeLength2.field_78795_f = -(movement2 < 0.0F ? 0.0F : movement2) / 5F + (maxDistance2Up + 0.5F);
                }else{
                    // The default case: with movement2 0.296, CapeLength1 ≈ -1.296 and CapeLength2
                    // ≈ 0.204.
                    this.CapeLength1.field_78795_f = -(movement2 < 0.0F ? 0.0F : movement2) - (maxDistance2Up + 1.0F);
                    this.CapeLength2.field_78795_f = -(movement2 < 0.0F ? 0.0F : movement2) + (maxDistance2Up + 0.5F);
                }
            }
            GL11.glPopMatrix();
        } else if(entity instanceof EntityStand){
            // EntityStand gets a fixed pose with offsets that differ from the player values, such
            // as CapeLength1 y 0.2 against -0.1. The player branch rewrites these fields on every
            // update, so the two do not mix.
            this.Cape2.field_82908_p = -0.01f;
            this.Cape3.field_82908_p = -0.01f;
            this.CapeLength1.field_82908_p = 0.2f;
            this.CapeLength1.field_82907_q = -0.1f;
            this.CapeLength2.field_82908_p = 0.0f;
            this.CapeLength2.field_82907_q = -0.07f;
            // Cape 0.1, Cape2 0.02 and Cape3 0.02 put Cape3 0.14 rad from Body. Unlike the player
            // flying values, Cape3 here is Cape / 5, not -Cape.
            this.Cape.field_78795_f = 0.1f;
            this.Cape2.field_78795_f = this.Cape.field_78795_f / 5;
            this.Cape3.field_78795_f = this.Cape.field_78795_f / 5;
            // Only the back chain and strap are set for a stand. The front cape and hood parts
            // keep whatever values the last player update wrote.
            this.CapeLength1.field_78795_f = -0.4f;
            this.CapeLength2.field_78795_f = 0.2f;
            this.BottomStrap1.field_78795_f = 0;
        }
    }

    /**
     * Draws the blood-eye texture over the head. It saves the current texture, binds bloodEyes,
     * poses the model, draws with blending, a near-zero alpha cutoff and GL lighting off, then
     * undoes each change.
     */
    public void renderEyes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Saves the currently bound 2D texture so it can be rebound at the end. The soul-steal
        // copies that render draws after this method use whatever texture is bound then.
        int original = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(bloodEyes);
        GL11.glPushMatrix();
        // Receives the same arguments render was given, so the overlay is posed from the same
        // inputs as the main draw.
        PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Depth writes are off, so the overlay's boxes, which have the same geometry as the main
        // head, do not change the depth buffer.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 0.003921569 is 1/255, so any visible texel of the overlay is drawn.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        // GL lighting is turned off and LegendsRenderHelper.setLighting(61680) is applied only for
        // the two draws, then both are undone in reverse order.
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        // Draws the inherited head renderer, and through the links made in the constructor, Head
        // and all its hair, teeth, ear and brow parts, at a fixed 0.0625 (1/16) scale rather than
        // the scale argument.
        this.field_78116_c.func_78785_a(0.0625F);
        // field_78114_d is drawn at the same scale; the constructor attaches none of its parts to
        // it.
        this.field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinds the texture saved at the start, so later draws, such as the soul-steal copies,
        // use the same texture as before the overlay.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, original);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        // The pop comes before the depth-mask reset; the matrix stack does not hold the depth
        // mask, so the order of these two lines does not matter.
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }

    /**
     * Same steps as renderEyes, with fireEyes bound instead of bloodEyes. render calls this one
     * when DRACULA_TELEPORT is positive, so a change to the GL steps in one method leaves the
     * other as it was.
     */
    public void renderEyes2(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        int original = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // The teleport overlay texture is bound here; the rest of the sequence matches renderEyes
        // line for line.
        mc.field_71446_o.func_110577_a(fireEyes);
        GL11.glPushMatrix();
        PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // A 1/255 cutoff lets every texel with alpha above one 8-bit step through.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(61680);
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Restores the texture render was using before this overlay.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, original);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
}
