/*
 * Builds and draws a layered player model with a cape. The constructor creates many small
 * ModelRenderer parts and gives each its numbers and angles. It hangs them under Head, Body, the
 * two arms and Hood1, and finally attaches Head, Body, the arms and the legs to parts inherited
 * from ModelPlayer. On each draw, func_78088_a sets the visibility flags of Hood1 and
 * HeadCloakDown from the hood tag on the player's armour in slot 2, runs the inherited draw, and
 * finishes with renderCape. renderCape reads only the model's armorSlot and its inherited
 * field_78115_e part, builds the cape from 200 strips per side, and tilts and curls them from the
 * wearer's interpolated movement. Morphed players are not drawn at all.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;
import com.ralnonia.legends.morph.MorphHelper;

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
 * Extends ModelPlayer so that the inherited parts and the armorSlot field, which renderCape reads,
 * are available. Every custom part reaches the inherited draw only through the six links made at
 * the end of the constructor.
 */
public class ModelLegacyWebCrawlerV2 extends ModelPlayer {

    /**
     * Bound by renderCape for players who are not gliding or whose field_70125_A is above 50, and
     * always for entities that are not players. Being static, it is shared by every instance of
     * this model.
     */
    private static ResourceLocation cape = new ResourceLocation("sum:textures/models/armors/legacy/webcrawler_v2/cape.png");
    /**
     * Bound only while PlayerHelper.isGliding is true and field_70125_A is at most 50. The same
     * test widens texWidth from 12 to 18, so each side reads 18 / 64 = 0.28125 of the fourth
     * vertex argument instead of 12 / 64 = 0.1875.
     */
    private static ResourceLocation gliding = new ResourceLocation("sum:textures/models/armors/legacy/webcrawler_v2/gliding.png");

    //fields
    public ModelRenderer Head;
    /**
     * Body and the other five root parts declared around it are attached to inherited parts in the
     * constructor's last six lines. LeftLeg and RightLeg get no children; the Logo, BackLogo,
     * Belt, BlackFix and HeadCloakDown parts all hang from Body.
     */
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Gliding;
    public ModelRenderer Cape;
    /**
     * Hood1 hangs from Head and is the parent of every other Hood and HoodTerror part.
     * func_78088_a rewrites its field_78807_k flag on each render of a player who is not morphed,
     * from hasHood.
     */
    public ModelRenderer Hood1;
    public ModelRenderer EyeFix5;
    /**
     * The EyeFix parts and the numbered Head parts are all children of Head, so they move with it
     * rather than with Hood1.
     */
    public ModelRenderer EyeFix2;
    public ModelRenderer Head1;
    public ModelRenderer Head3;
    public ModelRenderer EyeFix1;
    public ModelRenderer Head6;
    public ModelRenderer Head8;
    public ModelRenderer Head11;
    public ModelRenderer EyeFix3;
    public ModelRenderer Head12;
    public ModelRenderer Head13;
    public ModelRenderer Head14;
    public ModelRenderer EyeFix20;
    public ModelRenderer EyeFix6;
    public ModelRenderer EyeFix22;
    public ModelRenderer Head21;
    public ModelRenderer Head22;
    public ModelRenderer EyeFix23;
    public ModelRenderer Head10;
    public ModelRenderer EyeFix24;
    public ModelRenderer Head23;
    public ModelRenderer EyeFix25;
    public ModelRenderer Head24;
    /**
     * Attached to Body, not to Head or Hood1. func_78088_a always gives its field_78807_k the
     * opposite value to Hood1's.
     */
    public ModelRenderer HeadCloakDown;
    public ModelRenderer Hood2;
    public ModelRenderer Hood3;
    public ModelRenderer Hood6;
    public ModelRenderer Hood10;
    public ModelRenderer Hood11;
    public ModelRenderer Hood13;
    public ModelRenderer Hood15;
    public ModelRenderer Hood16;
    public ModelRenderer Hood17;
    public ModelRenderer Hood18;
    public ModelRenderer Head9;
    public ModelRenderer Hood4;
    public ModelRenderer HoodTerror1;
    public ModelRenderer HoodTerror2;
    public ModelRenderer HoodTerror3;
    public ModelRenderer HoodTerror4;
    /**
     * Built in the field initialiser, which Java runs after super(...) returns and before the
     * constructor body, so it already exists when the constructor sets it up. It copies
     * HoodTerror1's texture offset and box and negates the y angle.
     */
    public ModelRenderer HoodTerror5 = new ModelRenderer(this, 40, 37);
    public ModelRenderer HoodTerror6;
    public ModelRenderer HoodTerror7;
    public ModelRenderer HoodTerror8;
    /**
     * All 36 Logo parts are children of Body, as are all 31 BackLogo parts, all 11 Belt parts and
     * both BlackFix parts.
     */
    public ModelRenderer Logo1;
    public ModelRenderer Logo2;
    public ModelRenderer Logo3;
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
    public ModelRenderer Logo15;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer Logo19;
    public ModelRenderer Logo20;
    public ModelRenderer Logo21;
    public ModelRenderer Logo22;
    public ModelRenderer Logo23;
    public ModelRenderer Logo24;
    public ModelRenderer Logo25;
    public ModelRenderer Logo26;
    public ModelRenderer Logo27;
    public ModelRenderer Logo28;
    public ModelRenderer Logo29;
    public ModelRenderer Logo30;
    public ModelRenderer Logo31;
    public ModelRenderer Logo32;
    public ModelRenderer Logo33;
    public ModelRenderer Logo34;
    public ModelRenderer Logo35;
    public ModelRenderer Logo36;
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
    public ModelRenderer BackLogo1;
    public ModelRenderer BackLogo2;
    public ModelRenderer BackLogo3;
    public ModelRenderer BackLogo4;
    public ModelRenderer BackLogo5;
    public ModelRenderer BackLogo6;
    public ModelRenderer BackLogo7;
    public ModelRenderer BackLogo8;
    public ModelRenderer BackLogo9;
    public ModelRenderer BackLogo10;
    public ModelRenderer BackLogo11;
    public ModelRenderer BackLogo12;
    public ModelRenderer BackLogo13;
    public ModelRenderer BackLogo14;
    public ModelRenderer BackLogo15;
    public ModelRenderer BackLogo16;
    public ModelRenderer BackLogo17;
    public ModelRenderer BackLogo18;
    public ModelRenderer BackLogo19;
    public ModelRenderer BackLogo20;
    public ModelRenderer BackLogo21;
    public ModelRenderer BackLogo22;
    public ModelRenderer BackLogo23;
    public ModelRenderer BackLogo24;
    public ModelRenderer BackLogo25;
    public ModelRenderer BackLogo26;
    public ModelRenderer BackLogo27;
    public ModelRenderer BackLogo28;
    public ModelRenderer BackLogo29;
    public ModelRenderer BackLogo30;
    public ModelRenderer BackLogo31;
    public ModelRenderer BlackFix1;
    public ModelRenderer BlackFix2;
    /**
     * The Muscle and Red parts are split between the arms. Muscle1, Muscle4, Muscle6 and each Red
     * part without the _1 suffix go to RightArm; Muscle2, Muscle3, Muscle5 and each _1 part go to
     * LeftArm.
     */
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Red1;
    public ModelRenderer Red12;
    public ModelRenderer Red10;
    public ModelRenderer Red8;
    public ModelRenderer Red11;
    public ModelRenderer Red9;
    public ModelRenderer Red7;
    public ModelRenderer Red6;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Red1_1;
    public ModelRenderer Red12_1;
    public ModelRenderer Red10_1;
    public ModelRenderer Red11_1;
    public ModelRenderer Red9_1;
    public ModelRenderer Red8_1;
    public ModelRenderer Red7_1;
    public ModelRenderer Red6_1;

    /**
     * Builds every part first and only then wires the tree, so each func_78792_a call further down
     * finds its field already assigned. expand goes only to super, together with the constants 0,
     * 150 and 100. Each func_78790_a call here ends in 0.0F, so expand is not passed to these
     * parts directly.
     */
    public ModelLegacyWebCrawlerV2(float expand) {
        super(expand, 0, 150, 100);
        this.HoodTerror5.func_78793_a(0F, 0F, 0F);
        this.HoodTerror5.func_78790_a(-0.4f, -0.35f, 1.38f, 1, 1, 4, 0.0F);
        setRotateAngle(HoodTerror5, 0F, -0.43633231F, 0.17453292F);
        // Every part in this constructor follows the same pattern: new ModelRenderer(this, a, b),
        // then func_78793_a(0F, 0F, 0F), then func_78790_a with three floats, three integers and
        // 0.0F, then setRotateAngle if the part is tilted. Because func_78793_a always gets zeros
        // here, parts differ only in those other numbers.
        this.Logo3 = new ModelRenderer(this, 0, 50);
        this.Logo3.func_78793_a(0F, 0F, 0F);
        this.Logo3.func_78790_a(-1.45f, 1.73f, -2.16f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo3, 0F, 0F, -0.34906585F);
        // BackLogo5 is 2 wide starting at x -1, so it is centred on x = 0 (-1 + 2 / 2 = 0) and has
        // no partner on the other side. BackLogo24 and BackLogo26 are also centred, at -0.5 with
        // width 1.
        this.BackLogo5 = new ModelRenderer(this, 0, 85);
        this.BackLogo5.func_78793_a(0F, 0F, 0F);
        this.BackLogo5.func_78790_a(-1f, 1.15f, 1.48f, 2, 1, 1, 0.0F);
        setRotateAngle(BackLogo5, -0.2617994F, 0F, 0F);
        this.BackLogo29 = new ModelRenderer(this, 0, 85);
        this.BackLogo29.func_78793_a(0F, 0F, 0F);
        this.BackLogo29.func_78790_a(-2.3f, 1.25f, 1.73f, 1, 2, 1, 0.0F);
        setRotateAngle(BackLogo29, 0.08726646F, -0.43633231F, 0.08726646F);
        this.Hood16 = new ModelRenderer(this, 40, 87);
        this.Hood16.func_78793_a(0F, 0F, 0F);
        this.Hood16.func_78790_a(-5.3f, 0.75f, -4.5f, 3, 1, 9, 0.0F);
        setRotateAngle(Hood16, 0F, 0F, 0.6981317F);
        this.Muscle2 = new ModelRenderer(this, 60, 25);
        // field_78809_i is set to true on LeftArm, LeftLeg, most of LeftArm's children, and Hood1,
        // Hood10 and Hood11. In each case it is assigned before that part's func_78790_a call;
        // keep it in that place when adding another such part.
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0F, 0F, 0F);
        this.Muscle2.func_78790_a(-0.5f, -1f, -2.3f, 3, 5, 1, 0.0F);
        this.EyeFix2 = new ModelRenderer(this, 0, 70);
        this.EyeFix2.func_78793_a(0F, 0F, 0F);
        this.EyeFix2.func_78790_a(-6.37f, -4.85f, -2.08f, 1, 1, 1, 0.0F);
        setRotateAngle(EyeFix2, -0.12217305F, -0.43633231F, 0.34906585F);
        // HoodTerror6 and HoodTerror2 show that a pair can mirror in position but not in angle.
        // The x start follows -(0.4 + 1) = -1.4, yet the z angles are 0.61086524 and -0.2617994
        // rather than one the negative of the other.
        this.HoodTerror6 = new ModelRenderer(this, 40, 42);
        this.HoodTerror6.func_78793_a(0F, 0F, 0F);
        this.HoodTerror6.func_78790_a(-1.4f, -1.2f, 4.2f, 1, 2, 1, 0.0F);
        setRotateAngle(HoodTerror6, 0F, -0.2617994F, 0.61086524F);
        // Head3 mirrors Head13 across x = 0. Head13 starts at 2.65 with width 1, so the mirror
        // starts at -(2.65 + 1) = -3.65, and both the y and z angles change sign. Many left and
        // right pairs here follow this position rule. Some, such as Hood10 and Hood13, keep the
        // same angle on both sides, so check each pair before moving one side.
        this.Head3 = new ModelRenderer(this, 0, 70);
        this.Head3.func_78793_a(0F, 0F, 0F);
        this.Head3.func_78790_a(-3.65f, -4.85f, -2.65f, 1, 1, 1, 0.0F);
        setRotateAngle(Head3, 0F, -0.5235988F, -0.34906585F);
        this.Logo19 = new ModelRenderer(this, 0, 50);
        this.Logo19.func_78793_a(0F, 0F, 0F);
        this.Logo19.func_78790_a(5.88f, 2.65f, 0.18f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo19, 0.034906585F, 0.34906585F, 0.87266463F);
        this.Logo1 = new ModelRenderer(this, 0, 50);
        this.Logo1.func_78793_a(0F, 0F, 0F);
        this.Logo1.func_78790_a(0.95f, 1.13f, -2.18f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo1, 0F, 0F, 0.6981317F);
        this.BackLogo15 = new ModelRenderer(this, 0, 85);
        this.BackLogo15.func_78793_a(0F, 0F, 0F);
        this.BackLogo15.func_78790_a(-2.1f, 3.2f, 1.2f, 1, 2, 1, 0.0F);
        setRotateAngle(BackLogo15, 0.05235988F, -0.2617994F, -0.6981317F);
        // Red8 pairs with Red8_1 on the other arm: -(2.12 + 1) = -3.12 gives its x start, and the
        // angle stays -0.6632251 on both. Red9 is its front twin. z -6.22 equals -(4.22 + 2), and
        // the x angle changes sign. Red6 and Red7 repeat this with -(5.28 + 1) = -6.28.
        this.Red8 = new ModelRenderer(this, 0, 34);
        this.Red8.func_78793_a(0F, 0F, 0F);
        this.Red8.func_78790_a(-3.12f, 4.75f, 4.22f, 1, 2, 2, 0.0F);
        setRotateAngle(Red8, -0.6632251F, 0F, 0F);
        this.Hood4 = new ModelRenderer(this, 40, 50);
        this.Hood4.func_78793_a(0F, 0F, 0F);
        this.Hood4.func_78790_a(-4f, -8.5f, 1.7f, 8, 9, 3, 0.0F);
        setRotateAngle(Hood4, 0F, 0F, 0.17453292F);
        this.Logo26 = new ModelRenderer(this, 0, 50);
        this.Logo26.func_78793_a(0F, 0F, 0F);
        this.Logo26.func_78790_a(-2.25f, 1.18f, -1.33f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo26, -0.034906585F, -0.34906585F, 0.31311208F);
        this.BackLogo2 = new ModelRenderer(this, 0, 85);
        this.BackLogo2.func_78793_a(0F, 0F, 0F);
        this.BackLogo2.func_78790_a(-1.89f, 1.7f, 0.45f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo2, 0.2617994F, 0F, -0.6981317F);
        this.EyeFix20 = new ModelRenderer(this, 0, 70);
        this.EyeFix20.func_78793_a(0F, 0F, 0F);
        this.EyeFix20.func_78790_a(1.56f, -6.4f, -4.1f, 1, 1, 1, 0.0F);
        setRotateAngle(EyeFix20, -0.12217305F, 0.43633231F, 0.34906585F);
        this.HoodTerror8 = new ModelRenderer(this, 40, 42);
        this.HoodTerror8.func_78793_a(0F, 0F, 0F);
        this.HoodTerror8.func_78790_a(-1.15f, -7.4f, 4.25f, 1, 4, 1, 0.0F);
        setRotateAngle(HoodTerror8, 0.04363323F, -0.2617994F, 0.13962634F);
        // Nine wide starting at -4.5, so it is centred on x = 0. It is the only one of the pair
        // toggled in func_78088_a that hangs from Body.
        this.HeadCloakDown = new ModelRenderer(this, 10, 85);
        this.HeadCloakDown.func_78793_a(0F, 0F, 0F);
        this.HeadCloakDown.func_78790_a(-4.5f, 0f, 0f, 9, 3, 5, 0.0F);
        setRotateAngle(HeadCloakDown, 0.2617994F, 0F, 0F);
        this.BackLogo10 = new ModelRenderer(this, 0, 85);
        this.BackLogo10.func_78793_a(0F, 0F, 0F);
        this.BackLogo10.func_78790_a(-3.25f, 4.4f, 0.3f, 1, 3, 1, 0.0F);
        setRotateAngle(BackLogo10, 0F, 0.2617994F, -0.34906585F);
        this.BlackFix2 = new ModelRenderer(this, 0, 33);
        this.BlackFix2.func_78793_a(0F, 0F, 0F);
        this.BlackFix2.func_78790_a(4.95f, 4.8f, -2.1f, 1, 3, 1, 0.0F);
        setRotateAngle(BlackFix2, 0F, 0F, 0.34906585F);
        // LeftArm and RightArm share the offsets 40, 16 and the size 4, 12, 4. LeftArm starts at x
        // -1 and RightArm at -3, which is the same -(x + width) mirror: -(-1 + 4) = -3.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0F, 0F, 0F);
        this.LeftArm.func_78790_a(-1f, -2f, -2f, 4, 12, 4, 0.0F);
        this.Red1 = new ModelRenderer(this, 0, 34);
        this.Red1.func_78793_a(0F, 0F, 0F);
        this.Red1.func_78790_a(-3.5f, 0.8f, -0.5f, 1, 3, 1, 0.0F);
        // Belt1 is 2 wide starting at -1, so it is centred on x. In the same numbers as Body's
        // box, it starts at z -2.4 with depth 1 and ends at -1.4, overlapping Body's front face at
        // -2 by 0.6.
        this.Belt1 = new ModelRenderer(this, 0, 40);
        this.Belt1.func_78793_a(0F, 0F, 0F);
        this.Belt1.func_78790_a(-1f, 9.5f, -2.4f, 2, 2, 1, 0.0F);
        this.BackLogo30 = new ModelRenderer(this, 0, 85);
        this.BackLogo30.func_78793_a(0F, 0F, 0F);
        this.BackLogo30.func_78790_a(0.4f, 2.7f, -0.25f, 2, 1, 1, 0.0F);
        setRotateAngle(BackLogo30, 0.34906585F, -0.06981317F, -0.17453292F);
        this.Belt3 = new ModelRenderer(this, 15, 40);
        this.Belt3.func_78793_a(0F, 0F, 0F);
        this.Belt3.func_78790_a(-4f, 10.3f, -2.18f, 8, 1, 1, 0.0F);
        this.Hood11 = new ModelRenderer(this, 40, 87);
        this.Hood11.field_78809_i = true;
        this.Hood11.func_78793_a(0F, 0F, 0F);
        this.Hood11.func_78790_a(2.3f, 0.75f, -4.5f, 3, 1, 9, 0.0F);
        setRotateAngle(Hood11, 0F, 0F, -0.34906585F);
        this.Belt5 = new ModelRenderer(this, 15, 55);
        this.Belt5.func_78793_a(0F, 0F, 0F);
        this.Belt5.func_78790_a(3.45f, 9.2f, -1.97f, 1, 2, 4, 0.0F);
        this.Head13 = new ModelRenderer(this, 0, 70);
        this.Head13.func_78793_a(0F, 0F, 0F);
        this.Head13.func_78790_a(2.65f, -4.85f, -2.65f, 1, 1, 1, 0.0F);
        setRotateAngle(Head13, 0F, 0.5235988F, 0.34906585F);
        // Head is 8 on each side, centred on x and z (-4 + 8 / 2 = 0), and spans y from -8 to 0.
        // The many 1 by 1 by 1 parts hung from it use offsets 0, 70 and each set its own three
        // angles.
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0F, 0F, 0F);
        this.Head.func_78790_a(-4f, -8f, -4f, 8, 8, 8, 0.0F);
        this.Logo30 = new ModelRenderer(this, 0, 50);
        this.Logo30.func_78793_a(0F, 0F, 0F);
        this.Logo30.func_78790_a(-3.25f, 2.23f, -1.08f, 2, 1, 1, 0.0F);
        setRotateAngle(Logo30, -0.34906585F, -0F, -0.2617994F);
        this.BackLogo18 = new ModelRenderer(this, 0, 85);
        this.BackLogo18.func_78793_a(0F, 0F, 0F);
        this.BackLogo18.func_78790_a(-4.7f, 1.9f, 1.45f, 2, 1, 1, 0.0F);
        setRotateAngle(BackLogo18, -0.2617994F, 0.05235988F, -0.5235988F);
        this.Hood10 = new ModelRenderer(this, 34, 50);
        this.Hood10.field_78809_i = true;
        this.Hood10.func_78793_a(0F, 0F, 0F);
        this.Hood10.func_78790_a(2.32f, -0.6f, -4.05f, 2, 1, 8, 0.0F);
        setRotateAngle(Hood10, 0F, 0F, 0.17453292F);
        this.HoodTerror1 = new ModelRenderer(this, 40, 37);
        this.HoodTerror1.func_78793_a(0F, 0F, 0F);
        this.HoodTerror1.func_78790_a(-0.4f, -0.35f, 1.38f, 1, 1, 4, 0.0F);
        setRotateAngle(HoodTerror1, 0F, 0.43633231F, 0.17453292F);
        this.Logo17 = new ModelRenderer(this, 0, 50);
        this.Logo17.func_78793_a(0F, 0F, 0F);
        this.Logo17.func_78790_a(1.25f, 2.23f, -1.08f, 2, 1, 1, 0.0F);
        setRotateAngle(Logo17, -0.34906585F, -0F, 0.2617994F);
        this.BackLogo25 = new ModelRenderer(this, 0, 85);
        this.BackLogo25.func_78793_a(0F, 0F, 0F);
        this.BackLogo25.func_78790_a(-1.3f, 1.25f, 1.21f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo25, 0.12217305F, -0.43633231F, 0.2617994F);
        this.Hood18 = new ModelRenderer(this, 40, 50);
        this.Hood18.func_78793_a(0F, 0F, 0F);
        this.Hood18.func_78790_a(3.8f, -3.5f, 3.63f, 1, 3, 1, 0.0F);
        setRotateAngle(Hood18, 0F, 0F, -0.017453292F);
        this.Logo29 = new ModelRenderer(this, 0, 50);
        this.Logo29.func_78793_a(0F, 0F, 0F);
        this.Logo29.func_78790_a(-1.6f, 0.75f, -1.56f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo29, -0.034906585F, -0.34906585F, 0.31311208F);
        this.Hood13 = new ModelRenderer(this, 34, 50);
        this.Hood13.func_78793_a(0F, 0F, 0F);
        this.Hood13.func_78790_a(-4.32f, -0.6f, -4.05f, 2, 1, 8, 0.0F);
        setRotateAngle(Hood13, 0F, 0F, 0.17453292F);
        this.EyeFix23 = new ModelRenderer(this, 0, 70);
        this.EyeFix23.func_78793_a(0F, 0F, 0F);
        this.EyeFix23.func_78790_a(-3.85f, -5.57f, -1.99f, 1, 1, 1, 0.0F);
        setRotateAngle(EyeFix23, 0.43633231F, 0F, 0.34906585F);
        this.Logo8 = new ModelRenderer(this, 0, 50);
        this.Logo8.func_78793_a(0F, 0F, 0F);
        this.Logo8.func_78790_a(1.95f, 3.42f, -1.38f, 1, 3, 1, 0.0F);
        setRotateAngle(Logo8, 0F, 0.2617994F, 0.34906585F);
        this.BackLogo21 = new ModelRenderer(this, 0, 85);
        this.BackLogo21.func_78793_a(0F, 0F, 0F);
        this.BackLogo21.func_78790_a(2.7f, 1.9f, 1.45f, 2, 1, 1, 0.0F);
        setRotateAngle(BackLogo21, -0.2617994F, -0.05235988F, 0.5235988F);
        this.HoodTerror2 = new ModelRenderer(this, 40, 42);
        this.HoodTerror2.func_78793_a(0F, 0F, 0F);
        this.HoodTerror2.func_78790_a(0.4f, -1.2f, 4.2f, 1, 2, 1, 0.0F);
        setRotateAngle(HoodTerror2, 0F, 0.2617994F, -0.2617994F);
        this.Red11_1 = new ModelRenderer(this, 1, 34);
        this.Red11_1.field_78809_i = true;
        this.Red11_1.func_78793_a(0F, 0F, 0F);
        this.Red11_1.func_78790_a(2.16f, 6.71f, -0.69f, 1, 1, 2, 0.0F);
        setRotateAngle(Red11_1, 0.08726646F, 0F, 0F);
        // Belt10 starts at z 1.4 with depth 1 and ends at 2.4, which is 0.4 past Body's back face
        // at z 2 in Body's numbers. Belt11 sits just below it at y 10.8, with z 1.38.
        this.Belt10 = new ModelRenderer(this, 30, 70);
        this.Belt10.func_78793_a(0F, 0F, 0F);
        this.Belt10.func_78790_a(-4f, 9.2f, 1.4f, 8, 2, 1, 0.0F);
        this.Logo15 = new ModelRenderer(this, 0, 50);
        this.Logo15.func_78793_a(0F, 0F, 0F);
        this.Logo15.func_78790_a(0.6f, 1.25f, -1.56f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo15, -0.034906585F, 0.34906585F, -0.31311208F);
        this.Belt7 = new ModelRenderer(this, 15, 47);
        this.Belt7.func_78793_a(0F, 0F, 0F);
        this.Belt7.func_78790_a(-4.15f, 9.5f, -2.25f, 1, 2, 1, 0.0F);
        this.Logo9 = new ModelRenderer(this, 0, 50);
        this.Logo9.func_78793_a(0F, 0F, 0F);
        this.Logo9.func_78790_a(-2.95f, 3.42f, -1.38f, 1, 3, 1, 0.0F);
        setRotateAngle(Logo9, 0F, -0.2617994F, -0.34906585F);
        this.Head9 = new ModelRenderer(this, 0, 70);
        this.Head9.func_78793_a(0F, 0F, 0F);
        this.Head9.func_78790_a(1.62f, -5.04f, -3.37f, 1, 2, 1, 0.0F);
        setRotateAngle(Head9, 0F, 0.43633231F, -0.43633231F);
        this.BackLogo1 = new ModelRenderer(this, 0, 85);
        this.BackLogo1.func_78793_a(0F, 0F, 0F);
        this.BackLogo1.func_78790_a(0.89f, 1.7f, 0.45f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo1, 0.2617994F, 0F, 0.6981317F);
        this.EyeFix22 = new ModelRenderer(this, 0, 70);
        this.EyeFix22.func_78793_a(0F, 0F, 0F);
        this.EyeFix22.func_78790_a(-2.56f, -6.4f, -4.1f, 1, 1, 1, 0.0F);
        setRotateAngle(EyeFix22, -0.12217305F, -0.43633231F, -0.34906585F);
        this.Logo22 = new ModelRenderer(this, 0, 50);
        this.Logo22.func_78793_a(0F, 0F, 0F);
        this.Logo22.func_78790_a(3.96f, 3.51f, -0.556f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo22, 0.034906585F, 0.34906585F, 0.61086524F);
        this.Red9_1 = new ModelRenderer(this, 0, 34);
        this.Red9_1.field_78809_i = true;
        this.Red9_1.func_78793_a(0F, 0F, 0F);
        this.Red9_1.func_78790_a(2.14f, 4.75f, -6.22f, 1, 2, 2, 0.0F);
        setRotateAngle(Red9_1, 0.6632251F, 0F, 0F);
        this.Logo7 = new ModelRenderer(this, 0, 50);
        this.Logo7.func_78793_a(0F, 0F, 0F);
        this.Logo7.func_78790_a(-2.35f, 3.03f, -2.16f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo7, 0F, 0F, -0.61086524F);
        this.EyeFix6 = new ModelRenderer(this, 0, 70);
        this.EyeFix6.func_78793_a(0F, 0F, 0F);
        this.EyeFix6.func_78790_a(2.85f, -5.57f, -1.99f, 1, 1, 1, 0.0F);
        setRotateAngle(EyeFix6, 0.43633231F, 0F, -0.34906585F);
        this.BackLogo7 = new ModelRenderer(this, 0, 85);
        this.BackLogo7.func_78793_a(0F, 0F, 0F);
        this.BackLogo7.func_78790_a(-0.35f, 1.3f, 0.71f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo7, 0.2617994F, 0.43633231F, 0F);
        this.BackLogo3 = new ModelRenderer(this, 0, 85);
        this.BackLogo3.func_78793_a(0F, 0F, 0F);
        this.BackLogo3.func_78790_a(-1.5f, 1.7f, 0.45f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo3, 0.2617994F, 0F, -0.6981317F);
        this.Head1 = new ModelRenderer(this, 0, 70);
        this.Head1.func_78793_a(0F, 0F, 0F);
        this.Head1.func_78790_a(-4.99f, -4.9f, -1.88f, 1, 1, 1, 0.0F);
        setRotateAngle(Head1, 0F, -0.5235988F, 0F);
        this.Head12 = new ModelRenderer(this, 0, 70);
        this.Head12.func_78793_a(0F, 0F, 0F);
        this.Head12.func_78790_a(0.91f, -1.84f, -4.92f, 1, 1, 1, 0.0F);
        setRotateAngle(Head12, -0.43633231F, 0F, 0.08726646F);
        this.Logo24 = new ModelRenderer(this, 0, 50);
        this.Logo24.func_78793_a(0F, 0F, 0F);
        this.Logo24.func_78790_a(0.15f, 1.95f, -1.15f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo24, -0.34906585F, -0F, 0.7853982F);
        this.Logo31 = new ModelRenderer(this, 0, 50);
        this.Logo31.func_78793_a(0F, 0F, 0F);
        this.Logo31.func_78790_a(-3.25f, 2.8f, -1.14f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo31, 0.017453292F, -0.34906585F, 0F);
        this.Belt11 = new ModelRenderer(this, 40, 79);
        this.Belt11.func_78793_a(0F, 0F, 0F);
        this.Belt11.func_78790_a(-4.02f, 10.8f, 1.38f, 8, 1, 1, 0.0F);
        this.BackLogo23 = new ModelRenderer(this, 0, 85);
        this.BackLogo23.func_78793_a(0F, 0F, 0F);
        this.BackLogo23.func_78790_a(5.15f, 4.25f, 2.68f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo23, -0.2617994F, 0.06981317F, 0.5235988F);
        this.Logo20 = new ModelRenderer(this, 0, 50);
        this.Logo20.func_78793_a(0F, 0F, 0F);
        this.Logo20.func_78790_a(1.65f, 1.95f, -1.18f, 2, 1, 1, 0.0F);
        setRotateAngle(Logo20, -0.34906585F, -0F, 0.61086524F);
        this.Belt9 = new ModelRenderer(this, 15, 70);
        this.Belt9.func_78793_a(0F, 0F, 0F);
        this.Belt9.func_78790_a(-4.43f, 10.8f, -1.95f, 1, 1, 4, 0.0F);
        this.Muscle4 = new ModelRenderer(this, 60, 25);
        this.Muscle4.func_78793_a(0F, 0F, 0F);
        this.Muscle4.func_78790_a(-2.5f, -1f, 1.2f, 3, 5, 1, 0.0F);
        this.Logo21 = new ModelRenderer(this, 0, 50);
        this.Logo21.func_78793_a(0F, 0F, 0F);
        this.Logo21.func_78790_a(2.15f, 3.1f, -1.18f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo21, 0.017453292F, 0.34906585F, 0.17453292F);
        this.BackLogo26 = new ModelRenderer(this, 0, 85);
        this.BackLogo26.func_78793_a(0F, 0F, 0F);
        this.BackLogo26.func_78790_a(-0.5f, 1.9f, 0.35f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo26, 0.2617994F, -0.06981317F, -0.7853982F);
        this.Logo34 = new ModelRenderer(this, 0, 50);
        this.Logo34.func_78793_a(0F, 0F, 0F);
        this.Logo34.func_78790_a(-3.65f, 1.95f, -1.18f, 2, 1, 1, 0.0F);
        setRotateAngle(Logo34, -0.34906585F, -0F, -0.61086524F);
        this.Muscle3 = new ModelRenderer(this, 60, 25);
        this.Muscle3.field_78809_i = true;
        this.Muscle3.func_78793_a(0F, 0F, 0F);
        this.Muscle3.func_78790_a(-0.5f, -1f, 1.2f, 3, 5, 1, 0.0F);
        this.Hood3 = new ModelRenderer(this, 115, 50);
        this.Hood3.func_78793_a(0F, 0F, 0F);
        this.Hood3.func_78790_a(-5.57f, -8.15f, -4.48f, 1, 8, 9, 0.0F);
        setRotateAngle(Hood3, 0F, 0F, 0.34906585F);
        this.BackLogo4 = new ModelRenderer(this, 0, 85);
        this.BackLogo4.func_78793_a(0F, 0F, 0F);
        this.BackLogo4.func_78790_a(0.5f, 1.7f, 0.45f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo4, 0.2617994F, 0F, 0.6981317F);
        this.BackLogo19 = new ModelRenderer(this, 0, 85);
        this.BackLogo19.func_78793_a(0F, 0F, 0F);
        this.BackLogo19.func_78790_a(-4.75f, 3.2f, -0.1f, 1, 3, 1, 0.0F);
        setRotateAngle(BackLogo19, 0F, 0.2617994F, -0.34906585F);
        this.Red6 = new ModelRenderer(this, 0, 34);
        this.Red6.func_78793_a(0F, 0F, 0F);
        this.Red6.func_78790_a(-3.1f, 6.49f, 5.28f, 1, 1, 1, 0.0F);
        setRotateAngle(Red6, -0.6981317F, 0F, 0F);
        this.Red6_1 = new ModelRenderer(this, 0, 34);
        this.Red6_1.func_78793_a(0F, 0F, 0F);
        this.Red6_1.func_78790_a(2.1f, 6.49f, 5.28f, 1, 1, 1, 0.0F);
        setRotateAngle(Red6_1, -0.6981317F, 0F, 0F);
        this.EyeFix1 = new ModelRenderer(this, 0, 70);
        this.EyeFix1.func_78793_a(0F, 0F, 0F);
        this.EyeFix1.func_78790_a(-3.92f, -0.87f, -4.48f, 1, 1, 1, 0.0F);
        setRotateAngle(EyeFix1, -0.43633231F, 0F, 0.34906585F);
        this.Cape = new ModelRenderer(this, 85, 57);
        this.Cape.func_78793_a(0F, 0F, 0F);
        this.Cape.func_78790_a(-6f, 0.5f, 2f, 12, 18, 1, 0.0F);
        setRotateAngle(Cape, 0.10471976F, 0F, 0F);
        this.Hood15 = new ModelRenderer(this, 34, 50);
        this.Hood15.func_78793_a(0F, 0F, 0F);
        this.Hood15.func_78790_a(-3.5f, -8.4f, -4.32f, 7, 1, 1, 0.0F);
        setRotateAngle(Hood15, 0F, 0F, 0.17453292F);
        this.Red10_1 = new ModelRenderer(this, 0, 34);
        this.Red10_1.field_78809_i = true;
        this.Red10_1.func_78793_a(0F, 0F, 0F);
        this.Red10_1.func_78790_a(2.16f, 6.71f, -1.31f, 1, 1, 2, 0.0F);
        setRotateAngle(Red10_1, -0.08726646F, 0F, 0F);
        this.HoodTerror3 = new ModelRenderer(this, 40, 42);
        this.HoodTerror3.func_78793_a(0F, 0F, 0F);
        this.HoodTerror3.func_78790_a(-0.7f, -4f, 3.88f, 1, 2, 1, 0.0F);
        setRotateAngle(HoodTerror3, 0F, 0.2617994F, 0.43633231F);
        this.EyeFix24 = new ModelRenderer(this, 0, 70);
        this.EyeFix24.func_78793_a(0F, 0F, 0F);
        this.EyeFix24.func_78790_a(3.5f, -5.57f, -1.99f, 1, 1, 1, 0.0F);
        setRotateAngle(EyeFix24, 0.43633231F, 0F, -0.34906585F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0F, 0F, 0F);
        this.LeftLeg.func_78790_a(-2f, 0f, -2f, 4, 12, 4, 0.0F);
        this.BackLogo22 = new ModelRenderer(this, 0, 85);
        this.BackLogo22.func_78793_a(0F, 0F, 0F);
        this.BackLogo22.func_78790_a(3.75f, 3.2f, -0.1f, 1, 3, 1, 0.0F);
        setRotateAngle(BackLogo22, 0F, -0.2617994F, 0.34906585F);
        this.Red10 = new ModelRenderer(this, 2, 34);
        this.Red10.func_78793_a(0F, 0F, 0F);
        this.Red10.func_78790_a(-3.16f, 6.71f, -1.31f, 1, 1, 2, 0.0F);
        setRotateAngle(Red10, -0.08726646F, 0F, 0F);
        this.Muscle1 = new ModelRenderer(this, 60, 25);
        this.Muscle1.func_78793_a(0F, 0F, 0F);
        this.Muscle1.func_78790_a(-2.5f, -1f, -2.3f, 3, 5, 1, 0.0F);
        this.HoodTerror7 = new ModelRenderer(this, 40, 42);
        this.HoodTerror7.func_78793_a(0F, 0F, 0F);
        this.HoodTerror7.func_78790_a(-0.3f, -4f, 3.88f, 1, 2, 1, 0.0F);
        setRotateAngle(HoodTerror7, 0F, -0.2617994F, -0.08726646F);
        this.Logo5 = new ModelRenderer(this, 0, 50);
        this.Logo5.func_78793_a(0F, 0F, 0F);
        this.Logo5.func_78790_a(-0.36f, 2.43f, -2.24f, 1, 2, 1, 0.0F);
        this.Hood17 = new ModelRenderer(this, 40, 50);
        this.Hood17.func_78793_a(0F, 0F, 0F);
        this.Hood17.func_78790_a(-4.8f, -3.5f, 3.63f, 1, 3, 1, 0.0F);
        setRotateAngle(Hood17, 0F, 0F, 0.36651915F);
        this.Logo11 = new ModelRenderer(this, 0, 50);
        this.Logo11.func_78793_a(0F, 0F, 0F);
        this.Logo11.func_78790_a(0.35f, 2.18f, -1.08f, 2, 1, 1, 0.0F);
        setRotateAngle(Logo11, -0.34906585F, -0F, -0.05235988F);
        this.Head8 = new ModelRenderer(this, 0, 70);
        this.Head8.func_78793_a(0F, 0F, 0F);
        this.Head8.func_78790_a(0.35f, -1.95f, -4.98f, 1, 1, 1, 0.0F);
        setRotateAngle(Head8, -0.43633231F, 0F, -0.5235988F);
        this.Hood2 = new ModelRenderer(this, 34, 50);
        this.Hood2.func_78793_a(0F, 0F, 0F);
        this.Hood2.func_78790_a(-4f, -9f, -4.5f, 8, 1, 9, 0.0F);
        setRotateAngle(Hood2, 0F, 0F, 0.17453292F);
        this.Red7 = new ModelRenderer(this, 0, 34);
        this.Red7.func_78793_a(0F, 0F, 0F);
        this.Red7.func_78790_a(-3.1f, 6.49f, -6.28f, 1, 1, 1, 0.0F);
        setRotateAngle(Red7, 0.6981317F, 0F, 0F);
        this.Red12_1 = new ModelRenderer(this, 0, 32);
        this.Red12_1.func_78793_a(0F, 0F, 0F);
        this.Red12_1.func_78790_a(2.2f, 3.8f, -0.5f, 1, 3, 1, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0F, 0F, 0F);
        this.RightArm.func_78790_a(-3f, -2f, -2f, 4, 12, 4, 0.0F);
        this.BackLogo20 = new ModelRenderer(this, 0, 85);
        this.BackLogo20.func_78793_a(0F, 0F, 0F);
        this.BackLogo20.func_78790_a(-6.15f, 4.25f, 2.68f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo20, -0.2617994F, -0.06981317F, -0.5235988F);
        this.Head24 = new ModelRenderer(this, 0, 70);
        this.Head24.func_78793_a(0F, 0F, 0F);
        this.Head24.func_78790_a(-2.52f, -0.25f, -5f, 1, 1, 1, 0.0F);
        setRotateAngle(Head24, -0.43633231F, 0.31415927F, 1.2217305F);
        this.Logo27 = new ModelRenderer(this, 0, 50);
        this.Logo27.func_78793_a(0F, 0F, 0F);
        this.Logo27.func_78790_a(-2.25f, 0.62f, -1.33f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo27, -0.034906585F, -0.34906585F, 0.31311208F);
        this.Logo28 = new ModelRenderer(this, 0, 50);
        this.Logo28.func_78793_a(0F, 0F, 0F);
        this.Logo28.func_78790_a(-1.6f, 1.25f, -1.56f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo28, -0.034906585F, -0.34906585F, 0.31311208F);
        this.BackLogo28 = new ModelRenderer(this, 0, 85);
        this.BackLogo28.func_78793_a(0F, 0F, 0F);
        this.BackLogo28.func_78790_a(-2.4f, 2.7f, -0.25f, 2, 1, 1, 0.0F);
        setRotateAngle(BackLogo28, 0.34906585F, 0.06981317F, 0.17453292F);
        // Gliding uses the same pattern as Cape with 18 instead of 12 across. It starts at -9
        // rather than -6 so it stays centred, and keeps the same 18 height and 0.10471976 angle.
        this.Gliding = new ModelRenderer(this, 80, 77);
        this.Gliding.func_78793_a(0F, 0F, 0F);
        this.Gliding.func_78790_a(-9f, 0.5f, 2f, 18, 18, 1, 0.0F);
        setRotateAngle(Gliding, 0.10471976F, 0F, 0F);
        this.Head14 = new ModelRenderer(this, 0, 70);
        this.Head14.func_78793_a(0F, 0F, 0F);
        this.Head14.func_78790_a(3.99f, -5.6f, -1.88f, 1, 1, 1, 0.0F);
        setRotateAngle(Head14, 0F, 0.5235988F, 0F);
        this.Logo32 = new ModelRenderer(this, 0, 50);
        this.Logo32.func_78793_a(0F, 0F, 0F);
        this.Logo32.func_78790_a(-4.34f, 3.94f, -0.74f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo32, 0.017453292F, -0.34906585F, -0.2617994F);
        this.Head21 = new ModelRenderer(this, 0, 70);
        this.Head21.func_78793_a(0F, 0F, 0F);
        this.Head21.func_78790_a(1.52f, -0.25f, -5f, 1, 1, 1, 0.0F);
        setRotateAngle(Head21, -0.43633231F, -0.31415927F, -1.2217305F);
        this.Logo25 = new ModelRenderer(this, 0, 50);
        this.Logo25.func_78793_a(0F, 0F, 0F);
        this.Logo25.func_78790_a(-2.35f, 2.18f, -1.08f, 2, 1, 1, 0.0F);
        setRotateAngle(Logo25, -0.34906585F, -0F, 0.05235988F);
        this.Logo10 = new ModelRenderer(this, 0, 50);
        this.Logo10.func_78793_a(0F, 0F, 0F);
        this.Logo10.func_78790_a(1.35f, 3.03f, -2.16f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo10, 0F, 0F, 0.61086524F);
        this.BackLogo31 = new ModelRenderer(this, 0, 85);
        this.BackLogo31.func_78793_a(0F, 0F, 0F);
        this.BackLogo31.func_78790_a(1.3f, 1.25f, 1.73f, 1, 2, 1, 0.0F);
        setRotateAngle(BackLogo31, 0.08726646F, 0.43633231F, -0.08726646F);
        this.Logo18 = new ModelRenderer(this, 0, 50);
        this.Logo18.func_78793_a(0F, 0F, 0F);
        this.Logo18.func_78790_a(3.34f, 3.94f, -0.74f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo18, 0.017453292F, 0.34906585F, 0.2617994F);
        this.Red7_1 = new ModelRenderer(this, 0, 34);
        this.Red7_1.func_78793_a(0F, 0F, 0F);
        this.Red7_1.func_78790_a(2.1f, 6.49f, -6.28f, 1, 1, 1, 0.0F);
        setRotateAngle(Red7_1, 0.6981317F, 0F, 0F);
        this.EyeFix3 = new ModelRenderer(this, 0, 70);
        this.EyeFix3.func_78793_a(0F, 0F, 0F);
        this.EyeFix3.func_78790_a(2.92f, -0.87f, -4.48f, 1, 1, 1, 0.0F);
        setRotateAngle(EyeFix3, -0.43633231F, 0F, -0.34906585F);
        this.Logo35 = new ModelRenderer(this, 0, 50);
        this.Logo35.func_78793_a(0F, 0F, 0F);
        this.Logo35.func_78790_a(-3.15f, 3.1f, -1.18f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo35, 0.017453292F, -0.34906585F, -0.17453292F);
        this.Logo12 = new ModelRenderer(this, 0, 50);
        this.Logo12.func_78793_a(0F, 0F, 0F);
        this.Logo12.func_78790_a(1.25f, 1.18f, -1.33f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo12, -0.034906585F, 0.34906585F, -0.31311208F);
        this.Logo2 = new ModelRenderer(this, 0, 50);
        this.Logo2.func_78793_a(0F, 0F, 0F);
        this.Logo2.func_78790_a(-1.95f, 1.13f, -2.2f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo2, 0F, 0F, -0.6981317F);
        this.Hood6 = new ModelRenderer(this, 34, 50);
        this.Hood6.func_78793_a(0F, 0F, 0F);
        this.Hood6.func_78790_a(-3.5f, -9.4f, -4.4f, 7, 1, 9, 0.0F);
        setRotateAngle(Hood6, 0F, 0F, 0.17453292F);
        this.Logo13 = new ModelRenderer(this, 0, 50);
        this.Logo13.func_78793_a(0F, 0F, 0F);
        this.Logo13.func_78790_a(1.25f, 0.62f, -1.33f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo13, -0.034906585F, 0.34906585F, -0.31311208F);
        this.Red12 = new ModelRenderer(this, 0, 34);
        this.Red12.func_78793_a(0F, 0F, 0F);
        this.Red12.func_78790_a(-3.2f, 3.8f, -0.5f, 1, 3, 1, 0.0F);
        this.Red8_1 = new ModelRenderer(this, 0, 34);
        this.Red8_1.field_78809_i = true;
        this.Red8_1.func_78793_a(0F, 0F, 0F);
        this.Red8_1.func_78790_a(2.12f, 4.75f, 4.22f, 1, 2, 2, 0.0F);
        setRotateAngle(Red8_1, -0.6632251F, 0F, 0F);
        this.BackLogo9 = new ModelRenderer(this, 0, 85);
        this.BackLogo9.func_78793_a(0F, 0F, 0F);
        this.BackLogo9.func_78790_a(-2f, 3f, 1.45f, 1, 2, 1, 0.0F);
        setRotateAngle(BackLogo9, 0F, -0.2617994F, -0.5235988F);
        this.Red11 = new ModelRenderer(this, 1, 34);
        this.Red11.func_78793_a(0F, 0F, 0F);
        this.Red11.func_78790_a(-3.16f, 6.71f, -0.69f, 1, 1, 2, 0.0F);
        setRotateAngle(Red11, 0.08726646F, 0F, 0F);
        this.Muscle6 = new ModelRenderer(this, 86, 29);
        this.Muscle6.func_78793_a(0F, 0F, 0F);
        this.Muscle6.func_78790_a(-3.3f, -1.4f, -1.5f, 1, 5, 3, 0.0F);
        this.Head10 = new ModelRenderer(this, 0, 70);
        this.Head10.func_78793_a(0F, 0F, 0F);
        this.Head10.func_78790_a(-2.62f, -5.04f, -3.37f, 1, 2, 1, 0.0F);
        setRotateAngle(Head10, 0F, -0.43633231F, 0.43633231F);
        this.Logo14 = new ModelRenderer(this, 0, 50);
        this.Logo14.func_78793_a(0F, 0F, 0F);
        this.Logo14.func_78790_a(-1.15f, 1.95f, -1.15f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo14, -0.34906585F, -0F, -0.7853982F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0F, 0F, 0F);
        this.RightLeg.func_78790_a(-2f, 0f, -2f, 4, 12, 4, 0.0F);
        this.EyeFix5 = new ModelRenderer(this, 0, 70);
        this.EyeFix5.func_78793_a(0F, 0F, 0F);
        this.EyeFix5.func_78790_a(-4.5f, -5.57f, -1.99f, 1, 1, 1, 0.0F);
        setRotateAngle(EyeFix5, 0.43633231F, 0F, 0.34906585F);
        this.Head22 = new ModelRenderer(this, 0, 70);
        this.Head22.func_78793_a(0F, 0F, 0F);
        this.Head22.func_78790_a(-4.99f, -5.6f, -1.88f, 1, 1, 1, 0.0F);
        setRotateAngle(Head22, 0F, -0.5235988F, 0F);
        this.Belt4 = new ModelRenderer(this, 15, 47);
        this.Belt4.func_78793_a(0F, 0F, 0F);
        this.Belt4.func_78790_a(3.15f, 9.5f, -2.25f, 1, 2, 1, 0.0F);
        this.Hood1 = new ModelRenderer(this, 115, 50);
        this.Hood1.field_78809_i = true;
        this.Hood1.func_78793_a(0F, 0F, 0F);
        this.Hood1.func_78790_a(4.57f, -8.15f, -4.48f, 1, 8, 9, 0.0F);
        setRotateAngle(Hood1, 0F, 0F, -0.17453292F);
        this.Red9 = new ModelRenderer(this, 0, 34);
        this.Red9.func_78793_a(0F, 0F, 0F);
        this.Red9.func_78790_a(-3.14f, 4.75f, -6.22f, 1, 2, 2, 0.0F);
        setRotateAngle(Red9, 0.6632251F, 0F, 0F);
        this.BackLogo16 = new ModelRenderer(this, 0, 85);
        this.BackLogo16.func_78793_a(0F, 0F, 0F);
        this.BackLogo16.func_78790_a(2.95f, 4f, 0.1f, 1, 4, 1, 0.0F);
        setRotateAngle(BackLogo16, 0F, -0.2617994F, 0.34906585F);
        this.Red1_1 = new ModelRenderer(this, 0, 33);
        this.Red1_1.func_78793_a(0F, 0F, 0F);
        this.Red1_1.func_78790_a(2.5f, -1.2f, -0.5f, 1, 5, 1, 0.0F);
        this.Head6 = new ModelRenderer(this, 0, 70);
        this.Head6.func_78793_a(0F, 0F, 0F);
        this.Head6.func_78790_a(-1.91f, -1.84f, -4.93f, 1, 1, 1, 0.0F);
        setRotateAngle(Head6, -0.43633231F, 0F, -0.08726646F);
        this.BackLogo8 = new ModelRenderer(this, 0, 85);
        this.BackLogo8.func_78793_a(0F, 0F, 0F);
        this.BackLogo8.func_78790_a(1f, 3f, 1.45f, 1, 2, 1, 0.0F);
        setRotateAngle(BackLogo8, 0F, 0.2617994F, 0.5235988F);
        this.Logo16 = new ModelRenderer(this, 0, 50);
        this.Logo16.func_78793_a(0F, 0F, 0F);
        this.Logo16.func_78790_a(0.6f, 0.75f, -1.56f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo16, -0.034906585F, 0.34906585F, -0.31311208F);
        this.BackLogo27 = new ModelRenderer(this, 0, 85);
        this.BackLogo27.func_78793_a(0F, 0F, 0F);
        this.BackLogo27.func_78790_a(0.3f, 1.25f, 1.21f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo27, 0.12217305F, 0.43633231F, -0.2617994F);
        this.Logo36 = new ModelRenderer(this, 0, 50);
        this.Logo36.func_78793_a(0F, 0F, 0F);
        this.Logo36.func_78790_a(-4.96f, 3.51f, -0.56f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo36, 0.034906585F, -0.34906585F, -0.61086524F);
        this.Logo6 = new ModelRenderer(this, 0, 50);
        this.Logo6.func_78793_a(0F, 0F, 0F);
        this.Logo6.func_78790_a(-0.64f, 2.43f, -2.24f, 1, 2, 1, 0.0F);
        this.EyeFix25 = new ModelRenderer(this, 0, 70);
        this.EyeFix25.func_78793_a(0F, 0F, 0F);
        this.EyeFix25.func_78790_a(5.37f, -4.85f, -2.08f, 1, 1, 1, 0.0F);
        setRotateAngle(EyeFix25, -0.12217305F, 0.43633231F, -0.34906585F);
        this.BackLogo12 = new ModelRenderer(this, 0, 85);
        this.BackLogo12.func_78793_a(0F, 0F, 0F);
        this.BackLogo12.func_78790_a(1.1f, 3.2f, 1.2f, 1, 2, 1, 0.0F);
        setRotateAngle(BackLogo12, 0.05235988F, 0.2617994F, 0.6981317F);
        this.BackLogo24 = new ModelRenderer(this, 0, 85);
        this.BackLogo24.func_78793_a(0F, 0F, 0F);
        this.BackLogo24.func_78790_a(-0.5f, 1.9f, 0.35f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo24, 0.2617994F, 0.06981317F, 0.7853982F);
        // Logo4 mirrors Logo3: -(0.45 + 1) = -1.45, and the z angle changes sign. Logo1 and Logo2
        // follow the x rule too, but their z starts are -2.18 and -2.2, so a pair can still differ
        // in one number.
        this.Logo4 = new ModelRenderer(this, 0, 50);
        this.Logo4.func_78793_a(0F, 0F, 0F);
        this.Logo4.func_78790_a(0.45f, 1.73f, -2.16f, 1, 1, 1, 0.0F);
        setRotateAngle(Logo4, 0F, 0F, 0.34906585F);
        this.HoodTerror4 = new ModelRenderer(this, 40, 42);
        this.HoodTerror4.func_78793_a(0F, 0F, 0F);
        this.HoodTerror4.func_78790_a(0.15f, -7.4f, 4.25f, 1, 4, 1, 0.0F);
        setRotateAngle(HoodTerror4, 0.04363323F, 0.2617994F, 0.20943952F);
        this.Muscle5 = new ModelRenderer(this, 86, 29);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0F, 0F, 0F);
        this.Muscle5.func_78790_a(2.3f, -1.4f, -1.5f, 1, 5, 3, 0.0F);
        this.Logo23 = new ModelRenderer(this, 0, 50);
        this.Logo23.func_78793_a(0F, 0F, 0F);
        this.Logo23.func_78790_a(2.25f, 2.8f, -1.14f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo23, 0.017453292F, 0.34906585F, 0F);
        this.Belt2 = new ModelRenderer(this, 15, 40);
        this.Belt2.func_78793_a(0F, 0F, 0F);
        this.Belt2.func_78790_a(-4f, 9.7f, -2.2f, 8, 1, 1, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0F, 0F, 0F);
        this.Body.func_78790_a(-4f, 0f, -2f, 8, 12, 4, 0.0F);
        this.BackLogo14 = new ModelRenderer(this, 0, 85);
        this.BackLogo14.func_78793_a(0F, 0F, 0F);
        this.BackLogo14.func_78790_a(2.4f, 7.95f, 1.81f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo14, 0F, 0.2617994F, 0.43633231F);
        this.Belt6 = new ModelRenderer(this, 15, 70);
        this.Belt6.func_78793_a(0F, 0F, 0F);
        this.Belt6.func_78790_a(3.43f, 10.8f, -1.95f, 1, 1, 4, 0.0F);
        this.BackLogo6 = new ModelRenderer(this, 0, 85);
        this.BackLogo6.func_78793_a(0F, 0F, 0F);
        this.BackLogo6.func_78790_a(-0.65f, 1.3f, 0.71f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo6, 0.2617994F, -0.43633231F, 0F);
        this.BackLogo11 = new ModelRenderer(this, 0, 85);
        this.BackLogo11.func_78793_a(0F, 0F, 0F);
        this.BackLogo11.func_78790_a(2.25f, 4.4f, 0.3f, 1, 3, 1, 0.0F);
        setRotateAngle(BackLogo11, 0F, -0.2617994F, 0.34906585F);
        this.BackLogo17 = new ModelRenderer(this, 0, 85);
        this.BackLogo17.func_78793_a(0F, 0F, 0F);
        this.BackLogo17.func_78790_a(-3.4f, 7.95f, 1.81f, 1, 1, 1, 0.0F);
        setRotateAngle(BackLogo17, 0F, -0.2617994F, -0.43633231F);
        this.BlackFix1 = new ModelRenderer(this, 0, 33);
        this.BlackFix1.func_78793_a(0F, 0F, 0F);
        this.BlackFix1.func_78790_a(-5.95f, 4.8f, -2.1f, 1, 3, 1, 0.0F);
        setRotateAngle(BlackFix1, 0F, 0F, -0.34906585F);
        this.Belt8 = new ModelRenderer(this, 15, 55);
        this.Belt8.func_78793_a(0F, 0F, 0F);
        this.Belt8.func_78790_a(-4.45f, 9.2f, -1.97f, 1, 2, 4, 0.0F);
        this.Head11 = new ModelRenderer(this, 0, 70);
        this.Head11.func_78793_a(0F, 0F, 0F);
        this.Head11.func_78790_a(-1.35f, -1.95f, -4.98f, 1, 1, 1, 0.0F);
        setRotateAngle(Head11, -0.43633231F, 0F, 0.5235988F);
        this.Head23 = new ModelRenderer(this, 0, 70);
        this.Head23.func_78793_a(0F, 0F, 0F);
        this.Head23.func_78790_a(3.99f, -4.9f, -1.88f, 1, 1, 1, 0.0F);
        setRotateAngle(Head23, 0F, 0.5235988F, 0F);
        this.Logo33 = new ModelRenderer(this, 0, 50);
        this.Logo33.func_78793_a(0F, 0F, 0F);
        this.Logo33.func_78790_a(-6.88f, 2.65f, 0.18f, 1, 2, 1, 0.0F);
        setRotateAngle(Logo33, 0.034906585F, -0.34906585F, -0.87266463F);
        this.BackLogo13 = new ModelRenderer(this, 0, 85);
        this.BackLogo13.func_78793_a(0F, 0F, 0F);
        this.BackLogo13.func_78790_a(-3.95f, 4f, 0.1f, 1, 4, 1, 0.0F);
        setRotateAngle(BackLogo13, 0F, 0.2617994F, -0.34906585F);

        // Wiring begins only here, after all assignments above, because a func_78792_a call placed
        // before a part's assignment would pass null. HoodTerror5 is the one part that exists
        // earlier, through its field initialiser.
        this.Hood1.func_78792_a(this.HoodTerror5);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.BackLogo5);
        this.Body.func_78792_a(this.BackLogo29);
        this.Hood1.func_78792_a(this.Hood16);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Head.func_78792_a(this.EyeFix2);
        this.Hood1.func_78792_a(this.HoodTerror6);
        this.Head.func_78792_a(this.Head3);
        this.Body.func_78792_a(this.Logo19);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.BackLogo15);
        this.RightArm.func_78792_a(this.Red8);
        this.Hood1.func_78792_a(this.Hood4);
        this.Body.func_78792_a(this.Logo26);
        this.Body.func_78792_a(this.BackLogo2);
        this.Head.func_78792_a(this.EyeFix20);
        this.Hood1.func_78792_a(this.HoodTerror8);
        this.Body.func_78792_a(this.HeadCloakDown);
        this.Body.func_78792_a(this.BackLogo10);
        this.Body.func_78792_a(this.BlackFix2);
        this.RightArm.func_78792_a(this.Red1);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.BackLogo30);
        this.Body.func_78792_a(this.Belt3);
        this.Hood1.func_78792_a(this.Hood11);
        this.Body.func_78792_a(this.Belt5);
        this.Head.func_78792_a(this.Head13);
        this.Body.func_78792_a(this.Logo30);
        this.Body.func_78792_a(this.BackLogo18);
        this.Hood1.func_78792_a(this.Hood10);
        this.Hood1.func_78792_a(this.HoodTerror1);
        this.Body.func_78792_a(this.Logo17);
        this.Body.func_78792_a(this.BackLogo25);
        this.Hood1.func_78792_a(this.Hood18);
        this.Body.func_78792_a(this.Logo29);
        this.Hood1.func_78792_a(this.Hood13);
        this.Head.func_78792_a(this.EyeFix23);
        this.Body.func_78792_a(this.Logo8);
        this.Body.func_78792_a(this.BackLogo21);
        this.Hood1.func_78792_a(this.HoodTerror2);
        this.LeftArm.func_78792_a(this.Red11_1);
        this.Body.func_78792_a(this.Belt10);
        this.Body.func_78792_a(this.Logo15);
        this.Body.func_78792_a(this.Belt7);
        this.Body.func_78792_a(this.Logo9);
        this.Head.func_78792_a(this.Head9);
        this.Body.func_78792_a(this.BackLogo1);
        this.Head.func_78792_a(this.EyeFix22);
        this.Body.func_78792_a(this.Logo22);
        this.LeftArm.func_78792_a(this.Red9_1);
        this.Body.func_78792_a(this.Logo7);
        this.Head.func_78792_a(this.EyeFix6);
        this.Body.func_78792_a(this.BackLogo7);
        this.Body.func_78792_a(this.BackLogo3);
        this.Head.func_78792_a(this.Head1);
        this.Head.func_78792_a(this.Head12);
        this.Body.func_78792_a(this.Logo24);
        this.Body.func_78792_a(this.Logo31);
        this.Body.func_78792_a(this.Belt11);
        this.Body.func_78792_a(this.BackLogo23);
        this.Body.func_78792_a(this.Logo20);
        this.Body.func_78792_a(this.Belt9);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.Logo21);
        this.Body.func_78792_a(this.BackLogo26);
        this.Body.func_78792_a(this.Logo34);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Hood1.func_78792_a(this.Hood3);
        this.Body.func_78792_a(this.BackLogo4);
        this.Body.func_78792_a(this.BackLogo19);
        this.RightArm.func_78792_a(this.Red6);
        this.LeftArm.func_78792_a(this.Red6_1);
        this.Head.func_78792_a(this.EyeFix1);
        this.Hood1.func_78792_a(this.Hood15);
        this.LeftArm.func_78792_a(this.Red10_1);
        this.Hood1.func_78792_a(this.HoodTerror3);
        this.Head.func_78792_a(this.EyeFix24);
        this.Body.func_78792_a(this.BackLogo22);
        this.RightArm.func_78792_a(this.Red10);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Hood1.func_78792_a(this.HoodTerror7);
        this.Body.func_78792_a(this.Logo5);
        this.Hood1.func_78792_a(this.Hood17);
        this.Body.func_78792_a(this.Logo11);
        this.Head.func_78792_a(this.Head8);
        this.Hood1.func_78792_a(this.Hood2);
        this.RightArm.func_78792_a(this.Red7);
        this.LeftArm.func_78792_a(this.Red12_1);
        this.Body.func_78792_a(this.BackLogo20);
        this.Head.func_78792_a(this.Head24);
        this.Body.func_78792_a(this.Logo27);
        this.Body.func_78792_a(this.Logo28);
        this.Body.func_78792_a(this.BackLogo28);
        this.Head.func_78792_a(this.Head14);
        this.Body.func_78792_a(this.Logo32);
        this.Head.func_78792_a(this.Head21);
        this.Body.func_78792_a(this.Logo25);
        this.Body.func_78792_a(this.Logo10);
        this.Body.func_78792_a(this.BackLogo31);
        this.Body.func_78792_a(this.Logo18);
        this.LeftArm.func_78792_a(this.Red7_1);
        this.Head.func_78792_a(this.EyeFix3);
        this.Body.func_78792_a(this.Logo35);
        this.Body.func_78792_a(this.Logo12);
        this.Body.func_78792_a(this.Logo2);
        this.Hood1.func_78792_a(this.Hood6);
        this.Body.func_78792_a(this.Logo13);
        this.RightArm.func_78792_a(this.Red12);
        this.LeftArm.func_78792_a(this.Red8_1);
        this.Body.func_78792_a(this.BackLogo9);
        this.RightArm.func_78792_a(this.Red11);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Head.func_78792_a(this.Head10);
        this.Body.func_78792_a(this.Logo14);
        this.Head.func_78792_a(this.EyeFix5);
        this.Head.func_78792_a(this.Head22);
        this.Body.func_78792_a(this.Belt4);
        // Hood1 joins Head after it has received its own children above. The whole hood group is
        // therefore reached from Head through this one link, while HeadCloakDown reaches the tree
        // through Body.
        this.Head.func_78792_a(this.Hood1);
        this.RightArm.func_78792_a(this.Red9);
        this.Body.func_78792_a(this.BackLogo16);
        this.LeftArm.func_78792_a(this.Red1_1);
        this.Head.func_78792_a(this.Head6);
        this.Body.func_78792_a(this.BackLogo8);
        this.Body.func_78792_a(this.Logo16);
        this.Body.func_78792_a(this.BackLogo27);
        this.Body.func_78792_a(this.Logo36);
        this.Body.func_78792_a(this.Logo6);
        this.Head.func_78792_a(this.EyeFix25);
        this.Body.func_78792_a(this.BackLogo12);
        this.Body.func_78792_a(this.BackLogo24);
        this.Body.func_78792_a(this.Logo4);
        this.Hood1.func_78792_a(this.HoodTerror4);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Logo23);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.BackLogo14);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.BackLogo6);
        this.Body.func_78792_a(this.BackLogo11);
        this.Body.func_78792_a(this.BackLogo17);
        this.Body.func_78792_a(this.BlackFix1);
        this.Body.func_78792_a(this.Belt8);
        this.Head.func_78792_a(this.Head11);
        this.Head.func_78792_a(this.Head23);
        this.Body.func_78792_a(this.Logo33);
        this.Body.func_78792_a(this.BackLogo13);

        // This class's own code never draws Head, Body or the limbs directly. These six links to
        // inherited parts are the only route it gives them to super.func_78088_a; without them,
        // none of the parts built above would be drawn.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Takes one of three paths. A player who is not morphed gets the hood toggles and a pushed GL
     * matrix, with blending either set up or switched off. A morphed player gets nothing. Any
     * other entity is drawn with no push and no blend change. Every drawing path runs the same
     * three steps: super.func_78088_a, then func_78087_a with the same values and the entity moved
     * last, then renderCape with a length of 18.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            // There is no else for a morphed player, so neither the model nor the cape is drawn
            // for them. The hood flags also keep their previous values.
            if (!MorphHelper.isMorphed(player)) {
                // These flags are written before the draw calls below, so each render shows the
                // hood state of the player being drawn. Hood1 and HeadCloakDown always get
                // opposite values, so exactly one of the pair is switched each time.
                if (!hasHood(player)) {
                    Hood1.field_78807_k = true;
                    HeadCloakDown.field_78807_k = false;
                } else {
                    Hood1.field_78807_k = false;
                    HeadCloakDown.field_78807_k = true;
                }
                // isTransparent only chooses how GL is set up around the same three draw steps.
                // Both branches push a matrix first and pop it at their end.
                if (PlayerHelper.isTransparent(player)) {
                    // renderCape pushes and pops its own matrices inside this branch, so the stack
                    // is back to this level when the pop at the end of the branch runs.
                    GL11.glPushMatrix();
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    GL11.glEnable(GL11.GL_BLEND);
                    // The player's TRANSPARENCY value becomes the alpha of glColor4f, with white
                    // RGB. For example, 0.5 draws the model half see-through. The SRC_ALPHA,
                    // ONE_MINUS_SRC_ALPHA blend set just above is what makes that alpha visible.
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, LegendsProperties.TRANSPARENCY.get(player).floatValue());
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    // renderCape resets the colour to opaque white, so the cape ignores the
                    // transparency alpha. Unless it returns early for armorSlot other than 1, it
                    // also turns blending off before the glDisable below runs.
                    renderCape(this, entity, 18);
                    // Blending off and opaque white restored, so the next thing drawn is not
                    // tinted by this player's alpha. The pop then undoes the push at the top of
                    // the branch.
                    GL11.glDisable(GL11.GL_BLEND);
                    GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                    GL11.glPopMatrix();
                } else {
                    GL11.glPushMatrix();
                    // Switched off explicitly so an opaque player is drawn opaque even if the
                    // caller left GL_BLEND on. It is not switched back on here.
                    GL11.glDisable(GL11.GL_BLEND);
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                    renderCape(this, entity, 18);
                    GL11.glPopMatrix();
                }
            }
        } else {
            // Entities that are not players skip hasHood, so Hood1 and HeadCloakDown keep whatever
            // field_78807_k values the previous player render on this instance left. No matrix is
            // pushed on this path.
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            renderCape(this, entity, 18);
        }
    }

    /**
     * Writes the three angles straight into field_78795_f, field_78796_g and field_78808_h with no
     * conversion, so the constructor's constants are used exactly as written. Calling it again
     * replaces the angles rather than adding to them.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Works on any ModelPlayer, since it reads nothing but model.armorSlot and
     * model.field_78115_e. capeLength sets both the total strip length and how far the fifth
     * vertex argument runs. With 18, the strips total 0.0625 * 18 = 1.125 units and that argument
     * runs from 0 to 18 / 32 = 0.5625.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();

        // The slot test comes before any GL call, so returning here leaves blending, depth writes
        // and the matrix stack as the caller had them. Only armorSlot 1 draws a cape.
        if (model.armorSlot != 1) {
            return;
        }

        // One sixteenth. It is passed to func_78794_c and turns texWidth and capeLength into the
        // cape's width and strip length.
        float renderValue = 0.0625F;

        GL11.glPushMatrix();
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glEnable(GL11.GL_BLEND);
        // Depth writes stay off for both sides of every strip. They come back on at the end of the
        // method on every path that passes the armorSlot check.
        GL11.glDepthMask(false);

        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);

            // A player with nothing in armour slot 2 gets no cape, but still reaches the shared
            // steps at the end of the method, which turn blending off, depth writes on, and pop
            // the first matrix.
            if (player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);

                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;

                // The gliding texture needs both isGliding and a field_70125_A of 50 or less. A
                // gliding player above 50 keeps the normal texture and a texWidth of 12, yet still
                // gets the 5 degree gliding tilt below, because that test does not look at
                // field_70125_A.
                if (PlayerHelper.isGliding(player) && player.field_70125_A <= 50)
                    mc.field_71446_o.func_110577_a(gliding);
                else
                    mc.field_71446_o.func_110577_a(cape);
                // One Tessellator.field_78398_a serves every strip. Each strip begins and finishes
                // its own batch inside the loop, so no batch stays open between strips.
                Tessellator tessellator = Tessellator.field_78398_a;

                // This inner push brackets func_78794_c, the offset, the tilt and all strips. The
                // first push of the method stays below it for the shared steps at the end.
                GL11.glPushMatrix();
                // The two sides wind their vertices in opposite orders. With culling enabled, each
                // side shows from one face only, and the two texture halves end up on front and
                // back. Culling is always left disabled afterwards, by the glDisable after both
                // sides, whatever its state was before.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Runs before the 0.14 translation and the tilt, because both are expressed in the
                // frame this call sets.
                model.field_78115_e.func_78794_c(renderValue);

                // texWidth uses the same test as the texture choice above, so the width always
                // matches the bound texture.
                int texWidth = (PlayerHelper.isGliding(player) && player.field_70125_A <= 50 ? 18 : 12);

                // There are 200 strips per side, each length = 0.0625 * 18 / 200 = 0.005625 units
                // long. The per-strip angle does not depend on sections, so more sections also
                // means more total bend, along with two more draw batches per strip added.
                float sections = 200F;
                // Strip width is 0.0625 * 12 = 0.75 units normally and 0.0625 * 18 = 1.125 when
                // gliding. Vertices run from -width / 2 to width / 2, so the cape stays centred on
                // x = 0.
                float width = renderValue * texWidth;
                float length = renderValue * capeLength / sections;
                // A shared tick fraction from LegendsClientEventHandler, used by every lerp below
                // as prev + (current - prev) * partialTicks. For example, prev 10, current 12 and
                // 0.25 give 10.5.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // 0.14 / 0.0625 = 2.24 units. Body's box spans z from -2 to 2, so the cape starts
                // 0.24 units past its back face, in the body frame set by func_78794_c above.
                GL11.glTranslatef(0F, -0.01F, 0.14F);

                // Each of posX, posY and posZ is one lerped pair minus another. posX, for
                // instance, is the lerp of field_71091_bM toward field_71094_bP minus the lerp of
                // field_70169_q toward field_70165_t. So only the gap between the two tracked
                // points drives the flap, not where the player stands.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // yaw is lerped in degrees and converted with PI / 180 before func_76126_a and
                // func_76134_b. yawCos takes the negated result, so flap = (posX * yawSin + posZ *
                // yawCos) * 100 weighs the gap along one horizontal direction set by yaw.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                // Starts as ten times the vertical gap; for example, a posY of 0.3 gives 3.
                float yModifier = (float) posY * 10.0F;
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                // A lerp of field_71107_bF toward field_71109_bG. It is used only to scale the
                // wave term on the next line.
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a func_76126_a wave of the lerp of field_70141_P toward field_70140_Q times
                // 1.5, scaled by 32 and by yawCamera. When yawCamera is 0, this term adds nothing.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // func_76131_a receives flap / 3 + yModifier with bounds 0 and 110, and
                // flapModifier divides its result by 100. For example, flap 60 and yModifier 20
                // give 60 / 3 + 20 = 40; a result of 40 gives a flapModifier of 0.4.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                float flapModifier = flapBounds / 100F;
                // capeSize is 18 / 32 = 0.5625 and capeWidth is 12 / 64 = 0.1875, or 18 / 64 =
                // 0.28125 when gliding. They become the fifth and fourth vertex arguments of the
                // strips.
                float capeSize = capeLength / 32F;
                float capeWidth = texWidth / 64F;
                // A constant 0.95, so the offset > 0 test below always passes on this path. It
                // scales both the base tilt and each strip's angle.
                float offset = 0.95f;

                // The walking tilt about x is (6 + flapBounds) * 0.95 + 6 degrees. flapBounds 40
                // gives 46 * 0.95 + 6 = 49.7, and flapBounds 0 gives 11.7.
                if (!PlayerHelper.isFlying(player) && !PlayerHelper.isGliding(player)) {
                    float rotation = (6.0F + flapBounds) * (offset) + 6.0F;
                    // When field_70701_bs is negative, 20 degrees are added with no cap, so 49.7
                    // becomes 69.7. Otherwise the tilt is capped at 90, which any flapBounds above
                    // about (90 - 6) / 0.95 - 6 ≈ 82.4 reaches; 110, for instance, gives 116.2 and
                    // is drawn at 90.
                    if (player.field_70701_bs < 0.0F) {
                        GL11.glRotatef(rotation + 20F, 1.0F, 0.0F, 0.0F);
                    } else {
                        GL11.glRotatef(rotation > 90F ? 90F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else
                    GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
                // Each side gets its own push and pop, so the rotations and translations piled up
                // by side 0's strips are undone before side 1 starts from the same base matrix.
                // Without that pair, side 1 would begin where side 0 ended.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (offset > 0) {
                        // Strips are not pushed one by one. Each strip's rotation and the
                        // translate at the end of the loop stack onto every later strip, so a
                        // small per-strip angle adds up along the cape and curls it.
                        for (int j = 0; j < sections; j++) {
                            if (!PlayerHelper.isFlying(player) && !PlayerHelper.isGliding(player)) {
                                // Per-strip angle is cos(2 * flapModifier) * flapModifier * 0.95 /
                                // 1.5. For flapModifier 0.4: cos(0.8) ≈ 0.6967, times 0.4 times
                                // 0.95 / 1.5 ≈ 0.1765 degrees, about 35.3 degrees over 200 strips.
                                // Once flapModifier passes about 0.785, where 2 * flapModifier
                                // reaches PI / 2, the cosine turns negative and the ternary below
                                // uses 0.
                                float rotation = (float) Math.cos(flapModifier * 2) * flapModifier / 1.0f * (offset) / 1.5f;
                                if (player.field_70701_bs < 0.0F) {
                                    // Backward case: cos(2.0) ≈ -0.4161, so each strip turns about
                                    // -0.4161 * 0.95 / 12 ≈ -0.0329 degrees, roughly -6.6 degrees
                                    // over 200 strips, whatever flapModifier is.
                                    GL11.glRotatef((float) Math.cos(2.0) * (offset) / 12.0F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(rotation < 0.0 ? 0 : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            } else {
                                // Flying or gliding: the same negative angle divided by 8 instead
                                // of 12, about -0.0494 degrees per strip and roughly -9.9 degrees
                                // over 200 strips.
                                GL11.glRotatef((float) Math.cos(2.0) * (offset) / 8.0F, 1.0F, 0.0F, 0.0F);
                            }

                            // Each strip is one func_78382_b to func_78381_a batch of four
                            // func_78374_a calls, each taking x, y, z and then two texture values.
                            // y runs only from 0 to length, because earlier iterations have
                            // already moved the origin to this strip's top.
                            tessellator.func_78382_b();
                            if (side == 0) {
                                {
                                    // Side 0 puts 0 in the fourth argument at width / 2 and
                                    // capeWidth at -width / 2. The fifth argument steps capeSize /
                                    // sections per strip; for example, strip 10 reads from 10 *
                                    // 0.5625 / 200 = 0.028125 to 0.0309375.
                                    tessellator.func_78374_a(width / 2, 0.0, 0.0, 0.0, (capeSize / sections) * j);
                                    tessellator.func_78374_a(width / 2, length, 0.0, 0.0, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(-width / 2, length, 0.0, capeWidth, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(-width / 2, 0.0, 0.0, capeWidth, (capeSize / sections) * j);
                                }
                            } else {
                                {
                                    // Side 1 reads the fourth argument from capeWidth to 2 *
                                    // capeWidth, the block next to side 0's. With texWidth 12,
                                    // that is 0.1875 to 0.375.
                                    tessellator.func_78374_a(-width / 2, length, 0.0, capeWidth, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(width / 2, length, 0.0, capeWidth * 2, (capeSize / sections) * (j + 1));
                                    tessellator.func_78374_a(width / 2, 0.0, 0.0, capeWidth * 2, (capeSize / sections) * j);
                                    tessellator.func_78374_a(-width / 2, 0.0, 0.0, capeWidth, (capeSize / sections) * j);
                                }
                            }
                            tessellator.func_78381_a();

                            // Moves the origin to the bottom of this strip so the next strip
                            // starts where this one ended. The 200 moves add up to 1.125 units for
                            // a capeLength of 18.
                            GL11.glTranslatef(0.0f, length, 0.0f);
                        }
                    }

                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                // Pops the push made before glEnable(GL_CULL_FACE), undoing func_78794_c, the 0.14
                // translation and the base tilt. The first push of the method is popped at the
                // very end.
                GL11.glPopMatrix();
            }
        } else {
            // Entities that are not players draw a cape only when
            // LegendsRenderHelper.canRenderArmor allows it. The cast that follows throws
            // ClassCastException if that helper returns true for an entity that is not an
            // EntityLivingBase.
            if (LegendsRenderHelper.canRenderArmor(entity)) {
                EntityLivingBase stand = (EntityLivingBase) entity;

                // The item is read from func_71124_b(3) rather than the player's armour slot 2.
                // This path always binds the normal cape texture and fixes texWidth at 12.
                if (stand.func_71124_b(3) != null) {
                    ItemStack stack = stand.func_71124_b(3);

                    int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                    mc.field_71446_o.func_110577_a(cape);
                    Tessellator tessellator = Tessellator.field_78398_a;

                    GL11.glPushMatrix();
                    GL11.glEnable(GL11.GL_CULL_FACE);
                    model.field_78115_e.func_78794_c(renderValue);

                    int texWidth = 12;
                    float sections = 200F;
                    float width = renderValue * texWidth;
                    float length = renderValue * capeLength / sections;
                    float partialTicks = LegendsClientEventHandler.renderTick;

                    // Unlike the player path, posX, posY and posZ are the entity's own lerped
                    // position, not a gap between two points. For example, a posY of 64 alone
                    // gives a yModifier of 640.
                    double posX = stand.field_70169_q + (stand.field_70165_t - stand.field_70169_q) * partialTicks;
                    double posY = stand.field_70167_r + (stand.field_70163_u - stand.field_70167_r) * partialTicks;
                    double posZ = stand.field_70166_s + (stand.field_70161_v - stand.field_70166_s) * partialTicks;
                    float yaw = stand.field_70760_ar + (stand.field_70761_aq - stand.field_70760_ar) * partialTicks;
                    double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                    double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                    float yModifier = (float) posY * 10.0F;
                    float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                    // Here yawCamera is field_70759_as plus its change from field_70758_at times
                    // yModifier, and partialTicks plays no part in it. The result scales the same
                    // wave term as in the player path.
                    float yawCamera = stand.field_70759_as + (stand.field_70759_as - stand.field_70758_at) * yModifier;
                    yModifier += MathHelper.func_76126_a((stand.field_70141_P + (stand.field_70140_Q - stand.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                    // Same formulas as the player path. Of these values, only flapModifier is used
                    // below, in each strip's angle; no base tilt depends on flapBounds here.
                    float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                    float flapModifier = flapBounds / 100F;

                    // Same 0.14 offset as the player path, applied after func_78794_c and before
                    // the tilt.
                    GL11.glTranslatef(0F, -0.01F, 0.14F);

                    float capeSize = capeLength / 32F;
                    float capeWidth = texWidth / 64F;
                    // Math.min(0.0F, 1.0f) is 0, so offset is 1.0 and the offset > 0 test always
                    // passes. With 1.0 instead of 0.95, each strip's angle is 1 / 0.95 ≈ 1.05
                    // times the player's for the same flapModifier.
                    float offset = 1.0f - Math.min(0.0F, 1.0f);
                    // A fixed 5 degree tilt for every entity on this path, whatever its movement.
                    // Only the per-strip angles below respond to flapModifier and field_70701_bs.
                    GL11.glRotatef(5F, 1.0F, 0.0F, 0.0F);
                    for (int side = 0; side < 2; side++) {
                        GL11.glPushMatrix();

                        if (offset > 0) {
                            for (int j = 0; j < sections; j++) {
                                // Same per-strip formula as a walking player, with offset 1. For
                                // flapModifier 0.4, that is cos(0.8) * 0.4 / 1.5 ≈ 0.1858 degrees
                                // per strip. This path has no flying or gliding case.
                                float rotation = (float) Math.cos(flapModifier * 2) * flapModifier / 1.0f * (offset) / 1.5f;
                                if (stand.field_70701_bs < 0.0F) {
                                    // When field_70701_bs is negative, each strip turns cos(2.0) /
                                    // 12 ≈ -0.0347 degrees, about -6.9 degrees over 200 strips.
                                    GL11.glRotatef((float) Math.cos(2.0) * (offset) / 12.0F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(rotation < 0.0 ? 0 : rotation, 1.0F, 0.0F, 0.0F);
                                }

                                // The vertex blocks and the per-strip translate repeat the player
                                // path exactly. A change to strip shape or texture layout has to
                                // be made in both places to keep players and other entities alike.
                                tessellator.func_78382_b();
                                if (side == 0) {
                                    {
                                        tessellator.func_78374_a(width / 2, 0.0, 0.0, 0.0, (capeSize / sections) * j);
                                        tessellator.func_78374_a(width / 2, length, 0.0, 0.0, (capeSize / sections) * (j + 1));
                                        tessellator.func_78374_a(-width / 2, length, 0.0, capeWidth, (capeSize / sections) * (j + 1));
                                        tessellator.func_78374_a(-width / 2, 0.0, 0.0, capeWidth, (capeSize / sections) * j);
                                    }
                                } else {
                                    {
                                        tessellator.func_78374_a(-width / 2, length, 0.0, capeWidth, (capeSize / sections) * (j + 1));
                                        tessellator.func_78374_a(width / 2, length, 0.0, capeWidth * 2, (capeSize / sections) * (j + 1));
                                        tessellator.func_78374_a(width / 2, 0.0, 0.0, capeWidth * 2, (capeSize / sections) * j);
                                        tessellator.func_78374_a(-width / 2, 0.0, 0.0, capeWidth, (capeSize / sections) * j);
                                    }
                                }
                                tessellator.func_78381_a();

                                GL11.glTranslatef(0.0f, length, 0.0f);
                            }
                        }

                        GL11.glPopMatrix();
                    }
                    // Same ending as the player path: culling is left off and the inner push is
                    // popped before the shared steps below.
                    GL11.glDisable(GL11.GL_CULL_FACE);
                    GL11.glPopMatrix();
                }
            }
        }

        // Runs for every path that passes the armorSlot check, including a wearer with no cape
        // item. It leaves blending off even if the caller had it on, turns depth writes back on
        // and pops the first push of the method.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);
        GL11.glPopMatrix();
    }

    /**
     * True only when armour slot 2 holds an item, that item's func_77978_p is not null, and
     * func_74767_n("hood") on it is true. The && chain stops at the first null, so an empty slot
     * or an item without that compound gives false rather than a NullPointerException.
     * func_82169_q(2) is called up to three times per check.
     */
    private boolean hasHood(EntityPlayer player) {
        return player.func_82169_q(2) != null && player.func_82169_q(2).func_77978_p() != null && player.func_82169_q(2).func_77978_p().func_74767_n("hood");
    }

}
