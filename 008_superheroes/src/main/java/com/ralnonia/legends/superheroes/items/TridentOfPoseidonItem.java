/*
 * Defines a spear-style weapon whose release depends on how long it was held. Short holds throw a
 * projectile or dash the player, and holds of 40 ticks or more add an effect, a stronger throw and
 * a faster dash. m_7203_ starts the use and has the shared dispatcher start the aim animation.
 * m_5551_ works out the ticks held, resets that animation, and either spawns a
 * TridentOfPoseidonThrown or pushes the player along their view direction. m_6883_ also resets the
 * animation once the holder's main hand no longer holds this item, and hits have a one-in-ten
 * chance to make a target bleed.
 */
package com.ralnonia.legends.superheroes.items;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.particle.LegendsParticles;
import com.ralnonia.legends.superheroes.armors.suits.aquaman.Aquaman;
import com.ralnonia.legends.superheroes.client.animation.SuperHeroesAnimations;
import com.ralnonia.legends.superheroes.client.animation.items.TridentOfPoseidonDispatcher;
import com.ralnonia.legends.superheroes.entities.projectiles.TridentOfPoseidonThrown;
import com.ralnonia.legends.utils.ArmorHelper;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.PlayerHelper;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolAction;
import net.minecraftforge.common.ToolActions;

public class TridentOfPoseidonItem extends Item {
   /**
    * Built once in the constructor as a single ADDITION modifier of 1.0 on Attributes.f_22281_
    * under id f_41374_. m_7167_ returns it only for MAINHAND, and every other slot falls back to
    * super.
    */
   private final Multimap<Attribute, AttributeModifier> defaultModifiers;
   /**
    * One dispatcher per item instance, so every stack and holder shares it. Each call passes the
    * player and stack it acts on, and every call in this class sits behind a check that m_5776_()
    * or f_46443_ is false.
    */
   public final TridentOfPoseidonDispatcher dispatcher;

   public TridentOfPoseidonItem(Item.Properties pProperties) {
      super(pProperties);
      ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
      builder.put(Attributes.f_22281_, new AttributeModifier(f_41374_, "Tool modifier", 1.0D, AttributeModifier.Operation.ADDITION));
      this.defaultModifiers = builder.build();
      this.dispatcher = new TridentOfPoseidonDispatcher();
   }

   /**
    * Appends four translation keys in a fixed order, so the tooltip lines always appear in this
    * order.
    */
   @OnlyIn(Dist.CLIENT)
   @Override
   public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag){
      // Add lines to tooltip
      tooltip.add(Component.m_237115_("tooltip.legends_superheroes.10bleed"));
      tooltip.add(Component.m_237115_("tooltip.legends_superheroes.trident"));
      tooltip.add(Component.m_237115_("tooltip.legends_superheroes.trident2"));
      tooltip.add(Component.m_237115_("tooltip.legends_superheroes.trident3"));
   }

   @Override
   public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot pEquipmentSlot) {
      return pEquipmentSlot == EquipmentSlot.MAINHAND ? this.defaultModifiers : super.m_7167_(pEquipmentSlot);
   }

   @Override
   public UseAnim m_6164_(ItemStack pStack) {
      return UseAnim.SPEAR;
   }

   /**
    * Compares the item of the stack from m_21205_ with the registered TRIDENT_OF_POSEIDON instance
    * by reference. Any other item gives false.
    */
   public static boolean hasItem(Player player){
      return player.m_21205_().m_41720_() == SuperHeroesItems.TRIDENT_OF_POSEIDON.get();
   }

   /**
    * Answers Forge tool-action queries exactly as a sword does, so sword actions such as sweeping
    * apply to this item.
    */
   @Override
   public boolean canPerformAction(ItemStack stack, ToolAction toolAction) {
      return ToolActions.DEFAULT_SWORD_ACTIONS.contains(toolAction);
   }

   /**
    * Forge uses this as the age limit of the item's dropped entity, and zero makes a dropped copy
    * expire at once.
    */
   @Override
   public int getEntityLifespan(ItemStack itemStack, Level level) {
      return 0;
   }

   @Override
   public boolean m_6777_(BlockState pState, Level pLevel, BlockPos pPos, Player pPlayer) {
      return !pPlayer.m_7500_();
   }

   /**
    * Hands the stack from m_21205_ to the dispatcher's slam animation, and does nothing when
    * m_5776_() is true.
    */
   public void isTridentSlammed(Player player) {
      ItemStack stack = player.m_21205_();
      if(!player.m_9236_().m_5776_()){
         dispatcher.setSlam(player, stack);
      }
   }

   /**
    * Fixed base for m_5551_: subtracting pTimeLeft from 72000 gives the ticks held. For example,
    * pTimeLeft 71970 means 30 ticks.
    */
   @Override
   public int m_8105_(ItemStack pStack) {
      return 72000;
   }

   /**
    * && binds tighter than ||, so restrictCapePhysics or either aim animation alone returns true.
    * THOR_LIGHTNING_STRIKE counts only together with m_20096_() being false or an animation tick
    * from 26 to 55 inclusive. For example, tick 56 while m_20096_() is true gives false.
    */
   public static boolean isRotated(Player player) {
      return  EntityHelper.restrictCapePhysics(player) ||
         AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.AIM_RIGHT_ARM.getName()) ||
            AnimationHelper.getActiveAnimation(player).equals(LegendsAnimations.AIM_LEFT_ARM.getName()) ||
            AnimationHelper.getActiveAnimation(player).equals(SuperHeroesAnimations.THOR_LIGHTNING_STRIKE.getName()) &&
               (!player.m_20096_() || AnimationHelper.getAnimationTick(player) < 56 && AnimationHelper.getAnimationTick(player) > 25);
   }

   /**
    * Picks one of three outcomes from the ticks held. Under 6 ticks only the reset happens, 6 to
    * 39 ticks takes the first branch, and 40 or more takes the charged branch. In each branch the
    * throw is tried first, and the dash only when the throw's condition fails.
    */
   @Override
   public void m_5551_(ItemStack pStack, Level pLevel, LivingEntity pEntityLiving, int pTimeLeft) {
        if(pEntityLiving instanceof Player){
            // Make sure the animation stops when player stops aiming

            if(!pEntityLiving.m_9236_().f_46443_){
                // The reset comes before any branch, so the aim animation ends on every release by
                // a player, even one too short to act.
                dispatcher.setReset(pEntityLiving, pStack);
            }
         Player player = (Player) pEntityLiving;
            // Get how long it has been used
            int i = this.m_8105_(pStack) - pTimeLeft;
            // Worked example: pTimeLeft 71975 gives i = 25, so this branch runs with a 15.0
            // projectile and a dash speed of 3.0. pTimeLeft 71996 gives i = 4 and skips everything
            // below.
            if (i < 40) { // 2 seconds
               if(i >= 6){
                  // The throw needs m_6144_() false, the player either not a character or in an
                  // Aquaman suit, and m_41519_(this) false. Otherwise the dash condition is
                  // checked, which drops m_6144_ but needs the player off the ground or m_20070_()
                  // true.
                  if (!player.m_6144_() && (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof Aquaman) && !player.m_36335_().m_41519_(this)) {
                     // Normal Throw
                     if(!player.m_20070_()){
                        // Cooldown for throwing for Aquaman
                        player.m_36335_().m_41524_(this, 15);
                     }
                     // The cooldown above is set before this check, so it happens on both sides.
                     // Durability loss, spawning, sound and m_36057_ happen only when f_46443_ is
                     // false.
                     if (!pEntityLiving.m_9236_().f_46443_) {
                        pStack.m_41622_(1, player, entity -> entity.m_21190_(pEntityLiving.m_7655_()));

                        // 15.0 and the two false flags set this throw apart from the charged
                        // throw, which passes 20.0 and true as the last flag.
                        TridentOfPoseidonThrown throwntrident = new TridentOfPoseidonThrown(pLevel, player, 15.0, false, false);
                        // Aims the projectile from the player's m_146909_ and m_146908_ angles
                        // with 0.0, 6.0 and 1.0. The charged throw uses the same values.
                        throwntrident.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 6.0F, 1.0F);
                        pLevel.m_7967_(throwntrident);
                        pLevel.m_6269_((Player) null, throwntrident, SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);

                        // Unless f_35937_ is set, the thrown stack is passed to m_36057_ on
                        // m_150109_(). With it set, the player keeps the stack.
                        if (!player.m_150110_().f_35937_) {
                           player.m_150109_().m_36057_(pStack);
                        }
                     }
                  } else if ((!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof Aquaman) && (!EntityHelper.isGrounded(player) || player.m_20070_()) && !player.m_36335_().m_41519_(this)) {
                     // Dash Attack if in mid air or wet && Aquaman
                     if (!player.m_20070_())
                        // Cooldown for dash && Aquaman
                        player.m_36335_().m_41524_(this, 30);

                     // Yaw and pitch are multiplied by 0.017453292, which is pi/180 and turns
                     // degrees into radians, before the two Mth calls build the direction.
                     float yaw = player.m_146908_();
                     float pitch = player.m_146909_();

                     float dirX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
                     float dirY = -Mth.m_14031_(pitch * 0.017453292F);
                     float dirZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);

                     // Each component is multiplied by dashSpeed / dirLength. With dirLength 1.0
                     // and dashSpeed 3.0, a component of 0.5 becomes 1.5, and the charged dash's
                     // 3.75 turns it into 1.875.
                     float dirLength = Mth.m_14116_(dirX * dirX + dirY * dirY + dirZ * dirZ);
                     float dashSpeed = 3.0F;
                     dirX *= dashSpeed / dirLength;
                     dirY *= dashSpeed / dirLength;
                     dirZ *= dashSpeed / dirLength;

                     // Apply calculated motion
                     player.m_5997_(dirX, dirY, dirZ);

                     // Spin attack while dashing
                     player.m_204079_(20);

                     // Spin Jump
                     if (player.m_20096_()) {
                        // This upward move of 1.1999999 is applied through m_6478_ with
                        // MoverType.SELF only when m_20096_() is true, on top of the motion set
                        // above.
                        float jumpPower = 1.1999999F;
                        player.m_6478_(MoverType.SELF, new Vec3(0.0, jumpPower, 0.0));
                     }

                     // Sound Effect
                     SoundEvent soundevent = SoundEvents.f_12519_;
                     pLevel.m_6269_((Player) null, player, soundevent, SoundSource.PLAYERS, 1.0F, 1.0F);
                  }

                  // Counted once for each release of 6 to 39 ticks, even when neither the throw
                  // nor the dash condition held.
                  player.m_36246_(Stats.f_12982_.m_12902_(this));  // Statistics
               }
            } else {
            // Runs on each release of 40 ticks or more, before the throw or dash choice and
            // independent of it. The effect is placed at 0.7 of m_20206_() above m_20186_().
            if (player.m_9236_() instanceof ServerLevel level) {
               level.m_8767_(LegendsParticles.LIGHTNING_YELLOW.get(), player.m_20185_(),
                     player.m_20186_() + player.m_20206_() * 0.7F, player.m_20189_(), 5, 0.0, 0.0, 0.0, 0.5);
            }
            if (!player.m_6144_() && (!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof Aquaman) && !player.m_36335_().m_41519_(this)) {
               // Throw and summon
               if(!player.m_20070_()){
               // Cooldown for throwing for Aquaman
               player.m_36335_().m_41524_(this, 15);
               }
               if (!pEntityLiving.m_9236_().f_46443_) {
                  pStack.m_41622_(1, player, entity -> entity.m_21190_(pEntityLiving.m_7655_()));

                  // The charged throw passes 20.0 instead of 15.0 and true as the last constructor
                  // flag.
                  TridentOfPoseidonThrown throwntrident = new TridentOfPoseidonThrown(pLevel, player, 20.0, false, true);
                  throwntrident.m_37251_(player, player.m_146909_(), player.m_146908_(), 0.0F, 6.0F, 1.0F);
                  pLevel.m_7967_(throwntrident);
                  pLevel.m_6269_((Player) null, throwntrident, SoundEvents.f_12520_, SoundSource.PLAYERS, 1.0F, 1.0F);

                  if (!player.m_150110_().f_35937_) {
                     player.m_150109_().m_36057_(pStack);
                  }
               }
            } else if ((!ArmorHelper.isPlayerACharacter(player) || ArmorHelper.getCharacter(player).getSuit() instanceof Aquaman) && (!EntityHelper.isGrounded(player) || player.m_20070_()) && !player.m_36335_().m_41519_(this)) {
               // Dash Attack if in mid air or wet && Aquaman
               if(!player.m_20070_())
               // Cooldown for dash && Aquaman
               player.m_36335_().m_41524_(this, 30);

               float yaw = player.m_146908_();
               float pitch = player.m_146909_();

               float dirX = -Mth.m_14031_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);
               float dirY = -Mth.m_14031_(pitch * 0.017453292F);
               float dirZ = Mth.m_14089_(yaw * 0.017453292F) * Mth.m_14089_(pitch * 0.017453292F);

               float dirLength = Mth.m_14116_(dirX * dirX + dirY * dirY + dirZ * dirZ);
               // 3.75 makes the charged dash 25% faster than the 3.0 of the short one.
               float dashSpeed = 3.75F;
               dirX *= dashSpeed / dirLength;
               dirY *= dashSpeed / dirLength;
               dirZ *= dashSpeed / dirLength;

               // Apply calculated motion
               player.m_5997_(dirX, dirY, dirZ);

               // Spin attack while dashing
               player.m_204079_(20);

               // Spin Jump
               if(player.m_20096_()){
                  float jumpPower = 1.1999999F;
                  player.m_6478_(MoverType.SELF, new Vec3(0.0, jumpPower, 0.0));
               }

               // Sound Effect
               SoundEvent soundevent = SoundEvents.f_12519_;
               pLevel.m_6269_((Player) null, player, soundevent, SoundSource.PLAYERS, 1.0F, 1.0F);
            }
            // Statistics
            player.m_36246_(Stats.f_12982_.m_12902_(this));
         }
      }
   }

   /**
    * Use begins only when three checks all pass: no animation is playing,
    * PlayerHelper.canUseAbility returns false, and the player is not both flying and m_20142_().
    * The dispatcher then starts the aim animation that m_5551_ and m_6883_ later reset, and the
    * stack goes back through m_19096_. Otherwise it goes back through m_19100_ and m_6672_ is
    * never called.
    */
   @Override
   public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand usedHand) {
      // Prevents usage during ability animations
      if (!AnimationHelper.isInAnimation(player) && !PlayerHelper.canUseAbility(player, null) &&
            !(PlayerHelper.isFlying(player) && player.m_20142_())) {
         if (!player.m_9236_().f_46443_){
            // Animation dispatcher
            dispatcher.setAim(player, player.m_21120_(usedHand));
         }
         player.m_6672_(usedHand);
         return InteractionResultHolder.m_19096_(player.m_21120_(usedHand));
      }
      return InteractionResultHolder.m_19100_(player.m_21120_(usedHand));
   }

   /**
    * For a living holder whose MAIN_HAND item is not this one, the aim animation is reset, so
    * switching away mid-aim stops it. Non-living holders only reach super.
    */
   @Override
   public void m_6883_(ItemStack pStack, Level pLevel, Entity pEntity, int pSlotId, boolean pIsSelected) {
      if(pEntity instanceof LivingEntity living) {
         if (living.m_21120_(InteractionHand.MAIN_HAND).m_41720_() != this) {
            // Stop animation when using something else
            if(!pEntity.m_9236_().f_46443_){
               dispatcher.setReset(pEntity, pStack); // Make sure the animation stops when player stops aiming
            }
         }
      }
      super.m_6883_(pStack, pLevel, pEntity, pSlotId, pIsSelected);
   }

   /**
    * Math.random() is uniform in [0, 1), so a target with blood gets setBleeding with 40 on about
    * one hit in ten. The super result is returned either way.
    */
   @Override
   public boolean m_7579_(ItemStack stack, LivingEntity target, LivingEntity attacker) {
      double randomValue = Math.random();
      if(randomValue < 0.1 && EntityHelper.hasBlood(target))
         EntityHelper.setBleeding(target, 40);
      return super.m_7579_(stack, target, attacker);
   }
}
