/*
 * Implements a six-round revolver. The ammo count and the aim flag are stored in each stack's tag
 * under AMMO_NBT_KEY and AIM_NBT_KEY, so they belong to the stack and not to the item. m_7203_ has
 * three outcomes: it throws a JokerFlagThrown when the player sneaks, starts a use when one round
 * or fewer remain, or otherwise toggles aim. m_5551_ fires a BulletEntity, lowers the ammo, and
 * refills to maxAmmo once the count reaches zero. Shots, reloads and the flag all set the player's
 * cooldown for this same item, so each one holds off the others until it runs out.
 */
package com.ralnonia.legends.superheroes.items;

import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.entities.projectiles.BulletEntity;
import com.ralnonia.legends.items.IEquipmentDisplay;
import com.ralnonia.legends.sounds.LegendsSounds;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.items.RevolverDispatcher;
import com.ralnonia.legends.superheroes.entities.projectiles.JokerFlagThrown;
import com.ralnonia.legends.superheroes.sounds.SuperHeroesSounds;
import com.ralnonia.legends.superheroes.utils.interfaces.IJokerGadget;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.HumanoidArm;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.NotNull;

public class RevolverItem extends Item implements IEquipmentDisplay {

    private static final String AMMO_NBT_KEY = "RevolverAmmo";
    private static final String AIM_NBT_KEY = "RevolverAim";

    /**
     * Receives the fire and reload calls. It is created once per item instance, so every stack of
     * this item uses the same one.
     */
    public final RevolverDispatcher dispatcher;

    public RevolverItem(Item.Properties properties) {
        super(properties);
        dispatcher = new RevolverDispatcher();

    }

    /**
     * Counts down once per inventory tick of any revolver stack, and it keeps going negative.
     * Firing is gated by the player's own item cooldown instead.
     */
    int fireCooldown = 0;
    /**
     * Ticks of player item cooldown applied after each shot. With 10, the next shot can't happen
     * for 10 ticks.
     */
    int setFireCooldown = 10;

    /**
     * Set to setReloadCooldown when the cylinder empties and lowered in the tick override. Like
     * fireCooldown, it lives on the item and not on a stack.
     */
    int reloadCooldown = 0;
    /**
     * Item cooldown in ticks applied on reload. It replaces the 10-tick shot cooldown set earlier
     * in the same call, and it also blocks the flag throw.
     */
    int setReloadCooldown = 50;

    /**
     * The value ammo is refilled to after a reload, and the denominator shown in the tooltip.
     */
    int maxAmmo = 6;

    @Override
    public void m_7373_(ItemStack stack, Level world, List<Component> tooltip, TooltipFlag context) {
        // For example, a stack holding 4 rounds shows "Ammo: 4/6" in italics.
        tooltip.add(Component.m_237115_("Ammo: " + getAmmo(stack) + "/" + maxAmmo).m_130940_(ChatFormatting.ITALIC));
    }

    @Override
    public boolean m_6832_(ItemStack toRepair, ItemStack repair) {
        // No stack is accepted as repair material for this item.
        return false;
    }

    /**
     * Forge hook: a dropped revolver's item entity gets a lifespan of zero ticks.
     */
    public int getEntityLifespan(ItemStack itemStack, Level level) {
        return 0;
    }

    public boolean getAim(ItemStack stack) {
        return stack.m_41784_().m_128471_(AIM_NBT_KEY);
    }

    public void setAim(ItemStack stack, boolean aim) {
        stack.m_41784_().m_128379_(AIM_NBT_KEY, aim);
    }

    @Override
    public ItemStack m_7968_(){
        ItemStack stack = super.m_7968_();
        // Writes aim=false so the key exists from the start. Ammo is not written here, so getAmmo
        // reads 0 and the first release reloads instead of firing.
        this.setAim(stack, false);
        return stack;
    }

    @NotNull
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(@NotNull Level world, @NotNull Player user, @NotNull InteractionHand hand) {
        // The stack comes from whichever hand triggered the call, while the checks below look only
        // at the main-hand item.
        ItemStack stack = user.m_21120_(hand);
        // This is checked before any aim logic. A sneaking main-hand use by a non-character or a
        // Joker-suited player therefore always throws the flag and never toggles aim.
        if (user.m_6144_() && hand == InteractionHand.MAIN_HAND && (!ArmorHelper.isPlayerACharacter(user) || ArmorHelper.getCharacter(user).getSuit() instanceof IJokerGadget)) {
            if(!world.f_46443_) {
                // actual deployment logic
                if (user.m_36335_().m_41519_(this)) {
                    user.m_5661_(Component.m_237113_("Joker Flag is on cooldown!"), true);
                    return InteractionResultHolder.m_19100_(stack);
                }
                JokerFlagThrown entity = new JokerFlagThrown(user.m_9236_(), user, 20, false);
                entity.m_37251_(user, user.m_146909_(), user.m_146908_(), 0, 4, 0);
                user.m_9236_().m_7967_(entity);
                user.m_9236_().m_6269_(user, user, SuperHeroesSounds.PISTOL, SoundSource.PLAYERS, 0.3F, Mth.m_216283_(user.m_9236_().f_46441_, 0.9F, 1.1F));
                // Puts a 100-tick cooldown on this item, which in turn stops m_5551_ from firing
                // until it expires.
                user.m_36335_().m_41524_(this, 100);
                user.m_5661_(Component.m_237113_("Joker Flag deployed!"), true);
            }
            return InteractionResultHolder.m_19090_(stack);
        }
        // All of these must hold: ability use is unavailable, the main-hand item is this revolver
        // no matter which hand was used, the player is not both flying and m_20142_, the player is
        // not gliding, and the player is a non-character or wears an IJokerGadget suit.
        if (!PlayerHelper.canUseAbility(user, null) && !user.m_21205_().m_41619_() && user.m_21205_().m_41720_() == this && (!PlayerHelper.isFlying(user) || !user.m_20142_()) && !PlayerHelper.isGliding(user) &&
                (!ArmorHelper.isPlayerACharacter(user) || ArmorHelper.getCharacter(user).getSuit() instanceof IJokerGadget)) {
            int ammo = getAmmo(stack);
            // At one round or fewer, a use is started instead of toggling aim. m_5551_ can then
            // fire the last round and reload in the same call, or reload straight away at zero.
            if (ammo <= 1) {
                setAim(stack, false);
                AnimationHelper.resetFramework(user);
                user.m_6672_(hand);
                AnimationHelper.playAnimation(user, SuperHeroesAnimations.RELOAD);
                dispatcher.reload(user, stack);
                return InteractionResultHolder.m_19096_(user.m_21120_(hand));

            }
            // With aim false, it becomes true and the animation for the player's main arm side
            // plays. A second call turns it off and resets the framework.
            boolean nowAiming = !getAim(stack);
            setAim(stack, nowAiming);
            if (nowAiming) {
                AnimationHelper.playAnimation(user, user.m_5737_() == HumanoidArm.LEFT ? LegendsAnimations.AIM_LEFT_ARM : LegendsAnimations.AIM_RIGHT_ARM, 11f);
            }else {
                AnimationHelper.resetFramework(user);
            }
            return InteractionResultHolder.m_19098_(user.m_21120_(hand));
        }
        return InteractionResultHolder.m_19100_(user.m_21120_(hand));
    }
    @Override
    public boolean onEntitySwing(ItemStack stack, LivingEntity entity) {
        // Returns the aim flag. Forge treats true as cancelling the swing, so swings are
        // suppressed only while aiming.
        return getAim(stack);
    }
    @Override
    public boolean onLeftClickEntity(ItemStack stack, Player player, Entity entity) {
        // Aim is dropped on every left-click on an entity, even for characters whose suit blocks
        // the extra damage below.
        player.m_6674_(InteractionHand.MAIN_HAND);
        this.setAim(stack, false);
        AnimationHelper.resetFramework(player);
        // A character wearing a non-Joker suit gets true, which Forge treats as cancelling the
        // attack.
        if (ArmorHelper.isPlayerACharacter(player) && !(ArmorHelper.getCharacter(player).getSuit() instanceof IJokerGadget)) {
            return true;
        }
        if (entity instanceof LivingEntity livingEntity) {
            // Deals 1 extra damage from a player-sourced damage source. Returning false then lets
            // the normal attack go ahead as well.
            float additionalDamage = 1f;
            livingEntity.m_6469_(player.m_9236_().m_269111_().m_269075_(player), additionalDamage);
        }
        return false;
    }

    @Override
    public boolean m_6813_(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity entity) {
        // Mining a block with the revolver swings and drops aim, the same as the entity
        // left-click.
        entity.m_6674_(InteractionHand.MAIN_HAND);
        this.setAim(stack, false);
        if (entity instanceof Player player) {
            AnimationHelper.resetFramework(player);
        }
        return false;
    }

    @Override
    public int m_8105_(ItemStack stack) {
        // 72000 ticks, so a started use effectively lasts until it is released.
        return 72000;
    }

    @Override
    public UseAnim m_6164_(ItemStack stack) {
        return UseAnim.BOW;
    }

    @Override
    @NotNull
    public InteractionResult m_6225_(UseOnContext context) {
        return super.m_6225_(context);
    }

    @Override
    public void m_5551_(ItemStack stack, Level level, LivingEntity livingEntity, int timeCharged) {
        if (livingEntity instanceof Player player) {
            if (!player.m_9236_().f_46443_) {
                InteractionHand hand = player.m_7655_();

                int ammo = getAmmo(stack);

                // No shot with an empty cylinder, or while this player's item cooldown from a shot
                // or reload is still running.
                if (ammo <= 0 || player.m_36335_().m_41519_(this)) {
                } else {
                    setAim(stack, false);
                    AnimationHelper.resetFramework(player);

                    BulletEntity bullet = new BulletEntity(livingEntity);
                    // The bullet is aimed from the player's rotation at speed 5 with inaccuracy 1.
                    // It is then moved to the player's x and z, with height from m_20188_, before
                    // being added to the level.
                    bullet.m_37251_(player, player.m_146909_(), player.m_6080_(), 0.0F, 5f, 1f);
                    bullet.m_6034_(player.m_20185_(), player.m_20188_(), player.m_20189_());
                    player.m_9236_().m_7967_(bullet);
                    bullet.setParticle(1);

                    SoundEvent soundEvent = SuperHeroesSounds.PISTOL;

                    // Each shot plays two sounds: PISTOL at 0.3 volume with a pitch between 0.9
                    // and 1.1, and the same event through LegendsSounds at full volume.
                    player.m_9236_().m_6269_(player, player, SuperHeroesSounds.PISTOL, SoundSource.PLAYERS, 0.3F, Mth.m_216283_(player.m_9236_().f_46441_, 0.9F, 1.1F));
                    LegendsSounds.playSoundAtEntity(player, soundEvent, 1.0F, 1.0F);
                    // Example: 3 rounds become 2, the count is saved, and the message reads "Ammo:
                    // 2".
                    ammo--;
                    setAmmo(stack, ammo);
                    player.m_21205_().m_41622_(-1, player, entity1 -> entity1.m_21190_(hand));
                    this.fireCooldown = this.setFireCooldown;
                    player.m_36335_().m_41524_(this, this.setFireCooldown);
                    player.m_5661_(Component.m_237113_("Ammo: " + ammo), true);

                    this.dispatcher.fire(player, stack);
                }
                // This runs whether or not a shot was fired. At ammo 1, the shot fires, the count
                // reaches 0, and the code lands here. At ammo 0, the shot is skipped and the code
                // lands here too, even while the item cooldown runs, because this branch does not
                // check it.
                if (ammo <= 0) {
                    setAim(stack, false);
                    AnimationHelper.resetFramework(player);

                    this.reloadCooldown = this.setReloadCooldown;
                    // Overrides the 10-tick shot cooldown from this same call with 50 ticks.
                    player.m_36335_().m_41524_(this, this.setReloadCooldown);
                    player.m_5661_(Component.m_237113_("Ammo: Reloading!"), true);
                    AnimationHelper.playAnimation(player, SuperHeroesAnimations.RELOAD);

                    player.m_9236_().m_6269_(player, player, SuperHeroesSounds.PISTOL_RELOAD, SoundSource.PLAYERS, 0.3F, 1);
                    LegendsSounds.playSoundAtEntity(player, SuperHeroesSounds.PISTOL_RELOAD, 1.0F, 1.0F);
                    // Refills to maxAmmo at once. The 50-tick cooldown is what delays the next
                    // shot.
                    setAmmo(stack, maxAmmo);

                    // The dispatcher reload runs only when level is a ServerLevel. Otherwise the
                    // level's class name is printed to standard error.
                    if (level instanceof ServerLevel) this.dispatcher.reload(player, stack);
                    else System.err.println("worldIn is not a ServerLevel, it's a " + level.getClass().getSimpleName());
                }
            }
        }
    }

    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        super.m_6883_(stack, level, entity, slot, selected);
        // These counters live on the item instance that all revolver stacks share. With two
        // revolvers in the inventory, each tick lowers them twice.
        fireCooldown--;
        reloadCooldown--;

        if (!level.f_46443_ && entity instanceof Player player) {
            // Aim is cleared on the server whenever an aiming stack is ticked outside the selected
            // slot, for example after switching hotbar slots.
            if (!selected && getAim(stack)) {
                setAim(stack, false);
                AnimationHelper.resetFramework(player);
            }
        }
    }

    @Override
    public boolean isShownWhileHolding() {
        return false;
    }

    public int getAmmo(ItemStack stack) {
        CompoundTag nbt = stack.m_41784_();
        // Yields 0 when the key was never written, which m_5551_ treats as an empty cylinder.
        return nbt.m_128451_(AMMO_NBT_KEY);
    }

    /**
     * Private, so ammo changes only through a shot or a reload in this class.
     */
    private void setAmmo(ItemStack stack, int ammo) {
        CompoundTag nbt = stack.m_41784_();
        nbt.m_128405_(AMMO_NBT_KEY, ammo);
    }

}
