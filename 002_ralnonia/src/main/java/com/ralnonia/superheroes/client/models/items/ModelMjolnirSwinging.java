/*
 * Builds a hammer model out of boxed parts and poses it from the state of the player holding it.
 * The constructor creates every part, places and angles it, then hangs them all in one tree under
 * WristBand01. That tree holds the wrist loop and its sides, the handle Stick01 with its metal
 * bands, and the head Hammer01 with its trim. Drawing goes through func_78088_a, which runs
 * func_78087_a to write angle and offset values onto WristBand01 before rendering that root, so
 * the whole tree moves as one. The pose lives in the part fields themselves, so a value written on
 * one call stays until a later branch overwrites it.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.legends.management.SuitCheckerHelper;
import com.ralnonia.legends.management.characters.LegendsCharacter;
import com.ralnonia.superheroes.items.weapons.ItemMjolnir;
import com.ralnonia.superheroes.management.interfaces.IMjolnir;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

public class ModelMjolnirSwinging extends ModelBase
{
    /**
     * Root of the part tree: Stick01 and the other three wrist parts hang from it, and
     * func_78087_a poses only this part, so its values carry the whole hammer.
     */
    public ModelRenderer WristBand01;
    /**
     * Handle, attached to WristBand01 and parent of Metal01, Hammer01 and every StickMetal part.
     */
    public ModelRenderer Stick01;
    public ModelRenderer WristBand02;
    public ModelRenderer WristBand03;
    public ModelRenderer WristBand04;
    /**
     * Head block, attached to Stick01 and parent of Hammer02 to Hammer17 and TopMetal01.
     */
    public ModelRenderer Hammer01;
    public ModelRenderer Metal01;
    /**
     * The 36 StickMetal parts form nine bands of four strips each, at handle heights -19, -17 and
     * so on in steps of 2 down to -3, with one strip per side of the handle.
     */
    public ModelRenderer StickMetal01;
    public ModelRenderer StickMetal02;
    public ModelRenderer StickMetal03;
    public ModelRenderer StickMetal04;
    public ModelRenderer StickMetal05;
    public ModelRenderer StickMetal06;
    public ModelRenderer StickMetal07;
    public ModelRenderer StickMetal08;
    public ModelRenderer StickMetal09;
    public ModelRenderer StickMetal10;
    public ModelRenderer StickMetal11;
    public ModelRenderer StickMetal12;
    public ModelRenderer StickMetal13;
    public ModelRenderer StickMetal14;
    public ModelRenderer StickMetal15;
    public ModelRenderer StickMetal16;
    public ModelRenderer StickMetal17;
    public ModelRenderer StickMetal18;
    public ModelRenderer StickMetal19;
    public ModelRenderer StickMetal20;
    public ModelRenderer StickMetal21;
    public ModelRenderer StickMetal22;
    public ModelRenderer StickMetal23;
    public ModelRenderer StickMetal24;
    public ModelRenderer StickMetal25;
    public ModelRenderer StickMetal26;
    public ModelRenderer StickMetal27;
    public ModelRenderer StickMetal28;
    public ModelRenderer StickMetal29;
    public ModelRenderer StickMetal30;
    public ModelRenderer StickMetal31;
    public ModelRenderer StickMetal32;
    public ModelRenderer StickMetal33;
    public ModelRenderer StickMetal34;
    public ModelRenderer StickMetal35;
    public ModelRenderer StickMetal36;
    /**
     * Faces and edge trim of the head, all attached to Hammer01.
     */
    public ModelRenderer Hammer02;
    public ModelRenderer Hammer03;
    public ModelRenderer Hammer04;
    public ModelRenderer Hammer05;
    public ModelRenderer Hammer06;
    public ModelRenderer Hammer07;
    public ModelRenderer Hammer08;
    public ModelRenderer Hammer09;
    public ModelRenderer Hammer10;
    public ModelRenderer Hammer11;
    public ModelRenderer Hammer12;
    public ModelRenderer Hammer13;
    public ModelRenderer Hammer14;
    public ModelRenderer Hammer15;
    public ModelRenderer Hammer16;
    public ModelRenderer Hammer17;
    /**
     * Thin plate on top of the head, attached to Hammer01.
     */
    public ModelRenderer TopMetal01;

    public ModelMjolnirSwinging() {
        // Both dimensions are set to 128 before any part is created, because each new
        // ModelRenderer takes this model as its owner.
        this.field_78090_t = 128;
        this.field_78089_u = 128;
        (this.StickMetal08 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -17.0f, 0.1f);
        this.StickMetal08.func_78790_a(-1.0f, -0.5f, 0.0f, 2, 1, 1, 0.0f);
        (this.Hammer09 = new ModelRenderer((ModelBase)this, 47, 28)).func_78793_a(-3.0f, 4.0f, 0.0f);
        this.Hammer09.func_78790_a(-1.0f, -1.0f, -6.0f, 1, 1, 12, 0.0f);
        this.setRotateAngle(this.Hammer09, 0.0f, 0.0f, 0.5235988f);
        (this.StickMetal02 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -19.0f, -0.1f);
        this.StickMetal02.func_78790_a(-1.0f, -0.5f, -1.0f, 2, 1, 1, 0.0f);
        (this.Metal01 = new ModelRenderer((ModelBase)this, 11, 100)).func_78793_a(0.0f, -1.9f, 0.0f);
        this.Metal01.func_78790_a(-1.5f, 0.0f, -1.5f, 3, 3, 3, 0.0f);
        (this.StickMetal23 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -9.0f, 0.1f);
        this.StickMetal23.func_78790_a(-1.0f, -0.5f, 0.0f, 2, 1, 1, 0.0f);
        (this.StickMetal36 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -3.0f, -0.1f);
        this.StickMetal36.func_78790_a(-1.0f, -0.5f, -1.0f, 2, 1, 1, 0.0f);
        (this.StickMetal06 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -17.0f, -0.1f);
        this.StickMetal06.func_78790_a(-1.0f, -0.5f, -1.0f, 2, 1, 1, 0.0f);
        (this.StickMetal13 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.1f, -13.0f, 0.0f);
        this.StickMetal13.func_78790_a(0.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.StickMetal20 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -11.0f, -0.1f);
        this.StickMetal20.func_78790_a(-1.0f, -0.5f, -1.0f, 2, 1, 1, 0.0f);
        (this.Stick01 = new ModelRenderer((ModelBase)this, 31, 88)).func_78793_a(0.0f, -10.0f, 0.0f);
        this.Stick01.func_78790_a(-1.0f, -20.0f, -1.0f, 2, 20, 2, 0.0f);
        (this.StickMetal05 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(-0.1f, -17.0f, 0.0f);
        this.StickMetal05.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.StickMetal10 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(-0.1f, -15.0f, 0.0f);
        this.StickMetal10.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.StickMetal28 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -7.0f, 0.1f);
        this.StickMetal28.func_78790_a(-1.0f, -0.5f, 0.0f, 2, 1, 1, 0.0f);
        (this.Hammer03 = new ModelRenderer((ModelBase)this, 0, 52)).func_78793_a(2.9f, 0.0f, 0.0f);
        this.Hammer03.func_78790_a(0.0f, -3.5f, -6.0f, 1, 7, 12, 0.0f);
        (this.StickMetal14 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -13.0f, 0.1f);
        this.StickMetal14.func_78790_a(-1.0f, -0.5f, 0.0f, 2, 1, 1, 0.0f);
        (this.Hammer10 = new ModelRenderer((ModelBase)this, 64, 20)).func_78793_a(0.0f, -4.0f, -6.0f);
        this.Hammer10.func_78790_a(-3.0f, 0.0f, -1.0f, 6, 1, 1, 0.0f);
        this.setRotateAngle(this.Hammer10, 0.5235988f, 0.0f, 0.0f);
        (this.StickMetal07 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.1f, -17.0f, 0.0f);
        this.StickMetal07.func_78790_a(0.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.Hammer01 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -24.0f, 0.0f);
        this.Hammer01.func_78790_a(-3.0f, -4.0f, -6.0f, 6, 8, 12, 0.0f);
        (this.StickMetal25 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(-0.1f, -7.0f, 0.0f);
        this.StickMetal25.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.StickMetal35 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(-0.1f, -3.0f, 0.0f);
        this.StickMetal35.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.Hammer15 = new ModelRenderer((ModelBase)this, 64, 20)).func_78793_a(0.0f, 4.0f, 6.0f);
        this.Hammer15.func_78790_a(-3.0f, -1.0f, 0.0f, 6, 1, 1, 0.0f);
        this.setRotateAngle(this.Hammer15, 0.5235988f, 0.0f, 0.0f);
        (this.Hammer17 = new ModelRenderer((ModelBase)this, 57, 10)).func_78793_a(3.9f, 0.0f, 6.0f);
        this.Hammer17.func_78790_a(-1.0f, -3.5f, 0.0f, 1, 7, 1, 0.0f);
        this.setRotateAngle(this.Hammer17, 0.0f, -0.43633232f, 0.0f);
        (this.StickMetal32 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(-0.1f, -5.0f, 0.0f);
        this.StickMetal32.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.Hammer13 = new ModelRenderer((ModelBase)this, 57, 10)).func_78793_a(3.9f, 0.0f, -6.0f);
        this.Hammer13.func_78790_a(-1.0f, -3.5f, -1.0f, 1, 7, 1, 0.0f);
        this.setRotateAngle(this.Hammer13, 0.0f, 0.43633232f, 0.0f);
        (this.Hammer12 = new ModelRenderer((ModelBase)this, 57, 10)).func_78793_a(-3.9f, 0.0f, -6.0f);
        this.Hammer12.func_78790_a(0.0f, -3.5f, -1.0f, 1, 7, 1, 0.0f);
        this.setRotateAngle(this.Hammer12, 0.0f, -0.43633232f, 0.0f);
        (this.StickMetal15 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(-0.1f, -13.0f, 0.0f);
        this.StickMetal15.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.StickMetal34 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -3.0f, 0.1f);
        this.StickMetal34.func_78790_a(-1.0f, -0.5f, 0.0f, 2, 1, 1, 0.0f);
        (this.WristBand04 = new ModelRenderer((ModelBase)this, 52, 60)).func_78793_a(2.5f, -8.0f, 0.0f);
        this.WristBand04.func_78790_a(0.0f, 0.0f, -1.0f, 1, 7, 2, 0.0f);
        (this.StickMetal33 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.1f, -3.0f, 0.0f);
        this.StickMetal33.func_78790_a(0.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.Hammer14 = new ModelRenderer((ModelBase)this, 64, 20)).func_78793_a(0.0f, -4.0f, 6.0f);
        this.Hammer14.func_78790_a(-3.0f, 0.0f, 0.0f, 6, 1, 1, 0.0f);
        this.setRotateAngle(this.Hammer14, -0.5235988f, 0.0f, 0.0f);
        (this.StickMetal29 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -5.0f, -0.1f);
        this.StickMetal29.func_78790_a(-1.0f, -0.5f, -1.0f, 2, 1, 1, 0.0f);
        (this.Hammer08 = new ModelRenderer((ModelBase)this, 47, 28)).func_78793_a(3.0f, 4.0f, 0.0f);
        this.Hammer08.func_78790_a(0.0f, -1.0f, -6.0f, 1, 1, 12, 0.0f);
        this.setRotateAngle(this.Hammer08, 0.0f, 0.0f, -0.5235988f);
        (this.StickMetal31 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -5.0f, 0.1f);
        this.StickMetal31.func_78790_a(-1.0f, -0.5f, 0.0f, 2, 1, 1, 0.0f);
        (this.Hammer07 = new ModelRenderer((ModelBase)this, 47, 28)).func_78793_a(3.0f, -4.0f, 0.0f);
        this.Hammer07.func_78790_a(0.0f, 0.0f, -6.0f, 1, 1, 12, 0.0f);
        this.setRotateAngle(this.Hammer07, 0.0f, 0.0f, 0.5235988f);
        (this.StickMetal17 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -11.0f, 0.1f);
        this.StickMetal17.func_78790_a(-1.0f, -0.5f, 0.0f, 2, 1, 1, 0.0f);
        (this.StickMetal30 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.1f, -5.0f, 0.0f);
        this.StickMetal30.func_78790_a(0.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.StickMetal11 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -15.0f, -0.1f);
        this.StickMetal11.func_78790_a(-1.0f, -0.5f, -1.0f, 2, 1, 1, 0.0f);
        (this.Hammer05 = new ModelRenderer((ModelBase)this, 64, 0)).func_78793_a(0.0f, 0.0f, -5.9f);
        this.Hammer05.func_78790_a(-3.5f, -3.5f, -1.0f, 7, 7, 1, 0.0f);
        (this.StickMetal04 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -19.0f, 0.1f);
        this.StickMetal04.func_78790_a(-1.0f, -0.5f, 0.0f, 2, 1, 1, 0.0f);
        (this.StickMetal16 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -13.0f, -0.1f);
        this.StickMetal16.func_78790_a(-1.0f, -0.5f, -1.0f, 2, 1, 1, 0.0f);
        (this.TopMetal01 = new ModelRenderer((ModelBase)this, 28, 0)).func_78793_a(0.0f, -3.5f, 0.0f);
        this.TopMetal01.func_78790_a(-2.0f, -1.0f, -2.0f, 4, 1, 4, 0.0f);
        (this.StickMetal21 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(-0.1f, -9.0f, 0.0f);
        this.StickMetal21.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.StickMetal09 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -15.0f, 0.1f);
        this.StickMetal09.func_78790_a(-1.0f, -0.5f, 0.0f, 2, 1, 1, 0.0f);
        (this.Hammer06 = new ModelRenderer((ModelBase)this, 47, 28)).func_78793_a(-3.0f, -4.0f, 0.0f);
        this.Hammer06.func_78790_a(-1.0f, 0.0f, -6.0f, 1, 1, 12, 0.0f);
        this.setRotateAngle(this.Hammer06, 0.0f, 0.0f, -0.5235988f);
        (this.StickMetal19 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(-0.1f, -11.0f, 0.0f);
        this.StickMetal19.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.StickMetal26 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -7.0f, -0.1f);
        this.StickMetal26.func_78790_a(-1.0f, -0.5f, -1.0f, 2, 1, 1, 0.0f);
        (this.StickMetal01 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.1f, -19.0f, 0.0f);
        this.StickMetal01.func_78790_a(0.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.StickMetal03 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(-0.1f, -19.0f, 0.0f);
        this.StickMetal03.func_78790_a(-1.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.WristBand02 = new ModelRenderer((ModelBase)this, 52, 60)).func_78793_a(0.0f, -9.0f, 0.0f);
        this.WristBand02.func_78790_a(-3.0f, 0.0f, -1.0f, 6, 1, 2, 0.0f);
        (this.WristBand03 = new ModelRenderer((ModelBase)this, 52, 60)).func_78793_a(-2.5f, -8.0f, 0.0f);
        this.WristBand03.func_78790_a(-1.0f, 0.0f, -1.0f, 1, 7, 2, 0.0f);
        (this.StickMetal12 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.1f, -15.0f, 0.0f);
        this.StickMetal12.func_78790_a(0.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.Hammer11 = new ModelRenderer((ModelBase)this, 64, 20)).func_78793_a(0.0f, 4.0f, -6.0f);
        this.Hammer11.func_78790_a(-3.0f, -1.0f, -1.0f, 6, 1, 1, 0.0f);
        this.setRotateAngle(this.Hammer11, -0.5235988f, 0.0f, 0.0f);
        (this.StickMetal27 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.1f, -7.0f, 0.0f);
        this.StickMetal27.func_78790_a(0.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.Hammer04 = new ModelRenderer((ModelBase)this, 47, 0)).func_78793_a(0.0f, 0.0f, 5.9f);
        this.Hammer04.func_78790_a(-3.5f, -3.5f, 0.0f, 7, 7, 1, 0.0f);
        (this.Hammer16 = new ModelRenderer((ModelBase)this, 57, 10)).func_78793_a(-3.9f, 0.0f, 6.0f);
        this.Hammer16.func_78790_a(0.0f, -3.5f, 0.0f, 1, 7, 1, 0.0f);
        this.setRotateAngle(this.Hammer16, 0.0f, 0.43633232f, 0.0f);
        (this.WristBand01 = new ModelRenderer((ModelBase)this, 52, 60)).func_78793_a(0.0f, 6.0f, 0.0f);
        this.WristBand01.func_78790_a(-3.0f, -1.0f, -1.0f, 6, 1, 2, 0.0f);
        (this.StickMetal18 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.1f, -11.0f, 0.0f);
        this.StickMetal18.func_78790_a(0.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.StickMetal22 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.0f, -9.0f, -0.1f);
        this.StickMetal22.func_78790_a(-1.0f, -0.5f, -1.0f, 2, 1, 1, 0.0f);
        (this.StickMetal24 = new ModelRenderer((ModelBase)this, 0, 0)).func_78793_a(0.1f, -9.0f, 0.0f);
        this.StickMetal24.func_78790_a(0.0f, -0.5f, -1.0f, 1, 1, 2, 0.0f);
        (this.Hammer02 = new ModelRenderer((ModelBase)this, 0, 29)).func_78793_a(-3.0f, 0.0f, 0.0f);
        this.Hammer02.func_78790_a(-0.9f, -3.5f, -6.0f, 1, 7, 12, 0.0f);
        // Parenting happens after all parts exist, since each call needs both parts built. Only
        // three parts receive children: Stick01, Hammer01 and WristBand01.
        this.Stick01.func_78792_a(this.StickMetal08);
        this.Hammer01.func_78792_a(this.Hammer09);
        this.Stick01.func_78792_a(this.StickMetal02);
        this.Stick01.func_78792_a(this.Metal01);
        this.Stick01.func_78792_a(this.StickMetal23);
        this.Stick01.func_78792_a(this.StickMetal36);
        this.Stick01.func_78792_a(this.StickMetal06);
        this.Stick01.func_78792_a(this.StickMetal13);
        this.Stick01.func_78792_a(this.StickMetal20);
        // Stick01 hangs from WristBand01 and Hammer01 from Stick01, so rendering WristBand01
        // reaches every part through this chain.
        this.WristBand01.func_78792_a(this.Stick01);
        this.Stick01.func_78792_a(this.StickMetal05);
        this.Stick01.func_78792_a(this.StickMetal10);
        this.Stick01.func_78792_a(this.StickMetal28);
        this.Hammer01.func_78792_a(this.Hammer03);
        this.Stick01.func_78792_a(this.StickMetal14);
        this.Hammer01.func_78792_a(this.Hammer10);
        this.Stick01.func_78792_a(this.StickMetal07);
        this.Stick01.func_78792_a(this.Hammer01);
        this.Stick01.func_78792_a(this.StickMetal25);
        this.Stick01.func_78792_a(this.StickMetal35);
        this.Hammer01.func_78792_a(this.Hammer15);
        this.Hammer01.func_78792_a(this.Hammer17);
        this.Stick01.func_78792_a(this.StickMetal32);
        this.Hammer01.func_78792_a(this.Hammer13);
        this.Hammer01.func_78792_a(this.Hammer12);
        this.Stick01.func_78792_a(this.StickMetal15);
        this.Stick01.func_78792_a(this.StickMetal34);
        this.WristBand01.func_78792_a(this.WristBand04);
        this.Stick01.func_78792_a(this.StickMetal33);
        this.Hammer01.func_78792_a(this.Hammer14);
        this.Stick01.func_78792_a(this.StickMetal29);
        this.Hammer01.func_78792_a(this.Hammer08);
        this.Stick01.func_78792_a(this.StickMetal31);
        this.Hammer01.func_78792_a(this.Hammer07);
        this.Stick01.func_78792_a(this.StickMetal17);
        this.Stick01.func_78792_a(this.StickMetal30);
        this.Stick01.func_78792_a(this.StickMetal11);
        this.Hammer01.func_78792_a(this.Hammer05);
        this.Stick01.func_78792_a(this.StickMetal04);
        this.Stick01.func_78792_a(this.StickMetal16);
        this.Hammer01.func_78792_a(this.TopMetal01);
        this.Stick01.func_78792_a(this.StickMetal21);
        this.Stick01.func_78792_a(this.StickMetal09);
        this.Hammer01.func_78792_a(this.Hammer06);
        this.Stick01.func_78792_a(this.StickMetal19);
        this.Stick01.func_78792_a(this.StickMetal26);
        this.Stick01.func_78792_a(this.StickMetal01);
        this.Stick01.func_78792_a(this.StickMetal03);
        this.WristBand01.func_78792_a(this.WristBand02);
        this.WristBand01.func_78792_a(this.WristBand03);
        this.Stick01.func_78792_a(this.StickMetal12);
        this.Hammer01.func_78792_a(this.Hammer11);
        this.Stick01.func_78792_a(this.StickMetal27);
        this.Hammer01.func_78792_a(this.Hammer04);
        this.Hammer01.func_78792_a(this.Hammer16);
        this.Stick01.func_78792_a(this.StickMetal18);
        this.Stick01.func_78792_a(this.StickMetal22);
        this.Stick01.func_78792_a(this.StickMetal24);
        this.Hammer01.func_78792_a(this.Hammer02);
    }

    /**
     * The pose update runs before WristBand01 is rendered, so this call draws with values taken
     * from the entity's current state.
     */
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.WristBand01.func_78785_a(scale);
    }

    /**
     * Writes a pose onto WristBand01 only. Nothing happens unless the entity is an EntityPlayer
     * whose character implements IMjolnir or who passes SuitCheckerHelper.isWearingThor; in any
     * other case the part keeps whatever values it last held. The branches are tried in order and
     * only the first match applies.
     */
    public void func_78087_a(final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale, final Entity entity) {
        if (entity instanceof EntityPlayer) {
            final EntityPlayer player = (EntityPlayer)entity;
            final LegendsCharacter character = LegendsHelper.getCharacter(player);
            final ItemStack stack = player.func_71045_bC();
            // The held stack may be null, so the first two branches check it before asking for its
            // item. The later branches do not look at the stack at all.
            if (character instanceof IMjolnir || SuitCheckerHelper.isWearingThor(player)) {
                // Spin the hammer around the X axis while using it or taking off with it
                if (stack != null && stack.func_77973_b() instanceof ItemMjolnir && (player.func_71039_bw() || (AbilityHelper.isAbilityActive(player, Ability.mjolnirFlight) && !PlayerHelper.isFlying(player) && !player.field_82175_bq && !player.field_70122_E))) {
                    // Both locals name WristBand01, so these writes hit one part. field_82906_o
                    // ends at 0, and field_82908_p ends at -0.6 from the assignment below.
                    final ModelRenderer wristBand01 = this.WristBand01;
                    final ModelRenderer wristBand02 = this.WristBand01;
                    final float n = 0.0f;
                    wristBand02.field_82908_p = n;
                    wristBand01.field_82906_o = n;
                    this.WristBand01.field_82907_q = 0.0f;
                    this.WristBand01.field_82908_p = -0.6f;
                    // The angle is the player's field_70173_aa times 1.4, so it grows on every
                    // update without bound; a counter of 10 gives 14 and 100 gives 140.
                    this.WristBand01.field_78795_f = player.field_70173_aa * 1.4f;
                    this.WristBand01.field_78797_d = -8.0f;
                }
                // Spin the hammer around the Z axis during the asgardianButcher ability
                else if (stack != null && stack.func_77973_b() instanceof ItemMjolnir && AbilityHelper.isAbilityActive(player, Ability.asgardianButcher)) {
                    final ModelRenderer wristBand03 = this.WristBand01;
                    final ModelRenderer wristBand04 = this.WristBand01;
                    final float n2 = 0.0f;
                    wristBand04.field_82908_p = n2;
                    wristBand03.field_82906_o = n2;
                    this.WristBand01.field_82907_q = 0.0f;
                    this.WristBand01.field_82908_p = -0.6f;
                    // The X angle is cleared here so a spin left over from the first branch does
                    // not add to this one.
                    this.WristBand01.field_78795_f = 0.0f;
                    // The Z angle grows at 2.4 per unit of field_70173_aa, which is faster than
                    // the 1.4 used above; a counter of 10 gives 24.
                    this.WristBand01.field_78808_h = player.field_70173_aa * 2.4f;
                    this.WristBand01.field_78797_d = -8.0f;
                }
                // Hold the hammer forward while flying
                else if (PlayerHelper.isFlying(player) && !player.field_70122_E) {
                    // Unlike the spin branches, both angles are fixed here: X is -1.6 (about -92
                    // degrees) and Z is 0, so the pose does not change between calls.
                    this.WristBand01.field_82906_o = 0.05f;
                    this.WristBand01.field_82908_p = -0.5f;
                    this.WristBand01.field_82907_q = 0.0f;
                    this.WristBand01.field_78795_f = -1.6f;
                    this.WristBand01.field_78808_h = 0.0f;
                    this.WristBand01.field_78797_d = -8.0f;
                }
                // Reset to the resting pose
                else {
                    // Every angle and offset that another branch writes is set back to 0 here, so
                    // leaving a spin or flight pose always returns the same rest pose.
                    this.WristBand01.field_78795_f = 0.0f;
                    this.WristBand01.field_78795_f = 0.0f;
                    this.WristBand01.field_78808_h = 0.0f;
                    this.WristBand01.field_78800_c = 0.0f;
                    this.WristBand01.field_78797_d = 0.0f;
                    this.WristBand01.field_78798_e = 0.0f;
                    // As above, both locals alias WristBand01, so one part gets field_82908_p and
                    // field_82906_o set to 0.
                    final ModelRenderer wristBand05 = this.WristBand01;
                    final ModelRenderer wristBand06 = this.WristBand01;
                    final float n3 = 0.0f;
                    wristBand06.field_82908_p = n3;
                    wristBand05.field_82906_o = n3;
                    this.WristBand01.field_82907_q = 0.0f;
                }
            }
        }
    }

    /**
     * Sets the three angle fields of any part at once and returns nothing. The constructor uses it
     * only for the tilted trim pieces.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the whole tree at the given scale without calling func_78087_a first, so it shows
     * whatever pose the last func_78088_a call left on WristBand01.
     */
    public void render(final float size) {
        this.WristBand01.func_78785_a(size);
    }
}
