/*
 * Builds and draws a layered body model on top of ModelPlayer, adding a cape, a glowing eye
 * overlay and many small detail boxes. The constructor creates every detail part, hangs it from
 * one of six limb parts, and hangs those from inherited parts so they are posed and drawn with
 * them. func_78088_a draws the base model and sets the pose again. It then calls the static
 * renderCape, which picks one of six cape textures from armor wear and gliding state and builds
 * the cape from 200 thin strips. For a player who passes SuitCheckerHelper.isWearingBatman,
 * renderEyes then draws the eye overlay from the same pose arguments.
 */
package com.ralnonia.superheroes.client.models.characters;

import com.ralnonia.legends.client.models.ModelPlayer;
import com.ralnonia.legends.entities.mobs.EntityStand;
import com.ralnonia.legends.handlers.LegendsClientEventHandler;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.LegendsRenderHelper;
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

public class ModelBatman extends ModelPlayer {
    /**
     * Cape textures for wear levels 0, 1 and 2 as computed in renderCape; a player who is not
     * gliding, and every armor stand, gets one of these three.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_2.png");
    /**
     * Gliding set, used only when PlayerHelper.isGliding is true and field_70125_A is at most 50;
     * these are drawn with the 56-wide texture width instead of 14.
     */
    private static ResourceLocation cape_gliding0 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_gliding_0.png");
    private static ResourceLocation cape_gliding1 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_gliding_1.png");
    private static ResourceLocation cape_gliding2 = new ResourceLocation("sum:textures/models/armors/batman/default/batman_cape_gliding_2.png");
    /**
     * Eye overlays chosen in renderEyes: eyes_blue for the tag "blue", eyes_white for any other
     * tag.
     */
    private static ResourceLocation eyes_blue = new ResourceLocation("sum:textures/models/armors/batman/default/batman_blue_eyes.png");
    private static ResourceLocation eyes_white = new ResourceLocation("sum:textures/models/armors/batman/default/batman_white_eyes.png");

    /**
     * The six limb parts that carry the detail parts below; each is attached to an inherited part
     * at the end of the constructor.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer LeftArm;
    public ModelRenderer RightArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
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
    public ModelRenderer LogoBackGround1;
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
    public ModelRenderer Logo12;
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
    public ModelRenderer LogoBackGround7;
    public ModelRenderer LogoBackGround8;
    public ModelRenderer Logo15;
    public ModelRenderer Logo16;
    public ModelRenderer Logo11;
    public ModelRenderer Logo18;
    public ModelRenderer Logo19;
    public ModelRenderer Logo20;
    public ModelRenderer Logo21;
    public ModelRenderer Logo22;
    public ModelRenderer Logo13;
    public ModelRenderer Logo23;
    public ModelRenderer Logo24;
    public ModelRenderer Logo9;
    public ModelRenderer Logo26;
    public ModelRenderer Logo27;
    public ModelRenderer Logo28;
    public ModelRenderer Logo29;
    public ModelRenderer Logo10;
    public ModelRenderer Logo17;
    public ModelRenderer Logo25;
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
     * All parts are first created with the same pivot of 0,0,0, then attached in a second pass, so
     * each part's position comes only from its box offsets relative to its parent's pivot.
     */
    public ModelBatman(final float expand) {
        super(expand, 0, 150, 100);

        // The two ints after this are the part's texture offset; parts that share an offset sample
        // the same texture area, e.g. Belt1 to Belt4 all use 20, 50.
        Belt3 = new ModelRenderer(this, 20, 50);
        Belt3.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt3.func_78790_a(3.1f, 9.5f, -2.0f, 1, 2, 4, 0.0f);

        Logo26 = new ModelRenderer(this, 0, 75);
        Logo26.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo26.func_78790_a(2.45f, 0.44f, -1.49f, 1, 1, 1, 0.0f);
        // setRotateAngle overwrites all three angles; the values are whole degrees in radians,
        // e.g. 0.10471976 = 6 × π/180, 0.43633232 = 25 × π/180 and 0.61086524 = 35 × π/180.
        this.setRotateAngle(Logo26, 0.10471976f, 0.43633232f, 0.61086524f);
        // Every Logo part uses texture offset 0, 75 and every LogoBackGround part 0, 60, so each
        // group draws from one shared texture area.
        Logo17 = new ModelRenderer(this, 0, 75);
        Logo17.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo17.func_78790_a(-0.1f, 3.68f, -0.66f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo17, -0.43633232f, 0.15707964f, -0.2617994f);
        HandClaw4 = new ModelRenderer(this, 0, 50);
        HandClaw4.func_78793_a(0.0f, 0.0f, 0.0f);
        HandClaw4.func_78790_a(3.0f, 4.0f, -0.5f, 1, 2, 1, 0.0f);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0f, 0.0f, 0.0f);
        RightArm.func_78790_a(-3.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        HandClaw2 = new ModelRenderer(this, 0, 46);
        HandClaw2.func_78793_a(0.0f, 0.0f, 0.0f);
        HandClaw2.func_78790_a(4.0f, 6.5f, -0.5f, 1, 1, 1, 0.0f);
        Muscle4 = new ModelRenderer(this, 44, 21);
        Muscle4.func_78793_a(0.0f, 0.0f, 0.0f);
        Muscle4.func_78790_a(-2.5f, -1.0f, 1.3f, 3, 5, 1, 0.0f);
        LogoBackGround7 = new ModelRenderer(this, 0, 60);
        LogoBackGround7.func_78793_a(0.0f, 0.0f, 0.0f);
        LogoBackGround7.func_78790_a(1.2f, 1.5f, -2.55f, 1, 2, 1, 0.0f);
        CapeTop2 = new ModelRenderer(this, 42, 38);
        // Each field_78809_i set to true in this constructor is on a part on the positive-x side
        // or on an _1 claw or cape-top part, while its counterpart leaves the field unset.
        CapeTop2.field_78809_i = true;
        CapeTop2.func_78793_a(0.0f, 0.0f, 0.0f);
        CapeTop2.func_78790_a(0.1f, -2.3f, -0.8f, 3, 1, 3, 0.0f);
        Logo18 = new ModelRenderer(this, 0, 75);
        Logo18.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo18.func_78790_a(-2.18f, -0.17f, -2.55f, 1, 1, 1, 0.0f);
        // Logo18 mirrors Logo25 across x = 0: their one-wide boxes start at -2.18 and 1.18,
        // spanning -2.18..-1.18 and 1.18..2.18, and their y and z angles differ only in sign.
        this.setRotateAngle(Logo18, 0.43633232f, -0.15707964f, -0.2617994f);
        Mask9 = new ModelRenderer(this, 22, 60);
        Mask9.func_78793_a(0.0f, 0.0f, 0.0f);
        Mask9.func_78790_a(3.69f, -9.3f, -0.5f, 1, 2, 1, 0.0f);
        // Mask9 and Mask10 are mirror images: boxes spanning 3.69..4.69 and -4.69..-3.69, tilted
        // by -0.12217305 and +0.12217305 (7 × π/180) about z.
        this.setRotateAngle(Mask9, 0.0f, 0.0f, -0.12217305f);
        Logo14 = new ModelRenderer(this, 0, 75);
        Logo14.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo14.func_78790_a(-3.17f, 2.0f, -1.15f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo14, 0.2617994f, -0.83775806f, -0.34906584f);
        Pec1 = new ModelRenderer(this, 0, 39);
        Pec1.func_78793_a(0.0f, 0.0f, 0.0f);
        Pec1.func_78790_a(-4.2f, 0.1f, -2.4f, 4, 5, 1, 0.0f);
        // Pec1 and Pec2 lean apart by opposite z angles of 0.034906585, which is 2 × π/180.
        this.setRotateAngle(Pec1, 0.0f, -0.0f, -0.034906585f);
        Pec2 = new ModelRenderer(this, 0, 39);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0.0f, 0.0f, 0.0f);
        Pec2.func_78790_a(0.2f, 0.1f, -2.4f, 4, 5, 1, 0.0f);
        this.setRotateAngle(Pec2, 0.0f, -0.0f, 0.034906585f);
        Belt8 = new ModelRenderer(this, 20, 40);
        Belt8.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt8.func_78790_a(-1.0f, 9.7f, 4.65f, 2, 1, 1, 0.0f);
        // Belt8 and Belt6 are tilted by opposite x angles of ±0.61086524 (35 × π/180), one
        // starting at z 4.65 and the other at z -7.35.
        this.setRotateAngle(Belt8, -0.61086524f, 0.0f, 0.0f);
        Logo10 = new ModelRenderer(this, 0, 75);
        Logo10.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo10.func_78790_a(3.17f, 1.1f, -1.25f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo10, 0.10471976f, 0.43633232f, 0.61086524f);
        Logo9 = new ModelRenderer(this, 0, 75);
        Logo9.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo9.func_78790_a(0.53f, 2.15f, -2.05f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo9, -0.10471976f, 0.43633232f, -0.61086524f);
        Muscle5 = new ModelRenderer(this, 42, 18);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0f, 0.0f, 0.0f);
        Muscle5.func_78790_a(2.3f, -1.5f, -1.4f, 1, 5, 3, 0.0f);
        Abs05 = new ModelRenderer(this, 20, 24);
        Abs05.field_78809_i = true;
        Abs05.func_78793_a(0.0f, 0.0f, 0.0f);
        Abs05.func_78790_a(0.3f, 6.8f, -2.2f, 2, 1, 1, 0.0f);
        LogoBackGround3 = new ModelRenderer(this, 0, 60);
        LogoBackGround3.func_78793_a(0.0f, 0.0f, 0.0f);
        LogoBackGround3.func_78790_a(-2.0f, 1.1f, -2.55f, 1, 1, 1, 0.0f);
        Logo27 = new ModelRenderer(this, 0, 75);
        Logo27.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo27.func_78790_a(-2.1f, 2.0f, -2.7f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo27, 0.05235988f, 0.0f, 0.0f);
        Mask8 = new ModelRenderer(this, 22, 60);
        Mask8.func_78793_a(0.0f, 0.0f, 0.0f);
        Mask8.func_78790_a(2.5f, -9.8f, -0.5f, 1, 2, 1, 0.0f);
        LogoBackGround5 = new ModelRenderer(this, 0, 60);
        LogoBackGround5.func_78793_a(0.0f, 0.0f, 0.0f);
        LogoBackGround5.func_78790_a(0.9f, 2.9f, -2.55f, 1, 1, 1, 0.0f);
        Logo28 = new ModelRenderer(this, 0, 75);
        Logo28.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo28.func_78790_a(-1.5f, 2.0f, -2.7f, 2, 1, 1, 0.0f);
        this.setRotateAngle(Logo28, 0.05235988f, 0.0f, 0.08726646f);
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0f, 0.0f, 0.0f);
        LeftArm.func_78790_a(-1.0f, -2.0f, -2.0f, 4, 12, 4, 0.0f);
        Logo1 = new ModelRenderer(this, 0, 75);
        Logo1.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo1.func_78790_a(0.13f, 1.4f, -2.45f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo1, 0.0f, 0.43633232f, 0.0f);
        HandClaw3_1 = new ModelRenderer(this, 0, 46);
        HandClaw3_1.field_78809_i = true;
        HandClaw3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        HandClaw3_1.func_78790_a(-5.0f, 4.0f, -0.5f, 1, 1, 1, 0.0f);
        Abs02 = new ModelRenderer(this, 20, 24);
        Abs02.func_78793_a(0.0f, 0.0f, 0.0f);
        Abs02.func_78790_a(-2.3f, 6.8f, -2.2f, 2, 1, 1, 0.0f);
        Logo16 = new ModelRenderer(this, 0, 75);
        Logo16.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo16.func_78790_a(-0.75f, 2.35f, -2.95f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo16, 0.10471976f, -0.43633232f, 0.61086524f);
        LogoBackGround1 = new ModelRenderer(this, 0, 60);
        LogoBackGround1.func_78793_a(0.0f, 0.0f, 0.0f);
        LogoBackGround1.func_78790_a(-1.5f, 0.8f, -2.55f, 3, 3, 1, 0.0f);
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0f, 0.0f, 0.0f);
        Body.func_78790_a(-4.0f, 0.0f, -2.0f, 8, 12, 4, 0.0f);
        Logo13 = new ModelRenderer(this, 0, 75);
        Logo13.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo13.func_78790_a(2.17f, 2.0f, -1.15f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo13, 0.2617994f, 0.83775806f, 0.34906584f);
        Abs01 = new ModelRenderer(this, 20, 24);
        Abs01.func_78793_a(0.0f, 0.0f, 0.0f);
        Abs01.func_78790_a(-2.3f, 5.4f, -2.2f, 2, 1, 1, 0.0f);
        Logo19 = new ModelRenderer(this, 0, 75);
        Logo19.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo19.func_78790_a(-3.45f, 0.42f, -1.49f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo19, 0.10471976f, -0.43633232f, -0.61086524f);
        Muscle3 = new ModelRenderer(this, 44, 21);
        Muscle3.func_78793_a(0.0f, 0.0f, 0.0f);
        Muscle3.func_78790_a(-0.5f, -1.0f, 1.3f, 3, 5, 1, 0.0f);
        CapeTop3_1 = new ModelRenderer(this, 42, 38);
        CapeTop3_1.field_78809_i = true;
        CapeTop3_1.func_78793_a(0.0f, 0.0f, 0.0f);
        CapeTop3_1.func_78790_a(-2.2f, -2.28f, -1.95f, 3, 1, 2, 0.0f);
        this.setRotateAngle(CapeTop3_1, 0.0f, 0.43633232f, 0.0f);
        Logo7 = new ModelRenderer(this, 0, 75);
        Logo7.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo7.func_78790_a(-0.95f, 1.0f, -2.45f, 1, 1, 3, 0.0f);
        this.setRotateAngle(Logo7, 0.0f, -0.43633232f, 0.0f);
        HandClaw1_1 = new ModelRenderer(this, 0, 50);
        HandClaw1_1.field_78809_i = true;
        HandClaw1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        HandClaw1_1.func_78790_a(-4.0f, 6.5f, -0.5f, 1, 2, 1, 0.0f);
        CapeTop4_1 = new ModelRenderer(this, 42, 38);
        CapeTop4_1.field_78809_i = true;
        CapeTop4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        CapeTop4_1.func_78790_a(-1.0f, -2.3f, -0.8f, 2, 1, 3, 0.0f);
        Logo4 = new ModelRenderer(this, 0, 75);
        Logo4.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo4.func_78790_a(1.5f, 1.9f, -2.3f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo4, 0.31415927f, 0.83775806f, 0.20943952f);
        Belt7 = new ModelRenderer(this, 20, 40);
        Belt7.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt7.func_78790_a(-0.2f, 9.5f, -2.45f, 1, 2, 1, 0.0f);
        this.setRotateAngle(Belt7, 0.0f, -0.43633232f, 0.0f);
        CapeTop3 = new ModelRenderer(this, 42, 38);
        CapeTop3.field_78809_i = true;
        CapeTop3.func_78793_a(0.0f, 0.0f, 0.0f);
        CapeTop3.func_78790_a(-0.8f, -2.28f, -1.95f, 3, 1, 2, 0.0f);
        this.setRotateAngle(CapeTop3, 0.0f, -0.43633232f, 0.0f);
        Logo12 = new ModelRenderer(this, 0, 75);
        Logo12.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo12.func_78790_a(-4.17f, 1.1f, -1.25f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo12, 0.10471976f, -0.43633232f, -0.61086524f);
        Logo25 = new ModelRenderer(this, 0, 75);
        Logo25.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo25.func_78790_a(1.18f, -0.17f, -2.55f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo25, 0.43633232f, 0.15707964f, 0.2617994f);
        LogoBackGround6 = new ModelRenderer(this, 0, 60);
        LogoBackGround6.func_78793_a(0.0f, 0.0f, 0.0f);
        LogoBackGround6.func_78790_a(-1.9f, 2.9f, -2.55f, 1, 1, 1, 0.0f);
        Cape = new ModelRenderer(this, 53, 52);
        Cape.func_78793_a(0.0f, 0.0f, 0.0f);
        Cape.func_78790_a(-7.0f, 0.5f, 2.2f, 14, 23, 0, 0.0f);
        this.setRotateAngle(Cape, 0.19198622f, -0.0f, 0.0f);
        CapeTop2_1 = new ModelRenderer(this, 42, 38);
        CapeTop2_1.field_78809_i = true;
        CapeTop2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        CapeTop2_1.func_78790_a(-3.1f, -2.3f, -0.8f, 3, 1, 3, 0.0f);
        HandClaw1 = new ModelRenderer(this, 0, 50);
        HandClaw1.func_78793_a(0.0f, 0.0f, 0.0f);
        HandClaw1.func_78790_a(3.0f, 6.5f, -0.5f, 1, 2, 1, 0.0f);
        LogoBackGround8 = new ModelRenderer(this, 0, 60);
        LogoBackGround8.func_78793_a(0.0f, 0.0f, 0.0f);
        LogoBackGround8.func_78790_a(-1.5f, 3.2f, -2.55f, 3, 1, 1, 0.0f);
        Muscle6 = new ModelRenderer(this, 42, 19);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0.0f, 0.0f, 0.0f);
        Muscle6.func_78790_a(-3.3f, -1.5f, -1.4f, 1, 5, 3, 0.0f);
        Belt6 = new ModelRenderer(this, 20, 40);
        Belt6.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt6.func_78790_a(-1.0f, 6.5f, -7.35f, 2, 1, 1, 0.0f);
        this.setRotateAngle(Belt6, 0.61086524f, 0.0f, 0.0f);
        Belt5 = new ModelRenderer(this, 20, 40);
        Belt5.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt5.func_78790_a(-0.8f, 9.5f, -2.45f, 1, 2, 1, 0.0f);
        this.setRotateAngle(Belt5, 0.0f, 0.43633232f, 0.0f);
        Head = new ModelRenderer(this, 0, 0);
        Head.func_78793_a(0.0f, 0.0f, 0.0f);
        Head.func_78790_a(-4.0f, -8.0f, -4.0f, 8, 8, 8, 0.0f);
        Logo24 = new ModelRenderer(this, 0, 75);
        Logo24.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo24.func_78790_a(-0.25f, 2.35f, -2.95f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo24, 0.10471976f, 0.43633232f, -0.61086524f);
        Belt1 = new ModelRenderer(this, 20, 50);
        Belt1.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt1.func_78790_a(-4.0f, 9.5f, -2.15f, 8, 2, 1, 0.0f);
        LogoBackGround2 = new ModelRenderer(this, 0, 60);
        LogoBackGround2.func_78793_a(0.0f, 0.0f, 0.0f);
        LogoBackGround2.func_78790_a(-2.2f, 1.5f, -2.55f, 1, 2, 1, 0.0f);
        // Mask7 and Mask10 use texture offset 17, 60, while Mask8 and Mask9 use 22, 60, so the
        // negative-x and positive-x mask pieces sample separate texture areas.
        Mask7 = new ModelRenderer(this, 17, 60);
        Mask7.func_78793_a(0.0f, 0.0f, 0.0f);
        Mask7.func_78790_a(-3.5f, -9.8f, -0.5f, 1, 2, 1, 0.0f);
        Belt10 = new ModelRenderer(this, 20, 40);
        Belt10.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt10.func_78790_a(1.75f, 9.5f, -3.35f, 1, 2, 1, 0.0f);
        this.setRotateAngle(Belt10, 0.0f, -0.43633232f, 0.0f);
        Abs06 = new ModelRenderer(this, 20, 24);
        Abs06.field_78809_i = true;
        Abs06.func_78793_a(0.0f, 0.0f, 0.0f);
        Abs06.func_78790_a(0.3f, 8.2f, -2.2f, 2, 1, 1, 0.0f);
        Logo22 = new ModelRenderer(this, 0, 75);
        Logo22.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo22.func_78790_a(0.78f, 1.95f, -2.38f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo22, 0.10471976f, 0.43633232f, 0.43633232f);
        Logo8 = new ModelRenderer(this, 0, 75);
        Logo8.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo8.func_78790_a(-0.28f, 2.0f, -2.7f, 2, 1, 1, 0.0f);
        this.setRotateAngle(Logo8, 0.05235988f, 0.0f, -0.08726646f);
        Logo21 = new ModelRenderer(this, 0, 75);
        Logo21.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo21.func_78790_a(1.55f, 1.85f, -1.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo21, 0.10471976f, 0.43633232f, 0.43633232f);
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0f, 0.0f, 0.0f);
        RightLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        Logo6 = new ModelRenderer(this, 0, 75);
        Logo6.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo6.func_78790_a(-0.05f, 1.0f, -2.45f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo6, 0.0f, 0.43633232f, 0.0f);
        CapeTop4 = new ModelRenderer(this, 42, 38);
        CapeTop4.field_78809_i = true;
        CapeTop4.func_78793_a(0.0f, 0.0f, 0.0f);
        CapeTop4.func_78790_a(-1.0f, -2.3f, -0.8f, 2, 1, 3, 0.0f);
        Mask10 = new ModelRenderer(this, 17, 60);
        Mask10.func_78793_a(0.0f, 0.0f, 0.0f);
        Mask10.func_78790_a(-4.69f, -9.3f, -0.5f, 1, 2, 1, 0.0f);
        this.setRotateAngle(Mask10, 0.0f, 0.0f, 0.12217305f);
        Muscle2 = new ModelRenderer(this, 44, 21);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0f, 0.0f, 0.0f);
        Muscle2.func_78790_a(-0.5f, -1.0f, -2.3f, 3, 5, 1, 0.0f);
        LogoBackGround4 = new ModelRenderer(this, 0, 60);
        LogoBackGround4.func_78793_a(0.0f, 0.0f, 0.0f);
        LogoBackGround4.func_78790_a(0.9f, 1.1f, -2.55f, 1, 1, 1, 0.0f);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0f, 0.0f, 0.0f);
        LeftLeg.func_78790_a(-2.0f, 0.0f, -2.0f, 4, 12, 4, 0.0f);
        Logo23 = new ModelRenderer(this, 0, 75);
        Logo23.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo23.func_78790_a(-1.78f, 1.95f, -2.38f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo23, 0.10471976f, -0.43633232f, -0.43633232f);
        Abs03 = new ModelRenderer(this, 20, 24);
        Abs03.func_78793_a(0.0f, 0.0f, 0.0f);
        Abs03.func_78790_a(-2.3f, 8.2f, -2.2f, 2, 1, 1, 0.0f);
        Belt12 = new ModelRenderer(this, 20, 40);
        Belt12.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt12.func_78790_a(-2.75f, 9.5f, -3.35f, 1, 2, 1, 0.0f);
        this.setRotateAngle(Belt12, 0.0f, 0.43633232f, 0.0f);
        Muscle1 = new ModelRenderer(this, 44, 21);
        Muscle1.func_78793_a(0.0f, 0.0f, 0.0f);
        Muscle1.func_78790_a(-2.5f, -1.0f, -2.3f, 3, 5, 1, 0.0f);
        Logo2 = new ModelRenderer(this, 0, 75);
        Logo2.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo2.func_78790_a(-1.13f, 1.4f, -2.45f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo2, 0.0f, -0.43633232f, 0.0f);
        Belt4 = new ModelRenderer(this, 20, 50);
        Belt4.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt4.func_78790_a(-4.0f, 9.5f, 1.15f, 8, 2, 1, 0.0f);
        Belt2 = new ModelRenderer(this, 20, 50);
        Belt2.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt2.func_78790_a(-4.1f, 9.5f, -2.0f, 1, 2, 4, 0.0f);
        Belt9 = new ModelRenderer(this, 20, 40);
        Belt9.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt9.func_78790_a(0.9f, 9.5f, -2.95f, 1, 2, 1, 0.0f);
        this.setRotateAngle(Belt9, 0.0f, -0.43633232f, 0.0f);
        Logo11 = new ModelRenderer(this, 0, 75);
        Logo11.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo11.func_78790_a(-1.53f, 2.15f, -2.05f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo11, -0.10471976f, -0.43633232f, 0.61086524f);
        Logo15 = new ModelRenderer(this, 0, 75);
        Logo15.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo15.func_78790_a(-0.9f, 3.68f, -0.66f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo15, -0.43633232f, -0.15707964f, 0.2617994f);
        HandClaw3 = new ModelRenderer(this, 0, 46);
        HandClaw3.func_78793_a(0.0f, 0.0f, 0.0f);
        HandClaw3.func_78790_a(4.0f, 4.0f, -0.5f, 1, 1, 1, 0.0f);
        HandClaw4_1 = new ModelRenderer(this, 0, 50);
        HandClaw4_1.field_78809_i = true;
        HandClaw4_1.func_78793_a(0.0f, 0.0f, 0.0f);
        HandClaw4_1.func_78790_a(-4.0f, 4.0f, -0.5f, 1, 2, 1, 0.0f);
        HandClaw2_1 = new ModelRenderer(this, 0, 46);
        HandClaw2_1.field_78809_i = true;
        HandClaw2_1.func_78793_a(0.0f, 0.0f, 0.0f);
        HandClaw2_1.func_78790_a(-5.0f, 6.5f, -0.5f, 1, 1, 1, 0.0f);
        CapeTop1_1 = new ModelRenderer(this, 42, 38);
        CapeTop1_1.field_78809_i = true;
        CapeTop1_1.func_78793_a(0.0f, 0.0f, 0.0f);
        CapeTop1_1.func_78790_a(-0.1f, -2.3f, -2.1f, 1, 1, 4, 0.0f);
        Logo29 = new ModelRenderer(this, 0, 75);
        Logo29.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo29.func_78790_a(1.1f, 2.0f, -2.7f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo29, 0.05235988f, 0.0f, 0.0f);
        Logo5 = new ModelRenderer(this, 0, 75);
        Logo5.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo5.func_78790_a(1.5f, 2.5f, -2.3f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo5, 0.31415927f, 0.83775806f, 0.20943952f);
        Abs04 = new ModelRenderer(this, 20, 24);
        Abs04.field_78809_i = true;
        Abs04.func_78793_a(0.0f, 0.0f, 0.0f);
        Abs04.func_78790_a(0.3f, 5.4f, -2.2f, 2, 1, 1, 0.0f);
        Belt11 = new ModelRenderer(this, 20, 40);
        Belt11.func_78793_a(0.0f, 0.0f, 0.0f);
        Belt11.func_78790_a(-1.9f, 9.5f, -2.95f, 1, 2, 1, 0.0f);
        this.setRotateAngle(Belt11, 0.0f, 0.43633232f, 0.0f);
        Logo20 = new ModelRenderer(this, 0, 75);
        Logo20.func_78793_a(0.0f, 0.0f, 0.0f);
        Logo20.func_78790_a(-2.55f, 1.85f, -1.98f, 1, 1, 1, 0.0f);
        this.setRotateAngle(Logo20, 0.10471976f, -0.43633232f, -0.43633232f);
        CapeTop1 = new ModelRenderer(this, 42, 38);
        CapeTop1.field_78809_i = true;
        CapeTop1.func_78793_a(0.0f, 0.0f, 0.0f);
        CapeTop1.func_78790_a(-0.9f, -2.3f, -2.1f, 1, 1, 4, 0.0f);

        // Second pass: mask pieces go to Head; claws, muscles and cape-top pieces go to LeftArm or
        // RightArm; pecs, abs, logo and belt pieces go to Body.
        Body.func_78792_a(Belt3);
        Body.func_78792_a(Logo26);
        Body.func_78792_a(Logo17);
        // HandClaw1 to HandClaw4 go to LeftArm, while the _1 claws, placed at negative x, go to
        // RightArm.
        LeftArm.func_78792_a(HandClaw4);
        LeftArm.func_78792_a(HandClaw2);
        RightArm.func_78792_a(Muscle4);
        Body.func_78792_a(LogoBackGround7);
        LeftArm.func_78792_a(CapeTop2);
        Body.func_78792_a(Logo18);
        Head.func_78792_a(Mask9);
        Body.func_78792_a(Logo14);
        Body.func_78792_a(Pec1);
        Body.func_78792_a(Pec2);
        Body.func_78792_a(Belt8);
        Body.func_78792_a(Logo10);
        Body.func_78792_a(Logo9);
        LeftArm.func_78792_a(Muscle5);
        Body.func_78792_a(Abs05);
        Body.func_78792_a(LogoBackGround3);
        Body.func_78792_a(Logo27);
        Head.func_78792_a(Mask8);
        Body.func_78792_a(LogoBackGround5);
        Body.func_78792_a(Logo28);
        Body.func_78792_a(Logo1);
        RightArm.func_78792_a(HandClaw3_1);
        Body.func_78792_a(Abs02);
        Body.func_78792_a(Logo16);
        Body.func_78792_a(LogoBackGround1);
        Body.func_78792_a(Logo13);
        Body.func_78792_a(Abs01);
        Body.func_78792_a(Logo19);
        LeftArm.func_78792_a(Muscle3);
        RightArm.func_78792_a(CapeTop3_1);
        Body.func_78792_a(Logo7);
        RightArm.func_78792_a(HandClaw1_1);
        RightArm.func_78792_a(CapeTop4_1);
        Body.func_78792_a(Logo4);
        Body.func_78792_a(Belt7);
        LeftArm.func_78792_a(CapeTop3);
        Body.func_78792_a(Logo12);
        Body.func_78792_a(Logo25);
        Body.func_78792_a(LogoBackGround6);
        RightArm.func_78792_a(CapeTop2_1);
        LeftArm.func_78792_a(HandClaw1);
        Body.func_78792_a(LogoBackGround8);
        RightArm.func_78792_a(Muscle6);
        Body.func_78792_a(Belt6);
        Body.func_78792_a(Belt5);
        Body.func_78792_a(Logo24);
        Body.func_78792_a(Belt1);
        Body.func_78792_a(LogoBackGround2);
        Head.func_78792_a(Mask7);
        Body.func_78792_a(Belt10);
        Body.func_78792_a(Abs06);
        Body.func_78792_a(Logo22);
        Body.func_78792_a(Logo8);
        Body.func_78792_a(Logo21);
        Body.func_78792_a(Logo6);
        LeftArm.func_78792_a(CapeTop4);
        Head.func_78792_a(Mask10);
        LeftArm.func_78792_a(Muscle2);
        Body.func_78792_a(LogoBackGround4);
        Body.func_78792_a(Logo23);
        Body.func_78792_a(Abs03);
        Body.func_78792_a(Belt12);
        RightArm.func_78792_a(Muscle1);
        Body.func_78792_a(Logo2);
        Body.func_78792_a(Belt4);
        Body.func_78792_a(Belt2);
        Body.func_78792_a(Belt9);
        Body.func_78792_a(Logo11);
        Body.func_78792_a(Logo15);
        LeftArm.func_78792_a(HandClaw3);
        RightArm.func_78792_a(HandClaw4_1);
        RightArm.func_78792_a(HandClaw2_1);
        RightArm.func_78792_a(CapeTop1_1);
        Body.func_78792_a(Logo29);
        Body.func_78792_a(Logo5);
        Body.func_78792_a(Abs04);
        Body.func_78792_a(Belt11);
        Body.func_78792_a(Logo20);
        LeftArm.func_78792_a(CapeTop1);
        // The six limb parts are attached to inherited parts, so they and everything hung from
        // them move and are drawn along with those parts.
        field_78116_c.func_78792_a(Head);
        field_78115_e.func_78792_a(Body);
        field_78113_g.func_78792_a(LeftArm);
        field_78112_f.func_78792_a(RightArm);
        field_78124_i.func_78792_a(LeftLeg);
        field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Order matters: base model first, then the pose, then the cape and the eyes, which both
     * depend on the current part transforms.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks,
                          final float netHeadYaw, final float headPitch, final float scale) {
        // After the base draw, func_78087_a receives the same arguments plus the entity. The cape,
        // placed through the body part's transform, is therefore drawn with that pose.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // The length 24 becomes 24 × 0.0625 = 1.5 units of cape, split into 200 strips of 0.0075
        // each.
        ModelBatman.renderCape(this, entity, 24);
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            if (SuitCheckerHelper.isWearingBatman(player)) {
                // Detective mode wins: a DETECTIVE_MODE value above 0 gives blue eyes even with
                // night vision on; white eyes only when it is 0 or below and NIGHT_VISION is true;
                // otherwise no overlay is drawn.
                if (LegendsProperties.DETECTIVE_MODE.get(player) > 0) {
                    this.renderEyes(entity, "blue", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                } else if (LegendsProperties.NIGHT_VISION.get(player)) {
                    this.renderEyes(entity, "white", limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                }
            }
        }
    }

    /**
     * Replaces the three angle fields rather than adding to them, so a second call for the same
     * part discards the earlier angles.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Static so any ModelPlayer can be passed; it reads only the model's armorSlot and its
     * field_78115_e part. Players get a cape that bends with their movement; an EntityStand gets a
     * fixed, straight cape; any other entity, or an empty armor slot, draws nothing.
     */
    public static void renderCape(final ModelPlayer model, final Entity entity, final int capeLength) {
        final Minecraft mc = Minecraft.func_71410_x();
        // Only a model with armorSlot 1 draws the cape; for any other slot the method returns
        // before a texture is bound or any GL state changes.
        if (model.armorSlot != 1) {
            return;
        }

        // 0.0625 is one sixteenth; it scales the part transform, the cape width and the strip
        // length below.
        float renderValue = 0.0625f;

        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // The cape texture comes from what the player holds in armor slot 2, and the stand
            // branch reads slot 3, not the model's own armorSlot.
            if (player.func_82169_q(2) != null) {
                final ItemStack stack = player.func_82169_q(2);

                // 0 = up to half worn, 1 = more than half worn, 2 = more than three quarters worn
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2: (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);

                // This gliding test is repeated for texWidth and capeWidth below, so the gliding
                // texture, the wider geometry and the 128 divisor switch together.
                if (PlayerHelper.isGliding(player) && player.field_70125_A <= 50f) {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(ModelBatman.cape_gliding1);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(ModelBatman.cape_gliding2);
                    } else {
                        mc.field_71446_o.func_110577_a(ModelBatman.cape_gliding0);
                    }
                } else {
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(ModelBatman.cape1);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(ModelBatman.cape2);
                    } else {
                        mc.field_71446_o.func_110577_a(ModelBatman.cape0);
                    }
                }
                // One shared tessellator instance is used; each strip below starts and finishes
                // its own draw on it.
                final Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // Culling lets each side draw only its own face, and the glDisable after both
                // sides turns it off again.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // The model's field_78115_e part transform is applied at scale 0.0625 before any
                // cape geometry, so the strips are placed relative to that part.
                model.field_78115_e.func_78794_c(renderValue);

                // Width worked out: 14 × 0.0625 = 0.875 units normally, 56 × 0.0625 = 3.5 while
                // gliding, four times as wide.
                int texWidth = 14;
                if (PlayerHelper.isGliding(player) && player.field_70125_A <= 50f) texWidth = 56;

                // Strip length is 24 × 0.0625 / 200 = 0.0075; many short strips with small
                // rotations between them form a smooth curve.
                final float sections = 200f;
                final float width = texWidth * renderValue;
                final float length = capeLength * renderValue / sections;
                // partialTicks is read from a static field of LegendsClientEventHandler; all
                // interpolation below uses this one value.
                final float partialTicks = LegendsClientEventHandler.renderTick;

                // A small fixed offset applied before any rotation, so the cape pivots from this
                // shifted point.
                GL11.glTranslatef(0.0f, -0.01f, 0.14f);

                // Each triple is the difference of two interpolated positions, each computed as
                // prev + (current - prev) × partialTicks; e.g. prev 10, current 12 and
                // partialTicks 0.25 give 10.5.
                final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks
                        - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
                        - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks
                        - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // Yaw is interpolated in degrees, converted to radians for the sine and cosine,
                // and the cosine is negated.
                final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180.0f);
                final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180.0f);

                // The vertical difference counts ten times, then a swaying term from
                // field_70141_P/field_70140_Q scaled by the interpolated
                // field_71107_bF/field_71109_bG is added.
                float yModifier = (float) posY * 10.0f;
                // The horizontal difference is projected onto (yawSin, yawCos) and scaled by 100;
                // e.g. posX 0.2, posZ 0 and yaw 90 give sin = 1 and flap = 20.
                final float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0f;
                final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f)
                        * 32.0f * yawCamera;
                // flap is divided by 3 before yModifier is added, then the sum is clamped to
                // 0..110; e.g. flap 30 and yModifier 5 give 15, so flapModifier is 0.15.
                final float flapBounds = MathHelper.func_76131_a(flap / 3.0f + yModifier, 0.0f, 110.0f);
                final float flapModifier = flapBounds / 100.0f;
                // capeSize 24/32 = 0.75 is the vertical texture range of the whole cape; capeWidth
                // is the horizontal range of one face, 14/64 = 0.21875 normally or 56/128 = 0.4375
                // while gliding.
                final float capeSize = capeLength / 32.0f;
                final float capeWidth = texWidth / (PlayerHelper.isGliding(player) && player.field_70125_A <= 50f ? 128.0f : 64.0f);

                final float offset = 0.95f;

                // Base tilt example with flapBounds 50: (6 + 50) × 0.95 + 6 = 59.2 degrees. That
                // value is kept unchanged below 90, capped to 25 while swinging, and raised by 20
                // to 79.2 with no cap when field_70701_bs is negative. At flapBounds 110 the value
                // is 116.2, which the normal branch caps to 90. Without capeMovement the tilt is a
                // fixed 5 degrees.
                if (PlayerHelper.capeMovement(player)) {
                    float rotation = (6.0f + flapBounds) * offset + 6.0f;

                    if (player.field_70701_bs < 0.0f) {
                        GL11.glRotatef((6.0f + flapBounds) * offset + 6.0f + 20.0f, 1.0f, 0.0f, 0.0f);
                    } else if (PlayerHelper.isSwinging(player)) {
                        GL11.glRotatef((rotation > 25.0f ? 25.0f : rotation), 1.0f, 0.0f, 0.0f);
                    } else {
                        GL11.glRotatef((rotation > 90.0f ? 90.0f : rotation), 1.0f, 0.0f, 0.0f);
                    }
                } else {
                    GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);
                }

                // side 0 draws the outer face, side 1 the inner face of the cape
                for (int side = 0; side < 2; ++side) {
                    // Each side gets its own push and pop, so the inner face starts from the same
                    // base transform as the outer one instead of from the bottom of the outer
                    // cape.
                    GL11.glPushMatrix();
                    if (offset > 0.0f) {
                        for (int j = 0; j < sections; ++j) {

                            if (PlayerHelper.capeMovement(player)) {
                                // Per-strip bend example with flapModifier 0.5: cos(1.0) × 0.5 ×
                                // 0.95 / 1.5 ≈ 0.171 degrees, which adds up to about 34 degrees
                                // over 200 strips. Above flapModifier ≈ 0.785 the cosine turns
                                // negative and the bend is clamped to 0, so the cape stays
                                // straight.
                                float rotation = (float) Math.cos(flapModifier * 2.0f) * flapModifier / 1.0f * offset / 1.5f;
                                if (player.field_70701_bs < 0.0f) {
                                    // cos(2.0) is about -0.416, so each strip bends by about
                                    // -0.033 degrees, roughly -6.6 degrees over the whole cape,
                                    // curling opposite to the forward case.
                                    GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0f, 1.0f, 0.0f, 0.0f);
                                } else {
                                    GL11.glRotatef((rotation < 0.0f) ? 0.0f : rotation, 1.0f, 0.0f, 0.0f);
                                }
                            } else {
                                // Without capeMovement each strip bends by cos(2.0) × 0.95 / 8 ≈
                                // -0.049 degrees, about -9.9 degrees over 200 strips.
                                GL11.glRotatef((float) Math.cos(2.0) * offset / 8.0f, 1.0f, 0.0f, 0.0f);
                            }
                            tessellator.func_78382_b();

                            if (side == 0) {
                                // Outer face: u runs from 0 at +width/2 to capeWidth at -width/2,
                                // and v covers one 0.75/200 = 0.00375 slice; strip 10 uses v
                                // 0.0375 to 0.04125.
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            } else {
                                // Inner face: the vertices wind the opposite way, so with culling
                                // on only this face shows from behind, and u covers capeWidth..2 ×
                                // capeWidth, the area just right of the outer face.
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Moving down by one strip length after drawing puts the next strip at
                            // this strip's lower edge; the rotations stack, which is what makes
                            // the cape curve.
                            GL11.glTranslatef(0.0f, length, 0.0f);
                        }
                    }
                    GL11.glPopMatrix();
                }

                // Culling is switched off here whatever its state was before this method enabled
                // it.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            // Armor stands use slot 3 and skip gliding, flap and bending entirely.
            final EntityStand stand = (EntityStand) entity;

            if (stand.func_71124_b(3) != null) {
                final ItemStack stack = stand.func_71124_b(3);

                // Same wear tiers as the player branch, but only the three non-gliding textures
                // can be chosen.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2: (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(ModelBatman.cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(ModelBatman.cape2);
                } else {
                    mc.field_71446_o.func_110577_a(ModelBatman.cape0);
                }
                final Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);
                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 14;

                final float sections = 200f;
                final float width = texWidth * renderValue;
                final float length = capeLength * renderValue / sections;
                final float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0.0f, -0.01f, 0.14f);

                final float capeSize = capeLength / 32.0f;
                final float capeWidth = texWidth / 64.0f;

                // This evaluates to 1 - 0 = 1, so the strip loop below runs.
                final float offset = 1.0f - Math.min(0.0f, 1.0f);

                // A fixed 5-degree tilt and no per-strip rotation, so the 200 strips form one
                // straight, flat panel.
                GL11.glRotatef(5.0f, 1.0f, 0.0f, 0.0f);

                for (int side = 0; side < 2; ++side) {
                    GL11.glPushMatrix();
                    if (offset > 0.0f) {
                        for (int j = 0; j < sections; ++j) {

                            tessellator.func_78382_b();

                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, 0.0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, 0.0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            } else {
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0.0, 0.0, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0.0, 0.0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            GL11.glTranslatef(0.0f, length, 0.0f);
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
     * Draws the overlay by rendering two inherited parts again with the eye texture bound, on top
     * of what func_78088_a already drew.
     */
    public void renderEyes(final Entity entity, final String tagName, final float limbSwing, final float limbSwingAmount, final float ageInTicks,
                  final float netHeadYaw, final float headPitch, final float scale) {
        // The texture bound before the overlay is saved and restored at the end.
        int lastTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);

        final Minecraft mc = Minecraft.func_71410_x();

        // Only the exact string "blue" selects blue; every other tag selects white, and a null tag
        // throws on equals.
        if (tagName.equals("blue")) {
            mc.field_71446_o.func_110577_a(ModelBatman.eyes_blue);
        } else {
            mc.field_71446_o.func_110577_a(ModelBatman.eyes_white);
        }

        GL11.glPushMatrix();

        // PlayerRenderHelper.setRotationAngles poses the parts inside the pushed matrix before the
        // overlay is drawn.
        PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Depth writes are off while the overlay is drawn so it does not change the depth buffer;
        // they are switched back on after the final pop.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // 0.003921569 is 1/255, so any texel that is not fully transparent passes. The blend above
        // is ordinary alpha blending.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569f);
        GL11.glDisable(GL11.GL_LIGHTING);
        // full brightness so the eyes glow in the dark
        LegendsRenderHelper.setLighting(61680);

        // field_78116_c and then field_78114_d are drawn at scale 0.0625 with the eye texture and
        // fixed brightness set above.
        field_78116_c.func_78785_a(0.0625f);

        field_78114_d.func_78785_a(0.0625f);

        LegendsRenderHelper.resetLighting();
        GL11.glEnable(GL11.GL_LIGHTING);
        // The earlier texture is restored by its GL id, read at the start, rather than rebound
        // through the texture manager.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, lastTexture);
        // Alpha testing goes back to greater than 0.1, and lighting is switched on again above,
        // whatever they were before.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1f);
        // Blending is switched off whatever its state was before this method enabled it.
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        GL11.glDepthMask(true);
    }
}
