/*
 * Builds and draws a layered suit model on top of ModelPlayer, plus a cape drawn directly with
 * GL11 and the Tessellator. The constructor creates dozens of small ModelRenderer boxes and groups
 * them under Body, LeftArm and RightArm. It then hangs those groups, the head and the legs on the
 * inherited parts field_78116_c through field_78115_e. func_78088_a renders the superclass,
 * reapplies func_78087_a, and calls the static renderCape for living entities unless
 * SuitCheckerHelper reports the recovery chest. renderCape acts only for a model whose armorSlot
 * is 1 and picks one of three textures from the chest item's damage. For a player it bends a
 * 200-section strip by blended motion values; for an EntityStand it draws the strip in a fixed
 * pose.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;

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

public class ModelSupermanDCMU extends ModelPlayer {

    /**
     * Three cape textures, ordered from least to most damaged; renderCape binds exactly one of
     * them per call. They are static, so every instance and every caller of renderCape shares
     * them.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/dcmu/superman_dcmu_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/dcmu/superman_dcmu_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/dcmu/superman_dcmu_cape_2.png");
    /**
     * Each part field is assigned in the constructor with func_78793_a(0, 0, 0). Only its box
     * offsets and the angles written by setRotation set it apart from the others in the same
     * group.
     */
    public ModelRenderer Body;
    public ModelRenderer head;
    public ModelRenderer rightleg;
    public ModelRenderer leftleg;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    /**
     * Unlike the other parts, Cape is created in its field initializer with texture offset 38, 39.
     * The constructor then gives it a box and a 0.19198622 value in its first angle field.
     */
    public ModelRenderer Cape = new ModelRenderer(this, 38, 39);
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Logo4;
    public ModelRenderer Logo1;
    public ModelRenderer Logo3;
    public ModelRenderer Logo2;
    public ModelRenderer Logo7;
    public ModelRenderer Logo9;
    public ModelRenderer Logo8;
    public ModelRenderer Ab2;
    public ModelRenderer Ab1;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer Cape3;
    public ModelRenderer Cape2;
    public ModelRenderer Cape5;
    public ModelRenderer Cape4;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo15;
    public ModelRenderer LogoS1;
    public ModelRenderer LogoS2;
    public ModelRenderer LogoS3;
    public ModelRenderer LogoS4;
    public ModelRenderer LogoS5;
    public ModelRenderer LogoS6;
    public ModelRenderer LogoS7;
    public ModelRenderer LogoS8;
    public ModelRenderer LogoS9;
    public ModelRenderer LogoS10;
    public ModelRenderer LogoS11;
    public ModelRenderer LogoS12;
    public ModelRenderer LogoS13;
    public ModelRenderer LogoS15;
    public ModelRenderer LogoS16;
    public ModelRenderer LogoS17;
    public ModelRenderer LogoS18;
    public ModelRenderer LogoS19;
    public ModelRenderer LogoS20;
    public ModelRenderer LogoS21;
    public ModelRenderer LogoS22;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Belt5;
    public ModelRenderer Belt6;
    public ModelRenderer Belt7;
    public ModelRenderer Belt9;
    public ModelRenderer Belt1;
    public ModelRenderer LowerBody5;
    public ModelRenderer LowerBody4;
    public ModelRenderer LowerBody1;
    public ModelRenderer LowerBody2;
    public ModelRenderer BlueFil2;
    public ModelRenderer BlueFil1;
    public ModelRenderer Belt8;
    public ModelRenderer Arm3;
    public ModelRenderer Arm6;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;
    public ModelRenderer Muscle4;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4_1;
    public ModelRenderer Muscle6;

    /**
     * Each part goes through the same steps: construct with a texture offset, call func_78793_a
     * and func_78790_a, then optionally setRotation. All parts must be assigned before the
     * func_78792_a calls near the end, because those pass the fields directly and an unassigned
     * field would still be null.
     */
    public ModelSupermanDCMU(float expand) {
        // expand is forwarded with 0, 64 and 64. The texture offsets used by the parts here go no
        // higher than 43 across and 48 down.
        super(expand, 0, 64, 64);
        Cape.func_78793_a(0.0F, 0F, 0.0F);
        Cape.func_78790_a(-5.5F, 0.5F, 2F, 11, 22, 1, 0.0F);
        this.setRotation(Cape, 0.19198622F, -0.0F, 0.0F);
        // Cape4 and Cape5 form a pair at x -4.85 and 3.85 with opposite third angles, -0.2617994
        // and 0.2617994. Cape3 and Cape2 repeat the same pattern with 1 by 1 by 4 boxes.
        this.Cape4 = new ModelRenderer(this, 20, 40);
        this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape4.func_78790_a(-4.85F, -1.42F, 1.2F, 1, 1, 1, 0.0F);
        setRotation(Cape4, 0.0F, 0.0F, -0.2617994F);
        // Ab1 and Ab2 are a left and right pair. Ab2 starts at x 0.3 where Ab1 starts at -2.3,
        // takes the opposite third angle, and sets field_78809_i.
        this.Ab1 = new ModelRenderer(this, 4, 41);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        setRotation(Ab1, 0.0F, -0.0F, 0.05235988F);
        // Logo14 has the same texture offset 1, 32 and the same angles as Logo4, so it follows the
        // same tilt. It sits at y 3.27, near the lower end of Logo4's 5-tall box, which starts at
        // -1.4.
        this.Logo14 = new ModelRenderer(this, 1, 32);
        this.Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0.0F);
        setRotation(Logo14, -0.0F, -0.17453292F, -0.7853982F);
        // Ab4 and Ab6 are a pair at y 8.6, starting at x -1.8 and -0.2. Ab3 and Ab5 form the row
        // above them at y 7.3, starting at -2.0 and 0.0.
        this.Ab4 = new ModelRenderer(this, 0, 40);
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Ab4, 0.0F, -0.0F, 0.05235988F);
        this.LogoS21 = new ModelRenderer(this, 0, 32);
        this.LogoS21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS21.func_78790_a(-2.65F, 2.2F, -2.12F, 1, 1, 1, 0.0F);
        setRotation(LogoS21, 0.0F, -0.2617994F, 0.17453292F);
        // Belt3 and Belt4 are two 4-wide boxes at y 10.7, starting at 0.12 and -4.08, so together
        // they cover about -4.08 to 4.12. Belt6 and Belt5 are the matching 4-deep boxes at x -4.08
        // and 3.12, and none of the four is rotated.
        this.Belt3 = new ModelRenderer(this, 3, 30);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(0.12F, 10.7F, -2.28F, 4, 1, 1, 0.0F);
        this.Belt6 = new ModelRenderer(this, 0, 30);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(-4.08F, 9.7F, -2.2F, 1, 2, 4, 0.0F);
        this.Logo7 = new ModelRenderer(this, 14, 32);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-3.0F, 1.9F, -2.54F, 6, 1, 1, 0.0F);
        // Belt8 and Belt9 sit at x 3.1 and -4.1 and z 1.0, close to the depth of Belt7's 8-wide
        // box at 1.12.
        this.Belt8 = new ModelRenderer(this, 0, 30);
        this.Belt8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt8.func_78790_a(3.1F, 9.7F, 1.0F, 1, 2, 1, 0.0F);
        // field_78809_i is set on one box of several pairs (Ab6, Ab5, Ab2, Pec2) and on both
        // BlueFil boxes. In each flagged pair, the flagged box also takes the opposite third angle
        // from its partner.
        this.Ab6 = new ModelRenderer(this, 0, 40);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Ab6, 0.0F, -0.0F, -0.05235988F);
        // LogoS10, LogoS20 and LogoS11 all sit at y 4.32 and share the first angle -0.34906584, so
        // they form one row under the same tilt.
        this.LogoS10 = new ModelRenderer(this, 0, 32);
        this.LogoS10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS10.func_78790_a(-0.6F, 4.32F, -0.95F, 1, 1, 1, 0.0F);
        setRotation(LogoS10, -0.34906584F, 0.0F, -0.2617994F);
        this.Belt4 = new ModelRenderer(this, 3, 30);
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(-4.08F, 10.7F, -2.28F, 4, 1, 1, 0.0F);
        this.LogoS4 = new ModelRenderer(this, 0, 32);
        this.LogoS4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS4.func_78790_a(1.2F, 0.82F, -3.06F, 1, 1, 1, 0.0F);
        setRotation(LogoS4, 0.0F, -0.2617994F, 0.0F);
        // LogoS19 and LogoS18 at x 2.32 and 2.55 use the angles (0.2617994, 0, 1.012291). LogoS17
        // and LogoS16 mirror them at -3.55 and -3.32 with third angle -1.012291.
        this.LogoS19 = new ModelRenderer(this, 17, 32);
        this.LogoS19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS19.func_78790_a(2.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        setRotation(LogoS19, 0.2617994F, -0.0F, 1.012291F);
        this.Logo9 = new ModelRenderer(this, 14, 32);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.0F, 3.9F, -2.53F, 2, 1, 1, 0.0F);
        this.LogoS18 = new ModelRenderer(this, 17, 32);
        this.LogoS18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS18.func_78790_a(2.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        setRotation(LogoS18, 0.2617994F, -0.0F, 1.012291F);
        // head is an 8 by 8 by 8 box at texture offset 0, 0. Both legs are 4 by 12 by 4 at 0, 16,
        // and both arms are 4 by 12 by 4 at 40, 16, so each pair reads one texture region.
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // LowerBody4 and LowerBody1 sit at x 5.48 and -6.48 with opposite third angles of
        // 0.34906584. LowerBody5 and LowerBody2 sit unrotated at 3.02 and -4.02.
        this.LowerBody4 = new ModelRenderer(this, 10, 39);
        this.LowerBody4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody4.func_78790_a(5.48F, 6.0F, -2.1F, 1, 4, 1, 0.0F);
        setRotation(LowerBody4, 0.0F, -0.0F, 0.34906584F);
        this.Ab5 = new ModelRenderer(this, 0, 40);
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Ab5, 0.0F, -0.0F, -0.05235988F);
        this.LogoS6 = new ModelRenderer(this, 0, 32);
        this.LogoS6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS6.func_78790_a(-1.29F, 1.6F, -2.44F, 1, 1, 1, 0.0F);
        setRotation(LogoS6, 0.0F, -0.2617994F, 0.6981317F);
        // Muscle3 and Muscle2 go to LeftArm at z 1.4 and -2.4 with x -0.5. Muscle4_1 and Muscle1
        // go to RightArm at the same depths but with x -2.5, all four using offset 43, 20.
        this.Muscle3 = new ModelRenderer(this, 43, 20);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.LowerBody2 = new ModelRenderer(this, 10, 39);
        this.LowerBody2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody2.func_78790_a(-4.02F, 7.5F, -2.1F, 1, 4, 1, 0.0F);
        this.Logo4 = new ModelRenderer(this, 1, 32);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0.0F);
        setRotation(Logo4, -0.0F, -0.17453292F, -0.7853982F);
        // Muscle5 and Muscle6 are 1 by 5 by 3 boxes at x 2.4 and -3.4, both with field_78809_i
        // set. They go to LeftArm and RightArm respectively.
        this.Muscle5 = new ModelRenderer(this, 42, 18);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.LogoS20 = new ModelRenderer(this, 0, 32);
        this.LogoS20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS20.func_78790_a(-1.35F, 4.32F, -0.95F, 2, 1, 1, 0.0F);
        setRotation(LogoS20, -0.34906584F, 0.0F, -0.0F);
        this.Logo2 = new ModelRenderer(this, 0, 32);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
        setRotation(Logo2, 0.0F, -0.0F, 0.61086524F);
        this.LowerBody1 = new ModelRenderer(this, 10, 39);
        this.LowerBody1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody1.func_78790_a(-6.48F, 6.0F, -2.1F, 1, 4, 1, 0.0F);
        setRotation(LowerBody1, 0.0F, -0.0F, -0.34906584F);
        this.Muscle4 = new ModelRenderer(this, 0, 39);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -0.5F, 1.2F, 3, 4, 1, 0.0F);
        this.LogoS7 = new ModelRenderer(this, 0, 32);
        this.LogoS7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS7.func_78790_a(-1.5F, -0.1F, -2.82F, 1, 1, 1, 0.0F);
        setRotation(LogoS7, 0.34906584F, -0.0F, 0.0F);
        this.Logo11 = new ModelRenderer(this, 17, 32);
        this.Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
        setRotation(Logo11, 0.0F, -0.08726646F, -0.7853982F);
        // leftleg sets field_78809_i and rightleg does not, even though both use the same box and
        // offset. LeftArm and RightArm differ the same way and also in x origin, -1.0 versus -3.0.
        this.leftleg = new ModelRenderer(this, 0, 16);
        this.leftleg.field_78809_i = true;
        this.leftleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Ab2 = new ModelRenderer(this, 4, 41);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        setRotation(Ab2, 0.0F, -0.0F, -0.05235988F);
        this.Muscle4_1 = new ModelRenderer(this, 43, 20);
        this.Muscle4_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4_1.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Muscle2 = new ModelRenderer(this, 43, 20);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Ab3 = new ModelRenderer(this, 0, 40);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(Ab3, 0.0F, -0.0F, 0.05235988F);
        this.LogoS8 = new ModelRenderer(this, 0, 32);
        this.LogoS8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS8.func_78790_a(-1.13F, 3.0F, -1.56F, 3, 1, 1, 0.0F);
        setRotation(LogoS8, -0.34906584F, 0.0F, 0.12217305F);
        this.LogoS12 = new ModelRenderer(this, 0, 32);
        this.LogoS12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS12.func_78790_a(-2.5F, 0.7F, -3.17F, 1, 1, 1, 0.0F);
        setRotation(LogoS12, 0.0F, 0.2617994F, -0.43633232F);
        this.LogoS17 = new ModelRenderer(this, 17, 32);
        this.LogoS17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        setRotation(LogoS17, 0.2617994F, 0.0F, -1.012291F);
        this.LogoS9 = new ModelRenderer(this, 0, 32);
        this.LogoS9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS9.func_78790_a(2.06F, 3.08F, -1.97F, 1, 1, 1, 0.0F);
        setRotation(LogoS9, 0.0F, 0.2617994F, 0.17453292F);
        this.Belt9 = new ModelRenderer(this, 0, 30);
        this.Belt9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt9.func_78790_a(-4.1F, 9.7F, 1.0F, 1, 2, 1, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LogoS1 = new ModelRenderer(this, 0, 32);
        this.LogoS1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS1.func_78790_a(-0.8F, -0.1F, -2.82F, 2, 1, 1, 0.0F);
        setRotation(LogoS1, 0.34906584F, -0.0F, 0.0F);
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
        setRotation(Pec1, 0.0F, -0.0F, -0.034906585F);
        // Arm6 and Arm3 go to LeftArm at x 6.45, while Arm3_1 and Arm6_1 go to RightArm at 3.15.
        // All four share the third angle 0.87266463 rather than opposite angles. In each pair, the
        // 3-deep box spans z -1.99 to 1.01 and the 1-deep box spans 0.99 to 1.99.
        this.Arm6 = new ModelRenderer(this, 20, 40);
        this.Arm6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6.func_78790_a(6.45F, 1.95F, 0.99F, 1, 1, 1, 0.0F);
        setRotation(Arm6, 0.0F, 0.0F, 0.87266463F);
        this.Logo16 = new ModelRenderer(this, 17, 33);
        this.Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0.0F);
        setRotation(Logo16, 0.0F, 0.08726646F, 0.7853982F);
        this.Muscle1 = new ModelRenderer(this, 43, 20);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Cape3 = new ModelRenderer(this, 0, 33);
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Cape3, 0.0F, 0.0F, -0.2617994F);
        this.Cape5 = new ModelRenderer(this, 20, 40);
        this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape5.func_78790_a(3.85F, -1.42F, 1.2F, 1, 1, 1, 0.0F);
        setRotation(Cape5, 0.0F, 0.0F, 0.2617994F);
        this.LogoS16 = new ModelRenderer(this, 17, 32);
        this.LogoS16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        setRotation(LogoS16, 0.2617994F, 0.0F, -1.012291F);
        this.Belt7 = new ModelRenderer(this, 0, 48);
        this.Belt7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt7.func_78790_a(-4.0F, 9.7F, 1.12F, 8, 2, 1, 0.0F);
        this.Logo1 = new ModelRenderer(this, 0, 32);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-3.0F, -0.05F, -2.63F, 6, 1, 1, 0.0F);
        setRotation(Logo1, 0.17453292F, -0.0F, 0.0F);
        this.LogoS2 = new ModelRenderer(this, 0, 32);
        this.LogoS2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS2.func_78790_a(1.3F, 1.75F, -1.86F, 1, 1, 1, 0.0F);
        setRotation(LogoS2, -0.34906584F, -0.017453292F, 0.0F);

        // Pec2 mirrors Pec1: it starts at x 0.2 instead of -4.2, has the opposite third angle, and
        // sets field_78809_i.
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
        setRotation(Pec2, 0.0F, -0.0F, 0.034906585F);
        // BlueFil2 and BlueFil1 sit at x -4.8 and 3.8 with opposite third angles of 0.34906584.
        // Both set field_78809_i.
        this.BlueFil2 = new ModelRenderer(this, 0, 40);
        this.BlueFil2.field_78809_i = true;
        this.BlueFil2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlueFil2.func_78790_a(-4.8F, 5.5F, -2.02F, 1, 2, 1, 0.0F);
        setRotation(BlueFil2, 0.0F, -0.0F, -0.34906584F);
        this.LogoS3 = new ModelRenderer(this, 0, 32);
        this.LogoS3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS3.func_78790_a(0.12F, 1.4F, -2.46F, 1, 1, 1, 0.0F);
        setRotation(LogoS3, 0.0F, 0.2617994F, -0.61086524F);
        this.LogoS11 = new ModelRenderer(this, 0, 32);
        this.LogoS11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS11.func_78790_a(-1.4F, 4.32F, -1.02F, 1, 1, 1, 0.0F);
        setRotation(LogoS11, -0.34906584F, 0.0F, 0.0F);
        this.LogoS22 = new ModelRenderer(this, 0, 32);
        this.LogoS22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS22.func_78790_a(-1.29F, 2.0F, -2.44F, 1, 1, 1, 0.0F);
        setRotation(LogoS22, 0.0F, -0.2617994F, 0.6981317F);
        this.Belt5 = new ModelRenderer(this, 0, 30);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(3.12F, 9.7F, -2.2F, 1, 2, 4, 0.0F);
        this.LowerBody5 = new ModelRenderer(this, 10, 39);
        this.LowerBody5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBody5.func_78790_a(3.02F, 7.5F, -2.1F, 1, 4, 1, 0.0F);
        this.rightleg = new ModelRenderer(this, 0, 16);
        this.rightleg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.LogoS5 = new ModelRenderer(this, 0, 32);
        this.LogoS5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS5.func_78790_a(1.36F, 0.12F, -3.09F, 1, 1, 1, 0.0F);
        setRotation(LogoS5, 0.0F, -0.2617994F, 0.34906584F);
        this.Arm3_1 = new ModelRenderer(this, 20, 40);
        this.Arm3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3_1.func_78790_a(3.15F, 5.93F, -1.99F, 1, 1, 3, 0.0F);
        setRotation(Arm3_1, 0.0F, 0.0F, 0.87266463F);
        this.Logo13 = new ModelRenderer(this, 17, 33);
        this.Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo13.func_78790_a(3.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
        setRotation(Logo13, 0.0F, 0.08726646F, 0.7853982F);
        this.Arm6_1 = new ModelRenderer(this, 20, 40);
        this.Arm6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm6_1.func_78790_a(3.15F, 5.93F, 0.99F, 1, 1, 1, 0.0F);
        setRotation(Arm6_1, 0.0F, 0.0F, 0.87266463F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Muscle6 = new ModelRenderer(this, 42, 18);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        // Belt1 is the only belt box with a rotation, 0.80215335 on the third angle, placed at x
        // 7.6 and y 7.3.
        this.Belt1 = new ModelRenderer(this, 0, 30);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(7.6F, 7.3F, -2.3F, 1, 1, 1, 0.0F);
        setRotation(Belt1, 0.0F, 0.0F, 0.80215335F);
        this.BlueFil1 = new ModelRenderer(this, 0, 40);
        this.BlueFil1.field_78809_i = true;
        this.BlueFil1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BlueFil1.func_78790_a(3.8F, 5.5F, -2.02F, 1, 2, 1, 0.0F);
        setRotation(BlueFil1, 0.0F, -0.0F, 0.34906584F);
        // Body is an 8 by 12 by 4 box at texture offset 16, 16. It is created after many of its
        // children, which works because children are only attached to it further down.
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.LogoS13 = new ModelRenderer(this, 0, 32);
        this.LogoS13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS13.func_78790_a(2.8F, 2.0F, -1.95F, 1, 1, 1, 0.0F);
        setRotation(LogoS13, -0.34906584F, 0.0F, 0.61086524F);
        // Logo17 spans x -2.06 to 2.94 and Logo18 spans -2.94 to -1.94 at the same y 0.9. Together
        // they cover -2.94 to 2.94.
        this.Logo17 = new ModelRenderer(this, 14, 32);
        this.Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0.0F);
        this.Logo18 = new ModelRenderer(this, 14, 32);
        this.Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0.0F);
        this.Cape2 = new ModelRenderer(this, 0, 33);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(Cape2, 0.0F, 0.0F, 0.2617994F);
        this.Arm3 = new ModelRenderer(this, 20, 40);
        this.Arm3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arm3.func_78790_a(6.45F, 1.95F, -1.99F, 1, 1, 3, 0.0F);
        setRotation(Arm3, 0.0F, 0.0F, 0.87266463F);
        this.Logo15 = new ModelRenderer(this, 1, 32);
        this.Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0.0F);
        setRotation(Logo15, -0.0F, 0.17453292F, 0.7853982F);
        this.LogoS15 = new ModelRenderer(this, 0, 32);
        this.LogoS15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LogoS15.func_78790_a(-1.35F, 3.17F, -1.49F, 1, 1, 1, 0.0F);
        setRotation(LogoS15, -0.34906584F, 0.0F, 0.34906584F);
        // With Logo7 (6 wide at y 1.9, x -3 to 3) and Logo9 (2 wide at y 3.9, x -1 to 1), Logo8 (4
        // wide at 2.9) makes three rows whose widths shrink 6, 4, 2 going down.
        this.Logo8 = new ModelRenderer(this, 14, 32);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-2.0F, 2.9F, -2.54F, 4, 1, 1, 0.0F);
        this.Logo3 = new ModelRenderer(this, 0, 32);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(1.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
        setRotation(Logo3, 0.0F, 0.0F, -0.61086524F);
        this.Logo12 = new ModelRenderer(this, 1, 32);
        this.Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo12.func_78790_a(3.73F, -1.4F, -1.82F, 1, 5, 1, 0.0F);
        setRotation(Logo12, 0.0F, 0.17453292F, 0.7853982F);
        // Body receives the logo, belt, Ab, Pec, LowerBody and BlueFil parts and Cape2 through
        // Cape5. LeftArm receives five parts (Muscle3, Muscle5, Muscle2, Arm6, Arm3) and RightArm
        // six (Muscle4, Muscle4_1, Muscle1, Arm3_1, Arm6_1, Muscle6), interleaved in the calls
        // below.
        this.Body.func_78792_a(this.Cape4);
        this.Body.func_78792_a(this.Ab1);
        this.Body.func_78792_a(this.Logo14);
        this.Body.func_78792_a(this.Ab4);
        this.Body.func_78792_a(this.LogoS21);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Logo7);
        this.Body.func_78792_a(this.Belt8);
        this.Body.func_78792_a(this.Ab6);
        this.Body.func_78792_a(this.LogoS10);
        this.Body.func_78792_a(this.Belt4);
        this.Body.func_78792_a(this.LogoS4);
        this.Body.func_78792_a(this.LogoS19);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.LogoS18);
        this.Body.func_78792_a(this.LowerBody4);
        this.Body.func_78792_a(this.Ab5);
        this.Body.func_78792_a(this.LogoS6);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.LowerBody2);
        this.Body.func_78792_a(this.Logo4);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.LogoS20);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.LowerBody1);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.LogoS7);
        this.Body.func_78792_a(this.Logo11);
        this.Body.func_78792_a(this.Ab2);
        this.RightArm.func_78792_a(this.Muscle4_1);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Ab3);
        this.Body.func_78792_a(this.LogoS8);
        this.Body.func_78792_a(this.LogoS12);
        this.Body.func_78792_a(this.LogoS17);
        this.Body.func_78792_a(this.LogoS9);
        this.Body.func_78792_a(this.Belt9);
        this.Body.func_78792_a(this.LogoS1);
        this.Body.func_78792_a(this.Pec1);
        this.LeftArm.func_78792_a(this.Arm6);
        this.Body.func_78792_a(this.Logo16);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.Cape3);
        this.Body.func_78792_a(this.Cape5);
        this.Body.func_78792_a(this.LogoS16);
        this.Body.func_78792_a(this.Belt7);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.LogoS2);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.BlueFil2);
        this.Body.func_78792_a(this.LogoS3);
        this.Body.func_78792_a(this.LogoS11);
        this.Body.func_78792_a(this.LogoS22);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.LowerBody5);
        this.Body.func_78792_a(this.LogoS5);
        this.RightArm.func_78792_a(this.Arm3_1);
        this.Body.func_78792_a(this.Logo13);
        this.RightArm.func_78792_a(this.Arm6_1);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.BlueFil1);
        this.Body.func_78792_a(this.LogoS13);
        this.Body.func_78792_a(this.Logo17);
        this.Body.func_78792_a(this.Logo18);
        this.Body.func_78792_a(this.Cape2);
        this.LeftArm.func_78792_a(this.Arm3);
        this.Body.func_78792_a(this.Logo15);
        this.Body.func_78792_a(this.LogoS15);
        this.Body.func_78792_a(this.Logo8);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.Logo12);
        // Each group is attached only after all its own children. head, RightArm, LeftArm,
        // rightleg, leftleg and Body go onto the inherited fields of matching role, so they travel
        // with those inherited parts.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78123_h.func_78792_a(this.rightleg);
        this.field_78124_i.func_78792_a(this.leftleg);
        this.field_78115_e.func_78792_a(this.Body);
    }

    /**
     * Draws the inherited parts and then the cape; the cape is the only addition to the
     * superclass's drawing.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Passes the same frame arguments to func_78087_a, with entity moved to the last position.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Only a living entity can get a cape; any other entity gets only what super draws.
        if (entity instanceof EntityLivingBase) {
            if (!SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity)) {
                // 24 is capeLength. With 200 sections, each is 24 * 0.0625 / 200 = 0.0075 tall,
                // 1.5 in total, and the texture V reaches 24 / 32 = 0.75.
                renderCape(this, entity, 24);
            }
        }
    }

    /**
     * Overwrites all three angle fields at once. In the shown code it is only called from the
     * constructor.
     */
    private void setRotation(final ModelRenderer model, final float x, final float y, final float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Static and based only on a ModelPlayer argument, so the anchor comes from the passed model
     * rather than from this class. Every GL11 push in it is matched by a pop, so the matrix stack
     * ends as it started.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        // Only a model with armorSlot 1 draws a cape; for any other slot the call returns before
        // touching textures or GL state.
        if (model.armorSlot != 1) return;
        // renderValue is 1/16. It is both the scale given to func_78794_c and the unit that turns
        // capeLength and texWidth into strip size.
        float renderValue = 0.0625F;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // With no item in slot 2, the branch draws nothing and binds no texture.
            if (player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);
                // cape texture depends on how damaged the chest piece is
                int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0));
                // Worked tiers with func_77958_k 100: the limits are 100/2 + 100/4 = 75 and 50.
                // Damage 80 selects cape2, 60 selects cape1, and 50 stays on cape0. With integer
                // division, a maximum of 10 gives limits 7 and 5.
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                Tessellator tessellator = Tessellator.field_78398_a;
                // Paired with the last pop of this branch, so the rotations and 400 translations
                // below do not reach later drawing.
                GL11.glPushMatrix();
                // Culling stays on for the whole cape so that each of the two passes, which wind
                // their quads in opposite directions, is seen from one side only. It is switched
                // off again before the final pop.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Anchors the strip to the passed model's field_78115_e with the 1/16 scale, so
                // the cape starts from that part's placement.
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 14;
                float sections = 200.0F;
                // width is 14 * 0.0625 = 0.875, so the strip spans x -0.4375 to 0.4375.
                float width = (float) texWidth * renderValue;
                float length = (float) capeLength * renderValue / sections;
                // renderTick is the fraction used below to blend each previous value toward its
                // current one.
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                // Each axis is a + (b - a) * partialTicks for one field pair, minus the same blend
                // of the previous and current position. For example, with partialTicks 0.5, values
                // 10 and 12 blend to 11, positions 10.4 and 10.6 blend to 10.5, and xd is 0.5.
                double xd = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * (double) partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * (double) partialTicks);
                double yd = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * (double) partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * (double) partialTicks);
                double zd = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * (double) partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * (double) partialTicks);
                // rotate is a blended angle in degrees. The next two lines convert it with PI /
                // 180 before taking sin and negative cos.
                float rotate = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double speedAngle = (double) MathHelper.func_76126_a(rotate * (float) Math.PI / 180.0F);
                double changeAngle = (double) (-MathHelper.func_76134_b(rotate * (float) Math.PI / 180.0F));
                float yp = (float) yd * 10.0F;
                // Projects xd and zd onto (sin, -cos) and multiplies by 100. At rotate 90, sin is
                // 1 and cos is 0, so only xd counts: xd 0.3 gives heightChange 30.
                float heightChange = (float) (xd * speedAngle + zd * changeAngle) * 100.0F;
                float walkLength = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a bob of sin(blended field_70141_P to field_70140_Q * 1.5) * 32 *
                // walkLength. A walkLength of 0 removes it.
                yp += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * walkLength;
                // With heightChange 30 and yp 5, this gives 30 / 3 + 5 = 15. The clamp keeps
                // lengthChange in 0 to 110, so length2 stays in 0 to 1.1.
                float lengthChange = MathHelper.func_76131_a(heightChange / 3.0F + yp, 0.0F, 110.0F);
                float length2 = lengthChange / 100.0F;
                // Texture extents: sectionLength 24 / 32 = 0.75 down the strip, and sectionWidth
                // 14 / 64 = 0.21875 across one face.
                float sectionLength = (float) capeLength / 32.0F;
                float sectionWidth = (float) texWidth / 64.0F;
                // animation is fixed at 0.95 here, so the animation > 0 check below always passes
                // in this branch.
                float animation = 0.95F;
                // This extra -28 degree turn about X and 0.01 shift come before the main tilt.
                // When flying, sneaking and not in a role, they add to that tilt.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, 0.0F, 0.01F);
                }
                if (PlayerHelper.capeMovement(player)) {
                    // Base tilt from motion: lengthChange 0 gives 6 * 0.95 + 6 = 11.7, and 110
                    // gives 116.2, which the else branch caps at 90.
                    float value = (6.0F + lengthChange) * animation + 6.0F;
                    if (player.field_70701_bs < 0.0F) {
                        // When field_70701_bs is negative, the same formula gets 20 more degrees
                        // and no cap, so it ranges from 31.7 to 136.2.
                        GL11.glRotatef((6.0F + lengthChange) * animation + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    } else {
                        GL11.glRotatef((value > 90.0F ? 90.0F : value), 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    // Without capeMovement, the strip gets only a fixed 5 degree tilt here.
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }
                // Two passes draw the two faces. Each pass pushes and pops its own matrix, so both
                // start from the same tilted origin and bend identically.
                for (int i = 0; i < 2; i++) {
                    GL11.glPushMatrix();
                    if (animation > 0.0F) {
                        // sections is a float, so j runs 0 to 199. Because each section rotates
                        // before translating, the small rotations add up along the strip and curve
                        // it.
                        for (int j = 0; j < sections; j++) {
                            if (PlayerHelper.capeMovement(player)) {
                                // For length2 0.5: cos 1 is about 0.5403, and 0.5403 * 0.5 * 0.95
                                // / 1.5 is about 0.171 degrees per section, or about 34 over 200.
                                // For length2 1.1, cos 2.2 is negative, so the next branch clamps
                                // it to 0 and leaves the strip straight.
                                float v = (float) Math.cos(length2 * 2.0F) * length2 / 1.0F * animation / 1.5F;
                                if (player.field_70701_bs < 0.0F) {
                                    // Moving backward gives cos(2.0) * 0.95 / 12, about -0.033
                                    // degrees per section, or about -6.6 over the whole strip.
                                    GL11.glRotatef((float) Math.cos(2.0D) * animation / 12.0F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef((v < 0.0F ? 0.0F : v), 1.0F, 0.0F, 0.0F);
                                }
                            } else {
                                // Without capeMovement, cos(2.0) * 0.95 / 8 is about -0.049
                                // degrees per section, or about -9.9 in total.
                                GL11.glRotatef((float) Math.cos(2.0D) * animation / 8.0F, 1.0F, 0.0F, 0.0F);
                            }
                            // Each section is begun and drawn as its own quad between func_78382_b
                            // and func_78381_a.
                            tessellator.func_78382_b();
                            if (i == 0) {
                                // The first three values place a corner and the last two pick its
                                // texture point. V runs from sectionLength / sections * j to * (j
                                // + 1): j = 0 gives 0 to 0.00375, and the 200 quads together cover
                                // 0 to 0.75. This pass uses U 0 to sectionWidth.
                                tessellator.func_78374_a((double) (width / 2.0F), 0, 0.D, 0.D, (double) (sectionLength / sections * (float) j));
                                tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.D, 0.D, (double) (sectionLength / sections * (float) (j + 1)));
                                tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.D, (double) sectionWidth, (double) (sectionLength / sections * (float) (j + 1)));
                                tessellator.func_78374_a((double) (-width / 2.0F), 0, 0.D, (double) sectionWidth, (double) (sectionLength / sections * (float) j));
                            } else {
                                // The second face lists its corners in the opposite winding and
                                // uses U sectionWidth to 2 * sectionWidth, so it reads the next
                                // texture column across.
                                tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.D, (double) sectionWidth, (double) (sectionLength / sections * (float) (j + 1)));
                                tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.D, (double) (sectionWidth * 2.0F), (double) (sectionLength / sections * (float) (j + 1)));
                                tessellator.func_78374_a((double) (width / 2.0F), 0.D, 0.D, (double) (sectionWidth * 2.0F), (double) (sectionLength / sections * (float) j));
                                tessellator.func_78374_a((double) (-width / 2.0F), 0.D, 0.D, (double) sectionWidth, (double) (sectionLength / sections * (float) j));
                            }
                            tessellator.func_78381_a();
                            // Moves down by one section height so the next quad starts where this
                            // one ended, carrying the accumulated rotation with it.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    // Undoes this pass's 200 rotations and translations so the next pass starts
                    // from the same origin.
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            EntityStand entitystand = (EntityStand) entity;
            if (entitystand.func_71124_b(3) != null) {
                ItemStack stack = entitystand.func_71124_b(3);
                // Uses the same damage tiers as the player branch; for example, with maximum 100,
                // damage 76 selects cape2.
                int damageAmount = (stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0));
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Anchored the same way as for a player, so the stand's cape starts from the
                // passed model's field_78115_e.
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 14;
                float sections = 200.0F;
                float width = (float) texWidth * renderValue;
                float length = (float) capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                float sectionLength = (float) capeLength / 32.0F;
                float sectionWidth = (float) texWidth / 64.0F;
                // Evaluates to 1 - 0 = 1, so the animation check below always passes.
                float animation = 1.0F - Math.min(0.0F, 1.0F);
                // This fixed 5 degree tilt is the only rotation. There is no rotation per section,
                // so the stand's cape is a straight flat strip 1.5 long.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                for (int i = 0; i < 2; i++) {
                    GL11.glPushMatrix();
                    if (animation > 0.0F) {
                        for (int j = 0; j < sections; j++) {
                            // Same two-faced quad geometry and texture mapping as the player
                            // branch.
                            tessellator.func_78382_b();
                            if (i == 0) {
                                tessellator.func_78374_a((double) (width / 2.0F), 0, 0.D, 0.D, (double) (sectionLength / sections * (float) j));
                                tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.D, 0.D, (double) (sectionLength / sections * (float) (j + 1)));
                                tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.D, (double) sectionWidth, (double) (sectionLength / sections * (float) (j + 1)));
                                tessellator.func_78374_a((double) (-width / 2.0F), 0, 0.D, (double) sectionWidth, (double) (sectionLength / sections * (float) j));
                            } else {
                                tessellator.func_78374_a((double) (-width / 2.0F), (double) length, 0.D, (double) sectionWidth, (double) (sectionLength / sections * (float) (j + 1)));
                                tessellator.func_78374_a((double) (width / 2.0F), (double) length, 0.D, (double) (sectionWidth * 2.0F), (double) (sectionLength / sections * (float) (j + 1)));
                                tessellator.func_78374_a((double) (width / 2.0F), 0.D, 0.D, (double) (sectionWidth * 2.0F), (double) (sectionLength / sections * (float) j));
                                tessellator.func_78374_a((double) (-width / 2.0F), 0.D, 0.D, (double) sectionWidth, (double) (sectionLength / sections * (float) j));
                            }
                            tessellator.func_78381_a();
                            // Stacks the sections end to end, just as in the player branch.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // Turns culling off and pops the matrix pushed at the start of this branch, so
                // state after a stand cape matches state after a player cape.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
}
