/*
 * A tameable entity that follows the EntityPlayer returned by func_70902_q and keeps its current
 * chunk forced through a ForgeChunkManager ticket while isUpdating is set. It removes itself when
 * that player's Ability.mark7Pod is no longer active. It also removes itself when that player
 * touches it with podBracelets in field_70460_b[2], and in that case it force-equips the
 * ironman_mark7 armor. Each func_70636_d call runs handleMovement, then loadChunks or unloadChunks
 * chosen by isUpdating, then the ability check. The called id lives in watcher slot 22 and is
 * saved to NBT with customRotation and isUpdating. customRotation is also sent in spawn data so
 * the client applies the same yaw.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.abilities.Ability;
import com.ralnonia.legends.abilities.AbilityHelper;
import com.ralnonia.legends.main.Main;
import com.ralnonia.superheroes.items.RegisterItemsSuperHeroes;
import com.ralnonia.superheroes.management.SuperHeroesHelper;
import com.ralnonia.superheroes.management.ironman.RegisterIronManArmors;

import cpw.mods.fml.common.registry.IEntityAdditionalSpawnData;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.Vec3;
import net.minecraft.world.ChunkCoordIntPair;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeChunkManager;

public class EntityMark7Pod extends EntityTameable implements IEntityAdditionalSpawnData {
    /**
     * Watcher slot for the called id: registered in func_70088_a, written by callArmor and read by
     * isCalled.
     */
    public final int CALLED_ID = 22;
    private float lastPos;
    /**
     * Kept between ticks so loadChunks requests a ticket only once; releaseChunkTicket sets it
     * back to null so a later loadChunks asks for a new one.
     */
    private ForgeChunkManager.Ticket chunkTicket;
    /**
     * Picks loadChunks or unloadChunks on every func_70636_d call; saved to and restored from NBT.
     */
    private boolean isUpdating = false;
    public int called = 0;
    /**
     * Yaw in degrees set by setPlacementRotation, saved in NBT and carried in spawn data.
     */
    private float customRotation = 0;

    public EntityMark7Pod(World world) {
        super(world);
        this.func_70105_a(2.0F, 2.0F);
        field_70178_ae = true;
        this.func_70648_aU();
        this.func_70903_f(false);
        field_70145_X = true;
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(1000D);
    }

    @Override
    public boolean func_70650_aV() {
        return true;
    }

    protected void func_70629_bd() {
        // Copies the current func_110143_aJ value into slot 18 each time this runs, keeping the
        // value registered in func_70088_a up to date.
        this.field_70180_af.func_75692_b(18, Float.valueOf(this.func_110143_aJ()));

    }


    protected void func_70088_a() {
        super.func_70088_a();
        // Registers slots 18, 19 and 22. Slot 19 starts at byte 0 and is toggled by func_70918_i,
        // and slot 22 starts from called, which is 0.
        this.field_70180_af.func_75682_a(18, new Float(this.func_110143_aJ()));
        this.field_70180_af.func_75682_a(19, new Byte((byte) 0));
        this.field_70180_af.func_75682_a(CALLED_ID, this.called);
    }

    public int isCalled(){
        // Reads the watcher slot rather than the called field, since callArmor writes only the
        // slot.
        return field_70180_af.func_75679_c(this.CALLED_ID);
    }

    public void callArmor(int id){
        field_70180_af.func_75692_b(CALLED_ID, Integer.valueOf(id));
    }


    public void setUpdating(boolean updating){
        isUpdating = updating;
    }

    public boolean isUpdating(){
        return isUpdating;
    }
    
    public void writeSpawnData(ByteBuf buffer) {
        buffer.writeFloat(this.customRotation);
    }

    public void readSpawnData(ByteBuf additionalData) {
        this.customRotation = additionalData.readFloat();
        // Pushes the received yaw into every rotation field so the client shows the same facing
        // the server chose.
        setCustomRotationStuff();
    }


    @Override
    public void func_70014_b(NBTTagCompound nbt) {
        super.func_70014_b(nbt);
        nbt.func_74776_a("customRotation", this.customRotation);
        // Taken from watcher slot 22, so an id set through callArmor is kept across a save and
        // reload.
        nbt.func_74768_a("CalledID", isCalled());
        nbt.func_74757_a("isUpdating",isUpdating());

    }

    @Override
    public void func_70037_a(NBTTagCompound nbt) {
        super.func_70037_a(nbt);
        this.customRotation = nbt.func_74760_g("customRotation");
        this.callArmor(nbt.func_74762_e("CalledID"));
        this.setUpdating(nbt.func_74767_n("isUpdating"));
    }

    @Override
    protected Item func_146068_u() {
        return Item.func_150899_d(-1);
    }

    public void func_70636_d() {
        super.func_70636_d();
        field_70143_R = 0;
        handleMovement();
        if (func_70902_q() != null) {
            this.func_70625_a(this.func_70902_q(), 10F, 10F);
        }


        // Movement runs first, then chunk forcing for the chunk indices the entity holds after
        // moving, then the removal check.
        if (this.isUpdating()){
            loadChunks();
        }else{
            unloadChunks();
        }

        if(this.func_70902_q() != null && this.func_70902_q() instanceof EntityPlayer){
            EntityPlayer player=(EntityPlayer)this.func_70902_q();
            // If the ability is off, the ticket is released before func_70106_y so no forced chunk
            // stays claimed. When func_70902_q is not a player, this check is skipped.
            if(!AbilityHelper.isAbilityActive(player, Ability.mark7Pod)){
                releaseChunkTicket();
                this.func_70106_y();
            }
        }

    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // While slot 19 holds 1, field_70700_bx is set to 10 on every tick.
        if (func_70922_bv()) field_70700_bx = 10;
    }

    private void handleMovement() {
        double speed = 0.1D;
        if (this.func_70902_q() instanceof EntityPlayer) {

            EntityPlayer player = (EntityPlayer) this.func_70902_q();
            // Vertical cases are tried in order. First, more than 1 above a player whose
            // field_70122_E is false pushes down by 3. Next, more than 5 below such a player
            // pushes up by 1. Next, more than 1 above a player whose field_70122_E is true pushes
            // down by 1. Otherwise field_70181_x is zeroed. Example: with the pod at 70 and the
            // player at 68 with field_70122_E false, the first case applies.
            if (field_70163_u > player.field_70163_u + 1.0D && !player.field_70122_E) {
                if (!field_70170_p.field_72995_K) this.func_70024_g(0.0D, -3D, 0.0D);
                this.field_70181_x *= 0.6000000238418579D;
            }else if(field_70163_u < player.field_70163_u - 5.0D && !player.field_70122_E){
                if (!field_70170_p.field_72995_K) this.func_70024_g(0.0D, 1D, 0.0D);
                this.field_70181_x *= 0.6000000238418579D;
            }
            else if (field_70163_u > player.field_70163_u + 1.0D) {
                if (!field_70170_p.field_72995_K) this.func_70024_g(0.0D, -1D, 0.0D);
                this.field_70181_x *= 0.6000000238418579D;
            } else this.field_70181_x *= 0.0D;

            // Pushes are applied only where field_72995_K is false, while the field_70181_x
            // damping above runs on both sides.
            if (!field_70170_p.field_72995_K) {
                // Each axis gets a fixed push of speed toward the player by sign alone, and equal
                // coordinates get no push.
                if (player.field_70165_t > this.field_70165_t) this.func_70024_g(speed, 0.0D, 0.0D);
                if (player.field_70165_t < this.field_70165_t) this.func_70024_g(-speed, 0.0D, 0.0D);
                if (player.field_70161_v > this.field_70161_v) this.func_70024_g(0.0D, 0.0D, speed);
                if (player.field_70161_v < this.field_70161_v) this.func_70024_g(0.0D, 0.0D, -speed);
            }
        }
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount) {
        // Returns false without applying damage while func_85032_ar is true, or when func_76346_g
        // differs from a non-null func_70902_q. With no func_70902_q entity, every source reaches
        // the base class.
        boolean raw = false;

        if (this.func_85032_ar()) {
            raw = false;
        } else if ((this.func_70902_q() == null || source.func_76346_g() == this.func_70902_q())) {
            Entity base = source.func_76346_g();
            raw = super.func_70097_a(source, amount);
        }

        return raw;
    }


    @Override
    public boolean func_70652_k(Entity entity) {
        // Deals a flat 10 through a DamageSource built by func_76358_a from this pod.
        return entity.func_70097_a(DamageSource.func_76358_a(this), 10f);
    }

    @Override
    public void func_70903_f(boolean tamed) {
        super.func_70903_f(tamed);
    }

    @Override
    public boolean func_70104_M() {
        return false;
    }

    @Override
    protected void func_82167_n(Entity e) {
        // Acts only for the func_70902_q player with podBracelets in field_70460_b[2]. The effect
        // is removed, the ironman_mark7 armor is force-equipped, a sound plays, and the ticket is
        // released before func_70106_y. The base call still runs afterwards.
        if (e instanceof EntityPlayer && e.equals(func_70902_q())) {
            if (((EntityPlayer) e).field_71071_by.field_70460_b[2] != null && ((EntityPlayer) e).field_71071_by.field_70460_b[2].func_77973_b().equals(RegisterItemsSuperHeroes.podBracelets)) {
                AbilityHelper.removeEffect((EntityPlayer) e, Ability.mark7Pod);
                SuperHeroesHelper.forceEquipIronManSuit((EntityPlayer) e, RegisterIronManArmors.armorManager.getArmorFromName("ironman_mark7"), 0, 0, 0, 0);
                ((EntityPlayer) e).field_70170_p.func_72956_a((EntityPlayer) e, "sum:ironmanrecharge", 2.0f, 1.0f);
                releaseChunkTicket();
                this.func_70106_y();
            }
        }
        super.func_82167_n(e);
    }


    @Override
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte date){
        super.func_70103_a(date);
    }

    public void func_70918_i(boolean begging) {
        if (begging) {
            // Stores 1 or 0 in slot 19, which func_70922_bv compares with 1.
            this.field_70180_af.func_75692_b(19, Byte.valueOf((byte) 1));
        } else {
            this.field_70180_af.func_75692_b(19, Byte.valueOf((byte) 0));
        }
    }

    public boolean func_70922_bv() {
        return this.field_70180_af.func_75683_a(19) == 1;
    }

    protected boolean func_70692_ba() {
        return false;
    }

    public EntityAgeable func_90011_a(EntityAgeable entity) {
        return null;
    }

    public void setPlacementRotation(Vec3 lookVector, int side) {
        int r = 0;
        if (side == 0 || side == 1) {
            // For sides 0 and 1 the yaw comes from atan2(field_72449_c, field_72450_a) in degrees,
            // truncated, minus 90. For example, 1 and 0 give 90 - 90 = 0. Sides 2 to 5 map to
            // fixed yaws, and any other side leaves 0.
            r = (int) (Math.atan2(lookVector.field_72449_c, lookVector.field_72450_a) * 360 / (Math.PI * 2));
            r -= 90;
        } else if (side == 2) r = 180;
        else if (side == 3) r = 0;
        else if (side == 4) r = 90;
        else if (side == 5) r = 270;

        this.customRotation = r;
        setCustomRotationStuff();
    }

    private void setCustomRotationStuff() {
        float r = this.customRotation;
        // Writes the same yaw into all seven fields in one chain and zeroes field_70704_bt.
        this.field_70712_bm = this.field_70758_at = this.field_70759_as = this.field_70126_B = this.field_70177_z = this.field_70760_ar = this.field_70761_aq = r;
        this.field_70704_bt = 0;
    }


    public void loadChunks() {
        // Runs only where field_72995_K is false. A failed request leaves chunkTicket null and
        // returns, so the request is tried again on the next tick.
        if (!field_70170_p.field_72995_K) {
            if (chunkTicket == null) {
                chunkTicket = ForgeChunkManager.requestTicket(Main.modInstance, field_70170_p, ForgeChunkManager.Type.NORMAL);
            }
            if (chunkTicket == null) return;
            // Records type 0 and the field_70176_ah and field_70164_aj values in the ticket's mod
            // data.
            chunkTicket.getModData().func_74768_a("type", 0);
            chunkTicket.getModData().func_74768_a("blockX", this.field_70176_ah);
            chunkTicket.getModData().func_74768_a("blockY", this.field_70164_aj);
            chunkTicket.getModData().func_74768_a("blockZ", this.field_70164_aj);
            // field_70176_ah and field_70164_aj already hold chunk indices, so they are used as is.
            ForgeChunkManager.forceChunk(chunkTicket, new ChunkCoordIntPair(this.field_70176_ah, this.field_70164_aj));
        }
    }

    public void unloadChunks() {
        // Uses the same chunk indices as loadChunks on the current position.
        ForgeChunkManager.unforceChunk(chunkTicket, new ChunkCoordIntPair(this.field_70176_ah, this.field_70164_aj));
    }

    /**
     * The null check makes a second call do nothing, and nulling lets loadChunks request a fresh
     * ticket later.
     */
    private void releaseChunkTicket() {
        if (chunkTicket != null) {
            ForgeChunkManager.releaseTicket(chunkTicket);
            chunkTicket = null;
        }
    }

    /**
     * Keeps the passed ticket only if none is held, but forces the current chunk on the passed
     * ticket either way.
     */
    public void loadTicket(ForgeChunkManager.Ticket ticket) {
        if (chunkTicket == null) {
            chunkTicket = ticket;
        }
        ChunkCoordIntPair loadChunk = new ChunkCoordIntPair(this.field_70176_ah, this.field_70164_aj);
        ForgeChunkManager.forceChunk(ticket, loadChunk);
    }


}
