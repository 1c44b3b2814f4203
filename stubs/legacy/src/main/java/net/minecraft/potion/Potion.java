// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.potion;

public class Potion {
    // Room for the mod effects, whose ids the config sets up to 127.
    public static final Potion[] field_76425_a = new Potion[256];
    public static final Potion field_76424_c = new Potion(1);
    public static final Potion field_76419_f = new Potion(4);
    public static final Potion field_76420_g = new Potion(5);
    public static final Potion field_76433_i = new Potion(7);
    public static final Potion field_76431_k = new Potion(9);
    public static final Potion field_76429_m = new Potion(11);
    public static final Potion field_76441_p = new Potion(14);
    public static final Potion field_76440_q = new Potion(15);
    public static final Potion field_76439_r = new Potion(16);
    public static final Potion field_76438_s = new Potion(17);
    public static final Potion field_76437_t = new Potion(18);
    public static final Potion field_76436_u = new Potion(19);
    public static final Potion field_82731_v = new Potion(20);

    public final int field_76415_H;

    protected Potion(int id) {
        this.field_76415_H = id;
        field_76425_a[id] = this;
    }

    private boolean bad;
    private int color;
    private int iconIndex = -1;
    private String name = "";
    private final java.util.Map<net.minecraft.entity.ai.attributes.IAttribute, net.minecraft.entity.ai.attributes.AttributeModifier> attributeModifiers = new java.util.LinkedHashMap<>();

    protected Potion(int id, boolean bad, int color) {
        this(id);
        this.bad = bad;
        this.color = color;
    }

    /** Sets the icon's column and row on the status icon sheet. */
    protected Potion func_76399_b(int x, int y) {
        this.iconIndex = x + y * 8;
        return this;
    }

    public Potion setName(String name) {
        this.name = name;
        return this;
    }

    public Potion func_111184_a(net.minecraft.entity.ai.attributes.IAttribute attribute, String uuid, double amount, int operation) {
        this.attributeModifiers.put(attribute, new net.minecraft.entity.ai.attributes.AttributeModifier(java.util.UUID.fromString(uuid), this.name, amount, operation));
        return this;
    }

    public int func_76396_c() {
        return this.field_76415_H;
    }

    /**
     * Whether an effect of this potion with the time left acts now: poison every 25 ticks, wither every 40,
     * regeneration (id 10) every 50, each interval halved by every level (every tick once it is 0); no other
     * potion acts as it lasts.
     */
    public boolean isReady(int duration, int amplifier) {
        int interval = this == field_76436_u ? 25 : this == field_82731_v ? 40 : this.field_76415_H == 10 ? 50 : -1;
        if (interval < 0) {
            return false;
        }
        interval >>= amplifier;
        return interval <= 0 || duration % interval == 0;
    }

    /** The effect acts on the entity: poison hurts by 1 (magic) while it has more than 1 health, wither by 1, regeneration heals 1. */
    public void performEffect(net.minecraft.entity.EntityLivingBase entity, int amplifier) {
        if (this == field_76436_u && entity.func_110143_aJ() > 1.0F) {
            entity.func_70097_a(net.minecraft.util.DamageSource.magic, 1.0F);
        } else if (this == field_82731_v) {
            entity.func_70097_a(net.minecraft.util.DamageSource.wither, 1.0F);
        } else if (this.field_76415_H == 10 && entity.func_110143_aJ() < entity.func_110138_aP()) {
            entity.func_70691_i(1.0F);
        }
    }
}
