/*
 * Builds a costume player model out of small boxes and draws a long textured hair strip behind the
 * head. The constructor creates each box and passes it to one of four base parts (Head, Body,
 * RightLeg, LeftLeg). It then passes all six base parts, arms included, to the matching inherited
 * ModelPlayer parts. At render time the inherited model is drawn first and then renderHair binds
 * the hair texture and emits 200 thin quads for each of two passes. For players the strip bends
 * from interpolated motion and pitch, depending on PlayerHelper.capeMovement. For EntityStand
 * instances it hangs at a fixed one-degree tilt.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * ModelPlayer subclass whose own render method draws nothing but the hair strip directly; every
 * box built here is handed to an inherited part rather than rendered in this class.
 */
public class ModelBlackCanaryCWV3 extends ModelPlayer
{
    /**
     * Static so that the static renderHair can bind it without an instance; every instance and
     * both entity branches share this one image. The strip reads texture coordinates up to 2 * v =
     * 0.4375 across and up to capeLength / 32 down, so the image layout has to match those
     * fractions.
     */
    private static ResourceLocation hair = new ResourceLocation("sum:textures/models/armors/blackcanary/cw3/blackcanary_hair.png");

    /**
     * Six base parts built with the standard player texture offsets (head 0,0; body 16,16; arms
     * 40,16; legs 0,16). Detail boxes are passed to four of them, and all six are passed to
     * inherited parts at the end of the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;

    /**
     * Detail boxes: Hair1 to Hair17, Hair26 to Hair30 and all Mask boxes go to Head; Body, Belt,
     * Strap and Breast boxes go to Body; Leg boxes are split with the _1 ones and Leg4 on LeftLeg
     * and the rest on RightLeg. No detail box goes to either arm.
     */
    public ModelRenderer Hair1;
    public ModelRenderer Hair2;
    public ModelRenderer Hair3;
    public ModelRenderer Hair4;
    public ModelRenderer Hair5;
    public ModelRenderer Hair6;
    public ModelRenderer Hair7;
    public ModelRenderer Hair8;
    public ModelRenderer Hair9;
    public ModelRenderer Hair10;
    public ModelRenderer Hair11;
    public ModelRenderer Hair12;
    public ModelRenderer Hair13;
    public ModelRenderer Hair14;
    public ModelRenderer Hair15;
    public ModelRenderer Hair16;
    public ModelRenderer Hair17;
    public ModelRenderer Hair18;
    public ModelRenderer Hair20;
    public ModelRenderer Hair21;
    public ModelRenderer Hair22;
    public ModelRenderer Hair23;
    public ModelRenderer Hair24;
    public ModelRenderer Hair25;
    public ModelRenderer Hair26;
    public ModelRenderer Hair27;
    public ModelRenderer Hair28;
    public ModelRenderer Hair29;
    public ModelRenderer Hair30;
    public ModelRenderer Mask1;
    public ModelRenderer Mask2;
    public ModelRenderer Mask3;
    public ModelRenderer Mask4;
    public ModelRenderer Mask5;
    public ModelRenderer Mask6;
    public ModelRenderer Mask7;
    public ModelRenderer Mask8;
    public ModelRenderer Belt1;
    public ModelRenderer Strap1;
    public ModelRenderer Breast1;
    public ModelRenderer Breast2;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Leg1;
    public ModelRenderer Leg2;
    public ModelRenderer Leg3;
    public ModelRenderer Leg5;
    public ModelRenderer Leg6;
    public ModelRenderer Leg7;
    public ModelRenderer Leg8;
    public ModelRenderer Leg9;
    public ModelRenderer Leg10;
    public ModelRenderer Leg11;
    public ModelRenderer Leg1_1;
    public ModelRenderer Leg2_1;
    public ModelRenderer Leg4;
    public ModelRenderer Leg5_1;
    public ModelRenderer Leg6_1;
    public ModelRenderer Leg7_1;
    public ModelRenderer Leg8_1;
    public ModelRenderer Leg9_1;
    public ModelRenderer Leg10_1;
    public ModelRenderer Leg11_1;

    public ModelBlackCanaryCWV3(float scale)
    {
        super(scale, 0, 150, 100);
        // Each ModelRenderer gets this model and two texture offsets. Boxes that share an offset,
        // such as the many at 20,40 or 0,62, sample the same region of the texture, so changing
        // one region changes all of them.
        Hair20 = new ModelRenderer(this, 17, 10);
        Hair20.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair20.func_78790_a(-2.5F, 1.7F, 1.4F, 5, 2, 2, 0.0F);
        Hair26 = new ModelRenderer(this, 20, 40);
        Hair26.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair26.func_78790_a(3.2F, -6.6F, -3.9F, 1, 5, 1, 0.0F);
        Hair10 = new ModelRenderer(this, 20, 40);
        Hair10.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair10.func_78790_a(0.8F, -7.3F, -4.15F, 2, 1, 1, 0.0F);
        Hair21 = new ModelRenderer(this, 17, 10);
        Hair21.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair21.func_78790_a(-3.2F, -0.2F, 2.9F, 1, 2, 1, 0.0F);
        Hair22 = new ModelRenderer(this, 17, 10);
        Hair22.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair22.func_78790_a(-0.6F, 0.7F, 2.9F, 3, 1, 1, 0.0F);
        Hair28 = new ModelRenderer(this, 20, 40);
        Hair28.field_78809_i = true;
        Hair28.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair28.func_78790_a(3.3F, -4.7F, -3.1F, 1, 4, 5, 0.0F);
        Hair11 = new ModelRenderer(this, 20, 40);
        Hair11.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair11.func_78790_a(3.4F, -6.6F, -4.35F, 1, 4, 1, 0.0F);
        Breast2 = new ModelRenderer(this, 0, 49);
        Breast2.field_78809_i = true;
        Breast2.func_78793_a(0.0F, 0.0F, 0.0F);
        Breast2.func_78790_a(0.5F, 1.0F, -2.5F, 3, 3, 1, 0.0F);
        // Angles are radians: 0.017453292 is one degree, so Breast1 and Breast2 lean by one degree
        // with opposite signs on the third angle.
        setRotateAngle(Breast2, 0.0F, 0.0F, 0.017453292F);
        Mask4 = new ModelRenderer(this, 0, 48);
        Mask4.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask4.func_78790_a(-3.1F, -3.15F, -4.1F, 3, 1, 1, 0.0F);
        // 0.08726646 rad is five degrees; Mask4 and Mask7 use it with opposite signs so the pair
        // stays symmetric.
        setRotateAngle(Mask4, 0.0F, 0.0F, -0.08726646F);
        Hair3 = new ModelRenderer(this, 20, 40);
        Hair3.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair3.func_78790_a(-3.6F, -6.9F, -4.35F, 2, 1, 1, 0.0F);
        Hair24 = new ModelRenderer(this, 17, 10);
        Hair24.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair24.func_78790_a(2.2F, -0.1F, 2.4F, 1, 2, 1, 0.0F);
        Hair1 = new ModelRenderer(this, 20, 40);
        Hair1.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair1.func_78790_a(-2.5F, -7.5F, -4.3F, 4, 1, 1, 0.0F);
        Hair14 = new ModelRenderer(this, 20, 40);
        Hair14.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair14.func_78790_a(-4.3F, -4.7F, -3.1F, 1, 4, 5, 0.0F);
        Body4 = new ModelRenderer(this, 0, 62);
        Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        Body4.func_78790_a(2.75F, 0.55F, -1.0F, 1, 3, 1, 0.0F);
        // 0.34906584 rad is 20 degrees and 0.17453292 is 10. Body2, Body4, Body6 and Body8 all use
        // these two magnitudes and differ only in sign: Body4 (20, -10), Body6 (-20, -10), Body8
        // (20, 10), Body2 (-20, 10).
        setRotateAngle(Body4, 0.0F, 0.34906584F, -0.17453292F);
        Leg10_1 = new ModelRenderer(this, 0, 62);
        Leg10_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg10_1.func_78790_a(-0.6F, 3.4F, 1.2F, 1, 4, 1, 0.0F);
        // 0.31415927 rad is 18 degrees. Leg7, Leg10 and their _1 counterparts pair it with a 20
        // degree second angle, with both signs flipped between the right and left versions.
        setRotateAngle(Leg10_1, 0.0F, -0.34906584F, -0.31415927F);
        Hair23 = new ModelRenderer(this, 17, 10);
        Hair23.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair23.func_78790_a(-2.6F, 1.3F, 2.8F, 3, 1, 1, 0.0F);
        Body5 = new ModelRenderer(this, 0, 62);
        Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        Body5.func_78790_a(3.5F, 2.65F, -0.3F, 1, 9, 1, 0.0F);
        setRotateAngle(Body5, 0.0F, -0.34906584F, 0.08726646F);
        Hair2 = new ModelRenderer(this, 20, 40);
        Hair2.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair2.func_78790_a(-3.1F, -7.1F, -4.25F, 2, 1, 1, 0.0F);
        Body6 = new ModelRenderer(this, 0, 62);
        Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        Body6.func_78790_a(2.75F, 0.58F, -0.02F, 1, 3, 1, 0.0F);
        setRotateAngle(Body6, 0.0F, -0.34906584F, -0.17453292F);
        Leg2 = new ModelRenderer(this, 0, 38);
        Leg2.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2.func_78790_a(-2.0F, 2.5F, 1.3F, 2, 1, 1, 0.0F);
        Leg8 = new ModelRenderer(this, 0, 62);
        Leg8.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg8.func_78790_a(0.4F, 6.4F, -1.98F, 1, 1, 3, 0.0F);
        setRotateAngle(Leg8, 0.0F, 0.0F, 0.34906584F);
        Body3 = new ModelRenderer(this, 0, 62);
        Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        Body3.func_78790_a(3.5F, 2.65F, -0.7F, 1, 9, 1, 0.0F);
        setRotateAngle(Body3, 0.0F, 0.34906584F, 0.08726646F);
        Mask3 = new ModelRenderer(this, 0, 50);
        Mask3.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask3.func_78790_a(-1.8F, -4.0F, -4.15F, 1, 2, 1, 0.0F);
        // 0.2617994 rad is 15 degrees; Mask3 and Mask6 use it with opposite signs.
        setRotateAngle(Mask3, 0.0F, 0.0F, 0.2617994F);
        Leg10 = new ModelRenderer(this, 0, 62);
        Leg10.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg10.func_78790_a(-0.4F, 3.4F, 1.2F, 1, 4, 1, 0.0F);
        setRotateAngle(Leg10, 0.0F, 0.34906584F, 0.31415927F);
        Hair7 = new ModelRenderer(this, 20, 40);
        Hair7.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair7.func_78790_a(-4.2F, -6.6F, -3.9F, 1, 5, 1, 0.0F);
        Breast1 = new ModelRenderer(this, 0, 49);
        Breast1.func_78793_a(0.0F, 0.0F, 0.0F);
        Breast1.func_78790_a(-3.5F, 1.0F, -2.5F, 3, 3, 1, 0.0F);
        setRotateAngle(Breast1, 0.0F, 0.0F, -0.017453292F);
        Leg1_1 = new ModelRenderer(this, 0, 38);
        Leg1_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1_1.func_78790_a(0.0F, 2.5F, -2.3F, 2, 1, 1, 0.0F);
        Body8 = new ModelRenderer(this, 0, 62);
        Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        Body8.func_78790_a(-3.75F, 0.58F, -0.02F, 1, 3, 1, 0.0F);
        setRotateAngle(Body8, 0.0F, 0.34906584F, 0.17453292F);
        Leg6 = new ModelRenderer(this, 0, 62);
        Leg6.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg6.func_78790_a(-1.62F, -0.1F, -1.75F, 1, 3, 1, 0.0F);
        setRotateAngle(Leg6, 0.0F, -0.34906584F, -0.08726646F);
        Hair6 = new ModelRenderer(this, 20, 40);
        Hair6.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair6.func_78790_a(-4.1F, -4.8F, -4.15F, 1, 6, 1, 0.0F);
        Hair15 = new ModelRenderer(this, 20, 40);
        Hair15.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair15.func_78790_a(-4.2F, -4.3F, 0.3F, 1, 2, 3, 0.0F);
        Strap1 = new ModelRenderer(this, 0, 40);
        Strap1.func_78793_a(0.0F, 0.0F, 0.0F);
        Strap1.func_78790_a(-0.5F, 0.0F, -2.2F, 1, 10, 1, 0.0F);
        Hair12 = new ModelRenderer(this, 20, 40);
        Hair12.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair12.func_78790_a(3.5F, -5.2F, -4.45F, 1, 10, 1, 0.0F);
        Mask5 = new ModelRenderer(this, 0, 48);
        Mask5.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask5.func_78790_a(-3.7F, -5.0F, -4.06F, 1, 3, 1, 0.0F);
        Body7 = new ModelRenderer(this, 0, 62);
        Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        Body7.func_78790_a(-4.5F, 2.65F, -0.3F, 1, 9, 1, 0.0F);
        setRotateAngle(Body7, 0.0F, 0.34906584F, -0.08726646F);
        Hair25 = new ModelRenderer(this, 17, 10);
        Hair25.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair25.func_78790_a(-2.0F, 2.8F, 1.1F, 4, 2, 2, 0.0F);
        Hair8 = new ModelRenderer(this, 20, 40);
        Hair8.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair8.func_78790_a(-4.1F, -4.4F, -3.75F, 1, 5, 1, 0.0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        Mask1 = new ModelRenderer(this, 0, 48);
        Mask1.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask1.func_78790_a(-3.0F, -5.0F, -4.1F, 6, 1, 1, 0.0F);
        Hair5 = new ModelRenderer(this, 20, 40);
        Hair5.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair5.func_78790_a(-4.5F, -5.2F, -4.45F, 1, 10, 1, 0.0F);
        Hair16 = new ModelRenderer(this, 20, 40);
        Hair16.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair16.func_78790_a(-4.4F, -3.2F, -0.3F, 1, 3, 4, 0.0F);
        Mask6 = new ModelRenderer(this, 0, 50);
        Mask6.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask6.func_78790_a(0.8F, -4.0F, -4.15F, 1, 2, 1, 0.0F);
        setRotateAngle(Mask6, 0.0F, 0.0F, -0.2617994F);
        Leg7_1 = new ModelRenderer(this, 0, 62);
        Leg7_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg7_1.func_78790_a(-0.6F, 3.4F, -2.2F, 1, 4, 1, 0.0F);
        setRotateAngle(Leg7_1, 0.0F, 0.34906584F, -0.31415927F);
        Mask8 = new ModelRenderer(this, 0, 48);
        Mask8.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask8.func_78790_a(2.7F, -5.0F, -4.06F, 1, 3, 1, 0.0F);
        Leg4 = new ModelRenderer(this, 0, 33);
        Leg4.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg4.func_78790_a(1.2F, 2.5F, -2.0F, 1, 1, 4, 0.0F);
        Mask2 = new ModelRenderer(this, 0, 48);
        Mask2.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask2.func_78790_a(-1.0F, -4.0F, -4.1F, 2, 1, 1, 0.0F);
        Hair13 = new ModelRenderer(this, 20, 40);
        Hair13.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair13.func_78790_a(3.1F, -5.2F, -4.15F, 1, 7, 1, 0.0F);
        Leg9_1 = new ModelRenderer(this, 0, 62);
        Leg9_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg9_1.func_78790_a(-1.4F, 6.4F, 0.98F, 1, 1, 1, 0.0F);
        setRotateAngle(Leg9_1, 0.0F, 0.0F, -0.34906584F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Mask7 = new ModelRenderer(this, 0, 48);
        Mask7.func_78793_a(0.0F, 0.0F, 0.0F);
        Mask7.func_78790_a(0.1F, -3.15F, -4.1F, 3, 1, 1, 0.0F);
        setRotateAngle(Mask7, 0.0F, 0.0F, 0.08726646F);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        Leg11 = new ModelRenderer(this, 0, 62);
        Leg11.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg11.func_78790_a(-1.62F, -0.1F, 0.75F, 1, 3, 1, 0.0F);
        setRotateAngle(Leg11, 0.0F, 0.34906584F, -0.08726646F);
        Belt4 = new ModelRenderer(this, 0, 34);
        Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt4.func_78790_a(3.2F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        Hair30 = new ModelRenderer(this, 20, 40);
        Hair30.field_78809_i = true;
        Hair30.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair30.func_78790_a(3.2F, -4.3F, 0.3F, 1, 2, 3, 0.0F);
        Belt1 = new ModelRenderer(this, 0, 58);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-4.0F, 9.5F, -2.3F, 8, 1, 1, 0.0F);
        Leg11_1 = new ModelRenderer(this, 0, 62);
        Leg11_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg11_1.func_78790_a(0.62F, -0.1F, 0.75F, 1, 3, 1, 0.0F);
        setRotateAngle(Leg11_1, 0.0F, -0.34906584F, 0.08726646F);
        Leg7 = new ModelRenderer(this, 0, 62);
        Leg7.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg7.func_78790_a(-0.4F, 3.4F, -2.2F, 1, 4, 1, 0.0F);
        setRotateAngle(Leg7, 0.0F, -0.34906584F, 0.31415927F);
        Hair29 = new ModelRenderer(this, 20, 40);
        Hair29.field_78809_i = true;
        Hair29.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair29.func_78790_a(3.4F, -3.2F, -0.3F, 1, 3, 4, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Body2 = new ModelRenderer(this, 0, 62);
        Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        Body2.func_78790_a(-3.75F, 0.55F, -1.0F, 1, 3, 1, 0.0F);
        setRotateAngle(Body2, 0.0F, -0.34906584F, 0.17453292F);
        Leg1 = new ModelRenderer(this, 0, 38);
        Leg1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg1.func_78790_a(-2.0F, 2.5F, -2.3F, 2, 1, 1, 0.0F);
        Hair27 = new ModelRenderer(this, 20, 40);
        Hair27.field_78809_i = true;
        Hair27.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair27.func_78790_a(3.15F, -6.1F, -3.1F, 1, 2, 3, 0.0F);
        Leg8_1 = new ModelRenderer(this, 0, 62);
        Leg8_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg8_1.func_78790_a(-1.4F, 6.4F, -1.98F, 1, 1, 3, 0.0F);
        setRotateAngle(Leg8_1, 0.0F, 0.0F, -0.34906584F);
        Hair18 = new ModelRenderer(this, 16, 10);
        Hair18.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair18.func_78790_a(-3.0F, -0.1F, 1.7F, 6, 2, 2, 0.0F);
        Belt2 = new ModelRenderer(this, 0, 58);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-4.0F, 9.5F, 1.3F, 8, 1, 1, 0.0F);
        Leg6_1 = new ModelRenderer(this, 0, 62);
        Leg6_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg6_1.func_78790_a(0.62F, -0.1F, -1.75F, 1, 3, 1, 0.0F);
        setRotateAngle(Leg6_1, 0.0F, 0.34906584F, 0.08726646F);
        Body1 = new ModelRenderer(this, 0, 62);
        Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        Body1.func_78790_a(-4.5F, 2.65F, -0.7F, 1, 9, 1, 0.0F);
        setRotateAngle(Body1, 0.0F, -0.34906584F, -0.08726646F);
        Leg9 = new ModelRenderer(this, 0, 62);
        Leg9.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg9.func_78790_a(0.4F, 6.4F, 0.98F, 1, 1, 1, 0.0F);
        setRotateAngle(Leg9, 0.0F, 0.0F, 0.34906584F);
        Belt3 = new ModelRenderer(this, 0, 34);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(-4.2F, 9.5F, -2.0F, 1, 1, 4, 0.0F);
        Leg5 = new ModelRenderer(this, 14, 51);
        Leg5.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg5.func_78790_a(-2.5F, 3.0F, -1.0F, 1, 3, 2, 0.0F);
        Hair4 = new ModelRenderer(this, 20, 40);
        Hair4.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair4.func_78790_a(-4.3F, -6.6F, -4.25F, 1, 5, 1, 0.0F);
        Leg2_1 = new ModelRenderer(this, 0, 38);
        Leg2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg2_1.func_78790_a(0.0F, 2.5F, 1.3F, 2, 1, 1, 0.0F);
        Hair9 = new ModelRenderer(this, 20, 40);
        Hair9.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair9.func_78790_a(1.2F, -7.0F, -4.35F, 2, 1, 1, 0.0F);
        Hair17 = new ModelRenderer(this, 20, 40);
        Hair17.func_78793_a(0.0F, 0.0F, 0.0F);
        Hair17.func_78790_a(-4.15F, -6.1F, -3.1F, 1, 2, 3, 0.0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Leg5_1 = new ModelRenderer(this, 14, 50);
        Leg5_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg5_1.func_78790_a(1.5F, 3.0F, -1.0F, 1, 3, 2, 0.0F);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Leg3 = new ModelRenderer(this, 0, 33);
        Leg3.func_78793_a(0.0F, 0.0F, 0.0F);
        Leg3.func_78790_a(-2.3F, 2.5F, -2.0F, 1, 1, 4, 0.0F);
        // Each detail box is passed to func_78792_a on exactly one base part. Creation order above
        // plays no role; only the receiving part chosen here decides which base part a box belongs
        // with.
        this.Head.func_78792_a(this.Hair26);
        this.Head.func_78792_a(this.Hair10);
        this.Head.func_78792_a(this.Hair28);
        this.Head.func_78792_a(this.Hair11);
        this.Body.func_78792_a(this.Breast2);
        this.Head.func_78792_a(this.Mask4);
        this.Head.func_78792_a(this.Hair3);
        this.Head.func_78792_a(this.Hair1);
        this.Head.func_78792_a(this.Hair14);
        this.Body.func_78792_a(this.Body4);
        this.LeftLeg.func_78792_a(this.Leg10_1);
        this.Body.func_78792_a(this.Body5);
        this.Head.func_78792_a(this.Hair2);
        this.Body.func_78792_a(this.Body6);
        this.RightLeg.func_78792_a(this.Leg2);
        this.RightLeg.func_78792_a(this.Leg8);
        this.Body.func_78792_a(this.Body3);
        this.Head.func_78792_a(this.Mask3);
        this.RightLeg.func_78792_a(this.Leg10);
        this.Head.func_78792_a(this.Hair7);
        this.Body.func_78792_a(this.Breast1);
        this.LeftLeg.func_78792_a(this.Leg1_1);
        this.Body.func_78792_a(this.Body8);
        this.RightLeg.func_78792_a(this.Leg6);
        this.Head.func_78792_a(this.Hair6);
        this.Head.func_78792_a(this.Hair15);
        this.Body.func_78792_a(this.Strap1);
        this.Head.func_78792_a(this.Hair12);
        this.Head.func_78792_a(this.Mask5);
        this.Body.func_78792_a(this.Body7);
        this.Head.func_78792_a(this.Hair8);
        this.Head.func_78792_a(this.Mask1);
        this.Head.func_78792_a(this.Hair5);
        this.Head.func_78792_a(this.Hair16);
        this.Head.func_78792_a(this.Mask6);
        this.LeftLeg.func_78792_a(this.Leg7_1);
        this.Head.func_78792_a(this.Mask8);
        this.LeftLeg.func_78792_a(this.Leg4);
        this.Head.func_78792_a(this.Mask2);
        this.Head.func_78792_a(this.Hair13);
        this.LeftLeg.func_78792_a(this.Leg9_1);
        this.Head.func_78792_a(this.Mask7);
        this.RightLeg.func_78792_a(this.Leg11);
        this.Body.func_78792_a(this.Belt4);
        this.Head.func_78792_a(this.Hair30);
        this.Body.func_78792_a(this.Belt1);
        this.LeftLeg.func_78792_a(this.Leg11_1);
        this.RightLeg.func_78792_a(this.Leg7);
        this.Head.func_78792_a(this.Hair29);
        this.Body.func_78792_a(this.Body2);
        this.RightLeg.func_78792_a(this.Leg1);
        this.Head.func_78792_a(this.Hair27);
        this.LeftLeg.func_78792_a(this.Leg8_1);
        this.Body.func_78792_a(this.Belt2);
        this.LeftLeg.func_78792_a(this.Leg6_1);
        this.Body.func_78792_a(this.Body1);
        this.RightLeg.func_78792_a(this.Leg9);
        this.Body.func_78792_a(this.Belt3);
        this.RightLeg.func_78792_a(this.Leg5);
        this.Head.func_78792_a(this.Hair4);
        this.LeftLeg.func_78792_a(this.Leg2_1);
        this.Head.func_78792_a(this.Hair9);
        this.Head.func_78792_a(this.Hair17);
        this.LeftLeg.func_78792_a(this.Leg5_1);
        this.RightLeg.func_78792_a(this.Leg3);

        // field_78116_c receives Head. renderHair also calls func_78794_c on field_78116_c when
        // capeMovement is true, so in that case the strip and the head details share the same
        // inherited part.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78123_h.func_78792_a(RightLeg);
        this.field_78124_i.func_78792_a(LeftLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The inherited model is drawn before anything else, so the strip is emitted afterwards on
        // top of the same matrix state the caller set up.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        // Receives the same values as the render call, reordered so that the entity comes last.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // capeLength 10 gives 200 sections of 10 * 0.0625 / 200 = 0.003125 each, 0.625 model units
        // in total.
        renderHair(this, entity, 10);
    }

    /**
     * Overwrites all three angles at once, so a part given one nonzero angle has the other two
     * reset to zero. Values are radians, e.g. 0.34906584 for 20 degrees.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Static so any ModelPlayer can draw the strip with its own capeLength. capeLength scales both
     * the drawn length of each section and how far down the texture the strip reads (u =
     * capeLength / 32).
     */
    public static void renderHair(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        // Only a model whose armorSlot is 0 draws the strip. Any other value returns before a
        // texture is bound or the matrix stack is touched, so there is nothing to restore.
        if(model.armorSlot!=0)return;
        // 1/16, the factor that turns texture pixel counts into model units; strip width and
        // section length are both scaled by it.
        float renderValue = 0.0625f;

        // Players get the motion-driven pose and EntityStand gets a fixed pose; any other entity
        // type draws nothing.
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(player, 2);
            // The strip is drawn only while func_82169_q(3) is non-null; when it is null, no GL
            // state is changed.
            if (player.func_82169_q(3) != null) {
                    player.func_82169_q(3);

                    // Bound before any vertex is emitted so both passes sample the hair image.
                    mc.field_71446_o.func_110577_a(hair);

                    Tessellator tessellator = Tessellator.field_78398_a;
                    // Paired with the final pop in this branch; every translate and rotate below,
                    // including the per-section ones, stays inside it.
                    GL11.glPushMatrix();
                    // Culling lets the two passes show different texture halves from front and
                    // back. It is switched off again on exit, whatever its state was before.
                    GL11.glEnable(GL11.GL_CULL_FACE);

                    // The same capeMovement test is made again below to choose between bending and
                    // a fixed offset, and once more for every section.
                    if (PlayerHelper.capeMovement(player))
                        model.field_78116_c.func_78794_c(renderValue);
                    else
                        model.field_78114_d.func_78794_c(renderValue);

                    // With capeLength 10: width = 14 * 0.0625 = 0.875, and each of the 200
                    // sections is 0.003125 long.
                    int texWidth = 14;
                    float sections = 200;
                    float width = texWidth * renderValue;
                    float length = capeLength * renderValue / sections;
                    // Read from a static field of LegendsClientEventHandler rather than taken as a
                    // parameter, so the interpolation uses whatever value that handler last
                    // stored.
                    float partialTicks = LegendsClientEventHandler.renderTick;

                    // Applied before any rotation, so the bend pivots about the point shifted -0.3
                    // on Y and 0.25 on Z.
                    GL11.glTranslatef(0, -0.3F, 0.25F);
                    // Each term is prev + (cur - prev) * partialTicks. Each axis value is one
                    // interpolated pair of player fields minus a second interpolated pair, e.g.
                    // partialTicks 0.5 with 2 and 4 gives 3.
                    double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                    double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                    double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                    // yaw and pitch are interpolated the same way, between their previous and
                    // current fields.
                    float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                    // Multiplied by 5 here and divided by 50 in pitchModifier, so the net effect
                    // is pitch / 10: an interpolated 30 becomes 150 and then 3.0.
                    float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks) * 5;
                    double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                    double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                    double pitchModifier = pitch / 50.0F;
                    // Vertical offset times 20, e.g. 0.05 becomes 1.0; the following step adds
                    // another func_76126_a term to it.
                    float yModifier = (float) posY * 20.0F;
                    // flap = (posX * -yawSin + posZ * -yawCos + pitchModifier) * 100. For example,
                    // posX 0.1, yawSin 0, yawCos -1, posZ 0.2 and pitchModifier 0 give (0 + 0.2 +
                    // 0) * 100 = 20.
                    float flap = (float) (posX * -yawSin + posZ * -yawCos + pitchModifier) * 100.0F;
                    float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                    yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F);

                    // flap is divided by 10, and the inner call on yModifier, whose bound
                    // arguments are 0 and yModifier itself, is subtracted. The outer call receives
                    // -110 and 110 as its bounds.
                    float flapBounds = MathHelper.func_76131_a(flap / 10.0F - MathHelper.func_76131_a(yModifier, 0.0F, yModifier), -110.0F, 110.0F);

                    // flapping drives every rotation below, e.g. a flapBounds of -40 gives -0.4.
                    float flapping = flapBounds / 100;
                    // u = 10 / 32 = 0.3125 and v = 14 / 64 = 0.21875. Each section steps u /
                    // sections = 0.0015625 down the texture, while pass 0 spans 0..v across and
                    // pass 1 spans v..2v.
                    float u = capeLength / 32.0f;
                    float v = texWidth / 64.0f;
                    // Fixed at 0.8 in this branch. It scales both the initial tilt and the
                    // per-section bend, and it keeps the moving > 0 check true.
                    float moving = 0.8f;
                    if (PlayerHelper.capeMovement(player)) {
                        float rot = flapping < 0 ? -flapping * 20 : (-flapping / 2) * moving;
                        // Initial tilt. Negative flapping becomes -flapping * 20 degrees and
                        // positive flapping becomes -flapping * 0.4. Anything above 30 becomes 90.
                        // For example, -1 gives 20, -2 gives 40 which becomes 90, and 0.5 gives
                        // -0.2.
                        GL11.glRotatef(rot > 30 ? 90 : rot, 1.0F, 0.0F, 0.0F);
                    } else {
                        // When capeMovement is false, the strip is lifted 0.2 and then tilted 5
                        // degrees. The additional -0.11 Z shift applies only when func_70093_af is
                        // false.
                        if (player.func_70093_af())
                            GL11.glTranslatef(0, 0.2F, 0.0F);
                        else
                            GL11.glTranslatef(0, 0.2F, -0.11F);
                        GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                    }

                    // two passes: front face, then back face of the hair strip
                    for (int c = 0; c < 2; c++) {
                        // Each pass pushes its own matrix, so the 200 cumulative translations and
                        // rotations of pass 0 are discarded and pass 1 starts again from the same
                        // origin.
                        GL11.glPushMatrix();
                        if (moving > 0) {
                            // Each iteration draws one section and then moves the origin to its
                            // lower edge, so the sections chain into one strip.
                            for (int i = 0; i < sections; i++) {
                                if (PlayerHelper.capeMovement(player)) {
                                    // Per-section bend, applied cumulatively. Negative flapping
                                    // gives -flapping * 0.8 and positive flapping gives -flapping
                                    // * 0.4. The result is capped at 0.5 degrees, so 200 sections
                                    // add at most 100 degrees. For example, flapping -0.3 gives
                                    // 0.24 per section, 48 degrees in total.
                                    float rot = flapping < 0 ? (-flapping / 1f) * moving : (-flapping / 2) * moving;
                                    GL11.glRotatef(rot > 0.5f ? 0.5f : rot, 1.0F, 0.0F, 0.0F);
                                }
                                // Each section is opened with func_78382_b and closed with
                                // func_78381_a, so its four vertices are submitted under that
                                // section's own rotation and translation.
                                tessellator.func_78382_b();
                                if (c == 0) {
                                    // Positions are ±width / 2 across and 0 or length down; the
                                    // last two numbers are texture coordinates. In the second pass
                                    // the same four corners are listed in the opposite turning
                                    // order, which is what lets face culling show one pass from
                                    // the front and the other from the back.
                                    tessellator.func_78374_a(width / 2, 0, 0, 0, ((u / sections) * i));
                                    tessellator.func_78374_a(width / 2, length, 0, 0, ((u / sections) * (i + 1)));
                                    tessellator.func_78374_a(-width / 2, length, 0, v, ((u / sections) * (i + 1)));
                                    tessellator.func_78374_a(-width / 2, 0, 0, v, ((u / sections) * i));
                                } else {
                                    tessellator.func_78374_a(-width / 2, length, 0, v, ((u / sections) * (i + 1)));
                                    tessellator.func_78374_a(width / 2, length, 0, v * 2, ((u / sections) * (i + 1)));
                                    tessellator.func_78374_a(width / 2, 0, 0, v * 2, ((u / sections) * i));
                                    tessellator.func_78374_a(-width / 2, 0, 0, v, ((u / sections) * i));
                                }
                                tessellator.func_78381_a();
                                // Moves down by exactly one section length, so the next quad
                                // starts at this one's lower edge; together with the rotation
                                // above, this makes the strip curve.
                                GL11.glTranslatef(0, length, 0);
                            }
                        }
                        // Restores the origin saved at the start of this pass.
                        GL11.glPopMatrix();
                    }
                    // Undoes the setup in reverse order: culling is switched off first, then the
                    // outer matrix is popped.
                    GL11.glDisable(GL11.GL_CULL_FACE);
                    GL11.glPopMatrix();
            }
        }
        else  if(entity instanceof EntityStand)
        {
            // Stand branch: it requires func_71124_b(4) to be non-null, and it always anchors to
            // field_78114_d.
            EntityStand stand = (EntityStand)entity;
            if (stand.func_71124_b(4) != null)
            {
                stand.func_71124_b(3);

                // Same texture and same two-pass geometry as the player branch, so changes to the
                // strip's shape have to be made in both branches.
                mc.field_71446_o.func_110577_a(hair);

                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                // There is no capeMovement test here; the anchor, offset and tilt are always the
                // same.
                model.field_78114_d.func_78794_c(renderValue);

                // Same sizes as the player branch: width 0.875 and sections of 0.003125 with
                // capeLength 10.
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;

                // A smaller Y shift than the player's -0.3, with the same 0.25 on Z.
                GL11.glTranslatef(0, -0.01f, 0.25F);

                float u = capeLength / 32.0f;
                float v = texWidth / 64.0f;
                // Evaluates to 1.0 - min(0, 0) = 1.0, so the moving > 0 check below passes.
                float moving = 1.0f-Math.min(0,1-1);
                // A single one-degree tilt; there is no per-section rotation in this branch, so
                // the 200 sections form a straight strip 0.625 long with capeLength 10.
                GL11.glRotatef(1.0F, 1.0F, 0.0F, 0.0F);

                for (int c = 0; c < 2; c++)
                {
                        // Each pass starts from the same origin; the pop after the loop discards
                        // the 200 translations.
                        GL11.glPushMatrix();
                        if(moving>0)
                        {
                            for (int i = 0; i < sections; i++)
                            {
                                tessellator.func_78382_b();
                                if (c == 0) {
                                    tessellator.func_78374_a(width / 2, 0, 0, 0, ((u / sections) * i));
                                    tessellator.func_78374_a(width / 2, length, 0, 0, ((u / sections) * (i + 1)));
                                    tessellator.func_78374_a(-width / 2, length, 0, v, ((u / sections) * (i + 1)));
                                    tessellator.func_78374_a(-width / 2, 0, 0, v, ((u / sections) * i));
                                } else {
                                    tessellator.func_78374_a(-width / 2, length, 0, v, ((u / sections) * (i + 1)));
                                    tessellator.func_78374_a(width / 2, length, 0, v * 2, ((u / sections) * (i + 1)));
                                    tessellator.func_78374_a(width / 2, 0, 0, v * 2, ((u / sections) * i));
                                    tessellator.func_78374_a(-width / 2, 0, 0, v, ((u / sections) * i));
                                }
                                tessellator.func_78381_a();
                                // Steps down one section length, so consecutive quads join edge to
                                // edge in a straight line.
                                GL11.glTranslatef(0, length, 0);
                            }
                        }
                        GL11.glPopMatrix();
                }
                // Restores state in the same order as the player branch, turning culling off
                // before popping the outer matrix.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }

}
