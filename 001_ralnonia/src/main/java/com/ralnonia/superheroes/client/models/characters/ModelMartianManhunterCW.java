/*
 * Builds and draws an armor model over the Minecraft player model: extra boxes on the head, body,
 * arms and legs, a cape drawn as a chain of thin quads, and a glow overlay for the eyes. The
 * constructor creates each detail part and places it, hangs it on one of six container renderers,
 * and attaches those containers to the base model's head, body, arm and leg parts so the details
 * follow their pose. At draw time func_78088_a reads the player's suit, shapeshift, solidity and
 * ability properties to choose between a normal pass, a pass at one tenth opacity, or no drawing.
 * Each pass calls the base render, func_78087_a, renderCape and, for some ability states,
 * renderEyes in that order. renderCape is static and takes any ModelPlayer, so other models can
 * share the cape code; it binds a texture chosen by armor damage and bends the cape from the
 * entity's interpolated motion.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
import com.ralnonia.legends.management.LegendsRoleType;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.PlayerRenderHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.properties.LegendsProperties;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

public class ModelMartianManhunterCW extends ModelPlayer {
    /**
     * The cape textures are picked in renderCape. For players, capeSilver takes priority whenever
     * STEADY_GROUND is above zero, and otherwise cape0, cape1 or cape2 is picked by how worn the
     * armor stack is.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/cw/cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/cw/cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/cw/cape_2.png");
    private static ResourceLocation capeSilver = new ResourceLocation("sum:textures/models/armors/martianmanhunter/cw/cape_silver.png");
    /**
     * Bound only inside renderEyes. Every part of the head is drawn again with this texture, so it
     * should hold only the glowing texels.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/martianmanhunter/cw/eyes.png");
    public static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");
    /**
     * Six of these seven act as containers for the detail boxes and go onto the base model's
     * matching parts at the end of the constructor. Cape gets a box that is 11 wide and 23 tall,
     * the same numbers renderCape uses for texWidth and capeLength.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;

    // Head
    public ModelRenderer Forhead;
    public ModelRenderer Forhead1;
    public ModelRenderer Brain1;
    public ModelRenderer Forhead2;
    public ModelRenderer Forhead3;
    public ModelRenderer Brain2;
    public ModelRenderer Forhead4;
    public ModelRenderer Forhead5;

    // Body
    public ModelRenderer Body1;
    public ModelRenderer Body1_1;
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
    public ModelRenderer Body16;
    public ModelRenderer Body17;
    public ModelRenderer Body18;
    public ModelRenderer Body19;
    public ModelRenderer ArmorBuff1;
    public ModelRenderer Body21;
    public ModelRenderer ArmorBuff3;
    public ModelRenderer Body22;
    public ModelRenderer Body23;
    public ModelRenderer Body24;
    public ModelRenderer Body25;
    public ModelRenderer Body26;
    public ModelRenderer Body28;

    /**
     * Belt, thishouseisbitchin, ArmorBuff and Cape-numbered fields in this block are children of
     * Body, like the Body-numbered ones above, even where the name suggests another place.
     */
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer thishouseisbitchin1;
    public ModelRenderer ArmorBuff7;
    public ModelRenderer ArmorBuff8;
    public ModelRenderer ArmorBuff5;
    public ModelRenderer ArmorBuff4;
    public ModelRenderer ArmorBuff9;
    public ModelRenderer ArmorBuff10;
    public ModelRenderer ArmorBuff11;
    public ModelRenderer Cape6;
    public ModelRenderer Cape7;
    public ModelRenderer ArmorBuff12;
    public ModelRenderer ArmorBuff14;
    public ModelRenderer ArmorBuff15;
    public ModelRenderer ArmorBuff16;
    public ModelRenderer Body29;
    public ModelRenderer Body30;
    public ModelRenderer Body31;
    public ModelRenderer Body32;
    public ModelRenderer Belt10;
    public ModelRenderer Body33;
    /**
     * Java sets instance fields after the super constructor returns and before the constructor
     * body runs. This part is therefore already created, at texture offset 0,90, when the
     * constructor gives it a rotation point and a box. The other parts are created inside the
     * constructor instead.
     */
    public ModelRenderer thishouseisbitchin3 = new ModelRenderer(this,0,90);
    public ModelRenderer Body34;
    public ModelRenderer Body35;
    public ModelRenderer Body36;
    public ModelRenderer Body37;
    public ModelRenderer Body38;
    public ModelRenderer Belt11;
    public ModelRenderer ArmorBuff17;
    public ModelRenderer Cape8;
    public ModelRenderer Cape9;

    // RightArm
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle2;
    public ModelRenderer Arm5;
    public ModelRenderer Arm1;
    public ModelRenderer Arm2;
    public ModelRenderer Arm3;
    public ModelRenderer Arm6;
    public ModelRenderer Arm7;
    public ModelRenderer Arm8;
    public ModelRenderer Arm9;
    public ModelRenderer Arm10;

    // LeftArm
    public ModelRenderer Muscle1_1;
    public ModelRenderer Muscle2_1;
    public ModelRenderer Arm5_1;
    public ModelRenderer Arm3_1;
    public ModelRenderer Arm1_1;
    public ModelRenderer Arm2_1;
    public ModelRenderer Arm10_1;
    public ModelRenderer Arm6_1;
    public ModelRenderer Arm8_1;
    public ModelRenderer Arm9_1;
    public ModelRenderer Arm7_1;

    // RightLeg
    public ModelRenderer Knee1;
    public ModelRenderer Knee2;
    public ModelRenderer Knee3;
    public ModelRenderer Knee4;
    public ModelRenderer Knee5;
    public ModelRenderer Knee6;
    public ModelRenderer Blue2;
    public ModelRenderer Leg1;
    public ModelRenderer Blue3;
    public ModelRenderer Blue4;
    public ModelRenderer Blue5;
    public ModelRenderer Blue6;

    // LeftLeg
    public ModelRenderer Knee1_1;
    public ModelRenderer Knee2_1;
    public ModelRenderer Knee3_1;
    public ModelRenderer Knee4_1;
    public ModelRenderer Knee5_1;
    public ModelRenderer Knee6_1;
    public ModelRenderer Blue1;
    public ModelRenderer Leg1_1;
    public ModelRenderer Blue3_1;
    public ModelRenderer Blue4_1;
    public ModelRenderer Blue6_1;
    public ModelRenderer Blue5_1;

    /**
     * expand is passed to ModelPlayer together with three fixed ints. Each block below follows one
     * pattern: create a part at a (u, v) texture offset, set its rotation point to the origin of
     * its parent, add one box (minimum corner x, y, z, then width, height, depth, inflation 0),
     * and in some cases mirror or rotate it. For example, Body's box starts at -4, 0, -2 with size
     * 8, 12, 4, so it spans x -4..4, y 0..12 and z -2..2 around the body pivot.
     */
    public ModelMartianManhunterCW(float expand) {
        super(expand, 0, 150, 100);
        // Each rotation point here is 0,0,0, so box coordinates are measured from the pivot of the
        // container the part is later attached to, and any rotation turns the box about that
        // pivot.
        thishouseisbitchin3.func_78793_a(0F, 0F, 0F);
        thishouseisbitchin3.func_78790_a(2.78F, 9.66F, -2.09F, 1, 2, 1, 0F);
        Body33 = new ModelRenderer(this, 4, 69);
        Body33.func_78793_a(0F, 0F, 0F);
        Body33.func_78790_a(3.8F, 9.27F, -2.18F, 1, 1, 1, 0F);
        // setRotation takes angles about x, y and z in radians. 0.61086524 is 35 degrees, so this
        // box leans 35 degrees about the z axis.
        setRotation(Body33, 0F, 0F, 0.61086524F);
        Arm8_1 = new ModelRenderer(this, 0, 79);
        Arm8_1.func_78793_a(0F, 0F, 0F);
        Arm8_1.func_78790_a(2.5F, 1F, -1.7F, 1, 1, 3, 0F);
        Body11 = new ModelRenderer(this, 20, 60);
        Body11.func_78793_a(0F, 0F, 0F);
        Body11.func_78790_a(3.8F, 4.2F, -2.18F, 1, 4, 1, 0F);
        setRotation(Body11, 0F, 0F, 0.7853982F);
        Body32 = new ModelRenderer(this, 9, 68);
        Body32.func_78793_a(0F, 0F, 0F);
        Body32.func_78790_a(-2.35F, 10.3F, -2.28F, 1, 1, 1, 0F);
        Body34 = new ModelRenderer(this, 0, 69);
        Body34.func_78793_a(0F, 0F, 0F);
        Body34.func_78790_a(2.6F, 9.45F, -2.25F, 1, 2, 1, 0F);
        Brain2 = new ModelRenderer(this, 43, 34);
        Brain2.func_78793_a(0F, 0F, 0F);
        Brain2.func_78790_a(-2F, -8.9F, -3F, 4, 1, 6, 0F);
        Arm5 = new ModelRenderer(this, 30, 40);
        Arm5.func_78793_a(0F, 0F, 0F);
        Arm5.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0F);
        Arm10_1 = new ModelRenderer(this, 40, 60);
        Arm10_1.func_78793_a(0F, 0F, 0F);
        Arm10_1.func_78790_a(2.95F, -2.25F, -1.5F, 1, 4, 3, 0F);
        Leg1 = new ModelRenderer(this, 0, 44);
        Leg1.func_78793_a(0F, 0F, 0F);
        Leg1.func_78790_a(-1.5F, 9.5F, -2.25F, 1, 2, 1, 0F);
        setRotation(Leg1, 0F, 0.34906584F, 0F);
        Forhead5 = new ModelRenderer(this, 23, 91);
        // With the mirror flag set, the texture is flipped horizontally on the box. Forhead5 runs
        // from x 3.5 to 4.5 and Forhead4 from -4.5 to -3.5, with the same texture offset and the
        // same x tilt, so the two sides of the head match.
        Forhead5.field_78809_i = true;
        Forhead5.func_78793_a(0F, 0F, 0F);
        Forhead5.func_78790_a(3.5F, -7.6F, -3.25F, 1, 3, 5, 0F);
        setRotation(Forhead5, 0.08726646F, 0F, 0F);
        Belt3 = new ModelRenderer(this, 0, 80);
        Belt3.func_78793_a(0F, 0F, 0F);
        Belt3.func_78790_a(1.52F, 10.44F, -1.16F, 1, 1, 1, 0F);
        setRotation(Belt3, -0.08726646F, 0F, 0.2617994F);
        Arm2_1 = new ModelRenderer(this, 40, 60);
        Arm2_1.func_78793_a(0F, 0F, 0F);
        Arm2_1.func_78790_a(0.95F, -2.6F, -2F, 3, 2, 4, 0F);
        setRotation(Arm2_1, 0F, 0F, -0.17453292F);
        Blue2 = new ModelRenderer(this, 0, 60);
        Blue2.func_78793_a(0F, 0F, 0F);
        Blue2.func_78790_a(-1.8F, 0.7F, -1.8F, 1, 1, 3, 0F);
        setRotation(Blue2, 0F, 0F, 0.34906584F);
        // RightArm spans x -3..1 and LeftArm x -1..3 around their own pivots. LeftArm also carries
        // the mirror flag, so each arm shell is the other's mirror image at the same texture
        // offset 40,16.
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0F, 0F, 0F);
        RightArm.func_78790_a(-3F, -2F, -2F, 4, 12, 4, 0F);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0F, 0F, 0F);
        LeftArm.func_78790_a(-1F, -2F, -2F, 4, 12, 4, 0F);
        ArmorBuff4 = new ModelRenderer(this, 43, 62);
        ArmorBuff4.func_78793_a(0F, 0F, 0F);
        ArmorBuff4.func_78790_a(-3.8F, 0.4F, -2.48F, 2, 1, 1, 0F);
        Arm3_1 = new ModelRenderer(this, 40, 60);
        Arm3_1.func_78793_a(0F, 0F, 0F);
        Arm3_1.func_78790_a(1.05F, -2.7F, -2.55F, 2, 4, 1, 0F);
        Body10 = new ModelRenderer(this, 20, 60);
        Body10.func_78793_a(0F, 0F, 0F);
        Body10.func_78790_a(-5.1F, 5.5F, -2.17F, 1, 1, 1, 0F);
        setRotation(Body10, 0F, 0F, -0.7853982F);
        Knee2_1 = new ModelRenderer(this, 0, 70);
        Knee2_1.func_78793_a(0F, 0F, 0F);
        Knee2_1.func_78790_a(-1F, 5F, -2.3F, 2, 1, 1, 0F);
        Body7 = new ModelRenderer(this, 20, 60);
        Body7.func_78793_a(0F, 0F, 0F);
        Body7.func_78790_a(2.7F, 8.27F, -2.18F, 1, 1, 1, 0F);
        Arm6 = new ModelRenderer(this, 40, 60);
        Arm6.func_78793_a(0F, 0F, 0F);
        Arm6.func_78790_a(-3.05F, -2.7F, 1.55F, 2, 4, 1, 0F);
        Knee1 = new ModelRenderer(this, 0, 70);
        Knee1.func_78793_a(0F, 0F, 0F);
        Knee1.func_78790_a(-1.5F, 2F, -2.3F, 3, 3, 1, 0F);
        ArmorBuff1 = new ModelRenderer(this, 43, 65);
        ArmorBuff1.field_78809_i = true;
        ArmorBuff1.func_78793_a(0F, 0F, 0F);
        ArmorBuff1.func_78790_a(0F, 0F, -2.46F, 4, 1, 1, 0F);
        // ArmorBuff5 further down uses the opposite z angle (0.13002703) and a box that mirrors
        // this one, giving the chest piece two symmetric halves.
        setRotation(ArmorBuff1, 0F, 0F, -0.13002703F);
        Knee6_1 = new ModelRenderer(this, 0, 70);
        Knee6_1.func_78793_a(0F, 0F, 0F);
        Knee6_1.func_78790_a(-3.44F, 3.86F, -2.28F, 1, 1, 1, 0F);
        setRotation(Knee6_1, 0F, 0F, -0.43633232F);
        Body1_1 = new ModelRenderer(this, 20, 60);
        Body1_1.func_78793_a(0F, 0F, 0F);
        Body1_1.func_78790_a(-0.5F, 2.1F, -2.62F, 1, 4, 1, 0F);
        Belt1 = new ModelRenderer(this, 0, 80);
        Belt1.func_78793_a(0F, 0F, 0F);
        Belt1.func_78790_a(-0.5F, 10.9F, -1.04F, 1, 1, 1, 0F);
        setRotation(Belt1, -0.08726646F, 0F, 0F);
        Blue3 = new ModelRenderer(this, 0, 60);
        Blue3.func_78793_a(0F, 0F, 0F);
        Blue3.func_78790_a(-5.1F, 7.6F, -0.7F, 1, 1, 2, 0F);
        setRotation(Blue3, 0F, 0F, -0.34906584F);
        Blue4_1 = new ModelRenderer(this, 0, 60);
        Blue4_1.func_78793_a(0F, 0F, 0F);
        Blue4_1.func_78790_a(0.65F, 7F, 0.9F, 1, 2, 1, 0F);
        setRotation(Blue4_1, 0F, 0.34906584F, -0F);
        Arm1 = new ModelRenderer(this, 40, 60);
        Arm1.func_78793_a(0F, 0F, 0F);
        Arm1.func_78790_a(-3.55F, -2.7F, -2F, 1, 4, 4, 0F);
        Knee2 = new ModelRenderer(this, 0, 70);
        Knee2.func_78793_a(0F, 0F, 0F);
        Knee2.func_78790_a(-1F, 5F, -2.3F, 2, 1, 1, 0F);
        ArmorBuff3 = new ModelRenderer(this, 43, 62);
        ArmorBuff3.func_78793_a(0F, 0F, 0F);
        ArmorBuff3.func_78790_a(1.8F, 0.4F, -2.48F, 2, 1, 1, 0F);
        Leg1_1 = new ModelRenderer(this, 0, 44);
        Leg1_1.func_78793_a(0F, 0F, 0F);
        Leg1_1.func_78790_a(0.5F, 9.5F, -2.25F, 1, 2, 1, 0F);
        setRotation(Leg1_1, 0F, -0.34906584F, 0F);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0F, 0F, 0F);
        Body.func_78790_a(-4F, 0F, -2F, 8, 12, 4, 0F);
        Blue5_1 = new ModelRenderer(this, 0, 60);
        Blue5_1.func_78793_a(0F, 0F, 0F);
        Blue5_1.func_78790_a(1.1F, 7.9F, -0.4F, 1, 1, 1, 0F);
        setRotation(Blue5_1, 0F, 0.34906584F, -0F);
        Body6 = new ModelRenderer(this, 20, 60);
        Body6.func_78793_a(0F, 0F, 0F);
        Body6.func_78790_a(2.05F, 8.27F, -2.18F, 1, 1, 1, 0F);
        ArmorBuff5 = new ModelRenderer(this, 43, 65);
        ArmorBuff5.func_78793_a(0F, 0F, 0F);
        ArmorBuff5.func_78790_a(-4.1F, 0F, -2.46F, 4, 1, 1, 0F);
        setRotation(ArmorBuff5, 0F, 0F, 0.13002703F);
        Forhead3 = new ModelRenderer(this, 10, 35);
        Forhead3.func_78793_a(0F, 0F, 0F);
        Forhead3.func_78790_a(3.3F, -7.5F, -3.45F, 1, 3, 1, 0F);
        setRotation(Forhead3, 0F, 0.2617994F, 0.07853982F);
        Cape7 = new ModelRenderer(this, 26, 51);
        Cape7.func_78793_a(0F, 0F, 0F);
        Cape7.func_78790_a(-5.07F, -0.92F, 1.8F, 2, 1, 1, 0F);
        setRotation(Cape7, 0F, -0.12217305F, -0.034906585F);
        Body30 = new ModelRenderer(this, 0, 69);
        Body30.field_78809_i = true;
        Body30.func_78793_a(0F, 0F, 0F);
        Body30.func_78790_a(-3.55F, 10.49F, -2.2F, 2, 1, 1, 0F);
        Arm2 = new ModelRenderer(this, 40, 60);
        Arm2.func_78793_a(0F, 0F, 0F);
        Arm2.func_78790_a(-3.95F, -2.6F, -2F, 3, 2, 4, 0F);
        setRotation(Arm2, 0F, 0F, 0.17453292F);
        Forhead1 = new ModelRenderer(this, 1, 32);
        Forhead1.field_78809_i = true;
        Forhead1.func_78793_a(0F, 0F, 0F);
        Forhead1.func_78790_a(1.6F, -5.7F, -4.85F, 3, 3, 1, 0F);
        setRotation(Forhead1, -0.2617994F, 0.13962634F, -0.1134464F);
        Body38 = new ModelRenderer(this, 9, 68);
        Body38.field_78809_i = true;
        Body38.func_78793_a(0F, 0F, 0F);
        Body38.func_78790_a(1.35F, 10.3F, -2.28F, 1, 1, 1, 0F);
        Forhead4 = new ModelRenderer(this, 23, 91);
        Forhead4.func_78793_a(0F, 0F, 0F);
        Forhead4.func_78790_a(-4.5F, -7.6F, -3.25F, 1, 3, 5, 0F);
        setRotation(Forhead4, 0.08726646F, 0F, 0F);
        ArmorBuff16 = new ModelRenderer(this, 43, 62);
        ArmorBuff16.func_78793_a(0F, 0F, 0F);
        ArmorBuff16.func_78790_a(0.6F, 1.55F, -2.48F, 2, 1, 1, 0F);
        setRotation(ArmorBuff16, 0F, 0F, -0.5235988F);
        Belt10 = new ModelRenderer(this, 0, 80);
        Belt10.func_78793_a(0F, 0F, 0F);
        Belt10.func_78790_a(6.32F, 7.8F, -1.36F, 1, 1, 1, 0F);
        setRotation(Belt10, -0.08726646F, 0F, 0.7853982F);
        Arm6_1 = new ModelRenderer(this, 40, 60);
        Arm6_1.func_78793_a(0F, 0F, 0F);
        Arm6_1.func_78790_a(1.05F, -2.7F, 1.55F, 2, 4, 1, 0F);
        Body31 = new ModelRenderer(this, 0, 69);
        Body31.func_78793_a(0F, 0F, 0F);
        Body31.func_78790_a(-3.6F, 9.45F, -2.25F, 1, 2, 1, 0F);
        Body16 = new ModelRenderer(this, 20, 61);
        Body16.func_78793_a(0F, 0F, 0F);
        Body16.func_78790_a(0.1F, 1.5F, -2.48F, 1, 3, 1, 0F);
        Body8 = new ModelRenderer(this, 20, 60);
        Body8.func_78793_a(0F, 0F, 0F);
        Body8.func_78790_a(3.15F, 2.05F, -2.5F, 1, 1, 1, 0F);
        setRotation(Body8, 0F, 0F, 0.87266463F);
        Arm8 = new ModelRenderer(this, 0, 79);
        Arm8.func_78793_a(0F, 0F, 0F);
        Arm8.func_78790_a(-3.5F, 1F, -1.7F, 1, 1, 3, 0F);
        Body26 = new ModelRenderer(this, 20, 60);
        Body26.func_78793_a(0F, 0F, 0F);
        Body26.func_78790_a(-0.6F, 1.15F, -2.3F, 2, 2, 1, 0F);
        setRotation(Body26, 0F, 0F, 0.6981317F);
        Body18 = new ModelRenderer(this, 20, 60);
        Body18.func_78793_a(0F, 0F, 0F);
        Body18.func_78790_a(2.95F, 2.15F, -0.95F, 1, 1, 1, 0F);
        setRotation(Body18, -0.43633232F, 0F, 0F);
        Body25 = new ModelRenderer(this, 20, 60);
        Body25.func_78793_a(0F, 0F, 0F);
        Body25.func_78790_a(-3.95F, 2.15F, -0.95F, 1, 1, 1, 0F);
        setRotation(Body25, -0.43633232F, 0F, 0F);
        Body37 = new ModelRenderer(this, 0, 69);
        Body37.func_78793_a(0F, 0F, 0F);
        Body37.func_78790_a(1.55F, 10.49F, -2.2F, 2, 1, 1, 0F);
        Blue3_1 = new ModelRenderer(this, 0, 60);
        Blue3_1.func_78793_a(0F, 0F, 0F);
        Blue3_1.func_78790_a(4.1F, 7.6F, -0.7F, 1, 1, 2, 0F);
        setRotation(Blue3_1, 0F, 0F, 0.34906584F);
        Knee1_1 = new ModelRenderer(this, 0, 70);
        Knee1_1.field_78809_i = true;
        Knee1_1.func_78793_a(0F, 0F, 0F);
        Knee1_1.func_78790_a(-1.5F, 2F, -2.3F, 3, 3, 1, 0F);
        Belt2 = new ModelRenderer(this, 0, 80);
        Belt2.func_78793_a(0F, 0F, 0F);
        Belt2.func_78790_a(-2.52F, 10.44F, -1.16F, 1, 1, 1, 0F);
        setRotation(Belt2, -0.08726646F, 0F, -0.2617994F);
        ArmorBuff8 = new ModelRenderer(this, 57, 60);
        ArmorBuff8.func_78793_a(0F, 0F, 0F);
        ArmorBuff8.func_78790_a(0.85F, -0.8F, -2.68F, 1, 2, 1, 0F);
        setRotation(ArmorBuff8, 0F, 0F, 0.7853982F);
        // The head box rises from the pivot (y 0 up to -8) instead of hanging below it, so head
        // parts such as Brain1 at y -8.5 and Brain2 at y -8.9 sit on top of the skull.
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0F, 0F, 0F);
        Head.func_78790_a(-4F, -8F, -4F, 8, 8, 8, 0F);
        Cape6 = new ModelRenderer(this, 26, 51);
        Cape6.func_78793_a(0F, 0F, 0F);
        Cape6.func_78790_a(-5.05F, -0.9F, -1.7F, 2, 1, 4, 0F);
        setRotation(Cape6, 0F, -0.12217305F, -0.034906585F);
        Forhead2 = new ModelRenderer(this, 10, 35);
        Forhead2.func_78793_a(0F, 0F, 0F);
        Forhead2.func_78790_a(-4.3F, -7.5F, -3.45F, 1, 3, 1, 0F);
        setRotation(Forhead2, 0F, -0.2617994F, -0.07853982F);
        Arm1_1 = new ModelRenderer(this, 40, 60);
        Arm1_1.field_78809_i = true;
        Arm1_1.func_78793_a(0F, 0F, 0F);
        Arm1_1.func_78790_a(2.55F, -2.7F, -2F, 1, 4, 4, 0F);
        ArmorBuff9 = new ModelRenderer(this, 57, 65);
        ArmorBuff9.func_78793_a(0F, 0F, 0F);
        ArmorBuff9.func_78790_a(-1.85F, -0.8F, -2.68F, 1, 2, 1, 0F);
        setRotation(ArmorBuff9, 0F, 0F, -0.7853982F);
        Knee3 = new ModelRenderer(this, 0, 70);
        Knee3.func_78793_a(0F, 0F, 0F);
        Knee3.func_78790_a(2.44F, 4.02F, -2.28F, 1, 1, 1, 0F);
        setRotation(Knee3, 0F, 0F, 0.43633232F);
        Body5 = new ModelRenderer(this, 20, 60);
        Body5.func_78793_a(0F, 0F, 0F);
        Body5.func_78790_a(-4.8F, 4.2F, -2.18F, 1, 4, 1, 0F);
        setRotation(Body5, 0F, 0F, -0.7853982F);
        Body22 = new ModelRenderer(this, 20, 60);
        Body22.func_78793_a(0F, 0F, 0F);
        Body22.func_78790_a(-4.15F, 2.05F, -2.5F, 1, 1, 1, 0F);
        setRotation(Body22, 0F, 0F, -0.87266463F);
        Body4 = new ModelRenderer(this, 20, 60);
        Body4.func_78793_a(0F, 0F, 0F);
        Body4.func_78790_a(-0.5F, 3.5F, -5.65F, 1, 1, 1, 0F);
        setRotation(Body4, 0.61086524F, 0F, 0F);
        Body28 = new ModelRenderer(this, 20, 60);
        Body28.func_78793_a(0F, 0F, 0F);
        Body28.func_78790_a(-3.25F, 0.5F, -2.67F, 2, 1, 1, 0F);
        setRotation(Body28, 0.43633232F, 0F, 0F);
        Body9 = new ModelRenderer(this, 20, 60);
        Body9.func_78793_a(0F, 0F, 0F);
        Body9.func_78790_a(-5.1F, 6F, -2.17F, 1, 2, 1, 0F);
        setRotation(Body9, 0F, 0F, -0.7853982F);
        Body21 = new ModelRenderer(this, 20, 60);
        Body21.func_78793_a(0F, 0F, 0F);
        Body21.func_78790_a(1.25F, 0.5F, -2.67F, 2, 1, 1, 0F);
        setRotation(Body21, 0.43633232F, 0F, 0F);
        Blue6_1 = new ModelRenderer(this, 0, 60);
        Blue6_1.func_78793_a(0F, 0F, 0F);
        Blue6_1.func_78790_a(1.12F, 6.8F, 1.8F, 1, 2, 1, 0F);
        setRotation(Blue6_1, -0.2617994F, -0.34906584F, -0F);
        ArmorBuff11 = new ModelRenderer(this, 21, 61);
        ArmorBuff11.func_78793_a(0F, 0F, 0F);
        ArmorBuff11.func_78790_a(-4.52F, -0.65F, -2.35F, 2, 1, 1, 0F);
        // The leg boxes are 4 x 12 x 4 from y 0 down, the same size as the arm shells. Knee, Blue
        // and Leg1 parts hang on these containers and follow the leg swing.
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0F, 0F, 0F);
        RightLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        Knee6 = new ModelRenderer(this, 0, 70);
        Knee6.func_78793_a(0F, 0F, 0F);
        Knee6.func_78790_a(-3.44F, 3.86F, -2.28F, 1, 1, 1, 0F);
        setRotation(Knee6, 0F, 0F, -0.43633232F);
        Forhead = new ModelRenderer(this, 1, 32);
        Forhead.func_78793_a(0F, 0F, 0F);
        Forhead.func_78790_a(-4.6F, -5.7F, -4.85F, 3, 3, 1, 0F);
        setRotation(Forhead, -0.2617994F, -0.13962634F, 0.1134464F);
        Cape8 = new ModelRenderer(this, 26, 51);
        Cape8.func_78793_a(0F, 0F, 0F);
        Cape8.func_78790_a(3.05F, -0.9F, -1.7F, 2, 1, 4, 0F);
        setRotation(Cape8, 0F, 0.12217305F, 0.034906585F);
        Blue4 = new ModelRenderer(this, 0, 60);
        Blue4.func_78793_a(0F, 0F, 0F);
        Blue4.func_78790_a(-1.65F, 7F, 0.9F, 1, 2, 1, 0F);
        setRotation(Blue4, 0F, -0.34906584F, -0F);
        Blue6 = new ModelRenderer(this, 0, 60);
        Blue6.func_78793_a(0F, 0F, 0F);
        Blue6.func_78790_a(-2.12F, 6.8F, 1.8F, 1, 2, 1, 0F);
        setRotation(Blue6, -0.2617994F, 0.34906584F, -0F);
        Muscle1 = new ModelRenderer(this, 40, 80);
        Muscle1.func_78793_a(0F, 0F, 0F);
        Muscle1.func_78790_a(-2.5F, -1F, -2.4F, 3, 5, 1, 0F);
        Body15 = new ModelRenderer(this, 20, 60);
        Body15.func_78793_a(0F, 0F, 0F);
        Body15.func_78790_a(-3.7F, 8.27F, -2.18F, 1, 1, 1, 0F);
        // Cape is 11 x 23 x 1 and tilted back by 0.19198622 rad (11 degrees). The cape that is
        // actually drawn, with these same two sizes, comes from renderCape.
        Cape = new ModelRenderer(this, 71, 39);
        Cape.func_78793_a(0F, 0F, 0F);
        Cape.func_78790_a(-5.5F, 0.5F, 2.3F, 11, 23, 1, 0F);
        setRotation(Cape, 0.19198622F, -0F, 0F);
        Arm10 = new ModelRenderer(this, 40, 60);
        Arm10.func_78793_a(0F, 0F, 0F);
        Arm10.func_78790_a(-3.95F, -2.25F, -1.5F, 1, 4, 3, 0F);
        Body1 = new ModelRenderer(this, 20, 60);
        Body1.func_78793_a(0F, 0F, 0F);
        Body1.func_78790_a(-1F, 2.5F, -2.2F, 2, 4, 1, 0F);
        Muscle2_1 = new ModelRenderer(this, 40, 80);
        Muscle2_1.field_78809_i = true;
        Muscle2_1.func_78793_a(0F, 0F, 0F);
        Muscle2_1.func_78790_a(-0.5F, -1F, 1.4F, 3, 5, 1, 0F);
        Knee3_1 = new ModelRenderer(this, 0, 70);
        Knee3_1.func_78793_a(0F, 0F, 0F);
        Knee3_1.func_78790_a(2.44F, 4.02F, -2.28F, 1, 1, 1, 0F);
        setRotation(Knee3_1, 0F, 0F, 0.43633232F);
        ArmorBuff14 = new ModelRenderer(this, 43, 62);
        ArmorBuff14.func_78793_a(0F, 0F, 0F);
        ArmorBuff14.func_78790_a(-2.6F, 1.55F, -2.48F, 2, 1, 1, 0F);
        setRotation(ArmorBuff14, 0F, 0F, 0.5235988F);
        Body17 = new ModelRenderer(this, 20, 60);
        Body17.field_78809_i = true;
        Body17.func_78793_a(0F, 0F, 0F);
        Body17.func_78790_a(-3.35F, 3.55F, -0.32F, 4, 1, 1, 0F);
        setRotation(Body17, -0.43633232F, 0F, -0.7853982F);
        Arm7 = new ModelRenderer(this, 42, 60);
        Arm7.func_78793_a(0F, 0F, 0F);
        Arm7.func_78790_a(-1.55F, -2.6F, -2.5F, 1, 2, 5, 0F);
        ArmorBuff7 = new ModelRenderer(this, 57, 62);
        ArmorBuff7.func_78793_a(0F, 0F, 0F);
        ArmorBuff7.func_78790_a(-0.5F, 0.15F, -2.75F, 1, 2, 1, 0F);
        Body23 = new ModelRenderer(this, 20, 61);
        Body23.func_78793_a(0F, 0F, 0F);
        Body23.func_78790_a(-1.1F, 1.5F, -2.48F, 1, 3, 1, 0F);
        Body13 = new ModelRenderer(this, 20, 60);
        Body13.func_78793_a(0F, 0F, 0F);
        Body13.func_78790_a(4.1F, 5.5F, -2.17F, 1, 1, 1, 0F);
        setRotation(Body13, 0F, 0F, 0.7853982F);
        Knee4 = new ModelRenderer(this, 0, 70);
        Knee4.func_78793_a(0F, 0F, 0F);
        Knee4.func_78790_a(2.44F, 3.86F, -2.28F, 1, 1, 1, 0F);
        setRotation(Knee4, 0F, 0F, 0.43633232F);
        Body36 = new ModelRenderer(this, 4, 69);
        Body36.func_78793_a(0F, 0F, 0F);
        Body36.func_78790_a(-4.3F, 9.27F, -2.18F, 1, 1, 1, 0F);
        setRotation(Body36, 0F, 0F, -0.61086524F);
        Brain1 = new ModelRenderer(this, 40, 32);
        Brain1.func_78793_a(0F, 0F, 0F);
        Brain1.func_78790_a(-3.5F, -8.5F, -3.95F, 7, 1, 8, 0F);
        ArmorBuff17 = new ModelRenderer(this, 21, 61);
        ArmorBuff17.func_78793_a(0F, 0F, 0F);
        ArmorBuff17.func_78790_a(2.52F, -0.65F, -2.35F, 2, 1, 1, 0F);
        Arm9 = new ModelRenderer(this, 0, 79);
        Arm9.func_78793_a(0F, 0F, 0F);
        Arm9.func_78790_a(-3.5F, 1F, 0.7F, 1, 1, 1, 0F);
        Body12 = new ModelRenderer(this, 20, 60);
        Body12.func_78793_a(0F, 0F, 0F);
        Body12.func_78790_a(4.1F, 6F, -2.17F, 1, 2, 1, 0F);
        setRotation(Body12, 0F, 0F, 0.7853982F);
        Body19 = new ModelRenderer(this, 20, 60);
        Body19.field_78809_i = true;
        Body19.func_78793_a(0F, 0F, 0F);
        Body19.func_78790_a(-1.4F, 1.15F, -2.3F, 2, 2, 1, 0F);
        setRotation(Body19, 0F, 0F, -0.6981317F);
        ArmorBuff15 = new ModelRenderer(this, 57, 65);
        ArmorBuff15.func_78793_a(0F, 0F, 0F);
        ArmorBuff15.func_78790_a(-2F, -0.2F, -2.7F, 4, 1, 1, 0F);
        Body29 = new ModelRenderer(this, 4, 69);
        Body29.func_78793_a(0F, 0F, 0F);
        Body29.func_78790_a(3.3F, 9.27F, -2.18F, 1, 1, 1, 0F);
        setRotation(Body29, 0F, 0F, 0.61086524F);
        Knee4_1 = new ModelRenderer(this, 0, 70);
        Knee4_1.func_78793_a(0F, 0F, 0F);
        Knee4_1.func_78790_a(2.44F, 3.86F, -2.28F, 1, 1, 1, 0F);
        setRotation(Knee4_1, 0F, 0F, 0.43633232F);
        Arm5_1 = new ModelRenderer(this, 30, 40);
        Arm5_1.func_78793_a(0F, 0F, 0F);
        Arm5_1.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0F);
        Blue1 = new ModelRenderer(this, 0, 60);
        Blue1.func_78793_a(0F, 0F, 0F);
        Blue1.func_78790_a(0.8F, 0.7F, -1.8F, 1, 1, 3, 0F);
        setRotation(Blue1, 0F, 0F, -0.34906584F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0F, 0F, 0F);
        LeftLeg.func_78790_a(-2F, 0F, -2F, 4, 12, 4, 0F);
        ArmorBuff12 = new ModelRenderer(this, 0, 44);
        ArmorBuff12.field_78809_i = true;
        ArmorBuff12.func_78793_a(0F, 0F, 0F);
        ArmorBuff12.func_78790_a(2.5F, 0.1F, -2.68F, 1, 1, 1, 0F);
        Muscle2 = new ModelRenderer(this, 40, 80);
        Muscle2.func_78793_a(0F, 0F, 0F);
        Muscle2.func_78790_a(-2.5F, -1F, 1.4F, 3, 5, 1, 0F);
        Belt11 = new ModelRenderer(this, 0, 80);
        Belt11.func_78793_a(0F, 0F, 0F);
        // Belt11 mirrors Belt10. The boxes span x -7.32..-6.32 and 6.32..7.32, and the z angles
        // are -pi/4 and +pi/4, so both belt tabs end up on the body symmetrically.
        Belt11.func_78790_a(-7.32F, 7.8F, -1.36F, 1, 1, 1, 0F);
        setRotation(Belt11, -0.08726646F, 0F, -0.7853982F);
        Muscle1_1 = new ModelRenderer(this, 40, 80);
        Muscle1_1.field_78809_i = true;
        Muscle1_1.func_78793_a(0F, 0F, 0F);
        Muscle1_1.func_78790_a(-0.5F, -1F, -2.4F, 3, 5, 1, 0F);
        ArmorBuff10 = new ModelRenderer(this, 0, 44);
        ArmorBuff10.func_78793_a(0F, 0F, 0F);
        ArmorBuff10.func_78790_a(-3.5F, 0.1F, -2.68F, 1, 1, 1, 0F);
        Arm9_1 = new ModelRenderer(this, 0, 79);
        Arm9_1.func_78793_a(0F, 0F, 0F);
        Arm9_1.func_78790_a(2.5F, 1F, 0.7F, 1, 1, 1, 0F);
        thishouseisbitchin1 = new ModelRenderer(this, 0, 90);
        thishouseisbitchin1.func_78793_a(0F, 0F, 0F);
        thishouseisbitchin1.func_78790_a(-3.78F, 9.66F, -2.09F, 1, 2, 1, 0F);
        Cape9 = new ModelRenderer(this, 26, 51);
        Cape9.func_78793_a(0F, 0F, 0F);
        Cape9.func_78790_a(3.07F, -0.92F, 1.8F, 2, 1, 1, 0F);
        setRotation(Cape9, 0F, 0.12217305F, 0.034906585F);
        Knee5_1 = new ModelRenderer(this, 0, 70);
        Knee5_1.func_78793_a(0F, 0F, 0F);
        Knee5_1.func_78790_a(-3.44F, 4.02F, -2.28F, 1, 1, 1, 0F);
        setRotation(Knee5_1, 0F, 0F, -0.43633232F);
        Blue5 = new ModelRenderer(this, 0, 60);
        Blue5.func_78793_a(0F, 0F, 0F);
        Blue5.func_78790_a(-2.1F, 7.9F, -0.4F, 1, 1, 1, 0F);
        setRotation(Blue5, 0F, -0.34906584F, -0F);
        Body24 = new ModelRenderer(this, 20, 60);
        Body24.func_78793_a(0F, 0F, 0F);
        Body24.func_78790_a(-0.65F, 3.55F, -0.32F, 4, 1, 1, 0F);
        setRotation(Body24, -0.43633232F, 0F, 0.7853982F);
        Body14 = new ModelRenderer(this, 20, 60);
        Body14.func_78793_a(0F, 0F, 0F);
        Body14.func_78790_a(-3.05F, 8.27F, -2.18F, 1, 1, 1, 0F);
        Body35 = new ModelRenderer(this, 4, 69);
        Body35.func_78793_a(0F, 0F, 0F);
        Body35.func_78790_a(-4.8F, 9.27F, -2.18F, 1, 1, 1, 0F);
        setRotation(Body35, 0F, 0F, -0.61086524F);
        Arm7_1 = new ModelRenderer(this, 42, 60);
        Arm7_1.func_78793_a(0F, 0F, 0F);
        Arm7_1.func_78790_a(0.55F, -2.6F, -2.5F, 1, 2, 5, 0F);
        Knee5 = new ModelRenderer(this, 0, 70);
        Knee5.func_78793_a(0F, 0F, 0F);
        Knee5.func_78790_a(-3.44F, 4.02F, -2.28F, 1, 1, 1, 0F);
        setRotation(Knee5, 0F, 0F, -0.43633232F);
        Arm3 = new ModelRenderer(this, 40, 60);
        Arm3.func_78793_a(0F, 0F, 0F);
        Arm3.func_78790_a(-3.05F, -2.7F, -2.55F, 2, 4, 1, 0F);

        // Attach each part to its parent renderer
        Body.func_78792_a(thishouseisbitchin3);
        Body.func_78792_a(Body33);
        LeftArm.func_78792_a(Arm8_1);
        Body.func_78792_a(Body11);
        Body.func_78792_a(Body32);
        Body.func_78792_a(Body34);
        Head.func_78792_a(Brain2);
        RightArm.func_78792_a(Arm5);
        LeftArm.func_78792_a(Arm10_1);
        RightLeg.func_78792_a(Leg1);
        Head.func_78792_a(Forhead5);
        Body.func_78792_a(Belt3);
        LeftArm.func_78792_a(Arm2_1);
        RightLeg.func_78792_a(Blue2);
        Body.func_78792_a(ArmorBuff4);
        LeftArm.func_78792_a(Arm3_1);
        Body.func_78792_a(Body10);
        LeftLeg.func_78792_a(Knee2_1);
        Body.func_78792_a(Body7);
        RightArm.func_78792_a(Arm6);
        RightLeg.func_78792_a(Knee1);
        Body.func_78792_a(ArmorBuff1);
        LeftLeg.func_78792_a(Knee6_1);
        Body.func_78792_a(Body1_1);
        Body.func_78792_a(Belt1);
        RightLeg.func_78792_a(Blue3);
        LeftLeg.func_78792_a(Blue4_1);
        RightArm.func_78792_a(Arm1);
        RightLeg.func_78792_a(Knee2);
        Body.func_78792_a(ArmorBuff3);
        LeftLeg.func_78792_a(Leg1_1);
        LeftLeg.func_78792_a(Blue5_1);
        Body.func_78792_a(Body6);
        Body.func_78792_a(ArmorBuff5);
        Head.func_78792_a(Forhead3);
        Body.func_78792_a(Cape7);
        Body.func_78792_a(Body30);
        RightArm.func_78792_a(Arm2);
        Head.func_78792_a(Forhead1);
        Body.func_78792_a(Body38);
        Head.func_78792_a(Forhead4);
        Body.func_78792_a(ArmorBuff16);
        Body.func_78792_a(Belt10);
        LeftArm.func_78792_a(Arm6_1);
        Body.func_78792_a(Body31);
        Body.func_78792_a(Body16);
        Body.func_78792_a(Body8);
        RightArm.func_78792_a(Arm8);
        Body.func_78792_a(Body26);
        Body.func_78792_a(Body18);
        Body.func_78792_a(Body25);
        Body.func_78792_a(Body37);
        LeftLeg.func_78792_a(Blue3_1);
        LeftLeg.func_78792_a(Knee1_1);
        Body.func_78792_a(Belt2);
        Body.func_78792_a(ArmorBuff8);
        Body.func_78792_a(Cape6);
        Head.func_78792_a(Forhead2);
        LeftArm.func_78792_a(Arm1_1);
        Body.func_78792_a(ArmorBuff9);
        RightLeg.func_78792_a(Knee3);
        Body.func_78792_a(Body5);
        Body.func_78792_a(Body22);
        Body.func_78792_a(Body4);
        Body.func_78792_a(Body28);
        Body.func_78792_a(Body9);
        Body.func_78792_a(Body21);
        LeftLeg.func_78792_a(Blue6_1);
        Body.func_78792_a(ArmorBuff11);
        RightLeg.func_78792_a(Knee6);
        Head.func_78792_a(Forhead);
        Body.func_78792_a(Cape8);
        RightLeg.func_78792_a(Blue4);
        RightLeg.func_78792_a(Blue6);
        RightArm.func_78792_a(Muscle1);
        Body.func_78792_a(Body15);
        RightArm.func_78792_a(Arm10);
        Body.func_78792_a(Body1);
        LeftArm.func_78792_a(Muscle2_1);
        LeftLeg.func_78792_a(Knee3_1);
        Body.func_78792_a(ArmorBuff14);
        Body.func_78792_a(Body17);
        RightArm.func_78792_a(Arm7);
        Body.func_78792_a(ArmorBuff7);
        Body.func_78792_a(Body23);
        Body.func_78792_a(Body13);
        RightLeg.func_78792_a(Knee4);
        Body.func_78792_a(Body36);
        Head.func_78792_a(Brain1);
        Body.func_78792_a(ArmorBuff17);
        RightArm.func_78792_a(Arm9);
        Body.func_78792_a(Body12);
        Body.func_78792_a(Body19);
        Body.func_78792_a(ArmorBuff15);
        Body.func_78792_a(Body29);
        LeftLeg.func_78792_a(Knee4_1);
        LeftArm.func_78792_a(Arm5_1);
        LeftLeg.func_78792_a(Blue1);
        Body.func_78792_a(ArmorBuff12);
        RightArm.func_78792_a(Muscle2);
        Body.func_78792_a(Belt11);
        LeftArm.func_78792_a(Muscle1_1);
        Body.func_78792_a(ArmorBuff10);
        LeftArm.func_78792_a(Arm9_1);
        Body.func_78792_a(thishouseisbitchin1);
        Body.func_78792_a(Cape9);
        LeftLeg.func_78792_a(Knee5_1);
        RightLeg.func_78792_a(Blue5);
        Body.func_78792_a(Body24);
        Body.func_78792_a(Body14);
        Body.func_78792_a(Body35);
        LeftArm.func_78792_a(Arm7_1);
        RightLeg.func_78792_a(Knee5);
        RightArm.func_78792_a(Arm3);
        // Attaching the six containers as children of the base head, body, arm and leg parts means
        // they are drawn with those parts' rotations and offsets. When func_78087_a sets the base
        // pose each frame, every detail moves with it and none needs its own pose code.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Draws the whole model for one entity. Only players who wear the suit go through the property
     * checks; other players and non-player entities get a plain draw with the cape. Each branch
     * that draws calls the base render (which includes the attached details) and func_78087_a,
     * then renderCape, and in the suit branch renderEyes may follow.
     */
    @Override
    public void func_78088_a(
            Entity entity,
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            float scale) {
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            Minecraft.func_71410_x();
            // A player without the suit still gets this model and a cape, but none of the
            // shapeshift, transparency or ability checks apply.
            if (SuitCheckerHelper.isWearingMartianManhunter(player)) {
                // While shapeshifted, the model is drawn only once SHAPESHIFT_TIMER exceeds 1.1.
                // For example, a player who has not shapeshifted is drawn whatever the timer
                // holds, a shapeshifted player with a timer of 1.05 gets nothing, and one with 1.5
                // is drawn.
                if (!PlayerHelper.hasShapeshifted(player) || LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() > 1.1F) {
                    // Paired with the glPopMatrix after both branches, so transforms made inside
                    // either branch do not leak to later draws.
                    GL11.glPushMatrix();
                    // Blend and depth test are turned on only when the timer is outside the range
                    // 1.0 to 1.1. glPopMatrix restores the matrix only, so these enable flags are
                    // still set after the method returns.
                    if (LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() < 1.0F
                            || LegendsProperties.SHAPESHIFT_TIMER.get(player).floatValue() > 1.1F) {
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);
                    }
                    // A solid player with DISRUPTOR false is drawn opaque. If either condition
                    // fails, the else branch draws the same sequence at one tenth opacity.
                    if (PlayerHelper.isSolid(player) && LegendsProperties.DISRUPTOR.get(player) == false) {
                        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                        // The cape is left out while SHIFTER_DODGE is above zero. Zero or a
                        // negative value lets it draw.
                        if (LegendsProperties.SHIFTER_DODGE.get(player) <= 0) renderCape(this, entity, 23);
                        // The eye overlay is added when either HEAT_VISION or TELEPATHIC_ASSAULT
                        // is above zero.
                        if (LegendsProperties.HEAT_VISION.get(player) > 0
                                || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
                            renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "red");
                        }
                    } else {
                        // This nested push/pop sits inside the outer pair opened above, so the
                        // translucent branch keeps its own matrix frame.
                        GL11.glPushMatrix();
                        // The usual alpha blend.
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glEnable(GL11.GL_BLEND);
                        // The current colour multiplies every texel, so the base model, the
                        // details, the cape and the eye overlay all come out at alpha 0.1 while
                        // blending is on.
                        GL11.glColor4f(1F, 1F, 1F, 0.1F);
                        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                        if (LegendsProperties.SHIFTER_DODGE.get(player) <= 0) renderCape(this, entity, 23);
                        if (LegendsProperties.HEAT_VISION.get(player) > 0
                                || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0) {
                            renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "red");
                        }
                        // Colour is reset to opaque white and blending is turned off before
                        // leaving, so later draws in the frame are not faded.
                        GL11.glColor4f(1F, 1F, 1F, 1F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                    GL11.glPopMatrix();
                }
            } else {
                // Same draw as for a non-suited entity, except that the base render comes before
                // the pose call here.
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                renderCape(this, entity, 23);
            }
        } else {
            // For non-player entities the pose is set before the base render. renderCape handles
            // EntityStand itself and draws nothing for other entity types.
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            renderCape(this, entity, 23);
        }
    }

    /**
     * Writes the three rotation fields of a part (about x, y, z) directly. The constructor calls
     * it once per tilted part, and func_78087_a is not known to reset these details, so the angles
     * stay fixed relative to the parent container.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws a cape for a player or an EntityStand using the given model's body transform.
     * capeLength is in model pixels, and 23 gives a cape 23/16 = 1.4375 units long. The cape is
     * built from 200 thin strips per face; for players, each strip is rotated a little more than
     * the last, depending on movement, so the cape bends.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        // Only the model instance whose armorSlot is 1 draws the cape. Instances for other slots
        // return before any GL state is touched.
        if (model.armorSlot != 1) return;
        // 1/16 turns model pixels into render units. It is used both for the body transform and
        // for the cape size.
        float renderValue = 1F / 16F;
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Nothing is drawn when the player has no stack in armor slot 2. The stack's damage
            // also picks the texture.
            if (player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);
                // Damage tiers, using integer division on the max damage: above three quarters
                // gives 2, above one half gives 1, otherwise 0. With max 400 the limits are 300
                // and 200, so damage 320 gives 2, 250 gives 1 and exactly 200 gives 0. With max 7
                // the limits become 3 + 1 = 4 and 3.
                int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2
                        : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;
                // Cape texture by ability state and armor damage
                if (LegendsProperties.STEADY_GROUND.get(player) > 0) mc.field_71446_o.func_110577_a(capeSilver);
                else if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
                else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // Culling is enabled so that each strip is visible from one side only. The two
                // passes of the side loop wind their quads in opposite directions, giving the cape
                // a front face and a back face with different texture columns.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Applies the base body part's current transform at 1/16 scale, so the cape is
                // attached to the body and follows its pose.
                model.field_78115_e.func_78794_c(renderValue);
                // With capeLength 23: width = 11/16 = 0.6875, and each of the 200 strips is
                // 23/16/200 = 0.0071875 long, which adds up to 1.4375.
                int texWidth = 11;
                float sections = 200F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                // The partial tick is taken from a static field of the client event handler, not
                // passed in, so it must be current for this frame.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // The cape is pushed 0.14 backward off the body and raised 0.01 when capeMovement
                // is true, or 0.06 otherwise.
                GL11.glTranslatef(0F, PlayerHelper.capeMovement(player) ? -0.01F : -0.06F, 0.14F);
                // Each pos value is the difference between two interpolated positions of the
                // player. Each position is blended as prev + (current - prev) * partialTicks, so
                // the cape moves smoothly between ticks.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks
                        - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
                        - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks
                        - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Body yaw is interpolated the same way and converted from degrees to radians for
                // the sine and cosine. The cosine is negated so that the dot product below
                // measures movement along the player's facing axis.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(yaw * (float) Math.PI / 180.0F);
                double yawCos = -MathHelper.func_76134_b(yaw * (float) Math.PI / 180.0F);
                float yModifier = (float) posY * 10F;
                // Projects the horizontal position difference onto that axis and scales it by 100.
                // The result is the main input to how far the cape swings out.
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100F;
                float yawCamera = player.field_71107_bF
                        + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a bob term: sin(interpolated value × 1.5) × 32 × the interpolated camera
                // value. When the camera value is zero, the bob is zero.
                yModifier +=
                        MathHelper.func_76126_a(
                                (player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks)
                                        * 1.5F)
                                * 32.0F
                                * yawCamera;
                // The swing input flap/3 + yModifier is clamped to 0..110. For example, flap 60
                // with yModifier 5 gives 25, while flap 600 gives 205 and is clamped to 110.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                // flapModifier therefore ranges from 0 to 1.1 and drives the extra rotation per
                // strip.
                float flapModifier = flapBounds / 100F;
                // Texture spans: capeSize = 23/32 = 0.71875 of the texture height, and capeWidth =
                // 11/64 = 0.171875 of its width per face.
                float capeSize = (float) capeLength / 32F;
                float capeWidth = (float) texWidth / 64F;
                float offset;
                // offset is 0.95 in the player path. It scales the tilt angles, and because it is
                // positive the strip loop below runs.
                offset = 0.95F;
                // Flying and sneaking together, without an active role, tilts the cape forward by
                // 28 degrees and pushes it 0.05 further back.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28F, 1F, 0F, 0F);
                    GL11.glTranslatef(0F, 0F, 0.05F);
                }
                // Base tilt = (6 + flapBounds) × 0.95 + 6 degrees. flapBounds 0 gives 11.7.
                // flapBounds 110 gives 116.2, which is capped at 90, unless field_70701_bs is
                // negative, in which case 20 is added with no cap (136.2).
                if (PlayerHelper.capeMovement(player)) {
                    float rotation = (6F + flapBounds) * offset + 6F;
                    if (player.field_70701_bs < 0.0F)
                        GL11.glRotatef(rotation + 20F, 1F, 0F, 0F);
                    else GL11.glRotatef(rotation > 90F ? 90F : rotation, 1F, 0F, 0F);
                } else {
                    // Without capeMovement the cape gets a fixed 5 degree tilt and no motion-based
                    // angle at all.
                    GL11.glRotatef(5F, 1F, 0F, 0F);
                    GL11.glTranslatef(0F, 0F, 0.01F);
                }
                // Two passes, one per face. Each pass pushes its own matrix, so the strip
                // rotations and translations of the first face are undone before the second starts
                // from the top edge again.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();
                    if (offset > 0) {
                        for (int j = 0; j < sections; j++) {
                            // The per-strip rotation builds up, because glRotatef and the
                            // translate below both compound over the 200 strips. For flapModifier
                            // 0.5, cos(1) × 0.5 × 0.95 / 1.5 ≈ 0.171 degrees per strip, about 34
                            // degrees by the bottom. Above about 0.785, cos(2f) turns negative, so
                            // the value is clamped to 0 and the cape stays straight.
                            if (PlayerHelper.capeMovement(player)) {
                                float rotation =
                                        (float) Math.cos(flapModifier * 2.0F)
                                                * flapModifier
                                                / 1.0F
                                                * offset
                                                / 1.5F;
                                if (player.field_70701_bs < 0.0F)
                                    GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                else GL11.glRotatef(rotation < 0 ? 0 : rotation, 1, 0, 0);
                            } else GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
                            // Each strip is started and drawn as its own quad, so the GL rotation
                            // and translation in force at that moment apply to it.
                            tessellator.func_78382_b();
                            if (side == 0) {
                                // Strip j uses texture rows capeSize / 200 × j through × (j + 1),
                                // so the strips share the texture height between them. For j = 100
                                // that is v 0.359375 to 0.36296875. The front face takes u 0 to
                                // capeWidth.
                                tessellator.func_78374_a(width / 2f, 0D, 0.0D, 0.0D, capeSize / sections * j);
                                tessellator.func_78374_a(
                                        width / 2f, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(
                                        -width / 2f,
                                        length,
                                        0.0D,
                                        capeWidth,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2f, 0D, 0.0D, capeWidth, capeSize / sections * j);
                            } else {
                                // The back face lists its corners in reverse winding and takes u
                                // from capeWidth to 2 × capeWidth, so it shows the next block of
                                // texture columns.
                                tessellator.func_78374_a(
                                        -width / 2f,
                                        length,
                                        0.0D,
                                        capeWidth,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(
                                        width / 2f,
                                        length,
                                        0.0D,
                                        capeWidth * 2.0F,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(
                                        width / 2f,
                                        0D,
                                        0.0D,
                                        capeWidth * 2.0F,
                                        capeSize / sections * j);
                                tessellator.func_78374_a(
                                        -width / 2f, 0D, 0.0D, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Moves down by one strip length, so the next strip starts at this
                            // strip's bottom edge, and the rotation before it acts like a hinge
                            // there.
                            GL11.glTranslatef(0, length, 0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            EntityStand stand = (EntityStand) entity;
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                // Same damage tiers as for players: above three quarters of max damage gives 2,
                // above half gives 1, otherwise 0.
                int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2
                        : stack.func_77960_j() > (stack.func_77958_k() / 2) ? 1 : 0;
                if (damageAmount == 1) mc.field_71446_o.func_110577_a(cape1);
                else if (damageAmount == 2) mc.field_71446_o.func_110577_a(cape2);
                else mc.field_71446_o.func_110577_a(cape0);
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 11;
                float sections = 200F;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Fixed offset equal to the player path with capeMovement true, because a stand
                // has no movement state to read.
                GL11.glTranslatef(0F, -0.01F, 0.14F);
                float capeSize = (float) capeLength / 32F;
                float capeWidth = (float) texWidth / 64F;
                // Math.min(0, 1.0F) is 0, so offset comes out as 1.0 and the strip loop runs for
                // every stand with a stack.
                float offset = 1.0F - Math.min(0, 1.0F);
                GL11.glRotatef(5F, 1F, 0F, 0F);
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();
                    if (offset > 0) {
                        // There is no rotation inside this loop, so the 200 strips form one flat
                        // panel of length 1.4375 for capeLength 23.
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2f, 0D, 0.0D, 0.0D, capeSize / sections * j);
                                tessellator.func_78374_a(
                                        width / 2f, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(
                                        -width / 2f,
                                        length,
                                        0.0D,
                                        capeWidth,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2f, 0D, 0.0D, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a(
                                        -width / 2f,
                                        length,
                                        0.0D,
                                        capeWidth,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(
                                        width / 2f,
                                        length,
                                        0.0D,
                                        capeWidth * 2.0F,
                                        capeSize / sections * (j + 1));
                                tessellator.func_78374_a(
                                        width / 2f,
                                        0D,
                                        0.0D,
                                        capeWidth * 2.0F,
                                        capeSize / sections * j);
                                tessellator.func_78374_a(
                                        -width / 2f, 0D, 0.0D, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0, length, 0F);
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
     * Draws the base head and headwear parts a second time with the eyes texture, fully bright and
     * blended, as an overlay on the already drawn head. All GL state it changes is set back before
     * it returns, so the caller can go on drawing normally.
     */
    public void renderEyes(
            Entity entity,
            float limbSwing,
            float limbSwingAmount,
            float ageInTicks,
            float netHeadYaw,
            float headPitch,
            float scale,
            String tag) {
        // The texture bound by the caller is read from GL here and bound again at the end, so
        // anything drawn after the overlay keeps using the armor texture.
        int previousTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        GL11.glPushMatrix();
        // The pose is set again through PlayerRenderHelper, so the overlay lines up with the head
        // as drawn in this frame.
        PlayerRenderHelper.setRotationAngles(
                this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // With depth writes off, the overlay still depth-tests against the head under it but does
        // not block what is drawn later. The mask is turned back on as the very last step.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 0.003921569 is 1/255, so any texel with nonzero alpha is kept. The threshold goes back to
        // 0.1 afterwards.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        // Lighting is turned off and a fixed lighting value is set, so the eye texels are not
        // shaded by the world. resetLighting and glEnable undo both right after the draw.
        GL11.glDisable(GL11.GL_LIGHTING);
        LegendsRenderHelper.setLighting(0xF0F0);
        // Rendering the base head part also renders its children, including the Head container
        // with the Forhead and Brain boxes, so the eye texture covers those too.
        field_78116_c.func_78785_a(0.0625F);
        field_78114_d.func_78785_a(0.0625F);
        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // The saved texture is bound back through GL directly rather than through the texture
        // manager, then the alpha threshold goes back to 0.1 and blending is turned off.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, previousTexture);
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
}
