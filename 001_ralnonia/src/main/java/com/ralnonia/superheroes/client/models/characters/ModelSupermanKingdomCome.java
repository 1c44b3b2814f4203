/*
 * Renders a player-shaped armor model with layered chest, belt and arm detail and a cape made of
 * many thin strips drawn directly through GL. The constructor builds every part, hangs the small
 * parts under Body or one of the arms, and then passes Head, Body, arms and legs to renderers
 * inherited from ModelPlayer. func_78088_a draws the inherited model first and then calls
 * renderCape, unless the entity is a living entity wearing the recovery chest. renderCape is
 * static and uses no instance state. It binds one of twelve cape textures based on the chest
 * variant and a damage tier, then draws the cape twice, once per face, between a matched push and
 * pop of the GL matrix.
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

public class ModelSupermanKingdomCome extends ModelPlayer {
    /**
     * Cape textures come in four sets of three, one set per chest variant. The trailing digit is
     * the damage tier that renderCape computes: 0 below half damage, 1 above half, 2 above three
     * quarters.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_2.png");

    /**
     * Used when SuitCheckerHelper.isWearingSupermanDCEUChest matches. That check runs first, so it
     * wins if several variant checks would match.
     */
    private static ResourceLocation cape0MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_0.png");
    private static ResourceLocation cape1MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_1.png");
    private static ResourceLocation cape2MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_2.png");

    /**
     * Used when isWearingSupermanASChest matches. It is tested only after the DCEU check fails.
     */
    private static ResourceLocation cape0AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_0.png");
    private static ResourceLocation cape1AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_1.png");
    private static ResourceLocation cape2AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_2.png");

    /**
     * Used when isWearingSupermanKingdomComeChest matches. This is the last variant test; if it
     * also fails, renderCape falls back to cape0, cape1 and cape2.
     */
    private static ResourceLocation cape0Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_0.png");
    private static ResourceLocation cape1Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_1.png");
    private static ResourceLocation cape2Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_2.png");

    /**
     * Head is created here and not in the constructor. Its box is added in the constructor, after
     * the super call.
     */
    public ModelRenderer Head = new ModelRenderer(this, 0, 0);
    public ModelRenderer Cape;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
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
    public ModelRenderer Belt1;
    public ModelRenderer Belt2;
    public ModelRenderer Belt3;
    public ModelRenderer Belt3_1;
    public ModelRenderer Belt5;
    public ModelRenderer Cape3;
    public ModelRenderer Cape2;
    public ModelRenderer Cape5;
    public ModelRenderer Cape4;
    public ModelRenderer Logo11;
    public ModelRenderer Logo12;
    public ModelRenderer Logo13;
    public ModelRenderer Logo14;
    public ModelRenderer Logo15;
    public ModelRenderer LogoS7;
    public ModelRenderer LogoS8;
    public ModelRenderer LogoS12;
    public ModelRenderer LogoS15;
    public ModelRenderer LogoS16;
    public ModelRenderer LogoS17;
    public ModelRenderer LogoS21;
    public ModelRenderer LogoS22;
    public ModelRenderer Logo16;
    public ModelRenderer Logo17;
    public ModelRenderer Logo18;
    public ModelRenderer LogoS9;
    public ModelRenderer Muscle1;
    public ModelRenderer Muscle6;
    public ModelRenderer Muscle4;
    public ModelRenderer Muscle2;
    public ModelRenderer Muscle5;
    public ModelRenderer Muscle3;

    /**
     * Every part is placed at the origin of its parent, so only the box offsets and rotation
     * angles set each part's position. Each part has to be created and given its box before it is
     * passed to Body, RightArm or LeftArm near the end of this constructor.
     */
    public ModelSupermanKingdomCome(float expand) {
        // The three integer arguments go straight to ModelPlayer and are used nowhere else in this
        // class.
        super(expand, 0, 150, 100);
        Head.func_78793_a(0.0F, 0.0F, 0.0F);
        Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        // Rotation angles are in radians. For example, 0.17453292 is 10 degrees, 0.2617994 is 15,
        // 0.61086524 is 35, 0.7853982 is 45 and 0.05235988 is 3.
        Logo1 = new ModelRenderer(this, 0, 32);
        Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo1.func_78790_a(-3.0F, -0.05F, -2.63F, 6, 1, 1, 0.0F);
        this.setRotation(Logo1, 0.17453292F, -0.0F, 0.0F);
        // Muscle1 and Muscle4 sit 3.8 units apart along z, at -2.4 and 1.4, so they cover the
        // front and back of the right arm.
        Muscle4 = new ModelRenderer(this, 44, 22);
        Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        LogoS12 = new ModelRenderer(this, 0, 32);
        LogoS12.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoS12.func_78790_a(-2.9F, 0.0F, -3.3F, 1, 1, 1, 0.0F);
        this.setRotation(LogoS12, 0.0F, 0.2617994F, -0.43633232F);
        LogoS22 = new ModelRenderer(this, 0, 32);
        LogoS22.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoS22.func_78790_a(-2.45F, 2.25F, -2.24F, 1, 1, 1, 0.0F);
        this.setRotation(LogoS22, 0.0F, -0.2617994F, 0.6981317F);
        // Ab6 mirrors Ab4: the x offset differs, the z angle has the opposite sign and
        // field_78809_i is set. Ab5 and Ab3, Ab2 and Ab1, and Pec2 and Pec1 follow the same
        // pattern.
        Ab6 = new ModelRenderer(this, 0, 40);
        Ab6.field_78809_i = true;
        Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(Ab6, 0.0F, -0.0F, -0.05235988F);
        LogoS21 = new ModelRenderer(this, 0, 32);
        LogoS21.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoS21.func_78790_a(-3.8F, 1.9F, -1.92F, 1, 1, 1, 0.0F);
        this.setRotation(LogoS21, 0.0F, -0.2617994F, 0.17453292F);
        Logo9 = new ModelRenderer(this, 14, 32);
        Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo9.func_78790_a(-1.0F, 3.9F, -2.53F, 2, 1, 1, 0.0F);
        Belt3 = new ModelRenderer(this, 0, 63);
        Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3.func_78790_a(3.2F, 10.0F, -2.0F, 1, 1, 4, 0.0F);
        Ab1 = new ModelRenderer(this, 4, 41);
        Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(Ab1, 0.0F, -0.0F, 0.05235988F);
        Logo12 = new ModelRenderer(this, 1, 32);
        Logo12.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo12.func_78790_a(3.73F, -1.4F, -1.87F, 1, 5, 1, 0.0F);
        this.setRotation(Logo12, 0.0F, 0.17453292F, 0.7853982F);
        Logo14 = new ModelRenderer(this, 1, 32);
        Logo14.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo14.func_78790_a(-4.73F, 3.27F, -1.85F, 1, 1, 1, 0.0F);
        this.setRotation(Logo14, -0.0F, -0.17453292F, -0.7853982F);
        // Cape2 through Cape5 are small blocks tilted 15 degrees at the shoulder edges, at x 3.85
        // and -4.85. The cape cloth itself is drawn later by renderCape.
        Cape2 = new ModelRenderer(this, 20, 40);
        Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(Cape2, 0.0F, 0.0F, 0.2617994F);
        LogoS15 = new ModelRenderer(this, 0, 32);
        LogoS15.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoS15.func_78790_a(-1.55F, 3.67F, -1.49F, 1, 1, 1, 0.0F);
        this.setRotation(LogoS15, -0.34906584F, 0.0F, 0.61086524F);
        Logo13 = new ModelRenderer(this, 17, 33);
        Logo13.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo13.func_78790_a(3.12F, -1.18F, -2.27F, 1, 5, 1, 0.0F);
        this.setRotation(Logo13, 0.0F, 0.08726646F, 0.7853982F);
        Logo18 = new ModelRenderer(this, 14, 32);
        Logo18.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo18.func_78790_a(-2.94F, 0.9F, -2.54F, 1, 1, 1, 0.0F);
        Muscle1 = new ModelRenderer(this, 44, 22);
        Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        Muscle6 = new ModelRenderer(this, 42, 19);
        Muscle6.field_78809_i = true;
        Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        Logo2 = new ModelRenderer(this, 0, 32);
        Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo2.func_78790_a(-2.23F, 2.04F, -2.52F, 1, 2, 1, 0.0F);
        this.setRotation(Logo2, 0.0F, -0.0F, 0.61086524F);
        Pec2 = new ModelRenderer(this, 0, 39);
        Pec2.field_78809_i = true;
        Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec2.func_78790_a(0.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
        this.setRotation(Pec2, 0.0F, -0.0F, 0.034906585F);
        Belt5 = new ModelRenderer(this, 0, 84);
        Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt5.func_78790_a(-1.0F, 10.0F, -2.4F, 2, 1, 1, 0.0F);
        LogoS9 = new ModelRenderer(this, 0, 32);
        LogoS9.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoS9.func_78790_a(1.76F, 3.48F, -2.07F, 1, 1, 1, 0.0F);
        this.setRotation(LogoS9, 0.0F, 0.2617994F, 0.17453292F);
        Ab2 = new ModelRenderer(this, 4, 41);
        Ab2.field_78809_i = true;
        Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(Ab2, 0.0F, -0.0F, -0.05235988F);
        Logo15 = new ModelRenderer(this, 1, 32);
        Logo15.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo15.func_78790_a(3.73F, 3.37F, -1.86F, 1, 1, 1, 0.0F);
        this.setRotation(Logo15, -0.0F, 0.17453292F, 0.7853982F);
        Cape3 = new ModelRenderer(this, 20, 40);
        Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(Cape3, 0.0F, 0.0F, -0.2617994F);
        Cape5 = new ModelRenderer(this, 20, 40);
        Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotation(Cape5, 0.0F, 0.0F, 0.2617994F);
        LogoS8 = new ModelRenderer(this, 0, 32);
        LogoS8.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoS8.func_78790_a(-1.9F, 2.25F, -1.6F, 5, 2, 1, 0.0F);
        this.setRotation(LogoS8, -0.34906584F, 0.0F, 0.2617994F);
        // LeftArm and RightArm share texture offset 40,16. They differ by a 2-unit x shift of the
        // box, -1 against -3, and by the field_78809_i flag, which is set only on LeftArm.
        LeftArm = new ModelRenderer(this, 40, 16);
        LeftArm.field_78809_i = true;
        LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Both legs use the same box and texture offset. Only LeftLeg has field_78809_i set.
        RightLeg = new ModelRenderer(this, 0, 16);
        RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Belt1 = new ModelRenderer(this, 0, 80);
        Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt1.func_78790_a(-4.0F, 10.0F, -2.2F, 8, 1, 1, 0.0F);
        Logo17 = new ModelRenderer(this, 14, 32);
        Logo17.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo17.func_78790_a(-2.06F, 0.9F, -2.54F, 5, 1, 1, 0.0F);
        Belt2 = new ModelRenderer(this, 0, 63);
        Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt2.func_78790_a(-4.2F, 10.0F, -2.0F, 1, 1, 4, 0.0F);
        Logo8 = new ModelRenderer(this, 14, 32);
        Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo8.func_78790_a(-2.0F, 2.9F, -2.54F, 4, 1, 1, 0.0F);
        Muscle5 = new ModelRenderer(this, 42, 19);
        Muscle5.field_78809_i = true;
        Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        Logo16 = new ModelRenderer(this, 17, 33);
        Logo16.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo16.func_78790_a(3.13F, 2.9F, -2.25F, 1, 1, 1, 0.0F);
        this.setRotation(Logo16, 0.0F, 0.08726646F, 0.7853982F);
        Ab3 = new ModelRenderer(this, 0, 40);
        Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(Ab3, 0.0F, -0.0F, 0.05235988F);
        Muscle2 = new ModelRenderer(this, 44, 22);
        Muscle2.field_78809_i = true;
        Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        LeftLeg = new ModelRenderer(this, 0, 16);
        LeftLeg.field_78809_i = true;
        LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        Belt3_1 = new ModelRenderer(this, 0, 80);
        Belt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        Belt3_1.func_78790_a(-4.0F, 10.0F, 1.2F, 8, 1, 1, 0.0F);
        Ab5 = new ModelRenderer(this, 0, 40);
        Ab5.field_78809_i = true;
        Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(Ab5, 0.0F, -0.0F, -0.05235988F);
        LogoS16 = new ModelRenderer(this, 17, 32);
        LogoS16.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoS16.func_78790_a(-3.32F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotation(LogoS16, 0.2617994F, 0.0F, -1.012291F);
        RightArm = new ModelRenderer(this, 40, 16);
        RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        Logo4 = new ModelRenderer(this, 1, 32);
        Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo4.func_78790_a(-4.73F, -1.4F, -1.84F, 1, 5, 1, 0.0F);
        this.setRotation(Logo4, -0.0F, -0.17453292F, -0.7853982F);
        Logo11 = new ModelRenderer(this, 17, 32);
        Logo11.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo11.func_78790_a(-4.12F, -1.18F, -2.23F, 1, 5, 1, 0.0F);
        this.setRotation(Logo11, 0.0F, -0.08726646F, -0.7853982F);
        Logo7 = new ModelRenderer(this, 14, 32);
        Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo7.func_78790_a(-3.0F, 1.9F, -2.54F, 6, 1, 1, 0.0F);
        Ab4 = new ModelRenderer(this, 0, 40);
        Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(Ab4, 0.0F, -0.0F, 0.05235988F);
        Cape4 = new ModelRenderer(this, 20, 40);
        Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotation(Cape4, 0.0F, 0.0F, -0.2617994F);
        LogoS17 = new ModelRenderer(this, 17, 32);
        LogoS17.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoS17.func_78790_a(-3.55F, -2.62F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotation(LogoS17, 0.2617994F, 0.0F, -1.012291F);
        Pec1 = new ModelRenderer(this, 0, 39);
        Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        Pec1.func_78790_a(-4.2F, 0.1F, -2.48F, 4, 5, 1, 0.0F);
        this.setRotation(Pec1, 0.0F, -0.0F, -0.034906585F);
        Muscle3 = new ModelRenderer(this, 44, 22);
        Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        // Body is an 8 by 12 by 4 box. The chest, logo, ab and belt parts are then passed to it
        // and positioned relative to its origin.
        Body = new ModelRenderer(this, 16, 16);
        Body.func_78793_a(0.0F, 0.0F, 0.0F);
        Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        LogoS7 = new ModelRenderer(this, 0, 32);
        LogoS7.func_78793_a(0.0F, 0.0F, 0.0F);
        LogoS7.func_78790_a(-3.0F, -0.45F, -2.82F, 6, 1, 1, 0.0F);
        this.setRotation(LogoS7, 0.34906584F, -0.0F, 0.0F);
        Logo3 = new ModelRenderer(this, 0, 32);
        Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        Logo3.func_78790_a(1.23F, 2.04F, -2.53F, 1, 2, 1, 0.0F);
        this.setRotation(Logo3, 0.0F, 0.0F, -0.61086524F);
        // This 11 by 22 panel is built and rotated, but it is not passed to Body or to any
        // inherited renderer below.
        Cape = new ModelRenderer(this, 53, 52);
        Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0.0F);
        this.setRotation(Cape, 0.19198622F, -0.0F, 0.0F);
        // Each part passed to Body, RightArm or LeftArm here moves with that parent. Changing
        // which parent a part goes to changes which limb it follows.
        this.Body.func_78792_a(this.Logo1);
        // Muscle1, Muscle4 and Muscle6 go to RightArm. Muscle2, Muscle3 and Muscle5 go to LeftArm
        // further down.
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.LogoS12);
        this.Body.func_78792_a(this.LogoS22);
        this.Body.func_78792_a(this.Ab6);
        this.Body.func_78792_a(this.LogoS21);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Belt3);
        this.Body.func_78792_a(this.Ab1);
        this.Body.func_78792_a(this.Logo12);
        this.Body.func_78792_a(this.Logo14);
        this.Body.func_78792_a(this.Cape2);
        this.Body.func_78792_a(this.LogoS15);
        this.Body.func_78792_a(this.Logo13);
        this.Body.func_78792_a(this.Logo18);
        this.RightArm.func_78792_a(this.Muscle1);
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.LogoS9);
        this.Body.func_78792_a(this.Ab2);
        this.Body.func_78792_a(this.Logo15);
        this.Body.func_78792_a(this.Cape3);
        this.Body.func_78792_a(this.Cape5);
        this.Body.func_78792_a(this.LogoS8);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.Logo17);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Logo8);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.Logo16);
        this.Body.func_78792_a(this.Ab3);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.Body.func_78792_a(this.Belt3_1);
        this.Body.func_78792_a(this.Ab5);
        this.Body.func_78792_a(this.LogoS16);
        this.Body.func_78792_a(this.Logo4);
        this.Body.func_78792_a(this.Logo11);
        this.Body.func_78792_a(this.Logo7);
        this.Body.func_78792_a(this.Ab4);
        this.Body.func_78792_a(this.Cape4);
        this.Body.func_78792_a(this.LogoS17);
        this.Body.func_78792_a(this.Pec1);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.LogoS7);
        this.Body.func_78792_a(this.Logo3);
        // These calls have to come after all the small parts are in place. They connect this
        // model's own parts to the renderers inherited from ModelPlayer, so the inherited pose and
        // rendering carry over to them.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    /**
     * Draws the inherited model and then the cape. The cape length of 24 sets both the drawn
     * length (24/16 = 1.5 units) and the texture height (24/32 = 0.75) in renderCape.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // func_78087_a is called again here, with the entity as the last argument. This happens
        // after the super render and before renderCape reads the body renderer.
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Entities that are not living entities never reach renderCape from here, and neither do
        // living entities wearing the recovery chest.
        if (entity instanceof EntityLivingBase && !SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase) entity)) {
            renderCape(this, entity, 24);
        }
    }

    /**
     * Writes the three angles directly onto the renderer. The constructor calls this only after
     * creating each part.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Static, so it uses only its arguments and the static texture fields. It draws nothing unless
     * model.armorSlot is 1, and nothing for entities that are neither an EntityPlayer nor an
     * EntityStand. Every GL matrix push has a matching pop, and culling is disabled before it
     * returns.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        Minecraft mc = Minecraft.func_71410_x();
        // The early return stops the cape being drawn again on the render passes for other armor
        // slots.
        if (model.armorSlot != 1) {
            return;
        }

        // Scale of one model pixel, 1/16, used both for the body call and for the cape width and
        // length.
        float renderValue = 1.0f / 16.0f;

        // Players get an animated cape. Stands fall to the second branch, which draws the same
        // geometry with a fixed tilt.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Nothing is drawn if the player's slot 2 stack is null, even if a chest check would
            // match.
            if (player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);
                // Three tiers, with integer division on the max value. For a max of 100, a value
                // above 75 gives 2, 51 to 75 gives 1, and 50 or less gives 0. A max of 0 or 1
                // makes both limits 0, so any positive value gives tier 2.
                int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // The variant checks run in a fixed order. Only the first match picks the texture
                // set.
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
                    // No variant check matched, so the default set is used.
                    if (damageAmount == 1) {
                        mc.field_71446_o.func_110577_a(cape1);
                    } else if (damageAmount == 2) {
                        mc.field_71446_o.func_110577_a(cape2);
                    } else {
                        mc.field_71446_o.func_110577_a(cape0);
                    }
                }
                // From here on, the texture bound above is used for every strip drawn in this
                // block.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // Culling is needed so the front and back passes do not draw over each other. It is
                // disabled again before the final pop, so later renders see the state unchanged.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Called before the cape translations and rotations, so those are applied on top
                // of the transform this call sets.
                model.field_78115_e.func_78794_c(renderValue);
                // 14 pixels across, giving a drawn width of 14/16 = 0.875 units and a texture
                // width of 14/64 = 0.21875 for each face.
                int texWidth = 14;
                // The cape is split into 200 strips. With a length of 24, each strip is 24/16/200
                // = 0.0075 units tall, for 1.5 units in total.
                float sections = 200;
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                // The partial tick is read from a static field on the event handler, not passed
                // in.
                float partialTicks = LegendsClientEventHandler.renderTick;
                // Moves the cape origin slightly up and 0.14 units back from the body.
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                // Each of posX, posY and posZ is one interpolated player coordinate subtracted
                // from another, each blended by partialTicks. They form the offset that drives the
                // flap.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
                // Interpolated yaw in degrees, turned into radians for the sine and cosine below.
                // The cosine is negated.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                double yawSin = MathHelper.func_76126_a(yaw * 3.1415927F / 180.0F);
                double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927F / 180.0F);
                float yModifier = (float) posY * 10.0F;
                // Projects the horizontal offset onto the facing direction and scales it by 100.
                // For example, posX 0.1, posZ 0 and yaw 90 give sin of about 1, so flap is 10.
                float flap = (float) (posX * yawSin + posZ * yawCos) * 100.0F;
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a sine term driven by interpolated fields and scaled by yawCamera. When
                // yawCamera is 0, this term is also 0.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5F) * 32.0F * yawCamera;
                // flap/3 plus yModifier, clamped to 0 to 110. For example, flap 30 and yModifier 5
                // give 15.
                float flapBounds = MathHelper.func_76131_a(flap / 3.0F + yModifier, 0.0F, 110.0F);
                // flapBounds scaled down by 100, so flapModifier ranges from 0 to 1.1.
                float flapModifier = flapBounds / 100.0F;
                float capeSize = capeLength / 32F;
                float capeWidth = texWidth / 64F;
                // Fixed at 0.95, so the offset > 0 test in the strip loop always passes for
                // players.
                float offset = 0.95F;

                // Tilts the whole cape 28 degrees forward when the player is flying and sneaking
                // and not using a role.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28.0F, 1.0F, 0.0F, 0.0F);
                    GL11.glTranslatef(0.0F, 0.0F, 0.01F);
                }

                // When capeMovement is true, the base tilt follows flapBounds. Otherwise it stays
                // at 5 degrees.
                if (PlayerHelper.capeMovement(player)) {
                    // For example, flapBounds 0 gives 6 × 0.95 + 6 = 11.7 degrees, and flapBounds
                    // 110 gives 116.2.
                    float rotation = (6.0F + flapBounds) * offset + 6.0F;
                    // When field_70701_bs is negative, 20 degrees are added and there is no cap,
                    // so flapBounds 110 gives 136.2.
                    if (player.field_70701_bs < 0.0F) {
                        GL11.glRotatef((6.0F + flapBounds) * offset + 6.0F + 20.0F, 1.0F, 0.0F, 0.0F);
                    } else {
                        // Otherwise the tilt is capped at 90 degrees, so the 116.2 from the
                        // example above becomes 90.
                        GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0F, 0.0F, 0.0F);
                    }
                } else {
                    GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);
                }

                // Two passes over the same strips. Pass 0 draws one face and pass 1 draws the
                // other with its vertex order reversed. The push and pop around each pass start
                // both passes from the same base transform.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();
                    if (offset > 0.0F) {
                        // The float sections value is compared with the int counter, so the loop
                        // runs 200 times.
                        for (int j = 0; j < sections; j++) {
                            if (PlayerHelper.capeMovement(player)) {
                                // Bend per strip, added up down the cape. For example,
                                // flapModifier 0.5 gives cos(1) × 0.5 × 0.95 / 1.5, about 0.171
                                // degrees, or about 34 degrees over 200 strips. Once flapModifier
                                // passes about 0.785, the cosine turns negative and the clamp
                                // below makes the bend 0.
                                float rotation = (float) Math.cos(flapModifier * 2.0F) * flapModifier / 1.0F * offset / 1.5F;
                                if (player.field_70701_bs < 0.0F) {
                                    // A fixed per-strip angle: cos(2) × 0.95 / 12 is about -0.033
                                    // degrees, or about -6.6 degrees over the whole cape.
                                    GL11.glRotatef((float) Math.cos(2.0D) * offset / 12.0F, 1.0F, 0.0F, 0.0F);
                                } else {
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0F, 0.0F, 0.0F);
                                }
                            } else {
                                // Without cape movement, each strip turns by cos(2) × 0.95 / 8,
                                // about -0.049 degrees, or about -9.9 degrees in total.
                                GL11.glRotatef((float) Math.cos(2.0D) * offset / 8.0F, 1.0F, 0.0F, 0.0F);
                            }
                            // Each strip is drawn as its own call between func_78382_b and
                            // func_78381_a, after that strip's rotation has been applied.
                            tessellator.func_78382_b();
                            // The front face reads texture u from 0 to capeWidth. v runs from
                            // capeSize × j / 200 to capeSize × (j + 1) / 200, so the whole cape
                            // covers v from 0 to 0.75 for a length of 24.
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0f, 0, 0.0D, 0.0D, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0, 0.0D, capeWidth, capeSize / sections * j);
                            } else {
                                // The back face reads u from capeWidth to twice capeWidth. Its
                                // vertices are listed in reverse order, so with culling on only
                                // one face shows from each side.
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0D, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0, 0.0D, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0, 0.0D, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Moves to the bottom edge of the strip just drawn, so the next strip
                            // and its rotation start there.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    // Restores the transform from before the strips, so pass 1 starts at the top
                    // of the cape again.
                    GL11.glPopMatrix();
                }
                // Disables culling before the outer pop, as the earlier comment requires.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        } else if (entity instanceof EntityStand) {
            // Stands use the same texture choice and geometry. The differences are the slot used
            // for the item, no flap animation and a fixed 5-degree tilt.
            EntityStand stand = (EntityStand) entity;

            // A stand reads slot 3 through func_71124_b, whereas a player reads slot 2 through
            // func_82169_q.
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                // Same three-tier rule as the player branch: above three quarters of the max gives
                // 2, above half gives 1, otherwise 0.
                int damageAmount = stack.func_77960_j() > (stack.func_77958_k() / 2) + (stack.func_77958_k() / 4) ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // The variant checks run in the same order as for players. The stand is passed as
                // the entity.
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
                // From here the drawing matches the player branch up to the point where the flap
                // math would start.
                Tessellator tessellator = Tessellator.field_78398_a;
                GL11.glPushMatrix();
                // Culling is enabled here and disabled before the final pop, as in the player
                // branch.
                GL11.glEnable(GL11.GL_CULL_FACE);
                // Same 1/16 call on the body renderer before the cape translation.
                model.field_78115_e.func_78794_c(renderValue);
                int texWidth = 14;
                float sections = 200;
                // Same sizes as for players: 0.875 units wide, 0.0075 units per strip for a length
                // of 24, and 200 strips.
                float width = texWidth * renderValue;
                float length = capeLength * renderValue / sections;
                float partialTicks = LegendsClientEventHandler.renderTick;
                GL11.glTranslatef(0.0F, -0.01F, 0.14F);
                float capeSize = capeLength / 32F;
                float capeWidth = texWidth / 64F;
                // Math.min(0, 1) is 0, so offset is always 1 and the strip loop always runs.
                float offset = 1.0F - Math.min(0.0F, 1.0F);

                // The only tilt a stand's cape gets. No per-strip rotation is applied, so it stays
                // flat.
                GL11.glRotatef(5.0F, 1.0F, 0.0F, 0.0F);

                // Same two-pass front and back drawing as for players, each pass inside its own
                // push and pop.
                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();
                    // Always true here, because offset is fixed at 1.
                    if (offset > 0.0F) {
                        // Runs 200 times, like the player loop, but leaves out the per-strip
                        // rotation.
                        for (int j = 0; j < sections; j++) {
                            tessellator.func_78382_b();
                            // Same texture coordinates and vertex order as the front face in the
                            // player branch.
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2.0f, 0, 0.0D, 0.0D, capeSize / sections * j);
                                tessellator.func_78374_a(width / 2.0f, length, 0.0D, 0.0D, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(-width / 2.0f, 0, 0.0D, capeWidth, capeSize / sections * j);
                            } else {
                                // Back face, with the same reversed order and u range from
                                // capeWidth to twice capeWidth as for players.
                                tessellator.func_78374_a(-width / 2.0f, length, 0.0D, capeWidth, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, length, 0.0D, capeWidth * 2, capeSize / sections * (j + 1));
                                tessellator.func_78374_a(width / 2.0f, 0, 0.0D, capeWidth * 2, capeSize / sections * j);
                                tessellator.func_78374_a(-width / 2.0f, 0, 0.0D, capeWidth, capeSize / sections * j);
                            }
                            tessellator.func_78381_a();
                            // Moves down one strip length, so the 200 strips join end to end into
                            // a straight 1.5-unit panel.
                            GL11.glTranslatef(0.0F, length, 0.0F);
                        }
                    }
                    GL11.glPopMatrix();
                }
                // Culling is disabled and the outer matrix popped in the same order as the player
                // branch.
                GL11.glDisable(GL11.GL_CULL_FACE);
                GL11.glPopMatrix();
            }
        }
    }
}
