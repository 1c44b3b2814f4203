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
    private final GameProfile gameProfile;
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
        this.gameProfile = profile;
        this.entityUniqueID = profile.getId();
    }

    /**
     * The player's tick, between the loader's player tick events: first the item in use, while it is still the held
     * stack, ticks (onUsingTick) and its count goes down, its use ending at 0; another stack held stops the use.
     */
    @Override
    public void func_70071_h_() {
        cpw.mods.fml.common.FMLCommonHandler.instance().bus().post(new cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.START, this));
        if (this.itemInUse != null) {
            if (this.itemInUse == this.field_71071_by.func_70448_g()) {
                this.itemInUse.func_77973_b().onUsingTick(this.itemInUse, this, this.itemInUseCount);
                if (--this.itemInUseCount == 0) {
                    // on the server; the client's ends by the server's message in the game, here by its own count
                    this.onItemUseFinish();
                }
            } else {
                this.func_71041_bz();
            }
        }
        super.func_70071_h_();
        cpw.mods.fml.common.FMLCommonHandler.instance().bus().post(new cpw.mods.fml.common.gameevent.TickEvent.PlayerTickEvent(cpw.mods.fml.common.gameevent.TickEvent.Phase.END, this));
    }

    /** Each worn armour piece and each carried stack ticks; a living player collides with the entities its box (grown by 1, 0.5, 1) touches. */
    @Override
    public void func_70636_d() {
        super.func_70636_d();
        for (ItemStack armour : this.field_71071_by.field_70460_b) {
            if (armour != null) {
                armour.func_77973_b().onArmorTick(this.field_70170_p, this, armour);
            }
        }
        this.field_71071_by.tickItems();
        if (this.func_110143_aJ() > 0.0F) {
            for (Object entity : this.field_70170_p.func_72839_b(this, this.field_70121_D.func_72314_b(1.0D, 0.5D, 1.0D))) {
                if (!((net.minecraft.entity.Entity) entity).field_70128_L) {
                    ((net.minecraft.entity.Entity) entity).func_70100_b_(this);
                }
            }
        }
    }

    /** A player's attack damage is 1 to begin with. */
    @Override
    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110140_aT().func_111150_b(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
        this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
    }

    /** A player walks at its movement speed. */
    @Override
    public float func_70689_ay() {
        return (float) this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111126_e();
    }

    /**
     * Attacks the entity with the held item: the attack event may call it off, the item may take the
     * left click; otherwise the target takes the player's attack damage, and the item hits it.
     */
    public void attackTargetEntityWithCurrentItem(net.minecraft.entity.Entity target) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.AttackEntityEvent(this, target))) {
            return;
        }
        ItemStack held = this.func_71045_bC();
        if (held != null && held.func_77973_b().onLeftClickEntity(held, this, target)) {
            return;
        }
        if (!target.func_70075_an() || target.func_85031_j(this)) {
            return;
        }
        float damage = (float) this.func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111126_e();
        if (damage > 0.0F && target.func_70097_a(net.minecraft.util.DamageSource.func_76365_a(this), damage)) {
            this.func_130011_c(target);
            if (held != null && target instanceof EntityLivingBase) {
                held.func_77973_b().func_77644_a(held, (EntityLivingBase) target, this);
                if (held.field_77994_a <= 0) {
                    this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = null;
                }
            }
            this.func_71020_j(0.3F);
        }
    }

    public GameProfile func_146103_bH() {
        return this.gameProfile;
    }

    public String func_70005_c_() {
        return this.gameProfile.getName();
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

    /** The progress to the next level (0 to 1). */
    public float experienceProgress;

    /** Adds experience points: they fill the bar, and each full bar is a level. */
    @Override
    public void func_71023_q(int experience) {
        this.experienceProgress += (float) experience / this.xpBarCap();
        while (this.experienceProgress >= 1.0F) {
            this.experienceProgress = (this.experienceProgress - 1.0F) * this.xpBarCap();
            this.func_82242_a(1);
            this.experienceProgress /= this.xpBarCap();
        }
    }

    /** The points a bar of this level holds. */
    public int xpBarCap() {
        return this.field_71068_ca >= 30 ? 62 + (this.field_71068_ca - 30) * 7 : this.field_71068_ca >= 15 ? 17 + (this.field_71068_ca - 15) * 3 : 17;
    }

    /** Saves the player's own fields: inventory and armour, the selected slot and experience. */
    @Override
    protected void func_70014_b(net.minecraft.nbt.NBTTagCompound tag) {
        super.func_70014_b(tag);
        tag.func_74782_a("Inventory", this.field_71071_by.writeToList(new net.minecraft.nbt.NBTTagList()));
        tag.func_74768_a("SelectedItemSlot", this.field_71071_by.field_70461_c);
        tag.func_74776_a("XpP", this.experienceProgress);
        tag.func_74768_a("XpLevel", this.field_71068_ca);
    }

    @Override
    protected void func_70037_a(net.minecraft.nbt.NBTTagCompound tag) {
        super.func_70037_a(tag);
        this.field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
        this.field_71071_by.field_70461_c = tag.func_74762_e("SelectedItemSlot");
        this.experienceProgress = tag.func_74760_g("XpP");
        this.field_71068_ca = tag.func_74762_e("XpLevel");
    }

    public void func_70634_a(double x, double y, double z) {
        this.func_70012_b(x, y, z, this.field_70177_z, this.field_70125_A);
    }

    public ItemStack func_71045_bC() {
        return this.field_71071_by.func_70448_g();
    }

    /** Empties the held slot (the game also posts PlayerDestroyItemEvent, which nothing here listens to). */
    public void func_71028_bD() {
        this.field_71071_by.func_70299_a(this.field_71071_by.field_70461_c, null);
    }

    public Container field_71070_bA;

    /**
     * Closes the open screen, the container on this side, and by the close window packet the other side's:
     * on the server the client's screen closes; on the client the server's player's container closes.
     */
    public void func_71053_j() {
        this.closeContainer();
        net.minecraft.client.Minecraft mc = net.minecraft.client.Minecraft.func_71410_x();
        if (this.field_70170_p == null || mc == null || mc.field_71439_g == null || !mc.field_71439_g.func_110124_au().equals(this.func_110124_au())) {
            return;
        }
        if (this.field_70170_p.field_72995_K) {
            for (Object player : net.minecraft.server.MinecraftServer.func_71276_C().func_71203_ab().field_72404_b) {
                if (((EntityPlayer) player).func_110124_au().equals(this.func_110124_au())) {
                    ((EntityPlayer) player).closeContainer();
                }
            }
        } else {
            mc.field_71439_g.closeContainer();
        }
        mc.func_147108_a(null);
    }

    /** Closes the open container, as the close window packet does on the side it reaches. */
    public void closeContainer() {
        if (this.field_71070_bA != null) {
            this.field_71070_bA.func_75134_a(this);
        }
        this.field_71070_bA = null;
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

    private ItemStack itemInUse;
    private int itemInUseCount;

    public void func_71008_a(ItemStack stack, int duration) {
        this.itemInUse = stack;
        this.itemInUseCount = duration;
    }

    /** The use runs its full duration: the item's func_77654_b, whose stack is held after (none when used up). */
    protected void onItemUseFinish() {
        if (this.itemInUse != null) {
            int size = this.itemInUse.field_77994_a;
            ItemStack result = this.itemInUse.func_77973_b().func_77654_b(this.itemInUse, this.field_70170_p, this);
            if (result != this.itemInUse || result.field_77994_a != size) {
                this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = result == null || result.field_77994_a == 0 ? null : result;
            }
            this.func_71041_bz();
        }
    }

    /** Right-click is let go before the use ran out: the item's func_77615_a with the ticks left, and the use stops. */
    public void stopUsingItem() {
        if (this.itemInUse != null) {
            this.itemInUse.func_77973_b().func_77615_a(this.itemInUse, this.field_70170_p, this, this.itemInUseCount);
        }
        this.func_71041_bz();
    }

    /**
     * Right-clicks the entity: the interact event may call it off; the entity acts on it (interactFirst), else the
     * held item on a living one (func_111207_a), a stack used up leaving the hand. Whether either did something.
     */
    public boolean interactWith(net.minecraft.entity.Entity target) {
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.EntityInteractEvent(this, target))) {
            return false;
        }
        ItemStack held = this.func_71045_bC();
        boolean done = target.interactFirst(this)
                || held != null && target instanceof EntityLivingBase && held.func_77973_b().func_111207_a(held, this, (EntityLivingBase) target);
        if (done && held != null && held == this.func_71045_bC() && held.field_77994_a <= 0) {
            this.field_71071_by.field_70462_a[this.field_71071_by.field_70461_c] = null;
        }
        return done;
    }

    public boolean func_71039_bw() {
        return this.itemInUse != null;
    }

    public void func_71041_bz() {
        this.itemInUse = null;
        this.itemInUseCount = 0;
    }

    /** Ticks the item in use has been held so far. */
    public int func_71057_bx() {
        return func_71039_bw() ? this.itemInUse.func_77973_b().func_77626_a(this.itemInUse) - this.itemInUseCount : 0;
    }

    public boolean func_96122_a(EntityPlayer other) {
        return true;
    }

    public float getDefaultEyeHeight() {
        return 1.62F;
    }

    public float eyeHeight = this.getDefaultEyeHeight();

    private final java.util.Map<StatBase, Integer> stats = new java.util.HashMap<StatBase, Integer>();

    protected FoodStats foodStats = new FoodStats();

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

    /**
     * Drops the held item, one or the whole stack: it comes off the held stack and is thrown from the eyes in front of
     * the player, as an item entity (picked up no sooner than 40 ticks later) that the loader's ItemTossEvent is posted
     * for first; a listener that cancels it keeps it out of the world (the item is gone, unless the listener gave it back).
     */
    public EntityItem dropOneItem(boolean wholeStack) {
        ItemStack held = this.field_71071_by.func_70448_g();
        if (held == null) {
            return null;
        }
        ItemStack thrown = this.field_71071_by.func_70298_a(this.field_71071_by.field_70461_c, wholeStack ? held.field_77994_a : 1);
        EntityItem item = new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u - 0.3D + this.func_70047_e(), this.field_70161_v, thrown);
        net.minecraft.util.Vec3 look = this.func_70040_Z();
        item.field_70159_w = look.field_72450_a * 0.3D;
        item.field_70181_x = look.field_72448_b * 0.3D + 0.1D;
        item.field_70179_y = look.field_72449_c * 0.3D;
        item.delayBeforeCanPickup = 40;
        if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.item.ItemTossEvent(item, this))) {
            return null;
        }
        this.field_70170_p.func_72838_d(item);
        return item;
    }

    public FoodStats func_71024_bL() {
        return this.foodStats;
    }

    public void func_71033_a(WorldSettings.GameType type) {
    }

    public boolean func_82238_cc() {
        return false;
    }

    public void func_71020_j(float exhaustion) {
        if (!this.field_71075_bZ.field_75102_a) {
            this.foodStats.func_75113_a(exhaustion);
        }
    }

    public boolean func_70632_aY() {
        return this.func_71039_bw() && this.itemInUse.func_77973_b().func_77661_b(this.itemInUse) == EnumAction.block;
    }

    /**
     * How fast the player breaks the block: the held item's dig speed (1 by hand), less under mining fatigue, a fifth
     * under water or off the ground, then what the loader's BreakSpeed event leaves (cancelled: none).
     */
    public float getBreakSpeed(net.minecraft.block.Block block, boolean unused, int meta, int x, int y, int z) {
        ItemStack held = this.field_71071_by.func_70448_g();
        float speed = held == null ? 1.0F : held.func_77973_b().getDigSpeed(held, block, meta);
        if (this.func_70644_a(net.minecraft.potion.Potion.field_76419_f)) {
            speed *= 1.0F - (this.func_70660_b(net.minecraft.potion.Potion.field_76419_f).func_76458_c() + 1) * 0.2F;
        }
        if (this.func_70055_a(net.minecraft.block.material.Material.field_151586_h)) {
            speed /= 5.0F;
        }
        if (!this.field_70122_E) {
            speed /= 5.0F;
        }
        net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed event = new net.minecraftforge.event.entity.player.PlayerEvent.BreakSpeed(this, block, meta, speed, x, y, z);
        speed = net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(event) ? -1.0F : event.newSpeed;
        return speed < 0.0F ? 0.0F : speed;
    }
}
