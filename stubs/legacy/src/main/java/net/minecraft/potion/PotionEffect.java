// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.potion;

public class PotionEffect {
    private final int potionID;
    private int duration;
    private int amplifier;

    public PotionEffect(int id, int duration, int amplifier) {
        this.potionID = id;
        this.duration = duration;
        this.amplifier = amplifier;
    }

    public int getPotionID() {
        return this.potionID;
    }

    public int func_76459_b() {
        return this.duration;
    }

    public int func_76458_c() {
        return this.amplifier;
    }

    /** A tick of the effect on the entity: while time is left, its potion acts when ready and a tick goes; false once none is left. */
    public boolean tickOn(net.minecraft.entity.EntityLivingBase entity) {
        if (this.duration > 0) {
            Potion potion = Potion.field_76425_a[this.potionID];
            if (potion != null && potion.isReady(this.duration, this.amplifier)) {
                potion.performEffect(entity, this.amplifier);
            }
            --this.duration;
        }
        return this.duration > 0;
    }
}
