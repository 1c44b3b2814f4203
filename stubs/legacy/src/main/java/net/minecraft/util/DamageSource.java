// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource {
    public static DamageSource field_76372_a = new DamageSource("inFire").setFireDamage();
    public static DamageSource field_76370_b = new DamageSource("onFire").func_76348_h().setFireDamage();
    public static DamageSource field_76371_c = new DamageSource("lava").setFireDamage();
    public static DamageSource field_76368_d = new DamageSource("inWall").func_76348_h();
    public static DamageSource field_76369_e = new DamageSource("drown").func_76348_h();
    public static DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    public static DamageSource outOfWorld = new DamageSource("outOfWorld").func_76348_h();
    public static DamageSource magic = new DamageSource("magic").func_76348_h();
    public static DamageSource wither = new DamageSource("wither").func_76348_h();

    public String field_76373_n;
    private boolean isUnblockable;
    private boolean fireDamage;
    private boolean projectile;
    private boolean difficultyScaled;

    public DamageSource(String type) {
        this.field_76373_n = type;
    }

    public static DamageSource func_76358_a(EntityLivingBase mob) {
        return new EntityDamageSource("mob", mob);
    }

    public static DamageSource func_76365_a(EntityPlayer player) {
        return new EntityDamageSource("player", player);
    }

    public static DamageSource func_76356_a(Entity thrown, Entity thrower) {
        return new EntityDamageSourceIndirect("thrown", thrown, thrower).func_76349_b();
    }

    /**
     * The game also sets this source's hunger cost to 0 here; this stub keeps no hunger cost.
     */
    public DamageSource func_76348_h() {
        this.isUnblockable = true;
        return this;
    }

    public boolean ignoresArmor() {
        return this.isUnblockable;
    }

    protected DamageSource setFireDamage() {
        this.fireDamage = true;
        return this;
    }

    public DamageSource func_76349_b() {
        this.projectile = true;
        return this;
    }

    public boolean func_76352_a() {
        return this.projectile;
    }

    public DamageSource func_82726_p() {
        this.difficultyScaled = true;
        return this;
    }

    public String func_76355_l() {
        return this.field_76373_n;
    }

    public Entity func_76346_g() {
        return null;
    }

    public Entity func_76364_f() {
        return func_76346_g();
    }

    /**
     * Always false in this stub, which keeps no explosion flag; the game returns the flag set when
     * a source is marked as an explosion.
     */
    public boolean func_94541_c() {
        return false;
    }
}
