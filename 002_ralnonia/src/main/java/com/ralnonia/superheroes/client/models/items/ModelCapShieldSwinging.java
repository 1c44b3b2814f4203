/*
 * Builds a shield model from 71 ModelRenderer parts that form a single tree under ShieldBase01,
 * and sets that root's pose from the state of the player holding it. The constructor first sets
 * the texture size. It then creates every part with a texture offset, a func_78790_a box, a
 * func_78793_a point and, where needed, a tilt through setRotateAngle, and finally links the parts
 * with func_78792_a. func_78088_a runs func_78087_a to write ShieldBase01's field_78796_g,
 * field_78808_h and field_82906_o, then draws the root. render draws the root without posing it.
 * The pose depends on whether the player holds an ItemCapShield and is swinging, blocking
 * according to PlayerHelper, or doing neither.
 */
package com.ralnonia.superheroes.client.models.items;

import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.PlayerHelper;
import com.ralnonia.superheroes.items.weapons.ItemCapShield;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/**
 * Every part is a public field so the constructor can create and link it in separate steps. After
 * construction, only ShieldBase01 is drawn directly and only ShieldBase01 has its fields changed.
 */
public class ModelCapShieldSwinging extends ModelBase
{
    /**
     * Root of the tree. It is the one part never passed to func_78792_a, its func_78793_a point is
     * all zeros, and it gets no setRotateAngle call. Both drawing methods draw it alone.
     */
    public ModelRenderer ShieldBase01;
    public ModelRenderer Shield01;
    public ModelRenderer Shield02;
    public ModelRenderer ShieldBase01b;
    public ModelRenderer ShieldBase02;
    public ModelRenderer ShieldBase02b;
    public ModelRenderer Shield01b;
    public ModelRenderer Shield01c;
    public ModelRenderer Shield01d;
    public ModelRenderer Shield02b;
    public ModelRenderer Shield02c;
    public ModelRenderer Shield02d;
    public ModelRenderer Shield03;
    public ModelRenderer Shield04;
    public ModelRenderer Shield03b;
    /**
     * Shield013c is the third link of the chain Shield03, Shield03b, Shield013c, Shield03d. Each
     * link is attached under the one before it.
     */
    public ModelRenderer Shield013c;
    public ModelRenderer Shield03d;
    public ModelRenderer Shield04b;
    public ModelRenderer Shield04c;
    public ModelRenderer Shield04d;
    public ModelRenderer Shield05;
    public ModelRenderer Shield06;
    public ModelRenderer Shield05b;
    public ModelRenderer Shield05c;
    public ModelRenderer Shield06b;
    public ModelRenderer Shield06c;
    public ModelRenderer Shield07b;
    public ModelRenderer Shield08;
    public ModelRenderer ShieldBase03;
    public ModelRenderer Shield07c;
    public ModelRenderer ShieldFiller01;
    public ModelRenderer ShieldFiller02;
    public ModelRenderer Shield07d;
    public ModelRenderer Shield08b;
    public ModelRenderer Shield08c;
    public ModelRenderer ShieldFiller03;
    public ModelRenderer ShieldFiller04;
    public ModelRenderer ShieldFill05;
    public ModelRenderer ShieldFill06;
    public ModelRenderer Shield08_1;
    public ModelRenderer Shield09;
    public ModelRenderer ShieldBase03b;
    public ModelRenderer Shield08b_1;
    public ModelRenderer Shield09b;
    public ModelRenderer Shield10;
    public ModelRenderer Shield11;
    public ModelRenderer ShieldFill07;
    public ModelRenderer ShieldFill08;
    public ModelRenderer ShieldBase04;
    public ModelRenderer Shield10b;
    public ModelRenderer Shield11b;
    public ModelRenderer Shield12;
    public ModelRenderer Shield13;
    public ModelRenderer ShieldFiller09;
    public ModelRenderer StarBase01;
    public ModelRenderer ShieldBase04b;
    public ModelRenderer Shield12b;
    public ModelRenderer Shield12c;
    public ModelRenderer Shield13b;
    public ModelRenderer Shield13c;
    public ModelRenderer ShieldFiller10;
    public ModelRenderer ShieldFiller11;
    public ModelRenderer ShieldFiller12;
    public ModelRenderer Shield14;
    public ModelRenderer Shield15;
    public ModelRenderer ShieldFiller13;
    public ModelRenderer ShieldFiller14;
    public ModelRenderer Shield14b;
    public ModelRenderer Shield14c;
    public ModelRenderer Shield15b;
    public ModelRenderer Shield15c;

    /**
     * Works in three ordered steps: set field_78090_t and field_78089_u, create and place all 71
     * parts, then link them. Every func_78792_a call uses fields assigned earlier in the
     * constructor, so moving a link above the creation of its part would pass null.
     */
    public ModelCapShieldSwinging()
    {
        // Both sizes are set before any part is created, because each ModelRenderer built with
        // this model takes the texture size at construction.
        field_78090_t = 32;
        field_78089_u = 32;

            // Each part gets three things: a texture offset pair in its constructor, a box through
            // func_78790_a and a point through func_78793_a. Tilted parts also get a
            // setRotateAngle call that sets only the third angle. Chain links such as Shield03b
            // sit at -2F or 2F on the first axis from their parent, which matches the 2 passed as
            // the first size in the parent's func_78790_a call. Each link therefore continues from
            // the end of the previous one.
            Shield03b = new ModelRenderer(this, 7, 0);
            Shield03b.func_78790_a(-2F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield03b.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield03b, 0F, 0F, 0.3642502F);
            Shield05 = new ModelRenderer(this, 0, 4);
            Shield05.func_78790_a(0F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield05.func_78793_a(1F, -0.5F, 0F);
            setRotateAngle(Shield05, 0F, 0F, 0.3642502F);
            Shield15b = new ModelRenderer(this, 25, 0);
            Shield15b.func_78790_a(-1F, -1F, -0.5F, 1, 1, 1, 0F);
            Shield15b.func_78793_a(-1F, 0F, 0F);
            setRotateAngle(Shield15b, 0F, 0F, 0.18203785F);
            // ShieldBase02b starts the spine ShieldBase02b, ShieldBase03, ShieldBase03b,
            // ShieldBase04, ShieldBase04b. Points are measured from the parent, so the offsets add
            // up. On the second axis, 9.6 - 7.6 + 6.6 - 5.7 + 4.8 puts ShieldBase04b 7.7 from the
            // root. On the third axis, 0.3 + 0.3 + 0 + 0.3 + 0 gives 0.9.
            ShieldBase02b = new ModelRenderer(this, 7, 4);
            ShieldBase02b.func_78790_a(-1F, -0.5F, -0.5F, 2, 1, 1, 0F);
            ShieldBase02b.func_78793_a(0F, 9.6F, 0.3F);
            Shield013c = new ModelRenderer(this, 7, 0);
            Shield013c.func_78790_a(-2F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield013c.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield013c, 0F, 0F, 0.3642502F);
            Shield03d = new ModelRenderer(this, 7, 0);
            Shield03d.func_78790_a(-2F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield03d.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield03d, 0F, 0F, 0.3642502F);
            Shield05b = new ModelRenderer(this, 0, 4);
            Shield05b.func_78790_a(0F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield05b.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield05b, 0F, 0F, 0.55623645F);
            Shield01b = new ModelRenderer(this, 0, 0);
            Shield01b.func_78790_a(-2F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield01b.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield01b, 0F, 0F, -0.3642502F);
            // field_78809_i is set true on seven parts: ShieldFiller03, ShieldFiller04,
            // ShieldFill07, ShieldFill08, ShieldFiller12, ShieldFiller13 and ShieldFiller14. Each
            // is the opposite-side twin of an unflagged part that uses the same texture offset.
            // For example, ShieldFill08 uses (0, 18) at -3.7F while ShieldFill05 uses (0, 18) at
            // 3.7F.
            ShieldFiller04 = new ModelRenderer(this, 0, 8);
            ShieldFiller04.field_78809_i = true;
            ShieldFiller04.func_78790_a(0F, -1F, -0.5F, 1, 1, 1, 0F);
            ShieldFiller04.func_78793_a(-1.99F, 0.06F, 0F);
            setRotateAngle(ShieldFiller04, 0F, 0F, -1.2847369F);
            // ShieldBase03 is the parent of Shield08_1, Shield09, ShieldFill05, ShieldFill06 and
            // ShieldBase03b. Moving its point therefore moves that whole group.
            ShieldBase03 = new ModelRenderer(this, 0, 12);
            ShieldBase03.func_78790_a(-1F, -0.5F, -0.5F, 2, 1, 1, 0F);
            ShieldBase03.func_78793_a(0F, -7.6F, 0.3F);
            Shield04c = new ModelRenderer(this, 7, 0);
            Shield04c.func_78790_a(0F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield04c.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield04c, 0F, 0F, -0.3642502F);
            Shield02b = new ModelRenderer(this, 0, 0);
            Shield02b.func_78790_a(0F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield02b.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield02b, 0F, 0F, 0.3642502F);
            Shield09b = new ModelRenderer(this, 0, 12);
            Shield09b.func_78790_a(-2F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield09b.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield09b, 0F, 0F, -0.7285004F);
            ShieldFiller14 = new ModelRenderer(this, 21, 11);
            ShieldFiller14.field_78809_i = true;
            ShieldFiller14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
            ShieldFiller14.func_78793_a(0F, 0.8F, 0F);
            Shield04b = new ModelRenderer(this, 7, 0);
            Shield04b.func_78790_a(0F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield04b.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield04b, 0F, 0F, -0.3642502F);
            // Shield10 and Shield11 are a mirrored pair under ShieldBase03b. Their points are 1F
            // and -1F, their tilts are -0.4098033F and 0.4098033F, and their boxes start at 0F and
            // -2F on the first axis.
            Shield10 = new ModelRenderer(this, 7, 12);
            Shield10.func_78790_a(0F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield10.func_78793_a(1F, 0.5F, 0F);
            setRotateAngle(Shield10, 0F, 0F, -0.4098033F);
            Shield11 = new ModelRenderer(this, 7, 12);
            Shield11.func_78790_a(-2F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield11.func_78793_a(-1F, 0.5F, 0F);
            setRotateAngle(Shield11, 0F, 0F, 0.4098033F);
            Shield10b = new ModelRenderer(this, 7, 12);
            Shield10b.func_78790_a(0F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield10b.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield10b, 0F, 0F, -0.7285004F);
            // StarBase01 has the largest box in the model, with sizes 4, 4 and 1, while every
            // other box uses at most 2. It sits 2.4F from ShieldBase04 on the second axis.
            StarBase01 = new ModelRenderer(this, 9, 17);
            StarBase01.func_78790_a(-2F, -2F, -0.4F, 4, 4, 1, 0F);
            StarBase01.func_78793_a(0F, 2.4F, 0F);
            Shield08b_1 = new ModelRenderer(this, 0, 12);
            Shield08b_1.func_78790_a(0F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield08b_1.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield08b_1, 0F, 0F, 0.7285004F);
            Shield08 = new ModelRenderer(this, 7, 4);
            Shield08.func_78790_a(-2F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield08.func_78793_a(-1F, 0.5F, 0F);
            setRotateAngle(Shield08, 0F, 0F, 0.3642502F);
            Shield12b = new ModelRenderer(this, 20, 0);
            Shield12b.func_78790_a(0F, 0F, -0.5F, 1, 1, 1, 0F);
            Shield12b.func_78793_a(1F, 0F, 0F);
            setRotateAngle(Shield12b, 0F, 0F, 0.18203785F);
            Shield02 = new ModelRenderer(this, 0, 0);
            Shield02.func_78790_a(0F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield02.func_78793_a(1F, -0.5F, 0F);
            setRotateAngle(Shield02, 0F, 0F, 0.3642502F);
            ShieldFiller03 = new ModelRenderer(this, 0, 8);
            ShieldFiller03.field_78809_i = true;
            ShieldFiller03.func_78790_a(0F, 0F, -0.5F, 1, 1, 1, 0F);
            ShieldFiller03.func_78793_a(-3.14F, -0.28F, 0F);
            setRotateAngle(ShieldFiller03, 0F, 0F, -1.2847369F);
            Shield13b = new ModelRenderer(this, 20, 0);
            Shield13b.func_78790_a(-1F, 0F, -0.5F, 1, 1, 1, 0F);
            Shield13b.func_78793_a(-1F, 0F, 0F);
            setRotateAngle(Shield13b, 0F, 0F, -0.18203785F);
            ShieldFill08 = new ModelRenderer(this, 0, 18);
            ShieldFill08.field_78809_i = true;
            ShieldFill08.func_78790_a(0F, -2F, -0.5F, 1, 2, 1, 0F);
            ShieldFill08.func_78793_a(-3.7F, -2.1F, 0F);
            Shield13 = new ModelRenderer(this, 20, 0);
            Shield13.func_78790_a(-1F, 0F, -0.5F, 1, 1, 1, 0F);
            Shield13.func_78793_a(-0.5F, -0.5F, 0F);
            setRotateAngle(Shield13, 0F, 0F, -0.31869712F);
            // Shield01 and Shield02 show the sign pattern the two halves share. The func_78790_a
            // start is -2F against 0F, the point is -1F against 1F, and the tilt is -0.3642502F
            // against 0.3642502F. Each chain of 01 or 02 parts repeats this pattern under its own
            // parent.
            Shield01 = new ModelRenderer(this, 0, 0);
            Shield01.func_78790_a(-2F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield01.func_78793_a(-1F, -0.5F, 0F);
            setRotateAngle(Shield01, 0F, 0F, -0.3642502F);
            Shield02c = new ModelRenderer(this, 0, 0);
            Shield02c.func_78790_a(0F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield02c.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield02c, 0F, 0F, 0.3642502F);
            Shield08c = new ModelRenderer(this, 7, 4);
            Shield08c.func_78790_a(-2F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield08c.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield08c, 0F, 0F, 0.3642502F);
            Shield01c = new ModelRenderer(this, 0, 0);
            Shield01c.func_78790_a(-2F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield01c.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield01c, 0F, 0F, -0.3642502F);
            Shield07c = new ModelRenderer(this, 7, 4);
            Shield07c.func_78790_a(0F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield07c.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield07c, 0F, 0F, -0.55623645F);
            ShieldFill07 = new ModelRenderer(this, 0, 18);
            ShieldFill07.field_78809_i = true;
            ShieldFill07.func_78790_a(0F, 0F, -0.5F, 1, 2, 1, 0F);
            ShieldFill07.func_78793_a(-3.7F, -4.5F, 0F);
            Shield04d = new ModelRenderer(this, 7, 0);
            Shield04d.func_78790_a(0F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield04d.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield04d, 0F, 0F, -0.3642502F);
            // ShieldBase01b hangs from the root at 10.6F on the second axis, 1.0 past
            // ShieldBase02b's 9.6F. It carries the Shield03 and Shield04 chains.
            ShieldBase01b = new ModelRenderer(this, 7, 0);
            ShieldBase01b.func_78790_a(-1F, -0.5F, -0.5F, 2, 1, 1, 0F);
            ShieldBase01b.func_78793_a(0F, 10.6F, 0F);
            Shield06c = new ModelRenderer(this, 0, 4);
            Shield06c.func_78790_a(-2F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield06c.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield06c, 0F, 0F, -0.3642502F);
            ShieldBase01 = new ModelRenderer(this, 0, 0);
            ShieldBase01.func_78790_a(-1F, -0.5F, -0.5F, 2, 1, 1, 0F);
            ShieldBase01.func_78793_a(0F, 0F, 0F);
            Shield02d = new ModelRenderer(this, 0, 0);
            Shield02d.func_78790_a(0F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield02d.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield02d, 0F, 0F, 0.3642502F);
            // ShieldFiller01 and ShieldFiller02 hang from Shield07b, which is tilted by
            // -0.3642502F. Their points are measured along Shield07b's tilted axes, not the
            // root's.
            ShieldFiller01 = new ModelRenderer(this, 0, 8);
            ShieldFiller01.func_78790_a(-1F, 0F, -0.5F, 1, 1, 1, 0F);
            ShieldFiller01.func_78793_a(5.3809905F, -3.7275915F, 0F);
            setRotateAngle(ShieldFiller01, 0F, 0F, 0.3642502F);
            Shield14 = new ModelRenderer(this, 25, 0);
            Shield14.func_78790_a(0F, -1F, -0.5F, 1, 1, 1, 0F);
            Shield14.func_78793_a(0.5F, 0.5F, 0F);
            setRotateAngle(Shield14, 0F, 0F, -0.31869712F);
            Shield07d = new ModelRenderer(this, 7, 4);
            Shield07d.func_78790_a(0F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield07d.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield07d, 0F, 0F, -0.3642502F);
            ShieldFiller10 = new ModelRenderer(this, 26, 9);
            ShieldFiller10.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
            ShieldFiller10.func_78793_a(0F, -0.8F, 0F);
            Shield07b = new ModelRenderer(this, 7, 4);
            Shield07b.func_78790_a(0F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield07b.func_78793_a(1F, 0.5F, 0F);
            setRotateAngle(Shield07b, 0F, 0F, -0.3642502F);
            Shield01d = new ModelRenderer(this, 0, 0);
            Shield01d.func_78790_a(-2F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield01d.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield01d, 0F, 0F, -0.3642502F);
            ShieldFiller13 = new ModelRenderer(this, 26, 9);
            ShieldFiller13.field_78809_i = true;
            ShieldFiller13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
            ShieldFiller13.func_78793_a(0F, -0.8F, 0F);
            ShieldFiller02 = new ModelRenderer(this, 0, 8);
            ShieldFiller02.func_78790_a(-1F, -1F, -0.5F, 1, 1, 1, 0F);
            ShieldFiller02.func_78793_a(4.953492F, -2.6063223F, 0F);
            setRotateAngle(ShieldFiller02, 0F, 0F, 0.3642502F);
            // Tilts along a chain add because they all use the third angle. In the Shield12 chain,
            // 0.31869712 + 0.18203785 gives 0.50073497 at Shield12b, and adding 0.5462881 gives
            // about 1.047023 at Shield12c.
            Shield12c = new ModelRenderer(this, 20, 0);
            Shield12c.func_78790_a(0F, 0F, -0.5F, 1, 1, 1, 0F);
            Shield12c.func_78793_a(1F, 0F, 0F);
            setRotateAngle(Shield12c, 0F, 0F, 0.5462881F);
            Shield08_1 = new ModelRenderer(this, 0, 12);
            Shield08_1.func_78790_a(0F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield08_1.func_78793_a(1F, -0.5F, 0F);
            setRotateAngle(Shield08_1, 0F, 0F, 0.4098033F);
            Shield06b = new ModelRenderer(this, 0, 4);
            Shield06b.func_78790_a(-2F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield06b.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield06b, 0F, 0F, -0.55623645F);
            Shield08b = new ModelRenderer(this, 7, 4);
            Shield08b.func_78790_a(-2F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield08b.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield08b, 0F, 0F, 0.55623645F);
            Shield14b = new ModelRenderer(this, 25, 0);
            Shield14b.func_78790_a(0F, -1F, -0.5F, 1, 1, 1, 0F);
            Shield14b.func_78793_a(1F, 0F, 0F);
            setRotateAngle(Shield14b, 0F, 0F, -0.18203785F);
            ShieldFiller09 = new ModelRenderer(this, 21, 6);
            ShieldFiller09.func_78790_a(-0.5F, -1F, -0.5F, 1, 2, 1, 0F);
            ShieldFiller09.func_78793_a(2.4F, 2.4F, 0F);
            Shield05c = new ModelRenderer(this, 0, 4);
            Shield05c.func_78790_a(0F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield05c.func_78793_a(2F, 0F, 0F);
            setRotateAngle(Shield05c, 0F, 0F, 0.3642502F);
            // ShieldBase03b carries Shield10, Shield11, ShieldFill07, ShieldFill08 and
            // ShieldBase04, so the rest of the spine and the StarBase01 group depend on its 6.6F
            // offset.
            ShieldBase03b = new ModelRenderer(this, 7, 12);
            ShieldBase03b.func_78790_a(-1F, -0.5F, -0.5F, 2, 1, 1, 0F);
            ShieldBase03b.func_78793_a(0F, 6.6F, 0F);
            ShieldBase04 = new ModelRenderer(this, 20, 0);
            ShieldBase04.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
            ShieldBase04.func_78793_a(0F, -5.7F, 0.3F);
            Shield06 = new ModelRenderer(this, 0, 4);
            Shield06.func_78790_a(-2F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield06.func_78793_a(-1F, -0.5F, 0F);
            setRotateAngle(Shield06, 0F, 0F, -0.3642502F);
            Shield15 = new ModelRenderer(this, 25, 0);
            Shield15.func_78790_a(-1F, -1F, -0.5F, 1, 1, 1, 0F);
            Shield15.func_78793_a(-0.5F, 0.5F, 0F);
            setRotateAngle(Shield15, 0F, 0F, 0.31869712F);
            Shield04 = new ModelRenderer(this, 7, 0);
            Shield04.func_78790_a(0F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield04.func_78793_a(1F, 0.5F, 0F);
            setRotateAngle(Shield04, 0F, 0F, -0.3642502F);
            ShieldFill05 = new ModelRenderer(this, 0, 18);
            ShieldFill05.func_78790_a(-1F, 0F, -0.5F, 1, 2, 1, 0F);
            ShieldFill05.func_78793_a(3.7F, 2.1F, 0F);
            ShieldFiller12 = new ModelRenderer(this, 21, 6);
            ShieldFiller12.field_78809_i = true;
            ShieldFiller12.func_78790_a(-0.5F, -1F, -0.5F, 1, 2, 1, 0F);
            ShieldFiller12.func_78793_a(-2.4F, -2.4F, 0F);
            Shield09 = new ModelRenderer(this, 0, 12);
            Shield09.func_78790_a(-2F, 0F, -0.5F, 2, 1, 1, 0F);
            Shield09.func_78793_a(-1F, -0.5F, 0F);
            setRotateAngle(Shield09, 0F, 0F, -0.4098033F);
            ShieldBase04b = new ModelRenderer(this, 25, 0);
            ShieldBase04b.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
            ShieldBase04b.func_78793_a(0F, 4.8F, 0F);
            ShieldFill06 = new ModelRenderer(this, 0, 18);
            ShieldFill06.func_78790_a(-1F, -2F, -0.5F, 1, 2, 1, 0F);
            ShieldFill06.func_78793_a(3.7F, 4.5F, 0F);
            Shield12 = new ModelRenderer(this, 20, 0);
            Shield12.func_78790_a(0F, 0F, -0.5F, 1, 1, 1, 0F);
            Shield12.func_78793_a(0.5F, -0.5F, 0F);
            setRotateAngle(Shield12, 0F, 0F, 0.31869712F);
            Shield13c = new ModelRenderer(this, 20, 0);
            Shield13c.func_78790_a(-1F, 0F, -0.5F, 1, 1, 1, 0F);
            Shield13c.func_78793_a(-1F, 0F, 0F);
            setRotateAngle(Shield13c, 0F, 0F, -0.5462881F);
            Shield15c = new ModelRenderer(this, 25, 0);
            Shield15c.func_78790_a(-1F, -1F, -0.5F, 1, 1, 1, 0F);
            Shield15c.func_78793_a(-1F, 0F, 0F);
            setRotateAngle(Shield15c, 0F, 0F, 0.5462881F);
            Shield14c = new ModelRenderer(this, 25, 0);
            Shield14c.func_78790_a(0F, -1F, -0.5F, 1, 1, 1, 0F);
            Shield14c.func_78793_a(1F, 0F, 0F);
            setRotateAngle(Shield14c, 0F, 0F, -0.5462881F);
            // ShieldBase02 is the parent of the Shield05 and Shield06 chains. It sits 1F from the
            // root on the second axis and 0.3F on the third.
            ShieldBase02 = new ModelRenderer(this, 0, 4);
            ShieldBase02.func_78790_a(-1F, -0.5F, -0.5F, 2, 1, 1, 0F);
            ShieldBase02.func_78793_a(0F, 1F, 0.3F);
            Shield03 = new ModelRenderer(this, 7, 0);
            Shield03.func_78790_a(-2F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield03.func_78793_a(-1F, 0.5F, 0F);
            setRotateAngle(Shield03, 0F, 0F, 0.3642502F);
            ShieldFiller11 = new ModelRenderer(this, 21, 11);
            ShieldFiller11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0F);
            ShieldFiller11.func_78793_a(0F, 0.8F, 0F);
            Shield11b = new ModelRenderer(this, 7, 12);
            Shield11b.func_78790_a(-2F, -1F, -0.5F, 2, 1, 1, 0F);
            Shield11b.func_78793_a(-2F, 0F, 0F);
            setRotateAngle(Shield11b, 0F, 0F, 0.7285004F);

            // Each of the 70 parts other than ShieldBase01 is passed to func_78792_a exactly once,
            // so drawing the root reaches every part and draws none twice. Points and tilts set
            // above are read relative to the parent chosen here, so linking a part to a different
            // parent also moves it.
            Shield03.func_78792_a(Shield03b);
            ShieldBase02.func_78792_a(Shield05);
            Shield15.func_78792_a(Shield15b);
            ShieldBase01.func_78792_a(ShieldBase02b);
            Shield03b.func_78792_a(Shield013c);
            Shield013c.func_78792_a(Shield03d);
            Shield05.func_78792_a(Shield05b);
            Shield01.func_78792_a(Shield01b);
            Shield08c.func_78792_a(ShieldFiller04);
            ShieldBase02b.func_78792_a(ShieldBase03);
            Shield04b.func_78792_a(Shield04c);
            Shield02.func_78792_a(Shield02b);
            Shield09.func_78792_a(Shield09b);
            ShieldFiller12.func_78792_a(ShieldFiller14);
            Shield04.func_78792_a(Shield04b);
            ShieldBase03b.func_78792_a(Shield10);
            ShieldBase03b.func_78792_a(Shield11);
            Shield10.func_78792_a(Shield10b);
            ShieldBase04.func_78792_a(StarBase01);
            Shield08_1.func_78792_a(Shield08b_1);
            ShieldBase02b.func_78792_a(Shield08);
            Shield12.func_78792_a(Shield12b);

            // The order of the links has no effect on where parts sit, because each part's point
            // and tilt are already fixed. Only the choice of parent matters.
            ShieldBase01.func_78792_a(Shield02);
            Shield08c.func_78792_a(ShieldFiller03);
            Shield13.func_78792_a(Shield13b);
            ShieldBase03b.func_78792_a(ShieldFill08);
            ShieldBase04.func_78792_a(Shield13);
            ShieldBase01.func_78792_a(Shield01);
            Shield02b.func_78792_a(Shield02c);
            Shield08b.func_78792_a(Shield08c);
            Shield01b.func_78792_a(Shield01c);
            Shield07b.func_78792_a(Shield07c);
            ShieldBase03b.func_78792_a(ShieldFill07);
            Shield04c.func_78792_a(Shield04d);
            ShieldBase01.func_78792_a(ShieldBase01b);
            Shield06b.func_78792_a(Shield06c);
            Shield02c.func_78792_a(Shield02d);
            Shield07b.func_78792_a(ShieldFiller01);
            ShieldBase04b.func_78792_a(Shield14);
            Shield07c.func_78792_a(Shield07d);
            ShieldFiller09.func_78792_a(ShieldFiller10);
            ShieldBase02b.func_78792_a(Shield07b);
            Shield01c.func_78792_a(Shield01d);
            ShieldFiller12.func_78792_a(ShieldFiller13);
            Shield07b.func_78792_a(ShieldFiller02);
            Shield12b.func_78792_a(Shield12c);
            ShieldBase03.func_78792_a(Shield08_1);
            Shield06.func_78792_a(Shield06b);
            Shield08.func_78792_a(Shield08b);
            Shield14.func_78792_a(Shield14b);
            ShieldBase04.func_78792_a(ShieldFiller09);
            Shield05b.func_78792_a(Shield05c);
            ShieldBase03.func_78792_a(ShieldBase03b);
            // This link joins ShieldBase04 to ShieldBase03b, extending the spine. The StarBase01,
            // Shield12, Shield13 and ShieldFiller09 groups reach the root only through it.
            ShieldBase03b.func_78792_a(ShieldBase04);
            ShieldBase02.func_78792_a(Shield06);
            ShieldBase04b.func_78792_a(Shield15);
            ShieldBase01b.func_78792_a(Shield04);
            ShieldBase03.func_78792_a(ShieldFill05);
            ShieldBase04b.func_78792_a(ShieldFiller12);
            ShieldBase03.func_78792_a(Shield09);
            ShieldBase04.func_78792_a(ShieldBase04b);
            ShieldBase03.func_78792_a(ShieldFill06);
            ShieldBase04.func_78792_a(Shield12);
            Shield13b.func_78792_a(Shield13c);
            Shield15b.func_78792_a(Shield15c);
            Shield14b.func_78792_a(Shield14c);
            ShieldBase01.func_78792_a(ShieldBase02);
            ShieldBase01b.func_78792_a(Shield03);
            ShieldFiller09.func_78792_a(ShieldFiller11);
            Shield11.func_78792_a(Shield11b);
    }

    /**
     * Calls super first, then func_78087_a, so the pose for this entity is written before
     * ShieldBase01 is drawn at the given scale.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        super.func_78088_a(entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale);

        func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity);
        ShieldBase01.func_78785_a(scale);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale, Entity entity)
    {
        // Only a player can change the pose. For any other entity, or a player with no held stack
        // or with a stack whose item is not an ItemCapShield, no field is written, and
        // ShieldBase01 keeps what the previous call on this model left.
        if(entity instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer) entity;
            LegendsHelper.getCharacter(player);
            // The held stack can be null when the hand is empty, so it is checked before
            // func_77973_b is called on it.
            ItemStack currentItem = player.func_71045_bC();

            if(currentItem != null)
            {
                if(currentItem.func_77973_b() instanceof ItemCapShield)
                {
                    // Swing in progress: tilt the shield for the strike pose
                    if(player.field_82175_bq)
                    {
                        // The swing is tested before blocking, so it wins when both apply. This
                        // branch clears field_82906_o, so an offset left by blocking is not kept.
                        ShieldBase01.field_82906_o = 0.0F;
                        ShieldBase01.field_78796_g = -6.0F;
                        ShieldBase01.field_78808_h = 5.0F;
                    }
                    else if(PlayerHelper.isShieldBlocking(player))
                    {
                        // This branch clears field_78808_h, so a roll left by a swing does not
                        // carry into the blocking pose.
                        ShieldBase01.field_78796_g = -5.9F;
                        ShieldBase01.field_78808_h = 0.0F;
                        ShieldBase01.field_82906_o = 0.6F;
                    }
                    else
                    {
                        // The idle branch writes the same three fields the other branches write,
                        // so leaving a swing (-6.0 and 5.0) or a block (-5.9 and offset 0.6) sets
                        // them all back to 0. No branch writes field_78795_f.
                        ShieldBase01.field_82906_o = 0.0F;
                        ShieldBase01.field_78796_g = 0.0F;
                        ShieldBase01.field_78808_h = 0.0F;
                    }
                }
            }
        }
    }

    /**
     * Overwrites all three angles, so passing zeros clears an earlier tilt. For example,
     * setRotateAngle(Shield05, 0F, 0F, 0.3642502F) leaves field_78795_f and field_78796_g at 0 and
     * field_78808_h at 0.3642502. There is no null check, so a null part fails on the first write.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the whole tree from ShieldBase01 at the given scale without calling func_78087_a. The
     * root shows whatever pose the last func_78088_a call wrote, or its values from construction
     * if none has run.
     */
    public void render(float scale)
    {
        ShieldBase01.func_78785_a(scale);
    }
}
