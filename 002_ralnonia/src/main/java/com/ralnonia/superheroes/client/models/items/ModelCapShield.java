/*
 * Builds a fixed model from 71 ModelRenderer parts and draws it from a single root. The
 * constructor first creates and sets up every part, giving most of them a z angle through
 * setRotateAngle. It then passes each part except ShieldBase01 to exactly one other part's
 * func_78792_a, so the links form one tree rooted at ShieldBase01. Both func_78088_a and
 * render(float) call func_78785_a on ShieldBase01 alone, so every other part is reached only
 * through those links. The numbers follow a four-way pattern: each non-b base part holds a pair of
 * parts with sign-flipped x values and angles, and the matching b base part holds a y-flipped copy
 * of that pair whose angles are negated again.
 */
package com.ralnonia.superheroes.client.models.items;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

/**
 * All fields are public and not final. The links are made once in the constructor, so reassigning
 * any field other than ShieldBase01 afterwards changes neither the objects already passed to
 * func_78792_a nor the part the two draw methods start from.
 */
public class ModelCapShield extends ModelBase {
    /**
     * Root of the tree. It is the one part never passed to func_78792_a, and the one part both
     * draw methods call func_78785_a on.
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
     * Third link of the chain under Shield03 (Shield03, Shield03b, Shield013c, Shield03d), and
     * built with the same numbers as Shield03b and Shield03d.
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
    /**
     * Not part of the Shield08 chain. Shield08_1 sits under ShieldBase03 and pairs with Shield09,
     * while Shield08 sits under ShieldBase02b.
     */
    public ModelRenderer Shield08_1;
    public ModelRenderer Shield09;
    public ModelRenderer ShieldBase03b;
    /**
     * Child of Shield08_1, not of Shield08b, and the sign-flipped partner of Shield09b.
     */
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
    /**
     * The only part whose func_78790_a sizes go beyond 2 (4, 4, 1). Its child list is empty.
     */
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
     * Works in two phases: every part is created and configured first, and only then linked. The
     * linking phase must stay after all creations, because each func_78792_a argument is read from
     * a field, and a field not yet assigned would pass null.
     */
    public ModelCapShield() {
        // Both values are set before the first new ModelRenderer(this, ...), so the model already
        // holds them when each part is given this.
        this.field_78090_t = 32;
        this.field_78089_u = 32;
        // Each part is set up the same way: two ints to the constructor, three floats to
        // func_78793_a, then func_78790_a with three floats, three ints and a trailing 0.0F. Most
        // parts also get a setRotateAngle call. Creation order follows neither the field order nor
        // the tree.
        this.Shield03b = new ModelRenderer(this, 7, 0);
        this.Shield03b.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield03b.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield03b, 0.0F, 0.0F, 0.3642502F);
        // Shield05 and Shield06 both sit under ShieldBase02. x is +1 against -1, the func_78790_a
        // x start is 0 against -2, and the angle is ±0.3642502. Their chains keep the flip:
        // 05b/06b at ±0.55623645 and 05c/06c at ±0.3642502.
        this.Shield05 = new ModelRenderer(this, 0, 4);
        this.Shield05.func_78793_a(1.0F, -0.5F, 0.0F);
        this.Shield05.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield05, 0.0F, 0.0F, 0.3642502F);
        // Middle link of Shield15's chain. Shield15, 15b and 15c take 0.31869712, 0.18203785 and
        // 0.5462881, which are the exact negatives of Shield14, 14b and 14c under the same parent,
        // ShieldBase04b.
        this.Shield15b = new ModelRenderer(this, 25, 0);
        this.Shield15b.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.Shield15b.func_78790_a(-1.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield15b, 0.0F, 0.0F, 0.18203785F);
        // Parent of ShieldBase03, Shield07b and Shield08. Everything from ShieldBase03 down,
        // including StarBase01, therefore hangs from this part.
        this.ShieldBase02b = new ModelRenderer(this, 7, 4);
        this.ShieldBase02b.func_78793_a(0.0F, 9.6F, 0.3F);
        this.ShieldBase02b.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        this.Shield013c = new ModelRenderer(this, 7, 0);
        this.Shield013c.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield013c.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield013c, 0.0F, 0.0F, 0.3642502F);
        this.Shield03d = new ModelRenderer(this, 7, 0);
        this.Shield03d.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield03d.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield03d, 0.0F, 0.0F, 0.3642502F);
        this.Shield05b = new ModelRenderer(this, 0, 4);
        this.Shield05b.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield05b.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield05b, 0.0F, 0.0F, 0.55623645F);
        // Every link after the first in chains such as Shield01, 01b, 01c, 01d repeats one setup:
        // func_78793_a gets (-2, 0, 0), func_78790_a copies the first link, and the angle is the
        // same -0.3642502. The Shield02 chain uses (2, 0, 0) and +0.3642502. To add a link, copy
        // these numbers and add one func_78792_a call on the current last link.
        this.Shield01b = new ModelRenderer(this, 0, 0);
        this.Shield01b.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield01b.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield01b, 0.0F, 0.0F, -0.3642502F);
        // field_78809_i is set to true on seven parts: ShieldFiller03, 04, 12, 13 and 14 and
        // ShieldFill07 and 08. Each has a counterpart on the other side that leaves it unset:
        // ShieldFiller01, 02, 09, 10 and 11 and ShieldFill05 and 06.
        this.ShieldFiller04 = new ModelRenderer(this, 0, 8);
        this.ShieldFiller04.field_78809_i = true;
        this.ShieldFiller04.func_78793_a(-1.99F, 0.06F, 0.0F);
        this.ShieldFiller04.func_78790_a(0.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ShieldFiller04, 0.0F, 0.0F, -1.2847369F);
        // Child of ShieldBase02b at (0, -7.6, 0.3). Parent of ShieldBase03b, Shield08_1, Shield09,
        // ShieldFill05 and ShieldFill06.
        this.ShieldBase03 = new ModelRenderer(this, 0, 12);
        this.ShieldBase03.func_78793_a(0.0F, -7.6F, 0.3F);
        this.ShieldBase03.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        this.Shield04c = new ModelRenderer(this, 7, 0);
        this.Shield04c.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield04c.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield04c, 0.0F, 0.0F, -0.3642502F);
        this.Shield02b = new ModelRenderer(this, 0, 0);
        this.Shield02b.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield02b.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield02b, 0.0F, 0.0F, 0.3642502F);
        this.Shield09b = new ModelRenderer(this, 0, 12);
        this.Shield09b.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield09b.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield09b, 0.0F, 0.0F, -0.7285004F);
        this.ShieldFiller14 = new ModelRenderer(this, 21, 11);
        this.ShieldFiller14.field_78809_i = true;
        this.ShieldFiller14.func_78793_a(0.0F, 0.8F, 0.0F);
        this.ShieldFiller14.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Shield04b = new ModelRenderer(this, 7, 0);
        this.Shield04b.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield04b.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield04b, 0.0F, 0.0F, -0.3642502F);
        // Shield10 and Shield11 under ShieldBase03b are the y-flipped forms of Shield08_1 and
        // Shield09 under ShieldBase03. The func_78793_a y goes from -0.5 to 0.5 and the
        // func_78790_a y start goes from 0 to -1. Each angle also changes sign: Shield10 has
        // -0.4098033 where Shield08_1 has +0.4098033, and Shield10b has -0.7285004 where
        // Shield08b_1 has +0.7285004.
        this.Shield10 = new ModelRenderer(this, 7, 12);
        this.Shield10.func_78793_a(1.0F, 0.5F, 0.0F);
        this.Shield10.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield10, 0.0F, 0.0F, -0.4098033F);
        this.Shield11 = new ModelRenderer(this, 7, 12);
        this.Shield11.func_78793_a(-1.0F, 0.5F, 0.0F);
        this.Shield11.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield11, 0.0F, 0.0F, 0.4098033F);
        this.Shield10b = new ModelRenderer(this, 7, 12);
        this.Shield10b.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield10b.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield10b, 0.0F, 0.0F, -0.7285004F);
        // Child of ShieldBase04, alongside Shield12, Shield13, ShieldFiller09 and ShieldBase04b.
        // Its func_78790_a z start of -0.4 differs from the -0.5 every other part uses.
        this.StarBase01 = new ModelRenderer(this, 9, 17);
        this.StarBase01.func_78793_a(0.0F, 2.4F, 0.0F);
        this.StarBase01.func_78790_a(-2.0F, -2.0F, -0.4F, 4, 4, 1, 0.0F);
        this.Shield08b_1 = new ModelRenderer(this, 0, 12);
        this.Shield08b_1.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield08b_1.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield08b_1, 0.0F, 0.0F, 0.7285004F);
        this.Shield08 = new ModelRenderer(this, 7, 4);
        this.Shield08.func_78793_a(-1.0F, 0.5F, 0.0F);
        this.Shield08.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield08, 0.0F, 0.0F, 0.3642502F);
        // Links of the 1-wide chains (Shield12 to Shield15) are offset by ±1 in func_78793_a,
        // where the 2-wide chains use ±2.
        this.Shield12b = new ModelRenderer(this, 20, 0);
        this.Shield12b.func_78793_a(1.0F, 0.0F, 0.0F);
        this.Shield12b.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield12b, 0.0F, 0.0F, 0.18203785F);
        this.Shield02 = new ModelRenderer(this, 0, 0);
        this.Shield02.func_78793_a(1.0F, -0.5F, 0.0F);
        this.Shield02.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield02, 0.0F, 0.0F, 0.3642502F);
        this.ShieldFiller03 = new ModelRenderer(this, 0, 8);
        this.ShieldFiller03.field_78809_i = true;
        // ShieldFiller03 and 04 are not plain sign flips of ShieldFiller01 and 02. Their parent is
        // Shield08c, the third link of a chain, while ShieldFiller01 and 02 hang from Shield07b, a
        // first link. Their positions (-3.14, -0.28 and -1.99, 0.06) and angle -1.2847369 have no
        // matching values on the other side.
        this.ShieldFiller03.func_78793_a(-3.14F, -0.28F, 0.0F);
        this.ShieldFiller03.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ShieldFiller03, 0.0F, 0.0F, -1.2847369F);
        this.Shield13b = new ModelRenderer(this, 20, 0);
        this.Shield13b.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.Shield13b.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield13b, 0.0F, 0.0F, -0.18203785F);
        this.ShieldFill08 = new ModelRenderer(this, 0, 18);
        this.ShieldFill08.field_78809_i = true;
        this.ShieldFill08.func_78793_a(-3.7F, -2.1F, 0.0F);
        this.ShieldFill08.func_78790_a(0.0F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.Shield13 = new ModelRenderer(this, 20, 0);
        this.Shield13.func_78793_a(-0.5F, -0.5F, 0.0F);
        this.Shield13.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield13, 0.0F, 0.0F, -0.31869712F);
        this.Shield01 = new ModelRenderer(this, 0, 0);
        this.Shield01.func_78793_a(-1.0F, -0.5F, 0.0F);
        this.Shield01.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield01, 0.0F, 0.0F, -0.3642502F);
        this.Shield02c = new ModelRenderer(this, 0, 0);
        this.Shield02c.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield02c.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield02c, 0.0F, 0.0F, 0.3642502F);
        this.Shield08c = new ModelRenderer(this, 7, 4);
        this.Shield08c.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield08c.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield08c, 0.0F, 0.0F, 0.3642502F);
        this.Shield01c = new ModelRenderer(this, 0, 0);
        this.Shield01c.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield01c.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield01c, 0.0F, 0.0F, -0.3642502F);
        this.Shield07c = new ModelRenderer(this, 7, 4);
        this.Shield07c.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield07c.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield07c, 0.0F, 0.0F, -0.55623645F);
        this.ShieldFill07 = new ModelRenderer(this, 0, 18);
        this.ShieldFill07.field_78809_i = true;
        this.ShieldFill07.func_78793_a(-3.7F, -4.5F, 0.0F);
        this.ShieldFill07.func_78790_a(0.0F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        this.Shield04d = new ModelRenderer(this, 7, 0);
        this.Shield04d.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield04d.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield04d, 0.0F, 0.0F, -0.3642502F);
        this.ShieldBase01b = new ModelRenderer(this, 7, 0);
        this.ShieldBase01b.func_78793_a(0.0F, 10.6F, 0.0F);
        this.ShieldBase01b.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        this.Shield06c = new ModelRenderer(this, 0, 4);
        this.Shield06c.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield06c.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield06c, 0.0F, 0.0F, -0.3642502F);
        // The root sits at (0, 0, 0) and gets no setRotateAngle call. The other parts without one
        // are the rest of the ShieldBase parts, StarBase01, the four ShieldFill parts and
        // ShieldFiller09 to ShieldFiller14.
        this.ShieldBase01 = new ModelRenderer(this, 0, 0);
        this.ShieldBase01.func_78793_a(0.0F, 0.0F, 0.0F);
        this.ShieldBase01.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        this.Shield02d = new ModelRenderer(this, 0, 0);
        this.Shield02d.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield02d.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield02d, 0.0F, 0.0F, 0.3642502F);
        this.ShieldFiller01 = new ModelRenderer(this, 0, 8);
        // The parent Shield07b carries -0.3642502, and this filler is given the negative of that,
        // +0.3642502. ShieldFiller02 below does the same.
        this.ShieldFiller01.func_78793_a(5.3809905F, -3.7275915F, 0.0F);
        this.ShieldFiller01.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ShieldFiller01, 0.0F, 0.0F, 0.3642502F);
        this.Shield14 = new ModelRenderer(this, 25, 0);
        this.Shield14.func_78793_a(0.5F, 0.5F, 0.0F);
        this.Shield14.func_78790_a(0.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield14, 0.0F, 0.0F, -0.31869712F);
        this.Shield07d = new ModelRenderer(this, 7, 4);
        this.Shield07d.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield07d.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield07d, 0.0F, 0.0F, -0.3642502F);
        // Built exactly like ShieldFiller13, except that ShieldFiller13 sets field_78809_i. The
        // same holds for ShieldFiller11 and ShieldFiller14, which both sit at (0, 0.8, 0).
        this.ShieldFiller10 = new ModelRenderer(this, 26, 9);
        this.ShieldFiller10.func_78793_a(0.0F, -0.8F, 0.0F);
        this.ShieldFiller10.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Shield07b = new ModelRenderer(this, 7, 4);
        this.Shield07b.func_78793_a(1.0F, 0.5F, 0.0F);
        this.Shield07b.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield07b, 0.0F, 0.0F, -0.3642502F);
        this.Shield01d = new ModelRenderer(this, 0, 0);
        this.Shield01d.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield01d.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield01d, 0.0F, 0.0F, -0.3642502F);
        this.ShieldFiller13 = new ModelRenderer(this, 26, 9);
        this.ShieldFiller13.field_78809_i = true;
        this.ShieldFiller13.func_78793_a(0.0F, -0.8F, 0.0F);
        this.ShieldFiller13.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.ShieldFiller02 = new ModelRenderer(this, 0, 8);
        this.ShieldFiller02.func_78793_a(4.953492F, -2.6063223F, 0.0F);
        this.ShieldFiller02.func_78790_a(-1.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(ShieldFiller02, 0.0F, 0.0F, 0.3642502F);
        this.Shield12c = new ModelRenderer(this, 20, 0);
        this.Shield12c.func_78793_a(1.0F, 0.0F, 0.0F);
        this.Shield12c.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield12c, 0.0F, 0.0F, 0.5462881F);
        this.Shield08_1 = new ModelRenderer(this, 0, 12);
        this.Shield08_1.func_78793_a(1.0F, -0.5F, 0.0F);
        this.Shield08_1.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield08_1, 0.0F, 0.0F, 0.4098033F);
        this.Shield06b = new ModelRenderer(this, 0, 4);
        this.Shield06b.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield06b.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield06b, 0.0F, 0.0F, -0.55623645F);
        this.Shield08b = new ModelRenderer(this, 7, 4);
        this.Shield08b.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield08b.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield08b, 0.0F, 0.0F, 0.55623645F);
        this.Shield14b = new ModelRenderer(this, 25, 0);
        this.Shield14b.func_78793_a(1.0F, 0.0F, 0.0F);
        this.Shield14b.func_78790_a(0.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield14b, 0.0F, 0.0F, -0.18203785F);
        // ShieldFiller09 at (2.4, 2.4) under ShieldBase04 and ShieldFiller12 at (-2.4, -2.4) under
        // ShieldBase04b are negated in both x and y. They use the same func_78790_a numbers and
        // each carries two 1×1×1 children.
        this.ShieldFiller09 = new ModelRenderer(this, 21, 6);
        this.ShieldFiller09.func_78793_a(2.4F, 2.4F, 0.0F);
        this.ShieldFiller09.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.Shield05c = new ModelRenderer(this, 0, 4);
        this.Shield05c.func_78793_a(2.0F, 0.0F, 0.0F);
        this.Shield05c.func_78790_a(0.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield05c, 0.0F, 0.0F, 0.3642502F);
        this.ShieldBase03b = new ModelRenderer(this, 7, 12);
        this.ShieldBase03b.func_78793_a(0.0F, 6.6F, 0.0F);
        this.ShieldBase03b.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        this.ShieldBase04 = new ModelRenderer(this, 20, 0);
        this.ShieldBase04.func_78793_a(0.0F, -5.7F, 0.3F);
        this.ShieldBase04.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Shield06 = new ModelRenderer(this, 0, 4);
        this.Shield06.func_78793_a(-1.0F, -0.5F, 0.0F);
        this.Shield06.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield06, 0.0F, 0.0F, -0.3642502F);
        this.Shield15 = new ModelRenderer(this, 25, 0);
        this.Shield15.func_78793_a(-0.5F, 0.5F, 0.0F);
        this.Shield15.func_78790_a(-1.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield15, 0.0F, 0.0F, 0.31869712F);
        this.Shield04 = new ModelRenderer(this, 7, 0);
        this.Shield04.func_78793_a(1.0F, 0.5F, 0.0F);
        this.Shield04.func_78790_a(0.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield04, 0.0F, 0.0F, -0.3642502F);
        // The four ShieldFill parts split across two parents. ShieldFill05 and 06 at x = 3.7 hang
        // from ShieldBase03, and ShieldFill07 and 08 at x = -3.7 hang from ShieldBase03b. Their y
        // values pair as 2.1 with -2.1 and 4.5 with -4.5, and none of them gets an angle.
        this.ShieldFill05 = new ModelRenderer(this, 0, 18);
        this.ShieldFill05.func_78793_a(3.7F, 2.1F, 0.0F);
        this.ShieldFill05.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 2, 1, 0.0F);
        this.ShieldFiller12 = new ModelRenderer(this, 21, 6);
        this.ShieldFiller12.field_78809_i = true;
        this.ShieldFiller12.func_78793_a(-2.4F, -2.4F, 0.0F);
        this.ShieldFiller12.func_78790_a(-0.5F, -1.0F, -0.5F, 1, 2, 1, 0.0F);
        this.Shield09 = new ModelRenderer(this, 0, 12);
        this.Shield09.func_78793_a(-1.0F, -0.5F, 0.0F);
        this.Shield09.func_78790_a(-2.0F, 0.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield09, 0.0F, 0.0F, -0.4098033F);
        this.ShieldBase04b = new ModelRenderer(this, 25, 0);
        this.ShieldBase04b.func_78793_a(0.0F, 4.8F, 0.0F);
        this.ShieldBase04b.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.ShieldFill06 = new ModelRenderer(this, 0, 18);
        this.ShieldFill06.func_78793_a(3.7F, 4.5F, 0.0F);
        this.ShieldFill06.func_78790_a(-1.0F, -2.0F, -0.5F, 1, 2, 1, 0.0F);
        this.Shield12 = new ModelRenderer(this, 20, 0);
        this.Shield12.func_78793_a(0.5F, -0.5F, 0.0F);
        this.Shield12.func_78790_a(0.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield12, 0.0F, 0.0F, 0.31869712F);
        this.Shield13c = new ModelRenderer(this, 20, 0);
        this.Shield13c.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.Shield13c.func_78790_a(-1.0F, 0.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield13c, 0.0F, 0.0F, -0.5462881F);
        this.Shield15c = new ModelRenderer(this, 25, 0);
        this.Shield15c.func_78793_a(-1.0F, 0.0F, 0.0F);
        this.Shield15c.func_78790_a(-1.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield15c, 0.0F, 0.0F, 0.5462881F);
        this.Shield14c = new ModelRenderer(this, 25, 0);
        this.Shield14c.func_78793_a(1.0F, 0.0F, 0.0F);
        this.Shield14c.func_78790_a(0.0F, -1.0F, -0.5F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Shield14c, 0.0F, 0.0F, -0.5462881F);
        this.ShieldBase02 = new ModelRenderer(this, 0, 4);
        this.ShieldBase02.func_78793_a(0.0F, 1.0F, 0.3F);
        this.ShieldBase02.func_78790_a(-1.0F, -0.5F, -0.5F, 2, 1, 1, 0.0F);
        // Shield03 and Shield04 hang from ShieldBase01b and are the y-flipped forms of Shield01
        // and Shield02 under ShieldBase01. For example, Shield01 has y -0.5, box y start 0 and
        // angle -0.3642502, while Shield03 has y 0.5, box y start -1 and angle +0.3642502.
        this.Shield03 = new ModelRenderer(this, 7, 0);
        this.Shield03.func_78793_a(-1.0F, 0.5F, 0.0F);
        this.Shield03.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield03, 0.0F, 0.0F, 0.3642502F);
        this.ShieldFiller11 = new ModelRenderer(this, 21, 11);
        this.ShieldFiller11.func_78793_a(0.0F, 0.8F, 0.0F);
        this.ShieldFiller11.func_78790_a(-0.5F, -0.5F, -0.5F, 1, 1, 1, 0.0F);
        this.Shield11b = new ModelRenderer(this, 7, 12);
        this.Shield11b.func_78793_a(-2.0F, 0.0F, 0.0F);
        this.Shield11b.func_78790_a(-2.0F, -1.0F, -0.5F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Shield11b, 0.0F, 0.0F, 0.7285004F);
        // Linking phase. Every part except ShieldBase01 appears exactly once as an argument here,
        // and following parents from any part ends at ShieldBase01. A new part needs one such
        // call, or it is not reached from the root. The calls are not in tree order: Shield03
        // receives Shield03b here but is itself placed under ShieldBase01b only near the end.
        this.Shield03.func_78792_a(this.Shield03b);
        this.ShieldBase02.func_78792_a(this.Shield05);
        this.Shield15.func_78792_a(this.Shield15b);
        this.ShieldBase01.func_78792_a(this.ShieldBase02b);
        this.Shield03b.func_78792_a(this.Shield013c);
        this.Shield013c.func_78792_a(this.Shield03d);
        this.Shield05.func_78792_a(this.Shield05b);
        this.Shield01.func_78792_a(this.Shield01b);
        this.Shield08c.func_78792_a(this.ShieldFiller04);
        // The base parts form the chain ShieldBase01, 02b, 03, 03b, 04, 04b, with ShieldBase01b
        // and ShieldBase02 branching straight off the root.
        this.ShieldBase02b.func_78792_a(this.ShieldBase03);
        this.Shield04b.func_78792_a(this.Shield04c);
        this.Shield02.func_78792_a(this.Shield02b);
        this.Shield09.func_78792_a(this.Shield09b);
        this.ShieldFiller12.func_78792_a(this.ShieldFiller14);
        this.Shield04.func_78792_a(this.Shield04b);
        this.ShieldBase03b.func_78792_a(this.Shield10);
        this.ShieldBase03b.func_78792_a(this.Shield11);
        this.Shield10.func_78792_a(this.Shield10b);
        this.ShieldBase04.func_78792_a(this.StarBase01);
        this.Shield08_1.func_78792_a(this.Shield08b_1);
        this.ShieldBase02b.func_78792_a(this.Shield08);
        this.Shield12.func_78792_a(this.Shield12b);
        this.ShieldBase01.func_78792_a(this.Shield02);
        this.Shield08c.func_78792_a(this.ShieldFiller03);
        this.Shield13.func_78792_a(this.Shield13b);
        this.ShieldBase03b.func_78792_a(this.ShieldFill08);
        this.ShieldBase04.func_78792_a(this.Shield13);
        this.ShieldBase01.func_78792_a(this.Shield01);
        this.Shield02b.func_78792_a(this.Shield02c);
        this.Shield08b.func_78792_a(this.Shield08c);
        this.Shield01b.func_78792_a(this.Shield01c);
        this.Shield07b.func_78792_a(this.Shield07c);
        this.ShieldBase03b.func_78792_a(this.ShieldFill07);
        this.Shield04c.func_78792_a(this.Shield04d);
        this.ShieldBase01.func_78792_a(this.ShieldBase01b);
        this.Shield06b.func_78792_a(this.Shield06c);
        this.Shield02c.func_78792_a(this.Shield02d);
        this.Shield07b.func_78792_a(this.ShieldFiller01);
        this.ShieldBase04b.func_78792_a(this.Shield14);
        this.Shield07c.func_78792_a(this.Shield07d);
        this.ShieldFiller09.func_78792_a(this.ShieldFiller10);
        this.ShieldBase02b.func_78792_a(this.Shield07b);
        this.Shield01c.func_78792_a(this.Shield01d);
        this.ShieldFiller12.func_78792_a(this.ShieldFiller13);
        this.Shield07b.func_78792_a(this.ShieldFiller02);
        this.Shield12b.func_78792_a(this.Shield12c);
        this.ShieldBase03.func_78792_a(this.Shield08_1);
        this.Shield06.func_78792_a(this.Shield06b);
        this.Shield08.func_78792_a(this.Shield08b);
        this.Shield14.func_78792_a(this.Shield14b);
        this.ShieldBase04.func_78792_a(this.ShieldFiller09);
        this.Shield05b.func_78792_a(this.Shield05c);
        this.ShieldBase03.func_78792_a(this.ShieldBase03b);
        // ShieldBase04 hangs from ShieldBase03b, not from ShieldBase03. StarBase01 and all
        // Shield12 to Shield15 parts therefore sit below ShieldBase03b as well.
        this.ShieldBase03b.func_78792_a(this.ShieldBase04);
        this.ShieldBase02.func_78792_a(this.Shield06);
        this.ShieldBase04b.func_78792_a(this.Shield15);
        this.ShieldBase01b.func_78792_a(this.Shield04);
        this.ShieldBase03.func_78792_a(this.ShieldFill05);
        this.ShieldBase04b.func_78792_a(this.ShieldFiller12);
        this.ShieldBase03.func_78792_a(this.Shield09);
        this.ShieldBase04.func_78792_a(this.ShieldBase04b);
        this.ShieldBase03.func_78792_a(this.ShieldFill06);
        this.ShieldBase04.func_78792_a(this.Shield12);
        this.Shield13b.func_78792_a(this.Shield13c);
        this.Shield15b.func_78792_a(this.Shield15c);
        this.Shield14b.func_78792_a(this.Shield14c);
        this.ShieldBase01.func_78792_a(this.ShieldBase02);
        this.ShieldBase01b.func_78792_a(this.Shield03);
        this.ShieldFiller09.func_78792_a(this.ShieldFiller11);
        this.Shield11.func_78792_a(this.Shield11b);
    }

    /**
     * Overrides the ModelBase method with this signature. Of its seven parameters only scale is
     * read, so the entity and the motion and head values change nothing here.
     */
    @Override
    public void func_78088_a(final Entity entity, final float limbSwing, final float limbSwingAmount, final float ageInTicks, final float netHeadYaw, final float headPitch, final float scale) {
        this.ShieldBase01.func_78785_a(scale);
    }

    /**
     * Writes x, y and z into field_78795_f, field_78796_g and field_78808_h of the given part,
     * replacing what they held. Every call in this constructor passes 0 for x and y, so only
     * field_78808_h ends up non-zero. A null modelRenderer throws NullPointerException on the
     * first write.
     */
    public void setRotateAngle(final ModelRenderer modelRenderer, final float x, final float y, final float z) {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Same body as func_78088_a, but needs no Entity or motion values, only a scale. A change to
     * what is drawn has to be made in both methods.
     */
    public void render(final float scale) {
        this.ShieldBase01.func_78785_a(scale);
    }

}
