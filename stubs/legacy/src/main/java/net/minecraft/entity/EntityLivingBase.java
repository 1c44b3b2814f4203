// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.Potion;
import java.util.Map;
import java.util.HashMap;
import java.util.Collection;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.item.ItemStack;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class EntityLivingBase extends Entity {
    public boolean field_82175_bq;
    public float field_70701_bs;
    public float field_70759_as;
    public float field_70758_at;
    public float field_70761_aq;
    public float field_70760_ar;
    /** Slot 0 is the held item, 1 to 4 the armor from boots to helmet. */
    private final ItemStack[] equipment = new ItemStack[5];

    private BaseAttributeMap attributeMap;

    public EntityLivingBase(World world) {
        super(world);
        func_110147_ax();
    }

    /** Registers the entity's attributes; subclasses add theirs after calling this. */
    protected void func_110147_ax() {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT() {
        if (this.attributeMap == null) {
            this.attributeMap = new BaseAttributeMap();
        }
        return this.attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) {
        return func_110140_aT().func_111151_a(attribute);
    }

    /** Whether no opaque block stands on the line between this entity's eyes and the other's. */
    public boolean func_70685_l(Entity other) {
        double x = this.field_70165_t, y = this.field_70163_u + func_70047_e(), z = this.field_70161_v;
        double dx = other.field_70165_t - x, dy = other.field_70163_u + other.func_70047_e() - y, dz = other.field_70161_v - z;
        int steps = (int) Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D);
        for (int i = 1; i < steps; i++) {
            double f = (double) i / steps;
            int bx = (int) Math.floor(x + dx * f), by = (int) Math.floor(y + dy * f), bz = (int) Math.floor(z + dz * f);
            if (!this.field_70170_p.func_147437_c(bx, by, bz) && this.field_70170_p.func_147439_a(bx, by, bz).func_149662_c()) {
                return false;
            }
        }
        return true;
    }

    public ItemStack func_70694_bm() {
        return this.equipment[0];
    }

    public ItemStack func_71124_b(int slot) {
        return this.equipment[slot];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        this.equipment[slot] = stack;
    }

    /** Unit vector of where the entity faces; the partial tick is not needed for a look that is read once. */
    public Vec3 func_70676_i(float partialTicks) {
        return func_70040_Z();
    }

    public float func_70047_e() {
        return this.field_70131_O * 0.85F;
    }

    private float health = 20.0F;

    public float func_110143_aJ() {
        return this.health;
    }

    public void func_70606_j(float health) {
        this.health = Math.max(0.0F, health);
    }

    /** Undead and arthropod mobs say so; anything else is undefined. */
    public EnumCreatureAttribute func_70668_bt() {
        return EnumCreatureAttribute.UNDEFINED;
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        func_70636_d();
    }

    public void func_70636_d() {
    }

    public boolean func_70631_g_() {
        return false;
    }

    public float field_70722_aY;
    public float field_70721_aZ;
    public float field_70754_ba;
    public float field_70733_aJ;

    public float func_70678_g(float partialTicks) {
        return this.field_70733_aJ;
    }

    public void func_70691_i(float amount) {
        if (func_110143_aJ() > 0.0F) {
            func_70606_j(func_110143_aJ() + amount);
        }
    }

    private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();

    public void func_70690_d(PotionEffect effect) {
        PotionEffect old = this.activePotions.get(effect.func_76456_a());
        if (old == null || effect.func_76458_c() > old.func_76458_c()
                || (effect.func_76458_c() == old.func_76458_c() && effect.func_76459_b() > old.func_76459_b())) {
            this.activePotions.put(effect.func_76456_a(), effect);
        }
    }

    public boolean func_70644_a(Potion potion) {
        return this.activePotions.containsKey(potion.field_76415_H);
    }

    public PotionEffect func_70660_b(Potion potion) {
        return this.activePotions.get(potion.field_76415_H);
    }

    public void func_82170_o(int id) {
        this.activePotions.remove(id);
    }

    public Collection<PotionEffect> func_70651_bq() {
        return this.activePotions.values();
    }
}
