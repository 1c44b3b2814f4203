/*
 * Builds a blocky armor model on top of ModelPlayer and draws it with a cloth cape and an optional
 * eye overlay. The constructor creates dozens of small boxes and hangs them under six new root
 * parts. It then hangs those roots under the inherited head, body, arm and leg parts, so they
 * follow the wearer's pose. Each render draws the model, re-applies the rotation angles, then
 * calls renderCape, which draws 200 thin quads per face under the body's transform and picks a
 * worn texture from the item's damage. For a player wearing the suit, renderEyes then redraws the
 * head with an eye texture while certain abilities are active.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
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

public class ModelBatman extends ModelPlayer {
    /**
     * Cape textures for three wear stages; renderCape binds stage 0, 1 or 2 from the damage level
     * it computes.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_2.png");
    /**
     * Gliding versions of the same three stages, bound instead of the plain ones while
     * PlayerHelper.isGliding is true for a player.
     */
    private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_gliding_0.png");
    private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_gliding_1.png");
    private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_gliding_2.png");
    /**
     * Eye overlays; renderEyes binds the blue one for the tag "blue" and the white one for any
     * other tag.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/default/batman_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/default/batman_white_eyes.png");

    /**
     * Root parts built in the constructor; each is added as a child of the matching inherited
     * biped part and moves with it, and the small boxes below hang from these roots.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    /**
     * Every field from here down holds a single box at the parent's origin, so its placement comes
     * only from its box offsets, optional rotation and the parent it is attached to.
     */
    public ModelRenderer Mask10;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    public ModelRenderer Mask9;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Abs01;
    public ModelRenderer Abs02;
    public ModelRenderer Abs06;
    public ModelRenderer Abs05;
    public ModelRenderer Abs04;
    public ModelRenderer Abs03;
    /**
     * Created in the field initializer rather than the constructor body; Java runs field
     * initializers right after super(...) returns, so this part already exists when the
     * constructor sets it up.
     */
    public ModelRenderer LogoBackGround1 = new ModelRenderer(this, 0, 60);
    public ModelRenderer LogoBackGround2;
    public ModelRenderer LogoBackGround3;
    public ModelRenderer LogoBackGround4;
    public ModelRenderer LogoBackGround5;
    public ModelRenderer LogoBackGround6;
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo4;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo7;
    public ModelRenderer Logo8;
    public ModelRenderer Logo9;
    public ModelRenderer Logo10;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt8;
    public ModelRenderer Belt9;
    public ModelRenderer Belt10;
    public ModelRenderer Belt11;
    public ModelRenderer Belt12;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer CapeTop1;
    public ModelRenderer CapeTop2;
    public ModelRenderer CapeTop3;
    public ModelRenderer HandClaw1;
    public ModelRenderer HandClaw2;
    public ModelRenderer HandClaw3;
    public ModelRenderer HandClaw4;
    public ModelRenderer CapeTop4;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer CapeTop1_1;
    public ModelRenderer CapeTop3_1;
    public ModelRenderer CapeTop2_1;
    public ModelRenderer CapeTop4_1;
    public ModelRenderer HandClaw3_1;
    public ModelRenderer HandClaw4_1;
    public ModelRenderer HandClaw2_1;
    public ModelRenderer HandClaw1_1;

    /**
     * expand is passed on to ModelPlayer unchanged; every box created here uses 0 inflation, so
     * the added boxes keep their size whatever expand is.
     */
    public ModelBatman(float expand) {
        super(expand, 0, 150, 100);

        // Each part follows the same recipe: texture offset in the constructor, rotation point at
        // the parent's origin, then a box given as corner x, y, z and whole-pixel width, height
        // and depth. This one spans z -2.55 to -1.55, so it sticks 0.55 pixels out of the body's
        // front face at z -2.
        LogoBackGround1.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoBackGround1.func_78790_a(-1.5F, 1.0F, -2.55F, 3, 3, 1, 0.0F);

        Muscle4 = new ModelRenderer(this, 44, 21);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);

        HandClaw4_1 = new ModelRenderer(this, 0, 50);
        // The mirror flag flips the texture across the box, so left-side pieces reuse the same
        // texture region as their right-side twins (HandClaw1 and HandClaw4 also use 0, 50).
        HandClaw4_1.field_78809_i = true;
        HandClaw4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandClaw4_1.func_78790_a(-4.0F, 4.0F, -0.5F, 1, 2, 1, 0.0F);

        Abs03 = new ModelRenderer(this, 20, 24);
        Abs03.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs03.func_78790_a(-2.3F, 8.2F, -2.2F, 2, 1, 1, 0.0F);

        Logo4 = new ModelRenderer(this, 0, 75);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(1.45F, 1.9F, -2.25F, 1, 1, 1, 0.0F);
        // Angles are radians about the rotation point, which is the parent's origin here, not the
        // box's own centre; 0.83775806 is 48 degrees, so this small box swings a long way around
        // the body's pivot.
        setRotateAngle(Logo4, 0.31415927F, 0.83775806F, 0.20943952F);

        Logo8 = new ModelRenderer(this, 0, 75);
        Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo8.func_78790_a(-1.5F, 2.0F, -2.7F, 3, 1, 1, 0.0F);
        setRotateAngle(Logo8, 0.05235988F, 0.0F, 0.0F);

        Abs02 = new ModelRenderer(this, 20, 24);
        Abs02.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs02.func_78790_a(-2.3F, 6.8F, -2.2F, 2, 1, 1, 0.0F);

        Logo9 = new ModelRenderer(this, 0, 75);
        Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo9.func_78790_a(-1.0F, 1.8F, -2.28F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo9, -0.08726646F, -0.43633232F, -0.43633232F);

        CapeTop3_1 = new ModelRenderer(this, 42, 38);
        CapeTop3_1.field_78809_i = true;
        CapeTop3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeTop3_1.func_78790_a(-2.2F, -2.28F, -1.95F, 3, 1, 2, 0.0F);
        setRotateAngle(CapeTop3_1, 0.0F, 0.43633232F, 0.0F);

        Logo6 = new ModelRenderer(this, 0, 75);
        Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo6.func_78790_a(0.0F, 1.3F, -2.42F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo6, 0.0F, 0.43633232F, 0.0F);

        // The right arm spans x -3 to 1 and the left arm below spans -1 to 3, mirror images about
        // their pivots, with the same texture offset.
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        Pec1 = new ModelRenderer(this, 0, 39);
        Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec1.func_78790_a(-4.2F, 0.1F, -2.4F, 4, 5, 1, 0.0F);
        setRotateAngle(Pec1, 0.0F, -0.0F, -0.034906585F);

        Belt7 = new ModelRenderer(this, 20, 40);
        Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt7.func_78790_a(-0.2F, 9.5F, -2.45F, 1, 2, 1, 0.0F);
        setRotateAngle(Belt7, 0.0F, -0.43633232F, 0.0F);

        Logo2 = new ModelRenderer(this, 0, 75);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(-1.13F, 1.5F, -2.45F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo2, 0.0F, -0.43633232F, 0.0F);

        HandClaw3 = new ModelRenderer(this, 0, 46);
        HandClaw3.func_78793_a(0.0F, 0.0F, 0.0F);
        HandClaw3.func_78790_a(4.0F, 4.0F, -0.5F, 1, 1, 1, 0.0F);

        LogoBackGround6 = new ModelRenderer(this, 0, 60);
        LogoBackGround6.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoBackGround6.func_78790_a(-1.8F, 2.8F, -2.55F, 1, 1, 1, 0.0F);

        HandClaw2_1 = new ModelRenderer(this, 0, 46);
        HandClaw2_1.field_78809_i = true;
        HandClaw2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandClaw2_1.func_78790_a(-5.0F, 6.5F, -0.5F, 1, 1, 1, 0.0F);

        CapeTop2 = new ModelRenderer(this, 42, 38);
        CapeTop2.field_78809_i = true;
        CapeTop2.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeTop2.func_78790_a(0.1F, -2.3F, -0.8F, 3, 1, 3, 0.0F);
        Mask8 = new ModelRenderer(this, 22, 60);
        Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask8.func_78790_a(2.5F, -9.8F, -0.5F, 1, 2, 1, 0.0F);

        Logo10 = new ModelRenderer(this, 0, 75);
        Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo10.func_78790_a(0.0F, 1.8F, -2.28F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo10, -0.08726646F, 0.43633232F, 0.43633232F);

        Logo7 = new ModelRenderer(this, 0, 75);
        Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo7.func_78790_a(-1.0F, 1.3F, -2.42F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo7, 0.0F, -0.43633232F, 0.0F);

        Logo14 = new ModelRenderer(this, 0, 75);
        Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo14.func_78790_a(-2.87F, 1.9F, -1.58F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo14, 0.31415927F, -0.83775806F, -0.20943952F);

        // An 8-pixel cube from y -8 to 0; the Mask boxes attached to it span y -9.8 to -7.8 and
        // rise 1.8 pixels above its top face.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Logo5 = new ModelRenderer(this, 0, 75);
        Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo5.func_78790_a(1.45F, 2.2F, -2.25F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo5, 0.31415927F, 0.83775806F, 0.20943952F);
        // Belt2 and Belt3 are side straps at x -4.1 and 3.1, each 1 wide and 4 deep, covering the
        // body's full depth from z -2 to 2 at y 9.5 to 11.5.
        Belt2 = new ModelRenderer(this, 20, 50);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-4.1F, 9.5F, -2.0F, 1, 2, 4, 0.0F);

        HandClaw1 = new ModelRenderer(this, 0, 50);
        HandClaw1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandClaw1.func_78790_a(3.0F, 6.5F, -0.5F, 1, 2, 1, 0.0F);

        Logo12 = new ModelRenderer(this, 0, 75);
        Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo12.func_78790_a(-1.95F, 1.7F, -3.58F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo12, 0.08726646F, 0.43633232F, -0.43633232F);

        Belt8 = new ModelRenderer(this, 20, 40);
        Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt8.func_78790_a(-1.0F, 9.7F, 4.65F, 2, 1, 1, 0.0F);
        setRotateAngle(Belt8, -0.61086524F, 0.0F, 0.0F);

        Belt12 = new ModelRenderer(this, 20, 40);
        Belt12.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt12.func_78790_a(-2.75F, 9.5F, -3.35F, 1, 2, 1, 0.0F);
        setRotateAngle(Belt12, 0.0F, 0.43633232F, 0.0F);

        Abs04 = new ModelRenderer(this, 20, 24);
        Abs04.field_78809_i = true;
        Abs04.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs04.func_78790_a(0.3F, 5.4F, -2.2F, 2, 1, 1, 0.0F);

        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        Abs06 = new ModelRenderer(this, 20, 24);
        Abs06.field_78809_i = true;
        Abs06.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs06.func_78790_a(0.3F, 8.2F, -2.2F, 2, 1, 1, 0.0F);

        Muscle1 = new ModelRenderer(this, 44, 21);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);

        CapeTop3 = new ModelRenderer(this, 42, 38);
        CapeTop3.field_78809_i = true;
        CapeTop3.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeTop3.func_78790_a(-0.8F, -2.28F, -1.95F, 3, 1, 2, 0.0F);
        setRotateAngle(CapeTop3, 0.0F, -0.43633232F, 0.0F);

        CapeTop4_1 = new ModelRenderer(this, 42, 38);
        CapeTop4_1.field_78809_i = true;
        CapeTop4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeTop4_1.func_78790_a(-1.0F, -2.3F, -0.8F, 2, 1, 3, 0.0F);
        // The body box spans x -4 to 4, y 0 to 12 and z -2 to 2; the abs, pec and logo boxes start
        // at z values below -2, such as -2.2 for the abs, so they stand out of its front face.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        Belt6 = new ModelRenderer(this, 20, 40);
        Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt6.func_78790_a(-1.0F, 6.5F, -7.35F, 2, 1, 1, 0.0F);
        setRotateAngle(Belt6, 0.61086524F, 0.0F, 0.0F);

        Mask10 = new ModelRenderer(this, 17, 60);
        Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Mask9 and Mask10 sit at the head's outer edges and are rolled by 0.12217305 radians (7
        // degrees) in opposite directions, so the pair stays symmetric.
        Mask10.func_78790_a(-4.69F, -9.3F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(Mask10, 0.0F, 0.0F, 0.12217305F);

        Belt3 = new ModelRenderer(this, 20, 50);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(3.1F, 9.5F, -2.0F, 1, 2, 4, 0.0F);
        Mask9 = new ModelRenderer(this, 22, 60);
        Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask9.func_78790_a(3.69F, -9.3F, -0.5F, 1, 2, 1, 0.0F);
        setRotateAngle(Mask9, 0.0F, 0.0F, -0.12217305F);

        Muscle2 = new ModelRenderer(this, 44, 21);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, -2.3F, 3, 5, 1, 0.0F);

        CapeTop4 = new ModelRenderer(this, 42, 38);
        CapeTop4.field_78809_i = true;
        CapeTop4.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeTop4.func_78790_a(-1.0F, -2.3F, -0.8F, 2, 1, 3, 0.0F);
        Belt5 = new ModelRenderer(this, 20, 40);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-0.8F, 9.5F, -2.45F, 1, 2, 1, 0.0F);
        setRotateAngle(Belt5, 0.0F, 0.43633232F, 0.0F);

        Muscle5 = new ModelRenderer(this, 42, 18);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle5.func_78790_a(2.3F, -1.5F, -1.4F, 1, 5, 3, 0.0F);

        Muscle6 = new ModelRenderer(this, 42, 19);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.3F, -1.5F, -1.4F, 1, 5, 3, 0.0F);

        CapeTop1_1 = new ModelRenderer(this, 42, 38);
        CapeTop1_1.field_78809_i = true;
        CapeTop1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeTop1_1.func_78790_a(-0.1F, -2.3F, -2.1F, 1, 1, 4, 0.0F);

        Pec2 = new ModelRenderer(this, 0, 39);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec2.func_78790_a(0.2F, 0.1F, -2.4F, 4, 5, 1, 0.0F);
        setRotateAngle(Pec2, 0.0F, -0.0F, 0.034906585F);


        Abs05 = new ModelRenderer(this, 20, 24);
        Abs05.field_78809_i = true;
        Abs05.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs05.func_78790_a(0.3F, 6.8F, -2.2F, 2, 1, 1, 0.0F);

        LogoBackGround3 = new ModelRenderer(this, 0, 60);
        LogoBackGround3.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoBackGround3.func_78790_a(-1.8F, 1.2F, -2.55F, 1, 1, 1, 0.0F);

        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        LogoBackGround2 = new ModelRenderer(this, 0, 60);
        LogoBackGround2.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoBackGround2.func_78790_a(-2.0F, 1.5F, -2.55F, 4, 2, 1, 0.0F);

        Logo11 = new ModelRenderer(this, 0, 75);
        Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo11.func_78790_a(0.95F, 1.7F, -3.58F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo11, 0.08726646F, -0.43633232F, 0.43633232F);

        Mask7 = new ModelRenderer(this, 17, 60);
        Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask7.func_78790_a(-3.5F, -9.8F, -0.5F, 1, 2, 1, 0.0F);
        CapeTop2_1 = new ModelRenderer(this, 42, 38);
        CapeTop2_1.field_78809_i = true;
        CapeTop2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeTop2_1.func_78790_a(-3.1F, -2.3F, -0.8F, 3, 1, 3, 0.0F);

        HandClaw1_1 = new ModelRenderer(this, 0, 50);
        HandClaw1_1.field_78809_i = true;
        HandClaw1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandClaw1_1.func_78790_a(-4.0F, 6.5F, -0.5F, 1, 2, 1, 0.0F);

        LogoBackGround4 = new ModelRenderer(this, 0, 60);
        LogoBackGround4.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoBackGround4.func_78790_a(0.8F, 1.2F, -2.55F, 1, 1, 1, 0.0F);

        HandClaw2 = new ModelRenderer(this, 0, 46);
        HandClaw2.func_78793_a(0.0F, 0.0F, 0.0F);
        HandClaw2.func_78790_a(4.0F, 6.5F, -0.5F, 1, 1, 1, 0.0F);

        Abs01 = new ModelRenderer(this, 20, 24);
        Abs01.func_78793_a(0.0F, 0.0F, 0.0F);
        Abs01.func_78790_a(-2.3F, 5.4F, -2.2F, 2, 1, 1, 0.0F);

        Belt9 = new ModelRenderer(this, 20, 40);
        Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt9.func_78790_a(0.9F, 9.5F, -2.95F, 1, 2, 1, 0.0F);
        setRotateAngle(Belt9, 0.0F, -0.43633232F, 0.0F);

        Belt10 = new ModelRenderer(this, 20, 40);
        Belt10.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt10.func_78790_a(1.75F, 9.5F, -3.35F, 1, 2, 1, 0.0F);
        setRotateAngle(Belt10, 0.0F, -0.43633232F, 0.0F);

        HandClaw4 = new ModelRenderer(this, 0, 50);
        HandClaw4.func_78793_a(0.0F, 0.0F, 0.0F);
        HandClaw4.func_78790_a(3.0F, 4.0F, -0.5F, 1, 2, 1, 0.0F);

        Logo1 = new ModelRenderer(this, 0, 75);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(0.13F, 1.5F, -2.45F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo1, 0.0F, 0.43633232F, 0.0F);

        Muscle3 = new ModelRenderer(this, 44, 21);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, -1.0F, 1.3F, 3, 5, 1, 0.0F);

        Belt11 = new ModelRenderer(this, 20, 40);
        Belt11.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt11.func_78790_a(-1.9F, 9.5F, -2.95F, 1, 2, 1, 0.0F);
        setRotateAngle(Belt11, 0.0F, 0.43633232F, 0.0F);

        // A zero-depth box gives a single flat 14 by 23 panel.
        Cape = new ModelRenderer(this, 53, 52);
        Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape.func_78790_a(-7.0F, 0.5F, 2.2F, 14, 23, 0, 0.0F);
        setRotateAngle(Cape, 0.19198622F, -0.0F, 0.0F);

        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        Logo13 = new ModelRenderer(this, 0, 75);
        Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo13.func_78790_a(1.87F, 1.9F, -1.58F, 1, 1, 1, 0.0F);
        setRotateAngle(Logo13, 0.31415927F, 0.83775806F, 0.20943952F);

        LogoBackGround5 = new ModelRenderer(this, 0, 60);
        LogoBackGround5.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoBackGround5.func_78790_a(0.8F, 2.8F, -2.55F, 1, 1, 1, 0.0F);

        Belt1 = new ModelRenderer(this, 20, 50);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Front strap across the full body width, z -2.15 to -1.15; Belt4 further down is its back
        // twin at z 1.15 to 2.15.
        Belt1.func_78790_a(-4.0F, 9.5F, -2.15F, 8, 2, 1, 0.0F);

        HandClaw3_1 = new ModelRenderer(this, 0, 46);
        HandClaw3_1.field_78809_i = true;
        HandClaw3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        HandClaw3_1.func_78790_a(-5.0F, 4.0F, -0.5F, 1, 1, 1, 0.0F);

        CapeTop1 = new ModelRenderer(this, 42, 38);
        CapeTop1.field_78809_i = true;
        CapeTop1.func_78793_a(0.0F, 0.0F, 0.0F);
        CapeTop1.func_78790_a(-0.9F, -2.3F, -2.1F, 1, 1, 4, 0.0F);

        Belt4 = new ModelRenderer(this, 20, 50);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(-4.0F, 9.5F, 1.15F, 8, 2, 1, 0.0F);

        // Each child is drawn after its parent using the parent's pivot and rotation, so Body
        // pieces tilt with the torso, arm pieces swing with the arms, and Mask pieces turn with
        // the head.
        Body.func_78792_a(LogoBackGround1);
        RightArm.func_78792_a(Muscle4);
        RightArm.func_78792_a(HandClaw4_1);
        Body.func_78792_a(Abs03);
        Body.func_78792_a(Logo4);
        Body.func_78792_a(Logo8);
        Body.func_78792_a(Abs02);
        Body.func_78792_a(Logo9);
        RightArm.func_78792_a(CapeTop3_1);
        Body.func_78792_a(Logo6);
        Body.func_78792_a(Pec1);
        Body.func_78792_a(Belt7);
        Body.func_78792_a(Logo2);
        LeftArm.func_78792_a(HandClaw3);
        Body.func_78792_a(LogoBackGround6);
        RightArm.func_78792_a(HandClaw2_1);
        LeftArm.func_78792_a(CapeTop2);
        Head.func_78792_a(Mask8);
        Body.func_78792_a(Logo10);
        Body.func_78792_a(Logo7);
        Body.func_78792_a(Logo14);
        Body.func_78792_a(Logo5);
        Body.func_78792_a(Belt2);
        LeftArm.func_78792_a(HandClaw1);
        Body.func_78792_a(Logo12);
        Body.func_78792_a(Belt8);
        Body.func_78792_a(Belt12);
        Body.func_78792_a(Abs04);
        Body.func_78792_a(Abs06);
        RightArm.func_78792_a(Muscle1);
        LeftArm.func_78792_a(CapeTop3);
        RightArm.func_78792_a(CapeTop4_1);
        Body.func_78792_a(Belt6);
        Head.func_78792_a(Mask10);
        Body.func_78792_a(Belt3);
        Head.func_78792_a(Mask9);
        LeftArm.func_78792_a(Muscle2);
        LeftArm.func_78792_a(CapeTop4);
        Body.func_78792_a(Belt5);
        LeftArm.func_78792_a(Muscle5);
        RightArm.func_78792_a(Muscle6);
        RightArm.func_78792_a(CapeTop1_1);
        Body.func_78792_a(Pec2);
        Body.func_78792_a(Abs05);
        Body.func_78792_a(LogoBackGround3);
        Body.func_78792_a(LogoBackGround2);
        Body.func_78792_a(Logo11);
        Head.func_78792_a(Mask7);
        RightArm.func_78792_a(CapeTop2_1);
        RightArm.func_78792_a(HandClaw1_1);
        Body.func_78792_a(LogoBackGround4);
        LeftArm.func_78792_a(HandClaw2);
        Body.func_78792_a(Abs01);
        Body.func_78792_a(Belt9);
        Body.func_78792_a(Belt10);
        LeftArm.func_78792_a(HandClaw4);
        Body.func_78792_a(Logo1);
        LeftArm.func_78792_a(Muscle3);
        Body.func_78792_a(Belt11);
        Body.func_78792_a(Logo13);
        Body.func_78792_a(LogoBackGround5);
        Body.func_78792_a(Belt1);
        RightArm.func_78792_a(HandClaw3_1);
        LeftArm.func_78792_a(CapeTop1);
        Body.func_78792_a(Belt4);


        // The six roots hang from the inherited head, body, arm and leg parts, so whatever pose
        // those parts get moves the whole suit with them.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);



    }

    /**
     * Renders the model, the cape and, while an ability is active, the glowing eyes.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Setting the rotation angles here leaves the body part in the current pose, which
        // renderCape reads through the body's transform.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // 24 is the cape length in model pixels; renderCape turns it into 1.5 units of height
        // using 0.75 of the texture height.
        renderCape(this, entity, 24);


        // Non-player entities get only the model and cape; the eye overlay needs the player checks
        // below.
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // The overlay is drawn only when SuitCheckerHelper reports the suit and
            // PlayerHelper.capeMovement is true.
            if(SuitCheckerHelper.isWearingBatman(player)) {
                if (PlayerHelper.capeMovement(player)) {
                    // detectiveMode is checked first, so with both abilities active the blue
                    // overlay wins; with neither active no overlay is drawn.
                    if (AbilityHelper.isAbilityActive(player, Ability.detectiveMode)) {
                        renderEyes(entity, "blue");
                    } else if (AbilityHelper.isAbilityActive(player, Ability.nightVision)) {
                        renderEyes(entity, "white");
                    }
                }
            }
        }

    }

    /**
     * Sets the rotation of a model part.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // These are the part's rotations about x, y and z in radians, applied around its rotation
        // point each time it renders.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }


    /**
     * Renders the cape
     * @param model current model
     * @param entity any entity (player or stand)
     * @param capeLength the length of the cape
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        // Client instance, used here only for its texture manager to bind the cape texture.
        Minecraft mc = Minecraft.func_71410_x();
        // Any armorSlot other than 1 returns before anything is bound or drawn.
        if (model.armorSlot != 1)
            return;
        // One model pixel is 1/16 of a unit; sizes below are scaled by it.
        float renderValue = 0.0625F;
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // No item in armor slot 2 means nothing is drawn for a player.
            if (player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);
                // Integer division sets the bands: with a maximum damage of 100, damage above 75
                // gives 2, above 50 gives 1, and 50 or less gives 0, so 80 picks the most worn
                // texture and 60 the middle one.
                int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
                // While gliding the gliding texture of the same wear stage is bound, and texWidth
                // and capeWidth below switch too, making the cape four times as wide.
                if(PlayerHelper.isGliding(player)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape_gliding1);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape_gliding2);
                    else mc.field_71446_o.func_110577_a(cape_gliding0);
                }
                else {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1);
                    else if(damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2);
                    else mc.field_71446_o.func_110577_a(cape0);
                }
                // Each strip below is started and drawn on this tessellator before the next strip
                // begins.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // With face culling on, each of the two passes below shows from one side only,
                // which is how front and back get different texture halves.
                GL11.glEnable(GL11.GL_CULL_FACE);

                // Applies the body part's translation and rotation so the cape hangs from the
                // torso in its current pose.
                model.field_78115_e.func_78794_c(renderValue);

                // Texture width of one face in pixels: 14 normally, 56 while gliding.
                int texWidth = PlayerHelper.isGliding(player) ? 56 : 14;

                // The cape is cut into 200 horizontal strips so that small per-strip rotations add
                // up to a smooth curve.
                float sections = 200.0F;

                // With texWidth 14 the cape is 0.875 units wide (3.5 while gliding); with
                // capeLength 24 each strip is 1.5 / 200 = 0.0075 units tall.
                float width = texWidth * renderValue;
                float length = (capeLength * renderValue) / sections;
                // Partial tick from the client event handler, used to blend previous and current
                // tick values below.
                float partialTicks = LegendsClientEventHandler.renderTick;
                
                // Moves the cape top 0.14 units back, just past the body's back face at 2 pixels
                // (0.125 units), and 0.01 units up.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                // Each line is the gap between the player's trailing cape position and the
                // player's own position, both interpolated by partialTicks; together they measure
                // how far the cape lags behind the motion.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Interpolated body yaw in degrees, turned into radians on the next two lines for
                // the projection below.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
                // Vertical lag scaled by 10 feeds into the flap amount.
                float yModifier = (float)posY * 10.0F;

                // Horizontal lag projected onto the body's facing and scaled by 100, so motion
                // along the facing changes the flap more than sideways motion.
                float flap = (float)(posX * yawSin + posZ * yawCos) * 100.0F;

                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a walking bob: the sine of 1.5 times the interpolated walked distance,
                // scaled by 32 and by the interpolated camera yaw, so it vanishes when camera yaw
                // is zero.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // Clamps to 0 to 110 degrees; for example, flap 30 and yModifier 5 give 30 / 3 + 5
                // = 15.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);



                // flapModifier runs from 0 to 1.1; capeSize is the share of texture height used
                // (24 / 32 = 0.75); capeWidth is one face's share of texture width (14 / 64 =
                // 0.21875, or 56 / 128 = 0.4375 while gliding).
                float flapModifier = flapBounds / 100.0F;
                float capeSize = capeLength / 32.0F;
                float capeWidth = texWidth / (PlayerHelper.isGliding(player) ? 128.0F : 64.0F);

                // Scales both the base tilt and the per-strip curl.
                float offset = 0.95F;
                if (PlayerHelper.capeMovement(player)) {
                    // Base tilt in degrees: flapBounds 15 gives (6 + 15) * 0.95 + 6 = 25.95, and
                    // the 110 ceiling gives 116.2.
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    // Moving backward adds 20 degrees and skips both caps, so the tilt can reach
                    // 136.2.
                    if (player.field_70701_bs < 0)
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    else {
                        // While swinging the tilt is capped at 25 degrees, otherwise at 90; the
                        // 25.95 example becomes 25 while swinging.
                        if (PlayerHelper.isSwinging(player))
                            GL11.glRotatef(rotation > 25.0F ? 25.0F : rotation, 1.0F, 0.0F, 0.0F);
                        else GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    // Without cape movement the cape hangs at a fixed 5-degree tilt.
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }
                // Pass 0 draws the front face and pass 1 the back; each starts from the tilted top
                // because of its own push and pop.
                for (int j = 0; j < 2; j++) {
                    GL11.glPushMatrix();
                    if (offset > 0.0F) {

                        // Each strip is rotated slightly, drawn, then the origin moves down by its
                        // height, so the rotations add up down the cape.
                        for (int i = 0; i < sections; i++) {
                            if (PlayerHelper.capeMovement(player)) {
                                // Per-strip curl: flapModifier 0.5 gives cos(1.0) * 0.5 * 0.95 /
                                // 1.5, about 0.171 degrees, or about 34 degrees over 200 strips;
                                // above about 0.785 the cosine turns negative and the next line
                                // clamps it to 0.
                                float rotation = (float)Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
                                // Moving backward uses a constant curl of cos(2.0) * 0.95 / 12,
                                // about -0.033 degrees per strip or -6.6 over the cape; the still
                                // case uses / 8, about -9.9 in total.
                                if (player.field_70701_bs < 0)
                                    GL11.glRotatef((float) Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                else GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                            } else GL11.glRotatef((float) Math.cos(2.0D) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
                            tessellator.func_78382_b();
                            if (j == 0) {
                                // Front-face quad: u runs from 0 at the +x edge to capeWidth at
                                // the -x edge, and v from capeSize / 200 * i to the next strip's
                                // value, a step of 0.00375 for capeSize 0.75.
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * i);
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (i + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (i + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * i);
                            } else {
                                // Back-face quad with the opposite winding, so culling hides it
                                // from the front; u runs from capeWidth to 2 * capeWidth, the
                                // second face region of the texture, flipped left to right.
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (i + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (i + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * i);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * i);
                            }
                            tessellator.func_78381_a();
                            // Moves down one strip so the next strip starts at this one's bottom
                            // edge.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    // Popping undoes the 200 rotations and translations, so pass 1 retraces the
                    // same curve from the top.
                    GL11.glPopMatrix();
                }

                // Disables culling and pops the matrix pushed before the body transform.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();


            }

        }
        else if(entity instanceof EntityStand) {
            // Stands take the cape item from equipment slot 3 and use the same three damage bands,
            // but never the gliding textures.
            EntityStand stand= (EntityStand) entity;
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
                if (damageAmount == 1)
                    mc.field_71446_o.func_110577_a(cape1);
                else if(damageAmount == 2)
                    mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);

                Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 14;

                float sections = 200.0F;

                float width = texWidth * renderValue;
                float length = (capeLength * renderValue) / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0.0F, -0.01F, 0.14F);


                float capeSize = capeLength / 32.0F;
                float capeWidth = texWidth / 64.0F;

                // Math.min(0, 1) is 0, so offset is 1 and the strip loop runs.
                float offset = 1.0F - Math.min(0.0F, 1.0F);

                // Stands get only a fixed 5-degree tilt and no per-strip rotation, so their cape
                // is a straight flat panel.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                for (int j = 0; j < 2; j++) {
                    GL11.glPushMatrix();
                    if (offset > 0.0F) {

                        for (int i = 0; i < sections; i++) {
                            tessellator.func_78382_b();
                            if (j == 0) {
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, 0.0D, capeSize / sections * i);
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, 0.0D, capeSize / sections * (i + 1));
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (i + 1));
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * i);
                            } else {
                                tessellator.func_78374_a(-width / 2.0F, length, 0.0D, capeWidth, capeSize / sections * (i + 1));
                                tessellator.func_78374_a(width / 2.0F, length, 0.0D, capeWidth * 2.0F, capeSize / sections * (i + 1));
                                tessellator.func_78374_a(width / 2.0F, 0.0D, 0.0D, capeWidth * 2.0F, capeSize / sections * i);
                                tessellator.func_78374_a(-width / 2.0F, 0.0D, 0.0D, capeWidth, capeSize / sections * i);
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }

                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Draws the inherited head and headwear parts again with an eye texture over the already
     * rendered model, restoring texture and GL state afterwards.
     */
    public void renderEyes(Entity entity, String tagName) {
        // Remembers the texture bound before the eye texture so it can be rebound at the end.
        final int currentTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();

        // Any tag other than "blue" selects the white texture.
        if(tagName.equals("blue"))
            mc.field_71446_o.func_110577_a(eyes_blue);
        else mc.field_71446_o.func_110577_a(eyes_white);

        GL11.glPushMatrix();
        // Depth writes are off so the overlay drawn on top of the head does not block later
        // geometry; blending mixes it in by the texture's alpha.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // Lets through almost every pixel with nonzero alpha, so faint parts of the eye texture
        // still show.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        GL11.glDisable(GL11.GL_LIGHTING);
        // Sets a fixed lighting value through LegendsRenderHelper for the overlay; resetLighting
        // undoes it once both parts are drawn.
        LegendsRenderHelper.setLighting(61680);
        // Redraws the inherited head part with its Head and Mask children, then the inherited
        // headwear part, at 1/16 scale with the eye texture.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();

        GL11.glEnable(GL11.GL_LIGHTING);
        // Rebinds the earlier texture and sets the alpha threshold to 0.1.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, currentTexture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glPopMatrix();
        // Depth writes are turned back on after the matrix pop.
        GL11.glDepthMask(true);
    }

}
