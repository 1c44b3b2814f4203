/*
 * Builds a 29-part held model of two batons joined by a chain of string segments, and poses that
 * chain each frame from the holding player's state. The constructor creates every part and then
 * links them all into one tree under BatonBase. The lower baton pieces hang directly off
 * BatonBase, String1 to String6 form a chain from it, and BatonMiddle9 at the end of that chain
 * carries the upper baton pieces. Only BatonBase is drawn, so the whole tree renders through it,
 * and func_78087_a has to run before drawing for the pose to be current.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.superheroes.items.weapons.ItemBillyClubNunchucks;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Fields are public and are written again on each pose update, so the angles a part holds are
 * whatever the latest func_78087_a call left there.
 */
public class ModelBillyClubNunchucksSwinging extends ModelBase
{
    /**
     * Root of the tree; both drawing methods call func_78785_a on this part alone.
     */
    public ModelRenderer BatonBase;
    public ModelRenderer BatonBottom1;
    public ModelRenderer BatonBottom2;
    public ModelRenderer BatonBottom3;
    public ModelRenderer BatonBottom4;
    public ModelRenderer BatonBottom5;
    public ModelRenderer BatonBottom6;
    public ModelRenderer BatonBottom7;
    public ModelRenderer BatonBottom8;
    public ModelRenderer BatonMiddle1;
    public ModelRenderer BatonMiddle2;
    public ModelRenderer BatonMiddle3;
    public ModelRenderer BatonMiddle4;
    public ModelRenderer String1;
    public ModelRenderer String2;
    public ModelRenderer String3;
    public ModelRenderer String4;
    public ModelRenderer String6;
    /**
     * BatonMiddle9 hangs from String6 and is the parent of BatonTop1 to BatonTop8 and
     * BatonMiddle10 to BatonMiddle12, so turning it swings the whole upper baton as one piece.
     */
    public ModelRenderer BatonMiddle9;
    public ModelRenderer BatonMiddle10;
    public ModelRenderer BatonMiddle11;
    public ModelRenderer BatonMiddle12;
    public ModelRenderer BatonTop1;
    public ModelRenderer BatonTop2;
    public ModelRenderer BatonTop3;
    public ModelRenderer BatonTop4;
    public ModelRenderer BatonTop5;
    public ModelRenderer BatonTop6;
    public ModelRenderer BatonTop7;
    public ModelRenderer BatonTop8;

    public ModelBillyClubNunchucksSwinging()
    {
        // Both values are set before the first ModelRenderer below is given this model.
        this.field_78090_t = 100;
        this.field_78089_u = 100;
        // Look-alike pieces share the same second and third constructor arguments: 0,43 for
        // BatonTop5 to BatonTop8, 0,35 for BatonBottom5 to BatonBottom8, and 9,35 for BatonMiddle1
        // to BatonMiddle4.
        this.BatonTop6 = new ModelRenderer(this, 0, 43);
        this.BatonTop6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonTop6.func_78790_a(-0.2F, -14.0F, -0.5F, 1, 2, 1, 0.0F);
        this.BatonMiddle10 = new ModelRenderer(this, 9, 43);
        this.BatonMiddle10.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonMiddle10.func_78790_a(-0.2F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.BatonBottom1 = new ModelRenderer(this, 7, 18);
        this.BatonBottom1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonBottom1.func_78790_a(-0.3F, 0.0F, -0.5F, 1, 10, 1, 0.0F);
        this.BatonBottom5 = new ModelRenderer(this, 0, 35);
        this.BatonBottom5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonBottom5.func_78790_a(-0.5F, 10.0F, -0.8F, 1, 2, 1, 0.0F);
        this.BatonTop7 = new ModelRenderer(this, 0, 43);
        this.BatonTop7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonTop7.func_78790_a(-0.8F, -14.0F, -0.5F, 1, 2, 1, 0.0F);
        this.BatonBottom6 = new ModelRenderer(this, 0, 35);
        this.BatonBottom6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonBottom6.func_78790_a(-0.2F, 10.0F, -0.5F, 1, 2, 1, 0.0F);
        this.BatonBottom7 = new ModelRenderer(this, 0, 35);
        this.BatonBottom7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonBottom7.func_78790_a(-0.8F, 10.0F, -0.5F, 1, 2, 1, 0.0F);
        this.BatonTop8 = new ModelRenderer(this, 0, 43);
        this.BatonTop8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonTop8.func_78790_a(-0.5F, -14.0F, -0.2F, 1, 2, 1, 0.0F);
        // String parts get zero as the first size argument and a nonzero second value in
        // func_78793_a (-1.9 to -5.1 across the chain), so each one sits shifted from its parent
        // instead of at the parent's origin.
        this.String3 = new ModelRenderer(this, 8, 0);
        this.String3.func_78793_a(0.0F, -5.0F, 0.0F);
        this.String3.func_78790_a(0.0F, -5.2F, -0.5F, 0, 5, 1, 0.0F);
        this.BatonMiddle3 = new ModelRenderer(this, 9, 35);
        this.BatonMiddle3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonMiddle3.func_78790_a(-0.8F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.String4 = new ModelRenderer(this, 8, 0);
        this.String4.func_78793_a(0.0F, -5.1F, 0.0F);
        this.String4.func_78790_a(0.0F, -5.1F, -0.5F, 0, 5, 1, 0.0F);
        this.BatonBottom3 = new ModelRenderer(this, 20, 18);
        this.BatonBottom3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonBottom3.func_78790_a(-0.5F, 0.0F, -0.3F, 1, 10, 1, 0.0F);
        this.BatonMiddle2 = new ModelRenderer(this, 9, 35);
        this.BatonMiddle2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonMiddle2.func_78790_a(-0.2F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.BatonBottom4 = new ModelRenderer(this, 14, 18);
        this.BatonBottom4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonBottom4.func_78790_a(-0.7F, 0.0F, -0.5F, 1, 10, 1, 0.0F);
        this.BatonTop5 = new ModelRenderer(this, 0, 43);
        this.BatonTop5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonTop5.func_78790_a(-0.5F, -14.0F, -0.8F, 1, 2, 1, 0.0F);
        this.BatonMiddle9 = new ModelRenderer(this, 9, 43);
        // The only baton piece with a nonzero func_78793_a value (-4.8); as the end of the chain,
        // it carries the upper baton away from String6.
        this.BatonMiddle9.func_78793_a(0.0F, -4.8F, 0.0F);
        this.BatonMiddle9.func_78790_a(-0.5F, -2.0F, -0.8F, 1, 2, 1, 0.0F);
        this.BatonTop3 = new ModelRenderer(this, 14, 55);
        this.BatonTop3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonTop3.func_78790_a(-0.7F, -12.0F, -0.5F, 1, 10, 1, 0.0F);
        this.BatonBottom2 = new ModelRenderer(this, 0, 18);
        this.BatonBottom2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonBottom2.func_78790_a(-0.5F, 0.0F, -0.7F, 1, 10, 1, 0.0F);
        this.String6 = new ModelRenderer(this, 8, 0);
        this.String6.func_78793_a(0.0F, -5.1F, 0.0F);
        this.String6.func_78790_a(0.0F, -5.0F, -0.5F, 0, 5, 1, 0.0F);
        this.BatonMiddle11 = new ModelRenderer(this, 9, 43);
        this.BatonMiddle11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonMiddle11.func_78790_a(-0.8F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.BatonBase = new ModelRenderer(this, 0, 0);
        this.BatonBase.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonBase.func_78790_a(-0.5F, 0.0F, -0.5F, 1, 10, 1, 0.0F);
        this.BatonMiddle1 = new ModelRenderer(this, 9, 35);
        this.BatonMiddle1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonMiddle1.func_78790_a(-0.5F, -2.0F, -0.8F, 1, 2, 1, 0.0F);
        this.String1 = new ModelRenderer(this, 8, 0);
        this.String1.func_78793_a(0.0F, -1.9F, 0.0F);
        this.String1.func_78790_a(0.0F, -4.5F, -0.5F, 0, 5, 1, 0.0F);
        this.BatonMiddle12 = new ModelRenderer(this, 9, 43);
        this.BatonMiddle12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonMiddle12.func_78790_a(-0.5F, -2.0F, -0.2F, 1, 2, 1, 0.0F);
        this.String2 = new ModelRenderer(this, 8, 0);
        this.String2.func_78793_a(0.0F, -4.3F, 0.0F);
        this.String2.func_78790_a(0.0F, -5.2F, -0.5F, 0, 5, 1, 0.0F);
        this.BatonBottom8 = new ModelRenderer(this, 0, 35);
        this.BatonBottom8.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonBottom8.func_78790_a(-0.5F, 10.0F, -0.2F, 1, 2, 1, 0.0F);
        this.BatonTop2 = new ModelRenderer(this, 7, 55);
        this.BatonTop2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonTop2.func_78790_a(-0.3F, -12.0F, -0.5F, 1, 10, 1, 0.0F);
        this.BatonTop4 = new ModelRenderer(this, 20, 55);
        this.BatonTop4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonTop4.func_78790_a(-0.5F, -12.0F, -0.3F, 1, 10, 1, 0.0F);
        this.BatonMiddle4 = new ModelRenderer(this, 9, 35);
        this.BatonMiddle4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonMiddle4.func_78790_a(-0.5F, -2.0F, -0.2F, 1, 2, 1, 0.0F);
        this.BatonTop1 = new ModelRenderer(this, 0, 55);
        this.BatonTop1.func_78793_a(0.0F, 0.0F, 0.0F);
        this.BatonTop1.func_78790_a(-0.5F, -12.0F, -0.7F, 1, 10, 1, 0.0F);
        // Every linking call comes after all the parts are constructed, because each call needs
        // both its parent and its child to exist already.
        this.BatonMiddle9.func_78792_a(this.BatonTop6);
        this.BatonMiddle9.func_78792_a(this.BatonMiddle10);
        this.BatonBase.func_78792_a(this.BatonBottom1);
        this.BatonBase.func_78792_a(this.BatonBottom5);
        this.BatonMiddle9.func_78792_a(this.BatonTop7);
        this.BatonBase.func_78792_a(this.BatonBottom6);
        this.BatonBase.func_78792_a(this.BatonBottom7);
        this.BatonMiddle9.func_78792_a(this.BatonTop8);
        this.String2.func_78792_a(this.String3);
        this.BatonBase.func_78792_a(this.BatonMiddle3);
        this.String3.func_78792_a(this.String4);
        this.BatonBase.func_78792_a(this.BatonBottom3);
        this.BatonBase.func_78792_a(this.BatonMiddle2);
        this.BatonBase.func_78792_a(this.BatonBottom4);
        this.BatonMiddle9.func_78792_a(this.BatonTop5);
        // Closes the chain, which runs BatonBase, String1, String2, String3, String4, String6 and
        // then BatonMiddle9, so an angle set on one string also moves every link and piece after
        // it.
        this.String6.func_78792_a(this.BatonMiddle9);
        this.BatonMiddle9.func_78792_a(this.BatonTop3);
        this.BatonBase.func_78792_a(this.BatonBottom2);
        this.String4.func_78792_a(this.String6);
        this.BatonMiddle9.func_78792_a(this.BatonMiddle11);
        this.BatonBase.func_78792_a(this.BatonMiddle1);
        this.BatonBase.func_78792_a(this.String1);
        this.BatonMiddle9.func_78792_a(this.BatonMiddle12);
        this.String1.func_78792_a(this.String2);
        this.BatonBase.func_78792_a(this.BatonBottom8);
        this.BatonMiddle9.func_78792_a(this.BatonTop2);
        this.BatonMiddle9.func_78792_a(this.BatonTop4);
        this.BatonBase.func_78792_a(this.BatonMiddle4);
        this.BatonMiddle9.func_78792_a(this.BatonTop1);
    }

    /**
     * Runs the base class step, poses the chain from the entity, and then draws the tree through
     * BatonBase; if the draw call came first, the frame would show the previous pose.
     */
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);
        this.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        this.BatonBase.func_78785_a(scale);
    }

    /**
     * Writes the three angle fields of one part in a single call; func_78087_a writes the same
     * fields one at a time instead.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the tree without posing it, so the chain keeps the angles left by the last
     * func_78087_a call.
     */
    public void render(float scale)
    {
        this.BatonBase.func_78785_a(scale);
    }

    /**
     * The pose changes only when the entity is a player whose func_71045_bC stack is non-null and
     * holds an ItemBillyClubNunchucks; in every other case no field is written and the previous
     * pose stays.
     */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        if (entity instanceof EntityPlayer) {
            EntityPlayer playerEntity = (EntityPlayer) entity;
            LegendsHelper.getCharacter(playerEntity);
            ItemStack stack = playerEntity.func_71045_bC();
            // The null check has to come before func_77973_b is called on the stack.
            if (stack != null && stack.func_77973_b() instanceof ItemBillyClubNunchucks) {

            // swinging: spin the chain segments with the player's tick count
            boolean spinning = playerEntity.field_82175_bq;

            // Spinning pose: String1 and String3 turn with the player's field_70173_aa, so their
            // angles grow every tick. At a count of 100, String1 gets 140 and String3 gets 120,
            // and because String3 sits below String1 in the chain, its turn adds on top of
            // String1's.
            if (spinning) {
                this.String1.field_78795_f = playerEntity.field_70173_aa * 1.4f;
                // The other links and BatonMiddle9 are set to zero so that values left by the
                // resting branch do not carry over.
                this.String2.field_78795_f = 0;
                this.String3.field_78795_f = playerEntity.field_70173_aa * 1.2f;
                this.String4.field_78795_f = 0;
                // Both branches write field_82908_p on String4, zero here and 0.6 when resting, so
                // switching state always replaces the old value.
                this.String4.field_82908_p = 0;
                this.String6.field_78795_f = 0;
                this.BatonMiddle9.field_78795_f = 0;
            }
            else {
                // Resting pose uses fixed values: String1 and String2 at 5, BatonMiddle9 at 4.6,
                // and String3, String4 and String6 at zero, so it stays the same from tick to
                // tick.
                this.String1.field_78795_f = 5;
                this.String2.field_78795_f = 5;
                this.String3.field_78795_f = 0;
                this.String4.field_78795_f = 0;
                this.String4.field_82908_p = 0.6F;
                this.String6.field_78795_f = 0;
                this.BatonMiddle9.field_78795_f = 4.6f;
            }
        }
        }
    }
}
