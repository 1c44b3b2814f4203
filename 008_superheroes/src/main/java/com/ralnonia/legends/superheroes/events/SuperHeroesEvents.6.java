package com.ralnonia.legends.superheroes.events;

import com.ralnonia.legends.armors.LegendsSuit;
import com.ralnonia.legends.character.LegendsCharacter;
import com.ralnonia.legends.client.animation.AnimationHelper;
import com.ralnonia.legends.client.animation.LegendsAnimations;
import com.ralnonia.legends.client.animation.util.LegendsPlayerAnimator;
import com.ralnonia.legends.items.LegendsItems;
import com.ralnonia.legends.superheroes.abilities.SuperHeroesAbilities;
import com.ralnonia.legends.superheroes.abilities.passives.KryptonitePoisoningAbility;
import com.ralnonia.legends.superheroes.abilities.passives.SpeedsterWallRunningPassive;
import com.ralnonia.legends.superheroes.abilities.ultimate.RecklessnessAbility;
import com.ralnonia.legends.superheroes.armors.suits.speeddemon.SpeedDemon;
import com.ralnonia.legends.superheroes.armors.suits.superman.SupermanAntiKryptonite;
import com.ralnonia.legends.superheroes.client.systems.misc.SpeedsterWallPresentation;
import com.ralnonia.legends.superheroes.data.player.SuperHeroesPlayerProvider;
import com.ralnonia.legends.superheroes.entities.SuperHeroesEntities;
import com.ralnonia.legends.superheroes.entities.mobs.RadioactiveSpider;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirMCUStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.MjolnirStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.StormbreakerStatue;
import com.ralnonia.legends.superheroes.entities.projectiles.TetherLine;
import com.ralnonia.legends.superheroes.items.MjolnirItem;
import com.ralnonia.legends.superheroes.items.SuperHeroesItems;
import com.ralnonia.legends.superheroes.network.SuperHeroesNetworkManager;
import com.ralnonia.legends.superheroes.network.server.ServerPacketFinalizeWebTether;
import com.ralnonia.legends.superheroes.network.server.ServerPacketTryAttachTetherCrawl;
import com.ralnonia.legends.superheroes.utils.SuperHeroesPlayerHelper;
import com.ralnonia.legends.superheroes.utils.character.WillpowerConstructToolHelper;
import com.ralnonia.legends.superheroes.villager.SuperHeroesVillagers;
import com.ralnonia.legends.superheroes.worldgen.SuperHeroesLevels;
import com.ralnonia.legends.utils.EntityHelper;
import com.ralnonia.legends.utils.InventoryHelper;
import com.ralnonia.legends.utils.PlayerHelper;
import com.ralnonia.legends.utils.interfaces.ILightningTrail;

import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.core.data.KeyframeAnimation;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;

import it.unimi.dsi.fastutil.ints.Int2ObjectMap;
import java.util.List;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.core.particles.DustParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.ListTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.monster.Spider;
import net.minecraft.world.entity.npc.VillagerTrades;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.alchemy.Potions;
import net.minecraft.world.item.trading.MerchantOffer;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.item.ItemTossEvent;
import net.minecraftforge.event.entity.living.MobEffectEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.event.village.VillagerTradesEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import org.joml.Vector3f;

/**
 * Static handlers found through the EventBusSubscriber annotation for mod id
 * "legends_superheroes". Each method must stay public static to be registered.
 */
@Mod.EventBusSubscriber(modid = "legends_superheroes")
public class SuperHeroesEvents {

    @SubscribeEvent
    public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
        // The Mjolnir recall runs only for MAIN_HAND and only when f_46443_ is false. It also
        // needs the m_21205_ stack to pass m_41619_.
        if (!event.getLevel().f_46443_ && event.getHand() == InteractionHand.MAIN_HAND) {
            if (event.getEntity().m_21205_().m_41619_()) {
                if (MjolnirItem.recallToPlayer(event.getEntity())) {
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                    // After a successful recall the spider handling below is skipped for this
                    // interaction.
                    return;
                }
            }
        }
        // RadioactiveSpider is excluded, so an already converted spider cannot be converted again.
        if (event.getTarget() instanceof Spider spider && !(event.getTarget() instanceof RadioactiveSpider)) {
            if (event.getEntity().m_21120_(InteractionHand.MAIN_HAND).m_41720_() == LegendsItems.SYRINGE_RADIOACTIVE.get() && !event.getLevel().f_46443_) {
                // Position, rotation and health are read into locals before the spider is
                // discarded, so the replacement can copy them.
                double x = spider.m_20185_();
                double y = spider.m_20186_();
                double z = spider.m_20189_();
                float yaw = spider.m_146908_();
                float pitch = spider.m_146909_();
                float health = spider.m_21223_();
                // Only a roll below 10 from m_188503_(100) converts the spider. Every other roll
                // applies the effect in the else branch.
                if (event.getLevel().f_46441_.m_188503_(100) < 10) {
                    // Spawn of radioactive spider particles
                    if (event.getLevel() instanceof ServerLevel level) {
                        level.m_8767_(new DustParticleOptions(new Vector3f(0.0F, 1.0F, 0.0F), 1.0F), x, y + 0.5, z, 30, 0.25, 0.25, 0.25, 0.05);
                        level.m_8767_(ParticleTypes.f_123763_, x, y + 0.5, z, 10, 0.3, 0.3, 0.3, 0.02);
                    }
                    // Replace spider with radioactive spider
                    spider.m_142687_(Entity.RemovalReason.DISCARDED);
                    RadioactiveSpider radioactiveSpider = new RadioactiveSpider(SuperHeroesEntities.RADIOACTIVE_SPIDER.get(), event.getLevel());
                    radioactiveSpider.m_6034_(x, y, z);
                    radioactiveSpider.m_146922_(yaw);
                    radioactiveSpider.m_146926_(pitch);
                    radioactiveSpider.m_5616_(yaw);
                    radioactiveSpider.m_20256_(spider.m_20184_());
                    radioactiveSpider.m_21153_(health);
                    event.getLevel().m_7967_(radioactiveSpider);
                    event.getLevel().m_6263_(null, x, y, z, SoundEvents.f_12609_, SoundSource.AMBIENT, 1.0F, 1.0F);
                } else {
                    // MobEffectInstance takes a duration in ticks and an amplifier. 200 ticks at
                    // 20 ticks per second is 10 seconds, and amplifier 10 is level 11.
                    spider.m_147207_(new MobEffectInstance(MobEffects.f_19615_, 200, 10), event.getEntity());
                }
                // Both outcomes use up the radioactive syringe and give back a plain SYRINGE.
                InventoryHelper.replaceItem(event.getEntity(), event.getEntity().m_21120_(InteractionHand.MAIN_HAND), new ItemStack(LegendsItems.SYRINGE.get()));
            }
        }
    }

    /**
     * receiveCanceled lets this handler run even after another handler has canceled the left
     * click.
     */
    @SubscribeEvent(receiveCanceled = true)
    public static void onRecklessnessLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (event.getEntity().m_150110_().f_35938_)
            RecklessnessAbility.triggerBlockPunch(event.getEntity(), event.getPos());
    }

    /**
     * The tether is finalized on both a block left click and an entity attack. The two handlers
     * must stay in step.
     */
    @SubscribeEvent
    public static void onLeftClickBlock(PlayerInteractEvent.LeftClickBlock event) {
        if (EntityHelper.hasAbility(event.getEntity(), (MobEffect) SuperHeroesAbilities.WEB_SHOOTERS_ALT.get())) {
            if (event.getLevel().f_46443_) {
                // The local animation is reset before the server is told to finalize the tether.
                AnimationHelper.resetFramework(event.getEntity());
                SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketFinalizeWebTether());
            }
        }
    }

    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        // This packet does not depend on the hand or on the Mjolnir recall below.
        if (event.getLevel().f_46443_ && event.getEntity().m_6144_())
            SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketTryAttachTetherCrawl());

        // Same recall rule as in onEntityInteract. It is the last step here, so no return is
        // needed after canceling.
        if (!event.getLevel().f_46443_ && event.getHand() == InteractionHand.MAIN_HAND) {
            if (event.getEntity().m_21205_().m_41619_()) {
                if (MjolnirItem.recallToPlayer(event.getEntity())) {
                    event.setCancellationResult(InteractionResult.SUCCESS);
                    event.setCanceled(true);
                }
            }
        }
    }

    @SubscribeEvent
    public static void onAttackEntity(AttackEntityEvent event) {
        if (EntityHelper.hasAbility(event.getEntity(), (MobEffect) SuperHeroesAbilities.WEB_SHOOTERS_ALT.get())) {
            if (event.getEntity().m_9236_().f_46443_) {
                AnimationHelper.resetFramework(event.getEntity());
                SuperHeroesNetworkManager.INSTANCE.sendToServer(new ServerPacketFinalizeWebTether());
            }
        }
    }

    /**
     * The base MobEffectEvent type receives every subtype. Some of them carry no effect instance,
     * which is why the null check is needed.
     */
    @SubscribeEvent
    public static void onPotionApplicableEvent(MobEffectEvent event) {
        if (event.getEffectInstance() != null && event.getEffectInstance().m_19544_() instanceof KryptonitePoisoningAbility) {
            // Only a character that is a SupermanAntiKryptonite blocks KryptonitePoisoningAbility.
            // All other characters still receive it.
            if (EntityHelper.getCharacter(event.getEntity(), LegendsCharacter.class) != null && (Object) EntityHelper.getCharacter(event.getEntity(), LegendsCharacter.class) instanceof SupermanAntiKryptonite) {
                event.setResult(Event.Result.DENY);
            }
        }
    }

    @SubscribeEvent
    public static void onItemToss(ItemTossEvent event) {
        ItemStack itemStack = event.getEntity().m_32055_();
        if (WillpowerConstructToolHelper.isConstructTool(itemStack)) {
            // Construct tools return without canceling, unlike the cases below.
            event.getEntity().m_146870_();
            return;
        }
        // The surfer sword toss is always canceled.
        if (itemStack.m_41720_() == SuperHeroesItems.SURFER_SWORD.get()) {
            event.setCanceled(true);
            return;
        }
        // Each Mjolnir variant becomes a statue entity carrying the tossed stack, marks the player
        // as having dropped it, and cancels the toss. This way no plain item entity is spawned
        // alongside the statue.
        if (itemStack.m_41720_() == SuperHeroesItems.MJOLNIR.get()) {
            MjolnirStatue mjolnirStatue = new MjolnirStatue(event.getPlayer().m_9236_(), event.getPlayer());
            mjolnirStatue.carry(itemStack);
            // Pitch comes before yaw in this call, matching the player's own m_146909_ and
            // m_146908_.
            mjolnirStatue.m_37251_(event.getPlayer(), event.getPlayer().m_146909_(), event.getPlayer().m_146908_(), 0.0f, 0.1f, 1.0f);
            event.getPlayer().m_9236_().m_7967_(mjolnirStatue);
            SuperHeroesPlayerHelper.droppedMjolnir(event.getPlayer(), true);
            event.setCanceled(true);
        }
        if (itemStack.m_41720_() == SuperHeroesItems.MJOLNIR_MCU.get()) {
            MjolnirMCUStatue mjolnirStatue = new MjolnirMCUStatue(event.getPlayer().m_9236_(), event.getPlayer());
            mjolnirStatue.carry(itemStack);
            mjolnirStatue.m_37251_(event.getPlayer(), event.getPlayer().m_146909_(), event.getPlayer().m_146908_(), 0.0f, 0.1f, 1.0f);
            event.getPlayer().m_9236_().m_7967_(mjolnirStatue);
            SuperHeroesPlayerHelper.droppedMjolnir(event.getPlayer(), true);
            event.setCanceled(true);
        }
        // Both Stormbreaker items produce the same statue. Unlike Mjolnir, the stack is not passed
        // to the statue through carry.
        if (itemStack.m_41720_() == SuperHeroesItems.STORMBREAKER.get() || itemStack.m_41720_() == SuperHeroesItems.STORMBREAKER_LIT.get()) {
            StormbreakerStatue stormbreakerStatue = new StormbreakerStatue(event.getPlayer().m_9236_(), event.getPlayer());
            stormbreakerStatue.m_37251_(event.getPlayer(), event.getPlayer().m_146909_(), event.getPlayer().m_146908_(), 0.0f, 0.1f, 1.0f);
            event.getPlayer().m_9236_().m_7967_(stormbreakerStatue);
            SuperHeroesPlayerHelper.droppedStormbreaker(event.getPlayer(), true);
            event.setCanceled(true);
        }
    }

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        // Only a death in the KINGPIN level keeps the inventory. The old inventory is written to a
        // ListTag and read into the new player.
        if (event.getOriginal().m_9236_().m_46472_() == SuperHeroesLevels.KINGPIN) {
            if (event.isWasDeath()) {
                ListTag inventory = new ListTag();
                event.getOriginal().m_150109_().m_36026_(inventory);
                event.getEntity().m_150109_().m_36035_(inventory);
            }
        }
    }

    @SubscribeEvent
    public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
        // Everything below runs only in the END phase, once per player per tick.
        if (event.phase != TickEvent.Phase.END) return;

        // Tether crawling is updated for every player while f_46443_ is false, before any suit
        // checks.
        if (event.phase == TickEvent.Phase.END && !event.player.m_9236_().f_46443_)
            TetherLine.updateCrawler(event.player);

        LegendsSuit character = LegendsSuit.getSuit(event.player);
        ILightningTrail lightningTrail = character instanceof ILightningTrail ? (ILightningTrail) character : null;
        boolean speedsterRunCharacter = lightningTrail != null || character instanceof SpeedDemon;
        // This is evaluated before the early return. SpeedsterWallPresentation.tick therefore runs
        // for every player while f_46443_ is true, speedster or not, and a true result skips the
        // run handling.
        boolean wallAnimation = event.player.m_9236_().f_46443_ && SpeedsterWallPresentation.tick(event.player);
        if (!speedsterRunCharacter || wallAnimation)
            return;

        // The run animation requires sprinting, not flying, not m_6047_, and being on the ground,
        // water running or wall attached. No other animation may be playing.
        if (event.player.m_20142_() && !PlayerHelper.isFlying(event.player) && !event.player.m_6047_() && (event.player.m_20096_() || EntityHelper.isWaterRunning(event.player) || SpeedsterWallRunningPassive.attached(event.player)) && !AnimationHelper.isInAnimation(event.player)) {
            if (event.player.m_9236_().f_46443_) {
                event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onPlayerTick$21(cap));

                final KeyframeAnimation anim = (KeyframeAnimation) LegendsAnimations.LIBRARY_ANIMATION_MAP.get(ResourceLocation.fromNamespaceAndPath(LegendsAnimations.SPEEDSTER_RUN.MODID, LegendsAnimations.SPEEDSTER_RUN.getName()));
                // With no SPEEDSTER_RUN animation registered, nothing more happens this tick.
                if (anim == null) return;

                final ModifierLayer<LegendsPlayerAnimator> layer = (ModifierLayer<LegendsPlayerAnimator>) PlayerAnimationAccess.getPlayerAssociatedData((AbstractClientPlayer) event.player).get(ResourceLocation.fromNamespaceAndPath("legendsmod", "layer_loc"));

                // A new animator is set only when the layer is empty or its animator is inactive.
                // This keeps a running animation from restarting every tick.
                if (layer.getAnimation() == null || layer.getAnimation() != null && !((LegendsPlayerAnimator) layer.getAnimation()).isActive()) {
                    layer.setAnimation(new LegendsPlayerAnimator(anim, event.player, LegendsAnimations.SPEEDSTER_RUN.category));
                    AnimationHelper.setSpeedVisualOverride(event.player, 8);
                }
            }
        } else if (!PlayerHelper.isFlying(event.player) && !event.player.f_19862_) {
            // This branch runs when the run conditions fail, the player is not flying, and
            // f_19862_ is false.
            event.player.getCapability(SuperHeroesPlayerProvider.CAPABILITY).ifPresent(cap -> _lambda$onPlayerTick$24(event, lightningTrail, cap));
        }
    }

    @SubscribeEvent
    public static void addCustomTrades(VillagerTradesEvent event) {
        // MerchantOffer arguments are: first cost, second cost, result, max uses, villager XP, and
        // price multiplier.
        if (event.getType() == SuperHeroesVillagers.DWARVEN.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            // Keys 1 to 5 of the trade map are villager levels. Offers added under a key unlock at
            // that level.
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(LegendsItems.STEEL_INGOT.get(), 5),
                    PotionUtils.m_43549_(new ItemStack(Items.f_42589_, 1), Potions.f_43590_),
                    new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 1),
                    12, 40, 0.05f));
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.ASGARDIAN_STEEL_INGOT.get(), 10),
                    new ItemStack(LegendsItems.ETHEREAN.get(), 1),
                    new ItemStack(SuperHeroesItems.ASGARDIAN_ETHEREAN.get(), 1),
                    12, 40, 0.05f));
        }
        if (event.getType() == SuperHeroesVillagers.ARCHEOLOGIST.get()) {
            Int2ObjectMap<List<VillagerTrades.ItemListing>> trades = event.getTrades();
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42500_, 9), ItemStack.f_41583_,
                    new ItemStack(SuperHeroesItems.IVORY.get(), 1),
                    30, 40, 0.05f));
            trades.get(1).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42262_, 1), ItemStack.f_41583_,
                    new ItemStack(SuperHeroesItems.IVORY.get(), 1),
                    30, 40, 0.05f));

            trades.get(2).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(Items.f_42416_, 1), ItemStack.f_41583_,
                    new ItemStack(SuperHeroesItems.THROWING_IRON.get(), 1),
                    32, 40, 0.05f));

            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.IVORY.get(), 3),
                    new ItemStack(SuperHeroesItems.LUNAR_CRYSTAL.get(), 1),
                    new ItemStack(SuperHeroesItems.IVORY_BOOMERANG.get(), 1),
                    32, 40, 0.05f));
            trades.get(3).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.IVORY.get(), 3),
                    new ItemStack(Items.f_42398_, 1),
                    new ItemStack(SuperHeroesItems.IVORY_AXE.get(), 1),
                    16, 40, 0.05f));

            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.IVORY.get(), 3),
                    new ItemStack(Items.f_42737_, 1),
                    new ItemStack(SuperHeroesItems.SCARAB_DART.get(), 1),
                    32, 40, 0.05f));
            trades.get(4).add((trader, rand) -> new MerchantOffer(
                    PotionUtils.m_43549_(new ItemStack(Items.f_42589_), Potions.f_43587_),
                    new ItemStack(LegendsItems.FABRIC_WHITE.get(), 4),
                    new ItemStack(SuperHeroesItems.HEALING_FABRIC.get(), 4),
                    16, 40, 0.05f));

            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.IVORY.get(), 9),
                    new ItemStack(Items.f_42417_, 6),
                    new ItemStack(SuperHeroesItems.IVORY_WRISTBAND.get(), 1),
                    16, 40, 0.05f));
            trades.get(5).add((trader, rand) -> new MerchantOffer(
                    new ItemStack(SuperHeroesItems.IVORY.get(), 16),
                    new ItemStack(Items.f_42522_, 1),
                    new ItemStack(SuperHeroesItems.SCARAB_TRACKER.get(), 1),
                    16, 40, 0.05f));
        }
    }
}
