// Stand-in for the old game and mod loader API: only the members this project calls. Nothing is
// drawn: vertices are counted between the start and the draw call and then dropped.
package net.minecraft.client.renderer;

public class Tessellator {
    public static final Tessellator field_78398_a = new Tessellator();

    private boolean drawing;
    private int vertexCount;

    public void func_78382_b() {
        func_78371_b(7);
    }

    public void func_78371_b(int mode) {
        this.drawing = true;
        this.vertexCount = 0;
    }

    public int func_78381_a() {
        int count = this.vertexCount;
        this.drawing = false;
        this.vertexCount = 0;
        return count;
    }

    public void func_78374_a(double x, double y, double z, double u, double v) {
        func_78377_a(x, y, z);
    }

    public void func_78377_a(double x, double y, double z) {
        if (this.drawing) {
            ++this.vertexCount;
        }
    }

    public void func_78369_a(float red, float green, float blue, float alpha) {
    }

    public void func_78378_d(int color) {
    }

    public void func_78384_a(int color, int alpha) {
    }

    public void func_78375_b(float x, float y, float z) {
    }
}
