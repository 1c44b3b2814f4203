/*
 * Builds a player-shaped model whose torso and arms carry many small extra boxes, and draws a
 * textured cape made of thin strips behind the torso. The constructor creates every part once and
 * hangs the extra boxes on Body, RightArm and LeftArm. It then attaches those, with Head and the
 * legs, to the inherited parts, so the boxes follow them. Each render calls the superclass first,
 * then func_78087_a, then, for a living entity not wearing the recovery chest, the static
 * renderCape with a length of 24. renderCape picks one of twelve textures from the chest suit
 * checks and the worn item's damage, then emits 200 strips twice, once per face. For players the
 * strips bend by an amount taken from the blended cloak offset; for a stand they hang straight.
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

public class ModelSupermanBVS extends ModelPlayer {

    /**
     * Texture paths come in four sets of three, one set per suit check in renderCape; the digit 0,
     * 1 or 2 in each name matches the damage level computed there. Adding a level or a set needs a
     * new field here and a new branch in both the player and stand paths.
     */
    private static ResourceLocation cape0 = new ResourceLocation(
            "sum:textures/models/armors/superman/default/superman_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation(
            "sum:textures/models/armors/superman/default/superman_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation(
            "sum:textures/models/armors/superman/default/superman_cape_2.png");

    private static ResourceLocation cape0MOS = new ResourceLocation(
            "sum:textures/models/armors/superman/mos/superman_mos_cape_0.png");
    private static ResourceLocation cape1MOS = new ResourceLocation(
            "sum:textures/models/armors/superman/mos/superman_mos_cape_1.png");
    private static ResourceLocation cape2MOS = new ResourceLocation(
            "sum:textures/models/armors/superman/mos/superman_mos_cape_2.png");

    private static ResourceLocation cape0AS = new ResourceLocation(
            "sum:textures/models/armors/superman/as/superman_as_cape_0.png");
    private static ResourceLocation cape1AS = new ResourceLocation(
            "sum:textures/models/armors/superman/as/superman_as_cape_1.png");
    private static ResourceLocation cape2AS = new ResourceLocation(
            "sum:textures/models/armors/superman/as/superman_as_cape_2.png");

    private static ResourceLocation cape0Kingdom = new ResourceLocation(
            "sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_0.png");
    private static ResourceLocation cape1Kingdom = new ResourceLocation(
            "sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_1.png");
    private static ResourceLocation cape2Kingdom = new ResourceLocation(
            "sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_2.png");

    /**
     * These six parts are attached to the inherited parts at the end of the constructor; Body,
     * RightArm and LeftArm also act as parents for the detail boxes declared below.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    public ModelRenderer Pec1;
    public ModelRenderer Pec2;
    public ModelRenderer Logo5;
    public ModelRenderer Logo6;
    public ModelRenderer Logo4;
    public ModelRenderer Logo1;
    public ModelRenderer Logo3;
    public ModelRenderer Logo2;
    public ModelRenderer Logo7;
    public ModelRenderer Logo9;
    public ModelRenderer Logo8;
    public ModelRenderer Logo10;
    public ModelRenderer Ab2;
    public ModelRenderer Ab1;
    public ModelRenderer Ab5;
    public ModelRenderer Ab6;
    public ModelRenderer Ab3;
    public ModelRenderer Ab4;
    public ModelRenderer S3;
    public ModelRenderer S4;
    public ModelRenderer S7;
    public ModelRenderer S5;
    public ModelRenderer S1;
    public ModelRenderer S8;
    public ModelRenderer S6;
    public ModelRenderer S2;
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt3_1;
    public ModelRenderer Belt5;
    public ModelRenderer Cape3;
    public ModelRenderer Cape2;
    public ModelRenderer Cape5;
    public ModelRenderer Cape4;
    public ModelRenderer Belt6;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;

    /**
     * Every part gets the same three zeros through func_78793_a, so parts differ only in the
     * values passed to func_78790_a, their setRotation angles and the field_78809_i flag. All
     * parts are built before any is attached, so the order in which they are created has no effect
     * on the hierarchy.
     */
    public ModelSupermanBVS(float expand) {
        super(expand, 0, 150, 100);
        this.S3 = new ModelRenderer(this, 0, 36);
        this.S3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S3.func_78790_a(-1.5F, 1.1F, -2.65F, 3, 1, 1, 0.0F);
        this.setRotation(this.S3, 0.0F, -0.0F, 0.08726646F);
        this.S6 = new ModelRenderer(this, 0, 36);
        this.S6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S6.func_78790_a(1.2F, 0.9F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotation(this.S6, 0.0F, -0.0F, 0.29670596F);
        this.Belt6 = new ModelRenderer(this, 0, 80);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(3.0F, 10.0F, -2.2F, 1, 1, 1, 0.0F);
        this.S7 = new ModelRenderer(this, 0, 36);
        this.S7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S7.func_78790_a(-2.0F, 1.9F, -2.65F, 1, 1, 1, 0.0F);
        this.Muscle6 = new ModelRenderer(this, 42, 19);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.Belt5 = new ModelRenderer(this, 0, 84);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-1.0F, 10.0F, -2.2F, 2, 1, 1, 0.0F);
        this.Cape = new ModelRenderer(this, 53, 52);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0.0F);
        this.setRotation(this.Cape, 0.19198622F, -0.0F, 0.0F);
        this.Belt2 = new ModelRenderer(this, 0, 63);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-4.2F, 10.0F, -2.0F, 1, 1, 4, 0.0F);
        // Ab1 and Ab2 are a mirrored pair: Ab1 spans x -2.3 to -0.3 and Ab2 0.3 to 2.3, with z
        // angles of +0.05235988 and -0.05235988. Ab3/Ab5 and Ab4/Ab6 follow the same pattern lower
        // down, so an edit to one side should be copied to its partner.
        this.Ab1 = new ModelRenderer(this, 4, 41);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(this.Ab1, 0.0F, -0.0F, 0.05235988F);
        this.S2 = new ModelRenderer(this, 0, 37);
        this.S2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S2.func_78790_a(-1.3F, 3.8F, -2.65F, 2, 1, 1, 0.0F);
        this.Logo9 = new ModelRenderer(this, 14, 32);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.0F, 4.0F, -2.55F, 2, 1, 1, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 44, 21);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Logo10 = new ModelRenderer(this, 14, 32);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-0.5F, 5.0F, -2.55F, 1, 1, 1, 0.0F);
        this.Cape5 = new ModelRenderer(this, 20, 40);
        this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Cape5, 0.0F, 0.0F, 0.2617994F);
        // Pec1 spans x -4.2 to -0.2 and Pec2 0.2 to 4.2, both 4 wide, with opposite z angles of
        // 0.034906585; only Pec2 sets field_78809_i. Keep the two in step to stay symmetric.
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.5F, 4, 5, 1, 0.0F);
        this.setRotation(this.Pec1, 0.0F, -0.0F, -0.034906585F);
        // Logo4 and Logo5 mirror each other across x = 0 (-0.55 to 4.45 against -4.45 to 0.55)
        // with z angles of equal size and opposite sign, as Logo2 and Logo3 do at x -2.65 and
        // 1.65.
        this.Logo4 = new ModelRenderer(this, 1, 32);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        this.setRotation(this.Logo4, 0.0F, -0.0F, 0.87266463F);
        this.Ab3 = new ModelRenderer(this, 0, 40);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab3, 0.0F, -0.0F, 0.05235988F);
        this.Logo8 = new ModelRenderer(this, 14, 32);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-2.0F, 3.0F, -2.55F, 4, 1, 1, 0.0F);
        this.S1 = new ModelRenderer(this, 0, 36);
        this.S1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S1.func_78790_a(-1.3F, 2.5F, -2.65F, 3, 1, 1, 0.0F);
        this.setRotation(this.S1, 0.0F, -0.0F, 0.19198622F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo1 = new ModelRenderer(this, 0, 32);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-3.0F, 0.5F, -2.7F, 6, 1, 1, 0.0F);
        this.Ab6 = new ModelRenderer(this, 0, 40);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab6, 0.0F, -0.0F, -0.05235988F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo3 = new ModelRenderer(this, 0, 32);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(1.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        this.setRotation(this.Logo3, 0.0F, -0.0F, -0.34906584F);
        this.Ab4 = new ModelRenderer(this, 0, 40);
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab4, 0.0F, -0.0F, 0.05235988F);
        this.S4 = new ModelRenderer(this, 0, 36);
        this.S4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S4.func_78790_a(-0.9F, 1.6F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotation(this.S4, 0.0F, -0.0F, 0.4886922F);
        this.Muscle2 = new ModelRenderer(this, 44, 21);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Muscle5 = new ModelRenderer(this, 42, 19);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.Belt3 = new ModelRenderer(this, 0, 63);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(3.2F, 10.0F, -2.0F, 1, 1, 4, 0.0F);
        // Cape2 and Cape3 sit just outside the torso's sides, at x 3.85 to 4.85 and -4.85 to
        // -3.85, tilted plus and minus 0.2617994 about z; Cape4 and Cape5 repeat those x spans at
        // z 1.2.
        this.Cape3 = new ModelRenderer(this, 20, 40);
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(this.Cape3, 0.0F, 0.0F, -0.2617994F);
        this.S5 = new ModelRenderer(this, 0, 36);
        this.S5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S5.func_78790_a(1.95F, 2.7F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotation(this.S5, 0.0F, -0.0F, 0.5235988F);
        this.Belt1 = new ModelRenderer(this, 0, 80);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 10.0F, -2.2F, 1, 1, 1, 0.0F);
        this.Ab2 = new ModelRenderer(this, 4, 41);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(this.Ab2, 0.0F, -0.0F, -0.05235988F);
        this.Cape4 = new ModelRenderer(this, 20, 40);
        this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Cape4, 0.0F, 0.0F, -0.2617994F);
        this.Cape2 = new ModelRenderer(this, 20, 40);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(this.Cape2, 0.0F, 0.0F, 0.2617994F);
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.5F, 4, 5, 1, 0.0F);
        this.setRotation(this.Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Logo5 = new ModelRenderer(this, 0, 32);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-4.45F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        this.setRotation(this.Logo5, 0.0F, -0.0F, -0.87266463F);
        this.Ab5 = new ModelRenderer(this, 0, 40);
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab5, 0.0F, -0.0F, -0.05235988F);
        this.Muscle4 = new ModelRenderer(this, 44, 21);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Logo2 = new ModelRenderer(this, 0, 32);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        this.setRotation(this.Logo2, 0.0F, -0.0F, 0.34906584F);
        this.Logo6 = new ModelRenderer(this, 0, 32);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(3.7F, 3.7F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo6, -0.0F, -0.0F, 0.7853982F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.S8 = new ModelRenderer(this, 0, 36);
        this.S8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S8.func_78790_a(1.4F, 2.4F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotation(this.S8, 0.0F, -0.0F, 0.2617994F);
        this.Belt3_1 = new ModelRenderer(this, 0, 80);
        this.Belt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3_1.func_78790_a(-4.0F, 10.0F, 1.2F, 8, 1, 1, 0.0F);
        this.Muscle3 = new ModelRenderer(this, 44, 21);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Logo7 = new ModelRenderer(this, 14, 32);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-3.0F, 1.0F, -2.55F, 6, 2, 1, 0.0F);
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Attaching to Body or to an arm, rather than to an inherited part, is what makes each box
        // move with the torso or that arm. The right arm gets Muscle1, Muscle4 and Muscle6 and the
        // left arm Muscle2, Muscle3 and Muscle5, placed to fit arm boxes that span x -3 to 1 and
        // -1 to 3.
        this.Body.func_78792_a(this.S3);
        this.Body.func_78792_a(this.S6);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.S7);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Ab1);
        this.Body.func_78792_a(this.S2);
        this.Body.func_78792_a(this.Logo9);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.Logo10);
        this.Body.func_78792_a(this.Cape5);
        this.Body.func_78792_a(this.Pec1);
        this.Body.func_78792_a(this.Logo4);
        this.Body.func_78792_a(this.Ab3);
        this.Body.func_78792_a(this.Logo8);
        this.Body.func_78792_a(this.S1);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Ab6);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.Ab4);
        this.Body.func_78792_a(this.S4);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Cape3);
        this.Body.func_78792_a(this.S5);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.Ab2);
        this.Body.func_78792_a(this.Cape4);
        this.Body.func_78792_a(this.Cape2);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Logo5);
        this.Body.func_78792_a(this.Ab5);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Logo6);
        this.Body.func_78792_a(this.S8);
        this.Body.func_78792_a(this.Belt3_1);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.Logo7);

        // The new parts are hung from the inherited fields instead of replacing them, so whatever
        // pose those fields receive carries these parts and all their children.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * A non-living entity never gets a cape. A living one that is neither an EntityPlayer nor an
     * EntityStand reaches renderCape but gets none, because renderCape only handles those two
     * types.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
            float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        if (entity instanceof EntityLivingBase) {
            // The recovery chest turns the cape off completely; in every other case renderCape
            // runs and may still return early.
            if (!SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity)) {
                // The length 24 sets both the geometry and the texture span in renderCape: 24 / 16
                // = 1.5 units long and a range of 24 / 32 = 0.75 in the fifth vertex argument.
                renderCape(this, entity, 24);
            }
        }

    }

    /**
     * Writes the three angles directly and overwrites earlier values, so if a part is rotated
     * twice only the last call counts.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Draws nothing unless model.armorSlot is 1 and the entity is an EntityPlayer or EntityStand
     * holding a non-null stack in the checked slot. Both branches choose a texture and then emit
     * sections strips of the same length, each translated below the previous one. The player
     * branch adds whole-cape and per-strip rotations derived from motion; the stand branch uses
     * one fixed tilt.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {

        Minecraft mc = Minecraft.func_71410_x();
        // For any other slot the call returns before it touches textures or GL state.
        if (model.armorSlot != 1) {
            return;
        }
        // One sixteenth converts the pixel counts texWidth and capeLength into model units and is
        // also passed to func_78794_c.
        float renderValue = 1 / 16f;

        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // When the slot is empty the method returns before any matrix is pushed, so nothing
            // has to be undone.
            if (player.func_82169_q(2) == null) {
                return;
            }
            ItemStack stack = player.func_82169_q(2);

            int damageAmount = 0;
            // Integer division splits wear into three levels. With a maximum of 400 the bounds are
            // 300 and 200: 301 or more gives 2, 201 to 300 gives 1, and 200 or less gives 0. With
            // a maximum of 10 the upper bound is 5 + 2 = 7, not 7.5. With a maximum of 0, any
            // positive damage gives 2. The higher bound is tested first so that level 2 is not
            // taken for level 1.
            if (stack.func_77960_j() > ((stack.func_77958_k() / 2) + stack.func_77958_k() / 4)) {
                damageAmount = 2;
            } else if (stack.func_77960_j() > (stack.func_77958_k() / 2)) {
                damageAmount = 1;
            }

            // The suit checks are tried in this order and the first match wins; with no match the
            // default set is used. A new suit therefore needs its own branch before the final
            // else.
            if (SuitCheckerHelper.isWearingSupermanDCEUChest(player)) {
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1MOS);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2MOS);
                } else {
                    mc.field_71446_o.func_110577_a(cape0MOS);
                }
            } else if (SuitCheckerHelper.isWearingSupermanASChest(player)) {
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1AS);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2AS);
                } else {
                    mc.field_71446_o.func_110577_a(cape0AS);
                }
            } else if (SuitCheckerHelper.isWearingSupermanKingdomComeChest(player)) {
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1Kingdom);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2Kingdom);
                } else {
                    mc.field_71446_o.func_110577_a(cape0Kingdom);
                }
            } else {
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
            }

            Tessellator tessellator = Tessellator.field_78398_a;

            // Render
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_CULL_FACE);
            // func_78794_c is called on field_78115_e, the inherited part that holds Body, inside
            // the pushed matrix, so the cape starts from the torso's placement and the final
            // glPopMatrix undoes the call.
            model.field_78115_e.func_78794_c(renderValue);

            int texWidth = 14;
            float sections = 200;
            float width = texWidth * renderValue;
            // width is 14 / 16 = 0.875 units. With capeLength 24, each of the 200 strips is 24 /
            // 16 / 200 = 0.0075 units long, so the whole cape spans 1.5 units.
            float length = capeLength * renderValue / sections;
            // Each a + (b - a) * partialTicks below blends a previous value a with a current value
            // b by this factor, so 0.5 yields their midpoint.
            float partialTicks = LegendsClientEventHandler.renderTick;

            // The shift comes before every rotation, so the later rotations pivot about the moved
            // point and not about the torso's origin.
            GL11.glTranslatef(0F, -0.01F, 0.14F);

            // Cape swing from the interpolated cloak position relative to the player
            final double x = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks
                    - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
            final double y = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks
                    - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
            final double z = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks
                    - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
            final float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar)
                    * partialTicks;
            // Yaw is blended in degrees and converted to radians for the sine and cosine. yawCos
            // is negated, so at a yaw of 0, yawSin is 0 and yawCos is -1.
            final double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
            final double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
            final float verticalSwing = (float) y * 10.0F;
            // Projects the horizontal offset onto the yaw direction and scales it by 100; at yaw
            // 0, flap = -z * 100, so z = -0.2 gives 20.
            final float flap = (float) (x * yawSin + z * yawCos) * 100.0F;
            // Ten times the vertical offset plus a bob term: the sine of 1.5 times the blended
            // field_70141_P/field_70140_Q value, times 32, times the blended
            // field_71107_bF/field_71109_bG value. When that last factor is 0, only the vertical
            // part is left.
            final float yModifier =
                    verticalSwing + MathHelper.func_76126_a((player.field_70141_P
                            + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F
                            * (player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks);
            // A third of flap plus yModifier, passed to func_76131_a with bounds 0 and 110; in the
            // example, 20 / 3 + 0 gives 6.67.
            final float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
            // flapBounds divided by 100, which is 0.0667 in the example; it drives the bend of
            // each strip below.
            final float flapModifier = flapBounds / 100;

            // Texture extents of one face: 24 / 32 = 0.75 down the cape, or 0.00375 per strip, and
            // 14 / 64 = 0.21875 across. The second face uses the range from 0.21875 to 0.4375.
            float capeSize = capeLength / 32f;
            float capeWidth = texWidth / 64f;

            // Scales both the base tilt and the per-strip bend; since 0.95 is positive, the strip
            // loops below always run.
            float offset = 0.95f;

            // While flying with func_70093_af() true and no role in use, the whole cape tilts a
            // further -28 degrees about x and moves 0.01 along z. Because this comes before the
            // swing rotation, the two add together.
            if (PlayerHelper.isFlying(player)) {
                if (player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28, 1, 0, 0);
                    GL11.glTranslatef(0, 0, 0.01F);
                }
            }

            // Base tilt about x in degrees: with flapBounds 6.67 this is (6 + 6.67) * 0.95 + 6 =
            // 18.03. When field_70701_bs is negative, 20 is added and there is no cap; otherwise
            // the angle is held at 90 or less. At flapBounds 110 the angle is 116.2, which becomes
            // 90, or 136.2 in the negative case. Without capeMovement the tilt is a fixed 5
            // degrees.
            if (PlayerHelper.capeMovement(player)) {
                float rotation = (6.0F + flapBounds) * offset + 6f;
                if (player.field_70701_bs < 0) {
                    rotation = (6.0F + flapBounds) * offset + 6.0F + 20f;
                    GL11.glRotatef(rotation, 1, 0, 0);
                } else GL11.glRotatef(rotation > 90 ? 90 : rotation, 1, 0, 0);
            } else GL11.glRotatef(5, 1, 0, 0);

            // The two passes list the vertices in opposite winding. With GL_CULL_FACE enabled,
            // each pass shows from one side only, so pass 0 forms one face and pass 1 the other.
            for (int i = 0; i < 2; ++i) {
                // Each pass pushes its own matrix so that pass 0's accumulated strip rotations and
                // translations are dropped. Pass 1 then starts again from the top of the cape
                // instead of where pass 0 ended.
                GL11.glPushMatrix();

                // render sides
                if (offset > 0) {
                    // Each strip's rotation is added on top of all earlier ones, so small steps
                    // curl the cape progressively along its length.
                    for (int j = 0; j < sections; ++j) {
                        if (PlayerHelper.capeMovement(player)) {
                            // Moving step is cos(2 * flapModifier) * flapModifier * 0.95 / 1.5:
                            // for 0.5 this is about 0.171 degrees, some 34 over 200 strips, and
                            // for 1.0 the cosine is negative so the step is held at 0. The other
                            // cases use cos(2) * 0.95 / 12, about -0.033, and cos(2) * 0.95 / 8,
                            // about -0.049, which curl about -6.6 and -9.9 degrees in total.
                            float rotation = (float) Math.cos(flapModifier * 2F) * flapModifier / 1F * offset / 1.5F;
                            if (player.field_70701_bs < 0) {
                                rotation = (float) Math.cos(2D) * offset / 12.0F;
                                GL11.glRotatef(rotation, 1, 0, 0);
                            } else GL11.glRotatef(rotation < 0 ? 0 : rotation, 1, 0, 0);
                        } else GL11.glRotatef((float) Math.cos(2D) * offset / 8.0F, 1, 0, 0);

                        // func_78382_b and func_78381_a bracket the four vertices of each strip,
                        // so every strip is issued under the rotation current at that point,
                        // before the translation below moves on.
                        tessellator.func_78382_b();

                        // Pass 0 runs the corners from +width/2 to -width/2, with the fourth
                        // argument going from 0 to capeWidth. The fifth argument covers j *
                        // 0.00375 to (j + 1) * 0.00375, so the last strip ends at 0.75.
                        if (i == 0) {
                            tessellator.func_78374_a(width / 2, 0D, 0D, 0, capeSize / sections * j);
                            tessellator.func_78374_a(width / 2, length, 0D, 0, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2, length, 0D, capeWidth, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2, 0D, 0D, capeWidth, capeSize / sections * j);
                        } else {
                            // The same corners in the reverse winding. The fourth argument runs
                            // from capeWidth to capeWidth * 2 and rises with x, where in pass 0 it
                            // fell.
                            tessellator.func_78374_a(-width / 2, length, 0D, capeWidth, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(width / 2, length, 0D, capeWidth * 2,
                                    capeSize / sections * (j + 1));
                            tessellator.func_78374_a(width / 2, 0D, 0D, capeWidth * 2, capeSize / sections * j);
                            tessellator.func_78374_a(-width / 2, 0D, 0D, capeWidth, capeSize / sections * j);
                        }

                        tessellator.func_78381_a();
                        // Moves down by one strip length, 0.0075 units, inside the frame already
                        // rotated by this strip's step, so each strip hangs from the bottom edge
                        // of the one before it.
                        GL11.glTranslatef(0F, length, 0F);
                    }
                }

                GL11.glPopMatrix();
            }

            // Turns face culling off and pops the outer matrix, restoring the state that existed
            // before the cape was drawn. Any return added between the push and here would leave
            // both changed.
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();

        } else if (entity instanceof EntityStand) {
            // Same textures and geometry as the player path, but the stack comes from
            // func_71124_b(3) and no rotation depends on motion.
            EntityStand stand = (EntityStand) entity;
            if (stand.func_71124_b(3) == null) {
                return;
            }
            ItemStack stack = stand.func_71124_b(3);

            // Same three-level wear split as in the player path, with the same integer-division
            // bounds.
            int damageAmount = 0;
            if (stack.func_77960_j() > ((stack.func_77958_k() / 2) + stack.func_77958_k() / 4)) {
                damageAmount = 2;
            } else if (stack.func_77960_j() > (stack.func_77958_k() / 2)) {
                damageAmount = 1;
            }

            // The suit checks run against the stand itself, in the same order as for players, and
            // the first match wins.
            if (SuitCheckerHelper.isWearingSupermanDCEUChest(stand)) {
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1MOS);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2MOS);
                } else {
                    mc.field_71446_o.func_110577_a(cape0MOS);
                }
            } else if (SuitCheckerHelper.isWearingSupermanASChest(stand)) {
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1AS);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2AS);
                } else {
                    mc.field_71446_o.func_110577_a(cape0AS);
                }
            } else if (SuitCheckerHelper.isWearingSupermanKingdomComeChest(stand)) {
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1Kingdom);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2Kingdom);
                } else {
                    mc.field_71446_o.func_110577_a(cape0Kingdom);
                }
            } else {
                if (damageAmount == 1) {
                    mc.field_71446_o.func_110577_a(cape1);
                } else if (damageAmount == 2) {
                    mc.field_71446_o.func_110577_a(cape2);
                } else {
                    mc.field_71446_o.func_110577_a(cape0);
                }
            }

            Tessellator tessellator = Tessellator.field_78398_a;

            // Render
            GL11.glPushMatrix();
            GL11.glEnable(GL11.GL_CULL_FACE);
            // Same starting transform as the player path, taken from field_78115_e inside the
            // pushed matrix.
            model.field_78115_e.func_78794_c(renderValue);

            int texWidth = 14;
            float sections = 200;
            float width = texWidth * renderValue;
            float length = capeLength * renderValue / sections;
            float partialTicks = LegendsClientEventHandler.renderTick;

            GL11.glTranslatef(0F, -0.01F, 0.14F);

            float capeSize = capeLength / 32f;
            float capeWidth = texWidth / 64f;

            // Evaluates to 1 - 0 = 1, so the strip loop below always runs.
            float offset = 1.0F - Math.min(0.0F, 1.0F);

            // A single fixed 5 degree tilt with no per-strip rotation, so the strips form one flat
            // sheet.
            GL11.glRotatef(5, 1, 0, 0);

            // Two passes in opposite winding, as in the player path, give both faces of the
            // straight sheet.
            for (int i = 0; i < 2; ++i) {
                GL11.glPushMatrix();

                // render sides
                if (offset > 0) {
                    for (int j = 0; j < sections; ++j) {

                        tessellator.func_78382_b();

                        if (i == 0) {
                            tessellator.func_78374_a(width / 2, 0D, 0D, 0, capeSize / sections * j);
                            tessellator.func_78374_a(width / 2, length, 0D, 0, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2, length, 0D, capeWidth, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(-width / 2, 0D, 0D, capeWidth, capeSize / sections * j);
                        } else {
                            tessellator.func_78374_a(-width / 2, length, 0D, capeWidth, capeSize / sections * (j + 1));
                            tessellator.func_78374_a(width / 2, length, 0D, capeWidth * 2,
                                    capeSize / sections * (j + 1));
                            tessellator.func_78374_a(width / 2, 0D, 0D, capeWidth * 2, capeSize / sections * j);
                            tessellator.func_78374_a(-width / 2, 0D, 0D, capeWidth, capeSize / sections * j);
                        }

                        tessellator.func_78381_a();
                        // Steps down one strip length, 0.0075 units for capeLength 24, with no
                        // rotation between strips.
                        GL11.glTranslatef(0F, length, 0F);
                    }
                }

                GL11.glPopMatrix();
            }

            // Restores culling and the matrix pushed at the start of this branch.
            GL11.glDisable(GL11.GL_CULL_FACE);
            GL11.glPopMatrix();

        }
    }
}
