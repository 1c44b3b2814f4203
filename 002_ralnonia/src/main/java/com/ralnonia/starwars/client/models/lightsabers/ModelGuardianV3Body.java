/*
 * Builds a fixed model from 99 ModelRenderer parts and draws it as one tree. The constructor sets
 * a 200 by 200 texture size and creates every part with a texture offset, a pivot and a box. It
 * gives eight pillar slabs a y angle through setRotateAngle, then links every part, directly or
 * through other parts, under BodyBase01. func_78088_a draws only that root, between a GL matrix
 * push and pop. Nothing in this class changes a part after construction, so each call draws the
 * same shape.
 */
package com.ralnonia.starwars.client.models.lightsabers;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;

import org.lwjgl.opengl.GL11;

/**
 * Every part is a public field, so code outside this class can reach and change any part. Each
 * part is still drawn only through BodyBase01.
 */
public class ModelGuardianV3Body extends ModelBase
{
    //fields
    public ModelRenderer BodyBase01;
    public ModelRenderer Body01;
    public ModelRenderer Body02;
    public ModelRenderer Body03;
    public ModelRenderer Body04;
    public ModelRenderer BodyBase02;
    public ModelRenderer Body01b;
    public ModelRenderer Body02b;
    public ModelRenderer Body03b;
    public ModelRenderer Body04b;
    public ModelRenderer BodyBase03;
    public ModelRenderer Body01c;
    public ModelRenderer Body02c;
    public ModelRenderer Body03c;
    public ModelRenderer Body04c;
    /**
     * BodyBaseSpiral01 is an 8 by 25 by 8 core. Its four BodyBaseSpi faces and all nine BodySpiral
     * rings are linked under it.
     */
    public ModelRenderer BodyBaseSpiral01;
    public ModelRenderer BodyBase04;
    public ModelRenderer BodyBaseSpi01;
    public ModelRenderer BodyBaseSpi02;
    public ModelRenderer BodyBaseSpi03;
    public ModelRenderer BodyBaseSpi04;
    public ModelRenderer BodySpiral01;
    public ModelRenderer BodySpiral02;
    public ModelRenderer BodySpiral03;
    public ModelRenderer BodySpiral04;
    public ModelRenderer BodySpiral05;
    public ModelRenderer BodySpiral06;
    public ModelRenderer BodySpiral07;
    public ModelRenderer BodySpiral08;
    public ModelRenderer BodySpiral09;
    /**
     * Each of the nine rings owns four BodySpi bars. The letter suffix matches the ring: none for
     * BodySpiral01, then b through i for 02 through 09. The digit gives the side the bar stands
     * on: 01 at negative z, 02 at positive z, 03 at negative x, 04 at positive x.
     */
    public ModelRenderer BodySpi01;
    public ModelRenderer BodySpi02;
    public ModelRenderer BodySpi03;
    public ModelRenderer BodySpi04;
    public ModelRenderer BodySpi01b;
    public ModelRenderer BodySpi02b;
    public ModelRenderer BodySpi03b;
    public ModelRenderer BodySpi04b;
    public ModelRenderer BodySpi01c;
    public ModelRenderer BodySpi02c;
    public ModelRenderer BodySpi03c;
    public ModelRenderer BodySpi04c;
    public ModelRenderer BodySpi01d;
    public ModelRenderer BodySpi02d;
    public ModelRenderer BodySpi03d;
    public ModelRenderer BodySpi04d;
    public ModelRenderer BodySpi01e;
    public ModelRenderer BodySpi02e;
    public ModelRenderer BodySpi03e;
    public ModelRenderer BodySpi04e;
    public ModelRenderer BodySpi01f;
    public ModelRenderer BodySpi02f;
    public ModelRenderer BodySpi03f;
    public ModelRenderer BodySpi04f;
    public ModelRenderer BodySpi01g;
    public ModelRenderer BodySpi02g;
    public ModelRenderer BodySpi03g;
    public ModelRenderer BodySpi04g;
    public ModelRenderer BodySpi01h;
    public ModelRenderer BodySpi02h;
    public ModelRenderer BodySpi03h;
    public ModelRenderer BodySpi04h;
    public ModelRenderer BodySpi01i;
    public ModelRenderer BodySpi02i;
    public ModelRenderer BodySpi03i;
    public ModelRenderer BodySpi04i;
    /**
     * Body01d and Body02d cover the negative and positive x faces of BodyBase04, and Body03d and
     * Body04d cover its negative and positive z faces. This side order differs from the one the
     * BodySpi bars use.
     */
    public ModelRenderer Body01d;
    public ModelRenderer Body02d;
    public ModelRenderer Body03d;
    public ModelRenderer Body04d;
    public ModelRenderer BodyBase05;
    /**
     * Body05d and Body05d_1 are both linked under Body02d. Their boxes start at x 5.5, so they
     * stand half outside Body02d, which spans x 5 to 6. Each one carries four small pieces that
     * straddle its four edges.
     */
    public ModelRenderer Body05d;
    public ModelRenderer Body05d_1;
    public ModelRenderer Body05db;
    public ModelRenderer Body05dc;
    public ModelRenderer Body05dd;
    public ModelRenderer Body05de;
    public ModelRenderer Body05db_1;
    public ModelRenderer Body05dc_1;
    public ModelRenderer Body05dd_1;
    public ModelRenderer Body05de_1;
    public ModelRenderer Body04db;
    public ModelRenderer Body01e;
    public ModelRenderer Body02e;
    public ModelRenderer Body03e;
    public ModelRenderer Body04e;
    /**
     * The eight pillars are 2-thick, 13-tall slabs centred on the axis of BodyBase05. They differ
     * only in their y angle and in a length of 14 or 15 along z.
     */
    public ModelRenderer BodyPillar01;
    public ModelRenderer BodyPillar02;
    public ModelRenderer BodyPillar03;
    public ModelRenderer BodyPillar04;
    public ModelRenderer BodyPillar06;
    public ModelRenderer BodyPillar08;
    public ModelRenderer BodyPillar05;
    public ModelRenderer BodyPillar07;
    /**
     * Body04eb is a 3 by 4 by 4 block on the negative x side. Body04ec through Body04ef are bars
     * that straddle its top, bottom and two z edges.
     */
    public ModelRenderer Body04eb;
    public ModelRenderer Body04ec;
    public ModelRenderer Body04ed;
    public ModelRenderer Body04ee;
    public ModelRenderer Body04ef;

    /**
     * Runs in three phases that must stay in this order: the texture size, then every part
     * created, then the links. The links use the fields, so each part has to be assigned before
     * the linking block names it. Within the second and third phases, the order of the statements
     * carries no meaning.
     */
    public ModelGuardianV3Body()
    {
        // Both values are assigned before any part is constructed from this model. The offset
        // pairs passed below reach at most 143 for the first value and 165 for the second, both
        // inside this 200 by 200 size.
        field_78090_t = 200;
        field_78089_u = 200;

        // Each part follows the same pattern. It is constructed with this model and a texture
        // offset. It then gets func_78793_a with a pivot, and func_78790_a with a box corner
        // (three floats), a size (three ints) and a final 0F. A part with pivot 0 is placed by its
        // box corner alone, relative to its parent.
        BodySpi03g = new ModelRenderer(this, 82, 59);
        BodySpi03g.func_78793_a(0F, 0F, 0F);
        BodySpi03g.func_78790_a(-6F, 0F, -3F, 1, 2, 6, 0F);
        // Only the chain parts carry a nonzero pivot, and only on y. BodyBase01 sits at -39.
        // BodyBase02, BodyBase03 and BodyBaseSpiral01 sit at 1 each. BodyBase04 sits at 28 and
        // BodyBase05 at 20. Pivots add from parent to child, so BodyBase04 lands at -39 + 1 + 1 +
        // 28 = -9. Its 20-tall box ends at 11, where BodyBase05 starts; BodyBase05 then runs to
        // 24.
        BodyBase01 = new ModelRenderer(this, 82, 41);
        BodyBase01.func_78793_a(0F, -39F, 0F);
        BodyBase01.func_78790_a(-3F, 0F, -3F, 6, 1, 6, 0F);
        // The nine BodySpiral rings share one 10 by 2 by 10 box. Their y pivot steps by 3, from 1
        // to 25, which leaves a one-unit gap between rings. BodyBaseSpiral01 sits at -36, so ring
        // 09 at 25 spans -11 to -9. That meets the top of BodyBase04 at -9.
        BodySpiral05 = new ModelRenderer(this, 82, 59);
        BodySpiral05.func_78793_a(0F, 13F, 0F);
        BodySpiral05.func_78790_a(-5F, 0F, -5F, 10, 2, 10, 0F);
        Body02d = new ModelRenderer(this, 120, 100);
        Body02d.func_78793_a(0F, 0F, 0F);
        Body02d.func_78790_a(5F, 0F, -3F, 1, 20, 6, 0F);
        BodySpiral06 = new ModelRenderer(this, 82, 59);
        BodySpiral06.func_78793_a(0F, 16F, 0F);
        BodySpiral06.func_78790_a(-5F, 0F, -5F, 10, 2, 10, 0F);
        // Body04db is a 5-wide, 20-tall ridge from z 6 to 9. It stands against the outer side of
        // Body04d, which spans z 5 to 6.
        Body04db = new ModelRenderer(this, 120, 136);
        Body04db.func_78793_a(0F, 0F, 0F);
        Body04db.func_78790_a(-2.5F, 0F, 6F, 5, 20, 3, 0F);
        // Body01 to Body04 are 3-long, 1-high strips centred on the edges of the 6 by 6
        // BodyBase01, each half over the edge. For example, Body02 runs from z 2.5 to 3.5 against
        // the edge at 3.
        Body02 = new ModelRenderer(this, 82, 41);
        Body02.func_78793_a(0F, 0F, 0F);
        Body02.func_78790_a(-1.5F, 0F, 2.5F, 3, 1, 1, 0F);
        BodyBaseSpi03 = new ModelRenderer(this, 120, 6);
        BodyBaseSpi03.func_78793_a(0F, 0F, 0F);
        BodyBaseSpi03.func_78790_a(-5F, 0F, -2F, 1, 25, 4, 0F);
        // The pillar y angles are 0 for BodyPillar01 (which gets no setRotateAngle call),
        // ±0.40142572, ±0.7853982, ±1.1868238 and 1.5707964 radians. That is about 0, ±23, ±45,
        // ±68 and 90 degrees. Because each slab is centred on the axis, the eight slabs fan out at
        // steps of roughly 22.5 degrees.
        BodyPillar05 = new ModelRenderer(this, 0, 165);
        BodyPillar05.func_78793_a(0F, 0F, 0F);
        BodyPillar05.func_78790_a(-1F, 0F, -7.5F, 2, 13, 15, 0F);
        setRotateAngle(BodyPillar05, 0F, 1.1868238F, 0F);
        // Pillars at 0, ±0.40 and 1.57 span 14 along z, from -7 to 7. Those at ±0.79 and ±1.19
        // span 15, from -7.5 to 7.5.
        BodyPillar07 = new ModelRenderer(this, 0, 165);
        BodyPillar07.func_78793_a(0F, 0F, 0F);
        BodyPillar07.func_78790_a(-1F, 0F, -7F, 2, 13, 14, 0F);
        setRotateAngle(BodyPillar07, 0F, 0.40142572F, 0F);
        Body02c = new ModelRenderer(this, 82, 59);
        Body02c.func_78793_a(0F, 0F, 0F);
        Body02c.func_78790_a(-3F, 0F, 5F, 6, 1, 1, 0F);
        Body05de_1 = new ModelRenderer(this, 143, 144);
        Body05de_1.func_78793_a(0F, 0F, 0F);
        Body05de_1.func_78790_a(5.5F, 16.5F, 0.3F, 1, 1, 1, 0F);
        Body02b = new ModelRenderer(this, 82, 41);
        Body02b.func_78793_a(0F, 0F, 0F);
        Body02b.func_78790_a(-2F, 0F, 4F, 4, 1, 1, 0F);
        BodySpi02i = new ModelRenderer(this, 82, 59);
        BodySpi02i.func_78793_a(0F, 0F, 0F);
        BodySpi02i.func_78790_a(-3F, 0F, 5F, 6, 2, 1, 0F);
        BodySpi02h = new ModelRenderer(this, 82, 59);
        BodySpi02h.func_78793_a(0F, 0F, 0F);
        BodySpi02h.func_78790_a(-3F, 0F, 5F, 6, 2, 1, 0F);
        Body04ee = new ModelRenderer(this, 0, 137);
        Body04ee.func_78793_a(0F, 0F, 0F);
        Body04ee.func_78790_a(-9F, 5F, 1.5F, 3, 2, 1, 0F);
        BodyPillar08 = new ModelRenderer(this, 0, 165);
        BodyPillar08.func_78793_a(0F, 0F, 0F);
        BodyPillar08.func_78790_a(-1F, 0F, -7F, 2, 13, 14, 0F);
        setRotateAngle(BodyPillar08, 0F, -0.40142572F, 0F);
        // Body05d is a 3 by 3 face spanning y 1.5 to 4.5 and z -1.5 to 1.5. Body05db, Body05dd,
        // Body05dc and Body05de each overlap one edge. For example, Body05dd spans y 3.8 to 4.8
        // across the edge at 4.5.
        Body05d = new ModelRenderer(this, 143, 132);
        Body05d.func_78793_a(0F, 0F, 0F);
        Body05d.func_78790_a(5.5F, 1.5F, -1.5F, 1, 3, 3, 0F);
        BodySpiral08 = new ModelRenderer(this, 82, 59);
        BodySpiral08.func_78793_a(0F, 22F, 0F);
        BodySpiral08.func_78790_a(-5F, 0F, -5F, 10, 2, 10, 0F);
        Body04 = new ModelRenderer(this, 82, 41);
        Body04.func_78793_a(0F, 0F, 0F);
        Body04.func_78790_a(2.5F, 0F, -1.5F, 1, 1, 3, 0F);
        BodySpi03 = new ModelRenderer(this, 82, 59);
        BodySpi03.func_78793_a(0F, 0F, 0F);
        BodySpi03.func_78790_a(-6F, 0F, -3F, 1, 2, 6, 0F);
        BodySpiral01 = new ModelRenderer(this, 82, 59);
        BodySpiral01.func_78793_a(0F, 1F, 0F);
        BodySpiral01.func_78790_a(-5F, 0F, -5F, 10, 2, 10, 0F);
        BodySpi04 = new ModelRenderer(this, 82, 59);
        BodySpi04.func_78793_a(0F, 0F, 0F);
        BodySpi04.func_78790_a(5F, 0F, -3F, 1, 2, 6, 0F);
        BodySpi03d = new ModelRenderer(this, 82, 59);
        BodySpi03d.func_78793_a(0F, 0F, 0F);
        BodySpi03d.func_78790_a(-6F, 0F, -3F, 1, 2, 6, 0F);
        BodySpi01d = new ModelRenderer(this, 82, 59);
        BodySpi01d.func_78793_a(0F, 0F, 0F);
        BodySpi01d.func_78790_a(-3F, 0F, -6F, 6, 2, 1, 0F);
        BodySpi02b = new ModelRenderer(this, 82, 59);
        BodySpi02b.func_78793_a(0F, 0F, 0F);
        BodySpi02b.func_78790_a(-3F, 0F, 5F, 6, 2, 1, 0F);
        BodySpiral07 = new ModelRenderer(this, 82, 59);
        BodySpiral07.func_78793_a(0F, 19F, 0F);
        BodySpiral07.func_78790_a(-5F, 0F, -5F, 10, 2, 10, 0F);
        // The 1-unit pieces under Body05d_1 ring its 2 by 2 face, which spans y 16 to 18. Their
        // corners use fractional offsets such as 17.3 and -0.6, so they sit slightly off-centre of
        // each edge.
        Body05dd_1 = new ModelRenderer(this, 143, 144);
        Body05dd_1.func_78793_a(0F, 0F, 0F);
        Body05dd_1.func_78790_a(5.5F, 17.3F, -0.6F, 1, 1, 1, 0F);
        // Body04e covers the negative x face of BodyBase05, at x -6 to -5. The e series puts its
        // digits on different sides from the d series: Body03e is at positive x and Body01e and
        // Body02e at negative and positive z.
        Body04e = new ModelRenderer(this, 0, 165);
        Body04e.func_78793_a(0F, 0F, 0F);
        Body04e.func_78790_a(-6F, 0F, -3F, 1, 13, 6, 0F);
        Body03b = new ModelRenderer(this, 82, 41);
        Body03b.func_78793_a(0F, 0F, 0F);
        Body03b.func_78790_a(-5F, 0F, -2F, 1, 1, 4, 0F);
        BodyPillar04 = new ModelRenderer(this, 0, 165);
        BodyPillar04.func_78793_a(0F, 0F, 0F);
        BodyPillar04.func_78790_a(-1F, 0F, -7.5F, 2, 13, 15, 0F);
        setRotateAngle(BodyPillar04, 0F, 0.7853982F, 0F);
        BodySpi04i = new ModelRenderer(this, 82, 59);
        BodySpi04i.func_78793_a(0F, 0F, 0F);
        BodySpi04i.func_78790_a(5F, 0F, -3F, 1, 2, 6, 0F);
        Body04c = new ModelRenderer(this, 82, 59);
        Body04c.func_78793_a(0F, 0F, 0F);
        Body04c.func_78790_a(5F, 0F, -3F, 1, 1, 6, 0F);
        BodySpi02g = new ModelRenderer(this, 82, 59);
        BodySpi02g.func_78793_a(0F, 0F, 0F);
        BodySpi02g.func_78790_a(-3F, 0F, 5F, 6, 2, 1, 0F);
        Body04ec = new ModelRenderer(this, 0, 137);
        Body04ec.func_78793_a(0F, 0F, 0F);
        Body04ec.func_78790_a(-9F, 3.5F, -1F, 3, 1, 2, 0F);
        BodyBaseSpi04 = new ModelRenderer(this, 120, 6);
        BodyBaseSpi04.func_78793_a(0F, 0F, 0F);
        BodyBaseSpi04.func_78790_a(4F, 0F, -2F, 1, 25, 4, 0F);
        BodySpi02e = new ModelRenderer(this, 82, 59);
        BodySpi02e.func_78793_a(0F, 0F, 0F);
        BodySpi02e.func_78790_a(-3F, 0F, 5F, 6, 2, 1, 0F);
        // The three base tiers grow by 2 each, to 6, 8 and 10 square, and all are 1 tall. Each is
        // pivoted 1 along y from its parent, so the tiers stack one after another without overlap.
        BodyBase02 = new ModelRenderer(this, 82, 41);
        BodyBase02.func_78793_a(0F, 1F, 0F);
        BodyBase02.func_78790_a(-4F, 0F, -4F, 8, 1, 8, 0F);
        BodySpi04e = new ModelRenderer(this, 82, 59);
        BodySpi04e.func_78793_a(0F, 0F, 0F);
        BodySpi04e.func_78790_a(5F, 0F, -3F, 1, 2, 6, 0F);
        BodySpiral03 = new ModelRenderer(this, 82, 59);
        BodySpiral03.func_78793_a(0F, 7F, 0F);
        BodySpiral03.func_78790_a(-5F, 0F, -5F, 10, 2, 10, 0F);
        BodySpi01c = new ModelRenderer(this, 82, 59);
        BodySpi01c.func_78793_a(0F, 0F, 0F);
        BodySpi01c.func_78790_a(-3F, 0F, -6F, 6, 2, 1, 0F);
        // The strips of BodyBase02 sit flush outside its edges, for example z -5 to -4 against the
        // edge at -4. The strips of BodyBase01 instead straddle its edges.
        Body01b = new ModelRenderer(this, 82, 41);
        Body01b.func_78793_a(0F, 0F, 0F);
        Body01b.func_78790_a(-2F, 0F, -5F, 4, 1, 1, 0F);
        Body04ed = new ModelRenderer(this, 0, 137);
        Body04ed.func_78793_a(0F, 0F, 0F);
        Body04ed.func_78790_a(-9F, 7.5F, -1F, 3, 1, 2, 0F);
        Body03e = new ModelRenderer(this, 0, 165);
        Body03e.func_78793_a(0F, 0F, 0F);
        Body03e.func_78790_a(5F, 0F, -3F, 1, 13, 6, 0F);
        // The four BodyBaseSpi faces match the 25-unit height of the core and lie just outside it,
        // at ±4 to ±5. This makes the core 10 wide, level with the rings. The ring bars stand one
        // unit further out, at ±5 to ±6.
        BodyBaseSpi01 = new ModelRenderer(this, 120, 6);
        BodyBaseSpi01.func_78793_a(0F, 0F, 0F);
        BodyBaseSpi01.func_78790_a(-2F, 0F, -5F, 4, 25, 1, 0F);
        BodySpi04c = new ModelRenderer(this, 82, 59);
        BodySpi04c.func_78793_a(0F, 0F, 0F);
        BodySpi04c.func_78790_a(5F, 0F, -3F, 1, 2, 6, 0F);
        Body05de = new ModelRenderer(this, 143, 132);
        Body05de.func_78793_a(0F, 0F, 0F);
        Body05de.func_78790_a(5.5F, 2F, 0.8F, 1, 2, 1, 0F);
        Body05dc_1 = new ModelRenderer(this, 143, 144);
        Body05dc_1.func_78793_a(0F, 0F, 0F);
        Body05dc_1.func_78790_a(5.5F, 16.5F, -1.3F, 1, 1, 1, 0F);
        BodySpi01b = new ModelRenderer(this, 82, 59);
        BodySpi01b.func_78793_a(0F, 0F, 0F);
        BodySpi01b.func_78790_a(-3F, 0F, -6F, 6, 2, 1, 0F);
        Body05dc = new ModelRenderer(this, 143, 132);
        Body05dc.func_78793_a(0F, 0F, 0F);
        Body05dc.func_78790_a(5.5F, 2F, -1.8F, 1, 2, 1, 0F);
        BodySpi02c = new ModelRenderer(this, 82, 59);
        BodySpi02c.func_78793_a(0F, 0F, 0F);
        BodySpi02c.func_78790_a(-3F, 0F, 5F, 6, 2, 1, 0F);
        BodySpi03e = new ModelRenderer(this, 82, 59);
        BodySpi03e.func_78793_a(0F, 0F, 0F);
        BodySpi03e.func_78790_a(-6F, 0F, -3F, 1, 2, 6, 0F);
        BodySpi02f = new ModelRenderer(this, 82, 59);
        BodySpi02f.func_78793_a(0F, 0F, 0F);
        BodySpi02f.func_78790_a(-3F, 0F, 5F, 6, 2, 1, 0F);
        BodySpi02d = new ModelRenderer(this, 82, 59);
        BodySpi02d.func_78793_a(0F, 0F, 0F);
        BodySpi02d.func_78790_a(-3F, 0F, 5F, 6, 2, 1, 0F);
        BodySpi04h = new ModelRenderer(this, 82, 59);
        BodySpi04h.func_78793_a(0F, 0F, 0F);
        BodySpi04h.func_78790_a(5F, 0F, -3F, 1, 2, 6, 0F);
        Body04b = new ModelRenderer(this, 82, 41);
        Body04b.func_78793_a(0F, 0F, 0F);
        Body04b.func_78790_a(4F, 0F, -2F, 1, 1, 4, 0F);
        BodySpi03c = new ModelRenderer(this, 82, 59);
        BodySpi03c.func_78793_a(0F, 0F, 0F);
        BodySpi03c.func_78790_a(-6F, 0F, -3F, 1, 2, 6, 0F);
        Body03d = new ModelRenderer(this, 120, 100);
        Body03d.func_78793_a(0F, 0F, 0F);
        Body03d.func_78790_a(-3F, 0F, -6F, 6, 20, 1, 0F);
        BodySpi01 = new ModelRenderer(this, 82, 59);
        BodySpi01.func_78793_a(0F, 0F, 0F);
        BodySpi01.func_78790_a(-3F, 0F, -6F, 6, 2, 1, 0F);
        BodySpi01e = new ModelRenderer(this, 82, 59);
        BodySpi01e.func_78793_a(0F, 0F, 0F);
        BodySpi01e.func_78790_a(-3F, 0F, -6F, 6, 2, 1, 0F);
        BodySpi03h = new ModelRenderer(this, 82, 59);
        BodySpi03h.func_78793_a(0F, 0F, 0F);
        BodySpi03h.func_78790_a(-6F, 0F, -3F, 1, 2, 6, 0F);
        BodySpi02 = new ModelRenderer(this, 82, 59);
        BodySpi02.func_78793_a(0F, 0F, 0F);
        BodySpi02.func_78790_a(-3F, 0F, 5F, 6, 2, 1, 0F);
        BodySpi04g = new ModelRenderer(this, 82, 59);
        BodySpi04g.func_78793_a(0F, 0F, 0F);
        BodySpi04g.func_78790_a(5F, 0F, -3F, 1, 2, 6, 0F);
        BodySpi03f = new ModelRenderer(this, 82, 59);
        BodySpi03f.func_78793_a(0F, 0F, 0F);
        BodySpi03f.func_78790_a(-6F, 0F, -3F, 1, 2, 6, 0F);
        Body05db = new ModelRenderer(this, 143, 132);
        Body05db.func_78793_a(0F, 0F, 0F);
        Body05db.func_78790_a(5.5F, 1.2F, -1F, 1, 1, 2, 0F);
        Body05dd = new ModelRenderer(this, 143, 132);
        Body05dd.func_78793_a(0F, 0F, 0F);
        Body05dd.func_78790_a(5.5F, 3.8F, -1F, 1, 1, 2, 0F);
        BodyBaseSpi02 = new ModelRenderer(this, 120, 6);
        BodyBaseSpi02.func_78793_a(0F, 0F, 0F);
        BodyBaseSpi02.func_78790_a(-2F, 0F, 4F, 4, 25, 1, 0F);
        Body02e = new ModelRenderer(this, 0, 165);
        Body02e.func_78793_a(0F, 0F, 0F);
        Body02e.func_78790_a(-3F, 0F, 5F, 6, 13, 1, 0F);
        BodyPillar01 = new ModelRenderer(this, 0, 165);
        BodyPillar01.func_78793_a(0F, 0F, 0F);
        BodyPillar01.func_78790_a(-1F, 0F, -7F, 2, 13, 14, 0F);
        BodySpi01g = new ModelRenderer(this, 82, 59);
        BodySpi01g.func_78793_a(0F, 0F, 0F);
        BodySpi01g.func_78790_a(-3F, 0F, -6F, 6, 2, 1, 0F);
        Body05d_1 = new ModelRenderer(this, 143, 144);
        Body05d_1.func_78793_a(0F, 0F, 0F);
        Body05d_1.func_78790_a(5.5F, 16F, -1F, 1, 2, 2, 0F);
        BodyBaseSpiral01 = new ModelRenderer(this, 120, 6);
        BodyBaseSpiral01.func_78793_a(0F, 1F, 0F);
        BodyBaseSpiral01.func_78790_a(-4F, 0F, -4F, 8, 25, 8, 0F);
        // BodyBase05 is pivoted 20 along y from BodyBase04, which equals the height of
        // BodyBase04's box. It therefore starts exactly where BodyBase04 ends.
        BodyBase05 = new ModelRenderer(this, 0, 165);
        BodyBase05.func_78793_a(0F, 20F, 0F);
        BodyBase05.func_78790_a(-5F, 0F, -5F, 10, 13, 10, 0F);
        Body05db_1 = new ModelRenderer(this, 143, 144);
        Body05db_1.func_78793_a(0F, 0F, 0F);
        Body05db_1.func_78790_a(5.5F, 15.7F, -0.5F, 1, 1, 1, 0F);
        BodyPillar06 = new ModelRenderer(this, 0, 165);
        BodyPillar06.func_78793_a(0F, 0F, 0F);
        BodyPillar06.func_78790_a(-1F, 0F, -7.5F, 2, 13, 15, 0F);
        setRotateAngle(BodyPillar06, 0F, -1.1868238F, 0F);
        Body01d = new ModelRenderer(this, 120, 100);
        Body01d.func_78793_a(0F, 0F, 0F);
        Body01d.func_78790_a(-6F, 0F, -3F, 1, 20, 6, 0F);
        Body01 = new ModelRenderer(this, 82, 41);
        Body01.func_78793_a(0F, 0F, 0F);
        Body01.func_78790_a(-1.5F, 0F, -3.5F, 3, 1, 1, 0F);
        BodySpi03b = new ModelRenderer(this, 82, 59);
        BodySpi03b.func_78793_a(0F, 0F, 0F);
        BodySpi03b.func_78790_a(-6F, 0F, -3F, 1, 2, 6, 0F);
        BodySpiral09 = new ModelRenderer(this, 82, 59);
        BodySpiral09.func_78793_a(0F, 25F, 0F);
        BodySpiral09.func_78790_a(-5F, 0F, -5F, 10, 2, 10, 0F);
        BodySpi04b = new ModelRenderer(this, 82, 59);
        BodySpi04b.func_78793_a(0F, 0F, 0F);
        BodySpi04b.func_78790_a(5F, 0F, -3F, 1, 2, 6, 0F);
        BodySpiral02 = new ModelRenderer(this, 82, 59);
        BodySpiral02.func_78793_a(0F, 4F, 0F);
        BodySpiral02.func_78790_a(-5F, 0F, -5F, 10, 2, 10, 0F);
        BodySpi01f = new ModelRenderer(this, 82, 59);
        BodySpi01f.func_78793_a(0F, 0F, 0F);
        BodySpi01f.func_78790_a(-3F, 0F, -6F, 6, 2, 1, 0F);
        // BodyBase03 and its strips use texture offset 82, 59, the same as the rings and their
        // bars. BodyBase01 and BodyBase02 use 82, 41.
        BodyBase03 = new ModelRenderer(this, 82, 59);
        BodyBase03.func_78793_a(0F, 1F, 0F);
        BodyBase03.func_78790_a(-5F, 0F, -5F, 10, 1, 10, 0F);
        Body04eb = new ModelRenderer(this, 0, 147);
        Body04eb.func_78793_a(0F, 0F, 0F);
        Body04eb.func_78790_a(-9F, 4F, -2F, 3, 4, 4, 0F);
        Body03c = new ModelRenderer(this, 82, 59);
        Body03c.func_78793_a(0F, 0F, 0F);
        Body03c.func_78790_a(-6F, 0F, -3F, 1, 1, 6, 0F);
        Body03 = new ModelRenderer(this, 82, 41);
        Body03.func_78793_a(0F, 0F, 0F);
        Body03.func_78790_a(-3.5F, 0F, -1.5F, 1, 1, 3, 0F);
        Body01e = new ModelRenderer(this, 0, 165);
        Body01e.func_78793_a(0F, 0F, 0F);
        Body01e.func_78790_a(-3F, 0F, -6F, 6, 13, 1, 0F);
        Body04d = new ModelRenderer(this, 120, 100);
        Body04d.func_78793_a(0F, 0F, 0F);
        Body04d.func_78790_a(-3F, 0F, 5F, 6, 20, 1, 0F);
        BodySpi04f = new ModelRenderer(this, 82, 59);
        BodySpi04f.func_78793_a(0F, 0F, 0F);
        BodySpi04f.func_78790_a(5F, 0F, -3F, 1, 2, 6, 0F);
        BodySpi03i = new ModelRenderer(this, 82, 59);
        BodySpi03i.func_78793_a(0F, 0F, 0F);
        BodySpi03i.func_78790_a(-6F, 0F, -3F, 1, 2, 6, 0F);
        BodySpi04d = new ModelRenderer(this, 82, 59);
        BodySpi04d.func_78793_a(0F, 0F, 0F);
        BodySpi04d.func_78790_a(5F, 0F, -3F, 1, 2, 6, 0F);
        BodyBase04 = new ModelRenderer(this, 120, 100);
        BodyBase04.func_78793_a(0F, 28F, 0F);
        BodyBase04.func_78790_a(-5F, 0F, -5F, 10, 20, 10, 0F);
        BodySpiral04 = new ModelRenderer(this, 82, 59);
        BodySpiral04.func_78793_a(0F, 10F, 0F);
        BodySpiral04.func_78790_a(-5F, 0F, -5F, 10, 2, 10, 0F);
        Body04ef = new ModelRenderer(this, 0, 137);
        Body04ef.func_78793_a(0F, 0F, 0F);
        Body04ef.func_78790_a(-9F, 5F, -2.5F, 3, 2, 1, 0F);
        BodyPillar02 = new ModelRenderer(this, 0, 165);
        BodyPillar02.func_78793_a(0F, 0F, 0F);
        BodyPillar02.func_78790_a(-1F, 0F, -7F, 2, 13, 14, 0F);
        setRotateAngle(BodyPillar02, 0F, 1.5707964F, 0F);
        BodyPillar03 = new ModelRenderer(this, 0, 165);
        BodyPillar03.func_78793_a(0F, 0F, 0F);
        BodyPillar03.func_78790_a(-1F, 0F, -7.5F, 2, 13, 15, 0F);
        setRotateAngle(BodyPillar03, 0F, -0.7853982F, 0F);
        Body01c = new ModelRenderer(this, 82, 59);
        Body01c.func_78793_a(0F, 0F, 0F);
        Body01c.func_78790_a(-3F, 0F, -6F, 6, 1, 1, 0F);
        BodySpi01i = new ModelRenderer(this, 82, 59);
        BodySpi01i.func_78793_a(0F, 0F, 0F);
        BodySpi01i.func_78790_a(-3F, 0F, -6F, 6, 2, 1, 0F);
        BodySpi01h = new ModelRenderer(this, 82, 59);
        BodySpi01h.func_78793_a(0F, 0F, 0F);
        BodySpi01h.func_78790_a(-3F, 0F, -6F, 6, 2, 1, 0F);

        // In each call the receiver is the parent and the argument is the child. Every part is
        // linked exactly once. The tree runs BodyBase01 to BodyBase02 to BodyBase03, which
        // branches into the ring core BodyBaseSpiral01 and into BodyBase04, with BodyBase05 below
        // BodyBase04.
        BodySpiral07.func_78792_a(BodySpi03g);
        BodyBaseSpiral01.func_78792_a(BodySpiral05);
        BodyBase04.func_78792_a(Body02d);
        BodyBaseSpiral01.func_78792_a(BodySpiral06);
        Body04d.func_78792_a(Body04db);
        BodyBase01.func_78792_a(Body02);
        BodyBaseSpiral01.func_78792_a(BodyBaseSpi03);
        BodyBase05.func_78792_a(BodyPillar05);
        BodyBase05.func_78792_a(BodyPillar07);
        BodyBase03.func_78792_a(Body02c);
        Body05d_1.func_78792_a(Body05de_1);
        BodyBase02.func_78792_a(Body02b);
        BodySpiral09.func_78792_a(BodySpi02i);
        BodySpiral08.func_78792_a(BodySpi02h);
        Body04eb.func_78792_a(Body04ee);
        BodyBase05.func_78792_a(BodyPillar08);
        Body02d.func_78792_a(Body05d);
        BodyBaseSpiral01.func_78792_a(BodySpiral08);
        BodyBase01.func_78792_a(Body04);
        BodySpiral01.func_78792_a(BodySpi03);
        BodyBaseSpiral01.func_78792_a(BodySpiral01);
        BodySpiral01.func_78792_a(BodySpi04);
        BodySpiral04.func_78792_a(BodySpi03d);
        BodySpiral04.func_78792_a(BodySpi01d);
        BodySpiral02.func_78792_a(BodySpi02b);
        BodyBaseSpiral01.func_78792_a(BodySpiral07);
        Body05d_1.func_78792_a(Body05dd_1);
        BodyBase05.func_78792_a(Body04e);
        BodyBase02.func_78792_a(Body03b);
        BodyBase05.func_78792_a(BodyPillar04);
        BodySpiral09.func_78792_a(BodySpi04i);
        BodyBase03.func_78792_a(Body04c);
        BodySpiral07.func_78792_a(BodySpi02g);
        Body04eb.func_78792_a(Body04ec);
        BodyBaseSpiral01.func_78792_a(BodyBaseSpi04);
        BodySpiral05.func_78792_a(BodySpi02e);
        BodyBase01.func_78792_a(BodyBase02);
        BodySpiral05.func_78792_a(BodySpi04e);
        BodyBaseSpiral01.func_78792_a(BodySpiral03);
        BodySpiral03.func_78792_a(BodySpi01c);
        BodyBase02.func_78792_a(Body01b);
        Body04eb.func_78792_a(Body04ed);
        BodyBase05.func_78792_a(Body03e);
        BodyBaseSpiral01.func_78792_a(BodyBaseSpi01);
        BodySpiral03.func_78792_a(BodySpi04c);
        Body05d.func_78792_a(Body05de);
        Body05d_1.func_78792_a(Body05dc_1);
        BodySpiral02.func_78792_a(BodySpi01b);
        Body05d.func_78792_a(Body05dc);
        BodySpiral03.func_78792_a(BodySpi02c);
        BodySpiral05.func_78792_a(BodySpi03e);
        BodySpiral06.func_78792_a(BodySpi02f);
        BodySpiral04.func_78792_a(BodySpi02d);
        BodySpiral08.func_78792_a(BodySpi04h);
        BodyBase02.func_78792_a(Body04b);
        BodySpiral03.func_78792_a(BodySpi03c);
        BodyBase04.func_78792_a(Body03d);
        BodySpiral01.func_78792_a(BodySpi01);
        BodySpiral05.func_78792_a(BodySpi01e);
        BodySpiral08.func_78792_a(BodySpi03h);
        BodySpiral01.func_78792_a(BodySpi02);
        BodySpiral07.func_78792_a(BodySpi04g);
        BodySpiral06.func_78792_a(BodySpi03f);
        Body05d.func_78792_a(Body05db);
        Body05d.func_78792_a(Body05dd);
        BodyBaseSpiral01.func_78792_a(BodyBaseSpi02);
        BodyBase05.func_78792_a(Body02e);
        BodyBase05.func_78792_a(BodyPillar01);
        BodySpiral07.func_78792_a(BodySpi01g);
        Body02d.func_78792_a(Body05d_1);
        // BodyBaseSpiral01 and BodyBase04 are both children of BodyBase03. Their y pivots of 1 and
        // 28 therefore count from the same point, -37.
        BodyBase03.func_78792_a(BodyBaseSpiral01);
        BodyBase04.func_78792_a(BodyBase05);
        Body05d_1.func_78792_a(Body05db_1);
        BodyBase05.func_78792_a(BodyPillar06);
        BodyBase04.func_78792_a(Body01d);
        BodyBase01.func_78792_a(Body01);
        BodySpiral02.func_78792_a(BodySpi03b);
        BodyBaseSpiral01.func_78792_a(BodySpiral09);
        BodySpiral02.func_78792_a(BodySpi04b);
        BodyBaseSpiral01.func_78792_a(BodySpiral02);
        BodySpiral06.func_78792_a(BodySpi01f);
        BodyBase02.func_78792_a(BodyBase03);
        // Body04eb is two levels below BodyBase05, through Body04e, and the four bars hang off
        // Body04eb. An angle given to Body04e would therefore turn the whole cluster with it.
        Body04e.func_78792_a(Body04eb);
        BodyBase03.func_78792_a(Body03c);
        BodyBase01.func_78792_a(Body03);
        BodyBase05.func_78792_a(Body01e);
        BodyBase04.func_78792_a(Body04d);
        BodySpiral06.func_78792_a(BodySpi04f);
        BodySpiral09.func_78792_a(BodySpi03i);
        BodySpiral04.func_78792_a(BodySpi04d);
        BodyBase03.func_78792_a(BodyBase04);
        BodyBaseSpiral01.func_78792_a(BodySpiral04);
        Body04eb.func_78792_a(Body04ef);
        BodyBase05.func_78792_a(BodyPillar02);
        BodyBase05.func_78792_a(BodyPillar03);
        BodyBase03.func_78792_a(Body01c);
        BodySpiral09.func_78792_a(BodySpi01i);
        BodySpiral08.func_78792_a(BodySpi01h);
    }

    /**
     * Only scale is used. The entity and the other float arguments have no effect on this model.
     * Rendering the root draws the whole attached tree, with all pivots and box sizes multiplied
     * by scale.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        // The pop undoes any matrix change made while the tree is drawn, so the caller's GL matrix
        // is the same after this call as before.
        GL11.glPushMatrix();
        // Scale multiplies every pivot and box from the root down. For example, with a scale of
        // 0.0625 the -39 pivot of BodyBase01 becomes -2.4375.
        BodyBase01.func_78785_a(scale);
        GL11.glPopMatrix();
    }

    /**
     * Replaces all three angles of the given part rather than adding to them. The constructor
     * calls it only for seven pillars, always with x and z at 0, so only their y angle ends up
     * nonzero.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        // A null part fails here with a NullPointerException before any angle is written.
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }
}
