// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
    public float field_78800_c;
    public float field_78797_d;
    public float field_78798_e;
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public List<ModelRenderer> field_78805_m;
    /** The boxes added to this part, each as its corner, size and inflation. */
    public List<float[]> field_78804_l = new ArrayList<float[]>();
    public float field_82906_o;
    public float field_82908_p;
    public float field_82907_q;

    /**
     * Empty in this stub; the game's constructor also registers the part with its model.
     */
    public ModelRenderer(ModelBase model, String name) {
    }

    public ModelRenderer(ModelBase model) {
        this(model, (String) null);
    }

    public ModelRenderer(ModelBase model, int textureOffsetX, int textureOffsetY) {
        this(model);
    }

    public void func_78792_a(ModelRenderer child) {
        if (this.field_78805_m == null) {
            this.field_78805_m = new ArrayList<ModelRenderer>();
        }
        this.field_78805_m.add(child);
    }

    public ModelRenderer func_78789_a(float x, float y, float z, int width, int height, int depth) {
        this.func_78790_a(x, y, z, width, height, depth, 0.0F);
        return this;
    }

    public void func_78790_a(float x, float y, float z, int width, int height, int depth, float scale) {
        this.field_78804_l.add(new float[] {x, y, z, width, height, depth, scale});
    }

    public void func_78793_a(float x, float y, float z) {
        this.field_78800_c = x;
        this.field_78797_d = y;
        this.field_78798_e = z;
    }

    /**
     * Draws nothing in this stub, while the game's draws the boxes and child parts.
     */
    public void func_78785_a(float scale) {
    }

    public void func_78794_c(float scale) {
    }

    public ModelRenderer func_78787_b(int width, int height) {
        return this;
    }
}
