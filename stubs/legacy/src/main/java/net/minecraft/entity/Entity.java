// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.block.Block;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.IChatComponent;
import net.minecraft.util.MathHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.item.Item;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.block.material.Material;
import net.minecraft.util.DamageSource;
import java.util.List;
import java.util.Random;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public abstract class Entity {
    private static int nextEntityId;

    private int entityId = nextEntityId++;
    public World field_70170_p;
    public double field_70169_q;
    public double field_70167_r;
    public double field_70166_s;
    public double field_70165_t;
    public double field_70163_u;
    public double field_70161_v;
    public double field_70159_w;
    public double field_70181_x;
    public double field_70179_y;
    public float field_70177_z;
    public float field_70125_A;
    public float field_70126_B;
    public float field_70127_C;
    public final AxisAlignedBB field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
    public boolean field_70122_E;
    public boolean field_70128_L;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public int field_70173_aa;
    /** The dimension id the entity is in. */
    public int field_71093_bK;
    public Entity field_70153_n;
    public Entity field_70154_o;
    protected Random field_70146_Z = new Random();
    public boolean field_70158_ak;
    public double field_70155_l = 1.0D;
    public boolean field_70145_X;
    /** The chunk the entity is in: its position over 16. */
    public int field_70176_ah;
    public int field_70164_aj;

    public boolean field_70123_F;
    public boolean field_70124_G;
    public double field_70142_S;
    public double field_70137_T;
    public double field_70136_U;
    public float field_70138_W;
    public float field_70140_Q;
    public float field_70141_P;
    protected java.util.UUID entityUniqueID = java.util.UUID.randomUUID();
    private boolean sneaking;
    private boolean sprinting;
    private boolean invisible;
    private boolean inWater;
    private boolean inWeb;

    protected DataWatcher field_70180_af;

    public Entity(World world) {
        this.field_70170_p = world;
        this.field_70180_af = new DataWatcher(this);
        func_70088_a();
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.EntityEvent.EntityConstructing(this));
    }

    public int func_145782_y() {
        return this.entityId;
    }

    public void setEntityId(int id) {
        this.entityId = id;
    }

    public DataWatcher getDataWatcher() {
        return this.field_70180_af;
    }

    public void func_70106_y() {
        this.field_70128_L = true;
    }

    public boolean func_70089_S() {
        return !this.field_70128_L;
    }

    protected void func_70105_a(float width, float height) {
        this.field_70130_N = width;
        this.field_70131_O = height;
        func_70107_b(this.field_70165_t, this.field_70163_u, this.field_70161_v);
    }

    public void func_70107_b(double x, double y, double z) {
        this.field_70165_t = x;
        this.field_70163_u = y;
        this.field_70161_v = z;
        double half = this.field_70130_N / 2.0F;
        this.field_70121_D.field_72340_a = x - half;
        this.field_70121_D.field_72338_b = y;
        this.field_70121_D.field_72339_c = z - half;
        this.field_70121_D.field_72336_d = x + half;
        this.field_70121_D.field_72337_e = y + this.field_70131_O;
        this.field_70121_D.field_72334_f = z + half;
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
        this.field_70169_q = x;
        this.field_70167_r = y;
        this.field_70166_s = z;
        this.field_70177_z = yaw;
        this.field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public double func_70092_e(double x, double y, double z) {
        double dx = this.field_70165_t - x;
        double dy = this.field_70163_u - y;
        double dz = this.field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) {
        return Math.sqrt(func_70092_e(x, y, z));
    }

    public float func_70032_d(Entity other) {
        return (float) func_70011_f(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    public double func_70068_e(Entity other) {
        return func_70092_e(other.field_70165_t, other.field_70163_u, other.field_70161_v);
    }

    public Vec3 func_70040_Z() {
        float yaw = (float) Math.toRadians(-this.field_70177_z) - (float) Math.PI;
        float pitch = (float) Math.toRadians(-this.field_70125_A);
        float cosPitch = (float) -Math.cos(pitch);
        return Vec3.func_72443_a(Math.sin(yaw) * cosPitch, Math.sin(pitch), Math.cos(yaw) * cosPitch);
    }

    /** The entity's tick: its base update. */
    public void func_70071_h_() {
        this.func_70030_z();
    }

    /** The base update: the tick counts, and the last tick's position and facing are kept; below y -64 the entity is killed. */
    public void func_70030_z() {
        ++this.field_70173_aa;
        this.field_70169_q = this.field_70165_t;
        this.field_70167_r = this.field_70163_u;
        this.field_70166_s = this.field_70161_v;
        this.field_70126_B = this.field_70177_z;
        this.field_70127_C = this.field_70125_A;
        // a burning entity burns down, hurt by 1 each second on the server unless fire cannot hurt it
        if (this.fire > 0) {
            if (this.fire-- % 20 == 0 && !this.field_70170_p.field_72995_K && !this.field_70178_ae) {
                this.func_70097_a(DamageSource.field_76370_b, 1.0F);
            }
        }
        if (this.field_70163_u < -64.0D) {
            this.killOutOfWorld();
        }
        this.updateInWater();
    }

    /** In water (at its feet) the entity is wet, and its fall ends. */
    private void updateInWater() {
        Block feet = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v));
        this.inWater = feet != null && feet.func_149688_o() == Material.field_151586_h;
        if (this.inWater) {
            this.field_70143_R = 0.0F;
        }
    }

    /** Kills the entity that fell out of the world: it is removed. */
    protected void killOutOfWorld() {
        this.func_70106_y();
    }

    public java.util.UUID func_110124_au() {
        return this.entityUniqueID;
    }

    /** The entity's name as commands and chat show it. */
    public String func_70005_c_() {
        return getClass().getSimpleName();
    }

    private final java.util.Map<String, net.minecraftforge.common.IExtendedEntityProperties> extendedProperties = new java.util.HashMap<>();

    public String registerExtendedProperties(String identifier, net.minecraftforge.common.IExtendedEntityProperties properties) {
        this.extendedProperties.put(identifier, properties);
        properties.init(this, this.field_70170_p);
        return identifier;
    }

    public net.minecraftforge.common.IExtendedEntityProperties getExtendedProperties(String identifier) {
        return this.extendedProperties.get(identifier);
    }

    public boolean func_70093_af() {
        return this.sneaking;
    }

    public void setSneaking(boolean sneaking) {
        this.sneaking = sneaking;
    }

    public boolean func_70051_ag() {
        return this.sprinting;
    }

    public void func_70031_b(boolean sprinting) {
        this.sprinting = sprinting;
    }

    public boolean func_82150_aj() {
        return this.invisible;
    }

    public void func_82142_c(boolean invisible) {
        this.invisible = invisible;
    }

    public boolean func_70090_H() {
        return this.inWater;
    }

    /** Whether the block at the entity's feet is lava. */
    public boolean func_70058_J() {
        Block block = this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t),
                MathHelper.func_76128_c(this.field_70163_u), MathHelper.func_76128_c(this.field_70161_v));
        return block != null && block.func_149688_o() == Material.field_151587_i;
    }

    /** Marks the entity as caught in a web; the game clears it again on the next move. */
    public void func_70110_aj() {
        this.inWeb = true;
    }

    /** Position interpolated between the last tick and this one. */
    public Vec3 func_70666_h(float partialTicks) {
        return Vec3.func_72443_a(this.field_70169_q + (this.field_70165_t - this.field_70169_q) * partialTicks,
                this.field_70167_r + (this.field_70163_u - this.field_70167_r) * partialTicks,
                this.field_70166_s + (this.field_70161_v - this.field_70166_s) * partialTicks);
    }

    protected void func_70088_a() {
    }

    protected void func_70037_a(NBTTagCompound tag) {
    }

    protected void func_70014_b(NBTTagCompound tag) {
    }

    /** Writes the entity's position, facing and dimension, its own data and its extended properties into the tag, as the game saves it. */
    public void saveToTag(NBTTagCompound tag) {
        tag.func_74780_a("PosX", this.field_70165_t);
        tag.func_74780_a("PosY", this.field_70163_u);
        tag.func_74780_a("PosZ", this.field_70161_v);
        tag.func_74776_a("Yaw", this.field_70177_z);
        tag.func_74776_a("Pitch", this.field_70125_A);
        tag.func_74768_a("Dimension", this.field_71093_bK);
        this.func_70014_b(tag);
        for (net.minecraftforge.common.IExtendedEntityProperties properties : this.extendedProperties.values()) {
            properties.saveNBTData(tag);
        }
    }

    /** Reads what saveToTag wrote back into the entity and its extended properties. */
    public void loadFromTag(NBTTagCompound tag) {
        if (tag.func_74764_b("PosX")) {
            this.func_70012_b(tag.func_74769_h("PosX"), tag.func_74769_h("PosY"), tag.func_74769_h("PosZ"), tag.func_74760_g("Yaw"), tag.func_74760_g("Pitch"));
        }
        this.field_71093_bK = tag.func_74762_e("Dimension");
        this.func_70037_a(tag);
        for (net.minecraftforge.common.IExtendedEntityProperties properties : this.extendedProperties.values()) {
            properties.loadNBTData(tag);
        }
    }

    /**
     * Moves by the given amount as far as the boxes the world's blocks hold let it, axis by axis (Y, X, then Z):
     * it stands on what stops its fall, and the motion along an axis that was stopped is cleared.
     */
    public void func_70091_d(double x, double y, double z) {
        if (this.field_70145_X) {
            func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
            return;
        }
        double wantX = x, wantY = y, wantZ = z;
        AxisAlignedBB box = this.field_70121_D.func_72329_c();
        List<?> solids = this.field_70170_p.func_72945_a(this, box.func_72321_a(x, y, z));
        y = clip(solids, box, y, 1);
        box.field_72338_b += y;
        box.field_72337_e += y;
        x = clip(solids, box, x, 0);
        box.field_72340_a += x;
        box.field_72336_d += x;
        z = clip(solids, box, z, 2);
        func_70107_b(this.field_70165_t + x, this.field_70163_u + y, this.field_70161_v + z);
        this.field_70123_F = wantX != x || wantZ != z;
        this.field_70124_G = wantY != y;
        this.field_70122_E = wantY != y && wantY < 0.0D;
        this.field_70132_H = this.field_70123_F || this.field_70124_G;
        this.func_70064_a(y, this.field_70122_E);
        if (wantX != x) {
            this.field_70159_w = 0.0D;
        }
        if (wantY != y) {
            this.field_70181_x = 0.0D;
        }
        if (wantZ != z) {
            this.field_70179_y = 0.0D;
        }
    }

    /** The fall step of a move: a move down adds to the fall distance, and on landing the entity falls it (func_70069_a); in water it ends. */
    protected void func_70064_a(double y, boolean onGround) {
        this.updateInWater();
        if (onGround && this.field_70143_R > 0.0F) {
            this.func_70069_a(this.field_70143_R);
            this.field_70143_R = 0.0F;
        } else if (!onGround && y < 0.0D) {
            this.field_70143_R -= (float) y;
        }
    }

    /** How far the box may move along the axis (0 X, 1 Y, 2 Z) before it meets one of the solid boxes that overlap it on the other two. */
    private static double clip(List<?> solids, AxisAlignedBB box, double move, int axis) {
        double[] min = {box.field_72340_a, box.field_72338_b, box.field_72339_c};
        double[] max = {box.field_72336_d, box.field_72337_e, box.field_72334_f};
        for (Object each : solids) {
            AxisAlignedBB solid = (AxisAlignedBB) each;
            double[] sMin = {solid.field_72340_a, solid.field_72338_b, solid.field_72339_c};
            double[] sMax = {solid.field_72336_d, solid.field_72337_e, solid.field_72334_f};
            boolean overlaps = true;
            for (int other = 0; other < 3; other++) {
                if (other != axis && (sMax[other] <= min[other] || sMin[other] >= max[other])) {
                    overlaps = false;
                }
            }
            if (overlaps && move > 0.0D && sMin[axis] >= max[axis]) {
                move = Math.min(move, sMin[axis] - max[axis]);
            } else if (overlaps && move < 0.0D && sMax[axis] <= min[axis]) {
                move = Math.max(move, sMax[axis] - min[axis]);
            }
        }
        return move;
    }

    public void func_70078_a(Entity entity) {
        if (this.field_70154_o != null) {
            this.field_70154_o.field_70153_n = null;
        }
        this.field_70154_o = entity;
        if (entity != null) {
            entity.field_70153_n = this;
        }
    }

    public float func_70047_e() {
        return 0.0F;
    }

    /** How far the position of a rider stands above its feet. */
    public double func_70033_W() {
        return this.field_70129_M;
    }

    /** The box another entity collides with when it pushes into this one; none. */
    public AxisAlignedBB func_70114_g(Entity other) {
        return null;
    }

    /** Whether the entity is drawn at this squared distance from the viewer. */
    public boolean func_70112_a(double distanceSq) {
        double size = this.field_70121_D.func_72320_b() * 64.0D;
        return distanceSq < size * size;
    }

    public boolean shouldRenderInPass(int pass) {
        return pass == 0;
    }

    public boolean func_70067_L() {
        return false;
    }

    /** A player right-clicks the entity: whether it acted on it (nothing here). */
    public boolean interactFirst(net.minecraft.entity.player.EntityPlayer player) {
        return false;
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        return false;
    }

    protected int fire;

    public void func_70015_d(int seconds) {
        this.fire = Math.max(this.fire, seconds * 20);
    }

    /** Struck by lightning: 5 fire damage, unless fire cannot hurt it, and set on fire for 8 seconds. */
    public void onStruckByLightning(net.minecraft.entity.effect.EntityLightningBolt bolt) {
        if (!this.field_70178_ae) {
            this.func_70097_a(DamageSource.field_76372_a, 5.0F);
        }
        this.func_70015_d(8);
    }

    public void func_70066_B() {
        this.fire = 0;
    }

    public boolean func_70027_ad() {
        return this.fire > 0;
    }

    public boolean func_70115_ae() {
        return this.field_70154_o != null;
    }

    public void func_85030_a(String sound, float volume, float pitch) {
        this.field_70170_p.func_72956_a(this, sound, volume, pitch);
    }

    public void func_70024_g(double x, double y, double z) {
        this.field_70159_w += x;
        this.field_70181_x += y;
        this.field_70179_y += z;
    }

    public float field_70129_M;

    public void func_70101_b(float yaw, float pitch) {
        this.field_70177_z = yaw % 360.0F;
        this.field_70125_A = pitch % 360.0F;
    }

    public void func_70056_a(double x, double y, double z, float yaw, float pitch, int increments) {
        this.func_70107_b(x, y, z);
        this.func_70101_b(yaw, pitch);
    }

    public void func_70016_h(double x, double y, double z) {
        this.field_70159_w = x;
        this.field_70181_x = y;
        this.field_70179_y = z;
    }

    public void func_70100_b_(net.minecraft.entity.player.EntityPlayer player) {
    }

    protected boolean func_70041_e_() {
        return true;
    }

    public float func_70053_R() {
        return this.field_70131_O / 2.0F;
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) {
        this.func_70012_b(x, y, z, yaw, pitch);
    }

    public boolean func_70026_G() {
        return this.func_70090_H();
    }

    protected void func_145775_I() {
    }

    private int air = 300;

    protected boolean field_70178_ae;

    public boolean field_70160_al;

    public boolean field_70132_H;

    private boolean invulnerable;

    public int func_70086_ai() {
        return this.air;
    }

    public void func_70050_g(int air) {
        this.air = air;
    }

    public boolean func_85032_ar() {
        return this.invulnerable;
    }

    public final boolean func_70045_F() {
        return this.field_70178_ae;
    }

    /** Puts the rider on top of this entity. */
    public void func_70043_V() {
        if (this.field_70153_n != null) {
            this.field_70153_n.func_70107_b(this.field_70165_t, this.field_70163_u + this.field_70131_O * 0.75D + this.field_70153_n.func_70033_W(), this.field_70161_v);
        }
    }

    public float func_70111_Y() {
        return 0.1F;
    }

    /** Whether the rider may interact with this entity. */
    public boolean canRiderInteract() {
        return false;
    }

    /** The stand-in world has no light levels: everything is fully lit. */
    public float func_70013_c(float partialTicks) {
        return 1.0F;
    }

    public boolean func_70055_a(Material material) {
        return this.field_70170_p.func_147439_a(MathHelper.func_76128_c(this.field_70165_t), MathHelper.func_76128_c(this.field_70163_u + this.func_70047_e()), MathHelper.func_76128_c(this.field_70161_v)).func_149688_o() == material;
    }

    /** While set (as the entity dies), what it drops is kept here for the drops event instead of spawned. */
    public boolean captureDrops;
    public java.util.ArrayList<EntityItem> capturedDrops = new java.util.ArrayList<EntityItem>();

    public EntityItem func_145779_a(Item item, int count) {
        return this.dropItemWithOffset(item, count, 0.0F);
    }

    public EntityItem dropItemWithOffset(Item item, int count, float offsetY) {
        return this.func_70099_a(new ItemStack(item, count, 0), offsetY);
    }

    public EntityItem func_70099_a(ItemStack stack, float offsetY) {
        if (stack.field_77994_a == 0 || stack.func_77973_b() == null) {
            return null;
        }
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + offsetY, this.field_70161_v, stack);
        if (this.captureDrops) {
            this.capturedDrops.add(item);
        } else {
            this.field_70170_p.func_72838_d(item);
        }
        return item;
    }

    public void func_70103_a(byte status) {
    }

    public IChatComponent func_145748_c_() {
        return new ChatComponentText(this.func_70005_c_());
    }

    public void func_70029_a(World world) {
        this.field_70170_p = world;
    }

    /** Pushes this entity and the other apart. */
    public void applyEntityCollision(Entity other) {
        if (other.field_70153_n == this || other.field_70154_o == this) {
            return;
        }
        double dx = other.field_70165_t - this.field_70165_t;
        double dz = other.field_70161_v - this.field_70161_v;
        double distance = Math.max(Math.abs(dx), Math.abs(dz));
        if (distance >= 0.01D) {
            distance = Math.sqrt(distance);
            dx = dx / distance * Math.min(1.0D, 1.0D / distance) * 0.05D;
            dz = dz / distance * Math.min(1.0D, 1.0D / distance) * 0.05D;
            this.func_70024_g(-dx, 0.0D, -dz);
            other.func_70024_g(dx, 0.0D, dz);
        }
    }

    public boolean preventEntitySpawning;

    /** Speeds the entity up along its facing by the strafe and forward input. */
    public void func_70060_a(float strafe, float forward, float friction) {
        float length = strafe * strafe + forward * forward;
        if (length >= 1.0E-4F) {
            length = (float) Math.sqrt(length);
            if (length < 1.0F) {
                length = 1.0F;
            }
            length = friction / length;
            strafe *= length;
            forward *= length;
            double sin = Math.sin(this.field_70177_z * Math.PI / 180.0D);
            double cos = Math.cos(this.field_70177_z * Math.PI / 180.0D);
            this.field_70159_w += strafe * cos - forward * sin;
            this.field_70179_y += forward * cos + strafe * sin;
        }
    }

    public boolean func_70104_M() {
        return false;
    }

    public boolean func_70075_an() {
        return true;
    }

    /** Whether the entity takes a player's hit itself, so that the attack does no more; none does. */
    public boolean func_85031_j(Entity attacker) {
        return false;
    }

    protected void func_145780_a(int x, int y, int z, Block block) {
    }

    protected void func_70069_a(float distance) {
        if (this.field_70153_n != null) {
            this.field_70153_n.func_70069_a(distance);
        }
    }

    public double func_70042_X() {
        return this.field_70131_O * 0.75D;
    }

    public boolean func_98034_c(EntityPlayer player) {
        return this.func_82150_aj();
    }

    public boolean func_98035_c(NBTTagCompound tag) {
        return false;
    }

    public boolean shouldDismountInWater(Entity rider) {
        return true;
    }
}
