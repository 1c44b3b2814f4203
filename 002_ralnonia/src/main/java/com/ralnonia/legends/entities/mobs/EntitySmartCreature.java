/*
 * Base for creatures whose AI task lists are emptied at construction, so their behaviour comes
 * from the helper methods that subclasses call. findTarget and setTargetToTrack pick a target, and
 * forgetTarget drops it. approachTarget, wander, flee and swim move the body, and func_70619_bc
 * hands the stored target to the melee check. The target is kept only as an entity id in
 * data-watcher slot TARGET_ID, with -1 meaning none, so each use resolves it again through
 * getTarget. Static helpers apply area damage around any living entity: setHurtArea lets swinging
 * entities and nearby projectiles hurt the mob, and walkDamage crushes whatever stands near it.
 */
package com.ralnonia.legends.entities.mobs;

import com.ralnonia.legends.legacy.LegacyHelper;
import com.ralnonia.legends.management.DamageHelper;
import com.ralnonia.legends.management.LegendsDamageSource;
import com.ralnonia.legends.management.LegendsHelper;
import com.ralnonia.legends.management.bosses.LegendsBossHelper;
import com.ralnonia.legends.management.interfaces.IBoss;
import com.ralnonia.legends.management.interfaces.ICustomSize;
import com.ralnonia.legends.management.interfaces.IHostile;
import com.ralnonia.legends.management.interfaces.IKaiju;
import com.ralnonia.legends.management.interfaces.ILegendsProjectile;
import com.ralnonia.legends.management.interfaces.IMobProjectile;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.RandomPositionGenerator;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.EnumDifficulty;
import net.minecraft.world.World;

public abstract class EntitySmartCreature extends EntityCreature{
    /**
     * Shared by every instance and reassigned by each constructor, so it refers to the most
     * recently built creature. findTarget and isInRange build their own sorter instead of using
     * this one.
     */
    public static CreatureTargetSorter targetSorter = null;

    /**
     * Destination used by wander and flee. A new point replaces it only when a random draw
     * succeeds; otherwise the creature keeps heading to the last point.
     */
    double xPosition;
    double yPosition;
    double zPosition;

    /**
     * Data-watcher index that holds the tracked entity id. func_70088_a registers it with -1,
     * meaning no target.
     */
    public final int TARGET_ID = 16;
    public int target_value = 0;

    public EntitySmartCreature(World world){
        super(world);
        // Seeds the destination height from the current height. The x and z of the destination are
        // set only when wander or flee picks a point.
        yPosition = field_70163_u;
        // Emptying both the task list and the target-task list removes inherited AI, so movement
        // and targeting happen only through the methods below.
        this.field_70714_bg.field_75782_a.clear();
        field_70715_bh.field_75782_a.clear();
        targetSorter = new CreatureTargetSorter(this);
    }

    /**
     * Always true, so the base class takes its AI-enabled update path, which includes the override
     * of func_70619_bc below.
     */
    @Override
    protected boolean func_70650_aV()
    {
        return true;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
        // -1 is the no-target value. getTarget finds no living entity for it and returns null.
        this.field_70180_af.func_75682_a(this.TARGET_ID, Integer.valueOf(-1));
    }

    public void func_70014_b(NBTTagCompound tagCompound)
    {
        super.func_70014_b(tagCompound);
        // The numeric id is saved under "Target"; entity IDs change between sessions, so it is not restored.
        tagCompound.func_74768_a("Target", this.getTargetID());
    }

    public void func_70037_a(NBTTagCompound tagCompund)
    {
        super.func_70037_a(tagCompund);
        // Whatever id was saved is ignored, so a reloaded creature starts without a target and has
        // to find one again.
        this.setTargetID(-1);
    }

    public abstract boolean isSuitableTarget(EntityLivingBase searcher, EntityLivingBase targetEntity, boolean isLooking);

    public boolean isAlly(EntityLivingBase target){
        return false;
    }

    public abstract boolean canAttackEntity(EntityLivingBase entity);

    /**
     * Scans every entity in the box grown by range on all three axes, in the order
     * CreatureTargetSorter gives, and returns the first living one that passes isSuitableTarget
     * with isLooking true. That entity goes to setTargetToTrack, which also requires
     * canAttackEntity, so a returned entity may still not be stored. On the client the check
     * always fails and the method returns null.
     */
    public EntityLivingBase findTarget(EntityLivingBase mob, double range){
        List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(range, range, range));
        Collections.sort(list, new CreatureTargetSorter(this));
        Iterator iterator = list.iterator();
        Entity nextEntity = null;
        EntityLivingBase foundTarget = null;
        while (iterator.hasNext()){
            nextEntity = (Entity) iterator.next();
            if(nextEntity instanceof EntityLivingBase){
                foundTarget = (EntityLivingBase) nextEntity;
                if(!field_70170_p.field_72995_K && isSuitableTarget(mob, foundTarget, true)) {
                    setTargetToTrack(mob, foundTarget);
                    return foundTarget;
                }
            }
        }
        return null;
    }

    /**
     * True if target lies in the box grown by rangeWidth on x and z and by rangeHeight on y. The
     * creature itself is excluded from the list, so passing this returns false.
     */
    public boolean isInRange(EntityLivingBase target, int rangeWidth, int rangeHeight){
        List list = field_70170_p.func_72839_b(this, field_70121_D.func_72314_b(rangeWidth, rangeHeight, rangeWidth));
        Collections.sort(list, new CreatureTargetSorter(this));
        Iterator iterator = list.iterator();
        Entity nextEntity = null;
        // Every entity of the sorted list is compared against the target
        while (iterator.hasNext()){
            nextEntity = (Entity) iterator.next();
            if(nextEntity == target) {
                return true;
            }
        }
        return false;
    }

    /**
     * A player is kept only while not in creative mode, alive, closer than followRange, visible
     * within sightAngle, and either the difficulty isn't peaceful or ticksExisted isn't a multiple
     * of 500. Failing any of these clears the target at once. Any other target is dropped when
     * dead or out of range, or when unseen on a tick that is a multiple of 500, because && binds
     * tighter than ||. Example: on peaceful, a visible player is dropped at tick 500.
     */
    public void forgetTarget(EntityLivingBase mob, EntityLivingBase target, float followRange, float sightAngle){
        if(target != null) {
            if (target instanceof EntityPlayer) {
                if (!((EntityPlayer) target).field_71075_bZ.field_75098_d && !target.field_70128_L && !(func_70032_d(target) >= followRange) && LegendsHelper.canEntityBeSeen(this, target, sightAngle) && (!field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL) || this.field_70173_aa % 500 != 0))
                    return;
                setTargetToTrack(mob, null);
            } else if (target.field_70128_L || func_70032_d(target) >= followRange || !LegendsHelper.canEntityBeSeen(this, target, sightAngle) && this.field_70173_aa % 500 == 0) {
                setTargetToTrack(mob, null);
            }
        }
    }

    /**
     * Variant without a sight test, with distances measured from mob rather than from this. In
     * both branches a target is cleared only on ticks that are a multiple of 10. A player is held
     * while not in creative mode, within followRange and not mob itself, as long as either the
     * difficulty isn't peaceful or the tick isn't such a multiple. Any other target is released
     * when dead, out of range or equal to mob.
     */
    public void forgetTarget(EntityLivingBase mob, EntityLivingBase target, float followRange){
        if(target != null) {
            if (target instanceof EntityPlayer) {
                if (!((EntityPlayer) target).field_71075_bZ.field_75098_d && !(mob.func_70032_d(target) >= followRange) && mob != target && (!field_70170_p.field_73013_u.equals(EnumDifficulty.PEACEFUL) || this.field_70173_aa % 10 != 0))
                    return;
                if (this.field_70173_aa % 10 == 0) {
                    setTargetToTrack(mob, null);
                }
            } else if ((target.field_70128_L || mob.func_70032_d(target) >= followRange || mob == target) && this.field_70173_aa % 10 == 0) {
                setTargetToTrack(mob, null);
            }
        }
    }

    /**
     * attackSpeed works as a stopping distance. While the kaiju-adjusted distance is greater than
     * it, the move helper heads for the target; otherwise the path is cleared. The facing step
     * uses the stored target from getTarget, not the parameter.
     */
    public void approachTarget(EntityLivingBase target, double moveSpeed, float attackSpeed, float sightAngle){
        if(target != null){
            if(!field_70170_p.field_72995_K) {
                faceTarget(this.getTarget(), sightAngle);
                // Example: a target 4 away with kaiju width 3 gives 7, so with attackSpeed 5 the
                // creature keeps closing in.
                if (getAppropriateDistanceToEntity(target) > attackSpeed) {
                    this.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, moveSpeed);
                } else {
                    this.func_70661_as().func_75484_a(null, 0.0D);
                }
            }
        }
    }

    /**
     * Adds the kaiju width of the target, or of the character a player plays, so wide targets
     * count as farther away. approachTarget and func_70619_bc both use this value.
     */
    public float getAppropriateDistanceToEntity(EntityLivingBase target){
        if(target instanceof IKaiju) {
            return func_70032_d(target) + ((IKaiju) target).getKaijuWidth(target);}
        else if(target instanceof EntityPlayer && LegendsHelper.getCharacter((EntityPlayer)target) instanceof IKaiju){
            return func_70032_d(target) + ((IKaiju) LegendsHelper.getCharacter((EntityPlayer)target)).getKaijuWidth(target);
        }
        return func_70032_d(target);
    }

    /**
     * Looks at the target on both sides. On the server it lists the living entities in the box
     * grown by rangeWidth and rangeHeight. It moves toward the target while the target is outside
     * that box and lower than this creature's height plus rangeHeight; otherwise it clears the
     * path. Every pass of the loop reaches the same decision, so only whether the list is empty
     * matters.
     */
    public void approachTarget(EntityLivingBase target, double moveSpeed, int rangeWidth, int rangeHeight){
        if(target != null){
            this.func_70671_ap().func_75651_a(target, 100.0f, (float) this.func_70646_bf());
            if(!field_70170_p.field_72995_K){
                List nearbyEntities = field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(rangeWidth, rangeHeight, rangeWidth));
                for(int i = 0; i < nearbyEntities.size(); i++){
                    Entity nearbyEntity = (Entity) nearbyEntities.get(i);
                    if(nearbyEntity instanceof EntityLivingBase) {
                        if (!nearbyEntities.contains(target) && target.field_70163_u < (this.field_70163_u + rangeHeight)) {
                            this.func_70605_aq().func_75642_a(target.field_70165_t, target.field_70163_u, target.field_70161_v, moveSpeed);
                        } else {
                            this.func_70661_as().func_75484_a(null, 0.0D);
                        }
                    }
                }
            }
        }
    }

    /**
     * Moves only while more than 15 blocks from the point and clears the path once inside that
     * distance, so wander and flee treat a destination as reached within that radius.
     */
    public void approachCoords(double approachX, double approachY, double approachZ, double moveSpeed){
        if(!field_70170_p.field_72995_K){
            if(this.func_70011_f(approachX, approachY, approachZ) > 15){
                this.func_70605_aq().func_75642_a(approachX, approachY, approachZ, moveSpeed);
            } else {
                this.func_70661_as().func_75484_a(null, 0.0D);
            }
        }
    }

    /**
     * Runs only with no target, out of water and on the server. Each call picks a new random point
     * with chance 1 in range, up to range blocks away horizontally and 7 vertically. range must be
     * positive for nextInt. Example: range 20 gives a 5% chance per call.
     */
    public void wander(double moveSpeed, int range){
        if(getTarget() == null){
            if(!this.func_70090_H() && !field_70170_p.field_72995_K){
                if(this.func_70681_au().nextInt(range) == 0) {
                    Vec3 potential2DMove = RandomPositionGenerator.func_75463_a(this, range, 7);
                    if(potential2DMove != null) {
                        this.xPosition = potential2DMove.field_72450_a;
                        this.yPosition = potential2DMove.field_72448_b;
                        this.zPosition = potential2DMove.field_72449_c;
                    }
                }
                // Heads one block above the stored point, even when no new point was drawn.
                this.approachCoords(xPosition, yPosition + 1.0d, zPosition, moveSpeed);
            }
        }
    }

    /**
     * Pushes the creature along its facing. Yaw in degrees times pi/180 gives radians; motion x
     * then falls by the sine and z rises by the cosine, both scaled by moveSpeed. swimSpeed is
     * added upward on each call. Example: yaw 0 adds moveSpeed to z only.
     */
    public void swim(double moveSpeed, float swimSpeed){
        if(this.func_70090_H()){
            float currentRadianAngle = this.field_70177_z * 0.017453292F;
            this.field_70159_w -= MathHelper.func_76126_a(currentRadianAngle) * moveSpeed;
            this.field_70179_y += MathHelper.func_76134_b(currentRadianAngle) * moveSpeed;
            this.func_70024_g(0.0D, swimSpeed, 0.0D);
        }
    }

    public void stepAssist(float stepHeight){
        // Fall distance is reset on every call, whether or not a step happens, so no fall distance
        // builds up while this keeps being called.
        this.field_70143_R = 0.0f;
        // The body is lifted by stepHeight only on a horizontal collision with nonzero vertical
        // motion. The current position is then applied again.
        if(field_70123_F && (this.field_70181_x > 0.0d || this.field_70181_x < 0.0d)) {
            func_70024_g(0.0d, stepHeight, 0.0d);
            func_70634_a(this.field_70165_t, this.field_70163_u, this.field_70161_v);
        }
    }

    /**
     * Writes to the data watcher, which carries the id from the server to clients.
     */
    public void setTargetID(int id){
        this.field_70180_af.func_75692_b(TARGET_ID, id);
    }

    /**
     * Null clears the target. Otherwise the id is stored only if canAttackEntity and
     * isSuitableTarget with isLooking true both pass; a rejected target leaves the previous one in
     * place.
     */
    public void setTargetToTrack(EntityLivingBase mob, EntityLivingBase target){
        if(target == null){
            setTargetID(-1);
        } else if(canAttackEntity(target)) {
            if (isSuitableTarget(mob, target, true)) {
                if(target instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) target;
                    setTargetID(player.func_145782_y());
                } else {
                    setTargetID(target.func_145782_y());
                }
            }
        }
    }

    /**
     * Same rules as setTargetToTrack, except that isSuitableTarget receives isLooking false.
     */
    public void setAngeredTargetToTrack(EntityLivingBase mob, EntityLivingBase target){
        if(target == null){
            setTargetID(-1);
        } else if(canAttackEntity(target)) {
            if (isSuitableTarget(mob, target, false)) {
                if(target instanceof EntityPlayer) {
                    EntityPlayer player = (EntityPlayer) target;
                    setTargetID(player.func_145782_y());
                } else {
                    setTargetID(target.func_145782_y());
                }
            }
        }
    }

    public int getTargetID(){
        return this.field_70180_af.func_75679_c(TARGET_ID);
    }

    /**
     * Resolves the id through the world on every call, so a target that has left the world or
     * isn't living yields null.
     */
    public EntityLivingBase getTarget(){
        if(field_70170_p.func_73045_a(getTargetID()) instanceof EntityLivingBase) {
            return (EntityLivingBase) field_70170_p.func_73045_a(getTargetID());
        } else {
            return null;
        }
    }

    public boolean hasTarget(){
        return getTarget() != null;
    }

    /**
     * True for a player with a character, or for an active legacy player wearing the legacy suit.
     * walkDamage uses it to fix stomp damage at 10.
     */
    public static boolean isTargetACharacter(EntityLivingBase target){
        return target instanceof EntityPlayer && (LegendsHelper.getCharacter((EntityPlayer) target) != null || (LegacyHelper.isActive((EntityPlayer) target) && LegacyHelper.isPlayerWearingLegacySuit((EntityPlayer) target)));
    }

    /**
     * Sets a look point at the target's x and z. The height starts from the target's base and, for
     * a player whose character implements ICustomSize, adds the supposed size. Turn speed is 100
     * horizontally and the creature's vertical face speed vertically.
     */
    public void faceTarget(EntityLivingBase target, float sightAngle){
        if(target != null) {

            if (target instanceof EntityPlayer) {
                EntityPlayer player = (EntityPlayer) target;
                if ((LegendsHelper.getCharacter(player) != null) && (LegendsHelper.getCharacter(player) instanceof ICustomSize)) {
                    // The look point is lowered by sightAngle * 0.85. With sightAngle 2 that is
                    // 1.7.
                    func_70671_ap().func_75650_a(target.field_70165_t, target.field_70163_u + ((ICustomSize) LegendsHelper.getCharacter(player)).getSupposedSize(player) - (sightAngle * (double) 0.85f), target.field_70161_v, 100.0f, (float) this.func_70646_bf());
                } else {
                    func_70671_ap().func_75650_a(target.field_70165_t, target.field_70163_u - (sightAngle * (double) 0.85f), target.field_70161_v, 100.0f, (float) this.func_70646_bf());
                }
            } else {
                func_70671_ap().func_75650_a(target.field_70165_t, target.field_70163_u - (sightAngle * (double) 0.85f), target.field_70161_v, 100.0f, (float) this.func_70646_bf());
            }
        }
    }

    @Override
    protected void func_70619_bc(){
        super.func_70619_bc();
        // A stored target goes to the melee check with its kaiju-adjusted distance, so whether it
        // is hit depends on the range test in func_70785_a.
        if(hasTarget()){
            this.func_70785_a(getTarget(), this.getAppropriateDistanceToEntity(getTarget()));
        }
    }

    @Override
    public void func_70636_d(){
        super.func_70636_d();
    }

    @Override
    public void func_70071_h_() {
        super.func_70071_h_();
        ItemStack itemstack = func_70694_bm();
        if(!this.field_70170_p.field_72995_K){
            // On the server, creatures marked IHostile are removed whenever the difficulty is
            // peaceful.
            if(this instanceof IHostile){
                if(field_70170_p.field_73013_u == EnumDifficulty.PEACEFUL){
                    this.func_70106_y();
                }
            }
        }
        // Copies the data-watcher target into the base class attack target on every tick, on both
        // sides.
        if(this.getTarget() != null){
            func_70624_b(this.getTarget());
        }
        if(itemstack != null)
        {
            onItemUpdate(itemstack, field_70170_p, this, 0, false);
        }
    }

    /**
     * This is an empty hook called each tick with a held stack, always with slot = 0 and isSelected =
     * false.
     */
    public void onItemUpdate(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected){

    }

    protected void func_70785_a(Entity targetEntity, float distance)
    {
        // Hits only when the cooldown is at or below zero, the distance is under 2 and the
        // vertical extents of the two boxes overlap. The cooldown is then set to 1.
        if (this.field_70724_aR <= 0 && distance < 2.0F && targetEntity.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && targetEntity.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e)
        {
            this.field_70724_aR = 1;
            this.func_70652_k(targetEntity);
        }
    }

    /**
     * Damage is the attack-damage attribute plus the enchantment bonus against living targets.
     * Knockback level i pushes the target 0.5 per level along this creature's yaw, lifts it by 0.1
     * and cuts this creature's horizontal motion to 60%. Fire aspect level j sets the target on
     * fire for j*4 seconds, for example 8 at level 2. The return value tells whether the damage
     * call succeeded.
     */
    public boolean func_70652_k(Entity targetEntity){
        float damage = (float)this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int i = 0;

        if (targetEntity instanceof EntityLivingBase)
        {
            damage += EnchantmentHelper.func_77512_a(this, (EntityLivingBase)targetEntity);
            i += EnchantmentHelper.func_77507_b(this, (EntityLivingBase)targetEntity);
        }

        boolean hit = targetEntity.func_70097_a(DamageSource.func_76358_a(this), damage);

        if (hit)
        {
            if (i > 0)
            {
                targetEntity.func_70024_g((double)(-MathHelper.func_76126_a(this.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F), 0.1D, (double)(MathHelper.func_76134_b(this.field_70177_z * (float)Math.PI / 180.0F) * (float)i * 0.5F));
                this.field_70159_w *= 0.6D;
                this.field_70179_y *= 0.6D;
            }

            int j = EnchantmentHelper.func_90036_a(this);

            if (j > 0)
            {
                targetEntity.func_70015_d(j * 4);
            }

            if (targetEntity instanceof EntityLivingBase)
            {
                EnchantmentHelper.func_151384_a((EntityLivingBase)targetEntity, this);
            }

            EnchantmentHelper.func_151385_b(this, targetEntity);
        }

        return hit;
    }

    protected void func_110147_ax(){
        super.func_110147_ax();
        // Attack damage has to be registered here because func_70652_k reads it from this
        // creature.
        this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    @Override
    protected boolean func_146066_aG(){
        return true;
    }

    /**
     * On the server, heals amount per call, but only when alwaysRegen is true and health is below
     * the maximum. With alwaysRegen false it does nothing.
     */
    public void regeneration(float amount, boolean alwaysRegen){
        if(!field_70170_p.field_72995_K){
            if(alwaysRegen) {
                if (this.func_110143_aJ() < this.func_110138_aP()) {
                    this.func_70691_i(amount);
                }
            }
        }
    }

    /**
     * Static area check around any mob, run on the server, in a box grown by width on x and z and
     * by height on y. A living entity in mid-swing whose attack damage is at most 100 hurts the
     * mob by that amount, unless LegendsHelper.isEntityUnknown reports the mob. A swinging player
     * is recorded as an attacker of a boss whether or not that damage test passes.
     */
    public static void setHurtArea(EntityLivingBase mob, int width, int height, int pierceLevel){
        if(!mob.field_70170_p.field_72995_K){
            Random rand = new Random();
            mob.field_70170_p.func_82736_K();
            List<Entity> damageArea = mob.field_70170_p.func_72839_b(mob, mob.field_70121_D.func_72314_b(width, height, width));
            for(int i = 0; i < damageArea.size(); i++) {
                Entity entityNearby = damageArea.get(i);
                if(entityNearby instanceof EntityLivingBase){
                    EntityLivingBase livingEntity = (EntityLivingBase) entityNearby;
                    if(livingEntity.field_82175_bq && (float) livingEntity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e() <= 100.0F && !LegendsHelper.isEntityUnknown(mob)){
                        mob.func_70097_a(DamageSource.func_76358_a(livingEntity), (float) livingEntity.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
                    }
                    if(livingEntity instanceof EntityPlayer){
                        EntityPlayer attackingPlayer = (EntityPlayer) livingEntity;
                        if(mob instanceof IBoss) {
                            if (livingEntity != null && livingEntity.field_82175_bq)
                                LegendsBossHelper.addAttackingPlayer(mob, attackingPlayer);
                        }
                    }
                } else if(entityNearby instanceof IProjectile && mob.field_70173_aa % 10 == 0){
                    if(entityNearby instanceof IMobProjectile) {
                        if(((IMobProjectile) entityNearby).getShooter() != mob){
                            if(((IMobProjectile) entityNearby).getPiercing() >= pierceLevel){
                                mob.func_70097_a(DamageSource.field_76377_j, ((IMobProjectile) entityNearby).getDamageAmount());
                            }
                        }
                    } else if(entityNearby instanceof ILegendsProjectile && ((ILegendsProjectile) entityNearby).getPiercing() >= pierceLevel){
                        ILegendsProjectile legendsProjectile = (ILegendsProjectile) entityNearby;
                        if(legendsProjectile.getShooter() instanceof EntityPlayer){
                            EntityPlayer attackingPlayer = (EntityPlayer) legendsProjectile.getShooter();
                            if(mob instanceof IBoss) {
                                if (attackingPlayer != null)
                                    LegendsBossHelper.addAttackingPlayer(mob, attackingPlayer);
                            }
                        }
                        mob.func_70097_a(DamageSource.field_76377_j, ((ILegendsProjectile) entityNearby).getDamageAmount());
                    } else {
                        mob.func_70097_a(DamageSource.field_76377_j, 1.0f);
                    }
                }
            }
        }
    }

    /**
     * Server-side crush. Every living entity in the box grown by sizeWidth and sizeHeight, other
     * than mob, takes crush damage of stompAmount, or a flat 10 for characters. Players also lose
     * armor durability when their LegendsHelper tick count is a multiple of 10.
     */
    public static void walkDamage(EntityLivingBase mob, float sizeWidth, float sizeHeight, float stompAmount){
        if(!mob.field_70170_p.field_72995_K){
            List nearbyEntities = mob.field_70170_p.func_72839_b(mob, mob.field_70121_D.func_72314_b(sizeWidth, sizeHeight, sizeWidth));
            for(int i = 0; i < nearbyEntities.size(); i++) {
                Entity stomperEntity = (Entity) nearbyEntities.get(i);
                if (stomperEntity instanceof EntityLivingBase) {
                    EntityLivingBase stompedEntity = (EntityLivingBase) stomperEntity;
                    stompedEntity.func_70097_a(LegendsDamageSource.causeCrushDamage(stompedEntity, mob, 2), (isTargetACharacter(stompedEntity) ? 10.0f : stompAmount));
                    if(stompedEntity instanceof EntityPlayer){
                        if(LegendsHelper.getTicks((EntityPlayer) stompedEntity) % 10 == 0){
                            DamageHelper.damageArmor((EntityPlayer) stompedEntity, 3, mob, LegendsDamageSource.causeCrushDamage(stompedEntity, mob, 2));
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the target first. Then, out of water, it draws a new random point with chance 1 in
     * 500 per call and moves toward the stored point. It has no server check of its own and relies
     * on approachCoords for that, and it uses the point's height without wander's extra block.
     */
    public void flee(EntityLivingBase mob, double moveSpeed, int range){
        setTargetToTrack(mob, null);
        if(!this.func_70090_H()) {
            if(this.func_70681_au().nextInt(500) == 0) {
                Vec3 potential2DMove = RandomPositionGenerator.func_75463_a(this, range, 7);
                if(potential2DMove != null) {
                    this.xPosition = potential2DMove.field_72450_a;
                    this.yPosition = potential2DMove.field_72448_b;
                    this.zPosition = potential2DMove.field_72449_c;
                }
            }
            this.approachCoords(xPosition, yPosition, zPosition, moveSpeed);
        }
    }
}
