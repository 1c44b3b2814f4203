/*
 * Builds a biped armor model with decorative boxes on the chest, belly and waist and extra boxes
 * on both arms, then draws a separately textured cape behind the torso. The constructor creates
 * the boxes and hangs the decorations on Body or an arm, and those on the inherited head, body,
 * arm and leg renderers, so they follow the parent model's pose. func_78088_a renders the
 * inherited model, then calls the static renderCape with a length of 24 unless SuitCheckerHelper
 * reports the recovery chest. renderCape works only for armorSlot 1 and picks one of twelve
 * textures from the chest suit check and item wear. For players it bends 200 thin strips by
 * movement; for an EntityStand it draws them flat.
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

/**
 * renderCape is static and takes any ModelPlayer, reading only its armorSlot and its inherited
 * field_78115_e, so other models can call it with their own cape length.
 */
public class ModelSupermanMOS extends ModelPlayer {

    /**
     * Textures come in four sets of three, and indexes 0, 1 and 2 match the damageAmount computed
     * in renderCape, from least to most worn. This unsuffixed set is the fallback when none of the
     * suit checks match.
     */
    private static ResourceLocation cape0 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_0.png");
    private static ResourceLocation cape1 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_1.png");
    private static ResourceLocation cape2 = new ResourceLocation("sum:textures/models/armors/superman/default/superman_cape_2.png");
    /**
     * Bound when isWearingSupermanDCEUChest matches. That check runs first, so this set wins over
     * the AS and Kingdom Come sets.
     */
    private static ResourceLocation cape0MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_0.png");
    private static ResourceLocation cape1MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_1.png");
    private static ResourceLocation cape2MOS = new ResourceLocation("sum:textures/models/armors/superman/mos/superman_mos_cape_2.png");
    /**
     * Bound when the AS chest check matches, which is tested second.
     */
    private static ResourceLocation cape0AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_0.png");
    private static ResourceLocation cape1AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_1.png");
    private static ResourceLocation cape2AS = new ResourceLocation("sum:textures/models/armors/superman/as/superman_as_cape_2.png");
    /**
     * Bound when the Kingdom Come check matches, which is tested third, just before the fallback
     * set.
     */
    private static ResourceLocation cape0Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_0.png");
    private static ResourceLocation cape1Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_1.png");
    private static ResourceLocation cape2Kingdom = new ResourceLocation("sum:textures/models/armors/superman/kingdom/superman_kingdom_cape_2.png");

    /**
     * The six top-level parts. The constructor hangs each on the matching inherited renderer, so
     * each takes that renderer's rotation.
     */
    public ModelRenderer Head;
    public ModelRenderer Body;
    public ModelRenderer RightArm;
    public ModelRenderer LeftArm;
    public ModelRenderer RightLeg;
    public ModelRenderer LeftLeg;
    public ModelRenderer Cape;
    /**
     * Pec, Logo, Ab, S, Belt and Cape2 to Cape5 become children of Body. The six Muscle boxes go
     * three to each arm.
     */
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
    /**
     * Built in its field initializer, which Java runs after the super call and before the rest of
     * the constructor body, so it already exists when it is configured below.
     */
    public ModelRenderer Ab2 = new ModelRenderer(this, 4, 41);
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

    public ModelSupermanMOS(float modelSize) {
        super(modelSize, 0, 150, 100);
        // Ab2 spans x 0.3 to 2.3, is mirrored and has a negative z angle. Ab1 spans -2.3 to -0.3
        // with the same angle positive, so the two sit symmetrically about the body centre.
        this.Ab2.field_78809_i = true;
        // Every part keeps its pivot at the origin, so only the box offsets place it, and any z
        // angle turns it about its parent's origin.
        this.Ab2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab2.func_78790_a(0.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(this.Ab2, 0.0F, -0.0F, -0.05235988F);
        // Front faces stack by depth: Logo1 to Logo6 at z -2.7, the S boxes at -2.65, Logo7 to
        // Logo10 at -2.55 and the Pec boxes at -2.5, all ahead of the Body front at -2.0. This
        // keeps each layer visible over the one behind it.
        this.Logo10 = new ModelRenderer(this, 14, 32);
        this.Logo10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo10.func_78790_a(-0.5F, 5.0F, -2.55F, 1, 1, 1, 0.0F);
        this.S7 = new ModelRenderer(this, 0, 36);
        this.S7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S7.func_78790_a(-2.0F, 1.9F, -2.65F, 1, 1, 1, 0.0F);
        this.S6 = new ModelRenderer(this, 0, 36);
        this.S6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S6.func_78790_a(1.2F, 0.9F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotation(this.S6, 0.0F, -0.0F, 0.29670596F);
        this.Logo2 = new ModelRenderer(this, 0, 32);
        this.Logo2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo2.func_78790_a(-2.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        this.setRotation(this.Logo2, 0.0F, -0.0F, 0.34906584F);
        this.S2 = new ModelRenderer(this, 0, 37);
        this.S2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S2.func_78790_a(-1.3F, 3.8F, -2.65F, 2, 1, 1, 0.0F);
        this.S1 = new ModelRenderer(this, 0, 36);
        this.S1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S1.func_78790_a(-1.3F, 2.5F, -2.65F, 3, 1, 1, 0.0F);
        this.setRotation(this.S1, 0.0F, -0.0F, 0.19198622F);
        // LeftArm is mirrored and its box spans x -1 to 3, while RightArm's spans -3 to 1. The arm
        // Muscle boxes are placed to match each side.
        this.LeftArm = new ModelRenderer(this, 40, 16);
        this.LeftArm.field_78809_i = true;
        this.LeftArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftArm.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        // Logo4 and Logo5 are a pair with equal and opposite z angles, as are Logo2/Logo3,
        // Ab3/Ab5, Ab4/Ab6, Pec1/Pec2 and Cape2/Cape3.
        this.Logo4 = new ModelRenderer(this, 1, 32);
        this.Logo4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo4.func_78790_a(-0.55F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        this.setRotation(this.Logo4, 0.0F, -0.0F, 0.87266463F);
        // Muscle6 spans x -3.4 to -2.4, sticking 0.4 past RightArm's outer face at -3. Muscle5
        // does the same at 2.4 to 3.4 on LeftArm's side at 3.
        this.Muscle6 = new ModelRenderer(this, 42, 19);
        this.Muscle6.field_78809_i = true;
        this.Muscle6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle6.func_78790_a(-3.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.S4 = new ModelRenderer(this, 0, 36);
        this.S4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S4.func_78790_a(-0.9F, 1.6F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotation(this.S4, 0.0F, -0.0F, 0.4886922F);
        this.Ab4 = new ModelRenderer(this, 0, 40);
        this.Ab4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab4.func_78790_a(-1.8F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab4, 0.0F, -0.0F, 0.05235988F);
        this.Logo5 = new ModelRenderer(this, 0, 32);
        this.Logo5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo5.func_78790_a(-4.45F, 3.35F, -2.7F, 5, 1, 1, 0.0F);
        this.setRotation(this.Logo5, 0.0F, -0.0F, -0.87266463F);
        // Belt boxes all sit at y 10 inside the body's 0 to 12 height. Belt1, Belt5 and Belt6
        // cover x -4..-2, -1..1 and 2..4 at the front, Belt2 and Belt3 run 4 deep down each side,
        // and Belt3_1 spans the 8-wide back at z 1.2.
        this.Belt1 = new ModelRenderer(this, 0, 80);
        this.Belt1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt1.func_78790_a(-4.0F, 10.0F, -2.2F, 2, 1, 1, 0.0F);
        this.S8 = new ModelRenderer(this, 0, 36);
        this.S8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S8.func_78790_a(1.4F, 2.4F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotation(this.S8, 0.0F, -0.0F, 0.2617994F);
        this.Belt5 = new ModelRenderer(this, 0, 84);
        this.Belt5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt5.func_78790_a(-1.0F, 10.0F, -2.2F, 2, 1, 1, 0.0F);
        this.Head = new ModelRenderer(this, 0, 0);
        this.Head.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Head.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F);
        this.S5 = new ModelRenderer(this, 0, 36);
        this.S5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S5.func_78790_a(1.95F, 2.7F, -2.65F, 1, 1, 1, 0.0F);
        this.setRotation(this.S5, 0.0F, -0.0F, 0.5235988F);
        // Cape2 to Cape5 are small boxes at the two top corners of the body, y -1.4. They are
        // tilted outward by opposite z angles on the two sides.
        this.Cape2 = new ModelRenderer(this, 20, 40);
        this.Cape2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape2.func_78790_a(3.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(this.Cape2, 0.0F, 0.0F, 0.2617994F);
        this.Belt3 = new ModelRenderer(this, 0, 63);
        this.Belt3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3.func_78790_a(3.2F, 10.0F, -2.0F, 1, 1, 4, 0.0F);
        this.Muscle4 = new ModelRenderer(this, 44, 21);
        this.Muscle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle4.func_78790_a(-2.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Logo8 = new ModelRenderer(this, 14, 32);
        this.Logo8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo8.func_78790_a(-2.0F, 3.0F, -2.55F, 4, 1, 1, 0.0F);
        this.RightLeg = new ModelRenderer(this, 0, 16);
        this.RightLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Logo7 = new ModelRenderer(this, 14, 32);
        this.Logo7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo7.func_78790_a(-3.0F, 1.0F, -2.55F, 6, 2, 1, 0.0F);
        this.Body = new ModelRenderer(this, 16, 16);
        this.Body.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Body.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, 0.0F);
        this.Muscle1 = new ModelRenderer(this, 44, 21);
        this.Muscle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle1.func_78790_a(-2.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        // Pec1 spans x -4.2 to -0.2 and Pec2, mirrored, spans 0.2 to 4.2, with equal and opposite
        // z tilts.
        this.Pec1 = new ModelRenderer(this, 0, 39);
        this.Pec1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec1.func_78790_a(-4.2F, 0.1F, -2.5F, 4, 5, 1, 0.0F);
        this.setRotation(this.Pec1, 0.0F, -0.0F, -0.034906585F);
        this.Cape5 = new ModelRenderer(this, 20, 40);
        this.Cape5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape5.func_78790_a(3.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Cape5, 0.0F, 0.0F, 0.2617994F);
        this.Logo6 = new ModelRenderer(this, 0, 32);
        this.Logo6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo6.func_78790_a(3.7F, 3.7F, -2.7F, 1, 1, 1, 0.0F);
        this.setRotation(this.Logo6, -0.0F, -0.0F, 0.7853982F);
        this.Belt6 = new ModelRenderer(this, 0, 80);
        this.Belt6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt6.func_78790_a(2.0F, 10.0F, -2.2F, 2, 1, 1, 0.0F);
        this.Logo1 = new ModelRenderer(this, 0, 32);
        this.Logo1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo1.func_78790_a(-3.0F, 0.5F, -2.7F, 6, 1, 1, 0.0F);
        this.Logo9 = new ModelRenderer(this, 14, 32);
        this.Logo9.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo9.func_78790_a(-1.0F, 4.0F, -2.55F, 2, 1, 1, 0.0F);
        this.Ab5 = new ModelRenderer(this, 0, 40);
        this.Ab5.field_78809_i = true;
        this.Ab5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab5.func_78790_a(0.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab5, 0.0F, -0.0F, -0.05235988F);
        this.LeftLeg = new ModelRenderer(this, 0, 16);
        this.LeftLeg.field_78809_i = true;
        this.LeftLeg.func_78793_a(0.0F, 0.0F, 0.0F);
        this.LeftLeg.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Ab1 = new ModelRenderer(this, 4, 41);
        this.Ab1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab1.func_78790_a(-2.3F, 5.0F, -2.3F, 2, 2, 1, 0.0F);
        this.setRotation(this.Ab1, 0.0F, -0.0F, 0.05235988F);
        this.Belt2 = new ModelRenderer(this, 0, 63);
        this.Belt2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt2.func_78790_a(-4.2F, 10.0F, -2.0F, 1, 1, 4, 0.0F);
        this.Pec2 = new ModelRenderer(this, 0, 39);
        this.Pec2.field_78809_i = true;
        this.Pec2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Pec2.func_78790_a(0.2F, 0.1F, -2.5F, 4, 5, 1, 0.0F);
        this.setRotation(this.Pec2, 0.0F, -0.0F, 0.034906585F);
        this.Ab6 = new ModelRenderer(this, 0, 40);
        this.Ab6.field_78809_i = true;
        this.Ab6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab6.func_78790_a(-0.2F, 8.6F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab6, 0.0F, -0.0F, -0.05235988F);
        this.Logo3 = new ModelRenderer(this, 0, 32);
        this.Logo3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Logo3.func_78790_a(1.65F, 1.5F, -2.7F, 1, 2, 1, 0.0F);
        this.setRotation(this.Logo3, 0.0F, -0.0F, -0.34906584F);
        this.Muscle2 = new ModelRenderer(this, 44, 21);
        this.Muscle2.field_78809_i = true;
        this.Muscle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle2.func_78790_a(-0.5F, -1.0F, -2.4F, 3, 5, 1, 0.0F);
        this.Muscle5 = new ModelRenderer(this, 42, 19);
        this.Muscle5.field_78809_i = true;
        this.Muscle5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle5.func_78790_a(2.4F, -1.5F, -1.4F, 1, 5, 3, 0.0F);
        this.S3 = new ModelRenderer(this, 0, 36);
        this.S3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.S3.func_78790_a(-1.5F, 1.1F, -2.65F, 3, 1, 1, 0.0F);
        this.setRotation(this.S3, 0.0F, -0.0F, 0.08726646F);
        this.Muscle3 = new ModelRenderer(this, 44, 21);
        this.Muscle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Muscle3.func_78790_a(-0.5F, -1.0F, 1.4F, 3, 5, 1, 0.0F);
        this.Cape = new ModelRenderer(this, 53, 52);
        this.Cape.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape.func_78790_a(-5.5F, 0.5F, 2.2F, 11, 22, 0, 0.0F);
        this.setRotation(this.Cape, 0.19198622F, -0.0F, 0.0F);
        this.RightArm = new ModelRenderer(this, 40, 16);
        this.RightArm.func_78793_a(0.0F, 0.0F, 0.0F);
        this.RightArm.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, 0.0F);
        this.Belt3_1 = new ModelRenderer(this, 0, 80);
        this.Belt3_1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Belt3_1.func_78790_a(-4.0F, 10.0F, 1.2F, 8, 1, 1, 0.0F);
        this.Ab3 = new ModelRenderer(this, 0, 40);
        this.Ab3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Ab3.func_78790_a(-2.0F, 7.3F, -2.2F, 2, 1, 1, 0.0F);
        this.setRotation(this.Ab3, 0.0F, -0.0F, 0.05235988F);
        this.Cape3 = new ModelRenderer(this, 20, 40);
        this.Cape3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape3.func_78790_a(-4.85F, -1.4F, -2.1F, 1, 1, 4, 0.0F);
        this.setRotation(this.Cape3, 0.0F, 0.0F, -0.2617994F);
        this.Cape4 = new ModelRenderer(this, 20, 40);
        this.Cape4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Cape4.func_78790_a(-4.85F, -1.4F, 1.2F, 1, 1, 1, 0.0F);
        this.setRotation(this.Cape4, 0.0F, 0.0F, -0.2617994F);
        // Parts hung on Body are positioned in Body's frame, so changing Body's box does not move
        // them.
        this.Body.func_78792_a(this.Ab2);
        this.Body.func_78792_a(this.Logo10);
        this.Body.func_78792_a(this.S7);
        this.Body.func_78792_a(this.S6);
        this.Body.func_78792_a(this.Logo2);
        this.Body.func_78792_a(this.S2);
        this.Body.func_78792_a(this.S1);
        this.Body.func_78792_a(this.Logo4);
        // Arm decorations hang on the arm renderers rather than Body, so they follow the arm
        // swing.
        this.RightArm.func_78792_a(this.Muscle6);
        this.Body.func_78792_a(this.S4);
        this.Body.func_78792_a(this.Ab4);
        this.Body.func_78792_a(this.Logo5);
        this.Body.func_78792_a(this.Belt1);
        this.Body.func_78792_a(this.S8);
        this.Body.func_78792_a(this.Belt5);
        this.Body.func_78792_a(this.S5);
        this.Body.func_78792_a(this.Cape2);
        this.Body.func_78792_a(this.Belt3);
        this.RightArm.func_78792_a(this.Muscle4);
        this.Body.func_78792_a(this.Logo8);
        this.Body.func_78792_a(this.Logo7);
        this.RightArm.func_78792_a(this.Muscle1);
        this.Body.func_78792_a(this.Pec1);
        this.Body.func_78792_a(this.Cape5);
        this.Body.func_78792_a(this.Logo6);
        this.Body.func_78792_a(this.Belt6);
        this.Body.func_78792_a(this.Logo1);
        this.Body.func_78792_a(this.Logo9);
        this.Body.func_78792_a(this.Ab5);
        this.Body.func_78792_a(this.Ab1);
        this.Body.func_78792_a(this.Belt2);
        this.Body.func_78792_a(this.Pec2);
        this.Body.func_78792_a(this.Ab6);
        this.Body.func_78792_a(this.Logo3);
        this.LeftArm.func_78792_a(this.Muscle2);
        this.LeftArm.func_78792_a(this.Muscle5);
        this.Body.func_78792_a(this.S3);
        this.LeftArm.func_78792_a(this.Muscle3);
        this.Body.func_78792_a(this.Belt3_1);
        this.Body.func_78792_a(this.Ab3);
        this.Body.func_78792_a(this.Cape3);
        this.Body.func_78792_a(this.Cape4);
        // Only these six links connect the new parts to the inherited model, and any part not
        // reached through them is never drawn.
        this.field_78116_c.func_78792_a(this.Head);
        this.field_78115_e.func_78792_a(this.Body);
        this.field_78113_g.func_78792_a(this.LeftArm);
        this.field_78112_f.func_78792_a(this.RightArm);
        this.field_78124_i.func_78792_a(this.LeftLeg);
        this.field_78123_h.func_78792_a(this.RightLeg);
    }

    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // The super call draws the inherited model, including every child attached in the
        // constructor.
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        // Runs func_78087_a with the same arguments after rendering, with the entity passed last.
        // Any pose it sets is in place before renderCape reads field_78115_e.
        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        // Non-living entities get no cape. 24 becomes capeLength: 24 × 0.0625 = 1.5 units of
        // height split over 200 strips, and 24 / 32 = 0.75 of the texture's V range.
        if(entity instanceof EntityLivingBase)
            if(!SuitCheckerHelper.isWearingSupermanRecoveryChest((EntityLivingBase)entity))
                ModelSupermanMOS.renderCape(this,entity,24);
    }

    /**
     * Overwrites all three angles, so a second call on the same part replaces the first rather
     * than adding to it.
     */
    private void setRotation(ModelRenderer model, float x, float y, float z) {
        model.field_78795_f = x;
        model.field_78796_g = y;
        model.field_78808_h = z;
    }

    /**
     * Pushes and pops its own GL matrices so the caller's matrix is unchanged. It enables face
     * culling while drawing and always disables it on exit, whatever state it had before.
     */
    public static void renderCape(ModelPlayer model, Entity entity, int capeLength) {
        // mc provides field_71446_o, through which each branch binds the chosen cape texture
        // before any vertices are sent.
        Minecraft mc = Minecraft.func_71410_x();

        // Only the model instance used for armorSlot 1 draws the cape, so other armor pieces
        // sharing this class draw none.
        if (model.armorSlot != 1)
            return;

        // 0.0625 is 1/16, the model scale. It is passed to the body transform and turns texture
        // pixels into model units.
        float renderValue = 0.0625F;

        // Only EntityPlayer and EntityStand are handled. Any other entity returns without drawing.
        if (entity instanceof EntityPlayer) {
            EntityPlayer player = (EntityPlayer)entity;
            LegendsHelper.getCharacterFromArmor(player, 2);
            // Player slot 2 must hold an item. If it is empty, nothing is drawn even when
            // armorSlot is 1.
            if (player.func_82169_q(2) != null) {
                ItemStack stack = player.func_82169_q(2);
                // Wear level from item damage against max damage, using integer division. With max
                // 400 the thresholds are 300 and 200, so damage 250 gives 1 and 301 gives 2.
                // Exactly 200 still gives 0, because both tests are strict.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // Suit checks run in a fixed order and the first match binds its set. The
                // EntityStand branch repeats the same order and must be changed in step with this
                // one.
                if(SuitCheckerHelper.isWearingSupermanDCEUChest(player)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1MOS);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2MOS);
                    else
                        mc.field_71446_o.func_110577_a(cape0MOS);
                }else if(SuitCheckerHelper.isWearingSupermanASChest(player)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1AS);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2AS);
                    else
                        mc.field_71446_o.func_110577_a(cape0AS);
                }else if(SuitCheckerHelper.isWearingSupermanKingdomComeChest(player)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1Kingdom);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2Kingdom);
                    else
                        mc.field_71446_o.func_110577_a(cape0Kingdom);
                }else {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2);
                    else
                        mc.field_71446_o.func_110577_a(cape0);
                }
                // The shared tessellator is used for every strip below, each started and drawn on
                // its own.
                Tessellator tessellator = Tessellator.field_78398_a;

                // Outer push, paired with the pop at the end of this branch.
                GL11.glPushMatrix();

                // With culling on, each side's strips show only one face, and the two sides use
                // opposite windings further down.
                GL11.glEnable(GL11.GL_CULL_FACE); // GL_CULL_FACE

                // Applies field_78115_e's func_78794_c at the 1/16 scale first, so the translate
                // and rotations that follow are relative to the body.
                model.field_78115_e.func_78794_c(renderValue);

                // The cape is 14 texture pixels wide, which gives 14 × 0.0625 = 0.875 units.
                int texWidth = 14;
                // Kept as a float so the strip divisions below are floating point, not integer.
                float sections = 200;

                float width = texWidth * renderValue;
                // Height of one strip: 24 × 0.0625 / 200 = 0.0075 units, so 200 strips add up to
                // 1.5.
                float length = ((capeLength * renderValue) / sections);

                // Blend factor between the previous and current tick values, read from
                // LegendsClientEventHandler.
                float partialTicks = LegendsClientEventHandler.renderTick;

                // Moves 0.14 along z, just past the Body box face at 2 × 0.0625 = 0.125, and 0.01
                // along y. This happens before any tilt, so the top edge stays fixed there.
                GL11.glTranslatef(0, -0.01F, 0.14F);

                // Each axis blends a previous/current pair by partialTicks, as prev + (cur − prev)
                // × t, then subtracts the player's own blended position. For example, prev 2, cur
                // 4 and t 0.25 give 2.5.
                double posX = player.field_71091_bM + (player.field_71094_bP - player.field_71091_bM) * partialTicks - (player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks);
                double posY = player.field_71096_bN + (player.field_71095_bQ - player.field_71096_bN) * partialTicks - (player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks);
                double posZ = player.field_71097_bO + (player.field_71085_bR - player.field_71097_bO) * partialTicks - (player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);

                // Blends the body yaw the same way, so the swing direction follows the body turn
                // smoothly between ticks.
                float yaw = player.field_70760_ar + (player.field_70761_aq - player.field_70760_ar) * partialTicks;
                // Degrees to radians. The cosine is negated so the dot product below is positive
                // along the direction the code treats as the cape's swing.
                double yawSin = MathHelper.func_76126_a(yaw * 3.1415927f / 180);
                double yawCos = -MathHelper.func_76134_b(yaw * 3.1415927f / 180);

                // Vertical offset, scaled by 10, that feeds the flap along with the horizontal
                // term.
                float yModifier = ((float) (posY)) * 10.0f;
                // Projects the horizontal offset onto the yaw direction and scales it by 100, so
                // only the component along that axis swings the cape.
                float flap = (float) ((posX * yawSin + posZ * yawCos)) * 100.0f;
                // Blended like the other values. It multiplies the sine term added next.
                float yawCamera = player.field_71107_bF + (player.field_71109_bG - player.field_71107_bF) * partialTicks;
                // Adds a sine term scaled by 32 and yawCamera. Both this term and yawCamera are
                // blended with partialTicks.
                yModifier += MathHelper.func_76126_a((player.field_70141_P + (player.field_70140_Q - player.field_70141_P) * partialTicks) * 1.5f) * 32.0f * yawCamera;
                // Limited to 0..110. For example, flap 150 and yModifier 20 give 50 + 20 = 70,
                // while a negative sum becomes 0.
                float flapBounds = MathHelper.func_76131_a(flap / 3 + yModifier, 0, 110);
                // Ranges from 0 to 1.1. A flapBounds of 70 gives 0.7, which sets the per-strip
                // curl below.
                float flapModifier = (flapBounds / 100.0f);

                // 24 / 32 = 0.75 of V covers the cape's height, and each strip takes 0.75 / 200 =
                // 0.00375 of it.
                float capeSize = capeLength / 32.0f;
                // Each side takes 14 / 64 = 0.21875 of U: side 0 uses 0 to that value and side 1
                // uses that value to twice it.
                float capeWidth = texWidth / 64.0f;

                // Scales both the base tilt and the per-strip curl.
                float offset = 0.95f;

                // While flying, sneaking and not using a role, the cape tips the opposite way by
                // 28 degrees and moves 0.01 further along z.
                if (PlayerHelper.isFlying(player) && player.func_70093_af() && !LegendsRoleType.isUsingRole(player)) {
                    GL11.glRotatef(-28, 1.0f, 0.0f, 0.0f);
                    GL11.glTranslatef(0.0f, 0.0f, 0.01f);
                }

                // Base tilt about x. When capeMovement is on it grows with flapBounds; otherwise
                // it stays a fixed 5 degrees.
                if(PlayerHelper.capeMovement(player)) {
                    // For flapBounds 70: 76 × 0.95 + 6 = 78.2 degrees. For 110 it would be 116.2,
                    // which the forward branch caps at 90.
                    float rotation = (6.0f + flapBounds) * offset + 6.0f;
                    // With field_70701_bs below zero the same value plus 20 is used with no 90
                    // cap. For flapBounds 110 that reaches 136.2.
                    if(player.field_70701_bs < 0.0F) {
                        GL11.glRotatef((6.0f + flapBounds) * offset + 6.0f + 20.0F, 1.0f, 0.0f, 0.0f);
                    } else {
                        GL11.glRotatef(rotation > 90.0F ? 90.0F : rotation, 1.0f, 0.0f, 0.0f);
                    }
                } else {
                    GL11.glRotatef(5f, 1.0f, 0.0f, 0.0f);
                }

                // Two passes draw the two faces, each with its own UV range and winding.
                for (int side = 0; side < 2; side++) {
                    // Resets the cumulative strip translations and rotations, so the second side
                    // starts from the same top edge as the first.
                    GL11.glPushMatrix();

                    // offset is fixed at 0.95 here, so this always passes.
                    if (offset > 0) {
                        // Each strip is rotated and moved relative to the one before, so the small
                        // angles add up into a curve down the cape.
                        for (int j = 0; j < sections; j++) {
                            if(PlayerHelper.capeMovement(player)) {
                                // Per-strip angle. With flapModifier 0.7 it is cos 1.4 × 0.7 ×
                                // 0.95 / 1.5 ≈ 0.075 degrees, about 15 degrees over 200 strips.
                                // Once flapModifier passes π/4 the cosine turns negative and the
                                // value is clamped to 0, leaving the cape straight.
                                float rotation = (((float) Math.cos(flapModifier * 2.0f) * flapModifier) / 1) * offset / 1.5F;
                                if(player.field_70701_bs < 0.0F) {
                                    // cos 2.0 is about −0.416, so each strip turns about −0.033
                                    // degrees, roughly −6.6 degrees over the whole cape.
                                    GL11.glRotatef(((float) Math.cos(2.0) * offset) / 12.0F, 1.0f, 0.0f, 0.0f);
                                } else {
                                    GL11.glRotatef(rotation < 0.0F ? 0.0F : rotation, 1.0f, 0.0f, 0.0f);
                                }
                            } else {
                                // When capeMovement is off, the divisor of 8 gives about −0.049
                                // degrees per strip, roughly −9.9 degrees in total.
                                GL11.glRotatef(((float) Math.cos(2.0) * offset) / 8.0F, 1.0f, 0.0f, 0.0f);
                            }

                            // Each strip is a separate quad draw inside the current transform, so
                            // the rotation above applies to it alone and to the strips after it.
                            tessellator.func_78382_b();

                            // Side 0 runs its four corners +x top, +x bottom, −x bottom, −x top,
                            // with U from 0 to capeWidth. V runs from j to j+1 strip steps.
                            if (side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, (capeSize / sections) * (j));
                                tessellator.func_78374_a(width / 2, length, 0, 0, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, (capeSize / sections) * (j));
                            } else {
                                // Side 1 uses the reverse winding and the next U range, so with
                                // culling it shows on the opposite face from side 0.
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2, (capeSize / sections) * (j));
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, (capeSize / sections) * (j));
                            }

                            tessellator.func_78381_a();

                            // Steps down one strip height in the rotated frame, so the next strip
                            // starts at this strip's lower edge.
                            GL11.glTranslatef(0, length, 0);
                        }
                    }

                    // Drops all per-strip transforms of this side before the next pass.
                    GL11.glPopMatrix();
                }

                // Turned off unconditionally, then the outer matrix is restored.
                GL11.glDisable(GL11.GL_CULL_FACE); // GL_CULL_FACE
                GL11.glPopMatrix();
            }
        }else if(entity instanceof EntityStand) {
            // Armor stands get the same textures and strip layout without any motion input.
            EntityStand stand = (EntityStand) entity;
            // Stands read slot 3, while players read armor slot 2. If it is empty, nothing is
            // drawn.
            if (stand.func_71124_b(3) != null) {
                ItemStack stack = stand.func_71124_b(3);
                // Same wear thresholds as for players: above three quarters of max damage gives 2,
                // above one half gives 1.
                int damageAmount = stack.func_77960_j() > stack.func_77958_k() / 2 + stack.func_77958_k() / 4 ? 2 : stack.func_77960_j() > stack.func_77958_k() / 2 ? 1 : 0;
                // Same suit check order as the player branch, first match wins.
                if(SuitCheckerHelper.isWearingSupermanDCEUChest(stand)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1MOS);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2MOS);
                    else
                        mc.field_71446_o.func_110577_a(cape0MOS);
                }else if(SuitCheckerHelper.isWearingSupermanASChest(stand)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1AS);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2AS);
                    else
                        mc.field_71446_o.func_110577_a(cape0AS);
                }else if(SuitCheckerHelper.isWearingSupermanKingdomComeChest(stand)) {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1Kingdom);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2Kingdom);
                    else
                        mc.field_71446_o.func_110577_a(cape0Kingdom);
                }else {
                    if (damageAmount == 1)
                        mc.field_71446_o.func_110577_a(cape1);
                    else if (damageAmount == 2)
                        mc.field_71446_o.func_110577_a(cape2);
                    else
                        mc.field_71446_o.func_110577_a(cape0);
                }

                // Same setup as for players: body transform, 1/16 scale and the same 0.14 offset.
                Tessellator tessellator = Tessellator.field_78398_a;

                GL11.glPushMatrix();

                GL11.glEnable(GL11.GL_CULL_FACE); // GL_CULL_FACE

                model.field_78115_e.func_78794_c(renderValue);

                int texWidth = 14;
                float sections = 200;

                float width = texWidth * renderValue;
                float length = ((capeLength * renderValue) / sections);

                float partialTicks = LegendsClientEventHandler.renderTick;

                GL11.glTranslatef(0, -0.01F, 0.14F);

                float capeSize = capeLength / 32.0f;
                float capeWidth = texWidth / 64.0f;

                // Math.min(0, 1) is 0, so offset is 1 and the strip loop always runs.
                float offset = 1.0F - Math.min(0F, 1.0F);

                // A fixed 5-degree tilt with no flap, sneak or capeMovement handling.
                GL11.glRotatef(5f, 1.0f, 0.0f, 0.0f);

                for (int side = 0; side < 2; side++) {
                    GL11.glPushMatrix();

                    if (offset > 0) {
                        // No per-strip rotation here, so the 200 strips form one flat, straight
                        // plane 1.5 units high.
                        for (int j = 0; j < sections; j++) {

                            tessellator.func_78382_b();

                            if (side == 0) {
                                tessellator.func_78374_a(width / 2, 0, 0, 0, (capeSize / sections) * (j));
                                tessellator.func_78374_a(width / 2, length, 0, 0, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, (capeSize / sections) * (j));
                            } else {
                                tessellator.func_78374_a(-width / 2, length, 0, capeWidth, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2, length, 0, capeWidth * 2, (capeSize / sections) * (j + 1));
                                tessellator.func_78374_a(width / 2, 0, 0, capeWidth * 2, (capeSize / sections) * (j));
                                tessellator.func_78374_a(-width / 2, 0, 0, capeWidth, (capeSize / sections) * (j));
                            }

                            tessellator.func_78381_a();

                            GL11.glTranslatef(0, length, 0);
                        }
                    }

                    GL11.glPopMatrix();
                }

                // As in the player branch, culling is turned off regardless of its earlier state.
                GL11.glDisable(GL11.GL_CULL_FACE); // GL_CULL_FACE
                GL11.glPopMatrix();
            }
        }
    }
}
