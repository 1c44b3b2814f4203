// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.item.Item;
import net.minecraft.util.MathHelper;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase {
    public EntityAITasks field_70714_bg = new EntityAITasks();
    public EntityAITasks field_70715_bh = new EntityAITasks();

    public EntityLiving(World world) {
        super(world);
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    protected boolean func_70650_aV() {
        return false;
    }

    /**
     * The living update: on the server, a living mob whose AI is on takes its AI step; then it moves, and such a
     * mob's body turns as the game's body helper turns it: along its yaw while it moves, else it lets the head turn
     * 75 degrees from it, less and less once the head has kept still for 10 ticks, so the body follows it.
     */
    public void func_70636_d() {
        if (func_70650_aV() && func_70613_aW() && func_110143_aJ() > 0.0F) {
            func_70619_bc();
        }
        super.func_70636_d();
        if (!func_70650_aV()) {
            return;
        }
        double mx = this.field_70165_t - this.field_70169_q;
        double mz = this.field_70161_v - this.field_70166_s;
        if (mx * mx + mz * mz > 2.5E-7D) {
            this.field_70761_aq = this.field_70177_z;
            this.field_70759_as = this.field_70761_aq + Math.max(-75.0F, Math.min(75.0F, MathHelper.func_76142_g(this.field_70759_as - this.field_70761_aq)));
            this.bodyStillHeadYaw = this.field_70759_as;
            this.bodyStillTicks = 0;
        } else {
            float max = 75.0F;
            if (Math.abs(this.field_70759_as - this.bodyStillHeadYaw) > 15.0F) {
                this.bodyStillTicks = 0;
                this.bodyStillHeadYaw = this.field_70759_as;
            } else if (++this.bodyStillTicks > 10) {
                max = Math.max(1.0F - (this.bodyStillTicks - 10) / 10.0F, 0.0F) * 75.0F;
            }
            this.field_70761_aq = this.field_70759_as + Math.max(-max, Math.min(max, MathHelper.func_76142_g(this.field_70761_aq - this.field_70759_as)));
        }
    }

    private float bodyStillHeadYaw;
    private int bodyStillTicks;

    /** The AI step: the target tasks, the tasks, then the navigator, the move helper and the look helper. */
    @Override
    protected void func_70619_bc() {
        this.field_70715_bh.onUpdateTasks();
        this.field_70714_bg.onUpdateTasks();
        this.navigator.onUpdateNavigation();
        this.moveHelper.onUpdateMoveHelper();
        this.lookHelper.onUpdateLook();
    }

    protected int field_70728_aV;

    protected int field_70700_bx;

    private EntityLivingBase attackTarget;

    private final PathNavigate navigator = new PathNavigate(this);

    private final EntityLookHelper lookHelper = new EntityLookHelper(this);

    private final EntityMoveHelper moveHelper = new EntityMoveHelper(this);

    private Entity leashedToEntity;

    public PathNavigate func_70661_as() {
        return this.navigator;
    }

    public EntityLookHelper func_70671_ap() {
        return this.lookHelper;
    }

    public EntityMoveHelper func_70605_aq() {
        return this.moveHelper;
    }

    public int func_70646_bf() {
        return 40;
    }

    public Entity func_110166_bE() {
        return this.leashedToEntity;
    }

    public EntityLivingBase func_70638_az() {
        return this.attackTarget;
    }

    /** Sets the target the mob attacks, and tells the bus (LivingSetAttackTargetEvent). */
    public void func_70624_b(EntityLivingBase target) {
        this.attackTarget = target;
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent(this, target));
    }

    public boolean func_70601_bi() {
        return true;
    }

    protected void func_82164_bB() {
    }

    /** A living entity's right-click is its own interact (func_70085_c). */
    @Override
    public boolean interactFirst(EntityPlayer player) {
        return this.func_70085_c(player);
    }

    protected boolean func_70085_c(EntityPlayer player) {
        return false;
    }

    /** Turns to face the entity, by at most the given steps. */
    public void func_70625_a(Entity target, float maxYaw, float maxPitch) {
        double dx = target.field_70165_t - this.field_70165_t;
        double dz = target.field_70161_v - this.field_70161_v;
        double dy = target.field_70163_u + target.func_70047_e() - (this.field_70163_u + this.func_70047_e());
        double flat = Math.sqrt(dx * dx + dz * dz);
        float yaw = (float) (Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        float pitch = (float) (-(Math.atan2(dy, flat) * 180.0D / Math.PI));
        this.field_70125_A = turn(this.field_70125_A, pitch, maxPitch);
        this.field_70177_z = turn(this.field_70177_z, yaw, maxYaw);
    }

    /** The angle turned from toward the other by at most the step, the short way round (the look and move helpers' too). */
    public static float turn(float from, float to, float max) {
        float diff = MathHelper.func_76142_g(to - from);
        return from + Math.max(-max, Math.min(max, diff));
    }

    protected float[] field_82174_bp = new float[] {0.085F, 0.085F, 0.085F, 0.085F, 0.085F};

    public IEntityLivingData func_110161_a(IEntityLivingData data) {
        return data;
    }

    protected boolean func_70692_ba() {
        return true;
    }

    protected String func_70639_aQ() {
        return null;
    }

    protected Item func_146068_u() {
        return Item.func_150899_d(0);
    }

    /** The mob's drops at death: 0 to 2 of its drop item (func_146068_u). */
    @Override
    protected void func_70628_a(boolean recentlyHit, int looting) {
        Item item = this.func_146068_u();
        if (item != null) {
            int count = this.field_70146_Z.nextInt(3);
            for (int i = 0; i < count; i++) {
                this.func_145779_a(item, 1);
            }
        }
    }

    protected void func_70623_bb() {
    }

    public int func_70641_bl() {
        return 4;
    }

    public boolean func_110167_bD() {
        return this.leashedToEntity != null;
    }

    public void func_94058_c(String name) {
    }
}
