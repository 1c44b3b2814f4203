// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.passive;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
    public EntityTameable(World world) {
        super(world);
    }

    /** The tame flags byte (16) is watched, as the game's tameable registers it; its subclasses keep their own bits in it. */
    protected void func_70088_a() {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(16, Byte.valueOf((byte) 0));
    }

    private boolean tamed;

    private String ownerName = "";

    public boolean func_70909_n() {
        return this.tamed;
    }

    public void func_70903_f(boolean tamed) {
        this.tamed = tamed;
    }

    /** Sitting is bit 1 of the tame flags byte. */
    public void func_70904_g(boolean sitting) {
        byte flags = this.field_70180_af.func_75683_a(16);
        this.field_70180_af.func_75692_b(16, Byte.valueOf((byte) (sitting ? flags | 1 : flags & ~1)));
    }

    public boolean isSittingDown() {
        return (this.field_70180_af.func_75683_a(16) & 1) != 0;
    }

    public void func_152115_b(String owner) {
        this.ownerName = owner;
    }

    /** The owner, when it is a player in this world whose id string or name is the stored owner. */
    public EntityLivingBase func_70902_q() {
        for (EntityPlayer player : (java.util.List<EntityPlayer>) this.field_70170_p.field_73010_i) {
            if (this.ownerName.equals(player.func_110124_au().toString()) || this.ownerName.equals(player.func_70005_c_())) {
                return player;
            }
        }
        return null;
    }
}
