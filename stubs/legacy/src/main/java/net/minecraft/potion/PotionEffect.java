// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.potion;

public class PotionEffect {
    private final int field_76462_a;
    private int field_76460_b;
    private int field_76461_c;

    public PotionEffect(int id, int duration, int amplifier) {
        this.field_76462_a = id;
        this.field_76460_b = duration;
        this.field_76461_c = amplifier;
    }

    public int func_76456_a() {
        return this.field_76462_a;
    }

    public int func_76459_b() {
        return this.field_76460_b;
    }

    public int func_76458_c() {
        return this.field_76461_c;
    }

    /** A tick of the effect on the entity: while time is left, its potion acts when ready and a tick goes; false once none is left. */
    public boolean func_76455_a(net.minecraft.entity.EntityLivingBase entity) {
        if (this.field_76460_b > 0) {
            Potion potion = Potion.field_76425_a[this.field_76462_a];
            if (potion != null && potion.func_76397_a(this.field_76460_b, this.field_76461_c)) {
                potion.func_76394_a(entity, this.field_76461_c);
            }
            --this.field_76460_b;
        }
        return this.field_76460_b > 0;
    }
}
