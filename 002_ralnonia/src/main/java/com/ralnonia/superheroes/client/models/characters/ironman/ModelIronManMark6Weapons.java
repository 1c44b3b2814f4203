/*
 * Builds a many-part armour model on top of ModelPlayer and draws it in up to three passes each
 * time func_78088_a runs. The constructor creates every part and shapes it with func_78790_a and
 * setRotation. It hangs each part under one of six root parts, or under an intermediate part such
 * as MainBack, ShoulderPad1, ShoulderPad2, Spine1 or faceplate1, and then hands the six roots to
 * six inherited fields. At draw time renderFacePlate first poses faceplate1 from the wearer's
 * helmet stage; renderShoulderGuns may then redraw the two inherited arm fields with the guns
 * texture, the base class draws everything, and renderLights draws everything again with the
 * lights texture under glow settings. faceplate1's values and the arm fields' rotation live on
 * this model object, so whatever one call sets stays until a later call overwrites it.
 */
package com.ralnonia.superheroes.client.models.characters.ironman;

import com.ralnonia.legends.abilities.Stat;
import com.ralnonia.legends.abilities.StatHelper;
import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.superheroes.management.ironman.IronMan;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelIronManMark6Weapons extends ModelPlayer {

    /**
     * Texture bound by renderLights for the second, glowing draw of the whole model. It is static,
     * so every instance shares this one ResourceLocation in the "sum" domain.
     */
    private static ResourceLocation lights = new ResourceLocation("sum", "textures/models/armors/ironman/mark6/mark6_lights.png");
    /**
     * Texture bound only inside renderShoulderGuns, and only while that method redraws the two
     * inherited arm fields; the texture that was bound before is put back right after that draw.
     */
    private static ResourceLocation guns = new ResourceLocation("sum", "textures/models/armors/ironman/mark6/mark6_guns.png");

    //fields
    public ModelRenderer rightarm;
    /**
     * head, body, leftarm, rightleg1, leftleg1 and rightarm above are the six roots of the part
     * tree. None of them gets a setRotation call. Their integer arguments make them 8, 8, 8 for
     * head, 8, 12, 4 for body and 4, 12, 4 for the limbs. The constructor ends by handing each
     * root to an inherited field, and every other field below is attached under one of these
     * roots, either directly or through an intermediate part.
     */
    public ModelRenderer head;
    public ModelRenderer body;
    public ModelRenderer leftarm;
    public ModelRenderer rightleg1;
    public ModelRenderer leftleg1;
    /**
     * Shoulder1–5, together with ArmPanel1–11, Gauntlet1–6, Panel1–2 and Missle5 further down, are
     * attached directly to rightarm. Their leftarm counterparts are Shoulder6–10, ArmPanel12–22
     * and Gauntlet7–12. Panel1–2 and Missle5 have no counterpart on leftarm.
     */
    public ModelRenderer Shoulder1;
    public ModelRenderer Shoulder2;
    public ModelRenderer Shoulder3;
    public ModelRenderer Shoulder4;
    public ModelRenderer Shoulder5;
    public ModelRenderer ArmPanel1;
    public ModelRenderer ArmPanel2;
    public ModelRenderer ArmPanel3;
    public ModelRenderer ArmPanel4;
    public ModelRenderer ArmPanel5;
    public ModelRenderer ArmPanel6;
    public ModelRenderer ArmPanel7;
    public ModelRenderer ArmPanel8;
    public ModelRenderer ArmPanel9;
    public ModelRenderer ArmPanel10;
    public ModelRenderer ArmPanel11;
    public ModelRenderer Gauntlet1;
    public ModelRenderer Gauntlet2;
    public ModelRenderer Gauntlet3;
    public ModelRenderer Gauntlet4;
    public ModelRenderer Gauntlet5;
    public ModelRenderer Gauntlet6;
    public ModelRenderer Panel1;
    public ModelRenderer Panel2;
    /**
     * Missle5 hangs directly on rightarm and has integers 1, 3, 1. By contrast, Missle1–4 sit one
     * level deeper, under the two shoulder pads.
     */
    public ModelRenderer Missle5;
    /**
     * faceplate1 is attached to head and is itself the parent of faceplate2 and faceplate3. It is
     * the only part whose values renderFacePlate changes after construction, and head reaches
     * faceplate2 and faceplate3 only through it.
     */
    public ModelRenderer faceplate1;
    /**
     * Helmet1–6 and Ear1–2 hang directly on head. Helmet5 and Helmet6 form a pair: their first
     * floats -4.2 and 3.2 plus first integer 1 give the ranges -4.2..-3.2 and 3.2..4.2, which
     * mirror each other about zero.
     */
    public ModelRenderer Helmet1;
    public ModelRenderer Helmet2;
    public ModelRenderer Helmet3;
    public ModelRenderer Helmet4;
    public ModelRenderer Helmet5;
    public ModelRenderer Helmet6;
    public ModelRenderer Ear1;
    public ModelRenderer Ear2;
    public ModelRenderer faceplate2;
    public ModelRenderer faceplate3;
    /**
     * ArcReactor, Body1–15, ArcCover1–4, Light1–2, Grey1–4, LowerBack1–5, ShoulderPad1–2 and
     * MainBack are attached directly to body. MainBack and the two shoulder pads then carry
     * further parts of their own.
     */
    public ModelRenderer ArcReactor;
    public ModelRenderer Body1;
    public ModelRenderer Body2;
    public ModelRenderer Body3;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Body6;
    public ModelRenderer Body7;
    public ModelRenderer Body8;
    public ModelRenderer Body9;
    public ModelRenderer Body10;
    public ModelRenderer Body11;
    public ModelRenderer Body12;
    public ModelRenderer Body13;
    public ModelRenderer Body14;
    public ModelRenderer Body15;
    public ModelRenderer ArcCover1;
    public ModelRenderer ArcCover2;
    public ModelRenderer ArcCover3;
    public ModelRenderer ArcCover4;
    public ModelRenderer Light1;
    public ModelRenderer Light2;
    public ModelRenderer Grey1;
    public ModelRenderer Grey2;
    public ModelRenderer Grey3;
    public ModelRenderer Grey4;
    public ModelRenderer LowerBack1;
    public ModelRenderer LowerBack2;
    public ModelRenderer LowerBack3;
    public ModelRenderer LowerBack4;
    public ModelRenderer LowerBack5;
    /**
     * ShoulderPad1 carries Missle1 and Missle2, and ShoulderPad2 carries Missle3 and Missle4, so
     * those four missiles reach body only through a pad.
     */
    public ModelRenderer ShoulderPad1;
    public ModelRenderer ShoulderPad2;
    /**
     * MainBack is a single part with integers 1, 1, 1 on body. It is the parent of BackPad1–2,
     * BackPlate, BackPlate1–6, Spine1 and Spine2. BackGold goes one level deeper, under Spine1,
     * which puts it three levels below body.
     */
    public ModelRenderer MainBack;
    public ModelRenderer Missle1;
    public ModelRenderer Missle2;
    public ModelRenderer Missle3;
    public ModelRenderer Missle4;
    public ModelRenderer Spine1;
    public ModelRenderer Spine2;
    public ModelRenderer BackPad1;
    public ModelRenderer BackPad2;
    public ModelRenderer BackPlate;
    public ModelRenderer BackPlate1;
    public ModelRenderer BackPlate2;
    public ModelRenderer BackPlate3;
    public ModelRenderer BackPlate4;
    public ModelRenderer BackPlate5;
    public ModelRenderer BackPlate6;
    public ModelRenderer BackGold;
    /**
     * Shoulder6–10, ArmPanel12–22 and Gauntlet7–12 form the leftarm set. Together with Missles2,
     * they are attached directly to leftarm.
     */
    public ModelRenderer Shoulder6;
    public ModelRenderer Shoulder7;
    public ModelRenderer Shoulder8;
    public ModelRenderer Shoulder9;
    public ModelRenderer Shoulder10;
    public ModelRenderer ArmPanel12;
    public ModelRenderer ArmPanel13;
    public ModelRenderer ArmPanel14;
    public ModelRenderer ArmPanel15;
    public ModelRenderer ArmPanel16;
    public ModelRenderer ArmPanel17;
    public ModelRenderer ArmPanel18;
    public ModelRenderer ArmPanel19;
    public ModelRenderer ArmPanel20;
    public ModelRenderer ArmPanel21;
    public ModelRenderer ArmPanel22;
    public ModelRenderer Gauntlet7;
    public ModelRenderer Gauntlet8;
    public ModelRenderer Gauntlet9;
    public ModelRenderer Gauntlet10;
    public ModelRenderer Gauntlet11;
    public ModelRenderer Gauntlet12;
    /**
     * The odd-numbered FrontLeg parts, RightLeg1–3 and BackLeg6–10 are attached to rightleg1.
     */
    public ModelRenderer FrontLeg1;
    public ModelRenderer FrontLeg3;
    public ModelRenderer FrontLeg5;
    public ModelRenderer FrontLeg7;
    public ModelRenderer FrontLeg9;
    public ModelRenderer FrontLeg11;
    public ModelRenderer FrontLeg13;
    public ModelRenderer RightLeg1;
    public ModelRenderer RightLeg2;
    public ModelRenderer RightLeg3;
    public ModelRenderer BackLeg6;
    public ModelRenderer BackLeg7;
    public ModelRenderer BackLeg8;
    public ModelRenderer BackLeg9;
    public ModelRenderer BackLeg10;
    /**
     * The even-numbered FrontLeg parts, LeftLeg1–3 and BackLeg1–5 are attached to leftleg1, so
     * each FrontLeg pair is split one per leg.
     */
    public ModelRenderer FrontLeg2;
    public ModelRenderer FrontLeg4;
    public ModelRenderer FrontLeg6;
    public ModelRenderer FrontLeg8;
    public ModelRenderer FrontLeg10;
    public ModelRenderer FrontLeg12;
    public ModelRenderer FrontLeg14;
    public ModelRenderer LeftLeg1;
    public ModelRenderer LeftLeg2;
    public ModelRenderer LeftLeg3;
    public ModelRenderer BackLeg1;
    public ModelRenderer BackLeg2;
    public ModelRenderer BackLeg3;
    public ModelRenderer BackLeg4;
    public ModelRenderer BackLeg5;
    /**
     * Missles1 and Missles2 share the constructor integers 83 and 46 and are the last parts built.
     * Missles1 goes on rightarm and Missles2 on leftarm.
     */
    public ModelRenderer Missles1;
    public ModelRenderer Missles2;

    /**
     * Builds every part first and attaches them all afterwards, so each part already exists when
     * func_78792_a receives it. Each part follows one recipe: construct it with this model and two
     * integers, call func_78793_a with zeros, call func_78790_a with three floats, three integers
     * and 0.0F, then optionally call setRotation. Every func_78793_a call here receives 0, 0, 0,
     * so parts differ only in their two constructor integers, their func_78790_a arguments, the
     * field_78809_i flag and their setRotation values.
     */
    public ModelIronManMark6Weapons(float expand) {
        // expand is passed to ModelPlayer unchanged along with the fixed values 0, 93 and 49. It
        // is used nowhere else in this constructor: every func_78790_a call below passes a literal
        // 0.0F as its last argument instead.
        super(expand, 0, 93, 49);
        this.Helmet5 = new ModelRenderer(this, 0, 36);
        this.Helmet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet5.func_78790_a(-4.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
        // Helmet6 later gets the same x value, 0.12217305F. In left/right pairs such as this one,
        // setRotation's x stays equal on both sides while y and z change sign; Gauntlet1 and
        // Gauntlet7, for example, both use x -0.4553564F.
        this.setRotation(Helmet5, 0.12217305F, 0.0F, 0.0F);
        this.ArcCover3 = new ModelRenderer(this, 25, 45);
        this.ArcCover3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcCover3.func_78790_a(-1.5F, 1.2F, -2.64F, 3, 1, 1, 0.0F);
        this.FrontLeg7 = new ModelRenderer(this, 13, 45);
        this.FrontLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg7.func_78790_a(-0.7F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        // FrontLeg7 on rightleg1 and FrontLeg8 on leftleg1 use y values -0.6457718F and
        // 0.6457718F, with first floats -0.7 and -0.3. Adding the first integer 1 gives the ranges
        // -0.7..0.3 and -0.3..0.7, which mirror each other about zero.
        this.setRotation(FrontLeg7, 0.0F, -0.6457718F, 0.0F);
        this.Missle1 = new ModelRenderer(this, 52, 32);
        this.Missle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missle1.func_78790_a(-5.0F, -1.7F, -3.5F, 1, 1, 1, 0.0F);
        // Missle1 and Missle3 differ only in their first float, -5.0 against 4.0. With first
        // integer 1, the ranges -5..-4 and 4..5 mirror each other, and both parts keep x rotation
        // -0.22759093F.
        this.setRotation(Missle1, -0.22759093F, 0.0F, 0.0F);
        this.leftarm = new ModelRenderer(this, 40, 16);
        // leftarm is the first part given field_78809_i = true. The flag also appears on leftleg1,
        // on many leftarm and leftleg1 children, and on some body parts such as Body6, Body7,
        // Body12, Body14 and ShoulderPad1.
        this.leftarm.field_78809_i = true;
        this.leftarm.func_78793_a(0.0F, 0.0F, 0.0F);
        // leftarm's first float is -1.0 and rightarm's is -3.0, both with first integer 4. That
        // gives -1..3 and -3..1, the same mirroring about zero that the smaller paired parts use.
        this.leftarm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Gauntlet12 = new ModelRenderer(this, 52, 34);
        this.Gauntlet12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet12.func_78790_a(1.5F, 5.6F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet12, 0.4553564F, 0.0F, 0.0F);
        this.Body4 = new ModelRenderer(this, 0, 42);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-2.0F, 4.1F, -2.8F, 4, 2, 1, 0.0F);
        this.LowerBack4 = new ModelRenderer(this, 1, 36);
        this.LowerBack4.field_78809_i = true;
        this.LowerBack4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack4.func_78790_a(-7.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        // LowerBack4 pairs with LowerBack3. Their first floats -7.8 and 5.8 plus first integer 2
        // give -7.8..-5.8 and 5.8..7.8, and their setRotation z values are -0.62831855F against
        // 0.62831855F.
        this.setRotation(LowerBack4, 0.0F, -0.0F, -0.62831855F);
        this.Gauntlet8 = new ModelRenderer(this, 52, 34);
        this.Gauntlet8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet8.func_78790_a(-0.5F, 5.6F, 0.4F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet8, -0.4553564F, 0.0F, 0.0F);
        this.Shoulder6 = new ModelRenderer(this, 0, 32);
        this.Shoulder6.field_78809_i = true;
        this.Shoulder6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Shoulder6 on leftarm pairs with Shoulder1 on rightarm. Their first floats 1.2 and -3.2
        // plus first integer 2 give 1.2..3.2 and -3.2..-1.2, with z rotation -0.12217305F against
        // 0.12217305F.
        this.Shoulder6.func_78790_a(1.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        this.setRotation(Shoulder6, 0.0F, -0.0F, -0.12217305F);
        this.Shoulder5 = new ModelRenderer(this, 0, 41);
        this.Shoulder5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder5.func_78790_a(-3.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        this.setRotation(Shoulder5, 0.0F, -0.0F, 0.12217305F);
        this.Helmet2 = new ModelRenderer(this, 0, 33);
        this.Helmet2.field_78809_i = true;
        this.Helmet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet2.func_78790_a(0.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
        this.Gauntlet11 = new ModelRenderer(this, 52, 34);
        this.Gauntlet11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet11.func_78790_a(-0.5F, 5.6F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet11, 0.4553564F, 0.0F, 0.0F);
        this.faceplate3 = new ModelRenderer(this, 39, 36);
        this.faceplate3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.faceplate3.func_78790_a(1.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        this.Grey1 = new ModelRenderer(this, 28, 45);
        this.Grey1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey1.func_78790_a(-3.15F, 1.7F, -5.7F, 1, 1, 1, 0.0F);
        // Grey1 to Grey4 all use x 0.7853982F and a z of plus or minus 0.12217305F, with the sign
        // following the side of the first float. Grey1 and Grey2, near -3.2, get positive z; Grey3
        // and Grey4, near 2.2, get negative z.
        this.setRotation(Grey1, 0.7853982F, 0.0F, 0.12217305F);
        this.ArmPanel15 = new ModelRenderer(this, 0, 45);
        this.ArmPanel15.field_78809_i = true;
        this.ArmPanel15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel15.func_78790_a(2.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel15, 0.0F, -0.34906584F, 0.0F);
        this.LowerBack1 = new ModelRenderer(this, 4, 43);
        this.LowerBack1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack1.func_78790_a(0.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        // LowerBack1, like BackPad1 and BackPad2, sets all three rotation values to non-zero. Its
        // partner LowerBack2 keeps x at 0.008552114F and negates y and z. Their first floats 0.0
        // and -3.0 plus first integer 3 give 0..3 and -3..0.
        this.setRotation(LowerBack1, 0.008552114F, -0.06928957F, -0.122522116F);
        this.BackLeg10 = new ModelRenderer(this, 19, 40);
        this.BackLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg10.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        this.setRotation(BackLeg10, -0.05235988F, -0.0F, 0.0F);
        this.ArmPanel14 = new ModelRenderer(this, 6, 42);
        this.ArmPanel14.field_78809_i = true;
        this.ArmPanel14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel14.func_78790_a(2.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel14, 0.0F, 0.34906584F, 0.0F);
        this.ArmPanel11 = new ModelRenderer(this, 39, 44);
        this.ArmPanel11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel11.func_78790_a(-2.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel11, -0.12217305F, 0.0F, 0.0F);
        this.ArcCover4 = new ModelRenderer(this, 25, 45);
        this.ArcCover4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcCover4.func_78790_a(-1.0F, 3.8F, -2.64F, 2, 1, 1, 0.0F);
        this.FrontLeg9 = new ModelRenderer(this, 32, 40);
        this.FrontLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg9.func_78790_a(-0.1F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        this.setRotation(FrontLeg9, 0.0F, -0.43633232F, 0.0F);
        this.Gauntlet2 = new ModelRenderer(this, 52, 34);
        this.Gauntlet2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet2.func_78790_a(-0.5F, 5.6F, 0.4F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet2, -0.4553564F, 0.0F, 0.0F);
        this.FrontLeg8 = new ModelRenderer(this, 13, 45);
        this.FrontLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg8.func_78790_a(-0.3F, 1.0F, -2.6F, 1, 1, 1, 0.0F);
        this.setRotation(FrontLeg8, 0.0F, 0.6457718F, 0.0F);
        this.FrontLeg10 = new ModelRenderer(this, 32, 40);
        this.FrontLeg10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg10.func_78790_a(-0.9F, 2.0F, -2.6F, 1, 3, 1, 0.0F);
        this.setRotation(FrontLeg10, 0.0F, 0.43633232F, 0.0F);
        this.Gauntlet4 = new ModelRenderer(this, 52, 36);
        this.Gauntlet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet4.func_78790_a(-5.7F, 3.4F, 0.5F, 1, 1, 1, 0.0F);
        // Gauntlet3 and Gauntlet4 on rightarm sit at first float -5.7, outside rightarm's own
        // -3..1 range. Their leftarm partners Gauntlet9 and Gauntlet10 sit at 4.7, and 4.7 + 1 =
        // 5.7 mirrors -5.7.
        this.setRotation(Gauntlet4, 0.0F, 0.0F, -0.4553564F);
        this.BackLeg6 = new ModelRenderer(this, 37, 40);
        this.BackLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg6.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotation(BackLeg6, 0.3642502F, -0.0F, 0.0F);
        this.ArmPanel4 = new ModelRenderer(this, 0, 45);
        this.ArmPanel4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel4.func_78790_a(-3.8F, 7.1F, 0.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel4, 0.0F, 0.34906584F, 0.0F);
        this.Body7 = new ModelRenderer(this, 0, 38);
        this.Body7.field_78809_i = true;
        this.Body7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body7.func_78790_a(0.8F, 3.4F, -2.78F, 2, 4, 1, 0.0F);
        this.setRotation(Body7, 0.0F, 0.0F, -0.18203785F);
        this.BackGold = new ModelRenderer(this, 35, 42);
        this.BackGold.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackGold.func_78790_a(-1.0F, 4.0F, 1.33F, 2, 3, 1, 0.0F);
        this.head = new ModelRenderer(this, 0, 0);
        this.head.func_78793_a(0.0F, 0.0F, 0.0F);
        // head's floats -4, -8, -4 with integers 8, 8, 8 give the ranges -4..4, -8..0 and -4..4.
        // Several head children reach slightly past these, such as Helmet1 and Helmet2 at -4.4 on
        // the third float.
        this.head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Body14 = new ModelRenderer(this, 0, 40);
        this.Body14.field_78809_i = true;
        this.Body14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body14.func_78790_a(1.5F, 0.0F, -2.7F, 3, 3, 1, 0.0F);
        this.setRotation(Body14, 0.0F, 0.0F, 0.091106184F);
        this.ArmPanel3 = new ModelRenderer(this, 6, 42);
        this.ArmPanel3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel3.func_78790_a(-3.7F, 7.1F, -1.2F, 1, 3, 1, 0.0F);
        this.setRotation(ArmPanel3, 0.0F, -0.34906584F, 0.0F);
        this.Body10 = new ModelRenderer(this, 0, 39);
        this.Body10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Body10 and Body12 are a pair: first floats -4.0 and 1.0 plus first integer 3 give -4..-1
        // and 1..4. Neither gets a setRotation call, so no sign flip is needed between them.
        this.Body10.func_78790_a(-4.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
        this.ArmPanel18 = new ModelRenderer(this, 48, 45);
        this.ArmPanel18.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel18.func_78790_a(-0.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        this.BackPad1 = new ModelRenderer(this, 0, 39);
        this.BackPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackPad1.func_78790_a(1.0F, 0.2F, 1.6F, 3, 3, 1, 0.0F);
        this.setRotation(BackPad1, 0.03856235F, 0.052232217F, 0.06990866F);
        this.Missle5 = new ModelRenderer(this, 56, 32);
        this.Missle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missle5.func_78790_a(-3.7F, 7.4F, -0.5F, 1, 3, 1, 0.0F);
        this.Gauntlet6 = new ModelRenderer(this, 52, 34);
        this.Gauntlet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet6.func_78790_a(-2.5F, 5.6F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet6, 0.4553564F, 0.0F, 0.0F);
        this.Helmet1 = new ModelRenderer(this, 0, 33);
        this.Helmet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet1.func_78790_a(-4.1F, -0.7F, -4.4F, 4, 1, 3, 0.0F);
        this.Shoulder8 = new ModelRenderer(this, 1, 40);
        this.Shoulder8.field_78809_i = true;
        this.Shoulder8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder8.func_78790_a(0.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        this.setRotation(Shoulder8, 0.0F, -0.0F, -0.10471976F);
        this.ArmPanel19 = new ModelRenderer(this, 48, 45);
        this.ArmPanel19.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel19.func_78790_a(-0.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel19, 0.12217305F, -0.0F, 0.0F);
        this.BackLeg8 = new ModelRenderer(this, 0, 42);
        this.BackLeg8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg8.func_78790_a(-1.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg8, 0.034906585F, 0.38397244F, 0.0F);
        this.Shoulder1 = new ModelRenderer(this, 0, 32);
        this.Shoulder1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder1.func_78790_a(-3.2F, -2.0F, -2.0F, 2, 4, 4, 0.0F);
        this.setRotation(Shoulder1, 0.0F, -0.0F, 0.12217305F);
        this.BackPad2 = new ModelRenderer(this, 0, 39);
        this.BackPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackPad2.func_78790_a(-4.0F, 0.2F, 1.6F, 3, 3, 1, 0.0F);
        this.setRotation(BackPad2, 0.038571775F, -0.052185345F, -0.0699877F);
        this.RightLeg2 = new ModelRenderer(this, 13, 38);
        this.RightLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg2.func_78790_a(-2.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        this.setRotation(RightLeg2, 0.0F, -0.0F, -0.017453292F);
        this.ArmPanel13 = new ModelRenderer(this, 0, 35);
        this.ArmPanel13.field_78809_i = true;
        this.ArmPanel13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel13.func_78790_a(2.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        this.BackLeg5 = new ModelRenderer(this, 19, 40);
        this.BackLeg5.field_78809_i = true;
        this.BackLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg5.func_78790_a(-1.0F, 5.8F, 1.7F, 2, 3, 1, 0.0F);
        this.setRotation(BackLeg5, -0.05235988F, -0.0F, 0.0F);
        this.RightLeg1 = new ModelRenderer(this, 34, 39);
        this.RightLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg1.func_78790_a(-2.4F, 0.3F, -1.5F, 1, 4, 3, 0.0F);
        this.Gauntlet7 = new ModelRenderer(this, 52, 34);
        this.Gauntlet7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet7.func_78790_a(1.5F, 5.6F, 0.4F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet7, -0.4553564F, 0.0F, 0.0F);
        this.Ear1 = new ModelRenderer(this, 8, 36);
        this.Ear1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear1.func_78790_a(-4.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
        this.Helmet3 = new ModelRenderer(this, 0, 35);
        this.Helmet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet3.func_78790_a(-1.5F, -0.6F, -4.5F, 3, 1, 3, 0.0F);
        this.Shoulder3 = new ModelRenderer(this, 1, 40);
        this.Shoulder3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder3.func_78790_a(-3.8F, -2.0F, -2.5F, 3, 3, 5, 0.0F);
        this.setRotation(Shoulder3, 0.0F, -0.0F, 0.10471976F);
        this.ArmPanel5 = new ModelRenderer(this, 6, 37);
        this.ArmPanel5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel5.func_78790_a(-3.5F, 2.5F, -1.5F, 1, 2, 3, 0.0F);
        this.faceplate1 = new ModelRenderer(this, 35, 32);
        this.faceplate1.func_78793_a(0.0F, 0.0F, 0.0F);
        // faceplate1's third float, -4.3, lies past head's -4.0. faceplate2 and faceplate3 reuse
        // -4.3 and second float -7.7, at first floats -3.0 and 1.0, which with first integer 2
        // give -3..-1 and 1..3.
        this.faceplate1.func_78790_a(-3.0F, -6.7F, -4.3F, 6, 6, 1, 0.0F);
        this.Body12 = new ModelRenderer(this, 0, 39);
        this.Body12.field_78809_i = true;
        this.Body12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body12.func_78790_a(1.0F, 10.5F, -2.4F, 3, 1, 1, 0.0F);
        this.rightleg1 = new ModelRenderer(this, 0, 16);
        this.rightleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Panel2 = new ModelRenderer(this, 19, 46);
        this.Panel2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel2.func_78790_a(-3.8F, 6.9F, -0.1F, 1, 3, 1, 0.0F);
        this.setRotation(Panel2, 0.0F, -0.3642502F, 0.0F);
        this.Grey4 = new ModelRenderer(this, 28, 45);
        this.Grey4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey4.func_78790_a(2.2F, 2.4F, -6.4F, 1, 1, 1, 0.0F);
        this.setRotation(Grey4, 0.7853982F, 0.0F, -0.12217305F);
        this.Shoulder7 = new ModelRenderer(this, 0, 33);
        this.Shoulder7.field_78809_i = true;
        this.Shoulder7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder7.func_78790_a(0.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
        this.setRotation(Shoulder7, 0.0F, -0.0F, 0.13962634F);
        this.leftleg1 = new ModelRenderer(this, 0, 16);
        this.leftleg1.field_78809_i = true;
        this.leftleg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.leftleg1.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body15 = new ModelRenderer(this, 48, 39);
        this.Body15.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body15.func_78790_a(-3.0F, 6.9F, -2.3F, 6, 4, 1, 0.0F);
        this.ArmPanel8 = new ModelRenderer(this, 48, 45);
        this.ArmPanel8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel8.func_78790_a(-2.5F, 4.1F, -3.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel8, 0.12217305F, -0.0F, 0.0F);
        this.Missle3 = new ModelRenderer(this, 52, 32);
        this.Missle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missle3.func_78790_a(4.0F, -1.7F, -3.5F, 1, 1, 1, 0.0F);
        this.setRotation(Missle3, -0.22759093F, 0.0F, 0.0F);
        this.FrontLeg6 = new ModelRenderer(this, 32, 39);
        this.FrontLeg6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg6.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        this.setRotation(FrontLeg6, 0.0F, -0.55850536F, 0.0F);
        this.Helmet4 = new ModelRenderer(this, 4, 32);
        this.Helmet4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet4.func_78790_a(-1.5F, -1.2F, -4.42F, 3, 1, 1, 0.0F);
        this.Body8 = new ModelRenderer(this, 5, 40);
        this.Body8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body8.func_78790_a(1.6F, 1.9F, -2.55F, 2, 7, 1, 0.0F);
        this.setRotation(Body8, 0.0F, 0.0F, -0.07853982F);
        this.MainBack = new ModelRenderer(this, 0, 37);
        this.MainBack.func_78793_a(0.0F, 0.0F, 0.0F);
        this.MainBack.func_78790_a(-0.5F, 0.0F, 1.0F, 1, 1, 1, 0.0F);
        this.BackPlate2 = new ModelRenderer(this, 11, 40);
        this.BackPlate2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackPlate2.func_78790_a(3.3F, 1.2F, -3.2F, 1, 4, 1, 0.0F);
        // BackPlate2 and BackPlate6 share x 2.0420353F and negate z at plus or minus 0.19198622F.
        // BackPlate3 and BackPlate5 share 2.048842F with plus or minus 0.12217305F. These four are
        // the only MainBack children whose third float is negative, -3.2.
        this.setRotation(BackPlate2, 2.0420353F, -0.0F, 0.19198622F);
        this.BackPlate3 = new ModelRenderer(this, 0, 39);
        this.BackPlate3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackPlate3.func_78790_a(2.3F, 1.4F, -3.2F, 1, 4, 1, 0.0F);
        this.setRotation(BackPlate3, 2.048842F, -0.0F, 0.12217305F);
        this.BackLeg9 = new ModelRenderer(this, 0, 42);
        this.BackLeg9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg9.func_78790_a(0.1F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg9, 0.034906585F, -0.38397244F, 0.0F);
        this.BackLeg7 = new ModelRenderer(this, 36, 40);
        this.BackLeg7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg7.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        this.setRotation(BackLeg7, 0.034906585F, -0.0F, 0.0F);
        this.Spine2 = new ModelRenderer(this, 0, 43);
        this.Spine2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spine2.func_78790_a(-1.0F, 5.9F, 1.3F, 2, 4, 1, 0.0F);
        this.setRotation(Spine2, 0.05235988F, -0.0F, 0.0F);
        this.FrontLeg5 = new ModelRenderer(this, 32, 39);
        this.FrontLeg5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg5.func_78790_a(-0.5F, 1.0F, -2.6F, 1, 5, 1, 0.0F);
        this.setRotation(FrontLeg5, 0.0F, 0.55850536F, 0.0F);
        this.Body11 = new ModelRenderer(this, 0, 37);
        this.Body11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body11.func_78790_a(-1.0F, 10.0F, -2.4F, 2, 2, 1, 0.0F);
        this.LowerBack3 = new ModelRenderer(this, 1, 36);
        this.LowerBack3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack3.func_78790_a(5.8F, 6.3F, 1.6F, 2, 2, 1, 0.0F);
        this.setRotation(LowerBack3, 0.0F, -0.0F, 0.62831855F);
        this.Grey2 = new ModelRenderer(this, 28, 45);
        this.Grey2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey2.func_78790_a(-3.2F, 2.4F, -6.4F, 1, 1, 1, 0.0F);
        this.setRotation(Grey2, 0.7853982F, 0.0F, 0.12217305F);
        this.Gauntlet10 = new ModelRenderer(this, 52, 36);
        this.Gauntlet10.field_78809_i = true;
        this.Gauntlet10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet10.func_78790_a(4.7F, 3.4F, 0.5F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet10, 0.0F, 0.0F, 0.4553564F);
        this.BackLeg1 = new ModelRenderer(this, 37, 40);
        this.BackLeg1.field_78809_i = true;
        this.BackLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg1.func_78790_a(-1.0F, 0.1F, 1.2F, 2, 2, 1, 0.0F);
        this.setRotation(BackLeg1, 0.3642502F, -0.0F, 0.0F);
        this.ShoulderPad2 = new ModelRenderer(this, 0, 39);
        this.ShoulderPad2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad2.func_78790_a(3.5F, -2.5F, -5.1F, 2, 1, 5, 0.0F);
        // ShoulderPad2 and ShoulderPad1 share x -1.0927507F and negate z, 0.27925268F against
        // -0.27925268F. Their first floats 3.5 and -5.5 plus first integer 2 give 3.5..5.5 and
        // -5.5..-3.5.
        this.setRotation(ShoulderPad2, -1.0927507F, 0.0F, 0.27925268F);
        this.Spine1 = new ModelRenderer(this, 0, 41);
        this.Spine1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Spine1.func_78790_a(-1.0F, 0.0F, 1.3F, 2, 6, 1, 0.0F);
        this.setRotation(Spine1, 0.05235988F, -0.0F, 0.0F);
        this.Body9 = new ModelRenderer(this, 0, 44);
        this.Body9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body9.func_78790_a(-2.5F, 5.3F, -2.63F, 5, 2, 1, 0.0F);
        this.ArmPanel1 = new ModelRenderer(this, 10, 38);
        this.ArmPanel1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel1.func_78790_a(-3.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
        this.ArmPanel2 = new ModelRenderer(this, 0, 35);
        this.ArmPanel2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel2.func_78790_a(-3.4F, 7.1F, -1.5F, 1, 3, 3, 0.0F);
        this.FrontLeg4 = new ModelRenderer(this, 32, 40);
        this.FrontLeg4.field_78809_i = true;
        this.FrontLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg4.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        this.LeftLeg3 = new ModelRenderer(this, 0, 38);
        this.LeftLeg3.field_78809_i = true;
        this.LeftLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg3.func_78790_a(1.3F, 8.0F, -1.5F, 1, 2, 3, 0.0F);
        this.setRotation(LeftLeg3, 0.0F, -0.0F, 0.017453292F);
        this.ArcCover2 = new ModelRenderer(this, 29, 43);
        this.ArcCover2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcCover2.func_78790_a(2.0F, 0.9F, -2.64F, 1, 3, 1, 0.0F);
        this.setRotation(ArcCover2, 0.0F, 0.0F, 0.4553564F);
        this.ArmPanel16 = new ModelRenderer(this, 6, 37);
        this.ArmPanel16.field_78809_i = true;
        this.ArmPanel16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel16.func_78790_a(2.5F, 2.5F, -1.5F, 1, 2, 3, 0.0F);
        this.ArmPanel6 = new ModelRenderer(this, 48, 45);
        this.ArmPanel6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel6.func_78790_a(-2.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel6, -0.12217305F, -0.0F, 0.0F);
        this.Shoulder4 = new ModelRenderer(this, 0, 35);
        this.Shoulder4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder4.func_78790_a(-3.8F, 0.7F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotation(Shoulder4, 0.0F, -0.0F, 0.05235988F);
        this.Light1 = new ModelRenderer(this, 14, 35);
        this.Light1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Light1.func_78790_a(-4.1F, 6.0F, -2.4F, 2, 1, 1, 0.0F);
        this.setRotation(Light1, 0.0F, 0.0F, -0.18203785F);
        this.body = new ModelRenderer(this, 16, 16);
        this.body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.FrontLeg2 = new ModelRenderer(this, 32, 44);
        this.FrontLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg2.func_78790_a(-0.7F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(FrontLeg2, -0.12217305F, -0.0F, 0.0F);
        this.BackPlate1 = new ModelRenderer(this, 8, 40);
        this.BackPlate1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackPlate1.func_78790_a(1.1F, 3.1F, 1.5F, 1, 4, 1, 0.0F);
        this.setRotation(BackPlate1, 0.05235988F, -0.0F, 0.05235988F);
        this.FrontLeg3 = new ModelRenderer(this, 32, 40);
        this.FrontLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg3.func_78790_a(-1.0F, 1.0F, -2.5F, 2, 4, 1, 0.0F);
        this.FrontLeg13 = new ModelRenderer(this, 0, 42);
        this.FrontLeg13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg13.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotation(FrontLeg13, -0.12217305F, -0.0F, 0.0F);
        this.ArmPanel21 = new ModelRenderer(this, 37, 41);
        this.ArmPanel21.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel21.func_78790_a(-0.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        this.ArmPanel12 = new ModelRenderer(this, 10, 38);
        this.ArmPanel12.field_78809_i = true;
        this.ArmPanel12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel12.func_78790_a(2.3F, 4.5F, -1.5F, 1, 3, 3, 0.0F);
        this.ArmPanel9 = new ModelRenderer(this, 39, 44);
        this.ArmPanel9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel9.func_78790_a(-2.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel9, 0.12217305F, 0.0F, 0.0F);
        this.LowerBack2 = new ModelRenderer(this, 4, 38);
        this.LowerBack2.field_78809_i = true;
        this.LowerBack2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack2.func_78790_a(-3.0F, 8.5F, 1.4F, 3, 2, 1, 0.0F);
        this.setRotation(LowerBack2, 0.008552114F, 0.06928957F, 0.122522116F);
        this.BackPlate4 = new ModelRenderer(this, 8, 40);
        this.BackPlate4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackPlate4.func_78790_a(-2.1F, 3.1F, 1.5F, 1, 4, 1, 0.0F);
        this.setRotation(BackPlate4, 0.05235988F, -0.0F, -0.05235988F);
        this.ArmPanel17 = new ModelRenderer(this, 48, 45);
        this.ArmPanel17.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel17.func_78790_a(-0.5F, 1.8F, -2.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel17, -0.12217305F, -0.0F, 0.0F);
        this.BackPlate = new ModelRenderer(this, 33, 39);
        this.BackPlate.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackPlate.func_78790_a(-3.0F, 3.2F, 1.5F, 6, 5, 1, 0.0F);
        this.setRotation(BackPlate, -0.034906585F, -0.0F, 0.0F);
        this.faceplate2 = new ModelRenderer(this, 14, 32);
        this.faceplate2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.faceplate2.func_78790_a(-3.0F, -7.7F, -4.3F, 2, 1, 1, 0.0F);
        this.LowerBack5 = new ModelRenderer(this, 0, 42);
        this.LowerBack5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LowerBack5.func_78790_a(-1.5F, 8.3F, 1.7F, 3, 3, 1, 0.0F);
        this.BackLeg4 = new ModelRenderer(this, 0, 42);
        this.BackLeg4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg4.func_78790_a(0.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg4, 0.034906585F, -0.38397244F, 0.0F);
        this.Grey3 = new ModelRenderer(this, 28, 45);
        this.Grey3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Grey3.func_78790_a(2.15F, 1.7F, -5.7F, 1, 1, 1, 0.0F);
        this.setRotation(Grey3, 0.7853982F, 0.0F, -0.12217305F);
        this.FrontLeg14 = new ModelRenderer(this, 0, 42);
        this.FrontLeg14.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg14.func_78790_a(-1.0F, 8.7F, -1.4F, 2, 2, 1, 0.0F);
        this.setRotation(FrontLeg14, -0.12217305F, -0.0F, 0.0F);
        this.ArmPanel20 = new ModelRenderer(this, 39, 44);
        this.ArmPanel20.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel20.func_78790_a(-0.5F, 1.8F, 1.2F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel20, 0.12217305F, 0.0F, 0.0F);
        this.Gauntlet3 = new ModelRenderer(this, 52, 36);
        this.Gauntlet3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet3.func_78790_a(-5.7F, 3.4F, -1.5F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet3, 0.0F, 0.0F, -0.4553564F);
        this.BackPlate5 = new ModelRenderer(this, 0, 39);
        this.BackPlate5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackPlate5.func_78790_a(-3.3F, 1.4F, -3.2F, 1, 4, 1, 0.0F);
        this.setRotation(BackPlate5, 2.048842F, 0.0F, -0.12217305F);
        this.ShoulderPad1 = new ModelRenderer(this, 0, 39);
        this.ShoulderPad1.field_78809_i = true;
        this.ShoulderPad1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShoulderPad1.func_78790_a(-5.5F, -2.5F, -5.1F, 2, 1, 5, 0.0F);
        this.setRotation(ShoulderPad1, -1.0927507F, 0.0F, -0.27925268F);
        this.Body5 = new ModelRenderer(this, 0, 38);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(-2.8F, 3.4F, -2.78F, 2, 4, 1, 0.0F);
        this.setRotation(Body5, 0.0F, 0.0F, 0.18203785F);
        this.Shoulder9 = new ModelRenderer(this, 0, 35);
        this.Shoulder9.field_78809_i = true;
        this.Shoulder9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder9.func_78790_a(2.8F, 0.7F, -1.0F, 1, 1, 2, 0.0F);
        this.setRotation(Shoulder9, 0.0F, -0.0F, -0.05235988F);
        this.Missle4 = new ModelRenderer(this, 52, 32);
        this.Missle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missle4.func_78790_a(4.0F, -1.3F, -4.8F, 1, 1, 1, 0.0F);
        this.setRotation(Missle4, -0.22759093F, 0.0F, 0.0F);
        this.ArmPanel22 = new ModelRenderer(this, 39, 44);
        this.ArmPanel22.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel22.func_78790_a(-0.5F, 4.1F, 2.0F, 3, 1, 1, 0.0F);
        this.setRotation(ArmPanel22, -0.12217305F, 0.0F, 0.0F);
        this.FrontLeg12 = new ModelRenderer(this, 19, 40);
        this.FrontLeg12.field_78809_i = true;
        this.FrontLeg12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg12.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
        this.setRotation(FrontLeg12, 0.034906585F, -0.0F, 0.0F);
        this.Ear2 = new ModelRenderer(this, 8, 36);
        this.Ear2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ear2.func_78790_a(3.2F, -5.0F, -0.5F, 1, 2, 2, 0.0F);
        this.rightarm = new ModelRenderer(this, 40, 16);
        this.rightarm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.rightarm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.ArcCover1 = new ModelRenderer(this, 29, 43);
        this.ArcCover1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcCover1.func_78790_a(-3.0F, 0.9F, -2.64F, 1, 3, 1, 0.0F);
        this.setRotation(ArcCover1, 0.0F, 0.0F, -0.4553564F);
        this.ArmPanel10 = new ModelRenderer(this, 37, 41);
        this.ArmPanel10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel10.func_78790_a(-2.5F, 2.5F, 1.5F, 3, 2, 1, 0.0F);
        this.Shoulder10 = new ModelRenderer(this, 0, 41);
        this.Shoulder10.field_78809_i = true;
        this.Shoulder10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder10.func_78790_a(1.1F, 1.0F, -2.5F, 2, 1, 5, 0.0F);
        this.setRotation(Shoulder10, 0.0F, -0.0F, -0.12217305F);
        this.FrontLeg11 = new ModelRenderer(this, 19, 40);
        this.FrontLeg11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg11.func_78790_a(-1.0F, 4.5F, -2.8F, 2, 4, 1, 0.0F);
        this.setRotation(FrontLeg11, 0.034906585F, -0.0F, 0.0F);
        this.Body1 = new ModelRenderer(this, 0, 41);
        this.Body1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body1.func_78790_a(-4.2F, 0.0F, -3.0F, 2, 4, 1, 0.0F);
        this.setRotation(Body1, 0.0F, 0.0F, -0.4553564F);
        this.Body13 = new ModelRenderer(this, 0, 40);
        this.Body13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body13.func_78790_a(-4.5F, 0.0F, -2.7F, 3, 3, 1, 0.0F);
        this.setRotation(Body13, 0.0F, 0.0F, -0.091106184F);
        this.RightLeg3 = new ModelRenderer(this, 0, 38);
        this.RightLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg3.func_78790_a(-2.3F, 8.0F, -1.5F, 1, 2, 3, 0.0F);
        this.setRotation(RightLeg3, 0.0F, -0.0F, -0.017453292F);
        this.Missle2 = new ModelRenderer(this, 52, 32);
        this.Missle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missle2.func_78790_a(-5.0F, -1.3F, -4.8F, 1, 1, 1, 0.0F);
        this.setRotation(Missle2, -0.22759093F, 0.0F, 0.0F);
        this.Shoulder2 = new ModelRenderer(this, 0, 33);
        this.Shoulder2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Shoulder2.func_78790_a(-3.2F, -3.0F, -2.0F, 3, 1, 4, 0.0F);
        this.setRotation(Shoulder2, 0.0F, -0.0F, -0.13962634F);
        this.Gauntlet1 = new ModelRenderer(this, 52, 34);
        this.Gauntlet1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet1.func_78790_a(-2.5F, 5.6F, 0.4F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet1, -0.4553564F, 0.0F, 0.0F);
        this.FrontLeg1 = new ModelRenderer(this, 32, 44);
        this.FrontLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.FrontLeg1.func_78790_a(-1.3F, 0.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(FrontLeg1, -0.12217305F, -0.0F, 0.0F);
        this.Body3 = new ModelRenderer(this, 0, 42);
        this.Body3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body3.func_78790_a(-2.5F, 1.0F, -2.95F, 5, 1, 1, 0.0F);
        this.Gauntlet5 = new ModelRenderer(this, 52, 34);
        this.Gauntlet5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet5.func_78790_a(-0.5F, 5.6F, -1.4F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet5, 0.4553564F, 0.0F, 0.0F);
        this.Helmet6 = new ModelRenderer(this, 0, 36);
        this.Helmet6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Helmet6.func_78790_a(3.2F, -1.0F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(Helmet6, 0.12217305F, 0.0F, 0.0F);
        this.ArcReactor = new ModelRenderer(this, 26, 34);
        this.ArcReactor.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArcReactor.func_78790_a(-1.5F, 2.0F, -2.62F, 3, 2, 1, 0.0F);
        this.Body6 = new ModelRenderer(this, 5, 40);
        this.Body6.field_78809_i = true;
        this.Body6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body6.func_78790_a(-3.6F, 1.9F, -2.55F, 2, 7, 1, 0.0F);
        this.setRotation(Body6, 0.0F, 0.0F, 0.07853982F);
        this.BackLeg2 = new ModelRenderer(this, 35, 40);
        this.BackLeg2.field_78809_i = true;
        this.BackLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg2.func_78790_a(-1.5F, 2.0F, 1.1F, 3, 4, 1, 0.0F);
        this.setRotation(BackLeg2, 0.034906585F, -0.0F, 0.0F);
        this.LeftLeg1 = new ModelRenderer(this, 34, 39);
        this.LeftLeg1.field_78809_i = true;
        this.LeftLeg1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg1.func_78790_a(1.4F, 0.5F, -1.5F, 1, 4, 3, 0.0F);
        this.setRotation(LeftLeg1, 0.0F, -0.0F, 0.017453292F);
        this.BackPlate6 = new ModelRenderer(this, 11, 40);
        this.BackPlate6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackPlate6.func_78790_a(-4.3F, 1.2F, -3.2F, 1, 4, 1, 0.0F);
        this.setRotation(BackPlate6, 2.0420353F, -0.0F, -0.19198622F);
        this.Light2 = new ModelRenderer(this, 14, 35);
        this.Light2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Light2.func_78790_a(2.1F, 6.0F, -2.4F, 2, 1, 1, 0.0F);
        this.setRotation(Light2, 0.0F, 0.0F, 0.18203785F);
        this.LeftLeg2 = new ModelRenderer(this, 5, 43);
        this.LeftLeg2.field_78809_i = true;
        this.LeftLeg2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg2.func_78790_a(1.4F, 5.0F, -1.5F, 1, 3, 3, 0.0F);
        this.setRotation(LeftLeg2, 0.0F, -0.0F, 0.017453292F);
        this.Panel1 = new ModelRenderer(this, 19, 46);
        this.Panel1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Panel1.func_78790_a(-3.8F, 6.9F, -0.9F, 1, 3, 1, 0.0F);
        this.setRotation(Panel1, 0.0F, 0.3642502F, 0.0F);
        this.BackLeg3 = new ModelRenderer(this, 0, 42);
        this.BackLeg3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BackLeg3.func_78790_a(-1.0F, 2.5F, 1.1F, 1, 4, 1, 0.0F);
        this.setRotation(BackLeg3, 0.034906585F, 0.38397244F, 0.0F);
        this.ArmPanel7 = new ModelRenderer(this, 48, 45);
        this.ArmPanel7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ArmPanel7.func_78790_a(-2.5F, 2.5F, -2.5F, 3, 2, 1, 0.0F);
        this.Body2 = new ModelRenderer(this, 0, 41);
        this.Body2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body2.func_78790_a(2.2F, 0.0F, -3.0F, 2, 4, 1, 0.0F);
        this.setRotation(Body2, 0.0F, 0.0F, 0.4553564F);
        this.Gauntlet9 = new ModelRenderer(this, 52, 36);
        this.Gauntlet9.field_78809_i = true;
        this.Gauntlet9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Gauntlet9.func_78790_a(4.7F, 3.4F, -1.5F, 1, 1, 1, 0.0F);
        this.setRotation(Gauntlet9, 0.0F, 0.0F, 0.4553564F);
        this.Missles2 = new ModelRenderer(this, 83, 46);
        this.Missles2.field_78809_i = true;
        this.Missles2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missles2.func_78790_a(-0.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
        // Missles2 on leftarm and Missles1 on rightarm share x -0.34906584F and negate z at plus
        // or minus 0.15707964F. Their first floats -0.5 and -2.5 plus first integer 3 give
        // -0.5..2.5 and -2.5..0.5, mirrored about zero.
        this.setRotation(Missles2, -0.34906584F, 0.0F, 0.15707964F);
        this.Missles1 = new ModelRenderer(this, 83, 46);
        this.Missles1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Missles1.func_78790_a(-2.5F, -3.0F, -2.0F, 3, 1, 2, 0.0F);
        this.setRotation(Missles1, -0.34906584F, 0.0F, -0.15707964F);
        // From here on, each part is passed to its parent's func_78792_a in mixed order. The
        // parents used are the six roots plus MainBack, ShoulderPad1, ShoulderPad2, Spine1 and
        // faceplate1, and each of those five is itself attached to another part elsewhere in this
        // block.
        this.head.func_78792_a(this.Helmet5);
        this.body.func_78792_a(this.ArcCover3);
        this.rightleg1.func_78792_a(this.FrontLeg7);
        // Missle1 is attached to ShoulderPad1 rather than to body or an arm. ShoulderPad1 joins
        // body further down, so the missile reaches body through the pad.
        this.ShoulderPad1.func_78792_a(this.Missle1);
        this.leftarm.func_78792_a(this.Gauntlet12);
        this.body.func_78792_a(this.Body4);
        this.body.func_78792_a(this.LowerBack4);
        this.leftarm.func_78792_a(this.Gauntlet8);
        this.leftarm.func_78792_a(this.Shoulder6);
        this.rightarm.func_78792_a(this.Shoulder5);
        this.head.func_78792_a(this.Helmet2);
        this.leftarm.func_78792_a(this.Gauntlet11);
        // faceplate3, and later faceplate2, go to faceplate1 instead of head. head reaches them
        // only through faceplate1, the part that renderFacePlate poses.
        this.faceplate1.func_78792_a(this.faceplate3);
        this.body.func_78792_a(this.Grey1);
        this.leftarm.func_78792_a(this.ArmPanel15);
        this.body.func_78792_a(this.LowerBack1);
        this.rightleg1.func_78792_a(this.BackLeg10);
        this.leftarm.func_78792_a(this.ArmPanel14);
        this.rightarm.func_78792_a(this.ArmPanel11);
        this.body.func_78792_a(this.ArcCover4);
        this.rightleg1.func_78792_a(this.FrontLeg9);
        this.rightarm.func_78792_a(this.Gauntlet2);
        this.leftleg1.func_78792_a(this.FrontLeg8);
        this.leftleg1.func_78792_a(this.FrontLeg10);
        this.rightarm.func_78792_a(this.Gauntlet4);
        this.rightleg1.func_78792_a(this.BackLeg6);
        this.rightarm.func_78792_a(this.ArmPanel4);
        this.body.func_78792_a(this.Body7);
        // BackGold hangs on Spine1, which hangs on MainBack, which hangs on body. At three levels
        // below a root, this is the deepest chain in the model.
        this.Spine1.func_78792_a(this.BackGold);
        this.body.func_78792_a(this.Body14);
        this.rightarm.func_78792_a(this.ArmPanel3);
        this.body.func_78792_a(this.Body10);
        this.leftarm.func_78792_a(this.ArmPanel18);
        this.MainBack.func_78792_a(this.BackPad1);
        this.rightarm.func_78792_a(this.Missle5);
        this.rightarm.func_78792_a(this.Gauntlet6);
        this.head.func_78792_a(this.Helmet1);
        this.leftarm.func_78792_a(this.Shoulder8);
        this.leftarm.func_78792_a(this.ArmPanel19);
        this.rightleg1.func_78792_a(this.BackLeg8);
        this.rightarm.func_78792_a(this.Shoulder1);
        this.MainBack.func_78792_a(this.BackPad2);
        this.rightleg1.func_78792_a(this.RightLeg2);
        this.leftarm.func_78792_a(this.ArmPanel13);
        this.leftleg1.func_78792_a(this.BackLeg5);
        this.rightleg1.func_78792_a(this.RightLeg1);
        this.leftarm.func_78792_a(this.Gauntlet7);
        this.head.func_78792_a(this.Ear1);
        this.head.func_78792_a(this.Helmet3);
        this.rightarm.func_78792_a(this.Shoulder3);
        this.rightarm.func_78792_a(this.ArmPanel5);
        this.head.func_78792_a(this.faceplate1);
        this.body.func_78792_a(this.Body12);
        this.rightarm.func_78792_a(this.Panel2);
        this.body.func_78792_a(this.Grey4);
        this.leftarm.func_78792_a(this.Shoulder7);
        this.body.func_78792_a(this.Body15);
        this.rightarm.func_78792_a(this.ArmPanel8);
        this.ShoulderPad2.func_78792_a(this.Missle3);
        this.leftleg1.func_78792_a(this.FrontLeg6);
        this.head.func_78792_a(this.Helmet4);
        this.body.func_78792_a(this.Body8);
        // MainBack joins body here. BackPad1 and BackPad2, already attached to it, and the back
        // parts added after this call all reach body through it.
        this.body.func_78792_a(this.MainBack);
        this.MainBack.func_78792_a(this.BackPlate2);
        this.MainBack.func_78792_a(this.BackPlate3);
        this.rightleg1.func_78792_a(this.BackLeg9);
        this.rightleg1.func_78792_a(this.BackLeg7);
        this.MainBack.func_78792_a(this.Spine2);
        this.rightleg1.func_78792_a(this.FrontLeg5);
        this.body.func_78792_a(this.Body11);
        this.body.func_78792_a(this.LowerBack3);
        this.body.func_78792_a(this.Grey2);
        this.leftarm.func_78792_a(this.Gauntlet10);
        this.leftleg1.func_78792_a(this.BackLeg1);
        this.body.func_78792_a(this.ShoulderPad2);
        this.MainBack.func_78792_a(this.Spine1);
        this.body.func_78792_a(this.Body9);
        this.rightarm.func_78792_a(this.ArmPanel1);
        this.rightarm.func_78792_a(this.ArmPanel2);
        this.leftleg1.func_78792_a(this.FrontLeg4);
        this.leftleg1.func_78792_a(this.LeftLeg3);
        this.body.func_78792_a(this.ArcCover2);
        this.leftarm.func_78792_a(this.ArmPanel16);
        this.rightarm.func_78792_a(this.ArmPanel6);
        this.rightarm.func_78792_a(this.Shoulder4);
        this.body.func_78792_a(this.Light1);
        this.leftleg1.func_78792_a(this.FrontLeg2);
        this.MainBack.func_78792_a(this.BackPlate1);
        this.rightleg1.func_78792_a(this.FrontLeg3);
        this.rightleg1.func_78792_a(this.FrontLeg13);
        this.leftarm.func_78792_a(this.ArmPanel21);
        this.leftarm.func_78792_a(this.ArmPanel12);
        this.rightarm.func_78792_a(this.ArmPanel9);
        this.body.func_78792_a(this.LowerBack2);
        this.MainBack.func_78792_a(this.BackPlate4);
        this.leftarm.func_78792_a(this.ArmPanel17);
        this.MainBack.func_78792_a(this.BackPlate);
        this.faceplate1.func_78792_a(this.faceplate2);
        this.body.func_78792_a(this.LowerBack5);
        this.leftleg1.func_78792_a(this.BackLeg4);
        this.body.func_78792_a(this.Grey3);
        this.leftleg1.func_78792_a(this.FrontLeg14);
        this.leftarm.func_78792_a(this.ArmPanel20);
        this.rightarm.func_78792_a(this.Gauntlet3);
        this.MainBack.func_78792_a(this.BackPlate5);
        this.body.func_78792_a(this.ShoulderPad1);
        this.body.func_78792_a(this.Body5);
        this.leftarm.func_78792_a(this.Shoulder9);
        this.ShoulderPad2.func_78792_a(this.Missle4);
        this.leftarm.func_78792_a(this.ArmPanel22);
        this.leftleg1.func_78792_a(this.FrontLeg12);
        this.head.func_78792_a(this.Ear2);
        this.body.func_78792_a(this.ArcCover1);
        this.rightarm.func_78792_a(this.ArmPanel10);
        this.leftarm.func_78792_a(this.Shoulder10);
        this.rightleg1.func_78792_a(this.FrontLeg11);
        this.body.func_78792_a(this.Body1);
        this.body.func_78792_a(this.Body13);
        this.rightleg1.func_78792_a(this.RightLeg3);
        this.ShoulderPad1.func_78792_a(this.Missle2);
        this.rightarm.func_78792_a(this.Shoulder2);
        this.rightarm.func_78792_a(this.Gauntlet1);
        this.rightleg1.func_78792_a(this.FrontLeg1);
        this.body.func_78792_a(this.Body3);
        this.rightarm.func_78792_a(this.Gauntlet5);
        this.head.func_78792_a(this.Helmet6);
        this.body.func_78792_a(this.ArcReactor);
        this.body.func_78792_a(this.Body6);
        this.leftleg1.func_78792_a(this.BackLeg2);
        this.leftleg1.func_78792_a(this.LeftLeg1);
        this.MainBack.func_78792_a(this.BackPlate6);
        this.body.func_78792_a(this.Light2);
        this.leftleg1.func_78792_a(this.LeftLeg2);
        this.rightarm.func_78792_a(this.Panel1);
        this.leftleg1.func_78792_a(this.BackLeg3);
        this.rightarm.func_78792_a(this.ArmPanel7);
        this.body.func_78792_a(this.Body2);
        this.leftarm.func_78792_a(this.Gauntlet9);
        // The two Missles parts are the last children attached. Missles2 goes to leftarm and
        // Missles1 to rightarm, so they sit under the arm roots that the inherited arm fields
        // receive just below.
        this.leftarm.func_78792_a(this.Missles2);
        this.rightarm.func_78792_a(this.Missles1);
        // The roots are handed over in this order: head to field_78116_c, body to field_78115_e,
        // rightarm to field_78112_f, leftarm to field_78113_g, rightleg1 to field_78123_h and
        // leftleg1 to field_78124_i. renderShoulderGuns later works on field_78112_f and
        // field_78113_g, the two that hold rightarm and leftarm.
        this.field_78116_c.func_78792_a(this.head);
        this.field_78115_e.func_78792_a(this.body);
        this.field_78112_f.func_78792_a(this.rightarm);
        this.field_78113_g.func_78792_a(this.leftarm);
        this.field_78123_h.func_78792_a(this.rightleg1);
        this.field_78124_i.func_78792_a(this.leftleg1);
    }

    /**
     * Draws the model for one entity in a fixed order. Posing the face plate comes first, so every
     * later draw in this call sees the new faceplate1 values. The shoulder-gun step, including its
     * zeroing of the arm fields' field_78795_f for flying players, happens before the base class
     * call. The lights pass comes after the base pass and draws the same parts again. func_78087_a
     * runs last, after all drawing in this call, with the same values reordered so the entity is
     * the final argument.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        this.renderFacePlate(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // The literal "mark6" fills renderShoulderGuns' tag parameter, and the same literal is
        // passed to renderLights as tagName.
        this.renderShoulderGuns(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "mark6");
        // renderFacePlate binds nothing, and renderShoulderGuns rebinds the id it saved before it
        // returns. The base pass therefore draws with the texture that was bound when this method
        // was entered.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs after the base pass, so the glow draw lands over geometry already drawn; depth
        // writes are off for the whole of that second draw.
        renderLights(entity, "mark6", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
    }

    /**
     * Overwrites, rather than adds to, the three values of the given part: x goes to
     * field_78795_f, y to field_78796_g and z to field_78808_h. The method is private and every
     * call to it in this class is in the constructor. After construction, renderFacePlate and
     * renderShoulderGuns write field_78795_f directly instead.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws the whole model a second time through the base class with the lights texture bound,
     * using a very low alpha test, alpha blending, no depth writes, lighting off and
     * LegendsRenderHelper.setLighting(61680). It then restores lighting, the 0.1f alpha test, the
     * saved texture id, the matrix and depth writes. A player gets this pass only as an IronMan
     * character whose func_82169_q(2) stack has "Powered" reading 0. Any other entity gets it with
     * no checks.
     */
    public void renderLights(final Entity entity, final String tagName, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        // Read before the lights texture is bound, so that the pass can rebind this id once it is
        // done.
        int id = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        final Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(ModelIronManMark6Weapons.lights);
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            if (LegendsHelper.getCharacter(player) instanceof IronMan) {
                final ItemStack armor = player.func_82169_q(2);
                // The && chain stops at the first failing test, so func_77978_p is never reached
                // for a null stack or one that fails func_77942_o. The pass runs when Powered
                // reads 0; any non-zero value skips it.
                if (armor != null && armor.func_77942_o() && armor.func_77978_p().func_74762_e("Powered") == 0) {
                    GL11.glPushMatrix();
                    // Depth writes stay off during the glow draw so the second pass does not write
                    // depth values. They are switched back on as the very last step, after
                    // glPopMatrix.
                    GL11.glDepthMask(false);
                    GL11.glEnable(GL11.GL_BLEND);
                    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                    // This near-zero alpha threshold lets even faint texels of the lights texture
                    // pass the alpha test. The threshold is set to 0.1f once the draw is done.
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
                    GL11.glDisable(GL11.GL_LIGHTING);
                    // LegendsRenderHelper.resetLighting and glEnable(GL_LIGHTING) undo this call
                    // and the glDisable above right after the draw, before the texture and alpha
                    // test are restored.
                    LegendsRenderHelper.setLighting(61680);
                    // The full base-class draw runs again, so every part, not only the light-named
                    // ones, is drawn with the lights texture. Which areas actually show depends on
                    // that texture's alpha under the test set above.
                    super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                    LegendsRenderHelper.resetLighting();
                    GL11.glEnable(GL11.GL_LIGHTING);
                    // Rebinding the saved id puts back the texture that was bound on entry, so
                    // drawing after this pass does not keep using the lights texture.
                    GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
                    GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
                    // glPushMatrix and glPopMatrix pair within the same branch. The matrix is
                    // popped before depth writes are re-enabled.
                    GL11.glPopMatrix();
                    GL11.glDepthMask(true);
                }
            }
        } else {
            // Any entity that is not an EntityPlayer gets the glow pass unconditionally, with the
            // same state sequence as the player branch above.
            GL11.glPushMatrix();
            GL11.glDepthMask(false);
            GL11.glEnable(GL11.GL_BLEND);
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
            GL11.glDisable(GL11.GL_LIGHTING);
            LegendsRenderHelper.setLighting(61680);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            LegendsRenderHelper.resetLighting();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
            GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
            GL11.glPopMatrix();
            GL11.glDepthMask(true);
        }
    }

    /**
     * Despite its name, this method draws nothing. For a player for whom
     * SuitCheckerHelper.isWearingIronMan is true, it sets faceplate1's field_82907_q,
     * field_82908_p and field_78795_f from PlayerHelper.getHelmetStage. For anyone else it returns
     * without touching them, so faceplate1 keeps whatever values the last wearer left.
     */
    public void renderFacePlate(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingIronMan(player)) {
                // getHelmetStage is called afresh for each comparison, up to four times per call.
                // Stage 1 gives -0.1f, -0.05f and -0.1f. Stage 2 keeps -0.05f but deepens the
                // other two to -0.2f and -0.5f.
                if (PlayerHelper.getHelmetStage(player) == 1) {
                    this.faceplate1.field_82907_q = -0.1f;
                    this.faceplate1.field_82908_p = -0.05f;
                    this.faceplate1.field_78795_f = -0.1f;
                } else if (PlayerHelper.getHelmetStage(player) == 2) {
                    this.faceplate1.field_82907_q = -0.2f;
                    this.faceplate1.field_82908_p = -0.05f;
                    this.faceplate1.field_78795_f = -0.5f;
                } else if (PlayerHelper.getHelmetStage(player) == 3) {
                    // Stages 3 and 4 set identical values, -0.4f, -0.1f and -1.0f, the largest
                    // magnitudes in the chain. Going from stage 3 to stage 4 therefore changes
                    // nothing on faceplate1.
                    this.faceplate1.field_82907_q = -0.4f;
                    this.faceplate1.field_82908_p = -0.1f;
                    this.faceplate1.field_78795_f = -1.0f;
                } else if (PlayerHelper.getHelmetStage(player) == 4) {
                    this.faceplate1.field_82907_q = -0.4f;
                    this.faceplate1.field_82908_p = -0.1f;
                    this.faceplate1.field_78795_f = -1.0f;
                } else {
                    // Every stage other than 1 to 4, including 0 and negative values, sets all
                    // three values to 0.0f.
                    this.faceplate1.field_82907_q = 0.0f;
                    this.faceplate1.field_82908_p = 0.0f;
                    this.faceplate1.field_78795_f = 0.0f;
                }
            }
        }
    }

    /**
     * Redraws only the two inherited arm fields, field_78113_g (holding leftarm) and then
     * field_78112_f (holding rightarm), with the guns texture. This happens only for a player who
     * passes SuitCheckerHelper.isWearingIronMan and for whom StatHelper.isAbilityActive reports
     * Stat.shoulderGuns. Anything else returns without any GL call.
     */
    public void renderShoulderGuns(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final String tag) {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            if (SuitCheckerHelper.isWearingIronMan(player) && StatHelper.isAbilityActive(player, Stat.shoulderGuns)) {
                GL11.glPushMatrix();
                // The current texture id is read after glPushMatrix and rebound before
                // glPopMatrix, so the guns texture does not stay bound for the base pass that
                // func_78088_a runs next.
                final int id = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
                final Minecraft mc = Minecraft.func_71410_x();
                mc.field_71446_o.func_110577_a(ModelIronManMark6Weapons.guns);
                // For a flying player, both arm fields' field_78795_f, the value setRotation
                // writes as x, is forced to 0.0f before the draw. Nothing in this method sets it
                // back, so the zero stays on the model after this call.
                if (PlayerHelper.isFlying(player)) {
                    this.field_78112_f.field_78795_f = (this.field_78113_g.field_78795_f = 0.0f);
                }
                // Both draws pass the constant 0.0625f rather than the scale argument, and the
                // left arm is drawn before the right.
                this.field_78113_g.func_78785_a(0.0625f);
                this.field_78112_f.func_78785_a(0.0625f);
                GL11.glBindTexture(GL11.GL_TEXTURE_2D, id);
                GL11.glPopMatrix();
            }
        }
    }
}
