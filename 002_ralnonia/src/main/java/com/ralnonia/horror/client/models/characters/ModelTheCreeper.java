package com.ralnonia.horror.client.models.characters;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsMathHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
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
 * Every box is a public field; within this class only the six wing joints (WingFlapLeft1 to 3,
 * WingFlapRight1 to 3) and CoatLeg1 have their angles changed after construction, by
 * wingsAnimation and renderTrenchCoat respectively.
 */
public class ModelTheCreeper extends ModelPlayer
{
    //fields
    private static ResourceLocation wings = new ResourceLocation("horror", "textures/models/armors/creeper/default/creeper_wings.png");
    /**
     * The three texture locations are static, so all instances share them; renderWings binds the
     * wings one, renderHat this one and renderHood the next, each only for the length of one
     * func_78785_a call.
     */
    private static ResourceLocation hat = new ResourceLocation("horror", "textures/models/armors/creeper/default/creeper_hat.png");
    /**
     * Hat and hood are drawn through the same field_78116_c group, so they differ only in the
     * image, and both images have to line up with the same texture offsets given to the head
     * parts' constructors.
     */
    private static ResourceLocation hood = new ResourceLocation("horror", "textures/models/armors/creeper/default/creeper_hood.png");

    /**
     * These six boxes belong to this class, not to ModelPlayer; the constructor ends by attaching
     * Head to field_78116_c, Body to field_78115_e and the arms and legs to field_78112_f,
     * field_78113_g, field_78123_h and field_78124_i, so posing or drawing those inherited fields
     * carries these boxes along.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    // Wings
    public ModelRenderer WingFlapRight1;
    /**
     * WingFlapRight1 and WingFlapLeft1 are the roots of the two wing chains, attached to Body at
     * pivots x -2.5 and 2.5 (both y 1.5, z 3.1); wingsAnimation rewrites their angles each time it
     * runs for a player.
     */
    public ModelRenderer WingFlapLeft1;
    // Hat/Hood
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;


    //Head
    public ModelRenderer Head1;
    public ModelRenderer Mouth1;
    public ModelRenderer Mouth2;
    public ModelRenderer Head2;
    public ModelRenderer Eye1;
    public ModelRenderer Eye2;
    public ModelRenderer Head3;
    public ModelRenderer Head4;
    public ModelRenderer Head5;
    public ModelRenderer Teeth1;
    public ModelRenderer Head6;
    public ModelRenderer Head7;
    public ModelRenderer Head8;
    public ModelRenderer Head9;
    public ModelRenderer Head10;
    public ModelRenderer Head11;
    public ModelRenderer Head12;
    public ModelRenderer Head18;
    public ModelRenderer Head15;
    public ModelRenderer Head16;
    public ModelRenderer Head17;
    public ModelRenderer Head19;
    public ModelRenderer Head20;
    public ModelRenderer Head21;
    public ModelRenderer Fold3;
    public ModelRenderer Head111;
    public ModelRenderer Head122;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer Head99;
    public ModelRenderer Fold1;
    public ModelRenderer Fold2;
    public ModelRenderer Head55;
    public ModelRenderer Head22;
    public ModelRenderer Head23;
    public ModelRenderer Head66;
    public ModelRenderer Fold5;
    public ModelRenderer Head77;
    public ModelRenderer Fold4;
    public ModelRenderer Chin2;
    public ModelRenderer Chin1;
    public ModelRenderer Head69;

    // Body
    public ModelRenderer Pec2;
    public ModelRenderer Pec1;
    public ModelRenderer Ab1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab3;
    public ModelRenderer Ab5;
    public ModelRenderer Ab4;
    public ModelRenderer Ab6;
    // Trench coat
    public ModelRenderer Coat1;
    /**
     * Coat2 alone is created in its declaration; Java runs field initialisers after super(...)
     * returns and before the rest of the constructor body, so the object already exists when the
     * constructor's first lines give it a pivot and box.
     */
    public ModelRenderer Coat2 = new ModelRenderer(this, 50,50);
    public ModelRenderer Coat3;
    /**
     * CoatLeg1 is the skirt's hinge: CoatLeg2 to CoatLeg8 are attached to it and CoatLeg9 to
     * CoatLeg14 to CoatLeg8, so the single x angle renderTrenchCoat writes to CoatLeg1 turns all
     * fourteen pieces together.
     */
    public ModelRenderer CoatLeg1;
    public ModelRenderer CoatLeg2;
    public ModelRenderer CoatLeg3;
    public ModelRenderer CoatLeg4;
    public ModelRenderer CoatLeg5;
    public ModelRenderer CoatLeg6;
    public ModelRenderer CoatLeg7;
    public ModelRenderer CoatLeg8;
    public ModelRenderer CoatLeg9;
    public ModelRenderer CoatLeg10;
    public ModelRenderer CoatLeg11;
    public ModelRenderer CoatLeg12;
    public ModelRenderer CoatLeg13;
    public ModelRenderer CoatLeg14;

    /**
     * CoatArm1 to CoatArm5 hang from RightArm and the _1 versions from LeftArm with matching
     * sizes; for example CoatArm1 starts at x -3.01 and CoatArm1_1 at -1.01, each 0.01 outside the
     * arm box edges at -3 and -1, and their z of -2.01 sits 0.01 outside the arms' -2.
     */
    public ModelRenderer CoatArm1;
    public ModelRenderer CoatArm2;
    public ModelRenderer CoatArm3;
    public ModelRenderer CoatArm4;
    public ModelRenderer CoatArm5;
    public ModelRenderer CoatArm2_1;
    public ModelRenderer CoatArm3_1;
    public ModelRenderer CoatArm4_1;
    public ModelRenderer CoatArm1_1;
    public ModelRenderer CoatArm5_1;

    // Right Wing
    public ModelRenderer WingRight1;
    public ModelRenderer WingRight2;
    public ModelRenderer WingFlapRight2;
    public ModelRenderer WingWebRight1;
    public ModelRenderer WingRight3;
    public ModelRenderer WingFlapRight3;
    public ModelRenderer WingWebRight2;
    public ModelRenderer WingRight4;
    public ModelRenderer WingRight5;
    public ModelRenderer WingRight6;
    public ModelRenderer WingRight7;
    public ModelRenderer WingRight8;
    public ModelRenderer WingRight9;
    public ModelRenderer WingWebRight3;

    // Left Wing
    public ModelRenderer WingLeft1;
    public ModelRenderer WingLeft2;
    public ModelRenderer WingFlapLeft2;
    public ModelRenderer WingWebLeft1;
    public ModelRenderer WingLeft3;
    public ModelRenderer WingFlapLeft3;
    public ModelRenderer WingWebLeft2;
    public ModelRenderer WingLeft4;
    public ModelRenderer WingLeft5;
    public ModelRenderer WingLeft6;
    public ModelRenderer WingLeft7;
    public ModelRenderer WingLeft8;
    public ModelRenderer WingLeft9;
    public ModelRenderer WingWebLeft3;

    /**
     * The scale argument only reaches the ModelPlayer constructor; all boxes below use a size
     * argument of 0F. Parts are created first in no particular grouping and attached only in the
     * block after them.
     */
    public ModelTheCreeper(float scale) {
        super(scale, 0, 150, 100);

        Coat2.func_78793_a(0F, 0F, 0F);
        Coat2.func_78790_a(-4.2F, 0.0F, -2.5F, 1, 12, 5, 0F);

        WingFlapLeft1 = new ModelRenderer(this, 124, 59);
        WingFlapLeft1.func_78793_a(2.5F, 1.5F, 3.1F);
        WingFlapLeft1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);

        Head17 = new ModelRenderer(this, 0, 90);
        Head17.field_78809_i = true;
        Head17.func_78793_a(0F, 0F, 0F);
        Head17.func_78790_a(-5.3F, -12.9F, 0.6F, 1, 1, 2, 0F);
        setRotation(Head17, 0.33161256F, -0.17453292F, 0F);

        // WingLeft6 to WingLeft9 all pivot at x -2.6 on WingFlapLeft3 but differ in length (43,
        // 41, 35, 28) and z angle (0.3187, none, -0.5009, -1.0016), so they spread out from one
        // point; the right side uses the same four values.
        WingLeft8 = new ModelRenderer(this, 62, 48);
        WingLeft8.func_78793_a(-2.6F, 0.9F, 0F);
        WingLeft8.func_78790_a(-34.5F, -0.5F, -0.6F, 35, 1, 1, 0F);
        setRotation(WingLeft8, 0F, 0F, -0.5009095F);

        WingWebLeft3 = new ModelRenderer(this, 54, 70);
        WingWebLeft3.func_78793_a(0F, 0F, 0F);
        WingWebLeft3.func_78790_a(-43.7F, -0.9F, 0.07F, 47, 29, 1, 0F);
        setRotation(WingWebLeft3, 0F, 0F, 0.27314404F);

        CoatLeg10 = new ModelRenderer(this, 50, 50);
        CoatLeg10.func_78793_a(0F, 0F, 0F);
        CoatLeg10.func_78790_a(-1.5F, 8.9F, 1.5F, 1, 1, 1, 0F);

        Head19 = new ModelRenderer(this, 0, 90);
        Head19.field_78809_i = true;
        Head19.func_78793_a(0F, 0F, 0F);
        Head19.func_78790_a(-0.1F, -12.5F, -1.5F, 1, 5, 1, 0F);
        setRotation(Head19, 0F, 0F, 0.43633232F);

        CoatArm5_1 = new ModelRenderer(this, 50, 50);
        CoatArm5_1.func_78793_a(0F, 0F, 0F);
        CoatArm5_1.func_78790_a(-1.2F, -2.0F, -2.01F, 1, 10, 4, 0F);

        Helmet4 = new ModelRenderer(this, 64, 36);
        Helmet4.func_78793_a(0F, 0F, 0F);
        Helmet4.func_78790_a(-6.0F, -6.0F, -4.0F, 2, 1, 8, 0F);

        Head10 = new ModelRenderer(this, 0, 63);
        Head10.field_78809_i = true;
        Head10.func_78793_a(0F, 0F, 0F);
        Head10.func_78790_a(3.2F, -3.6F, 2.3F, 1, 3, 2, 0F);

        // WingRight7 is the only bone in its fan without a setRotation call, so it keeps the
        // angles a new ModelRenderer starts with.
        WingRight7 = new ModelRenderer(this, 62, 48);
        WingRight7.func_78793_a(-2.6F, 0.5F, 0F);
        WingRight7.func_78790_a(-40.5F, -0.5F, -0.3F, 41, 1, 1, 0F);

        WingRight8 = new ModelRenderer(this, 62, 48);
        WingRight8.func_78793_a(-2.6F, 0.9F, 0F);
        WingRight8.func_78790_a(-34.5F, -0.5F, -0.4F, 35, 1, 1, 0F);
        setRotation(WingRight8, 0F, 0F, -0.5009095F);

        // Head4 and Head3 are a mirrored pair: Head4 spans x -4.3 to -1.3 with a z angle of 0.349
        // and Head3 spans 1.3 to 4.3 with -0.349, both at y -4 and just in front of Head's z face
        // at -4.
        Head4 = new ModelRenderer(this, 0, 60);
        Head4.func_78793_a(0F, 0F, 0F);
        Head4.func_78790_a(-4.3F, -4.0F, -4.2F, 3, 1, 1, 0F);
        setRotation(Head4, 0F, 0F, 0.34906584F);

        WingLeft3 = new ModelRenderer(this, 118, 50);
        WingLeft3.func_78793_a(0F, 0F, 0F);
        WingLeft3.func_78790_a(-13.4F, -0.8F, -1.1F, 14, 2, 2, 0F);
        setRotation(WingLeft3, 0F, 0F, 0.7285004F);

        CoatArm1_1 = new ModelRenderer(this, 50, 50);
        CoatArm1_1.func_78793_a(0F, 0F, 0F);
        CoatArm1_1.func_78790_a(-1.01F, -2.2F, -2.01F, 4, 1, 4, 0F);

        // RightArm's box starts at x -3 and LeftArm's at -1, both 4 wide, so they span -3 to 1 and
        // -1 to 3 around the pivots of their inherited parents.
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0F);

        Mouth2 = new ModelRenderer(this, 0, 40);
        Mouth2.func_78793_a(0F, 0F, 0F);
        Mouth2.func_78790_a(-1.0F, -1.8F, -4.55F, 2, 1, 1, 0F);
        setRotation(Mouth2, -0.2617994F, 0F, 0F);

        CoatLeg6 = new ModelRenderer(this, 50, 50);
        CoatLeg6.func_78793_a(0F, 0F, 0F);
        CoatLeg6.func_78790_a(-1.4F, 8.7F, 1.5F, 1, 2, 1, 0F);

        CoatLeg2 = new ModelRenderer(this, 50, 50);
        CoatLeg2.func_78793_a(0F, 0F, 0F);
        CoatLeg2.func_78790_a(-2.0F, 0.0F, 1.6F, 4, 9, 1, 0F);

        // WingLeft2 and WingRight2 both pivot at (1.9, 0, 0.1) on their wing's first bone and turn
        // by y angles of -1.3658947 and +1.3658947 respectively.
        WingLeft2 = new ModelRenderer(this, 118, 50);
        WingLeft2.func_78793_a(1.9F, 0F, 0.1F);
        WingLeft2.func_78790_a(-1.1F, -0.3F, 0.1F, 3, 1, 2, 0F);
        setRotation(WingLeft2, 0F, -1.3658947F, 0F);

        // Head is an 8 by 8 by 8 box from (-4, -8, -4); most head parts use coordinates in this
        // frame, placed just outside these faces, such as the eyes at z -4.1.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);

        WingRight6 = new ModelRenderer(this, 62, 48);
        WingRight6.func_78793_a(-2.6F, 0F, 0F);
        WingRight6.func_78790_a(-42.5F, -0.5F, -0.4F, 43, 1, 1, 0F);
        setRotation(WingRight6, 0F, 0F, 0.31869712F);

        CoatLeg14 = new ModelRenderer(this, 50, 50);
        CoatLeg14.func_78793_a(0F, 0F, 0F);
        CoatLeg14.func_78790_a(1.06F, 9.6F, 0.1F, 1, 1, 1, 0F);

        Head21 = new ModelRenderer(this, 0, 90);
        Head21.field_78809_i = true;
        Head21.func_78793_a(0F, 0F, 0F);
        Head21.func_78790_a(4.3F, -12.9F, 0.6F, 1, 1, 2, 0F);
        setRotation(Head21, 0.33161256F, 0.17453292F, 0F);

        // LeftLeg and RightLeg have identical boxes; field_78809_i set to true on LeftLeg is the
        // only difference between them.
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0F);

        Helmet3 = new ModelRenderer(this, 24, 45);
        Helmet3.func_78793_a(0F, 0F, 0F);
        Helmet3.func_78790_a(-6.0F, -6.0F, 4.0F, 12, 1, 2, 0F);

        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0F);

        Head13 = new ModelRenderer(this, 0, 90);
        Head13.field_78809_i = true;
        Head13.func_78793_a(0F, 0F, 0F);
        Head13.func_78790_a(-3.0F, -10.2F, -4.1F, 1, 1, 2, 0F);

        Head12 = new ModelRenderer(this, 0, 74);
        Head12.func_78793_a(0F, 0F, 0F);
        Head12.func_78790_a(-6.7F, -2.5F, -2.7F, 3, 3, 1, 0F);
        setRotation(Head12, 0F, -0.43633232F, 0.17453292F);

        Head14 = new ModelRenderer(this, 0, 90);
        Head14.field_78809_i = true;
        Head14.func_78793_a(0F, 0F, 0F);
        Head14.func_78790_a(2F, -10.2F, -4.1F, 1, 1, 2, 0F);

        Chin2 = new ModelRenderer(this, 0, 38);
        Chin2.func_78793_a(0F, 0F, 0F);
        Chin2.func_78790_a(0.5F, -0.3F, -3.95F, 1, 1, 1, 0F);
        setRotation(Chin2, 0F, 0F, 0.061086524F);

        Head77 = new ModelRenderer(this, 0, 90);
        Head77.field_78809_i = true;
        Head77.func_78793_a(0F, 0F, 0F);
        Head77.func_78790_a(-3.4F, -5F, -8.8F, 1, 1, 5, 0F);
        setRotation(Head77, 0F, 0.87266463F, 0.26581365F);

        Fold1 = new ModelRenderer(this, 9, 88);
        Fold1.field_78809_i = true;
        Fold1.func_78793_a(0F, 0F, 0F);
        Fold1.func_78790_a(3.3F, -6.9F, -6.8F, 0, 2, 3, 0F);
        setRotation(Fold1, 0F, -0.87266463F, -0.2617994F);

        Head20 = new ModelRenderer(this, 0, 90);
        Head20.field_78809_i = true;
        Head20.func_78793_a(0F, 0F, 0F);
        Head20.func_78790_a(9.2F, -9.4F, 2.5F, 1, 3, 1, 0F);
        setRotation(Head20, 0.61086524F, -0.034906585F, -0.4712389F);

        CoatArm4_1 = new ModelRenderer(this, 75, 57);
        CoatArm4_1.field_78809_i = true;
        CoatArm4_1.func_78793_a(0F, 0F, 0F);
        CoatArm4_1.func_78790_a(-1.01F, -2.0F, 1.3F, 4, 10, 1, 0F);

        WingLeft9 = new ModelRenderer(this, 62, 48);
        WingLeft9.func_78793_a(-2.6F, 1.6F, 0F);
        WingLeft9.func_78790_a(-27.5F, -0.5F, -0.7F, 28, 1, 1, 0F);
        setRotation(WingLeft9, 0F, 0F, -1.0016445F);

        // WingWebRight1 and WingWebLeft1 are the same 19 by 7 web and differ only in z start, -0.5
        // against 0.5.
        WingWebRight1 = new ModelRenderer(this, 88, 62);
        WingWebRight1.func_78793_a(0F, 0F, 0F);
        WingWebRight1.func_78790_a(-12.3F, 0F, -0.5F, 19, 7, 1, 0F);

        Head2 = new ModelRenderer(this, 8, 74);
        Head2.func_78793_a(0F, 0F, 0F);
        Head2.func_78790_a(-3.9F, -2.7F, -4.4F, 3, 3, 1, 0F);
        setRotation(Head2, 0F, 0.08726646F, 0.17453292F);

        WingRight4 = new ModelRenderer(this, 118, 50);
        WingRight4.func_78793_a(0F, 0F, 0F);
        WingRight4.func_78790_a(-3.0F, -1.5F, -0.5F, 4, 3, 1, 0F);
        setRotation(WingRight4, 0F, 0F, -0.2617994F);

        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);

        // CoatLeg8 pivots at x 4 on CoatLeg1, itself at x -2 on Body, so its box starting at 1.2
        // begins at -2 + 4 + 1.2 = 3.2 in Body's frame, while CoatLeg1's box starts at -2 - 2.2 =
        // -4.2; the two skirt sides line up with Coat1 and Coat2.
        CoatLeg8 = new ModelRenderer(this, 50, 50);
        CoatLeg8.func_78793_a(4F, 0F, 0F);
        CoatLeg8.func_78790_a(1.2F, 0F, -2.5F, 1, 9, 5, 0F);

        Teeth1 = new ModelRenderer(this, 0, 80);
        Teeth1.func_78793_a(0F, 0F, 0F);
        Teeth1.func_78790_a(-1F, -2F, -4.15F, 2, 1, 1, 0F);

        Coat1 = new ModelRenderer(this, 50, 50);
        Coat1.field_78809_i = true;
        Coat1.func_78793_a(0F, 0F, 0F);
        Coat1.func_78790_a(3.2F, 0F, -2.5F, 1, 12, 5, 0F);

        WingWebRight3 = new ModelRenderer(this, 54, 70);
        WingWebRight3.func_78793_a(0F, 0F, 0F);
        WingWebRight3.func_78790_a(-43.7F, -0.9F, 0.07F, 47, 29, 1, 0F);
        setRotation(WingWebRight3, 0F, 0F, 0.27314404F);

        Head11 = new ModelRenderer(this, 0, 74);
        Head11.field_78809_i = true;
        Head11.func_78793_a(0F, 0F, 0F);
        Head11.func_78790_a(3.7F, -2.5F, -2.7F, 3, 3, 1, 0F);
        setRotation(Head11, 0F, 0.43633232F, -0.17453292F);

        Pec2 = new ModelRenderer(this, 0, 41);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0F, 0F, 0F);
        Pec2.func_78790_a(0.2F, 0.5F, -2.3F, 4, 4, 1, 0F);
        setRotation(Pec2, 0F, -0F, 0.034906585F);

        Head1 = new ModelRenderer(this, 8, 74);
        Head1.field_78809_i = true;
        Head1.func_78793_a(0F, 0F, 0F);
        Head1.func_78790_a(0.9F, -2.7F, -4.4F, 3, 3, 1, 0F);
        setRotation(Head1, 0F, -0.08726646F, -0.17453292F);

        Ab1 = new ModelRenderer(this, 4, 41);
        Ab1.func_78793_a(0F, 0F, 0F);
        Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0F);
        setRotation(Ab1, 0F, -0F, 0.05235988F);

        WingLeft5 = new ModelRenderer(this, 118, 50);
        WingLeft5.func_78793_a(0F, 0F, 0F);
        WingLeft5.func_78790_a(-3.5F, -1.7F, -0.3F, 4, 1, 1, 0F);
        setRotation(WingLeft5, 0F, 0F, 0.5009095F);

        Head15 = new ModelRenderer(this, 0, 90);
        Head15.field_78809_i = true;
        Head15.func_78793_a(0F, 0F, 0F);
        Head15.func_78790_a(-0.9F, -12.5F, -1.5F, 1, 5, 1, 0F);
        setRotation(Head15, 0F, 0F, -0.43633232F);

        WingWebLeft2 = new ModelRenderer(this, 128, 54);
        WingWebLeft2.func_78793_a(0F, 0F, 0F);
        WingWebLeft2.func_78790_a(-10.5F, -8F, 0.38F, 10, 15, 1, 0F);

        Head22 = new ModelRenderer(this, 0, 92);
        Head22.field_78809_i = true;
        Head22.func_78793_a(0F, 0F, 0F);
        Head22.func_78790_a(1.8F, -3.8F, -7.9F, 1, 1, 5, 0F);
        setRotation(Head22, 0.08726646F, -0.87266463F, 0F);

        Mouth1 = new ModelRenderer(this, 0, 40);
        Mouth1.func_78793_a(0F, 0F, 0F);
        Mouth1.func_78790_a(-1.5F, -2.0F, -3.75F, 3, 1, 1, 0F);
        setRotation(Mouth1, 0.2617994F, 0F, 0F);

        WingLeft1 = new ModelRenderer(this, 118, 50);
        WingLeft1.func_78793_a(0F, 0F, 0F);
        WingLeft1.func_78790_a(-12.6F, -0.8F, -1F, 14, 2, 2, 0F);
        // WingLeft1 mirrors WingRight1: its y angle 2.8797932 equals π minus WingRight1's
        // 0.2617994, and its x and z angles (-0.1396, -0.2618) are the negatives of the right
        // ones.
        setRotation(WingLeft1, -0.13962634F, 2.8797932F, -0.2617994F);

        // WingRight1's box runs from x -12.6 to 1.4, so this pivot at -12.2 puts the second joint
        // 0.4 inside its far end; the -0.2618 z angle set here is replaced by 0 once a flapping
        // branch of wingsAnimation runs.
        WingFlapRight2 = new ModelRenderer(this, 124, 59);
        WingFlapRight2.func_78793_a(-12.2F, 0F, 0F);
        WingFlapRight2.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
        setRotation(WingFlapRight2, 0F, 0F, -0.2617994F);

        Head8 = new ModelRenderer(this, 0, 63);
        Head8.field_78809_i = true;
        Head8.func_78793_a(0F, 0F, 0F);
        Head8.func_78790_a(-4.2F, -3.6F, 2.3F, 1, 3, 2, 0F);

        Fold5 = new ModelRenderer(this, 25, 86);
        Fold5.func_78793_a(0F, 0F, 0F);
        Fold5.func_78790_a(-3F, -4F, -7F, 0, 2, 3, 0F);
        setRotation(Fold5, 0F, 0.87266463F, 0.2617994F);

        WingWebLeft1 = new ModelRenderer(this, 88, 62);
        WingWebLeft1.func_78793_a(0F, 0F, 0F);
        WingWebLeft1.func_78790_a(-12.3F, 0F, 0.5F, 19, 7, 1, 0F);

        CoatArm5 = new ModelRenderer(this, 50, 50);
        CoatArm5.func_78793_a(0F, 0F, 0F);
        CoatArm5.func_78790_a(0.2F, -2.0F, -2.01F, 1, 10, 4, 0F);

        CoatArm3_1 = new ModelRenderer(this, 74, 56);
        CoatArm3_1.field_78809_i = true;
        CoatArm3_1.func_78793_a(0F, 0F, 0F);
        CoatArm3_1.func_78790_a(2.3F, -2.0F, -2.01F, 1, 10, 4, 0F);

        Head99 = new ModelRenderer(this, 0, 90);
        Head99.field_78809_i = true;
        Head99.func_78793_a(0F, 0F, 0F);
        Head99.func_78790_a(2.4F, -5F, -8.8F, 1, 1, 5, 0F);
        setRotation(Head99, 0F, -0.87266463F, -0.2617994F);

        CoatArm3 = new ModelRenderer(this, 74, 56);
        CoatArm3.func_78793_a(0F, 0F, 0F);
        CoatArm3.func_78790_a(-3.3F, -2.0F, -2.01F, 1, 10, 4, 0F);

        Head23 = new ModelRenderer(this, 1, 92);
        Head23.field_78809_i = true;
        Head23.func_78793_a(0F, 0F, 0F);
        Head23.func_78790_a(-2.8F, -3.8F, -7.9F, 1, 1, 5, 0F);
        setRotation(Head23, 0.08726646F, 0.87266463F, 0F);

        Pec1 = new ModelRenderer(this, 0, 41);
        Pec1.func_78793_a(0F, 0F, 0F);
        Pec1.func_78790_a(-4.2F, 0.5F, -2.3F, 4, 4, 1, 0F);
        setRotation(Pec1, 0F, -0F, -0.034906585F);

        Ab3 = new ModelRenderer(this, 0, 40);
        Ab3.func_78793_a(0F, 0F, 0F);
        Ab3.func_78790_a(-2F, 7.3F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab3, 0F, -0F, 0.05235988F);

        Fold4 = new ModelRenderer(this, 9, 88);
        Fold4.func_78793_a(0F, 0F, 0F);
        Fold4.func_78790_a(-3.3F, -6.9F, -6.8F, 0, 2, 3, 0F);
        setRotation(Fold4, 0F, 0.87266463F, 0.2617994F);

        CoatLeg4 = new ModelRenderer(this, 50, 50);
        CoatLeg4.func_78793_a(0F, 0F, 0F);
        CoatLeg4.func_78790_a(-2.1F, 8.9F, -0.2F, 1, 1, 2, 0F);

        Eye1 = new ModelRenderer(this, 0, 49);
        Eye1.field_78809_i = true;
        Eye1.func_78793_a(0F, 0F, 0F);
        Eye1.func_78790_a(1.2F, -4.0F, -4.1F, 1, 1, 1, 0F);

        WingLeft4 = new ModelRenderer(this, 118, 50);
        WingLeft4.func_78793_a(0F, 0F, 0F);
        WingLeft4.func_78790_a(-3.0F, -1.5F, -0.5F, 4, 3, 1, 0F);
        setRotation(WingLeft4, 0F, 0F, -0.2617994F);

        Head66 = new ModelRenderer(this, 14, 54);
        Head66.func_78793_a(0F, 0F, 0F);
        Head66.func_78790_a(0.0F, 0.0F, 0.0F, 0, 1, 3, 0F);

        CoatLeg11 = new ModelRenderer(this, 50, 50);
        CoatLeg11.func_78793_a(0F, 0F, 0F);
        CoatLeg11.func_78790_a(0.5F, 8.7F, 1.5F, 1, 2, 1, 0F);

        Head111 = new ModelRenderer(this, 0, 90);
        Head111.field_78809_i = true;
        Head111.func_78793_a(0F, 0F, 0F);
        Head111.func_78790_a(0.3F, -10.5F, -2.2F, 1, 3, 1, 0F);
        setRotation(Head111, 0F, 0F, 0.17453292F);

        Head69 = new ModelRenderer(this, 14, 54);
        Head69.func_78793_a(0F, 0F, 0F);
        Head69.func_78790_a(-2.35F, -4.8F, -6.1F, 0, 1, 3, 0F);
        setRotation(Head69, 0.08726646F, 0.87266463F, 0F);

        CoatLeg3 = new ModelRenderer(this, 50, 50);
        CoatLeg3.func_78793_a(0F, 0F, 0F);
        CoatLeg3.func_78790_a(-2.15F, 8.9F, -2.3F, 1, 1, 1, 0F);

        Head122 = new ModelRenderer(this, 0, 90);
        Head122.field_78809_i = true;
        Head122.func_78793_a(0F, 0F, 0F);
        Head122.func_78790_a(-1.3F, -10.5F, -2.2F, 1, 3, 1, 0F);
        setRotation(Head122, 0F, 0F, -0.17453292F);

        Coat3 = new ModelRenderer(this, 50, 50);
        Coat3.func_78793_a(0F, 0F, 0F);
        Coat3.func_78790_a(-4F, 0F, 1.6F, 8, 12, 1, 0F);

        Ab5 = new ModelRenderer(this, 0, 40);
        Ab5.field_78809_i = true;
        Ab5.func_78793_a(0F, 0F, 0F);
        Ab5.func_78790_a(0F, 7.3F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab5, 0F, -0F, -0.05235988F);

        CoatArm2 = new ModelRenderer(this, 71, 59);
        CoatArm2.func_78793_a(0F, 0F, 0F);
        CoatArm2.func_78790_a(-3.01F, -2.0F, -2.31F, 4, 10, 1, 0F);

        CoatArm4 = new ModelRenderer(this, 75, 57);
        CoatArm4.func_78793_a(0F, 0F, 0F);
        CoatArm4.func_78790_a(-3.02F, -2.0F, 1.3F, 4, 10, 1, 0F);

        Head9 = new ModelRenderer(this, 0, 60);
        Head9.field_78809_i = true;
        Head9.func_78793_a(0F, 0F, 0F);
        Head9.func_78790_a(3.3F, -5F, -1.5F, 1, 1, 5, 0F);

        WingRight2 = new ModelRenderer(this, 118, 50);
        WingRight2.func_78793_a(1.9F, 0F, 0.1F);
        WingRight2.func_78790_a(-0.9F, -0.3F, -2.1F, 3, 1, 2, 0F);
        setRotation(WingRight2, 0F, 1.3658947F, 0F);

        WingRight3 = new ModelRenderer(this, 118, 50);
        WingRight3.func_78793_a(0F, 0F, 0F);
        WingRight3.func_78790_a(-13.4F, -0.8F, -0.9F, 14, 2, 2, 0F);
        setRotation(WingRight3, 0F, 0F, 0.7285004F);

        Ab6 = new ModelRenderer(this, 0, 40);
        Ab6.field_78809_i = true;
        Ab6.func_78793_a(0F, 0F, 0F);
        Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab6, 0F, -0F, -0.05235988F);

        CoatArm1 = new ModelRenderer(this, 50, 50);
        CoatArm1.func_78793_a(0F, 0F, 0F);
        CoatArm1.func_78790_a(-3.01F, -2.2F, -2.01F, 4, 1, 4, 0F);

        Head6 = new ModelRenderer(this, 20, 60);
        Head6.field_78809_i = true;
        Head6.func_78793_a(0F, 0F, 0F);
        Head6.func_78790_a(-4.3F, -3.7F, -3.7F, 1, 3, 5, 0F);
        setRotation(Head6, 0.08726646F, 0F, 0F);

        CoatLeg13 = new ModelRenderer(this, 50, 50);
        CoatLeg13.func_78793_a(0F, 0F, 0F);
        CoatLeg13.func_78790_a(1.1F, 8.9F, -0.2F, 1, 1, 2, 0F);

        CoatArm2_1 = new ModelRenderer(this, 71, 59);
        CoatArm2_1.field_78809_i = true;
        CoatArm2_1.func_78793_a(0F, 0F, 0F);
        CoatArm2_1.func_78790_a(-1.01F, -2.0F, -2.31F, 4, 10, 1, 0F);

        WingRight5 = new ModelRenderer(this, 118, 50);
        WingRight5.func_78793_a(0F, 0F, 0F);
        WingRight5.func_78790_a(-3.5F, -1.7F, -0.7F, 4, 1, 1, 0F);
        setRotation(WingRight5, 0F, 0F, 0.5009095F);

        CoatLeg9 = new ModelRenderer(this, 50, 50);
        CoatLeg9.field_78809_i = true;
        CoatLeg9.func_78793_a(0F, 0F, 0F);
        CoatLeg9.func_78790_a(-2F, 0F, 1.6F, 4, 9, 1, 0F);

        WingFlapRight1 = new ModelRenderer(this, 124, 59);
        WingFlapRight1.func_78793_a(-2.5F, 1.5F, 3.1F);
        WingFlapRight1.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);

        WingFlapLeft3 = new ModelRenderer(this, 124, 59);
        WingFlapLeft3.func_78793_a(-10.3F, -8.6F, 0F);
        WingFlapLeft3.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);

        Helmet1 = new ModelRenderer(this, 23, 45);
        Helmet1.func_78793_a(0F, 0F, 0F);
        Helmet1.func_78790_a(-6.0F, -6.0F, -6.0F, 12, 1, 2, 0F);

        WingLeft7 = new ModelRenderer(this, 62, 48);
        WingLeft7.func_78793_a(-2.6F, 0.5F, 0F);
        WingLeft7.func_78790_a(-40.5F, -0.5F, -0.7F, 41, 1, 1, 0F);

        Fold2 = new ModelRenderer(this, 25, 86);
        Fold2.field_78809_i = true;
        Fold2.func_78793_a(0F, 0F, 0F);
        Fold2.func_78790_a(3F, -4F, -7F, 0, 2, 3, 0F);
        setRotation(Fold2, 0F, -0.87266463F, -0.2617994F);

        // Fold3 has a depth of 0, so it is a flat 9 by 2 sheet; Fold1, Fold2, Fold4 and Fold5 are
        // flat the other way, with an x size of 0.
        Fold3 = new ModelRenderer(this, 25, 94);
        Fold3.func_78793_a(0F, 0F, 0F);
        Fold3.func_78790_a(-4.5F, -9.7F, 2.2F, 9, 2, 0, 0F);
        setRotation(Fold3, 0.3642502F, 0F, 0F);

        WingLeft6 = new ModelRenderer(this, 62, 48);
        WingLeft6.func_78793_a(-2.6F, 0F, 0F);
        WingLeft6.func_78790_a(-42.5F, -0.5F, -0.6F, 43, 1, 1, 0F);
        setRotation(WingLeft6, 0F, 0F, 0.31869712F);

        Head55 = new ModelRenderer(this, 14, 54);
        Head55.field_78809_i = true;
        Head55.func_78793_a(0F, 0F, 0F);
        Head55.func_78790_a(2.35F, -4.8F, -6.1F, 0, 1, 3, 0F);
        setRotation(Head55, 0.08726646F, -0.87266463F, 0F);

        Head18 = new ModelRenderer(this, 20, 75);
        Head18.func_78793_a(0F, 0F, 0F);
        Head18.func_78790_a(-0.5F, -8.2F, -4.2F, 1, 3, 3, 0F);

        Ab2 = new ModelRenderer(this, 4, 41);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0F, 0F, 0F);
        Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0F);
        setRotation(Ab2, 0F, -0F, -0.05235988F);

        Eye2 = new ModelRenderer(this, 0, 49);
        Eye2.func_78793_a(0F, 0F, 0F);
        Eye2.func_78790_a(-2.2F, -4.0F, -4.1F, 1, 1, 1, 0F);

        WingRight9 = new ModelRenderer(this, 62, 48);
        WingRight9.func_78793_a(-2.6F, 1.6F, 0F);
        WingRight9.func_78790_a(-27.5F, -0.5F, -0.3F, 28, 1, 1, 0F);
        setRotation(WingRight9, 0F, 0F, -1.0016445F);

        Head5 = new ModelRenderer(this, 20, 60);
        Head5.func_78793_a(0F, 0F, 0F);
        Head5.func_78790_a(3.3F, -3.7F, -3.7F, 1, 3, 5, 0F);
        setRotation(Head5, 0.08726646F, 0F, 0F);

        Helmet2 = new ModelRenderer(this, 44, 36);
        Helmet2.func_78793_a(0F, 0F, 0F);
        Helmet2.func_78790_a(4F, -6F, -4F, 2, 1, 8, 0F);

        WingRight1 = new ModelRenderer(this, 118, 50);
        WingRight1.func_78793_a(0F, 0F, 0F);
        WingRight1.func_78790_a(-12.6F, -0.8F, -1F, 14, 2, 2, 0F);
        setRotation(WingRight1, 0.13962634F, 0.2617994F, 0.2617994F);

        CoatLeg12 = new ModelRenderer(this, 50, 50);
        CoatLeg12.func_78793_a(0F, 0F, 0F);
        CoatLeg12.func_78790_a(1.15F, 8.9F, -2.3F, 1, 1, 1, 0F);

        Ab4 = new ModelRenderer(this, 0, 40);
        Ab4.func_78793_a(0F, 0F, 0F);
        Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0F);
        setRotation(Ab4, 0F, -0F, 0.05235988F);

        CoatLeg7 = new ModelRenderer(this, 50, 50);
        CoatLeg7.func_78793_a(0F, 0F, 0F);
        CoatLeg7.func_78790_a(0F, 8.9F, 1.5F, 1, 1, 1, 0F);

        Chin1 = new ModelRenderer(this, 0, 38);
        Chin1.func_78793_a(0F, 0F, 0F);
        Chin1.func_78790_a(-1.5F, -0.3F, -3.95F, 1, 1, 1, 0F);
        setRotation(Chin1, 0F, 0F, -0.061086524F);

        Head7 = new ModelRenderer(this, 0, 60);
        Head7.field_78809_i = true;
        Head7.func_78793_a(0F, 0F, 0F);
        Head7.func_78790_a(-4.3F, -5F, -1.5F, 1, 1, 5, 0F);

        Head16 = new ModelRenderer(this, 0, 90);
        Head16.field_78809_i = true;
        Head16.func_78793_a(0F, 0F, 0F);
        Head16.func_78790_a(-10.2F, -9.4F, 2.5F, 1, 3, 1, 0F);
        setRotation(Head16, 0.61086524F, 0.034906585F, 0.4712389F);

        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);

        WingFlapLeft2 = new ModelRenderer(this, 124, 59);
        WingFlapLeft2.func_78793_a(-12.2F, 0F, 0F);
        WingFlapLeft2.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
        setRotation(WingFlapLeft2, 0F, 0F, -0.2617994F);

        WingFlapRight3 = new ModelRenderer(this, 124, 59);
        WingFlapRight3.func_78793_a(-10.3F, -8.6F, 0F);
        WingFlapRight3.func_78790_a(0F, 0F, 0F, 1, 1, 1, 0F);

        WingWebRight2 = new ModelRenderer(this, 128, 54);
        WingWebRight2.func_78793_a(0F, 0F, 0F);
        WingWebRight2.func_78790_a(-10.5F, -8F, -0.32F, 10, 15, 1, 0F);

        Head3 = new ModelRenderer(this, 0, 60);
        Head3.field_78809_i = true;
        Head3.func_78793_a(0F, 0F, 0F);
        Head3.func_78790_a(1.3F, -4.0F, -4.2F, 3, 1, 1, 0F);
        setRotation(Head3, 0F, 0F, -0.34906584F);

        CoatLeg5 = new ModelRenderer(this, 50, 50);
        CoatLeg5.func_78793_a(0F, 0F, 0F);
        CoatLeg5.func_78790_a(-2.06F, 9.6F, 0.6F, 1, 1, 1, 0F);

        // The pivot y of 12 is the lower edge of Body's box (0 to 12), so the skirt pieces at y 0
        // to about 10.6 hang below the body and turn about that edge.
        CoatLeg1 = new ModelRenderer(this, 50, 50);
        CoatLeg1.func_78793_a(-2F, 12F, 0F);
        CoatLeg1.func_78790_a(-2.2F, 0F, -2.5F, 1, 9, 5, 0F);

        //Compound Parts
        Body.func_78792_a(Coat2);
        Head.func_78792_a(Head17);
        WingFlapLeft3.func_78792_a(WingLeft8);
        WingFlapLeft3.func_78792_a(WingWebLeft3);
        CoatLeg8.func_78792_a(CoatLeg10);
        Head.func_78792_a(Head19);
        LeftArm.func_78792_a(CoatArm5_1);
        Head.func_78792_a(Helmet4);
        Head.func_78792_a(Head10);
        WingFlapRight3.func_78792_a(WingRight7);
        WingFlapRight3.func_78792_a(WingRight8);
        Head.func_78792_a(Head4);
        WingFlapLeft2.func_78792_a(WingLeft3);
        LeftArm.func_78792_a(CoatArm1_1);
        Head.func_78792_a(Mouth2);
        CoatLeg1.func_78792_a(CoatLeg6);
        CoatLeg1.func_78792_a(CoatLeg2);
        WingLeft1.func_78792_a(WingLeft2);
        WingFlapRight3.func_78792_a(WingRight6);
        CoatLeg8.func_78792_a(CoatLeg14);
        Head.func_78792_a(Head21);
        Head.func_78792_a(Helmet3);
        Head.func_78792_a(Head13);
        Head.func_78792_a(Head12);
        Head.func_78792_a(Head14);
        Head.func_78792_a(Chin2);
        Head.func_78792_a(Head77);
        Head.func_78792_a(Fold1);
        Head.func_78792_a(Head20);
        LeftArm.func_78792_a(CoatArm4_1);
        WingFlapLeft3.func_78792_a(WingLeft9);
        WingRight1.func_78792_a(WingWebRight1);
        Head.func_78792_a(Head2);
        WingFlapRight3.func_78792_a(WingRight4);
        CoatLeg1.func_78792_a(CoatLeg8);
        Head.func_78792_a(Teeth1);
        Body.func_78792_a(Coat1);
        WingFlapRight3.func_78792_a(WingWebRight3);
        Head.func_78792_a(Head11);
        Body.func_78792_a(Pec2);
        Head.func_78792_a(Head1);
        Body.func_78792_a(Ab1);
        WingFlapLeft3.func_78792_a(WingLeft5);
        Head.func_78792_a(Head15);
        WingFlapLeft2.func_78792_a(WingWebLeft2);
        Head.func_78792_a(Head22);
        Head.func_78792_a(Mouth1);
        WingFlapLeft1.func_78792_a(WingLeft1);
        WingRight1.func_78792_a(WingFlapRight2);
        Head.func_78792_a(Head8);
        Head.func_78792_a(Fold5);
        WingLeft1.func_78792_a(WingWebLeft1);
        RightArm.func_78792_a(CoatArm5);
        LeftArm.func_78792_a(CoatArm3_1);
        Head.func_78792_a(Head99);
        RightArm.func_78792_a(CoatArm3);
        Head.func_78792_a(Head23);
        Body.func_78792_a(Pec1);
        Body.func_78792_a(Ab3);
        Head.func_78792_a(Fold4);
        CoatLeg1.func_78792_a(CoatLeg4);
        Head.func_78792_a(Eye1);
        WingFlapLeft3.func_78792_a(WingLeft4);
        Head.func_78792_a(Head66);
        CoatLeg8.func_78792_a(CoatLeg11);
        Head.func_78792_a(Head111);
        Head.func_78792_a(Head69);
        CoatLeg1.func_78792_a(CoatLeg3);
        Head.func_78792_a(Head122);
        Body.func_78792_a(Coat3);
        Body.func_78792_a(Ab5);
        RightArm.func_78792_a(CoatArm2);
        RightArm.func_78792_a(CoatArm4);
        Head.func_78792_a(Head9);
        WingRight1.func_78792_a(WingRight2);
        WingFlapRight2.func_78792_a(WingRight3);
        Body.func_78792_a(Ab6);
        RightArm.func_78792_a(CoatArm1);
        Head.func_78792_a(Head6);
        CoatLeg8.func_78792_a(CoatLeg13);
        LeftArm.func_78792_a(CoatArm2_1);
        WingFlapRight3.func_78792_a(WingRight5);
        CoatLeg8.func_78792_a(CoatLeg9);
        WingFlapLeft2.func_78792_a(WingFlapLeft3);
        Head.func_78792_a(Helmet1);
        WingFlapLeft3.func_78792_a(WingLeft7);
        Head.func_78792_a(Fold2);
        Head.func_78792_a(Fold3);
        WingFlapLeft3.func_78792_a(WingLeft6);
        Head.func_78792_a(Head55);
        Head.func_78792_a(Head18);
        Body.func_78792_a(Ab2);
        Head.func_78792_a(Eye2);
        WingFlapRight3.func_78792_a(WingRight9);
        Head.func_78792_a(Head5);
        Head.func_78792_a(Helmet2);
        WingFlapRight1.func_78792_a(WingRight1);
        CoatLeg8.func_78792_a(CoatLeg12);
        Body.func_78792_a(Ab4);
        CoatLeg1.func_78792_a(CoatLeg7);
        Head.func_78792_a(Chin1);
        Head.func_78792_a(Head7);
        Head.func_78792_a(Head16);
        WingLeft1.func_78792_a(WingFlapLeft2);
        WingFlapRight2.func_78792_a(WingFlapRight3);
        WingFlapRight2.func_78792_a(WingWebRight2);
        Head.func_78792_a(Head3);
        CoatLeg1.func_78792_a(CoatLeg5);
        // CoatLeg1 goes onto Body only after all its children are attached to it, placing the
        // whole skirt in Body's frame.
        Body.func_78792_a(CoatLeg1);
        // Handing the six main boxes to the inherited fields is what lets the methods below reach
        // them: renderHat and renderHood draw field_78116_c and renderWings draws field_78115_e.
        field_78116_c.func_78792_a(Head);
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        // Both wing roots hang from Body, so they are included whenever field_78115_e is drawn, on
        // top of the coat, chest and belly parts already attached there.
        Body.func_78792_a(WingFlapRight1);
        Body.func_78792_a(WingFlapLeft1);
        field_78115_e.func_78792_a(Body);

    }

    /**
     * Draws the base model, then extra passes that depend on the entity, then updates the pose;
     * the extra passes are skipped for players not wearing the suit.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale)
    {
        // The base draw runs first, so each extra pass below is drawn over it with its own
        // texture.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // Only players go through the suit and ability checks; an EntityStand always gets the hat
        // pass, and any other entity gets only the base draw and the pose update.
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;

            if (SuitCheckerHelper.isWearingCreeper(player)) {
                // Wings are drawn when either transformed or wingAttack is active; wingsAnimation
                // still runs for any player whether or not this pass happens.
                if (AbilityHelper.isAbilityActive(player, Ability.transformed) || AbilityHelper.isAbilityActive(player, Ability.wingAttack)) {
                    // Each extra pass is wrapped in its own push and pop, so matrix changes made
                    // inside it do not carry over to the next pass.
                    GL11.glPushMatrix();
                    renderWings(entity);
                    GL11.glPopMatrix();
                }

                // A suit wearer always gets exactly one of the two head textures: the hood while
                // jeepersCreepers is active, the hat otherwise.
                if (AbilityHelper.isAbilityActive(player, Ability.jeepersCreepers)) {
                    GL11.glPushMatrix();
                    renderHood(entity);
                    GL11.glPopMatrix();
                }
                else {
                    GL11.glPushMatrix();
                    renderHat(entity);
                    GL11.glPopMatrix();
                }
            }
        }
        else if (entity instanceof EntityStand) {
            GL11.glPushMatrix();
            renderHat(entity);
            GL11.glPopMatrix();
        }
        // This runs after every draw above, so angles it writes now are seen only by a later draw
        // of the same instance.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Runs the inherited posing first and then, for players only, wingsAnimation; other entities
     * leave the wing joints at whatever angles were last written.
     */
    @Override
    public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity)
    {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            wingsAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
        }
    }

    /**
     * Saves the currently bound texture, binds the wing image, draws field_78115_e at 0.0625
     * (1/16) and rebinds the saved texture; since field_78115_e carries Body with its coat, chest,
     * belly and wing parts, all of them are drawn with the wing image in this pass.
     */
    public void renderWings(final Entity entity)
    {
        final int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        final Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(wings);
        this.field_78115_e.func_78785_a(0.0625F);
        // Restoring the saved id means the caller's later draws use the texture that was bound
        // before this pass rather than the wing image.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Same save, bind, draw and restore steps as renderWings, but draws field_78116_c, which
     * carries Head with every helmet and head part.
     */
    public void renderHat(final Entity entity)
    {
        final int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        final Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(hat);
        this.field_78116_c.func_78785_a(0.0625F);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Identical to renderHat apart from the texture; func_78088_a picks this one while
     * jeepersCreepers is active.
     */
    public void renderHood(final Entity entity)
    {
        final int i = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        final Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(hood);
        this.field_78116_c.func_78785_a(0.0625F);
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, i);
    }

    /**
     * Writes x, y and z to the three angle fields; the constructor's values are multiples of π,
     * for example 0.2617994 is π/12, 0.17453292 is π/18 and 0.87266463 is 5π/18.
     */
    private void setRotation(final ModelRenderer model, final float x, final float y, final float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Chooses when renderTrenchCoat runs: cloaking players always (wrapped in push and pop), other
     * players only when not morphed, stands only when func_71124_b(3) is non-null, and no other
     * entity.
     */
    @Override
    public void func_78086_a(final EntityLivingBase entity, final float limbSwing, final float limbSwingAmount,
            final float partialTickTime) {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;

            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                renderTrenchCoat(this, entity);
                GL11.glPopMatrix();
            } 
            else if (!MorphHelper.isMorphed(player)) {
                renderTrenchCoat(this, entity);
            }
        }
        else if (entity instanceof EntityStand) {
            final EntityStand stand = (EntityStand) entity;
            if (stand.func_71124_b(3) != null) {
                renderTrenchCoat(this, entity);
            }
        }
    }

    /**
     * Static, so it acts on the instance it is given; it only writes CoatLeg1's x angle, and only
     * for the instance whose armorSlot is 1, so other instances keep their skirt angle unchanged.
     */
    public static void renderTrenchCoat(final ModelTheCreeper model, final Entity entity) 
    {
        Minecraft.func_71410_x();

        if (model.armorSlot != 1) {
            return;
        }

        final float renderValue = 0.0625F;

        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;

            // With func_82169_q(2) null the method returns before any write, leaving CoatLeg1 at
            // whatever angle it had from an earlier call or the constructor.
            if (player.func_82169_q(2) == null) {
                return;
            }

            // The interpolation factor comes from the static LegendsClientEventHandler.renderTick,
            // so the result depends on that value being current for this frame.
            final float partialTicks = LegendsClientEventHandler.renderTick;
            // Each term is prev + (cur - prev) * t; with prev 10, cur 12 and t 0.25 it gives 10.5,
            // and posX, posY and posZ are each the difference between two such interpolated
            // values.
            final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
            final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
            final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
            // The yaw is interpolated the same way and then turned into radians by π/180, so 90
            // becomes about 1.5708, giving a sine of 1 and a cosine of 0.
            final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
            final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
            final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
            float yModifier = (float) posY * 10.0F;
            // flap is the x and z difference projected onto the yaw direction (using the negated
            // cosine) and scaled by 100; posY is scaled by 10 instead.
            final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
            final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
            // Adds a wave term: the sine of an interpolated value times 1.5, scaled by 32 and by
            // the interpolated yawCamera, so it is zero whenever yawCamera is zero.
            yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
            // Clamping to 0 to 30 and dividing by 100 keeps flapModifier between 0 and 0.3
            // whatever the inputs, for example a raw sum of 45 clamps to 30 and gives 0.3.
            final float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
            final float flapModifier = flapBounds / 100.0F;
            final float offset = 5.95F;
            GL11.glPushMatrix();

            if (PlayerHelper.capeMovement(player)) {
                // Because flapModifier lies in 0 to 0.3, the cosine of twice it stays positive and
                // rotation lies between 0 and about 1.47; at 0.3 it is cos(0.6) * 0.3 * 5.95,
                // roughly 0.8253 * 1.785 = 1.473.
                final float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset;
                // When field_70701_bs is negative the angle is a constant: cos(2.0) is about
                // -0.4161, times -5.95 / 2 = -2.975 gives about 1.238.
                if (player.field_70701_bs < 0.0F) {
                    model.CoatLeg1.field_78795_f = (float) Math.cos(2.0D) * -offset / 2.0F;
                }
                else {
                    // The 0.2 added here is the same rest angle used when capeMovement is false or
                    // the entity is not a player, so the skirt ranges from 0.2 up to about 1.673.
                    model.CoatLeg1.field_78795_f = (rotation < 0.0F ? 0.0F : rotation) + 0.2F;
                }
            }
            else {
                model.CoatLeg1.field_78795_f = 0.2F;
            }
            GL11.glPopMatrix();
        }
        else {
            model.CoatLeg1.field_78795_f = 0.2F;
        }
    }

    /**
     * Picks one of three poses each call: wingAttack and the underBlockCheckerFlight case set y
     * angles on all six joints, while the last case sets only the two root joints' z angles.
     */
    private void wingsAnimation(final float limbSwing, final float limbSwingAmount, float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final EntityPlayer player) {
        // The ageInTicks passed in is overwritten with field_70173_aa, so the caller's value never reaches
        // the wing maths.
        ageInTicks = player.field_70173_aa;
        // Angles are cosines of the tick count times this factor, so a term using speed alone
        // repeats every 2π / 0.3, about 20.9 ticks.
        final float speed = 0.3F;
        // wingAttack is checked first, so it wins over the flight check when both apply.
        if (AbilityHelper.isAbilityActive(player, Ability.wingAttack)) {
            WingFlapLeft1.field_78795_f = 0F;
            WingFlapLeft1.field_78808_h = 0F;
            // The root joint runs at three times the speed (0.9 per tick, a period of about 7
            // ticks) with amplitude π/4, so its y angle swings between about -0.685 and 0.885.
            WingFlapLeft1.field_78796_g = (MathHelper.func_76134_b(ageInTicks * speed * 3.0F) * 3.1415927F * 0.25F) + 0.1F;
            // The x and z values copied here are WingFlapLeft1's x angle, which was just set to 0,
            // so both outer joints get 0 for x and z.
            WingFlapLeft2.field_78795_f = WingFlapLeft1.field_78795_f;
            WingFlapLeft2.field_78808_h = WingFlapLeft1.field_78795_f;
            // The outer joints use slower cosines with phase offsets of 0.6 and 1.5 and smaller
            // amplitudes (π/10 and 0.08π), giving y ranges of about -0.114 to 0.514 and -0.151 to
            // 0.351.
            WingFlapLeft2.field_78796_g = (MathHelper.func_76134_b(ageInTicks * speed + 0.6F) * 3.1415927F * 0.1F) + 0.2F;
            WingFlapLeft3.field_78795_f = WingFlapLeft1.field_78795_f;
            WingFlapLeft3.field_78808_h = WingFlapLeft1.field_78795_f;
            WingFlapLeft3.field_78796_g = (MathHelper.func_76134_b(ageInTicks * speed + 1.5F) * 3.1415927F * 0.08F) + 0.1F;
            WingFlapRight1.field_78795_f = 0F;
            WingFlapRight1.field_78808_h = 0F;
            // The right side mirrors the left by negating each y angle, and copies x and z from
            // WingFlapRight1, which is 0, so both wings stay symmetric about the body.
            WingFlapRight1.field_78796_g = -WingFlapLeft1.field_78796_g;
            WingFlapRight2.field_78795_f = WingFlapRight1.field_78795_f;
            WingFlapRight2.field_78808_h = WingFlapRight1.field_78808_h;
            WingFlapRight2.field_78796_g = -WingFlapLeft2.field_78796_g;
            WingFlapRight3.field_78795_f = WingFlapRight1.field_78795_f;
            WingFlapRight3.field_78808_h = WingFlapRight1.field_78808_h;
            WingFlapRight3.field_78796_g = -WingFlapLeft3.field_78796_g;
        }
        else if (LegendsMathHelper.underBlockCheckerFlight(player)) {
            WingFlapLeft1.field_78795_f = 0F;
            WingFlapLeft1.field_78808_h = 0F;
            // Shifting by -0.1 instead of +0.1 moves the root's y range to about -0.885 to 0.685.
            WingFlapLeft1.field_78796_g = (MathHelper.func_76134_b(ageInTicks * speed) * 3.1415927F * 0.25F) - 0.1F;
            WingFlapLeft2.field_78795_f = WingFlapLeft1.field_78795_f;
            WingFlapLeft2.field_78808_h = WingFlapLeft1.field_78795_f;
            WingFlapLeft2.field_78796_g = (MathHelper.func_76134_b(ageInTicks * speed + 0.2F) * 3.1415927F * 0.1F) + 0.1F;
            WingFlapLeft3.field_78795_f = WingFlapLeft1.field_78795_f;
            WingFlapLeft3.field_78808_h = WingFlapLeft1.field_78795_f;
            // The outer joints here swing between about -0.214 and 0.414 (second joint) and -0.171
            // and 0.331 (third joint).
            WingFlapLeft3.field_78796_g = (MathHelper.func_76134_b(ageInTicks * speed + 0.5F) * 3.1415927F * 0.08F) + 0.08F;
            WingFlapRight1.field_78795_f = 0F;
            WingFlapRight1.field_78808_h = 0F;
            WingFlapRight1.field_78796_g = -WingFlapLeft1.field_78796_g;
            WingFlapRight2.field_78795_f = WingFlapRight1.field_78795_f;
            WingFlapRight2.field_78808_h = WingFlapRight1.field_78808_h;
            WingFlapRight2.field_78796_g = -WingFlapLeft2.field_78796_g;
            WingFlapRight3.field_78795_f = WingFlapRight1.field_78795_f;
            WingFlapRight3.field_78808_h = WingFlapRight1.field_78808_h;
            WingFlapRight3.field_78796_g = -WingFlapLeft3.field_78796_g;
        }
        else {
            // Only the root joints are set in this case; WingFlapLeft2/3 and WingFlapRight2/3 keep
            // whatever angles the last flapping branch or the constructor gave them.
            WingFlapLeft1.field_78795_f = 0F;
            WingFlapLeft1.field_78796_g = 0F;
            // Half speed gives a period of about 41.9 ticks and the amplitude π * 0.02 is about
            // 0.0628, so the left z angle stays between about -0.163 and -0.037 and the right one,
            // negated, between 0.037 and 0.163.
            WingFlapLeft1.field_78808_h = (MathHelper.func_76134_b(ageInTicks * speed / 2.0F) * 3.1415927F * 0.02F) - 0.1F;
            WingFlapRight1.field_78795_f = 0F;
            WingFlapRight1.field_78796_g = 0F;
            WingFlapRight1.field_78808_h = -(MathHelper.func_76134_b(ageInTicks * speed / 2.0F) * 3.1415927F * 0.02F) + 0.1F;
        }
    }
}
