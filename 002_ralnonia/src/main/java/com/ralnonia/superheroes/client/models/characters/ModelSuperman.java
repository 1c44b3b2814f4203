/*
 * Builds a player model that layers extra chest, abdomen, belt, arm and cape-clasp pieces on the
 * inherited parts, and draws a separate cape strip behind the body. The constructor creates every
 * piece, attaches the detail pieces to Body or an arm, and then attaches those six main pieces to
 * the inherited fields so the detail follows them. func_78088_a renders the inherited model, calls
 * func_78087_a, and then calls renderCape unless the living entity passes
 * isWearingSupermanRecoveryChest. renderCape is static and takes any ModelPlayer. It draws only
 * when armorSlot is 1, picks one of twelve textures from suit type and wear, and builds the cape
 * from 200 thin quads per face: bent for players and flat for stands.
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

public class ModelSuperman extends ModelPlayer
{
    /**
     * Cape textures come in four sets of three, and index 0, 1 and 2 in each set match damageLevel
     * 0, 1 and 2 in renderCape. The MOS, AS and Kingdom sets belong to the DCEU, AS and Kingdom
     * Come chest checks. This first set is used when none of those checks match.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_2.png");

    private static ResourceLocation cape0MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_0.png");
    private static ResourceLocation cape1MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_1.png");
    private static ResourceLocation cape2MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_2.png");

    private static ResourceLocation cape0AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_0.png");
    private static ResourceLocation cape1AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_1.png");
    private static ResourceLocation cape2AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_2.png");

    private static ResourceLocation cape0Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_0.png");
    private static ResourceLocation cape1Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_1.png");
    private static ResourceLocation cape2Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_2.png");

    /**
     * Main pieces. Each is attached to one of the inherited fields at the end of the constructor,
     * and this class never renders them itself.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;

    /**
     * Detail pieces. The Muscle pieces go on the arms, while the Logo, S, Ab, Pec, Belt and
     * numbered Cape pieces go on Body.
     */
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
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;

    /**
     * expand is passed to the ModelPlayer constructor together with 0, 150 and 100. Every box
     * below is given 0.0F as its last argument rather than expand.
     */
    public ModelSuperman(float expand)
    {
        super(expand, 0, 150, 100);

        // Each piece follows the same steps: create it at a texture offset, call func_78793_a,
        // call func_78790_a with six numbers and 0.0F, and optionally tilt it with setRotation.
        // Build order does not matter here, because only the attachment block at the end decides
        // where each piece ends up.
        this.Muscle4 = new ModelRenderer(this, 44, 22);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);

        this.Logo9 = new ModelRenderer(this, 14, 32);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.0F, 4.0F, -2.55F, 2, 1, 1, 0.0F);

        this.Belt2 = new ModelRenderer(this, 0, 63);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-4.2F, 10.0F, -2.0F, 1, 1, 4, 0.0F);

        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Logo6 = new ModelRenderer(this, 0, 32);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(3.7F, 3.7F, -2.7F, 1, 1, 1, 0.0F);
        // 0.7853982 is pi/4.
        setRotation(this.Logo6, -0.0F, -0.0F, 0.7853982F);

        this.Logo2 = new ModelRenderer(this, 0, 32);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        // Paired pieces tilt by opposite amounts: Logo2 and Logo3 use plus and minus pi/9, and
        // Logo4 and Logo5 use plus and minus 5pi/18 (0.87266463).
        setRotation(this.Logo2, 0.0F, -0.0F, 0.34906584F);

        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        // Pec1 starts at x -4.2 with size 4, and Pec2 starts at 0.2 with size 4. The two mirror
        // each other about x = 0, as do their tilts of minus and plus pi/90.
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.5F, 4, 5, 1, 0.0F);
        setRotation(this.Pec1, 0.0F, -0.0F, -0.034906585F);

        this.Logo4 = new ModelRenderer(this, 1, 32);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        setRotation(this.Logo4, 0.0F, -0.0F, 0.87266463F);

        this.Ab6 = new ModelRenderer(this, 0, 40);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(this.Ab6, 0.0F, -0.0F, -0.05235988F);

        this.Muscle2 = new ModelRenderer(this, 44, 22);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);

        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Logo7 = new ModelRenderer(this, 14, 32);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-3.0F, 1.0F, -2.55F, 6, 2, 1, 0.0F);

        this.Ab2 = new ModelRenderer(this, 4, 41);
        this.Ab2.field_78809_i = true;
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        setRotation(this.Ab2, 0.0F, -0.0F, -0.05235988F);

        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);

        this.S5 = new ModelRenderer(this, 0, 36);
        this.S5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S5.func_78790_a(1.95F, 2.7F, -2.65F, 1, 1, 1, 0.0F);
        setRotation(this.S5, 0.0F, -0.0F, 0.5235988F);

        this.Logo1 = new ModelRenderer(this, 0, 32);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-3.0F, 0.5F, -2.7F, 6, 1, 1, 0.0F);

        this.Ab1 = new ModelRenderer(this, 4, 41);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        setRotation(this.Ab1, 0.0F, -0.0F, 0.05235988F);

        this.Logo3 = new ModelRenderer(this, 0, 32);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(1.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        setRotation(this.Logo3, 0.0F, -0.0F, -0.34906584F);

        this.Logo8 = new ModelRenderer(this, 14, 32);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-2.0F, 3.0F, -2.55F, 4, 1, 1, 0.0F);

        this.S4 = new ModelRenderer(this, 0, 36);
        this.S4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S4.func_78790_a(-0.9F, 1.6F, -2.65F, 1, 1, 1, 0.0F);
        setRotation(this.S4, 0.0F, -0.0F, 0.4886922F);

        this.S1 = new ModelRenderer(this, 0, 36);
        this.S1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S1.func_78790_a(-1.3F, 2.5F, -2.65F, 3, 1, 1, 0.0F);
        setRotation(this.S1, 0.0F, -0.0F, 0.19198622F);

        this.Ab5 = new ModelRenderer(this, 0, 40);
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(this.Ab5, 0.0F, -0.0F, -0.05235988F);

        this.Cape2 = new ModelRenderer(this, 20, 40);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(this.Cape2, 0.0F, 0.0F, 0.2617994F);

        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Muscle3 = new ModelRenderer(this, 44, 22);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);

        this.S6 = new ModelRenderer(this, 0, 36);
        this.S6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S6.func_78790_a(1.2F, 0.9F, -2.65F, 1, 1, 1, 0.0F);
        setRotation(this.S6, 0.0F, -0.0F, 0.29670596F);

        this.Muscle1 = new ModelRenderer(this, 44, 22);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);

        this.Muscle6 = new ModelRenderer(this, 42, 19);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);

        this.Ab3 = new ModelRenderer(this, 0, 40);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(this.Ab3, 0.0F, -0.0F, 0.05235988F);

        this.Logo10 = new ModelRenderer(this, 14, 32);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-0.5F, 5.0F, -2.55F, 1, 1, 1, 0.0F);

        this.Cape4 = new ModelRenderer(this, 20, 40);
        this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        setRotation(this.Cape4, 0.0F, 0.0F, -0.2617994F);

        this.Muscle5 = new ModelRenderer(this, 42, 19);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);

        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.5F, 4, 5, 1, 0.0F);
        setRotation(this.Pec2, 0.0F, -0.0F, 0.034906585F);

        this.Ab4 = new ModelRenderer(this, 0, 40);
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        setRotation(this.Ab4, 0.0F, -0.0F, 0.05235988F);

        this.Cape3 = new ModelRenderer(this, 20, 40);
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        setRotation(this.Cape3, 0.0F, 0.0F, -0.2617994F);

        this.Logo5 = new ModelRenderer(this, 0, 32);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-4.45F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        setRotation(this.Logo5, 0.0F, -0.0F, -0.87266463F);

        this.Belt3 = new ModelRenderer(this, 0, 63);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(3.2F, 10.0F, -2.0F, 1, 1, 4, 0.0F);
        this.S8 = new ModelRenderer(this, 0, 36);
        this.S8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S8.func_78790_a(1.4F, 2.4F, -2.65F, 1, 1, 1, 0.0F);
        setRotation(this.S8, 0.0F, -0.0F, 0.2617994F);

        this.Belt5 = new ModelRenderer(this, 0, 84);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-1.0F, 10.0F, -2.4F, 2, 1, 1, 0.0F);

        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);

        this.Belt1 = new ModelRenderer(this, 0, 80);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 10.0F, -2.2F, 8, 1, 1, 0.0F);

        this.S2 = new ModelRenderer(this, 0, 37);
        this.S2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S2.func_78790_a(-1.3F, 3.8F, -2.65F, 2, 1, 1, 0.0F);

        this.S3 = new ModelRenderer(this, 0, 36);
        this.S3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S3.func_78790_a(-1.5F, 1.1F, -2.65F, 3, 1, 1, 0.0F);
        setRotation(this.S3, 0.0F, -0.0F, 0.08726646F);

        this.S7 = new ModelRenderer(this, 0, 36);
        this.S7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S7.func_78790_a(-2.0F, 1.9F, -2.65F, 1, 1, 1, 0.0F);

        this.Cape = new ModelRenderer(this, 53, 52);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0.0F);
        setRotation(this.Cape, 0.19198622F, -0.0F, 0.0F);

        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);

        this.Cape5 = new ModelRenderer(this, 20, 40);
        this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        setRotation(this.Cape5, 0.0F, 0.0F, 0.2617994F);
        this.Belt3_1 = new ModelRenderer(this, 0, 80);
        this.Belt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3_1.func_78790_a(-4.0F, 10.0F, 1.2F, 8, 1, 1, 0.0F);

        // Attachment block. Muscle1, Muscle4 and Muscle6 go on RightArm, Muscle2, Muscle3 and
        // Muscle5 go on LeftArm, and the rest go on Body. A detail piece only reaches the
        // inherited parts through one of these main pieces, so a new piece must be added here too.
        this.RightArm.func_78792_a(this.Muscle4);

        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Logo6);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Pec1);
        this.Body.func_78792_a(this.Logo4);
        this.Body.func_78792_a(this.Ab6);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Logo7);
        this.Body.func_78792_a(this.Ab2);
        this.Body.func_78792_a(this.S5);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Ab1);
        this.Body.func_78792_a(this.Logo3);
        this.Body.func_78792_a(this.Logo8);
        this.Body.func_78792_a(this.S4);
        this.Body.func_78792_a(this.S1);
        this.Body.func_78792_a(this.Ab5);
        this.Body.func_78792_a(this.Cape2);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.S6);
        this.RightArm.func_78792_a(this.Muscle1);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(this.Ab3);
        this.Body.func_78792_a(this.Logo10);
        this.Body.func_78792_a(this.Cape4);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Ab4);
        this.Body.func_78792_a(this.Cape3);
        this.Body.func_78792_a(this.Logo5);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.S8);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.S2);
        this.Body.func_78792_a(this.S3);
        this.Body.func_78792_a(this.S7);
        this.Body.func_78792_a(this.Cape5);
        this.Body.func_78792_a(this.Belt3_1);

        // The main pieces are linked last, after their own details are attached. These six links
        // are the only connection between the new pieces and the inherited fields that the
        // inherited render draws.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Renders the inherited model, then calls func_78087_a with the same arguments reordered so
     * that entity comes last, and then adds the cape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);

        // Non-living entities never get a cape, and living ones get none while
        // isWearingSupermanRecoveryChest is true. renderCape also returns early unless armorSlot
        // is 1, and it only draws for EntityPlayer or EntityStand.
        if (entity instanceof EntityLivingBase && !SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity))
        {
            // A capeLength of 24 gives a total drop of 24 * 0.0625 = 1.5 units and a texture
            // height of 24 / 32 = 0.75 in renderCape.
            renderCape(this, entity, 24);
        }
    }

    /**
     * Constructor helper. All three values are overwritten, so passing zeros resets a piece rather
     * than leaving it unchanged.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z)
    {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Static, and works with any ModelPlayer, not just this class. model supplies armorSlot and
     * field_78115_e. entity chooses the branch and the slot the worn stack is read from.
     * capeLength sets both the cape's drop and how much of the texture height it uses.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength)
    {
        Minecraft mc = Minecraft.func_71410_x();
        // Only armorSlot 1 draws. Any other slot returns before a texture is bound or any GL state
        // changes.
        if (model.armorSlot != 1)
        {
            return;
        }
        // 0.0625 is 1/16. Sizes below are multiplied by it, so texWidth and capeLength count
        // sixteenths of a unit.
        float renderScale = 0.0625F;
        if (entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;

            LegendsHelper.getCharacterFromArmor(player, 2);

            // Nothing is drawn when slot 2 is empty. func_82169_q(2) is read once for this null
            // check and again for the stack.
            if (player.func_82169_q(2) != null)
            {
                // damageLevel uses integer division on func_77958_k(). With 100 the thresholds are
                // 50 + 25 = 75 and 50, so a func_77960_j() of 80 gives 2, 60 gives 1 and 50 gives
                // 0. With 7 the thresholds are 3 + 1 = 4 and 3. With 0, any positive
                // func_77960_j() gives 2.
                ItemStack stack = player.func_82169_q(2);
                // 0 = intact, 1 = over half worn, 2 = over three quarters worn
                int damageLevel = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);

                // The chest checks run in the order DCEU, AS, Kingdom Come, and the first match
                // wins, so a player passing several checks gets the earlier set. Anything else
                // falls back to the default set. In each set, levels 1 and 2 pick their own
                // texture, and any other value picks index 0.
                if (SuitCheckerHelper.isWearingSupermanDCEUChest(player))
                {
                    if (damageLevel == 1)
                    {
                        mc.field_71446_o.func_110577_a(cape1MOS);
                    }
                    else if (damageLevel == 2)
                    {
                        mc.field_71446_o.func_110577_a(cape2MOS);
                    }
                    else
                    {
                        mc.field_71446_o.func_110577_a(cape0MOS);
                    }
                }
                else if (SuitCheckerHelper.isWearingSupermanASChest(player))
                {
                    if (damageLevel == 1)
                    {
                        mc.field_71446_o.func_110577_a(cape1AS);
                    }
                    else if (damageLevel == 2)
                    {
                        mc.field_71446_o.func_110577_a(cape2AS);
                    }
                    else
                    {
                        mc.field_71446_o.func_110577_a(cape0AS);
                    }
                }
                else if (SuitCheckerHelper.isWearingSupermanKingdomComeChest(player))
                {
                    if (damageLevel == 1)
                    {
                        mc.field_71446_o.func_110577_a(cape1Kingdom);
                    }
                    else if (damageLevel == 2)
                    {
                        mc.field_71446_o.func_110577_a(cape2Kingdom);
                    }
                    else
                    {
                        mc.field_71446_o.func_110577_a(cape0Kingdom);
                    }
                }
                else
                {
                    if (damageLevel == 1)
                    {
                        mc.field_71446_o.func_110577_a(cape1);
                    }
                    else if (damageLevel == 2)
                    {
                        mc.field_71446_o.func_110577_a(cape2);
                    }
                    else
                    {
                        mc.field_71446_o.func_110577_a(cape0);
                    }
                }

                // All GL changes from here sit inside one glPushMatrix/glPopMatrix pair.
                // GL_CULL_FACE is enabled so each of the two faces drawn below shows from one side
                // only, and it is disabled again before the final pop.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                // This call runs inside the pushed matrix, so any transform it applies is undone
                // by the final glPopMatrix instead of carrying over to later drawing.
                model.field_78115_e.func_78794_c(renderScale);

                // For capeLength 24, width = 14 * 0.0625 = 0.875, and each of the 200 sections is
                // 24 * 0.0625 / 200 = 0.0075 tall, so the stacked sections reach 1.5.
                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderScale;
                float length = capeLength * renderScale / sections;

                // partialTicks is read from the shared LegendsClientEventHandler.renderTick rather
                // than passed in, so it holds whatever that field was last set to.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Applied before every rotation below, so the whole cape pivots around this
                // shifted point.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                // Each term blends a previous and a current field as prev + (cur - prev) *
                // partialTicks; for prev 1, cur 3 and partialTicks 0.25 that is 1.5. dx, dy and dz
                // are the first blended pair minus the second blended pair, one per axis.
                double dx = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double dy = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double dz = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // bodyYaw is blended the same way, then multiplied by 3.1415927 / 180 before both
                // MathHelper calls. yawCos carries an extra minus sign.
                float bodyYaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(bodyYaw * 3.1415927F / 180.0F);
                double yawCos = -MathHelper.func_76134_b(bodyYaw * 3.1415927F / 180.0F);
                // lift grows by 10 per unit of dy. swing is the dot product of (dx, dz) with
                // (yawSin, yawCos), times 100, so a product of 0.3 gives a swing of 30.
                float lift = (float) dy * 10.0F;
                float swing = (float) (dx * yawSin + dz * yawCos) * 100.0F;
                float bob = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // The added term is func_76126_a of a blended field times 1.5, scaled by 32 and by
                // bob, so it adds nothing while bob is 0.
                lift += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * bob;
                // A third of swing plus lift is passed to func_76131_a with bounds 0 and 110:
                // swing 30 and lift 5 give 15. flapFactor divides by 100, so 15 becomes 0.15 and
                // 110 becomes 1.1.
                float flapBounds = MathHelper.func_76131_a(swing / 3.0F + lift, 0.0F, 110.0F);
                float flapFactor = flapBounds / 100.0F;
                // texV and texU are the share of the texture one face covers: 24 / 32 = 0.75 of
                // the height for capeLength 24, and 14 / 64 = 0.21875 of the width. The float
                // literals keep both divisions out of integer arithmetic.
                float texV = capeLength / 32.0F;
                float texU = texWidth / 64.0F;

                // offset scales the rotations below. At 0.95 it passes the offset > 0 test before
                // each section loop.
                float offset = 0.95F;

                // When the player is flying with func_70093_af() true and no role in use, the
                // whole cape tips -28 degrees about x and shifts 0.01 on z before the motion
                // rotation is added on top.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player))
                {
                    GL11.glRotatef(-28F, 1F, 0F, 0F);
                    GL11.glTranslatef(0F, 0F, 0.01F);
                }


                // The base tilt about x. With movement, angle = (6 + flapBounds) * 0.95 + 6, so
                // flapBounds 0 gives 11.7 and 15 gives 25.95. The cap of 90 is reached once
                // flapBounds passes about 82.4.
                if (PlayerHelper.capeMovement(player))
                {
                    float angle = (6.0F + flapBounds) * offset + 6F;
                    // With negative field_70701_bs the same angle plus 20 is applied with no
                    // 90-degree cap, so flapBounds 110 gives 116 * 0.95 + 26 = 136.2.
                    if (player.field_70701_bs < 0.0F)
                    {
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6F + 20.0F, 1.0F, 0.0F, 0.0F);
                    }
                    else
                    {
                        GL11.glRotatef(angle > 90F ? 90F : angle, 1.0F, 0.0F, 0.0F);
                    }
                }
                else
                {
                    // Without movement the only base tilt is a fixed 5 degrees.
                    float restAngle = 5F;
                    GL11.glRotatef(restAngle, 1.0F, 0.0F, 0.0F);
                }

                // Two passes draw the two faces. Side 0 samples u from 0 to texU, and side 1 from
                // texU to 2 * texU. The two faces therefore sit side by side in the first 28/64 of
                // the texture width.
                for (int side = 0; side < 2; side++)
                {
                    // Each pass pushes its own matrix because the section loop never pops. The
                    // rotations and translations stacked up during a pass are discarded
                    // afterwards, so side 1 starts from the same base as side 0.
                    GL11.glPushMatrix();

                    if (offset > 0.0F)
                    {
                        // Sections hang one after another. Each is rotated, drawn at the current
                        // origin, and then the origin moves by length, so a small per-section turn
                        // adds up into a curve along the 200 sections.
                        for (int j = 0; j < sections; j++)
                        {

                            if (PlayerHelper.capeMovement(player))
                            {
                                // angle2 = cos(flapFactor * 2) * flapFactor * 0.95 / 1.5 degrees
                                // per section. flapFactor 0.5 gives 0.5403 * 0.5 * 0.95 / 1.5 ≈
                                // 0.171, about 34 degrees over 200 sections. Above flapFactor ≈
                                // 0.785 the cosine turns negative, and the floor below holds the
                                // turn at 0.
                                float angle2 = (float) Math.cos((double) flapFactor * 2.0) * flapFactor / 1.0F * offset / 1.5F;

                                if (player.field_70701_bs < 0.0F)
                                {
                                    // With negative field_70701_bs every section turns a fixed
                                    // cos(2.0) * 0.95 / 12 ≈ -0.0329 degrees, about -6.6 degrees
                                    // in total, whatever flapFactor is.
                                    GL11.glRotatef((float) Math.cos(2.0) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                }
                                else
                                {
                                    GL11.glRotatef(angle2 < 0F ? 0F : angle2, 1.0F, 0.0F, 0.0F);
                                }
                            }
                            else
                            {
                                // Without movement each section turns cos(2) * 0.95 / 8 ≈ -0.0494
                                // degrees, about -9.9 degrees over 200 sections.
                                GL11.glRotatef((float) Math.cos((double) 2) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
                            }
                            tessellator.func_78382_b();

                            // Side 0 lists the corners (w/2, 0), (w/2, length), (-w/2, length),
                            // (-w/2, 0), and side 1 lists the same corners in reverse cyclic
                            // order. This flips the winding, so with culling on each face shows
                            // from the opposite side. For j = 0 the v range is 0 to 0.75 / 200 =
                            // 0.00375.
                            if (side == 0)
                            {
                                tessellator.func_78374_a(width / 2F, 0.0D, 0.0D, 0.0F, (texV / sections) * j);
                                tessellator.func_78374_a(width / 2F, length, 0.0D, 0.0F, (texV / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2F, length, 0.0D, texU, (texV / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2F, 0.0D, 0.0D, texU, (texV / sections) * j);
                            }
                            else
                            {
                                tessellator.func_78374_a(-width / 2F, length, 0.0D, texU, (texV / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2F, length, 0.0D, texU * 2F, (texV / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2F, 0.0D, 0.0D, texU * 2F, (texV / sections) * j);
                                tessellator.func_78374_a(-width / 2F, 0.0D, 0.0D, texU, (texV / sections) * j);
                            }
                            tessellator.func_78381_a();

                            // Moves along y by length to the far edge of the section just drawn.
                            // The next section's rotation pivots there.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }

                    GL11.glPopMatrix();
                }
                // Culling is switched off before the final pop so it does not stay enabled for
                // later drawing.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
        else if (entity instanceof EntityStand)
        {
            // Stands read the stack from func_71124_b(3) instead of slot 2. They use the same
            // damage and texture rules as players, but their cape is drawn flat at a fixed tilt.
            EntityStand stand = (EntityStand) entity;

            if (stand.func_71124_b(3) != null)
            {
                ItemStack stack = stand.func_71124_b(3);
                int damageLevel = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : (stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0);

                // Same check order and texture sets as the player branch, with the stand passed to
                // SuitCheckerHelper.
                if (SuitCheckerHelper.isWearingSupermanDCEUChest(stand))
                {
                    if (damageLevel == 1)
                    {
                        mc.field_71446_o.func_110577_a(cape1MOS);
                    }
                    else if (damageLevel == 2)
                    {
                        mc.field_71446_o.func_110577_a(cape2MOS);
                    }
                    else
                    {
                        mc.field_71446_o.func_110577_a(cape0MOS);
                    }
                }
                else if (SuitCheckerHelper.isWearingSupermanASChest(stand))
                {
                    if (damageLevel == 1)
                    {
                        mc.field_71446_o.func_110577_a(cape1AS);
                    }
                    else if (damageLevel == 2)
                    {
                        mc.field_71446_o.func_110577_a(cape2AS);
                    }
                    else
                    {
                        mc.field_71446_o.func_110577_a(cape0AS);
                    }
                }
                else if (SuitCheckerHelper.isWearingSupermanKingdomComeChest(stand))
                {
                    if (damageLevel == 1)
                    {
                        mc.field_71446_o.func_110577_a(cape1Kingdom);
                    }
                    else if (damageLevel == 2)
                    {
                        mc.field_71446_o.func_110577_a(cape2Kingdom);
                    }
                    else
                    {
                        mc.field_71446_o.func_110577_a(cape0Kingdom);
                    }
                }
                else
                {
                    if (damageLevel == 1)
                    {
                        mc.field_71446_o.func_110577_a(cape1);
                    }
                    else if (damageLevel == 2)
                    {
                        mc.field_71446_o.func_110577_a(cape2);
                    }
                    else
                    {
                        mc.field_71446_o.func_110577_a(cape0);
                    }
                }

                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                GL11.glEnable(GL11.GL_CULL_FACE);

                model.field_78115_e.func_78794_c(renderScale);

                int texWidth = 14;
                float sections = 200;
                float width = texWidth * renderScale;
                // Same sizes as the player branch: for capeLength 24, 0.875 wide and 0.0075 per
                // section.
                float length = capeLength * renderScale / sections;

                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);

                float texV = capeLength / 32.0F;
                float texU = texWidth / 64.0F;

                // Math.min(0.0F, 1.0F) is 0, so offset is 1 and the section loop below runs.
                float offset = 1.0F - Math.min(0.0F, 1.0F);

                float restAngle = 5F;
                GL11.glRotatef(restAngle, 1.0F, 0.0F, 0.0F);

                // Same two-face scheme as the player branch, with each face drawn in its own
                // pushed matrix so the section translations are undone between faces.
                for (int side = 0; side < 2; side++)
                {
                    GL11.glPushMatrix();
                    if (offset > 0.0F)
                    {
                        for (int j = 0; j < sections; j++)
                        {
                            tessellator.func_78382_b();

                            if (side == 0)
                            {
                                tessellator.func_78374_a((double) (width / 2F), 0.0D, 0.0D, 0.0F, (texV / sections) * j);
                                tessellator.func_78374_a((double) (width / 2F), (double) length, 0.0D, 0.0F, (texV / sections) * (j + 1));
                                tessellator.func_78374_a((double) (-width / 2F), (double) length, 0.0D, (double) texU, (texV / sections) * (j + 1));
                                tessellator.func_78374_a((double) (-width / 2F), 0.0D, 0.0D, (double) texU, (texV / sections) * j);
                            }
                            else
                            {
                                tessellator.func_78374_a((double) (-width / 2F), (double) length, 0.0D, (double) texU, (texV / sections) * (j + 1));
                                tessellator.func_78374_a((double) (width / 2F), (double) length, 0.0D, (double) (texU * 2F), (texV / sections) * (j + 1));
                                tessellator.func_78374_a((double) (width / 2F), 0.0D, 0.0D, (double) (texU * 2F), (texV / sections) * j);
                                tessellator.func_78374_a((double) (-width / 2F), 0.0D, 0.0D, (double) texU, (texV / sections) * j);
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
}
