// Stand-in for the old game and mod loader API: only the members this project calls.
package net.minecraft.entity.player;

import net.minecraft.world.WorldSettings;
import net.minecraft.util.FoodStats;
import net.minecraft.stats.StatBase;
import net.minecraft.item.EnumAction;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.Container;
import com.mojang.authlib.GameProfile;

import net.minecraft.command.ICommandSender;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

public abstract class EntityPlayer extends EntityLivingBase implements ICommandSender {
    private final GameProfile field_146106_i;
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca;
    public double field_71091_bM;
    public double field_71096_bN;
    public double field_71097_bO;
    public double field_71094_bP;
    public double field_71095_bQ;
    public double field_71085_bR;
    public float field_71107_bF;
    public float field_71109_bG;

    public EntityPlayer(World world, GameProfile profile) {
        super(world);
        this.field_146106_i = profile;
        this.entityUniqueID = profile.getId();
    }

    /** The player's tick, between the loader's player tick events. */
    @Override
    public void func_70071_h_() {
        cpw.mods.fml.common.FMLCommonHandler.instance().bus().post(new cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.START, this));
        super.func_70071_h_();
        cpw.mods.fml.common.FMLCommonHandler.instance().bus().post(new cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.END, this));
    }

    /** Each worn armour piece ticks. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        for (ItemStack armour : this.field_71071_by.field_70460_b) {
            if (armour != null) {
                armour.func_77973_b().onArmorTick(this.field_70170_p, this, armour);
            }
        }
    }

    public GameProfile func_146103_bH() {
        return this.field_146106_i;
    }

    public String func_70005_c_() {
        return this.field_146106_i.getName();
    }

    public String getDisplayName() {
        return func_70005_c_();
    }

    /** Shows a chat message: the one player's chat is printed to the console, without format codes. */
    @Override
    public void func_145747_a(IChatComponent message) {
        System.out.println(message.getUnformattedText().replaceAll("\u00a7.", ""));
    }

    @Override
    public World func_130014_f_() {
        return this.field_70170_p;
    }

    /** Armor slot 0 is the boots, 3 the helmet. */
    public ItemStack func_82169_q(int slot) {
        return func_71124_b(slot + 1);
    }

    public ItemStack func_70694_bm() {
        return this.field_71071_by.func_70448_g();
    }

    public ItemStack func_71124_b(int slot) {
        return slot == 0 ? this.field_71071_by.func_70448_g() : this.field_71071_by.field_70460_b[slot - 1];
    }

    public void func_70062_b(int slot, ItemStack stack) {
        if (slot == 0) {
            this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = stack;
        } else {
            this.field_71071_by.field_70460_b[slot - 1] = stack;
        }
    }

    public void func_82242_a(int levels) {
        this.field_71068_ca = Math.max(0, this.field_71068_ca + levels);
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public ItemStack func_71045_bC() {
        return this.field_71071_by.func_70448_g();
    }

    public Container field_71070_bA;

    /** Closes the open screen: the container on this side, and the client's screen on the client. */
    public void func_71053_j() {
        this.field_71070_bA = null;
        if (this.field_70170_p != null && this.field_70170_p.field_72995_K && net.minecraft.client.Minecraft.func_71410_x() != null) {
            net.minecraft.client.Minecraft.func_71410_x().field_71462_r = null;
        }
    }

    /**
     * Opens the mod's GUI with this id: the screen its GUI handler gives on the client side, the
     * container on the server side.
     */
    public void openGui(Object mod, int id, net.minecraft.world.World world, int x, int y, int z) {
        cpw.mods.fml.common.network.IGuiHandler handler = cpw.mods.fml.common.network.NetworkRegistry.INSTANCE.getGuiHandler(mod);
        if (handler == null) {
            return;
        }
        if (world.field_72995_K) {
            Object screen = handler.getClientGuiElement(id, this, world, x, y, z);
            if (screen instanceof net.minecraft.client.gui.GuiScreen && net.minecraft.client.Minecraft.func_71410_x() != null) {
                net.minecraft.client.Minecraft.func_71410_x().func_147108_a((net.minecraft.client.gui.GuiScreen) screen);
            }
        } else {
            Object container = handler.getServerGuiElement(id, this, world, x, y, z);
            if (container instanceof Container) {
                this.field_71070_bA = (Container) container;
                // the server tells the client, which opens the same screen for its own player
                net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
                if (mc != null && mc.field_71439_g != null) {
                    mc.field_71439_g.openGui(mod, id, mc.field_71441_e, x, y, z);
                }
            }
        }
    }

    private ItemStack field_71074_e;
    private int field_71072_f;

    public void func_71008_a(ItemStack stack, int duration) {
        this.field_71074_e = stack;
        this.field_71072_f = duration;
    }

    public boolean func_71039_bw() {
        return this.field_71074_e != null;
    }

    public void func_71041_bz() {
        this.field_71074_e = null;
        this.field_71072_f = 0;
    }

    /** Ticks the item in use has been held so far. */
    public int func_71057_bx() {
        return func_71039_bw() ? this.field_71074_e.func_77973_b().func_77626_a(this.field_71074_e) - this.field_71072_f : 0;
    }

    public boolean func_96122_a(EntityPlayer other) {
        return true;
    }

    public void func_71038_i() {
        this.field_82175_bq = true;
    }

    public float getDefaultEyeHeight() {
        return 1.62F;
    }

    public float eyeHeight = this.getDefaultEyeHeight();

    private final java.util.Map<StatBase, Integer> stats = new java.util.HashMap<StatBase, Integer>();

    protected FoodStats field_71100_bB = new FoodStats();

    private String displayName;

    public void func_71029_a(StatBase stat) {
        this.func_71064_a(stat, 1);
    }

    public void func_71064_a(StatBase stat, int amount) {
        if (stat != null) {
            Integer old = this.stats.get(stat);
            this.stats.put(stat, (old == null ? 0 : old) + amount);
        }
    }

    /** Works the shown name out again: the account name, as the NameFormat subscribers change it. */
    public void refreshDisplayName() {
        net.minecraftforge.event.entity.player.PlayerEvent.NameFormat event = new net.minecraftforge.event.entity.player.PlayerEvent.NameFormat(this, this.func_70005_c_());
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event);
        this.displayName = event.displayname;
    }

    public EntityItem func_71019_a(ItemStack stack, boolean withRandomSpread) {
        if (stack == null || stack.field_77994_a == 0) {
            return null;
        }
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.3D + this.func_70047_e(), this.field_70161_v, stack);
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    public FoodStats func_71024_bL() {
        return this.field_71100_bB;
    }

    public void func_71033_a(WorldSettings.GameType type) {
    }

    public boolean func_82238_cc() {
        return false;
    }

    public void func_71020_j(float exhaustion) {
        if (!this.field_71075_bZ.field_75102_a) {
            this.field_71100_bB.func_75113_a(exhaustion);
        }
    }

    public boolean func_70632_aY() {
        return this.func_71039_bw() && this.field_71074_e.func_77973_b().func_77661_b(this.field_71074_e) == EnumAction.block;
    }
}
