/*
 * Builds and draws a player armor model made of many small box parts hung on the inherited player
 * renderers, plus four jointed back arms that move with the player's state. The constructor
 * creates every part, links each one under Head, Body, RightArm, LeftArm or the previous back-arm
 * segment, and then attaches the six top parts to the inherited head, body, arm and leg renderers
 * so they follow normal limb motion. Rendering runs in a fixed order: a body pass with the waldoes
 * texture when the chest armor tag asks for it, the base render, a rotation update, a blended
 * lights pass, and a head overlay when instant-kill mode is above zero. Each extra pass binds its
 * own texture and rebinds the caller's texture afterwards. The rotation update poses only the four
 * back-arm roots; every later segment and claw follows them through the parent links.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.client.models.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.characters.IronSpider;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import org.lwjgl.opengl.GL11;

/**
 * Inherits the player model's renderers; this class adds parts under them and extra render passes,
 * and its rotation override calls the base rotation method before posing the back arms.
 */
public class ModelIronSpiderMCU extends ModelPlayer {
    /**
     * Each of these fields is assigned once in the constructor. The prefix in a name does not
     * decide where a part hangs; only the linking block sets its parent, and several parts hang
     * from a parent other than the one their prefix suggests.
     */
    public ModelRenderer Armpad1, Armpad1_1, BackArm10, BackArm11, BackArm12, BackArm14, BackArm15;
    /**
     * Segments two to four and the claws of the four back-arm chains. The chain roots, BackArm1,
     * 5, 9 and 13, are declared further down, after the texture fields.
     */
    public ModelRenderer BackArm16, BackArm2, BackArm3, BackArm4, BackArm6, BackArm7, BackArm8, BackArmClaw1;
    /**
     * The Black parts share texture offset (0, 75), so the 1x1x1 ones sample the same texels; each
     * of them is linked under Body.
     */
    public ModelRenderer BackArmClaw2, BackArmClaw3, BackArmClaw4, Black22, Black27, Black30, Black38;
    /**
     * Blue12 hangs from RightArm and Blue12_1 from LeftArm. Of the Light parts, Light1 and Light2
     * hang from Body, Light1_1, Light3 and Light4 from RightArm, and Light1_2, Light3_1 and
     * Light4_1 from LeftArm; every Light part uses texture offset (0, 40).
     */
    public ModelRenderer Black39, Black40, Black51, Black54, Blue12, Blue12_1, Light1, Light1_1, Light1_2;
    public ModelRenderer Light2, Light3, Light3_1, Light4, Light4_1, SpiderLogo100, SpiderLogo101;
    public ModelRenderer SpiderLogo102, SpiderLogo103, SpiderLogo105, SpiderLogo107, SpiderLogo108;
    public ModelRenderer SpiderLogo109, SpiderLogo110, SpiderLogo111, SpiderLogo112, SpiderLogo113;
    public ModelRenderer SpiderLogo114, SpiderLogo115, SpiderLogo116, SpiderLogo117, SpiderLogo119;
    public ModelRenderer SpiderLogo120, SpiderLogo121, SpiderLogo123, SpiderLogo124, SpiderLogo125;
    public ModelRenderer SpiderLogo126, SpiderLogo127, SpiderLogo128, SpiderLogo129, SpiderLogo130;
    public ModelRenderer SpiderLogo131, SpiderLogo132, SpiderLogo133, SpiderLogo134, SpiderLogo135;
    public ModelRenderer SpiderLogo136, SpiderLogo138, SpiderLogo138_1, SpiderLogo139, SpiderLogo140;
    public ModelRenderer SpiderLogo141, SpiderLogo144, SpiderLogo145, SpiderLogo146, SpiderLogo147;
    public ModelRenderer SpiderLogo148, SpiderLogo150, SpiderLogo151, SpiderLogo153, SpiderLogo154;
    public ModelRenderer SpiderLogo155, SpiderLogo156, SpiderLogo157, SpiderLogo158, SpiderLogo159;
    public ModelRenderer SpiderLogo160, SpiderLogo161, SpiderLogo162, SpiderLogo163, SpiderLogo164;
    public ModelRenderer SpiderLogo165, SpiderLogo166, SpiderLogo167, SpiderLogo168, SpiderLogo169;
    public ModelRenderer SpiderLogo170, SpiderLogo171, SpiderLogo172, SpiderLogo173, SpiderLogo174;
    public ModelRenderer SpiderLogo175, SpiderLogo176, SpiderLogo177, SpiderLogo178, SpiderLogo179;
    public ModelRenderer SpiderLogo180, SpiderLogo181, SpiderLogo182, SpiderLogo183, SpiderLogo184;
    public ModelRenderer SpiderLogo185, SpiderLogo186, SpiderLogo187, SpiderLogo192, SpiderLogo193;
    public ModelRenderer SpiderLogo194, SpiderLogo195, SpiderLogo78, SpiderLogo79, SpiderLogo80;
    /**
     * The leftarm prefix does not fix the parent: leftarm49, leftarm97 and leftarm100 are linked
     * to RightArm, and their boxes start near x -3.1, inside RightArm's x span of -3 to 1 rather
     * than LeftArm's -1 to 3.
     */
    public ModelRenderer SpiderLogo81, SpiderLogo83, SpiderLogo84, SpiderLogo85, SpiderLogo98, leftarm1;
    public ModelRenderer leftarm10, leftarm100, leftarm101, leftarm102, leftarm103, leftarm104, leftarm105;
    public ModelRenderer leftarm107, leftarm108, leftarm109, leftarm11, leftarm12, leftarm13, leftarm14;
    public ModelRenderer leftarm15, leftarm16, leftarm2, leftarm29, leftarm3, leftarm31, leftarm32;
    public ModelRenderer leftarm33, leftarm35, leftarm38, leftarm39, leftarm4, leftarm40, leftarm41;
    public ModelRenderer leftarm43, leftarm45, leftarm46, leftarm49, leftarm49_1, leftarm5, leftarm51;
    public ModelRenderer leftarm55, leftarm57, leftarm58, leftarm6, leftarm62, leftarm65, leftarm66;
    public ModelRenderer leftarm67, leftarm69, leftarm8, leftarm83, leftarm84, leftarm89, leftarm90;
    public ModelRenderer leftarm91, leftarm92, leftarm93, leftarm94, leftarm95, leftarm97, leftarm97_1;
    /**
     * rightarm1, 3, 4, 5, 6 and 8 pivot at (5, 2, 0) instead of the parent origin, and their box
     * offsets near x -6 to -8 cancel that shift; the other rightarm parts pivot at the origin.
     */
    public ModelRenderer leftarm99, rightarm1, rightarm10, rightarm101, rightarm102, rightarm103;
    public ModelRenderer rightarm104, rightarm105, rightarm107, rightarm108, rightarm109, rightarm11;
    public ModelRenderer rightarm12, rightarm13, rightarm14, rightarm15, rightarm16, rightarm29, rightarm3;
    public ModelRenderer rightarm31, rightarm32, rightarm33, rightarm35, rightarm36, rightarm37, rightarm38;
    public ModelRenderer rightarm39, rightarm39_1, rightarm4, rightarm40, rightarm41, rightarm43, rightarm45;
    public ModelRenderer rightarm47, rightarm5, rightarm51, rightarm55, rightarm57, rightarm59, rightarm6;
    public ModelRenderer rightarm62, rightarm64, rightarm65, rightarm67, rightarm68, rightarm69, rightarm6_1;
    public ModelRenderer rightarm8, rightarm89, rightarm90, rightarm91, rightarm92, rightarm93, rightarm94;
    /**
     * The yellow parts use texture offset (0, 50), the same as most SpiderLogo parts, so they
     * sample the same texels; each is linked under Body.
     */
    public ModelRenderer yellow1, yellow18, yellow2, yellow20, yellow3, yellow4, yellow5, yellow7;
    /**
     * The six top-level parts. The end of the constructor hangs each on the matching inherited
     * renderer, so everything below them moves with the player's head, body, arms and legs;
     * RightLeg and LeftLeg receive no children.
     */
    public ModelRenderer Head, Body, RightArm, LeftArm, RightLeg, LeftLeg;
    /**
     * Every Mask part is linked under Head and uses texture offset (60, 40). Most are 1x1x1 boxes
     * placed at z -4.1, a tenth of a unit in front of the Head box's front face at z -4.
     */
    public ModelRenderer Mask1, Mask2, Mask3, Mask5, Mask22, Mask24, Mask23, Mask20, Mask10, Mask9, Mask8, Mask7, Mask6, Mask19, Mask18, Mask16, Mask15, Mask14, Mask11;
    /**
     * Every eye part is linked under Head. Most use texture offset (0, 35); eye9 and eye16 use
     * (17, 42) and eye2 uses (0, 55), so those three sample other texels than the rest.
     */
    public ModelRenderer Mask13, Mask12, Mask4, eye19, eye2, eye18, eye3, eye16, eye13, eye9, eye7, eye10, eye11, eye12, eye17, eye4, eye15, eye5, eye1, Mask21;
    /**
     * SpiderLogo parts are children of Body. The numbers in the names skip values and carry no
     * order.
     */
    public ModelRenderer SpiderLogo1, SpiderLogo3, SpiderLogo4, SpiderLogo5, SpiderLogo6, SpiderLogo7, SpiderLogo8, SpiderLogo9, SpiderLogo10, SpiderLogo11, SpiderLogo12, SpiderLogo2;
    /**
     * Most SpiderLogo boxes are 1x1x1, but some are taller, such as SpiderLogo26 at 1x4x1 or
     * SpiderLogo168 at 1x3x1. From the same (0, 50) corner these reach further down the texture
     * sheet.
     */
    public ModelRenderer SpiderLogo13, SpiderLogo14, SpiderLogo15, SpiderLogo16, SpiderLogo17, SpiderLogo18, SpiderLogo19, SpiderLogo20, SpiderLogo21, SpiderLogo22, SpiderLogo24;
    public ModelRenderer SpiderLogo25, SpiderLogo26, SpiderLogo27, SpiderLogo28, SpiderLogo32, SpiderLogo33, SpiderLogo34, SpiderLogo35, SpiderLogo36, SpiderLogo37, SpiderLogo38;
    public ModelRenderer SpiderLogo39, SpiderLogo40, SpiderLogo41, SpiderLogo42, SpiderLogo43, SpiderLogo44, SpiderLogo45, SpiderLogo46, SpiderLogo47, SpiderLogo48, SpiderLogo49;
    public ModelRenderer SpiderLogo50, SpiderLogo51, SpiderLogo52, SpiderLogo53, SpiderLogo56, SpiderLogo57, SpiderLogo58, SpiderLogo59, SpiderLogo60, SpiderLogo61, SpiderLogo62;
    public ModelRenderer SpiderLogo63, SpiderLogo64, SpiderLogo66, SpiderLogo67, SpiderLogo68, SpiderLogo69, SpiderLogo70, SpiderLogo71, SpiderLogo72, SpiderLogo73, SpiderLogo74;
    public ModelRenderer SpiderLogo75, SpiderLogo76, SpiderLogo77;

    /**
     * Every box added here passes 0.0F as its last argument, so no box is inflated and expand reaches
     * only the base constructor. Parts are all created first and linked afterwards, because
     * linking needs every part assigned; keep the linking block after all construction.
     */
    public ModelIronSpiderMCU(float expand) {
        // ModelRenderer copies its owning model's texture width and height when it is constructed,
        // so any sheet size the base constructor sets must already be in place before the parts
        // below are created with this as their owner.
        super(expand,0,150,100);
        // Third segment of the chain rooted at BackArm13. Its pivot (0.1, -0.1, -5.8) is in
        // BackArm14's space, 0.4 past the -5.4 end of BackArm14's box along z, so this segment
        // starts just beyond that tip.
        BackArm15 = new ModelRenderer(this, 68, 32);
        BackArm15.func_78793_a(0.1F, -0.1F, -5.8F);
        // The box spans z -5.5 to 0.5, six units, reaching forward from its pivot to where
        // BackArm16 is pinned at z -5.8 in this segment's space.
        BackArm15.func_78790_a(-0.6F, -0.1F, -5.5F, 1, 1, 6, 0.0F);
        // 0.7285004 rad is about 41.7 degrees about X. BackArm3, 7 and 11 take the same angle, so
        // all four chains bend alike at this joint.
        setRotateAngle(BackArm15, 0.7285004F, 0.0F, 0.0F);
        // Head's 8x8x8 box runs from x -4 to 4, y -8 to 0 and z -4 to 4 around its pivot. Eye and
        // mask boxes at z -4.1 or -4.2 sit just in front of its z -4 face.
        Head = new ModelRenderer(this, 0, 0);
        // A pivot of (0, 0, 0) puts Head exactly on the pivot of the base head renderer it is
        // later attached to, so it turns with the player's head without any offset.
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // leftarm90 uses texture offset (8, 51), the same as leftarm89, 91 to 94 and rightarm89 to
        // 94, so these small strip parts share texels.
        leftarm90 = new ModelRenderer(this, 8, 51);
        // Most parts pivot at their parent's origin, so their box offset alone places them. When a
        // rotation is set, the box turns about that origin, and the offset is not its final
        // position.
        leftarm90.func_78793_a(0.0F, 0.0F, 0.0F);
        // The 1x2x1 box spans x 2.15 to 3.15, so it sticks out 0.15 past LeftArm's outer face at x
        // 3. rightarm90 mirrors it at x -3.15 to -2.15.
        leftarm90.func_78790_a(2.15F, 5.24F, -0.79F, 1, 2, 1, 0.0F);
        // One of four small Head pieces, eye1, eye13, eye18 and eye19, that sit close to x 0 near
        // y -4.75 to -4.95.
        eye19 = new ModelRenderer(this, 0, 35);
        eye19.func_78793_a(0.0F, 0.0F, 0.0F);
        eye19.func_78790_a(-0.85F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
        // 0.6981317 rad is 40 degrees. eye18 and eye19 turn +40 degrees about Z, while eye1 and
        // eye13, whose boxes start at x -0.15 instead of -0.85, turn -40. This gives mirrored
        // pairs on either side of x 0.
        setRotateAngle(eye19, 0.0F, -0.0F, 0.6981317F);
        // Root of the third back-arm chain, pinned to Body at (-1.2, 6.7, 1.4). With BackArm13 at
        // (1.4, 6.6, 1.5) it forms the lower pair; BackArm1 and BackArm5 near y 2.3 form the upper
        // pair.
        BackArm9 = new ModelRenderer(this, 58, 15);
        BackArm9.func_78793_a(-1.2F, 6.7F, 1.4F);
        // The 1x10x1 box spans y -9.3 to 0.7, so nearly all of it extends toward negative y from
        // the pivot. BackArm10 is pinned at y -9.3, the far end.
        BackArm9.func_78790_a(-0.4F, -9.3F, -0.1F, 1, 10, 1, 0.0F);
        // X -0.5009095 is about -28.7 degrees, shared by all four roots. Z -2.4190264 is about
        // -138.6 degrees, past 90, so this lower root's length turns to point partly toward
        // positive y, unlike the upper roots at ±54 degrees. waldoesAnimation's idle branch writes
        // these same values back.
        setRotateAngle(BackArm9, -0.5009095F, 0.0F, -2.4190264F);
        // Standard 4x12x4 leg box centred on the pivot of the base right-leg renderer; it gets no
        // children. LeftLeg repeats it with mirroring on.
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        // Same texture offset (0, 50) and same 1x1x1 size as most SpiderLogo parts, so all of them
        // sample one identical texel block; changing one part's look means giving it its own
        // offset.
        SpiderLogo158 = new ModelRenderer(this, 0, 50);
        SpiderLogo158.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo158.func_78790_a(-0.95F, 4.71F, 2.23F, 1, 1, 1, 0.0F);
        // -0.87266463 rad is -50 degrees about Y. Most SpiderLogo parts use ±50 degrees about Y or
        // ±50 about X, plus a small Z tilt such as -0.1134464, about -6.5 degrees.
        setRotateAngle(SpiderLogo158, 0.0F, -0.87266463F, -0.1134464F);
        SpiderLogo155 = new ModelRenderer(this, 0, 50);
        SpiderLogo155.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo155.func_78790_a(-0.64F, 3.11F, 1.48F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo155, 0.0F, 0.87266463F, 0.0F);
        SpiderLogo44 = new ModelRenderer(this, 0, 50);
        SpiderLogo44.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo44.func_78790_a(1.79F, 7.2F, -5.4F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo44, 0.0F, -0.87266463F, 0.31415927F);
        // A 4x1x1 band at texture offset (34, 56), tilted -0.2268928 rad (13 degrees) about Z.
        // rightarm47 mirrors it with a box start of -2.04 and +13 degrees.
        leftarm46 = new ModelRenderer(this, 34, 56);
        leftarm46.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm46.func_78790_a(-1.96F, 4.19F, -2.03F, 4, 1, 1, 0.0F);
        // ModelRenderer turns about Z, then Y, then X, all around the pivot, so in effect a vertex
        // is rotated about X first, then Y, then Z. For this part only the Z tilt applies.
        setRotateAngle(leftarm46, 0.0F, 0.0F, -0.2268928F);
        SpiderLogo4 = new ModelRenderer(this, 0, 50);
        SpiderLogo4.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo4.func_78790_a(-2.33F, 0.89F, -0.51F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo4, 0.0F, -0.87266463F, -0.87266463F);
        SpiderLogo140 = new ModelRenderer(this, 0, 50);
        SpiderLogo140.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo140.func_78790_a(-0.6F, 4.61F, 1.79F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo140, 0.0F, -0.87266463F, -0.87266463F);
        // No setRotateAngle call follows, so all three angles stay at ModelRenderer's default of
        // zero and the 1x1x4 box lies along z exactly as written.
        leftarm49_1 = new ModelRenderer(this, 27, 83);
        leftarm49_1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm49_1.func_78790_a(2.08F, 4.74F, -2.01F, 1, 1, 4, 0.0F);
        // SpiderLogo6 spans x 0.21 to 1.21 and turns +50 degrees about Y, while SpiderLogo5 spans
        // -1.21 to -0.21 and turns -50. Many SpiderLogo parts come in such mirrored pairs, so an
        // edit to one side usually needs the matching edit on the other.
        SpiderLogo6 = new ModelRenderer(this, 0, 50);
        SpiderLogo6.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo6.func_78790_a(0.21F, 2.3F, -1.89F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo6, 0.0F, 0.87266463F, 0.0F);
        SpiderLogo40 = new ModelRenderer(this, 0, 50);
        SpiderLogo40.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo40.func_78790_a(-2.3F, 4.19F, -0.52F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo40, 0.0F, -0.87266463F, -0.87266463F);
        // eye16 and eye9 share texture offset (17, 42). eye16 is also mirrored, and its box starts
        // at x -0.93 against eye9's -0.08, so the two sit either side of x 0.
        eye16 = new ModelRenderer(this, 17, 42);
        // The mirror flag must be set before the box is added, because ModelBox reads it while
        // building the box's texture faces; setting it after the addBox call would leave this box
        // unmirrored.
        eye16.field_78809_i = true;
        eye16.func_78793_a(0.0F, 0.0F, 0.0F);
        eye16.func_78790_a(-0.93F, -4.2F, -4.22F, 1, 1, 1, 0.0F);
        setRotateAngle(eye16, 0.0F, -0.0F, 0.5281366F);
        // Mask19 spans x 0.15 to 1.15 and turns 50 degrees about X and -0.5281366 rad (about -30.3
        // degrees) about Z. Mask9 is its mirror at x -1.15 to -0.15 with the Z angle flipped.
        Mask19 = new ModelRenderer(this, 60, 40);
        Mask19.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask19.func_78790_a(0.15F, -5.35F, -0.3F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask19, 0.87266463F, 0.0F, -0.5281366F);
        // leftarm62 and rightarm62 are a mirrored pair: their boxes start at x -2.04 and 0.06, and
        // their Z tilts are -13 and +13 degrees.
        leftarm62 = new ModelRenderer(this, 13, 32);
        leftarm62.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm62.func_78790_a(-2.04F, 1.48F, 4.3F, 2, 1, 1, 0.0F);
        setRotateAngle(leftarm62, -0.87266463F, 0.0F, -0.2268928F);
        // SpiderLogo70 and SpiderLogo71 share every value except the box start, -2.94 against
        // -3.44, so together they form a strip 1.5 wide.
        SpiderLogo70 = new ModelRenderer(this, 0, 50);
        SpiderLogo70.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo70.func_78790_a(-2.94F, 2.38F, 0.78F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo70, -0.87266463F, 0.0F, 0.08726646F);
        SpiderLogo165 = new ModelRenderer(this, 0, 50);
        SpiderLogo165.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo165.func_78790_a(-0.16F, 3.31F, 2.04F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo165, 0.0F, 0.87266463F, 0.87266463F);
        leftarm31 = new ModelRenderer(this, 13, 32);
        leftarm31.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm31.func_78790_a(-0.17F, 4.06F, 2.33F, 2, 1, 1, 0.0F);
        setRotateAngle(leftarm31, -0.87266463F, 0.0F, -0.2268928F);
        SpiderLogo139 = new ModelRenderer(this, 0, 50);
        SpiderLogo139.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo139.func_78790_a(-0.93F, 0.78F, 3.21F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo139, -0.87266463F, 0.0F, -0.7853982F);
        // rightarm93 and rightarm94 lean -15 degrees about X (-0.2617994), while rightarm91 and
        // rightarm92 lean +15. The leftarm91 to 94 parts at x 2.15 copy this pattern on LeftArm.
        rightarm94 = new ModelRenderer(this, 8, 51);
        rightarm94.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm94.func_78790_a(-3.15F, 6.22F, 0.56F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm94, -0.2617994F, 0.0F, 0.0F);
        SpiderLogo162 = new ModelRenderer(this, 0, 50);
        SpiderLogo162.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo162.func_78790_a(-0.1F, 0.01F, 2.12F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo162, 0.0F, 0.87266463F, 0.0F);
        // leftarm99 is a 2x1x1 box tilted -3 degrees about Z (-0.05235988). rightarm36 is its
        // mirror, starting at x -0.6 with +3 degrees.
        leftarm99 = new ModelRenderer(this, 34, 56);
        leftarm99.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm99.func_78790_a(-1.4F, 7.14F, -2.06F, 2, 1, 1, 0.0F);
        setRotateAngle(leftarm99, 0.0F, 0.0F, -0.05235988F);
        leftarm84 = new ModelRenderer(this, 13, 32);
        leftarm84.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm84.func_78790_a(1.2F, 6.2F, 1.06F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm84, 0.3642502F, 0.87266463F, 0.2617994F);
        // A 2x1x1 bar whose offset z 6.73 lies outside Body's z range of -2 to 2. Turning its
        // centre (-2.72, 7.91, 7.23) by -50 degrees about X gives about (-2.72, 10.62, -1.41),
        // near Body's front face. SpiderLogo193, at z -7.72 with +50 degrees, lands at about
        // (-2.98, 10.62, 1.42), near the back face.
        SpiderLogo77 = new ModelRenderer(this, 0, 50);
        SpiderLogo77.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo77.func_78790_a(-3.72F, 7.41F, 6.73F, 2, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo77, -0.87266463F, 0.0F, 0.0F);
        // At 1x4x1 this is one of the taller logo pieces; SpiderLogo41 and SpiderLogo64 and 69 use
        // the same size with similar small Z tilts of ±5 degrees.
        SpiderLogo26 = new ModelRenderer(this, 0, 50);
        SpiderLogo26.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo26.func_78790_a(0.32F, 3.91F, -3.65F, 1, 4, 1, 0.0F);
        setRotateAngle(SpiderLogo26, 0.0F, -0.87266463F, 0.08726646F);
        SpiderLogo125 = new ModelRenderer(this, 0, 50);
        SpiderLogo125.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo125.func_78790_a(-1.12F, -1.34F, 0.66F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo125, -0.87266463F, 0.0F, -0.34906584F);
        leftarm8 = new ModelRenderer(this, 13, 32);
        leftarm8.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm8.func_78790_a(-1.3F, 0.0F, -2.2F, 3, 1, 1, 0.0F);
        setRotateAngle(leftarm8, -0.87266463F, 0.0F, 0.2617994F);
        SpiderLogo138_1 = new ModelRenderer(this, 0, 50);
        SpiderLogo138_1.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo138_1.func_78790_a(-0.32F, 3.15F, 1.9F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo138_1, 0.0F, 0.87266463F, 0.0F);
        SpiderLogo36 = new ModelRenderer(this, 0, 50);
        SpiderLogo36.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo36.func_78790_a(-0.21F, 2.35F, -2.99F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo36, 0.0F, -0.87266463F, 0.0F);
        SpiderLogo124 = new ModelRenderer(this, 0, 50);
        SpiderLogo124.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo124.func_78790_a(0.12F, -1.34F, 0.66F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo124, -0.87266463F, 0.0F, 0.34906584F);
        SpiderLogo180 = new ModelRenderer(this, 0, 50);
        SpiderLogo180.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo180.func_78790_a(-1.51F, 0.22F, 2.85F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo180, 0.0F, -0.87266463F, -0.7853982F);
        SpiderLogo79 = new ModelRenderer(this, 0, 50);
        SpiderLogo79.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo79.func_78790_a(-4.98F, 7.2F, 2.69F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo79, 0.0F, -0.87266463F, -0.31415927F);
        // No rotation is set. Its texture offset (31, 82) differs from leftarm51's (31, 80), so
        // the two 1x1x4 side strips sample different rows of the sheet.
        rightarm51 = new ModelRenderer(this, 31, 82);
        rightarm51.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm51.func_78790_a(-3.05F, 7.94F, -2.01F, 1, 1, 4, 0.0F);
        SpiderLogo7 = new ModelRenderer(this, 0, 50);
        SpiderLogo7.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo7.func_78790_a(-2.94F, 2.51F, 0.21F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo7, 0.0F, -0.87266463F, -0.87266463F);
        // The box centre (-4.9, 7.46) lies outside LeftArm's x span of -1 to 3. Turning it -50
        // degrees about Z moves it to about (2.56, 8.55), inside the arm. rightarm107 at x 4.4
        // with +50 degrees lands at about (-2.56, 8.55) on RightArm.
        leftarm107 = new ModelRenderer(this, 13, 32);
        leftarm107.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm107.func_78790_a(-5.4F, 6.96F, -0.89F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm107, 0.0F, 0.0F, -0.87266463F);
        // rightarm90 mirrors leftarm90: its 1x2x1 box spans x -3.15 to -2.15, 0.15 past RightArm's
        // outer face at x -3.
        rightarm90 = new ModelRenderer(this, 8, 51);
        rightarm90.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm90.func_78790_a(-3.15F, 5.24F, -0.79F, 1, 2, 1, 0.0F);
        // Standard 8x12x4 torso box. The SpiderLogo, Black and yellow parts, two Light parts and
        // the four back-arm roots all hang from it, so anything drawn through the base body
        // renderer brings them along.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        // SpiderLogo28 and SpiderLogo53 are a mirrored pair: their boxes start at x 0.68 and
        // -1.68, and their Z tilts are -10 and +10 degrees, both under -50 degrees about X.
        SpiderLogo28 = new ModelRenderer(this, 0, 50);
        SpiderLogo28.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo28.func_78790_a(0.68F, 1.96F, 0.26F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo28, -0.87266463F, 0.0F, -0.17453292F);
        SpiderLogo123 = new ModelRenderer(this, 0, 50);
        SpiderLogo123.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo123.func_78790_a(0.69F, -1.34F, 0.66F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo123, -0.87266463F, 0.0F, 0.34906584F);
        // eye7 has no rotation and spans x -2.55 to -1.55. eye17 mirrors it at 1.55 to 2.55, with
        // both at z -4.2, 0.2 in front of the face.
        eye7 = new ModelRenderer(this, 0, 35);
        eye7.func_78793_a(0.0F, 0.0F, 0.0F);
        eye7.func_78790_a(-2.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
        SpiderLogo47 = new ModelRenderer(this, 0, 50);
        SpiderLogo47.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo47.func_78790_a(1.2F, -0.25F, -4.75F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo47, 0.0F, -0.87266463F, 0.43633232F);
        SpiderLogo72 = new ModelRenderer(this, 0, 50);
        SpiderLogo72.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo72.func_78790_a(-4.45F, -0.25F, 1.98F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo72, 0.0F, -0.87266463F, -0.43633232F);
        SpiderLogo69 = new ModelRenderer(this, 0, 50);
        SpiderLogo69.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo69.func_78790_a(-3.91F, 3.83F, 1.41F, 1, 4, 1, 0.0F);
        setRotateAngle(SpiderLogo69, 0.0F, -0.87266463F, -0.08726646F);
        SpiderLogo109 = new ModelRenderer(this, 0, 50);
        SpiderLogo109.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo109.func_78790_a(4.23F, 2.42F, -3.98F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo109, 0.0F, -0.87266463F, 0.9599311F);
        // 1.0471976 rad is 60 degrees about Z. Mask15 mirrors this part at x 2.22 to 3.22 with -60
        // degrees, and eye4, eye11, eye12 and eye15 use the same ±60-degree pattern.
        Mask7 = new ModelRenderer(this, 60, 40);
        Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask7.func_78790_a(-3.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask7, 0.0F, -0.0F, 1.0471976F);
        SpiderLogo34 = new ModelRenderer(this, 0, 50);
        SpiderLogo34.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo34.func_78790_a(-0.42F, 9.5F, -2.78F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo34, 0.0F, -0.87266463F, 0.0F);
        SpiderLogo20 = new ModelRenderer(this, 0, 50);
        SpiderLogo20.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo20.func_78790_a(-0.71F, 2.25F, -2.49F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo20, 0.0F, -0.87266463F, 0.0F);
        // rightarm36 mirrors leftarm99: its 2x1x1 box starts at x -0.6 instead of -1.4 and tilts
        // +3 degrees about Z instead of -3.
        rightarm36 = new ModelRenderer(this, 34, 56);
        rightarm36.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm36.func_78790_a(-0.6F, 6.99F, -2.06F, 2, 1, 1, 0.0F);
        setRotateAngle(rightarm36, 0.0F, 0.0F, 0.05235988F);
        leftarm58 = new ModelRenderer(this, 32, 58);
        leftarm58.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm58.func_78790_a(-1.96F, 4.17F, 1.03F, 4, 1, 1, 0.0F);
        setRotateAngle(leftarm58, 0.0F, 0.0F, -0.2268928F);
        Mask16 = new ModelRenderer(this, 60, 40);
        Mask16.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask16.func_78790_a(0.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask16, 0.0F, 0.0F, -0.5281366F);
        SpiderLogo131 = new ModelRenderer(this, 0, 50);
        SpiderLogo131.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo131.func_78790_a(-0.84F, 3.31F, 2.04F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo131, 0.0F, -0.87266463F, -0.87266463F);
        // A yellow piece low on Body at y 10.4, turned -50 degrees about Y and +15 about Z.
        // yellow7 at x -2.05 uses the same Y turn with -15 degrees about Z.
        yellow20 = new ModelRenderer(this, 0, 50);
        yellow20.func_78793_a(0.0F, 0.0F, 0.0F);
        yellow20.func_78790_a(-1.15F, 10.4F, -1.88F, 1, 1, 1, 0.0F);
        setRotateAngle(yellow20, 0.0F, -0.87266463F, 0.2617994F);
        rightarm15 = new ModelRenderer(this, 13, 32);
        rightarm15.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm15.func_78790_a(-2.03F, -1.59F, 0.67F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm15, -0.87266463F, 0.0F, -0.17453292F);
        // The box centre (1.74, 4.98) lies on the positive side of RightArm's x span. Turning it
        // +50 degrees about Z moves it to about (-2.70, 4.53), inside the -3 to 1 span. leftarm33
        // mirrors this with -50 degrees.
        rightarm33 = new ModelRenderer(this, 13, 32);
        rightarm33.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm33.func_78790_a(1.24F, 4.48F, 0.99F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm33, 0.0F, 0.0F, 0.87266463F);
        Mask9 = new ModelRenderer(this, 60, 40);
        Mask9.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask9.func_78790_a(-1.15F, -5.35F, -0.3F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask9, 0.87266463F, 0.0F, 0.5281366F);
        rightarm62 = new ModelRenderer(this, 13, 32);
        rightarm62.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm62.func_78790_a(0.06F, 1.47F, 4.3F, 2, 1, 1, 0.0F);
        setRotateAngle(rightarm62, -0.87266463F, 0.0F, 0.2268928F);
        SpiderLogo35 = new ModelRenderer(this, 0, 50);
        SpiderLogo35.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo35.func_78790_a(1.72F, 7.41F, 6.73F, 2, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo35, -0.87266463F, 0.0F, 0.0F);
        SpiderLogo116 = new ModelRenderer(this, 0, 50);
        SpiderLogo116.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo116.func_78790_a(2.2F, 0.5F, -1.59F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo116, 0.0F, -0.87266463F, 0.7853982F);
        // Mask1 has no rotation and spans x -2.86 to -1.86 at z -4.1. Mask21 mirrors it at 1.86 to
        // 2.86, so the pair is symmetric about x 0.
        Mask1 = new ModelRenderer(this, 60, 40);
        Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask1.func_78790_a(-2.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
        eye18 = new ModelRenderer(this, 0, 35);
        eye18.func_78793_a(0.0F, 0.0F, 0.0F);
        eye18.func_78790_a(-0.85F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
        setRotateAngle(eye18, 0.0F, -0.0F, 0.6981317F);
        SpiderLogo167 = new ModelRenderer(this, 0, 50);
        SpiderLogo167.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo167.func_78790_a(-1.34F, 6.9F, 2.65F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo167, 0.0F, -0.87266463F, -0.1134464F);
        rightarm91 = new ModelRenderer(this, 8, 51);
        rightarm91.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm91.func_78790_a(-3.15F, 5.3F, -1.56F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm91, 0.2617994F, 0.0F, 0.0F);
        leftarm16 = new ModelRenderer(this, 13, 32);
        leftarm16.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm16.func_78790_a(-1.28F, -2.29F, -0.33F, 3, 1, 1, 0.0F);
        setRotateAngle(leftarm16, -0.87266463F, 0.0F, 0.2617994F);
        SpiderLogo160 = new ModelRenderer(this, 0, 50);
        SpiderLogo160.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo160.func_78790_a(-0.11F, 2.9F, 1.24F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo160, 0.0F, -0.87266463F, 0.0F);
        rightarm67 = new ModelRenderer(this, 13, 32);
        rightarm67.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm67.func_78790_a(-2.58F, 3.46F, 6.63F, 2, 1, 1, 0.0F);
        setRotateAngle(rightarm67, -0.87266463F, 0.0F, 0.05235988F);
        // Mirror of Mask1; keep the two x starts equal in size and opposite in sign, -2.86 and
        // 1.86 for a 1-wide box, when moving either.
        Mask21 = new ModelRenderer(this, 60, 40);
        Mask21.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask21.func_78790_a(1.86F, -3.51F, -4.1F, 1, 1, 1, 0.0F);
        SpiderLogo19 = new ModelRenderer(this, 0, 50);
        SpiderLogo19.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo19.func_78790_a(-0.08F, 4.13F, -3.2F, 1, 2, 1, 0.0F);
        setRotateAngle(SpiderLogo19, 0.0F, -0.87266463F, 0.08726646F);
        // Light3_1 hangs from LeftArm, not Body. Its combined X, Y and Z turns match Light4 on
        // RightArm with the Y and Z signs flipped.
        Light3_1 = new ModelRenderer(this, 0, 40);
        Light3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Light3_1.func_78790_a(1.21F, 6.15F, -2.15F, 1, 1, 1, 0.0F);
        setRotateAngle(Light3_1, -0.3642502F, -0.87266463F, 0.2617994F);
        SpiderLogo150 = new ModelRenderer(this, 0, 50);
        SpiderLogo150.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo150.func_78790_a(2.68F, -0.62F, -2.14F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo150, 0.0F, -0.87266463F, 0.7853982F);
        Mask3 = new ModelRenderer(this, 60, 40);
        Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask3.func_78790_a(-3.5F, -4.3F, -4.1F, 1, 1, 1, 0.0F);
        SpiderLogo33 = new ModelRenderer(this, 0, 50);
        SpiderLogo33.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo33.func_78790_a(1.41F, 7.5F, -4.96F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo33, 0.0F, -0.87266463F, 0.31415927F);
        // Despite the prefix, leftarm97 is linked under RightArm. Its box spans x -3.11 to -2.11,
        // inside RightArm's -3 to 1 span, while leftarm97_1 at x 2.11 is its LeftArm counterpart.
        leftarm97 = new ModelRenderer(this, 31, 56);
        leftarm97.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm97.func_78790_a(-3.11F, 7.2F, 0.98F, 1, 1, 1, 0.0F);
        SpiderLogo73 = new ModelRenderer(this, 0, 50);
        SpiderLogo73.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo73.func_78790_a(-2.98F, 2.12F, 0.45F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo73, -0.87266463F, 0.0F, 0.08726646F);
        SpiderLogo84 = new ModelRenderer(this, 0, 50);
        SpiderLogo84.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo84.func_78790_a(-3.8F, -2.45F, 1.2F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo84, 0.0F, -0.87266463F, -0.7853982F);
        rightarm35 = new ModelRenderer(this, 13, 32);
        rightarm35.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm35.func_78790_a(-1.66F, 5.4F, 4.02F, 3, 1, 1, 0.0F);
        setRotateAngle(rightarm35, -0.87266463F, 0.0F, 0.05235988F);
        rightarm47 = new ModelRenderer(this, 34, 56);
        rightarm47.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm47.func_78790_a(-2.04F, 4.19F, -2.03F, 4, 1, 1, 0.0F);
        setRotateAngle(rightarm47, 0.0F, 0.0F, 0.2268928F);
        SpiderLogo193 = new ModelRenderer(this, 0, 50);
        SpiderLogo193.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo193.func_78790_a(-3.98F, 7.41F, -7.72F, 2, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo193, 0.87266463F, 0.0F, 0.0F);
        rightarm92 = new ModelRenderer(this, 8, 51);
        rightarm92.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm92.func_78790_a(-3.15F, 6.22F, -1.56F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm92, 0.2617994F, 0.0F, 0.0F);
        Mask11 = new ModelRenderer(this, 60, 40);
        Mask11.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask11.func_78790_a(-0.56F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask11, 0.0F, 0.0F, -0.6981317F);
        leftarm14 = new ModelRenderer(this, 13, 32);
        leftarm14.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm14.func_78790_a(1.85F, -1.36F, 0.93F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm14, -0.87266463F, 0.0F, 0.0F);
        leftarm83 = new ModelRenderer(this, 13, 32);
        leftarm83.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm83.func_78790_a(1.2F, 6.2F, -2.06F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm83, -0.3642502F, -0.87266463F, 0.2617994F);
        leftarm10 = new ModelRenderer(this, 13, 32);
        leftarm10.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm10.func_78790_a(0.72F, 1.84F, 0.99F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm10, 0.0F, 0.0F, -0.87266463F);
        yellow1 = new ModelRenderer(this, 0, 50);
        yellow1.func_78793_a(0.0F, 0.0F, 0.0F);
        yellow1.func_78790_a(-0.32F, 7.33F, -7.66F, 1, 1, 1, 0.0F);
        setRotateAngle(yellow1, 0.87266463F, 0.0F, 0.2617994F);
        SpiderLogo11 = new ModelRenderer(this, 0, 50);
        SpiderLogo11.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo11.func_78790_a(1.94F, 2.51F, 0.21F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo11, 0.0F, 0.87266463F, 0.87266463F);
        leftarm43 = new ModelRenderer(this, 13, 32);
        leftarm43.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm43.func_78790_a(-4.82F, 6.56F, -1.99F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm43, 0.0F, 0.0F, -0.87266463F);
        SpiderLogo156 = new ModelRenderer(this, 0, 50);
        SpiderLogo156.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo156.func_78790_a(0.17F, 2.7F, 0.9F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo156, -0.0F, -0.87266463F, 0.0F);
        rightarm16 = new ModelRenderer(this, 13, 32);
        rightarm16.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm16.func_78790_a(-1.69F, -2.29F, -0.33F, 3, 1, 1, 0.0F);
        setRotateAngle(rightarm16, -0.87266463F, 0.0F, -0.2617994F);
        // Blue12_1 hangs from LeftArm, spanning x -1.14 to -0.14 with no rotation. Blue12 at 0.14
        // to 1.14 sits on RightArm and uses texture offset (0, 53) instead of (0, 51).
        Blue12_1 = new ModelRenderer(this, 0, 51);
        Blue12_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue12_1.func_78790_a(-1.14F, 7.05F, -2.0F, 1, 1, 4, 0.0F);
        SpiderLogo181 = new ModelRenderer(this, 0, 50);
        SpiderLogo181.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo181.func_78790_a(-1.51F, -0.62F, 2.85F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo181, 0.0F, -0.87266463F, -0.7853982F);
        rightarm6_1 = new ModelRenderer(this, 13, 32);
        rightarm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm6_1.func_78790_a(-2.58F, -2.13F, -1.99F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm6_1, 0.0F, 0.0F, -0.87266463F);
        SpiderLogo141 = new ModelRenderer(this, 0, 50);
        SpiderLogo141.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo141.func_78790_a(6.18F, -0.11F, 2.12F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo141, -0.87266463F, 0.0F, 0.9599311F);
        leftarm102 = new ModelRenderer(this, 31, 56);
        leftarm102.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm102.func_78790_a(2.11F, 6.9F, 2.95F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm102, -0.34906584F, 0.0F, 0.0F);
        Mask20 = new ModelRenderer(this, 60, 40);
        Mask20.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask20.func_78790_a(1.6F, -5.03F, -0.67F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask20, 0.87266463F, 0.0F, 0.0F);
        leftarm12 = new ModelRenderer(this, 13, 32);
        leftarm12.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm12.func_78790_a(1.99F, -1.98F, 0.02F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm12, -0.87266463F, 0.0F, 0.0F);
        leftarm3 = new ModelRenderer(this, 13, 32);
        leftarm3.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm3.func_78790_a(1.85F, 1.07F, -1.07F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm3, -0.87266463F, 0.0F, 0.0F);
        // Fourth segment of the chain rooted at BackArm13, pinned at z -5.8 in BackArm15's space.
        // Its 1x1x4 box spans z -3.7 to 0.3, and BackArmClaw4 is pinned at z -3.9 just beyond it.
        BackArm16 = new ModelRenderer(this, 81, 19);
        BackArm16.func_78793_a(0.0F, 0.0F, -5.8F);
        BackArm16.func_78790_a(-0.6F, 0.1F, -3.7F, 1, 1, 4, 0.0F);
        // 0.4553564 rad is about 26.1 degrees about X. BackArm4, 8 and 12 use the same angle, so
        // the fourth joint bends alike on every chain.
        setRotateAngle(BackArm16, 0.4553564F, 0.0F, 0.0F);
        SpiderLogo58 = new ModelRenderer(this, 0, 50);
        SpiderLogo58.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo58.func_78790_a(-7.52F, 2.16F, 0.5F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo58, -0.87266463F, 0.0F, -0.9599311F);
        rightarm102 = new ModelRenderer(this, 31, 56);
        rightarm102.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm102.func_78790_a(-3.11F, 6.9F, 2.95F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm102, -0.34906584F, 0.0F, 0.0F);
        leftarm108 = new ModelRenderer(this, 31, 56);
        leftarm108.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm108.func_78790_a(2.11F, 7.77F, -1.01F, 1, 1, 2, 0.0F);
        // Root of the first back-arm chain, pinned to Body at (-1.2, 2.4, 1.4), the upper root on
        // the negative-x side. It uses the same 1x10x1 box and texture offset (58, 15) as the
        // other three roots.
        BackArm1 = new ModelRenderer(this, 58, 15);
        BackArm1.func_78793_a(-1.2F, 2.4F, 1.4F);
        BackArm1.func_78790_a(-0.4F, -9.3F, -0.1F, 1, 10, 1, 0.0F);
        // Z -0.9424778 rad is -54 degrees. BackArm5 takes +54, so the upper pair splay
        // symmetrically; waldoesAnimation's idle branch restores these values.
        setRotateAngle(BackArm1, -0.5009095F, 0.0F, -0.9424778F);
        Mask12 = new ModelRenderer(this, 60, 40);
        Mask12.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask12.func_78790_a(-0.09F, -4.01F, -4.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask12, 0.0F, 0.0F, -0.5281366F);
        SpiderLogo5 = new ModelRenderer(this, 0, 50);
        SpiderLogo5.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo5.func_78790_a(-1.21F, 2.3F, -1.89F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo5, 0.0F, -0.87266463F, 0.0F);
        SpiderLogo119 = new ModelRenderer(this, 0, 50);
        SpiderLogo119.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo119.func_78790_a(-1.69F, -1.34F, 0.66F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo119, -0.87266463F, 0.0F, -0.34906584F);
        leftarm92 = new ModelRenderer(this, 8, 51);
        leftarm92.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm92.func_78790_a(2.15F, 6.22F, -1.56F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm92, 0.2617994F, 0.0F, 0.0F);
        // Root of the fourth chain, at (1.4, 6.6, 1.5). Its Z of 2.4085543 rad, about 138.0
        // degrees, is not the exact negative of BackArm9's -2.4190264, so the lower pair are close
        // to, but not exact, mirrors.
        BackArm13 = new ModelRenderer(this, 58, 15);
        BackArm13.func_78793_a(1.4F, 6.6F, 1.5F);
        BackArm13.func_78790_a(-0.4F, -9.3F, -0.1F, 1, 10, 1, 0.0F);
        setRotateAngle(BackArm13, -0.5009095F, 0.0F, 2.4085543F);
        rightarm13 = new ModelRenderer(this, 13, 32);
        rightarm13.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm13.func_78790_a(-2.99F, -1.36F, 0.93F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm13, -0.87266463F, 0.0F, 0.0F);
        SpiderLogo135 = new ModelRenderer(this, 0, 50);
        SpiderLogo135.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo135.func_78790_a(0.34F, 6.9F, 2.65F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo135, 0.0F, 0.87266463F, 0.1134464F);
        // Fourth segment of the first chain, with the same pivot, box and 26.1-degree bend as
        // BackArm8, 12 and 16; BackArmClaw1 hangs from it.
        BackArm4 = new ModelRenderer(this, 81, 19);
        BackArm4.func_78793_a(0.0F, 0.0F, -5.8F);
        BackArm4.func_78790_a(-0.6F, 0.1F, -3.7F, 1, 1, 4, 0.0F);
        setRotateAngle(BackArm4, 0.4553564F, 0.0F, 0.0F);
        eye12 = new ModelRenderer(this, 0, 35);
        eye12.func_78793_a(0.0F, 0.0F, 0.0F);
        eye12.func_78790_a(1.89F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
        setRotateAngle(eye12, 0.0F, -0.0F, -1.0471976F);
        SpiderLogo175 = new ModelRenderer(this, 0, 50);
        SpiderLogo175.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo175.func_78790_a(-0.68F, 3.15F, 1.9F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo175, 0.0F, -0.87266463F, 0.0F);
        SpiderLogo63 = new ModelRenderer(this, 0, 50);
        SpiderLogo63.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo63.func_78790_a(-0.62F, 3.77F, -2.55F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo63, 0.0F, -0.87266463F, 0.87266463F);
        SpiderLogo173 = new ModelRenderer(this, 0, 50);
        SpiderLogo173.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo173.func_78790_a(-0.4F, 4.61F, 1.79F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo173, 0.0F, 0.87266463F, 0.87266463F);
        Light4_1 = new ModelRenderer(this, 0, 40);
        Light4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Light4_1.func_78790_a(1.21F, 6.15F, 1.15F, 1, 1, 1, 0.0F);
        setRotateAngle(Light4_1, 0.3642502F, 0.87266463F, 0.2617994F);
        SpiderLogo3 = new ModelRenderer(this, 0, 50);
        SpiderLogo3.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo3.func_78790_a(-0.88F, 0.89F, -2.25F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo3, 0.0F, -0.87266463F, 0.87266463F);
        // The pivot shift of 5 cancels the box offset: x runs from 5 - 7.91 = -2.91 to -1.91,
        // inside RightArm's -3 to 1 span. Because this part turns only about X, the rotation does
        // not change x.
        rightarm4 = new ModelRenderer(this, 13, 32);
        rightarm4.func_78793_a(5.0F, 2.0F, 0.0F);
        rightarm4.func_78790_a(-7.91F, -0.98F, -3.35F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm4, -0.87266463F, 0.0F, 0.0F);
        // rightarm5 shares rightarm4's pivot and X turn and sits 0.78 lower in y and 0.74 further
        // toward positive z. rightarm3 and rightarm6 fill the neighbouring slots.
        rightarm5 = new ModelRenderer(this, 13, 32);
        rightarm5.func_78793_a(5.0F, 2.0F, 0.0F);
        rightarm5.func_78790_a(-7.99F, -0.2F, -2.61F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm5, -0.87266463F, 0.0F, 0.0F);
        SpiderLogo41 = new ModelRenderer(this, 0, 50);
        SpiderLogo41.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo41.func_78790_a(0.72F, 3.83F, -4.12F, 1, 4, 1, 0.0F);
        setRotateAngle(SpiderLogo41, 0.0F, -0.87266463F, 0.08726646F);
        rightarm6 = new ModelRenderer(this, 13, 32);
        rightarm6.func_78793_a(5.0F, 2.0F, 0.0F);
        rightarm6.func_78790_a(-7.99F, -0.98F, -3.35F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm6, -0.87266463F, 0.0F, 0.0F);
        leftarm45 = new ModelRenderer(this, 13, 32);
        leftarm45.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm45.func_78790_a(-4.82F, 6.56F, 0.99F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm45, 0.0F, 0.0F, -0.87266463F);
        SpiderLogo113 = new ModelRenderer(this, 0, 50);
        SpiderLogo113.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo113.func_78790_a(-5.23F, 2.42F, -3.98F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo113, 0.0F, 0.87266463F, -0.9599311F);
        // The offset x 8.32 is far outside Body's -4 to 4 box. Turning the box centre -50 degrees
        // about X, then 45 about Z, brings it to about (2.5, 9.9, -1.6), inside Body; Black39 at x
        // -9.4 with -45 degrees is its mirror.
        Black27 = new ModelRenderer(this, 0, 75);
        Black27.func_78793_a(0.0F, 0.0F, 0.0F);
        Black27.func_78790_a(8.32F, 4.06F, 2.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Black27, -0.87266463F, 0.0F, 0.7853982F);
        rightarm64 = new ModelRenderer(this, 13, 32);
        rightarm64.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm64.func_78790_a(-2.62F, 5.4F, -5.02F, 3, 1, 1, 0.0F);
        setRotateAngle(rightarm64, 0.87266463F, 0.0F, 0.05235988F);
        SpiderLogo133 = new ModelRenderer(this, 0, 50);
        SpiderLogo133.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo133.func_78790_a(0.72F, 4.56F, 3.13F, 1, 3, 1, 0.0F);
        setRotateAngle(SpiderLogo133, 0.0F, 0.87266463F, 0.1134464F);
        leftarm4 = new ModelRenderer(this, 13, 32);
        leftarm4.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm4.func_78790_a(1.98F, 0.3F, -1.82F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm4, -0.87266463F, 0.0F, 0.0F);
        leftarm5 = new ModelRenderer(this, 13, 32);
        leftarm5.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm5.func_78790_a(1.99F, 1.07F, -1.07F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm5, -0.87266463F, 0.0F, 0.0F);
        leftarm13 = new ModelRenderer(this, 13, 32);
        leftarm13.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm13.func_78790_a(1.99F, -1.36F, 0.93F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm13, -0.87266463F, 0.0F, 0.0F);
        SpiderLogo153 = new ModelRenderer(this, 0, 50);
        SpiderLogo153.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo153.func_78790_a(-0.67F, 0.89F, 1.42F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo153, 0.0F, 0.87266463F, 0.0F);
        SpiderLogo67 = new ModelRenderer(this, 0, 50);
        SpiderLogo67.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo67.func_78790_a(-0.91F, 3.69F, -2.16F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo67, 0.0F, -0.87266463F, 0.87266463F);
        Black22 = new ModelRenderer(this, 0, 75);
        Black22.func_78793_a(0.0F, 0.0F, 0.0F);
        Black22.func_78790_a(1.8F, 2.32F, 0.56F, 1, 1, 1, 0.0F);
        setRotateAngle(Black22, -0.87266463F, 0.0F, -0.08726646F);
        yellow3 = new ModelRenderer(this, 0, 50);
        yellow3.func_78793_a(0.0F, 0.0F, 0.0F);
        yellow3.func_78790_a(-0.22F, 7.33F, -7.66F, 1, 1, 1, 0.0F);
        setRotateAngle(yellow3, 0.87266463F, 0.0F, 0.2617994F);
        SpiderLogo53 = new ModelRenderer(this, 0, 50);
        SpiderLogo53.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo53.func_78790_a(-1.68F, 1.96F, 0.26F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo53, -0.87266463F, 0.0F, 0.17453292F);
        Black30 = new ModelRenderer(this, 0, 75);
        Black30.func_78793_a(0.0F, 0.0F, 0.0F);
        Black30.func_78790_a(-0.36F, 9.47F, -3.08F, 1, 1, 1, 0.0F);
        setRotateAngle(Black30, 0.0F, -0.87266463F, 0.0F);
        rightarm11 = new ModelRenderer(this, 13, 32);
        rightarm11.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm11.func_78790_a(-2.85F, -1.98F, 0.02F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm11, -0.87266463F, 0.0F, 0.0F);
        // Claw on the first chain, pinned at z -3.9 in BackArm4's space, just past that segment's
        // far end at z -3.7. BackArmClaw2, 3 and 4 copy it exactly on the other chains.
        BackArmClaw1 = new ModelRenderer(this, 70, 20);
        BackArmClaw1.func_78793_a(0.0F, 0.0F, -3.9F);
        // Width 0 makes this a flat 2x8 plane in the y-z plane rather than a solid box, so both
        // its faces come from the texture area at offset (70, 20).
        BackArmClaw1.func_78790_a(-0.1F, -0.1F, -7.8F, 0, 2, 8, 0.0F);
        setRotateAngle(BackArmClaw1, 0.3642502F, 0.0F, 0.0F);
        Black38 = new ModelRenderer(this, 0, 75);
        Black38.func_78793_a(0.0F, 0.0F, 0.0F);
        Black38.func_78790_a(-3.1F, 9.47F, 0.14F, 1, 1, 1, 0.0F);
        setRotateAngle(Black38, 0.0F, -0.87266463F, 0.0F);
        eye5 = new ModelRenderer(this, 0, 35);
        eye5.func_78793_a(0.0F, 0.0F, 0.0F);
        eye5.func_78790_a(1.38F, -4.51F, -4.2F, 1, 1, 1, 0.0F);
        setRotateAngle(eye5, 0.0F, -0.0F, -0.9599311F);
        // Second segment of the third chain, pinned at (0.1, -9.3, 0.3), the far tip of BackArm9's
        // 10-tall box. Its 1x1x6 box runs from z -5.4 to 0.6.
        BackArm10 = new ModelRenderer(this, 64, 18);
        BackArm10.func_78793_a(0.1F, -9.3F, 0.3F);
        BackArm10.func_78790_a(-0.5F, -0.5F, -5.4F, 1, 1, 6, 0.0F);
        // -1.1838568 rad is about -67.8 degrees about X, the largest bend in each chain. BackArm2,
        // 6 and 14 use the same value.
        setRotateAngle(BackArm10, -1.1838568F, 0.0F, 0.0F);
        // A 3x1x3 pad on RightArm spanning x -3.2 to -0.2 and y -2.3 to -1.3. It reaches 0.2 past
        // the arm's outer face and 0.3 above its top at y -2. Armpad1_1 mirrors it on LeftArm.
        Armpad1 = new ModelRenderer(this, 25, 91);
        Armpad1.func_78793_a(0.0F, 0.0F, 0.0F);
        Armpad1.func_78790_a(-3.2F, -2.3F, -1.5F, 3, 1, 3, 0.0F);
        BackArm6 = new ModelRenderer(this, 64, 18);
        BackArm6.func_78793_a(0.1F, -9.3F, 0.3F);
        BackArm6.func_78790_a(-0.5F, -0.5F, -5.4F, 1, 1, 6, 0.0F);
        setRotateAngle(BackArm6, -1.1838568F, 0.0F, 0.0F);
        Mask14 = new ModelRenderer(this, 60, 40);
        Mask14.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask14.func_78790_a(-3.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
        SpiderLogo32 = new ModelRenderer(this, 0, 50);
        SpiderLogo32.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo32.func_78790_a(1.41F, 7.0F, -4.96F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo32, 0.0F, -0.87266463F, 0.31415927F);
        SpiderLogo103 = new ModelRenderer(this, 0, 50);
        SpiderLogo103.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo103.func_78790_a(-1.17F, 3.0F, 0.9F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo103, 0.0F, 0.87266463F, 0.0F);
        SpiderLogo83 = new ModelRenderer(this, 0, 50);
        SpiderLogo83.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo83.func_78790_a(-3.98F, -0.35F, 1.45F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo83, 0.0F, -0.87266463F, -0.43633232F);
        SpiderLogo159 = new ModelRenderer(this, 0, 50);
        SpiderLogo159.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo159.func_78790_a(-0.95F, 5.26F, 2.23F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo159, 0.0F, -0.87266463F, -0.1134464F);
        SpiderLogo107 = new ModelRenderer(this, 0, 50);
        SpiderLogo107.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo107.func_78790_a(-0.47F, 4.96F, 1.7F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo107, 0.0F, 0.87266463F, 0.08726646F);
        // eye11 and eye12 differ only in y, -4.17 against -4.36, and both turn -60 degrees about
        // Z. eye4 and eye15 mirror them at x -2.89 with +60.
        eye11 = new ModelRenderer(this, 0, 35);
        eye11.func_78793_a(0.0F, 0.0F, 0.0F);
        eye11.func_78790_a(1.89F, -4.17F, -4.2F, 1, 1, 1, 0.0F);
        setRotateAngle(eye11, 0.0F, 0.0F, -1.0471976F);
        rightarm43 = new ModelRenderer(this, 13, 32);
        rightarm43.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm43.func_78790_a(3.82F, 6.54F, -1.99F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm43, 0.0F, 0.0F, 0.87266463F);
        SpiderLogo21 = new ModelRenderer(this, 0, 50);
        SpiderLogo21.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo21.func_78790_a(-2.6F, 3.07F, -0.19F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo21, 0.0F, -0.87266463F, -0.87266463F);
        SpiderLogo61 = new ModelRenderer(this, 0, 50);
        SpiderLogo61.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo61.func_78790_a(-1.88F, 2.19F, 0.56F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo61, -0.87266463F, 0.0F, 0.17453292F);
        rightarm38 = new ModelRenderer(this, 13, 32);
        rightarm38.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm38.func_78790_a(-1.59F, 5.73F, 4.67F, 3, 1, 1, 0.0F);
        setRotateAngle(rightarm38, -0.87266463F, 0.0F, 0.05235988F);
        SpiderLogo15 = new ModelRenderer(this, 0, 50);
        SpiderLogo15.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo15.func_78790_a(-2.64F, 2.64F, -5.28F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo15, 0.0F, 0.87266463F, -0.9599311F);
        Black51 = new ModelRenderer(this, 0, 75);
        Black51.func_78793_a(0.0F, 0.0F, 0.0F);
        Black51.func_78790_a(-2.8F, 2.32F, 0.56F, 1, 1, 1, 0.0F);
        setRotateAngle(Black51, -0.87266463F, 0.0F, 0.08726646F);
        BackArm12 = new ModelRenderer(this, 81, 19);
        BackArm12.func_78793_a(0.0F, 0.0F, -5.8F);
        BackArm12.func_78790_a(-0.6F, 0.1F, -3.7F, 1, 1, 4, 0.0F);
        setRotateAngle(BackArm12, 0.4553564F, 0.0F, 0.0F);
        SpiderLogo101 = new ModelRenderer(this, 0, 50);
        SpiderLogo101.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo101.func_78790_a(0.17F, 3.0F, 0.9F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo101, -0.0F, -0.87266463F, 0.0F);
        SpiderLogo111 = new ModelRenderer(this, 0, 50);
        SpiderLogo111.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo111.func_78790_a(-0.53F, 4.36F, 1.7F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo111, 0.0F, -0.87266463F, -0.08726646F);
        // rightarm107 and rightarm109 differ only in z, -0.89 against -0.09, and both turn +50
        // degrees about Z. This carries the x 4.4 offset back inside RightArm, as with leftarm107.
        rightarm109 = new ModelRenderer(this, 13, 32);
        rightarm109.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm109.func_78790_a(4.4F, 6.96F, -0.09F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm109, 0.0F, 0.0F, 0.87266463F);
        // Shares the (5, 2, 0) pivot of rightarm4, but its -15 degree Z turn moves x as well. The
        // simple pivot-plus-offset sum does not give its final x here.
        rightarm8 = new ModelRenderer(this, 13, 32);
        rightarm8.func_78793_a(5.0F, 2.0F, 0.0F);
        rightarm8.func_78790_a(-6.06F, -2.08F, -4.66F, 3, 1, 1, 0.0F);
        setRotateAngle(rightarm8, -0.87266463F, 0.0F, -0.2617994F);
        // Box centre (4.9, 7.46) turned +50 degrees about Z lands at about (-2.56, 8.55), the
        // mirror of leftarm107 across x 0.
        rightarm107 = new ModelRenderer(this, 13, 32);
        rightarm107.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm107.func_78790_a(4.4F, 6.96F, -0.89F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm107, 0.0F, 0.0F, 0.87266463F);
        SpiderLogo161 = new ModelRenderer(this, 0, 50);
        SpiderLogo161.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo161.func_78790_a(0.16F, 0.01F, 2.43F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo161, 0.0F, 0.87266463F, 0.0F);
        Black54 = new ModelRenderer(this, 0, 75);
        Black54.func_78793_a(0.0F, 0.0F, 0.0F);
        Black54.func_78790_a(1.99F, 7.31F, 6.43F, 2, 1, 1, 0.0F);
        setRotateAngle(Black54, -0.87266463F, 0.0F, 0.0F);
        SpiderLogo148 = new ModelRenderer(this, 0, 50);
        SpiderLogo148.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo148.func_78790_a(-0.1F, 0.83F, 2.12F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo148, 0.0F, 0.87266463F, 0.0F);
        SpiderLogo110 = new ModelRenderer(this, 0, 50);
        SpiderLogo110.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo110.func_78790_a(0.08F, 3.01F, 2.36F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo110, 0.0F, 0.87266463F, 0.87266463F);
        SpiderLogo117 = new ModelRenderer(this, 0, 50);
        SpiderLogo117.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo117.func_78790_a(-0.67F, 1.19F, 1.42F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo117, 0.0F, 0.87266463F, 0.0F);
        Light2 = new ModelRenderer(this, 0, 40);
        Light2.func_78793_a(0.0F, 0.0F, 0.0F);
        Light2.func_78790_a(-3.71F, 7.2F, 6.35F, 1, 1, 1, 0.0F);
        setRotateAngle(Light2, -0.87266463F, 0.0F, 0.0F);
        rightarm41 = new ModelRenderer(this, 0, 51);
        rightarm41.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm41.func_78790_a(-3.15F, 6.84F, -2.0F, 1, 1, 4, 0.0F);
        leftarm94 = new ModelRenderer(this, 8, 51);
        leftarm94.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm94.func_78790_a(2.15F, 6.22F, 0.56F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm94, -0.2617994F, 0.0F, 0.0F);
        SpiderLogo102 = new ModelRenderer(this, 0, 50);
        SpiderLogo102.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo102.func_78790_a(-1.17F, 2.7F, 0.9F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo102, 0.0F, 0.87266463F, 0.0F);
        rightarm65 = new ModelRenderer(this, 31, 56);
        rightarm65.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm65.func_78790_a(-2.57F, 6.97F, 1.06F, 4, 1, 1, 0.0F);
        setRotateAngle(rightarm65, 0.0F, 0.0F, 0.05235988F);
        SpiderLogo25 = new ModelRenderer(this, 0, 50);
        SpiderLogo25.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo25.func_78790_a(-2.6F, 3.77F, -0.19F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo25, 0.0F, -0.87266463F, -0.87266463F);
        SpiderLogo127 = new ModelRenderer(this, 0, 50);
        SpiderLogo127.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo127.func_78790_a(-0.89F, 2.9F, 1.22F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo127, 0.0F, 0.87266463F, 0.0F);
        SpiderLogo168 = new ModelRenderer(this, 0, 50);
        SpiderLogo168.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo168.func_78790_a(-1.34F, 4.6F, 2.65F, 1, 3, 1, 0.0F);
        setRotateAngle(SpiderLogo168, 0.0F, -0.87266463F, -0.1134464F);
        rightarm93 = new ModelRenderer(this, 8, 51);
        rightarm93.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm93.func_78790_a(-3.15F, 5.32F, 0.56F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm93, -0.2617994F, 0.0F, 0.0F);
        // rightarm101 is the only part using texture offset (0, 61). It combines a 20.4-degree X
        // turn with -50 about Y and -15 about Z.
        rightarm101 = new ModelRenderer(this, 0, 61);
        rightarm101.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm101.func_78790_a(-4.08F, 7.25F, -0.26F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm101, 0.35552356F, -0.87266463F, -0.2617994F);
        SpiderLogo179 = new ModelRenderer(this, 0, 50);
        SpiderLogo179.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo179.func_78790_a(-0.38F, 3.11F, 1.5F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo179, 0.0F, -0.87266463F, 0.0F);
        SpiderLogo166 = new ModelRenderer(this, 0, 50);
        SpiderLogo166.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo166.func_78790_a(-0.16F, 4.11F, 2.04F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo166, 0.0F, 0.87266463F, 0.87266463F);
        leftarm100 = new ModelRenderer(this, 31, 56);
        leftarm100.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm100.func_78790_a(-3.11F, 7.2F, -1.98F, 1, 1, 1, 0.0F);
        rightarm89 = new ModelRenderer(this, 8, 51);
        rightarm89.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm89.func_78790_a(-3.15F, 5.24F, -0.21F, 1, 2, 1, 0.0F);
        leftarm11 = new ModelRenderer(this, 13, 32);
        leftarm11.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm11.func_78790_a(1.85F, -1.98F, 0.02F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm11, -0.87266463F, 0.0F, 0.0F);
        SpiderLogo59 = new ModelRenderer(this, 0, 50);
        SpiderLogo59.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo59.func_78790_a(-2.56F, 2.25F, -0.29F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo59, 0.0F, -0.87266463F, 0.0F);
        SpiderLogo13 = new ModelRenderer(this, 0, 50);
        SpiderLogo13.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo13.func_78790_a(-0.3F, 4.35F, -2.48F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo13, 0.0F, 0.87266463F, -0.034906585F);
        SpiderLogo74 = new ModelRenderer(this, 0, 50);
        SpiderLogo74.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo74.func_78790_a(-4.63F, 7.0F, 2.23F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo74, 0.0F, -0.87266463F, -0.31415927F);
        rightarm45 = new ModelRenderer(this, 13, 32);
        rightarm45.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm45.func_78790_a(3.82F, 6.54F, 0.99F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm45, 0.0F, 0.0F, 0.87266463F);
        BackArm7 = new ModelRenderer(this, 68, 32);
        BackArm7.func_78793_a(0.1F, -0.1F, -5.8F);
        BackArm7.func_78790_a(-0.6F, -0.1F, -5.5F, 1, 1, 6, 0.0F);
        setRotateAngle(BackArm7, 0.7285004F, 0.0F, 0.0F);
        leftarm91 = new ModelRenderer(this, 8, 51);
        leftarm91.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm91.func_78790_a(2.15F, 5.24F, -1.56F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm91, 0.2617994F, 0.0F, 0.0F);
        SpiderLogo144 = new ModelRenderer(this, 0, 50);
        SpiderLogo144.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo144.func_78790_a(0.72F, 7.46F, 3.13F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo144, 0.0F, 0.87266463F, 0.1134464F);
        Mask18 = new ModelRenderer(this, 60, 40);
        Mask18.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask18.func_78790_a(-0.12F, -5.35F, -0.3F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask18, 0.87266463F, 0.0F, -0.5281366F);
        SpiderLogo24 = new ModelRenderer(this, 0, 50);
        SpiderLogo24.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo24.func_78790_a(6.52F, 2.16F, 0.5F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo24, -0.87266463F, 0.0F, 0.9599311F);
        leftarm109 = new ModelRenderer(this, 13, 32);
        leftarm109.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm109.func_78790_a(-5.4F, 6.96F, -0.09F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm109, 0.0F, 0.0F, -0.87266463F);
        SpiderLogo182 = new ModelRenderer(this, 0, 50);
        SpiderLogo182.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo182.func_78790_a(-0.9F, 0.83F, 2.12F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo182, 0.0F, -0.87266463F, 0.0F);
        SpiderLogo147 = new ModelRenderer(this, 0, 50);
        SpiderLogo147.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo147.func_78790_a(2.45F, -0.4F, -1.84F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo147, 0.0F, -0.87266463F, 0.7853982F);
        leftarm66 = new ModelRenderer(this, 34, 56);
        leftarm66.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm66.func_78790_a(0.59F, 6.97F, 1.05F, 2, 1, 1, 0.0F);
        setRotateAngle(leftarm66, 0.0F, 0.0F, -0.05235988F);
        // SpiderLogo1 and SpiderLogo5 share x, z and rotation and differ by 0.3 in y, so their
        // 1-tall boxes overlap by 0.7. SpiderLogo2 and SpiderLogo6 form the mirrored pair.
        SpiderLogo1 = new ModelRenderer(this, 0, 50);
        SpiderLogo1.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo1.func_78790_a(-1.21F, 2.0F, -1.89F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo1, 0.0F, -0.87266463F, 0.0F);
        eye13 = new ModelRenderer(this, 0, 35);
        eye13.func_78793_a(0.0F, 0.0F, 0.0F);
        eye13.func_78790_a(-0.15F, -4.75F, -4.2F, 1, 1, 1, 0.0F);
        setRotateAngle(eye13, 0.0F, -0.0F, -0.6981317F);
        SpiderLogo164 = new ModelRenderer(this, 0, 50);
        SpiderLogo164.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo164.func_78790_a(-1.23F, -0.4F, 2.56F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo164, 0.0F, -0.87266463F, -0.7853982F);
        rightarm69 = new ModelRenderer(this, 13, 32);
        rightarm69.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm69.func_78790_a(0.32F, 5.4F, -5.02F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm69, 0.87266463F, 0.0F, 0.05235988F);
        SpiderLogo22 = new ModelRenderer(this, 0, 50);
        SpiderLogo22.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo22.func_78790_a(0.88F, 2.19F, 0.56F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo22, -0.87266463F, 0.0F, -0.17453292F);
        SpiderLogo184 = new ModelRenderer(this, 0, 50);
        SpiderLogo184.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo184.func_78790_a(-1.16F, 0.92F, 2.43F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo184, 0.0F, -0.87266463F, 0.0F);
        yellow4 = new ModelRenderer(this, 0, 50);
        yellow4.func_78793_a(0.0F, 0.0F, 0.0F);
        yellow4.func_78790_a(-0.78F, 7.33F, -7.66F, 1, 1, 1, 0.0F);
        setRotateAngle(yellow4, 0.87266463F, 0.0F, -0.2617994F);
        SpiderLogo14 = new ModelRenderer(this, 0, 50);
        SpiderLogo14.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo14.func_78790_a(-2.64F, 1.97F, -5.28F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo14, 0.0F, 0.87266463F, -0.9599311F);
        SpiderLogo157 = new ModelRenderer(this, 0, 50);
        SpiderLogo157.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo157.func_78790_a(0.08F, 3.71F, 2.36F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo157, 0.0F, 0.87266463F, 0.87266463F);
        SpiderLogo186 = new ModelRenderer(this, 0, 50);
        SpiderLogo186.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo186.func_78790_a(2.99F, 7.41F, 6.73F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo186, -0.87266463F, 0.0F, 0.0F);
        leftarm51 = new ModelRenderer(this, 31, 80);
        leftarm51.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm51.func_78790_a(2.06F, 8.04F, -2.01F, 1, 1, 4, 0.0F);
        eye17 = new ModelRenderer(this, 0, 35);
        eye17.func_78793_a(0.0F, 0.0F, 0.0F);
        eye17.func_78790_a(1.55F, -3.78F, -4.2F, 1, 1, 1, 0.0F);
        SpiderLogo17 = new ModelRenderer(this, 0, 50);
        SpiderLogo17.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo17.func_78790_a(0.28F, 1.96F, 0.26F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo17, -0.87266463F, 0.0F, -0.17453292F);
        SpiderLogo78 = new ModelRenderer(this, 0, 50);
        SpiderLogo78.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo78.func_78790_a(-4.98F, 6.8F, 2.69F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo78, 0.0F, -0.87266463F, -0.31415927F);
        yellow5 = new ModelRenderer(this, 0, 50);
        yellow5.func_78793_a(0.0F, 0.0F, 0.0F);
        yellow5.func_78790_a(-2.24F, 10.65F, -0.58F, 1, 1, 1, 0.0F);
        setRotateAngle(yellow5, 0.0F, -0.87266463F, -0.2617994F);
        leftarm101 = new ModelRenderer(this, 13, 32);
        leftarm101.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm101.func_78790_a(3.1F, 7.25F, -0.74F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm101, -0.35552356F, -0.87266463F, 0.2617994F);
        // Root of the second chain at (1.2, 2.2, 1.4), the upper root on the positive-x side. It
        // sits 0.2 lower than BackArm1 and turns +54 degrees about Z.
        BackArm5 = new ModelRenderer(this, 58, 15);
        BackArm5.func_78793_a(1.2F, 2.2F, 1.4F);
        BackArm5.func_78790_a(-0.4F, -9.3F, -0.1F, 1, 10, 1, 0.0F);
        setRotateAngle(BackArm5, -0.5009095F, 0.0F, 0.9424778F);
        // eye2 uses texture offset (0, 55), unlike the (0, 35) of the other eyes. eye10 below
        // repeats eye2's box and position exactly with (0, 35), so the two occupy the same space
        // on Head.
        eye2 = new ModelRenderer(this, 0, 55);
        eye2.func_78793_a(0.0F, 0.0F, 0.0F);
        eye2.func_78790_a(-3.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        rightarm105 = new ModelRenderer(this, 8, 51);
        rightarm105.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm105.func_78790_a(-3.15F, 7.34F, -1.0F, 1, 1, 2, 0.0F);
        BackArm11 = new ModelRenderer(this, 68, 32);
        BackArm11.func_78793_a(0.1F, -0.1F, -5.8F);
        BackArm11.func_78790_a(-0.6F, -0.1F, -5.5F, 1, 1, 6, 0.0F);
        setRotateAngle(BackArm11, 0.7285004F, 0.0F, 0.0F);
        // Same box as eye2 with a different texture offset; moving one of them without the other
        // separates the two.
        eye10 = new ModelRenderer(this, 0, 35);
        eye10.func_78793_a(0.0F, 0.0F, 0.0F);
        eye10.func_78790_a(-3.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        leftarm69 = new ModelRenderer(this, 7, 53);
        leftarm69.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm69.func_78790_a(-1.33F, 5.4F, -5.02F, 4, 1, 1, 0.0F);
        setRotateAngle(leftarm69, 0.87266463F, 0.0F, -0.05235988F);
        rightarm40 = new ModelRenderer(this, 13, 32);
        rightarm40.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm40.func_78790_a(-2.58F, 5.86F, 4.67F, 2, 1, 1, 0.0F);
        setRotateAngle(rightarm40, -0.87266463F, 0.0F, 0.05235988F);
        SpiderLogo43 = new ModelRenderer(this, 0, 50);
        SpiderLogo43.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo43.func_78790_a(1.79F, 6.8F, -5.4F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo43, 0.0F, -0.87266463F, 0.31415927F);
        SpiderLogo183 = new ModelRenderer(this, 0, 50);
        SpiderLogo183.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo183.func_78790_a(-0.9F, 0.01F, 2.12F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo183, 0.0F, -0.87266463F, 0.0F);
        SpiderLogo169 = new ModelRenderer(this, 0, 50);
        SpiderLogo169.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo169.func_78790_a(-7.14F, -0.14F, 2.1F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo169, -0.87266463F, 0.0F, -0.9599311F);
        rightarm104 = new ModelRenderer(this, 0, 51);
        rightarm104.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm104.func_78790_a(-4.1F, 7.25F, -0.74F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm104, -0.35552356F, 0.87266463F, -0.2617994F);
        leftarm2 = new ModelRenderer(this, 13, 32);
        leftarm2.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm2.func_78790_a(1.85F, 0.3F, -1.82F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm2, -0.87266463F, 0.0F, 0.0F);
        eye4 = new ModelRenderer(this, 0, 35);
        eye4.func_78793_a(0.0F, 0.0F, 0.0F);
        eye4.func_78790_a(-2.89F, -4.36F, -4.2F, 1, 1, 1, 0.0F);
        setRotateAngle(eye4, 0.0F, 0.0F, 1.0471976F);
        rightarm68 = new ModelRenderer(this, 13, 32);
        rightarm68.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm68.func_78790_a(-0.58F, 3.46F, 6.5F, 2, 1, 1, 0.0F);
        setRotateAngle(rightarm68, -0.87266463F, 0.0F, 0.05235988F);
        SpiderLogo136 = new ModelRenderer(this, 0, 50);
        SpiderLogo136.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo136.func_78790_a(2.68F, 0.22F, -2.14F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo136, 0.0F, -0.87266463F, 0.7853982F);
        // Shares the (5, 2, 0) pivot with rightarm4 and adds a -15 degree Z turn. leftarm1 and
        // leftarm8 show the mirrored +15 degree pattern at the origin pivot.
        rightarm1 = new ModelRenderer(this, 13, 32);
        rightarm1.func_78793_a(5.0F, 2.0F, 0.0F);
        rightarm1.func_78790_a(-6.35F, -1.32F, -3.95F, 3, 1, 1, 0.0F);
        setRotateAngle(rightarm1, -0.87266463F, 0.0F, -0.2617994F);
        SpiderLogo121 = new ModelRenderer(this, 0, 50);
        SpiderLogo121.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo121.func_78790_a(-0.32F, 1.19F, 1.42F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo121, 0.0F, -0.87266463F, 0.0F);
        Light1_2 = new ModelRenderer(this, 0, 40);
        Light1_2.func_78793_a(0.0F, 0.0F, 0.0F);
        Light1_2.func_78790_a(-0.9F, 0.65F, -1.56F, 1, 1, 1, 0.0F);
        setRotateAngle(Light1_2, -0.87266463F, 0.0F, 0.2617994F);
        SpiderLogo51 = new ModelRenderer(this, 0, 50);
        SpiderLogo51.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo51.func_78790_a(1.94F, 3.41F, 0.21F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo51, 0.0F, 0.87266463F, 0.87266463F);
        // Despite the prefix, leftarm49 is linked under RightArm. Its box at x -3.08 to -2.08 is
        // the counterpart of leftarm49_1 at 2.08 to 3.08 on LeftArm.
        leftarm49 = new ModelRenderer(this, 27, 83);
        leftarm49.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm49.func_78790_a(-3.08F, 4.74F, -2.01F, 1, 1, 4, 0.0F);
        eye1 = new ModelRenderer(this, 0, 35);
        eye1.func_78793_a(0.0F, 0.0F, 0.0F);
        eye1.func_78790_a(-0.15F, -4.95F, -4.2F, 1, 1, 1, 0.0F);
        setRotateAngle(eye1, 0.0F, 0.0F, -0.6981317F);
        SpiderLogo163 = new ModelRenderer(this, 0, 50);
        SpiderLogo163.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo163.func_78790_a(-1.23F, 0.3F, 2.56F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo163, 0.0F, -0.87266463F, -0.7853982F);
        // One of two 1x2x1 masks. Mask23 turns -50 degrees about Y from a start of x -1.14, and
        // Mask4 turns +50 from a start of x 0.14, giving a mirrored pair near the top of the head
        // at y -5.32.
        Mask23 = new ModelRenderer(this, 60, 40);
        Mask23.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask23.func_78790_a(-1.14F, -5.32F, -5.26F, 1, 2, 1, 0.0F);
        setRotateAngle(Mask23, 0.0F, -0.87266463F, 0.0F);
        SpiderLogo18 = new ModelRenderer(this, 0, 50);
        SpiderLogo18.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo18.func_78790_a(-2.94F, 3.41F, 0.21F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo18, 0.0F, -0.87266463F, -0.87266463F);
        Mask8 = new ModelRenderer(this, 60, 40);
        Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask8.func_78790_a(-1.15F, -4.47F, -4.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask8, 0.0F, 0.0F, 0.5281366F);
        SpiderLogo71 = new ModelRenderer(this, 0, 50);
        SpiderLogo71.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo71.func_78790_a(-3.44F, 2.38F, 0.78F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo71, -0.87266463F, 0.0F, 0.08726646F);
        rightarm37 = new ModelRenderer(this, 13, 32);
        rightarm37.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm37.func_78790_a(-2.62F, 5.4F, 4.02F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm37, -0.87266463F, 0.0F, 0.05235988F);
        leftarm65 = new ModelRenderer(this, 34, 56);
        leftarm65.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm65.func_78790_a(-1.43F, 6.97F, 1.06F, 3, 1, 1, 0.0F);
        setRotateAngle(leftarm65, 0.0F, 0.0F, -0.05235988F);
        leftarm40 = new ModelRenderer(this, 13, 32);
        leftarm40.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm40.func_78790_a(0.6F, 5.86F, 4.67F, 2, 1, 1, 0.0F);
        setRotateAngle(leftarm40, -0.87266463F, 0.0F, -0.05235988F);
        // Claw of the second chain, hung from BackArm8 and identical to BackArmClaw1.
        BackArmClaw2 = new ModelRenderer(this, 70, 20);
        BackArmClaw2.func_78793_a(0.0F, 0.0F, -3.9F);
        BackArmClaw2.func_78790_a(-0.1F, -0.1F, -7.8F, 0, 2, 8, 0.0F);
        setRotateAngle(BackArmClaw2, 0.3642502F, 0.0F, 0.0F);
        SpiderLogo64 = new ModelRenderer(this, 0, 50);
        SpiderLogo64.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo64.func_78790_a(-3.53F, 3.91F, 0.93F, 1, 4, 1, 0.0F);
        setRotateAngle(SpiderLogo64, 0.0F, -0.87266463F, -0.08726646F);
        eye9 = new ModelRenderer(this, 17, 42);
        eye9.func_78793_a(0.0F, 0.0F, 0.0F);
        eye9.func_78790_a(-0.08F, -4.2F, -4.22F, 1, 1, 1, 0.0F);
        setRotateAngle(eye9, 0.0F, 0.0F, -0.5281366F);
        SpiderLogo128 = new ModelRenderer(this, 0, 50);
        SpiderLogo128.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo128.func_78790_a(-1.09F, 3.71F, 2.36F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo128, 0.0F, -0.87266463F, -0.87266463F);
        rightarm31 = new ModelRenderer(this, 13, 32);
        rightarm31.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm31.func_78790_a(-1.82F, 4.06F, 2.33F, 2, 1, 1, 0.0F);
        setRotateAngle(rightarm31, -0.87266463F, 0.0F, 0.2268928F);
        leftarm29 = new ModelRenderer(this, 13, 32);
        leftarm29.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm29.func_78790_a(-2.05F, 3.93F, 2.33F, 2, 1, 1, 0.0F);
        setRotateAngle(leftarm29, -0.87266463F, 0.0F, -0.2268928F);
        yellow18 = new ModelRenderer(this, 0, 50);
        yellow18.func_78793_a(0.0F, 0.0F, 0.0F);
        yellow18.func_78790_a(-0.96F, 10.65F, -2.12F, 1, 1, 1, 0.0F);
        setRotateAngle(yellow18, 0.0F, -0.87266463F, 0.2617994F);
        SpiderLogo134 = new ModelRenderer(this, 0, 50);
        SpiderLogo134.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo134.func_78790_a(-0.53F, 0.78F, 3.21F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo134, -0.87266463F, 0.0F, -0.7853982F);
        rightarm59 = new ModelRenderer(this, 32, 58);
        rightarm59.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm59.func_78790_a(-2.04F, 4.17F, 1.03F, 4, 1, 1, 0.0F);
        setRotateAngle(rightarm59, 0.0F, 0.0F, 0.2268928F);
        leftarm57 = new ModelRenderer(this, 13, 32);
        leftarm57.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm57.func_78790_a(-0.16F, 1.48F, 4.47F, 2, 1, 1, 0.0F);
        setRotateAngle(leftarm57, -0.87266463F, 0.0F, -0.2268928F);
        SpiderLogo171 = new ModelRenderer(this, 0, 50);
        SpiderLogo171.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo171.func_78790_a(-1.72F, 4.56F, 3.13F, 1, 3, 1, 0.0F);
        setRotateAngle(SpiderLogo171, 0.0F, -0.87266463F, -0.1134464F);
        rightarm14 = new ModelRenderer(this, 13, 32);
        rightarm14.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm14.func_78790_a(-2.85F, -1.36F, 0.93F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm14, -0.87266463F, 0.0F, 0.0F);
        // Third segment of the first chain, with the same pivot, box and 41.7-degree bend as
        // BackArm7, 11 and 15.
        BackArm3 = new ModelRenderer(this, 68, 32);
        BackArm3.func_78793_a(0.1F, -0.1F, -5.8F);
        BackArm3.func_78790_a(-0.6F, -0.1F, -5.5F, 1, 1, 6, 0.0F);
        setRotateAngle(BackArm3, 0.7285004F, 0.0F, 0.0F);
        BackArm8 = new ModelRenderer(this, 81, 19);
        BackArm8.func_78793_a(0.0F, 0.0F, -5.8F);
        BackArm8.func_78790_a(-0.6F, 0.1F, -3.7F, 1, 1, 4, 0.0F);
        setRotateAngle(BackArm8, 0.4553564F, 0.0F, 0.0F);
        rightarm39_1 = new ModelRenderer(this, 34, 56);
        rightarm39_1.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm39_1.func_78790_a(-2.59F, 7.37F, -2.06F, 2, 1, 1, 0.0F);
        setRotateAngle(rightarm39_1, 0.0F, 0.0F, 0.05235988F);
        SpiderLogo112 = new ModelRenderer(this, 0, 50);
        SpiderLogo112.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo112.func_78790_a(-0.53F, 4.96F, 1.7F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo112, 0.0F, -0.87266463F, -0.08726646F);
        leftarm89 = new ModelRenderer(this, 8, 51);
        leftarm89.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm89.func_78790_a(2.15F, 5.24F, -0.21F, 1, 2, 1, 0.0F);
        leftarm15 = new ModelRenderer(this, 13, 32);
        leftarm15.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm15.func_78790_a(1.03F, -1.59F, 0.67F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm15, -0.87266463F, 0.0F, 0.17453292F);
        SpiderLogo2 = new ModelRenderer(this, 0, 50);
        SpiderLogo2.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo2.func_78790_a(0.21F, 2.0F, -1.89F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo2, 0.0F, 0.87266463F, 0.0F);
        SpiderLogo50 = new ModelRenderer(this, 0, 50);
        SpiderLogo50.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo50.func_78790_a(0.55F, -2.45F, -4.0F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo50, 0.0F, -0.87266463F, 0.7853982F);
        leftarm6 = new ModelRenderer(this, 13, 32);
        leftarm6.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm6.func_78790_a(0.72F, 1.84F, -1.98F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm6, 0.0F, 0.0F, -0.87266463F);
        rightarm108 = new ModelRenderer(this, 31, 56);
        rightarm108.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm108.func_78790_a(-3.11F, 7.77F, -1.01F, 1, 1, 2, 0.0F);
        leftarm39 = new ModelRenderer(this, 34, 56);
        leftarm39.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm39.func_78790_a(0.59F, 7.37F, -2.06F, 2, 1, 1, 0.0F);
        setRotateAngle(leftarm39, 0.0F, 0.0F, -0.05235988F);
        rightarm57 = new ModelRenderer(this, 13, 32);
        rightarm57.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm57.func_78790_a(-1.84F, 1.47F, 4.47F, 2, 1, 1, 0.0F);
        setRotateAngle(rightarm57, -0.87266463F, 0.0F, 0.2268928F);
        leftarm1 = new ModelRenderer(this, 13, 32);
        leftarm1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm1.func_78790_a(-1.0F, 0.75F, -1.46F, 3, 1, 1, 0.0F);
        setRotateAngle(leftarm1, -0.87266463F, 0.0F, 0.2617994F);
        SpiderLogo38 = new ModelRenderer(this, 0, 50);
        SpiderLogo38.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo38.func_78790_a(1.94F, 2.38F, 0.78F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo38, -0.87266463F, 0.0F, -0.08726646F);
        SpiderLogo146 = new ModelRenderer(this, 0, 50);
        SpiderLogo146.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo146.func_78790_a(-0.04F, 5.26F, 2.23F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo146, 0.0F, 0.87266463F, 0.1134464F);
        rightarm10 = new ModelRenderer(this, 13, 32);
        rightarm10.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm10.func_78790_a(-2.58F, -2.13F, 0.99F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm10, 0.0F, 0.0F, -0.87266463F);
        rightarm39 = new ModelRenderer(this, 34, 56);
        rightarm39.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm39.func_78790_a(-2.61F, 6.97F, -2.05F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm39, 0.0F, 0.0F, 0.05235988F);
        Mask13 = new ModelRenderer(this, 60, 40);
        Mask13.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask13.func_78790_a(0.08F, -4.0F, -4.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask13, 0.0F, 0.0F, -0.5281366F);
        Mask24 = new ModelRenderer(this, 60, 40);
        Mask24.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask24.func_78790_a(2.5F, -4.3F, -4.1F, 1, 1, 1, 0.0F);
        SpiderLogo52 = new ModelRenderer(this, 0, 50);
        SpiderLogo52.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo52.func_78790_a(-1.28F, 1.96F, 0.26F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo52, -0.87266463F, 0.0F, 0.17453292F);
        rightarm29 = new ModelRenderer(this, 13, 32);
        rightarm29.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm29.func_78790_a(0.05F, 3.93F, 2.33F, 2, 1, 1, 0.0F);
        setRotateAngle(rightarm29, -0.87266463F, 0.0F, 0.2268928F);
        leftarm104 = new ModelRenderer(this, 13, 32);
        leftarm104.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm104.func_78790_a(3.1F, 7.25F, -0.26F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm104, 0.35552356F, 0.87266463F, 0.2617994F);
        rightarm55 = new ModelRenderer(this, 13, 32);
        rightarm55.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm55.func_78790_a(-1.53F, -1.59F, 0.67F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm55, -0.87266463F, 0.0F, -0.17453292F);
        leftarm55 = new ModelRenderer(this, 13, 32);
        leftarm55.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm55.func_78790_a(0.51F, -1.59F, 0.67F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm55, -0.87266463F, 0.0F, 0.17453292F);
        SpiderLogo138 = new ModelRenderer(this, 0, 50);
        SpiderLogo138.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo138.func_78790_a(-0.6F, 4.11F, 1.79F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo138, 0.0F, -0.87266463F, -0.87266463F);
        SpiderLogo154 = new ModelRenderer(this, 0, 50);
        SpiderLogo154.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo154.func_78790_a(-0.32F, 0.89F, 1.42F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo154, 0.0F, -0.87266463F, 0.0F);
        SpiderLogo174 = new ModelRenderer(this, 0, 50);
        SpiderLogo174.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo174.func_78790_a(-0.4F, 4.11F, 1.79F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo174, 0.0F, 0.87266463F, 0.87266463F);
        Light4 = new ModelRenderer(this, 0, 40);
        Light4.func_78793_a(0.0F, 0.0F, 0.0F);
        Light4.func_78790_a(-2.19F, 6.15F, -2.15F, 1, 1, 1, 0.0F);
        setRotateAngle(Light4, -0.3642502F, 0.87266463F, -0.2617994F);
        leftarm95 = new ModelRenderer(this, 31, 56);
        leftarm95.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm95.func_78790_a(2.11F, 7.2F, -1.98F, 1, 1, 3, 0.0F);
        Mask15 = new ModelRenderer(this, 60, 40);
        Mask15.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask15.func_78790_a(2.22F, -4.31F, -4.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask15, 0.0F, -0.0F, -1.0471976F);
        SpiderLogo12 = new ModelRenderer(this, 0, 50);
        SpiderLogo12.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo12.func_78790_a(-0.3F, 3.71F, -2.48F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo12, 0.0F, 0.87266463F, -0.034906585F);
        // Claw of the third chain, hung from BackArm12 and identical to the other claws.
        BackArmClaw3 = new ModelRenderer(this, 70, 20);
        BackArmClaw3.func_78793_a(0.0F, 0.0F, -3.9F);
        BackArmClaw3.func_78790_a(-0.1F, -0.1F, -7.8F, 0, 2, 8, 0.0F);
        setRotateAngle(BackArmClaw3, 0.3642502F, 0.0F, 0.0F);
        leftarm41 = new ModelRenderer(this, 8, 51);
        leftarm41.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm41.func_78790_a(2.15F, 6.84F, -2.0F, 1, 1, 4, 0.0F);
        leftarm97_1 = new ModelRenderer(this, 31, 56);
        leftarm97_1.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm97_1.func_78790_a(2.11F, 7.2F, 0.98F, 1, 1, 1, 0.0F);
        SpiderLogo48 = new ModelRenderer(this, 0, 50);
        SpiderLogo48.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo48.func_78790_a(1.98F, 2.12F, 0.45F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo48, -0.87266463F, 0.0F, -0.08726646F);
        SpiderLogo80 = new ModelRenderer(this, 0, 50);
        SpiderLogo80.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo80.func_78790_a(-9.32F, 3.76F, 2.4F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo80, -0.87266463F, 0.0F, -0.7853982F);
        SpiderLogo98 = new ModelRenderer(this, 0, 50);
        SpiderLogo98.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo98.func_78790_a(-2.69F, 1.38F, -0.9F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo98, 0.0F, 0.87266463F, -0.87266463F);
        SpiderLogo178 = new ModelRenderer(this, 0, 50);
        SpiderLogo178.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo178.func_78790_a(-0.08F, 2.97F, -2.46F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo178, 0.87266463F, 0.0F, 0.7853982F);
        SpiderLogo105 = new ModelRenderer(this, 0, 50);
        SpiderLogo105.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo105.func_78790_a(-1.09F, 3.01F, 2.36F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo105, 0.0F, -0.87266463F, -0.87266463F);
        rightarm32 = new ModelRenderer(this, 13, 32);
        rightarm32.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm32.func_78790_a(1.24F, 4.48F, -2.0F, 1, 1, 3, 0.0F);
        setRotateAngle(rightarm32, 0.0F, 0.0F, 0.87266463F);
        rightarm103 = new ModelRenderer(this, 31, 56);
        rightarm103.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm103.func_78790_a(-3.11F, 6.9F, -3.95F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm103, 0.34906584F, 0.0F, 0.0F);
        yellow2 = new ModelRenderer(this, 0, 50);
        yellow2.func_78793_a(0.0F, 0.0F, 0.0F);
        yellow2.func_78790_a(-0.68F, 7.33F, -7.66F, 1, 1, 1, 0.0F);
        setRotateAngle(yellow2, 0.87266463F, 0.0F, -0.2617994F);
        SpiderLogo145 = new ModelRenderer(this, 0, 50);
        SpiderLogo145.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo145.func_78790_a(7.79F, 0.29F, 2.62F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo145, -0.87266463F, 0.0F, 0.9599311F);
        eye15 = new ModelRenderer(this, 0, 35);
        eye15.func_78793_a(0.0F, 0.0F, 0.0F);
        eye15.func_78790_a(-2.89F, -4.17F, -4.2F, 1, 1, 1, 0.0F);
        setRotateAngle(eye15, 0.0F, 0.0F, 1.0471976F);
        SpiderLogo185 = new ModelRenderer(this, 0, 50);
        SpiderLogo185.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo185.func_78790_a(-1.16F, 0.01F, 2.43F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo185, 0.0F, -0.87266463F, 0.0F);
        leftarm105 = new ModelRenderer(this, 8, 51);
        leftarm105.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm105.func_78790_a(2.15F, 7.44F, -1.0F, 1, 1, 2, 0.0F);
        SpiderLogo46 = new ModelRenderer(this, 0, 50);
        SpiderLogo46.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo46.func_78790_a(2.99F, 7.05F, 6.33F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo46, -0.87266463F, 0.0F, 0.0F);
        SpiderLogo100 = new ModelRenderer(this, 0, 50);
        SpiderLogo100.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo100.func_78790_a(1.69F, 1.38F, -0.92F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo100, 0.0F, -0.87266463F, 0.87266463F);
        SpiderLogo187 = new ModelRenderer(this, 0, 50);
        SpiderLogo187.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo187.func_78790_a(-3.99F, 7.41F, 6.73F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo187, -0.87266463F, 0.0F, 0.0F);
        yellow7 = new ModelRenderer(this, 0, 50);
        yellow7.func_78793_a(0.0F, 0.0F, 0.0F);
        yellow7.func_78790_a(-2.05F, 10.4F, -0.82F, 1, 1, 1, 0.0F);
        setRotateAngle(yellow7, 0.0F, -0.87266463F, -0.2617994F);
        SpiderLogo172 = new ModelRenderer(this, 0, 50);
        SpiderLogo172.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo172.func_78790_a(-1.72F, 7.46F, 3.13F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo172, 0.0F, -0.87266463F, -0.1134464F);
        rightarm12 = new ModelRenderer(this, 13, 32);
        rightarm12.func_78793_a(0.0F, 0.0F, 0.0F);
        rightarm12.func_78790_a(-2.99F, -1.98F, 0.02F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm12, -0.87266463F, 0.0F, 0.0F);
        SpiderLogo45 = new ModelRenderer(this, 0, 50);
        SpiderLogo45.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo45.func_78790_a(8.32F, 3.76F, 2.4F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo45, -0.87266463F, 0.0F, 0.7853982F);
        SpiderLogo66 = new ModelRenderer(this, 0, 50);
        SpiderLogo66.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo66.func_78790_a(-2.99F, 2.35F, 0.31F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo66, 0.0F, -0.87266463F, 0.0F);
        eye3 = new ModelRenderer(this, 0, 35);
        eye3.func_78793_a(0.0F, 0.0F, 0.0F);
        eye3.func_78790_a(2.32F, -4.68F, -4.2F, 1, 1, 1, 0.0F);
        SpiderLogo115 = new ModelRenderer(this, 0, 50);
        SpiderLogo115.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo115.func_78790_a(-5.23F, 2.98F, -3.98F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo115, 0.0F, 0.87266463F, -0.9599311F);
        Mask4 = new ModelRenderer(this, 60, 40);
        Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask4.func_78790_a(0.14F, -5.32F, -5.26F, 1, 2, 1, 0.0F);
        setRotateAngle(Mask4, 0.0F, 0.87266463F, 0.0F);
        Light1_1 = new ModelRenderer(this, 0, 40);
        Light1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Light1_1.func_78790_a(-0.1F, 0.65F, -1.56F, 1, 1, 1, 0.0F);
        setRotateAngle(Light1_1, -0.87266463F, 0.0F, -0.2617994F);
        SpiderLogo130 = new ModelRenderer(this, 0, 50);
        SpiderLogo130.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo130.func_78790_a(0.34F, 4.6F, 2.65F, 1, 3, 1, 0.0F);
        setRotateAngle(SpiderLogo130, 0.0F, 0.87266463F, 0.1134464F);
        SpiderLogo39 = new ModelRenderer(this, 0, 50);
        SpiderLogo39.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo39.func_78790_a(2.44F, 2.38F, 0.78F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo39, -0.87266463F, 0.0F, -0.08726646F);
        SpiderLogo170 = new ModelRenderer(this, 0, 50);
        SpiderLogo170.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo170.func_78790_a(-8.79F, 0.29F, 2.62F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo170, -0.87266463F, 0.0F, -0.9599311F);
        SpiderLogo114 = new ModelRenderer(this, 0, 50);
        SpiderLogo114.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo114.func_78790_a(4.23F, 2.98F, -3.98F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo114, 0.0F, -0.87266463F, 0.9599311F);
        SpiderLogo126 = new ModelRenderer(this, 0, 50);
        SpiderLogo126.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo126.func_78790_a(2.45F, 0.3F, -1.84F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo126, 0.0F, -0.87266463F, 0.7853982F);
        SpiderLogo177 = new ModelRenderer(this, 0, 50);
        SpiderLogo177.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo177.func_78790_a(-0.48F, 2.97F, -2.46F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo177, 0.87266463F, 0.0F, 0.7853982F);
        // LeftArm's box runs from x -1 to 3, the mirror of RightArm's -3 to 1. Both use texture
        // offset (40, 16), and the mirror flag flips LeftArm's texture so one texture area serves
        // both arms.
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        SpiderLogo195 = new ModelRenderer(this, 0, 50);
        SpiderLogo195.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo195.func_78790_a(1.98F, 7.41F, -7.72F, 2, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo195, 0.87266463F, 0.0F, 0.0F);
        SpiderLogo132 = new ModelRenderer(this, 0, 50);
        SpiderLogo132.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo132.func_78790_a(-0.84F, 4.11F, 2.04F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo132, 0.0F, -0.87266463F, -0.87266463F);
        SpiderLogo194 = new ModelRenderer(this, 0, 50);
        SpiderLogo194.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo194.func_78790_a(2.98F, 7.05F, -7.33F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo194, 0.87266463F, 0.0F, 0.0F);
        // RightArm's box spans x -3 to 1 around the pivot of the base right-arm renderer. Parts
        // with a pivot at the origin and boxes in that span sit on the arm's surface.
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        SpiderLogo68 = new ModelRenderer(this, 0, 50);
        SpiderLogo68.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo68.func_78790_a(-0.91F, 4.19F, -2.16F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo68, 0.0F, -0.87266463F, 0.87266463F);
        SpiderLogo76 = new ModelRenderer(this, 0, 50);
        SpiderLogo76.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo76.func_78790_a(-2.8F, 9.5F, 0.04F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo76, 0.0F, -0.87266463F, 0.0F);
        Light1 = new ModelRenderer(this, 0, 40);
        Light1.func_78793_a(0.0F, 0.0F, 0.0F);
        Light1.func_78790_a(2.71F, 7.2F, 6.35F, 1, 1, 1, 0.0F);
        setRotateAngle(Light1, -0.87266463F, 0.0F, 0.0F);
        leftarm93 = new ModelRenderer(this, 8, 51);
        leftarm93.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm93.func_78790_a(2.15F, 5.32F, 0.56F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm93, -0.2617994F, 0.0F, 0.0F);
        // Claw of the fourth chain, hung from BackArm16 and identical to the other claws.
        BackArmClaw4 = new ModelRenderer(this, 70, 20);
        BackArmClaw4.func_78793_a(0.0F, 0.0F, -3.9F);
        BackArmClaw4.func_78790_a(-0.1F, -0.1F, -7.8F, 0, 2, 8, 0.0F);
        setRotateAngle(BackArmClaw4, 0.3642502F, 0.0F, 0.0F);
        Mask10 = new ModelRenderer(this, 60, 40);
        Mask10.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask10.func_78790_a(-0.84F, -5.35F, -0.3F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask10, 0.87266463F, 0.0F, 0.5281366F);
        // Second segment of the first chain, pinned at the tip of BackArm1's box, with the same
        // -67.8 degree bend as the other second segments.
        BackArm2 = new ModelRenderer(this, 64, 18);
        BackArm2.func_78793_a(0.1F, -9.3F, 0.3F);
        BackArm2.func_78790_a(-0.5F, -0.5F, -5.4F, 1, 1, 6, 0.0F);
        setRotateAngle(BackArm2, -1.1838568F, 0.0F, 0.0F);
        SpiderLogo60 = new ModelRenderer(this, 0, 50);
        SpiderLogo60.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo60.func_78790_a(-0.62F, 3.07F, -2.55F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo60, 0.0F, -0.87266463F, 0.87266463F);
        Black40 = new ModelRenderer(this, 0, 75);
        Black40.func_78793_a(0.0F, 0.0F, 0.0F);
        Black40.func_78790_a(-3.99F, 7.31F, 6.43F, 2, 1, 1, 0.0F);
        setRotateAngle(Black40, -0.87266463F, 0.0F, 0.0F);
        SpiderLogo192 = new ModelRenderer(this, 0, 50);
        SpiderLogo192.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo192.func_78790_a(-3.98F, 7.05F, -7.33F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo192, 0.87266463F, 0.0F, 0.0F);
        SpiderLogo49 = new ModelRenderer(this, 0, 50);
        SpiderLogo49.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo49.func_78790_a(0.75F, -0.35F, -4.2F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo49, 0.0F, -0.87266463F, 0.43633232F);
        SpiderLogo75 = new ModelRenderer(this, 0, 50);
        SpiderLogo75.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo75.func_78790_a(-4.63F, 7.5F, 2.23F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo75, 0.0F, -0.87266463F, -0.31415927F);
        Mask6 = new ModelRenderer(this, 60, 40);
        Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask6.func_78790_a(2.12F, -4.95F, -4.1F, 1, 1, 1, 0.0F);
        SpiderLogo37 = new ModelRenderer(this, 0, 50);
        SpiderLogo37.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo37.func_78790_a(-2.3F, 3.69F, -0.52F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo37, 0.0F, -0.87266463F, -0.87266463F);
        rightarm3 = new ModelRenderer(this, 13, 32);
        rightarm3.func_78793_a(5.0F, 2.0F, 0.0F);
        rightarm3.func_78790_a(-7.85F, -0.2F, -2.61F, 1, 1, 1, 0.0F);
        setRotateAngle(rightarm3, -0.87266463F, 0.0F, 0.0F);
        Mask22 = new ModelRenderer(this, 60, 40);
        Mask22.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask22.func_78790_a(-0.43F, -4.78F, -4.1F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask22, 0.0F, 0.0F, 0.6981317F);
        SpiderLogo62 = new ModelRenderer(this, 0, 50);
        SpiderLogo62.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo62.func_78790_a(-2.18F, 2.19F, 0.56F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo62, -0.87266463F, 0.0F, 0.17453292F);
        SpiderLogo176 = new ModelRenderer(this, 0, 50);
        SpiderLogo176.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo176.func_78790_a(-3.99F, -1.8F, -2.47F, 1, 2, 1, 0.0F);
        setRotateAngle(SpiderLogo176, 0.0F, 0.87266463F, -0.61086524F);
        SpiderLogo8 = new ModelRenderer(this, 0, 50);
        SpiderLogo8.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo8.func_78790_a(-0.72F, 3.71F, -2.48F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo8, 0.0F, -0.87266463F, 0.034906585F);
        SpiderLogo81 = new ModelRenderer(this, 0, 50);
        SpiderLogo81.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo81.func_78790_a(-3.99F, 7.05F, 6.33F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo81, -0.87266463F, 0.0F, 0.0F);
        Black39 = new ModelRenderer(this, 0, 75);
        Black39.func_78793_a(0.0F, 0.0F, 0.0F);
        Black39.func_78790_a(-9.4F, 4.06F, 2.5F, 1, 1, 1, 0.0F);
        setRotateAngle(Black39, -0.87266463F, 0.0F, -0.7853982F);
        leftarm38 = new ModelRenderer(this, 13, 32);
        leftarm38.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm38.func_78790_a(-1.38F, 5.73F, 4.67F, 3, 1, 1, 0.0F);
        setRotateAngle(leftarm38, -0.87266463F, 0.0F, -0.05235988F);
        // The mirror flag is set before addBox for the same reason as on eye16. The box spans x
        // 0.2 to 3.2, reaching 0.2 past LeftArm's outer face at x 3.
        Armpad1_1 = new ModelRenderer(this, 25, 91);
        Armpad1_1.field_78809_i = true;
        Armpad1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Armpad1_1.func_78790_a(0.2F, -2.3F, -1.5F, 3, 1, 3, 0.0F);
        Mask5 = new ModelRenderer(this, 60, 40);
        Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask5.func_78790_a(-2.6F, -5.03F, -0.67F, 1, 1, 1, 0.0F);
        setRotateAngle(Mask5, 0.87266463F, 0.0F, 0.0F);
        SpiderLogo27 = new ModelRenderer(this, 0, 50);
        SpiderLogo27.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo27.func_78790_a(1.18F, 2.19F, 0.56F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo27, -0.87266463F, 0.0F, -0.17453292F);
        // Same 4x12x4 box and texture offset (0, 16) as RightLeg. The mirror flag flips its
        // texture so both legs can share one texture area.
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        leftarm103 = new ModelRenderer(this, 31, 56);
        leftarm103.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm103.func_78790_a(2.11F, 6.9F, -3.95F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm103, 0.34906584F, 0.0F, 0.0F);
        SpiderLogo57 = new ModelRenderer(this, 0, 50);
        SpiderLogo57.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo57.func_78790_a(-3.14F, 4.63F, 0.45F, 1, 2, 1, 0.0F);
        setRotateAngle(SpiderLogo57, 0.0F, -0.87266463F, -0.08726646F);
        SpiderLogo129 = new ModelRenderer(this, 0, 50);
        SpiderLogo129.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo129.func_78790_a(-0.04F, 4.71F, 2.23F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo129, 0.0F, 0.87266463F, 0.1134464F);
        Light3 = new ModelRenderer(this, 0, 40);
        Light3.func_78793_a(0.0F, 0.0F, 0.0F);
        Light3.func_78790_a(-2.19F, 6.15F, 1.15F, 1, 1, 1, 0.0F);
        setRotateAngle(Light3, 0.3642502F, -0.87266463F, -0.2617994F);
        Mask2 = new ModelRenderer(this, 60, 40);
        Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask2.func_78790_a(-3.5F, -4.7F, -4.1F, 1, 1, 1, 0.0F);
        SpiderLogo10 = new ModelRenderer(this, 0, 50);
        SpiderLogo10.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo10.func_78790_a(-0.72F, 4.35F, -2.48F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo10, 0.0F, -0.87266463F, 0.034906585F);
        leftarm32 = new ModelRenderer(this, 13, 32);
        leftarm32.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm32.func_78790_a(-2.16F, 4.48F, -2.0F, 1, 1, 3, 0.0F);
        setRotateAngle(leftarm32, 0.0F, 0.0F, -0.87266463F);
        leftarm67 = new ModelRenderer(this, 9, 54);
        leftarm67.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm67.func_78790_a(-1.42F, 3.46F, 6.63F, 4, 1, 1, 0.0F);
        setRotateAngle(leftarm67, -0.87266463F, 0.0F, -0.05235988F);
        SpiderLogo9 = new ModelRenderer(this, 0, 50);
        SpiderLogo9.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo9.func_78790_a(1.64F, 1.97F, -5.28F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo9, 0.0F, -0.87266463F, 0.9599311F);
        SpiderLogo85 = new ModelRenderer(this, 0, 50);
        SpiderLogo85.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo85.func_78790_a(3.0F, -1.8F, -2.49F, 1, 2, 1, 0.0F);
        setRotateAngle(SpiderLogo85, 0.0F, -0.87266463F, 0.61086524F);
        leftarm33 = new ModelRenderer(this, 13, 32);
        leftarm33.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm33.func_78790_a(-2.16F, 4.48F, 0.99F, 1, 1, 1, 0.0F);
        setRotateAngle(leftarm33, 0.0F, 0.0F, -0.87266463F);
        SpiderLogo16 = new ModelRenderer(this, 0, 50);
        SpiderLogo16.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo16.func_78790_a(1.64F, 2.64F, -5.28F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo16, 0.0F, -0.87266463F, 0.9599311F);
        SpiderLogo120 = new ModelRenderer(this, 0, 50);
        SpiderLogo120.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo120.func_78790_a(-1.04F, 0.5F, 2.27F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo120, 0.0F, -0.87266463F, -0.7853982F);
        // Second segment of the fourth chain, pinned at the tip of BackArm13's box.
        BackArm14 = new ModelRenderer(this, 64, 18);
        BackArm14.func_78793_a(0.1F, -9.3F, 0.3F);
        BackArm14.func_78790_a(-0.5F, -0.5F, -5.4F, 1, 1, 6, 0.0F);
        setRotateAngle(BackArm14, -1.1838568F, 0.0F, 0.0F);
        // Blue12 is linked under RightArm even though Blue12_1 is on LeftArm; both are unrotated
        // 1x1x4 strips at y 7.05.
        Blue12 = new ModelRenderer(this, 0, 53);
        Blue12.func_78793_a(0.0F, 0.0F, 0.0F);
        Blue12.func_78790_a(0.14F, 7.05F, -2.0F, 1, 1, 4, 0.0F);
        leftarm35 = new ModelRenderer(this, 11, 53);
        leftarm35.func_78793_a(0.0F, 0.0F, 0.0F);
        leftarm35.func_78790_a(-1.32F, 5.4F, 4.02F, 4, 1, 1, 0.0F);
        setRotateAngle(leftarm35, -0.87266463F, 0.0F, -0.05235988F);
        SpiderLogo42 = new ModelRenderer(this, 0, 50);
        SpiderLogo42.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo42.func_78790_a(-0.08F, 5.63F, -3.2F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo42, 0.0F, -0.87266463F, 0.08726646F);
        SpiderLogo151 = new ModelRenderer(this, 0, 50);
        SpiderLogo151.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo151.func_78790_a(0.16F, 0.92F, 2.43F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo151, 0.0F, 0.87266463F, 0.0F);
        SpiderLogo56 = new ModelRenderer(this, 0, 50);
        SpiderLogo56.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo56.func_78790_a(-3.14F, 4.13F, 0.45F, 1, 2, 1, 0.0F);
        setRotateAngle(SpiderLogo56, 0.0F, -0.87266463F, -0.08726646F);
        // Last part created. Every field linked in the block below must already be assigned by
        // this point, or that block's calls fail on null.
        SpiderLogo108 = new ModelRenderer(this, 0, 50);
        SpiderLogo108.func_78793_a(0.0F, 0.0F, 0.0F);
        SpiderLogo108.func_78790_a(-0.47F, 4.36F, 1.7F, 1, 1, 1, 0.0F);
        setRotateAngle(SpiderLogo108, 0.0F, 0.87266463F, 0.08726646F);

        // attach every part to its parent
        BackArm14.func_78792_a(BackArm15);
        // Children are kept in a list and drawn in the order they are added, so adding a part
        // twice would draw it twice. The order of these calls is the draw order among siblings.
        LeftArm.func_78792_a(leftarm90);
        Head.func_78792_a(eye19);
        // Chain roots hang from Body, so the back arms follow the base body renderer and are
        // included when renderWaldoes draws that renderer.
        Body.func_78792_a(BackArm9);
        Body.func_78792_a(SpiderLogo158);
        Body.func_78792_a(SpiderLogo155);
        Body.func_78792_a(SpiderLogo44);
        LeftArm.func_78792_a(leftarm46);
        Body.func_78792_a(SpiderLogo4);
        Body.func_78792_a(SpiderLogo140);
        LeftArm.func_78792_a(leftarm49_1);
        Body.func_78792_a(SpiderLogo6);
        Body.func_78792_a(SpiderLogo40);
        Head.func_78792_a(eye16);
        Head.func_78792_a(Mask19);
        LeftArm.func_78792_a(leftarm62);
        Body.func_78792_a(SpiderLogo70);
        Body.func_78792_a(SpiderLogo165);
        LeftArm.func_78792_a(leftarm31);
        Body.func_78792_a(SpiderLogo139);
        RightArm.func_78792_a(rightarm94);
        Body.func_78792_a(SpiderLogo162);
        LeftArm.func_78792_a(leftarm99);
        LeftArm.func_78792_a(leftarm84);
        Body.func_78792_a(SpiderLogo77);
        Body.func_78792_a(SpiderLogo26);
        Body.func_78792_a(SpiderLogo125);
        LeftArm.func_78792_a(leftarm8);
        Body.func_78792_a(SpiderLogo138_1);
        Body.func_78792_a(SpiderLogo36);
        Body.func_78792_a(SpiderLogo124);
        Body.func_78792_a(SpiderLogo180);
        Body.func_78792_a(SpiderLogo79);
        RightArm.func_78792_a(rightarm51);
        Body.func_78792_a(SpiderLogo7);
        LeftArm.func_78792_a(leftarm107);
        RightArm.func_78792_a(rightarm90);
        Body.func_78792_a(SpiderLogo28);
        Body.func_78792_a(SpiderLogo123);
        Head.func_78792_a(eye7);
        Body.func_78792_a(SpiderLogo47);
        Body.func_78792_a(SpiderLogo72);
        Body.func_78792_a(SpiderLogo69);
        Body.func_78792_a(SpiderLogo109);
        Head.func_78792_a(Mask7);
        Body.func_78792_a(SpiderLogo34);
        Body.func_78792_a(SpiderLogo20);
        RightArm.func_78792_a(rightarm36);
        LeftArm.func_78792_a(leftarm58);
        Head.func_78792_a(Mask16);
        Body.func_78792_a(SpiderLogo131);
        Body.func_78792_a(yellow20);
        RightArm.func_78792_a(rightarm15);
        RightArm.func_78792_a(rightarm33);
        Head.func_78792_a(Mask9);
        RightArm.func_78792_a(rightarm62);
        Body.func_78792_a(SpiderLogo35);
        Body.func_78792_a(SpiderLogo116);
        Head.func_78792_a(Mask1);
        Head.func_78792_a(eye18);
        Body.func_78792_a(SpiderLogo167);
        RightArm.func_78792_a(rightarm91);
        LeftArm.func_78792_a(leftarm16);
        Body.func_78792_a(SpiderLogo160);
        RightArm.func_78792_a(rightarm67);
        Head.func_78792_a(Mask21);
        Body.func_78792_a(SpiderLogo19);
        LeftArm.func_78792_a(Light3_1);
        Body.func_78792_a(SpiderLogo150);
        Head.func_78792_a(Mask3);
        Body.func_78792_a(SpiderLogo33);
        // leftarm97 is added to RightArm, matching its box at x -3.11; it moves with the right
        // arm.
        RightArm.func_78792_a(leftarm97);
        Body.func_78792_a(SpiderLogo73);
        Body.func_78792_a(SpiderLogo84);
        RightArm.func_78792_a(rightarm35);
        RightArm.func_78792_a(rightarm47);
        Body.func_78792_a(SpiderLogo193);
        RightArm.func_78792_a(rightarm92);
        Head.func_78792_a(Mask11);
        LeftArm.func_78792_a(leftarm14);
        LeftArm.func_78792_a(leftarm83);
        LeftArm.func_78792_a(leftarm10);
        Body.func_78792_a(yellow1);
        Body.func_78792_a(SpiderLogo11);
        LeftArm.func_78792_a(leftarm43);
        Body.func_78792_a(SpiderLogo156);
        RightArm.func_78792_a(rightarm16);
        LeftArm.func_78792_a(Blue12_1);
        Body.func_78792_a(SpiderLogo181);
        RightArm.func_78792_a(rightarm6_1);
        Body.func_78792_a(SpiderLogo141);
        LeftArm.func_78792_a(leftarm102);
        Head.func_78792_a(Mask20);
        LeftArm.func_78792_a(leftarm12);
        LeftArm.func_78792_a(leftarm3);
        // BackArm16 under BackArm15 continues the fourth chain: BackArm13, BackArm14, BackArm15,
        // BackArm16, BackArmClaw4.
        BackArm15.func_78792_a(BackArm16);
        Body.func_78792_a(SpiderLogo58);
        RightArm.func_78792_a(rightarm102);
        LeftArm.func_78792_a(leftarm108);
        // Root of the first chain: BackArm1, BackArm2, BackArm3, BackArm4, BackArmClaw1.
        Body.func_78792_a(BackArm1);
        Head.func_78792_a(Mask12);
        Body.func_78792_a(SpiderLogo5);
        Body.func_78792_a(SpiderLogo119);
        LeftArm.func_78792_a(leftarm92);
        Body.func_78792_a(BackArm13);
        RightArm.func_78792_a(rightarm13);
        Body.func_78792_a(SpiderLogo135);
        // BackArm4 under BackArm3; the first chain's links are spread through this block rather
        // than grouped together.
        BackArm3.func_78792_a(BackArm4);
        Head.func_78792_a(eye12);
        Body.func_78792_a(SpiderLogo175);
        Body.func_78792_a(SpiderLogo63);
        Body.func_78792_a(SpiderLogo173);
        LeftArm.func_78792_a(Light4_1);
        Body.func_78792_a(SpiderLogo3);
        RightArm.func_78792_a(rightarm4);
        RightArm.func_78792_a(rightarm5);
        Body.func_78792_a(SpiderLogo41);
        RightArm.func_78792_a(rightarm6);
        LeftArm.func_78792_a(leftarm45);
        Body.func_78792_a(SpiderLogo113);
        Body.func_78792_a(Black27);
        RightArm.func_78792_a(rightarm64);
        Body.func_78792_a(SpiderLogo133);
        LeftArm.func_78792_a(leftarm4);
        LeftArm.func_78792_a(leftarm5);
        LeftArm.func_78792_a(leftarm13);
        Body.func_78792_a(SpiderLogo153);
        Body.func_78792_a(SpiderLogo67);
        Body.func_78792_a(Black22);
        Body.func_78792_a(yellow3);
        Body.func_78792_a(SpiderLogo53);
        Body.func_78792_a(Black30);
        RightArm.func_78792_a(rightarm11);
        // Claw1 ends the first chain, so it inherits the bends of all four segments above it.
        BackArm4.func_78792_a(BackArmClaw1);
        Body.func_78792_a(Black38);
        Head.func_78792_a(eye5);
        // Third chain: BackArm9, BackArm10, BackArm11, BackArm12, BackArmClaw3.
        BackArm9.func_78792_a(BackArm10);
        // Armpad1 goes on RightArm, while its mirrored twin Armpad1_1 goes on LeftArm further
        // down.
        RightArm.func_78792_a(Armpad1);
        // Second chain: BackArm5, BackArm6, BackArm7, BackArm8, BackArmClaw2.
        BackArm5.func_78792_a(BackArm6);
        Head.func_78792_a(Mask14);
        Body.func_78792_a(SpiderLogo32);
        Body.func_78792_a(SpiderLogo103);
        Body.func_78792_a(SpiderLogo83);
        Body.func_78792_a(SpiderLogo159);
        Body.func_78792_a(SpiderLogo107);
        Head.func_78792_a(eye11);
        RightArm.func_78792_a(rightarm43);
        Body.func_78792_a(SpiderLogo21);
        Body.func_78792_a(SpiderLogo61);
        RightArm.func_78792_a(rightarm38);
        Body.func_78792_a(SpiderLogo15);
        Body.func_78792_a(Black51);
        // BackArm12 under BackArm11 is the third chain's fourth segment.
        BackArm11.func_78792_a(BackArm12);
        Body.func_78792_a(SpiderLogo101);
        Body.func_78792_a(SpiderLogo111);
        RightArm.func_78792_a(rightarm109);
        RightArm.func_78792_a(rightarm8);
        RightArm.func_78792_a(rightarm107);
        Body.func_78792_a(SpiderLogo161);
        Body.func_78792_a(Black54);
        Body.func_78792_a(SpiderLogo148);
        Body.func_78792_a(SpiderLogo110);
        Body.func_78792_a(SpiderLogo117);
        Body.func_78792_a(Light2);
        RightArm.func_78792_a(rightarm41);
        LeftArm.func_78792_a(leftarm94);
        Body.func_78792_a(SpiderLogo102);
        RightArm.func_78792_a(rightarm65);
        Body.func_78792_a(SpiderLogo25);
        Body.func_78792_a(SpiderLogo127);
        Body.func_78792_a(SpiderLogo168);
        RightArm.func_78792_a(rightarm93);
        RightArm.func_78792_a(rightarm101);
        Body.func_78792_a(SpiderLogo179);
        Body.func_78792_a(SpiderLogo166);
        // leftarm100 is added to RightArm, matching its box at x -3.11.
        RightArm.func_78792_a(leftarm100);
        RightArm.func_78792_a(rightarm89);
        LeftArm.func_78792_a(leftarm11);
        Body.func_78792_a(SpiderLogo59);
        Body.func_78792_a(SpiderLogo13);
        Body.func_78792_a(SpiderLogo74);
        RightArm.func_78792_a(rightarm45);
        // BackArm7 under BackArm6 is the second chain's third segment.
        BackArm6.func_78792_a(BackArm7);
        LeftArm.func_78792_a(leftarm91);
        Body.func_78792_a(SpiderLogo144);
        Head.func_78792_a(Mask18);
        Body.func_78792_a(SpiderLogo24);
        LeftArm.func_78792_a(leftarm109);
        Body.func_78792_a(SpiderLogo182);
        Body.func_78792_a(SpiderLogo147);
        LeftArm.func_78792_a(leftarm66);
        Body.func_78792_a(SpiderLogo1);
        Head.func_78792_a(eye13);
        Body.func_78792_a(SpiderLogo164);
        RightArm.func_78792_a(rightarm69);
        Body.func_78792_a(SpiderLogo22);
        Body.func_78792_a(SpiderLogo184);
        Body.func_78792_a(yellow4);
        Body.func_78792_a(SpiderLogo14);
        Body.func_78792_a(SpiderLogo157);
        Body.func_78792_a(SpiderLogo186);
        LeftArm.func_78792_a(leftarm51);
        Head.func_78792_a(eye17);
        Body.func_78792_a(SpiderLogo17);
        Body.func_78792_a(SpiderLogo78);
        Body.func_78792_a(yellow5);
        LeftArm.func_78792_a(leftarm101);
        Body.func_78792_a(BackArm5);
        Head.func_78792_a(eye2);
        RightArm.func_78792_a(rightarm105);
        // BackArm11 under BackArm10 is the third chain's third segment.
        BackArm10.func_78792_a(BackArm11);
        Head.func_78792_a(eye10);
        LeftArm.func_78792_a(leftarm69);
        RightArm.func_78792_a(rightarm40);
        Body.func_78792_a(SpiderLogo43);
        Body.func_78792_a(SpiderLogo183);
        Body.func_78792_a(SpiderLogo169);
        RightArm.func_78792_a(rightarm104);
        LeftArm.func_78792_a(leftarm2);
        Head.func_78792_a(eye4);
        RightArm.func_78792_a(rightarm68);
        Body.func_78792_a(SpiderLogo136);
        RightArm.func_78792_a(rightarm1);
        Body.func_78792_a(SpiderLogo121);
        LeftArm.func_78792_a(Light1_2);
        Body.func_78792_a(SpiderLogo51);
        // leftarm49 is added to RightArm; its twin leftarm49_1 went to LeftArm.
        RightArm.func_78792_a(leftarm49);
        Head.func_78792_a(eye1);
        Body.func_78792_a(SpiderLogo163);
        Head.func_78792_a(Mask23);
        Body.func_78792_a(SpiderLogo18);
        Head.func_78792_a(Mask8);
        Body.func_78792_a(SpiderLogo71);
        RightArm.func_78792_a(rightarm37);
        LeftArm.func_78792_a(leftarm65);
        LeftArm.func_78792_a(leftarm40);
        // Claw2 ends the second chain.
        BackArm8.func_78792_a(BackArmClaw2);
        Body.func_78792_a(SpiderLogo64);
        Head.func_78792_a(eye9);
        Body.func_78792_a(SpiderLogo128);
        RightArm.func_78792_a(rightarm31);
        LeftArm.func_78792_a(leftarm29);
        Body.func_78792_a(yellow18);
        Body.func_78792_a(SpiderLogo134);
        RightArm.func_78792_a(rightarm59);
        LeftArm.func_78792_a(leftarm57);
        Body.func_78792_a(SpiderLogo171);
        RightArm.func_78792_a(rightarm14);
        // BackArm3 under BackArm2 is the first chain's third segment.
        BackArm2.func_78792_a(BackArm3);
        // BackArm8 under BackArm7 is the second chain's fourth segment.
        BackArm7.func_78792_a(BackArm8);
        RightArm.func_78792_a(rightarm39_1);
        Body.func_78792_a(SpiderLogo112);
        LeftArm.func_78792_a(leftarm89);
        LeftArm.func_78792_a(leftarm15);
        Body.func_78792_a(SpiderLogo2);
        Body.func_78792_a(SpiderLogo50);
        LeftArm.func_78792_a(leftarm6);
        RightArm.func_78792_a(rightarm108);
        LeftArm.func_78792_a(leftarm39);
        RightArm.func_78792_a(rightarm57);
        LeftArm.func_78792_a(leftarm1);
        Body.func_78792_a(SpiderLogo38);
        Body.func_78792_a(SpiderLogo146);
        RightArm.func_78792_a(rightarm10);
        RightArm.func_78792_a(rightarm39);
        Head.func_78792_a(Mask13);
        Head.func_78792_a(Mask24);
        Body.func_78792_a(SpiderLogo52);
        RightArm.func_78792_a(rightarm29);
        LeftArm.func_78792_a(leftarm104);
        RightArm.func_78792_a(rightarm55);
        LeftArm.func_78792_a(leftarm55);
        Body.func_78792_a(SpiderLogo138);
        Body.func_78792_a(SpiderLogo154);
        Body.func_78792_a(SpiderLogo174);
        // Light4 joins RightArm. Light3 and Light1_1 do too, while their counterparts Light4_1,
        // Light3_1 and Light1_2 go on LeftArm.
        RightArm.func_78792_a(Light4);
        LeftArm.func_78792_a(leftarm95);
        Head.func_78792_a(Mask15);
        Body.func_78792_a(SpiderLogo12);
        // Claw3 ends the third chain.
        BackArm12.func_78792_a(BackArmClaw3);
        LeftArm.func_78792_a(leftarm41);
        LeftArm.func_78792_a(leftarm97_1);
        Body.func_78792_a(SpiderLogo48);
        Body.func_78792_a(SpiderLogo80);
        Body.func_78792_a(SpiderLogo98);
        Body.func_78792_a(SpiderLogo178);
        Body.func_78792_a(SpiderLogo105);
        RightArm.func_78792_a(rightarm32);
        RightArm.func_78792_a(rightarm103);
        Body.func_78792_a(yellow2);
        Body.func_78792_a(SpiderLogo145);
        Head.func_78792_a(eye15);
        Body.func_78792_a(SpiderLogo185);
        LeftArm.func_78792_a(leftarm105);
        Body.func_78792_a(SpiderLogo46);
        Body.func_78792_a(SpiderLogo100);
        Body.func_78792_a(SpiderLogo187);
        Body.func_78792_a(yellow7);
        Body.func_78792_a(SpiderLogo172);
        RightArm.func_78792_a(rightarm12);
        Body.func_78792_a(SpiderLogo45);
        Body.func_78792_a(SpiderLogo66);
        Head.func_78792_a(eye3);
        Body.func_78792_a(SpiderLogo115);
        Head.func_78792_a(Mask4);
        RightArm.func_78792_a(Light1_1);
        Body.func_78792_a(SpiderLogo130);
        Body.func_78792_a(SpiderLogo39);
        Body.func_78792_a(SpiderLogo170);
        Body.func_78792_a(SpiderLogo114);
        Body.func_78792_a(SpiderLogo126);
        Body.func_78792_a(SpiderLogo177);
        Body.func_78792_a(SpiderLogo195);
        Body.func_78792_a(SpiderLogo132);
        Body.func_78792_a(SpiderLogo194);
        Body.func_78792_a(SpiderLogo68);
        Body.func_78792_a(SpiderLogo76);
        Body.func_78792_a(Light1);
        LeftArm.func_78792_a(leftarm93);
        // Claw4 ends the fourth chain.
        BackArm16.func_78792_a(BackArmClaw4);
        Head.func_78792_a(Mask10);
        // BackArm2 under BackArm1; a chain draws only if every link from Body down to it is
        // present.
        BackArm1.func_78792_a(BackArm2);
        Body.func_78792_a(SpiderLogo60);
        Body.func_78792_a(Black40);
        Body.func_78792_a(SpiderLogo192);
        Body.func_78792_a(SpiderLogo49);
        Body.func_78792_a(SpiderLogo75);
        Head.func_78792_a(Mask6);
        Body.func_78792_a(SpiderLogo37);
        RightArm.func_78792_a(rightarm3);
        Head.func_78792_a(Mask22);
        Body.func_78792_a(SpiderLogo62);
        Body.func_78792_a(SpiderLogo176);
        Body.func_78792_a(SpiderLogo8);
        Body.func_78792_a(SpiderLogo81);
        Body.func_78792_a(Black39);
        LeftArm.func_78792_a(leftarm38);
        // Armpad1_1 goes on LeftArm, the mirror of Armpad1 on RightArm.
        LeftArm.func_78792_a(Armpad1_1);
        Head.func_78792_a(Mask5);
        Body.func_78792_a(SpiderLogo27);
        LeftArm.func_78792_a(leftarm103);
        Body.func_78792_a(SpiderLogo57);
        Body.func_78792_a(SpiderLogo129);
        RightArm.func_78792_a(Light3);
        Head.func_78792_a(Mask2);
        Body.func_78792_a(SpiderLogo10);
        LeftArm.func_78792_a(leftarm32);
        LeftArm.func_78792_a(leftarm67);
        Body.func_78792_a(SpiderLogo9);
        Body.func_78792_a(SpiderLogo85);
        LeftArm.func_78792_a(leftarm33);
        Body.func_78792_a(SpiderLogo16);
        Body.func_78792_a(SpiderLogo120);
        // BackArm14 under BackArm13 is the fourth chain's second segment.
        BackArm13.func_78792_a(BackArm14);
        // Blue12 is added to RightArm, the counterpart of Blue12_1 on LeftArm.
        RightArm.func_78792_a(Blue12);
        LeftArm.func_78792_a(leftarm35);
        Body.func_78792_a(SpiderLogo42);
        Body.func_78792_a(SpiderLogo151);
        Body.func_78792_a(SpiderLogo56);
        Body.func_78792_a(SpiderLogo108);

        // hang the custom parts on the base player model's renderers
        field_78116_c.func_78792_a(Head);
        // renderWaldoes draws this base body renderer, which now carries Body and, through it, the
        // four back-arm chains and the logo pieces.
        field_78115_e.func_78792_a(Body);
        // LeftArm's parts, including the leftarm, Light and pad pieces linked to it, follow the
        // base left-arm renderer's swing.
        field_78113_g.func_78792_a(LeftArm);
        // waldoesAnimation's swing branch reads this base right-arm renderer's X angle, as it
        // stands after super.func_78087_a.
        field_78112_f.func_78792_a(RightArm);
        // LeftLeg and RightLeg carry only their plain boxes, with no extra parts below them.
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Texture for renderLights, held in a static field and so shared by every instance of this
     * model.
     */
    private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironspider/mcu/lights.png");

    /**
     * Texture for renderWaldoes, bound only while the base body renderer is drawn.
     */
    private static ResourceLocation waldoes = new ResourceLocation("sum", "textures/models/armors/ironspider/mcu/waldoes.png");

    /**
     * Texture for renderInstantKill, bound only while the head and headwear renderers are drawn.
     */
    private static ResourceLocation instantkillmode = new ResourceLocation("sum", "textures/models/armors/ironspider/mcu/instant_kill.png");

    /**
     * Root of the first back-arm chain. These four roots are the only parts whose angles change
     * after construction, and waldoesAnimation writes them on each rotation update for a player.
     */
    public ModelRenderer BackArm1;

    /**
     * Root of the second chain, the upper positive-x arm.
     */
    public ModelRenderer BackArm5;

    /**
     * Root of the fourth chain, the lower positive-x arm.
     */
    public ModelRenderer BackArm13;

    /**
     * Root of the third chain, the lower negative-x arm.
     */
    public ModelRenderer BackArm9;

    /**
     * Draws the inherited head and headwear renderers a second time with the instant-kill texture,
     * blended and unlit, as a head overlay. It sets no angles itself, so the overlay reuses
     * whatever head angles the main pass left.
     */
    public void renderInstantKill(Entity entity) {
        // Reads the texture id the caller had bound, so it can be rebound at the end; binding
        // through the texture manager below replaces the GL binding.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // Binds the instant-kill sheet for everything drawn up to the rebind below.
        mc.field_71446_o.func_110577_a(instantkillmode);
        // glPushMatrix saves only the current matrix, not blend, alpha, lighting or depth-mask
        // state, which is why each of those is put back by hand below.
        GL11.glPushMatrix();
        // With depth writes off, the overlay is still tested against existing depth but does not
        // update it, so it does not hide other geometry drawn after it.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        // Standard alpha blend: the result is source times alpha plus destination times one minus
        // alpha. A texel with alpha 0.5 lands halfway between its colour and what is beneath.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // A cutoff of 0.003921569, which is 1/255, lets almost any non-zero alpha through. The
        // blend, not the alpha test, then controls how faint a texel looks; the cutoff goes back
        // to 0.1 afterwards.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        // Lighting is off while drawing, so the overlay's brightness does not depend on scene
        // lighting.
        GL11.glDisable(GL11.GL_LIGHTING);
        // 0.0625 is 1/16, the scale every render call in this class passes, converting model units
        // to blocks.
        field_78116_c.func_78785_a(0.0625F);
        // The headwear renderer is drawn with the same texture right after the head.
        field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        // State is restored in the reverse order it was changed: lighting, blend, texture, alpha
        // cutoff, matrix, then depth writes.
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        // Rebinds the texture id saved at the start, so later model drawing uses the caller's
        // sheet again.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        // Puts the alpha cutoff back to 0.1.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glPopMatrix();
        // Depth writes come back on only after the pop; glPushMatrix did not save the mask, so
        // this line is the only thing that restores it.
        GL11.glDepthMask(true);
    }

    /**
     * Draws the base body renderer with the waldoes texture, but only for a player who passes
     * SuitCheckerHelper.isWearingIronSpider and PlayerHelper.hasTaggedChest and whose chest item's
     * tag has Waldoes set true. Any other entity gets no waldoes pass.
     */
    public void renderWaldoes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingIronSpider(player)) {
                if (PlayerHelper.hasTaggedChest(player)) {
                    // func_82169_q(2) reads the chest armor slot. getBoolean returns false for a
                    // missing key, so a tag without Waldoes skips the pass just as Waldoes false
                    // does.
                    if (player.func_82169_q(2).func_77978_p().func_74767_n("Waldoes")) {
                        // The matrix push comes before the texture read; both are undone inside
                        // this same block, so nothing leaks when the tag check fails.
                        GL11.glPushMatrix();
                        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                        Minecraft mc = Minecraft.func_71410_x();
                        // The texture is bound through Minecraft's texture manager, while the
                        // restore below uses a raw GL bind of the saved id.
                        mc.field_71446_o.func_110577_a(waldoes);
                        // Draws the base body renderer and every child under it, including Body,
                        // the logo parts and the four back-arm chains. It changes no blend or
                        // alpha state, so the caller's current state applies.
                        field_78115_e.func_78785_a(0.0625F);
                        // Restores the caller's texture before the base render that follows in
                        // func_78088_a.
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
                        GL11.glPopMatrix();
                    }
                }
            }
        }
    }

    /**
     * Draws the whole base model a second time with the lights texture, blended, depth-write off,
     * under a fixed lighting value. A non-player entity always gets this pass; a player gets it
     * only when their character is an IronSpider and the chest item's tag has Powered equal to 0.
     */
    public void renderLights(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // Saves the caller's texture id before binding the lights sheet.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        // The lights texture is bound before any check. When the player checks fail, the final
        // rebind after the if/else is what restores the caller's texture.
        mc.field_71446_o.func_110577_a(lights);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // This pass gates on the character LegendsHelper reports, not on the suit checks the
            // waldoes and instant-kill passes use, so the three passes can be on or off
            // independently.
            if (LegendsHelper.getCharacter(player) instanceof IronSpider) {
                ItemStack armor = player.func_82169_q(2);
                // hasTagCompound is checked before the tag is read, so an untagged chest item
                // skips the pass instead of reading a missing tag.
                if (armor.func_77942_o()) {
                    // getInteger returns 0 for a missing key. A tag without Powered draws the
                    // lights, just as Powered 0 does; Powered 1 or any other value skips them.
                    if (armor.func_77978_p().func_74762_e("Powered") == 0) {
                        GL11.glPushMatrix();
                        GL11.glDepthMask(false);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
                        GL11.glDisable(GL11.GL_LIGHTING);
                        // Sets a fixed lighting value through LegendsRenderHelper for this draw
                        // only; resetLighting undoes it right after.
                        LegendsRenderHelper.setLighting(61680);
                        // Calls the base render, not this override. Calling func_78088_a on this
                        // would run renderLights again and recurse without end. Every part of the
                        // model is drawn with the lights texture.
                        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                        // The restore order mirrors the setup: lighting helper, GL lighting,
                        // blend, texture, alpha cutoff, matrix, then depth writes.
                        LegendsRenderHelper.resetLighting();
                        GL11.glEnable(GL11.GL_LIGHTING);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
                        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
                        GL11.glPopMatrix();
                        GL11.glDepthMask(true);
                    }
                }
            }
        } else {
            // This branch repeats the player branch's drawing with no armor check. Any non-player
            // entity rendered with this model gets the full lights pass.
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            // As in the player branch, this calls the base render to avoid recursing into this
            // override.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glDisable(GL11.GL_BLEND);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
        // Second rebind of the saved id. It matters when the player checks skipped the inner
        // block, which left the lights texture bound since its bind at the top.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
    }

    /**
     * Runs the passes in a fixed order: waldoes body pass, base render, a fresh rotation update,
     * lights pass, then the instant-kill head overlay. Each pass draws on top of the earlier ones
     * in the same frame.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The waldoes pass runs before the base render, so it draws with whatever angles were last
        // set on the renderers, not with any the base render may set.
        this.renderWaldoes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Base render with the caller's bound texture, which renderWaldoes has just rebound.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Recomputes rotation angles, including the back-arm pose, before the lights pass. While
        // climbing, each call adds another sway step to the roots.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The lights pass draws the full model again on top, through the base render.
        this.renderLights(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // The overlay uses isWearingIronSpiderMCU, a different check from the
            // isWearingIronSpider gate on the waldoes pass.
            if (SuitCheckerHelper.isWearingIronSpiderMCU(player)) {
                // Any value above 0 turns the overlay on; 0 or less leaves the head as drawn by
                // the earlier passes.
                if (LegendsProperties.INSTANT_KILL_MODE.get(player) > 0) {
                    this.renderInstantKill(entity);
                }
            }
        }
    }

    /**
     * Poses the model: the base rotation first, then the back-arm roots, for players only.
     */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity) {
        // Runs first so the base renderers, including the right-arm X angle the swing branch
        // reads, hold their current values before the back arms are set.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Non-player entities skip waldoesAnimation, so their back-arm roots keep whatever angles
        // they last had, starting from the constructor pose.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            this.waldoesAnimation(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, player);
        }
    }

    /**
     * Writes the X, Y and Z rotation angles, in radians, onto a renderer. ModelRenderer applies
     * them about the renderer's pivot when it is drawn.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Chooses one pose for the four back-arm roots, checking in order blocking, arm swing,
     * climbing, then idle. Only the roots are written, and the segments and claws follow through
     * their parent links.
     */
    private void waldoesAnimation(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, EntityPlayer player) {
        float PI = 3.1415927F;
        // Blocking is tested first, so a player who is blocking and swinging at once gets the
        // blocking pose.
        if (PlayerHelper.isBlocking(player)) {
            // All four roots get X 0.8 rad, about 45.8 degrees. Z is left as it was, so each arm
            // keeps its own sideways splay.
            this.BackArm1.field_78795_f = 0.8F;
            this.BackArm5.field_78795_f = 0.8F;
            this.BackArm9.field_78795_f = 0.8F;
            this.BackArm13.field_78795_f = 0.8F;
        } else if (player.field_82175_bq) {
            // Ties the roots to the right arm's swing. With the base right arm at X -1.2, each
            // root gets 1.2 - 0.8 = 0.4; with the arm at 0, each gets -0.8. Z is not touched.
            this.BackArm1.field_78795_f = -this.field_78112_f.field_78795_f * 1.0F - 0.8F;
            this.BackArm5.field_78795_f = -this.field_78112_f.field_78795_f * 1.0F - 0.8F;
            this.BackArm9.field_78795_f = -this.field_78112_f.field_78795_f * 1.0F - 0.8F;
            this.BackArm13.field_78795_f = -this.field_78112_f.field_78795_f * 1.0F - 0.8F;
        } else if (PlayerHelper.isClimbing(player)) {
            // While climbing, the waldoes sway with the player's tick count
            limbSwing = player.field_70173_aa;
            // limbSwing now holds the tick count and limbSwingAmount is fixed at 0.1, so the sway
            // ignores the real walk values passed in.
            limbSwingAmount = 0.1F;
            // speed, degree, inverted, offset and weight feed a cosine wave: cos(ticks × speed +
            // offset) × degree × inverted × amount + weight × amount.
            float speed = 0.5F;
            float degree = 0.005F;
            float inverted = 1.0F;
            float offset = 0.0F;
            // A weight of 0 makes the constant term vanish, leaving only the cosine part.
            float weight = 0.0F;
            // These lines add to the current angle instead of setting it, so sway builds on
            // whatever the previous call left until another branch assigns fixed values. At tick
            // 10, cos(5) is about 0.284, so BackArm1 gains about 0.284 × 0.005 × 0.1 = 0.000142
            // rad.
            this.BackArm1.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            // BackArm9, the lower root on the same negative-x side, gets the same X step as
            // BackArm1.
            this.BackArm9.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            // Flipping the sign makes the positive-x roots, BackArm5 and BackArm13, move opposite
            // to the negative-x ones about X.
            inverted = -1.0F;
            this.BackArm5.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            this.BackArm13.field_78795_f += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            // The values reset here match the ones just used except for the offset, so the Z sway
            // has the same speed and size as the X sway.
            inverted = 1.0F;
            speed = 0.5F;
            degree = 0.005F;
            inverted = 1.0F;
            // An offset of 0.1 shifts the Z sway's phase by 0.1 rad. At tick 10 the factor is
            // cos(5.1), about 0.378, against 0.284 for X.
            offset = 0.1F;
            weight = 0.0F;
            // About Z, the upper pair BackArm1 and BackArm5 move together. At tick 10 each gains
            // about 0.378 × 0.005 × 0.1 = 0.000189 rad.
            this.BackArm1.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            this.BackArm5.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            // The sign flip makes the lower pair, BackArm9 and BackArm13, turn opposite to the
            // upper pair about Z.
            inverted = -1.0F;
            this.BackArm9.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
            this.BackArm13.field_78808_h += MathHelper.func_76134_b(limbSwing * speed + offset) * degree * inverted * limbSwingAmount + weight * limbSwingAmount;
        } else {
            // The idle branch writes back the exact X and Z angles the constructor set. Leaving
            // blocking, swinging or climbing therefore returns the arms to their built pose,
            // removing any climbing sway.
            this.BackArm1.field_78795_f = -0.5009095F;
            this.BackArm5.field_78795_f = -0.5009095F;
            this.BackArm9.field_78795_f = -0.5009095F;
            this.BackArm13.field_78795_f = -0.5009095F;
            // The Z values are the constructor's: -54 and +54 degrees for the upper roots, about
            // -138.6 and +138.0 for the lower ones.
            this.BackArm1.field_78808_h = -0.9424778F;
            this.BackArm5.field_78808_h = 0.9424778F;
            this.BackArm9.field_78808_h = -2.4190264F;
            this.BackArm13.field_78808_h = 2.4085543F;
        }
    }
}
