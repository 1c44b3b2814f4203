/*
 * Builds a fixed shape out of twenty-three ModelRenderer parts in the constructor and draws it
 * when asked. All 22 parts other than Reactor are handed to Reactor through func_78792_a in a
 * single flat level, with no deeper nesting. Drawing therefore needs only a func_78785_a call on
 * Reactor. Angles are written once during construction through setRotateAngle. Most parts come in
 * pairs whose x spans mirror each other about zero.
 */
package com.ralnonia.superheroes.client.models.legacy;

import com.ralnonia.legends.client.models.ModelPlayer;

import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

@SuppressWarnings("all")
public class ModelArcReactor3 extends ModelPlayer
{
    public ModelRenderer Reactor;
    public ModelRenderer Arc;
    public ModelRenderer Arc2;
    public ModelRenderer Arc3;
    public ModelRenderer Arc4;
    public ModelRenderer Arc5;
    public ModelRenderer Arc6;
    public ModelRenderer Reactor2;
    public ModelRenderer Reactor3;
    public ModelRenderer Reactor4;
    public ModelRenderer Reactor5;
    public ModelRenderer Reactor6;
    public ModelRenderer Reactor7;
    public ModelRenderer Arc7;
    public ModelRenderer Arc8;
    /**
     * Java runs this initializer after super(...) returns and before the constructor body, so Arc9
     * exists when the body configures it. The (0, 5) pair is shared by Arc9 through Arc14.
     */
    public ModelRenderer Arc9 = new ModelRenderer(this, 0, 5);
    public ModelRenderer Arc10;
    public ModelRenderer Arc11;
    public ModelRenderer Arc12;
    public ModelRenderer Arc13;
    public ModelRenderer Arc14;
    public ModelRenderer Arc15;
    public ModelRenderer Arc16;

    public ModelArcReactor3(float expand)
    {
        super(expand, 0, 16, 16);
        this.Arc9.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arc9 and Arc11 form a pair: -0.55 + 1 = 0.45 and -0.45 + 1 = 0.55 give mirrored x spans,
        // and their angles are (0, +0.785…, -0.376…) against (0, -0.785…, +0.376…).
        this.Arc9.func_78790_a(-0.55F, 1.8F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc9, 0.0F, 0.7853982F, -0.37646753F);
        this.Arc15 = new ModelRenderer(this, 6, 8);
        this.Arc15.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arc15 spans -0.2 to 0.8 and Arc16 spans -0.8 to 0.2. Both get the same single non-zero
        // first angle.
        this.Arc15.func_78790_a(-0.2F, -0.3F, -2.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc15, 0.7853981633974483F, 0.0F, 0.0F);
        this.Arc = new ModelRenderer(this, 0, 0);
        this.Arc.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arc and Arc3 have no counterpart. They are centred on zero (-1 to 1, and -0.5 to 0.5),
        // so they need none.
        this.Arc.func_78790_a(-1.0F, 1.7F, -0.35F, 2, 1, 1, 0.0F);
        this.setRotateAngle(Arc, -0.7853981633974483F, 0.0F, 0.0F);
        this.Arc6 = new ModelRenderer(this, 0, 0);
        this.Arc6.field_78809_i = true;
        this.Arc6.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arc6 (2.25 to 3.25) and Arc5 (-3.25 to -2.25) mirror each other with opposite y and z
        // angles. Both carry field_78809_i.
        this.Arc6.func_78790_a(2.25F, 1.3F, -0.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Arc6, 0.0F, 0.45535642366425436F, 0.5462881215209146F);
        this.Reactor2 = new ModelRenderer(this, 10, 3);
        // Reactor itself is placed at (0, 0, 0), so where this shape sits depends only on box
        // values such as 1.8 and -2.08. Reactor, Reactor2 and Reactor3 stay centred on zero at
        // second values 1.8, 3.1 and 2.5.
        this.Reactor2.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor2.func_78790_a(-0.5F, 3.1F, -2.07F, 1, 1, 1, 0.0F);
        this.Reactor4 = new ModelRenderer(this, 6, 5);
        this.Reactor4.func_78793_a(0.0F, 0.0F, 0.0F);
        // Reactor4 spans -2.5 to -1.5 and Reactor5 spans 1.5 to 2.5. Their last angles are -0.546…
        // and +0.546….
        this.Reactor4.func_78790_a(-2.5F, 1.3F, -2.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Reactor4, 0.0F, 0.0F, -0.5462881215209146F);
        this.Arc16 = new ModelRenderer(this, 6, 8);
        this.Arc16.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arc16.func_78790_a(-0.8F, -0.3F, -2.8F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc16, 0.7853981633974483F, 0.0F, 0.0F);
        this.Reactor7 = new ModelRenderer(this, 10, 7);
        this.Reactor7.func_78793_a(0.0F, 0.0F, 0.0F);
        // Reactor7 (0 to 1) and Reactor6 (-1 to 0) sit side by side. Their last angles are
        // +0.5462881 and -0.5427974, which differ in size as well as sign.
        this.Reactor7.func_78790_a(0.0F, 1.8F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Reactor7, 0.0F, 0.0F, 0.5462881215209146F);
        this.Arc14 = new ModelRenderer(this, 0, 5);
        this.Arc14.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arc14 spans -0.7 to 0.3 and Arc13 spans -0.3 to 0.7, with identical angles.
        this.Arc14.func_78790_a(-0.7F, 0.1F, -3.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc14, 0.7853981633974483F, 0.0F, 0.0F);
        this.Arc5 = new ModelRenderer(this, 0, 0);
        this.Arc5.field_78809_i = true;
        this.Arc5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arc5.func_78790_a(-3.25F, 1.3F, -0.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Arc5, 0.0F, -0.45535642366425436F, -0.5462881215209146F);
        this.Arc10 = new ModelRenderer(this, 0, 5);
        this.Arc10.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arc10 (-0.85 to 0.15) and Arc12 (-0.15 to 0.85) have y and z angles of opposite sign.
        this.Arc10.func_78790_a(-0.85F, 2.1F, -2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc10, 0.0F, 0.7853981633974483F, -0.5462881215209146F);
        this.Arc8 = new ModelRenderer(this, 0, 7);
        // field_78809_i is set on six parts: Arc6, Arc5, Arc8, Reactor6, Reactor5 and Arc2. Within
        // their pairs Arc7, Reactor7 and Arc4 lack it, while Arc5 and Arc6 both have it.
        this.Arc8.field_78809_i = true;
        this.Arc8.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arc8 spans 0.75 to 1.75 and Arc7 spans -1.75 to -0.75. Their y and z angles are the same
        // values with opposite signs.
        this.Arc8.func_78790_a(0.75F, 1.5F, -2.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Arc8, 0.0F, -0.45535642366425436F, 0.40980330836826864F);
        this.Reactor6 = new ModelRenderer(this, 10, 7);
        this.Reactor6.field_78809_i = true;
        this.Reactor6.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor6.func_78790_a(-1.0F, 1.8F, -2.03F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Reactor6, 0.0F, 0.0F, -0.5427974200564984F);
        this.Arc12 = new ModelRenderer(this, 0, 5);
        this.Arc12.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arc12.func_78790_a(-0.15F, 2.1F, -2.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc12, 0.0F, -0.7853981633974483F, 0.5462881215209146F);
        this.Arc13 = new ModelRenderer(this, 0, 5);
        this.Arc13.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arc13.func_78790_a(-0.3F, 0.1F, -3.1F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc13, 0.7853981633974483F, 0.0F, 0.0F);
        this.Reactor5 = new ModelRenderer(this, 6, 5);
        this.Reactor5.field_78809_i = true;
        this.Reactor5.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor5.func_78790_a(1.5F, 1.3F, -2.05F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Reactor5, 0.0F, 0.0F, 0.5462881215209146F);
        this.Arc4 = new ModelRenderer(this, 0, 0);
        this.Arc4.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arc4.func_78790_a(-1.0F, 1.9F, -1.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc4, 0.0F, -0.45535642366425436F, -0.5462881215209146F);
        this.Reactor3 = new ModelRenderer(this, 10, 5);
        this.Reactor3.func_78793_a(0.0F, 0.0F, 0.0F);
        // Reactor2 and Reactor3 get no setRotateAngle call, and neither does Reactor, so all three
        // keep ModelRenderer's starting angles.
        this.Reactor3.func_78790_a(-0.5F, 2.5F, -2.04F, 1, 1, 1, 0.0F);
        this.Arc7 = new ModelRenderer(this, 0, 7);
        this.Arc7.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arc7.func_78790_a(-1.75F, 1.5F, -2.75F, 1, 2, 1, 0.0F);
        this.setRotateAngle(Arc7, 0.0F, 0.45535642366425436F, -0.40980330836826864F);
        this.Reactor = new ModelRenderer(this, 4, 3);
        this.Reactor.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Reactor.func_78790_a(-1.0F, 1.8F, -2.08F, 2, 1, 1, 0.0F);
        this.Arc2 = new ModelRenderer(this, 0, 0);
        this.Arc2.field_78809_i = true;
        this.Arc2.func_78793_a(0.0F, 0.0F, 0.0F);
        // Arc2 (0 to 1) and Arc4 (-1 to 0) meet at zero with opposite y and z angles.
        this.Arc2.func_78790_a(0.0F, 1.9F, -1.85F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc2, 0.0F, 0.45535642366425436F, 0.5462881215209146F);
        this.Arc3 = new ModelRenderer(this, 0, 0);
        this.Arc3.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arc3.func_78790_a(-0.5F, 1.4F, -4.4F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc3, 0.7853981633974483F, 0.0F, 0.0F);
        this.Arc11 = new ModelRenderer(this, 0, 5);
        this.Arc11.func_78793_a(0.0F, 0.0F, 0.0F);
        this.Arc11.func_78790_a(-0.45F, 1.8F, -2.55F, 1, 1, 1, 0.0F);
        this.setRotateAngle(Arc11, 0.0F, -0.7853981633974483F, 0.37646753420869124F);
        // Linking must follow construction because every field read here has to hold a renderer
        // already. Each part is linked straight to Reactor, so removing a line here drops exactly
        // that one part from the drawn shape.
        this.Reactor.func_78792_a(this.Arc9);
        this.Reactor.func_78792_a(this.Arc15);
        this.Reactor.func_78792_a(this.Arc);
        this.Reactor.func_78792_a(this.Arc6);
        this.Reactor.func_78792_a(this.Reactor2);
        this.Reactor.func_78792_a(this.Reactor4);
        this.Reactor.func_78792_a(this.Arc16);
        this.Reactor.func_78792_a(this.Reactor7);
        this.Reactor.func_78792_a(this.Arc14);
        this.Reactor.func_78792_a(this.Arc5);
        this.Reactor.func_78792_a(this.Arc10);
        this.Reactor.func_78792_a(this.Arc8);
        this.Reactor.func_78792_a(this.Reactor6);
        this.Reactor.func_78792_a(this.Arc12);
        this.Reactor.func_78792_a(this.Arc13);
        this.Reactor.func_78792_a(this.Reactor5);
        this.Reactor.func_78792_a(this.Arc4);
        this.Reactor.func_78792_a(this.Reactor3);
        this.Reactor.func_78792_a(this.Arc7);
        this.Reactor.func_78792_a(this.Arc2);
        this.Reactor.func_78792_a(this.Arc3);
        this.Reactor.func_78792_a(this.Arc11);
    }

    /**
     * Uses only scale and draws the Reactor tree, so the entity and pose arguments change nothing.
     */
    @Override
    public void func_78088_a(Entity entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scale)
    {
        this.Reactor.func_78785_a(scale);
    }

    /**
     * Assigns the three angle fields in x, y, z order, with no bounds check.
     */
    public void setRotateAngle(ModelRenderer modelRenderer, float x, float y, float z)
    {
        modelRenderer.field_78795_f = x;
        modelRenderer.field_78796_g = y;
        modelRenderer.field_78808_h = z;
    }

    /**
     * Draws the same tree as func_78088_a, passing partialTicks where that method passes scale.
     * The player argument is not read.
     */
    public void render(EntityPlayer player, float partialTicks)
    {
        this.Reactor.func_78785_a(partialTicks);
    }
}
