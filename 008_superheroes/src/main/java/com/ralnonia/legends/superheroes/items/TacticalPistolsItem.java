/*
 * Gives a pair of pistols whose state lives in the stack's NBT: an ammo count, an aim flag and a
 * flag that alternates the firing side. Using the item in the main hand with an empty off hand
 * toggles aim, or reloads when ammo is at or below 0. A swing fires, but fire does nothing unless
 * aim is set. Each shot costs one round, flips the side flag to offset the bullet left or right,
 * and calls the dispatcher. The per-tick hook clears aim whenever the stack is not the selected
 * one.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.entities.projectiles.BulletEntity;
import com.ralnonia.legends.items.IEquipmentDisplay;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.items.TacticalPistolsDispatcher;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IBlackWidowGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.LegendsTextFormat;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.NotNull;

public class TacticalPistolsItem extends Item implements IEquipmentDisplay {

    /**
     * NBT keys for the per-stack values; the item instance itself holds no per-stack state.
     */
    private static final String AMMO_NBT_KEY = "Ammo";
    private static final String AIM_NBT_KEY = "Aim";
    private static final String RIGHT_FIRED_NBT_KEY = "RightFired";

    /**
     * Refill value for reload and m_7968_, and the denominator in the tooltip.
     */
    private static final int MAX_AMMO = 10;

    /**
     * One dispatcher per item instance, shared by every stack of this item; fire and reload both
     * call it.
     */
    public final TacticalPistolsDispatcher dispatcher = new TacticalPistolsDispatcher();

    public TacticalPistolsItem(Properties pProperties) {
        super(pProperties);
    }

    @Override
    public void m_7373_(ItemStack stack,
                        Level world,
                        List<Component> tooltip,
                        TooltipFlag context) {
        // Example: a stack with 7 rounds shows "Ammo: 7/10" in italics.
        tooltip.add(Component.m_237115_("Ammo: " + getAmmo(stack) + "/" + MAX_AMMO).m_130940_(ChatFormatting.ITALIC));
    }

    public int getAmmo(ItemStack stack) {
        return stack.m_41784_().m_128451_(AMMO_NBT_KEY);
    }

    public void setAmmo(ItemStack stack, int ammo) {
        stack.m_41784_().m_128405_(AMMO_NBT_KEY, ammo);
    }

    public void setAim(ItemStack stack, boolean aim) {
        stack.m_41784_().m_128379_(AIM_NBT_KEY, aim);
    }

    public boolean getAim(ItemStack stack) {
        return stack.m_41784_().m_128471_(AIM_NBT_KEY);
    }

    public void setRightFired(ItemStack stack, boolean rightFired) {
        stack.m_41784_().m_128379_(RIGHT_FIRED_NBT_KEY, rightFired);
    }

    public boolean getRightFired(ItemStack stack) {
        return stack.m_41784_().m_128471_(RIGHT_FIRED_NBT_KEY);
    }

    @Override
    public @NotNull UseAnim m_6164_(ItemStack pStack) {
        return UseAnim.BOW;
    }

    @Override
    public @NotNull ItemStack m_7968_() {
        ItemStack stack = super.m_7968_();
        // The default stack starts with all 10 rounds and aim off.
        setAmmo(stack, MAX_AMMO);
        setAim(stack, false);
        return stack;
    }

    private void reload(Entity entity, ItemStack stack) {
        if (entity instanceof Player player) {
            setAim(stack, false);
            AnimationHelper.resetFramework(player);
            AnimationHelper.playAnimation(player, SuperHeroesAnimations.RELOAD);
            LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.PISTOL_RELOAD, 1f, 1f);
            // This 35-tick call goes to the same m_36335_() tracker that onEntitySwing checks with
            // m_41519_, so swings cannot fire during the reload.
            player.m_36335_().m_41524_(this, 35);
            player.m_5661_(Component.m_237113_(LegendsTextFormat.blue + "Reloading..."), true);
        }
        if (entity.m_9236_() instanceof ServerLevel) {
            // The dispatcher runs only on a ServerLevel, and the refill below only where f_46443_
            // is false.
            dispatcher.reload(entity, stack);
        }
        if (!entity.m_9236_().f_46443_) {
            setAmmo(stack, MAX_AMMO);
        }
    }

    @Override
    public @NotNull InteractionResultHolder<ItemStack> m_7203_(@NotNull Level world, @NotNull Player user, @NotNull InteractionHand hand) {
        // Off-hand use is ignored and the stack is passed back unchanged.
        if (hand != InteractionHand.MAIN_HAND) return InteractionResultHolder.m_19098_(user.m_21120_(hand));
        ItemStack stack = user.m_21120_(hand);
        // Needs an empty off hand; the warning is shown only where f_46443_ is set, but both sides
        // return the same result.
        if (!user.m_21206_().m_41619_()) {
            if (world.f_46443_) {
                user.m_5661_(Component.m_237113_(LegendsTextFormat.red + "Can't use with an item in your offhand!"), true);
            }
            return InteractionResultHolder.m_19098_(stack);
        }
        // Any of these blocks use; && binds tighter than ||, so flying blocks only while
        // m_20142_() is also true, and a character blocks only if the suit is not an
        // IBlackWidowGadget.
        if (PlayerHelper.canUseAbility(user, null)
                || PlayerHelper.isFlying(user) && user.m_20142_()
                || PlayerHelper.isGliding(user)
                || ArmorHelper.isPlayerACharacter(user) && !(ArmorHelper.getCharacter(user).getSuit() instanceof IBlackWidowGadget)) {
            return InteractionResultHolder.m_19098_(stack);
        }
        if (!world.f_46443_) {
            // At zero rounds use reloads instead of toggling aim, and reload also switches aim
            // off.
            if (getAmmo(stack) <= 0) {
                reload(user, stack);
            } else {
                // Aim flips on each use: turning it on plays the two-arm aim animation, turning it
                // off resets the animation framework.
                boolean nowAiming = !getAim(stack);
                setAim(stack, nowAiming);
                if (nowAiming) {
                    AnimationHelper.playAnimation(user, SuperHeroesAnimations.AIM_BOTH_WIDOW_ARMS, 11f);
                } else {
                    AnimationHelper.resetFramework(user);
                }
            }
        }
        return InteractionResultHolder.m_19098_(stack);
    }

    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        if (entity instanceof Player player) {
            // The 10-tick cooldown is set on both sides before firing, which limits the fire rate;
            // the shot itself happens only where f_46443_ is false.
            if (!player.m_36335_().m_41519_(this)) {
                player.m_36335_().m_41524_(this, 10);
                if (!player.m_9236_().f_46443_) {
                    fire(player, stack);
                }
            }
        }
        return true;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        return 199980;
    }

    private void fire(Player player, ItemStack stack) {
        // Without aim a swing does nothing, though onEntitySwing has already set the cooldown.
        if (!getAim(stack)) return;
        // Swinging with no rounds left reloads instead of shooting.
        if (getAmmo(stack) <= 0) {
            reload(player, stack);
            return;
        }
        // The flag flips before the shot, so on a fresh stack (flag false) the first shot is on
        // the right, the next on the left, and so on.
        boolean firingRight = !getRightFired(stack);
        setRightFired(stack, firingRight);
        dispatcher.fire(player, stack);
        // Example: 10 rounds become 9, and the action-bar message reads "Ammo: 9".
        int newAmmo = getAmmo(stack) - 1;
        setAmmo(stack, newAmmo);
        player.m_9236_().m_6269_(null, player, SuperHeroesSounds.PISTOL, SoundSource.PLAYERS, 1f, 1f);
        player.m_5661_(Component.m_237113_("Ammo: " + newAmmo), true);

        // Alternate shots between the right and left pistol
        Vec3 lookVec = player.m_20154_();
        Vec3 rightOffset = lookVec.m_82537_(new Vec3(0, 1, 0)).m_82541_().m_82490_(0.5);
        Vec3 offset = firingRight ? rightOffset : rightOffset.m_82490_(-1);

        BulletEntity bullet = new BulletEntity(player.m_9236_(), player, 8);
        // Only the x and z of the offset are used; the bullet's height is always 1.5 above the
        // player's m_20186_().
        bullet.m_6034_(player.m_20185_() + offset.f_82479_, player.m_20186_() + 1.5, player.m_20189_() + offset.f_82481_);
        bullet.m_37251_(player, player.m_146909_(), player.m_146908_(), 0, 3, 0);
        player.m_9236_().m_7967_(bullet);
        // setParticle is called after m_7967_ has added the bullet to the level.
        bullet.setParticle(1);
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slotId, boolean isSelected) {
        super.m_6883_(stack, level, entity, slotId, isSelected);
        // Acts only where f_46443_ is false, only for players, and only for stacks that are not
        // selected.
        if (level.f_46443_) return;
        if (!(entity instanceof Player player)) return;
        if (isSelected) return;
        // Switching away drops aim and resets the animation, so a swing after switching back
        // cannot fire until aim is toggled on again.
        if (getAim(stack)) {
            setAim(stack, false);
            AnimationHelper.resetFramework(player);
        }
    }

    @Override
    public boolean isShownWhileHolding() {
        return false;
    }
}
