/*
 * Draws a player-shaped armor model with extra detail boxes on the head, torso and arms, plus a
 * cape built from many thin textured strips. The constructor builds the boxes and hangs them on
 * four local roots. It then attaches those roots and both legs to the inherited model parts, so
 * they follow the normal player pose. func_78088_a decides each frame whether to hide, fade or
 * fully draw the model and whether to add glowing eyes, using per-player properties read through
 * LegendsProperties. renderCape is static and takes the model as a parameter; it picks a texture
 * from armor wear and bends the strips from the player's motion.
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

/**
 * Extends ModelPlayer so the inherited head, body, arm and leg parts keep their usual posing, and
 * the detail boxes built in the constructor hang off those parts.
 */
public class ModelMartianManhunterDCEU extends ModelPlayer {

    /**
     * Cape textures for three wear levels: renderCape binds cape0 at up to half durability used,
     * cape1 past half, and cape2 past three quarters.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/dceu/cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/dceu/cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/martianmanhunter/dceu/cape_2.png");
    /**
     * Bound instead of the wear-based textures while the player's STEADY_GROUND value is above
     * zero; the stand path never uses it.
     */
    private static ResourceLocation capeSilver = new ResourceLocation("sum:textures/models/armors/martianmanhunter/dceu/cape_silver.png");
    /**
     * Overlay texture that renderEyes draws over the head and over the part in field_78114_d.
     */
    private static ResourceLocation eyes = new ResourceLocation("sum", "textures/models/armors/martianmanhunter/dceu/eyes.png");
    public static final ResourceLocation RES_ITEM_GLINT = new ResourceLocation("textures/misc/enchanted_item_glint.png");

    public ModelRenderer Cape;
    /**
     * Head, Body, RightArm and LeftArm act as local roots: the constructor attaches the detail
     * boxes to them and then attaches them to the inherited parts.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Brain1;
    public ModelRenderer Brain2;
    public ModelRenderer Forhead4;
    public ModelRenderer Forhead5;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt4;
    public ModelRenderer X1;
    public ModelRenderer X2;
    public ModelRenderer Cape10;
    public ModelRenderer Cape6;
    public ModelRenderer Body4;
    public ModelRenderer Body5;
    public ModelRenderer Cape1;
    public ModelRenderer Cape2;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Belt5;
    public ModelRenderer X3;
    public ModelRenderer X4;
    public ModelRenderer X5;
    public ModelRenderer X6;
    public ModelRenderer CapePartBottom;
    public ModelRenderer Ab1;
    public ModelRenderer Ab2;
    public ModelRenderer Ab3;
    public ModelRenderer Ab5;
    public ModelRenderer Ab4;
    public ModelRenderer Ab6;
    public ModelRenderer Ball1;
    public ModelRenderer Ball2;
    public ModelRenderer Belt6;
    public ModelRenderer XMid;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle6;
    public ModelRenderer CapeTop3;
    public ModelRenderer CapeTop2;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle3;
    public ModelRenderer Muscle5;
    public ModelRenderer CapeTop3_1;
    public ModelRenderer CapeTop2_1;

    /**
     * expand is passed straight to ModelPlayer along with the other fixed arguments; every box
     * below is built with zero inflation, so expand does not enlarge these boxes.
     */
    public ModelMartianManhunterDCEU(float expand)
    {
        super(expand, 0, 150, 100);
        // Each part follows the same steps: a texture offset from the two constructor numbers, a
        // pivot at the origin, then a box given by its corner x, y, z, its size in whole texels
        // and zero inflation. With the pivot at zero, the box coordinates are measured from the
        // parent's own pivot.
        this.Forhead4 = new ModelRenderer(this, 33, 91);
        this.Forhead4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Forhead4.func_78790_a(-4.3F, -7.5F, -3.5F, 1, 3, 5, 0.0F);
        this.CapeTop3 = new ModelRenderer(this, 19, 83);
        this.CapeTop3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop3.func_78790_a(-2.3F, -2.35F, -1.85F, 4, 1, 2, 0.0F);
        // setRotation takes radians: 0.5235988 is 30 degrees, so this strip is turned 30 degrees
        // about y, and CapeTop3_1 gets -30 on the other arm.
        this.setRotation(CapeTop3, 0.0F, 0.5235988F, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt6 = new ModelRenderer(this, 0, 45);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(3.28F, 8.65F, 1.23F, 1, 2, 1, 0.0F);
        this.Cape6 = new ModelRenderer(this, 100, 30);
        this.Cape6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape6.func_78790_a(-4.75F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        // 0.2617994 rad is 15 degrees; Cape6 and Cape2 tilt -15 degrees about z and Cape10 and
        // Cape1 tilt +15, so the left and right pieces lean symmetrically.
        this.setRotation(Cape6, 0.0F, 0.0F, -0.2617994F);
        this.Ab5 = new ModelRenderer(this, 22, 43);
        // Ab5 uses the same texture region as Ab3 at the mirrored x position, and the mirror flag
        // flips its texture horizontally to match.
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        // 0.05235988 rad is 3 degrees; Ab1, Ab3 and Ab4 tilt +3 degrees about z and their flagged
        // twins Ab2, Ab5 and Ab6 tilt -3.
        this.setRotation(Ab5, 0.0F, -0.0F, -0.05235988F);
        this.Ball1 = new ModelRenderer(this, 140, 40);
        this.Ball1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ball1.func_78790_a(-4.3F, 0.1F, -3.25F, 2, 2, 1, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Body4 = new ModelRenderer(this, 140, 29);
        this.Body4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body4.func_78790_a(-4.6F, -0.21F, -2.91F, 2, 1, 1, 0.0F);
        this.Muscle4 = new ModelRenderer(this, 44, 44);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Ball2 = new ModelRenderer(this, 140, 40);
        this.Ball2.field_78809_i = true;
        this.Ball2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ball2.func_78790_a(2.3F, 0.1F, -3.25F, 2, 2, 1, 0.0F);
        this.Ab2 = new ModelRenderer(this, 22, 41);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(Ab2, 0.0F, -0.0F, -0.05235988F);
        this.Muscle2 = new ModelRenderer(this, 44, 44);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Ab3 = new ModelRenderer(this, 22, 43);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(Ab3, 0.0F, -0.0F, 0.05235988F);
        this.Ab1 = new ModelRenderer(this, 22, 41);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(Ab1, 0.0F, -0.0F, 0.05235988F);
        this.Muscle1 = new ModelRenderer(this, 44, 44);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.X2 = new ModelRenderer(this, 0, 73);
        this.X2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.X2.func_78790_a(0.9F, 5.15F, -3.1F, 2, 5, 1, 0.0F);
        // X2 tilts 5 degrees (0.08726646 rad) about x and 30 degrees about z; X1 uses the same x
        // tilt with -30 about z.
        this.setRotation(X2, 0.08726646F, 0.0F, 0.5235988F);
        this.Cape10 = new ModelRenderer(this, 100, 30);
        this.Cape10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape10.func_78790_a(3.75F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(Cape10, 0.0F, 0.0F, 0.2617994F);
        this.Cape2 = new ModelRenderer(this, 100, 30);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(-4.75F, -1.4F, 1.6F, 1, 1, 1, 0.0F);
        this.setRotation(Cape2, 0.0F, 0.0F, -0.2617994F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Pec2 = new ModelRenderer(this, 20, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.35F, 4, 5, 1, 0.0F);
        this.setRotation(Pec2, 0.0F, -0.0F, 0.030999392F);
        this.Ab4 = new ModelRenderer(this, 22, 42);
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(Ab4, 0.0F, -0.0F, 0.05235988F);
        this.Belt2 = new ModelRenderer(this, 0, 59);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-4.0F, 8.65F, 1.25F, 8, 2, 1, 0.0F);
        this.CapeTop2_1 = new ModelRenderer(this, 18, 87);
        this.CapeTop2_1.field_78809_i = true;
        this.CapeTop2_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop2_1.func_78790_a(-1.1F, -2.3F, -0.4F, 4, 1, 3, 0.0F);
        this.Cape1 = new ModelRenderer(this, 100, 30);
        this.Cape1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape1.func_78790_a(3.75F, -1.3F, 1.6F, 1, 1, 1, 0.0F);
        this.setRotation(Cape1, 0.0F, 0.0F, 0.2617994F);
        this.Brain1 = new ModelRenderer(this, 40, 32);
        this.Brain1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Brain1.func_78790_a(-2.48F, -8.55F, -3.95F, 4, 1, 8, 0.0F);
        // Brain1 and Brain2 sit just above the top of the head box (y -8.55 against -8) and tilt
        // -10 and +10 degrees (0.17453292 rad) about z.
        this.setRotation(Brain1, 0.0F, 0.0F, -0.17453292F);
        this.Belt5 = new ModelRenderer(this, 0, 45);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-4.28F, 8.65F, 1.23F, 1, 2, 1, 0.0F);
        this.XMid = new ModelRenderer(this, 1, 95);
        this.XMid.func_78793_a(0.0F, 0.0F, 0.0F);
        this.XMid.func_78790_a(-1.5F, 3.0F, -2.86F, 3, 3, 1, 0.0F);
        this.X6 = new ModelRenderer(this, 11, 70);
        this.X6.field_78809_i = true;
        this.X6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.X6.func_78790_a(2.0F, -1.8F, -2.72F, 2, 5, 1, 0.0F);
        // X6 and X5 use +40 and -40 degrees (0.6981317 rad) about z.
        this.setRotation(X6, 0.0F, 0.0F, 0.6981317F);
        this.Belt3 = new ModelRenderer(this, 18, 50);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(-4.3F, 8.65F, -2.33F, 2, 2, 4, 0.0F);
        this.Ab6 = new ModelRenderer(this, 22, 42);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(Ab6, 0.0F, -0.0F, -0.05235988F);
        this.CapeTop2 = new ModelRenderer(this, 18, 87);
        this.CapeTop2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop2.func_78790_a(-2.9F, -2.3F, -0.4F, 4, 1, 3, 0.0F);
        this.X3 = new ModelRenderer(this, 1, 66);
        this.X3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.X3.func_78790_a(0.9F, 3.4F, -2.64F, 2, 2, 1, 0.0F);
        this.setRotation(X3, 0.0F, 0.0F, 0.5235988F);
        this.Muscle6 = new ModelRenderer(this, 44, 53);
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Muscle5 = new ModelRenderer(this, 44, 53);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.4F, -1.5F, -1.5F, 1, 5, 3, 0.0F);
        this.Body5 = new ModelRenderer(this, 120, 23);
        this.Body5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body5.func_78790_a(2.6F, -0.21F, -2.91F, 2, 1, 1, 0.0F);
        this.Cape = new ModelRenderer(this, 71, 39);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-8.0F, 0.5F, 2.3F, 16, 23, 1, 0.0F);
        this.setRotation(Cape, 0.19198622F, -0.0F, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.CapePartBottom = new ModelRenderer(this, 110, 61);
        this.CapePartBottom.field_78809_i = true;
        this.CapePartBottom.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapePartBottom.func_78790_a(-4.52F, -0.25F, 1.8F, 9, 1, 1, 0.0F);
        this.Forhead5 = new ModelRenderer(this, 33, 91);
        this.Forhead5.field_78809_i = true;
        this.Forhead5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Forhead5.func_78790_a(3.3F, -7.5F, -3.5F, 1, 3, 5, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.Brain2 = new ModelRenderer(this, 40, 32);
        this.Brain2.field_78809_i = true;
        this.Brain2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Brain2.func_78790_a(-1.52F, -8.55F, -3.95F, 4, 1, 8, 0.0F);
        this.setRotation(Brain2, 0.0F, 0.0F, 0.17453292F);
        this.X5 = new ModelRenderer(this, 11, 70);
        this.X5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.X5.func_78790_a(-4.0F, -1.8F, -2.7F, 2, 5, 1, 0.0F);
        this.setRotation(X5, 0.0F, 0.0F, -0.6981317F);
        this.Muscle3 = new ModelRenderer(this, 44, 44);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Belt4 = new ModelRenderer(this, 18, 50);
        this.Belt4.field_78809_i = true;
        this.Belt4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt4.func_78790_a(2.3F, 8.65F, -2.33F, 2, 2, 4, 0.0F);
        this.X4 = new ModelRenderer(this, 1, 66);
        this.X4.field_78809_i = true;
        this.X4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.X4.func_78790_a(-2.9F, 3.4F, -2.66F, 2, 2, 1, 0.0F);
        this.setRotation(X4, 0.0F, 0.0F, -0.5235988F);
        this.Pec1 = new ModelRenderer(this, 20, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.35F, 4, 5, 1, 0.0F);
        // Pec1 tilts -2 degrees (0.034906585 rad) and Pec2 about 1.78 degrees (0.030999392 rad),
        // so the two sides are not exact mirrors.
        this.setRotation(Pec1, 0.0F, -0.0F, -0.034906585F);
        this.CapeTop3_1 = new ModelRenderer(this, 19, 83);
        this.CapeTop3_1.field_78809_i = true;
        this.CapeTop3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.CapeTop3_1.func_78790_a(-1.7F, -2.35F, -1.85F, 4, 1, 2, 0.0F);
        this.setRotation(CapeTop3_1, 0.0F, -0.5235988F, 0.0F);
        this.X1 = new ModelRenderer(this, 0, 73);
        this.X1.field_78809_i = true;
        this.X1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.X1.func_78790_a(-2.9F, 5.15F, -3.1F, 2, 5, 1, 0.0F);
        this.setRotation(X1, 0.08726646F, 0.0F, -0.5235988F);
        // Children draw with their root and inherit its transform. Head takes the forehead and
        // brain boxes, RightArm and LeftArm take the muscle and cape-top boxes, and Body takes the
        // belt, abdominal, chest and cape-edge boxes.
        this.Head.func_78792_a(this.Forhead4);
        this.RightArm.func_78792_a(this.CapeTop3);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Cape6);
        this.Body.func_78792_a(this.Ab5);
        this.Body.func_78792_a(this.Ball1);
        this.Body.func_78792_a(this.Body4);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.Ball2);
        this.Body.func_78792_a(this.Ab2);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Ab3);
        this.Body.func_78792_a(this.Ab1);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.X2);
        this.Body.func_78792_a(this.Cape10);
        this.Body.func_78792_a(this.Cape2);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Ab4);
        this.Body.func_78792_a(this.Belt2);
        this.LeftArm.func_78792_a(this.CapeTop2_1);
        this.Body.func_78792_a(this.Cape1);
        this.Head.func_78792_a(this.Brain1);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.XMid);
        this.Body.func_78792_a(this.X6);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Ab6);
        this.RightArm.func_78792_a(this.CapeTop2);
        this.Body.func_78792_a(this.X3);
        this.RightArm.func_78792_a(this.Muscle6);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Body5);
        this.Body.func_78792_a(this.CapePartBottom);
        this.Head.func_78792_a(this.Forhead5);
        this.Head.func_78792_a(this.Brain2);
        this.Body.func_78792_a(this.X5);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.Belt4);
        this.Body.func_78792_a(this.X4);
        this.Body.func_78792_a(this.Pec1);
        this.LeftArm.func_78792_a(this.CapeTop3_1);
        this.Body.func_78792_a(this.X1);

        // The four local roots and both legs become children of the inherited parts, so whatever
        // pose those parts get each frame also moves everything built above.
        this.field_78116_c.func_78792_a(Head);
        this.field_78115_e.func_78792_a(Body);
        this.field_78113_g.func_78792_a(LeftArm);
        this.field_78112_f.func_78792_a(RightArm);
        this.field_78124_i.func_78792_a(LeftLeg);
        this.field_78123_h.func_78792_a(RightLeg);
    }

    /**
     * Render entry point for each drawn entity. There are three cases: a player wearing the suit,
     * a player without it, and any other entity. Outside the suit case, each path draws the base
     * model, sets the pose and draws the cape with no extra conditions.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            Minecraft.func_71410_x();
            // The suit check gates every property-driven effect below; players without the suit go
            // to the plain path at the else.
            if(SuitCheckerHelper.isWearingMartianManhunter(player)) {
                // While shapeshifted, nothing is drawn unless SHAPESHIFT_TIMER has passed 1.1. For
                // example, shapeshifted with a timer of 0.5 draws nothing, while a timer of 1.5
                // draws normally.
                if(!(PlayerHelper.hasShapeshifted(player)) || LegendsProperties.SHAPESHIFT_TIMER.get(player) > 1.1F) {
                    GL11.glPushMatrix();
                    // Blend and depth test are enabled unless the timer lies between 1 and 1.1
                    // inclusive: a timer of 1.05 skips this, while 0.5 or 2 enables them.
                    if(LegendsProperties.SHAPESHIFT_TIMER.get(player) < 1 || LegendsProperties.SHAPESHIFT_TIMER.get(player) > 1.1F) {
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glEnable(GL11.GL_DEPTH_TEST);

                    }
                    // Solid and without DISRUPTOR means a fully opaque draw; otherwise the else
                    // branch draws the same parts at alpha 0.1.
                    if(PlayerHelper.isSolid(player) && !LegendsProperties.DISRUPTOR.get(player)) {
                        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                        // func_78087_a runs after the base draw, so the pose it sets is the one
                        // the cape and eyes below are drawn with.
                        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                        // A positive SHIFTER_DODGE hides only the cape; the body and the eyes
                        // still draw.
                        if(LegendsProperties.SHIFTER_DODGE.get(player) <= 0)
                        renderCape(this, entity, 23);
                        // The eyes are overlaid while either HEAT_VISION or TELEPATHIC_ASSAULT is
                        // above zero.
                        if(LegendsProperties.HEAT_VISION.get(player) > 0 || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0)
                            renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "red");
                    } else {
                        GL11.glPushMatrix();
                        // Standard alpha blending with a color alpha of 0.1 draws the model at
                        // about one tenth opacity.
                        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
                        GL11.glEnable(GL11.GL_BLEND);
                        GL11.glColor4f(1F, 1F, 1F, 0.1F);
                        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                        if(LegendsProperties.SHIFTER_DODGE.get(player) <= 0)
                        renderCape(this, entity, 23);
                        if(LegendsProperties.HEAT_VISION.get(player) > 0 || LegendsProperties.TELEPATHIC_ASSAULT.get(player) > 0)
                            renderEyes(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, "red");
                        // Color and blend state are not part of the matrix stack, so they are
                        // reset here by hand before the pop; otherwise later draws would stay
                        // faded.
                        GL11.glColor4f(1F, 1F, 1F, 1F);
                        GL11.glDisable(GL11.GL_BLEND);
                        GL11.glPopMatrix();
                    }
                    // Matches the push at the start of the suit branch.
                    GL11.glPopMatrix();
                }
            } else {
                // Without the suit the model and cape draw plainly; renderCape still returns early
                // unless armorSlot is 1.
                super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
                func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
                renderCape(this, entity, 23);
            }
        } else {
            // For non-player entities the pose is set before the base draw, which is the reverse
            // of the order used in the player paths.
            func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
            super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
            renderCape(this, entity, 23);
        }
    }
    /**
     * Sets the rotation angles about x, y and z, in radians; within this class it is called only
     * during construction, for the fixed tilts.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws the cape as 200 thin horizontal strips stacked down the back, where capeLength sets
     * both the total drop and how much of the texture height is used. Because it is static, it
     * reaches the model only through armorSlot and field_78115_e.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {

        Minecraft mc = Minecraft.func_71410_x();

        // A model with any other armorSlot returns before any texture is bound.
        if (model.armorSlot != 1) {
            return;
        }

        // 0.0625 is 1/16, the scale from texels to model units.
        float renderValue = 0.0625F;


        // Among non-players only an EntityStand gets a cape, and it hangs straight with no
        // flapping.
        if(!(entity instanceof EntityPlayer))
        {

            if(entity instanceof EntityStand) {
                EntityStand e = (EntityStand) entity;
                // A null in slot 3 of the stand means no cape is drawn for it.
                if (e.func_71124_b(3) != null) {
                    ItemStack armor = e.func_71124_b(3);
                    // Wear level from durability: with a maximum of 100 the upper threshold is
                    // 100/2 + 100/4 = 75, so damage 80 gives 2, 60 gives 1, and 50 or below gives
                    // 0. Integer division floors the thresholds, so a maximum of 7 gives 3 + 1 =
                    // 4.
                    int damage = armor.func_77960_j() > (armor.func_77958_k() / 2 + (armor.func_77958_k() / 4)) ? 2 : armor.func_77960_j() > armor.func_77958_k() / 2 ? 1 : 0;
                    if (damage == 1) {
                        mc.field_71446_o.func_110577_a(cape1);
                    } else if (damage == 2) {
                        mc.field_71446_o.func_110577_a(cape2);
                    } else
                        mc.field_71446_o.func_110577_a(cape0);

                    final Tessellator tessellator = Tessellator.field_78398_a;

                    GL11.glPushMatrix();
                    // With culling on, each strip is seen from one side only; the front and back
                    // passes wind their vertices in opposite orders so that together they cover
                    // both sides.
                    GL11.glEnable(GL11.GL_CULL_FACE);

                    // Applies the body part's current transform, so the cape starts at the torso
                    // and follows its pose.
                    model.field_78115_e.func_78794_c(renderValue);

                    final int texWidth = 16; //Width of the texture in pixels
                    final float sections = 200; //Number of sections to create

                    // width is 16 × 0.0625 = 1.0 unit, so each strip spans x from -0.5 to 0.5.
                    // With capeLength 23, each strip is 23 × 0.0625 / 200 = 0.0071875 units tall
                    // and the 200 strips together drop 1.4375.
                    final float width = texWidth * renderValue; //We can just use this so we don't change our vertex points and TexCoords
                    //We use renderValue in order to compensate for different sized textures for mods
                    final float length = capeLength * renderValue / sections;

                    final float partialTicks = LegendsClientEventHandler.renderTick;

                    //We translate a little to the back so that our cape is behind us
                    GL11.glTranslatef(0.0F, -0.01f, 0.14f);

                    // capeSize 23/32 = 0.71875 is the share of texture height used, so V advances
                    // 0.00359375 per strip. capeWidth 16/64 = 0.25 is the U width of one face: the
                    // front reads U 0 to 0.25 and the back reads 0.25 to 0.5.
                    final float capeSize = capeLength / 32f;
                    final float capeWidth = texWidth / 64f;

                    // 1.0 minus min(0, 1) is 1.0, so the offset check below passes for stands.
                    float offset = 1.0F - Math.min(0.0F, 1.0F);

                    // A fixed 5 degree tilt about x stands in for the motion-driven swing of the
                    // player path.
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);


                    // Two passes: side 0 draws the front face and side 1 the back. Each pass has
                    // its own push and pop, so the per-strip translations restart from the top of
                    // the cape for the second face.
                    for (int side = 0; side < 2; ++side) {
                        GL11.glPushMatrix();

                        if (offset > 0) {
                            // Strip j spans y from 0 to length in the current frame and V from
                            // step j to step j+1. The translate after each draw moves the next
                            // strip down without changing vertex coordinates.
                            for (int j = 0; j < sections; j++) {
                                //These are the points to draw the quad from
                                tessellator.func_78382_b();
                                // The front order runs +x top, +x bottom, -x bottom, -x top; the
                                // back pass lists the same corners in reverse order, which with
                                // culling on makes the two faces visible from opposite directions.
                                if (side == 0) {
                                    //Front

                                    tessellator.func_78374_a(width / 2, 0, 0, 0, capeSize / sections * j);
                                    tessellator.func_78374_a(width / 2, length, 0, 0, capeSize / sections * (j + 1));
                                    tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                    tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                                } else {
                                    //Back
                                    tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                    tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                    tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2, capeSize / sections * j);
                                    tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                                }
                                // Each strip is its own draw, so one cape takes 200 × 2 = 400
                                // draws.
                                tessellator.func_78381_a();
                                //We then translate the matrix so that we don't have to move as much in the y-axis
                                GL11.glTranslatef(0.0F, length, 0.0F);
                            }
                        }

                        GL11.glPopMatrix();
                    }

                    // Culling is turned off again once both faces are drawn.
                    GL11.glDisable(GL11.GL_CULL_FACE);

                    GL11.glPopMatrix();
                }
            }




        }

        // Player cape: the texture comes from the worn piece in armor slot 2, and the bend is
        // driven by how the player is moving.
        if(entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(player, 2);

            // An empty slot 2 means no cape is drawn for this player.
            if (player.func_82169_q(2) != null) {
                ItemStack armor = player.func_82169_q(2);
                int damage = armor.func_77960_j() > (armor.func_77958_k() / 2 + (armor.func_77958_k() / 4)) ? 2 : armor.func_77960_j() > armor.func_77958_k() / 2 ? 1 : 0;
                // STEADY_GROUND above zero overrides wear, so capeSilver shows even on a heavily
                // worn piece.
                if (LegendsProperties.STEADY_GROUND.get(player) > 0) {
                    mc.field_71446_o.func_110577_a(capeSilver);
                } else if (damage == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damage == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else
                    mc.field_71446_o.func_110577_a(cape0);

                final Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                model.field_78115_e.func_78794_c(renderValue);

                final int texWidth = 16; //Width of the texture in pixels
                final float sections = 200; //Number of sections to create

                final float width = texWidth * renderValue; //We can just use this so we don't change our vertex points and TexCoords
                //We use renderValue in order to compensate for different sized textures for mods
                final float length = capeLength * renderValue / sections;

                final float partialTicks = LegendsClientEventHandler.renderTick;

                //We translate a little to the back so that our cape is behind us
                GL11.glTranslatef(0.0F, (PlayerHelper.capeMovement(player)) ? -0.01f : -0.06f, 0.14f);

                // posX, posY and posZ are the gap between a trailing position and the player's
                // position. Each side is interpolated as prev + (cur - prev) × partialTicks; for
                // example, prev 10, cur 12 and partialTicks 0.25 give 10.5.
                final double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                final double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                final double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);


                // Body yaw is interpolated the same way and converted to radians with π/180.
                // Because yawCos is negated, posX × yawSin + posZ × yawCos measures the gap along
                // the body's front-back axis.
                final float yaw = (player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks);
                final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180F);
                final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180F);

                // The vertical gap is scaled by 10, so a gap of 0.5 adds 5 to the swing.
                float yModifier = (float) posY * 10;

                float flap = (float) (posX * yawSin + posZ * yawCos) * 100;

                final float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a bob term: the sine of 1.5 × the interpolated field_70140_Q value, times
                // 32, times the interpolated field_71109_bG value, so the term is zero whenever
                // that second value is zero.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;

                // flap/3 + yModifier is clamped to 0..110. For example, flap 60 and yModifier 5
                // give 25, and any negative sum gives 0, which leaves the cape hanging.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);

                // flapModifier ranges from 0 to 1.1 and drives the per-strip curl below.
                final float flapModifier = flapBounds / 100;

                final float capeSize = capeLength / 32f;
                final float capeWidth = texWidth / 64f;

                // offset 0.95 damps both the base swing and the per-strip curl.
                float offset = 0.95F;


                // When the player is flying while sneaking and not using a role, the whole cape
                // tilts 28 degrees the other way and moves 0.05 back; this stacks with the swing
                // applied next.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, 0.0F, 0.05F);
                }

                // Base swing is (6 + flapBounds) × 0.95 + 6 degrees: flapBounds 40 gives 49.7, and
                // 110 gives 116.2, which is capped at 90. When field_70701_bs is negative the cap
                // is skipped and 20 is added, so 110 gives 136.2.
                if (PlayerHelper.capeMovement(player)) {
                    float rotation = ((6.0F + flapBounds) * offset + 6.0F);
                    if (player.field_70701_bs < 0f) {
                        GL11.glRotatef(((6.0F + flapBounds) * offset + 6.0F) + 20F, 1.0F, 0.0F, 0.0F);
                    } else
                        GL11.glRotatef(rotation > 90 ? 90 : rotation, 1.0F, 0.0F, 0.0F);
                } else {
                    // Without capeMovement the cape gets the same fixed 5 degree tilt as a stand,
                    // plus a small push back.
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, 0.0F, 0.01f);
                }


                for (int side = 0; side < 2; ++side) {
                    GL11.glPushMatrix();

                    if (offset > 0) {
                        for (int j = 0; j < sections; j++) {
                            // The per-strip rotations add up over all 200 strips because each one
                            // stacks on the current matrix. With flapModifier 0.4 the step is
                            // cos(0.8) × 0.4 × 0.95 / 1.5 ≈ 0.176 degrees, about 35 degrees in
                            // total. Past π/4 ≈ 0.785 the cosine turns negative and the step is
                            // clamped to 0, so a strong swing leaves the cape flat.
                            if (PlayerHelper.capeMovement(player)) {
                                float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5f;

                                if (player.field_70701_bs < 0f) {
                                    // cos(2) ≈ -0.416 gives a small backward curl of about -0.033
                                    // degrees per strip, roughly -6.6 over the whole cape. The
                                    // else path below divides by 8 instead, about -0.049 per strip
                                    // and -9.9 in total.
                                    GL11.glRotatef((float) Math.cos(2.0F) * offset / 12F, 1.0F, 0.0F, 0.0F);
                                } else
                                    GL11.glRotatef(rotation < 0 ? 0 : rotation, 1.0F, 0.0F, 0.0F);

                            } else
                                GL11.glRotatef((float) Math.cos(2.0F) * offset / 8F, 1.0F, 0.0F, 0.0F);


                            //These are the points to draw the quad from
                            tessellator.func_78382_b();
                            // Uses the same vertex layout and opposite windings as the stand cape.
                            if (side == 0) {
                                //Front

                                tessellator.func_78374_a(width / 2, 0, 0, 0, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2, length, 0, 0, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                            } else {
                                //Back
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            //We then translate the matrix so that we don't have to move as much in the y-axis
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }

                GL11.glDisable(GL11.GL_CULL_FACE);

                // Restores the matrix from before the cape, including the body transform and all
                // swing rotations.
                GL11.glPopMatrix();
            }
        }
    }

    /**
     * Overlays the eyes texture on the head and on the part in field_78114_d, without writing
     * depth, then restores the state it changed.
     */
    public void renderEyes(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, String tag) {
        // The texture bound now is saved so it can be rebound at the end, since binding eyes
        // replaces it.
        int prevTexture = GL11.glGetInteger(GL11.GL_TEXTURE_BINDING_2D);
        Minecraft mc = Minecraft.func_71410_x();
        mc.field_71446_o.func_110577_a(eyes);
        GL11.glPushMatrix();

        // Sets the part angles from the same animation inputs before the overlay parts are drawn.
        PlayerRenderHelper.setRotationAngles(this, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // Depth writes are off so the overlay does not hide anything drawn after it; the depth
        // test itself is left as it was.
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        // The standard alpha blend.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        // A reference of 1/255 lets through every texel that is not fully transparent.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.003921569F);
        // Lighting is off for the overlay and turned back on after the draw.
        GL11.glDisable(GL11.GL_LIGHTING);

        // setLighting is given a fixed value for the two overlay draws, and resetLighting follows
        // right after them.
        LegendsRenderHelper.setLighting(61680);
        // Both parts draw at the 1/16 scale used for model boxes.
        this.field_78116_c.func_78785_a(0.0625F);
        this.field_78114_d.func_78785_a(0.0625F);

        LegendsRenderHelper.resetLighting();

        GL11.glEnable(GL11.GL_LIGHTING);
        // This rebinds the texture saved at the start.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, prevTexture);
        // The alpha test reference goes back to 0.1 and blending is turned off after the overlay.
        GL11.glAlphaFunc(GL11.GL_GREATER, 0.1F);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glPopMatrix();
        // Depth writes are turned back on last, after the matrix pop.
        GL11.glDepthMask(true);
    }

}
