/*
 * Builds and draws a hooded, armoured outfit on top of ModelPlayer, with an eye overlay and four
 * swinging cloak strips. The constructor builds a tree of boxes: each piece hangs under one of six
 * base parts, and those hang under fields inherited from ModelPlayer. On each draw, func_78088_a
 * renders the inherited model, lays an eye texture over field_78116_c and field_78114_d through
 * renderEyes, then shows either the hood pieces or HeadCloakDown according to a "hood" flag on the
 * func_82169_q(2) stack. Separately, func_78086_a calls renderCloak, which sets the x angles of
 * the LongThing strips from the player's motion. The part fields are shared mutable state, so
 * values written in one call are what the next draw sees.
 */
package com.ralnonia.horror.client.models.legacy.outfits;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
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
 * Outfit model whose parts are public fields, so renderCloak, a static method, can reach them
 * through the model it is given.
 */
public class ModelVampireApparelV2 extends ModelPlayer {

    /**
     * Each eye set has a 1x2 and a 2x2 texture. renderEyes picks the 2x2 one when getEyeType
     * returns 1, PlayerRenderHelper.eyes_none when it returns 2, and the 1x2 one for any other
     * value. The sith pair is used when getSithEyes is non-zero or DEADLY_SIGHT is above zero, and
     * no earlier branch has matched.
     */
    public static ResourceLocation sithEyes_1x2 = new ResourceLocation("horror", "textures/models/armors/legacy/vampire_apparel_v2/sith_1x2_eyes.png");
    public static ResourceLocation sithEyes_2x2 = new ResourceLocation("horror", "textures/models/armors/legacy/vampire_apparel_v2/sith_2x2_eyes.png");

    /**
     * Vampire pair, used when LegendsHelper.isVampire holds and getVampireEyes is non-zero, unless
     * MAG_TELEPORT is above zero.
     */
    public static ResourceLocation vampireEyes_1x2 = new ResourceLocation("horror", "textures/models/armors/legacy/vampire_apparel_v2/vampire_1x2_eyes.png");
    public static ResourceLocation vampireEyes_2x2 = new ResourceLocation("horror", "textures/models/armors/legacy/vampire_apparel_v2/vampire_2x2_eyes.png");

    /**
     * Plain vrykir pair, drawn for a vrykir player when none of the blood properties checked in
     * renderEyes is active. This is the only overlay drawn without setLighting and without
     * switching GL lighting off first.
     */
    public static ResourceLocation vrykirEyes_1x2 = new ResourceLocation("horror", "textures/models/armors/legacy/vampire_apparel_v2/vrykir_1x2_eyes.png");
    public static ResourceLocation vrykirEyes_2x2 = new ResourceLocation("horror", "textures/models/armors/legacy/vampire_apparel_v2/vrykir_2x2_eyes.png");

    /**
     * Blood vrykir pair, chosen over the plain pair as soon as any one of the blood properties in
     * renderEyes is active.
     */
    public static ResourceLocation vrykirBloodEyes_1x2 = new ResourceLocation("horror", "textures/models/armors/legacy/vampire_apparel_v2/vrykir_1x2_blood_eyes.png");
    public static ResourceLocation vrykirBloodEyes_2x2 = new ResourceLocation("horror", "textures/models/armors/legacy/vampire_apparel_v2/vrykir_2x2_blood_eyes.png");

    /**
     * Black vrykir pair, used by the first branch of renderEyes whenever MAG_TELEPORT is above
     * zero. That branch is checked before the vampire, sith and vrykir tests, so the player does
     * not have to be vrykir to get these eyes.
     */
    public static ResourceLocation vrykirBlackEyes_1x2 = new ResourceLocation("horror", "textures/models/armors/legacy/vampire_apparel_v2/vrykir_1x2_black_eyes.png");
    public static ResourceLocation vrykirBlackEyes_2x2 = new ResourceLocation("horror", "textures/models/armors/legacy/vampire_apparel_v2/vrykir_2x2_black_eyes.png");

    /**
     * The six base parts are plain boxes that the end of the constructor hangs under the inherited
     * fields. Every other part below becomes a child of one of them, so it moves with that limb.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    /**
     * All Hood parts are children of Head. func_78088_a sets their field_78807_k together, true
     * when hasHood is false and false when it is true, and sets HeadCloakDown to the opposite
     * value.
     */
    public ModelRenderer Hood1;
    public ModelRenderer Hood2;
    public ModelRenderer Hood3;
    public ModelRenderer Hood4;
    public ModelRenderer Hood5;
    public ModelRenderer Hood6;
    public ModelRenderer Hood10;
    public ModelRenderer Hood11;
    public ModelRenderer Hood13;
    public ModelRenderer Hood16;
    public ModelRenderer Hood17;
    public ModelRenderer Hood18;
    public ModelRenderer Hood19;
    public ModelRenderer Hood20;
    public ModelRenderer Hood21;
    /**
     * The Chestplate and Belt parts are all children of Body. Nothing after construction changes
     * them, so they follow Body as one block.
     */
    public ModelRenderer Chestplate1;
    public ModelRenderer Chestplate2;
    public ModelRenderer Chestplate3;
    public ModelRenderer Chestplate4;
    public ModelRenderer Chestplate5;
    public ModelRenderer Chestplate6;
    public ModelRenderer Chestplate7;
    public ModelRenderer Chestplate8;
    public ModelRenderer Chestplate9;
    public ModelRenderer Chestplate10;
    public ModelRenderer Chestplate11;
    public ModelRenderer Chestplate12;
    public ModelRenderer Chestplate13;
    public ModelRenderer Chestplate14;
    public ModelRenderer Chestplate15;
    public ModelRenderer Chestplate16;
    public ModelRenderer Chestplate17;
    public ModelRenderer Chestplate18;
    public ModelRenderer Chestplate19;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Chestplate20;
    public ModelRenderer Chestplate21;
    public ModelRenderer Chestplate22;
    public ModelRenderer Chestplate23;
    public ModelRenderer Chestplate24;
    /**
     * Children of Body, and the only parts whose x angle renderCloak writes. Its writes replace
     * the small angles set in the constructor.
     */
    public ModelRenderer LongThing1;
    public ModelRenderer LongThing2;
    public ModelRenderer LongThing3;
    public ModelRenderer LongThing4;
    public ModelRenderer Chestplate25;
    public ModelRenderer Chestplate26;
    public ModelRenderer Chestplate27;
    public ModelRenderer Chestplate28;
    /**
     * Child of Body. Apart from the LongThing strips, it is the only part given a non-zero value
     * in func_78793_a, -2.5 on the third axis.
     */
    public ModelRenderer FlagPiece1;
    /**
     * Child of Body, not Head, so the lowered cloak follows the torso. It is visible exactly when
     * the Hood parts are not.
     */
    public ModelRenderer HeadCloakDown;
    /**
     * Plate, ArmOther and Talons parts without a suffix are all attached to RightArm.
     */
    public ModelRenderer Plate3;
    public ModelRenderer Plate4;
    public ModelRenderer Plate1;
    public ModelRenderer Plate2;
    public ModelRenderer Plate5;
    public ModelRenderer Plate6;
    public ModelRenderer Plate7;
    public ModelRenderer Plate8;
    public ModelRenderer ArmOther1;
    public ModelRenderer ArmOther2;
    public ModelRenderer ArmOther3;
    public ModelRenderer Talons1;
    public ModelRenderer Talons2;
    public ModelRenderer Talons3;
    public ModelRenderer Talons4;
    public ModelRenderer Talons5;
    /**
     * The _1 versions of Plate, ArmOther and Talons are all attached to LeftArm.
     */
    public ModelRenderer Plate1_1;
    public ModelRenderer Plate2_1;
    public ModelRenderer Plate3_1;
    public ModelRenderer Plate4_1;
    public ModelRenderer Plate5_1;
    public ModelRenderer Plate6_1;
    public ModelRenderer Plate7_1;
    public ModelRenderer Plate8_1;
    public ModelRenderer ArmOther1_1;
    public ModelRenderer ArmOther2_1;
    public ModelRenderer ArmOther3_1;
    public ModelRenderer Talons1_1;
    public ModelRenderer Talons2_1;
    public ModelRenderer Talons3_1;
    public ModelRenderer Talons4_1;
    public ModelRenderer Talons5_1;
    /**
     * Boot1 to Boot6 and Pouch1 are all attached to RightLeg.
     */
    public ModelRenderer Boot1;
    public ModelRenderer Boot2;
    public ModelRenderer Boot3;
    public ModelRenderer Boot4;
    public ModelRenderer Boot5;
    public ModelRenderer Boot6;
    public ModelRenderer Pouch1;
    /**
     * Boot1_1 to Boot6_1 and Pouch1_1 are all attached to LeftLeg.
     */
    public ModelRenderer Boot1_1;
    public ModelRenderer Boot2_1;
    public ModelRenderer Boot3_1;
    public ModelRenderer Boot4_1;
    public ModelRenderer Boot5_1;
    public ModelRenderer Boot6_1;
    public ModelRenderer Pouch1_1;

    /**
     * Builds every part, gives it a texture offset through the ModelRenderer constructor, sets its
     * box and angles, then wires the tree. The parts are created in no set order. The only
     * ordering rule is that each one must exist before the func_78792_a calls near the end, which
     * refer to every field declared above. modelSize is passed straight to ModelPlayer and used
     * nowhere else here.
     */
    public ModelVampireApparelV2(float modelSize) {
        super(modelSize, 0, 150, 100);
        // Many parts come in twins. ArmOther1_1, for example, repeats ArmOther1's texture offset
        // 122, 45 and sizes 1, 5, 2, moves the x start from -3.78 to 2.78 and negates the y and z
        // angles (±0.2617994 and ±0.08726646). A change to one twin usually needs the matching
        // change on the other.
        ArmOther1_1 = new ModelRenderer(this, 122, 45);
        ArmOther1_1.field_78809_i = true;
        ArmOther1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmOther1_1.func_78790_a(2.78F, 4.65F, -1.0F, 1, 5, 2, 0.0F);
        setRotateAngle(ArmOther1_1, 0.0F, 0.2617994F, 0.08726646F);
        // All ten Talons parts share texture offset 0, 43 and a 1, 1, 1 box. They differ only in
        // position and in a small z angle, mirrored in sign between the right and left arms.
        Talons4_1 = new ModelRenderer(this, 0, 43);
        Talons4_1.field_78809_i = true;
        Talons4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons4_1.func_78790_a(2.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons4_1, 0.0F, 0.0F, 0.09599311F);
        Talons5 = new ModelRenderer(this, 0, 43);
        Talons5.field_78809_i = true;
        Talons5.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons5.func_78790_a(-0.1F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
        // Chestplate20 and Chestplate21 are the side panels of the torso. Their x starts are -4.75
        // and 3.75, and their z angles are -0.08726646 and 0.08726646, so they tilt in opposite
        // senses.
        Chestplate20 = new ModelRenderer(this, 0, 47);
        Chestplate20.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate20.func_78790_a(-4.75F, -0.48F, -2.25F, 1, 7, 4, 0.0F);
        setRotateAngle(Chestplate20, 0.0F, 0.0F, -0.08726646F);
        ArmOther2_1 = new ModelRenderer(this, 122, 45);
        ArmOther2_1.field_78809_i = true;
        ArmOther2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmOther2_1.func_78790_a(2.78F, 4.65F, -1.0F, 1, 5, 2, 0.0F);
        setRotateAngle(ArmOther2_1, 0.0F, -0.2617994F, 0.08726646F);
        Chestplate22 = new ModelRenderer(this, 0, 47);
        Chestplate22.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate22.func_78790_a(-4.75F, -0.48F, 1.25F, 1, 7, 1, 0.0F);
        setRotateAngle(Chestplate22, 0.0F, 0.0F, -0.08726646F);
        // The Hood boxes read from texture offsets 40, 50 or 34, 50, so several of them share the
        // same texture area.
        Hood4 = new ModelRenderer(this, 40, 50);
        Hood4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood4.func_78790_a(-4.0F, -8.4F, 1.7F, 8, 9, 3, 0.0F);
        Talons2_1 = new ModelRenderer(this, 0, 43);
        Talons2_1.field_78809_i = true;
        Talons2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons2_1.func_78790_a(2.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons2_1, 0.0F, 0.0F, 0.04363323F);
        Chestplate3 = new ModelRenderer(this, 0, 75);
        Chestplate3.field_78809_i = true;
        Chestplate3.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate3.func_78790_a(-3.05F, 3.3F, -2.64F, 4, 2, 1, 0.0F);
        setRotateAngle(Chestplate3, 0.0F, 0.0F, -0.5235988F);
        Plate4_1 = new ModelRenderer(this, 90, 60);
        Plate4_1.field_78809_i = true;
        Plate4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate4_1.func_78790_a(1.62F, -0.3F, -2.52F, 2, 1, 5, 0.0F);
        Chestplate27 = new ModelRenderer(this, 0, 47);
        Chestplate27.field_78809_i = true;
        Chestplate27.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate27.func_78790_a(2.0F, 0.05F, -2.7F, 2, 1, 1, 0.0F);
        Talons1_1 = new ModelRenderer(this, 0, 43);
        Talons1_1.field_78809_i = true;
        Talons1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons1_1.func_78790_a(2.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
        Plate8 = new ModelRenderer(this, 112, 76);
        Plate8.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate8.func_78790_a(-3.0F, 3.0F, 1.25F, 1, 3, 1, 0.0F);
        Chestplate14 = new ModelRenderer(this, 40, 75);
        Chestplate14.field_78809_i = true;
        Chestplate14.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate14.func_78790_a(-5.35F, 5.65F, -2.24F, 4, 2, 1, 0.0F);
        setRotateAngle(Chestplate14, 0.0F, 0.0F, -0.61086524F);
        Chestplate15 = new ModelRenderer(this, 20, 40);
        Chestplate15.field_78809_i = true;
        Chestplate15.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate15.func_78790_a(-0.6F, 6.95F, -2.28F, 2, 1, 1, 0.0F);
        setRotateAngle(Chestplate15, 0.0F, 0.0F, -0.34906584F);
        Belt3 = new ModelRenderer(this, 75, 35);
        Belt3.field_78809_i = true;
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-5.1F, 9.9F, -2.53F, 2, 1, 1, 0.0F);
        setRotateAngle(Belt3, 0.0F, 0.0F, -0.43633232F);
        Chestplate2 = new ModelRenderer(this, 0, 75);
        Chestplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate2.func_78790_a(-0.95F, 3.3F, -2.66F, 4, 2, 1, 0.0F);
        setRotateAngle(Chestplate2, 0.0F, 0.0F, 0.5235988F);
        // LeftLeg and RightLeg get the same box, from -2, 0, -2 with sizes 4, 12, 4. Only
        // field_78809_i differs, and where they sit comes from the inherited fields they are
        // attached to.
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Talons2 = new ModelRenderer(this, 0, 43);
        Talons2.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons2.func_78790_a(-3.35F, 9.85F, -0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons2, 0.0F, 0.0F, -0.04363323F);
        // Body gets an 8, 12, 4 box starting at -4, 0, -2. The torso pieces are placed in the same
        // coordinates because they are its children.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Chestplate25 = new ModelRenderer(this, 22, 47);
        Chestplate25.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate25.func_78790_a(-2.6F, 0.05F, -3.1F, 3, 1, 1, 0.0F);
        setRotateAngle(Chestplate25, 0.17453292F, 0.0F, 0.2617994F);
        Chestplate19 = new ModelRenderer(this, 0, 85);
        Chestplate19.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate19.func_78790_a(-7.9F, 6.3F, -2.14F, 4, 3, 1, 0.0F);
        setRotateAngle(Chestplate19, 0.0F, 0.0F, -0.61086524F);
        Chestplate13 = new ModelRenderer(this, 40, 75);
        Chestplate13.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate13.func_78790_a(1.35F, 5.65F, -2.26F, 4, 2, 1, 0.0F);
        setRotateAngle(Chestplate13, 0.0F, 0.0F, 0.61086524F);
        Talons1 = new ModelRenderer(this, 0, 43);
        Talons1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons1.func_78790_a(-3.0F, 10.0F, -1.9F, 1, 1, 1, 0.0F);
        Plate5_1 = new ModelRenderer(this, 90, 76);
        Plate5_1.field_78809_i = true;
        Plate5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate5_1.func_78790_a(1.3F, 0.2F, -2.48F, 2, 3, 5, 0.0F);
        setRotateAngle(Plate5_1, 0.0F, 0.0F, -0.06981317F);
        Boot6_1 = new ModelRenderer(this, 60, 80);
        Boot6_1.field_78809_i = true;
        Boot6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot6_1.func_78790_a(-2.1F, 8.2F, -1.9F, 1, 1, 4, 0.0F);
        Hood11 = new ModelRenderer(this, 40, 50);
        Hood11.field_78809_i = true;
        Hood11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood11.func_78790_a(2.7F, 0.55F, -4.5F, 2, 1, 9, 0.0F);
        setRotateAngle(Hood11, 0.0F, 0.0F, -0.5235988F);
        Plate2_1 = new ModelRenderer(this, 90, 60);
        Plate2_1.field_78809_i = true;
        Plate2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate2_1.func_78790_a(0.0F, -0.6F, -3.02F, 4, 1, 6, 0.0F);
        setRotateAngle(Plate2_1, 0.0F, 0.0F, 0.2617994F);
        Talons3 = new ModelRenderer(this, 0, 43);
        Talons3.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons3.func_78790_a(-3.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons3, 0.0F, 0.0F, -0.06981317F);
        Plate4 = new ModelRenderer(this, 90, 60);
        Plate4.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate4.func_78790_a(-3.62F, -0.3F, -2.52F, 2, 1, 5, 0.0F);
        Boot4 = new ModelRenderer(this, 60, 80);
        Boot4.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4.func_78790_a(-2.3F, 6.7F, -0.4F, 2, 1, 2, 0.0F);
        setRotateAngle(Boot4, 0.08726646F, 0.0F, 0.0F);
        Plate6_1 = new ModelRenderer(this, 122, 76);
        Plate6_1.field_78809_i = true;
        Plate6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate6_1.func_78790_a(2.25F, 3.0F, -2.0F, 1, 3, 4, 0.0F);
        Boot4_1 = new ModelRenderer(this, 60, 80);
        Boot4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot4_1.func_78790_a(0.3F, 6.7F, -0.4F, 2, 1, 2, 0.0F);
        setRotateAngle(Boot4_1, 0.08726646F, 0.0F, 0.0F);
        Boot5 = new ModelRenderer(this, 60, 80);
        Boot5.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot5.func_78790_a(2.9F, 6.1F, 1.2F, 3, 1, 1, 0.0F);
        setRotateAngle(Boot5, 0.0F, 0.0F, 0.5235988F);
        Plate3_1 = new ModelRenderer(this, 90, 60);
        Plate3_1.field_78809_i = true;
        Plate3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate3_1.func_78790_a(0.6F, -3.0F, -2.5F, 3, 3, 5, 0.0F);
        // FlagPiece1 is offset by -2.5 through func_78793_a and then tilted by -0.034906585 about
        // x. The tilt applies around that offset point, not around Body's origin.
        FlagPiece1 = new ModelRenderer(this, 73, 47);
        FlagPiece1.func_78793_a(0.0F, 0.0F, -2.5F);
        FlagPiece1.func_78790_a(-4.0F, -0.15F, -0.5F, 8, 4, 1, 0.0F);
        setRotateAngle(FlagPiece1, -0.034906585F, 0.0F, 0.0F);
        Boot3 = new ModelRenderer(this, 60, 80);
        Boot3.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3.func_78790_a(-2.6F, 6.4F, -3.3F, 1, 1, 3, 0.0F);
        setRotateAngle(Boot3, 0.17453292F, 0.0F, 0.0F);
        Chestplate28 = new ModelRenderer(this, 22, 47);
        Chestplate28.field_78809_i = true;
        Chestplate28.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate28.func_78790_a(-0.4F, 0.05F, -3.1F, 3, 1, 1, 0.0F);
        setRotateAngle(Chestplate28, 0.17453292F, 0.0F, -0.2617994F);
        Chestplate1 = new ModelRenderer(this, 0, 47);
        Chestplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate1.func_78790_a(-4.0F, 1.05F, -2.7F, 8, 3, 1, 0.0F);
        Chestplate21 = new ModelRenderer(this, 0, 47);
        Chestplate21.field_78809_i = true;
        Chestplate21.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate21.func_78790_a(3.75F, -0.48F, -2.25F, 1, 7, 4, 0.0F);
        setRotateAngle(Chestplate21, 0.0F, 0.0F, 0.08726646F);
        Chestplate7 = new ModelRenderer(this, 20, 40);
        Chestplate7.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate7.func_78790_a(-1.9F, 5.55F, -2.48F, 2, 1, 1, 0.0F);
        setRotateAngle(Chestplate7, 0.0F, 0.0F, 0.34906584F);
        // The LongThing strips pass non-zero values to func_78793_a: x of ±3.2, y of 11.15, and z
        // of -2.4 for LongThing1 and 3 or 2.2 for LongThing2 and 4. Those are the values
        // renderCloak pairs when it gives opposite angles to the two z groups.
        LongThing4 = new ModelRenderer(this, 105, 35);
        LongThing4.field_78809_i = true;
        LongThing4.func_78793_a(3.2F, 11.15F, 2.2F);
        LongThing4.func_78790_a(-1.0F, 0.0F, -0.9F, 2, 6, 1, 0.0F);
        setRotateAngle(LongThing4, 0.017453292F, 0.0F, 0.0F);
        Chestplate11 = new ModelRenderer(this, 0, 55);
        Chestplate11.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate11.func_78790_a(-4.0F, 4.95F, -2.3F, 8, 2, 1, 0.0F);
        Hood2 = new ModelRenderer(this, 34, 50);
        Hood2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood2.func_78790_a(-4.0F, -9.0F, -4.5F, 8, 3, 9, 0.0F);
        Chestplate17 = new ModelRenderer(this, 0, 85);
        Chestplate17.field_78809_i = true;
        Chestplate17.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate17.func_78790_a(4.9F, 6.3F, -2.12F, 3, 3, 1, 0.0F);
        setRotateAngle(Chestplate17, 0.0F, 0.0F, 0.61086524F);
        ArmOther2 = new ModelRenderer(this, 122, 45);
        ArmOther2.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmOther2.func_78790_a(-3.78F, 4.65F, -1.0F, 1, 5, 2, 0.0F);
        setRotateAngle(ArmOther2, 0.0F, 0.2617994F, -0.08726646F);
        Chestplate23 = new ModelRenderer(this, 0, 47);
        Chestplate23.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate23.func_78790_a(3.75F, -0.48F, 1.25F, 1, 7, 1, 0.0F);
        setRotateAngle(Chestplate23, 0.0F, 0.0F, 0.08726646F);
        Belt7 = new ModelRenderer(this, 0, 35);
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(-4.25F, 9.15F, -2.0F, 1, 2, 4, 0.0F);
        Talons4 = new ModelRenderer(this, 0, 43);
        Talons4.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons4.func_78790_a(-3.5F, 9.6F, 1.9F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons4, 0.0F, 0.0F, -0.09599311F);
        Plate7_1 = new ModelRenderer(this, 112, 76);
        Plate7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate7_1.func_78790_a(2.0F, 3.0F, -2.25F, 1, 3, 1, 0.0F);
        Plate2 = new ModelRenderer(this, 90, 60);
        Plate2.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate2.func_78790_a(-4.0F, -0.6F, -3.02F, 4, 1, 6, 0.0F);
        setRotateAngle(Plate2, 0.0F, 0.0F, -0.2617994F);
        Belt5 = new ModelRenderer(this, 75, 35);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(3.1F, 9.9F, -2.5F, 2, 1, 1, 0.0F);
        setRotateAngle(Belt5, 0.0F, 0.0F, 0.43633232F);
        ArmOther3_1 = new ModelRenderer(this, 122, 64);
        ArmOther3_1.field_78809_i = true;
        ArmOther3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmOther3_1.func_78790_a(2.5F, 4.1F, -1.5F, 1, 2, 3, 0.0F);
        Boot1 = new ModelRenderer(this, 60, 80);
        Boot1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1.func_78790_a(1.65F, 6.95F, -2.2F, 3, 1, 1, 0.0F);
        setRotateAngle(Boot1, 0.0F, 0.0F, 0.5235988F);
        Plate1_1 = new ModelRenderer(this, 90, 60);
        Plate1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate1_1.func_78790_a(-0.1F, -3.6F, -3.0F, 1, 4, 6, 0.0F);
        setRotateAngle(Plate1_1, 0.0F, 0.0F, -0.08726646F);
        Chestplate18 = new ModelRenderer(this, 20, 85);
        Chestplate18.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate18.func_78790_a(-5.35F, 5.45F, -2.16F, 3, 3, 1, 0.0F);
        setRotateAngle(Chestplate18, 0.0F, 0.0F, -0.2617994F);
        Pouch1 = new ModelRenderer(this, 76, 80);
        Pouch1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pouch1.func_78790_a(-2.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        LongThing1 = new ModelRenderer(this, 90, 35);
        LongThing1.func_78793_a(-3.2F, 11.15F, -2.4F);
        LongThing1.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 6, 1, 0.0F);
        setRotateAngle(LongThing1, -0.017453292F, 0.0F, 0.0F);
        ArmOther1 = new ModelRenderer(this, 122, 45);
        ArmOther1.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmOther1.func_78790_a(-3.78F, 4.65F, -1.0F, 1, 5, 2, 0.0F);
        setRotateAngle(ArmOther1, 0.0F, -0.2617994F, -0.08726646F);
        Chestplate6 = new ModelRenderer(this, 20, 40);
        Chestplate6.field_78809_i = true;
        Chestplate6.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate6.func_78790_a(0.35F, 4.15F, -2.68F, 2, 1, 1, 0.0F);
        setRotateAngle(Chestplate6, 0.0F, 0.0F, -0.34906584F);
        Belt2 = new ModelRenderer(this, 75, 35);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-4.91F, 8.0F, -2.53F, 2, 1, 1, 0.0F);
        setRotateAngle(Belt2, 0.0F, 0.0F, -0.34906584F);
        Hood19 = new ModelRenderer(this, 34, 50);
        Hood19.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood19.func_78790_a(-7.95F, -4.55F, -4.43F, 1, 2, 1, 0.0F);
        setRotateAngle(Hood19, 0.0F, 0.0F, 0.7853982F);
        Hood21 = new ModelRenderer(this, 34, 50);
        Hood21.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood21.func_78790_a(6.95F, -4.55F, -4.43F, 1, 2, 1, 0.0F);
        setRotateAngle(Hood21, 0.0F, 0.0F, -0.7853982F);
        Plate7 = new ModelRenderer(this, 112, 76);
        Plate7.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate7.func_78790_a(-3.0F, 3.0F, -2.25F, 1, 3, 1, 0.0F);
        Hood17 = new ModelRenderer(this, 40, 50);
        Hood17.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood17.func_78790_a(-4.8F, -3.5F, 3.63F, 1, 3, 1, 0.0F);
        setRotateAngle(Hood17, 0.0F, 0.0F, 0.19198622F);
        // The arm boxes differ only in their x start, -1 for LeftArm and -3 for RightArm. Each
        // 4-wide box therefore spans -1 to 3 or -3 to 1 from its origin.
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Belt6 = new ModelRenderer(this, 60, 35);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(-2.0F, 9.2F, -2.55F, 4, 2, 1, 0.0F);
        Chestplate26 = new ModelRenderer(this, 0, 47);
        Chestplate26.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate26.func_78790_a(-4.0F, 0.05F, -2.7F, 2, 1, 1, 0.0F);
        // A 9, 3, 5 box tilted by 0.2617994 about x. It is drawn in place of the Hood parts when
        // hasHood is false.
        HeadCloakDown = new ModelRenderer(this, 31, 85);
        HeadCloakDown.func_78793_a(0.0F, 0.0F, 0.0F);
        HeadCloakDown.func_78790_a(-4.5F, 0.0F, 0.0F, 9, 3, 5, 0.0F);
        setRotateAngle(HeadCloakDown, 0.2617994F, 0.0F, 0.0F);
        Boot6 = new ModelRenderer(this, 60, 80);
        Boot6.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot6.func_78790_a(1.1F, 8.2F, -1.9F, 1, 1, 4, 0.0F);
        Hood5 = new ModelRenderer(this, 34, 50);
        Hood5.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood5.func_78790_a(-6.65F, -4.55F, -4.45F, 1, 4, 1, 0.0F);
        setRotateAngle(Hood5, 0.0F, 0.0F, 0.7853982F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Pouch1_1 = new ModelRenderer(this, 76, 80);
        Pouch1_1.field_78809_i = true;
        Pouch1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pouch1_1.func_78790_a(1.5F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        Hood16 = new ModelRenderer(this, 40, 50);
        Hood16.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood16.func_78790_a(-4.7F, 0.55F, -4.5F, 2, 1, 9, 0.0F);
        setRotateAngle(Hood16, 0.0F, 0.0F, 0.5235988F);
        Hood18 = new ModelRenderer(this, 40, 50);
        Hood18.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood18.func_78790_a(3.8F, -3.5F, 3.63F, 1, 3, 1, 0.0F);
        setRotateAngle(Hood18, 0.0F, 0.0F, -0.19198622F);
        Chestplate5 = new ModelRenderer(this, 20, 40);
        Chestplate5.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate5.func_78790_a(-2.35F, 4.15F, -2.68F, 2, 1, 1, 0.0F);
        setRotateAngle(Chestplate5, 0.0F, 0.0F, 0.34906584F);
        Chestplate8 = new ModelRenderer(this, 20, 75);
        Chestplate8.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate8.func_78790_a(0.6F, 4.55F, -2.46F, 4, 2, 1, 0.0F);
        setRotateAngle(Chestplate8, 0.0F, 0.0F, 0.61086524F);
        LongThing3 = new ModelRenderer(this, 90, 35);
        LongThing3.field_78809_i = true;
        LongThing3.func_78793_a(3.2F, 11.15F, -2.4F);
        LongThing3.func_78790_a(-1.0F, 0.0F, 0.0F, 2, 6, 1, 0.0F);
        setRotateAngle(LongThing3, -0.017453292F, 0.0F, 0.0F);
        Hood13 = new ModelRenderer(this, 34, 50);
        Hood13.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood13.func_78790_a(-4.22F, -0.9F, -4.55F, 2, 1, 9, 0.0F);
        Boot1_1 = new ModelRenderer(this, 60, 80);
        Boot1_1.field_78809_i = true;
        Boot1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot1_1.func_78790_a(-4.65F, 6.95F, -2.2F, 3, 1, 1, 0.0F);
        setRotateAngle(Boot1_1, 0.0F, 0.0F, -0.5235988F);
        Talons3_1 = new ModelRenderer(this, 0, 43);
        Talons3_1.field_78809_i = true;
        Talons3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons3_1.func_78790_a(2.5F, 9.8F, 0.7F, 1, 1, 1, 0.0F);
        setRotateAngle(Talons3_1, 0.0F, 0.0F, 0.06981317F);
        Hood10 = new ModelRenderer(this, 34, 50);
        Hood10.field_78809_i = true;
        Hood10.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood10.func_78790_a(2.22F, -0.9F, -4.55F, 2, 1, 9, 0.0F);
        ArmOther3 = new ModelRenderer(this, 122, 64);
        ArmOther3.func_78793_a(0.0F, 0.0F, 0.0F);
        ArmOther3.func_78790_a(-3.5F, 4.1F, -1.5F, 1, 2, 3, 0.0F);
        Boot2_1 = new ModelRenderer(this, 60, 80);
        Boot2_1.field_78809_i = true;
        Boot2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2_1.func_78790_a(-2.05F, 8.2F, -2.18F, 2, 1, 1, 0.0F);
        Hood20 = new ModelRenderer(this, 34, 50);
        Hood20.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood20.func_78790_a(5.65F, -4.55F, -4.45F, 1, 4, 1, 0.0F);
        setRotateAngle(Hood20, 0.0F, 0.0F, -0.7853982F);
        Chestplate12 = new ModelRenderer(this, 20, 40);
        Chestplate12.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate12.func_78790_a(-1.4F, 6.95F, -2.28F, 2, 1, 1, 0.0F);
        setRotateAngle(Chestplate12, 0.0F, 0.0F, 0.34906584F);
        Hood3 = new ModelRenderer(this, 40, 50);
        Hood3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood3.func_78790_a(-4.95F, -8.5F, -4.48F, 1, 8, 9, 0.0F);
        setRotateAngle(Hood3, 0.0F, 0.0F, 0.10471976F);
        Plate1 = new ModelRenderer(this, 90, 60);
        Plate1.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate1.func_78790_a(-0.9F, -3.6F, -3.0F, 1, 4, 6, 0.0F);
        setRotateAngle(Plate1, 0.0F, 0.0F, 0.08726646F);
        Boot3_1 = new ModelRenderer(this, 60, 80);
        Boot3_1.field_78809_i = true;
        Boot3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot3_1.func_78790_a(1.6F, 6.4F, -3.3F, 1, 1, 3, 0.0F);
        setRotateAngle(Boot3_1, 0.17453292F, 0.0F, 0.0F);
        Belt4 = new ModelRenderer(this, 0, 35);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-4.0F, 9.15F, -2.4F, 8, 2, 1, 0.0F);
        Belt9 = new ModelRenderer(this, 0, 35);
        Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt9.func_78790_a(-4.0F, 9.15F, 1.3F, 8, 2, 1, 0.0F);
        Plate3 = new ModelRenderer(this, 90, 60);
        Plate3.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate3.func_78790_a(-3.6F, -3.0F, -2.5F, 3, 3, 5, 0.0F);
        Belt8 = new ModelRenderer(this, 0, 35);
        Belt8.field_78809_i = true;
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(3.25F, 9.15F, -2.0F, 1, 2, 4, 0.0F);
        Chestplate24 = new ModelRenderer(this, 0, 47);
        Chestplate24.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate24.func_78790_a(-4.0F, -0.1F, 1.35F, 8, 7, 1, 0.0F);
        Boot5_1 = new ModelRenderer(this, 60, 80);
        Boot5_1.field_78809_i = true;
        Boot5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot5_1.func_78790_a(-5.9F, 6.1F, 1.2F, 3, 1, 1, 0.0F);
        setRotateAngle(Boot5_1, 0.0F, 0.0F, -0.5235988F);
        Chestplate16 = new ModelRenderer(this, 20, 85);
        Chestplate16.field_78809_i = true;
        Chestplate16.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate16.func_78790_a(2.35F, 5.45F, -2.16F, 3, 3, 1, 0.0F);
        setRotateAngle(Chestplate16, 0.0F, 0.0F, 0.2617994F);
        Boot2 = new ModelRenderer(this, 60, 80);
        Boot2.func_78793_a(0.0F, 0.0F, 0.0F);
        Boot2.func_78790_a(0.05F, 8.2F, -2.18F, 2, 1, 1, 0.0F);
        Chestplate4 = new ModelRenderer(this, 0, 50);
        Chestplate4.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate4.func_78790_a(-4.0F, 3.45F, -2.5F, 8, 2, 1, 0.0F);
        Plate6 = new ModelRenderer(this, 122, 76);
        Plate6.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate6.func_78790_a(-3.25F, 3.0F, -2.0F, 1, 3, 4, 0.0F);
        Hood6 = new ModelRenderer(this, 34, 50);
        Hood6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood6.func_78790_a(-3.5F, -9.4F, -4.4F, 7, 1, 9, 0.0F);
        Talons5_1 = new ModelRenderer(this, 0, 43);
        Talons5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Talons5_1.func_78790_a(-0.9F, 10.0F, -1.0F, 1, 1, 1, 0.0F);
        Hood1 = new ModelRenderer(this, 40, 50);
        Hood1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hood1.func_78790_a(3.95F, -8.5F, -4.48F, 1, 8, 9, 0.0F);
        setRotateAngle(Hood1, 0.0F, 0.0F, -0.10471976F);
        Plate8_1 = new ModelRenderer(this, 112, 76);
        Plate8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate8_1.func_78790_a(2.0F, 3.0F, 1.25F, 1, 3, 1, 0.0F);
        Belt1 = new ModelRenderer(this, 75, 35);
        Belt1.field_78809_i = true;
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(2.91F, 8.0F, -2.5F, 2, 1, 1, 0.0F);
        setRotateAngle(Belt1, 0.0F, 0.0F, 0.34906584F);
        Chestplate9 = new ModelRenderer(this, 20, 75);
        Chestplate9.field_78809_i = true;
        Chestplate9.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate9.func_78790_a(-4.6F, 4.55F, -2.44F, 4, 2, 1, 0.0F);
        setRotateAngle(Chestplate9, 0.0F, 0.0F, -0.61086524F);
        Chestplate10 = new ModelRenderer(this, 20, 40);
        Chestplate10.field_78809_i = true;
        Chestplate10.func_78793_a(0.0F, 0.0F, 0.0F);
        Chestplate10.func_78790_a(-0.1F, 5.55F, -2.48F, 2, 1, 1, 0.0F);
        setRotateAngle(Chestplate10, 0.0F, 0.0F, -0.34906584F);
        LongThing2 = new ModelRenderer(this, 105, 35);
        LongThing2.func_78793_a(-3.2F, 11.15F, 2.2F);
        LongThing2.func_78790_a(-1.0F, 0.0F, -0.9F, 2, 6, 1, 0.0F);
        setRotateAngle(LongThing2, 0.017453292F, 0.0F, 0.0F);
        Plate5 = new ModelRenderer(this, 90, 76);
        Plate5.func_78793_a(0.0F, 0.0F, 0.0F);
        Plate5.func_78790_a(-3.3F, 0.2F, -2.48F, 2, 3, 5, 0.0F);
        setRotateAngle(Plate5, 0.0F, 0.0F, 0.06981317F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // An 8, 8, 8 box from -4, -8, -4. All Hood parts hang from it, and it in turn hangs from
        // field_78116_c, which renderEyes draws a second time with the eye texture.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // Each part is attached to exactly one base part here. Moving a call to another parent
        // changes which limb the part follows; the constructor's coordinates are then read
        // relative to that new parent.
        LeftArm.func_78792_a(ArmOther1_1);
        LeftArm.func_78792_a(Talons4_1);
        RightArm.func_78792_a(Talons5);
        Body.func_78792_a(Chestplate20);
        LeftArm.func_78792_a(ArmOther2_1);
        Body.func_78792_a(Chestplate22);
        Head.func_78792_a(Hood4);
        LeftArm.func_78792_a(Talons2_1);
        Body.func_78792_a(Chestplate3);
        LeftArm.func_78792_a(Plate4_1);
        Body.func_78792_a(Chestplate27);
        LeftArm.func_78792_a(Talons1_1);
        RightArm.func_78792_a(Plate8);
        Body.func_78792_a(Chestplate14);
        Body.func_78792_a(Chestplate15);
        Body.func_78792_a(Belt3);
        Body.func_78792_a(Chestplate2);
        RightArm.func_78792_a(Talons2);
        Body.func_78792_a(Chestplate25);
        Body.func_78792_a(Chestplate19);
        Body.func_78792_a(Chestplate13);
        RightArm.func_78792_a(Talons1);
        LeftArm.func_78792_a(Plate5_1);
        LeftLeg.func_78792_a(Boot6_1);
        Head.func_78792_a(Hood11);
        LeftArm.func_78792_a(Plate2_1);
        RightArm.func_78792_a(Talons3);
        RightArm.func_78792_a(Plate4);
        RightLeg.func_78792_a(Boot4);
        LeftArm.func_78792_a(Plate6_1);
        LeftLeg.func_78792_a(Boot4_1);
        RightLeg.func_78792_a(Boot5);
        LeftArm.func_78792_a(Plate3_1);
        Body.func_78792_a(FlagPiece1);
        RightLeg.func_78792_a(Boot3);
        Body.func_78792_a(Chestplate28);
        Body.func_78792_a(Chestplate1);
        Body.func_78792_a(Chestplate21);
        Body.func_78792_a(Chestplate7);
        Body.func_78792_a(LongThing4);
        Body.func_78792_a(Chestplate11);
        Head.func_78792_a(Hood2);
        Body.func_78792_a(Chestplate17);
        RightArm.func_78792_a(ArmOther2);
        Body.func_78792_a(Chestplate23);
        Body.func_78792_a(Belt7);
        RightArm.func_78792_a(Talons4);
        LeftArm.func_78792_a(Plate7_1);
        RightArm.func_78792_a(Plate2);
        Body.func_78792_a(Belt5);
        LeftArm.func_78792_a(ArmOther3_1);
        RightLeg.func_78792_a(Boot1);
        LeftArm.func_78792_a(Plate1_1);
        Body.func_78792_a(Chestplate18);
        RightLeg.func_78792_a(Pouch1);
        Body.func_78792_a(LongThing1);
        RightArm.func_78792_a(ArmOther1);
        Body.func_78792_a(Chestplate6);
        Body.func_78792_a(Belt2);
        Head.func_78792_a(Hood19);
        Head.func_78792_a(Hood21);
        RightArm.func_78792_a(Plate7);
        Head.func_78792_a(Hood17);
        Body.func_78792_a(Belt6);
        Body.func_78792_a(Chestplate26);
        Body.func_78792_a(HeadCloakDown);
        RightLeg.func_78792_a(Boot6);
        Head.func_78792_a(Hood5);
        LeftLeg.func_78792_a(Pouch1_1);
        Head.func_78792_a(Hood16);
        Head.func_78792_a(Hood18);
        Body.func_78792_a(Chestplate5);
        Body.func_78792_a(Chestplate8);
        Body.func_78792_a(LongThing3);
        Head.func_78792_a(Hood13);
        LeftLeg.func_78792_a(Boot1_1);
        LeftArm.func_78792_a(Talons3_1);
        Head.func_78792_a(Hood10);
        RightArm.func_78792_a(ArmOther3);
        LeftLeg.func_78792_a(Boot2_1);
        Head.func_78792_a(Hood20);
        Body.func_78792_a(Chestplate12);
        Head.func_78792_a(Hood3);
        RightArm.func_78792_a(Plate1);
        LeftLeg.func_78792_a(Boot3_1);
        Body.func_78792_a(Belt4);
        Body.func_78792_a(Belt9);
        RightArm.func_78792_a(Plate3);
        Body.func_78792_a(Belt8);
        Body.func_78792_a(Chestplate24);
        LeftLeg.func_78792_a(Boot5_1);
        Body.func_78792_a(Chestplate16);
        RightLeg.func_78792_a(Boot2);
        Body.func_78792_a(Chestplate4);
        RightArm.func_78792_a(Plate6);
        Head.func_78792_a(Hood6);
        LeftArm.func_78792_a(Talons5_1);
        Head.func_78792_a(Hood1);
        LeftArm.func_78792_a(Plate8_1);
        Body.func_78792_a(Belt1);
        Body.func_78792_a(Chestplate9);
        Body.func_78792_a(Chestplate10);
        Body.func_78792_a(LongThing2);
        RightArm.func_78792_a(Plate5);
        // Hanging the six base parts under the inherited fields is the last step, so the whole
        // tree is complete before it joins ModelPlayer's parts.
        field_78116_c.func_78792_a(Head);
        field_78112_f.func_78792_a(RightArm);
        field_78113_g.func_78792_a(LeftArm);
        field_78123_h.func_78792_a(RightLeg);
        field_78124_i.func_78792_a(LeftLeg);
        field_78115_e.func_78792_a(Body);
    }

    /**
     * Draws the outfit. For a player who is not morphed, it draws the inherited model with or
     * without blending, adds the eye overlay when func_82169_q(3) is non-null or the hood is up,
     * and then sets hood visibility. A morphed player gets nothing drawn here and no change to
     * visibility. Any other entity gets only the inherited draw and func_78087_a, with no eyes and
     * no hood handling.
     */
    @Override
    public void func_78088_a(Entity entity, float move, float swing, float ageInTicks, float yaw, float pitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // When MorphHelper.isMorphed is true, this whole block is skipped, including the hood
            // visibility writes further down, so the flags keep their last values.
            if (!MorphHelper.isMorphed(player)) {
                // The transparent path blends by source alpha and takes the alpha from
                // TRANSPARENCY.
                if (PlayerHelper.isTransparent(player)) {
                    GL11.glPushMatrix();
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player));
                    // In both paths, super.func_78088_a draws first and func_78087_a runs after
                    // it, before the eye overlay is drawn.
                    super.func_78088_a(entity, move, swing, ageInTicks, yaw, pitch, scale);
                    this.func_78087_a(move, swing, ageInTicks, yaw, pitch, scale, entity);
                    // Eyes are drawn when either test holds. A player with the hood up gets eyes
                    // even if func_82169_q(3) returns null.
                    if (player.func_82169_q(3) != null || hasHood(player)) {
                        renderEyes(entity, move, swing, ageInTicks, yaw, pitch, scale);
                    }
                    // Blend and colour are reset by hand before the pop, because glPopMatrix
                    // restores only the matrix, not blend or colour state. Without these two lines
                    // the alpha from TRANSPARENCY would carry over into later drawing.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    // Blending is switched off before the opaque draw, so blend state left enabled
                    // by earlier drawing does not make this path translucent.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, move, swing, ageInTicks, yaw, pitch, scale);
                    this.func_78087_a(move, swing, ageInTicks, yaw, pitch, scale, entity);
                    if (player.func_82169_q(3) != null || hasHood(player)) {
                        renderEyes(entity, move, swing, ageInTicks, yaw, pitch, scale);
                    }
                    GL11.glPopMatrix();
                }

                // The hood parts show only while the hood is up; otherwise the lowered cloak shows
                if (!hasHood(player)) {
                    // These flags are written after the draw calls above, so a change to the hood
                    // tag first shows on the following call. A missing stack or missing tag counts
                    // as no hood, because hasHood returns false.
                    Hood1.field_78807_k = Hood2.field_78807_k = Hood3.field_78807_k = Hood4.field_78807_k = Hood5.field_78807_k = Hood5.field_78807_k = Hood6.field_78807_k = Hood6.field_78807_k = Hood10.field_78807_k = Hood11.field_78807_k = Hood13.field_78807_k = Hood16.field_78807_k = Hood17.field_78807_k = Hood18.field_78807_k = Hood19.field_78807_k = Hood20.field_78807_k = Hood21.field_78807_k = true;
                    HeadCloakDown.field_78807_k = false;
                } else {
                    Hood1.field_78807_k = Hood2.field_78807_k = Hood3.field_78807_k = Hood4.field_78807_k = Hood5.field_78807_k = Hood5.field_78807_k = Hood6.field_78807_k = Hood6.field_78807_k = Hood10.field_78807_k = Hood11.field_78807_k = Hood13.field_78807_k = Hood16.field_78807_k = Hood17.field_78807_k = Hood18.field_78807_k = Hood19.field_78807_k = Hood20.field_78807_k = Hood21.field_78807_k = false;
                    HeadCloakDown.field_78807_k = true;
                }
            }
        } else {
            // Non-players such as an EntityStand take this branch. They never get eyes, and the
            // hood flags stay as the last player draw left them.
            super.func_78088_a(entity, move, swing, ageInTicks, yaw, pitch, scale);
            this.func_78087_a(move, swing, ageInTicks, yaw, pitch, scale, entity);
        }
    }

    /**
     * Picks at most one eye overlay for a player and draws field_78116_c and field_78114_d again
     * with it. The branches are tested in order and the first match wins: MAG_TELEPORT above zero,
     * then vampire with non-zero getVampireEyes, then non-zero getSithEyes or positive
     * DEADLY_SIGHT, then vrykir. A player who matches none, or a non-player, gets no overlay and
     * no change to GL state.
     */
    public void renderEyes(Entity entity, float move, float swing, float ageInTicks, float yaw, float pitch, float scale) {
        if (entity instanceof EntityPlayer) {
            Minecraft mc = Minecraft.func_71410_x();
            EntityPlayer player = (EntityPlayer) entity;
            // MAG_TELEPORT is tested before any race check. A vampire with MAG_TELEPORT at 3
            // therefore gets the vrykir black eyes, not the vampire eyes.
            if (LegendsProperties.MAG_TELEPORT.get(player) > 0) {
                GL11.glPushMatrix();
                PlayerRenderHelper.setRotationAngles(this, move, swing, ageInTicks, yaw, pitch, scale, entity);
                // Every branch turns depth writes off before drawing the overlay and back on
                // before its pop, so the overlay writes no depth values of its own.
                GL11.glDepthMask(false);
                if (PlayerHelper.getEyeType(player) == 1) {
                    mc.field_71446_o.func_110577_a(vrykirBlackEyes_2x2);
                } else if (PlayerHelper.getEyeType(player) == 2) {
                    mc.field_71446_o.func_110577_a(PlayerRenderHelper.eyes_none);
                } else {
                    mc.field_71446_o.func_110577_a(vrykirBlackEyes_1x2);
                }
                // The same argument is passed in the vampire branch and in the vrykir blood case.
                // The sith branch calls neither setLighting nor resetLighting and only switches GL
                // lighting off.
                LegendsRenderHelper.setLighting(61680);
                // Lighting is turned off for the overlay and turned back on at the end of the
                // branch.
                GL11.glDisable(GL11.GL_LIGHTING);
                // 0.0625F is the same value renderCloak keeps in its scale variable. Both head
                // fields are drawn with it, so the overlay lines up with the head drawn by super.
                field_78116_c.func_78785_a(0.0625F);
                field_78114_d.func_78785_a(0.0625F);
                LegendsRenderHelper.resetLighting();
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
                GL11.glPopMatrix();
            } else if (LegendsHelper.isVampire(player) && PlayerHelper.getVampireEyes(player) != 0) {
                GL11.glPushMatrix();
                PlayerRenderHelper.setRotationAngles(this, move, swing, ageInTicks, yaw, pitch, scale, entity);
                GL11.glDepthMask(false);
                if (PlayerHelper.getEyeType(player) == 1) {
                    mc.field_71446_o.func_110577_a(vampireEyes_2x2);
                } else if (PlayerHelper.getEyeType(player) == 2) {
                    mc.field_71446_o.func_110577_a(PlayerRenderHelper.eyes_none);
                } else {
                    mc.field_71446_o.func_110577_a(vampireEyes_1x2);
                }
                LegendsRenderHelper.setLighting(61680);
                GL11.glDisable(GL11.GL_LIGHTING);
                field_78116_c.func_78785_a(0.0625F);
                field_78114_d.func_78785_a(0.0625F);
                GL11.glDepthMask(true);
                LegendsRenderHelper.resetLighting();
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
                GL11.glPopMatrix();
            } else if (PlayerHelper.getSithEyes(player) != 0 || LegendsProperties.DEADLY_SIGHT.get(player) > 0) {
                GL11.glPushMatrix();
                PlayerRenderHelper.setRotationAngles(this, move, swing, ageInTicks, yaw, pitch, scale, entity);
                GL11.glDepthMask(false);
                if (PlayerHelper.getEyeType(player) == 1) {
                    mc.field_71446_o.func_110577_a(sithEyes_2x2);
                } else if (PlayerHelper.getEyeType(player) == 2) {
                    mc.field_71446_o.func_110577_a(PlayerRenderHelper.eyes_none);
                } else {
                    mc.field_71446_o.func_110577_a(sithEyes_1x2);
                }
                GL11.glDisable(GL11.GL_LIGHTING);
                field_78116_c.func_78785_a(0.0625F);
                field_78114_d.func_78785_a(0.0625F);
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
                GL11.glPopMatrix();
            } else if (LegendsHelper.isVrykir(player)) {
                GL11.glPushMatrix();
                PlayerRenderHelper.setRotationAngles(this, move, swing, ageInTicks, yaw, pitch, scale, entity);
                GL11.glDepthMask(false);
                // Any active blood power switches to the glowing blood eyes
                if (LegendsProperties.BLOOD_VISION.get(player) || LegendsProperties.BLOOD_DRAIN.get(player) > 0 || LegendsProperties.BLOOD_BLAST.get(player) > 0 || LegendsProperties.BLOOD_SPHERE.get(player) > 0 || LegendsProperties.BLOOD_PROPULSION.get(player) > 0 || LegendsProperties.BLOOD_AURA.get(player) > 0 || LegendsProperties.BLOOD_FOUNTAIN.get(player) > 0 || LegendsProperties.BLOODBENDING.get(player) || LegendsProperties.BLOOD_STRANGLE.get(player) || LegendsProperties.BLOOD_SPIKES.get(player) > 0 || LegendsProperties.BLOOD_VORTEX.get(player) > 0 || LegendsProperties.FATALITY.get(player) > 0 || LegendsProperties.BLOOD_SWORDS.get(player) > 0 || LegendsProperties.BLOOD_CLAWS.get(player) > 0 || LegendsProperties.FULFILL.get(player) > 0 || LegendsProperties.BLOOD_FLAMES.get(player) > 0 || LegendsProperties.GRAVESTONE.get(player) > 0 || LegendsProperties.PLAGUE.get(player) > 0 || LegendsProperties.DRAKONIAN_FORM.get(player) > 0 || LegendsProperties.BLOOD_BREATH.get(player) > 0 || LegendsProperties.DRAGONS_CLAW.get(player) > 0 || LegendsProperties.KING_OF_THE_VRYKIR.get(player) > 0 || LegendsProperties.FAINT.get(player) > 0 || LegendsProperties.ARMAGEDDON.get(player) > 0 || LegendsProperties.BLOOD_LUST.get(player) > 0) {
                    if (PlayerHelper.getEyeType(player) == 1) {
                        mc.field_71446_o.func_110577_a(vrykirBloodEyes_2x2);
                    } else if (PlayerHelper.getEyeType(player) == 2) {
                        mc.field_71446_o.func_110577_a(PlayerRenderHelper.eyes_none);
                    } else {
                        mc.field_71446_o.func_110577_a(vrykirBloodEyes_1x2);
                    }
                    LegendsRenderHelper.setLighting(61680);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    field_78116_c.func_78785_a(0.0625F);
                    field_78114_d.func_78785_a(0.0625F);
                    LegendsRenderHelper.resetLighting();
                } else if (PlayerHelper.getEyeType(player) == 1) {
                    mc.field_71446_o.func_110577_a(vrykirEyes_2x2);
                    field_78116_c.func_78785_a(0.0625F);
                    field_78114_d.func_78785_a(0.0625F);
                } else if (PlayerHelper.getEyeType(player) == 2) {
                    mc.field_71446_o.func_110577_a(PlayerRenderHelper.eyes_none);
                    field_78116_c.func_78785_a(0.0625F);
                    field_78114_d.func_78785_a(0.0625F);
                } else {
                    mc.field_71446_o.func_110577_a(vrykirEyes_1x2);
                    field_78116_c.func_78785_a(0.0625F);
                    field_78114_d.func_78785_a(0.0625F);
                }
                // These closing steps run after any of the four vrykir choices, so depth writes
                // and lighting are restored whichever texture was used.
                GL11.glDepthMask(true);
                GL11.glEnable(GL11.GL_LIGHTING);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D));
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Copies x, y and z into field_78795_f, field_78796_g and field_78808_h. renderCloak later
     * writes field_78795_f directly on the LongThing parts, which is the same field x lands in
     * here.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Runs renderCloak for players and for EntityStand. A cloaking player gets a blend wrapper and
     * goes through even while morphed, because the morph check sits in the else branch. A morphed
     * player who is not cloaking gets nothing. An EntityStand goes through only when
     * func_71124_b(3) is non-null, and other entity types are ignored.
     */
    @Override
    public void func_78086_a(EntityLivingBase entityLiving, float move, float ageInTicks, float partialTicks) {
        if (entityLiving instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entityLiving;
            if (PlayerHelper.isCloaking(player)) {
                GL11.glPushMatrix();
                GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                GL11.glEnable(GL11.GL_BLEND);
                // A positive TRANSPARENCY is used as the alpha as it is. Zero or
                // less gives alpha 0.
                GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player) > 0.0F ? LegendsProperties.TRANSPARENCY.get(player) : 0.0F);
                // renderCloak only writes part angles between its own push and pop. The blend and
                // colour set above are therefore still in effect when this method returns.
                renderCloak(this, entityLiving);
                GL11.glPopMatrix();
            } else if (!MorphHelper.isMorphed(player)) {
                renderCloak(this, entityLiving);
            }
        } else if (entityLiving instanceof EntityStand) {
            EntityStand stand = (EntityStand) entityLiving;
            if (stand.func_71124_b(3) != null) {
                renderCloak(this, entityLiving);
            }
        }
    }

    /**
     * Swings the four LongThing strips by writing their field_78795_f. It acts only for a model
     * whose armorSlot is 1; any other model returns at once with the angles unchanged. A player
     * without a func_82169_q(2) stack also leaves the angles as they were, while a non-player
     * entity has all four set to 0.
     */
    public static void renderCloak(ModelVampireApparelV2 model, Entity entity) {
        Minecraft.func_71410_x();
        if (model.armorSlot != 1) {
            return;
        }

        float scale = 0.0625F;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (player.func_82169_q(2) != null) {
                // The partial tick comes from LegendsClientEventHandler.renderTick, not from a
                // parameter. This method therefore uses whatever value that handler last stored.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Cloak swing from the player's motion, as with the vanilla cape
                double deltaX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
                // Each delta interpolates both points by partialTicks before subtracting them.
                // With field_71091_bM at 10, field_71094_bP at 12 and partialTicks at 0.5, the
                // first point is 11. With field_70169_q at 11.5 and field_70165_t at 12.5, the
                // second point is 12, so deltaX is -1.
                double deltaY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double) partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
                double deltaZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // The interpolated body yaw is turned into radians with π/180 before the sine and
                // cosine. yawCos is negated, so flap measures the horizontal delta along (yawSin,
                // -cos). At bodyYaw 0, yawSin is 0 and yawCos is -1, so flap equals -deltaZ × 100;
                // a deltaZ of -0.05 gives flap 5.
                double yawSin = (double) MathHelper.func_76126_a(bodyYaw * 3.1415927F / 180.0F);
                double yawCos = (double) (-MathHelper.func_76134_b(bodyYaw * 3.1415927F / 180.0F));
                // Vertical movement adds ten times deltaY. A deltaY of 0.2 adds 2 to what flap
                // finally receives.
                float yModifier = (float) deltaY * 10.0F;
                float flap = (float) (deltaX * yawSin + deltaZ * yawCos) * 100.0F;
                float cameraYaw = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a bob term: the sine of 1.5 times the interpolated field_70140_Q, times 32,
                // times the interpolated camera yaw. When that camera yaw is 0, the term drops out
                // whatever the walk value is.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * cameraYaw;
                // flap / 3 + yModifier goes through func_76131_a with the bounds 0 and 30. A
                // horizontal flap of 30 and a yModifier of 2, for example, give 12 as the first
                // argument.
                flap = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 30.0F);
                float flapModifier = flap / 100.0F;
                // vertAngle scales rot below. It is also the constant behind the fixed angles of
                // the reverse case.
                float vertAngle = 5.0F;
                // Nothing is drawn between this push and the matching pop; only model fields
                // change.
                GL11.glPushMatrix();
                // When capeMovement is false, all four strips are set flat at 0 whatever the
                // motion values are.
                if (PlayerHelper.capeMovement(player)) {
                    // rot is cos(2 × flapModifier) × flapModifier × 5. A flap of 10 gives
                    // flapModifier 0.1 and rot about 0.980 × 0.1 × 5 = 0.490. A flap of 30 gives
                    // 0.3 and rot about 0.825 × 0.3 × 5 = 1.238.
                    float rot = (float) Math.cos((double) flapModifier * 2.0D) * flapModifier / 1.0F * vertAngle;
                    // When field_70701_bs is zero or more, the pair placed at z -2.4 (LongThing1
                    // and 3) gets -rot and the pair at z 2.2 (LongThing2 and 4) gets +rot. The two
                    // pairs turn in opposite senses about x, and any negative rot is replaced by
                    // 0.
                    if (player.field_70701_bs >= 0.0F) {
                        model.LongThing1.field_78795_f = model.LongThing3.field_78795_f = -(rot < 0.0F ? 0.0F : rot);
                        model.LongThing2.field_78795_f = model.LongThing4.field_78795_f = rot < 0.0F ? 0.0F : rot;
                    } else {
                        // With field_70701_bs below zero, the angles ignore motion. cos(2) is
                        // about -0.4161, so LongThing1 and 3 get about -1.0404 and LongThing2 and
                        // 4 get about 1.0404 on every call.
                        model.LongThing1.field_78795_f = model.LongThing3.field_78795_f = -((float) Math.cos(2.0D) * -vertAngle) / 2.0F;
                        model.LongThing2.field_78795_f = model.LongThing4.field_78795_f = (float) Math.cos(2.0D) * -vertAngle / 2.0F;
                    }
                } else {
                    model.LongThing1.field_78795_f = model.LongThing3.field_78795_f = 0.0F;
                    model.LongThing2.field_78795_f = model.LongThing4.field_78795_f = 0.0F;
                }
                GL11.glPopMatrix();
            }
        } else {
            // Non-player entities, such as an EntityStand passed from func_78086_a, reset all four
            // strips to 0. That clears any angle left by an earlier player draw.
            model.LongThing1.field_78795_f = model.LongThing3.field_78795_f = 0.0F;
            model.LongThing2.field_78795_f = model.LongThing4.field_78795_f = 0.0F;
        }
    }

    /**
     * Returns true only when the func_82169_q(2) stack exists, its func_77978_p() compound exists,
     * and func_74767_n("hood") on that compound is true. A missing stack or compound
     * short-circuits to false; func_78088_a then hides the Hood parts and shows HeadCloakDown, and
     * counts the eyes condition as unmet unless func_82169_q(3) is non-null.
     */
    private boolean hasHood(EntityPlayer player) {
        return player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74767_n("hood");
    }

}
